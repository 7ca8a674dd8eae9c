/*
 * Lists cart adjustments as rows showing a name, the channel currency and the formatted amount. A
 * shipping promotion gets a label built from two string resources, in reversed word order when the
 * language setting is ar_EG; any other adjustment shows its raw type string. Under the b84
 * template all three texts are colored white.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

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
import com.store.businessboomers.store_app_interface.databinding.ListAdjustmentsBinding;

import java.util.ArrayList;

import store_app_interface.Constant;

public class AdjustmentsAdapter extends RecyclerView.Adapter<AdjustmentsAdapter.ViewHolder> {

    /**
     * Held by reference; getItemCount and each bind read it by index.
     */
    private ArrayList<Online_MyCart_Model.AdjustmentsBeanX> items;
    private Context context;

    public AdjustmentsAdapter(ArrayList<Online_MyCart_Model.AdjustmentsBeanX> listdata,
                                     Context mContext) {
        this.items = listdata;
        this.context = mContext;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListAdjustmentsBinding binding;

        ViewHolder(ListAdjustmentsBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListAdjustmentsBinding itemAdjustmentBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.list_adjustments, parent, false);

        return new ViewHolder(itemAdjustmentBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Created on each bind to read the language and the currency.
        PreferenceHelper pref = new PreferenceHelper(context);
        // Only this exact type string gets the composed label; every other type is shown as it
        // arrives.
        if (items.get(position).getType().equals("order_shipping_promotion")) {
            switch (pref.getlanguage()) {
                // For ar_EG the discount word comes first; every other language puts the shipping
                // word first.
                case "ar_EG":
                    holder.binding.adjustmentName.setText(context.getString(R.string.discount) + " " + context.getString(R.string.shipping));
                    break;
                default:
                    holder.binding.adjustmentName.setText(context.getString(R.string.shipping) + " " + context.getString(R.string.discount));
                    break;
            }
        } else {
            holder.binding.adjustmentName.setText(items.get(position).getType());
        }
        holder.binding.adjustmentCurrency.setText(pref.getchannelCurrency());
        // The amount is shown through the app's shared price formatter.
        holder.binding.adjustmentPrice.setText(Utils.PriceFormat(items.get(position).getAmount()));
        // Only the b84 template sets text colors here; other templates keep the colors from the
        // layout.
        if (Constant.type == ConstantEnum.Type.b84) {
            holder.binding.adjustmentName.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.adjustmentCurrency.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.adjustmentPrice.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        // One row per adjustment in the list.
        return items.size();
    }

    private void setAnimation(View viewToAnimate, int position) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom);
        // Start animation on views
        viewToAnimate.startAnimation(animation);
    }
}
