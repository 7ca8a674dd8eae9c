/*
 * Runs the sign-in screen for several ways of signing in: typed email and password, a stored
 * credential unlocked by a fingerprint prompt, Google sign-in and a Facebook button. Typed and
 * fingerprint logins go to LoginGeneric, whose LoginInterface callback keeps login_OnPorgress
 * current so the sign-up tap is ignored while a request runs. Google results come back through
 * onActivityResult and are passed to the hosting AcMainSignIn activity. The host is asked to
 * change screens by broadcasting strings such as close_Sign, set_login and Visit_register. The
 * click handlers shown share one mLastClickTime, so a tap on one of them within 500 ms of a tap on
 * another is dropped.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.sign_in;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.interfaces.CallProcess;
import com.store.businessboomers.store_app_interface.comman.services.models.LoginModel;
import com.store.businessboomers.store_app_interface.databinding.FrLoginViewBinding;

import java.util.Objects;

import retrofit2.Response;

import store_app_interface.Constant;

/**
 * Acts as its own click listener, Login callback target and BiometricCallback, so the fingerprint
 * prompt reports its outcome into the methods below.
 */
public class FrLoginView extends Fragment implements View.OnClickListener , Login, BiometricCallback {
    private FrLoginViewBinding binding;
    private GeneralPresenter presenter;
    private LoginGeneric loginGeneric;
    private PreferenceHelper helper;
    /**
     * True while a login request is in flight; set by LoginGeneric's isLogin callback or by Login,
     * and read only by the sign-up click so registration can't start mid-login.
     */
    private boolean login_OnPorgress=false;
    /**
     * Shared debounce timestamp in elapsedRealtime milliseconds. Example: a login tap at 10,000 ms
     * followed by a sign-up tap at 10,300 ms gives a difference of 300, below 500, so the sign-up
     * tap returns without acting.
     */
    private long mLastClickTime = 0;
    /**
     * Whether a login should keep the credentials for fingerprint use; follows the savefingerprint
     * switch, but initialize sets it true on API 23 and up even when the switch is hidden.
     */
    private boolean IsFingerSave=false;
    GoogleSignInClient mGoogleSignInClient;

    /**
     * Firebase messaging token, filled asynchronously in onCreateView and used as a fallback token
     * for Google sign-in; it stays empty until that task succeeds.
     */
    String tokenDevice="";

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
        // Inflated through data binding without attaching to the container; the root is returned
        // to the framework at the end of this method.
        binding =
                DataBindingUtil.inflate(inflater,R.layout.fr_login_view,container,false);
        // The presenter must exist first because LoginGeneric takes it in its constructor.
        presenter=new GeneralPresenter(getContext());
        loginGeneric=new LoginGeneric(getActivity(),presenter);

        binding.txtEmail.setDefaultHintTextColor(ColorStateList.valueOf(MyApplication.res.getColor(R.color.DefaultPrimary)));
        binding.txtPassword.setDefaultHintTextColor(ColorStateList.valueOf(MyApplication.res.getColor(R.color.DefaultPrimary)));
        // helper must be assigned before initialize() below, which reads the stored biometric
        // user, email and flags from it.
        helper=new PreferenceHelper(getActivity());

        // The build type picks the logo view: the first two types get a black-tinted rectangular
        // image, the next three the untinted rectangular image, and any other type the circular
        // one.
        if(Constant.type == ConstantEnum.Type.quanta || Constant.type == ConstantEnum.Type.gaballah) {
            binding.ImageNormal.setColorFilter(getResources().getColor(R.color.black));
            binding.ImageNormal.setVisibility(View.VISIBLE);
            binding.ImageCircle.setVisibility(View.GONE);
        }
        else if(Constant.type == ConstantEnum.Type.raya || Constant.type == ConstantEnum.Type.moriuae || Constant.type == ConstantEnum.Type.pico) {
            binding.ImageNormal.setVisibility(View.VISIBLE);
            binding.ImageCircle.setVisibility(View.GONE);
        } else {
            binding.ImageNormal.setVisibility(View.GONE);
            binding.ImageCircle.setVisibility(View.VISIBLE);
        }

        initialize();

