/*
 * Shows the details of one order inside the my-orders activity, using order JSON passed in the
 * fragment arguments. It fills in the date and number, and shows a cancel or return link based on
 * the order's cancellation data. Confirming that link posts a cancellation request through the
 * presenter and shows the state the server returns. Tracking states are read as JSON from
 * preferences, filtered so they agree with the order's shipping state, and shown in a list. Public
 * helpers open a product page or add an item to the cart, first on the server and then in the
 * local cart database.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.my_orders;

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
import com.store.businessboomers.store_app_interface.databinding.FragmentFrOrderDetailsViewBinding;
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_OrderTrackingAdapter;
import com.store.businessboomers.store_app_interface.template_three.ui.checkout.Three_PaymentCheckOut;
import com.store.businessboomers.store_app_interface.template_three.ui.filter.Three_MainCategoryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets the order from its arguments once, in onActivityCreated; the other methods use the fields
 * set up there.
 */
public class Three_FrOrderDetailsView extends Fragment {

    /**
     * Set by AddLocal's scan of the cart table: true when a row's third column equals the product
     * code.
     */
    private boolean product_found = false;
    private FragmentFrOrderDetailsViewBinding binding;
    private GeneralPresenter presenter;
    private PreferenceHelper helper;
    /**
     * The current cancellation label. It starts as the order's cancellation state and is replaced
     * by the server's state after a successful cancel; the click listener checks it to decide
     * whether a tap does anything.
     */
    private String status;
    private ArrayList<CustomerOrdersV2.TrackingStatesBean> orderTrackingLog;
    private Three_OrderTrackingAdapter orderTrackingAdapter;
    /**
     * Time of the last accepted tap, in elapsedRealtime milliseconds, used to drop repeated taps.
     */
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fr_order_details_view, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new GeneralPresenter(getActivity());
        helper = new PreferenceHelper(getActivity());
        // Both branches resolve the same color id; only the Resources object they read from
        // differs with GlobalClass.isOnline.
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
        Bundle bundle = getArguments();
        Gson gson = new Gson();
        // The fragment must be created with an "orderDetails" string argument holding a serialized
        // ItemsBean. Without arguments, bundle is null and this line throws.
        String json = bundle.getString("orderDetails");
        final CustomerOrdersV2.ItemsBean myOrderItem = gson.fromJson(json, CustomerOrdersV2.ItemsBean.class);
        setTittle(myOrderItem.getNumber());
        // A missing checkout time shows as blank rather than the text "null".
        if (myOrderItem.getCheckoutCompletedAt() == null) {
            binding.tvOrderDate.setText("");
        } else {
            binding.tvOrderDate.setText(myOrderItem.getCheckoutCompletedAt());
        }
        binding.tvOrderNum.setText(myOrderItem.getNumber());
        binding.orderCancel.setPaintFlags(binding.orderCancel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // getCancellation() is dereferenced with no null check, so every order passed in must
        // carry cancellation data.
        status = myOrderItem.getCancellation().getState();

        if (myOrderItem.getCancellation().getEnabled()) {
            binding.orderCancel.setVisibility(View.VISIBLE);
            // A null or empty state keeps the label text from the layout.
            if(status != null && !status.equals("")) {
                binding.orderCancel.setText(status);
            }
        } else {
            binding.orderCancel.setVisibility(View.GONE);
        }

        binding.orderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap acts only when the label is one of these four request labels (English or
                // Arabic). Once a cancel succeeds, status holds the server's state, so later taps
                // do nothing unless the server returns one of these labels.
                if("Request Cancellation".equals(status) || "Request Return".equals(status) || "طلب إلغاء".equals(status) || "طلب استرجاع".equals(status)) {

                    // Debounce: if a tap is accepted at 1000 ms, a tap at 1300 ms is dropped and
                    // one at 1600 ms goes through.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // The dialog reports 1 when the user confirms. The note is read from
                    // preferences at that moment and sent with the order id.
                    Utility.cancelOrder(getActivity(), status, R.style.DialogAnimation, integer -> {
                        if (integer == 1) {
                            CancelOrderRequest orderRequest = new CancelOrderRequest();
                            orderRequest.setNote(helper.getCancelReason());
                            cancel(orderRequest, String.valueOf(myOrderItem.getId()));
                        }
                    });
                }
            }
        });

        binding.rvOrderTracking.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        orderTrackingLog = new ArrayList<>();
        // With no stored "orderTrackingStatus" the list stays empty, no adapter is built, and the
        // list shows nothing.
        if (helper.getData("orderTrackingStatus") != null) {
            orderTrackingLog = gson.fromJson(helper.getData("orderTrackingStatus"), new TypeToken<List<CustomerOrdersV2.TrackingStatesBean>>() {
            }.getType());
        }
        // Drop tracking states that contradict the order's shipping state
        if (orderTrackingLog != null && orderTrackingLog.size() > 0) {
            // getShipping() must not be null. For "cancelled", delivered and undelivered entries
            // are removed. For "undelivered", cancelled and delivered entries are removed. For any
            // other state, cancelled and undelivered entries are removed.
            if (myOrderItem.getShipping().equals("cancelled")) {
                for (int i = 0; i < orderTrackingLog.size(); i++) {
                    if (orderTrackingLog.get(i).getCode().equals("delivered")) {
                        orderTrackingLog.remove(i);
                        // Stepping i back rechecks the slot the next element shifted into. For [a,
                        // delivered, undelivered], removing at 1 sets i to 0, the loop moves it
                        // back to 1, and the undelivered entry is checked.
                        i--;
                    } else if (orderTrackingLog.get(i).getCode().equals("undelivered")) {
                        orderTrackingLog.remove(i);
                        i--;
                    }
                }
            } else if (myOrderItem.getShipping().equals("undelivered")) {
                for (int i = 0; i < orderTrackingLog.size(); i++) {
                    if (orderTrackingLog.get(i).getCode().equals("cancelled")) {
                        orderTrackingLog.remove(i);
                        i--;
                    } else if (orderTrackingLog.get(i).getCode().equals("delivered")) {
                        orderTrackingLog.remove(i);
                        i--;
                    }
                }
            } else {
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
            orderTrackingAdapter = new Three_OrderTrackingAdapter(orderTrackingLog, myOrderItem, getActivity());
        }
        // orderTrackingAdapter is assigned only above, so it is null here when there are no
        // tracking states.
        binding.rvOrderTracking.setAdapter(orderTrackingAdapter);
    }


    /**
     * Posts the cancellation request for the given order id in the saved language. On success, the
     * new state drives both the label and the next click check; any other status or a failed call
     * shows a generic error toast.
     */
    private void cancel(CancelOrderRequest orderRequest, String id) {

        presenter.orderCancel(orderRequest, id, helper.getlanguage(), true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object o, int number) {
                CancelOrderResponse cancelOrderResponse = ((CancelOrderResponse) o);
                // getStatus() must not be null; only the exact string "success" counts as success.
                if (cancelOrderResponse.getStatus().equals("success")) {
                    status = cancelOrderResponse.getCancellationState();
                    binding.orderCancel.setText(cancelOrderResponse.getCancellationState());
                } else {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.Internal_error), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponseFailed(boolean tag, Object t) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.Internal_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The host activity must be Three_AcMyOrderView, otherwise the cast throws ClassCastException.
     */
    private void setTittle(String tittle) {
        ((Three_AcMyOrderView) getActivity()).setTittle(tittle);
    }

    /**
     * Opens the product-details screen for the code and finishes the host activity, so going back
     * does not return to this order.
     */
    public void getProductInformation(String product_code) {
        Intent intent = new Intent(getActivity(), Three_MainCategoryActivity.class);
        intent.putExtra("productDetails", "productDetails");
        intent.putExtra("tittle", "productDetails");
        intent.putExtra("product_code", product_code);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * A null code becomes "". The item is sent to the server first. Only when that succeeds is it
     * written to the local cart, a cart-count broadcast sent and a success toast shown.
     */
    public void addToCart(String code, String quantity, String img, String tittle, int price, View view) {
        if (code == null) code = "";
        // These copies exist because lambdas can capture only effectively final variables, and
        // code may be reassigned just above.
        String finalCode = code;
        String finalCode1 = code;
        Three_PaymentCheckOut.SendCartItemsFirstTime(getActivity(),finalCode1, quantity, false, success -> {
            if(success) {
                AddLocal(finalCode, img,  quantity, tittle,  price);
                BroadcastHelper.sendInform(getActivity(), "CountUpdatesalesucre-multistore");
                Toast.makeText(getActivity(), getString(R.string.item_added), Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(getActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * quantity must be a decimal integer string; Integer.parseInt throws NumberFormatException
     * otherwise.
     */
    private void AddLocal(String code, String image, String quantity, String tittle, int price) {

        String productCode = code == null ? "" : code;

        DB_Cart_Adapter dbCartAdapter = new DB_Cart_Adapter(getActivity());
        dbCartAdapter.openDB();
        Cursor cursor = dbCartAdapter.getAllData();

        // Each non-matching row resets the flag and a match breaks out, so after a non-empty scan
        // it is true only if some row matched. An empty table leaves the value from the previous
        // call.
        while (cursor.moveToNext()) {

            if (productCode.equals(cursor.getString(2))) {
                product_found = true;
                break;
            }
            product_found = false;
        }
        cursor.close();
        dbCartAdapter.close();

        if (product_found) {
            MyCartHelper.Add_Item_DB(getActivity(), "0", productCode, tittle, price, price, image, "", "", "ffffff", price, Integer.parseInt(quantity), "", "");
        } else {
            MyCartHelper.Add_Item_DB(getActivity(), "0", productCode, tittle, price, price, image, "", "", "ffffff", price, Integer.parseInt(quantity), "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive the back key in its key listener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Checking only ACTION_UP handles one back press once. It restores the list title,
                // then pops this fragment off the back stack.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                    setTittle(getResources().getString(R.string.my_orders));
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
        // Removes the stored "orderTrackingPosition" preference when this fragment is destroyed.
        helper.clearSpecificSharedPreferences("orderTrackingPosition");
    }
}
