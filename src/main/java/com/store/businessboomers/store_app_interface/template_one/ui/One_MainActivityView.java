/*
 * Runs the main store screen, with a toolbar, a left drawer and bottom navigation that swaps the
 * home, category and cart fragments into one container. onCreate builds the views through
 * initViews, picks the first tab from the "order_complete" extra and then sends the launch extras
 * through onNewIntent for deep links. Each onResume reapplies the locale, empties a completed
 * cart, clears the back stack and calls user_update, which fetches contact info, picks a WhatsApp
 * number and then rebuilds the drawer menu through setPages. An inner Receiver reacts to tagged
 * broadcasts, and most of them are gated by the static active flag set between onStart and onStop.
 */
package com.store.businessboomers.store_app_interface.template_one.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorManager;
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
import android.view.View;
import android.view.ViewGroup;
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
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
import com.store.businessboomers.store_app_interface.databinding.OneActivityMainBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;
import com.store.businessboomers.store_app_interface.template_one.adapters.One_MenuPageAdapter;
import com.store.businessboomers.store_app_interface.template_one.adapters.One_StaticPagesAdapter;
import com.store.businessboomers.store_app_interface.template_one.ui.checkout.One_FrMyCartView;
import com.store.businessboomers.store_app_interface.template_one.ui.filter.One_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.template_one.ui.home.One_AcStaticPagesDetails;
import com.store.businessboomers.store_app_interface.template_one.ui.home.One_FrHomePageView;
import com.store.businessboomers.store_app_interface.template_one.ui.my_orders.One_AcMyOrderView;
import com.store.businessboomers.store_app_interface.template_one.ui.profile.One_AcCompareProduct;
import com.store.businessboomers.store_app_interface.template_one.ui.profile.One_AcProfileView;
import com.store.businessboomers.store_app_interface.template_one.ui.profile.One_MyInterestsActivity;
import com.store.businessboomers.store_app_interface.template_one.ui.sign_in.One_AcMainSignIn;
import com.vorlonsoft.android.rate.AppRate;
import com.vorlonsoft.android.rate.OnClickButtonListener;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Retrofit;

import store_app_interface.Constant;

