/*
 * Shows the products saved in the local wish-list database, fetching their current details from
 * the server. onResume registers a broadcast receiver once, clears any shown products and calls
 * initialize, which sets up the list, sets the empty or list layout from the local database, and,
 * when connected, calls getOnlineProduct. That method reads product codes from the database, picks
 * a language tag and sends both through listProductResponse, whose callbacks fill a new adapter or
 * show the empty layout. A connectivity receiver registered in onCreate and released in onDestroy
 * fetches again when the network returns. A broadcast carrying "check_list_update" re-runs
 * check_list.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.profile;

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
import android.widget.TextView;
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
import com.store.businessboomers.store_app_interface.databinding.FourActivityAcWishListViewBinding;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_Ac_WishList_Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for back-button taps and for network changes reported by NetworkStateReceiver.
 */
public class Four_AcWishListView extends AppCompatActivity implements View.OnClickListener, NetworkStateReceiver.NetworkStateReceiverListener {

private FourActivityAcWishListViewBinding binding;
/**
 * Filled only by Retrieve and Retrieve_online, which rebuild it from database rows.
 */
private ArrayList<WishList_Model> arrayList;
private RecyclerView recycler;
    private Receiver receiver;
    /**
     * Set when the broadcast receiver is registered in onResume, and checked in onDestroy before
     * unregistering.
     */
    private boolean isReciverRegistered = false;
    private Four_Ac_WishList_Adapter adapter;
    private GeneralPresenter presenter;

    /**
     * Time of the last accepted back tap, from SystemClock.elapsedRealtime, used to ignore
     * repeated taps.
     */
    private long mLastClickTime = 0;
    /**
     * Products from the last successful server response. onResume empties it so stale rows are not
     * shown while reloading.
     */
    private List<FilterModelResponse.ProductsBean> productsBeanList;
    /**
     * Product codes sent to the server. A new list is made in initialize(), and getOnlineProduct()
     * clears it and refills it from the wish-list database.
     */
    private List<String> codes;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it lives for the whole activity.
     */
    private NetworkStateReceiver networkStateReceiver;

