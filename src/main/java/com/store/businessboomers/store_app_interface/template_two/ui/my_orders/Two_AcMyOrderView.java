/*
 * Runs the order screens: an activity that stacks fragments in one container, starting with the
 * order list, and keeps a cart badge in its app bar. Order detail screens open when a broadcast
 * receiver, registered on the first resume with an intent filter, gets an action string in an
 * extra and dispatches on it. Every action is ignored unless the static active flag, true only
 * between onStart and onStop, is set. The badge reads the whole cart database twice, once to test
 * for emptiness and once to sum a numeric column. Back navigation finishes the activity instead of
 * popping the last back-stack entry.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.my_orders;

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

import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcMyOrderViewBinding;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;

import java.util.ArrayList;

public class Two_AcMyOrderView extends AppCompatActivity {

    private TwoActivityAcMyOrderViewBinding binding;
    private PreferenceHelper helper;
    private FragmentManager mFragmentManager;
    private TextView toolbarTittle;
    private static boolean active = false;
    private boolean isReciverRegistered = false;
    private Receiver receiver;
    private long mLastClickTime = 0;

    /**
     * Sums the integer parsed from column 11 of every cart row, e.g. rows holding 2 and 3 give 5,
     * and an empty table gives 0. The finally block closes the cursor and database even when a
     * non-numeric value makes parseInt throw NumberFormatException to the caller.
     */
    public static int Cart_Size_Check(Context context) {
        int count = 0;
        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
        db_cart_adapter.openDB();

        Cursor cursor = db_cart_adapter.getAllData();
        try {
            while (cursor.moveToNext()) {
                int size = Integer.parseInt(cursor.getString(11));
                count = count + size;
            }
        } finally {
            cursor.close();
            db_cart_adapter.close();
        }
        return count;
    }

    /**
     * Collects column 1 of every cart row in cursor order, duplicates kept; CountUpdate uses it
     * only to test whether the cart is empty.
     */
    public static ArrayList Size_Check(Context context) {
        ArrayList<String> items_id = new ArrayList<>();
        items_id.clear();
        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
        db_cart_adapter.openDB();

        Cursor cursor = db_cart_adapter.getAllData();
        while (cursor.moveToNext()) {
            items_id.add(cursor.getString(1));
        }
        cursor.close();
        db_cart_adapter.close();
        return items_id;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.two_activity_ac_my_order_view);
        changeStatusBarColor();
        // initViews must run before any setTittle call, because it assigns toolbarTittle, which
        // setTittle dereferences.
        initViews();
        // Only a fresh start adds the list fragment; after recreation the fragment manager
        // restores its own back stack, and adding again would stack a second list.
        if (savedInstanceState == null) {
            Two_FrListOfOrdersView listOfOrdersView = new Two_FrListOfOrdersView();
            setTittle(getResources().getString(R.string.my_orders));
            showFragment(listOfOrdersView, true);
        }
        // Set on every creation so a restored instance also shows the title.
        setTittle(getResources().getString(R.string.my_orders));
        helper = new PreferenceHelper(this);
        binding.appBar.findViewById(R.id.header_person).setVisibility(View.GONE);
        LinearLayout header_cart_Layout = (LinearLayout) binding.appBar.findViewById(R.id.header_cart_sm);
        // Opens the main activity with an extra asking it to show the cart, then finishAffinity
        // closes this task's activities. The 500 ms debounce shares mLastClickTime with the back
        // button, so a tap on one blocks the other too.
        header_cart_Layout.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(Two_AcMyOrderView.this, Two_MainActivityView.class);
            intent.putExtra("order_complete", "visit_cart");
            startActivity(intent);
            finishAffinity();
        });
    }

    private void changeStatusBarColor() {
        // setStatusBarColor exists only from API 21. Both branches set black, read through
        // MyApplication.res when online and through this activity's resources otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.black));
            } else {
                window.setStatusBarColor(getResources().getColor(R.color.black));
            }
        }
    }

    private void initViews() {
        mFragmentManager = getSupportFragmentManager();
        setSupportActionBar((Toolbar) binding.appBar.findViewById(R.id.toolbar));
        toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(view -> {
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

        // The list fragment is the first back-stack entry, so at a count of 1 popping would leave
        // an empty container; the activity finishes instead.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        setTittle(getResources().getString(R.string.my_orders));
        if (count == 1)
            finish();
        else
            super.onBackPressed();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.category_menu, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
    /**
     * Fragments are added, not replaced, so the ones below stay in the container under the new
     * one; addToBackStack lets back pop it with the pop animations.
     */
    private void showFragment(Fragment newFragment, boolean isAddedBackStack) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        ft.add(R.id.container, newFragment);
        if (isAddedBackStack)
            ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Parses the order JSON only to read its id, then hands both the id and the unchanged JSON to
     * Two_OrderItems as arguments.
     */
    private void getMyOrderDetails(String orderObject) {
        Two_OrderItems orderItems = new Two_OrderItems();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        CustomerOrdersV2.ItemsBean orderParam = gson.fromJson(orderObject, CustomerOrdersV2.ItemsBean.class);
        String orderIdObject = String.valueOf(orderParam.getId());

        args.putString("itemsID", orderIdObject);
        args.putString("orderDetails", orderObject);
        orderItems.setArguments(args);
        showFragment(orderItems, true);
    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra keys and filter action are literal text, not resolved resources, so
            // senders must put the same literal strings.
            String action = intent.getStringExtra("@string/mn");
            if (action != null && action.length() > 0) {
                switch (action) {

                    // Refreshes the badge when another screen changes the cart.
                    case "CountUpdatesalesucre-multistore":
                        if (active) {
                            CountUpdate();
                        }
                        break;
                    //Two_OrderItems
                    case "swish_Order_items":
                        if (active) {
                            String orderId = intent.getStringExtra("@string/bc_e");
                            Two_OrderItems OrderItems = new Two_OrderItems();
                            Bundle args = new Bundle();
                            args.putString("itemsID", orderId);
                            OrderItems.setArguments(args);
                            showFragment(OrderItems, true);
                        }
                        break;
                    case "get_my_order_details":
                        if (active) {
                            String orderObject = intent.getStringExtra("@string/bc_e");
                            getMyOrderDetails(orderObject);
                        }
                        break;
                }//switch...
            }//if...
        }//onReceive...
    }//class...

    @Override
    protected void onResume() {
        Utils.RestartIntent(Two_AcMyOrderView.this);
        super.onResume();
        CountUpdate();
        // Registered once per instance and kept through pause and stop until onDestroy, which is
        // why onReceive checks active. RECEIVER_NOT_EXPORTED limits it to broadcasts from this
        // app.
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
        // Drops the tracking states that the list fragment saves after a successful load.
        helper.clearSpecificSharedPreferences("orderTrackingStatus");
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Static, so the flag is shared by every instance of this activity.
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }

    /**
     * Shows the no-count layout for an empty cart; otherwise shows the count layout with the
     * column 11 total from Cart_Size_Check, not the number of rows.
     */
    public void CountUpdate() {
        FrameLayout cartCountLayout = binding.appBar.findViewById(R.id.header_cart_count_layout);
        FrameLayout header_cart_Nocount_layout = binding.appBar.findViewById(R.id.header_cart_Nocount_layout);
        TextView headerCartCountTxv = binding.appBar.findViewById(R.id.cartcount);
        ArrayList<String> items_ids = Size_Check(Two_AcMyOrderView.this);
        if (items_ids.isEmpty()) {
            cartCountLayout.setVisibility(View.GONE);
            header_cart_Nocount_layout.setVisibility(View.VISIBLE);
        } else {
            cartCountLayout.setVisibility(View.VISIBLE);
            header_cart_Nocount_layout.setVisibility(View.GONE);
            int cart_size = Cart_Size_Check(Two_AcMyOrderView.this);
            headerCartCountTxv.setText(String.valueOf(cart_size));
        }
    }

}//class...
