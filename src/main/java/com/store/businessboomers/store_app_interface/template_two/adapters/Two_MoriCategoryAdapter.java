/*
 * Binds category tiles, each with a localized name, its first image and a tap that reports the row
 * index to FrMoriCategoryView through sendIndex. The mode is fixed at construction. The first
 * constructor shows ChildrenBeanXXX entries, and the second, with isMoriMain true, shows
 * ChildrenBeanXXXX entries. IsMoriMain picks which list onBindViewHolder and getItemCount read,
 * and the other list stays null, so the flag and the supplied list must agree.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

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

public class Two_MoriCategoryAdapter extends RecyclerView.Adapter<Two_MoriCategoryAdapter.ViewHolder> {
    private Context context;
    /**
     * List read when IsMoriMain is false; only the first constructor sets it.
     */
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> category_models;
    /**
     * List read when IsMoriMain is true; only the second constructor sets it.
     */
    private List<Category_Model.ChildrenBeanXXXX> category_models_Mori;
    FrMoriCategoryView frMoriCategoryView;
    /**
     * Elapsed-realtime of the last accepted tap, shared by all tiles, so a tap on a second tile
     * within 500 ms of an accepted tap is also ignored.
     */
    private long mLastClickTime = 0;
    private boolean IsMoriMain = false;


    public Two_MoriCategoryAdapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> category_models, Context context, FrMoriCategoryView frMoriCategoryView) {
        this.context = context;
        this.category_models = category_models;
        this.frMoriCategoryView = frMoriCategoryView;
    }

    /**
     * Sets only category_models_Mori, so it serves rows only when isMoriMain is true.
     */
    public Two_MoriCategoryAdapter(List<Category_Model.ChildrenBeanXXXX> category_models_Mori, FrMoriCategoryView frMoriCategoryView, Context context, boolean isMoriMain) {
        this.context = context;
        this.category_models_Mori = category_models_Mori;
        this.frMoriCategoryView = frMoriCategoryView;
        IsMoriMain = isMoriMain;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ListItemsCategoryMoriRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_items_category_mori_row, viewGroup, false);
        return new ViewHolder(binding);
    }


    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        PreferenceHelper helper = new PreferenceHelper(context);
        Gson gson = new Gson();
        // In main mode the fixed text and card colours are always applied; in the other mode they
        // are applied only for one taxon code.
        if (IsMoriMain) {

            // The translations are turned back into a JSON string because that string is what
            // Utility.getTranslations is given. The entry it returns supplies isSetDefault() and
            // getName().
            String displayLanguagesStr = gson.toJson(category_models_Mori.get(position).getTranslations());
            String name;
            holder.binding.categoryName.setTextColor(Color.parseColor("#FF9E18"));
            holder.binding.myCardView.setBackgroundColor(Color.parseColor("#000000"));
            // When the entry reports isSetDefault, the model's own name is shown, with an empty
            // string in place of null; otherwise the translated name is shown.
            if (Utility.getTranslations(displayLanguagesStr, context).isSetDefault()) {
                name = category_models_Mori.get(position).getName() != null ? category_models_Mori.get(position).getName() : "";
            } else {
                name = Utility.getTranslations(displayLanguagesStr, context).getName();
            }
            holder.binding.categoryName.setText(name);

            // Only the first image is shown, with its path prefixed by
            // MyApplication.Image_URL_Online. An empty image list loads no_image, so a recycled
            // tile does not keep its previous picture.
            if (!category_models_Mori.get(position).getImages().isEmpty()) {
                Glide.with(context).load(MyApplication.Image_URL_Online + category_models_Mori.get(position).getImages().get(0)).into(holder.binding.categoryPic);
            } else {
                Glide.with(context).load(R.drawable.no_image).into(holder.binding.categoryPic);
            }
        } else {

            String displayLanguagesStr = gson.toJson(category_models.get(position).getTranslations());
            String name;
            // TaxonCode is a static field of FrMoriCategoryView read at bind time, so the colours
            // follow whatever value it holds when each row binds.
            if (FrMoriCategoryView.TaxonCode.equals("Morisushi")) {
                holder.binding.categoryName.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.myCardView.setBackgroundColor(Color.parseColor("#000000"));
            }
            if (Utility.getTranslations(displayLanguagesStr, context).isSetDefault()) {
                name = category_models.get(position).getName() != null ? category_models.get(position).getName() : "";
            } else {
                name = Utility.getTranslations(displayLanguagesStr, context).getName();
            }
            holder.binding.categoryName.setText(name);

            if (!category_models.get(position).getImages().isEmpty()) {
                // This mode prefixes image paths with Utils.getImageURL() instead of
                // MyApplication.Image_URL_Online.
                Glide.with(context).load(Utils.getImageURL() + category_models.get(position).getImages().get(0)).into(holder.binding.categoryPic);
            } else {
                Glide.with(context).load(R.drawable.no_image).into(holder.binding.categoryPic);
            }
        }
        holder.binding.myCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignore repeated clicks within 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Reports the position bound here, so the receiver must index the same list this
                // adapter shows.
                frMoriCategoryView.sendIndex(position);

            }
        });
        // Applies the binding's pending changes immediately so the row is drawn with this
        // position's data before it is shown.
        holder.binding.executePendingBindings();

    }


    @Override
    public int getItemCount() {
        // Counts whichever list matches the mode flag.
        if (IsMoriMain) {
            return category_models_Mori.size();
        } else {
            return category_models.size();
        }
    }


    /**
     * Holds the data binding for one tile; its views are reached through it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemsCategoryMoriRowBinding binding;

        ViewHolder(ListItemsCategoryMoriRowBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
