/*
 * Runs the sign-in screen. On first creation it places FrLoginView in the content container, sets
 * up the toolbar with a debounced back button, and creates the Facebook callback manager. Below
 * API 23 it keeps the credential-resolving state across recreation and asks the Credentials client
 * for saved accounts on each start; a credential it gets fills the static email and name fields,
 * then calls the login fragment back. Fragments drive the activity through broadcasts that carry a
 * command string: set the title, open registration, or close sign-in and open the main view.
 * sendLoginData posts a social login, stores the returned user in PreferenceHelper, then
 * broadcasts close_Sign.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.sign_in;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.IdentityProviders;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.LoginModel;
import com.store.businessboomers.store_app_interface.comman.services.models.SocailLoginModel;
import com.store.businessboomers.store_app_interface.databinding.AcMainSignInBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.MainActivityView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import retrofit2.Response;

public class AcMainSignIn extends AppCompatActivity  {
    private AcMainSignInBinding binding;
    private PreferenceHelper helper;
    private TextView toolbarTittle;
    private Receiver receiver;
    /**
     * Set once onResume registers the receiver; onDestroy checks it so it only unregisters a
     * receiver that was registered.
     */
    private boolean isReciverRegistered = false;
    /**
     * Extras of the launching intent, possibly null; "type" and "id" are passed on to the main
     * view when sign-in closes.
     */
    Bundle extras;
    private CallbackManager callbackManager;

    private static final int RC_SIGN_IN = 1;

    /**
     * Passed to startResolutionForResult and matched again in onActivityResult.
     */
    private static final int RC_CREDENTIALS_READ = 2;
    private static final int RC_CREDENTIALS_SAVE = 3;

    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate, only below API 23.
     */
    private static final String KEY_IS_RESOLVING = "is_resolving";
    private static final String KEY_CREDENTIAL = "key_credential";

    private CredentialsClient mCredentialsClient;

    /**
     * True while a credential picker or save prompt is on screen; it blocks a second resolution
     * and the automatic request in onStart.
     */
    private boolean mIsResolving = false;

    private Credential mCredential;

    private ProgressDialog mProgressDialog;

    /**
     * Static, so the values outlive this instance and other classes can read them; a name part
     * missing from the credential becomes "".
     */
    public static String email = "", getGivenName = "", getFamilyName = "";

    private FragmentTransaction mFragmentTransaction;
    private FragmentManager mFragmentManager;
    /**
     * Time of the last accepted back tap, for a 500 ms debounce.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews, which reads binding.appBar.
        binding = DataBindingUtil.setContentView(this,R.layout.ac_main_sign_in);
        // initViews also sets mFragmentManager, which the transaction below needs.
        initViews();
        presenter = new GeneralPresenter(this);
        helper = new PreferenceHelper(this);
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment and its state.
        if(savedInstanceState == null){
            FrLoginView frLoginView = new FrLoginView();
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.contentFragment, frLoginView);
            mFragmentTransaction.commit();
        }


        // Restore instance state
        if (Build.VERSION.SDK_INT < 23) {
            if (savedInstanceState != null) {
                mIsResolving = savedInstanceState.getBoolean(KEY_IS_RESOLVING, false);
                mCredential = savedInstanceState.getParcelable(KEY_CREDENTIAL);
            }

            // Initialize clients
            buildClients(null);
        }

        // onActivityResult forwards every result to this manager, so it is created in onCreate.
        callbackManager = CallbackManager.Factory.create();
        Utility.iniFacebook(this,callbackManager);
        printHashKey();
    }
    @Override
    protected void onStart() {
        // Ends any Facebook session on every start, so an earlier Facebook login is not reused.
        LoginManager.getInstance().logOut();
        super.onStart();
        // The static flag enables the broadcast commands until onStop clears it.
        active = true;
        // If we are currently resolving a credential request, don't try
        // automatically signing in.
        if (!mIsResolving) {
            if (Build.VERSION.SDK_INT < 23) {
                // Request Credentials
                requestCredentials(true/* shouldResolve */, false /* onlyPasswords */);
            }
        }
    }
    private void printHashKey() {
        // Log the signing key hash
        try {
            // Takes each signing certificate of the named package, hashes it with SHA-1 (the "SHA"
            // algorithm), Base64-encodes the digest and logs it; if the package is not found, only
            // a stack trace is printed.
            PackageInfo info = getPackageManager().getPackageInfo(
                    "store_app_interface.glow",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("printHashKey:",Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }
    private void initViews(){
        changeStatusBarColor();
        setSupportActionBar(binding.appBar.findViewById(R.id.toolbar));
        toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);
        binding.appBar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(view->{
            // Taps within 500 ms of the last accepted tap are dropped: with taps at 1000 ms and
            // 1300 ms, only the first goes back.
            if(SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        extras = getIntent().getExtras();

    }
    private void changeStatusBarColor() {
        // setStatusBarColor exists from API 21; the translucent flag is cleared so the colour is
        // visible.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
        }
    }
    private void buildClients(@Nullable String accountName) {
        GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(
                    GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail();
        if (accountName != null) {
            gsoBuilder.setAccountName(accountName);
        }


        // Initialize the CredentialsClient to auto sign-in from Smart Lock
        mCredentialsClient = Credentials.getClient(this);
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        // Kept so a picker that is already open is not started again after rotation.
        out.putBoolean(KEY_IS_RESOLVING, mIsResolving);
        out.putParcelable(KEY_CREDENTIAL, mCredential);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Facebook gets every result first, whatever the request code.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_CREDENTIALS_READ:
                // Cleared for both read and save, on cancel too, so a later onStart can request
                // again.
                mIsResolving = false;
                if (resultCode == RESULT_OK) {
                    // The credential is read only on RESULT_OK; a cancelled picker leaves the
                    // fields unchanged.
                    Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                    handleCredential(credential);
                }
                break;
            case RC_CREDENTIALS_SAVE:
                mIsResolving = false;
                break;
        }
    }

    private void handleCredential(Credential credential) {
        mCredential = credential;
        String credentialAccountType = credential.getAccountType();

        IdentityProviders.GOOGLE.equals(credentialAccountType);
        // The credential id is used as the email.
        email =   credential.getId();
        if (credential.getGivenName() != null)
            getGivenName =  credential.getGivenName();
        else
            getGivenName =  "";
        if (credential.getFamilyName() != null)
            getFamilyName =  credential.getFamilyName();
        else
            getFamilyName = "";

        // If the container holds no fragment, the callback is skipped; getCallBack lets
        // FrLoginView pick up the static fields just set.
        FrLoginView frLoginView = (FrLoginView) getSupportFragmentManager().findFragmentById(R.id.contentFragment);
        if (frLoginView != null)
            frLoginView.getCallBack();
    }

    private void requestCredentials(final boolean shouldResolve, boolean onlyPasswords) {
        // Password accounts are always requested and Google accounts are added unless
        // onlyPasswords is set; onStart passes (true, false), so it asks for both and may show the
        // picker.
        CredentialRequest.Builder crBuilder = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true);
        if (!onlyPasswords) {
            crBuilder.setAccountTypes(IdentityProviders.GOOGLE);
        }


        if(mCredentialsClient !=null) {
            // The loading dialog is shown before the request and cancelled at completion, on
            // success or failure.
            AlertDialog.Companion.loading(this, getString(R.string.loading), getString(R.string.pleasewait), false);
            mCredentialsClient.request(crBuilder.build()).addOnCompleteListener(
                    new OnCompleteListener<CredentialRequestResponse>() {
                        @Override
                        public void onComplete(@NonNull Task<CredentialRequestResponse> task) {
                            AlertDialog.Companion.cancelDialog();
                            if (task.isSuccessful()) {
                                // Credential read success
                                handleCredential(task.getResult().getCredential());
                                return;
                            }

                            // Try to resolve the read request. This will prompt the user
                            // to pick a credential.
                            Exception e = task.getException();
                            // A failure that cannot be resolved, or any failure when shouldResolve
                            // is false, ends with no prompt.
                            if (e instanceof ResolvableApiException && shouldResolve) {
                                ResolvableApiException rae = (ResolvableApiException) e;
                                resolveResult(rae, RC_CREDENTIALS_READ);
                            }
                        }
                    }
            );
        }
    }

    private void resolveResult(ResolvableApiException rae, int requestCode) {
        // We don't want to fire multiple resolutions at once since that can result
        // in stacked dialogs after rotation or another similar event.
        if (!mIsResolving) {
            try {
                // mIsResolving is set only after the resolution starts; if sending the intent
                // fails, it stays false so a later try can run.
                rae.startResolutionForResult(this, requestCode);
                mIsResolving = true;
            } catch (IntentSender.SendIntentException e) {
                      mIsResolving = false;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    public void setTittle(String tittle){
        toolbarTittle.setText(tittle);
    }
    @Override
    protected void onResume() {
        super.onResume();

        // Registers one receiver per instance; later resumes find it non-null and skip this.
        if(this.receiver == null){
            this.receiver = new  Receiver();

            IntentFilter intentFilter = new IntentFilter("@string/bc");

            // Not exported, so only broadcasts from this app reach it.
            ContextCompat.registerReceiver(this, this.receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

            isReciverRegistered = true;
        }
    }
    @Override
    protected void onDestroy() {

        // Unregistered only here, so the receiver stays live while the activity is paused or
        // stopped.
        if(isReciverRegistered && this.receiver != null){
            unregisterReceiver(this.receiver);
        }
        super.onDestroy();
    }
    private class Receiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            // The command comes from the extra keyed by the literal "@string/mn"; a null or empty
            // command is ignored.
            String mn = intent.getStringExtra("@string/mn");
            if(mn != null && mn.length() > 0){
                switch (mn){
                    case "set_login":
                        // Each case acts only while the static active flag is set, between onStart
                        // and onStop.
                        if(active){
                            setTittle(getResources().getString(R.string.login));
                        }
                        break;
                    case "close_Sign":
                        if(active)
                        {
                            Intent intent2 = new Intent(AcMainSignIn.this, MainActivityView.class);
                            // type and id are forwarded only when "type" is present; getInt gives
                            // 0 when "id" is missing.
                            if (extras!=null && extras.getString("type") != null) {
                                intent2.putExtra("type",extras.getString("type"));
                                intent2.putExtra("id",extras.getInt("id"));
                            }
                            startActivity(intent2);
                            // Finishes this activity and those below it with the same affinity, so
                            // back does not return to sign-in.
                            finishAffinity();
                            Utility.disconnectFromFacebook();
                        }
                        break;
                    case "Visit_register":
                        if(active){
                            openRegisterFrView();
                        }

                        break;

                }
            }
        }
    }
    private void openRegisterFrView(){
        startActivity(new Intent(this, FrRegisterView.class));
    }
    /**
     * A new transaction is begun each time because a committed one cannot be reused; with
     * backStack, back undoes the replace.
     */
    private void showFragment(Fragment fragment,boolean backStack){
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        mFragmentTransaction.replace(R.id.contentFragment, fragment);
        if(backStack)
            mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();
    }

    /**
     * Static, so it is shared by every instance of this activity.
     */
    private static boolean active = false;
    private GeneralPresenter presenter;

    @Override
    public void onStop() {
        super.onStop();

        active = false;
    }

    public void sendLoginData(String email, String token, String fName,String  lName,String  applicationId,String  socialType) {
        Utils.hideKeyboard(this);
        SocailLoginModel model = new SocailLoginModel();
        model.setAccessToken(token);
        model.setEmail(email);
        model.setFirstName(fName);
        model.setLastName(lName);
        model.setIdentifier(applicationId);
        model.setLoginType(socialType);

        presenter.socialLogin(model, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int testType) {

                // On success, data is taken to be the LoginModel of the signed-in user.
                LoginModel loginModel = (LoginModel)data;
                int id=loginModel.getShopUserId();

                helper.addData("", String.valueOf(id));
                helper.setUser_ID(String.valueOf(loginModel.getShopUserId()));

                helper.setEmail(loginModel.getEmail());
                helper.setFirst_Name(loginModel.getFirstName());
                helper.setcustomer_id(loginModel.getCustomerId());
                helper.setLast_Name(loginModel.getLastName());
                helper.setPhone(loginModel.getPhoneNumber());
                // The token is stored only when present, so a missing token leaves any stored one
                // unchanged.
                if (loginModel.getToken()!=null)
                    helper.setJWT_token(loginModel.getToken());

                // After 200 ms, close_Sign is sent, and the receiver turns it into opening the
                // main view.
                new Handler().postDelayed(() -> {
                    BroadcastHelper.sendInform(AcMainSignIn.this, "close_Sign");

                }, 200);
            }

            @Override
            public void onResponseFailed(boolean is_throwable, Object response) {
                // A throwable means there is no HTTP response, so the generic wrong-credentials
                // message is shown; otherwise a 401 gives the same message and any other code, for
                // example 500, gives login_failed.
                if (is_throwable)
                {
                    Toast.makeText(AcMainSignIn.this,getResources().getString(R.string.userorpasswordWrong),Toast.LENGTH_LONG).show();
                    return;
                }

                Response<LoginModel> response1 = (Response<LoginModel>)response;

                if (response1.code()==401)

                    Toast.makeText(AcMainSignIn.this,getResources().getString(R.string.userorpasswordWrong),Toast.LENGTH_LONG).show();
                else
                    Toast.makeText(AcMainSignIn.this,getResources().getString(R.string.login_failed),Toast.LENGTH_LONG).show();
            }
        });
    }

    }
