/*
 * Lists the products the user has recently viewed, taking their codes from a local recent-view
 * database and their details from the server. Every onResume clears the previous products and
 * calls initViews, which sets up a vertical list and runs getOnlineProduct. That method reads the
 * codes, picks a locale tag and, if any codes exist, calls listProductResponse, whose callback
 * fills RecentViewAdapter or shows the empty state. The clear button deletes the recent-view
 * database and hides the list. A receiver registered on the first resume and released in onDestroy
 * reruns Retrieve when it gets check_recent_update.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.profile;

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
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.RecentViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers no connectivity listener and checks no connection before the request, unlike the
 * compare screen.
 */
public class AcRecentViewedView extends AppCompatActivity implements View.OnClickListener {
    private ActivityAcRecentViewedViewBinding binding;
    private RecentViewAdapter recentViewAdapter;
    /**
     * Rebuilt by Retrieve from the local table; the list shown comes from productsBeanList.
     */
    private ArrayList<RecentViewModel> arrayList;
    private Receiver receiver;
    private boolean isReciverRegistered = false;
    private long mLastClickTime = 0;
    private GeneralPresenter presenter;
    /**
     * Codes from the recent-view database, recreated empty in initViews on each resume so earlier
     * codes are not sent again.
     */
    private List<String> codes;
    private List<FilterModelResponse.ProductsBean> productsBeanList;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        binding = DataBindingUtil.setContentView (this,
                                                  R.layout.activity_ac_recent_viewed_view);
        /////change Toolbar Color///////////
        if (  GlobalClass.isOnline) {
            // The clear button and the app bar both take the primary colour, through
            // MyApplication.res when GlobalClass.isOnline is set, otherwise from this activity's
            // resources.
            binding.btnClear.setBackgroundColor (MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.appBar.setBackgroundColor (MyApplication.res.getColor(R.color.DefaultPrimary));

        } else {
            binding.btnClear.setBackgroundColor (getResources().getColor(R.color.DefaultPrimary));
            binding.appBar.setBackgroundColor (getResources().getColor(R.color.DefaultPrimary));

        }
        changeStatusBarColor();
        initToolBar();
    }

