/*
 * Builds a category list where each row shows a name with its product count and the category's
 * first image. When any child has products, the row also gets an arrow and a nested list from
 * Three_Fragment_Category_Sub_Adapter. onBindViewHolder resolves the name, sets up the nested
 * list, starts the image load and attaches two tap handlers. Tapping the row either folds the
 * nested list or opens Three_MainCategoryActivity, while tapping the name always opens it. Both
 * handlers share one last-tap time across the adapter, so any tap within half a second of the last
 * accepted one is ignored.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.databinding.ListItemsCategoryMenuRowBinding;
import com.store.businessboomers.store_app_interface.template_three.ui.filter.Three_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class Three_Fragment_Category_Adapter extends RecyclerView.Adapter<Three_Fragment_Category_Adapter.ViewHolder> {
    private Context context;
    /**
     * Elapsed-realtime stamp of the last accepted tap, shared by both listeners on all rows.
     */
    private long mLastClickTime = 0;
    /**
     * The no-argument Handler is bound to the looper of the thread that created the adapter. It is
     * used to post the fallback image load after a failed request.
     */
    private Handler handler = new Handler();
    private List<Category_Model.ChildrenBeanXXXX> category_models;


    public Three_Fragment_Category_Adapter(List<Category_Model.ChildrenBeanXXXX> CategoryModels, Context context) {
        this.context = context;
        this.category_models = CategoryModels;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemsCategoryMenuRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_items_category_menu_row, parent, false);
        return new ViewHolder(binding);
    }

    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        String name = "";
        String jsonString = new Gson().toJson(category_models.get(position).getTranslations());
        // When the translation result has its default flag set, the model's own name is shown,
        // with null turned into an empty string. Otherwise the translated name is used.
        if (Utility.getTranslations(jsonString,context).isSetDefault()){
            if (category_models.get(position).getName()!=null){
                name = category_models.get(position).getName();
            }else {
                name = "";
            }
        }else {
            name = Utility.getTranslations(jsonString,context).getName();
        }

        // The label is the name plus the count, for example 'Bags ( 7 )'.
        holder.binding.categoryName.setText(name + " ( " + category_models.get(position).getCount() + " )");

        // The nested list starts hidden on every bind, so a reused row never appears already
        // unfolded.
        holder.binding.subCategoryRecycler.setVisibility(View.GONE);
        if (category_models.get(position).getChildren() != null) {
            if (!category_models.get(position).getChildren().isEmpty()) {
                // The arrow is hidden first and turned on only if some child has a count above
                // zero. Children with counts 0, 0 and 4 show it; all zeros keep it hidden. The
                // nested adapter receives the full children list and this category's code, so
                // zero-count children are passed along too.
                holder.binding.categoryArrow.setVisibility(View.GONE);
                for (int i = 0; i < category_models.get(position).getChildren().size(); i++) {

                    if (category_models.get(position).getChildren().get(i).getCount() > 0) {
                        holder.binding.subCategoryRecycler.setHasFixedSize(true);
                        holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                        if (category_models.get(position).getChildren() != null) {
                            Three_Fragment_Category_Sub_Adapter adapter = new Three_Fragment_Category_Sub_Adapter(category_models.get(position).getChildren(), context, category_models.get(position).getCode());
                            holder.binding.subCategoryRecycler.setAdapter(adapter);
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


        holder.binding.categoryPic.layout(0, 0, 0, 0);

        // The picture URL is the first image entry appended to Utils.getImageURL(). An empty image
        // list shows the white category icon instead.
        if (!category_models.get(position).getImages().isEmpty()) {
            Glide.with(context).
                    load(Utils.getImageURL() + category_models.get(position).getImages().get(0))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // On a failed load, the fallback icon is posted through the handler,
                            // so the new Glide request starts after the failure callback returns.
                            // Returning false keeps Glide's own failure handling.
                            handler.post(() -> Glide.with(context).load(R.drawable.dyn_cat).into(holder.binding.categoryPic));
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide put the loaded image on the view as
                            // usual.
                            return false;
                        }
                    })
                    .into(holder.binding.categoryPic);
        } else {
            Glide.with(context)
                    .load(R.drawable.dyn_cat_white)
                    .into(holder.binding.categoryPic);
        }


        // name is reassigned above, so the lambdas need this effectively final copy to capture it.
        String finalName = name;
        holder.binding.mainCategoryLayout.setOnClickListener(view -> {
            // With a tap accepted at 5000 ms elapsed, another at 5400 ms is dropped and one at
            // 5600 ms is handled.
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // While the arrow shows, a row tap only toggles the nested list and never opens a
            // screen; opening is left to the name label.
            if (holder.binding.categoryArrow.getVisibility() == View.VISIBLE) {
                if (holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE) {
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                } else {
                    holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }
            } else {
                Intent intent = new Intent(context, Three_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Category");
                intent.putExtra("product_code", category_models.get(position).getCode());
                intent.putExtra("tittle", finalName);
                // IMAGE_PATH is added only when there is at least one image. It carries the same
                // full URL used for the row picture.
                if (category_models.get(position).getImages() != null && !category_models.get(position).getImages().isEmpty()) {
                    intent.putExtra("IMAGE_PATH", Utils.getImageURL() + category_models.get(position).getImages().get(0));
                }
                context.startActivity(intent);
            }


        });

        holder.binding.categoryName.setOnClickListener(view -> {
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The name label skips the arrow check, so it opens the category screen even for rows
            // that have a nested list.
            Intent intent = new Intent(context, Three_MainCategoryActivity.class);
            intent.putExtra("productDetails", "Category");
            intent.putExtra("product_code", category_models.get(position).getCode());
            intent.putExtra("tittle", finalName);
            if (category_models.get(position).getImages() != null && !category_models.get(position).getImages().isEmpty()) {
                intent.putExtra("IMAGE_PATH", Utils.getImageURL() + category_models.get(position).getImages().get(0));
            }
            context.startActivity(intent);

        });


        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        return category_models.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        final ListItemsCategoryMenuRowBinding binding;

        ViewHolder(ListItemsCategoryMenuRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
