/*
 * Shows the user's wishlist by reading product codes from the local wishlist database and asking
 * the server for those products' details, then filling a RecyclerView with the reply. Each
 * onResume clears the previous products and re-runs initialize, which sets the empty-state layout
 * from local data and then fetches online when connected, or shows the offline banner. A
 * connectivity receiver registered in onCreate refetches when the network returns and shows the
 * banner when it drops. A second broadcast receiver, registered once in onResume, refreshes only
 * the empty-state layout when asked. Both receivers are unregistered in onDestroy.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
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
import com.store.businessboomers.store_app_interface.comman.db.db_wishlist.DB_WishList_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.ConnectivityReceiver;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.NetworkStateReceiver;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.WishlistHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.comman.services.models.WishList_Model;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcWishListViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.Ac_WishList_Adapter;

import java.util.ArrayList;
import java.util.List;

public class AcWishListView extends AppCompatActivity implements View.OnClickListener, NetworkStateReceiver.NetworkStateReceiverListener {


    private ActivityAcWishListViewBinding binding;
    private Ac_WishList_Adapter adapter;
    private RecyclerView recycler;
    private ArrayList<WishList_Model> arrayList;
    private Receiver receiver;
    /**
     * Set when the broadcast receiver is registered, so onDestroy unregisters it only if
     * registration happened.
     */
    private boolean isReciverRegistered = false;
    private List<String> codes;
    private NetworkStateReceiver networkStateReceiver;
    private GeneralPresenter presenter;
    private List<FilterModelResponse.ProductsBean> productsBeanList;
    /**
     * Time of the last accepted back tap, from SystemClock.elapsedRealtime; onClick uses it to
     * ignore repeat taps.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_wish_list_view);

        // When the flag is true the color comes from MyApplication.res, otherwise from this
        // activity's own resources; the same color id is used in both cases.
        if(GlobalClass.isOnline==true) {
            binding.toolbar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        }else {
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }
        //-------------network listener--------------------
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        // Registered here and unregistered in onDestroy, so the listener lives for the whole
        // activity lifetime, not just while it is resumed.
        this.registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        changeStatusBarColor();

    }

    private void changeStatusBarColor() {
        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            // The translucent flag must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added, or
            // the color set below has no effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            if(GlobalClass.isOnline==true){
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            }else {
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));

            }

        }
    }

    /**
     * Runs on every onResume, so the model list, the code list and the presenter are rebuilt and
     * the back listener is set again each time the screen returns.
     */
    private void initialize() {
        binding.btnBack.setOnClickListener(this);
        arrayList = new ArrayList<>();
        recycler = binding.wishListRecycler;
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        codes=new ArrayList<>();
        //----------Make Api Call-----------------------
        presenter=new GeneralPresenter(this);
        // Sets the empty or list layout from local data first; the online fetch below may override
        // it once its response arrives.
        check_list();
        if (ConnectivityReceiver.isConnected() ) {
            //fetch wishlist products online
            getOnlineProduct();
        }else {
            binding.offlineShow.setVisibility(View.VISIBLE);
            Toast.makeText(this, getString(R.string.No_network_connection), Toast.LENGTH_LONG).show();

        }

    }

    private void listProductResponse(SendAdvancedFilterModel sendAdvancedFilterModel, String locale) {

        // The dialog is dismissed in both callbacks below, so it closes whether the request fails
        // or succeeds.
        AlertDialog.Companion.loading(this, getString(R.string.loading), getString(R.string.pleasewait), false);

        presenter.getListProduct(sendAdvancedFilterModel, locale, false, new GeneralCallBack() {
            @Override
            public void onResponseFailed(boolean isThrowable, Object object) {
                AlertDialog.Companion.cancelDialog();
                // A failed request shows the empty layout, the same as a reply with no products.
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.wishListRecycler.setVisibility(View.GONE);
            }

            @Override
            public void dataResponse(Object response, int spacialId) {
                AlertDialog.Companion.cancelDialog();
                FilterModelResponse pojo = (FilterModelResponse) response;
                // A null reply or a reply with zero products counts as empty.
                if (pojo != null && pojo.getProducts().size() > 0) {
                    productsBeanList = pojo.getProducts();
                    binding.noItemsLayout.setVisibility(View.GONE);
                    binding.wishListRecycler.setVisibility(View.VISIBLE);
                    // A new adapter is built for every reply instead of updating the old one;
                    // productsBeanList keeps the reply's list so onResume can clear it later.
                    adapter = new Ac_WishList_Adapter(productsBeanList, AcWishListView.this);
                    recycler.setAdapter(adapter);
                } else {
                    binding.noItemsLayout.setVisibility(View.VISIBLE);
                    binding.wishListRecycler.setVisibility(View.GONE);
                }
            }
        });

    }

    //-------------Get data online---------------------
    private void getOnlineProduct() {
        binding.offlineShow.setVisibility(View.GONE);

        // Opens the local wishlist table, copies column 2 of every row into codes, and closes the
        // cursor and the database before any network call.
        DB_WishList_Adapter db_wishList_adapter=new DB_WishList_Adapter(this);
        db_wishList_adapter.openDB();
        Cursor get=db_wishList_adapter.getAllData();
        // Cleared first because this runs from both initialize and networkAvailable, and codes
        // must not build up over repeated calls.
        codes.clear();
        if(get!=null)
        {
            while(get.moveToNext())
            {
                codes.add(get.getString(2));
            }
            get.close();
        }
        db_wishList_adapter.close();
        String current_language="";

        // Maps the device language to the locale the request expects: "en" becomes "en_US" and
        // "ar" becomes "ar_EG"; any other language leaves current_language empty.
        if (Utility.getCurrentLocale(this).getLanguage().equals("en")) {
            current_language = "en_US";
        }
        if (Utility.getCurrentLocale(this).getLanguage().equals("ar")) {
            current_language = "ar_EG";
        }

        // No request is sent for an empty wishlist. For example, three saved rows give three
        // codes, all sent together in one request.
        if (codes.size() > 0) {
            SendAdvancedFilterModel indexData = new SendAdvancedFilterModel();
            indexData.setCodes(codes);
            listProductResponse(indexData, current_language);
        } else {
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.wishListRecycler.setVisibility(View.GONE);
        }
    }

