/*
 * Shows category tiles on the home screen, each with a localized name and an image. On bind it
 * chooses between the category's own name and a translation via Utility.getTranslations, then
 * loads the first category image, falling back to a bundled drawable when there is none or the
 * load fails. A tap, debounced to one per 500 ms across all tiles, asks the hosting
 * Four_MainActivityView to open that category.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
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
import com.store.businessboomers.store_app_interface.databinding.FourListHomeTaxonsBinding;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;

import java.util.ArrayList;

import org.json.JSONObject;

public class Four_HomeTaxonsAdapter extends RecyclerView.Adapter<Four_HomeTaxonsAdapter.ViewHolder> {

    public Context context;
    /**
     * The caller's list, kept by reference.
     */
    private ArrayList<Category_Model.ChildrenBeanXXXX> category_models;
    /**
     * Shared by all tiles, so one tap blocks taps on every tile for 500 ms.
     */
    private long mLastClickTime = 0;
    private Handler handler = new Handler();

    public Four_HomeTaxonsAdapter(Context context, ArrayList<Category_Model.ChildrenBeanXXXX> category_models) {

        this.category_models = category_models;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        FourListHomeTaxonsBinding binding;
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.four_list_home_taxons, parent, false);
        return new ViewHolder(binding);
    }

    private boolean hasKey(JSONObject object, String name) {
        return object != null && object.has(name);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        Gson gson = new Gson();
        String translationobject = gson.toJson(category_models.get(position).getTranslations());
        String Name = "";
        // When the translation is flagged as default, the category's own name is used and stays ""
        // if that name is null; otherwise the translated name is used.
        if (Utility.getTranslations(translationobject, context).isSetDefault()) {
            if (category_models.get(position).getName() != null)
                Name = category_models.get(position).getName();
        } else {
            Name = Utility.getTranslations(translationobject, context).getName();
        }

        holder.binding.layout.setVisibility(View.VISIBLE);
        holder.binding.name.setText(Name);

        holder.binding.Taxonimage.layout(0, 0, 0, 0);

        // A category with images loads the first entry appended to the image base URL, as a bitmap
        // with centre crop. A null or empty list goes straight to the fallback drawable with
        // FIT_XY.
        if (category_models.get(position).getImages() != null && !(category_models.get(position).getImages().isEmpty())) {
            holder.binding.Taxonimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context)
                    .asBitmap()
                    .load(Utils.getImageURL() + category_models.get(position).getImages().get(0))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // The fallback is posted so it starts after the failure callback
                            // returns; returning false keeps Glide's own failure handling.
                            handler.post(() -> Glide.with(context).load(R.drawable.dyn_cat).into(holder.binding.Taxonimage));
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(holder.binding.Taxonimage);
        } else {
            holder.binding.Taxonimage.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load(R.drawable.dyn_cat).into(holder.binding.Taxonimage);
        }

        final String finalName = Name;
        // The context must be a Four_MainActivityView, or the cast throws ClassCastException on
        // tap.
        holder.binding.layout.setOnClickListener(view -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            ((Four_MainActivityView) context).openCategoryFrView(category_models.get(position).getCode(),
                    finalName, 1003, "");

        });


        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return category_models == null ? 0 : category_models.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Keeps the default single view type, so any holder can be reused for any position.
        return super.getItemViewType(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final FourListHomeTaxonsBinding binding;

        public ViewHolder(FourListHomeTaxonsBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
