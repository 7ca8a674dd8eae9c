/*
 * Runs the checkout screen that every template shares. It fills the address and price-summary
 * views from PreferenceHelper, loads delivery time slots, turns them into calendar dates, and on
 * confirm checks the chosen slot, sends it, then starts the payment flow picked by the stored
 * payment code. The static fields are shared by all instances: getTime stores the slots response
 * that ConfirmButtonClick and PickerTimeSlots later read, and CalanderShow refills slotsArrayList
 * and the time fields on each call. Confirming goes ConfirmButtonClick, then ConfirmTimeHandler,
 * then sendTime when needed, and ends in HandleAfterTimeAPI. getCartItems stores tax and COD fees
 * from the cart before it fires its callback.
 */
package com.store.businessboomers.store_app_interface.comman.components.genericPackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.payment.paymentsdk.PaymentSdkActivity;
import com.payment.paymentsdk.PaymentSdkConfigBuilder;
import com.payment.paymentsdk.integrationmodels.PaymentSdkApms;
import com.payment.paymentsdk.integrationmodels.PaymentSdkBillingDetails;
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails;
import com.payment.paymentsdk.integrationmodels.PaymentSdkError;
import com.payment.paymentsdk.integrationmodels.PaymentSdkLanguageCode;
import com.payment.paymentsdk.integrationmodels.PaymentSdkShippingDetails;
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails;
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionType;
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.CalenderCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.DisplayDaysCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.fort.PayFortPayment;
import com.store.businessboomers.store_app_interface.comman.interfaces.CallProcess;
import com.store.businessboomers.store_app_interface.comman.payments.WebviewAAIB;
import com.store.businessboomers.store_app_interface.comman.payments.WebviewFawry;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerDataAddressing;
import com.store.businessboomers.store_app_interface.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.OpayLocalModel;
import com.store.businessboomers.store_app_interface.comman.services.models.PayfortLocalModel;
import com.store.businessboomers.store_app_interface.comman.services.models.TimeSlots;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.AcMainPaymentView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.MezaWebViewActivity;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.MpgsWebViewActivity;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.store_app_interface.template_one.ui.checkout.One_AcMainPaymentView;
import com.store.businessboomers.store_app_interface.template_three.ui.checkout.Three_AcMainPaymentView;
import com.store.businessboomers.store_app_interface.template_two.ui.checkout.Two_AcMainPaymentView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import team.opay.business.cashier.sdk.api.PayInput;
import team.opay.business.cashier.sdk.api.UserInfo;
import team.opay.business.cashier.sdk.pay.PaymentTask;

public class CheckoutGenaric {

    /**
     * Time of day of the delivery start, set by CalanderShow. Because it is parsed with HH:mm:ss
     * only, it falls on the epoch day, so comparing it with deliverytimes compares clock times
     * alone.
     */
    static Date startTime;
    /**
     * Scratch holder for the end time of the slot CalanderShow is checking at the moment. It keeps
     * the last value between calls.
     */
    static Date deliverytimes;
    /**
     * Set true by CalanderShow when the start day still has a slot that ends at or after
     * startTime. It is reset at the start of each CalanderShow pass and shortens the day count by
     * one.
     */
    static boolean IsTimeFound;
    Context context;
    GeneralPresenter presenter;
    FragmentActivity fragmentActivity;
    /**
     * Last TimeSlots response stored by getTime. It stays null until the first successful load and
     * is kept even when that response has no days.
     */
    static TimeSlots slots;
    /**
     * Cleared to false on every getTime outcome shown here. No code shown sets it to true.
     */
    static boolean LoadingTime;
    /**
     * Slots of the delivery start day whose end is not before startTime. CalanderShow clears and
     * refills it on each call, and since it is static every instance sees the same list.
     */
    static ArrayList<TimeSlots.ResponseBean.DaysBean.DurationBean> slotsArrayList = new ArrayList<>();

    /**
     * The context must be an Activity: sendTime and HandleAfterTimeAPI cast it to one.
     * fragmentActivity is only used to build the payment task in the opay branch.
     */
    public CheckoutGenaric(Context context, GeneralPresenter presenter, FragmentActivity fragmentActivity) {
        this.context = context;
        this.presenter = presenter;
        this.fragmentActivity = fragmentActivity;
    }


