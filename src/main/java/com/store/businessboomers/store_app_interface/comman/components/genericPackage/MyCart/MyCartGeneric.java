/*
 * Loads the shopping cart from the server through GeneralPresenter, copies each line into the
 * local cart table through MyCartHelper.Add_Item_DB, and drives the cart screen's views: the
 * loader, the item and adjustment lists, the empty layout, the coupon row and the total label.
 * LoadCartOnline fills the shared item, adjustment and addon lists and the stock, purchase and
 * promotion fields, and check_list, update and sendCartItems read them afterwards. So these
 * methods reflect the last finished load. Coupon state lives in PreferenceHelper: the load and the
 * two coupon calls write it, and CheckCoupon or CheckCouponTempTwo draw it.
 */
package com.store.businessboomers.store_app_interface.comman.components.genericPackage.MyCart;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.callBack.MethodSuccessSM;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.MyCartHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.CouponPost;
import com.store.businessboomers.store_app_interface.comman.services.models.CouponResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.store_app_interface.default_layout.viewModels.Coupon;
import com.store.businessboomers.store_app_interface.default_layout.viewModels.RemoveCouponVM;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.PaymentCheckOut;
import com.store.businessboomers.store_app_interface.template_two.callBack.Two_GetCallBack;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCartGeneric {
    /**
     * Cart lines from the last successful load. LoadCartOnline clears and refills them, ClearCart
     * empties them, and update and check_list read them.
     */
    private ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models;
    /**
     * Adjustments from the last load whose type is not "shipping". They are handed to
     * MyCartInterface for the adjustments list.
     */
    private ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES;
    /**
     * Addons from the last load, passed on to MyCartInterface as received.
     */
    private ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans;
    PreferenceHelper helper;
    /**
     * Sum of the item totals, computed by update. sendCartItems compares it with the minimum order
     * and adds it to the promotion amount to get the stored subtotal.
     */
    private int total = 0;
    Context context;
    /**
     * Copied from the last loaded cart. When it is true, sendCartItems shows the store-closed
     * dialog and stops.
     */
    private boolean IsDisablePurchase;
    GeneralPresenter presenter;
    /**
     * Set when a tracked variant has zero stock in the channel entry that was read. It is reset at
     * the start of each load, and while it is true sendCartItems does not proceed.
     */
    private boolean isOutOfStockFound;
    /**
     * The cart's promotion total plus every unit's adjustments total from the last load. Example:
     * a promotion of -500 and two units with -100 each give -700.
     */
    private int promotionTotal;


    /**
     * Starts with empty lists, so update and check_list can run before any load and show an empty
     * cart with a total of "0".
     */
    public MyCartGeneric(Context context, GeneralPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        helper = new PreferenceHelper(context);
        online_myCart_models = new ArrayList<>();
        adjustmentsBeanXES = new ArrayList<>();
        addonsBeans = new ArrayList<>();
    }

    // Check Available Coupon
    public void CheckCoupon(TextView end_text, TextView startText, View addCop) {
        // Shows the coupon row only when a non-empty cart id is stored, and hides it (GONE)
        // otherwise. A stored coupon other than "0" counts as an applied discount, so the action
        // text becomes "remove". A null coupon or "0" shows the voucher prompt and the apply
        // action instead.
        if (helper.getCart_ID() != null) {
            if (!helper.getCart_ID().equals("")) {
                if (helper.getCoupon() != null)
                // CHECK REMOVE COUPON
                {
                    if (!(helper.getCoupon().equals("0"))) // REMOVE
                    {
                        end_text.setText(context.getResources().getString(R.string.removecoupon));
                        // Parses the stored coupon as a number. LoadCartOnline writes it as the
                        // int promotion total, for example "-700", which is then formatted and
                        // followed by the channel currency.
                        startText.setText(Utils.PriceFormat(Double.parseDouble(helper.getCoupon())) + " " + helper.getchannelCurrency());

                    } else {
                        startText.setText(context.getResources().getString(R.string.entervoucher));
                        end_text.setText(context.getResources().getString(R.string.apply));
                    }
                } else {
                    startText.setText(context.getResources().getString(R.string.entervoucher));
                    end_text.setText(context.getResources().getString(R.string.apply));
                }
                addCop.setVisibility(View.VISIBLE);
            } else {
                addCop.setVisibility(View.GONE);
            }
        } else {
            addCop.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the cart asynchronously and rebuilds all the shared state from the response. Callers
     * get the data through myCartInterface and the failure signal through methodSM, not through a
     * return value.
     */
    public void LoadCartOnline(Fragment fragment, TextView checkout_price, View clearBtn, TextView endText, TextView start_text, final RecyclerView orderRecyclerView, final RecyclerView adjustRecycler, final View addCop, final View loader, final View no_items_layout, View box, String templateName, MethodSuccessSM methodSM, MyCartInterface myCartInterface) {
        if (addCop != null) {
            addCop.setVisibility(View.INVISIBLE);
        }
        // Only the loader is visible while the request is in flight. The response decides whether
        // the lists or the empty layout appear.
        loader.setVisibility(View.VISIBLE);
        orderRecyclerView.setVisibility(View.GONE);
        adjustRecycler.setVisibility(View.GONE);
        no_items_layout.setVisibility(View.GONE);
        // Reset here so that a flag left from an earlier load does not block checkout. The stock
        // loop below sets it again.
        isOutOfStockFound = false;
        presenter.getCartItem(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int resultCode) {
                // When the fragment is no longer visible, the response is ignored completely,
                // including the local table rewrite and the broadcast.
                if (fragment.isVisible()) {
                    loader.setVisibility(View.GONE);
                    orderRecyclerView.setVisibility(View.GONE);
                    adjustRecycler.setVisibility(View.GONE);
                    Online_MyCart_Model myCartModel = (Online_MyCart_Model) response;


                    // The coupon preference is overwritten with the server's promotion total
                    // before the coupon row is drawn, so the row shows the cart's current
                    // discount.
                    IsDisablePurchase = myCartModel.isDisablePurchase();
                    helper.setCoupon(String.valueOf(myCartModel.getPromotionTotal()));
                    // The template name picks the coupon renderer. Templates other than these
                    // four, "one" included, draw no coupon row here.
                    if (templateName.equals("default") || templateName.equals("three") || templateName.equals("fromEgypt"))
                        CheckCoupon(endText, start_text, addCop);
                    if (templateName.equals("two")) {
                        CheckCouponTempTwo(endText, start_text, addCop);
                    }

                    // The lists are cleared before they are refilled, so repeated loads do not
                    // duplicate lines.
                    online_myCart_models.clear();
                    adjustmentsBeanXES.clear();
                    addonsBeans.clear();
                    if (myCartModel != null) {
                        if (!myCartModel.getItems().isEmpty()) {
                            online_myCart_models.addAll(myCartModel.getItems());
                        }
                    }
                    // The local cart table is emptied here and filled again one row per item in
                    // the loop below. After the loop it holds the same items as the server cart.
                    DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(MyApplication.context);
                    db_cart_adapter.openDB();
                    db_cart_adapter.clear();
                    db_cart_adapter.close();
                    int stock = 0;
                    int price = 0;
                    String variantName = "";
                    // Starts from the cart-level promotion. Each unit's adjustments total is added
                    // to it inside the item loop.
                    promotionTotal = myCartModel.getPromotionTotal();
                    for (int i = 0; i < myCartModel.getItems().size(); i++) {

                        // Stock is reset for each item, so a tracked variant with neither channel
                        // entry is stored with stock 0 and is not flagged as out of stock.
                        stock = 0;
                        if (!myCartModel.getItems().get(i).getUnits().isEmpty()) {
                            for (int j = 0; j < myCartModel.getItems().get(i).getUnits().size(); j++) {
                                promotionTotal += myCartModel.getItems().get(i).getUnits().get(j).getAdjustmentsTotal();
                            }
                        }
                        // Untracked variants are stored with a fixed stock of 100. For tracked
                        // variants, the channel stocks are serialized with Gson only to test which
                        // keys exist. APP_STORE is checked before WEB, and a zero stock in the
                        // chosen entry sets the out-of-stock flag.
                        if (!myCartModel.getItems().get(i).getVariant().isTracked()) {
                            stock = 100;
                        } else {
                            String s = new Gson().toJson(myCartModel.getItems().get(i).getVariant().getChannelStocks());
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                if (hasKey(jsonObject, "APP_STORE")) {
                                    if (myCartModel.getItems().get(i).getVariant().getChannelStocks().getAPP_STORE().getStock() == 0) {
                                        isOutOfStockFound = true;
                                    }
                                    stock = myCartModel.getItems().get(i).getVariant().getChannelStocks().getAPP_STORE().getStock();
                                } else if (hasKey(jsonObject, "WEB")) {
                                    if (myCartModel.getItems().get(i).getVariant().getChannelStocks().getWEB().getStock() == 0) {
                                        isOutOfStockFound = true;
                                    }
                                    stock = myCartModel.getItems().get(i).getVariant().getChannelStocks().getWEB().getStock();
                                }
                            } catch (JSONException e) {
                                // A parse failure is only logged, and the item keeps a stock of 0.
                                e.printStackTrace();
                            }
                        }
                        // The line total from getTotal is passed in both price positions of
                        // Add_Item_DB. quantityprice is computed separately as unit price times
                        // quantity, for example 1200 × 3 = 3600.
                        price = myCartModel.getItems().get(i).getTotal();
                        String s = new Gson().toJson(myCartModel.getItems().get(i).getVariant().getTranslations());
                        // When the translation lookup reports a default, the variant code is used
                        // as the name if it is not null. Otherwise the translated name is used.
                        if (Utility.getTranslations(s, context).isSetDefault()) {
                            if (myCartModel.getItems().get(i).getVariant().getCode() != null)
                                variantName = myCartModel.getItems().get(i).getVariant().getCode();
                        } else {
                            variantName = Utility.getTranslations(s, context).getName();
                        }
                        // Translated option names are joined with the system line separator, with
                        // none after the last name, for example "Red" and "Large" give two lines.
                        // An option whose translation is a default replaces the collected text
                        // with the first option value's code.
                        String option_value = "";
                        if (!myCartModel.getItems().get(i).getVariant().getOptionValues().isEmpty()) {
                            for (int j = 0; j < myCartModel.getItems().get(i).getVariant().getOptionValues().size(); j++) {
                                String ss = new Gson().toJson(myCartModel.getItems().get(i).getVariant().getOptionValues().get(j).getTranslations());
                                if (Utility.getTranslations(ss, context).isSetDefault()) {
                                    if (myCartModel.getItems().get(i).getVariant().getCode() != null)
                                        option_value = myCartModel.getItems().get(i).getVariant().getOptionValues().get(0).getCode();
                                } else {
                                    if (j == myCartModel.getItems().get(i).getVariant().getOptionValues().size() - 1) {
                                        option_value = option_value + (Utility.getTranslations(ss, context).getName());
                                    } else {
                                        option_value = option_value + (Utility.getTranslations(ss, context).getName() + System.getProperty("line.separator"));
                                    }
                                }
                            }
                        } else {
                            // A variant with no option values gets the localized "no option" text.
                            option_value = context.getResources().getString(R.string.no_item_option);
                        }

                        int quantityprice = (myCartModel.getItems().get(i).getUnitPrice() * myCartModel.getItems().get(i).getQuantity());


                        // The image is chosen in this order: the thumbnail path, then the first
                        // product image, then an empty string.
                        String imgPath;
                        if (myCartModel.getItems().get(i).getVariant().getProduct().getThumbnailImage() != null) {
                            imgPath = myCartModel.getItems().get(i).getVariant().getProduct().getThumbnailImage().getPath();
                        } else {
                            if (!myCartModel.getItems().get(i).getVariant().getProduct().getImages().isEmpty()) {
                                imgPath = myCartModel.getItems().get(i).getVariant().getProduct().getImages().get(0).getPath();
                            } else {
                                imgPath = "";
                            }
                        }
                        // Without cart addons, the option text is stored as the line's detail
                        // text. Otherwise the addon text takes its place.
                        if (myCartModel.getAddons().isEmpty()) {
                            MyCartHelper.Add_Item_DB(context, "0", myCartModel.getItems().get(i).getVariant().getCode(), variantName, price, quantityprice, imgPath,
                                    variantName, option_value, "ffffff", price,
                                    myCartModel.getItems().get(i).getQuantity(), String.valueOf(stock), myCartModel.getCurrencyCode());

                        } else {
                            // Addons are matched to items by position: addon k belongs to item i
                            // only when k == i. Its variant names become lines prefixed with "- ",
                            // for example "- Cheese\n- Sauce". An addon with no variants falls
                            // back to the option text, and an item with no addon at its index gets
                            // an empty string.
                            String addOns = "";
                            for (int k = 0; k < myCartModel.getAddons().size(); k++) {
                                if (i == k) {
                                    if (!myCartModel.getAddons().get(k).getVariant().isEmpty()) {

                                        for (int l = 0; l < myCartModel.getAddons().get(k).getVariant().size(); l++) {
                                            if (l == myCartModel.getAddons().get(k).getVariant().size() - 1) {
                                                addOns = addOns + "- " + myCartModel.getAddons().get(k).getVariant().get(l).getName();
                                            } else {
                                                addOns = addOns + "- " + myCartModel.getAddons().get(k).getVariant().get(l).getName() + '\n';
                                            }

                                        }
                                    } else {
                                        addOns = option_value;
                                    }
                                }
                            }
                            // add in db
                            MyCartHelper.Add_Item_DB(context, "0", myCartModel.getItems().get(i).getVariant().getCode(), variantName, price, quantityprice,
                                    imgPath, variantName, addOns, "ffffff", price,
                                    myCartModel.getItems().get(i).getQuantity(), String.valueOf(stock), myCartModel.getCurrencyCode());
                        }
                    }
                    // Shipping adjustments are left out of the adjustments list.
                    if (!myCartModel.getAdjustments().isEmpty()) {
                        for (int i = 0; i < myCartModel.getAdjustments().size(); i++) {
                            if (!myCartModel.getAdjustments().get(i).getType().equals("shipping")) {
                                adjustmentsBeanXES.add(myCartModel.getAdjustments().get(i));
                            }
                        }
                    }
                    if (!myCartModel.getAddons().isEmpty()) {
                        addonsBeans.addAll(myCartModel.getAddons());
                    }
                    if (!online_myCart_models.isEmpty()) {
                        no_items_layout.setVisibility(View.GONE);
                    } else {
                        no_items_layout.setVisibility(View.VISIBLE);
                        addCop.setVisibility(View.GONE);
                    }
                    // The fresh data goes to the caller before check_list shows the lists. The
                    // list arguments are this object's own ArrayList references, so later clears
                    // here also empty what the caller holds.
                    myCartInterface.returnedData(isOutOfStockFound, promotionTotal, IsDisablePurchase, online_myCart_models, addonsBeans, adjustmentsBeanXES);
                    // Template "one" passes true, so check_list leaves the clear button's
                    // visibility unchanged.
                    if (templateName.equals("one")) {
                        check_list(no_items_layout, orderRecyclerView, adjustRecycler, box, addCop, clearBtn, true);
                    } else {
                        check_list(no_items_layout, orderRecyclerView, adjustRecycler, box, addCop, clearBtn, false);
                    }
                    // Recomputes the total from the items just loaded and shows it in
                    // checkout_price.
                    total = update(checkout_price);
                    // INIT CART VIEW BADGE
                    BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");
                }
            }

            @Override
            public void onResponseFailed(boolean networkError, Object response) {
                // On failure nothing is cleared. The views are redrawn from the lists of the
                // previous load, and methodSM receives false. A network error also hides both
                // lists and the loader again after check_list has run.
                methodSM.InterfaceMethod(false);
                if (networkError) {
                    if (templateName.equals("one")) {
                        check_list(no_items_layout, orderRecyclerView, adjustRecycler, box, addCop, clearBtn, true);
                    } else {
                        check_list(no_items_layout, orderRecyclerView, adjustRecycler, box, addCop, clearBtn, false);
                    }
                    total = update(checkout_price);
                    BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");
                    orderRecyclerView.setVisibility(View.GONE);
                    loader.setVisibility(View.GONE);
                    adjustRecycler.setVisibility(View.GONE);
                } else {
                    loader.setVisibility(View.GONE);
                    if (templateName.equals("one")) {
                        check_list(no_items_layout, orderRecyclerView, adjustRecycler, box, addCop, clearBtn, true);
                    } else {
                        check_list(no_items_layout, orderRecyclerView, adjustRecycler, box, addCop, clearBtn, false);
                    }
                    total = update(checkout_price);
                    BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");
                }
            }
        });
    }

    /**
     * Null-safe key test for the serialized channel stocks.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    /**
     * Switches between the empty layout and the two lists. box and addCop may be null. clearBtn is
     * used only when isFromDefaultTemp is false, and in that case it must not be null.
     */
    public void check_list(View no_items_layout, RecyclerView orderRecyclerView, RecyclerView adjustRecycler, View box, View addCop, View clearBtn, boolean isFromDefaultTemp) {
        if (online_myCart_models == null || online_myCart_models.isEmpty()) {
            no_items_layout.setVisibility(View.VISIBLE);
            orderRecyclerView.setVisibility(View.GONE);
            adjustRecycler.setVisibility(View.GONE);
            if (addCop != null)
                addCop.setVisibility(View.GONE);
            if (box != null)
                box.setVisibility(View.GONE);
            if (!isFromDefaultTemp)
                clearBtn.setVisibility(View.GONE);
        } else {
            no_items_layout.setVisibility(View.GONE);
            orderRecyclerView.setVisibility(View.VISIBLE);
            adjustRecycler.setVisibility(View.VISIBLE);
            if (addCop != null)
                addCop.setVisibility(View.VISIBLE);
            if (box != null)
                box.setVisibility(View.VISIBLE);
            if (!isFromDefaultTemp)
                clearBtn.setVisibility(View.VISIBLE);
        }
    }

    // update total price
    public int update(TextView checkout_price) {
        // Broadcasts first and then sums getTotal over the loaded items. Example: line totals of
        // 1500 and 2500 give 4000, which is shown through PriceFormat. An empty cart shows the
        // literal "0" and returns 0.
        BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");
        total = 0;
        if (online_myCart_models.size() != 0) {
            for (int i = 0; i < online_myCart_models.size(); i++) {
                total += online_myCart_models.get(i).getTotal();
            }
            checkout_price.setText(Utils.PriceFormat(total));
        } else {
            checkout_price.setText("0");
        }

        return total;
    }

    // Clear bag AND DELETE  DB
    public void ClearCart(final View addCoupon, View no_items_layout, RecyclerView orderRecyclerView, RecyclerView adjustRecycler, View clearBtn, TextView checkout_price, View box, boolean fromEgypt) {
        // Success and failure both wipe the local state the same way: the stored order in
        // preferences, the local cart table, and the item and adjustment lists. The screen
        // therefore shows an empty cart even when the server call fails.
        presenter.sendClearCart(helper.getCart_ID(), true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int resultCode) {
                helper.clearOrder();
                DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(MyApplication.context);
                db_cart_adapter.open();
                db_cart_adapter.clear();
                db_cart_adapter.close();
                online_myCart_models.clear();
                adjustmentsBeanXES.clear();
                check_list(no_items_layout, orderRecyclerView, adjustRecycler, box, addCoupon, clearBtn, false);
                total = update(checkout_price);
                // check_list has just hidden the coupon row with GONE. INVISIBLE keeps the row's
                // space in the layout while it stays hidden.
                if (addCoupon != null)
                    addCoupon.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onResponseFailed(boolean networkError, Object response) {
                helper.clearOrder();
                DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(MyApplication.context);
                db_cart_adapter.open();
                db_cart_adapter.clear();
                db_cart_adapter.close();
                online_myCart_models.clear();
                adjustmentsBeanXES.clear();
                check_list(no_items_layout, orderRecyclerView, adjustRecycler, box, addCoupon, clearBtn, false);
                total = update(checkout_price);
                if (addCoupon != null)
                    addCoupon.setVisibility(View.INVISIBLE);

                // Only on failure with fromEgypt, and on API 21 or later, the window is set to
                // draw without layout limits and to hide navigation in immersive mode. The cast
                // requires the context to be an Activity.
                if (fromEgypt) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                        ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    }
                }

            }
        });
    }


    // SEND CART ITEMS
    public void sendCartItems(View ll_recycler, View view, MethodSuccessSM methodSM) {
        // Checks run in this order: out of stock, purchase disabled, inactive store flag "False",
        // and an empty cart (shake plus snackbar). Each check returns early, so only the first
        // failing condition is shown.
        if (isOutOfStockFound) {
            Toast.makeText(context, context.getResources().getString(R.string.outofStockProduct), Toast.LENGTH_LONG).show();
            return;
        }
        if (IsDisablePurchase) {
            Utils.ErrorMsgDialog(context, context.getResources().getString(R.string.storeclosed), R.style.DialogAnimation, i -> {
            });
            return;
        }

        if (helper.getIsActive() != null && helper.getIsActive().equals("False")) {
            Toast.makeText(context, context.getResources().getString(R.string.not_active), Toast.LENGTH_LONG).show();
            return;
        }
        if (online_myCart_models == null || online_myCart_models.isEmpty()) {
            Utils.showShakeError(context, ll_recycler);
            Snackbar.make(view, context.getResources().getString(R.string.add_item_to_cart_first), Snackbar.LENGTH_LONG)
                    .setAction(context.getResources().getString(R.string.close), v -> {
                    }).setActionTextColor(context.getResources().getColor(android.R.color.white)).show();

            return;
        }

        // After a successful send, the minimum-order entries are scanned for the channel currency.
        // Total is compared after division by 100.0, so 2550 becomes 25.5 and is below a minimum
        // of 30. Otherwise the subtotal |promotionTotal| + total is stored, for example 700 + 4000
        // = 4700. methodSM receives true only when the cart status is present and non-empty. When
        // no entry matches, nothing is reported.
        PaymentCheckOut.SendCartItems(context, false, isSuccess -> {
            if (isSuccess) {
                if (helper.getMinOrderModel() != null && helper.getMinOrderModel().size() > 0) {
                    for (int i = 0; i < helper.getMinOrderModel().size(); i++) {
                        if (helper.getMinOrderModel().get(i).getCurrency().equals(helper.getchannelCurrency())) {
                            if ((Double.valueOf((total / 100.0)) < (helper.getMinOrderModel().get(i).getMin_order()))) {
                                Toast.makeText(context, context.getResources().getString(R.string.minOrder) +
                                        " (" + helper.getMinOrderModel().get(i).getMin_order() + ") " +
                                        helper.getchannelCurrency(), Toast.LENGTH_LONG).show();
                            } else {
                                if (helper.getCart_Status() != null) {
                                    if (!helper.getCart_Status().equals("")) {
                                        int t = Math.abs(promotionTotal) + total;
                                        helper.setSubTotal(String.valueOf(t));
                                        int p = promotionTotal;
                                        helper.setCoupon(String.valueOf(p));
                                        methodSM.InterfaceMethod(true);
                                    } else {
                                        int t = Math.abs(promotionTotal) + total;
                                        helper.setSubTotal(String.valueOf(t));
                                        int p = promotionTotal;
                                        helper.setCoupon(String.valueOf(p));
                                        methodSM.InterfaceMethod(false);
                                    }
                                } else {
                                    int t = Math.abs(promotionTotal) + total;
                                    helper.setSubTotal(String.valueOf(t));
                                    int p = promotionTotal;
                                    helper.setCoupon(String.valueOf(p));
                                    methodSM.InterfaceMethod(false);
                                }
                            }
                        }
                    }
                }
            } else {
                // The cart send failed. A toast is shown and methodSM is not called.
                Toast.makeText(context, context.getResources().getString(R.string.failed), Toast.LENGTH_SHORT).show();
            }
        });

    }


    // REMOVE_COUPON
    public void removeCoupon(Fragment fragment, TextView end_text, TextView start_text, RelativeLayout couponCard, TextView checkout_price, View clearBtn, RecyclerView orderRecyclerView, RecyclerView adjustRecycler, View loader, View no_items_layout, MyCartInterface myCartInterface) {

        // Removes the stored coupon code on the server. On success it redraws the coupon row and
        // reloads the cart with the "default" template, a null box and a no-op success callback,
        // and forwards the reload's data to myCartInterface.
        presenter.remove_Coupon(context, helper.getCouponCode(), (success, resultCode, response) -> {
            if (success) {
                // This draw uses the preferences as they stand right now. The reload below
                // overwrites the coupon with the server promotion total and draws the row again.
                CheckCoupon(end_text, start_text, couponCard);
                LoadCartOnline(fragment, checkout_price, clearBtn, end_text, start_text, orderRecyclerView, adjustRecycler, couponCard, loader, no_items_layout, null, "default", new MethodSuccessSM() {
                    @Override
                    public void InterfaceMethod(boolean success) {

                    }
                }, new MyCartInterface() {
                    @Override
                    public void returnedData(boolean isOutOfStockFound, int promotionTotal, boolean IsDisablePurchase, ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models, ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES) {
                        myCartInterface.returnedData(isOutOfStockFound, promotionTotal, IsDisablePurchase, online_myCart_models, addonsBeans, adjustmentsBeanXES);
                    }
                });
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.Internal_error), Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Body of removeCoupon's result callback, called by MyCartGenericCallBack with the same views.
     */
    public void onRemoveCouponResult(TextView end_text, TextView start_text, RelativeLayout couponCard, Fragment fragment, TextView checkout_price, View clearBtn, RecyclerView orderRecyclerView, RecyclerView adjustRecycler, View loader, View no_items_layout, MyCartInterface myCartInterface, boolean success, int resultCode, Object response) {
        // Same handling as the callback inside removeCoupon, except that myCartInterface is passed
        // straight to LoadCartOnline instead of through a wrapper.
        if (success) {
            CheckCoupon(end_text, start_text, couponCard);
            LoadCartOnline(fragment, checkout_price, clearBtn, end_text, start_text, orderRecyclerView, adjustRecycler, couponCard, loader, no_items_layout, null, "default", done -> {
            }, myCartInterface);
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.Internal_error), Toast.LENGTH_SHORT).show();
        }
    }


    // SEND_COUPON
    public static void Send_Coupon(final Context context, final String code, final Two_GetCallBack callBack) {
        // Shows a blocking loading dialog, then posts the code for channel "APP_STORE" with the
        // stored currency and cart id. The dialog is closed first in the callback, whatever the
        // result. On success, the discount and the code are stored, so CheckCoupon then shows the
        // remove state. On failure, the callback gets result code 0 and the preferences are left
        // unchanged.
        AlertDialog.Companion.loading(context, context.getResources().getString(R.string.loading), context.getResources().getString(R.string.pleasewait), false);
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        CouponPost couponCode = new CouponPost();
        couponCode.setChannelCode("APP_STORE");
        couponCode.setPromCode(code);
        Coupon.Get_Coupon(preferenceHelper.getchannelCurrency(), couponCode, preferenceHelper.getCart_ID(), (isSuccess, resultCode, response) -> {
            AlertDialog.Companion.cancelDialog();
            if (isSuccess) {
                PreferenceHelper preferenceHelper12 = new PreferenceHelper(context);
                // A successful response is cast to CouponResponse, so the caller's callback
                // receives that same object.
                CouponResponse couponResponse = (CouponResponse) response;
                preferenceHelper12.setCoupon(String.valueOf(couponResponse.getDiscount()));
                preferenceHelper12.setCouponCode(code);
                callBack.getCallBack(true, resultCode, response);

            } else {
                callBack.getCallBack(false, 0, response);
            }
        });
    }


    /**
     * Mirrors Send_Coupon for removal. On success it stores the returned discount and sets the
     * stored code to an empty string. If the discount comes back as 0, CheckCoupon shows the apply
     * state again.
     */
    public void Remove_Coupon(final Context context, final String Coupon, final Two_GetCallBack callBack) {
        AlertDialog.Companion.loading(context, context.getResources().getString(R.string.loading), context.getResources().getString(R.string.pleasewait), false);
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        CouponPost couponCode = new CouponPost();
        couponCode.setChannelCode("APP_STORE");
        couponCode.setPromCode(Coupon);
        RemoveCouponVM.Remove_Coupon(preferenceHelper.getchannelCurrency(), couponCode, preferenceHelper.getCart_ID(), (isSuccess, resultCode, response) -> {
            AlertDialog.Companion.cancelDialog();
            if (isSuccess) {
                PreferenceHelper preferenceHelper1 = new PreferenceHelper(context);
                CouponResponse couponResponse = (CouponResponse) response;
                preferenceHelper1.setCoupon(String.valueOf(couponResponse.getDiscount()));
                preferenceHelper1.setCouponCode("");
                callBack.getCallBack(true, resultCode, response);

            } else {
                callBack.getCallBack(false, 0, response);
            }

        });
    }


    // Check Available Coupon for TEMPLATE MODEL 2
    public void CheckCouponTempTwo(TextView end_text, TextView startText, View addCop) {
        // Same rules as CheckCoupon. It differs only in the prompt text shown when no coupon is
        // applied.
        if (helper.getCart_ID() != null) {
            if (!helper.getCart_ID().equals("")) {
                if (helper.getCoupon() != null)
                // CHECK REMOVE COUPON
                {
                    if (!(helper.getCoupon().equals("0"))) // REMOVE
                    {
                        end_text.setText(context.getResources().getString(R.string.removecoupon));
                        startText.setText(Utils.PriceFormat(Double.parseDouble(helper.getCoupon())) + " " + helper.getchannelCurrency());

                    } else {
                        startText.setText(context.getResources().getString(R.string.useVoutcher));
                        end_text.setText(context.getResources().getString(R.string.apply));
                    }
                } else {
                    startText.setText(context.getResources().getString(R.string.useVoutcher));
                    end_text.setText(context.getResources().getString(R.string.apply));
                }
                addCop.setVisibility(View.VISIBLE);
            } else {
                addCop.setVisibility(View.GONE);
            }
        } else {
            addCop.setVisibility(View.GONE);
        }
    }

}
