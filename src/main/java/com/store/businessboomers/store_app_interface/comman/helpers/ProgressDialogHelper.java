/*
 * Keeps one app-wide progress dialog in a static field. Showing builds and styles the dialog only
 * when none exists, tinting its spinner with DefaultPrimary and setting its message; later calls
 * only re-show it. Removing clears the field, so the next show builds a fresh dialog.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.store.businessboomers.store_app_interface.R;

public class ProgressDialogHelper {
    /**
     * Null until the first show and again after each remove; it holds the context it was created
     * with.
     */
    private static ProgressDialog mProgressDialog;

    public static void showSimpleProgressDialog(Context context, String MSG, boolean mIsCancelable) {
        try {
            // MSG and mIsCancelable take effect only when the dialog is built; while one exists,
            // later calls keep the earlier message and setting.
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(context);
                mProgressDialog.show();
                mProgressDialog.setContentView(R.layout.progress_dialog_layout);
                mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mProgressDialog.setCancelable(mIsCancelable);

                ProgressBar progressBar = mProgressDialog.findViewById(R.id.progressBar1);
                Drawable drawable = progressBar.getIndeterminateDrawable().mutate();
                drawable.setColorFilter(ContextCompat.getColor(context, R.color.DefaultPrimary), PorterDuff.Mode.SRC_IN);
                progressBar.setProgressDrawable(drawable);

                TextView texts = mProgressDialog.findViewById(R.id.texts);
                texts.setText(MSG);
            }

            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
            removeSimpleProgressDialog();
        }
    }

    public static void removeSimpleProgressDialog() {
        try {
            if (mProgressDialog != null) {
                ProgressDialog dialog = mProgressDialog;
                // The instance is cleared whether or not it is visible, so the next show call
                // builds a new dialog for the current screen.
                mProgressDialog = null;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
