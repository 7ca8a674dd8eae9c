/*
 * Sign-in screen fragment that inflates a data-bound layout, picks a logo style per build type and
 * fills the form from stored preferences. Email/password login (from the button or the keyboard's
 * done action) and fingerprint login with stored credentials all go through the same
 * LoginGeneric.login call. That call's callback keeps the shared in-progress flag current, and the
 * flag decides whether the register broadcast is sent. Every click handler shares one 500 ms
 * debounce timestamp, and fingerprint results come back through the BiometricCallback methods.
 * onCreateView must create the presenter, preference helper and LoginGeneric before calling
 * initialize, which reads all three.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.sign_in;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.an.biometric.BiometricCallback;
import com.an.biometric.BiometricManager;
import com.store.businessboomers.store_app_interface.R;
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
import com.store.businessboomers.store_app_interface.databinding.FrEgFrLoginViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.viewModels.AcLoginViewModel;
import com.store.businessboomers.store_app_interface.from_egypt.callBack.Fr_EG_Login;
import com.store.businessboomers.store_app_interface.from_egypt.callBack.Fr_EG_SignIn;

import java.util.Objects;

import store_app_interface.Constant;

public class Fr_EG_FrLoginView extends Fragment implements View.OnClickListener, Fr_EG_Login, BiometricCallback {

    private GeneralPresenter presenter;
    private FrEgFrLoginViewBinding binding;
    /**
     * Built in onCreateView from the activity and presenter and reused by every login path and the
     * password reset.
     */
    LoginGeneric loginGeneric;
    private PreferenceHelper helper;

    /**
     * login_OnPorgress mirrors the value last reported by a LoginInterface callback, and
     * IsFingerSave is passed to every login call as its first argument.
     */
    private boolean login_OnPorgress = false, IsFingerSave = false;
    private ProgressDialog progressDialog;
    /**
     * Last accepted click time from SystemClock.elapsedRealtime, shared by all buttons, so a click
     * on any button blocks clicks on every other button for 500 ms.
     */
    private long mLastClickTime = 0;

    private AcLoginViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_eg_fr_login_view, container, false);
        binding.txtEmail.setDefaultHintTextColor(ColorStateList.valueOf(MyApplication.res.getColor(R.color.DefaultPrimary)));
        binding.txtPassword.setDefaultHintTextColor(ColorStateList.valueOf(MyApplication.res.getColor(R.color.DefaultPrimary)));

        presenter = new GeneralPresenter(getContext());
        helper = new PreferenceHelper(getActivity());
        loginGeneric = new LoginGeneric(getActivity(), presenter);
        // The quanta build shows the square logo tinted black, b84 shows it untinted, and every
        // other build type shows the circular logo instead.
        if (Constant.type == ConstantEnum.Type.quanta) {
            binding.ImageNormal.setColorFilter(getResources().getColor(R.color.black));
            binding.ImageNormal.setVisibility(View.VISIBLE);
            binding.ImageCircle.setVisibility(View.GONE);
        } else if (Constant.type == ConstantEnum.Type.b84) {
            binding.ImageNormal.setVisibility(View.VISIBLE);
            binding.ImageCircle.setVisibility(View.GONE);
        } else {
            binding.ImageNormal.setVisibility(View.GONE);
            binding.ImageCircle.setVisibility(View.VISIBLE);
        }
        // Must come after helper and loginGeneric are assigned above, because initialize reads
        // preferences and wires listeners that call loginGeneric.
        initialize();

        Fr_EG_SignIn signIn = new Fr_EG_SignIn() {
            @Override
            public void getCallBack() {

            }
        };
        return binding.getRoot();
    }


    /**
     * Configures views from PreferenceHelper values and attaches all listeners; it runs once per
     * view creation.
     */
    private void initialize() {



        // The register control shows only when the stored allow-registration value is exactly "1";
        // any other string hides it.
        if (helper.getAllow_registration().equals("1")) {

            binding.register.setVisibility(View.VISIBLE);
        } else {
            binding.register.setVisibility(View.GONE);
        }

        // When login by mobile is stored as "true", the input hint asks for email or phone;
        // otherwise it asks for an email address only.
        if (helper.getLoginByMobile() != null && helper.getLoginByMobile().equals("true")) {
            binding.autoemail.setHint(getActivity().getResources().getString(R.string.emailPhone));
            binding.autoemail.setHintTextColor(getActivity().getResources().getColor(R.color.gray));
        } else {
            binding.autoemail.setHint(getActivity().getResources().getString(R.string.email_address));
            binding.autoemail.setHintTextColor(getActivity().getResources().getColor(R.color.gray));

        }
        // Fingerprint options appear only on API 23 (M) and above. With a stored biometric user
        // name, the save checkbox is hidden and the fingerprint login button is shown; without
        // one, the checkbox is shown checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {


            if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("")) {
                binding.savefingerprint.setChecked(false);
                binding.savefingerprint.setVisibility(View.GONE);
                binding.LogWithFinger.setVisibility(View.VISIBLE);

            } else {
                binding.savefingerprint.setChecked(true);
                binding.savefingerprint.setVisibility(View.VISIBLE);
                binding.LogWithFinger.setVisibility(View.GONE);
            }
            // The checkbox listener is attached further down, so the setChecked calls above never
            // reach it; IsFingerSave is set to true here directly in both branches.
            IsFingerSave = true;

        } else {
            binding.savefingerprint.setVisibility(View.GONE);
            binding.LogWithFinger.setVisibility(View.GONE);
            IsFingerSave = false;

        }


        binding.LogWithFinger.setOnClickListener(this);
        // From here on, toggling the save-fingerprint checkbox is the only thing that changes
        // IsFingerSave.
        binding.savefingerprint.setOnCheckedChangeListener((buttonView, isChecked) -> {
            IsFingerSave = isChecked;
        });


        viewModel = ViewModelProviders.of(this).get(AcLoginViewModel.class);

        binding.btnServerLogin.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        binding.signUpLayout.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));


        binding.btnServerLogin.setOnClickListener(this);
        binding.facebook.setOnClickListener(this);
        binding.gmail.setOnClickListener(this);
        binding.signUpLayout.setOnClickListener(this);
        binding.fbLoginBn.setOnClickListener(this);
        binding.forgotPassword.setOnClickListener(this);
        binding.forgotPassword.setPaintFlags(binding.forgotPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Prefills the email field with the last stored email whenever the preference is not null.
        if (helper.getEmail() != null) {
            binding.autoemail.setText(helper.getEmail());

        }
        // The keyboard's done action runs the same login as the login button but skips the 500 ms
        // debounce. It returns true to consume the action and false to let other editor actions
        // pass through.
        binding.password.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // calls login function.
                loginGeneric.login(IsFingerSave, binding.autoemail.getText().toString().trim(),
                        binding.password.getText().toString().trim(), binding.getRoot(), binding.autoemail, binding.btnServerLogin, new LoginInterface() {
                            @Override
                            public void isLogin(boolean login_OnProgress) {
                                login_OnPorgress = login_OnProgress;
                            }
                        });
                return true;
            } else {
                return false;
            }
        });
        binding.animationView.setSpeed(2);
    }

    /**
     * Fr_EG_Login callback that copies the static email held by Fr_EG_AcMainSignIn into the email
     * field.
     */
    @Override
    public void getCallBack() {
        binding.autoemail.setText(Fr_EG_AcMainSignIn.email);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.facebook:
                // Debounce check: with a click accepted at 1000 ms, a click at 1300 ms returns
                // (300 < 500) and a click at 1600 ms is accepted.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // performClick calls onClick again at once with fb_login_bn; mLastClickTime was
                // just set, so that case returns at its debounce check.
                binding.fbLoginBn.performClick();
                break;
            case R.id.gmail:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                break;
            //FacebookConnection
            case R.id.fb_login_bn:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                break;
            //Login by Fingerprint
            case R.id.LogWithFinger:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Builds and shows the fingerprint prompt with this fragment as the callback, so
                // the outcome arrives in the onAuthentication and onBiometric methods below.
                new BiometricManager.BiometricBuilder(getContext())
                        .setTitle(getString(R.string.app_name))
                        .setSubtitle(getString(R.string.biometric_subtitle) + " " + getString(R.string.app_name) + " " + getString(R.string.biometric_subtitleAccount))
                        .setDescription(getString(R.string.biometric_description))
                        .setNegativeButtonText(getString(R.string.biometric_negative_button_text))
                        .build()
                        .authenticate(this);
                break;

            //Login by username and password
            case R.id.btnServerLogin:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Sends the trimmed email and password along with the root view, email field and
                // button; the callback stores the reported progress state for the register check.
                loginGeneric.login(IsFingerSave, binding.autoemail.getText().toString().trim(),
                        binding.password.getText().toString().trim(), binding.getRoot(), binding.autoemail, binding.btnServerLogin, new LoginInterface() {
                            @Override
                            public void isLogin(boolean login_OnProgress) {
                                login_OnPorgress = login_OnProgress;
                            }
                        });
                break;

            //Forgot Password
            case R.id.forgot_password:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Fr_EG_DialogForgotPassowrd dialogForgotPassowrd = new Fr_EG_DialogForgotPassowrd(getActivity());
                // Result true means the dialog returned an email. The keyboard is hidden, a reset
                // is requested, and the dialog is dismissed when the reset's Trigger fires. Result
                // false dismisses the dialog and shows an internal-error toast.
                dialogForgotPassowrd.Show_forgot_dialog((result, Email) -> {
                    if (result) {
                        Utils.hideKeyboard(getActivity());
                        loginGeneric.resetPassword(Email, new CallProcess() {
                            @Override
                            public void Trigger() {
                                dialogForgotPassowrd.dismiss();
                            }
                        });
                    } else {
                        dialogForgotPassowrd.dismiss();
                        Toast.makeText(getActivity(), getResources().getString(R.string.Internal_error), Toast.LENGTH_LONG).show();
                    }
                });
                break;

            //Register
            case R.id.sign_up_layout:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Asks the activity to open registration by broadcast only while no login is
                // reported as in progress.
                if (!login_OnPorgress) {
                    BroadcastHelper.sendInform(getActivity(), "Visit_register");
                }
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Broadcasts "set_login" on every resume and resets the login button from its animated
        // state, so it does not stay animated after returning to the screen.
        BroadcastHelper.sendInform(getActivity(), "set_login");
        binding.btnServerLogin.revertAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the animated login button's resources when the fragment is destroyed.
        binding.btnServerLogin.dispose();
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

    /**
     * Starts the button animation first, then logs in with the stored biometric user name and
     * password only when both are non-null and non-empty; otherwise no login call is made.
     */
    @Override
    public void onAuthenticationSuccessful() {
        binding.btnServerLogin.startAnimation();
        if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("") && helper.getBiometricPassword() != null && !helper.getBiometricPassword().equals("")) {
            loginGeneric.login(IsFingerSave, helper.getBiometricUserName(), helper.getBiometricPassword(), binding.getRoot(), binding.autoemail, binding.btnServerLogin, new LoginInterface() {
                @Override
                public void isLogin(boolean login_OnProgress) {
                    login_OnPorgress = login_OnProgress;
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

    @Override
    public void onBiometricAuthenticationNotSupported() {
        // Shown when the prompt reports the device has no fingerprint hardware.
        Toast.makeText(getActivity(), getString(R.string.biometric_error_hardware_not_supported), Toast.LENGTH_LONG).show();

    }

    @Override
    public void onBiometricAuthenticationNotAvailable() {
        // Offers enrollment when no fingerprint is available. Option 0 opens fingerprint
        // enrollment on API 28 (P) and above, and the general security settings below that; option
        // 1 only closes the dialog. requireNonNull throws if the fragment is no longer attached to
        // an activity.
        AlertDialog.Companion.warrning(Objects.requireNonNull(getActivity()), getString(R.string.biometric_enroll), getString(R.string.biometric_error_fingerprint_not_available), getString(R.string.ok), getString(R.string.Cancels), "warning", true, option -> {
            if (option == 0) {

                AlertDialog.Companion.cancelDialog();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                    startActivity(new Intent(Settings.ACTION_FINGERPRINT_ENROLL));
                } else {

                    startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                }
            } else if (option == 1) {

                AlertDialog.Companion.cancelDialog();
            }
        });
    }

    @Override
    public void onBiometricAuthenticationPermissionNotGranted() {

    }

    @Override
    public void onSdkVersionNotSupported() {

    }


}
