/*
 * Shows the customer's order list. When the view is set up it fetches orders for the customer id
 * stored in preferences, or reuses orders already held by the fragment. A successful response
 * fills the recycler through Four_MyOrdersAdapter and stores the tracking states as JSON under
 * "orderTrackingStatus", where Four_FrOrderDetailsView reads them. If the activity's intent names
 * an order id, that order is opened. Opening an order means broadcasting its JSON, which the
 * hosting activity turns into a detail fragment. Three layouts are toggled: the list, a no-orders
 * message and, after a failed request, a retry layout.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.my_orders;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrdersV2.ItemsBean;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrdersV2.TrackingStatesBean;
import com.store.businessboomers.store_app_interface.databinding.FourFragmentListOfOrdersViewBinding;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_MyOrdersAdapter;

import java.util.List;

import zvendo.businessboomers.cpanel.helper.EspressoIdlingResource;

public class Four_FrListOfOrdersView extends Fragment {

    /**
     * Holds this fragment so it can be handed to the adapter from inside the anonymous callback.
     */
    private Four_FrListOfOrdersView fragment;
    private FourFragmentListOfOrdersViewBinding binding;
    private CustomerOrdersV2 customerOrdersObject;
    private PreferenceHelper mySharedPreference;
    private GeneralPresenter presenter;
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.four_fragment_list_of_orders_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    private void initViews() {
        presenter = new GeneralPresenter(getContext()) ;

        fragment = this;
        mySharedPreference = new PreferenceHelper(getActivity());
        int customerId = mySharedPreference.getcustomer_id();

        // The retry layout refetches on tap, reading the customer id again, debounced to one
        // request per 500 ms.
        binding.noItemsLayout.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            getListOfOrderForCustomer(mySharedPreference.getcustomer_id());
        });

        // Orders are fetched only when none are held; onDestroyView clears them, so a recreated
        // view fetches again.
        if (customerOrdersObject == null) {
            getListOfOrderForCustomer(customerId);
        } else {
            showListOfOrders();
            Four_MyOrdersAdapter myOrderAdapter = new Four_MyOrdersAdapter(getActivity(), fragment, customerOrdersObject);
            binding.rvMyOrders.setAdapter(myOrderAdapter);
            myOrderAdapter.notifyDataSetChanged();
        }
    }

    private void getListOfOrderForCustomer(int customerId) {

        // Marks work in progress for Espresso. The decrement runs when the response or failure
        // arrives, if not already idle.
        EspressoIdlingResource.INSTANCE.increment();
        presenter.getMyOrderList(customerId, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object responseWrapper, int code) {
                if (!EspressoIdlingResource.INSTANCE.getIdlingResource().isIdleNow()) {
                    EspressoIdlingResource.INSTANCE.decrement();
                }
                // If the fragment has been detached before the response arrives, only the dialog
                // is dismissed, since the adapter and preferences need the activity.
                if (getActivity() == null) {
                    AlertDialog.Companion.cancelDialog();
                    return;
                }
                customerOrdersObject = (CustomerOrdersV2) responseWrapper;
                AlertDialog.Companion.cancelDialog();
                // At least one order: the list is shown, and only then are tracking states saved
                // and a requested order opened.
                if (customerOrdersObject.getItems().size() >= 1) {
                    showListOfOrders();
                    Four_MyOrdersAdapter myOrderAdapter = new Four_MyOrdersAdapter(getActivity(), fragment, customerOrdersObject);
                    binding.rvMyOrders.setAdapter(myOrderAdapter);
                    myOrderAdapter.notifyDataSetChanged();
                    // Saved with the same List<TrackingStatesBean> type token the detail fragment
                    // uses to read them back; with no states, whatever was stored before stays.
                    if (customerOrdersObject.getTrackingStates() != null && customerOrdersObject.getTrackingStates().size() > 0) {
                        Gson gson = new Gson();
                        mySharedPreference.addData("orderTrackingStatus", gson.toJson(customerOrdersObject.getTrackingStates(), new TypeToken<List<TrackingStatesBean>>(){}.getType()));
                    }
                    checkNotification(customerOrdersObject.getItems());
                } else {
                    // No orders: the message is shown and the retry layout hidden, so there is
                    // nothing to tap to fetch again.
                    binding.noOrderFound.setVisibility(View.VISIBLE);
                    binding.rvMyOrders.setVisibility(View.GONE);
                    binding.noItemsLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object response) {
                if (!EspressoIdlingResource.INSTANCE.getIdlingResource().isIdleNow()) {
                    EspressoIdlingResource.INSTANCE.decrement();
                }
                // A failed request shows the retry layout in place of the list and the message.
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.rvMyOrders.setVisibility(View.GONE);
                binding.noOrderFound.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Bundle.getInt returns 0 for a missing key, so extras without "id" still search for order id
     * 0. Only -1 skips the search, and every order whose id matches is opened.
     */
    private void checkNotification(List<ItemsBean> items) {
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            int orderId = bundle.getInt("id");
            if (orderId != -1) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getId() == bundle.getInt("id")) {
                        getOrderInformation(items.get(i));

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

    public void getOrderInformation(ItemsBean mList) {
        Gson gson = new Gson();
        String json = gson.toJson(mList);
        // The activity's receiver handles "get_my_order_details" only while that activity is
        // active.
        BroadcastHelper.sendInform(getActivity(), "get_my_order_details", json);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the held orders makes the next view creation fetch a fresh list.
        customerOrdersObject = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() == null) return;
        // The view takes focus so that it receives key events; a back key release is consumed and
        // broadcast as "EditProfileFragment".
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                BroadcastHelper.sendInform(getActivity(), "EditProfileFragment");
                return true;
            } else
                return false;
        });
    }
}
