/*
 * Hosts the screens for browsing a store category, either a product list or a product detail page,
 * as fragments stacked in one container. onCreate reads the launch extras and picks what to open
 * first. The "productDetails" extra selects the mode, and each mode passes a filterType number and
 * a data string on to the list fragment. Each later screen is added on top of the back stack, and
 * the activity finishes once that stack empties. A private broadcast receiver, registered in
 * onResume, lets the fragments ask for a detail page, a cart badge refresh, a share or a tab
 * toggle. The static active flag, set between onStart and onStop, gates most of those requests,
 * and the cart badge is counted from the local cart database.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.filter;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import com.store.businessboomers.store_app_interface.R;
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
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;

import java.util.ArrayList;

import store_app_interface.Constant;

public class Four_MainCategoryActivity extends AppCompatActivity {

    private ActivityMainCategoryBinding binding;

    /**
     * Static, so it is shared by every instance of this activity. It is true only between onStart
     * and onStop, and the receiver checks it so that a stopped instance ignores most requests.
     */
    private static boolean active = false;
    /**
     * Holds the list fragment most recently built by openCategoryFrView; the ListDestroy route
     * removes this instance.
     */
    Four_FrListProductOfCategoryView listProductOfCategoryView;
    private TextView toolbarTittle;
    private PreferenceHelper helper;

    private ArrayList<Category_Model.ChildrenBeanXXXX> data_list_prod;
    private Category_Model model_prod;
    /**
     * Holds the value of the "productDetails" extra. Null means a plain category launch driven by
     * the "code", "title" and "img_url" extras.
     */
    private String openMode;
    private FragmentTransaction mFragmentTransaction;
    private FragmentManager mFragmentManager;
    Four_FrProductDetailsView frProductDetailsView;
    private CallbackManager callbackManager;

    Bundle bundle;
    Bundle intentExtras;
    boolean IsTaxonLoaded;
    String TaxonCode = "";

    /**
     * The back button and the cart button share this timestamp. A tap on either one within 500 ms
     * of the last accepted tap is ignored.
     */
    private long mLastClickTime = 0;

    private String Maintitle = "";
    /**
     * Set when onResume registers the receiver; onDestroy unregisters only when this flag is set.
     */
    private boolean isReciverRegistered = false;

    /**
     * Created once per activity. The null check in onResume stops later resumes from registering a
     * second receiver.
     */
    private Receiver receiver;
    GeneralPresenter presenter;
    private boolean isPageFirstLoad = true;
    /**
     * Parsed from the string extra "index" with Integer.parseInt, so a non-numeric value throws
     * NumberFormatException during onCreate.
     */
    int index;

    // cart count
    public static int Cart_Size_Check(Context context) {
        // Adds up the integer stored at column index 11 of every cart row. For example, two rows
        // holding 2 and 3 give 5, and an empty cart gives 0.
        int cart_size = 0;
        DB_Cart_Adapter aObj2 = new DB_Cart_Adapter(context);
        aObj2.openDB();

        Cursor cursor = aObj2.getAllData();
        // The finally block closes the cursor and the adapter even when parseInt throws on a null
        // or non-numeric value.
        try {
            while (cursor.moveToNext()) {
                cart_size += Integer.parseInt(cursor.getString(11));
            }
        } finally {
            cursor.close();
            aObj2.close();
        }
        return cart_size;
    }

    public static ArrayList Size_Check(Context context) {
        // Collects the string at column index 1 of each cart row, keeping duplicates, so the list
        // size equals the row count. CountUpdate only checks whether the list is empty.
        ArrayList id_array = new ArrayList();
        id_array.clear();
        DB_Cart_Adapter aObj2 = new DB_Cart_Adapter(context);
        aObj2.openDB();
        Cursor cursor = aObj2.getAllData();
        while (cursor.moveToNext()) {
            id_array.add(cursor.getString(1));
        }
        cursor.close();
        aObj2.close();
        return id_array;
    }

    public static void shareAppWithSocial(Context context, String title, String img, String code) {
        // Builds a plain-text ACTION_SEND intent with title as the subject and code as the body,
        // then shows it through the system chooser. If no app can take it, a toast is shown and
        // nothing is thrown.
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, title);
        share.putExtra(Intent.EXTRA_TEXT, code);
        try {
            context.startActivity(Intent.createChooser(share, "Share"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Some thing went wrong , try again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The binding must exist before initViews, which reads binding.appBar. initViews must in
        // turn run before the mode switch, because setTittle writes to the toolbarTittle it finds.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_category);

        helper = new PreferenceHelper(this);
        presenter = new GeneralPresenter(this);
        initViews();
        changeStatusBarColor();

        //get bundle to check if its product details or products list view
        bundle = getIntent().getExtras();
        // getExtras returns null when the activity was started without extras, so every launcher
        // must supply at least one extra or this line throws.
        openMode = bundle.getString("productDetails");
        intentExtras = getIntent().getExtras();

        if (openMode == null) {

            if (intentExtras.getString("index") != null) {
                index = Integer.parseInt(intentExtras.getString("index"));
            }

            // In the beverage template no list is opened on a plain launch; the tab layout is
            // shown in its place.
            if (!Utils.IsBeverageTemplate()) {
                openCategoryFrView(intentExtras.getString("code"), intentExtras.getString("title"), 1003, intentExtras.getString("img_url"));
            }

            if (Utils.IsBeverageTemplate()) {
                binding.tabLayout.setVisibility(View.VISIBLE);
            } else {
                binding.tabLayout.setVisibility(View.GONE);
            }


        } else {
            // Each case passes its own filterType to the list fragment: Category uses 1003,
            // SEARCH_FILTER uses 5000, CategoryFromFilter uses 3000 and Collection uses 4000.
            // Delivered takes the "filterType" int extra, which is 0 when absent. A mode not
            // listed here opens no fragment.
            switch (openMode) {
                case "productDetails":
                    openProductDetailsFrView(bundle.getString("product_code"), bundle.getString("tittle"));
                    break;

                case "Category":
                    String catTitle = bundle.getString("tittle");
                    // The product code is shown as the title only briefly: openCategoryFrView then
                    // sets Maintitle and the toolbar to catTitle.
                    Maintitle = bundle.getString("product_code");
                    setTittle(Maintitle);
                    openCategoryFrView(bundle.getString("product_code"), catTitle, 1003, bundle.getString("IMAGE_PATH"));
                    break;

                case "SEARCH_FILTER":
                    //search
                    String title = bundle.getString("tittle");
                    Maintitle = bundle.getString("tittle");
                    setTittle(Maintitle);
                    // For a search, the search text travels in the fragment's "product_code"
                    // argument.
                    openCategoryFrView(bundle.getString("SEARCH_TEXT"), title, 5000, "");
                    break;

                case "CategoryFromFilter":
                    //filter
                    openCategoryFrView(bundle.getString("filter_model"), "Products", 3000, bundle.getString("IMAGE_PATH"));
                    break;

                case "Delivered":
                    String tittle = bundle.getString("tittle");
                    Maintitle = bundle.getString("tittle");
                    // No setTittle call is needed here, since openCategoryFrView sets the title
                    // itself.
                    openCategoryFrView(bundle.getString("product_code"), tittle, bundle.getInt("filterType"), bundle.getString("IMAGE_PATH"));
                    break;

                case "Collection":
                    String colectionTitle = bundle.getString("tittle");
                    setTittle(colectionTitle);
                    openCategoryFrView(bundle.getString("product_code"), colectionTitle, 4000, bundle.getString("IMAGE_PATH"));
                    break;
            }
        }

        //open cart view on click cart btn
        LinearLayout linearLayout_cart = binding.appBar.findViewById(R.id.header_cart_sm);
        linearLayout_cart.setOnClickListener(view -> {
            // Debounce: a second tap within 500 ms of the previous accepted tap does nothing.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            //open the cart in the main activity and clear this task
            Intent i = new Intent(this, Four_MainActivityView.class);
            // The "visit_cart" extra asks Four_MainActivityView to show the cart. finishAffinity
            // then closes this activity and the activities below it in the task that share its
            // affinity, so back does not return here.
            i.putExtra("order_complete", "visit_cart");
            this.startActivity(i);
            finishAffinity();
        });

        getSupportFragmentManager().addOnBackStackChangedListener(getListener());
    }

    private FragmentManager.OnBackStackChangedListener getListener() {
        return () -> {
            // When popping removes the last fragment, the activity finishes rather than showing an
            // empty container.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                finish();
            } else {
                // Fragments are added rather than replaced, so the one now on top was never paused
                // by the fragment manager. Calling onResume by hand re-runs its refresh logic when
                // it becomes visible again.
                Fragment f = getSupportFragmentManager().findFragmentById(R.id.contentFragment);
                if (f instanceof Four_FrProductDetailsView) {
                    f.onResume();
                }
                if (f instanceof Four_FrListProductOfCategoryView) {
                    f.onResume();
                }

            }
        };
    }

    private void changeStatusBarColor() {
        // setStatusBarColor exists only from API 21, so older devices keep their default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // When GlobalClass.isOnline is set, the color comes from MyApplication.res instead of
            // the activity's own resources. The color ID is the same either way.
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            } else {
                window.setStatusBarColor(this.getResources().getColor(R.color.DefaultPrimaryDark));
            }
        }
    }

    private void initViews() {
        //set toolbar color
        //appBar toolbar
        if (GlobalClass.isOnline) {
            // Same resource choice as the status bar: MyApplication.res when online, the
            // activity's resources otherwise.
            binding.appBar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            binding.appBar.setBackgroundColor(this.getResources().getColor(R.color.DefaultPrimary));
        }

        Toolbar toolbar = binding.appBar.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);

        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // While the list's filter panel is open, back sends a broadcast to hide the panel
            // instead of navigating. Otherwise the lambda's super call reaches AppCompatActivity's
            // handler, which bypasses this class's onBackPressed override.
            if (Four_FrListProductOfCategoryView.FILTER_VISABLE) {
                BroadcastHelper.sendInform(this, "hideLayoutsalesucre-multistore");
            } else {
                super.onBackPressed();
            }
        });

        // showFragment and openProductDetailsFrView use mFragmentManager, so initViews must run
        // before any fragment is opened. The transaction begun here is replaced before anything is
        // committed.
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();

        //fb init
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();

        // This dialog only registers the callback; each real share builds a fresh dialog in the
        // receiver.
        ShareDialog shareDialog = new ShareDialog(this);

        shareDialog.registerCallback(callbackManager, callback);
    }

    //fb call back
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result to callbackManager is what delivers share-dialog results to
        // callback below.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A success shows a toast, a cancel does nothing, and an error shows the SDK's error message.
     */
    private FacebookCallback<Sharer.Result> callback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {
            Toast.makeText(Four_MainCategoryActivity.this, getString(R.string.SuccessfullyShared), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException error) {
            Toast.makeText(Four_MainCategoryActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    };

    private void showFragment(Fragment fragment, boolean addTobackStack) {
        // A fresh transaction is needed on each call, because a committed transaction cannot be
        // reused.
        mFragmentTransaction = mFragmentManager.beginTransaction();

        // The beverage template opens fragments without slide animations.
        if (!Utils.IsBeverageTemplate()) {
            mFragmentTransaction.setCustomAnimations(
                    R.anim.slide_in,
                    R.anim.slide_out,
                    R.anim.pop_out,
                    R.anim.pop_in
            );
        }
        // Using add keeps earlier fragments underneath, so popping the back stack shows them
        // again.
        mFragmentTransaction.add(R.id.contentFragment, fragment);
        // Every fragment shown here is pushed onto the back stack, so one back press undoes it.
        mFragmentTransaction.addToBackStack(null);
        // commitAllowingStateLoss lets the commit go through even after state was saved, for
        // example when a broadcast arrives late. The change may then be lost if the activity is
        // recreated.
        mFragmentTransaction.commitAllowingStateLoss();
    }

    //options menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.category_menu, menu);
        return true;
    }

    private String build = "";

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // With one entry or fewer, the activity finishes. With more, only the top fragment is
        // popped: list plus details gives 2 entries and returns to the list, while the list alone
        // gives 1 entry and finishes.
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
        // From here until onStop, the receiver acts on the requests gated by active.
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }

    //open details frView with product code
    public void openProductDetailsFrView(String ProdCode, String tittle) {
        // This method builds its own transaction and always animates, even in the beverage
        // template where showFragment does not.
        Four_FrProductDetailsView frProductDetailsView = new Four_FrProductDetailsView();
        Bundle b = new Bundle();
        b.putString("productDetails", "productDetails");
        b.putString("tittle", tittle);
        b.putString("product_code", ProdCode);
        // Only the fixed marker "slug" is forwarded, never the intent's slug value.
        if (bundle.getString("slug") != null) {
            b.putString("slug", "slug");
        }

        // mainTaxon falls back to the launch intent's product_code when the intent carries no
        // mainTaxon.
        if (bundle.getString("mainTaxon") != null) {
            b.putString("mainTaxon", bundle.getString("mainTaxon"));
        } else {
            b.putString("mainTaxon", bundle.getString("product_code"));
        }

        frProductDetailsView.setArguments(b);
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.setCustomAnimations(
                R.anim.slide_in,
                R.anim.slide_out,
                R.anim.pop_out,
                R.anim.pop_in
        );
        mFragmentTransaction.add(R.id.contentFragment, frProductDetailsView);
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commitAllowingStateLoss();
        setTittle(tittle);
    }

    public void openProductDetailsFrViewWithoutBack(String ProdCode, String tittle) {

        // b84 stores use the Four_FrProductDetailsB84 screen, which receives no mainTaxon. Both
        // branches go through showFragment, so each one still pushes a back-stack entry.
        if (Constant.type == ConstantEnum.Type.b84) {
            Four_FrProductDetailsB84 frProductDetailsB84 = new Four_FrProductDetailsB84();
            Bundle b = new Bundle();
            b.putString("productDetails", "productDetails");
            b.putString("tittle", tittle);
            b.putString("product_code", ProdCode);

            frProductDetailsB84.setArguments(b);
            showFragment(frProductDetailsB84, false);
        } else {

            if (Utils.IsBeverageTemplate()) {
                binding.tabLayout.setVisibility(View.GONE);
            }
            Four_FrProductDetailsView frProductDetailsView = new Four_FrProductDetailsView();
            Bundle b = new Bundle();
            b.putString("productDetails", "productDetails");
            b.putString("tittle", tittle);
            b.putString("product_code", ProdCode);
            if (bundle.getString("mainTaxon") != null) {
                b.putString("mainTaxon", bundle.getString("mainTaxon"));
            } else {
                b.putString("mainTaxon", bundle.getString("product_code"));
            }
            frProductDetailsView.setArguments(b);
            showFragment(frProductDetailsView, false);

        }
        setTittle(tittle);
    }

    //open list view for product under category
    private void openCategoryFrView(String data, String tittle, int filterType, String img) {
        // A new list fragment instance is built on every call and stored in the field that
        // ListDestroy removes.
        listProductOfCategoryView = new Four_FrListProductOfCategoryView();

        if (getSupportFragmentManager().getFragments().contains(listProductOfCategoryView))
            return;

        String tag = "TagListFragment";
        // Nothing is opened while a fragment tagged "TagListFragment" is already in the manager.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            return;
        }

        // The title is set before the commit, so the toolbar changes even though the fragment
        // appears asynchronously.
        Maintitle = tittle;
        setTittle(Maintitle);
        Bundle b = new Bundle();
        b.putString("product_code", data);
        // mainTaxon comes straight from the launch intent and may be null.
        b.putString("mainTaxon", bundle.getString("mainTaxon"));
        b.putInt("filterType", filterType);
        b.putString("tittle", tittle);
        b.putString("IMAGE_PATH", img);
        listProductOfCategoryView.setArguments(b);
        showFragment(listProductOfCategoryView,true);
    }

    public void setTittle(String title) {
        // title must be non-null or equals throws. The fixed string "productDetails" is shown as
        // the localized ProductDetails label instead.
        if (title.equals("productDetails")) {
            toolbarTittle.setText(getString(R.string.ProductDetails));
        } else {
            toolbarTittle.setText(title);
        }
    }

    @Override
    protected void onResume() {
        Utils.RestartIntent(this);
        super.onResume();
        // The badge is refreshed on every resume so that cart changes made on other screens show
        // up on return.
        CountUpdate();

        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. Senders must use
            // exactly the action string given in the filter.
            ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
    }

    private class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String route = intent.getStringExtra("@string/mn");

            // A null or empty route is ignored.
            if (route != null && route.length() > 0) {
                switch (route) {
                    case "ProductDetailsFromListFragment":
                        // The receiver stays registered until onDestroy, so this guard stops a
                        // stopped activity from pushing fragments.
                        if (active) {
                            String title = intent.getStringExtra("title");
                            String code = intent.getStringExtra("code");
                            openProductDetailsFrView(code, title);

                            if (Utils.IsBeverageTemplate()) {
                                binding.tabLayout.setVisibility(View.GONE);
                            }
                        }
                        break;

                    case "CountUpdatesalesucre-multistore":
                        if (active) {
                            CountUpdate();
                        }
                        break;

                    case "ListDestroy":
                        String tag = "TagListFragment";
                        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
                        if (fragment != null) {
                            // This route is not gated by active. It uses commit rather than
                            // commitAllowingStateLoss, so it throws if it runs after the state has
                            // been saved.
                            getSupportFragmentManager().beginTransaction().remove(listProductOfCategoryView).commit();
                        }
                        break;

                    case "shareFsalesucre-multistore":
                        if (active) {
                            String link_ProdDetails = intent.getStringExtra("img_url");
                            String prod_desc_sliced = intent.getStringExtra("desc");
                            String prd_title = intent.getStringExtra("name");
                            String prodCode = intent.getStringExtra("code");
                            // Html.fromHtml strips markup from the description, and the plain text
                            // becomes the share quote.
                            String build = Html.fromHtml(prod_desc_sliced).toString();
                            ShareLinkContent content = new ShareLinkContent.Builder()
                                    .setContentTitle(prd_title)
                                    .setQuote(build)
                                    .setContentUrl(Uri.parse(link_ProdDetails))
                                    .setShareHashtag(new ShareHashtag.Builder().setHashtag("#ShopHub " + prodCode).build())
                                    .build();
                            // Each share uses a new dialog wired to the same callback, so results
                            // arrive through onActivityResult as before.
                            ShareDialog shareDialog = new ShareDialog(Four_MainCategoryActivity.this);
                            shareDialog.registerCallback(callbackManager, callback);
                            shareDialog.show(content);
                        }
                        break;

                    case "facesharesalesucre-multistore":
                        if (active) {
                            String imgUrl = intent.getStringExtra("img_url");
                            String name = intent.getStringExtra("name");
                            String shareCode = intent.getStringExtra("code");
                            // This route shares through the system chooser via shareAppWithSocial,
                            // not through the Facebook dialog.
                            shareAppWithSocial(Four_MainCategoryActivity.this, name, imgUrl, shareCode);
                        }
                        break;

                    case "ReshowSlidesalesucre-multistore":
                        // Showing the tabs is not limited to the beverage template; hiding them
                        // below is.
                        binding.tabLayout.setVisibility(View.VISIBLE);
                        break;

                    case "ReHideSlidesalesucre-multistore":
                        if (Utils.IsBeverageTemplate()) {
                            binding.tabLayout.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Both checks are needed: the flag and the receiver are only set after onResume has run at
        // least once.
        if (isReciverRegistered) {
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    //update count header view
    public void CountUpdate() {
        FrameLayout cart_layout_count = (FrameLayout) binding.appBar.findViewById(R.id.header_cart_count_layout);
        FrameLayout cart_layout_Nocount = (FrameLayout) binding.appBar.findViewById(R.id.header_cart_Nocount_layout);
        TextView cartcount = (TextView) binding.appBar.findViewById(R.id.cartcount);

        // The cart database is opened twice: once here to test for rows and once more for the
        // badge total. For example, rows holding 1 and 4 at column index 11 show "5".
        ArrayList list = Size_Check(this);
        if (list.isEmpty()) {
            cart_layout_count.setVisibility(View.GONE);
            cart_layout_Nocount.setVisibility(View.VISIBLE);

        } else {
            cart_layout_count.setVisibility(View.VISIBLE);
            cart_layout_Nocount.setVisibility(View.GONE);
            cartcount.setText(String.valueOf(Cart_Size_Check(this)));
        }
    }
}
