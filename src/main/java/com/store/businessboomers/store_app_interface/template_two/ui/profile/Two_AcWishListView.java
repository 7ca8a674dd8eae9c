/*
 * Shows the user's wish list by reading stored product codes from the local wish-list database,
 * sending them to the server through GeneralPresenter, and showing the returned products in a
 * two-column grid. onCreate wires the header buttons, the connectivity listener and the cart
 * badge. onResume registers a broadcast receiver, clears any list already shown and calls
 * initialize, which runs getOnlineProduct and then listProductResponse when the device is
 * connected. The network callbacks reload the list when connectivity returns, and the receiver
 * re-checks the empty state when a "check_list_update" message arrives. The header and back-button
 * taps share mLastClickTime, so only one of them is accepted per 500 ms.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.profile;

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
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.WishlistHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.comman.services.models.WishList_Model;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcWishListViewBinding;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_Ac_WishList_Adapter;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;
import com.store.businessboomers.store_app_interface.template_two.ui.sign_in.Two_AcMainSignIn;

import java.util.ArrayList;
import java.util.List;

public class Two_AcWishListView extends AppCompatActivity implements View.OnClickListener, NetworkStateReceiver.NetworkStateReceiverListener {

    /**
     * Created lazily in onResume; the null check keeps it from being registered again on later
     * resumes.
     */
    private Receiver receiver;
    /**
     * Set once the receiver is registered; onDestroy unregisters only when it is set, because
     * unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    private boolean isReciverRegistered = false;
    private RecyclerView recycler;
    /**
     * Products from the latest server response; onResume clears it so old items vanish while the
     * list reloads.
     */
    private List<FilterModelResponse.ProductsBean> productsBeanList;
    private Two_Ac_WishList_Adapter adapter;
    private GeneralPresenter presenter;
    private TwoActivityAcWishListViewBinding binding;
    /**
     * Product codes read from column 2 of the wish-list table; created in initialize, and
     * getOnlineProduct needs it to be non-null.
     */
    private List<String> codes;
    /**
     * Registered for CONNECTIVITY_ACTION in onCreate and unregistered in onDestroy, so its
     * lifetime matches the activity's.
     */
    private NetworkStateReceiver networkStateReceiver;

    /**
     * Filled by Retrieve and Retrieve_online; created in initialize.
     */
    private ArrayList<WishList_Model> arrayList;

    /**
     * Time of the last accepted tap, shared by every handler that checks it; for example, taps at
     * 10000 ms and 10300 ms accept only the first (300 < 500), and a tap at 10600 ms is accepted.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.two_activity_ac_wish_list_view);

        // Captured by the person-button lambda, so the user id is read when the tap happens, not
        // when the screen is created.
        PreferenceHelper helper = new PreferenceHelper(Two_AcWishListView.this);

        //********* Network Receiver Listener ************
        networkStateReceiver = new NetworkStateReceiver();
        // The listener is added before registration so the first connectivity broadcast already
        // reaches networkAvailable or networkUnavailable.
        networkStateReceiver.addListener(this);
        this.registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        changeStatusBarColor();

        //************** Header_Heart Click ***************
        binding.headerHeart.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Starts a new instance of this screen and finishes the current one, which reloads the
            // list from scratch.
            startActivity(new Intent(Two_AcWishListView.this, Two_AcWishListView.class));
            finish();
        });

        //************** Header_Person Click ***************
        binding.headerPerson.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // A non-null, non-empty user id counts as signed in and opens the profile; otherwise
            // the sign-in screen opens. Both paths close this screen.
            if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                startActivity(new Intent(Two_AcWishListView.this, Two_AcProfileView.class));
                finish();
            } else {
                startActivity(new Intent(Two_AcWishListView.this, Two_AcMainSignIn.class));
                finish();
            }
        });

        //************** Header_Cart Click ***************
        binding.headerCartNocountLayout.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(Two_AcWishListView.this, Two_MainActivityView.class);
            intent.putExtra("order_complete", "visit_cart");
            startActivity(intent);
            // finishAffinity closes this activity and the activities below it in the task that
            // share its affinity, so going back from the cart does not return here.
            finishAffinity();
        });

        //************** Header_Cart Click ***************
        binding.headerCartCountLayout.setOnClickListener(v -> {
            // Same action as the other cart layout; the block below makes only one of the two
            // visible at a time.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(Two_AcWishListView.this, Two_MainActivityView.class);
            intent.putExtra("order_complete", "visit_cart");
            startActivity(intent);

            finishAffinity();
        });

        FrameLayout header_cart_count_layout = binding.headerCartCountLayout;
        FrameLayout header_cart_nocount_layout = binding.headerCartNocountLayout;
        TextView cartcount = binding.cartcount;

        //******* Hide/Show Cart Items Count **********
        if (Utils.Size_Check(this).isEmpty()) {
            header_cart_count_layout.setVisibility(View.GONE);
            header_cart_nocount_layout.setVisibility(View.VISIBLE);
        } else {
            header_cart_count_layout.setVisibility(View.VISIBLE);
            header_cart_nocount_layout.setVisibility(View.GONE);
            cartcount.setText(String.valueOf(Utils.Cart_Size_Check(Two_AcWishListView.this)));
        }

    }

    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            // The platform applies setStatusBarColor only when translucent status is cleared and
            // system-bar backgrounds are drawn, and the call exists only from API 21.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Both branches apply black; they differ only in where the colour is resolved,
            // MyApplication.res when GlobalClass.isOnline is set and the activity's own resources
            // otherwise.
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.black));
            } else {
                window.setStatusBarColor(getResources().getColor(R.color.black));
            }
        }
    }

    private void initialize() {

        // Runs on every onResume, so the lists and the presenter are rebuilt each time the screen
        // returns to the foreground.
        binding.btnBack.setOnClickListener(this);
        arrayList = new ArrayList<>();
        recycler = binding.wishListRecycler;

        //************** RecyclerView Initialization ******************
        recycler.setHasFixedSize(true);
        // A vertical list is the starting layout; listProductResponse replaces it with a
        // two-column grid once products arrive.
        recycler.setLayoutManager(new LinearLayoutManager(this));

        codes = new ArrayList<>();
        presenter = new GeneralPresenter(this);

        // Sets the empty or list layout from the stored ids before any network request, so the
        // screen does not wait on the server to show its state.
        check_list();

        if (ConnectivityReceiver.isConnected()) {
            binding.offlineShow.setVisibility(View.GONE);
            binding.wishListRecycler.setVisibility(View.VISIBLE);
            getOnlineProduct();
        } else {
            binding.offlineShow.setVisibility(View.VISIBLE);
            // When offline, the recycler keeps whatever visibility check_list gave it, and only
            // the offline view and a toast are added.
            Toast.makeText(this, getString(R.string.No_network_connection), Toast.LENGTH_LONG).show();
        }
    }

    private void getOnlineProduct() {
        binding.offlineShow.setVisibility(View.GONE);
        String language = "";
        DB_WishList_Adapter adapter = new DB_WishList_Adapter(Two_AcWishListView.this);
        adapter.openDB();
        Cursor cursor = adapter.getAllData();
        // Cleared before reading so repeated calls from onResume and networkAvailable do not send
        // duplicate codes.
        codes.clear();

        // A null cursor leaves codes empty, which leads to the empty layout below.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                /*Set the Detail each Object*/
                codes.add(cursor.getString(2));
            }

            cursor.close();
        }
        // The database is closed before the network request starts.
        adapter.close();


        // Only two locales are mapped: "en" becomes "en_US" and "ar" becomes "ar_EG"; any other
        // language, such as "fr", sends an empty string.
        if (Utility.getCurrentLocale(this).getLanguage().equals("en")) {
            language = "en_US";
        }

        if (Utility.getCurrentLocale(this).getLanguage().equals("ar")) {
            language = "ar_EG";
        }

        // An empty wish list skips the request and shows the empty layout straight away.
        if (codes.size() > 0) {
            SendAdvancedFilterModel model = new SendAdvancedFilterModel();
            model.setCodes(codes);
            listProductResponse(model, language);
        } else {
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.wishListRecycler.setVisibility(View.GONE);
        }
    }

    private void listProductResponse(SendAdvancedFilterModel filterMainTaxon, String language) {
        // The loading dialog opened here is dismissed in both the success and failure callbacks.
        AlertDialog.Companion.loading((Context) this, getString(R.string.loading), getString(R.string.pleasewait), false);
        presenter.getListProduct(filterMainTaxon, language, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int apiType) {
                AlertDialog.Companion.cancelDialog();
                // The cast relies on the presenter delivering a FilterModelResponse for this
                // request.
                FilterModelResponse itemResponse = (FilterModelResponse) response;

                // A null response or one with no products shows the empty layout and hides the
                // recycler.
                if (itemResponse != null && itemResponse.getProducts().size() > 0) {
                    productsBeanList = itemResponse.getProducts();

                    binding.noItemsLayout.setVisibility(View.GONE);
                    binding.wishListRecycler.setVisibility(View.VISIBLE);

                    //*********** Recycler Grid View CallBack *************
                    recycler.setLayoutManager(new GridLayoutManager(Two_AcWishListView.this, 2));
                    // The adapter receives productsBeanList itself, the list that onResume later
                    // clears before it notifies the adapter.
                    Two_Ac_WishList_Adapter adapter = new Two_Ac_WishList_Adapter(productsBeanList, Two_AcWishListView.this);
                    recycler.setAdapter(adapter);

                } else {
                    binding.noItemsLayout.setVisibility(View.VISIBLE);
                    binding.wishListRecycler.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponseFailed(boolean isNetwork, Object response) {
                AlertDialog.Companion.cancelDialog();
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.wishListRecycler.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Public so the broadcast receiver can call it. It only toggles layout visibility from
     * WishlistHelper's stored ids and does not reload products.
     */
    public void check_list() {
        //********** Wish_List hide/show ***************
        WishlistHelper helper = new WishlistHelper();
        ArrayList<String> product_code = helper.Get_DB_ID_Array(this);
        if (product_code != null && !product_code.isEmpty()) {
            binding.noItemsLayout.setVisibility(View.GONE);
            binding.wishListRecycler.setVisibility(View.VISIBLE);
        } else {
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.wishListRecycler.setVisibility(View.GONE);
        }
    }


    //*************** Offline Product add/remove Retrieve Operation *************
    private void Retrieve() {

        // Maps each row to a WishList_Model using columns 1 to 9 and 11, skipping column 10.
        // Prices are rounded, so "149.6" becomes 150 and is stored as "150". Non-numeric text in
        // columns 4, 5 or 8 makes the parse calls throw NumberFormatException.
        DB_WishList_Adapter adapter = new DB_WishList_Adapter(Two_AcWishListView.this);
        adapter.openDB();
        Cursor cursor = adapter.getAllData();

        arrayList.clear();

        while (cursor.moveToNext()) {
            /*Set the Detail each Object*/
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
            // Marks each model as an offline copy; Retrieve_online uses the same mapping with
            // true.
            model.setOnline(false);
            arrayList.add(model);
        }
        adapter.close();
    }

    private void Retrieve_online() {
        // Same row mapping as Retrieve, except that each model is flagged online and the recycler
        // is switched to a two-column grid.
        DB_WishList_Adapter adapter = new DB_WishList_Adapter(Two_AcWishListView.this);
        adapter.openDB();
        Cursor cursor = adapter.getAllData();

        arrayList.clear();

        while (cursor.moveToNext()) {
            /*Set the Detail each Object*/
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
            model.setOnline(true);
            arrayList.add(model);
        }
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        adapter.close();
    }

    @Override
    public void onClick(View v) {
        // Only btnBack is given this listener, in initialize.
        if (v.getId() == R.id.btnBack) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Passes a fixed message string to BroadcastHelper.sendInform before closing; the
            // system back key in onBackPressed closes the screen without this call.
            BroadcastHelper.sendInform(this, "itemResponse.getItems().get(i)");
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    //*********** Broadcast Receiver Initialization ************
    @Override
    protected void onResume() {
        super.onResume();

        // Because of the null check, the receiver is registered once per activity instance, not on
        // every resume.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            this.registerReceiver(receiver, intentFilter);
            isReciverRegistered = true;
        }
        // Clearing the shown list and notifying its adapter removes the old items before
        // initialize fetches the list again.
        if (productsBeanList != null) {
            productsBeanList.clear();
            if (recycler != null && recycler.getAdapter() != null)
                recycler.getAdapter().notifyDataSetChanged();
        }
        // Because of this call, returning to the screen always runs check_list, and
        // getOnlineProduct too when the device is connected.
        initialize();
    }

    //*********** Broadcast Receiver Release ************
    @Override
    protected void onDestroy() {
        if (isReciverRegistered) {
            if (receiver != null)
                this.unregisterReceiver(receiver);
        }
        super.onDestroy();
        // The listener is removed before the receiver is unregistered, and both run after
        // super.onDestroy.
        networkStateReceiver.removeListener(this);
        this.unregisterReceiver(networkStateReceiver);
    }

    @Override
    public void networkAvailable() {
        binding.wishListRecycler.setVisibility(View.VISIBLE);
        // Reloads the codes and requests the products again whenever connectivity returns.
        getOnlineProduct();
        binding.offlineShow.setVisibility(View.GONE);
    }

    @Override
    public void networkUnavailable() {
        // Only the offline view is shown; the products already in the recycler stay visible.
        binding.offlineShow.setVisibility(View.VISIBLE);
    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.v("r", "receive " + intent.getStringExtra("@string/mn"));
            String action = intent.getStringExtra("@string/mn");
            // A null or empty message is ignored. Only "check_list_update" acts, re-running
            // check_list to toggle the empty layout without fetching products.
            if (action != null && action.length() > 0) {
                Log.v("receive", action);
                if (action.equals("check_list_update")) {
                    check_list();
                }
            }
        }
    }
}
