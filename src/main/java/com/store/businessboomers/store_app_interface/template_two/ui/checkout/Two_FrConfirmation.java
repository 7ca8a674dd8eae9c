/*
 * A checkout confirmation screen that shows the delivery and billing addresses, the payment
 * method, the cart items read from the local cart database and the price adjustments with their
 * total, and that sends the order on through CheckoutGenaric. Time slots load in the background
 * while the screen is built, and the confirm button does nothing until that request ends, whether
 * it succeeds or fails. Tapping the date opens a date picker limited to the days the slot data
 * allows. A chosen date sets Day and DATE and opens a bottom sheet of time slots for that weekday,
 * and picking a slot fills the delivery label. A broadcast receiver is registered in onResume and
 * removed in onDestroy; it reacts to payment messages while the screen is alive.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.checkout;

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
import android.widget.FrameLayout;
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
import com.store.businessboomers.store_app_interface.comman.components.payment_process.PaymentIntegrationView;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.fort.IPaymentRequestCallBack;
import com.store.businessboomers.store_app_interface.comman.helpers.fort.PayFortData;
import com.store.businessboomers.store_app_interface.comman.interfaces.CallProcess;
import com.store.businessboomers.store_app_interface.comman.services.models.Confirmation_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.TimeSlots;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentConfirmationBinding;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_Confirmation_Adapter;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_TimePickerAdapter;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;
import com.store.businessboomers.store_app_interface.template_two.ui.checkout.frDelivery.Two_FrDeliverToView;
import com.store.businessboomers.store_app_interface.template_two.ui.checkout.frDelivery.Two_IFrConfirmAdapter;
import com.store.businessboomers.store_app_interface.template_two.ui.profile.Two_AcProfileView;
import com.store.businessboomers.store_app_interface.template_two.ui.profile.Two_AcWishListView;
import com.store.businessboomers.store_app_interface.template_two.ui.sign_in.Two_AcMainSignIn;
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
 * Besides handling clicks, the fragment is the date-set listener for the picker, the target that
 * Two_TimePickerAdapter reports a chosen slot to through callback, and the receiver of payment
 * request results.
 */
public class Two_FrConfirmation extends Fragment implements View.OnClickListener, Two_IFrConfirmAdapter, IPaymentRequestCallBack, DatePickerDialog.OnDateSetListener, PaymentIntegrationView {

