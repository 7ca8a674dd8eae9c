/*
 * Shows a cancelable forgot-password dialog with one email field. Submit checks the trimmed text
 * against an email pattern and either shows a Snackbar or passes true and the trimmed address to
 * the callback. The dialog stays open after a valid submit; Cancel or dismiss() closes it. Both
 * buttons share one 500 ms tap debounce.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.sign_in;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.snackbar.Snackbar;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.template_three.callBack.Three_EmailVerifacation;

public class Three_DialogForgotPassowrd {

    private Dialog forgot_dialog;
    private Context context;
    private long mLastClickTime = 0;

    Three_DialogForgotPassowrd(Context context) {
        this.context = context;
    }


    public void Show_forgot_dialog(Three_EmailVerifacation mEmailVerifacation) {

        // A new dialog is built on each call and replaces the stored reference.
        forgot_dialog = new Dialog(context, R.style.Password_Dialog);
        forgot_dialog.setCancelable(true);
        forgot_dialog.setContentView(R.layout.dialog_forgot_password);
        forgot_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (!forgot_dialog.isShowing()) {
            forgot_dialog.show();
        }

        Button btnSubmit = forgot_dialog.findViewById(R.id.submit);
        Button btnCancel = forgot_dialog.findViewById(R.id.cancel);
        EditText et_forgot_email = forgot_dialog.findViewById(R.id.et_forgot_email);
        LinearLayout mainLinear = forgot_dialog.findViewById(R.id.mainLinear);

        btnSubmit.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // An invalid address only shows a message; the callback is not called.
            if (!validateEmail(et_forgot_email)) {

                Snackbar.make(mainLinear, context.getResources().getString(R.string.miss_email), Snackbar.LENGTH_LONG)
                        .setAction(context.getResources().getString(R.string.close), v -> {
                        })
                        .setActionTextColor(context.getResources().getColor(android.R.color.white))
                        .show();

                return;
            }

            // The callback receives the trimmed text, as validated.
            mEmailVerifacation.getEmailData(true, et_forgot_email.getText().toString().trim());
        });

        btnCancel.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The reference is cleared after dismissing so a later dismiss() does nothing.
            if (forgot_dialog != null && forgot_dialog.isShowing()) {
                forgot_dialog.dismiss();
                forgot_dialog = null;
            }
        });
    }

    public void dismiss() {
        if (forgot_dialog != null && forgot_dialog.isShowing()) {
            forgot_dialog.dismiss();
            forgot_dialog = null;
        }
    }

    private boolean validateEmail(EditText editText) {
        if (editText.getText().toString().trim().matches("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                "(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")) {
            return true;
        }
        return false;
    }
}
