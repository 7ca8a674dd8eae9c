/*
 * Runs the store's main screen: a bottom navigation bar that swaps the home, category and cart
 * fragments, a side drawer listing static pages and app pages, toolbar shortcuts, and routing of
 * incoming intent extras to other screens. onCreate builds the presenter and header views,
 * initViews wires everything, and only then does onNewIntent handle the launch extras, because
 * those extras may select a bottom tab. Each onResume refreshes locale, access token and contact
 * info; user_update then rebuilds the drawer through setPages. An inner broadcast receiver turns
 * app-wide messages into navigation, mostly only while the static active flag shows the screen is
 * started.
 */
package com.store.businessboomers.store_app_interface.template_three.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.CompareProductHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.NetworkStateReceiver;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.WishlistHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.shake.ShakeDetector;
import com.store.businessboomers.store_app_interface.comman.interfaces.CallProcess;
import com.store.businessboomers.store_app_interface.comman.services.models.GetContactInfo;
import com.store.businessboomers.store_app_interface.comman.services.models.MenuPagesModel;
import com.store.businessboomers.store_app_interface.comman.services.models.StaticPagesResponse;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.comman.ui.CustomMenuWebViewActivity;
import com.store.businessboomers.store_app_interface.databinding.ActivityMainBinding;
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_MenuPageAdapter;
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_StaticPagesAdapter;
import com.store.businessboomers.store_app_interface.template_three.ui.checkout.Three_FrMyCartView;
import com.store.businessboomers.store_app_interface.template_three.ui.filter.Three_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.template_three.ui.home.Three_AcStaticPagesDetails;
import com.store.businessboomers.store_app_interface.template_three.ui.home.Three_FrHomePageView;
import com.store.businessboomers.store_app_interface.template_three.ui.my_orders.Three_AcMyOrderView;
import com.store.businessboomers.store_app_interface.template_three.ui.profile.Three_AcProfileView;
import com.store.businessboomers.store_app_interface.template_three.ui.profile.Three_AcRecentViewedView;
import com.store.businessboomers.store_app_interface.template_three.ui.profile.Three_AcWishListView;
import com.store.businessboomers.store_app_interface.template_three.ui.profile.Three_Compare_Product;
import com.store.businessboomers.store_app_interface.template_three.ui.sign_in.Three_AcMainSignIn;
import com.vorlonsoft.android.rate.AppRate;
import com.vorlonsoft.android.rate.OnClickButtonListener;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Objects;

import store_app_interface.Constant;

/**
 * Main host activity for this template; it also handles its own clicks and receives connectivity
 * callbacks from NetworkStateReceiver.
 */
@SuppressWarnings("ALL")
public class Three_MainActivityView extends AppCompatActivity implements View.OnClickListener, NetworkStateReceiver.NetworkStateReceiverListener {

    /**
     * Preference store read throughout for login state, feature switches, branch, language and
     * contact data; setLocal replaces it with a fresh instance.
     */
    private PreferenceHelper helper;
    private ActivityMainBinding binding;
    private ShakeDetector mShakeDetector;
    private SensorManager mSensorManager;
    private Sensor mAccelerometer;
    /**
     * Static, so the drawer is reachable without a reference to this activity; it is assigned in
     * initViews, and getStaticPages and setPages look views up through it.
     */
    public static DrawerLayout drawer;
    private NavigationView navigationView;
    public static boolean InterestUpdated;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private ApiInterface apiInterface;
    private ImageView user;
    private LinearLayout header_heart;
    private LinearLayout header_person;
    private LinearLayout header_search;
    private ImageView heart;
    private ImageView menu;
    private BottomNavigationView bottomNavigationView;
    private StaticPagesResponse pagesResponse;
    private Three_StaticPagesAdapter pagesAdapter;
    private ImageView search;
    /**
     * Single debounce timestamp shared by the shake listener and the header and drawer clicks, so
     * a tap on one control also blocks a second control for the next 500 ms.
     */
    private long mLastClickTime = 0;
    /**
     * Set only when the broadcast Receiver is registered in onResume; onDestroy checks it before
     * unregistering.
     */
    private boolean isReciverRegistered = false;
    /**
     * Created once in onResume and kept for the activity's life; the null check there stops it
     * being registered twice across pause and resume.
     */
    private Receiver receiver;
    private NetworkStateReceiver networkStateReceiver;
    private Toolbar toolbar;