    /**
     * Static, so these values outlive any one instance; onCreateView clears both each time the
     * screen is built, and the confirm button passes them to ConfirmButtonClick.
     */
    public static String from = "", to = "";
    private Receiver receiver;
    private TwoFragmentConfirmationBinding binding;
    private PreferenceHelper Helper;
    private GeneralPresenter presenter;
    private ArrayList<Confirmation_Model> arrayList;
    private Two_Confirmation_Adapter confirmation_adapter;
    private RecyclerView fragment_item_confirm_recycler;
    private FragmentTransaction mFragmentTransaction;
    private FragmentManager mFragmentManager;
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * When true and the chosen date is the delivery start date, TimePickerMethod reuses
     * slotsArrayList as it stands instead of rebuilding it.
     */
    boolean IsTimeFound;
    /**
     * Holds the slots for the weekday shown in the bottom sheet; TimePickerMethod clears and
     * refills it before handing it to a new adapter.
     */
    ArrayList<TimeSlots.ResponseBean.DaysBean.DurationBean> slotsArrayList = new ArrayList<>();
    private TimeSlots slots;
    private Two_FrConfirmation frConfirmation;
    private DatePickerDialog dpd;
    /**
     * Set from setAdjustmentsInfo once the cart items load in get_Data, and 0 until then; the
     * confirm button passes it on.
     */
    double total = 0;
    private boolean isReciverRegistered = false;
    /**
     * Both stay empty until a date is picked in onDateSet, so confirming before that sends empty
     * strings.
     */
    private String Day = "", DATE = "";
    private CompositeDisposable disposables;
    /**
     * One timestamp is shared by every debounced handler, so a tap on one control also blocks the
     * others: after tapping the heart, a tap on confirm within 5000 ms is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Stays true until the time-slot request answers; the confirm button returns early while it is
     * true.
     */
    private boolean LoadingTime = true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.two_fragment_confirmation, container, false);
        Helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());
        // The adapter built in TimePickerMethod gets this reference so it can report the chosen
        // slot back through callback.
        frConfirmation = this;
        initialize();
        // Clears the static slot times left over from an earlier instance of this screen.
        from = "";
        to = "";
        // Either outcome clears LoadingTime, so after a failure confirm is unlocked with slots
        // still null, and a tap on the date then only shows the not-available toast.
        CheckoutGenaric.getTime(getActivity(), presenter, binding.date, new GeneralCallBack() {
            @Override
            public void dataResponse(Object Data, int Type) {
                slots = (TimeSlots) Data;
                LoadingTime = false;
            }

            @Override
            public void onResponseFailed(boolean t, Object data) {
                LoadingTime = false;
            }
        });
        return binding.getRoot();
    }

    private void initialize() {
        CheckoutGenaric.SetAddressingInfoUI(getActivity(), binding.DelUsername, binding.DelCountry, binding.DelAddress, binding.DelPhone,
                binding.BilUsername, binding.BilCountry, binding.BilAddress, binding.BilPhone);
        binding.paymentMethod.setText(Helper.getPaymentMethod());
        binding.itemsLayout.setOnClickListener(this);
        binding.addressLayout.setOnClickListener(this);
        binding.date.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);
        binding.editShipping.setOnClickListener(this);
        binding.editBilling.setOnClickListener(this);

        arrayList = new ArrayList<>();
        confirmation_adapter = new Two_Confirmation_Adapter(arrayList, getActivity());
        fragment_item_confirm_recycler = binding.fragmentItemConfirmRecycler;
        fragment_item_confirm_recycler.setHasFixedSize(true);
        fragment_item_confirm_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The cart items are shown only when getCartItems triggers the callback, which then runs
        // get_Data to fill the list and the totals.
        new CheckoutGenaric(getActivity(), presenter, getActivity()).getCartItems(new CallProcess() {
            @Override
            public void Trigger() {
                get_Data();
            }
        });

        // The transaction begun here is never committed; each navigation handler begins a fresh
        // one before replacing the content.
        mFragmentManager = requireActivity().getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();

        TextView toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);
        toolbarTittle.setText(getResources().getString(R.string.confirm));

        // Back pops one entry per counted entry and then everything inclusive, so the payment step
        // replaces the content with no back stack left behind.
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            FragmentManager fragmentManager1 = getActivity().getSupportFragmentManager();
            for (int i = 0; i < fragmentManager1.getBackStackEntryCount(); i++) {
                fragmentManager1.popBackStack();
            }
            fragmentManager1.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            Two_FrPaymentView fr = new Two_FrPaymentView();
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.contentFragment, fr);
            mFragmentTransaction.commit();

        });
        binding.appBar.findViewById(R.id.header_heart).setOnClickListener(v -> {
            // Taps closer than 500 ms to the last debounced tap are dropped, so a double tap
            // cannot start two activities.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent i2 = new Intent(getActivity(), Two_AcWishListView.class);
            startActivity(i2);
            getActivity().finish();
        });


        binding.appBar.findViewById(R.id.header_person).setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // A non-null, non-empty user id opens the profile; otherwise sign-in opens, and in
            // both cases the current activity finishes.
            if (Helper.getUser_ID() != null && !Helper.getUser_ID().equals("")) {
                Intent i2 = new Intent(getActivity(), Two_AcProfileView.class);
                startActivity(i2);
                getActivity().finish();
            } else {
                Intent i2 = new Intent(getActivity(), Two_AcMainSignIn.class);
                startActivity(i2);
                getActivity().finish();
            }
        });


        binding.appBar.findViewById(R.id.header_cart_Nocount_layout).setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Both cart icons open the main activity with the visit_cart extra; finishAffinity
            // closes the whole task below it, so back cannot return to checkout.
            Intent i = new Intent(getActivity(), Two_MainActivityView.class);
            i.putExtra("order_complete", "visit_cart");
            startActivity(i);
            getActivity().finishAffinity();
        });

        binding.appBar.findViewById(R.id.header_cart_count_layout).setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent i = new Intent(getActivity(), Two_MainActivityView.class);
            i.putExtra("order_complete", "visit_cart");
            startActivity(i);
            getActivity().finishAffinity();
        });


        // The heart is shown only when the flag is exactly "1"; a null or empty flag leaves the
        // layout's default visibility as it is.
        if (Helper.getWISH_LIST() != null && !Helper.getWISH_LIST().equals("")) {
            if (Helper.getWISH_LIST().equals("1")) {
                binding.appBar.findViewById(R.id.header_heart).setVisibility(View.VISIBLE);
            } else {
                binding.appBar.findViewById(R.id.header_heart).setVisibility(View.GONE);
            }
        }


        FrameLayout orderslCountLayout = binding.appBar.findViewById(R.id.header_cart_count_layout);
        FrameLayout ordrCountLayout = binding.appBar.findViewById(R.id.header_cart_Nocount_layout);
        TextView countCart = binding.appBar.findViewById(R.id.cartcount);

        // An empty cart shows the cart picture without a count; otherwise the red badge shows the cart size.
        if (Utils.Size_Check(getActivity()).isEmpty()) {
            orderslCountLayout.setVisibility(View.GONE);
            ordrCountLayout.setVisibility(View.VISIBLE);
        } else {
            orderslCountLayout.setVisibility(View.VISIBLE);
            ordrCountLayout.setVisibility(View.GONE);
            countCart.setText(String.valueOf(Utils.Cart_Size_Check(getActivity())));
        }

    }

    @Override
    public void onClick(View view) {
        // The items and address rows toggle between collapsed and expanded, the date row opens the
        // picker, confirm sends the order and edit_shipping goes back to the delivery step.
        switch (view.getId()) {
            case R.id.items_layout:

                // Visible "show more" means the section is collapsed, so this tap expands it and
                // swaps the arrow to "show less".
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
            case R.id.date:

                // A one-second debounce, so a quick double tap cannot open two pickers.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The picker opens only when slots have loaded and hold at least one day entry;
                // otherwise the user sees a toast.
                if (slots != null) {
                    if (!slots.getResponse().getDays().isEmpty()) {

                        // Nothing opens unless the helper reports found with a non-empty list; the
                        // calendars it returns become the only selectable days.
                        CheckoutGenaric.PickerTimeSlots(getActivity(), (found, timeTxts) -> {
                            if (found) {
                                if (!timeTxts.isEmpty()) {
                                    Calendar[] disabledDays = timeTxts.toArray(new Calendar[timeTxts.size()]);


                                    final Calendar c = Calendar.getInstance();
                                    // The dialog is built once and reused; later taps
                                    // re-initialize it to today so it does not keep the last
                                    // selection.
                                    if (dpd == null) {
                                        dpd = DatePickerDialog.newInstance(
                                                this,
                                                c.get(Calendar.YEAR),
                                                c.get(Calendar.MONTH),
                                                c.get(Calendar.DAY_OF_MONTH)
                                        );
                                    } else {
                                        dpd.initialize(
                                                this,
                                                c.get(Calendar.YEAR),
                                                c.get(Calendar.MONTH),
                                                c.get(Calendar.DAY_OF_MONTH)
                                        );
                                    }
                                    dpd.setThemeDark(true);
                                    dpd.vibrate(true);
                                    dpd.dismissOnPause(false);
                                    dpd.showYearPickerFirst(false);
                                    dpd.setVersion(DatePickerDialog.Version.VERSION_1);
                                    dpd.setTitle(getString(R.string.selectdelvDay));
                                    // Only the returned calendars can be picked, and setMinDate
                                    // blocks any day before the current one.
                                    dpd.setSelectableDays(disabledDays);
                                    Calendar mCalendar = Calendar.getInstance();

                                    dpd.setMinDate(mCalendar);
                                    // show runs inside this callback, so the dialog appears only
                                    // after the disabled days from CalanderShow are set.
                                    CheckoutGenaric.CalanderShow(found, timeTxts, slots, disabledDays1 -> {
                                        dpd.setDisabledDays(disabledDays1);
                                        dpd.setOnCancelListener(dialogInterface -> {
                                            Log.d("DatePickerDialog", "Dialog was cancelled");
                                        });
                                        // The tag lets onResume find this dialog after the
                                        // fragment is recreated and attach the listener again.
                                        dpd.show(requireActivity().getSupportFragmentManager(), "Datepickerdialog");
                                    });

                                }
                            }

                        });


                    } else {
                        Toast.makeText(getActivity(), "Dates are not available", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "Dates are not available", Toast.LENGTH_LONG).show();
                }

                break;

            case R.id.confirm:
                // A five-second debounce against sending twice. The timestamp is set before the
                // LoadingTime check, so a tap while slots load still blocks confirm for five more
                // seconds.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 5000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (LoadingTime) {
                    return;
                }
                // DATE is in dd-MM-yyyy form and Day is the English weekday name, both set in
                // onDateSet.
                new CheckoutGenaric(getActivity(), presenter, getActivity()).ConfirmButtonClick(binding.date, DATE, from, to, Day, binding.total, total);

                break;

            case R.id.edit_shipping:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Clears the whole back stack and puts the delivery fragment in the content area;
                // the case then falls into edit_billing, which only breaks.
                FragmentManager fragmentManager1 = requireActivity().getSupportFragmentManager();
                for (int i = 0; i < fragmentManager1.getBackStackEntryCount(); i++) {
                    fragmentManager1.popBackStack();

                }
                fragmentManager1.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                Two_FrDeliverToView fr = new Two_FrDeliverToView();
                mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.replace(R.id.contentFragment, fr);
                mFragmentTransaction.commit();
            // Has no action of its own here.
            case R.id.edit_billing:

                break;
        }
    }


    /**
     * Lists the time slots for the weekday name day in a bottom sheet; date is the yyyy-MM-dd text
     * built in onDateSet, compared with the delivery start day from the slot data.
     */
    private void TimePickerMethod(String day, String date) {
        View sheetView = this.getLayoutInflater().inflate(R.layout.custom_dialog_time_picker, null);
        mBottomSheetDialog = new BottomSheetDialog(requireActivity());
        mBottomSheetDialog.setContentView(sheetView);
        // Only API 21 and above set the translucent status flag on the sheet's window.
        if (Build.VERSION.SDK_INT >= 21) {
            Objects.requireNonNull(mBottomSheetDialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }
        if (!mBottomSheetDialog.isShowing()) {
            mBottomSheetDialog.show();
        }
        // Clearing the field on dismiss lets callback see that no sheet is open.
        mBottomSheetDialog.setOnDismissListener(dialog -> mBottomSheetDialog = null);
        TextView dayname = sheetView.findViewById(R.id.dayname);
        RecyclerView timesRecylcer = sheetView.findViewById(R.id.timesRecylcer);

        dayname.setText(day);
        timesRecylcer.setHasFixedSize(false);
        timesRecylcer.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Only the delivery start date with IsTimeFound set keeps the list as it is; every other
        // case rebuilds it from the matching day entries.
        if (date.equals(slots.getResponse().getDeliveryStartDate().getDay())) {
            if (IsTimeFound) {
                timesRecylcer.setAdapter(new Two_TimePickerAdapter(slotsArrayList, getActivity(), frConfirmation));

            } else {

                // Slots are collected from every day entry whose name equals day exactly, so the
                // server's day names must match the English weekday names; a day with no match
                // gives an empty list.
                slotsArrayList.clear();
                for (int i = 0; i < slots.getResponse().getDays().size(); i++) {
                    if (slots.getResponse().getDays().get(i).getDay().equals(day)) {
                        slotsArrayList.addAll(slots.getResponse().getDays().get(i).getDuration());
                    }
                }

                timesRecylcer.setAdapter(new Two_TimePickerAdapter(slotsArrayList, getActivity(), frConfirmation));

            }
        } else {

            // Same rebuild as above: entries whose day name equals day, for example "Monday",
            // supply their durations; no match leaves the sheet empty.
            slotsArrayList.clear();
            for (int i = 0; i < slots.getResponse().getDays().size(); i++) {
                if (slots.getResponse().getDays().get(i).getDay().equals(day)) {
                    slotsArrayList.addAll(slots.getResponse().getDays().get(i).getDuration());
                }
            }

            timesRecylcer.setAdapter(new Two_TimePickerAdapter(slotsArrayList, getActivity(), frConfirmation));

        }

    }

    @Override
    public void onDateSet(DatePickerDialog view, int yearStart, int monthStart, int dayStart) {
        if (slots == null) {
            Toast.makeText(getActivity(), "Dates are not available", Toast.LENGTH_LONG).show();
            return;
        }
        // monthStart is zero-based, as in Calendar. DAY_OF_WEEK runs 1 to 7 and indexes
        // getWeekdays directly, whose slot 0 is unused. The name is in English, as the server's
        // day names are.
        GregorianCalendar gregorianCalendar = new GregorianCalendar(yearStart, monthStart, dayStart);
        int dayOfWeek = gregorianCalendar.get(Calendar.DAY_OF_WEEK);
        String weekname = new DateFormatSymbols(Locale.ENGLISH).getWeekdays()[dayOfWeek];


        mBottomSheetDialog = new BottomSheetDialog(requireActivity());
        Day = weekname;
        String SELECTED_DATE;
        // Day and month are zero-padded to two digits. For dayStart 5 and monthStart 0, the month
        // shown is 1, giving DATE "05-01-" plus the year and SELECTED_DATE the year plus "-01-05".
        String dayString = String.valueOf(dayStart);
        String SELECTED_MOUNTH = String.valueOf(monthStart +1);

        if(dayStart < 10){
            dayString =String.format("%02d",dayStart);
        }

        if(monthStart +1 < 10){
            SELECTED_MOUNTH =String.format("%02d",monthStart +1);
        }

        // DATE uses dd-MM-yyyy for the confirm step and today check, while SELECTED_DATE uses
        // year-month-day order for comparison with the delivery start day.
        DATE = dayString + "-" + (SELECTED_MOUNTH) + "-" + yearStart;
        SELECTED_DATE = yearStart + "-" + (SELECTED_MOUNTH) + "-" + dayString;

        // When the server gives a delivery start day, today cannot be chosen: today's date
        // formatted as dd-MM-yyyy is compared with DATE, and a match shows cantSelectDay instead
        // of the sheet.
        if (slots.getResponse().getDeliveryStartDate().getDay() != null) {

            SimpleDateFormat timeFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            String timeText = timeFormat.format(new Date());

            if (timeText != null) {
                if(!timeText.equals(DATE)){
                    TimePickerMethod(weekname, SELECTED_DATE);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.cantSelectDay), Toast.LENGTH_LONG).show();
                }
            }
        } else {
            // Without a start day from the server, any picked date goes straight to the time
            // sheet.
            TimePickerMethod(weekname, SELECTED_DATE);
        }
    }

    /**
     * Moves the view down by its own height over 500 ms; fillAfter keeps it drawn at the end
     * position.
     */
    public void slideDown(View view) {
        TranslateAnimation animate = new TranslateAnimation(0, 0, 0, view.getHeight());
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    /**
     * Rebuilds the confirmation list from every row of the cart database, fills the price summary
     * and logs one analytics event per item.
     */
    private void get_Data() {
        DB_Cart_Adapter db = new DB_Cart_Adapter(getActivity());
        db.openDB();

        Cursor cursor = db.getAllData();
        arrayList.clear();
        // Columns are read by position: 3 name, 4 new price, 5 old price, 6 image, 8 size and 11
        // amount. The amount is parsed as an int, so non-numeric text throws
        // NumberFormatException.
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
        // A new adapter replaces the empty one made in initialize, so the list shows the rows just
        // read.
        confirmation_adapter = new Two_Confirmation_Adapter(arrayList, getActivity());
        fragment_item_confirm_recycler.setAdapter(confirmation_adapter);
        cursor.close();
        db.close();
        // The helper fills the tax, shipping, subtotal, coupon and total views and returns the
        // total that confirm later sends.
        total = CheckoutGenaric.setAdjustmentsInfo(getActivity(), binding.taxRelative, binding.taxEgp, binding.tax,
                binding.ship, binding.shipEgp, binding.subTotal, binding.subEgp, binding.total, binding.egpCoupon, binding.coupon, binding.couponNumb);
        binding.egp.setText(Helper.getchannelCurrency());


        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // Each item logs one event carrying its id, name, new price and amount; the price goes
        // through Double.valueOf, so text that is not a number throws.
        for (int i = 0; i < arrayList.size(); i++) {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, arrayList.get(i).getId());
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, arrayList.get(i).getName());
            params.putDouble(FirebaseAnalytics.Param.PRICE, Double.valueOf(arrayList.get(i).getNew_price()));
            params.putLong(FirebaseAnalytics.Param.QUANTITY, arrayList.get(i).getAmount());
            mFirebaseAnalytics.logEvent("share_image", params);
        }

    }


    @Override
    public void onResume() {
        // Called before super.onResume, so the helper runs before the fragment resumes.
        Utils.RestartIntent(getActivity());

        super.onResume();
        // A picker that survived recreation is found by its tag and given this fragment as its
        // listener again, so a date picked after rotation still reaches onDateSet.
        DatePickerDialog dpd = (DatePickerDialog) requireActivity().getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        if (dpd != null) dpd.setOnDateSetListener(this);

        // The receiver is registered only once per instance. RECEIVER_NOT_EXPORTED limits it to
        // broadcasts from this app, and the action is matched as the literal text given.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(requireActivity(), receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }

        // A fresh container on each resume, disposed in onDestroy.
        disposables = new CompositeDisposable();

    }

    /**
     * Left empty and without a super call, so the fragment adds nothing to outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onDestroy() {
        // Unregisters only when onResume registered the receiver, so there is no unregister call
        // for a receiver that was never registered.
        if (isReciverRegistered) {
            if (receiver != null) {
                requireActivity().unregisterReceiver(receiver);
            }
        }
        super.onDestroy();
        if (null != disposables) {
            disposables.dispose();
        }
    }


    @Override
    public void callback(int i, String fromTime, String toTime) {
        if (mBottomSheetDialog.isShowing()) {
            mBottomSheetDialog.dismiss();
            mBottomSheetDialog = null;
        }

        binding.delDay.setText(Day + " - " + fromTime + " - " + toTime);
    }


    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String mn = intent.getStringExtra("@string/mn");
            if (mn != null && mn.length() > 0) {
                switch (mn) {
                    case "payment_success_saved":
                        // A saved payment starts the close sequence in receiver, which ends by
                        // sending the close message.
                        receiver();
                        break;

                    case "ClosePaymentVisasalesucre-multistore":
                        // The close message tells the presenter to finish the order callback with
                        // true.
                        presenter.orderPayFortCallBack(true);
                        break;
                    case "open_payment_onsalesucre-multistore":
                        // Opens the payment loading activity on top of this screen.
                        startActivity(new Intent(getActivity(), Two_LoadPayment.class));
                        break;
                }
            }


        }
    }

    /**
     * Emits one item with no delay, subscribed on the io scheduler and observed on the main
     * thread, so the close message is sent from the main thread once the item completes.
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

    /**
     * Only onComplete does anything; the item and any error are ignored.
     */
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
                BroadcastHelper.sendInform(getActivity(), "ClosePaymentVisasalesucre-multistore");
            }
        };
    }

    @Override
    public void onPaymentRequestResponse(int responseType, PayFortData response) {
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
