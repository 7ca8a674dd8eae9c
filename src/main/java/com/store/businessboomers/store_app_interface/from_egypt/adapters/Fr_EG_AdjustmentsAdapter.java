/*
 * Shows a list of cart adjustment entries as RecyclerView rows, one row per entry. Each row shows
 * the entry's type, the channel currency read from preferences and the entry's amount formatted by
 * Utils.PriceFormat. Rows are inflated through data binding, and each holder keeps its binding so
 * a bind can reach the row's views directly. The adapter keeps a reference to the caller's list
 * rather than a copy, so rows and count follow that list's contents at the time of each bind.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.store_app_interface.databinding.FrEgListAdjustmentsBinding;

import java.util.ArrayList;

import store_app_interface.Constant;

public class Fr_EG_AdjustmentsAdapter extends RecyclerView.Adapter<Fr_EG_AdjustmentsAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list, held by reference; getItemCount reads its size, so it must not be null.
     */
    private ArrayList<Online_MyCart_Model.AdjustmentsBeanX> items;

    public Fr_EG_AdjustmentsAdapter(ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustments, Context context)
    {
        this.context=context;
        this.items=adjustments;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrEgListAdjustmentsBinding binding =DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.fr_eg_list_adjustments,
                parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A new PreferenceHelper is built on every bind only to read the currency, so every row
        // shows the same currency text.
        PreferenceHelper helper=new PreferenceHelper(context);
        holder.binding.adjustmentName.setText(items.get(position).getType());
        holder.binding.adjustmentCurrency.setText(helper.getchannelCurrency());
        holder.binding.adjustmentPrice.setText(Utils.PriceFormat(items.get(position).getAmount()));
        // When the global Constant.type equals ConstantEnum.Type.b84, all three texts turn white;
        // no else branch resets them, so in any other mode they keep the colours set in the
        // layout.
        if(Constant.type== ConstantEnum.Type.b84){
            holder.binding.adjustmentName.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.adjustmentCurrency.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.adjustmentPrice.setTextColor(context.getResources().getColor(R.color.white));
        }
    }


    private void setAnimation(View viewToAnimate, int position)
    {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom);
        viewToAnimate.startAnimation(animation);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Keeps the inflated binding so onBindViewHolder can reach the name, currency and price views
     * without looking them up.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        final  FrEgListAdjustmentsBinding binding;
        ViewHolder(FrEgListAdjustmentsBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
