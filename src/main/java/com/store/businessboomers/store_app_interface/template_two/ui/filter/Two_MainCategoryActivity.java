/*
 * Shows a shop's product-list and product-detail fragments, choosing which to open from the
 * launching intent's extras and adding each one on top of a single container with its own
 * back-stack entry. The toolbar shows a cart badge read from the local cart database, plus back,
 * wishlist, profile and cart buttons that share one 500 ms double-tap guard. A receiver registered
 * in onResume takes action strings from other components to go back, refresh the badge, open the
 * cart or a product, share, or toggle the tab layout. Several of these actions only run while the
 * static active flag, set by onStart and cleared by onStop, is true. When the back stack becomes
 * empty the activity finishes.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.filter;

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
import com.store.businessboomers.store_app_interface.databinding.TwoActivityMainCategoryBinding;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;
import com.store.businessboomers.store_app_interface.template_two.ui.profile.Two_AcProfileView;
import com.store.businessboomers.store_app_interface.template_two.ui.profile.Two_AcWishListView;
import com.store.businessboomers.store_app_interface.template_two.ui.sign_in.Two_AcMainSignIn;

import java.util.ArrayList;

import net.gotev.speech.Speech;

import store_app_interface.Constant;

public class Two_MainCategoryActivity extends AppCompatActivity {
    boolean IsTaxonLoaded;
    Two_FrListProductOfCategoryView listProductOfCategoryView;
    private TwoActivityMainCategoryBinding binding;
    private Receiver receiver;
    private PreferenceHelper helper;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private ArrayList<Category_Model.ChildrenBeanXXXX> data_list_prod;
    private Category_Model model_prod;
    private String productDetailsType;


    private TextView toolbarTittle;
    GeneralPresenter presenter;
    String TaxonCode = "";
    /**
     * Shared by all four toolbar buttons, so a tap on any one of them also blocks a tap on another
     * within the next 500 ms.
     */
    private long mLastClickTime = 0;
    /**
     * Static, so one value covers every instance of this activity; true between onStart and
     * onStop, and the receiver checks it before count, share and detail actions.
     */
    private static boolean active = false;
    private String Maintitle = "";
    private boolean isReciverRegistered = false;
    /**
     * Launch extras kept for the open methods, which read mainTaxon, slug and product_code from
     * them; those methods therefore depend on onCreate having set it.
     */
    Bundle bundle;


    /**
     * Adds up column 11 of every cart row, parsed as an int, e.g. rows holding 2 and 3 give 5; an
     * empty cart gives 0, and a non-numeric value throws NumberFormatException after the finally
     * block closes the cursor and database.
     */
    public static int Cart_Size_Check(Context context) {
        int QTY_array = 0;
        DB_Cart_Adapter dbDatabase = new DB_Cart_Adapter(context);
        dbDatabase.openDB();
        Cursor cursor = dbDatabase.getAllData();
        try {
            while (cursor.moveToNext()) {
                QTY_array = QTY_array + Integer.parseInt(cursor.getString(11));
            }
        } finally {
            cursor.close();
            dbDatabase.close();
        }
        return QTY_array;
    }

    /**
     * Collects column 1 of each cart row, keeping duplicates; CountUpdate only uses it to test
     * whether the cart is empty.
     */
    public static ArrayList Size_Check(Context context) {
        ArrayList<String> array_store_id = new ArrayList<>();
        array_store_id.clear();
        DB_Cart_Adapter dbDatabase = new DB_Cart_Adapter(context);
        dbDatabase.openDB();
        Cursor cursor = dbDatabase.getAllData();
        while (cursor.moveToNext()) {
            array_store_id.add(cursor.getString(1));
        }
        cursor.close();
        dbDatabase.close();
        return array_store_id;
    }

    String searchText = "";

    /**
     * Result handler for share dialogs: success and error each show a toast, cancel does nothing;
     * results arrive through callbackManager, which onActivityResult feeds.
     */
    private FacebookCallback<Sharer.Result> callback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {
            Toast.makeText(Two_MainCategoryActivity.this, getString(R.string.SuccessfullyShared), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException error) {
            // Code to handle exception during sharing process
            Toast.makeText(Two_MainCategoryActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    };

    private String build = "";

    /**
     * Builds a plain-text ACTION_SEND with subject and the build text as the body and lets the
     * user pick the app through a chooser; when no app can take it, ActivityNotFoundException is
     * caught and a toast is shown.
     */
    public static void shareAppWithSocial(final Context context, final String subject, final String imgUrl, final String build) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, build);
        try {
            context.startActivity(Intent.createChooser(intent, "Share"));
        } catch (ActivityNotFoundException e) { // If the selected app can't handle the intent for any reason, catch it
            Toast.makeText(context, "Some thing went wrong , try again", Toast.LENGTH_SHORT).show();
        }
    }

    int index;
    Bundle intentExtras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initViews, because every toolbar view is looked up
        // through binding.appBar.
        binding = DataBindingUtil.setContentView(this, R.layout.two_activity_main_category);
        helper = new PreferenceHelper(this);
        presenter = new GeneralPresenter(this);
        initViews();
        changeStatusBarColor();
        bundle = getIntent().getExtras();
        productDetailsType = bundle.getString("productDetails");

        // Same launch extras as bundle, read again for the branch that has no productDetails key.
        intentExtras = getIntent().getExtras();
        if (productDetailsType != null) {
            // For the beverage template the whole switch is skipped, so no fragment is opened from
            // here; a productDetails value matching no case also opens nothing.
            if (Utils.IsBeverageTemplate() != true) {
                switch (productDetailsType) {
                    case "Category":
                        String tittle = bundle.getString("tittle");
                        Maintitle = bundle.getString("product_code");
                        setTittle(Maintitle);
                        // The title set from product_code just above is then replaced, because
                        // openCategoryFrView calls setTittle with the tittle extra.
                        openCategoryFrView(Maintitle, tittle, 0x03EB, bundle.getString("IMAGE_PATH"));
                        break;
                    case "CategoryFromFilter":
                        // The filter_model extra goes in as the product code, with the fixed title
                        // Products.
                        openCategoryFrView(bundle.getString("filter_model"), "Products", 0x0BB8, bundle.getString("IMAGE_PATH"));
                        break;
                    case "Collection":
                        String collectionTitle = bundle.getString("tittle");
                        setTittle(collectionTitle);
                        openCategoryFrView(bundle.getString("product_code"), collectionTitle, 0x0FA0, bundle.getString("IMAGE_PATH"));
                        break;
                    case "productDetails":
                        // Opens the detail fragment with no list below it, so backing out of it
                        // empties the stack and the back-stack listener finishes the activity.
                        openProductDetailsFrView(bundle.getString("product_code"), bundle.getString("tittle"));
                        break;
                    case "Delivered":
                        Maintitle = bundle.getString("tittle");
                        // Unlike the other cases, the filter type comes from the extras; getInt
                        // returns 0 when the key is missing.
                        openCategoryFrView(bundle.getString("product_code"), Maintitle, bundle.getInt("filterType"), bundle.getString("IMAGE_PATH"));
                        break;
                    case "SEARCH_FILTER":
                        Maintitle = bundle.getString("tittle");
                        setTittle(Maintitle);
                        // searchText must be set before openCategoryFrView, which copies it into
                        // the fragment's SEARCH_TEXT argument; the product code and image path are
                        // left empty.
                        searchText = bundle.getString("SEARCH_TEXT");
                        openCategoryFrView("", Maintitle, 0x1388, "");
                        break;
                }
            }
        } else {
            // The index extra is stored as a string and parsed here; a non-numeric value throws
            // NumberFormatException.
            if (intentExtras.getString("index") != null) {
                index = Integer.parseInt(intentExtras.getString("index"));
            }

            if (Utils.IsBeverageTemplate() != true) {
                // This branch reads the keys code, title and img_url instead of the keys used in
                // the switch above.
                openCategoryFrView(intentExtras.getString("code"), intentExtras.getString("title"), 0x03EB, intentExtras.getString("img_url"));
            }
        }

        LinearLayout linearLayout = binding.appBar.findViewById(R.id.header_cart_sm);
        // Opens the main screen asking it to show the cart; finishAffinity then closes this
        // activity and the ones below it in the same task.
        linearLayout.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(this, Two_MainActivityView.class);
            intent.putExtra("order_complete", "visit_cart");
            startActivity(intent);
            finishAffinity();
        });
        // Registered once, so every push or pop of a fragment goes through getListener's check.
        getSupportFragmentManager().addOnBackStackChangedListener(getListener());
    }

    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Both branches set black; they only differ in whether the colour comes from
            // MyApplication.res or from this activity's own resources.
            if (GlobalClass.isOnline)
                window.setStatusBarColor(MyApplication.res.getColor(R.color.black));
            else
                window.setStatusBarColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Runs after each back-stack change: with zero entries left the activity finishes; otherwise
     * it calls onResume by hand on the visible list or detail fragment, since fragments are added
     * on top and the one revealed by a pop stays resumed and gets no new callback.
     */
    private FragmentManager.OnBackStackChangedListener getListener() {
        FragmentManager.OnBackStackChangedListener result = () -> {
            int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
            if (backStackEntryCount == 0) {
                finish();
            } else {
                Fragment fragmentById = getSupportFragmentManager().findFragmentById(R.id.contentFragment);
                if (fragmentById instanceof Two_FrProductDetailsView) {
                    fragmentById.onResume();
                }
                if (fragmentById instanceof Two_FrListProductOfCategoryView) {
                    fragmentById.onResume();
                }
            }
        };
        return result;
    }

    private void initViews() {
        setSupportActionBar(binding.appBar.findViewById(R.id.toolbar));
        toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // While the list fragment's static filter flag is set, the back button only broadcasts
            // a hide message; otherwise super.onBackPressed runs directly, skipping this class's
            // back-stack count check.
            if (Two_FrListProductOfCategoryView.FILTER_VISABLE)
                BroadcastHelper.sendInform(this, "hideLayoutsalesucre-multistore");
            else
                super.onBackPressed();
        });

        // Opens the wishlist and finishes this activity, so returning does not come back here.
        binding.appBar.findViewById(R.id.header_heart).setOnClickListener(b -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent wishList = new Intent(this, Two_AcWishListView.class);
            startActivity(wishList);
            finish();

        });

        binding.appBar.findViewById(R.id.header_person).setOnClickListener(b -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent personalInfo;
            // A null or empty user id counts as signed out and leads to the sign-in screen;
            // otherwise the profile opens, and either way this activity finishes.
            if (!(helper.getUser_ID() != null && !helper.getUser_ID().equals(""))) {
                personalInfo = new Intent(this, Two_AcMainSignIn.class);
                startActivity(personalInfo);
                finish();
            } else {
                personalInfo = new Intent(this, Two_AcProfileView.class);
                startActivity(personalInfo);
                finish();
            }
        });

        // Only the stored value 1 shows the heart; any other non-empty value hides it, and null or
        // empty leaves the layout's default visibility.
        if (helper.getWISH_LIST() != null && !helper.getWISH_LIST().equals("")) {
            if (helper.getWISH_LIST().equals("1")) {
                binding.appBar.findViewById(R.id.header_heart).setVisibility(View.VISIBLE);
            } else {
                binding.appBar.findViewById(R.id.header_heart).setVisibility(View.GONE);
            }
        }

        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();

        // callbackManager is created here, before the receiver can use it in its link-share
        // action.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(callbackManager, callback);
    }

    private CallbackManager callbackManager;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on so the share callback above receives the dialog outcome.
        callbackManager.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Adds the fragment on top of the container rather than replacing it and records a back-stack
     * entry; slide animations are skipped for the mori type, and commitAllowingStateLoss lets the
     * commit go through even after state was saved, as when called from the receiver.
     */
    private void showFragment(Fragment showFragment, boolean check) {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        if (Constant.type != ConstantEnum.Type.mori)
            mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        mFragmentTransaction.add(R.id.contentFragment, showFragment);
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.category_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // With one or no entries left, backing out closes the activity instead of popping down to
        // an empty container.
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
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }

    /**
     * Builds the detail arguments and adds the fragment with slide animations and a back-stack
     * entry; for the b84 type no fragment is added, but the toolbar title is still changed.
     */
    public void openProductDetailsFrView(String ProdCode, String tittle) {

        if (Constant.type != ConstantEnum.Type.b84) {
            Two_FrProductDetailsView fragment = new Two_FrProductDetailsView();

            Bundle bundle = new Bundle();
            bundle.putString("productDetails", "productDetails");
            bundle.putString("tittle", tittle);
            bundle.putString("product_code", ProdCode);
            // Only the presence of slug is passed on: the argument holds the constant text slug,
            // not the launch value.
            if (this.bundle.getString("slug") != null)
                bundle.putString("slug", "slug");

            // mainTaxon falls back to the launch product_code when the launch extras hold no
            // mainTaxon.
            if (this.bundle.getString("mainTaxon") != null)
                bundle.putString("mainTaxon", this.bundle.getString("mainTaxon"));
            else
                bundle.putString("mainTaxon", this.bundle.getString("product_code"));

            fragment.setArguments(bundle);
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
            mFragmentTransaction.add(R.id.contentFragment, fragment);
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commitAllowingStateLoss();
        }
        setTittle(tittle);
    }

    /**
     * Despite its name it goes through showFragment, so it also records a back-stack entry; unlike
     * the method above it passes no slug, and it skips animations for the mori type.
     */
    public void openProductDetailsFrViewWithoutBack(String ProdCode, String tittle) {

        if (Constant.type != ConstantEnum.Type.b84) {
            Two_FrProductDetailsView fragment = new Two_FrProductDetailsView();

            Bundle bundle = new Bundle();
            bundle.putString("productDetails", "productDetails");
            bundle.putString("tittle", tittle);
            bundle.putString("product_code", ProdCode);
            if (this.bundle.getString("mainTaxon") != null)
                bundle.putString("mainTaxon", this.bundle.getString("mainTaxon"));
            else
                bundle.putString("mainTaxon", this.bundle.getString("product_code"));
            fragment.setArguments(bundle);
            showFragment(fragment, false);


        }
        setTittle(tittle);
    }

    /**
     * Creates a new list fragment with the code, filter type, title, image path and current search
     * text, sets the toolbar title, and adds it through showFragment.
     */
    private void openCategoryFrView(String ProdCode, String tittle, int filterType, String img_path) {
        listProductOfCategoryView = new Two_FrListProductOfCategoryView();

        if (getSupportFragmentManager().getFragments().contains(listProductOfCategoryView)) {
            return;
        }
        // Stops if a list tagged TagListFragment is present; showFragment adds without a tag, so
        // only a list added by the five-argument overload blocks this.
        if (getSupportFragmentManager().findFragmentByTag("TagListFragment") != null)
            return;


        Maintitle = tittle;
        setTittle(tittle);
        Bundle bundle = new Bundle();
        bundle.putString("product_code", ProdCode);
        bundle.putString("mainTaxon", this.bundle.getString("mainTaxon"));
        bundle.putInt("filterType", filterType);
        bundle.putString("tittle", tittle);
        bundle.putString("IMAGE_PATH", img_path);
        bundle.putString("SEARCH_TEXT", searchText);
        listProductOfCategoryView.setArguments(bundle);

        showFragment(listProductOfCategoryView, true);
    }

    /**
     * Like the overload above but tags the fragment TagListFragment, adds the MoriTabTrigger
     * marker, passes no search text, and either replaces the container's content or adds on top
     * depending on replaceFragment.
     */
    private void openCategoryFrView(String ProdCode, String tittle, int filterType, String img_path, boolean replaceFragment) {
        listProductOfCategoryView = new Two_FrListProductOfCategoryView();

        if (getSupportFragmentManager().getFragments().contains(listProductOfCategoryView)) {
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("TagListFragment") != null)
            return;


        Maintitle = tittle;
        setTittle(tittle);
        Bundle bundle = new Bundle();
        bundle.putString("product_code", ProdCode);
        bundle.putString("mainTaxon", this.bundle.getString("mainTaxon"));

        bundle.putInt("filterType", filterType);
        bundle.putString("tittle", tittle);
        bundle.putString("IMAGE_PATH", img_path);
        bundle.putString("MoriTabTrigger", "mori");
        listProductOfCategoryView.setArguments(bundle);

        mFragmentTransaction = mFragmentManager.beginTransaction();
        if (replaceFragment)
            mFragmentTransaction.replace(R.id.contentFragment, listProductOfCategoryView, "TagListFragment");
        else
            mFragmentTransaction.add(R.id.contentFragment, listProductOfCategoryView, "TagListFragment");
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commitAllowingStateLoss();


    }

    // To Set Tittle
    public void setTittle(String tittle) {
        // The literal productDetails is swapped for the localized product-details string; tittle
        // must be non-null, or equals throws.
        if (tittle.equals("productDetails"))
            toolbarTittle.setText(getString(R.string.ProductDetails));
        else
            toolbarTittle.setText(tittle);
    }

    @Override
    protected void onResume() {
        Utils.RestartIntent(this);
        super.onResume();
        // Refreshes the badge on every resume, since the cart may have changed on another screen.
        CountUpdate();

        // activity_receiver
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            // Registered as not exported, so only broadcasts sent from within this app reach it.
            ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }

    }

    @Override
    protected void onDestroy() {
        // Unregisters only a receiver that onResume actually registered.
        if (isReciverRegistered)
            if (receiver != null)
                unregisterReceiver(receiver);
        super.onDestroy();

        // Stops any speech recognition or text-to-speech still running once the screen is
        // destroyed.
        Speech.getInstance().stopListening();
        Speech.getInstance().stopTextToSpeech();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows the count layout only when the cart has at least one row, with the summed quantity,
     * e.g. rows of 1 and 4 show 5; the database is opened twice, once per helper.
     */
    public void CountUpdate() {
        FrameLayout frYesCount = binding.appBar.findViewById(R.id.header_cart_count_layout);
        FrameLayout frNoCount = binding.appBar.findViewById(R.id.header_cart_Nocount_layout);
        TextView headerTxtCount = binding.appBar.findViewById(R.id.cartcount);

        if (Two_MainCategoryActivity.Size_Check(this).isEmpty()) {
            frYesCount.setVisibility(View.GONE);
            frNoCount.setVisibility(View.VISIBLE);
        } else {
            frYesCount.setVisibility(View.VISIBLE);
            frNoCount.setVisibility(View.GONE);
            headerTxtCount.setText(String.valueOf(Two_MainCategoryActivity.Cart_Size_Check(this)));
        }
    }

    /**
     * Hides the whole app bar; goFilter below shows it again.
     */
    public void goToDetails() {
        binding.appBar.setVisibility(View.GONE);
    }

    public void goFilter() {
        binding.appBar.setVisibility(View.VISIBLE);
    }

    /**
     * Calls the superclass directly, so the receiver's back action skips the back-stack count
     * check in onBackPressed.
     */
    private void onBackPress() {
        super.onBackPressed();
    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action name is read from an extra rather than from the intent action; null or
            // empty values are ignored.
            String action = intent.getStringExtra("@string/mn");
            if (action != null && action.length() > 0) {
                switch (action) {
                    case "backToActivitysalesucre-multistore":
                        onBackPress();
                        break;
                    case "CountUpdatesalesucre-multistore":
                        if (active)
                            CountUpdate();
                        break;
                    case "goToMyCart":
                        Intent mainActivity = new Intent(Two_MainCategoryActivity.this, Two_MainActivityView.class);
                        mainActivity.putExtra("order_complete", "visit_cart");
                        startActivity(mainActivity);
                        finishAffinity();
                        break;
                    case "facesharesalesucre-multistore":
                        if (active) {
                            String image = intent.getStringExtra("img_url");
                            String tittle = intent.getStringExtra("name");
                            String code = intent.getStringExtra("code");

                            // The product code is passed as the share text and the name as the
                            // subject.
                            shareAppWithSocial(Two_MainCategoryActivity.this, tittle, image, code);
                        }
                        break;
                    case "shareFsalesucre-multistore":
                        if (active) {
                            String image = intent.getStringExtra("img_url");
                            String desc = intent.getStringExtra("desc");
                            String tittle = intent.getStringExtra("name");
                            String code = intent.getStringExtra("code");
                            // Strips HTML markup so the quote holds plain text.
                            desc = Html.fromHtml(desc).toString();
                            // Builds a link share whose URL is the product image, with a hashtag
                            // made of a fixed prefix plus the product code.
                            ShareLinkContent content = new ShareLinkContent.Builder()
                                    .setContentTitle(tittle)
                                    .setQuote(desc)
                                    .setContentUrl(Uri.parse(image))
                                    .setShareHashtag(new ShareHashtag.Builder()
                                            .setHashtag("#ExampleStore " + code).build())
                                    .build();
                            ShareDialog shareDialog = new ShareDialog(Two_MainCategoryActivity.this);
                            shareDialog.registerCallback(callbackManager, callback);
                            shareDialog.show(content);
                        }
                        break;
                    case "ListDestroy":
                        // Checks that a tagged list exists, then removes the instance held in the
                        // listProductOfCategoryView field, which is the list this activity created
                        // most recently.
                        Fragment listProductOfCategoryView = getSupportFragmentManager().findFragmentByTag("TagListFragment");
                        if (listProductOfCategoryView != null) {
                            getSupportFragmentManager().beginTransaction().remove(Two_MainCategoryActivity.this.listProductOfCategoryView).commit();
                        }
                        break;
                    case "ReHideSlidesalesucre-multistore":
                        // The tab layout is hidden only for the beverage template, while the
                        // reshow action below makes it visible for any template.
                        if (Utils.IsBeverageTemplate()) {
                            binding.tabLayout.setVisibility(View.GONE);
                        }
                        break;
                    case "ReshowSlidesalesucre-multistore":
                        binding.tabLayout.setVisibility(View.VISIBLE);
                        break;
                    case "ProductDetailsFromListFragment":
                        if (active) {
                            String tittle = intent.getStringExtra("title");
                            String code = intent.getStringExtra("code");
                            // Opens the product on top of the list with a back-stack entry, so
                            // back returns to the list.
                            openProductDetailsFrView(code, tittle);
                            if (Utils.IsBeverageTemplate()) {
                                binding.tabLayout.setVisibility(View.GONE);
                            }
                        }
                        break;
                }
            }
        }
    }


}
