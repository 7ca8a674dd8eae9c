/*
 * Wraps the store back-end calls used by the app's screens: each public method builds a request
 * from its arguments and from values held in PreferenceHelper (branch, cart, currency, tokens),
 * then sends it asynchronously. Most methods share one shape. They call dialogStart, then
 * GeneralCallBack.dataResponse with the body and HTTP code on success, or onResponseFailed with
 * false and the Response for an HTTP error, or true and null for a network failure, then
 * dialogStop. Checkout methods instead store address, shipping and payment data, move the cart
 * status from "addressing" to "complete", and open the next step by broadcast or, in template 4,
 * through Four_MainActivityView. Three static calls let a newer list or search request cancel the
 * one still in flight.
 */
package com.store.businessboomers.store_app_interface.comman.components.general_presenters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.util.ArrayMap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.payfort.fortpaymentsdk.FortSdk;
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.base_class.BaseClass;
import com.store.businessboomers.store_app_interface.comman.callBack.GetCallBack;
import com.store.businessboomers.store_app_interface.comman.components.connection_response.ConnectionResponse;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ToastUtil;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.Validator;
import com.store.businessboomers.store_app_interface.comman.helpers.fort.PayFortPayment;
import com.store.businessboomers.store_app_interface.comman.interfaces.CallProcess;
import com.store.businessboomers.store_app_interface.comman.services.models.AddReviewPostBody;
import com.store.businessboomers.store_app_interface.comman.services.models.AddReviewResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.AdminLoginModel;
import com.store.businessboomers.store_app_interface.comman.services.models.CancelOrderRequest;
import com.store.businessboomers.store_app_interface.comman.services.models.CancelOrderResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.ChangePasswordResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.CheckVisitorBody;
import com.store.businessboomers.store_app_interface.comman.services.models.CheckVisitorResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.ClearCartID;
import com.store.businessboomers.store_app_interface.comman.services.models.CouponPost;
import com.store.businessboomers.store_app_interface.comman.services.models.CouponResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.CreateClientReport;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerDataAddressing;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerDeviceTokenBody;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerDeviceTokenResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.store_app_interface.comman.services.models.EmptyResponseModel;
import com.store.businessboomers.store_app_interface.comman.services.models.Exchaneg_Rate_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.GetContactInfo;
import com.store.businessboomers.store_app_interface.comman.services.models.GetCountriesModel;
import com.store.businessboomers.store_app_interface.comman.services.models.GetProfileResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.HomePageMultiFilter;
import com.store.businessboomers.store_app_interface.comman.services.models.HomeSlider;
import com.store.businessboomers.store_app_interface.comman.services.models.HomeSliderV5;
import com.store.businessboomers.store_app_interface.comman.services.models.Locales;
import com.store.businessboomers.store_app_interface.comman.services.models.LoginModel;
import com.store.businessboomers.store_app_interface.comman.services.models.LoginResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.LoginSend;
import com.store.businessboomers.store_app_interface.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.OpayLocalModel;
import com.store.businessboomers.store_app_interface.comman.services.models.OrderItemsModel;
import com.store.businessboomers.store_app_interface.comman.services.models.OrderPaymentStatus;
import com.store.businessboomers.store_app_interface.comman.services.models.OtpResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.PayfortLocalModel;
import com.store.businessboomers.store_app_interface.comman.services.models.PayfortLocalResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.PaymentMethodModel;
import com.store.businessboomers.store_app_interface.comman.services.models.PaytabsV2Post;
import com.store.businessboomers.store_app_interface.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.store_app_interface.comman.services.models.ProductReviewRespose;
import com.store.businessboomers.store_app_interface.comman.services.models.Profile_Update;
import com.store.businessboomers.store_app_interface.comman.services.models.RefreshBody;
import com.store.businessboomers.store_app_interface.comman.services.models.RefreshResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.RegisterIsPublishedBody;
import com.store.businessboomers.store_app_interface.comman.services.models.RegisterIsPublishedResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.Registration;
import com.store.businessboomers.store_app_interface.comman.services.models.RegistrationResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.ResetPasswordResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.comman.services.models.SendLocals;
import com.store.businessboomers.store_app_interface.comman.services.models.SendTimeResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.Send_Addressing;
import com.store.businessboomers.store_app_interface.comman.services.models.Shipping.UpdateResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.Shipping_Method_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.SingleProduct;
import com.store.businessboomers.store_app_interface.comman.services.models.SocailLoginModel;
import com.store.businessboomers.store_app_interface.comman.services.models.StaticPagesResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.StoreIdentityResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.StripeCallbackResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.TechSupportResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.TimeSlots;
import com.store.businessboomers.store_app_interface.comman.services.models.UPGResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.UpdateAddressRequest;
import com.store.businessboomers.store_app_interface.comman.services.models.UpdateAddressResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.UpdateRecord_Search;
import com.store.businessboomers.store_app_interface.comman.services.models.User_Update_Send;
import com.store.businessboomers.store_app_interface.comman.services.models.payfortCallBackModel;
import com.store.businessboomers.store_app_interface.comman.services.models.payment.FinishResponseModel;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressAddBody;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressAddResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressDeleteResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiClient;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.AcMainPaymentView;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeneralPresenter {

    /**
     * Optional listener, set only by the two-argument constructor. When it is null, getCutomList,
     * getProductFilterList and getProductReview skip their offline check and send the request
     * anyway.
     */
    ConnectionChecked connectionChecked;
    /**
     * Static, so it is shared by every instance. getProductFilterList cancels whatever request
     * this holds before storing its new one, so only the latest filter query can deliver a result
     * to its caller.
     */
    private static Call<ProductAndFilterListModel> call;
    /**
     * Same latest-wins slot as call, used by getCutomList. A request cancelled through it reaches
     * onFailure with isCanceled true and is ignored there.
     */
    private static Call<FilterModelResponse> call_v3;
    /**
     * Preference store read for branch, cart, currency, tokens and user data, and written by the
     * login and checkout callbacks. It is opened from the constructor's context.
     */
    private PreferenceHelper helper;
    /**
     * Static search slot for searchProduct. Unlike call and call_v3, it is reset to null when its
     * request finishes, so the next search has nothing to cancel.
     */
    static Call<FilterModelResponse> callSearch;
    /**
     * Used for dialogs, toasts, broadcasts and resources. The checkout callbacks cast it to
     * Four_MainActivityView when MyApplication.templateNumber is 4, so in that template it must be
     * that activity.
     */
    Context context;

    /**
     * Builds a presenter without a ConnectionChecked listener. The three methods that use the
     * listener then send their requests without a network check.
     */
    public GeneralPresenter(Context context) {
        this.context = context;
        this.helper = new PreferenceHelper(context);
    }

    /**
     * Builds a presenter whose getCutomList, getProductFilterList and getProductReview report a
     * missing network through connectionChecked.errorService instead of sending.
     */
    public GeneralPresenter(Context context, ConnectionChecked connectionChecked) {
        this.helper = new PreferenceHelper(context);
        this.context = context;
        this.connectionChecked = connectionChecked;
    }

    /**
     * Fetches the store identity and tells the server whether this is a first open. The time value
     * defaults to "lifetime". It changes only when PreferenceHelper reports a first open: the
     * install time and the current time are then both formatted as day/month/year in the device
     * time zone. An app installed earlier the same calendar day sends "firsttime"; one installed
     * the day before sends "lifetime". The connectivity check's result is ignored, so the request
     * is sent either way.
     */
    public void storeIdentity(final boolean startDialog, GeneralCallBack callBack) {
        dialogStart(startDialog);
        Utility.isConnectingToInternet(context);
        String time = "lifetime";
        if (helper.isFirstTimeOpen()) {
            try {
                // firstInstallTime is in milliseconds since the epoch, which is the unit the Date
                // constructor takes.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                long dataset = packageInfo.firstInstallTime;
                Date date = new Date(dataset);
                // Locale.US keeps digits and separators the same on every device, so the two
                // formatted strings match exactly when the day, month and year are equal.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                String installDate = simpleDateFormat.format(date);
                String currentDate = simpleDateFormat.format(new Date());
                // "firsttime" only on the day the app was installed
                if (installDate.equals(currentDate))
                    time = "firsttime";

            } catch (PackageManager.NameNotFoundException e) {
                // The lookup of this app's own package failed, so an empty time value is sent
                // instead of either label.
                e.printStackTrace();
                time = "";
            }
        }

        // Success needs both a 2xx code and a non-null body. Anything else is passed on as a
        // failure with the Response, so the caller can read its code or error body.
        DataServiceGenerator.createService(ApiInterface.class)
                .getStoreIdentity(time).enqueue(new Callback<StoreIdentityResponse>() {
            @Override
            public void onResponse(Call<StoreIdentityResponse> call, Response<StoreIdentityResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callBack.dataResponse(response.body(),response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(startDialog);
            }

            @Override
            public void onFailure(Call<StoreIdentityResponse> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });
    }

    /**
     * Asks the log service whether the store for this host is published on the app channel. The
     * domain comes from Utils.getHostName and the channel is fixed to "APP_STORE".
     */
    public void checkStore(final boolean startDialog, GeneralCallBack callBack) {
        dialogStart(startDialog);
        Utility.isConnectingToInternet(context);
        RegisterIsPublishedBody addressBody = new RegisterIsPublishedBody();
        addressBody.setDomain(Utils.getHostName());
        addressBody.setChannel("APP_STORE");

        DataServiceGenerator.logService(ApiInterface.class)
                .storeCheck("application/json", addressBody).enqueue(new Callback<RegisterIsPublishedResponse>() {

            @Override
            public void onResponse(Call<RegisterIsPublishedResponse> call, Response<RegisterIsPublishedResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callBack.dataResponse(response.body(),response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(startDialog);
            }

            @Override
            public void onFailure(Call<RegisterIsPublishedResponse> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });
    }

    /**
     * Registers the device token with the service built by createServiceFireBase. Unlike
     * storeIdentity, a false connectivity check ends the method before any request is made.
     */
    public void customerDeviceTokenRegister(CustomerDeviceTokenBody customerDeviceTokenBody, final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context))
            return;

        DataServiceGenerator.createServiceFireBase(ApiInterface.class).customerDeviceToken(customerDeviceTokenBody).enqueue(new Callback<CustomerDeviceTokenResponse>() {

            @Override
            public void onResponse(Call<CustomerDeviceTokenResponse> call, Response<CustomerDeviceTokenResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callBack.dataResponse(response.body(),response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(startDialog);
            }

            @Override
            public void onFailure(Call<CustomerDeviceTokenResponse> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });
    }

    /**
     * Signs in with the given host, user name and password on the app channel through the
     * header-less client. Nothing is stored here; the caller receives the LoginResponse and
     * decides what to keep.
     */
    public void login(String whiteLabelHost, String savedLoginUser, String savedLoginPass, final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);

        AdminLoginModel adminLoginModel = new AdminLoginModel();
        adminLoginModel.setHostName(whiteLabelHost);
        adminLoginModel.setUsername(savedLoginUser);
        adminLoginModel.setChannel("APP_STORE");
        adminLoginModel.setPassword(savedLoginPass);
        Utility.isConnectingToInternet(context);
        ApiClient.createWithoutHeader().login(adminLoginModel).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callBack.dataResponse(response.body(),response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(startDialog);
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });
    }

    /**
     * Checks a visitor password with the server. An empty password is rejected locally: the dialog
     * just started is stopped, an error message is shown through BaseClass, and the method
     * returns. In that case the caller gets neither dataResponse nor onResponseFailed.
     */
    public void visitorChecked(String password, final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (Validator.isTextEmpty(password)) {
            dialogStop(startDialog);
            BaseClass.showErrorMessageBase(context, "Please enter your password");
            return;
        }

        CheckVisitorBody checkVisitorBody = new CheckVisitorBody();
        checkVisitorBody.setPassword(password);

        ApiClient.createWithoutChannel().vistiorCheck(checkVisitorBody).enqueue(new Callback<CheckVisitorResponse>() {
            @Override
            public void onResponse(Call<CheckVisitorResponse> call, Response<CheckVisitorResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callBack.dataResponse(response.body(),response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(startDialog);
            }

            @Override
            public void onFailure(Call<CheckVisitorResponse> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });
    }

    /**
     * Loads categories for the given language and the stored branch id.
     */
    public void getCategory(String lang, final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;
        ApiClient.createWithoutChannel().Category_Model(lang, helper.getBranchID()).enqueue(new Callback<Category_Model>() {
            @Override
            public void onResponse(Call<Category_Model> call, Response<Category_Model> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callBack.dataResponse(response.body(),response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(startDialog);
            }
            @Override
            public void onFailure(Call<Category_Model> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });
    }

    /**
     * Runs a product search with latest-wins behaviour. Any search still in flight is cancelled
     * first. A new UpdateRecord_Search is then built from only the page, limit and query of the
     * argument, so no other field of it is sent. Currency and branch come from preferences.
     */
    public void searchProduct(UpdateRecord_Search updateRecord_search, final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;
        if (callSearch != null) callSearch.cancel();
        callSearch = ApiClient.create().Search(helper.getchannelCurrency(), helper.getBranchID(), new UpdateRecord_Search(updateRecord_search.getPage(), updateRecord_search.getLimit(), updateRecord_search.getQ()));
        callSearch.enqueue(new Callback<FilterModelResponse>() {
            @Override
            public void onResponse(Call<FilterModelResponse> call, Response<FilterModelResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callBack.dataResponse(response.body(),response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(startDialog);
                // Clearing the slot once this search has answered means a later search does not
                // try to cancel a finished call.
                callSearch = null;
            }

            @Override
            public void onFailure(Call<FilterModelResponse> call, Throwable t) {
                // A search cancelled by a newer one lands here. Skipping it keeps the old request
                // from reporting an error or hiding the dialog that the newer request is using.
                if (!call.isCanceled()) {
                    callBack.onResponseFailed(true, null);
                    dialogStop(startDialog);
                    callSearch = null;
                }
            }
        });
    }

    /**
     * Fetches static pages through RxJava instead of a Retrofit Callback. Work is subscribed on
     * the io scheduler and observed on the Android main thread, so the callback may touch views.
     * The Observable gives no HTTP code, so success is reported with a fixed 200. Any error,
     * including an HTTP error, becomes onResponseFailed(true, null). The Disposable from
     * onSubscribe is not kept.
     */
    public void getStaticPage(final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;
        DataServiceGenerator.getClient().create(ApiInterface.class).getStaticPages().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<StaticPagesResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StaticPagesResponse getResponse) {
                        // Each emitted item reaches the callback; a single-response endpoint emits
                        // one.
                        callBack.dataResponse(getResponse,200);
                        dialogStop(startDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(startDialog);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Loads branch contact details. Unlike the null-checked methods, only isSuccessful picks the
     * branch here, so the body handed to dataResponse can be null.
     */
    public void getContactInfo(final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;
        DataServiceGenerator.createService(ApiInterface.class).getContactInfo().enqueue(new Callback<GetContactInfo>() {
            @Override
            public void onResponse(Call<GetContactInfo> call, Response<GetContactInfo> response) {
                if (response.isSuccessful()) {
                    callBack.dataResponse(response.body(),response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(startDialog);
            }

            @Override
            public void onFailure(Call<GetContactInfo> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });
    }

    /**
     * Refreshes the token in the background: there is no dialog start and no connectivity check.
     * The host name is chosen in order: Utils.getHostName, then the stored host name, then an
     * empty string. A missing refresh token is sent as null. Because no dialog is started here,
     * passing startDialog true still hides a loading view that another call has shown.
     */
    public void backGroundToken(final boolean startDialog, final GeneralCallBack callBack) {

        RefreshBody refreshBody = new RefreshBody();
        if (Utils.getHostName() != null)
            refreshBody.setHost_name(Utils.getHostName());
        else if (helper.getHost_name() != null)
            refreshBody.setHost_name(helper.getHost_name());
        else refreshBody.setHost_name("");
        if (helper.getRefresh_token() != null)
            refreshBody.setRefresh_token(helper.getRefresh_token());
        else refreshBody.setRefresh_token(null);

        // Goes through ApiClient.createWithoutChannel, while refreshToken sends the same refresh
        // call through DataServiceGenerator.logService.
        ApiClient.createWithoutChannel().refresh("application/json", refreshBody).enqueue(new Callback<RefreshResponse>() {

            @Override
            public void onResponse(Call<RefreshResponse> call, Response<RefreshResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callBack.dataResponse(response.body(),response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(startDialog);
            }

            @Override
            public void onFailure(Call<RefreshResponse> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });

    }

    /**
     * Foreground version of backGroundToken: it shows the dialog, stops when offline, and sends
     * through the log service. The host-name fallback order is the same: build-time host, then
     * stored host, then an empty string.
     */
    public void refreshToken(final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;
        RefreshBody refreshBody = new RefreshBody();
        if (Utils.getHostName() != null)
            refreshBody.setHost_name(Utils.getHostName());
        else if (helper.getHost_name() != null)
            refreshBody.setHost_name(helper.getHost_name());
        else refreshBody.setHost_name("");
        if (helper.getRefresh_token() != null)
            refreshBody.setRefresh_token(helper.getRefresh_token());
        else refreshBody.setRefresh_token(null);

        DataServiceGenerator.logService(ApiInterface.class).refresh("application/json", refreshBody).enqueue(new Callback<RefreshResponse>() {
            @Override
            public void onResponse(Call<RefreshResponse> call, Response<RefreshResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ConnectionResponse connectionResponse = new ConnectionResponse();
                    connectionResponse.data = response.body();
                    connectionResponse.code = response.code();
                    callBack.dataResponse(response.body(),response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(startDialog);
            }

            @Override
            public void onFailure(Call<RefreshResponse> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });
    }

    /**
     * Loads home slider images for the app channel in the stored language.
     */
    public void getSliderImages(final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;
        ApiClient.createWithoutChannel().HomeSlider("APP_STORE", helper.getlanguage()).enqueue(new Callback<HomeSlider>() {
            @Override
            public void onResponse(Call<HomeSlider> call, Response<HomeSlider> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callBack.dataResponse(response.body(),response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(startDialog);
            }

            @Override
            public void onFailure(Call<HomeSlider> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });
    }

    /**
     * Same as getSliderImages, but against the HomeSliderV5 endpoint and response model.
     */
    public void getSliderImagesV5(final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;
        ApiClient.createWithoutChannel().HomeSliderV5("APP_STORE", helper.getlanguage()).enqueue(new Callback<HomeSliderV5>() {
            @Override
            public void onResponse(Call<HomeSliderV5> call, Response<HomeSliderV5> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callBack.dataResponse(response.body(),response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(startDialog);
            }

            @Override
            public void onFailure(Call<HomeSliderV5> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });
    }

    /**
     * Loads one filtered home-page section; lang, limit, type and locale are forwarded as given.
     */
    public void getHomeFilter(String lang, String limmit, String type, String locale, final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;
        ApiClient.createWithoutChannel().HomeFilter(lang, limmit, type, locale).enqueue(new Callback<HomePageMultiFilter>() {
            @Override
            public void onResponse(Call<HomePageMultiFilter> call, Response<HomePageMultiFilter> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callBack.dataResponse(response.body(),response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(startDialog);
            }

            @Override
            public void onFailure(Call<HomePageMultiFilter> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });
    }

    /**
     * Loads a custom product list, cancelling any earlier one through call_v3. The offline check
     * runs only when a ConnectionChecked listener was given. Then the dialog is hidden with
     * dialogStop(true), whatever startDialog was, and the no_internet message goes to the
     * listener. Currency and branch come from preferences.
     */
    public void getCutomList(SendAdvancedFilterModel filterModel, final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (connectionChecked != null && !Utility.isNetworkAvailable(context)) {
            dialogStop(true);
            connectionChecked.errorService(context.getString(R.string.no_internet));
            return;
        }
        if (call_v3 != null) call_v3.cancel();
        call_v3 = ApiClient.createWithoutChannel().GetCustom(helper.getchannelCurrency(), helper.getBranchID(), filterModel);
        call_v3.enqueue(new Callback<FilterModelResponse>() {
            @Override
            public void onResponse(Call<FilterModelResponse> call, Response<FilterModelResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callBack.dataResponse(response.body(),response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(startDialog);
            }

            @Override
            public void onFailure(Call<FilterModelResponse> call, Throwable t) {
                // Skips requests cancelled by a newer getCutomList call, so they neither report
                // failure nor stop the dialog. The call checked here is the parameter, the one
                // that failed, not the static field.
                if (!call.isCanceled()) {
                    callBack.onResponseFailed(true, null);
                    dialogStop(startDialog);
                }
            }
        });
    }

    /**
     * Loads the product list together with its filters, cancelling any earlier request held in the
     * static call field first. The filter model, stored language and branch id are sent.
     */
    public void getProductFilterList(SendAdvancedFilterModel filterModel, final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (connectionChecked != null && !Utility.isNetworkAvailable(context)) {
            dialogStop(true);
            connectionChecked.errorService(context.getString(R.string.no_internet));
            return;
        }
        if (call != null) call.cancel();
        call = ApiClient.createWithoutChannel().GetProductFilterList(filterModel, helper.getlanguage(),helper.getBranchID());
        call.enqueue(new Callback<ProductAndFilterListModel>() {
            @Override
            public void onResponse(Call<ProductAndFilterListModel> call, Response<ProductAndFilterListModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callBack.dataResponse(response.body(),response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(startDialog);
            }

            @Override
            public void onFailure(Call<ProductAndFilterListModel> call, Throwable t) {
                // Only a real failure is reported; an earlier request that was cancelled is
                // dropped silently.
                if (!call.isCanceled()) {
                    callBack.onResponseFailed(true, null);
                    dialogStop(startDialog);
                }
            }
        });
    }

    /**
     * Loads the reviews for one product. It shares the listener-based offline check with the two
     * list methods, but it does not cancel earlier requests.
     */
    public void getProductReview(String single, final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (connectionChecked != null && !Utility.isNetworkAvailable(context)) {
            dialogStop(true);
            connectionChecked.errorService(context.getString(R.string.no_internet));
            return;
        }

        ApiClient.create().getProductReview(single).enqueue(new Callback<ProductReviewRespose>() {
            @Override
            public void onResponse(Call<ProductReviewRespose> call, Response<ProductReviewRespose> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callBack.dataResponse(response.body(),response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(startDialog);
            }

            @Override
            public void onFailure(Call<ProductReviewRespose> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });
    }

    /**
     * Loads one product by its identifier, priced in the stored currency for the stored branch.
     */
    public void getSingleProduct(String single, final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;

        ApiClient.create().getSingleProduct(helper.getchannelCurrency(),helper.getBranchID(),single).enqueue(new Callback<SingleProduct>() {
            @Override
            public void onResponse(Call<SingleProduct> call, Response<SingleProduct> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callBack.dataResponse(response.body(),response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(startDialog);
            }

            @Override
            public void onFailure(Call<SingleProduct> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });
    }

    /**
     * Posts a product review after local checks in this order: title not empty, email not empty,
     * email well formed, comment not empty. The first failing check shows its toast and returns
     * before dialogStart, so there is nothing to stop and no callback runs. The rating is sent as
     * given.
     */
    public void sendProductReview(final String productCode, String title, String comment, float rating, String email, final boolean startDialog, final GeneralCallBack callBack) {
        if (Validator.isTextEmpty(title)) {
            ToastUtil.showToast(context, R.string.fillTitle);
            return;
        }
        if (Validator.isTextEmpty(email)) {
            ToastUtil.showToast(context, R.string.fillEmail);
            return;
        }
        if (!Validator.validEmail(email)) {
            ToastUtil.showToast(context, R.string.unValidEmail);
            return;
        }
        if (Validator.isTextEmpty(comment)) {
            ToastUtil.showToast(context, R.string.fillComment);
            return;
        }
        dialogStart(startDialog);
        // The author is nested inside the body as its own object, holding only the email.
        AddReviewPostBody addReviewPostBody = new AddReviewPostBody(title, comment, rating,
                new AddReviewPostBody.AuthorBean(email));
        ApiClient.create().sendReviewProduct(productCode,addReviewPostBody).enqueue(new Callback<AddReviewResponse>() {
            @Override
            public void onResponse(Call<AddReviewResponse> call, Response<AddReviewResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ConnectionResponse connectionResponse = new ConnectionResponse();
                    connectionResponse.data = response.body();
                    connectionResponse.code = response.code();
                    callBack.dataResponse(response.body(),response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(startDialog);
            }

            @Override
            public void onFailure(Call<AddReviewResponse> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });
    }

    /**
     * Loads a filtered product list for a given locale, using the stored currency and branch.
     * Nothing is cancelled, so parallel calls each deliver their own result.
     */
    public void getListProduct(SendAdvancedFilterModel filterModel, String _locale, final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;

        ApiClient.create().getFilterModelResponse(helper.getchannelCurrency(), helper.getBranchID(), filterModel, _locale).enqueue(new Callback<FilterModelResponse>() {
            @Override
            public void onResponse(Call<FilterModelResponse> call, Response<FilterModelResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callBack.dataResponse(response.body(),response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(startDialog);
            }

            @Override
            public void onFailure(Call<FilterModelResponse> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });
    }

    /**
     * Loads the checkout countries for the stored branch. The nested coordinate type inside this
     * model is the element type input_check takes as its coords list.
     */
    public void getCheckOutCountry(final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;

        DataServiceGenerator.createService(ApiInterface.class).get_checkout_country(helper.getBranchID())
                .enqueue(new Callback<GetCountriesModel>() {
                    @Override
                    public void onResponse(Call<GetCountriesModel> call, Response<GetCountriesModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            ConnectionResponse connectionResponse = new ConnectionResponse();
                            connectionResponse.data = response.body();
                            connectionResponse.code = response.code();
                            callBack.dataResponse(response.body(),response.code());
                        } else {
                            callBack.onResponseFailed(false, response);
                        }
                        dialogStop(startDialog);
                    }

                    @Override
                    public void onFailure(Call<GetCountriesModel> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(startDialog);
                    }
                });
    }

    /**
     * Validates the checkout address form and, if every check passes, saves the address on the
     * cart. Checks run top to bottom and stop at the first failure, which scrolls targetView to
     * the field, shows a Snackbar with the matching message and shakes the field. Billing fields
     * are checked only when billingAddress is true. The phone sent is the key joined directly to
     * the number: "+20" and "1001234567" give "+201001234567".
     */
    public void input_check(CheckBox addressCheckBox, final Context context, final View targetView, final View parentView,
                            final View etFirstName, final View etLastName, final View etEmail,
                            final View etPhone, final View et_Country, final View et_City,
                            final View etStartFlat, String etFirstNameTxt, String etLastNameTxt, String email, String address,
                            String etPhoneTxt, String shippingNote, boolean billingAddress, boolean isLocationRequired, boolean Permission,
                            boolean addToAddressBook, final View billingEtFirstName, final View billingEtLastName, final View billingEtPhone,
                            final View billing_et_Country, final View billing_et_City, final View billingEtStartFlat, String phone_key, String billing_phone_key,
                            String lat, String lng, String token, List<GetCountriesModel.ResponseBean.CitiesBean.AreasBean.CoordsBean> coords,
                            String billing_etFirstName, String billing_etLastName, String billing_address, String billing_phone,
                            String countryKey, String cityKey, String billingCountryKey, String billingCityKey, String provincesKey, String billingProvincesKey,
                            String countryCode, String cityCode, String billingCountryCode, String billingCityCode,
                            String provinceCode, String billingProvinceCode, boolean isEmailRequired) {

        // A name is rejected when isNameValidate fails or the text is empty. The Snackbar action's
        // handler is empty, so a click only dismisses the bar.
        if (!Validator.isNameValidate(etFirstNameTxt) || Validator.isEmpty(etFirstNameTxt)) {
            Utils.scrollToView(targetView, etFirstName);
            Snackbar.make(parentView, context.getString(R.string.miss_firstname), Snackbar.LENGTH_LONG)
                    .setAction(context.getString(R.string.close), v -> {
                    })
                    .setActionTextColor(context.getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(context, etFirstName);
            return;
        }

        if (!Validator.isNameValidate(etLastNameTxt) || Validator.isEmpty(etLastNameTxt)) {
            Utils.scrollToView(targetView, etLastName);
            Snackbar.make(parentView, context.getString(R.string.miss_lastname), Snackbar.LENGTH_LONG)
                    .setAction(context.getString(R.string.close), v -> {
                    })
                    .setActionTextColor(context.getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(context, etLastName);
            return;
        }

        // When email is required it must pass isEmailValidate. When it is optional, an empty value
        // is accepted and only a non-empty one is validated. The optional branch calls isEmpty on
        // the value, so email must not be null.
        if (isEmailRequired) {
            if (!Validator.isEmailValidate(email)) {
                Utils.scrollToView(targetView, etEmail);
                Snackbar.make(parentView, context.getString(R.string.miss_email), Snackbar.LENGTH_LONG)
                        .setAction(context.getString(R.string.close), v -> {
                        })
                        .setActionTextColor(context.getResources().getColor(android.R.color.white))
                        .show();
                Utils.showShakeError(context, etEmail);
                return;
            }
        } else if (!email.isEmpty()) {
            if (!Validator.isEmailValidate(email)) {
                Utils.scrollToView(targetView, etEmail);
                Snackbar.make(parentView, context.getString(R.string.miss_email), Snackbar.LENGTH_LONG)
                        .setAction(context.getString(R.string.close), v -> {
                        })
                        .setActionTextColor(context.getResources().getColor(android.R.color.white))
                        .show();
                Utils.showShakeError(context, etEmail);
                return;
            }
        }

        // mobileNumberLength returning true is the error case here.
        if (Validator.mobileNumberLength(etPhoneTxt)) {
            Utils.scrollToView(targetView, etPhone);
            Snackbar.make(parentView, context.getString(R.string.miss_phone), Snackbar.LENGTH_LONG)
                    .setAction(context.getString(R.string.close), v -> {
                    })
                    .setActionTextColor(context.getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(context, etPhone);
            return;
        }

        // Country and city are checked through the selected keys passed in, not through the text
        // shown in the fields.
        if (Validator.isEmptyOrNull(countryKey)) {
            Utils.scrollToView(targetView, et_Country);
            Snackbar.make(parentView, context.getString(R.string.miss_country), Snackbar.LENGTH_LONG)
                    .setAction(context.getString(R.string.close), v -> {
                    })
                    .setActionTextColor(context.getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(context, et_Country);
            return;
        }

        if (Validator.isEmptyOrNull(cityKey)) {
            Utils.scrollToView(targetView, et_City);
            Snackbar.make(parentView, context.getString(R.string.miss_city), Snackbar.LENGTH_LONG)
                    .setAction(context.getString(R.string.close), v -> {
                    })
                    .setActionTextColor(context.getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(context, et_City);
            return;
        }

        // The street uses the same name validation as the first and last names.
        if (!Validator.isNameValidate(address) || Validator.isEmpty(address)) {
            Utils.scrollToView(targetView, etStartFlat);
            Snackbar.make(parentView, context.getString(R.string.miss_street), Snackbar.LENGTH_LONG)
                    .setAction(context.getString(R.string.close), v -> {
                    })
                    .setActionTextColor(context.getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(context, etStartFlat);
            return;
        }

        // A note of zero or one character is dropped: "a" is sent as empty, while "ok" is kept.
        // shippingNote must not be null, since its length is read. updateRecord only sends and
        // stores a note that is non-empty.
        if (shippingNote.length() <= 1)
            shippingNote = "";

        // With a separate billing address, the billing fields are validated in the same order as
        // shipping, without email, and the 26-argument updateRecord is used.
        if (billingAddress) {

            if (!Validator.isNameValidate(billing_etFirstName) || Validator.isEmpty(billing_etFirstName)) {
                Utils.scrollToView(targetView, billingEtFirstName);
                Snackbar.make(parentView, context.getString(R.string.miss_firstname), Snackbar.LENGTH_LONG)
                        .setAction(context.getString(R.string.close), v -> {
                        })
                        .setActionTextColor(context.getResources().getColor(android.R.color.white))
                        .show();
                Utils.showShakeError(context, billingEtFirstName);
                return;
            }

            if (!Validator.isNameValidate(billing_etLastName) || Validator.isEmpty(billing_etLastName)) {
                Utils.scrollToView(targetView, billingEtLastName);
                Snackbar.make(parentView, context.getString(R.string.miss_lastname), Snackbar.LENGTH_LONG)
                        .setAction(context.getString(R.string.close), v -> {
                        })
                        .setActionTextColor(context.getResources().getColor(android.R.color.white))
                        .show();
                Utils.showShakeError(context, billingEtLastName);
                return;
            }

            if (Validator.mobileNumberLength(billing_phone)) {
                Utils.scrollToView(targetView, billingEtPhone);
                Snackbar.make(parentView, context.getString(R.string.miss_phone), Snackbar.LENGTH_LONG)
                        .setAction(context.getString(R.string.close), v -> {
                        })
                        .setActionTextColor(context.getResources().getColor(android.R.color.white))
                        .show();
                Utils.showShakeError(context, billingEtPhone);
                return;
            }

            if (Validator.isEmptyOrNull(billingCountryKey)) {
                Utils.scrollToView(targetView, billing_et_Country);
                Snackbar.make(parentView, context.getString(R.string.miss_country), Snackbar.LENGTH_LONG)
                        .setAction(context.getString(R.string.close), v -> {
                        })
                        .setActionTextColor(context.getResources().getColor(android.R.color.white))
                        .show();
                Utils.showShakeError(context, billing_et_Country);
                return;
            }

            if (Validator.isEmptyOrNull(billingCityKey)) {
                Utils.scrollToView(targetView, billing_et_City);
                Snackbar.make(parentView, context.getString(R.string.miss_city), Snackbar.LENGTH_LONG)
                        .setAction(context.getString(R.string.close), v -> {
                        })
                        .setActionTextColor(context.getResources().getColor(android.R.color.white))
                        .show();
                Utils.showShakeError(context, billing_et_City);
                return;
            }

            if (!Validator.isNameValidate(billing_address) || Validator.isEmpty(billing_address)) {
                Utils.scrollToView(targetView, billingEtStartFlat);
                Snackbar.make(parentView, context.getString(R.string.miss_street), Snackbar.LENGTH_LONG)
                        .setAction(context.getString(R.string.close), v -> {
                        })
                        .setActionTextColor(context.getResources().getColor(android.R.color.white))
                        .show();
                Utils.showShakeError(context, billingEtStartFlat);
                return;
            }

            // When location is required and Utils.IsGMSfound is true, Permission must be set;
            // otherwise a toast is shown and nothing is sent. In this branch lat and lng are sent
            // as given, without the coords fallback.
            if (isLocationRequired && Utils.IsGMSfound(context)) {
                if (Permission) {
                    // Only a logged-in user (a non-empty stored user id) with addToAddressBook set
                    // goes through saveUserAddressBilling, which adds the address book entry
                    // before updating the cart. Every other case updates the cart directly.
                    if ((helper.getUser_ID() != null) && !helper.getUser_ID().equals(""))
                        if (addToAddressBook)
                            saveUserAddressBilling(addressCheckBox, etFirstNameTxt, etLastNameTxt, countryKey, countryCode, provincesKey, cityKey, cityCode, address, phone_key + etPhoneTxt, email, billing_etFirstName, billing_etLastName, billingCountryKey, billingCountryCode,
                                    billingProvincesKey, billingCityKey, billingCityCode, billing_address, billing_phone_key + billing_phone, provinceCode, billingProvinceCode, shippingNote, lat, lng, token, true);
                        else
                            updateRecord(etFirstNameTxt, etLastNameTxt, countryKey, countryCode, provincesKey, cityKey, cityCode, address, phone_key + etPhoneTxt, email, billing_etFirstName,
                                    billing_etLastName, billingCountryKey, billingCountryCode, billingProvincesKey, billingCityKey, billingCityCode, billing_address, billing_phone_key + billing_phone, provinceCode, billingProvinceCode, shippingNote, lat, lng, token, true);
                    else
                        updateRecord(etFirstNameTxt, etLastNameTxt, countryKey, countryCode, provincesKey, cityKey, cityCode, address, phone_key + etPhoneTxt, email, billing_etFirstName,
                                billing_etLastName, billingCountryKey, billingCountryCode, billingProvincesKey, billingCityKey, billingCityCode, billing_address, billing_phone_key + billing_phone, provinceCode, billingProvinceCode, shippingNote, lat, lng, token, true);
                    // The keyboard is hidden and both phone keys are saved under their own
                    // preference keys after the request has been started.
                    Utils.hideKeyboard(context);
                    helper.addData("phone_code", phone_key);
                    helper.addData("billing_phone_code", billing_phone_key);
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.selectValidPlace), Toast.LENGTH_SHORT).show();
                }
            } else {
                // Coordinates can fall back here. If Utils.IsGMSfound is false and coords has at
                // least one entry, the first entry's latitude and longitude replace lat and lng;
                // otherwise the given values stay. coords must not be null whenever IsGMSfound is
                // false, because isEmpty is then called on it.
                String lng1 = lng;
                String lat1 = lat;

                if (!Utils.IsGMSfound(context) && !coords.isEmpty()) {
                    lat1 = String.valueOf(coords.get(0).getLat());
                    lng1 = String.valueOf(coords.get(0).getLng());
                }

                if ((helper.getUser_ID() != null) && !helper.getUser_ID().equals("")) {
                    if (addToAddressBook)
                        saveUserAddressBilling(addressCheckBox, etFirstNameTxt, etLastNameTxt, countryKey, countryCode, provincesKey, cityKey, cityCode, address, phone_key + etPhoneTxt, email, billing_etFirstName, billing_etLastName, billingCountryKey, billingCountryCode,
                                billingProvincesKey, billingCityKey, billingCityCode, billing_address, billing_phone_key + billing_phone, provinceCode, billingProvinceCode, shippingNote, lat1, lng1, token, true);
                    else
                        updateRecord(etFirstNameTxt, etLastNameTxt, countryKey, countryCode, provincesKey, cityKey, cityCode, address, phone_key + etPhoneTxt, email, billing_etFirstName,
                                billing_etLastName, billingCountryKey, billingCountryCode, billingProvincesKey, billingCityKey, billingCityCode, billing_address, billing_phone_key + billing_phone, provinceCode, billingProvinceCode, shippingNote, lat1, lng1, token, true);
                } else
                    updateRecord(etFirstNameTxt, etLastNameTxt, countryKey, countryCode, provincesKey, cityKey, cityCode, address, phone_key + etPhoneTxt, email, billing_etFirstName,
                            billing_etLastName, billingCountryKey, billingCountryCode, billingProvincesKey, billingCityKey, billingCityCode, billing_address, billing_phone_key + billing_phone, provinceCode, billingProvinceCode, shippingNote, lat1, lng1, token, true);

                Utils.hideKeyboard(context);
                helper.addData("phone_code", phone_key);
                helper.addData("billing_phone_code", billing_phone_key);
            }
        } else {
            // Single-address path. The shipping phone key is stored as both phone keys, the
            // keyboard is hidden before the request, and the 17-argument updateRecord is used with
            // checkbox "false".
            if (isLocationRequired && Utils.IsGMSfound(context)) {
                if (Permission) {
                    helper.addData("phone_code", phone_key);
                    helper.addData("billing_phone_code", phone_key);
                    Utils.hideKeyboard(context);
                    if ((helper.getUser_ID() != null) && !helper.getUser_ID().equals(""))
                        if (addToAddressBook)
                            saveUserAddress(addressCheckBox, etFirstNameTxt, etLastNameTxt, countryKey, countryCode, provincesKey, cityKey, cityCode, address, phone_key + etPhoneTxt, email, provinceCode, shippingNote, "false", lat, lng, token, true);
                        else
                            updateRecord(etFirstNameTxt, etLastNameTxt, countryKey, countryCode, provincesKey, cityKey, cityCode, address, phone_key + etPhoneTxt, email, provinceCode, shippingNote, "false", lat, lng, token, true);
                    else
                        updateRecord(etFirstNameTxt, etLastNameTxt, countryKey, countryCode, provincesKey, cityKey, cityCode, address, phone_key + etPhoneTxt, email, provinceCode, shippingNote, "false", lat, lng, token, true);
                } else {
                    // Location is required but Permission is not set: only a toast is shown, and
                    // no request is made.
                    Toast.makeText(context, "Please select valid location", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Same coordinate fallback as the billing branch: the first coords entry is used
                // only when Utils.IsGMSfound is false and the list is not empty.
                String lng1 = lng;
                String lat1 = lat;
                if (!Utils.IsGMSfound(context) && !coords.isEmpty()) {
                    lat1 = String.valueOf(coords.get(0).getLat());
                    lng1 = String.valueOf(coords.get(0).getLng());
                }
                helper.addData("phone_code", phone_key);
                helper.addData("billing_phone_code", phone_key);
                Utils.hideKeyboard(context);
                if ((helper.getUser_ID() != null) && !helper.getUser_ID().equals(""))
                    if (addToAddressBook)
                        saveUserAddress(addressCheckBox, etFirstNameTxt, etLastNameTxt, countryKey, countryCode, provincesKey, cityKey, cityCode, address, phone_key + etPhoneTxt, email, provinceCode, shippingNote, "false", lat1, lng1, token, true);
                    else
                        updateRecord(etFirstNameTxt, etLastNameTxt, countryKey, countryCode, provincesKey, cityKey, cityCode, address, phone_key + etPhoneTxt, email, provinceCode, shippingNote, "false", lat1, lng1, token, true);
                else {
                    updateRecord(etFirstNameTxt, etLastNameTxt, countryKey, countryCode, provincesKey, cityKey, cityCode, address, phone_key + etPhoneTxt, email, provinceCode, shippingNote, "false", lat1, lng1, token, true);
                }
            }
        }
    }

    /**
     * Adds the shipping address to the user's address book, then saves it on the cart. The entry
     * carries the city key, country key, province key, street and joined phone. The cart update
     * runs in both callbacks, so a failed address-book save still lets checkout continue with the
     * same values.
     */
    private void saveUserAddress(CheckBox addressCheckBox,
                                 final String etFirstNameTxt,
                                 final String etLastNameTxt,
                                 final String countryKey,
                                 final String countryCode,
                                 final String provincesKey,
                                 final String cityKey,
                                 final String cityCode,
                                 final String address,
                                 final String phoneKey,
                                 final String email,
                                 final String provinceCode,
                                 String shippingNote,
                                 String checkbox, String lat, String lng, String token, boolean showProgress) {
        // Unchecking first clears the save-to-address-book box on screen as soon as saving starts.
        addressCheckBox.setChecked(false);

        final UserAddressAddBody userAddressAddBody = new UserAddressAddBody();
        userAddressAddBody.setFirstName(etFirstNameTxt);
        userAddressAddBody.setLastName(etLastNameTxt);
        userAddressAddBody.setCityName(cityKey);
        userAddressAddBody.setCountryCode(countryKey);
        userAddressAddBody.setAreaCode(provincesKey);
        userAddressAddBody.setStreet(address);
        userAddressAddBody.setPhoneNumber(phoneKey);

        createAddress(userAddressAddBody, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int code) {
                updateRecord(etFirstNameTxt, etLastNameTxt, countryKey, countryCode, provincesKey, cityKey, cityCode, address, phoneKey, email, provinceCode, shippingNote, "false", lat, lng, token, true);
            }

            @Override
            public void onResponseFailed(boolean throwable, Object response) {
                updateRecord(etFirstNameTxt, etLastNameTxt, countryKey, countryCode, provincesKey, cityKey, cityCode, address, phoneKey, email, provinceCode, shippingNote, "false", lat, lng, token, true);
            }
        });
    }

    /**
     * Billing version of saveUserAddress. Only the shipping address is added to the address book,
     * and both callbacks continue with the 26-argument updateRecord, so the billing address still
     * reaches the cart.
     */
    private void saveUserAddressBilling(CheckBox addressCheckBox, String etFirstNameTxt,
                                        String etLastNameTxt, String countryKey,
                                        String countryCode, String provincesKey,
                                        String cityKey, String cityCode, String address, String phone_key,
                                        String email, String billing_etFirstName, String billing_etLastName,
                                        String billingCountryKey, String billingCountryCode,
                                        String billingProvincesKey, String billingCityKey, String billingCityCode, String billing_address,
                                        String billingPhone, String provinceCode, String billingProvinceCode, String shippingNote, String lat, String lng, String token, boolean showProgress) {
        addressCheckBox.setChecked(false);

        final UserAddressAddBody userAddressAddBody = new UserAddressAddBody();
        userAddressAddBody.setFirstName(etFirstNameTxt);
        userAddressAddBody.setLastName(etLastNameTxt);
        userAddressAddBody.setCityName(cityKey);
        userAddressAddBody.setCountryCode(countryKey);
        userAddressAddBody.setAreaCode(provincesKey);
        userAddressAddBody.setStreet(address);
        userAddressAddBody.setPhoneNumber(phone_key);

        createAddress(userAddressAddBody, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int code) {
                updateRecord(etFirstNameTxt, etLastNameTxt, countryKey, countryCode, provincesKey, cityKey, cityCode, address, phone_key, email, billing_etFirstName, billing_etLastName, billingCountryKey, billingCountryCode,
                        billingProvincesKey, billingCityKey, billingCityCode, billing_address, billingPhone, provinceCode, billingProvinceCode, shippingNote, lat, lng, token, true);
            }

            @Override
            public void onResponseFailed(boolean throwable, Object response) {
                updateRecord(etFirstNameTxt, etLastNameTxt, countryKey, countryCode, provincesKey, cityKey, cityCode, address, phone_key, email, billing_etFirstName, billing_etLastName, billingCountryKey, billingCountryCode,
                        billingProvincesKey, billingCityKey, billingCityCode, billing_address, billingPhone, provinceCode, billingProvinceCode, shippingNote, lat, lng, token, true);
            }
        });
    }

    /**
     * Saves shipping and separate billing addresses on the cart. Parameter names differ from what
     * input_check passes by position. The slot named provinceCode receives the city key and
     * cityCode receives the province key, so the shipping city and province get the right values;
     * the billing slots follow the same pattern. Postcode is fixed to "1234" for both addresses,
     * and only shipping carries coordinates. The user's coordinates are stored before sending,
     * whatever the outcome.
     */
    public void updateRecord(final String etFirstNameTxt, final String etLastNameTxt, final String countryCode,
                             final String countryName, final String cityCode, final String provinceCode,
                             final String provinceName, final String address, final String phone, final String email,
                             final String billing_etFirstName, final String billing_etLastName, final String billingCountryCode,
                             final String billingCountryName, final String billingCityCode, final String billingProvinceCode,
                             final String billingProvinceName, final String billing_address,
                             final String billing_phone, final String cityCodeId, final String provinceCodeId,
                             String shipping_notes, String lat, String lng, String deviceToken, boolean show_progress) {
        dialogStart(show_progress);
        helper.setUserLat(lat);
        helper.setUserLng(lng);
        Send_Addressing send_addressing = new Send_Addressing();
        Send_Addressing.ShippingAddressBean shipping_address = new Send_Addressing.ShippingAddressBean();
        shipping_address.setFirstName(etFirstNameTxt);
        shipping_address.setLastName(etLastNameTxt);
        shipping_address.setCountryCode(countryCode);
        shipping_address.setCity(provinceCode);
        shipping_address.setProvinceCode(cityCode);
        shipping_address.setPostcode("1234");
        shipping_address.setPhoneNumber(phone);
        shipping_address.setStreet(address);
        Send_Addressing.ShippingAddressBean.CoordsBean coords = new Send_Addressing.ShippingAddressBean.CoordsBean();
        coords.setLatitude(lat);
        coords.setLongitude(lng);
        shipping_address.setCoordsBean(coords);
        // The note is sent and remembered only when it is non-null and non-empty. An empty note
        // leaves any earlier stored note in place.
        if (shipping_notes != null)
            if (!shipping_notes.equals("")) {
                send_addressing.setShipping_notes(shipping_notes);
                helper.setNote(shipping_notes);
            }

        Send_Addressing.BillingAddressBean billing_address_data = new Send_Addressing.BillingAddressBean();
        billing_address_data.setFirstName(billing_etFirstName);
        billing_address_data.setLastName(billing_etLastName);
        billing_address_data.setCountryCode(billingCountryCode);
        billing_address_data.setCity(billingProvinceCode);
        billing_address_data.setProvinceCode(billingCityCode);
        billing_address_data.setPostcode("1234");
        billing_address_data.setPhoneNumber(billing_phone);
        billing_address_data.setStreet(billing_address);
        send_addressing.setShippingAddress(shipping_address);
        send_addressing.setBillingAddress(billing_address_data);

        // A null or empty device token is left off the request.
        if (deviceToken != null)
            if (!deviceToken.equals(""))
                send_addressing.setDeviceToken(deviceToken);

        // The stored account email takes precedence over the form email; the form email is used
        // only when none is stored.
        if (helper.getEmail() != null)
            send_addressing.setUserEmail(helper.getEmail());
        else send_addressing.setUserEmail(email);

        // Marks the request as carrying a separate billing address; the 17-argument overload sends
        // false.
        send_addressing.setDifferentBillingAddress(true);
        Utility.isConnectingToInternet(context);

        DataServiceGenerator.createService(ApiInterface.class).updateRecord(helper.getBranchID(), send_addressing, helper.getCart_ID()).enqueue(new Callback<UpdateResponse>() {
            @Override
            public void onResponse(@NonNull Call<UpdateResponse> call, @NonNull Response<UpdateResponse> response) {
                // Only exactly 200 counts as saved, so any other success code falls to the generic
                // failure toast. A 400 shows the phone message.
                if (response.code() == 200) {
                    helper.setCart_Status("addressing");
                    // A JSON copy of the shipping data is kept in preferences. Its province name
                    // comes from the cityCodeId slot, which input_check fills with the province
                    // code.
                    CustomerDataAddressing targetObject = new CustomerDataAddressing();
                    targetObject.setFirstName(etFirstNameTxt);
                    targetObject.setLastName(etLastNameTxt);
                    targetObject.setEmail(email);
                    targetObject.setCountryCode(countryCode);
                    targetObject.setCountryName(countryName);
                    targetObject.setCity(provinceCode);
                    targetObject.setCityName(provinceName);
                    targetObject.setProvinces(cityCode);
                    targetObject.setProvincesName(cityCodeId);
                    targetObject.setPhoneNumber(phone);
                    targetObject.setStreet(address);
                    targetObject.setNote(shipping_notes);
                    String customerData = new Gson().toJson(targetObject);
                    helper.setCustomerDataObject(customerData);

                    // Billing fields are stored one by one. setCheckbox("true") is what makes the
                    // initViews methods reopen the billing section with these values.
                    helper.setBilling_First_Name(billing_etFirstName);
                    helper.setBilling_Last_Name(billing_etLastName);
                    helper.setBilling_Country_Name(billingCountryCode);
                    helper.setBilling_Country_NameShow(billingCountryName);
                    helper.setBilling_City_Name(billingProvinceCode);
                    helper.setBilling_City_NameShow(billingProvinceName);
                    helper.setBilling_Address(billing_address);
                    helper.setBilling_Phone(billing_phone);
                    helper.setBilling_proviances(billingCityCode);
                    helper.setBilling_proviance_name(provinceCodeId);

                    helper.setCheckbox("true");
                    helper.setProviances(cityCode);
                    // The shipping list is told to reload before navigation. Template 4 switches
                    // the hosting activity to view 21; other templates receive a broadcast
                    // instead.
                    BroadcastHelper.sendInform(context, "LOAD_SHAPINGsalesucre-multistore");

                    if (MyApplication.templateNumber == 4)
                        ((Four_MainActivityView) (context)).displayView(21,false);
                    else BroadcastHelper.sendInform(context, "Visit_shippingsalesucre-multistore");
                } else if (response.code() == 400)
                    Toast.makeText(context, context.getString(R.string.miss_phone), Toast.LENGTH_LONG).show();
                else
                    Toast.makeText(context, context.getString(R.string.failed_to_address), Toast.LENGTH_LONG).show();

                dialogStop(show_progress);
            }

            @Override
            public void onFailure(@NonNull Call<UpdateResponse> call, @NonNull Throwable t) {
                // A network failure shows the phone message, the same as a 400.
                dialogStop(show_progress);
                Toast.makeText(context, context.getString(R.string.miss_phone), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Saves one address for the cart, with the different-billing-address flag false. Parameters
     * map by position from input_check: provinceCode gets the province key, cityCode the city key,
     * nameCity the city code, and provincesName the province code. The data stored on success is
     * built before the request with postcode "0000", while the request itself sends postcode
     * "1234".
     */
    public void updateRecord(final String etFirstNameTxt, final String etLastNameTxt, final String countryCode,
                             final String nameCountry, final String provinceCode, final String cityCode,
                             final String nameCity, final String address, final String phone, final String email,
                             final String provincesName, String shipping_notes, final String checkbox,
                             String lat, String lng, String deviceToken, boolean show_progress) {

        dialogStart(show_progress);
        helper.setUserLat(lat);
        helper.setUserLng(lng);
        Send_Addressing send_addressing = new Send_Addressing();
        Send_Addressing.ShippingAddressBean shipping_address = new Send_Addressing.ShippingAddressBean();
        shipping_address.setFirstName(etFirstNameTxt);
        shipping_address.setLastName(etLastNameTxt);
        shipping_address.setCountryCode(countryCode);
        shipping_address.setCity(cityCode);
        shipping_address.setProvinceCode(provinceCode);
        shipping_address.setPostcode("1234");
        shipping_address.setPhoneNumber(phone);
        shipping_address.setStreet(address);
        Send_Addressing.ShippingAddressBean.CoordsBean coords = new Send_Addressing.ShippingAddressBean.CoordsBean();
        coords.setLatitude(lat);
        coords.setLongitude(lng);
        shipping_address.setCoordsBean(coords);

        // Built before the request. The final parameters it holds keep their values until the
        // response arrives.
        CustomerDataAddressing targetObject = new CustomerDataAddressing();
        targetObject.setFirstName(etFirstNameTxt);
        targetObject.setLastName(etLastNameTxt);
        targetObject.setCountryCode(countryCode);
        targetObject.setCountryName(nameCountry);
        targetObject.setProvincesName(provincesName);
        targetObject.setCity(cityCode);
        targetObject.setCityName(nameCity);
        targetObject.setProvinces(provinceCode);
        targetObject.setPostcode("0000");
        targetObject.setPhoneNumber(phone);
        targetObject.setStreet(address);
        targetObject.setEmail(email);
        targetObject.setNote(shipping_notes);
        if (deviceToken != null)
            if (!deviceToken.equals(""))
                send_addressing.setDeviceToken(deviceToken);

        if (shipping_notes != null)
            if (!shipping_notes.equals("")) {
                send_addressing.setShipping_notes(shipping_notes);
                helper.setNote(shipping_notes);
            }
        send_addressing.setShippingAddress(shipping_address);
        if (helper.getEmail() != null)
            send_addressing.setUserEmail(helper.getEmail());
        else send_addressing.setUserEmail(email);
        // This overload attaches no billing address, which matches the false flag.
        send_addressing.setDifferentBillingAddress(false);
        Utility.isConnectingToInternet(context);

        DataServiceGenerator.createService(ApiInterface.class).updateRecord(helper.getBranchID(), send_addressing, helper.getCart_ID()).enqueue(new Callback<UpdateResponse>() {
            @Override
            public void onResponse(@NonNull Call<UpdateResponse> call, @NonNull Response<UpdateResponse> response) {
                // On 200, the address parts are saved to preferences along with the checkbox value
                // passed in. input_check and saveUserAddress pass "false", and the initViews
                // methods read it to decide whether to show the billing section.
                if (response.code() == 200) {
                    helper.setCart_Status("addressing");
                    String customerData = new Gson().toJson(targetObject);
                    helper.setCustomerDataObject(customerData);

                    helper.setAddress(address);
                    helper.setCountry_Name(nameCountry);
                    helper.setCity_Name(nameCity);
                    helper.setProviances(provinceCode);
                    helper.setProviancesName(provincesName);
                    helper.setCheckbox(checkbox);
                    BroadcastHelper.sendInform(context, "LOAD_SHAPINGsalesucre-multistore");
                    // Same navigation as the two-address overload: view 21 in template 4,
                    // otherwise a broadcast.
                    if (MyApplication.templateNumber == 4)
                        ((Four_MainActivityView) (context)).displayView(21,false);
                    else BroadcastHelper.sendInform(context, "Visit_shippingsalesucre-multistore");
                } else if (response.code() == 400)
                    Toast.makeText(context, context.getString(R.string.miss_phone), Toast.LENGTH_LONG).show();
                else
                    Toast.makeText(context, context.getString(R.string.failed_to_address), Toast.LENGTH_LONG).show();

                dialogStop(show_progress);
            }

            @Override
            public void onFailure(@NonNull Call<UpdateResponse> call, @NonNull Throwable t) {
                dialogStop(show_progress);
                Toast.makeText(context, context.getString(R.string.miss_phone), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Prepares the first template's checkout address screen from preferences. It returns the phone
     * key split from the stored billing phone, or an empty string. The terms row is made visible
     * when the allow-terms flag is "true", and this method never hides it. The terms box starts
     * checked, and the terms link is underlined through its paint flags.
     */
    public String initViewsInTempOne(Context context, View viewAndroidActionbar, View mealsLin, TextView etNote, CheckBox termsCheck,
                                     TextView termsUrl, View billingAddress, CheckBox checkBox,
                                     TextView billingEtFirstName, TextView billingEtLastName,
                                     TextView billingEtPhone, TextView billingEtStartFlat, View linSave) {


        if (helper.getAllowTerms() != null)
            if (helper.getAllowTerms().equals("true"))
                mealsLin.setVisibility(View.VISIBLE);

        termsCheck.setChecked(true);
        termsUrl.setPaintFlags(termsUrl.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        String phone_key = "";
        // The billing section opens only when the stored checkbox flag is exactly "true", which
        // the 26-argument updateRecord writes. A billing phone must then be stored, since contains
        // is called on it.
        if (helper.getCheckbox() != null) {
            if (helper.getCheckbox().equals("true")) {
                billingAddress.setVisibility(View.VISIBLE);
                checkBox.setChecked(true);
                billingEtFirstName.setText(helper.getBilling_First_Name());
                billingEtLastName.setText(helper.getBilling_Last_Name());

                // The stored billing phone is split at its first "-". "+20-1001234567" puts
                // "1001234567" in the field and returns "+20". A phone with no "-" fills the field
                // whole, and the key stays empty.
                if (helper.getBilling_Phone().contains("-")) {
                    billingEtPhone.setText(helper.getBilling_Phone().substring(helper.getBilling_Phone().indexOf("-") + 1));
                    phone_key = helper.getBilling_Phone().substring(0, helper.getBilling_Phone().indexOf("-"));
                } else {
                    billingEtPhone.setText(helper.getBilling_Phone());
                }
                billingEtStartFlat.setText(helper.getBilling_Address());
            } else {
                billingAddress.setVisibility(View.GONE);
                checkBox.setChecked(false);
            }
        } else {
            billingAddress.setVisibility(View.GONE);
            checkBox.setChecked(false);
        }
        // The save-address row appears only for a logged-in user, the same rule input_check
        // applies to the address book.
        if ((helper.getUser_ID() != null) && !helper.getUser_ID().equals(""))
            linSave.setVisibility(View.VISIBLE);
        else
            linSave.setVisibility(View.GONE);
        // A previously saved note is restored only when it is non-empty.
        if (helper.getNote() != null)
            if (!helper.getNote().equals(""))
                etNote.setText(helper.getNote());

        // The title view is looked up inside the passed action bar view, so that layout must
        // contain toolbarTittle.
        TextView toolbarTitle = (TextView) viewAndroidActionbar.findViewById(R.id.toolbarTittle);
        toolbarTitle.setText(context.getResources().getString(R.string.deliver_to));

        return phone_key;
    }

    /**
     * Version of initViewsInTempOne for another layout. It also colours the next button, but it
     * restores no note and sets no toolbar title. The billing restore and phone split follow the
     * same rules and return the same key.
     */
    public String initViewsInFromEgypt(Context context, View next, View mealsLin, CheckBox termsCheck, TextView termsUrl,
                                       View billingAddress, CheckBox checkBox,
                                       TextView billingEtFirstName, TextView billingEtLastName,
                                       TextView billingEtPhone, TextView billingEtStartFlat, View linSave) {

        // When GlobalClass.isOnline is true, the colour comes from MyApplication.res instead of
        // the context's resources.
        if (GlobalClass.isOnline)
            next.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        else next.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
        if (helper.getAllowTerms() != null)
            if (helper.getAllowTerms().equals("true"))
                mealsLin.setVisibility(View.VISIBLE);
        termsCheck.setChecked(true);
        termsUrl.setPaintFlags(termsUrl.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        String phone_key = "";
        if (helper.getCheckbox() != null) {
            if (helper.getCheckbox().equals("true")) {
                billingAddress.setVisibility(View.VISIBLE);
                checkBox.setChecked(true);
                billingEtFirstName.setText(helper.getBilling_First_Name());
                billingEtLastName.setText(helper.getBilling_Last_Name());

                if (helper.getBilling_Phone().contains("-")) {
                    billingEtPhone.setText(helper.getBilling_Phone().substring(helper.getBilling_Phone().indexOf("-") + 1));
                    phone_key = helper.getBilling_Phone().substring(0, helper.getBilling_Phone().indexOf("-"));
                } else {
                    billingEtPhone.setText(helper.getBilling_Phone());
                }
                billingEtStartFlat.setText(helper.getBilling_Address());
            } else {
                billingAddress.setVisibility(View.GONE);
                checkBox.setChecked(false);
            }
        } else {
            billingAddress.setVisibility(View.GONE);
            checkBox.setChecked(false);
        }

        if ((helper.getUser_ID() != null) && !helper.getUser_ID().equals(""))
            linSave.setVisibility(View.VISIBLE);
        else
            linSave.setVisibility(View.GONE);

        return phone_key;
    }

    /**
     * Version for a layout with a toolbar inside camel and a right-hand panel. Both, plus the next
     * button, take the primary colour from MyApplication.res when online, or from the context's
     * resources otherwise. Terms visibility is applied to rightPartSearch. Billing restore, note
     * restore, title and save row match initViewsInTempOne, including the returned phone key.
     */
    public String initViews(Context context, View camel, View btnNext, View mainRightPart, View rightPartSearch, CheckBox termsCheck,
                            TextView termsUrl, View billingAddress, CheckBox checkBox,
                            TextView billingEtFirstName, TextView billingEtLastName,
                            TextView billingEtPhone, TextView billingEtStartFlat,
                            View threeToolbar, View linLocation, View linPayments, View linShipping, TextView etNote, View linSave) {


        if (GlobalClass.isOnline) {
            camel.findViewById(R.id.toolbarlin).setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            mainRightPart.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            btnNext.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            camel.findViewById(R.id.toolbarlin).setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
            mainRightPart.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
            btnNext.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
        }

        if (helper.getAllowTerms() != null)
            if (helper.getAllowTerms().equals("true"))
                rightPartSearch.setVisibility(View.VISIBLE);
        termsCheck.setChecked(true);
        termsUrl.setPaintFlags(termsUrl.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        String phone_key = "";
        if (helper.getCheckbox() != null) {
            if (helper.getCheckbox().equals("true")) {
                billingAddress.setVisibility(View.VISIBLE);
                checkBox.setChecked(true);
                billingEtFirstName.setText(helper.getBilling_First_Name());
                billingEtLastName.setText(helper.getBilling_Last_Name());

                if (helper.getBilling_Phone().contains("-")) {
                    billingEtPhone.setText(helper.getBilling_Phone().substring(helper.getBilling_Phone().indexOf("-") + 1));
                    phone_key = helper.getBilling_Phone().substring(0, helper.getBilling_Phone().indexOf("-"));
                } else {
                    billingEtPhone.setText(helper.getBilling_Phone());
                }
                billingEtStartFlat.setText(helper.getBilling_Address());
            } else {
                billingAddress.setVisibility(View.GONE);
                checkBox.setChecked(false);
            }
        } else {
            billingAddress.setVisibility(View.GONE);
            checkBox.setChecked(false);
        }
        if (helper.getNote() != null)
            if (!helper.getNote().equals(""))
                etNote.setText(helper.getNote());

        TextView toolbarTitle = (TextView) camel.findViewById(R.id.toolbarTittle);
        toolbarTitle.setText(context.getResources().getString(R.string.deliver_to));
        if ((helper.getUser_ID() != null) && !helper.getUser_ID().equals(""))
            linSave.setVisibility(View.VISIBLE);
        else
            linSave.setVisibility(View.GONE);

        return phone_key;
    }

    //User Login
    public void loginUser(final String email, final String password, final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);

        // The login body uses the email as the user name and attaches the stored FCM token, or an
        // empty string when none is stored.
        LoginSend loginSend = new LoginSend();
        loginSend.setUsername(email);
        loginSend.setPassword(password);

        if (helper.getFCMToken() != null)
            loginSend.setFireBase(helper.getFCMToken());
        else loginSend.setFireBase("");

        Utility.isConnectingToInternet(context);
        ApiClient.createWithoutChannel().login(loginSend).enqueue(new Callback<LoginModel>() {

            @Override
            public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                // dataResponse runs before the session is saved, so a callback that reads the
                // stored user id, email or token during that call sees the old values. It then
                // saves the shop user id, email, names, customer id, password and phone. The JWT
                // is overwritten only when the response carries one.
                if (response.isSuccessful() && response.body() != null) {
                    callBack.dataResponse(response.body(),response.code());
                    LoginModel body = response.body();
                    helper.addData("", String.valueOf(body.getShopUserId()));
                    helper.setUser_ID(String.valueOf(body.getShopUserId()));
                    helper.setEmail(body.getEmail());
                    helper.setFirst_Name(body.getFirstName());
                    helper.setcustomer_id(body.getCustomerId());
                    helper.setLast_Name(body.getLastName());
                    helper.setPassword(password);
                    helper.setPhone(body.getPhoneNumber());
                    if (body.getToken() != null)
                        helper.setJWT_token(body.getToken());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(startDialog);
            }

            @Override
            public void onFailure(Call<LoginModel> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });
    }

    /**
     * Applies a coupon with the dialog shown. On success it stores the returned discount as text
     * and the coupon code, then reports (true, code, response) to the GetCallBack. Failures report
     * (false, 0, result), where result is the Response for an HTTP error or null for a network
     * error. Preferences are opened from the context argument, not from the presenter's field.
     */
    public void send_Coupon(Context context, String coupon_txt, GetCallBack callBack) {
        getCoupon(coupon_txt, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int code) {
                PreferenceHelper helper = new PreferenceHelper(context);
                CouponResponse couponResponse = (CouponResponse) response;
                helper.setCoupon(String.valueOf(couponResponse.getDiscount()));
                helper.setCouponCode(coupon_txt);

                callBack.getCallBack(true, code, couponResponse);
            }

            @Override
            public void onResponseFailed(boolean throwable, Object result) {
                callBack.getCallBack(false, 0, result);
            }
        });
    }

    /**
     * Removes a coupon without the dialog. On success the coupon code is cleared to an empty
     * string and the discount from the response is stored, so the remaining discount follows the
     * server's answer.
     */
    public void remove_Coupon(Context context, String coupon_txt, GetCallBack callBack) {
        removeCoupon(coupon_txt, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int code) {
                PreferenceHelper helper = new PreferenceHelper(context);
                CouponResponse couponResponse = (CouponResponse) response;
                helper.setCoupon(String.valueOf(couponResponse.getDiscount()));
                helper.setCouponCode("");

                callBack.getCallBack(true, code, couponResponse);
            }

            @Override
            public void onResponseFailed(boolean throwable, Object result) {
                callBack.getCallBack(false, 0, result);
            }
        });
    }

    /**
     * Signs in through a social account. Unlike loginUser, nothing is stored here and there is no
     * connectivity check; the caller receives the LoginModel.
     */
    public void socialLogin(SocailLoginModel socailLoginModel, final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);

        ApiClient.createWithoutChannel().socialLogin(socailLoginModel).enqueue(new Callback<LoginModel>() {
            @Override
            public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ConnectionResponse connectionResponse = new ConnectionResponse();
                    connectionResponse.data = response.body();
                    connectionResponse.code = response.code();
                    callBack.dataResponse(response.body(),response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(startDialog);
            }

            @Override
            public void onFailure(Call<LoginModel> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });
    }

    /**
     * Changes the password of user_id. The three values are sent in a map under oldPassword,
     * newPassword and confirmPassword. This method does not compare them.
     */
    public void changePassword(String etOldTxt, String etNewPassTxt, String etConfirmPassTxt, String user_id, final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        Map<String, String> uriMap = new HashMap<>();
        uriMap.put("oldPassword", etOldTxt);
        uriMap.put("newPassword", etNewPassTxt);
        uriMap.put("confirmPassword", etConfirmPassTxt);
        if (!Utility.isConnectingToInternet(context)) return;

        ApiClient.createWithoutChannel().changePassword(uriMap, user_id).enqueue(new Callback<ChangePasswordResponse>() {
            @Override
            public void onResponse(Call<ChangePasswordResponse> call, Response<ChangePasswordResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callBack.dataResponse(response.body(),response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(startDialog);
            }

            @Override
            public void onFailure(Call<ChangePasswordResponse> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });
    }

    /**
     * Requests a password reset for the email, sent as a one-entry map under "email".
     */
    public void resentPass(String email, final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        Map<String, String> uriMap = new HashMap<>();
        uriMap.put("email", email);
        if (!Utility.isConnectingToInternet(context)) return;

        ApiClient.createWithoutChannel().resetPassword(uriMap).enqueue(new Callback<ResetPasswordResponse>() {
            @Override
            public void onResponse(Call<ResetPasswordResponse> call, Response<ResetPasswordResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callBack.dataResponse(response.body(),response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(startDialog);
            }

            @Override
            public void onFailure(Call<ResetPasswordResponse> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });
    }

    /**
     * Loads the shipping methods for the stored currency, branch and cart.
     */
    public void getShipping(final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;

        DataServiceGenerator.createService(ApiInterface.class)
                .get_shipping_methods(helper.getchannelCurrency(), helper.getBranchID(), helper.getCart_ID()).enqueue(new Callback<Shipping_Method_Model>() {
            @Override
            public void onResponse(Call<Shipping_Method_Model> call, Response<Shipping_Method_Model> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callBack.dataResponse(response.body(),response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(startDialog);
            }

            @Override
            public void onFailure(Call<Shipping_Method_Model> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });
    }

    /**
     * Registers a new account through the client created without authorization.
     */
    public void register(Registration registration, final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;

        ApiClient.createwithoutauth().getRegisterResponse(registration).enqueue(new Callback<RegistrationResponse>() {
            @Override
            public void onResponse(Call<RegistrationResponse> call, Response<RegistrationResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callBack.dataResponse(response.body(),response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(startDialog);
            }

            @Override
            public void onFailure(Call<RegistrationResponse> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });
    }

    /**
     * Sets the cart's shipping method, then moves to payment by broadcast. The body is
     * {"shipments":[{"method":id}]}, so an id of "7" is sent as the string "7". On success the
     * cart status becomes "shipping" and price is stored as the shipping fee. An HTTP error and a
     * network error show the same toast.
     */
    public void sendShipping(String id, final String price, final boolean startDialog) {
        dialogStart(startDialog);

        // The ArrayMap goes through JSONObject's Map constructor, so the JSONArray inside stays an
        // array in the output.
        Map<String, Object> tempMap = new ArrayMap<String, Object>();
        JSONArray parent = new JSONArray();
        JSONObject child = new JSONObject();
        try {
            child.put("method", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        parent.put(child);

        tempMap.put("shipments", parent);
        JSONObject jsonObject = new JSONObject(tempMap);
        // The JSON text is wrapped as a UTF-8 application/json body, so the endpoint receives
        // exactly the structure built above.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        if (!Utility.isConnectingToInternet(context)) return;
        DataServiceGenerator.createService(ApiInterface.class).send_shipping_method(helper.getBranchID(), body, helper.getCart_ID()).enqueue(new Callback<EmptyResponseModel>() {
            @Override
            public void onResponse(Call<EmptyResponseModel> call, Response<EmptyResponseModel> response) {
                dialogStop(startDialog);
                if (response.isSuccessful()) {
                    // Status and fee are stored only after the server accepts the method, and
                    // before the payment step is opened.
                    helper.setCart_Status("shipping");
                    helper.setShippingFee(price);
                    BroadcastHelper.sendInform(context, "Visit_Paymentsalesucre-multistore");
                } else
                    Toast.makeText(context, context.getString(R.string.failed_send_shipping), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Call<EmptyResponseModel> call, Throwable t) {
                dialogStop(startDialog);
                Toast.makeText(context, context.getString(R.string.failed_send_shipping), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Same as the other sendShipping, except that on success it calls callProcess.Trigger instead
     * of broadcasting, so the caller decides the next step.
     */
    public void sendShipping(String id, final String price, final boolean startDialog, CallProcess callProcess) {
        dialogStart(startDialog);

        Map<String, Object> tempMap = new ArrayMap<String, Object>();
        JSONArray parent = new JSONArray();
        JSONObject child = new JSONObject();
        try {
            child.put("method", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        parent.put(child);

        tempMap.put("shipments", parent);
        JSONObject jsonObject = new JSONObject(tempMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        if (!Utility.isConnectingToInternet(context)) return;
        DataServiceGenerator.createService(ApiInterface.class).send_shipping_method(helper.getBranchID(), body, helper.getCart_ID()).enqueue(new Callback<EmptyResponseModel>() {
            @Override
            public void onResponse(Call<EmptyResponseModel> call, Response<EmptyResponseModel> response) {
                dialogStop(startDialog);
                if (response.isSuccessful()) {
                    helper.setCart_Status("shipping");
                    helper.setShippingFee(price);
                    callProcess.Trigger();
                } else
                    Toast.makeText(context, context.getString(R.string.failed_send_shipping), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Call<EmptyResponseModel> call, Throwable t) {
                dialogStop(startDialog);
                Toast.makeText(context, context.getString(R.string.failed_send_shipping), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Loads the payment methods for the stored branch and cart. Here the dialog is stopped before
     * the callback runs, the reverse of most methods.
     */
    public void getPayments(final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;

        DataServiceGenerator.createService(ApiInterface.class)
                .get_payment_method(helper.getBranchID(), helper.getCart_ID()).enqueue(new Callback<PaymentMethodModel>() {
            @Override
            public void onResponse(Call<PaymentMethodModel> call, Response<PaymentMethodModel> response) {
                dialogStop(startDialog);
                if (response.isSuccessful() && response.body() != null) {
                    callBack.dataResponse(response.body(),response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
            }

            @Override
            public void onFailure(Call<PaymentMethodModel> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });
    }


    /**
     * Sets the cart's payment method and stores what the chosen gateway needs. Other types send
     * {"payments":[{"method":id}]} with "Android" as the first argument. On success the cart
     * status becomes "payment" and type is saved as the payment code. Gateway settings are then
     * saved from configurations, and the flow moves to the confirm step.
     */
    public void sendPaymentMethod(final String id, final String type, final boolean startDialog, Activity activity) {
        if (!Utility.isConnectingToInternet(context))
            return;
        // Because this is a substring test, any type containing "paysky" goes to getUpg, always
        // with the dialog shown.
        if (type.contains("paysky")) {
            getUpg(id, type, true);
        } else {
            dialogStart(startDialog);

            Map<String, Object> tempMap = new ArrayMap<>();
            JSONArray parent = new JSONArray();
            JSONObject child = new JSONObject();
            try {
                child.put("method", id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            parent.put(child);
            tempMap.put("payments", parent);
            JSONObject jsonObject = new JSONObject(tempMap);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

            Call<EmptyResponseModel> call = DataServiceGenerator.createService(ApiInterface.class).
                    send_payment_method("Android", helper.getBranchID(), body, helper.getCart_ID());
            call.enqueue(new Callback<EmptyResponseModel>() {
                @Override
                public void onResponse(Call<EmptyResponseModel> call, Response<EmptyResponseModel> response) {
                    dialogStop(startDialog);
                    if (!response.isSuccessful()) {
                        Toast.makeText(context, context.getString(R.string.failed_send_payment), Toast.LENGTH_LONG).show();
                        return;
                    }
                    helper.setCart_Status("payment");
                    helper.setPaymentCode(type);
                    // The body is turned back into JSON to test for a "configurations" key. A
                    // default Gson leaves out null fields, so the key is present only when the
                    // response had configurations.
                    String s = new Gson().toJson(response.body());
                    try {
                        if (Utility.hasKey(new JSONObject(s), "configurations")) {
                            helper.setPaymentToken(response.body().getConfigurations().getPaymentToken());
                            // "payfort" and "opay" are matched exactly; the other types match by
                            // substring, so one type can match more than one block. A type
                            // containing "bank-aaib" stores both the "mpgs" URL and "aaib_url".
                            if (type.equals("payfort")) {
                                // The gateway request settings are copied field by field into a
                                // local model and kept as JSON through setpayfortLocal.
                                PayfortLocalModel payfortLocalModel = new PayfortLocalModel();
                                PayfortLocalModel.ConfigurationsBean configurationsBean = new PayfortLocalModel.ConfigurationsBean();

                                configurationsBean.setAccess_code(response.body().getConfigurations().getAccess_code());
                                configurationsBean.setAmount(response.body().getConfigurations().getAmount());
                                configurationsBean.setCommand(response.body().getConfigurations().getCommand());
                                configurationsBean.setCurrency(response.body().getConfigurations().getCurrency());
                                configurationsBean.setCustomer_email(response.body().getConfigurations().getCustomer_email());
                                configurationsBean.setGateway_url(response.body().getConfigurations().getGateway_url());
                                configurationsBean.setLanguage(response.body().getConfigurations().getLanguage());
                                configurationsBean.setMerchant_identifier(response.body().getConfigurations().getMerchant_identifier());
                                configurationsBean.setMerchant_reference(response.body().getConfigurations().getMerchant_reference());
                                configurationsBean.setSignature(response.body().getConfigurations().getSignature());
                                configurationsBean.setSHA_REQUEST_PHRASE(response.body().getConfigurations().getSHA_REQUEST_PHRASE());
                                configurationsBean.setSHA_TYPE(response.body().getConfigurations().getSHA_TYPE());
                                payfortLocalModel.setConfigurations(configurationsBean);
                                String acution = new Gson().toJson(payfortLocalModel);
                                helper.setpayfortLocal(acution);
                            }
                            if (type.equals("opay")) {
                                OpayLocalModel OpayLocalModel = new OpayLocalModel();
                                OpayLocalModel.setPublicKey(response.body().getConfigurations().getPublicKey());
                                OpayLocalModel.setMerchantId(response.body().getConfigurations().getMerchantId());
                                OpayLocalModel.setReference(response.body().getConfigurations().getReference());
                                OpayLocalModel.setCallbackUrl(response.body().getConfigurations().getCallbackUrl());
                                OpayLocalModel.setCountry(response.body().getConfigurations().getCountry());
                                OpayLocalModel.setSandbox(response.body().getConfigurations().isSandbox());

                                String acution = new Gson().toJson(OpayLocalModel);
                                helper.setopayLocalModel(acution);
                            }
                            if (type.contains("bank-misr") || type.contains("bank-qnb") ||
                                    type.contains("bank-aaib") || type.contains("bank-cib") || type.contains("bank-nbe")) {
                                helper.addData("mpgs", response.body().getConfigurations().getUrl());
                            }
                            // Each gateway's keys are stored under plain preference keys through
                            // addData, overwriting the values from any earlier payment attempt.
                            if (type.contains("paytabs")) {
                                helper.addData("merchant_email", response.body().getConfigurations().getMerchant_email());
                                helper.addData("server_key", response.body().getConfigurations().getServer_key());
                                helper.addData("profile_id", response.body().getConfigurations().getProfile_id());
                                helper.addData("client_key", response.body().getConfigurations().getClient_key());
                            }
                            if (type.contains("stripe")) {
                                helper.addData("publishable_key", response.body().getConfigurations().getPublishable_key());
                                helper.addData("client_secret", response.body().getConfigurations().getClient_secret());
                            }
                            if (type.contains("aaib")) {
                                helper.addData("aaib_url", response.body().getConfigurations().getUrl());
                            }
                            if (type.contains("fawry")) {
                                helper.addData("fawry_url", response.body().getConfigurations().getPayment_url());
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Navigation runs after the configuration step even when reading it threw a
                    // JSONException, which is only printed.
                    if (MyApplication.templateNumber == 4)
                        ((Four_MainActivityView) context).displayView(18,false);
                    else
                        BroadcastHelper.sendInform(context, "Visit_confirmsalesucre-multistore");
                }

                @Override
                public void onFailure(Call<EmptyResponseModel> call, Throwable t) {
                    dialogStop(startDialog);
                    Toast.makeText(context, context.getString(R.string.failed_send_payment), Toast.LENGTH_LONG).show();
                    // A network failure also finishes the given activity; an HTTP error only shows
                    // the toast.
                    activity.finish();
                }
            });
        }
    }

    /**
     * Asks the server whether the cart has been paid. When it has, the order number is saved, the
     * completion broadcast goes out and the cart status becomes "complete". Every other outcome,
     * including a network error, sends the payment-error broadcast.
     */
    public void sendCallBackStripe(final boolean startDialog) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;
        DataServiceGenerator.createService(ApiInterface.class).stripeCallback(helper.getCart_ID()).enqueue(new Callback<StripeCallbackResponse>() {

            @Override
            public void onResponse(Call<StripeCallbackResponse> call, Response<StripeCallbackResponse> response) {
                dialogStop(startDialog);
                // getIsPayed is a Boolean. The null check keeps a missing field from counting as
                // paid.
                if (response.isSuccessful() && response.body() != null)
                    if (response.body().getIsPayed() != null && response.body().getIsPayed()) {
                        helper.addData("orderNumber", response.body().getOrderNumber());
                        BroadcastHelper.sendInform(context, "Complete_ordersalesucre-multistore");
                        helper.setCart_Status("complete");
                    } else
                        BroadcastHelper.sendInform(context, "payment_errorsalesucre-multistore");
                else
                    BroadcastHelper.sendInform(context, "payment_errorsalesucre-multistore");
            }

            @Override
            public void onFailure(Call<StripeCallbackResponse> call, Throwable t) {
                dialogStop(startDialog);
                BroadcastHelper.sendInform(context, "payment_errorsalesucre-multistore");

            }
        });
    }

    /**
     * Payment path for the types sendPaymentMethod sends here. The same payments body goes to the
     * upg endpoint with the stored access token as a Bearer header. On success the cart status and
     * payment code are set as in sendPaymentMethod, and the URL from configurations is stored
     * under "upgURL" before the confirm step opens.
     */
    public void getUpg(final String id, final String type, final boolean startDialog) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;

        Map<String, Object> childMap = new ArrayMap<>();
        JSONArray parent = new JSONArray();
        JSONObject child = new JSONObject();
        try {
            child.put("method", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        parent.put(child);
        childMap.put("payments", parent);
        JSONObject jsonObject = new JSONObject(childMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        DataServiceGenerator.createService(ApiInterface.class).upg("Bearer " + helper.getAccess_token(),
                "Android", helper.getCart_ID(), body).enqueue(new Callback<UPGResponse>() {

            @Override
            public void onResponse(@NonNull Call<UPGResponse> call, @NonNull Response<UPGResponse> response) {
                dialogStop(startDialog);
                if (response.isSuccessful() && response.body() != null) {
                    helper.setCart_Status("payment");
                    helper.setPaymentCode(type);
                    // configurations must be present in the body, since its URL is read without a
                    // check.
                    if (response.body() != null)
                        helper.addData("upgURL", response.body().getConfigurations().getUrl());
                    // Same confirm-step navigation as sendPaymentMethod.
                    if (MyApplication.templateNumber == 4)
                        ((Four_MainActivityView) context).displayView(18,false);
                    else
                        BroadcastHelper.sendInform(context, "Visit_confirmsalesucre-multistore");
                } else
                    Toast.makeText(context, context.getString(R.string.failed_send_payment), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(@NonNull Call<UPGResponse> call, @NonNull Throwable t) {
                dialogStop(startDialog);
                Toast.makeText(context, context.getString(R.string.failed_send_payment), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Completes the cart as an order, passing the literal "note" as the first argument. On success
     * the order number is stored, the completion broadcast is sent and the cart status becomes
     * "complete"; otherwise a failure toast is shown.
     */
    public void confirmOrder(final boolean startDialog) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;

        DataServiceGenerator.createService(ApiInterface.class).Complete_order("note", helper.getCart_ID())
                .enqueue(new Callback<FinishResponseModel>() {
                    @Override
                    public void onResponse(Call<FinishResponseModel> call, Response<FinishResponseModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            dialogStop(startDialog);
                            helper.addData("orderNumber", response.body().getOrderNumber());
                            BroadcastHelper.sendInform(context, "Complete_ordersalesucre-multistore");
                            helper.setCart_Status("complete");
                        } else {
                            dialogStop(startDialog);
                            Toast.makeText(context, context.getResources().getString(R.string.failed_to_complete), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<FinishResponseModel> call, Throwable t) {
                        dialogStop(startDialog);
                        Toast.makeText(context, context.getResources().getString(R.string.failed_to_complete), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Checks whether the cart has already become an order by reading its items. Only a
     * checkoutState of "completed" counts; it then stores the order number and completes the same
     * way confirmOrder does. The nested getMyOrderItems also asks for the dialog, and
     * dialogStart's active check keeps it to one.
     */
    public void getOrderId(final boolean startDialog) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;
        getMyOrderItems(helper.getCart_ID(), true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int code) {
                OrderItemsModel orderItemsModel = (OrderItemsModel) response;
                // checkoutState must be non-null, since equals is called on it.
                if (orderItemsModel != null && orderItemsModel.getCheckoutState().equals("completed")) {
                    dialogStop(startDialog);
                    helper.addData("orderNumber", orderItemsModel.getNumber());
                    BroadcastHelper.sendInform(context, "Complete_ordersalesucre-multistore");
                    helper.setCart_Status("complete");
                } else {
                    dialogStop(startDialog);
                    Toast.makeText(context, context.getResources().getString(R.string.failed_to_complete), Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onResponseFailed(boolean throwable, Object result) {
                dialogStop(startDialog);
                Toast.makeText(context, context.getResources().getString(R.string.failed_to_complete), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Reports a payment SDK transaction to the server. Cart id, shipping email, response code,
     * message, status and transaction reference come from the SDK result; acquirer fields, token
     * and signature are sent empty. A payment status of "paid" stores the order number and sends
     * the completion broadcast. Anything else, including HTTP and network errors, sends the
     * payment-error broadcast. The cart status is not changed here.
     */
    public void finishOrderPaytabs(final boolean startDialog, final PaymentSdkTransactionDetails paymentSdkTransactionDetails) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context))
            return;

        ApiInterface apiInterface = DataServiceGenerator.createService(ApiInterface.class);
        PaytabsV2Post paytabsV2Post = new PaytabsV2Post();
        paytabsV2Post.setAcquirerMessage("");
        paytabsV2Post.setAcquirerRRN("");
        paytabsV2Post.setCartId(paymentSdkTransactionDetails.getCartID());
        paytabsV2Post.setCustomerEmail(paymentSdkTransactionDetails.getShippingDetails().getEmail());
        paytabsV2Post.setRespCode(paymentSdkTransactionDetails.getPaymentResult().getResponseCode());
        paytabsV2Post.setRespMessage(paymentSdkTransactionDetails.getPaymentResult().getResponseMessage());
        paytabsV2Post.setRespStatus(paymentSdkTransactionDetails.getPaymentResult().getResponseStatus());
        paytabsV2Post.setToken("");
        paytabsV2Post.setTranRef(paymentSdkTransactionDetails.getTransactionReference());
        paytabsV2Post.setSignature("");

        apiInterface.order_paytabs("application/json", paytabsV2Post).enqueue(new Callback<OrderPaymentStatus>() {
            @Override
            public void onResponse(Call<OrderPaymentStatus> call, Response<OrderPaymentStatus> response) {
                if (response.isSuccessful() && response.body() != null) {
                    dialogStop(startDialog);
                    // getPaymentStatus must be non-null in a successful body, since equals is
                    // called on it.
                    if (response.body().getPaymentStatus().equals("paid")) {
                        helper.addData("orderNumber", response.body().getOrderNumber());
                        BroadcastHelper.sendInform(context, "Complete_ordersalesucre-multistore");
                    } else
                        BroadcastHelper.sendInform(context, "payment_errorsalesucre-multistore");
                } else {
                    dialogStop(startDialog);
                    BroadcastHelper.sendInform(context, "payment_errorsalesucre-multistore");
                }
            }

            @Override
            public void onFailure(Call<OrderPaymentStatus> call, Throwable t) {
                dialogStop(startDialog);
                BroadcastHelper.sendInform(context, "payment_errorsalesucre-multistore");
            }
        });
    }

    /**
     * Checks the payment status of the stored cart with the same rule as finishOrderPaytabs: only
     * "paid" completes, and every other result sends the payment-error broadcast.
     */
    public void getOrderStatus(final boolean startDialog) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context))
            return;

        DataServiceGenerator.createService(ApiInterface.class).get_order_status("application/json"
                , helper.getCart_ID()).enqueue(new Callback<OrderPaymentStatus>() {
            @Override
            public void onResponse(Call<OrderPaymentStatus> call, Response<OrderPaymentStatus> response) {
                if (response.isSuccessful() && response.body() != null) {
                    dialogStop(startDialog);
                    if (response.body().getPaymentStatus().equals("paid")) {
                        helper.addData("orderNumber", response.body().getOrderNumber());
                        BroadcastHelper.sendInform(context, "Complete_ordersalesucre-multistore");
                    } else
                        BroadcastHelper.sendInform(context, "payment_errorsalesucre-multistore");
                } else {
                    dialogStop(startDialog);
                    BroadcastHelper.sendInform(context, "payment_errorsalesucre-multistore");

                }
            }

            @Override
            public void onFailure(Call<OrderPaymentStatus> call, Throwable t) {
                dialogStop(startDialog);
                BroadcastHelper.sendInform(context, "payment_errorsalesucre-multistore");

            }
        });
    }

    /**
     * Forwards the card SDK result to the server. Most fields come from the static
     * AcMainPaymentView.dataPayFortResponse, so it must be filled before this is called. Access
     * code, merchant identifier, language and currency come from PayFortPayment. The command is
     * fixed to "service_command", and the device id comes from FortSdk.getDeviceId.
     */
    public void orderPayFortCallBack(final boolean startDialog) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;

        payfortCallBackModel payfortCallBackModel1 = new payfortCallBackModel();
        payfortCallBackModel1.setAccessCode(PayFortPayment.ACCESS_CODE);
        payfortCallBackModel1.setAmount(AcMainPaymentView.dataPayFortResponse.amount);
        payfortCallBackModel1.setResponseCode(AcMainPaymentView.dataPayFortResponse.responseCode);
        payfortCallBackModel1.setCardNumber(AcMainPaymentView.dataPayFortResponse.cardNumber);
        payfortCallBackModel1.setCardHolderName(AcMainPaymentView.dataPayFortResponse.card_holder_name);
        payfortCallBackModel1.setPaymentOption(AcMainPaymentView.dataPayFortResponse.paymentOption);
        payfortCallBackModel1.setExpiryDate(AcMainPaymentView.dataPayFortResponse.expiryDate);
        payfortCallBackModel1.setCustomerIp(AcMainPaymentView.dataPayFortResponse.customerIp);
        payfortCallBackModel1.setMerchantIdentifier(PayFortPayment.MERCHANT_IDENTIFIER);
        payfortCallBackModel1.setEci(AcMainPaymentView.dataPayFortResponse.eci);
        payfortCallBackModel1.setLanguage(PayFortPayment.LANGUAGE_TYPE);
        payfortCallBackModel1.setFortId(AcMainPaymentView.dataPayFortResponse.fortId);
        payfortCallBackModel1.setCommand("service_command");
        payfortCallBackModel1.setResponseMessage(AcMainPaymentView.dataPayFortResponse.responseMessage);
        payfortCallBackModel1.setSdkToken(AcMainPaymentView.dataPayFortResponse.sdkToken);
        payfortCallBackModel1.setAuthorizationCode(AcMainPaymentView.dataPayFortResponse.authorizationCode);
        payfortCallBackModel1.setMerchantReference(AcMainPaymentView.dataPayFortResponse.merchantReference);
        payfortCallBackModel1.setCustomerEmail(AcMainPaymentView.dataPayFortResponse.customerEmail);
        payfortCallBackModel1.setCurrency(PayFortPayment.CURRENCY_TYPE);
        payfortCallBackModel1.setStatus(AcMainPaymentView.dataPayFortResponse.status);
        payfortCallBackModel1.setDeviceId(FortSdk.getDeviceId(context));
        DataServiceGenerator.createService(ApiInterface.class).payfortCallBackModel("application/json", payfortCallBackModel1)
                .enqueue(new Callback<PayfortLocalResponse>() {
                    @Override
                    public void onResponse(Call<PayfortLocalResponse> call, Response<PayfortLocalResponse> response) {
                        dialogStop(startDialog);
                        // Success is judged only by a body whose status is "success". A non-2xx
                        // response has no parsed body in Retrofit, so it falls to the error
                        // broadcast.
                        if (response.body() != null && "success".equals(response.body().getStatus()))
                        {
                            helper.addData("orderNumber", response.body().getOrderNumber());
                            BroadcastHelper.sendInform(context, "Complete_ordersalesucre-multistore");
                        } else
                            BroadcastHelper.sendInform(context, "payment_errorsalesucre-multistore");

                    }

                    @Override
                    public void onFailure(Call<PayfortLocalResponse> call, Throwable t) {
                        dialogStop(startDialog);
                        BroadcastHelper.sendInform(context, "payment_errorsalesucre-multistore");
                    }
                });
    }

    /**
     * Loads the delivery time slots for the cart. Only isSuccessful decides the branch, so
     * dataResponse may receive a null body.
     */
    public void getTime(final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;
        DataServiceGenerator.createService(ApiInterface.class)
                .get_Time_Slots(helper.getCart_ID()).enqueue(new Callback<TimeSlots>() {
            @Override
            public void onResponse(Call<TimeSlots> call, Response<TimeSlots> response) {
                if (response.isSuccessful())
                    callBack.dataResponse(response.body(),response.code());
                else callBack.onResponseFailed(false, response);
                dialogStop(startDialog);
            }

            @Override
            public void onFailure(Call<TimeSlots> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });
    }

    /**
     * Sends the chosen delivery slot. The time value is timeTo, a hyphen and text joined together:
     * "10:00" and "12:00" give "10:00-12:00". The access token goes as a Bearer header.
     */
    public void sendTime(String nameTxt, String dateTxt, String timeTo, String text, String key, final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;
        DataServiceGenerator.createService(ApiInterface.class)
                .sendSelectedTime("Bearer " + helper.getAccess_token(),
                        nameTxt, dateTxt, timeTo + "-" + text, key)
                .enqueue(new Callback<SendTimeResponse>() {

                    @Override
                    public void onResponse(Call<SendTimeResponse> call, Response<SendTimeResponse> response) {
                        if (response.isSuccessful() && response.body() != null)
                            callBack.dataResponse(response.body(),response.code());
                        else callBack.onResponseFailed(false, response);
                        dialogStop(startDialog);
                    }

                    @Override
                    public void onFailure(Call<SendTimeResponse> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(startDialog);
                    }
                });
    }

    /**
     * Loads the customer's orders, sending id as a string along with the currency, the JWT as a
     * Bearer header, and the language. On failure the dialog is stopped before the callback, the
     * reverse of onResponse.
     */
    public void getMyOrderList(int id, final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;
        ApiClient.createWithoutChannel().getCustomerordersV2(helper.getchannelCurrency(), "Bearer " + helper.getJWT_token(),
                        String.valueOf(id), helper.getlanguage()).
                enqueue(new Callback<CustomerOrdersV2>() {
                    @Override
                    public void onResponse(Call<CustomerOrdersV2> call, Response<CustomerOrdersV2> response) {
                        if (response.isSuccessful() && response.body() != null)
                            callBack.dataResponse(response.body(),response.code());
                        else callBack.onResponseFailed(false, response);
                        dialogStop(startDialog);
                    }

                    @Override
                    public void onFailure(Call<CustomerOrdersV2> call, Throwable t) {
                        dialogStop(startDialog);
                        callBack.onResponseFailed(true, null);
                    }
                });
    }


    /**
     * Loads the order behind a cart id; getOrderId uses it to read the checkout state.
     */
    public void getMyOrderItems(String cartId, final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;
        ApiClient.createWithoutChannel().getOrderItems(cartId).enqueue(new Callback<OrderItemsModel>() {

            @Override
            public void onResponse(Call<OrderItemsModel> call, Response<OrderItemsModel> response) {
                if (response.isSuccessful() && response.body() != null)
                    callBack.dataResponse(response.body(),response.code());
                else callBack.onResponseFailed(false, response);
                dialogStop(startDialog);
            }

            @Override
            public void onFailure(Call<OrderItemsModel> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });
    }

    /**
     * Clears the cart identified by str and reports the ClearCartID response.
     */
    public void sendClearCart(String str, final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context))
            return;

        Call<ClearCartID> call = ApiClient.createWithoutChannel().clearCart(str);
        call.enqueue(new Callback<ClearCartID>() {

            @Override
            public void onResponse(Call<ClearCartID> call, Response<ClearCartID> response) {
                if (response.isSuccessful() && response.body() != null)
                    callBack.dataResponse(response.body(),response.code());
                else callBack.onResponseFailed(false, response);
                dialogStop(startDialog);
            }

            @Override
            public void onFailure(Call<ClearCartID> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });
    }

    /**
     * Loads the store's locales. The host name is chosen the other way round from the token
     * refresh: a stored non-empty host name first, else Utils.getHostName. The body is built
     * before the dialog starts. Only isSuccessful is checked, so dataResponse may receive a null
     * body.
     */
    public void getLocal(final boolean startDialog, final GeneralCallBack callBack) {
        SendLocals send = new SendLocals();
        if (helper.getHost_name() != null) {
            if (!helper.getHost_name().equals(""))
                send.setHost_name(helper.getHost_name());
            else send.setHost_name(Utils.getHostName());
        } else send.setHost_name(Utils.getHostName());

        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;
        DataServiceGenerator.logService(ApiInterface.class).locales("application/json", send)
                .enqueue(new Callback<Locales>() {

                    @Override
                    public void onResponse(Call<Locales> call, Response<Locales> response) {
                        if (response.isSuccessful())
                            callBack.dataResponse(response.body(),response.code());
                        else callBack.onResponseFailed(false, response);
                        dialogStop(startDialog);
                    }

                    @Override
                    public void onFailure(Call<Locales> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(startDialog);
                    }
                });
    }

    /**
     * Loads the exchange rates. Only isSuccessful decides the branch, so the body passed on may be
     * null.
     */
    public void getCurrency(final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;

        DataServiceGenerator.createService(ApiInterface.class).Exchange_rate()
                .enqueue(new Callback<Exchaneg_Rate_Model>() {
                    @Override
                    public void onResponse(Call<Exchaneg_Rate_Model> call, Response<Exchaneg_Rate_Model> response) {
                        if (response.isSuccessful())
                            callBack.dataResponse(response.body(),response.code());
                        else callBack.onResponseFailed(false, response);
                        dialogStop(startDialog);
                    }

                    @Override
                    public void onFailure(Call<Exchaneg_Rate_Model> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(startDialog);
                    }
                });
    }

    /**
     * Loads the cart's items, priced in the stored currency for the stored branch.
     */
    public void getCartItem(final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;
        DataServiceGenerator.createService(ApiInterface.class)
                .get_Cart_item(helper.getchannelCurrency(), helper.getBranchID(), helper.getCart_ID()).enqueue(new Callback<Online_MyCart_Model>() {
            @Override
            public void onResponse(Call<Online_MyCart_Model> call, Response<Online_MyCart_Model> response) {
                if (response.isSuccessful() && response.body() != null)
                    callBack.dataResponse(response.body(),response.code());
                else callBack.onResponseFailed(false, response);
                dialogStop(startDialog);
            }

            @Override
            public void onFailure(Call<Online_MyCart_Model> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });
    }

    /**
     * Applies a promotion code to the stored cart on the app channel, with the currency and the
     * access token as a Bearer header. send_Coupon wraps this and stores the discount.
     */
    public void getCoupon(String coupon_txt, final boolean startDialog, final GeneralCallBack callBack) {

        CouponPost couponPost = new CouponPost();
        couponPost.setChannelCode("APP_STORE");
        couponPost.setPromCode(coupon_txt);
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;

        DataServiceGenerator.createService(ApiInterface.class).coupon(helper.getchannelCurrency(),
                "application/json", "Bearer " + helper.getAccess_token(), couponPost, helper.getCart_ID())
                .enqueue(new Callback<CouponResponse>() {
                    @Override
                    public void onResponse(Call<CouponResponse> call, Response<CouponResponse> response) {
                        if (response.isSuccessful() && response.body() != null)
                            callBack.dataResponse(response.body(),response.code());
                        else callBack.onResponseFailed(false, response);
                        dialogStop(startDialog);
                    }

                    @Override
                    public void onFailure(Call<CouponResponse> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(startDialog);
                    }
                });
    }

    /**
     * Mirror of getCoupon on the remove endpoint, with the same body and headers. remove_Coupon
     * wraps it.
     */
    public void removeCoupon(String coupon_txt, final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        CouponPost couponPost = new CouponPost();
        couponPost.setChannelCode("APP_STORE");
        couponPost.setPromCode(coupon_txt);
        if (!Utility.isConnectingToInternet(context)) return;
        DataServiceGenerator.createService(ApiInterface.class).removeCoupon(helper.getchannelCurrency(),
                "application/json", "Bearer " + helper.getAccess_token(), couponPost, helper.getCart_ID())
                .enqueue(new Callback<CouponResponse>() {
                    @Override
                    public void onResponse(Call<CouponResponse> call, Response<CouponResponse> response) {
                        if (response.isSuccessful() && response.body() != null)
                            callBack.dataResponse(response.body(),response.code());
                        else callBack.onResponseFailed(false, response);
                        dialogStop(startDialog);
                    }

                    @Override
                    public void onFailure(Call<CouponResponse> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(startDialog);
                    }
                });
    }

    /**
     * Loads a customer profile, sending both the access token and the JWT, each as a Bearer
     * header.
     */
    public void getUserInfo(String customer_id, final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;

        DataServiceGenerator.createService(ApiInterface.class)
                .getcustomersinfos("Bearer " + helper.getAccess_token(), "Bearer " + helper.getJWT_token(), customer_id)
                .enqueue(new Callback<GetProfileResponse>() {

                    @Override
                    public void onResponse(Call<GetProfileResponse> call, Response<GetProfileResponse> response) {
                        if (response.isSuccessful() && response.body() != null)
                            callBack.dataResponse(response.body(),response.code());
                        else callBack.onResponseFailed(false, response);
                        dialogStop(startDialog);
                    }

                    @Override
                    public void onFailure(Call<GetProfileResponse> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(startDialog);
                    }
                });
    }

    /**
     * Updates the profile with both tokens. The account is addressed by the stored email, not by
     * an id.
     */
    public void setUserUpdate(User_Update_Send user_update_send, final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;
        DataServiceGenerator.createService(ApiInterface.class)
                .Update_User("Bearer " + helper.getAccess_token(), "Bearer " + helper.getJWT_token(),
                        user_update_send, helper.getEmail())
                .enqueue(new Callback<Profile_Update>() {
                    @Override
                    public void onResponse(Call<Profile_Update> call, Response<Profile_Update> response) {
                        if (response.isSuccessful() && response.body() != null)
                            callBack.dataResponse(response.body(),response.code());
                        else callBack.onResponseFailed(false, response);
                        dialogStop(startDialog);
                    }

                    @Override
                    public void onFailure(Call<Profile_Update> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(startDialog);
                    }
                });
    }

    /**
     * Loads saved addresses. accessToken is passed as given, so the caller adds any "Bearer "
     * prefix; createAddress and updateAddress add it themselves from preferences.
     */
    public void getAddress(String accessToken, String userId, final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;

        DataServiceGenerator.createService(ApiInterface.class).
                AddressesGet("application/json", accessToken, userId).enqueue(new Callback<UserAddressGetResponse>() {
            @Override
            public void onResponse(Call<UserAddressGetResponse> call, Response<UserAddressGetResponse> response) {
                if (response.isSuccessful() && response.body() != null)
                    callBack.dataResponse(response.body(),response.code());
                else callBack.onResponseFailed(false, response);
                dialogStop(startDialog);
            }

            @Override
            public void onFailure(Call<UserAddressGetResponse> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });
    }

    /**
     * Deletes address id for userId, with a caller-supplied token as in getAddress.
     */
    public void deleteAddress(String accessToken, String userId, String id, final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;

        DataServiceGenerator
                .createService(ApiInterface.class)
                .AddressesDelete("application/json", accessToken, userId, id)
                .enqueue(new Callback<UserAddressDeleteResponse>() {
                    @Override
                    public void onResponse(Call<UserAddressDeleteResponse> call, Response<UserAddressDeleteResponse> response) {
                        if (response.isSuccessful() && response.body() != null)
                            callBack.dataResponse(response.body(),response.code());
                        else callBack.onResponseFailed(false, response);
                        dialogStop(startDialog);
                    }

                    @Override
                    public void onFailure(Call<UserAddressDeleteResponse> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(startDialog);
                    }
                });
    }

    /**
     * Adds an address-book entry for the stored user id, using the stored access token. Only
     * isSuccessful decides the branch, so the body passed on may be null. saveUserAddress ignores
     * it and continues either way.
     */
    public void createAddress(UserAddressAddBody userAddressAddBody, final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);

        if (!Utility.isConnectingToInternet(context)) return;
        DataServiceGenerator
                .createService(ApiInterface.class)
                .AddressAdd("application/json", "Bearer " + helper.getAccess_token(), userAddressAddBody,
                        helper.getUser_ID())
                .enqueue(new Callback<UserAddressAddResponse>() {
                    @Override
                    public void onResponse(Call<UserAddressAddResponse> call, Response<UserAddressAddResponse> response) {
                        if (response.isSuccessful())
                            callBack.dataResponse(response.body(),response.code());
                        else callBack.onResponseFailed(false, response);
                        dialogStop(startDialog);
                    }

                    @Override
                    public void onFailure(Call<UserAddressAddResponse> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(startDialog);
                    }
                });
    }

    /**
     * Updates address addressId of the stored user, with the stored access token as a Bearer
     * header.
     */
    public void updateAddress(UpdateAddressRequest addressRequest, String addressId, final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;

        DataServiceGenerator
                .createService(ApiInterface.class)
                .updateAddress("application/json", "Bearer " + helper.getAccess_token(),
                        addressRequest, helper.getUser_ID(), addressId)
                .enqueue(new Callback<UpdateAddressResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<UpdateAddressResponse> call, @NonNull Response<UpdateAddressResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            ConnectionResponse connectionResponse = new ConnectionResponse();
                            connectionResponse.data = response.body();
                            connectionResponse.code = response.code();
                            callBack.dataResponse(response.body(),response.code());
                        } else {
                            callBack.onResponseFailed(false, response);
                        }
                        dialogStop(startDialog);
                    }

                    @Override
                    public void onFailure(@NonNull Call<UpdateAddressResponse> call, @NonNull Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(startDialog);
                    }
                });
    }

    /**
     * Cancels orderId with the JWT as a Bearer header and the given locale.
     */
    public void orderCancel(CancelOrderRequest cancelOrderRequest, String orderId, String locale, final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;

        DataServiceGenerator
                .createService(ApiInterface.class)
                .cancelOrder("application/json", "Bearer " + helper.getJWT_token(),
                        cancelOrderRequest, orderId, locale)
                .enqueue(new Callback<CancelOrderResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CancelOrderResponse> call, @NonNull Response<CancelOrderResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            callBack.dataResponse(response.body(),response.code());
                        } else {
                            callBack.onResponseFailed(false, response);
                        }
                        dialogStop(startDialog);
                    }

                    @Override
                    public void onFailure(@NonNull Call<CancelOrderResponse> call, @NonNull Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(startDialog);
                    }
                });
    }

    /**
     * Checks an OTP code for a phone number. The three strings are forwarded as given, and only
     * isSuccessful decides the branch, so the body may be null.
     */
    public void validatePhoneForOtp(String phoneNumber, String verifyCode, String verifyServiceOtpNo, final boolean startDialog,
                                    final GeneralCallBack callBack) {

        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context))
            return;

        DataServiceGenerator.createService(ApiInterface.class).validatePhoneForOtp(phoneNumber, verifyCode, verifyServiceOtpNo).enqueue(new Callback<OtpResponse>() {
            @Override
            public void onResponse(@NonNull Call<OtpResponse> call, @NonNull Response<OtpResponse> response) {
                if (response.isSuccessful())
                    callBack.dataResponse(response.body(),response.code());
                else callBack.onResponseFailed(false, response);
                dialogStop(startDialog);
            }

            @Override
            public void onFailure(@NonNull Call<OtpResponse> call, @NonNull Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });
    }

    /**
     * Requests an OTP for no, with the two tokens passed as given. Only isSuccessful decides the
     * branch.
     */
    public void sendOtp(String no, String accessToken, String getContactToken, final boolean startDialog, final GeneralCallBack callBack) {

        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context))
            return;

        DataServiceGenerator.createService(ApiInterface.class).sentOtp(no,
                accessToken, getContactToken).enqueue(new Callback<OtpResponse>() {
            @Override
            public void onResponse(Call<OtpResponse> call, Response<OtpResponse> response) {
                if (response.isSuccessful())
                    callBack.dataResponse(response.body(),response.code());
                else callBack.onResponseFailed(false, response);
                dialogStop(startDialog);

            }

            @Override
            public void onFailure(Call<OtpResponse> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(startDialog);
            }
        });
    }


    /**
     * Shows the shared loading view only when asked and only when none is showing. Nested
     * requests, such as createAddress followed by updateRecord, therefore do not stack dialogs.
     */
    void dialogStart(boolean show) {
        if (show && !BaseClass.dialogIsActive())
            BaseClass.showloadingviewBase(context);
    }

    /**
     * Hides the shared loading view only when this request asked for one. A request started with
     * false leaves a dialog shown by another request alone.
     */
    void dialogStop(boolean startDialog) {
        if (startDialog && BaseClass.dialogIsActive())
            BaseClass.hideloadingviewBase();
    }

    // Stores the WhatsApp number of the current branch (or the first WhatsApp branch when none is selected)
    public void contactInfo(CallProcess callProcess) {
        // With a stored branch id, only a WhatsApp branch whose id equals it matches, even if
        // other WhatsApp branches come first. With branch id "3" and branches 1 and 3 both on
        // WhatsApp, 3 is picked; with an empty id, 1 is picked. No match, or a failed request,
        // stores an empty number. Trigger runs exactly once on every path. The branch id must be
        // numeric, because it is parsed with Integer.parseInt.
        getContactInfo(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int code) {
                GetContactInfo getContactInfo = (GetContactInfo) response;
                for (int i = 0; i < getContactInfo.getBranches().size(); i++) {
                    if (helper.getBranchID() != null && !helper.getBranchID().equals("")) {
                        if (getContactInfo.getBranches().get(i).isWhatsApp() &&
                                (Integer.parseInt(helper.getBranchID()) == getContactInfo.getBranches().get(i).getId())) {
                            helper.setWhatsapp(getContactInfo.getBranches().get(i).getMobile());
                            callProcess.Trigger();
                            return;
                        }
                    } else if (getContactInfo.getBranches().get(i).isWhatsApp()) {
                        helper.setWhatsapp(getContactInfo.getBranches().get(i).getMobile());
                        callProcess.Trigger();
                        return;
                    }
                }
                helper.setWhatsapp("");
                callProcess.Trigger();
            }

            @Override
            public void onResponseFailed(boolean throwable, Object result) {
                helper.setWhatsapp("");
                callProcess.Trigger();
            }
        });

    }

    /**
     * Opens a chat with the stored number through an ACTION_VIEW intent on the public send URL,
     * with the number as the phone parameter.
     */
    public void openwhatsapp(Activity activity) {
        String url = "https://api.whatsapp.com/send?phone=" + helper.getWhatsapp();
        try {
            PackageManager pm = activity.getPackageManager();
            // This lookup only tests whether the WhatsApp app is installed. If it is not, a toast
            // asks the user to install it and no intent is started.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            activity.startActivity(i);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(activity, activity.getResources().getString(R.string.install_whatsapp), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Receives the no_internet message from the three methods that check the network only when a
     * listener was given.
     */
    public interface ConnectionChecked {
        void errorService(String s);
    }

    /**
     * Files a client support report through the separate client-report service. Only isSuccessful
     * decides the branch, so the body passed on may be null.
     */
    public void createTechSupportProblem(CreateClientReport createClientReport, final boolean startDialog, final GeneralCallBack callBack) {
        dialogStart(startDialog);
        if (!Utility.isConnectingToInternet(context)) return;

        DataServiceGenerator
                .clientReportCreate(ApiInterface.class)
                .createClientReport(createClientReport)
                .enqueue(new Callback<TechSupportResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<TechSupportResponse> call, @NonNull Response<TechSupportResponse> response) {
                        if (response.isSuccessful())
                            callBack.dataResponse(response.body(),response.code());
                        else callBack.onResponseFailed(false, response);
                        dialogStop(startDialog);
                    }

                    @Override
                    public void onFailure(@NonNull Call<TechSupportResponse> call, @NonNull Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(startDialog);
                    }
                });
    }
}
