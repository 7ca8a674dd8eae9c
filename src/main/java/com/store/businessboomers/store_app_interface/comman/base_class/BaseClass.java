/*
 * Static helpers that send user feedback down one of three paths: toasts through ToastUtil,
 * messages attached to a given view through Utility, and a blocking loading dialog held by
 * AlertDialog's companion object. The overload picks the path: passing a View attaches the message
 * to that view, while passing only a Context shows a toast. The loading helpers work as a set:
 * showloadingviewBase opens the dialog, hideloadingviewBase cancels it, and dialogIsActive reports
 * whether one is showing.
 */
package com.store.businessboomers.store_app_interface.comman.base_class;

import android.content.Context;
import android.view.View;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.ToastUtil;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;

import java.util.Objects;

public class BaseClass {

  /**
   * Hands back the MyApplication singleton as the Context, so it does not depend on any one
   * activity.
   */
  public static Context getContextBase() {
    return MyApplication.getInstance();
  }

  public static void showErrorMessageBase(Context appCompatActivity, String errormessage) {
    ToastUtil.showErrorToast(appCompatActivity, errormessage);
  }

  /**
   * Error and success messages that are given a View both go through the same Utility.ShowSnake
   * call, so on screen they look alike.
   */
  public static void showErrorMessageBase(View
                                              coordinatorLayout, Context appCompatActivity, String errormessage) {
    Utility.ShowSnake(coordinatorLayout, appCompatActivity, errormessage);
  }

  public static void showNoNetworkConnectionBase(View coordinatorLayout, Context appCompatActivity) {
    Utility.NOConnecting(coordinatorLayout, appCompatActivity);
  }

  public static void showNoNetworkConnectionBase(Context appCompatActivity) {
    ToastUtil.showErrorToast(appCompatActivity, appCompatActivity.getString(R.string.pf_no_connection));
  }

  public static void showSuccessMessageBase(Context appCompatActivity, String message) {
    ToastUtil.showSuccessToast(appCompatActivity, message);
  }

  public static void showSuccessMessageBase(View coordinatorLayout, Context appCompatActivity, String message) {
    Utility.ShowSnake(coordinatorLayout, appCompatActivity, message);
  }

  public static void showloadingviewBase(Context appCompatActivity) {
    // Throws a NullPointerException at once, before the string resources are read from the
    // context.
    Objects.requireNonNull(appCompatActivity);
    AlertDialog.Companion.loading(appCompatActivity, appCompatActivity.getString(R.string.loading), appCompatActivity.getString(R.string.pleasewait), false);

  }

  public static void hideloadingviewBase() {
    AlertDialog.Companion.cancelDialog();

  }

  public static boolean dialogIsActive() {
    return AlertDialog.Companion.IsActive();
  }
}
