/*
 * Lists the FeaturedBean products of the home page multi-filter response in rows of
 * list_item_home_b48, setting each row's translated name and first image. The image is loaded with
 * Glide, with a placeholder when there is no image or the load fails. The constructor keeps the
 * context, fragment, list, filterType and Size. Taps go through one 500 ms debounce shared by all
 * rows before the product code is passed to the home fragment's getProductDetails.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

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
import com.store.businessboomers.store_app_interface.template_three.ui.home.Three_FrHomePageView;

import java.util.ArrayList;
import java.util.List;

public class Three_HomeProductAdapterB48TodayDeals extends RecyclerView.Adapter<Three_HomeProductAdapterB48TodayDeals.TodayDealsViewHolder> {

    public Context context;
    /**
     * Cast from the constructor's List argument, so it must be an ArrayList; a null list yields
     * zero rows.
     */
    private ArrayList<HomePageMultiFilter.ItemsBean.FeaturedBean> productsBeansList;

    /**
     * Elapsed-realtime time of the last tap that reached getProductDetails, shared across rows.
     */
    private long mLastClickTime = 0;

    private Three_FrHomePageView fragmentHome;
    /**
     * Bound to the constructing thread's Looper; failure fallbacks are posted to it.
     */
    private Handler handler = new Handler();
    private int filterType;
    private int Size;

    public Three_HomeProductAdapterB48TodayDeals(Context context, Three_FrHomePageView fragmentHome, List<HomePageMultiFilter.ItemsBean.FeaturedBean> productsBeansList, boolean isRemaingVisible, int filterType, int Size) {

        this.context = context;
        // Fails with ClassCastException if the caller passes a List that is not an ArrayList.
        this.productsBeansList = (ArrayList<HomePageMultiFilter.ItemsBean.FeaturedBean>) productsBeansList;
        this.fragmentHome = fragmentHome;
        this.filterType = filterType;
        this.Size = Size;
    }

    @NonNull
    @Override
    public TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed for layout params and attachToRoot is false, because RecyclerView
        // attaches each row.
        ListItemHomeB48Binding binding = DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext()),
                        R.layout.list_item_home_b48,
                        viewGroup,
                        false);
        return new TodayDealsViewHolder(binding);
    }



    @Override
    public void onBindViewHolder(@NonNull final TodayDealsViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // getItemCount returns the list size, so the positions RecyclerView binds run from 0 to
        // size - 1 and each passes this test.
        if (position != productsBeansList.size()) {
            // Takes the name only from the item's translation object.
            String name = productsBeansList.get(position).getTranslation().getName();
            holder.binding.tvProdName.setText(name);

            // The URL joins the Utils.getImageURL() base with the first image's path, and both
            // listener callbacks hide the progress bar when the load ends.
            if( !productsBeansList.get(position).getImages().isEmpty()){
            Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    // Posted so the placeholder request starts after the failure callback returns,
                    // and only while the holder still reports this position.
                    handler.post(() -> {
                        // Skip if the row has since been rebound to another position.
                        if (holder.getAdapterPosition() == position) {
                            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                        }
                    });
                    // Returning false lets Glide apply its normal failure handling as well.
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
                // With no images, the bar is hidden and the placeholder loads now.
                Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
            }

            holder.itemView.setOnClickListener(v -> {
                // mis-clicking prevention, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                // Only taps that pass move the shared clock: after a tap accepted at 2000 ms, taps
                // at 2100 and 2499 ms are dropped and one at 2500 ms is accepted.
                mLastClickTime = SystemClock.elapsedRealtime();

                // The product is looked up by the position captured at bind time, and its code is
                // passed to the fragment.
                fragmentHome.getProductDetails(productsBeansList.get(position).getCode());

            });
        }
        // Runs whether or not the position test passed, so pending binding changes always reach
        // the views before layout.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the base value, giving every row the same view type.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Null list means no rows.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    /**
     * Carries the row binding so binds can reach tvProdName, ivProdImage and progressBarload
     * directly.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemHomeB48Binding binding;

        TodayDealsViewHolder(ListItemHomeB48Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
