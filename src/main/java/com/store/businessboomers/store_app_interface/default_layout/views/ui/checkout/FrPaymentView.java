/*
 * Shows the payment step of checkout: it colours the step circles and bars, loads payment methods
 * into a list, and fills the subtotal, shipping, coupon and total fields. Loading the methods and
 * filling the totals are handed to PaymentViewGeneric, whose load callback builds the adapter and
 * attaches it to the list. Next calls goToConfirm. Back clears the fragment back stack and
 * replaces contentFragment with FrShippingMethods. onResume and onPause toggle isVisibleToUser,
 * which controls whether initialize asks for the totals to be filled.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.callBack.Online;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.PaymentViewGeneric;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.ColorCircleDrawable;
import com.store.businessboomers.store_app_interface.comman.services.models.PaymentMethodModel;
import com.store.businessboomers.store_app_interface.databinding.FragmentPaymentViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.FrPaymentAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class FrPaymentView extends Fragment implements View.OnClickListener, Online {

    private FragmentPaymentViewBinding binding;
    /**
     * Holds the list returned by load_payment; the load callback wraps this field in a new
     * adapter.
     */
    private ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> arrayList;
    private FrPaymentAdapter adapter;
    private PreferenceHelper helper;
    private PaymentMethodModel items;
    private GeneralPresenter presenter;
    private PaymentViewGeneric paymentViewGeneric;
    /**
     * Starts true so the totals are filled on the first onCreateView; onPause sets it false and
     * onResume sets it back to true.
     */
    private Boolean isVisibleToUser = true; //check if mainfragment is visible
    private long mLastClickTime = 0;
    /**
     * The activity's support fragment manager, used by the back handler to swap the container
     * content.
     */
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_view, container, false);
        // The preference helper is built from the application context, while the presenter uses
        // the fragment's context.
        helper = new PreferenceHelper(MyApplication.context);
        presenter = new GeneralPresenter(getContext());

        // Step circles: location, shipping and payment use the dark primary colour, and complete
        // stays grey.
        binding.layoutLocation.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));
        binding.layoutShipping.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));
        binding.layoutPayment.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));
        binding.layoutComplete.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.grey_300)));
        initialize();

        Animation slide_up = AnimationUtils.loadAnimation(getActivity(),
                R.anim.slide_from_bottom);

        binding.viewHolder.startAnimation(slide_up);
        return binding.getRoot();
    }


    private void initialize() {
        // Same colour source choice as the toolbar: MyApplication.res when GlobalClass.isOnline is
        // set, otherwise this fragment's resources.
        if (GlobalClass.isOnline) {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.view.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.view1.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.header.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.next.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));

        } else {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.view.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.view1.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.header.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.next.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));

        }

        // The list starts empty, and the recycler gets no adapter until the load callback attaches
        // one.
        arrayList = new ArrayList<>();
        adapter = new FrPaymentAdapter(arrayList, getActivity());
        binding.paymentMethodRecycler.setHasFixedSize(true);
        binding.paymentMethodRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each amount label gets the channel currency from preferences.
        binding.egpShip.setText(helper.getchannelCurrency());
        binding.egpSub.setText(helper.getchannelCurrency());
        binding.egpTotal.setText(helper.getchannelCurrency());
        binding.egpCoupon.setText(helper.getchannelCurrency());
        paymentViewGeneric = new PaymentViewGeneric(getActivity(), getActivity(), helper, presenter);
        // The callback creates a new adapter over the arrayList field and attaches it, so the list
        // shows whatever that field holds when the callback runs.
        arrayList = paymentViewGeneric.load_payment(() -> {
            adapter = new FrPaymentAdapter(arrayList, getActivity());
            binding.paymentMethodRecycler.setAdapter(adapter);
        });


        binding.next.setOnClickListener(this);

        // Update_UI gets the subtotal, shipping, total, coupon and coupon-number views, plus two
        // null arguments.
        if (isVisibleToUser)

            paymentViewGeneric.Update_UI(binding.subPayment, binding.shippingPayment, binding.totalPayment, binding.coupon, binding.couponNumb, null,null);

        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        mFragmentManager = activity.getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        ((TextView) binding.appBar.findViewById(R.id.toolbarTittle)).setText(getResources().getString(R.string.payment));

        // Back, behind the 500 ms guard, pops the back stack entries, then pops inclusively to the
        // root before showing FrShippingMethods in contentFragment.
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            FragmentManager fm = getActivity().getSupportFragmentManager();
            for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
                fm.popBackStack();
            }
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            // A fresh FrShippingMethods is created on every back tap, so the shipping list is
            // loaded again.
            FrShippingMethods frShippingMethods = new FrShippingMethods();
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.contentFragment, frShippingMethods);
            mFragmentTransaction.commit();

        });

    }


    @Override
    public void getCallBack() {
    }


    //set Next Button Action
    @Override
    public void onClick(View v) {
        // Only the next button is handled; goToConfirm runs only after the 500 ms guard passes.
        switch (v.getId()) {
            case R.id.next:
                // mis-clicking prevention, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
               paymentViewGeneric.goToConfirm();

                break;
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
    @Override
    public void onResume() {
        // Utils.RestartIntent runs on every resume, before super.onResume and before the
        // visibility flag is set.
        Utils.RestartIntent(getActivity());
        super.onResume();
        isVisibleToUser = true;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Cleared on pause so isVisibleToUser reflects whether the fragment is resumed.
        isVisibleToUser = false;
    }

}