public class One_MainActivityView extends AppCompatActivity implements View.OnClickListener,
        NetworkStateReceiver.NetworkStateReceiverListener {
    public static boolean InterestUpdated ;
    /**
     * Static, so it holds the drawer of the most recently initialised instance. It is assigned in
     * initViews and read by getStaticPages, setPages, sendPageName and onBackPressed.
     */
    public static DrawerLayout drawer;
    /**
     * Phone number of the WhatsApp-enabled branch chosen by user_update, or empty after a failed
     * fetch. It is passed to the support dialog and used by sendPageName case 9.
     */
    String whatsapp = "";
    /**
     * Shown or hidden by the contactInfo callbacks, depending on whether a WhatsApp number is
     * stored in preferences.
     */
    CardView whatsappButton;
    /**
     * Set to true when user_update finds a WhatsApp-enabled branch.
     */
    boolean isWhatsapp = false;
    /**
     * Created only in demo builds, so it stays null otherwise; onResume and onPause repeat the
     * demo check before touching it.
     */
    private ShakeDetector mShakeDetector;
    private Sensor mAccelerometer;
    private ApiInterface apiInterface;
    private PreferenceHelper helper;
    private BottomNavigationView bottomNavigationView;
    private NavigationView navigationView;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private SensorManager mSensorManager;
    private LinearLayout header_search, header_person, header_heart;
    private NetworkStateReceiver networkStateReceiver;
    private GeneralPresenter presenter;
    private LocationManager mLocationManager;
    private LocationListener mLocationListener;
    private One_StaticPagesAdapter pagesAdapter;
    private StaticPagesResponse pagesResponse;
    private OneActivityMainBinding binding;
    /**
     * One timestamp shared by every debounced handler and by the shake listener. A tap on the
     * search header at 1000 ms therefore blocks a profile tap at 1300 ms, because 300 is under the
     * 500 ms window.
     */
    private long mLastClickTime = 0;
    private Toolbar toolbar;
    /**
     * Created and registered once, on the first onResume; isReciverRegistered tells onDestroy
     * whether to unregister it.
     */
    private Receiver receiver;
    private boolean isReciverRegistered = false;
    /**
     * Static and shared by all instances. It is true from onStart to onStop, and Receiver skips
     * most messages while it is false.
     */
    private static boolean active;
    private boolean hasStarted = false;



    /**
     * Overlays AppThemeONE on every call with force set to true, so the template's attributes
     * override those of the base theme.
     */
    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        theme.applyStyle(R.style.AppThemeONE, true);
        return theme;
    }

    /**
     * Called when the activity is created
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.helper = new PreferenceHelper(this);
        // The data-binding inflation sets the content view; binding.mainBar and
        // binding.drawerLayout are used by initViews to reach nested views.
        binding =  DataBindingUtil.setContentView(this, R.layout.one_activity_main);
        this.presenter = new GeneralPresenter(this);
        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The header views must be found before initViews, because that method attaches click
        // listeners to them.
        header_person = toolbar.findViewById(R.id.header_person);
        header_heart = toolbar.findViewById(R.id.header_heart);
        header_search = toolbar.findViewById(R.id.header_search);
        Utils.ExceptionReport(this);
        // Marks the app as already opened, so later launches see the first-time flag as false.
        helper.setFirstTimeOpen(false);
        Utility.show_PopUpDialog(helper.getPopData(), this, helper);
        // Demo builds only. The shake listener just refreshes mLastClickTime, so a shake also
        // suppresses header taps for the next 500 ms.
        if (Constant.type == ConstantEnum.Type.demo) {

            mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            // Fails at once if the sensor service is missing, instead of failing later when
            // onResume registers the listener.
            Objects.requireNonNull(mSensorManager);

            mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

            mShakeDetector = new ShakeDetector();
            mShakeDetector.setOnShakeListener(count -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
            });
        }
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // Must run before the tab selection below, because it assigns bottomNavigationView and
        // attaches its selection listener.
        initViews();
        // Only on a fresh launch; on recreation the restored state is kept, and neither the tab
        // selection nor onNewIntent is repeated.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // The null check matters because a switch on a null String throws
            // NullPointerException.
            if (intent.getStringExtra("order_complete") != null) {
                switch (intent.getStringExtra("order_complete")) {
                    case "clear_Frag":
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        // popBackStack is asynchronous, so the entry count stays fixed while the
                        // loop queues one pop per entry. The inclusive pop with a null name then
                        // clears whatever remains; with 3 entries, 3 pops are queued before the
                        // full clear.
                        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                            fragmentManager.popBackStack();
                        }
                        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        // Selecting the item fires mOnNavigationItemSelectedListener, which
                        // replaces the fragment container with a new home fragment.
                        bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                        break;
                    case "visit_cart":
                        bottomNavigationView.setSelectedItemId(R.id.navigation_cart);
                        break;
                    default:
                        bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                        break;
                }

            } else {
                bottomNavigationView.setSelectedItemId(R.id.navigation_home);

            }
            // The launch intent never reaches onNewIntent by itself, so it is passed in by hand to
            // handle deep-link extras on a cold start.
            onNewIntent(getIntent());
        }
        // check if GMS exists
        if (Utils.IsGMSfound(One_MainActivityView.this)) {
            // Configures the rating prompt with the install-day, launch-count and reminder
            // thresholds below; monitor() records this launch toward them.
            AppRate.with(this)
                    .setStoreType(5)
                    .setInstallDays((byte) 10)
                    .setLaunchTimes((byte) 10)
                    .setRemindInterval((byte) 1)
                    .setRemindLaunchTimes((byte) 1)
                    .setShowLaterButton(true)
                    .setDebug(false)
                    .setOnClickButtonListener(new OnClickButtonListener() {
                        @Override
                        public void onClickButton(byte which) {
                            // Logs only the byte of the pressed button; no other action is taken.
                            Log.d(One_MainActivityView.class.getName(), Byte.toString(which));
                        }
                    })
                    .monitor();

            // When the store type set above is 5, the prompt also depends on the Play services
            // availability code; otherwise only the library's own conditions decide.
            if (AppRate.with(this).getStoreType() == 5) {
                GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
                int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(One_MainActivityView.this);

                // GMS exists
                if (resultCode != 1) {
                    AppRate.showRateDialogIfMeetsConditions(One_MainActivityView.this);
                }

            } else {
                AppRate.showRateDialogIfMeetsConditions(this);
            }


        }
    }





    /**
     * Initiate View Bindings
     */
    private void initViews() {
        changeStatusBarColor();

        // The client may be null, and then apiInterface stays null and getStaticPages is skipped
        // below.
        Retrofit retrofit = null;
        if (DataServiceGenerator.getClient() != null) {
            retrofit = DataServiceGenerator.getClient();
        }
        if (retrofit != null) {
            apiInterface = retrofit.create(ApiInterface.class);
        }



        whatsappButton = binding.mainBar.findViewById(R.id.whatsappCardView);
        // Clicks on the WhatsApp card go to onClick, which hands them to presenter.openwhatsapp.
        binding.mainBar.findViewById(R.id.whatsappCardView). setOnClickListener(this);
        header_person.setOnClickListener(this);
        header_heart.setOnClickListener(this);
        header_search.setOnClickListener(this);
        // Stored for the bottom-navigation listener, which begins a new transaction for each tab
        // change.
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        bottomNavigationView = binding.mainBar.findViewById(R.id.navigation);
        // Listens for connectivity broadcasts and calls networkAvailable or networkUnavailable;
        // onDestroy always unregisters it, which holds because it is always registered here.
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        this.registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Attached before onCreate selects a tab, so the first setSelectedItemId loads a fragment.
        bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        drawer = findViewById(R.id.drawer_layout);
        // Links the toolbar's hamburger icon to the drawer; syncState makes the icon match the
        // drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.OnePrimary));
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        if (apiInterface != null)

            getStaticPages();
        binding.drawerLayout.findViewById(R.id.helpSupport).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current whatsapp field, which stays empty until user_update has found
                // a number.
                Utils.technicalSupportDialog(One_MainActivityView.this,R.style.DialogAnimation,whatsapp,false);

            }
        });
        navigationView.findViewById(R.id.layoutProfile).setOnClickListener(this);


        // The hint is shown once, and the preference is cleared at once, so it does not return on
        // the next launch even if the user never taps skip.
        if ( Utils.showTechSupportFirst(this)){
            binding.techSupportNotify.setVisibility(View.VISIBLE);
            helper.settechSupportFirstTime(false);

            // Fades the help item between 30% and full opacity every 700 ms, reversing without end
            // until skip cancels it.
            Animation blink = new AlphaAnimation(0.3f,1.0f);

            blink.setDuration(700);
            blink.setStartOffset(20);
            blink.setRepeatMode(Animation.REVERSE);
            blink.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely

            binding.helpSupport.startAnimation(blink);
            binding.techSupportNotify.findViewById(R.id.skipButton).setOnClickListener(view -> {
                binding.techSupportNotify.setVisibility(View.GONE);
                blink.cancel();
            });
        }

        // Beverage templates hide the search header; the local variable refers to the same toolbar
        // view as the field.
        if (Utils.IsBeverageTemplate()){
            LinearLayout header_search = toolbar.findViewById(R.id.header_search);
            header_search.setVisibility(View.GONE);
        }

        // After contact info loads, the card's visibility follows the number stored in
        // preferences, not the whatsapp field that user_update fills.
        presenter.contactInfo(new CallProcess() {
            @Override
            public void Trigger() {
                if (helper.getWhatsapp() != null &&
                        !helper.getWhatsapp().equals("")) {
                    whatsappButton.setVisibility(View.VISIBLE);

                } else {
                    whatsappButton.setVisibility(View.GONE);

                }
            }
        });
    }

    private void changeStatusBarColor() {
        // On API 21 and above, the translucent flag is cleared and bar drawing is enabled so that
        // setStatusBarColor takes effect.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Both branches apply the same color id; they differ only in which Resources object
            // resolves it.
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.OnePrimaryDark));
            } else {
                window.setStatusBarColor(getResources().getColor(R.color.OnePrimaryDark));
            }
        }
    }

    /**
     * load Static Pages to left side
     */
    public void getStaticPages() {
        // Fills the drawer's static-pages list from the presenter's response; a failed request
        // leaves the list untouched.
        presenter.getStaticPage(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int code) {
                pagesResponse = (StaticPagesResponse) response;
                RecyclerView pagesList = drawer.findViewById(R.id.pagesList);
                ArrayList<StaticPagesResponse> pagesArrayList = new ArrayList<>();
                // Every item is marked online, and the same response object is added once per
                // item. For 5 items the adapter gets a list of 5 references to one
                // StaticPagesResponse.
                if (pagesResponse.getItems().size() > 0) {
                    for (int i = 0; i < pagesResponse.getItems().size(); i++) {
                        pagesResponse.getItems().get(i).setOnline(true);
                        pagesArrayList.add(i, pagesResponse);
                    }

                    pagesAdapter = new One_StaticPagesAdapter(One_MainActivityView.this, pagesArrayList, One_MainActivityView.this);
                    // With more than three pages, the list height is fixed at 530 raw pixels, so
                    // the rest scroll inside it.
                    if (pagesResponse.getItems().size() > 3) {
                        ViewGroup.LayoutParams params = pagesList.getLayoutParams();
                        int pixels = 530;
                        params.height = pixels;
                        pagesList.setLayoutParams(params);
                    }
                }
                // For an empty response, pagesAdapter keeps any earlier value and the list is
                // hidden below.
                pagesList.setAdapter(pagesAdapter);
                if (pagesArrayList.isEmpty()) {
                    pagesList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponseFailed(boolean throwable, Object response) {

            }
        });
    }

    /**
     * load static Pages Details
     *
     * @param pageCode code of the wanted page
     * @param title    title of the wanted page
     */
    public void OnItemClick(String pageCode, String title) {
        // Passes the page code and title as extras under the keys pageDetails and pageTitle.
        Intent intent2 = new Intent(this, One_AcStaticPagesDetails.class);
        intent2.putExtra("pageDetails", pageCode);
        intent2.putExtra("pageTitle", title);
        startActivity(intent2);
    }

    /**
     * check if a user is signed in or not
     * if not add sign in item to left side menu
     * if yes add sign out item
     */
    public void setPages() {
        // wishlist header button
        LinearLayout header_noti = toolbar.findViewById(R.id.header_heart);
        // drawer menu items
        ArrayList<MenuPagesModel> MenuPagesModelArrayList = new ArrayList<>();
        // The header heart is hidden in both branches. When the flag is "1", a wishlist model with
        // the stored count is also built.
        if (helper.getWISH_LIST() != null && !helper.getWISH_LIST().equals("")) {
            if (helper.getWISH_LIST().equals("1")) {
                header_noti.setVisibility(View.GONE);
                MenuPagesModel menuPagesModel0 = new MenuPagesModel();
                menuPagesModel0.setName(getResources().getString(R.string.wishlist));
                menuPagesModel0.setCode(0);
                WishlistHelper dbHelper = new WishlistHelper();
                menuPagesModel0.setWishListNum(String.valueOf(dbHelper.Get_DB_ID_Array(this).size()));
            } else {
                header_noti.setVisibility(View.GONE);
            }
        }
        MenuPagesModel menuPagesModel01 = new MenuPagesModel();
        menuPagesModel01.setName(getResources().getString(R.string.my_orders));
        menuPagesModel01.setCode(1);

        MenuPagesModel menuPagesModel02 = new MenuPagesModel();
        menuPagesModel02.setName(getResources().getString(R.string.recent_viewed));
        menuPagesModel02.setCode(2);

        MenuPagesModel menuPagesModel03 = new MenuPagesModel();
        menuPagesModel03.setName(getResources().getString(R.string.settings));
        menuPagesModel03.setCode(3);


        MenuPagesModel menuPagesModel04 = new MenuPagesModel();
        menuPagesModel04.setName(getResources().getString(R.string.one_profile));
        menuPagesModel04.setCode(6);
        MenuPagesModelArrayList.add(menuPagesModel04);
        // The compare entry appears only when the preference is exactly "1"; its badge count is
        // the number of ids in CompareProductHelper.
        if (helper.getCOMPARE() != null &&
                !helper.getCOMPARE().equals("") && helper.getCOMPARE()
                .equals("1")) {

            MenuPagesModel menuPagesModel08 = new MenuPagesModel();
            menuPagesModel08.setName(getResources().getString(R.string.compareList));
            menuPagesModel08.setCode(7);
            CompareProductHelper dbHelper = new CompareProductHelper();
            menuPagesModel08.setCompareListNum(String.valueOf(dbHelper.Get_DB_ID_Array(One_MainActivityView.this).size()));
            MenuPagesModelArrayList.add(menuPagesModel08);
        }

        MenuPagesModel menuPagesModelInterests = new MenuPagesModel();
        menuPagesModelInterests.setName(getResources().getString(R.string.my_interests));
        menuPagesModelInterests.setCode(8);
        MenuPagesModelArrayList.add(menuPagesModelInterests);

        MenuPagesModelArrayList.add(menuPagesModel03);
        ImageView imageView = navigationView.findViewById(R.id.userphoto);
        TextView tv_username = navigationView.findViewById(R.id.username);

        if (helper.getData("userProfile") != null &&
                !helper.getData("userProfile").equals("")) {
            // The photo URL is the image base from Utils.getImageURL joined to the stored file
            // name. An empty stored value loads the bundled logo instead.
            Glide.with(this).load(Utils.getImageURL() + helper.getData("userProfile")).into(imageView);

        }
        if (helper.getData("userProfile").equals("")) {
            Glide.with(this).load(R.drawable.logobig).into(imageView);
        }

        // A non-empty stored user ID counts as signed in and decides between the user's first name
        // with sign out, and the "my profile" label with sign in.
        if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {

            String name = helper.getFirst_Name();
            if (name != null) {
                tv_username.setText(name);
            }

            MenuPagesModel menuPagesModel4 = new MenuPagesModel();
            menuPagesModel4.setName(getResources().getString(R.string.sign_out));
            menuPagesModel4.setCode(5);
            MenuPagesModelArrayList.add(menuPagesModel4);
        } else {
            String signIn = getString(R.string.my_profile);
            tv_username.setText(signIn);
            MenuPagesModel menuPagesModel5 = new MenuPagesModel();
            menuPagesModel5.setName(getResources().getString(R.string.sign_in));
            menuPagesModel5.setCode(4);
            MenuPagesModelArrayList.add(menuPagesModel5);
        }

        One_MenuPageAdapter MenuPageAdapter = new One_MenuPageAdapter(One_MainActivityView.this, MenuPagesModelArrayList, One_MainActivityView.this);
        RecyclerView appPagesList = drawer.findViewById(R.id.appPagesList);
        appPagesList.setAdapter(MenuPageAdapter);
        // The branch row is shown only when the multiple-locations flag is "0" and both the branch
        // id and name are stored.
        if (helper.getIsMultiple_locations().equals("0") && helper.getBranchID() != null && helper.getBranchName() != null) {
            RelativeLayout checkIsMultiple_locations = drawer.findViewById(R.id.branchLayout);
            TextView branchName = drawer.findViewById(R.id.branchName);
            branchName.setText(helper.getBranchName());
            checkIsMultiple_locations.setVisibility(View.VISIBLE);
            checkIsMultiple_locations.setOnClickListener(v -> {
                if (helper.getIsMultiple_locations().equals("0")) {
                    // After a branch is picked, its id is saved, the name label and WhatsApp card
                    // are refreshed, and the back stack is cleared. Home is then reselected, so a
                    // new home fragment loads for that branch.
                    new Utils().Dialog_Multiple_locations(One_MainActivityView.this, false, R.style.DialogAnimation, id -> {
                        helper.setBranchID(String.valueOf(id));
                        branchName.setText(helper.getBranchName());
                        presenter.contactInfo(new CallProcess() {
                            @Override
                            public void Trigger() {
                                if (helper.getWhatsapp() != null &&
                                        !helper.getWhatsapp().equals("")) {
                                    whatsappButton.setVisibility(View.VISIBLE);

                                } else {
                                    whatsappButton.setVisibility(View.GONE);

                                }
                            }
                        });
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                            fragmentManager.popBackStack();
                        }
                        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                    });
                }
            });
        } else {
            RelativeLayout constMulti = drawer.findViewById(R.id.branchLayout);
            constMulti.setVisibility(View.GONE);
        }


    }

    /**
     * Navigate to each item
     *
     * @param code item wanted
     */
    public void sendPageName(int code) {
        // The drawer is closed first, so codes without a case, such as 0 or 2, only close it.
        drawer.closeDrawer(GravityCompat.START);


        switch (code) {

            case 0:

                break;
            case 1:
                // Orders need a signed-in user; otherwise the sign-in screen opens instead.
                if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                    startActivity(new Intent(this, One_AcMyOrderView.class));
                } else {
                    startActivity(new Intent(One_MainActivityView.this, One_AcMainSignIn.class));
                }
                break;

            case 3:
                startActivity(new Intent(One_MainActivityView.this, One_AcSettingsView.class));
                break;

            case 4:
                startActivity(new Intent(One_MainActivityView.this, One_AcMainSignIn.class));

                break;

            case 5:
                // Only mode 1 (confirm) signs the user out. Blanking the stored photo and calling
                // user_update rebuilds the drawer with the logo and the sign-in entry.
                Utility.LogoutDialogue(this, R.style.DialogAnimation, mode -> {
                    if (mode == 1) {

                        helper.signOutUSer();
                        helper.addData("userProfile", "");
                        user_update();
                    }
                });
                break;
            case 6:
                if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                    startActivity(new Intent(One_MainActivityView.this, One_AcProfileView.class));
                } else {
                    startActivity(new Intent(One_MainActivityView.this, One_AcMainSignIn.class));
                }
                break;
            case 7:
                startActivity(new Intent(One_MainActivityView.this, One_AcCompareProduct.class));
                break;
            case 8:
                startActivity(new Intent(One_MainActivityView.this, One_MyInterestsActivity.class));
                break;

            case 9:
                String url;
                // The number comes from the whatsapp field, which user_update fills.
                String PhoneNumber = whatsapp;
                if (helper.getData("country_code").equals("EGP")) {
                    url = "https://api.whatsapp.com/send?phone=" + PhoneNumber;
                } else {
                    url = "https://api.whatsapp.com/send?phone=" + PhoneNumber;
                }
                try {
                    // getPackageInfo throws NameNotFoundException when the package is absent, so
                    // the catch shows the toast instead of starting the view intent.
                    PackageManager pm = getPackageManager();
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(this, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;

        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Routes deep-link and push extras. Objects.equals tolerates missing keys, so an absent
        // intent_type or type matches no branch and nothing happens.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            if (Objects.equals(extras.getString("intent_type"), "Sizechart")){
                // The size-chart link opens in the web-view screen, with the URL passed as both
                // the page code and the title.
                Intent intentToOpen = new Intent(this, CustomMenuWebViewActivity.class);
                intentToOpen.putExtra("pageType", "external_link");
                intentToOpen.putExtra("pageCode", extras.getString("intent_URL_URI"));
                intentToOpen.putExtra("title", extras.getString("intent_URL_URI"));
                startActivity(intentToOpen);
            }
            if (Objects.equals(extras.getString("intent_type"), "isProceedToCheckout")){
               // A proceed-to-checkout request switches the bottom bar to the cart tab, which
               // loads the cart fragment.
               bottomNavigationView.setSelectedItemId(R.id.navigation_cart);
            }
            if (Objects.equals(extras.getString("intent_type"), "reset-password")) {
                Intent intentToOpen = new Intent(this, CustomMenuWebViewActivity.class);
                intentToOpen.putExtra("pageType", "external_link");
                intentToOpen.putExtra("pageCode", extras.getString("intent_URL_URI"));
                intentToOpen.putExtra("title", extras.getString("intent_URL_URI"));
                startActivity(intentToOpen);
            }
            if (Objects.equals(extras.getString("type"), "taxon")) {
                Intent intent1 = new Intent(this, One_MainCategoryActivity.class);
                intent1.putExtra("productDetails", "Category");
                intent1.putExtra("product_code", extras.getString("taxon"));
                // The category title is taken from the extra named after the current language. An
                // unknown or null language falls back to the taxon code itself.
                if (helper.getlanguage() != null)
                    switch (helper.getlanguage()) {
                        case "en_US":
                            intent1.putExtra("tittle", extras.getString("en_US"));
                            break;
                        case "ar_EG":
                            intent1.putExtra("tittle", extras.getString("ar_EG"));
                            break;
                        default:
                            intent1.putExtra("tittle", extras.getString("taxon"));
                            break;
                    }
                else intent1.putExtra("tittle", extras.getString("taxon"));
                startActivity(intent1);
            } else if (Objects.equals(extras.getString("type"), "shipmentStateChange") ||
                    Objects.equals(extras.getString("type"), "orderStateChange")) {
                // Order and shipment updates open the profile screen for a signed-in user.
                // Otherwise sign-in opens, carrying the type and id so it can continue; getInt
                // yields 0 when the id is absent.
                if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                    Intent intent1 = new Intent(this, One_AcProfileView.class);
                    intent1.putExtra("id", extras.getInt("id"));
                    startActivity(intent1);
                } else {
                    Intent intent1 = new Intent(this, One_AcMainSignIn.class);
                    intent1.putExtra("type", extras.getString("type"));
                    intent1.putExtra("id", extras.getInt("id"));
                    startActivity(intent1);
                }

            }

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read by Receiver to ignore refresh and navigation messages while the activity is not
        // visible.
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();

        active = false;
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only a second press reaches the default handling.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    public void setTittle(String tittle) {
        // Writes into the toolbar's own title view; the navigation listener calls this on each tab
        // change.
        TextView textView = toolbar.findViewById(R.id.toolbarTittle);
        textView.setText(tittle);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            /**
             * Setting up Back Menu item on click event
             */
            case R.id.layoutProfile:
                // Each header case shares the 500 ms debounce on mLastClickTime; an early return
                // skips the action without touching the timestamp.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                drawer.closeDrawer(GravityCompat.START);

                if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                    startActivity(new Intent(One_MainActivityView.this, One_AcProfileView.class));
                } else {
                    startActivity(new Intent(One_MainActivityView.this, One_AcMainSignIn.class));
                }
                break;
            case R.id.header_heart:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                // The heart header only refreshes the debounce timestamp and starts nothing.
                mLastClickTime = SystemClock.elapsedRealtime();
                break;
            case R.id.header_person:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                    startActivity(new Intent(One_MainActivityView.this, One_AcProfileView.class));
                } else {
                    startActivity(new Intent(One_MainActivityView.this, One_AcMainSignIn.class));
                }

                break;
            case R.id.header_search:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(this, One_MainCategoryActivity.class);
                // The category screen opens in search-filter mode, with the localized "Search"
                // title.
                intent.putExtra("productDetails", "SEARCH_FILTER");
                intent.putExtra("tittle", getResources().getString(R.string.Search));
                startActivity(intent);
                break;

            case R.id.whatsappCardView:
                // The WhatsApp card is not debounced; each tap goes straight to the presenter.
                presenter.openwhatsapp(this);
                break;

        }

    }

    /**
     * call onResume Update data
     */
    @Override
    protected void onResume() {
        // The locale is applied before super.onResume, so views refreshed after resuming use the
        // chosen language.
        if (helper.getlanguage() != null &&
                !helper.getlanguage().equals("")) {
            setLocal();
        }
        // A "complete" cart status clears the stored order and empties the cart table; the adapter
        // is opened, cleared and closed in that order.
        if (helper.getCart_Status() != null && helper.getCart_Status().equals("complete")) {
            helper.clearOrder();
            DB_Cart_Adapter cartAdapter = new DB_Cart_Adapter(One_MainActivityView.this);
            cartAdapter.open();
            cartAdapter.clear();
            cartAdapter.close();
        }
        super.onResume();

        // Paired with the unregister in onPause, so the accelerometer is only sampled while the
        // screen is in front.
        if (Constant.type == ConstantEnum.Type.demo)

            mSensorManager.registerListener(mShakeDetector, mAccelerometer, SensorManager.SENSOR_DELAY_UI);
        if (helper.getAccess_token() != null &&
                !helper.getAccess_token().equals("")) {
            // The stored token is copied into GlobalClass, so requests made after this point carry
            // the current login.
            GlobalClass.accessToken = helper.getAccess_token();
        }

        // Refetches contact info and rebuilds the drawer on every resume, so sign-in changes made
        // on other screens show up here.
        user_update();
        // Registered once per instance and kept until onDestroy, so it also receives while paused;
        // that is why Receiver checks active.
        if (receiver == null) {
            receiver = new Receiver();
            // The filter matches broadcasts whose action is exactly this literal text.
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            registerReceiver(receiver, intentFilter);
            isReciverRegistered = true;
        }
        // Every resume clears the whole back stack, using the same pop sequence as onCreate.
        FragmentManager fragmentManager = getSupportFragmentManager();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            fragmentManager.popBackStack();
        }
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        // The tag is the same text that Receiver's first case handles to redraw the cart badge.
        BroadcastHelper.sendInform(One_MainActivityView.this, "MenuCartUpdatesalesucre-multistore");

    }





    private void setLocal() {
        // The helper is recreated before the language is read. "ar" in any letter case selects
        // Arabic, and any other value selects English.
        helper = new PreferenceHelper(this);
        String lang = helper.getData("LANGUAGE_CODE");
        if (lang.equalsIgnoreCase("ar")) {
            Utility.setLocale(this, "ar");
        } else {
            Utility.setLocale(this, "en");
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered only if onResume registered it.
        if (isReciverRegistered && receiver != null)
            unregisterReceiver(receiver);
        unregisterReceiver(networkStateReceiver);
        super.onDestroy();
    }

    /**
     * stop the shake detector
     */
    @Override
    protected void onPause() {
        super.onPause();

        // Matches the demo-only registration in onResume.
        if (Constant.type == ConstantEnum.Type.demo) mSensorManager.unregisterListener(mShakeDetector);
    }

    /**
     * Bottom Menu Listener
     */


    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            String tittle;
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    One_FrHomePageView fragmentHomePage = new One_FrHomePageView();
                    tittle = getResources().getString(R.string.Home);
                    setTittle(tittle);
                    mFragmentTransaction = mFragmentManager.beginTransaction();
                    mFragmentTransaction.replace(R.id.fragment, fragmentHomePage);
                    mFragmentTransaction.commitAllowingStateLoss();

                    return true;

                case R.id.navigation_menu:
                    tittle = getResources().getString(R.string.category);
                    setTittle(tittle);
                    One_FrCategoryView categoryFragment = new One_FrCategoryView();
                    mFragmentTransaction = mFragmentManager.beginTransaction();
                    mFragmentTransaction.replace(R.id.fragment, categoryFragment);
                    mFragmentTransaction.commitAllowingStateLoss();

                    return true;
                case R.id.navigation_cart:
                    tittle = getResources().getString(R.string.Cart);
                    setTittle(tittle);
                    One_FrMyCartView myCartFragment = new One_FrMyCartView();
                    mFragmentTransaction = mFragmentManager.beginTransaction();
                    mFragmentTransaction.replace(R.id.fragment, myCartFragment);
                    mFragmentTransaction.commitAllowingStateLoss();

                    return true;
            }
            return false;
        }


    };

    /**
     * Whenever one of the user Data is changed call this method
     * and user data will be updated automaticaly
     */


    private void user_update() {

        // Chooses the WhatsApp number and then rebuilds the drawer. setPages runs on both success
        // and failure, so the menu always reflects the current sign-in state.
        presenter.getContactInfo(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int code) {
                GetContactInfo presenter = (GetContactInfo) response;

                // With a stored branch id, the first WhatsApp branch with that id wins; with none,
                // the first WhatsApp branch wins. For branches 3 and 7, both WhatsApp, a stored
                // "7" gives branch 7's mobile and no stored id gives branch 3's. The stored id
                // must be numeric for parseInt, and with no match the previous number is kept.
                for (int i = 0; i < presenter.getBranches().size(); i++) {
                    if (helper.getBranchID() != null &&
                            !helper.getBranchID().equals("")) {
                        if (presenter.getBranches().get(i).isWhatsApp())
                            if (Integer.parseInt(helper.getBranchID()) == presenter.getBranches().get(i).getId()) {
                                whatsapp = presenter.getBranches().get(i).getMobile();

                                isWhatsapp = true;
                                break;
                            }
                    } else {
                        if (presenter.getBranches().get(i).isWhatsApp()) {
                            whatsapp = presenter.getBranches().get(i).getMobile();
                            isWhatsapp = true;
                            break;
                        }
                    }
                }
                setPages();
            }

            @Override
            public void onResponseFailed(boolean throwable, Object response) {

                // A failed request drops the number, so the support dialog and case 9 get an empty
                // one.
                whatsapp = "";
                setPages();
            }
        });
    }


    @Override
    public void networkAvailable() {

    }

    @Override
    public void networkUnavailable() {

    }

    /**
     * Listing to Broadcast Events
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The message text comes from the extra whose key is this literal; null or empty
            // messages are ignored.
            String ms = intent.getStringExtra("@string/mn");

            if (ms != null && ms.length() > 0) {
                switch (ms) {
                    case "MenuCartUpdatesalesucre-multistore":
                        // Update Cart Icon
                        setNotificationBadge();
                        break;

                    case "user_update_menusalesucre-multistore":
                        // Notify all data as user login
                        if (active) {
                            user_update();
                        }
                        break;
                    case "menu_selectedsalesucre-multistore":
                        // Clicked on Item  then send BroadcastHelper
                        // to main screen and load data accordingly
                        if (active) {
                            // A menu selection is forwarded as a "load_action" intent with its
                            // code and name, tagged Load_Products_Main, for other listeners to
                            // load products.
                            Intent i = new Intent("load_action");
                            i.putExtra("code", intent.getStringExtra("code"));
                            i.putExtra("name", intent.getStringExtra("name"));
                            BroadcastHelper.sendInform(One_MainActivityView.this, "Load_Products_Main", i);
                        }

                        break;
                    case "cartPressedBacksalesucre-multistore":
                        // Cart Button is pressed then go back home
                        if (active) {
                            // The back stack is cleared and the home tab reselected, which loads a
                            // new home fragment.
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++)
                                fragmentManager.popBackStack();
                            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                        }
                        break;
                    case "menu_wish_list_updatesalesucre-multistore":
                        if (active) {
                            user_update();
                        }
                        break;
                    case "goToCompare":
                        // The compare screen opens even while the activity is not active.
                        startActivity(new Intent(One_MainActivityView.this, One_AcCompareProduct.class));
                        break;

                }


            }
        }
    }
    public void printhashkey(){
        try {
            // Logs, for each signing certificate, the Base64 form of its SHA digest. Lookup and
            // digest exceptions are caught without any output.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {

        }
    }
    /**
     * Holds the badge view currently attached to the cart item, so it can be removed before a new
     * one is added and badges do not stack.
     */
    private View cartBadge;

    /**
     * update Cart icon on change or Clear
     */
    private void setNotificationBadge() {
        // Runs only when Google Play services are found.
        if (Utils.IsGMSfound(this)) {
            BottomNavigationItemView itemView = bottomNavigationView.findViewById(R.id.navigation_cart);
            if (cartBadge != null) {
                itemView.removeView(cartBadge);
                cartBadge = null;
            }
            View badge = LayoutInflater.from(this).inflate(R.layout.component_tabbar_badge, itemView, false);
            TextView notificationsBadgeTextView = badge.findViewById(R.id.notificationsBadgeTextView);
            // A count of 1 or more shows that number, for example "3" for three lines, and 0 shows
            // "0". A negative count adds no badge, so the old one stays removed.
            int len = MainCategoryActivity.Cart_Size_Check(this);
            if (len >= 1) {
                itemView.addView(badge);
                cartBadge = badge;
                notificationsBadgeTextView.setText(String.valueOf(len));
            } else if (len == 0) {
                itemView.addView(badge);
                cartBadge = badge;
                notificationsBadgeTextView.setText(String.valueOf(0));
            }
        }
    }




}
