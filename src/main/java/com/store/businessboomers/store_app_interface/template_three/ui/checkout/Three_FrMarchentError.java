/*
 * Shows the order number on a closing checkout screen and resets the shopping state behind it.
 * After the view is inflated, onActivityCreated restores the number from saved state and then sets
 * up the toolbar and the screen. Setting up the screen shows the number, clears the saved order
 * and the local cart database, and broadcasts a cart update. The toolbar back button and the
 * back-to-store button send the same completion broadcast and share one double-tap guard.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.checkout;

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

public class Three_FrMarchentError extends Fragment implements View.OnClickListener {

    private FragmentFrMerchantBinding binding;
    private PreferenceHelper Helper;
    /**
     * Time of the last accepted tap, shared by both buttons, so a tap on either within 500 ms of
     * an accepted tap on the other is also dropped.
     */
    private long mLastClickTime = 0;
    /**
     * Kept across recreation through onSaveInstanceState; it stays null until it is restored or
     * read from preferences.
     */
    private String orderNumber;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_fr_merchant, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On recreation the bundle supplies the number, so initViews does not fall back to
        // preferences, which the first pass has already run through clearOrder.
        if (savedInstanceState != null) {
            orderNumber = savedInstanceState.getString("orderNumber");
        }
        initToolbar();
        initViews();
    }

    private void initToolbar() {
        //Toolbar
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            // preventing double clicks, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            // Example: an accepted tap at 10000 ms followed by one at 10300 ms gives 300 < 500 and
            // is dropped, while one at 10600 ms passes.
            mLastClickTime = SystemClock.elapsedRealtime();
            // The fragment does not navigate by itself; leaving the screen is up to whatever
            // receives this broadcast.
            BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdfsalesucre-multistore");
        });
    }

    private void initViews() {
        // Both branches set the same color resource; GlobalClass.isOnline only chooses which
        // Resources object resolves it.
        if (GlobalClass.isOnline) {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(
                    MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(
                    getResources().getColor(R.color.DefaultPrimary));
        }
        binding.btnBackToStore.setOnClickListener(this);

        Helper = new PreferenceHelper(getActivity());
        // The preference cart ID is read before Helper.clearOrder below, so it is the value stored
        // before that call.
        if (orderNumber == null) {
            orderNumber = Helper.getCart_ID();
        }
        // An empty or missing number leaves the layout's own text in place.
        if (orderNumber != null && !orderNumber.equals(""))
            binding.tvOrderNumber.setText(orderNumber);

        // These reset steps run each time initViews runs, including after recreation, so the cart
        // is emptied again then too.
        Three_FrConfirmation.from = "";
        Three_FrConfirmation.to = "";
        Helper.clearOrder();
        BroadcastHelper.sendInform(getActivity(), "MenuCartUpdatesalesucre-multistore");
        // Empties the local cart database so the store starts with no items; the adapter is opened
        // only for this wipe and closed right after.
        DB_Cart_Adapter Db = new DB_Cart_Adapter(getActivity());
        Db.open();
        Db.clear();
        Db.close();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBackToStore:
                // preventing double clicks, using threshold of 500 ms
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
        // Saves the number so a rebuilt fragment can show it without relying on preferences that
        // initViews has already cleared.
        outState.putString("orderNumber", orderNumber);
    }
}
