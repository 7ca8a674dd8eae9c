/*
 * Hosts the order screens: a list fragment that is shown first and detail fragments stacked on top
 * of it. The toolbar shows a cart badge whose count is read from the local cart database through
 * two static helpers. A private broadcast receiver, registered on the first resume and
 * unregistered in onDestroy, refreshes the badge or opens an order's details, but only while the
 * static active flag shows the activity as started. Clicks on back and on the cart share a 500 ms
 * debounce timestamp.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.my_orders;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcMyOrderViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.MainActivityView;

import java.util.ArrayList;

public class AcMyOrderView extends AppCompatActivity {
    private ActivityAcMyOrderViewBinding binding;
    private PreferenceHelper helper;
    private TextView toolbarTittle;
    /**
     * Static, so it is shared by every instance; onStart sets it and onStop clears it, and the
     * receiver checks it.
     */
    private static boolean active = false;
    private boolean isReciverRegistered = false;
    private FragmentManager mFragmentManager;
    private Receiver receiver;
    /**
     * Shared by the back and cart listeners, so a click on either blocks both for the next 500 ms.
     */
    private long mLastClickTime = 0;

    /**
     * Sums the integer parsed from column index 11 of each cart row; rows holding 2 and 3 give 5,
     * and an empty table gives 0. A value that is not an integer makes parseInt throw, while the
     * finally block still closes the cursor and the database.
     */
    public static int Cart_Size_Check(Context context) {
        DB_Cart_Adapter DB_Cart_Adapter = new DB_Cart_Adapter(context);
        DB_Cart_Adapter.openDB();
        Cursor cursor = DB_Cart_Adapter.getAllData();
        int counterproduct = 0;
        try {
            while (cursor.moveToNext()) {
                counterproduct = counterproduct + Integer.parseInt(cursor.getString(11));
            }
        } finally {
            cursor.close();
            DB_Cart_Adapter.close();
        }
        return counterproduct;
    }

    /**
     * Collects column index 1 of each cart row; CountUpdate only checks whether this list is
     * empty.
     */
    public static ArrayList Size_Check(Context context) {
        ArrayList<String> SizeList = new ArrayList<>();
        SizeList.clear();
        DB_Cart_Adapter DB_Cart_Adapter = new DB_Cart_Adapter(context);
        DB_Cart_Adapter.openDB();
        Cursor cursor = DB_Cart_Adapter.getAllData();
        while (cursor.moveToNext()) {
            String str1;
            str1 = cursor.getString(1);
            SizeList.add(str1);
        }
        cursor.close();
        DB_Cart_Adapter.close();
        return SizeList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_my_order_view);
        changeStatusBarColor();
        initViews();
        // On recreation the fragment manager restores the list fragment itself, so it is added
        // only on a first start.
        if (savedInstanceState == null) {
            FrListOfOrdersView frListOfOrdersView = new FrListOfOrdersView();
            setTittle(getResources().getString(R.string.my_orders));
            showFragment(frListOfOrdersView, true);
        }
        // Runs on every creation, including restores that skip the block above.
        setTittle(getResources().getString(R.string.my_orders));
        helper = new PreferenceHelper(this);
        LinearLayout linCart = (LinearLayout) binding.appBar.findViewById(R.id.header_cart_sm);
        linCart.setOnClickListener(v -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent home = new Intent(this, MainActivityView.class);
            home.putExtra("order_complete", "visit_cart");
            startActivity(home);
            // finishAffinity closes this task's activities, leaving MainActivityView with the
            // visit_cart extra.
            finishAffinity();
        });
    }

    private void changeStatusBarColor() {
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

    private void initViews() {
        if (GlobalClass.isOnline) {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }
        mFragmentManager = getSupportFragmentManager();
        // The toolbar must be the support action bar before onCreateOptionsMenu inflates
        // category_menu into it.
        setSupportActionBar( (Toolbar)binding.appBar.findViewById(R.id.toolbar));

        toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            onBackPressed();
        });
    }

    public void setTittle(String tittle) {
        toolbarTittle.setText(tittle);
    }

    @Override
    public void onBackPressed() {
        // With only the list fragment on the back stack (count 1), the activity finishes instead
        // of popping to an empty container; with list and details (count 2), super pops the
        // details.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        setTittle(getResources().getString(R.string.my_orders));
        if (count == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.category_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses add rather than replace, so earlier fragments stay in the container beneath the new
     * one.
     */
    private void showFragment(Fragment fragment, boolean addToBack) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        ft.add(R.id.container, fragment);
        if (addToBack) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }


    /**
     * The order string reaches the details fragment under the "orderDetails" argument key.
     */
    private void getMyOrderDetails(String myOrderDetails) {
        FrOrderDetailsView frOrderDetailsView = new FrOrderDetailsView();
        Bundle bundle = new Bundle();
        bundle.putString("orderDetails", myOrderDetails);
        frOrderDetailsView.setArguments(bundle);
        showFragment(frOrderDetailsView, true);
    }

    @Override
    protected void onResume() {
        Utils.RestartIntent(this);
        super.onResume();
        CountUpdate();
        // The null check registers the receiver once, so later resumes do not register it again.
        if (receiver == null) {
            receiver = new Receiver();

            IntentFilter filter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregister Receiver   listening for broadcast messages
        if (isReciverRegistered) {
            if (receiver != null)
                unregisterReceiver(receiver);
        }
        // Clears the stored orderTrackingStatus when the activity is destroyed.
        helper.clearSpecificSharedPreferences("orderTrackingStatus");
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        active = true;
    }

    @Override
    public void onStop() {

        super.onStop();
        active = false;
    }

    // BroadcastReceiver class
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Get String info  From Intent
            final String mn = intent.getStringExtra("@string/mn"); // get message name
            // A null or empty message name is ignored, and names matching neither case do nothing.
            if (mn != null && mn.length() > 0) {
                switch (mn) {
                    case "CountUpdatesalesucre-multistore":
                        if (active) {
                            CountUpdate();
                        }
                        break;
                    case "get_my_order_details":
                        if (active) {
                            // Read under the "@string/bc_e" key and passed on as the order details
                            // string for a new details fragment.
                            String serialType = intent.getStringExtra("@string/bc_e");
                            getMyOrderDetails(serialType);
                        }
                        break;
                }
            }
        }
    }

    public void CountUpdate() {
        FrameLayout header_cart_count_layout = (FrameLayout) binding.appBar.findViewById(R.id.header_cart_count_layout);
        FrameLayout header_cart_Nocount_layout = (FrameLayout) binding.appBar.findViewById(R.id.header_cart_Nocount_layout);
        TextView cartcount = (TextView) binding.appBar.findViewById(R.id.cartcount);

        // The badge count is not drawn when the cart is empty, so the database is read for the sum
        // only when rows exist.
        ArrayList Size_Check = Size_Check(this);
        if (Size_Check.isEmpty()) {
            header_cart_count_layout.setVisibility(View.GONE);
            header_cart_Nocount_layout.setVisibility(View.VISIBLE);
        } else {
            header_cart_count_layout.setVisibility(View.VISIBLE);
            header_cart_Nocount_layout.setVisibility(View.GONE);
            cartcount.setText(String.valueOf(Cart_Size_Check(this)));
        }
    }
}
