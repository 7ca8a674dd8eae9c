/*
 * Binds shopping-cart rows in a RecyclerView in one of two modes, fixed at construction by
 * IsOnline: server cart items (Online_MyCart_Model.ItemsBean) or local MyCart_Local_Model rows.
 * For server items, binding resolves a translated name, option or addon text, prices, stock and
 * image, then wires click listeners. Those listeners call Shopping_Cart, and only on success do
 * they change the row model, copy the change into the local "mycart" table through
 * DB_Cart_Adapter, send two broadcasts and rebind. Local rows skip the server call and write to
 * the local table directly. One shared mLastClickTime debounces every button on every row, and the
 * two public click methods run the same server plus and minus flow through updateOnlineRow.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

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
import com.store.businessboomers.store_app_interface.comman.helpers.Shopping_Cart;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.MyCart_Local_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.store_app_interface.databinding.FragmentMyCartViewRowBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows come from itemsOnline or items, never both. Click handlers mutate those lists in place, so
 * the caller's list reflects quantity, total and removal changes.
 */
public class Fragment_MyCart_Adapter extends RecyclerView.Adapter<Fragment_MyCart_Adapter.ViewHolder> {
    /**
     * Local cart rows, read only when IsOnline is false, by onBindViewHolder's else branch and by
     * getItemCount.
     */
    private ArrayList<MyCart_Local_Model> items;
    /**
     * Server cart rows. Success callbacks rewrite their total and quantity and remove deleted
     * entries by object.
     */
    private ArrayList<Online_MyCart_Model.ItemsBean> itemsOnline;

    /**
     * Chooses which list is bound and counted. It is separate from GlobalClass.isOnline, which
     * only picks the resource source for row colours.
     */
    private boolean IsOnline;
    private Context context;


    /**
     * addons is indexed by the same position as itemsOnline, so it must hold an entry for every
     * row that is bound.
     */
    public Fragment_MyCart_Adapter(Context context, ArrayList<Online_MyCart_Model.ItemsBean> items,List<Online_MyCart_Model.AddonsBean> addons, boolean IsOnline) {
        this.context = context;
        this.itemsOnline = items;
        this.IsOnline = IsOnline;
        this.addons = addons;
    }
    /**
     * addons stays null here, so binding skips addon names and rows without option values hide the
     * size label.
     */
    public Fragment_MyCart_Adapter(Context context, ArrayList<Online_MyCart_Model.ItemsBean> items, boolean IsOnline) {
        this.context = context;
        this.itemsOnline = items;
        this.IsOnline = IsOnline;
    }

