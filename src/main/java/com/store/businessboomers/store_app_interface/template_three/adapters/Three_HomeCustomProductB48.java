/*
 * Binds a list of filtered products into rows of the list_item_home_b48 layout, one row per
 * product. For each row, onBindViewHolder picks a display name, either the product's own name or a
 * translation chosen by Utility.getTranslations. It starts a Glide load of the first image, with a
 * progress bar shown until the load ends, and falls back to a placeholder when there is no image
 * or the load fails. A tap on a row hands the product's code to the home fragment's
 * getProductDetails. The Handler and the last-click time are shared by every row of this adapter.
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
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.databinding.ListItemHomeB48Binding;
import com.store.businessboomers.store_app_interface.template_three.ui.home.Three_FrHomePageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Three_HomeCustomProductB48 extends RecyclerView.Adapter<Three_HomeCustomProductB48.TodayDealsViewHolder> {

    public Context context;
    /**
     * Must be an ArrayList at runtime, because the constructor casts the given List and any other
     * List type throws ClassCastException there; null is accepted and makes getItemCount return 0.
     */
    private ArrayList<FilterModelResponse.ProductsBean> productsBeansList;

    /**
     * Elapsed-realtime milliseconds of the last accepted tap on any row; starting at 0 lets the
     * first tap through unless the device booted under 500 ms ago.
     */
    private long mLastClickTime = 0;

    private Three_FrHomePageView fragmentHome;
    /**
     * Built on the constructing thread's Looper, so posted fallbacks run on that thread; the
     * adapter must therefore be created on a thread that has a Looper, such as the main thread.
     */
    private Handler handler = new Handler();

    public Three_HomeCustomProductB48(Context context, Three_FrHomePageView fragmentHome, List<FilterModelResponse.ProductsBean> productsBeansList) {

        this.context = context;
        this.productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) productsBeansList;
        this.fragmentHome = fragmentHome;
    }

    /**
     * Gives true only for a non-null object that contains the key; a null object yields false
     * instead of throwing.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    @NonNull
    @Override
    public TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView adds the row itself; passing the
        // parent still lets the root's layout params resolve against it.
        ListItemHomeB48Binding binding = DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext()),
                        R.layout.list_item_home_b48,
                        viewGroup,
                        false);
        return new TodayDealsViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull final TodayDealsViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        String name = "";
        new PreferenceHelper(context);
        // The translations are serialized to JSON so Utility.getTranslations can parse them; that
        // parse is done twice below, once to test isSetDefault and once to read the translated
        // name.
        String translateString = new Gson().toJson(productsBeansList.get(position).getTranslations());
        // With the default set, the product's own name is shown, and a null name leaves the row
        // text as the empty string; otherwise the translated name is used.
        if (Utility.getTranslations(translateString, context).isSetDefault()) {
            if( productsBeansList.get(position).getName() != null){
                name  = productsBeansList.get(position).getName();
            }
        }else{
            name = Utility.getTranslations(translateString, context).getName();
        }
        holder.binding.tvProdName.setText(name);

        // Only the first image is shown, its URL being the Utils.getImageURL() base with the image
        // path appended; the bar is shown first and hidden by whichever listener callback fires.
        if( !productsBeansList.get(position).getImages().isEmpty()){
        holder.binding.progressBarload.setVisibility(View.VISIBLE);
        Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                holder.binding.progressBarload.setVisibility(View.GONE);
                // The placeholder load is posted instead of started inside the failure callback,
                // so it runs only after this callback has returned.
                handler.post(() -> {
                    // Skip if the row has since been rebound to another position.
                    if (holder.getAdapterPosition() == position) {
                        Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                    }
                });
                // Returning false lets Glide go on with its own failure handling for the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                holder.binding.progressBarload.setVisibility(View.GONE);
                return false;
            }
        }).into(holder.binding.ivProdImage);
        }else{
            // Without images no network load is made, so the bar is hidden at once and the
            // placeholder is set directly.
            holder.binding.progressBarload.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
        }

        holder.itemView.setOnClickListener(v -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            // Only accepted taps move the clock: with a tap accepted at 10000 ms, one at 10300 ms
            // is dropped (300 < 500) and one at 10600 ms is accepted, even when the taps are on
            // different rows.
            mLastClickTime = SystemClock.elapsedRealtime();
            // Looks up the product by the position captured when this row was bound and passes its
            // code to the fragment.
            fragmentHome.getProductDetails(productsBeansList.get(position).getCode());
        });

        // Applies the pending binding now rather than on the next frame, so the row is laid out
        // with its new contents.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to RecyclerView's default, so every row has the same view type and one layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    /**
     * Keeps the generated binding so each bind reaches the row's views without lookups.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemHomeB48Binding binding;

        TodayDealsViewHolder(ListItemHomeB48Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
