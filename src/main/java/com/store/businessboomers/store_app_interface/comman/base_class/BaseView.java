package com.store.businessboomers.store_app_interface.comman.base_class;

import android.content.Context;
import android.view.View;

/**
 * Messages and the loading dialog that every screen shows; BaseFragment implements it.
 */
public interface BaseView {
    /**
     * Returns the screen's context, or null while it is detached.
     */
    Context getContextBase();

    /**
     * Shows an error as a snackbar.
     */
    void showErrorMessageBase(View coordinatorLayout, Context context, String errorMessage);

    /**
     * Shows the no-connection snackbar.
     */
    void showNoNetworkConnectionBase(View coordinatorLayout, Context context);

    /**
     * Shows an error as a toast.
     */
    void showErrorMessageBase(Context context, String errorMessage);

    /**
     * Shows the no-connection toast.
     */
    void showNoNetworkConnectionBase(Context context);

    /**
     * Shows a success message as a toast.
     */
    void showSuccessMessageBase(Context context, String message);

    /**
     * Shows a success message as a snackbar.
     */
    void showSuccessMessageBase(View coordinatorLayout, Context context, String message);

    /**
     * Shows the loading dialog.
     */
    void showloadingviewBase(Context context);

    /**
     * Hides the loading dialog.
     */
    void hideloadingviewBase();

    /**
     * Returns whether the loading dialog is showing.
     */
    boolean dialogIsActive();
}
