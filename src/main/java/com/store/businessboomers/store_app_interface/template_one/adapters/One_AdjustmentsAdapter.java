/*
 * Lists a cart's adjustments in a RecyclerView, one row per item, showing its type, the channel
 * currency from preferences and its amount divided by 100. The list is kept by reference from the
 * constructor, and getItemCount follows its current size.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.store_app_interface.databinding.ListAdjustmentsBinding;

import java.util.ArrayList;

public class One_AdjustmentsAdapter extends RecyclerView.Adapter<One_AdjustmentsAdapter.ViewHolder> {

    private Context context;
    private ArrayList<Online_MyCart_Model.AdjustmentsBeanX> items;

    public One_AdjustmentsAdapter(ArrayList<Online_MyCart_Model.AdjustmentsBeanX> models, Context context) {
        this.context = context;
        this.items = models;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ListAdjustmentsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_adjustments, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // A new PreferenceHelper is built on every bind just to read the currency string.
        PreferenceHelper prefs = new PreferenceHelper(context);
        holder.binding.adjustmentName.setText(items.get(position).getType());
        holder.binding.adjustmentCurrency.setText(prefs.getchannelCurrency());
        // The amount is divided by 100 before String.valueOf prints it, e.g. 2500 is shown as 25,
        // or as 25.0 if getAmount returns a floating type.
        holder.binding.adjustmentPrice.setText(String.valueOf(items.get(position).getAmount() / 100));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the inflated list_adjustments binding for reuse across binds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListAdjustmentsBinding binding;

        ViewHolder(ListAdjustmentsBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    /**
     * Loads the slide_from_bottom animation and starts it on the given view at once.
     */
    private void setAnimation(View viewToAnimate, int position) {

        Animation animation2 = AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom);
        viewToAnimate.startAnimation(animation2);

    }
}
