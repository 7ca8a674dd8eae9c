/*
 * Shows the deepest level of store categories as a flat list of rows, each with a localized name,
 * product count and first image. Tapping a row opens the category screen for that category's code.
 * An adapter-wide timestamp drops taps within 500 ms of the last accepted one.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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
import com.store.businessboomers.store_app_interface.template_three.ui.filter.Three_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

/**
 * Rows here have no nested list or arrow, so every accepted tap navigates.
 */
public class Three_Fragment_Category_Sub_Four_Adapter extends RecyclerView.Adapter<Three_Fragment_Category_Sub_Four_Adapter.ViewHolder> {

    private Context context;
    /**
     * Category entries supplied by the caller; getItemCount returns their number directly.
     */
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> fragment_category_models;
    /**
     * Shared by all rows, so it debounces taps across the whole list, not per row.
     */
    private long mLastClickTime=0;


    Three_Fragment_Category_Sub_Four_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> fragment_category_models, Context context) {
        this.context = context;
        this.fragment_category_models = fragment_category_models;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemsCategorySubFourBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.list_items_category_sub_four, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Returns false for a null object rather than throwing.
     */
    private boolean hasKey(JSONObject object, String key){
        return object != null && object.has(key);
    }


    /**
     * Each bind resets the background, text, image and listener, because the view may be recycled
     * from another row.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        new PreferenceHelper(context);
        // Set on every bind so a recycled view always starts with a white background.
        holder.binding.mainCategoryLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        String data = new Gson().toJson(fragment_category_models.get(position).getTranslations());
        String title1 = "";

        // A set default uses the entry's own name, with null falling back to ""; otherwise the
        // translated name is shown.
        if (Utility.getTranslations(data, context).isSetDefault()) {
            if (fragment_category_models.get(position).getName()!=null){
                title1 = fragment_category_models.get(position).getName();
            }
            else {
                title1 ="";
            }

        } else {
            title1 = Utility.getTranslations(data, context).getName();

        }
        // A name "Socks" with count 3 shows as "Socks ( 3 )".
        holder.binding.categoryName.setText(title1+" ( "+String.valueOf(fragment_category_models.get(position).getCount())+" )");


        final String title = title1;


        // Loads the base image URL plus the first image path, or the placeholder drawable when the
        // list is empty.
        if (!fragment_category_models.get(position).getImages().isEmpty()) {
            Glide
                    .with(context)
                    .load(Utils.getImageURL() + fragment_category_models.get(position).getImages().get(0))
                    .into(holder.binding.categoryPic);
        } else {
            Glide.with(context)
                    .load(R.drawable.noimage)
                    .into(holder.binding.categoryPic);
        }

        // The lambda uses the position from this bind to pick the category code.
        holder.binding.mainCategoryLayout.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The title goes under the key "tittle". Unlike the upper-level adapter, no
            // "mainTaxon" extra is sent.
            Intent intent = new Intent(context, Three_MainCategoryActivity.class);
            intent.putExtra("productDetails", "Category");
            intent.putExtra("product_code", fragment_category_models.get(position).getCode());
            intent.putExtra("tittle",title);
            context.startActivity(intent);
        });


    }

    @Override
    public int getItemCount() {
        return fragment_category_models.size();
    }


    /**
     * Keeps the inflated binding for access to row views during binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemsCategorySubFourBinding binding;

        ViewHolder(ListItemsCategorySubFourBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

}
