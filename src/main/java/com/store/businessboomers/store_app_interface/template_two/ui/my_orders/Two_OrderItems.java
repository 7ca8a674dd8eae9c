/*
 * Shows one customer order: its items, shipping and payment details, money totals, and a link for
 * requesting a cancellation or a return. The host passes the order as JSON under "orderDetails"
 * and its id under "itemsID". onActivityCreated decodes both, starts the item request through
 * GeneralPresenter, and sets up the cancel link from the order's cancellation block. The field
 * status is shared by the link text, the click check and the cancel response, so a successful
 * cancel changes what later clicks do. The public getProductInformation and addToCart methods open
 * a product screen, or add a product to the server cart and then to the local cart database.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.my_orders;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.MyCartHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.services.models.CancelOrderRequest;
import com.store.businessboomers.store_app_interface.comman.services.models.CancelOrderResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.store_app_interface.comman.services.models.OrderItemsModel;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentOrderItemsViewBinding;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_OrderTrackingAdapter;
import com.store.businessboomers.store_app_interface.template_two.ui.checkout.Two_PaymentCheckOut;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_MainCategoryActivity;

public class Two_OrderItems extends Fragment {
    private TwoFragmentOrderItemsViewBinding binding;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;
    private String status;
    private OrderItemsModel orderItemsModel;
    /**
     * Set by the cart scan in AddLocal. Because it is a field, it keeps its last value between
     * calls, so an empty cart table leaves the previous result in place.
     */
    private boolean product_found = false;
    String order_Id;
    /**
     * Time of the last accepted cancel click on the elapsedRealtime clock. Clicks within 500 ms of
     * it are ignored.
     */
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.two_fragment_order_items_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());
        Gson gson = new Gson();

        Bundle bundle = getArguments();
        // Both argument keys must be present: getArguments returns null when no bundle was set,
        // and the cancellation block read below is dereferenced without a null check.
        CustomerOrdersV2.ItemsBean myOrderItem = gson.fromJson(bundle.getString("orderDetails"), CustomerOrdersV2.ItemsBean.class);
        order_Id = bundle.getString("itemsID");

        binding.rvOrderTracking.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // The item results arrive through the callback in getListOfOrderForCustomer, which fills
        // the summary views. The cancel setup below uses only the decoded bundle order.
        getListOfOrderForCustomer();

        // OR-ing keeps the existing paint flags and adds underlining.
        binding.orderCancel.setPaintFlags(binding.orderCancel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        status = myOrderItem.getCancellation().getState();

        // The link appears only when the server marks cancellation as enabled. A non-empty state
        // such as "Request Cancellation" becomes its text; otherwise the layout's default text
        // stays.
        if (myOrderItem.getCancellation().getEnabled())
        {
            binding.orderCancel.setVisibility(View.VISIBLE);

            if (status != null && !status.equals("")) {
                binding.orderCancel.setText(status);
            }

        }
        else
        binding.orderCancel.setVisibility(View.GONE);

        binding.orderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only these four labels start a request: the English and Arabic texts for
                // requesting a cancellation and a return. Any other state, such as one returned
                // after a cancel, makes the click do nothing.
                if ("Request Cancellation".equals(status) || "Request Return".equals(status) || "طلب إلغاء".equals(status) || "طلب استرجاع".equals(status)) {
                    // With a last accepted click at 10,000 ms, a click at 10,300 ms is dropped and
                    // one at 10,600 ms goes through.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    Utility.cancelOrder(getActivity(), status, R.style.DialogAnimation, which -> {
                        // A dialog result of 1 counts as confirmation. The note is whatever cancel
                        // reason PreferenceHelper holds at that moment, and the id comes from the
                        // decoded order rather than from order_Id.
                        if (which == 1) {

                            CancelOrderRequest cancelOrderRequest = new CancelOrderRequest();
                            cancelOrderRequest.setNote(helper.getCancelReason());

                            cancel(cancelOrderRequest, String.valueOf(myOrderItem.getId()));

                        }
                    });
                }

            }
        });
    }

    /**
     * Posts the cancel request for the given order id in the user's language. On a "success"
     * status, both the status field and the link text take the returned cancellation state, so the
     * next click is checked against that new state. Any other status, or a failed call, only shows
     * an internal-error toast.
     */
    private void cancel(CancelOrderRequest cancelOrderRequest, String id){

        presenter.orderCancel(cancelOrderRequest, id, helper.getlanguage(), true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int code) {
                CancelOrderResponse cancelOrderResponse = (CancelOrderResponse) object;
                if (cancelOrderResponse.getStatus().equals("success")) {
                    status = cancelOrderResponse.getCancellationState();
                    binding.orderCancel.setText(cancelOrderResponse.getCancellationState());
                } else {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.Internal_error), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object o) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.Internal_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the order by order_Id, dismisses the shared loading dialog, and fills the item list
     * and summary fields. The shipping state goes into the date view. Shipping and payment method
     * names come from the first entry of each list, and the views stay unchanged when a list is
     * empty.
     */
    private void getListOfOrderForCustomer() {
        presenter.getMyOrderItems(order_Id, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int code) {
                orderItemsModel = (OrderItemsModel) object;
                AlertDialog.Companion.cancelDialog();
                Two_OrderTrackingAdapter orderTrackingAdapter = new Two_OrderTrackingAdapter(orderItemsModel.getItems(), getActivity());
                binding.rvOrderTracking.setAdapter(orderTrackingAdapter);
                binding.tvOrderDate.setText(orderItemsModel.getShippingState());
                binding.tvOrderNum.setText(String.valueOf(orderItemsModel.getId()));
                binding.shippingaddressValue.setText(orderItemsModel.getShippingAddress().getStreet());
                if(!orderItemsModel.getShipments().isEmpty()) {
                    binding.shippingMethodValue.setText(orderItemsModel.getShipments().get(0).getMethod().getName());
                }
                if(!orderItemsModel.getPayments().isEmpty()) {
                    binding.paymentMethodValue.setText(orderItemsModel.getPayments().get(0).getMethod().getName());
                }
                // Each amount is divided by 100 before the currency code is appended, so an items
                // total of 12500 shows as 125 followed by the code.
                binding.subtotalValue.setText(orderItemsModel.getItemsTotal() / 100 +" "+orderItemsModel.getCurrencyCode());
                binding.shippingFeeValue.setText(orderItemsModel.getAdjustmentsTotal() / 100 +" "+orderItemsModel.getCurrencyCode());
                binding.promoValue.setText(orderItemsModel.getPromotionTotal() / 100 +" "+orderItemsModel.getCurrencyCode());
                binding.price.setText(orderItemsModel.getTotal() / 100 +" "+orderItemsModel.getCurrencyCode());
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object o) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.Internal_error), Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Opens the product screen for the given code and finishes the host activity, so going back
     * does not return to this order.
     */
    public void getProductInformation(String productCode) {
        Intent i = new Intent(getActivity(), Two_MainCategoryActivity.class);
        i.putExtra("productDetails", "productDetails");
        i.putExtra("tittle", "productDetails");
        i.putExtra("product_code", productCode);
        startActivity(i);
        getActivity().finish();
    }

    /**
     * Adds the product to the server cart first. Only if that reports success is the row stored
     * locally, the cart-count broadcast sent and a confirmation shown. A null code becomes an
     * empty string for both steps.
     */
    public void addToCart(String productCode, String qty, String image, String productName,int price, View view) {
        if (productCode == null)
            productCode = "";
        // A copy is needed because productCode may be reassigned above, and a lambda can only
        // capture an effectively final variable.
        String finalProd_code = productCode;
        Two_PaymentCheckOut.SendCartItemsFirstTime(getActivity(), productCode, qty, false, success -> {
            if (success) {
                AddLocal(finalProd_code, image, qty,productName,price);

                BroadcastHelper.sendInform(getActivity(),"CountUpdatesalesucre-multistore");

                Toast.makeText(getActivity(), getString(R.string.item_added), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Scans the local cart table by comparing column 2 with the code, then writes the item through
     * MyCartHelper with qty parsed as an int, so a non-numeric qty throws NumberFormatException.
     * The one price value is passed for all three price arguments.
     */
    private void AddLocal(String productCode, String img, String rate,String prodcut_name,int price) {
        if (productCode == null)
            productCode = "";
        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(getActivity());
        db_cart_adapter.openDB();
        Cursor cursor = db_cart_adapter.getAllData();
        // The loop stops at the first match with product_found true; each non-matching row resets
        // it to false.
        while (cursor.moveToNext()) {
            if (productCode.equals(cursor.getString(2))) {
                product_found = true;
                break;
            } else {
                product_found = false;
            }
        }
        cursor.close();
        db_cart_adapter.close();

        if (product_found) {
            MyCartHelper.Add_Item_DB(getActivity(), "0", productCode, prodcut_name, price,price, img, "", "", "ffffff",price, Integer.parseInt(rate), "","");
        } else {
            MyCartHelper.Add_Item_DB(getActivity(), "0", productCode, prodcut_name, price,price, img, "", "", "ffffff",price, Integer.parseInt(rate), "","");
        }
    }


}
