/*
 * Drives the login and password-reset screens. It checks the typed identifier and password, hands
 * requests to GeneralPresenter, and turns the callback results into toasts, snackbars and button
 * animations. login raises login_OnProgress before its request, clears it in every callback
 * branch, and reports each change to LoginInterface.isLogin so the screen can tell whether a
 * request is pending. A successful login saves the profile image and, if requested, biometric
 * credentials through PreferenceHelper, then broadcasts close_Sign. resetPassword only reports the
 * outcome and fires its CallProcess on success.
 */
package com.store.businessboomers.store_app_interface.comman.components.genericPackage.LoginGeneric;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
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
import com.store.businessboomers.store_app_interface.comman.services.models.LoginModel;
import com.store.businessboomers.store_app_interface.comman.services.models.ResetPasswordResponse;

import java.util.Objects;

import retrofit2.Response;

public class LoginGeneric {
    private Context context;
    /**
     * True from the start of a login request until its callback runs, and passed to
     * LoginInterface.isLogin after each change.
     */
    private boolean login_OnProgress = false;
    private Validator validator = new Validator();
    private PreferenceHelper helper;
    private GeneralPresenter presenter;

    /**
     * The PreferenceHelper is built from the same context, which also backs every toast and
     * resource lookup below.
     */
    public LoginGeneric(Context context, GeneralPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        helper = new PreferenceHelper(context);
    }

    /**
     * Requests a reset through the presenter. callBack.Trigger runs only when the response body
     * carries code 200, so the caller moves on only after a confirmed reset.
     */
    public void resetPassword(String email, CallProcess callBack) {

        presenter.resentPass(email, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int flag) {
                // A null body shows nothing and does not trigger the callback.
                if (data != null) {
                    ResetPasswordResponse resetPasswordResponse = (ResetPasswordResponse) data;
                    if (resetPasswordResponse.getCode() == 200) {
                        Toast.makeText(context, context.getResources().getString(R.string.passwordrest), Toast.LENGTH_LONG).show();
                        callBack.Trigger();
                    } else if (resetPasswordResponse.getCode() == 404) {
                        Toast.makeText(context, context.getResources().getString(R.string.email_not_exist), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object errorData) {
                // A thrown error is reported as an internal error. Otherwise errorData is cast to
                // a Retrofit Response, and its HTTP status picks the message: 404 means the email
                // does not exist.
                if (isThrowable) {
                    Toast.makeText(context, context.getResources().getString(R.string.Internal_error), Toast.LENGTH_LONG).show();
                } else {
                    if(errorData != null ) {
                        if (((Response) errorData).code() == 404) {
                            Toast.makeText(context, context.getResources().getString(R.string.email_not_exist), Toast.LENGTH_LONG).show();
                        }else {
                            Toast.makeText(context, context.getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }


    /**
     * Checks run before any request. An empty identifier marks the field, a phone-shaped value
     * must be exactly 11 characters, anything else must match the email pattern, and the password
     * must not be empty. Each failure returns without changing login_OnProgress or calling
     * isLogin.
     */
    public void login(boolean IsFingerSave, String email1, String password, View rootView,
                      EditText emailTxt, CircularProgressButton btnServerLogin, LoginInterface interfaceRootView) {


        if (email1.length() == 0) {
            emailTxt.setError(context.getResources().getString(R.string.field_is_required));
            return;
        } else if (validator.isPhone(email1.trim())) {
            if (email1.length() != 11) {
                Utils.hideKeyboard(context);
                Snackbar.make(rootView, context.getResources().getString(R.string.miss_phone), Snackbar.LENGTH_LONG)
                        .setAction(context.getResources().getString(R.string.close), v -> {
                        })
                        .setActionTextColor(context.getResources().getColor(android.R.color.white))
                        .show();
                Utils.showShakeError(context, emailTxt);
                return;
            }
        } else if (!validator.isEmailMatchPattern(email1)) {
            Utils.hideKeyboard(context);
            Snackbar.make(rootView, context.getResources().getString(R.string.miss_email), Snackbar.LENGTH_LONG)
                    .setAction(context.getResources().getString(R.string.close), v -> {
                    })
                    .setActionTextColor(context.getResources().getColor(android.R.color.white))
                    .show();
            return;
        }


        if (password.length() == 0) {
            Utils.hideKeyboard(context);
            Snackbar.make(rootView, context.getResources().getString(R.string.enter_password), Snackbar.LENGTH_LONG)
                    .setAction(context.getResources().getString(R.string.close), v -> {
                    })
                    .setActionTextColor(context.getResources().getColor(android.R.color.white))
                    .show();
            return;
        }

        // Reached only after both checks above pass. The button animation starts and the flag is
        // raised before the request is sent.
        if (email1.length() != 0 && password.length() != 0) {

            Utils.hideKeyboard(context);
            btnServerLogin.startAnimation();
            login_OnProgress = true;
            //////////// Presenter login ///////////////////////////////////////////////


            presenter.loginUser(email1, password, false, new GeneralCallBack() {
                @Override
                public void dataResponse(Object data, int flag) {
                    // The image is stored under the userProfile key only when present; otherwise
                    // any earlier stored value stays.
                    LoginModel loginModel = (LoginModel) data;
                    if (loginModel.getImage() != null) {
                        helper.addData("userProfile", loginModel.getImage());
                    }
                    // Biometric credentials are saved only when IsFingerSave is set, using the
                    // email and password just submitted.
                    if (IsFingerSave) {
                        helper.setBiometricUserName(email1);
                        helper.setBiometricPassword(password);
                    }
                    // The Handler binds to the calling thread's Looper. The close_Sign broadcast
                    // goes out 200 ms after the done animation starts.
                    Handler handler = new Handler();
                    if (context != null) {
                        Bitmap bitmap_done = BitmapFactory.decodeResource(context.getResources(), R.drawable.correct_white);
                        btnServerLogin.doneLoadingAnimation(ContextCompat.getColor(Objects.requireNonNull(context), R.color.DefaultPrimaryDark), bitmap_done);
                    }
                    login_OnProgress = false;
                    interfaceRootView.isLogin(login_OnProgress);
                    handler.postDelayed(() -> BroadcastHelper.sendInform(context, "close_Sign"), 200);
                }

                @Override
                public void onResponseFailed(boolean isThrowable, Object errorData) {


                    // Every failure branch clears the flag and reverts the button so it can be
                    // pressed again. Only the message differs: a thrown error, HTTP 401 for wrong
                    // credentials, or any other status.
                    if (isThrowable) {
                        login_OnProgress = false;
                        if (context != null) {
                            btnServerLogin.revertAnimation();
                        }
                        Toast.makeText(context, context.getResources().getString(R.string.Internal_error), Toast.LENGTH_LONG).show();
                    } else if (((Response) errorData).code() == 401) {
                        login_OnProgress = false;
                        if (context != null) {
                            btnServerLogin.revertAnimation();
                        }
                        Toast.makeText(context, context.getResources().getString(R.string.userorpasswordWrong), Toast.LENGTH_LONG).show();


                    } else {
                        login_OnProgress = false;
                        if (context != null) {
                            btnServerLogin.revertAnimation();
                        }
                        Toast.makeText(context, context.getResources().getString(R.string.login_failed), Toast.LENGTH_LONG).show();


                    }
                    // Reports the cleared flag once the failure handling above is done.
                    interfaceRootView.isLogin(login_OnProgress);
                }
            });


        }
        // Runs right after the request is handed to the presenter, so it normally reports true
        // while the callbacks are pending. The callbacks report the final false.
        interfaceRootView.isLogin(login_OnProgress);
    }


}
