/*
 * Shows the products the user recently viewed. Product codes are read from the local recent-view
 * database, and their details are fetched from the server in the app's language. The list or an
 * empty-state layout is shown depending on the result. Each onResume registers a broadcast
 * receiver once and rebuilds the list. A "check_recent_update" message re-reads the database, and
 * the clear button deletes the whole recent-view database.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.profile;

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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.db.db_recent_view.DBRecentViewAdapter;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.RecentViewModel;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcRecentViewedViewBinding;
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_RecentViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the click listener itself so the clear button can use this as its listener.
 */
public class Three_AcRecentViewedView extends AppCompatActivity implements View.OnClickListener {

    private ActivityAcRecentViewedViewBinding binding;
    private GeneralPresenter presenter;

    /**
     * Codes read from the recent-view table; initViews rebuilds the list on every onResume.
     */
    private List<String> codes;
    private Three_RecentViewAdapter recentViewAdapter;
    private ArrayList<RecentViewModel> arrayList;
    private Receiver receiver;
    /**
     * Guards unregisterReceiver in onDestroy so it runs only after a registration.
     */
    private boolean isReciverRegistered = false;
    /**
     * Products returned by the server and given to the adapter. They are cleared on resume and
     * when the history is cleared.
     */
    private List<FilterModelResponse.ProductsBean> productsBeanList;
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_recent_viewed_view);

        // Both branches use the same color id; GlobalClass.isOnline only picks which Resources
        // object resolves it.
        if(GlobalClass.isOnline){
            binding.btnClear.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.appBar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
           }else{
            binding.btnClear.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.appBar.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }
        changeStatusBarColor();
        initToolBar();
    }

    private void changeStatusBarColor() {
        // Window.setStatusBarColor exists only from API 21. The translucent flag is cleared and
        // system bar drawing enabled so the color applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            if(GlobalClass.isOnline){
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
           }else{
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
            }
        }
    }

    private void initToolBar() {
        Toolbar toolbar = binding.appBar.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        TextView tv = binding.appBar.findViewById(R.id.toolbarTittle);
        tv.setText(getResources().getString(R.string.recent_viewed));
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            // Taps within 500 ms of the last accepted tap are ignored, so a double tap cannot
            // finish twice.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Three_AcRecentViewedView.this.finish();
        });

    }

    /**
     * Called from every onResume, so the presenter, code list and server request are all recreated
     * each time the screen comes back.
     */
    private void initViews() {
        binding.rvRecentView.setHasFixedSize(true);
        binding.rvRecentView.setLayoutManager(new LinearLayoutManager(this));
        codes = new ArrayList<>();
        presenter=new GeneralPresenter(this);
        getOnlineProduct();
        binding.btnClear.setOnClickListener(this);
    }

    private void getOnlineProduct() {
        DBRecentViewAdapter adapter = new DBRecentViewAdapter(this);
        adapter.openDB();
        Cursor cursor = adapter.getAllData();

        if (cursor!=null) {
            while (cursor.moveToNext()) {
                // Column 2 holds the product code, the same column Retrieve reads into setCode.
                codes.add(cursor.getString(2));
            }
            cursor.close();
        }
        adapter.close();
        // "en" maps to "en_US" and "ar" to "ar_EG"; any other language sends an empty locale.
        String locale = "";
        if (Utility.getCurrentLocale(this).getLanguage().equals("en")) {
            locale = "en_US";
        }
        if (Utility.getCurrentLocale(this).getLanguage().equals("ar")) {
            locale = "ar_EG";
        }
        // With no stored codes, no request is made and only the empty-state layout shows.
        if (codes.size() > 0) {
            binding.rvRecentView.setVisibility(View.VISIBLE);
            SendAdvancedFilterModel filterMainTaxon = new SendAdvancedFilterModel();
            filterMainTaxon.setCodes(codes);
            listProductResponse(filterMainTaxon,locale);
        } else {

            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.rvRecentView.setVisibility(View.GONE);

        }
    }

    private void listProductResponse(SendAdvancedFilterModel filterMainTaxon,String currentLocale) {
        // The loading dialog opened here is dismissed in both the success and the failure
        // callback.
        AlertDialog.Companion.loading(this, getString(R.string.loading), getString(R.string.pleasewait), false);
        presenter.getListProduct(filterMainTaxon,currentLocale,false, new GeneralCallBack() {

            @Override
            public void dataResponse(Object o, int from) {
                AlertDialog.Companion.cancelDialog();
                FilterModelResponse filterModelResponse = ((FilterModelResponse) o);
                // getProducts() must not be null. An empty result shows the empty-state layout
                // without hiding the list.
                if (filterModelResponse!=null&&filterModelResponse.getProducts().size()>0) {

                    productsBeanList = filterModelResponse.getProducts();

                    binding.noItemsLayout.setVisibility(View.GONE);
                    binding.rvRecentView.setVisibility(View.VISIBLE);
                    recentViewAdapter = new Three_RecentViewAdapter(Three_AcRecentViewedView.this,
                            productsBeanList);
                    binding.rvRecentView.setAdapter(recentViewAdapter);
                } else {
                    binding.noItemsLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResponseFailed(boolean boo, Object o) {

               AlertDialog.Companion.cancelDialog();
               binding.noItemsLayout.setVisibility(View.VISIBLE);
               binding.rvRecentView.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Reads every recent-view row into RecentViewModel objects by fixed column index (2 to 7, then
     * 9). It shows the empty-state layout if there are none and sets the current adapter on the
     * list again.
     */
    private void Retrieve() {

        DBRecentViewAdapter DB_RecentViewAdapter = new DBRecentViewAdapter(this);
        arrayList = new ArrayList<>();
        DB_RecentViewAdapter.openDB();
        Cursor cursor = DB_RecentViewAdapter.getAllData();
        arrayList.clear();

        while (cursor.moveToNext()) {

            RecentViewModel recentViewModel = new RecentViewModel();
            recentViewModel.setCode(cursor.getString(2));
            recentViewModel.setName(cursor.getString(3));
            recentViewModel.setPriceAfter(cursor.getString(4));
            recentViewModel.setPriceBefor(cursor.getString(5));
            recentViewModel.setImagePath(cursor.getString(6));
            recentViewModel.setRate(cursor.getString(7));
            recentViewModel.setMainTaxon(cursor.getString(9));
            arrayList.add(recentViewModel);
        }
        // The database is closed in both branches, after the cursor.
        cursor.close();

        if (arrayList.size()>0) {
            binding.noItemsLayout.setVisibility(View.GONE);
            binding.rvRecentView.setAdapter(recentViewAdapter);
            DB_RecentViewAdapter.close();
        } else {
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.rvRecentView.setAdapter(recentViewAdapter);
            DB_RecentViewAdapter.close();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnClear) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Deletes the entire "myrecentview" database file, not just its rows. Then it clears
            // the fetched products and switches to the empty-state layout.
            this.deleteDatabase("myrecentview");
            if (productsBeanList!=null)
            {
                productsBeanList.clear();
            }
            binding.rvRecentView.setVisibility(View.GONE);
            binding.noItemsLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration happens only while receiver is null, so the receiver is registered once per
        // activity instance even though onResume runs many times.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            registerReceiver(receiver, intentFilter);
            isReciverRegistered = true;
        }
        // Clears the old results before initViews loads them again.
        if (productsBeanList!=null)
        {
            productsBeanList.clear();
        }
        initViews();
    }

    private class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.v("r", "receive " + intent.getStringExtra("@string/mn"));
            String msg = intent.getStringExtra("@string/mn");
            // Null or empty messages are ignored; of the possible messages, only
            // "check_recent_update" triggers a reload.
            if (msg == null||msg.length()<=0) return;
            Log.v("receive", msg);
            switch (msg) {
                case "check_recent_update":
                    Retrieve();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters only a receiver that onResume registered.
        if (isReciverRegistered && receiver != null)
            unregisterReceiver(receiver);
        super.onDestroy();
    }
}
