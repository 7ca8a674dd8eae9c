/*
 * Runs the payment step of checkout: it colors the step markers, lists payment methods and shows
 * the order totals. onCreateView inflates the layout and calls initialize, which hands the loading
 * of methods to PaymentViewGeneric and rebuilds the list's adapter when that load calls back.
 * Totals are filled at once while the fragment counts as visible, or deferred through
 * pendingUpdate until onResume. The next button hands control to PaymentViewGeneric.goToConfirm,
 * while the back button empties the back stack and swaps in Three_FrShippingMethods.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.checkout;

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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.PaymentViewGeneric;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.ColorCircleDrawable;
import com.store.businessboomers.store_app_interface.comman.interfaces.CallProcess;
import com.store.businessboomers.store_app_interface.comman.services.models.PaymentMethodModel;
import com.store.businessboomers.store_app_interface.databinding.FragmentPaymentViewBinding;
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_FrPaymentAdapter;
import com.store.businessboomers.store_app_interface.template_three.callBack.Three_Online;

import java.util.ArrayList;

public class Three_FrPaymentView extends Fragment implements View.OnClickListener, Three_Online {
    private FragmentPaymentViewBinding binding;
    private PreferenceHelper helper;
    private PaymentViewGeneric paymentViewGeneric;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private PaymentMethodModel items;

    private Three_FrPaymentAdapter adapter;
    private ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> arrayList;
    /**
     * Starts true, is set false in onPause and true again in onResume; it is a boxed Boolean but
     * is read only as a flag here.
     */
    private Boolean isVisibleToUser = true;
    /**
     * Set when totals could not be drawn during initialize; onResume draws them once and clears
     * it.
     */
    private boolean pendingUpdate = false;
    private GeneralPresenter presenter;
    /**
     * One timestamp shared by the back and next buttons, so both fall under the same 500 ms tap
     * guard.
     */
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_payment_view, container, false);
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());

        // The first three step markers take the dark primary color and the last (complete) marker
        // is grey, so the steps up to payment read as reached.
        binding.layoutLocation
                .setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));

        binding.layoutShipping
                .setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));

        binding.layoutPayment
                .setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));

        binding.layoutComplete
                .setBackground(new ColorCircleDrawable(getResources().getColor(R.color.grey_300)));


        initialize();
        // The slide-in plays on every view creation, including when the view is rebuilt.
        Animation animFrombottom = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
        binding.viewHolder.startAnimation(animFrombottom);
        return binding.getRoot();
    }

    private void initialize() {
        //Toolbar
        binding.appBar.findViewById(R.id.toolbarlin)
                .setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));

        binding.view.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        binding.view1.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        binding.header.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        binding.next.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));

        arrayList = new ArrayList<>();
        adapter = new Three_FrPaymentAdapter(arrayList, getActivity());
        RecyclerView recyclerView = binding.paymentMethodRecycler;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The same channel currency label is placed next to the shipping, subtotal, total and
        // coupon amounts.
        binding.egpShip.setText(helper.getchannelCurrency());
        binding.egpSub.setText(helper.getchannelCurrency());
        binding.egpTotal.setText(helper.getchannelCurrency());
        binding.egpCoupon.setText(helper.getchannelCurrency());


        paymentViewGeneric = new PaymentViewGeneric(getActivity(), getActivity(), helper, presenter);
        // arrayList is replaced by the list load_payment returns. Trigger reads the field when it
        // is called, so the adapter it builds uses that returned list rather than the one made
        // above, and the recycler gets its adapter only here.
        arrayList = paymentViewGeneric.load_payment(new CallProcess() {
            @Override
            public void Trigger() {
                adapter = new Three_FrPaymentAdapter(arrayList, getActivity());
                binding.paymentMethodRecycler.setAdapter(adapter);
            }
        });
        binding.next.setOnClickListener(this);

        // isVisibleToUser starts true, so Update_UI always runs on first creation. If the view is
        // rebuilt after onPause, onCreateView runs before onResume resets the flag, and the totals
        // are refreshed in onResume instead.
        if (isVisibleToUser) {
            // Fills the subtotal, shipping, total and coupon views through PaymentViewGeneric; the
            // last two arguments are passed as null.
            paymentViewGeneric.Update_UI(binding.subPayment, binding.shippingPayment,
                    binding.totalPayment, binding.coupon, binding.couponNumb, null, null);
        } else {
            pendingUpdate = true;
        }

        // Kept as fields for the back handler, which begins a fresh transaction on each tap
        // because a committed transaction cannot be committed again.
        mFragmentManager = requireActivity().getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();


        TextView toolbarTitle = binding.appBar.findViewById(R.id.toolbarTittle);
        toolbarTitle.setText(getResources().getString(R.string.payment));

        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            // preventing double clicks, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            FragmentManager fm = getActivity().getSupportFragmentManager();
            // popBackStack is asynchronous, so each call only queues a pop; the inclusive pop with
            // a null name then queues the removal of every entry.
            for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                fm.popBackStack();
            }
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            // Replaces the content container directly instead of popping back to it, so the
            // shipping methods screen is built as a new instance.
            Three_FrShippingMethods fragment = new Three_FrShippingMethods();
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.contentFragment, fragment);
            mFragmentTransaction.commit();
        });


    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                // preventing double clicks, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // What follows, including navigation to the next step, is decided inside
                // PaymentViewGeneric.goToConfirm.
                paymentViewGeneric.goToConfirm();
                break;
        }
    }

    @Override
    public void getCallBack() {

    }

    @Override
    public void onResume() {
        Utils.RestartIntent(getActivity());
        super.onResume();
        isVisibleToUser = true;
        // binding is checked because the deferred update needs the views, and the flag is cleared
        // first so each deferral causes only one refresh.
        if (pendingUpdate && binding != null) {
            pendingUpdate = false;
            paymentViewGeneric.Update_UI(binding.subPayment, binding.shippingPayment,
                    binding.totalPayment, binding.coupon, binding.couponNumb, null, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A view built while paused then sets pendingUpdate instead of drawing totals.
        isVisibleToUser = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

}
