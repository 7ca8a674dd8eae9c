/*
 * Binds each online cart line to a row showing its name, option or addon text, price, stock state,
 * image and quantity, and lets the user change the quantity, remove the line or open the product.
 * Each quantity change or removal first goes to the server through Shopping_Cart. Only when its
 * callback reports success does the adapter update the in-memory model and the local cart
 * database, send two broadcasts and rebind every row. All row buttons share one click timestamp,
 * so a tap on any row within 300 ms of the last accepted tap anywhere is ignored.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.db.db_wishlist.DB_WishList_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.MyCartHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Shopping_Cart;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.MyCart_Local_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentMyCartViewRowBinding;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_MainCategoryActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Two_Fragment_MyCart_Adapter extends RecyclerView.Adapter<Two_Fragment_MyCart_Adapter.ViewHolder> {

    /**
     * Read only by getItemCount when IsOnline is false; while it is null, that branch reports zero
     * rows.
     */
    private ArrayList<MyCart_Local_Model> items;
    private Context context;
    /**
     * Holds the elapsedRealtime of the last accepted tap. The minus, plus, remove and row-click
     * handlers of every row share it.
     */
    private long mLastClickTime = 0;
    /**
     * Holds the result of the last wish_list scan; because it is a field, the value carries over
     * between calls.
     */
    private boolean fav = false;
    /**
     * Indexed by the same position as itemsOnline. It is null when the three-argument constructor
     * is used, and then no addon names are built.
     */
    List<Online_MyCart_Model.AddonsBean> addons;

    private ArrayList<Online_MyCart_Model.ItemsBean> itemsOnline;

    /**
     * Chooses which list getItemCount sizes, while onBindViewHolder always reads itemsOnline.
     */
    private boolean IsOnline;

    public Two_Fragment_MyCart_Adapter(Context context, ArrayList<Online_MyCart_Model.ItemsBean> itemsOnline, List<Online_MyCart_Model.AddonsBean> addons , boolean IsOnline)
    {
        this.context = context;
        this.itemsOnline = itemsOnline;
        this.IsOnline = IsOnline;
        this.addons = addons;
    }

    /**
     * Leaves addons null, so rows show option names or the no-option string but never addon names.
     */
    public Two_Fragment_MyCart_Adapter(Context context, ArrayList<Online_MyCart_Model.ItemsBean> itemsOnline , boolean IsOnline)
    {
        this.context = context;
        this.itemsOnline = itemsOnline;
        this.IsOnline = IsOnline;
    }


    @Override
    public Two_Fragment_MyCart_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through data binding, so the ViewHolder keeps the generated binding and reaches
        // row views through it.
        TwoFragmentMyCartViewRowBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent
                .getContext()), R.layout.two_fragment_my_cart_view_row, parent, false);
        return new Two_Fragment_MyCart_Adapter.ViewHolder(itemBinding);

    }

    /**
     * Returns false for a null object as well as for a missing key, so callers need no separate
     * null check.
     */
    private boolean hasKey(JSONObject object, String key){
        return object != null && object.has(key);

    }

    @Override
    public void onBindViewHolder(final Two_Fragment_MyCart_Adapter.ViewHolder holder, final int position) {

        new PreferenceHelper(context);
        holder.binding.beforecurrency.setVisibility(View.GONE);
        holder.binding.aftercurrency.setVisibility(View.GONE);

        String variantname = "";
        String addons_name = "";

        Gson gson = new Gson();
        // The translations are turned into JSON because Utility.getTranslations takes a string; it
        // is parsed again on each call below.
        String Translations_Info = gson.toJson(itemsOnline.get(position).getVariant().getTranslations());

        // With default translations the product code is shown instead of a translated name. Addon
        // names are collected either way.
        if (Utility.getTranslations(Translations_Info,context).isSetDefault())
        {

            // Without a product code the name stays empty.
            if (itemsOnline.get(position).getVariant().getProduct().getCode() != null)
                variantname= itemsOnline.get(position).getVariant().getProduct().getCode();

        }
        else
        {

            variantname= Utility.getTranslations(Translations_Info,context).getName();

        }

            if (addons != null){

                // Joins the names with a line break and a dash between entries and adds nothing
                // after the last one. With names A and B the text is A, a line break, then -B, and
                // the leading dash before A is added only when the text is shown.
                for (int i = 0 ; i < addons.get(position).getVariant().size() ; i ++)
                {

                    String Translations_Info_addons = gson.toJson(addons.get(position).getVariant().get(i).getTranslations());

                    if (i != addons.get(position).getVariant().size()-1)
                    {
                        addons_name= addons_name + Utility.getTranslations(Translations_Info_addons,context).getName() + "\n-";
                    }
                    else
                    {
                        addons_name= addons_name + Utility.getTranslations(Translations_Info_addons,context).getName();
                    }

                }

            }

        // shared counter for the minus and plus buttons
        final int[] quantity = new int[1];

        final int stock;

        // Channel stocks become JSON only to test which channel keys are present; the stock number
        // itself is read from the model.
        String app_stock = new Gson().toJson(itemsOnline.get(position).getVariant().getChannelStocks());

        int instocks = 0;

        // untracked variants are treated as having 100 in stock
        if (itemsOnline.get(position).getVariant().isTracked()){

            JSONObject jsonObjectapp = null;
            try
            {
                jsonObjectapp = new JSONObject(app_stock);
                // APP_STORE wins when both channels exist. With neither key, or on a parse error,
                // instocks stays 0 and the row shows out of stock.
                if( hasKey(jsonObjectapp,"APP_STORE")){

                    instocks = itemsOnline.get(position).getVariant().getChannelStocks().getAPP_STORE().getStock();

                }else if ( hasKey(jsonObjectapp,"WEB"))
                    instocks = itemsOnline.get(position).getVariant().getChannelStocks().getWEB().getStock();

            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }

            stock = instocks;
        }
        else
            stock = 100;


        final int price = itemsOnline.get(position).getTotal();

        // The struck-through old price appears only when the undiscounted amount exceeds the line
        // total. Unit price 500 at quantity 2 gives 1000 against a total of 900, so 1000 is shown
        // crossed out.
        if (itemsOnline.get(position).getUnitPrice() * itemsOnline.get(position).getQuantity() <= price)
            holder.binding.itemOldPrice.setVisibility(View.GONE);
        else
            holder.binding.itemOldPrice.setVisibility(View.VISIBLE);

        holder.binding.productName.setText(variantname);

        String attributes = "";

        // The new price and the old-price text are set for every row.
        holder.binding.itemNewPrice.setText(Utils.PriceFormat(itemsOnline.get(position).getTotal()));
        holder.binding.itemOldPrice.setText(Utils.PriceFormat(itemsOnline.get(position).getUnitPrice() * itemsOnline.get(position).getQuantity()));
        holder.binding.itemOldPrice.setPaintFlags(holder.binding.itemOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if(!itemsOnline.get(position).getVariant().getOptionValues().isEmpty()) {

            for (int i = 0; i < itemsOnline.get(position).getVariant().getOptionValues().size(); i++) {

                Gson gson_option = new Gson();
                String Translations_Info_option = gson_option.toJson(itemsOnline.get(position).getVariant().getOptionValues().get(i).getTranslations());


                // A default translation replaces the whole text with the variant code, dropping
                // any names gathered from earlier options. Otherwise the names are joined by the
                // system line separator with none after the last.
                if (Utility.getTranslations(Translations_Info_option,context).isSetDefault())
                {

                    if (itemsOnline.get(position).getVariant().getCode() != null)

                        attributes = itemsOnline.get(position).getVariant().getCode();

                }
                else
                {

                    if(i == itemsOnline.get(position).getVariant().getOptionValues().size()-1)

                        attributes = attributes +  Utility.getTranslations(Translations_Info_option,context).getName();

                    else
                        attributes = attributes +  Utility.getTranslations(Translations_Info_option,context).getName() + System.getProperty("line.separator");
                }

            }
            holder.binding.productSize.setText(attributes);

        }

        else
            if (!addons_name.equals("")) {
                // Addon text is used only when the variant has no option values.
                holder.binding.productSize.setText("-"+addons_name);
            } else {
                holder.binding.productSize.setText(context.getResources().getString(R.string.no_item_option));
            }

        holder.binding.itemCount.setText(String.valueOf(itemsOnline.get(position).getQuantity()));

        // Picks the product thumbnail first, then the first product image if its path is
        // non-empty, then the bundled placeholder. Image paths are appended to
        // Utils.getImageURL().
        if (itemsOnline.get(position).getVariant().getProduct().getThumbnailImage() != null)
        {
            Glide
                    .with(context)
                    .load(Utils.getImageURL() + itemsOnline.get(position).getVariant().getProduct().getThumbnailImage().getPath())
                    .into(holder.binding.productImage);
        }else if (!itemsOnline.get(position).getVariant().getProduct().getImages().isEmpty()){

            if (itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath() == null || itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath().equals("")){
                Glide.with(context)
                        .load(R.drawable.placeholder_image)
                        .into(holder.binding.productImage);
            }else {
                Glide
                        .with(context)
                        .load(Utils.getImageURL() + itemsOnline.get(position).getVariant().getProduct().getImages().get(0).getPath() )
                        .into(holder.binding.productImage);
            }

        }
        else {
            Glide
                    .with(context)
                    .load(R.drawable.placeholder_image)
                    .into(holder.binding.productImage);
        }

        // Seeded from the model on each bind; the handlers below update it and the model together.
        quantity[0] = itemsOnline.get(position).getQuantity();

        // Holds the line total before any change. Dividing it by the model quantity gives a
        // per-unit amount by integer division, so total 1000 at quantity 3 gives 333 per unit and
        // 666 at quantity 2.
        final int unittotal = itemsOnline.get(position).getTotal();

        holder.binding.minusClick.setOnClickListener(view -> {


            if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {

                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();
            // This button never takes the quantity below 1; taking the line to zero goes through
            // removeProduct.
            if (quantity[0] > 1) {

                // The target is fixed before the request so the callback can compare it with
                // quantity[0] and skip the update when the counter already holds that value.
                final int requestedQuantity = quantity[0] - 1;
                // The request carries the cart line id and the target quantity, and nothing
                // changes locally until the callback reports success.
                Shopping_Cart.Update_Item_To_Cart(context, String.valueOf(itemsOnline.get(position).getId()), String.valueOf(requestedQuantity), status -> {

                    if (status && quantity[0] != requestedQuantity){

                        quantity[0] = requestedQuantity;
                        holder.binding.itemCount.setText(String.valueOf(quantity[0]));
                        // The model quantity is still the old one here, the one unittotal was
                        // paired with, so setQuantity must come after this division.
                        int unit = unittotal/itemsOnline.get(position).getQuantity();
                        itemsOnline.get(position).setTotal(quantity[0] * unit);
                        itemsOnline.get(position).setQuantity(quantity[0]);


                        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
                        db_cart_adapter.openDB();

                        // The amount stored is the new line total set above. With total 900 at
                        // quantity 2 that is 450 at quantity 1.
                        db_cart_adapter.Update_quantity(itemsOnline.get(position).getVariant().getCode(),String.valueOf(quantity[0]),String.valueOf(itemsOnline.get(position).getTotal()),"mycart");
                        db_cart_adapter.close();

                        BroadcastHelper.sendInform(context,"check_list_cartsalesucre-multistore");
                        BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");
                        // A full rebind recomputes stock, unittotal and quantity from the
                        // updated model, which these lambdas captured as finals.
                        notifyDataSetChanged();
                    }
                });


            }


        });

        // The out-of-stock state overrides the price text set earlier, so this block must stay
        // after the price lines.
        if (stock == 0) {

            holder.binding.itemNewPrice.setText(context.getResources().getString(R.string.outofstock));
            holder.binding.itemNewPrice.setTextColor(context.getResources().getColor(R.color.red));
            // setTextSize with a plain float uses scaled pixels, while the restore below uses the
            // pixel size saved by the ViewHolder.
            holder.binding.itemNewPrice.setTextSize(15);
            holder.binding.itemOldPrice.setVisibility(View.GONE);
        } else {
            // Restoring the layout color and size is needed because holders are recycled. Without
            // it, a row last bound as out of stock would keep its red, resized text.
            holder.binding.itemNewPrice.setTextColor(holder.priceTextColors);
            holder.binding.itemNewPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.priceTextSize);
        }


        holder.binding.plusClick.setOnClickListener(view -> {


            if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {

                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();

            // The limit is the stock worked out above, which is 100 for untracked variants. At the
            // limit only a toast is shown and no request is sent.
            if (quantity[0] < stock ) {

                Shopping_Cart.Update_Item_To_Cart(context, String.valueOf(itemsOnline.get(position).getId()), String.valueOf(quantity[0]+1), status -> {

                    // Unlike the minus handler, success always adds one to the counter without
                    // comparing it with the requested value.
                    if (status){

                        quantity[0]++;
                        holder.binding.itemCount.setText(String.valueOf(quantity[0]));
                        int unit = unittotal/itemsOnline.get(position).getQuantity();
                        itemsOnline.get(position).setTotal(quantity[0] * unit);
                        itemsOnline.get(position).setQuantity(quantity[0]);

                        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
                        db_cart_adapter.openDB();

                        db_cart_adapter.Update_quantity(itemsOnline.get(position).getVariant().getCode(),String.valueOf(quantity[0]),String.valueOf(itemsOnline.get(position).getTotal()),"mycart");
                        db_cart_adapter.close();

                        BroadcastHelper.sendInform(context,"check_list_cartsalesucre-multistore");
                        BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");
                        notifyDataSetChanged();
                    }
                });


            } else {
                Toast.makeText(context,  context.getString(R.string.cant_extend), Toast.LENGTH_LONG).show();
            }


        });

        // Taps within 300 ms of the last accepted one send no delete request.
        holder.binding.removeProduct.setOnClickListener(view -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {

                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();
            // The callback holds the item object, not its index, so it removes the right entry
            // even if the list shifted while the request was pending.
            Online_MyCart_Model.ItemsBean removedItem = itemsOnline.get(position);

            Shopping_Cart.Delete_Item_From_Cart(context, String.valueOf(removedItem.getId()), status -> {
            if (status){

                // The local database row is matched by variant code and unit price.
                MyCartHelper.Delete_Item_DB(context,removedItem.getVariant().getCode(),removedItem.getUnitPrice());


                // Removing from the list before notifyDataSetChanged renumbers the positions that
                // later binds capture. The item tapped is removed, wherever it now stands.
                itemsOnline.remove(removedItem);
                BroadcastHelper.sendInform(context,"check_list_cartsalesucre-multistore");
                BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");
                notifyDataSetChanged();


            }

        });
        });

        // The favourite button is hidden in the cart and its listener does nothing; INVISIBLE
        // keeps its space in the layout.
        holder.binding.addFav.setVisibility(View.INVISIBLE);

        holder.binding.addFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        // Row taps share the same 300 ms debounce as the buttons and open the product details
        // screen by main taxon and product code.
        holder.itemView.setOnClickListener(view -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {

                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(context, Two_MainCategoryActivity.class);
            intent.putExtra("productDetails", "productDetails");
            intent.putExtra("tittle", "productDetails");
            // The build extra is added only for the beverage template.
            if (Utils.IsBeverageTemplate()) {
                intent.putExtra("build", "redirect");
            }
            intent.putExtra("mainTaxon",itemsOnline.get(position).getVariant().getProduct().getMain_taxon());
            intent.putExtra("product_code",itemsOnline.get(position).getVariant().getProduct().getCode());

            context.startActivity(intent);



        });
        // Applies pending data-binding changes at once, so the row is laid out with its final
        // contents.
        holder.binding.executePendingBindings();


    }

    /**
     * Saves the price view's layout color and pixel size when the holder is created, before any
     * bind changes them, for the restore in onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        final TwoFragmentMyCartViewRowBinding binding;
        final ColorStateList priceTextColors;
        final float priceTextSize;

        ViewHolder(TwoFragmentMyCartViewRowBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            this.priceTextColors = itemBinding.itemNewPrice.getTextColors();
            this.priceTextSize = itemBinding.itemNewPrice.getTextSize();

        }
    }

    /**
     * Scans every wishlist row, comparing column 2 with vid, and sets the full heart icon when a
     * row matches. It only ever sets the full icon and never resets it. With a null vid fav ends
     * false, and with no rows fav keeps its previous value.
     */
    private void wish_list(final String vid, ImageView fav_item){

        DB_WishList_Adapter wishListAdapter= new DB_WishList_Adapter(context);

        wishListAdapter.openDB();

        Cursor cursor2 = wishListAdapter.getAllData();

        while (cursor2.moveToNext())
        {
            String productid = cursor2.getString(2);

            if (vid == null)
                fav = false;

            else if (vid.equals(productid))
            {
                fav = true;
                break;
            }
            else
                fav = false;


        }
        wishListAdapter.close();

        if (fav)
            fav_item.setImageResource(R.drawable.one_heart_full);

    }

    /**
     * With IsOnline true the count follows itemsOnline, the list onBindViewHolder reads; a null
     * list gives 0 rows.
     */
    @Override
    public int getItemCount() {
        if (IsOnline)
            return itemsOnline != null ? itemsOnline.size() : 0;
        else
            return items != null ? items.size() : 0;

    }



}
