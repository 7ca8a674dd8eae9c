/*
 * A sign-in screen fragment that offers four ways in: email or phone with a password, a stored
 * fingerprint login, Google Sign-In, and a social button wired through facebookBtn. Most form
 * submissions go to loginGeneric. The host activity learns of results and navigation through
 * BroadcastHelper messages ("set_login", "close_Sign", "Visit_register") and through a direct call
 * to Four_AcMainSignIn.sendLoginData for Google results. PreferenceHelper stores the saved email,
 * the fingerprint credentials and the server flags that decide which controls appear. The click
 * handlers share one 500 ms debounce timestamp, so a tap on one button also blocks a tap on
 * another within that window.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.sign_in;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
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
import com.store.businessboomers.store_app_interface.comman.callBack.SignIn;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.LoginGeneric.LoginGeneric;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.LoginGeneric.LoginInterface;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.interfaces.CallProcess;
import com.store.businessboomers.store_app_interface.comman.services.models.LoginModel;
import com.store.businessboomers.store_app_interface.databinding.FourFrLoginViewBinding;

import retrofit2.Response;

/**
 * Acts as its own click listener, its own Login callback target and its own BiometricCallback, so
 * the biometric prompt reports back into the on* methods below.
 */
public class Four_FrLoginView extends Fragment implements View.OnClickListener, Login , BiometricCallback{
    /**
     * Created in initGmail and used by signIn and onStart; it is null before onCreateView has run.
     */
    GoogleSignInClient mGoogleSignInClient;
    private FourFrLoginViewBinding binding;
    private GeneralPresenter presenter;
    private LoginGeneric loginGeneric;
    private PreferenceHelper helper;
    /**
     * Only Login sets this flag; the loginGeneric paths leave it unchanged. It blocks the sign-up
     * action while a Login request is pending.
     */
    private boolean login_OnProgress = false;
    /**
     * Last accepted click time from SystemClock.elapsedRealtime. For example, a tap at 1000 ms is
     * accepted, one at 1300 ms is dropped (300 < 500), and one at 1600 ms is accepted.
     */
    private long mLastClickTime = 0;
    /**
     * Passed to every loginGeneric.login call and read in Login to decide whether the credentials
     * are stored for fingerprint login.
     */
    private boolean IsFingerSave = false;
    /**
     * Filled asynchronously by the messaging token request. It stays empty until that task
     * succeeds, and handleSignInResult sends it in place of a missing Google ID token.
     */
    String tokenDevice="";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding, presenter, loginGeneric and helper must exist before initialize runs,
        // because it reads preferences and wires every view.
        binding = DataBindingUtil.inflate(inflater, R.layout.four_fr_login_view, container, false);
        presenter = new GeneralPresenter(getContext());
        loginGeneric = new LoginGeneric(getActivity(), presenter);
        helper = new PreferenceHelper(getActivity());
        initialize();
        // The token fetch runs in the background. A Google sign-in that finishes first still sees
        // an empty tokenDevice.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {

