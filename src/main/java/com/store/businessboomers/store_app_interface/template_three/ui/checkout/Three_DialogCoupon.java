/*
 * Shows a checkout coupon dialog, sends the typed code through GeneralPresenter.send_Coupon and
 * switches between three cards: entry, error and success. Show_coupon_dialog builds the dialog,
 * binds its views and wires every button. The views are kept in fields so the presenter callback
 * and the Retry button can change card visibility later. The caller's Three_MethodCallBack gets
 * true only after a successful coupon, and false on Cancel, on a failed coupon, or when the dialog
 * is cancelled while the entry card is showing.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.checkout;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.template_three.callBack.Three_MethodCallBack;

import java.util.Objects;

class Three_DialogCoupon {


    private EditText et_coupon;
    private CardView CV_enterCoupon, CV_error, CV_Success;
    private Dialog coupon_dialog;
    /**
     * Click timestamp in elapsedRealtime milliseconds, shared by Submit and Retry, so a tap on
     * either is ignored within 500 ms of the last accepted tap on either.
     */
    private long mLastClickTime = 0;
    private GeneralPresenter presenter;
    private TextView  success_amount, success_currency;

    private Context context;

    Three_DialogCoupon(Context context) {

        this.context = context;
        presenter = new GeneralPresenter(context);
    }

    void Show_coupon_dialog(Three_MethodCallBack methodCallBack) {

        coupon_dialog = new Dialog(context, R.style.coupon_Dialog);
        coupon_dialog.setCancelable(true);
        // Reports false only while the entry card is visible, because the success and error paths
        // have already sent their result and must not send a second one.
        coupon_dialog.setOnCancelListener(d -> {
            if (CV_enterCoupon != null && CV_enterCoupon.getVisibility() == View.VISIBLE)
                methodCallBack.getCallBack(false);
        });
        Objects.requireNonNull(coupon_dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.call_trans)));
        coupon_dialog.setContentView(R.layout.dialog_coupon);
        coupon_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (!coupon_dialog.isShowing())
            coupon_dialog.show();

        CV_enterCoupon = coupon_dialog.findViewById(R.id.CV_enterCoupon);
        CV_error = coupon_dialog.findViewById(R.id.CV_error);
        CV_Success = coupon_dialog.findViewById(R.id.CV_Success);
        et_coupon = coupon_dialog.findViewById(R.id.et_coupon);
        Button submit = coupon_dialog.findViewById(R.id.submit);
        Button cancel = coupon_dialog.findViewById(R.id.cancel);
        Button errorCancel = coupon_dialog.findViewById(R.id.error_cancel);
        Button error_Retry = coupon_dialog.findViewById(R.id.error_Retry);
        Button oksucess = coupon_dialog.findViewById(R.id.oksucess);
        success_currency = coupon_dialog.findViewById(R.id.success_currency);
        success_amount = coupon_dialog.findViewById(R.id.success_amount);


        submit.setOnClickListener(v -> {

            // For example, if the last accepted tap was at 10,000 ms, a tap at 10,300 gives 300 <
            // 500 and is dropped, while a tap at 10,600 is accepted and stored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            String coupon = et_coupon.getText().toString().trim();
            // The text is trimmed, so input made only of spaces counts as empty and shows the
            // toast without a request.
            if (coupon.length() >= 1) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // requireNonNull throws if the input method service is unavailable.
                Objects.requireNonNull(imm).hideSoftInputFromWindow(coupon_dialog.getWindow().getDecorView().getWindowToken(), 0);
                presenter.send_Coupon(context, coupon, (isSuccess, successMsgCode, response) -> {

                    if (isSuccess) {
                        PreferenceHelper helper = new PreferenceHelper(context);
                        CV_enterCoupon.setVisibility(View.GONE);
                        CV_error.setVisibility(View.GONE);
                        CV_Success.setVisibility(View.VISIBLE);
                        success_currency.setText(helper.getchannelCurrency());
                        // The amount comes from preferences, not from the response;
                        // Double.parseDouble throws if that stored value is null or not numeric.
                        success_amount.setText(Utils.PriceFormat(Double.parseDouble(helper.getCoupon())));
                        methodCallBack.getCallBack(true);
                    } else {
                        CV_enterCoupon.setVisibility(View.GONE);
                        CV_error.setVisibility(View.VISIBLE);
                        CV_Success.setVisibility(View.GONE);
                        methodCallBack.getCallBack(false);
                    }

                });

            } else {
                Toast.makeText(context, context.getString(R.string.empty_coupon), Toast.LENGTH_SHORT).show();
            }
        });

        // Dismissing directly does not fire the OnCancelListener, so Cancel produces exactly one
        // false.
        cancel.setOnClickListener(v -> {
            dismiss();
            methodCallBack.getCallBack(false);

        });

        // OK and the error card's Cancel only close the dialog, since the result was already
        // reported.
        oksucess.setOnClickListener(v -> dismiss());

        errorCancel.setOnClickListener(v -> dismiss());

        error_Retry.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Goes back to the entry card with the previous text still in the field, so the user
            // can edit it and submit again.
            CV_enterCoupon.setVisibility(View.VISIBLE);
            CV_error.setVisibility(View.GONE);
            CV_Success.setVisibility(View.GONE);
        });

    }

    /**
     * Clears the reference after dismissing, so later calls do nothing until Show_coupon_dialog
     * creates a new Dialog.
     */
    private void dismiss() {
        if (coupon_dialog != null && coupon_dialog.isShowing()) {
            coupon_dialog.dismiss();
            coupon_dialog = null;
        }
    }


}
