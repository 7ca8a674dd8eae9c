/*
 * Binds category rows for the innermost Category_Model children type as flat, non-expandable items
 * in the template-two category tree. Each row shows the default or translated name with its
 * product count and the first category image. A tap anywhere on the row opens
 * Two_MainCategoryActivity for that category's code. Taps are debounced through one timestamp
 * shared by all rows of the adapter.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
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
import com.store.businessboomers.store_app_interface.databinding.TwoListItemsCategorySubFourBinding;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class Two_Fragment_Category_Sub_Four_Adapter extends RecyclerView.Adapter<Two_Fragment_Category_Sub_Four_Adapter.ViewHolder> {
    /**
     * Last accepted tap time; a tap on any row within 500 ms of it is ignored.
     */
    private long mLastClickTime = 0;
    private Context context;
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> fragment_category_models;

    /**
     * The list is only read, never changed here, and getItemCount requires it to be non-null.
     */
    Two_Fragment_Category_Sub_Four_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> fragment_category_models,
                                           Context context) {
        this.context = context;
        this.fragment_category_models = fragment_category_models;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TwoListItemsCategorySubFourBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.two_list_items_category_sub_four, parent, false);
        return new ViewHolder(binding);
    }

    private boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        new PreferenceHelper(context);

        // The background is reset to white on every bind, so recycled rows start from the same
        // color.
        holder.binding.mainCategoryLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        String json = new Gson().toJson(fragment_category_models.get(position).getTranslations());
        String name ;
        // If the translation is flagged as default, the model's own name is used, or an empty
        // label when that name is null; otherwise the translated name is used.
        if (Utility.getTranslations(json,context).isSetDefault()) {
            if (fragment_category_models.get(position).getName() != null) {
                name = fragment_category_models.get(position).getName();
            } else {
                name="";
            }
        } else {
            name= Utility.getTranslations(json,context).getName();
        }

        // The count is always appended, e.g. "Boots" with count 4 gives "Boots ( 4 )".
        holder.binding.categoryName.setText(name + " ( " + fragment_category_models.get(position).getCount() + " )");

        // The first image path is joined to the base URL from Utils.getImageURL(); an empty list
        // shows the noimage drawable.
        if (!fragment_category_models.get(position).getImages().isEmpty()) {
            Glide.with(context).load(Utils.getImageURL() + fragment_category_models.get(position).getImages().get(0)).into(holder.binding.categoryPic);
        } else {
            Glide.with(context).load(R.drawable.noimage).into(holder.binding.categoryPic);
        }

        // Effectively final copy of the label for the click lambda, which sends it as the screen
        // title.
        String finalName = name;
        holder.binding.mainCategoryLayout.setOnClickListener(view -> {
            // ignore repeated taps within 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Unlike the category mode of Two_Fragment_Category_Sub_Adapter, no "mainTaxon" extra
            // is sent from this level.
            Intent intent = new Intent(context, Two_MainCategoryActivity.class);
            intent.putExtra("productDetails", "Category");
            intent.putExtra("product_code", fragment_category_models.get(position).getCode());
            intent.putExtra("tittle", finalName);
            context.startActivity(intent);

        });
    }

    @Override
    public int getItemCount() {

        // Row count equals the size of the list given to the constructor.
        return fragment_category_models.size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final TwoListItemsCategorySubFourBinding binding;

        ViewHolder(TwoListItemsCategorySubFourBinding itemView) {
            super(itemView.getRoot());
            this.binding=itemView;
        }
    }
}
