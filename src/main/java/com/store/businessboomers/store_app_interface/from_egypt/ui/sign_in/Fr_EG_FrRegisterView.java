/*
 * Shows a sign-up form and tries to prefill its name and email fields from a credential saved with
 * Google's Credentials API. onCreate builds the views and the CredentialsClient, and onStart then
 * fires a single credential request. If several credentials exist, the user is shown a picker, and
 * its result comes back through onActivityResult into handleCredential. The save button passes
 * every field's text and view to RegistrationGeneric.register, and its callback opens the main
 * screen. The shared click timestamp debounces the save, gallery, back and terms-link taps.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.sign_in;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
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
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.interfaces.CallProcess;
import com.store.businessboomers.store_app_interface.databinding.FrEgFrRegisterViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.viewModels.AcRegisterViewModel;
import com.store.businessboomers.store_app_interface.from_egypt.ui.Fr_EG_MainActivityView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.home.Fr_EG_AcStaticPagesDetails;

/**
 * The activity is its own click listener for the save and gallery buttons, which are dispatched by
 * view id in onClick.
 */
public class Fr_EG_FrRegisterView extends AppCompatActivity implements View.OnClickListener {
    private FrEgFrRegisterViewBinding binding;
    private RegistrationGeneric registrationGeneric;
    private AcRegisterViewModel viewModel;
    private PreferenceHelper mSharedPreference;
    /**
     * One timestamp is shared by every debounced control, so a tap on one control also briefly
     * blocks the others.
     */
    private long mLastClickTime = 0;

