/*
 * Shows the details of one order picked from the order list. It fills the order date, the order
 * number, a cancellation link and a tracking timeline, and it offers product lookup and re-adding
 * to the cart for other code to call. The order arrives as JSON in the fragment arguments. The
 * tracking states come from a JSON list in preferences, and the list is trimmed to fit the order's
 * shipping state. A cancel request goes through a confirmation dialog, then the presenter, and
 * then updates the shared `status` field. That field decides whether later clicks on the link do
 * anything. The host activity must be One_AcProfileView, because the title is set through a cast
 * to it.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.my_orders;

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
import com.store.businessboomers.store_app_interface.comman.helpers.MyCartHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.services.models.CancelOrderRequest;
import com.store.businessboomers.store_app_interface.comman.services.models.CancelOrderResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrOrderDetailsViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.PaymentCheckOut;
import com.store.businessboomers.store_app_interface.template_one.adapters.One_OrderTrackingAdapter;
import com.store.businessboomers.store_app_interface.template_one.ui.filter.One_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.template_one.ui.profile.One_AcProfileView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class One_FrOrderDetailsView extends Fragment {

    private FragmentFrOrderDetailsViewBinding binding ;
    private ArrayList<CustomerOrdersV2.TrackingStatesBean> orderTrackingLog;
    private One_OrderTrackingAdapter orderTrackingAdapter;
    private GeneralPresenter presenter;
    private boolean product_found = false;
    private PreferenceHelper helper;
    /**
     * Holds the current cancellation label. It is set from the order, replaced after a successful
     * cancel request, and checked on every click of the cancel link.
     */
    private String status;
    /**
     * The time of the last accepted cancel click, in elapsed-realtime milliseconds, used to ignore
     * double taps.
     */
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fr_order_details_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new GeneralPresenter(getActivity());
        helper=new PreferenceHelper(getActivity());
        Bundle bundle = getArguments();
        Gson gson = new Gson();
        // The arguments must carry the order as JSON under "orderDetails". This line needs both
        // the bundle and that key, and the rest of setup depends on the parsed order.
        CustomerOrdersV2.ItemsBean myOrderItem = gson.fromJson(bundle.getString("orderDetails"), CustomerOrdersV2.ItemsBean.class);
        setTittle(myOrderItem.getNumber());

        if (myOrderItem.getCheckoutCompletedAt() == null) {
            binding.tvOrderDate.setText("");
        } else {
            binding.tvOrderDate.setText(myOrderItem.getCheckoutCompletedAt());

        }
        binding.tvOrderNum.setText(myOrderItem.getNumber());

        binding.orderCancel.setPaintFlags(binding.orderCancel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The order's cancellation object is used without a null check, so the order JSON must
        // include it.
        status=myOrderItem.getCancellation().getState();
        if(myOrderItem.getCancellation().getEnabled()){

            binding.orderCancel.setVisibility(View.VISIBLE);
            // The label is replaced only by a non-empty state, so a null or empty state leaves the
            // text from the layout.
            if(status!=null&&!status.equals("")) {
                binding.orderCancel.setText(status);
            }
        }else{
            binding.orderCancel.setVisibility(View.GONE);
        }


        binding.orderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link acts only while `status` equals one of four labels, two in English and
                // two in Arabic. Any other state makes a click do nothing.
                if ("Request Cancellation".equals(status) || "Request Return".equals(status)||
                        "طلب إلغاء".equals(status)  || "طلب استرجاع".equals(status)) {
                    // Drops clicks that come less than 500 ms after the last accepted one. For
                    // example, a click at 1000 ms followed by one at 1300 ms gives 300 < 500, so
                    // the second click is ignored.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    Utility.cancelOrder(getActivity(), status, R.style.DialogAnimation, code -> {
                        // A code of 1 from the dialog means the user confirmed. The note sent with
                        // the request is the reason read from preferences through getCancelReason.
                        if (code == 1) {
                            CancelOrderRequest cancelOrderRequest = new CancelOrderRequest();
                            cancelOrderRequest.setNote(helper.getCancelReason());
                            cancel(cancelOrderRequest, String.valueOf(myOrderItem.getId()));

                        }
                    });
                }

            }
        });
        binding.rvOrderTracking.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        orderTrackingLog = new ArrayList<>();
        // The tracking states are read as a JSON list from the "orderTrackingStatus" preference.
        // If that value is missing, the list stays empty.
        if (helper.getData("orderTrackingStatus") != null) {
            Type listType = new TypeToken<List<CustomerOrdersV2.TrackingStatesBean>>() {
            }.getType();
            orderTrackingLog = gson.fromJson(helper.getData("orderTrackingStatus"), listType);
        }
        // If the list is missing or empty, no adapter is created and the RecyclerView is given
        // null, so no timeline is shown.
        if(orderTrackingLog!=null&&orderTrackingLog.size()>0){
            // Keeps only the end state that matches the order's shipping. A cancelled order drops
            // delivered and undelivered, an undelivered order drops cancelled and delivered, and
            // any other order drops cancelled and undelivered. After each removal, `i--` makes the
            // loop check the element that shifted into slot i. For example, with [new, delivered,
            // undelivered] and shipping "cancelled", removing "delivered" at 1 moves "undelivered"
            // to 1, and it is removed next.
            if(myOrderItem.getShipping().equals("cancelled")){
                for(int i=0;i< orderTrackingLog.size();i++){
                    if(orderTrackingLog.get(i).getCode().equals("delivered")) {
                        orderTrackingLog.remove(i);
                        i--;
                    } else if(orderTrackingLog.get(i).getCode().equals("undelivered")) {
                        orderTrackingLog.remove(i);
                        i--;
                    }
                }
            }else  if(myOrderItem.getShipping().equals("undelivered")){
                for(int i=0;i< orderTrackingLog.size();i++){
                    if(orderTrackingLog.get(i).getCode().equals("cancelled")) {
                        orderTrackingLog.remove(i);
                        i--;
                    } else if(orderTrackingLog.get(i).getCode().equals("delivered")) {
                        orderTrackingLog.remove(i);
                        i--;
                    }
                }
            }
            else {
                for(int i=0;i< orderTrackingLog.size();i++){
                    if(orderTrackingLog.get(i).getCode().equals("cancelled")) {
                        orderTrackingLog.remove(i);
                        i--;
                    } else if(orderTrackingLog.get(i).getCode().equals("undelivered")) {
                        orderTrackingLog.remove(i);
                        i--;
                    }
                }
            }
            orderTrackingAdapter = new One_OrderTrackingAdapter(orderTrackingLog, myOrderItem, getActivity());

        }
        binding.rvOrderTracking.setAdapter(orderTrackingAdapter);
    }
