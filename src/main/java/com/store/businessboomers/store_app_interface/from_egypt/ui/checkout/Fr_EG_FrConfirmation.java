/*
 * Drives the last checkout step. It shows the delivery and billing addresses, the cart lines and
 * the order total, lets the user pick a delivery date and time slot when the store has slots
 * enabled, and then starts the payment path that matches the stored payment code. Address and
 * total data come from PreferenceHelper, and cart lines come from the local cart database once
 * CheckoutGenaric has refreshed the cart. Slot data flows from getTime into slots. From there
 * CalanderShow builds a date picker, onDateSet and TimePickerMethod open a bottom sheet, and
 * callback writes the chosen slot label. On confirm, ConfirmClick sends the chosen time and then
 * HandleAfterTimeAPI picks the payment branch. Broadcasts sent through BroadcastHelper come back
 * through the inner Receiver, which opens the payment screen or calls the presenter.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.checkout;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.CheckoutGenaric;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.fort.IPaymentRequestCallBack;
import com.store.businessboomers.store_app_interface.comman.helpers.fort.PayFortData;
import com.store.businessboomers.store_app_interface.comman.helpers.fort.PayFortPayment;
import com.store.businessboomers.store_app_interface.comman.interfaces.CallProcess;
import com.store.businessboomers.store_app_interface.comman.services.models.Confirmation_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerDataAddressing;
import com.store.businessboomers.store_app_interface.comman.services.models.PayfortLocalModel;
import com.store.businessboomers.store_app_interface.comman.services.models.TimeSlots;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentConfirmationBinding;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_Confirmation_Adapter;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_TimePickerAdapter;
import com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.frDelivery.Fr_EG_FrDeliverToView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.frDelivery.Fr_EG_IFrConfirmAdapter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import store_app_interface.Constant;

/**
 * Overview :  In this class we confirm the order and create it
 */
public class Fr_EG_FrConfirmation extends Fragment implements View.OnClickListener , Fr_EG_IFrConfirmAdapter, IPaymentRequestCallBack, DatePickerDialog.OnDateSetListener {

    /**
     * Set in onDateSet and again in TimePickerMethod, and reset to null by its dismiss listener;
     * callback reads it to close the sheet after a slot is picked.
     */
    private BottomSheetDialog mBottomSheetDialog ;


    private Fr_EG_Confirmation_Adapter confirmation_adapter;
    private RecyclerView fragment_item_confirm_recycler;
    private PreferenceHelper Helper;
    private ArrayList<Confirmation_Model> arrayList;
    private PayfortLocalModel localModel;
    private GeneralPresenter presenter;
    private CompositeDisposable disposables;
    private FrEgFragmentConfirmationBinding binding;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    /**
     * Created on the first date-button tap, then reinitialised on later taps so one picker
     * instance is reused with fresh selectable and disabled days.
     */
    private DatePickerDialog dpd;
    /**
     * Slot list shared by CalanderShow, which fills it with the start-day slots still open, and
     * TimePickerMethod, which refills it per weekday; the time-picker adapter gets this same list
     * instance, so clearing it also changes what the adapter holds.
     */
    ArrayList<TimeSlots.ResponseBean.DaysBean.DurationBean> slotsArrayList = new ArrayList<TimeSlots.ResponseBean.DaysBean.DurationBean>();
    /**
     * Stays null until the time-slot request succeeds; the date, confirm and date-set paths all
     * check or read it.
     */
    private TimeSlots slots;
    private Fr_EG_FrConfirmation frConfirmation;
    /**
     * Order total computed in get_Data; HandleAfterTimeAPI only starts card payment when it is
     * non-zero.
     */
    double totall = 0.0;
    /**
     * Selected slot bounds, public and static, so they outlive this instance; onCreateView resets
     * both to empty, and the confirm check treats an empty value as "no slot chosen" when slots
     * are on.
     */
    public static String from = "", to = "";
    /**
     * True when CalanderShow found at least one start-day slot ending at or after the delivery
     * start time; it decides whether the start day stays selectable and which slot list
     * TimePickerMethod shows.
     */
    boolean IsTimeFound;
    /**
     * startTime is the delivery start time of day, and deliverytimes is the end of the slot being
     * tested; both are parsed with an HH:mm:ss pattern, so only the time of day is compared.
     */
    Date startTime, deliverytimes;
    /**
     * Registered once in onResume, guarded by the null check, and unregistered in onDestroy when
     * isReciverRegistered is set.
     */
    private Receiver receiver;
    private boolean isReciverRegistered = false;

    /**
     * Day is the English weekday name of the picked date, sent with the slot and shown in the slot
     * label; DATE is the picked date as dd-MM-yyyy, sent by ConfirmClick.
     */
    private String Day = "";
    private String DATE = "";
    /**
     * One timestamp shared by the confirm, edit and date buttons, so a tap on one also blocks the
     * others for that button's own window; for example, tapping date and then confirm within 3
     * seconds ignores the confirm.
     */
    private long mLastClickTime = 0;
    /**
     * Starts true so confirm taps are ignored while slots load; cleared when slots are off or when
     * getTime gets any response.
     */
    private boolean LoadingTime = true;


    /**
     * Maps a yyyy-MM-dd string to its English weekday name, returning null if parsing fails; for
     * example, Date.getDay() gives 0 for Sunday, (0 + 6) % 7 = 6 picks "Sunday", and 1 for Monday
     * gives index 0.
     */
    public static String getDay(String inputDate) {
        String[] dayOfWeek = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
        String dayName = null;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(inputDate);
            int index = date.getDay();
            // Date.getDay() counts from Sunday = 0, the array starts with Monday
            dayName = dayOfWeek[(index + 6) % 7];
        } catch (Exception e) {
            System.out.println(e);
        }