    /**
     * The toolbar gets the same color id in both branches. GlobalClass.isOnline only chooses
     * whether it comes from MyApplication.res or from this activity's own resources. The list is
     * not set up here; onResume calls initialize.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.four_activity_ac_wish_list_view);
        if(GlobalClass.isOnline){
            binding.toolbar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));

        }else{
            binding.toolbar.setBackgroundColor(this.getResources().getColor(R.color.DefaultPrimary));

        }
        networkStateReceiver=new NetworkStateReceiver();
        networkStateReceiver.addListener(this);

        this.registerReceiver(networkStateReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));


        changeStatusBarColor();



    }

    /**
     * Runs only on API 21 or later. The translucent flag has to be cleared and the
     * system-bar-background flag added for setStatusBarColor to take effect.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if(GlobalClass.isOnline){
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));

            }else{
                window.setStatusBarColor(this.getResources().getColor(R.color.DefaultPrimaryDark));

            }

        }
    }

    /**
     * Runs on every onResume, so each resume makes a new list, layout manager, codes list and
     * presenter. check_list sets visibility from local data first, and the online fetch may change
     * it afterwards.
     */
    private void initialize() {
        binding.btnBack.setOnClickListener(this);
        arrayList = new ArrayList<>();

        recycler = binding.wishListRecycler;
        recycler.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        recycler.setLayoutManager(llm);
        codes=new ArrayList<>();
        presenter=new GeneralPresenter(this);




        check_list();

        if (ConnectivityReceiver.isConnected()) {

            getOnlineProduct();

        } else {
            binding.offlineShow.setVisibility(View.VISIBLE);
            Toast.makeText(this, getString(R.string.No_network_connection), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * The loading dialog is cancelled in both callbacks. A failure, a null response or one with no
     * products shows the empty layout.
     */
    private void listProductResponse(SendAdvancedFilterModel model, String current_lang){

        AlertDialog.Companion.loading(this,getString(R.string.loading),getString(R.string.pleasewait),false);
        presenter.getListProduct(model, current_lang, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object ob, int type) {
                AlertDialog.Companion.cancelDialog();
                FilterModelResponse filterModelResponse = (FilterModelResponse) ob;
                if (filterModelResponse != null && filterModelResponse.getProducts().size() > 0) {

                    productsBeanList = filterModelResponse.getProducts();
                    binding.noItemsLayout.setVisibility(View.GONE);
                    binding.wishListRecycler.setVisibility(View.VISIBLE);
                    // The product count is passed as the format argument of the favorites string,
                    // so three products pass "3".
                    binding.numberOfWishListTv.setText(getString(R.string.favorites,String.valueOf(productsBeanList.size())));
                    // Each response makes a new adapter, which replaces any earlier one on the
                    // recycler.
                    adapter = new Four_Ac_WishList_Adapter(productsBeanList,Four_AcWishListView.this);
                    recycler.setAdapter(adapter);
                }else{
                    binding.noItemsLayout.setVisibility(View.VISIBLE);
                    binding.wishListRecycler.setVisibility(View.GONE);

                }




            }

            @Override
            public void onResponseFailed(boolean throwable, Object ob) {
                AlertDialog.Companion.cancelDialog();
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.wishListRecycler.setVisibility(View.GONE);

            }
        });
    }


    /**
     * Column 2 of each wish-list row holds the product code that goes to the server. The cursor is
     * closed before the database.
     */
    private void getOnlineProduct(){
        binding.offlineShow.setVisibility(View.GONE);

        DB_WishList_Adapter database = new DB_WishList_Adapter(this);
        database.openDB();
        Cursor cursor = database.getAllData();
        codes.clear();
        if (cursor != null) {
            while (cursor.moveToNext()) {
              codes.add(cursor.getString(2));

            }
            cursor.close();
        }
        database.close();
        // Maps the locale language to a server tag: "en" gives "en_US" and "ar" gives "ar_EG". Any
        // other language keeps the initial value.
        String currentLanguage="";
        if (Utility.getCurrentLocale(this).getLanguage().equals("en")){
            currentLanguage="en_US";
        }

        if(Utility.getCurrentLocale(this).getLanguage().equals("ar")){
            currentLanguage="ar_EG";

        }
        // With no saved codes, no request is sent and the empty layout is shown directly.
        if(codes.size()>0) {
            SendAdvancedFilterModel model = new SendAdvancedFilterModel();
            model.setCodes(codes);
            listProductResponse(model, currentLanguage);
        }else{
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.wishListRecycler.setVisibility(View.GONE);


        }
    }
    /**
     * Public so that the inner Receiver can call it. A null or empty id array from WishlistHelper
     * shows the empty layout; otherwise the list is shown.
     */
    public void check_list(){
        ArrayList array_id = new WishlistHelper().Get_DB_ID_Array(this);
        if (array_id == null || array_id.isEmpty()){
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.wishListRecycler.setVisibility(View.GONE);

        } else {
            binding.noItemsLayout.setVisibility(View.GONE);
            binding.wishListRecycler.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Turns each database row into a WishList_Model marked offline, using columns 1 to 9 and 11;
     * column 10 is not read. The list is cleared first, so calling it again does not duplicate
     * rows.
     */
    private void Retrieve() {
        DB_WishList_Adapter database = new DB_WishList_Adapter(this);
        database.openDB();
        Cursor cursor = database.getAllData();
        arrayList.clear();
        while (cursor.moveToNext()) {
            final WishList_Model news = new WishList_Model();
            news.setProdcut_id(cursor.getString(1));
            news.setProdcut_code(cursor.getString(2));
            news.setProdcut_name(cursor.getString(3));

            // Both prices are stored as text and rounded to whole numbers: "19.6" gives 20 and
            // "19.4" gives 19. Text that is not a number throws NumberFormatException.
            double prie = Double.parseDouble(cursor.getString(4));
            long newPrice = Math.round(prie);

            double price = Double.parseDouble(cursor.getString(5));
            long oldPrice = Math.round(price);

            news.setProdcut_new_price(String.valueOf(newPrice));
            news.setProdcut_old_price(String.valueOf(oldPrice));

            news.setProdcut_image(cursor.getString(6));
            news.setProdcut_description(cursor.getString(7));

            String rating = cursor.getString(8);
            // The rating is stored as text and parsed to a float, for example "4.5" gives 4.5f.
            float rat = Float.parseFloat(rating);
            news.setProduct_rating(rat);
            news.setProduct_size(cursor.getString(9));

            news.setMainTaxon(cursor.getString(11));
            news.setOnline(false);
            arrayList.add(news);
        }
        database.close();
    }

    /**
     * Same row mapping as Retrieve, but each model is marked online.
     */
    private void Retrieve_online() {
        DB_WishList_Adapter database = new DB_WishList_Adapter(this);
        database.openDB();
        Cursor cursor = database.getAllData();
        arrayList.clear();
        while (cursor.moveToNext()) {
            final WishList_Model news = new WishList_Model();
            news.setProdcut_id(cursor.getString(1));
            news.setProdcut_code(cursor.getString(2));
            news.setProdcut_name(cursor.getString(3));

            double prie = Double.parseDouble(cursor.getString(4));
            long newPrice = Math.round(prie);

            double price = Double.parseDouble(cursor.getString(5));
            long oldPrice = Math.round(price);

            news.setProdcut_new_price(String.valueOf(newPrice));
            news.setProdcut_old_price(String.valueOf(oldPrice));

            news.setProdcut_image(cursor.getString(6));
            news.setProdcut_description(cursor.getString(7));

            String rating = cursor.getString(8);
            float rat = Float.parseFloat(rating);
            news.setProduct_rating(rat);
            news.setProduct_size(cursor.getString(9));

            news.setMainTaxon(cursor.getString(11));
            news.setOnline(true);
            arrayList.add(news);
        }
        database.close();
    }

    /**
     * Back taps less than 500 ms after the last accepted one are ignored. With the last tap at
     * 10000 ms, a tap at 10300 ms gives 300, which is under 500, so it returns without finishing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                finish();
                break;
        }
    }

    /**
     * The receiver is created only while the field is null, so repeated resumes do not register it
     * again. Products are cleared and the adapter notified before initialize reloads everything.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (receiver == null) {
            receiver = new Receiver();
            // The action is the literal text "@string/bc", not a resource lookup, so senders must
            // use exactly that text.
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            registerReceiver(receiver, intentFilter);
            isReciverRegistered = true;

        }
        if(productsBeanList!=null){
            productsBeanList.clear();
            if (recycler != null && recycler.getAdapter() != null)
                recycler.getAdapter().notifyDataSetChanged();
        }

        initialize();
    }

    /**
     * The broadcast receiver is unregistered only if onResume registered it. The connectivity
     * listener and receiver are released after super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (isReciverRegistered) {
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        }
        super.onDestroy();
        networkStateReceiver.removeListener(this);
        this.unregisterReceiver(networkStateReceiver);
    }

    @Override
    public void networkAvailable() {
        // Fetches again when connectivity returns. The current codes list is cleared first.
        binding.wishListRecycler.setVisibility(View.VISIBLE);
        getOnlineProduct();
        // getOnlineProduct already hides the offline banner; this hides it again after the fetch
        // starts.
        binding.offlineShow.setVisibility(View.GONE);
    }

    /**
     * Only shows the offline banner. Products already shown stay in the list.
     */
    @Override
    public void networkUnavailable() {
        binding.offlineShow.setVisibility(View.VISIBLE);

    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            Log.v("r", "receive " + intent.getStringExtra("@string/mn"));
            String m_name = intent.getStringExtra("@string/mn");

            if (m_name != null && m_name.length() > 0) {
                Log.v("receive", m_name);

                switch (m_name) {

                    case "check_list_update":
                        check_list();
                        break;

                }
            }
        }
    }


}
