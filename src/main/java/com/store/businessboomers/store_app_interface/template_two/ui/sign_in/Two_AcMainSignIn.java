/*
 * Hosts the sign-in screen: on first creation it puts Two_FrLoginView into the content container
 * and wires Facebook login, and below API 23 it restores the credential-resolution state and
 * builds a Credentials client. A Google result arriving in onActivityResult goes through
 * handleSignInResult into sendLoginData, which posts the social login through GeneralPresenter. On
 * success it stores the returned user fields in PreferenceHelper and sends a "close_Sign" inform
 * 200 ms later. A receiver registered in onResume reacts to string messages by opening
 * registration, showing the forgot-password dialog or starting Two_MainActivityView. Each of those
 * actions runs only while the static active flag, true from onStart to onStop, is set.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.sign_in;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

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
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.IdentityProviders;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.LoginGeneric.LoginGeneric;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.LoginModel;
import com.store.businessboomers.store_app_interface.comman.services.models.SocailLoginModel;
import com.store.businessboomers.store_app_interface.databinding.TwoAcMainSignInBinding;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;

import retrofit2.Response;

public class Two_AcMainSignIn extends AppCompatActivity {

    private TwoAcMainSignInBinding binding;

    private TextView toolbarTittle;

    private FragmentTransaction mFragmentTransaction;
    private FragmentManager mFragmentManager;

    /**
     * Filled from a Credential in handleCredential, with null names stored as empty strings; being
     * static, the values outlive this activity instance.
     */
    public static String email = "", getGivenName = "", getFamilyName = "";

    Bundle extras;

    private CallbackManager callbackManager;

    private PreferenceHelper helper;

    private GeneralPresenter presenter;

    private long mLastClickTime = 0;
    private ProgressDialog mProgressDialog;

    /**
     * isReciverRegistered lets onDestroy unregister only a receiver that onResume actually
     * registered; active is static, so it is shared by every instance of this activity.
     */
    private boolean isReciverRegistered = false;
    private static boolean active = false;
    private Receiver receiver;

    private CredentialsClient mCredentialsClient;
    /**
     * Request codes that onActivityResult matches to decide which handler gets the result.
     */
    public static final int RC_SIGN_IN = 1;
    private static final int RC_CREDENTIALS_READ = 2;
    private static final int RC_CREDENTIALS_SAVE = 3;
    private static final String KEY_IS_RESOLVING = "is_resolving";
    private static final String KEY_CREDENTIAL = "key_credential";

    /**
     * True while a resolution screen is pending: set in resolveResult and cleared when the read or
     * save result returns, so a second resolution cannot start meanwhile.
     */
    private boolean mIsResolving = false;

    private Credential mCredential;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.two_ac_main_sign_in);

        presenter = new GeneralPresenter(this);

        helper = new PreferenceHelper(this);

        initViews();

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the previous fragment and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            Two_FrLoginView fr = new Two_FrLoginView();
            // mFragmentManager is assigned in initViews, so initViews must run before this line.
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.contentFragment, fr);
            mFragmentTransaction.commit();
        }

        // Saved state is read back only below API 23, so on newer devices mIsResolving starts
        // false after recreation even though onSaveInstanceState always writes it.
        if (Build.VERSION.SDK_INT < 23) {
            // Restore instance state
            if (savedInstanceState != null) {
                mIsResolving = savedInstanceState.getBoolean(KEY_IS_RESOLVING, false);
                mCredential = savedInstanceState.getParcelable(KEY_CREDENTIAL);
            }
        }

        // No account is preselected; on API 23 and above mCredentialsClient stays null, which
        // makes requestCredentials do nothing.
        if (Build.VERSION.SDK_INT < 23) {
            buildClients(null);
        }

        // The callback manager must exist before onActivityResult, which hands it every result.
        callbackManager = CallbackManager.Factory.create();
        Utility.iniFacebook(this, callbackManager);
    }

    /**
     * Packs the social profile into a SocailLoginModel and posts it; for example
     * handleSignInResult calls it with the Google id token as accessToken and "GOOGLE" as
     * LoginType.
     */
    public void sendLoginData(String Email, String accessToken, String FirstName, String LastName, String identifier, String LoginType) {
        Utils.hideKeyboard(this);
        SocailLoginModel login_data = new SocailLoginModel();
        login_data.setAccessToken(accessToken);
        login_data.setEmail(Email);
        login_data.setFirstName(FirstName);
        login_data.setLastName(LastName);
        login_data.setIdentifier(identifier);
        login_data.setLoginType(LoginType);
        presenter.socialLogin(login_data, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int flag) {
                // The success data is cast to LoginModel; the shop user id is stored as a string
                // both through addData with an empty key and through setUser_ID.
                LoginModel registerModelResponse = (LoginModel) data;
                helper.addData("", String.valueOf(registerModelResponse.getShopUserId()));
                helper.setUser_ID(String.valueOf(registerModelResponse.getShopUserId()));
                helper.setEmail(registerModelResponse.getEmail());
                helper.setFirst_Name(registerModelResponse.getFirstName());
                helper.setcustomer_id(registerModelResponse.getCustomerId());
                helper.setLast_Name(registerModelResponse.getLastName());
                helper.setPhone(registerModelResponse.getPhoneNumber());
                // A null token leaves any previously stored JWT untouched.
                if (registerModelResponse.getToken() != null) {
                    helper.setJWT_token(registerModelResponse.getToken());
                }
                // The "close_Sign" message is the one the Receiver below handles by opening the
                // main screen; it is sent 200 ms after the user data has been stored.
                new Handler().postDelayed(() -> {
                    BroadcastHelper.sendInform(Two_AcMainSignIn.this, "close_Sign");
                }, 200);
            }

            @Override
            public void onResponseFailed(boolean isFailure, Object response) {
                // A failure flag shows the wrong-credentials message; otherwise the response is
                // treated as a Retrofit Response, where 401 gives the same message and any other
                // code, such as 500, gives login_failed.
                if (isFailure) {
                    Toast.makeText(Two_AcMainSignIn.this, getResources().getString(R.string.userorpasswordWrong), Toast.LENGTH_LONG).show();
                } else {
                    if (((Response) response).code() == 401) {
                        Toast.makeText(Two_AcMainSignIn.this, getResources().getString(R.string.userorpasswordWrong), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(Two_AcMainSignIn.this, getResources().getString(R.string.login_failed), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    @Override
    protected void onStart() {
        // Any Facebook session is cleared on every start, so each visit begins logged out of
        // Facebook.
        LoginManager.getInstance().logOut();
        super.onStart();
        // Enables the Receiver's actions until onStop clears it.
        active = true;

        if (!mIsResolving) {
            if (Build.VERSION.SDK_INT < 23) {
            }
        }
    }

    private void initViews() {
        changeStatusBarColor();
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        // Extras are read once here; the close_Sign branch later forwards their "type" and "id" to
        // the main screen.
        extras = getIntent().getExtras();
    }

    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The online flag only chooses which Resources object supplies the color; both
            // branches use R.color.black.
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.black));
            } else {
                window.setStatusBarColor(getResources().getColor(R.color.black));
            }
        }
    }

    /**
     * Requests the email scope and pins the account name when one is given; the Credentials client
     * is what requestCredentials later uses.
     */
    private void buildClients(String selectedAccountName) {
        // Google sign-in options; only configured, not used further
        GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail();
        if (selectedAccountName != null) {
            gsoBuilder.setAccountName(selectedAccountName);
        }

        // Build Credentials Client:
        mCredentialsClient = Credentials.getClient(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are written on every API level, even though onCreate reads them back only
        // below API 23.
        outState.putBoolean(KEY_IS_RESOLVING, mIsResolving);
        outState.putParcelable(KEY_CREDENTIAL, mCredential);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Every result reaches the Facebook callback manager before the request code is checked.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        } else if (requestCode == RC_CREDENTIALS_READ) {
            // Cleared on both OK and cancel, so a later resolveResult can run again.
            mIsResolving = false;

            if (resultCode == RESULT_OK) {
                // On RESULT_OK the credential the user picked comes from the Credential.EXTRA_KEY
                // extra.
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
            }

        } else if (requestCode == RC_CREDENTIALS_SAVE) {
            mIsResolving = false;
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when Google sign-in failed; the catch below turns that
            // into an error toast.
            GoogleSignInAccount acct = completedTask.getResult(ApiException.class);
            String email = acct.getEmail();

            // A null display name becomes "", which splits into a single empty first name.
            String google_full_name = acct.getDisplayName() != null ? acct.getDisplayName().trim() : "";

            // Splits on the first run of whitespace. The first part is the first name and the rest,
            // if any, is the last name. A missing part becomes "".
            String[] google_result = google_full_name.split("\\s+", 2);
            // Example: "Ana de Souza" gives firstName "Ana" and lastName "de Souza"; "Ana" gives
            // lastName "".
            String firstName = google_result[0];
            String lastName = google_result.length > 1 ? google_result[1] : "";
            sendLoginData(email, acct.getIdToken(), firstName, lastName, "YOUR_GOOGLE_API_KEY", "GOOGLE");
        } catch (ApiException e) {
            Toast.makeText(Two_AcMainSignIn.this, getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the credential's id and names into the static fields, then calls getCallBack on the
     * login fragment; the cast assumes the container holds a Two_FrLoginView.
     */
    private void handleCredential(Credential credential) {
        mCredential = credential;

        String accountType = credential.getAccountType();

        email = credential.getId();

        if (credential.getGivenName() != null) {
            getGivenName = credential.getGivenName();
        } else {
            getGivenName = "";
        }

        if (credential.getFamilyName() != null) {
            getFamilyName = credential.getFamilyName();
        } else {
            getFamilyName = "";
        }

        Two_FrLoginView frLoginView = (Two_FrLoginView) getSupportFragmentManager().findFragmentById(R.id.contentFragment);
        if (frLoginView != null) {
            frLoginView.getCallBack();
        }
    }

    /**
     * Password logins are always requested, and Google accounts are added unless onlyPasswords is
     * true; nothing happens when mCredentialsClient is null.
     */
    private void requestCredentials(final boolean shouldResolve, boolean onlyPasswords) {
        CredentialRequest.Builder crBuilder =
                new CredentialRequest.Builder().setPasswordLoginSupported(true);
        if (!onlyPasswords) {
            crBuilder.setAccountTypes(IdentityProviders.GOOGLE);
        }

        if (mCredentialsClient != null) {
            // The loading dialog stays up until the request completes, whether it succeeds or
            // fails.
            AlertDialog.Companion.loading(Two_AcMainSignIn.this, getString(R.string.loading), getString(R.string.pleasewait), false);

            mCredentialsClient.request(crBuilder.build()).addOnCompleteListener(
                    task -> {
                        AlertDialog.Companion.cancelDialog();

                        if (!task.isSuccessful()) {
                            Exception e = task.getException();
                            // A resolvable failure opens a chooser only when shouldResolve is
                            // true; other failures end here after the dialog closes.
                            if (e instanceof ResolvableApiException && shouldResolve) {
                                // This is most likely the case where the user has multiple saved
                                // credentials and needs to pick one. This requires showing UI to
                                // resolve the read request.
                                ResolvableApiException rae = (ResolvableApiException) e;
                                resolveResult(rae, RC_CREDENTIALS_READ);
                            }
                        }
                    });
        }
    }

    private void resolveResult(ResolvableApiException rae, int requestCode) {
        // We don't want to fire multiple resolutions at once since that can result
        // in stacked dialogs after rotation or another similar event.
        if (!mIsResolving) {
            try {
                // The flag is set only after the resolution has started; if SendIntentException is
                // thrown, it stays false so a later attempt can start.
                rae.startResolutionForResult(Two_AcMainSignIn.this, requestCode);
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

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is created and registered only once per instance, because it is non-null on
        // every later onResume.
        if (receiver == null) {
            receiver = new Receiver();
            // The action is the literal text "@string/bc", not a resource lookup, so senders must
            // use exactly this string.
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
            ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException,
        // hence the flag check.
        if (isReciverRegistered) {
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        }

        super.onDestroy();
    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The message key is also a literal string; null, empty or unmatched messages do
            // nothing.
            String msg = intent.getStringExtra("@string/mn");
            if ((msg != null) && (msg.length() > 0)) {
                switch (msg) {
                    case "Visit_register":
                        // Messages that arrive while the activity is stopped are ignored.
                        if (Two_AcMainSignIn.active) {
                            openRegisterFrView();
                        }
                        break;
                    case "Visit_forget_password":
                        if (Two_AcMainSignIn.active) {
                            Two_DialogForgotPassowrd dialogForgotPassowrd = new Two_DialogForgotPassowrd(Two_AcMainSignIn.this);
                            // When the dialog reports a valid email, LoginGeneric.resetPassword
                            // runs with the dialog's dismiss passed as the callback.
                            dialogForgotPassowrd.Show_forgot_dialog((valid, email) ->
                                    new LoginGeneric(Two_AcMainSignIn.this, presenter).resetPassword(email, dialogForgotPassowrd::dismiss));
                        }
                        break;
                    case "close_Sign":
                        if (Two_AcMainSignIn.active) {
                            Intent intent1 = new Intent(Two_AcMainSignIn.this, Two_MainActivityView.class);
                            // type and id are forwarded only when "type" is present; getInt
                            // returns 0 if "id" is absent.
                            if (extras != null) {
                                if (extras.getString("type") != null) {
                                    intent1.putExtra("type", extras.getString("type"));
                                    intent1.putExtra("id", extras.getInt("id"));
                                }
                            }
                            startActivity(intent1);
                            // finishAffinity closes this activity and those beneath it with the
                            // same affinity, so back does not return to sign-in.
                            finishAffinity();
                            Utility.disconnectFromFacebook();
                        }
                        break;
                }
            }
        }
    }


    private void openRegisterFrView() {
        Intent intent = new Intent(Two_AcMainSignIn.this, Two_FrRegisterView.class);
        startActivity(intent);
    }

    /**
     * Replaces the container's fragment with slide animations; with is_backStack true, back pops
     * to the previous fragment.
     */
    private void showFragment(Fragment fragment, boolean is_backStack) {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        mFragmentTransaction.replace(R.id.contentFragment, fragment);

        if (is_backStack) {
            mFragmentTransaction.addToBackStack(null);
        }

        mFragmentTransaction.commit();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Turns off the Receiver's actions while the screen is not visible.
        active = false;
    }

}
