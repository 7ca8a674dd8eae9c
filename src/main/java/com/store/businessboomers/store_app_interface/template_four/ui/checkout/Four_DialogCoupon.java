/*
 * Shows a checkout coupon dialog with three card panels: entry, error and success. Submitting a
 * non-empty code hides the keyboard and sends it through the presenter. On success the dialog
 * shows the success panel with the currency and the coupon amount read from preferences, and on
 * failure it shows the error panel; either way it reports true or false to the caller's callback.
 * Cancel closes the dialog and reports false, while retry returns from the error panel to entry.
 * Submit and retry share one 500 ms click-debounce timestamp.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.checkout;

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
import com.store.businessboomers.store_app_interface.comman.callBack.MethodCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;

import java.util.Objects;

class Four_DialogCoupon {

    private Context context;

    private Dialog coupon_dialog;

    private CardView CV_enterCoupon, CV_error, CV_Success;
    private TextView success_currency, success_amount;
    private EditText et_coupon;

    private GeneralPresenter presenter;

    Four_DialogCoupon(Context context) {
        this.context = context;

        presenter = new GeneralPresenter(context);
    }

    /**
     * Each call builds a new Dialog and rebinds every view field, so the fields always refer to
     * the latest dialog; the callback hears from a submit result or from the entry panel's cancel.
     */
    void Show_coupon_dialog(final MethodCallBack callBack) {

        coupon_dialog = new Dialog(context, R.style.coupon_Dialog);
        coupon_dialog.setCancelable(true);
        Objects.requireNonNull(coupon_dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.call_trans)));
        coupon_dialog.setContentView(R.layout.dialog_coupon);
        coupon_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (!coupon_dialog.isShowing()) coupon_dialog.show();

        CV_enterCoupon = coupon_dialog.findViewById(R.id.CV_enterCoupon);
        CV_error = coupon_dialog.findViewById(R.id.CV_error);
        CV_Success = coupon_dialog.findViewById(R.id.CV_Success);

        et_coupon = coupon_dialog.findViewById(R.id.et_coupon);
        Button btn_submit_coupon = coupon_dialog.findViewById(R.id.submit);
        Button btn_cancel_coupon = coupon_dialog.findViewById(R.id.cancel);
        Button btn_cancel_error = coupon_dialog.findViewById(R.id.error_cancel);
        Button btn_ok_error = coupon_dialog.findViewById(R.id.error_Retry);
        Button btn_OK_Success = coupon_dialog.findViewById(R.id.oksucess);

        success_currency = coupon_dialog.findViewById(R.id.success_currency);
        success_amount = coupon_dialog.findViewById(R.id.success_amount);

        btn_submit_coupon.setOnClickListener(v -> {

            // Debounce, e.g. a click at 10,000 ms is stored, one at 10,300 gives 300 < 500 and is
            // dropped, one at 10,600 passes; retry uses the same timestamp, so a retry within 500
            // ms of a submit is dropped too.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            final String coupon = et_coupon.getText().toString().trim();
            // The text is trimmed first, so a code of only spaces counts as empty and gets the
            // toast instead of a request.
            if (coupon.length() >= 1) {

                InputMethodManager imm = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                Objects.requireNonNull(imm).hideSoftInputFromWindow(coupon_dialog.getWindow().getDecorView().getWindowToken(), 0);

                presenter.send_Coupon(this.context, coupon, (isSuccess, Message, object) -> {

                    if (isSuccess) {
                        PreferenceHelper preferenceHelper = new PreferenceHelper(this.context);

                        CV_enterCoupon.setVisibility(View.GONE);
                        CV_error.setVisibility(View.GONE);
                        CV_Success.setVisibility(View.VISIBLE);
                        success_currency.setText(preferenceHelper.getchannelCurrency());
                        // The amount is read from preferences as text; Double.parseDouble throws
                        // if that text is not a number, before the callback below runs.
                        success_amount.setText(Utils.PriceFormat(Double.parseDouble(preferenceHelper.getCoupon())));

                        callBack.getCallBack(true);
                    } else {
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

        btn_cancel_coupon.setOnClickListener(v -> {

            dismiss();
            // Dismisses first, then reports false, so the caller sees the dialog already closed.
            callBack.getCallBack(false);
        });

        // The success and error panels only close the dialog, because the result was already
        // reported when the panel was shown.
        btn_OK_Success.setOnClickListener(v -> dismiss());

        btn_cancel_error.setOnClickListener(v -> dismiss());

        btn_ok_error.setOnClickListener(v -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Retry restores the entry panel without clearing et_coupon, so the last code stays
            // editable.
            CV_enterCoupon.setVisibility(View.VISIBLE);
            CV_error.setVisibility(View.GONE);
            CV_Success.setVisibility(View.GONE);
        });
    }

    private void dismiss() {
        // Clearing the reference after dismissing makes later dismiss calls no-ops; a dialog that
        // is not showing is left alone.
        if (coupon_dialog != null && coupon_dialog.isShowing()) {
            coupon_dialog.dismiss();
            coupon_dialog = null;
        }
    }

    /**
     * Starts at 0, so the first click always passes unless it comes within 500 ms of device boot.
     */
    private long mLastClickTime = 0;

}
