/*
 * Shows the checkout step where the shopper picks a shipping method, then passes the choice on to
 * payment. onCreateView builds the preference helper and presenter and calls initialize.
 * initialize asks ShippingGeneric to load the methods and attaches a list adapter only when the
 * load callback fires. initialize also wires the toolbar: back returns to the deliver-to step,
 * while the heart, person and cart buttons open other activities. Every click handler shares
 * mLastClickTime, so a tap on any button within 500 ms of the last accepted tap is ignored, and
 * the next button hands control back to ShippingGeneric.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.checkout;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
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
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.interfaces.CallProcess;
import com.store.businessboomers.store_app_interface.comman.services.models.Shipping_Method_Model;
import com.store.businessboomers.store_app_interface.databinding.TwoFrShippingMethodsBinding;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_FrShippingAdapter;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;
import com.store.businessboomers.store_app_interface.template_two.ui.checkout.frDelivery.Two_FrDeliverToView;
import com.store.businessboomers.store_app_interface.template_two.ui.profile.Two_AcProfileView;
import com.store.businessboomers.store_app_interface.template_two.ui.profile.Two_AcWishListView;
import com.store.businessboomers.store_app_interface.template_two.ui.sign_in.Two_AcMainSignIn;

import java.util.ArrayList;
import java.util.Objects;

public class Two_FrShippingMethods extends Fragment implements View.OnClickListener {
    private PreferenceHelper helper;
    private GeneralPresenter presenter;
    private Shipping_Method_Model items;
    private RecyclerView recycler;
    /**
     * Holds the list the adapter shows; initialize replaces it with the list returned by
     * load_shipping.
     */
    private ArrayList<Shipping_Method_Model.ShipmentsBean.MethodsBean> arrayList;
    private Two_FrShippingAdapter adapter;
    private ShippingGeneric shipping;
    private TwoFrShippingMethodsBinding binding;

    /* Intent Data */
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    /**
     * Time of the last accepted tap in elapsed-realtime milliseconds, shared by all buttons;
     * starting at 0 lets the first tap through.
     */
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.two_fr_shipping_methods, container, false);
        // Helper and presenter must exist before initialize, which passes both to ShippingGeneric
        // and reads the stored user and wish-list values from the helper.
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());
        initialize();
        // The content panel slides up from the bottom each time the view is created.
        Animation slide = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
        binding.viewHolder.startAnimation(slide);
        return binding.getRoot();
    }


    private void initialize() {
        arrayList = new ArrayList<>();
        adapter = new Two_FrShippingAdapter(arrayList, getActivity());
        recycler = binding.shippingMethodRecycler;

        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        shipping = new ShippingGeneric(getActivity(), helper, presenter);
        // The adapter is attached inside the callback rather than up front, so the recycler shows
        // nothing until the load reports back; the callback reads the arrayList field as it stands
        // when it fires.
        arrayList = shipping.load_shipping(new CallProcess() {
            @Override
            public void Trigger() {
                adapter = new Two_FrShippingAdapter(arrayList, getActivity());
                recycler.setAdapter(adapter);
            }
        });
        binding.next.setOnClickListener(this);

        // Intent Data
        mFragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();

        /////////////////   Header
        TextView pageTitle = (TextView) binding.appBar.findViewById(R.id.toolbarTittle);
        pageTitle.setText(getResources().getString(R.string.shipping));

        // Back
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener((View.OnClickListener) view -> {
            // Prevents Double Action
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Back TO Deliver To
            FragmentManager fm = getActivity().getSupportFragmentManager();
            // popBackStack only queues a pop, so the entry count stays the same during the loop
            // and one pop is queued per entry; the inclusive pop with a null name then clears
            // whatever is left before the deliver-to screen is shown.
            for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                fm.popBackStack();
            }
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            // Start New Fr.
            Fragment newFragment = new Two_FrDeliverToView();

            // Intent Data
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.contentFragment, newFragment);
            mFragmentTransaction.commit();
        });
        // Header Heart
        binding.appBar.findViewById(R.id.header_heart).setOnClickListener((View.OnClickListener) v -> {
            // Prevents Double Action
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent intent = new Intent(getActivity(), Two_AcWishListView.class);
            startActivity(intent);
            // Finishing the host activity means returning from the wish list does not land back on
            // this checkout step.
            getActivity().finish();
        });

        // Header Person
        binding.appBar.findViewById(R.id.header_person).setOnClickListener((View.OnClickListener) v -> {
            // Prevents Double Action
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // A null or empty stored user ID counts as signed out and leads to sign-in; any other
            // value opens the profile.
            if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                Intent intent = new Intent(getActivity(), Two_AcProfileView.class);
                startActivity(intent);
                getActivity().finish();

            } else {
                Intent i = new Intent(getActivity(), Two_AcMainSignIn.class);
                startActivity(i);
                getActivity().finish();
            }

        });

        // Without shopping Cart Lay
        binding.appBar.findViewById(R.id.header_cart_Nocount_layout).setOnClickListener((View.OnClickListener) v -> {
            // Prevents Double Action
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent intent = new Intent(getActivity(), Two_MainActivityView.class);
            // The extra tells the main activity to open the cart; finishAffinity closes this
            // activity and those below it with the same affinity, so the checkout screens are not
            // left on the back stack.
            intent.putExtra("order_complete", "visit_cart");
            startActivity(intent);
            getActivity().finishAffinity();

        });

        // Cart layout
        binding.appBar.findViewById(R.id.header_cart_count_layout).setOnClickListener((View.OnClickListener) v -> {
            // Prevents Double Action
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Same target as the no-count layout; the end of initialize makes only one of the two
            // visible.
            Intent intent = new Intent(getActivity(), Two_MainActivityView.class);
            intent.putExtra("order_complete", "visit_cart");
            startActivity(intent);
            getActivity().finishAffinity();

        });

        // Wish List Check
        if (helper.getWISH_LIST() != null && !helper.getWISH_LIST().equals("")) {
            // Only "1" shows the heart and any other non-empty value hides it; a null or empty
            // stored flag leaves the layout's own visibility.
            if (helper.getWISH_LIST().equals("1")) {
                binding.appBar.findViewById(R.id.header_heart).setVisibility(View.VISIBLE);
            } else {
                binding.appBar.findViewById(R.id.header_heart).setVisibility(View.GONE);
            }

        }

        FrameLayout cart_Count_layout= (FrameLayout) binding.appBar.findViewById(R.id.header_cart_count_layout);
        FrameLayout Nocart_Count_layout= (FrameLayout) binding.appBar.findViewById(R.id.header_cart_Nocount_layout);
        TextView cart_Count = (TextView) binding.appBar.findViewById(R.id.cartcount);
        // An empty Size_Check result shows the plain cart icon; otherwise the counted layout shows
        // Cart_Size_Check's value as text, e.g. 3 shows "3".
        if (Utils.Size_Check(getActivity()).isEmpty()){
            cart_Count_layout.setVisibility(View.GONE);
            Nocart_Count_layout.setVisibility(View.VISIBLE);
        }else {
            cart_Count_layout.setVisibility(View.VISIBLE);
            Nocart_Count_layout.setVisibility(View.GONE);
            cart_Count.setText(String.valueOf(Utils.Cart_Size_Check(getActivity())));
        }
    }

    @Override
    public void onResume() {
        Utils.RestartIntent(getActivity());
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.next) {
            // Prevents Double Action
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // ShippingGeneric both loaded the methods and now selects payment, so it must already
            // exist; initialize creates it during onCreateView.
            shipping.selectPayment();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

}
