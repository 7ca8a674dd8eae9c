/*
 * Shows recently viewed products as cards with a name, prices, a rating, an image loaded through
 * Glide and a button to open the product. Prices and the currency come from the first variant's
 * first price and from PreferenceHelper. Glide fills the image and hides the row's progress bar in
 * its listener callbacks. The button opens One_MainCategoryActivity with the product code, after a
 * 500 ms debounce shared by all rows.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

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
import com.store.businessboomers.store_app_interface.template_one.ui.filter.One_MainCategoryActivity;

import java.util.List;

public class One_RecentViewAdapter extends RecyclerView.Adapter<One_RecentViewAdapter.ViewHoldeer> {
    private List<FilterModelResponse.ProductsBean> productsBeanList;
    public Context context;
    /**
     * Shared by every row, so taps on different cards within 500 ms of each other count as one.
     */
    private long mLastClickTime = 0;
    /**
     * Used to post the placeholder load out of the Glide failure callback.
     */
    private Handler handler = new Handler();

    public One_RecentViewAdapter(Context context, List<FilterModelResponse.ProductsBean> productsBeanList) {
        this.context = context;
        this.productsBeanList = productsBeanList;
    }

    static class ViewHoldeer extends RecyclerView.ViewHolder {
        final ListItemRecentViewBinding binding;

        public ViewHoldeer(ListItemRecentViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ViewHoldeer onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemRecentViewBinding listItemRecentViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_recent_view, parent, false);
        return new ViewHoldeer(listItemRecentViewBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHoldeer holder, final int position) {
        // Created per bind and used only to read the channel currency for both price labels.
        PreferenceHelper helper = new PreferenceHelper(context);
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
        // Prices come from the first price of the first variant. They are set only when both lists
        // are non-empty; otherwise the price texts are cleared.
        holder.binding.tvPriceBefor.setText("");
        holder.binding.tvPriceAfter.setText("");
        // Each product must have a non-null variants list. An empty variants or prices list leaves
        // both price texts cleared.
        if (productsBeanList.get(position).getVariants().size() > 0 && productsBeanList.get(position).getVariants().get(0).getPrices().size() > 0) {
            int price = productsBeanList.get(position).getVariants().get(0).getPrices().get(0).getPrice();
            int original_price = productsBeanList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
            // The int price is turned into a double through its string form before formatting, so
            // 1500 is passed to Utils.PriceFormat as 1500.0.
            holder.binding.tvPriceBefor.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(original_price))));
            // ORs the strike-through flag into the existing paint flags, marking the original
            // price as the crossed-out one.
            holder.binding.tvPriceBefor.setPaintFlags(holder.binding.tvPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.tvPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(price))));
        }
        holder.binding.beforecurrency.setText(helper.getchannelCurrency());
        holder.binding.aftercurrency.setText(helper.getchannelCurrency());

        // The image URL is Utils.getImageURL() joined with the first image's path. Products with
        // no images go straight to the placeholder.
        if (!productsBeanList.get(position).getImages().isEmpty()) {
            Glide.with(context).load(Utils.getImageURL() + productsBeanList.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    // Glide does not allow a new load to be started from inside a RequestListener
                    // callback. The placeholder load is posted so it runs after this callback
                    // returns.
                    handler.post(() -> {
                        Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                    });
                    // Returning false lets Glide carry on with its normal failure handling for the
                    // target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    return false;
                }
            }).into(holder.binding.ivProdImage);

        } else
            Glide.with(context).load(R.drawable.placeholder_image).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);

                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    return false;
                }
            }).into(holder.binding.ivProdImage);
        // The rating is taken directly from the product model.
        holder.binding.ratingBar.setRating(productsBeanList.get(position).getRating());
        holder.binding.butJumpToProduct.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The "productDetails" extras and the product code tell One_MainCategoryActivity which
            // product to open.
            Intent intent = new Intent(context, One_MainCategoryActivity.class);
            intent.putExtra("productDetails", "productDetails");
            intent.putExtra("tittle", "productDetails");
            intent.putExtra("product_code", productsBeanList.get(position).getCode());
            context.startActivity(intent);

        });

        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero cards.
        return productsBeanList == null ? 0 : productsBeanList.size();
    }
}
