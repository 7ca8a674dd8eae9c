/*
 * Shows child categories as image tiles in a RecyclerView, one data-bound row per entry. Each bind
 * resolves the tile's translated name and loads the entry's first image URL with Glide, falling
 * back to the dyn_cat drawable when there is no image or the load fails. Tapping a tile opens
 * Fr_EG_MainCategoryActivity with the category code, name and image path as extras. One click
 * timestamp is shared by the whole adapter, so taps are throttled across all tiles together, not
 * per tile.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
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
import com.store.businessboomers.store_app_interface.databinding.FrEgListHomeTaxonsB84Binding;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public class Fr_EG_HomeTaxonsAdapterB84 extends RecyclerView.Adapter<Fr_EG_HomeTaxonsAdapterB84.ViewHolder> {
    public Context context;
    private ArrayList<Category_Model.ChildrenBeanXXXX> category_models;
    /**
     * Shared by every row, so a tap on any tile within 500 ms of the last accepted tap on any
     * other tile is also ignored.
     */
    private long mLastClickTime = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the adapter; the
     * fallback load is posted through it so it starts after the failed request's callback has
     * returned.
     */
    private Handler handler = new Handler();

    public Fr_EG_HomeTaxonsAdapterB84(Context context, ArrayList<Category_Model.ChildrenBeanXXXX> category_models) {
        this.context = context;
        this.category_models = category_models;
    }

    @Override
    public Fr_EG_HomeTaxonsAdapterB84.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrEgListHomeTaxonsB84Binding binbinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fr_eg_list_home_taxons_b84, parent, false);
        return new ViewHolder(binbinding);
    }

    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(final Fr_EG_HomeTaxonsAdapterB84.ViewHolder holder, final int position) {

        final PreferenceHelper preferenceHelper = new PreferenceHelper(context);


        // Translations are turned back into JSON with Gson so Utility.getTranslations can parse
        // them; the name is kept final because the click listener below reuses it.
        final String name = Utility.getTranslations(new Gson().toJson(category_models.get(position).getTranslations()), context).getName();

        // Only the first image is used, and only when the list is non-null and non-empty;
        // otherwise the else branch shows the default drawable.
        if (category_models.get(position).getImages() != null && !category_models.get(position).getImages().isEmpty()) {
            holder.binding.Taxonimage.layout(0, 0, 0, 0);

            Glide.with(context).load(Utils.getImageURL() + category_models.get(position).getImages().get(0)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Fall back to the default category image
                    handler.post(() -> Glide.with(context).load(R.drawable.dyn_cat).into(holder.binding.Taxonimage));
                    // Returning false leaves Glide's normal failure handling on the target in
                    // place; the posted fallback load then replaces it.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // The container is made visible only on a successful load; neither fallback
                    // path changes its visibility.
                    holder.binding.layout.setVisibility(View.VISIBLE);
                    return false;
                }
            }).into(holder.binding.Taxonimage);
        } else {
            Glide.with(context).load(R.drawable.dyn_cat).into(holder.binding.Taxonimage);
        }

        // The listener is set again on each bind and captures this bind's position, name and list
        // entry.
        holder.binding.Taxonimage.setOnClickListener(view -> {
            // Ignore repeated clicks within 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            // The timestamp is stored before the activity starts, so a second tap during the
            // launch falls inside the 500 ms window.
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent intent = new Intent(context, Fr_EG_MainCategoryActivity.class);
            // The receiving activity reads these exact key strings, including "tittle".
            intent.putExtra("productDetails", "Category");
            intent.putExtra("product_code", category_models.get(position).getCode());
            intent.putExtra("tittle", name);
            // IMAGE_PATH is added only when an image exists, so without an image the receiver
            // finds no such extra.
            if (category_models.get(position).getImages() != null && !category_models.get(position).getImages().isEmpty()) {
                intent.putExtra("IMAGE_PATH", Utils.getImageURL() + category_models.get(position).getImages().get(0));
            }
            context.startActivity(intent);
        });

        // Applies pending data-binding changes now rather than on the next frame, so the recycled
        // row does not briefly show old values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows nothing instead of throwing.
        return category_models == null ? 0 : category_models.size();
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final FrEgListHomeTaxonsB84Binding binding;

        public ViewHolder(FrEgListHomeTaxonsB84Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
