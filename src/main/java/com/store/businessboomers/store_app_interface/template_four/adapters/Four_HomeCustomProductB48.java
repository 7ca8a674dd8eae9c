/*
 * Shows a list of filter-response products as clickable rows in a RecyclerView. Each row uses the
 * list_item_home_b48 data-binding layout and shows a localized name and the product's first image,
 * loaded by Glide with a spinner. A placeholder drawable is shown when the product has no images
 * or the load fails. Tapping a row sends the product's code to the home page view's
 * getProductDetails. Any tap that comes less than 500 ms after the last accepted tap, on any row,
 * is dropped.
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
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.databinding.ListItemHomeB48Binding;
import com.store.businessboomers.store_app_interface.template_four.ui.home.Four_FrHomePageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Four_HomeCustomProductB48 extends RecyclerView.Adapter<Four_HomeCustomProductB48.TodayDealsViewHolder> {
    public Context context;
    /**
     * Held by reference from the constructor rather than copied, so later edits to the caller's
     * list show up here once the adapter is notified. getItemCount treats null as an empty list.
     */
    private ArrayList<FilterModelResponse.ProductsBean> productsBeansList;
    /**
     * Receives row taps; the only call made on it is getProductDetails, with the tapped product's
     * code.
     */
    private Four_FrHomePageView fragmentHome;
    /**
     * Elapsed-realtime time in milliseconds of the last accepted tap. It is shared by every row of
     * this adapter, so the 500 ms guard works across rows, not per row.
     */
    private long mLastClickTime = 0;
    /**
     * Built without a Looper argument, so it posts to the Looper of the thread that creates the
     * adapter. The failure callback uses it to queue the placeholder load.
     */
    private Handler handler = new Handler();

    public Four_HomeCustomProductB48(@NonNull Context context, Four_FrHomePageView fragmentHome, List<FilterModelResponse.ProductsBean> productsBeans) {
        this.context = context;
        // The cast requires the caller to pass an ArrayList or null; any other List implementation
        // throws ClassCastException here.
        productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) productsBeans;
        this.fragmentHome = fragmentHome;
    }

    @NonNull
    @Override
    public TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself. The
        // returned binding becomes the holder's handle on the row's views.
        ListItemHomeB48Binding sportsListingRVBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_home_b48, viewGroup, false);
        return new TodayDealsViewHolder(sportsListingRVBinding);
    }

    private boolean hasKey(JSONObject obj, String key) {
        return obj != null && obj.has(key);
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onBindViewHolder(@NonNull final TodayDealsViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        new PreferenceHelper(context);
        // The translations are serialized with Gson and passed to Utility.getTranslations twice.
        // When the result reports isSetDefault, the product's own name is used, or "" if that is
        // null; otherwise the translated name is shown.
        Gson gson = new Gson();

        // Convert translations to JSON string
        String translationsJson = gson.toJson(productsBeansList.get(position).getTranslations());

        // Get the product name
        String productName = Utility.getTranslations(translationsJson, context).isSetDefault()
                ? (productsBeansList.get(position).getName() != null ? productsBeansList.get(position).getName() : "")
                : Utility.getTranslations(translationsJson, context).getName();

        holder.binding.tvProdName.setText(productName);

        // Only the first image is used, with its path appended to the base from
        // Utils.getImageURL(). getImages() must be non-null; an empty list goes to the placeholder
        // branch.
        if (!productsBeansList.get(position).getImages().isEmpty()) {
            // The spinner stays visible during the network load and is hidden by whichever
            // listener callback fires first.
            holder.binding.progressBarload.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            // The placeholder load is posted rather than started inside the
                            // callback, so it runs only after Glide has finished reporting this
                            // failure.
                            handler.post(() -> {
                                // Skip if the row has since been rebound to another position.
                                if (holder.getAdapterPosition() == position) {
                                    Glide.with(context)
                                            .load(R.drawable.placeholder_image)
                                            .into(holder.binding.ivProdImage);
                                }
                            });
                            // Returning false leaves the failure unconsumed, so Glide still
                            // applies its normal failure handling to the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Image loaded successfully, only hide the progress bar
                            holder.binding.progressBarload.setVisibility(View.GONE);
                            // Returning false lets Glide set the loaded drawable into ivProdImage
                            // as usual.
                            return false;
                        }
                    })
                    .into(holder.binding.ivProdImage);
        } else {
            // No image URL, use the placeholder image
            holder.binding.progressBarload.setVisibility(View.GONE);
            // Starting a new Glide request on the recycled ImageView also replaces any request
            // still running for it from an earlier bind.
            Glide.with(context)
                    .load(R.drawable.placeholder_image)
                    .into(holder.binding.ivProdImage);
        }

        // Each bind installs a fresh listener, which captures the position passed to this bind.
        holder.itemView.setOnClickListener(v -> {
            // Example: an accepted tap at 10000 ms followed by one at 10300 ms gives 300 < 500, so
            // the second is dropped. A tap at 10600 ms passes and becomes the new reference time.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            fragmentHome.getProductDetails(productsBeansList.get(position).getCode());
        });
        // Applies pending data-binding changes now, so the row has its final content before
        // RecyclerView measures and draws it.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the default, which returns 0 for every position, so all rows share one holder
        // type and one layout.
        return super.getItemViewType(position);
    }

    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets bind code reach tvProdName, ivProdImage and progressBarload directly from the
         * inflated binding.
         */
        final ListItemHomeB48Binding binding;

        TodayDealsViewHolder(ListItemHomeB48Binding listItemHomeB28Binding) {
            super(listItemHomeB28Binding.getRoot());
            binding = listItemHomeB28Binding;
        }
    }
}
