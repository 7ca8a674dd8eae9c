/*
 * Lists the cart's price adjustments in a RecyclerView, one row each with the adjustment type, the
 * channel currency and the formatted amount. When Constant.type is b84, all three labels are drawn
 * in white.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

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
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.store_app_interface.databinding.TwoListAdjustmentsBinding;

import java.util.ArrayList;

import store_app_interface.Constant;

public class Two_AdjustmentsAdapter extends RecyclerView.Adapter<Two_AdjustmentsAdapter.ViewHolder> {

    private Context context;
    /**
     * The adjustment list is held by reference, so the rows match whatever the caller's list
     * contains.
     */
    private ArrayList<Online_MyCart_Model.AdjustmentsBeanX> items;

    public Two_AdjustmentsAdapter(ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustment, Context context) {
        this.context = context;
        this.items = adjustment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // The row is inflated with data binding and not attached, because RecyclerView adds it
        // itself.
        TwoListAdjustmentsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.two_list_adjustments, parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final TwoListAdjustmentsBinding binding;

        ViewHolder(TwoListAdjustmentsBinding TwoListAdjustmentsBinding) {
            super(TwoListAdjustmentsBinding.getRoot());
            binding = TwoListAdjustmentsBinding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A new PreferenceHelper is built on each bind only to read the channel currency.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        holder.binding.adjustmentName.setText(items.get(position).getType());
        holder.binding.adjustmentCurrency.setText(preferenceHelper.getchannelCurrency());
        // The amount goes straight to Utils.PriceFormat with no int conversion, unlike the
        // wishlist prices.
        holder.binding.adjustmentPrice.setText(Utils.PriceFormat(items.get(position).getAmount()));
        // Only the b84 type overrides the text colors. Every other type keeps the colors from the
        // layout.
        if (Constant.type == ConstantEnum.Type.b84) {
            holder.binding.adjustmentName.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.adjustmentCurrency.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.adjustmentPrice.setTextColor(context.getResources().getColor(R.color.white));
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A fresh Animation is loaded from resources on each call, so every view runs its own
     * instance.
     */
    private void setAnimation(View viewToAnimate, int position) {
        /*Loads the slide-in animation and starts it on the given view*/

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom);

        viewToAnimate.startAnimation(animation);
    }
}
