/*
 * Runs a sign-up screen that fills its form from a data-binding layout and, on first start, tries
 * to prefill email and names from credentials saved through the Play services credentials API.
 * When the save button is tapped, it passes the typed fields to RegistrationGeneric. onCreate sets
 * up the presenter, views and credentials client, and onStart fires one credential request. If the
 * request needs the user to choose, a picker opens and its answer comes back through
 * onActivityResult into handleCredential. mIsResolving and mCredential survive recreation through
 * the saved-instance bundle, and one shared mLastClickTime debounces the back, link, terms,
 * gallery and save taps at 500 ms.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.sign_in;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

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
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.RegistrationGeneric;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.interfaces.CallProcess;
import com.store.businessboomers.store_app_interface.databinding.FrRegisterViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.viewModels.AcRegisterViewModel;
import com.store.businessboomers.store_app_interface.template_three.ui.Three_MainActivityView;
import com.store.businessboomers.store_app_interface.template_three.ui.home.Three_AcStaticPagesDetails;

import store_app_interface.Constant;

/**
 * Acts as the click listener for btnSave and openGallery. The other clickable views get their own
 * listeners in initViews.
 */
public class Three_FrRegisterView extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request codes matched in onActivityResult. Of these three, requestCredentials only ever
     * passes RC_CREDENTIALS_READ to resolveResult.
     */
    private static final int RC_SIGN_IN = 1;
    private static final int RC_CREDENTIALS_READ = 2;
    private static final int RC_CREDENTIALS_SAVE = 3;
    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate.
     */
    private static final String KEY_IS_RESOLVING = "is_resolving";
    private static final String KEY_CREDENTIAL = "key_credential";
    /**
     * True while a resolution UI is open. It blocks a second resolution in resolveResult and the
     * start-time request in onStart.
     */
    private boolean mIsResolving = false;
    /**
     * Not saved to the bundle, so a recreated activity starts with false and onStart requests
     * again, unless a restored mIsResolving of true stops it.
     */
    private boolean mCredentialsRequested = false;
    private Credential mCredential;
    private AcRegisterViewModel viewModel;
    private FrRegisterViewBinding binding;
    private RegistrationGeneric registrationGeneric;
    private PreferenceHelper mSharedPreference;
    private GeneralPresenter presenter;
    private ProgressDialog mProgressDialog;
    private CredentialsClient mCredentialsClient;
    /**
     * Shared by every debounced handler, so a tap on any one blocks the others too. For example,
     * back tapped at 1000 ms and save at 1300 ms gives 300 < 500, and the save tap returns early.
     */
    private long mLastClickTime = 0;
    /**
     * Passed to register as the fingerprint choice. It is kept in step with the savefingerprint
     * box by its listener.
     */
    private boolean IsFingerSave = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns the binding, which initViews needs, so this must run
        // first.
        binding = DataBindingUtil.setContentView(this, R.layout.fr_register_view);
        // Created before initViews because RegistrationGeneric is built with this presenter.
        presenter = new GeneralPresenter(this);
        changeStatusBarColor();
        initViews();

        // Restored after initViews has cleared the fields, and before onStart reads mIsResolving.
        if (savedInstanceState != null) {
            mIsResolving = savedInstanceState.getBoolean(KEY_IS_RESOLVING, false);
            mCredential = savedInstanceState.getParcelable(KEY_CREDENTIAL);
        }

        // The client must exist before onStart, because requestCredentials does nothing while
        // mCredentialsClient is null.
        buildClients(null);
    }

    /**
     * Takes effect only on Lollipop and later. The status bar color is applied only after the
     * translucent flag is cleared and the window is allowed to draw bar backgrounds.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The same color id is read from MyApplication.res when online and from this
            // activity's resources otherwise.
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            } else {
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on the first start only, so returns to the foreground keep the typed fields.
        // It is skipped while a picker is open, and onActivityResult clears the flag.
        if (!mIsResolving && !mCredentialsRequested) {
            mCredentialsRequested = true;
            // Try to read saved credentials on start
            requestCredentials(true, false);
        }
    }

    private void buildClients(String accountName) {
        // Build Google sign-in options
        GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail();
        if (accountName != null) {
            gsoBuilder.setAccountName(accountName);
        }

        // Build CredentialsClient
        mCredentialsClient = Credentials.getClient(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a picker open during rotation is not launched a second time after
        // recreation.
        outState.putBoolean(KEY_IS_RESOLVING, mIsResolving);
        outState.putParcelable(KEY_CREDENTIAL, mCredential);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The gallery chooser in onClick also uses request code 1, so its result lands in this
            // case and nothing is done with it.
            case RC_SIGN_IN:
                break;
            case RC_CREDENTIALS_READ:
                // Cleared whatever the result.
                mIsResolving = false;
                // On cancel the form stays as it is, and onStart does not ask again because
                // mCredentialsRequested is still true.
                if (resultCode == RESULT_OK) {
                    // Credential resolved and returned from a Credential Picker,
                    // retrieve it from the returned intent.
                    Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                    handleCredential(credential);
                }
                break;
            case RC_CREDENTIALS_SAVE:
                mIsResolving = false;
                // Result is ignored.
                break;
        }
    }

    /**
     * Expects a non-null credential because it is dereferenced directly. The email field gets the
     * credential id, and each name is set or cleared, so a missing name does not leave an earlier
     * value behind.
     */
    private void handleCredential(Credential credential) {
        mCredential = credential;
        IdentityProviders.GOOGLE.equals(credential.getAccountType());
        binding.autoemail.setText(credential.getId());
        if (credential.getGivenName() != null)
            binding.etFirstName.setText(credential.getGivenName());
        else
            binding.etFirstName.setText("");
        if (credential.getFamilyName() != null)
            binding.etLastName.setText(credential.getFamilyName());
        else
            binding.etLastName.setText("");
    }

    /**
     * shouldResolve decides whether a resolvable failure opens the picker. When onlyPasswords is
     * false, Google accounts are asked for as well as password logins. The only call here passes
     * true and false.
     */
    private void requestCredentials(boolean shouldResolve, boolean onlyPasswords) {
        CredentialRequest.Builder crBuilder = new CredentialRequest.Builder().setPasswordLoginSupported(true);
        if (!onlyPasswords) {
            crBuilder.setAccountTypes(IdentityProviders.GOOGLE);
        }

        if (mCredentialsClient != null) {
            // The dialog is shown before the asynchronous request and hidden first in onComplete,
            // whether the request succeeds or fails.
            showProgress();
            mCredentialsClient.request(crBuilder.build())
                    .addOnCompleteListener(
                            new OnCompleteListener<CredentialRequestResponse>() {
                                @Override
                                public void onComplete(Task<CredentialRequestResponse> task) {
                                    hideProgress();
                                    // Success means one credential was returned without any
                                    // picker, and it goes straight into the form.
                                    if (task.isSuccessful()) {
                                        handleCredential(task.getResult().getCredential());
                                        return;
                                    }

                                    // Failures that cannot be resolved, or resolvable ones when
                                    // shouldResolve is false, leave the form untouched.
                                    Exception e = task.getException();
                                    if (e instanceof ResolvableApiException && shouldResolve) {
                                        // This is most likely the case where the user has multiple saved
                                        // credentials and needs to pick one. This requires showing UI to
                                        // resolve the read request.
                                        ResolvableApiException rae = (ResolvableApiException) e;
                                        resolveResult(rae, RC_CREDENTIALS_READ);
                                    }
                                }
                            }
                    );
        }
    }

    /**
     * The result of the resolution arrives in onActivityResult under requestCode, which clears
     * mIsResolving there.
     */
    private void resolveResult(ResolvableApiException rae, int requestCode) {
        // We don't want to fire multiple resolutions at once since that can result
        // in stacked dialogs after rotation or another similar event.
        if (!mIsResolving) {
            try {
                rae.startResolutionForResult(this, requestCode);
                // Set only after the launch succeeds. If SendIntentException is thrown it stays
                // false, so a later request may try again.
                mIsResolving = true;
            } catch (IntentSender.SendIntentException e) {
                mIsResolving = false;
            }
        }
    }

    private void initViews() {
        // ViewModelProviders.of(this) returns the same model instance across configuration changes
        // of this activity.
        viewModel = ViewModelProviders.of(this).get(AcRegisterViewModel.class);

        binding.btnSave.setOnClickListener(this);
        binding.openGallery.setOnClickListener(this);


        // The toolbar and its title view are looked up by id inside the included app bar.
        setSupportActionBar((Toolbar) binding.appBar.findViewById(R.id.toolbar));
        ((TextView) binding.appBar.findViewById(R.id.toolbarTittle)).setText(getResources().getString(R.string.register));
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                return;
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });
        // Opens the registration form address with ACTION_VIEW. The link is made visible only for
        // the raya build type further down.
        binding.link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://forms.example/company-registration")));
            }
        });
        if (GlobalClass.isOnline) {
            binding.appBar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.btnSave.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            binding.appBar.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.btnSave.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }



        mSharedPreference = new PreferenceHelper(this);
        // Built after presenter exists; the save handler in onClick calls register on it.
        registrationGeneric = new RegistrationGeneric(this, presenter);

        // Empties the name and email fields at the start of every onCreate, before any credential
        // is applied.
        binding.etFirstName.setText("");
        binding.etLastName.setText("");
        binding.autoemail.setText("");
        // On API 23 and up, the fingerprint box starts checked and is shown, and the terms box
        // starts unchecked. Below that, IsFingerSave stays false unless the user toggles the box.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.savefingerprint.setChecked(true);
            binding.termsCheckBox.setChecked(false);

            binding.savefingerprint.setVisibility(View.VISIBLE);
            IsFingerSave = true;
        }

        // Registered after the initial setChecked above, so that programmatic check does not go
        // through this listener; IsFingerSave was set directly instead.
        binding.savefingerprint.setOnCheckedChangeListener((buttonView, isChecked) -> IsFingerSave = isChecked);

        // Only the raya type shows the company fields and the link; other types leave them at
        // their layout visibility.
        if (Constant.type == ConstantEnum.Type.raya) {
            binding.companyCa.setVisibility(View.VISIBLE);
            binding.companyNa.setVisibility(View.VISIBLE);
            binding.link.setVisibility(View.VISIBLE);
            binding.linkView.setVisibility(View.VISIBLE);
            // LinkMovementMethod makes link spans inside the link text respond to taps.
            binding.link.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // The stored flag is a string, and only the exact value "true" shows the terms block. The
        // null check comes first so that equals is not called on null.
        if (mSharedPreference.getAllowTerms() != null && mSharedPreference.getAllowTerms().equals("true")) {
            binding.termsAgree.setVisibility(View.VISIBLE);
        }

        // ORing in UNDERLINE_TEXT_FLAG keeps the paint flags the view already has.
        binding.termsLink.setPaintFlags(binding.termsLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.termsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // Opens the static page only when the stored terms page is non-null and non-empty.
                // Otherwise the tap does nothing but still resets the debounce time.
                if (mSharedPreference.getTermsPage() != null && !mSharedPreference.getTermsPage().equals("")) {
                    Intent intent = new Intent(Three_FrRegisterView.this, Three_AcStaticPagesDetails.class);
                    intent.putExtra("pageDetails", mSharedPreference.getTermsPage());
                    intent.putExtra("pageTitle", getResources().getString(R.string.terms));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Returns true for an empty or all-whitespace string, because matches must cover the whole
     * string with \s*. For example, "  " gives true and " a" gives false. A null argument throws
     * NullPointerException.
     */
    public boolean isEmpty(String s) {
        String regex = "\\s*";
        return s.matches(regex);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.open_gallery:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // The chooser is started with request code 1, the same value as RC_SIGN_IN.
                startActivityForResult(Intent.createChooser(intent, getString(R.string.select_pic)), 1);
                break;
            case R.id.btnSave:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // Each field is passed both as text and as its view, along with an empty string in
                // one slot, the terms box, the fingerprint choice, the button and "u". Company
                // name and code are read even when those fields are hidden. The CallProcess opens
                // the main screen when its Trigger runs.
                registrationGeneric.register(view, binding.scrollView, binding.etFirstName.getText().toString(), binding.etFirstName, binding.etLastName.getText().toString(), binding.etLastName, binding.autoemail.getText().toString(), binding.autoemail, "", binding.etPhone.getText().toString(), binding.etPhone, binding.etPassord.getText().toString(), binding.etPassord, binding.etRePassword.getText().toString(), binding.etRePassword, binding.companyName.getText().toString(), binding.companyCode.getText().toString(), binding.termsCheckBox, IsFingerSave, binding.btnSave, "u", new CallProcess() {
                    @Override
                    public void Trigger() {
                        Intent intent = new Intent(Three_FrRegisterView.this, Three_MainActivityView.class);
                        startActivity(intent);
                        // finishAffinity closes this activity and those below it in the task with
                        // the same affinity, so back does not return here.
                        finishAffinity();
                    }
                });
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before destruction so the dialog does not outlive the activity window.
        hideProgress();
        super.onDestroy();
    }

    private void showProgress() {
        // Created once, on the first request, and reused for later shows.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage(getString(R.string.loading));
        }

        mProgressDialog.show();
    }

    private void hideProgress() {
        // Guards against dismissing a dialog that was never created or is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

}