    /**
     * Turns a yyyy-MM-dd string into the English weekday name used by the TimeSlots day entries,
     * so the two can be compared with equals. Any parse failure, null input included, is caught
     * and printed, and the method returns null.
     */
    public static String getDay(String date) {
        String[] days = new String[]{"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
        String name = null;
        try {
            Date selectedDate = new SimpleDateFormat("yyyy-MM-dd").parse(date);
            // Date.getDay() is 0 for Sunday, so shift it to the Monday-first array.
            int dayOfWeek = selectedDate.getDay();
            // Worked example: getDay() 0 (Sunday) gives (0+6)%7 = 6, which is "Sunday"; getDay() 1
            // (Monday) gives 0, which is "Monday".
            name = days[(dayOfWeek + 6) % 7];

        } catch (Exception e) {
            System.out.println(e);
        }
        return name;

    }

    /**
     * Fills the delivery and billing address views. All eight views are cast to TextView, so each
     * must be one. Delivery always shows the customer address. Billing shows the separate stored
     * billing fields when the checkbox preference is exactly "true"; otherwise it repeats the
     * delivery values. Both phone lines get the R.string.t prefix and are underlined in either
     * branch.
     */
    public static void SetAddressingInfoUI(Context context, View DelUsername, View DelCountry, View DelAddress, View DelPhone, View BilUsername, View BilCountry, View BilAddress, View BilPhone) {

        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        String customerDataObject = preferenceHelper.getCustomerDataObject();
        // Gson maps the stored customer JSON to CustomerDataAddressing.
        CustomerDataAddressing customerDataAddressing = new Gson().fromJson(customerDataObject, CustomerDataAddressing.class);
        //Shipping Address Information


        String firstName = customerDataAddressing.getFirstName() != null ? customerDataAddressing.getFirstName() : preferenceHelper.getFirst_Name();
        // Each field prefers the JSON value and falls back to its own preference only when that
        // value is null. An empty string counts as present and is shown as it is.
        String lastName = customerDataAddressing.getLastName() != null ? customerDataAddressing.getLastName() : preferenceHelper.getLast_Name();
        String countryName = customerDataAddressing.getCountryName() != null ? customerDataAddressing.getCountryName() : preferenceHelper.getCountry_Name();
        String provancesName = customerDataAddressing.getProvincesName() != null ? customerDataAddressing.getProvincesName() : preferenceHelper.getProviancesName();
        String CityName = customerDataAddressing.getCityName() != null ? customerDataAddressing.getCityName() : preferenceHelper.getCity_Name();
        String street = customerDataAddressing.getStreet() != null ? customerDataAddressing.getStreet() : preferenceHelper.getAddress();
        String phone = customerDataAddressing.getPhoneNumber() != null ? customerDataAddressing.getPhoneNumber() : preferenceHelper.getPhone();


        //Billing Address Information
        if (preferenceHelper.getCheckbox().equals("true")) {
            ((TextView) DelUsername).setText(firstName + " " + lastName);
            ((TextView) DelCountry).setText(countryName + " " + CityName);
            ((TextView) DelAddress).setText(provancesName + " " + street);
            ((TextView) DelPhone).setText(context.getString(R.string.t) + " " + phone);


            ((TextView) BilUsername).setText(preferenceHelper.getBilling_First_Name() + " " + preferenceHelper.getBilling_Last_Name());
            ((TextView) BilCountry).setText(preferenceHelper.getBilling_Country_NameShow() + " " + preferenceHelper.getBilling_City_NameShow());
            ((TextView) BilAddress).setText(preferenceHelper.getBilling_proviance_name() + ", " + preferenceHelper.getBilling_Address());
            ((TextView) BilPhone).setText(context.getString(R.string.t) + " " + preferenceHelper.getBilling_Phone());

            ((TextView) DelPhone).setPaintFlags(((TextView) DelPhone).getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            ((TextView) BilPhone).setPaintFlags(((TextView) BilPhone).getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            ((TextView) DelUsername).setText(firstName + " " + lastName);
            ((TextView) DelCountry).setText(countryName + " " + CityName);
            ((TextView) DelAddress).setText(provancesName + " " + street);
            ((TextView) DelPhone).setText(context.getString(R.string.t) + " " + phone);


            ((TextView) BilUsername).setText(firstName + " " + lastName);
            ((TextView) BilCountry).setText(countryName + " " + CityName);
            ((TextView) BilAddress).setText(provancesName + " " + street);
            ((TextView) BilPhone).setText(context.getString(R.string.t) + " " + phone);

            ((TextView) DelPhone).setPaintFlags(((TextView) DelPhone).getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            ((TextView) BilPhone).setPaintFlags(((TextView) BilPhone).getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }

    }


    /**
     * Hides the soft keyboard using the window token of the activity's decor root view.
     * requireNonNull throws a NullPointerException if the input method service is not returned, so
     * the activity must have a window.
     */
    public static void hideKeyboardwithoutPopulate(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        Objects.requireNonNull(inputMethodManager).hideSoftInputFromWindow(activity.getWindow().getDecorView().getRootView().getWindowToken(), 0);
    }


    /**
     * Parses subtotal, shipping fee, tax and coupon from their preference strings, with a missing
     * value counting as 0. It sums all four as stored, writes each amount through
     * Utils.PriceFormat next to the channel currency label, and returns the total. Example:
     * subtotal "100", shipping "20", tax "14", coupon "0" gives 100+20+14+0 = 134. The coupon is
     * added, not subtracted.
     */
    public static double setAdjustmentsInfo(Context context, View tax_relative, View EGP_tax, View tax_value, View shiping, View EGP_shiping, View subtotal, View egp_subtotal, View total_value, View egp_coupon, View coupons_relative, View _coupon) {

        // Reads preferences through the application context, not through the context passed in.
        PreferenceHelper helper = new PreferenceHelper(MyApplication.context);
        double subTotal = helper.getSubTotal() != null ? Double.valueOf(helper.getSubTotal()) : 0;
        double shippingFees = helper.getShippingFee() != null ? Double.valueOf(helper.getShippingFee()) : 0;
        double taxValue = helper.getTax() != null ? Double.valueOf(helper.getTax()) : 0;
        double coupon = helper.getCoupon() != null ? Double.valueOf(helper.getCoupon()) : 0;
        // A value that is stored but not numeric makes Double.valueOf throw NumberFormatException
        // before any view is updated.
        double total = subTotal + shippingFees + taxValue + coupon;

        // The tax row is hidden when tax is absent or exactly the string "0". A stored "0.0" does
        // not match "0", so the row stays visible.
        if (helper.getTax() == null) {
            tax_relative.setVisibility(View.GONE);
        } else {
            if (!helper.getTax().equals("0"))
                tax_relative.setVisibility(View.VISIBLE);
            else
                tax_relative.setVisibility(View.GONE);
        }

        ((TextView) tax_value).setText(Utils.PriceFormat(taxValue));
        ((TextView) EGP_tax).setText(helper.getchannelCurrency());


        // shiping fees
        ((TextView) shiping).setText(Utils.PriceFormat(shippingFees));
        ((TextView) EGP_shiping).setText(helper.getchannelCurrency());

        // sub_total value
        ((TextView) subtotal).setText(Utils.PriceFormat(subTotal));
        ((TextView) egp_subtotal).setText(helper.getchannelCurrency());

        //total value
        ((TextView) total_value).setText(Utils.PriceFormat(total));

        ((TextView) egp_coupon).setText(helper.getchannelCurrency());

        // The coupon row follows the same rule as tax. Its amount text is set only when the row is
        // shown, so a hidden row keeps whatever text it had before.
        if (helper.getCoupon() == null) {

            coupons_relative.setVisibility(View.GONE);
        } else {
            if (!helper.getCoupon().equals("0")) {
                coupons_relative.setVisibility(View.VISIBLE);
                ((TextView) _coupon).setText(Utils.PriceFormat(Double.parseDouble(helper.getCoupon())));
            } else
                coupons_relative.setVisibility(View.GONE);
        }
        // The sum also goes back to the caller, who can pass it on later as the totaltam amount to
        // ConfirmButtonClick.
        return total;
    }


    /**
     * Loads delivery slots only when the TIME_SLOTS preference is "1". Until then the times view
     * stays hidden. On success it stores the response in the static slots field, and only when the
     * response has a non-empty days list does it show the view and pass the data to callBack. When
     * slots are disabled or the request fails, it calls callBack.onResponseFailed.
     */
    public static void getTime(Context context, GeneralPresenter presenter, View times, GeneralCallBack callBack) {

        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // A TIME_SLOTS value that is null or empty is handled the same way as one other than "1":
        // the view is hidden and the failure callback gets isTimeOut false.
        if (preferenceHelper.getTIME_SLOTS() != null && !preferenceHelper.getTIME_SLOTS().equals("")) {
            if (preferenceHelper.getTIME_SLOTS().equals("1")) {
                // Hidden before the request, so a failed or empty load leaves it hidden.
                times.setVisibility(View.GONE);
                presenter.getTime(true, new GeneralCallBack() {
                    @Override
                    public void dataResponse(Object myobject, int code) {
                        LoadingTime = false;
                        // Stored before any check, so ConfirmButtonClick and PickerTimeSlots see
                        // this response even when it carries no days.
                        slots = (TimeSlots) myobject;
                        Gson gson = new Gson();
                        // Round-trips the response through Gson and JSONObject to test for a
                        // "days" key. Gson leaves out null fields by default, so a null days list
                        // shows up here as a missing key.
                        String item = gson.toJson(slots.getResponse());
                        try {
                            JSONObject object = new JSONObject(item);
                            if (!Utility.hasKey(object, "days")) {
                                times.setVisibility(View.GONE);
                            } else {
                                // When days is empty, neither callback method is called and the
                                // view stays hidden.
                                if (slots != null && !slots.getResponse().getDays().isEmpty()) {
                                    times.setVisibility(View.VISIBLE);
                                    callBack.dataResponse(slots, code);
                                }
                            }

                        } catch (JSONException e) {
                            // A JSON failure is only printed, and callBack is never called.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponseFailed(boolean isTimeOut, Object t) {

                        LoadingTime = false;
                        times.setVisibility(View.GONE);
                        // Closes any open loading dialog before reporting.
                        AlertDialog.Companion.cancelDialog();

                        // Reports the failure with isTimeOut true and no payload, however the
                        // request actually failed.
                        callBack.onResponseFailed(true ,null);

                    }
                });

            } else {
                times.setVisibility(View.GONE);
                LoadingTime = false;
                // Slots are turned off: isTimeOut false tells the caller no request was made.
                callBack.onResponseFailed(false,null);
            }

        } else {
            LoadingTime = false;
            times.setVisibility(View.GONE);
            callBack.onResponseFailed(false,null);
        }

    }


    /**
     * Checks the delivery slot choice, then goes on to confirm. It blocks only when slots are
     * enabled, loaded with a non-empty days list, and delivery_from and delivery_to are both
     * non-null but one of them is empty. In that case it shakes the view, shows a toast and
     * returns. Every other path calls ConfirmTimeHandler, including slots being off, not yet
     * loaded, or having no days.
     */
    public void ConfirmButtonClick(View view, String newComment, String delivery_from, String delivery_to,String days, View total,double totaltam) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        Gson gson = new Gson();
        // Same TIME_SLOTS test as getTime, so both agree on whether slots are on.
        if (preferenceHelper.getTIME_SLOTS() != null && !preferenceHelper.getTIME_SLOTS().equals("")) {
            if (preferenceHelper.getTIME_SLOTS().equals("1")) {

                if (slots != null) {
                    if(slots.getResponse()!=null) {
                    String item = gson.toJson(slots.getResponse());
                    try {
                        JSONObject object = new JSONObject(item);
                        // With no "days" key there is nothing to choose, so it confirms without
                        // checking.
                        if (!Utility.hasKey(object, "days")) {
                            ConfirmTimeHandler(newComment, delivery_from, delivery_to ,days,total,totaltam);
                            return;
                        }

                        if (!slots.getResponse().getDays().isEmpty()) {

                            // Only empty strings block. Example: from "10:00" and to "" gives an
                            // error, while from null goes straight on to confirm.
                            if (delivery_from != null && delivery_to != null) {
                                if (delivery_from.equals("") || delivery_to.equals("")) {
                                    Utils.showShakeError(context, view);
                                    Toast.makeText(context, context.getText(R.string.selectdelvDay), Toast.LENGTH_LONG).show();
                                    return;
                                }
                                ConfirmTimeHandler(newComment, delivery_from, delivery_to ,days,total,totaltam);
                            }
                            else {
                                ConfirmTimeHandler(newComment, delivery_from, delivery_to ,days,total,totaltam);
                                return;
                            }
                        }
                        else{
                            ConfirmTimeHandler(newComment, delivery_from, delivery_to ,days,total,totaltam);
                            return;
                        }
                    } catch (JSONException e) {
                        // After a JSON failure nothing else runs, so the click has no effect.
                        e.printStackTrace();
                    }
                }
                    else
                        ConfirmTimeHandler(newComment, delivery_from, delivery_to ,days,total,totaltam);
                } else
                    ConfirmTimeHandler(newComment, delivery_from, delivery_to ,days,total,totaltam);
            } else
                ConfirmTimeHandler(newComment, delivery_from, delivery_to ,days,total,totaltam);
        } else
            ConfirmTimeHandler(newComment, delivery_from, delivery_to ,days,total,totaltam);

    }


    /**
     * Sends the slot to the server only when slots are enabled and newComment is non-empty;
     * newComment goes to sendTime as the date_time value. In every other case it moves straight on
     * to payment without contacting the server.
     */
    private void ConfirmTimeHandler(String newComment, String delivery_from, String delivery_to, String days,View total,double totaltam) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        if (preferenceHelper.getTIME_SLOTS() != null && !preferenceHelper.getTIME_SLOTS().equals("")) {
            if (preferenceHelper.getTIME_SLOTS().equals("1")) {
                if (newComment != null && !newComment.equals(""))
                    sendTime(preferenceHelper.getCart_ID(), newComment, delivery_from, delivery_to ,days,total,totaltam);
                else {
                    HandleAfterTimeAPI(total,totaltam);
                }
            } else {
                HandleAfterTimeAPI(total,totaltam);
            }
        } else {
            HandleAfterTimeAPI(total,totaltam);
        }


    }

    /**
     * Hides the keyboard, so context must be an Activity, then posts the slot through the
     * presenter. The payment step runs on both success and failure, so a failed slot update does
     * not stop checkout.
     */
    private void sendTime(String cart_id, String date_time, String deliveryFrom, String deliveryTo, String days,View total,double totaltam) {
        hideKeyboardwithoutPopulate((Activity) context);

        presenter.sendTime(cart_id, date_time, deliveryFrom, deliveryTo,days, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object myobject, int code) {

                HandleAfterTimeAPI(total,totaltam);

            }

            @Override
            public void onResponseFailed(boolean isTimeOut, Object t) {
                HandleAfterTimeAPI(total,totaltam);
            }
        });
    }

    /**
     * Starts payment based on the stored payment code. "we-accept", "payfort" and "opay" must
     * match exactly; the other codes are matched by substring, tested in the order written, so the
     * first branch whose text is contained in the code wins. A null or unknown code confirms the
     * order directly through the presenter. total is the view showing the amount, and totaltam is
     * the numeric amount.
     */
    private void HandleAfterTimeAPI(View total,double totaltam){

        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // The cast fails unless the context is an Activity.
        Activity activity = (Activity) context;
        if (preferenceHelper.getPaymentCode() != null) {
            if (preferenceHelper.getPaymentCode().equals("we-accept")) {
                // Sends a broadcast with the given action string; whatever receives it takes over
                // this payment.
                BroadcastHelper.sendInform(activity, "open_payment_onsalesucre-multistore");
            } else if (preferenceHelper.getPaymentCode().equals("payfort")) {
                // The configuration comes from a JSON preference. A missing preference gives a
                // null model, which leads to the authentication error toast.
                PayfortLocalModel model = new Gson().fromJson(preferenceHelper.getpayfortLocal(), PayfortLocalModel.class);

                if (model != null) {
                    // Copies the configuration into PayFortPayment's static fields before the
                    // payment call, so those fields hold this model's values when payByPayFort
                    // runs.
                    PayFortPayment.MERCHANT_IDENTIFIER = model.getConfigurations().getMerchant_identifier();
                    PayFortPayment.ACCESS_CODE = model.getConfigurations().getAccess_code();
                    PayFortPayment.SHA_TYPE = model.getConfigurations().getSHA_TYPE();
                    PayFortPayment.SHA_REQUEST_PHRASE = model.getConfigurations().getSHA_REQUEST_PHRASE();
                    PayFortPayment.CURRENCY_TYPE = model.getConfigurations().getCurrency();
                    PayFortPayment.LANGUAGE_TYPE = model.getConfigurations().getLanguage();

                    // Template four's checkout runs in its main view, every other template's in
                    // its own payment view, which starts PayFort itself.
                    if (MyApplication.templateNumber == 4) {
                        Four_MainActivityView ac = ((Four_MainActivityView) activity);
                        // Returns silently when the total view shows nothing or the amount is
                        // zero, so no payment screen opens.
                        if (TextUtils.isEmpty(((TextView) total).getText().toString()) || totaltam == 0)
                            return;

                        // Truncates the amount by way of a float. Example: 1234.56 becomes
                        // "1234.56", then 1234.56f, then 1234. Float keeps whole numbers exact
                        // only up to 16777216, so larger amounts can shift.
                        int totalAmount_parseInt = (int) Float.parseFloat(String.valueOf(totaltam));
                        ac.payByPayFort(preferenceHelper.getCart_ID(), totalAmount_parseInt, model);
                    } else {
                        if (TextUtils.isEmpty(((TextView) total).getText().toString()) || totaltam == 0)
                            return;

                        // Same truncation as the template-four branch above.
                        int totalAmount_parseInt = (int) Float.parseFloat(String.valueOf(totaltam));
                        // Template one's view takes the amount alone.
                        if (activity instanceof One_AcMainPaymentView)
                            ((One_AcMainPaymentView) activity).payByPayFort(totalAmount_parseInt, model);
                        else if (activity instanceof Two_AcMainPaymentView)
                            ((Two_AcMainPaymentView) activity).payByPayFort(preferenceHelper.getCart_ID(), totalAmount_parseInt, model);
                        else if (activity instanceof Three_AcMainPaymentView)
                            ((Three_AcMainPaymentView) activity).payByPayFort(preferenceHelper.getCart_ID(), totalAmount_parseInt, model);
                        else
                            ((AcMainPaymentView) activity).payByPayFort(preferenceHelper.getCart_ID(), totalAmount_parseInt, model);
                    }


                } else {
                    // Shown when there is no stored configuration. Checkout stops here.
                    Toast.makeText(activity, activity.getResources().getString(R.string.error_in_authentication), Toast.LENGTH_SHORT).show();
                }


            } else if (preferenceHelper.getPaymentCode().equals("opay")) {
                // Opay setup comes from a JSON preference. When the preference is missing the
                // model is null and nothing happens, with no message shown.
                OpayLocalModel opayLocalModel = new Gson().fromJson(preferenceHelper.getopayLocalModel(), OpayLocalModel.class);

                // The millisecond clock is appended to the cart id to build the transaction
                // reference, so a retry on the same cart gets a new reference.
                String timestamp = Long.valueOf(System.currentTimeMillis()).toString();

                if (opayLocalModel != null) {
                    String customerDataObject = preferenceHelper.getCustomerDataObject();
                    CustomerDataAddressing customerDataAddressing = new Gson().fromJson(customerDataObject, CustomerDataAddressing.class);

                    // Unlike the payfort branch, an empty total or a zero amount does not stop the
                    // order: the amount sent is 0. Otherwise totaltam is cut to a long, for
                    // example 99.9 becomes 99.
                    long totalAmount = 0;
                    if (!TextUtils.isEmpty(((TextView) total).getText().toString()) && totaltam != 0)
                        totalAmount = (long) totaltam;

                    // The sandbox flag is set on the companion object, so it applies to the whole
                    // process and is set again from this model before every order.
                    PaymentTask.Companion.setSandBox(opayLocalModel.isSandbox());
                    PayInput payInput = new PayInput(
                            opayLocalModel.getPublicKey(),//pk
                            opayLocalModel.getMerchantId(),//merchantId
                            "DemoMerchant",//Merchant Name
                            preferenceHelper.getCart_ID() + timestamp,//transaction reference number ,  must be unique for each transaction
                            opayLocalModel.getCountry(),  // (optional) EG (default) | NG
                            totalAmount, // (required) Amount to be charged
                            preferenceHelper.getchannelCurrency(),// (optional) EGP (default) | NGN | USD
                            "product",//(required)
                            "desc",// (optional) Service name
                            opayLocalModel.getCallbackUrl(),//(required) the callback url configured on opay account
                            "", // (optional) A token obtained from a previous debit
                            30,//(optional) config the expire minute of the charge,default is 30
                            "203.0.113.10",  // (optional) the ip address of the user
                            new UserInfo(" " //store id
                                    , customerDataAddressing.getEmail() //email of the user (optional)
                                    , customerDataAddressing.getPhoneNumber()  //phone number (optional)
                                    , customerDataAddressing.getFirstName())//name(optional)
                    );

                    // The task is bound to fragmentActivity. Only an ERROR status gives feedback
                    // here; every other status is left to the SDK.
                    PaymentTask paymentTask = new PaymentTask(fragmentActivity);
                    paymentTask.createOrder(payInput, (status, httpResponse) -> {
                        switch (status) {
                            case ERROR:
                                Toast.makeText(context, context.getResources().getString(R.string.pay_error_message), Toast.LENGTH_LONG).show();
                                break;
                            default:
                                break;
                        }
                        // The callback is a Kotlin function type, so the Java lambda must return
                        // Unit.INSTANCE.
                        return Unit.INSTANCE;
                    });

                }
            } else if (preferenceHelper.getPaymentCode().contains("bank-misr") || preferenceHelper.getPaymentCode().contains("bank-qnb") || preferenceHelper.getPaymentCode().contains("bank-cib") || preferenceHelper.getPaymentCode().contains("bank-nbe")) {
                // For the four bank codes, the web view opens only when "mpgs" data has been
                // stored; otherwise the tap does nothing.
                if (preferenceHelper.getData("mpgs") != null)
                    activity.startActivity(new Intent(activity, MpgsWebViewActivity.class));
            } else if (preferenceHelper.getPaymentCode().contains("paysky")) {
                // Opens only when "upgURL" has been stored; otherwise nothing happens.
                if (preferenceHelper.getData("upgURL") != null)
                    activity.startActivity(new Intent(activity, MezaWebViewActivity.class));
            } else if (preferenceHelper.getPaymentCode().contains("paytabs")) {

                // Fills billing and shipping details from the stored customer data. The country is
                // fixed as "EG", the city is passed in two positions, and the phone code comes
                // from preferences.
                String customerDataObject = preferenceHelper.getCustomerDataObject();
                CustomerDataAddressing customerDataAddressing = new Gson().fromJson(customerDataObject, CustomerDataAddressing.class);

                PaymentSdkBillingDetails billingDetails = new PaymentSdkBillingDetails(customerDataAddressing.getCity(), "EG", customerDataAddressing.getEmail(), customerDataAddressing.getFirstName(), customerDataAddressing.getPhoneNumber(), customerDataAddressing.getCity(), customerDataAddressing.getStreet(), preferenceHelper.getData("phone_code")
                );

                PaymentSdkTransactionType transactionType = PaymentSdkTransactionType.SALE;

                PaymentSdkShippingDetails sdkShippingDetails = new PaymentSdkShippingDetails(customerDataAddressing.getCity(), "EG", customerDataAddressing.getEmail(), customerDataAddressing.getFirstName(), customerDataAddressing.getPhoneNumber(), customerDataAddressing.getCity(), customerDataAddressing.getStreet(), preferenceHelper.getData("phone_code")
                );

                PaymentSdkLanguageCode paymentSdkLanguageCode = PaymentSdkLanguageCode.EN;

                // These alternative payment methods are offered when the user picks option 2 in
                // the dialog.
                ArrayList<PaymentSdkApms> paymentSdkApms = new ArrayList<>();

                paymentSdkApms.add(PaymentSdkApms.VALU);
                paymentSdkApms.add(PaymentSdkApms.MEEZA_QR);
                paymentSdkApms.add(PaymentSdkApms.FAWRY);


                // The amount is divided by 100 here, for example 12345 becomes 123.45, while the
                // payfort and opay branches use totaltam undivided. The String round trip leaves
                // the value unchanged.
                double totalAmount = Double.parseDouble(String.valueOf(totaltam/100));
                // Profile id, server key and client key are read from preferences on each attempt,
                // not kept in this class.
                PaymentSdkConfigurationDetails configData = new PaymentSdkConfigBuilder(preferenceHelper.getData("profile_id"), preferenceHelper.getData("server_key"), preferenceHelper.getData("client_key"), totalAmount, preferenceHelper.getchannelCurrency())
                        .setCartDescription("cartDesc").setLanguageCode(paymentSdkLanguageCode).setBillingData(billingDetails)
                        .setMerchantCountryCode("EG").setShippingData(sdkShippingDetails)
                        .setCartId(preferenceHelper.getCart_ID())/*cartId*/.setAlternativePaymentMethods(paymentSdkApms).setTransactionType(transactionType)/*transactionType*/
                        .showBillingInfo(false).showShippingInfo(true).forceShippingInfo(false).setScreenTitle("demo-shop").build();

                // The dialog reports the user's choice: 1 starts card payment and 2 starts the
                // alternative methods. Any other value starts nothing.
                Utils.StaticPaytabsDialogPaymentMethod(activity, R.style.DialogAnimation, itemSelected -> {

                        if (itemSelected == 1) {
                            PaymentSdkActivity.startCardPayment(activity, configData, new CallbackPaymentInterface() {
                                @Override
                                public void onError(PaymentSdkError error) {
                                    Toast.makeText(context, context.getString(R.string.failed_payment), Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onPaymentFinish(PaymentSdkTransactionDetails paymentSdkTransactionDetails) {
                                    // A finished payment hands the transaction details to the
                                    // presenter to complete the order.
                                    presenter.finishOrderPaytabs(true, paymentSdkTransactionDetails);
                                }

                                @Override
                                public void onPaymentCancel() {

                                }
                            });
                        } else if (itemSelected == 2) {
                            PaymentSdkActivity.startAlternativePaymentMethods(activity, configData, new CallbackPaymentInterface() {
                                @Override
                                public void onError(PaymentSdkError error) {
                                    // Same handling as card payment: errors toast, finish
                                    // completes the order, cancel does nothing.
                                    Toast.makeText(context, context.getString(R.string.failed_payment), Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onPaymentFinish(PaymentSdkTransactionDetails paymentSdkTransactionDetails) {
                                    presenter.finishOrderPaytabs(true, paymentSdkTransactionDetails);
                                }

                                @Override
                                public void onPaymentCancel() {

                                }
                            });
                        }


                });


            } else if (preferenceHelper.getPaymentCode().contains("stripe")) {
                // Each template's payment view (template four's main view) presents Stripe's
                // payment sheet itself.
                if (activity instanceof Four_MainActivityView)
                    ((Four_MainActivityView) activity).startStripeCallback();
                else if (activity instanceof One_AcMainPaymentView)
                    ((One_AcMainPaymentView) activity).startStripeCallback();
                else if (activity instanceof Two_AcMainPaymentView)
                    ((Two_AcMainPaymentView) activity).startStripeCallback();
                else if (activity instanceof Three_AcMainPaymentView)
                    ((Three_AcMainPaymentView) activity).startStripeCallback();
                else
                    ((AcMainPaymentView) activity).startStripeCallback();
            } else if (preferenceHelper.getPaymentCode().contains("aaib")) {
                // Opens the web view payment activity with no extras; it reads whatever it needs
                // by itself.
                activity.startActivity(new Intent(activity, WebviewAAIB.class));
            } else if (preferenceHelper.getPaymentCode().contains("fawry")) {
                activity.startActivity(new Intent(activity, WebviewFawry.class));
            } else {

                // Codes without a matching branch confirm the order directly, with no payment
                // screen.
                presenter.confirmOrder(true);
            }

        } else {

            // With no payment code stored, the order is confirmed directly.
            presenter.confirmOrder(true);
        }
    }

    /**
     * Builds ten weeks of candidate dates from the configured day names and passes them to
     * calenderCallBack once. For each pass j = 0, 7, ..., 63 and each day name, it moves today to
     * that weekday of the week j days ahead. Names that do not match a case are skipped. With 3
     * configured days the list holds 30 dates. A null slots field or an empty days list gives a
     * toast, and the callback is not called.
     */
    public static void PickerTimeSlots(Context context, CalenderCallBack calenderCallBack) {

        if (slots != null) {
            if (!slots.getResponse().getDays().isEmpty()) {
                //----------------add dates to the calanderView--------------------------
                List<Calendar> dates = new ArrayList<>();
                //dynamic days values based on the api values
                boolean IsloopComplete = false;
                // Ten passes, each moving the target week forward by 7 days.
                for (int j = 0; j < 70; j = j + 7) {
                    for (int i = 0; i < slots.getResponse().getDays().size(); i++) {

                        switch (slots.getResponse().getDays().get(i).getDay()) {
                            case "Monday":
                                Calendar MondayDate = Calendar.getInstance();
                                // Calendar counts Sunday as 1. Example: on a Wednesday (4),
                                // "Monday" with j 0 gives 2-4 = -2, the Monday two days back; with
                                // j 7 it gives +5, next Monday. So the first pass can produce
                                // dates already past.
                                MondayDate.add(Calendar.DAY_OF_YEAR, Calendar.MONDAY - MondayDate.get(Calendar.DAY_OF_WEEK) + j);
                                dates.add(MondayDate);
                                break;
                            case "Tuesday":
                                Calendar tuesdayDate = Calendar.getInstance();
                                tuesdayDate.add(Calendar.DAY_OF_YEAR, Calendar.TUESDAY - tuesdayDate.get(Calendar.DAY_OF_WEEK) + j);
                                dates.add(tuesdayDate);
                                break;
                            case "Wednesday":
                                Calendar WednesDayDate = Calendar.getInstance();
                                WednesDayDate.add(Calendar.DAY_OF_YEAR, Calendar.WEDNESDAY - WednesDayDate.get(Calendar.DAY_OF_WEEK) + j);
                                dates.add(WednesDayDate);
                                break;
                            case "Thursday":
                                Calendar ThursdayDate = Calendar.getInstance();
                                ThursdayDate.add(Calendar.DAY_OF_YEAR, Calendar.THURSDAY - ThursdayDate.get(Calendar.DAY_OF_WEEK) + j);
                                dates.add(ThursdayDate);
                                break;
                            case "Friday":
                                Calendar FridayDate = Calendar.getInstance();
                                FridayDate.add(Calendar.DAY_OF_YEAR, Calendar.FRIDAY - FridayDate.get(Calendar.DAY_OF_WEEK) + j);
                                dates.add(FridayDate);
                                break;
                            case "Saturday":
                                Calendar SaturdayDate = Calendar.getInstance();
                                SaturdayDate.add(Calendar.DAY_OF_YEAR, Calendar.SATURDAY - SaturdayDate.get(Calendar.DAY_OF_WEEK) + j);
                                dates.add(SaturdayDate);
                                break;
                            case "Sunday":
                                Calendar SundayDate = Calendar.getInstance();
                                SundayDate.add(Calendar.DAY_OF_YEAR, Calendar.SUNDAY - SundayDate.get(Calendar.DAY_OF_WEEK) + j);
                                dates.add(SundayDate);
                                break;

                        }


                    }
                    // j reaches 63 only on the last pass, so the callback fires exactly once, with
                    // the full list.
                    if (j >= 63) {
                        IsloopComplete = true;
                    }
                    if (IsloopComplete) {
                        calenderCallBack.dataResponse(IsloopComplete, dates);
                    }
                }
            } else
                Toast.makeText(context, "Dates are not available", Toast.LENGTH_LONG).show();
        } else {
            // Also reached when getTime has not stored a response yet.
            Toast.makeText(context, "Dates are not available", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Works out the days from today up to the delivery start date and passes them to
     * displayDaysCallBack. Along the way it refills slotsArrayList with the start day's slots that
     * end at or after the start time. It returns without a callback when IsLoopComplete is false,
     * dates is empty, or the start day is null. Apart from the emptiness check, dates is not used.
     */
    public static void CalanderShow(boolean IsLoopComplete, List<Calendar> dates,TimeSlots time, DisplayDaysCallBack displayDaysCallBack) { // this is to check if there are any days in the response == empty

        if (IsLoopComplete) {
            if (!dates.isEmpty()) {

                if (time.getResponse().getDeliveryStartDate().getDay() != null) {

                    // Parsing HH:mm:ss alone puts every time on the same day, so the comparisons
                    // below compare clock times only.
                    SimpleDateFormat validDateFormat = new SimpleDateFormat("HH:mm:ss");
                    try {

                        // If parsing fails, startTime keeps its value from an earlier call, or
                        // null on the first.
                        startTime = validDateFormat.parse(time.getResponse().getDeliveryStartDate().getTime());

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Weekday name of the start date, in the same format as the day names in the
                    // response. A null result means no slots are collected.
                    String FormatedDate = getDay(time.getResponse().getDeliveryStartDate().getDay());
                    // Reset here so that slots and the flag describe only this response.
                    slotsArrayList.clear();
                    IsTimeFound=false;
                    for (int i = 0; i < time.getResponse().getDays().size(); i++) {
                        if (FormatedDate != null) {
                            if (FormatedDate.equals(time.getResponse().getDays().get(i).getDay())) {
                                for (int j = 0; j < time.getResponse().getDays().get(i).getDuration().size(); j++) {
                                    try {
                                        deliverytimes = validDateFormat.parse(time.getResponse().getDays().get(i).getDuration().get(j).getTo());
                                        // Inclusive check. Example: start 14:00:00 with slots
                                        // ending 13:00:00 and 14:00:00 adds only the second one,
                                        // and IsTimeFound becomes true.
                                        if (deliverytimes.after(startTime) || deliverytimes.equals(startTime)) {
                                            IsTimeFound = true;
                                            TimeSlots.ResponseBean.DaysBean.DurationBean durationBean = new TimeSlots.ResponseBean.DaysBean.DurationBean();
                                            durationBean.setFrom(time.getResponse().getDays().get(i).getDuration().get(j).getFrom());
                                            durationBean.setTo(time.getResponse().getDays().get(i).getDuration().get(j).getTo());
                                            slotsArrayList.add(durationBean);
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }



                    List<Calendar> days = new ArrayList<>();
                    // Today's date in yyyy-MM-dd, in the device's default time zone, so it
                    // compares directly with the start day string.
                    String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    //the below  code collects the dates before the start date that we received from API
                    boolean FirstDayDone = false;


                    // Days from today to the start date, minus one when the start day still has a
                    // usable slot. Example: start three days ahead gives 2 with a slot found and 3
                    // without. The start day is then left out of the list when it still has a
                    // usable slot, and included when it does not.
                    int differencdays = IsTimeFound ? getDifferenceDays(date, time.getResponse().getDeliveryStartDate().getDay()) - 1 : getDifferenceDays(date, time.getResponse().getDeliveryStartDate().getDay());
                    // A count of zero or less skips the loop, and an empty array is passed on.
                    for (int j = 0; j < differencdays; j++) {

                        Calendar cal = Calendar.getInstance();

                        // Trace for a count of 2: the first pass adds today (offset 0) and steps j
                        // back to 0; j 0 then adds today+1 and j 1 adds today+2. That gives
                        // count+1 entries, today included.
                        if (!FirstDayDone) {
                            // the first pass adds today and repeats the same index
                            cal.add(Calendar.DAY_OF_MONTH, j - 1 + 1);
                            FirstDayDone = true;
                            // Repeats the same index so the entries after today start at one day
                            // ahead.
                            j--;
                        } else {
                            cal.add(Calendar.DAY_OF_MONTH, j + 1);
                        }

                        days.add(cal);

                    }
                    // The callback takes an array, so the list is copied into one sized to match.
                    displayDaysCallBack.dataResponse(days.toArray(new Calendar[days.size()]));
                }

            }
        }
    }


    /**
     * Whole days from d1 to d2, both yyyy-MM-dd and parsed as local midnight. The millisecond gap
     * is cut toward zero, so a local day of 23 hours counts as 0 days, and d2 before d1 gives a
     * negative result. Example: d2 three days after d1 gives 259200000 ms, which is 3. Any parse
     * failure is printed and 0 is returned.
     */
    public static int getDifferenceDays(String d1, String d2) {
        int daysdiff = 0;
        long diff;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = sdf.parse(d1);
            Date date2 = sdf.parse(d2);
            diff = date2.getTime() - date1.getTime();
            daysdiff = (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        } catch (ParseException e1) {

            e1.printStackTrace();
        }

        return daysdiff;
    }



    /**
     * Fetches the cart and stores the amounts of adjustments typed exactly "tax" and "COD Fees" as
     * integer strings in preferences. callProcess.Trigger runs after success and after failure
     * alike, so the caller always goes on. Types that do not appear leave the values already
     * stored in place.
     */
    public void getCartItems(CallProcess callProcess){


        PreferenceHelper  preferenceHelper = new PreferenceHelper(context);
// get cart items to store the tax and COD fees from the adjustments .

        presenter.getCartItem(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object myobject, int code) {
                Online_MyCart_Model myCart_model = (Online_MyCart_Model) myobject;

                // A null model or an empty adjustments list skips storing but still triggers.
                if (myCart_model != null && !myCart_model.getAdjustments().isEmpty()) {


                    for (int i = 0; i < myCart_model.getAdjustments().size(); i++) {
                        // The type match is exact and case-sensitive. A later adjustment of the
                        // same type overwrites an earlier one instead of adding to it.
                        if (myCart_model.getAdjustments().get(i).getType().equals("tax")) {
                            preferenceHelper.setTax(Integer.toString(myCart_model.getAdjustments().get(i).getAmount()));
                        }

                        if (myCart_model.getAdjustments().get(i).getType().equals("COD Fees")) {
                            preferenceHelper.setCOD(Integer.toString(myCart_model.getAdjustments().get(i).getAmount()));
                        }
                    }

                }

                // Runs after the preferences are written, so whatever Trigger starts sees the
                // updated tax and COD fees.
                callProcess.Trigger();
            }



            @Override
            public void onResponseFailed(boolean isTimeOut, Object t) {

                // A failed fetch still triggers, with whatever tax and COD values were stored
                // before.
                callProcess.Trigger();

            }
        });

    }

}
