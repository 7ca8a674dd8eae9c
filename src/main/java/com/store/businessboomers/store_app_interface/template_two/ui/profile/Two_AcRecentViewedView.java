/*
 * Shows the products the user has recently viewed. On each onResume it reads product codes from
 * the local recent-view database, sends them as a filter to the product-list request, and fills a
 * two-column grid from the response. The no-items layout is shown instead when there are no codes,
 * no products or the request fails. A clear button deletes the local database and empties the
 * shown list, and a receiver listening for "check_recent_update" rereads the full database rows
 * and reattaches the current adapter.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.profile;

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
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcRecentViewedViewBinding;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_RecentViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class Two_AcRecentViewedView extends AppCompatActivity implements View.OnClickListener{
    private TwoActivityAcRecentViewedViewBinding binding;
    /**
     * Rows rebuilt by Retrieve from the database; here only its size is used, to choose between
     * the list and the no-items layout.
     */
    private ArrayList<RecentViewModel> arrayList;
    private Two_RecentViewAdapter recentViewAdapter;
    private GeneralPresenter presenter;
    private Receiver receiver;
    /**
     * Product codes gathered from the database by getOnlineProduct and sent as the request filter;
     * a new list is made on every initViews call.
     */
    private List<String> codes;
    /**
     * Products from the last successful response, handed to the adapter built there and cleared
     * before each reload and by the clear button.
     */
    private List<FilterModelResponse.ProductsBean> productsBeanList;
    private boolean isReciverRegistered = false;
    private long mLastClickTime = 0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.two_activity_ac_recent_viewed_view);
        binding.appBar.findViewById(R.id.header_person).setVisibility(View.GONE);
        changeStatusBarColor();
        // Only the toolbar is set up here; the list is loaded by initViews from onResume, so it is
        // reloaded on every return to this screen.
        initToolBar();
    }

    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Both branches set the same color; when online it is read through MyApplication.res,
            // otherwise from this activity's resources.
            if (GlobalClass.isOnline)
                window.setStatusBarColor(MyApplication.res.getColor(R.color.black));
            else
                window.setStatusBarColor(getResources().getColor(R.color.black));
        }

    }

    private void initToolBar() {
        Toolbar toolbar = binding.appBar.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        TextView toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);
        toolbarTittle.setText(getResources().getString(R.string.recent_viewed));
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            // Same 500 ms guard as the clear button, sharing one timestamp with it.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            finish();
        });
    }

    /**
     * Runs on every onResume, so each call creates a new codes list and presenter and issues a
     * fresh request; the clear listener is simply reassigned.
     */
    private void initViews() {
        binding.rvRecentView.setHasFixedSize(true);
        // Starts as a single column; a successful response switches it to a two-column grid.
        binding.rvRecentView.setLayoutManager(new LinearLayoutManager(this));
        codes = new ArrayList<>();
        presenter = new GeneralPresenter(this);
        getOnlineProduct();
        binding.btnClear.setOnClickListener(this);
    }

    private void getOnlineProduct() {
        DBRecentViewAdapter dbRecentViewAdapter = new DBRecentViewAdapter(this);
        dbRecentViewAdapter.openDB();
        Cursor cursor = dbRecentViewAdapter.getAllData();
        // Each row's code is read from column 2.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                codes.add(cursor.getString(2));
            }
            cursor.close();
        }
        // Closed before the request starts; only the codes are needed from the database.
        dbRecentViewAdapter.close();

        String local = "";
        // Maps the current language to the locale sent with the request: "en" gives "en_US", "ar"
        // gives "ar_EG", and any other language sends the empty string.
        if (Utility.getCurrentLocale(this).getLanguage().equals("en")) {
            local = "en_US";
        }
        if (Utility.getCurrentLocale(this).getLanguage().equals("ar")) {
            local = "ar_EG";
        }
        // With no stored codes no request is made and the no-items layout is shown at once.
        if (codes.size() > 0) {
            binding.rvRecentView.setVisibility(View.VISIBLE);
            SendAdvancedFilterModel filterMainTaxon = new SendAdvancedFilterModel();
            filterMainTaxon.setCodes(codes);
            listProductResponse(filterMainTaxon, local);
        } else {
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.rvRecentView.setVisibility(View.GONE);
        }
    }

    private void listProductResponse(SendAdvancedFilterModel filterMainTaxon, String locale) {
        // The dialog is dismissed in both callbacks, so success and failure both close it.
        AlertDialog.Companion.loading(this, getString(R.string.loading), getString(R.string.pleasewait), false);
        presenter.getListProduct(filterMainTaxon, locale, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int apiCode) {
                AlertDialog.Companion.cancelDialog();
                FilterModelResponse productResponse = (FilterModelResponse) response;
                // A null response or an empty product list both fall through to the no-items
                // layout.
                if (productResponse != null && productResponse.getProducts().size() > 0) {
                    productsBeanList = productResponse.getProducts();
                    binding.noItemsLayout.setVisibility(View.GONE);
                    binding.rvRecentView.setVisibility(View.VISIBLE);
                    // Two columns per row, so five products fill three rows of 2, 2 and 1.
                    binding.rvRecentView.setLayoutManager(new GridLayoutManager(Two_AcRecentViewedView.this, 2));
                    recentViewAdapter = new Two_RecentViewAdapter(Two_AcRecentViewedView.this, productsBeanList);
                    binding.rvRecentView.setAdapter(recentViewAdapter);
                } else {
                    binding.noItemsLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResponseFailed(boolean isOnFailure, Object message) {
                AlertDialog.Companion.cancelDialog();
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.rvRecentView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Called only from the receiver. Reads each row's code, name, prices, image path and rate
     * (columns 2 to 7) and main taxon (column 9) into RecentViewModel objects, then uses the row
     * count to pick the layout. The adapter it reattaches is the one last built from the network
     * response, not one built from these rows.
     */
    private void Retrieve() {
        DBRecentViewAdapter dbRecentViewAdapter = new DBRecentViewAdapter(this);
        arrayList = new ArrayList<>();
        dbRecentViewAdapter.openDB();
        Cursor cursor = dbRecentViewAdapter.getAllData();
        arrayList.clear();
        while (cursor.moveToNext()) {
            RecentViewModel r = new RecentViewModel();
            r.setCode(cursor.getString(2));
            r.setName(cursor.getString(3));
            r.setPriceAfter(cursor.getString(4));
            r.setPriceBefor(cursor.getString(5));
            r.setImagePath(cursor.getString(6));
            r.setRate(cursor.getString(7));
            r.setMainTaxon(cursor.getString(9));
            arrayList.add(r);
        }
        cursor.close();
        // Both branches close the database adapter after reading.
        if (arrayList.size() > 0) {
            binding.rvRecentView.setLayoutManager(new GridLayoutManager(Two_AcRecentViewedView.this, 2));
            binding.noItemsLayout.setVisibility(View.GONE);
            binding.rvRecentView.setAdapter(recentViewAdapter);
            dbRecentViewAdapter.close();
        } else {
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.rvRecentView.setAdapter(recentViewAdapter);
            dbRecentViewAdapter.close();
        }

    }

    @Override
    public void onClick(View view) {
        // Only the clear button is given this listener, in initViews.
        if (view.getId() == R.id.btnClear) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // deleteDatabase removes the app-private database named "myrecentview" together with
            // its associated files.
            deleteDatabase("myrecentview");
            // The loaded list is cleared in place and the view switches to the no-items layout
            // without a new request.
            if (productsBeanList != null) productsBeanList.clear();
            binding.rvRecentView.setVisibility(View.GONE);
            binding.noItemsLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            registerReceiver(receiver, intentFilter);
            isReciverRegistered = true;
        }

        // Cleared before initViews so products from the previous visit are dropped before the new
        // request answers.
        if (productsBeanList != null) productsBeanList.clear();
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Guarded so an activity destroyed before reaching onResume does not unregister a null
        // receiver.
        if (isReciverRegistered && receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.v("r", "receive " + intent.getStringExtra("@string/mn"));
            String message = intent.getStringExtra("@string/mn");
            if (message != null && message.length() > 0) {
                Log.v("receive", message);
                switch (message) {
                    // The only handled message; any other is logged and ignored.
                    case "check_recent_update":
                        Retrieve();
                        break;
                }

            }
        }
    }
}
