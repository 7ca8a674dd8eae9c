/*
 * Binds FeaturedBean products from the home-page filter response into rows of the
 * fr_eg_list_item_home_b48 data-binding layout. RecyclerView calls onCreateViewHolder to inflate a
 * row and onBindViewHolder to fill it with the translated name and the first image. That image is
 * loaded by Glide, with a placeholder shown on failure or when the product has no image. Tapping a
 * row opens Fr_EG_MainCategoryActivity with the product's code. The constructor also stores a
 * filter type and a size, and all rows share one tap timestamp and one Handler.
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

public class Fr_EG_HomeProductAdapterB48TodayDeals extends RecyclerView.Adapter<Fr_EG_HomeProductAdapterB48TodayDeals.TodayDealsViewHolder> {

    public Context context;
    private int Size;
    private int filterType;
    private Fr_EG_FrHomePageView fragmentHome;

    private ArrayList<HomePageMultiFilter.ItemsBean.FeaturedBean> productsBeansList;
    /**
     * Elapsed-realtime milliseconds of the last accepted tap on any row; the initial 0 lets the
     * first tap through.
     */
    private long mLastClickTime=0;
    /**
     * Without a Looper argument, this posts to the looper of the thread that constructs the
     * adapter.
     */
    private Handler handler = new Handler();


    public Fr_EG_HomeProductAdapterB48TodayDeals(Context context, Fr_EG_FrHomePageView fragmentHome, List<HomePageMultiFilter.ItemsBean.FeaturedBean> productsBeansList, boolean isRemaingVisible, int filterType, int Size) {
        this.context = context;
        // The caller's List must be an ArrayList at runtime, or this cast throws
        // ClassCastException.
        this.productsBeansList = (ArrayList<HomePageMultiFilter.ItemsBean.FeaturedBean>) productsBeansList;

        this.fragmentHome = fragmentHome;
        this.filterType = filterType;
        this.Size = Size;
    }

    @Override
    public TodayDealsViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // RecyclerView attaches the row itself, hence attachToRoot false; the parent still
        // supplies the layout params.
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
        // A position equal to the list size binds nothing, but still reaches
        // executePendingBindings below.
        if (position!=productsBeansList.size()){

            // Each entry must carry a non-null translation, or this throws.
            String data = productsBeansList.get(position).getTranslation().getName();
            holder.binding.tvProdName.setText(data);
            // getImages() must be non-null; an empty list falls to the placeholder branch.
            if (!productsBeansList.get(position).getImages().isEmpty()) {
                // Unlike the placeholder branch, this path sets no spinner visibility before
                // loading; only the callbacks below hide it.
                Glide.with(context)
                        .load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                holder.binding.progressBarload.setVisibility(View.GONE);
                                // The placeholder load is posted so it starts after Glide finishes
                                // with the failed request; a row removed meanwhile reports
                                // NO_POSITION and is skipped.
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
            } else {
                // A direct placeholder load also replaces any image a recycled row still showed.
                holder.binding.progressBarload.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
            }
            // This bind's position is captured for the product code, and the next bind of the
            // holder replaces the listener.
            holder.itemView.setOnClickListener(v->{
                // Taps under 500 ms after the last accepted one on any row are ignored; last at
                // 20000 ms, a tap at 20450 gives 450 and is dropped, while one at 20500 gives 500
                // and proceeds.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                Intent proDetailPageIntent = new Intent(context, Fr_EG_MainCategoryActivity.class);
                // Both marker extras are the literal productDetails; product_code alone identifies
                // the product.
                proDetailPageIntent.putExtra("productDetails", "productDetails");
                proDetailPageIntent.putExtra("tittle", "productDetails");
                proDetailPageIntent.putExtra("product_code", productsBeansList.get(position).getCode());
                context.startActivity(proDetailPageIntent);
            });
        }

        // Applies pending binding changes immediately, so the row is measured with its new content
        // this frame.
        holder.binding.executePendingBindings();
    }
    @Override
    public int getItemCount() {
            // A null list reports zero rows rather than throwing.
            return productsBeansList == null ? 0 : productsBeansList.size();
    }

    /**
     * Caches the binding so binds reach the name, image and spinner views directly.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final FrEgListItemHomeB48Binding binding;


        TodayDealsViewHolder( FrEgListItemHomeB48Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The base class returns 0, so every row has one view type and any holder can serve any
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);

    }
}
