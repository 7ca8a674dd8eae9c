/*
 * Runs the main screen of this storefront template. It hosts the home and cart fragments in one
 * container and ties them to a bottom navigation bar, toolbar shortcuts and a side drawer listing
 * static pages and app menu entries. onCreate wires everything through initViews, which also picks
 * the first tab, and then passes the launch intent to onNewIntent for deep-link routing. Each
 * onResume applies the locale, empties a completed cart and calls user_update, which fetches
 * contact info, picks the WhatsApp number and rebuilds the drawer menu through setPages. A private
 * BroadcastReceiver, registered in onResume and kept until onDestroy, switches tabs, refreshes the
 * menu or opens screens by action string; most of its cases act only while the static active flag
 * set in onStart and cleared in onStop is true.
 */
package com.store.businessboomers.store_app_interface.template_two.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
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

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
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
import com.store.businessboomers.store_app_interface.databinding.TwoActivityMainBinding;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_MenuPageAdapter;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_StaticPagesAdapter;
import com.store.businessboomers.store_app_interface.template_two.ui.checkout.Two_FrMyCartView;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.template_two.ui.home.Two_AcStaticPagesDetails;
import com.store.businessboomers.store_app_interface.template_two.ui.home.Two_FrHomePageView;
import com.store.businessboomers.store_app_interface.template_two.ui.my_orders.Two_AcMyOrderView;
import com.store.businessboomers.store_app_interface.template_two.ui.profile.Two_AcCompareProduct;
import com.store.businessboomers.store_app_interface.template_two.ui.profile.Two_AcProfileView;
import com.store.businessboomers.store_app_interface.template_two.ui.profile.Two_AcRecentViewedView;
import com.store.businessboomers.store_app_interface.template_two.ui.profile.Two_AcWishListView;
import com.store.businessboomers.store_app_interface.template_two.ui.sign_in.Two_AcMainSignIn;
import com.vorlonsoft.android.rate.AppRate;
import com.vorlonsoft.android.rate.OnClickButtonListener;

import hossamscott.com.github.backgroundservice.RunService;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Retrofit;

/**
 * Implements View.OnClickListener for the toolbar shortcuts, the drawer profile row and the
 * WhatsApp button, and NetworkStateReceiverListener, whose two callbacks are left empty here.
 */
public class Two_MainActivityView extends AppCompatActivity implements View.OnClickListener, NetworkStateReceiver.NetworkStateReceiverListener {
    private NetworkStateReceiver networkStateReceiver;
    private TwoActivityMainBinding binding;
    private Toolbar toolbar;
    private LinearLayout header_cart, header_heart, header_person;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    public static boolean InterestUpdated;
    /**
     * Public and static, assigned in initViews and set back to null in onDestroy; the presenter
     * callbacks check it for null before touching the drawer.
     */
    public static DrawerLayout drawer;
    private NavigationView navigationView;
    private Two_StaticPagesAdapter pagesAdapter;
    private StaticPagesResponse pagesResponse;
    private PreferenceHelper helper;
    private final int PERMISSIONS_REQUEST = 1;
    private ImageView menu, search, heart, user;
    private Receiver receiver;
    private ApiInterface apiInterface;
    private CardView whatsappButton;
    private BottomNavigationView bottomNavigationView;
    private SensorManager mSensorManager;
    /**
     * One debounce timestamp shared by four onClick cases, so a tap on any of them blocks taps on
     * the others for 500 ms.
     */
    private long mLastClickTime = 0;
    /**
     * Set once the broadcast Receiver is registered in onResume, so onDestroy unregisters only
     * what was registered.
     */
    private boolean isReciverRegistered = false;
    /**
     * Filled by user_update from the branch list and emptied when that request fails; the help
     * dialog and the drawer's WhatsApp entry read it.
     */
    String whatsapp = "";
    boolean isWhatsapp = false;
    private boolean hasStarted = false;
    GeneralPresenter presenter;
    private LocationManager mLocationManager;
    private LocationListener mLocationListener;
    private Sensor mAccelerometer;
    private ShakeDetector mShakeDetector;
    /**
     * Static, so it reflects whichever instance was last started or stopped; the Receiver checks
     * it before acting on most actions.
     */
    private static boolean active = false;

