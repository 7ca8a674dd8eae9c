/*
 * Shows one order's cancellation link and tracking timeline. The order comes as JSON in the
 * "orderDetails" argument; the link appears only when the order's cancellation is enabled,
 * labelled with the server's state text. Tracking states saved in preferences by the list fragment
 * are loaded, the terminal states that contradict the order's shipping value are removed, and the
 * rest go with the order to Four_OrderTrackingAdapter. Tapping the link on a request label opens a
 * dialog through Utility.cancelOrder; on confirmation a CancelOrderRequest is sent, and a
 * successful reply replaces the label with the new state.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.my_orders;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.services.models.CancelOrderRequest;
import com.store.businessboomers.store_app_interface.comman.services.models.CancelOrderResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrdersV2.ItemsBean;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrdersV2.TrackingStatesBean;
import com.store.businessboomers.store_app_interface.databinding.FourFragmentMyOrderDetailsBinding;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_OrderTrackingAdapter;

import java.util.ArrayList;
import java.util.List;

public class Four_FrOrderDetailsView extends Fragment {
    private PreferenceHelper helper;
    private boolean product_found = false;
    private FourFragmentMyOrderDetailsBinding binding;
    private long mLastClickTime = 0;
    private ArrayList<TrackingStatesBean> orderTrackingLog;
    private GeneralPresenter presenter;
    private Four_OrderTrackingAdapter orderTrackingAdapter;
    /**
     * Current cancellation state text: both the link label and the test that decides whether a tap
     * opens the dialog; replaced after a successful cancel.
     */
    private String status;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.four_fragment_my_order_details, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new GeneralPresenter(getActivity());
        helper = new PreferenceHelper((getActivity()));
        Bundle bundle = getArguments();
        Gson gson = new Gson();
        // Needs the "orderDetails" argument set by Four_AcMyOrderView.getMyOrderDetails; without
        // arguments the bundle is null and this line throws.
        ItemsBean item = gson.fromJson(bundle.getString("orderDetails"), ItemsBean.class);
        // ORs the underline flag into the existing paint flags so other text flags are kept.
        binding.orderCancel.setPaintFlags(binding.orderCancel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        status = item.getCancellation().getState();
        boolean cancellable = item.getCancellation().getEnabled();
        if (cancellable) {
            binding.orderCancel.setVisibility(View.VISIBLE);
            // A null or empty state leaves the layout's default text on the link.
            if (status != null&&!status.equals(""))
                binding.orderCancel.setText(status);
        } else {
            binding.orderCancel.setVisibility(View.GONE);
        }

        binding.orderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the two English and two Arabic request labels open the dialog; once the
                // server returns any other state, taps do nothing.
                if ("Request Cancellation".equals(status) ||
                        "Request Return".equals(status) || "طلب إلغاء".equals(status) || "طلب استرجاع".equals(status)) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // A request is sent only when the dialog reports 1; the note is the cancel
                    // reason read from preferences.
                    Utility.cancelOrder(getActivity(), status, R.style.DialogAnimation, i -> {
                        if (i == 1) {
                            CancelOrderRequest cancelOrderRequest = new CancelOrderRequest();
                            cancelOrderRequest.setNote(helper.getCancelReason());
                            cancel(cancelOrderRequest, String.valueOf(item.getId()));
                        }
                    });
                }
            }
        });

        orderTrackingLog = new ArrayList<>();
        // With no stored entry the log stays empty and no adapter is attached. The cast holds
        // because Gson builds an ArrayList for a List type.
        if(helper.getData("orderTrackingStatus")!=null) {
            orderTrackingLog = (ArrayList<TrackingStatesBean>) gson.<List<TrackingStatesBean>> fromJson(helper.getData("orderTrackingStatus"), new TypeToken<List<TrackingStatesBean>>() {}.getType());
        }
        if (orderTrackingLog != null && orderTrackingLog.size() > 0) {
            // Cancelled orders drop the delivered and undelivered states.
            if (item.getShipping().equals("cancelled")) {

                // Decrementing i after a removal rechecks the index that the next element shifted
                // into: in [placed, delivered, undelivered], delivered goes at index 1,
                // undelivered moves to 1 and is removed on the recheck.
                for (int i = 0; i < orderTrackingLog.size(); i++) {
                    if (orderTrackingLog.get(i).getCode().equals("delivered")) {
                        orderTrackingLog.remove(i);
                        i--;
                    } else if (orderTrackingLog.get(i).getCode().equals("undelivered")) {
                        orderTrackingLog.remove(i);
                        i--;
                    }
                }
            } else if (item.getShipping().equals("undelivered")) {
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
            orderTrackingAdapter = new Four_OrderTrackingAdapter(orderTrackingLog, item, getActivity());
            binding.rvMyOrders.setAdapter(orderTrackingAdapter);
        }
    }


    private void cancel(CancelOrderRequest cancelOrderRequest, String id) {
        // Sends the request with the stored language; only the status "success" updates the label,
        // while any other status or a failed call shows the internal-error toast.
        presenter.orderCancel(cancelOrderRequest, id,helper.getlanguage(), true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int code) {
                CancelOrderResponse cancelOrderResponse = (CancelOrderResponse) response;
                if (cancelOrderResponse.getStatus().equals("success")) {
                    status = cancelOrderResponse.getCancellationState();
                    binding.orderCancel.setText(cancelOrderResponse.getCancellationState());
                } else
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.Internal_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object response) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.Internal_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // A back key release is consumed and broadcast as "openMyOrdersFragment".
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                BroadcastHelper.sendInform(getActivity(), "openMyOrdersFragment");
                return true;
            } else
                return false;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the "orderTrackingPosition" key; the saved tracking states themselves are
        // cleared in the activity's onDestroy.
        helper.clearSpecificSharedPreferences("orderTrackingPosition");
    }

}