//-------------Get data from DB---------------------
    public void check_list()
    {
        ArrayList<?> list;
        // Uses the helper's list of stored ids only to decide visibility; a null or empty list
        // shows the empty layout.
        list=new WishlistHelper().Get_DB_ID_Array(this);
        if(list!=null && !list.isEmpty())
        {
            binding.noItemsLayout.setVisibility(View.GONE);
            binding.wishListRecycler.setVisibility(View.VISIBLE);
        }else {
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.wishListRecycler.setVisibility(View.GONE);

        }
    }

    private void Retrieve()
    {
        DB_WishList_Adapter wishList_adapter = new DB_WishList_Adapter(this);
        wishList_adapter.openDB();
        Cursor data = wishList_adapter.getAllData();

        arrayList.clear();
        while (data.moveToNext())
        {
            WishList_Model model=new WishList_Model();
            model.setProdcut_id(data.getString(1));
            model.setProdcut_code(data.getString(2));
            model.setProdcut_name(data.getString(3));
            model.setProdcut_new_price(String.valueOf(Math.round(Double.parseDouble(data.getString(4)))));
            model.setProdcut_old_price(String.valueOf(Math.round(Double.parseDouble(data.getString(5)))));
            model.setProdcut_image(data.getString(6));
            model.setProdcut_description(data.getString(7));
            model.setProduct_rating(Float.parseFloat(data.getString(8)));
            model.setProduct_size(data.getString(9));
            model.setMainTaxon(data.getString(11));
            model.setOnline(false);
            arrayList.add(model);
        }
        wishList_adapter.close();
    }
    private void Retrieve_online()
    {
        DB_WishList_Adapter wishList_adapter = new DB_WishList_Adapter(this);
        wishList_adapter.openDB();
        Cursor data = wishList_adapter.getAllData();
        arrayList.clear();
        while (data.moveToNext())
        {
            WishList_Model model=new WishList_Model();
            model.setProdcut_id(data.getString(1));
            model.setProdcut_code(data.getString(2));
            model.setProdcut_name(data.getString(3));
            model.setProdcut_new_price(String.valueOf(Math.round(Double.parseDouble(data.getString(4)))));
            model.setProdcut_old_price(String.valueOf(Math.round(Double.parseDouble(data.getString(5)))));
            model.setProdcut_image(data.getString(6));
            model.setProdcut_description(data.getString(7));
            model.setProduct_rating(Float.parseFloat(data.getString(8)));
            model.setProduct_size(data.getString(9));
            model.setMainTaxon(data.getString(11));
            model.setOnline(true);
            arrayList.add(model);
        }
        wishList_adapter.close();
    }
//Broadcast Receiver class
    private class Receiver extends BroadcastReceiver
    {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action and the extra key are literal strings, not resource lookups, so a sender
            // must use exactly "@string/bc" and "@string/mn".
            Log.v("r","receive "+intent.getStringExtra("@string/mn"));
            String mn=intent.getStringExtra("@string/mn");

            // A missing or empty message is ignored.
            if(mn!=null)
            {
                if(mn.length()>0)
                {
                    Log.v("receive",mn);

                    switch (mn)
                    {
                        // check_list only toggles visibility from local data; it does not refetch
                        // products from the server.
                        case "check_list_update":check_list();
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBack) {
            // Ignores a tap that comes less than 500 ms after the last accepted one; for example,
            // taps at 1000 ms and 1300 ms finish the activity only once.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The receiver is created and registered only once per activity instance and stays
        // registered across pause and resume until onDestroy.
        if(receiver==null)
        {
            //---------------for broadcast--------------
            receiver=new Receiver();
            IntentFilter filter=new IntentFilter("@string/bc");
            registerReceiver(receiver,filter);
            isReciverRegistered = true;
        }
        // Clears the previous products and refreshes the adapter so old items do not stay on
        // screen while initialize refetches.
        if (productsBeanList != null) {
            productsBeanList.clear();
            if (recycler != null && recycler.getAdapter() != null)
                recycler.getAdapter().notifyDataSetChanged();
        }

        // Runs after the receiver check, so every return to the screen reloads the wishlist.
        initialize();
    }

    @Override
    protected void onDestroy() {
        // Unregisters only a receiver that onResume actually registered.
        if (isReciverRegistered && receiver!=null)
            unregisterReceiver(receiver);
        super.onDestroy();

        // Detaches this activity from the connectivity receiver and unregisters it, balancing the
        // registration in onCreate.
        networkStateReceiver.removeListener(this);
        this.unregisterReceiver(networkStateReceiver);
    }

    @Override
    public void networkAvailable() {
        // Refetches from the server when connectivity returns; the list is shown even before the
        // response arrives, unless the wishlist is empty.
        binding.wishListRecycler.setVisibility(View.VISIBLE);
        getOnlineProduct();
        binding.offlineShow.setVisibility(View.GONE);
    }

    @Override
    public void networkUnavailable() {
        // Only shows the banner; the products already loaded stay visible.
        binding.offlineShow.setVisibility(View.VISIBLE);
    }
}
