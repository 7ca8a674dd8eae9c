/*
 * Shows the shipping step of checkout: it colours the step circles, loads shipping methods through
 * ShippingGeneric into a list, and hands the next button to selectPayment. ShippingGeneric's load
 * callback builds a new adapter over the returned list and attaches it to the recycler. Back
 * clears the fragment back stack and replaces contentFragment with FrDeliverToView.
 * FrPaymentView's back button returns to this fragment the same way.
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
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.ShippingGeneric;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.ColorCircleDrawable;
import com.store.businessboomers.store_app_interface.comman.services.models.Shipping_Method_Model;
import com.store.businessboomers.store_app_interface.databinding.FrShippingMethodsBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.FrShippingAdapter;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.frDelivery.FrDeliverToView;

import java.util.ArrayList;
import java.util.Objects;

public class FrShippingMethods extends Fragment implements View.OnClickListener {
    private FrShippingMethodsBinding binding;
    /**
     * Holds the list returned by load_shipping; the load callback wraps this field in a new
     * adapter.
     */
    private ArrayList<Shipping_Method_Model.ShipmentsBean.MethodsBean> arrayList;
    private FrShippingAdapter adapter;
    private PreferenceHelper helper;
    private Shipping_Method_Model items;
    private GeneralPresenter presenter;
    private ShippingGeneric shipping;
    /**
     * Shared by the back and next buttons, so a tap on one within 500 ms of the other is dropped.
     */
    private long mLastClickTime = 0;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;


    /**
     * Kept as a field so the load callback can attach its adapter after initialize returns.
     */
    private RecyclerView recycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_shipping_methods, container, false);
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());

        // Location and shipping circles use the dark primary colour; payment and complete stay
        // grey.
        binding.layoutLocation.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));
        binding.layoutShipping.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));
        binding.layoutPayment.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.grey_300)));
        binding.layoutComplete.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.grey_300)));
        initialize();

        Animation slide_up = AnimationUtils.loadAnimation(getActivity(),
                R.anim.slide_from_bottom);

        binding.viewHolder.startAnimation(slide_up);


        return binding.getRoot();
    }


    private void initialize() {
        // When GlobalClass.isOnline is set, colours come from MyApplication.res; otherwise from
        // this fragment's resources.
        if (GlobalClass.isOnline) {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.view.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.header.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.next.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));

        } else {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.view.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.header.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.next.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));

        }
        adapter = new FrShippingAdapter(arrayList,getActivity());
        // The recycler is set up with a fixed size and a vertical linear layout before any adapter
        // exists.
        recycler=binding.shippingMethodRecycler;
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.next.setOnClickListener(this);
        // ShippingGeneric receives the activity, preferences and presenter it uses to load methods
        // and move to payment.
        shipping=new ShippingGeneric(getActivity(),helper,presenter);
         // The callback creates a new adapter over the arrayList field and attaches it, so the
         // list shows whatever that field holds when the callback runs.
         arrayList = shipping.load_shipping(() -> {
             adapter = new FrShippingAdapter(arrayList, getActivity());
             recycler.setAdapter(adapter);
         });

        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        mFragmentManager = activity.getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        ((TextView) binding.appBar.findViewById(R.id.toolbarTittle)).setText(getResources().getString(R.string.shipping));

        // Back, behind the 500 ms guard, pops the back stack entries, then pops inclusively to the
        // root before showing FrDeliverToView in contentFragment.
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

            // A fresh delivery fragment is created on each back tap, so that step starts again
            // from its own setup.
            FrDeliverToView frDeliverToView=new FrDeliverToView();
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.contentFragment, frDeliverToView);
            mFragmentTransaction.commit();

        });


    }

    @Override
    public void onResume() {
        // Utils.RestartIntent runs on every resume, before super.onResume.
        Utils.RestartIntent(getActivity());
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Only the next button is handled; selectPayment runs once the 500 ms guard passes.
        switch (v.getId()) {
            case R.id.next:
                // mis-clicking prevention, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
            shipping.selectPayment();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
    }


}
