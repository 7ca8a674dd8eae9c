/*
 * Shows the compare screen: product codes saved in the local compare database are sent through
 * GeneralPresenter, and the returned products fill a horizontal RecyclerView inside a comparison
 * table. onCreate sets the layout, bar colours and a connectivity receiver. onResume registers a
 * private broadcast receiver once and calls initialize, which rereads the codes and requests the
 * products on every resume. check_list, initialize and the presenter callback each switch the
 * empty layout against the compare container and table, and a "check_compare_list_update"
 * broadcast reruns check_list.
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
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_CompareAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the back button's click listener and as the NetworkStateReceiver listener; the network
 * callbacks are declared but have empty bodies.
 */
public class Three_Compare_Product extends AppCompatActivity implements View.OnClickListener, NetworkStateReceiver.NetworkStateReceiverListener {


    private ActivityCompareProductBinding binding;
    // Network Change Listener
    private NetworkStateReceiver networkStateReceiver;

    // Receiver
    private Receiver receiver;
    /**
     * Set once the Receiver is registered in onResume; onDestroy checks it before unregistering.
     */
    private boolean isReciverRegistered = false;

    // Recycler Components
    private RecyclerView recycler;
    /**
     * Replaced by a new Three_CompareAdapter on each successful response.
     */
    private Three_CompareAdapter adapter;
    /**
     * Filled by Retrieve with one WishList_Model per compare row; initialize resets it to a new
     * empty list.
     */
    private ArrayList<WishList_Model> arrayList;