    private void changeStatusBarColor () {

        // setStatusBarColor needs API 21; the flag changes below are required for the colour to be
        // drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow ();
            window.clearFlags (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags (WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (  GlobalClass.isOnline) {
                window.setStatusBarColor (MyApplication.res.getColor(R.color.DefaultPrimaryDark));

            } else {
                window.setStatusBarColor (getResources().getColor(R.color.DefaultPrimaryDark));

            }

        }
    }

    private void initToolBar () {
        // The toolbar, its title view and its back button are looked up inside the app bar layout
        // by id, not reached through the binding.
        setSupportActionBar ((Toolbar) binding.appBar.findViewById (R.id.toolbar));
        ((TextView) binding.appBar.findViewById (R.id.toolbarTittle)).setText (getResources().getString (R.string.recent_viewed));
        binding.appBar.findViewById (R.id.btnBack).setOnClickListener (v -> {
            // Same 500 ms guard as the clear button: a second tap 300 ms after the first returns
            // without calling finish.
            if (SystemClock.elapsedRealtime () - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime ();
            finish ();
        });
    }


    /**
     * Runs on every resume, so the list is reloaded each time the screen comes back.
     */
    private void initViews () {
        binding.rvRecentView.setHasFixedSize (true);
        binding.rvRecentView.setLayoutManager (new LinearLayoutManager (this));
        codes = new ArrayList<> ();
        presenter = new GeneralPresenter (this);
        getOnlineProduct();
        binding.btnClear.setOnClickListener (this);

    }

    private void getOnlineProduct () {

        DBRecentViewAdapter db_recent_view_adapter = new DBRecentViewAdapter (this);
        db_recent_view_adapter.openDB ();
        Cursor c1 = db_recent_view_adapter.getAllData ();
        if (c1 != null) {
            while (c1.moveToNext ()) {
                // Column 2 holds the product code, the same column Retrieve stores with setCode.
                codes.add (c1.getString (2));
            }
            c1.close ();
        }
        db_recent_view_adapter.close ();
        // en maps to en_US and ar to ar_EG; any other language leaves the tag empty.
        String languageCompat = "";
        if (Utility.getCurrentLocale (this).getLanguage ().equals ("en")) {
            languageCompat = "en_US";
        }
        if (Utility.getCurrentLocale (this).getLanguage ().equals ("ar")) {
            languageCompat = "ar_EG";
        }
        // With no stored codes, no request is made and the empty state is shown.
        if (codes.size () > 0) {
            binding.rvRecentView.setVisibility (View.VISIBLE);
            SendAdvancedFilterModel filterMainTaxon = new SendAdvancedFilterModel ();
            filterMainTaxon.setCodes (codes);
            listProductResponse (filterMainTaxon, languageCompat);
        } else {
            binding.noItemsLayout.setVisibility (View.VISIBLE);
            binding.rvRecentView.setVisibility (View.GONE);
        }
    }

    private void listProductResponse (SendAdvancedFilterModel filterMainTaxon, String languageCompat) {

        // Closed by cancelDialog in both callbacks, so every reply dismisses it.
        AlertDialog.Companion.loading (AcRecentViewedView.this,
                                       getString (R.string.loading),
                                       getString (R.string.pleasewait),
                                       false);

        presenter.getListProduct (filterMainTaxon,
                                  languageCompat,
                                  false,
                                  new GeneralCallBack () {
                                      @Override
                                      public void dataResponse (Object data, int key) {
                                          AlertDialog.Companion.cancelDialog ();
                                          FilterModelResponse filterModelResponse =
                                                  (FilterModelResponse) data;
                                          // An empty product list shows noItemsLayout but leaves
                                          // rvRecentView visible, as getOnlineProduct set it
                                          // before the request.
                                          if (filterModelResponse != null &&
                                              filterModelResponse.getProducts ().size () > 0) {
                                              productsBeanList =
                                                      filterModelResponse.getProducts ();
                                              binding.noItemsLayout.setVisibility (View.GONE);
                                              binding.rvRecentView.setVisibility (View.VISIBLE);
                                              recentViewAdapter = new RecentViewAdapter (
                                                      AcRecentViewedView.this,
                                                      productsBeanList);
                                              binding.rvRecentView.setAdapter (recentViewAdapter);

                                          } else {
                                              binding.noItemsLayout.setVisibility (View.VISIBLE);
                                          }
                                      }

                                      @Override
                                      public void onResponseFailed (boolean status, Object msg) {
                                          // A failure hides the list and shows the empty state,
                                          // with no toast.
                                          AlertDialog.Companion.cancelDialog ();
                                          binding.noItemsLayout.setVisibility (View.VISIBLE);
                                          binding.rvRecentView.setVisibility (View.GONE);

                                      }
                                  });
    }

    /**
     * Builds RecentViewModel rows from every stored row. The rows only decide whether
     * noItemsLayout shows; both branches reattach recentViewAdapter, the adapter last built from a
     * server response.
     */
    private void Retrieve () {
        DBRecentViewAdapter myDB = new DBRecentViewAdapter (this);
        arrayList = new ArrayList<> ();
        myDB.openDB ();
        Cursor c = myDB.getAllData ();

        arrayList.clear ();
        while (c.moveToNext ()) {
            RecentViewModel discoverModel = new RecentViewModel ();
            discoverModel.setCode (c.getString (2));
            discoverModel.setName (c.getString (3));
            discoverModel.setPriceAfter (c.getString (4));
            discoverModel.setPriceBefor (c.getString (5));
            discoverModel.setImagePath (c.getString (6));
            discoverModel.setRate (c.getString (7));
            discoverModel.setMainTaxon (c.getString (9));

            arrayList.add (discoverModel);

        }
        // Cursor and database are closed before any view is touched.
        c.close ();
        myDB.close ();
        if (arrayList.size () > 0) {
            binding.noItemsLayout.setVisibility (View.GONE);
            binding.rvRecentView.setAdapter (recentViewAdapter);
        } else {
            binding.noItemsLayout.setVisibility (View.VISIBLE);
            binding.rvRecentView.setAdapter (recentViewAdapter);
        }

    }

    @Override
    public void onClick (View v) {
        if (v.getId () == R.id.btnClear) {
            if (SystemClock.elapsedRealtime () - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime ();
            // Deletes the database file named myrecentview and clears the loaded products; the
            // views are then switched straight to the empty state without a new request.
            this.deleteDatabase ("myrecentview");
            if (productsBeanList != null) {
                productsBeanList.clear ();
            }
            AcRecentViewedView.this.binding.rvRecentView.setVisibility (View.GONE);
            AcRecentViewedView.this.binding.noItemsLayout.setVisibility (View.VISIBLE);

        }
    }

    @Override
    protected void onResume () {
        super.onResume ();
        // The null check stops repeated resumes from registering a second receiver; it stays
        // registered until onDestroy.
        if (receiver == null) {
            receiver = new Receiver ();
            IntentFilter intentFilter = new IntentFilter ("@string/bc");
            registerReceiver (receiver, intentFilter);
            isReciverRegistered = true;
        }
        // Drops the previous products before initViews starts a new load.
        if (productsBeanList != null) {
            productsBeanList.clear ();
        }
        initViews();
    }

    @Override
    protected void onDestroy () {
        // Only unregisters when onResume registered it, since unregistering an unknown receiver
        // throws IllegalArgumentException.
        if (isReciverRegistered && receiver != null) {
            unregisterReceiver (receiver);
        }
        super.onDestroy ();
    }

    /**
     * Logs every mn extra it receives but reruns Retrieve only for check_recent_update; other
     * values are ignored.
     */
    private class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive (Context context, Intent intent) {
            Log.v ("r", "receive " + intent.getStringExtra ("@string/mn"));
            String mn = intent.getStringExtra ("@string/mn");
            if (mn != null && mn.length () > 0) {
                Log.v ("receive", mn);
                switch (mn) {
                    case "check_recent_update": {
                        Retrieve();
                        break;
                    }
                }
            }
        }
    }
}
