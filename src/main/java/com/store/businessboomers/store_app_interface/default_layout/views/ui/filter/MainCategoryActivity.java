/*
 * Hosts product-list and product-detail fragments for a category screen. onCreate picks the first
 * fragment from the launching Intent's extras: either a mode string under productDetails, or,
 * without it, a code/title/index set. Each open method builds an argument Bundle, partly copied
 * from the launch bundle, and commits a back-stacked transaction into contentFragment; the
 * back-stack listener finishes the activity once the stack is empty. In the beverage template a
 * TabLayout is filled from a fetched category tree, and tab selections open or signal lists. A
 * private BroadcastReceiver, registered in onResume, handles fragment requests, most of them only
 * while the static active flag set in onStart and onStop is true.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.filter;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.tabs.TabLayout;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.databinding.ActivityMainCategoryBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.MainActivityView;

import java.util.ArrayList;
import java.util.Objects;

import store_app_interface.Constant;

/**
 * Activity that owns the toolbar, cart badge, tab strip and fragment container; the fragments it
 * shows reach back into it through broadcasts handled by Receiver.
 */
public class MainCategoryActivity extends AppCompatActivity {

    private ActivityMainCategoryBinding binding;
    private PreferenceHelper helper;
    private Category_Model model_prod;
    /**
     * Tab source list, rebuilt by GetTaxonsSlide. In the beverage template it holds every
     * top-level child of the fetched model; otherwise it holds only the children whose code equals
     * TaxonCode.
     */
    private ArrayList<Category_Model.ChildrenBeanXXXX> data_list_prod;
    /**
     * Last code passed to setColors. GetTaxonsSlide filters on it outside the beverage template,
     * so onCreate calls setColors before GetTaxonsSlide.
     */
    String TaxonCode = "";
    /**
     * Tab position parsed from the index extra; it stays 0 when the extra is absent or when
     * productDetails was supplied.
     */
    int index;
    GeneralPresenter presenter;
    Bundle bundle;
    Bundle extras;

    /**
     * Guards onTabSelected. It stays false while tabs are being added, so the automatic selection
     * of the first added tab does not open a list.
     */
    boolean IsTaxonLoaded;
    private TextView toolbarTittle;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    FrListProductOfCategoryView listProductOfCategoryView;
    FrProductDetailsView frProductDetailsView;
    /**
     * Static, so it is shared by every instance. It is true between onStart and onStop, and the
     * receiver ignores most actions while it is false.
     */
    private static boolean active = false;

    private String productDetailsType;
    /**
     * Shared by the cart and back buttons: a click within 500 ms of the last accepted click on
     * either button is dropped.
     */
    private long mLastClickTime = 0;
    /**
     * Read only in the beverage template, where product details open only when this extra is
     * non-empty.
     */
    private String build = "";
    private Receiver receiver;
    /**
     * Title of the most recently opened list; it is overwritten by each category open and by some
     * onCreate branches.
     */
    private String Maintitle = "";
    /**
     * Set once the receiver is registered in onResume, so onDestroy unregisters only a receiver
     * that was actually registered.
     */
    private boolean isReciverRegistered = false;
    /**
     * Beverage template only: the first tab-driven open replaces the content with a list fragment,
     * and later tab selections are broadcast to that list instead.
     */
    private boolean isPageFirstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews, which looks up the toolbar and buttons inside
        // binding.appBar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_category);
        helper = new PreferenceHelper(this);
        presenter = new GeneralPresenter(this);
        initViews();
        changeStatusBarColor();


        bundle = getIntent().getExtras();
        // Launch extras are required; a launch without extras throws NullPointerException here.
        Objects.requireNonNull(bundle);
        productDetailsType = bundle.getString("productDetails");
        // When both extras are present, mainTaxon is applied second, so it becomes TaxonCode.
        if (bundle.getString("product_code") != null) {
            setColors(bundle.getString("product_code"));
        }
        if (bundle.getString("mainTaxon") != null) {
            setColors(bundle.getString("mainTaxon"));
        }
        // Reads the extras again; the branch without productDetails reads only from this field.
        extras = getIntent().getExtras();

