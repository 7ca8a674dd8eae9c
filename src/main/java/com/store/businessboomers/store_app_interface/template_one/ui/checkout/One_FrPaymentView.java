/*
 * Shows the payment step. It lists payment methods loaded by PaymentViewGeneric, fills the
 * subtotal, shipping, total and coupon views, and lets the user apply a coupon either by typing it
 * in or through a dialog. Both coupon paths end by redrawing the totals, but only while
 * isVisibleToUser is true, meaning between onResume and onPause. The static Send_Coupon asks the
 * presenter, saves the discount and code in preferences and reports back. The back button empties
 * the back stack and shows the delivery step, while next hands off to goToConfirm.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.checkout;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.callBack.MethodCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.PaymentViewGeneric;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.CouponResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.PaymentMethodModel;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentPaymentViewBinding;
import com.store.businessboomers.store_app_interface.template_one.adapters.One_FrPaymentAdapter;
import com.store.businessboomers.store_app_interface.template_one.callBack.One_GetCallBack;
import com.store.businessboomers.store_app_interface.template_one.callBack.One_Online;
import com.store.businessboomers.store_app_interface.template_one.ui.checkout.frDelivery.One_FrDeliverToView;

import java.util.ArrayList;

public class One_FrPaymentView extends Fragment implements View.OnClickListener, One_Online {

    private OneFragmentPaymentViewBinding binding;
    private FragmentManager mFragmentManager;
    private PreferenceHelper helper;
    private FragmentTransaction mFragmentTransaction;
    /**
     * Static and reassigned in every onCreateView, so Send_Coupon uses the presenter of the most
     * recently created instance. It is null until the first instance has created its view.
     */
    private static GeneralPresenter presenter;
    private One_FrPaymentAdapter adapter;
    private PaymentViewGeneric paymentViewGeneric;
    private ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> arrayList;
    /**
     * Starts true, so the totals drawn by initialize during onCreateView appear before the first
     * onResume.
     */
    private Boolean isVisibleToUser = true;
    private PaymentMethodModel items;
    private long mLastClickTime = 0;

    /**
     * On success it saves the discount as a string and the code, then calls back with true, the
     * response code and the CouponResponse. On failure it calls back with false, 0 and the failure
     * data. The cast expects a CouponResponse in data.
     */
    public static void Send_Coupon(final Context context, final String code, final One_GetCallBack callBack) {
        presenter.getCoupon(code, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code_response) {
                PreferenceHelper preferenceHelper = new PreferenceHelper(context);
                CouponResponse couponResponse = (CouponResponse) data;
                // handleCoupon later reads this string back and parses it with Double.parseDouble
                // for its message.
                preferenceHelper.setCoupon(String.valueOf(couponResponse.getDiscount()));
                preferenceHelper.setCouponCode(code);
                callBack.getCallBack(true, code_response, couponResponse);
            }

            @Override
            public void onResponseFailed(boolean result, Object data) {
                callBack.getCallBack(false, 0, data);
            }
        });

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // helper and presenter must be set before initialize, which uses both.
        binding = DataBindingUtil.inflate(inflater, R.layout.one_fragment_payment_view, container, false);
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());
        initialize();
        // The slide-from-bottom animation plays each time the view is created.
        Animation animSlideUp = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
        binding.viewHolder.startAnimation(animSlideUp);
        return binding.getRoot();
    }

    private void initialize() {
        arrayList = new ArrayList<>();
        // load_payment returns the list it fills. Its callback builds a new adapter over the field
        // arrayList and attaches it, which is when the recycler first gets an adapter.
        adapter = new One_FrPaymentAdapter(arrayList, getActivity());
        RecyclerView recyclerView = binding.paymentMethodRecycler;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // All four amount labels show the same stored channel currency.
        binding.egpShip.setText(helper.getchannelCurrency());
        binding.egpSub.setText(helper.getchannelCurrency());
        binding.egpTotal.setText(helper.getchannelCurrency());
        binding.egpCoupon.setText(helper.getchannelCurrency());


        paymentViewGeneric = new PaymentViewGeneric(getActivity(), getActivity(), helper, presenter);
        arrayList = paymentViewGeneric.load_payment(() -> {
            adapter = new One_FrPaymentAdapter(arrayList, getActivity());
            binding.paymentMethodRecycler.setAdapter(adapter);
        });
        if (isVisibleToUser)
            paymentViewGeneric.Update_UI(binding.subPayment, binding.shippingPayment, binding.totalPayment, binding.coupon, binding.couponNumb, binding.starttext, binding.endtext);


        binding.next.setOnClickListener(this);
        binding.endtext.setOnClickListener(this);

        binding.submit.setOnClickListener(this);
        mFragmentManager = requireActivity().getSupportFragmentManager();
        // The back handler begins a new transaction before it commits.
        mFragmentTransaction = mFragmentManager.beginTransaction();
        TextView title = binding.appBar.findViewById(R.id.toolbarTittle);
        title.setText(getResources().getString(R.string.payment));
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {

            // Same 500 ms guard as onClick, sharing mLastClickTime, so a back tap also blocks the
            // screen's buttons briefly.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {

                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();


            // Queues one pop per back stack entry plus an inclusive pop of everything. It then
            // replaces contentFragment with a new One_FrDeliverToView, so back always leads to the
            // delivery step.
            final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i) {
                fragmentManager.popBackStack();

            }

            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            One_FrDeliverToView one_frDeliverToView = new One_FrDeliverToView();
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.contentFragment, one_frDeliverToView);
            mFragmentTransaction.commit();

        });
    }


    @Override
    public void onClick(View v) {


        switch (v.getId()) {
            case R.id.next:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {

                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();
                // After goToConfirm, the checkPayment view is shown.
                paymentViewGeneric.goToConfirm();
                binding.checkPayment.setVisibility(View.VISIBLE);
                break;
            case R.id.endtext:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {

                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();

                // The dialog reports success once a coupon is applied; the totals are then redrawn
                // if this fragment is still resumed.
                final One_DialogCoupon dialogCoupon = new One_DialogCoupon(getActivity());
                dialogCoupon.Show_coupon_dialog(success -> {
                    if (success) {
                        if (isVisibleToUser)
                            paymentViewGeneric.Update_UI(binding.subPayment, binding.shippingPayment, binding.totalPayment, binding.coupon, binding.couponNumb, binding.starttext, binding.endtext);
                    }
                });

                break;

            case R.id.submit:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {

                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();

                // Submits the typed coupon; a true result redraws the totals under the same
                // visibility rule.
                handleCoupon(result -> {
                    if (result) {
                        if (isVisibleToUser)
                            paymentViewGeneric.Update_UI(binding.subPayment, binding.shippingPayment, binding.totalPayment, binding.coupon, binding.couponNumb, binding.starttext, binding.endtext);
                    }
                });

                break;
        }

    }


    public void handleCoupon(final MethodCallBack methodCallBack) {

        // Surrounding spaces are trimmed, so input of only spaces counts as empty and takes the
        // else branch.
        final String couponContent = binding.etCoupon.getText().toString().trim();

        if (couponContent.length() >= 1) {


            InputMethodManager inputManager = (InputMethodManager)
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            Send_Coupon(getActivity(), couponContent, (success, code_response, data) -> {
                // A reply that arrives after the fragment has left its activity returns here
                // without calling methodCallBack, so the caller gets no result.
                if (getActivity() == null) {
                    return;
                }

                if (success) {
                    // A new helper reads the discount that Send_Coupon saved just before this
                    // callback.
                    final PreferenceHelper helper = new PreferenceHelper(getActivity());
                    // The message is built from the stored values. A saved discount of -5000 shows
                    // as the success text, the have-text, " -50 ", the currency and then the
                    // discount text.
                    Toast.makeText(getActivity(), getActivity().getString(R.string.couponsuccessful)
                            + getActivity().getString(R.string.youhave)
                            + " " + Utils.PriceFormat(Double.parseDouble(helper.getCoupon())) + " "
                            + helper.getchannelCurrency()
                            + getActivity().getResources().getString(R.string.discount), Toast.LENGTH_SHORT).show();

                    methodCallBack.getCallBack(true);
                } else {
                    Toast.makeText(getActivity(), getActivity().getString(R.string.couldntusecoupon), Toast.LENGTH_SHORT).show();
                    methodCallBack.getCallBack(false);
                }
            });

        }

        else {
            // The empty case reports false before showing the empty-coupon toast.
            methodCallBack.getCallBack(false);

            Toast.makeText(getActivity(), requireActivity().getString(R.string.empty_coupon), Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Builds a long-duration toast from the custom layout, with title and title2 on its two text
     * lines, placed at the bottom with a 10-pixel vertical offset.
     */
    public void showAToast(String title,String title2) {
        View customToastroot = getLayoutInflater().inflate(R.layout.one_custom_toast, (ViewGroup) getActivity().findViewById(R.id.custom_toast_container));
        TextView text = (TextView) customToastroot.findViewById(R.id.text1);
        TextView text2 = (TextView) customToastroot.findViewById(R.id.text2);
        text.setText(title);
        text2.setText(title2);
        Toast customtoast = new Toast(getActivity());
        customtoast.setGravity(Gravity.BOTTOM, 0, 10);
        customtoast.setDuration(Toast.LENGTH_LONG);
        customtoast.setView(customToastroot);
        customtoast.show();
    }
    /**
     * The body is empty and super is not called, so this fragment adds nothing to the saved state.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @Override
    public void onResume() {
        Utils.RestartIntent(getActivity());
        super.onResume();
        // isVisibleToUser turns true only after super.onResume, and onPause turns it false, so
        // coupon redraws happen only while the fragment is resumed.
        isVisibleToUser = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisibleToUser = false;
    }

    /**
     * Required by One_Online; calling it has no effect.
     */
    @Override
    public void getCallBack() {

    }




}
