/*
 * Obtains and stores API access tokens. BackGroundToken asks GeneralPresenter for a refreshed
 * token and, if none comes back, falls back to Login using either the credentials saved in
 * PreferenceHelper or the app's default ones, reporting the outcome through the caller's
 * MethodSuccessSM. Login saves tokens, host, credentials and feature flags on success, and both
 * the refresh and login paths copy the access token into GlobalClass.accessToken. Load_token works
 * on its own: it posts a multipart token request through Retrofit while a loading dialog is shown
 * and saves the returned access token with setToken.
 */
package com.store.businessboomers.store_app_interface.comman.services.authorization;

import android.content.Context;
import android.widget.Toast;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.callBack.MethodSuccessSM;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.LoginResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.RefreshResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.Token_Model;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;

import hossamscott.com.github.backgroundservice.RunService;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Token {

    /**
     * Last body returned to Load_token, assigned only when the response is successful.
     */
    private Token_Model token_model;
    private PreferenceHelper helper;
    private Context context;

    /**
     * Shared by BackGroundToken and Login, and built once per Token from the constructor context.
     */
    GeneralPresenter presenter;


    public Token(Context context) {
        this.context = context;
        helper = new PreferenceHelper(context);
        presenter = new GeneralPresenter(context);
    }

    /**
     * Wraps a plain string as a part with the multipart/form-data media type, which is how the
     * token request fields are sent.
     */
    private RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(MultipartBody.FORM, descriptionString);
    }

    /**
     * The context argument, not the field, is the one handed to RunService; methodSuccessSM
     * receives a single true or false per response or failure.
     */
    public void BackGroundToken(final Context context, final MethodSuccessSM methodSuccessSM) {
        presenter.backGroundToken(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                // Assumes the presenter delivers a RefreshResponse here; any other type would
                // throw ClassCastException.
                RefreshResponse confirmationResponse = (RefreshResponse) data;
                // A non-null access token means the refresh worked, and both new tokens replace
                // the stored ones.
                if (confirmationResponse.getResponse().getAccess_token() != null) {
                    helper.setAccess_token(confirmationResponse.getResponse().getAccess_token());
                    helper.setRefresh_token(confirmationResponse.getResponse().getRefresh_token());
                    GlobalClass.accessToken = confirmationResponse.getResponse().getAccess_token();
                    RunService refreshToken = new RunService(context);
                    // The refresh path passes 1560 to RunService, while the default-credential
                    // logins below pass 1740.
                    refreshToken.call(1560);
                    methodSuccessSM.InterfaceMethod(true);
                } else {
                    String usernameS, passwordS;
                    // Picks the default credential set that matches Utils.IsDynamicURL(); these
                    // are used only when the stored host, user name or password is missing.
                    if (Utils.IsDynamicURL()) {
                        usernameS = MyApplication.default_username_Dynamic;
                        passwordS = MyApplication.default_password_Dynamic;
                    } else {
                        usernameS = MyApplication.default_username;
                        passwordS = MyApplication.default_password;
                    }
                    // If the stored host is missing or empty, logs in to Utils.getHostName() with
                    // the default credentials.
                    if (helper.getHost_name() == null || helper.getHost_name().equals("")) {
                        Login(Utils.getHostName(), usernameS, passwordS, new MethodSuccessSM() {
                            @Override
                            public void InterfaceMethod(boolean isSuccess) {
                                if (isSuccess) {
                                    RunService refreshToken = new RunService(context);
                                    refreshToken.call(1740);
                                    methodSuccessSM.InterfaceMethod(true);
                                } else
                                    methodSuccessSM.InterfaceMethod(false);

                            }
                        });
                    } else {
                        // Uses the same fallback when the stored user name is missing or empty,
                        // even if a host exists.
                        if (helper.getuser_name() == null || helper.getuser_name().equals("")) {
                            Login(Utils.getHostName(), usernameS, passwordS, new MethodSuccessSM() {
                                @Override
                                public void InterfaceMethod(boolean isSuccess) {
                                    if (isSuccess) {
                                        RunService refreshToken = new RunService(context);
                                        refreshToken.call(1740);
                                        methodSuccessSM.InterfaceMethod(true);
                                    } else
                                        methodSuccessSM.InterfaceMethod(false);

                                }
                            });
                        } else if (helper.getpassword() == null || helper.getpassword().equals("")) {
                            // Reached when the host and user name exist but the stored password is
                            // missing or empty.
                            Login(Utils.getHostName(), usernameS, passwordS, new MethodSuccessSM() {
                                @Override
                                public void InterfaceMethod(boolean isSuccess) {
                                    if (isSuccess) {
                                        RunService refreshToken = new RunService(context);
                                        refreshToken.call(1740);
                                        methodSuccessSM.InterfaceMethod(true);
                                    } else
                                        methodSuccessSM.InterfaceMethod(false);

                                }
                            });
                        } else {
                            // When all three stored values are present, logs in with them; this
                            // path starts no RunService and only forwards the result.
                            Login(helper.getHost_name(), helper.getuser_name(), helper.getpassword(), isSuccess -> {
                                if (isSuccess)
                                    methodSuccessSM.InterfaceMethod(true);
                                else
                                    methodSuccessSM.InterfaceMethod(false);

                            });
                        }
                    }
                }
            }

            @Override
            public void onResponseFailed(boolean isRetry, Object data) {
                // A failed refresh reports false straight away without trying a login.
                methodSuccessSM.InterfaceMethod(false);

            }
        });
    }

    /**
     * Reports true only when the status is not "failure" and the response carries an access-token
     * object; every other outcome, including onResponseFailed, reports false.
     */
    private void Login(String host, String usernameS, String passwordS, MethodSuccessSM methodSuccessSM) {
        presenter.login(host, usernameS, passwordS, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                LoginResponse loginResponse = (LoginResponse) data;
                if (!loginResponse.getStatus().equals("failure")) {
                    if (loginResponse.getResponse().getAccessToken() != null) {
                        helper.addData("", usernameS);
                        helper.addData("host_name", host);
                        // Feature flags are stored as strings built with String.valueOf; when
                        // features is null, the previously stored flags stay unchanged.
                        if (loginResponse.getResponse().getFeatures() != null) {
                            helper.setADVANCED_FILTERS(String.valueOf(loginResponse.getResponse().getFeatures().getADVANCED_FILTERS()));
                            helper.setCOMPARE(String.valueOf(loginResponse.getResponse().getFeatures().getCOMPARE()));
                            helper.setWISH_LIST(String.valueOf(loginResponse.getResponse().getFeatures().getWISH_LIST()));
                            helper.setTIME_SLOTS(String.valueOf(loginResponse.getResponse().getFeatures().getTIME_SLOTS()));
                        }
                        helper.setRefresh_token(loginResponse.getResponse().getAccessToken().getRefresh_token());
                        helper.setAccess_token(loginResponse.getResponse().getAccessToken().getAccess_token());
                        // Saving the host and credentials lets a later BackGroundToken take the
                        // stored-credentials branch instead of the defaults.
                        helper.setHost_name(host);
                        helper.setuser_name(usernameS);
                        helper.setpassword(passwordS);
                        if (loginResponse.getResponse().getFeatures() != null) {
                            helper.setADVANCED_FILTERS(String.valueOf(loginResponse.getResponse().getFeatures().getADVANCED_FILTERS()));
                            helper.setCOMPARE(String.valueOf(loginResponse.getResponse().getFeatures().getCOMPARE()));
                            helper.setWISH_LIST(String.valueOf(loginResponse.getResponse().getFeatures().getWISH_LIST()));
                            helper.setTIME_SLOTS(String.valueOf(loginResponse.getResponse().getFeatures().getTIME_SLOTS()));
                        }
                        // GlobalClass.accessToken is updated alongside the stored access token.
                        GlobalClass.accessToken = loginResponse.getResponse().getAccessToken().getAccess_token();
                        helper.addData("", String.valueOf(loginResponse.getResponse().getUserID()));
                        methodSuccessSM.InterfaceMethod(true);
                    } else
                        methodSuccessSM.InterfaceMethod(false);
                } else
                    methodSuccessSM.InterfaceMethod(false);
            }

            @Override
            public void onResponseFailed(boolean isRetry, Object data) {
                methodSuccessSM.InterfaceMethod(false);
            }
        });
    }

    /**
     * Shows a loading dialog, then sends the request asynchronously; the dialog is cancelled in
     * each of the three outcomes below.
     */
    public void Load_token() {
        AlertDialog.Companion.loading(context, context.getString(R.string.loading), context.getString(R.string.pleasewait), false);
        // Five form parts are built from fixed strings, the third being the literal "password".
        DataServiceGenerator.createService(ApiInterface.class)
                .token(
                        createPartFromString("YOUR_CLIENT_ID"),
                        createPartFromString("YOUR_CLIENT_SECRET"),
                        createPartFromString("password"),
                        createPartFromString("api@example.com"),
                        createPartFromString("YOUR_PASSWORD")
                )
                .enqueue(new retrofit2.Callback<Token_Model>() {
                    @Override
                    public void onResponse(Call<Token_Model> call, Response<Token_Model> response) {
                        // A 2xx response closes the dialog; a null body stores nothing and shows
                        // no message.
                        if (response.isSuccessful()) {
                            AlertDialog.Companion.cancelDialog();
                            token_model = response.body();
                            if (token_model != null) {
                                helper.setToken(token_model.getAccess_token());
                            }
                        } else {
                            // Non-2xx responses and failed calls both end with the same
                            // failed_token toast.
                            AlertDialog.Companion.cancelDialog();
                            Toast.makeText(context, context.getString(R.string.failed_token), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<Token_Model> call, Throwable t) {
                        // Retrofit calls this for network errors and for bodies that fail to
                        // convert.
                        AlertDialog.Companion.cancelDialog();
                        Toast.makeText(context, context.getString(R.string.failed_token), Toast.LENGTH_LONG).show();
                    }
                });
    }

}