        if (productDetailsType != null) {
            // The beverage template ignores the mode value and opens details only when the build
            // extra is non-empty.
            if (Utils.IsBeverageTemplate()) {
                build = bundle.getString("build");
                if (build != null && !build.equals("")) {
                    openProductDetailsFrView(bundle.getString("product_code"), bundle.getString("tittle"));
                }
            } else {
                // A mode value not listed below opens no fragment.
                switch (productDetailsType) {
                    case "productDetails":
                        openProductDetailsFrView(bundle.getString("product_code"), bundle.getString("tittle"));
                        break;
                    case "SEARCH_FILTER":
                        Maintitle = bundle.getString("tittle");
                        setTittle(Maintitle);
                        // Search passes the search text in place of a product code, with
                        // filterType 5000 and an empty image path.
                        openCategoryFrView(bundle.getString("SEARCH_TEXT"), Maintitle, 5000, "");
                        break;
                    case "CategoryFromFilter":
                        // The filter model string is passed as the code, and the fixed title
                        // "Products" is used.
                        openCategoryFrView(bundle.getString("filter_model"), "Products", 3000, bundle.getString("IMAGE_PATH"));
                        break;
                    case "Category":

                        String tittle = bundle.getString("tittle");

                        // The toolbar is first set to product_code. openCategoryFrView then
                        // overwrites it with the tittle extra, unless it returns early because a
                        // TagListFragment exists.
                        Maintitle = bundle.getString("product_code");
                        setTittle(Maintitle);
                        openCategoryFrView(Maintitle, tittle, 1003, bundle.getString("IMAGE_PATH"));

                        break;
                    case "Collection":
                        String title = bundle.getString("tittle");
                        setTittle(title);
                        openCategoryFrView(bundle.getString("product_code"), title, 4000, bundle.getString("IMAGE_PATH"));

                        break;

                    case "Delivered":
                        Maintitle = bundle.getString("tittle");
                        // filterType comes from an int extra; getInt yields 0 when it is absent.
                        openCategoryFrView(bundle.getString("product_code"), Maintitle, bundle.getInt("filterType"), bundle.getString("IMAGE_PATH"));
                        break;
                }
            }

        } else {

            // index arrives as a string; a non-numeric value makes parseInt throw
            // NumberFormatException.
            if (extras.getString("index") != null)
                index = Integer.parseInt(extras.getString("index"));

            // Outside the beverage template the list opens immediately. The beverage template
            // waits for GetTaxonsSlide to build tabs and open the first list.
            if (!Utils.IsBeverageTemplate()) {
                openCategoryFrView(extras.getString("code"), extras.getString("title"), 1003, extras.getString("img_url"));
            }

            // Sets TaxonCode before GetTaxonsSlide, whose response filters top-level categories by
            // it.
            setColors(extras.getString("code"));

            if (Utils.IsBeverageTemplate()) {
                binding.tabLayout.setVisibility(View.VISIBLE);
                GetTaxonsSlide();
            } else {
                binding.tabLayout.setVisibility(View.GONE);
            }

        }

