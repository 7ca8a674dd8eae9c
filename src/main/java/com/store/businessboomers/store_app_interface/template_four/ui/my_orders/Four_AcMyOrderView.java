/*
 * Hosts the customer's order screens: on first creation it adds the order list fragment to the
 * back stack, and each broadcast carrying order JSON adds a detail fragment on top. A receiver is
 * registered once in onResume and unregistered in onDestroy; it acts only while the static active
 * flag is set, which is between onStart and onStop. The toolbar cart badge is rebuilt from the
 * local cart database by the two static helpers whenever CountUpdate runs, on resume and on a
 * count-update broadcast. Back handling finishes the activity rather than popping the last
 * back-stack entry, and onDestroy removes the tracking states the list fragment stored in
 * preferences.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.my_orders;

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
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;

import java.util.ArrayList;

public class Four_AcMyOrderView extends AppCompatActivity {
    private FragmentManager mFragmentManager;
    private PreferenceHelper helper;
    private TextView toolbarTittle;
    /**
     * Static, so one flag is shared by every instance; the receiver checks it so that detail
     * fragments and badge updates happen only while the activity is visible.
     */
    private static boolean active = false;
    private Receiver receiver;
    private ActivityAcMyOrderViewBinding binding;
    /**
     * Set when the receiver is registered; onDestroy checks it together with a non-null receiver
     * before unregistering.
     */
    private boolean isReciverRegistered = false;
    /**
     * Shared by the back button and the cart header listeners, so a tap on either within 500 ms of
     * a tap on the other is ignored.
     */
    private long mLastClickTime = 0;

    /**
     * Sums the quantity text in column 11 of every cart row; rows holding "2" and "3" give 5, and
     * an empty cart gives 0. A non-numeric value makes parseInt throw, but the finally block still
     * closes the cursor and the database.
     */
    public static int Cart_Size_Check(Context context) {
        int cart_minus_quantity = 0;
        DB_Cart_Adapter db_cart_Adapter = new DB_Cart_Adapter(context);
        db_cart_Adapter.openDB();
        Cursor cursor = db_cart_Adapter.getAllData();
        try {
            while (cursor.moveToNext()) {
                int quanity = Integer.parseInt(cursor.getString(11));
                cart_minus_quantity = cart_minus_quantity + quanity;
            }
        } finally {
            cursor.close();
            db_cart_Adapter.close();
        }
        return cart_minus_quantity;
    }

    /**
     * Returns the column 1 value of every cart row, one entry per row; CountUpdate uses it only to
     * test whether the cart is empty.
     */
    public static ArrayList Size_Check(Context context) {
        ArrayList<String> stringArrayList = new ArrayList<>();
        stringArrayList.clear();
        DB_Cart_Adapter db_cart_Adapter = new DB_Cart_Adapter(context);
        db_cart_Adapter.openDB();
        Cursor cursor = db_cart_Adapter.getAllData();
        while (cursor.moveToNext()) {
            String id = cursor.getString(1);
            stringArrayList.add(id);
        }
        cursor.close();
        db_cart_Adapter.close();
        return stringArrayList;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_my_order_view);
        changeStatusBarColor();
        initViews();
        // Only on a fresh start: after recreation the fragment manager restores the list fragment
        // itself, and adding another here would stack a second copy.
        if (savedInstanceState == null) {
            Four_FrListOfOrdersView view = new Four_FrListOfOrdersView();
            setTittle(getResources().getString(R.string.my_orders));
            showFragment(view, true);
        }
        // Repeated outside the branch so a restored activity also gets the title.
        setTittle(getResources().getString(R.string.my_orders));
        helper = new PreferenceHelper(this);
        LinearLayout cartSm = binding.appBar.findViewById(R.id.header_cart_sm);
        // Debounced; opens the main activity with an extra asking it to show the cart, then
        // finishAffinity closes this activity and those beneath it in the task.
        cartSm.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(this, Four_MainActivityView.class);
            intent.putExtra("order_complete", "visit_cart");
            startActivity(intent);
            finishAffinity();
        });
    }

    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // When GlobalClass.isOnline is set the colour is read from MyApplication.res,
            // otherwise from this activity's own resources; initViews follows the same rule for
            // the toolbar.
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            } else
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));

        }

    }

    private void initViews() {
        if (GlobalClass.isOnline) {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));

        // Must be assigned here, before onCreate calls showFragment.
        mFragmentManager = getSupportFragmentManager();
        setSupportActionBar((Toolbar) binding.appBar.findViewById(R.id.toolbar));
        toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);
        View back_button = binding.appBar.findViewById(R.id.btnBack);
        // Routes through onBackPressed so the toolbar button obeys the same back-stack rule as the
        // system back key.
        back_button.setOnClickListener(view -> {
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
        // The list fragment is added with addToBackStack, so a count of 1 means only the list is
        // showing; finishing here avoids popping it and leaving an empty container. The title is
        // reset because popping a detail fragment returns to the list.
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
     * Uses add, not replace, so the earlier fragment stays beneath the new one; the four
     * animations are enter, exit, pop enter and pop exit.
     */
    private void showFragment(Fragment fragment, boolean isAnimateBackStack) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        transaction.add(R.id.container, fragment);
        if (isAnimateBackStack)
            transaction.addToBackStack(null);
        transaction.commit();
    }

    private void getMyOrderDetails(String data) {
        Four_FrOrderDetailsView view = new Four_FrOrderDetailsView();
        Bundle bundle = new Bundle();
        // Four_FrOrderDetailsView parses this "orderDetails" argument as an ItemsBean in its
        // onActivityCreated.
        bundle.putString("orderDetails", data);
        view.setArguments(bundle);
        showFragment(view, true);
    }


    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action name is read from the "@string/mn" extra; null or empty names are
            // ignored, as are names matching neither case.
            String action = intent.getStringExtra("@string/mn");
            if (action == null || action.length() <= 0) return;
            switch (action) {
                case "get_my_order_details":
                    if (Four_AcMyOrderView.active) {
                        // Order JSON is read from the "@string/bc_e" extra and shown as a detail
                        // fragment.
                        String data = intent.getStringExtra("@string/bc_e");
                        getMyOrderDetails(data);
                    }
                    break;
                case "CountUpdatesalesucre-multistore":
                    if (Four_AcMyOrderView.active)
                        CountUpdate();
                    break;
            }
        }
    }

    @Override
    protected void onResume() {

        Utils.RestartIntent(this);
        super.onResume();
        CountUpdate();
        // Created and registered only once; later resumes reuse it, since it stays registered
        // until onDestroy.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            registerReceiver(receiver, intentFilter);
            isReciverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        if (isReciverRegistered)
            if (receiver != null)
                unregisterReceiver(receiver);
        // Removes the tracking states that Four_FrListOfOrdersView stores under this key, so they
        // do not outlive this screen.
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

    /**
     * An empty cart shows the no-count layout; otherwise the count layout shows the summed
     * quantity. The cart database is read twice, once for the emptiness test and once for the
     * total.
     */
    public void CountUpdate() {
        FrameLayout header_cart_count_layout = binding.appBar.findViewById(R.id.header_cart_count_layout);
        FrameLayout header_cart_Nocount_layout = binding.appBar.findViewById(R.id.header_cart_Nocount_layout);
        TextView count = binding.appBar.findViewById(R.id.cartcount);
        if (Size_Check(this).isEmpty()) {
            header_cart_count_layout.setVisibility(View.GONE);
            header_cart_Nocount_layout.setVisibility(View.VISIBLE);
        } else {
            header_cart_count_layout.setVisibility(View.VISIBLE);
            header_cart_Nocount_layout.setVisibility(View.GONE);
            count.setText(String.valueOf(Cart_Size_Check(this)));
        }

    }


}
