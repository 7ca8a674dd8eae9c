/*
 * Hosts the profile area as a ViewPager of tab fragments, with a container above it where
 * fragments open on the back stack. Broadcasts on the "@string/bc" action drive the screen: the
 * receiver, registered in onResume, reads the "@string/mn" extra and opens edit-profile, the
 * gallery or order details, but only while the static active flag is true, from onStart to onStop.
 * The toolbar title follows the selected tab or the opened fragment, and it falls back to the
 * current tab when the back stack empties. A gallery pick is decoded and passed to a new
 * edit-profile fragment. On destroy the receiver is unregistered and the "orderTrackingStatus"
 * preference is cleared.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.profile;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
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
import androidx.viewpager.widget.ViewPager;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ViewPagerAdapter;
import com.store.businessboomers.store_app_interface.databinding.OneActivityAcProfileViewBinding;
import com.store.businessboomers.store_app_interface.template_one.ui.my_orders.One_FrListOfOrdersView;
import com.store.businessboomers.store_app_interface.template_one.ui.my_orders.One_FrOrderDetailsView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Tabbed profile screen: profile, orders, wish list, recently viewed and addresses. Edit-profile
 * and order details open over the tabs in the container, which the tab fragments hide again when
 * they resume.
 */
public class One_AcProfileView extends AppCompatActivity {
    /**
     * Request code that onActivityResult matches, so that only results from openGallery are
     * handled.
     */
    private static final int RC_GALLERY = 1;

    private OneActivityAcProfileViewBinding binding;
    private FragmentManager mFragmentManager;
    private ViewPagerAdapter adapter;
    private TextView toolbarTittle;
    private PreferenceHelper helper;
    private Receiver receiver;
    /**
     * Static, so every instance of this activity shares it. The receiver stays registered while
     * the activity is stopped, and this flag stops broadcasts arriving then from opening fragments
     * or the gallery.
     */
    private static boolean active = false;
    /**
     * Set only when onResume registers the receiver, so onDestroy unregisters only a receiver that
     * was registered.
     */
    private boolean isReciverRegistered = false;
    /**
     * Time of the last accepted back tap in elapsedRealtime milliseconds. For example, taps at
     * 1000 and 1300 give a gap of 300, which is under 500, so the second tap is ignored.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.one_activity_ac_profile_view);
        helper = new PreferenceHelper(this);
        changeStatusBarColor();
        initViews();
        setupViewPager();
        setTittle(getResources().getString(R.string.one_profile));
    }

    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // When GlobalClass.isOnline is true the colour comes from MyApplication.res; otherwise
            // it comes from this activity's own resources.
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

        // Must be set before setupViewPager runs, because the adapter is built on this manager.
        // The back stack listener below reads adapter only when it fires, which is after onCreate
        // has created it.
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

        // Popping the last fragment opened over the tabs shows the tabs again.
        mFragmentManager.addOnBackStackChangedListener(() -> {
            if (mFragmentManager.getBackStackEntryCount() == 0) {
                binding.container.setVisibility(View.GONE);
                // Reading the title from the adapter by pager position keeps it right even when
                // the wish list tab is absent.
                setTittle(String.valueOf(adapter.getPageTitle(binding.pager.getCurrentItem())));
            }
        });
    }

    private void setupViewPager() {
        adapter = new ViewPagerAdapter(mFragmentManager);
        adapter.addFrag(new One_FrMyProfileView(), getResources().getString(R.string.one_profile));
        adapter.addFrag(new One_FrListOfOrdersView(), getResources().getString(R.string.my_orders));
        // A non-empty WISH_LIST other than "1" leaves the wish list out, as on the other screens.
        if (helper.getWISH_LIST() == null || helper.getWISH_LIST().equals("") || helper.getWISH_LIST().equals("1"))
            adapter.addFrag(new One_FrWishListView(), getResources().getString(R.string.wishlist));
        // Because the wish list tab may be missing, tab positions after orders move down by one,
        // so no code here relies on fixed tab indices.
        adapter.addFrag(new One_FrRecentViewedView(), getResources().getString(R.string.recent_viewed));
        adapter.addFrag(new One_AcAddressBookView(), getResources().getString(R.string.address));
        binding.pager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.pager);
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTittle(String.valueOf(adapter.getPageTitle(position)));
            }
        });
    }

    /**
     * Called by the hosted fragments to set the toolbar title.
     */
    public void setTittle(String title) {
        // toolbarTittle is assigned in initViews, so calls made before onCreate reaches it would
        // find the field still null.
        toolbarTittle.setText(title);
    }

