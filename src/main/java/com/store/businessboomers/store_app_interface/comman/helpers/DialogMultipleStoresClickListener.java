/*
 * Click listener for the multiple-stores dialog that holds the helpers, branch data, callbacks and
 * dialog it receives at construction. On each click it passes all of them, together with the
 * clicked view, to Utils.handleDialogMultipleStoresClick, so the click logic lives there and this
 * class only carries state.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import android.content.Context;
import android.view.View;

import com.store.businessboomers.store_app_interface.comman.interfaces.DialogClicks;
import com.store.businessboomers.store_app_interface.comman.services.models.BranchesStatic;

public final class DialogMultipleStoresClickListener implements View.OnClickListener {

    public final Utils utils;
    public final PreferenceHelper helper;
    public final Context context;
    public final BranchesStatic branchesStatic;
    public final DialogClicks clicks;
    public final android.app.AlertDialog dialog;

    public DialogMultipleStoresClickListener(Utils utils, PreferenceHelper helper, Context context, BranchesStatic branchesStatic,
                                             DialogClicks clicks, android.app.AlertDialog dialog) {
        this.utils=utils;
        this.helper=helper;
        this.context=context;
        this.branchesStatic=branchesStatic;
        this.clicks=clicks;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is passed on so the shared handler can tell which control in the dialog
        // fired.
        utils.handleDialogMultipleStoresClick(helper,context,branchesStatic,clicks,dialog,v);
    }
}
