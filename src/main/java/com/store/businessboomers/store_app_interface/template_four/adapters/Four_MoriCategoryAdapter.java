/*
 * Lists category tiles in one of two modes fixed by the constructor used: the top-level
 * ChildrenBeanXXXX list when the flag is true, or the nested ChildrenBeanXXX list otherwise. Each
 * tile shows a translated name and the first image, or a placeholder drawable when there is none.
 * Tiles are orange text on black in main mode, or in nested mode when
 * Four_FrMoriCategoryView.TaxonCode is "Morisushi". Only one list is set per instance, so binding
 * and counting branch on IsMoriMain to reach it. A tap, debounced by 500 ms, reports the row
 * position to sendIndex on the view.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.databinding.ListItemsCategoryMoriRowBinding;
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_FrMoriCategoryView;

import java.util.List;

import org.json.JSONObject;

public class Four_MoriCategoryAdapter extends RecyclerView.Adapter<Four_MoriCategoryAdapter.ViewHolder> {
    private Context context;
    /**
     * Set only by the first constructor; stays null when the main-mode constructor is used.
     */
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> category_models;
    /**
     * Set only by the second constructor; stays null in nested mode.
     */
    private List<Category_Model.ChildrenBeanXXXX> category_models_Mori;
    Four_FrMoriCategoryView frMoriCategoryView;
    private long mLastClickTime = 0;
    /**
     * Chooses the list every method reads; the first constructor leaves it false.
     */
    private boolean IsMoriMain = false;

    public Four_MoriCategoryAdapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> category_models, Context context, Four_FrMoriCategoryView frMoriCategoryView) {
        this.context = context;
        this.category_models = category_models;
        this.frMoriCategoryView = frMoriCategoryView;
    }

    /**
     * Takes its arguments in a different order from the first constructor (list, view, context,
     * flag), so the flag alone selects main mode.
     */
    public Four_MoriCategoryAdapter(List<Category_Model.ChildrenBeanXXXX> category_models,Four_FrMoriCategoryView frMoriCategoryView, Context context,boolean IsMori) {
        this.context = context;
        this.category_models_Mori = category_models;
        this.frMoriCategoryView = frMoriCategoryView;
        this.IsMoriMain = IsMori;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemsCategoryMoriRowBinding listItemCategoryRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_items_category_mori_row, parent, false);
        return new ViewHolder(listItemCategoryRowBinding);
    }

    /**
     * Returns false for a null object instead of throwing.
     */
    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

            String NameByLang;
            PreferenceHelper helper = new PreferenceHelper(context);
            Gson gson = new Gson();
            // Placeholder loaded through Glide when a category's image list is empty.
            Integer Img = R.drawable.no_image;
                if (IsMoriMain) {
                    // Translations go to Utility.getTranslations as a JSON string. If the result
                    // is flagged as default, the model's own name is shown (an empty string when
                    // that is null); otherwise the translated name is shown.
                    String ch = gson.toJson(category_models_Mori.get(position).getTranslations());
                    holder.binding.categoryName.setTextColor(Color.parseColor("#FF9E18"));
                    holder.binding.myCardView.setBackgroundColor(Color.parseColor("#000000"));
                    NameByLang = Utility.getTranslations(ch, context).isSetDefault() ? (category_models_Mori.get(position).getName() != null ? category_models_Mori.get(position).getName() : "") : Utility.getTranslations(ch, context).getName();
                    holder.binding.categoryName.setText(NameByLang);
                    // Only the first image is used, and the image list must be non-null for
                    // isEmpty to work; main mode prefixes MyApplication.Image_URL_Online.
                    if (!category_models_Mori.get(position).getImages().isEmpty()) {
                        Glide.with(context).load(MyApplication.Image_URL_Online + category_models_Mori.get(position).getImages().get(0)).into(holder.binding.categoryPic);
                    } else
                        Glide.with(context).load(Img).into(holder.binding.categoryPic);
                } else {
                    String ch = gson.toJson(category_models.get(position).getTranslations());
                    // TaxonCode is a static field of the view and must be non-null here. Any other
                    // value leaves the tile's colors as they were.
                    if (Four_FrMoriCategoryView.TaxonCode.equals("Morisushi")) {
                        holder.binding.categoryName.setTextColor(Color.parseColor("#FF9E18"));
                        holder.binding.myCardView.setBackgroundColor(Color.parseColor("#000000"));
                    }
                    NameByLang = Utility.getTranslations(ch, context).isSetDefault() ? (category_models.get(position).getName() != null ? category_models.get(position).getName() : "") : Utility.getTranslations(ch, context).getName();
                    holder.binding.categoryName.setText(NameByLang);

                    if (!category_models.get(position).getImages().isEmpty()) {
                        // Nested mode builds the URL from Utils.getImageURL() instead of the
                        // main-mode prefix.
                        Glide.with(context).load(Utils.getImageURL() + category_models.get(position).getImages().get(0)).into(holder.binding.categoryPic);
                    } else
                        Glide.with(context).load(Img).into(holder.binding.categoryPic);
                }

        // The listener sends the position captured when the row was bound. The 500 ms timestamp is
        // shared by all tiles.
        holder.binding.myCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mis-clicking prevention, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                frMoriCategoryView.sendIndex(position);

            }
        });
        // Applies the binding changes at once, so the row is complete before RecyclerView measures
        // and draws it.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Counts whichever list matches the mode, because the other list is null.
        if (IsMoriMain)
            return category_models_Mori.size();
        else
            return category_models.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemsCategoryMoriRowBinding binding;

        ViewHolder(ListItemsCategoryMoriRowBinding listItemCategoryRowBinding) {
            super(listItemCategoryRowBinding.getRoot());
            binding = listItemCategoryRowBinding;

        }
    }
}
