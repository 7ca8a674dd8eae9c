/*
 * Lists recently viewed products in a vertical list. On every resume the product codes stored in
 * the recent-view database are sent through GeneralPresenter with a locale code, and the returned
 * products are bound to Four_RecentViewAdapter. An empty or failed result shows the no-items
 * layout. The clear button deletes the myrecentview database and hides the list. A broadcast
 * receiver registered on the first resume calls Retrieve on check_recent_update, which re-reads
 * the full rows and reattaches the current adapter; onDestroy unregisters it.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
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
import com.store.businessboomers.store_app_interface.databinding.FourActivityAcRecentViewedViewBinding;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_RecentViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class Four_AcRecentViewedView extends AppCompatActivity implements View.OnClickListener {

    private FourActivityAcRecentViewedViewBinding binding;
    /**
     * True once onResume registers the receiver; onDestroy checks it before unregistering.
     */
    private boolean isReciverRegistered = false;
    private Receiver receiver;
    private ArrayList<RecentViewModel> arrayList;
    /**
     * Time of the last accepted tap, shared by the back and clear buttons, so a tap on either
     * within 500 ms of an accepted tap on the other is also ignored.
     */
    private long mLastClickTime = 0;
    private Four_RecentViewAdapter recentViewAdapter;
    /**
     * Codes read from column 2 of the recent-view database; initViews replaces the list on every
     * resume so codes do not accumulate.
     */
    private List<String> codes;
    private List<FilterModelResponse.ProductsBean> productsBeanList;
    private GeneralPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.four_activity_ac_recent_viewed_view);

        // When GlobalClass.isOnline is set the colors come from MyApplication.res, otherwise from
        // this activity's own resources; the status bar follows the same rule.
        if(GlobalClass.isOnline) {
            binding.btnClear.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding. appBar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        }else{
            binding.btnClear.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding. appBar.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }
        changeStatusBarColor();
        initToolBar();

    }
    private void changeStatusBarColor() {
        // setStatusBarColor exists only from Lollipop; the translucent flag is cleared and
        // system-bar backgrounds are enabled so the color set below is actually drawn.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if(GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            }else{
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
            }
        }
    }
    private void initToolBar() {
        Toolbar toolbar = binding. appBar.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        TextView textOnToolBar = binding.
                appBar.findViewById(R.id.toolbarTittle);
        textOnToolBar.setText(getResources().getString(R.string.recent_viewed));
        View btnBack = binding. appBar.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(v -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            // For example, a tap at 1,000 ms followed by one at 1,300 ms gives 300 < 500, so the
            // second is dropped; only accepted taps update mLastClickTime.
            mLastClickTime = SystemClock.elapsedRealtime();
            finish();
        });
    }


    /**
     * Runs from onResume, so the layout manager, presenter, code list and click listener are reset
     * and products are fetched again each time the screen returns.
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

        // Column 2 of each row holds the product code; the cursor and the database are closed
        // before the request is made.
        DBRecentViewAdapter db = new DBRecentViewAdapter(this);
        db.openDB();
        Cursor c = db.getAllData();
        if (c != null) {
            while (c.moveToNext()) {
                codes.add(c.getString(2));
            }
            c.close();
        }
        db.close();

        // Only English and Arabic are mapped to a server locale; for any other language the
        // initial value is passed on unchanged.
        String currentLanguage="";
        if (Utility.getCurrentLocale(this).getLanguage().equals("en")) {
            // english
            currentLanguage="en_US";

        }
        if (Utility.getCurrentLocale(this).getLanguage().equals("ar")) {
            // arabic
            currentLanguage="ar_EG";
        }


        // An empty database skips the request and shows the empty layout directly.
        if (codes.size() > 0) {
            binding.rvRecentView.setVisibility(View.VISIBLE);
            SendAdvancedFilterModel filterModel=new SendAdvancedFilterModel();
            filterModel.setCodes(codes);
            listProductResponse(filterModel,currentLanguage);
        }
        else {
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.rvRecentView.setVisibility(View.GONE);
        }
    }

    private void listProductResponse(SendAdvancedFilterModel model, String currentLanguage) {
        // The loading dialog stays up until one of the two callbacks cancels it.
        AlertDialog.Companion.loading(this, getString(R.string.loading),getString(R.string.pleasewait),false);
        presenter.getListProduct(model, currentLanguage, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int requestCode) {
                AlertDialog.Companion.cancelDialog();
                FilterModelResponse filterModelResponse=(FilterModelResponse) object;
                // A null response or one with no products shows the empty layout, while the list
                // keeps the visibility it was given before the request.
                if (filterModelResponse != null && filterModelResponse.getProducts().size()>0) {
                    productsBeanList=filterModelResponse.getProducts();
                    binding.noItemsLayout.setVisibility(View.GONE);
                    binding.rvRecentView.setVisibility(View.VISIBLE);
                    // The adapter wraps the returned list and is kept in a field so Retrieve can
                    // reattach it.
                    recentViewAdapter = new Four_RecentViewAdapter(Four_AcRecentViewedView.this, productsBeanList);
                    binding.rvRecentView.setAdapter(recentViewAdapter);
                }else {
                    binding.noItemsLayout.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onResponseFailed(boolean localResponse, Object object) {
                AlertDialog.Companion.cancelDialog();
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.rvRecentView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reads every stored row into RecentViewModel objects from columns 2 to 7 and 9, in that
     * order. It then sets the empty layout by whether any row exists. The rebuilt arrayList is not
     * handed to recentViewAdapter, which is reattached as it stands.
     */
    private void Retrieve() {
        DBRecentViewAdapter db = new DBRecentViewAdapter(this);
        arrayList = new ArrayList<>();
        db.openDB();
        Cursor c = db.getAllData();
        arrayList.clear();
        while (c.moveToNext()) {
            RecentViewModel recentViewModel = new RecentViewModel();
            recentViewModel.setCode(c.getString(2));
            recentViewModel.setName(c.getString(3));
            recentViewModel.setPriceAfter(c.getString(4));
            recentViewModel.setPriceBefor(c.getString(5));
            recentViewModel.setImagePath(c.getString(6));
            recentViewModel.setRate(c.getString(7));
            recentViewModel.setMainTaxon(c.getString(9));
            arrayList.add(recentViewModel);
        }
        c.close();
        db.close();
        // Both branches reattach the same adapter; only the visibility of the empty layout
        // differs.
        if (arrayList.size() > 0) {
            binding.noItemsLayout.setVisibility(View.GONE);
            binding.rvRecentView.setAdapter(recentViewAdapter);
        }
        else {
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.rvRecentView.setAdapter(recentViewAdapter);
        }


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnClear) {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Removes the app database named myrecentview through Context.deleteDatabase, then
            // empties the in-memory product list and swaps the list for the empty layout.
            deleteDatabase("myrecentview");
            if (productsBeanList!=null) {
                productsBeanList.clear();
            }

            binding.rvRecentView.setVisibility(View.GONE);
            binding.noItemsLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The null check keeps registration to the first resume; the filter action is the literal
        // string @string/bc, so only broadcasts sent with that exact action arrive.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter mIntentFilter = new IntentFilter("@string/bc");
            registerReceiver(receiver, mIntentFilter);
            isReciverRegistered = true;
        }
        // Empties the previous results before initViews fetches them again.
        if (productsBeanList!=null) {
            productsBeanList.clear();
        }
        initViews();

    }

    @Override
    protected void onDestroy() {

        // Unregisters only a receiver that onResume actually registered.
        if (isReciverRegistered && receiver != null) {
            unregisterReceiver(receiver);
        }

        super.onDestroy();

    }

    private class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The command arrives in the extra keyed by the literal @string/mn and is logged
            // before it is checked; a null, empty or unknown command is ignored.
            Log.v("r", "receive " + intent.getStringExtra("@string/mn"));
            String action = intent.getStringExtra("@string/mn");
            if (action != null && action.length()>0) {
                Log.v("receive", action);
                switch (action) {
                    case "check_recent_update":
                        Retrieve();
                        break;
                }
            }
        }
    }
}
