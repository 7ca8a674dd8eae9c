/*
 * Binds a leaf level of the category tree, where each row shows a translated name with its count
 * and an image and has no arrow or nested list. A tap anywhere on the row opens
 * One_MainCategoryActivity for that category. Taps within 500 ms of the last accepted one on any
 * row are ignored, through a single timestamp held by the adapter.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.databinding.ListItemsCategorySubFourBinding;
import com.store.businessboomers.store_app_interface.template_one.ui.filter.One_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class One_Fragment_Category_Sub_Four_Adapter extends RecyclerView.Adapter<One_Fragment_Category_Sub_Four_Adapter.ViewHolder> {
    /**
     * Last accepted tap in elapsedRealtime milliseconds, shared by all rows: accepted at 2,000, a
     * tap at 2,400 is ignored, while one at 2,500 opens the screen.
     */
    private long mLastClickTime = 0;

    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> fragment_category_models;
    private Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemsCategorySubFourBinding binding;

        ViewHolder(ListItemsCategorySubFourBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Package-private; the list is kept by reference, must be non-null, and is read on every bind
     * and count.
     */
    One_Fragment_Category_Sub_Four_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> fragmentCategoryModels, Context context) {
        this.context = context;
        this.fragment_category_models = fragmentCategoryModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemsCategorySubFourBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.list_items_category_sub_four, parent, false);
        return new ViewHolder(binding);
    }

    private boolean hasKey(JSONObject jsonObject, String key){
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String mainName = "";

        new PreferenceHelper(context);
        // Translations are passed to Utility.getTranslations as Gson JSON. With isSetDefault the
        // model name is used, or an empty string if it is null; otherwise the translated name is
        // used.
        String translation = new Gson().toJson(fragment_category_models.get(position).getTranslations());
        if (Utility.getTranslations(translation, context).isSetDefault()){
            mainName = fragment_category_models.get(position).getName() != null ? fragment_category_models.get(position).getName() : "";
        }else{
            mainName = Utility.getTranslations(translation,context).getName();
        }
        // Name and count make the label, e.g. Socks with count 7 gives "Socks ( 7 )".
        holder.binding.categoryName.setText(mainName+ " ( "+String.valueOf(fragment_category_models.get(position).getCount())+" )");

        // The first image name is appended to Utils.getImageURL(), and the noimage drawable is
        // used when there are no images; getImages() must not be null.
        if (!fragment_category_models.get(position).getImages().isEmpty()) {
            Glide.with(context)
                    .load(Utils.getImageURL() + fragment_category_models.get(position).getImages().get(0))
                    .into(holder.binding.categoryPic);
        }else {
            Glide.with(context)
                    .load(R.drawable.noimage)
                    .into(holder.binding.categoryPic);
        }

        // Captured with the bind-time position for the click handler.
        final String title = mainName;
        // With no nested list at this level, every accepted tap opens the category screen, passing
        // the code and title under the keys "product_code" and "tittle".
        holder.binding.mainCategoryLayout.setOnClickListener(view -> {
            // ignore repeated taps within 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(context, One_MainCategoryActivity.class);
            intent.putExtra("productDetails", "Category");
            intent.putExtra("product_code", fragment_category_models.get(position).getCode());
            intent.putExtra("tittle", title);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return fragment_category_models.size();
    }
}
