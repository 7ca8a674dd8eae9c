/*
 * Shows recently viewed products as cards: the name, the first variant's first price with the
 * original price struck through, the channel currency, the first image loaded through Glide, and a
 * rating. Each image load hides the row's progress bar on success or failure. A failed URL load is
 * followed by a placeholder load posted through the adapter's Handler. The jump button, debounced
 * to 500 ms across all rows, opens MainCategoryActivity with the product's code and main taxon.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;

import java.util.List;

public class RecentViewAdapter extends RecyclerView.Adapter<RecentViewAdapter.ViewHoldeer> {
    public Context context;
    private List<FilterModelResponse.ProductsBean> productsBeanList;
    /**
     * Bound to the looper of the thread that builds the adapter. It is used only to post the
     * placeholder reload after a failed image load.
     */
    private Handler handler = new Handler();
    /**
     * Shared by all rows, so one accepted tap blocks taps on any card for 500 ms.
     */
    private long mLastClickTime = 0;


    public RecentViewAdapter(Context context, List<FilterModelResponse.ProductsBean> productsBeanList) {
        this.context = context;
        this.productsBeanList = productsBeanList;
    }

    @Override
    public ViewHoldeer onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemRecentViewBinding listItemRecentViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_recent_view, parent, false);
        return new ViewHoldeer(listItemRecentViewBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHoldeer holder, final int position) {
        // A new helper is made on each bind and is used only for the channel currency.
        PreferenceHelper helper=new PreferenceHelper(context);

        // The button background and the new price with its currency take the primary colour. It is
        // read via MyApplication.res when GlobalClass.isOnline is set, and from this context
        // otherwise.
        if(GlobalClass.isOnline){
            holder.binding.butJumpToProduct.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.tvPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        }else {
            holder.binding.butJumpToProduct.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.tvPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
        }

        holder.binding.tvProductName.setText(productsBeanList.get(position).getName());
        // Prices show only when the first variant exists and has at least one price. Otherwise
        // both labels are emptied so a recycled card does not keep another product's prices.
        if (productsBeanList.get(position).getVariants().size()> 0 && productsBeanList.get(position).getVariants().get(0).getPrices().size()> 0) {
            int newPrice = productsBeanList.get(position).getVariants().get(0).getPrices().get(0).getPrice();
            int oldPrice = productsBeanList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
            // Int prices pass through a String into a double for PriceFormat; for example, 1500
            // becomes "1500", then 1500.0.
            holder.binding.tvPriceBefor.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(oldPrice))));
            // Strike-through is OR'd onto the existing paint flags, so the other flags stay set.
            holder.binding.tvPriceBefor.setPaintFlags(holder.binding.tvPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.tvPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(newPrice))));
        } else {
            holder.binding.tvPriceBefor.setText("");
            holder.binding.tvPriceAfter.setText("");
        }
        // The currency labels are filled even when the prices were emptied.
        holder.binding.beforecurrency.setText(helper.getchannelCurrency());
        holder.binding.aftercurrency.setText(helper.getchannelCurrency());
        // With no images, the bundled placeholder is loaded, and the listener only hides the
        // progress bar.
        if (productsBeanList.get(position).getImages().isEmpty()) {
            Glide.with(context) .load(R.drawable.placeholder_image).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    // Returning false lets Glide go on to set the result or the error on the image
                    // view itself.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    return false;
                }
            }).into(holder.binding.ivProdImage);
        } else {
            // The image URL is Utils.getImageURL() followed by the first image's path.
            Glide.with(context)
                    .load(Utils.getImageURL() + productsBeanList.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            // The placeholder load is posted so it starts after this failure
                            // callback returns, not inside it.
                            handler.post(() -> {
                                Glide.with(context)
                                        .load(R.drawable.placeholder_image)
                                        .into(holder.binding.ivProdImage);
                            });
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(holder.binding.ivProdImage);
        }
        // The rating comes straight from the product.
        holder.binding.ratingBar.setRating(productsBeanList.get(position).getRating());

        holder.binding.butJumpToProduct.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Both productDetails and tittle carry the same marker string, alongside the product
            // code and main taxon added below.
            Intent intent = new Intent(context, MainCategoryActivity.class);
            intent.putExtra("productDetails", "productDetails");
            intent.putExtra("tittle", "productDetails");
            intent.putExtra("product_code", productsBeanList.get(position).getCode());
            // The build extra is added only for the beverage template.
            if(Utils.IsBeverageTemplate()){
                intent.putExtra("build", "redirect");
            }
            intent.putExtra("mainTaxon", productsBeanList.get(position).getMain_taxon());
            context.startActivity(intent);
        });
        // Forces the binding to apply now so the card shows this product right away.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list shows as no cards.
        return productsBeanList == null ? 0 : productsBeanList.size();
    }

    /**
     * Keeps the card binding so that bind calls set views through it without lookups.
     */
    static class ViewHoldeer extends RecyclerView.ViewHolder {
        final ListItemRecentViewBinding binding;

        public ViewHoldeer(ListItemRecentViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
