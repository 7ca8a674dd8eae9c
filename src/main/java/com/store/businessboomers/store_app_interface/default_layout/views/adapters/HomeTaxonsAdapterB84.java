/*
 * Binds category entries to image tiles from list_home_taxons_b84, loading each image as a
 * Drawable with no palette coloring. When Utils.IsBeverageTemplate() is true, only the entry whose
 * code is "Mince" is shown, as a 350 px tile with no margins. In that mode, a tap sends an
 * "update_filter" broadcast through BroadcastHelper. Otherwise a tap starts MainCategoryActivity.
 * Both paths carry the code and the translated title, plus the image URL when the category has
 * images. Taps are debounced at 700 ms through one mLastClickTime field shared by all tiles.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.databinding.ListHomeTaxonsB84Binding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;

import java.util.ArrayList;

import org.json.JSONObject;

import store_app_interface.Constant;

public class HomeTaxonsAdapterB84 extends RecyclerView.Adapter<HomeTaxonsAdapterB84.ViewHolder> {
    /**
     * Shared by every tile, so the 700 ms window applies across the whole list.
     */
    private long mLastClickTime = 0;
    public Context context;
    private ArrayList<Category_Model.ChildrenBeanXXXX> category_models;
    /**
     * Bound to the Looper of the constructing thread; the load-failure callback posts its
     * placeholder load through it.
     */
    private Handler handler = new Handler();
    //----------------------------------------------------------------------------------------------
    public HomeTaxonsAdapterB84(Context context, ArrayList<Category_Model.ChildrenBeanXXXX> category_models) {
        this.context = context;
        this.category_models = category_models;
    }
    @NonNull
    @Override
    public HomeTaxonsAdapterB84.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        ListHomeTaxonsB84Binding binding;
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.list_home_taxons_b84,parent,false);
        return new HomeTaxonsAdapterB84.ViewHolder(binding);
    }
    //----------------------------------------------------------------------------------------------
    private boolean hasKey(JSONObject jsonObject, String key) {
        // A null object gives false instead of throwing.
        return jsonObject != null && jsonObject.has(key);
    }
    //----------------------------------------------------------------------------------------------
    @Override
    public void onBindViewHolder(@NonNull final HomeTaxonsAdapterB84.ViewHolder holder, final int position) {
        // In the beverage template, every entry except "Mince" is collapsed, and the method
        // returns before any title, image or click listener is bound.
        if (Utils.IsBeverageTemplate() && !category_models.get(position).getCode().equals("Mince")){
            holder.binding.layout.setVisibility(View.GONE);
            return;
        }
        // Shown again explicitly, because a recycled holder may still be GONE from a hidden row.
        holder.binding.layout.setVisibility(View.VISIBLE);
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        String Translations_Json = new Gson().toJson(category_models.get(position).getTranslations());
        // The model name is used when the translation is the default, with null shown as empty;
        // otherwise the translated name is used.
        String tittle = (Utility.getTranslations(Translations_Json,context).isSetDefault()) ? (category_models.get(position).getName() != null) ? category_models.get(position).getName() : "" : Utility.getTranslations(Translations_Json,context).getName();

        // The first image is loaded when the list is non-empty; otherwise the dyn_cat placeholder
        // is loaded.
        if (!category_models.get(position).getImages().isEmpty()){

            if (Utils.IsBeverageTemplate())
            {
                // The cast requires the tile's parent to give it margin layout params. Margins are
                // zeroed, then the same params object is fetched again and its height set to 350
                // raw pixels.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.binding.layout.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                holder.binding.layout.setLayoutParams(params);
                ViewGroup.LayoutParams layoutParams = holder.binding.layout.getLayoutParams();
                layoutParams.height = 350;
                holder.binding.layout.setLayoutParams(layoutParams);
                // FIT_XY stretches the image to fill the fixed-height tile.
                holder.binding.Taxonimage.setScaleType(ImageView.ScaleType.FIT_XY);

            }
            // Only the b84 type zeroes the image view's bounds before the load.
            if (Constant.type == ConstantEnum.Type.b84){
                holder.binding.Taxonimage.layout(0, 0, 0, 0);
            }

            // Loaded as a Drawable from Utils.getImageURL() followed by the first image path.
            Glide.with(context).load(Utils.getImageURL()+category_models.get(position).getImages().get(0)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // The placeholder load is posted rather than started inside the failed
                    // request's callback. Returning false leaves Glide's failure handling in
                    // place.
                    handler.post(()->Glide.with(context).load(R.drawable.dyn_cat).into(holder.binding.Taxonimage));
                    return false;
                }
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // The tile is also made visible right after the hidden-tile check above, so a
                    // failed load or a tile with no images is shown as well.
                    holder.binding.layout.setVisibility(View.VISIBLE);
                    return false;
                    }
                }).into(holder.binding.Taxonimage);
        }else{
            Glide.with(context)
                    .load(R.drawable.dyn_cat)
                    .into(holder.binding.Taxonimage);

        }


        // Only the image view is clickable here, not the whole tile.
        holder.binding.Taxonimage.setOnClickListener(view -> {
            // Example: an accepted tap at 5000 ms blocks any tap before 5700 ms. A tap at 5650 ms
            // is dropped without moving mLastClickTime.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 700) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (Utils.IsBeverageTemplate())
            {
                // An action-only intent with no target component, delivered through
                // BroadcastHelper.sendInform under the fixed tag below rather than started as an
                // activity.
                Intent intent = new Intent("update_filter");
                intent.putExtra("productDetails","Category");
                intent.putExtra("product_code",category_models.get(position).getCode());
                intent.putExtra("tittle",tittle);

                // IMAGE_PATH is added only when the category has at least one image, so whatever
                // receives the intent must handle it being absent.
                if (category_models.get(position).getImages() != null && !category_models.get(position).getImages().isEmpty())
                {
                    intent.putExtra("IMAGE_PATH", Utils.getImageURL()+category_models.get(position).getImages().get(0));

                }
                BroadcastHelper.sendInform(context,"Mori_adaptersalesucre-multistore",intent);
            }
            else {
                // Outside the beverage template, the same extras go to MainCategoryActivity
                // instead.
                Intent intent = new Intent(context, MainCategoryActivity.class);
                intent.putExtra("productDetails","Category");
                intent.putExtra("product_code",category_models.get(position).getCode());
                intent.putExtra("tittle",tittle);

                if (category_models.get(position).getImages() != null && !category_models.get(position).getImages().isEmpty())
                {
                    intent.putExtra("IMAGE_PATH", Utils.getImageURL()+category_models.get(position).getImages().get(0));

                }
                context.startActivity(intent);
            }

        });

        holder.binding.executePendingBindings();//Instant Update requir in recycler view
    }
    //----------------------------------------------------------------------------------------------
    @Override
    public int getItemCount() {
        // A null list reads as empty.
        return category_models == null ? 0 : category_models.size();
    }
    //----------------------------------------------------------------------------------------------
    @Override
    public int getItemViewType(int position) {
        // Every row gets the default view type, so one layout serves all rows.
        return super.getItemViewType(position);
    }
    //----------------------------------------------------------------------------------------------
    static class ViewHolder extends RecyclerView.ViewHolder{
        /**
         * Held so that binding can reach the row's views on each reuse.
         */
        final ListHomeTaxonsB84Binding binding;
        public ViewHolder(ListHomeTaxonsB84Binding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
