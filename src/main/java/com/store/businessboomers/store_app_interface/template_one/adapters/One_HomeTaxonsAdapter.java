/*
 * Binds a list of categories to tappable tiles, each with a title and the category's first image.
 * The title is the model's own name when the translation helper reports the default flag, and the
 * translated name otherwise. Tile colour and image sizing depend on Constant.type: one type
 * colours the first tiles by position and fixes the image width, while any other type caps the
 * width relative to the screen. A tap, debounced at 500 ms, opens One_MainCategoryActivity for the
 * tapped category's code and title.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.databinding.OneListHomeTaxonsBinding;
import com.store.businessboomers.store_app_interface.template_one.ui.filter.One_MainCategoryActivity;

import java.util.ArrayList;

import org.json.JSONObject;

import store_app_interface.Constant;

public class One_HomeTaxonsAdapter extends RecyclerView.Adapter<One_HomeTaxonsAdapter.ViewHolder> {

    public Context context;
    private ArrayList<Category_Model.ChildrenBeanXXXX> category_models;
    /**
     * One timestamp covers all tiles, so a tap within 500 ms of the last accepted tap on any tile
     * is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Bound to the constructing thread's looper and used to post fallback image loads from Glide's
     * failure callback.
     */
    private Handler handler = new Handler();

    public One_HomeTaxonsAdapter(Context context, ArrayList<Category_Model.ChildrenBeanXXXX> category_models) {
        this.context = context;
        this.category_models = category_models;
    }

    @NonNull
    @Override
    public One_HomeTaxonsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OneListHomeTaxonsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.one_list_home_taxons, parent, false);
        return new One_HomeTaxonsAdapter.ViewHolder(binding);

    }

    /**
     * Returns false for a null object instead of throwing.
     */
    private boolean hasKey(JSONObject obj, String key) {

        if (obj == null)
            return false;
        return obj.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull final One_HomeTaxonsAdapter.ViewHolder holder, final int position) {

        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        String title_name = "";

        Gson gson = new Gson();


        // The translations are serialized to JSON for Utility.getTranslations. That helper is
        // called twice with the same input: once for the default flag and once for the translated
        // name.
        String json = gson.toJson(category_models.get(position).getTranslations());
        boolean isSetDefault = Utility.getTranslations(json, context).isSetDefault();

        if (isSetDefault) {
            // When the default flag is set but the model's name is null, the title stays empty.
            if (category_models.get(position).getName() != null)
                title_name = category_models.get(position).getName();
        } else {
            title_name = Utility.getTranslations(json, context).getName();
        }

        // Sets the image view's bounds to zero before the new image and scale type are applied.
        holder.binding.Taxonimage.layout(0, 0, 0, 0);
        // A null or empty image list falls back to the bundled category image, stretched with
        // FIT_XY.
        if (category_models.get(position).getImages() != null && !category_models.get(position).getImages().isEmpty()) {
            holder.binding.Taxonimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // On load failure, the same bundled image is posted to the handler. Returning false
            // leaves Glide's own failure handling in place.
            Glide.with(context).load(Utils.getImageURL() + category_models.get(position).getImages().get(0)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    handler.post(() -> Glide
                            .with(context)
                            .load(R.drawable.dyn_cat)
                            .into(holder.binding.Taxonimage));

                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(holder.binding.Taxonimage);
        } else {
            holder.binding.Taxonimage.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context)
                    .load(R.drawable.dyn_cat)
                    .into(holder.binding.Taxonimage);
        }


        // Only this build type colours view2 by position and fixes the image width. Any other type
        // leaves view2's background untouched and caps the image at getScreenWidth()/100*90 using
        // integer division, so a width of 1080 gives 10*90 = 900 and 1079 also gives 900.
        if (Constant.type == ConstantEnum.Type.samirandali) {

            if (position == 0) {
                // Positions 0 to 6 each get a fixed colour, and positions 7 and above reuse the
                // colour given to position 6.
                holder.binding.view2.setBackgroundColor(Color.parseColor("#e8e7e7"));
            } else if (position == 1) {
                holder.binding.view2.setBackgroundColor(Color.parseColor("#cd132c"));
            } else if (position == 2) {
                holder.binding.view2.setBackgroundColor(Color.parseColor("#f08116"));
            } else if (position == 3) {
                holder.binding.view2.setBackgroundColor(Color.parseColor("#cad51d"));
            } else if (position == 4) {
                holder.binding.view2.setBackgroundColor(Color.parseColor("#fdc508"));
            } else if (position == 5) {
                holder.binding.view2.setBackgroundColor(Color.parseColor("#283379"));
            } else if (position == 6) {
                holder.binding.view2.setBackgroundColor(Color.parseColor("#FF000000"));
            } else {
                holder.binding.view2.setBackgroundColor(Color.parseColor("#FF000000"));
            }

            // Fixes the image width at 400 pixels through its layout params and overrides the
            // scale type chosen above with CENTER_INSIDE.
            holder.binding.Taxonimage.getLayoutParams().width = 400;
            holder.binding.Taxonimage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            //default
            holder.binding.Taxonimage.setMaxWidth(Utils.getScreenWidth() / 100 * 90);
        }
        // A final copy of the title, so the click lambda can capture it.
        String title_name_fin = title_name;
        // The listener is set on view2, not on the whole item view.
        holder.binding.view2.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Opens the category screen in "Category" mode for this category's code, with the
            // title sent under the key spelled "tittle".
            Intent intent = new Intent(context, One_MainCategoryActivity.class);
            intent.putExtra("productDetails", "Category");
            intent.putExtra("product_code", category_models.get(position).getCode());
            intent.putExtra("tittle", title_name_fin);
            context.startActivity(intent);
        });

        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list shows no tiles.
        return category_models == null ? 0 : category_models.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The default implementation returns 0 for every position, so all tiles share one recycle
        // pool.
        return super.getItemViewType(position);
    }


    /**
     * Keeps the tile's data binding for onBindViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final OneListHomeTaxonsBinding binding;

        public ViewHolder(OneListHomeTaxonsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
