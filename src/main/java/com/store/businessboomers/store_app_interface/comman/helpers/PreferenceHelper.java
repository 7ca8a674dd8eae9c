/*
 * Keeps the app's saved state in one private SharedPreferences file named StoreAPP and exposes it
 * as typed getters and setters: login and token data, customer and billing details, checkout
 * totals, branch and theme settings, and feature flags. Each pair reads and writes one key taken
 * from the string constants at the top. Most values are stored as text and read back as null when
 * absent, while a few use booleans, an int, or Gson-encoded JSON. signOutUSer and clearOrder call
 * many setters in a row to wipe a session or a finished order, and the generic addData/get methods
 * reach keys that have no named accessor. Separate instances share state because they all open the
 * same named file.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvevio.bug_report.Log;
import com.store.businessboomers.store_app_interface.comman.services.models.MinOrderModel;
import com.store.businessboomers.store_app_interface.comman.services.models.StoreIdentityResponse;

import java.util.ArrayList;
import java.util.List;

public class PreferenceHelper {
    /**
     * Each constant is the exact key under which its value lives in the file. Changing a string
     * leaves data already saved under the old key unreachable, because getters only look up the
     * new text.
     */
    private final String Token = "token";
    private final String language = "Language";
    private final String Cart_ID = "Cart_ID";
    private final String Cart_Status = "Cart_Status";
    private final String User_ID = "User_ID";
    private final String First_Name = "First_Name";
    private final String Last_Name = "Last_Name";
    private final String Country_Name = "Country_Name";
    private final String City_Name = "City_Name";
    private final String Address = "Address";
    private final String Proviances = "Proviances";
    private final String ProviancesName = "ProviancesName";
    private final String Phone = "Phone";
    private final String Email = "Email";
    private final String Billing_First_Name = "Billing_First_Name";
    private final String Billing_Last_Name = "Billing_Last_Name";
    private final String Billing_Country_Name = "Billing_Country_Name";
    private final String Billing_Country_NameShow = "Billing_Country_NameShow";
    private final String Billing_City_Name = "Billing_City_Name";
    private final String Billing_City_NameShow = "Billing_City_NameShow";
    private final String Billing_Address = "Billing_Address";
    private final String Billing_proviances = "Billing_proviances";
    private final String billing_proviance_name = "billing_proviance_name";
    private final String Billing_Phone = "Billing_Phone";
    private final String Billing_Email = "Billing_Email";
    private final String Checkbox = "Checkbox";
    /**
     * "Password" here and "password" further down are two different keys, since SharedPreferences
     * keys are case-sensitive. getPassword/setPassword and getpassword/setpassword therefore read
     * and write separate entries.
     */
    private final String Password = "Password";
    private final String company = "company";
    private final String companyCode = "companyCode";
    private final String Note = "Note";
    private final String SubTotal = "SubTotal";
    private final String ShippingFee = "ShippingFee";
    private final String PaymentMethod = "PaymentMethod";
    private final String PaymentCode = "PaymentCode";
    private final String Coupon = "Coupon";
    private final String Tax = "Tax";
    private final String COD = "COD";
    private final String CouponCode = "CouponCode";
    private final String channelCurrency = "channelCurrency";
    /**
     * The key text differs from the field name. Stored data is found by the text "customeeer_id",
     * so the text must stay as it is for existing values to be read.
     */
    private final String cus_id = "customeeer_id";
    private final String First_Time = "First_Time";
    private final String App_Version = "App_Version";
    private final String refresh_token = "refresh_token";
    private final String access_token = "access_token";
    private final String JWT_token = "JWT_token";
    private final String PaymentToken = "PaymentToken";
    private final String command = "command";
    private final String PaymentAPI = "PaymentAPI";
    private final String Theme = "Theme";
    private final String CategLayoutSelect = "CategLayoutSelect";
    private final String FirstNotifyPerOrder = "FirstNotifyPerOrder";
    private final String FirstNotifyVersionCheck = "FirstNotifyVersionCheck";
    private final String BiometricUserName = "BiometricUserName";
    private final String BiometricPassword = "BiometricPassword";
    private final String isBillingChecked = "isBillingChecked";
    private final String ADVANCED_FILTERS = "ADVANCED_FILTERS";
    private final String COMPARE = "COMPARE";
    private final String WISH_LIST = "WISH_LIST";
    private final String TIME_SLOTS = "TIME_SLOTS";
    private final String payfortLocal = "payfortLocal";
    private final String opayLocalModel = "opayLocalModel";
    private final String IsActive = "IsActive";
    private final String IsMultiple_locations = "IsMultiple_locations";
    private final String BranchID = "BranchID";
    private final String BranchName = "BranchName";
    private final String facebookid = "facebookid";
    private final String googleOauth = "googleOauth";
    private final String FCMToken = "FCMToken";
    private final String IsCustomMenu = "IsCustomMenu";
    private final String DefaultPrimary = "DefaultPrimary";
    private final String primary_color = "primary_color";
    private final String accent_color = "accent_color";
    private final String primaryDarkColor = "primaryDarkColor";
    private final String isOnline = "isOnline";
    private final String allow_registration = "allow_registration";
    private final String allowGeofence = "allowGeofence";
    private final String userLat = "userLat";
    private final String userLng = "userLng";
    private final String orderTextCheckout = "orderTextCheckout";
    private final String loginByMobile = "loginByMobile";
    private final String showInvoiceAfterBuy = "showInvoiceAfterBuy";
    private final String allowTerms = "allowTerms";
    private final String termsPage = "termsPage";
    private final String cancelReason = "cancelReason";
    private final String storeTaxId = "storeTaxId";
    private final String whatsapp = "whatsapp";
    private final String host_name = "host_name";
    private final String user_name = "user_name";
    /**
     * Used by getpassword and setpassword. It is separate from Password and from default_password,
     * so writing one of them leaves the others unchanged.
     */
    private final String password = "password";
    private final String customerDataObject = "customerDataObject";
    private final String banner_default = "banner_default";
    private final String default_name = "default_name";
    private final String default_hostname = "default_hostname";
    private final String default_username = "default_username";
    private final String default_password = "default_password";
    private final String recentSearch = "recentSearch";
    /**
     * Name of the preferences file. Every instance opens this same file, which is how separate
     * helpers see each other's writes.
     */
    private static String app_ref = "StoreAPP";
    private final String keyFirstTime = "FirstTime";
    private final String techSupportFirstTime = "techSupportFirstTime";
    private final String isAddressingEmailRequired = "isAddressingEmailRequired";
    private final String enableBarcodeScannersInMobileApps = "enableBarcodeScannersInMobileApps";
    private ArrayList<MinOrderModel> minOrderModel;
    private Context context;
    /**
     * Handle to the StoreAPP file. Every accessor below dereferences it, so it must have been set
     * by the constructor before any get or set is called.
     */
    private SharedPreferences app_prefs;

    /**
     * Opens the shared file once per helper. The helper is cheap to create, and new instances in
     * the same process see values that were just written.
     */
    public PreferenceHelper(Context context) {
        this.context = context;
        try {
            // MODE_PRIVATE makes the file readable and writable only by this app.
            app_prefs = context.getSharedPreferences(app_ref, Context.MODE_PRIVATE);
        } catch (NullPointerException e) {
            Log.e(String.valueOf(e));
        }
    }

    /**
     * Returns null when the key was never written or was removed. Most string getters in this
     * class share that default.
     */
    public String getStoreTaxId() {
        return this.app_prefs.getString(storeTaxId, null);
    }

    /**
     * Passing null to putString removes the key, so setStoreTaxId(null) makes getStoreTaxId return
     * null again. The clearing methods below rely on this.
     */
    public void setStoreTaxId(String taxID) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(storeTaxId, taxID);
        // apply updates the in-memory copy at once, so a get right after sees the new value. The
        // disk write happens later in the background and reports no failure. Every setter that
        // uses apply behaves this way.
        edit.apply();
    }

    public String getIsBillingChecked() {
        return this.app_prefs.getString(isBillingChecked, null);
    }

    public void setIsBillingChecked(String isBilling) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(isBillingChecked, isBilling);
        edit.apply();
    }

    /**
     * The cash-on-delivery fee is kept as text, so "10.5" is returned unchanged and any arithmetic
     * needs the caller to parse it.
     */
    public String getCOD() {
        return this.app_prefs.getString(COD, null);
    }

    public void setCOD(String COD_fees) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(COD, COD_fees);
        edit.apply();
    }

    public String getWhatsapp() {
        return this.app_prefs.getString(whatsapp, null);
    }

    public void setWhatsapp(String whats) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(whatsapp, whats);
        edit.apply();
    }

    /**
     * Like COD, the tax value is stored and returned as a string, never as a number.
     */
    public String getTax() {
        return this.app_prefs.getString(Tax, null);
    }

    public void setTax(String tax) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(Tax, tax);
        edit.apply();
    }

    /**
     * Latitude and longitude are strings. Both are cleared by clearOrder, so after an order they
     * read as null until they are set again.
     */
    public String getUserLat() {
        return this.app_prefs.getString(userLat, null);
    }

    public void setUserLat(String lat) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(userLat, lat);
        edit.apply();
    }

    public String getUserLng() {
        return this.app_prefs.getString(userLng, null);
    }

    public void setUserLng(String lng) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(userLng, lng);
        edit.apply();
    }

    /**
     * The default_* keys form a separate set from host_name, user_name and password. Writing one
     * set does not change the other, and neither signOutUSer nor clearOrder clears any of them.
     */
    public String getdefault_name() {
        return this.app_prefs.getString(default_name, null);
    }

    public void setdefault_name(String Default_name) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(default_name, Default_name);
        edit.apply();
    }

    /**
     * Reads the key banner_default even though the method name says banner_image_static. The
     * setter below writes the same key.
     */
    public String getbanner_image_static() {
        return this.app_prefs.getString(banner_default, null);
    }

    public void setbanner_image_static(String static_image) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(banner_default, static_image);
        edit.apply();
    }

    public String getdefault_hostname() {
        return this.app_prefs.getString(default_hostname, null);
    }

    public void setdefault_hostname(String Default_hostname) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(default_hostname, Default_hostname);
        edit.apply();
    }

    public String getdefault_username() {
        return this.app_prefs.getString(default_username, null);
    }

    public void setdefault_username(String Default_username) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(default_username, Default_username);
        edit.apply();
    }

    public String getdefault_password() {
        return this.app_prefs.getString(default_password, null);
    }

    public void setdefault_password(String Default_password) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(default_password, Default_password);
        edit.apply();
    }

    /**
     * The flag is a string, not a boolean, so callers compare text such as "true" rather than
     * reading a boolean value.
     */
    public String getIsCustomMenu() {
        return this.app_prefs.getString(IsCustomMenu, null);
    }

    public void setIsCustomMenu(String CustomMenu) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(IsCustomMenu, CustomMenu);
        edit.apply();
    }

    /**
     * Rebuilds the list saved by setMinOrderModel from JSON under the literal key "MyObject". When
     * nothing was saved the default "" is passed to Gson, which returns null for empty input, so
     * callers get null and not an empty list.
     */
    public ArrayList<MinOrderModel> getMinOrderModel() {
        Gson gson = new Gson();
        String json = this.app_prefs.getString("MyObject", "");
        // The anonymous TypeToken subclass keeps the generic element type at runtime. Gson then
        // builds an ArrayList of MinOrderModel objects, which matches the declared return type.
        java.lang.reflect.Type type = new TypeToken<List<MinOrderModel>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Serialises the whole list to one JSON string and replaces any earlier list. A null list is
     * written as the text "null", which getMinOrderModel reads back as null.
     */
    public void setMinOrderModel(ArrayList<MinOrderModel> minOrderModel) {
        Gson gson = new Gson();
        SharedPreferences.Editor editor = app_prefs.edit();
        String json = gson.toJson(minOrderModel);
        editor.putString("MyObject", json);
        // Unlike the other setters, commit writes synchronously and blocks the calling thread
        // until the disk write finishes.
        editor.commit();
    }

    public String getFacebookID() {
        return this.app_prefs.getString(facebookid, null);
    }

    public void setFacebookID(String FacebookID) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(facebookid, FacebookID);
        edit.apply();
    }

    /**
     * Reads the googleOauth key, which setGoogleOauth writes, even though the getter and setter
     * names differ.
     */
    public String getGoogle() {
        return this.app_prefs.getString(googleOauth, null);
    }

    public void setGoogleOauth(String googleOauth_id) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(googleOauth, googleOauth_id);
        edit.apply();
    }

    /**
     * Holds the FCM registration token as given. Neither clearing method removes it, so it
     * survives sign-out.
     */
    public String getFCMToken() {
        return this.app_prefs.getString(FCMToken, null);
    }

    public void setFCMToken(String API_FCMToken) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(FCMToken, API_FCMToken);
        edit.apply();
    }

    /**
     * The colour values (primaryDarkColor, primary_color, accent_color, DefaultPrimary) are stored
     * as strings in whatever format the setter received. Nothing here checks or converts them.
     */
    public String getprimaryDarkColor() {
        return this.app_prefs.getString(primaryDarkColor, null);
    }

    public void setprimaryDarkColor(String API_primaryDarkColor) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(primaryDarkColor, API_primaryDarkColor);
        edit.apply();
    }

    /**
     * The biometric name and password are a separate pair from user_name/password and from
     * Password. signOutUSer does not clear them.
     */
    public String getBiometricUserName() {
        return this.app_prefs.getString(BiometricUserName, null);
    }

    public void setBiometricUserName(String API_BiometricUserName) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(BiometricUserName, API_BiometricUserName);
        edit.apply();
    }

    public String getBiometricPassword() {
        return this.app_prefs.getString(BiometricPassword, null);
    }

    public void setBiometricPassword(String API_BiometricPassword) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(BiometricPassword, API_BiometricPassword);
        edit.apply();
    }

    public String getDefaultPrimary() {
        return this.app_prefs.getString(DefaultPrimary, null);
    }

    public void setDefaultPrimary(String API_DefaultPrimary) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(DefaultPrimary, API_DefaultPrimary);
        edit.apply();
    }

    public String getprimary_color() {
        return this.app_prefs.getString(primary_color, null);
    }

    public void setprimary_color(String API_primary_color) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(primary_color, API_primary_color);
        edit.apply();
    }

    /**
     * Stored as text, so the online flag is read back as a string and may be null when never set.
     */
    public String getisOnline() {
        return this.app_prefs.getString(isOnline, null);
    }

    public void setisOnline(String API_isOnline) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(isOnline, API_isOnline);
        edit.apply();
    }

    /**
     * allowGeofence is read through the method name Allow_Geofence. The key text is the one in the
     * constant, not the method name.
     */
    public String getAllow_Geofence() {
        return this.app_prefs.getString(allowGeofence, null);
    }

    public void setAllow_Geofence(String allow_Geofence) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(allowGeofence, allow_Geofence);
        edit.apply();
    }

    public String getTermsPage() {
        return this.app_prefs.getString(termsPage, null);
    }

    public void setTermsPage(String termsPages) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(termsPage, termsPages);
        edit.apply();
    }

    public String getCancelReason() {
        return this.app_prefs.getString(cancelReason, null);
    }

    public void setCancelReason(String cancelReasons) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(cancelReason, cancelReasons);
        edit.apply();
    }

    public String getAllowTerms() {
        return this.app_prefs.getString(allowTerms, null);
    }

    public void setAllowTerms(String terms) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(allowTerms, terms);
        edit.apply();
    }

    public String getLoginByMobile() {
        return this.app_prefs.getString(loginByMobile, null);
    }

    public void setLoginByMobile(String mobileLogin) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(loginByMobile, mobileLogin);
        edit.apply();
    }

    /**
     * Uses the literal key "statusOTP" with no constant. It is a boolean entry defaulting to
     * false, so reading that key through getData would throw ClassCastException, because the
     * stored type must match the getter.
     */
    public boolean getOtpStatus() {
        return this.app_prefs.getBoolean("statusOTP", false);
    }

    public void setOtpStatus(boolean statusOTP) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putBoolean("statusOTP", statusOTP);
        edit.apply();
    }

    /**
     * Reads the orderTextCheckout key. The method name and the key differ.
     */
    public String getGahezCheckoutText() {
        return this.app_prefs.getString(orderTextCheckout, null);
    }

    public void setGahezCheckoutText(String checkoutText) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(orderTextCheckout, checkoutText);
        edit.apply();
    }

    public String getShowInvoiceAfterBuy() {
        return this.app_prefs.getString(showInvoiceAfterBuy, null);
    }

    /**
     * Despite the parameter name printInvoice, the value is stored under showInvoiceAfterBuy.
     */
    public void setShowInvoiceAfterBuy(String printInvoice) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(showInvoiceAfterBuy, printInvoice);
        edit.apply();
    }
    public String getAllow_registration() {
        return this.app_prefs.getString(allow_registration, null);
    }

    public void setAllow_registration(String allowRegistration) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(allow_registration, allowRegistration);
        edit.apply();
    }
    public String getaccent_color() {
        return this.app_prefs.getString(accent_color, null);
    }

    public void setaccent_color(String API_accent_color) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(accent_color, API_accent_color);
        edit.apply();
    }

    /**
     * clearOrder resets this key to absent, so the value applies to one order and reads as null at
     * the start of the next.
     */
    public String getFirstNotifyPerOrder() {
        return this.app_prefs.getString(FirstNotifyPerOrder, null);
    }

    public void setFirstNotifyPerOrder(String API_FirstNotifyPerOrder) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(FirstNotifyPerOrder, API_FirstNotifyPerOrder);
        edit.apply();
    }

    /**
     * Unlike FirstNotifyPerOrder, this key is not cleared by clearOrder or signOutUSer, so it
     * persists until set again or until clearAllSharedPreferences runs.
     */
    public String getFirstNotifyVersionCheck() {
        return this.app_prefs.getString(FirstNotifyVersionCheck, null);
    }

    public void setFirstNotifyVersionCheck(String API_FirstNotifyVersionCheck) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(FirstNotifyVersionCheck, API_FirstNotifyVersionCheck);
        edit.apply();
    }

    /**
     * ADVANCED_FILTERS, COMPARE, CategLayoutSelect, WISH_LIST and TIME_SLOTS are all plain
     * strings. Any on/off meaning is decided by the caller.
     */
    public String getADVANCED_FILTERS() {
        return this.app_prefs.getString(ADVANCED_FILTERS, null);
    }

    public void setADVANCED_FILTERS(String API_ADVANCED_FILTERS) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(ADVANCED_FILTERS, API_ADVANCED_FILTERS);
        edit.apply();
    }

    public String getCOMPARE() {
        return this.app_prefs.getString(COMPARE, null);
    }

    public void setCOMPARE(String API_COMPARE) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(COMPARE, API_COMPARE);
        edit.apply();
    }
    public String getCategLayoutSelect() {
        return this.app_prefs.getString(CategLayoutSelect, null);
    }

    public void setCategLayoutSelect(String API_CategLayoutSelect) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(CategLayoutSelect, API_CategLayoutSelect);
        edit.apply();
    }
    public String getWISH_LIST() {
        return this.app_prefs.getString(WISH_LIST, null);
    }

    public void setWISH_LIST(String API_WISH_LIST) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(WISH_LIST, API_WISH_LIST);
        edit.apply();
    }

    public String getTIME_SLOTS() {
        return this.app_prefs.getString(TIME_SLOTS, null);
    }

    public void setTIME_SLOTS(String API_TIME_SLOTS) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(TIME_SLOTS, API_TIME_SLOTS);
        edit.apply();
    }

    /**
     * Neither clearing method removes PaymentToken. Only PaymentAPI and PaymentCode are cleared
     * there.
     */
    public String getPaymentToken() {
        return this.app_prefs.getString(PaymentToken, null);
    }

    public void setPaymentToken(String API_PaymentToken) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(PaymentToken, API_PaymentToken);
        edit.apply();
    }

    /**
     * IsActive and IsMultiple_locations are kept as strings, so they can be null, which a caller
     * must treat separately from a false value.
     */
    public String getIsActive() {
        return this.app_prefs.getString(IsActive, null);
    }

    public void setIsActive(String API_IsActive) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(IsActive, API_IsActive);
        edit.apply();
    }

    public String getIsMultiple_locations() {
        return this.app_prefs.getString(IsMultiple_locations, null);
    }

    public void setIsMultiple_locations(String API_IsMultiple_locations) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(IsMultiple_locations, API_IsMultiple_locations);
        edit.apply();
    }

    /**
     * The branch id and name are separate keys. Neither clearing method touches them, so the
     * selected branch survives sign-out and order reset.
     */
    public String getBranchID() {
        return this.app_prefs.getString(BranchID, null);
    }

    public void setBranchID(String API_BranchID) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(BranchID, API_BranchID);
        edit.apply();
    }

    public String getBranchName() {
        return this.app_prefs.getString(BranchName, null);
    }

    public void setBranchName(String API_BranchName) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(BranchName, API_BranchName);
        edit.apply();
    }
    /**
     * Cleared by both signOutUSer and clearOrder.
     */
    public String getPaymentAPI() {
        return this.app_prefs.getString(PaymentAPI, null);
    }

    public void setPaymentAPI(String API_PaymentAPI) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(PaymentAPI, API_PaymentAPI);
        edit.apply();
    }
    /**
     * Defaults to "" instead of null. After setPaymentCode(null) removes the key, this returns "",
     * so callers can call string methods on the result without a null check.
     */
    public String getPaymentCode() {
        return this.app_prefs.getString(PaymentCode, "");
    }

    public void setPaymentCode(String API_PaymentCode) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(PaymentCode, API_PaymentCode);
        edit.apply();
    }

    /**
     * Among the billing keys, only Billing_proviances is cleared by signOutUSer. The billing
     * names, country, city, address, phone and email entries remain.
     */
    public String getBilling_First_Name() {
        return this.app_prefs.getString(Billing_First_Name, null);
    }

    public void setBilling_First_Name(String API_Billing_First_Name) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(Billing_First_Name, API_Billing_First_Name);
        edit.apply();
    }

    public String getBilling_Last_Name() {
        return this.app_prefs.getString(Billing_Last_Name, null);
    }

    public void setBilling_Last_Name(String API_Billing_Last_Name) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(Billing_Last_Name, API_Billing_Last_Name);
        edit.apply();
    }

    public String getBilling_Country_Name() {
        return this.app_prefs.getString(Billing_Country_Name, null);
    }

    public void setBilling_Country_Name(String API_Billing_Country_Name) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(Billing_Country_Name, API_Billing_Country_Name);
        edit.apply();
    }

    /**
     * The *Show keys are stored next to Billing_Country_Name and Billing_City_Name as independent
     * entries. Setting one does not update its partner.
     */
    public String getBilling_Country_NameShow() {
        return this.app_prefs.getString(Billing_Country_NameShow, null);
    }

    public void setBilling_Country_NameShow(String API_Billing_Country_NameShow) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(Billing_Country_NameShow, API_Billing_Country_NameShow);
        edit.apply();
    }

    public String getBilling_City_Name() {
        return this.app_prefs.getString(Billing_City_Name, null);
    }

    public void setBilling_City_Name(String API_Billing_City_Name) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(Billing_City_Name, API_Billing_City_Name);
        edit.apply();
    }

    public String getBilling_City_NameShow() {
        return this.app_prefs.getString(Billing_City_NameShow, null);
    }

    public void setBilling_City_NameShow(String API_Billing_City_NameShow) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(Billing_City_NameShow, API_Billing_City_NameShow);
        edit.apply();
    }

    public String getBilling_Address() {
        return this.app_prefs.getString(Billing_Address, null);
    }

    public void setBilling_Address(String API_Billing_Address) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(Billing_Address, API_Billing_Address);
        edit.apply();
    }

    public String getBilling_proviances() {
        return this.app_prefs.getString(Billing_proviances, null);
    }

    public void setBilling_proviances(String API_Billing_Governorate) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(Billing_proviances, API_Billing_Governorate);
        edit.apply();
    }

    /**
     * Written under a separate key from Billing_proviances, so the two billing province values can
     * differ.
     */
    public String getBilling_proviance_name() {
        return this.app_prefs.getString(billing_proviance_name, null);
    }

    public void setBilling_proviance_name(String API_Billing_Governorate) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(billing_proviance_name, API_Billing_Governorate);
        edit.apply();
    }

    public String getBilling_Phone() {
        return this.app_prefs.getString(Billing_Phone, null);
    }

    public void setBilling_Phone(String API_Billing_Phone) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(Billing_Phone, API_Billing_Phone);
        edit.apply();
    }

    public String getBilling_Email() {
        return this.app_prefs.getString(Billing_Email, null);
    }

    public void setBilling_Email(String API_Billing_Email) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(Billing_Email, API_Billing_Email);
        edit.apply();
    }

    /**
     * Stores the customer data as one opaque string, with no parsing here. Both signOutUSer and
     * clearOrder remove it.
     */
    public String getCustomerDataObject() {
        return this.app_prefs.getString(customerDataObject, null);
    }

    public void setCustomerDataObject(String object) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(customerDataObject, object);
        edit.apply();
    }

    /**
     * The opay and payfort local models are opaque strings, just like customerDataObject. Any
     * encoding or decoding happens in the caller.
     */
    public String getopayLocalModel() {
        return this.app_prefs.getString(opayLocalModel, null);
    }

    public void setopayLocalModel(String object) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(opayLocalModel, object);
        edit.apply();
    }
    public String getpayfortLocal() {
        return this.app_prefs.getString(payfortLocal, null);
    }

    public void setpayfortLocal(String object) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(payfortLocal, object);
        edit.apply();
    }

    /**
     * Stored as an int under "customeeer_id" and defaults to 0 when absent, so 0 also means "no
     * customer". Reading this key through getData would throw ClassCastException because the
     * stored type is int.
     */
    public int getcustomer_id() {
        return this.app_prefs.getInt(cus_id, 0);
    }

    /**
     * No null form exists for an int, so signOutUSer removes this key with
     * clearSpecificSharedPreferences instead of calling this setter.
     */
    public void setcustomer_id(int id) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putInt(cus_id, id);
        edit.apply();
    }

    public String getFirst_Time() {
        return this.app_prefs.getString(First_Time, null);
    }

    public void setFirst_Time(String API_First_Time) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(First_Time, API_First_Time);
        edit.apply();
    }
    /**
     * Defaults to "" like getPaymentCode and getCart_ID, so a fresh install returns an empty
     * string here rather than null.
     */
    public String getApp_Version() {
        return this.app_prefs.getString(App_Version, "");
    }

    public void setApp_Version(String API_App_Version) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(App_Version, API_App_Version);
        edit.apply();
    }

    /**
     * user_name pairs with the lowercase password key. signOutUSer clears user_name but not the
     * lowercase password.
     */
    public String getuser_name() {
        return this.app_prefs.getString(user_name, null);
    }

    public void setuser_name(String username) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(user_name, username);
        edit.apply();
    }

    public String getpassword() {
        return this.app_prefs.getString(password, null);
    }

    public void setpassword(String pass) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(password, pass);
        edit.apply();
    }

    /**
     * The refresh, access and JWT tokens are three independent keys. Neither clearing method
     * removes them, so they stay after signOutUSer until overwritten or clearAllSharedPreferences
     * runs.
     */
    public String getRefresh_token() {
        return this.app_prefs.getString(refresh_token, null);
    }

    public void setRefresh_token(String refreshtoken) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(refresh_token, refreshtoken);
        edit.apply();
    }

    public String getAccess_token() {
        return this.app_prefs.getString(access_token, null);
    }

    public void setAccess_token(String accesstoken) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(access_token, accesstoken);
        edit.apply();
    }

    public String getJWT_token() {
        return this.app_prefs.getString(JWT_token, null);
    }

    public void setJWT_token(String API_JWT_token) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(JWT_token, API_JWT_token);
        edit.apply();
    }

    /**
     * host_name is separate from default_hostname. Writing one never fills in the other.
     */
    public String getHost_name() {
        return this.app_prefs.getString(host_name, null);
    }

    public void setHost_name(String hostname) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(host_name, hostname);
        edit.apply();
    }
    public String getchannelCurrency() {
        return this.app_prefs.getString(channelCurrency, null);
    }

    public void setchannelCurrency(String API_channelCurrency) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(channelCurrency, API_channelCurrency);
        edit.apply();
    }
    /**
     * Defaults to "". clearOrder calls setCart_ID(null), which removes the key, so after an order
     * this returns "" again.
     */
    public String getCart_ID() {
        return this.app_prefs.getString(Cart_ID, "");
    }

    public void setCart_ID(String API_Cart_ID) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(Cart_ID, API_Cart_ID);
        edit.apply();
    }

    /**
     * Cart_Status is cleared by both methods. Cart_ID is cleared only by clearOrder, so after
     * signOutUSer the status reads null while the cart id can still be set.
     */
    public String getCart_Status() {
        return this.app_prefs.getString(Cart_Status, null);
    }

    public void setCart_Status(String API_Cart_Status) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(Cart_Status, API_Cart_Status);
        edit.apply();
    }

    public String getCoupon() {
        return this.app_prefs.getString(Coupon, null);
    }

    public void setCoupon(String API_Coupon) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(Coupon, API_Coupon);
        edit.apply();
    }

    public String getCouponCode() {
        return this.app_prefs.getString(CouponCode, null);
    }

    public void setCouponCode(String API_CouponCode) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(CouponCode, API_CouponCode);
        edit.apply();
    }

    /**
     * The string User_ID is a different entry from the int customer id key. signOutUSer clears
     * both, each in its own way.
     */
    public String getUser_ID() {
        return this.app_prefs.getString(User_ID, null);
    }

    public void setUser_ID(String API_User_ID) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(User_ID, API_User_ID);
        edit.apply();
    }

    /**
     * this.company is the same constant the setter uses, so the getter and setter read and write
     * one key.
     */
    public String getCompany() {
        return this.app_prefs.getString(this.company, null);
    }

    public void setCompany(String companyName) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(company, companyName);
        edit.apply();
    }

    public String getCompanyCode() {
        return this.app_prefs.getString(this.companyCode, null);
    }

    public void setCompanyCode(String company_Code) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(companyCode, company_Code);
        edit.apply();
    }

    public String getPassword() {
        return this.app_prefs.getString(Password, null);
    }

    public void setPassword(String API_Password) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(Password, API_Password);
        edit.apply();
    }

    public String getTheme() {
        return this.app_prefs.getString(Theme, null);
    }

    public void setTheme(String API_Theme) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(Theme, API_Theme);
        edit.apply();
    }

    public String getSubTotal() {
        return this.app_prefs.getString(SubTotal, null);
    }

    public void setSubTotal(String API_SubTotal) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(SubTotal, API_SubTotal);
        edit.apply();
    }

    public String getShippingFee() {
        return this.app_prefs.getString(ShippingFee, null);
    }

    public void setShippingFee(String API_ShippingFee) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(ShippingFee, API_ShippingFee);
        edit.apply();
    }

    public String getPaymentMethod() {
        return this.app_prefs.getString(PaymentMethod, null);
    }

    public void setPaymentMethod(String API_PaymentMethod) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(PaymentMethod, API_PaymentMethod);
        edit.apply();
    }

    public String getFirst_Name() {
        return this.app_prefs.getString(First_Name, null);
    }

    public void setFirst_Name(String API_First_Name) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(First_Name, API_First_Name);
        edit.apply();
    }

    public String getLast_Name() {
        return this.app_prefs.getString(Last_Name, null);
    }

    public void setLast_Name(String API_Last_Name) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(Last_Name, API_Last_Name);
        edit.apply();
    }

    public String getCountry_Name() {
        return this.app_prefs.getString(Country_Name, null);
    }

    public void setCountry_Name(String API_Country_Name) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(Country_Name, API_Country_Name);
        edit.apply();
    }

    public String getCity_Name() {
        return this.app_prefs.getString(City_Name, null);
    }

    public void setCity_Name(String API_City_Name) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(City_Name, API_City_Name);
        edit.apply();
    }

    public String getAddress() {
        return this.app_prefs.getString(Address, null);
    }

    public void setAddress(String API_Address) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(Address, API_Address);
        edit.apply();
    }

    /**
     * Proviances and ProviancesName are separate keys. signOutUSer clears Proviances only, so
     * ProviancesName can still hold a value after sign-out.
     */
    public String getProviances() {
        return this.app_prefs.getString(Proviances, null);
    }

    public void setProviances(String API_Governorate) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(Proviances, API_Governorate);
        edit.apply();
    }

    public String getProviancesName() {
        return this.app_prefs.getString(ProviancesName, null);
    }

    public void setProviancesName(String API_Governorate) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(ProviancesName, API_Governorate);
        edit.apply();
    }


    public String getCheckbox() {
        return this.app_prefs.getString(Checkbox, null);
    }

    public void setCheckbox(String API_Checkbox) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(Checkbox, API_Checkbox);
        edit.apply();
    }

    public String getPhone() {
        return this.app_prefs.getString(Phone, null);
    }

    public void setPhone(String API_Phone) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(Phone, API_Phone);
        edit.apply();
    }

    public String getEmail() {
        return this.app_prefs.getString(Email, null);
    }

    public void setEmail(String API_Email) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(Email, API_Email);
        edit.apply();
    }

    public String getNote() {
        return this.app_prefs.getString(Note, null);
    }

    public void setNote(String API_Note) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(Note, API_Note);
        edit.apply();
    }

    /**
     * Token is its own key, distinct from access_token, refresh_token and JWT_token, and neither
     * clearing method removes it.
     */
    public String getToken() {
        return this.app_prefs.getString(Token, null);
    }

    public void setToken(String API_TOKEN) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(Token, API_TOKEN);
        edit.apply();
    }

    /**
     * Returns null when no language was saved. Neither clearing method removes it.
     */
    public String getlanguage() {
        return this.app_prefs.getString(language, null);
    }

    public void setlanguage(String API_language) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(language, API_language);
        edit.apply();
    }

    /**
     * Stores the text exactly as given. getRecentSearchList parses it as a JSON array, so callers
     * must pass text like ["shoes","bag"]; otherwise Gson throws when it reads the value back.
     */
    public void setRecentSearch(String text) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(recentSearch, text);
        edit.apply();
    }

    /**
     * Turns the stored recent-search JSON back into a list of strings. It starts from an empty
     * list, so a missing key gives an empty list rather than null.
     */
    public ArrayList<String> getRecentSearchList() {
        ArrayList<String> arrayItems = new ArrayList<>();
        String serializedObject = this.app_prefs.getString(recentSearch, null);
        // A missing key returns null from getString. Skipping the parse in that case keeps the
        // empty list made above.
        if (serializedObject != null) {
            java.lang.reflect.Type type = new TypeToken<List<String>>() {
            }.getType();
            // For stored text ["a","b"] this yields a two-element ArrayList. Stored text "null"
            // would make Gson return null, which replaces the empty list.
            arrayItems = new Gson().fromJson(serializedObject, type);
        }
        return arrayItems;
    }

    /**
     * Clears the signed-in user's identity, contact and address fields, and the current checkout
     * values, by passing null to each setter, which removes each key. Keys not listed here, such
     * as Cart_ID, the tokens, language, theme, branch and most billing fields, keep their values.
     */
    public void signOutUSer() {
        // Each setter runs its own edit and apply, so these are separate writes rather than one
        // batch. Each removal is visible in memory as soon as its call returns.
        setUser_ID(null);
        setEmail(null);
        setFirst_Name(null);
        setuser_name(null);
        setLast_Name(null);
        setPassword(null);
        setPhone(null);
        setCustomerDataObject(null);
        setCity_Name(null);
        setCountry_Name(null);
        setProviances(null);
        setBilling_proviances(null);
        setAddress(null);
        setNote(null);
        setSubTotal(null);
        setShippingFee(null);
        setPaymentMethod(null);
        setCart_Status(null);
        setCoupon(null);
        setCouponCode(null);
        setCheckbox(null);
        setPaymentAPI(null);
        // After this removal getPaymentCode returns "" (its default), while the other cleared
        // string keys read as null.
        setPaymentCode(null);
        // The int customer id cannot be cleared with a null setter, so the key is removed directly
        // and getcustomer_id returns 0 afterwards.
        clearSpecificSharedPreferences(cus_id);
    }

    /**
     * Resets per-order state after checkout: the cart id, coordinates, totals, payment choice,
     * coupon, order-level notification flag and customer data. User identity fields such as
     * User_ID and Email are kept.
     */
    public void clearOrder() {
        setCart_ID(null);
        setUserLat(null);
        setUserLng(null);
        // "orderNumber" has no constant or named accessor here, so it is removed by its literal
        // key. The call does nothing if the key is absent.
        clearSpecificSharedPreferences("orderNumber");
        setNote(null);
        setSubTotal(null);
        setShippingFee(null);
        setPaymentMethod(null);
        setCoupon(null);
        setCouponCode(null);
        setCart_Status(null);
        setCheckbox(null);
        setPaymentAPI(null);
        setPaymentCode(null);
        setFirstNotifyPerOrder(null);
        setCustomerDataObject(null);
    }

    /**
     * Generic string read for keys without a named getter. It returns "" when absent, unlike most
     * named getters, and throws ClassCastException if the key holds a non-string value.
     */
    public String getData(String key) {
        return this.app_prefs.getString(key, "");
    }

    /**
     * Generic writes for ad-hoc keys. Keys created through these methods are removed only by
     * clearSpecificSharedPreferences or clearAllSharedPreferences.
     */
    public void addData(String key, String value) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putString(key, value);
        edit.apply();
    }

    /**
     * The Boolean is unboxed for putBoolean, so passing null throws NullPointerException instead
     * of removing the key.
     */
    public void addData(String key, Boolean value) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    /**
     * The Integer is unboxed for putInt, so passing null throws NullPointerException. Write null
     * through the String overload, or call clearSpecificSharedPreferences, to remove a key.
     */
    public void addData(String key, Integer value) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putInt(key, value);
        edit.apply();
    }

    /**
     * Returns false for a missing key. A key stored with a different type throws
     * ClassCastException.
     */
    public Boolean getBoolean(String key) {
        return this.app_prefs.getBoolean(key, false);
    }

    /**
     * Defaults to 0. The key must have been stored as a long; a value saved through
     * addData(String, Integer) is an int and cannot be read here.
     */
    public Long getLong(String key) {
        return this.app_prefs.getLong(key, 0);
    }

    public Float getFloat(String key) {
        return this.app_prefs.getFloat(key, 0);
    }

    /**
     * Defaults to 0. Pairs with addData(String, Integer) and setcustomer_id, which both store
     * ints.
     */
    public int getInt(String key) {
        return this.app_prefs.getInt(key, 0);
    }

    /**
     * Removes every key in the file, including ones written through addData. Afterwards
     * isFirstTimeOpen, istechSupportFirstTime and the two required/enable flags report their
     * default true again.
     */
    public void clearAllSharedPreferences() {
        SharedPreferences.Editor editor = this.app_prefs.edit();
        editor.clear();
        editor.apply();
    }

    public void settechSupportFirstTime(boolean techsupport) {
        app_prefs.edit().putBoolean(techSupportFirstTime, techsupport).apply();
    }

    /**
     * Defaults to true, so the first check on a fresh install reports true until
     * settechSupportFirstTime(false) is saved.
     */
    public boolean istechSupportFirstTime() {
        return app_prefs.getBoolean(techSupportFirstTime, true);
    }


    public void setFirstTimeOpen(boolean firstTime) {
        app_prefs.edit().putBoolean(keyFirstTime, firstTime).apply();
    }

    /**
     * Same pattern as istechSupportFirstTime: true until setFirstTimeOpen(false) is written, and
     * true again after clearAllSharedPreferences.
     */
    public boolean isFirstTimeOpen() {
        return app_prefs.getBoolean(keyFirstTime, true);
    }

    /**
     * Decodes the popup saved by setPoPData from the literal key "pop_data". The default "" makes
     * Gson return null, so callers get null when no popup was saved.
     */
    public StoreIdentityResponse.Popup getPopData() {
        return new Gson().fromJson(
                this.app_prefs.getString(
                        "pop_data", ""),
                StoreIdentityResponse.Popup.class
        );
    }
    /**
     * Replaces the stored popup with its JSON form. A null model is written as the text "null",
     * which getPopData turns back into null.
     */
    public void setPoPData(StoreIdentityResponse.Popup popupModel) {
        Gson gson = new Gson();
        SharedPreferences.Editor editor = this.app_prefs.edit();
        String json = gson.toJson(popupModel);
        editor.putString("pop_data", json);
        editor.apply();
    }
    /**
     * Defaults to true, so the address email counts as required until false is saved explicitly.
     */
    public boolean getIsAddressingEmailRequired() {
        return this.app_prefs.getBoolean(isAddressingEmailRequired, true);
    }

    public void setIsAddressingEmailRequired(boolean  emailRequired) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putBoolean(isAddressingEmailRequired, emailRequired);
        edit.apply();
    }

    /**
     * Defaults to true, so the scanner setting is on until false is saved explicitly.
     */
    public boolean getIsenableBarcodeScannersInMobileApps() {
        return this.app_prefs.getBoolean(enableBarcodeScannersInMobileApps, true);
    }

    public void setIsenableBarcodeScannersInMobileApps(boolean  scannerShow) {
        SharedPreferences.Editor edit = this.app_prefs.edit();
        edit.putBoolean(enableBarcodeScannersInMobileApps, scannerShow);
        edit.apply();
    }

    /**
     * Removes one key of any stored type. It does nothing if the key is absent. The removal is
     * applied asynchronously, but a get right after already sees it gone.
     */
    public void clearSpecificSharedPreferences(String delete) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.remove(delete);
        editor.apply();
    }

}