    // My Components
    private GeneralPresenter presenter;
    /**
     * Products from the last successful response; onResume clears it before initialize requests
     * them again.
     */
    private List<FilterModelResponse.ProductsBean> productsBeanList;
    /**
     * Codes read from the compare database in initialize; a fresh list is created on each call, so
     * earlier codes are never carried over.
     */
    private List<String > codes;
    /**
     * Elapsed-realtime timestamp of the last accepted back press, used to ignore repeat taps
     * within 500 ms.
     */
    private long mLastClickTime = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_compare_product);
        // The colour comes from MyApplication.res when GlobalClass.isOnline is set, otherwise from
        // this activity's resources, as in changeStatusBarColor.
        if (GlobalClass.isOnline)
            binding.toolbar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        else
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));

        //network listener
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        // Registered for the activity's whole life and unregistered in onDestroy.
        this.registerReceiver(networkStateReceiver, new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        changeStatusBarColor();

    }
    private void changeStatusBarColor() {
        // setStatusBarColor needs API 21; translucent status is cleared and bar-background drawing
        // is turned on so the colour takes effect.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (GlobalClass.isOnline)
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            else
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));

        }
    }

    /**
     * Resets the list state and sets the first visibility through check_list. The database read
     * and the request start are done inline here, only when connected at resume time.
     */
    private void initialize() {
        binding.btnBack.setOnClickListener(this);

        arrayList = new ArrayList<>();
        recycler  = binding.compareListRecycler;
        recycler.setHasFixedSize(true);

        // The horizontal orientation places the compared products side by side.
        LinearLayoutManager manager = new LinearLayoutManager(Three_Compare_Product.this, LinearLayoutManager.HORIZONTAL, false);

        recycler.setLayoutManager(manager);
        codes = new ArrayList<>();
        presenter = new GeneralPresenter(this);
        check_list();

        if (ConnectivityReceiver.isConnected()) {
            binding.offlineShow.setVisibility(View.GONE);
            binding.linearCompare.setVisibility(View.VISIBLE);
            // This local is the database adapter and hides the adapter field inside this block.
            DB_Compare_Adapter adapter = new DB_Compare_Adapter(this);
            adapter.openDB();
            Cursor c = adapter.getAllData();

            if (c != null) {
                while (c.moveToNext()) {
                    // column 2 holds the product code
                    String code = c.getString(2);
                    codes.add(code);
                }
                c.close();
            }
            adapter.close();
            // Only "en" and "ar" map to a tag ("en_US", "ar_EG"); any other language leaves LOCALE
            // empty.
            String LOCALE = "";
            if (Utility.getCurrentLocale(Three_Compare_Product.this).getLanguage().equals("en")) {
                LOCALE = "en_US";
            }
            if (Utility.getCurrentLocale(Three_Compare_Product.this).getLanguage().equals("ar")) {
                LOCALE = "ar_EG";
            }

            // The request is made only when at least one code was read; with no codes, the
            // container and table are hidden without a request.
            if (codes.size() > 0) {
                SendAdvancedFilterModel model = new SendAdvancedFilterModel();
                model.setCodes(codes);
                listProductResponse(model, LOCALE);

            } else {
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.linearCompare.setVisibility(View.GONE);
                binding.table.setVisibility(View.GONE);
            }


        }
        else {
            // Offline, only the banner and a toast are shown; nothing reloads until the next
            // onResume, because networkAvailable is empty.
            binding.offlineShow.setVisibility(View.VISIBLE);
            Toast.makeText(this, this.getString(R.string.No_network_connection), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Shows a loading dialog and requests the products for the stored codes; the dialog is closed
     * in both callback paths.
     */
    private void listProductResponse(SendAdvancedFilterModel filterMainTaxon, String local)
    {
        AlertDialog.Companion.loading(this,getString(R.string.loading),getString(R.string.pleasewait),false);
        presenter.getListProduct(filterMainTaxon,local,false,new GeneralCallBack() {
            @Override
            public void dataResponse(@org.jetbrains.annotations.Nullable Object obj, int requestCode) {
                AlertDialog.Companion.cancelDialog();
                FilterModelResponse response = (FilterModelResponse) obj;
                // A null response or an empty product list hides the container and table; the
                // short-circuit avoids calling getProducts on null.
                if (response==null || response.getProducts().size() <= 0) {
                    binding.noItemsLayout.setVisibility(View.VISIBLE);
                    binding.linearCompare.setVisibility(View.GONE);
                    binding.table.setVisibility(View.GONE);

                } else {
                    productsBeanList = response.getProducts();
                    binding.noItemsLayout.setVisibility(View.GONE);
                    binding.linearCompare.setVisibility(View.VISIBLE);
                    binding.table.setVisibility(View.VISIBLE);

                    adapter = new Three_CompareAdapter(productsBeanList,Three_Compare_Product.this);
                    recycler.setAdapter(adapter);
                }
            }

            @Override
            public void onResponseFailed(boolean isNetworkProblem, @org.jetbrains.annotations.Nullable Object message) {
                // A failed request only closes the dialog, so the views keep the state check_list
                // set before the request.
                AlertDialog.Companion.cancelDialog();

            }
        });
    }

    /**
     * Maps every compare row to a WishList_Model marked offline, including product type and stock
     * size from columns 12 and 13. A null cursor skips the loop and leaves arrayList as it was.
     */
    private void Retrieve()
    {
        DB_Compare_Adapter adapter= new DB_Compare_Adapter(this);
        adapter.openDB();
        Cursor c = adapter.getAllData();

        if (c!=null)
        {
            arrayList.clear();
            while(c.moveToNext())
            {
                WishList_Model model = new WishList_Model();
                model.setProdcut_id(c.getString(1));
                model.setProdcut_code(c.getString(2));
                model.setProdcut_name(c.getString(3));
                // Prices are parsed as doubles and rounded, so "12.6" becomes "13"; a string that
                // does not parse throws NumberFormatException.
                model.setProdcut_new_price(String.valueOf(Math.round(Double.parseDouble(c.getString(4)))));
                model.setProdcut_old_price(String.valueOf(Math.round(Double.parseDouble(c.getString(5)))));
                model.setProdcut_image(c.getString(6));
                model.setProdcut_description(c.getString(7));

                model.setProduct_rating(Float.parseFloat(c.getString(8)));
                model.setProduct_size(c.getString(9));

                model.setMainTaxon(c.getString(11));
                model.setProductType(c.getString(12));
                model.setStockSize(c.getString(13));
                model.setOnline(false);

                arrayList.add(model);
            }
        }

        adapter.close();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btnBack) {
            // Ignores a second tap within 500 ms; for example, taps at 1000 and 1300 ms elapsed
            // give only one finish call.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            finish();

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Created only while null, so the receiver is registered once per activity even though
        // onResume repeats.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter filter = new IntentFilter("@string/bc");
            this.registerReceiver(receiver, filter);
            isReciverRegistered = true;
        }
        // The RecyclerView is not notified here; its rows change when the request's callback sets
        // a new adapter.
        if (productsBeanList != null) productsBeanList.clear();
        initialize();
    }

    @Override
    protected void onDestroy() {
        // The Receiver is unregistered only if it was registered; the connectivity receiver is
        // removed after super.onDestroy.
        if (isReciverRegistered)
        if (receiver != null) this.unregisterReceiver(receiver);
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
     * Chooses between the compare views and the empty layout using only the IDs
     * CompareProductHelper reads locally; the broadcast receiver also calls it.
     */
    public void check_list() {
        CompareProductHelper helper = new CompareProductHelper();
        ArrayList array = helper.Get_DB_ID_Array(Three_Compare_Product.this);

        if (array == null || array.isEmpty()) {
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.linearCompare.setVisibility(View.GONE);
            binding.table.setVisibility(View.GONE);
        } else {
            binding.noItemsLayout.setVisibility(View.GONE);
            binding.linearCompare.setVisibility(View.VISIBLE);
            binding.table.setVisibility(View.VISIBLE);
        }
    }


    private class Receiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            String mssg = intent.getStringExtra("@string/mn");
            if (mssg != null && mssg.length() > 0){
                switch (mssg){
                    // Only "check_compare_list_update" is handled, and it refreshes visibility,
                    // not the products; other messages are ignored.
                    case "check_compare_list_update":
                        check_list();
                        break;
                }
            }

        }
    }

}
