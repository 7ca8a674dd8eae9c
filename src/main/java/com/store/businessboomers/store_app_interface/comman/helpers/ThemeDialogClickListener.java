package com.store.businessboomers.store_app_interface.comman.helpers;

import android.view.View;
import android.widget.CheckBox;

import com.store.businessboomers.store_app_interface.comman.interfaces.DialogClicks;

public final class ThemeDialogClickListener implements View.OnClickListener {

    public final DialogClicks clicks;
    public final CheckBox firstBox,secondBox,thirdBox,fourthBox,fifthBox;
    public final PreferenceHelper helper;
    public final android.app.AlertDialog dialog;

    public ThemeDialogClickListener(DialogClicks clicks, CheckBox box3, CheckBox box4, CheckBox box5, CheckBox box6, CheckBox box7, PreferenceHelper helper, android.app.AlertDialog dialog) {
        this.clicks=clicks;
        this.firstBox=box3;
        this.secondBox=box4;
        this.thirdBox=box5;
        this.fourthBox=box6;
        this.fifthBox=box7;
        this.helper=helper;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View v) {
        Utility.handleThemeDialogueClick(clicks,firstBox,secondBox,thirdBox,fourthBox,fifthBox,helper,dialog,v);
    }
}
