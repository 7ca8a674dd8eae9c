/*
 * Runs the checkout confirmation screen: it lists the rows read from the local cart database,
 * shows subtotal, delivery, tax, coupon and grand total taken from preferences, and lets the user
 * pick a delivery day and time slot. onCreateView binds the layout, initialize wires the clicks
 * and requests the cart, whose callback fills the list through get_Data, while a separate request
 * loads the time slots into slots. A date tap opens a date picker, onDateSet builds Day and DATE
 * and opens the time sheet, and callback writes the chosen slot. Confirm taps are ignored until
 * the slot request answers, and payment-flow broadcasts go to the inner Receiver.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.checkout;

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
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.CheckoutGenaric;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.fort.IPaymentRequestCallBack;
import com.store.businessboomers.store_app_interface.comman.helpers.fort.PayFortData;
import com.store.businessboomers.store_app_interface.comman.services.models.Confirmation_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.TimeSlots;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentConfirmationBinding;
import com.store.businessboomers.store_app_interface.template_one.adapters.One_Confirmation_Adapter;
import com.store.businessboomers.store_app_interface.template_one.adapters.One_TimePickerAdapter;
import com.store.businessboomers.store_app_interface.template_one.ui.checkout.frDelivery.One_FrDeliverToView;
import com.store.businessboomers.store_app_interface.template_one.ui.checkout.frDelivery.One_IFrConfirmAdapter;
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
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own click listener, date listener and time-slot callback, so the pickers and
 * adapters report back into the fields below.
 */
public class One_FrConfirmation extends Fragment implements View.OnClickListener, One_IFrConfirmAdapter, IPaymentRequestCallBack, DatePickerDialog.OnDateSetListener {

