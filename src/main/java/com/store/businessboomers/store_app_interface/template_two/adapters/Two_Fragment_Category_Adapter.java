/*
 * Lists top-level categories, each with a localized name, a product count, an image and an
 * optional nested list of subcategories. A row gets an arrow and a
 * Two_Fragment_Category_Sub_Adapter when some child has a positive count. Tapping such a row
 * toggles the nested list. Tapping any other row, or any category name, opens
 * Two_MainCategoryActivity with the category code, name and first image. Images load through Glide
 * from MyApplication.Image_URL_Online, and a bundled drawable is used on failure or when no image
 * exists. Both click listeners share one timestamp, so taps within 500 ms of each other are
 * dropped.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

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
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemsCategoryMenuRowBinding;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

import store_app_interface.Constant;

public class Two_Fragment_Category_Adapter extends RecyclerView.Adapter<Two_Fragment_Category_Adapter.ViewHolder> {

    private List<Category_Model.ChildrenBeanXXXX> category_models;
    private Context context;
    /**
     * Time of the last accepted tap, shared by every row and both listeners, so a tap on any row
     * within 500 ms of the previous accepted one is ignored; for example, taps at 1000 ms and 1300
     * ms differ by 300, so the second is dropped.
     */
    private long mLastClickTime = 0;
    /**
     * Created without a Looper argument, so it posts to the thread that constructed the adapter;
     * the image failure callback uses it to start the fallback load there.
     */
    private Handler handler = new Handler();

    public Two_Fragment_Category_Adapter(List<Category_Model.ChildrenBeanXXXX> CategoryModels, Context context) {
        this.context = context;
        this.category_models = CategoryModels;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        final TwoListItemsCategoryMenuRowBinding binding;

        ViewHolder(TwoListItemsCategoryMenuRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        TwoListItemsCategoryMenuRowBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.two_list_items_category_menu_row, viewGroup, false);
        return new ViewHolder(itemBinding);
    }

    private boolean hasKey(JSONObject o, String key) {
        return o != null && o.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Beverage templates get a white card behind the image.
        if (Utils.IsBeverageTemplate()) {
            holder.binding.contImage.setCardBackgroundColor(context.getResources().getColor(R.color.white));
        }

        String name;

        new PreferenceHelper(context);

        // The translations are serialized to JSON and passed to Utility.getTranslations. When it
        // reports that the default should be used, the model's own name is taken, with null shown
        // as an empty string; otherwise the translated name is used.
        String json = new Gson().toJson(category_models.get(position).getTranslations());

        if (Utility.getTranslations(json, context).isSetDefault()) {
            if (category_models.get(position).getName() != null) {
                name = category_models.get(position).getName();
            } else {
                name = "";
            }
        } else {
            name = Utility.getTranslations(json, context).getName();
        }


        // Example label: a category named Shoes with count 12 reads "Shoes ( 12 )".
        holder.binding.categoryName.setText(name + " ( " + category_models.get(position).getCount() + " )");



        // Clearing the adapter first keeps a recycled row from showing the previous category's
        // subcategories.
        holder.binding.subCategoryRecycler.setAdapter(null);
        if(category_models.get(position).getChildren() != null){
            if (!category_models.get(position).getChildren().isEmpty()) {
                holder.binding.categoryArrow.setVisibility(View.GONE);
                // The arrow starts hidden and turns visible only if some child has a count above
                // zero. For each such child, a fresh sub-adapter over the whole children list is
                // set. With counts [0, 3, 5] the adapter is built twice and the arrow ends
                // visible, while [0, 0] leaves no adapter and no arrow.
                for (int i = 0; i < category_models.get(position).getChildren().size(); i++) {
                    if (category_models.get(position).getChildren().get(i).getCount() > 0) {
                        holder.binding.subCategoryRecycler.setHasFixedSize(true);
                        holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                        if (category_models.get(position).getChildren() != null) {
                            Two_Fragment_Category_Sub_Adapter category_sub_adapter = new Two_Fragment_Category_Sub_Adapter
                                    (category_models.get(position).getChildren(), context, category_models.get(position).getCode());
                            holder.binding.subCategoryRecycler.setAdapter(category_sub_adapter);
                        }
                        holder.binding.categoryArrow.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                holder.binding.categoryArrow.setVisibility(View.GONE);
            }
        }else{
            holder.binding.categoryArrow.setVisibility(View.GONE);
        }




        holder.binding.categoryPic.layout(0, 0, 0, 0);

        if (category_models.get(position).getImages() != null && !category_models.get(position).getImages().isEmpty()) {
            // Loads the first image path appended to the base URL. Returning false from both
            // callbacks leaves Glide's default handling in place, and on failure the dyn_cat
            // drawable is loaded into the same view through the handler.
            Glide.with(context).load(MyApplication.Image_URL_Online + category_models.get(position).getImages().get(0))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            handler.post(() -> Glide.with(context).load(R.drawable.dyn_cat).into(holder.binding.categoryPic));
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).into(holder.binding.categoryPic);
        } else {
            // Categories without images show dyn_cat_white instead.
            Glide.with(context).load(R.drawable.dyn_cat_white).into(holder.binding.categoryPic);
        }


        // The samirandali store type puts the image on a gray background with 10 px padding on
        // each side.
        if (Constant.type == ConstantEnum.Type.samirandali) {
            holder.binding.contImage.setBackgroundColor(context.getResources().getColor(R.color.gray));
            holder.binding.categoryPic.setPadding(10, 10, 10, 10);
        }



        // A final copy of name is needed because the click lambdas capture it.
        String finalName = name;
        holder.binding.mainCategoryLayout.setOnClickListener(v -> {
            // Preventing multiple clicks, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // The arrow's visibility, set during binding, decides the action: with subcategories a
            // tap only toggles the nested list and opens nothing.
            if (holder.binding.categoryArrow.getVisibility() == View.VISIBLE) {
                if (holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE) {
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                } else {
                    holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }
            } else {


                // The extra keys, including the spelling "tittle", are what the opened activity
                // receives; IMAGE_PATH is added only when the category has at least one image.
                Intent intent = new Intent(context, Two_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Category");

                intent.putExtra("product_code", category_models.get(position).getCode());
                intent.putExtra("tittle", finalName);

                if (category_models.get(position).getImages() != null && !category_models.get(position).getImages().isEmpty()) {
                    intent.putExtra("IMAGE_PATH", MyApplication.Image_URL_Online + category_models.get(position).getImages().get(0));
                }
                context.startActivity(intent);
            }
        });


        // Tapping the name always opens the category page, even when the row has subcategories,
        // and it shares the same 500 ms guard as the row.
        holder.binding.categoryName.setOnClickListener(v -> {
            // Preventing multiple clicks, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(context, Two_MainCategoryActivity.class);
            intent.putExtra("productDetails", "Category");

            intent.putExtra("product_code", category_models.get(position).getCode());
            intent.putExtra("tittle", finalName);

            if (category_models.get(position).getImages() != null && !category_models.get(position).getImages().isEmpty()) {
                intent.putExtra("IMAGE_PATH", MyApplication.Image_URL_Online + category_models.get(position).getImages().get(0));
            }
            context.startActivity(intent);
        });

        // Applies pending binding changes now instead of on the next frame, so the row is complete
        // before it is measured.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return category_models.size();
    }


}
