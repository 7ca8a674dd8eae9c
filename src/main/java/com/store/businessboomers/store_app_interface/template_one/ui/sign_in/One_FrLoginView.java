/*
 * Runs the sign-in screen: it builds a tab pager with one or two pages depending on a stored
 * registration flag, checks the typed email and password, and sends them through
 * GeneralPresenter.loginUser. A successful login copies the returned profile into PreferenceHelper
 * and then broadcasts "close_Sign". Other buttons open a forgot-password dialog or a biometric
 * prompt; a successful biometric check replays the credentials saved under the biometric keys.
 * onCreateView must run first, because every other method uses binding, helper and presenter.
 * login_OnPorgress and mLastClickTime are shared by the click handler and the login callbacks.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.sign_in;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.an.biometric.BiometricCallback;
import com.an.biometric.BiometricManager;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.LoginModel;
import com.store.businessboomers.store_app_interface.databinding.OneFrLoginViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.viewModels.AcLoginViewModel;
import com.store.businessboomers.store_app_interface.template_one.adapters.OneLoginPagerAdapter;
import com.store.businessboomers.store_app_interface.template_one.callBack.One_Login;

import retrofit2.Response;

public class One_FrLoginView extends Fragment implements View.OnClickListener, One_Login, BiometricCallback {
    private OneFrLoginViewBinding binding;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;
    private ProgressDialog progressDialog;
    private AcLoginViewModel viewModel;
    /**
     * Set true when Login sends a request and cleared in every branch of its callback; while it is
     * true, the sign-up link sends no broadcast.
     */
    private boolean login_OnPorgress=false;
    /**
     * One timestamp shared by every button in onClick, so the 500 ms debounce is global. Example:
     * a click at 1000 ms is handled and stored; a click on any button at 1300 ms is ignored and
     * leaves the stamp at 1000; a click at 1600 ms is handled.
     */
    private long mLastClickTime = 0;
    /**
     * When true, a successful Login also writes the email and password into the biometric slots
     * that onAuthenticationSuccessful reads back.
     */
    private boolean IsFingerSave=false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.one_fr_login_view,container,false);
        // helper and presenter are created before initialize, because setupPager reads the
        // registration flag through helper.
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());
        initialize();
        return binding.getRoot();
    }

    /**
     * Only the exact string "1" gives two tabs, sign-in and sign-up; any other value builds a
     * single sign-in tab. The tab count is passed to OneLoginPagerAdapter so the number of pages
     * matches the number of tabs. Tab icons are set to color resources, green for the selected tab
     * and grey for the others.
     */
    public void setupPager() {
        if (helper.getAllow_registration().equals("1")) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(""));
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(""));
            binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            OneLoginPagerAdapter adapter = new OneLoginPagerAdapter(
                    getFragmentManager(), binding.tabLayout.getTabCount());
            binding.pager.setAdapter(adapter);
            // Swiping the pager moves the tab selection through this listener, and the tab
            // listener below moves the pager in the other direction.
            binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
            // The first icons are set by hand because the selection listener only fires on later
            // changes.
            binding.tabLayout.getTabAt(0).setIcon(R.color.one_pager_indicator_green);
            binding.tabLayout.getTabAt(1).setIcon(R.color.one_grey_400);

            binding.tabLayout.addOnTabSelectedListener(
                    new TabLayout.BaseOnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            binding.pager.setCurrentItem(tab.getPosition());
                            tab.setIcon(R.color.one_pager_indicator_green);
                            // The heading text follows the chosen tab: position 0 shows sign-in
                            // and position 1 shows sign-up.
                            if (tab.getPosition()==0)
                                binding.signText.setText(R.string.one_sign_in);
                            if (tab.getPosition()==1)
                                binding.signText.setText(R.string.one_sign_up);
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                            // Turns the tab that loses selection grey again, so only one tab is
                            // green at a time.
                            tab.setIcon(R.color.one_grey_400);
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });
        } else {
            // With a single tab there is nothing to unselect, so only the selected handler does
            // any work.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(""));
            binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            OneLoginPagerAdapter adapter = new OneLoginPagerAdapter(
                    getFragmentManager(), binding.tabLayout.getTabCount());
            binding.pager.setAdapter(adapter);
            binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
            binding.tabLayout.getTabAt(0).setIcon(R.color.one_pager_indicator_green);
            binding.tabLayout.addOnTabSelectedListener(

                    new TabLayout.BaseOnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            binding.pager.setCurrentItem(tab.getPosition());
                            tab.setIcon(R.color.one_pager_indicator_green);

                            if (tab.getPosition()==0)
                                binding.signText.setText(R.string.one_sign_in);
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });
        }
    }

    private void initialize() {
        setupPager();
    }

    private void login_vald() {
        if (binding.autoemail.getText().length() == 0) {
            binding.autoemail.setError(getString(R.string.field_is_required));
        } else if (!binding.autoemail.getText().toString().trim()
                .matches("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")) {
            Snackbar.make(binding.getRoot(), getString(R.string.miss_email), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
        } else if (binding.password.getText().length() == 0) {
            Snackbar.make(binding.getRoot(), getString(R.string.enter_password), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
        } else {
            if (binding.autoemail.getText().length() != 0 && binding.password.getText().length() != 0) {
                Utils.hideKeyboard(getActivity());
                binding.btnServerLogin.startAnimation();
                Login(binding.autoemail.getText().toString().trim(),binding.password.getText().toString().trim());
            }
        }
    }

    @Override
    public void getCallBack() {
        // Fills the email field from the static One_AcMainSignIn.email when the One_Login callback
        // is invoked.
        binding.autoemail.setText(One_AcMainSignIn.email);
    }

    /**
     * The result arrives asynchronously through GeneralCallBack. On success the data is cast to
     * LoginModel and its fields are written into PreferenceHelper. The password stored is the one
     * passed in, not one taken from the response.
     */
    public void Login(final String email, String password) {
        login_OnPorgress=true;
        presenter.loginUser(email, password, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                LoginModel model = (LoginModel) data;
                helper.addData("userProfile", model.getImage());
                helper.addData("", String.valueOf(model.getShopUserId()));
                helper.setUser_ID(String.valueOf(model.getShopUserId()));
                helper.setEmail(model.getEmail());
                helper.setFirst_Name(model.getFirstName());
                helper.setcustomer_id(model.getCustomerId());
                if (IsFingerSave){
                    helper.setBiometricUserName(email);
                    helper.setBiometricPassword(password);
                }
                helper.setLast_Name(model.getLastName());
                helper.setPassword(password);
                helper.setPhone(model.getPhoneNumber());
                // The JWT is written only when the response carries one; otherwise the value
                // already in preferences stays.
                if (model.getToken() != null) {
                    helper.setJWT_token(model.getToken());

                }
                Handler handler = new Handler();
                // The done animation is skipped if the fragment has detached, because getResources
                // and requireActivity need an attached activity.
                if (getActivity() != null) {
                    Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.correct_white);
                    binding.btnServerLogin.doneLoadingAnimation(ContextCompat.getColor(requireActivity(), R.color.DefaultPrimaryDark), icon);
                }
                login_OnPorgress=false;
                // The 200 ms delay lets the checkmark show before the "close_Sign" broadcast is
                // sent.
                handler.postDelayed(() -> BroadcastHelper.sendInform(getActivity(), "close_Sign"), 200);
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object response) {
                // isThrowable marks a failure with no HTTP response. Otherwise the object is cast
                // to a Retrofit Response: 401 means wrong credentials and any other code gives a
                // generic login failure. Every branch clears login_OnPorgress and reverts the
                // button.
                if (isThrowable) {
                 login_OnPorgress=false;
                    if (getActivity() != null) {
                        binding.btnServerLogin.revertAnimation();
                    }
                    Toast.makeText(getActivity(), getString(R.string.Internal_error), Toast.LENGTH_LONG).show();
                } else {
                    if (((Response) response).code() == 401) {
                    login_OnPorgress=false;
                        if (getActivity() != null) {
                            binding.btnServerLogin.revertAnimation();
                        }
                        Toast.makeText(getActivity(), getString(R.string.userorpasswordWrong), Toast.LENGTH_LONG).show();
                    } else {
                        login_OnPorgress=false;
                        if (getActivity() != null) {
                            binding.btnServerLogin.revertAnimation();
                        }
                        Toast.makeText(getActivity(), getString(R.string.login_failed), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each case checks and updates mLastClickTime first, so a second tap within 500 ms of any
        // handled tap does nothing.
        switch (v.getId()) {
            case R.id.btnServerLogin:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                login_vald();
                break;
            case R.id.sign_up_layout:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Going to registration is blocked while a login request is in flight.
                if (!login_OnPorgress) {
                    BroadcastHelper.sendInform(getActivity(), "Visit_register");
                }
                break;
            case R.id.forgot_password:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                One_DialogForgotPassowrd passowrd = new One_DialogForgotPassowrd(getActivity());
                // The dialog reports whether the entered address is valid, together with the
                // address. A valid one triggers a reset request. An invalid one closes the dialog
                // and shows the internal-error toast.
                passowrd.Show_forgot_dialog((valid_mail, email) -> {
                    if (valid_mail) {
                        Utils.hideKeyboard(getActivity());
                        presenter.resentPass(email, true, new GeneralCallBack() {
                            @Override
                            public void dataResponse(Object data, int code) {
                                Toast.makeText(getActivity(), getString(R.string.passwordrest), Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onResponseFailed(boolean isThrowable, Object response) {
                                if (isThrowable) {
                                    Toast.makeText(getActivity(), getResources().getString(R.string.Internal_error), Toast.LENGTH_LONG).show();
                                } else {
                                    if (response != null) {
                                        // A 404 means the server has no account for that email;
                                        // other codes and a null response get the generic error
                                        // toast.
                                        if (((Response) response).code() == 404) {
                                            Toast.makeText(getActivity(), getString(R.string.email_not_exist), Toast.LENGTH_LONG).show();
                                        } else {
                                            Toast.makeText(getActivity(), getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                                        }
                                    } else {
                                        Toast.makeText(getActivity(), getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        });
                    } else {
                        passowrd.dismiss();
                        Toast.makeText(getActivity(), getResources().getString(R.string.Internal_error), Toast.LENGTH_LONG).show();
                    }
                });
                break;
            case R.id.fb_login_bn:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // This case only updates the debounce stamp; no login action follows here.
                break;
            case R.id.facebook:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The facebook view forwards its tap to fbLoginBn through performClick, which runs
                // that button's listener.
                binding.fbLoginBn.performClick();
                break;
            case R.id.gmail:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Like fb_login_bn, this only updates the debounce stamp.
                break;
            case R.id.LogWithFinger:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                BiometricManager biometricManager=new BiometricManager.BiometricBuilder(getContext())
                        .setTitle(getString(R.string.app_name))
                        .setSubtitle(getString(R.string.biometric_subtitle) + " " + getString(R.string.app_name) + " " + getString(R.string.biometric_subtitleAccount))
                        .setDescription(getString(R.string.biometric_description))
                        .setNegativeButtonText(getString(R.string.biometric_negative_button_text))
                        .build();
                // The outcome comes back through the BiometricCallback methods below, with this
                // fragment as the receiver.
                biometricManager.authenticate(this);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reverting on resume returns the button to its normal state after an attempt was left
        // unfinished, for example after a trip to settings.
        BroadcastHelper.sendInform(getActivity(), "set_login");
        binding.btnServerLogin.revertAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the button's animation when the fragment is destroyed.
        binding.btnServerLogin.dispose();
    }

    @Override
    public void onBiometricAuthenticationNotSupported() {
        Toast.makeText(getActivity(), getString(R.string.biometric_error_hardware_not_supported), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBiometricAuthenticationNotAvailable() {
        // Choice 0 opens fingerprint enrollment on API 28 and later, where
        // Settings.ACTION_FINGERPRINT_ENROLL is available, and the general security settings on
        // older versions; choice 1 only closes the dialog.
        AlertDialog.Companion.warrning(requireActivity(), getString(R.string.biometric_enroll), getString(R.string.biometric_error_fingerprint_not_available), getString(R.string.ok), getString(R.string.Cancels), "warning", true, choice -> {
            if (choice == 0) {
                AlertDialog.Companion.cancelDialog();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    startActivity(new Intent(Settings.ACTION_FINGERPRINT_ENROLL));
                } else {
                    startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                }
            } else if (choice == 1) {
                AlertDialog.Companion.cancelDialog();
            }
        });
    }

    /**
     * This callback and the empty ones below do nothing, so the button and the fields stay as they
     * were.
     */
    @Override
    public void onBiometricAuthenticationPermissionNotGranted() {

    }

    @Override
    public void onBiometricAuthenticationInternalError(String error) {

    }

    @Override
    public void onAuthenticationFailed() {

    }

    @Override
    public void onAuthenticationCancelled() {

    }

    @Override
    public void onAuthenticationSuccessful() {
        // Login runs only when both saved biometric values are non-null and non-empty. The button
        // animation starts before that check, and onResume or a login result reverts it later.
        binding.btnServerLogin.startAnimation();
        if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("") &&
                helper.getBiometricPassword() != null && !helper.getBiometricPassword().equals("")) {
            Login(helper.getBiometricUserName(),helper.getBiometricPassword());

        }
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {

    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {

    }

    @Override
    public void onSdkVersionNotSupported() {

    }

}