    @Override
    public void onBackPressed() {
        // A fragment opened over the tabs is popped first; with none left the activity finishes.
        if (mFragmentManager.getBackStackEntryCount() > 0) {
            mFragmentManager.popBackStack();
            return;
        }
        finish();
    }

    private void showFragment(Fragment fragment) {
        // The container is shown before the fragment is added so that it covers the tabs; the back
        // stack listener hides it once the last entry is popped.
        binding.container.setVisibility(View.VISIBLE);
        FragmentTransaction mFragTran = mFragmentManager.beginTransaction();
        mFragTran.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        mFragTran.add(R.id.container, fragment);
        // Each opened fragment becomes one back stack entry, which onBackPressed pops and the
        // listener counts.
        mFragTran.addToBackStack(null);
        mFragTran.commit();
    }

    private void openEditProfileFrView(Bundle args) {
        One_FrEditProfileView fragment = new One_FrEditProfileView();
        fragment.setArguments(args);
        // The title is set before the fragment opens; popping back to an empty stack restores the
        // title of the current tab.
        setTittle(getResources().getString(R.string.edit_profile));
        showFragment(fragment);
    }

    private void getMyOrderDetails(String message) {
        One_FrOrderDetailsView fragment = new One_FrOrderDetailsView();
        Bundle args = new Bundle();
        // The "@string/bc_e" string from the broadcast is passed on unchanged under this key.
        args.putString("orderDetails", message);
        fragment.setArguments(args);
        showFragment(fragment);
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The chosen image comes back through onActivityResult with RC_GALLERY.
        startActivityForResult(intent, RC_GALLERY);
    }

    /**
     * The picked picture replaces the open edit-profile fragment with a new one that shows it and
     * sends it, PNG and Base64 encoded, with the next update.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a different request code or a result without a URI does nothing.
        if (requestCode == RC_GALLERY && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Bitmap bitmap;
            try (InputStream iStream = getContentResolver().openInputStream(data.getData())) {
                // decodeStream gives null for data it cannot decode, and that case returns early
                // below.
                bitmap = BitmapFactory.decodeStream(iStream);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            if (bitmap == null) {
                return;
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 makes no difference to the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            Bundle args = new Bundle();
            args.putString("encodedImage", Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT));
            args.putParcelable("bitmap", bitmap);
            // The old edit-profile fragment is popped synchronously so that the new one replaces
            // it rather than stacking on top of it; this happens only when it is the fragment
            // currently in the container.
            if (mFragmentManager.findFragmentById(R.id.container) instanceof One_FrEditProfileView) {
                mFragmentManager.popBackStackImmediate();
            }
            openEditProfileFrView(args);
        }
    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra key is the literal text "@string/mn", not a resource lookup, so senders
            // must put exactly that text.
            String intentType = intent.getStringExtra("@string/mn");
            if (intentType != null && intentType.length() > 0) {
                switch (intentType) {
                    case "EditProfileFragment":
                        if (active) {
                            // Null arguments open edit-profile without a picked picture.
                            openEditProfileFrView(null);
                        }
                        break;
                    case "openGallery":
                        if (active) {
                            openGallery();
                        }
                        break;
                    case "get_my_order_details":
                        if (active) {
                            getMyOrderDetails(intent.getStringExtra("@string/bc_e"));
                        }
                        break;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs many times, but the receiver is created and registered only once per
        // instance and stays registered until onDestroy.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
            ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // The resumed tab fragment hides the container; a fragment still open over the tabs (for
        // example after picking a picture) needs it shown again.
        if (mFragmentManager.getBackStackEntryCount() > 0) {
            binding.container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        if (isReciverRegistered && receiver != null) {
            unregisterReceiver(receiver);
        }
        // helper is asked to clear the "orderTrackingStatus" preference when the screen is
        // destroyed.
        helper.clearSpecificSharedPreferences("orderTrackingStatus");
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // From here until onStop, broadcasts may open fragments or the gallery.
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }
}