    /**
     * Order matters: the presenter and header views must exist before initViews uses them, and
     * initViews must finish before onNewIntent, which may select a bottom tab.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new PreferenceHelper(this);
        // Data binding inflates the layout and gives typed access to the drawer and main bar used
        // in initViews.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        header_person = toolbar.findViewById(R.id.header_person);
        header_heart = toolbar.findViewById(R.id.header_heart);
        header_search = toolbar.findViewById(R.id.header_search);
        // Must be created before initViews, which calls contactInfo and getStaticPages on it.
        presenter = new GeneralPresenter(this);
        Utils.ExceptionReport(this);
        // Records that the app has been opened, before the stored popup data is shown.
        helper.setFirstTimeOpen(false);
        Utility.show_PopUpDialog(helper.getPopData(), this, helper);

        // Shake detection exists only in the demo build type; onResume and onPause register and
        // unregister the detector under the same check, so the sensor fields are set whenever they
        // are used.
        if (Constant.type == ConstantEnum.Type.demo) {
            mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            Objects.requireNonNull(mSensorManager);
            mAccelerometer = mSensorManager
                    .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            mShakeDetector = new ShakeDetector();
            // A shake only updates the shared debounce time; shakes closer than 500 ms to the last
            // one are ignored.
            mShakeDetector.setOnShakeListener(hearsShake -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

            });
        }

        /**App Ratting **/
        if (Utils.IsGMSfound(this)) {
            // Rate prompt setup runs only when Utils.IsGMSfound reports the services are present;
            // monitor() records this launch toward the install-day and launch-count conditions
            // configured here.
            AppRate.with(this)
                    .setStoreType(5)
                    .setInstallDays((byte) 10)
                    .setLaunchTimes((byte) 10)
                    .setRemindInterval((byte) 1)
                    .setRemindLaunchTimes((byte) 1)
                    .setShowLaterButton(true)
                    .setDebug(false)
                    .setOnClickButtonListener(new OnClickButtonListener() { // callback listener.
                        @Override
                        public void onClickButton(byte which) {
                            Log.d(Three_MainActivityView.class.getName(), Byte.toString(which));
                        }
                    })
                    .monitor();
            // Show a dialog if meets conditions
            if (AppRate.with(this).getStoreType() == 5) {
                // With store type 5 the dialog is held back when Play Services is reported
                // missing; for any other store type it is offered directly.
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) != ConnectionResult.SERVICE_MISSING) {
                    AppRate.showRateDialogIfMeetsConditions(this);
                }
            } else {
                AppRate.showRateDialogIfMeetsConditions(this);
            }
        }

        //Change Status Bar Color For API 21+
        if (Build.VERSION.SDK_INT >= 21)
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Every view, listener and receiver is wired here, before any intent extras are handled.
        initViews();
        // A null bundle means a fresh start rather than a recreation, so launch extras are handled
        // once and are not replayed on rotation.
        if (savedInstanceState == null) {
            onNewIntent(getIntent());
        }
    }


    /**
     * Adds the fragment on top of the current one rather than replacing it, and pushes the change
     * onto the back stack so Back pops it with the pop animations.
     */
    private void showFragment(Fragment frag) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        transaction.add(R.id.fragment, frag);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Wires the toolbar, bottom bar, drawer and receivers, then picks the first tab from the
     * launch intent and asks for contact info to show or hide the contact button.
     */
    private void initViews() {
        changeStatusBarColor();

        // The API interface is built only when the client exists; getStaticPages is later called
        // only if this succeeded.
        if (DataServiceGenerator.getClient() != null) {
            apiInterface = DataServiceGenerator.getClient().create(ApiInterface.class);
        }

        header_person.setOnClickListener(this);
        header_heart.setOnClickListener(this);
        header_search.setOnClickListener(this);

        // Stored before the contactInfo callback at the end of this method, which sets its
        // visibility.
        whatsappButton = binding.mainBar.findViewById(R.id.whatsappCardView);
        binding.mainBar.findViewById(R.id.whatsappCardView).setOnClickListener(this);

        // The manager is kept so the tab listener can begin a new transaction for each tab switch.
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();

        bottomNavigationView = binding.mainBar.findViewById(R.id.navigation);
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        // Registered here for the activity's whole life; onDestroy unregisters it with no flag
        // check, since every path through initViews registers it.
        registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // The b84 build type paints the bottom bar in the primary color and swaps in its own home
        // and category icons.
        if (Constant.type == ConstantEnum.Type.b84) {
            bottomNavigationView.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            bottomNavigationView.getMenu().findItem(R.id.navigation_home).setIcon(R.drawable.b84_home_active);
            bottomNavigationView.getMenu().findItem(R.id.navigation_menu).setIcon(R.drawable.b84_category_active);
        }

        // The listener has to be attached before any setSelectedItemId call below, because
        // selecting a tab is what loads its fragment.
        bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // The toggle links the toolbar's navigation icon to the drawer; syncState makes the icon
        // match the drawer's current open or closed state.
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);

        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);

        // Static pages are requested only when the API client was available.
        if (apiInterface != null) getStaticPages();

        // The help entry opens the support dialog with the current whatsapp number, which stays
        // empty until user_update has found a branch.
        binding.drawerLayout.findViewById(R.id.helpSupport).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.technicalSupportDialog(Three_MainActivityView.this, R.style.DialogAnimation, whatsapp, false);
            }
        });


        // Both profile headers share the click handler; only one of them is visible, depending on
        // the build type styling applied in setPages.
        navigationView.findViewById(R.id.layoutProfile).setOnClickListener(this);
        navigationView.findViewById(R.id.b84user).setOnClickListener(this);

        // Both branches use the same color id; online mode reads it through MyApplication.res,
        // offline mode through the activity's own resources.
        if (GlobalClass.isOnline) {
            toolbar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));

        } else {
            toolbar.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));

        }

        // Beverage templates hide the toolbar search and drop the category tab, so only home and
        // cart remain in the bottom bar.
        if (Utils.IsBeverageTemplate()) {
            LinearLayout search = toolbar.findViewById(R.id.header_search);
            search.setVisibility(View.GONE);
        }

        if (Utils.IsBeverageTemplate()) {
            bottomNavigationView.getMenu().removeItem(R.id.navigation_menu);
        }

        // First-run support notice: it is shown once, the preference flag is cleared at once, and
        // the help entry blinks until the skip button hides the notice.
        if (Utils.showTechSupportFirst(this)) {
            binding.techSupportNotify.setVisibility(View.VISIBLE);
            helper.settechSupportFirstTime(false);
            // Alpha goes from 0.3 to 1.0 over 700 ms after a 20 ms delay, then reverses forever,
            // giving a steady fade in and out.
            Animation anim = new AlphaAnimation(0.3f, 1.0f);
            anim.setDuration(700); //You can manage the blinking time with this parameter
            anim.setStartOffset(20);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);
            binding.helpSupport.startAnimation(anim);
            binding.techSupportNotify.findViewById(R.id.skipButton).setOnClickListener(view -> {
                binding.techSupportNotify.setVisibility(View.GONE);
                anim.cancel();
            });
        }

        // The order_complete extra picks the first tab: visit_cart opens the cart, clear_Frag
        // empties the back stack and opens home, and any other value or no extra opens home.
        Intent intent = getIntent();
        if (intent.getStringExtra("order_complete") != null) {
            switch (Objects.requireNonNull(intent.getStringExtra("order_complete"))) {
                case "visit_cart":
                    bottomNavigationView.setSelectedItemId(R.id.navigation_cart);
                    break;

                case "clear_Frag":
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    // Each popBackStack call queues one pop; the inclusive pop with a null name
                    // then removes every entry left, so home starts on an empty stack.
                    for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                        fragmentManager.popBackStack();
                    }
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                    break;

                default:
                    bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                    break;
            }

        } else {
            bottomNavigationView.setSelectedItemId(R.id.navigation_home);
        }

        // The contact button is shown only when a non-empty whatsapp value is stored in
        // preferences after the contact info request.
        presenter.contactInfo(new CallProcess() {
            @Override
            public void Trigger() {
                if (helper.getWhatsapp() != null && !helper.getWhatsapp().equals("")) {
                    whatsappButton.setVisibility(View.VISIBLE);
                } else {
                    whatsappButton.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * On API 21 and up the translucent flag must be cleared and the system-bar flag set, or
     * setStatusBarColor has no visible effect.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            } else {
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
            }
        }
    }

    /**
     * Loads the static pages list for the drawer; a failed request leaves the list as it was.
     */
    public void getStaticPages() {
        presenter.getStaticPage( false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response_data, int code) {
                // The response is cast without a check, so the presenter must deliver a
                // StaticPagesResponse for this call.
                pagesResponse = (StaticPagesResponse) response_data;
                RecyclerView pagesListView = drawer.findViewById(R.id.pagesList);
                ArrayList<StaticPagesResponse> pagesModels = new ArrayList<>();
                // One list entry is added per item, each holding the same whole response; with 3
                // items the adapter gets 3 references to one response and one position per page.
                if (pagesResponse.getItems().size() > 0) {
                    for (int i = 0; i < pagesResponse.getItems().size(); i++) {
                        pagesResponse.getItems().get(i).setOnline(true);
                        pagesModels.add(i, pagesResponse);
                    }
                    // The adapter gets this activity twice, as context and as the receiver of its
                    // item callbacks.
                    pagesAdapter = new Three_StaticPagesAdapter(Three_MainActivityView.this, pagesModels, Three_MainActivityView.this);
                }
                // With zero items no new adapter is built, so the previous adapter is set again,
                // or null on the first call, which leaves the list empty.
                pagesListView.setAdapter(pagesAdapter);
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object response) {
            }
        });
    }

    /**
     * Opens the static page details screen with the page code and title passed as the pageDetails
     * and pageTitle extras.
     */
    public void OnItemClick(String code, String title) {
        Intent detailsIntent = new Intent(Three_MainActivityView.this, Three_AcStaticPagesDetails.class);
        detailsIntent.putExtra("pageDetails", code);
        detailsIntent.putExtra("pageTitle", title);
        startActivity(detailsIntent);
    }

    /**
     * Rebuilds the drawer's app page list and header. Each entry carries a code that sendPageName
     * dispatches on: 0 wishlist, 1 compare, 2 orders, 3 recently viewed, 4 settings, 5 sign in, 6
     * sign out.
     */
    public void setPages() {
        ArrayList<MenuPagesModel> menuPagesModelsList = new ArrayList<>();
        // The toolbar heart follows the wishlist switch: visible for "1", hidden for any other
        // non-empty value, and left unchanged when the value is null or empty.
        LinearLayout wishLayout = toolbar.findViewById(R.id.header_heart);
        if (helper.getWISH_LIST() != null && !helper.getWISH_LIST().equals("")) {
            if (helper.getWISH_LIST().equals("1")) {
                wishLayout.setVisibility(View.VISIBLE);
                MenuPagesModel menuPagesModels = new MenuPagesModel();
                menuPagesModels.setName(getResources().getString(R.string.wishlist));
                menuPagesModels.setCode(0);
                WishlistHelper wishlistHelper = new WishlistHelper();
                // The wishlist entry shows how many ids the local wishlist store holds, for
                // example "4" for four saved products.
                menuPagesModels.setWishListNum(String.valueOf(wishlistHelper.Get_DB_ID_Array(Three_MainActivityView.this).size()));
                menuPagesModelsList.add(menuPagesModels);
            } else {
                wishLayout.setVisibility(View.GONE);
            }
        }
        // The compare entry is added only when the COMPARE switch is "1", with the current compare
        // list size as its count.
        if (helper.getCOMPARE() != null && !helper.getCOMPARE().equals("")) {
            if (helper.getCOMPARE().equals("1")) {

                MenuPagesModel menuPagesCompareModels = new MenuPagesModel();
                menuPagesCompareModels.setName(getResources().getString(R.string.compareList));
                menuPagesCompareModels.setCode(1);
                CompareProductHelper compareProductHelper = new CompareProductHelper();
                menuPagesCompareModels.setCompareListNum(String.valueOf(compareProductHelper.Get_DB_ID_Array(Three_MainActivityView.this).size()));
                menuPagesModelsList.add(menuPagesCompareModels);

            }
        }

        MenuPagesModel menuPagesMyOrdersModel = new MenuPagesModel();
        menuPagesMyOrdersModel.setName(getResources().getString(R.string.my_orders));
        menuPagesMyOrdersModel.setCode(2);

        MenuPagesModel menuPagesRecentViewedModel = new MenuPagesModel();
        menuPagesRecentViewedModel.setName(getResources().getString(R.string.recent_viewed));
        menuPagesRecentViewedModel.setCode(3);

        MenuPagesModel menuPagesSettingsModel = new MenuPagesModel();
        menuPagesSettingsModel.setName(getResources().getString(R.string.settings));
        menuPagesSettingsModel.setCode(4);

        // Orders, recently viewed and settings are always present and follow the optional wishlist
        // and compare entries; for a signed-in user with only the wishlist enabled the codes come
        // out as 0, 2, 3, 4, 6.
        menuPagesModelsList.add(menuPagesMyOrdersModel);
        menuPagesModelsList.add(menuPagesRecentViewedModel);
        menuPagesModelsList.add(menuPagesSettingsModel);

        // Build-type styling: quanta tints the logo black, and b84 swaps to its own header
        // background and profile block.
        if (Constant.type == ConstantEnum.Type.quanta) {
            ImageView b84Image = navigationView.findViewById(R.id.logomain);
            b84Image.setColorFilter(getResources().getColor(R.color.black));
        } else if (Constant.type == ConstantEnum.Type.b84) {
            RelativeLayout linearLayout = (RelativeLayout) navigationView.findViewById(R.id.layoutProfile);
            linearLayout.setBackground(getResources().getDrawable(R.drawable.menub84));

            navigationView.findViewById(R.id.view).setVisibility(View.GONE);
            navigationView.findViewById(R.id.view22).setVisibility(View.VISIBLE);
            ((RelativeLayout) navigationView.findViewById(R.id.b84user)).setVisibility(View.VISIBLE);
            ((CardView) navigationView.findViewById(R.id.view2)).setVisibility(View.GONE);
            ((AppCompatImageView) navigationView.findViewById(R.id.userphoto)).setVisibility(View.GONE);
            ((TextView) navigationView.findViewById(R.id.username)).setVisibility(View.GONE);
            ((LinearLayout) drawer.findViewById(R.id.lowerMenuBody)).setBackgroundColor(getResources().getColor(R.color.black));
        }

        ImageView logo = navigationView.findViewById(R.id.logomain);
        // A stored profile image path is appended to the image base URL and loaded into the logo;
        // an empty path loads the bundled large logo instead.
        if (helper.getData("userProfile") != null && !helper.getData("userProfile").equals("")) {
            Glide.with(this).load(Utils.getImageURL() + helper.getData("userProfile")).into(logo);
        }

        if (helper.getData("userProfile").equals("")) {
            Glide.with(this).load(R.drawable.logobig).into(logo);
        }

        TextView userName = navigationView.findViewById(R.id.username);
        TextView b84userName = navigationView.findViewById(R.id.usernameb84);
        // A non-empty user id counts as signed in: the first name fills both name views and the
        // last entry is sign out; otherwise the placeholders are shown and the last entry is sign
        // in.
        if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
            String name = helper.getFirst_Name();
            if (name != null) {
                userName.setText(name);
                b84userName.setText(name);
            }
            MenuPagesModel SignOut = new MenuPagesModel();
            SignOut.setName(getResources().getString(R.string.sign_out));
            SignOut.setCode(6);
            menuPagesModelsList.add(SignOut);
        } else {
            userName.setText(getString(R.string.my_profile));
            b84userName.setText(getString(R.string.user_name));
            MenuPagesModel SignOut = new MenuPagesModel();
            SignOut.setName(getResources().getString(R.string.sign_in));
            SignOut.setCode(5);
            menuPagesModelsList.add(SignOut);
        }

        // The menu adapter also gets this activity as its click target; its items lead back into
        // sendPageName.
        Three_MenuPageAdapter menuPagesAdapterModel = new Three_MenuPageAdapter(Three_MainActivityView.this, menuPagesModelsList, Three_MainActivityView.this);
        RecyclerView pagesListView = drawer.findViewById(R.id.appPagesList);
        pagesListView.setAdapter(menuPagesAdapterModel);

        // The branch selector appears only when getIsMultiple_locations is "0" and both a branch
        // id and a branch name are stored; every other case hides it.
        if (helper.getIsMultiple_locations() != null && helper.getIsMultiple_locations().equals("0")) {
            if (helper.getBranchID() != null && helper.getBranchName() != null) {
                RelativeLayout branchLayout = drawer.findViewById(R.id.branchLayout);
                TextView branchName = drawer.findViewById(R.id.branchName);
                branchName.setText(helper.getBranchName());
                branchLayout.setVisibility(View.VISIBLE);
                branchLayout.setOnClickListener(view -> {
                    if (helper.getIsMultiple_locations().equals("0")) {
                        // Picking a branch saves its id, reads the branch name back from
                        // preferences, refreshes the contact button, and resets navigation to an
                        // empty stack on the home tab.
                        new Utils().Dialog_Multiple_locations(this, false, R.style.DialogAnimation, i -> {
                            helper.setBranchID(String.valueOf(i));
                            branchName.setText(helper.getBranchName());
                            presenter.contactInfo(new CallProcess() {
                                @Override
                                public void Trigger() {
                                    if (helper.getWhatsapp() != null && !helper.getWhatsapp().equals("")) {
                                        whatsappButton.setVisibility(View.VISIBLE);
                                    } else {
                                        whatsappButton.setVisibility(View.GONE);
                                    }
                                }
                            });
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            for (int x = 0; x < fragmentManager.getBackStackEntryCount(); x++) {
                                fragmentManager.popBackStack();
                            }
                            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            bottomNavigationView.setSelectedItemId(R.id.navigation_home);

                        });
                    }
                });
            } else {
                RelativeLayout branchLayout = drawer.findViewById(R.id.branchLayout);
                branchLayout.setVisibility(View.GONE);
            }
        } else {
            RelativeLayout branchLayout = drawer.findViewById(R.id.branchLayout);
            branchLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches a drawer entry code to its screen after closing the drawer; codes without a
     * branch only close the drawer.
     */
    public void sendPageName(int code) {
        drawer.closeDrawer(GravityCompat.START);
        if (code == 0) {
            Intent signInIntent = new Intent(this, Three_AcWishListView.class);
            startActivity(signInIntent);
        } else if (code == 1) {
            Intent signInIntent = new Intent(this, Three_Compare_Product.class);
            startActivity(signInIntent);
        } else if (code == 2) {
            // Orders need a signed-in user; without a user id the sign-in screen opens instead.
            if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                Intent signInIntent = new Intent(this, Three_AcMyOrderView.class);
                startActivity(signInIntent);
            } else {
                Intent signInIntent = new Intent(this, Three_AcMainSignIn.class);
                startActivity(signInIntent);
            }
        } else if (code == 3) {
            Intent signInIntent = new Intent(this, Three_AcRecentViewedView.class);
            startActivity(signInIntent);
        } else if (code == 4) {
            Intent signInIntent = new Intent(this, Three_AcSettingsView.class);
            startActivity(signInIntent);
        } else if (code == 5) {
            Intent signInIntent = new Intent(this, Three_AcMainSignIn.class);
            startActivity(signInIntent);
        } else if (code == 6) {
            // The logout dialog reports a position; only position 1 signs out, clears the stored
            // profile image and calls user_update, which rebuilds the drawer as signed out.
            Utility.LogoutDialogue(Three_MainActivityView.this, R.style.DialogAnimation, position -> {
                if (position == 1) {
                    helper.signOutUSer();
                    helper.addData("userProfile", "");
                    user_update();
                }
            });
        } else if (code == 7) {
            // Code 7 opens a chat link for the whatsapp number found by user_update.
            String mobileNo = whatsapp;
            String url;
            if (helper.getData("country_code").equals("EGP")) {
                url = "https://api.whatsapp.com/send?phone=" + mobileNo;
            } else {
                url = "https://api.whatsapp.com/send?phone=" + mobileNo;
            }
            try {
                PackageManager pm = getPackageManager();
                // getPackageInfo throws NameNotFoundException when the com.whatsapp package is
                // absent, which sends control to the toast below instead of starting the view
                // intent.
                pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            } catch (PackageManager.NameNotFoundException e) {
                Toast.makeText(this, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }

    /**
     * Also called directly from onCreate on a fresh start, so bottomNavigationView must already
     * exist. intent_type and type are read separately, so one bundle can trigger both a web page
     * and a category or order screen.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Sizechart and reset-password both open the web view with the intent_URL_URI value
            // used as both the page code and the title.
            if (Objects.equals(bundle.getString("intent_type"), "Sizechart")) {
                Intent Custom = new Intent(this, CustomMenuWebViewActivity.class);
                Custom.putExtra("pageType", "external_link");
                Custom.putExtra("pageCode", bundle.getString("intent_URL_URI"));
                Custom.putExtra("title", bundle.getString("intent_URL_URI"));
                startActivity(Custom);
            }
            if (Objects.equals(bundle.getString("intent_type"), "isProceedToCheckout")) {
                bottomNavigationView.setSelectedItemId(R.id.navigation_cart);
            }
            if (Objects.equals(bundle.getString("intent_type"), "reset-password")) {
                Intent Custom = new Intent(this, CustomMenuWebViewActivity.class);
                Custom.putExtra("pageType", "external_link");
                Custom.putExtra("pageCode", bundle.getString("intent_URL_URI"));
                Custom.putExtra("title", bundle.getString("intent_URL_URI"));
                startActivity(Custom);

            }

            // A taxon message opens that category: beverage templates send an update_filter
            // broadcast, other templates start the category activity.
            if (Objects.equals(bundle.getString("type"), "taxon")) {

                if (Utils.IsBeverageTemplate()) {
                    Intent intent1 = new Intent("update_filter");
                    intent1.putExtra("productDetails", "Category");
                    intent1.putExtra("product_code", bundle.getString("taxon"));
                    // The title comes from the bundle key matching the saved language, en_US or
                    // ar_EG; any other language, or none saved, falls back to the taxon code
                    // itself.
                    if (helper.getlanguage() != null) {
                        switch (helper.getlanguage()) {
                            case "en_US":
                                intent1.putExtra("tittle", bundle.getString("en_US"));
                                break;
                            case "ar_EG":
                                intent1.putExtra("tittle", bundle.getString("ar_EG"));
                                break;
                            default:
                                intent1.putExtra("tittle", bundle.getString("taxon"));
                                break;

                        }
                    } else {
                        intent1.putExtra("tittle", bundle.getString("taxon"));
                    }
                    // Only the broadcast path sends an image path, built from the image base URL
                    // and the bundle's image value.
                    intent1.putExtra("IMAGE_PATH", Utils.getImageURL() + bundle.getString("image"));
                    BroadcastHelper.sendInform(this, "Mori_adaptersalesucre-multistore", intent1);
                } else {
                    Intent intent1 = new Intent(this, Three_MainCategoryActivity.class);
                    intent1.putExtra("productDetails", "Category");
                    intent1.putExtra("product_code", bundle.getString("taxon"));
                    if (helper.getlanguage() != null) {
                        switch (helper.getlanguage()) {
                            case "en_US":
                                intent1.putExtra("tittle", bundle.getString("en_US"));
                                break;
                            case "ar_EG":
                                intent1.putExtra("tittle", bundle.getString("ar_EG"));
                                break;
                            default:
                                intent1.putExtra("tittle", bundle.getString("taxon"));
                                break;

                        }
                    } else {
                        intent1.putExtra("tittle", bundle.getString("taxon"));
                    }
                    startActivity(intent1);
                }
            }

            else if (Objects.equals(bundle.getString("type"), "shipmentStateChange") ||
                    Objects.equals(bundle.getString("type"), "orderStateChange")) {
                // Order and shipment updates open the orders screen with the id for a signed-in
                // user; otherwise the sign-in screen gets the type and id.
                if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                    Intent intent1 = new Intent(this, Three_AcMyOrderView.class);
                    intent1.putExtra("id", bundle.getInt("id"));
                    startActivity(intent1);
                } else {
                    Intent intent1 = new Intent(this, Three_AcMainSignIn.class);
                    intent1.putExtra("type", bundle.getString("type"));
                    intent1.putExtra("id", bundle.getInt("id"));
                    startActivity(intent1);
                }
            }

        }
    }

    /**
     * Static start flag, true between onStart and onStop; the Receiver checks it so most
     * broadcasts act only while this screen is started.
     */
    private static boolean active = false;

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
     * Back first closes an open drawer; only when it is closed does the default back handling pop
     * fragments or finish.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Writes the toolbar title; the tab listener calls it on each tab switch.
     */
    public void setTittle(String title) {
        TextView toolbarTittle = toolbar.findViewById(R.id.toolbarTittle);
        toolbarTittle.setText(title);
    }

    /**
     * Header and drawer taps share the 500 ms debounce: a tap at 1000 ms followed by one at 1300
     * ms is ignored because only 300 ms passed. The contact button has no debounce.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_person:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The person icon opens the profile for a signed-in user and sign-in otherwise;
                // the two drawer profile headers below do the same after closing the drawer.
                if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                    startActivity(new Intent(this, Three_AcProfileView.class));
                } else {
                    startActivity(new Intent(this, Three_AcMainSignIn.class));
                }
                break;

            case R.id.header_heart:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                startActivity(new Intent(this, Three_AcWishListView.class));
                break;

            case R.id.header_search:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(this, Three_MainCategoryActivity.class);
                intent.putExtra("productDetails", "SEARCH_FILTER");
                intent.putExtra("tittle", getResources().getString(R.string.Search));
                startActivity(intent);
                break;

            case R.id.layoutProfile:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                drawer.closeDrawer(GravityCompat.START);
                if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                    startActivity(new Intent(this, Three_AcProfileView.class));
                } else {
                    startActivity(new Intent(this, Three_AcMainSignIn.class));
                }
                break;

            case R.id.b84user:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                drawer.closeDrawer(GravityCompat.START);
                if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                    startActivity(new Intent(this, Three_AcProfileView.class));
                } else {
                    startActivity(new Intent(this, Three_AcMainSignIn.class));
                }
                break;

            case R.id.whatsappCardView:
                presenter.openwhatsapp(this);
                break;
        }
    }

    /**
     * The order matters: restart check, locale, and the cleanup of a finished cart all run before
     * super.onResume, and the contact refresh and receiver setup follow it.
     */
    @Override
    protected void onResume() {
        Utils.RestartIntent(this);
        // The locale is applied only when a language is saved; setLocal then decides between
        // Arabic and English.
        if (helper.getlanguage() != null && !helper.getlanguage().equals("")) {
            setLocal();
        }
        // A cart status of complete means the last order finished, so the stored order and the
        // local cart table are cleared; the adapter is opened before clear and closed after.
        if (helper.getCart_Status() != null && helper.getCart_Status().equals("complete")) {
            helper.clearOrder();
            DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(this);
            db_cart_adapter.open();
            db_cart_adapter.clear();
            db_cart_adapter.close();
        }
        super.onResume();
        // The shake detector listens only while resumed; onPause removes it.
        if (Constant.type == ConstantEnum.Type.demo) {
            mSensorManager.registerListener(mShakeDetector, mAccelerometer, SensorManager.SENSOR_DELAY_UI);
        }
        // A saved access token is copied into GlobalClass so later requests can use it.
        if (helper.getAccess_token() != null && !helper.getAccess_token().equals("")) {
            GlobalClass.accessToken = helper.getAccess_token();
        }
        // Refreshes contact info, which in turn rebuilds the drawer through setPages.
        user_update();

        if (receiver == null) {
            receiver = new Receiver();
            // The filter's action is the literal string shown here, and the Receiver reads its
            // message from an extra with a similar literal key.
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            registerReceiver(receiver, intentFilter);
            isReciverRegistered = true;
        }
        // The Receiver has a case for this same value, so once it is registered this request
        // refreshes the cart badge on every resume.
        BroadcastHelper.sendInform(this, "MenuCartUpdatesalesucre-multistore");
    }

    /**
     * Replaces the preference helper, then applies Arabic when LANGUAGE_CODE is "ar" in any letter
     * case and English for every other value.
     */
    private void setLocal() {
        helper = new PreferenceHelper(this);
        if (helper.getData("LANGUAGE_CODE").equalsIgnoreCase("ar")) {
            Utility.setLocale(this, "ar");
        } else {
            Utility.setLocale(this, "en");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (Constant.type == ConstantEnum.Type.demo) {
            mSensorManager.unregisterListener(mShakeDetector);
        }
    }

    /**
     * Each tab empties the back stack, sets the toolbar title and replaces the fragment container;
     * true marks the tab selected, and false for an unknown id leaves the selection as it was.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = item -> {
        switch (item.getItemId()) {
            case R.id.navigation_home:
                FragmentManager fragmentManager = getSupportFragmentManager();
                for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                    fragmentManager.popBackStack();
                }
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                Three_FrHomePageView homePageView = new Three_FrHomePageView();
                setTittle(getResources().getString(R.string.Home));
                // A new transaction is begun on every switch, since a committed transaction cannot
                // be reused.
                mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.replace(R.id.fragment, homePageView);
                // commitAllowingStateLoss lets a tab switch that comes from a broadcast or a late
                // callback go through even after state is saved, without throwing.
                mFragmentTransaction.commitAllowingStateLoss();
                return true;
            case R.id.navigation_menu:
                FragmentManager menuFragmentManager = getSupportFragmentManager();
                for (int i = 0; i < menuFragmentManager.getBackStackEntryCount(); i++) {
                    menuFragmentManager.popBackStack();
                }
                menuFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                // Build type fromthefarm titles this tab Menu; the others use Category.
                if (Constant.type == ConstantEnum.Type.fromthefarm) {
                    setTittle(getResources().getString(R.string.Menu));
                } else {
                    setTittle(getResources().getString(R.string.category));
                }
                Three_FrCategoryView categoryView = new Three_FrCategoryView();
                mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.replace(R.id.fragment, categoryView);
                mFragmentTransaction.commitAllowingStateLoss();
                return true;
            case R.id.navigation_cart:
                FragmentManager mFragmentManager2 = getSupportFragmentManager();
                for (int i = 0; i < mFragmentManager2.getBackStackEntryCount(); i++) {
                    mFragmentManager2.popBackStack();
                }
                mFragmentManager2.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                setTittle(getResources().getString(R.string.Cart));
                Three_FrMyCartView myCartView = new Three_FrMyCartView();
                mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.replace(R.id.fragment, myCartView);
                mFragmentTransaction.commitAllowingStateLoss();
                return true;

        }
        return false;
    };

    /**
     * Created in onCreate and used for contact info, static pages, and opening the chat from the
     * contact button.
     */
    GeneralPresenter presenter;
    /**
     * Contact button in the main bar; shown only when a non-empty whatsapp value is stored.
     */
    CardView whatsappButton;
    /**
     * Phone number taken from the matching branch in user_update; it starts empty and is reset to
     * empty when that request fails.
     */
    String whatsapp = "";
    /**
     * Set true when user_update finds a branch with the whatsApp flag.
     */
    boolean isWhatsapp = false;

    /**
     * Unregisters the broadcast receiver only if it was registered, the connectivity receiver
     * always, and location updates only if they were started.
     */
    @Override
    protected void onDestroy() {
        if (isReciverRegistered) {
            if (receiver != null)
                unregisterReceiver(receiver);
        }
        unregisterReceiver(networkStateReceiver);
        if (mLocationManager != null && mLocationListener != null) {
            mLocationManager.removeUpdates(mLocationListener);
        }
        super.onDestroy();
    }

    /**
     * Turns app broadcasts into navigation; goToCompare and the cart badge case always run, and
     * every other case requires the screen to be started.
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing or empty message is ignored; unknown values fall through the switch with
            // no effect.
            String val = intent.getStringExtra("@string/mn");
            if (val != null && val.length() > 0) {
                switch (val) {

                    // Forwards the selected menu code and name in a load_action intent sent
                    // through BroadcastHelper.
                    case "menu_selectedsalesucre-multistore":
                        if (active) {
                            Intent intent1 = new Intent("load_action");
                            intent1.putExtra("code", intent.getStringExtra("code"));
                            intent1.putExtra("name", intent.getStringExtra("name"));
                            BroadcastHelper.sendInform(Three_MainActivityView.this, "Load_Products_Main", intent1);
                        }
                        break;

                    // Opens the category activity with the code, image URL, title and index copied
                    // from the incoming message.
                    case "place_ordersalesucre-multistore":
                        if (active) {
                            String img_url = intent.getStringExtra("img_url");
                            String title = intent.getStringExtra("title");
                            String code = intent.getStringExtra("code");
                            String index = intent.getStringExtra("index");
                            Intent intent2 = new Intent(Three_MainActivityView.this, Three_MainCategoryActivity.class);
                            intent2.putExtra("code", code);
                            intent2.putExtra("img_url", img_url);
                            intent2.putExtra("title", title);
                            intent2.putExtra("index", index);
                            startActivity(intent2);
                        }
                        break;

                    case "goToCompare":
                        startActivity(new Intent(Three_MainActivityView.this, Three_Compare_Product.class));
                        break;

                    // Back from the cart empties the back stack and reselects home, which loads a
                    // new home fragment.
                    case "cartPressedBacksalesucre-multistore":
                        if (active) {
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                                fragmentManager.popBackStack();
                            }
                            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                        }
                        break;

                    // Order tracking opens the orders screen only for a signed-in user, otherwise
                    // sign-in.
                    case "track_ordersalesucre-multistore":
                        if (active) {
                            if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                                Intent intent3 = new Intent(Three_MainActivityView.this, Three_AcMyOrderView.class);
                                startActivity(intent3);
                            } else {
                                Intent intent3 = new Intent(Three_MainActivityView.this, Three_AcMainSignIn.class);
                                startActivity(intent3);
                            }
                        }
                        break;

                    case "user_update_menusalesucre-multistore":
                        if (active) {
                            user_update();
                        }
                        break;

                    case "MenuCartUpdatesalesucre-multistore":
                        setNotificationBadge();
                        break;

                    // Wishlist and compare changes rebuild the drawer twice: user_update calls
                    // setPages when its request ends, and setPages is called here at once.
                    case "menu_wish_list_updatesalesucre-multistore":
                    case "compare_list_updatesalesucre-multistore":
                        if (active) {
                            user_update();
                            setPages();
                        }
                        break;

                }
            }
        }
    }

    /**
     * Fetches contact info, picks the contact number, then rebuilds the drawer; setPages runs on
     * both success and failure.
     */
    private void user_update() {
        presenter.getContactInfo(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response_data, int code) {
                GetContactInfo infoRoot = (GetContactInfo) response_data;
                // The first branch with the whatsApp flag wins; when a branch id is saved it must
                // also equal that branch's id. With branch id "3" and flagged branches 1 and 3,
                // branch 3's mobile is used.
                for (int i = 0; i < infoRoot.getBranches().size(); i++) {
                    // When no branch matches, whatsapp keeps the value it had before this call.
                    if (helper.getBranchID() != null && !helper.getBranchID().equals("")) {
                        if (infoRoot.getBranches().get(i).isWhatsApp() && Integer.parseInt(helper.getBranchID()) == infoRoot.getBranches().get(i).getId()) {
                            whatsapp = infoRoot.getBranches().get(i).getMobile();
                            isWhatsapp = true;
                            break;
                        }
                    } else {
                        if (infoRoot.getBranches().get(i).isWhatsApp()) {
                            whatsapp = infoRoot.getBranches().get(i).getMobile();
                            isWhatsapp = true;
                            break;
                        }
                    }
                }
                setPages();
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object response) {
                whatsapp = "";
                setPages();
            }
        });
    }

    /**
     * Logs the Base64 form of a SHA digest of each signing certificate; lookup and digest failures
     * are caught and nothing is logged.
     */
    public void printhashkey() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {

        }
    }

    /**
     * Badge view currently added to the cart tab, kept so the next refresh can remove it before
     * adding a new one.
     */
    private View cartBadge;

    /**
     * Refreshes the cart tab badge when Utils.IsGMSfound is true; the old badge is removed first
     * so badges never stack.
     */
    private void setNotificationBadge() {
        if (Utils.IsGMSfound(this)) {
            BottomNavigationItemView itemView = bottomNavigationView.findViewById(R.id.navigation_cart);
            if (cartBadge != null) {
                itemView.removeView(cartBadge);
                cartBadge = null;
            }
            View notificationLayout = LayoutInflater.from(this).inflate(R.layout.component_tabbar_badge, itemView, false);
            TextView notificationsBadgeTextView = notificationLayout.findViewById(R.id.notificationsBadgeTextView);
            // A count of 1 or more shows that number, for example 3 shows "3", and 0 shows "0"; a
            // negative count adds no badge and leaves cartBadge null.
            int cartItemSize = Three_MainCategoryActivity.Cart_Size_Check(this);
            if (cartItemSize >= 1) {
                itemView.addView(notificationLayout);
                cartBadge = notificationLayout;
                notificationsBadgeTextView.setText(String.valueOf(cartItemSize));
            } else if (cartItemSize == 0) {
                itemView.addView(notificationLayout);
                cartBadge = notificationLayout;
                notificationsBadgeTextView.setText(String.valueOf(0));
            }
        }
    }

    /**
     * Set up on the first unhandled touch; onDestroy stops updates only when both are set.
     */
    private LocationManager mLocationManager;
    private LocationListener mLocationListener;
    /**
     * Makes the setup run once: it is set on both the permission request path and the path that
     * starts updates.
     */
    private boolean hasStarted = false;

    /**
     * Activity touch events arrive only when no view consumes them, so location setup starts on
     * the first touch outside handled views.
     */
    @SuppressLint("MissingPermission")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasStarted) {
            mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            mLocationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                }

                @Override
                public void onStatusChanged(String s, int i, Bundle bundle) {
                }

                @Override
                public void onProviderEnabled(String s) {
                }

                @Override
                public void onProviderDisabled(String s) {
                }
            };
            // Only when neither fine nor coarse location is granted, both are requested on API 23
            // and up; onRequestPermissionsResult then starts the updates.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                if (Build.VERSION.SDK_INT >= 23)
                    requestPermissions(permissions, 0);
                hasStarted = true;
                return super.onTouchEvent(event);
            } else {
                // Updates come from the network provider with no minimum time or distance, so
                // every change reaches the listener.
                mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, mLocationListener);
                hasStarted = true;
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * Starts network location updates after the permission request if either result was granted;
     * at least two results are required.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // a cancelled request delivers empty results
        if (grantResults.length >= 2 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {

            // Checked again so the update request runs only while a location permission is
            // actually held.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

            // The listener exists only if onTouchEvent has run; without it no updates are
            // requested.
            if (mLocationListener != null) {
                mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, mLocationListener);
            }
            hasStarted = true;
        }
    }

    /**
     * Connectivity changes reach this callback and the one below, but neither takes any action.
     */
    @Override
    public void networkAvailable() {

    }

    @Override
    public void networkUnavailable() {

    }
}
