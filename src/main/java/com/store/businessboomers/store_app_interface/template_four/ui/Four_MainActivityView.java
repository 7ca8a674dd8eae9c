/*
 * Hosts the template-four shopping screens: a toolbar, a bottom navigation bar with a floating
 * cart button, and one fragment container, R.id.fragment, that holds every in-app page. Bottom-bar
 * taps, toolbar and button clicks, launch and new intents, and broadcasts caught by the inner
 * Receiver all end in calls to displayView, showFragment or startActivity. Several pieces of state
 * are shared across those paths: the static title view, the static active flag that onStart and
 * onStop toggle, and the bundle field that SetBundle hands to displayView. The activity also
 * starts PayFort and Stripe payments and passes their results to the presenter or to broadcasts.
 */
package com.store.businessboomers.store_app_interface.template_four.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.andremion.counterfab.CounterFab;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.CompareProductHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.FragmentHandler;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.NetworkStateReceiver;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.fort.IPaymentRequestCallBack;
import com.store.businessboomers.store_app_interface.comman.helpers.fort.PayFortData;
import com.store.businessboomers.store_app_interface.comman.helpers.fort.PayFortPayment;
import com.store.businessboomers.store_app_interface.comman.helpers.shake.ShakeDetector;
import com.store.businessboomers.store_app_interface.comman.services.models.GetContactInfo;
import com.store.businessboomers.store_app_interface.comman.services.models.MenuPagesModel;
import com.store.businessboomers.store_app_interface.comman.services.models.PayfortLocalModel;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.comman.ui.CustomMenuWebViewActivity;
import com.store.businessboomers.store_app_interface.databinding.FourActivityMainBinding;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.Four_FrConfirmation;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.Four_FrMarchentError;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.Four_FrMyCartView;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.Four_FrPrintInvoice;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.Four_FrShippingAndPayment;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.frDelivery.Four_FrDeliverToView;
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_FrListProductOfCategoryView;
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_FrProductDetailsView;
import com.store.businessboomers.store_app_interface.template_four.ui.home.Four_AcStaticPagesDetails;
import com.store.businessboomers.store_app_interface.template_four.ui.home.Four_FrHomePageView;
import com.store.businessboomers.store_app_interface.template_four.ui.more.Four_AcSettingsView;
import com.store.businessboomers.store_app_interface.template_four.ui.more.Four_FrMoreView;
import com.store.businessboomers.store_app_interface.template_four.ui.more.Four_SendProblemFragment;
import com.store.businessboomers.store_app_interface.template_four.ui.my_orders.Four_AcMyOrderView;
import com.store.businessboomers.store_app_interface.template_four.ui.my_orders.Four_FrListOfOrdersView;
import com.store.businessboomers.store_app_interface.template_four.ui.my_orders.Four_FrOrderDetailsView;
import com.store.businessboomers.store_app_interface.template_four.ui.profile.Four_AcAddressBookView;
import com.store.businessboomers.store_app_interface.template_four.ui.profile.Four_AcCompareProduct;
import com.store.businessboomers.store_app_interface.template_four.ui.profile.Four_FrEditProfileView;
import com.store.businessboomers.store_app_interface.template_four.ui.profile.Four_FrMyProfileView;
import com.store.businessboomers.store_app_interface.template_four.ui.sign_in.Four_AcMainSignIn;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.vorlonsoft.android.rate.AppRate;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Retrofit;

import store_app_interface.Constant;

