/*
 * Drives the sign-in page hosted in a ViewPager, sending an email and password to
 * LoginGeneric.login from three places: the login button, the keyboard's Done action, or a
 * successful biometric prompt that replays stored biometric credentials. onCreateView must build
 * helper and loginGeneric before initialize() runs, because initialize reads preferences through
 * helper and wires listeners that call loginGeneric. Each login passes a LoginInterface whose
 * callback stores the in-progress flag in login_OnPorgress, which the register-layout click then
 * checks. The click handlers share one mLastClickTime, so a tap within 500 ms of any earlier
 * accepted tap is dropped.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.sign_in;

import android.app.ProgressDialog;
import android.content.Intent;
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
import androidx.viewpager.widget.ViewPager;

import com.an.biometric.BiometricCallback;
import com.an.biometric.BiometricManager;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.LoginGeneric.LoginGeneric;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.LoginGeneric.LoginInterface;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.interfaces.CallProcess;
import com.store.businessboomers.store_app_interface.databinding.OneFrPagerSignInBinding;
import com.store.businessboomers.store_app_interface.default_layout.viewModels.AcLoginViewModel;
import com.store.businessboomers.store_app_interface.template_one.callBack.One_Login;

import java.util.Objects;

public class OnePagerSignInFr extends Fragment implements  View.OnClickListener, One_Login, BiometricCallback {
    private boolean login_OnPorgress=false;
    ViewPager pager;
    private OneFrPagerSignInBinding binding;
    private AcLoginViewModel viewModel;
    private LoginGeneric loginGeneric;
    private long mLastClickTime = 0;
    private boolean IsFingerSave = false;
    private PreferenceHelper helper;
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.one_fr_pager_sign_in, container, false);
        // The container is cast straight to ViewPager, so this fragment must be placed inside a
        // ViewPager or a ClassCastException is thrown here.
        pager=(ViewPager) container;
        binding.signUp.setOnClickListener(view -> {
            // Debounce: with the last accepted tap at 1000 ms, a tap at 1300 ms gives 300 < 500
            // and is ignored, while a tap at 1600 ms passes and becomes the new mark.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                return;
            mLastClickTime = SystemClock.elapsedRealtime();
            pager.setCurrentItem(1);
        });
        // helper and loginGeneric are created before initialize() because initialize and the
        // listeners it installs use both.
        helper=new PreferenceHelper(getActivity());
        GeneralPresenter generalPresenter = new GeneralPresenter(getActivity());
        loginGeneric=new LoginGeneric(getActivity(),generalPresenter );
        initialize();
        return binding.getRoot();
    }

    private void initialize() {
        // Biometric options appear only on API 23 (M) and above; older devices hide both controls
        // and never save a fingerprint login.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Once a biometric user name is stored, the save checkbox is hidden and the
            // fingerprint login button is shown instead; otherwise the checkbox is offered,
            // pre-checked.
            if (helper.getBiometricUserName()!=null&&!helper.getBiometricUserName().equals("")){
                binding.savefingerprint.setChecked(false);
                binding.savefingerprint.setVisibility(View.GONE);
                binding.LogWithFinger.setVisibility(View.VISIBLE);

            }else {
                binding.savefingerprint.setChecked(true);
                binding.savefingerprint.setVisibility(View.VISIBLE);
                binding.LogWithFinger.setVisibility(View.GONE);
            }
            IsFingerSave = true;
        }else {
            binding.savefingerprint.setVisibility(View.GONE);
            binding.LogWithFinger.setVisibility(View.GONE);
            IsFingerSave = false;
        }
        // The preference is kept as a string, so only the exact text "true" switches the hint to
        // the email-or-phone wording.
        if(helper.getLoginByMobile()!=null&&helper.getLoginByMobile().equals("true"))
        {
            binding.autoemail.setHint(getActivity().getResources().getString(R.string.emailPhone));
            binding.autoemail.setHintTextColor(getActivity().getResources().getColor(R.color.one_black));

        }else {
            binding.autoemail.setHint(getActivity().getResources().getString(R.string.email_address));
            binding.autoemail.setHintTextColor(getActivity().getResources().getColor(R.color.one_black));

        }
        binding.LogWithFinger.setOnClickListener(this);
        // From here on, IsFingerSave follows the checkbox, and that value is passed to every login
        // call.
        binding.savefingerprint.setOnCheckedChangeListener((compoundButton, b) -> IsFingerSave=b);
        binding.animationView.setSpeed(2);
        viewModel = ViewModelProviders.of(this).get(AcLoginViewModel.class);
        binding.btnServerLogin.setOnClickListener(this);
        binding.forgotPassword.setOnClickListener(this);
        binding.forgotPassword.setPaintFlags(binding.forgotPassword.getPaintFlags() |  Paint.UNDERLINE_TEXT_FLAG);
        // Pre-fills the email field with the address saved in preferences, if there is one.
        if (helper.getEmail()!=null)
            binding.autoemail.setText(helper.getEmail());
        // The keyboard's Done action starts the same login as the button but skips the 500 ms
        // debounce; returning true consumes Done, while false leaves other actions to the default
        // handling.
        binding.password.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                loginGeneric.login(IsFingerSave, binding.autoemail.getText().toString().trim(),
                        binding.password.getText().toString().trim(), binding.getRoot(),
                        binding.autoemail, binding.btnServerLogin,new LoginInterface(){
                            @Override
                            public void isLogin(boolean login_OnProgress) {
                                // Records whether a login is running, so the sign_up_layout click
                                // can refuse to leave the page during a login.
                                OnePagerSignInFr.this.login_OnPorgress = login_OnProgress;
                            }
                        });

                return true;
            }
            return false;
        });
    }




    @Override
    public void onAuthenticationSuccessful() {
        // The button animation starts before the stored credentials are checked, so if either
        // stored value is missing or empty, only the animation runs and no login call is made.
        binding.btnServerLogin.startAnimation();
        if (helper.getBiometricUserName()!=null&&!helper.getBiometricUserName().equals("")){
            if (helper.getBiometricPassword()!=null&&!helper.getBiometricPassword().equals("")){
                loginGeneric.login(IsFingerSave, helper.getBiometricUserName(),
                        helper.getBiometricPassword(), binding.getRoot(),
                        binding.autoemail, binding.btnServerLogin,new LoginInterface(){
                            @Override
                            public void isLogin(boolean login_OnProgress) {
                                OnePagerSignInFr.this.login_OnPorgress = login_OnProgress;
                            }
                        });
            }
        }
    }

    @Override
    public void onAuthenticationCancelled() {

    }

    @Override
    public void onSdkVersionNotSupported() {

    }

    @Override
    public void onBiometricAuthenticationNotSupported() {
        Toast.makeText(getActivity(),getString(R.string.biometric_error_hardware_not_supported),Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBiometricAuthenticationNotAvailable() {


        // requireNonNull throws if the fragment is no longer attached to an activity when this
        // callback arrives.
        AlertDialog.Companion.warrning(Objects.requireNonNull(getActivity()), getString(R.string.biometric_enroll),
                getString(R.string.biometric_error_fingerprint_not_available)
                ,getString(R.string.ok),getString(R.string.Cancels),"warning",true,position -> {
                    // Position 0 is the confirm button: the dialog closes and system settings
                    // open, going to fingerprint enrollment on API 28 (P) and above and to
                    // security settings below that; position 1 only closes the dialog.
                    if (position==0){
                        AlertDialog.Companion.cancelDialog();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            startActivity(new Intent(Settings.ACTION_FINGERPRINT_ENROLL));
                        } else {
                            // This brings up the general settings menu
                            startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                        }
                    } else if (position==1){
                        AlertDialog.Companion.cancelDialog();
                    }
                });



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
    public void onAuthenticationError(int errorCode, CharSequence errString) {


    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {

    }

    @Override
    public void getCallBack() {
        // Copies the static email held on One_AcMainSignIn into the email field when the host
        // invokes this callback.
        binding.autoemail.setText(One_AcMainSignIn.email);
    }


    @Override
    public void onClick(View view) {

        // Every case first applies the shared 500 ms debounce, so a quick tap on one control right
        // after another control is also ignored.
        switch (view.getId()) {
            case R.id.gmail:
                // For the gmail, facebook and fb_login_bn ids, this handler only updates the
                // debounce mark.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();

                break;
            case R.id.facebook:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                break;
            case R.id.btnServerLogin:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // Email and password are trimmed before login, so surrounding spaces never reach
                // LoginGeneric.
                loginGeneric.login(IsFingerSave, binding.autoemail.getText().toString().trim(),
                        binding.password.getText().toString().trim(), binding.getRoot(),
                        binding.autoemail, binding.btnServerLogin,new LoginInterface(){
                            @Override
                            public void isLogin(boolean login_OnProgress) {
                                OnePagerSignInFr.this.login_OnPorgress = login_OnProgress;
                            }
                        });



                break;
            case R.id.forgot_password:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // If the dialog reports valid input, the keyboard is hidden and a reset is
                // requested, and the dialog closes only when resetPassword triggers its
                // CallProcess; invalid input closes it at once and shows an internal-error toast.
                One_DialogForgotPassowrd dialogForgotPassowrd=new One_DialogForgotPassowrd(getActivity());
                dialogForgotPassowrd.Show_forgot_dialog((enValid, email) -> {
                    if (enValid){
                        Utils.hideKeyboard(getActivity());
                        loginGeneric.resetPassword(email, new CallProcess() {
                            @Override
                            public void Trigger() {
                                dialogForgotPassowrd.dismiss();
                            }
                        });
                    }else {
                        dialogForgotPassowrd.dismiss();
                        Toast.makeText(getActivity(), getResources().getString(R.string.Internal_error), Toast.LENGTH_LONG).show();
                    }
                });

                break;
            case R.id.sign_up:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                pager.setCurrentItem(1);
                break;
            case R.id.LogWithFinger:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // Builds a biometric prompt titled with the app name; authenticate(this) sends the
                // result to this fragment's BiometricCallback methods, where success leads to
                // onAuthenticationSuccessful.
                final BiometricManager mBiometricManager = new BiometricManager.BiometricBuilder(getContext())
                        .setTitle(getString(R.string.app_name))
                        .setSubtitle(getString(R.string.biometric_subtitle)+" "+getString(R.string.app_name)+" "+getString(R.string.biometric_subtitleAccount))
                        .setDescription(getString(R.string.biometric_description))
                        .setNegativeButtonText(getString(R.string.biometric_negative_button_text))
                        .build();

          mBiometricManager.authenticate(this);

                break;
            case R.id.fb_login_bn:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();

                break;
            case R.id.sign_up_layout:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // The register broadcast is sent only when no login is in progress, so the user
                // cannot move away while a login request is pending.
                if(!login_OnPorgress)
                BroadcastHelper.sendInform(getActivity(),"Visit_register");
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Each time the page resumes, it broadcasts "set_login" and resets the login button from
        // any animation left by an earlier attempt.
        BroadcastHelper.sendInform(getActivity(),"set_login");
        binding.btnServerLogin.revertAnimation();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the animated login button when the fragment is destroyed, after which the
        // binding's button must not be animated again.
        binding.btnServerLogin.dispose();
    }
}
