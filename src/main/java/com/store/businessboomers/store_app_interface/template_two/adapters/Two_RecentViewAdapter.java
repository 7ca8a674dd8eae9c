/*
 * Binds product records to data-binding rows, each with the product name, the current price, a
 * struck-through original price, the stored channel currency and the first product image loaded
 * through Glide. The image listeners hide the row's progress bar when a load ends, and on a failed
 * URL load a shared Handler posts a placeholder load. Tapping a row opens Two_MainCategoryActivity
 * with the product code and main taxon. A timestamp shared by all rows drops any tap that comes
 * within 500 ms of the last accepted one.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemRecentViewBinding;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_MainCategoryActivity;

import java.util.List;

public class Two_RecentViewAdapter extends RecyclerView.Adapter<Two_RecentViewAdapter.ViewHoldeer> {

    /**
     * Used for preferences, offline colors, Glide requests and starting the detail activity.
     */
    public Context context;
    private List<FilterModelResponse.ProductsBean> productsBeanList;
    /**
     * Time of the last accepted tap from SystemClock.elapsedRealtime. It is shared by every row,
     * so a tap on any row within 500 ms of it is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the adapter, and the
     * placeholder load is posted there.
     */
    private Handler handler = new Handler();

    /**
     * The list is kept by reference, so the caller's later changes to it show up on the next bind.
     */
    public Two_RecentViewAdapter(Context context, List<FilterModelResponse.ProductsBean> productsBeans) {
        this.context = context;
        this.productsBeanList = productsBeans;
    }

    @Override
    public ViewHoldeer onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView attaches the row itself.
        TwoListItemRecentViewBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.two_list_item_recent_view, parent, false);
        return new ViewHoldeer(mBinding);
    }

    @Override
    public void onBindViewHolder(ViewHoldeer holder, int position) {
        // The click listener reads pos when tapped, so it stays tied to the position this row was
        // last bound at.
        final int pos = position;
        // A new helper is built on each bind to read the stored channel currency.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        // The same color id is read from MyApplication.res when GlobalClass.isOnline is set, and
        // from the context's resources otherwise.
        if (GlobalClass.isOnline) {
            holder.binding.tvPriceAfter.setTextColor(MyApplication.res.getColor(R.color.TwoPrimaryDark));
            holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.TwoPrimaryDark));
        } else {
            holder.binding.tvPriceAfter.setTextColor(context.getResources().getColor(R.color.TwoPrimaryDark));
            holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.TwoPrimaryDark));
        }

        holder.binding.tvProductName.setText(productsBeanList.get(position).getName());
        // Prices come only from the first price of the first variant. With no variants or no
        // prices, the price texts are cleared.
        holder.binding.tvPriceBefor.setText("");
        holder.binding.tvPriceAfter.setText("");
        if (productsBeanList.get(pos).getVariants().size() > 0) {
            if (productsBeanList.get(pos).getVariants().get(0).getPrices().size() > 0) {
                int price = productsBeanList.get(pos).getVariants().get(0).getPrices().get(0).getPrice();
                int oldPrice = productsBeanList.get(pos).getVariants().get(0).getPrices().get(0).getOriginal_price();


                // Integer prices become doubles for Utils.PriceFormat, for example 1500 goes to
                // "1500" and then to 1500.0. The strike-through flag is ORed in, so it stays set
                // on the reused view.
                holder.binding.tvPriceBefor.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(oldPrice))));
                holder.binding.tvPriceBefor.setPaintFlags(holder.binding.tvPriceBefor.getPaintFlags()
                        | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.tvPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(price))));

                // An original price of 0 hides the hideOldprice view, and any other value shows
                // it.
                if (oldPrice == 0)
                    holder.binding.hideOldprice.setVisibility(View.GONE);
                else
                    holder.binding.hideOldprice.setVisibility(View.VISIBLE);
            }
        }
        // Both currency labels get the channel currency even when no price was set.
        holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
        holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());
        // Only the first image's path is used, appended to the base URL from Utils.getImageURL().
        if (!productsBeanList.get(pos).getImages().isEmpty()) {
            Glide.with(context)
                    .load(Utils.getImageURL() + productsBeanList.get(pos).getImages().get(0).getPath())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            // Glide does not allow a new load into the same target from inside its
                            // listener callback, so the placeholder load is posted to run after
                            // this callback returns.
                            handler.post(() -> Glide.with(context)
                                    .load(R.drawable.placeholder_image)
                                    .into(holder.binding.ivProdImage));
                            // Returning false lets Glide go on with its default failure handling
                            // for the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            // Returning false lets Glide set the loaded drawable on the image
                            // view.
                            return false;
                        }
                    })
                    .into(holder.binding.ivProdImage);
        } else {
            // With no images, the placeholder is loaded with a listener so the progress bar is
            // still hidden.
            Glide.with(context)
                    .load(R.drawable.placeholder_image)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(holder.binding.ivProdImage);
        }


        holder.binding.getRoot().setOnClickListener(v -> {

            // For example, with the last accepted tap at 10000 ms, a tap at 10300 gives 300 < 500
            // and is ignored, while a tap at 10600 is accepted and stored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(context, Two_MainCategoryActivity.class);
            // Both of these extras carry the literal "productDetails". The "build" extra is added
            // only when Utils.IsBeverageTemplate() is true.
            intent.putExtra("productDetails", "productDetails");
            intent.putExtra("tittle", "productDetails");
            intent.putExtra("product_code", productsBeanList.get(pos).getCode());
            if (Utils.IsBeverageTemplate()) {
                intent.putExtra("build", "redirect");
            }
            intent.putExtra("mainTaxon", productsBeanList.get(pos).getMain_taxon());
            context.startActivity(intent);
        });
        // Applies pending binding changes now, not on the next frame, so the row is measured with
        // this item's data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return productsBeanList == null ? 0 : productsBeanList.size();
    }

    static class ViewHoldeer extends RecyclerView.ViewHolder {
        final TwoListItemRecentViewBinding binding;

        public ViewHoldeer(@NonNull TwoListItemRecentViewBinding mBinding) {
            super(mBinding.getRoot());
            binding = mBinding;
        }
    }
}
