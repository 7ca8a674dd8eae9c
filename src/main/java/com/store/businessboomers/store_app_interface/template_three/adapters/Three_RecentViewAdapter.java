/*
 * Shows recently viewed products as cards. Each card has the name, a struck-through original price
 * and the current price from the first variant's first price entry, the channel currency, a
 * rating, and the first image loaded with Glide. Glide hides the progress bar whether the image
 * loads or fails, and a failed load or a product with no images shows placeholder_image. The jump
 * button opens Three_MainCategoryActivity with extras naming the product by code and main taxon.
 * Its 500 ms debounce is shared across all cards.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.store.businessboomers.store_app_interface.databinding.ListItemRecentViewBinding;
import com.store.businessboomers.store_app_interface.template_three.ui.filter.Three_MainCategoryActivity;

import java.util.List;

public class Three_RecentViewAdapter extends RecyclerView.Adapter<Three_RecentViewAdapter.ViewHoldeer> {

    private List<FilterModelResponse.ProductsBean> productsBeanList;
    /**
     * One timestamp for all cards, so a tap on any card within 500 ms of the last accepted tap is
     * ignored.
     */
    private long mLastClickTime = 0;
    public Context context;
    /**
     * Created with no Looper argument, so it posts to the thread that builds the adapter. That
     * thread must have a Looper, such as the main thread.
     */
    private Handler handler = new Handler();


    public Three_RecentViewAdapter(Context context, List<FilterModelResponse.ProductsBean> dataList) {
        this.context = context;
        this.productsBeanList = dataList;

    }


    @Override
    public ViewHoldeer onCreateViewHolder(ViewGroup parent, int viewType) {

        ListItemRecentViewBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_recent_view, parent, false);
        return new ViewHoldeer(itemBinding);


    }


    @Override
    public void onBindViewHolder(final ViewHoldeer holder, final int position) {


        // Created per bind only to read the channel currency.
        final PreferenceHelper helper = new PreferenceHelper(context);

        // The same colour id is read from MyApplication.res when GlobalClass.isOnline is set, and
        // from the context's resources otherwise.
        if (GlobalClass.isOnline) {
            holder.binding.butJumpToProduct.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.tvPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));

        } else {
            holder.binding.butJumpToProduct.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.tvPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));

        }

        holder.binding.tvProductName.setText(productsBeanList.get(position).getName());

        // Prices are set only when the first variant has at least one price. Otherwise the price
        // texts are cleared. getVariants must not return null.
        holder.binding.tvPriceBefor.setText("");
        holder.binding.tvPriceAfter.setText("");
        if (productsBeanList.get(position).getVariants().size() > 0) {
            if (productsBeanList.get(position).getVariants().get(0).getPrices().size() > 0) {
                // Both prices are whole numbers, formatted as doubles. For example, 19 becomes
                // 19.0 after parseDouble.
                final int price = (int) productsBeanList.get(position).getVariants().get(0).getPrices().get(0).getPrice();
                final int original_price = productsBeanList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
                // The int is turned into a double of the same value before formatting, for example
                // 25 becomes "25" and then 25.0. Because the current price was cast to int, a
                // fraction is dropped: 19.99 arrives here as 19.
                holder.binding.tvPriceBefor.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(original_price))));
                // The strike-through flag is OR'd into the existing paint flags, so the other text
                // styling is kept.
                holder.binding.tvPriceBefor.setPaintFlags(holder.binding.tvPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.tvPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(price))));
            }
        }
        // Both currency labels are set even when the prices were cleared, so a card with no price
        // still shows the currency.
        holder.binding.beforecurrency.setText(helper.getchannelCurrency());
        holder.binding.aftercurrency.setText(helper.getchannelCurrency());
        // getImages must be non-null. An empty list goes to the placeholder branch, and otherwise
        // the first image's path is appended to Utils.getImageURL().
        if (!productsBeanList.get(position).getImages().isEmpty()) {
            Glide.with(context).load(Utils.getImageURL() + productsBeanList.get(position).getImages().get(0).getPath()).
                    listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            // The placeholder load is posted rather than started inside the
                            // listener, because Glide does not allow starting a new load from
                            // within a request callback.
                            handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));

                            // Returning false lets Glide go on with its normal failure handling
                            // for the target. The listener only hides the spinner and queues the
                            // placeholder.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(holder.binding.ivProdImage);
        } else {
            // The placeholder goes through Glide with a listener only so the progress bar is
            // hidden once it is shown.
            Glide.with(context).load(R.drawable.placeholder_image).listener(new RequestListener<Drawable>() {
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
            }).into(holder.binding.ivProdImage);
        }

        // The rating is set as returned by the product.
        holder.binding.ratingBar.setRating(productsBeanList.get(position).getRating());

        holder.binding.butJumpToProduct.setOnClickListener(v -> {
            // Taps that come less than 500 ms after the last accepted tap on any card return
            // without doing anything.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(context, Three_MainCategoryActivity.class);
            intent.putExtra("productDetails", "productDetails");
            intent.putExtra("tittle", "productDetails");
            // The product is read at tap time using the position captured at bind time.
            intent.putExtra("product_code", productsBeanList.get(position).getCode());
            intent.putExtra("mainTaxon", productsBeanList.get(position).getMain_taxon());
            // No FLAG_ACTIVITY_NEW_TASK is added, so context must be an Activity for this start to
            // succeed.
            context.startActivity(intent);
        });

        // Applies the binding changes now, so the card is complete before it is drawn.
        holder.binding.executePendingBindings();


    }

    @Override
    public int getItemCount() {
        // A null product list gives zero cards instead of failing.
        return productsBeanList == null ? 0 : productsBeanList.size();
    }

    static class ViewHoldeer extends RecyclerView.ViewHolder {
        final ListItemRecentViewBinding binding;

        public ViewHoldeer(ListItemRecentViewBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