                        if (task.isSuccessful() && task.getResult() != null) {
                            tokenDevice = task.getResult();
                        }
                    }
                });
        initGmail();
        new SignIn() {
            @Override
            public void getCallBack() {

            }
        };
        // The social login row becomes visible only when Utility reports support; otherwise it
        // keeps the layout's default visibility.
        if (Utility.checkSupportSocialLogin(getActivity())) {
            binding.socialLinear.setVisibility(View.VISIBLE);
        }
        binding.facebookBtn.setPermissions("email");
        return binding.getRoot();
    }


    /**
     * Sets up fingerprint controls, listeners and hints from stored preferences. It needs binding
     * and helper to be assigned first.
     */
    private void initialize() {
        // Fingerprint options appear only on API 23 (M) and above; older devices hide both
        // controls and never save credentials.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A non-empty saved biometric user name means credentials already exist, so the screen
            // offers fingerprint login instead of the save checkbox.
            if (helper.getBiometricUserName()!=null){
                if(!helper.getBiometricUserName().equals("")){
                    binding.savefingerprint.setChecked(false);
                    binding.savefingerprint.setVisibility(View.GONE);
                    binding.LogWithFinger.setVisibility(View.VISIBLE);
                }else {
                    binding.savefingerprint.setChecked(true);
                    binding.savefingerprint.setVisibility(View.VISIBLE);
                    binding.LogWithFinger.setVisibility(View.GONE);
                }
            }else {
                binding.savefingerprint.setChecked(true);
                binding.savefingerprint.setVisibility(View.VISIBLE);
                binding.LogWithFinger.setVisibility(View.GONE);
            }

            // The checkbox listener is attached only later, at setOnCheckedChangeListener, so the
            // setChecked calls above do not touch IsFingerSave. It ends up true in this branch
            // even when the checkbox was unchecked and hidden.
            IsFingerSave = true;
        } else {
            binding.savefingerprint.setVisibility(View.GONE);
            binding.LogWithFinger.setVisibility(View.GONE);
            IsFingerSave = false;
        }
        binding.txtPassword.setHintAnimationEnabled(false);
        binding.password.setHint(getActivity().getResources().getString(R.string.password));
        binding.LogWithFinger.setOnClickListener(this);
        // From here on, toggling the checkbox decides whether the next login saves credentials for
        // fingerprint use.
        binding.savefingerprint.setOnCheckedChangeListener((compoundButton, isChecked) -> {IsFingerSave = isChecked;});
        binding.btnServerLogin.setOnClickListener(this);
        binding.facebookBtn.setOnClickListener(this);
        binding.faceBtn.setOnClickListener(this);
        binding.signUpLayout.setOnClickListener(this);
        binding.forgotPassword.setOnClickListener(this);
        binding.forgotPassword.setPaintFlags(binding.forgotPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Prefills the email field with the last stored email when one exists.
        if (helper.getEmail() != null)
            binding.autoemail.setText(helper.getEmail());
        // Pressing the keyboard's Done action runs the same loginGeneric.login call as the login
        // button, without the 500 ms debounce.
        binding.password.setOnEditorActionListener((view, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                loginGeneric.login(IsFingerSave, binding.autoemail.getText().toString().trim(),
                        binding.password.getText().toString().trim(), binding.getRoot(), binding.autoemail, binding.btnServerLogin, new LoginInterface() {
                            @Override
                            public void isLogin(boolean login_OnProgress) {

                            }
                        });
                handled = true;
            }
            return handled;
        });
        // Registration is shown only for the exact value "1"; any other value hides it, and a null
        // value leaves the layout default.
        if(helper.getAllow_registration()!=null) {
            if (helper.getAllow_registration().equals("1")) {
                binding.register.setVisibility(View.VISIBLE);
            } else {
                binding.register.setVisibility(View.GONE);
            }

        }
        // When login by mobile is the string "true", the field hint says it accepts an email or a
        // phone number; otherwise it asks for an email.
        if (helper.getLoginByMobile() != null && helper.getLoginByMobile().equals("true")) {
            binding.autoemail.setHint(getActivity().getResources().getString(R.string.emailPhone));
            binding.autoemail.setHintTextColor(getActivity().getResources().getColor(R.color.gray));
        } else {
            binding.autoemail.setHint(getActivity().getResources().getString(R.string.email_address));
            binding.autoemail.setHintTextColor(getActivity().getResources().getColor(R.color.gray));
        }
    }

    /**
     * Login callback that copies the static email held by Four_AcMainSignIn into the email field.
     */
    @Override
    public void getCallBack() {
        binding.autoemail.setText(Four_AcMainSignIn.email);
    }

    /**
     * Sends the credentials through presenter.loginUser and handles the outcome itself, apart from
     * loginGeneric. On success it stores the profile image, saves the credentials for fingerprint
     * use if IsFingerSave is set, and plays the done animation when still attached. It then
     * broadcasts "close_Sign" after 200 ms. Every failure path clears login_OnProgress and shows a
     * toast.
     */
    public void Login(final String email, final String password) {
        login_OnProgress = true;
        presenter.loginUser(email, password, false, new GeneralCallBack() {
                   @Override
                   public void dataResponse(Object data, int code) {
                       // The success data is cast to LoginModel, so the presenter must deliver
                       // that type for this callback.
                       LoginModel model=(LoginModel)data;
                       helper.addData("userProfile",model.getImage());
                       if (IsFingerSave) {
                           helper.setBiometricUserName(email);
                           helper.setBiometricPassword(password);
                       }
                       Handler handler = new Handler();
                       // getActivity is null once the fragment is detached; the done animation is
                       // then skipped, but the flag reset and the delayed broadcast still run.
                       if (getActivity() != null) {
                           Bitmap icon_done = BitmapFactory.decodeResource(getResources(), R.drawable.correct_white);
                           binding.btnServerLogin.doneLoadingAnimation(ContextCompat.getColor(getActivity(), R.color.DefaultPrimaryDark), icon_done);
                       }
                       login_OnProgress = false;
                       handler.postDelayed(() -> BroadcastHelper.sendInform(getActivity(), "close_Sign"), 200);

                   }

                   @Override
                   public void onResponseFailed(boolean isThrowable, Object response) {
                       // A thrown error gives the internal-error message. An HTTP 401 response
                       // means wrong user or password, and any other response code gives the
                       // generic login-failed message.
                       if (isThrowable) {
                           login_OnProgress = false;
                           Toast.makeText(getActivity(), getString(R.string.Internal_error), Toast.LENGTH_LONG).show();
                       } else {
                           // On the non-throwable path the failure object is treated as a retrofit
                           // Response so its status code can be read.
                           Response response1 = (Response) response;
                           if (response1.code() == 401) {
                               login_OnProgress = false;
                               Toast.makeText(getActivity(), getString(R.string.userorpasswordWrong), Toast.LENGTH_LONG).show();
                           } else {
                               login_OnProgress = false;
                               Toast.makeText(getActivity(), getString(R.string.login_failed), Toast.LENGTH_LONG).show();
                           }
                       }
                   }
               }
        );
    }

    @Override
    public void onClick(View view) {
        // Each case below first applies the shared 500 ms debounce, then records the accepted
        // click time.
        switch (view.getId()) {
            case R.id.LogWithFinger:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Builds and shows the biometric prompt. The result arrives in the
                // BiometricCallback methods of this fragment, and onAuthenticationSuccessful
                // performs the actual login.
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
                loginGeneric.login(IsFingerSave, binding.autoemail.getText().toString().trim(),
                        binding.password.getText().toString().trim(), binding.getRoot(), binding.autoemail, binding.btnServerLogin, new LoginInterface() {
                            @Override
                            public void isLogin(boolean login_OnProgress) {
                            }
                        });
                break;
            case R.id.faceBtn:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The visible faceBtn forwards its tap to facebookBtn, which holds the social
                // login handling and the "email" permission.
                binding.facebookBtn.performClick();
                break;
            case R.id.forgot_password:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Four_DialogForgotPassowrd dialogForgotPassowrd = new Four_DialogForgotPassowrd(getActivity());
                // The dialog reports whether the entered email is valid. A valid email triggers a
                // reset request, and the dialog closes when that request calls back; an invalid
                // one closes the dialog and shows an error.
                dialogForgotPassowrd.Show_forgot_dialog((isValid, email) -> {
                    if (isValid) {
                        Utils.hideKeyboard(getActivity());
                        loginGeneric.resetPassword(email, new CallProcess() {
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
            case R.id.sign_up_layout:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Sign-up is ignored while a Login request is running.
                if (!login_OnProgress) {
                    if(helper.getLoginByMobile()!=null) {
                        // Phone verification opens only when login by mobile is "true" and OTP is
                        // enabled; every other case, including a null setting, asks the host
                        // activity to show registration.
                        if (helper.getLoginByMobile().equals("true") && helper.getOtpStatus()) {
                            startActivity(new Intent(getContext(), Four_PhoneVerificationActivity.class));
                        }else {
                            BroadcastHelper.sendInform(getActivity(), "Visit_register");
                        }
                    }else {
                        BroadcastHelper.sendInform(getActivity(), "Visit_register");
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the host activity the login page is now in front, each time the fragment resumes.
        BroadcastHelper.sendInform(getActivity(), "set_login");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the animated login button's resources together with the fragment.
        binding.btnServerLogin.dispose();
    }

    @Override
    public void onSdkVersionNotSupported() {

    }

    @Override
    public void onBiometricAuthenticationNotSupported() {
        Toast.makeText(getActivity(), getString(R.string.biometric_error_hardware_not_supported), Toast.LENGTH_LONG).show();
    }

    /**
     * Shown when the device cannot run fingerprint authentication yet. Choice 0 opens the
     * fingerprint enrolment screen on API 28 (P) and above, or the general security settings below
     * that; choice 1 only closes the dialog.
     */
    @Override
    public void onBiometricAuthenticationNotAvailable() {
        AlertDialog.Companion.warrning(
                getActivity(),
                getString(R.string.biometric_enroll),
                getString(R.string.biometric_error_fingerprint_not_available),
                getString(R.string.ok),
                getString(R.string.Cancels),"warning",true,(choice) -> {
                    if(choice==0){
                        AlertDialog.Companion.cancelDialog();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            startActivity(new Intent(Settings.ACTION_FINGERPRINT_ENROLL));
                        } else {
                            startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                        }

                    }else if(choice==1){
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
    public void onAuthenticationCancelled() {

    }

    /**
     * The login button animation starts first. A login runs only when both the stored user name
     * and password are non-null and non-empty, and it uses those stored values instead of the text
     * fields.
     */
    @Override
    public void onAuthenticationSuccessful() {
        binding.btnServerLogin.startAnimation();
        if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("") &&
                helper.getBiometricPassword() != null && !helper.getBiometricPassword().equals("")) {

            loginGeneric.login(IsFingerSave, helper.getBiometricUserName(), helper.getBiometricPassword(),
                    binding.getRoot(), binding.autoemail, binding.btnServerLogin, new LoginInterface() {
                        @Override
                        public void isLogin(boolean login_OnProgress) {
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

    /**
     * Requests an ID token for the server client id and the user's email. It also wires the Google
     * button, whose clicks pass the shared debounce before signIn runs.
     */
    private void initGmail() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))

                .requestEmail()

                .build();

        // Build a GoogleSignInClient with the options specified by gso.
         mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), gso);

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.button:
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();
                        signIn();
                        break;
                }
            }
        });
    }
    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // Request code 1 is matched in onActivityResult to route the result to handleSignInResult.
        startActivityForResult(signInIntent, 1);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 is handled here; other results pass through the superclass call
        // alone.
        if (requestCode == 1) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    /**
     * Reads the signed-in account or catches its ApiException and shows an error toast. The
     * display name is split into at most two parts on whitespace, so "First Middle Last" gives
     * first name "First" and last name "Middle Last". A missing name gives "" for both.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            String email = account.getEmail();
            String fullName = account.getDisplayName() != null ? account.getDisplayName().trim() : "";
            String[] nameArray = fullName.split("\\s+", 2); // Use whitespace as the pattern
            if (nameArray.length >= 1) {
                String firstName = nameArray[0];
                String lastName = nameArray.length > 1 ? nameArray[1] : "";

                // When the account carries no ID token, the device messaging token is sent
                // instead, and it may still be empty.
                String token = account.getIdToken();
                if(token==null ||token.isEmpty() ){
                    token=tokenDevice;
                }
                ((Four_AcMainSignIn)getActivity()).sendLoginData(email,token,firstName,lastName,"YOUR_GOOGLE_API_KEY","GOOGLE");
            }
        } catch (ApiException e) {
            Toast.makeText(getActivity(), getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();

        }
    }

/**
 * A cached Google account is signed out before the fragment starts, so the next signIn begins
 * without a previously signed-in account.
 */
@Override
public void onStart() {
    GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(getActivity());
    if (account!=null){
        mGoogleSignInClient.signOut();

    }
    super.onStart();
}

}
