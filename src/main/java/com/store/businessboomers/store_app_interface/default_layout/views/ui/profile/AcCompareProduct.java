/*
 * Shows the products the user has queued for comparison side by side, in a horizontally scrolling
 * list. Each resume rebuilds the screen. initialize reads product codes from the local compare
 * database. If a connection exists, it sends them with a locale tag through GeneralPresenter,
 * whose callback either fills CompareProductAdapter or switches to the empty-state layout.
 * check_list sets the same three views from CompareProductHelper's list, both at start-up and when
 * a broadcast with check_compare_list_update arrives. A connectivity receiver is registered in
 * onCreate and a message receiver on the first resume, and onDestroy releases both.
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.db.db_compare_product.DB_Compare_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.CompareProductHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConnectivityReceiver;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.NetworkStateReceiver;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.comman.services.models.WishList_Model;
import com.store.businessboomers.store_app_interface.databinding.ActivityCompareProductBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.CompareProductAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements NetworkStateReceiverListener so it can be added to networkStateReceiver, but both
 * callbacks are empty, so a connectivity change while the screen is open does not refresh it.
 */
public class AcCompareProduct extends AppCompatActivity implements View.OnClickListener, NetworkStateReceiver.NetworkStateReceiverListener {
    private ActivityCompareProductBinding binding;
    private NetworkStateReceiver networkStateReceiver;
    private CompareProductAdapter adapter;
    private RecyclerView recycler;
    /**
     * Filled only by Retrieve from the local compare table; the list on screen is built from
     * productsBeanList instead.
     */
    private ArrayList<WishList_Model> arrayList;
    /**
     * Product codes read from the compare database; recreated empty in each initialize call, so
     * codes from an earlier resume are not sent twice.
     */
    private List<String> codes;
    private GeneralPresenter presenter;
    /**
     * Products from the last successful response; this same list object is handed to
     * CompareProductAdapter and is cleared in onResume before the next load.
     */
    private List<FilterModelResponse.ProductsBean> productsBeanList;
    private Receiver receiver;
    /**
     * Set once onResume registers the message receiver; onDestroy checks it so it only unregisters
     * a receiver that was actually registered.
     */
    private boolean isReciverRegistered = false;
    /**
     * elapsedRealtime of the last accepted back tap, used to drop taps that come within 500 ms of
     * it.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        binding = DataBindingUtil.setContentView (this, R.layout.activity_compare_product);
        /////change Toolbar Color///////////
        if (  GlobalClass.isOnline) {
            // When GlobalClass.isOnline is set, the colour is read through MyApplication.res
            // rather than this activity's own resources; both paths use the same colour id.
            binding.toolbar.setBackgroundColor (MyApplication.res.getColor(R.color.DefaultPrimary));

        } else {
            binding.toolbar.setBackgroundColor (getResources().getColor(R.color.DefaultPrimary));

        }

        // register connection status listener
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        // Registered here and unregistered at the end of onDestroy, so it lives for the whole
        // activity instance, not just while the screen is in the foreground.
        this.registerReceiver (networkStateReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        changeStatusBarColor();
    }

    private void changeStatusBarColor () {

        // setStatusBarColor needs API 21, so older devices keep their default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow ();
            // The translucent flag must be cleared and the system-bar background flag added, or
            // the colour set below is not drawn.
            window.clearFlags (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags (WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (  GlobalClass.isOnline) {
                window.setStatusBarColor (MyApplication.res.getColor(R.color.DefaultPrimaryDark));

            } else {
                window.setStatusBarColor (getResources().getColor(R.color.DefaultPrimaryDark));

            }

        }
    }

    /**
     * Runs on every onResume, so each return to the screen rereads the compare database and
     * requests fresh product data.
     */
    private void initialize () {
        binding.btnBack.setOnClickListener (this);
        arrayList = new ArrayList<> ();
        recycler = binding.compareListRecycler;
        recycler.setHasFixedSize (true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager (this,
                                                                           LinearLayoutManager.HORIZONTAL,
                                                                           false);
        recycler.setLayoutManager (linearLayoutManager);
        codes = new ArrayList<> ();
        presenter = new GeneralPresenter (this);
        // Sets visibility from the helper's list first, so the layout matches the stored list
        // before the connectivity check and the response can change it again.
        check_list();
        if (ConnectivityReceiver.isConnected()) {
            binding.offlineShow.setVisibility (View.GONE);
            binding.linearCompare.setVisibility (View.VISIBLE);

            DB_Compare_Adapter db_compare_adapter = new DB_Compare_Adapter (this);
            db_compare_adapter.openDB ();
            Cursor c1 = db_compare_adapter.getAllData ();
            if (c1 != null) {
                while (c1.moveToNext ()) {
                    // Column 2 holds the product code, the same column Retrieve stores as the
                    // product code.
                    codes.add (c1.getString (2));
                }
                c1.close ();
            }
            db_compare_adapter.close ();
            // Only English and Arabic map to a tag (en to en_US, ar to ar_EG); for any other
            // language, such as fr, the tag stays empty and is still sent.
            String languageCompat = "";
            if (Utility.getCurrentLocale (this).getLanguage ().equals ("en")) {
                languageCompat = "en_US";
            }
            if (Utility.getCurrentLocale (this).getLanguage ().equals ("ar")) {
                languageCompat = "ar_EG";
            }
            // An empty compare table skips the request and shows the empty-state layout.
            if (codes.size () > 0) {
                SendAdvancedFilterModel filterMainTaxon = new SendAdvancedFilterModel ();
                filterMainTaxon.setCodes (codes);
                listProductResponse (filterMainTaxon, languageCompat);
            } else {
                binding.noItemsLayout.setVisibility (View.VISIBLE);
                binding.linearCompare.setVisibility (View.GONE);
                binding.table.setVisibility (View.GONE);
            }

        } else {
            // Offline, the database is not read and no request is made; linearCompare keeps
            // whatever visibility check_list gave it.
            binding.offlineShow.setVisibility (View.VISIBLE);
            Toast.makeText (this,
                            getString (R.string.No_network_connection),
                            Toast.LENGTH_LONG).show ();
        }
    }

    private void listProductResponse (SendAdvancedFilterModel filterMainTaxon, String languageCompat) {
        // Opened before the request and closed by cancelDialog in both callbacks, so every reply
        // dismisses it.
        AlertDialog.Companion.loading (AcCompareProduct.this,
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
                                          // Assumes the presenter returns a FilterModelResponse
                                          // for this call; a null reply or an empty product list
                                          // falls to the empty-state branch.
                                          FilterModelResponse productResponse = (FilterModelResponse) data;
                                          if (productResponse != null &&
                                              productResponse.getProducts ().size () > 0) {
                                              productsBeanList = productResponse.getProducts ();
                                              binding.noItemsLayout.setVisibility (View.GONE);
                                              binding.linearCompare.setVisibility (View.VISIBLE);
                                              binding.table.setVisibility (View.VISIBLE);
                                              adapter = new CompareProductAdapter (productsBeanList,
                                                                                   AcCompareProduct.this);
                                              recycler.setAdapter (adapter);
                                          } else {
                                              binding.noItemsLayout.setVisibility (View.VISIBLE);
                                              binding.linearCompare.setVisibility (View.GONE);
                                              binding.table.setVisibility (View.GONE);
                                          }
                                      }

                                      @Override
                                      public void onResponseFailed (boolean status, Object msg) {
                                          AlertDialog.Companion.cancelDialog ();
                                          // A failed request shows the same empty-state layout as
                                          // an empty result, plus a failure toast.
                                          binding.noItemsLayout.setVisibility (View.VISIBLE);
                                          binding.linearCompare.setVisibility (View.GONE);
                                          binding.table.setVisibility (View.GONE);
                                          Toast.makeText (AcCompareProduct.this,
                                                          getString (R.string.failed),
                                                          Toast.LENGTH_LONG).show ();

                                      }
                                  });
    }

    private void Retrieve () {
        DB_Compare_Adapter myDB = new DB_Compare_Adapter (this);
        myDB.openDB ();
        Cursor c = myDB.getAllData ();
        if (c != null) {
            arrayList.clear ();
            while (c.moveToNext ()) {

                WishList_Model wishListModel = new WishList_Model ();
                wishListModel.setProdcut_id (c.getString (1));
                wishListModel.setProdcut_code (c.getString (2));
                wishListModel.setProdcut_name (c.getString (3));
                wishListModel.setProdcut_new_price (String.valueOf (Math.round (Double.parseDouble (
                        c.getString (4)))));
                wishListModel.setProdcut_old_price (String.valueOf (Math.round (Double.parseDouble (
                        c.getString (5)))));
                wishListModel.setProdcut_image (c.getString (6));
                wishListModel.setProdcut_description (c.getString (7));
                wishListModel.setProduct_rating (Float.parseFloat (c.getString (8)));
                wishListModel.setProduct_size (c.getString (9));
                wishListModel.setMainTaxon (c.getString (11));
                wishListModel.setProductType (c.getString (12));
                wishListModel.setStockSize (c.getString (13));
                wishListModel.setOnline (false);
                arrayList.add (wishListModel);

            }
            myDB.close ();
        }
    }


    @Override
    public void onClick (View v) {
        if (v.getId () == R.id.btnBack) {
            // Example: a tap at 10,000 ms is accepted and stored; a second tap at 10,300 ms gives
            // 300 < 500 and returns, so finish runs once.
            if (SystemClock.elapsedRealtime () - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime ();
            finish ();
        }
    }

    @Override
    protected void onResume () {
        super.onResume ();
        // The null check stops repeated resumes from registering a second receiver; it stays
        // registered while paused, until onDestroy.
        if (receiver == null) {
            receiver = new Receiver ();
            IntentFilter intentFilter = new IntentFilter ("@string/bc");
            registerReceiver (receiver, intentFilter);
            isReciverRegistered = true;
        }
        // Drops the previous products before initialize starts a new load.
        if (productsBeanList != null) {
            productsBeanList.clear ();
        }
        initialize();
    }

    @Override
    public void networkAvailable () {

    }

    @Override
    public void networkUnavailable () {
    }

    @Override
    protected void onDestroy () {
        // unregister receiver
        if (isReciverRegistered && receiver != null) {
            // Unregistering a receiver that was never registered throws IllegalArgumentException,
            // hence the guard.
            unregisterReceiver (receiver);
        }
        super.onDestroy ();

        // unregister connection status listener
        networkStateReceiver.removeListener (this);
        // Pairs with the registration in onCreate.
        this.unregisterReceiver (networkStateReceiver);
    }

    /**
     * Acts only on intents whose mn extra is check_compare_list_update; it reruns check_list,
     * which toggles visibility but does not fetch products again.
     */
    private class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive (Context context, Intent intent) {
            String mn = intent.getStringExtra ("@string/mn");
            if (mn != null && mn.length () > 0) {
                switch (mn) {
                    case "check_compare_list_update": {
                        check_list();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Shared by initialize and Receiver; a null list from the helper is treated the same as an
     * empty one and shows the empty state.
     */
    public void check_list () {
        ArrayList<String> res = new CompareProductHelper ().Get_DB_ID_Array (this);
        if (res != null && !res.isEmpty ()) {
            binding.noItemsLayout.setVisibility (View.GONE);
            binding.linearCompare.setVisibility (View.VISIBLE);
            binding.table.setVisibility (View.VISIBLE);
        } else {
            binding.noItemsLayout.setVisibility (View.VISIBLE);
            binding.linearCompare.setVisibility (View.GONE);
            binding.table.setVisibility (View.GONE);
        }
    }
}
