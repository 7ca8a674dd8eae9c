/*
 * Hosts the profile screen: a toolbar with back, wish-list and cart shortcuts above a container
 * that starts with the my-profile fragment. Fragments are swapped in by showFragment and pushed on
 * the back stack, and onBackPressed closes the activity once only the first entry is left. A
 * receiver registered in onResume listens for an "EditProfileFragment" message and pushes the
 * edit-profile fragment with its own toolbar title. The static active flag, set in onStart and
 * cleared in onStop, keeps that broadcast from swapping fragments while the screen is not started.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.profile;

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
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcProfileViewBinding;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;

public class Two_AcProfileView extends AppCompatActivity {
    private TwoActivityAcProfileViewBinding binding;
    private FragmentManager mFragmentManager;
    private TextView toolbarTittle;
    private Receiver receiver;
    /**
     * Static, so every instance of this activity shares it; it is true between onStart and onStop
     * and is read by the receiver before it opens the edit-profile fragment.
     */
    private static boolean active = false;
    /**
     * Set once the receiver is registered in onResume, so onDestroy only unregisters a receiver
     * that was registered.
     */
    private boolean isReciverRegistered = false;
    /**
     * Time of the last accepted header tap, shared by all header buttons: after a tap at 10,000 ms
     * a second tap at 10,300 ms gives 300 < 500 and is ignored, whichever button it hits.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.two_activity_ac_profile_view);
        changeStatusBarColor();
        initViews();
        // Only on a fresh start: after recreation the fragment manager restores the shown fragment
        // and its back stack, so adding the profile fragment again would stack a duplicate.
        if (savedInstanceState == null) {
            Two_FrMyProfileView f1 = new Two_FrMyProfileView();
            setTittle(getResources().getString(R.string.my_profile));
            // Becomes the first back-stack entry, which is the count onBackPressed checks for.
            showFragment(f1, true);
        }
    }

    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Both branches set the same color; when online it is read through MyApplication.res,
            // otherwise from this activity's resources.
            if (GlobalClass.isOnline)
                window.setStatusBarColor(MyApplication.res.getColor(R.color.black));
            else
                window.setStatusBarColor(getResources().getColor(R.color.black));
        }
    }

    private void initViews() {
        mFragmentManager = getSupportFragmentManager();

        //Toolbar and tittle
        Toolbar toolbar = binding.appBar.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);
        PreferenceHelper preferenceHelper = new PreferenceHelper(this);

        binding.appBar.findViewById(R.id.header_person).setVisibility(View.GONE);

        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });

        binding.appBar.findViewById(R.id.header_heart).setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            startActivity(new Intent(this, Two_AcWishListView.class));
            // Finishing here replaces the profile screen with the wish list instead of leaving it
            // underneath.
            finish();
        });

        binding.appBar.findViewById(R.id.header_cart_Nocount_layout).setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent5 = new Intent(this, Two_MainActivityView.class);
            // Passes "visit_cart" under the "order_complete" key for the main activity to read
            // when it starts.
            intent5.putExtra("order_complete", "visit_cart");
            startActivity(intent5);
            // finishAffinity also closes the activities below this one in the task, so the main
            // activity started here is the only screen left.
            finishAffinity();
        });

        // Same action as the empty-cart icon; only one of the two layouts is visible at a time,
        // chosen below.
        binding.appBar.findViewById(R.id.header_cart_count_layout).setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent5 = new Intent(this, Two_MainActivityView.class);
            intent5.putExtra("order_complete", "visit_cart");
            startActivity(intent5);
            finishAffinity();
        });

        // A value of "1" shows the heart and any other non-empty value hides it; null or empty
        // leaves the layout's default visibility.
        if (preferenceHelper.getWISH_LIST() != null && !preferenceHelper.getWISH_LIST().equals("")) {
            if (preferenceHelper.getWISH_LIST().equals("1")) {
                binding.appBar.findViewById(R.id.header_heart).setVisibility(View.VISIBLE);
            } else {
                binding.appBar.findViewById(R.id.header_heart).setVisibility(View.GONE);
            }
        }

        //show cart count, or the plain cart icon when the cart is empty
        FrameLayout headerCartCountLayout = binding.appBar.findViewById(R.id.header_cart_count_layout);
        FrameLayout headerNoCartCountLayout = binding.appBar.findViewById(R.id.header_cart_Nocount_layout);
        TextView cartcountTextView = binding.appBar.findViewById(R.id.cartcount);
        // Size_Check picks which cart layout is shown; when it is not empty the badge is filled
        // from Cart_Size_Check, so a count of 3 is shown as "3".
        if (Utils.Size_Check(this).isEmpty()) {
            headerCartCountLayout.setVisibility(View.GONE);
            headerNoCartCountLayout.setVisibility(View.VISIBLE);
        } else {
            headerCartCountLayout.setVisibility(View.VISIBLE);
            headerNoCartCountLayout.setVisibility(View.GONE);
            String body = String.valueOf(Utils.Cart_Size_Check(this));
            cartcountTextView.setText(body);
        }

    }

    /**
     * Called before each fragment is shown so the toolbar names the current page; toolbarTittle
     * must already be set by initViews.
     */
    public void setTittle(String s) {
        toolbarTittle.setText(s);
    }

    @Override
    public void onBackPressed() {
        // With one entry left, the profile fragment, the activity finishes so no empty container
        // is shown; with the edit fragment on top there are two entries and super pops back to the
        // profile.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            this.finish();
        }
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflated into the toolbar that initViews set as the action bar.
        getMenuInflater().inflate(R.menu.category_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reached only from the receiver; pushes the edit fragment above the profile so back returns
     * to the profile.
     */
    private void openEditProfileFrView() {
        Two_FrEditProfileView f1 = new Two_FrEditProfileView();
        setTittle(getResources().getString(R.string.edit_profile));
        showFragment(f1, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check keeps one registration per instance even though onResume runs on every
        // return to the screen.
        if (receiver == null) {
            receiver = new Receiver();
            // Matches broadcasts whose action is exactly the text "@string/bc"; a sender must use
            // the same text.
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            registerReceiver(receiver, intentFilter);
            isReciverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Guarded so an activity destroyed before reaching onResume does not unregister a null
        // receiver.
        if (isReciverRegistered && receiver != null) {
            unregisterReceiver(receiver);
        }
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
            // Read from the extra keyed by the text "@string/mn"; only "EditProfileFragment" is
            // acted on, and other non-empty messages fall through the switch.
            String message = intent.getStringExtra("@string/mn");
            if (message != null && message.length() > 0) {
                switch (message) {
                    case "EditProfileFragment":
                        // Skipped while stopped, so a broadcast received in the background commits
                        // no fragment transaction.
                        if (active) openEditProfileFrView();
                        break;
                }

            }
        }
    }

    private void showFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        // The first two animations run when this fragment replaces another, the last two when the
        // back stack is popped.
        ft.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        ft.replace(R.id.container, fragment);
        // The entry is unnamed; onBackPressed relies only on the entry count.
        if (addToBackStack)
            ft.addToBackStack(null);

        ft.commit();
    }
}
