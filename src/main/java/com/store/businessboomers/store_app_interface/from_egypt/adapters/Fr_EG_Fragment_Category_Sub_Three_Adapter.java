/*
 * A RecyclerView adapter for third-level category rows. Each row shows a localized name with its
 * count and an image. If any child has a positive count, the row also gets a nested list built by
 * Fr_EG_Fragment_Category_Sub_Four_Adapter, and tapping the row expands or collapses that list.
 * Tapping a row without such children, or tapping any name, opens Fr_EG_MainCategoryActivity with
 * the category's code and name. Both tap handlers share one timestamp, so a tap on either ignores
 * further taps for 500 ms.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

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
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemsCategorySubThreeBinding;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class Fr_EG_Fragment_Category_Sub_Three_Adapter extends RecyclerView.Adapter<Fr_EG_Fragment_Category_Sub_Three_Adapter.ViewHolder> {
    private Context context;
    /**
     * Stored as passed; getItemCount and every bind index into it, so it must not be null.
     */
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX> fragment_category_models;
    /**
     * One value for the whole adapter, shared by every row and both listeners, so a tap on one row
     * also ignores a tap on another row within 500 ms.
     */
    private long mLastClickTime = 0;

    Fr_EG_Fragment_Category_Sub_Three_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX> fragment_category_models, Context context) {
        this.context = context;
        this.fragment_category_models = fragment_category_models;
    }

    @NonNull
    @Override
    public Fr_EG_Fragment_Category_Sub_Three_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrEgListItemsCategorySubThreeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fr_eg_list_items_category_sub_three, parent, false);
        return new ViewHolder(binding);
    }

    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final Fr_EG_Fragment_Category_Sub_Three_Adapter.ViewHolder holder, final int position) {
        new PreferenceHelper(context);
        // The translations are serialized to JSON because Utility.getTranslations takes a JSON
        // string; it is parsed again for the name when the default flag is off.
        String main = new Gson().toJson(fragment_category_models.get(position).getTranslations());
        String category_name;
        // When the parsed translation is marked default, the model's own name is used and a null
        // name becomes an empty string; otherwise the translated name is used.
        if(Utility.getTranslations(main, context).isSetDefault()){
            if(fragment_category_models.get(position).getName() !=null){
                category_name = ""+ fragment_category_models.get(position).getName();
            }else{
                category_name = "";
            }
        }else {
            category_name = Utility.getTranslations(main, context).getName();
        }
        // For example, the name "Shoes" with count 12 shows as "Shoes ( 12 )".
        holder.binding.categoryName.setText(category_name + " ( " + fragment_category_models.get(position).getCount() + " )");
        // The arrow and nested adapter are reset first because holders are recycled, so a row
        // reused from one with children would otherwise keep them.
        holder.binding.categoryArrow.setVisibility(View.GONE);
        holder.binding.subCategoryRecycler.setAdapter(null);
        if (fragment_category_models.get(position).getChildren() != null) {
            if (!fragment_category_models.get(position).getChildren().isEmpty()) {
                // The loop sets the arrow and a fresh nested adapter for each child with a
                // positive count, so with counts 0, 3, 5 two adapters are made and the last one
                // stays. The full children list is passed to it, zero-count children included.
                for (int i = 0; i < fragment_category_models.get(position).getChildren().size(); i++) {
                    if (fragment_category_models.get(position).getChildren().get(i).getCount() > 0) {
                        holder.binding.subCategoryRecycler.setHasFixedSize(true);
                        holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                        if (fragment_category_models.get(position).getChildren() != null) {
                            Fr_EG_Fragment_Category_Sub_Four_Adapter category_sub_four_adapter = new Fr_EG_Fragment_Category_Sub_Four_Adapter(fragment_category_models.get(position).getChildren(), context);
                            holder.binding.subCategoryRecycler.setAdapter(category_sub_four_adapter);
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
        // getImages must not be null. The first image path is appended to Utils.getImageURL(); an
        // empty list loads the bundled placeholder.
        if (!fragment_category_models.get(position).getImages().isEmpty()) {
            Glide.with(context).load(Utils.getImageURL() + fragment_category_models.get(position).getImages().get(0)).into(holder.binding.categoryPic);
        } else {
            Glide.with(context).load(R.drawable.noimage).into(holder.binding.categoryPic);
        }
        // An effectively final copy so the click lambdas can capture the resolved name.
        String finalCategory_name = category_name;
        holder.binding.mainCategoryLayout.setOnClickListener(v -> {

            // Ignore taps within 500 ms of the previous one
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();
            // The arrow's visibility, set during bind, decides the action: rows with a visible
            // arrow toggle their nested list, and the rest open the category screen.
            if (holder.binding.categoryArrow.getVisibility() == View.VISIBLE) {
                if (holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE) {
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                } else {
                    holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }
            } else {
                Intent intent = new Intent(context, Fr_EG_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Category");
                // The bound position is captured by the lambda. The extra keys, spelled "tittle"
                // included, must match what Fr_EG_MainCategoryActivity reads.
                intent.putExtra("product_code", fragment_category_models.get(position).getCode());
                intent.putExtra("tittle", finalCategory_name);
                context.startActivity(intent);

            }
        });
        // Unlike the row tap, a tap on the name always opens the category screen, even for rows
        // that have a nested list.
        holder.binding.categoryName.setOnClickListener(v -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(context, Fr_EG_MainCategoryActivity.class);
            intent.putExtra("productDetails", "Category");
            intent.putExtra("product_code", fragment_category_models.get(position).getCode());
            intent.putExtra("tittle", finalCategory_name);
            context.startActivity(intent);

        });

    }


    @Override
    public int getItemCount() {
        return fragment_category_models.size();
    }


    /**
     * Keeps the inflated binding so bind can reach the row's views without looking them up.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final FrEgListItemsCategorySubThreeBinding binding;

        ViewHolder(FrEgListItemsCategorySubThreeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
