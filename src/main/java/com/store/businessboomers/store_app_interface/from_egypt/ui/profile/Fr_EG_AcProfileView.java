/*
 * Shows a two-tab profile screen: a ViewPager holds a personal-details fragment and an address
 * fragment, and a TabLayout is bound to that pager. onCreate inflates the layout through data
 * binding, styles the window, then builds the pager in initViews. A BroadcastReceiver registered
 * in onResume listens for the "@string/bc" action. While the activity sits between onStart and
 * onStop, it opens the edit-profile, edit-address or add-address screen and finishes this one. The
 * static active flag carries that started state into the receiver.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.ViewPagerAdapter;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcProfileViewBinding;

public class Fr_EG_AcProfileView extends AppCompatActivity {


    /**
     * Created in initViews from the support fragment manager; setupViewPager adds fragments to it,
     * so it must exist before that call.
     */
    ViewPagerAdapter adapter;
    private FragmentManager mFragmentManager;
    private Receiver receiver;
    /**
     * Set only once onResume has registered the receiver, so onDestroy calls unregisterReceiver
     * only for a receiver that was actually registered.
     */
    private boolean isReciverRegistered = false;

    public static int addressID;
    private FrEgActivityAcProfileViewBinding binding;
    /**
     * Time of the last accepted back tap, in SystemClock.elapsedRealtime milliseconds, used to
     * debounce repeated taps.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fr_eg_activity_ac_profile_view);
        changeStatusBarColor();
        initViews();

    }

    /**
     * On API 21+, clears the translucent-status flag and enables system-bar background drawing so
     * that setStatusBarColor takes effect. The color comes from MyApplication.res when
     * GlobalClass.isOnline is set, and from this activity's resources otherwise.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (GlobalClass.isOnline)
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            else
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
        }
        if (Build.VERSION.SDK_INT >= 21) {
            // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations, and the
            // immersive hide-navigation flags hide the navigation bar until the user swipes it
            // back.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

    }

    /**
     * The adapter must be built and filled before the tabs are linked, because setupWithViewPager
     * builds its tabs from the pager's current adapter.
     */
    private void initViews() {
        mFragmentManager = getSupportFragmentManager();
        adapter = new ViewPagerAdapter(mFragmentManager);
        setupViewPager();
        binding.tabs.setupWithViewPager(binding.viewpager);

        binding.back.setOnClickListener(view -> {
            // Ignores taps within 500 ms of the last accepted one, and the timestamp moves only on
            // accepted taps. For example, a tap at 1000 ms is accepted, one at 1300 ms is dropped
            // (300 < 500), and one at 1600 ms is accepted (600 ≥ 500).
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return ;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();

        });

        binding.tabs.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getPosition();

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setupViewPager() {

        // The order of addFrag calls fixes the page order: index 0 is the personal page and index
        // 1 is the address page.
        adapter.addFrag(new Fr_EG_FrMyProfileView(), getResources().getString(R.string.personal));
        adapter.addFrag(new Fr_EG_FrMyAddressView(), getResources().getString(R.string.address));

        binding.viewpager.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // With exactly one fragment back-stack entry the activity is finished; super.onBackPressed
        // still runs afterwards in every case.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {

            finish();
        }
        super.onBackPressed();

    }


    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String mainName = intent.getStringExtra("@string/mn");
            if (mainName == null || mainName.length() <= 0) {
                return;
            }
            switch (mainName) {
                case "EditProfileFragment":
                    if (active){
                        openEditProfileFrView();
                    }

                    break;
                case "updateProfileAddress":
                    if (active){
                        openUpdateAddressFrView();
                    }

                    break;
                case "addAddress":
                    if (active){
                        openAdd();
                    }

                    break;


            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.category_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each open method starts its target and finishes this activity, so pressing back in the
     * target does not return to this screen.
     */
    private void openEditProfileFrView() {
        Intent intent = new Intent(this, Fr_EG_FrEditProfileView.class);
        startActivity(intent);
        finish();
    }

    private void openUpdateAddressFrView() {
        Intent intent = new Intent(this, Fr_EG_FrEditAddressView.class);
        startActivity(intent);
        finish();
    }

    private void openAdd() {
        Intent intent = new Intent(this, Fr_EG_add_addressActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {

        super.onResume();

        // The null check makes registration happen once per instance even though onResume repeats.
        // Nothing unregisters the receiver on pause, so it stays registered until onDestroy.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            registerReceiver(receiver, intentFilter);
            isReciverRegistered = true;
        }

    }


    @Override
    protected void onDestroy() {
        if (isReciverRegistered) {
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        }
        super.onDestroy();
    }

    /**
     * Static, so it is shared by every instance of this class: one instance's onStop clears it for
     * all of them.
     */
    private static boolean active = false;

    @Override
    public void onStart() {
        super.onStart();
        active = true; // update status every time activity starts
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false; // update status every time activity stops
    }

}
