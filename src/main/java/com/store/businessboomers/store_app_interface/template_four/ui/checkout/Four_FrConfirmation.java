/*
 * Runs the last checkout step in a Fragment. It shows the delivery and billing addresses, the
 * payment method, the cart rows read from the local cart database and the totals, and then lets
 * the user pick a delivery date and time slot before confirming. Time slots are fetched when the
 * view is created; until that request answers, LoadingTime keeps the confirm button idle, and
 * slots stays null if it fails. Picking a slot runs from onClick to PickerTimeSlots, then the date
 * picker, then onDateSet, then TimePickerMethod, and ends in callback, which writes the chosen day
 * and times. A broadcast receiver, registered in onResume and removed in onDestroy, reacts to
 * payment messages by starting the payment screen, asking the presenter for order status or
 * relaying a close message.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.checkout;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.CheckoutGenaric;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.MyCartHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.fort.IPaymentRequestCallBack;
import com.store.businessboomers.store_app_interface.comman.helpers.fort.PayFortData;
import com.store.businessboomers.store_app_interface.comman.interfaces.CallProcess;
import com.store.businessboomers.store_app_interface.comman.interfaces.IFrConfirmAdapter;
import com.store.businessboomers.store_app_interface.comman.services.models.Confirmation_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.TimeSlots;
import com.store.businessboomers.store_app_interface.databinding.FourFragmentConfirmationBinding;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_Confirmation_Adapter;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_TimePickerAdapter;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.frDelivery.Four_FrDeliverToView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * The IFrConfirmAdapter callback method receives the chosen time slot, and the time-slot adapter
 * is given this fragment through frConfirmation; onDateSet is the date picker's listener.
 */
