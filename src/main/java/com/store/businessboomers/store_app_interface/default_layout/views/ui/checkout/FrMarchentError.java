/*
 * Shows the end-of-order screen: it displays the order number, then clears the saved order, the
 * FrConfirmation from/to fields and the local cart table, and broadcasts a cart-menu update. The
 * toolbar back button and the back-to-store button send the same broadcast action, each behind a
 * 500 ms tap guard. The order number survives recreation through the saved instance state.
 * Otherwise it is taken from the cart ID before the order is cleared.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrMerchantBinding;

public class FrMarchentError extends Fragment implements View.OnClickListener {
    private FragmentFrMerchantBinding binding;
    private PreferenceHelper Helper;
    private long mLastClickTime = 0;
    /**
     * Order number shown on screen; comes from saved state if present, else from the stored cart
     * ID.
     */
    private String orderNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fr_merchant, container, false);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restored before initViews runs, so the null check there keeps the saved number instead
        // of reading preferences again.
        if (savedInstanceState != null) {
            orderNumber = savedInstanceState.getString("orderNumber");
        }

        initToolbar();
        initViews();
    }

    private void initToolbar() {
        // Back sends the same broadcast action as the back-to-store button.
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdfsalesucre-multistore");
        });
    }

    private void initViews() {
        // When GlobalClass.isOnline is set, the toolbar colour is read from MyApplication.res;
        // otherwise it is read from this fragment's resources.
        if (GlobalClass.isOnline) {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));

        } else {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));

        }
        binding.btnBackToStore.setOnClickListener(this);
        Helper = new PreferenceHelper(getActivity());

        // The cart ID is read before Helper.clearOrder below, so it is captured before the order
        // data is cleared.
        if (orderNumber == null) {
            orderNumber = Helper.getCart_ID();
        }
        // A null or empty number leaves the layout's own text in tvOrderNumber.
        if (orderNumber != null && !orderNumber.equals("")) {
            binding.tvOrderNumber.setText(orderNumber);
        }
        FrConfirmation.from = "";
        FrConfirmation.to = "";
        Helper.clearOrder();

        // After the order is cleared, the cart menu is told to update, then the cart table is
        // emptied between open() and close().
        BroadcastHelper.sendInform(getActivity(), "MenuCartUpdatesalesucre-multistore");

        DB_Cart_Adapter adapter = new DB_Cart_Adapter(getActivity());
        adapter.open();
        adapter.clear();
        adapter.close();
    }

    @Override
    public void onClick(View v) {
        // Only btnBackToStore is handled; clicks from any other view are ignored.
        switch (v.getId()) {
            case R.id.btnBackToStore:
                // mis-clicking prevention, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdfsalesucre-multistore");
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a recreated fragment shows the same number even though the stored cart data has
        // been cleared.
        outState.putString("orderNumber", orderNumber);
    }
}
