/*
 * Binds the featured items of a multi-filter home page response into list_item_home_b48 rows. Each
 * row has a translated name and the first image via Glide, or the placeholder drawable when there
 * are no images or the load fails. Tapping a row passes the item's code to the home page view's
 * getProductDetails. Taps less than 500 ms after the last accepted tap, on any row, are ignored.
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

public class Four_HomeProductAdapterB48TodayDeals extends RecyclerView.Adapter<Four_HomeProductAdapterB48TodayDeals.TodayDealsViewHolder> {
    public Context context;
    /**
     * Kept by reference from the constructor, not copied. getItemCount and every bind read it
     * directly.
     */
    private ArrayList<HomePageMultiFilter.ItemsBean.FeaturedBean> productsBeansList;
    private Four_FrHomePageView fragmentHome;
    /**
     * Elapsed-realtime time in milliseconds of the last tap that went through. It is shared by all
     * rows, so the debounce is adapter-wide.
     */
    private long mLastClickTime = 0;
    private int filterType, Size;
    /**
     * Posts to the Looper of the thread that creates the adapter; only the failure path of the
     * image load uses it.
     */
    private Handler handler = new Handler();

    public Four_HomeProductAdapterB48TodayDeals(@NonNull Context context, Four_FrHomePageView fragmentHome,
                                                List<HomePageMultiFilter.ItemsBean.FeaturedBean> productsBeans,
                                                boolean isRemaingVisible, int filterType, int size) {
        this.context = context;
        // The list must be an ArrayList or null; the cast throws ClassCastException otherwise.
        productsBeansList = (ArrayList<HomePageMultiFilter.ItemsBean.FeaturedBean>) productsBeans;
        this.fragmentHome = fragmentHome;
        this.filterType = filterType;
        this.Size = size;
    }

    @NonNull
    @Override
    public TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated without attaching, since RecyclerView attaches the row view itself.
        ListItemHomeB48Binding sportsListingRVBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_home_b48, viewGroup, false);
        return new TodayDealsViewHolder(sportsListingRVBinding);
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onBindViewHolder(@NonNull final TodayDealsViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        boolean onLastItem = position == productsBeansList.size() ? true : false;
        if (!onLastItem) {

            // Each featured item must carry a non-null translation, since the name is read from it
            // directly.
            holder.binding.tvProdName.setText(productsBeansList.get(position).getTranslation().getName());
            // The URL is the Utils.getImageURL() base followed by the first image's path. An empty
            // image list goes straight to the placeholder.
            if (!productsBeansList.get(position).getImages().isEmpty()) {
                Glide.with(context)
                        .load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Hides the spinner on failure before the fallback image is
                                // queued.
                                holder.binding.progressBarload.setVisibility(View.GONE);
                                // Queuing the placeholder on the handler starts it only after
                                // Glide's failure callback has returned.
                                handler.post(() -> {
                                    // Skip if the row has since been rebound to another position.
                                    if (holder.getAdapterPosition() == position) {
                                        Glide.with(context)
                                                .load(R.drawable.placeholder_image)
                                                .into(holder.binding.ivProdImage);
                                    }
                                });
                                // false keeps Glide's default failure handling in effect for the
                                // target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Image loaded successfully, only hide the progress bar
                                holder.binding.progressBarload.setVisibility(View.GONE);
                                // false lets Glide apply the loaded drawable to ivProdImage
                                // normally.
                                return false;
                            }
                        })
                        .into(holder.binding.ivProdImage);
            } else {
                // No image URL, use the placeholder image
                holder.binding.progressBarload.setVisibility(View.GONE);
                // A fresh request on the recycled ImageView also replaces any image request left
                // from a previous bind of this holder.
                Glide.with(context)
                        .load(R.drawable.placeholder_image)
                        .into(holder.binding.ivProdImage);
            }

            // Each bind installs a new listener that captures this bind's position.
            holder.itemView.setOnClickListener(v -> {
                // Example: an accepted tap at 8000 ms and a new tap at 8200 ms give 200 < 500, so
                // it is ignored. A tap at 8600 ms is accepted and resets the reference time.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                fragmentHome.getProductDetails(productsBeansList.get(position).getCode());
            });
        }
        // Forces pending binding work to run now, so the row's content is settled before
        // RecyclerView measures it.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The inherited implementation returns 0 for every position, so there is a single row
        // type.
        return super.getItemViewType(position);
    }

    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives bind code direct access to tvProdName, ivProdImage and progressBarload.
         */
        final ListItemHomeB48Binding binding;

        TodayDealsViewHolder(ListItemHomeB48Binding listItemHomeB28Binding) {
            super(listItemHomeB28Binding.getRoot());
            binding = listItemHomeB28Binding;
        }
    }
}