/**
 * Sends the cancel request for the given order id in the saved language. On a "success" status,
 * the link text and `status` both take the new cancellation state, so later clicks are checked
 * against that state. A response without "success", or a failed call, only shows an error toast.
 */
private void cancel(CancelOrderRequest cancelOrderRequest,String order_id){
    presenter.orderCancel(cancelOrderRequest, order_id, helper.getlanguage(), true, new GeneralCallBack() {
        @Override
        public void dataResponse(Object object, int status_code) {
            CancelOrderResponse cancelOrderResponse=(CancelOrderResponse) object;
            if (cancelOrderResponse.getStatus().equals("success")) {
                status=cancelOrderResponse.getCancellationState();
                binding.orderCancel.setText(cancelOrderResponse.getCancellationState());
            } else {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.Internal_error), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onResponseFailed(boolean isThrowable, Object message) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.Internal_error), Toast.LENGTH_SHORT).show();
        }
    });
}
    /**
     * The cast requires the host activity to be One_AcProfileView.
     */
    private void setTittle(String orderNum) {
        ((One_AcProfileView) getActivity()).setTittle(orderNum);

    }

    /**
     * Opens One_MainCategoryActivity on the details of the given product code and finishes the
     * current activity, so going back does not return here.
     */
    public void getProductInformation(String prodCode) {
        Intent intent = new Intent(getActivity(), One_MainCategoryActivity.class );
        intent.putExtra("productDetails", "productDetails");
        intent.putExtra("tittle", "productDetails");
        intent.putExtra("product_code", prodCode);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Sends the item to the server cart first. Only when that succeeds is it written to the local
     * cart, the cart-count broadcast sent and a confirmation shown. A failure only shows a toast.
     */
    public void addToCart(String variantCode, String orderQuantity, String image, String productName, int variantPrice, View v) {

        // A null variant code becomes an empty string before it is sent to the server and stored
        // locally.
        if (variantCode == null) {
            variantCode = "";
        }
        // A copy is needed because the lambda can capture only effectively final variables, and
        // variantCode may be reassigned above.
        String finalVariantCode = variantCode;
        PaymentCheckOut.SendCartItemsFirstTime(getActivity(), variantCode, orderQuantity, false, success -> {
            if (success) {

                AddLocal(finalVariantCode, image, orderQuantity, productName, variantPrice);
                BroadcastHelper.sendInform(getActivity(), "CountUpdatesalesucre-multistore");
                Toast.makeText(getActivity(), getString(R.string.item_added), Toast.LENGTH_SHORT).show();


            } else {
                Toast.makeText(getActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
            }
        });

    }
    /**
     * Scans the local cart for a row whose third column (index 2) equals the variant code,
     * recording the result in product_found. It then stores the item through
     * MyCartHelper.Add_Item_DB with all three prices set to variantPrice. orderQuantity must be a
     * decimal integer string, since Integer.parseInt throws on anything else.
     */
    private void AddLocal(String code, String image, String orderQuantity, String Local_name, int variantPrice)
    {
        if (code == null) {
            code = "";
        }
        DB_Cart_Adapter dbCartAdapter = new DB_Cart_Adapter(getActivity());
        dbCartAdapter.openDB();
        Cursor cursorCart = dbCartAdapter.getAllData();
        // The loop stops at the first match, so over a non-empty cart product_found ends true on a
        // match and false otherwise.
        while (cursorCart.moveToNext()) {
            String cart_code = cursorCart.getString(2);
            if (code.equals(cart_code)) {
                product_found = true;
                break;
            }
            else{
                product_found = false;
            }
        }
        // The cursor and the database are closed before MyCartHelper opens its own access.
        cursorCart.close();
        dbCartAdapter.close();
        if (product_found) {
            MyCartHelper.Add_Item_DB(getActivity(), "0", code,
                    Local_name, variantPrice, variantPrice,
                    image, "", "", "ffffff", variantPrice,
                    Integer.parseInt(orderQuantity)
                    , "", "");

        } else {
            MyCartHelper.Add_Item_DB(getActivity(), "0", code,
                    Local_name, variantPrice, variantPrice,
                    image, "", "", "ffffff", variantPrice,
                    Integer.parseInt(orderQuantity), "", "");
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused, or the key listener would not get the Back
        // key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Acting only on ACTION_UP pops the fragment once per Back press. The activity title
            // is then set back to the order list title.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                getActivity().getSupportFragmentManager().popBackStack();
                setTittle(getResources().getString(R.string.my_orders));
                return true;
            }
            return false;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the "orderTrackingPosition" preference when the fragment is destroyed.
        helper.clearSpecificSharedPreferences("orderTrackingPosition");
    }

}