    /**
     * Every listener-driven tab change runs through here, including setSelectedItemId calls from
     * initViews, onNewIntent, the branch picker and the Receiver; returning true marks the item
     * selected and false rejects it.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener
            mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                // The loop plus the inclusive pop with a null name empties the back stack, so
                // fragments added by showFragment do not stay above the new home fragment.
                case R.id.navigation_home:
                    FragmentManager fm1 = getSupportFragmentManager();
                    for (int i = 0; i < fm1.getBackStackEntryCount(); ++i) {
                        fm1.popBackStack();
                    }
                    fm1.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                    Two_FrHomePageView fragment_main = new Two_FrHomePageView();
                    setTittle(getResources().getString(R.string.Home));
                    mFragmentTransaction = mFragmentManager.beginTransaction();
                    mFragmentTransaction.replace(R.id.fragment, fragment_main);
                    // commitAllowingStateLoss lets this tab switch go through even after the
                    // activity state has been saved, where commit would throw.
                    mFragmentTransaction.commitAllowingStateLoss();

                    return true;
                // Profile, search and wishlist are made non-checkable in initViews, so opening
                // their activities leaves the highlight on the current fragment tab.
                case R.id.navigation_profile:
                    // A user counts as signed in when the stored user ID is non-null and
                    // non-empty; the same test gates profile, orders and tracking elsewhere.
                    if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                        startActivity(new Intent(Two_MainActivityView.this, Two_AcProfileView.class));
                    } else {
                        startActivity(new Intent(Two_MainActivityView.this, Two_AcMainSignIn.class));
                    }
                    return true;
                case R.id.navigation_search:
                    Intent searchIntent = new Intent(Two_MainActivityView.this, Two_MainCategoryActivity.class);
                    // "SEARCH_FILTER" is sent in the productDetails extra, so the category
                    // activity opens in search mode with the Search title.
                    searchIntent.putExtra("productDetails", "SEARCH_FILTER");
                    searchIntent.putExtra("tittle", getResources().getString(R.string.Search));
                    startActivity(searchIntent);
                    return true;
                // Same reset as the home tab: clear the back stack, then replace the container
                // with a fresh cart fragment.
                case R.id.navigation_cart:
                    FragmentManager fm = getSupportFragmentManager();
                    for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                        fm.popBackStack();
                    }
                    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                    setTittle(getResources().getString(R.string.Cart));
                    Two_FrMyCartView fragment = new Two_FrMyCartView();
                    mFragmentTransaction = mFragmentManager.beginTransaction();
                    mFragmentTransaction.replace(R.id.fragment, fragment);
                    mFragmentTransaction.commitAllowingStateLoss();


                    return true;
                case R.id.navigation_wishlist:
                    startActivity(new Intent(Two_MainActivityView.this, Two_AcWishListView.class));
                    return true;
            }
            // Any id not handled above is rejected, so the bottom bar does not select it.
            return false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preference helper is created first because the pop-up dialog, the rating setup and
        // initViews all read from it.
        helper = new PreferenceHelper(this);
        binding = DataBindingUtil.setContentView(this, R.layout.two_activity_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        header_person = toolbar.findViewById(R.id.header_person);
        header_heart = toolbar.findViewById(R.id.header_heart);
        header_cart = toolbar.findViewById(R.id.header_cart);
        presenter = new GeneralPresenter(this);
        Utils.ExceptionReport(this);
        // Marks that the app has now been opened, before the stored pop-up data is shown.
        helper.setFirstTimeOpen(false);
        Utility.show_PopUpDialog(helper.getPopData(), this, helper);
        // The rating prompt is configured only on devices where Utils reports Google services; the
        // AppRate settings ask for 10 days since install and 10 launches, then remind after 1 day
        // and 1 further launch.
        if (Utils.IsGMSfound(this)) {
            AppRate.with(this)
                    .setStoreType(5)
                    .setInstallDays((byte) 10)
                    .setLaunchTimes((byte) 10)
                    .setRemindInterval((byte) 1)
                    .setRemindLaunchTimes((byte) 1)
                    .setShowLaterButton(true)
                    .setDebug(false)
                    // Set event handler
                    .setOnClickButtonListener(new OnClickButtonListener() {
                        @Override
                        public void onClickButton(byte which) {
                            Log.d(Two_MainActivityView.class.getName(), Byte.toString(which));
                        }
                    })
                    .monitor();

            // Show a dialog if meets conditions
            if (AppRate.with(this).getStoreType() == 5) {
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) != ConnectionResult.SERVICE_MISSING) {
                    AppRate.showRateDialogIfMeetsConditions(this); // Only show the dialog if meets conditions
                }
            } else {
                AppRate.showRateDialogIfMeetsConditions(this);
            }
        }

        new RunService(this).call(2);
        // On Lollipop and later the window draws the system bar backgrounds, which
        // setStatusBarColor needs in order to apply.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        initViews();
        // This must come after initViews, because the "isProceedToCheckout" extra selects a tab on
        // bottomNavigationView. The first launch intent is handled here, and later ones arrive
        // through the normal onNewIntent callback. A recreated activity does not act on it again.
        if (savedInstanceState == null) {
            onNewIntent(getIntent());
        }


    }

    /**
     * Adds the fragment on top of the current one instead of replacing it, with slide animations
     * and a back-stack entry, so Back returns to the previous fragment; plain commit throws if the
     * state is already saved.
     */
    private void showFragment(Fragment frag) {
        final FragmentTransaction transaction = mFragmentManager.beginTransaction();
        //Add animation
        transaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        transaction.add(R.id.fragment, frag);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * The order matters: mFragmentManager and the tab listener must be set before any
     * setSelectedItemId call near the end, because selecting a tab runs the listener, which begins
     * a transaction on mFragmentManager.
     */
    private void initViews() {
        changeStatusBarColor();
        // apiInterface stays null when DataServiceGenerator has no client, and then the static
        // pages are not requested below.
        Retrofit retrofit = null;
        if (DataServiceGenerator.getClient() != null) {
            retrofit = DataServiceGenerator.getClient();
        }
        if (retrofit != null) {
            apiInterface = retrofit.create(ApiInterface.class);
        }
        whatsappButton = binding.mainBar.findViewById(R.id.whatsappCardView);
        binding.mainBar.findViewById(R.id.whatsappCardView).setOnClickListener(this);

        header_person.setOnClickListener(this);
        header_heart.setOnClickListener(this);
        header_cart.setOnClickListener(this);

        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        bottomNavigationView = binding.mainBar.findViewById(R.id.navigation);

        // Listens for the platform connectivity broadcast; onDestroy unregisters it.
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        this.registerReceiver(networkStateReceiver, new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION));




        bottomNavigationView.getMenu().findItem(R.id.navigation_search).setCheckable(false);
        bottomNavigationView.getMenu().findItem(R.id.navigation_wishlist).setCheckable(false);
        bottomNavigationView.getMenu().findItem(R.id.navigation_profile).setCheckable(false);
        bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        drawer = findViewById(R.id.drawer_layout);
        // syncState draws the toolbar's drawer indicator to match the drawer's current open or
        // closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);

        if (apiInterface != null) {
            getStaticPages();
        }
        // The help dialog receives whatever WhatsApp number user_update has stored so far, which
        // may still be the empty initial value.
        binding.drawerLayout.findViewById(R.id.helpSupport).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.technicalSupportDialog(Two_MainActivityView.this, R.style.DialogAnimation, whatsapp, false);
            }
        });
        navigationView.findViewById(R.id.layoutProfile).setOnClickListener(this);
        // The tech-support hint's preference is turned off right away, so the blinking hint stays
        // only until the user taps skip or the activity goes away.
        if (Utils.showTechSupportFirst(this)) {
            binding.techSupportNotify.setVisibility(View.VISIBLE);
            helper.settechSupportFirstTime(false);
            // Fades between 30% and full opacity over 700 ms, reversing each time and repeating
            // without end until cancelled.
            Animation animation = new AlphaAnimation(0.3f, 1.0f);
            animation.setDuration(700); //You can manage the blinking time with this parameter
            animation.setStartOffset(20);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            binding.helpSupport.startAnimation(animation);
            // Skip hides the hint and cancels the blinking on the help button.
            binding.techSupportNotify.findViewById(R.id.skipButton).setOnClickListener(view -> {
                binding.techSupportNotify.setVisibility(View.GONE);
                animation.cancel();
            });
        }
        // Picks the starting tab from the "order_complete" extra: "visit_cart" opens the cart,
        // "clear_Frag" empties the back stack and opens home, and any other value or a missing
        // extra opens home.
        Intent intent = getIntent();
        if (intent.getStringExtra("order_complete") != null) {

            // requireNonNull cannot fail here because the extra was just checked for null.
            switch (Objects.requireNonNull(intent.getStringExtra("order_complete"))) {
                case "visit_cart":
                    bottomNavigationView.setSelectedItemId(R.id.navigation_cart);
                    break;

                case "clear_Frag":
                    FragmentManager fm = getSupportFragmentManager();
                    for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                        fm.popBackStack();
                    }
                    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                    bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                    break;

                default:
                    bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                    break;
            }
        } else {
            bottomNavigationView.setSelectedItemId(R.id.navigation_home);

        }
        // After contact info is fetched, the floating WhatsApp button is shown only when a
        // non-empty number is stored in preferences.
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
     * When GlobalClass.isOnline is set, the status bar color comes from MyApplication.res;
     * otherwise from this activity's resources. In both cases the same color id is used.
     */
    private void changeStatusBarColor() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            } else {
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
            }
        }
    }

    /**
     * The presenter's result is cast to StaticPagesResponse and put in the drawer's pagesList; the
     * failure callback does nothing, so a failed request leaves the list as it was.
     */
    public void getStaticPages() {
        presenter.getStaticPage(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object staticPagesResponse, int Key) {
                // Every item is flagged online, and the whole response object is added once per
                // item. For example, 3 items give a 3-element list holding the same response 3
                // times. With no items the previous adapter is kept, which is null on the first
                // load.
                // onDestroy clears drawer; a response that comes after it has no drawer to fill.
                if (drawer == null) return;
                pagesResponse = (StaticPagesResponse) staticPagesResponse;
                RecyclerView pagesList = drawer.findViewById(R.id.pagesList);
                ArrayList<StaticPagesResponse> pagesArray = new ArrayList<>();
                if (pagesResponse.getItems().size() > 0) {
                    for (int i = 0; i < pagesResponse.getItems().size(); i++) {


                        pagesResponse.getItems().get(i).setOnline(true);
                        pagesArray.add(i, pagesResponse);

                    }
                    // This activity is passed both as the context and as the adapter's third
                    // argument.
                    pagesAdapter = new Two_StaticPagesAdapter(Two_MainActivityView.this, pagesArray, Two_MainActivityView.this);
                }
                pagesList.setAdapter(pagesAdapter);
            }

            @Override
            public void onResponseFailed(boolean connectionFailed, Object errorBody) {

            }
        });


    }


    /**
     * Opens the static page details screen with the given text in the "pageDetails" extra.
     */
    public void OnItemClick(String data) {

        {
            Intent intent = new Intent(this, Two_AcStaticPagesDetails.class);
            intent.putExtra("pageDetails", data);
            startActivity(intent);
        }
    }

    /**
     * Builds the drawer menu in a fixed order, and each entry's code is the id sendPageName acts
     * on. For example, a signed-in user with wishlist on and compare off gets codes 0, 2, 3, 4, 6.
     */
    public void setPages() {
        // user_update's response can come after onDestroy cleared drawer.
        if (drawer == null) return;
        //set pages to menu
        ArrayList<MenuPagesModel> array = new ArrayList<>();
        LinearLayout liner = toolbar.findViewById(R.id.header_heart);
        // A non-empty wishlist setting other than "1" hides the toolbar heart; a null or empty
        // setting leaves it as it was.
        if (helper.getWISH_LIST() != null && !helper.getWISH_LIST().equals("")) {
            if (helper.getWISH_LIST().equals("1")) {
                liner.setVisibility(View.VISIBLE);
                MenuPagesModel model = new MenuPagesModel();
                model.setName(getResources().getString(R.string.wishlist));
                model.setCode(0);
                // Shows the wishlist count as the size of the stored wishlist ID array.
                model.setWishListNum(String.valueOf(new WishlistHelper().Get_DB_ID_Array(this).size()));
                array.add(model);
            } else {
                liner.setVisibility(View.GONE);
            }
        }

        if (helper.getCOMPARE() != null && !helper.getCOMPARE().equals("")) {
            if (helper.getCOMPARE().equals("1")) {
                MenuPagesModel model = new MenuPagesModel();
                model.setName(getResources().getString(R.string.compareList));
                model.setCode(1);
                // Shows the compare list count as the size of the stored compare ID array.
                model.setCompareListNum(String.valueOf(new CompareProductHelper().Get_DB_ID_Array(this).size()));
                array.add(model);
            }

        }


        MenuPagesModel model1 = new MenuPagesModel();
        model1.setName(getResources().getString(R.string.my_orders));
        model1.setCode(2);
        MenuPagesModel model2 = new MenuPagesModel();
        model2.setName(getResources().getString(R.string.recent_viewed));
        model2.setCode(3);
        MenuPagesModel model4 = new MenuPagesModel();
        model4.setName(getResources().getString(R.string.settings));
        model4.setCode(4);
        array.add(model1);
        array.add(model2);
        array.add(model4);

        ImageView logo = navigationView.findViewById(R.id.logomain);
        // A stored profile image name is appended to Utils.getImageURL() to form the URL; an empty
        // name loads the bundled logo instead.
        if (helper.getData("userProfile") != null && !helper.getData("userProfile").equals("")) {

            Glide.with(this).load(Utils.getImageURL() + helper.getData("userProfile")).into(logo);
        }

        if (helper.getData("userProfile").equals("")) {
            Glide.with(getApplicationContext())
                    .load(R.drawable.logobig)
                    .into(logo);
        }
        TextView user_name = navigationView.findViewById(R.id.username);

        // Signed-in users see their first name (if stored) and a sign-out entry with code 6;
        // guests see the My Profile label and a sign-in entry with code 5.
        if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
            ImageView photo = navigationView.findViewById(R.id.userphoto);
            String name = helper.getFirst_Name();
            if (name != null) {
                user_name.setText(name);
            }
            MenuPagesModel model6 = new MenuPagesModel();
            model6.setName(getResources().getString(R.string.sign_out));

            model6.setCode(6);
            array.add(model6);
        } else {
            ImageView photo = navigationView.findViewById(R.id.userphoto);
            user_name.setText(getString(R.string.my_profile));
            MenuPagesModel model7 = new MenuPagesModel();
            model7.setName(getResources().getString(R.string.sign_in));
            model7.setCode(5);
            array.add(model7);
        }

        Two_MenuPageAdapter menuPageAdapter = new Two_MenuPageAdapter(this, array,Two_MainActivityView.this);
        RecyclerView pagesListApp = drawer.findViewById(R.id.appPagesList);
        pagesListApp.setAdapter(menuPageAdapter);

        // The branch row is shown only when the multiple-locations setting is "0" and both a
        // branch ID and a branch name are stored; otherwise it is hidden.
        if (helper.getIsMultiple_locations() != null && helper.getIsMultiple_locations().equals("0")
                && helper.getBranchID() != null && helper.getBranchName() != null) {
            RelativeLayout linearLocation = drawer.findViewById(R.id.branchLayout);
            TextView branchName = drawer.findViewById(R.id.branchName);

            branchName.setText(helper.getBranchName());
            linearLocation.setVisibility(View.VISIBLE);

            linearLocation.setOnClickListener(v -> {
                if (helper.getIsMultiple_locations().equals("0")) {
                    // After a branch is picked, its ID is stored, the shown name is refreshed, the
                    // WhatsApp button is re-checked, and the back stack is cleared so the home tab
                    // reloads for the new branch.
                    new Utils().Dialog_Multiple_locations(Two_MainActivityView.this, false, R.style.DialogAnimation, data -> {

                        // The picked value is converted with String.valueOf before it is stored as
                        // the branch ID.
                        helper.setBranchID(String.valueOf(data));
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

                        //pop backstack and clear Fragments
                        FragmentManager fm = getSupportFragmentManager();
                        for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                            fm.popBackStack();
                        }
                        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                        bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                    });
                }
            });
        } else {
            RelativeLayout linearLocation = drawer.findViewById(R.id.branchLayout);
            linearLocation.setVisibility(View.GONE);
        }


    }


    /**
     * Closes the drawer, then acts on a menu code from setPages: 0 wishlist, 1 compare, 2 orders
     * (sign-in when signed out), 3 recently viewed, 4 settings, 5 sign-in, 6 sign-out, 7 WhatsApp
     * chat.
     */
    public void sendPageName(int id) {
        drawer.closeDrawer(GravityCompat.START);
        if (id == 0) {
            startActivity(new Intent(this, Two_AcWishListView.class));

        } else if (id == 1) {
            startActivity(new Intent(this, Two_AcCompareProduct.class));


        } else if (id == 2) {
            if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                startActivity(new Intent(this, Two_AcMyOrderView.class));
            } else {
                startActivity(new Intent(this, Two_AcMainSignIn.class));
            }

        } else if (id == 3) {
            startActivity(new Intent(this, Two_AcRecentViewedView.class));

        } else if (id == 4) {
            startActivity(new Intent(this, Two_AcSettingsView.class));

        } else if (id == 5) {
            startActivity(new Intent(this, Two_AcMainSignIn.class));

        } else if (id == 6) {
            // A request value of 1 means the user confirmed. The user is signed out, the profile
            // image name is blanked, and user_update rebuilds the menu so it shows the sign-in
            // entry.
            Utility.LogoutDialogue(Two_MainActivityView.this, R.style.DialogAnimation, request -> {
                if (request == 1) {
                    helper.signOutUSer();
                    helper.addData("userProfile", "");
                    user_update();
                }
            });


        } else if (id == 7) {
            //Open whatsapp
            String phoneNumberWithCountryCode = whatsapp;
            String url;

            if (helper.getData("country_code").equals("EGP")) {
                url = "https://api.whatsapp.com/send?phone=" + phoneNumberWithCountryCode;

            } else {
                url = "https://api.whatsapp.com/send?phone=" + phoneNumberWithCountryCode;
            }
            // getPackageInfo throws NameNotFoundException when the WhatsApp package is not
            // installed; the user then gets a toast instead of the chat link opening.
            try {
                PackageManager pm = getPackageManager();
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
     * Routes deep-link extras. The "intent_type" key and the "type" key are checked independently,
     * so one intent can both start a screen and open another. Intents with no extras are ignored.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Bundle extras = intent.getExtras();
        if (extras != null) {

            // Size chart and reset-password links open the web view with the same URI as both page
            // code and title.
            if (Objects.equals(extras.getString("intent_type"), "Sizechart")) {

                Intent intent_application = new Intent(Two_MainActivityView.this, CustomMenuWebViewActivity.class);
                intent_application.putExtra("pageType", "external_link");
                intent_application.putExtra("pageCode", extras.getString("intent_URL_URI"));
                intent_application.putExtra("title", extras.getString("intent_URL_URI"));
                startActivity(intent_application);
            }
            // Selecting the cart tab runs the tab listener, which replaces the container with the
            // cart fragment; onCreate calls this only after initViews for that reason.
            if (Objects.equals(extras.getString("intent_type"), "isProceedToCheckout")) {
                bottomNavigationView.setSelectedItemId(R.id.navigation_cart);

            }

            if (Objects.equals(extras.getString("intent_type"), "reset-password")) {

                Intent intent_application = new Intent(Two_MainActivityView.this, CustomMenuWebViewActivity.class);
                intent_application.putExtra("pageType", "external_link");
                intent_application.putExtra("pageCode", extras.getString("intent_URL_URI"));
                intent_application.putExtra("title", extras.getString("intent_URL_URI"));
                startActivity(intent_application);
            }

            if (Objects.equals(extras.getString("intent_type"), "product")) {
                Utils.productCode(this, extras.getString("intent_URL_URI"));
            }
            if (Objects.equals(extras.getString("type"), "taxon")) {
                Intent taxon = new Intent(Two_MainActivityView.this, Two_MainCategoryActivity.class);
                taxon.putExtra("productDetails", "Category");
                taxon.putExtra("product_code", extras.getString("taxon"));

                // The title comes from the extra named after the language code; for example,
                // language "ar_EG" reads the "ar_EG" extra. Any other language, or no language,
                // falls back to the "taxon" value.
                if (helper.getlanguage() != null) {
                    switch (helper.getlanguage()) {
                        case "en_US":
                            taxon.putExtra("tittle", extras.getString("en_US"));

                            break;
                        case "ar_EG":
                            taxon.putExtra("tittle", extras.getString("ar_EG"));
                            break;
                        default:
                            taxon.putExtra("tittle", extras.getString("taxon"));
                            break;

                    }
                } else {
                    taxon.putExtra("tittle", extras.getString("taxon"));
                }
                startActivity(taxon);
            } else if (Objects.equals(extras.getString("type"), "shipmentStateChange") || Objects.equals(extras.getString("type"), "orderStateChange")) {
                if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                    Intent shapmentState = new Intent(Two_MainActivityView.this, Two_AcMyOrderView.class);
                    shapmentState.putExtra("id", extras.getInt("id"));
                    startActivity(shapmentState);
                } else {
                    Intent shipmentStateIntent = new Intent(this, Two_AcMainSignIn.class);
                    shipmentStateIntent.putExtra("type", extras.getString("type"));
                    shipmentStateIntent.putExtra("id", extras.getInt("id"));
                    startActivity(shipmentStateIntent);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Marks the screen as visible for the Receiver's active checks.
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }


    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and only otherwise goes to the default back handling,
        // which pops fragments added by showFragment.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();

        }
    }

    /**
     * Sets the text of the toolbar's own title view, not the action bar title.
     */
    public void setTittle(String tittle) {
        TextView textView = toolbar.findViewById(R.id.toolbarTittle);
        textView.setText(tittle);

    }

    /**
     * The first four cases share the 500 ms debounce. For example, a tap at 1000 ms sets the
     * stamp; a tap at 1300 ms is ignored without updating it, so a tap at 1500 ms goes through.
     * The WhatsApp button is not debounced.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.header_heart:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                startActivity(new Intent(this, Two_AcWishListView.class));

                break;
            case R.id.header_person:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                    startActivity(new Intent(this, Two_AcProfileView.class));
                } else {
                    startActivity(new Intent(this, Two_AcMainSignIn.class));
                }

                break;
            case R.id.header_cart:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Shows the cart the same way as the cart tab, but setSelectedItemId is not
                // called, so the bottom bar's selection is left as it is.
                FragmentManager fm = getSupportFragmentManager();
                for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                    fm.popBackStack();
                }
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                setTittle(getResources().getString(R.string.Cart));
                Two_FrMyCartView fragment = new Two_FrMyCartView();
                mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.replace(R.id.fragment, fragment);
                mFragmentTransaction.commitAllowingStateLoss();

                break;
            case R.id.layoutProfile:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                drawer.closeDrawer(GravityCompat.START);
                if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                    startActivity(new Intent(this, Two_AcProfileView.class));
                } else {
                    startActivity(new Intent(this, Two_AcMainSignIn.class));
                }
                break;
            case R.id.whatsappCardView:
                presenter.openwhatsapp(this);

                break;


        }
    }

    @Override
    protected void onResume() {
        // The locale is applied and a completed cart is cleared before super.onResume, so later
        // steps in this resume see the reset state.
        Utils.RestartIntent(this);
        if(helper.getlanguage() != null && !helper.getlanguage().equals("")){
            setLocal();
        }
        // A cart status of "complete" clears the stored order and empties the local cart table.
        // The table is opened, cleared and closed in that order.
        if (helper.getCart_Status() != null && helper.getCart_Status().equals("complete")) {
            helper.clearOrder();
            DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(this);
            db_cart_adapter.open();
            db_cart_adapter.clear();
            db_cart_adapter.close();
        }

        super.onResume();
        // Copies a non-empty stored access token into GlobalClass for use elsewhere; an empty
        // token leaves the previous global value.
        if (helper.getAccess_token() != null && !helper.getAccess_token().equals("")) {
            GlobalClass.accessToken = helper.getAccess_token();
        }
        user_update();
        // The null check registers the Receiver only once per instance, even though onResume runs
        // many times; it stays registered until onDestroy.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter filter = new IntentFilter("@string/bc");
            this.registerReceiver(receiver, filter);
            isReciverRegistered = true;
        }
        if (Utils.IsGMSfound(this)) {
            Utils.Update(this, true);
        }
        // The Receiver has a case for this action string that rebuilds the cart badge.
        BroadcastHelper.sendInform(this, "MenuCartUpdatesalesucre-multistore");

    }

    /**
     * Recreates the preference helper, then applies Arabic when the stored LANGUAGE_CODE equals
     * "ar" in any letter case, and English for every other value.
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

    }

    /**
     * Unregisters both receivers before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        if (isReciverRegistered && receiver != null) {
            unregisterReceiver(receiver);
        }

        unregisterReceiver(networkStateReceiver);

        // The static drawer is cleared only if it still refers to this activity's drawer view, so
        // a newer instance's drawer is not wiped by an older instance's teardown.
        if (drawer != null && drawer == findViewById(R.id.drawer_layout)) {
            drawer = null;
        }

        super.onDestroy();
    }

    /**
     * Fetches contact info and picks the first branch flagged for WhatsApp. When a branch ID is
     * stored, that branch must also match it. For example, stored "3" with WhatsApp branches 1 and
     * 3 picks branch 3's mobile. If nothing matches, the previous number is kept.
     */
    private void user_update() {
        presenter.getContactInfo(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int Key) {
                GetContactInfo data = (GetContactInfo) response;
                for (int i = 0; i < data.getBranches().size(); i++) {
                    if (helper.getBranchID() != null && !helper.getBranchID().equals("")) {
                        // The stored branch ID is compared as an integer, so it has to be numeric
                        // text for Integer.parseInt.
                        if (data.getBranches().get(i).isWhatsApp() && Integer.parseInt(helper.getBranchID()) == data.getBranches().get(i).getId()) {
                            whatsapp = data.getBranches().get(i).getMobile();
                            isWhatsapp = true;
                            break;
                        }

                    } else {
                        if (data.getBranches().get(i).isWhatsApp()) {
                            whatsapp = data.getBranches().get(i).getMobile();
                            isWhatsapp = true;
                            break;
                        }
                    }


                }
                // The menu is rebuilt after the number is chosen, so the drawer reflects the
                // branch and sign-in state of this response.
                setPages();

            }

            @Override
            public void onResponseFailed(boolean connectionFailed, Object errorBody) {
                // On failure the number is emptied, but the menu is still rebuilt from local
                // preferences.
                whatsapp = "";
                setPages();

            }
        });


    }

    /**
     * Computes a SHA digest of each signing certificate and logs it as Base64 with default flags;
     * a missing package or algorithm is caught and nothing is logged.
     */
    public void printhashkey() {
        PackageInfo info;
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md;
                md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());

                String key = new String(Base64.encode(md.digest(), 0));
                Log.d("KeyHash:", key);
            }
        } catch (PackageManager.NameNotFoundException e1) {
        } catch (NoSuchAlgorithmException e) {
        }
    }


    /**
     * Holds the badge view currently attached to the cart tab, so the next refresh removes it
     * before adding a new one instead of stacking badges.
     */
    private View cartBadge;

    /**
     * Runs only where Utils reports Google services. A count of 0 or more is shown as text, for
     * example 3 shows "3"; a negative count leaves the cart tab with no badge, since the old one
     * was already removed.
     */
    private void setNotificationBadge() {
        if (Utils.IsGMSfound(this)) {
            BottomNavigationItemView itemView = bottomNavigationView.findViewById(R.id.navigation_cart);
            if (cartBadge != null) {
                itemView.removeView(cartBadge);
                cartBadge = null;
            }
            View badge = LayoutInflater.from(this).inflate(R.layout.component_tabbar_badge, itemView, false);
            TextView notificationsBadgeTextView = badge.findViewById(R.id.notificationsBadgeTextView);
            int number = Two_MainCategoryActivity.Cart_Size_Check(this);
            if (number >= 1) {
                itemView.addView(badge);
                cartBadge = badge;
                notificationsBadgeTextView.setText(String.valueOf(number));
            } else if (number == 0) {
                itemView.addView(badge);
                cartBadge = badge;
                notificationsBadgeTextView.setText(String.valueOf(0));
            }
        }

    }

    @Override
    public void networkAvailable() {

    }

    @Override
    public void networkUnavailable() {

    }

    /**
     * Reads the action from an extra keyed by a literal string; a null or empty action is ignored.
     * Cases guarded by active do nothing while the screen is stopped, because the receiver stays
     * registered until onDestroy.
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, final Intent arg1) {
            String action = arg1.getStringExtra("@string/mn");
            if (action != null && action.length() > 0) {
                switch (action) {
                    // Forwards the code and name extras in a "load_action" intent through
                    // BroadcastHelper.
                    case "menu_selectedsalesucre-multistore":
                        if (active) {
                            Intent intent1 = new Intent("load_action");
                            intent1.putExtra("code", arg1.getStringExtra("code"));
                            intent1.putExtra("name", arg1.getStringExtra("name"));
                            BroadcastHelper.sendInform(Two_MainActivityView.this, "Load_Products_Main", intent1);
                        }
                        break;
                    // Runs even while stopped, so the menu is already rebuilt for a signed-out
                    // user when the screen returns.
                    case "userLogout":
                        user_update();

                        break;

                    // Clears the back stack and selects home, which the tab listener turns into a
                    // fresh home fragment.
                    case "cartPressedBacksalesucre-multistore":
                        if (active) {
                            FragmentManager fm = getSupportFragmentManager();
                            for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                                fm.popBackStack();
                            }
                            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                            bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                        }
                        break;
                    case "user_update_menusalesucre-multistore":
                        if (active) {
                            user_update();

                        }
                        break;
                    case "compare_list_updatesalesucre-multistore":
                    // setPages rebuilds the menu at once with the current counts, and user_update
                    // rebuilds it again when its response arrives.
                    case "menu_wish_list_updatesalesucre-multistore":
                        if (active) {
                            user_update();
                            setPages();

                        }
                        break;
                    case "track_ordersalesucre-multistore":
                        if (active) {
                            if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                                Intent intent3 = new Intent(Two_MainActivityView.this, Two_AcMyOrderView.class);
                                startActivity(intent3);
                            } else {
                                Intent intent3 = new Intent(Two_MainActivityView.this, Two_AcMainSignIn.class);
                                startActivity(intent3);
                            }
                        }
                        break;

                    // Passes the image URL, title, code and index extras to the category activity.
                    case "place_ordersalesucre-multistore":
                        if (active) {
                            String img_url = arg1.getStringExtra("img_url");
                            String title = arg1.getStringExtra("title");
                            String code = arg1.getStringExtra("code");
                            String index = arg1.getStringExtra("index");
                            Intent placeOrder = new Intent(Two_MainActivityView.this, Two_MainCategoryActivity.class);
                            placeOrder.putExtra("code", code);
                            placeOrder.putExtra("img_url", img_url);
                            placeOrder.putExtra("title", title);
                            placeOrder.putExtra("index", index);
                            startActivity(placeOrder);
                        }
                        break;
                    // Unlike most cases this is not gated by active, so the badge is refreshed
                    // even while the screen is stopped.
                    case "MenuCartUpdatesalesucre-multistore":
                        setNotificationBadge();
                        break;
                    // Opens the compare screen whether or not this screen is active.
                    case "goToCompare":
                        startActivity(new Intent(Two_MainActivityView.this, Two_AcCompareProduct.class));
                        break;


                }


            }
        }
    }


}