public class Four_FrConfirmation extends Fragment implements View.OnClickListener, IFrConfirmAdapter, IPaymentRequestCallBack, DatePickerDialog.OnDateSetListener {
    private ArrayList<Confirmation_Model> arrayList;
    private Four_Confirmation_Adapter confirmation_adapter;
    private RecyclerView fragment_item_confirm_recycler;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private  DatePickerDialog dpd;
    private  BottomSheetDialog mBottomSheetDialog;
    /**
     * Stays null until the getTime request succeeds; the date button and onDateSet both check it
     * before use.
     */
    private  TimeSlots slots;
    private Four_FrConfirmation frConfirmation;
    /**
     * One list is shared with each time-slot adapter built in TimePickerMethod; it is cleared and
     * refilled for each picked day unless the reuse branch applies.
     */
    ArrayList<TimeSlots.ResponseBean.DaysBean.DurationBean> slotsArrayList = new ArrayList<>();
    /**
     * Holds the value returned by setAdjustmentsInfo in get_Data and is passed to
     * ConfirmButtonClick; it stays 0 until the cart load has run.
     */
    double total = 0;
    private Receiver receiver;
    private GeneralPresenter presenter ;
    private CompositeDisposable disposables;
    private boolean isReciverRegistered = false;
    /**
     * Day holds the English weekday name and DATE holds the date as dd-MM-yyyy, both set in
     * onDateSet; they are empty strings if confirm is pressed before a date is picked.
     */
    private String Day = "";
    private String DATE = "";
    private PreferenceHelper Helper;
    /**
     * Being static, from and to are shared by every instance; onCreateView clears them, so a value
     * left by an earlier screen reaches ConfirmButtonClick only if something sets it again.
     */
    public static String from = "";
    public static String to = "";
    /**
     * One timestamp serves confirm (5000 ms), edit (500 ms) and date (1000 ms). For example,
     * tapping date and then confirm 3000 ms later gives 3000 < 5000, so the confirm tap is
     * ignored.
     */
    private long mLastClickTime = 0;
    private FourFragmentConfirmationBinding binding;
    boolean IsTimeFound ;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initialize, because initialize reads every view through
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.four_fragment_confirmation, container, false);
        Helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());
        // Kept as a field so each time-slot adapter can be handed this fragment as its callback
        // target.
        frConfirmation = this;
        initialize();
        from = "";
        to = "";

        MyCartHelper myCartHelper = new MyCartHelper();
        // The summary counts cart database ids. Three ids give the summary text, then "( 3 ", the
        // items text, and " )".
        int count = myCartHelper.Get_DB_ID_Array(getActivity()).size();
        binding.summaryTextView.setText(getString(R.string.summery) + "( " + String.valueOf(count) + " " + getString(R.string.items) + " )");
        /*getTimes*/
        CheckoutGenaric.getTime(getActivity(), presenter, binding.date, new GeneralCallBack() {
            @Override
            public void dataResponse(Object dataResponse, int status) {
                slots = (TimeSlots) dataResponse;
                LoadingTime = false;
            }
            @Override
            public void onResponseFailed(boolean throwable, Object errorMessage) {
                LoadingTime = false;
            }
        });
        return binding.getRoot();
    }

    /**
     * Its initial value applies when the fragment is constructed, before onCreateView starts the
     * time request, so confirm stays blocked until that request answers.
     */
    private boolean LoadingTime = true;
    private void initialize() {
        /*order details*/
        CheckoutGenaric.SetAddressingInfoUI(getActivity(), binding.DelUsername, binding.DelCountry, binding.DelAddress, binding.DelPhone, binding.BilUsername, binding.BilCountry, binding.BilAddress, binding.BilPhone);
        binding.paymentMethod.setText(Helper.getPaymentMethod());
        /*showItem data*/
        binding.itemsLayout.setOnClickListener(this);
        binding.addressLayout.setOnClickListener(this);

        binding.date.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);
        binding.editShipping.setOnClickListener(this);
        binding.editBilling.setOnClickListener(this);

        //Arraylist
        arrayList = new ArrayList<>();
        fragment_item_confirm_recycler = binding.fragmentItemConfirmRecycler;
        fragment_item_confirm_recycler.setHasFixedSize(true);
        fragment_item_confirm_recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // get_Data runs only once getCartItems fires Trigger, so the list, adapter and totals are
        // built after the cart request is done.
        new CheckoutGenaric(getActivity(), presenter, getActivity()).getCartItems(new CallProcess() {
            @Override
            public void Trigger() {

                get_Data();
            }
        });

        // This transaction is never committed; the back and edit handlers begin a new one before
        // replacing the content.
        mFragmentManager = requireActivity().getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        ((TextView) binding.appBar.findViewById(R.id.toolbarTittle)).setText(getResources().getString(R.string.confirm));

        // popBackStack only queues its work, so the loop queues one pop per current entry and the
        // inclusive pop with a null name clears the whole stack; the payment view then replaces
        // the content container.
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            FragmentManager manager = getActivity().getSupportFragmentManager();
            for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
                manager.popBackStack();
            }
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            Four_FrPaymentView cartFragment = new Four_FrPaymentView();
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.contentFragment, cartFragment);
            mFragmentTransaction.commit();
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.address_layout:
                // A visible show-more mark means the section is collapsed, so a tap expands it and
                // swaps the marks; the items section below works the same way.
                if (binding.addressShowMore.getVisibility() == View.VISIBLE) {
                    binding.addressShowMore.setVisibility(View.GONE);
                    binding.addressShowLess.setVisibility(View.VISIBLE);
                    binding.showAddress.setVisibility(View.VISIBLE);
                } else {
                    binding.addressShowMore.setVisibility(View.VISIBLE);
                    binding.addressShowLess.setVisibility(View.GONE);
                    binding.showAddress.setVisibility(View.GONE);
                }
                break;
            case R.id.items_layout:
                if (binding.itemsShowMore.getVisibility() == View.VISIBLE) {
                    binding.itemsShowMore.setVisibility(View.GONE);
                    binding.itemsShowLess.setVisibility(View.VISIBLE);
                    binding.showItem.setVisibility(View.VISIBLE);
                } else {
                    binding.itemsShowMore.setVisibility(View.VISIBLE);
                    binding.itemsShowLess.setVisibility(View.GONE);
                    binding.showItem.setVisibility(View.GONE);
                }
                break;
            case R.id.confirm:
                // mLastClickTime is updated before the LoadingTime check, so a tap made while
                // times are loading still starts the 5-second wait for the next confirm tap.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 5000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (LoadingTime) return;
                // Passes the date view, the picked date, the from/to values, the weekday, the
                // total view and the numeric total as they stand at this moment.
                new CheckoutGenaric(getActivity(), presenter, getActivity()).ConfirmButtonClick(binding.date,DATE,from,to,Day,binding.total,total);
                break;
            case R.id.edit_shipping:
            case R.id.edit_billing:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Uses the same stack clearing as the back button, then opens the delivery-address
                // view for both the shipping and billing edit buttons.
                FragmentManager manager = requireActivity().getSupportFragmentManager();
                for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
                    manager.popBackStack();
                }
                manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                Four_FrDeliverToView cartFragment = new Four_FrDeliverToView();
                mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.replace(R.id.contentFragment, cartFragment);
                mFragmentTransaction.commit();
                break;

            case R.id.date:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // A null slots (failed or unfinished request) and an empty day list both end with
                // the same toast and no picker.
                if (slots == null) {
                    Toast.makeText(getActivity(), "Dates are not available", Toast.LENGTH_LONG).show();
                    break;
                }
                if(slots.getResponse().getDays().isEmpty()){
                    Toast.makeText(getActivity(), "Dates are not available", Toast.LENGTH_LONG).show();
                    break;
                }
                // The picker opens only when PickerTimeSlots reports true with a non-empty list of
                // calendars; those calendars become the only selectable days.
                CheckoutGenaric.PickerTimeSlots(getActivity(), (status, calendars) -> {
                    if (status){
                        if(calendars.isEmpty()) return;
                        Calendar[] calendar = calendars.toArray(new Calendar[calendars.size()]);
                        Calendar calendarNow = Calendar.getInstance();
                        // One dialog is kept and re-initialised with today's date on later taps
                        // instead of building a new one.
                        if (dpd == null) {
                            dpd = DatePickerDialog.newInstance(Four_FrConfirmation.this, calendarNow.get(Calendar.YEAR), calendarNow.get(Calendar.MONTH), calendarNow.get(Calendar.DAY_OF_MONTH));
                        } else {
                            dpd.initialize(Four_FrConfirmation.this, calendarNow.get(Calendar.YEAR), calendarNow.get(Calendar.MONTH), calendarNow.get(Calendar.DAY_OF_MONTH));
                        }
                        dpd.setThemeDark(true);
                        dpd.vibrate(true);
                        dpd.dismissOnPause(false);
                        dpd.showYearPickerFirst(false);
                        dpd.setVersion(DatePickerDialog.Version.VERSION_1);
                        dpd.setTitle(getString(R.string.selectdelvDay));
                        dpd.setSelectableDays(calendar);
                        Calendar hours = Calendar.getInstance();
                        // Using the current time as the minimum date blocks every earlier day,
                        // even one that is in the selectable list.
                        dpd.setMinDate(hours);
                        // The dialog is shown only inside the CalanderShow callback, after the
                        // disabled days it computes have been applied.
                        CheckoutGenaric.CalanderShow(status, calendars, slots, dates -> {
                            dpd.setDisabledDays(dates);
                            dpd.setOnCancelListener(dialog -> Log.d("DatePickerDialog", "Dialog was cancelled"));
                            dpd.show(requireActivity().getSupportFragmentManager(), "Datepickerdialog");
                        });
                    }
                });
                break;
        }
    }

    /**
     * dayOfMonth receives the weekday name from onDateSet, such as "Monday". It is used as the
     * sheet title and matched exactly against the day names in slots. SELECTED_DATE is yyyy-MM-dd.
     */
    private void TimePickerMethod(final String dayOfMonth, final String SELECTED_DATE) {
        @SuppressLint("InflateParams")
        final View view = getLayoutInflater().inflate(R.layout.custom_dialog_time_picker, null);
        mBottomSheetDialog = new BottomSheetDialog(requireActivity());
        mBottomSheetDialog.setContentView(view);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            Objects.requireNonNull(mBottomSheetDialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        if (!mBottomSheetDialog.isShowing()) mBottomSheetDialog.show();
        // Clearing the field on dismiss lets callback tell whether a sheet is still open.
        mBottomSheetDialog.setOnDismissListener(dialog -> mBottomSheetDialog = null);

        TextView dayName = view.findViewById(R.id.dayname);
        RecyclerView timesRecylcer = view.findViewById(R.id.timesRecylcer);
        dayName.setText(dayOfMonth);
        timesRecylcer.setHasFixedSize(false);
        timesRecylcer.setLayoutManager(new LinearLayoutManager(getActivity()));


        String currentDay = slots.getResponse().getDeliveryStartDate().getDay();
        // If the picked date equals the delivery start day and IsTimeFound is set, the current
        // list is shown without rebuilding it; every other case rebuilds it from slots.
        if (SELECTED_DATE.equals(currentDay)) {
            if (IsTimeFound) {
                Four_TimePickerAdapter adapter = new Four_TimePickerAdapter(slotsArrayList, getActivity(),frConfirmation);
                timesRecylcer.setAdapter(adapter);
            } else {
                slotsArrayList.clear();
                // The durations of every day entry whose name matches are appended, so two entries
                // with the same name both add their slots.
                for (int i = 0; i < slots.getResponse().getDays().size(); i++) {
                    if (slots.getResponse().getDays().get(i).getDay().equals(dayOfMonth)) {
                        slotsArrayList.addAll(slots.getResponse().getDays().get(i).getDuration());
                    }

                }
                Four_TimePickerAdapter adapter = new Four_TimePickerAdapter(slotsArrayList, getActivity(),frConfirmation);
                timesRecylcer.setAdapter(adapter);
            }
        } else {
            slotsArrayList.clear();
            for (int i = 0; i < slots.getResponse().getDays().size(); i++) {
                if (slots.getResponse().getDays().get(i).getDay().equals(dayOfMonth)) {
                    slotsArrayList.addAll(slots.getResponse().getDays().get(i).getDuration());
                }
            }
            Four_TimePickerAdapter adapter = new Four_TimePickerAdapter(slotsArrayList, getActivity(),frConfirmation);
            timesRecylcer.setAdapter(adapter);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        if (slots == null) {
            Toast.makeText(getActivity(), "Dates are not available", Toast.LENGTH_LONG).show();
            return;
        }
        // monthOfYear is zero-based here, as GregorianCalendar expects, so it is passed unchanged.
        Calendar calendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        // getWeekdays() is indexed by DAY_OF_WEEK (1 to 7), and index 0 is empty. The name is in
        // English, as the slot lookup compares it exactly with the server's day names.
        String dayOfTheWeek = new DateFormatSymbols(Locale.ENGLISH).getWeekdays()[day];
        mBottomSheetDialog = new BottomSheetDialog(requireActivity());
        this.Day = dayOfTheWeek;
        String dayOfMonthString = String.valueOf(dayOfMonth);
        // This adds one for the text form. For example, day 7 and monthOfYear 2 give month 3, DATE
        // "07-03-" plus the year, and SELECTED_DATE the year plus "-03-07".
        int month = (monthOfYear + 1);

        String monthString = String.valueOf(month);

        if (dayOfMonth < 10) dayOfMonthString = String.format("%02d", dayOfMonth);

        if (month < 10) monthString = String.format("%02d", month);


        DATE = dayOfMonthString + "-" + monthString + "-" + year;
        final String SELECTED_DATE = year + "-" + monthString + "-" + dayOfMonthString;


        // When the delivery start day is known, today's date is formatted the same way as DATE, so
        // picking today shows the cantSelectDay toast and opens no time sheet. Without a start day
        // no such check is made.
        if (slots.getResponse().getDeliveryStartDate().getDay() != null) {
            SimpleDateFormat s = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            String format = s.format(new Date());
            if (format != null) {
                if (!format.equals(DATE)) {
                    this.TimePickerMethod(dayOfTheWeek, SELECTED_DATE);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.cantSelectDay), Toast.LENGTH_LONG).show();
                }
            }
        } else {
            this.TimePickerMethod(dayOfTheWeek, SELECTED_DATE);
        }
    }

    public void slideDown(View v) {
        TranslateAnimation anim = new TranslateAnimation(0, 0, 0, v.getHeight());
        anim.setDuration(500);
        anim.setFillAfter(true);
        v.startAnimation(anim);
    }

    // ^Confirm Adapter
    private void get_Data() {
        // Every cart row is read by column index: 3 name, 4 new price, 5 old price, 6 image, 8
        // size and 11 amount. A column 11 that is not an integer string makes parseInt throw.
        DB_Cart_Adapter db_adapter = new DB_Cart_Adapter(MyApplication.context);
        db_adapter.openDB();

        Cursor cursor = db_adapter.getAllData();

        arrayList.clear();
        while (cursor.moveToNext()) {
            Confirmation_Model model = new Confirmation_Model();
            model.setName(cursor.getString(3));
            model.setNew_price(cursor.getString(4));
            model.setOld_price(cursor.getString(5));
            model.setImage(cursor.getString(6));
            model.setSize(cursor.getString(8));
            model.setColor("2992e0");
            model.setAmount(Integer.parseInt(cursor.getString(11)));
            arrayList.add(model);
        }
        confirmation_adapter = new Four_Confirmation_Adapter(arrayList, getActivity());
        fragment_item_confirm_recycler.setAdapter(confirmation_adapter);
        // The cursor is closed before the database it came from.
        cursor.close();
        db_adapter.close();


        /*Adjustments*/
        final double tota = CheckoutGenaric.setAdjustmentsInfo(getActivity(), binding.taxRelative, binding.taxEgp, binding.tax, binding.ship, binding.shipEgp, binding.subTotal, binding.subEgp, binding.total, binding.egpCoupon, binding.coupon, binding.couponNumb);
        total = tota;
        /*currency*/
        binding.egp.setText(Helper.getchannelCurrency());

        FirebaseAnalytics mFirebaseAnalytics =  FirebaseAnalytics.getInstance(getActivity());
        Bundle params = new Bundle();
        // One event is logged per cart item, with the same Bundle overwritten each time, so every
        // event carries only that item's name and price.
        for (int i = 0; i < arrayList.size(); i++) {
            params.putString("productName", arrayList.get(i).getName());
            params.putString("productPrice", arrayList.get(i).getNew_price());
            mFirebaseAnalytics.logEvent("share_image", params); // Logging event
        }


    }// ^Confirm Adapter

    @Override
    public void onResume() {
        Utils.RestartIntent(getActivity());
        super.onResume();

        // A date picker that the fragment manager restores under its tag would otherwise still
        // point at the old listener, so it is rebound to this instance on resume.
        DatePickerDialog dpd = (DatePickerDialog) requireActivity().getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        if (dpd != null) {
            dpd.setOnDateSetListener(this);
        }

        // The receiver is created and registered at most once per instance, as not exported, and
        // it stays registered until onDestroy.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intent = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(getActivity(), receiver, intent, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
        disposables = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        // The flag and null check stop an unregister call when onResume never registered the
        // receiver.
        if (isReciverRegistered && receiver != null) {
            requireActivity().unregisterReceiver(receiver);
        }

        super.onDestroy();

        if (disposables != null) disposables.dispose();
    }


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public Four_FrConfirmation() {
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @Override
    public void callback(int pos, String startTime, String end) {
        // Closes the time sheet if it is still showing, then writes the weekday and range, for
        // example "Monday - 10:00 - 12:00".
        if (mBottomSheetDialog.isShowing()) {
            mBottomSheetDialog.dismiss();
            mBottomSheetDialog = null;
        }
        binding.delDay.setText(Day + " - " + startTime + " - " + end);

    }


    /**
     * Each payment message is matched by its exact text: the saved message starts the receiver()
     * round trip, the open message starts Four_LoadPayment, the confirm message asks the presenter
     * for order status, and the close message calls the presenter's order callback with true.
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            {
                String msg = intent.getStringExtra("@string/mn");
                // Null or empty messages are dropped, and texts that match no case fall through
                // the switch and do nothing.
                if (msg != null && msg.length() > 0){
                    switch (msg){
                        case "payment_success_saved":
                            receiver();
                            break;
                        case "open_payment_onsalesucre-multistore":
                            startActivity(new Intent(getActivity(),Four_LoadPayment.class));
                            break;
                        case "onlinePaymentConfirm":
                            presenter.getOrderStatus(true);
                            break;
                        case  "ClosePaymentVisasalesucre-multistore":
                            presenter.orderPayFortCallBack(true);
                            break;

                    }
                }
            }
        }
    }
    /*
     * broadCast
     */
    private void receiver() {
        // Emits one item, subscribed on the io scheduler and observed on the main thread. Its
        // completion sends the close message, which this fragment's own Receiver then handles.
        getObservable().delay(0, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
    }
    private Observable<String> getObservable() {
        return Observable.just("observ");
    }
    private Observer<String> getObserver() {
        return new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                // Sends the message the Receiver maps to the presenter's order callback.
                BroadcastHelper.sendInform(getActivity(),"ClosePaymentVisasalesucre-multistore");
            }
        };
    }

    @Override
    public void onPaymentRequestResponse(int responseType, PayFortData responseData) {
        // Each response code is tested on its own and any other code does nothing. Two of these
        // branches finish the host activity, one broadcasts a complete-order message, and the rest
        // only show toasts.
        if (responseType == 222) {
            Toast.makeText(getActivity(), "RESPONSE_PURCHASE", Toast.LENGTH_SHORT).show();
        }

        if (responseType == 111) {
            Toast.makeText(getActivity(), "Token not generated", Toast.LENGTH_SHORT).show();
        }

        if (responseType == 333) {
            getActivity().finish();

        }

        if(responseType == 444){
            BroadcastHelper.sendInform(getActivity(),"Complete_ordersalesucre-multistore");
        }

        if(responseType == 555){
            Toast.makeText(getActivity(), getString(R.string.failed_payment), Toast.LENGTH_LONG).show();
            getActivity().finish();
        }

    }


}
