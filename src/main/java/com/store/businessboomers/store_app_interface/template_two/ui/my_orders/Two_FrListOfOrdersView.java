/*
 * Loads the signed-in customer's orders through the presenter and shows them in a recycler view,
 * an empty-result view, or a retry layout on failure. The response is kept in
 * customerOrdersObject; if it is already set when views are initialised the list is rebuilt
 * without a request, and onDestroyView clears it so a new view fetches again. After a non-empty
 * load the tracking states are saved in preferences, and an order whose id matches an id extra on
 * the activity's intent is sent to the activity by broadcast. getOrderInformation sends an order
 * the same way, and the activity's receiver opens the detail screen.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.my_orders;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentFrListOfOrdersViewBinding;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_MyOrdersAdapter;

import java.util.List;
import java.util.Objects;

import zvendo.businessboomers.cpanel.helper.EspressoIdlingResource;

public class Two_FrListOfOrdersView extends Fragment {

    private TwoFragmentFrListOfOrdersViewBinding binding;
    private GeneralPresenter presenter;
    private Two_FrListOfOrdersView fragment;
    private PreferenceHelper mySharedPreference;
    private CustomerOrdersV2 customerOrdersObject;
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.two_fragment_fr_list_of_orders_view, container, false);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    private void initViews() {
        presenter = new GeneralPresenter(getContext());
        fragment = this;

        //init sharedPreference ..
        mySharedPreference = new PreferenceHelper(getActivity());
        int customerId = mySharedPreference.getcustomer_id();

        // The retry layout debounces taps by 500 ms and reads the customer id again on each tap.
        binding.noItemsLayout.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            getListOfOrderForCustomer(mySharedPreference.getcustomer_id());
        });
        if (customerOrdersObject == null) {
            getListOfOrderForCustomer(customerId);
        } else {
            showListOfOrders();
            Two_MyOrdersAdapter adapter = new Two_MyOrdersAdapter(getActivity(), fragment, customerOrdersObject);
            binding.rvMyOrders.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    private void getListOfOrderForCustomer(int customerId) {

        // Marks the app busy for Espresso. The matching decrement runs when a callback fires.
        EspressoIdlingResource.INSTANCE.increment(); // App is busy until further notice
        presenter.getMyOrderList(customerId, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object responseObject, int subscribeOption) {

                customerOrdersObject = (CustomerOrdersV2) responseObject;
                // Decrements only while busy so the counter is not pushed below zero.
                if (!EspressoIdlingResource.INSTANCE.getIdlingResource().isIdleNow()) {
                    EspressoIdlingResource.INSTANCE.decrement();
                }
                AlertDialog.Companion.cancelDialog();
                // A response that arrives after the screen was left is dropped.
                if (getActivity() == null) {
                    return;
                }
                // setHasStableIds must come before setAdapter, since RecyclerView throws
                // IllegalStateException once the adapter has observers.
                if (customerOrdersObject.getItems().size() >= 1) {
                    showListOfOrders();
                    Two_MyOrdersAdapter adapter = new Two_MyOrdersAdapter(getActivity(), fragment, customerOrdersObject);
                    adapter.setHasStableIds(true);
                    binding.rvMyOrders.setAdapter(adapter);
                    // The TypeToken keeps the list's element type for Gson; the activity removes
                    // this key in onDestroy.
                    if (customerOrdersObject.getTrackingStates()!=null&&customerOrdersObject.getTrackingStates().size() > 0) {
                        Gson gson = new Gson();
                        mySharedPreference.addData("orderTrackingStatus", gson.toJson(customerOrdersObject.getTrackingStates(), new TypeToken<List<CustomerOrdersV2.TrackingStatesBean>>() {
                        }.getType()));
                    }
                    checkNotification(customerOrdersObject.getItems());
                } else {
                    // An empty result shows the no-order view and hides the retry layout, which
                    // appears only on failure.
                    binding.noOrderFound.setVisibility(View.VISIBLE);
                    binding.rvMyOrders.setVisibility(View.GONE);
                    binding.noItemsLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponseFailed(boolean error, Object tag) {
                if (!EspressoIdlingResource.INSTANCE.getIdlingResource().isIdleNow()) {
                    EspressoIdlingResource.INSTANCE.decrement();
                }
                // Failure shows the retry layout whose click listener repeats the request.
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.rvMyOrders.setVisibility(View.GONE);
                binding.noOrderFound.setVisibility(View.GONE);
            }
        });

    }

    private void checkNotification(List<CustomerOrdersV2.ItemsBean> itemsBeanList) {

        // The token is only logged when the task succeeds; nothing else uses it.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (task.isSuccessful()) {
                    Utility.printJson("Dasdasd", task.getResult());
                }
            }
        });

        /**
         *   if click notification order activity redirect ..
         *   check bundle for notification extras ....
         */
        Bundle getExtras = getActivity().getIntent().getExtras();
        // getInt returns 0 for a missing key, so an intent without an id is matched against ids as
        // 0; only an explicit -1 skips the search. The loop does not break, so each matching order
        // is broadcast.
        if (getExtras != null && getExtras.getInt("id") != -1) {
            for (int i = 0; i < itemsBeanList.size(); i++) {
                if (itemsBeanList.get(i).getId() == getExtras.getInt("id")) {
                    getOrderInformation(itemsBeanList.get(i));
                }
            }
        }
    }

    private void showListOfOrders() {
        binding.rvMyOrders.setVisibility(View.VISIBLE);
        binding.noOrderFound.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
    }

    /**
     * Serialises the order to JSON and broadcasts it as get_my_order_details, which the host
     * activity parses back into an ItemsBean and uses to open Two_OrderItems.
     */
    public void getOrderInformation(CustomerOrdersV2.ItemsBean rowItems) {
        Gson gson = new Gson();
        String Object = gson.toJson(rowItems);
        BroadcastHelper.sendInform(getActivity(), "get_my_order_details", Object);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the host toolbar title each time this fragment resumes.
        setTittle(getResources().getString(R.string.my_orders));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cached orders makes the next view creation request the list again.
        customerOrdersObject = null;
    }

    /**
     * Casts the host, so this fragment only works inside Two_AcMyOrderView; any other host throws
     * ClassCastException.
     */
    private void setTittle(String tittle) {
        ((Two_AcMyOrderView) Objects.requireNonNull(getActivity())).setTittle(tittle);
    }

}
