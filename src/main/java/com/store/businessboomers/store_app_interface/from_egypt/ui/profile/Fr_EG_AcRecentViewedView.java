/*
 * Lists the products the user recently viewed. Each onResume reads product codes from the local
 * recent-view database and sends them through GeneralPresenter as a filter request, with a
 * language tag taken from the current locale. The returned products fill a RecyclerView; an empty
 * code list, an empty response or a failed request shows the no-items layout instead. A
 * BroadcastReceiver on the "@string/bc" action reacts to "check_recent_update" by reading rows
 * from a second database query into RecentViewModel objects. The cart button broadcasts "to_cart"
 * and closes the screen.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.db.db_recent_view.DBRecentViewAdapter;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.RecentViewModel;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcRecentViewedViewBinding;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_RecentViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class Fr_EG_AcRecentViewedView extends AppCompatActivity implements View.OnClickListener {

    private Receiver receiver;
    private boolean isReciverRegistered = false;
    /**
     * Replaced with a new list in every initViews call, so codes from earlier resumes do not pile
     * up.
     */
    private List<String> codes;
    private GeneralPresenter presenter;
    private List<FilterModelResponse.ProductsBean> productsBeanList;
    private ArrayList<RecentViewModel> arrayList;
    private Fr_EG_RecentViewAdapter recentViewAdapter;


    private FrEgActivityAcRecentViewedViewBinding binding;
    /**
     * Shared debounce timestamp for the card and back buttons, so a tap on either one blocks the
     * other for 500 ms.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fr_eg_activity_ac_recent_viewed_view);

        changeStatusBarColor();
        initToolBar();

    }

    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (GlobalClass.isOnline)
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            else
                window.setStatusBarColor(this.getResources().getColor(R.color.DefaultPrimaryDark));
        }

    }

    private void initToolBar() {

        // Repeats the no-limits layout and immersive hide-navigation flags so the window extends
        // under the system bars with navigation hidden.
        if (Build.VERSION.SDK_INT >= 21) {

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        }


        if (GlobalClass.isOnline)
            binding.next.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        else
            binding.next.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));


        // Sends the "to_cart" broadcast through BroadcastHelper and then finishes this activity;
        // debounced with the same 500 ms rule as the back button.
        binding.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return ;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                BroadcastHelper.sendInform(Fr_EG_AcRecentViewedView.this, "to_cart");
                finish();

            }
        });
        binding.back.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return ;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            finish();

        });
    }

    /**
     * Called from onResume, so the list is reloaded from the database and the server every time
     * the screen returns to the foreground.
     */
    private void initViews() {
        binding.rvRecentView.setHasFixedSize(true);
        binding.rvRecentView.setLayoutManager(new LinearLayoutManager(this));
        codes = new ArrayList<>();
        presenter = new GeneralPresenter(this);
        getOnlineProduct();

    }

    private void getOnlineProduct() {

        // Opens the recent-view database, copies column 2 of every row from getAllData into codes,
        // then closes the cursor and the helper before the network request starts.
        DBRecentViewAdapter mDatabaseHelper = new DBRecentViewAdapter(this);
        mDatabaseHelper.openDB();
        Cursor data = mDatabaseHelper.getAllData();

        // Column 2 holds the product code. A null cursor leaves codes empty and the empty layout
        // is shown.
        if (data != null) {
            while (data.moveToNext()) {
                codes.add(data.getString(2));
            }
            data.close();
        }
        mDatabaseHelper.close();
        // Stays empty for locales other than English and Arabic; for example, a French locale
        // sends "" as the language to getListProduct.
        String lang = "";

        if (Utility.getCurrentLocale(this).getLanguage().equals("en")) {
            lang = "en_US";
        }
        if (Utility.getCurrentLocale(this).getLanguage().equals("ar")) {
            lang = "ar_EG";
        }

        // An empty code list makes no request at all; it shows the no-items layout and hides the
        // list.
        if (codes.size() > 0) {
            binding.rvRecentView.setVisibility(View.VISIBLE);
            SendAdvancedFilterModel filterMainTaxon;

            filterMainTaxon = new SendAdvancedFilterModel();
            filterMainTaxon.setCodes(codes);
            listProductResponse(filterMainTaxon, lang);
        } else {
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.rvRecentView.setVisibility(View.GONE);

        }
    }

    private void listProductResponse(SendAdvancedFilterModel filterMainTaxon, String lang) {

        // Shows a loading dialog that both callbacks dismiss before they update any views.
        AlertDialog.Companion.loading(this, getString(R.string.loading), getString(R.string.pleasewait), false);
        presenter.getListProduct(filterMainTaxon, lang, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object returnedObject, int code) {
                AlertDialog.Companion.cancelDialog();

                FilterModelResponse response = (FilterModelResponse) returnedObject;
                // A null response or an empty product list shows the no-items layout and leaves
                // the list visibility as getOnlineProduct set it.
                if (response != null && response.getProducts().size() > 0) {
                    productsBeanList = response.getProducts();
                    binding.noItemsLayout.setVisibility(View.GONE);
                    binding.rvRecentView.setVisibility(View.VISIBLE);
                    // Builds a new adapter on each successful response, replacing any earlier one
                    // on the RecyclerView.
                    recentViewAdapter = new Fr_EG_RecentViewAdapter(productsBeanList, Fr_EG_AcRecentViewedView.this, Fr_EG_AcRecentViewedView.this);
                    binding.rvRecentView.setAdapter(recentViewAdapter);

                } else {
                    binding.noItemsLayout.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onResponseFailed(boolean isItemFetch, Object data) {
                AlertDialog.Companion.cancelDialog();
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.rvRecentView.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Reads every row of getAllData_EG into RecentViewModel objects, using columns 2 to 7, 10 and
     * 11 for code, name, prices, image path, rate, the isSmpile value and stock size. Both
     * branches set the RecyclerView to the adapter already held in recentViewAdapter; only the
     * no-items layout visibility depends on whether any rows were found.
     */
    private void Retrieve() {

        DBRecentViewAdapter mDatabaseHelper = new DBRecentViewAdapter(this);
        arrayList = new ArrayList<>();

        mDatabaseHelper.openDB();
        Cursor data = mDatabaseHelper.getAllData_EG();
        arrayList.clear();
        while (data.moveToNext()) {

            RecentViewModel recentViewModel = new RecentViewModel();
            recentViewModel.setCode(data.getString(2));
            recentViewModel.setName(data.getString(3));
            recentViewModel.setPriceAfter(data.getString(4));
            recentViewModel.setPriceBefor(data.getString(5));
            recentViewModel.setImagePath(data.getString(6));
            recentViewModel.setRate(data.getString(7));
            recentViewModel.setIsSmpile(data.getString(10));
            recentViewModel.setStockSize(data.getString(11));

            arrayList.add(recentViewModel);
        }
        data.close();
        mDatabaseHelper.close();

        if (arrayList.size() > 0) {

            binding.noItemsLayout.setVisibility(View.GONE);

            binding.rvRecentView.setAdapter(recentViewAdapter);
        }
        else {
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.rvRecentView.setAdapter(recentViewAdapter);
        }
    }

    /**
     * Required by View.OnClickListener; its body is empty, so clicks routed to this activity have
     * no effect.
     */
    @Override
    public void onClick(View view) {

    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            Log.v("r", "receive " + intent.getStringExtra("@string/mn"));
            String mainName = intent.getStringExtra("@string/mn");
            if (mainName == null || mainName.length() <= 0) {
                return;
            }

            Log.v("receive", mainName);
            switch (mainName) {

                case "check_recent_update":
                    // onReceive for a receiver registered this way runs on the main thread, so
                    // this database read happens there.
                    Retrieve();
                    break;


            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Registration happens once per instance. initViews still runs on every resume, after the
        // receiver is in place.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            registerReceiver(receiver, intentFilter);
            isReciverRegistered = true;
        }
        initViews();

    }


    @Override
    protected void onDestroy() {
        // Unregisters only when onResume actually registered the receiver; without this guard,
        // unregistering an unregistered receiver would throw.
        if (isReciverRegistered) {
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        }
        super.onDestroy();
    }

    /**
     * On API 21+ applies the same no-limits layout and immersive hide-navigation flags as
     * initToolBar; it changes no view in the binding.
     */
    public void hideBackButton() {

        if (Build.VERSION.SDK_INT >= 21) {

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        }
    }

}
