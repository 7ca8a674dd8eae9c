/*
 * Binds the third level of the category tree into rows showing a translated name with count and an
 * image. When some child has a positive count, the row also gets an arrow and a hidden nested list
 * backed by One_Fragment_Category_Sub_Three_Adapter. The arrow state chosen during bind decides a
 * row tap: it either toggles that list or opens One_MainCategoryActivity with the category code
 * and title. A tap on the name always opens the screen. Both listeners on all rows share one
 * last-click time for a 500 ms throttle.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.databinding.ListItemsCategorySubTwoBinding;
import com.store.businessboomers.store_app_interface.template_one.ui.filter.One_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class One_Fragment_Category_Sub_Sub_Adapter extends RecyclerView.Adapter<One_Fragment_Category_Sub_Sub_Adapter.ViewHolder> {
    /**
     * Last accepted tap in elapsedRealtime milliseconds for every row: accepted at 8,000, a tap at
     * 8,200 is dropped, while one at 8,700 passes.
     */
    private long mLastClickTime = 0;

    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> fragment_category_models;
    private Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemsCategorySubTwoBinding binding;

        ViewHolder(ListItemsCategorySubTwoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Package-private; the list reference is kept as given and must be non-null.
     */
    One_Fragment_Category_Sub_Sub_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> fragmentCategoryModels, Context context) {
        this.context = context;
        this.fragment_category_models = fragmentCategoryModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemsCategorySubTwoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.list_items_category_sub_two, parent, false);
        return new ViewHolder(binding);
    }

    private boolean hasKey(JSONObject jsonObject, String key){
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String mainName = "";

        new PreferenceHelper(context);
        // Translations are sent to Utility.getTranslations as Gson JSON. isSetDefault picks the
        // model's own name, with null shown as empty; otherwise the translated name is shown.
        String translation = new Gson().toJson(fragment_category_models.get(position).getTranslations());
        if (Utility.getTranslations(translation, context).isSetDefault()){
            mainName = fragment_category_models.get(position).getName() != null ? fragment_category_models.get(position).getName() : "";
        }else{
            mainName = Utility.getTranslations(translation,context).getName();
        }
        // Label example: name Caps with count 3 gives "Caps ( 3 )".
        holder.binding.categoryName.setText(mainName+ " ( "+String.valueOf(fragment_category_models.get(position).getCount())+" )");


        // Arrow, nested list and its adapter are all reset before the checks. A reused holder
        // whose new category has no positive child then shows no arrow, and no list left from an
        // earlier row.
        holder.binding.categoryArrow.setVisibility(View.GONE);
        holder.binding.subCategoryRecycler.setVisibility(View.GONE);
        holder.binding.subCategoryRecycler.setAdapter(null);
        if (fragment_category_models.get(position).getChildren() != null) {
            if(!fragment_category_models.get(position).getChildren().isEmpty()) {
                // Each positive-count child installs a new layout manager and an adapter over the
                // whole children list and shows the arrow. Counts [0, 5] end with the arrow
                // visible, while [0, 0] keep the reset state.
                for (int i = 0; i < fragment_category_models.get(position).getChildren().size(); i++) {
                    if (fragment_category_models.get(position).getChildren().get(i).getCount() > 0) {
                        holder.binding.subCategoryRecycler.setHasFixedSize(true);
                        holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                        if (fragment_category_models.get(position).getChildren() != null) {
                            One_Fragment_Category_Sub_Three_Adapter fragmentCategorySubAdapter = new One_Fragment_Category_Sub_Three_Adapter(fragment_category_models.get(position).getChildren(), context);
                            holder.binding.subCategoryRecycler.setAdapter(fragmentCategorySubAdapter);
                        }
                        holder.binding.categoryArrow.setVisibility(View.VISIBLE);
                    }
                }
            }
        }


        // The first image name is appended to the image base URL; an empty list shows noimage, and
        // a null list is not expected.
        if (!fragment_category_models.get(position).getImages().isEmpty()) {

            Glide.with(context)
                    .load(Utils.getImageURL() + fragment_category_models.get(position).getImages().get(0))
                    .into(holder.binding.categoryPic);
        }else {
            Glide.with(context)
                    .load(R.drawable.noimage)
                    .into(holder.binding.categoryPic);
        }

        // Captured with the bind-time position for both handlers.
        final String title = mainName;
        holder.binding.mainCategoryLayout.setOnClickListener(view -> {
            // ignore repeated taps within 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The arrow decides the action: when visible, a tap flips the nested list between
            // shown and hidden.
            if (holder.binding.categoryArrow.getVisibility() == View.VISIBLE) {
                if(holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE){
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                }else{
                    holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }
            }else{
                // The opened screen receives these keys, "tittle" included; the context must be
                // able to start activities without a new-task flag.
                Intent intent = new Intent(context, One_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Category");
                intent.putExtra("product_code", fragment_category_models.get(position).getCode());
                intent.putExtra("tittle", title);
                context.startActivity(intent);
            }

        });
        // The name opens the category regardless of the arrow, and shares the row's throttle.
        holder.binding.categoryName.setOnClickListener(view -> {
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
