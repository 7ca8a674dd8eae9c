/*
 * Hosts product lists and product details in one fragment container and keeps the toolbar's cart
 * badge in step with the cart database. onCreate reads the launch extras and opens the first
 * screen; in the beverage template it may instead fetch categories, build tabs, and open a list
 * per selected tab. Fragments and the inner Receiver call back into the same open and setTittle
 * methods, and every screen is added with a back-stack entry. initViews must run before any open
 * call, because it sets mFragmentManager, and the bundle field must be set too, because every list
 * fragment copies "mainTaxon" from it. The static active flag, set between onStart and onStop,
 * gates most broadcast handling.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.filter;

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
import com.store.businessboomers.store_app_interface.template_three.ui.Three_MainActivityView;

import java.util.ArrayList;

import store_app_interface.Constant;

/**
 * Its public methods openProductDetailsFrView, openProductDetailsFrViewWithoutBack and setTittle
 * can be called from outside, and Receiver sends broadcasts to the same methods.
 */
public class Three_MainCategoryActivity extends AppCompatActivity  {


    /**
     * Written only by setColors; in non-mori mode GetTaxonsSlide keeps only the top-level
     * categories whose code equals this value.
     */
    String TaxonCode="";
    /**
     * Holds the same launch extras as bundle; it is read only in the branch where no
     * "productDetails" extra is present.
     */
    Bundle intentBundle;
    private TextView toolbarTittle;
    /**
     * The back button and the cart icon share this value, so a tap on either within 500 ms of the
     * last accepted tap is dropped. For example, with accepted taps at 10,000 ms, a tap at 10,300
     * is ignored and one at 10,600 is accepted.
     */
    private long mLastClickTime = 0;
    /**
     * Launch extras; openCategoryFrView reads "mainTaxon" from it, so it must be assigned before
     * any list is opened.
     */
    Bundle bundle;

    /**
     * Each open method starts a new transaction here from mFragmentManager.
     */
    private FragmentTransaction mFragmentTransaction;
    private FragmentManager mFragmentManager;
    /**
     * Value of the "productDetails" extra; onCreate switches on it to choose the first screen.
     */
    private String sourceType;

    /**
     * The list fragment created most recently; the "ListDestroy" handler compares the tagged
     * fragment against it to spare the current list.
     */
    Three_FrListProductOfCategoryView listProductOfCategoryView;
    private PreferenceHelper helper;
    private String Maintitle = "";
    /**
     * Set once the receiver is registered in onResume; onDestroy unregisters only when it is true.
     */
    private boolean isReciverRegistered = false;
    private Receiver receiver;
    /**
     * Static, so all instances of this activity share it; it is true from onStart to onStop, and
     * while false Receiver ignores the share, details and count messages.
     */
    private static boolean active = false;
    private ActivityMainCategoryBinding binding;

