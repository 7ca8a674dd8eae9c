/*
 * Binds shopping-cart rows in a RecyclerView from either a list of server cart items or a list of
 * local cart models, with the IsOnline flag set at construction choosing the list. For each row,
 * onBindViewHolder fills in the name, the variant or add-on text, prices, currency, quantity and
 * image, then attaches handlers for minus, plus, remove and opening the product. In online mode a
 * quantity change or removal is sent through Shopping_Cart first. Only when its callback reports
 * true are the in-memory item, the local cart database and the two broadcasts updated and the
 * whole list refreshed. Local mode updates the model and database directly. Every handler reads
 * and writes the one mLastClickTime, so a tap on any row inside the wait window of the last
 * accepted tap is dropped.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyCartHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Shopping_Cart;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.MyCart_Local_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentMyCartViewRowBinding;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Fr_EG_Fragment_MyCart_Adapter extends RecyclerView.Adapter<Fr_EG_Fragment_MyCart_Adapter.ViewHolder> {

    /**
     * Local cart models read when IsOnline is false; getItemCount reports 0 while this is null.
     */
    private ArrayList<MyCart_Local_Model> items;
    /**
     * Server cart items indexed by adapter position; the click handlers change their totals and
     * quantities in place and remove entries from this list.
     */
    private ArrayList<Online_MyCart_Model.ItemsBean> itemsOnline;

    private Context context;
    private boolean IsOnline;   // To check if request from online or from local

    /**
     * Add-on groups looked up by the same position as itemsOnline; when null, no add-on text is
     * built.
     */
    List<Online_MyCart_Model.AddonsBean> addons;


    /**
     * Elapsed-realtime millis of the last accepted tap on any row or button, shared by all
     * handlers; starting at 0 lets the first tap through.
     */
    private long mLastClickTime = 0;

    /**
     * Leaves addons null, so rows never show add-on names.
     */
    public Fr_EG_Fragment_MyCart_Adapter(Context context, ArrayList<Online_MyCart_Model.ItemsBean> items, boolean IsOnline) {
        this.context = context;
        this.itemsOnline = items;
        this.IsOnline = IsOnline;
    }

    /**
     * Same as the constructor above, plus an add-on list read at the same positions as the items.
     */
    public Fr_EG_Fragment_MyCart_Adapter(Context context, ArrayList<Online_MyCart_Model.ItemsBean> items, List<Online_MyCart_Model.AddonsBean> addons, boolean IsOnline) {
        this.context = context;
        this.itemsOnline = items;
        this.IsOnline = IsOnline;
        this.addons = addons;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        FrEgFragmentMyCartViewRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fr_eg_fragment_my_cart_view_row, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {


        // Created on each bind; it supplies the channel currency shown on both sides of the price.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        boolean connected = GlobalClass.isOnline;

        if (this.IsOnline) {

            Gson gson = new Gson();

            String option_value_desc = "";
            String addonsValue = "";


            // Translations are serialized to JSON because Utility.getTranslations takes a JSON
            // string; when its result is the default, the variant code is shown, or an empty name
            // if the code is null.
            String optionValueTranslation = gson.toJson(itemsOnline.get(position).getVariant().getProduct().getTranslations());
            if (Utility.getTranslations(optionValueTranslation, context).isSetDefault()){
                if (itemsOnline.get(position).getVariant().getCode() != null)
                    option_value_desc = itemsOnline.get(position).getVariant().getCode();
            } else {
                option_value_desc = Utility.getTranslations(optionValueTranslation, context).getName();
            }
                if (addons != null){
                    // Add-on names are collected whether or not the product has its own
                    // translation.
                    for (int i = 0; i < addons.get(position).getVariant().size(); i++){

                        String addonsVariantTranslation = gson.toJson(addons.get(position).getVariant().get(i).getTranslations());

                        if (i != addons.get(position).getVariant().size() -1){
                            addonsValue += Utility.getTranslations(addonsVariantTranslation, context).getName() + "\n-";
                        } else {
                            addonsValue += Utility.getTranslations(addonsVariantTranslation, context).getName();
                        }
                    }
                }


            // The stock map is serialized only to test which channel keys exist; the stock itself
            // comes from the typed getters. APP_STORE wins over WEB. If neither key is present, or
            // parsing fails, Max_Quantity stays 0, which marks the row out of stock and blocks
            // plus.
            String channelStocks = new Gson().toJson(itemsOnline.get(position).getVariant().getChannelStocks());
            int Max_Quantity = 0;
            if (itemsOnline.get(position).getVariant().isTracked()){
                try {
                    JSONObject jsonObject = new JSONObject(channelStocks);
                    if (hasKey(jsonObject,"APP_STORE")){
                        Max_Quantity = itemsOnline.get(position).getVariant().getChannelStocks().getAPP_STORE().getStock();
                    } else if (hasKey(jsonObject,"WEB")){
                        Max_Quantity = itemsOnline.get(position).getVariant().getChannelStocks().getWEB().getStock();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Untracked variants are capped at 100
                Max_Quantity = 100;
            }



            // The old price shows only when unit price times quantity exceeds the charged total.
            // For example, unit 50, quantity 2 and total 80 give 100 > 80, so a struck-through 100
            // is shown.
            int totalItemPrice = itemsOnline.get(position).getTotal();
            if (itemsOnline.get(position).getUnitPrice() * itemsOnline.get(position).getQuantity() <= totalItemPrice) {
                holder.binding.itemOldPrice.setVisibility(View.GONE);
                holder.binding.beforecurrency.setVisibility(View.GONE);
            } else {
                holder.binding.itemOldPrice.setVisibility(View.VISIBLE);
                holder.binding.beforecurrency.setVisibility(View.VISIBLE);
            }

            holder.binding.productName.setText(option_value_desc);
            // The new price is the charged total, and the old price is the struck-through full
            // price, with or without units.
            holder.binding.itemNewPrice.setText(Utils.PriceFormat(itemsOnline.get(position).getTotal()));
            holder.binding.itemOldPrice.setText(Utils.PriceFormat(itemsOnline.get(position).getUnitPrice() * itemsOnline.get(position).getQuantity()));
            holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Text priority is option values, then add-ons, then the no_item_option string. An
            // option whose translation is the default replaces everything gathered so far with the
            // variant code; other option names are joined by the line separator.
            if (!itemsOnline.get(position).getVariant().getOptionValues().isEmpty()) {
                String varientName = "";
                for (int i=0; i<itemsOnline.get(position).getVariant().getOptionValues().size(); i++){
                    String variantTranslation = new Gson().toJson(itemsOnline.get(position).getVariant().getOptionValues().get(i).getTranslations());
                    if (Utility.getTranslations(variantTranslation,context).isSetDefault()){
                        if (itemsOnline.get(position).getVariant().getCode() != null)
                            varientName = itemsOnline.get(position).getVariant().getCode();
                    } else {
                        if (i == itemsOnline.get(position).getVariant().getOptionValues().size() -1){
                            varientName += Utility.getTranslations(variantTranslation,context).getName();
                        } else {
                            varientName += Utility.getTranslations(variantTranslation,context).getName() + System.getProperty("line.separator");
                        }
                    }
                }
                holder.binding.productSize.setText(varientName);
            }
            else if (!addonsValue.equals(""))
                holder.binding.productSize.setText("-" + addonsValue);
            else
                holder.binding.productSize.setText(context.getResources().getString(R.string.no_item_option));


            holder.binding.itemCount.setText(String.valueOf(itemsOnline.get(position).getQuantity()));
            holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
            holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());


            // The image is the thumbnail, else the first image if its path is non-empty, else the
            // placeholder; the background is set to white in each case.
            if (itemsOnline.get(position).getVariant().getProduct().getThumbnailImage() != null){
                holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));

                Glide.with(context)
                        .load(Utils.getImageURL() + itemsOnline.get(position).getVariant().getProduct().getThumbnailImage().getPath())
                        .into(holder.binding.productImage);
            } else if ( !itemsOnline.get(position).getVariant().getProduct().getImages().isEmpty()) {
                if (itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath() == null || itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath().equals("")) {
                    holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                    Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
                }else {
                    holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                    Glide.with(context).load(Utils.getImageURL() + itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath()).into(holder.binding.productImage);
                }
            } else {
                holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
            }

            // The quantity is held in a one-element array so the lambdas below can change it.
            // finalPrice is the total as it stood at bind time.
            int[] quantity = new int[]{ itemsOnline.get(position).getQuantity() };
            int finalPrice = itemsOnline.get(position).getTotal();


            holder.binding.minusClick.setOnClickListener(view -> {


                // Taps within 300 ms of the last accepted tap are ignored.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();

                if (quantity[0] > 1) {

                    // The target is fixed before the request, so a callback that finds the count
                    // already at the target applies nothing.
                    final int requestedQuantity = quantity[0] - 1;
                    Shopping_Cart.Update_Item_To_Cart(context, String.valueOf(itemsOnline.get(position).getId()), String.valueOf(requestedQuantity), value -> {
                        if (value && quantity[0] != requestedQuantity) {
                            quantity[0] = requestedQuantity;

                            holder.binding.itemCount.setText(String.valueOf(quantity[0]));
                            int Price = finalPrice / (itemsOnline.get(position).getQuantity());
                            itemsOnline.get(position).setTotal(Price * quantity[0]);
                            itemsOnline.get(position).setQuantity(quantity[0]);

                            // The database row keyed by the variant code is given the new quantity
                            // and total under "mycart". It is opened and closed on each tap.
                            DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
                            db_cart_adapter.openDB();
                            db_cart_adapter.Update_quantity(itemsOnline.get(position).getVariant().getCode(), String.valueOf(quantity[0]), String.valueOf(itemsOnline.get(position).getTotal()),"mycart");
                            db_cart_adapter.close();

                            // Both actions are broadcast after every cart change, so listeners for
                            // either one hear about the new quantity.
                            BroadcastHelper.sendInform(context, "check_list_cartsalesucre-multistore");
                            BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");

                            // A full refresh rebinds each row, so its lambdas capture the updated
                            // quantity and total.
                            notifyDataSetChanged();
                        }
                    });

                }

            });

            // Zero stock replaces the price with the out-of-stock text in red and hides both
            // prices' currency and the old price. The other branch restores the layout's own
            // colour and size, because a recycled holder may still carry that styling.
            if (Max_Quantity == 0) {
                holder.binding.itemNewPrice.setText(context.getResources().getString(R.string.outofstock));
                holder.binding.itemNewPrice.setTextColor(context.getResources().getColor(R.color.red));
                holder.binding.itemNewPrice.setTextSize(15);
                holder.binding.itemOldPrice.setVisibility(View.GONE);
                holder.binding.beforecurrency.setVisibility(View.GONE);
                holder.binding.aftercurrency.setVisibility(View.GONE);

            } else {
                holder.binding.itemNewPrice.setTextColor(holder.priceTextColors);
                // getTextSize gives pixels, so the size is restored with COMPLEX_UNIT_PX, while
                // the out-of-stock size of 15 is in sp.
                holder.binding.itemNewPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.priceTextSize);
                holder.binding.aftercurrency.setVisibility(View.VISIBLE);
            }

            // Max_Quantity is assigned more than once, so the lambda captures this
            // single-assignment copy instead.
            int quantityCount = Max_Quantity;

            holder.binding.plusClick.setOnClickListener(view -> {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();

                // With a maximum of 5 and a count of 5, the toast shows instead. Otherwise count +
                // 1 is requested, and the count rises only when the callback reports true.
                if (quantity[0] < quantityCount) {
                    Shopping_Cart.Update_Item_To_Cart(context, String.valueOf(itemsOnline.get(position).getId()), String.valueOf(quantity[0] + 1), value -> {
                        if (value) {

                            quantity[0] = quantity[0] + 1;

                            holder.binding.itemCount.setText(String.valueOf(quantity[0]));
                            int Price = finalPrice / (itemsOnline.get(position).getQuantity());
                            itemsOnline.get(position).setTotal(Price * quantity[0]);
                            itemsOnline.get(position).setQuantity(quantity[0]);

                            DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
                            db_cart_adapter.openDB();
                            db_cart_adapter.Update_quantity(itemsOnline.get(position).getVariant().getCode(), String.valueOf(quantity[0]), String.valueOf(itemsOnline.get(position).getTotal()),"mycart");
                            db_cart_adapter.close();

                            BroadcastHelper.sendInform(context, "check_list_cartsalesucre-multistore");
                            BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");

                            notifyDataSetChanged();
                        }
                    });


                } else {
                    Toast.makeText(context, context.getString(R.string.cant_extend), Toast.LENGTH_LONG).show();
                }
            });

            // Here the wait check runs before the delete request is sent.
            holder.binding.removeProduct.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The item is captured here so the callback works on it even if the list changes
                // while the request runs.
                Online_MyCart_Model.ItemsBean removedItem = itemsOnline.get(position);
                Shopping_Cart.Delete_Item_From_Cart(context, String.valueOf(removedItem.getId()), value -> {
                if (value) {
                    MyCartHelper.Delete_Item_DB(context, removedItem.getVariant().getCode(), removedItem.getUnitPrice());
                    // The item tapped is removed itself, not whatever sits at its bind-time
                    // position now. The full refresh below rebinds the remaining rows.
                    itemsOnline.remove(removedItem);
                    BroadcastHelper.sendInform(context, "check_list_cartsalesucre-multistore");
                    BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");
                    notifyDataSetChanged();
                }
            });
            });


            // The row tap uses a 1000 ms window and opens Fr_EG_MainCategoryActivity with the
            // product's code under product_code and two productDetails extras.
            holder.itemView.setOnClickListener(view -> {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();

                Intent intent = new Intent(context, Fr_EG_MainCategoryActivity.class);
                intent.putExtra("productDetails", "productDetails");
                intent.putExtra("tittle", "productDetails");
                intent.putExtra("product_code", itemsOnline.get(position).getVariant().getProduct().getCode());
                context.startActivity(intent);


            });




        } else {
            // Local rows take their fields straight from the model, and their prices are shown as
            // raw numbers without PriceFormat.
            holder.binding.productName.setText(items.get(position).getProdcut_name());
            holder.binding.itemNewPrice.setText(String.valueOf(items.get(position).getProdcut_new_price()));
            holder.binding.itemOldPrice.setText(String.valueOf(items.get(position).getProdcut_old_price()));
            holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.productSize.setText(items.get(position).getProduct_size());
            holder.binding.itemCount.setText(String.valueOf(items.get(position).getQuantity()));
            holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
            holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

            // An empty image string falls to the placeholder; otherwise the string is appended to
            // the image base URL.
            if (!items.get(position).getProdcut_image().isEmpty()) {
                if (items.get(position).getProdcut_image() == null && !items.get(position).getProdcut_image().equals("")) {
                    holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                    Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
                } else {
                    holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                    Glide.with(context).load(Utils.getImageURL() + items.get(position).getProdcut_image()).into(holder.binding.productImage);
                }
            } else {

                holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
            }

            // The quantity is kept in an array so the lambdas can change it; newPrice is the unit
            // price used for totals.
            final int[] amount = new int[]{items.get(position).getQuantity()};
            int newPrice = items.get(position).getProdcut_new_price();
            // parseInt throws on a non-numeric count, so the bind fails for such a row.
            int AVAILABLE_COUNT = Integer.parseInt(items.get(position).getAvailable_items());
            // Difference is the discount per unit, old price minus new price.
            int Difference = items.get(position).getProdcut_old_price() - items.get(position).getProdcut_new_price();
            // The stored colour gets a "#" prefix; Color.parseColor throws if the result is not a
            // valid colour string.
            String productColor = "#" + items.get(position).getColor();

            Drawable background = context.getResources().getDrawable(R.drawable.circle_background_inside);
            // mutate() gives this row its own drawable state, so the colour filter does not reach
            // other users of the same resource.
            background = background.mutate();
            background.setColorFilter(new PorterDuffColorFilter(Color.parseColor(productColor), PorterDuff.Mode.SRC_IN));

            holder.binding.minusClick.setOnClickListener(view -> {

                // Local taps use a 200 ms window.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();

                // The count floors at 1; the model's amount, total and quantity change without any
                // server call.
                if (amount[0] > 1) {
                    amount[0] = amount[0] - 1;
                    holder.binding.itemCount.setText(String.valueOf(amount[0]));
                    items.get(position).setAmount(amount[0]);
                    items.get(position).setTotal(amount[0] * newPrice);
                    items.get(position).setQuantity(amount[0]);

                    DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
                    db_cart_adapter.openDB();
                    // The database total is amount × (newPrice − Difference). With an old price of
                    // 120, a new price of 100 and an amount of 2, it is 2 × 80 = 160, while the
                    // model total is 200.
                    db_cart_adapter.Update_quantity(items.get(position).getProdcut_code(), String.valueOf(amount[0]), String.valueOf(amount[0] * (newPrice - Difference)),"mycart");
                    db_cart_adapter.close();

                    BroadcastHelper.sendInform(context, "check_list_cartsalesucre-multistore");
                    BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");

                }
            });

            holder.binding.plusClick.setOnClickListener(view -> {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();

                // The count rises only below the available count; at the limit the cant_extend
                // toast shows.
                if (amount[0] < AVAILABLE_COUNT) {
                    amount[0] = amount[0] + 1;
                    holder.binding.itemCount.setText(String.valueOf(amount[0]));
                    items.get(position).setTotal(amount[0] * newPrice);
                    items.get(position).setAmount(amount[0]);

                    DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
                    db_cart_adapter.openDB();
                    db_cart_adapter.Update_quantity(items.get(position).getProdcut_code(), String.valueOf(amount[0]), String.valueOf(amount[0] * (newPrice - Difference)),"mycart");
                    db_cart_adapter.close();

                    BroadcastHelper.sendInform(context, "check_list_cartsalesucre-multistore");
                    BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");

                } else {
                    Toast.makeText(context, context.getString(R.string.cant_extend), Toast.LENGTH_LONG).show();
                }
            });


            // Removal uses a 500 ms window and deletes the database row by product code and total
            // price before dropping the list entry.
            holder.binding.removeProduct.setOnClickListener(view -> {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                MyCartHelper.Delete_Item_DB(context, items.get(position).getProdcut_code(), items.get(position).getQuantity_total_price());
                items.remove(position);
                BroadcastHelper.sendInform(context, "check_list_cartsalesucre-multistore");
                BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");
                // The refresh rebinds every row, so handlers bound to later positions capture
                // their new positions.
                notifyDataSetChanged();

            });


            // In local mode a row tap only records the time, which opens a fresh wait window for
            // the other buttons.
            holder.itemView.setOnClickListener(view -> {


                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();

            });
        }


        // Applies the pending binding changes now, so the row is laid out with this item's content
        // in the current frame.
        holder.binding.executePendingBindings();


    }

    @Override
    public int getItemCount() {

        // The count comes from whichever list the mode uses, and 0 when that list is null.
        if (this.IsOnline) {
            return itemsOnline != null ? itemsOnline.size() : 0;
        } else {
            return items != null ? items.size() : 0;
        }
    }

    /**
     * The online row's minus click for Fr_EG_CartItemClickListener, as the inline one in
     * onBindViewHolder: finalPrice and difference are the bind-time total and discount.
     */
    public void onCartItemClick(int[] quantity, int position, ViewHolder holder, int finalPrice, int difference, View view) {
        // The same 300 ms window and shared timestamp as the inline handlers apply here.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (quantity[0] > 1) {
            Shopping_Cart.Update_Item_To_Cart(context, String.valueOf(itemsOnline.get(position).getId()), String.valueOf(quantity[0] - 1), value -> {
                if (value) {
                    // The decrement is taken from quantity[0] as it stands when the callback runs.
                    quantity[0] = quantity[0] - 1;
                    holder.binding.itemCount.setText(String.valueOf(quantity[0]));
                    int Price = finalPrice / (itemsOnline.get(position).getQuantity());
                    itemsOnline.get(position).setTotal(Price * quantity[0]);
                    itemsOnline.get(position).setQuantity(quantity[0]);
                    DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
                    db_cart_adapter.openDB();
                    // The database total here is quantity × (finalPrice − difference). A
                    // finalPrice of 90, a difference of 10 and a new quantity of 2 give 160, while
                    // the in-memory total uses the derived unit price.
                    db_cart_adapter.Update_quantity(itemsOnline.get(position).getVariant().getCode(), String.valueOf(quantity[0]), String.valueOf(quantity[0] * (finalPrice - difference)),"mycart");
                    db_cart_adapter.close();
                    BroadcastHelper.sendInform(context, "check_list_cartsalesucre-multistore");
                    BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Returns false for a null object instead of throwing.
     */
    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    /**
     * Holds the row binding together with the price text's original colour and size.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final FrEgFragmentMyCartViewRowBinding binding;
        final ColorStateList priceTextColors;
        final float priceTextSize;

        ViewHolder(FrEgFragmentMyCartViewRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // These are captured once at creation, before any out-of-stock styling, so
            // onBindViewHolder can restore them on a recycled holder.
            this.priceTextColors = binding.itemNewPrice.getTextColors();
            this.priceTextSize = binding.itemNewPrice.getTextSize();
        }
    }
}
