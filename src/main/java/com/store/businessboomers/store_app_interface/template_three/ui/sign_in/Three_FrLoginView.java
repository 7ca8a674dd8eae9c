/*
 * Runs the sign-in screen: it inflates the login layout, picks a logo style from Constant.type and
 * shows either a "save fingerprint" checkbox or a "log in with fingerprint" button, depending on
 * the SDK level and on whether a biometric user name is stored. Every button click goes through
 * onClick. Each case there checks a shared 500 ms click timer, then starts a login, a biometric
 * prompt, the forgot-password dialog or a register broadcast. Each login path calls
 * LoginGeneric.login, and its LoginInterface callback writes login_OnPorgress, which later gates
 * the register broadcast. A successful biometric check replays the stored credentials through that
 * same login call.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.sign_in;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.an.biometric.BiometricCallback;
import com.an.biometric.BiometricManager;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.callBack.Login;
import com.store.businessboomers.store_app_interface.comman.callBack.SignIn;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.LoginGeneric.LoginGeneric;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.LoginGeneric.LoginInterface;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.interfaces.CallProcess;
import com.store.businessboomers.store_app_interface.databinding.FrLoginViewBinding;

import java.util.Objects;

import store_app_interface.Constant;

public class Three_FrLoginView extends Fragment implements View.OnClickListener, Login, BiometricCallback {

    private FrLoginViewBinding binding;
    private GeneralPresenter presenter;
    private PreferenceHelper helper;
    private LoginGeneric loginGeneric;
    /**
     * Holds the last value LoginGeneric reported through isLogin; while it is true, tapping the
     * sign-up layout sends no broadcast.
     */
    private boolean login_OnPorgress = false;
    private ProgressDialog progressDialog;
    /**
     * Holds the elapsedRealtime of the last accepted tap, shared by every button, so a tap on one
     * button also blocks a different button inside the window; e.g. an accepted tap at 10,000 ms
     * makes a tap at 10,300 ms return early (300 < 500), while a tap at 10,600 ms is handled.
     */
    private long mLastClickTime = 0;
    /**
     * Passed as the first argument to every login call; initialize sets its starting value from
     * the SDK level, and after that it follows the checkbox.
     */
    private boolean IsFingerSave = false;
    /**
     * Returns true only for a non-empty string made entirely of digits: "0123" gives true, ""
     * gives false, and "+20" gives false because '+' is not a digit.
     */
    public static boolean isPhone(String phone) {
        if (!TextUtils.isEmpty(phone))
            return TextUtils.isDigitsOnly(phone);
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_login_view, container, false);
        // The presenter is created before LoginGeneric because it is handed to LoginGeneric's
        // constructor.
        presenter = new GeneralPresenter(this.getContext());
        helper = new PreferenceHelper(getActivity());
        loginGeneric = new LoginGeneric(getActivity(), presenter);
        binding.txtEmail.setDefaultHintTextColor(ColorStateList.valueOf(MyApplication.res.getColor(R.color.DefaultPrimary)));
        binding.txtPassword.setDefaultHintTextColor(ColorStateList.valueOf(MyApplication.res.getColor(R.color.DefaultPrimary)));
        // Quanta and gaballah show the plain image tinted black, raya, moriuae and pico show it
        // untinted, and every other type shows the circular image instead.
        if (Constant.type == ConstantEnum.Type.quanta || Constant.type == ConstantEnum.Type.gaballah) {
            binding.ImageNormal.setColorFilter(getResources().getColor(R.color.black));
            binding.ImageNormal.setVisibility(View.VISIBLE);
            binding.ImageCircle.setVisibility(View.GONE);

        } else if (Constant.type == ConstantEnum.Type.raya || Constant.type == ConstantEnum.Type.moriuae || Constant.type == ConstantEnum.Type.pico) {
            binding.ImageNormal.setVisibility(View.VISIBLE);
            binding.ImageCircle.setVisibility(View.GONE);
        } else {
            binding.ImageNormal.setVisibility(View.GONE);
            binding.ImageCircle.setVisibility(View.VISIBLE);
        }
        // Runs after helper and loginGeneric are assigned, because it reads preferences through
        // helper and its listeners call loginGeneric.
        initialize();
        SignIn callback = new SignIn() {
            @Override
            public void getCallBack() {

            }
        };
        return binding.getRoot();
    }

    private void initialize() {
        //init listener to check save finger
        if (Build.VERSION.SDK_INT >= 23) {
            if (helper.getBiometricUserName() == null || helper.getBiometricUserName().equals("")) {
                binding.savefingerprint.setChecked(true);
                binding.savefingerprint.setVisibility(View.VISIBLE);
                binding.LogWithFinger.setVisibility(View.GONE);
            } else {
                binding.savefingerprint.setChecked(false);
                binding.savefingerprint.setVisibility(View.GONE);
                binding.LogWithFinger.setVisibility(View.VISIBLE);
            }
            IsFingerSave = true;
        } else {
            binding.savefingerprint.setVisibility(View.GONE);
            binding.LogWithFinger.setVisibility(View.GONE);
            IsFingerSave = false;
        }
        binding.LogWithFinger.setOnClickListener(this);
        // This listener is registered after the setChecked calls above, so those calls don't
        // change IsFingerSave; only later user toggles do.
        binding.savefingerprint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                IsFingerSave = isChecked;
            }
        });
        binding.btnServerLogin.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        binding.signUpLayout.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        binding.btnServerLogin.setOnClickListener(this);
        binding.signUpLayout.setOnClickListener(this);
        binding.forgotPassword.setOnClickListener(this);
        // OR-ing in the underline flag keeps the paint flags the view already has.
        binding.forgotPassword.setPaintFlags(binding.forgotPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Pre-fills the email field with the stored email when one exists.
        if (helper.getEmail() != null) {
            binding.autoemail.setText(helper.getEmail());
        }

        // Pressing Done on the password keyboard starts the same login as the button, but without
        // the 500 ms click check. Returning true marks the action as handled; any other action
        // returns false and gets default handling.
        binding.password.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                loginGeneric.login(IsFingerSave, binding.autoemail.getText().toString().trim(), binding.password.getText().toString().trim(), binding.getRoot(), binding.autoemail, binding.btnServerLogin, new LoginInterface() {
                    @Override
                    public void isLogin(boolean myLogin) {
                        login_OnPorgress = myLogin;
                    }
                });
                return true;
            }
            return false;
        });
        binding.animationView.setSpeed(2f);
        // The register view is shown only when the stored value is exactly "1". When the value is
        // null, the view keeps its layout visibility.
        if (helper.getAllow_registration() != null) {
            if (helper.getAllow_registration().equals("1")) {
                binding.register.setVisibility(View.VISIBLE);
            } else {
                binding.register.setVisibility(View.GONE);
            }
        }
        // The hint reads "email or phone" only when the stored flag is the string "true"; null or
        // any other value gives the email-only hint.
        if (helper.getLoginByMobile() != null && helper.getLoginByMobile().equals("true")) {
            binding.autoemail.setHint(getActivity().getResources().getString(R.string.emailPhone));
            binding.autoemail.setHintTextColor(getActivity().getResources().getColor(R.color.gray));
        } else {
            binding.autoemail.setHint(getActivity().getResources().getString(R.string.email_address));
            binding.autoemail.setHintTextColor(getActivity().getResources().getColor(R.color.gray));
        }
    }

    @Override
    public void getCallBack() {
        // Copies the static email held by Three_AcMainSignIn into the email field.
        binding.autoemail.setText(Three_AcMainSignIn.email);
    }

    @Override
    public void onClick(View v) {
        // Each case repeats the same pattern: it returns if less than 500 ms have passed since the
        // last accepted tap, and otherwise stamps the time before acting.
        switch (v.getId()) {
            case R.id.fb_login_bn:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                break;
            case R.id.LogWithFinger:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Builds the biometric prompt with this fragment as its callback, so the outcome
                // arrives in the onBiometric and onAuthentication methods below.
                new BiometricManager.BiometricBuilder(getContext())
                        .setTitle(getString(R.string.app_name))
                        .setSubtitle(getString(R.string.biometric_subtitle) + " " + getString(R.string.app_name) + " " + getString(R.string.biometric_subtitleAccount))
                        .setDescription(getString(R.string.biometric_description))
                        .setNegativeButtonText(getString(R.string.biometric_negative_button_text))
                        .build()
                        .authenticate(this);
                break;
            case R.id.btnServerLogin:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Sends the trimmed email and password to LoginGeneric; its isLogin callback
                // updates login_OnPorgress.
                loginGeneric.login(IsFingerSave, binding.autoemail.getText().toString().trim(), binding.password.getText().toString().trim(), binding.getRoot(), binding.autoemail, binding.btnServerLogin, new LoginInterface() {
                    @Override
                    public void isLogin(boolean myLogin) {
                        login_OnPorgress = myLogin;
                    }
                });
                break;

            case R.id.forgot_password:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The dialog reports whether the entered email is valid. If it is, the keyboard is
                // hidden and a reset is requested, and the dialog closes once the reset's
                // CallProcess triggers. If it is not, the dialog closes at once and an
                // internal-error toast is shown.
                Three_DialogForgotPassowrd threeDialogForgotPassowrd = new Three_DialogForgotPassowrd(getActivity());
                threeDialogForgotPassowrd.Show_forgot_dialog((isValid, email) -> {
                    if (isValid) {
                        Utils.hideKeyboard(getActivity());
                        loginGeneric.resetPassword(email, new CallProcess() {
                            @Override
                            public void Trigger() {
                                threeDialogForgotPassowrd.dismiss();
                            }
                        });
                    } else {
                        threeDialogForgotPassowrd.dismiss();
                        Toast.makeText(getActivity(), getResources().getString(R.string.Internal_error), Toast.LENGTH_LONG).show();
                    }
                });
                break;

            case R.id.sign_up_layout:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Asks the host to switch to registration only while no login is in progress.
                if (!login_OnPorgress) {
                    BroadcastHelper.sendInform(getActivity(), "Visit_register");
                }
                break;
            case R.id.gmail:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                break;
            case R.id.facebook:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen returns to the foreground, it tells the host the login view is
        // active and reverts the login button's animation to its idle state.
        BroadcastHelper.sendInform(getActivity(), "set_login");
        binding.btnServerLogin.revertAnimation();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the login button's animation resources when the fragment is destroyed.
        binding.btnServerLogin.dispose();
    }


    @Override
    public void onBiometricAuthenticationPermissionNotGranted() {

    }

    @Override
    public void onBiometricAuthenticationInternalError(String error) {

    }

    @Override
    public void onAuthenticationFailed() {

    }

    @Override
    public void onAuthenticationCancelled() {

    }

    @Override
    public void onBiometricAuthenticationNotSupported() {
        // Shows a toast when the device has no biometric hardware the library supports.
        Toast.makeText(getActivity(), getString(R.string.biometric_error_hardware_not_supported), Toast.LENGTH_LONG).show();

    }

    @Override
    public void onBiometricAuthenticationNotAvailable() {
        // Shows a warning dialog when no fingerprint is enrolled; requireNonNull throws if the
        // fragment is no longer attached. Choice 0 closes the dialog and opens fingerprint
        // enrollment on API 28 (P) and above, or the security settings on older versions; choice 1
        // only closes the dialog.
        AlertDialog.Companion.warrning(Objects.requireNonNull(getActivity()), getString(R.string.biometric_enroll), getString(R.string.biometric_error_fingerprint_not_available), getString(R.string.ok), getString(R.string.Cancels), "warning", true, which -> {
            if (which == 0) {
                AlertDialog.Companion.cancelDialog();
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    Intent intent = new Intent(Settings.ACTION_FINGERPRINT_ENROLL);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                }
            } else if (which == 1) {
                AlertDialog.Companion.cancelDialog();
            }
        });
    }

    @Override
    public void onSdkVersionNotSupported() {

    }

    @Override
    public void onAuthenticationSuccessful() {
        // The button animation starts first. A login call follows only when both the stored
        // biometric user name and password are non-null and non-empty; otherwise no login call is
        // made.
        binding.btnServerLogin.startAnimation();
        if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("") && helper.getBiometricPassword() != null && !helper.getBiometricPassword().equals("")) {
            // Logs in with the stored biometric credentials instead of the text fields, but still
            // passes the email field and button for LoginGeneric to use.
            loginGeneric.login(IsFingerSave, helper.getBiometricUserName(), helper.getBiometricPassword(), binding.getRoot(), binding.autoemail, binding.btnServerLogin, new LoginInterface() {
                @Override
                public void isLogin(boolean myLogin) {
                    login_OnPorgress = myLogin;
                }
            });
        }
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {

    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
    }
}