        /*open the cart on the home page with cart icon click*/
        LinearLayout frameLayout = binding.appBar.findViewById(R.id.header_cart_sm);
        // Cart button: debounced like the back button. It starts the main activity with the
        // visit_cart extra, and finishAffinity closes this activity and those below it in the
        // task.
        frameLayout.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(this, MainActivityView.class);
            intent.putExtra("order_complete", "visit_cart");
            startActivity(intent);
            finishAffinity();
        });

        // Without this listener, popping the last fragment would leave an empty screen; see
        // getListener.
        getSupportFragmentManager().addOnBackStackChangedListener(getListener());
    }

    /**
     * Builds the back-stack listener. When the stack becomes empty the activity finishes.
     * Otherwise, if the fragment now in contentFragment is a details view or a product list, its
     * onResume is called directly. Fragments added over it do not pause it, so this is how it gets
     * a chance to refresh when the fragment above is popped.
     */
    private FragmentManager.OnBackStackChangedListener getListener() {
        return () -> {
            FragmentManager manager = getSupportFragmentManager();

            if (manager.getBackStackEntryCount() == 0) {
                finish();
            } else {
                Fragment currentFrag = getSupportFragmentManager().findFragmentById(R.id.contentFragment);

                if (currentFrag instanceof FrProductDetailsView) {
                    Fragment fragment = currentFrag;
                    fragment.onResume();
                }

                if (currentFrag instanceof FrListProductOfCategoryView) {
                    Fragment fragment = currentFrag;
                    fragment.onResume();
                }
            }
        };
    }

    /**
     * Always stores TaxonCode, but recolours the app bar only when Constant.type is mori. The
     * colour is chosen by matching MyApplication.name_Dynamic, and unmatched names fall back to
     * DefaultPrimary.
     */
    public void setColors(String TaxonCode) {
        this.TaxonCode = TaxonCode;
        if ((Constant.type == ConstantEnum.Type.mori)) {
            switch (MyApplication.name_Dynamic) {
                case "Teds":
                    binding.appBar.setBackgroundColor(getResources().getColor(R.color.teds));

                    break;
                case "Morisushi":

                    binding.appBar.setBackgroundColor(getResources().getColor(R.color.sushi));

                    break;
                case "Elna":
                    binding.appBar.setBackgroundColor(getResources().getColor(R.color.elna));

                    break;
                case "Mince":
                    binding.appBar.setBackgroundColor(getResources().getColor(R.color.mince));

                    break;
                case "Tamara":
                    binding.appBar.setBackgroundColor(getResources().getColor(R.color.tamara));

                    break;
                case "Nuwa":
                    binding.appBar.setBackgroundColor(getResources().getColor(R.color.nuwa));

                    break;
                default:
                    binding.appBar.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            }
        }
    }

    /**
     * Only runs on Lollipop and later, where Window.setStatusBarColor exists. The colour comes
     * from MyApplication.res when GlobalClass.isOnline is set, otherwise from this activity's
     * resources.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The translucent flag must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, or
            // setStatusBarColor has no visible effect.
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
     * Sets the default app bar colour, which setColors may later override. It then wires the
     * toolbar and back button, captures the fragment manager every open method uses, and prepares
     * the Facebook callback manager.
     */
    private void initViews() {

        if (GlobalClass.isOnline) {
            binding.appBar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            binding.appBar.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }

        Toolbar toolbar = binding.appBar.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);

        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // While the list fragment reports its filter panel as visible, back asks the list to
            // hide the panel instead of navigating. super.onBackPressed() inside the lambda calls
            // AppCompatActivity's version, bypassing this class's back-stack-count override.
            if (FrListProductOfCategoryView.FILTER_VISABLE) {
                BroadcastHelper.sendInform(MainCategoryActivity.this, "hideLayoutsalesucre-multistore");
            } else {
                super.onBackPressed();
            }
        });
        // Must be assigned here, before onCreate calls any open method. Each open method begins
        // its own transaction.
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();

        FacebookSdk.sdkInitialize(getApplicationContext());
        // Created before any share dialog, because onActivityResult and the share action in
        // Receiver both use it.
        callbackManager = CallbackManager.Factory.create();
        ShareDialog shareDialog = new ShareDialog(this);
        // callback is already non-null here: field initialisers run when the activity is
        // constructed, before onCreate.
        shareDialog.registerCallback(callbackManager, callback);

    }

    /**
     * Result handler for share dialogs: a toast on success, nothing on cancel, and the exception
     * message as a toast on error.
     */
    private FacebookCallback<Sharer.Result> callback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {
            Toast.makeText(MainCategoryActivity.this, getString(R.string.SuccessfullyShared), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(FacebookException e) {
            Toast.makeText(MainCategoryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    };

    private CallbackManager callbackManager;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding results is what lets share dialogs report back to callback.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Adds the fragment on top of the current content rather than replacing it, and always records
     * it on the back stack so Back pops it. Slide animations are used only outside the beverage
     * template. commitAllowingStateLoss lets the commit run even after the state is saved; such a
     * transaction is not restored if the activity is recreated.
     */
    private void showFragment(Fragment fragment, boolean addToBack) {
        mFragmentTransaction = mFragmentManager.beginTransaction();

        if (!Utils.IsBeverageTemplate()) {
            mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out,
                    R.anim.pop_in);
        }

        mFragmentTransaction.add(R.id.contentFragment, fragment);
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.category_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Uses default handling for every item in category_menu.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {

        // With one entry or none, the activity finishes rather than popping the first fragment,
        // which would leave an empty container. Otherwise it pops one fragment and returns, and
        // the back-stack listener resumes what is now shown.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens the receiver's gate for actions that touch the UI.
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // While stopped, the receiver skips cart refreshes, shares and detail opens; onResume
        // refreshes the cart count anyway.
        active = false;
    }


    /**
     * Opens a back-stacked detail fragment and then sets the toolbar title. For type b84 it uses
     * FrProductDetailsB84 with only code and title. Other types use FrProductDetailsView, which
     * also receives the slug flag and mainTaxon, and hide the beverage tab strip first.
     */
    public void openProductDetailsFrView(String ProdCode, String tittle) {
        if (Constant.type == ConstantEnum.Type.b84) {
            FrProductDetailsB84 frProductDetailsView = new FrProductDetailsB84();
            Bundle mBundle = new Bundle();
            mBundle.putString("productDetails", "productDetails");
            mBundle.putString("tittle", tittle);
            mBundle.putString("product_code", ProdCode);
            frProductDetailsView.setArguments(mBundle);

            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out,
                    R.anim.pop_out, R.anim.pop_in);
            mFragmentTransaction.add(R.id.contentFragment, frProductDetailsView);
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commitAllowingStateLoss();
        } else {
            if (Utils.IsBeverageTemplate()) {
                binding.tabLayout.setVisibility(View.GONE);
            }

            FrProductDetailsView frProductDetailsView = new FrProductDetailsView();
            Bundle mBundle = new Bundle();
            mBundle.putString("productDetails", "productDetails");
            mBundle.putString("tittle", tittle);
            mBundle.putString("product_code", ProdCode);

            // Only whether the launch carried a slug is passed on; the value sent is the constant
            // string shown.
            if (bundle.getString("slug") != null) {
                mBundle.putString("slug", "slug");
            }
            // Falls back to the launch bundle's product_code when no mainTaxon was supplied. For
            // example, a launch with product_code "A1" and no mainTaxon gives the fragment
            // mainTaxon "A1".
            if (bundle.getString("mainTaxon") != null) {
                mBundle.putString("mainTaxon", bundle.getString("mainTaxon"));
            } else {
                mBundle.putString("mainTaxon", bundle.getString("product_code"));
            }

            frProductDetailsView.setArguments(mBundle);

            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out,
                    R.anim.pop_out, R.anim.pop_in);
            mFragmentTransaction.add(R.id.contentFragment, frProductDetailsView);
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commitAllowingStateLoss();
        }

        setTittle(tittle);
    }

    /**
     * Builds the same arguments as openProductDetailsFrView, without the slug flag, and shows them
     * through showFragment. That skips the animations in the beverage template, and the fragment
     * is still added to the back stack.
     */
    public void openProductDetailsFrViewWithoutBack(String ProdCode, String tittle) {

        if (Constant.type == ConstantEnum.Type.b84) {
            FrProductDetailsB84 frProductDetailsView = new FrProductDetailsB84();
            Bundle mBundle = new Bundle();
            mBundle.putString("productDetails", "productDetails");
            mBundle.putString("tittle", tittle);
            mBundle.putString("product_code", ProdCode);
            frProductDetailsView.setArguments(mBundle);
            showFragment(frProductDetailsView, false);
        } else {
            if (Utils.IsBeverageTemplate()) {
                binding.tabLayout.setVisibility(View.GONE);
            }

            FrProductDetailsView frProductDetailsView = new FrProductDetailsView();
            Bundle mBundle = new Bundle();
            mBundle.putString("productDetails", "productDetails");
            mBundle.putString("tittle", tittle);
            mBundle.putString("product_code", ProdCode);
            if (bundle.getString("mainTaxon") != null) {
                mBundle.putString("mainTaxon", bundle.getString("mainTaxon"));
            } else {
                mBundle.putString("mainTaxon", bundle.getString("product_code"));
            }
            frProductDetailsView.setArguments(mBundle);
            showFragment(frProductDetailsView, false);

        }
        setTittle(tittle);

    }

    /**
     * Opens a product list unless a fragment tagged TagListFragment exists, in which case nothing
     * changes, not even the title. showFragment adds without a tag, so this overload never creates
     * that tag itself. filterType and IMAGE_PATH are passed through unchanged for the fragment to
     * interpret.
     */
    private void openCategoryFrView(String ProdCode, String tittle, int filterType, String IMAGE_PATH) {
        listProductOfCategoryView = new FrListProductOfCategoryView();
        Bundle mBundle = new Bundle();

        if (getSupportFragmentManager().getFragments().contains(listProductOfCategoryView)) {
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("TagListFragment") != null) {
            return;
        }

        Maintitle = tittle;
        setTittle(tittle);

        mBundle.putString("product_code", ProdCode);
        // Copied from the launch bundle and may be null when the launch had no mainTaxon.
        mBundle.putString("mainTaxon", bundle.getString("mainTaxon"));
        mBundle.putInt("filterType", filterType);
        mBundle.putString("tittle", tittle);
        mBundle.putString("IMAGE_PATH", IMAGE_PATH);
        listProductOfCategoryView.setArguments(mBundle);
        showFragment(listProductOfCategoryView, true);

    }

    /**
     * Tab-driven variant of the list open. The beverage template skips the TagListFragment guard,
     * re-reads the fragment manager and stores a new FrProductDetailsView in its field.
     * MoriTabTrigger is added to the arguments. Every call in this activity passes isReplace true.
     */
    private void openCategoryFrView(String ProdCode, String tittle, int filterType, String IMAGE_PATH, boolean isReplace) {
        listProductOfCategoryView = new FrListProductOfCategoryView();
        Bundle mBundle = new Bundle();

        if (getSupportFragmentManager().getFragments().contains(listProductOfCategoryView)) {
            return;
        }
        if (!Utils.IsBeverageTemplate() && getSupportFragmentManager().findFragmentByTag("TagListFragment") != null) {
            return;
        }

        if (Utils.IsBeverageTemplate()) {
            mFragmentManager = getSupportFragmentManager();
            frProductDetailsView = new FrProductDetailsView();
        }

        Maintitle = tittle;
        setTittle(tittle);
        mBundle.putString("product_code", ProdCode);
        mBundle.putString("mainTaxon", bundle.getString("mainTaxon"));
        mBundle.putInt("filterType", filterType);
        mBundle.putString("tittle", tittle);
        mBundle.putString("IMAGE_PATH", IMAGE_PATH);
        mBundle.putString("MoriTabTrigger", "mori");
        listProductOfCategoryView.setArguments(mBundle);

        mFragmentTransaction = mFragmentManager.beginTransaction();

        if (!Utils.IsBeverageTemplate()) {
            mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out,
                    R.anim.pop_in);
        }
        // replace removes every fragment in contentFragment before adding the list; since the
        // change is back-stacked, Back restores them. Adding instead tags the list
        // TagListFragment, which later blocks non-beverage opens.
        if (isReplace) {
            mFragmentTransaction.replace(R.id.contentFragment, listProductOfCategoryView);
        } else {
            mFragmentTransaction.add(R.id.contentFragment, listProductOfCategoryView, "TagListFragment");
        }
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commitAllowingStateLoss();

    }

    public void setTittle(String tittle) {
        // tittle must be non-null, since equals is called on it. The literal "productDetails" is
        // shown as the localised ProductDetails string.
        if (tittle.equals("productDetails"))
            toolbarTittle.setText(getString(R.string.ProductDetails));
        else
            toolbarTittle.setText(tittle);
    }

    @Override
    protected void onResume() {
        // Runs before super.onResume().
        Utils.RestartIntent(this);
        super.onResume();
        // Refreshes the cart badge on every resume, since the cart may have changed on another
        // screen.
        CountUpdate();

        // Registered only once per activity instance and kept registered across pauses until
        // onDestroy. RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        if (receiver == null) {
            receiver = new Receiver();
            // The action is the literal text shown, not a resource lookup, so senders must use
            // exactly this string.
            IntentFilter filter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }

    }

    @Override
    protected void onDestroy() {
        if (isReciverRegistered) {
            // Unregisters only what onResume registered.
            if (receiver != null)
                unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows the empty-cart icon when the cart table has no rows. Otherwise it shows the badge with
     * the quantity sum from Cart_Size_Check, so two rows holding 2 and 3 display "5". It opens the
     * cart database twice per call.
     */
    public void CountUpdate() {
        FrameLayout cart_layout = binding.appBar.findViewById(R.id.header_cart_count_layout);
        FrameLayout cart_layout_empty = binding.appBar.findViewById(R.id.header_cart_Nocount_layout);
        TextView count_txtview = binding.appBar.findViewById(R.id.cartcount);

        if (Size_Check(this).isEmpty()) {
            cart_layout.setVisibility(View.GONE);
            cart_layout_empty.setVisibility(View.VISIBLE);
        } else {
            cart_layout.setVisibility(View.VISIBLE);
            cart_layout_empty.setVisibility(View.GONE);
            count_txtview.setText(String.valueOf(Cart_Size_Check(this)));
        }
    }

    /**
     * Sums column 11 of every cart row as an integer. A null or non-numeric value throws
     * NumberFormatException, but the finally block still closes the cursor and the adapter. An
     * empty table returns 0.
     */
    public static int Cart_Size_Check(Context context) {
        int s = 0;
        DB_Cart_Adapter adapter = new DB_Cart_Adapter(context);
        adapter.openDB();
        Cursor mycursor = adapter.getAllData();
        try {
            while (mycursor.moveToNext()) {
                s = s + Integer.parseInt(mycursor.getString(11));
            }
        } finally {
            mycursor.close();
            adapter.close();
        }
        return s;
    }


    /**
     * Returns column 1 of every cart row as a raw list, with duplicates kept, so its size equals
     * the row count. Callers here use it only for an emptiness check.
     */
    public static ArrayList Size_Check(Context context) {
        ArrayList idlist = new ArrayList();
        idlist.clear();
        DB_Cart_Adapter adapter = new DB_Cart_Adapter(context);
        adapter.openDB();
        Cursor mycursor = adapter.getAllData();
        while (mycursor.moveToNext()) {
            idlist.add(mycursor.getString(1));
        }
        mycursor.close();
        adapter.close();
        return idlist;
    }

    /**
     * Fetches the category tree, builds one tab per category and opens the list for the tab at
     * index. It also installs the tab listener that opens or signals lists when the user switches
     * tabs.
     */
    private void GetTaxonsSlide() {
        data_list_prod = new ArrayList<>();
        IsTaxonLoaded = false;
        binding.progresstemp.setVisibility(View.VISIBLE);
        // The device country code is upper-cased before it is sent to the presenter.
        presenter.getCategory(Utils.getDeviceCountryCode(this).toUpperCase(), false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int caseType) {
                binding.progresstemp.setVisibility(View.GONE);
                model_prod = (Category_Model) data;
                if (data_list_prod != null) {
                    data_list_prod.clear();
                }

                // When the model has no children no tabs are built and IsTaxonLoaded stays false,
                // so tab taps do nothing.
                if (model_prod.getChildren() != null) {
                    for (int i = 0; i < model_prod.getChildren().size(); i++) {

                        // The beverage template uses every top-level category. Otherwise only
                        // categories whose code equals TaxonCode are kept, and their children
                        // become the tabs.
                        if (Utils.IsBeverageTemplate()) {
                            data_list_prod.add(model_prod.getChildren().get(i));
                        } else {

                            if (model_prod.getChildren().get(i).getCode().equals(TaxonCode)) {
                                data_list_prod.add(model_prod.getChildren().get(i));

                            }
                        }
                    }

                    if (data_list_prod != null) {
                        if (Utils.IsBeverageTemplate()) {
                            if (data_list_prod != null) {
                                for (int i = 0; i < data_list_prod.size(); i++) {
                                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText(data_list_prod.get(i).getName()));
                                }
                                binding.tabLayout.setVisibility(View.VISIBLE);

                            } else {
                                binding.tabLayout.setVisibility(View.GONE);
                            }

                        } else {
                            // Assumes at least one category matched TaxonCode; with no match,
                            // get(0) throws IndexOutOfBoundsException.
                            if (data_list_prod.get(0).getChildren() != null) {

                                for (int i = 0; i < data_list_prod.get(0).getChildren().size(); i++)
                                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText(data_list_prod.get(0).getChildren().get(i).getName()));

                                binding.tabLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.tabLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        binding.tabLayout.setVisibility(View.GONE);
                    }

                    // Set only after all tabs are added, so the first tab's automatic selection
                    // during addTab is ignored by the listener.
                    IsTaxonLoaded = true;

                    // getTabAt returns null for an index outside the tab range. The beverage
                    // branch then falls back to position 0, while the other branch dereferences
                    // the tab directly.
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(index);

                    // Index 0 opens its list here because the first tab is already selected, and
                    // selecting it again reports a reselection, which is ignored. For another
                    // index, such as 2, the delayed selectTab below fires onTabSelected, and that
                    // opens the list.
                    if (index == 0) {

                        String image_path = "";
                        if (Utils.IsBeverageTemplate()) {
                            if (!data_list_prod.get(tab != null ? tab.getPosition() : 0).getImages().isEmpty())
                                image_path = data_list_prod.get(tab != null ? tab.getPosition() : 0).getImages().get(0);

                            openCategoryFrView(data_list_prod.get(tab != null ? tab.getPosition() : 0).getCode(),
                                    data_list_prod.get(tab != null ? tab.getPosition() : 0).getName(),
                                    1003, image_path, true);
                            // Later beverage tab selections will broadcast to this list instead of
                            // replacing it.
                            isPageFirstLoad = false;
                        } else {
                            if (!data_list_prod.get(0).getChildren().get(tab.getPosition()).getImages().isEmpty())
                                image_path = data_list_prod.get(0).getChildren().get(tab.getPosition()).getImages().get(0);

                            openCategoryFrView(data_list_prod.get(0).getChildren().get(tab.getPosition()).getCode(),
                                    data_list_prod.get(0).getChildren().get(tab.getPosition()).getName(),
                                    1003, image_path, true);
                        }
                    }

                    // Posted to this thread's Looper to run 100 ms later. It selects the tab at
                    // index and scrolls the strip so that tab is visible.
                    new Handler().postDelayed(() -> {
                        binding.tabLayout.selectTab(tab);
                        binding.tabLayout.setSmoothScrollingEnabled(true);
                        binding.tabLayout.setScrollPosition(index, 0f, true);

                    }, 100);
                }
            }

            @Override
            public void onResponseFailed(boolean b, Object obj) {
                // The loading indicator is hidden only when the first argument is true.
                if (b) {
                    binding.progresstemp.setVisibility(View.GONE);
                }
            }
        });

        // Replaces any previously set tab listener. It does nothing until IsTaxonLoaded is true.
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (IsTaxonLoaded) {
                    String image_path = "";
                    if (Utils.IsBeverageTemplate()) {
                        // In the beverage template the first selection replaces the content with a
                        // list. After that, each selection sends the chosen code and title in an
                        // intentListBeverage broadcast, so the existing list reloads instead of a
                        // new fragment being stacked.
                        if (isPageFirstLoad) {
                            if (!data_list_prod.get(tab != null ? tab.getPosition() : 0).getImages().isEmpty())
                                image_path = data_list_prod.get(tab != null ? tab.getPosition() : 0).getImages().get(0);

                            openCategoryFrView(data_list_prod.get(tab != null ? tab.getPosition() : 0).getCode(),
                                    data_list_prod.get(tab != null ? tab.getPosition() : 0).getName(),
                                    1003, image_path, true);
                            isPageFirstLoad = false;

                        } else {
                            Intent intent = new Intent("intentListBeverage");
                            intent.putExtra("code", data_list_prod.get(tab != null ? tab.getPosition() : 0).getCode());
                            intent.putExtra("title", data_list_prod.get(tab != null ? tab.getPosition() : 0).getName());

                            BroadcastHelper.sendInform(MainCategoryActivity.this, "BeverageTaxonClickedsalesucre-multistore", intent);
                        }


                    } else {
                        // Outside the beverage template every selection replaces the content with
                        // a back-stacked list for the chosen child category, using its first image
                        // when one exists.
                        if (!data_list_prod.get(0).getChildren().get(tab.getPosition()).getImages().isEmpty())
                            image_path = data_list_prod.get(0).getChildren().get(tab.getPosition()).getImages().get(0);
                        openCategoryFrView(data_list_prod.get(0).getChildren().get(tab.getPosition()).getCode(),
                                data_list_prod.get(0).getChildren().get(tab.getPosition()).getName(),
                                1003, image_path, true);

                    }

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Opens the system share chooser with plain text: namerre becomes the subject and Addres the
     * body. When no app can handle the chooser, a toast is shown instead of the exception
     * propagating.
     */
    public static void shareAppWithSocial(Context context, String namerre, String imageuri, String Addres) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, namerre);
        share.putExtra(Intent.EXTRA_TEXT, Addres);
        try {
            context.startActivity(Intent.createChooser(share, "Share"));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context,
                    "Some thing went wrong , try again",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * call when any process called from general fragments
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String function = intent.getStringExtra("@string/mn");
            if (function != null && function.length() > 0) {
                String name;
                switch (function) {
                    // Sent by fragments after the cart changes, so the badge updates.
                    case "CountUpdatesalesucre-multistore":
                        if (active) {
                            CountUpdate();
                        }
                        break;

                    // The code extra is shared as the message body, and the image URL is passed
                    // along with it.
                    case "facesharesalesucre-multistore":
                        if (active) {
                            String img_url = intent.getStringExtra("img_url");
                            String namee = intent.getStringExtra("name");
                            String Addres = intent.getStringExtra("code");
                            shareAppWithSocial(MainCategoryActivity.this, namee, img_url, Addres);
                        }
                        break;

                    // Builds a Facebook link share: the image URL is the content URL, the
                    // description's HTML is reduced to plain text as the quote, and a hashtag is
                    // built with the code. Each share creates a new dialog on the same
                    // callbackManager, so its result reaches callback through onActivityResult.
                    case "shareFsalesucre-multistore":
                        if (active) {
                            String img_url = intent.getStringExtra("img_url");
                            String sh_desc = intent.getStringExtra("desc");
                            name = intent.getStringExtra("name");
                            String code_id = intent.getStringExtra("code");
                            String productUrl = img_url;

                            String msg = Html.fromHtml(sh_desc).toString();

                            ShareLinkContent content = new ShareLinkContent.Builder()
                                    .setContentTitle(name)
                                    .setQuote(msg)
                                    .setContentUrl(Uri.parse(productUrl))
                                    .setShareHashtag(new ShareHashtag.Builder()
                                            .setHashtag("#StoreApp " + code_id)
                                            .build())
                                    .build();

                            ShareDialog shareDialog = new ShareDialog(MainCategoryActivity.this);
                            shareDialog.registerCallback(callbackManager, callback);
                            shareDialog.show(content);
                        }
                        break;
                    // A list fragment asks for a product; details open on top of it, and the
                    // beverage tab strip is hidden while details show.
                    case "ProductDetailsFromListFragment":
                        if (active) {
                            String tittle = intent.getStringExtra("title");
                            String ProdCode = intent.getStringExtra("code");
                            openProductDetailsFrView(ProdCode, tittle);

                            if (Utils.IsBeverageTemplate()) {
                                binding.tabLayout.setVisibility(View.GONE);
                            }
                        }

                        break;

                    case "ListDestroy":
                        // The check looks for any fragment tagged TagListFragment, but the
                        // fragment removed is the one last stored in listProductOfCategoryView.
                        // commit is used here, not commitAllowingStateLoss.
                        if (getSupportFragmentManager().findFragmentByTag("TagListFragment") != null) {
                            getSupportFragmentManager().beginTransaction().remove(listProductOfCategoryView).commit();
                        }
                        break;

                    case "ReshowSlidesalesucre-multistore":
                        // Shows the tab strip in any template, whereas the hide action below only
                        // applies in the beverage template.
                        binding.tabLayout.setVisibility(View.VISIBLE);
                        break;

                    case "ReHideSlidesalesucre-multistore":
                        if (Utils.IsBeverageTemplate()) {
                            binding.tabLayout.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }


}
