/*
 * Payment step of checkout. It lists payment methods loaded through PaymentViewGeneric in a
 * recycler, labels the amounts with the channel currency, and has Update_UI fill the subtotal,
 * shipping, total and coupon views. The Next button delegates to paymentViewGeneric.goToConfirm.
 * Back empties the fragment back stack and replaces contentFragment with the shipping-methods
 * screen. isVisibleToUser is set by onResume and onPause, and it decides whether initialize() asks
 * for the live UI update.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.checkout;

import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.PaymentViewGeneric;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.PaymentMethodModel;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentPaymentViewBinding;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_FrPaymentAdapter;
import com.store.businessboomers.store_app_interface.from_egypt.callBack.Fr_EG_Online;

import java.util.ArrayList;
import java.util.Objects;

public class Fr_EG_FrPaymentView extends Fragment implements View.OnClickListener, Fr_EG_Online {
    private FrEgFragmentPaymentViewBinding binding;
    private PaymentViewGeneric paymentViewGeneric;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;
    private ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> arrayList;
    private Fr_EG_FrPaymentAdapter adapter;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private PaymentMethodModel items;
    /**
     * Starts true so the first view creation runs Update_UI. If the view is rebuilt after onPause
     * and before onResume, the value is false and that update is skipped.
     */
    private Boolean isVisibleToUser = true;
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_eg_fragment_payment_view, container, false);

        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());

        binding.layoutPayment.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        binding.accountInfo.setTextColor(getResources().getColor(R.color.DefaultPrimary));
        binding.shipping.setTextColor(getResources().getColor(R.color.DefaultPrimary));

        initialize();


        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
        binding.viewHolder.startAnimation(animation);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
        return binding.getRoot();
    }

    private void initialize() {

        binding.next.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));

        arrayList = new ArrayList<>();
        // This first adapter wraps an empty list and is not attached; the recycler gets an adapter
        // only in the load_payment callback below.
        adapter = new Fr_EG_FrPaymentAdapter(arrayList, getActivity());
        binding.paymentMethodRecycler.setHasFixedSize(true);
        binding.paymentMethodRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.egpShip.setText(helper.getchannelCurrency());
        binding.egpSub.setText(helper.getchannelCurrency());
        binding.egpTotal.setText(helper.getchannelCurrency());
        binding.egpCoupon.setText(helper.getchannelCurrency());




        // Receives the activity twice plus the shared helper and presenter, so payment logic and
        // this fragment read the same preferences.
        paymentViewGeneric = new PaymentViewGeneric(getActivity(), getActivity(), helper, presenter);

        //load Payment Methods
        arrayList = paymentViewGeneric.load_payment(() -> {
            // Runs when the methods are ready: it builds a new adapter over the arrayList field
            // and attaches it to the recycler.
            adapter = new Fr_EG_FrPaymentAdapter(arrayList, getActivity());
            binding.paymentMethodRecycler.setAdapter(adapter);
        });
        //payment methods Listeners
        binding.next.setOnClickListener(this);

        //update UI in RealTime
        if (isVisibleToUser) {
            // Passes the total and coupon views for PaymentViewGeneric to fill, with its two last
            // arguments set to null.
            paymentViewGeneric.Update_UI(binding.subPayment, binding.shippingPayment, binding.totalPayment, binding.coupon, binding.couponNumb, null, null);
        }
        // requireNonNull throws if the fragment is not attached to an activity at this point.
        mFragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        // This transaction is never committed; the back handler begins a fresh one before
        // replacing the fragment.
        mFragmentTransaction = mFragmentManager.beginTransaction();

        binding.back.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            FragmentManager fm = getActivity().getSupportFragmentManager();
            // popBackStack is asynchronous, so the entry count does not drop during the loop and
            // one pop is queued per entry. The inclusive pop with a null name then also removes
            // every entry.
            for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
                fm.popBackStack();
            }
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // Replacing rather than adding leaves only the shipping-methods fragment in
            // contentFragment, with no back-stack entry to return here.
            Fragment fragment = new Fr_EG_FrShippingMethods();
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.contentFragment, fragment);
            mFragmentTransaction.commit();
        });

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.next) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Only the next button is handled here; back has its own lambda listener that uses the
            // same debounce timestamp.
            paymentViewGeneric.goToConfirm();
            return;
        }

    }



    @Override
    public void getCallBack() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The immersive flags are applied again on every resume, not only when the view is
        // created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
        isVisibleToUser = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisibleToUser = false;

    }

}
