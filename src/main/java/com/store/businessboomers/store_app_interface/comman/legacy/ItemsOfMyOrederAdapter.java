/*
 * Fills each row of an order's item list with the product name chosen by the stored language, unit
 * price, currency, quantity, product code, the order's first shipment state and checkout day, and
 * an image picked from a fallback chain. Per-row data comes from itemOfOrders. The shipment state
 * and date come from the single order itemsBeanX, which all rows share. The reorder button and the
 * row itself hand work back to the FrOrderDetailsView fragment through addToCart and
 * getProductInformation. Both listeners share one timestamp, so a click anywhere within 500 ms of
 * the last accepted one is dropped.
 */
package com.store.businessboomers.store_app_interface.comman.legacy;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrders;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.my_orders.FrOrderDetailsView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemsOfMyOrederAdapter extends RecyclerView.Adapter<ItemsOfMyOrederAdapter.ViewHoldeer> {

    private LayoutInflater layoutInflater;
    private Context context;
    private FrOrderDetailsView fragment;
    /**
     * Item lines of one order, indexed by adapter position in every bind and click; a null list is
     * treated by getItemCount as empty.
     */
    private List<CustomerOrders.Item_> itemOfOrders;
    /**
     * The order that owns these items; every row reads its first shipment and checkout time from
     * it, so it must be non-null with at least one shipment.
     */
    private CustomerOrders.Item itemsBeanX;
    /**
     * Shared by the reorder and row click listeners of all rows. Example: a click accepted at
     * 10000 ms stores 10000, a click at 10300 gives 300 < 500 and is ignored, and one at 10600 is
     * accepted.
     */
    private long mLastClickTime = 0L;

    public ItemsOfMyOrederAdapter(Context context, FrOrderDetailsView fragment, List<CustomerOrders.Item_> itemOfOrders, CustomerOrders.Item itemsBeanX) {
        this.context = context;
        this.fragment = fragment;
        this.itemOfOrders = itemOfOrders;
        layoutInflater = LayoutInflater.from(this.context);
        this.itemsBeanX = itemsBeanX;
    }

    @NonNull
    @Override
    public ViewHoldeer onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the returned row itself.
        View cellItemUpcomingBookingBinding = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_myorder_items, parent, false);
        return new ViewHoldeer(cellItemUpcomingBookingBinding);
    }
    /**
     * Returns false for a null object, so callers can test a key without their own null check.
     */
    private boolean hasKey(JSONObject source, String key) {
        return (source != null) && (source.has(key));
    }
    @Override
    public void onBindViewHolder(@NonNull final ViewHoldeer holder, final int position) {
        // Hides the divider under the last row only; both branches are needed because a recycled
        // holder may carry a hidden divider from an earlier last row. Example: with 3 items,
        // position 2 hides it and positions 0 and 1 show it.
        if (position == getItemCount() - 1) {
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }

        // Both branches apply the same DefaultPrimary color; they differ only in which Resources
        // object supplies it, the app-wide MyApplication.res or the adapter's context.
        if (GlobalClass.isOnline) {

            holder.btnReOrder.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.tvPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.tvCoin.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.tvStatus.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));

        } else {

            holder.btnReOrder.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.tvPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.tvCoin.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));

        }
        // Created on each bind to read the stored language and the channel currency.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        // Serializes the translations object back to JSON so a locale key can be tested with
        // hasKey before that locale's typed getter is called.
        String text = new Gson().toJson(itemOfOrders.get(position).getVariant().getProduct().getTranslations());
        String name = "";
        // For en_US or ar_EG with that key present, the name is the translation's name, or "" if
        // it is null; with the key missing, any other language, or no stored language, it is the
        // product code, or "" if null. Example: language ar_EG with no ar_EG key gives the code.
        if(preferenceHelper.getlanguage() != null) {
            try {

                JSONObject jsonObject = new JSONObject(text);
                switch (preferenceHelper.getlanguage()) {
                    case "en_US":
                        if (hasKey(jsonObject, "en_US")){
                            if(itemOfOrders.get(position).getVariant().getProduct().getTranslations().getEnUS().getName() != null) {
                                name = itemOfOrders.get(position).getVariant().getProduct().getTranslations().getEnUS().getName();
                            }
                            else {
                                name = "";
                            }

                        }
                        else {
                            if(itemOfOrders.get(position).getVariant().getProduct().getCode() != null) {
                                name = itemOfOrders.get(position).getVariant().getProduct().getCode();
                            }
                            else {
                                name = "";
                            }
                        }
                        break;
                    case "ar_EG":
                        if (hasKey(jsonObject, "ar_EG")){
                            if(itemOfOrders.get(position).getVariant().getProduct().getTranslations().getArEG().getName() != null) {
                                name = itemOfOrders.get(position).getVariant().getProduct().getTranslations().getArEG().getName();
                            }
                            else {
                                name = "";
                            }
                        }
                        else {
                            if(itemOfOrders.get(position).getVariant().getProduct().getCode() != null) {
                                name = itemOfOrders.get(position).getVariant().getProduct().getCode();
                            }
                            else {
                                name = "";
                            }
                        }
                        break;
                    default:
                        if(itemOfOrders.get(position).getVariant().getProduct().getCode() != null) {
                            name = itemOfOrders.get(position).getVariant().getProduct().getCode();
                        }
                        else {
                            name = "";
                        }
                        break;
                }
            } catch (JSONException err) {
                // If the JSON cannot be parsed, name keeps its initial "" and the row shows an
                // empty title.
                err.printStackTrace();
            }
        }
        else {
            if(itemOfOrders.get(position).getVariant().getProduct().getCode() != null) {
                name = itemOfOrders.get(position).getVariant().getProduct().getCode();
            }
            else {
                name = "";
            }
        }


        // Copied into a final local so the reorder lambda can capture the name resolved for this
        // bind.
        final String finalName = name;
        holder.tvProductName.setText(name);
        holder.tvPriceAfter.setText(Utils.PriceFormat(itemOfOrders.get(position).getUnitPrice().intValue()));
        holder.tvCoin.setText(preferenceHelper.getchannelCurrency());
        holder.tvQuantity.setText(String.valueOf(itemOfOrders.get(position).getQuantity()));
        // tvStatus is filled with the product code, the same value the row click later uses.
        holder.tvStatus.setText(itemOfOrders.get(position).getVariant().getProduct().getCode());
        // Reads the first shipment of the shared order, so every row shows the same state; an
        // empty shipments list throws IndexOutOfBoundsException.
        holder.tvItemStatus.setText(itemsBeanX.getShipments().get(0).getState());
        if(itemsBeanX.getCheckoutCompletedAt() == null) {
            holder.tvItemDate.setText("");
        } else {
            // Keeps the text before the first 'T', so "dayTtime" gives "day"; a value with no 'T'
            // makes indexOf return -1 and substring throw StringIndexOutOfBoundsException.
            holder.tvItemDate.setText(itemsBeanX.getCheckoutCompletedAt().substring(0, itemsBeanX.getCheckoutCompletedAt().indexOf("T")));
        }
        // Image order: the product's first image; else the first image of the product reached
        // through the first stockroom entry, its stockroom and that stockroom's first variant
        // entry; else the placeholder drawable. Paths are appended to Utils.getImageURL(), and
        // getImages() must be non-null because size() is called directly.
        if (itemOfOrders.get(position).getVariant().getProduct().getImages().size() > 0) {

            Glide.with(context).load(Utils.getImageURL() + itemOfOrders.get(position).getVariant().getProduct().getImages().get(0).getPath())
                    .into(holder.ivProductImage);


        } else if (itemOfOrders.get(position).getVariant().getProductVariantStockroom().size() > 0) {
            if(itemOfOrders.get(position).getVariant().getProductVariantStockroom().get(0).getStockroom().getProductVariantStockrooms().size() > 0) {
                if(itemOfOrders.get(position).getVariant().getProductVariantStockroom().get(0).getStockroom().getProductVariantStockrooms().get(0).getProductVariant().getProduct().getImages().size() > 0) {

                    Glide.with(context).load(Utils.getImageURL() + itemOfOrders.get(position).getVariant().getProductVariantStockroom().get(0).getStockroom().getProductVariantStockrooms().get(0).getProductVariant().getProduct().getImages().get(0).getPath())
                            .into(holder.ivProductImage);
                } else {
                    Glide.with(context)
                            .load(R.drawable.placeholder_image)
                            .into(holder.ivProductImage);
                }
            } else {
                Glide.with(context)
                        .load(R.drawable.placeholder_image)
                        .into(holder.ivProductImage);
            }


        } else {
            Glide.with(context)
                    .load(R.drawable.placeholder_image)
                    .into(holder.ivProductImage);

        }
        // The lambda captures position as it was at bind time, so it acts on the item that held
        // that index when the row was bound.
        holder.btnReOrder.setOnClickListener(view -> {

            // Preventing multiple clicks, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

           // Holds the raw image path without the Utils.getImageURL() prefix, or "" when the
           // product has no first image.
           String firstImageUrl = "";

            if(itemOfOrders.get(position).getVariant().getProduct().getImages() != null && itemOfOrders.get(position).getVariant().getProduct().getImages().size() != 0 && itemOfOrders.get(position).getVariant().getProduct().getImages().get(0) != null) {
                firstImageUrl = itemOfOrders.get(position).getVariant().getProduct().getImages().get(0).getPath();
            }

            // Passes the variant code rather than the product code, the quantity as text, and the
            // row view to the fragment, which performs the cart addition.
            fragment.addToCart(itemOfOrders.get(position).getVariant().getCode(), String.valueOf(itemOfOrders.get(position).getQuantity()), firstImageUrl, finalName, itemOfOrders.get(position).getUnitPrice(), holder.itemView);
        });

        holder.itemView.setOnClickListener(view -> {

            // Preventing multiple clicks, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();


            // Looks the item up by product code, while reorder above sends the variant code.
            fragment.getProductInformation(itemOfOrders.get(position).getVariant().getProduct().getCode());
        });

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no bind runs before data is set.
        return itemOfOrders == null ? 0 : itemOfOrders.size();
    }

    static class ViewHoldeer extends RecyclerView.ViewHolder {

        TextView tvProductName;
        TextView tvCoin;
        TextView tvPriceAfter;
        TextView tvStatus;
        TextView tvQuantity;
        TextView tvItemStatus;
        TextView tvItemDate;
        TextView tvItemTime;
        ImageView ivProductImage;
        Button btnReOrder;
        View view;


        /**
         * Resolves each child view once per inflated row, so later binds reuse the stored
         * references instead of searching the view tree again.
         */
        ViewHoldeer(View cellItemUpcomingBookingBinding) {
            super(cellItemUpcomingBookingBinding);
            tvProductName = cellItemUpcomingBookingBinding.findViewById(R.id.tvProductName);
            tvCoin = cellItemUpcomingBookingBinding.findViewById(R.id.tvCoin);
            tvPriceAfter = cellItemUpcomingBookingBinding.findViewById(R.id.tvPriceAfter);
            tvStatus = cellItemUpcomingBookingBinding.findViewById(R.id.tvStatus);
            tvQuantity = cellItemUpcomingBookingBinding.findViewById(R.id.tvQuantity);
            tvItemStatus = cellItemUpcomingBookingBinding.findViewById(R.id.tvItemStatus);
            tvItemDate = cellItemUpcomingBookingBinding.findViewById(R.id.tvItemDate);
            tvItemTime = cellItemUpcomingBookingBinding.findViewById(R.id.tvItemTime);
            ivProductImage = cellItemUpcomingBookingBinding.findViewById(R.id.ivProductImage);
            btnReOrder = cellItemUpcomingBookingBinding.findViewById(R.id.btnReOrder);
            view = cellItemUpcomingBookingBinding.findViewById(R.id.view);
        }
    }
}
