/*
 * Runs the store's main screen: a toolbar, a navigation drawer and a bottom navigation bar whose
 * selection swaps the home, cart or category fragment into the R.id.fragment container. onCreate
 * builds the views, registers an in-app receiver and a connectivity receiver, then routes the
 * launch intent's extras, as onNewIntent does for later intents. Each onResume calls user_update,
 * which picks the WhatsApp number into the whatsapp field and then rebuilds the drawer list
 * through setPages. The static active flag, true between onStart and onStop, gates setPages and
 * most cases of the inner Receiver.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui;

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
import android.net.ConnectivityManager;
import android.os.Build;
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

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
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
import com.google.gson.Gson;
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
import com.store.businessboomers.store_app_interface.comman.services.models.NotificationAction;
import com.store.businessboomers.store_app_interface.comman.services.models.StaticPagesResponse;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.comman.ui.CustomMenuWebViewActivity;
import com.store.businessboomers.store_app_interface.databinding.ActivityMainBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.MenuPageAdapter;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.StaticPagesAdapter;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.FrMyCartView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.FrMoriCategoryView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.LandingPageOfCategoryView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.home.AcStaticPagesDetails;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.home.FrHomePageView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.my_orders.AcMyOrderView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.profile.AcCompareProduct;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.profile.AcProfileView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.profile.AcRecentViewedView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.profile.AcWishListView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.sign_in.AcMainSignIn;
import com.vorlonsoft.android.rate.AppRate;
import com.vorlonsoft.android.rate.OnClickButtonListener;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Retrofit;

import store_app_interface.Constant;

/**
 * Receives clicks from the toolbar header items, the drawer profile rows and the WhatsApp card
 * through onClick. It also receives connectivity callbacks from the NetworkStateReceiver that
 * initViews registers.
 */
public class MainActivityView extends AppCompatActivity implements View.OnClickListener, NetworkStateReceiver.NetworkStateReceiverListener {

    /**
     * Static so the static-pages callback and other code can reach it through the class name. It
     * is assigned in initViews, so it holds the drawer of the most recently created instance.
     */
    public static DrawerLayout drawer;
    /**
     * Static flag set true in onStart and false in onStop. setPages returns without work while it
     * is false, and most Receiver cases skip their action then.
     */
    private static boolean active = false;
    private BottomNavigationView bottomNavigationView;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private Toolbar toolbar;
    private LinearLayout header_person, header_heart, header_search;
    public static boolean InterestUpdated = false;
    private NavigationView navigationView;
    private PreferenceHelper helper;
    /**
     * Number used by the help-support dialog and by drawer code 7. It stays empty until
     * user_update finds a branch flagged for WhatsApp, and a failed contact-info request resets it
     * to empty.
     */
    String whatsapp = "";
    boolean isWhatsapp = false;
    private StaticPagesAdapter pagesAdapter;
    private StaticPagesResponse pagesResponse;
    private NetworkStateReceiver networkStateReceiver;
    private LocationListener mLocationListener;
    private LocationManager mLocationManager;
    private ShakeDetector mShakeDetector;
    private Sensor mAccelerometer;
    private SensorManager mSensorManager;
    /**
     * One debounce timestamp shared by the shake listener and every debounced header or drawer
     * click. For example, a search tap accepted at 1000 ms followed by a heart tap at 1300 ms
     * gives 300 < 500, so the heart tap is dropped.
     */
    private long mLastClickTime = 0;
    private ActivityMainBinding binding;
    /**
     * Shown or hidden by the contactInfo callbacks, depending on whether the stored WhatsApp
     * preference is non-empty.
     */
    private CardView whatsappButton  ;
    private ApiInterface apiInterface;
    private ImageView menu, heart, search, user;

    /**
     * Set once the app broadcast receiver is registered in onCreate; onDestroy unregisters only
     * when this is true.
     */
    private boolean isReciverRegistered = false;
    private Receiver receiver;
    /**
     * Badge view currently attached to the cart tab item. It is kept so setNotificationBadge can
     * remove it before inflating a new one, which stops badges stacking on repeated refreshes.
     */
    private View cartBadge;
    private boolean hasStarted = false;
    /**
     * Created in onCreate before initViews, because initViews and the callbacks it sets up call
     * contactInfo, getStaticPage and getContactInfo on it.
     */
    GeneralPresenter presenter;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The helper must exist before show_PopUpDialog and initViews, because both read
        // preferences through it.
        helper = new PreferenceHelper(this);
        // Data binding inflates the layout and gives the binding whose mainBar, drawerLayout,
        // helpSupport and techSupportNotify views initViews uses.
        binding = (DataBindingUtil.setContentView(this, R.layout.activity_main));
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar becomes the action bar before initViews builds the ActionBarDrawerToggle on
        // it.
        setSupportActionBar(toolbar);

        // These header containers are looked up inside the toolbar; initViews attaches this
        // activity as their click listener.
        header_person = (LinearLayout) toolbar.findViewById(R.id.header_person);
        header_heart = (LinearLayout) toolbar.findViewById(R.id.header_heart);
        header_search = (LinearLayout) toolbar.findViewById(R.id.header_search);

        presenter = new GeneralPresenter(this);

        Utils.ExceptionReport(MainActivityView.this);
        // Records in preferences that the app has now been opened once.
        helper.setFirstTimeOpen(false);


        Utility.show_PopUpDialog(helper.getPopData(), MainActivityView.this , helper);

