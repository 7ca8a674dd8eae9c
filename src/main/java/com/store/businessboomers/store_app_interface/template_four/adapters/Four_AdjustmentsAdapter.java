/*
 * Lists the online cart's price adjustments, each as a name, the channel currency and a formatted
 * amount. Shipping promotions get a localized two-word label, other types show their raw type
 * string, and the b84 type turns all three texts white. The list and context given to the
 * constructor are read on every bind.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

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
import com.store.businessboomers.store_app_interface.databinding.ListAdjustmentsBinding;

import java.util.ArrayList;

import store_app_interface.Constant;

public class Four_AdjustmentsAdapter extends RecyclerView.Adapter<Four_AdjustmentsAdapter.ViewHolder> {
    private ArrayList<Online_MyCart_Model.AdjustmentsBeanX> items;
    private Context context;


    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public Four_AdjustmentsAdapter(ArrayList<Online_MyCart_Model.AdjustmentsBeanX> models, Context context) {
        this.context = context;
        items = models;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListAdjustmentsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_adjustments, parent, false);
        return new ViewHolder(binding);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListAdjustmentsBinding binding;

        ViewHolder(ListAdjustmentsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // A new PreferenceHelper is made on each bind to read the language and the currency.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // Only the type "order_shipping_promotion" gets a label. equals is called on the type, so
        // the type must not be null.
        if (items.get(position).getType().equals("order_shipping_promotion")) {
            // For ar_EG, the discount word comes first. For any other language the order is
            // shipping then discount, because a default label listed first still applies only when
            // no case matches.
            switch (preferenceHelper.getlanguage()) {
                default:
                    holder.binding.adjustmentName.setText(context.getString(R.string.shipping) + " " + context.getString(R.string.discount));
                    break;
                case "ar_EG":
                    holder.binding.adjustmentName.setText(context.getString(R.string.discount) + " " + context.getString(R.string.shipping));
                    break;
            }
        } else {
            // Any other type shows its raw type string as the name.
            holder.binding.adjustmentName.setText(items.get(position).getType());

        }

        holder.binding.adjustmentCurrency.setText(preferenceHelper.getchannelCurrency());
        // Formats the adjustment amount with the shared price formatter.
        holder.binding.adjustmentPrice.setText(Utils.PriceFormat(items.get(position).getAmount()));

        // Only the b84 type recolors the three texts white; other types keep the layout's colors.
        if (Constant.type == ConstantEnum.Type.b84) {
            holder.binding.adjustmentName.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.adjustmentCurrency.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.adjustmentPrice.setTextColor(context.getResources().getColor(R.color.white));
        }

    }


    @Override
    public int getItemCount() {
        // One row per adjustment.
        return items.size();
    }

    private void setAnimation(View viewToAnimate, int position) {

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom);
        viewToAnimate.startAnimation(animation);
    }

}
