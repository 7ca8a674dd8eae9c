/*
 * Shows the wish list: product codes saved in the local wish-list database are sent to the server
 * through GeneralPresenter, and the returned products fill a vertical RecyclerView. onCreate only
 * sets the layout, colours the bars and registers a connectivity receiver. All list loading
 * happens in initialize, which onResume calls on every resume, so the list is rebuilt each time
 * the screen comes back. check_list, getOnlineProduct, the presenter callback and the network
 * listener all switch the empty, offline and list views, and the last call wins. A private
 * broadcast receiver, registered once in onResume, reruns check_list when a "check_list_update"
 * message arrives.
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
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_Ac_WishList_Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the back button's click listener and as the NetworkStateReceiver listener, so both
 * callbacks come back to this instance.
 */
public class Three_AcWishListView extends AppCompatActivity implements View.OnClickListener, NetworkStateReceiver.NetworkStateReceiverListener {



    // My Components
    private ActivityAcWishListViewBinding binding;
    /**
     * Created anew in each initialize call; it sends the product request whose result comes back
     * to the GeneralCallBack in listProductResponse.
     */
    private GeneralPresenter presenter;
    /**
     * Products from the last successful response. onResume empties it before reloading, so the old
     * rows disappear while the new request runs.
     */
    private List<FilterModelResponse.ProductsBean> productsBeanList;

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
    private Three_Ac_WishList_Adapter adapter;
    /**
     * Filled by Retrieve or Retrieve_online with one WishList_Model per database row; initialize
     * resets it to a new empty list.
     */
    private ArrayList<WishList_Model> arrayList;