        // The sensor and the shake detector exist only in demo builds. mSensorManager stays null
        // otherwise, so onResume and onPause guard their register and unregister calls with the
        // same type check.
        if (Constant.type == ConstantEnum.Type.demo) {
            mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            mShakeDetector = new ShakeDetector();
            // The shake listener only advances the shared debounce timestamp. A shake within 500
            // ms of the last accepted event is ignored, and an accepted shake also blocks header
            // taps for the next 500 ms.
            mShakeDetector.setOnShakeListener(count -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
            });
        }

        // The rating prompt is configured only when Utils.IsGMSfound is true. The library is given
        // 10 install days, 10 launches, a remind interval of 1 and 1 remind launch, and monitor()
        // records this launch.
        if (Utils.IsGMSfound(this)){
            AppRate.with(this)
                    .setStoreType(5)
                    .setInstallDays((byte) 10)
                    .setLaunchTimes((byte) 10)
                    .setRemindInterval((byte) 1)
                    .setRemindLaunchTimes((byte) 1)
                    .setShowLaterButton(true)
                    .setDebug(false)
                    .setOnClickButtonListener(new OnClickButtonListener() { // callback listener
                        @Override
                        public void onClickButton(byte which) {
                            Log.d(MainActivityView.class.getName(), Byte.toString(which));
                        }
                    })
                    .monitor();

            // With the store type set to 5 just above, the prompt is offered only when Play
            // services availability is anything but SERVICE_MISSING. The else branch runs only if
            // the library reports another store type.
            if (AppRate.with(this).getStoreType() == 5) {
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) != ConnectionResult.SERVICE_MISSING) {
                    AppRate.showRateDialogIfMeetsConditions(this);
                    // Show a dialog if meets conditions
                }
            }else {
                AppRate.showRateDialogIfMeetsConditions(this);
                // Show a dialog if meets conditions
            }
        }

        // On API 21 and above the window draws its own system bar backgrounds;
        // changeStatusBarColor sets the same flag again and then applies the color.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }



        // initViews relies on binding, toolbar, the header views, helper and presenter, all of
        // which are set above.
        initViews();
        // The app receiver is registered before the launch intent is routed, so broadcasts sent
        // while routing it are delivered. It is registered once here, not on every resume;
        // onDestroy unregisters it. RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
        receiver=new Receiver();
        IntentFilter intentFilter=new IntentFilter("@string/bc");
        ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        isReciverRegistered=true;
        // The launch intent goes through the same extras routing as intents delivered later while
        // the activity is running; a recreated activity does not act on it again.
        if (savedInstanceState == null) {
            onNewIntent(getIntent());
        }
    }

    /**
     * Adds the fragment on top of the current one, not in place of it, and records a back-stack
     * entry, so Back returns to the screen underneath. It uses mFragmentManager, so it works only
     * after initViews has run; the Receiver's category cases call it.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = mFragmentManager;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        fragmentTransaction.add(R.id.fragment, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    private void initViews() {
        // Sets the status bar color before any view is shown.
        changeStatusBarColor();
        // apiInterface is created only when a Retrofit client exists. If it stays null, the
        // static-pages request further down is skipped and the drawer's pages list stays empty.
        if (DataServiceGenerator.getClient() != null){
            Retrofit retrofit = DataServiceGenerator.getClient();
            apiInterface = retrofit.create(ApiInterface.class);
        }


        // The WhatsApp card's clicks go to onClick, which hands them to presenter.openwhatsapp
        // without the debounce used by the header items.
        whatsappButton = binding.mainBar.findViewById(R.id.whatsappCardView);
        binding.mainBar.findViewById(R.id.whatsappCardView).setOnClickListener(this);
        header_person.setOnClickListener(this);
        header_heart.setOnClickListener(this);
        header_search.setOnClickListener(this);


        // mFragmentManager is the manager that all the tab swaps and showFragment use.
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        bottomNavigationView = (BottomNavigationView) binding.mainBar.findViewById(R.id.navigation);

        // The connectivity receiver is registered once per instance here, and onDestroy
        // unregisters it without a check. Registering it anywhere else, or twice, would break that
        // pairing.
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        this.registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // b84 builds recolor the bar with the primary color and swap in their own home and
        // category icons.
        if (Constant.type == ConstantEnum.Type.b84){
            bottomNavigationView.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            bottomNavigationView.getMenu().findItem(R.id.navigation_home).setIcon(R.drawable.b84_home_active);
            bottomNavigationView.getMenu().findItem(R.id.navigation_menu).setIcon(R.drawable.b84_category_active);
        }

        // The listener must be set before the setSelectedItemId calls below, because only the
        // listener loads a fragment for the selected tab.
        bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        drawer = this.findViewById(R.id.drawer_layout);

        // The toggle puts the drawer indicator on the toolbar. syncState matches the indicator to
        // the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);

        if (apiInterface != null){
            getStaticPages();
        }

        // The support dialog receives the whatsapp value current at click time, which is still
        // empty if user_update has not yet returned.
        binding.drawerLayout.findViewById(R.id.helpSupport).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Utils.technicalSupportDialog(MainActivityView.this,R.style.DialogAnimation,whatsapp,false);
            }
        });
        navigationView.findViewById(R.id.layoutProfile).setOnClickListener(this);
        navigationView.findViewById(R.id.b84user).setOnClickListener(this);

        // When GlobalClass.isOnline is true the primary color is read from MyApplication.res,
        // otherwise from this activity's own resources.
        if (GlobalClass.isOnline) {
            toolbar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        }else {
            toolbar.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }

        // Beverage-template builds hide the search header.
        if (Utils.IsBeverageTemplate()){
            LinearLayout header_search = (LinearLayout) toolbar.findViewById(R.id.header_search);
            header_search.setVisibility(View.GONE);
        }

        // Removing the category tab in beverage builds means the navigation_menu case of the
        // listener cannot be reached from the bar.
        if (Utils.IsBeverageTemplate()){
            bottomNavigationView.getMenu().removeItem(R.id.navigation_menu);
        }

        // The tech-support hint appears once: the preference is cleared at once, so later launches
        // skip it. The help button pulses from 0.3 to full alpha over 700 ms, reversing without
        // end until the skip button hides the hint and cancels the animation.
        if (Utils.showTechSupportFirst(MainActivityView.this)){
            binding.techSupportNotify.setVisibility(View.VISIBLE);
            helper.settechSupportFirstTime(false);

            Animation animation = new AlphaAnimation(0.3f , 1f);
            animation.setDuration(700);
            animation.setStartOffset(20);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);


            binding.helpSupport.startAnimation(animation);

            binding.techSupportNotify.findViewById(R.id.skipButton).setOnClickListener(view -> {
                binding.techSupportNotify.setVisibility(View.GONE);
                animation.cancel();
            });
        }



        // Chooses the first tab from the launch intent's order_complete extra: "visit_cart" opens
        // the cart, "clear_Frag" empties the back stack and opens home, and any other value or no
        // extra opens home. For example, "visit_cart" selects navigation_cart, and the listener
        // then replaces the container with FrMyCartView.
        Intent intent = getIntent();
        if (intent.getStringExtra("order_complete") != null){
            switch (intent.getStringExtra("order_complete")){
                case "visit_cart":
                    bottomNavigationView.setSelectedItemId(R.id.navigation_cart);
                    break;
                case "clear_Frag":
                    //Reset to default layout by clearing fragments
                    FragmentManager fragmentManager  = getSupportFragmentManager();
                    // Each pending back-stack entry is popped, then an inclusive pop with a null
                    // name clears any entries left. The same two-step clearing is used before
                    // every tab switch.
                    for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                        fragmentManager.popBackStack();
                    }
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                    break;
                default:
                    bottomNavigationView.setSelectedItemId(R.id.navigation_home);
            }
        }else {
            bottomNavigationView.setSelectedItemId(R.id.navigation_home);
        }


        // Refreshes contact info, then shows the WhatsApp card only when the stored number is
        // non-null and non-empty.
        presenter.contactInfo(new CallProcess() {
            @Override
            public void Trigger() {
                if (helper.getWhatsapp() != null && !helper.getWhatsapp().equals("")){
                    whatsappButton.setVisibility(View.VISIBLE);
                }else {
                    whatsappButton.setVisibility(View.GONE);
                }
            }
        });

    }
    /**
     * Clearing the translucent-status flag and setting the bar-background flag are both needed for
     * setStatusBarColor to take effect on API 21 and above.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // The dark primary color comes from the same resource source that initViews uses for
            // the toolbar, chosen by GlobalClass.isOnline.
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            }else {
                window.setStatusBarColor(this.getResources().getColor(R.color.DefaultPrimaryDark));
            }

        }
    }

    /**
     * Requests the static pages and fills the drawer's pagesList from the response. A failed
     * request leaves the list as it was.
     */
    public void getStaticPages(){
        presenter.getStaticPage(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                pagesResponse = (StaticPagesResponse) data;
                // The list lives in the drawer, so it is reached through the static drawer field
                // that initViews assigned.
                RecyclerView pagesListView = MainActivityView.drawer.findViewById(R.id.pagesList);

                ArrayList<StaticPagesResponse> mList = new ArrayList<>();
                // Every item is marked online, and the same response object is added once per
                // item, so the adapter gets one entry per page. For example, 3 items give a list
                // holding the one response 3 times. With 0 items no new adapter is built, and
                // whatever pagesAdapter held before, possibly null, is set.
                if (pagesResponse.getItems().size() > 0) {
                    for (int i = 0; i < pagesResponse.getItems().size(); i++) {
                        pagesResponse.getItems().get(i).setOnline(true);
                        mList.add(i, pagesResponse);
                    }

                    pagesAdapter = new StaticPagesAdapter(MainActivityView.this, mList, MainActivityView.this);
                }
                pagesListView.setAdapter(pagesAdapter);
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object o) {

            }
        });
    }

    /**
     * Opens AcStaticPagesDetails with the page's content and title passed as extras.
     */
    public void OnItemClick(String pageDetails, String pageTitle) {
        Intent intent = new Intent(this, AcStaticPagesDetails.class);
        intent.putExtra("pageDetails", pageDetails);
        intent.putExtra("pageTitle", pageTitle);
        startActivity(intent);
    }

   /**
    * Rebuilds the drawer's menu list, profile header and branch row, but only while the activity
    * is started. The codes given to each row here are the ones sendPageName dispatches on.
    */
   public void setPages(){
        if (active == true){
            ArrayList<MenuPagesModel> mList = new ArrayList<>();

            // The local header_heart shadows the field. It is shown when the wishlist setting is
            // "1", hidden for any other non-empty value, and left unchanged when the setting is
            // null or empty.
            LinearLayout header_heart = (LinearLayout) toolbar.findViewById(R.id.header_heart);
            // there is a wishlist data selected by the client to display the wishlist pages
            if (helper.getWISH_LIST()!=null && !helper.getWISH_LIST().equals("")) {
                if (helper.getWISH_LIST().equals("1")){
                    header_heart.setVisibility(View.VISIBLE);
                    MenuPagesModel wishModel = new MenuPagesModel();
                    wishModel.setName(getResources().getString(R.string.wishlist));
                    wishModel.setCode(0);
                    WishlistHelper wishlist = new WishlistHelper();
                    ArrayList<String> mListt = wishlist.Get_DB_ID_Array(MainActivityView.this);
                    // The wishlist row carries the number of stored wishlist IDs as text; for
                    // example, 4 saved products give "4".
                    wishModel.setWishListNum(String.valueOf(mListt.size()));
                    mList.add(wishModel);
                }else{
                    header_heart.setVisibility(View.GONE);
                }
            }
            //there is a compare Data selected by the client to display the compare list pages
            if (helper.getCOMPARE() != null && !helper.getCOMPARE().equals("")) {
                if (helper.getCOMPARE().equals("1")){
                    MenuPagesModel compareModel = new MenuPagesModel();
                    compareModel.setName(getResources().getString(R.string.compareList));
                    compareModel.setCode(1);
                    // Inside this block the local name helper refers to the CompareProductHelper,
                    // not the PreferenceHelper field.
                    CompareProductHelper helper = new CompareProductHelper();
                    ArrayList<String> mListt = helper.Get_DB_ID_Array(this);
                    compareModel.setCompareListNum(String.valueOf(mListt.size()));
                    mList.add(compareModel);
                }
            }

            MenuPagesModel orderModel = new MenuPagesModel();
            orderModel.setName(getResources().getString(R.string.my_orders));
            orderModel.setCode(2);

            MenuPagesModel recentViewedModel = new MenuPagesModel();
            recentViewedModel.setName(getResources().getString(R.string.recent_viewed));
            recentViewedModel.setCode(3);

            MenuPagesModel settingsModel = new MenuPagesModel();
            settingsModel.setName(getResources().getString(R.string.settings));
            settingsModel.setCode(4);

            // The rows go in a fixed order: wishlist and compare if enabled, then recent, settings
            // and orders, then sign in or sign out. For example, wishlist "1", compare "0" and a
            // logged-in user give wishlist, recent, settings, orders, sign out.
            mList.add(recentViewedModel);
            mList.add(settingsModel);

            mList.add(orderModel);

            // quanta builds tint the drawer logo black. b84 builds swap the profile header for the
            // b84 layout, hiding the photo, card and plain username and showing the b84 user row.
            if(Constant.type == ConstantEnum.Type.quanta){
                ImageView logo = (ImageView) navigationView.findViewById(R.id.logomain);
                logo.setColorFilter(getResources().getColor(R.color.black));
            }else if (Constant.type == ConstantEnum.Type.b84){

                RelativeLayout profile = (RelativeLayout) navigationView.findViewById(R.id.layoutProfile);
                profile.setBackground(getResources().getDrawable(R.drawable.menub84));
                navigationView.findViewById(R.id.view).setVisibility(View.GONE);
                navigationView.findViewById(R.id.view22).setVisibility(View.VISIBLE);
                ((RelativeLayout)navigationView.findViewById(R.id.b84user)).setVisibility(View.VISIBLE);
                CardView card = (CardView) navigationView.findViewById(R.id.view2);
                card.setVisibility(View.GONE);
                AppCompatImageView img = (AppCompatImageView) navigationView.findViewById(R.id.userphoto);
                img.setVisibility(View.GONE);
                TextView text = (TextView) navigationView.findViewById(R.id.username);
                text.setVisibility(View.GONE);
                LinearLayout linear = (LinearLayout) drawer.findViewById(R.id.lowerMenuBody);
                linear.setBackgroundColor(getResources().getColor(R.color.black));
            }

            // A non-empty userProfile value is loaded as an image from the image URL base plus
            // that value. An empty value loads the bundled big logo instead.
            ImageView logoImageView = (ImageView) navigationView.findViewById(R.id.logomain);
            if (helper.getData("userProfile")!= null && !helper.getData("userProfile").equals("")){
                Glide.with(this).load(Utils.getImageURL()+helper.getData("userProfile"))
                        .into(logoImageView);
            }
             if(helper.getData("userProfile").equals("")){
                 Glide.with(this).load(R.drawable.logobig)
                         .into(logoImageView);
            }

            // Set up the navigation drawer if there is data received at the helper component for the user login and it shown according to the responsive design else enter to set it as a guest user

            TextView UserName = (TextView) navigationView.findViewById(R.id.username);
            TextView UserNameb84 = (TextView) navigationView.findViewById(R.id.usernameb84);
            // A non-empty user ID counts as logged in: the first name, if present, fills both name
            // views, and a sign-out row with code 6 is added. Guests get the generic labels and a
            // sign-in row with code 5.
            if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                AppCompatImageView imageView = navigationView.findViewById(R.id.userphoto);
                String userName = helper.getFirst_Name();
                if (userName != null) {
                    UserName.setText(userName);
                    UserNameb84.setText(userName);
                }
                MenuPagesModel signOutModel = new MenuPagesModel();
                signOutModel.setName(getResources().getString(R.string.sign_out));
                signOutModel.setCode(6);
                mList.add(signOutModel);
            } else {
                AppCompatImageView imageView = navigationView.findViewById(R.id.userphoto);
                UserName.setText(getString(R.string.my_profile));
                UserNameb84.setText(getString(R.string.user_name));
                MenuPagesModel signOutModel = new MenuPagesModel();
                signOutModel.setName(getResources().getString(R.string.sign_in));
                signOutModel.setCode(5);
                mList.add(signOutModel);
            }

            // The adapter receives this activity as well as the list; the drawer rows lead to
            // sendPageName with the row's code.
            MenuPageAdapter adapter = new MenuPageAdapter(this, mList, this);
            RecyclerView recyclerView = drawer.findViewById(R.id.appPagesList);
            recyclerView.setAdapter(adapter);

            // enable branches selection if the client have multiple location feature enabled
            if (helper.getIsMultiple_locations() != null && helper.getIsMultiple_locations().equals("0") && helper.getBranchID() != null && helper.getBranchName() != null){
                RelativeLayout branchLayout = drawer.findViewById(R.id.branchLayout);
                TextView branchName = drawer.findViewById(R.id.branchName);

                branchName.setText(helper.getBranchName());
                branchLayout.setVisibility(View.VISIBLE);

                branchLayout.setOnClickListener(view -> {
                    if (helper.getIsMultiple_locations().equals("0")) {
                        // After a branch is picked, its ID is stored and the name refreshed.
                        // user_update then finds that branch's WhatsApp number, contact info
                        // re-checks the card, and the back stack is cleared so home reloads for
                        // the new branch.
                        new Utils().Dialog_Multiple_locations(MainActivityView.this, false ,R.style.DialogAnimation, branch -> {
                            helper.setBranchID(String.valueOf(branch));
                            branchName.setText(helper.getBranchName());

                            user_update();

                            presenter.contactInfo(new CallProcess() {
                                @Override
                                public void Trigger() {
                                    if (helper.getWhatsapp() != null && !helper.getWhatsapp().equals("")){
                                        whatsappButton.setVisibility(View.VISIBLE);
                                    }else {
                                        whatsappButton.setVisibility(View.GONE);
                                    }
                                }
                            });


                            FragmentManager fragmentManager  = getSupportFragmentManager();
                            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                                fragmentManager.popBackStack();
                            }
                            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                        });
                    }
                });
            }else {
                RelativeLayout branchLayout = drawer.findViewById(R.id.branchLayout);
                branchLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The drawer is closed before acting. Codes 0 to 6 match the rows built in setPages. Codes 2,
     * orders, and 5 both send a guest to sign-in.
     */
    public void sendPageName(int code) {
        drawer.closeDrawer(GravityCompat.START);
        if (code == 0) {
                Intent wishlist = new Intent(this, AcWishListView.class);
                this.startActivity(wishlist);

            } else if (code == 1) {
                Intent productCompare = new Intent(this, AcCompareProduct.class);
                this.startActivity(productCompare);
            } else if (code == 2) {
                if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                    Intent orderView = new Intent(this, AcMyOrderView.class);
                    this.startActivity(orderView);
                } else {
                    Intent Log = new Intent(this, AcMainSignIn.class);
                    this.startActivity(Log);
                }
            } else if (code == 3) {
                Intent recentViewed = new Intent(this, AcRecentViewedView.class);
                this.startActivity(recentViewed);
            } else if (code == 4) {
                Intent settings = new Intent(this, AcSettingsView.class);
                this.startActivity(settings);
            } else if (code == 5) {
                Intent Log = new Intent(this, AcMainSignIn.class);
                this.startActivity(Log);
            } else if (code == 6) {
                // Only a dialog result of 1 signs out. Clearing the stored profile image and
                // calling user_update then rebuilds the drawer, so the sign-in row replaces the
                // sign-out row and the default logo returns.
                Utility.LogoutDialogue(MainActivityView.this, R.style.DialogAnimation, result -> {
                    if (result == 1){
                        helper.signOutUSer();
                        helper.addData("userProfile", "");

                        user_update();
                    }
                });
            } else if (code == 7) {
                // Code 7 opens a WhatsApp chat using the number that user_update last chose.
                Utility.openWhatsApp(helper , this , whatsapp);
            }
        }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        Bundle bundle = intent.getExtras();

        // The checks below are independent ifs on two keys, intent_type and type. One bundle can
        // therefore trigger one action from each key, for example both a reset-password page and
        // an order screen.
        if (bundle != null) {

            // Size-chart and reset-password links both open the web view in external-link mode,
            // with the URI as page code and as title.
            if (Objects.equals(bundle.getString("intent_type"), "Sizechart")) {
                Intent pageIntent = new Intent(this , CustomMenuWebViewActivity.class);
                pageIntent.putExtra("pageType", "external_link");
                pageIntent.putExtra("pageCode", bundle.getString("intent_URL_URI"));
                pageIntent.putExtra("title", bundle.getString("intent_URL_URI"));
                startActivity(pageIntent);
            }
            // A proceed-to-checkout intent selects the cart tab, which clears the back stack and
            // shows the cart fragment.
            if (Objects.equals(bundle.getString("intent_type"), "isProceedToCheckout")) {
              bottomNavigationView.setSelectedItemId(R.id.navigation_cart);
            }
            if (Objects.equals(bundle.getString("intent_type"), "reset-password")) {
                Intent pageIntent = new Intent(this , CustomMenuWebViewActivity.class);
                pageIntent.putExtra("pageType", "external_link");
                pageIntent.putExtra("pageCode", bundle.getString("intent_URL_URI"));
                pageIntent.putExtra("title", bundle.getString("intent_URL_URI"));
                startActivity(pageIntent);
            }

            if (Objects.equals(bundle.getString("intent_type"), "product")) {
                Utils.productCode(this,bundle.getString("intent_URL_URI"));
            }

            // The title comes from the bundle key that matches the stored language: "ar_EG" uses
            // the ar_EG extra, "en_US" the en_US extra, and any other or null language the taxon
            // code. For example, language "en_US" with en_US "Drinks" gives the title "Drinks".
            if (Objects.equals(bundle.getString("type"), "taxon")) {
                if (Utils.IsBeverageTemplate()){
                    Intent intent_adapter = new Intent("update_filter");
                    intent_adapter.putExtra("productDetails", "Category");
                    intent_adapter.putExtra("product_code", bundle.getString("taxon"));
                    if (helper.getlanguage() != null) {
                        switch (helper.getlanguage()) {
                            case "ar_EG":
                                intent_adapter.putExtra("tittle", bundle.getString("ar_EG"));
                                break;
                            case "en_US":
                                intent_adapter.putExtra("tittle", bundle.getString("en_US"));
                                break;
                            default:
                                intent_adapter.putExtra("tittle", bundle.getString("taxon"));
                                break;
                        }
                    } else {
                        intent_adapter.putExtra("tittle", bundle.getString("taxon"));
                    }
                    intent_adapter.putExtra("IMAGE_PATH", Utils.getImageURL() + bundle.getString("image"));


                    // Beverage builds send the category to this activity's own Receiver, whose
                    // matching case pushes a LandingPageOfCategoryView with these extras. Other
                    // builds open MainCategoryActivity instead.
                    BroadcastHelper.sendInform(MainActivityView.this , "Mori_adaptersalesucre-multistore" ,intent_adapter);

                }else{
                    Intent categoryIntent = new Intent(this, MainCategoryActivity.class);
                    categoryIntent.putExtra("productDetails", "Category");
                    categoryIntent.putExtra("product_code", bundle.getString("taxon"));
                    if (helper.getlanguage() != null) {
                        switch (helper.getlanguage()) {
                            case "ar_EG":
                                categoryIntent.putExtra("tittle", bundle.getString("ar_EG"));
                                break;
                            case "en_US":
                                categoryIntent.putExtra("tittle", bundle.getString("en_US"));
                                break;
                            default:
                                categoryIntent.putExtra("tittle", bundle.getString("taxon"));
                                break;
                        }
                    } else {
                        categoryIntent.putExtra("tittle", bundle.getString("taxon"));
                    }
                    startActivity(categoryIntent);
                }
            }
            // Order and shipment notifications open the order screen with the int id when a user
            // ID is stored. Otherwise sign-in is opened, and the type and id are passed along to
            // it.
            if (Objects.equals(bundle.getString("type"), "shipmentStateChange") || Objects.equals(bundle.getString("type"), "orderStateChange")) {
                if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                    Intent orderIntent = new Intent(this, AcMyOrderView.class);
                    orderIntent.putExtra("id",bundle.getInt("id"));
                    startActivity(orderIntent);
                } else {
                    Intent Log = new Intent(this, AcMainSignIn.class);
                    Log.putExtra("type",bundle.getString("type"));
                    Log.putExtra("id" , bundle.getInt("id"));
                    startActivity(Log);
                }
            }

            // The JSON payload is parsed with Gson into NotificationAction, and only its product
            // code is passed on to the product-details screen.
            if (Objects.equals(bundle.getString("type"), "Product")) {
                String payload = bundle.getString("payload");
                Gson gson = new Gson();
                NotificationAction  model = gson.fromJson(payload, NotificationAction.class);
                Intent productIntent = new Intent(this, MainCategoryActivity.class);
                productIntent.putExtra("productDetails", "productDetails");
                productIntent.putExtra("tittle", "productDetails");
                productIntent.putExtra("product_code", model.getProduct().getProductCode());
                startActivity(productIntent);
            }

            // The collection's filter is serialized back to JSON and passed as the product code,
            // under the generic category title.
            if (Objects.equals(bundle.getString("type"), "Collection")) {
                Intent collectionIntent = new Intent(this, MainCategoryActivity.class);
                collectionIntent.putExtra("productDetails", "Collection");

                String payload = bundle.getString("payload");
                Gson gson = new Gson();
                NotificationAction  model = gson.fromJson(payload, NotificationAction.class);

                collectionIntent.putExtra("product_code", gson.toJson(model.getFilter()));
                collectionIntent.putExtra("tittle", getString(R.string.category));
                startActivity(collectionIntent);
            }



        }
    }

    /**
     * Every case first empties the back stack, sets the toolbar title and then replaces the
     * container's fragment. commitAllowingStateLoss lets the swap go through even when selection
     * happens after state is saved, as from onNewIntent or the Receiver; such a swap may not
     * survive a restore.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {

            FragmentManager fragmentManager = null;
            switch (item.getItemId()) {
                // Returning true marks the tapped item as selected; an id with no case returns
                // false and the selection does not change.
                case R.id.navigation_cart:
                    fragmentManager = getSupportFragmentManager();
                    for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                        fragmentManager.popBackStack();
                    }
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);


                    MainActivityView.this.setTittle(getResources().getString(R.string.Cart));
                    FrMyCartView myCartView = new FrMyCartView();
                    mFragmentTransaction = mFragmentManager.beginTransaction();
                    mFragmentTransaction.replace(R.id.fragment, myCartView);
                    mFragmentTransaction.commitAllowingStateLoss();

                    return true;
                case R.id.navigation_home:
                    fragmentManager = getSupportFragmentManager();
                    for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                        fragmentManager.popBackStack();
                    }
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    // Beverage builds show a category landing page with fixed product code "Mince"
                    // and the stored banner image. mori builds show a landing page with an empty
                    // code, the default name as title and the banner. All other builds show
                    // FrHomePageView.
                    if (Utils.IsBeverageTemplate()){
                        LandingPageOfCategoryView HomePageView = new LandingPageOfCategoryView();
                        MainActivityView.this.setTittle(getResources().getString(R.string.Home));
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("product_code", "Mince");
                        bundle2.putString("mainTaxon", "");
                        bundle2.putString("tittle", getResources().getString(R.string.Home));
                        bundle2.putString("IMAGE_PATH",helper.getbanner_image_static());

                        HomePageView.setArguments(bundle2);
                        FragmentManager fragmentManager2 = mFragmentManager;
                        FragmentTransaction fragmentTransaction = fragmentManager2.beginTransaction();
                        fragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
                        fragmentTransaction.replace(R.id.fragment,HomePageView);
                        fragmentTransaction.commitAllowingStateLoss();
                    }else{
                        if (Constant.type == ConstantEnum.Type.mori){
                            LandingPageOfCategoryView HomePageView = new LandingPageOfCategoryView();
                            MainActivityView.this.setTittle(helper.getdefault_name());
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("product_code", "");
                            bundle2.putString("mainTaxon", "");
                            bundle2.putString("tittle", MyApplication.name_Dynamic);
                            bundle2.putString("IMAGE_PATH",helper.getbanner_image_static());

                            HomePageView.setArguments(bundle2);
                            FragmentManager fragmentManager2 = mFragmentManager;
                            FragmentTransaction fragmentTransaction = fragmentManager2.beginTransaction();
                            fragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
                            fragmentTransaction.replace(R.id.fragment,HomePageView);
                            fragmentTransaction.commitAllowingStateLoss();
                        }else {
                            FrHomePageView HomePageView = new FrHomePageView();
                            MainActivityView.this.setTittle(getResources().getString(R.string.Home));
                            mFragmentTransaction = mFragmentManager.beginTransaction();
                            mFragmentTransaction.replace(R.id.fragment,HomePageView);
                            mFragmentTransaction.commitAllowingStateLoss();
                        }
                    }
                    return true;
                case R.id.navigation_menu:
                    fragmentManager = getSupportFragmentManager();
                    for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                        fragmentManager.popBackStack();
                    }
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    // fromthefarm builds title this tab Menu; the others use the category title.
                    // Both show FrCategoryView.
                    if (Constant.type == ConstantEnum.Type.fromthefarm){
                        MainActivityView.this.setTittle(getResources().getString(R.string.Menu));
                    }
                    else {
                        MainActivityView.this.setTittle(getResources().getString(R.string.category));
                    }
                    FrCategoryView categoryView = new FrCategoryView();
                    mFragmentTransaction = mFragmentManager.beginTransaction();
                    mFragmentTransaction.replace(R.id.fragment, categoryView);
                    mFragmentTransaction.commitAllowingStateLoss();


                    return true;
            }
            return false;
        }
    };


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

    @Override
    public void onBackPressed() {
        // A first Back press only closes an open drawer; it leaves the screen only when the drawer
        // is already closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Writes the title into the toolbar's own TextView rather than the action bar title.
     */
    public void setTittle(String tittle) {
        TextView textView = (TextView) toolbar.findViewById(R.id.toolbarTittle);
        textView.setText(tittle);
    }

    @Override
    public void onClick(View v) {

        // Each header and drawer-profile branch is debounced with the shared timestamp, so a
        // second tap within 500 ms of any accepted tap does nothing. Search opens
        // MainCategoryActivity in search-filter mode.
        if (v.getId() == R.id.header_search) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent intent3 = new Intent(this, MainCategoryActivity.class);
            intent3.putExtra("productDetails", "SEARCH_FILTER");
            intent3.putExtra("tittle", getResources().getString(R.string.Search));
            startActivity(intent3);

        } else if (v.getId() == R.id.header_heart) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent wishlist = new Intent(this, AcWishListView.class);
            this.startActivity(wishlist);
        } else if (v.getId() == R.id.header_person) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();


            // The profile screen needs a stored user ID; a guest is sent to sign-in instead. The
            // two drawer rows below do the same after closing the drawer.
            if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                Intent profile = new Intent(this, AcProfileView.class);
                this.startActivity(profile);
            } else {
                Intent Log = new Intent(this, AcMainSignIn.class);
                this.startActivity(Log);
            }
        } else if (v.getId() == R.id.layoutProfile) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            drawer.closeDrawer(GravityCompat.START);
            if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                Intent profile = new Intent(this, AcProfileView.class);
                this.startActivity(profile);
            } else {
                Intent Log = new Intent(this, AcMainSignIn.class);
                this.startActivity(Log);
            }
        } else if (v.getId() == R.id.b84user) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            drawer.closeDrawer(GravityCompat.START);
            if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                Intent profile = new Intent(this, AcProfileView.class);
                this.startActivity(profile);
            } else {
                Intent Log = new Intent(this, AcMainSignIn.class);
                this.startActivity(Log);
            }
        }else if (v.getId() == R.id.whatsappCardView){
            presenter.openwhatsapp(this);
        }
    }

    @Override
    protected void onResume() {
        Utils.RestartIntent(MainActivityView.this);

        if (helper.getlanguage() != null && !helper.getlanguage().equals("")) {
            setLocal();
        }
        if (helper.getCart_Status() != null && helper.getCart_Status().equals("complete")){
            helper.clearOrder();
            DB_Cart_Adapter adapter = new DB_Cart_Adapter(MainActivityView.this);
            adapter.open();
            adapter.clear();
            adapter.close();
        }
        super.onResume();

        // The shake detector listens only while resumed in demo builds; onPause removes it.
        if (Constant.type == ConstantEnum.Type.demo) {
            mSensorManager.registerListener(mShakeDetector, mAccelerometer, SensorManager.SENSOR_DELAY_UI);
        }

        // A stored access token is copied into GlobalClass on each resume; an empty or missing one
        // leaves the old value in place.
        if (helper.getAccess_token() != null && !helper.getAccess_token().equals("")) {
            GlobalClass.accessToken = helper.getAccess_token();
        }


        // Refreshes the WhatsApp number and, through setPages, the drawer; by now onStart has set
        // active, so the rebuild happens.
        user_update();

        // Sent with the receiver registered in onCreate. Receiver has a case for this name that
        // refreshes the cart badge.
        BroadcastHelper.sendInform(MainActivityView.this , "MenuCartUpdatesalesucre-multistore");
    }

    /**
     * A new helper is built before reading. A LANGUAGE_CODE of "ar", in any letter case, selects
     * Arabic; any other value selects English.
     */
    private void setLocal() {

        helper = new PreferenceHelper(MainActivityView.this);
        if (helper.getData("LANGUAGE_CODE").equalsIgnoreCase("ar")) {
            Utility.setLocale(MainActivityView.this, "ar");
        } else {
            Utility.setLocale(MainActivityView.this, "en");
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (Constant.type == ConstantEnum.Type.demo) {
            mSensorManager.unregisterListener(mShakeDetector);
        }
    }

    @Override
    protected void onDestroy() {

        // The app receiver is unregistered only if onCreate registered it. The connectivity
        // receiver is always unregistered, because initViews registered it during onCreate.
        if(isReciverRegistered==true) {
            if(receiver!=null){
                unregisterReceiver(receiver);
            }
        }
        unregisterReceiver(networkStateReceiver);
        super.onDestroy();
    }



    /**
     * Fetches contact info and picks the WhatsApp number, then calls setPages whether the request
     * succeeds or fails.
     */
    private void user_update() {

        presenter.getContactInfo(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                GetContactInfo data2 = (GetContactInfo) data;
                // With a stored branch ID, the first WhatsApp branch whose id equals that ID wins.
                // Without one, the first WhatsApp branch wins. For example, branch ID "3" with
                // WhatsApp branches 1 and 3 picks branch 3, and no ID picks branch 1. If nothing
                // matches, whatsapp keeps its previous value.
                for (int i = 0; i < data2.getBranches().size(); i++) {
                    if (helper.getBranchID() != null && !helper.getBranchID().equals("")){

                        if (data2.getBranches().get(i).isWhatsApp() && Integer.parseInt(helper.getBranchID()) == data2.getBranches().get(i).getId()){
                            whatsapp = data2.getBranches().get(i).getMobile();
                            isWhatsapp = true;
                            break;

                        }

                    }else {
                        if(data2.getBranches().get(i).isWhatsApp()){
                            whatsapp = data2.getBranches().get(i).getMobile();
                            isWhatsapp = true;
                            break;
                        }
                    }
                }
                setPages();
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object error) {
                // On failure the number is cleared, so the support dialog and code 7 get an empty
                // value until a later success.
                whatsapp = "";
                setPages();
            }
        });

    }

    /**
     * Handles the in-app actions this activity receives while it exists. Each intent names its
     * action in an extra, and null or empty actions are ignored.
     */
    private class Receiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
        String action=intent.getStringExtra("@string/mn");
            if(action==null){
                return;
            }
            if(action.length()<=0){
                return;
            }
            switch (action){
                case "cartPressedBacksalesucre-multistore":
                    // Returning from the cart empties the back stack and selects home, but only
                    // while the activity is started.
                    if (active == true) {

                        FragmentManager fragmentManager  = getSupportFragmentManager();
                        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                            fragmentManager.popBackStack();
                        }
                        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                        break;
                    }
                    break;

                // Opens MainCategoryActivity with the code, image URL, title and index taken from
                // the broadcast.
                case "place_ordersalesucre-multistore":
                    if (active == true) {
                        String img_url = intent.getStringExtra("img_url");
                        String title = intent.getStringExtra("title");
                        String code = intent.getStringExtra("code");
                        String index = intent.getStringExtra("index");

                        Intent intent3 = new Intent(MainActivityView.this, MainCategoryActivity.class);
                        intent3.putExtra("code", code);
                        intent3.putExtra("img_url", img_url);
                        intent3.putExtra("title", title);
                        intent3.putExtra("index", index);
                        startActivity(intent3);
                    }
                    break;

                case "user_update_menusalesucre-multistore":
                    if (active == true) {
                        user_update();
                    }
                    break;

                // The cart badge is redrawn even while the activity is stopped, since this case
                // does not check active.
                case "MenuCartUpdatesalesucre-multistore":
                    setNotificationBadge();
                    break;


                // The selected menu code and name are forwarded in a new broadcast rather than
                // handled here.
                case "menu_selectedsalesucre-multistore":
                    if (active == true) {


                        Intent intent3 = new Intent("load_action");
                        intent3.putExtra("code", intent.getStringExtra("code"));
                        intent3.putExtra("name", intent.getStringExtra("name"));

                        BroadcastHelper.sendInform(MainActivityView.this , "Load_Products_Main" ,intent3);

                        break;
                    }
                    break;

                // setPages runs at once with the current counts and again when user_update's
                // request returns. The compare-list case below does the same.
                case "menu_wish_list_updatesalesucre-multistore":
                    if (active == true) {
                        user_update();
                        setPages();
                    }
                    break;

                case "compare_list_updatesalesucre-multistore":
                    if (active == true) {
                        user_update();
                        setPages();
                    }
                    break;

                // Order tracking needs a stored user ID; a guest is sent to sign-in.
                case "track_ordersalesucre-multistore":
                    if (active == true) {
                        if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                            Intent orderView = new Intent(MainActivityView.this, AcMyOrderView.class);
                            startActivity(orderView);
                        } else {
                            Intent Log = new Intent(MainActivityView.this, AcMainSignIn.class);
                            startActivity(Log);
                        }
                    }
                    break;

                // The compare screen opens even when the activity is stopped.
                case "goToCompare":
                            Intent productCompare = new Intent(MainActivityView.this, AcCompareProduct.class);
                            MainActivityView.this.startActivity(productCompare);
                    break;

                // Pushes a FrMoriCategoryView over the current fragment with showFragment, so Back
                // returns to the screen below it.
                case "MoriCategorysalesucre-multistore":
                    String title = intent.getStringExtra("title");
                    String code = intent.getStringExtra("code");
                    String img = intent.getStringExtra("img");
                    FrMoriCategoryView view = new FrMoriCategoryView();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("product_code", code);
                    bundle2.putString("tittle", title);
                    bundle2.putString("IMAGE_PATH",img);
                    view.setArguments(bundle2);

                    showFragment(view);
                    break;
               // Pushes a category landing page on top and sets the toolbar title. This is the
               // case that onNewIntent's beverage taxon path broadcasts to.
               case "Mori_adaptersalesucre-multistore":
                   String tittle = intent.getStringExtra("tittle");
                   String product_code = intent.getStringExtra("product_code");
                   String IMAGE_PATH = intent.getStringExtra("IMAGE_PATH");
                   LandingPageOfCategoryView HomePageView = new LandingPageOfCategoryView();
                   MainActivityView.this.setTittle(tittle);
                   Bundle bundle3 = new Bundle();
                   bundle3.putString("product_code", product_code);
                   bundle3.putString("mainTaxon", intent.getStringExtra("mainTaxon"));
                   bundle3.putString("tittle", tittle);
                   bundle3.putString("IMAGE_PATH", IMAGE_PATH);
                   HomePageView.setArguments(bundle3);
                   showFragment(HomePageView);
                   break;

            }


        }
    }

    /**
     * Logs a Base64 SHA digest of each signing certificate under the KeyHash tag. A missing
     * package or algorithm is caught and nothing is logged.
     */
    public void printhashkey() {

        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());

                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
    }

    /**
     * Redraws the cart tab's badge only when Utils.IsGMSfound is true. The old badge is removed
     * first, then a new one is inflated without being attached. A count of 1 or more shows the
     * count, for example 3 shows "3", and 0 shows "0". A negative count adds no badge and leaves
     * cartBadge null.
     */
    private void setNotificationBadge() {
      if (Utils.IsGMSfound(this)){
          BottomNavigationItemView itemView = bottomNavigationView.findViewById(R.id.navigation_cart);
          if (cartBadge != null){
              itemView.removeView(cartBadge);
              cartBadge = null;
          }
          View badge = LayoutInflater.from(this).inflate(R.layout.component_tabbar_badge, itemView, false);
          TextView notificationsBadgeTextView = badge.findViewById(R.id.notificationsBadgeTextView);
          int itemCount = MainCategoryActivity.Cart_Size_Check(this);
          if (itemCount >=1){
              itemView.addView(badge);
              cartBadge = badge;
              notificationsBadgeTextView.setText(String.valueOf(itemCount));
          }else if (itemCount == 0){
              itemView.addView(badge);
              cartBadge = badge;
              notificationsBadgeTextView.setText(String.valueOf(0));
          }
      }
    }

    /**
     * Connectivity changes reported by the registered receiver arrive here and in
     * networkUnavailable.
     */
    @Override
    public void networkAvailable() {

    }

    @Override
    public void networkUnavailable() {

    }
}
