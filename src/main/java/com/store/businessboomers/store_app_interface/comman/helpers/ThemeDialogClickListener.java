/*
 * Click listener for the theme dialog that stores the dialog's five theme check boxes, the
 * preference helper, the dialog and the callback. On each click it hands all of them and the
 * clicked view to Utility.handleThemeDialogueClick, so this class keeps no logic of its own.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import android.view.View;
import android.widget.CheckBox;

import com.store.businessboomers.store_app_interface.comman.interfaces.DialogClicks;

public final class ThemeDialogClickListener implements View.OnClickListener {

    public final DialogClicks clicks;
    /**
     * The five check boxes are passed in a fixed order, and the handler receives them in that same
     * order.
     */
    public final CheckBox defaultbutton,lightbutton,frbutton,twobutton,threebutton;
    public final PreferenceHelper helper;
    public final android.app.AlertDialog dialog;

    public ThemeDialogClickListener(DialogClicks clicks, CheckBox defaultbutton, CheckBox lightbutton, CheckBox frbutton, CheckBox twobutton, CheckBox threebutton, PreferenceHelper helper, android.app.AlertDialog dialog) {
        this.clicks=clicks;
        this.defaultbutton=defaultbutton;
        this.lightbutton=lightbutton;
        this.frbutton=frbutton;
        this.twobutton=twobutton;
        this.threebutton=threebutton;
        this.helper=helper;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View v) {
        Utility.handleThemeDialogueClick(clicks,defaultbutton,lightbutton,frbutton,twobutton,threebutton,helper,dialog,v);
    }
}
