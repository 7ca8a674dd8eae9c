/*
 * Lists cart adjustments as rows showing the adjustment type, the channel currency and the amount
 * formatted by Utils.PriceFormat, with all three views coloured white in code. The adapter only
 * reads the list it was given and never changes it.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.store_app_interface.databinding.ListAdjustmentsBinding;

import java.util.ArrayList;

public class Three_AdjustmentsAdapter extends RecyclerView.Adapter<Three_AdjustmentsAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list, kept by reference; getItemCount reads its current size.
     */
    private ArrayList<Online_MyCart_Model.AdjustmentsBeanX> items;

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListAdjustmentsBinding binding;

        ViewHolder(final ListAdjustmentsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public Three_AdjustmentsAdapter(ArrayList<Online_MyCart_Model.AdjustmentsBeanX> model, Context context) {
        this.context = context;
        this.items = model;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListAdjustmentsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.list_adjustments, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A new PreferenceHelper is built on each bind, only to read the channel currency.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        holder.binding.adjustmentName.setText(items.get(position).getType());
        holder.binding.adjustmentCurrency.setText(preferenceHelper.getchannelCurrency());
        // The amount is passed to Utils.PriceFormat as it comes from the model, with no conversion
        // here.
        holder.binding.adjustmentPrice.setText(Utils.PriceFormat((items.get(position).getAmount())));
        // Colours are set on every bind, so each row, recycled or new, draws its three views in
        // white.
        holder.binding.adjustmentName.setTextColor(context.getResources().getColor(R.color.white));
        holder.binding.adjustmentCurrency.setTextColor(context.getResources().getColor(R.color.white));
        holder.binding.adjustmentPrice.setTextColor(context.getResources().getColor(R.color.white));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Loads slide_from_bottom from resources and starts it on the given view; the position
     * argument plays no part.
     */
    private void setAnimation(View viewToAnimate, int position) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom);
        viewToAnimate.startAnimation(animation);
    }
}
