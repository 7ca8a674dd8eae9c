/*
 * Drives the shipping step of a checkout flow. It marks the step indicator, lists the shipping
 * methods returned by ShippingGeneric.load_shipping in a RecyclerView, and hands the Next tap to
 * that same ShippingGeneric object through selectPayment. The toolbar back button clears the
 * activity's fragment back stack and replaces the content area with Three_FrDeliverToView. The
 * back and Next handlers share one timestamp, so a tap on either one blocks both for 500 ms.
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
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.ShippingGeneric;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.ColorCircleDrawable;
import com.store.businessboomers.store_app_interface.comman.interfaces.CallProcess;
import com.store.businessboomers.store_app_interface.comman.services.models.Shipping_Method_Model;
import com.store.businessboomers.store_app_interface.databinding.FrShippingMethodsBinding;
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_FrShippingAdapter;
import com.store.businessboomers.store_app_interface.template_three.ui.checkout.frDelivery.Three_FrDeliverToView;

import java.util.ArrayList;

public class Three_FrShippingMethods extends Fragment implements View.OnClickListener {

    private PreferenceHelper helper;
    private FragmentTransaction mFragmentTransaction;
    private FragmentManager mFragmentManager;
    private FrShippingMethodsBinding binding;
    private GeneralPresenter presenter;
    /**
     * Elapsed-realtime time of the last accepted tap, shared by the back button and Next; 0 lets
     * the first tap through.
     */
    private long mLastClickTime = 0;
    /**
     * Replaced in initialize() by the list that load_shipping returns, which is the list the
     * adapter in the load callback is built from.
     */
    private ArrayList<Shipping_Method_Model.ShipmentsBean.MethodsBean> arrayList;
    private RecyclerView recycler;
    private Three_FrShippingAdapter adapter;
    private ShippingGeneric shipping;
    private Shipping_Method_Model items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_shipping_methods, container, false);
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());

        // The first two step circles (location, shipping) get the dark primary colour and the last
        // two (payment, complete) stay grey, so the indicator shows shipping as the current step.
        binding.layoutLocation.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));
        binding.layoutShipping.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));

        binding.layoutPayment.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.grey_300)));
        binding.layoutComplete.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.grey_300)));

        initialize();

        Animation animation = AnimationUtils.loadAnimation(getActivity(),
                R.anim.slide_from_bottom);
        binding.viewHolder.startAnimation(animation);
        return binding.getRoot();
    }


    private void initialize() {
        // Both branches set the same colour id on the same four views; the flag only chooses
        // whether the colour comes from MyApplication.res or from this fragment's own resources.
        if (GlobalClass.isOnline) {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.view.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.header.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.next.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        }else{
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.view.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.header.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.next.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }

        arrayList = new ArrayList<>();
        // This first adapter is never attached to the recycler; only the one built in the load
        // callback is set on it.
        adapter = new Three_FrShippingAdapter(arrayList, getActivity());
        recycler = binding.shippingMethodRecycler;
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        shipping = new ShippingGeneric(getActivity(), helper, presenter);
        // The returned list is stored in arrayList, and the callback reads that field when it
        // runs, building a fresh adapter over it and attaching it to the recycler.
        arrayList = shipping.load_shipping(new CallProcess() {
            @Override
            public void Trigger() {
                adapter = new Three_FrShippingAdapter(arrayList, getActivity());
                recycler.setAdapter(adapter);
            }
        });


        binding.next.setOnClickListener(this);

        mFragmentManager = requireActivity().getSupportFragmentManager();
        // A transaction can be committed only once, so the back handler starts its own transaction
        // instead of committing this one.
        mFragmentTransaction = mFragmentManager.beginTransaction();

        TextView title = (TextView) binding.appBar.findViewById(R.id.toolbarTittle);
        title.setText(getResources().getString(R.string.shipping));
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(view -> {
            // Debounce: a tap within 500 ms of the last accepted tap on back or Next is ignored,
            // so the transaction below cannot be committed twice.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            FragmentManager m = getActivity().getSupportFragmentManager();
            // Pops one entry per stack entry counted when the loop starts, and then pops
            // everything inclusively, leaving the back stack empty before the delivery screen is
            // shown.
            for(int i=0;i<m.getBackStackEntryCount();i++){
                m.popBackStack();
            }

            m.popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
            Three_FrDeliverToView DeliverToView = new Three_FrDeliverToView();
            // Replaces whatever fills R.id.contentFragment with the delivery step, using a new
            // transaction because the one from initialize() may already have been used.
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.contentFragment, DeliverToView);
            mFragmentTransaction.commit();
        });

    }

    @Override
    public void onResume() {
        Utils.RestartIntent(getActivity());
        super.onResume();
   }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next:
                // Same 500 ms debounce as the back button, using the shared timestamp.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The shipping object that loaded the list also moves the flow on to payment.
                shipping.selectPayment();
                break;
        }
    }


}
