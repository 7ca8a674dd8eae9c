/*
 * Fetches and shows the logged-in customer's orders, either from a cached response or through the
 * general presenter. A successful fetch fills the recycler view and saves any tracking states to
 * shared preferences. If the activity was opened with an order id, it then broadcasts that order's
 * JSON so the hosting activity opens its details. An empty or failed result shows a tap-to-retry
 * layout instead, and an Espresso idling counter brackets each request.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.my_orders;

import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentFrListOfOrdersViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.viewModels.MyOrderViewModel;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_MyOrdersAdapter;

import java.util.List;

import zvendo.businessboomers.cpanel.helper.EspressoIdlingResource;

public class Fr_EG_FrListOfOrdersView extends Fragment {

    private FrEgFragmentFrListOfOrdersViewBinding binding;
    private long mLastClickTime = 0;
    private PreferenceHelper mySharedPreference;
    private CustomerOrdersV2 customerOrdersObject;
    private GeneralPresenter presenter;
    /**
     * Inside the anonymous callback, this refers to the callback object, so the adapter gets the
     * fragment from this field.
     */
    private Fr_EG_FrListOfOrdersView fragment;
    private MyOrderViewModel viewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_eg_fragment_fr_list_of_orders_view, container, false);
        return binding.getRoot();

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the host activity exists, because initViews reads the activity's window.
        initViews();
    }

    private void initViews() {
        presenter = new GeneralPresenter(getContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            View decor = getActivity().getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        fragment = this;
        mySharedPreference = new PreferenceHelper(getActivity());
        viewModel = ViewModelProviders.of(this).get(MyOrderViewModel.class);
        if (GlobalClass.isOnline) {
            binding.next.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            binding.next.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }
        // The customer id is read once for the first request, and the retry handler reads it again
        // on each tap.
        int customer_id = mySharedPreference.getcustomer_id();
        // Tapping the empty-state layout retries the fetch, using the same 500 ms guard that
        // mLastClickTime shares with the cart card.
        binding.noItemsLayout.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();
            getListOfOrderForCustomer(mySharedPreference.getcustomer_id());

        });

        // A cached response is rebuilt into a new adapter without any request; otherwise the list
        // is fetched.
        if (customerOrdersObject == null) {
            getListOfOrderForCustomer(customer_id);
        } else {
            showListOfOrders();
            Fr_EG_MyOrdersAdapter mAdapter = new Fr_EG_MyOrdersAdapter(getActivity(), fragment, customerOrdersObject);
            binding.rvMyOrders.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();

        }
        binding.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();
                // Broadcasts "to_cart" to other listeners, then closes the orders activity.
                BroadcastHelper.sendInform(getActivity(), "to_cart");
                getActivity().finish();
            }
        });
    }

    private void getListOfOrderForCustomer(int customer_id) {
        // The idling counter is raised before the request and lowered when a response or failure
        // arrives.
        EspressoIdlingResource.INSTANCE.increment();
        presenter.getMyOrderList(customer_id, true, new GeneralCallBack() {
            @Override
            public <T> void dataResponse(T response, int TimeStamp) {
                // The counter is decremented only while it is busy, so it is never decremented
                // when already idle.
                if (!EspressoIdlingResource.INSTANCE.getIdlingResource().isIdleNow()) {
                    EspressoIdlingResource.INSTANCE.decrement(); // Set app as idle.
                }
                // The response can arrive after the fragment is detached or its view destroyed,
                // and in that case the binding is not touched.
                if (getActivity() == null || getView() == null) {
                    return;
                }
                customerOrdersObject = (CustomerOrdersV2) response;
                // One or more items shows the list; zero items shows the retry layout and hides
                // both the list and the no-order view.
                if (customerOrdersObject.getItems().size() >= 1) {
                    showListOfOrders();
                    Fr_EG_MyOrdersAdapter mAdapter = new Fr_EG_MyOrdersAdapter(getActivity(), fragment, customerOrdersObject);
                    binding.rvMyOrders.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                    if (customerOrdersObject.getTrackingStates() != null) {
                        if (customerOrdersObject.getTrackingStates().size() > 0) {
                            Gson gson = new Gson();
                            // The states are stored as a JSON array under "orderTrackingStatus",
                            // with the TypeToken keeping the element type for Gson. The hosting
                            // activity clears this key in onDestroy.
                            mySharedPreference.addData("orderTrackingStatus", gson.toJson(customerOrdersObject.getTrackingStates(), new TypeToken<List<CustomerOrdersV2.TrackingStatesBean>>() {
                            }.getType()));
                        }
                    }

                    checkNotification(customerOrdersObject.getItems());

                } else {
                    binding.noItemsLayout.setVisibility(View.VISIBLE);
                    binding.rvMyOrders.setVisibility(View.GONE);
                    binding.noOrderFound.setVisibility(View.GONE);
                }
            }

            @Override
            public <T> void onResponseFailed(boolean isFail, T error) {
                if (!EspressoIdlingResource.INSTANCE.getIdlingResource().isIdleNow()) {
                    EspressoIdlingResource.INSTANCE.decrement(); // Set app as idle.
                }
                // A failure shows the same retry layout as an empty result.
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.rvMyOrders.setVisibility(View.GONE);
                binding.noOrderFound.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Uses the "id" extra of the activity's intent: when extras exist and the id is not -1, each
     * order with that id is opened. Bundle.getInt returns 0 for a missing key, so extras without
     * "id" match an order whose id is 0.
     */
    private void checkNotification(List<CustomerOrdersV2.ItemsBean> items) {
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getInt("id") != -1) {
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

    /**
     * Serializes the order with Gson and broadcasts it as "get_my_order_details", and the
     * activity's receiver turns that into a details fragment while the activity is started.
     */
    public void getOrderInformation(CustomerOrdersV2.ItemsBean order) {
        String orderInfo = new Gson().toJson(order);
        BroadcastHelper.sendInform(getActivity(), "get_my_order_details", orderInfo);

    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache means a view created again after this fetches the orders afresh
        // instead of reusing the old response.
        customerOrdersObject = null;
    }
}
