/*
 * Shows the product comparison list. Product codes are read from the local compare database and
 * sent to the server, and the returned products are shown in a horizontal RecyclerView. The empty,
 * offline and table layouts are switched to match the local list, the connection state and the
 * server result. initialize runs on every resume, so the list is rebuilt each time the activity
 * comes back to the front. A broadcast receiver registered on first resume rechecks the local list
 * when a matching broadcast comes in. A network-state receiver is registered in onCreate and
 * unregistered in onDestroy, and its listener callbacks do nothing.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.profile;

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
import android.widget.TextView;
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
import com.store.businessboomers.store_app_interface.databinding.ActivityOneAcCompareProductBinding;
import com.store.businessboomers.store_app_interface.template_one.adapters.OneCompareProductAdapter;

import java.util.ArrayList;
import java.util.List;

public class One_AcCompareProduct extends AppCompatActivity implements NetworkStateReceiver.NetworkStateReceiverListener {

    private NetworkStateReceiver networkStateReceiver;
    private ActivityOneAcCompareProductBinding binding;
    private OneCompareProductAdapter adapter;
    private ArrayList<WishList_Model> arrayList;

    private Receiver receiver;
    /**
     * Set once the compare-update receiver is registered, so onDestroy unregisters only a receiver
     * that was really registered.
     */
    private boolean isReciverRegistered = false;

    private GeneralPresenter presenter;

    /**
     * Product codes read from the compare database, which become the filter for the product
     * request.
     */
    private List<String> codes;
    /**
     * The products from the last successful response, passed to the adapter.
     */
    private List<FilterModelResponse.ProductsBean> productsBeanList;
    private RecyclerView recycler;
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_one_ac_compare_product);

        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        // This receiver must stay paired with the unregisterReceiver call in onDestroy.
        this.registerReceiver(networkStateReceiver, new                  IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        changeStatusBarColor();
    }

    private void changeStatusBarColor() {
        // Runs only on API 21 and later. The status bar color comes from MyApplication.res when
        // GlobalClass.isOnline is set, and from the activity's own resources otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            } else {
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
            }
        }
    }

    /**
     * Called from every onResume. It sets up the toolbar and list, shows layouts from the local
     * list through check_list, and then, if connected, reads the stored codes and requests their
     * products.
     */
    private void initialize() {
        TextView tvtittle = binding.appBar.findViewById(R.id.toolbarTittle);
        tvtittle.setText(getResources().getString(R.string.my_compare_list));
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            finish();
        });
        arrayList = new ArrayList<>();

        recycler = binding.compareListRecycler;
        recycler.setHasFixedSize(true);
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recycler.setLayoutManager(recyclerViewLayoutManager);

        // A fresh list on each call stops codes from earlier resumes piling up in the request.
        codes=new ArrayList<>();
        presenter=new GeneralPresenter(One_AcCompareProduct.this);

        check_list();
        if (ConnectivityReceiver.isConnected()) {
            binding.offlineShow.setVisibility(View.GONE);
            binding.linearCompare.setVisibility(View.VISIBLE);

            DB_Compare_Adapter db_compare_adapter = new DB_Compare_Adapter(One_AcCompareProduct.this);
            db_compare_adapter.openDB();
            Cursor cursor = db_compare_adapter.getAllData();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // The third column (index 2) of each compare row holds the product code.
                    codes.add(cursor.getString(2));
                }
                cursor.close();
            }
            db_compare_adapter.close();
            // Maps the locale to a request value: "en" gives "en_US", "ar" gives "ar_EG", and any
            // other language sends an empty string.
            String requestCountry = "";
            if (Utility.getCurrentLocale(this).getLanguage().equals("en")) {
                requestCountry = "en_US";
            }
            if (Utility.getCurrentLocale(this).getLanguage().equals("ar")) {
                requestCountry = "ar_EG";
            }

            // With no stored codes, no request is made and the empty layout is shown.
            if(codes.size()>0) {
                SendAdvancedFilterModel sendAdvancedFilterModels = new SendAdvancedFilterModel();
                sendAdvancedFilterModels.setCodes(codes);

                listProductResponse(sendAdvancedFilterModels, requestCountry);
            }else {
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.linearCompare.setVisibility(View.GONE);
                binding.table.setVisibility(View.GONE);
            }

        } else {
            // When offline, only the offline view is made visible. The other layouts keep the
            // state check_list gave them.
            binding.offlineShow.setVisibility(View.VISIBLE);
            Toast.makeText(One_AcCompareProduct.this, getString(R.string.No_network_connection),
                    Toast.LENGTH_LONG).show();

        }


    }

    private void listProductResponse(SendAdvancedFilterModel sendAdvancedFilterModels, String requestCountry) {
        // The loading dialog opened here is closed in both the success and the failure callback.
        AlertDialog.Companion.loading((Context) One_AcCompareProduct.this, getString(R.string.loading), getString(R.string.pleasewait), false);
        presenter.getListProduct(sendAdvancedFilterModels, requestCountry, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int status_code) {
                AlertDialog.Companion.cancelDialog();
                FilterModelResponse filterModelResponse = (FilterModelResponse) object;

                // A null response or an empty product list shows the empty layout. The product
                // list of a non-null response is used without a null check.
                if (filterModelResponse != null && filterModelResponse.getProducts().size() > 0) {
                    productsBeanList = filterModelResponse.getProducts();

                    binding.noItemsLayout.setVisibility(View.GONE);
                    binding.linearCompare.setVisibility(View.VISIBLE);
                    binding.table.setVisibility(View.VISIBLE);
                    adapter = new OneCompareProductAdapter(productsBeanList, One_AcCompareProduct.this);
                    recycler.setAdapter(adapter);

                } else {

                    binding.noItemsLayout.setVisibility(View.VISIBLE);
                    binding.linearCompare.setVisibility(View.GONE);
                    binding.table.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object message) {
                // On failure the dialog is closed, the empty layout is shown and a failure
                // message is shown.
                AlertDialog.Companion.cancelDialog();
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.linearCompare.setVisibility(View.GONE);
                binding.table.setVisibility(View.GONE);
                Toast.makeText(One_AcCompareProduct.this, getString(R.string.failed), Toast.LENGTH_LONG).show();

            }
        });
    }


    /**
     * Builds WishList_Model entries from every compare row. Prices are parsed as doubles and
     * rounded, so "19.6" is stored as "20". The rating is parsed as a float, and column 10 is
     * skipped. Any non-numeric price or rating makes the parse throw.
     */
    private void Retrieve() {
        DB_Compare_Adapter db = new DB_Compare_Adapter(One_AcCompareProduct.this);
        db.openDB();
        Cursor cursor = db.getAllData();
        if (cursor != null) {
            arrayList.clear();
            while (cursor.moveToNext()) {
                WishList_Model wishlistmodel = new WishList_Model();
                wishlistmodel.setProdcut_id(cursor.getString(1));
                wishlistmodel.setProdcut_code(cursor.getString(2));
                wishlistmodel.setProdcut_name(cursor.getString(3));
                wishlistmodel.setProdcut_new_price(String.valueOf(Math.round(Double.parseDouble(cursor.getString(4)))));
                wishlistmodel.setProdcut_old_price(String.valueOf(Math.round(Double.parseDouble(cursor.getString(5)))));
                wishlistmodel.setProdcut_image(cursor.getString(6));
                wishlistmodel.setProdcut_description(cursor.getString(7));
                wishlistmodel.setProduct_rating(Float.parseFloat(cursor.getString(8)));
                wishlistmodel.setProduct_size(cursor.getString(9));
                wishlistmodel.setMainTaxon(cursor.getString(11));
                wishlistmodel.setProductType(cursor.getString(12));
                wishlistmodel.setStockSize(cursor.getString(13));
                wishlistmodel.setOnline(false);
                arrayList.add(wishlistmodel);
            }
            db.close();
        }
    }

    @Override
    protected void onResume() {

        super.onResume();
        // The receiver is created once, so later resumes do not register it again. It listens for
        // the action string "@string/bc" exactly as written and stays registered until onDestroy.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            registerReceiver(receiver, intentFilter);
            isReciverRegistered = true;
        }

        // Clears the products from the last response before initialize asks the server again.
        if (productsBeanList != null) {
            productsBeanList.clear();
        }
        initialize();

    }

    @Override
    protected void onDestroy() {

        // Unregisters only when the flag is set and the receiver exists, so a resume that never
        // happened does not make unregisterReceiver fail.
        if (isReciverRegistered) if (receiver != null) unregisterReceiver(receiver);
        super.onDestroy();
        networkStateReceiver.removeListener(this);
        this.unregisterReceiver(networkStateReceiver);
    }

    /**
     * Toggles the layouts from the list CompareProductHelper reads from the compare database. A
     * non-empty list shows the table. An empty or null list shows the empty layout and makes the
     * compare section INVISIBLE, which keeps its space, unlike the GONE used elsewhere.
     */
    public void check_list() {
        CompareProductHelper dbHelper_compare = new CompareProductHelper();
        ArrayList<?> itemsListCompare = dbHelper_compare.Get_DB_ID_Array(this);
        if (itemsListCompare != null && !itemsListCompare.isEmpty() ) {
            binding.noItemsLayout.setVisibility(View.GONE);
            binding.linearCompare.setVisibility(View.VISIBLE);
            binding.table.setVisibility(View.VISIBLE);


        } else {

                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.linearCompare.setVisibility(View.INVISIBLE);
                binding.table.setVisibility(View.GONE);
        }
    }

    /**
     * Connection changes are not acted on here. Connectivity is checked only in initialize,
     * through ConnectivityReceiver.isConnected.
     */
    @Override
    public void networkAvailable() {

    }

    @Override
    public void networkUnavailable() {

    }

    private class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context arg0, Intent arg1) {
            String waID = arg1.getStringExtra("@string/mn");

            if (waID != null && waID.length() > 0) {

                switch (waID) {

                    case "check_compare_list_update":
                        check_list();
                        break;

                }

            }

        }

    }
}
