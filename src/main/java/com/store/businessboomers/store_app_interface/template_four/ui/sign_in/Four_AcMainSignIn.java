/*
 * Hosts the sign-in screen: it puts a login fragment in the content area, reads a saved Google
 * credential through the Credentials API on devices below Android M, and finishes a social login
 * by sending the user's details to the presenter and storing the reply in preferences. Other
 * screens talk to it through a non-exported broadcast receiver whose message extra picks an
 * action, such as setting the title, opening registration or closing sign-in. A successful social
 * login posts the closing message back to this same receiver, which then starts the main screen
 * and clears the task. The static active flag, true between onStart and onStop, gates every
 * receiver action.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.sign_in;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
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
import com.store.businessboomers.store_app_interface.databinding.FourAcMainSignInBinding;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import retrofit2.Response;

public class Four_AcMainSignIn extends AppCompatActivity {
    /**
     * Request codes told apart in onActivityResult; RC_SIGN_IN has no handling beyond the Facebook
     * forwarding, while the two credential codes clear mIsResolving.
     */
    private static final int RC_SIGN_IN = 1;
    private static final int RC_CREDENTIALS_READ = 2;
    private static final int RC_CREDENTIALS_SAVE = 3;
    /**
     * Bundle keys for saving the resolution flag and the last credential across recreation;
     * onCreate reads them back only below Android M.
     */
    private static final String KEY_IS_RESOLVING = "is_resolving";
    private static final String KEY_CREDENTIAL = "key_credential";
    /**
     * Static, so it reflects the most recently started or stopped instance; the receiver ignores
     * every message while it is false.
     */
    private static boolean active = false;
    /**
     * Time of the last accepted back-button click, used for a 500 ms debounce.
     */
    private long mLastClickTime = 0;
    private boolean isReceiverRegistered = false;
    private Receiver receiver;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private CredentialsClient mCredentialsClient;
    private Credential mCredential;
    /**
     * True while a Credentials API resolution screen is open; it stops onStart from requesting
     * credentials again when the activity comes back from that screen.
     */
    private boolean mIsResolving = false;
    private GeneralPresenter presenter;
    private PreferenceHelper helper;

    private FourAcMainSignInBinding binding;
    Bundle extras;

    private TextView toolbarTittle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.four_ac_main_sign_in);

        // initViews must run before the fragment transaction below because it assigns
        // mFragmentManager.
        initViews();
        presenter = new GeneralPresenter(Four_AcMainSignIn.this);
        helper = new PreferenceHelper(Four_AcMainSignIn.this);


        // Only on a fresh start; after recreation the fragment manager restores the login fragment
        // itself, so it is not replaced again.
        if (savedInstanceState == null) {
            Four_FrLoginView fr_login = new Four_FrLoginView();

            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.contentFragment, fr_login);
            mFragmentTransaction.commit();
        }

        // resolve the state
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            if (savedInstanceState != null) {
                mIsResolving = savedInstanceState.getBoolean(KEY_IS_RESOLVING, false);
                mCredential = savedInstanceState.getParcelable(KEY_CREDENTIAL);
            }
        }

        // Build the Credentials API client
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            buildClients(null);
        }

        // The callback manager must exist before any result arrives, since onActivityResult hands
        // every result to it first.
        callbackManager = CallbackManager.Factory.create();
        Utility.iniFacebook(Four_AcMainSignIn.this, callbackManager);

        // Logs a Base64 SHA digest of each signing certificate of the named package, for
        // debugging.
        printHashKey();

    }

    @Override
    protected void onStart() {
        // Ends any Facebook session on every start, before the superclass call.
        LoginManager.getInstance().logOut();

        super.onStart();
        active = true;

        // Try to load a credential for the user to avoid the account picker if possible
        if (!mIsResolving) {
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
                // Reads credentials with resolution allowed and Google accounts included;
                // mCredentialsClient is only built below M, matching this version check.
                requestCredentials(true, false);
            }
        }

    }

    private void printHashKey() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    "store_app_interface.glow",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Base64.DEFAULT adds a trailing newline to the logged text.
                Log.d("printHashKey:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        changeStatusBarColor();

        // The toolbar views live inside the included app bar layout, so they are looked up through
        // binding.appBar.
        Toolbar toolbar = binding.appBar.findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);

        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            // Clicks less than 500 ms after the last accepted one are dropped: with one accepted
            // at 1000 ms, one at 1300 ms is ignored and one at 1600 ms is accepted and becomes the
            // new reference.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });

        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        // Extras are kept so close_Sign can forward the type and id to the main screen.
        extras = getIntent().getExtras();
    }


    private void changeStatusBarColor() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // the translucent flag cleared.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));

        }
    }


    private CallbackManager callbackManager;

    /**
     * Creates the Credentials API client that requestCredentials relies on; while it is null no
     * credential request is made.
     */
    private void buildClients(String mEmail) {

        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail();

        if (mEmail != null) {
            builder.setAccountName(mEmail);
        }
        mCredentialsClient = Credentials.getClient(this);

    }

    /**
     * Stores the resolution flag and the last credential so onCreate can restore them; a
     * credential never handled is stored as null.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_IS_RESOLVING, mIsResolving);
        outState.putParcelable(KEY_CREDENTIAL, mCredential);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Facebook's callback manager gets every result first, whatever the request code.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_SIGN_IN:
                break;
            case RC_CREDENTIALS_READ:
                // Cleared before checking the result, so a cancelled picker still lets a later
                // onStart ask again.
                mIsResolving = false;
                if (resultCode == RESULT_OK) {
                    // Only RESULT_OK reads the chosen credential from the EXTRA_KEY extra.
                    Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                    handleCredential(credential);
                }
                break;
            case RC_CREDENTIALS_SAVE:
                mIsResolving = false;
                break;
        }

    }

    /**
     * Static, so the values outlive this instance; each handled credential overwrites all three,
     * with missing names stored as empty strings.
     */
    public static String email = "";
    public static String getGivenName = "";
    public static String getFamilyName = "";

    /**
     * Keeps the credential, copies its id and names into the static fields, then asks the login
     * fragment, if it is present, to react through getCallBack.
     */
    private void handleCredential(Credential credential) {
        mCredential = credential;
        email = credential.getId();
        if (credential.getGivenName() != null)
            getGivenName = credential.getGivenName();
        else
            getGivenName = "";

        if (credential.getFamilyName() != null)
            getFamilyName = credential.getFamilyName();
        else
            getFamilyName = "";
        Four_FrLoginView fragment = ((Four_FrLoginView) getSupportFragmentManager().findFragmentById(R.id.contentFragment));

        if (fragment != null)
            fragment.getCallBack();

    }

    /**
     * shouldResolve decides whether a resolvable failure may open the system picker; onlyPasswords
     * set to true leaves out the Google account type. A loading dialog covers the request and is
     * cancelled when it completes, whatever the outcome.
     */
    private void requestCredentials(final boolean shouldResolve, boolean onlyPasswords) {

        CredentialRequest.Builder builder = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true);

        if (!onlyPasswords) {
            builder.setAccountTypes(IdentityProviders.GOOGLE);
        }

        // With no client, which is the case from Android M up, nothing is shown and nothing is
        // requested.
        if (mCredentialsClient != null) {
            AlertDialog.Companion.loading(Four_AcMainSignIn.this, getString(R.string.loading), getString(R.string.pleasewait), false);
            mCredentialsClient.request(builder.build()).addOnCompleteListener(new OnCompleteListener<CredentialRequestResponse>() {
                @Override
                public void onComplete(@NonNull Task<CredentialRequestResponse> task) {
                    AlertDialog.Companion.cancelDialog();
                    if (task.isSuccessful()) {
                        // Successfully read a credential without prompting the user
                        handleCredential(task.getResult().getCredential());
                        return;
                    }

                    // Any resolvable failure is resolved when resolution was requested
                    Exception e = task.getException();
                    // Failures that are not resolvable, or when resolution is not wanted, end
                    // silently once the dialog has closed.
                    if (e instanceof ResolvableApiException && shouldResolve) {
                        ResolvableApiException rae = (ResolvableApiException) e;
                        resolveResult(rae, RC_CREDENTIALS_READ);
                    }
                }
            });
        }

    }

    /**
     * Launches the resolution screen whose result comes back to onActivityResult under
     * requestCode.
     */
    private void resolveResult(ResolvableApiException rae, int requestCode) {
        // Avoid firing multiple resolutions at once
        if (mIsResolving) {
            return;
        }

        try {
            rae.startResolutionForResult(Four_AcMainSignIn.this, requestCode);
            // Set only after the launch succeeded; a SendIntentException leaves it false so a
            // later attempt can try again.
            mIsResolving = true;
        } catch (IntentSender.SendIntentException e) {
            mIsResolving = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Other screens are told about the back press before the activity finishes.
        BroadcastHelper.sendInform(Four_AcMainSignIn.this, "loginPressedBack");
        super.onBackPressed();
    }

    /**
     * toolbarTittle is assigned in initViews, so this works only after onCreate has run.
     */
    public void setTittle(String tittle) {
        toolbarTittle.setText(tittle);
    }

    @Override
    protected void onResume() {
        super.onResume();


        // The null check registers the receiver once per instance even though onResume runs on
        // every return to the screen.
        if (receiver == null) {

            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            // Not exported, so only this app can deliver these messages.
            ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReceiverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {

        // Unregisters only if onResume registered the receiver.
        if (isReceiverRegistered) {
            if (receiver != null)
                unregisterReceiver(receiver);
        }

        super.onDestroy();
    }


    /**
     * Opens the registration screen as a separate activity on top of this one.
     */
    private void openRegisterFrView() {

        Intent registerViewIntent = new Intent(Four_AcMainSignIn.this, Four_FrRegisterView.class);

        startActivity(registerViewIntent);

    }


    /**
     * this is a broadcast receiver communicate with other activities
     */
    private class Receiver extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {

            // Null or empty messages are ignored.
            String message = intent.getStringExtra("@string/mn");
            if (message == null || message.length() == 0) {
                return;
            }

            switch (message) {
                case "set_login":
                    if (active)
                        setTittle(getResources().getString(R.string.sign_in));
                    break;
                case "Visit_register":
                    if (active) {
                        openRegisterFrView();
                    }
                    break;
                case "close_Sign":
                    if (active) {

                        Intent mainIntent = new Intent(Four_AcMainSignIn.this, Four_MainActivityView.class);

                        // type and id are forwarded only when type is set; getInt yields 0 if id
                        // is absent.
                        if (extras != null) {
                            if (extras.getString("type") != null) {
                                mainIntent.putExtra("type", extras.getString("type"));
                                mainIntent.putExtra("id", extras.getInt("id"));
                            }
                        }
                        startActivity(mainIntent);
                        // finishAffinity finishes this and every activity below it in the task, so
                        // back from the main screen does not return here.
                        finishAffinity();

                        // The Facebook session is disconnected after the main screen has been
                        // started.
                        Utility.disconnectFromFacebook();
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Replaces the content fragment with slide animations; the four ids are enter, exit, pop-enter
     * and pop-exit. With back true the change goes on the back stack, so the back key returns to
     * the previous fragment.
     */
    private void showFragment(Fragment fragment, boolean back) {

        mFragmentTransaction = mFragmentManager.beginTransaction();

        mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out
                , R.anim.pop_out, R.anim.pop_in);

        mFragmentTransaction.replace(R.id.contentFragment, fragment);

        if (back)
            mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();

    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;

    }

    /**
     * Sends a social login built from the given fields to the presenter; on success the reply is
     * saved to preferences and close_Sign is broadcast, on failure a toast picks its text from the
     * kind of failure.
     */
    public void sendLoginData(String email, String token, String fName, String lName, String applicationId, String type) {

        Utils.hideKeyboard(Four_AcMainSignIn.this);

        SocailLoginModel socailLoginModel = new SocailLoginModel();
        socailLoginModel.setAccessToken(token);
        socailLoginModel.setEmail(email);
        socailLoginModel.setFirstName(fName);
        socailLoginModel.setLastName(lName);
        socailLoginModel.setIdentifier(applicationId);
        socailLoginModel.setLoginType(type);

        presenter.socialLogin(socailLoginModel, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int callback) {

                LoginModel loginModel = (LoginModel) object;
                // requireNonNull throws if the presenter hands back null, before any preference is
                // written.
                helper.addData("", String.valueOf(Objects.requireNonNull(loginModel).getShopUserId()));
                helper.setUser_ID(String.valueOf(loginModel.getShopUserId()));
                helper.setEmail(loginModel.getEmail());
                helper.setFirst_Name(loginModel.getFirstName());
                helper.setcustomer_id(loginModel.getCustomerId());

                helper.setLast_Name(loginModel.getLastName());
                helper.setPhone(loginModel.getPhoneNumber());
                // A missing token leaves any stored JWT unchanged.
                if (loginModel.getToken() != null) {
                    helper.setJWT_token(loginModel.getToken());
                }
                // After 200 ms close_Sign goes to this activity's own receiver, which opens the
                // main screen only while active is true.
                new Handler().postDelayed(() -> {
                    BroadcastHelper.sendInform(Four_AcMainSignIn.this, "close_Sign");

                }, 200);

            }

            @Override
            public void onResponseFailed(boolean isRequestFailed, Object object) {

                // A request that got no response and an HTTP 401 both show the wrong-credentials
                // text; any other status shows the generic failure. Outside the first case object
                // is cast to a Retrofit Response.
                if (isRequestFailed) {
                    Toast.makeText(Four_AcMainSignIn.this, getResources().getString(R.string.userorpasswordWrong), Toast.LENGTH_LONG).show();

                } else if (((Response<?>) object).code() == 401)
                    Toast.makeText(Four_AcMainSignIn.this, getResources().getString(R.string.userorpasswordWrong), Toast.LENGTH_LONG).show();
                else
                    Toast.makeText(Four_AcMainSignIn.this, getResources().getString(R.string.login_failed), Toast.LENGTH_LONG).show();


            }
        });


    }

}
