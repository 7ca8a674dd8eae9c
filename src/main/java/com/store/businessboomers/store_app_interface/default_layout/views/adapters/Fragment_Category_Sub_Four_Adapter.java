/*
 * Renders the deepest category level as flat rows with no nested list or arrow. Each row shows a
 * localized name with its count and either the first image or a placeholder. A tap opens
 * MainCategoryActivity for that category. Taps on all rows share one timestamp, so only one tap is
 * accepted per 500 ms.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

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
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class Fragment_Category_Sub_Four_Adapter extends RecyclerView.Adapter<Fragment_Category_Sub_Four_Adapter.ViewHolder> {
    private Context context;
    /**
     * The leaf list is stored as given, so getItemCount reads its current size.
     */
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> fragment_category_models;

    Fragment_Category_Sub_Four_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> fragmentCategoryModels, Context context) {
        this.context = context;
        this.fragment_category_models = fragmentCategoryModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemsCategorySubFourBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_items_category_sub_four, parent, false);
        return new ViewHolder(binding);
    }

    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // The background is set to white on every bind, whatever template is active.
        holder.binding.mainCategoryLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        String title = "";
        Gson gson = new Gson();
        // The translations go to Utility.getTranslations as JSON. When the default flag is set the
        // raw name is used, or an empty title if the name is null; otherwise the translated name
        // is used. An example label is "Sandals ( 7 )".
        String json = gson.toJson(fragment_category_models.get(position).getTranslations());
        if (Utility.getTranslations(json, context).isSetDefault()) {
            if (fragment_category_models.get(position).getName() != null) {
                title = fragment_category_models.get(position).getName();
            }
        } else {
            title = Utility.getTranslations(json, context).getName();
        }
        holder.binding.categoryName.setText(title + " ( " + fragment_category_models.get(position).getCount() + " )");
        // The first image is loaded with the shared base URL prepended; a category with no images
        // shows the bundled "noimage" placeholder.
        if (!fragment_category_models.get(position).getImages().isEmpty()) {
            Glide.with(context).load(Utils.getImageURL() + fragment_category_models.get(position).getImages().get(0)).into(holder.binding.categoryPic);
        } else {
            Glide.with(context).load(R.drawable.noimage).into(holder.binding.categoryPic);
        }
        String finalTitle = title;
        holder.binding.mainCategoryLayout.setOnClickListener(view -> {
            // Ignore repeated taps within 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Only the marker, the code and the title are sent. Unlike the upper levels, no image
            // path or parent code is added.
            Intent intent = new Intent(context, MainCategoryActivity.class);
            intent.putExtra("productDetails", "Category");
            intent.putExtra("product_code", fragment_category_models.get(position).getCode());
            intent.putExtra("tittle", finalTitle);
            context.startActivity(intent);
        });


    }


    @Override
    public int getItemCount() {
        return fragment_category_models.size();
    }

    /**
     * This timestamp is shared by every row's listener and starts at zero, so the first tap is
     * accepted.
     */
    private long mLastClickTime = 0;

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemsCategorySubFourBinding binding;

        ViewHolder(ListItemsCategorySubFourBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
