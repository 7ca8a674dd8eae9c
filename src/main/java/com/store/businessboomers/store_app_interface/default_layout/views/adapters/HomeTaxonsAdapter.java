/*
 * Binds category entries to clickable tiles in a RecyclerView. Each tile shows a translated title
 * and the category's first image, and a tap opens MainCategoryActivity with the category code and
 * that title. The global Constant.type decides which of two blocks in the row binding is filled,
 * either the shell block or the default layout block. It also decides how the tile is colored: for
 * most types, the dominant Palette swatch of the loaded image tints the background and the title.
 * Images load through Glide with a listener, and view updates from its callbacks are posted
 * through one shared Handler. A single mLastClickTime field debounces taps across every tile of
 * the adapter.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.databinding.ListHomeTaxonsBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;

import java.util.ArrayList;

import org.json.JSONObject;

import store_app_interface.Constant;

public class HomeTaxonsAdapter extends RecyclerView.Adapter<HomeTaxonsAdapter.ViewHolder> {
    /**
     * Time of the last accepted tap from SystemClock.elapsedRealtime(). It is one field for the
     * whole adapter, so a quick tap on a different tile is also ignored.
     */
    private long mLastClickTime = 0;
    public Context context;
    private ArrayList<Category_Model.ChildrenBeanXXXX> category_models;
    /**
     * Bound to the Looper of the thread that constructs the adapter. Glide callbacks post their
     * view work here, so it runs after the callback has returned.
     */
    private Handler handler = new Handler();
    //----------------------------------------------------------------------------------------------
    public HomeTaxonsAdapter(Context context, ArrayList<Category_Model.ChildrenBeanXXXX> category_models) {
        // The list is kept by reference and read directly by getItemCount and onBindViewHolder, so
        // a caller that changes it must notify the adapter.
        this.context = context;
        this.category_models = category_models;
    }
    @NonNull
    @Override
    public HomeTaxonsAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        ListHomeTaxonsBinding binding;
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.list_home_taxons,parent,false);
        return new HomeTaxonsAdapter.ViewHolder(binding);
    }
    //----------------------------------------------------------------------------------------------
    private boolean hasKey(JSONObject jsonObject, String key) {
        // A null object gives false instead of throwing.
        return jsonObject != null && jsonObject.has(key);
    }
    //----------------------------------------------------------------------------------------------
    @Override
    public void onBindViewHolder(@NonNull final HomeTaxonsAdapter.ViewHolder holder, final int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // The model's translations are serialized to JSON so that Utility.getTranslations can pick
        // the entry for this context.
        String Translations_Json = new Gson().toJson(category_models.get(position).getTranslations());
        // When the translation lookup reports isSetDefault, the model's own name is used, with
        // null shown as an empty string. Otherwise the translated name is used. The resolved title
        // is also what the click intents carry.
        String tittle = (Utility.getTranslations(Translations_Json,context).isSetDefault()) ? (category_models.get(position).getName() != null) ? category_models.get(position).getName() : "" : Utility.getTranslations(Translations_Json,context).getName();
        // Only the shell_helix type fills the shell block; every other type fills the default
        // layout block below. Each branch makes only its own block visible.
        if (Constant.type == ConstantEnum.Type.shell_helix){
            //---------------------------------------shell ------------------------------------------

            holder.binding.shell.setVisibility(View.VISIBLE);
            holder.binding.shellName.setText(tittle);
            // A null or empty image list falls through to the dyn_cat placeholder.
            if (category_models.get(position).getImages() != null && !category_models.get(position).getImages().isEmpty()){
                // The scale type is set on every bind because holders are reused: CENTER_CROP for
                // a real image, FIT_XY for the placeholder.
                holder.binding.shellTaxonimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(context).asBitmap().load(Utils.getImageURL()+category_models.get(position).getImages().get(0)).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // The placeholder load is posted rather than started inside the failed
                        // request's callback. Returning false leaves Glide's own failure handling
                        // in place.
                        handler.post(()->Glide.with(context).load(R.drawable.dyn_cat).into(holder.binding.shellTaxonimage));
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Posted so the read happens after Glide has put the bitmap into the view;
                        // returning false is what lets Glide set it. The cast is only made when the
                        // view holds a BitmapDrawable.
                        handler.post(()->{
                            // The bitmap is read back from the view, not from the resource
                            // parameter, so the palette is built from what the tile actually
                            // shows.
                            if (holder.binding.shellTaxonimage.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable)holder.binding.shellTaxonimage.getDrawable()).getBitmap() != null){
                                Bitmap bitmap = ((BitmapDrawable)holder.binding.shellTaxonimage.getDrawable()).getBitmap();
                                if (bitmap != null){
                                    // Palette generates off the calling thread, and its callback
                                    // can arrive after the holder has been rebound to another row.
                                    Palette.from(bitmap).generate(palette -> {
                                        // The callback stops unless the view still holds the exact
                                        // same bitmap object. Without this check, a recycled tile
                                        // could take colors from the image of its previous row.
                                        if (!(holder.binding.shellTaxonimage.getDrawable() instanceof BitmapDrawable) || ((BitmapDrawable)holder.binding.shellTaxonimage.getDrawable()).getBitmap() != bitmap){
                                            return;
                                        }
                                        Palette.Swatch swatch = null;
                                        // The dominant swatch's RGB becomes the background, and
                                        // its title text color becomes the title color. When no
                                        // swatch is found, fixed dark_gray and white are used
                                        // instead.
                                        swatch = palette.getDominantSwatch();
                                        if (swatch != null){
                                            holder.binding.shellBackground.setBackgroundColor(swatch.getRgb());
                                            holder.binding.shellName.setTextColor(swatch.getTitleTextColor());

                                        }else{
                                            holder.binding.shellBackground.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));
                                            holder.binding.shellName.setTextColor(context.getResources().getColor(R.color.white));

                                        }
                                    });

                                }
                            }
                        }); return false;
                    }
                }).into(holder.binding.shellTaxonimage);
            }else{
                holder.binding.shellTaxonimage.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(context).load(R.drawable.dyn_cat).into(holder.binding.shellTaxonimage);
            }


        }else{
            // Default path for every type except shell_helix.
            holder.binding.layout.setVisibility(View.VISIBLE);
            holder.binding.name.setText(tittle);
            holder.binding.Taxonimage.layout(0, 0, 0, 0);
            if (category_models.get(position).getImages() != null && !category_models.get(position).getImages().isEmpty()){
                holder.binding.Taxonimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Loaded as a Bitmap from Utils.getImageURL() followed by the first image path.
                // The listener's return value depends on the type: see the end of onResourceReady.
                Glide.with(context).asBitmap().load(Utils.getImageURL()+category_models.get(position).getImages().get(0)).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        handler.post(()->Glide.with(context).load(R.drawable.dyn_cat).into(holder.binding.Taxonimage));
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // For fromthefarm, the trimmed bitmap is set directly on the view. The
                        // true return below stops Glide from replacing it with the untrimmed
                        // resource.
                        if (Constant.type == ConstantEnum.Type.fromthefarm){
                            holder.binding.Taxonimage.setImageBitmap(Utils.TrimBitmap(resource));
                        }
                        // glow uses fixed colors and skips the palette step entirely.
                        if (Constant.type == ConstantEnum.Type.glow){
                            holder.binding.background.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
                            holder.binding.name.setTextColor(context.getResources().getColor(R.color.white));

                        }else {
                            // All other types take colors from the palette, as in the shell
                            // branch. For fromthefarm, the view already holds the trimmed bitmap,
                            // so the palette is built from that.
                            handler.post(()-> {
                                Bitmap bitmap;
                                if (holder.binding.Taxonimage.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) holder.binding.Taxonimage.getDrawable()).getBitmap() != null) {
                                    bitmap = ((BitmapDrawable) holder.binding.Taxonimage.getDrawable()).getBitmap();
                                    if (bitmap != null) {

                                        Palette.from(bitmap).generate(palette -> {
                                            // Same staleness check: a recycled holder showing a
                                            // different bitmap keeps its current colors.
                                            if (!(holder.binding.Taxonimage.getDrawable() instanceof BitmapDrawable) || ((BitmapDrawable) holder.binding.Taxonimage.getDrawable()).getBitmap() != bitmap) {
                                                return;
                                            }
                                            Palette.Swatch swatch = null;
                                            swatch = palette.getDominantSwatch();
                                            if (swatch != null) {
                                                holder.binding.background.setBackgroundColor(swatch.getRgb());
                                                holder.binding.name.setTextColor(swatch.getTitleTextColor());

                                            } else {
                                                holder.binding.background.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));
                                                holder.binding.name.setTextColor(context.getResources().getColor(R.color.white));
                                            }
                                        });

                                    }
                                }
                            });
                        }
                        // True only for fromthefarm, telling Glide the resource was already
                        // handled. Every other type returns false, so Glide sets the bitmap
                        // itself.
                        return Constant.type == ConstantEnum.Type.fromthefarm;
                    }
                }).into(holder.binding.Taxonimage);
            }else{
                holder.binding.Taxonimage.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(context)
                    .load(R.drawable.dyn_cat)
                    .into(holder.binding.Taxonimage);
            }
        }
        // Applied after either branch on every bind. view2 gets a random color, and the image gets
        // 20 px of padding on each side.
        if (Constant.type == ConstantEnum.Type.samirandali){
            holder.binding.view2.setBackgroundColor(Utils.getRandomColorCode());
            holder.binding.Taxonimage.setPadding(20,20,20,20);
        }
        // Tap tile for the default block. Example: taps at 10000 ms and 10300 ms differ by 300,
        // which is under 500, so the second is dropped. A tap at 10600 ms differs by 600 and is
        // accepted. Only accepted taps update mLastClickTime.
        holder.binding.layout.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(context, MainCategoryActivity.class);
            intent.putExtra("productDetails","Category");
            intent.putExtra("product_code",category_models.get(position).getCode());
            intent.putExtra("tittle",tittle);
            context.startActivity(intent);
        });
       // The shell block opens the same screen with the same extras as the default block, and
       // shares the same debounce.
       holder.binding.shell.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(context, MainCategoryActivity.class);
            intent.putExtra("productDetails","Category");
            intent.putExtra("product_code",category_models.get(position).getCode());
            intent.putExtra("tittle",tittle);
            context.startActivity(intent);
        });

        holder.binding.executePendingBindings();//Instant Update requir in recycler view
    }
    //----------------------------------------------------------------------------------------------
    @Override
    public int getItemCount() {
        // A null list reads as empty.
        return category_models == null ? 0 : category_models.size();
    }
    //----------------------------------------------------------------------------------------------
    @Override
    public int getItemViewType(int position) {
        // Every row gets the default view type, so onCreateViewHolder always inflates the same
        // layout.
        return super.getItemViewType(position);
    }
    //----------------------------------------------------------------------------------------------
    static class ViewHolder extends RecyclerView.ViewHolder{
        /**
         * Held so that binding can reach the row's views directly on each reuse.
         */
        final ListHomeTaxonsBinding binding;
        public ViewHolder(ListHomeTaxonsBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
