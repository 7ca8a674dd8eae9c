/*
 * Shows the customer's profile screens one at a time in a single fragment container, starting with
 * FrMyProfileView and moving to FrEditProfileView on request. Every fragment shown goes through
 * showFragment, which replaces the container's content with a slide animation and pushes the
 * change onto the back stack, so back undoes one step. Requests arrive as app-internal broadcasts
 * to a receiver that onResume registers and onDestroy removes. The static active flag, set in
 * onStart and cleared in onStop, decides whether a request is acted on.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcProfileViewBinding;

/**
 * Hosts the profile fragments in one container. It opens on the profile summary and switches to
 * the edit-profile fragment when it receives a broadcast while visible.
 */
public class AcProfileView extends AppCompatActivity {
    private ActivityAcProfileViewBinding binding;
    private FragmentManager mFragmentManager;
    private TextView toolbarTittle;
    private Receiver receiver;
    /**
     * Static, so every instance of this activity shares it; the receiver reads it to act only
     * between onStart and onStop.
     */
    private static boolean active = false;
    /**
     * Set when onResume registers the receiver, so onDestroy unregisters only something that was
     * registered.
     */
    private boolean isReciverRegistered = false;
    /**
     * SystemClock.elapsedRealtime() of the last back tap that was let through; 0 lets the first
     * tap pass.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_profile_view);
        changeStatusBarColor();
        initViews();
        // The profile fragment is added only on a fresh start; after recreation the fragment
        // manager restores it.
        if (savedInstanceState == null) {
            setTittle(getResources().getString(R.string.my_profile));
            showFragment(new FrMyProfileView(), true);
        }
    }

    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // When GlobalClass.isOnline is set, the colour is read through MyApplication.res
            // instead of this activity's own resources; both paths use the same colour id.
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
        // initViews must run before the first showFragment in onCreate, which uses this manager.
        mFragmentManager = getSupportFragmentManager();
        setSupportActionBar((Toolbar) binding.appBar.findViewById(R.id.toolbar));

        // Looked up here so that setTittle, called from onCreate and by the fragments, has a view
        // to write to.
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

    /**
     * Called by the hosted fragments (FrMyProfileView on resume) to set the toolbar title.
     */
    public void setTittle(String tittle) {
        toolbarTittle.setText(tittle);
    }

    @Override
    public void onBackPressed() {
        // The first fragment also goes on the back stack, so a count of 1 means only the profile
        // fragment is left and the activity finishes instead of showing an empty container.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
            return;
        }
        super.onBackPressed();
    }

    private void openEditProfileFrView() {
        setTittle(getResources().getString(R.string.edit_profile));
        showFragment(new FrEditProfileView(), true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered once per instance; it stays registered until onDestroy.
        if (receiver == null) {
            receiver = new Receiver();
            // The action is matched against this literal text as written, so a sender must use
            // exactly the same string.
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out; only this app's own
            // broadcasts reach the receiver.
            ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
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
            // The message is read from an extra under this literal key; a null or empty value does
            // nothing.
            String message = intent.getStringExtra("@string/mn");
            if (message != null && message.length() > 0) {
                switch (message) {
                    case "EditProfileFragment":
                        // A request that arrives while the activity is stopped is dropped, not
                        // kept for later.
                        if (active) openEditProfileFrView();
                        break;
                }
            }
        }
    }

    private void showFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        // The four animations are, in order, enter, exit, and the enter and exit used when the
        // back stack is popped.
        ft.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        ft.replace(R.id.container, fragment);
        if (addToBackStack)
            ft.addToBackStack(null);
        // commit schedules the transaction; the fragment appears on a later pass of the main
        // thread.
        ft.commit();
    }
}
