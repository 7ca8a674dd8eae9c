/*
 * Binds shopping cart rows in a RecyclerView from one of two sources fixed at construction: server
 * cart items with optional per-row addons, or locally stored cart entries. For server rows,
 * onBindViewHolder resolves the display name and option text through translation lookups, derives
 * a stock cap from channel stocks, and wires plus, minus and remove buttons that first call
 * Shopping_Cart. Only on a successful callback do they update the model, the local cart database
 * and two broadcasts, then rebind all rows. Local rows change the count, model and database
 * directly with no server call. Every click handler shares one last-click timestamp as a debounce,
 * and the two public click methods repeat the server plus and minus steps, sending success through
 * updateOnlineRow.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

import android.content.Context;
import android.content.Intent;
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
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.MyCartHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Shopping_Cart;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.MyCart_Local_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.store_app_interface.databinding.FragmentMyCartViewRowBinding;
import com.store.businessboomers.store_app_interface.template_three.ui.filter.Three_MainCategoryActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Three_Fragment_MyCart_Adapter extends RecyclerView.Adapter<Three_Fragment_MyCart_Adapter.ViewHolder> {
    /**
     * Local cart rows, read only when IsOnline is false; getItemCount treats a null list as zero
     * rows.
     */
    private ArrayList<MyCart_Local_Model> items;
    /**
     * Server cart rows, read when IsOnline is true; the remove handler deletes from this list in
     * place.
     */
    private ArrayList<Online_MyCart_Model.ItemsBean> itemsOnline;
    /**
     * Addons matched to rows by index, so when non-null it needs an entry for every row position;
     * null means no addon names are shown.
     */
    List<Online_MyCart_Model.AddonsBean> addons;

    private Context context;
    /**
     * Shared by every button of every row, so a click anywhere within the debounce window of the
     * last accepted click is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Chooses the row model and count source for the whole adapter; it is set once in the
     * constructor.
     */
    private boolean IsOnline;

    /**
     * Takes the per-row addon list used to build the option text when a variant has no option
     * values.
     */
    public Three_Fragment_MyCart_Adapter(Context context, ArrayList<Online_MyCart_Model.ItemsBean> items, List<Online_MyCart_Model.AddonsBean> addonsBeans, boolean IsOnline) {
        this.context = context;
        this.itemsOnline = items;
        this.IsOnline = IsOnline;
        this.addons = addonsBeans;
    }

    /**
     * Leaves addons null, so rows built by this adapter fall back to the no_item_option text when
     * option values are empty.
     */
    public Three_Fragment_MyCart_Adapter(Context context, ArrayList<Online_MyCart_Model.ItemsBean> items, boolean IsOnline) {
        this.context = context;
        this.itemsOnline = items;
        this.IsOnline = IsOnline;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with data binding and does not attach to the parent, because RecyclerView
        // attaches the row itself.
        FragmentMyCartViewRowBinding myCartViewRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.fragment_my_cart_view_row, parent, false);
        return new ViewHolder(myCartViewRowBinding);
    }

    /**
     * Null-safe key test, so a missing or unparsed stock object counts as having no channel.
     */
    private boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The instance is discarded; only whatever its constructor does takes effect.
        new PreferenceHelper(context);

        holder.binding.beforecurrency.setVisibility(View.GONE);
        holder.binding.aftercurrency.setVisibility(View.GONE);

        // Both branches apply the same color id; the global flag only chooses whether
        // MyApplication.res or the context's resources resolve it. Setting the price color on
        // every bind also undoes the red out-of-stock color on recycled rows.
        if (GlobalClass.isOnline) {
            holder.binding.productSize.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.minusClick.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.plusClick.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            holder.binding.itemNewPrice.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));

        } else {
            holder.binding.productSize.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.minusClick.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.plusClick.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
            holder.binding.itemNewPrice.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
        }

        if (IsOnline) {
            String product_name = "";
            Gson gson = new Gson();
            // The translations are serialized to JSON so Utility.getTranslations can pick one;
            // when its result reports isSetDefault the variant code becomes the name, otherwise
            // the translated name is used.
            String t = gson.toJson(itemsOnline.get(position).getVariant().getProduct().getTranslations());
            String option_names = "";
            if (Utility.getTranslations(t, context).isSetDefault()) {

                if (itemsOnline.get(position).getVariant().getCode() != null) {
                    product_name = itemsOnline.get(position).getVariant().getCode();
                }
            } else {
                product_name = Utility.getTranslations(t, context).getName();
            }
                if (addons != null)
                    for (int i = 0; i < addons.get(position).getVariant().size(); i++) {
                        String options = gson.toJson(addons.get(position).getVariant().get(i).getTranslations());
                        if (i != addons.get(position).getVariant().size() - 1) {
                            option_names += Utility.getTranslations(options, context).getName() + "\n-";
                        } else {
                            option_names += Utility.getTranslations(options, context).getName();

                        }
                    }
            // Repeats the name choice; in the non-default case option_names is reset and rebuilt,
            // giving the same text as the first pass, while the default case keeps the first
            // pass's text.
            if (Utility.getTranslations(t, context).isSetDefault()) {
                if (itemsOnline.get(position).getVariant().getCode() != null) {
                    product_name = itemsOnline.get(position).getVariant().getCode();
                }
            } else {
                product_name = Utility.getTranslations(t, context).getName();
                option_names = "";
                if (addons != null)
                    for (int i = 0; i < addons.get(position).getVariant().size(); i++) {
                        String options = gson.toJson(addons.get(position).getVariant().get(i).getTranslations());
                        if (i != addons.get(position).getVariant().size() - 1) {
                            option_names += Utility.getTranslations(options, context).getName() + "\n-";
                        } else {
                            option_names += Utility.getTranslations(options, context).getName();

                        }
                    }
            }

            final String product_title = product_name;

            // Channel stocks are serialized to JSON only to test which channel keys exist;
            // APP_STORE wins over WEB, neither gives 0, and a JSON parse error also gives 0, which
            // shows the row as out of stock. Untracked variants get a fixed cap of 100.
            String stock1 = new Gson().toJson(itemsOnline.get(position).getVariant().getChannelStocks());
            JSONObject object = null;
            int finalQuantity = 0;
            if (itemsOnline.get(position).getVariant().isTracked()) {
                try {
                    object = new JSONObject(stock1);
                    if (hasKey(object, "APP_STORE")) {
                        finalQuantity = itemsOnline.get(position).getVariant().getChannelStocks().getAPP_STORE().getStock();
                    } else {
                        if (hasKey(object, "WEB")) {
                            finalQuantity = (itemsOnline.get(position).getVariant().getChannelStocks().getWEB().getStock());
                        }
                    }
                } catch (JSONException e) {
                    finalQuantity = 0;
                    e.printStackTrace();
                }
            } else {
                finalQuantity = 100;
            }

            // Hides the old price when there is no discount, e.g. unit 50 and quantity 2 against
            // total 100 hides it, while total 80 shows a struck-through 100.
            if (itemsOnline.get(position).getUnitPrice() * itemsOnline.get(position).getQuantity() <= itemsOnline.get(position).getTotal()) {
                holder.binding.itemOldPrice.setVisibility(View.GONE);
            } else {
                holder.binding.itemOldPrice.setVisibility(View.VISIBLE);

            }

            // Captured as final for the plus handler's upper bound.
            final int quantity_limit_total = finalQuantity;
            holder.binding.productName.setText(product_title);

            // The new price and the struck-through old price are set for every row.
            holder.binding.itemNewPrice.setText(Utils.PriceFormat(itemsOnline.get(position).getTotal()));
            holder.binding.itemOldPrice.setText(Utils.PriceFormat(itemsOnline.get(position).getUnitPrice() *
                    itemsOnline.get(position).getQuantity()));

            // ORs the strike flag into the existing flags so other paint flags stay set.
            holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags()
                    | Paint.STRIKE_THRU_TEXT_FLAG);

            // Option names are joined by the platform line separator with none after the last; if
            // any value reports isSetDefault, data is replaced by the variant code, discarding
            // names built so far, and later values may append after it.
            if (!itemsOnline.get(position).getVariant().getOptionValues().isEmpty()) {
                String data = "";
                for (int i = 0; i < itemsOnline.get(position).getVariant().getOptionValues().size(); i++) {

                    String s = new Gson().toJson(itemsOnline.get(position).getVariant().getOptionValues().get(i).getTranslations());
                    if (Utility.getTranslations(s, context).isSetDefault()) {
                        if (itemsOnline.get(position).getVariant().getCode() != null) {
                            data = itemsOnline.get(position).getVariant().getCode();
                        }
                    } else {
                        if (i == itemsOnline.get(position).getVariant().getOptionValues().size() - 1) {
                            data += Utility.getTranslations(s, context).getName();
                        } else {
                            data += Utility.getTranslations(s, context).getName() + System.getProperty("line.separator");

                        }
                    }
                }
                holder.binding.productSize.setText(data);
            } else {
                // With no option values, addon names are shown with a leading dash, otherwise the
                // no_item_option text.
                if (!option_names.equals("")) {
                    holder.binding.productSize.setText("-" + option_names);
                } else {
                    holder.binding.productSize.setText(context.getResources().getString(R.string.no_item_option));
                }
            }

            holder.binding.itemCount.setText(String.valueOf(itemsOnline.get(position).getQuantity()));
            // Image order: thumbnail, then the first gallery image if its path is non-empty, then
            // the placeholder; server paths are appended to Utils.getImageURL().
            if (itemsOnline.get(position).getVariant().getProduct().getThumbnailImage() != null) {
                holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                Glide.with(context).load(Utils.getImageURL() + itemsOnline.get(position).getVariant().getProduct().getThumbnailImage().getPath()).into(holder.binding.productImage);
            } else if (!itemsOnline.get(position).getVariant().getProduct().getImages().isEmpty()) {

                if (itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath() != null &&
                        !itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath().equals("")) {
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

            // A one-element array so the click lambdas can change the count; it is rebuilt from
            // the model on every bind, so a rebind after notifyDataSetChanged resets it to the
            // stored quantity.
            final int[] quantity = {itemsOnline.get(position).getQuantity()};
            // The row total at bind time; the handlers derive the unit price from it.
            final int newPrice = itemsOnline.get(position).getTotal();

            holder.binding.minusClick.setOnClickListener(v -> {
                // Drops a click within 300 ms of the previous accepted click on any row.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The count never goes below 1 here; taking an item out is done only by
                // removeProduct.
                if (quantity[0] > 1) {
                    final int requestedQuantity = quantity[0] - 1;
                    // The server is updated first; the count, model and database change only if
                    // the callback reports success.
                    Shopping_Cart.Update_Item_To_Cart(context, String.valueOf(itemsOnline.get(position).getId()),
                            String.valueOf(requestedQuantity), is_done -> {
                                // Applies the result only when the count still differs from the
                                // requested one, so a repeated callback for the same request
                                // changes nothing.
                                if (is_done && quantity[0] != requestedQuantity) {

                                    quantity[0] = requestedQuantity;
                                    holder.binding.itemCount.setText(String.valueOf(quantity[0]));
                                    // Integer division of the bind-time total by the model's
                                    // quantity, which is still the old one at this point, e.g.
                                    // total 1000 at quantity 3 gives unit 333, so quantity 2
                                    // stores 666.
                                    int unitPrice = newPrice / itemsOnline.get(position).getQuantity();
                                    int x = quantity[0] * unitPrice;
                                    itemsOnline.get(position).setTotal(x);
                                    itemsOnline.get(position).setQuantity(quantity[0]);

                                    // Mirrors the new quantity and total into the local cart table
                                    // under the variant code; the database is opened and closed
                                    // around each update.
                                    DB_Cart_Adapter dbCartAdapter = new DB_Cart_Adapter(context);
                                    dbCartAdapter.openDB();
                                    dbCartAdapter.Update_quantity(itemsOnline.get(position).getVariant().getCode(),
                                            String.valueOf(quantity[0]), String.valueOf(x), "mycart");
                                    dbCartAdapter.close();


                                    // Tells other screens the cart changed; notifyDataSetChanged
                                    // then rebinds every row so the captured values refresh from
                                    // the model.
                                    BroadcastHelper.sendInform(context, "check_list_cartsalesucre-multistore");
                                    BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");
                                    notifyDataSetChanged();
                                }
                            });
                }
            });

            // Zero stock replaces the formatted price with the out-of-stock text in red at 15 sp
            // and hides the old price; otherwise the size saved in the holder, in pixels, is
            // restored, because a recycled view may still carry the 15 sp size.
            if (quantity_limit_total == 0) {
                holder.binding.itemNewPrice.setText(context.getResources().getString(R.string.outofstock));
                holder.binding.itemNewPrice.setTextColor(context.getResources().getColor(R.color.red));
                holder.binding.itemNewPrice.setTextSize(15f);
                holder.binding.itemOldPrice.setVisibility(View.GONE);
            } else {
                holder.binding.itemNewPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.priceTextSize);
            }

            holder.binding.plusClick.setOnClickListener(v -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The cap is the channel stock, or 100 for untracked variants; at or above it a
                // cant_extend toast is shown and no request is sent.
                if (quantity[0] < quantity_limit_total) {
                    Shopping_Cart.Update_Item_To_Cart(context, String.valueOf(itemsOnline.get(position).getId()),
                            String.valueOf(quantity[0] + 1), is_done -> {
                                if (is_done) {

                                    // Increments from whatever the count is when the callback
                                    // runs; the total then uses the same unit-price division as
                                    // the minus handler.
                                    quantity[0] = quantity[0] + 1;
                                    holder.binding.itemCount.setText(String.valueOf(quantity[0]));

                                    int unitPrice = newPrice / itemsOnline.get(position).getQuantity();
                                    int x = quantity[0] * unitPrice;
                                    itemsOnline.get(position).setTotal(x);
                                    itemsOnline.get(position).setQuantity(quantity[0]);

                                    DB_Cart_Adapter dbCartAdapter = new DB_Cart_Adapter(context);
                                    dbCartAdapter.openDB();
                                    dbCartAdapter.Update_quantity(itemsOnline.get(position).getVariant().getCode(),
                                            String.valueOf(quantity[0]), String.valueOf(x), "mycart");
                                    dbCartAdapter.close();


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
                // The item is captured before the asynchronous delete and later removed by
                // identity rather than index, so the right object is dropped even if the list
                // shifts meanwhile.
                Online_MyCart_Model.ItemsBean removedItem = itemsOnline.get(position);

                Shopping_Cart.Delete_Item_From_Cart(context, String.valueOf(removedItem.getId()), is_done -> {
                if (is_done) {
                    // The local row is deleted by variant code with the unit price passed along.
                    MyCartHelper.Delete_Item_DB(context, removedItem.getVariant().getCode(),
                            (removedItem.getUnitPrice()));
                    itemsOnline.remove(removedItem);
                    BroadcastHelper.sendInform(context, "check_list_cartsalesucre-multistore");
                    BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");
                    notifyDataSetChanged();
                }
                });
            });

            // Opens the product detail screen, passing the main taxon and product code as extras.
            holder.itemView.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                Intent intent = new Intent(context, Three_MainCategoryActivity.class);
                intent.putExtra("productDetails", "productDetails");
                intent.putExtra("tittle", "productDetails");
                intent.putExtra("mainTaxon", itemsOnline.get(position).getVariant().getProduct().getMain_taxon());
                intent.putExtra("product_code", itemsOnline.get(position).getVariant().getProduct().getCode());
                context.startActivity(intent);

            });

        } else {

            // Local rows show raw integer prices with no PriceFormat call.
            holder.binding.productName.setText(items.get(position).getProdcut_name());
            holder.binding.itemNewPrice.setText(String.valueOf(items.get(position).getProdcut_new_price()));
            holder.binding.itemOldPrice.setText(String.valueOf(items.get(position).getProdcut_old_price()));
            holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.productSize.setText(items.get(position).getProduct_size());
            holder.binding.itemCount.setText(String.valueOf(items.get(position).getQuantity()));

            // Uses the stored relative image path with the image base URL, or the placeholder when
            // it is empty.
            if (!items.get(position).getProdcut_image().isEmpty()) {
                if (items.get(position).getProdcut_image() != null && !items.get(position).getProdcut_image().equals("")) {
                    holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                    Glide.with(context).load(Utils.getImageURL() + items.get(position).getProdcut_image()).into(holder.binding.productImage);
                } else {
                    holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                    Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
                }
            } else {
                holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.productImage);
            }

            final int[] quantity = {items.get(position).getQuantity()};
            final int newPrice = items.get(position).getProdcut_new_price();
            // Available items are stored as text; non-numeric text makes Integer.parseInt throw
            // NumberFormatException during bind.
            final int quantity_limit_total = Integer.parseInt(items.get(position).getAvailable_items());
            // Old minus new price; the database total below uses quantity times (new -
            // difference), e.g. old 120 and new 100 give a difference of 20, so quantity 3 stores
            // 240.
            final int differneceOfprice = items.get(position).getProdcut_old_price() - items.get(position).getProdcut_new_price();

            // The stored color has no leading "#"; Color.parseColor throws
            // IllegalArgumentException on a malformed value.
            String colorCode = items.get(position).getColor();
            colorCode = "#" + colorCode;
            Drawable background = context.getResources().getDrawable(R.drawable.circle_background_inside);
            // mutate gives this row its own drawable state, so the color filter does not tint
            // other views using the same resource.
            background = background.mutate();
            background.setColorFilter(new PorterDuffColorFilter(Color.parseColor(colorCode), PorterDuff.Mode.SRC_IN));
            holder.binding.layoutColor.setBackground(background);

            // Local handlers use a 200 ms window, make no server call and update the count text
            // directly without rebinding.
            holder.binding.minusClick.setOnClickListener(v -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                if (quantity[0] > 1) {
                    quantity[0] = quantity[0] - 1;
                    holder.binding.itemCount.setText(String.valueOf(quantity[0]));
                    // Amount, total and quantity all follow the new count in the local model.
                    items.get(position).setAmount(quantity[0]);

                    int new_total = quantity[0] * newPrice;
                    items.get(position).setTotal(new_total);
                    items.get(position).setQuantity(quantity[0]);

                    DB_Cart_Adapter dbCartAdapter = new DB_Cart_Adapter(context);
                    dbCartAdapter.openDB();
                    dbCartAdapter.Update_quantity(items.get(position).getProdcut_code(), String.valueOf(quantity[0]),
                            String.valueOf(quantity[0] * (newPrice - differneceOfprice)), "mycart");
                    dbCartAdapter.close();

                    BroadcastHelper.sendInform(context, "check_list_cartsalesucre-multistore");
                    BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");
                }
            });

            holder.binding.plusClick.setOnClickListener(v -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (quantity[0] < quantity_limit_total) {

                    quantity[0] = quantity[0] + 1;
                    holder.binding.itemCount.setText(String.valueOf(quantity[0]));
                    int new_totalQuantity = quantity[0] * newPrice;
                    items.get(position).setTotal(new_totalQuantity);
                    items.get(position).setAmount(quantity[0]);

                    DB_Cart_Adapter dbCartAdapter = new DB_Cart_Adapter(context);
                    dbCartAdapter.openDB();
                    dbCartAdapter.Update_quantity(items.get(position).getProdcut_code(), String.valueOf(quantity[0]),
                            String.valueOf(quantity[0] * (newPrice - differneceOfprice)), "mycart");
                    dbCartAdapter.close();

                    BroadcastHelper.sendInform(context, "check_list_cartsalesucre-multistore");
                    BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");

                } else {
                    Toast.makeText(context, context.getString(R.string.cant_extend), Toast.LENGTH_LONG).show();
                }
            });

            // Removes by the bound position with a 500 ms window, deleting the database row by
            // product code with the row's total price before dropping it from the list.
            holder.binding.removeProduct.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                MyCartHelper.Delete_Item_DB(context, items.get(position).getProdcut_code(), (items.get(position).getQuantity_total_price()));
                items.remove(position);

                BroadcastHelper.sendInform(context, "check_list_cartsalesucre-multistore");
                BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");
                notifyDataSetChanged();

            });

            // Only refreshes the shared debounce time, so a row tap briefly blocks the other
            // buttons.
            holder.itemView.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
            });
        }

        // Applies pending binding changes now so a recycled row shows its new data in the same
        // frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Counts the list that IsOnline selects; a null list yields zero rows.
        if (IsOnline) {
            return itemsOnline != null ? itemsOnline.size() : 0;
        } else {
            return items != null ? items.size() : 0;
        }
    }

    /**
     * The online row's minus click for Three_MyCartMinusClickListener, as the inline one in
     * onBindViewHolder: newPrice and differneceOfprice are the bind-time total and discount.
     */
    public void onCartItemViewClick(int[] quantity, int position, ViewHolder holder, int newPrice, int differneceOfprice, View v) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // The count drops only after the server confirms, and never below 1.
        if (quantity[0] > 1) {
            Shopping_Cart.Update_Item_To_Cart(context, String.valueOf(itemsOnline.get(position).getId()),
                    String.valueOf(quantity[0] - 1), is_done -> {
                        if (is_done) {
                            quantity[0] = quantity[0] - 1;
                            // The count is already updated, so updateOnlineRow sees the new value.
                            updateOnlineRow(quantity, position, holder, newPrice, differneceOfprice);
                        }
                    });
        }
    }

    /**
     * The online row's plus click for Three_MyCartPlusClickListener, as the inline one in
     * onBindViewHolder: quantity_limit_total is the stock resolved at bind time.
     */
    public void onCartItemActionClick(int[] quantity, int position, int quantity_limit_total, ViewHolder holder, int newPrice, int differneceOfprice, View v) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // At or above the bind-time stock cap a cant_extend toast is shown and no request is sent.
        if (quantity[0] < quantity_limit_total) {
            Shopping_Cart.Update_Item_To_Cart(context, String.valueOf(itemsOnline.get(position).getId()),
                    String.valueOf(quantity[0] + 1), is_done -> {
                        if (is_done) {
                            quantity[0] = quantity[0] + 1;
                            updateOnlineRow(quantity, position, holder, newPrice, differneceOfprice);
                        }
                    });
        } else {
            Toast.makeText(context, context.getString(R.string.cant_extend), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The shared success step of the two clicks above: count, model, local DB, broadcasts, rebind.
     */
    private void updateOnlineRow(int[] quantity, int position, ViewHolder holder, int newPrice, int differneceOfprice) {
        holder.binding.itemCount.setText(String.valueOf(quantity[0]));
        // Integer division by the model's old quantity, e.g. total 900 at quantity 3 gives unit
        // 300, so quantity 4 sets the model total to 1200.
        int unitPrice = newPrice / itemsOnline.get(position).getQuantity();
        itemsOnline.get(position).setTotal(quantity[0] * unitPrice);
        itemsOnline.get(position).setQuantity(quantity[0]);
        DB_Cart_Adapter dbCartAdapter = new DB_Cart_Adapter(context);
        dbCartAdapter.openDB();
        // The database total is quantity times (newPrice - differneceOfprice), e.g. newPrice 900
        // and difference 100 at quantity 4 store 3200.
        dbCartAdapter.Update_quantity(itemsOnline.get(position).getVariant().getCode(),
                String.valueOf(quantity[0]), String.valueOf(quantity[0] * (newPrice - differneceOfprice)), "mycart");
        dbCartAdapter.close();
        BroadcastHelper.sendInform(context, "check_list_cartsalesucre-multistore");
        BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");
        // Rebinding every row refreshes the quantity arrays and captured totals from the updated
        // model.
        notifyDataSetChanged();
    }

    /**
     * Holds the row binding and the layout's original price text size.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final FragmentMyCartViewRowBinding binding;
        final float priceTextSize;

        ViewHolder(FragmentMyCartViewRowBinding fragmentMyCartViewRowBinding) {
            super(fragmentMyCartViewRowBinding.getRoot());
            this.binding = fragmentMyCartViewRowBinding;
            // Read once from the inflated layout in pixels, before any bind can shrink it for
            // out-of-stock rows, so onBindViewHolder can restore it.
            this.priceTextSize = fragmentMyCartViewRowBinding.itemNewPrice.getTextSize();
        }
    }
}
