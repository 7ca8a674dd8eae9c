/*
 * Shows the user's wishlist by reading product codes from the local wishlist database, sending
 * them to the server through GeneralPresenter, and listing the returned products in a vertical
 * RecyclerView. onResume runs the whole load each time: it registers a broadcast receiver once,
 * clears the old product list, sets the empty or list layout from the local IDs, and then fetches
 * if a connection exists or shows the offline banner if not. A connectivity receiver registered in
 * onCreate reloads the list when the network returns. The back and cart buttons broadcast an
 * inform message and finish, and share one 500 ms click timestamp with the system back key.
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
import android.util.Log;
import android.view.MotionEvent;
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
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConnectivityReceiver;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.NetworkStateReceiver;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.WishlistHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.comman.services.models.WishList_Model;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcWishListViewBinding;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_Ac_WishList_Adapter;

import java.util.ArrayList;
import java.util.List;

public class Fr_EG_AcWishListView extends AppCompatActivity implements View.OnClickListener, NetworkStateReceiver.NetworkStateReceiverListener {

    private FrEgActivityAcWishListViewBinding binding;
    private GeneralPresenter presenter;

    private ArrayList<WishList_Model> arrayList;
    private RecyclerView recycler;
    /**
     * Product codes taken from column 2 of the wishlist table; they become the filter sent to the
     * server.
     */
    private List<String> codes;
    /**
     * Products from the last successful server response; onResume empties this list before each
     * reload.
     */
    private List<FilterModelResponse.ProductsBean> productsBeanList;
    private NetworkStateReceiver networkStateReceiver;
    /**
     * Elapsed-realtime of the last accepted back or cart press, shared by onClick and
     * onBackPressed. For example, a press at 1000 ms is accepted, and a second at 1300 ms is
     * ignored because 300 < 500.
     */
    private long mLastClickTime = 0;
    /**
     * Created and registered on the first onResume only; the flag tells onDestroy whether there is
     * anything to unregister.
     */
    private Receiver receiver;
    private boolean isReciverRegistered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fr_eg_activity_ac_wish_list_view);
        // On API 21 and up the layout may extend past the screen limits, and the navigation bar is
        // hidden in immersive mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        // Touching the content re-applies the immersive mode that hides the navigation bar
        binding.layoutData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
                return false;
            }
        });

        // The connectivity receiver is registered here and unregistered in onDestroy, so it calls
        // back for the whole life of the activity, including while it is paused.
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        this.registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        changeStatusBarColor();

    }

    /**
     * Clearing the translucent-status flag and adding the draw-system-bar-backgrounds flag are
     * what let setStatusBarColor take effect. When GlobalClass.isOnline is set, the color is read
     * from MyApplication.res; otherwise it comes from this activity's own resources.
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
     * Runs on every onResume and rebuilds the state each time: new lists, a new layout manager and
     * a new presenter. check_list must run after binding is set and before the fetch, because the
     * fetch result can then override the visibility it sets.
     */
    private void initialize() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        if (GlobalClass.isOnline) {
            binding.next.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            binding.next.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }
        binding.back.setOnClickListener(this);
        binding.card.setOnClickListener(this);
        arrayList = new ArrayList<>();
        recycler = binding.wishListRecycler;
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(Fr_EG_AcWishListView.this));
        codes = new ArrayList<>();
        presenter = new GeneralPresenter(Fr_EG_AcWishListView.this);
        // Sets the empty or list layout from the locally stored IDs right away, so the screen is
        // correct even when the device is offline.
        check_list();
        // When there is no connection, no codes are read and no request is made; only the offline
        // banner and a toast are shown.
        if (ConnectivityReceiver.isConnected()) {
            getOnlineProduct();
        } else {
            binding.offlineShow.setVisibility(View.VISIBLE);
            Toast.makeText(Fr_EG_AcWishListView.this, getString(R.string.No_network_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Column 2 of each wishlist row is the product code sent to the server. The list created in
     * initialize is emptied and refilled on each call.
     */
    private void getOnlineProduct() {
        binding.offlineShow.setVisibility(View.GONE);
        DB_WishList_Adapter db = new DB_WishList_Adapter(this);
        db.openDB();
        Cursor cursor = db.getAllData();
        codes.clear();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                codes.add(cursor.getString(2));
            }
            cursor.close();
        }
        db.close();
        // The server locale comes from the device language: "en" gives "en_US" and "ar" gives
        // "ar_EG". Any other language leaves the value as it was set here.
        String locale = "";
        if (Utility.getCurrentLocale(Fr_EG_AcWishListView.this).getLanguage().equals("en")) {
            locale = "en_US";
        }
        if (Utility.getCurrentLocale(Fr_EG_AcWishListView.this).getLanguage().equals("ar")) {
            locale = "ar_EG";
        }
        // With no stored codes, no request is sent and the empty layout is shown directly.
        if (codes.size() > 0) {
            SendAdvancedFilterModel filterModel = new SendAdvancedFilterModel();
            filterModel.setCodes(codes);
            listProductResponse(filterModel, locale);
        } else {
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.wishListRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a loading dialog, then asks the presenter for the products that match the codes. Both
     * callbacks close the dialog before they change any view.
     */
    private void listProductResponse(SendAdvancedFilterModel filterMainTaxon, String locale) {
        AlertDialog.Companion.loading(Fr_EG_AcWishListView.this, Fr_EG_AcWishListView.this.getString(R.string.loading),
                getString(R.string.pleasewait), false);
        presenter.getListProduct(filterMainTaxon, locale, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object model, int type) {
                AlertDialog.Companion.cancelDialog();
                FilterModelResponse productsResponse = (FilterModelResponse) model;
                // A null response or zero products shows the empty layout and hides the recycler.
                // Each successful response builds a new adapter.
                if (productsResponse != null && productsResponse.getProducts().size() > 0) {
                    productsBeanList = productsResponse.getProducts();
                    binding.noItemsLayout.setVisibility(View.GONE);
                    binding.wishListRecycler.setVisibility(View.VISIBLE);
                    Fr_EG_Ac_WishList_Adapter adapter = new Fr_EG_Ac_WishList_Adapter(productsBeanList, Fr_EG_AcWishListView.this, Fr_EG_AcWishListView.this);
                    recycler.setAdapter(adapter);
                } else {
                    binding.noItemsLayout.setVisibility(View.VISIBLE);
                    binding.wishListRecycler.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponseFailed(boolean hasError, Object response) {
                // On failure the dialog is closed and the empty layout is shown.
                AlertDialog.Companion.cancelDialog();
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.wishListRecycler.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The superclass handles the back key first. The "home_back" broadcast is then sent only if at
     * least 500 ms have passed since the last accepted press, and the same timestamp is used by
     * the on-screen buttons.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        BroadcastHelper.sendInform(this, "home_back");
    }

    /**
     * Uses WishlistHelper's list of stored IDs to decide which layout to show: a null or empty
     * list shows the empty layout, and anything else shows the recycler.
     */
    public void check_list() {
        WishlistHelper helper = new WishlistHelper();
        ArrayList WL_Array = helper.Get_DB_ID_Array(this);
        if (WL_Array != null && !WL_Array.isEmpty()) {
            binding.noItemsLayout.setVisibility(View.GONE);
            binding.wishListRecycler.setVisibility(View.VISIBLE);
        } else {
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.wishListRecycler.setVisibility(View.GONE);
        }
    }

    private void Retrieve() {
        DB_WishList_Adapter db = new DB_WishList_Adapter(this);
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
            model.setOnline(false);
            arrayList.add(model);
        }
        db.close();
    }

    private void Retrieve_online() {
        DB_WishList_Adapter db = new DB_WishList_Adapter(this);
        db.openDB();
        Cursor cursor = db.getAllData_EG();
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
            model.setSimple(cursor.getString(12));
            model.setStockSize(cursor.getString(13));
            model.setOnline(true);
            arrayList.add(model);
        }
        db.close();
    }

    /**
     * Both buttons use the shared 500 ms debounce. Back broadcasts "home_back", the cart button
     * broadcasts "to_cart", and each then finishes this activity; a second tap within 500 ms
     * returns before the broadcast.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                BroadcastHelper.sendInform(this, "home_back");
                finish();
                break;

            case R.id.card:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                BroadcastHelper.sendInform(this, "to_cart");
                finish();
                break;
        }
    }

    /**
     * The receiver == null check makes registration happen once per activity instance, even though
     * onResume runs many times.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (receiver == null) {
            receiver = new Receiver();
            // The action to match is this exact literal text, so a sender must use the same string
            // for its broadcast to arrive.
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            registerReceiver(receiver, intentFilter);
            isReciverRegistered = true;
        }
        // Empties the old products and tells the adapter to redraw, so old rows are not shown
        // while initialize loads them again.
        if (productsBeanList != null) {
            productsBeanList.clear();
            if (recycler != null && recycler.getAdapter() != null)
                recycler.getAdapter().notifyDataSetChanged();
        }

        initialize();
    }

    /**
     * Listens for inform broadcasts whose message extra is "check_list_update" and, on one,
     * re-runs check_list. A null or empty message, or any other message, is ignored.
     */
    private class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra key is read as the literal text shown, the same key used on the next line.
            Log.v("r", "receive " + intent.getStringExtra("@string/mn"));
            String message = intent.getStringExtra("@string/mn");
            if (message != null && message.length() > 0) {
                Log.v("receive", message);
                switch (message) {
                    case "check_list_update":
                        Fr_EG_AcWishListView.this.check_list();
                        break;
                }
            }
        }
    }

    /**
     * The broadcast receiver is unregistered only if onResume registered it. The connectivity
     * receiver from onCreate is always removed, both as a listener and as a registered receiver.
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

    /**
     * When the network comes back, the recycler is shown and the wishlist is fetched again;
     * getOnlineProduct also hides the offline banner itself.
     */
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

    /**
     * Re-applies the same immersive, hidden-navigation window flags used in onCreate. It is public
     * so code outside this activity can call it.
     */
    public void hideBackButton() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
