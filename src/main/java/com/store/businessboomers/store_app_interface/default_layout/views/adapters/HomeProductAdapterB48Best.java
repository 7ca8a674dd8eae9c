/*
 * Shows a home-page row of bestseller items, each as a translated name and first image, and
 * forwards a tapped item's code to the home fragment's getProductDetails. The name comes straight
 * from getTranslation().getName(). Glide fetches the image at Utils.getImageURL() joined with the
 * first image path. A spinner is shown while that fetch is pending, and a placeholder is posted if
 * it fails. Items with no images get the placeholder immediately. Taps on any row within 500 ms of
 * the last accepted tap are ignored, using one timestamp for the whole adapter.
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

public class HomeProductAdapterB48Best extends RecyclerView.Adapter<HomeProductAdapterB48Best.TodayDealsViewHolder> {
    /**
     * The caller's list is cast and kept by reference, not copied.
     */
    private ArrayList<HomePageMultiFilter.ItemsBean.BestsellerBean> productsBeansList;
    public Context context;
    private FrHomePageView fragmentHome;
    /**
     * Milliseconds of elapsedRealtime at the last accepted tap; one value guards every row.
     */
    private long mLastClickTime = 0;
    /**
     * Tied to the looper of the thread that builds the adapter; used to defer the placeholder load
     * after a failure.
     */
    private Handler handler = new Handler();
    public HomeProductAdapterB48Best(Context context1, FrHomePageView fragmentHome, List<HomePageMultiFilter.ItemsBean.BestsellerBean> productsBeansList) {
        context = context1;
        this.productsBeansList = (ArrayList<HomePageMultiFilter.ItemsBean.BestsellerBean>) productsBeansList;
        this.fragmentHome = fragmentHome;
    }
    @Override
    public TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated unattached; RecyclerView attaches it when laying out.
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
        String name = "";
        // getTranslation() is dereferenced directly, so every item needs a translation object.
        name = productsBeansList.get(position).getTranslation().getName();
        holder.binding.tvProdName.setText(name);
        if (!productsBeansList.get(position).getImages().isEmpty()) {
            // Visible only while the remote image is pending; both listener callbacks set it back
            // to GONE.
            holder.binding.progressBarload.setVisibility(View.VISIBLE);
            Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                // if image is not loaded properly then show placeholder image.
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);

                    // Posted rather than run inside Glide's callback. It runs only if the holder's
                    // adapter position still equals the bound position, so recycled rows keep
                    // their new content.
                    handler.post(() -> {
                        // Skip if the row has since been rebound to another position.
                        if (holder.getAdapterPosition() == position) {
                            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                        }
                    });
                    // Not consumed: returning false lets Glide still notify the target of the
                    // failure.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    // Not consumed, so Glide sets the loaded drawable on the ImageView.
                    return false;
                }
            }).into(holder.binding.ivProdImage);
        } else {
            holder.binding.progressBarload.setVisibility(View.GONE);
            // With no image entry there is nothing to fetch, so the placeholder goes straight in.
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
        }
        holder.itemView.setOnClickListener(v -> {
            // Example: after an accepted tap at 5 000 ms, a tap at 5 300 ms is dropped and one at
            // 5 600 ms opens the product.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The product code comes from the position captured when the row was bound.
            fragmentHome.getProductDetails(productsBeansList.get(position).getCode());
        });

        // Runs pending binding updates now, not on the next frame.
        holder.binding.executePendingBindings();
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share the default view type and the same layout.
        return super.getItemViewType(position);
    }
    /**
     * Holds the generated binding, so bind code can reach the row's views without lookups.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemHomeB48Binding binding;

        TodayDealsViewHolder(ListItemHomeB48Binding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
