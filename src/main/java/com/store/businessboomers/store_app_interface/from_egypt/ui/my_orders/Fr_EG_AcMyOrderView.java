/*
 * Hosts the my-orders screen. On first creation it adds the orders list fragment, and it later
 * pushes an order-details fragment when a matching broadcast arrives while the activity is
 * started. A receiver registered in onResume and removed in onDestroy reads the message name, and
 * the static active flag, set in onStart and cleared in onStop, decides whether it acts. Two
 * static helpers read the cart database: one sums a quantity column and the other lists a
 * different column.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.my_orders;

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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcMyOrderViewBinding;

import java.util.ArrayList;

public class Fr_EG_AcMyOrderView extends AppCompatActivity {

    private FrEgActivityAcMyOrderViewBinding binding;
    private TextView toolbarTittle;
    private FragmentManager mFragmentManager;
    private PreferenceHelper helper;
    private Receiver receiver;
    private boolean isReciverRegistered = false;
    /**
     * Being static, this flag is shared by every instance of this activity, and onStart and onStop
     * overwrite it.
     */
    private static boolean active = false;
    /**
     * Holds the time of the last accepted back tap, so taps within 500 ms of it are ignored.
     */
    private long mLastClickTime = 0;


    /**
     * Sums column 11 of every cart row as an integer; for example, rows holding "2" and "3" return
     * 5, and an empty cart returns 0. A non-numeric value throws NumberFormatException, and the
     * finally block still closes the cursor and the database.
     */
    public static int Cart_Size_Check(Context context) {
        int count = 0;
        DB_Cart_Adapter productDb = new DB_Cart_Adapter(context);
        productDb.openDB();
        Cursor resultSet = productDb.getAllData();
        try {
            while (resultSet.moveToNext()) {
                count = count + Integer.parseInt(resultSet.getString(11));
            }
        } finally {
            resultSet.close();
            productDb.close();
        }
        return count;
    }

    /**
     * Collects column 1 of each cart row in cursor order, duplicates included; an empty cart gives
     * an empty list.
     */
    public static ArrayList<String> Size_Check(Context context) {
        ArrayList<String> list = new ArrayList<>();
        list.clear();
        DB_Cart_Adapter productDb = new DB_Cart_Adapter(context);
        productDb.openDB();
        Cursor resultSet = productDb.getAllData();
        while (resultSet.moveToNext()) {
            list.add(resultSet.getString(1));
        }
        resultSet.close();
        productDb.close();
        return list;
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.fr_eg_activity_ac_my_order_view);
        changeStatusBarColor();
        initViews();
        // After a configuration change the fragment manager restores its own fragments, so the
        // list is added only on a fresh start to avoid a duplicate.
        if (savedInstanceState == null) {
            showFragment(new Fr_EG_FrListOfOrdersView(), true);
        }

        helper = new PreferenceHelper(this);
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

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            View decor = this.getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        mFragmentManager = getSupportFragmentManager();

        binding.back.setOnClickListener(v -> {
            // Ignores a second tap within 500 ms, measured on the elapsed-realtime clock so that
            // wall-clock changes do not matter.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });
    }

    @Override
    public void onBackPressed() {
        // The list fragment is itself on the back stack, so popping the last entry would leave an
        // empty container, and finishing closes the screen instead. For example, the list plus one
        // details fragment gives a count of 2, so back pops to the list.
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

    private void showFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        // Fragments are added, not replaced, so earlier ones stay underneath and reappear when the
        // back stack pops.
        fragmentTransaction.add(R.id.container, fragment);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commit();
    }

    /**
     * Wraps the order JSON from the broadcast in an "orderDetails" argument and pushes the details
     * fragment onto the back stack.
     */
    private void getMyOrderDetails(String orderInfo) {

        Fr_EG_FrOrderDetailsView fragment = new Fr_EG_FrOrderDetailsView();
        Bundle bundle = new Bundle();
        bundle.putString("orderDetails", orderInfo);
        fragment.setArguments(bundle);
        showFragment(fragment, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered only once and then stays registered across pause and resume
        // until onDestroy. Only broadcasts whose action exactly matches the literal filter text
        // arrive, and RECEIVER_NOT_EXPORTED keeps out other apps.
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
        // Drops the tracking states that the list fragment stored, so they do not outlive this
        // screen.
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

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context arg0, Intent arg1) {
            String messageFromServer = arg1.getStringExtra("@string/mn");
            if (messageFromServer != null && messageFromServer.length() > 0) {
                switch (messageFromServer) {
                    // Acts only while the activity is started; a message that arrives while it is
                    // stopped is dropped, not queued.
                    case "get_my_order_details":
                        if (active) {
                            String myOrderDetails = arg1.getStringExtra("@string/bc_e");
                            getMyOrderDetails(myOrderDetails);
                        }
                        break;
                    case "CountUpdatesalesucre-multistore":
                        if (active) {

                        }
                        break;

                }
            }
        }
    }


}
