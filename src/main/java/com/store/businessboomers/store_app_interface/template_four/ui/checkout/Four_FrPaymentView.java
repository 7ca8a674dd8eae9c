/*
 * Shows the payment step of checkout: the layout slides up, the location, shipping and payment
 * step circles are drawn dark and the complete circle grey, and PaymentViewGeneric fills the
 * method list and order totals. The Next button hands off to PaymentViewGeneric.goToConfirm. The
 * back button clears the back stack and shows Four_FrShippingAndPayment in R.id.contentFragment.
 * Both buttons share one 500 ms click guard.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.checkout;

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
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_FrPaymentAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class Four_FrPaymentView extends Fragment implements View.OnClickListener, Online {

    private FragmentTransaction mFragmentTransaction;

    private FragmentManager mFragmentManager;
    /**
     * Elapsed-realtime stamp of the last accepted click, shared by Next and back. For example,
     * after a Next click at 1000 ms, a back click at 1300 ms is ignored and one at 1600 ms runs.
     */
    private long mLastClickTime = 0;
    private FragmentPaymentViewBinding binding;
    private ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> arrayList ;
    private Four_FrPaymentAdapter adapter ;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;
    private PaymentViewGeneric paymentViewGeneric;
    private PaymentMethodModel items ;

    /**
     * Starts true so the first view build draws the totals. onPause clears it and onResume sets it
     * again, and initialize reads it only while the view is being built.
     */
    private Boolean isVisibleToUser = true;

    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_view, container, false);
            helper = new PreferenceHelper(MyApplication.context);
            presenter = new GeneralPresenter(getContext());
            binding.layoutLocation.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));
            binding.layoutShipping.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));
            binding.layoutPayment.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));
            binding.layoutComplete.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.grey_300)));
            //initialization
             initialize();


        //setup animation for view
        Animation animation1 = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
        binding.viewHolder.startAnimation(animation1);

            return binding.getRoot();

    }

    //initialization
    private void initialize() {

        // Both branches set the same DefaultPrimary color. They differ only in the Resources that
        // resolves it: MyApplication.res when GlobalClass.isOnline is set, and the fragment's own
        // otherwise.
        if (GlobalClass.isOnline) {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.view.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.view1.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.header.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.next.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        }
        else {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.view.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.view1.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.header.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.next.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }

        arrayList = new ArrayList<>();
        // This first adapter is never attached to the recycler; only the one built in the load
        // callback below is.
        adapter = new Four_FrPaymentAdapter(arrayList,getActivity());

        binding.paymentMethodRecycler.setHasFixedSize(true);
        binding.paymentMethodRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // All four currency labels show the channel currency stored in preferences.
        binding.egpShip.setText(helper.getchannelCurrency());
        binding.egpSub.setText(helper.getchannelCurrency());
        binding.egpTotal.setText(helper.getchannelCurrency());
        binding.egpCoupon.setText(helper.getchannelCurrency());

        paymentViewGeneric = new PaymentViewGeneric(getActivity(),getActivity(),helper, presenter);
        // load_payment returns the list it fills and runs the callback when loading ends. The
        // callback reads the arrayList field, so it binds the list stored by this assignment.
        arrayList = paymentViewGeneric.load_payment(() -> {
            adapter = new Four_FrPaymentAdapter(arrayList, getActivity());
            binding.paymentMethodRecycler.setAdapter(adapter);
        });

        // click and Action
        binding.next.setOnClickListener(this);

        // If the fragment was paused before its view was rebuilt, the totals are not written.
        if (isVisibleToUser){
            paymentViewGeneric.Update_UI(binding.subPayment, binding.shippingPayment, binding.totalPayment, binding.coupon
            , binding.couponNumb, null, null);

        }


        // requireNonNull makes a detached fragment fail here at once, with a NullPointerException.
        mFragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();

        // Toolbar
        TextView textView =binding.appBar.findViewById(R.id.toolbarTittle) ;
        textView.setText(getResources().getString(R.string.payment));

        //Back Button
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                return;
            mLastClickTime = SystemClock.elapsedRealtime();
            final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            // popBackStack is asynchronous, so the count stays fixed during the loop and one pop
            // is queued per entry.
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i) {
                fragmentManager.popBackStack();
            }


                // A null name with POP_BACK_STACK_INCLUSIVE also pops every entry, so the stack is
                // empty before the shipping screen replaces the content.
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                Four_FrShippingAndPayment fragmentAddresses = new Four_FrShippingAndPayment();
                // A fresh transaction is needed because each FragmentTransaction can be committed
                // only once. The replacement is not added to the back stack.
                mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.replace(R.id.contentFragment, fragmentAddresses);
                mFragmentTransaction.commit();


        });
    }

    @Override
    public void onClick(View v) {
        // Only Next is registered with this listener.
        switch (v.getId()) {
            case R.id.next:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();

                paymentViewGeneric.goToConfirm();


                break;
        }
    }

    /**
     * The Online callback has no work on this screen.
     */
    @Override
    public void getCallBack() {

    }


    @Override
    public void onResume() {
        // RestartIntent runs on every resume, before super.onResume and before the visibility flag
        // is set.
        Utils.RestartIntent(getActivity());
        super.onResume();
        isVisibleToUser = true ;
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisibleToUser = false;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
    }
}
