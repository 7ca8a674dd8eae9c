/*
 * Shows recently viewed products as cards. Each card has the name, the first variant's first price
 * beside its struck-through original price, the channel currency, the first image loaded through
 * Glide, and the rating. The image request hides the row's progress spinner when it finishes. On
 * failure it swaps in a placeholder image.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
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
import com.store.businessboomers.store_app_interface.databinding.FourListItemRecentViewBinding;

import java.util.List;

public class Four_RecentViewAdapter extends RecyclerView.Adapter<Four_RecentViewAdapter.ViewHoldeer> {

    @SuppressLint("StaticFieldLeak")
    public Context context;
    private List<FilterModelResponse.ProductsBean> productsBeanList;
    private long mLastClickTime = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the adapter. It is
     * used only to post the fallback image load out of Glide's failure callback.
     */
    private android.os.Handler handler = new android.os.Handler();

    public Four_RecentViewAdapter(Context context, List<FilterModelResponse.ProductsBean> productsBeanList) {
        this.context = context;
        this.productsBeanList = productsBeanList;
    }

    @NonNull
    @Override
    public ViewHoldeer onCreateViewHolder(final ViewGroup parent, final int viewType) {
        FourListItemRecentViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.four_list_item_recent_view, parent, false);
        return new ViewHoldeer(binding);

    }

    @Override
    public void onBindViewHolder(final ViewHoldeer holder, final int position) {


        PreferenceHelper helper = new PreferenceHelper(context);
        // Both branches apply the same colour id. Online, it is resolved through
        // MyApplication.res; offline, through the context's resources.
        if (GlobalClass.isOnline) {
            holder.binding.tvPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));

        } else {
            holder.binding.tvPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));

        }
        holder.binding.tvProductName.setText(productsBeanList.get(position).getName());

        // Only the first variant's first price is shown. With no variant or no price, the price
        // texts are cleared. The variants and prices lists must be non-null.
        holder.binding.tvPriceBefor.setText("");
        holder.binding.tvPriceAfter.setText("");
        if (productsBeanList.get(position).getVariants().size() > 0) {
            if (productsBeanList.get(position).getVariants().get(0).getPrices().size() > 0) {
                // Prices come as ints. They go through String to double for PriceFormat, so 150
                // becomes "150" and then 150.0.
                int after_price = productsBeanList.get(position).getVariants().get(0).getPrices().get(0).getPrice();
                int before_price = productsBeanList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();

                holder.binding.tvPriceBefor.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(before_price))));
                // OR-ing in the strike-through flag keeps the other paint flags already set on the
                // text.
                holder.binding.tvPriceBefor.setPaintFlags(holder.binding.tvPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.tvPriceAfter.setText(Utils.PriceFormat(Double.parseDouble(String.valueOf(after_price))));
            }
        }

        // The same channel currency is shown after both the original and the current price.
        holder.binding.beforecurrency.setText(helper.getchannelCurrency());
        holder.binding.aftercurrency.setText(helper.getchannelCurrency());

        if (!productsBeanList.get(position).getImages().isEmpty()) {
            // The image URL is the shared image base from Utils followed by the first image's
            // path.
            Glide.with(context).load(Utils.getImageURL() + productsBeanList.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    // Glide does not allow starting a new load from inside a RequestListener
                    // callback. The placeholder load is therefore posted to run after this
                    // callback returns.
                    handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));
                    // Returning false lets Glide finish its normal handling of the result on the
                    // target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, @Nullable Object model, Target<Drawable> target, @Nullable DataSource dataSource, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    return false;
                }
            }).into(holder.binding.ivProdImage);
        } else {
            // Products with no images load the placeholder directly. The same listener hides the
            // spinner whether that load succeeds or fails.
            Glide.with(context).load(R.drawable.placeholder_image).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);

                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, @Nullable Object model, Target<Drawable> target, @Nullable DataSource dataSource, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    return false;
                }
            }).into(holder.binding.ivProdImage);

        }
        // getRating's value goes straight to the RatingBar, which draws it against its own star
        // count.
        holder.binding.ratingBar.setRating(productsBeanList.get(position).getRating());

        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null product list shows zero cards.
        return productsBeanList == null ? 0 : productsBeanList.size();
    }

    static class ViewHoldeer extends RecyclerView.ViewHolder {
        final FourListItemRecentViewBinding binding;

        public ViewHoldeer(FourListItemRecentViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
