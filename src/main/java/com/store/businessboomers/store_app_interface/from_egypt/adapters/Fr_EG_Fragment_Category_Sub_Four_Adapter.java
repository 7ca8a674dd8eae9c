/*
 * Shows the category level whose items are ChildrenBean, nested under ChildrenBeanX, as one row
 * per item with a name-and-count label, a picture loaded by Glide and a tap that opens
 * Fr_EG_MainCategoryActivity. Rows have no inner list, so every accepted tap on the row layout
 * starts the activity with the item's code and displayed name. One click timestamp per adapter
 * keeps accepted taps at least 500 ms apart.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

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
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemsCategorySubFourBinding;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class Fr_EG_Fragment_Category_Sub_Four_Adapter extends RecyclerView.Adapter<Fr_EG_Fragment_Category_Sub_Four_Adapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference, so changes made by the caller need a notify call before the rows update.
     */
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> fragment_category_models;
    /**
     * Time of the last accepted click, shared by the listeners of all rows.
     */
    private long mLastClickTime = 0;

    Fr_EG_Fragment_Category_Sub_Four_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> fragmentCategoryModels, Context context) {
        this.context = context;
        this.fragment_category_models = fragmentCategoryModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrEgListItemsCategorySubFourBinding BINDING = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.fr_eg_list_items_category_sub_four, parent, false);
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
            // A null raw name leaves NAME as the empty string.
            if (fragment_category_models.get(position).getName() != null){
                NAME = fragment_category_models.get(position).getName();
            }
        }else {
            NAME = Utility.getTranslations(Translations, context).getName();
        }

        // The count is always appended, so a count of 0 still shows as " ( 0 )" after the name.
        holder.binding.categoryName.setText(NAME+" ( "+String.valueOf(fragment_category_models.get(position).getCount()) +" )");
        // Only the first image is loaded, and rows without images get the noimage drawable so a
        // recycled view loses its old picture.
        if (!fragment_category_models.get(position).getImages().isEmpty()){
            Glide.with(context).load(Utils.getImageURL()+fragment_category_models.get(position).getImages().get(0)).into(holder.binding.categoryPic);
        }else {
            Glide.with(context).load(R.drawable.noimage).into(holder.binding.categoryPic);
        }

        String finalNAME = NAME;
        holder.binding.mainCategoryLayout.setOnClickListener(v -> {
            // With a tap accepted at 2000 ms, a tap at 2400 is ignored (400 < 500) and the stored
            // time stays 2000, so a tap at 2500 is accepted.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(context, Fr_EG_MainCategoryActivity.class);
            intent.putExtra("productDetails", "Category");
            intent.putExtra("product_code",fragment_category_models.get(position).getCode());
            // The title extra is the bare name, without the count shown in the label.
            intent.putExtra("tittle", finalNAME);

            context.startActivity(intent);
        });

    }


    @Override
    public int getItemCount() {
        return fragment_category_models.size();
    }




    /**
     * Holds the row binding so that binding can reach the label, picture and layout directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        final FrEgListItemsCategorySubFourBinding binding;

        ViewHolder(FrEgListItemsCategorySubFourBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
