/*
 * Abstract fragment base that implements BaseView. Messages become toasts when only a Context is
 * given, and go through Utility's view-attached message when a View is given. Loading is shown and
 * hidden through AlertDialog's shared companion. The context and the loading titles come from the
 * fragment itself, so those calls depend on the fragment being attached to an activity.
 */
package com.store.businessboomers.store_app_interface.comman.base_class;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.ToastUtil;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;

import java.util.Objects;

public abstract class BaseFragment extends Fragment implements BaseView {
    @Override
    public Context getContextBase() {
        // getActivity() returns null while the fragment is not attached, so callers have to handle
        // a null Context.
        return getActivity();
    }

    @Override
    public void showErrorMessageBase(View coordinatorLayout, Context appCompatActivity, String errormessage) {
        Utility.ShowSnake(coordinatorLayout, appCompatActivity, errormessage);

    }

    @Override
    public void showNoNetworkConnectionBase(View coordinatorLayout, Context appCompatActivity) {
        Utility.NOConnecting(coordinatorLayout, appCompatActivity);
    }

    @Override
    public void showErrorMessageBase(Context appCompatActivity, String errormessage) {
        ToastUtil.showErrorToast(appCompatActivity, errormessage);
    }

    @Override
    public void showNoNetworkConnectionBase(Context appCompatActivity) {
        ToastUtil.showErrorToast(appCompatActivity, appCompatActivity.getString(R.string.pf_no_connection));

    }

    @Override
    public void showSuccessMessageBase(Context appCompatActivity, String message) {
        ToastUtil.showSuccessToast(appCompatActivity, message);
    }

    @Override
    public void showSuccessMessageBase(View
                                               coordinatorLayout, Context appCompatActivity, String message) {
        Utility.ShowSnake(coordinatorLayout, appCompatActivity, message);
    }

    @Override
    public void showloadingviewBase(Context appCompatActivity) {
        Objects.requireNonNull(appCompatActivity);
        // The titles come from the fragment's own getString. That call throws
        // IllegalStateException when the fragment has no context, even if a non-null context was
        // passed in.
        AlertDialog.Companion.loading(appCompatActivity, getString(R.string.loading), getString(R.string.pleasewait), false);

    }

    @Override
    public void hideloadingviewBase() {
        // Takes no argument, so it acts on whatever dialog AlertDialog's companion holds at that
        // moment, no matter which screen opened it.
        AlertDialog.Companion.cancelDialog();

    }

    @Override
    public boolean dialogIsActive() {
        return AlertDialog.Companion.IsActive();
    }


}
