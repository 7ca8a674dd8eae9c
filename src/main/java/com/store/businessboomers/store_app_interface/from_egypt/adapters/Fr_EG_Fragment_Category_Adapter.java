/*
 * Shows a RecyclerView list of top-level categories, one row per Category_Model.ChildrenBeanXXXX,
 * each with a name, a picture and a tap that opens Fr_EG_MainCategoryActivity for that category.
 * onCreateViewHolder inflates a data-binding row, and onBindViewHolder fills it. The name comes
 * from Utility.getTranslations or from the model's own name, Glide loads the picture and falls
 * back to a drawable, and a click listener builds the Intent. All rows share one click timestamp,
 * so accepted taps anywhere in the list are at least 500 ms apart.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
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
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemsCategoryMenuRowBinding;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

import store_app_interface.Constant;

public class Fr_EG_Fragment_Category_Adapter extends RecyclerView.Adapter<Fr_EG_Fragment_Category_Adapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference, not copied, so after the caller changes the list a notify call is needed
     * before the rows match it.
     */
    private List<Category_Model.ChildrenBeanXXXX> category_models;
    /**
     * A no-argument Handler uses the looper of the thread that builds the adapter; onLoadFailed
     * posts its fallback load through it.
     */
    private Handler handler = new Handler();
    /**
     * Elapsed-realtime of the last accepted click, shared by every row's listener.
     */
    private long mLastClickTime = 0;

    public Fr_EG_Fragment_Category_Adapter(List<Category_Model.ChildrenBeanXXXX> CategoryModels, Context context) {
        this.context = context;
        this.category_models = CategoryModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        FrEgListItemsCategoryMenuRowBinding BINDING = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.fr_eg_list_items_category_menu_row, parent, false);
        return new ViewHolder(BINDING);
    }

    /**
     * Returns false for a null object instead of throwing; otherwise reports whether the key is
     * present.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        new PreferenceHelper(context);
        String NAME = "";
        // The translations object is serialized to JSON text for Utility.getTranslations, which is
        // then called twice: once for isSetDefault and once for the name.
        String Translations = new Gson().toJson(category_models.get(position).getTranslations());
        // When isSetDefault is true the model's own name is shown, or the empty string if that
        // name is null; otherwise the translated name is used as returned.
        if (Utility.getTranslations(Translations, context).isSetDefault()) {
            if (category_models.get(position).getName() != null) {
                NAME = category_models.get(position).getName();
            }
        } else {
            NAME = Utility.getTranslations(Translations, context).getName();
        }

        holder.binding.categoryName.setText(NAME);

        // Only the first image is used; its URL is Utils.getImageURL() joined directly to the
        // stored path, so base "B" and path "p.png" give "Bp.png".
        if (!category_models.get(position).getImages().isEmpty()) {
            Glide.with(context).load(Utils.getImageURL() + category_models.get(position).getImages().get(0))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // The fallback load is posted instead of started inside the failure
                            // callback, so it runs after Glide has finished with the failed
                            // request on this view.
                            handler.post(() -> Glide.with(context)
                                    .load(R.drawable.dyn_cat)
                                    .into(holder.binding.categoryPic));

                            // Returning false leaves Glide's own failure handling for the target
                            // in place.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // False lets Glide set the loaded drawable into the view as usual.
                            return false;
                        }
                    })
                    .into(holder.binding.categoryPic);
        } else {
            // Rows without images still get a drawable, so a recycled view does not keep the
            // previous row's picture.
            Glide.with(context).load(R.drawable.placeholder_image)
                    .into(holder.binding.categoryPic);
        }
        // The padding values are raw pixels and are set only when Constant.type is samirandali.
        if (Constant.type== ConstantEnum.Type.samirandali){
            holder.binding.categoryPic.setPadding(10,10,10,10);
        }

        // Copied into an effectively final local so the click lambda can capture it.
        String finalNAME = NAME;
        holder.binding.getRoot().setOnClickListener(v -> {
            // A tap within 500 ms of the last accepted one is dropped without updating the time:
            // after a tap accepted at 1000, one at 1300 is ignored (300 < 500) and one at 1600
            // passes (600).
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent intent = new Intent(context, Fr_EG_MainCategoryActivity.class);
            // Intent extras are looked up by exact key, so these literals, including "tittle", are
            // the keys the receiving activity must use.
            intent.putExtra("productDetails", "Category");
            intent.putExtra("product_code", category_models.get(position).getCode());
            intent.putExtra("tittle", finalNAME);

            // IMAGE_PATH is added only when the list exists and has an entry, and it is built the
            // same way as the thumbnail URL.
            if (category_models.get(position).getImages() != null) {
                if (!category_models.get(position).getImages().isEmpty()) {
                    intent.putExtra("IMAGE_PATH", Utils.getImageURL() + category_models.get(position).getImages().get(0));
                }
            }

            context.startActivity(intent);
        });

        // Applies pending binding changes now instead of on the next frame, so the row is complete
        // before RecyclerView measures it.
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
            return category_models.size();
    }



    /**
     * Holds the row's binding so that onBindViewHolder can reach categoryName and categoryPic
     * without looking up views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        final FrEgListItemsCategoryMenuRowBinding binding;

        ViewHolder(FrEgListItemsCategoryMenuRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
