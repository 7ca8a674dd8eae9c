/*
 * Runs the registration screen. On start it asks the Credentials API for a saved account to
 * prefill the email and name fields. The save button validates the form in a fixed order and sends
 * a Registration through GeneralPresenter. The credential lookup goes from requestCredentials,
 * through an optional picker opened by resolveResult, to onActivityResult, and all three share
 * mIsResolving so that only one picker is open at a time. A successful register call stores the
 * user in PreferenceHelper, broadcasts an update and replaces the whole task with
 * Two_MainActivityView; a failure reverts the button and shows a toast chosen by the status code
 * and the login-by-mobile setting.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.sign_in;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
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
import com.google.android.material.snackbar.Snackbar;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Registration;
import com.store.businessboomers.store_app_interface.comman.services.models.RegistrationResponse;
import com.store.businessboomers.store_app_interface.databinding.FrRegisterViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.viewModels.AcRegisterViewModel;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;

import retrofit2.Response;

public class One_FrRegisterView extends AppCompatActivity implements View.OnClickListener {
    private ProgressDialog mProgressDialog;
    private GeneralPresenter presenter;
    private AcRegisterViewModel viewModel;
    private FrRegisterViewBinding binding;
    private CredentialsClient mCredentialsClient;
    /**
     * True while a Credentials API resolution activity is open. It is saved in the instance state,
     * so a recreated activity neither starts a second picker nor requests credentials again in
     * onStart.
     */
    private boolean mIsResolving = false;
    /**
     * Set once the first credential request is made. It lives only in memory, so a recreated
     * activity requests again unless mIsResolving was restored as true.
     */
    private boolean mCredentialsRequested = false;
    /**
     * Request codes passed to startActivityForResult or startResolutionForResult and matched in
     * onActivityResult.
     */
    private static final int RC_SIGN_IN = 1;
    private static final int RC_CREDENTIALS_READ = 2;
    private static final int RC_CREDENTIALS_SAVE = 3;
    private static final String KEY_IS_RESOLVING = "is_resolving";
    private static final String KEY_CREDENTIAL = "key_credential";
    /**
     * Whether the email and password are also stored as biometric login values after a successful
     * registration; the savefingerprint checkbox keeps it in step.
     */
    private boolean IsFingerSave = false;
    /**
     * Last credential applied to the form, kept across recreation under KEY_CREDENTIAL.
     */
    private Credential mCredential;
    /**
     * Time in elapsedRealtime milliseconds of the last accepted click, shared by the back, save
     * and gallery handlers. A click on any of them within 500 ms of another accepted click is
     * dropped: save accepted at 10000 and then back at 10300 gives 300 < 500, so back is ignored.
     */
    private long mLastClickTime = 0;
    private PreferenceHelper mSharedPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews, which reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.fr_register_view);
        presenter = new GeneralPresenter(this);
        changeStatusBarColor();
        initViews();

        // This runs after initViews, so a restored mCredential is only kept in the field and is
        // not reapplied to the form here.
        if (savedInstanceState != null) {
            mIsResolving = savedInstanceState.getBoolean(KEY_IS_RESOLVING, false);
            mCredential = savedInstanceState.getParcelable(KEY_CREDENTIAL);
        }

        // Creates the client before onStart, because requestCredentials skips the request entirely
        // while mCredentialsClient is null.
        buildClients(null);


    }

    private void changeStatusBarColor() {
        // setStatusBarColor exists only from API 21. Clearing the translucent flag and adding
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the window to paint the bar in that
        // color.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // When GlobalClass.isOnline is set, the color comes from the shared MyApplication.res
            // resources; otherwise it comes from this activity's own resources. Both paths use the
            // same color id.
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            } else {
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
            }
        }
    }

    /**
     * When the activity is started request credentials right away to fill in
     * the form when possible, unless a resolution is already in progress.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // Runs at most once per activity instance. With shouldResolve true a resolvable failure
        // may open the picker, and with onlyPasswords false Google accounts are also requested.
        if (!mIsResolving && !mCredentialsRequested) {
            mCredentialsRequested = true;
            requestCredentials(true, false);
        }
    }

    /**
     * Build the Google Sign-In options and the CredentialsClient for Credentials
     * API.

     * @param accountName a local account name to sign in with
     */
    private void buildClients(String accountName) {
        // Build Google Sign In options
        GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail();

        // A null name, as passed from onCreate, leaves the options without a fixed account.
        if (accountName != null) {
            gsoBuilder.setAccountName(accountName);
        }

        // Build Credentials client
        mCredentialsClient = Credentials.getClient(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are read back in onCreate. mCredential may be null if no credential was
        // applied yet.
        outState.putBoolean(KEY_IS_RESOLVING, mIsResolving);
        outState.putParcelable(KEY_CREDENTIAL, mCredential);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each credential-resolution branch clears mIsResolving so that later requests can open a
        // picker again. Code 1 is shared by RC_SIGN_IN and the gallery chooser in onClick, so a
        // picked image arrives in the RC_SIGN_IN branch, which takes no action.
        switch (requestCode) {
            case RC_SIGN_IN:
                break;
            case RC_CREDENTIALS_READ:
                mIsResolving = false;
                // A cancelled picker gives a result other than RESULT_OK, and the form keeps
                // whatever it already holds.
                if (resultCode == RESULT_OK) {
                    // The selected credential is read from the result intent under this extra key.
                    Credential credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
                    handleCredential(credential);
                }
                break;
            case RC_CREDENTIALS_SAVE:
                mIsResolving = false;
                break;
        }
    }

    /**
     * Shared by the direct success path of requestCredentials and by the picker result path. The
     * credential id becomes the email text. A missing given or family name clears the matching
     * field instead of leaving older text, so a credential with only an id empties both name
     * fields.
     */
    private void handleCredential(Credential credential) {
        mCredential = credential;
        boolean isGoogleAccount = IdentityProviders.GOOGLE.equals(credential.getAccountType());
        binding.autoemail.setText(credential.getId());
        if (credential.getGivenName() != null) binding.etFirstName.setText(credential.getGivenName());
        else binding.etFirstName.setText("");
        if (credential.getFamilyName() != null) binding.etLastName.setText(credential.getFamilyName());
        else binding.etLastName.setText("");

    }

    /**
     * Attempt to retrieve credentials using the Credentials API and either resolve
     * the request (if applicable) or call the success handler.
     *
     */
    private void requestCredentials(boolean shouldResolve, boolean onlyPasswords) {
        // Password credentials are always allowed; with onlyPasswords false, Google accounts are
        // added as an accepted account type.
        CredentialRequest.Builder requestBuilder = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true);

        if (!onlyPasswords) {
            requestBuilder.setAccountTypes(IdentityProviders.GOOGLE);
        }

        CredentialRequest request = requestBuilder.build();

        // With no client, nothing is requested and no progress dialog appears.
        if (mCredentialsClient != null) {
            showProgress();
            mCredentialsClient.request(request).addOnCompleteListener(
                    new OnCompleteListener<CredentialRequestResponse>() {
                        @Override
                        public void onComplete(@NonNull Task<CredentialRequestResponse> task) {
                            // Hidden first, so the dialog closes on every outcome, including
                            // failures that are not resolved.
                            hideProgress();
                            if (task.isSuccessful()) {
                                // Get the retrieved credential, returned from Smart Lock
                                CredentialRequestResponse response = task.getResult();
                                handleCredential(response.getCredential());
                                return;
                            }

                            // Cast the exception and handle the result accordingly
                            Exception e = task.getException();

                            // Only a ResolvableApiException can open the picker, and only when the
                            // caller allowed it. Any other failure, or shouldResolve false, ends
                            // here with the form left untouched.
                            if (e instanceof ResolvableApiException && shouldResolve) {
                                // Let the user pick one of the saved credentials.
                                ResolvableApiException rae = (ResolvableApiException) e;
                                resolveResult(rae, RC_CREDENTIALS_READ);

                            }
                        }
                    });
        }
    }

    /**
     * Show a resolution dialog to ask the user to select a credential or enter new
     * credential for the app.
     *
     * @param rae ResolvableApiException from Credentials API
     * @param requestCode the request code to track the started activity
     */
    private void resolveResult(ResolvableApiException rae, int requestCode) {

        // Prevents two overlapping requests from opening two pickers. The flag is set only after
        // the resolution has started; if sending the intent throws, it stays false and the form is
        // left as it is.
        if (!mIsResolving) {
            try {
                rae.startResolutionForResult(this, requestCode);
                mIsResolving = true;
            } catch (IntentSender.SendIntentException e) {

                mIsResolving = false;

            }
        }
    }

    private void initViews() {
        // ViewModelProviders ties the AcRegisterViewModel to this activity's lifecycle, so the
        // same instance survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(AcRegisterViewModel.class);
        binding.btnSave.setOnClickListener(this);
        binding.openGallery.setOnClickListener(this);

        Toolbar toolbar = binding.appBar.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        TextView toolbarTitle = binding.appBar.findViewById(R.id.toolbarTittle);
        toolbarTitle.setText(getResources().getString(R.string.register));
        // Uses the shared debounce before calling onBackPressed, so a fast double tap triggers
        // only one back press.
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(view -> {
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });


        // Same color source rule as changeStatusBarColor, applied to the app bar and the save
        // button.
        if (GlobalClass.isOnline) {
            binding.appBar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.btnSave.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            binding.appBar.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.btnSave.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }
        // Created here and used later by onClick, both for the login-by-mobile check and for
        // storing the registered user.
        mSharedPreference = new PreferenceHelper(this);
        // Clears the fields before any credential arrives from the request made in onStart.
        binding.etFirstName.setText("");
        binding.etLastName.setText("");
        binding.autoemail.setText("");
        // On API 23 and up the biometric option is shown and preselected, so IsFingerSave starts
        // true. On older versions the checkbox keeps its layout state and IsFingerSave starts
        // false.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            binding.savefingerprint.setChecked(true);
            binding.savefingerprint.setVisibility(View.VISIBLE);

            IsFingerSave = true;

        }
        // Keeps IsFingerSave in step with any later toggle, on every API level.
        binding.savefingerprint.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) (buttonView, isChecked) -> {
            IsFingerSave = isChecked;
        });


    }

    /**
     * True for an empty string or one made only of whitespace, because \s* must match the whole
     * input. For example, "   " gives true and " a" gives false.
     */
    public boolean isEmpty(String password) {
        return password.matches("\\s*");
    }

    @Override
    public void onClick(View view) {
        // Handles clicks from btnSave and openGallery, the two views given this listener in
        // initViews.
        switch (view.getId()) {
            case R.id.btnSave:
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The checks run in a fixed order and stop at the first failure. A failure scrolls
                // to that field, shows a Snackbar where the check has a message, and shakes the
                // field. Names are measured after trim, so " Al " becomes "Al" with length 2 and
                // is rejected.
                if ((binding.etFirstName.getText().toString().trim().length()) < 3 || isEmpty((binding.etFirstName.getText()
                        .toString().trim()))) {
                    Utils.scrollToView(binding.scrollView, binding.etFirstName);
                    Snackbar.make(binding.getRoot(), getString(R.string.fnameRequire), 0)
                            .setAction(getString(R.string.close), v -> {
                            })
                            .setActionTextColor(getResources().getColor(android.R.color.white))
                            .show();
                    Utils.showShakeError(One_FrRegisterView.this, binding.etFirstName);
                } else if ((binding.etLastName.getText().toString().trim().length()) < 3 || isEmpty((binding.etLastName.getText()
                        .toString().trim()))) {
                    Utils.scrollToView(binding.scrollView, binding.etLastName);
                    Snackbar.make(binding.getRoot(), getString(R.string.lnameRequire), 0)
                            .setAction(getString(R.string.close), v -> {
                            })
                            .setActionTextColor(getResources().getColor(android.R.color.white))
                            .show();
                    Utils.showShakeError(One_FrRegisterView.this, binding.etLastName);
                } else if (binding.autoemail.getText().length() == 0) {
                    Utils.scrollToView(binding.scrollView, binding.autoemail);
                    Utils.showShakeError(One_FrRegisterView.this, binding.autoemail);
                } else if (!binding.autoemail.getText().toString().trim()
                        .matches("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")) {
                    Utils.scrollToView(binding.scrollView, binding.autoemail);
                    Snackbar.make(binding.getRoot(), getString(R.string.miss_email), 0)
                            .setAction(getString(R.string.close), v -> {
                            })
                            .setActionTextColor(getResources().getColor(android.R.color.white))
                            .show();
                    Utils.showShakeError(One_FrRegisterView.this, binding.autoemail);
                } else if (mSharedPreference.getLoginByMobile() != null && mSharedPreference.getLoginByMobile().equals("true")
                        && (binding.etPhone.getText().length() != 11 || isEmpty((binding.etPhone.getText().toString().trim())))) {

                    Utils.scrollToView(binding.scrollView, binding.etPhone);
                    Snackbar.make(binding.getRoot(), getString(R.string.miss_phone), 0)
                            .setAction(getString(R.string.close), v -> {
                            })
                            .setActionTextColor(getResources().getColor(android.R.color.white))
                            .show();
                    Utils.showShakeError(One_FrRegisterView.this, binding.etPhone);
                } else if (binding.etPassord.getText().length() < 7) {
                    Utils.scrollToView(binding.scrollView, binding.etPassord);
                    Snackbar.make(binding.getRoot(), getString(R.string.password_6_chr), 0)
                            .setAction(getString(R.string.close), v -> {
                            })
                            .setActionTextColor(getResources().getColor(android.R.color.white))
                            .show();
                    Utils.showShakeError(One_FrRegisterView.this, binding.etPassord);
                } else if (!binding.etRePassword.getText().toString().equals(binding.etPassord.getText().toString())) {
                    Utils.scrollToView(binding.scrollView, binding.etRePassword);
                    Snackbar.make(binding.getRoot(), getString(R.string.passwordmatch), 0)
                            .setAction(getString(R.string.close), v -> {
                            })
                            .setActionTextColor(getResources().getColor(android.R.color.white))
                            .show();
                    Utils.showShakeError(One_FrRegisterView.this, binding.etRePassword);
                } else {
                    Utils.hideKeyboard(One_FrRegisterView.this);
                    // The button's loading animation runs until the callback either finishes it or
                    // reverts it.
                    binding.btnSave.startAnimation();
                    Registration registration = new Registration();
                    registration.setFirstName(binding.etFirstName.getText().toString());
                    registration.setLastName(binding.etLastName.getText().toString());
                    registration.setPhoneNumber(binding.etPhone.getText().toString());
                    registration.setEmail(binding.autoemail.getText().toString());
                    // Gender is always sent as "u", and the user is created enabled with the typed
                    // password.
                    registration.setGender("u");
                    Registration.UserBean userBean = new Registration.UserBean();
                    userBean.setEnabled(true);
                    userBean.setPlainPassword(binding.etPassord.getText().toString());
                    registration.setUser(userBean);
                    // A missing FCM token is sent as an empty string rather than null.
                    if (mSharedPreference.getFCMToken() != null) {
                        registration.setFireBase(mSharedPreference.getFCMToken());
                    } else {
                        registration.setFireBase("");
                    }
                    presenter.register(registration, false, new GeneralCallBack() {
                        @Override
                        public void dataResponse(Object data, int Tag) {
                            // The success data is cast to RegistrationResponse, so the presenter
                            // must deliver that type here.
                            RegistrationResponse registrationResponse = (RegistrationResponse) data;
                            Handler handler = new Handler();


                            Bitmap icon = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.correct_white);
                            binding.btnSave.doneLoadingAnimation(ContextCompat.getColor(One_FrRegisterView.this, R.color
                                    .black), icon);
                            // The 200 ms delay lets the done animation show before this activity
                            // and its task are cleared.
                            handler.postDelayed(() -> {
                                // User_ID comes from the nested user's id, while customer_id and
                                // the "user_id" entry added below both take the response's own id.
                                mSharedPreference.setUser_ID(String.valueOf(registrationResponse.getUser().getId()));
                                mSharedPreference.setFirst_Name(binding.etFirstName.getText().toString());
                                mSharedPreference.setLast_Name(binding.etLastName.getText().toString());
                                mSharedPreference.setEmail(binding.autoemail.getText().toString());
                                mSharedPreference.setPassword(binding.etPassord.getText().toString());
                                mSharedPreference.setPhone(binding.etPhone.getText().toString());
                                mSharedPreference.setCompany(binding.companyName.getText().toString());
                                mSharedPreference.setCompanyCode(binding.companyCode.getText().toString());
                                mSharedPreference.setcustomer_id(registrationResponse.getId());
                                // A null token leaves any previously stored JWT in place.
                                if (registrationResponse.getToken() != null) {
                                    mSharedPreference.setJWT_token(registrationResponse.getToken());
                                }
                                // Biometric credentials are stored only if the checkbox is checked
                                // at this moment.
                                if (IsFingerSave) {
                                    mSharedPreference.setBiometricUserName(binding.autoemail.getText().toString());
                                    mSharedPreference.setBiometricPassword(binding.etPassord.getText().toString());
                                }

                                mSharedPreference.addData("user_id", registrationResponse.getId());
                                mSharedPreference.addData("user_first_name", binding.etFirstName.getText().toString());
                                mSharedPreference.addData("user_last_name", binding.etLastName.getText().toString());
                                mSharedPreference.addData("user_mail", binding.autoemail.getText().toString());
                                mSharedPreference.addData("user_password", binding.etPassord.getText().toString());
                                // Tells other components through BroadcastHelper, with this action
                                // string, that the user data changed.
                                BroadcastHelper.sendInform(One_FrRegisterView.this, "user_update_menusalesucre-multistore");

                                Intent intent = new Intent(One_FrRegisterView.this
                                        , Two_MainActivityView.class);
                                startActivity(intent);
                                // finishAffinity removes this activity and those below it in the
                                // task, so pressing back from the main screen does not return to
                                // registration.
                                finishAffinity();
                            }, 200);
                        }

                        @Override
                        public void onResponseFailed(boolean isFailure, Object obj) {
                            // isFailure true gives the same message as a 400 response: a phone
                            // error in mobile-login mode, otherwise an email-in-use message.
                            if (isFailure) {
                                binding.btnSave.revertAnimation();
                                if (mSharedPreference.getLoginByMobile() != null && mSharedPreference.getLoginByMobile().equals("true")) {
                                    Toast.makeText(One_FrRegisterView.this, getResources().getString(R.string.phoneError), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(One_FrRegisterView.this, getResources().getString(R.string.email_used), Toast.LENGTH_SHORT).show();
                                }
                            } else if (obj != null) {
                                Response registrationResponse = (Response) obj;
                                if (registrationResponse.code() == 400) {
                                    binding.btnSave.revertAnimation();
                                    if (mSharedPreference.getLoginByMobile() != null && mSharedPreference.getLoginByMobile().equals("true")) {
                                        Toast.makeText(One_FrRegisterView.this, getResources().getString(R.string.phoneError), Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(One_FrRegisterView.this, getResources().getString(R.string.email_used), Toast.LENGTH_SHORT).show();
                                    }
                                } else if (registrationResponse.code() == 409) {
                                    binding.btnSave.revertAnimation();
                                    Toast.makeText(One_FrRegisterView.this, getResources().getString(R.string.user_exist), Toast.LENGTH_SHORT).show();
                                } else if (registrationResponse.code() == 401) {
                                    binding.btnSave.revertAnimation();
                                    Intent intent = new Intent(One_FrRegisterView.this
                                            , Two_MainActivityView.class);
                                    startActivity(intent);
                                    finishAffinity();
                                    Toast.makeText(One_FrRegisterView.this,
                                            getResources().getString(R.string.register_approval), Toast.LENGTH_SHORT).show();
                                } else {
                                    binding.btnSave.revertAnimation();
                                    Toast.makeText(One_FrRegisterView.this, getResources().getString(R.string.email_used), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                }
                break;

            case R.id.open_gallery:
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Opens a chooser for any image type; the result comes back with request code 1.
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
        // Dismisses any dialog still open from a pending credential request before the window goes
        // away.
        hideProgress();
        super.onDestroy();
    }


    /**
     * Show progress dialog
     */
    private void showProgress() {
        // The dialog is created once, on first use, and reused for later requests.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage(getString(R.string.loading));
        }

        mProgressDialog.show();
    }

    /**
     * Hide progress dialog if it is showing
     */
    private void hideProgress() {
        // Does nothing when no dialog was created or it is already hidden, so both onDestroy and
        // the request callback can call it.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
