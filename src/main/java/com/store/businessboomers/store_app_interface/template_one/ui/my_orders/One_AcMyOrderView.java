/*
 * Hosts the order screens. On first creation it adds the order list fragment to the container. A
 * broadcast receiver registered in onResume either adds an order-details fragment or refreshes the
 * toolbar cart badge, but only while the static active flag is set, which happens between onStart
 * and onStop. The two static helpers read the local cart database: one sums a numeric column and
 * the other collects product IDs, and CountUpdate uses both to show or hide the badge. On destroy
 * the receiver is unregistered and the saved order tracking status is removed.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.my_orders;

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
import com.store.businessboomers.store_app_interface.databinding.ActivityAcMyOrderViewBinding;

import java.util.ArrayList;

public class One_AcMyOrderView extends AppCompatActivity {

    private FragmentManager mFragmentManager;
    private ActivityAcMyOrderViewBinding binding;
    private TextView toolbarTittle;
    private PreferenceHelper helper;
    /**
     * Static, so all instances of this activity share it; any instance's onStop clears it for the
     * others too.
     */
    private static boolean active;
    /**
     * Set when the receiver is registered; onDestroy unregisters only when it is true, because
     * unregistering a receiver that was never registered throws.
     */
    private boolean isReciverRegistered = false;
    private Receiver receiver;
    private long mLastClickTime = 0;

    /**
     * Returns the sum of the integer in column index 11 over all cart rows; an empty cart gives 0.
     * Example: rows holding 2 and 3 give 5. A non-numeric value throws NumberFormatException, and
     * the finally block still closes the cursor and database.
     */
    public static int Cart_Size_Check(Context context) {
        int total_cart_size_sum = 0;
        DB_Cart_Adapter cartdb = new DB_Cart_Adapter(context);
        cartdb.openDB();
        Cursor res = cartdb.getAllData();
        try {
            while (res.moveToNext()) {
                total_cart_size_sum = total_cart_size_sum + Integer.parseInt(res.getString(11));
            }
        } finally {
            res.close();
            cartdb.close();
        }
        return total_cart_size_sum;
    }

    /**
     * Returns column index 1 of each cart row in a raw ArrayList, so its size is the number of
     * cart rows.
     */
    public static ArrayList Size_Check(Context context) {
        ArrayList Cart_product_id = new ArrayList<>();
        Cart_product_id.clear();

        DB_Cart_Adapter cartdb = new DB_Cart_Adapter(context);
        cartdb.openDB();
        Cursor res_cart = cartdb.getAllData();

        while (res_cart.moveToNext()) {
            Cart_product_id.add(res_cart.getString(1));
        }
        res_cart.close();
        cartdb.close();
        return Cart_product_id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_my_order_view);

        changeStatusBarColor();
        initViews();
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragments, and adding again would stack a duplicate list.
        if (savedInstanceState == null) {
            showFragment(new One_FrListOfOrdersView(), true);
        }
        helper = new PreferenceHelper(this);
    }

    /**
     * setStatusBarColor only takes effect with FLAG_TRANSLUCENT_STATUS cleared and
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, so both flags are changed first. When
     * GlobalClass.isOnline is set the color comes from MyApplication.res; otherwise it comes from
     * this activity's resources.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // finally change the color
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (GlobalClass.isOnline)
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            else
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
        }
    }

    private void initViews() {
        if (GlobalClass.isOnline)
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        else
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));

        mFragmentManager = getSupportFragmentManager();
        setSupportActionBar((Toolbar) binding.appBar.findViewById(R.id.toolbar));
        toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);

        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(view -> {
            // Example: a click at 10,000 ms is accepted; one at 10,300 ms is ignored (300 < 500)
            // without updating mLastClickTime, so a click at 10,600 ms is accepted.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });
    }

    public void setTittle(String title) {
        toolbarTittle.setText(title);
    }

    @Override
    public void onBackPressed() {
        // With one back-stack entry, popping would leave an empty container, so the activity
        // finishes instead. Deeper entries, such as details over the list, are popped normally.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) finish();
        else super.onBackPressed();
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
     * Uses add rather than replace, so earlier fragments stay attached beneath the new one. The
     * four animations are enter, exit, pop-enter and pop-exit.
     */
    private void showFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction mFragTran = mFragmentManager.beginTransaction();
        mFragTran.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        mFragTran.add(R.id.container, fragment);
        if (addToBackStack) mFragTran.addToBackStack(null);
        mFragTran.commit();
    }


    private void getMyOrderDetails(String message) {
        One_FrOrderDetailsView fragment = new One_FrOrderDetailsView();
        Bundle args = new Bundle();
        args.putString("orderDetails", message);
        fragment.setArguments(args);
        showFragment(
                fragment,
                true);
    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra under "@string/mn" selects the action. A null, empty or unrecognised value
            // is ignored.
            String intentType = intent.getStringExtra("@string/mn");
            if (intentType != null && intentType.length() > 0) {
                switch (intentType) {
                    case "get_my_order_details":
                        // Broadcasts that arrive while the activity is stopped are dropped, not
                        // queued.
                        if (active) {
                            String message = intent.getStringExtra("@string/bc_e");
                            getMyOrderDetails(message);
                        }
                        break;
                    case "CountUpdatesalesucre-multistore":
                        if (active) {
                            CountUpdate();
                        }
                        break;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground, so the null check registers the
        // receiver only once per instance. RECEIVER_NOT_EXPORTED limits delivery to broadcasts
        // from this app with the action "@string/bc".
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
    }


    @Override
    protected void onDestroy() {
        if (isReciverRegistered && receiver != null) {
            unregisterReceiver(receiver);
        }
        // Removes the tracking states that the order list fragment saved under this key.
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

    public void CountUpdate() {
        FrameLayout frcartlayout = binding.appBar.findViewById(R.id.header_cart_count_layout);
        FrameLayout frcartnocountlayout = binding.appBar.findViewById(R.id.header_cart_Nocount_layout);
        TextView frv_cartcount = binding.appBar.findViewById(R.id.cartcount);
        ArrayList cart_size = Size_Check(this);
        int cart_size_check = cart_size.size();
        // The number of rows decides which layout is shown, while the displayed number is the
        // column sum. Example: no rows shows the no-count layout; two rows with 1 and 4 show the
        // count layout with "5".
        if (cart_size_check < 1) {
            frcartlayout.setVisibility(View.GONE);
            frcartnocountlayout.setVisibility(View.VISIBLE);
        } else {
            frcartlayout.setVisibility(View.VISIBLE);
            frcartnocountlayout.setVisibility(View.GONE);
            frv_cartcount.setText(String.valueOf(Cart_Size_Check(this)));
        }
    }
}
