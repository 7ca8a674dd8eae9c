/*
 * Fragment that shows an order number and resets the checkout state when it is created. It empties
 * the cart database, clears stored order data and the static from/to values on
 * Fr_EG_FrConfirmation, and broadcasts a cart-update event. Its single button broadcasts an
 * order-completion event instead of navigating itself. The order number survives recreation
 * through saved state and is otherwise read from the stored cart ID.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.checkout;

import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentFrMerchantBinding;

public class Fr_EG_FrMarchentError extends Fragment implements View.OnClickListener {

    private FrEgFragmentFrMerchantBinding binding;
    private PreferenceHelper Helper;
    private long mLastClickTime = 0;
    private String orderNumber;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_eg_fragment_fr_merchant, container, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A number restored here takes precedence; the cart ID is read only when nothing was
        // saved.
        if (savedInstanceState != null) {
            orderNumber = savedInstanceState.getString("orderNumber");
        }
        initToolbar();
        initViews();
    }

    private void initViews() {

        binding.btnBackToStore.setOnClickListener(this);

        //get Order ID
        Helper = new PreferenceHelper(getActivity());
        if (orderNumber == null) {
            orderNumber = Helper.getCart_ID();
        }
        // If the number is null or empty, the layout's default text is left in place.
        if (orderNumber != null && !orderNumber.equals("")) {
            binding.tvOrderNumber.setText(orderNumber);
        }

        // These are static fields, so clearing them resets the values for every user of
        // Fr_EG_FrConfirmation.
        Fr_EG_FrConfirmation.from = "";
        Fr_EG_FrConfirmation.to = "";
        Helper.clearOrder();

        // The action name is the event name joined with a fixed suffix, and receivers must
        // register for that combined string.
        BroadcastHelper.sendInform(getActivity(), "MenuCartUpdate" + "salesucre-multistore");
        DB_Cart_Adapter adapter = new DB_Cart_Adapter(getActivity());
        // The adapter is opened before clear() and closed afterwards, so every row in the local
        // cart table is removed on each entry to this screen.
        adapter.open();
        adapter.clear();
        adapter.close();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBackToStore) {
            // Same 500 ms debounce as elsewhere, so a double tap sends the completion broadcast
            // only once.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdf" + "salesucre-multistore");
        }
    }

    private void initToolbar() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the number so onActivityCreated can restore it after the fragment is recreated.
        outState.putString("orderNumber", orderNumber);
    }


}
