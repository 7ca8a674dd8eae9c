/*
 * Screen for changing the signed-in user's password. A tap on the apply button is debounced, then
 * the old, new and confirm fields are checked in order. The first failed check shows a snackbar,
 * shakes its field and stops. When all pass, the three values and the stored user id go to the
 * presenter, and its callback shows the server message as a toast. The screen closes only on a
 * `"success"` status.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.sign_in;

import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.ChangePasswordResponse;
import com.store.businessboomers.store_app_interface.databinding.ActivityTwoChangePasswordBinding;

public class Two_changePassword extends AppCompatActivity implements View.OnClickListener {

    ActivityTwoChangePasswordBinding binding;
    /**
     * Supplies the user id sent with the change request.
     */
    PreferenceHelper helper;
    private GeneralPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only changes window flags and colour, so it can run before the layout is set.
        changeStatusBarColor();

        binding = DataBindingUtil.setContentView(this,R.layout.activity_two_change_password);
        helper = new PreferenceHelper(this);
        presenter = new GeneralPresenter(this);

        // Apply taps go to this activity's `onClick`, which adds the debounce before
        // `sendPassword`.
        binding.apply.setOnClickListener(this);

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void changeStatusBarColor() {
        // `setStatusBarColor` needs API 21, hence the guard.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();

            // The status bar colour only takes effect when translucency is cleared and the window
            // draws the system bar backgrounds.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // Both branches use the same colour resource and differ only in which Resources object
            // resolves it.
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.black));
            }else {
                window.setStatusBarColor(getResources().getColor(R.color.black));

            }

        }
    }

    private void sendPassword() {

        // Checks stop at the first failure, so later fields are not validated until earlier ones
        // pass.
        if (binding.old.getText().length() == 0) {
            // The action's listener is empty; tapping it just dismisses the snackbar.
            Snackbar.make(binding.getRoot(), getString(R.string.empty_field), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(this, binding.old);
            return;
        }

        // A new password needs at least 7 characters. For example, "abc123" (6) is rejected and
        // "abc1234" passes.
        if (binding.newPassword.getText().length() < 7) {

            Snackbar.make(binding.getRoot(), getString(R.string.password_6_chr), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();

            Utils.showShakeError(this, binding.newPassword);
            return;
        }
        // An exact string comparison, so case and spaces count.
        if (!binding.confirm.getText().toString().equals(binding.newPassword.getText().toString())) {

            Snackbar.make(binding.getRoot(), getString(R.string.passwordmatch), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();

            Utils.showShakeError(this, binding.confirm);
            return;
        }
        Utils.hideKeyboard(this);
        // The user id comes from `PreferenceHelper`, so the screen assumes a stored logged-in
        // user.
        presenter.changePassword(binding.old.getText().toString(),
                binding.newPassword.getText().toString(),
                binding.confirm.getText().toString(), helper.getUser_ID(), true, new GeneralCallBack() {
                    @Override
                    public void dataResponse(Object response, int tag) {
                        // The tag is ignored and the response is cast directly.
                        ChangePasswordResponse changePasswordResponse = (ChangePasswordResponse) response;

                        // Any status other than `"failure"` or `"success"` gives no feedback and
                        // leaves the screen open.
                        if (changePasswordResponse.getStatus().equals("failure")) {
                            Toast.makeText(Two_changePassword.this, String.valueOf(changePasswordResponse.getResponse()), Toast.LENGTH_LONG).show();

                        }
                        if (changePasswordResponse.getStatus().equals("success")) {
                            Toast.makeText(Two_changePassword.this, String.valueOf(changePasswordResponse.getResponse()), Toast.LENGTH_LONG).show();
                            finish();

                        }

                    }

                    @Override
                    public void onResponseFailed(boolean isThrowable, Object object) {
                        // Only throwable failures show a message; other failures end silently.
                        if (isThrowable){
                            Toast.makeText(Two_changePassword.this, getResources().getString(R.string.Internal_error), Toast.LENGTH_LONG).show();

                        }

                    }
                });
    }

    /**
     * Time of the last accepted apply tap. At 0, the first tap normally passes because uptime
     * since boot far exceeds 500 ms.
     */
    private long mLastClickTime = 0;

    @Override
    public void onClick(View v) {
        // Only the apply button is routed here; the back button has its own listener.
        switch (v.getId()) {
            case R.id.apply:
                // The window is measured from the last accepted tap. For example, with taps at
                // 10000, 10300 and 10600 ms, the middle one is ignored and the third is accepted.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                sendPassword();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