    /**
     * Shared by all rows and buttons: a click is dropped when the previous accepted click on any
     * row came less than 300 ms earlier for server rows, or 200 or 500 ms for local rows.
     */
    private long mLastClickTime = 0;
    /**
     * Per-row addon lists for server mode, set only by the four-argument constructor.
     */
    List<Online_MyCart_Model.AddonsBean> addons;


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        FragmentMyCartViewRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_my_cart_view_row, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Null-safe key test on the parsed channel stock object.
     */
    private boolean hasKey(JSONObject o, String key) {
        return o != null && o.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are recycled, so both currency labels are hidden first and no row inherits
        // another row's visibility.
        holder.binding.beforecurrency.setVisibility(View.GONE);
        holder.binding.aftercurrency.setVisibility(View.GONE);
        // Both branches apply the same DefaultPrimary colour. This reset also undoes the red
        // out-of-stock price colour left on a recycled holder.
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
            Gson gson = new Gson();
            Online_MyCart_Model.AddonsBean addonsBean;
            // Translations are serialized to JSON because Utility.getTranslations parses a JSON
            // string, not the bean.
            String translationsVariant = gson.toJson(itemsOnline.get(position).getVariant().getProduct().getTranslations());
            String product_name;
            // Addon names are joined with "\n-" and the first gets no prefix; the size label adds
            // the leading "-" later.
            String addonsname = "";
            String JsonTranslationsScopes;
            // When the translation is the default, the variant code (or "" when null) is used as
            // the name. Addons are collected either way.
            if (Utility.getTranslations(translationsVariant, context).isSetDefault()) {
                if (itemsOnline.get(position).getVariant().getCode() != null) {
                    product_name = itemsOnline.get(position).getVariant().getCode();
                } else {
                    product_name = "";
                }

            } else {
                product_name = Utility.getTranslations(translationsVariant, context).getName();
            }
                // Default-required addon variants are skipped. For example, two optional variants
                // named A and B give "A\n-B", which displays as "-A\n-B".
                if (addons != null) {
                    for (int addon_index = 0; addon_index < addons.get(position).getVariant().size(); addon_index++) {
                        addonsBean = addons.get(position);
                        JsonTranslationsScopes = gson.toJson(addonsBean.getVariant().get(addon_index).getTranslations());

                        if (!addonsBean.getVariant().get(addon_index).isDefaultRequired()) {
                            if (!addonsname.equals("")) {
                                addonsname += "\n-";
                            }
                            addonsname += Utility.getTranslations(JsonTranslationsScopes, context).getName();
                        }

                    }
                }
            // The JSON copy is used only to test which channel keys exist; the count itself is
            // read from the typed bean. APP_STORE wins over WEB, and missing keys or a parse
            // failure give 0, which later shows the row as out of stock.
            String channelStocks = new Gson().toJson(itemsOnline.get(position).getVariant().getChannelStocks());
            int Stock_count;
            if (itemsOnline.get(position).getVariant().isTracked()) {
                try {
                    JSONObject jsonObject = new JSONObject(channelStocks);
                    if (hasKey(jsonObject, "APP_STORE")) {
                        Stock_count = itemsOnline.get(position).getVariant().getChannelStocks().getAPP_STORE().getStock();
                    } else if (hasKey(jsonObject, "WEB")) {
                        Stock_count = itemsOnline.get(position).getVariant().getChannelStocks().getWEB().getStock();
                    } else {
                        Stock_count = 0;
                    }

                } catch (JSONException e) {
                    Stock_count = 0;
                    e.printStackTrace();
                }
            } else {
                // untracked variants are treated as always in stock
                Stock_count = 100;
            }
            // An effectively final copy is needed so the plus lambda can capture the stock limit.
            int final_Stock_count = Stock_count;
            // Despite its name, this holds the line total. With unit price 50, quantity 2 and
            // total 80, the undiscounted 100 exceeds 80, so the old price shows; a total of 100 or
            // more hides it.
            int new_quantity = itemsOnline.get(position).getTotal();
            if (itemsOnline.get(position).getUnitPrice() * itemsOnline.get(position).getQuantity() <= new_quantity) {
                holder.binding.itemOldPrice.setVisibility(View.GONE);
                holder.binding.beforecurrency.setVisibility(View.GONE);
            } else {
                holder.binding.itemOldPrice.setVisibility(View.VISIBLE);
            }




            holder.binding.productName.setText(product_name);

            // The total and the struck-through old price are set for every row.
            holder.binding.itemNewPrice.setText(Utils.PriceFormat(itemsOnline.get(position).getTotal()));
            // The old price is unit price times quantity, struck through to show the discount
            // against the total.
            holder.binding.itemOldPrice.setText(Utils.PriceFormat(itemsOnline.get(position).getUnitPrice() * itemsOnline.get(position).getQuantity()));
            holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


            // Option names are joined with the platform line separator, with none after the last
            // name.
            String ProductSize = "";

            holder.binding.productSize.setVisibility(View.VISIBLE);
            if (!itemsOnline.get(position).getVariant().getOptionValues().isEmpty()) {
                for (int i = 0; i < itemsOnline.get(position).getVariant().getOptionValues().size(); i++) {
                    String jsonTranslations = new Gson().toJson(itemsOnline.get(position).getVariant().getOptionValues().get(i).getTranslations());
                    // A default translation replaces everything built so far with the variant
                    // code, and later non-default names are appended directly after it.
                    if (Utility.getTranslations(jsonTranslations, context).isSetDefault()) {
                        if (itemsOnline.get(position).getVariant().getCode() != null) {
                            ProductSize = itemsOnline.get(position).getVariant().getCode();
                        }
                    } else {
                        if (i == itemsOnline.get(position).getVariant().getOptionValues().size() - 1) {

                            ProductSize += Utility.getTranslations(jsonTranslations, context).getName();
                        } else {
                            ProductSize += Utility.getTranslations(jsonTranslations, context).getName() + System.getProperty("line.separator");

                        }
                    }
                }
                holder.binding.productSize.setText(ProductSize);
            } else {
                // Without option values, the addon list takes the size label's place, and the
                // label is hidden when there are no addons either.
                if (!addonsname.equals("")) {
                    holder.binding.productSize.setText("-" + addonsname);
                } else {
                    holder.binding.productSize.setVisibility(View.GONE);
                }
            }
            holder.binding.itemCount.setText(String.valueOf(itemsOnline.get(position).getQuantity()));
            // Image fallback order: thumbnail path, then the first product image when its path is
            // non-null and non-empty, then the placeholder. Every case sets a white background.
            if (itemsOnline.get(position).getVariant().getProduct().getThumbnailImage() != null) {
                holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                Glide.with(context)
                        .load(Utils.getImageURL() + itemsOnline.get(position).getVariant().getProduct().getThumbnailImage().getPath())
                        .into(holder.binding.productImage);
            } else {
                if (!itemsOnline.get(position).getVariant().getProduct().getImages().isEmpty()) {
                    if (itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath() != null && !itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath().equals("")) {
                        holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                        Glide.with(context)
                                .load(Utils.getImageURL() + itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath())
                                .into(holder.binding.productImage);
                    } else {
                        holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                        Glide.with(context)
                                .load(R.drawable.placeholder_image)
                                .into(holder.binding.productImage);
                    }
                } else {
                    holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                    Glide.with(context)
                            .load(R.drawable.placeholder_image)
                            .into(holder.binding.productImage);
                }


            }

            // single-element array so the click lambdas can update the count
            int[] quantity1 = {itemsOnline.get(position).getQuantity()};
            // Price_offset is the line discount, for example 100 - 80 = 20.
            int old_price = itemsOnline.get(position).getUnitPrice() * itemsOnline.get(position).getQuantity();
            int price = itemsOnline.get(position).getTotal();
            int Price_offset = old_price - price;
            // Minus only acts above 1, so a quantity of 1 can only leave the cart through the
            // remove button.
            holder.binding.minusClick.setOnClickListener(view -> {
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                if (quantity1[0] > 1) {

                    // The server is asked for the new count first. The view, model and local table
                    // change only inside the success callback.
                    final int requestedQuantity = quantity1[0] - 1;
                    Shopping_Cart.Update_Item_To_Cart(context, String.valueOf(itemsOnline.get(position).getId()), String.valueOf(requestedQuantity), success -> {
                        // Applying only when the count is not already at the requested value keeps
                        // a repeated success callback from decrementing twice.
                        if (success && quantity1[0] != requestedQuantity) {
                            quantity1[0] = requestedQuantity;
                            holder.binding.itemCount.setText(String.valueOf(quantity1[0]));
                            // Per-unit price is the bind-time total divided by the current model
                            // quantity, using integer division. With total 80 at quantity 2 the
                            // unit is 40, so quantity 1 gives 40. The setQuantity call must come
                            // after this line, because the division uses the old quantity.
                            int newSum = quantity1[0] * (new_quantity / itemsOnline.get(position).getQuantity());
                            itemsOnline.get(position).setTotal(newSum);
                            itemsOnline.get(position).setQuantity(quantity1[0]);



                            DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
                            db_cart_adapter.openDB();
                            // The local row is keyed by variant code in the "mycart" table. Its
                            // stored total is the new line total newSum, as the cart load stores
                            // the line total. With total 80 at quantity 2, quantity 1 stores "40".
                            db_cart_adapter.Update_quantity(itemsOnline.get(position).getVariant().getCode(), String.valueOf(quantity1[0]), String.valueOf(newSum), "mycart");
                            db_cart_adapter.close();




                            // Listeners registered for these two actions are told the cart
                            // changed.
                            BroadcastHelper.sendInform(context, "check_list_cartsalesucre-multistore");
                            BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");
                            // A full rebind recreates quantity1, new_quantity and the stock copy
                            // from the updated models, so the next click starts from fresh values.
                            notifyDataSetChanged();
                        }
                    });
                }

            });
            // A zero stock replaces the price with the out-of-stock string in red and hides the
            // old price and currency labels.
            if (final_Stock_count == 0){
                holder.binding.itemNewPrice.setText(context.getResources().getString(R.string.outofstock));
                holder.binding.itemNewPrice.setTextColor(context.getResources().getColor(R.color.red));

                // The single-argument setTextSize uses scaled pixels.
                holder.binding.itemNewPrice.setTextSize(15);
                holder.binding.itemOldPrice.setVisibility(View.GONE);
                holder.binding.beforecurrency.setVisibility(View.GONE);
                holder.binding.aftercurrency.setVisibility(View.GONE);
            } else {
                // Restores the layout's original pixel size captured in the ViewHolder, because a
                // recycled holder may still carry the 15sp out-of-stock size.
                holder.binding.itemNewPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.priceTextSize);
            }

