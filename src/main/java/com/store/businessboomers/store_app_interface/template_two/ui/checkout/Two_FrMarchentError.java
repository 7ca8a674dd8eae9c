/*
 * Final screen of a checkout that shows the order number and resets the order and cart state. When
 * the view is ready, onActivityCreated restores a saved order number, then wires the toolbar and
 * the body. initViews falls back to the stored cart ID for the number, clears the saved order and
 * the confirmation fields, broadcasts a cart-menu update and empties the local cart database. The
 * toolbar back button and the back-to-store button send the same broadcast and share one 500 ms
 * double-tap guard.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.checkout;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentFrMerchantBinding;

public class Two_FrMarchentError extends Fragment implements View.OnClickListener {


    private TwoFragmentFrMerchantBinding binding;
    private PreferenceHelper Helper;
    /**
     * Shared by both buttons, so a tap on either blocks the other for 500 ms.
     */
    private long mLastClickTime = 0;
    /**
     * Survives recreation through onSaveInstanceState; on first creation it is null until
     * initViews fills it.
     */
    private String orderNumber;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.two_fragment_fr_merchant,container,false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores the number before initViews runs, so the cart-ID fallback is skipped after a
        // recreation.
        if (savedInstanceState != null) {
            orderNumber = savedInstanceState.getString("orderNumber");
        }
        initToolbar();
        initViews();
    }

    private void initToolbar() {
        View toolbar = binding.appBar;

        toolbar.findViewById(R.id.btnBack).setOnClickListener(v -> {

            // Ignores taps under 500 ms apart; a tap at 1000 ms then one at 1300 ms gives 300 <
            // 500, so the second is dropped.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            BroadcastHelper.sendInform(getActivity() , "Complete_order_after_print_pdfsalesucre-multistore");
        });
    }

    private void initViews() {
        binding.btnBackToStore.setOnClickListener(this);
        Helper = new PreferenceHelper(getActivity());

        if (orderNumber == null) {
            // The cart ID is read here, before clearOrder runs below.
            orderNumber = Helper.getCart_ID();
        }
        // A null or empty number leaves the text view as the layout defines it.
        if (orderNumber != null && !orderNumber.equals(""))
            binding.tvOrderNumber.setText(orderNumber);


        Two_FrConfirmation.from = "";
        Two_FrConfirmation.to = "";

        Helper.clearOrder();


        BroadcastHelper.sendInform(getActivity() , "MenuCartUpdatesalesucre-multistore");

        DB_Cart_Adapter db;
        db = new DB_Cart_Adapter(getActivity());
        // The database is opened before clearing and closed right after, so no handle stays open
        // past this method.
        db.open();
        db.clear();
        db.close();
    }

    @Override
    public void onClick(View view) {
        int COM_ID=view.getId();
        if (COM_ID==R.id.btnBackToStore) {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            BroadcastHelper.sendInform(getActivity() , "Complete_order_after_print_pdfsalesucre-multistore");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the shown number for a recreated fragment, which would otherwise fall back to the
        // cart ID.
        outState.putString("orderNumber", orderNumber);
    }
}