    /**
     * Static, so the values are shared by every instance; onCreateView resets both to empty, and
     * the confirm click passes them on as the slot bounds.
     */
    public static String from = "",to="";
    /**
     * Backing list for the time-slot sheet; TimePickerMethod clears and refills it for each picked
     * date, and the adapter is handed this same list.
     */
    ArrayList<TimeSlots.ResponseBean.DaysBean.DurationBean> slotsArrayList=new ArrayList<>();
    /**
     * When true and the start date is picked, TimePickerMethod reuses slotsArrayList as it stands
     * instead of filtering it again.
     */
    boolean IsTimeFound;
    /**
     * Grand total computed in get_Data and handed to the confirm action.
     */
    double total=0.0;
    private FragmentManager mFragmentManager;
    private BottomSheetDialog mBottomSheetDialog ;
    private FragmentTransaction mFragmentTransaction;
    private Receiver receiver;
    private boolean isReciverRegistered=false;
    private ArrayList<Confirmation_Model> arrayList;
    private One_Confirmation_Adapter confirmation_adapter;
    private RecyclerView fragment_item_confirm_recycler;
    private One_FrConfirmation frConfirmation;
    private CompositeDisposable disposables;
    private DatePickerDialog dpd;
    /**
     * Day holds the English weekday name and DATE the dd-MM-yyyy string of the picked date; both
     * stay empty until onDateSet runs.
     */
    private String Day= "",DATE="";
    private GeneralPresenter presenter;
    private PreferenceHelper Helper;
    private OneFragmentConfirmationBinding binding;
    /**
     * One timestamp shared by all buttons, so a tap on one button also blocks the others for the
     * debounce window.
     */
    private long mLastClickTime=0;
    /**
     * Time-slot response; stays null if the request fails, which makes the date button show a
     * toast instead of a picker.
     */
    private TimeSlots slots;
    /**
     * Starts true so confirm taps are dropped until the slot request answers, whether it succeeds
     * or fails.
     */
    private boolean LoadingTime=true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.one_fragment_confirmation, container, false);
        Helper=new PreferenceHelper(getActivity());
        presenter=new GeneralPresenter(getContext());
        Gson gson=new Gson();
        Helper.getpayfortLocal();

        // Kept so the time-slot adapter can report the chosen slot back to callback.
        frConfirmation=One_FrConfirmation.this;

        initialize();
        // Runs after initialize, so slot bounds left in the static fields by an earlier instance
        // are cleared for this screen.
        from="";to="";

        // The request answers asynchronously; both outcomes clear LoadingTime, but only success
        // sets slots.
        CheckoutGenaric.getTime(getActivity(), presenter, binding.date, new GeneralCallBack() {
            @Override
            public void dataResponse(Object gson, int tagId) {
                slots=(TimeSlots)gson;
                One_FrConfirmation.this.LoadingTime=false;
            }

            @Override
            public void onResponseFailed(boolean recall, Object tagId) {
                One_FrConfirmation.this.LoadingTime=false;

            }
        });
        return binding.getRoot();
    }

    private void initialize() {
        CheckoutGenaric.SetAddressingInfoUI(getActivity(),binding.DelUsername,binding.DelCountry,binding.DelAddress,binding.DelPhone,
                binding.BilUsername,binding.BilCountry,binding.BilAddress,binding.BilPhone);
        binding.date.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);
        binding.editShipping.setOnClickListener(this);
        binding.editBilling.setOnClickListener(this);


        // Empty list given to the first adapter; get_Data clears and refills it, then attaches a
        // new adapter.
        arrayList = new ArrayList<>();
        confirmation_adapter = new One_Confirmation_Adapter(arrayList, getActivity());
        fragment_item_confirm_recycler = binding.fragmentItemConfirmRecycler;
        fragment_item_confirm_recycler.setHasFixedSize(true);
        fragment_item_confirm_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // get_Data runs only when the cart request calls back, so the list and price labels are
        // blank until then.
        new CheckoutGenaric(getActivity(),presenter,getActivity()).getCartItems(() -> get_Data());

        // The activity's fragment manager is used, so the replacements below swap the activity's
        // content container rather than a child of this fragment.
        mFragmentManager = requireActivity().getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        TextView toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);
        toolbarTittle.setText(getResources().getString(R.string.confirm));
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            FragmentManager fm=getActivity().getSupportFragmentManager();

            // popBackStack only queues a pop, so the entry count stays the same while this loop
            // runs; the inclusive pop with a null name then clears the whole stack before the
            // payment screen replaces the content.
            for (int entry = 0; entry < fm.getBackStackEntryCount(); entry++) {
                fm.popBackStack();

            }
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            One_FrPaymentView fragment = new One_FrPaymentView();
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.contentFragment, fragment);
            mFragmentTransaction.commit();

        });
    }


    @Override
    public void onClick(View v) {
        // Shared by the four buttons wired in initialize; edit shipping and edit billing lead to
        // the same address screen.
        switch (v.getId()) {

            case R.id.edit_shipping:
            case R.id.edit_billing:
                // Drops a second tap within 500 ms of the last tap on any button, so one double
                // tap cannot start two transactions.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                FragmentManager fm=requireActivity().getSupportFragmentManager();

                // Same clearing as the back button: the stack is emptied, then the address screen
                // replaces the content.
                for (int entry = 0; entry < fm.getBackStackEntryCount(); entry++) {
                    fm.popBackStack();

                }
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                One_FrDeliverToView fragment = new One_FrDeliverToView();
                mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.replace(R.id.contentFragment, fragment);
                mFragmentTransaction.commit();
                break;
            case R.id.confirm:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Returns quietly while the slot request is pending; the timestamp has already
                // moved forward, so another tap within 500 ms is dropped as well.
                if(LoadingTime)return;
                // Hands the date label, DATE, the static from and to, Day, the subtotal label and
                // total to the shared confirm logic.
                new CheckoutGenaric(getActivity(),presenter,getActivity()).ConfirmButtonClick(
                        binding.date,DATE,from,to,Day,binding.total,total
                );
                break;

            case R.id.date:
                // The date button uses a longer 1000 ms window than the other buttons.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Without a slot response, or with one listing no days, there is nothing to offer,
                // so a toast is shown instead of the picker.
                if(slots==null){
                    Toast.makeText(getActivity(),"Dates are not available",Toast.LENGTH_LONG).show();
                    return;
                }
                if(slots.getResponse().getDays().isEmpty()){
                    Toast.makeText(getActivity(),"Dates are not available",Toast.LENGTH_LONG).show();
                    return;
                }

                // The callback receives whether picking is enabled and the calendar days to offer;
                // nothing opens when either check fails.
                CheckoutGenaric.PickerTimeSlots(getActivity(), (isEnable, calendars) -> {

                    if(isEnable) {
                        if (!calendars.isEmpty()) {
                            Calendar minDate = null;
                            if (calendars.size() > 0) {
                                Calendar[] listListArray = calendars.toArray(new Calendar[calendars.size()]);
                                final Calendar calendar = Calendar.getInstance();
                                // One dialog instance is kept across taps; later taps
                                // re-initialise it to today's date instead of building a new one.
                                if (dpd == null) {
                                    dpd = DatePickerDialog.newInstance(
                                            One_FrConfirmation.this,
                                            calendar.get(Calendar.YEAR),
                                            calendar.get(Calendar.MONTH),
                                            calendar.get(Calendar.DAY_OF_MONTH)
                                    );
                                } else {
                                    dpd.initialize(
                                            One_FrConfirmation.this,
                                            calendar.get(Calendar.YEAR),
                                            calendar.get(Calendar.MONTH),
                                            calendar.get(Calendar.DAY_OF_MONTH));
                                }
                                dpd.setThemeDark(true);
                                dpd.vibrate(true);
                                // With dismissOnPause false the dialog outlives a pause; onResume
                                // finds it by the tag used in show and re-attaches this fragment
                                // as its listener.
                                dpd.dismissOnPause(false);
                                dpd.showYearPickerFirst(false);
                                dpd.setVersion(DatePickerDialog.Version.VERSION_1);
                                dpd.setTitle(getString(R.string.selectdelvDay));
                                // Only the days from the callback can be picked, and the minimum
                                // of today blocks any earlier day.
                                dpd.setSelectableDays(listListArray);
                                Calendar today = Calendar.getInstance();
                                minDate = today;
                                dpd.setMinDate(minDate);



                                // The dialog is shown only after the disabled days come back, so
                                // it never appears without them applied.
                                CheckoutGenaric.CalanderShow(isEnable, calendars, slots, disableDays -> {
                                    //Disabled Days
                                    dpd.setDisabledDays(disableDays);
                                    dpd.setOnCancelListener(dialogInterface -> {
                                        Log.d("DatePickerDialog", "Dialog was cancelled");
                                    });
                                    dpd.show(requireActivity().getSupportFragmentManager(), "Datepickerdialog");
                                });

                            }
                        }
                    }
                });


                break;
        }
    }

    /**
     * Opens a bottom sheet listing the time slots for the picked weekday. For the start date named
     * by the slot response, only slots starting after the current time of day are offered unless
     * IsTimeFound is set; for other dates every slot of that weekday is listed. Picking a row
     * calls callback through frConfirmation. Requires slots to be non-null.
     */
    private void TimePickerMethod(String day, String SELECTED_DATE)  {
        View sheetView = getLayoutInflater().inflate(R.layout.custom_dialog_time_picker, null);
        mBottomSheetDialog = new BottomSheetDialog(requireActivity());
        mBottomSheetDialog.setContentView(sheetView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Objects.requireNonNull(mBottomSheetDialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (!mBottomSheetDialog.isShowing()) {
            mBottomSheetDialog.show();
        }
        // The field is cleared whenever the sheet closes, whether by a slot choice or by the user.
        mBottomSheetDialog.setOnDismissListener(dialog -> mBottomSheetDialog = null);

        TextView textView = sheetView.findViewById(R.id.dayname);
        RecyclerView recyclerView = sheetView.findViewById(R.id.timesRecylcer);
        textView.setText(day);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        Date currentTime = new Date();

        // Formatting now as HH:mm:ss and parsing it back yields a time on the same base day as the
        // parsed slot starts, so before compares time of day only.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");

        // A plain string match, so it holds only when the response writes its start day as
        // yyyy-MM-dd like SELECTED_DATE.
        if(SELECTED_DATE.equals(slots.getResponse().getDeliveryStartDate().getDay())){
            if(IsTimeFound){
                recyclerView.setAdapter(new One_TimePickerAdapter(slotsArrayList, getActivity(),frConfirmation));
            }else {

                // Only offer slots that start later than the current time of day
                slotsArrayList.clear();
                for (int i = 0; i < slots.getResponse().getDays().size(); i++) {
                    if (slots.getResponse().getDays().get(i).getDay().equals(day)) {

                        for (int j = 0; j < slots.getResponse().getDays().get(i).getDuration().size(); j++) {
                            try {
                                // Example: at 14:30:00 a slot from "15:00:00" is kept and one from
                                // "09:00:00" is dropped; a from value that fails to parse is
                                // logged and skipped.
                                if (Objects.requireNonNull(df.parse(df.format(currentTime))).before(df.parse(slots.getResponse().getDays().get(i).getDuration().get(j).getFrom()))) {
                                    // Copies only from and to into a fresh bean, leaving the
                                    // response's own list untouched.
                                    TimeSlots.ResponseBean.DaysBean.DurationBean model = new TimeSlots.ResponseBean.DaysBean.DurationBean();
                                    model.setFrom(slots.getResponse().getDays().get(i).getDuration().get(j).getFrom());
                                    model.setTo(slots.getResponse().getDays().get(i).getDuration().get(j).getTo());
                                    slotsArrayList.add(model);
                                }

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                recyclerView.setAdapter(new One_TimePickerAdapter(slotsArrayList, getActivity(),frConfirmation));
            }
        }else {
            // Not the start date, so every slot of the matching weekday is added as is; several
            // day entries with the same name would all contribute.
            slotsArrayList.clear();
            for (int i = 0; i < slots.getResponse().getDays().size(); i++) {
                if (slots.getResponse().getDays().get(i).getDay().equals(day)) {
                    slotsArrayList.addAll(slots.getResponse().getDays().get(i).getDuration());
                }

            }
            recyclerView.setAdapter(new One_TimePickerAdapter(slotsArrayList, getActivity(),frConfirmation));

        }

    }


    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Repeats the date button's check, because onResume can also attach this listener to a
        // dialog found by its tag.
        if (slots == null) {
            Toast.makeText(getActivity(), "Dates are not available", Toast.LENGTH_LONG).show();
            return;
        }
        String[] days;
        String day="";
        GregorianCalendar gc = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        // DAY_OF_WEEK runs 1 to 7 from Sunday, matching the indexes of getWeekdays, whose slot 0
        // is empty; for example 1 gives "Sunday".
        int dow = gc.get(Calendar.DAY_OF_WEEK);
        DateFormatSymbols symbols = new DateFormatSymbols(Locale.ENGLISH);
        days = symbols.getWeekdays();
        day = days[dow];

        // Set before any branch, so the field is non-null even when the today check returns
        // without opening a sheet; TimePickerMethod replaces it whenever a sheet is opened.
        mBottomSheetDialog = new BottomSheetDialog(requireActivity());

        Day = day;
        String date,month;
        date=(dayOfMonth<10)?String.valueOf(dayOfMonth):String.valueOf(dayOfMonth);
        month=((monthOfYear+1)<10)?String.valueOf(monthOfYear+1):String.valueOf(monthOfYear+1);
        // Month arrives zero-based, hence the plus one, and single digits are zero-padded.
        // Example: dayOfMonth 5 and monthOfYear 2 give "05" and "03", so DATE reads 05-03-
        // followed by the year, and SELECTED_DATE the year followed by -03-05.
        if(dayOfMonth<10){
            date=String.format("%02d",dayOfMonth);
        }
        if((monthOfYear+1)<10){
            month=String.format("%02d",monthOfYear+1);
        }
        DATE=date+"-"+month+"-"+year;
        String SELECTED_DATE=year+"-"+month+"-"+date;

        // A null start day in the response skips the today check and opens the sheet directly.
        if(slots.getResponse().getDeliveryStartDate().getDay()!=null){
            // Same dd-MM-yyyy shape as DATE, so equality means today was picked.
            String currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
            SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
            // EEEE in English produces the same names as getWeekdays above and as the server's
            // day names, which is what the day matching relies on.
            SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
            Date currentTime = new Date();
            String currentDayOfTheWeek = dayFormat.format(currentTime);
            if (Objects.nonNull(currentDate)) {
                if (currentDate.equals(DATE)) {
                    // Today was picked: only allow it if a slot still starts later today
                    boolean found=false,out=false;
                    for (int i = 0; i < slots.getResponse().getDays().size(); i++) {
                        if (slots.getResponse().getDays().get(i).getDay().equals(currentDayOfTheWeek)) {

                            for (int j = 0; j < slots.getResponse().getDays().get(i).getDuration().size(); j++) {
                                if(j+1>=slots.getResponse().getDays().get(i).getDuration().size()){
                                    out=true;
                                }
                                try {
                                    // Opens the sheet at the first slot that starts after now and
                                    // leaves the inner loop.
                                    if (Objects.requireNonNull(df.parse(df.format(currentTime))).before(df.parse(slots.getResponse().getDays().get(i).getDuration().get(j).getFrom()))) {
                                        found=true;
                                        TimePickerMethod(day,SELECTED_DATE);
                                        break;

                                    }

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Every slot of today has already started, so the day is refused and
                            // no sheet opens.
                            if(out &&!found){
                                Toast.makeText(getActivity(), getString(R.string.cantSelectDay), Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    }
                } else {
                    TimePickerMethod(day,SELECTED_DATE);
                }
            }
        }else {
            TimePickerMethod(day,SELECTED_DATE);
        }

    }



    /**
     * Moves the view down by its own height over 500 ms; fillAfter keeps it drawn at the end
     * position, though its layout bounds do not move.
     */
    public void slideDown(View view) {

        TranslateAnimation animate = new TranslateAnimation(0, 0, 0, view.getHeight());
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(
                animate);

    }


    /**
     * Rebuilds the confirmation list from every cart row, then fills the price labels from
     * preferences. Columns are read by fixed index, so the cart table must keep name at 3, new and
     * old price at 4 and 5, image at 6, size at 8 and quantity at 11; a quantity that is not an
     * integer string throws NumberFormatException.
     */
    private void get_Data() {
        DB_Cart_Adapter adapter = new DB_Cart_Adapter(getActivity());
        adapter.openDB();
        Cursor cursor = adapter.getAllData();
        arrayList.clear();

        while (cursor.moveToNext()) {
            Confirmation_Model presentier = new Confirmation_Model();
            presentier.setName(cursor.getString(3));
            presentier.setNew_price(cursor.getString(4));
            presentier.setOld_price(cursor.getString(5));
            presentier.setImage(cursor.getString(6));
            presentier.setSize(cursor.getString(8));
            // Same fixed colour string for every row; no cart column is read for colour.
            presentier.setColor("2992e0");
            presentier.setAmount(Integer.parseInt(cursor.getString(11)));
            arrayList.add(presentier);
        }

        confirmation_adapter = new One_Confirmation_Adapter(arrayList, getActivity());
        fragment_item_confirm_recycler.setAdapter(confirmation_adapter);
        cursor.close();
        adapter.close();


      // A missing preference counts as zero; a stored value that is not a number throws
      // NumberFormatException from Double.valueOf.
      double subTotal=  (Helper.getSubTotal()!=null)?Double.valueOf(Helper.getSubTotal()):0;
      double shippingRate=  (Helper.getShippingFee()!=null)?Double.valueOf(Helper.getShippingFee()):0;
      double taxdRate=  (Helper.getTax()!=null)?Double.valueOf(Helper.getTax()):0;
      double couponRate=  (Helper.getCoupon()!=null)?Double.valueOf(Helper.getCoupon()):0;

      // All four values are added as stored, in minor units.
      total=subTotal+shippingRate+taxdRate+couponRate;

        binding.egp.setText(Helper.getchannelCurrency());
        binding.egpDelivery.setText(Helper.getchannelCurrency());
        binding.paymentMethod.setText(Helper.getPaymentMethod());
        binding.egpTotalAmount.setText(Helper.getchannelCurrency());

        // Only the exact string "0" hides the tax row; a value such as "0.0" still shows it.
        if (Helper.getTax()!=null&&!Helper.getTax().equals("0")){
            binding.taxRelative.setVisibility(View.VISIBLE);
        }else {
            binding.taxRelative.setVisibility(View.GONE);
        }


        binding.tax.setText(Utils.PriceFormat(taxdRate));
        binding.taxEgp.setText(Helper.getchannelCurrency());

        // The total label shows the subtotal only, while totalAmount shows the full sum; the
        // confirm click passes binding.total along with total.
        binding.total.setText(Utils.PriceFormat(subTotal));
        binding.totalAmount.setText(Utils.PriceFormat(total));
        binding.deliveryCharge.setText(Utils.PriceFormat(shippingRate));

        binding.egpCoupon.setText(Helper.getchannelCurrency());
        // Coupon row follows the tax rule: hidden when missing or exactly "0", otherwise its
        // amount is shown.
        if (Helper.getCoupon()!=null){
            if (Helper.getCoupon().equals("0")){
                binding.coupon.setVisibility(View.GONE);
            }else {
                binding.coupon.setVisibility(View.VISIBLE);
                binding.couponNumb.setText(Utils.PriceFormat(Double.parseDouble(Helper.getCoupon())));
            }
        }else {
            binding.coupon.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        Utils.RestartIntent(getActivity());
        super.onResume();
        // Finds a date dialog that survived recreation, by the tag used in show, and points it at
        // this instance so a pick still reaches onDateSet.
        final DatePickerDialog dpd = (DatePickerDialog) requireActivity().getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        if(dpd !=null){
            dpd.setOnDateSetListener(this);
        }
        // The null check registers the receiver once per instance; it stays until onDestroy and is
        // registered as not exported, so only this app's broadcasts reach it.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter filter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(getActivity(), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
        // A new composite is created on every resume and disposed in onDestroy.
        disposables = new CompositeDisposable();

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroy() {
        // Unregisters from the activity only when registration happened in onResume.
        if (isReciverRegistered && receiver != null)
            requireActivity().unregisterReceiver(receiver);
        super.onDestroy();
        if (disposables != null)
            disposables.dispose();
    }

    /**
     * The parameters from and to shadow the static fields, so this writes the label only and
     * leaves the fields that the confirm click sends unchanged.
     */
    @Override
    public void callback(int position, String from, String to) {
        if (mBottomSheetDialog.isShowing()) {
            mBottomSheetDialog.dismiss();
            mBottomSheetDialog = null;
        }
        binding.delDay.setText(Day + " - " + from + " - " + to);
    }

    /**
     * Dispatches on a message extra; null or empty messages are ignored and unknown ones fall
     * through the switch.
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("@string/mn");
            if (message == null || message.length() <= 0)
                return;
            switch (message) {
                case "open_payment_onsalesucre-multistore":
                    startActivity(new Intent(One_FrConfirmation.this.getActivity(), One_LoadPayment.class));
                    break;
                case "ClosePaymentVisasalesucre-multistore":
                    presenter.orderPayFortCallBack(true);
                    break;

                case "onlinePaymentConfirm":
                    presenter.confirmOrder(true);
                    break;
                // After a saved payment, receiver posts a close message back through the broadcast
                // helper on the main thread.
                case "payment_success_saved":
                    receiver();
                    break;

            }

        }
    }

    /**
     * Emits one value with no delay on an io thread and delivers it on the main thread; the
     * observer acts only on completion, broadcasting the message the Receiver's second case
     * handles.
     */
    private void receiver() {
        getObservable().delay(0, TimeUnit.SECONDS)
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
            public void onNext(String s) {


            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // Runs on the main thread because of observeOn in receiver.
                BroadcastHelper.sendInform(getActivity(), "ClosePaymentVisasalesucre-multistore");

            }

        };
    }


    /**
     * Maps each known response code to one action: two codes show a toast, one finishes the host
     * activity, one broadcasts an order-complete message, and one shows a failure toast then
     * finishes; other codes do nothing.
     */
    @Override
    public void onPaymentRequestResponse(int responseType, PayFortData responseData) {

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
}
