/*
 * Validates a sign-up form, sends the registration through GeneralPresenter, and on success saves
 * the new user's profile and tokens to preferences. Fields are checked in a fixed order (first
 * name, last name, email, phone, password, confirmation, terms), and the first failure scrolls to
 * its view, shows a snackbar, shakes the view and returns. A valid form starts the button
 * animation, builds a Registration with a nested UserBean, and passes control to the presenter
 * callback, which either saves the user and runs callProcess or reverts the button and shows an
 * error keyed to the HTTP status.
 */
package com.store.businessboomers.store_app_interface.comman.components.genericPackage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.google.android.material.snackbar.Snackbar;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.Validator;
import com.store.businessboomers.store_app_interface.comman.interfaces.CallProcess;
import com.store.businessboomers.store_app_interface.comman.services.models.Registration;
import com.store.businessboomers.store_app_interface.comman.services.models.RegistrationResponse;

import retrofit2.Response;

public class RegistrationGeneric {

    private PreferenceHelper mSharedPreference;
    private GeneralPresenter presenter;
    /**
     * Used for the instance check isPhoneCorrect and the password-length check; the other checks
     * are static calls on Validator.
     */
    private Validator validator = new Validator();
    private Activity activity;

    public RegistrationGeneric(Activity activity, GeneralPresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
        mSharedPreference = new PreferenceHelper(activity);
    }

