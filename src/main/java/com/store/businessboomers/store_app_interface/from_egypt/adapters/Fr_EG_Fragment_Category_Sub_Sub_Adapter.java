/*
 * Shows the subcategory level made of ChildrenBeanXX items. Each row can expand into an inner list
 * that Fr_EG_Fragment_Category_Sub_Three_Adapter builds from that item's children. Binding first
 * clears the arrow and the inner adapter, then sets both again only if some child has a positive
 * count, and sets the label and the Glide picture. A tap on the row layout toggles the inner list
 * when the arrow is shown and otherwise opens Fr_EG_MainCategoryActivity, while a tap on the name
 * always opens it. Both listeners share one click timestamp per adapter.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemsCategorySubTwoBinding;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class Fr_EG_Fragment_Category_Sub_Sub_Adapter extends RecyclerView.Adapter<Fr_EG_Fragment_Category_Sub_Sub_Adapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference, so changes made by the caller need a notify call before the rows update.
     */
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> fragment_category_models;
    /**
     * Time of the last accepted click; both listeners on every row read and write it.
     */
    private long mLastClickTime = 0;

    /**
     * Package-private, so only code in this package can create it.
     */
    Fr_EG_Fragment_Category_Sub_Sub_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> fragmentCategoryModels, Context context) {
        this.context = context;
        this.fragment_category_models = fragmentCategoryModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrEgListItemsCategorySubTwoBinding BINDING = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.fr_eg_list_items_category_sub_two, parent, false);
        return new ViewHolder(BINDING);
    }

    /**
     * Returns false for a null object instead of throwing; otherwise reports whether the key is
     * present.
     */
    private boolean hasKey(JSONObject jsonObject, String key){
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        new PreferenceHelper(context);
        String NAME = "";
        // The translations are serialized to JSON text for Utility.getTranslations, which is
        // called once for isSetDefault and again for the translated name.
        String Translations = new Gson().toJson(fragment_category_models.get(position).getTranslations());
        if (Utility.getTranslations(Translations, context).isSetDefault()){
            // A null raw name leaves NAME as the empty string, so the label then starts with the
            // count.
            if (fragment_category_models.get(position).getName() != null){
                NAME = fragment_category_models.get(position).getName();
            }
        }else {
            NAME = Utility.getTranslations(Translations, context).getName();
        }

        // The label is the name followed by the count in brackets: name "Bags" with count 3 gives
        // "Bags ( 3 )".
        holder.binding.categoryName.setText(NAME+" ( "+String.valueOf(fragment_category_models.get(position).getCount()) +" )");
        // The arrow and the inner adapter are reset before the children check, so a recycled
        // holder does not keep the previous item's nested list or arrow.
        holder.binding.categoryArrow.setVisibility(View.GONE);
        holder.binding.subCategoryRecycler.setAdapter(null);
        if (fragment_category_models.get(position).getChildren() != null) {
            if (!fragment_category_models.get(position).getChildren().isEmpty()){
                // Each child with a positive count sets the same layout manager and adapter again,
                // so a single such child is enough to show the arrow.
                for (int i=0; i < fragment_category_models.get(position).getChildren().size(); i++){
                    if (fragment_category_models.get(position).getChildren().get(i).getCount() > 0){
                        holder.binding.subCategoryRecycler.setHasFixedSize(true);
                        holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                        if (fragment_category_models.get(position).getChildren() != null) {
                            // The inner adapter gets the full children list, including children
                            // whose count is zero.
                            Fr_EG_Fragment_Category_Sub_Three_Adapter fragment_category_sub_Three_adapter = new Fr_EG_Fragment_Category_Sub_Three_Adapter(fragment_category_models.get(position).getChildren(), context);
                            holder.binding.subCategoryRecycler.setAdapter(fragment_category_sub_Three_adapter);
                        }
                            holder.binding.categoryArrow.setVisibility(View.VISIBLE);
                    }
                }
            }else {
                holder.binding.categoryArrow.setVisibility(View.GONE);
            }
        }else {
            holder.binding.categoryArrow.setVisibility(View.GONE);
        }

        // Only the first image is loaded, and rows without images get the noimage drawable so a
        // recycled view loses its old picture.
        if (!fragment_category_models.get(position).getImages().isEmpty()){
            Glide.with(context).load(Utils.getImageURL()+fragment_category_models.get(position).getImages().get(0)).into(holder.binding.categoryPic);
        }else {
            Glide.with(context).load(R.drawable.noimage).into(holder.binding.categoryPic);
        }

        String finalNAME = NAME;
        holder.binding.mainCategoryLayout.setOnClickListener(v -> {
            // After a tap accepted at 1000 ms, a tap at 1300 is ignored (300 < 500) and one at
            // 1600 is accepted (600).
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The arrow's visibility, set during binding, decides the action: with an arrow the
            // tap switches the inner list between VISIBLE and GONE, and without one it opens the
            // category screen.
            if (holder.binding.categoryArrow.getVisibility() == View.VISIBLE){
                if (holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE){
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                }else {
                    holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }
            }else {
                Intent intent = new Intent(context, Fr_EG_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Category");
                intent.putExtra("product_code",fragment_category_models.get(position).getCode());
                // The title extra is the bare name, without the count suffix that the label shows.
                intent.putExtra("tittle", finalNAME);

                context.startActivity(intent);
            }
        });

        // The name opens the category screen even when the row has an arrow. It shares the
        // debounce time with the row listener, so only one action from either listener is accepted
        // per 500 ms.
        holder.binding.categoryName.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(context, Fr_EG_MainCategoryActivity.class);
            intent.putExtra("productDetails", "Category");
            intent.putExtra("product_code",fragment_category_models.get(position).getCode());
            intent.putExtra("tittle", finalNAME);

            context.startActivity(intent);
        });

    }


    @Override
    public int getItemCount() {
        return fragment_category_models.size();
    }




    /**
     * Holds the row binding so that binding can reach the label, arrow, picture and inner list
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        final FrEgListItemsCategorySubTwoBinding binding;

        ViewHolder(FrEgListItemsCategorySubTwoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
