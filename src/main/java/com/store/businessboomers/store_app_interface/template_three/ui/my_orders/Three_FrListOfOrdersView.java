/*
 * Loads the customer's orders through GeneralPresenter and shows them in a list, a no-orders
 * message, or a retry layout on failure. A successful response also saves the tracking states as
 * JSON in preferences. If the launching intent carries an order id, the matching order is opened.
 * An order is opened by serialising it to JSON and broadcasting it, and the host
 * Three_AcMyOrderView answers by adding the details fragment. An Espresso idling resource is
 * incremented per request and decremented on either callback, so tests wait for the response.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.my_orders;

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
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_MyOrdersAdapter;

import java.util.List;
import java.util.Objects;

import zvendo.businessboomers.cpanel.helper.EspressoIdlingResource;

public class Three_FrListOfOrdersView extends Fragment {

    private FragmentFrListOfOrdersViewBinding binding;
    private Three_FrListOfOrdersView fragment;
    private PreferenceHelper mySharedPreference;
    private GeneralPresenter presenter;
    /**
     * The last response; when it is still held as views are rebuilt, it is shown without a new
     * request, and onDestroyView clears it.
     */
    private CustomerOrdersV2 customerOrdersObject;
    private long mLastClickTime = 0;

    public Three_FrListOfOrdersView() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fr_list_of_orders_view, container,
                false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    private void initViews() {
        presenter = new GeneralPresenter(getContext());
        fragment = this;
        mySharedPreference = new PreferenceHelper(getActivity());
        int customerID = mySharedPreference.getcustomer_id();
        // The retry layout shown after a failed request; tapping it reloads with the customer id
        // read again from preferences, debounced to 500 ms.
        binding.noItemsLayout.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            getListOfOrderForCustomer(mySharedPreference.getcustomer_id());
        });
        if (customerOrdersObject == null) {
            getListOfOrderForCustomer(customerID);
        } else {

            showListOfOrders();
            Three_MyOrdersAdapter myOrdersAdapter = new Three_MyOrdersAdapter(getActivity(),
                    fragment, customerOrdersObject);
            binding.rvMyOrders.setAdapter(myOrdersAdapter);
            myOrdersAdapter.notifyDataSetChanged();
        }
    }

    private void getListOfOrderForCustomer(int customerID) {
        // Marks the app busy before the request; each of the two callbacks below undoes this.
        EspressoIdlingResource.INSTANCE.increment();
        presenter.getMyOrderList(customerID,true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object subs, int num) {
                customerOrdersObject = (CustomerOrdersV2) subs;
                // Runs when the response arrives. It is skipped when the resource is already idle.
                if (!EspressoIdlingResource.INSTANCE.getIdlingResource().isIdleNow())
                    EspressoIdlingResource.INSTANCE.decrement();
                AlertDialog.Companion.cancelDialog();
                // A response that arrives after the screen was left is dropped.
                if (getActivity() == null) {
                    return;
                }
                // An order count of 1 or more shows the list. Zero orders shows the no-orders text
                // and hides the retry layout, unlike the failure path, which shows it.
                if (customerOrdersObject.getItems().size() >= 1) {
                    showListOfOrders();
                    Three_MyOrdersAdapter myOrdersAdapter = new Three_MyOrdersAdapter(getActivity() ,
                            fragment, customerOrdersObject);
                    binding.rvMyOrders.setAdapter(myOrdersAdapter);
                    myOrdersAdapter.notifyDataSetChanged();

                    //getting tracking status list
                    if (customerOrdersObject.getTrackingStates() != null && customerOrdersObject.getTrackingStates().size() > 0) {
                        Gson gson = new Gson();
                        // Stored under "orderTrackingStatus", the same key the activity clears in
                        // onDestroy. Nothing is written when the list of states is null or empty.
                        mySharedPreference.addData("orderTrackingStatus", gson.
                                        toJson(customerOrdersObject.getTrackingStates(),
                                        new TypeToken<List<CustomerOrdersV2.TrackingStatesBean>>() {
                                        }.getType()));
                    }

                    checkNotification(customerOrdersObject.getItems());
                }else {
                    binding.noOrderFound.setVisibility(View.VISIBLE);
                    binding.rvMyOrders.setVisibility(View.GONE);
                    binding.noItemsLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponseFailed(boolean s, Object o) {
                if (!EspressoIdlingResource.INSTANCE.getIdlingResource().isIdleNow())
                    EspressoIdlingResource.INSTANCE.decrement();
                // The retry layout is shown and the list hidden, so the user can tap to send the
                // request again.
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.rvMyOrders.setVisibility(View.GONE);
                binding.noOrderFound.setVisibility(View.GONE);
            }
        });
    }

    private void checkNotification(List<CustomerOrdersV2.ItemsBean> myOrderList){
        // bundle.getInt("id") yields 0 when the key is absent, and -1 means no order to open.
        // Otherwise every order whose id equals it is broadcast; for example, id 42 opens order 42
        // if it is in the response.
        Bundle bundle = getActivity().getIntent().getExtras();
        if(bundle != null){
            if(!(bundle.getInt("id") == -1)) {
                for (int i = 0; i < myOrderList.size(); i++) {
                    if (myOrderList.get(i).getId() == bundle.getInt("id")) {
                        getOrderInformation(myOrderList.get(i));
                    }
                }
            }
        }
    }

    private void showListOfOrders() {
        binding.rvMyOrders.setVisibility(View.VISIBLE);
        binding.noOrderFound.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
    }

    public void getOrderInformation(CustomerOrdersV2.ItemsBean orderDetailsObject){
        Gson gson = new Gson();
        String orderObjectString = gson.toJson(orderDetailsObject);
        // The host activity's receiver has a case for "get_my_order_details" and passes the JSON
        // on to a new details fragment.
        BroadcastHelper.sendInform(getActivity(), "get_my_order_details",
                orderObjectString);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the list title when this fragment becomes visible again, since the activity's
        // shared toolbar is reused by other screens.
        setTittle(getResources().getString(R.string.my_orders));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        customerOrdersObject = null;
    }

    /**
     * Throws NullPointerException if the fragment is not attached; casting assumes the host is
     * Three_AcMyOrderView.
     */
    private void setTittle(String title) {
        ((Three_AcMyOrderView) Objects.requireNonNull(getActivity())).setTittle(title);
    }
}