    /**
     * btnSave may be null, and every animation call checks for it. callProcess runs after a
     * successful save and also on an HTTP 401 reply. The first name, last name and email checks
     * nest, so their error branches sit at the end of the method in reverse order.
     */
    public void register(View root, View scrollView, String first_name, View vFirstName, String last_name, View vLastName,
                         String email, View vEmail, String countryCode, String phoneNumber, View vPhone, String password, View vPassword,
                         String confirmPassword, View vConfirmPassword, String companyName, String companyCode, CheckBox termsCheckBox,
                         boolean IsFingerSave, CircularProgressButton btnSave, String gender, CallProcess callProcess) {
        if (Validator.isNameValidate(first_name) && !Validator.isEmpty(first_name)) {
            if (Validator.isNameValidate(last_name) && !Validator.isEmpty(last_name)) {
                if (Validator.isEmailValidate(email) && email.length() != 0) {
                    // When login is by mobile, the phone number is required and must pass
                    // isPhoneCorrect; otherwise it is optional, but if given it must be exactly 11
                    // characters, so "" passes and a 10-character number fails.
                    if (mSharedPreference.getLoginByMobile() != null && mSharedPreference.getLoginByMobile().equals("true")) {
                        if (!validator.isPhoneCorrect(phoneNumber) || Validator.isEmptyOrNull(phoneNumber)) {
                            Utils.scrollToView(scrollView, vPhone);
                            // Duration 0 is Snackbar.LENGTH_LONG; the empty action only lets the
                            // user dismiss the snackbar with the close label.
                            Snackbar.make(root, activity.getResources().getString(R.string.miss_phone), 0).setAction(activity.getResources().getString(R.string.close), v -> {
                            }).setActionTextColor(activity.getResources().getColor(android.R.color.white)).show();
                            Utils.showShakeError(activity, vPhone);
                            return;
                        }
                    } else if (phoneNumber.length() > 0 && phoneNumber.length() != 11) {
                        Utils.scrollToView(scrollView, vPhone);
                        Snackbar.make(root, activity.getResources().getString(R.string.miss_phone), 0).setAction(activity.getResources().getString(R.string.close), v -> {
                        }).setActionTextColor(activity.getResources().getColor(android.R.color.white)).show();
                        Utils.showShakeError(activity, vPhone);
                        return;
                    }
                    // The rule itself is inside Validator.isPasswordLength; the message resource
                    // shown here names a six-character limit.
                    if (!validator.isPasswordLength(password)) {
                        Utils.scrollToView(scrollView, vPassword);
                        Snackbar.make(root, activity.getResources().getString(R.string.password_6_chr), 0).setAction(activity.getResources().getString(R.string.close), v -> {
                        }).setActionTextColor(activity.getResources().getColor(android.R.color.white)).show();
                        Utils.showShakeError(activity, vPassword);
                        return;
                    }
                    if (!password.equals(confirmPassword)) {
                        Utils.scrollToView(scrollView, vConfirmPassword);
                        Snackbar.make(root, activity.getResources().getString(R.string.passwordmatch), 0).setAction(activity.getResources().getString(R.string.close), v -> {
                        }).setActionTextColor(activity.getResources().getColor(android.R.color.white)).show();
                        Utils.showShakeError(activity, vConfirmPassword);
                        return;
                    }
                    // The terms box is checked only when the allowTerms preference is "true";
                    // otherwise an unticked box does not block registration.
                    if (mSharedPreference.getAllowTerms() != null && mSharedPreference.getAllowTerms().equals("true") && String.valueOf(termsCheckBox.isChecked()).equals("false")) {
                        Snackbar.make(root, activity.getResources().getString(R.string.acceptTerms), 0).setAction(activity.getResources().getString(R.string.close), v -> {
                        }).setActionTextColor(activity.getResources().getColor(android.R.color.white)).show();
                        return;
                    }
                    Utils.hideKeyboard(activity);

                    // The loading animation starts only after every check has passed, so a
                    // validation failure never leaves the button spinning.
                    if (btnSave != null)
                        btnSave.startAnimation();

                    Registration registration = new Registration();
                    registration.setFirstName(first_name);
                    registration.setLastName(last_name);
                    // The country code is prefixed only to a non-empty number, for example "+44"
                    // and "7700900123" give "+447700900123"; an empty number is sent as "" with no
                    // prefix.
                    if (phoneNumber.length() > 0) {
                        registration.setPhoneNumber(countryCode + phoneNumber);
                    } else {
                        registration.setPhoneNumber(phoneNumber);
                    }
                    registration.setEmail(email);
                    registration.setCompany(companyName);
                    registration.setCompanyCode(companyCode);
                    registration.setGender(gender);
                    Registration.UserBean userBean = new Registration.UserBean();
                    userBean.setEnabled(true);
                    userBean.setPlainPassword(password);
                    registration.setUser(userBean);
                    // A missing FCM token is sent as an empty string, so the field is always set.
                    if (mSharedPreference.getFCMToken() != null) {
                        registration.setFireBase(mSharedPreference.getFCMToken());
                    } else {
                        registration.setFireBase("");
                    }

                    // The false argument is passed to the presenter as is; its meaning is defined
                    // there.
                    presenter.register(registration, false, new GeneralCallBack() {
                        @Override
                        public void dataResponse(Object data, int code) {

                            RegistrationResponse Response = ((RegistrationResponse) data);
                            // new Handler() binds to the looper of the thread running this
                            // callback, so the delayed save runs on that same thread.
                            final Handler handler = new Handler();

                            Bitmap icon = BitmapFactory.decodeResource(activity.getResources(), R.drawable.correct_white);
                            if (btnSave != null)
                                btnSave.doneLoadingAnimation(ContextCompat.getColor(activity, R.color.DefaultPrimaryDark), icon);
                            // The save and callProcess run 200 ms after the done animation starts,
                            // not at once.
                            handler.postDelayed(() -> {

                                // The user ID comes from the nested user object, while customer_id
                                // below comes from the response's own ID.
                                mSharedPreference.setUser_ID(String.valueOf(Response.getUser().getId()));
                                mSharedPreference.setFirst_Name(first_name);
                                mSharedPreference.setLast_Name(last_name);
                                mSharedPreference.setEmail(email);
                                mSharedPreference.setPassword(password);
                                // The phone is stored without the country code, unlike the value
                                // sent in the Registration.
                                mSharedPreference.setPhone(phoneNumber);
                                mSharedPreference.setCompany(companyName);
                                mSharedPreference.setCompanyCode(companyCode);
                                mSharedPreference.setcustomer_id(Response.getId());
                                // An earlier stored JWT is kept when the response carries no
                                // token.
                                if (Response.getToken() != null) {
                                    mSharedPreference.setJWT_token(Response.getToken());
                                }

                                // Biometric credentials are saved only when the caller asked for
                                // it through IsFingerSave.
                                if (IsFingerSave) {
                                    mSharedPreference.setBiometricUserName(email);
                                    mSharedPreference.setBiometricPassword(password);
                                }

                                // The same profile values are stored a second time under generic
                                // keys, for code that reads them through getData.
                                mSharedPreference.addData("user_id", Integer.valueOf(Response.getId()));
                                mSharedPreference.addData("user_first_name", first_name);
                                mSharedPreference.addData("user_last_name", last_name);
                                mSharedPreference.addData("user_mail", email);
                                mSharedPreference.addData("user_password", password);

                                // Notifies listeners such as menus that the signed-in user
                                // changed, before callProcess moves on.
                                BroadcastHelper.sendInform(activity, "user_update_menusalesucre-multistore");
                                callProcess.Trigger();
                            }, 200);
                        }

                        @Override
                        public void onResponseFailed(boolean isThrowable, Object o) {
                            // A thrown error (no HTTP reply) and an HTTP error reply take
                            // different branches; only the second carries a status code to
                            // inspect.
                            if (isThrowable) {
                                if (btnSave != null)
                                    btnSave.revertAnimation();
                                Toast.makeText(activity, activity.getResources().getString(R.string.Internal_error), Toast.LENGTH_SHORT).show();
                            } else {
                                if (o != null) {
                                    // Here o is the retrofit Response holding the HTTP status.
                                    Response error = (Response) o;
                                    // A 400 reply means the phone number or the email is already
                                    // used, chosen by the same login-by-mobile preference that
                                    // decided which field was required.
                                    if (error.code() == 400) {
                                        if (btnSave != null)
                                            btnSave.revertAnimation();
                                        if (mSharedPreference.getLoginByMobile() != null && mSharedPreference.getLoginByMobile().equals("true")) {
                                            Toast.makeText(activity, activity.getResources().getString(R.string.phoneError), Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(activity, activity.getResources().getString(R.string.email_used), Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (error.code() == 409) {
                                        if (btnSave != null)
                                            btnSave.revertAnimation();
                                        Toast.makeText(activity, activity.getResources().getString(R.string.user_exist), Toast.LENGTH_SHORT).show();
                                    } else if (error.code() == 401) {
                                        if (btnSave != null)
                                            btnSave.revertAnimation();
                                        callProcess.Trigger();
                                        Toast.makeText(activity, activity.getResources().getString(R.string.register_approval), Toast.LENGTH_SHORT).show();
                                    } else {
                                        if (btnSave != null)
                                            btnSave.revertAnimation();
                                        Toast.makeText(activity, activity.getResources().getString(R.string.email_used), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    });

                    // Returns so the email error steps below run only when the email check failed.
                    return;
                }
                // Reached only when the email is invalid or empty, after both names have passed.
                Utils.scrollToView(scrollView, vEmail);
                Snackbar.make(root, activity.getResources().getString(R.string.miss_email), 0).setAction(activity.getResources().getString(R.string.close), v -> {
                }).setActionTextColor(activity.getResources().getColor(android.R.color.white)).show();
                Utils.showShakeError(activity, vEmail);
                return;
            }
            // Reached only when the last name fails, after the first name has passed.
            Utils.scrollToView(scrollView, vLastName);
            Snackbar.make(root, activity.getResources().getString(R.string.lnameRequire), 0).setAction(activity.getResources().getString(R.string.close), v -> {
            }).setActionTextColor(activity.getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(activity, vLastName);
            return;
        }
        // Reached when the first name is invalid or empty, the first check in the order.
        Utils.scrollToView(scrollView, vFirstName);
        Snackbar.make(root, activity.getResources().getString(R.string.fnameRequire), 0).setAction(activity.getResources().getString(R.string.close), v -> {
        }).setActionTextColor(activity.getResources().getColor(android.R.color.white)).show();
        Utils.showShakeError(activity, vFirstName);
    }

}
