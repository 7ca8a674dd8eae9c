/*
 * Runs the registration screen: it builds the form, prefills the phone number passed by the
 * launching intent, and on its first start asks the Credentials API for a saved credential. The
 * credential's id, given name and family name are copied into the email and name fields. When the
 * request needs the user to choose, resolveResult launches the system picker, and onActivityResult
 * passes the chosen credential back through handleCredential. mIsResolving and
 * mCredentialsRequested keep a second request or picker from starting, and mIsResolving and
 * mCredential survive recreation through the saved-state bundle. Tapping save hands the form to
 * RegistrationGeneric, whose success callback opens the main screen and clears the task.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.sign_in;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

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
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.interfaces.CallProcess;
import com.store.businessboomers.store_app_interface.databinding.FrRegisterViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.viewModels.AcRegisterViewModel;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.MainActivityView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.home.AcStaticPagesDetails;

import store_app_interface.Constant;

public class FrRegisterView extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created lazily by showProgress and reused after that; hideProgress dismisses it only while
     * it is showing.
     */
    private ProgressDialog mProgressDialog;
    private PreferenceHelper mSharedPreference;
    /**
     * Debounce stamp shared by every guarded click handler. A tap that comes within 500 ms (1000
     * ms for the terms link) of the last accepted tap on any of those views is ignored.
     */
    private long mLastClickTime = 0;
    private FrRegisterViewBinding binding;
    private RegistrationGeneric registrationGeneric;

    private AcRegisterViewModel viewModel;
    // One-tap-sign-in
    private static final String KEY_IS_RESOLVING = "is_resolving";
    /**
     * Bundle keys for the state written in onSaveInstanceState and read back in onCreate.
     */
    private static final String KEY_CREDENTIAL = "key_credential";
    /**
     * Last credential applied to the form; the saved-state bundle carries it across recreation.
     */
    private Credential mCredential;
    /**
     * Request codes tell results apart in onActivityResult; only an OK result under
     * RC_CREDENTIALS_READ changes the form.
     */
    private static final int RC_SIGN_IN = 1;
    private static final int RC_CREDENTIALS_READ = 2;
    private static final int RC_CREDENTIALS_SAVE = 3;
    private CredentialsClient mCredentialsClient;
    /**
     * True while a credentials resolution activity is on screen, so neither onStart nor
     * resolveResult starts another one.
     */
    private boolean mIsResolving = false;
    /**
     * Set on the first onStart, so coming back to this activity doesn't ask again. It is not
     * saved, so a recreated activity asks once more unless a resolution was in progress.
     */
    private boolean mCredentialsRequested = false;

    private GeneralPresenter presenter;
    /**
     * Flag handed to RegistrationGeneric.register; it mirrors the savefingerprint check box.
     */
    private boolean IsFingerSave = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and keeps the generated binding, through which this class reaches
        // all of its views.
        binding = DataBindingUtil.setContentView(this, R.layout.fr_register_view);
        // Must exist before initViews, which hands it to RegistrationGeneric.
        this.presenter = new GeneralPresenter(this);
        changeStatusBarColor();
        initViews();
        // PhoneVerificationActivity puts the number it checked under phoneNumber. A non-empty
        // value is shown and the field is disabled so it can't be edited.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String  getPhone = extras.getString("phoneNumber");
            if (getPhone!=null&&!getPhone.isEmpty()) {
                binding.etPhone.setText(getPhone);
                binding.etPhone.setEnabled(false);
            }
        }

        // Restores the resolution flag and credential, so a rotation while the picker is open
        // doesn't trigger a fresh request in onStart.
        if (savedInstanceState != null) {
            mIsResolving = savedInstanceState.getBoolean(KEY_IS_RESOLVING, false);
            mCredential = savedInstanceState.getParcelable(KEY_CREDENTIAL);
        }
        // The client must exist before onStart runs, because requestCredentials skips the request
        // when it is null.
        buildClients(null);
    }

    /**
     * On API 21 and up, makes the status bar opaque and colours it DefaultPrimaryDark. The colour
     * comes from MyApplication.res when GlobalClass.isOnline is set and from this activity's
     * resources otherwise.
     */
    private void changeStatusBarColor() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (GlobalClass.isOnline)
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            else
                window.setStatusBarColor(this.getResources().getColor(R.color.DefaultPrimaryDark));
        }


    }

    @Override
    protected void onStart() {
        super.onStart();

        // Request credentials
        if (!mIsResolving && !mCredentialsRequested) {
            // Marked before the call, so a later onStart, for example after returning from another
            // screen, won't ask again.
            mCredentialsRequested = true;
            // shouldResolve true lets a resolvable failure open the picker, and onlyPasswords
            // false adds Google accounts to the request.
            requestCredentials(true, false);
        }
    }

    /**
     * Build the Google Play services client for the Credentials API. Google Sign-In options are
     * prepared with the given account name but are not used any further.
     *
     * @param accountName an email address or null, used to configure Google Sign-In.
     */
    private void buildClients(String accountName) {
        GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail();
        if (accountName != null) {
            gsoBuilder.setAccountName(accountName);
        }

        // The credentials client is the only object kept from this method; requestCredentials uses
        // it.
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
        // Results under RC_SIGN_IN are ignored; RC_CREDENTIALS_SAVE only clears the resolving
        // flag.
        switch (requestCode) {
            case RC_SIGN_IN:
                break;
            case RC_CREDENTIALS_READ:
                // Cleared whatever the result. onStart requests credentials only once per screen.
                mIsResolving = false;
                if (resultCode == RESULT_OK) {
                    // Fill the form with the credential the user picked.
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
     * Stores the credential, then copies its id into the email field and its given and family
     * names into the name fields. A null name part clears its field, so text from an earlier
     * credential doesn't linger.
     */
    private void handleCredential(Credential credential) {
        mCredential = credential;
        String accountType = credential.getAccountType();
        boolean isGoogleAccount = IdentityProviders.GOOGLE.equals(accountType);

        binding.autoemail.setText(credential.getId());
        if (credential.getGivenName() != null) {
            binding.etFirstName.setText(credential.getGivenName());
        } else {
            binding.etFirstName.setText("");
        }

        if (credential.getFamilyName() != null) {
            binding.etLastName.setText(credential.getFamilyName());
        } else {
            binding.etLastName.setText("");
        }


    }

    /**
     * Asks for a saved credential. Password credentials are always allowed, and Google accounts
     * are added unless onlyPasswords is set. Success fills the form; a resolvable failure opens
     * the picker only when shouldResolve is true; any other failure just ends with the dialog
     * hidden.
     */
    private void requestCredentials(final boolean shouldResolve, boolean onlyPasswords) {
        CredentialRequest.Builder crBuilder = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true);

        if (!onlyPasswords) {
            crBuilder.setAccountTypes(IdentityProviders.GOOGLE);
        }

        // Without a client nothing is requested and no progress dialog appears.
        if (mCredentialsClient != null) {
            showProgress();
            mCredentialsClient.request(crBuilder.build()).addOnCompleteListener(
                    new OnCompleteListener<CredentialRequestResponse>() {
                        @Override
                        public void onComplete(Task<CredentialRequestResponse> task) {
                            // Hidden first, so the dialog goes away on both the success and the
                            // failure paths.
                            hideProgress();

                            if (task.isSuccessful()) {
                                // A credential was provided; fill the form with it.
                                handleCredential(task.getResult().getCredential());
                                return;
                            }

                            Exception exception = task.getException();
                            if (exception instanceof ResolvableApiException && shouldResolve) {
                                // HINT: This is most likely the case where the user has multiple saved
                                //       credentials and needs to pick one. This requires showing UI to
                                //       resolve the read request.
                                ResolvableApiException rae = (ResolvableApiException) exception;
                                resolveResult(rae, RC_CREDENTIALS_READ);
                            }
                        }
                    });
        }
    }

    /**
     * Starts an activity from the credentials API to handle resolving `request`.
     *
     * @param rae         the ResolvableApiException from the failed request.
     * @param requestCode the request code to be associated with this resolution.
     */
    private void resolveResult(ResolvableApiException rae, int requestCode) {
        // At most one resolution at a time. The flag is set only after the picker started, so a
        // failed send leaves it false.
        if (!mIsResolving) {
            try {
                // The picker's result arrives in onActivityResult under requestCode, which clears
                // the flag again.
                rae.startResolutionForResult(this, requestCode);
                mIsResolving = true;
            } catch (IntentSender.SendIntentException e) {
                mIsResolving = false;
            }
        }
    }

    /**
     * Wires listeners, colours and initial field states; onCreate calls it after the binding and
     * presenter exist.
     */
    private void initViews() {
        // Scoped to this activity through ViewModelProviders, so the same instance survives
        // rotation.
        viewModel = ViewModelProviders.of(this).get(AcRegisterViewModel.class);
        binding.btnSave.setOnClickListener(this);
        binding.openGallery.setOnClickListener(this);
        // Set up the toolbar
        setSupportActionBar(binding.appBar.findViewById(R.id.toolbar));
        TextView titleTv = binding.appBar.findViewById(R.id.toolbarTittle);
        titleTv.setText(getResources().getString(R.string.register));
        // Shares the 500 ms debounce before leaving the screen.
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });
        binding.link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Opens the external registration form in whatever app handles ACTION_VIEW for
                // that address.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://forms.example/registration"));
                startActivity(i);
            }

        });

        // Same colour-source rule as changeStatusBarColor: application resources when online,
        // activity resources otherwise.
        if (GlobalClass.isOnline) {
            binding.appBar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.btnSave.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            binding.appBar.setBackgroundColor(this.getResources().getColor(R.color.DefaultPrimary));
            binding.btnSave.setBackgroundColor(this.getResources().getColor(R.color.DefaultPrimary));
        }
        // Set up the toolbar
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });
        // Must be created before the checks below that read the stored terms settings.
        mSharedPreference = new PreferenceHelper(this);
        // Built after the presenter, so registration shares the activity's presenter.
        registrationGeneric = new RegistrationGeneric(this, presenter);


        // Fields start empty; a credential found later by the request in onStart overwrites them.
        binding.etFirstName.setText("");
        binding.etLastName.setText("");
        binding.autoemail.setText("");

        // The fingerprint option applies only on API 23 and up. The terms box starts unchecked.
        // IsFingerSave is set here as well because the change listener fires only on later
        // toggles.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            binding.savefingerprint.setChecked(true);
            binding.termsCheckBox.setChecked(false);
            binding.savefingerprint.setVisibility(View.VISIBLE);
            IsFingerSave = true;
        }
        // The terms section appears only when the stored AllowTerms value is exactly the string
        // "true".
        if (mSharedPreference.getAllowTerms() != null && mSharedPreference.getAllowTerms().equals("true")) {
            binding.termsAgree.setVisibility(View.VISIBLE);
        }
        // ORs in the underline flag, so the view keeps its other paint flags.
        binding.termsLink.setPaintFlags(binding.termsLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.termsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses a 1000 ms window instead of 500 ms, but still shares mLastClickTime with
                // the other handlers.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Does nothing when no terms page is stored or the stored page is empty.
                if (mSharedPreference.getTermsPage() != null && !mSharedPreference.getTermsPage().equals("")) {
                    Intent intent = new Intent(FrRegisterView.this, AcStaticPagesDetails.class);
                    intent.putExtra("pageDetails", mSharedPreference.getTermsPage());
                    intent.putExtra("pageTitle", getResources().getString(R.string.terms));
                    startActivity(intent);
                }
            }
        });
        binding.savefingerprint.setOnCheckedChangeListener((buttonView, isChecked) -> IsFingerSave = isChecked);
        // Company name, company code and the form link are shown only when Constant.type is raya;
        // otherwise they keep the visibility the layout gives them.
        if (Constant.type == ConstantEnum.Type.raya) {
            binding.companyCa.setVisibility(View.VISIBLE);
            binding.companyNa.setVisibility(View.VISIBLE);
            binding.link.setVisibility(View.VISIBLE);
            binding.linkView.setVisibility(View.VISIBLE);
            binding.link.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

    /**
     * True for an empty string or one made only of whitespace, because matches needs the whole
     * string to fit \s*. A null s throws NullPointerException.
     */
    public boolean isEmpty(String s) {
        return s.matches("\\s*");
    }

    /**
     * on click lister  implementation for btn listener
     */
    @Override
    public void onClick(View view) {
        // Both cases use the shared mLastClickTime, so a tap on any guarded view blocks the others
        // for the window.
        switch (view.getId()) {
            case R.id.btnSave:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Hands every field's text, together with its view, to
                // RegistrationGeneric.register; the empty string and "u" are passed as they stand.
                // On success, the callback starts MainActivityView, and finishAffinity closes this
                // and the activities below it in the task, so back does not return here.
                registrationGeneric.register(view, binding.scrollView,
                        binding.etFirstName.getText().toString(), binding.etFirstName,
                        binding.etLastName.getText().toString(), binding.etLastName
                        , binding.autoemail.getText().toString(), binding.autoemail, "",
                        binding.etPhone.getText().toString(), binding.etPhone
                        , binding.etPassord.getText().toString(), binding.etPassord
                        , binding.etRePassword.getText().toString(), binding.etRePassword
                        , binding.companyName.getText().toString(), binding.companyCode.getText().toString()
                        , binding.termsCheckBox, IsFingerSave, binding.btnSave, "u"
                        , new CallProcess() {
                            @Override
                            public void Trigger() {
                                Intent loginViewIntent = new Intent(FrRegisterView.this, MainActivityView.class);
                                startActivity(loginViewIntent);
                                finishAffinity();
                            }
                        });
                break;
            case R.id.open_gallery:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Lets the user pick any image type through a system chooser.
                Intent begularGalleryIntent = new Intent();
                begularGalleryIntent.setType("image/*");
                begularGalleryIntent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(begularGalleryIntent, getString(R.string.select_pic)), RC_SIGN_IN);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before teardown, so it isn't left attached to a destroyed window.
        hideProgress();
        super.onDestroy();
    }

    /**
     * On first use, creates an indeterminate dialog with the loading message; later calls show
     * that same instance again.
     */
    private void showProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage(getString(R.string.loading));
        }

        mProgressDialog.show();
    }

    private void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

}
