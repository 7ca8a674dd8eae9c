/*
 * Shows top-level categories as cards with a localized name, a product count and an image. Tapping
 * a card opens the product list of a category that has no children through the hosting
 * Four_MainActivityView. For a category with children it broadcasts the category code instead, so
 * a sub-category list can be shown. Images load through Glide with a fallback on failure, and taps
 * are throttled per adapter.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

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
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.databinding.FourListCategoryParentBinding;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;

import java.util.List;

import org.json.JSONObject;

public class Four_Fragment_Category_Adapter extends RecyclerView.Adapter<Four_Fragment_Category_Adapter.ViewHolder> {
    private Context context;
    private List<Category_Model.ChildrenBeanXXXX> category_models;
    /**
     * Shared by every card, so any tap within 500 ms of the last accepted one, on any card, is
     * dropped.
     */
    private long mLastClickTime = 0;
    /**
     * Bound to the looper of the thread that builds the adapter. The Glide failure callback posts
     * the fallback image load through it.
     */
    private Handler handler = new Handler();

    public Four_Fragment_Category_Adapter(List<Category_Model.ChildrenBeanXXXX> CategoryModels, Context context) {
        this.context = context;
        this.category_models = CategoryModels;
    }

    @NonNull
    @Override
    public Four_Fragment_Category_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        FourListCategoryParentBinding itemBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.four_list_category_parent, parent, false);
        return new Four_Fragment_Category_Adapter.ViewHolder(itemBinding);
    }

    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull Four_Fragment_Category_Adapter.ViewHolder holder, final int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // Translations are passed to Utility.getTranslations as JSON. If the result says to use
        // the default, the model's own name is shown, or "" when that name is null; otherwise the
        // translated name is shown.
        String translation = new Gson().toJson(category_models.get(position).getTranslations());

        String cat = (Utility.getTranslations(translation, context).isSetDefault()) ?
                (category_models.get(position).getName() != null) ? category_models.get(position).getName() : "" : Utility.getTranslations(translation, context).getName();

        // For example, a category named Shoes with 12 products reads "Shoes ( 12 )".
        String category = cat + " ( " + "" + String.valueOf(category_models.get(position).getCount()) + " )";
        holder.binding.categoryName.setText(category);

        if (!category_models.get(position).getImages().isEmpty()) {

            // Only the first image is loaded, appended to the base from Utils.getImageURL().
            Glide.with(context).load(Utils.getImageURL() + category_models.get(position).getImages().get(0)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false keeps Glide's own failure handling, and the posted request
                    // then loads dyn_cat into the same view.
                    handler.post(() -> Glide.with(context).load(R.drawable.dyn_cat).into(holder.binding.categoryPic));
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(holder.binding.categoryPic);
        } else{
            Glide.with(context).load(R.drawable.dyn_cat_white).into(holder.binding.categoryPic);
        }
        holder.binding.myCardView.setOnClickListener(v -> {
            // Preventing multiple clicks, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // A null or empty child list marks a leaf. In that case the context must be a
            // Four_MainActivityView or the cast throws, and it receives the code, the name without
            // its count, 1003 and "".
            if (category_models.get(position).getChildren() == null || category_models.get(position).getChildren().isEmpty()) {

                ((Four_MainActivityView) context).openCategoryFrView(category_models.get(position).getCode(), cat, 1003, "");
            } else {
                if (category_models.get(position).getChildren().size() > 0) {
                    // A category with children is broadcast instead, as action visitSubCategory
                    // with the code under SubModelCategory, sent through BroadcastHelper with the
                    // given key.
                    Intent intent = new Intent("visitSubCategory");
                    intent.putExtra("SubModelCategory", category_models.get(position).getCode());
                    BroadcastHelper.sendInform(context, "visitSubCategorysalesucre-multistore", intent);
                }
            }


        });
        // Applies pending binding changes now, so the row shows its values before it is drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return category_models.size();
    }

    //View Holder Class
    public class ViewHolder extends RecyclerView.ViewHolder {
        final FourListCategoryParentBinding binding;

        ViewHolder(FourListCategoryParentBinding inflate) {
            super(inflate.getRoot());
            binding = inflate;
        }
    }
}
