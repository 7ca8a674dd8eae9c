/*
 * Shows the final checkout confirmation screen: cart rows read from the local cart database,
 * delivery and billing addresses, the payment method, price adjustments, and a delivery date and
 * time-slot picker. onCreateView resets the static slot bounds and calls initialize to style and
 * wire the views and load the cart. It then fetches TimeSlots, and that callback clears
 * LoadingTime. Tapping the date opens a DatePickerDialog limited to selectable days; onDateSet
 * formats the choice and opens a bottom sheet of slots whose adapter reports back through
 * callback. Confirm passes DATE, Day, from, to and total to CheckoutGenaric, while a receiver
 * registered in onResume and onPaymentRequestResponse react to payment results.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.checkout;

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
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.fort.IPaymentRequestCallBack;
import com.store.businessboomers.store_app_interface.comman.helpers.fort.PayFortData;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.ColorCircleDrawable;
import com.store.businessboomers.store_app_interface.comman.interfaces.CallProcess;
import com.store.businessboomers.store_app_interface.comman.services.models.Confirmation_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.TimeSlots;
import com.store.businessboomers.store_app_interface.databinding.FragmentConfirmationBinding;
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_Confirmation_Adapter;
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_TimePickerAdapter;
import com.store.businessboomers.store_app_interface.template_three.ui.checkout.frDelivery.Three_FrDeliverToView;
import com.store.businessboomers.store_app_interface.template_three.ui.checkout.frDelivery.Three_IFrConfirmAdapter;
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
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * The fragment is its own click listener and date-set listener, and it passes itself to
 * Three_TimePickerAdapter so a chosen slot comes back through callback.
 */
