/*
 * Runs the sign-up form, prefilling what it can and handing the entered values to
 * RegistrationGeneric for submission. onCreate binds the layout, wires the controls, and locks the
 * phone field when a "phoneNumber" extra is present. It then restores the picker flag and the
 * chosen credential, and creates the credentials client. onStart asks that client once for a saved
 * Google or password credential, and handleCredential copies the id and names into the form,
 * either directly or after a picker that reports back through onActivityResult. The save button
 * passes every field, the gender code and the fingerprint flag to register, whose callback opens
 * the main screen.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.sign_in;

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
import com.store.businessboomers.store_app_interface.databinding.TwoFrRegisterViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.viewModels.AcRegisterViewModel;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;
import com.store.businessboomers.store_app_interface.template_two.ui.home.Two_AcStaticPagesDetails;

import store_app_interface.Constant;

public class Two_FrRegisterView extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request codes that tell onActivityResult which launched screen is reporting back.
     */
    private static final int RC_SIGN_IN = 1;
    private static final int RC_CREDENTIALS_READ = 2;
    private static final int RC_CREDENTIALS_SAVE = 3;
    /**
     * Bundle keys under which onSaveInstanceState stores the picker flag and the chosen
     * credential, so both survive recreation.
     */
    private static final String KEY_IS_RESOLVING = "is_resolving";
    private static final String KEY_CREDENTIAL = "key_credential";
    private CredentialsClient mCredentialsClient;
    private ProgressDialog mProgressDialog;
    /**
     * True while a credential picker launched by resolveResult is on screen. It blocks a second
     * launch and the onStart request until onActivityResult clears it.
     */
    private boolean mIsResolving = false;
    /**
     * Not written to the bundle, so a recreated activity requests credentials again unless
     * mIsResolving was restored as true.
     */
    private boolean mCredentialsRequested = false;
    private AcRegisterViewModel viewModel;
    private RegistrationGeneric registrationGeneric;
    private PreferenceHelper mSharedPreference;
    private GeneralPresenter presenter;
    private TwoFrRegisterViewBinding binding;
    /**
     * One debounce timestamp shared by every click handler, so a tap on any control within 500 ms
     * of the last accepted tap is dropped. For example, a gender tap at 1000 ms followed by the
     * login link at 1300 ms ignores the second tap.
     */
    private long mLastClickTime = 0;
    /**
     * Sent to register as the fingerprint-save choice. It follows the checkbox once the listener
     * in initViews is set.
     */
    private boolean IsFingerSave = false;
    private Credential mCredential;
    /**
     * Gender code sent on save: "m" by default, and "f" or "u" after the matching button is
     * tapped.
     */
    private String gender = "m";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.two_fr_register_view);
        presenter = new GeneralPresenter(this);
        changeStatusBarColor();
        // initViews clears the name and email fields, so it must run before the phone prefill here
        // and before any credential fills the form.
        initViews();


        Bundle extra = getIntent().getExtras();
        if(extra != null){
            String phone = extra.getString("phoneNumber",null);
            if (phone != null && !phone.isEmpty()){
                binding.etPhone.setText(phone);
                binding.etPhone.setEnabled(false);
            }
        }

        if (savedInstanceState != null) {

            mIsResolving = savedInstanceState.getBoolean(KEY_IS_RESOLVING, false);
            mCredential = savedInstanceState.getParcelable(KEY_CREDENTIAL);
        }

        // Passing null leaves the sign-in options without an account name. The credentials client
        // created here must exist before onStart calls requestCredentials, which does nothing
        // while the client is null.
        buildClients(null);
    }


    /**
     * On API 21 and up, drops the translucent status flag and lets the window draw the bar
     * background, which setStatusBarColor needs in order to take effect. GlobalClass.isOnline only
     * chooses which resources object supplies the color.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (GlobalClass.isOnline) window.setStatusBarColor(MyApplication.res.getColor(R.color.black));
            else window.setStatusBarColor(getResources().getColor(R.color.black));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Credentials are requested on the first start only, unless a picker is already showing,
        // so returns to the foreground keep the typed fields.
        if (!mIsResolving && !mCredentialsRequested) {
            mCredentialsRequested = true;
            requestCredentials(true, false);
        }
    }

    private void buildClients(String accountName) {
        GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail();

        if (accountName != null) {
            gsoBuilder.setAccountName(accountName);
        }
        mCredentialsClient = Credentials.getClient(Two_FrRegisterView.this);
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
                // The gallery chooser in onClick is launched with request code 1, the same value
                // as RC_SIGN_IN, so its result also arrives here and nothing is done with it.
                break;
            // The flag is cleared whatever the result. A cancelled picker, or any result other
            // than RESULT_OK, leaves the form unchanged.
            case RC_CREDENTIALS_READ:

                mIsResolving = false;
                if (resultCode == RESULT_OK) {
                    Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                    handleCredential(credential);
                }
                break;
            // The save request code only clears the picker flag, so a later onStart can request
            // credentials again.
            case RC_CREDENTIALS_SAVE:

                mIsResolving = false;
                break;
        }
    }

    /**
     * Keeps the credential for onSaveInstanceState and puts its id into the email field. A missing
     * given or family name clears that field, so names from an earlier credential never stay
     * behind.
     */
    private void handleCredential(Credential credential) {
        mCredential = credential;
        IdentityProviders.GOOGLE.equals(credential.getAccountType());
        binding.autoemail.setText(credential.getId());

        if (credential.getGivenName() != null)
            binding.etFirstName.setText(credential.getGivenName());
        else binding.etFirstName.setText("");

        if (credential.getFamilyName() != null)
            binding.etLastName.setText(credential.getFamilyName());
        else binding.etLastName.setText("");

    }

    /**
     * With onlyPasswords false, Google accounts are requested along with saved passwords. The
     * progress dialog is shown only when a request is actually sent, and it is hidden on
     * completion whatever the outcome. A success fills the form. A resolvable failure opens the
     * picker only when shouldResolve is true. Any other failure leaves the form as it is.
     */
    private void requestCredentials(final boolean shouldResolve, boolean onlyPasswords) {
        CredentialRequest.Builder crBuilder = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true);

        if (!onlyPasswords) {
            crBuilder.setAccountTypes(IdentityProviders.GOOGLE);
        }

        if (mCredentialsClient != null) {
            showProgress();
            mCredentialsClient.request(crBuilder.build())
                    .addOnCompleteListener(new OnCompleteListener<CredentialRequestResponse>() {
                        @Override
                        public void onComplete(Task<CredentialRequestResponse> task) {
                            hideProgress();
                            if (task.isSuccessful()) {

                                CredentialRequestResponse response = task.getResult();
                                handleCredential(response.getCredential());
                                return;
                            }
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
     * The result of the resolution arrives in onActivityResult under requestCode. If a picker is
     * already pending, the call does nothing.
     */
    private void resolveResult(ResolvableApiException rae, int requestCode) {
        if (!mIsResolving) {
            try {

                rae.startResolutionForResult(Two_FrRegisterView.this, requestCode);
                // Set only after the launch succeeded. A failed launch leaves the flag false.
                mIsResolving = true;
            } catch (IntentSender.SendIntentException e) {

                mIsResolving = false;
            }
        }
    }

    /**
     * Creates the view model, wires every click handler, and builds the helpers that register
     * relies on. It also sets the first state of the checkboxes and of the optional company, link
     * and terms rows.
     */
    private void initViews() {
        viewModel = ViewModelProviders.of(this).get(AcRegisterViewModel.class);
        binding.btnSave.setOnClickListener(this);
        binding.openGallery.setOnClickListener(this);
        binding.login.setPaintFlags(binding.login.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                finish();
            }
        });

        binding.link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://forms.example/company-registration"));
                startActivity(intent);
            }
        });
        // The three gender buttons act as one choice: the tapped button turns swish and shows its
        // underline view, and the other two turn white and hide theirs.
        binding.men.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                binding.men.setTextColor(getResources().getColor(R.color.swish));
                binding.menView.setVisibility(View.VISIBLE);
                binding.women.setTextColor(getResources().getColor(R.color.white));
                binding.womenView.setVisibility(View.GONE);
                binding.other.setTextColor(getResources().getColor(R.color.white));
                binding.otherView.setVisibility(View.GONE);
                gender= "m";
            }
        });
        binding.women.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                binding.women.setTextColor(getResources().getColor(R.color.swish));
                binding.womenView.setVisibility(View.VISIBLE);
                binding.men.setTextColor(getResources().getColor(R.color.white));
                binding.menView.setVisibility(View.GONE);
                binding.other.setTextColor(getResources().getColor(R.color.white));
                binding.otherView.setVisibility(View.GONE);
                gender= "f";
            }
        });
        binding.other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                binding.other.setTextColor(getResources().getColor(R.color.swish));
                binding.otherView.setVisibility(View.VISIBLE);
                binding.women.setTextColor(getResources().getColor(R.color.white));
                binding.womenView.setVisibility(View.GONE);
                binding.men.setTextColor(getResources().getColor(R.color.white));
                binding.menView.setVisibility(View.GONE);
                gender= "u";
            }
        });


        // registrationGeneric is created with the presenter from onCreate, so initViews must run
        // after that presenter exists.
        mSharedPreference = new PreferenceHelper(this);
        registrationGeneric = new RegistrationGeneric(this, presenter);

        binding.etFirstName.setText("");
        binding.etLastName.setText("");
        binding.autoemail.setText("");


        // On API 23 and up, fingerprint saving starts checked. Below that it starts unchecked and
        // IsFingerSave stays false until toggled. The terms box always starts unchecked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.savefingerprint.setChecked(true);
            binding.termsCheckBox.setChecked(false);
            IsFingerSave = true;
        }
        binding.savefingerprint.setOnCheckedChangeListener((buttonView, isChecked) -> IsFingerSave = isChecked);
        // The company name, company code and external link rows appear only for the raya app type.
        // Otherwise they stay as the layout defines them.
        if (Constant.type == ConstantEnum.Type.raya) {
            binding.companyCa.setVisibility(View.VISIBLE);
            binding.companyNa.setVisibility(View.VISIBLE);

            binding.link.setVisibility(View.VISIBLE);
            binding.linkView.setVisibility(View.VISIBLE);
            binding.link.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The terms agreement row is shown only when the stored preference is exactly the string
        // "true". A null or any other value leaves it as laid out.
        if ((mSharedPreference.getAllowTerms() != null) && mSharedPreference.getAllowTerms().equals("true")) {
            binding.termsAgree.setVisibility(View.VISIBLE);
        }
        binding.termsLink.setPaintFlags(binding.termsLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        binding.termsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // The terms page opens only when the stored page content is neither null nor
                // empty. The content and the title travel as extras to the static page screen.
                if ((mSharedPreference.getTermsPage() != null) && !mSharedPreference.getTermsPage().equals("")) {

                    Intent intent = new Intent(Two_FrRegisterView.this, Two_AcStaticPagesDetails.class);
                    intent.putExtra("pageDetails", mSharedPreference.getTermsPage());
                    intent.putExtra("pageTitle", getResources().getString(R.string.terms));
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * True for an empty string or one made only of whitespace, because the pattern must match the
     * whole string. A null argument throws before any match is made.
     */
    public boolean isEmpty(String check) {
        return check.matches("\\s*");
    }

    @Override
    public void onClick(View component) {

        switch (component.getId()) {
            case R.id.btnSave: {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // Each field goes over both as text and as its view, so register can point at the
                // field that fails. An empty string fills the slot after the email field. The
                // terms checkbox and the save button are passed as views.
                registrationGeneric.register(component, binding.scrollView, binding.etFirstName.getText().toString()
                        , binding.etFirstName
                        , binding.etLastName.getText().toString()
                        , binding.etLastName
                        , binding.autoemail.getText().toString()
                        , binding.autoemail
                        , ""
                        , binding.etPhone.getText().toString()
                        , binding.etPhone
                        , binding.etPassord.getText().toString()
                        , binding.etPassord
                        , binding.etRePassword.getText().toString()
                        , binding.etRePassword
                        , binding.companyName.getText().toString()
                        , binding.companyCode.getText().toString()
                        , binding.termsCheckBox,
                        IsFingerSave, binding.btnSave,gender, new CallProcess() {
                            @Override
                            public void Trigger() {
                                Intent goHome = new Intent(Two_FrRegisterView.this, Two_MainActivityView.class);
                                startActivity(goHome);
                                // finishAffinity also closes the sign-in screens below this one in
                                // the task, so Back from the main screen does not return to
                                // registration.
                                finishAffinity();
                            }
                        });
                break;
            }
            case R.id.open_gallery: {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // Opens a chooser for any image type. Its result comes back with request code 1.
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, getString(R.string.select_pic)), 1);
                break;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Dismisses a progress dialog that is still showing before the activity goes away, so its
        // window does not outlive the activity.
        hideProgress();
        super.onDestroy();
    }


    /**
     * The dialog is created once and reused, so repeated requests share one indeterminate loading
     * dialog.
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