    /*----facebook----*/
    private CallbackManager callbackManager;
    /**
     * Registered on every ShareDialog through callbackManager; a success shows a localized toast,
     * an error shows the exception message, and a cancel does nothing.
     */
    private FacebookCallback<Sharer.Result> callback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {
            Toast.makeText(Three_MainCategoryActivity.this, getString(R.string.SuccessfullyShared), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(FacebookException error) {
            Toast.makeText(Three_MainCategoryActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    };
    /*----facebook----*/

    //---tab Layout---
    GeneralPresenter presenter;
    /**
     * In mori mode it holds every top-level category, and each one becomes a tab. Otherwise it
     * holds the categories matching TaxonCode, and the tabs come from the children of its first
     * entry.
     */
    private ArrayList<Category_Model.ChildrenBeanXXXX> data_list_prod;
    /**
     * Stays false until the category response has built the tabs, so onTabSelected opens nothing
     * for selections made while tabs are still being added.
     */
    boolean IsTaxonLoaded;
    private Category_Model model_prod;
    /**
     * Tab to select once loading ends, from the "index" extra. Only index 0 opens its list
     * directly in the response: that tab is already selected when added, so selecting it again
     * fires no onTabSelected.
     */
    int index = 0;

    private String build = "";


    /**
     * Sums the column at index 11 of every cart row, parsed as an int. For example, rows holding 2
     * and 3 give 5. The finally block closes the cursor and the adapter even when a value fails to
     * parse.
     */
    public static int Cart_Size_Check(Context context) {
        DB_Cart_Adapter dB_Cart_Adapter = new DB_Cart_Adapter(context);
        dB_Cart_Adapter.openDB();
        Cursor rs = dB_Cart_Adapter.getAllData();
        int m = 0;
        try {
            while (rs.moveToNext()) {
                String artitemcount = rs.getString(11);
                int artprice_int = Integer.parseInt(artitemcount);
                m += artprice_int;
            }
        } finally {
            rs.close();
            dB_Cart_Adapter.close();
        }
        return m;
    }

    /**
     * Returns one entry per cart row, taken from column index 1. CountUpdate uses only whether the
     * list is empty.
     */
    public static ArrayList Size_Check(Context context) {
        ArrayList<String> s1 = new ArrayList();
        s1.clear();

        DB_Cart_Adapter dB_Cart_Adapter = new DB_Cart_Adapter(context);
        dB_Cart_Adapter.openDB();
        Cursor rs = dB_Cart_Adapter.getAllData();
        while (rs.moveToNext()) {

            s1.add(rs.getString(1));

        }
        rs.close();
        dB_Cart_Adapter.close();

        return s1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must exist before initViews, which colors binding.appBar and reads views from
        // it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_main_category);
        helper=new PreferenceHelper(this);
        presenter = new GeneralPresenter(this);
        // initViews has to run before the switch below, because it sets mFragmentManager, which
        // every open method uses.
        initViews();
        changeStatusBarColor();

        // The launching intent must carry extras, because getString is called on them directly.
        bundle = getIntent().getExtras();
        sourceType=bundle.getString("productDetails");
        // If both extras are present, "mainTaxon" is applied second, so it decides TaxonCode and
        // the bar color.
        if (bundle.getString("product_code")!=null) setColors(bundle.getString("product_code"));
        if(bundle.getString("mainTaxon")!=null) setColors(bundle.getString("mainTaxon"));

        intentBundle= getIntent().getExtras();

        if (sourceType!=null){
            // For a value matched by no case, nothing is opened and the container stays empty.
            switch (sourceType){
                case "SEARCH_FILTER":
                    Maintitle=bundle.getString("tittle");
                    setTittle(Maintitle);
                    openCategoryFrView(bundle.getString("SEARCH_TEXT"), Maintitle, 5000,"");
                    break;
                case "Category":
                    String tittle=bundle.getString("tittle");
                    // This local shadows the TaxonCode field; the field was already set from the
                    // same extra by setColors above.
                    String TaxonCode=bundle.getString("product_code");
                    Maintitle=TaxonCode;
                    setTittle(TaxonCode);
                    openCategoryFrView(TaxonCode, tittle, 1003,bundle.getString("IMAGE_PATH"));
                    break;
                case "CategoryFromFilter":
                    // The "filter_model" string travels in the list fragment's "product_code"
                    // slot, under the fixed title "Products".
                    openCategoryFrView(bundle.getString("filter_model"),"Products", 3000,bundle.getString("IMAGE_PATH"));
                    break;
                case "productDetails":
                    openProductDetailsFrView(bundle.getString("product_code"),bundle.getString("tittle"));
                    break;
                case "Delivered":
                    Maintitle=bundle.getString("tittle");
                    // Unlike the other cases, the filter type here comes from the caller's
                    // "filterType" extra.
                    openCategoryFrView(bundle.getString("product_code"), Maintitle, bundle.getInt("filterType"),bundle.getString("IMAGE_PATH"));
                    break;
            }
        }
        else{

            // "index" arrives as a string and is parsed to pick the initial tab in GetTaxonsSlide.
            if (intentBundle.getString("index") != null) {
                String i = intentBundle.getString("index");
                index=Integer.parseInt(i);
            }

            // In the beverage template no list is opened here; the list for the chosen tab opens
            // once GetTaxonsSlide has loaded the categories.
            if(!Utils.IsBeverageTemplate())openCategoryFrView(intentBundle.getString("code"), intentBundle.getString("title"), 1003,intentBundle.getString("img_url"));
            setColors(intentBundle.getString("code"));

            if (Utils.IsBeverageTemplate()){
                binding.tabLayout.setVisibility(View.VISIBLE);
                GetTaxonsSlide();
            }
            else binding.tabLayout.setVisibility(View.GONE);

        }

        LinearLayout shoppingIcon = binding.appBar.findViewById(R.id.header_cart_sm);
        // Debounced like the back button. It launches the main activity with "order_complete" set
        // to "visit_cart", then finishAffinity closes this activity and the ones below it in the
        // task.
        shoppingIcon.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(this, Three_MainActivityView.class);
            intent.putExtra("order_complete", "visit_cart");
            startActivity(intent);
            finishAffinity();
        });

        // The listener from getListener finishes on an empty back stack and refreshes the
        // uncovered fragment.
        getSupportFragmentManager().addOnBackStackChangedListener(getListener());
    }

    /**
     * The list and product fragments are added, not replaced, so they stay resumed under whatever
     * covers them. They get no onResume of their own when the top fragment is popped, so it is
     * called by hand to refresh the one uncovered. An empty back stack means the container is
     * blank, so the activity finishes instead.
     */
    private FragmentManager.OnBackStackChangedListener getListener() {
        FragmentManager.OnBackStackChangedListener result = () -> {

            if(getSupportFragmentManager().getBackStackEntryCount()==0){
                finish();
                return;
            }

            FragmentManager manager = getSupportFragmentManager();

            Fragment currentFragment = manager.findFragmentById(R.id.contentFragment);

            if (currentFragment instanceof Three_FrListProductOfCategoryView
                    || currentFragment instanceof Three_FrProductDetailsB84) {
                currentFragment.onResume();
            }

        };

        return result;
    }

    /**
     * Always stores the code in TaxonCode, but recolors the app bar only in the beverage template.
     * In mori mode the color is chosen by MyApplication.name_Dynamic instead of the code, and an
     * unmatched name falls back to DefaultPrimary.
     */
    public void setColors(String Code){
        TaxonCode=Code;
        if (Utils.IsBeverageTemplate()){
            String Contries= Constant.type== ConstantEnum.Type.mori? MyApplication.name_Dynamic:Code;

            switch (Contries){
                case "Morisushi":
                    binding.appBar.setBackgroundColor(getResources().getColor(R.color.sushi));
                    break;
                case "Teds":
                    binding.appBar.setBackgroundColor(getResources().getColor(R.color.teds));
                    break;
                case "Elna":
                    binding.appBar.setBackgroundColor(getResources().getColor(R.color.elna));
                    break;
                case "Mince":
                    binding.appBar.setBackgroundColor(getResources().getColor(R.color.mince));
                    break;
                case "Nuwa":
                    binding.appBar.setBackgroundColor(getResources().getColor(R.color.nuwa));
                    break;
                case "Tamara":
                    binding.appBar.setBackgroundColor(getResources().getColor(R.color.tamara));
                    break;
                default:
                    binding.appBar.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
                    break;
            }
        }

    }

    /**
     * Only on API 21 and above does the window draw its own status bar background. When online the
     * color is read through MyApplication.res, otherwise through this activity's resources, with
     * the same color id in both cases.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            } else window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));

        }
    }

    /**
     * Needs binding to be set; it also prepares mFragmentManager and the share callback, which
     * later steps depend on.
     */
    private void initViews() {
        if (GlobalClass.isOnline) binding.appBar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        else binding.appBar.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        Toolbar toolbar = binding.appBar.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);

        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
            mLastClickTime = SystemClock.elapsedRealtime();
            // While the list fragment's static FILTER_VISABLE flag is set, back only broadcasts a
            // message to hide that panel; otherwise it takes the normal back path, which pops one
            // fragment or finishes.
            if (Three_FrListProductOfCategoryView.FILTER_VISABLE )BroadcastHelper.sendInform(this, "hideLayoutsalesucre-multistore");
            else  super.onBackPressed();
        });
        mFragmentManager = getSupportFragmentManager();
        // Each open method begins its own transaction, so this one is only the initial value.
        mFragmentTransaction = mFragmentManager.beginTransaction();

        //put facebook initializing here-----
        FacebookSdk.sdkInitialize(getApplicationContext());
        // sdkInitialize is called just before this, so the callback manager and share dialog are
        // created after the SDK is set up.
        callbackManager = CallbackManager.Factory.create();
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(callbackManager, callback);
        // Ends here
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results to the callback manager so that share dialogs report to callback.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Adds the fragment on top of the container without replacing it, records a back-stack entry,
     * and skips the slide animations for the mori type. commitAllowingStateLoss lets it run even
     * after the state has been saved, but then the change may be lost when the activity is
     * restored.
     */
    private void showFragment(Fragment fragment, boolean addToBackStack) {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        if (Constant.type!= ConstantEnum.Type.mori) mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        mFragmentTransaction.add(R.id.contentFragment, fragment);
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commitAllowingStateLoss();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.category_menu, menu);
        // Returning true shows the inflated category menu; selections fall through to the default
        // handling below.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // With one entry or none left, the activity finishes; otherwise one fragment is popped.
        // For example, with a list and a details screen (2 entries), back removes the details, and
        // the back-stack listener resumes the list.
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
        // Marks the activity visible for the Receiver's active checks.
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }

    /**
     * Sets the same argument keys that onCreate's "productDetails" case reads, always animates,
     * adds on top with a back-stack entry, then updates the toolbar title.
     */
    public void openProductDetailsFrView(String Code, String title) {
        Three_FrProductDetailsB84 fragment = new Three_FrProductDetailsB84();
        Bundle bundle = new Bundle();
        bundle.putString("productDetails", "productDetails");
        bundle.putString("tittle", title);
        bundle.putString("product_code", Code);
        fragment.setArguments(bundle);
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        mFragmentTransaction.add(R.id.contentFragment, fragment);
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commitAllowingStateLoss();
        setTittle(title);
    }

    /**
     * Takes the same arguments as openProductDetailsFrView but goes through showFragment, so it
     * also records a back-stack entry and drops the animations in mori mode.
     */
    public void openProductDetailsFrViewWithoutBack(String Code, String title) {
        Three_FrProductDetailsB84 fragment = new Three_FrProductDetailsB84();
        Bundle bundle = new Bundle();
        bundle.putString("productDetails", "productDetails");
        bundle.putString("tittle", title);
        bundle.putString("product_code", Code);
        fragment.setArguments(bundle);
        showFragment(fragment, false);
        setTittle(title);
    }

    /**
     * Returns early when a fragment tagged "TagListFragment" already exists; only the
     * five-argument overload applies that tag. Otherwise it sets the title, builds the list
     * arguments with "mainTaxon" copied from the launch bundle, and adds the list untagged through
     * showFragment.
     */
    private void openCategoryFrView(String Code, String title, int Type,String ImgUrl) {
    listProductOfCategoryView = new Three_FrListProductOfCategoryView();
        if (getSupportFragmentManager().getFragments().contains(listProductOfCategoryView)) return;
        if (getSupportFragmentManager().findFragmentByTag("TagListFragment") != null) return;

        Maintitle = title;
        setTittle(title);
        Bundle bundle = new Bundle();
        bundle.putString("product_code", Code);
        bundle.putString("mainTaxon", this.bundle.getString("mainTaxon"));
        bundle.putInt("filterType", Type);
        bundle.putString("tittle", title);
        bundle.putString("IMAGE_PATH",ImgUrl);
        listProductOfCategoryView.setArguments(bundle);
        showFragment(listProductOfCategoryView, true);
    }

    /**
     * Tagged variant used by the tabs. With replace true it clears everything in the container and
     * ignores any existing tagged list; with false it behaves like the four-argument version apart
     * from the tag. It also passes "MoriTabTrigger" to the fragment.
     */
    private void openCategoryFrView(String Code, String title, int Type,String ImgUrl, boolean replace) {
        listProductOfCategoryView = new Three_FrListProductOfCategoryView();
        if (getSupportFragmentManager().getFragments().contains(listProductOfCategoryView)) return;
        if (!replace && getSupportFragmentManager().findFragmentByTag("TagListFragment") != null) return;

        Maintitle = title;
        setTittle(title);
        Bundle bundle = new Bundle();
        bundle.putString("product_code", Code);
        bundle.putString("mainTaxon", this.bundle.getString("mainTaxon"));
        bundle.putInt("filterType", Type);
        bundle.putString("tittle", title);
        bundle.putString("IMAGE_PATH",ImgUrl);
        bundle.putString("MoriTabTrigger","mori");
        listProductOfCategoryView.setArguments(bundle);

        mFragmentTransaction = mFragmentManager.beginTransaction();
        if (Constant.type!= ConstantEnum.Type.mori) mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        // Replacing removes the fragments currently in the container, so only the new tab's list
        // stays visible under the tag.
        if (replace)mFragmentTransaction.replace(R.id.contentFragment, listProductOfCategoryView , "TagListFragment");
        else  mFragmentTransaction.add(R.id.contentFragment, listProductOfCategoryView, "TagListFragment");
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * The literal "productDetails" is shown as the localized product-details label; any other
     * title is shown as given.
     */
    public void setTittle(String title) {
        if(title.equals("productDetails")){
            toolbarTittle.setText( getString(R.string.ProductDetails));
        }else{
            toolbarTittle.setText(title);
        }

    }


    @Override
    protected void onResume() {
        // Utils.RestartIntent runs before super.onResume; what it does is defined in Utils.
        Utils.RestartIntent(this);
        super.onResume();
        // The badge is refreshed on every resume, so cart changes made in other screens show up on
        // return.
        CountUpdate();
        // The receiver is created and registered once per instance, because the null check makes
        // later resumes skip this block. It is not exported, so only broadcasts from this app
        // reach it, and the action is matched against the exact string literal shown.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intFilt = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(this, receiver, intFilt, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters only when registration happened, which avoids an IllegalArgumentException
        // for a receiver that was never registered.
        if (isReciverRegistered) {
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
     * Reads the cart database twice: once to test for emptiness, and once for the total quantity.
     * For example, rows with quantities 1 and 4 show a badge of "5"; an empty cart hides the count
     * layout and shows the no-count layout.
     */
    public void CountUpdate() {

        FrameLayout cartCountLayout = binding.appBar.findViewById(R.id.header_cart_count_layout);
        FrameLayout cartNoCountLayout = binding.appBar.findViewById(R.id.header_cart_Nocount_layout);
        TextView cartCountTxt = binding.appBar.findViewById(R.id.cartcount);

        ArrayList array1 = Three_MainCategoryActivity.Size_Check(this);
        if (array1.isEmpty()) {
            cartCountLayout.setVisibility(View.GONE);
            cartNoCountLayout.setVisibility(View.VISIBLE);
        } else {
            cartCountLayout.setVisibility(View.VISIBLE);
            cartNoCountLayout.setVisibility(View.GONE);
            int kl = Cart_Size_Check(this);
            cartCountTxt.setText(String.valueOf(kl));
        }
    }

    private class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String val = intent.getStringExtra("@string/mn");

            if (val != null && val.length() > 0) {
                switch (val) {

                    // Strips HTML from the description and shares through a new share dialog, with
                    // the name as title, the image URL as link, and a hashtag made of "#ShopApp "
                    // plus the code.
                    case "shareFsalesucre-multistore":
                        if (active) {
                            String img_url = intent.getStringExtra("img_url");
                            String desc = intent.getStringExtra("desc");
                            String name = intent.getStringExtra("name");
                            String code = intent.getStringExtra("code");
                            desc = Html.fromHtml(desc).toString();

                            ShareLinkContent content = new ShareLinkContent.Builder()
                                    .setContentTitle(name)
                                    .setQuote(desc)
                                    .setContentUrl(Uri.parse(img_url))
                                    .setShareHashtag(new ShareHashtag.Builder()
                                            .setHashtag("#ShopApp " + code)
                                            .build())
                                    .build();
                            ShareDialog shareDialog = new ShareDialog(Three_MainCategoryActivity.this);
                            shareDialog.registerCallback(callbackManager, callback);
                            shareDialog.show(content);
                        }
                        break;

                    // Opens the system share chooser, with the name as subject and the product
                    // code as body text.
                    case "facesharesalesucre-multistore":
                        if (active) {
                            String url = intent.getStringExtra("img_url");
                            String url_name = intent.getStringExtra("name");
                            String code = intent.getStringExtra("code");
                            shareAppWithSocial(Three_MainCategoryActivity.this, url_name, url, code);
                        }
                        break;

                    case "ProductDetailsFromListFragment":
                        if (active) {
                            String tittle = intent.getStringExtra("title");
                            String productCode = intent.getStringExtra("code");
                            // Adds the details screen above the current list, so back returns to
                            // the list.
                            openProductDetailsFrView(productCode, tittle);
                            // In the beverage template the tab bar is hidden while details are
                            // shown.
                            if (Utils.IsBeverageTemplate())binding.tabLayout.setVisibility(View.GONE);
                        }
                        break;
                    case "CountUpdatesalesucre-multistore":
                        if (active) {
                            CountUpdate();
                        }
                        break;

                    // This removes the fragment tagged "TagListFragment", if one is present and it
                    // is not the list just opened by a tab (the old list's detach sends this too).
                    case "ListDestroy":
                        Fragment taggedList = getSupportFragmentManager().findFragmentByTag("TagListFragment");
                        if (taggedList != null && taggedList != listProductOfCategoryView) {
                            getSupportFragmentManager().beginTransaction().remove(taggedList).commitAllowingStateLoss();
                        }
                        break;

                    case "ReHideSlidesalesucre-multistore":
                        // Hiding depends on the template, but the reshow below runs in any
                        // template.
                        if (Utils.IsBeverageTemplate())binding.tabLayout.setVisibility(View.GONE);
                        break;
                    case "ReshowSlidesalesucre-multistore":
                        binding.tabLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    /**
     * Sends a plain-text ACTION_SEND intent through a chooser titled "Share". When no activity can
     * handle it, a toast is shown instead of the exception propagating.
     */
    public static void shareAppWithSocial(Context context, String title, String image, String urlLink) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        sendIntent.putExtra(Intent.EXTRA_TEXT, urlLink);

        try {
            context.startActivity(Intent.createChooser(sendIntent, "Share"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Some thing went wrong , try again", Toast.LENGTH_SHORT).show();
        }

    }

/**
 * Shows the progress view, requests the category tree for the device country, builds the tabs from
 * the response, opens the first list, and then selects the requested tab. The tab listener is
 * installed right after the request is made, and IsTaxonLoaded keeps it idle until tabs exist.
 */
private void GetTaxonsSlide() {

    data_list_prod = new ArrayList<>();

    IsTaxonLoaded = false;
    binding.progresstemp.setVisibility(View.VISIBLE);
    // The country code is upper-cased before it is sent to the category request.
    presenter.getCategory(Utils.getDeviceCountryCode(this).toUpperCase(), false, new GeneralCallBack() {
        @Override
        public void dataResponse(Object response, int responseType) {
            binding.progresstemp.setVisibility(View.GONE);
            model_prod = (Category_Model) response;
            if (data_list_prod != null) data_list_prod.clear();

            // With no children in the response, the list stays empty, no tabs are built, and
            // IsTaxonLoaded stays false.
            if (model_prod.getChildren() != null) {
                for (int i = 0; i < model_prod.getChildren().size(); i++) {
                    // Mori mode keeps every top-level category; other modes keep only those whose
                    // code matches TaxonCode.
                    if(Constant.type== ConstantEnum.Type.mori){
                        data_list_prod.add(model_prod.getChildren().get(i));
                    }
                    else{
                        if(model_prod.getChildren().get(i).getCode().equals(TaxonCode))
                        {
                            data_list_prod.add(model_prod.getChildren().get(i));
                        }
                    }
                }

                if (data_list_prod != null) {
                    if(Constant.type== ConstantEnum.Type.mori){
                        for (int i = 0; i < data_list_prod.size(); i++) {
                            TabLayout.Tab newTab = binding.tabLayout.newTab();
                            newTab.setText(data_list_prod.get(i).getName());
                            binding.tabLayout.addTab(newTab);
                        }

                        binding.tabLayout.setVisibility(View.VISIBLE);

                    }
                    else{
                        // The children of the first matching category become the tabs, and the bar
                        // is hidden when it has none.
                        if (data_list_prod.get(0).getChildren() != null) {
                            for (int i = 0; i < data_list_prod.get(0).getChildren().size(); i++) {
                                TabLayout.Tab newTab = binding.tabLayout.newTab();
                                newTab.setText(data_list_prod.get(0).getChildren().get(i).getName());
                                binding.tabLayout.addTab(newTab);
                            }

                            binding.tabLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.tabLayout.setVisibility(View.GONE);
                        }
                    }

                } else {
                    binding.tabLayout.setVisibility(View.GONE);
                }
                IsTaxonLoaded = true;

                float f = 0;
                // getTabAt returns null when index is outside the tab range; the mori branch then
                // falls back to position 0.
                final TabLayout.Tab tab = binding.tabLayout.getTabAt(index);

                // The list for the first tab opens directly with replace true, clearing anything
                // already in the container.
                if(index==0){
                    String url="";
                    if(Constant.type== ConstantEnum.Type.mori){
                        if (!data_list_prod.get(tab != null ? tab.getPosition() : 0).getImages().isEmpty()) {
                            url=(data_list_prod.get(tab != null ? tab.getPosition() : 0).getImages().get(0));
                        }

                        openCategoryFrView(data_list_prod.get(tab != null ? tab.getPosition() : 0).getCode(), data_list_prod.get(tab != null ? tab.getPosition() : 0).getName(), 1003,url, true);
                    }

                    else if (tab != null) {

                        if (!data_list_prod.get(0).getChildren().get(tab.getPosition()).getImages().isEmpty()) {
                            url=(data_list_prod.get(0).getChildren().get(tab.getPosition()).getImages().get(0));
                        }
                        openCategoryFrView(data_list_prod.get(0).getChildren().get(tab.getPosition()).getCode(), data_list_prod.get(0).getChildren().get(tab.getPosition()).getName(), 1003,url, true);

                    }
                }


                // After a 100 ms delay it selects the tab at index and scrolls to it with offset
                // 0. For an index other than 0, this selection fires onTabSelected, which opens
                // that tab's list.
                new Handler().postDelayed(() -> {
                    binding.tabLayout.selectTab(tab);
                    binding.tabLayout.setSmoothScrollingEnabled(true);
                    binding.tabLayout.setScrollPosition(index, f, true);

                }, 100);

            }

        }

        @Override
        public void onResponseFailed(boolean isThrowable, Object error) {
            // The progress view is hidden only for a throwable failure; other failures leave it
            // showing.
            if (isThrowable) binding.progresstemp.setVisibility(View.GONE);

        }

    });

    binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(final TabLayout.Tab tab) {

            // Selections made before loading finishes are ignored.
            if (IsTaxonLoaded) {
                FragmentManager fm = getSupportFragmentManager();

                // One pop is queued per back-stack entry, then a pop to the root removes all
                // entries.
                for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                    fm.popBackStack();
                }

                fm.popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);


                // In mori mode the tab position indexes data_list_prod directly; otherwise it
                // indexes the children of the first matching category, in the same order the tabs
                // were built.
                if(Constant.type== ConstantEnum.Type.mori){

                    String img_url = "";
                    if (!data_list_prod.get(tab != null ? tab.getPosition() : 0).getImages().isEmpty()) {
                        img_url = data_list_prod.get(tab != null ? tab.getPosition() : 0).getImages().get(0);
                    }
                    // Replace mode clears the container, so the new list is the only one shown
                    // under the "TagListFragment" tag.
                    openCategoryFrView(data_list_prod.get(tab != null ? tab.getPosition() : 0).getCode(), data_list_prod.get(tab != null ? tab.getPosition() : 0).getName(), 1003, img_url, true);

                }

                else{
                    String img_url = "";
                    if (!data_list_prod.get(0).getChildren().get(tab.getPosition()).getImages().isEmpty()) {
                        img_url = data_list_prod.get(0).getChildren().get(tab.getPosition()).getImages().get(0);
                    }
                    openCategoryFrView(data_list_prod.get(0).getChildren().get(tab.getPosition()).getCode(), data_list_prod.get(0).getChildren().get(tab.getPosition()).getName(), 1003, img_url, true);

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
}
