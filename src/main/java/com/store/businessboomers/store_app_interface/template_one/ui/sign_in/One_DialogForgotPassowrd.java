/*
 * Shows a forgot-password dialog, checks the typed email against a fixed pattern, and hands a
 * matching address to an EmailVerifacation callback. A non-matching address gets a snackbar
 * instead. Submit and cancel are guarded against double taps.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.sign_in;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.google.android.material.snackbar.Snackbar;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.callBack.EmailVerifacation;
import com.store.businessboomers.store_app_interface.databinding.OneDialogForgotPasswordBinding;

/**
 * Builds a new forgot-password dialog on every Show_forgot_dialog call and passes a matching email
 * to the callback. The dialog stays open until the caller calls dismiss.
 */
public class One_DialogForgotPassowrd {

    /**
     * Holds only the most recently built dialog, so dismiss acts on that one and then clears the
     * reference.
     */
    private Dialog forgot_dialog;

    private Context mContext;
    /**
     * One timestamp serves both buttons, so cancel is ignored within 500 ms of a submit tap.
     */
    private long mLastClickTime = 0;

    One_DialogForgotPassowrd(Context context) {
        this.mContext = context;
    }

    public void Show_forgot_dialog(EmailVerifacation emailverifacation) {
        // A fresh binding each call, so the listeners below read this dialog's own views.
        OneDialogForgotPasswordBinding binding = OneDialogForgotPasswordBinding.inflate(LayoutInflater.from(mContext));
        forgot_dialog = new Dialog(mContext, R.style.Password_Dialog);
        forgot_dialog.setCancelable(true);
        forgot_dialog.setContentView(binding.getRoot());
        forgot_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // A newly built dialog is never already showing, so this check always passes.
        if (!forgot_dialog.isShowing()) {
            forgot_dialog.show();
        }

        binding.submit.setOnClickListener(view -> {
            // Ignores a tap within 500 ms of the last accepted tap on either button.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            String email = binding.etForgotEmail.getText().toString().trim();
            if (!email.matches("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")) {
                Snackbar.make(binding.mainLinear, mContext.getResources().getString(R.string.miss_email), Snackbar.LENGTH_LONG)
                        .setAction(mContext.getResources().getString(R.string.close), view1 -> {
                        })
                        .setActionTextColor(mContext.getResources().getColor(android.R.color.white))
                        .show();
                // The dialog stays open and the callback is not called.
                return;
            }

            // The flag is always true here, and the dialog is left open for the caller to close.
            emailverifacation.getEmailData(true, email);
        });

        binding.cancel.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            dismiss();
        });
    }

    /**
     * Does nothing when the dialog was never shown or is already closed.
     */
    public void dismiss() {
        if (forgot_dialog != null && forgot_dialog.isShowing()) {
            forgot_dialog.dismiss();
            forgot_dialog = null;
        }
    }
}
