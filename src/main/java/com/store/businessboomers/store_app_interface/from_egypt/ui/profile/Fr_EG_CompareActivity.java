/*
 * Shows the products saved for comparison. It reads their codes from the local compare database,
 * fetches their details from the server through GeneralPresenter, and lays them side by side in a
 * horizontal RecyclerView next to a table view. Each onResume registers a broadcast receiver once,
 * empties the previous product list, sets the empty or compare layout from the stored IDs, and
 * then loads the products inline if a connection exists, or shows the offline banner if not.
 * Loading happens only from onResume; the connectivity receiver is registered for the activity's
 * lifetime.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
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
import com.store.businessboomers.store_app_interface.databinding.ActivityFrEgCompareBinding;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_CompareProductAdapter;

import java.util.ArrayList;
import java.util.List;

public class Fr_EG_CompareActivity extends AppCompatActivity implements View.OnClickListener, NetworkStateReceiver.NetworkStateReceiverListener {

    /**
     * The adapter from the last successful response; it is replaced each time products arrive.
     */
    private Fr_EG_CompareProductAdapter adapter;
    private ActivityFrEgCompareBinding binding;
    private GeneralPresenter presenter;

    private ArrayList<WishList_Model> arrayList;
    private RecyclerView recycler;
    /**
     * A new list is made in each initialize, so codes from an earlier resume do not carry over.
     */
    private List<String> codes;
    private List<FilterModelResponse.ProductsBean> productsBeanList;
    private NetworkStateReceiver networkStateReceiver;
    private long mLastClickTime = 0;

    /**
     * Created and registered on the first onResume only; the flag lets onDestroy unregister it
     * exactly when it was registered.
     */
    private Receiver def_receiver;
    private boolean def_isReciverRegistered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fr_eg_compare);
        // Registered here and removed in onDestroy, so it stays active while the activity is
        // paused.
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        this.registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        changeStatusBarColor();

    }

    /**
     * Clearing translucent status and adding the draw-system-bar-backgrounds flag let
     * setStatusBarColor apply. The color comes from MyApplication.res when GlobalClass.isOnline is
     * set, and from this activity's resources otherwise.
     */
    private void changeStatusBarColor() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            } else
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
        }
    }

    /**
     * Runs on every onResume. It rebuilds the recycler setup and presenter, sets the layout from
     * the stored IDs, and then either reads the compare codes and requests their products, or
     * shows the offline banner and a toast.
     */
    private void initialize() {
        binding.back.setOnClickListener(this);
        arrayList = new ArrayList<>();
        recycler = binding.compareListRecycler;
        recycler.setHasFixedSize(true);
        // A horizontal, non-reversed layout places the compared products next to each other as
        // columns.
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(Fr_EG_CompareActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recycler.setLayoutManager(horizontalLayoutManager);


        codes = new ArrayList<>();
        presenter = new GeneralPresenter(Fr_EG_CompareActivity.this);

        // Called before the connectivity check, so the empty or compare layout reflects the local
        // database even offline.
        check_list();

        if (ConnectivityReceiver.isConnected()) {
            binding.offlineShow.setVisibility(View.GONE);
            binding.linearCompare.setVisibility(View.VISIBLE);
            DB_Compare_Adapter db = new DB_Compare_Adapter(this);
            db.openDB();
            Cursor cursor = db.getAllData();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Column 2 of each compare row holds the product code sent to the server.
                    codes.add(cursor.getString(2));
                }
                cursor.close();
            }
            db.close();
            // "en" maps to "en_US" and "ar" maps to "ar_EG"; any other language keeps the starting
            // value.
            String locale = "";
            if (Utility.getCurrentLocale(Fr_EG_CompareActivity.this).getLanguage().equals("en")) {
                locale = "en_US";
            }
            if (Utility.getCurrentLocale(Fr_EG_CompareActivity.this).getLanguage().equals("ar")) {
                locale = "ar_EG";
            }
            // With no stored codes, no request is made, and both the compare area and the table
            // are hidden.
            if (codes.size() > 0) {
                SendAdvancedFilterModel filterModel = new SendAdvancedFilterModel();
                filterModel.setCodes(codes);
                listProductResponse(filterModel, locale);
            } else {
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.linearCompare.setVisibility(View.GONE);
                binding.table.setVisibility(View.GONE);
            }
        } else {
            binding.offlineShow.setVisibility(View.VISIBLE);
            Toast.makeText(Fr_EG_CompareActivity.this, getString(R.string.No_network_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows a loading dialog and asks the presenter for the products matching the codes. A
     * non-null response with at least one product builds a new adapter; anything else shows the
     * empty layout.
     */
    private void listProductResponse(SendAdvancedFilterModel filterMainTaxon, String locale) {
        AlertDialog.Companion.loading(Fr_EG_CompareActivity.this, Fr_EG_CompareActivity.this.getString(R.string.loading),
                getString(R.string.pleasewait), false);
        presenter.getListProduct(filterMainTaxon, locale, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object model, int type) {
                AlertDialog.Companion.cancelDialog();
                FilterModelResponse productsResponse = (FilterModelResponse) model;
                if (productsResponse != null && productsResponse.getProducts().size() > 0) {
                    productsBeanList = productsResponse.getProducts();
                    binding.noItemsLayout.setVisibility(View.GONE);
                    binding.linearCompare.setVisibility(View.VISIBLE);
                    binding.table.setVisibility(View.VISIBLE);
                    adapter = new Fr_EG_CompareProductAdapter(productsBeanList,Fr_EG_CompareActivity.this);
                    recycler.setAdapter(adapter);
                } else {
                    binding.noItemsLayout.setVisibility(View.VISIBLE);
                    binding.linearCompare.setVisibility(View.GONE);
                    binding.table.setVisibility(View.GONE);
                }
            }

            // Only the dialog is closed, so the views keep whatever visibility check_list and the
            // connected branch gave them.
            @Override
            public void onResponseFailed(boolean hasError, Object response) {
                AlertDialog.Companion.cancelDialog();
            }
        });
    }

    private void Retrieve() {
        DB_Compare_Adapter db = new DB_Compare_Adapter(this);
        db.openDB();
        Cursor cursor = db.getAllData_EG();
        if (cursor != null) {
            arrayList.clear();
            while (cursor.moveToNext()) {
                WishList_Model model = new WishList_Model();
                model.setProdcut_id(cursor.getString(1));
                model.setProdcut_code(cursor.getString(2));
                model.setProdcut_name(cursor.getString(3));
                model.setProdcut_new_price(String.valueOf(Math.round(Double.parseDouble(cursor.getString(4)))));
                model.setProdcut_old_price(String.valueOf(Math.round(Double.parseDouble(cursor.getString(5)))));
                model.setProdcut_image(cursor.getString(6));
                model.setProdcut_description(cursor.getString(7));
                model.setProduct_rating(Float.parseFloat(cursor.getString(8)));
                model.setProduct_size(cursor.getString(9));
                model.setMainTaxon(cursor.getString(11));
                model.setProductType(cursor.getString(12));
                model.setStockSize(cursor.getString(13));
                model.setOnline(false);
                arrayList.add(model);
            }
            db.close();
        }
    }

    private void Retrieve_online() {
        DB_Compare_Adapter db = new DB_Compare_Adapter(this);
        db.openDB();
        Cursor cursor = db.getAllData();
        arrayList.clear();
        while (cursor.moveToNext()) {
            WishList_Model model = new WishList_Model();
            model.setProdcut_id(cursor.getString(1));
            model.setProdcut_code(cursor.getString(2));
            model.setProdcut_name(cursor.getString(3));
            model.setProdcut_new_price(String.valueOf(Math.round(Double.parseDouble(cursor.getString(4)))));
            model.setProdcut_old_price(String.valueOf(Math.round(Double.parseDouble(cursor.getString(5)))));
            model.setProdcut_image(cursor.getString(6));
            model.setProdcut_description(cursor.getString(7));
            model.setProduct_rating(Float.parseFloat(cursor.getString(8)));
            model.setProduct_size(cursor.getString(9));
            model.setMainTaxon(cursor.getString(11));
            model.setStockSize(cursor.getString(13));
            model.setOnline(true);
            arrayList.add(model);
        }
        db.close();
    }

    /**
     * Back is debounced to one accepted press per 500 ms, using the timestamp in mLastClickTime.
     * It then finishes without sending any broadcast.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                finish();
                break;
        }
    }

    /**
     * The null check keeps the receiver from being registered more than once per instance. The old
     * product list is then emptied before initialize fetches again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (def_receiver == null) {
            def_receiver = new Receiver();
            // The action to match is this exact literal text, which senders must use as it is.
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            registerReceiver(def_receiver, intentFilter);
            def_isReciverRegistered = true;
        }
        if (productsBeanList != null)
            productsBeanList.clear();
        initialize();
    }

    /**
     * The broadcast receiver is unregistered only when onResume registered it. The connectivity
     * listener and receiver from onCreate are always removed.
     */
    @Override
    protected void onDestroy() {
        if (def_isReciverRegistered) {
            if (def_receiver != null) {
                unregisterReceiver(def_receiver);
            }
        }
        super.onDestroy();
        networkStateReceiver.removeListener(this);
        this.unregisterReceiver(networkStateReceiver);

    }

    @Override
    public void networkAvailable() {
    }

    @Override
    public void networkUnavailable() {
    }

    /**
     * Uses CompareProductHelper's list of stored IDs: a null or empty list shows the empty layout,
     * and anything else shows the compare area and the table together.
     */
    public void check_list() {
        CompareProductHelper helper = new CompareProductHelper();
        ArrayList WL_Array = helper.Get_DB_ID_Array(this);
        if (WL_Array != null && !WL_Array.isEmpty()) {
            binding.noItemsLayout.setVisibility(View.GONE);
            binding.linearCompare.setVisibility(View.VISIBLE);
            binding.table.setVisibility(View.VISIBLE);
        } else {
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.linearCompare.setVisibility(View.GONE);
            binding.table.setVisibility(View.GONE);
        }
    }

    /**
     * Re-runs check_list when the message extra equals "check_compare_list_update"; null, empty or
     * other messages are ignored.
     */
    private class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("@string/mn");
            if (message != null && message.length() > 0) {
                switch (message) {
                    case "check_compare_list_update":
                        Fr_EG_CompareActivity.this.check_list();
                        break;
                }
            }
        }
    }

}
