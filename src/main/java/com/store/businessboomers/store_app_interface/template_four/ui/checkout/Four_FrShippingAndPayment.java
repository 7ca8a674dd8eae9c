/*
 * Shows the combined shipping and payment step; payment methods load only after a shipping choice
 * has been passed on. initialize prepares both lists and loads shipping methods through
 * ShippingGeneric. The shipping adapter receives this fragment as its PaymentCallProcess. Its
 * Trigger reads the chosen method from ShippingGeneric's static fields, saves the fee, passes the
 * choice to GeneralPresenter.sendShipping, and then loads payment methods through
 * PaymentViewGeneric. Next, guarded against clicks within 500 ms, hands off to goToConfirm.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.checkout;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.PaymentViewGeneric;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.ShippingGeneric;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.interfaces.PaymentCallProcess;
import com.store.businessboomers.store_app_interface.comman.services.models.PaymentMethodModel;
import com.store.businessboomers.store_app_interface.comman.services.models.Shipping_Method_Model;
import com.store.businessboomers.store_app_interface.databinding.FourFrShippingandpaymentBinding;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_FrPaymentAdapter;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_FrShippingAdapter;

import java.util.ArrayList;

public class Four_FrShippingAndPayment extends Fragment implements View.OnClickListener, PaymentCallProcess{


    private FourFrShippingandpaymentBinding binding;
    private PreferenceHelper helper;
    private GeneralPresenter presenter ;
    /**
     * A Next click within 500 ms of the last accepted one returns early. For example, a click at
     * 1200 ms after one at 900 ms is dropped.
     */
    private long mLastClickTime = 0;
    private RecyclerView shippingRecycler;
    private Four_FrShippingAdapter shippingAdapter;
    private ArrayList<Shipping_Method_Model.ShipmentsBean.MethodsBean> shippingArrayList;
    private ShippingGeneric shipping;
    private PaymentViewGeneric paymentViewGeneric;
    /**
     * Stays null until Trigger's callback fills it.
     */
    private ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> paymentArraylist;
    private RecyclerView paymentRecycler;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.four_fr_shippingandpayment, container, false);
        // preference helper
        helper = new PreferenceHelper(getActivity());

        presenter = new GeneralPresenter(getContext());
        // initialization
        initialize();

        //setup animation for view
        Animation animation1 = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
        binding.viewHolder.startAnimation(animation1);

        return binding.getRoot();
    }

    private void initialize() {

        binding.next.setOnClickListener(this);
        // recycler View
       shippingRecycler = binding.shippingMethodRecycler;
        shippingRecycler.setHasFixedSize(true);
        shippingRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The payment recycler is set up here but gets no adapter until Trigger has run.
        paymentRecycler = binding.paymentMethodRecycler;
        paymentRecycler.setHasFixedSize(true);
        paymentRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        shipping = new ShippingGeneric(getActivity(), helper, presenter);
        paymentViewGeneric =  new PaymentViewGeneric(getActivity(),getActivity(), helper, presenter);
        // The fragment itself is given to the shipping adapter as the PaymentCallProcess that
        // implements Trigger.
        Four_FrShippingAndPayment payment = this ;
        // load_shipping returns the list it fills. The callback reads the shippingArrayList field
        // to build and attach the adapter.
        shippingArrayList = shipping.load_shipping(() -> {
            shippingAdapter = new Four_FrShippingAdapter(shippingArrayList,getActivity(), payment);
            shippingRecycler.setAdapter(shippingAdapter);
        });
    }

    @Override
    public void onResume() {
        Utils.RestartIntent(getActivity());
        super.onResume();
    }


    //Event Click
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.next:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // The step to confirmation is left wholly to PaymentViewGeneric, as on the
                // payment-only screen.
                paymentViewGeneric.goToConfirm();
                break;

        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void Trigger() {
    // The chosen method is read from static fields of ShippingGeneric. With no price set, nothing
    // happens and payment methods stay unloaded.
    if (ShippingGeneric.method_price != null) {
        // The fee is saved to preferences before the send is made.
        helper.setShippingFee(ShippingGeneric.method_price);

        // Payment methods are requested only in the completion callback, so they load after the
        // shipping choice is sent. Each Trigger call rebuilds the payment adapter.
        presenter.sendShipping(ShippingGeneric.method_code, ShippingGeneric.method_price, true,
                () -> {

                    paymentArraylist = paymentViewGeneric.load_payment(() -> {
                        paymentAdapter = new Four_FrPaymentAdapter(paymentArraylist, getActivity());
                        binding.paymentMethodRecycler.setAdapter(paymentAdapter);
                    })  ;

                });

        }
    }
    /**
     * Used only by Trigger's callback, which replaces it on every load.
     */
    private Four_FrPaymentAdapter paymentAdapter;
}