public class Four_MainActivityView extends AppCompatActivity implements View.OnClickListener, NetworkStateReceiver.NetworkStateReceiverListener, IPaymentRequestCallBack {
    /**
     * Static so that the static setTittle can reach the toolbar title without an activity
     * reference. It is assigned in onCreate, so setTittle has a target only after an instance has
     * been created, and each newer instance overwrites it.
     */
    static TextView tooltext;
    public static boolean InterestUpdated = false;
    /**
     * Created fresh by each payByPayFort call and handed activity results for request code 222, so
     * it always belongs to the most recent PayFort request.
     */
    public FortCallBackManager fortCallback = null;
    CounterFab floatingActionButton;
    Four_FrListProductOfCategoryView listProductOfCategoryView;
    /**
     * Filled by user_update with the mobile number of the chosen WhatsApp branch. A failed contact
     * request resets it to empty, while isWhatsapp is only ever set to true in this class.
     */
    String whatsapp = "";
    boolean isWhatsapp = false;
    private FourActivityMainBinding binding;
    private Receiver receiver;
    private PreferenceHelper helper;
    private Toolbar toolbar;
    private NetworkStateReceiver networkStateReceiver;
    private ImageView heart, menu, user;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private LocationListener mLocationListener;
    private LocationManager mLocationManager;
    private ApiInterface apiInterface;
    private ImageView search;
    private LinearLayout header_back, header_search;
    private BottomNavigationView bottomNavigationView;
    private SensorManager mSensorManager;
    private Sensor mAccelerometer;
    private ShakeDetector mShakeDetector;
    private CardView whatsappButton;
    /**
     * Static, so every instance shares it: true from onStart until onStop, and also forced true by
     * a PayFort success. setPages and most Receiver cases do nothing while it is false, so a
     * stopped screen neither navigates nor opens activities.
     */
    private static boolean active = false;
    GeneralPresenter presenter;
    private PaymentSheet paymentSheet;
    /**
     * Holds the last page code passed to displayView; it is set before the switch, so even a code
     * with no case is recorded.
     */
    public int selectedPosition = 0;
    /**
     * Argument bundle set by SetBundle and read by displayView cases 4 and 10. It stays in place
     * after use, so a later call to those cases without SetBundle reuses the previous arguments.
     */
    Bundle bundle = null;
    /**
     * Shared debounce clock for the shake listener and the search button. An event less than 500
     * ms after the last accepted one is dropped, no matter which of the two recorded that time.
     */
    private long mLastClickTime = 0;
    /**
     * Set once the Receiver is registered in onResume, so onDestroy unregisters only what was
     * actually registered.
     */
    private boolean isReciverRegistered = false;
    private boolean hasStarted = false;
    /**
     * Builds the screen in a fixed order: preferences and binding first, then the toolbar views
     * that initViews and setTittle rely on, then initViews, and only then routes the launch
     * intent, because onNewIntent uses bottomNavigationView and helper.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new PreferenceHelper(this);
        binding = DataBindingUtil.setContentView(this, R.layout.four_activity_main);
        this.toolbar = findViewById(R.id.toolbar);
        tooltext = toolbar.findViewById(R.id.toolbarTittle);
        setSupportActionBar(toolbar);
        header_search = toolbar.findViewById(R.id.header_search);
        header_back = toolbar.findViewById(R.id.header_back);
        presenter = new GeneralPresenter(this);
        // PaymentSheet registers for activity results when it is constructed, and AndroidX permits
        // that only before the activity is started, so it is built here rather than when a payment
        // begins. Its outcome arrives in onPaymentSheetResult.
        paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);
        Utils.ExceptionReport(this);
        // Clears the stored first-open flag as soon as this screen is created.
        helper.setFirstTimeOpen(false);
        //----------------------------- PopUp ---------------------------
        Utility.show_PopUpDialog(helper.getPopData(), this, helper);
        // Demo builds only. Otherwise the sensor manager, accelerometer and detector stay null,
        // which is why onResume and onPause repeat the same type check before registering and
        // unregistering the listener.
        if (Constant.type == ConstantEnum.Type.demo) {
            mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            mShakeDetector = new ShakeDetector();
            mShakeDetector.setOnShakeListener(count -> {
                // Debounce on the shared clock: a shake at 1000 ms is accepted and stored, one at
                // 1300 ms is dropped (300 < 500), and one at 1600 ms is accepted again. The
                // listener does nothing but record the time.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

            });
        }
        // The rating prompt is set up only when Utils.IsGMSfound reports true. The thresholds are
        // 10 installed days and 10 launches, with a reminder interval and reminder launch count of
        // 1, and monitor() records this launch against them.
        if (Utils.IsGMSfound(this)) {

            AppRate.with(this)
                    .setStoreType(5)
                    .setInstallDays((byte) 10)
                    .setLaunchTimes((byte) 10)
                    .setRemindInterval((byte) 1)
                    .setRemindLaunchTimes((byte) 1)
                    .setShowLaterButton(true)
                    .setDebug(false)
                    .setOnClickButtonListener(which -> Log.d(Four_MainActivityView.class.getName(), Byte.toString(which)))
                    .monitor();

            // Show a dialog if meets conditions
            if (AppRate.with(this).getStoreType() == 5) {
                // For store type 5 the dialog is withheld only when Play services report
                // SERVICE_MISSING. Any other status, including an outdated or disabled service,
                // still lets AppRate decide whether to show it.
                int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);

                if (status != ConnectionResult.SERVICE_MISSING)
                    AppRate.showRateDialogIfMeetsConditions(this);
            } else {
                AppRate.showRateDialogIfMeetsConditions(this);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // Must run before onNewIntent below, because it assigns mFragmentManager and
        // bottomNavigationView and selects the first page.
        initViews();
        getSupportFragmentManager().addOnBackStackChangedListener(getListener());
        // Sends the launch intent's extras through the same routing that later intents get, so
        // deep links work on a cold start too. A recreated activity does not act on them again.
        if (savedInstanceState == null) {
            onNewIntent(getIntent());
        }
    }

    /**
     * Adds the page over the current one instead of replacing it, and records a back-stack entry,
     * so Back removes it and reveals the previous page. The four animations apply in the order
     * enter, exit, pop-enter, pop-exit.
     */
    private void showFragment(Fragment page) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        transaction.add(R.id.fragment, page);
        transaction.addToBackStack(null);
        transaction.commit();
    }


    private void initViews() {
        changeStatusBarColor();

        // apiInterface is created only when DataServiceGenerator already has a client; otherwise
        // it stays null.
        Retrofit retrofit = null;

        if (DataServiceGenerator.getClient() != null) {
            retrofit = DataServiceGenerator.getClient();
        }
        if (retrofit != null) {
            apiInterface = retrofit.create(ApiInterface.class);
        }

        whatsappButton = binding.mainBar.findViewById(R.id.whatsappCardView);
        whatsappButton = binding.mainBar.findViewById(R.id.whatsappCardView);
        whatsappButton.setOnClickListener(this);
        header_search.setOnClickListener(this);
        header_back.setOnClickListener(this);
        // This is the same manager that showFragment, displayView case 2 and the Receiver's direct
        // transactions use.
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        bottomNavigationView = binding.mainBar.findViewById(R.id.bottomnavigationbar);
        floatingActionButton = binding.mainBar.findViewById(R.id.fab);
        floatingActionButton.setOnClickListener(this);
        bottomNavigationView.setBackground(null);
        // The third bottom-bar item (index 2) is disabled so a tap cannot select it; the floating
        // cart button's click handler marks it checked itself.
        Menu menu = bottomNavigationView.getMenu();
        MenuItem menuItem = menu.getItem(2);
        menuItem.setEnabled(false);

        // Registered on every creation and unregistered unconditionally in onDestroy, so initViews
        // must run exactly once per instance to keep the two paired.
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        this.registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // The b84 store type recolors the bar and swaps in its own active icons for home and
        // category.
        if (Constant.type == ConstantEnum.Type.b84) {
            bottomNavigationView.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            bottomNavigationView.getMenu().findItem(R.id.navigation_home).setIcon(R.drawable.b84_home_active);
            bottomNavigationView.getMenu().findItem(R.id.navigation_menu).setIcon(R.drawable.b84_category_active);
        }
        bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // The beverage template hides toolbar search and removes the category item, so
        // navigation_menu can never be selected there.
        if (Utils.IsBeverageTemplate()) {
            LinearLayout headerSearch = toolbar.findViewById(R.id.header_search);
            headerSearch.setVisibility(View.GONE);

        }
        if (Utils.IsBeverageTemplate()) {
            bottomNavigationView.getMenu().removeItem(R.id.navigation_menu);
        }

        // Picks the first page from the "order_complete" extra. "visit_cart" opens the cart,
        // "clear_Frag" empties the back stack and opens home, and any other value or a missing
        // extra opens home. setSelectedItemId fires mOnNavigationItemSelectedListener, which calls
        // displayView.
        Intent myLocalIntent = getIntent();
        if (myLocalIntent.getStringExtra("order_complete") != null) {

            switch (myLocalIntent.getStringExtra("order_complete")) {
                case "visit_cart":
                    bottomNavigationView.setSelectedItemId(R.id.navigation_cart);
                    break;
                case "clear_Frag":
                    FragmentManager fm = getSupportFragmentManager();
                    // popBackStack is asynchronous, so the count stays fixed during this loop and
                    // one pop is queued per entry. The inclusive pop with a null name then removes
                    // every entry that remains.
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
        // After the contact-info request, the WhatsApp card is shown only when a non-empty number
        // is stored; a null or empty number hides it.
        presenter.contactInfo(() -> {
            if (helper.getWhatsapp() != null && !helper.getWhatsapp().equals("")) {
                whatsappButton.setVisibility(View.VISIBLE);

            } else whatsappButton.setVisibility(View.GONE);
        });

    }

    /**
     * On API 21 and above the window draws the status bar in the primary-dark color. The color
     * comes from MyApplication.res while GlobalClass.isOnline is true, and from this activity's
     * resources otherwise.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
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
     * Opens the static page screen, passing the page code as "pageDetails" and its display name as
     * "pageTitle".
     */
    public void OnItemClick(String code, String name) {

        Intent intent = new Intent(Four_MainActivityView.this, Four_AcStaticPagesDetails.class);
        intent.putExtra("pageDetails", code);
        intent.putExtra("pageTitle", name);

        startActivity(intent);


    }

    /**
     * Builds the menu page entries only while active. The codes are compare list 1, my orders 2,
     * recently viewed 3 and settings 4, but the list order is compare (when enabled), recently
     * viewed, settings, my orders.
     */
    public void setPages() {

        if (active) {
            ArrayList<MenuPagesModel> arrayList = new ArrayList<>();
            // Only the exact stored value "1" enables the compare entry. The null check has to
            // come first because equals is called on the stored value.
            if (helper.getCOMPARE() != null && !helper.getCOMPARE().equals("") && helper.getCOMPARE().equals("1")) {
                MenuPagesModel gen = new MenuPagesModel();
                gen.setName(getResources().getString(R.string.compareList));
                gen.setCode(1);
                // The badge text is the number of stored compare IDs as a string; for example,
                // three saved products give "3".
                gen.setCompareListNum(String.valueOf(new CompareProductHelper().Get_DB_ID_Array(this).size()));
                arrayList.add(gen);
            }
            MenuPagesModel gen0 = new MenuPagesModel();
            gen0.setName(getResources().getString(R.string.my_orders));
            gen0.setCode(2);


            MenuPagesModel gen2 = new MenuPagesModel();
            gen2.setName(getResources().getString(R.string.recent_viewed));
            gen2.setCode(3);

            MenuPagesModel gen3 = new MenuPagesModel();
            gen3.setName(getResources().getString(R.string.settings));
            gen3.setCode(4);

            arrayList.add(gen2);
            arrayList.add(gen3);
            arrayList.add(gen0);


        }

    }

    /**
     * Routes notification and deep-link extras. Each "intent_type" check is a separate if, so each
     * value triggers only its own action. "Sizechart" and "reset-password" open the web page
     * screen with "intent_URL_URI" as both page code and title, "isProceedToCheckout" selects the
     * cart tab, and "product" hands the URI to Utils.productCode. The "type" extra is checked on
     * its own for a category or an order update.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            if (Objects.equals(bundle.getString("intent_type"), "Sizechart")) {
                Intent intent1 = new Intent(Four_MainActivityView.this, CustomMenuWebViewActivity.class);
                intent1.putExtra("pageType", "external_link");
                intent1.putExtra("pageCode", bundle.getString("intent_URL_URI"));
                intent1.putExtra("title", bundle.getString("intent_URL_URI"));

                startActivity(intent1);
            }
            if (Objects.equals(bundle.getString("intent_type"), "isProceedToCheckout")) {
                bottomNavigationView.setSelectedItemId(R.id.navigation_cart);
            }
            if (Objects.equals(bundle.getString("intent_type"), "reset-password")) {
                Intent intent1 = new Intent(Four_MainActivityView.this, CustomMenuWebViewActivity.class);
                intent1.putExtra("pageType", "external_link");
                intent1.putExtra("pageCode", bundle.getString("intent_URL_URI"));
                intent1.putExtra("title", bundle.getString("intent_URL_URI"));

                startActivity(intent1);
            }
            if (Objects.equals(bundle.getString("intent_type"), "product")) {
                Utils.productCode(Four_MainActivityView.this, bundle.getString("intent_URL_URI"));
            }
            // The category title follows the stored language. "ar_EG" reads the "ar_EG" extra,
            // "en_US" reads "en_US", and any other language or a null language falls back to the
            // raw "taxon" code. With language "en_US" and extras taxon="T1", en_US="Shoes", the
            // title is "Shoes".
            if (Objects.equals(bundle.getString("type"), "taxon")) {
                // Instead of opening a page, the beverage template packs the category code, title
                // and image path into an "update_filter" intent and passes it to
                // BroadcastHelper.sendInform.
                if (Utils.IsBeverageTemplate()) {
                    Intent intent1 = new Intent("update_filter");
                    intent1.putExtra("productDetails", "Category");
                    intent1.putExtra("product_code", bundle.getString("taxon"));
                    if (helper.getlanguage() != null) {
                        switch (helper.getlanguage()) {
                            case "ar_EG":
                                intent1.putExtra("tittle", bundle.getString("ar_EG"));
                                break;
                            case "en_US":
                                intent1.putExtra("tittle", bundle.getString("en_US"));
                                break;
                            default:
                                intent1.putExtra("tittle", bundle.getString("taxon"));
                                break;

                        }
                    } else {
                        intent1.putExtra("tittle", bundle.getString("taxon"));
                    }


                    // String concatenation turns a missing "image" extra into the text "null"
                    // after the image base URL.
                    intent1.putExtra("IMAGE_PATH", Utils.getImageURL() + bundle.getString("image"));

                    BroadcastHelper.sendInform(Four_MainActivityView.this, "Mori_adaptersalesucre-multistore", intent1);
                } else {


                    String tittle;
                    if (helper.getlanguage() != null) {
                        switch (helper.getlanguage()) {
                            case "ar_EG":
                                tittle = bundle.getString("ar_EG");
                                break;
                            case "en_US":
                                tittle = bundle.getString("en_US");
                                break;
                            default:
                                tittle = bundle.getString("taxon");
                                break;

                        }
                    } else {
                        tittle = bundle.getString("taxon");
                    }
                    // Other templates open the product list for the category with filter type 1003
                    // and an empty image path.
                    openCategoryFrView(bundle.getString("taxon"), tittle, 1003, "");

                }
            } else if (Objects.equals(bundle.getString("type"), "shipmentStateChange") || Objects.equals(bundle.getString("type"), "orderStateChange")) {
                if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("type", bundle.getString("type"));
                    SetBundle(bundle1, 10, false);
                } else {
                    Intent intent1 = new Intent(Four_MainActivityView.this, Four_AcMainSignIn.class);
                    intent1.putExtra("type", bundle.getString("type"));
                    intent1.putExtra("id", bundle.getInt("id"));

                    startActivity(intent1);
                }
            }


        }
    }

    /**
     * active is static, so when two instances exist the last one to start or stop decides its
     * value.
     */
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

        super.onBackPressed();
    }

    /**
     * At zero entries the activity finishes. Otherwise, when a subcategory, category or product
     * page is back on top, its onResume is called directly so it refreshes.
     */
    private FragmentManager.OnBackStackChangedListener getListener() {
        return () -> {
            int backCount = getSupportFragmentManager().getBackStackEntryCount();

            if (backCount == 0) {
                finish();

            } else {
                Fragment page = getSupportFragmentManager().findFragmentById(R.id.fragment);

                if (page instanceof Four_FrSubCategoryView || page instanceof Four_FrCategoryView
                        || page instanceof Four_FrProductDetailsView) {
                    page.onResume();
                }
            }
        };
    }

    /**
     * Static entry point that lets fragments and other screens set the toolbar title; it needs
     * tooltext to have been assigned by onCreate.
     */
    public static void setTittle(String s) {
        tooltext.setText(s);
    }

    /**
     * Maps bottom-bar items to pages: home 1, category 3, cart 2 with a back arrow, profile 44
     * with a back arrow for a signed-in user or the sign-in screen otherwise, and bnbMenusSetting
     * 25. Returning true shows the item as selected, even for profile when sign-in opens instead;
     * returning false leaves the selection unchanged.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // Any tab selection resets the cart button to black, so its primary tint lasts only
            // until another tab is picked.
            floatingActionButton.setColorFilter(getResources().getColor(R.color.black));

            switch (item.getItemId()) {
                case R.id.navigation_home:
                    displayView(1, false);
                    return true;
                case R.id.navigation_menu:
                    displayView(3, false);

                    return true;
                case R.id.navigation_cart:
                    displayView(2, true);
                    return true;
                case R.id.navigation_profile:
                    if (!(helper.getUser_ID() != null && !helper.getUser_ID().equals(""))) {
                        startActivity(new Intent(Four_MainActivityView.this, Four_AcMainSignIn.class));
                    } else {
                        displayView(44, true);
                    }
                    return true;
                case R.id.bnbMenusSetting:
                    displayView(25, true);
                    return true;
            }
            return false;
        }
    };

    /**
     * Handles the toolbar back and search buttons, the floating cart button and the WhatsApp card,
     * which hands off to the presenter.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.header_back:
                onBackPressed();
                break;
            // The cart button clears the back stack and opens the cart without a back arrow,
            // whereas the cart tab opens it with one. setChecked only changes how item 2 is drawn
            // and does not call the selection listener, so displayView is called directly.
            case R.id.fab:
                floatingActionButton.setColorFilter(getResources().getColor(R.color.DefaultPrimary));
                Menu menu = bottomNavigationView.getMenu();
                MenuItem menuItem = menu.getItem(2);
                menuItem.setChecked(true);
                FragmentManager fm = getSupportFragmentManager();
                for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                    fm.popBackStack();
                }
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                displayView(2, false);
                break;
            case R.id.whatsappCardView:
                presenter.openwhatsapp(this);
                break;
            case R.id.header_search:
                // Uses the same 500 ms debounce as the shake listener: a second tap 200 ms after
                // the first is ignored, so a burst of taps starts only one search screen.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                startActivity(new Intent(this, Four_AcSearchResultView.class));

                break;

        }
    }


    /**
     * Runs on every return to the screen. It reapplies the locale, clears a finished cart,
     * re-registers the demo shake listener, refreshes the access token and contact info, registers
     * the Receiver once, and asks for a cart menu refresh.
     */
    @Override
    protected void onResume() {
        Utils.RestartIntent(this);
        MyApplication.templateNumber = 4;
        if (helper.getlanguage() != null && !helper.getlanguage().equals("")) {
            setLocal();
        }
        // When the stored cart status is "complete", the stored order and the local cart table are
        // cleared. The table is opened before clearing and closed afterwards.
        if (helper.getCart_Status() != null && helper.getCart_Status().equals("complete")) {
            helper.clearOrder();
            DB_Cart_Adapter adapter = new DB_Cart_Adapter(Four_MainActivityView.this);
            adapter.open();
            adapter.clear();
            adapter.close();
        }


        super.onResume();
        if (Constant.type == ConstantEnum.Type.demo) {
            // Paired with unregisterListener in onPause, so the accelerometer is listened to only
            // while the screen is in the foreground.
            mSensorManager.registerListener(mShakeDetector, mAccelerometer, SensorManager.SENSOR_DELAY_UI);
        }
        // Copies a non-empty stored access token into GlobalClass; a null or empty token leaves
        // the previous global value untouched.
        if (helper.getAccess_token() != null && !helper.getAccess_token().equals("")) {
            GlobalClass.accessToken = helper.getAccess_token();
        }
        user_update();
        // The receiver field stays set after registration, so later resumes skip this block and
        // the single registration lasts until onDestroy.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter filter = new IntentFilter("@string/bc");
            registerReceiver(receiver, filter);
            isReciverRegistered = true;
        }

        BroadcastHelper.sendInform(this, "MenuCartUpdatesalesucre-multistore");
    }

    /**
     * Reloads preferences and applies Arabic when LANGUAGE_CODE equals "ar" in any letter case;
     * every other value, such as "en" or "fr", selects English.
     */
    private void setLocal() {
        helper = new PreferenceHelper(this);
        String lang = helper.getData("LANGUAGE_CODE");

        if (lang.equalsIgnoreCase("ar")) {
            Utility.setLocale(Four_MainActivityView.this, "ar");
        } else {
            Utility.setLocale(Four_MainActivityView.this, "en");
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
     * The Receiver is unregistered only if onResume registered it. The network receiver is always
     * unregistered, because initViews always registers it.
     */
    @Override
    protected void onDestroy() {
        if (isReciverRegistered && receiver != null) {
            unregisterReceiver(receiver);
        }

        unregisterReceiver(networkStateReceiver);
        super.onDestroy();


    }


    /**
     * Requests contact info and picks a WhatsApp number; whether it succeeds or fails, the result
     * ends in setPages.
     */
    private void user_update() {
        presenter.getContactInfo(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int request) {
                GetContactInfo model = (GetContactInfo) response;

                // With a stored branch ID, the first branch that has WhatsApp and a matching ID
                // wins; without one, the first WhatsApp branch wins. For branches id 3 (no
                // WhatsApp) and id 5 (WhatsApp) and stored "5", branch 5's mobile is used; with
                // stored "3" nothing matches and whatsapp keeps its old value. The stored ID must
                // be numeric because it goes through Integer.parseInt.
                for (int i = 0; i < model.getBranches().size(); i++) {
                    if (helper.getBranchID() != null && !helper.getBranchID().equals("")) {
                        if (model.getBranches().get(i).isWhatsApp() && Integer.parseInt(helper.getBranchID()) == model.getBranches().get(i).getId()) {
                            whatsapp = model.getBranches().get(i).getMobile();
                            isWhatsapp = true;
                            break;

                        }

                    } else {
                        if (model.getBranches().get(i).isWhatsApp()) {
                            whatsapp = model.getBranches().get(i).getMobile();
                            isWhatsapp = true;
                            break;
                        }
                    }
                }
                setPages();
            }

            @Override
            public void onResponseFailed(boolean connectionFailed, Object object) {
                whatsapp = "";
                setPages();


            }
        });
    }

    /**
     * Static, so the last accepted PayFort response outlives this instance. It is written only
     * when a success carries non-null data.
     */
    public static PayFortData dataPayFortResponse;

    /**
     * Response type 444 is the only one acted on: it marks the screen active, keeps the response
     * data and sends the "payment_success_saved" broadcast. Every other type is ignored.
     */
    @Override
    public void onPaymentRequestResponse(int responseType, PayFortData responseData) {
        if (responseType == 444) {
            active = true;
            if (responseData != null) {
                dataPayFortResponse = responseData;
            }

            BroadcastHelper.sendInform(this, "payment_success_saved");


        }
    }
    /**
     * Shows the page for a numeric code through either FragmentHandler.displayView or
     * FragmentHandler.addView; a code with no case only updates selectedPosition. Codes 5, 6, 17,
     * 18, 19, 21, 25, 44, 150 and 360 skip show_hide_back, so the back arrow keeps its previous
     * visibility, and 25 and 360 also leave the title unchanged.
     */
    public void displayView(int value, boolean backIcon) {
        selectedPosition = value;

        switch (value) {

            case 1:
                FragmentHandler.displayView(1, this, new Four_FrHomePageView(), R.id.fragment);
                setTittle(getResources().getString(R.string.Home));
                show_hide_back(backIcon);
                break;
            case 3:
                FragmentHandler.displayView(3, this, new Four_FrCategoryView(), R.id.fragment);
                setTittle(getResources().getString(R.string.category));
                show_hide_back(backIcon);

                break;
            case 2:
                // The cart is committed with commitAllowingStateLoss, which does not throw when
                // the activity state has already been saved, for example when a broadcast opens
                // the cart after onSaveInstanceState.
                Four_FrMyCartView myCartFrragment = new Four_FrMyCartView();
                mFragmentTransaction = mFragmentManager.beginTransaction();

                mFragmentTransaction.replace(R.id.fragment, myCartFrragment);

                mFragmentTransaction.commitAllowingStateLoss();
                FragmentHandler.displayView(2, this, myCartFrragment, R.id.fragment);
                setTittle(getResources().getString(R.string.Cart));
                show_hide_back(backIcon);
                break;
            case 4:
                Four_FrSubCategoryView subCategoryFrragment = new Four_FrSubCategoryView();
                // Uses the argument bundle stored by SetBundle; the field is null until SetBundle
                // has been called once.
                subCategoryFrragment.setArguments(bundle);
                FragmentHandler.displayView(4, this, subCategoryFrragment, R.id.fragment);
                setTittle(getResources().getString(R.string.category));
                show_hide_back(backIcon);


                break;
            case 5:
                FragmentHandler.displayView(5, this, new Four_FrEditProfileView(), R.id.fragment);
                setTittle(getResources().getString(R.string.edit_profile));
                break;
            case 8:
                FragmentHandler.addView(8, this, new Four_FrEditProfileView(), R.id.fragment);
                setTittle(getResources().getString(R.string.edit_profile));
                show_hide_back(backIcon);
                break;
            case 9:
                FragmentHandler.addView(9, this, new Four_FrMyProfileView(), R.id.fragment);
                setTittle(getResources().getString(R.string.my_profile));
                show_hide_back(backIcon);
                break;
            case 10:
                Four_FrListOfOrdersView myOrdersFragment = new Four_FrListOfOrdersView();
                myOrdersFragment.setArguments(bundle);
                FragmentHandler.addView(10, this, myOrdersFragment, R.id.fragment);
                setTittle(getResources().getString(R.string.my_orders));
                show_hide_back(backIcon);
                break;
            case 11:
                FragmentHandler.addView(11, this, new Four_FrOrderDetailsView(), R.id.fragment);
                setTittle(getResources().getString(R.string.track_order));
                show_hide_back(backIcon);
                break;
            case 12:
                FragmentHandler.addView(12, this, new Four_FrProductDetailsView(), R.id.fragment);
                setTittle(getResources().getString(R.string.product));
                show_hide_back(backIcon);
                break;
            case 13:
                FragmentHandler.addView(13, this, new Four_FrListProductOfCategoryView()
                        , R.id.fragment);
                setTittle(getResources().getString(R.string.product));
                show_hide_back(backIcon);
                break;
            case 25:
                FragmentHandler.displayView(25, this, new Four_FrMoreView(), R.id.fragment);

                break;
            case 6:
                FragmentHandler.displayView(6, this, new Four_AcAddressBookView(), R.id.fragment);
                setTittle(getResources().getString(R.string.add_address));
                break;
            case 21:
                FragmentHandler.addView(21, this, new Four_FrShippingAndPayment(), R.id.fragment);
                setTittle(getResources().getString(R.string.shipping) + " & " + getResources().getString(R.string.payment));
                break;
            case 44:
                FragmentHandler.displayView(44, this, new Four_FrMyProfileView(), R.id.fragment);
                setTittle(getResources().getString(R.string.profile));
                break;
            case 15:
                FragmentHandler.addView(15, this, new Four_FrPrintInvoice(), R.id.fragment);
                setTittle(getResources().getString(R.string.order));
                show_hide_back(backIcon);
                break;
            case 17:
                FragmentHandler.addView(17, this, new Four_FrDeliverToView(), R.id.fragment);
                setTittle(getResources().getString(R.string.delivery));
                break;
            case 18:
                FragmentHandler.addView(18, this, new Four_FrConfirmation(), R.id.fragment);
                setTittle(getResources().getString(R.string.summery));
                break;
            case 19:
                FragmentHandler.addView(19, this, new Four_FrMarchentError(), R.id.fragment);
                setTittle(getResources().getString(R.string.error));
                break;
            // Here the title is set before the fragment is shown, unlike the other cases.
            case 150:
                setTittle(getResources().getString(R.string.Account_settings));
                FragmentHandler.displayView(150, this, new Four_AcSettingsView(), R.id.fragment);

                break;
            case 360:
                FragmentHandler.displayView(360, this, new Four_AcCompareProduct(), R.id.fragment);

                break;
        }
    }


    /**
     * Stores the arguments before displaying because displayView cases 4 and 10 read the bundle
     * field. Swapping the two steps would show the page with the previous arguments.
     */
    public void SetBundle(Bundle bundle, int View_page, boolean showBackButton) {
        this.bundle = bundle;
        displayView(View_page, showBackButton);
    }

    public void show_hide_back(boolean value) {
        if (value) {
            header_back.setVisibility(View.VISIBLE);
        } else {
            header_back.setVisibility(View.GONE);
        }
    }

    /**
     * A new callback manager per payment means the result forwarded from onActivityResult reaches
     * this request's manager.
     */
    public void payByPayFort(String orderId, int amount, PayfortLocalModel model) {
        fortCallback = FortCallBackManager.Factory.create();
        requestForPayfortPayment(orderId, amount, model);
    }

    /**
     * Builds a PURCHASE request. The int amount becomes its decimal string (1500 becomes "1500"),
     * the order ID becomes the merchant reference, and currency, customer email and language come
     * from the model's configurations. This activity is passed as the IPaymentRequestCallBack, so
     * the result arrives in onPaymentRequestResponse.
     */
    private void requestForPayfortPayment(String orderId, int amount, PayfortLocalModel res_model) {
        PayFortData payFortData = new PayFortData();
        payFortData.amount = String.valueOf(amount);
        payFortData.command = "PURCHASE";
        payFortData.currency = res_model.getConfigurations().getCurrency();
        payFortData.customerEmail = res_model.getConfigurations().getCustomer_email();
        payFortData.language = res_model.getConfigurations().getLanguage();
        payFortData.merchantReference = String.valueOf(orderId);
        new PayFortPayment(Four_MainActivityView.this, fortCallback, this).requestForPayment(payFortData);
    }

    /**
     * The publishable key must be configured before presenting, because PaymentSheet reads it from
     * PaymentConfiguration. Both the key and the payment intent's client secret come from
     * preferences saved earlier.
     */
    public void startStripeCallback() {
        PaymentConfiguration.init(getApplicationContext(), helper.getData("publishable_key"));
        paymentSheet.presentWithPaymentIntent(helper.getData("client_secret"), new PaymentSheet.Configuration("Stripe Payment"));
    }

    /**
     * A completed payment is reported to the presenter with true. A cancellation shows a short
     * toast, and a failure shows the error message in a long toast.
     */
    private void onPaymentSheetResult(PaymentSheetResult paymentSheetResult) {
        if (paymentSheetResult instanceof PaymentSheetResult.Completed) {

            presenter.sendCallBackStripe(true);


        } else if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
            Toast.makeText(this, R.string.cancelPayment, Toast.LENGTH_SHORT).show();
        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            Toast.makeText(this, ((PaymentSheetResult.Failed) paymentSheetResult).getError().getMessage().toString(), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Only request code 222 with non-null data is forwarded, to the PayFort callback manager
     * created by payByPayFort.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 222:
                    fortCallback.onActivityResult(requestCode, resultCode, data);
                    break;

            }
        }
    }

    /**
     * Opens the product list for a category over the current page. It returns early when a
     * fragment tagged "TagListFragment" is attached, so no second list is stacked on it. Otherwise
     * it sets the title and puts the code, filter type, title and image path into the arguments.
     */
    public void openCategoryFrView(String product_code, String tittle, int filtertype, String IMAGE_PATH) {
        listProductOfCategoryView = new Four_FrListProductOfCategoryView();
        if (getSupportFragmentManager().getFragments().contains(listProductOfCategoryView))
            return;
        Fragment fragmentWithTagApple = getSupportFragmentManager().findFragmentByTag("TagListFragment");
        if (fragmentWithTagApple != null)
            return;
        setTittle(tittle);
        Bundle bundle = new Bundle();
        bundle.putString("product_code", product_code);
        bundle.putInt("filterType", filtertype);
        bundle.putString("tittle", tittle);
        bundle.putString("IMAGE_PATH", IMAGE_PATH);
        listProductOfCategoryView.setArguments(bundle);
        showFragment(listProductOfCategoryView);


    }

    /**
     * Opens product details over the current page. The "productDetails" key carries its own name
     * as its value, and the title is set after the transaction is queued.
     */
    public void openProductDetailsFrView(String ProdCode, String tittle) {
        Four_FrProductDetailsView frProductDetailsView = new Four_FrProductDetailsView();
        Bundle bundle = new Bundle();
        bundle.putString("productDetails", "productDetails");
        bundle.putString("tittle", tittle);
        bundle.putString("product_code", ProdCode);

        frProductDetailsView.setArguments(bundle);
        showFragment(frProductDetailsView);
        setTittle(tittle);
    }

    @Override
    public void networkAvailable() {
    }

    @Override
    public void networkUnavailable() {
    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String methodName = intent.getStringExtra("@string/mn");
            if (methodName != null && methodName.length() > 0) {
                switch (methodName) {

                    case "goToSettingPage":
                        displayView(150, true);
                        setTittle(getResources().getString(R.string.settings));
                        break;
                    case "backToMore":
                        displayView(25, true);
                        break;
                    // Signed-in users go to the orders screen and others to sign-in; both start a
                    // new activity rather than a fragment.
                    case "track_ordersalesucre-multistore":
                        if (active) {
                            Intent intent1;

                            if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                                intent1 = new Intent(Four_MainActivityView.this, Four_AcMyOrderView.class);

                                Four_MainActivityView.this.startActivity(intent1);
                            } else {
                                intent1 = new Intent(Four_MainActivityView.this, Four_AcMainSignIn.class);

                                Four_MainActivityView.this.startActivity(intent1);
                            }
                        }

                        break;
                    case "goToCompare":
                        displayView(360, true);
                        setTittle(getResources().getString(R.string.compareList));
                        break;
                    case "EditProfileFragment":
                        if (active) {
                            displayView(5, true);
                        }
                        break;
                    case "Complete_ordersalesucre-multistore":
                        displayView(15, false);
                        break;
                    case "payment_errorsalesucre-multistore":
                        displayView(19, false);
                        break;
                    // Leaving the invoice ends the order, then goes home as the cart's back does.
                    case "Complete_order_after_print_pdfsalesucre-multistore":
                        // clearOrder runs even while inactive, because it sits before the active
                        // check; in that case only the navigation home is skipped.
                        helper.clearOrder();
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
                    case "openMyOrdersFragment":
                        if (active) {
                            displayView(10, true);

                        }
                        break;


                    case "profilePressedBack":
                        Four_MainActivityView.setTittle(getResources().getString(R.string.Home));
                        bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                        break;
                    case "openHomePage":
                        displayView(1, false);
                        break;
                    // The title changes even while inactive, but the fragment is placed only when
                    // active. The "type" argument is "improvment" here and "bug" in the next case,
                    // and both use FragmentHandler code 250.
                    case "openFourProblemFragmentImprovement":
                        setTittle(getResources().getString(R.string.help_support));
                        if (active) {
                            Four_SendProblemFragment fragment = new Four_SendProblemFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "improvment");
                            fragment.setArguments(bundle);
                            mFragmentTransaction = mFragmentManager.beginTransaction();
                            mFragmentTransaction.replace(R.id.fragment, fragment);
                            mFragmentTransaction.commit();
                            FragmentHandler.displayView(250, Four_MainActivityView.this, fragment, R.id.fragment);

                        }
                        break;
                    case "openFourProblemFragmentBug":
                        setTittle(getResources().getString(R.string.help_support));
                        if (active) {
                            Four_SendProblemFragment fragment = new Four_SendProblemFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "bug");

                            fragment.setArguments(bundle);
                            mFragmentTransaction = mFragmentManager.beginTransaction();
                            mFragmentTransaction.replace(R.id.fragment, fragment);
                            mFragmentTransaction.commit();
                            FragmentHandler.displayView(250, Four_MainActivityView.this, fragment, R.id.fragment);
                        }


                        break;

                    case "addAddressPressedBack":
                        setTittle(getResources().getString(R.string.edit_profile));
                        break;
                    // displayView(44) already sets the profile title, so the calls on either side
                    // write the same text.
                    case "editProfilePressedBack":
                        setTittle(getResources().getString(R.string.profile));
                        displayView(44, true);
                        setTittle(getResources().getString(R.string.profile));
                        break;

                    // Wraps the sub-category payload in a fresh bundle and opens page 4 with a
                    // back arrow through SetBundle.
                    case "visitSubCategorysalesucre-multistore":
                        Bundle bundle = new Bundle();
                        bundle.putString("SubModelCategory", intent.getStringExtra("SubModelCategory"));
                        SetBundle(bundle, 4, true);

                        break;
                    case "openOrderDetails":
                        // The order details arrive as a string in the extra keyed by the literal
                        // "@string/bc_e" and are passed on unchanged as the "orderDetails"
                        // argument.
                        String model = (intent.getStringExtra("@string/bc_e"));

                        if (active) {
                            Four_FrOrderDetailsView orderDetailsFragment = new Four_FrOrderDetailsView();
                            Bundle bundle_0 = new Bundle();
                            bundle_0.putString("orderDetails", model);
                            orderDetailsFragment.setArguments(bundle_0);
                            mFragmentTransaction = mFragmentManager.beginTransaction();
                            mFragmentTransaction.replace(R.id.fragment, orderDetailsFragment);
                            mFragmentTransaction.commit();
                            FragmentHandler.displayView(2, Four_MainActivityView.this, orderDetailsFragment, R.id.fragment);

                        }


                        break;

                    case "user_update_menusalesucre-multistore":
                        if (active) {
                            user_update();
                        }


                        break;
                    case "compare_list_updatesalesucre-multistore":
                    // Both list updates refresh contact info, whose callback calls setPages once
                    // the response arrives, and they also call setPages straight away.
                    case "menu_wish_list_updatesalesucre-multistore":
                        if (active) {
                            user_update();
                            setPages();

                        }
                        break;
                    case "openAddAddressFragment":
                        if (active) {
                            displayView(6, true);

                        }

                        break;

                    // Relays the selected menu code and name in a "load_action" intent to
                    // BroadcastHelper.sendInform under "Load_Products_Main".
                    case "menu_selectedsalesucre-multistore":
                        if (active) {
                            Intent intent1 = new Intent("load_action");
                            intent1.putExtra("code", intent.getStringExtra("code"));
                            intent1.putExtra("name", intent.getStringExtra("name"));
                            BroadcastHelper.sendInform(Four_MainActivityView.this, "Load_Products_Main", intent1);

                        }


                        break;


                }
            }
        }
    }

}
