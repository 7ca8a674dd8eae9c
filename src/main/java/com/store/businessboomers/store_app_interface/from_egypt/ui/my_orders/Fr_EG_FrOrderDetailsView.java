/*
 * Shows one order's details in a fragment: it reads the order as JSON from the "orderDetails"
 * argument, fills in its date and number, and shows a cancel or return link. It also lists
 * tracking states read as JSON from the "orderTrackingStatus" preference, keeping only the one of
 * the codes cancelled, delivered and undelivered that suits the order's shipping value. Tapping
 * the link, when its text is one of four request labels, opens a confirmation dialog through
 * Utility and then posts a cancellation through GeneralPresenter. The response replaces both the
 * shared status field and the link text. Public methods open a product screen or send a variant to
 * the cart and copy it into the local cart database, while onResume sends the back key to the back
 * stack.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.my_orders;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.MyCartHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.services.models.CancelOrderRequest;
import com.store.businessboomers.store_app_interface.comman.services.models.CancelOrderResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentFrOrderDetailsViewBinding;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_OrderTrackingAdapter;
import com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.Fr_EG_PaymentCheckOut;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are filled in onActivityCreated and then read by the click handlers and callbacks that
 * run later.
 */
public class Fr_EG_FrOrderDetailsView extends Fragment {
    private PreferenceHelper helper;
    private FrEgFragmentFrOrderDetailsViewBinding binding;
    private Fr_EG_OrderTrackingAdapter orderTrackingAdapter;
    private ArrayList<CustomerOrdersV2.TrackingStatesBean> orderTrackingLog;
    private GeneralPresenter presenter;
    /**
     * Holds the cancellation state text that gates the link's click handler; cancel() overwrites
     * it with the server's new state, so after a cancellation the next click acts only if that new
     * state is one of the four labels.
     */
    private String status;
    /**
     * Set by the cursor scan in AddLocal; with an empty cart the loop never runs and the value
     * from an earlier call stays.
     */
    private boolean product_found = false;
    /**
     * The elapsedRealtime of the last accepted link click, used to ignore clicks less than 500 ms
     * after it.
     */
    private long mLastClickTime = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment manager attaches the returned root
        // view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_eg_fragment_fr_order_details_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter and preference helper are created before the click handler or tracking
        // setup below can use them.
        presenter = new GeneralPresenter(getActivity());
        helper = new PreferenceHelper(getActivity());

        // Both branches apply the same colour; the online branch reads it from the application's
        // shared resources and the offline branch from the fragment's own.
        if (GlobalClass.isOnline) {
            binding.txt.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            binding.txt1.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            binding.txt2.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            binding.txt3.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
        } else {
            binding.txt.setTextColor(getResources().getColor(R.color.DefaultPrimaryDark));
            binding.txt1.setTextColor(getResources().getColor(R.color.DefaultPrimaryDark));
            binding.txt2.setTextColor(getResources().getColor(R.color.DefaultPrimaryDark));
            binding.txt3.setTextColor(getResources().getColor(R.color.DefaultPrimaryDark));

        }

        Bundle bundle = this.getArguments();
        Gson gson = new Gson();
        // The arguments must exist and hold "orderDetails"; a null bundle here throws a
        // NullPointerException.
        String data = bundle.getString("orderDetails");
        CustomerOrdersV2.ItemsBean myOrderItem = gson.fromJson(data, CustomerOrdersV2.ItemsBean.class);
        // set order info
        if (myOrderItem.getCheckoutCompletedAt() == null) {
            // A missing checkout time shows as blank text rather than the layout's default text.
            binding.tvOrderDate.setText("");

        } else {
            binding.tvOrderDate.setText(myOrderItem.getCheckoutCompletedAt());
        }
        binding.tvOrderNum.setText(myOrderItem.getNumber());

