/*
 * Shows a coupon-entry dialog made of three cards (entry, error, success) and switches which one
 * is visible as the user submits, retries or closes. A nonblank submitted code hides the keyboard
 * and goes to the presenter. Its result callback either fills the success card from stored
 * preferences or shows the error card, and it reports true or false to the caller's callback. One
 * shared timestamp debounces the submit and retry taps.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.checkout;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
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
import com.store.businessboomers.store_app_interface.template_one.callBack.One_MethodCallBack;

import java.util.Objects;

/**
 * Each call to Show_coupon_dialog builds a new Dialog and rebinds every view field, so the fields
 * refer to the most recently built dialog.
 */
class One_DialogCoupon {
    private Context  context;
    private GeneralPresenter presenter;
    private Dialog coupon_dialog;
    private CardView CV_enterCoupon, CV_error,CV_Success;
    private EditText et_coupon;
    private TextView success_currency,success_amount;
    /**
     * Shared by the submit and retry listeners, so a tap on either is ignored within 500 ms of the
     * last accepted tap on either; submit at 1000 ms then retry at 1300 ms gives 300 < 500, so the
     * retry is dropped.
     */
    private long mLastClickTime = 0;

    One_DialogCoupon(Context context) {
        this.context = context;
        presenter = new GeneralPresenter(context);
    }


       void Show_coupon_dialog (One_MethodCallBack callback) {
        coupon_dialog = new Dialog(context, R.style.coupon_Dialog);
        coupon_dialog.setCancelable(true);
        coupon_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's cards show without the default dialog
        // frame.
        Objects.requireNonNull(coupon_dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        coupon_dialog.setContentView(R.layout.dialog_coupon);
         coupon_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (!coupon_dialog.isShowing()) {
            coupon_dialog.show();
        }



        // These lookups must follow setContentView, because the views come from the dialog_coupon
        // layout set on the dialog.
        CV_enterCoupon = coupon_dialog.findViewById(R.id.CV_enterCoupon);
        CV_error = coupon_dialog.findViewById(R.id.CV_error);
           CV_Success= coupon_dialog.findViewById(R.id.CV_Success);
        et_coupon = coupon_dialog.findViewById(R.id.et_coupon);
        Button b_submit = coupon_dialog.findViewById(R.id.submit);
        Button cancel = coupon_dialog.findViewById(R.id.cancel);
        Button error_cancel = coupon_dialog.findViewById(R.id.error_cancel);
        Button error_Retry = coupon_dialog.findViewById(R.id.error_Retry);
          Button oksucess= coupon_dialog.findViewById(R.id.oksucess);
           success_currency = coupon_dialog.findViewById(R.id.success_currency);
           success_amount = coupon_dialog.findViewById(R.id.success_amount);

        b_submit.setOnClickListener(view -> {
            // avoid clicks within 0.5 second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            String code = et_coupon.getText().toString().trim();
            // The code is trimmed first, so a whitespace-only entry counts as empty and only shows
            // the toast.
            if (code.length() >= 1) {
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The dialog's decor view supplies the window token, since the input field lives
                // in the dialog's window and not the activity's.
                Objects.requireNonNull(inputMethodManager).hideSoftInputFromWindow(coupon_dialog.getWindow().getDecorView().getWindowToken(), 0);
                presenter.send_Coupon(context, code, (isSuccess, ErrorID, message) -> {
                    if (isSuccess){
                        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
                        CV_enterCoupon.setVisibility(View.GONE);
                        CV_error.setVisibility(View.GONE);
                        CV_Success.setVisibility(View.VISIBLE);
                        success_currency.setText(preferenceHelper.getchannelCurrency());
                        // The amount is read back from preferences as a string rather than taken
                        // from the callback's message; Double.parseDouble throws if that stored
                        // value is not a number.
                        success_amount.setText(Utils.PriceFormat(Double.parseDouble(preferenceHelper.getCoupon())));
                        callback.getCallBack(true);
                    } else {
                        CV_enterCoupon.setVisibility(View.GONE);
                        CV_error.setVisibility(View.VISIBLE);
                        CV_Success.setVisibility(View.GONE);
                        callback.getCallBack(false);
                    }
                });

            } else
                Toast.makeText(context, context.getString(R.string.empty_coupon), Toast.LENGTH_SHORT).show();
        });

        cancel.setOnClickListener(view -> {
            // Cancel is the only close path that reports false; the outcome of a submit was
            // already reported by the presenter callback.
            dismiss();
            callback.getCallBack(false);
        });

        // Closing from the success or error card only dismisses and sends no further callback.
        oksucess.setOnClickListener(view -> dismiss());

        error_cancel.setOnClickListener(view -> dismiss());

        error_Retry.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Retry returns to the entry card, and the previously typed code stays in et_coupon.
            CV_enterCoupon.setVisibility(View.VISIBLE);
            CV_error.setVisibility(View.GONE);
            CV_Success.setVisibility(View.GONE);
        });
    }

    /**
     * The field is nulled after dismissing, so a second call finds null and does nothing.
     */
    private void dismiss() {
        if (coupon_dialog != null && coupon_dialog.isShowing()) {
            coupon_dialog.dismiss();
            coupon_dialog = null;
        }
    }

}
