/*
 * Lists the items of one order, each with quantity, localized product name, price, option text and
 * the product's first image. Each row is built from the item's variant. Its translations give the
 * name and option lines, its APP_STORE channel pricing gives the price, and its product's image
 * list gives the picture. Rows are display-only and register no click handling.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.OrderItemsModel;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemOrderTrackingBinding;

import java.util.List;

import org.json.JSONObject;

public class Two_OrderTrackingAdapter extends RecyclerView.Adapter<Two_OrderTrackingAdapter.ViewHolder> {

    private Context context;
    private List<OrderItemsModel.ItemsBeanX> list;
    /**
     * Built in the constructor; onBindViewHolder creates its own PreferenceHelper to read the
     * currency.
     */
    private PreferenceHelper helper;

    public Two_OrderTrackingAdapter(List<OrderItemsModel.ItemsBeanX> list, Context context) {
        this.context = context;
        this.list = list;
        helper = new PreferenceHelper(context);
    }

    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        TwoListItemOrderTrackingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.two_list_item_order_tracking, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.number.setText(String.valueOf(list.get(position).getQuantity()));
        PreferenceHelper helper = new PreferenceHelper(context);
        Gson gson = new Gson();
        // The name always comes from the translation entry; there is no fallback to the variant's
        // own name, whatever isSetDefault reports.
        String displayLanguagesStr = gson.toJson(list.get(position).getVariant().getTranslations());
        String name = Utility.getTranslations(displayLanguagesStr, context).getName();
        holder.binding.productName.setText(name);
        // The price is the APP_STORE channel price divided by 100, followed by the channel
        // currency stored in preferences rather than a currency carried on the item.
        holder.binding.price.setText(String.valueOf(list.get(position).getVariant().getChannelPricings().getAPP_STORE().getPrice() / 100) + " " + helper.getchannelCurrency());

        // With no option values, the code view is cleared.
        if (!list.get(position).getVariant().getOptionValues().isEmpty()) {
            String code = "";

            // Join the option value names line by line, or fall back to the variant code
            for (int i = 0; i < list.get(position).getVariant().getOptionValues().size(); i++) {
                String property = gson.toJson(list.get(position).getVariant().getOptionValues().get(i).getTranslations());
                // A default option replaces the text gathered so far with the variant code, and
                // later names are appended to it. Example: translated options Red then Large give
                // Red, a line separator, then Large. If Red is default, Large is translated and
                // the code is V1, the text is V1Large.
                if (Utility.getTranslations(property, context).isSetDefault()) {
                    if (list.get(position).getVariant().getCode() != null) {

                        code = list.get(position).getVariant().getCode();
                    }
                } else {
                    // The separator goes after every name but the last, so the text never ends
                    // with a line break.
                    if (i == list.get(position).getVariant().getOptionValues().size() - 1) {
                        code = code + Utility.getTranslations(property, context).getName();
                    } else {
                        code = code + Utility.getTranslations(property, context).getName() + System.getProperty("line.separator");
                    }
                }
            }

            holder.binding.code.setText(code);
        } else {
            holder.binding.code.setText("");
        }


        // With no product images, or a null first path, the image view shows the placeholder.
        if (list.get(position).getVariant().getProduct().getImages().size() > 0) {
            if (list.get(position).getVariant().getProduct().getImages().get(0).getPath() != null) {
                // Remote images load through Picasso from Utils.getImageURL() plus the first
                // image's path, while the placeholder loads through Glide.
                Picasso.get().load(Utils.getImageURL() + list.get(position).getVariant().getProduct().getImages().get(0).getPath()).into(holder.binding.img);
            } else {
                Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.img);
            }
        } else {
            // Cancelling any pending Picasso request for this view stops a slower load from an
            // earlier bind of this recycled row from replacing the placeholder.
            Picasso.get().cancelRequest(holder.binding.img);
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.img);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TwoListItemOrderTrackingBinding binding;

        public ViewHolder(TwoListItemOrderTrackingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
