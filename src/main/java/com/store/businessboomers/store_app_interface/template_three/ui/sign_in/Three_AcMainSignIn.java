/*
 * Hosts the sign-in screens: on first creation it puts Three_FrLoginView into contentFragment.
 * Only below API 23, it restores its resolving state, builds a Credentials API client, and on each
 * start, unless a resolution is open, asks for saved password or Google credentials. A found
 * credential fills the static email and name fields and notifies the login fragment. A resolvable
 * failure opens the system picker, whose result returns through onActivityResult. A broadcast
 * receiver registered in onResume dispatches commands to open registration, set the title, or go
 * to the main screen; each acts only while the static active flag is set between onStart and
 * onStop.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.sign_in;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.databinding.AcMainSignInBinding;
import com.store.businessboomers.store_app_interface.template_three.ui.Three_MainActivityView;

public class Three_AcMainSignIn extends AppCompatActivity {
    /**
     * Request codes for startResolutionForResult; onActivityResult ignores RC_SIGN_IN, handles the
     * picked credential for RC_CREDENTIALS_READ, and only clears the resolving flag for
     * RC_CREDENTIALS_SAVE.
     */
    private static final int RC_SIGN_IN = 1;
    private static final int RC_CREDENTIALS_READ = 2;
    private static final int RC_CREDENTIALS_SAVE = 3;
    private static final String KEY_IS_RESOLVING = "is_resolving";
    private static final String KEY_CREDENTIAL = "key_credential";
    private ProgressDialog mProgressDialog;
    private TextView toolbarTittle;
    private boolean isReciverRegistered = false;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private AcMainSignInBinding binding;
    /**
     * Static, so it is shared by every instance of this activity; true from onStart until onStop
     * and checked by each receiver command.
     */
    private static boolean active = false;

    private CredentialsClient mCredentialsClient;
    private Credential mCredential;
    /**
     * Filled by handleCredential for other screens to read; the name fields get an empty string
     * rather than null when the credential has no name.
     */
    public static String email = "";
    public static String getGivenName = "";
    public static String getFamilyName = "";
    /**
     * True while a system resolution screen is open; it blocks a second resolution and stops
     * onStart from requesting credentials again. It is saved in the instance state so a recreation
     * does not start another request.
     */
    private boolean mIsResolving = false;
    private long mLastClickTime = 0;
    Bundle extras;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ac_main_sign_in);
        initViews();
        // Only on first creation; after recreation the fragment manager restores the fragment that
        // was already there.
        if (savedInstanceState == null) {
            Three_FrLoginView mFrLoginView = new Three_FrLoginView();
            // mFragmentManager is set by initViews, which must run first.
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.contentFragment, mFrLoginView);
            mFragmentTransaction.commit();
        }

        // Below API 23 only, matching the only condition under which the client is built and
        // credentials are requested.
        if (Build.VERSION.SDK_INT < 23) {
            // Restore state
            if (savedInstanceState != null) {
                mIsResolving = savedInstanceState.getBoolean(KEY_IS_RESOLVING, false);
                mCredential = savedInstanceState.getParcelable(KEY_CREDENTIAL);
            }
        }

        if (Build.VERSION.SDK_INT < 23) {
            // Build the client for the Credentials API
            buildClients(null);

        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        active = true;
        if (Build.VERSION.SDK_INT < 23) {
            if (!mIsResolving)
                requestCredentials(true, false);
        }
    }

    /**
     * Sets up the status bar, toolbar, debounced back button, fragment manager and the intent
     * extras that the close_Sign command later forwards.
     */
    private void initViews() {
        changeStatusBarColor();
        setSupportActionBar((Toolbar) binding.appBar.findViewById(R.id.toolbar));
        toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);
        binding.appBar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener((view) -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });

        mFragmentManager = this.getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        extras = getIntent().getExtras();
    }

    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
        }
    }


    /**
     * Creates the Credentials API client that requestCredentials needs; while it is null,
     * requestCredentials does nothing.
     */
    private void buildClients(String email) {
        GoogleSignInOptions.Builder optsBuilder = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail();

        if (email != null) {
            optsBuilder.setAccountName(email);
        }

        mCredentialsClient = Credentials.getClient(this);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_IS_RESOLVING, mIsResolving);
        outState.putParcelable(KEY_CREDENTIAL, mCredential);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_SIGN_IN:
                // Sign-in results are ignored.
                break;

            case RC_CREDENTIALS_READ:
                mIsResolving = false;
                // On RESULT_OK the returned intent carries the chosen credential under
                // Credential.EXTRA_KEY; any other result leaves it unhandled.
                if (resultCode == RESULT_OK) {
                    // Credential Read success received from Credentials dialog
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
     * Stores the credential, copies its id into email and its names into the static fields, then
     * calls getCallBack on the fragment in contentFragment if there is one.
     */
    private void handleCredential(Credential credential) {
        mCredential = credential;
        // Credential successful.
        if (IdentityProviders.GOOGLE.equals(credential.getAccountType())) {
            // Google accounts need no extra handling here.
        }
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

        Three_FrLoginView login_frg = (Three_FrLoginView) getSupportFragmentManager().findFragmentById(R.id.contentFragment);
        if (login_frg != null) {
            login_frg.getCallBack();
        }
    }

    /**
     * Asks for saved credentials that support password login, and also Google accounts unless
     * onlyPasswords is set. A loading dialog stays up until the task completes.
     */
    private void requestCredentials(final boolean shouldResolve, boolean onlyPasswords) {
        // Request new credentials.
        CredentialRequest.Builder builder = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true);

        if (!onlyPasswords) {
            builder.setAccountTypes(IdentityProviders.GOOGLE);
        }

        // Without a client no request is made and no loading dialog is shown.
        if (mCredentialsClient != null) {
            AlertDialog.Companion.loading(Three_AcMainSignIn.this, getString(R.string.loading), getString(R.string.pleasewait), false);
            mCredentialsClient.request(builder.build()).addOnCompleteListener(new OnCompleteListener<CredentialRequestResponse>() {
                @Override
                public void onComplete(@NonNull Task<CredentialRequestResponse> task) {
                    AlertDialog.Companion.cancelDialog();
                    if (task.isSuccessful()) {
                        CredentialRequestResponse response = task.getResult();

                        handleCredential(response.getCredential());
                        return;
                    }

                    // Only a resolvable failure with shouldResolve leads to the picker; any other
                    // failure ends silently.
                    Exception e = task.getException();
                    if (e instanceof ResolvableApiException) {
                        if (shouldResolve) {
                            ResolvableApiException rae = (ResolvableApiException) e;
                            resolveResult(rae, RC_CREDENTIALS_READ);
                        }
                    }
                }
            });
        }
    }

    /**
     * The flag is set only after the resolution screen starts, and cleared if the intent cannot be
     * sent, so a failed start does not block later requests.
     */
    private void resolveResult(ResolvableApiException rae, int requestCode) {
        // Only one resolution may run at a time.
        if (mIsResolving) {
            return;
        }

        try {
            rae.startResolutionForResult(Three_AcMainSignIn.this, requestCode);
            mIsResolving = true;
        } catch (IntentSender.SendIntentException e) {
            mIsResolving = false;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /*
            Setting Tittle Name for AcMainSignIn
         */
    public void setTittle(String tittle) {
        toolbarTittle.setText(tittle);
    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context arg0, Intent arg1) {

            // The key is the literal text shown, not a resource lookup, so senders must put the
            // command under that exact string.
            String mn = arg1.getStringExtra("@string/mn");
            if (mn != null && mn.length() > 0) {
                switch (mn) {
                    case "Visit_register":
                        if (active) {
                            openRegisterFrView();
                        }
                        break;
                    case "set_login":
                        if (active) {
                            setTittle(getResources().getString(R.string.login));
                        }
                        break;
                    case "close_Sign":
                        if (active) {
                            Intent i = new Intent((Context) Three_AcMainSignIn.this, Three_MainActivityView.class);
                            // Forwards the type and id extras only when a type was given; id is
                            // read with getInt, so it is 0 when absent.
                            if (extras != null && extras.getString("type") != null) {
                                i.putExtra("type", extras.getString("type"));
                                i.putExtra("id", extras.getInt("id"));
                            }
                            Three_AcMainSignIn.this.startActivity(i);
                            // finishAffinity also closes the activities below this one in the same
                            // task, leaving the new main screen.
                            finishAffinity();
                        }
                        break;

                }


            }

        }
    }

    private Receiver receiver;

    @Override
    protected void onResume() {
        super.onResume();
        // The null check registers the receiver once per instance even though onResume runs many
        // times; it is unregistered only in onDestroy.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter filter = new IntentFilter(
                    "@string/bc");
            registerReceiver(receiver, filter);
            isReciverRegistered = true;
        }

    }

    @Override
    protected void onDestroy() {
        if (isReciverRegistered && receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    private void openRegisterFrView() {
        startActivity(new Intent(this, Three_FrRegisterView.class));

    }


    /**
     * Replaces contentFragment with slide animations and, when asked, adds the change to the back
     * stack so Back returns to the previous fragment.
     */
    private void showFragment(Fragment mFragment, boolean isAddToBackStack) {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        mFragmentTransaction.replace(R.id.contentFragment, mFragment);
        if (isAddToBackStack)
            mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();
    }


    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }

}