    /**
     * Product codes read from the wish-list database. getOnlineProduct clears and refills it
     * before each request, and this same list is passed to the request model.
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
        // The binding must exist before the toolbar colour and every later visibility change can
        // reach its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_wish_list_view);
        // When GlobalClass.isOnline is set, the colour comes from the resources held in
        // MyApplication.res; otherwise it comes from this activity's own resources.
        // changeStatusBarColor makes the same choice.
        if (GlobalClass.isOnline)
            binding.toolbar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        else
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));

        //network listener
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        // Registered here and unregistered in onDestroy, so it lasts for the whole activity, while
        // the list itself is reloaded in onResume.
        this.registerReceiver(networkStateReceiver, new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION));


        changeStatusBarColor();

    }
    private void changeStatusBarColor() {
        // setStatusBarColor needs API 21, so older devices keep their default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            // Translucent status has to be cleared and system-bar background drawing turned on, or
            // the status bar colour set below has no effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (GlobalClass.isOnline)
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            else
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));

        }
    }

    /**
     * Rebuilds the screen state on each resume. It wires the back button, creates a fresh list,
     * layout manager, code list and presenter, and sets the first empty/list visibility. It then
     * fetches products only when connected.
     */
    private void initialize()
    {
        binding.btnBack.setOnClickListener(this);
        arrayList = new ArrayList<>();
        recycler  = binding.wishListRecycler;
        recycler.setHasFixedSize(true);

        LinearLayoutManager manager = new LinearLayoutManager(this);

        recycler.setLayoutManager(manager);
        codes = new ArrayList<>();

        presenter = new GeneralPresenter(this);
        // check_list decides the first visibility from the local IDs; the request callback below
        // may change it later.
        check_list();
        if (ConnectivityReceiver.isConnected()) {
            binding.offlineShow.setVisibility(View.GONE);
            binding.wishListRecycler.setVisibility(View.VISIBLE);
            getOnlineProduct();

        } else {
            // Offline, the list views keep whatever check_list chose; only the offline banner and
            // a toast are added, and networkAvailable starts the fetch later.
            binding.offlineShow.setVisibility(View.VISIBLE);
            Toast.makeText(this, this.getString(R.string.No_network_connection), Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Reads every stored code and picks a locale tag from the UI language. It then either starts
     * the server request or, with no codes, shows the empty layout without making a request.
     */
    private void getOnlineProduct()
    {
        binding.offlineShow.setVisibility(View.GONE);

        DB_WishList_Adapter adapter = new DB_WishList_Adapter(this);
        adapter.openDB();
        Cursor c = adapter.getAllData();
        // codes is shared across calls, so it is cleared first; otherwise a second call from
        // networkAvailable would send every code twice.
        codes.clear();

        if (c != null) {
            while (c.moveToNext()) {
                // column 2 holds the product code
                String code = c.getString(2);
                codes.add(code);
            }
            c.close();
        }
        // The database is closed before the network request starts, so it is not held open while
        // waiting.
        adapter.close();

        // Only English and Arabic map to a tag: language "en" gives "en_US" and "ar" gives
        // "ar_EG". Any other language leaves LOCALE empty.
        String LOCALE = "";
        if (Utility.getCurrentLocale(this).getLanguage().equals("en")) {
            LOCALE = "en_US";
        }
        if (Utility.getCurrentLocale(this).getLanguage().equals("ar")) {
            LOCALE = "ar_EG";
        }

        if (codes.size() > 0) {
            SendAdvancedFilterModel model = new SendAdvancedFilterModel();
            model.setCodes(codes);
            listProductResponse(model,LOCALE);

        } else {
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.wishListRecycler.setVisibility(View.GONE);
        }



    }

    /**
     * Shows a loading dialog, then asks the presenter for the products matching the codes in
     * filterMainTaxon for locale local. Both callback paths close the dialog before they update
     * the views.
     */
    private void listProductResponse(SendAdvancedFilterModel filterMainTaxon, String local)
    {
        AlertDialog.Companion.loading(this,getString(R.string.loading),getString(R.string.pleasewait),false);
        presenter.getListProduct(filterMainTaxon,local,false,new GeneralCallBack() {
            @Override
            public void dataResponse(@org.jetbrains.annotations.Nullable Object obj, int requestCode) {
                AlertDialog.Companion.cancelDialog();
                FilterModelResponse response = (FilterModelResponse) obj;
                // A null response and an empty product list both fall back to the empty layout;
                // the short-circuit keeps getProducts from being called on null.
                if (response==null || response.getProducts().size() <= 0) {
                    binding.noItemsLayout.setVisibility(View.VISIBLE);
                    binding.wishListRecycler.setVisibility(View.GONE);

                } else {
                    productsBeanList = response.getProducts();
                    binding.noItemsLayout.setVisibility(View.GONE);
                    binding.wishListRecycler.setVisibility(View.VISIBLE);

                    // A new adapter is built for each response and replaces the previous one on
                    // the RecyclerView.
                    Three_Ac_WishList_Adapter adapter = new Three_Ac_WishList_Adapter(productsBeanList,Three_AcWishListView.this);
                    recycler.setAdapter(adapter);
                }
            }

            @Override
            public void onResponseFailed(boolean isNetworkProblem, @org.jetbrains.annotations.Nullable Object message) {
                // On failure the dialog is closed and the empty layout is shown.
                AlertDialog.Companion.cancelDialog();
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.wishListRecycler.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Chooses between the list and the empty layout using only the IDs WishlistHelper reads from
     * the database, with no server call; the broadcast receiver also calls it.
     */
    public void check_list() {
        WishlistHelper favouriteHelper = new WishlistHelper();
        ArrayList array = favouriteHelper.Get_DB_ID_Array(this);

        if (array == null || array.isEmpty()) {
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.wishListRecycler.setVisibility(View.GONE);
        } else {
            binding.noItemsLayout.setVisibility(View.GONE);
            binding.wishListRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies every wish-list row into arrayList as a WishList_Model marked offline. Prices are
     * parsed as doubles and rounded, so "12.6" is stored as "13".
     */
    private void Retrieve()
    {
        DB_WishList_Adapter adapter= new DB_WishList_Adapter(this);
        adapter.openDB();
        Cursor c = adapter.getAllData();

        arrayList.clear();
        while(c.moveToNext())
        {
            WishList_Model model = new WishList_Model();
            model.setProdcut_id(c.getString(1));
            model.setProdcut_code(c.getString(2));
            model.setProdcut_name(c.getString(3));
            // A price or rating string that does not parse throws NumberFormatException and ends
            // the loop.
            model.setProdcut_new_price(String.valueOf(Math.round(Double.parseDouble(c.getString(4)))));
            model.setProdcut_old_price(String.valueOf(Math.round(Double.parseDouble(c.getString(5)))));
            model.setProdcut_image(c.getString(6));
            model.setProdcut_description(c.getString(7));

            model.setProduct_rating(Float.parseFloat(c.getString(8)));
            model.setProduct_size(c.getString(9));

            model.setMainTaxon(c.getString(11));
            model.setOnline(false);

            arrayList.add(model);
        }
        adapter.close();
    }

    /**
     * Uses the same row-to-model mapping as Retrieve, except that each model is marked online.
     */
    private void Retrieve_online()
    {
        DB_WishList_Adapter adapter= new DB_WishList_Adapter(this);
        adapter.openDB();
        Cursor c = adapter.getAllData();

        arrayList.clear();
        while(c.moveToNext())
        {
            WishList_Model model = new WishList_Model();
            model.setProdcut_id(c.getString(1));
            model.setProdcut_code(c.getString(2));
            model.setProdcut_name(c.getString(3));
            model.setProdcut_new_price(String.valueOf(Math.round(Double.parseDouble(c.getString(4)))));
            model.setProdcut_old_price(String.valueOf(Math.round(Double.parseDouble(c.getString(5)))));
            model.setProdcut_image(c.getString(6));
            model.setProdcut_description(c.getString(7));

            model.setProduct_rating(Float.parseFloat(c.getString(8)));
            model.setProduct_size(c.getString(9));

            model.setMainTaxon(c.getString(11));
            model.setOnline(true);

            arrayList.add(model);
        }
        adapter.close();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBack) {
            // Ignores a second tap within 500 ms. For example, taps at 1000 and 1300 ms elapsed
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
        // The receiver is created only while null, so it is registered once per activity instance
        // even though onResume runs many times.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter filter = new IntentFilter("@string/bc");
            this.registerReceiver(receiver, filter);
            isReciverRegistered = true;
        }
        // After the old product list is cleared, the current adapter is told its data changed, so
        // stale rows are not shown while initialize reloads.
        if (productsBeanList != null) {
            productsBeanList.clear();
            if (recycler != null && recycler.getAdapter() != null)
                recycler.getAdapter().notifyDataSetChanged();
        }
        initialize();


    }

    @Override
    protected void onDestroy() {
        // The Receiver is unregistered only if it was registered. The connectivity receiver from
        // onCreate is detached and unregistered after super.onDestroy.
        if (isReciverRegistered)
        if (receiver != null) this.unregisterReceiver(receiver);
        super.onDestroy();
        networkStateReceiver.removeListener(this);
        this.unregisterReceiver(networkStateReceiver);
    }

    @Override
    public void networkAvailable() {
        binding.wishListRecycler.setVisibility(View.VISIBLE);
        getOnlineProduct();
        binding.offlineShow.setVisibility(View.GONE);

    }

    @Override
    public void networkUnavailable() {
        binding.offlineShow.setVisibility(View.VISIBLE);

    }

    private class Receiver extends BroadcastReceiver
    {

        @Override
        public void onReceive(Context context, Intent intent)
        {
            Log.v("r","receive "+intent.getStringExtra("@string/mn"));
            String mssg = intent.getStringExtra("@string/mn");
            if (mssg != null && mssg.length() > 0)
            {
                Log.v("receive",mssg);
                // Only "check_list_update" is handled, and it refreshes the empty/list visibility,
                // not the product data; other messages are ignored.
                switch (mssg){
                    case "check_list_update":
                        check_list();
                        break;
                }
            }

        }
    }


}
