package com.store.businessboomers.store_app_interface.comman.helpers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.store.businessboomers.store_app_interface.R;

/**
 * Page changes of template four's single-activity screens. Every page goes on the back stack under
 * its display code, so Back returns to the page before it and the host finishes when the stack is
 * empty.
 */
public class FragmentHandler {

    /**
     * Shows a tab-level page in place of the current one.
     */
    public static void displayView(int code, FragmentActivity activity, Fragment fragment, int containerId) {
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in)
                .replace(containerId, fragment)
                .addToBackStack(String.valueOf(code))
                .commitAllowingStateLoss();
    }

    /**
     * Stacks a page on top of the current one, which stays underneath.
     */
    public static void addView(int code, FragmentActivity activity, Fragment fragment, int containerId) {
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in)
                .add(containerId, fragment)
                .addToBackStack(String.valueOf(code))
                .commitAllowingStateLoss();
    }
}
