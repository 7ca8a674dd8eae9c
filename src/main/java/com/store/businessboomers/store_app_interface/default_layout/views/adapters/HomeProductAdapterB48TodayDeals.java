/*
 * Shows a home-page row of featured items, each as a translated name and first image, and hands a
 * tapped item's code to the home fragment's getProductDetails. It follows the same flow as the
 * sibling B48 adapters: Glide loads Utils.getImageURL() plus the first image path, a placeholder
 * is posted on failure or used when there are no images, and one shared timestamp drops taps less
 * than 500 ms apart. The constructor also takes a boolean, a filter type and a size; only the last
 * two are stored. Content is bound only when the position is not equal to the list size.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.store.businessboomers.store_app_interface.default_layout.views.ui.home.FrHomePageView;

import java.util.ArrayList;
import java.util.List;

public class HomeProductAdapterB48TodayDeals extends RecyclerView.Adapter<HomeProductAdapterB48TodayDeals.TodayDealsViewHolder> {
    /**
     * The caller's list is cast and held by reference, not copied.
     */
    private ArrayList<HomePageMultiFilter.ItemsBean.FeaturedBean> productsBeansList;
    public Context context;
    private FrHomePageView fragmentHome;
    /**
     * Last accepted tap time in elapsedRealtime milliseconds; one value covers every row.
     */
    private long mLastClickTime = 0;
    /**
     * Bound to the constructing thread's looper; used to post the placeholder load after a failed
     * fetch.
     */
    private Handler handler = new Handler();
    /**
     * Stored from the constructor argument of the same name.
     */
    private int filterType;
    /**
     * Stored from the constructor's Size argument; getItemCount does not use it, and returns the
     * list size instead.
     */
    private int Size;

    public HomeProductAdapterB48TodayDeals(Context context1, FrHomePageView fragmentHome, List<HomePageMultiFilter.ItemsBean.FeaturedBean> productsBeansList, boolean isRemaingVisible, int filterType, int Size) {
        context = context1;
        this.productsBeansList = (ArrayList<HomePageMultiFilter.ItemsBean.FeaturedBean>) productsBeansList;
        this.fragmentHome = fragmentHome;
        this.filterType = filterType;
        this.Size = Size;
    }

    @Override
    public TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself.
        ListItemHomeB48Binding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_home_b48, parent, false);
        return new TodayDealsViewHolder(itemBinding);
    }

    /**
     * This method bind the  data with item view
     *
     * @param position // At which position our data binds
     */
    @Override
    public void onBindViewHolder(final TodayDealsViewHolder holder, final int position) {
        // Name, image and click listener are set only when the position differs from the list
        // size; otherwise only the pending bindings are executed below.
        if (position != productsBeansList.size()) {
            String name = "";
            // getTranslation() is dereferenced directly, so every item must carry a translation.
            name = productsBeansList.get(position).getTranslation().getName();
            holder.binding.tvProdName.setText(name);
            if (!productsBeansList.get(position).getImages().isEmpty()) {
                // Unlike the sibling adapters, no step here makes the spinner visible; the
                // listener callbacks only hide it.
                Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                    // if image is not loaded properly then show placeholder image.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.binding.progressBarload.setVisibility(View.GONE);

                        // Deferred out of Glide's callback. It is skipped when the holder now
                        // shows a different adapter position, so a recycled row keeps its new
                        // image.
                        handler.post(() -> {
                            // Skip if the row has since been rebound to another position.
                            if (holder.getAdapterPosition() == position) {
                                Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                            }
                        });
                        // Returning false leaves the failure unhandled, so Glide still notifies
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.binding.progressBarload.setVisibility(View.GONE);
                        // false lets Glide put the drawable into ivProdImage.
                        return false;
                    }
                }).into(holder.binding.ivProdImage);
            } else {
                holder.binding.progressBarload.setVisibility(View.GONE);
                // An item with no images gets the placeholder directly.
                Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
            }
            holder.itemView.setOnClickListener(v -> {
                // Example: after an accepted tap at 1 000 ms, a tap at 1 400 ms is ignored and one
                // at 1 500 ms goes through.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The item is looked up by the position captured at bind time.
                fragmentHome.getProductDetails(productsBeansList.get(position).getCode());
            });
        }

        // Runs outside the position check, so binding changes are flushed for every row in this
        // pass.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single default view type, so every row uses list_item_home_b48.
        return super.getItemViewType(position);
    }

    /**
     * Wraps the row's generated binding for direct access to its views.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemHomeB48Binding binding;

        TodayDealsViewHolder(ListItemHomeB48Binding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
