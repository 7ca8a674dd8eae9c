/*
 * Shows the stored cart ID as an order number and then clears the order state. It resets
 * One_FrConfirmation's from and to fields, clears the saved order in preferences, broadcasts a
 * cart update and empties the local cart database. The toolbar back button and the back-to-store
 * button send the same broadcast, guarded by one shared 500 ms debounce timestamp.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.checkout;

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
import com.store.businessboomers.store_app_interface.databinding.FragmentOneMarchentErrorBinding;

public class One_MarchentError extends Fragment implements View.OnClickListener {
    private PreferenceHelper Helper;
    /**
     * Time of the last accepted click, from SystemClock.elapsedRealtime; both buttons share it, so
     * a tap on either blocks the other for 500 ms.
     */
    private long mLastClickTime = 0;

    FragmentOneMarchentErrorBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_one__marchent_error, container, false);
        View rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the activity exists, because the handlers and initViews use getActivity() for
        // broadcasts and preferences.
        initToolbar();
        initViews();
    }

    private void initToolbar() {
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v-> {
            // Example: a tap at 10,000 ms sets the stamp; a tap at 10,300 ms differs by 300, which
            // is under 500, so it is dropped; a tap at 10,600 ms passes.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdfsalesucre-multistore");
        });
    }

    private void initViews() {
        // Both branches apply the same colour resource and differ only in the Resources object
        // that resolves it: MyApplication.res when GlobalClass.isOnline is true.
        if (GlobalClass.isOnline) {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }
        binding.btnBackToStore.setOnClickListener(this);
        Helper = new PreferenceHelper(getActivity());
        // Read before the preferences and cart database are cleared below; a null or empty ID
        // leaves the order-number text as the layout set it.
        if (Helper.getCart_ID() != null) {
            if (!Helper.getCart_ID().equals("")) {
                binding.tvOrderNumber.setText(Helper.getCart_ID());
            }
        }
        One_FrConfirmation.from = "";
        One_FrConfirmation.to = "";
        Helper.clearOrder();
        // Tells listeners for this action that the cart changed; the local cart table is emptied
        // just after.
        BroadcastHelper.sendInform(getActivity(), "MenuCartUpdatesalesucre-multistore");
        DB_Cart_Adapter dbhelp = new DB_Cart_Adapter(getActivity());
        // open must come before clear and close after it; the adapter is made fresh here and not
        // kept.
        dbhelp.open();
        dbhelp.clear();
        dbhelp.close();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBackToStore) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdfsalesucre-multistore");
        }
    }
}