            holder.binding.plusClick.setOnClickListener(view -> {
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Plus is capped by the resolved stock: untracked variants stop at 100 and zero
                // stock always shows the toast.
                if (quantity1[0] < final_Stock_count) {
                    // Unlike minus, success here increments from whatever quantity1 holds when the
                    // callback runs.
                    Shopping_Cart.Update_Item_To_Cart(context, String.valueOf(itemsOnline.get(position).getId()), String.valueOf(quantity1[0] + 1), success -> {
                        if (success) {
                            quantity1[0] = quantity1[0] + 1;
                            holder.binding.itemCount.setText(String.valueOf(quantity1[0]));
                            // Same per-unit derivation as minus: total 80 at quantity 2 becomes
                            // 120 at quantity 3.
                            int newSum = quantity1[0] * (new_quantity / itemsOnline.get(position).getQuantity());
                            itemsOnline.get(position).setTotal(newSum);
                            itemsOnline.get(position).setQuantity(quantity1[0]);

                            DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
                            db_cart_adapter.openDB();
                            db_cart_adapter.Update_quantity(itemsOnline.get(position).getVariant().getCode(), String.valueOf(quantity1[0]), String.valueOf(newSum), "mycart");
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
            // The removed item is captured as an object and later removed by object rather than by
            // its bound position.
            holder.binding.removeProduct.setOnClickListener(view -> {
                                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 300) {
                                    return;
                                }
                                mLastClickTime = SystemClock.elapsedRealtime();
                    Online_MyCart_Model.ItemsBean removedItem = itemsOnline.get(position);
                    Shopping_Cart.Delete_Item_From_Cart(context, String.valueOf(removedItem.getId()), success -> {
                        if (success) {
                            // The local copy is deleted by variant code together with the unit
                            // price.
                            MyCartHelper.Delete_Item_DB(context, removedItem.getVariant().getCode(), removedItem.getUnitPrice());
                            itemsOnline.remove(removedItem);
                            BroadcastHelper.sendInform(context, "check_list_cartsalesucre-multistore");
                            BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");
                            notifyDataSetChanged();

                        }
                    });
            });

            // Opens the product-details flow for this row's product by main taxon and product
            // code. The "build" extra is added only for the beverage template.
            holder.itemView.setOnClickListener(view -> {
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(context, MainCategoryActivity.class);
                intent.putExtra("productDetails", "productDetails");
                intent.putExtra("tittle", "productDetails");
                if (Utils.IsBeverageTemplate())
                    intent.putExtra("build", "redirect");
                intent.putExtra("mainTaxon", itemsOnline.get(position).getVariant().getProduct().getMain_taxon());
                intent.putExtra("product_code", itemsOnline.get(position).getVariant().getProduct().getCode());
                context.startActivity(intent);
            });


        } else {

            // Local rows show raw numbers through String.valueOf, without Utils.PriceFormat.
            holder.binding.productName.setText(items.get(position).getProdcut_name());
            holder.binding.itemNewPrice.setText(String.valueOf(items.get(position).getProdcut_new_price()));
            holder.binding.itemOldPrice.setText(String.valueOf(items.get(position).getProdcut_old_price()));
            holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.productSize.setText(items.get(position).getProduct_size());
            holder.binding.itemCount.setText(String.valueOf(items.get(position).getQuantity()));
            // isEmpty is called before any null test, so the image path must be non-null here; a
            // non-empty path is loaded under Utils.getImageURL and an empty one uses the
            // placeholder.
            if (!items.get(position).getProdcut_image().isEmpty()) {
                if (items.get(position).getProdcut_image() != null || items.get(position).getProdcut_image().equals("")) {
                    holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                    Glide.with(context)
                            .load(Utils.getImageURL() + items.get(position).getProdcut_image())
                            .into(holder.binding.productImage);
                } else {
                    holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                    Glide.with(context)
                            .load(R.drawable.placeholder_image)
                            .into(holder.binding.productImage);
                }


            } else {

                holder.binding.productImage.setBackgroundColor(context.getResources().getColor(R.color.white));
                Glide.with(context)
                        .load(R.drawable.placeholder_image)
                        .into(holder.binding.productImage);

            }

            // quantity is a one-element array so the lambdas can change it. Integer.parseInt
            // throws NumberFormatException if the stored available count is not numeric. NewPrice
            // is old price minus new price, the per-unit discount.
            int[] quantity = {items.get(position).getQuantity()};
            int price = items.get(position).getProdcut_new_price();
            int available_items = Integer.parseInt(items.get(position).getAvailable_items());
            int NewPrice = items.get(position).getProdcut_old_price() - items.get(position).getProdcut_new_price();
            // The colour is stored without '#'. Color.parseColor throws IllegalArgumentException
            // for an invalid value.
            String color = "#" + items.get(position).getColor();
            // mutate() gives this row its own drawable state, so the tint does not spread to other
            // users of the same resource.
            Drawable myDrwable1 = context.getResources().getDrawable(R.drawable.circle_background_inside).mutate();
            myDrwable1.setColorFilter(new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN));
            holder.binding.layoutColor.setBackground(myDrwable1);


            // Local minus writes straight to the model and table with no server call and no
            // rebind; only this row's count text changes.
            holder.binding.minusClick.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                if (quantity[0] > 1) {
                    quantity[0] = quantity[0] - 1;
                    holder.binding.itemCount.setText(String.valueOf(quantity[0]));
                    items.get(position).setAmount(quantity[0]);
                    items.get(position).setTotal(quantity[0] * price);
                    items.get(position).setQuantity(quantity[0]);
                    DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
                    db_cart_adapter.openDB();
                    // The stored total is quantity times (new price minus discount). With old
                    // price 60 and new price 50 the discount is 10, so quantity 2 stores "80".
                    db_cart_adapter.Update_quantity(items.get(position).getProdcut_code(), String.valueOf(quantity[0]), String.valueOf(quantity[0] * (price - NewPrice)), "mycart");
                    db_cart_adapter.close();


                    BroadcastHelper.sendInform(context, "check_list_cartsalesucre-multistore");
                    BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");
                }

            });


            // Plus is capped by the parsed available count and uses the same stored-total formula
            // as minus.
            holder.binding.plusClick.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (quantity[0] < available_items) {

                    quantity[0] = quantity[0] + 1;
                    holder.binding.itemCount.setText(String.valueOf(quantity[0]));
                    items.get(position).setTotal(quantity[0] * price);
                    items.get(position).setAmount(quantity[0]);
                    DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
                    db_cart_adapter.openDB();
                    db_cart_adapter.Update_quantity(items.get(position).getProdcut_code(), String.valueOf(quantity[0]), String.valueOf(quantity[0] * (price - NewPrice)), "mycart");
                    db_cart_adapter.close();


                    BroadcastHelper.sendInform(context, "check_list_cartsalesucre-multistore");
                    BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");

                } else {
                    Toast.makeText(context, context.getString(R.string.cant_extend), Toast.LENGTH_LONG).show();

                }

            });
            // The local row is deleted by product code and quantity total price, then removed by
            // index, followed by a full rebind.
            holder.binding.removeProduct.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                MyCartHelper.Delete_Item_DB(context, items.get(position).getProdcut_code(), items.get(position).getQuantity_total_price());

