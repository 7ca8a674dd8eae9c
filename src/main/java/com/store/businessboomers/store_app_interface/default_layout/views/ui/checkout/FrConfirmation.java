/*
 * Shows the last checkout step: cart items from the local cart database, billing and delivery
 * addresses, the payment method, price adjustments and the total, plus a delivery date and time
 * choice and a confirm button. On creation the view is themed and a cart reload is requested; when
 * that finishes, get_Data fills the item list and sets the total, then loadAdjustments takes
 * shipping adjustments off it. Delivery slots load at the same time into slots, and confirm taps
 * are ignored until that request returns. A date picked in the date dialog reaches onDateSet,
 * which opens a bottom sheet of time slots, and the chosen slot comes back through callback. A
 * broadcast receiver registered in onResume reacts to payment messages, and
 * onPaymentRequestResponse reacts to payment result codes.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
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
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.fort.IPaymentRequestCallBack;
import com.store.businessboomers.store_app_interface.comman.helpers.fort.PayFortData;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.ColorCircleDrawable;
import com.store.businessboomers.store_app_interface.comman.interfaces.CallProcess;
import com.store.businessboomers.store_app_interface.comman.interfaces.IFrConfirmAdapter;
import com.store.businessboomers.store_app_interface.comman.services.models.Confirmation_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.TimeSlots;
import com.store.businessboomers.store_app_interface.databinding.FragmentConfirmationBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.AdjustmentsAdapter;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.Confirmation_Adapter;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.TimePickerAdapter;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.frDelivery.FrDeliverToView;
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

public class FrConfirmation extends Fragment implements View.OnClickListener, IFrConfirmAdapter, IPaymentRequestCallBack, DatePickerDialog.OnDateSetListener {

    private GeneralPresenter presenter;
    private ArrayList<Confirmation_Model> arrayList;
    private Confirmation_Adapter confirmation_adapter;
    private RecyclerView fragment_item_confirm_recycler;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    /**
     * Static, so the values outlive any one instance; onCreateView resets both to empty strings,
     * and the confirm handler passes them to ConfirmButtonClick.
     */
    public static String from = "", to = "";
    /**
     * Stays null until the slot request in onCreateView succeeds; the date button and onDateSet
     * check it and show a toast while it is null.
     */
    private TimeSlots slots;
    /**
     * Backing list of the TimePickerAdapter in the time sheet; TimePickerMethod clears and refills
     * it for the chosen weekday.
     */
    ArrayList<TimeSlots.ResponseBean.DaysBean.DurationBean> slotsArrayList = new ArrayList<>();
    /**
     * When true and the picked date equals the delivery start day, TimePickerMethod reuses
     * slotsArrayList as it is instead of rebuilding it.
     */
    boolean IsTimeFound;
    /**
     * Set by get_Data from setAdjustmentsInfo, then lowered by each shipping adjustment in
     * loadAdjustments, and finally passed to ConfirmButtonClick.
     */
    double total = 0;
    /**
     * Holds this fragment so the TimePickerAdapter can call back into callback from inside lambdas
     * and listeners.
     */
    private FrConfirmation frConfirmation;
    private Receiver receiver;
    /**
     * Set once the receiver is registered, so onDestroy unregisters only a receiver that was
     * actually registered.
     */
    private boolean isReciverRegistered = false;
    private CompositeDisposable disposables;
    private FragmentConfirmationBinding binding;
    private PreferenceHelper Helper;
    /**
     * English weekday name of the picked date, set in onDateSet and used both for the delivery
     * label and for the confirm call.
     */
    private String Day = "";
    private BottomSheetDialog mBottomSheetDialog;
    private DatePickerDialog dpd;
    /**
     * Picked date as dd-MM-yyyy; this matches the formatter pattern in onDateSet so it can be
     * compared with today's date.
     */
    private String DATE="";
    /**
     * One timestamp shared by the confirm, date and edit buttons, so a tap on one of them also
     * starts the waiting window for the others.
     */
    private long mLastClickTime = 0;
    /**
     * True until the slot request reports success or failure; the confirm handler returns early
     * while it is true.
     */
    private boolean LoadingTime=true;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @androidx.annotation.Nullable ViewGroup container,
                             @androidx.annotation.Nullable Bundle savedInstanceState) {
        // The binding must exist before initialize and the slot request run, since both read its
        // views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirmation, container, false);
        Helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());
        binding.layoutLocation.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));
        binding.layoutShipping.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));
        binding.layoutPayment.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));
        binding.layoutComplete.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));
        // Keeps a reference to this fragment for the TimePickerAdapter callback target.
        frConfirmation = this;
        initialize();
        // The static fields may still hold a slot from an earlier instance, so they are cleared
        // for each new view.
        from = "";
        to = "";

        // Loads delivery slots for binding.date. Success and failure both clear LoadingTime, so a
        // failed load still lets confirm go ahead with slots left null.
        CheckoutGenaric.getTime(getActivity(), presenter, binding.date,
                new GeneralCallBack() {
                    @Override
                    public void dataResponse(Object data, int code) {
                        slots = (TimeSlots) data;
                        LoadingTime=false;
                    }
                    @Override
                    public void onResponseFailed(boolean throwable, Object object) {
                        LoadingTime=false;
                    }
                });
        return binding.getRoot();
    }

    private void initialize() {
        // Both branches apply the same color id; they differ only in which Resources object
        // resolves it.
        if(GlobalClass.isOnline){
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
        }  else {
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

        CheckoutGenaric.SetAddressingInfoUI(getActivity(), binding.DelUsername, binding.DelCountry,
                binding.DelAddress, binding.DelPhone, binding.BilUsername, binding.BilCountry,
                binding.BilAddress, binding.BilPhone);

        // The payment method shown is read from preferences, not from this screen.
        binding.paymentMethod.setText(Helper.getPaymentMethod());

        // add click listeners for items
        binding.itemsLayout.setOnClickListener(this);
        binding.addressLayout.setOnClickListener(this);
        binding.date.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);
        binding.editShipping.setOnClickListener(this);
        binding.editBilling.setOnClickListener(this);


        // The list starts empty and this adapter is not attached; get_Data attaches a new adapter
        // once the rows are read.
        arrayList = new ArrayList<>();
        confirmation_adapter = new Confirmation_Adapter(arrayList, getActivity());
        // initiate the recyclerview
        fragment_item_confirm_recycler = binding.fragmentItemConfirmRecycler;
        fragment_item_confirm_recycler.setHasFixedSize(true);
        fragment_item_confirm_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));


        // load the cart items, then fill the list from the local database
        CheckoutGenaric genaric = new CheckoutGenaric(getActivity(), presenter, getActivity());
        // get_Data runs only when the cart reload reports back, so the list and totals show what
        // the local database holds after that reload.
        genaric.getCartItems(new CallProcess() {
            @Override
            public void Trigger() {
                get_Data();
            }
        });


        // A transaction can be committed only once, so the button handlers begin a fresh one
        // before each replace.
        mFragmentManager = requireActivity().getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();

        //back toolbar
        TextView toolbarTitle = binding.appBar.findViewById(R.id.toolbarTittle);

        toolbarTitle.setText(getResources().getString(R.string.confirm));
        // Back leaves this screen by emptying the back stack and putting the payment fragment into
        // contentFragment, instead of popping one entry.
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(view -> {
            FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
            // popBackStack is asynchronous, so the count stays the same during the loop and one
            // pop is queued for each current entry before the inclusive pop of everything.
            for (int i = 0; i < supportFragmentManager.getBackStackEntryCount(); i++) {
                supportFragmentManager.popBackStack();
            }
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            FrPaymentView frPaymentView = new FrPaymentView();
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.contentFragment, frPaymentView);
            mFragmentTransaction.commit();
        });
    }


    ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES = new ArrayList<>();

    /**
     * Reads the cart from the presenter: non-shipping adjustments are listed, and each shipping
     * adjustment is subtracted from total. It relies on get_Data having set total first. Example:
     * total 150.0 with one shipping adjustment of 10.0 shows 140.0.
     */
    private void loadAdjustments() {
        binding.fragmentMyAdjustments.setHasFixedSize(true);
        binding.fragmentMyAdjustments.setLayoutManager(new LinearLayoutManager(getActivity()));
        presenter.getCartItem(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                Online_MyCart_Model object = (Online_MyCart_Model) data;

                // With no adjustments the list stays hidden and total is left as it was.
                if (!object.getAdjustments().isEmpty()) {
                    for (int i = 0; i < object.getAdjustments().size(); i++) {
                        // Compared with equals on the type, so a null type would throw here.
                        if (!object.getAdjustments().get(i).getType().equals("shipping"))
                            adjustmentsBeanXES.add(object.getAdjustments().get(i));

                        if (object.getAdjustments().get(i).getType().equals("shipping")) {
                            total = total - object.getAdjustments().get(i).getAmount();
                            // The label is updated inside the loop, so with several shipping
                            // entries it ends up showing the total after all of them.
                            binding.total.setText(Utils.PriceFormat(total));
                        }
                    }

                    AdjustmentsAdapter adapter = new AdjustmentsAdapter(adjustmentsBeanXES,
                            getActivity());
                    binding.fragmentMyAdjustments.setAdapter(adapter);
                    binding.fragmentMyAdjustments.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object object) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.items_layout:
                // The show-more icon being visible means the item list is collapsed, so tapping
                // expands it; the next tap collapses it again.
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
            case R.id.address_layout:
                // Same toggle as for items, applied to the address section.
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
                // Confirm ignores taps within 5000 ms of the last accepted tap on any of the three
                // timed buttons. Example: a date tap at 10000 ms and a confirm tap at 12000 ms
                // gives 2000 < 5000, so confirm does nothing.
                if (SystemClock.elapsedRealtime()-mLastClickTime<5000){return;}
                mLastClickTime=SystemClock.elapsedRealtime();
                // The timestamp has already been updated at this point, so a tap made while slots
                // are still loading starts a new 5 s window too.
                if (LoadingTime){return;}
                CheckoutGenaric genaric = new CheckoutGenaric(getActivity(), presenter, getActivity());
                // Hands over the date label, the dd-MM-yyyy date, the static from and to values,
                // the weekday name and the current total to the shared confirm logic.
                genaric.ConfirmButtonClick(binding.date, DATE, from, to, Day, binding.total, total);
                break;
            case R.id.date:
                // The date button uses a 1000 ms window on the shared timestamp.
                if (SystemClock.elapsedRealtime()-mLastClickTime<1000){return;}
                mLastClickTime=SystemClock.elapsedRealtime();
                if (slots != null) {
                    if (!slots.getResponse().getDays().isEmpty()) {
                        // The picker opens only when the helper reports it loaded with a non-empty
                        // day list; otherwise nothing is shown and no toast appears.
                        CheckoutGenaric.PickerTimeSlots(getActivity(), (isLoaded, ExcludedDays) -> {
                            if (isLoaded && !ExcludedDays.isEmpty()) {
                                // The list from the helper becomes the picker's selectable days,
                                // and the array from CalanderShow below becomes its disabled days.
                                Calendar[] disabledDays = ExcludedDays.toArray(new Calendar[ExcludedDays.size()]);
                                Calendar maxDate = Calendar.getInstance();
                                // The dialog is created once and reinitialized on later taps,
                                // opening on today's date each time.
                                if (dpd == null) {
                                    dpd = DatePickerDialog.newInstance(this, maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DAY_OF_MONTH));

                                }else {
                                    dpd.initialize(this, maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DAY_OF_MONTH));
                                }

                                dpd.setThemeDark(true);
                                dpd.vibrate(true);
                                dpd.dismissOnPause(false);
                                dpd.showYearPickerFirst(false);
                                dpd.setVersion(DatePickerDialog.Version.VERSION_1);
                                dpd.setTitle(getString(R.string.selectdelvDay));
                                dpd.setSelectableDays(disabledDays);

                                Calendar calendar = Calendar.getInstance();
                                // Today is the earliest date that can be picked; onDateSet may
                                // still reject today afterwards.
                                dpd.setMinDate(calendar);

                                CheckoutGenaric.CalanderShow(isLoaded, ExcludedDays, slots, disabledDays1 -> {
                                    dpd.setDisabledDays(disabledDays1);
                                    dpd.setOnCancelListener(dialogInterface -> Log.d("DatePickerDialog", "Dialog was cancelled"));
                                    // The tag must match the one looked up in onResume, which
                                    // reattaches this fragment as listener after recreation.
                                    dpd.show(requireActivity().getSupportFragmentManager(), "Datepickerdialog");
                                });
                            }
                        });
                    } else Toast.makeText(getActivity(), "Dates are not available", Toast.LENGTH_LONG).show();
                } else
                    Toast.makeText(getActivity(), "Dates are not available", Toast.LENGTH_LONG).show();
                break;
            case R.id.edit_shipping:
            case R.id.edit_billing:
                // Edit shipping and edit billing both go back to the delivery address screen, with
                // a 500 ms window on the shared timestamp.
                if (SystemClock.elapsedRealtime()-mLastClickTime<500){return;}
                mLastClickTime=SystemClock.elapsedRealtime();
                FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
                for (int i = 0; i < supportFragmentManager.getBackStackEntryCount(); i++) {
                    supportFragmentManager.popBackStack();
                }
                // Clears the whole back stack, as the back button does, before putting the address
                // screen into contentFragment.
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                FrDeliverToView deliverToView = new FrDeliverToView();
                mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.replace(R.id.contentFragment, deliverToView);
                mFragmentTransaction.commit();
        }
    }

    /**
     * Builds and shows a bottom sheet listing the time slots for the weekday day; Date is the
     * picked date as yyyy-MM-dd and is compared with the delivery start day. Needs slots to be
     * non-null, which onDateSet checks first.
     */
    private void TimePickerMethod(String day, String Date) {

        View customLayout = getLayoutInflater().inflate(R.layout.custom_dialog_time_picker, null);
        mBottomSheetDialog = new BottomSheetDialog(requireActivity());
        mBottomSheetDialog.setContentView(customLayout);
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // Requires API 21 or higher before adding the translucent status flag; requireNonNull
            // throws if the sheet has no window.
            Objects.requireNonNull(mBottomSheetDialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        if (!mBottomSheetDialog.isShowing()) mBottomSheetDialog.show();
        // Clearing the field on dismiss lets other code tell whether a sheet is open.
        mBottomSheetDialog.setOnDismissListener(dialog -> {
            mBottomSheetDialog = null;
        });

        TextView dayname = customLayout.findViewById(R.id.dayname);
        RecyclerView recyclerView = customLayout.findViewById(R.id.timesRecylcer);
        dayname.setText(day);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // For the delivery start date, an existing slot list may be reused when IsTimeFound is
        // set; every other case rebuilds it.
        if (Date.equals(slots.getResponse().getDeliveryStartDate().getDay())) {
            if (IsTimeFound) {
                recyclerView.setAdapter(new TimePickerAdapter(slotsArrayList, getActivity(), frConfirmation));
            } else {
                slotsArrayList.clear();
                for (int i = 0; i < slots.getResponse().getDays().size(); i++) {
                    // Matching is by weekday name, so every server day entry with that name adds
                    // its durations; for example, two entries named Monday give one combined list.
                    if (slots.getResponse().getDays().get(i).getDay().equals(day)) {
                        slotsArrayList.addAll(slots.getResponse().getDays().get(i).getDuration());
                    }
                }
                recyclerView.setAdapter(new TimePickerAdapter(slotsArrayList, getActivity(), frConfirmation));
            }
        } else {
            slotsArrayList.clear();
            for (int i = 0; i < slots.getResponse().getDays().size(); i++) {
                if (slots.getResponse().getDays().get(i).getDay().equals(day)) {
                    slotsArrayList.addAll(slots.getResponse().getDays().get(i).getDuration());
                }
            }
            recyclerView.setAdapter(new TimePickerAdapter(slotsArrayList, getActivity(), frConfirmation));
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        if (slots == null) {
            Toast.makeText(getActivity(), "Dates are not available", Toast.LENGTH_LONG).show();
            return;
        }
        // monthOfYear is zero-based, the same as GregorianCalendar expects, so it is passed
        // through unchanged.
        GregorianCalendar gCal = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        int day_of_week = gCal.get(Calendar.DAY_OF_WEEK);
        // getWeekdays is indexed by the Calendar.DAY_OF_WEEK values 1 to 7, so day_of_week indexes
        // it directly. The name is in English, as the server's day names are.
        String DayName = (new DateFormatSymbols(Locale.ENGLISH).getWeekdays())[day_of_week];

        // This sheet is never shown; TimePickerMethod replaces the field with its own sheet.
        mBottomSheetDialog = new BottomSheetDialog(requireActivity());
        String day, month, date;
        Day = DayName;
        day = String.valueOf(dayOfMonth);
        // Adds 1 to turn the zero-based month into a calendar month; with %02d below, dayOfMonth 5
        // gives "05" and monthOfYear 2 gives "03".
        month = String.valueOf(monthOfYear + 1);
        if (dayOfMonth < 10) {
            day = String.format("%02d", dayOfMonth);
        }
        if ((monthOfYear + 1) < 10) {
            month = String.format("%02d", (monthOfYear + 1));
        }
        // DATE is day-month-year for the today check and for confirm; date is year-month-day, the
        // form compared with the delivery start day.
        DATE=day + "-" + month + "-" + year;
        date = year + "-" + month + "-" + day;


        // Only when a delivery start day exists is picking today refused with the cantSelectDay
        // toast.
        if (slots.getResponse().getDeliveryStartDate().getDay() != null) {
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            // Formatted with the same dd-MM-yyyy pattern as DATE, so an equal string means the
            // picked date is today.
            String CurrentData = formatter.format(new Date());
            if (CurrentData != null) {
                if (!CurrentData.equals(DATE)) {
                 TimePickerMethod(DayName, date);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.cantSelectDay), Toast.LENGTH_LONG).show();
                }
            }
        } else {
            TimePickerMethod(DayName, date);
        }


    }


    /**
     * Moves the view down by its own height over 500 ms and keeps it at the end position; a view
     * that has not been laid out has height 0 and does not move.
     */
    public void slideDown(View view) {
        TranslateAnimation slide = new TranslateAnimation(0, 0, 0, view.getHeight());
        slide.setDuration(500);
        slide.setFillAfter(true);
        view.startAnimation(slide);
    }

    /**
     * Rebuilds the item list from the local cart database, then sets totals and currency, loads
     * adjustments and logs one analytics event for each item. Called only after the cart reload in
     * initialize reports back.
     */
    private void get_Data() {
        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(MyApplication.context);
        db_cart_adapter.openDB();
        Cursor cursor = db_cart_adapter.getAllData();
        try {
        arrayList.clear();
        while (cursor.moveToNext()) {
            Confirmation_Model confirmation_model = new Confirmation_Model();
            // Columns are read by fixed index: 3 name, 4 new price, 5 old price, 6 image, 8 size,
            // 11 amount.
            confirmation_model.setName(cursor.getString(3));
            confirmation_model.setNew_price(cursor.getString(4));
            confirmation_model.setOld_price(cursor.getString(5));
            confirmation_model.setImage(cursor.getString(6));
            confirmation_model.setSize(cursor.getString(8));
            confirmation_model.setColor("2992e0");
            // parseInt throws NumberFormatException if column 11 is empty or not an integer; the
            // finally block still closes the cursor and the database.
            confirmation_model.setAmount(Integer.parseInt(cursor.getString(11)));
            arrayList.add(confirmation_model);
        }
        confirmation_adapter = new Confirmation_Adapter(arrayList, getActivity());
        fragment_item_confirm_recycler.setAdapter(confirmation_adapter);
        } finally {
            cursor.close();
            db_cart_adapter.close();
        }


        // get the info percent and show
        total = CheckoutGenaric.setAdjustmentsInfo(getActivity(), binding.taxRelative, binding.taxEgp,
                binding.tax, binding.ship, binding.shipEgp, binding.subTotal, binding.subEgp, binding.total, binding.egpCoupon,
                binding.coupon, binding.couponNumb);

        binding.egp.setText(Helper.getchannelCurrency());
        loadAdjustments();

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        // One Bundle is reused, so each event carries only the current item's name and price,
        // replacing the previous item's values.
        for (int i = 0; i < arrayList.size(); i++) {
            bundle.putString("productName", arrayList.get(i).getName());
            bundle.putString("productPrice", arrayList.get(i).getNew_price());
            mFirebaseAnalytics.logEvent("share_image", bundle);
        }

    }

    /**
     * Writes nothing to outState.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    public void onResume() {
        Utils.RestartIntent(getActivity());
        super.onResume();
        // After recreation a shown date dialog is restored by tag but has no listener, so this
        // fragment is set again as its date listener.
        DatePickerDialog dpd = (DatePickerDialog) requireActivity().getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        if (dpd != null) dpd.setOnDateSetListener(this);
        // The receiver is registered only once per instance and, being not exported, receives
        // broadcasts from this app only.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(getActivity(), receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
        // A new CompositeDisposable is made on each resume; onDestroy disposes the one that is
        // current then.
        disposables = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        // Unregisters only when registration happened in onResume.
        if (isReciverRegistered && receiver != null) {
            requireActivity().unregisterReceiver(receiver);
        }

        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
        }

    }

    @Override
    public void callback(int item, String from, String to) {
        if (mBottomSheetDialog.isShowing()) {
            mBottomSheetDialog.dismiss();

            mBottomSheetDialog = null;
        }

        binding.delDay.setText(Day + " - " + from + " - " + to);

    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Messages that are null, empty or not among the four cases are ignored.
            String message = intent.getStringExtra("@string/mn");
            if (message != null && message.length() > 0) {
                switch (message) {
                    case "onlinePaymentConfirm":
                        presenter.getOrderStatus(true);
                        break;
                    case "open_payment_onsalesucre-multistore":
                        startActivity(new Intent(getActivity(), LoadPayment.class));
                        break;
                    case "ClosePaymentVisasalesucre-multistore":
                        presenter.orderPayFortCallBack(true);
                        break;
                    case "payment_success_saved":
                        // Leads, through the Rx chain, to the close-payment broadcast that the
                        // third case of this switch then handles.
                        receiver();
                        break;
                }
            }
        }

    }

    /**
     * Emits one value with zero delay, subscribed on the io scheduler and observed on the main
     * thread, so onComplete sends its broadcast from the main thread.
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
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String text) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                // Sends the same message that the receiver's third case handles, which calls
                // orderPayFortCallBack on the presenter.
                BroadcastHelper.sendInform(getActivity(), "ClosePaymentVisasalesucre-multistore");

            }
        };
    }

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
