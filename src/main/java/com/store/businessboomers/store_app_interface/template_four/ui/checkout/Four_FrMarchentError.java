/*
 * Shows an order-result screen that displays an order number, then wipes the current order so the
 * store starts fresh. When first built, it restores the order number from saved state or reads the
 * cart ID from the preference helper. It then resets the static from/to values on
 * Four_FrConfirmation, clears the stored order, broadcasts a cart-update message and empties the
 * local cart database. Both the toolbar back button and the back-to-store button send the same
 * completion broadcast, guarded by one shared 500 ms click timestamp.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.checkout;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrMerchantBinding;

public class Four_FrMarchentError extends Fragment implements View.OnClickListener {

    private PreferenceHelper Helper;
    /**
     * Shared by both click handlers, so a tap on either button also blocks the other for 500 ms.
     */
    private long mLastClickTime = 0;
    /**
     * Kept across recreation under the "orderNumber" bundle key, so a rebuilt screen can show the
     * number after the order data has been cleared.
     */
    private String orderNumber;
    private FragmentFrMerchantBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fr_merchant, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On first creation the bundle is null, and orderNumber stays null until initViews reads
        // the cart ID.
        if (savedInstanceState != null) {
            orderNumber = savedInstanceState.getString("orderNumber");
        }

        // initViews runs after the restore so that a saved number takes precedence over the
        // preference value.
        initToolbar();
        initViews();
    }


    private void initToolbar() {
        View btnBack = binding.appBar.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(v -> {
            // Preventing multiple clicks, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Sends the same broadcast as the back-to-store button, so both exits behave alike.
            BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdfsalesucre-multistore");
        });
    }

    private void initViews() {
        // Both branches set the same color resource, one through MyApplication.res and the other
        // through this fragment's own resources.
        if (GlobalClass.isOnline) {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }
        binding.btnBackToStore.setOnClickListener(this);

        Helper = new PreferenceHelper(getActivity());
        // The cart ID is read here, before clearOrder runs on the same preferences further down.
        if (orderNumber == null) {
            orderNumber = Helper.getCart_ID();
        }
        // A null or empty number leaves the text view with its layout default.
        if (orderNumber != null && !orderNumber.equals("")) {
            binding.tvOrderNumber.setText(orderNumber);
        }


        Four_FrConfirmation.from = "";
        Four_FrConfirmation.to = "";

        // This runs every time initViews runs, including after recreation, so a rebuilt screen
        // relies on the saved number.
        Helper.clearOrder();
        BroadcastHelper.sendInform(getActivity(), "MenuCartUpdatesalesucre-multistore");

        DB_Cart_Adapter dbAdapter = new DB_Cart_Adapter(getActivity());
        // The adapter is opened before clear and closed right after, so it is held only for this
        // one call.
        dbAdapter.open();
        dbAdapter.clear();
        dbAdapter.close();
    }

    @Override
    public void onClick(View v) {
        // Only btnBackToStore is handled; a click from any other view does nothing.
        switch (v.getId()) {
            case R.id.btnBackToStore:
                // Preventing multiple clicks, using threshold of 500 ms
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
        // This may store null if no number was found, in which case a rebuilt screen reads the
        // cart ID again.
        outState.putString("orderNumber", orderNumber);
    }
}
