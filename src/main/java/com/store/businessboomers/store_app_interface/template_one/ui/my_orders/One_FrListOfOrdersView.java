/*
 * Lists the customer's orders. It asks GeneralPresenter for the order list of the stored customer
 * ID and fills the RecyclerView with One_MyOrdersAdapter. It saves any tracking states as JSON
 * under "orderTrackingStatus", and it opens an order whose ID matches the host intent's "id"
 * extra. Opening an order never touches fragments here: getOrderInformation serialises the item
 * with Gson and broadcasts it for the host activity to display. The list, the "no order found"
 * message and a retry layout are switched according to the result.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.my_orders;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrListOfOrdersViewBinding;
import com.store.businessboomers.store_app_interface.template_one.adapters.One_MyOrdersAdapter;
import com.store.businessboomers.store_app_interface.template_one.ui.profile.One_AcProfileView;

import java.util.List;

public class One_FrListOfOrdersView extends Fragment {

    private FragmentFrListOfOrdersViewBinding binding;
    /**
     * This same instance, kept so the anonymous callback can pass it to the adapter.
     */
    private One_FrListOfOrdersView fragment;
    private GeneralPresenter presenter;
    private long mLastClickTime = 0;
    /**
     * The last response; cleared in onDestroyView, so a newly created view fetches the orders
     * again.
     */
    private CustomerOrdersV2 customerOrdersObject;
    private PreferenceHelper mySharedPreference;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fr_list_of_orders_view, container, false);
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
        mySharedPreference = new PreferenceHelper(getActivity());
        int customerID = mySharedPreference.getcustomer_id();

        // Retry re-reads the customer ID at click time and uses the same 500 ms debounce as the
        // host's back button.
        binding.noItemsLayout.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            getListOfOrderForCustomer(mySharedPreference.getcustomer_id());
        });
        if (customerOrdersObject == null)
            getListOfOrderForCustomer(customerID);
        else {
            showListOfOrders();
            One_MyOrdersAdapter myOrders = new One_MyOrdersAdapter(getActivity(), fragment, customerOrdersObject);
            binding.rvMyOrders.setAdapter(myOrders);
            myOrders.notifyDataSetChanged();
        }
    }

    private void checkNotification(List<CustomerOrdersV2.ItemsBean> listOfOrders) {
        Bundle data = getActivity().getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so an intent without "id" passes this check
        // and matches only an order whose ID is 0. Every matching order is broadcast, not just the
        // first.
        if (data != null && data.getInt("id") != -1) {
            for (int i = 0; i < listOfOrders.size(); i++) {
                if (listOfOrders.get(i).getId() == data.getInt("id")) {
                    getOrderInformation(listOfOrders.get(i));
                }
            }
        }
    }

    private void getListOfOrderForCustomer(int customerID) {
        presenter.getMyOrderList(customerID, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int requestCode) {
                // Assigned before the activity check, so even a dropped response is kept in the
                // field.
                customerOrdersObject = (CustomerOrdersV2) object;
                // A response that arrives after the screen was left is dropped.
                if (getActivity() == null) {
                    return;
                }
                if (customerOrdersObject.getItems().size() >= 1) {
                    showListOfOrders();
                    One_MyOrdersAdapter myOrders = new One_MyOrdersAdapter(getActivity(), fragment, customerOrdersObject);
                    binding.rvMyOrders.setAdapter(myOrders);
                    myOrders.notifyDataSetChanged();
                    // Tracking states are saved only when non-empty; otherwise any value saved
                    // earlier stays in preferences.
                    if (customerOrdersObject.getTrackingStates() != null && customerOrdersObject.getTrackingStates().size() > 0) {
                        Gson gson = new Gson();
                        mySharedPreference.addData("orderTrackingStatus", gson.toJson(customerOrdersObject.getTrackingStates(), new TypeToken<List<CustomerOrdersV2.TrackingStatesBean>>() {
                        }.getType()));
                    }
                    checkNotification(customerOrdersObject.getItems());
                } else {
                    // A successful but empty result shows only the "no order found" message; the
                    // retry layout stays hidden because the request itself succeeded.
                    binding.noOrderFound.setVisibility(View.VISIBLE);
                    binding.rvMyOrders.setVisibility(View.GONE);
                    binding.noItemsLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object object) {
                // On any failure the retry layout is shown; isThrowable and object are not used.
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.rvMyOrders.setVisibility(View.GONE);
                binding.noOrderFound.setVisibility(View.GONE);
            }
        });
    }

    private void showListOfOrders() {
        binding.rvMyOrders.setVisibility(View.VISIBLE);
        binding.noOrderFound.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
    }

    public void getOrderInformation(CustomerOrdersV2.ItemsBean orederDitails) {
        Gson gson = new Gson();
        String obj = gson.toJson(orederDitails);
        // The host's Receiver handles "get_my_order_details" and adds One_FrOrderDetailsView with
        // this JSON as its "orderDetails" argument.
        BroadcastHelper.sendInform(getActivity(), "get_my_order_details", obj);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((One_AcProfileView) getActivity()).findViewById(R.id.container).setVisibility(View.GONE);
        // Runs on every resume, so the title is restored when returning from the details fragment.
        setTittle(getResources().getString(R.string.my_orders));
    }

    @Override

    public void onDestroyView() {
        super.onDestroyView();
        // Dropped with the view so that no response is reused against a new binding.
        customerOrdersObject = null;
    }

    private void setTittle(String title) {
        ((One_AcProfileView) getActivity()).setTittle(title);
    }

}
