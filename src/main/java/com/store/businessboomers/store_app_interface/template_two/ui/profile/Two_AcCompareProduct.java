/*
 * Screen listing the products the user chose to compare, side by side in a horizontal list.
 * Product codes are read from the local compare database and sent to the server through
 * GeneralPresenter, and the returned products fill the list through TwoCompareProductAdapter. Each
 * onResume rebuilds the screen with initialize, and an internal broadcast receiver re-runs
 * check_list when a compare-list change is announced. A connectivity receiver is registered in
 * onCreate and removed in onDestroy, while the compare receiver is registered on the first
 * onResume. The code switches among three views: the empty message, the comparison area and the
 * table.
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
import com.store.businessboomers.store_app_interface.databinding.ActivityTwoAcCompareProductBinding;
import com.store.businessboomers.store_app_interface.template_two.adapters.TwoCompareProductAdapter;

import java.util.ArrayList;
import java.util.List;

public class Two_AcCompareProduct extends AppCompatActivity implements View.OnClickListener, NetworkStateReceiver.NetworkStateReceiverListener{

    /**
     * Guards unregistering in onDestroy. It is set only after onResume registers the compare
     * receiver.
     */
    private boolean isReciverRegistered = false;
    /**
     * Filled only by Retrieve, from the compare database rows.
     */
    private ArrayList<WishList_Model> arrayList;
    /**
     * Product codes from column 2 of the compare table, sent as the filter for the product
     * request. A new list is made on every initialize.
     */
    private List<String> codes;
    private RecyclerView recycler;
    private ActivityTwoAcCompareProductBinding binding;
    private  TwoCompareProductAdapter adapter;
    private GeneralPresenter presenter;
    /**
     * Products last returned by the server, cleared on each resume before a new request.
     */
    private List<FilterModelResponse.ProductsBean> productsBeanList;

    private NetworkStateReceiver networkStateReceiver;


    //--> Define the variables!

    private long mLastClickTime = 0;

    //--> Receiver that refreshes the compare list view when the list changes.
    private Receiver receiver;
    private class Receiver extends BroadcastReceiver
    {
        // Fire when there is an Broadcast signal
        @Override
        public void onReceive(Context arg0, Intent arg1) {
            String event = arg1.getStringExtra("@string/mn");

            if(event != null) {
                if( event.length() > 0){
                    switch (event){
                        case "check_compare_list_update":
                            check_list();
                            break;
                    }
                }
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The connectivity receiver is registered once per activity instance. The screen content
        // is built later, in onResume.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_two_ac_compare_product);
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        this.registerReceiver(networkStateReceiver, new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        changeStatusBarColor();

    }


    /**
     * On API 21 and later, clears translucency and lets the window draw the status bar so a solid
     * color can be set. When GlobalClass.isOnline is true the color comes from MyApplication.res,
     * otherwise from this activity's resources, with the same color id either way.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if(GlobalClass.isOnline){
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            }else {
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
            }
        }
    }

    /**
     * Rebuilds state from scratch on every resume: new lists, a new presenter and a new layout
     * manager, so nothing from a previous visit is reused. check_list first sets the views from
     * the helper's stored ids. Then, if a connection exists, the compare codes decide whether a
     * product request is sent.
     */
    private void initialize() {
        binding.btnBack.setOnClickListener(this);

        arrayList = new ArrayList<>();

        recycler = binding.compareListRecycler;
        recycler.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recycler.setLayoutManager(llm);

        codes = new ArrayList<>();
        presenter = new GeneralPresenter(this);
        check_list();

        if (ConnectivityReceiver.isConnected()) {
            binding.offlineShow.setVisibility(View.GONE);
            binding.linearCompare.setVisibility(View.VISIBLE);

            DB_Compare_Adapter compare = new DB_Compare_Adapter(this);
            compare.openDB();
            Cursor cursor1 = compare.getAllData();

            if (cursor1 != null) {
                while (cursor1.moveToNext()) {
                    codes.add(cursor1.getString(2));
                }
                cursor1.close();
            }
            compare.close();
            // Only English and Arabic map to a server locale ("en" gives "en_US", "ar" gives
            // "ar_EG"); any other language sends an empty string.
            String currentLanguage = "";
            if (Utility.getCurrentLocale(this).getLanguage().equals("en"))
                currentLanguage = "en_US";
            if (Utility.getCurrentLocale(this).getLanguage().equals("ar"))
                currentLanguage = "ar_EG";

            // With no codes, no request is sent and the empty views are shown directly.
            if (codes.size() > 0) {
                SendAdvancedFilterModel sendAdvancedFilterModel = new SendAdvancedFilterModel();
                sendAdvancedFilterModel.setCodes(codes);
                listProductResponse(sendAdvancedFilterModel, currentLanguage);
            } else {
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.linearCompare.setVisibility(View.GONE);
                binding.table.setVisibility(View.GONE);

            }

        } else {
            // Offline, no request is made, and the visibility set by check_list stays behind the
            // offline view.
            binding.offlineShow.setVisibility(View.VISIBLE);
            Toast.makeText(this, getString(R.string.No_network_connection), Toast.LENGTH_LONG).show();

        }

    }

    /**
     * Shows a loading dialog that both callbacks dismiss. A response with at least one product
     * replaces the list and gets a new adapter. A null response or an empty product list switches
     * to the empty views, just as a failed call does.
     */
    private void listProductResponse(SendAdvancedFilterModel sendAdvancedFilterModel, String local) {
        AlertDialog.Companion.loading((Context) this, getString(R.string.loading), getString(R.string.pleasewait), false);

        presenter.getListProduct(sendAdvancedFilterModel, local, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int code) {

                    AlertDialog.Companion.cancelDialog();
                    FilterModelResponse filterModelResponse = (FilterModelResponse) object;
                    if (null != filterModelResponse && filterModelResponse.getProducts().size() > 0) {
                        productsBeanList = filterModelResponse.getProducts();
                        binding.noItemsLayout.setVisibility(View.GONE);
                        binding.linearCompare.setVisibility(View.VISIBLE);
                        binding.table.setVisibility(View.VISIBLE);
                        adapter = new TwoCompareProductAdapter(productsBeanList, Two_AcCompareProduct.this);
                        recycler.setAdapter(adapter);

                    } else {
                        binding.noItemsLayout.setVisibility(View.VISIBLE);
                        binding.linearCompare.setVisibility(View.GONE);
                        binding.table.setVisibility(View.GONE);


                    }
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object o) {
                AlertDialog.Companion.cancelDialog();
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.linearCompare.setVisibility(View.GONE);
                binding.table.setVisibility(View.GONE);
                Toast.makeText(Two_AcCompareProduct.this, getString(R.string.failed), Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Reloads arrayList from every row of the compare table, reading columns 1 through 13 by
     * position and skipping column 10. Prices stored as text are rounded to whole numbers, so
     * "19.6" becomes "20" and "19.4" becomes "19". A non-numeric price or rating throws
     * NumberFormatException. Each item is marked as not online.
     */
    private void Retrieve(){
        DB_Compare_Adapter compare = new DB_Compare_Adapter(this);
        compare.openDB();
        Cursor cursor1 = compare.getAllData();
        arrayList.clear();
        while (cursor1.moveToNext()) {

            WishList_Model wishList_model = new WishList_Model();
            wishList_model.setProdcut_id(cursor1.getString(1));
            wishList_model.setProdcut_code(cursor1.getString(2));
            wishList_model.setProdcut_name(cursor1.getString(3));
            wishList_model.setProdcut_new_price(String.valueOf(Math.round(Double.parseDouble(cursor1.getString(4)))));
            wishList_model.setProdcut_old_price(String.valueOf(Math.round(Double.parseDouble(cursor1.getString(5)))));
            wishList_model.setProdcut_image(cursor1.getString(6));
            wishList_model.setProdcut_description(cursor1.getString(7));
            wishList_model.setProduct_rating(Float.parseFloat(cursor1.getString(8)));
            wishList_model.setProduct_size(cursor1.getString(9));
            wishList_model.setMainTaxon(cursor1.getString(11));
            wishList_model.setProductType(cursor1.getString(12));
            wishList_model.setStockSize(cursor1.getString(13));
            wishList_model.setOnline(false);
            arrayList.add(wishList_model);
        }
        compare.close();
    }

    //Click
    @Override
    public void onClick(View v) {

        // Only the back button is handled. A second tap within 500 ms of the last accepted one is
        // ignored.
        switch (v.getId()){
            case R.id.btnBack:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                finish();
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The null check keeps the compare receiver from being registered again on later resumes.
        // It stays registered until onDestroy, even while the activity is paused.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            this.registerReceiver(receiver, intentFilter);
            isReciverRegistered = true;
        }
        // Clearing the previous results before initialize means the list holds no stale products
        // while the new request runs.
        if(null != productsBeanList)
            productsBeanList.clear();
        initialize();
    }

    @Override
    protected void onDestroy() {

        // Unregisters only if onResume registered the receiver, because unregistering a receiver
        // that was never registered throws IllegalArgumentException.
        if(isReciverRegistered) {
            if(receiver != null) {
                this.unregisterReceiver(receiver);
            }
        }

        super.onDestroy();

        // The connectivity listener and receiver from onCreate are removed after super.onDestroy.
        networkStateReceiver.removeListener(this);
        this.unregisterReceiver(networkStateReceiver);
    }

    /**
     * Sets visibility from the ids that CompareProductHelper reads from the local database, not
     * from server results. A null or empty list shows the empty message; anything else shows the
     * comparison area and the table. It is called from initialize and from the receiver when the
     * list changes.
     */
    public void check_list() {

        ArrayList<?> checkSize;
        checkSize = new CompareProductHelper().Get_DB_ID_Array(this);
        if (checkSize == null || checkSize.isEmpty()) {
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.linearCompare.setVisibility(View.GONE);
            binding.table.setVisibility(View.GONE);


        } else {
            binding.noItemsLayout.setVisibility(View.GONE);
            binding.linearCompare.setVisibility(View.VISIBLE);
            binding.table.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void networkAvailable() {

    }

    @Override
    public void networkUnavailable() {

    }
}
