/*
 * Shows the sub-categories of one category as rows with a name, a count and an image. It uses the
 * model's name without translation and decides nesting from the isHasChildren flag. A nested row
 * broadcasts its code so the next level can be listed, and any other row opens its product view
 * through the hosting Four_MainActivityView. Taps are throttled to one per 500 ms across all rows.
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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.CategoryModelSub;
import com.store.businessboomers.store_app_interface.databinding.FourListSubCategoryBinding;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;

import java.util.List;

public class Four_Fragment_Category_Sub_Adapter extends RecyclerView.Adapter<Four_Fragment_Category_Sub_Adapter.ViewHolder> {

    private Context context;
    private List<CategoryModelSub> fragment_category_models;
    /**
     * Time of the last accepted tap, in elapsedRealtime milliseconds, shared by every row. It
     * starts at 0, so the first tap passes once the device has been up longer than 500 ms.
     */
    private long mLastClickTime = 0;
    /**
     * Bound to the looper of the thread that builds the adapter, and used to post the fallback
     * image load out of the Glide failure callback.
     */
    private Handler handler = new Handler();
    public Four_Fragment_Category_Sub_Adapter(List<CategoryModelSub> fragmentCategoryModels, Context context) {
        this.context = context;
        this.fragment_category_models = fragmentCategoryModels;
    }

    @NonNull
    @Override
    public Four_Fragment_Category_Sub_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        FourListSubCategoryBinding itemBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.four_list_sub_category, parent, false);
        return new Four_Fragment_Category_Sub_Adapter.ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull Four_Fragment_Category_Sub_Adapter.ViewHolder holder, final int position) {

        // For example, a sub-category named Boots with 4 products reads "Boots ( 4 )". A null name
        // prints as "null".
        String category = fragment_category_models.get(position).getName() + " ( " + "" + String.valueOf(fragment_category_models.get(position).getCount()) + " )";
        holder.binding.categoryName.setText(category);
        // The image value is checked for null and empty before it is appended to
        // Utils.getImageURL(), and only then is a network load started.
        if (fragment_category_models.get(position).getImages() != null && !fragment_category_models.get(position).getImages().isEmpty() && !fragment_category_models.get(position).getImages().equals("")) {

            Glide.with(context).load(Utils.getImageURL() + fragment_category_models.get(position).getImages()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false keeps Glide's default failure handling, and the posted load
                    // then puts dyn_cat into the same view.
                    handler.post(() -> Glide.with(context).load(R.drawable.dyn_cat).into(holder.binding.categoryPic));

                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(holder.binding.categoryPic);
        } else {
            // A row with no image shows the same dyn_cat used after a failed load.
            Glide.with(context).load(R.drawable.dyn_cat).into(holder.binding.categoryPic);

        }
        holder.binding.mainCategoryLayout.setOnClickListener(v -> {
            // Preventing multiple clicks, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();
            // The flag, not a child list, picks the path. The broadcast uses the same action,
            // extra name and key as the top-level category adapter. Otherwise the context must be
            // a Four_MainActivityView, which is passed the code, the untranslated name, 1003 and
            // "".
            if (fragment_category_models.get(position).isHasChildren()) {
                Intent intent = new Intent("visitSubCategory");
                intent.putExtra("SubModelCategory", fragment_category_models.get(position).getCode());
                BroadcastHelper.sendInform(context, "visitSubCategorysalesucre-multistore", intent);
            } else {
                // for non nested category when we click it will directly redirect to category view
                 ((Four_MainActivityView)context).openCategoryFrView(fragment_category_models.get(position).getCode(), fragment_category_models.get(position).getName(), 1003, "");

            }
        });

    }

    @Override
    public int getItemCount() {
        return fragment_category_models.size();
    }

    //View Holder Class
    public class ViewHolder extends RecyclerView.ViewHolder {
        final FourListSubCategoryBinding binding;

        ViewHolder(FourListSubCategoryBinding inflate) {
            super(inflate.getRoot());
            binding = inflate;

        }


    }
}