    /**
     * Bundle keys used to carry the resolving flag and the last credential across activity
     * recreation.
     */
    private static final String KEY_IS_RESOLVING = "is_resolving";
    private static final String KEY_CREDENTIAL = "key_credential";
    /**
     * Request codes that route picker and save results in onActivityResult.
     */
    private static final int RC_CREDENTIALS_READ = 2;
    private static final int RC_CREDENTIALS_SAVE = 3;
    private CredentialsClient mCredentialsClient;
    /**
     * Saved in the bundle, so a resolution that is open during rotation still blocks a second
     * request in the new instance.
     */
    private boolean mIsResolving = false;
    /**
     * This flag is not saved in the bundle, so a recreated activity requests credentials again
     * unless mIsResolving was restored as true.
     */
    private boolean mCredentialsRequested = false;
    private Credential mCredential;
    /**
     * Passed straight to register as the fingerprint-save choice.
     */
    private boolean IsFingerSave = false;
    /**
     * Also used as the request code for the image picker, whose result onActivityResult ignores.
     */
    private static final int RC_SIGN_IN = 1;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews and changeStatusBarColor touch the views.
        binding = DataBindingUtil.setContentView(this, R.layout.fr_eg_fr_register_view);
        changeStatusBarColor();
        initViews();
        // State is restored after initViews, so the text fields keep the blank values set there,
        // and only the fields held in this class are restored.
        if (savedInstanceState != null) {
            mIsResolving = savedInstanceState.getBoolean(KEY_IS_RESOLVING, false);
            mCredential = savedInstanceState.getParcelable(KEY_CREDENTIAL);
        }
        // The client must be created here, because onStart, which runs next, uses it to request
        // credentials.
        buildClients(null);
    }

    private void changeStatusBarColor() {

        // Lets the layout extend under the system bars and hides the navigation bar in immersive
        // mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Both branches use the same color resource, read from MyApplication.res when
            // GlobalClass.isOnline is set and from the activity's own resources otherwise.
            if (GlobalClass.isOnline)
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            else
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on the first start only, so returns from other screens keep the typed fields.
        // Passing true lets a picker be shown, and passing false also includes Google accounts.
        if (!mIsResolving && !mCredentialsRequested) {
            mCredentialsRequested = true;
            requestCredentials(true, false);
        }
    }

    private void buildClients(String accoutName) {

        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail();
        // With a null name, as in onCreate, the builder keeps its defaults.
        if (accoutName != null) {
            builder.setAccountName(accoutName);
        }
        mCredentialsClient = Credentials.getClient(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_IS_RESOLVING, mIsResolving);
        outState.putParcelable(KEY_CREDENTIAL, mCredential);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Image-picker results land here and are dropped.
            case RC_SIGN_IN:
                break;
            case RC_CREDENTIALS_READ:
                // Cleared for any result. Only RESULT_OK carries a credential.
                mIsResolving = false;
                if (resultCode == RESULT_OK) {
                    // On RESULT_OK the picker's intent is expected to carry the chosen credential
                    // under Credential.EXTRA_KEY.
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
     * Keeps the credential for state saving and copies its id into the email field.
     */
    private void handleCredential(Credential credential) {
        mCredential = credential;
        boolean isGoogleAccount = IdentityProviders.GOOGLE.equals(credential.getAccountType());

        binding.autoemail.setText(credential.getId());
        // Missing names are written as empty text, so names from an earlier credential do not
        // linger.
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
     * Attempts to retrieve a saved credential from the Credentials API.
     */
    private void requestCredentials(final boolean shouldResolve, final boolean onlyPasswords) {


        // Asks for saved password credentials, which is always enabled.
        CredentialRequest.Builder builder = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true);


        // When passwords are not the only type wanted, Google account credentials are also
        // requested.
        if (!onlyPasswords) {
            builder.setAccountTypes(IdentityProviders.GOOGLE);
        }


        // Without a client no request is made, and no progress dialog is shown.
        if (mCredentialsClient != null) {
            showProgress();
            mCredentialsClient.request(builder.build()).addOnCompleteListener(
                    new OnCompleteListener<CredentialRequestResponse>() {
                        @Override
                        public void onComplete(@NonNull Task<CredentialRequestResponse> task) {
                            // The dialog is hidden first, so it closes on success, failure and
                            // resolution alike.
                            hideProgress();

                            // Success means a single credential was returned without any user
                            // choice.
                            if (task.isSuccessful()) {
                                handleCredential(task.getResult().getCredential());
                                return;
                            }


                            Exception e = task.getException();
                            // Any other failure leaves the form as it is, with nothing shown to
                            // the user.
                            if (e instanceof ResolvableApiException) {
                                // This is most likely the case where the user has multiple saved
                                // credentials and needs to pick one. This requires showing UI to
                                // resolve the read request.
                                if (shouldResolve) {
                                    ResolvableApiException rae = (ResolvableApiException) e;
                                    resolveResult(rae, RC_CREDENTIALS_READ);
                                }
                            }
                        }
                    });
        }
    }

    private void resolveResult(ResolvableApiException rae, int requestCode) {
        // We don't want to fire multiple resolutions at once since that can result
        // in stacked dialogs after rotation or another similar event.
        if (mIsResolving) {
            return;
        }

        try {
            rae.startResolutionForResult(this, requestCode);
            // Set only after the intent is started. If sending fails the flag stays false.
            mIsResolving = true;
        } catch (IntentSender.SendIntentException e) {
            // Failing to send the intent leaves the flag false, so a later request can try again.
            mIsResolving = false;
        }
    }

    private void initViews() {
        // The view model is fetched here but is not used elsewhere in this class.
        viewModel = ViewModelProviders.of(this).get(AcRegisterViewModel.class);

        binding.btnSave.setOnClickListener(this);
        binding.openGallery.setOnClickListener(this);
        binding.back.setOnClickListener(v -> {
            // Taps less than 500 ms after the last debounced tap are ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            onBackPressed();
        });
        // Cancel has no debounce and just goes back.
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mSharedPreference = new PreferenceHelper(this);
        GeneralPresenter generalPresenter = new GeneralPresenter(this);
        registrationGeneric = new RegistrationGeneric(this, generalPresenter);
        // The fields start blank, and a credential that arrives later overwrites them.
        binding.etFirstName.setText("");
        binding.etLastName.setText("");
        binding.autoemail.setText("");
        // On API 23 and up, the fingerprint option is shown and pre-checked, the terms box
        // starts unchecked and IsFingerSave starts true. Below that, the flag stays false unless
        // the checkbox changes it.
        if (Build.VERSION.SDK_INT >= 23) {
            // setChecked runs before the listener is attached, so the flag is set by hand on the
            // next lines.
            binding.savefingerprint.setChecked(true);
            binding.termsCheckBox.setChecked(false);
            binding.savefingerprint.setVisibility(View.VISIBLE);
            IsFingerSave = true;
        }
        // From here on the flag follows the checkbox on every API level.
        binding.savefingerprint.setOnCheckedChangeListener((buttonView, isChecked) -> {
            IsFingerSave = isChecked;
        });
        // The terms row is shown only when the stored preference is exactly the string "true", and
        // otherwise it keeps its layout visibility.
        if (mSharedPreference.getAllowTerms() != null && mSharedPreference.getAllowTerms().equals("true"))
            binding.termsAgree.setVisibility(View.VISIBLE);
        // Underlines the link text by adding the flag to the paint flags it already has.
        binding.termsLink.setPaintFlags(binding.termsLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.termsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This link uses a 1000 ms window on the shared timestamp.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Opens the static page screen only when terms content is stored, passing that
                // content and the localized title.
                if (mSharedPreference.getTermsPage() != null && !mSharedPreference.getTermsPage().equals("")) {
                    Intent intent = new Intent(Fr_EG_FrRegisterView.this, Fr_EG_AcStaticPagesDetails.class);
                    intent.putExtra("pageDetails", mSharedPreference.getTermsPage());
                    intent.putExtra("pageName", getResources().getString(R.string.terms));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Matches the whole string against optional whitespace, so "" and "   " return true, while
     * null throws.
     */
    public boolean isEmpty(String s) {
        return s.matches("\\s*");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSave:

                // Taps within 1000 ms of any debounced tap are dropped, so one registration runs
                // per quick burst.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Each field's current text is passed together with its view, and the terms
                // checkbox and fingerprint flag are passed too; the remaining slots get fixed
                // values: an empty string, nulls and "u".
                registrationGeneric.register(v, binding.scrollView, binding.etFirstName.getText().toString(), binding.etFirstName, binding.etLastName.getText().toString(),
                        binding.etLastName, binding.autoemail.getText().toString(), binding.autoemail, "", binding.etPhone.getText().toString(), binding.etPhone
                        , binding.etPassord.getText().toString(), binding.etPassord, binding.etRePassword.getText().toString(), binding.etRePassword,
                        null, null, binding.termsCheckBox, IsFingerSave, null, "u", new CallProcess() {

                            @Override
                            public void Trigger() {
                                // When register calls Trigger, the main screen opens and
                                // finishAffinity closes this task's activities, so Back does not
                                // return to the form.
                                Intent intent = new Intent(Fr_EG_FrRegisterView.this, Fr_EG_MainActivityView.class);
                                startActivity(intent);
                                finishAffinity();
                            }
                        });
                break;
            case R.id.open_gallery:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // Opens a chooser for any image type, and its result is not read.
                startActivityForResult(Intent.createChooser(intent, getString(R.string.select_pic)), RC_SIGN_IN);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before destruction so it does not outlive its window.
        hideProgress();
        super.onDestroy();
    }

    private void showProgress() {
        // Built lazily once and reused for later requests.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage(getString(R.string.loading));
        }

        mProgressDialog.show();
    }

    private void hideProgress() {
        // Does nothing if the dialog was never created or is already closed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
