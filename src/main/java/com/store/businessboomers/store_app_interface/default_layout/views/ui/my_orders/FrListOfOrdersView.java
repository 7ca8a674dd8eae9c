/*
 * Shows the signed-in customer's order list and lets a tap open one order's details. After the
 * activity is created, initViews either shows orders already held or asks GeneralPresenter for
 * them by the customer id from PreferenceHelper. The callback fills the RecyclerView through
 * MyOrdersAdapter, or shows an empty or retry layout. It also saves the response's tracking states
 * as JSON under "orderTrackingStatus", which FrOrderDetailsView later reads. A test idling counter
 * is raised before each request and lowered in either callback. Opening an order sends it as JSON
 * in a "get_my_order_details" broadcast.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.my_orders;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrListOfOrdersViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.MyOrdersAdapter;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import zvendo.businessboomers.cpanel.helper.EspressoIdlingResource;

public class FrListOfOrdersView extends Fragment {
    private GeneralPresenter presenter;
    private PreferenceHelper mySharedPreference;
    private FragmentFrListOfOrdersViewBinding binding;
    /**
     * Last order response. It decides whether initViews fetches or shows directly, and
     * onDestroyView clears it.
     */
    private CustomerOrdersV2 customerOrdersObject;
    /**
     * Holds this fragment so the adapter can be built inside the anonymous callback, where this
     * would mean the callback.
     */
    private FrListOfOrdersView fragment;
    /**
     * Time of the last accepted retry tap, on the elapsedRealtime clock. It backs the 500 ms
     * debounce.
     */
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_fr_list_of_orders_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here rather than in onCreateView so that both the binding and the host activity
        // exist when preferences and the presenter are set up.
        initViews();
    }

    private void initViews(){
        presenter = new GeneralPresenter(getContext());
        fragment = this;

        mySharedPreference=new PreferenceHelper(getActivity());
        int customerId = mySharedPreference.getcustomer_id();

        // The no-items layout doubles as a retry button. A tap at 1300 ms after one accepted at
        // 1000 ms gives 300 < 500 and is ignored.
        binding.noItemsLayout.setOnClickListener(v ->{
            if(SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The id is read again on each tap rather than reusing customerId, so a value changed
            // in preferences since start-up is used.
            getListOfOrderForCustomer(mySharedPreference.getcustomer_id());
        });

        // Only a missing response triggers a request; held orders are drawn at once with a new
        // adapter.
        if (customerOrdersObject == null ) {
            getListOfOrderForCustomer(customerId);
        }else {
            showListOfOrders();
            MyOrdersAdapter myOrderAdapter = new MyOrdersAdapter(getActivity(), fragment,customerOrdersObject);
            binding.rvMyOrders.setAdapter(myOrderAdapter);
            myOrderAdapter.notifyDataSetChanged();
        }
    }

    private void getListOfOrderForCustomer(int customerId){

        // Marks the app busy until one of the two callbacks lowers the counter.
        EspressoIdlingResource.INSTANCE.increment(); // Set app as busy.

        presenter.getMyOrderList(customerId, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object general_response, int code) {
                // Cached before the detach check, so the response is kept even when it is not
                // drawn.
                customerOrdersObject = (CustomerOrdersV2) general_response;
                AlertDialog.Companion.cancelDialog();
                // The check keeps an already idle counter from being decremented.
                if (!EspressoIdlingResource.INSTANCE.getIdlingResource().isIdleNow()) {
                    EspressoIdlingResource.INSTANCE.decrement(); // Set app as idle.
                }

                // A response that arrives after the screen was left is dropped.
                if (getActivity() == null) {
                    return;
                }
                // One or more orders shows the list; an empty item list shows the "no orders" view
                // instead of the retry layout.
                if (customerOrdersObject.getItems().size() >=1){
                    showListOfOrders();
                    MyOrdersAdapter myOrderAdapter = new MyOrdersAdapter(getActivity(), fragment,customerOrdersObject);
                    binding.rvMyOrders.setAdapter(myOrderAdapter);
                    myOrderAdapter.notifyDataSetChanged();
                    //to store track log in shared pref locally to use other screens
                    if (customerOrdersObject.getTrackingStates() != null && customerOrdersObject.getTrackingStates().size() > 0){
                        Gson mGson = new Gson();
                        // TypeToken keeps the generic element type so Gson can write, and the
                        // details screen read back, a List of TrackingStatesBean.
                        Type logType = new TypeToken<List<CustomerOrdersV2.TrackingStatesBean> >() {}.getType();
                        // Stored only when tracking states are present, so an earlier saved list
                        // stays in place when a response carries none.
                        mySharedPreference.addData("orderTrackingStatus", mGson.toJson(customerOrdersObject.getTrackingStates(), logType));
                    }

                    // Runs after the adapter is set so a notification-opened order is shown on top
                    // of a filled list.
                    checkNotification(customerOrdersObject.getItems());
                }else {
                    binding.noOrderFound.setVisibility(View.VISIBLE);
                    binding.rvMyOrders.setVisibility(View.GONE);
                    binding.noItemsLayout.setVisibility(View.GONE);
                }
            }
            @Override
            public void onResponseFailed(boolean connection, Object errorBodyOrThrowable) {
                // The check keeps an already idle counter from being decremented.
                if (!EspressoIdlingResource.INSTANCE.getIdlingResource().isIdleNow()) {
                    EspressoIdlingResource.INSTANCE.decrement(); // Set app as idle.
                }
                // Any failure, with or without a connection, shows the tap-to-retry layout and
                // hides both the list and the empty message.
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.rvMyOrders.setVisibility(View.GONE);
                binding.noOrderFound.setVisibility(View.GONE);
            }
        });

    }

    private void checkNotification(List<CustomerOrdersV2.ItemsBean> myOrders) {
        // Reads the "id" extra from the activity's launch intent. When extras exist and the id is
        // not -1, each order with that id is opened through getOrderInformation.
        Bundle bundle = getActivity().getIntent().getExtras();
        int orderId = -1;
        if ( bundle != null){
            orderId = bundle.getInt("id");
            if (orderId != -1){
                for (int i=0; i< myOrders.size(); i++){
                    if(myOrders.get(i).getId() == bundle.getInt("id")){
                        getOrderInformation(myOrders.get(i));
                    }
                }
            }
        }
    }

    //show orders and hide others
    private void showListOfOrders() {
        binding.rvMyOrders.setVisibility(View.VISIBLE);
        binding.noOrderFound.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
    }

    /**
     * Public so MyOrdersAdapter, which receives this fragment, can call it. The order is sent as
     * its full Gson JSON, with no fields dropped.
     */
    public void getOrderInformation(CustomerOrdersV2.ItemsBean myOrderList) {
        //convert object to json
        Gson gson=new Gson();
        String myOrderListStr=gson.toJson(myOrderList);
        //send orders details JSON to single order screen
        BroadcastHelper.sendInform(getActivity(),"get_my_order_details",myOrderListStr);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Restores the shared activity title each time this screen returns, since the details
        // screen sets it to an order number.
        setTittle(getResources().getString(R.string.my_orders));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the response here makes the next view creation fetch fresh data.
        customerOrdersObject = null;
    }

    /**
     * Throws if the fragment is detached, and assumes the host is AcMyOrderView.
     */
    private void setTittle(String tittle) { //changing the tittle
        ((AcMyOrderView)Objects.requireNonNull(getActivity())).setTittle(tittle);
    }
}