                items.remove(position);

                BroadcastHelper.sendInform(context, "check_list_cartsalesucre-multistore");
                BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");
                notifyDataSetChanged();
            });
            // A row tap only consumes the debounce window and starts nothing.
            holder.itemView.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

            });


        }
        // Applies the bindings at once, so the row is measured with its new content before it is
        // drawn.
        holder.binding.executePendingBindings();

    }

    /**
     * A null list counts as an empty cart.
     */
    @Override
    public int getItemCount() {
        if (IsOnline) {
            return itemsOnline != null ? itemsOnline.size() : 0;
        } else {
            return items != null ? items.size() : 0;

        }
    }

    /**
     * The online row's minus click for MyCartAdapterMinusClickListener, as the inline one in
     * onBindViewHolder: new_quantity and Price_offset are the bind-time total and discount.
     */
    public void onCartItemViewClick(int[] quantity1, int position, ViewHolder holder, int new_quantity, int Price_offset, View view) {
        if ((SystemClock.elapsedRealtime() - mLastClickTime) < 300) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // Mirrors the inline minus: quantities of 1 or less send nothing.
        if (quantity1[0] > 1) {
            // The server request goes out before any local change, and the count is decremented
            // only on success.
            Shopping_Cart.Update_Item_To_Cart(context, String.valueOf(itemsOnline.get(position).getId()), String.valueOf(quantity1[0] - 1), success -> {
                if (success) {
                    quantity1[0] = quantity1[0] - 1;
                    updateOnlineRow(quantity1, position, holder, new_quantity, Price_offset);
                }
            });
        }
    }

    /**
     * The online row's plus click for MyCartAdapterPlusClickListener, as the inline one in
     * onBindViewHolder: final_Stock_count is the stock resolved at bind time.
     */
    public void onCartItemActionClick(int[] quantity1, int position, int final_Stock_count, ViewHolder holder, int new_quantity, int Price_offset, View view) {
        if ((SystemClock.elapsedRealtime() - mLastClickTime) < 300) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // The stock cap is checked against the count held before the request.
        if (quantity1[0] < final_Stock_count) {
            Shopping_Cart.Update_Item_To_Cart(context, String.valueOf(itemsOnline.get(position).getId()), String.valueOf(quantity1[0] + 1), success -> {
                if (success) {
                    quantity1[0] = quantity1[0] + 1;
                    updateOnlineRow(quantity1, position, holder, new_quantity, Price_offset);
                }
            });
        } else {
            Toast.makeText(context, context.getString(R.string.cant_extend), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The shared success step of the two clicks above: count, model, local DB, broadcasts, rebind.
     */
    private void updateOnlineRow(int[] quantity1, int position, ViewHolder holder, int new_quantity, int Price_offset) {
        holder.binding.itemCount.setText(String.valueOf(quantity1[0]));
        // Per-unit price is the total divided by the model's old quantity. It must run before
        // setQuantity below, or the division would use the new count.
        int newSum = quantity1[0] * (new_quantity / itemsOnline.get(position).getQuantity());
        itemsOnline.get(position).setTotal(newSum);
        itemsOnline.get(position).setQuantity(quantity1[0]);
        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
        db_cart_adapter.openDB();
        // The stored total here is quantity times (total minus discount). With total 80 and offset
        // 20, quantity 1 stores "60", which differs from the newSum the inline handlers store.
        db_cart_adapter.Update_quantity(itemsOnline.get(position).getVariant().getCode(), String.valueOf(quantity1[0]), String.valueOf(quantity1[0] * (new_quantity - Price_offset)), "mycart");
        db_cart_adapter.close();
        BroadcastHelper.sendInform(context, "check_list_cartsalesucre-multistore");
        BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");
        // The rebind refreshes every row's captured quantity and totals from the models just
        // updated.
        notifyDataSetChanged();
    }

    /**
     * Holds the row binding and the price text size in pixels, captured once from the inflated
     * layout. That size restores the price after an out-of-stock row shrank it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final FragmentMyCartViewRowBinding binding;
        final float priceTextSize;

        ViewHolder(FragmentMyCartViewRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Read before any bind changes the text size, so it always reflects the layout's own
            // value.
            this.priceTextSize = binding.itemNewPrice.getTextSize();
        }
    }
}
