/*
 * Binds category children to slider items, each showing its first image (or a default drawable)
 * and its translated name. Tapping an item opens Two_MainCategoryActivity in "Category" mode with
 * the category code and that name as the title. The same 500 ms tap debounce applies across all
 * items.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.databinding.TwoSliderItemBinding;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_MainCategoryActivity;

import java.util.List;

public class Two_SliderAdapter extends RecyclerView.Adapter<Two_SliderAdapter.VH> {
    private Context context;
    private List<Category_Model.ChildrenBeanXXXX> category_models;
    private long mLastClickTime = 0;

    public Two_SliderAdapter(Context mContext, List<Category_Model.ChildrenBeanXXXX> mBannerDatas) {
        context = mContext;
        category_models = mBannerDatas;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        TwoSliderItemBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.two_slider_item, parent, false);
        return new VH(mBinding);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The first image entry is appended directly to the base URL. An empty image list gets the
        // bundled dyn_cat_white drawable.
        if (!category_models.get(position).getImages().isEmpty()) {
            Glide.with(context).load(Utils.getImageURL() + category_models.get(position).getImages().get(0)).into(holder.binding.image);
        } else {
            Glide.with(context).load(R.drawable.dyn_cat_white).into(holder.binding.image);
        }
        new PreferenceHelper(context);
        // The translations are serialized to JSON with Gson and resolved by
        // Utility.getTranslations. The resulting name is also captured by the click listener, so
        // the title passed on matches the text shown.
        String textName = Utility.getTranslations(new Gson().toJson(category_models.get(position).getTranslations()), context).getName();

        holder.binding.taxonTv.setText(textName);


        holder.binding.layout.setOnClickListener(v -> {

            // Taps within 500 ms of the last accepted tap on any item are ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(context, Two_MainCategoryActivity.class);
            intent.putExtra("productDetails", "Category");
            // Reads the bound position when tapped to get the category code.
            intent.putExtra("product_code", category_models.get(position).getCode());
            intent.putExtra("tittle", textName);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields no items.
        return category_models == null ? 0 : category_models.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        final TwoSliderItemBinding binding;

        public VH(@NonNull TwoSliderItemBinding mBinding) {
            super(mBinding.getRoot());
            binding = mBinding;
        }
    }
}