public class Three_FrConfirmation extends Fragment implements View.OnClickListener, Three_IFrConfirmAdapter,IPaymentRequestCallBack, DatePickerDialog.OnDateSetListener {
    private FragmentConfirmationBinding binding;
    private ArrayList<Confirmation_Model> arrayList;
    private Three_Confirmation_Adapter confirmation_adapter;
    private RecyclerView fragment_item_confirm_recycler;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private TimeSlots slots;
    /**
     * Time slots for the chosen weekday; TimePickerMethod refills it and hands it to the
     * bottom-sheet adapter.
     */
    ArrayList<TimeSlots.ResponseBean.DaysBean.DurationBean> slotsArrayList = new ArrayList<>();
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Holds this fragment so lambdas and adapters in TimePickerMethod can pass it as the
     * Three_IFrConfirmAdapter target.
     */
    private Three_FrConfirmation threeFrConfirmation;
    /**
     * Order total returned by CheckoutGenaric.setAdjustmentsInfo in get_Data; it stays 0 until the
     * cart rows have loaded, and confirm sends it on.
     */
    double total = 0;
    private PreferenceHelper Helper;
    private GeneralPresenter presenter;
    private Receiver receiver;
    private boolean isReciverRegistered = false;
    private CompositeDisposable disposables;
    /**
     * Static, so the values are shared by every instance and outlive it; onCreateView resets both
     * to empty, and the confirm click passes them to ConfirmButtonClick.
     */
    public static String from = "", to = "";
    /**
     * Day holds the English weekday name and DATE the dd-MM-yyyy text, both set in onDateSet.
     */
    private String Day = "", DATE = "";
    /**
     * One timestamp shared by the confirm, edit and date buttons, so a tap on one also starts the
     * debounce window checked by the others.
     */
    private long mLastClickTime = 0;
    private DatePickerDialog dpd;
    /**
     * True until the TimeSlots request finishes with success or failure; until then a confirm tap
     * does nothing.
     */
    private boolean LoadingTime = true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirmation, container, false);
        Helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());
        // The four checkout step markers are drawn as circles in the primary dark color.
        binding.layoutLocation.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));
        binding.layoutShipping.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));
        binding.layoutPayment.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));
        binding.layoutComplete.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));
        threeFrConfirmation = Three_FrConfirmation.this;
        initialize();
        // Cleared before the slot request so an earlier instance's slot bounds are not sent with
        // this order.
        Three_FrConfirmation.from = "";
        Three_FrConfirmation.to = "";
        // getTime receives binding.date as well as the callback. On failure slots stays null, so a
        // later date tap only shows the "not available" toast.
        CheckoutGenaric.getTime(getActivity(), presenter, binding.date, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int requestCode) {
                slots = (TimeSlots) data;
                LoadingTime = false;
            }

            @Override
            public void onResponseFailed(boolean failed, Object messageOrObject) {
                LoadingTime = false;
            }
        });
        return binding.getRoot();
    }

    private void initialize() {
        // Both branches set the same color ids; they differ only in which Resources object
        // resolves them.
        if (GlobalClass.isOnline) {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.view.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.view2.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.view3.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.header.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.txt.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.txt1.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.txt2.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.txt3.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.total.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.confirm.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.BilPhone.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.DelPhone.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.view.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.view2.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.view3.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.header.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.txt.setTextColor(getResources().getColor(R.color.DefaultPrimary));
            binding.txt1.setTextColor(getResources().getColor(R.color.DefaultPrimary));
            binding.txt2.setTextColor(getResources().getColor(R.color.DefaultPrimary));
            binding.txt3.setTextColor(getResources().getColor(R.color.DefaultPrimary));
            binding.total.setTextColor(getResources().getColor(R.color.DefaultPrimary));
            binding.confirm.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.BilPhone.setTextColor(getResources().getColor(R.color.DefaultPrimary));
            binding.DelPhone.setTextColor(getResources().getColor(R.color.DefaultPrimary));
        }
        // Fills the delivery and billing views from addressing info fetched by CheckoutGenaric.
        CheckoutGenaric.SetAddressingInfoUI(getActivity(), binding.DelUsername, binding.DelCountry, binding.DelAddress, binding.DelPhone, binding.BilUsername, binding.BilCountry, binding.BilAddress, binding.BilPhone);
        binding.egp.setText(Helper.getchannelCurrency());
        binding.paymentMethod.setText(Helper.getPaymentMethod());
        binding.itemsLayout.setOnClickListener(this);
        binding.addressLayout.setOnClickListener(this);
        binding.date.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);
        binding.editShipping.setOnClickListener(this);
        binding.editBilling.setOnClickListener(this);
        // The adapter built here is never attached; get_Data builds and attaches a new one once
        // the cart rows arrive.
        arrayList = new ArrayList<>();
        confirmation_adapter = new Three_Confirmation_Adapter(arrayList, getActivity());
        fragment_item_confirm_recycler = binding.fragmentItemConfirmRecycler;
        fragment_item_confirm_recycler.setHasFixedSize(true);
        fragment_item_confirm_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        CheckoutGenaric checkoutGenaric = new CheckoutGenaric(getActivity(), presenter, getActivity());
        // Cart items are fetched first, and get_Data runs only when Trigger fires, so the rows and
        // the total appear after that callback.
        checkoutGenaric.getCartItems(new CallProcess() {
            @Override
            public void Trigger() {
                get_Data();
            }
        });
        mFragmentManager = requireActivity().getSupportFragmentManager();
        // This transaction is begun but not used; each navigation below begins its own before
        // replacing the content.
        mFragmentTransaction = mFragmentManager.beginTransaction();
        ((TextView) binding.appBar.findViewById(R.id.toolbarTittle)).setText(getResources().getString(R.string.confirm));
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(view -> {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            // popBackStack is asynchronous, so the count stays the same while the loop runs and
            // each call only queues a pop.
            for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                fm.popBackStack();
            }
            // Popping with a null name and the inclusive flag clears the whole back stack before
            // the payment view replaces the content.
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            Three_FrPaymentView fr_paymentView = new Three_FrPaymentView();
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.contentFragment, fr_paymentView);
            mFragmentTransaction.commit();

        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_layout:
                // Toggles between collapsed and expanded: the show-more and show-less markers swap
                // and the address block shows or hides with them.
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
            case R.id.confirm:
                // Five-second debounce: if the date was tapped at 10,000 ms and confirm at 12,000
                // ms, the gap is 2,000, which is under 5,000, so the tap is dropped.
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 5000) {
                    return;
                }
                // The timestamp is stored before the LoadingTime check, so a tap while slots are
                // loading still blocks confirm for five seconds.
                mLastClickTime = SystemClock.elapsedRealtime();
                if (LoadingTime)
                    return;
                CheckoutGenaric checkoutGenaric = new CheckoutGenaric(getActivity(), presenter, getActivity());
                checkoutGenaric.ConfirmButtonClick(binding.date, DATE, Three_FrConfirmation.from, Three_FrConfirmation.to, Day, binding.total, this.total);
                break;
            // Both edit buttons fall through to the same navigation: the back stack is cleared and
            // the deliver-to view replaces the content.
            case R.id.edit_billing:
            case R.id.edit_shipping:
                // A shorter 500 ms debounce stops a double tap from committing two replacements.
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                FragmentManager fm = requireActivity().getSupportFragmentManager();
                for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                    fm.popBackStack();
                }

                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                Three_FrDeliverToView fr_ = new Three_FrDeliverToView();
                mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.replace(R.id.contentFragment, fr_);
                mFragmentTransaction.commit();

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
            case R.id.date:
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Without slot data, or with an empty day list, the picker is never opened.
                if (slots == null) {
                    Toast.makeText(getActivity(), "Dates are not available", Toast.LENGTH_LONG).show();
                    return;
                }
                if (slots.getResponse().getDays().isEmpty()) {
                    Toast.makeText(getActivity(), "Dates are not available", Toast.LENGTH_LONG).show();
                    return;
                }

                // PickerTimeSlots supplies the selectable days as Calendars; nothing opens unless
                // some are found and the list is non-empty.
                CheckoutGenaric.PickerTimeSlots(getActivity(), (isFound, Data) -> {
                    if (isFound && !Data.isEmpty()) {
                        Calendar[] dates = Data.toArray(new Calendar[Data.size()]);
                        Calendar calendar = Calendar.getInstance();
                        // The dialog is created once and re-initialized on later taps, starting
                        // from today's date each time.
                        if (dpd == null) {
                            dpd = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                        } else {
                            dpd.initialize(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                        }
                        dpd.setThemeDark(true);
                        dpd.vibrate(true);
                        dpd.dismissOnPause(false);
                        dpd.showYearPickerFirst(false);
                        dpd.setVersion(DatePickerDialog.Version.VERSION_1);
                        dpd.setTitle(getString(R.string.selectdelvDay));
                        // Only the supplied days can be picked, and setMinDate with the current
                        // time keeps earlier days out.
                        dpd.setSelectableDays(dates);
                        Calendar calendar2 = Calendar.getInstance();
                        dpd.setMinDate(calendar2);
                        // The dialog is shown only after CalanderShow has computed the disabled
                        // days from the slot data.
                        CheckoutGenaric.CalanderShow(isFound, Data, slots, disabledDays -> {
                            dpd.setDisabledDays(disabledDays);
                            dpd.setOnCancelListener(dialogInterface -> Log.d("DatePickerDialog", "Dialog was cancelled"));
                            dpd.show(requireActivity().getSupportFragmentManager(), "Datepickerdialog");
                        });
                    }
                });
                break;
        }
    }


    /**
     * When true and the date is the delivery start day, TimePickerMethod reuses slotsArrayList
     * without rebuilding it.
     */
    boolean IsTimeFound;

    /**
     * date is the yyyy-MM-dd text built in onDateSet and is compared with the delivery start day
     * from the slot data.
     */
    private void TimePickerMethod(String Day, String date) {
        View view = this.getLayoutInflater().inflate(R.layout.custom_dialog_time_picker, null);
        // Replaces the dialog created in onDateSet; the dismiss listener below nulls the field
        // again once the sheet closes.
        mBottomSheetDialog = new BottomSheetDialog(requireActivity());
        mBottomSheetDialog.setContentView(view);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Objects.requireNonNull(mBottomSheetDialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (!mBottomSheetDialog.isShowing())
            mBottomSheetDialog.show();
        mBottomSheetDialog.setOnDismissListener(dialog -> mBottomSheetDialog = null);
        TextView dayName = view.findViewById(R.id.dayname);
        RecyclerView timeLines = view.findViewById(R.id.timesRecylcer);
        dayName.setText(Day);
        timeLines.setHasFixedSize(false);
        timeLines.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (date.equals(slots.getResponse().getDeliveryStartDate().getDay())) {
            if (IsTimeFound) {
                timeLines.setAdapter(new Three_TimePickerAdapter(slotsArrayList, getActivity(), threeFrConfirmation));
            } else {
                slotsArrayList.clear();
                // Every day entry whose name equals Day adds its durations, so two entries for the
                // same weekday give one combined list.
                for (int i = 0; i < slots.getResponse().getDays().size(); i++) {
                    List<TimeSlots.ResponseBean.DaysBean> list = slots.getResponse().getDays();
                    if (list.get(i).getDay().equals(Day)) {
                        slotsArrayList.addAll(list.get(i).getDuration());
                    }
                }
                timeLines.setAdapter(new Three_TimePickerAdapter(slotsArrayList, getActivity(), threeFrConfirmation));
            }

        } else {
            slotsArrayList.clear();
            for (int i = 0; i < slots.getResponse().getDays().size(); i++) {
                List<TimeSlots.ResponseBean.DaysBean> list = slots.getResponse().getDays();
                if (list.get(i).getDay().equals(Day)) {
                    slotsArrayList.addAll(list.get(i).getDuration());
                }
            }
            timeLines.setAdapter(new Three_TimePickerAdapter(slotsArrayList, getActivity(), threeFrConfirmation));
        }
    }


    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        if (slots == null) {
            Toast.makeText(getActivity(), "Dates are not available", Toast.LENGTH_LONG).show();
            return;
        }
        // monthOfYear is zero-based, as GregorianCalendar expects, so it is passed unchanged here
        // and gets +1 only in the text below.
        GregorianCalendar calendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        DateFormatSymbols dfs = new DateFormatSymbols(Locale.ENGLISH);
        String[] weekdays = dfs.getWeekdays();
        // getWeekdays() is indexed 1..7 to match Calendar.DAY_OF_WEEK, and index 0 is unused. The
        // name is in English, as TimePickerMethod compares it with the day names in the slot data.
        String day = weekdays[dayOfWeek];
        // Assigned before the sheet is built, so callback has a dialog object even if
        // TimePickerMethod is not reached.
        mBottomSheetDialog = new BottomSheetDialog(requireActivity());
        Day = day;
        String d = String.valueOf(dayOfMonth), m = String.valueOf((monthOfYear + 1)), g = String.valueOf(year);
        // Zero-pads single digits: dayOfMonth 5 and monthOfYear 2 give d "05" and m "03", so DATE
        // is "05-03-Y" and SELECTED_DATE is "Y-03-05" for year Y.
        if (dayOfMonth < 10) d = String.format("%02d", dayOfMonth);
        if ((monthOfYear + 1) < 10) m = String.format("%02d", (monthOfYear + 1));
        DATE = d + "-" + m + "-" + g;
        String SELECTED_DATE = year + "-" + m + "-" + d;
        // When the slot data names a delivery start day, today's date in dd-MM-yyyy is compared
        // with DATE, and choosing today shows cantSelectDay instead of the slots.
        if (slots.getResponse().getDeliveryStartDate().getDay() != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            String dateInTheFormat = sdf.format(new Date());
            if (dateInTheFormat != null) {
                if (!dateInTheFormat.equals(DATE)) {
                    TimePickerMethod(day, SELECTED_DATE);

                } else {
                    Toast.makeText(getActivity(), getString(R.string.cantSelectDay), Toast.LENGTH_LONG).show();
                }
            }
        } else {
            TimePickerMethod(day, SELECTED_DATE);
        }
    }

    /**
     * A view animation slides the view down by its own height over 500 ms; fillAfter keeps it
     * drawn at the end point, but its layout position does not change.
     */
    public void slideDown(View view) {
        TranslateAnimation animate = new TranslateAnimation(0, 0, 0, view.getHeight());
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    /**
     * Runs from the getCartItems callback and rebuilds the item list, the adapter and the price
     * totals.
     */
    private void get_Data() {
        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(MyApplication.context);
        db_cart_adapter.openDB();
        Cursor cursor = db_cart_adapter.getAllData();
        arrayList.clear();
        // Columns are read by fixed index; column 11 must hold an integer string or parseInt
        // throws NumberFormatException.
        while (cursor.moveToNext()) {
            Confirmation_Model addItem = new Confirmation_Model();
            addItem.setName(cursor.getString(3));
            addItem.setNew_price(cursor.getString(4));
            addItem.setOld_price(cursor.getString(5));
            addItem.setImage(cursor.getString(6));
            addItem.setSize(cursor.getString(8));
            addItem.setColor("2992e0");
            addItem.setAmount(Integer.parseInt(cursor.getString(11)));
            arrayList.add(addItem);
        }
        // A new adapter is attached on each call; the earlier one from initialize is dropped.
        confirmation_adapter = new Three_Confirmation_Adapter(arrayList, getActivity());
        fragment_item_confirm_recycler.setAdapter(confirmation_adapter);
        cursor.close();
        db_cart_adapter.close();
        // setAdjustmentsInfo fills the tax, shipping, subtotal, coupon and total views and returns
        // the total that confirm sends later.
        total = CheckoutGenaric.setAdjustmentsInfo(getActivity(), binding.taxRelative, binding.taxEgp, binding.tax, binding.ship, binding.shipEgp, binding.subTotal, binding.subEgp, binding.total, binding.egpCoupon, binding.coupon, binding.couponNumb);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle params = new Bundle();
        // One analytics event is logged per cart row, and the same Bundle has both keys
        // overwritten on each pass.
        for (int i = 0; i < arrayList.size(); i++) {
            params.putString("productName", arrayList.get(i).getName());
            params.putString("productPrice", arrayList.get(i).getNew_price());
            firebaseAnalytics.logEvent("share_image", params);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onResume() {
        // Runs before super.onResume.
        Utils.RestartIntent(getActivity());
        super.onResume();
        // The tag is the one used by dpd.show, so a picker the fragment manager restores after
        // recreation gets this fragment as its listener again.
        DatePickerDialog dpd = (DatePickerDialog) requireActivity().getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        if (dpd != null) {
            dpd.setOnDateSetListener(this);
        }
        // The null check keeps resume from registering a second receiver; it is not exported, so
        // it only gets broadcasts from this app.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter filter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(getActivity(), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
        // A new CompositeDisposable is made on each resume, and onDestroy disposes of the latest
        // one.
        disposables = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        // Unregisters only if onResume registered a receiver.
        if (isReciverRegistered && receiver != null) {
            requireActivity().unregisterReceiver(receiver);
        }
        super.onDestroy();
        if (disposables != null)
            disposables.dispose();
    }


    /**
     * Called by Three_TimePickerAdapter when a slot is picked. Dismissing the sheet also runs its
     * dismiss listener, which nulls the field.
     */
    @Override
    public void callback(int state, String start, String end) {
        if (mBottomSheetDialog.isShowing()) {
            mBottomSheetDialog.dismiss();
            mBottomSheetDialog = null;
        }
        // Shown as the weekday, then the slot start and end, joined by " - ".
        binding.delDay.setText(Day + " - " + start + " - " + end);
    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null or empty extra is ignored, and so is any value that no case matches.
            String q = intent.getStringExtra("@string/mn");
            if (q != null && q.length() > 0) {
                switch (q) {
                    case "onlinePaymentConfirm":
                        presenter.getOrderStatus(true);
                        break;
                    case "payment_success_saved":
                        receiver();
                        break;
                    // Opens the payment-loading activity on top of the current activity.
                    case "open_payment_onsalesucre-multistore":
                        startActivity(new Intent(getActivity(), Three_LoadPayment.class));
                        break;
                    case "ClosePaymentVisasalesucre-multistore":
                        presenter.orderPayFortCallBack(true);
                        break;
                }
            }
        }
    }


    /**
     * With a delay of 0 the chain runs the emit on the io scheduler and the observer on the main
     * thread; only onComplete does work.
     */
    private void receiver() {
        getObservable().delay(0, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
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
            public void onNext(String value) {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                // Sends the same value that the receiver's last case handles, where it calls
                // orderPayFortCallBack.
                BroadcastHelper.sendInform(getActivity(), "ClosePaymentVisasalesucre-multistore");
            }
        };
    }

    /**
     * Each code is tested on its own, so only the listed values have any effect, and the 333 and
     * 555 paths finish the host activity.
     */
    @Override
    public void onPaymentRequestResponse(int responseType, PayFortData responseData) {
        if (responseType == 222) {
            Toast.makeText(getActivity(), "RESPONSE_PURCHASE", Toast.LENGTH_SHORT).show();
        }
        if (responseType == 111) {
            Toast.makeText(getActivity(), "Token not generated", Toast.LENGTH_SHORT).show();
        }
        if (responseType == 333) {
            getActivity().finish();
        }
        if (responseType == 444) {
            BroadcastHelper.sendInform(getActivity(), "Complete_ordersalesucre-multistore");
        }
        if (responseType == 555) {
            Toast.makeText(getActivity(), getString(R.string.failed_payment), Toast.LENGTH_LONG).show();
            getActivity().finish();
        }
    }
}
