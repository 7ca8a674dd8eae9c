/*
 * Binds the second level of the category tree into rows showing a translated name with count and
 * an image. When some child has a positive count, the row also gets an arrow and a hidden nested
 * list driven by One_Fragment_Category_Sub_Sub_Adapter. The arrow set during bind decides a row
 * tap: it either toggles the nested list or opens One_MainCategoryActivity with the category code
 * and title, and a tap on the name always opens it. Both listeners on every row share one
 * last-click time, so taps under 500 ms apart are ignored.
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
import com.store.businessboomers.store_app_interface.databinding.ListItemsCategorySubOneBinding;
import com.store.businessboomers.store_app_interface.template_one.ui.filter.One_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class One_Fragment_Category_Sub_Adapter extends RecyclerView.Adapter<One_Fragment_Category_Sub_Adapter.ViewHolder> {
    /**
     * Last accepted tap in elapsedRealtime milliseconds, shared by all rows. Accepted at 5,000, a
     * tap at 5,499 is ignored, since 499 < 500, while one at 5,500 passes.
     */
    private long mLastClickTime = 0;

    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> fragment_category_models;
    private Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemsCategorySubOneBinding binding;

        ViewHolder(ListItemsCategorySubOneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * One_Fragment_Category_Adapter creates this for a parent's children; the list is kept by
     * reference and must be non-null.
     */
    One_Fragment_Category_Sub_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> fragmentCategoryModels, Context context) {
        this.context = context;
        this.fragment_category_models = fragmentCategoryModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemsCategorySubOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_items_category_sub_one, parent, false);
        return new ViewHolder(binding);
    }

    private boolean hasKey(JSONObject jsonObject, String key) {

        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String mainName = "";

        new PreferenceHelper(context);
        // Translations go to Utility.getTranslations as Gson JSON. When the result reports
        // isSetDefault, the model's own name is shown, with null as an empty string; otherwise the
        // translated name is shown.
        String translation = new Gson().toJson(fragment_category_models.get(position).getTranslations());
        if (Utility.getTranslations(translation, context).isSetDefault()) {
            mainName = fragment_category_models.get(position).getName() != null ? fragment_category_models.get(position).getName() : "";
        } else {
            mainName = Utility.getTranslations(translation, context).getName();
        }
        // Label example: name Boots with count 4 gives "Boots ( 4 )".
        holder.binding.categoryName.setText(mainName + " ( " + String.valueOf(fragment_category_models.get(position).getCount()) + " )");


        // Hidden on every bind so a reused holder does not show another category's open nested
        // list.
        holder.binding.subCategoryRecycler.setVisibility(View.GONE);
        if (fragment_category_models.get(position).getChildren() != null) {
            if (!fragment_category_models.get(position).getChildren().isEmpty()) {
                holder.binding.categoryArrow.setVisibility(View.GONE);
                // Every child with a positive count resets the layout manager and sets an adapter
                // over all children, including zero-count ones, then shows the arrow. Counts [2,
                // 0] show the arrow; an all-zero list leaves it hidden.
                for (int i = 0; i < fragment_category_models.get(position).getChildren().size(); i++) {
                    if (fragment_category_models.get(position).getChildren().get(i).getCount() > 0) {
                        holder.binding.subCategoryRecycler.setHasFixedSize(true);
                        holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                        if (fragment_category_models.get(position).getChildren() != null) {
                            One_Fragment_Category_Sub_Sub_Adapter fragmentCategorySubAdapter = new One_Fragment_Category_Sub_Sub_Adapter(fragment_category_models.get(position).getChildren(), context);
                            holder.binding.subCategoryRecycler.setAdapter(fragmentCategorySubAdapter);
                        }
                        holder.binding.categoryArrow.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                holder.binding.categoryArrow.setVisibility(View.GONE);
            }
        } else {
            holder.binding.categoryArrow.setVisibility(View.GONE);
        }

        // The first image name is appended to the image base URL, and the noimage drawable is
        // shown when the list is empty; getImages() must not be null.
        if (!fragment_category_models.get(position).getImages().isEmpty()) {
            Glide.with(context)
                    .load(Utils.getImageURL() + fragment_category_models.get(position).getImages().get(0))
                    .into(holder.binding.categoryPic);
        } else {
            Glide.with(context)
                    .load(R.drawable.noimage)
                    .into(holder.binding.categoryPic);
        }

        // Fixed at bind time for both click handlers, together with the captured position.
        final String title = mainName;

        holder.binding.mainCategoryLayout.setOnClickListener(view -> {
            // ignore repeated taps within 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // With the arrow visible, a row tap only expands or collapses the nested list;
            // otherwise it opens the category screen.
            if (holder.binding.categoryArrow.getVisibility() == View.VISIBLE) {
                if (holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE) {
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                } else {
                    holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }
            } else {
                // The extra keys, "tittle" included, are what the opened screen receives; the
                // context must be able to start activities without a new-task flag.
                Intent intent = new Intent(context, One_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Category");
                intent.putExtra("product_code", fragment_category_models.get(position).getCode());
                intent.putExtra("tittle", title);
                context.startActivity(intent);
            }

        });
        // The name always opens the category, even for rows with a nested list, under the shared
        // throttle.
        holder.binding.categoryName.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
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
