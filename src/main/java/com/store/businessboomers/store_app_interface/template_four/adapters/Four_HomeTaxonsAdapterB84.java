/*
 * Shows category tiles, each with an image and a localized title, and routes a tap either to a
 * filter broadcast or to a category screen. Two branches on the beverage template check: the
 * beverage template shows only the tile whose code is "Mince", resizes it and sends an
 * "update_filter" broadcast on tap, while other templates show every tile and start
 * Four_MainCategoryActivity. Images load through Glide from the image URL prefix plus the first
 * image path, with the dyn_cat drawable used when a tile has no images or the load fails. A single
 * last-click timestamp is shared by all tiles, so taps across the whole list are debounced
 * together.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.databinding.ListHomeTaxonsB84Binding;
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_MainCategoryActivity;

import java.util.ArrayList;

import org.json.JSONObject;

import store_app_interface.Constant;

public class Four_HomeTaxonsAdapterB84 extends RecyclerView.Adapter<Four_HomeTaxonsAdapterB84.ViewHolder> {
    /**
     * Category nodes backing the tiles, one per position; a null list yields zero items.
     */
    private ArrayList<Category_Model.ChildrenBeanXXXX> category_models;
    public Context context;
    /**
     * Time of the last accepted tap on any tile, in SystemClock.elapsedRealtime milliseconds;
     * shared by all rows.
     */
    private long mLastClickTime = 0;
    /**
     * Used to post the fallback image load out of Glide's failure callback.
     */
    private Handler handler=new Handler();



    public Four_HomeTaxonsAdapterB84(Context context, ArrayList<Category_Model.ChildrenBeanXXXX> category_models) {
        this.context = context;
        this.category_models = category_models;

    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding is kept in the holder so onBindViewHolder reaches views through generated
        // fields instead of findViewById.
        ListHomeTaxonsB84Binding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_home_taxons_b84, parent,
                false);

        return new ViewHolder(binding);
    }

    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Under the beverage template a non-"Mince" tile is collapsed and the method returns
        // before any image load or click listener is set; a recycled holder is shown again by the
        // VISIBLE call below.
        if (Utils.IsBeverageTemplate()) {
            if (!category_models.get(position).getCode().equals("Mince")) {
                holder.binding.layout.setVisibility(View.GONE);
                return;
            }
        }
        holder.binding.layout.setVisibility(View.VISIBLE);

        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // The translations are serialized to JSON for Utility.getTranslations; when it reports
        // isSetDefault the model's own name is used, or "" if that is null, otherwise the
        // translated name.
        final String translations = new Gson().toJson(category_models.get(position).getTranslations());
        String mTaxontitle = Utility.getTranslations(translations, context).isSetDefault() ?
                (category_models.get(position).getName() != null ? category_models.get(position).getName() : "")
                : Utility.getTranslations(translations, context).getName();
        if (!category_models.get(position).getImages().isEmpty()) {
            if(Utils.IsBeverageTemplate()){
                // Beverage tiles lose their margins and get a fixed height of 350 pixels, and the
                // image is stretched with FIT_XY to fill it.
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) holder.binding.layout.getLayoutParams();
                p.setMargins(0, 0, 0, 0);
                holder.binding.layout.setLayoutParams(p);


                ViewGroup.LayoutParams layoutParams = holder.binding.layout.getLayoutParams();
                layoutParams.height = 350;
                holder.binding.layout.setLayoutParams(layoutParams);

                holder.binding.Taxonimage.setScaleType(ImageView.ScaleType.FIT_XY);
            }

            if(Constant.type==ConstantEnum.Type.b84 ){
                int k = 0;
                // Sets the image's bounds to a zero-size box at the origin.
                holder.binding.Taxonimage.layout(k, k, k, k);
            }



            Glide.with(context).load(Utils.getImageURL() + category_models.get(position).getImages().get(0)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // The fallback is posted rather than loaded inline, so the new request starts
                    // after this callback has returned; returning false lets Glide go on with its
                    // own failure handling.
                    handler.post(()-> Glide.with(context).load(R.drawable.dyn_cat).into(holder.binding.Taxonimage));
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // The layout is also made visible right after the beverage check above, so a
                    // failed load or a tile with no images is shown as well.
                    holder.binding.layout.setVisibility(View.VISIBLE);
                    // Returning false lets Glide place the drawable into the ImageView as usual.
                    return false;
                }
            }).into(holder.binding.Taxonimage);
        } else {
            Glide.with(context).load(R.drawable.dyn_cat).into(holder.binding.Taxonimage);
        }
        holder.binding.Taxonimage.setOnClickListener(v -> {
            // Debounce: with an accepted tap at 10,000 ms, a tap at 10,500 ms (500 < 700) is
            // dropped, while one at 10,800 ms is accepted and becomes the new reference.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 700) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (Utils.IsBeverageTemplate()) {
                // The beverage template keeps the user on the current screen and hands the
                // category code, title and image path to a receiver through BroadcastHelper.
                Intent intent = new Intent("update_filter");
                intent.putExtra("productDetails", "Category");
                intent.putExtra("product_code", category_models.get(position).getCode());
                // mTaxontitle was resolved when the row was bound, so the title sent is the one
                // the tile displays.
                intent.putExtra("tittle", mTaxontitle);
                if (category_models.get(position).getImages() != null && !category_models.get(position).getImages().isEmpty())
                    intent.putExtra("IMAGE_PATH", Utils.getImageURL() + category_models.get(position).getImages().get(0));
                BroadcastHelper.sendInform(context, "Mori_adaptersalesucre-multistore", intent);
            } else {
                // Other templates open the category screen with the same extras the broadcast
                // carries, so both targets read identical keys.
                Intent store_product = new Intent(context, Four_MainCategoryActivity.class);
                store_product.putExtra("productDetails", "Category");
                store_product.putExtra("product_code", category_models.get(position).getCode());
                store_product.putExtra("tittle", mTaxontitle);
                if (category_models.get(position).getImages() != null && !category_models.get(position).getImages().isEmpty())
                    store_product.putExtra("IMAGE_PATH", Utils.getImageURL() + category_models.get(position).getImages().get(0));
                context.startActivity(store_product);
            }


        });


        // Applies pending binding changes now, so the row is drawn with its new data in the
        // current frame.
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        return category_models == null ? 0 : category_models.size();

    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so there is only the default view type.
        return super.getItemViewType(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ListHomeTaxonsB84Binding binding;


        public ViewHolder(ListHomeTaxonsB84Binding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }


    }

}
