/*
 * Binds BestsellerBean products from the home-page filter response into rows of the shared
 * fr_eg_list_item_home_b48 layout. RecyclerView asks onCreateViewHolder for a data-bound row and
 * onBindViewHolder to fill it with the translated name and the first image. That image is fetched
 * by Glide while a spinner shows, with a placeholder when the fetch fails or no image exists. A
 * tap starts Fr_EG_MainCategoryActivity carrying the product code. One tap timestamp and one
 * Handler are shared by all rows, so debouncing and deferred placeholder loads span the adapter.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.content.Context;
import android.content.Intent;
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
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.HomePageMultiFilter;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemHomeB48Binding;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.from_egypt.ui.home.Fr_EG_FrHomePageView;

import java.util.ArrayList;
import java.util.List;

public class Fr_EG_HomeProductAdapterB48Best extends RecyclerView.Adapter<Fr_EG_HomeProductAdapterB48Best.TodayDealsViewHolder> {

    public Context context;
    private Fr_EG_FrHomePageView fragmentHome;

    private ArrayList<HomePageMultiFilter.ItemsBean.BestsellerBean> productsBeansList;
    /**
     * Time of the last accepted tap across all rows, in elapsed-realtime milliseconds; the initial
     * 0 lets the first tap pass.
     */
    private long mLastClickTime=0;
    /**
     * A no-argument Handler is bound to the looper of the thread creating the adapter, where
     * posted placeholder loads run.
     */
    private Handler handler = new Handler();


    public Fr_EG_HomeProductAdapterB48Best(Context context, Fr_EG_FrHomePageView fragmentHome, List<HomePageMultiFilter.ItemsBean.BestsellerBean> productsBeansList) {
        this.context = context;
        // The List is cast to ArrayList, so passing any other List type throws ClassCastException
        // here.
        this.productsBeansList = (ArrayList<HomePageMultiFilter.ItemsBean.BestsellerBean>) productsBeansList;

        this.fragmentHome = fragmentHome;
    }

    @Override
    public TodayDealsViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent supplies the
        // layout params.
        FrEgListItemHomeB48Binding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.fr_eg_list_item_home_b48,
                parent,
                false
        );

        return new TodayDealsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder( TodayDealsViewHolder holder, final int position) {


        // Every entry must have a non-null translation, or this bind throws.
        String data = productsBeansList.get(position).getTranslation().getName();
        holder.binding.tvProdName.setText(data);
        // A non-null image list is required; when it is empty, the else branch shows the
        // placeholder.
        if (!productsBeansList.get(position).getImages().isEmpty()) {
                holder.binding.progressBarload.setVisibility(View.VISIBLE);
                // Only the first image's path is requested, prefixed with the base URL from
                // Utils.getImageURL().
                Glide.with(context)
                        .load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                holder.binding.progressBarload.setVisibility(View.GONE);
                                // Posting defers the placeholder request until Glide has finished
                                // with the failed one; a row removed meanwhile reports NO_POSITION
                                // and is skipped.
                                handler.post(() -> {
                                    // Skip if the row has since been rebound to another position.
                                    if (holder.getAdapterPosition() == position) {
                                        Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                                    }
                                });

                                return false; // Return false to let Glide handle the failure (showing error drawable, etc.)
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Image loaded successfully
                                holder.binding.progressBarload.setVisibility(View.GONE);
                                return false; // Return false to let Glide handle the resource (display it)
                            }
                        })
                        .into(holder.binding.ivProdImage);

        }else {
            // Loading the placeholder here also replaces whatever a recycled row last displayed.
            holder.binding.progressBarload.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);


        }
        // The captured position picks the product code; rebinding the holder installs a fresh
        // listener.
        holder.itemView.setOnClickListener(v->{
            // Taps are accepted at least 500 ms apart across every row, so 9000 then 9400 ms is
            // dropped (400) but 9000 then 9550 ms opens the page (550).
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent proDetailPageIntent = new Intent(context, Fr_EG_MainCategoryActivity.class);
            // The two marker extras hold the literal productDetails; the product itself is passed
            // only through product_code.
            proDetailPageIntent.putExtra("productDetails", "productDetails");
            proDetailPageIntent.putExtra("tittle", "productDetails");
            proDetailPageIntent.putExtra("product_code", productsBeansList.get(position).getCode());
            context.startActivity(proDetailPageIntent);
        });

        // Forces the binding to apply now rather than on the next frame, so the row is laid out
        // with its current data.
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
            // A null list counts as empty instead of throwing.
            return productsBeansList == null ? 0 : productsBeansList.size();
    }

    /**
     * Holds the binding so each bind reaches the row's views without lookups.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final FrEgListItemHomeB48Binding binding;


        TodayDealsViewHolder( FrEgListItemHomeB48Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Delegates to the base class, which returns 0, so all rows share one type and recycle
     * interchangeably.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);

    }
}
