package com.store.businessboomers.store_app_interface.comman.helpers;

import android.content.res.Resources;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.novoda.merlin.MerlinsBeard;

/**
 * Snackbars of the payment screens.
 */
public class SnackbarDisplay {

    /**
     * Tells the user about connection changes that Merlin reports to the payment screens.
     */
    public static class NetworkStatusDisplayer {

        private final Resources resources;

        public NetworkStatusDisplayer(Resources resources, MerlinsBeard merlinsBeard) {
            this.resources = resources;
        }

        /**
         * Shows the message at the bottom of view until the user closes it or another snackbar
         * replaces it. Nothing is shown without a view.
         */
        public void displayNegativeMessage(int messageId, View view) {
            if (view == null) {
                return;
            }
            Snackbar snackbar = Snackbar.make(view, resources.getString(messageId), Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(resources.getString(android.R.string.ok), v -> snackbar.dismiss());
            snackbar.show();
        }
    }
}
