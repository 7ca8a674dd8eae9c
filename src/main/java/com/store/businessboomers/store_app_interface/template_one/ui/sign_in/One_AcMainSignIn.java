package com.store.businessboomers.store_app_interface.template_one.ui.sign_in;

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
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.IdentityProviders;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.databinding.OneAcMainSignInBinding;
import com.store.businessboomers.store_app_interface.template_one.callBack.One_Login;
import com.store.businessboomers.store_app_interface.template_one.ui.One_MainActivityView;

/**
 * Sign-in host activity. It shows the login fragment (which holds the sign-in / sign-up pager),
 * tries to read saved credentials below API 23, and reacts to broadcasts from its screens to open
 * register, retitle, or leave sign-in.
 */
public class One_AcMainSignIn extends AppCompatActivity {
    private static final int RC_CREDENTIALS_READ = 2;
    private static final String KEY_IS_RESOLVING = "is_resolving";
    private static final String KEY_CREDENTIAL = "key_credential";
    private TextView toolbarTittle;
    private boolean isReciverRegistered = false;
    private OneAcMainSignInBinding binding;
    /**
     * Static, so it is shared by all instances. It is true only between onStart and onStop, and
     * the receiver ignores commands while it is false.
     */
    private static boolean active = false;

    private CredentialsClient mCredentialsClient;
    private Credential mCredential;
    /**
     * Static so the sign-in fragments can read it in getCallBack. It keeps the id of the last
     * credential read until it is overwritten.
     */
    public static String email = "";
    private boolean mIsResolving = false;
    private long mLastClickTime = 0;
    Bundle extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.one_ac_main_sign_in);
        initViews();
        // Added only on first creation. After recreation the fragment manager restores the
        // existing fragment.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.contentFragment, new One_FrLoginView());
            transaction.commit();
        }

        // The credentials client is built only below API 23. On newer versions it stays null, so
        // requestCredentials does nothing.
        if (Build.VERSION.SDK_INT < 23) {
            if (savedInstanceState != null) {
                mIsResolving = savedInstanceState.getBoolean(KEY_IS_RESOLVING, false);
                mCredential = savedInstanceState.getParcelable(KEY_CREDENTIAL);
            }
            mCredentialsClient = Credentials.getClient(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        active = true;
        if (Build.VERSION.SDK_INT < 23) {
            // No request is made while a resolution dialog is open.
            if (!mIsResolving)
                requestCredentials(true, false);
        }
    }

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

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_IS_RESOLVING, mIsResolving);
        outState.putParcelable(KEY_CREDENTIAL, mCredential);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_CREDENTIALS_READ) {
            // Any result from the read dialog, including a cancel, ends the resolution.
            mIsResolving = false;
            if (resultCode == RESULT_OK) {
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                handleCredential(credential);
            }
        }
    }

    /**
     * Stores the credential, keeps its id in the static email and tells the sign-in fragments to
     * pick it up.
     */
    private void handleCredential(Credential credential) {
        mCredential = credential;
        email = credential.getId();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof One_Login) {
                ((One_Login) fragment).getCallBack();
            }
        }
    }

    /**
     * The loading dialog is shown before the request and cancelled on every completion. A
     * resolvable failure opens the system dialog only when shouldResolve is true. When
     * onlyPasswords is false, Google accounts are requested as well.
     */
    private void requestCredentials(final boolean shouldResolve, boolean onlyPasswords) {
        CredentialRequest.Builder builder = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true);

        if (!onlyPasswords) {
            builder.setAccountTypes(IdentityProviders.GOOGLE);
        }

        if (mCredentialsClient != null) {
            AlertDialog.Companion.loading(One_AcMainSignIn.this, getString(R.string.loading), getString(R.string.pleasewait), false);
            mCredentialsClient.request(builder.build()).addOnCompleteListener(new OnCompleteListener<CredentialRequestResponse>() {
                @Override
                public void onComplete(@NonNull Task<CredentialRequestResponse> task) {
                    AlertDialog.Companion.cancelDialog();
                    if (task.isSuccessful()) {
                        handleCredential(task.getResult().getCredential());
                        return;
                    }

                    Exception e = task.getException();
                    if (e instanceof ResolvableApiException && shouldResolve) {
                        resolveResult((ResolvableApiException) e, RC_CREDENTIALS_READ);
                    }
                }
            });
        }
    }

    private void resolveResult(ResolvableApiException rae, int requestCode) {
        // Only one resolution may run at a time.
        if (mIsResolving) {
            return;
        }

        try {
            rae.startResolutionForResult(One_AcMainSignIn.this, requestCode);
            mIsResolving = true;
        } catch (IntentSender.SendIntentException e) {
            mIsResolving = false;
        }
    }

    public void setTittle(String tittle) {
        toolbarTittle.setText(tittle);
    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String mn = intent.getStringExtra("@string/mn");
            if (mn != null && mn.length() > 0) {
                switch (mn) {
                    case "Visit_register":
                        if (active) {
                            startActivity(new Intent(One_AcMainSignIn.this, One_FrRegisterView.class));
                        }
                        break;
                    case "set_login":
                        if (active) {
                            setTittle(getResources().getString(R.string.login));
                        }
                        break;
                    case "close_Sign":
                        if (active) {
                            // type and id are forwarded only when the launch extras contain a
                            // type. finishAffinity also closes the activities below this one.
                            Intent i = new Intent(One_AcMainSignIn.this, One_MainActivityView.class);
                            if (extras != null && extras.getString("type") != null) {
                                i.putExtra("type", extras.getString("type"));
                                i.putExtra("id", extras.getInt("id"));
                            }
                            startActivity(i);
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
        // Registered once per instance; it stays registered until onDestroy, which is why active
        // gates every command.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter filter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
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

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }
}
