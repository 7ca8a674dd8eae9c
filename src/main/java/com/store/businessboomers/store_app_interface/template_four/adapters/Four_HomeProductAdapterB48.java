/*
 * Binds the "new" items of a multi-filter home page response into rows of the list_item_home_b48
 * layout. Each row shows the item's translated name and its first image, which Glide loads with a
 * spinner. The placeholder drawable is used when there are no images or the download fails. A tap
 * opens product details through the home page view. Taps within 500 ms of the previous accepted
 * tap are ignored adapter-wide.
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

public class Four_HomeProductAdapterB48 extends RecyclerView.Adapter<Four_HomeProductAdapterB48.TodayDealsViewHolder> {
    public Context context;
    /**
     * Kept by reference, not copied; rows read from it on every bind and every tap, so it must
     * stay in step with the notifications the adapter receives.
     */
    private ArrayList<HomePageMultiFilter.ItemsBean.NewBean> productsBeansList;
    private Four_FrHomePageView fragmentHome;
    /**
     * Timestamp from SystemClock.elapsedRealtime of the last tap that went through. It is one
     * value for the whole adapter, so a tap on one row also blocks a quick tap on another.
     */
    private long mLastClickTime = 0;
    /**
     * Tied to the Looper of the constructing thread; only the image-failure path posts to it.
     */
    private Handler handler = new Handler();

    public Four_HomeProductAdapterB48(@NonNull Context context, Four_FrHomePageView fragmentHome, List<HomePageMultiFilter.ItemsBean.NewBean> productsBeans) {
        this.context = context;
        // Only an ArrayList (or null) can be passed; the cast throws ClassCastException for other
        // List types.
        productsBeansList = (ArrayList<HomePageMultiFilter.ItemsBean.NewBean>) productsBeans;
        this.fragmentHome = fragmentHome;
    }

    @NonNull
    @Override
    public TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // The row is inflated without attaching it, since RecyclerView attaches holder views
        // itself.
        ListItemHomeB48Binding sportsListingRVBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_home_b48, viewGroup, false);
        return new TodayDealsViewHolder(sportsListingRVBinding);
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onBindViewHolder(@NonNull final TodayDealsViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Reads the name straight from getTranslation(), so each item needs a non-null translation
        // object.
        holder.binding.tvProdName.setText(productsBeansList.get(position).getTranslation().getName());

        // The URL joins the Utils.getImageURL() base with the first image's path. An empty image
        // list skips the network load and shows the placeholder.
        if (!productsBeansList.get(position).getImages().isEmpty()) {
            holder.binding.progressBarload.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            // Deferring the placeholder request to the handler keeps it out of
                            // Glide's own failure callback.
                            handler.post(() -> {
                                // Skip if the row has since been rebound to another position.
                                if (holder.getAdapterPosition() == position) {
                                    Glide.with(context)
                                            .load(R.drawable.placeholder_image)
                                            .into(holder.binding.ivProdImage);
                                }
                            });
                            // false tells Glide the failure was not consumed, so its default
                            // failure handling still runs.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Image loaded successfully, only hide the progress bar
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            // false lets Glide put the drawable into the target as it normally
                            // would.
                            return false;
                        }
                    })
                    .into(holder.binding.ivProdImage);
        } else {
            // No image URL, use the placeholder image
            holder.binding.progressBarload.setVisibility(View.GONE);
            // Also replaces any request still attached to this recycled ImageView, so an old
            // product's image cannot arrive later.
            Glide.with(context)
                    .load(R.drawable.placeholder_image)
                    .into(holder.binding.ivProdImage);
        }

        holder.itemView.setOnClickListener(v -> {
            // Example: with the last accepted tap at 2000 ms, a tap at 2400 ms is dropped because
            // 400 < 500, while one at 2500 ms opens details.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Uses the position captured when this listener was installed on the current bind.
            fragmentHome.getProductDetails(productsBeansList.get(position).getCode());
        });
        // Flushes pending binding work immediately, so the row is complete before layout.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Treats a null list as zero rows.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The inherited value is 0 for every position, giving a single view type.
        return super.getItemViewType(position);
    }

    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the inflated binding so bind code can reach the row's views without lookups.
         */
        final ListItemHomeB48Binding binding;

        TodayDealsViewHolder(ListItemHomeB48Binding listItemHomeB28Binding) {
            super(listItemHomeB28Binding.getRoot());
            binding = listItemHomeB28Binding;
        }
    }
}
