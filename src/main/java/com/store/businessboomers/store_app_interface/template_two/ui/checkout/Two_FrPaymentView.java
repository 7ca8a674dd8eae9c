/*
 * Payment step of checkout that lists payment methods, shows subtotal, shipping, coupon and total,
 * and moves on to confirmation. onCreateView builds the preference helper and presenter, then
 * initialize hands both to a PaymentViewGeneric that loads the methods and fills the totals. The
 * recycler gets its adapter only when the load callback fires. The toolbar's back button resets
 * the fragment back stack and shows the shipping-method step. The wish-list, profile and cart
 * icons each open another activity and finish this one. Every button shares one 500 ms double-tap
 * guard.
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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.PaymentViewGeneric;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.interfaces.CallProcess;
import com.store.businessboomers.store_app_interface.comman.services.models.PaymentMethodModel;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentPaymentViewBinding;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_FrPaymentAdapter;
import com.store.businessboomers.store_app_interface.template_two.callBack.Two_Online;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;
import com.store.businessboomers.store_app_interface.template_two.ui.profile.Two_AcProfileView;
import com.store.businessboomers.store_app_interface.template_two.ui.profile.Two_AcWishListView;
import com.store.businessboomers.store_app_interface.template_two.ui.sign_in.Two_AcMainSignIn;

import java.util.ArrayList;

public class Two_FrPaymentView extends Fragment implements View.OnClickListener, Two_Online {


    private TwoFragmentPaymentViewBinding binding;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;
    private PaymentViewGeneric paymentViewGeneric;
    /**
     * Replaced by the load callback; the first instance is never attached to the recycler.
     */
    private Two_FrPaymentAdapter adapter;
    private com.store.businessboomers.store_app_interface.comman.services.models.PaymentMethodModel items;
    /**
     * Reassigned to the list returned by load_payment, which the callback's adapter wraps.
     */
    private ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> arrayList;
    private Boolean isVisibleToUser = true;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    /**
     * One timestamp for all toolbar buttons and the next button, so a tap on any of them blocks
     * the others for 500 ms.
     */
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.two_fragment_payment_view,container,false);
        isVisibleToUser = true;
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());
        // Must follow the helper and presenter setup, because initialize passes both to
        // PaymentViewGeneric.
        initialize();

        Animation slideUp = AnimationUtils.loadAnimation(getActivity(),
                R.anim.slide_from_bottom);
        binding.viewHolder.startAnimation(slideUp);
        return binding.getRoot();
    }

    private void initialize() {
        arrayList = new ArrayList<>();
        // Built over the empty list; the recycler stays without an adapter until the callback
        // below sets one.
        adapter = new Two_FrPaymentAdapter(arrayList, getActivity());
        RecyclerView recyclerView = binding.paymentMethodRecycler;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.egpShip.setText(helper.getchannelCurrency());
        binding.egpSub.setText(helper.getchannelCurrency());
        binding.egpTotal.setText(helper.getchannelCurrency());
        binding.egpCoupon.setText(helper.getchannelCurrency());

        paymentViewGeneric = new PaymentViewGeneric(getActivity(), getActivity(), helper, presenter);

        // Trigger builds a new adapter over whatever arrayList holds when it fires and attaches it
        // to the recycler.
        arrayList = paymentViewGeneric.load_payment(new CallProcess() {
            @Override
            public void Trigger() {
                adapter = new Two_FrPaymentAdapter(arrayList, getActivity());
                binding.paymentMethodRecycler.setAdapter(adapter);
            }
        });

        binding.next.setOnClickListener(this);

        // isVisibleToUser is set true when the view is created, so every creation of the view,
        // including a return from the back stack, fills the totals.
        if (isVisibleToUser) {
            paymentViewGeneric.Update_UI(binding.subPayment, binding.shippingPayment, binding.totalPayment, binding.coupon, binding.couponNumb, null, null);
        }

        mFragmentManager = requireActivity().getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();


        View toolbar = binding.appBar;

        TextView titleToolbarStyle = toolbar.findViewById(R.id.toolbarTittle);
        titleToolbarStyle.setText(getResources().getString(R.string.payment));

        toolbar.findViewById(R.id.btnBack).setOnClickListener(v -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // FragmentManager queues each popBackStack call, so the count stays fixed during the
            // loop, which queues one pop per entry present.
            FragmentManager fm = getActivity().getSupportFragmentManager();
            for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                fm.popBackStack();
            }

            // Pops every entry, including the first one.
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            Two_FrShippingMethods fragmentB = new Two_FrShippingMethods();

            mFragmentTransaction = mFragmentManager.beginTransaction();

            // The replace is not added to the back stack, so the shipping step becomes the only
            // content after the stack is cleared.
            mFragmentTransaction.replace(R.id.contentFragment, fragmentB);
            mFragmentTransaction.commit();
        });


        toolbar.findViewById(R.id.header_heart).setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent i = new Intent(getActivity(), Two_AcWishListView.class);
            startActivity(i);
            // Finishing this activity means going back from the wish list does not return to this
            // screen.
            getActivity().finish();

        });
        toolbar.findViewById(R.id.header_person).setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // A null or empty user ID counts as signed out and opens sign-in; any other value
            // opens the profile.
            if (helper.getUser_ID() == null || helper.getUser_ID().equals("")) {
                Intent i = new Intent(getActivity(), Two_AcMainSignIn.class);
                startActivity(i);
                getActivity().finish();
            } else {
                Intent i = new Intent(getActivity(), Two_AcProfileView.class);
                startActivity(i);
                getActivity().finish();
            }
        });
        toolbar.findViewById(R.id.header_cart_Nocount_layout).setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent i = new Intent(getActivity(), Two_MainActivityView.class);
            i.putExtra("order_complete", "visit_cart");
            startActivity(i);
            // finishAffinity closes every activity of this task below it, so the main activity,
            // opened on the cart, stands alone.
            getActivity().finishAffinity();
        });
        toolbar.findViewById(R.id.header_cart_count_layout).setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent i = new Intent(getActivity(), Two_MainActivityView.class);
            i.putExtra("order_complete", "visit_cart");
            startActivity(i);
            getActivity().finishAffinity();
        });

        // Only "1" shows the heart, and any other non-empty value hides it. A null or empty
        // setting leaves the layout's own visibility.
        if (helper.getWISH_LIST() != null && !helper.getWISH_LIST().equals("")) {
            if (helper.getWISH_LIST().equals("1")) {
                toolbar.findViewById(R.id.header_heart).setVisibility(View.VISIBLE);
            } else {
                toolbar.findViewById(R.id.header_heart).setVisibility(View.GONE);
            }
        }


        FrameLayout relativeLayout_c = toolbar.findViewById(R.id.header_cart_count_layout);
        FrameLayout relativeLayout_no = toolbar.findViewById(R.id.header_cart_Nocount_layout);
        TextView txtCount_c = toolbar.findViewById(R.id.cartcount);
        // An empty result from Size_Check shows the icon without a badge. Otherwise the badge
        // layout shows the count from Cart_Size_Check.
        if (Utils.Size_Check(getActivity()).isEmpty()) {
            relativeLayout_c.setVisibility(View.GONE);
            relativeLayout_no.setVisibility(View.VISIBLE);
        } else {
            relativeLayout_c.setVisibility(View.VISIBLE);
            relativeLayout_no.setVisibility(View.GONE);
            txtCount_c.setText(String.valueOf(Utils.Cart_Size_Check(getActivity())));
        }
    }

    @Override
    public void onClick(View view) {
        int COM_ID = view.getId();
        if (COM_ID == R.id.next) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The 500 ms guard above keeps a double tap from calling goToConfirm twice.
            paymentViewGeneric.goToConfirm();
        }
    }

    @Override
    public void getCallBack() {

    }

    @Override
    public void onResume() {
        // RestartIntent runs before super.onResume, each time the fragment resumes.
        Utils.RestartIntent(getActivity());
        super.onResume();
        isVisibleToUser = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared on pause; only onCreateView and onResume set it true again.
        isVisibleToUser = false;
    }

    /**
     * Leaves the bundle empty; the screen is rebuilt from preferences and load_payment in
     * onCreateView.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }
}