        // OR-ing in the underline flag keeps any paint flags the view already has.
        binding.orderCancel.setPaintFlags(binding.orderCancel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // getCancellation() must not be null, because its state and its enabled flag are both read
        // here.
        status = myOrderItem.getCancellation().getState();

        // The link is shown only when cancellation is enabled, and its layout text is replaced
        // only by a non-null, non-empty state.
        if (myOrderItem.getCancellation().getEnabled() ){
            binding.orderCancel.setVisibility(View.VISIBLE);
            if (status != null){
                if (!status.equals("")){
                    binding.orderCancel.setText(status);

                }
            }
        } else {
            binding.orderCancel.setVisibility(View.GONE);
        }

        binding.orderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel order

                if ("Request Cancellation".equals(status)||
                    "Request Return".equals(status)||
                    "طلب إلغاء".equals(status)||
                     "طلب استرجاع".equals(status))
                {
                    // Example: an accepted click at 10,000 ms followed by one at 10,300 ms gives
                    // 300 < 500, so the second is dropped; a click at 10,600 ms is accepted.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
                    mLastClickTime = SystemClock.elapsedRealtime();




                    // The dialog reports its outcome as an int; only 1 leads to a request, and the
                    // note is read from preferences at that moment.
                    Utility.cancelOrder(getActivity(), status, R.style.DialogAnimation, i -> {
                        if (i == 1) {
                            CancelOrderRequest cancelOrderRequest = new CancelOrderRequest();
                            cancelOrderRequest.setNote(helper.getCancelReason());
                            cancel(cancelOrderRequest, String.valueOf(myOrderItem.getId()));
                        }
                    });

                }
            }
        });



        // A vertical, non-reversed list, so tracking states appear in stored order.
        binding.rvOrderTracking.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));



        // Starts empty so that, with no stored preference, the size check below skips adapter
        // creation.
        orderTrackingLog = new ArrayList();

        // setup tracking status adapter
        if (helper.getData("orderTrackingStatus") != null) {
            // Gson returns null for empty JSON, which the null check below covers.
            orderTrackingLog = gson.fromJson(helper.getData("orderTrackingStatus"), new TypeToken<List<CustomerOrdersV2.TrackingStatesBean>>() {
            }.getType());
        }

        if (orderTrackingLog != null) {
                  if (orderTrackingLog.size()>0)
                  {

                      // getShipping() must not be null. Example: for shipping "cancelled", codes
                      // [x, delivered, undelivered, cancelled] become [x, cancelled].
                      if (myOrderItem.getShipping().equals("cancelled"))
                      {

                          for (int i = 0; i < orderTrackingLog.size(); i++) {
                              if (orderTrackingLog.get(i).getCode().equals("delivered")) {
                                  // Stepping i back after a removal makes the element that shifted
                                  // into slot i get checked as well.
                                  orderTrackingLog.remove(i);
                                  i--;
                              } else if (orderTrackingLog.get(i).getCode().equals("undelivered")) {
                                  orderTrackingLog.remove(i);
                                  i--;
                              }
                          }
                      }
                      else if (myOrderItem.getShipping().equals("undelivered"))
                      {

                          for (int i = 0; i < orderTrackingLog.size(); i++) {
                              if (orderTrackingLog.get(i).getCode().equals("cancelled")) {
                                  orderTrackingLog.remove(i);
                                  i--;
                              } else if (orderTrackingLog.get(i).getCode().equals("delivered")) {
                                  orderTrackingLog.remove(i);
                                  i--;
                              }
                          }
                      }
                      else {

                          // Any other shipping value keeps "delivered" and drops the cancelled and
                          // undelivered states.
                          for (int i = 0; i < orderTrackingLog.size(); i++) {
                              if (orderTrackingLog.get(i).getCode().equals("cancelled")) {
                                  orderTrackingLog.remove(i);
                                  i--;
                              } else if (orderTrackingLog.get(i).getCode().equals("undelivered")) {
                                  orderTrackingLog.remove(i);
                                  i--;
                              }
                          }
                      }


                      // The adapter is built only for a non-empty list; otherwise the field stays
                      // null and the list shows nothing.
                      orderTrackingAdapter = new Fr_EG_OrderTrackingAdapter(orderTrackingLog, myOrderItem, getActivity());

                  }

        }
        binding.rvOrderTracking.setAdapter(orderTrackingAdapter);

    }

    /**
     * Sends the cancellation in the user's language; on success both status and the link text take
     * the returned state.
     */
    private void cancel(CancelOrderRequest cancelOrderRequest, String order_id) {


        presenter.orderCancel(cancelOrderRequest, order_id, helper.getlanguage(), true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int methodCode) {
                // The cast assumes the presenter hands back a CancelOrderResponse for this call.
                CancelOrderResponse cancelOrderResponse = (CancelOrderResponse) response;
                if (cancelOrderResponse.getStatus().equals("success")) {


                   status = cancelOrderResponse.getCancellationState();
                    binding.orderCancel.setText(cancelOrderResponse.getCancellationState());

                } else {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.Internal_error), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onResponseFailed(boolean t, Object error) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.Internal_error), Toast.LENGTH_SHORT).show();
            }
        });



    }

    /**
     * Opens the category activity in product-details mode for the given code and finishes the host
     * activity, so going back does not return here.
     */
    public void getProductInformation(String prod_code) {

        Intent intent = new Intent(getActivity(), Fr_EG_MainCategoryActivity.class);
        intent.putExtra("productDetails", "productDetails");
        intent.putExtra("tittle", "productDetails");
        intent.putExtra("product_code", prod_code);
        startActivity(intent);
        getActivity().finish();

    }
    public void addToCart(String variant_code, String quantity_, String Local_image, String Local_Name, int Local_Price, View v  ) {

        // A one-element array lets the lambda below read a value chosen after declaration; a null
        // variant code is sent as "".
        final String[] productVariantCode = {""};
        if (variant_code != null){


            productVariantCode[0] = variant_code;
        }
        // The local cart is written only after the server reports the add succeeded, then the
        // count-update broadcast is sent.
        Fr_EG_PaymentCheckOut.SendCartItemsFirstTime(getActivity(), productVariantCode[0], quantity_, false, add -> {
            if (add) {
                AddLocal(productVariantCode[0], Local_image, quantity_, Local_Name, Local_Price);
                BroadcastHelper.sendInform(getActivity(), "CountUpdatesalesucre-multistore");
                Toast.makeText(getActivity(), getString(R.string.item_added), Toast.LENGTH_SHORT).show();
            } else {

                Toast.makeText(getActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();

            }
        });

    }
    /**
     * Looks for a cart row whose column 2 equals the variant code; both branches then call
     * Add_Item_DB with identical arguments.
     */
    private void AddLocal(String product_variant_code, String Local_image, String quantity_, String Local_Name, int Local_Price) {

        String productVariantCode = "";
        if (product_variant_code == null) {
            productVariantCode = "";
        } else {
            productVariantCode = product_variant_code;
        }

        // The database is opened for the scan only and closed again before Add_Item_DB runs.
        DB_Cart_Adapter database = new DB_Cart_Adapter(getActivity());
        database.openDB();
        Cursor cursor = database.getAllData();

        while (cursor.moveToNext()) {
            if (productVariantCode.equals(cursor.getString(2))) {
                product_found = true;
                break;
            } else {
                product_found = false;
            }
        }
        cursor.close();
        database.close();
        if (product_found) {
            MyCartHelper.Add_Item_DB(getActivity(), "0", productVariantCode, Local_Name, Local_Price, Local_Price, Local_image, "", "", "ffffff", Local_Price, Integer.parseInt(quantity_), "", "");


        } else {
            // quantity_ must parse as an int; any other text throws NumberFormatException.
            MyCartHelper.Add_Item_DB(getActivity(), "0", productVariantCode, Local_Name, Local_Price, Local_Price, Local_image, "", "", "ffffff", Local_Price, Integer.parseInt(quantity_), "", "");
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Making the root focusable in touch mode and giving it focus lets it receive key events
        // such as Back.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();

        getView().setOnKeyListener(new View.OnKeyListener()
        {


            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Only the key release is handled, so one press pops once; returning false passes
                // other keys on.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK )
                {
                    // handle back button

                    getActivity().getSupportFragmentManager().popBackStack();

                    return true;

                }


                return false;
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the stored tracking position when the fragment is destroyed.
        helper.clearSpecificSharedPreferences("orderTrackingPosition");

    }
}
