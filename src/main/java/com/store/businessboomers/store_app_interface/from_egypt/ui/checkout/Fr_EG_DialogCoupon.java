/*
 * Shows a coupon dialog built from three cards (entry, error and success) and moves between them
 * by toggling which one is visible. Submitting a non-empty trimmed code hides the keyboard and
 * hands it to the presenter's send_Coupon. Its reply either shows the success card or the error
 * card, and the outcome is reported to the caller's callback as true or false. Show_coupon_dialog
 * must run first, since it creates the dialog and looks up every view the listeners use. dismiss()
 * closes the dialog and clears the reference.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.checkout;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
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
import com.store.businessboomers.store_app_interface.from_egypt.callBack.Fr_EG_MethodCallBack;

import java.util.Objects;

class Fr_EG_DialogCoupon {
    private CardView CV_enterCoupon, CV_error, CV_Success;
    private EditText et_coupon;
    private TextView success_currency, success_amount;
    private GeneralPresenter presenter;
    private Dialog coupon_dialog;
    private  Context context;
    /**
     * Shared by the submit and retry buttons, so an accepted tap on either blocks taps on both for
     * the next 500 ms.
     */
    private long mLastClickTime = 0;


    Fr_EG_DialogCoupon(Context context) {
        this.context = context;
        presenter = new GeneralPresenter(context);
    }

    void Show_coupon_dialog(Fr_EG_MethodCallBack callBack) {

        // A fresh Dialog is built on every call and replaces the field, so views and listeners
        // from an earlier call are not reused.
        coupon_dialog = new Dialog(context, R.style.coupon_Dialog);
        coupon_dialog.setCancelable(true);
        Objects.requireNonNull(coupon_dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.call_trans)));

        coupon_dialog.setContentView(R.layout.fr_eg_dialog_coupon);
        coupon_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            coupon_dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            coupon_dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
        if (!coupon_dialog.isShowing()) {
            coupon_dialog.show();
        }


        // These lookups only work after setContentView and show() above, because they search the
        // dialog's inflated content.
        CV_enterCoupon = coupon_dialog.findViewById(R.id.CV_enterCoupon);
        CV_error = coupon_dialog.findViewById(R.id.CV_error);
        CV_Success = coupon_dialog.findViewById(R.id.CV_Success);
        et_coupon = coupon_dialog.findViewById(R.id.et_coupon);
        Button submit = coupon_dialog.findViewById(R.id.submit);
        Button cancel = coupon_dialog.findViewById(R.id.cancel);
        Button error_cancel = coupon_dialog.findViewById(R.id.error_cancel);
        Button error_Retry = coupon_dialog.findViewById(R.id.error_Retry);
        Button ok_sucess = coupon_dialog.findViewById(R.id.oksucess);
        success_currency = coupon_dialog.findViewById(R.id.success_currency);
        success_amount = coupon_dialog.findViewById(R.id.success_amount);

        submit.setOnClickListener(view -> {
            // Debounce: with an accepted tap at 1000 ms elapsed, a tap at 1300 ms gives 300 < 500
            // and is ignored, while a tap at 1500 ms is accepted.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            String coupon = et_coupon.getText().toString().trim();
            // After trimming, input made only of spaces has length 0 and gets the empty-coupon
            // toast instead of a request.
            if (coupon.length() >= 1) {
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                Objects.requireNonNull(inputMethodManager).hideSoftInputFromWindow(coupon_dialog.getWindow().getDecorView().getWindowToken(), 0);
                presenter.send_Coupon(context, coupon, (type, msg, object) -> {
                    if (type) {
                        PreferenceHelper helper = new PreferenceHelper(context);
                        CV_enterCoupon.setVisibility(View.GONE);
                        CV_error.setVisibility(View.GONE);
                        CV_Success.setVisibility(View.VISIBLE);
                        // The success amount comes from the coupon value stored in
                        // PreferenceHelper, not from the reply's object, and is parsed as a double
                        // before formatting.
                        success_currency.setText(helper.getchannelCurrency());
                        success_amount.setText(Utils.PriceFormat(Double.parseDouble(helper.getCoupon())));
                        callBack.getCallBack(true);

                    } else {
                        CV_enterCoupon.setVisibility(View.GONE);
                        CV_error.setVisibility(View.VISIBLE);
                        CV_Success.setVisibility(View.GONE);
                        // On failure the entry card is hidden as well, so the user must press
                        // Retry to type another code.
                        callBack.getCallBack(false);

                    }
                });
            } else {
                Toast.makeText(context, context.getString(R.string.empty_coupon), Toast.LENGTH_SHORT).show();
            }
        });

        // Only this button reports false on closing; the success OK and error cancel buttons just
        // dismiss without calling back.
        cancel.setOnClickListener(view -> {
            dismiss();
            callBack.getCallBack(false);
        });

        ok_sucess.setOnClickListener(view -> dismiss());


        error_cancel.setOnClickListener(view -> dismiss());
        error_Retry.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Retry returns to the entry card, and the previously typed text stays in et_coupon.
            CV_enterCoupon.setVisibility(View.VISIBLE);
            CV_error.setVisibility(View.GONE);
            CV_Success.setVisibility(View.GONE);
        });
    }




    /**
     * Setting the field to null after dismissing makes a second call do nothing until a new dialog
     * is shown.
     */
    private void dismiss() {
        if (coupon_dialog != null && coupon_dialog.isShowing()) {
            coupon_dialog.dismiss();
            coupon_dialog = null;
        }
    }



}
