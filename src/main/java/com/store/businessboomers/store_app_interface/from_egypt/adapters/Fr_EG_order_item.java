/*
 * Shows an order's items as a list of name-and-image cells, reusing the home taxon cell layout
 * through data binding. Each bind sets the item name and loads its image with Picasso. The image
 * comes from the item's image path appended to the Utils image URL base or, when the item has no
 * image, from a placeholder drawable. Pending bindings are then flushed so the views update at
 * once.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.store_app_interface.databinding.FrEgListHomeTaxonsBinding;

import java.util.List;

public class  Fr_EG_order_item extends RecyclerView.Adapter<Fr_EG_order_item.ViewHolder> {

    /**
     * Only the list reference is stored; a null list counts as empty in getItemCount.
     */
    private List<CustomerOrdersV2.ItemsBean.OrderItemsBean> model;

    public Fr_EG_order_item(List<CustomerOrdersV2.ItemsBean.OrderItemsBean> orderItemsBeanList) {
        this.model = orderItemsBeanList;
    }

    @NonNull
    @Override
    public Fr_EG_order_item.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        FrEgListHomeTaxonsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fr_eg_list_home_taxons, parent, false);
        return new Fr_EG_order_item.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final Fr_EG_order_item.ViewHolder holder, final int position) {
        holder.binding.name.setText(model.get(position).getName());
        // Loading the placeholder in the null case also replaces any image left in a recycled
        // holder.
        if (model.get(position).getImage() != null)
            Picasso.get().load(Utils.getImageURL() + model.get(position).getImage().getPath()).into(holder.binding.Taxonimage);
        else {
            Picasso.get().load(R.drawable.placeholder_image).into(holder.binding.Taxonimage);


        }
        // Applies binding changes now rather than on the next frame, so a recycled cell does not
        // briefly show the previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return model == null ? 0 : model.size();

    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so every row uses the single ViewHolder type.
        return super.getItemViewType(position);

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final FrEgListHomeTaxonsBinding binding;

        public ViewHolder(FrEgListHomeTaxonsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }
}
