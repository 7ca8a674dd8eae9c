/*
 * Declares the HTTP endpoints that the store app calls, as a Retrofit service interface: each
 * abstract method is one request whose verb, relative path and fixed query come from its
 * annotation, and whose parameters fill in path segments, query values, headers, multipart parts
 * or a JSON-converted body. Most methods return a Call, which sends nothing until it is executed
 * or enqueued. Methods returning Observable or Completable need an RxJava 2 call adapter
 * registered on the Retrofit instance, and they send the request only when subscribed. Shared
 * values such as cart, order and customer ids, currency, branchId, JWT and Authorization are not
 * stored here, so every caller supplies them on each call.
 */
package com.store.businessboomers.store_app_interface.comman.services.webApi;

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
import com.store.businessboomers.store_app_interface.comman.services.models.CreateCartModel;
import com.store.businessboomers.store_app_interface.comman.services.models.CreateClientReport;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomMenuModel;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerDeviceTokenBody;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerDeviceTokenResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrders;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.store_app_interface.comman.services.models.EmptyResponseModel;
import com.store.businessboomers.store_app_interface.comman.services.models.Exchaneg_Rate_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.GetContactInfo;
import com.store.businessboomers.store_app_interface.comman.services.models.GetCountriesModel;
import com.store.businessboomers.store_app_interface.comman.services.models.GetProfileResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.GetStoreResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.HomePageMultiFilter;
import com.store.businessboomers.store_app_interface.comman.services.models.HomeSlider;
import com.store.businessboomers.store_app_interface.comman.services.models.HomeSliderV5;
import com.store.businessboomers.store_app_interface.comman.services.models.Locales;
import com.store.businessboomers.store_app_interface.comman.services.models.LoginModel;
import com.store.businessboomers.store_app_interface.comman.services.models.LoginResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.LoginSend;
import com.store.businessboomers.store_app_interface.comman.services.models.MezzaDataModel;
import com.store.businessboomers.store_app_interface.comman.services.models.MezzaModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.MpgsRequest;
import com.store.businessboomers.store_app_interface.comman.services.models.MpgsResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.OrderItemsModel;
import com.store.businessboomers.store_app_interface.comman.services.models.OrderPaymentStatus;
import com.store.businessboomers.store_app_interface.comman.services.models.OtpResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.PayTabsRequest;
import com.store.businessboomers.store_app_interface.comman.services.models.PayTabsResponse;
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
import com.store.businessboomers.store_app_interface.comman.services.models.ScanProductData;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.comman.services.models.SendLocals;
import com.store.businessboomers.store_app_interface.comman.services.models.SendMultiCartItems;
import com.store.businessboomers.store_app_interface.comman.services.models.SendMultiItemResponse;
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
import com.store.businessboomers.store_app_interface.comman.services.models.ThemeModel;
import com.store.businessboomers.store_app_interface.comman.services.models.TimeSlots;
import com.store.businessboomers.store_app_interface.comman.services.models.Token_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.UPGResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.UpdateAddressRequest;
import com.store.businessboomers.store_app_interface.comman.services.models.UpdateAddressResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.UpdateCartQuantity;
import com.store.businessboomers.store_app_interface.comman.services.models.UpdateRecord_Search;
import com.store.businessboomers.store_app_interface.comman.services.models.User_Update_Send;
import com.store.businessboomers.store_app_interface.comman.services.models.payfortCallBackModel;
import com.store.businessboomers.store_app_interface.comman.services.models.payment.FinishOnlinePayment;
import com.store.businessboomers.store_app_interface.comman.services.models.payment.FinishOnlineResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.payment.FinishResponseModel;
import com.store.businessboomers.store_app_interface.comman.services.models.payment.PaymentAcceptResponseOrders;
import com.store.businessboomers.store_app_interface.comman.services.models.payment.PaymentAcceptResponsePayment;
import com.store.businessboomers.store_app_interface.comman.services.models.payment.PaymentAcceptResponseToken;
import com.store.businessboomers.store_app_interface.comman.services.models.payment.PaymentAcceptSendOrders;
import com.store.businessboomers.store_app_interface.comman.services.models.payment.PaymentAcceptSendPayment;
import com.store.businessboomers.store_app_interface.comman.services.models.payment.PaymentAcceptSendToken;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressAddBody;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressAddResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressDeleteResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {

    //update adress required reqest and response
    @PUT("v5/checkouts/addressing/{id}")
    Call<UpdateResponse> updateRecord(@Header("branchId") String cartId, @Body Send_Addressing data, @Path("id") String orderID);

    //update cart item quantity
    @PUT("v3/carts/{cart_id}/items/{item_id}")
    Call<EmptyResponseModel> update_cart_item(@Header("Content-Type") String application_json,
                                              @Path("cart_id") String cart_id,
                                              @Path("item_id") String item_id,
                                              @Body UpdateCartQuantity update_cart);

    //delete item from cart
    @DELETE("v3/carts/{cart_id}/items/{item_id}")
    Call<EmptyResponseModel> delete_cart_item(@Header("Accept") String application_json,
                                              @Path("cart_id") String cart_id,
                                              @Path("item_id") String item_id);

    //getting the category
    @GET("v3/taxons?channelCode=APP_STORE")
    Call<Category_Model> Category_Model(@Header("countryCode") String countryCode,
                                        @Header("branchId")String branchId);

    //number oftimes I Queried to search record
    @POST("v3/APP_STORE/products/filter")
    Call<FilterModelResponse> GetCustom(@Header("currency") String currency ,@Header("branchId") String branchId,
                                        @Body SendAdvancedFilterModel send_adv_filter);

    //getting new product load
    @GET("v4/products/homepage?limit=11&features[]=bestseller&features[]=featured&features[]=new&_channel_code=APP_STORE")
    Call<HomePageMultiFilter> HomeFilter(@Header("currency") String currency,
                                         @Header("countryCode") String countryCode,
                                         @Header("branchId") String branchId,
                                         @Query("_locale")String locale);

    //getting the single product
    @GET("v3/APP_STORE/product/{code}")
    Call<SingleProduct> getSingleProduct(@Header("currency") String currency,
                                         @Header("branchId") String branchId, @Path("code") String product_code);

    //getting the home slider
    @GET("v4/home_slider_show")
    Call<HomeSlider> HomeSlider(@Header("channelCode") String channelCode,
                                @Header("locale")String locale);

    //getting the home slider version 5
    @GET("v5/home_slider_show")
    Call<HomeSliderV5> HomeSliderV5(@Header("channelCode") String channelCode,
                                    @Header("locale")String locale);

    // getting Orders of a customer
    @GET("v3/customers/{id}/orders/")
    Call<CustomerOrders> getCustomerorders(@Header("currency") String currency, @Path("id") String id);

    //getting orders of open tracking fragment
    @GET("v3/shop/customers/{customerId}/orders/?status=new")
    Call<CustomerOrdersV2> getCustomerordersV2(@Header("currency") String currency,
                                               @Header("JWT") String jwt,
                                               @Path("customerId") String customer_id,
                                               @Query("_locale")String locale);

    //getting an order for open tracking fragment on clicking list order
    @GET("v5/checkouts/{orderID}")
    Call<OrderItemsModel> getOrderItems(@Path("orderID") String orderID);

    //clearing the cart
    @GET("v3/clearCart/{cart_id}")
    Call<ClearCartID> clearCart(@Path("cart_id") String cart_id);

    //THEME Request and response
    @GET("v3/custom_theme")
    Observable<ThemeModel> theme(@Header("Authorization") String token);


    /**
     * Completes without a body, so the image bytes never reach the caller; only whether the
     * request succeeded or failed can be observed. A non-2xx reply arrives through onError, not
     * onComplete.
     */
    @GET("b84/images/B84-Favicon.png")
    Completable getImages(@Header("bucket") String bucket,
                          @Header("sign_version") String sign_version,
                          @Header("x-amz-content-sha256") String x_amz_content_sha256,
                          @Header("region") String region);

    //changing the password  request and response
    @POST("v3/changePasswordByUserID/{id}")
    Call<ChangePasswordResponse> changePassword(@Body Map<String, String> params, @Path("id")String id);

    //resetting the password request and response
    @POST("v3/shop-users/reset-password")
    Call<ResetPasswordResponse> resetPassword(@Body Map<String, String> params);

    //sending the filter model to get products from server by category
    @POST("v3/APP_STORE/products/filter?_locale")
    Call<FilterModelResponse> getFilterModelResponse(@Header("currency") String currency,
                                                     @Header("branchId") String branch_id,
                                                     @Body SendAdvancedFilterModel sendAdvancedFilterModel,
                                                     @Query("_locale") String locale);


    //Creating User
    @POST("v4/customers/")
    Call<RegistrationResponse> getRegisterResponse(@Body Registration user);

    //client report request and response
    @POST("createClientReport")
    Call<TechSupportResponse> createClientReport(@Body CreateClientReport clientReport);

    //static pages request and response
    @GET("v3/pages?channel=APP_STORE")
    Observable<StaticPagesResponse> getStaticPages();

    //refresh token request and response
    @POST("v3/stores/refresh-token")
    Call<RefreshResponse> refresh(@Header("Content-Type") String auth, @Body RefreshBody refreshBody);

    //creating the cart request and response
    @Multipart
    @POST("v3/carts/")
    Call<CreateCartModel> create_cart(@Part("customer") RequestBody user_id,
                                      @Part("channel") RequestBody code,
                                      @Part("localeCode") RequestBody local_code);

    // add to cart
    @POST("v3/APP_STORE/cart/items")
    Call<SendMultiItemResponse> SendCartItems(@Header("currency") String currency,
                                              @Header("branchId") String branchId,
                                              @Body SendMultiCartItems send_multi_Cart_item);

    // my cart fragment on click
    @GET("v3/carts/{cart_id}")
    Call<Online_MyCart_Model> get_Cart_item(@Header("currency") String currency,
                                            @Header("branchId") String branchId,
                                            @Path("cart_id") String cartID);

    //For Getting all Countries request and response
    @GET("v5/get_new_countries_cities")
    Call<GetCountriesModel> get_checkout_country(@Header("branchId") String branch_id);

    // for changing the shipping method in radio selection if shipping method is required
    @GET("v3/checkouts/select-shipping/{id}")
    Call<Shipping_Method_Model> get_shipping_methods(@Header("currency") String currency,
                                                     @Header("branchId") String branchId,
                                                     @Path("id") String id);
    //Login for Visitors request and server
    @POST("v3/shop-users/login")
    Call<LoginModel> login(@Body LoginSend login_to_send);

    // For Getting All User Info with Header Authorization request and response
    @GET("v3/customers/{id}")
    Observable<GetProfileResponse> getcustomersinfo(@Header("Authorization") String authorization,
                                                    @Header("JWT") String jwt,
                                                    @Path("id") String id);

    // Same as above as a Call
    @GET("v3/customers/{id}")
    Call<GetProfileResponse> getcustomersinfos(@Header("Authorization") String authorization,
                                               @Header("JWT") String jwt,
                                               @Path("id") String id);

    //Updating Visitor Profile Info request and response
    @PUT("v3/shop-users/{email}")
    Call<Profile_Update> Update_User(@Header("Authorization") String authorization,
                                     @Header("JWT") String jwt,
                                     @Body User_Update_Send profile_update,
                                     @Path("email") String email);

    //For Checking the Register Published Status request and response
    @POST("v3/stores")
    Call<GetStoreResponse> getStore(@Body RegisterIsPublishedBody registerISPublished);

    //For Checking whether the store is found
    @POST("v3/stores")
    Call<RegisterIsPublishedResponse> isStoreFound(@Body RegisterIsPublishedBody registerIsPublishedBody);

    //For Getting Time
    @GET("v4/checkouts/time-slots/{cartId}")
    Call<TimeSlots> get_Time_Slots(@Path("cartId") String cartID);

    // for Sending Shipping Based On Selection request and response for shipping Method
    @PUT("v3/checkouts/select-shipping/{id}")
    Call<EmptyResponseModel> send_shipping_method(@Header("branchId") String branchId,
                                                  @Body RequestBody shipping_method,
                                                  @Path("id") String id);

    //Sending Order Payment COD request and response
    @PUT("v3/checkouts/select-payment/{id}")
    Call<EmptyResponseModel> send_payment_method(@Header("User-Agent") String user_agent,
                                                 @Header("branchId") String branchId,
                                                 @Body RequestBody payment_method,
                                                 @Path("id") String id);

    //Payment Error E-wallete request and response for e-wallete
    @POST("v3/mpgs-callback/{orderId}")
    Call<MpgsResponse> mpgs(@Path("orderId")String order_id, @Body MpgsRequest mpgs_request);

    //Stripe Payment
    @GET("v3/APP_STORE/stripe-callback/{orderId}")
    Call<StripeCallbackResponse> stripeCallback(@Path("orderId") String orderId);

    //Validate Visitor
    @POST("v3.1/validate_visitor")
    Call<CheckVisitorResponse> vistiorCheck(@Body CheckVisitorBody user);

    //Sending Otp
    @POST("v3/validate_phone_number")
    Call<OtpResponse> sentOtp(@Query("phoneNumber") String phone,
                              @Query("code") String code,
                              @Query("id") String customer_id);

    //Store Check StartUp Page and Login Page request and response
    @POST("v3/stores")
    Call<RegisterIsPublishedResponse> storeCheck(@Header("Content-Type") String headerType,
                                                 @Body RegisterIsPublishedBody registerIsPublishedBody);

    //social login request and reponse
    @POST("v3/social_login")
    Call<LoginModel> socialLogin(@Body SocailLoginModel socailLoginModel);

    //For Getting all Locales From Server request and response for setting Append Language to server
    @POST("v3/stores/locales")
    Call<Locales> locales(@Header("Content-Type") String content_type, @Body SendLocals locals);

    //Getting the Slected Method by User and send to server request and response same as above
    @PUT("v3/checkouts/select-payment/{orderId}")
    Call<UPGResponse> upg(@Header("Authorization") String authorization,
                          @Header("User-Agent") String user_agent,
                          @Path("orderId") String orderId, @Body RequestBody raw);

    //For Getting and Cancing Order in Open Tracking Process and Response
    @PUT("v3/orders/{id}/cancel")
    Call<CancelOrderResponse> cancelOrder(@Header("Content-Type") String headerType,
                                          @Header("JWT") String jwt,
                                          @Body CancelOrderRequest cancelOrder,
                                          @Path("id") String id,
                                          @Header("locale")String locale);


    //Same as above E-wallets
    @POST("v3/callback/upg")
    Call<MezzaModelResponse> upgCallBack(@Body MezzaDataModel ndoraResponse);

    //to Get Call of ProductsDetails page for Reviews for particular product request and response
    @GET("v3/get_product_review/{code}")
    Call<ProductReviewRespose> getProductReview(@Path("code") String code);

    //to sent Call of ProductsDetails page for Reviews for particular product request and response
    @POST("v3/products/{prodCode}/reviews/")
    Call<AddReviewResponse> sendReviewProduct(@Path("prodCode") String code,
                                              @Body AddReviewPostBody addReviewPostBody);


    //Search
    @POST("v3/APP_STORE/products/filter")
    Call<FilterModelResponse> Search(@Header("currency") String currency,
                                     @Header("branchId")String branchId,
                                     @Body UpdateRecord_Search update_Search);

    // Exchange Rate request and response
    @GET("v1/exchange-rates")
    Call<Exchaneg_Rate_Model> Exchange_rate();

    //Filter Data of product list
    @POST("v4/APP_STORE/products/filter")
    Call<ProductAndFilterListModel> GetProductFilterList(@Body SendAdvancedFilterModel send_adv_filter,
                                                         @Query("_locale")String locale,
                                                         @Header("branchId")String branchId);

    //Store login request and response
    @POST("v3/stores/login")
    Call<LoginResponse> login(@Body AdminLoginModel login);

    // Coupon callcoupon update requestand response
    @POST("v3/carts/{id}/apply-promotion-coupon")
    Call<CouponResponse> coupon(@Header("currency") String currency,
                                @Header("Content-Type") String content_type,
                                @Header("Authorization") String authorization,
                                @Body CouponPost couponPost,
                                @Path("id") String id);

    //couponRemove update request and response
    @POST("v3/carts/{id}/remove-promotion-coupon")
    Call<CouponResponse> removeCoupon(@Header("currency") String currency,
                                      @Header("Content-Type") String content_type,
                                      @Header("Authorization") String authorization,
                                      @Body CouponPost couponPost,
                                      @Path("id") String id);

    //Payfort Request and response
    @POST("v4/payfort/mobile-callback")
    Call<PayfortLocalResponse> payfortCallBackModel(@Header("Content-Type") String content_type,
                                                    @Body payfortCallBackModel payfortCallBack);

    /**
     * Builds the whole selection into four path segments, not a body, and passes the Authorization
     * value unchanged as the header. Retrofit percent-encodes a non-encoded path value, so a slash
     * inside selected_date or time_from_to is sent as %2F within its own segment instead of
     * splitting the path. That keeps the four values in their positions: order_id, then
     * selected_date, then time_from_to, then day_name. Each of the four must be non-null, or
     * building the request throws before anything is sent.
     */
    @PUT("v3/set_order_time_slot/{order_id}/{selected_date}/{time_from_to}/{day_name}")
    Call<SendTimeResponse> sendSelectedTime(@Header("Authorization") String auth,
                                            @Path("order_id") String order_id,
                                            @Path("selected_date") String selected_date,
                                            @Path("time_from_to") String time_from_to,
                                            @Path("day_name") String day_name);

    //getting order payment status
    @GET("v3/orders/payment/status/{id}")
    Call<OrderPaymentStatus> get_order_status(@Header("Content-Type") String content_type,
                                              @Path("id") String id);
    //Checking TOken from server Oauth2 for GENERATING Token
    @Headers("Accept: Application/json")
    @Multipart
    @POST("oauth/v2/token")
    Call<Token_Model> token(@Part("client_id") RequestBody clientId,
                            @Part("client_secret") RequestBody client_secret,
                            @Part("grant_type") RequestBody grant_type,
                            @Part("username") RequestBody username,
                            @Part("password") RequestBody password);

    //GEtting Payment Type from Sever request and response
    @GET("v3/checkouts/select-payment/{id}")
    Call<PaymentMethodModel> get_payment_method(@Header("branchId")String branchId,
                                                @Path("id")String id);

    //Paytabs Payment Errorcase
    @POST("https://www.paytabs.com/apiv3/stcpay_verify_transaction")
    Call<PayTabsResponse> payTabs(@Body PayTabsRequest payTabsRequest);

    //payTabsv2 Payment callback request and response
    @POST("v3/paytabs-v2/mobile-callback")
    Call<OrderPaymentStatus> order_paytabs(@Header("Content-Type")String content_type,
                                           @Body PaytabsV2Post paytabsV2Post);

    @GET("v3/validate_phone_number")
    Call<OtpResponse> validatePhoneForOtp(@Query("phoneNumber") String phone,
                                          @Query("deviceKey") String device_key,
                                          @Query("id") String customer_id);

    //Contact info request and response
    @GET("v3/getcontactinfo")
    Call<GetContactInfo> getContactInfo();

    // navigation menu request and response
    @GET("v3/get_navigation_menu")
    Call<CustomMenuModel> getCustomMenu();

    //Customer device token storing at server Request and response
    @POST("customer-device-token")
    Call<CustomerDeviceTokenResponse> customerDeviceToken(@Body CustomerDeviceTokenBody customerDeviceTokenBody);

    //Setting And Verifying Payment After clicking Pay Request and response
    @POST("v3/payment")
    Call<FinishOnlineResponse> finishOrder(@Header("Content-Type") String headerType, @Body FinishOnlinePayment finishOnlinePayment);

    //Getting Store Identity Request and response
    @GET("v4/getStoreIdentity")
    Call<StoreIdentityResponse> getStoreIdentity(@Query("popup") String popup);

    //Payment key request and response
    @POST("acceptance/payment_keys")
    Call<PaymentAcceptResponsePayment> acceptPayment(@Header("Content-Type") String headerType, @Body PaymentAcceptSendPayment finishOnlinePayment);

    //Payment order request and response
    @POST("ecommerce/orders")
    Call<PaymentAcceptResponseOrders> acceptOrder(@Header("Content-Type") String headerType, @Body PaymentAcceptSendOrders finishOnlinePayment);

    //Payment auth token request and response
    @POST("auth/tokens")
    Call<PaymentAcceptResponseToken> acceptToken(@Header("Content-Type") String headerType, @Body PaymentAcceptSendToken finishOnlinePayment);

    //Completing the order with notes
    @Multipart
    @PUT("v3/checkouts/complete/{id}?_channel_code=APP_STORE")
    Call<FinishResponseModel> Complete_order(@Part("notes") String token, @Path("id") String id);

    //Scanning Request and response
    @GET("v3/productvariants/{barcode}?channel_code=APP_STORE")
    Call<ScanProductData> getScanProduct(@Path("barcode") String barcode);

    //Get Address on Shipping Cart Fragment
    @GET("v5/addressingInfoByUserID/{id}")
    Observable<UserAddressGetResponse> AddressGet(@Header("Content-Type") String content,
                                                  @Header("Authorization") String auth,
                                                  @Path("id") String user_id);
    //Get On Location Address Fragment
    @DELETE("v3/addressingInfoByUserID/{id}/delete/{delete_id}")
    Observable<UserAddressDeleteResponse> AddressDelete(@Header("Content-Type") String headerType,
                                                        @Header("Authorization") String auth,
                                                        @Path("id") String id,
                                                        @Path("delete_id") String delete_id);

    //Address Get on Global method
    @GET("v5/addressingInfoByUserID/{id}")
    Call<UserAddressGetResponse> AddressesGet(@Header("Content-Type") String content,
                                              @Header("Authorization") String auth,
                                              @Path("id") String user_id);

    //On Click Delete selected Address on Global method
    @DELETE("v3/addressingInfoByUserID/{id}/delete/{delete_id}")
    Call<UserAddressDeleteResponse> AddressesDelete(@Header("Content-Type") String headerType,
                                                    @Header("Authorization") String auth,
                                                    @Path("id") String id,
                                                    @Path("delete_id") String delete_id);

    //Update Address To Server on Global Method
    @POST("v5/addressingInfoByUserID/{user_id}/update/{address_id}")
    Call<UpdateAddressResponse> updateAddress(@Header("Content-Type") String content,
                                              @Header("Authorization") String auth,
                                              @Body UpdateAddressRequest updateAddressRequest,
                                              @Path("user_id") String user_id,
                                              @Path("address_id") String address_id);

    //Store in Call response as  Get on Global  MEthos
    @POST("v5/addressingInfoByUserID/{id}/add")
    Call<UserAddressAddResponse> AddressAdd(@Header("Content-Type") String content,
                                            @Header("Authorization") String auth,
                                            @Body UserAddressAddBody userAddressAddBody,
                                            @Path("id") String user_id);

}
