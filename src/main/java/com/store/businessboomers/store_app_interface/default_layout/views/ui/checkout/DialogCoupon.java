/*
 * Runs the coupon step as a dialog: the user types a code, the presenter checks it, and the result
 * switches the dialog to an error card or a success card. Show_coupon_dialog builds a new dialog
 * each time it is called and wires its buttons. Each outcome is reported through the caller's
 * MethodCallBack: true on success, false on failure or cancel. The coupon_dialog field links the
 * button handlers to dismiss(), and mLastClickTime makes submit and retry share one 500 ms tap
 * guard.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.callBack.MethodCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;

import java.util.Objects;

class DialogCoupon {
    private Dialog coupon_dialog;
    private GeneralPresenter presenter;
    private LinearLayout discount;
    private Context context;
    private EditText et_coupon;
    private CardView CV_enterCoupon, CV_error, CV_Success;
    private TextView success_amount, success_currency;
    /**
     * Time of the last accepted submit or retry tap, shared by both buttons so a tap on one within
     * 500 ms of the other is also dropped; starting at zero lets the first tap through.
     */
    private long mLastClickTime = 0;

    /**
     * The context given here is used for the dialog, the presenter, system services, toasts and
     * string lookups.
     */
    DialogCoupon(Context Mcontext) {
        context = Mcontext;
        presenter = new GeneralPresenter(Mcontext);
    }
    void Show_coupon_dialog(MethodCallBack callBack) {

        // A new dialog is built on every call and replaces any earlier reference, so dismiss()
        // only ever closes the latest one.
        coupon_dialog = new Dialog(context, R.style.coupon_Dialog);
        coupon_dialog.setCancelable(true);
        // requireNonNull throws a NullPointerException here if the dialog has no window, before
        // any content is set.
        Objects.requireNonNull(coupon_dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.call_trans)));
        coupon_dialog.setContentView(R.layout.dialog_coupon);
        // The keyboard stays hidden when the dialog opens until the user taps the coupon field.
        coupon_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (!coupon_dialog.isShowing())
            coupon_dialog.show();

        // These lookups search the content set above, so they must follow setContentView.
        CV_enterCoupon = coupon_dialog.findViewById(R.id.CV_enterCoupon);
        CV_error = coupon_dialog.findViewById(R.id.CV_error);
        CV_Success = coupon_dialog.findViewById(R.id.CV_Success);
        discount = coupon_dialog.findViewById(R.id.discount);
        et_coupon = coupon_dialog.findViewById(R.id.et_coupon);
        Button submit = coupon_dialog.findViewById(R.id.submit);
        Button cancel = coupon_dialog.findViewById(R.id.cancel);
        Button error_cancel = coupon_dialog.findViewById(R.id.error_cancel);
        Button error_Retry = coupon_dialog.findViewById(R.id.error_Retry);
        Button OkSuccess = coupon_dialog.findViewById(R.id.oksucess);
        success_currency = coupon_dialog.findViewById(R.id.success_currency);
        success_amount = coupon_dialog.findViewById(R.id.success_amount);
        submit.setOnClickListener(v -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Trimming makes blank input such as "   " become "" and fall through to the
            // empty-coupon toast instead of being sent.
            String coupon = et_coupon.getText().toString().trim();
            if (coupon.length() >= 1) {

                // The keyboard is closed before the result arrives, so the result card is not
                // covered by it.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                Objects.requireNonNull(imm).hideSoftInputFromWindow(coupon_dialog.getWindow().getDecorView().getWindowToken(), 0);

                presenter.send_Coupon(context, coupon, (success, amount, message) -> {
                    // On success the entry card, error card and discount row are hidden, the
                    // success card is shown, and the caller gets true.
                    if (success) {

                        new PreferenceHelper(context);
                        CV_enterCoupon.setVisibility(View.GONE);
                        CV_error.setVisibility(View.GONE);
                        discount.setVisibility(View.GONE);
                        CV_Success.setVisibility(View.VISIBLE);

                        callBack.getCallBack(true);

                    } else {
                        // On failure only the error card shows and the caller gets false; the
                        // discount row keeps its current visibility.
                        CV_enterCoupon.setVisibility(View.GONE);
                        CV_error.setVisibility(View.VISIBLE);
                        CV_Success.setVisibility(View.GONE);
                        callBack.getCallBack(false);
                    }
                });
            } else {
                Toast.makeText(context, context.getString(R.string.empty_coupon), Toast.LENGTH_SHORT).show();
            }
        });
        // Cancel closes the dialog and reports false; the success OK and error cancel buttons
        // close it without calling back.
        cancel.setOnClickListener(v -> {
            dismiss();
            callBack.getCallBack(false);
        });
        OkSuccess.setOnClickListener(v -> dismiss());
        error_cancel.setOnClickListener(v -> dismiss());
        // Retry uses the same tap guard as submit and brings back the entry card; the typed code
        // stays in the field.
        error_Retry.setOnClickListener(v -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            CV_enterCoupon.setVisibility(View.VISIBLE);
            CV_error.setVisibility(View.GONE);
            CV_Success.setVisibility(View.GONE);
        });
    }

    private void dismiss() {
        // The null check plus the reset to null make a second call a no-op until
        // Show_coupon_dialog builds a new dialog.
        if ((coupon_dialog != null) && coupon_dialog.isShowing()) {
            coupon_dialog.dismiss();
            coupon_dialog = null;
        }
    }
}
