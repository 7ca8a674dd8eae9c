/*
 * Shows category entries as tiles with a name and an image that open the category screen when
 * tapped. For each position the title comes from the category's own name or from its translation,
 * depending on what Utility.getTranslations reports for the Gson-serialised translations. Picasso
 * loads the first image or a placeholder, and taps within 500 ms of the last accepted one are
 * ignored.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.databinding.FrEgListHomeTaxonsBinding;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public class Fr_EG_HomeTaxonsAdapter extends RecyclerView.Adapter<Fr_EG_HomeTaxonsAdapter.ViewHolder> {
    public Context context;
    private ArrayList<Category_Model.ChildrenBeanXXXX> category_models;
    /**
     * Shared across all rows, so one accepted tap blocks taps on any tile for 500 ms.
     */
    private long mLastClickTime = 0;
    private Handler handler = new Handler();

    public Fr_EG_HomeTaxonsAdapter(Context context, ArrayList<Category_Model.ChildrenBeanXXXX> category_models) {
        this.context = context;
        this.category_models = category_models;
    }

    @Override
    public Fr_EG_HomeTaxonsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each tile inflates its layout through data binding without attaching it, leaving that to
        // RecyclerView.
        FrEgListHomeTaxonsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fr_eg_list_home_taxons, parent, false);
        return new Fr_EG_HomeTaxonsAdapter.ViewHolder(binding);
    }

    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @Override
    public void onBindViewHolder(final Fr_EG_HomeTaxonsAdapter.ViewHolder holder, final int position) {
        Gson gson = new Gson();
        String jsonObjs = gson.toJson(category_models.get(position).getTranslations());
        String tittle;
        // When the translation reports isSetDefault, the category's plain name is used, or an
        // empty string if that is null; otherwise the translated name is shown.
        if (Utility.getTranslations(jsonObjs, context).isSetDefault()) {
            if (category_models.get(position).getName() != null) {
                tittle = category_models.get(position).getName();
            } else {
                tittle = "";
            }
        } else {
            tittle = Utility.getTranslations(jsonObjs, context).getName();
        }
        holder.binding.name.setText(tittle);
        // The first image path is appended to the base image URL; a null or empty image list loads
        // the placeholder.
        if (category_models.get(position).getImages() != null && category_models.get(position).getImages().size() > 0) {
            Picasso.get().load(Utils.getImageURL() + category_models.get(position).getImages().get(0)).into(holder.binding.Taxonimage);
        } else {
            Picasso.get().load(R.drawable.placeholder_image).into(holder.binding.Taxonimage);
        }
        // Copied into an effectively final local so the click lambda can capture it.
        String finalTittle = tittle;
        holder.binding.getRoot().setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Opens the category screen in Category mode with the code and the title shown on the
            // tile; IMAGE_PATH is added only when an image exists.
            Intent intent = new Intent(context, Fr_EG_MainCategoryActivity.class);
            intent.putExtra("productDetails", "Category");
            intent.putExtra("product_code", category_models.get(position).getCode());
            intent.putExtra("tittle", finalTittle);
            if (category_models.get(position).getImages() != null && !category_models.get(position).getImages().isEmpty()) {
                intent.putExtra("IMAGE_PATH", Utils.getImageURL() + category_models.get(position).getImages().get(0));
            }
            context.startActivity(intent);
        });
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return category_models != null ? category_models.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to RecyclerView's default, so all rows share one view type and holders are reused
        // across positions.
        return super.getItemViewType(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final FrEgListHomeTaxonsBinding binding;

        public ViewHolder(@NonNull FrEgListHomeTaxonsBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
