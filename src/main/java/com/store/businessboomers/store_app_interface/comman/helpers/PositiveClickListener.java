/*
 * Adapts a Lottie alert dialog button click to DialogClicks, so the code that opened the dialog
 * hears only a numbered choice. The dialog passed to onClick is not used.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import com.labters.lottiealertdialoglibrary.ClickListener;
import com.labters.lottiealertdialoglibrary.LottieAlertDialog;
import com.store.businessboomers.store_app_interface.comman.interfaces.DialogClicks;

/**
 * Positive button of AlertDialog.warrning: reports choice 0 (confirm).
 */
public final class PositiveClickListener implements ClickListener {

    public final DialogClicks clicks;

    public PositiveClickListener(DialogClicks clicks) {
        this.clicks=clicks;
    }

    @Override
    public final void onClick(LottieAlertDialog dialog) {
        // Callers tell this button from the negative one only by this number.
        clicks.onChose(0);
    }
}