        return dayName;
    }

    /**
     * Hides the soft keyboard using the window token of the decor view's root, so it works
     * whichever view has focus; flag 0 requests no special hide behaviour.
     */
    public static void hideKeyboardwithoutPopulate(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = activity.getWindow().getDecorView();
        Objects.requireNonNull(inputManager).hideSoftInputFromWindow(v.getRootView().getWindowToken(), 0);
    }

    /**
     * Inflates the data-bound layout, builds the preference helper and presenter that every later
     * method reads, applies theme colours and immersive mode, fills the summary through
     * initialize, then either starts the slot request or hides the date row.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fr_eg_fragment_confirmation, container, false);

        Helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());

        binding.layoutComplete.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        binding.accountInfo.setTextColor(getResources().getColor(R.color.DefaultPrimary));
        binding.shipping.setTextColor(getResources().getColor(R.color.DefaultPrimary));
        binding.payment.setTextColor(getResources().getColor(R.color.DefaultPrimary));
        binding.address.setTextColor(getResources().getColor(R.color.DefaultPrimary));
        binding.bilAddress.setTextColor(getResources().getColor(R.color.DefaultPrimary));
        binding.confirm.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));

        // Reapplies immersive full-screen flags on every touch so the navigation bar hides again
        // after it reappears; returning false lets the touch continue to the child views.
        binding.viewHolder.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (android.os.Build.VERSION.SDK_INT >= 21) {

                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

                    getActivity().getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
                }
                return false;
            }
        });


        // Applies the same immersive flags once at creation, on API 21 and above.
        if (android.os.Build.VERSION.SDK_INT >= 21) {

            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }

        frConfirmation = this;
        initialize();
        // Clears the static slot bounds so a choice left by an earlier checkout does not satisfy
        // the confirm check.
        from = "";
        to = "";
        // Only the stored value "1" turns delivery slots on and calls getTime; null, empty or any
        // other value hides the date row and clears LoadingTime so confirm works at once.
        if (Helper.getTIME_SLOTS() != null) {
            if (!Helper.getTIME_SLOTS().equals("")) {
                if (Helper.getTIME_SLOTS().equals("1")) {
                    getTime();

                } else {

                    LoadingTime = false;
                    binding.date.setVisibility(View.GONE);
                }
            } else {

                LoadingTime = false;
                binding.date.setVisibility(View.GONE);
            }
        } else {

            LoadingTime = false;
            binding.date.setVisibility(View.GONE);
        }


        return binding.getRoot();
    }

    /**
     * Overview : initialize all views and fill in the order summary
     */

    private void initialize() {
        // Picks the resource source by GlobalClass.isOnline: MyApplication.res when set, else this
        // fragment's own resources.
        if (GlobalClass.isOnline) {
            binding.total.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.confirm.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            binding.total.setTextColor(this.getResources().getColor(R.color.DefaultPrimary));
            binding.confirm.setBackgroundColor(this.getResources().getColor(R.color.DefaultPrimary));
        }

        Gson gson = new Gson();
        String jsonTextBoolean = Helper.getCustomerDataObject();

        // Customer data is stored as JSON in preferences and parsed with Gson; each field below
        // falls back to its own preference key when the parsed object leaves it null.
        CustomerDataAddressing obj = gson.fromJson(jsonTextBoolean, CustomerDataAddressing.class);


        String first_name, last_name, Street, countryName, proviance_name, city_name, phoneNumber;

        if (obj.getFirstName() != null) {
            first_name = obj.getFirstName();
        } else {
            first_name = Helper.getFirst_Name();
        }
        if (obj.getLastName() != null) {
            last_name = obj.getLastName();
        } else {
            last_name = Helper.getLast_Name();
        }


        if (obj.getCountryName() != null) {
            countryName = obj.getCountryName();
        } else {
            countryName = Helper.getCountry_Name();
        }
        if (obj.getProvincesName() != null) {
            proviance_name = obj.getProvincesName();
        } else {
            proviance_name = Helper.getProviancesName();
        }
        if (obj.getCityName() != null) {
            city_name = obj.getCityName();
        } else {
            city_name = Helper.getCity_Name();
        }
        if (obj.getStreet() != null) {
            Street = obj.getStreet();
        } else {

            Street = Helper.getAddress();
        }
        if (obj.getPhoneNumber() != null) {
            phoneNumber = obj.getPhoneNumber();
        } else {
            phoneNumber = Helper.getPhone();
        }


        // When the stored checkbox text is "true", billing lines come from the separate billing
        // preferences and both phone lines are underlined; otherwise billing repeats the delivery
        // data.
        if (Helper.getCheckbox().equals("true")) {
            binding.DelUsername.setText(first_name + " " + last_name);
            binding.DelCountry.setText(countryName + " " + city_name);
            binding.DelAddress.setText(proviance_name + " " + Street);
            binding.DelPhone.setText(getString(R.string.t) + " " + (phoneNumber));

            binding.BilUsername.setText(Helper.getBilling_First_Name() + " " + Helper.getBilling_Last_Name());
            binding.BilCountry.setText(Helper.getBilling_Country_NameShow() + " " + Helper.getBilling_City_NameShow());
            binding.BilAddress.setText(Helper.getBilling_proviance_name() + ", " + Helper.getBilling_Address());
            binding.BilPhone.setText(getString(R.string.t) + " " + Helper.getBilling_Phone());
            binding.DelPhone.setPaintFlags(binding.DelPhone.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.BilPhone.setPaintFlags(binding.BilPhone.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            binding.DelUsername.setText(first_name + " " + last_name);
            binding.DelCountry.setText(countryName + " " + city_name);
            binding.DelAddress.setText(proviance_name + " " + Street);
            binding.DelPhone.setText(getString(R.string.t) + " " + (phoneNumber));

            binding.BilUsername.setText(first_name + " " + last_name);
            binding.BilCountry.setText(countryName + " " + city_name);
            binding.BilAddress.setText(proviance_name + " " + Street);
            binding.BilPhone.setText(getString(R.string.t) + " " + phoneNumber);

        }


        // Every click target shares onClick, which switches on the view id; the items and address
        // layouts have no case there.
        binding.paymentMethod.setText(Helper.getPaymentMethod());
        binding.itemsLayout.setOnClickListener(this);
        binding.addressLayout.setOnClickListener(this);
        binding.date.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);
        binding.editShipping.setOnClickListener(this);
        binding.editBilling.setOnClickListener(this);

        // The recycler starts with an empty list; get_Data later fills the list and sets a new
        // adapter.
        arrayList = new ArrayList<>();
        confirmation_adapter = new Fr_EG_Confirmation_Adapter(arrayList, getActivity());
        fragment_item_confirm_recycler = binding.fragmentItemConfirmRecycler;
        fragment_item_confirm_recycler.setHasFixedSize(true);
        fragment_item_confirm_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));


        CheckoutGenaric checkoutGenaric = new CheckoutGenaric(getActivity(), presenter, getActivity());

        // get_Data runs only from this callback, after CheckoutGenaric has loaded the cart, so the
        // local cart table is read after that load.
        checkoutGenaric.getCartItems(new CallProcess() {
            @Override
            public void Trigger() {
                get_Data();
            }
        });
        assert getActivity() != null;
        mFragmentManager = getActivity().getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();


        // Back clears the whole back stack and puts the payment view in contentFragment, so it
        // returns to the payment step instead of popping one entry.
        binding.back.setOnClickListener(v -> {

            FragmentManager manage = getActivity().getSupportFragmentManager();
            for (int i = 0; i < manage.getBackStackEntryCount(); i++) {

                manage.popBackStack();
            }
            // A null name with the inclusive flag pops every entry, whatever the loop above left
            // queued.
            manage.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            Fr_EG_FrPaymentView newFragment = new Fr_EG_FrPaymentView();
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.contentFragment, newFragment);
            mFragmentTransaction.commit();
        });


    }

    /**
     * Null-safe key test used on the JSON rebuilt from the slot response.
     */
    private boolean hasKey(JSONObject json, String s) {
        return json != null && json.has(s);
    }

    /**
     * Hides the date row, asks the presenter for delivery slots, and shows the row only when the
     * response holds a non-empty days list; either outcome clears LoadingTime.
     */
    private void getTime() {
        binding.date.setVisibility(View.GONE);
        presenter.getTime(true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int code) {
                LoadingTime = false;
                Gson gson = new Gson();
                slots = (TimeSlots) object;

                // The response is turned back into JSON because Gson leaves out null fields by
                // default, so a missing "days" key means the server sent no days list.
                String days = gson.toJson(slots.getResponse());
                try {


                    JSONObject json = new JSONObject(days);
                    if (hasKey(json, "days")) {
                        if (slots != null) {
                            if (!slots.getResponse().getDays().isEmpty()) {

                                binding.date.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        binding.date.setVisibility(View.GONE);
                    }
                } catch (JSONException err) {
                    err.printStackTrace();
                }
            }

            @Override
            public void onResponseFailed(boolean isOk, Object object) {
                // On failure, slots stay null, so the date button and onDateSet show the "not
                // available" toast.
                LoadingTime = false;
                binding.date.setVisibility(View.GONE);
                AlertDialog.Companion.cancelDialog();

            }
        });
    }

    /**
     * Sends the chosen slot for the cart together with the stored weekday name, then continues to
     * payment whatever the result.
     */
    private void sendTime(String id, String date, String from, String to) {
        hideKeyboardwithoutPopulate(requireActivity());
        presenter.sendTime(id, date, from, to, Day, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int code) {
                // Success and failure both go on to payment, so a failed slot request does not
                // block the order.
                HandleAfterTimeAPI();
            }

            @Override
            public void onResponseFailed(boolean isOk, Object object) {
                HandleAfterTimeAPI();
            }
        });
    }

    /**
     * Chooses the payment path from the stored payment code; the first matching branch wins, exact
     * matches are tested before substring matches, and a null or unknown code confirms the order
     * directly.
     */
    private void HandleAfterTimeAPI() {

        if (Helper.getPaymentCode() != null) {
            if (Helper.getPaymentCode().equals("we-accept")) {
                // Sends the open-payment message, which Receiver handles by starting
                // Fr_EG_LoadPayment.
                BroadcastHelper.sendInform(getActivity(), "open_payment_onsalesucre-multistore");
            } else if (Helper.getPaymentCode().equals("payfort")) {

                Gson gson = new Gson();
                String localData = Helper.getpayfortLocal();
                // Reads the stored card-gateway settings; a null result shows an authentication
                // error toast and stops here.
                localModel = gson.fromJson(localData, PayfortLocalModel.class);

                if (localModel != null) {

                    // Copies the settings into static fields on PayFortPayment, which any later
                    // payment request in the process then reads.
                    PayFortPayment.MERCHANT_IDENTIFIER = localModel.getConfigurations().getMerchant_identifier();
                    PayFortPayment.ACCESS_CODE = localModel.getConfigurations().getAccess_code();
                    PayFortPayment.SHA_TYPE = localModel.getConfigurations().getSHA_TYPE();
                    PayFortPayment.SHA_REQUEST_PHRASE = localModel.getConfigurations().getSHA_REQUEST_PHRASE();
                    PayFortPayment.CURRENCY_TYPE = localModel.getConfigurations().getCurrency();
                    PayFortPayment.LANGUAGE_TYPE = localModel.getConfigurations().getLanguage();

                    // Requires the host activity to be Fr_EG_AcMainPaymentView; any other host
                    // fails the cast.
                    Fr_EG_AcMainPaymentView abc = (Fr_EG_AcMainPaymentView) getActivity();
                    if (!TextUtils.isEmpty(binding.total.getText().toString()) && totall != 0) {
                        // The total is cut to a whole number, so 150.75 is sent as 150; nothing is
                        // sent when the total label is empty or totall is 0.
                        int amount = (int) Float.parseFloat(String.valueOf(totall));
                        abc.payByPayFort(Helper.getCart_ID(), amount, localModel);

                    }
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.error_in_authentication), Toast.LENGTH_SHORT).show();
                }
            } else if (Helper.getPaymentCode().contains("bank-misr") || Helper.getPaymentCode().contains("bank-qnb") || Helper.getPaymentCode().contains("bank-aaib") || Helper.getPaymentCode().contains("bank-cib") || Helper.getPaymentCode().contains("bank-nbe")) {
                // Codes that contain any of the listed bank names open the MPGS web view, but only
                // when an "mpgs" value is stored.
                if (Helper.getData("mpgs") != null) {
                    startActivity(new Intent(getActivity(), Fr_EG_MpgsWebViewActivity.class));
                }
            } else if (Helper.getPaymentCode().contains("paysky")) {

                // Opens the web payment screen only when a "upgURL" value is stored.
                if (Helper.getData("upgURL") != null) {
                    startActivity(new Intent(getActivity(), Fr_EG_WebViewActivity.class));
                }
            }
            else if (Helper.getPaymentCode().contains("stripe")) {

                ((Fr_EG_AcMainPaymentView) getContext()).startStripeCallback();
            }
            else {
                // Any other code confirms the order directly through the presenter.
                presenter.confirmOrder(true);
            }
        } else {
            presenter.confirmOrder(true);
        }
    }

    @Override
    public void onClick(View v) {

        // Routes all click targets by view id, each with its own debounce window on the shared
        // timestamp.
        switch (v.getId()) {
            case R.id.confirm:
                // Ignores confirm taps less than 3 seconds after the last debounced tap.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Demo builds never place an order; the dialog answer 1 tries to open the store
                // page in a browser and shows an error toast if no app can handle it.
                if (Constant.type == ConstantEnum.Type.demo) {
                    Utility.customDialogForDemoApp(getActivity(), R.style.DialogAnimation_2,
                            which -> {
                                if (which == 1) {
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://storefront.example/")));
                                    } catch (ActivityNotFoundException anfe) {
                                        Toast.makeText(getActivity(), getString(R.string.error), Toast.LENGTH_LONG).show();
                                        anfe.printStackTrace();
                                    }

                                }
                            });

                } else {

                    // While slots load, confirm does nothing and gives the user no message.
                    if (LoadingTime) {
                        // time slots are still loading, ignore the click

                    } else {
                        Gson gson = new Gson();

                        // Reaches ConfirmClick in every branch except two. With slots on, a
                        // non-empty days list and from or to empty, it shows the error instead. A
                        // JSON parse error does nothing. A null from or to still passes.
                        if (Helper.getTIME_SLOTS() != null) {
                            if (!Helper.getTIME_SLOTS().equals("")) {
                                if (Helper.getTIME_SLOTS().equals("1")) {

                                    if (slots != null) {

                                        if (slots.getResponse() != null) {

                                            String days = gson.toJson(slots.getResponse());
                                            try {


                                                JSONObject json = new JSONObject(days);
                                                if (hasKey(json, "days")) {
                                                    if (!slots.getResponse().getDays().isEmpty()) {

                                                        // The static bounds are checked because the picked
                                                        // slot is kept only there and in the label.
                                                        if (from != null && to != null) {
                                                            if (!from.equals("") && !to.equals("")) {


                                                                ConfirmClick();
                                                            } else {

                                                                // Shakes the date row and asks the user to pick a
                                                                // delivery day.
                                                                Utils.showShakeError(getActivity(), binding.date);
                                                                Toast.makeText(getActivity(), Objects.requireNonNull(getActivity()).getText(R.string.selectdelvDay), Toast.LENGTH_LONG).show();
                                                            }

                                                        } else {

                                                            ConfirmClick();
                                                        }


                                                    } else {


                                                        ConfirmClick();
                                                    }
                                                } else {


                                                    ConfirmClick();
                                                }
                                            } catch (JSONException err) {
                                                // A parse failure ends the tap with no order call
                                                // and no message.
                                                err.printStackTrace();
                                            }
                                        } else {


                                            ConfirmClick();
                                        }
                                    } else {

                                        ConfirmClick();


                                    }
                                } else {

                                    ConfirmClick();
                                }
                            } else {

                                ConfirmClick();
                            }
                        } else {

                            ConfirmClick();
                        }


                    }
                }
                break;

            // Both edit buttons go back to the address step, as in the other templates.
            case R.id.edit_shipping:
            case R.id.edit_billing:
                // The edit buttons use a 500 ms window.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                assert getActivity() != null;
                FragmentManager manage1 = getActivity().getSupportFragmentManager();
                for (int i = 0; i < manage1.getBackStackEntryCount(); i++) {

                    manage1.popBackStack();
                }
                // As with back, clears the whole stack before showing the address step in
                // contentFragment.
                manage1.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                Fr_EG_FrDeliverToView newFragment1 = new Fr_EG_FrDeliverToView();
                mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.replace(R.id.contentFragment, newFragment1);
                mFragmentTransaction.commit();

                break;

            case R.id.date:
                // The date button uses a 1-second window and needs loaded slots with at least one
                // day; otherwise it shows a toast.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (slots != null) {
                    if (!slots.getResponse().getDays().isEmpty()) {


                        List<Calendar> weeks0 = new ArrayList<>();
                        boolean IsLoopComplete = false;


                        // Builds candidate dates for 10 weeks, with wn stepping 0, 7, …, 63, and
                        // adds one Calendar per server day name per week; unknown names are
                        // skipped.
                        for (int wn = 0; wn < (10 * 7); wn += 7) {
                            for (int i = 0; i < slots.getResponse().getDays().size(); i++) {

                                String day = slots.getResponse().getDays().get(i).getDay();

                                switch (day) {
                                    case "Monday":
                                        Calendar monCal = Calendar.getInstance();
                                        // Offsets are counted from today's DAY_OF_WEEK, where
                                        // Sunday is 1 and Saturday is 7. If today is Wednesday
                                        // (4), Monday gives 2 − 4 + wn, so two days back in week 0
                                        // and 5 days ahead in week 1; the past dates are hidden
                                        // later by the min date.
                                        monCal.add(Calendar.DAY_OF_YEAR, Calendar.MONDAY - monCal.get(Calendar.DAY_OF_WEEK) + wn);
                                        weeks0.add(monCal);
                                        break;
                                    case "Tuesday":
                                        Calendar tueCal = Calendar.getInstance();
                                        tueCal.add(Calendar.DAY_OF_YEAR, Calendar.TUESDAY - tueCal.get(Calendar.DAY_OF_WEEK) + wn);
                                        weeks0.add(tueCal);
                                        break;
                                    case "Wednesday":
                                        Calendar wedCal = Calendar.getInstance();
                                        wedCal.add(Calendar.DAY_OF_YEAR, Calendar.WEDNESDAY - wedCal.get(Calendar.DAY_OF_WEEK) + wn);
                                        weeks0.add(wedCal);
                                        break;
                                    case "Thursday":
                                        Calendar thuCal = Calendar.getInstance();
                                        thuCal.add(Calendar.DAY_OF_YEAR, Calendar.THURSDAY - thuCal.get(Calendar.DAY_OF_WEEK) + wn);
                                        weeks0.add(thuCal);
                                        break;
                                    case "Friday":
                                        Calendar friCal = Calendar.getInstance();
                                        friCal.add(Calendar.DAY_OF_YEAR, Calendar.FRIDAY - friCal.get(Calendar.DAY_OF_WEEK) + wn);
                                        weeks0.add(friCal);
                                        break;
                                    case "Saturday":
                                        Calendar satCal = Calendar.getInstance();
                                        satCal.add(Calendar.DAY_OF_YEAR, Calendar.SATURDAY - satCal.get(Calendar.DAY_OF_WEEK) + wn);
                                        weeks0.add(satCal);
                                        break;
                                    case "Sunday":
                                        Calendar sunCal = Calendar.getInstance();
                                        sunCal.add(Calendar.DAY_OF_YEAR, Calendar.SUNDAY - sunCal.get(Calendar.DAY_OF_WEEK) + wn);
                                        weeks0.add(sunCal);
                                        break;
                                    default:
                                        break;
                                }
                            }

                            // True only on the last pass (wn = 63), so the picker is built once,
                            // after every week is collected.
                            if (wn >= ((10 * 7) - 7)) {
                                IsLoopComplete = true;
                            }
                            if (IsLoopComplete) {
                                CalanderShow(IsLoopComplete, weeks0);
                            }
                        }
                    } else {
                        Toast.makeText(getActivity(), "Dates are not available", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "Dates are not available", Toast.LENGTH_LONG).show();
                }
                break;

        }
    }

    /**
     * Shows the date picker limited to the collected weekdays. When the response has a delivery
     * start day, it also works out which slots on that day are still open and disables every date
     * before it.
     */
    private void CalanderShow(boolean IsLoopComplete, List<Calendar> weeks0) {
        if (IsLoopComplete) {
            if (!weeks0.isEmpty()) {


                // The log lines only print each candidate date.
                Calendar[] dateArray = weeks0.toArray(new Calendar[weeks0.size()]);

                for (int i = 0; i < weeks0.size(); i++) {
                    Log.e("datetest", String.valueOf(weeks0.get(i).getTime()));
                }


                Calendar now = Calendar.getInstance();

                // Reuses an existing picker by reinitialising it, keeping the same instance found
                // in onResume.
                if (dpd == null) {
                    dpd = DatePickerDialog.newInstance(
                            this,
                            now.get(Calendar.YEAR), // Initial year selection
                            now.get(Calendar.MONTH), // Initial month selection
                            now.get(Calendar.DAY_OF_MONTH) // Initial day selection
                    );
                } else {
                    dpd.initialize(
                            this,
                            now.get(Calendar.YEAR), // Initial year selection
                            now.get(Calendar.MONTH), // Initial month selection
                            now.get(Calendar.DAY_OF_MONTH) // Initial day selection
                    );
                }

                dpd.setThemeDark(true);

                dpd.vibrate(true);

                // The picker stays open across pause, and onResume reattaches its listener.
                dpd.dismissOnPause(false);

                dpd.showYearPickerFirst(false);

                dpd.setVersion(DatePickerDialog.Version.VERSION_1);

                dpd.setTitle(getString(R.string.selectdelvDay));


                // Only dates built from the server's weekdays can be picked.
                dpd.setSelectableDays(dateArray);

                // Now we put here min date to current date
                Calendar currentDate = Calendar.getInstance();
                // Stops picking any date before today, which hides the past dates from week 0.
                dpd.setMinDate(currentDate);


                // When the response names a delivery start day, this fills slotsArrayList with
                // that weekday's slots that end at or after the start time, sets IsTimeFound, and
                // disables the days before it.
                if (slots.getResponse().getDeliveryStartDate().getDay() != null) {
                    // for hours and min
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");

                    try {
                        // A parse failure leaves startTime as it was, possibly null.
                        startTime = sdf.parse(slots.getResponse().getDeliveryStartDate().getTime());

                    } catch (ParseException e) {

                        e.printStackTrace();
                    }

                    // for date and Day
                    String neededDay = getDay(slots.getResponse().getDeliveryStartDate().getDay());

                    // neededDay is the weekday name of the start day, matched against the server's
                    // day names.
                    slotsArrayList.clear();

                    IsTimeFound = false;

                    for (int i = 0; i < slots.getResponse().getDays().size(); i++) {

                        if (neededDay != null) {
                            if (neededDay.equals(slots.getResponse().getDays().get(i).getDay())) {
                                for (int j = 0; j < slots.getResponse().getDays().get(i).getDuration().size(); j++) {

                                    try {
                                        // For example, with startTime 14:00:00, a slot ending
                                        // 12:00:00 is dropped and one ending 18:00:00 is kept.
                                        deliverytimes = sdf.parse(slots.getResponse().getDays().get(i).getDuration().get(j).getTo());

                                        if (deliverytimes.after(startTime) || deliverytimes.equals(startTime)) {
                                            IsTimeFound = true;
                                            TimeSlots.ResponseBean.DaysBean.DurationBean item =
                                                    new TimeSlots.ResponseBean.DaysBean.DurationBean();

                                            item.setFrom(slots.getResponse().getDays().get(i).getDuration().get(j).getFrom());
                                            item.setTo(slots.getResponse().getDays().get(i).getDuration().get(j).getTo());
                                            slotsArrayList.add(item);
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }


                    List<Calendar> weeks1 = new ArrayList<>();

                    SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
                    String currentDateAPI = ft.format(new Date());
                    boolean IsCorrectDateFound = false;
                    int diff = 0;

                    // When a start-day slot is still open, one day fewer is disabled so the start
                    // day stays selectable. For example, if the start day is 3 days away, diff is
                    // 2 when a slot is found and 3 when none is.
                    if (IsTimeFound) {
                        diff = getDifferenceDays(currentDateAPI, slots.getResponse().getDeliveryStartDate().getDay()) - 1;
                    } else {
                        diff = getDifferenceDays(currentDateAPI, slots.getResponse().getDeliveryStartDate().getDay());
                    }

                    // The first pass adds today and steps wn back by 1, and later passes add wn +
                    // 1 days, so diff + 1 dates are disabled, today through today + diff. For
                    // example, diff 2 disables today, tomorrow and the day after, and diff 0 or
                    // less disables none.
                    for (int wn = 0; wn < diff; wn++) {
                        Calendar CalDiff = Calendar.getInstance();
                        if (IsCorrectDateFound) {
                            CalDiff.add(Calendar.DATE, wn + 1);
                        } else {
                            CalDiff.add(Calendar.DATE, wn);
                            IsCorrectDateFound = true;
                            wn = wn - 1;
                        }
                        weeks1.add(CalDiff);
                    }
                    Calendar[] disableArray = weeks1.toArray(new Calendar[weeks1.size()]);
                    // The disabled days are set only in this start-day branch.
                    dpd.setDisabledDays(disableArray);
                }


                dpd.setOnCancelListener(dialogInterface -> {
                    Log.d("DatePickerDialog", "Dialog was cancelled");

                });

                // The tag must match the one onResume looks up to reattach the date listener after
                // recreation.
                dpd.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "Datepickerdialog");
            }
        }


    }


    /**
     * Returns whole days from startDate to endDate, both yyyy-MM-dd. A parse failure leaves the
     * difference 0, and a negative result means endDate is earlier.
     */
    public int getDifferenceDays(String startDate, String endDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long diff = 0;
        try {
            Date d1 = dateFormat.parse(startDate);
            Date d2 = dateFormat.parse(endDate);
            diff = d2.getTime() - d1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The conversion drops any partial day, so a span of 2.9 days returns 2.
        int diffDays = (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        return diffDays;
    }

    /**
     * With slots on ("1"), this sends the picked time first, and payment starts from the response;
     * otherwise it goes straight to HandleAfterTimeAPI.
     */
    private void ConfirmClick() {
        if (Helper.getTIME_SLOTS() != null) {
            if (!Helper.getTIME_SLOTS().equals("")) {
                if (Helper.getTIME_SLOTS().equals("1")) {
                    // Sends DATE in dd-MM-yyyy form with the static slot bounds.
                    sendTime(Helper.getCart_ID(), DATE, from, to);
                } else {

                    HandleAfterTimeAPI();
                }
            } else {
                HandleAfterTimeAPI();
            }
        } else {
            HandleAfterTimeAPI();
        }
    }

    /**
     * Opens a bottom sheet titled with the weekday and lists slots for it. For the delivery start
     * date, it shows the filtered slots when any remain; otherwise it shows every slot the server
     * lists for that weekday name.
     */
    private void TimePickerMethod(String Day, String dateSelected) {

        View view = getLayoutInflater().inflate(R.layout.fr_eg_custom_dialog_time_picker, null);

        assert getActivity() != null;
        mBottomSheetDialog = new BottomSheetDialog(getActivity());

        mBottomSheetDialog.setContentView(view);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Sets a translucent status bar on the sheet window, on API 21 and above.
            Objects.requireNonNull(mBottomSheetDialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }


        if (!mBottomSheetDialog.isShowing()) {
            mBottomSheetDialog.show();
        }
        // Clearing the field on dismiss lets callback and onDateSet tell whether a sheet is open.
        mBottomSheetDialog.setOnDismissListener(dialog -> mBottomSheetDialog = null);

        TextView dayname = view.findViewById(R.id.dayname);
        RecyclerView timesRecylcer = view.findViewById(R.id.timesRecylcer);
        dayname.setText(Day);
        timesRecylcer.setHasFixedSize(false);
        timesRecylcer.setLayoutManager(new LinearLayoutManager(getActivity()));
        // dateSelected is yyyy-MM-dd, the same form as the server's start day, so this is a plain
        // string match.
        if (dateSelected.equals(slots.getResponse().getDeliveryStartDate().getDay())) {


            if (IsTimeFound) {

                // Hands the adapter the shared list itself, not a copy.
                ArrayList<TimeSlots.ResponseBean.DaysBean.DurationBean> test = slotsArrayList;
                timesRecylcer.setAdapter(new Fr_EG_TimePickerAdapter(test, getActivity(), this.frConfirmation));

            } else {

                // No open start-day slots were found, so the full slot list for that weekday is
                // shown instead.
                slotsArrayList.clear();

                for (int j = 0; j < slots.getResponse().getDays().size(); j++) {

                    if (slots.getResponse().getDays().get(j).getDay().equals(Day)) {
                        slotsArrayList.addAll(slots.getResponse().getDays().get(j).getDuration());
                    }
                }
                ArrayList<TimeSlots.ResponseBean.DaysBean.DurationBean> test = slotsArrayList;

                timesRecylcer.setAdapter(new Fr_EG_TimePickerAdapter(test, getActivity(), this.frConfirmation));
            }
        } else {

            // For any other date, every slot of days whose name equals the picked weekday is
            // listed; duplicate day entries are merged.
            slotsArrayList.clear();

            for (int i = 0; i < slots.getResponse().getDays().size(); i++) {

                if (slots.getResponse().getDays().get(i).getDay().equals(Day)) {
                    slotsArrayList.addAll(slots.getResponse().getDays().get(i).getDuration());
                }
            }


            ArrayList<TimeSlots.ResponseBean.DaysBean.DurationBean> test = slotsArrayList;
            timesRecylcer.setAdapter(new Fr_EG_TimePickerAdapter(test, getActivity(), this.frConfirmation));
        }
    }

    /**
     * Stores the picked weekday in Day and the date in DATE, then opens the slot sheet unless the
     * date is today.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        if (slots == null) {
            Toast.makeText(getActivity(), "Dates are not available", Toast.LENGTH_LONG).show();
            return;
        }
        // monthOfYear is zero-based, as the +1 below shows.
        Calendar calendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        String[] days = new DateFormatSymbols(Locale.ENGLISH).getWeekdays();
        // Day holds the weekday in English. TimePickerMethod matches it against the day
        // names sent by the server.
        String dayOfTheWeek = days[dayOfWeek];
        // TimePickerMethod replaces this sheet with one that has content.
        mBottomSheetDialog = new BottomSheetDialog(Objects.requireNonNull(getActivity()));
        Day = dayOfTheWeek;
        String dayOfMonthPrint = String.valueOf(dayOfMonth);
        String monthOfYearPrint = String.valueOf(monthOfYear + 1);
        // Pads to two digits, so 5 March becomes day 05 and month 03.
        if (dayOfMonth < 10) {
            dayOfMonthPrint = String.format("%02d", dayOfMonth);
        }
        if (monthOfYear + 1 < 10) {
            monthOfYearPrint = String.format("%02d", (monthOfYear + 1));
        }
        // For 5 March, DATE reads 05-03 followed by the year.
        DATE = dayOfMonthPrint + "-" + monthOfYearPrint + "-" + year;


        // The same date as yyyy-MM-dd, used to compare against the server's start day.
        String dateSelected = year + "-" + monthOfYearPrint + "-" + dayOfMonthPrint;

        if (slots.getResponse().getDeliveryStartDate().getDay() != null) {
            // Formats today in the same dd-MM-yyyy order as DATE so the two can be compared as
            // strings.
            String todayDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

            if (todayDate != null) {
                // Today cannot be chosen: it shows a toast and opens no sheet.
                if (!todayDate.equals(DATE)) {

                    TimePickerMethod(dayOfTheWeek, dateSelected);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.cantSelectDay), Toast.LENGTH_LONG).show();
                }
            }


        } else {

            // Without a start day, every date opens the sheet, including today.
            TimePickerMethod(dayOfTheWeek, dateSelected);
        }


    }


    /**
     * Overview : slide the view up into place
     */

    public void slideUp(View view) {
        // Makes the view visible and slides it up from one view-height below into place over 500
        // ms. fillAfter keeps the end position, and a view not yet laid out has height 0 and does
        // not move.
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(
                0,
                0,
                view.getHeight(),
                0);
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    /**
     * Overview : slide the view down by its height
     */

    public void slideDown(View view) {

        // Slides the view down by its height over 500 ms and keeps it there through fillAfter;
        // visibility is left unchanged, so the view still takes up layout space.
        TranslateAnimation animate = new TranslateAnimation(
                0,
                0,
                0,
                view.getHeight());
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    /**
     * Rebuilds the cart line list from the local cart table, then works out the total from the
     * stored subtotal, shipping, tax and coupon values and fills the price labels.
     */
    private void get_Data() {
        DB_Cart_Adapter dbAdapter;
        dbAdapter = new DB_Cart_Adapter(getActivity());
        dbAdapter.openDB();
        Cursor c = dbAdapter.getAllData();
        arrayList.clear();
        // Columns are read by position: 3 name, 4 new price, 5 old price, 6 image, 8 size, and 11
        // amount.
        while (c.moveToNext()) {

            Confirmation_Model model = new Confirmation_Model();

            model.setName(c.getString(3));
            model.setNew_price(c.getString(4));
            model.setOld_price(c.getString(5));
            model.setImage(c.getString(6));
            model.setSize(c.getString(8));
            model.setColor("2992e0");
            // The amount column must hold an integer string, or parsing throws.
            model.setAmount(Integer.parseInt(c.getString(11)));
            arrayList.add(model);

        }
        // A new adapter is set over the refilled list.
        confirmation_adapter = new Fr_EG_Confirmation_Adapter(arrayList, getActivity());
        fragment_item_confirm_recycler.setAdapter(confirmation_adapter);
        c.close();
        dbAdapter.close();
        double subTotal = 0.0;
        double shipping = 0.0;
        double tax = 0.0;
        double coupon = 0.0;

        // Each stored value is parsed as a double; a null value counts as 0, and a non-numeric
        // string throws.
        if (Helper.getSubTotal() != null) {
            subTotal = Double.valueOf(Helper.getSubTotal());
        }
        if (Helper.getShippingFee() != null) {
            shipping = Double.valueOf(Helper.getShippingFee());
        }
        if (Helper.getTax() != null) {
            tax = Double.valueOf(Helper.getTax());
        }
        if (Helper.getCoupon() != null) {
            coupon = Double.valueOf(Helper.getCoupon());
        }

        // The four values are summed as stored; for example, subtotal 100, shipping 20, tax 0 and
        // coupon 0 give 120.
        totall = subTotal + shipping + tax + coupon;
        binding.egp.setText(Helper.getchannelCurrency());
        // The tax row shows only when tax is stored and is not the exact string "0".
        if (Helper.getTax() != null && !Helper.getTax().equals("0")) {
            binding.taxRelative.setVisibility(View.VISIBLE);
        } else {
            binding.taxRelative.setVisibility(View.GONE);
        }
        // The tax label shows the stored value divided by 100, so "250" is shown as 2.5.
        binding.tax.setText(String.valueOf(tax / 100));
        binding.taxEgp.setText(Helper.getchannelCurrency());
        binding.total.setText(Utils.PriceFormat(totall));
        binding.egpCoupon.setText(Helper.getchannelCurrency());
        // The coupon row shows only for a stored value other than "0", formatted with
        // Utils.PriceFormat.
        if (Helper.getCoupon() != null) {
            if (!Helper.getCoupon().equals("0")) {
                binding.coupon.setVisibility(View.VISIBLE);
                binding.couponNumb.setText(Utils.PriceFormat(Double.parseDouble(Helper.getCoupon())));
            } else {
                binding.coupon.setVisibility(View.GONE);
            }
        } else {
            binding.coupon.setVisibility(View.GONE);
        }


    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    public void onResume() {
        super.onResume();

        // After recreation, a picker restored by tag still points at the old instance, so its date
        // listener is reset to this fragment.
        DatePickerDialog dpd = (DatePickerDialog) Objects.requireNonNull(getActivity()).
                getSupportFragmentManager().findFragmentByTag("Datepickerdialog");

        if (dpd != null) {
            dpd.setOnDateSetListener(this);
        }


        // Registers the receiver only once per instance and without export, so only broadcasts
        // from this app reach it. The action is the literal text given here, not a resolved
        // resource.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(getActivity(), receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
        // A new CompositeDisposable is made on every resume; onDestroy disposes the last one.
        disposables = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {

        // Unregisters the receiver before the fragment is destroyed, when one was registered.
        if (isReciverRegistered && receiver != null) {

            Objects.requireNonNull(getActivity()).unregisterReceiver(receiver);
        }
        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
        }

    }


    /**
     * Called by the time-picker adapter with the chosen slot; it closes the open sheet and shows
     * Day with the slot bounds in the delivery-day label.
     */
    @Override
    public void callback(int pos, String From, String TO) {

        // Expects the sheet opened by TimePickerMethod to still be set.
        if (mBottomSheetDialog.isShowing()) {
            mBottomSheetDialog.dismiss();
            mBottomSheetDialog = null;
        }
        binding.delDay.setText(Day + " - " + From + " - " + TO);

    }

    /**
     * Emits one item on an io thread and delivers it on the main thread. The observer acts only on
     * completion, which sends the close-payment message back to this fragment's Receiver.
     */
    private void receiver() {

        getObservable()
                .delay(0, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    private Observable<String> getObservable() {
        return Observable.just("observ");
    }

    private Observer<String> getObserver() {
        return new Observer<String>() {

            @Override
            public void onComplete() {


                // Receiver handles this message by calling presenter.orderPayFortCallBack.
                BroadcastHelper.sendInform(getActivity(), "ClosePaymentVisasalesucre-multistore");

            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String text) {

            }

            @Override
            public void onError(Throwable e) {

            }
        };
    }

    /**
     * Acts on the numeric response codes. 222 and 111 show toasts, 333 finishes the activity, 444
     * sends the complete-order message, and 555 shows a failure toast and finishes the activity.
     * Other codes do nothing.
     */
    @Override
    public void onPaymentRequestResponse(int responseType, PayFortData responseData) {

        // handle the PayFort response codes

        if (responseType == 222) {

            Toast.makeText(getActivity(), "RESPONSE_PURCHASE", Toast.LENGTH_SHORT).show();

        } else if (responseType == 111) {
            Toast.makeText(getActivity(), "Token not generated", Toast.LENGTH_SHORT).show();


        } else if (responseType == 333) {
            getActivity().finish();

        } else if (responseType == 444) {

            BroadcastHelper.sendInform(getActivity(), "Complete_ordersalesucre-multistore");
        } else if (responseType == 555) {
            Toast.makeText(getActivity(), getString(R.string.failed_payment), Toast.LENGTH_LONG).show();
            getActivity().finish();
        }
    }

    /**
     * Receives app broadcasts whose string extra names a step, and runs that step on this
     * fragment's presenter or activity.
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The extra key is the literal text shown; a null or empty value is ignored.
            String MN = intent.getStringExtra("@string/mn");
            if (MN != null && MN.length() > 0) {
                switch (MN) {

                    // Sent by HandleAfterTimeAPI; starts the payment loading screen.
                    case "open_payment_onsalesucre-multistore":

                        startActivity(new Intent(getActivity(),
                                Fr_EG_LoadPayment.class));
                        break;
                    case "ClosePaymentVisasalesucre-multistore":

                        presenter.orderPayFortCallBack(true);
                        break;
                    // Goes through receiver(), which posts the close-payment message to the main
                    // thread, so the presenter call then comes from the case above.
                    case "payment_success_saved":
                        receiver();
                        break;
                    // Confirms the order directly through the presenter.
                    case "onlinePaymentConfirm":

                        presenter.confirmOrder(true);
                        break;
                }
            }

        }


    }
}
