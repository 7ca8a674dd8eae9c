/*
 * Binds the top level of a category tree into list rows. Each row shows a translated name with its
 * item count and an image. When some child has a positive count, the row also gets an arrow and a
 * collapsed nested list driven by One_Fragment_Category_Sub_Adapter. The arrow chosen during bind
 * decides what a row tap does: it either expands the nested list in place or opens
 * One_MainCategoryActivity with the category code and title. A tap on the name always opens that
 * screen. One last-click time per adapter throttles taps across every row.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.store.businessboomers.store_app_interface.databinding.OneListItemsCategoryMenuRowBinding;
import com.store.businessboomers.store_app_interface.template_one.ui.filter.One_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

import store_app_interface.Constant;

public class One_Fragment_Category_Adapter extends RecyclerView.Adapter<One_Fragment_Category_Adapter.ViewHolder> {
    /**
     * Time of the last accepted tap, from SystemClock.elapsedRealtime(), shared by both listeners
     * on every row. A tap on any row within 500 ms of the last accepted one is dropped: accepted
     * at 10,000, a tap at 10,300 gives 300 < 500 and is ignored, while one at 10,600 passes.
     */
    private long mLastClickTime = 0;

    private List<Category_Model.ChildrenBeanXXXX> category_models;
    private Context context;

    /**
     * Created on the thread that builds the adapter and tied to that thread's Looper; the fallback
     * image load is posted through it.
     */
    private Handler handler = new Handler();

    public class ViewHolder extends RecyclerView.ViewHolder {
        final OneListItemsCategoryMenuRowBinding binding;

        ViewHolder(OneListItemsCategoryMenuRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Keeps the list reference as given, which getItemCount and every bind read, so it must be
     * non-null and later changes only show after a notify call.
     */
    public One_Fragment_Category_Adapter(List<Category_Model.ChildrenBeanXXXX> CategoryModels, Context context) {
        this.context = context;
        this.category_models = CategoryModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OneListItemsCategoryMenuRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.one_list_items_category_menu_row, parent, false);
        return new ViewHolder(binding);
    }

    private boolean hasKey(JSONObject jsonObject, String key){
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String mainName = "";

        new PreferenceHelper(context);
        // Translations are serialised to JSON with Gson and passed to Utility.getTranslations. If
        // the result reports isSetDefault, the model's own name is used, with null becoming an
        // empty string; otherwise the translated name is used.
        String translation = new Gson().toJson(category_models.get(position).getTranslations());
        if (Utility.getTranslations(translation, context).isSetDefault()){
            mainName = category_models.get(position).getName() != null ? category_models.get(position).getName() : "";
        }else{
            mainName = Utility.getTranslations(translation,context).getName();
        }
        // Name and count form the label, e.g. name Shoes with count 12 gives "Shoes ( 12 )".
        holder.binding.categoryName.setText(mainName+ " ( "+String.valueOf(category_models.get(position).getCount())+" )");


        // Rows are reused, so the nested list is hidden on every bind and an expanded row never
        // carries its open state into another category.
        holder.binding.subCategoryRecycler.setVisibility(View.GONE);
        if (category_models.get(position).getChildren() != null) {
            if(!category_models.get(position).getChildren().isEmpty()) {
                holder.binding.categoryArrow.setVisibility(View.GONE);
                // Each child with a count above zero installs a new layout manager and an adapter
                // over the whole children list, then shows the arrow. The arrow therefore ends
                // visible when at least one child is positive: counts [0, 3] show it, with both
                // children in the nested list, while [0, 0] leave it hidden.
                for (int i = 0; i < category_models.get(position).getChildren().size(); i++) {
                    if (category_models.get(position).getChildren().get(i).getCount() > 0) {
                        holder.binding.subCategoryRecycler.setHasFixedSize(true);
                        holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                        if (category_models.get(position).getChildren() != null) {
                            One_Fragment_Category_Sub_Adapter fragmentCategorySubAdapter = new One_Fragment_Category_Sub_Adapter(category_models.get(position).getChildren(), context);
                            holder.binding.subCategoryRecycler.setAdapter(fragmentCategorySubAdapter);
                        }
                        holder.binding.categoryArrow.setVisibility(View.VISIBLE);
                    }
                }
            }else{
                holder.binding.categoryArrow.setVisibility(View.GONE);
            }
        }else{
            holder.binding.categoryArrow.setVisibility(View.GONE);
        }

        holder.binding.categoryPic.layout(0, 0, 0, 0);
        // The first image name is appended to Utils.getImageURL(), and getImages() must not return
        // null here.
        if (!category_models.get(position).getImages().isEmpty()) {

            Glide.with(context)
                    .load(Utils.getImageURL() + category_models.get(position).getImages().get(0))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // fall back to the default category image on the main thread
                            handler.post(() ->
                                    Glide.with(context)
                                            .load(R.drawable.dyn_cat)
                                            .into(holder.binding.categoryPic)
                            );
                            // Returning false lets Glide carry on with its usual failure handling,
                            // and the posted load then puts the default category image in place.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // False leaves Glide to set the loaded image on the view as usual.
                            return false;
                        }
                    })
                    .into(holder.binding.categoryPic);
        }else {
            Glide.with(context)
                    .load(R.drawable.dyn_cat_white)
                    .into(holder.binding.categoryPic);
        }
        // Only for this store type are the orange background and 10-pixel padding applied.
        if (Constant.type == ConstantEnum.Type.samirandali){
            holder.binding.contImage.setBackgroundColor(Color.parseColor("#f08116"));
            holder.binding.categoryPic.setPadding(10,10,10,10);
        }

        // Captured for the click handlers, which also use the position fixed at bind time.
        final String title = mainName;
        holder.binding.mainCategoryLayout.setOnClickListener(view -> {
            // ignore repeated taps within 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // With the arrow shown, a tap toggles the nested list between shown and hidden;
            // without it, the category screen opens.
            if (holder.binding.categoryArrow.getVisibility() == View.VISIBLE) {
                if(holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE){
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                }else{
                    holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }
            }else{
                // No new-task flag is added, so the context must be able to start activities
                // directly; the extra keys, "tittle" included, are what the opened screen
                // receives.
                Intent intent = new Intent(context, One_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Category");
                intent.putExtra("product_code", category_models.get(position).getCode());
                intent.putExtra("tittle", title);
                context.startActivity(intent);
            }

        });
        // The name opens the category even when the row has a nested list, under the same 500 ms
        // throttle.
        holder.binding.categoryName.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(context, One_MainCategoryActivity.class);
            intent.putExtra("productDetails", "Category");
            intent.putExtra("product_code", category_models.get(position).getCode());
            intent.putExtra("tittle", title);
            context.startActivity(intent);
        });

        // The divider is hidden only under the last row, and set visible again otherwise because a
        // reused holder may come from the last position.
        if (position == category_models.size()-1){
            holder.binding.view.setVisibility(View.GONE);
        }else{
            holder.binding.view.setVisibility(View.VISIBLE);
        }
        // Applies pending binding changes now rather than on the next frame, so the row is
        // measured with its new content.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return category_models.size();
    }
}
