/*
 * Binds cart rows for a RecyclerView in one of two modes chosen by the IsOnline flag: server cart
 * items (ItemsBean) or locally stored MyCart_Local_Model rows. In both modes onBindViewHolder
 * fills the row's name, prices, option text, count and image. It then attaches minus, plus, remove
 * and row-click listeners that capture the bound position and a one-element quantity array. Online
 * changes go to Shopping_Cart first and touch the model, the DB_Cart_Adapter "mycart" table and
 * the UI only in the success callback; local changes write straight to the model and table. Every
 * cart mutation ends with the same two BroadcastHelper.sendInform calls, and one mLastClickTime
 * field debounces taps across all rows and buttons.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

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
import com.store.businessboomers.store_app_interface.comman.helpers.MyCartHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Shopping_Cart;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.MyCart_Local_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentMyCartViewRowBinding;
import com.store.businessboomers.store_app_interface.template_one.ui.filter.One_MainCategoryActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class One_Fragment_MyCart_Adapter  extends RecyclerView.Adapter<One_Fragment_MyCart_Adapter.ViewHolder> {
    /**
     * Local-mode rows, read only when IsOnline is false; getItemCount returns 0 while this is
     * null.
     */
    private ArrayList<MyCart_Local_Model> items;
    /**
     * Server cart rows for online mode, stored as the caller's list object, so the click
     * callbacks' in-place edits and removals show up in that same list.
     */
    private ArrayList<Online_MyCart_Model.ItemsBean> itemsOnline;
    private Context context;
    /**
     * Picks the mode for every bind and for getItemCount, and is fixed at construction.
     */
    private boolean IsOnline;
    /**
     * Shared by every row and button, so a tap inside the debounce window of any earlier accepted
     * tap anywhere in the list is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Add-on lists read with the same index as itemsOnline; null with the three-argument
     * constructor, which makes bind skip the add-on text.
     */
    List<Online_MyCart_Model.AddonsBean> addons;

    public One_Fragment_MyCart_Adapter( Context context, ArrayList<Online_MyCart_Model.ItemsBean> itemsOnline, List<Online_MyCart_Model.AddonsBean> addons, boolean IsOnline) {
        this.context = context;
        this.itemsOnline=itemsOnline;
        this.IsOnline=IsOnline;
        this.addons=addons;
    }

    /**
     * Leaves addons null, so rows built through this constructor never show add-on names.
     */
    public One_Fragment_MyCart_Adapter( Context context, ArrayList<Online_MyCart_Model.ItemsBean> itemsOnline, boolean IsOnline) {
        this.context = context;
        this.itemsOnline=itemsOnline;
        this.IsOnline=IsOnline;

    }


    @Override
    public One_Fragment_MyCart_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through data binding with attachToRoot false, because RecyclerView attaches the
        // row view itself.
        OneFragmentMyCartViewRowBinding binding = DataBindingUtil.inflate((LayoutInflater.from(parent.getContext())), R.layout.one_fragment_my_cart_view_row, parent, false);

        return new One_Fragment_MyCart_Adapter.ViewHolder(binding);
    }


    /**
     * Null-guarded key test, used on the JSON form of a variant's channel stocks.
     */
    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);

    }

    @Override
    public void onBindViewHolder(One_Fragment_MyCart_Adapter.ViewHolder holder, int position) {
        new PreferenceHelper(context);
         // Both currency labels are hidden on every bind, in either mode.
         holder.binding.beforecurrency.setVisibility(View.GONE);
         holder.binding.aftercurrency.setVisibility(View.GONE);
        Integer placeholderImage = R.drawable.placeholder_image;
        if (IsOnline) {
            String code = "";
            String addon_list = "";
            Gson gson=new Gson();
            // The variant's translations are turned back into JSON because Utility.getTranslations
            // takes a JSON string.
            String jsonString = gson.toJson(itemsOnline.get(position).getVariant().getTranslations());

                // If the chosen translation is flagged default the row shows the variant code,
                // left empty when that code is null; otherwise it shows the translation's name.
                if (Utility.getTranslations(jsonString,context).isSetDefault()) {
                    if (itemsOnline.get(position).getVariant().getCode() != null)
                        code = itemsOnline.get(position).getVariant().getCode();
                } else {
                    code = Utility.getTranslations(jsonString,context).getName();
                }
            // Names are joined with "\n-" between them and nothing after the last, e.g. add-ons A,
            // B, C give "A\n-B\n-C"; the option line later prefixes one more "-".
            if (addons!=null) {
                for (int i = 0; i < addons.get(position).getVariant().size(); i++) {
                    if (i != addons.get(position).getVariant().size() - 1) {

                        addon_list = addon_list + Utility.getTranslations(gson.toJson(addons.get(position).getVariant().get(i).getTranslations()), context).getName() + "\n" + "-";
                    } else {
                        addon_list = addon_list + Utility.getTranslations(gson.toJson(addons.get(position).getVariant().get(i).getTranslations()), context).getName();
                    }
                }
            }

            String channelStocks;
            int maxStock = 0;
            // Gson leaves out null fields by default, so a channel key appears in this JSON only
            // when that channel's stock object exists.
            channelStocks = new Gson().toJson(itemsOnline.get(position).getVariant().getChannelStocks());
            // Tracked variants are capped by APP_STORE stock, else WEB stock, else 0, and a JSON
            // parse failure also gives 0; untracked variants get a fixed cap of 100.
            if (itemsOnline.get(position).getVariant().isTracked()) {
                try {
                    JSONObject object = new JSONObject(channelStocks);

                    if (hasKey(object, "APP_STORE")) {
                        maxStock = itemsOnline.get(position).getVariant().getChannelStocks().getAPP_STORE().getStock();


                    } else if (hasKey(object, "WEB")) {
                        maxStock = itemsOnline.get(position).getVariant().getChannelStocks().getWEB().getStock();

                    } else {
                        maxStock = 0;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    maxStock = 0;
                }
            } else {
                maxStock = 100;
            }

            // Server amounts are in hundredths and integer division drops the remainder, e.g. a
            // total of 1999 shows as 19.
            int price = itemsOnline.get(position).getTotal() / 100;
            // The struck-through old price shows only when unit price times quantity exceeds the
            // line total, e.g. unit 1250, quantity 2, total 2000 gives 12 * 2 = 24 > 20, so it
            // shows.
            if ((itemsOnline.get(position).getUnitPrice() / 100) * itemsOnline.get(position).getQuantity() <= price) {
                holder.binding.itemOldPrice.setVisibility(View.GONE);

            } else {
                holder.binding.itemOldPrice.setVisibility(View.VISIBLE);
            }
            holder.binding.productName.setText(code);
            holder.binding.itemNewPrice.setText(String.valueOf(itemsOnline.get(position).getTotal() / 100));
            holder.binding.itemOldPrice.setText(String.valueOf((itemsOnline.get(position).getUnitPrice() / 100) * itemsOnline.get(position).getQuantity()));
            holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // The first option value's code takes priority; add-on names show only when the
            // variant has no option values, and the no-option string when neither exists.
            if (!itemsOnline.get(position).getVariant().getOptionValues().isEmpty()) {
                String code_option_value = itemsOnline.get(position).getVariant().getOptionValues().get(0).getCode();
                    holder.binding.productSize.setText(code_option_value);
            } else {
                if (!addon_list.equals("")) {
                    holder.binding.productSize.setText("-" + addon_list);
                } else {
                    holder.binding.productSize.setText(context.getResources().getString(R.string.no_item_option));
                }
            }
            holder.binding.itemCount.setText(String.valueOf(itemsOnline.get(position).getQuantity()));
            // Image order is thumbnail, then the first gallery image with a non-empty path, then
            // the placeholder; the background is set white in every branch.
            if (itemsOnline.get(position).getVariant().getProduct().getThumbnailImage() != null) {
                holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                    Glide.with(context).load(Utils.getImageURL() + itemsOnline.get(position).getVariant().getProduct().getThumbnailImage().getPath()).into(holder.binding.productImage);
            } else {
                if (!itemsOnline.get(position).getVariant().getProduct().getImages().isEmpty()) {
                    if (itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath() != null && !itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath().equals("")) {
                        holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                        Glide.with(context).load(Utils.getImageURL() + itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath()).into(holder.binding.productImage);
                    } else {
                        holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                        Glide.with(context).load(placeholderImage).into(holder.binding.productImage);
                    }
                } else {
                    holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                    Glide.with(context).load(placeholderImage).into(holder.binding.productImage);
                }
            }
            /*
                Online Transactions....
                 */
            final int[] quantity_online = {itemsOnline.get(position).getQuantity()};
            // Bind-time line total in whole units, combined with the model's quantity in the
            // callbacks to derive the unit price.
            final int[] quantity_total_price_online = {itemsOnline.get(position).getTotal() / 100};
            holder.binding.minusClick.setOnClickListener(view -> {
                // Taps within 300 ms of the last accepted tap on any row are dropped.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The count never goes below 1 here; taking an item out is done only by the remove
                // button.
                if (quantity_online[0] >1 ){

                    final int requestedQuantity = quantity_online[0] - 1;
                    // Model, table and view change only when the server call reports success.
                    Shopping_Cart.Update_Item_To_Cart(context, String.valueOf(itemsOnline.get(position).getId()), String.valueOf(requestedQuantity), isSuccess -> {
                            // The inequality check skips a success callback that arrives once the
                            // count already equals the requested value, so the total is not
                            // recomputed again.
                            if (isSuccess && quantity_online[0] != requestedQuantity) {
                                quantity_online[0] = requestedQuantity;
                                holder.binding.itemCount.setText(String.valueOf(quantity_online[0]));
                                // The unit price is the bind-time total divided by the model's
                                // quantity, read before setQuantity below changes it; e.g. total
                                // 3000 and quantity 3 give 30 / 3 = 10, so going to 2 sets the
                                // total to 2 * 1000 = 2000.
                                int unit_price_online = (quantity_total_price_online[0] /itemsOnline.get(position).getQuantity());
                                itemsOnline.get(position).setTotal(quantity_online[0] * (unit_price_online * 100));
                                itemsOnline.get(position).setQuantity(quantity_online[0]);

                                // A fresh table adapter is opened and closed around each single
                                // update.
                                DB_Cart_Adapter db_cart_adapter=new DB_Cart_Adapter(context);
                                db_cart_adapter.openDB();
                                // The stored line total is the row's new total set just above.
                                db_cart_adapter.Update_quantity(itemsOnline.get(position).getVariant().getCode(),String.valueOf(quantity_online[0]),String.valueOf(itemsOnline.get(position).getTotal()), "mycart");
                                db_cart_adapter.close();

                                BroadcastHelper.sendInform(context, "check_list_cartsalesucre-multistore");
                                BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");
                                // Rebinding every row re-reads the updated model, so the captured
                                // counts, prices and positions are refreshed.
                                notifyDataSetChanged();

                            }

                    });
                }
            });
            // Out-of-stock rows replace the price with the out-of-stock string in red at size 15
            // and hide the old price.
            if (maxStock == 0) {
                holder.binding.itemNewPrice.setText(context.getResources().getString(R.string.outofstock));
                holder.binding.itemNewPrice.setTextColor(context.getResources().getColor(R.color.red));
                holder.binding.itemNewPrice.setTextSize(15);
                holder.binding.itemOldPrice.setVisibility(View.GONE);

            } else {
                // A recycled row may still carry the out-of-stock styling, so the colors and pixel
                // size captured in the ViewHolder are restored here.
                holder.binding.itemNewPrice.setTextColor(holder.priceTextColors);
                holder.binding.itemNewPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.priceTextSize);
            }

            // Copied into a final local because lambdas capture only effectively final values.
            final int finalStock = maxStock;
            holder.binding.plusClick.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The cap is the stock worked out above, e.g. APP_STORE stock 5 with 5 already in
                // the cart shows the cant_extend toast instead of calling the server.
                if (quantity_online[0] < finalStock) {
                    // On success the current count is incremented rather than set to a requested
                    // value, unlike the minus callback.
                    Shopping_Cart.Update_Item_To_Cart(context, String.valueOf(itemsOnline.get(position).getId()), String.valueOf(quantity_online[0] + 1), isSuccess -> {
                            if (isSuccess) {
                                ++quantity_online[0];
                                holder.binding.itemCount.setText(String.valueOf(quantity_online[0]));
                                // Same unit-price derivation as in the minus callback.
                                int unit_price_online = (quantity_total_price_online[0] /itemsOnline.get(position).getQuantity());
                                itemsOnline.get(position).setTotal(quantity_online[0] * (unit_price_online * 100));
                                itemsOnline.get(position).setQuantity(quantity_online[0]);

                                DB_Cart_Adapter db_cart_adapter=new DB_Cart_Adapter(context);
                                db_cart_adapter.openDB();
                                db_cart_adapter.Update_quantity(itemsOnline.get(position).getVariant().getCode(),String.valueOf(quantity_online[0]),String.valueOf(itemsOnline.get(position).getTotal()),"mycart");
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
            holder.binding.removeProduct.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Captured before the asynchronous call so the callback works on this item even if
                // the list changes meanwhile.
                Online_MyCart_Model.ItemsBean removedItem = itemsOnline.get(position);
                Shopping_Cart.Delete_Item_From_Cart(context, String.valueOf(removedItem.getId()), isDeleted -> {
                    if (isDeleted) {

                        //Delete from Local database....
                        MyCartHelper.Delete_Item_DB(context, removedItem.getVariant().getCode(), removedItem.getUnitPrice());

                        // This removes the entry that was tapped, wherever it now stands.
                        // notifyDataSetChanged then rebinds every row, so later clicks see the
                        // shifted positions.
                        itemsOnline.remove(removedItem);
                        BroadcastHelper.sendInform(context, "check_list_cartsalesucre-multistore");
                        BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");
                        notifyDataSetChanged();
                    }
                });

            });
            // Tapping the row opens the product details screen in One_MainCategoryActivity for the
            // variant's product code.
            holder.itemView.setOnClickListener(v -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                Intent intent=new Intent(context, One_MainCategoryActivity.class);
                intent.putExtra("productDetails","productDetails");
                intent.putExtra("tittle","productDetails");
                intent.putExtra("product_code",itemsOnline.get(position).getVariant().getProduct().getCode());
                context.startActivity(intent);
            });
           /*
             End of Online Transactions
             */
        } else {
            // Local rows show stored values directly, with no hundredths conversion.
            holder.binding.productName.setText(items.get(position).getProdcut_name());
            holder.binding.itemNewPrice.setText(String.valueOf(items.get(position).getProdcut_new_price()));
            holder.binding.itemOldPrice.setText(String.valueOf(items.get(position).getProdcut_old_price()));
            holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.productSize.setText(items.get(position).getProduct_size());
            holder.binding.itemCount.setText(String.valueOf(items.get(position).getQuantity()));
            // Loads the stored image path under Utils.getImageURL(); an empty path falls back to
            // the placeholder.
            if (!items.get(position).getProdcut_image().isEmpty()) {
                if (items.get(position).getProdcut_image() != null && !items.get(position).getProdcut_image().equals("")) {
                    holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                        Glide.with(context).load(Utils.getImageURL() + items.get(position).getProdcut_image()).into(holder.binding.productImage);
                } else {
                    holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                    Glide.with(context).load(placeholderImage).into(holder.binding.productImage);
                }
            } else {
                holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                Glide.with(context).load(placeholderImage).into(holder.binding.productImage);
            }

            final int[] quantity = {items.get(position).getQuantity()};
            // The local unit price stays fixed at the bind-time new price for all clicks on this
            // row.
            final int quantity_total_price = (items.get(position).getProdcut_new_price());
            // Parsed from the stored available-item string and used as the plus cap; a non-numeric
            // value throws NumberFormatException during bind.
            final int price = Integer.parseInt(items.get(position).getAvailable_items());
            // Per-unit discount: old price minus new price.
            final int coursePrice = (items.get(position).getProdcut_old_price() - items.get(position).getProdcut_new_price());
            // The stored color has no "#"; Color.parseColor throws IllegalArgumentException if the
            // result is not a valid color.
            String color_one = "#" + items.get(position).getColor();
            // mutate() gives this row its own drawable state, so the color filter does not tint
            // other views that share the resource.
            Drawable background = context.getResources().getDrawable(R.drawable.circle_background_inside).mutate();
            background.setColorFilter(new PorterDuffColorFilter(Color.parseColor(color_one), PorterDuff.Mode.SRC_IN));
            holder.binding.layoutColor.setBackground(background);

            holder.binding.minusClick.setOnClickListener(view -> {
                // Local taps use a 200 ms window here; remove and row taps use 500 ms.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (quantity[0] > 1) {
                    quantity[0]--;
                    holder.binding.itemCount.setText(String.valueOf(quantity[0]));
                    items.get(position).setAmount(quantity[0]);
                    // The model total is quantity times new price; rows are not rebound, so on
                    // screen only the count text changes.
                    items.get(position).setTotal(quantity[0] * quantity_total_price);
                    items.get(position).setQuantity(quantity[0]);

                    DB_Cart_Adapter db_cart_adapter=new DB_Cart_Adapter(context);
                    db_cart_adapter.openDB();
                    // The table's total is quantity times (new price minus discount); e.g. new 80
                    // and old 100 give a discount of 20 and, at quantity 2, store "120".
                    db_cart_adapter.Update_quantity(items.get(position).getProdcut_code(),String.valueOf(quantity[0]),String.valueOf(quantity[0] * (quantity_total_price - coursePrice)),"mycart");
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
                // price here is the available count, not a money amount.
                if (quantity[0] < price) {
                    ++quantity[0];
                    holder.binding.itemCount.setText(String.valueOf(quantity[0]));
                    items.get(position).setTotal(quantity[0] * quantity_total_price);
                    items.get(position).setAmount(quantity[0]);

                    DB_Cart_Adapter db_cart_adapter=new DB_Cart_Adapter(context);
                    db_cart_adapter.openDB();
                    db_cart_adapter.Update_quantity(items.get(position).getProdcut_code(),String.valueOf(quantity[0]),String.valueOf(quantity[0] * (quantity_total_price - coursePrice)),"mycart");
                    db_cart_adapter.close();

                    BroadcastHelper.sendInform(context, "check_list_cartsalesucre-multistore");
                    BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");

                } else {
                    Toast.makeText(context, context.getString(R.string.cant_extend), Toast.LENGTH_LONG).show();
                }


            });
            holder.binding.removeProduct.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Deletes the table row by product code and stored line total, then removes by the
                // index captured at bind; notifyDataSetChanged rebinds so later taps capture fresh
                // indexes.
                MyCartHelper.Delete_Item_DB(context, items.get(position).getProdcut_code(),items.get(position).getQuantity_total_price());
                items.remove(position);
                BroadcastHelper.sendInform(context, "check_list_cartsalesucre-multistore");
                BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");
                notifyDataSetChanged();

            });

            // In local mode a row tap only updates the debounce time.
            holder.itemView.setOnClickListener(v -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

            });
        }

        // Applies pending binding changes now, so the row is complete before RecyclerView measures
        // it.
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        // Counts the list for the current mode, giving 0 when that list is null or empty.
        if (IsOnline) {
            if (itemsOnline != null && !itemsOnline.isEmpty()) {

                return itemsOnline.size();
            } else {
                return 0;
            }
        } else {
            if (items != null && !items.isEmpty()) {

                return items.size();
            } else {
                return 0;
            }

        }

    }

    /**
     * The local row's minus click for One_MyCartClickListener, as the inline one in
     * onBindViewHolder: quantity_total_price and coursePrice are the bind-time price and discount.
     */
    public void handleCartClick(int[] quantity, int position, ViewHolder holder, int quantity_total_price, int coursePrice, View view) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // The count stays at least 1; unlike the online path there is no server call and no
        // rebind.
        if (quantity[0] > 1) {
            quantity[0]--;
            holder.binding.itemCount.setText(String.valueOf(quantity[0]));
            items.get(position).setAmount(quantity[0]);
            items.get(position).setTotal(quantity[0] * quantity_total_price);
            items.get(position).setQuantity(quantity[0]);
            updateLocalRow(quantity, position, quantity_total_price, coursePrice);
        }
    }

    /**
     * The local row's plus click for One_MyCartQuantityClickListener, as the inline one in
     * onBindViewHolder: price is the available count that caps the quantity.
     */
    public void handleQuantityClick(int[] quantity, int position, int price, ViewHolder holder, int quantity_total_price, int coursePrice, View view) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // At the cap only the toast is shown and nothing is saved.
        if (quantity[0] < price) {
            ++quantity[0];
            holder.binding.itemCount.setText(String.valueOf(quantity[0]));
            items.get(position).setTotal(quantity[0] * quantity_total_price);
            items.get(position).setAmount(quantity[0]);
            updateLocalRow(quantity, position, quantity_total_price, coursePrice);
        } else {
            Toast.makeText(context, context.getString(R.string.cant_extend), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The shared last step of the two clicks above: the local table row and the broadcasts.
     */
    private void updateLocalRow(int[] quantity, int position, int quantity_total_price, int coursePrice) {
        DB_Cart_Adapter db_cart_adapter=new DB_Cart_Adapter(context);
        db_cart_adapter.openDB();
        // Stores the same total as the inline clicks: quantity times (bind-time new price minus
        // discount).
        db_cart_adapter.Update_quantity(items.get(position).getProdcut_code(),String.valueOf(quantity[0]),String.valueOf(quantity[0] * (quantity_total_price - coursePrice)),"mycart");
        db_cart_adapter.close();
        BroadcastHelper.sendInform(context, "check_list_cartsalesucre-multistore");
        BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final OneFragmentMyCartViewRowBinding binding;
        /**
         * Default price colors and size, captured once from the inflated layout, used to undo
         * out-of-stock styling when a recycled row is bound in stock.
         */
        final ColorStateList priceTextColors;
        final float priceTextSize;

        ViewHolder(OneFragmentMyCartViewRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.priceTextColors = binding.itemNewPrice.getTextColors();
            this.priceTextSize = binding.itemNewPrice.getTextSize();
        }

    }
}
