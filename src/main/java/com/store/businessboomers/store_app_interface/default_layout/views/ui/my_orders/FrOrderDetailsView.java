/*
 * Shows one order's details: number, checkout date, a cancel or return link and a tracking
 * timeline. The order arrives as JSON in the "orderDetails" argument. The timeline comes from the
 * tracking list stored under "orderTrackingStatus" by FrListOfOrdersView, filtered by the order's
 * shipping state. Tapping the cancel link opens a confirm dialog from Utility, then sends a cancel
 * request through GeneralPresenter and shows the returned state. The public getProductInformation
 * and addToCart are entry points for other callers: one opens a product screen, the other sends an
 * item to the server cart and then mirrors it into the local cart database. In onResume, a
 * back-key listener restores the list title and pops the fragment.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.my_orders;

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
import androidx.recyclerview.widget.RecyclerView;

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
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.OrderTrackingAdapter;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.PaymentCheckOut;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FrOrderDetailsView extends Fragment{
    private FragmentFrOrderDetailsViewBinding binding;
    /**
     * Current cancellation state text. It gates the cancel click and is replaced by the server's
     * state after a successful cancel.
     */
    private  String status;
    private GeneralPresenter presenter;
    private PreferenceHelper helper;
    private ArrayList<CustomerOrdersV2.TrackingStatesBean> orderTrackingLog;
    private OrderTrackingAdapter orderTrackingAdapter;
    /**
     * Set by AddLocal's cursor scan when a local cart row matches the sku.
     */
    private boolean product_found = false;
    /**
     * Time of the last accepted cancel tap, for the 500 ms debounce.
     */
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_fr_order_details_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new GeneralPresenter(getActivity());
        helper = new PreferenceHelper(getActivity());

        // The same color id is read from the application-wide resources when GlobalClass.isOnline
        // is true, and from this fragment's resources otherwise.
        if(GlobalClass.isOnline) {
            binding.txt.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            binding.txt1.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            binding.txt2.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            binding.txt3.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
        }else {
            binding.txt.setTextColor(getResources().getColor(R.color.DefaultPrimaryDark));
            binding.txt1.setTextColor(getResources().getColor(R.color.DefaultPrimaryDark));
            binding.txt2.setTextColor(getResources().getColor(R.color.DefaultPrimaryDark));
            binding.txt3.setTextColor(getResources().getColor(R.color.DefaultPrimaryDark));
        }

        Bundle bundle=getArguments();
        Gson mGson=new Gson();
        // Requires an "orderDetails" argument holding ItemsBean JSON; without arguments, the call
        // on the bundle throws.
        String mystring=bundle.getString("orderDetails");
        CustomerOrdersV2.ItemsBean myOrderItem=mGson.fromJson(mystring, CustomerOrdersV2.ItemsBean.class);
        setTittle(myOrderItem.getNumber());

        // A missing checkout time clears the date field instead of showing "null".
        if (myOrderItem.getCheckoutCompletedAt() == null)
            binding.tvOrderDate.setText("");
        else
            binding.tvOrderDate.setText(myOrderItem.getCheckoutCompletedAt());

        binding.orderCancel.setPaintFlags(binding.orderCancel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The order's cancellation object is used without a null check, so it must be present in
        // the JSON.
        status = myOrderItem.getCancellation().getState();

        if (myOrderItem.getCancellation().getEnabled()){
            binding.orderCancel.setVisibility(View.VISIBLE);
            // The link keeps its layout text when the state is null or empty.
            if (status != null && !status.equals("")){
                binding.orderCancel.setText(status);
            }
        }else{
            binding.orderCancel.setVisibility(View.GONE);
        }
        binding.orderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the four listed request labels start a cancel. Any other state, such as one
                // set after a successful cancel, makes the link inert.
                if ("Request Cancellation".equals(status) || "Request Return".equals(status) ||
                        "طلب إلغاء".equals(status) || "طلب استرجاع".equals(status) ){
                    if(SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // Choice 1 is the confirm answer. The note comes from the cancel reason held
                    // in preferences, and the order's numeric id is sent as the path value.
                    Utility.cancelOrder(getActivity(), status, R.style.DialogAnimation, choice -> {
                        if (choice == 1) {
                            CancelOrderRequest request = new CancelOrderRequest();
                            request.setNote(helper.getCancelReason());
                            cancel(request, String.valueOf(myOrderItem.getId()));
                        }
                    });
                }
            }
        });

        binding.tvOrderNum.setText(myOrderItem.getNumber());//Order number

        binding.rvOrderTracking.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        orderTrackingLog = new ArrayList<>();
        // Without a stored list, orderTrackingLog stays empty and no adapter is created.
        if (helper.getData("orderTrackingStatus") != null){
            Type logType = new TypeToken<List<CustomerOrdersV2.TrackingStatesBean> >() {}.getType();
            orderTrackingLog = mGson.fromJson(helper.getData("orderTrackingStatus"), logType);
        }
        if(orderTrackingLog != null && orderTrackingLog.size() > 0) {
            // A cancelled order drops the delivered and undelivered steps. After each remove, i--
            // revisits the index, so for [placed, delivered, undelivered] both later entries are
            // removed rather than one being skipped.
            if(myOrderItem.getShipping().equals("cancelled")){
                for (int i = 0; i < orderTrackingLog.size(); i++) {
                    if (orderTrackingLog.get(i).getCode().equals("delivered")) {
                        orderTrackingLog.remove(i);
                        i--;
                    } else if (orderTrackingLog.get(i).getCode().equals("undelivered")) {
                        orderTrackingLog.remove(i);
                        i--;
                    }
                }
            }else if(myOrderItem.getShipping().equals("undelivered")){
                for (int i = 0; i < orderTrackingLog.size(); i++) {
                    if (orderTrackingLog.get(i).getCode().equals("cancelled")) {
                        orderTrackingLog.remove(i);
                        i--;
                    } else if (orderTrackingLog.get(i).getCode().equals("delivered")) {
                        orderTrackingLog.remove(i);
                        i--;
                    }
                }
            }else {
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
            orderTrackingAdapter = new OrderTrackingAdapter(orderTrackingLog, myOrderItem, getActivity());
        }
        // When no timeline was built, the adapter field keeps its earlier value, which is null on
        // first creation, so the list shows nothing.
        binding.rvOrderTracking.setAdapter(orderTrackingAdapter);
    }

    private void cancel(CancelOrderRequest cancelOrderRequest, String orderNumber) {
        presenter.orderCancel(cancelOrderRequest, orderNumber, helper.getlanguage(), true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object general_response, int urlType) {
                CancelOrderResponse cancelOrderResponse = (CancelOrderResponse) general_response;
                // Only a "success" status updates both the stored state and the link text. Any
                // other status, or a failed call, shows the generic internal-error toast and
                // leaves the link unchanged.
                if (cancelOrderResponse.getStatus().equals("success")) {
                    status = cancelOrderResponse.getCancellationState();
                    binding.orderCancel.setText(cancelOrderResponse.getCancellationState());
                }else {
                    String msg = getActivity().getResources().getString(R.string.Internal_error);
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponseFailed(boolean connection, Object errorBodyOrThrowable) {
                String msg = getActivity().getResources().getString(R.string.Internal_error);
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setTittle(String tittle) { //changing the tittle
        ((AcMyOrderView)getActivity()).setTittle(tittle);
    }

    /**
     * Opens the product screen with the code and marker extras, then finishes the host activity,
     * so back does not return here.
     */
    public void getProductInformation(String product_code){
        Intent myIntent = new Intent(getActivity(), MainCategoryActivity.class);
        myIntent.putExtra("productDetails","productDetails");
        myIntent.putExtra("tittle","productDetails");
        myIntent.putExtra("product_code",product_code);
        startActivity(myIntent);
        getActivity().finish();
    }

    /**
     * A null sku is sent and stored as an empty string. The server cart is updated first, and the
     * local copy, count broadcast and toast follow only when that call reports success.
     */
    public void addToCart(String sku, String qty, String photo,String Local_Name,int item_price, View view) {
        if (sku==null){
            sku="";
        }
        final String finalSku = sku;


        PaymentCheckOut.SendCartItemsFirstTime(getActivity(), sku, qty, false, success -> {
            if(success){
                AddLocal(finalSku,photo,qty,Local_Name,item_price);
                BroadcastHelper.sendInform(getActivity(),"CountUpdatesalesucre-multistore");
                Toast.makeText(getActivity(), getString(R.string.item_added), Toast.LENGTH_SHORT).show();

            }else{
                Toast.makeText(getActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Walks every local cart row and compares the sku with column 2, stopping at the first match.
     * Cursor and database are closed before the item is written. qty must be decimal integer text,
     * or Integer.parseInt throws NumberFormatException.
     */
    private void AddLocal(String final_sku, String photo, String qty, String Local_Name, int item_price) {
        if (final_sku==null){
            final_sku="";
        }
        DB_Cart_Adapter helper = new DB_Cart_Adapter(getActivity());
        helper.openDB();
        Cursor c= helper.getAllData();

        //---Check if item exists---
        while(c.moveToNext()){
            if (final_sku.equals(c.getString(2)))
            {
                product_found = true;
                break;
            }else
                product_found = false;
        }
        c.close();
        helper.close();
        if(product_found)
            MyCartHelper.Add_Item_DB(getActivity(),"0",final_sku,Local_Name,item_price,item_price,photo,"","","ffffff",item_price,Integer.parseInt(qty),"","");
        else
            MyCartHelper.Add_Item_DB(getActivity(),"0",final_sku,Local_Name,item_price,item_price,photo,"","","ffffff",item_price,Integer.parseInt(qty),"","");

    }

    @Override
    public void onResume() {
        super.onResume();
        // The view must be focusable and focused to receive key events through this listener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Acts on key release only, so one back press pops once. The down event returns false
            // and passes on.
            if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ){
                setTittle(getResources().getString(R.string.my_orders));
                getActivity().getSupportFragmentManager().popBackStack();
                return true;
            }
            return false;
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the "orderTrackingPosition" preference when this fragment is destroyed.
        helper.clearSpecificSharedPreferences("orderTrackingPosition");
}
}
