/*
 * Registration form that can prefill its email and name fields from a saved credential or Google
 * account chosen through the Credentials API, loads country phone codes into a flag spinner, and
 * hands every field to RegistrationGeneric.register. onCreate builds the credentials client before
 * onStart makes the one request per screen instance. A failed silent request opens a picker, whose
 * result returns through onActivityResult into handleCredential. mIsResolving and mCredential are
 * kept in the saved-state bundle across recreation. mLastClickTime is one debounce clock shared by
 * every button, and phone_code is filled only by the spinner's selection listener.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.sign_in;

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
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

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
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.RegistrationGeneric;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.interfaces.CallProcess;
import com.store.businessboomers.store_app_interface.comman.services.models.CountriesList;
import com.store.businessboomers.store_app_interface.comman.services.models.GetCountriesModel;
import com.store.businessboomers.store_app_interface.comman.ui.Countries_Adapter;
import com.store.businessboomers.store_app_interface.databinding.FourRegisterViewBinding;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.store_app_interface.template_four.ui.home.Four_AcStaticPagesDetails;

import java.util.ArrayList;

import store_app_interface.Constant;

public class Four_FrRegisterView extends AppCompatActivity implements View.OnClickListener {
    private PreferenceHelper mSharedPreference;
    private static final int RC_SIGN_IN = 1;
    private static final int RC_CREDENTIALS_READ = 2;
    private static final int RC_CREDENTIALS_SAVE = 3;
    private static final String KEY_IS_RESOLVING = "is_resolving";
    private static final String KEY_CREDENTIAL = "key_credential";
    private FourRegisterViewBinding binding;
    private ProgressDialog mProgressDialog;
    private Credential mCredential;
    private CredentialsClient mCredentialsClient;
    private boolean mIsResolving = false;
    private boolean mCredentialsRequested = false;
    private long mLastClickTime = 0;
    private RegistrationGeneric registrationGeneric;
    private GeneralPresenter presenter;
    private boolean IsFingerSave = false;
    private GetCountriesModel items;
    private ArrayList<CountriesList> flagsList;
    private String phone_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.four_register_view);
        presenter = new GeneralPresenter(this);
        flagsList = new ArrayList<>();
        changeStatusBarColor();
        initViews();

        // The "phoneNumber" extra is sent by the phone verification screen; disabling the field
        // keeps the number passed in from being edited here.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String phoneNumber = extras.getString("phoneNumber");
            if (phoneNumber != null && !phoneNumber.isEmpty()) {
                // from verification phone
                binding.etPhone.setText(phoneNumber);
                binding.etPhone.setEnabled(false);
            }
        }

        // Restore state
        if (savedInstanceState != null) {
            // Restoring mIsResolving lets onStart skip a new request while a picker started before
            // recreation is still open.
            mIsResolving = savedInstanceState.getBoolean(KEY_IS_RESOLVING, false);
            mCredential = savedInstanceState.getParcelable(KEY_CREDENTIAL);
        }

        // A null account name leaves the sign-in options without a preset account; the client must
        // exist before onStart calls requestCredentials.
        buildClients(null);
    }

    private void changeStatusBarColor() {
        // setStatusBarColor needs API 21 or later, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // When GlobalClass.isOnline is set, the color comes from MyApplication.res instead of
            // this activity's own resources.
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
        // Skipped while a credential picker is already open, so returning from it, or a rotation
        // mid-pick, does not start a second request. mIsResolving is restored from the saved
        // bundle for this reason. Otherwise the request is made once per screen instance, so
        // coming back to the screen does not ask again.
        if (!mIsResolving && !mCredentialsRequested) {
            mCredentialsRequested = true;
            requestCredentials(true, false);
        }
    }

    /**
     * Builds the Credentials client.
     */
    private void buildClients(String accountName) {
        GoogleSignInOptions.Builder gso = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail();

        // If an account name is provided, use it to set the account in GoogleSignInOptions
        if (accountName != null) {
            gso.setAccountName(accountName);
        }


        // requestCredentials works only through this client and does nothing while it is still
        // null.
        mCredentialsClient = Credentials.getClient(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are read back in onCreate; mCredential is stored as a Parcelable.
        outState.putBoolean(KEY_IS_RESOLVING, mIsResolving);
        outState.putParcelable(KEY_CREDENTIAL, mCredential);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_SIGN_IN:
                break;
            // The flag is cleared on any result, including cancel, so resolveResult can open a
            // picker again later.
            case RC_CREDENTIALS_READ:
                mIsResolving = false;
                // Only RESULT_OK carries a Credential in data; on cancel the form fields stay as
                // they were.
                if (resultCode == RESULT_OK) {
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
     * The credential id always goes into the email field. Missing names clear the name fields
     * rather than leaving older text, so a password credential with no names gives empty first and
     * last names.
     */
    private void handleCredential(Credential credential) {
        mCredential = credential;

        boolean isGoogleAccount = IdentityProviders.GOOGLE.equals(credential.getAccountType());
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
     * Attempt to retrieve credentials for this user from the Credentials API.
     */
    private void requestCredentials(final boolean shouldResolve, boolean onlyPasswords) {
        // Saved passwords are always requested; Google accounts are added unless onlyPasswords is
        // true. onStart calls this with (true, false), so both kinds are asked for.
        CredentialRequest.Builder crBuilder = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true);

        if (!onlyPasswords) {
            crBuilder.setAccountTypes(IdentityProviders.GOOGLE);
        }

        if (mCredentialsClient != null) {
            // The progress dialog is shown only when a request is really sent, and the completion
            // listener hides it on every outcome.
            showProgress();
            mCredentialsClient.request(crBuilder.build())
                    .addOnCompleteListener(
                            new OnCompleteListener<CredentialRequestResponse>() {
                                @Override
                                public void onComplete(@NonNull Task<CredentialRequestResponse> task) {
                                    hideProgress();
                                    // A success returns a single credential with no user choice,
                                    // so the form is filled at once.
                                    if (task.isSuccessful()) {
                                        handleCredential(task.getResult().getCredential());
                                        return;
                                    }

                                    Exception e = task.getException();
                                    // A resolvable failure opens the picker only when
                                    // shouldResolve is set; its result returns through
                                    // onActivityResult with RC_CREDENTIALS_READ. Any other failure
                                    // only hides the progress dialog.
                                    if (e instanceof ResolvableApiException) {
                                        ResolvableApiException rae = (ResolvableApiException) e;
                                        if (shouldResolve) {
                                            resolveResult(rae, RC_CREDENTIALS_READ);
                                        }
                                    }
                                }
                            });
        }
    }

    private void resolveResult(ResolvableApiException rae, int requestCode) {
        // The guard keeps a second picker from opening over one already shown.
        if (!mIsResolving) {
            try {
                rae.startResolutionForResult(this, requestCode);
                // The flag is set only after the launch succeeds; on SendIntentException it stays
                // false so a later request can try again.
                mIsResolving = true;
            } catch (IntentSender.SendIntentException e) {
                mIsResolving = false;
            }
        }
    }

    private void initViews() {
        binding.btnSave.setOnClickListener(this);
        binding.openGallery.setOnClickListener(this);
        setSupportActionBar(binding.appBar.findViewById(R.id.toolbar));
        //Set the toolbar name here

        TextView title = binding.appBar.findViewById(R.id.toolbarTittle);
        title.setText(getResources().getString(R.string.sign_up));
        // The country request is asynchronous; the spinner is filled later in its callback.
        Load_Country();
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            // mLastClickTime is shared with the other buttons, so a back tap at 1000 ms followed
            // by a link tap at 1300 ms ignores the second one (300 < 500).
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });

        binding.link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://forms.example/registration")));

            }
        });

        boolean networkState = GlobalClass.isOnline;
        mSharedPreference = new PreferenceHelper(this);
        // The instance made here is what the Save button's onClick relies on.
        registrationGeneric = new RegistrationGeneric(Four_FrRegisterView.this, presenter);


        // The fields start empty; a phone number from the extras or a returned credential fills
        // them afterwards.
        binding.etFirstName.setText("");
        binding.etLastName.setText("");
        binding.autoemail.setText("");


        // On Android M and later, fingerprint saving starts checked and the terms box unchecked.
        // IsFingerSave then follows the box through the listener below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.savefingerprint.setChecked(true);
            binding.termsCheckBox.setChecked(false);
            binding.savefingerprint.setVisibility(View.VISIBLE);
            IsFingerSave = true;
        }

        // The terms row is shown only when the stored preference string is exactly "true".
        if (mSharedPreference.getAllowTerms() != null && mSharedPreference.getAllowTerms().equals("true")) {
            binding.termsAgree.setVisibility(View.VISIBLE);
        }

        // OR-ing the underline flag into the current flags keeps the other paint flags already
        // set.
        binding.termsLink.setPaintFlags(binding.termsLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.termsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This link uses a 1000 ms window on the shared clock rather than the 500 ms used
                // elsewhere.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // The details page is opened only when a non-empty terms page is stored; its
                // content and a title string travel as extras.
                if (mSharedPreference.getTermsPage() != null && !mSharedPreference.getTermsPage().equals("")) {
                    Intent intent = new Intent(Four_FrRegisterView.this, Four_AcStaticPagesDetails.class);
                    intent.putExtra("pageDetails", mSharedPreference.getTermsPage());
                    intent.putExtra("pageTitle", getResources().getString(R.string.terms));
                    startActivity(intent);
                }
            }
        });

        binding.savefingerprint.setOnCheckedChangeListener((button, isChecked) -> {
            IsFingerSave = isChecked;
        });


        // Company fields and the link row appear only when Constant.type is raya.
        // LinkMovementMethod makes links inside the link text respond to taps.
        if (Constant.type == ConstantEnum.Type.raya) {
            binding.companyCa.setVisibility(View.VISIBLE);
            binding.companyNa.setVisibility(View.VISIBLE);
            binding.link.setVisibility(View.VISIBLE);
            binding.linkView.setVisibility(View.VISIBLE);
            binding.link.setMovementMethod(LinkMovementMethod.getInstance());
        }


    }

    private void Load_Country() {
        // The callback casts data to GetCountriesModel without a type check.
        presenter.getCheckOutCountry(true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int responseCode) {
                GetCountriesModel getCountriesModel = (GetCountriesModel) data;
                // An empty country list, or a first country with no cities, shows a toast and
                // leaves the spinner empty.
                if (!getCountriesModel.getResponse().isEmpty()) {
                    if (!getCountriesModel.getResponse().get(0).getCities().isEmpty()) {
                        items = (GetCountriesModel) data;
                        // Each country becomes one spinner row: its phone key as the code and
                        // "flag_" plus its lowercased country code as the flag name, so a code
                        // "XY" gives "flag_xy".
                        for (int i = 0; i < items.getResponse().size(); i++) {
                            CountriesList countriesList = new CountriesList();
                            countriesList.setCode(items.getResponse().get(i).getPhoneKey());
                            countriesList.setFlag("flag_" + items.getResponse().get(i).getCode().toLowerCase());


                            flagsList.add(countriesList);
                        }


                        // Rows are added in flagsList order, so a spinner position indexes
                        // flagsList directly.
                        binding.etFlag.setAdapter(new Countries_Adapter(Four_FrRegisterView.this
                                , R.layout.countries_spinner_items, flagsList));
                        binding.etFlag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                                // phone_code is the selected phone key plus a dash, so a key "20"
                                // gives "20-". It stays null until the spinner reports a
                                // selection.
                                phone_code = flagsList.get(position).getCode() + "-";

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {

                            }
                        });
                    } else {
                        Toast.makeText(Four_FrRegisterView.this, getString(R.string.failed_to_load_city), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(Four_FrRegisterView.this, getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onResponseFailed(boolean error, Object responseCode) {
                Toast.makeText(Four_FrRegisterView.this, getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSave:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // All field texts go to register together with their views. When
                // RegistrationGeneric calls Trigger, the main screen opens and finishAffinity
                // closes this activity along with the ones below it in the task, so Back does not
                // lead back to sign-up.
                registrationGeneric.register(v, binding.scrollView, binding.etFirstName.getText().toString()
                        , binding.etFirstName, binding.etLastName.getText().toString(), binding.etLastName,
                        binding.autoemail.getText().toString(), binding.autoemail, phone_code,
                        binding.etPhone.getText().toString(), binding.etPhone,
                        binding.etPassord.getText().toString(), binding.etPassord,
                        binding.etRePassword.getText().toString(), binding.etRePassword,
                        binding.companyName.getText().toString(), binding.companyCode.getText().toString()
                        , binding.termsCheckBox, IsFingerSave, binding.btnSave, "u", new CallProcess() {
                            @Override
                            public void Trigger() {
                                Intent intent1 = new Intent(Four_FrRegisterView.this, Four_MainActivityView.class);
                                startActivity(intent1);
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
                startActivityForResult(Intent.createChooser(intent, getString(R.string.select_pic)), 1);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes away so it is not left attached to a
        // destroyed window.
        hideProgress();
        super.onDestroy();
    }

    private void showProgress() {
        // The dialog is created once on first use and reused for later requests.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage(getString(R.string.loading));
        }
        mProgressDialog.show();
    }

    private void hideProgress() {
        // Checking isShowing lets this run safely from both the completion listener and onDestroy.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
