/*
 * Shows a forgot-password dialog that asks for an email address, checks it against a pattern, and
 * hands the trimmed address to an EmailVerifacation callback. Submit and cancel share one 500 ms
 * click debounce, and both cancel and dismiss clear the stored dialog, so dismissing again does
 * nothing.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.sign_in;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.snackbar.Snackbar;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.callBack.EmailVerifacation;

public class Four_DialogForgotPassowrd {
    private Context context;
    private Dialog forgot_dialog;

    private long mLastClickTime = 0;

    Four_DialogForgotPassowrd(Context context) {

        this.context = context;

    }

    /**
     * Each call builds a new dialog and shows it before looking up its views.
     */
    public void Show_forgot_dialog(EmailVerifacation emailVerifacation) {

        forgot_dialog = new Dialog(context, R.style.Password_Dialog);
        forgot_dialog.setCancelable(true);
        forgot_dialog.setContentView(R.layout.dialog_forgot_password);

        //noinspection ConstantConditions
        forgot_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        if (!forgot_dialog.isShowing())
            forgot_dialog.show();
        Button submitBtn = forgot_dialog.findViewById(R.id.submit);
        Button cancelBtn = forgot_dialog.findViewById(R.id.cancel);
        EditText email_addresss_edit = forgot_dialog.findViewById(R.id.et_forgot_email);
        LinearLayout mainLinear = forgot_dialog.findViewById(R.id.mainLinear);

        submitBtn.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (!email_addresss_edit.getText().toString().trim().matches("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")) {

                // On a mismatch a snackbar on the dialog's layout reports it, and the callback is
                // not called.
                Snackbar.make(mainLinear, context.getResources().getString(R.string.miss_email), Snackbar.LENGTH_LONG)
                        .setAction(context.getResources().getString(R.string.close), v1 -> {

                        })
                        .setActionTextColor(context.getResources().getColor(android.R.color.white))
                        .show();

                return;
            }

            // The trimmed text is passed on, and the dialog stays open after submit.
            emailVerifacation.getEmailData(true, email_addresss_edit.getText().toString().trim());

        });
        // Shares mLastClickTime with the submit button, so a cancel within 500 ms of a submit is
        // ignored.
        cancelBtn.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (forgot_dialog != null)
                if (forgot_dialog.isShowing()) {
                    forgot_dialog.dismiss();
                    forgot_dialog = null;

                }

        });
    }

    /**
     * Does nothing if the dialog is already gone; otherwise it dismisses it and drops the
     * reference.
     */
    public void dismiss() {
        if (forgot_dialog != null)
            if (forgot_dialog.isShowing()) {
                forgot_dialog.dismiss();
                forgot_dialog = null;

            }
    }

}
