/*
 * Shows the signed-in customer's orders screen: onCreate adds the order list fragment, and order
 * details are added on top of it when a broadcast carrying the selected order's JSON arrives. The
 * toolbar shows a cart badge whose total comes from the local cart database. The badge is
 * refreshed on resume and on a count-update broadcast. One receiver is registered on the first
 * resume and removed in onDestroy. A static flag set between onStart and onStop makes the receiver
 * ignore broadcasts while no instance of this screen is visible.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.my_orders;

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
import com.store.businessboomers.store_app_interface.template_three.ui.Three_MainActivityView;

import java.util.ArrayList;

public class Three_AcMyOrderView extends AppCompatActivity {

    private PreferenceHelper helper;
    private FragmentManager mFragmentManager;
    private TextView toolbarTittle;
    private ActivityAcMyOrderViewBinding binding;
    /**
     * Created once on the first resume and never reset, so later resumes do not register it again.
     */
    private Receiver receiver;
    private boolean isReciverRegistered = false;
    /**
     * Static, so it is shared by every instance of this activity; broadcasts are acted on only
     * while this flag is true.
     */
    private static boolean active = false;
    /**
     * Shared by the cart and back buttons, so a tap on either within 500 ms of the last accepted
     * tap is ignored.
     */
    private long mLastClickTime = 0;
    /*
        Check the cart value
    */
    public static int Cart_Size_Check(Context context) {
        // Sums the quantity column (index 11) over every cart row; for example, rows holding "2"
        // and "3" give 5. A non-numeric value throws NumberFormatException, and the finally block
        // still closes the cursor and the database.
        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
        db_cart_adapter.openDB();

        int no_qty = 0;
        Cursor cursor = db_cart_adapter.getAllData();
        try {
            while (cursor.moveToNext()) {
                no_qty = no_qty + Integer.parseInt(cursor.getString(11));
            }
        } finally {
            cursor.close();
            db_cart_adapter.close();
        }
        return no_qty;
    }

    /**
     * Returns column 1 of each cart row, one entry per row, so an empty list means the cart has no
     * rows.
     */
    public static ArrayList Size_Check(Context context) {
        ArrayList productId = new ArrayList();
        productId.clear();
        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
        db_cart_adapter.openDB();

        Cursor cursor = db_cart_adapter.getAllData();

        while (cursor.moveToNext()) {

            productId.add(cursor.getString(1));

        }
        cursor.close();
        db_cart_adapter.close();
        return productId;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(Three_AcMyOrderView.this, R.layout.activity_ac_my_order_view);
        changeStatusBarColor();
        initViews();
        // The list fragment is added only on a fresh start; after recreation the fragment manager
        // restores the back stack itself.
        if (savedInstanceState == null) {
            Three_FrListOfOrdersView frListOfOrdersView = new Three_FrListOfOrdersView();
            setTittle(getResources().getString(R.string.my_orders));
            // Added to the back stack, so the list is back-stack entry 1, which onBackPressed
            // relies on.
            showFragment(frListOfOrdersView,true);
        }
        setTittle(getResources().getString(R.string.my_orders));
        helper = new PreferenceHelper(Three_AcMyOrderView.this);

        // Leaves this screen for the main activity with the extra order_complete=visit_cart, then
        // finishAffinity closes this task's activities so back does not return here.
        LinearLayout carValue = (LinearLayout) binding.appBar.findViewById(R.id.header_cart_sm);
        carValue.setOnClickListener(view -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(Three_AcMyOrderView.this, Three_MainActivityView.class);
            intent.putExtra("order_complete", "visit_cart");
            startActivity(intent);
            this.finishAffinity();
        });
    }
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // When GlobalClass.isOnline is set, the colour comes from MyApplication.res instead of
            // this activity's own resources; initViews applies the same rule to the toolbar
            // background.
            if (GlobalClass.isOnline){
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            }else {
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
            }
        }
    }
    //init the views
    private void initViews() {
        if (GlobalClass.isOnline)
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(MyApplication.res.getColor(R.color
                    .DefaultPrimary));
        else
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(getResources().getColor(R.color
                    .DefaultPrimary));
        mFragmentManager = getSupportFragmentManager();
        // Sets the Toolbar to act as the ActionBar for this Activity window.
        // Make sure the toolbar exists in the activity and is not null
        setSupportActionBar((Toolbar) binding.appBar.findViewById(R.id.toolbar));

        // Must be looked up before setTittle is first called in onCreate, otherwise setText would
        // run on null.
        toolbarTittle = (TextView) binding.appBar.findViewById(R.id.toolbarTittle);

        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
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
        // A count of 1 means only the list fragment is stacked, so the activity finishes rather
        // than popping to an empty container; with details on top (count 2) the details are
        // popped. The title is reset because the list is what remains visible.
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        setTittle(getResources().getString(R.string.my_orders));
        if (backStackCount == 1)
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
     * Fragments are added, not replaced, so the list stays underneath the details. The four
     * animations apply in order to enter, exit, pop-enter and pop-exit.
     */
    private void showFragment(Fragment targetFragment, boolean addToBackStack) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.setCustomAnimations(
                R.anim.slide_in, R.anim.slide_out,
                R.anim.pop_out, R.anim.pop_in);
        transaction.add(R.id.container, targetFragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * Called from the receiver; the order JSON sent by the list fragment is passed under the
     * argument key "orderDetails".
     */
    private void getMyOrderDetails(String myOrderInformation){
        Three_FrOrderDetailsView myOrderDetailsFragment = new Three_FrOrderDetailsView();
        Bundle args = new Bundle();
        args.putString("orderDetails", myOrderInformation);
        myOrderDetailsFragment.setArguments(args);
        showFragment(myOrderDetailsFragment,true);
    }


    @Override
    protected void onResume() {
        Utils.RestartIntent(this);
        super.onResume();
        CountUpdate();
        if (receiver == null) {
            receiver = new Receiver();
            // The action is the literal text "@string/bc", so only intents sent with that exact
            // action string are received. RECEIVER_NOT_EXPORTED limits delivery to this app.
            IntentFilter inf = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(this, receiver, inf, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        if (isReciverRegistered && receiver != null) {
            // Removes the stored tracking states that the list fragment saved from its last order
            // response.
            unregisterReceiver(receiver);
        }

        //clear the traking values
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
        public void onReceive(Context context, Intent intent) {
            String c;
            c = intent.getStringExtra("@string/mn");

            // Guards the switch, which would throw on a null string.
            if (c == null || c.length() <= 0) return;
            switch (c) {
                case "CountUpdatesalesucre-multistore":
                    // Both cases are skipped while the activity is stopped, so a details request
                    // sent then is lost.
                    if (active) {
                        CountUpdate();
                    }
                    break;
                case "get_my_order_details":
                    if (active){
                        String orderEntityInformation = intent .getStringExtra("@string/bc_e");
                        getMyOrderDetails(orderEntityInformation);
                    }
                    break;
            }
        }
    }

    /**
     * Opens the cart database twice: once to test whether any rows exist, and once more to total
     * their quantities for the badge text.
     */
    public void CountUpdate(){

        FrameLayout cart_count_layout = (FrameLayout) binding.appBar.findViewById(R.id.header_cart_count_layout);

        FrameLayout cart_Nocount_layout = (FrameLayout) binding.appBar.findViewById(R.id.header_cart_Nocount_layout);
        TextView cartcount = (TextView) binding.appBar.findViewById(R.id.cartcount);
        if (Size_Check(this).isEmpty()) {
            cart_count_layout.setVisibility(View.GONE);
            cart_Nocount_layout.setVisibility(View.VISIBLE);

        } else {
            cart_count_layout.setVisibility(View.VISIBLE);
            cart_Nocount_layout.setVisibility(View.GONE);
            cartcount.setText(String.valueOf(Cart_Size_Check(this)));

        }
    }
}
