/*
 * Shows the NewBean products from the home page multi-filter response as rows of
 * list_item_home_b48, using each item's translated name. Each row loads its first image with Glide
 * behind a progress bar and shows a placeholder when there is no image or the load fails. Glide
 * failures are routed through the adapter's Handler, so the placeholder is applied only if the
 * holder still reports the same adapter position. Tapping a row passes the product code to the
 * home fragment's getProductDetails, with one 500 ms debounce clock shared across all rows.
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

public class Three_HomeProductAdapterB48 extends RecyclerView.Adapter<Three_HomeProductAdapterB48.TodayDealsViewHolder> {

    public Context context;
    /**
     * The constructor casts the incoming List to this type, so callers must pass an ArrayList or
     * get ClassCastException; a null list gives zero rows.
     */
    private ArrayList<HomePageMultiFilter.ItemsBean.NewBean> productsBeansList;

    /**
     * Time of the last accepted tap on any row, read from SystemClock.elapsedRealtime.
     */
    private long mLastClickTime = 0;

    private Three_FrHomePageView fragmentHome;
    /**
     * Tied to the Looper of the thread that builds the adapter, which is where the failure
     * fallbacks run.
     */
    private Handler handler = new Handler();

    public Three_HomeProductAdapterB48(Context context, Three_FrHomePageView fragmentHome, List<HomePageMultiFilter.ItemsBean.NewBean> productsBeansList) {

        this.context = context;
        this.productsBeansList = (ArrayList<HomePageMultiFilter.ItemsBean.NewBean>) productsBeansList;
        this.fragmentHome = fragmentHome;
    }

    @NonNull
    @Override
    public TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent supplies layout params while attachToRoot stays false, since RecyclerView
        // attaches rows itself.
        ListItemHomeB48Binding binding = DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext()),
                        R.layout.list_item_home_b48,
                        viewGroup, false);
        return new TodayDealsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final TodayDealsViewHolder holder, int position) {


        // Reads the name straight from the item's translation object, with no default-name choice
        // as in the custom-product adapter.
        String name = productsBeansList.get(position).getTranslation().getName();
        holder.binding.tvProdName.setText(name);

        // An empty image list goes straight to the placeholder; otherwise the URL is the image
        // base plus the first image's path, and the bar stays visible until a callback hides it.
        if( !productsBeansList.get(position).getImages().isEmpty()){
        holder.binding.progressBarload.setVisibility(View.VISIBLE);
        Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                holder.binding.progressBarload.setVisibility(View.GONE);
                // Deferred through the Handler so the new placeholder request starts after the
                // failure callback returns.
                handler.post(() -> {
                    // Skip if the row has since been rebound to another position.
                    if (holder.getAdapterPosition() == position) {
                        Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                    }
                });
                // False means the listener has not consumed the failure, so Glide still handles it
                // normally.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                holder.binding.progressBarload.setVisibility(View.GONE);
                return false;
            }
        }).into(holder.binding.ivProdImage);

        }else{
            holder.binding.progressBarload.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);

        }

        holder.itemView.setOnClickListener(v -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            // A tap within 500 ms of the last accepted one, on this row or another, returns early
            // without updating the time, so a burst of taps opens details once.
            mLastClickTime = SystemClock.elapsedRealtime();
            // Uses the position captured at bind time to find the product whose code is sent.
            fragmentHome.getProductDetails(productsBeansList.get(position).getCode());
        });

        // Forces the binding to apply immediately, so the row's views hold the new values before
        // layout.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // Same as the base class: a single view type for all rows.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Zero rows when the list is null.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    /**
     * Wraps the row binding so onBindViewHolder can reach tvProdName, ivProdImage and
     * progressBarload directly.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemHomeB48Binding binding;

        TodayDealsViewHolder(ListItemHomeB48Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
