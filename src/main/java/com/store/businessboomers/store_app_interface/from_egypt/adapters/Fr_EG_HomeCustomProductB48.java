/*
 * Binds a compact home-screen product list in which each row shows only the product's translated
 * or default name and its first image. Tapping a row opens the product details screen for that
 * product's code. All rows share one view type, so RecyclerView recycles holders across positions,
 * and the delayed placeholder load checks that the holder still shows the same position before
 * drawing. One last-click timestamp shared by every row drops taps within 500 ms of the previous
 * accepted one.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemHomeB48Binding;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.from_egypt.ui.home.Fr_EG_FrHomePageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Fr_EG_HomeCustomProductB48 extends RecyclerView.Adapter<Fr_EG_HomeCustomProductB48.TodayDealsViewHolder> {

    public Context context;

    private ArrayList<FilterModelResponse.ProductsBean> productsBeansList;

    private Fr_EG_FrHomePageView fragmentHome;

    /**
     * Elapsed realtime of the last accepted row tap, shared by all rows.
     */
    private long mLastClickTime = 0;
    /**
     * Placeholder loads after a failed request are posted here, so they run after the Glide
     * failure callback has returned.
     */
    private Handler handler = new Handler();

    public Fr_EG_HomeCustomProductB48(Context context, Fr_EG_FrHomePageView fragment
            , List<FilterModelResponse.ProductsBean> productsBeansList) {
        super();
        this.context = context;
        // The cast means callers must pass an ArrayList; any other List type throws
        // ClassCastException here.
        this.productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) productsBeansList;
        this.fragmentHome = fragment;

    }

    @Override
    public TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrEgListItemHomeB48Binding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fr_eg_list_item_home_b48, parent, false);

        return new TodayDealsViewHolder(dataBinding);
    }

    private boolean hasKey(JSONObject json, String fieldName) {
        if (json != null) {
            return json.has(fieldName);
        } else {
            return false;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final TodayDealsViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        String name = "";
        // Translations are turned back into JSON for Utility.getTranslations. When the default is
        // to be used, the product's own name is shown, and a null name leaves the row blank.
        String translation = new Gson().toJson(productsBeansList.get(position).getTranslations());
        if (Utility.getTranslations(translation, context).isSetDefault()) {
            if (productsBeansList.get(position).getName() != null) {
                name = productsBeansList.get(position).getName();
            }
        } else {
            name = Utility.getTranslations(translation, context).getName();


        }

       holder.binding.tvProdName.setText(name);


        if (!productsBeansList.get(position).getImages().isEmpty()) {
            // Shown again on every bind, because a recycled holder may have hidden the spinner
            // while showing an earlier product.
            holder.binding.progressBarload.setVisibility(View.VISIBLE);
            Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false from either callback lets Glide deliver the result or the
                    // failure to the image view as usual.
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    handler.post(() -> {
                        // Skip if the row has since been rebound to another position.
                        if (holder.getAdapterPosition() == position) {
                            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                        }
                    });
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    return false;
                }
            }).into(holder.binding.ivProdImage);
        } else {
            holder.binding.progressBarload.setVisibility(View.GONE);
            // No request is in progress here, so the placeholder loads at once instead of being
            // posted.
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
        }



        holder.itemView.setOnClickListener(v -> {
            // Preventing multiple clicks within 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(context, Fr_EG_MainCategoryActivity.class);
            intent.putExtra("productDetails", "productDetails");
            intent.putExtra("tittle", "productDetails");
            // The code is read from the list when the tap happens, at the position captured when
            // the row was bound.
            intent.putExtra("product_code", productsBeansList.get(position).getCode());
            context.startActivity(intent);
        });
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemViewType(int position) {
        // Gives the default single type, so unlike Fr_EG_HomeCustomProduct every row draws from
        // one pool of holders.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {

        final FrEgListItemHomeB48Binding binding;

        TodayDealsViewHolder(FrEgListItemHomeB48Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
