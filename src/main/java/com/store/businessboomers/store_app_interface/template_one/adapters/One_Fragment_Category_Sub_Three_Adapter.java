/*
 * Shows one level of a nested category tree in a RecyclerView. Each row shows a name, the item
 * count and the first image. When at least one child has a positive count, the row also holds an
 * inner list driven by One_Fragment_Category_Sub_Four_Adapter and shows an arrow. Tapping a row
 * with the arrow shows or hides that inner list; otherwise the tap opens One_MainCategoryActivity
 * with the category code and name. Tapping the name always opens that activity. All listeners
 * share one 500 ms debounce timestamp kept on the adapter.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

import android.annotation.SuppressLint;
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
import com.store.businessboomers.store_app_interface.databinding.ListItemsCategorySubThreeBinding;
import com.store.businessboomers.store_app_interface.template_one.ui.filter.One_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class One_Fragment_Category_Sub_Three_Adapter extends RecyclerView.Adapter<One_Fragment_Category_Sub_Three_Adapter.ViewHolder> {
    private Context context;
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX> fragment_category_models;
    /**
     * Shared by every row's listeners, so a tap anywhere in this list within 500 ms of the last
     * accepted tap is ignored.
     */
    private long mLastClickTime = 0;

    One_Fragment_Category_Sub_Three_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX> fragment_category_models, Context context) {
        this.context = context;
        this.fragment_category_models = fragment_category_models;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemsCategorySubThreeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_items_category_sub_three, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Returns false for a null object instead of throwing.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        String name;
        Gson gson = new Gson();
        // The translations are serialized to JSON so Utility.getTranslations can read them; if
        // isSetDefault is true the model's own name is used, with null turned into an empty
        // string.
        String jsonString = gson.toJson(fragment_category_models.get(position).getTranslations());
        boolean isNameDefault = Utility.getTranslations(jsonString, context).isSetDefault();
        if (isNameDefault) {
            if (fragment_category_models.get(position).getName() != null) {
                name = fragment_category_models.get(position).getName();
            } else {
                name = "";
            }
        } else {
            name = Utility.getTranslations(jsonString, context).getName();
        }
        // For a name "Shoes" and count 12 the label reads "Shoes ( 12 )".
        holder.binding.categoryName.setText(name + " ( " + fragment_category_models.get(position).getCount() + " )");
        if (fragment_category_models.get(position).getChildren() != null) {
            if (!fragment_category_models.get(position).getChildren().isEmpty()) {
                // Holders are recycled, so the arrow is hidden and any old inner adapter is
                // cleared before this row's children are checked.
                holder.binding.categoryArrow.setVisibility(View.GONE);
                holder.binding.subCategoryRecycler.setAdapter(null);
                // Each child with a count above zero installs a new adapter over the whole
                // children list, not only the matching children, and makes the arrow visible. For
                // child counts [0, 3] only i = 1 does this. If every count is 0, the arrow stays
                // gone and no inner adapter is set.
                for (int i = 0; i < fragment_category_models.get(position).getChildren().size(); i++) {
                    if (fragment_category_models.get(position).getChildren().get(i).getCount() > 0) {
                        holder.binding.subCategoryRecycler.setHasFixedSize(true);
                        holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                        if (fragment_category_models.get(position).getChildren() != null) {
                            One_Fragment_Category_Sub_Four_Adapter fragment_category_sub_adapter = new One_Fragment_Category_Sub_Four_Adapter(fragment_category_models.get(position).getChildren(), context);
                            holder.binding.subCategoryRecycler.setAdapter(fragment_category_sub_adapter);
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
        // getImages() must not be null here; the first image path is appended to the base URL, and
        // an empty list loads the noimage drawable.
        if (!fragment_category_models.get(position).getImages().isEmpty()) {
            Glide.with(context).load(Utils.getImageURL() + fragment_category_models.get(position).getImages().get(0)).into(holder.binding.categoryPic);
        } else {
            Glide.with(context).load(R.drawable.noimage).into(holder.binding.categoryPic);
        }
        // Copied into an effectively final local so the click lambdas can capture it.
        String finalName = name;
        holder.binding.mainCategoryLayout.setOnClickListener(v -> {
            // Taps less than 500 ms after the previous accepted tap are dropped.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The arrow's visibility, set during binding, decides whether the tap toggles the
            // inner list or opens the category screen.
            if (holder.binding.categoryArrow.getVisibility() == View.VISIBLE) {
                if (holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE) {
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                } else {
                    holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }
            } else {
                // The extra keys, including "tittle", must match those read by the receiving
                // activity.
                Intent intent = new Intent(context, One_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Category");
                // Uses the position captured when the row was bound.
                intent.putExtra("product_code", fragment_category_models.get(position).getCode());
                intent.putExtra("tittle", finalName);
                context.startActivity(intent);
            }
        });
        // Unlike the row tap, a tap on the name always opens the category screen, even when the
        // row has visible children.
        holder.binding.categoryName.setOnClickListener(v -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(context, One_MainCategoryActivity.class);
            intent.putExtra("productDetails", "Category");
            intent.putExtra("product_code", fragment_category_models.get(position).getCode());
            intent.putExtra("tittle", finalName);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return fragment_category_models.size();
    }

    /**
     * Keeps the data binding so onBindViewHolder can reach the row's views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemsCategorySubThreeBinding binding;

        ViewHolder(ListItemsCategorySubThreeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
