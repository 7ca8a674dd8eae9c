/*
 * Shows the shipping-method step of checkout: it lists the methods loaded through ShippingGeneric
 * in a RecyclerView, hands the Next button to ShippingGeneric.selectPayment, and on Back clears
 * the fragment back stack and swaps in the delivery-address fragment. The list arrives
 * asynchronously, and the recycler has no adapter until the CallProcess callback passed to
 * load_shipping fires. Both buttons share one timestamp, so a tap on either is ignored within 500
 * ms of the last accepted tap on either. Immersive full-screen flags are set when the view is
 * created and set again on every resume.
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

import androidx.annotation.NonNull;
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
import com.store.businessboomers.store_app_interface.comman.interfaces.CallProcess;
import com.store.businessboomers.store_app_interface.comman.services.models.Shipping_Method_Model;
import com.store.businessboomers.store_app_interface.databinding.FrEgFrShippingMethodsBinding;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_FrShippingAdapter;
import com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.frDelivery.Fr_EG_FrDeliverToView;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A simple {@link Fragment} subclass.
 */
public class Fr_EG_FrShippingMethods extends Fragment implements View.OnClickListener {

    private FrEgFrShippingMethodsBinding binding;
    private PreferenceHelper helper;
    /**
     * Static, so whatever is stored here is shared by every instance of this fragment and outlives
     * any single one of them.
     */
    public static String method_code , method_price;
    private Fr_EG_FrShippingAdapter adapter;
    private ArrayList<Shipping_Method_Model.ShipmentsBean.MethodsBean> arrayList;
    private GeneralPresenter presenter;
    private RecyclerView recycler;
    private Shipping_Method_Model items;
    private ShippingGeneric shipping;
    private FragmentTransaction mFragmentTransaction;
    private FragmentManager mFragmentManager;
    /**
     * Time of the last accepted Back or Next tap, from SystemClock.elapsedRealtime; starting at 0
     * lets the first tap through.
     */
    private long mLastClickTime = 0;

    public Fr_EG_FrShippingMethods() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_eg_fr_shipping_methods, container, false);
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());
        binding.layoutShipping.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        binding.accountInfo.setTextColor(getResources().getColor(R.color.DefaultPrimary));
        // initialize has to run after helper and presenter are created, because it hands both to
        // ShippingGeneric.
        initialize();
        Animation animSlide = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
        binding.viewHolder.startAnimation(animSlide);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //** Set Full Screen View **//
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            //** Hide Navigation Bar in immersive mode **//
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        return binding.getRoot();
    }

    private void initialize() {
        // Both branches paint Next with the same color resource; online it is read through
        // MyApplication.res, offline through this fragment's own resources.
        if (GlobalClass.isOnline) {
            binding.next.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));

        } else {
            binding.next.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));

        }
        arrayList = new ArrayList<>();
        adapter = new Fr_EG_FrShippingAdapter(arrayList, getActivity());
        recycler = binding.shippingMethodRecycler;
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        shipping = new ShippingGeneric(getActivity(), helper,presenter);
        // The field is replaced by the list load_shipping returns. The callback reads the field
        // when it runs, not when it is created, so it builds its adapter over the list current at
        // that moment and attaches it to the recycler.
        arrayList = shipping.load_shipping(new CallProcess() {
            @Override
            public void Trigger() {
                adapter = new Fr_EG_FrShippingAdapter(arrayList, getActivity());
                recycler.setAdapter(adapter);
            }
        });

        binding.next.setOnClickListener(this);
        // requireNonNull throws NullPointerException at once if the fragment is not attached to an
        // activity at this point.
        mFragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();

        binding.back.setOnClickListener((v) ->{
            // Debounce: with a last tap at 1000 ms, a tap at 1300 ms is dropped (300 < 500), while
            // one at 1600 ms is accepted and becomes the new reference.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            FragmentManager fm = getActivity().getSupportFragmentManager();
            // popBackStack is asynchronous, so the count does not shrink inside the loop; the loop
            // queues one pop per entry, and the inclusive pop with a null name clears the whole
            // stack in any case.
            for(int i = 0; i < fm.getBackStackEntryCount(); i++) {
                fm.popBackStack();
            }
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            Fragment fragment = new Fr_EG_FrDeliverToView();
            // A fresh transaction is needed because a FragmentTransaction can be committed only
            // once.
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.contentFragment, fragment);
            mFragmentTransaction.commit();
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // The system can clear immersive flags set through setSystemUiVisibility while the user is
        // away, so they are applied again on resume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //** Set Full Screen View **//
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            //** Hide Navigation Bar in immersive mode **//
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * The body is empty and does not call super, so this fragment writes nothing to outState.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            // Only Next is routed here; Back has its own lambda, though both use the same debounce
            // timestamp.
            case R.id.next:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The step after shipping is left to ShippingGeneric.selectPayment; this fragment
                // only filters out double taps.
                shipping.selectPayment();
                break;
        }
    }
}
