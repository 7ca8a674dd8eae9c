/*
 * Runs the sign-in screen: it inflates a data-bound form, fills and configures it from stored
 * preferences, and sends email/password, fingerprint, Facebook and Google sign-in attempts onward.
 * Typed credentials and fingerprint-approved stored credentials both go through
 * LoginGeneric.login, whose callback sets login_OnPorgress, and that flag blocks the sign-up click
 * while a login runs. A Google attempt runs from the button click to signIn, then
 * startActivityForResult with code 1, then onActivityResult, then handleSignInResult, and ends in
 * the host activity's sendLoginData. The messaging token fetched in onCreateView serves as the
 * fallback token when Google gives no id token. One shared timestamp drops any click that comes
 * within 500 ms of the last accepted one.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.sign_in;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.an.biometric.BiometricCallback;
import com.an.biometric.BiometricManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.callBack.Login;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.LoginGeneric.LoginGeneric;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.LoginGeneric.LoginInterface;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.GooglePlusSignInHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.databinding.TwoFrLoginViewBinding;

import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class Two_FrLoginView extends Fragment implements View.OnClickListener, Login, BiometricCallback {
    /**
     * Assigned in onCreateView; every other method reaches the views through it, so they must only
     * run after onCreateView.
     */
    private TwoFrLoginViewBinding binding;
    /**
     * Set to the value reported by each login call's callback, and read only by the sign-up click
     * so that navigation waits until the login finishes.
     */
    private boolean login_OnPorgress = false;
    private GeneralPresenter presenter;
    /**
     * One timestamp shared by all debounced buttons, so a click on one button is also dropped if
     * another was accepted under 500 ms earlier: an accepted login at 10000 ms causes a sign-up
     * tap at 10300 ms (300 < 500) to be ignored.
     */
    private long mLastClickTime =0;
    /**
     * Passed to every login call but never assigned in this class, so it stays false.
     */
    private boolean IsFingerSave = false;
    private PreferenceHelper helper;
    LoginGeneric loginGeneric;
    private ProgressDialog progressDialog;
    /**
     * Starts empty and is filled later by the asynchronous token task; if Google sign-in finishes
     * before that task, the fallback token is still empty.
     */
    String tokenDevice = "";
    private GooglePlusSignInHelper gSignInHelper;
    GoogleSignInClient mGoogleSignInClient;
    private String first_name, last_name,gender,email,image;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root itself and the system
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.two_fr_login_view, container, false);
        presenter = new GeneralPresenter(getContext());
        binding.txtEmail.setDefaultHintTextColor(ColorStateList.valueOf(MyApplication.res.getColor(R.color.black)));
        binding.txtPassword.setDefaultHintTextColor(ColorStateList.valueOf(MyApplication.res.getColor(R.color.black)));
        helper = new PreferenceHelper(getActivity());
        // Needs presenter, so it is built after it; initialize below needs both helper and
        // loginGeneric already set.
        loginGeneric=new LoginGeneric(getActivity(),presenter);
        initialize();
        // Asynchronous: tokenDevice only changes when the task succeeds with a non-null result, so
        // a failure leaves it as it was.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (task.isSuccessful() && task.getResult() != null) {
                            tokenDevice=task.getResult();
                        }
                    }
                });
        binding.facebook.setPermissions("email");
        initGmail();
        // Facebook and Google controls, including the Facebook button's parent container, are made
        // visible only when this check passes; otherwise they keep the visibility set in the
        // layout.
        if (Utility.checkSupportSocialLogin(getActivity())) {
            binding.face.setVisibility(View.VISIBLE);
            ((View) binding.face.getParent()).setVisibility(View.VISIBLE);
            binding.button.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    private void initGmail() {
        // Requesting an id token for the server client id and the email means the returned account
        // can carry both, and handleSignInResult uses both.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same 500 ms debounce as onClick, using the shared mLastClickTime.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                signIn();
            }
        });
    }

    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // Request code 1 must match the check in onActivityResult, or the Google result is never
        // handled.
        startActivityForResult(signInIntent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 1, the Google intent, is handled here; results with other codes reach only
        // super.
        if(requestCode==1){
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, which sends
            // control to the catch block.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            String emails = account.getEmail();
            String fullName = account.getDisplayName() != null ? account.getDisplayName().trim() : "";
            // Splits into at most two parts on whitespace: "Ann Marie Lee" becomes first "Ann" and
            // last "Marie Lee"; a missing name gives [""], so the length check always passes, with
            // an empty first name.
            String[] names = fullName.split("\\s+", 2);
            if (names.length >= 1) {
                String firstName = names[0];
                String lastName = names.length > 1 ? names[1] : "";
                String idToken = account.getIdToken();
                String token;
                // Fall back to the device messaging token when Google returns no id token
                if(idToken==null||idToken.isEmpty()){
                    token=tokenDevice;
                }else{
                    token=idToken;
                }
                ((Two_AcMainSignIn) getActivity()).sendLoginData(emails,
                        token,
                        firstName, lastName,
                        "YOUR_GOOGLE_API_KEY",
                        "GOOGLE");
            }
        } catch (ApiException e) {
            // Logs the Google status code, and the toast tells the user that sign-in failed.
            Log.w("Two_FrLoginView", "Google sign-in failed: " + e.getStatusCode());
            Toast.makeText(getActivity(), getString(R.string.login_failed), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Wraps a plain string as a multipart form-data request body.
     */
    private static RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(
                MultipartBody.FORM, descriptionString);
    }

    @Override
    public void onStart() {
        // Signs out any cached Google account so the next sign-in does not silently reuse the
        // account chosen before.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(getActivity());
        if (account != null) {
            mGoogleSignInClient.signOut();
        }
        super.onStart();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initialize() {
        binding.btnServerLogin.setOnClickListener(this);
        binding.facebook.setOnClickListener(this);
        binding.signUpLayout.setOnClickListener(this);
        binding.forgotPassword.setOnClickListener(this);
        binding.face.setOnClickListener(this);
        binding.googleButton.setOnClickListener(this);
        // Fills in the email from preferences when one is stored.
        if (helper.getEmail() != null)
            binding.autoemail.setText(helper.getEmail());
        // Pressing Done on the keyboard submits the same login as the button, but without the
        // click debounce.
        binding.password.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                loginGeneric.login(IsFingerSave, binding.autoemail.getText().toString().trim(), binding.password.getText().toString().trim(), binding.getRoot(),
                        binding.autoemail, binding.btnServerLogin, new LoginInterface() {
                            @Override
                            public void isLogin(boolean isLogin) {
                                login_OnPorgress = isLogin;
                            }
                        });
                // Returning true consumes the Done action; any other action returns false and gets
                // default handling.
                return true;
            }
            return false;
        });
        binding.animationView.setSpeed(2f);
        // The sign-up row is shown only for the value "1"; a null value leaves it as the layout
        // sets it.
        if(helper.getAllow_registration()!=null){
            if (helper.getAllow_registration().equals("1")) {
                binding.signUpLayout.setVisibility(View.VISIBLE);
            } else {
                binding.signUpLayout.setVisibility(View.GONE);
            }
        }
        // The hint asks for email or phone only when the stored flag is the string "true";
        // otherwise it asks for an email address.
        if(helper.getLoginByMobile()!=null&&helper.getLoginByMobile().equals("true")){
            binding.autoemail.setHint(getActivity().getResources().getString(R.string.emailPhone));
            binding.autoemail.setHintTextColor(getActivity().getResources().getColor(R.color.gray));
        }else{
            binding.autoemail.setHint(getActivity().getResources().getString(R.string.email_address));
            binding.autoemail.setHintTextColor(getActivity().getResources().getColor(R.color.gray));
        }
    }

    @Override
    public void getCallBack() {
        // Copies the static email held by Two_AcMainSignIn into the email field.
        binding.autoemail.setText(Two_AcMainSignIn.email);
    }

    @Override
    public void onClick(View v) {
        // Every case first applies the shared 500 ms debounce and returns early, without updating
        // the timestamp, when the click comes too soon.
        switch (v.getId()) {
            case R.id.LogWithFinger:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The prompt reports back through this fragment's BiometricCallback methods;
                // onAuthenticationSuccessful is the only one that starts a login.
                BiometricManager mBiometricManager = new BiometricManager.BiometricBuilder(getContext())
                        .setTitle(getString(R.string.app_name))
                        .setSubtitle(getString(R.string.biometric_subtitle) + " " + getString(R.string.app_name) + " " + getString(R.string.biometric_subtitleAccount))
                        .setDescription(getString(R.string.biometric_description))
                        .setNegativeButtonText(getString(R.string.biometric_negative_button_text))
                        .build();
                mBiometricManager.authenticate(Two_FrLoginView.this);
                break;
            case R.id.btnServerLogin:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                loginGeneric.login(IsFingerSave, binding.autoemail.getText().toString().trim(), binding.password.getText().toString().trim(), binding.getRoot(),
                        binding.autoemail, binding.btnServerLogin, new LoginInterface() {
                            @Override
                            public void isLogin(boolean isLogin) {
                                login_OnPorgress = isLogin;
                            }
                        });
                break;
            case R.id.face:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Passes the tap on to the Facebook login button, which carries the email
                // permission set in onCreateView.
                binding.facebook.performClick();
                break;
            case R.id.forgot_password:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Sends a broadcast event rather than navigating directly; the receiver decides
                // which screen to show.
                BroadcastHelper.sendInform(getActivity(), "Visit_forget_password");
                break;
            case R.id.sign_up_layout:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Ignored while a login is in progress; the phone verification screen opens only
                // when mobile login is "true" and OTP status is true, otherwise a register
                // broadcast is sent.
                if (!login_OnPorgress) {
                    if(helper.getLoginByMobile()!=null&&helper.getLoginByMobile().equals("true")&&helper.getOtpStatus()){
                        startActivity(new Intent(getContext(), Two_PhoneVerificationActivity.class));
                    }else{
                        BroadcastHelper.sendInform(getActivity(), "Visit_register");
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the login button's own resources once the fragment is destroyed.
        binding.btnServerLogin.dispose();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBiometricAuthenticationNotSupported() {
        Toast.makeText(getActivity(), getString(R.string.biometric_error_hardware_not_supported), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBiometricAuthenticationNotAvailable() {
        // In the dialog callback, type 0 closes the dialog and opens settings and type 1 only
        // closes it; ACTION_FINGERPRINT_ENROLL needs API 28, so older devices get the general
        // security settings.
        AlertDialog.Companion.warrning(Objects.requireNonNull(getActivity()), getString(R.string.biometric_enroll), getString(R.string.biometric_error_fingerprint_not_available),
                getString(R.string.ok), getString(R.string.Cancels), "warning", true, type -> {
                    if (type == 0) {
                        AlertDialog.Companion.cancelDialog();
                        if (android.os.Build.VERSION.SDK_INT>=28){
                            startActivity(new Intent(Settings.ACTION_FINGERPRINT_ENROLL));
                        }else {
                            startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                        }
                    } else if (type == 1) {
                        AlertDialog.Companion.cancelDialog();
                    }
                });
    }

    /**
     * The remaining biometric callbacks have empty bodies, so permission, internal-error, failure,
     * cancel, help, error and SDK events leave the screen unchanged and start no login.
     */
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
    public void onAuthenticationSuccessful() {
        // Logs in with stored credentials only when both the username and the password are
        // non-null and non-empty; otherwise a successful scan does nothing.
        if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("") && helper.getBiometricPassword() != null && !helper.getBiometricPassword().equals("")) {
            loginGeneric.login(IsFingerSave, helper.getBiometricUserName(), helper.getBiometricPassword(), binding.getRoot(),
                    binding.autoemail, binding.btnServerLogin, new LoginInterface() {
                        @Override
                        public void isLogin(boolean isLogin) {
                            login_OnPorgress = isLogin;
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
    public void onSdkVersionNotSupported() {
    }

    /**
     * Both URL helpers return null.
     */
    private String getSelectedPrivacyPolicyUrl() {
        return null;
    }

    private String getSelectedTosUrl() {
        return null;
    }

}
