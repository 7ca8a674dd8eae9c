/*
 * Drives the registration page inside the ViewPager: initViews uses stored preferences to decide
 * whether the phone field and terms agreement show, sets up the fingerprint-save checkbox, and
 * opens the terms page from a link. The save button passes every field to
 * RegistrationGeneric.register, and its success callback opens the main activity and finishes the
 * task's earlier activities. A separate Smart Lock path fills the email and name fields from saved
 * credentials: buildClients must create mCredentialsClient first, because requestCredentials does
 * nothing while it is null. When the account must be picked, the path hands off to resolveResult,
 * which mIsResolving limits to one resolution at a time. The shared mLastClickTime debounces every
 * button by 500 ms.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.sign_in;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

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
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.interfaces.CallProcess;
import com.store.businessboomers.store_app_interface.databinding.OneFrPagerSignUpBinding;
import com.store.businessboomers.store_app_interface.default_layout.viewModels.AcRegisterViewModel;
import com.store.businessboomers.store_app_interface.template_one.ui.One_MainActivityView;
import com.store.businessboomers.store_app_interface.template_one.ui.home.One_AcStaticPagesDetails;

public class OnePagerSignUpFr extends Fragment implements View.OnClickListener {

    // [START constants]
    private static final int RC_SIGN_IN = 1;
    /**
     * Request code that requestCredentials passes to resolveResult when the saved-credential
     * picker has to be shown.
     */
    private static final int RC_CREDENTIALS_READ = 2;
    private static final int RC_CREDENTIALS_SAVE = 3;
    private static final String KEY_IS_RESOLVING = "is_resolving";
    private static final String KEY_CREDENTIAL = "key_credential";
    // [END constants]

    OneFrPagerSignUpBinding binding;
    /**
     * Stays null until buildClients runs; requestCredentials checks for null and skips the
     * request.
     */
    private CredentialsClient mCredentialsClient;

    private PreferenceHelper mSharedPreference;
    private Credential mCredential;
    private ProgressDialog mProgressDialog;
    /**
     * Set only after a resolution intent has actually started, so a second resolvable failure
     * cannot launch another picker on top of it.
     */
    private boolean mIsResolving = false;
    private AcRegisterViewModel viewModel;
    private RegistrationGeneric registrationGeneric;
    private long mLastClickTime = 0;
    /**
     * Mirrors the fingerprint-save checkbox and is passed to register; it stays false below API
     * 23, where the checkbox is never enabled here.
     */
    private boolean IsFingerSave = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.one_fr_pager_sign_up, container, false);
        initViews();
        ((ViewPager) container).getCurrentItem();
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
    }



    private void initViews() {

        viewModel = ViewModelProviders.of(this).get(AcRegisterViewModel.class);

        binding.btnSave.setOnClickListener(this);
        binding.openGallery.setOnClickListener(this);
        mSharedPreference = new PreferenceHelper(getContext());

        // The stored string must equal "true" for the phone field to be shown; otherwise the field
        // keeps the visibility set in the layout.
        if(mSharedPreference.getLoginByMobile()!=null&&mSharedPreference.getLoginByMobile().equals("true")){
            binding.phoneLayout.setVisibility(View.VISIBLE);

        }
        GeneralPresenter generalPresenter = new GeneralPresenter(getActivity());
        registrationGeneric = new RegistrationGeneric(getActivity(), generalPresenter);
        // Name and email fields are cleared every time the view is created, so a rebuilt page
        // starts empty.
        binding.etFirstName.setText("");
        binding.etLastName.setText("");
        binding.autoemail.setText("");

        // On API 23+ saving the fingerprint defaults to on and the terms box starts unchecked, so
        // the user has to tick the terms explicitly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.savefingerprint.setChecked(true);
            binding.termsCheckBox.setChecked(false);
            binding.savefingerprint.setVisibility(View.VISIBLE);
            IsFingerSave = true;
        }
        binding.savefingerprint.setOnCheckedChangeListener((compoundButton, b) -> IsFingerSave=b);
        // The terms agreement row appears only when the allow-terms preference is exactly "true".
        if(mSharedPreference.getAllowTerms()!=null&&mSharedPreference.getAllowTerms().equals("true")){
            binding.termsAgree.setVisibility(View.VISIBLE);

        }
        binding.termsLink.setPaintFlags(binding.termsLink.getPaintFlags() |  Paint.UNDERLINE_TEXT_FLAG);
        binding.termsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // Opens the terms page only when stored terms content exists, passing that content
                // and the localized title as the "pageDetails" and "pageTitle" extras.
                if (mSharedPreference.getTermsPage()!=null&&!mSharedPreference.getTermsPage().equals("")) {
                    Intent intent = new Intent(getActivity(), One_AcStaticPagesDetails.class);
                    intent.putExtra("pageDetails",
                            mSharedPreference.getTermsPage());
                    intent.putExtra("pageTitle",
                            getActivity().getResources().getString(R.string.terms));
                    startActivity(intent);
                }

            }
        });

    }

    /**
     * Creates the Smart Lock credentials client that requestCredentials needs; startingAccountName
     * may be null, in which case no account name is set on the sign-in options builder.
     */
    private void buildClients(String startingAccountName) {
        // Configure sign-in to request the user's basic profile like name and email.
        GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(
        GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail();
        if (startingAccountName != null) {
            gsoBuilder.setAccountName(startingAccountName);
        }

        // Build the Smart Lock credentials client.
        mCredentialsClient = Credentials.getClient(getContext());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Requests the user's saved credentials.
     *
     * If enableAutoSignIn is set, a resolvable failure is resolved by showing the picker UI.
     */
    private void requestCredentials(final boolean enableAutoSignIn, boolean generateAccounts) {
        // Request all of the user's saved username/password credentials.
        CredentialRequest.Builder builder = new CredentialRequest.Builder().setPasswordLoginSupported(true);

        // Optionally generate Accounts Options
        if (!generateAccounts) {
            // When generateAccounts is false, the request also names Google as an account type
            // alongside password credentials.
            builder.setAccountTypes(IdentityProviders.GOOGLE);
        }

        // Perform the credential request
        if (mCredentialsClient != null ) {

            // The progress dialog is shown before the request and hidden first thing in
            // onComplete, so it closes whether the request succeeds or fails.
            showProgress();
            CredentialRequest request = builder.build();
            mCredentialsClient.request(request).addOnCompleteListener(new OnCompleteListener<CredentialRequestResponse>() {
                @Override
                public void onComplete(Task<CredentialRequestResponse> task) {
                    hideProgress();
                      // On success the returned credential fills the form; on failure only a
                      // resolvable error with enableAutoSignIn set opens the picker, and any other
                      // failure ends quietly.
                      if (task.isSuccessful()) {
                        // Process the credential here.
                          handleCredential(task.getResult().getCredential());
                        }else {
                          Exception e = task.getException();
                          if (e instanceof ResolvableApiException && enableAutoSignIn) {
                            // This is most likely the case where the user has multiple saved
                            // credentials and needs to pick one. This requires showing UI to
                            // resolve the read request.
                                ResolvableApiException rae = (ResolvableApiException) e;
                                // Uses RC_CREDENTIALS_READ so the picker's result can be told
                                // apart from a save request's result.
                                resolveResult(rae, RC_CREDENTIALS_READ);
                            }
                    }
                }
            });
        }
    }

    private void showProgress() {
        // The dialog is built once and then reused, so repeated requests keep one instance instead
        // of stacking new ones.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getContext());
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage(getString(R.string.loading));
        }
        mProgressDialog.show();
    }

    private void hideProgress() {
        // Dismisses only a dialog that exists and is showing, so calling this before showProgress,
        // or calling it twice, is harmless.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Keeps the credential in mCredential and writes its id into the email field; a null given or
     * family name clears the matching field rather than leaving old text there.
     */
    private void handleCredential(Credential credential) {

        mCredential = credential;

        // The account type is checked but the fields are filled for every credential.
        IdentityProviders.GOOGLE.equals(credential.getAccountType());

        binding.autoemail.setText(credential.getId());
        if(credential.getGivenName()!=null){
            binding.etFirstName.setText(credential.getGivenName());
        }else {
            binding.etFirstName.setText("");
        }
        if(credential.getFamilyName()!=null) {
            binding.etLastName.setText(credential.getFamilyName());
        }else {
            binding.etLastName.setText("");
        }
    }

    private void resolveResult(ResolvableApiException rae, int requestCode) {
        // Avoid firing multiple resolutions at once.
        if (!mIsResolving) {
            // If the intent cannot be sent, the flag stays false, so a later resolvable failure
            // may try again.
            try {
                rae.startResolutionForResult(getActivity(), requestCode);
                mIsResolving = true;
            } catch (IntentSender.SendIntentException e) {

                mIsResolving = false;
            }
        }
    }




    @Override
    public void onClick(View view) {
        // Both cases apply the shared 500 ms debounce before doing any work.
        switch (view.getId()) {

            case R.id.btnSave:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // Field values are sent untrimmed, unlike on the sign-in page, along with the
                // views themselves so that register can act on each field.
                registrationGeneric.register(view, binding.scrollView, binding.etFirstName.getText().toString(),
                        binding.etFirstName, binding.etLastName.getText().toString(), binding.etLastName,
                        binding.autoemail.getText().toString(), binding.autoemail,
                        "", binding.etPhone.getText().toString(), binding.etPhone,
                        binding.etPassord.getText().toString(), binding.etPassord, binding.etRePassword.getText().toString(), binding.etRePassword,
                        null, null,binding.termsCheckBox,IsFingerSave, binding.btnSave, "u", new CallProcess() {
                            @Override
                            public void Trigger() {
                                // The callback can arrive after the fragment has detached, when
                                // getContext and getActivity return null, so it stops here in that
                                // case.
                                if (!isAdded()) return;
                                Intent intent=new Intent(getContext() , One_MainActivityView.class);
                                startActivity(intent);
                                // finishAffinity closes this activity and the ones below it in the
                                // task, so Back from the main screen does not return to
                                // registration.
                                getActivity().finishAffinity();
                            }
                        });


                break;
            case R.id.open_gallery:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();

                // Opens a chooser for any image content with request code 1; the title comes from
                // the select_pic string.
                Intent photoPickerIntent = new Intent();
                photoPickerIntent.setType("image/*");
                photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(photoPickerIntent,getString(R.string.select_pic)), 1);
                break;
        }
    }

}
