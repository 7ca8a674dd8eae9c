/*
 * Binds each entry of the online cart list to a data-bound row and turns the row's minus, plus,
 * remove and whole-row taps into cart requests made through Shopping_Cart. Each bind works out the
 * display name, the option or add-on text, whether the struck-through price shows, the image, and
 * a stock ceiling from the item's variant. When a request reports success, the handler updates or
 * removes the in-memory item and mirrors the change into the local cart database. It then sends
 * two broadcasts and refreshes the whole list, so every row is rebound from the new data. One
 * click timestamp is shared by every row and every button, so any tap within 300 ms of the last
 * accepted one does nothing.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.MyCartHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Shopping_Cart;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.MyCart_Local_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.store_app_interface.databinding.FourFragmentMyCartViewRowBinding;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Four_Fragment_MyCart_Adapter extends RecyclerView.Adapter<Four_Fragment_MyCart_Adapter.ViewHolder> {

    private Context context;
    private ArrayList<MyCart_Local_Model> items;
    /**
     * Every bind, the item count and every handler read this list. Removals edit it in place, so
     * the list object the caller passed in changes too.
     */
    private ArrayList<Online_MyCart_Model.ItemsBean> itemsOnline;
    private boolean IsOnline;
    /**
     * Holds the time of the last accepted tap, from SystemClock.elapsedRealtime. It is one field
     * for the whole adapter, so a tap on one row also blocks taps on another row for 300 ms.
     */
    private long mLastClickTime = 0;
    /**
     * Add-on groups, indexed like itemsOnline. The three-argument constructor leaves this null,
     * and then no add-on text is built.
     */
    List<Online_MyCart_Model.AddonsBean> addons;
    /**
     * Use this constructor when each cart line also has add-ons to show under the product.
     */
    public Four_Fragment_MyCart_Adapter(Context context,ArrayList<Online_MyCart_Model.ItemsBean> items,List<Online_MyCart_Model.AddonsBean> addons, boolean IsOnline) {
        this.context = context;
        this.itemsOnline = items;
        this.IsOnline = IsOnline;
        this.addons = addons;
    }
    public Four_Fragment_MyCart_Adapter(Context context,ArrayList<Online_MyCart_Model.ItemsBean> items, boolean IsOnline) {
        this.context = context;
        this.itemsOnline = items;
        this.IsOnline = IsOnline;
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToParent is false because RecyclerView adds the row view itself.
        FourFragmentMyCartViewRowBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.four_fragment_my_cart_view_row, parent, false);

        return new ViewHolder(binding);
    }

    /**
     * This is a null-safe key test, so a null object counts as having no key.
     */
    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Gson turns model objects back into JSON strings, which Utility.getTranslations and the
        // stock key check below then read.
        Gson gson = new Gson();
        PreferenceHelper preferenceHelper=new PreferenceHelper(context);
        // Qty is later given the item's line total, not a count.
        int Qty = 0;
        int maxQuantity_app_store = 0;
        int Stock = 0;
            // Colours are set again on every bind because row views are recycled. Only the offline
            // branch also colours the after-currency label.
            if (GlobalClass.isOnline) {
                holder.binding.minusClick.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                holder.binding.plusClick.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                holder.binding.itemNewPrice.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            } else {
                holder.binding.minusClick.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
                holder.binding.plusClick.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
                holder.binding.itemNewPrice.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));

            }
            String translations = gson.toJson(itemsOnline.get(position).getVariant().getProduct().getTranslations());

            String productName = "";
            String addon = "";

            // When the translation is marked as default, the variant code is shown instead. If
            // that code is null, the name stays empty.
            if (Utility.getTranslations(translations, context).isSetDefault()) {
                if (itemsOnline.get(position).getVariant().getCode() != null) {
                    productName = itemsOnline.get(position).getVariant().getCode();
                }
            } else {
                productName = Utility.getTranslations(translations, context).getName();
            }
                    if (addons != null) {
                        // addons is read at the same position as itemsOnline, so it must hold at
                        // least as many entries as the cart, whichever translation names the
                        // product.
                        for (int i = 0; i < addons.get(position).getVariant().size(); i++) {
                            String trans = gson.toJson(addons.get(position).getVariant().get(i).getTranslations());
                            if (i != (addons.get(position).getVariant().size() - 1)) {
                                addon = addon + Utility.getTranslations(trans, context).getName() + "\n-";
                            } else {
                                addon = addon + Utility.getTranslations(trans, context).getName();
                            }
                        }

                }

        // Gson leaves null fields out by default, so a key shows up in this JSON only when that
        // channel's stock object is non-null.
        String channelStocks = new Gson().toJson(itemsOnline.get(position).getVariant().getChannelStocks());

        // APP_STORE stock wins over WEB. A tracked variant with neither key, or with JSON that
        // fails to parse, keeps a ceiling of 0 and is shown as out of stock below.
        if (itemsOnline.get(position).getVariant().isTracked() == true) {
            try {
                JSONObject object = new JSONObject(channelStocks);
                if (hasKey(object, "APP_STORE")) {
                    maxQuantity_app_store = itemsOnline.get(position).getVariant().getChannelStocks().getAPP_STORE().getStock();
                } else if (hasKey(object, "WEB")) {
                    maxQuantity_app_store = itemsOnline.get(position).getVariant().getChannelStocks().getWEB().getStock();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Untracked variants get a fixed upper limit
            maxQuantity_app_store = 100;
        }
                Qty = itemsOnline.get(position).getTotal();
                Stock = maxQuantity_app_store;

                // The old price shows only when unit price times quantity is more than the line
                // total. For example, unit 50, quantity 2 and total 80 shows a struck-through 100,
                // while a total of 100 hides it.
                if (itemsOnline.get(position).getUnitPrice() * itemsOnline.get(position).getQuantity() <= Qty) {
                    holder.binding.itemOldPrice.setVisibility(View.GONE);
                    holder.binding.beforecurrency.setVisibility(View.GONE);
                } else {
                    holder.binding.itemOldPrice.setVisibility(View.VISIBLE);
                    holder.binding.beforecurrency.setVisibility(View.VISIBLE);
                }
                holder.binding.productName.setText(productName);
                holder.binding.itemNewPrice.setText( Utils.PriceFormat(itemsOnline.get(position).getTotal()));
                holder.binding.itemOldPrice.setText( Utils.PriceFormat(itemsOnline.get(position).getUnitPrice() * itemsOnline.get(position).getQuantity()));
                // The strike-through flag is ORed in, so setting it again on a recycled row
                // changes nothing.
                holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            String name = "";
            // Option names are joined with the platform line separator, for example "S" then
            // "Red". An option marked default replaces everything built so far with the variant
            // code, and later options are added after it.
            if (!itemsOnline.get(position).getVariant().getOptionValues().isEmpty()) {
                for (int i = 0; i < itemsOnline.get(position).getVariant().getOptionValues().size(); i++) {
                    String trans = new Gson().toJson(itemsOnline.get(position).getVariant().getOptionValues().get(i).getTranslations());
                    if (Utility.getTranslations(trans, context).isSetDefault()) {
                        if (itemsOnline.get(position).getVariant().getCode() != null) {
                            name = itemsOnline.get(position).getVariant().getCode();
                        }
                    } else {
                        if (i == itemsOnline.get(position).getVariant().getOptionValues().size() - 1) {
                            name = name + Utility.getTranslations(trans, context).getName();
                        } else {
                            name = name + Utility.getTranslations(trans, context).getName() + System.getProperty("line.separator");
                        }
                    }
                }
                holder.binding.productSize.setText(name);
        } else {
                // With no options, the add-on text is shown if there is any; otherwise a fixed "no
                // option" string is shown.
                if (!addon.equals("")) {
                    holder.binding.productSize.setText("-" + addon);
        } else {

                    holder.binding.productSize.setText(context.getResources().getString(R.string.no_item_option));

                }
            }

                holder.binding.itemCount.setText(String.valueOf(itemsOnline.get(position).getQuantity()));
                holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());
                // The image is the thumbnail first, then the first gallery image if its path is
                // non-empty, else the placeholder. The background is set to white in every case.
                if (itemsOnline.get(position).getVariant().getProduct().getThumbnailImage() != null) {
                    holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                    Glide.with(context)
                            .load(Utils.getImageURL() + itemsOnline.get(position).getVariant().getProduct().getThumbnailImage().getPath())
                            .into(holder.binding.productImage);
                } else if (!itemsOnline.get(position).getVariant().getProduct().getImages().isEmpty()) {
                    if (itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath() != null && !itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath().equals("")) {
                        holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                        Glide.with(context).load(Utils.getImageURL() + itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath()).into(holder.binding.productImage);
        } else {
                        holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                        Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
                    }
        } else {
                    holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                    Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
                }
                // The one-element array lets both button lambdas read and change the same count.
                // price is the line total as it was at bind time.
                final int[] quantity = {itemsOnline.get(position).getQuantity()};
                int price = itemsOnline.get(position).getTotal();
                holder.binding.minusClick.setOnClickListener(view -> {
                    // Ignore repeated taps within 300 ms
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // Minus works only above 1, so the last unit can only go through the remove
                    // button.
                    if (quantity[0] > 1) {
                        final int requestedQuantity = quantity[0] - 1;
                        Shopping_Cart.Update_Item_To_Cart(context, String.valueOf(itemsOnline.get(position).getId()), String.valueOf(requestedQuantity), success -> {
                                // The second test skips the update if the count already equals the
                                // requested value, so a late second success cannot apply the same
                                // change twice.
                                if (success && quantity[0] != requestedQuantity) {
                                    quantity[0] = requestedQuantity;
                                    holder.binding.itemCount.setText(String.valueOf(quantity[0]));
                                    // The unit price is the bind-time total divided by the item's
                                    // quantity before it is changed. Integer division truncates:
                                    // total 100 at quantity 3 gives 33, so the new total at
                                    // quantity 2 is 66.
                                    int Unit_price = (price / itemsOnline.get(position).getQuantity());
                                    itemsOnline.get(position).setTotal(Unit_price * quantity[0]);
                                    itemsOnline.get(position).setQuantity(quantity[0]);

                                    DB_Cart_Adapter db = new DB_Cart_Adapter(context);
                                    db.openDB();
                                    // The stored amount is the new line total set above. Example:
                                    // total 80 at quantity 2 stores 40 at quantity 1.
                                    db.Update_quantity(itemsOnline.get(position).getVariant().getCode(), String.valueOf(quantity[0]), String.valueOf(Unit_price * quantity[0]), "mycart");
                                    db.close();
                                    BroadcastHelper.sendInform(context, "check_list_cartsalesucre-multistore");
                                    BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");
                                    // Rebinding every row recomputes quantity and price from
                                    // the updated item.
                                    notifyDataSetChanged();

                                }
                        });
                    }

                });
                // A ceiling of 0 shows the out-of-stock label in red at 15 sp, since
                // setTextSize(float) uses SP. Otherwise the pixel size captured when the holder
                // was made is restored, because a recycled row may have been shrunk.
                if (Stock == 0) {
                    holder.binding.itemNewPrice.setText(context.getResources().getString(R.string.outofstock));
                    holder.binding.itemNewPrice.setTextColor(context.getResources().getColor(R.color.red));
                    holder.binding.itemNewPrice.setTextSize(15);
                    holder.binding.itemOldPrice.setVisibility(View.GONE);
                    holder.binding.beforecurrency.setVisibility(View.GONE);
                    holder.binding.aftercurrency.setVisibility(View.GONE);
                } else {
                    holder.binding.itemNewPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.priceTextSize);
                    holder.binding.aftercurrency.setVisibility(View.VISIBLE);
                }
                // Stock is reassigned above, so the lambda needs this effectively final copy.
                int final_stock = Stock;


                holder.binding.plusClick.setOnClickListener(view -> {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // Plus works only below the ceiling, which is 100 for untracked variants. With
                    // a ceiling of 0, every tap shows the toast instead.
                    if (quantity[0] < final_stock) {
                        Shopping_Cart.Update_Item_To_Cart(context, String.valueOf(itemsOnline.get(position).getId()), String.valueOf(quantity[0] + 1), success -> {
                                if (success) {
                                    quantity[0] = quantity[0] + 1;
                                    holder.binding.itemCount.setText(String.valueOf(quantity[0]));
                                    int Unit_price = (price / itemsOnline.get(position).getQuantity());
                                    itemsOnline.get(position).setTotal(Unit_price * quantity[0]);
                                    itemsOnline.get(position).setQuantity(quantity[0]);


                                    DB_Cart_Adapter db = new DB_Cart_Adapter(context);
                                    db.openDB();
                                    db.Update_quantity(itemsOnline.get(position).getVariant().getCode(), String.valueOf(quantity[0]), String.valueOf(Unit_price * quantity[0]), "mycart");
                                    db.close();
                                    BroadcastHelper.sendInform(context, "check_list_cartsalesucre-multistore");
                                    BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");
                                    notifyDataSetChanged();
                                }
                        });
                    } else {
                        Toast.makeText(context, context.getString(R.string.cant_extend), Toast.LENGTH_LONG).show();
                    }


                });

                // The 300 ms check runs before the delete request is sent, so a repeated tap sends
                // nothing.
                holder.binding.removeProduct.setOnClickListener(view -> {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // The item is captured before the request so that the callback uses the same
                    // object, not whatever sits at position later.
                    Online_MyCart_Model.ItemsBean removedItem = itemsOnline.get(position);
                    Shopping_Cart.Delete_Item_From_Cart(context,
                        String.valueOf(removedItem.getId()),
                        success -> {
                            if (success) {
                                // The local cart row is deleted by variant code and unit price
                                // before the item leaves the list.
                                MyCartHelper.Delete_Item_DB(context, removedItem.getVariant().getCode(), removedItem.getUnitPrice());
                                // The item tapped is removed, wherever it now stands in the list.
                                // The full refresh that follows rebinds the remaining rows with
                                // their new positions.
                                itemsOnline.remove(removedItem);

                                BroadcastHelper.sendInform(context, "check_list_cartsalesucre-multistore");
                                BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");
                                notifyDataSetChanged();

                            }
                        });
                });

                // A row tap opens product details by the product's code. context must be a
                // Four_MainActivityView, or the cast throws ClassCastException.
                holder.itemView.setOnClickListener((new View.OnClickListener() {
                    public void onClick(View v) {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();
                        ((Four_MainActivityView)context).openProductDetailsFrView(itemsOnline.get(position).getVariant().getProduct().getCode(), "productDetails");

                    }
                }));

            // This applies pending binding changes now, so the row is measured and drawn with this
            // bind's values.
            holder.binding.executePendingBindings();

    }



    @Override
    public int getItemCount() {

        // A null list gives zero rows, so the adapter can be attached before any data arrives.
        if (itemsOnline == null) {
            return 0;
        }

            return itemsOnline.size();

    }

    /**
     * The row's minus click for Four_MyCartItemClickListener, as the inline one in
     * onBindViewHolder: price and price_removed are the bind-time total and discount.
     */
    public void onCartItemViewClick(int[] quantity, int position, ViewHolder holder, int price, int price_removed, View view) {
        // This uses the same shared 300 ms check as the row buttons. On success it lowers
        // quantity[0] from whatever value it holds when the callback runs.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (quantity[0] > 1) {
            Shopping_Cart.Update_Item_To_Cart(context, String.valueOf(itemsOnline.get(position).getId()), String.valueOf(quantity[0] - 1), success -> {
                if (success) {
                    quantity[0] = quantity[0] - 1;
                    holder.binding.itemCount.setText(String.valueOf(quantity[0]));
                    // Here the unit price is again the passed-in total divided by the item's
                    // quantity before the update, using integer division.
                    int Unit_price = (price / itemsOnline.get(position).getQuantity());
                    itemsOnline.get(position).setTotal(Unit_price * quantity[0]);
                    itemsOnline.get(position).setQuantity(quantity[0]);
                    DB_Cart_Adapter db = new DB_Cart_Adapter(context);
                    db.openDB();
                    db.Update_quantity(itemsOnline.get(position).getVariant().getCode(), String.valueOf(quantity[0]), String.valueOf(Unit_price * quantity[0]), "mycart");
                    db.close();
                    BroadcastHelper.sendInform(context, "check_list_cartsalesucre-multistore");
                    BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Holds the row binding and the price text size it had when it was inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final FourFragmentMyCartViewRowBinding binding;
        final float priceTextSize;

        ViewHolder(FourFragmentMyCartViewRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // getTextSize returns pixels, which is why the size is restored with COMPLEX_UNIT_PX.
            this.priceTextSize = binding.itemNewPrice.getTextSize();
        }
    }
}
