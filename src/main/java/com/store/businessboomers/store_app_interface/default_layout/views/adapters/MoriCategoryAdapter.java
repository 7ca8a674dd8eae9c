/*
 * Shows category tiles in one of two modes chosen by the constructor: a top-level list of
 * ChildrenBeanXXXX, or a nested list of ChildrenBeanXXX. Only the list for the chosen mode is set,
 * and getItemCount and binding read just that one. Top-level tiles always use orange text on black
 * with images from MyApplication.Image_URL_Online; nested tiles take images from
 * Utils.getImageURL() and get the same colors only when FrMoriCategoryView.TaxonCode is
 * "Morisushi". A tap passes the tile's position to frMoriCategoryView.sendIndex, with taps within
 * 500 ms of the last accepted one ignored.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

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
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.FrMoriCategoryView;

import java.util.List;

import org.json.JSONObject;

public class MoriCategoryAdapter extends RecyclerView.Adapter<MoriCategoryAdapter.ViewHolder> {
    private long mLastClickTime = 0;
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> category_models;
    private List<Category_Model.ChildrenBeanXXXX> category_models_Mori;
    private Context context;
    /**
     * Set true only by the four-argument constructor; it decides which list every other method
     * reads.
     */
    private boolean IsMoriMain = false;
    FrMoriCategoryView frMoriCategoryView;

    public MoriCategoryAdapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> CategoryModels, Context context, FrMoriCategoryView frMoriCategoryView) {
        this.context = context;
        this.category_models = CategoryModels;
        this.frMoriCategoryView = frMoriCategoryView;

    }

    public MoriCategoryAdapter(List<Category_Model.ChildrenBeanXXXX> CategoryModels, FrMoriCategoryView frMoriCategoryView, Context context, boolean isMori) {
        this.context = context;
        this.category_models_Mori = CategoryModels;
        this.frMoriCategoryView = frMoriCategoryView;
        this.IsMoriMain = isMori;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemsCategoryMoriRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_items_category_mori_row, parent, false);
        return new ViewHolder(binding);
    }

    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        new PreferenceHelper(context);
        Gson gson = new Gson();

        if (IsMoriMain) {
            // Translations are serialized to JSON because Utility.getTranslations takes a JSON
            // string.
            String s = gson.toJson(category_models_Mori.get(position).getTranslations());

            holder.binding.categoryName.setTextColor(Color.parseColor("#FF9E18"));
            holder.binding.myCardView.setBackgroundColor(Color.parseColor("#000000"));
            // If the parsed translation reports isSetDefault, the model's own name is used, with
            // null shown as ""; otherwise the translated name is shown.
            String nameWithTranslate = Utility.getTranslations(s, context).isSetDefault()
                    ? category_models_Mori.get(position).getName() != null
                    ? category_models_Mori.get(position).getName() : "" : Utility.getTranslations(
                    s, context).getName();
            holder.binding.categoryName.setText(nameWithTranslate);
            // Only the first image is loaded, appended to the base URL; an empty image list shows
            // the no_image drawable.
            if (!category_models_Mori.get(position).getImages().isEmpty())
                Glide.with(context).load(MyApplication.Image_URL_Online + category_models_Mori.get(position).getImages().get(0)).into(holder.binding.categoryPic);
            else
                Glide.with(context).load(R.drawable.no_image).into(holder.binding.categoryPic);

        } else {
            String s = gson.toJson(category_models.get(position).getTranslations());

            // TaxonCode is a static field on FrMoriCategoryView, read on each bind, so the color
            // choice follows its value at that moment.
            if (FrMoriCategoryView.TaxonCode.equals("Morisushi")) {

                holder.binding.categoryName.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.myCardView.setBackgroundColor(Color.parseColor("#000000"));

            }
            // Same name choice as the top-level branch, applied to the nested model.
            String nameWithTranslate = Utility.getTranslations(s, context).isSetDefault()
                    ? category_models.get(position).getName() != null
                    ? category_models.get(position).getName() : "" : Utility.getTranslations(
                    s, context).getName();

            holder.binding.categoryName.setText(nameWithTranslate);
            // Same first-image rule, but with the base from Utils.getImageURL().
            if (!category_models.get(position).getImages().isEmpty())
                Glide.with(context).load(Utils.getImageURL() + category_models.get(position).getImages().get(0)).into(holder.binding.categoryPic);
            else
                Glide.with(context).load(R.drawable.no_image).into(holder.binding.categoryPic);

        }

        // The listener is replaced on each bind, so it always holds the position from the latest
        // bind.
        holder.binding.myCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares mLastClickTime across all tiles; for example, a tap 300 ms after an
                // accepted one is ignored, one 600 ms after goes through.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Sends the raw position; the receiver maps it to whichever list this adapter
                // shows.
                frMoriCategoryView.sendIndex(position);
            }
        });

        // Forces the binding to apply its pending changes now rather than on the next frame, so
        // the row is complete before it is measured.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {

        // Only the list for the current mode is set by the constructor, so only that one is read.
        return IsMoriMain ? category_models_Mori.size() : category_models.size();


    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the generated binding so onBindViewHolder reaches the views without findViewById.
         */
        final ListItemsCategoryMoriRowBinding binding;

        ViewHolder(ListItemsCategoryMoriRowBinding listItemCategoryRowBinding) {
            super(listItemCategoryRowBinding.getRoot());
            this.binding = listItemCategoryRowBinding;
        }
    }
}
