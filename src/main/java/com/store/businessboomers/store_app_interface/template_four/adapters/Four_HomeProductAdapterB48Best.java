/*
 * Binds the bestseller items of a multi-filter home page response into list_item_home_b48 rows.
 * Each row shows a translated name and the first product image through Glide, with a spinner while
 * loading. The placeholder drawable appears when there is no image or the load fails. A tap passes
 * the item's code to the home page view's getProductDetails. A 500 ms guard, shared by all rows,
 * ignores rapid repeat taps.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.HomePageMultiFilter;
import com.store.businessboomers.store_app_interface.databinding.ListItemHomeB48Binding;
import com.store.businessboomers.store_app_interface.template_four.ui.home.Four_FrHomePageView;

import java.util.ArrayList;
import java.util.List;

public class Four_HomeProductAdapterB48Best extends RecyclerView.Adapter<Four_HomeProductAdapterB48Best.TodayDealsViewHolder> {
    public Context context;
    /**
     * A reference to the caller's list, not a copy; every bind and every tap indexes into it.
     */
    private ArrayList<HomePageMultiFilter.ItemsBean.BestsellerBean> productsBeansList;
    private Four_FrHomePageView fragmentHome;
    /**
     * Last accepted tap time from elapsedRealtime, in milliseconds. One value serves the whole
     * adapter, so the guard is not per row.
     */
    private long mLastClickTime = 0;
    /**
     * Bound to the Looper of the thread that builds the adapter; used only to queue the
     * placeholder after a failed load.
     */
    private Handler handler = new Handler();

    public Four_HomeProductAdapterB48Best(@NonNull Context context, Four_FrHomePageView fragmentHome, List<HomePageMultiFilter.ItemsBean.BestsellerBean> productsBeans) {
        this.context = context;
        // Requires an ArrayList or null, because of the cast; another List implementation throws
        // ClassCastException.
        productsBeansList = (ArrayList<HomePageMultiFilter.ItemsBean.BestsellerBean>) productsBeans;
        this.fragmentHome = fragmentHome;
    }

    @NonNull
    @Override
    public TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated detached from the parent, because RecyclerView attaches the row view when it
        // lays the row out.
        ListItemHomeB48Binding sportsListingRVBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_home_b48, viewGroup, false);
        return new TodayDealsViewHolder(sportsListingRVBinding);
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onBindViewHolder(@NonNull final TodayDealsViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Needs a non-null getTranslation() on each bestseller item, since its name is read
        // directly.
        holder.binding.tvProdName.setText(productsBeansList.get(position).getTranslation().getName());

        // Builds the URL from the Utils.getImageURL() base plus the first image's path. An empty
        // image list falls to the placeholder branch.
        if (!productsBeansList.get(position).getImages().isEmpty()) {
            holder.binding.progressBarload.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            // The placeholder request is queued on the handler, so it starts after
                            // Glide's failure callback has returned.
                            handler.post(() -> {
                                // Drops the placeholder when the holder now shows another
                                // position, or is unbound and reports NO_POSITION (-1). This keeps
                                // a late failure from overwriting a different product's image.
                                if (holder.getAdapterPosition() != position) {
                                    return;
                                }
                                Glide.with(context)
                                        .load(R.drawable.placeholder_image)
                                        .into(holder.binding.ivProdImage);
                            });
                            // Returns false so Glide's usual failure handling still applies to the
                            // target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Image loaded successfully, only hide the progress bar
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            // Returns false so Glide still sets the drawable into ivProdImage.
                            return false;
                        }
                    })
                    .into(holder.binding.ivProdImage);
        } else {
            // No image URL, use the placeholder image
            holder.binding.progressBarload.setVisibility(View.GONE);
            // A new request on the recycled ImageView also replaces whatever request that view had
            // from an earlier bind.
            Glide.with(context)
                    .load(R.drawable.placeholder_image)
                    .into(holder.binding.ivProdImage);
        }

        holder.itemView.setOnClickListener(v -> {
            // Example: last accepted tap at 5000 ms, new tap at 5499 ms gives 499 < 500, so it is
            // dropped. A tap at 5500 ms gives exactly 500 and goes through.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Uses the position captured by this bind's listener to look up the product code.
            fragmentHome.getProductDetails(productsBeansList.get(position).getCode());
        });
        // Runs pending binding updates right away, so the row shows its current values before it
        // is drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when no list was given.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Inherited default: 0 for all positions, so every row uses one layout and one holder
        // class.
        return super.getItemViewType(position);
    }

    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Provides direct access to the row's views from the inflated binding.
         */
        final ListItemHomeB48Binding binding;

        TodayDealsViewHolder(ListItemHomeB48Binding listItemHomeB28Binding) {
            super(listItemHomeB28Binding.getRoot());
            binding = listItemHomeB28Binding;
        }
    }
}
