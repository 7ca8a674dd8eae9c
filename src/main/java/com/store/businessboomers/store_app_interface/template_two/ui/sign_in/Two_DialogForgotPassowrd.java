/*
 * Shows a cancelable forgot-password dialog, checks the typed email against a pattern on submit
 * and hands a matching address to the caller's EmailVerifacation callback. The dialog stays open
 * after submit until the cancel button or dismiss() closes it. Both buttons share one 500 ms tap
 * debounce.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.sign_in;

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

public class Two_DialogForgotPassowrd {


    private Dialog forgot_dialog;

    private Context mContext;
    private long mLastClickTime = 0;


    Two_DialogForgotPassowrd(Context context) {
        this.mContext = context;
    }

    /**
     * Each call builds a new Dialog and overwrites the field, so dismiss() affects only the most
     * recent one.
     */
    public void Show_forgot_dialog(EmailVerifacation emailverifacation) {
        forgot_dialog = new Dialog(mContext, R.style.Password_Dialog);
        forgot_dialog.setCancelable(true);
        forgot_dialog.setContentView(R.layout.two_dialog_forgot_password);
        forgot_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        if (!forgot_dialog.isShowing()) {
            forgot_dialog.show();
        }

        Button submit_btn = forgot_dialog.findViewById(R.id.submit);
        Button cancel_btn = forgot_dialog.findViewById(R.id.cancel);
        EditText forgetEmail= forgot_dialog.findViewById(R.id.et_forgot_email);
        LinearLayout mainLinear= forgot_dialog.findViewById(R.id.mainLinear);


        submit_btn.setOnClickListener(view -> {
            // The debounce time is shared by both buttons, so a cancel tap within 500 ms of a
            // submit tap is ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            String email = forgetEmail.getText().toString().trim();
            if (!email.matches("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")) {
                Snackbar snack = Snackbar.make(mainLinear, mContext.getResources().getString(R.string.miss_email), Snackbar.LENGTH_LONG).setAction(mContext.getResources().getString(R.string.close), view1 -> {

                }).setActionTextColor(mContext.getResources().getColor(android.R.color.white));
                snack.show();
                return;
            }

            // Only valid addresses reach the callback, always with true; the dialog is not closed
            // here.
            emailverifacation.getEmailData(true, email);
        });

        cancel_btn.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if (forgot_dialog != null && forgot_dialog.isShowing()) {
                forgot_dialog.dismiss();
                // Setting the field to null makes a later dismiss() call do nothing.
                forgot_dialog = null;
            }
        });
    }

    public void dismiss()
    {

        if (forgot_dialog != null && forgot_dialog.isShowing()) {
            forgot_dialog.dismiss();
            forgot_dialog = null;
        }
    }

}