        // The token request is asynchronous; if Google sign-in finishes first, tokenDevice is
        // still empty. A failed task or a null result leaves it unchanged.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (task.isSuccessful() && task.getResult() != null) {
                            tokenDevice=task.getResult();
                        }
                    }
                });
        initGmail();

        new SignIn() {
            @Override
            public void getCallBack() {
            }
        };

        // Social buttons are only made visible here; nothing in this fragment hides them again.
        if (Utility.checkSupportSocialLogin(getActivity())){
            binding.socialLinear.setVisibility(View.VISIBLE);
        }
        // Asks Facebook for the email permission; the visible faceBtn forwards its clicks to this
        // button.
        binding.facebookBtn.setPermissions("email");

        return binding.getRoot();
    }

    /**
     * Sets up the fingerprint controls, listeners and hints; needs binding, helper and
     * loginGeneric assigned beforehand, as onCreateView does.
     */
    private void initialize() {
        // Fingerprint features need API 23 or higher; below that both fingerprint controls are
        // hidden and IsFingerSave stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With no stored biometric user, show the save switch already checked; once a user is
            // stored, hide the switch and show the fingerprint login button instead.
            if (helper.getBiometricUserName() == null || helper.getBiometricUserName().equals("")){
                binding.savefingerprint.setChecked(true);
                binding.savefingerprint.setVisibility(View.VISIBLE);
                binding.LogWithFinger.setVisibility(View.GONE);
            }else {
                binding.savefingerprint.setChecked(false);
                binding.savefingerprint.setVisibility(View.GONE);
                binding.LogWithFinger.setVisibility(View.VISIBLE);
            }
            // Set true in both branches, so even with the switch hidden the next login is passed
            // true for saving.
            IsFingerSave=true;
        }else {
            binding.savefingerprint.setVisibility(View.GONE);
            binding.LogWithFinger.setVisibility(View.GONE);
            IsFingerSave=false;
        }

        binding.LogWithFinger.setOnClickListener(this);

        // The listener is attached after setChecked above, so that programmatic change doesn't
        // fire it; only user toggles update IsFingerSave.
        binding.savefingerprint.setOnCheckedChangeListener((buttonView, isChecked) ->
                IsFingerSave=isChecked);

        binding.btnServerLogin.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        binding.signUpLayout.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        binding.btnServerLogin.setOnClickListener(this);
        binding.facebookBtn.setOnClickListener(this);
        binding.faceBtn.setOnClickListener(this);

        binding.signUpLayout.setOnClickListener(this);

        binding.forgotPassword.setOnClickListener(this);
        // ORs in the underline flag so the existing paint flags are kept.
        binding.forgotPassword.setPaintFlags(binding.forgotPassword.getPaintFlags()|Paint.UNDERLINE_TEXT_FLAG);

        // Prefills the last stored email; with none stored the field keeps its layout text.
        if (helper.getEmail() != null) {
            binding.autoemail.setText(helper.getEmail());
        }

        // Only the matching editor action id runs the same login as the login button, without the
        // 500 ms debounce; any other id returns false so the default editor handling still runs.
        binding.password.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == 6) {
                loginGeneric.login(IsFingerSave,
                        binding.autoemail.getText().toString().trim(),
                        binding.password.getText().toString().trim(),
                        binding.getRoot(),
                        binding.autoemail,
                        binding.btnServerLogin,
                        new LoginInterface() {
                            @Override
                            public void isLogin(boolean isProgress) {
                                login_OnPorgress=isProgress;
                            }
                        });
                return true;
            }
            return false;
        });

        binding.animationView.setSpeed(2);

        // Only the exact string "1" shows the register view; any other stored value hides it, and
        // a null value leaves the layout's own visibility.
        if (helper.getAllow_registration() != null) {
            if (helper.getAllow_registration().equals("1")) {
                binding.register.setVisibility(View.VISIBLE);
            } else {
                binding.register.setVisibility(View.GONE);
            }
        }

        // Login-by-mobile is stored as a string and must equal "true" exactly; then the hint asks
        // for email or phone instead of email alone.
        if (helper.getLoginByMobile() != null && helper.getLoginByMobile().equals("true")) {
            binding.autoemail.setHint(getActivity().getResources().getString(R.string.emailPhone));
            binding.autoemail.setHintTextColor(getActivity().getResources().getColor(R.color.gray));
        } else {
            binding.autoemail.setHint(getActivity().getResources().getString(R.string.email_address));
            binding.autoemail.setHintTextColor(getActivity().getResources().getColor(R.color.gray));
        }
    }

    /**
     * Login callback: copies the email held in AcMainSignIn's static field into the email box.
     */
    @Override
    public void getCallBack() {
        binding.autoemail.setText(AcMainSignIn.email);
    }

    /**
     * Logs in directly through the presenter rather than LoginGeneric: marks the request in
     * progress, and on success stores the profile image, saves the credentials for fingerprint use
     * when IsFingerSave is set, plays the done animation and broadcasts close_Sign after 200 ms.
     */
    public void Login(String email, final String pass) {
        login_OnPorgress=true;
        presenter.loginUser(email, pass, false,new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int status) {
                // The success response is cast to LoginModel; any other type would throw
                // ClassCastException here.
                LoginModel loginModel=(LoginModel)response;
                helper.addData("userProfile", loginModel.getImage());

                if (IsFingerSave){
                    helper.setBiometricUserName(email);
                    helper.setBiometricPassword(pass);
                }

                // The 200 ms delay lets the done animation show before the host is asked to close
                // the sign-in screen.
                Handler handler=new Handler();
                // Skips the animation when the fragment is detached, since getResources and the
                // colour lookup need an attached activity.
                if (getActivity()!=null) {
                    Bitmap bm1 = BitmapFactory.decodeResource(getResources(), R.drawable.correct_white);
                    binding.btnServerLogin.doneLoadingAnimation(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.DefaultPrimaryDark), bm1);
                }
                login_OnPorgress=false;
                handler.postDelayed(() -> BroadcastHelper.sendInform(getActivity(), "close_Sign"), 200);

            }

            @Override
            public void onResponseFailed(boolean isThrowable ,Object ojb) {
                if (isThrowable){
                    login_OnPorgress=false;
                    if (getActivity()!=null) {
                        binding.btnServerLogin.revertAnimation();
                    }
                    Toast.makeText(getActivity(),getString(R.string.Internal_error), Toast.LENGTH_LONG).show();
                }
                else if (((Response)ojb).code() == 401) {
                    login_OnPorgress=false;
                    if (getActivity()!=null) {
                        binding.btnServerLogin.revertAnimation();
                    }
                    Toast.makeText(getActivity(),getString(R.string.userorpasswordWrong), Toast.LENGTH_LONG).show();
                }
                else {
                    login_OnPorgress=false;
                    if (getActivity()!=null) {
                        binding.btnServerLogin.revertAnimation();
                    }
                    Toast.makeText(getActivity(), getString(R.string.login_failed), Toast.LENGTH_LONG).show();

                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.faceBtn:
            {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Forwards the tap to the Facebook login button so its own login flow runs.
                binding.facebookBtn.performClick();
            }
            break;

            case R.id.forgot_password:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                DialogForgotPassowrd dialogForgotPassowrd =new DialogForgotPassowrd(getActivity());
                // The dialog reports a success flag and the entered text; on success the keyboard
                // is hidden and LoginGeneric resets the password, dismissing the dialog when its
                // process triggers, otherwise the dialog closes with an error toast.
                dialogForgotPassowrd.Show_forgot_dialog((response, s) -> {
                    if (response) {
                        Utils.hideKeyboard(getActivity());
                        loginGeneric.resetPassword(s, new CallProcess() {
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

            case R.id.btnServerLogin:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Sends the trimmed fields; LoginGeneric also gets the root view, email field and
                // button, and reports progress back through isLogin.
                loginGeneric.login(IsFingerSave ,
                        binding.autoemail.getText().toString().trim(),
                        binding.password.getText().toString().trim(),
                        binding.getRoot(),
                        binding.autoemail,
                        binding.btnServerLogin,
                        new LoginInterface() {
                            @Override
                            public void isLogin(boolean isProgress) {
                                login_OnPorgress=isProgress;
                            }
                        });
                break;

            case R.id.sign_up_layout:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Ignored while a login is in progress. In mobile-login mode with OTP enabled,
                // phone verification opens; in every other case the host is asked to show
                // registration.
                if (!login_OnPorgress) {
                    if (helper.getLoginByMobile() != null && helper.getLoginByMobile().equals("true")) {
                        if(helper.getOtpStatus()) {
                            startActivity(new Intent(getContext(), PhoneVerificationActivity.class));
                        } else {
                            BroadcastHelper.sendInform(getActivity(), "Visit_register");
                        }
                    } else {
                        BroadcastHelper.sendInform(getActivity(), "Visit_register");
                    }
                }
                break;

            case R.id.LogWithFinger:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Builds the prompt text from string resources and authenticates with this
                // fragment as the callback, so the outcome arrives in the BiometricCallback
                // methods below.
                new BiometricManager.BiometricBuilder(getContext())
                        .setTitle(getString(R.string.app_name))
                        .setSubtitle(getString(R.string.biometric_subtitle) + " " + getString(R.string.app_name)+" "+getString(R.string.biometric_subtitleAccount))
                        .setDescription(getString(R.string.biometric_description))
                        .setNegativeButtonText(getString(R.string.biometric_negative_button_text))
                        .build()
                        .authenticate(this);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume tells the host the login page is showing and reverts the button, so a button
        // left animating from an earlier attempt returns to its normal state.
        BroadcastHelper.sendInform(getActivity(), "set_login");
        binding.btnServerLogin.revertAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the progress button's resources together with the fragment.
        binding.btnServerLogin.dispose();
    }


    @Override
    public void onSdkVersionNotSupported() {
    }

    @Override
    public void onBiometricAuthenticationNotSupported() {
        // Shown when the device lacks fingerprint hardware support.
        Toast.makeText(getActivity(), getString(R.string.biometric_error_hardware_not_supported), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBiometricAuthenticationNotAvailable() {
        // Offers to send the user to enrollment: choice 0 closes the dialog and opens fingerprint
        // enrollment on API 28 and up, or the security settings on older versions; choice 1 only
        // closes the dialog.
        AlertDialog.Companion.warrning(Objects.requireNonNull(getActivity()),
                getString(R.string.biometric_enroll),
                getString(R.string.biometric_error_fingerprint_not_available),
                getString(R.string.ok),
                getString(R.string.Cancels),
                "warning", true, i -> {
                    if (i == 0) {
                        AlertDialog.Companion.cancelDialog();
                        if (Build.VERSION.SDK_INT >= 28) {
                            startActivity(new Intent(Settings.ACTION_FINGERPRINT_ENROLL));
                        }else {
                            startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                        }
                    } else if (i == 1) {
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

    @Override
    public void onAuthenticationSuccessful() {
        // The button animation starts before the check below, and the stored credentials are used
        // only when both user name and password are non-null and non-empty.
        binding.btnServerLogin.startAnimation();
        if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("") &&
                helper.getBiometricPassword() != null && !helper.getBiometricPassword().equals("")) {
            loginGeneric.login(IsFingerSave , helper.getBiometricUserName(),
                helper.getBiometricPassword(),
                binding.getRoot(),
                binding.autoemail,
                binding.btnServerLogin,
                new LoginInterface() {
                    @Override
                    public void isLogin(boolean isProgress) {
                        login_OnPorgress=isProgress;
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

    private void initGmail() {
        // Requests an ID token for the server client id plus the account email, so
        // handleSignInResult can read both.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
        // The Google button goes through the same shared debounce as the other buttons before
        // starting sign-in.
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Request code 1 must match the check in onActivityResult, or the result is never handled.
        startActivityForResult(signInIntent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 is treated as a Google result; other codes are left to the
        // superclass.
        if (requestCode == 1) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    /**
     * Reads the signed-in account, splits the display name into first and last parts and forwards
     * them with a token to the host activity; a failed task is logged with its status code and a
     * toast is shown.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult with ApiException.class throws that exception for a failed sign-in, which
            // lands in the catch block.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            String email = account.getEmail();

            // A null display name becomes an empty string, so the split below never runs on null.
            String name = account.getDisplayName() != null ? account.getDisplayName().trim() : "";
            // split always returns at least one element; an empty name gives [""].
            String[] arrSplit = name.split("\\s+", 2);
            // The limit of 2 keeps everything after the first whitespace run as the last name.
            // Example: "Ana Maria Lopez" gives first "Ana" and last "Maria Lopez"; "Ana" gives
            // last "".
            String firstName = arrSplit[0];
            String lastName = arrSplit.length > 1 ? arrSplit[1] : "";
            // The ID token comes from the request set in initGmail; the fallback below uses the
            // messaging token, which is still empty if that fetch hasn't finished.
            String userToken =account.getIdToken();
            // Fall back to the device messaging token when no ID token is returned
            if (userToken==null || userToken.isEmpty()){
                userToken=tokenDevice;
            }
            ((AcMainSignIn)getActivity()).sendLoginData(email, userToken, firstName, lastName, "YOUR_GOOGLE_API_KEY","GOOGLE");

        } catch (ApiException e) {
            Log.w("FrLoginView", "Google sign-in failed: " + e.getStatusCode());
            Toast.makeText(getActivity(), getString(R.string.login_failed), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onStart() {
        // Signs out any cached Google account before the screen starts, so a later Google sign-in
        // isn't tied to the previous account; mGoogleSignInClient is already set because
        // onCreateView runs before onStart.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(getActivity());
        if (account != null) {
            mGoogleSignInClient.signOut();
        }
        super.onStart();
    }
}
