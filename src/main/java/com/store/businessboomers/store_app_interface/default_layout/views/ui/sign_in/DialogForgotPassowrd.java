/*
 * Shows a cancelable forgot-password dialog. Submit checks the trimmed input against an email
 * pattern and shows a Snackbar if it does not match; otherwise it passes true and the email to the
 * EmailVerifacation callback. Cancel and dismiss() close the dialog and drop the reference to it.
 * Both buttons share one 500 ms debounce timestamp.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.sign_in;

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

public class DialogForgotPassowrd {
    private Context context;
    private Dialog forgot_dialog;
    private long mLastClickTime = 0;

    DialogForgotPassowrd(Context c){
        this.context=c;
    }
    public  void Show_forgot_dialog(EmailVerifacation emailVerifacation) {
        forgot_dialog = new Dialog(context, R.style.Password_Dialog);
        forgot_dialog.setCancelable(true);
        forgot_dialog.setContentView(R.layout.dialog_forgot_password);
        // The keyboard stays hidden when the dialog opens.
        forgot_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (!forgot_dialog.isShowing()) {
            forgot_dialog.show();
        }
        Button Submit = forgot_dialog.findViewById(R.id.submit);
        Button Cancel = forgot_dialog.findViewById(R.id.cancel);
        EditText edEmail = forgot_dialog.findViewById(R.id.et_forgot_email);
        LinearLayout linearLayout = forgot_dialog.findViewById(R.id.mainLinear);


        Submit.setOnClickListener(view -> {
            // Shared with Cancel, so a Cancel tap within 500 ms of a Submit tap is ignored too.
            if(SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
            mLastClickTime = SystemClock.elapsedRealtime();
            // Check that the email is valid
            String regex = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" + "\\@" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(" + "\\." + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" + ")+";

            if (!edEmail.getText().toString().trim().matches(regex)) {
                Snackbar.make(linearLayout, context.getResources().getString(R.string.miss_email), Snackbar.LENGTH_LONG)
                        .setAction(context.getResources().getString(R.string.close), view12 -> {

                        }).setActionTextColor(context.getResources().getColor(android.R.color.white)).show();
                return;
            }
            // The dialog stays open, and the trimmed text is passed on.
            emailVerifacation.getEmailData(true, edEmail.getText().toString().trim());

        });
        Cancel.setOnClickListener(view -> {
            if(SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
            mLastClickTime = SystemClock.elapsedRealtime();
            // The reference is nulled after dismissal, so later taps or dismiss() calls do
            // nothing.
            if (forgot_dialog != null && forgot_dialog.isShowing()) {
                forgot_dialog.dismiss();
                forgot_dialog = null;
            }
        });

    }

    /**
     * Lets the caller close the dialog, for example after the callback finishes; repeated calls do
     * nothing.
     */
    public void dismiss() {
        if (forgot_dialog != null && forgot_dialog.isShowing()) {
            forgot_dialog.dismiss();
            forgot_dialog = null;
        }
    }
}
