/*
 * Renders the top level of a category tree as RecyclerView rows. Each row shows a localized name
 * with its product count and an image. When at least one child has products, the row also gets an
 * arrow and a nested list that can expand. onBindViewHolder builds the title, attaches a
 * Fragment_Category_Sub_Adapter to the row's inner recycler, loads the image with Glide and sets
 * two click listeners. Tapping the row toggles the nested list when the arrow shows and otherwise
 * opens MainCategoryActivity; tapping the name always opens it. Both listeners share one
 * adapter-wide timestamp that drops taps arriving within 500 ms of the last accepted one.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.store.businessboomers.store_app_interface.databinding.ListItemsCategoryMenuRowBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

import store_app_interface.Constant;

public class Fragment_Category_Adapter extends RecyclerView.Adapter<Fragment_Category_Adapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list is stored as given, not copied, so getItemCount and each bind read
     * whatever that list holds at the time.
     */
    private List<Category_Model.ChildrenBeanXXXX> category_models;

    public Fragment_Category_Adapter(List<Category_Model.ChildrenBeanXXXX> CategoryModels, Context context) {
        this.context = context;
        this.category_models = CategoryModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemsCategoryMenuRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_items_category_menu_row, parent, false);
        return new ViewHolder(binding);
    }

    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    /**
     * The handler uses the looper of the thread that builds the adapter. The image-failure
     * fallback is posted here, so the second Glide load starts only after the failing request's
     * callback has returned.
     */
    private Handler handler = new Handler();

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The template check is global, so every row gets the same white card in the beverage
        // template; otherwise the layout's own card color stays.
        if (Utils.IsBeverageTemplate()) {
            holder.binding.contImage.setCardBackgroundColor(context.getResources().getColor(R.color.white));
        }
        String title = "";
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        Gson gson = new Gson();
        // The translations are serialized to JSON and handed to Utility.getTranslations, once for
        // the default flag and once more for the name. When the default is set the raw name is
        // used, and a null name leaves the title empty.
        String json = gson.toJson(category_models.get(position).getTranslations());
        if (Utility.getTranslations(json, context).isSetDefault()) {
            if (category_models.get(position).getName() != null) {
                title = category_models.get(position).getName();
            }
        } else {
            title = Utility.getTranslations(json, context).getName();
        }
        // For a category named "Shoes" with a count of 12, the label reads "Shoes ( 12 )".
        holder.binding.categoryName.setText(title + " ( " + category_models.get(position).getCount() + " )");
        // The nested list is hidden again on every bind, so a recycled row never shows a list left
        // expanded by an earlier position.
        holder.binding.subCategoryRecycler.setVisibility(View.GONE);
        if (category_models.get(position).getChildren() != null) {
            if (!category_models.get(position).getChildren().isEmpty()) {
                // The arrow starts hidden and becomes visible only when at least one child has a
                // count above zero. That same check attaches the sub-adapter, which receives the
                // whole child list together with this category's code.
                holder.binding.categoryArrow.setVisibility(View.GONE);
                for (int i = 0; i < category_models.get(position)
                        .getChildren().size(); i++) {
                    if (category_models.get(position).getChildren().get(i).getCount() > 0) {
                        holder.binding.subCategoryRecycler.setHasFixedSize(true);
                        holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(this.context));

                        if (category_models.get(position).getChildren() != null) {
                            Fragment_Category_Sub_Adapter mAdapter = new Fragment_Category_Sub_Adapter(category_models.get(position).getChildren(), context, category_models.get(position).getCode());
                            holder.binding.subCategoryRecycler.setAdapter(mAdapter);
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
        // This sets the image view's bounds to zero size before the new load; the next layout pass
        // gives the view its real size again.
        holder.binding.categoryPic.layout(0, 0, 0, 0);
        // Only the first image is used, prefixed with the shared image base URL. A row with no
        // images gets the bundled placeholder instead.
        if (!category_models.get(position).getImages().isEmpty()) {
            Glide.with(context).load(Utils.getImageURL() + category_models.get(position).getImages().get(0)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Fall back to the default category image
                    handler.post(() -> Glide.with(context).load(R.drawable.dyn_cat).into(holder.binding.categoryPic));
                    // Returning false lets Glide finish its own failure handling on the target,
                    // while the fallback load runs separately through the handler.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false keeps Glide's normal delivery of the loaded image into the
                    // view.
                    return false;
                }
            }).into(holder.binding.categoryPic);
        } else {
            Glide.with(context).load(R.drawable.dyn_cat_white).into(holder.binding.categoryPic);
        }
        // For this build type the card gets a gray background, and the image gets 10 px of padding
        // on each side.
        if (Constant.type == ConstantEnum.Type.samirandali) {
            holder.binding.contImage.setBackgroundColor(context.getResources().getColor(R.color.gray));
            holder.binding.categoryPic.setPadding(10, 10, 10, 10);
        }
        // The title is copied into an effectively final local so the click lambdas below can
        // capture it.
        String finalTitle = title;
        holder.binding.mainCategoryLayout.setOnClickListener(view -> {
            // mLastClickTime is shared by every row and by both listeners, so a tap anywhere
            // within 500 ms of the last accepted tap is ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The arrow's visibility was fixed at bind time and decides what a tap does. A row
            // with counted children expands or collapses; any other row opens its category.
            if (holder.binding.categoryArrow.getVisibility() == View.VISIBLE) {
                if (holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE) {
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                } else {
                    holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }
            } else {
                Intent intent = new Intent(context, MainCategoryActivity.class);
                intent.putExtra("productDetails", "Category");
                // The extras are a fixed "Category" marker, the category code and the title under
                // the key "tittle". When the category has images, the full URL of the first one is
                // added as well.
                intent.putExtra("product_code", category_models.get(position).getCode());
                intent.putExtra("tittle", finalTitle);
                if (category_models.get(position).getImages() != null && !category_models.get(position).getImages().isEmpty())
                    intent.putExtra("IMAGE_PATH", Utils.getImageURL() + category_models.get(position).getImages().get(0));
                context.startActivity(intent);
            }
        });

        // Unlike a tap on the row, a tap on the name always opens the category screen, even when
        // the row has a nested list.
        holder.binding.categoryName.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            {
                Intent intent = new Intent(context, MainCategoryActivity.class);
                intent.putExtra("productDetails", "Category");
                intent.putExtra("product_code", category_models.get(position).getCode());
                intent.putExtra("tittle", finalTitle);
                if (category_models.get(position).getImages() != null && !category_models.get(position).getImages().isEmpty())
                    intent.putExtra("IMAGE_PATH", Utils.getImageURL() + category_models.get(position).getImages().get(0));
                context.startActivity(intent);

            }
        });
        // This applies the pending binding changes now, so the row is complete before RecyclerView
        // measures and draws it.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return category_models.size();
    }

  
    /**
     * Because the timestamp starts at zero, the first tap passes once more than 500 ms have
     * elapsed since boot.
     */
    private long mLastClickTime = 0;

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder keeps the generated binding, so onBindViewHolder reaches every view through
         * its fields.
         */
        final ListItemsCategoryMenuRowBinding binding;

        ViewHolder(ListItemsCategoryMenuRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
