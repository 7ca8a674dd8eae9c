/*
 * Loads the store's payment methods through GeneralPresenter, shows the cart totals, and sends the
 * chosen method on to the confirm step. Each load_payment variant returns an empty list at once
 * and fills it later in the presenter callback, also saving the first method's name, code and type
 * in static fields. goToConfirm reads those static fields, so it does nothing until a load has
 * succeeded. Update_UI works separately from the stored subtotal, shipping and coupon values.
 */
package com.store.businessboomers.store_app_interface.comman.components.genericPackage;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.interfaces.CallProcess;
import com.store.businessboomers.store_app_interface.comman.services.models.PaymentMethodModel;

import java.util.ArrayList;

public class PaymentViewGeneric {

    /**
     * Static, so every instance and caller shares the method most recently picked by a successful
     * load; the first method of the first payment group is taken as the default.
     */
    public static String method_name;
    public static String method_code;
    public static String method_type;

    private Context context;
    private GeneralPresenter presenter;
    private PreferenceHelper helper;
    private Activity activity;

    public PaymentViewGeneric(Context context, Activity activity, PreferenceHelper helper, GeneralPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        this.helper = helper;
        this.activity = activity;
    }

    /**
     * The returned list is filled only when the presenter answers, so callers should keep this
     * reference and use callProcess, which is triggered after the list and static fields are
     * filled, to refresh their views. On an empty or failed response a toast is shown and
     * callProcess is not triggered.
     */
    public ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> load_payment(CallProcess callProcess) {
        ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> arrayList = new ArrayList<>();
        presenter.getPayments(true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {

                // Clearing first means a repeated response replaces the contents instead of adding
                // duplicate methods.
                if (arrayList != null)
                    arrayList.clear();

                PaymentMethodModel payment = ((PaymentMethodModel) data);
                // Only the first payment group is used; it must exist and hold at least one
                // method, otherwise the failure toast is shown and the static fields keep their
                // previous values.
                if (payment.getPayments() != null && !payment.getPayments().isEmpty() && !payment.getPayments().get(0).getMethods().isEmpty()) {
                    arrayList.addAll(payment.getPayments().get(0).getMethods());
                    // String.valueOf turns a null name, code or type into the text "null" instead
                    // of leaving the field null.
                    method_name = String.valueOf(payment.getPayments().get(0).getMethods().get(0).getName());
                    method_code = String.valueOf(payment.getPayments().get(0).getMethods().get(0).getCode());
                    method_type = String.valueOf(payment.getPayments().get(0).getMethods().get(0).getType());
                    callProcess.Trigger();
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.failed_to_load_payment), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object o) {
                Toast.makeText(context, context.getResources().getString(R.string.failed_to_load_payment), Toast.LENGTH_LONG).show();
            }
        });
        return arrayList;
    }

    /**
     * Same loading as the variant above but with no completion callback, so the caller cannot tell
     * when the returned list has been filled.
     */
    public ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> load_payment() {
        ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> arrayList = new ArrayList<>();
        presenter.getPayments(true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {

                if (arrayList != null)
                    arrayList.clear();

                PaymentMethodModel payment = ((PaymentMethodModel) data);

                if (payment.getPayments() != null && !payment.getPayments().isEmpty() && !payment.getPayments().get(0).getMethods().isEmpty()) {
                    arrayList.addAll(payment.getPayments().get(0).getMethods());
                    method_name = String.valueOf(payment.getPayments().get(0).getMethods().get(0).getName());
                    method_code = String.valueOf(payment.getPayments().get(0).getMethods().get(0).getCode());
                    method_type = String.valueOf(payment.getPayments().get(0).getMethods().get(0).getType());
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.failed_to_load_payment), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object o) {
                Toast.makeText(context, context.getResources().getString(R.string.failed_to_load_payment), Toast.LENGTH_LONG).show();
            }
        });
        return arrayList;
    }

    /**
     * Each stored amount must be a whole-number string; null or "" counts as 0, and a decimal such
     * as "12.5" makes Integer.parseInt throw NumberFormatException. startText and endText are
     * optional, but both must be non-null for either to be updated.
     */
    public void Update_UI(TextView subPayment, TextView shippingPayment, TextView totalPayment, View couponView, TextView couponNumb, TextView startText, TextView endText) {

        int subTotal = (helper.getSubTotal() == null || helper.getSubTotal().equals("")) ? 0 : Integer.parseInt(helper.getSubTotal());
        int shipping = (helper.getShippingFee() == null || helper.getShippingFee().equals("")) ? 0 : Integer.parseInt(helper.getShippingFee());
        int coupon = (helper.getCoupon() == null || helper.getCoupon().equals("")) ? 0 : Integer.parseInt(helper.getCoupon());
        // The coupon value is added as stored, so any reduction depends on its sign; for example
        // subtotal "500", shipping "30" and coupon "-50" give a total of 480.
        int total = subTotal + shipping + coupon;

        subPayment.setText(Utils.PriceFormat(subTotal));
        shippingPayment.setText(Utils.PriceFormat(shipping));
        totalPayment.setText(Utils.PriceFormat(total));

        if (helper.getCoupon() != null) {
            // A coupon of "0" and a missing coupon are treated alike: the coupon row is hidden and
            // the prompt to enter a coupon is shown.
            if (helper.getCoupon().equals("0")) {
                couponView.setVisibility(View.GONE);
                if (startText != null && endText != null) {
                    startText.setText(context.getResources().getString(R.string.have_coupon));
                    endText.setText(context.getResources().getString(R.string.clickhere));
                }
            } else {
                couponView.setVisibility(View.VISIBLE);
                // The coupon row is formatted from a double, while the totals above use integers.
                couponNumb.setText(Utils.PriceFormat(Double.parseDouble(helper.getCoupon())));
                if (startText != null && endText != null) {
                    startText.setText(context.getResources().getString(R.string.couponCode));
                    endText.setText(context.getResources().getString(R.string.appliedSuccess));
                }
            }
        } else {
            couponView.setVisibility(View.GONE);
            if (startText != null && endText != null) {
                startText.setText(context.getResources().getString(R.string.have_coupon));
                endText.setText(context.getResources().getString(R.string.clickhere));
            }
        }

    }

    /**
     * Uses the method stored by the last successful load_payment; if none has been loaded,
     * method_name is null and nothing is sent or saved.
     */
    public void goToConfirm() {
        if (method_name != null) {
            helper.setPaymentMethod(method_name);
            presenter.sendPaymentMethod(method_code, method_type, true, activity);
            Utils.hideKeyboard(context);
        }
    }

}
