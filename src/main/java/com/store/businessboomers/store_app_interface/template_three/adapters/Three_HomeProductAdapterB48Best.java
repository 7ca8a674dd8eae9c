/*
 * Fills rows of list_item_home_b48 with the BestsellerBean products of the home page multi-filter
 * response, one row per item. A bind sets the translated name and starts a Glide load of the first
 * image with the progress bar showing. When the image list is empty or the load fails, it shows a
 * placeholder instead, and a failure fallback is applied only if the holder's adapter position
 * still matches. Taps call getProductDetails on the home fragment with the item's code, and all
 * rows share one 500 ms debounce.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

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
import com.store.businessboomers.store_app_interface.template_three.ui.home.Three_FrHomePageView;

import java.util.ArrayList;
import java.util.List;

public class Three_HomeProductAdapterB48Best extends RecyclerView.Adapter<Three_HomeProductAdapterB48Best.TodayDealsViewHolder> {

    public Context context;
    /**
     * The caller's List is cast to ArrayList in the constructor, so another List type fails there
     * with ClassCastException; null yields an empty adapter.
     */
    private ArrayList<HomePageMultiFilter.ItemsBean.BestsellerBean> productsBeansList;

    /**
     * Shared by every row: the elapsed-realtime time of the most recent tap that was let through.
     */
    private long mLastClickTime = 0;

    private Three_FrHomePageView fragmentHome;
    /**
     * Uses the Looper of the thread that creates the adapter; posted placeholder loads run there.
     */
    private Handler handler = new Handler();

    public Three_HomeProductAdapterB48Best(Context context, Three_FrHomePageView fragmentHome, List<HomePageMultiFilter.ItemsBean.BestsellerBean> productsBeansList) {

        this.context = context;
        this.productsBeansList = (ArrayList<HomePageMultiFilter.ItemsBean.BestsellerBean>) productsBeansList;
        this.fragmentHome = fragmentHome;
    }

    @NonNull
    @Override
    public TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds and removes row views itself.
        ListItemHomeB48Binding binding = DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext()),
                        R.layout.list_item_home_b48,
                        viewGroup, false);
        return new TodayDealsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final TodayDealsViewHolder holder, int position) {


        // The shown name comes only from the item's translation object.
        String name = productsBeansList.get(position).getTranslation().getName();
        holder.binding.tvProdName.setText(name);

        // The image URL is the result of Utils.getImageURL() followed by the first image's path;
        // the progress bar is made visible and is hidden again in both listener callbacks.
        if (!productsBeansList.get(position).getImages().isEmpty()) {
            holder.binding.progressBarload.setVisibility(View.VISIBLE);
            Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    // Posting delays the placeholder request until the failure callback has
                    // returned; the position check then drops it if the holder now reports another
                    // position, including no position at all.
                    handler.post(() -> {
                        // Skip if the row has since been rebound to another position.
                        if (holder.getAdapterPosition() == position) {
                            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                        }
                    });
                    // Returning false leaves Glide's default failure handling in place.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    return false;
                }
            }).into(holder.binding.ivProdImage);

        } else {
            // No image to fetch, so the bar is hidden and the placeholder is loaded at once.
            holder.binding.progressBarload.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);

        }

        holder.itemView.setOnClickListener(v -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            // Recorded only for taps that pass: after an accepted tap at 5000 ms, a tap at 5400 ms
            // is ignored and one at 5500 ms is accepted, because 500 is not below 500.
            mLastClickTime = SystemClock.elapsedRealtime();
            // The product is found by the position captured when this row was bound, and its code
            // goes to the fragment.
            fragmentHome.getProductDetails(productsBeansList.get(position).getCode());
        });

        // Pushes the binding's pending changes into the views now instead of waiting for the next
        // frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // Keeps the default view type, so all rows share one layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero items.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    /**
     * Holds the row's binding for direct access to its views during binds.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemHomeB48Binding binding;

        TodayDealsViewHolder(ListItemHomeB48Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
