/*
 * Hosts a stack of product-list and product-detail fragments inside one activity, and picks the
 * first fragment from the "productDetails" extra of the launching intent. Each open call builds an
 * argument bundle, adds the fragment to the contentFragment container and pushes it on the back
 * stack. Back navigation pops fragments and finishes the activity once the stack runs out. A
 * non-exported broadcast receiver, registered on resume, lets other components ask this activity
 * to open details, refresh the cart badge or show a Facebook share dialog, but only while the
 * activity sits between onStart and onStop. The cart badge is recomputed from the cart database on
 * every refresh.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.filter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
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
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.databinding.OneActivityMainCategoryBinding;
import com.store.businessboomers.store_app_interface.template_one.ui.One_MainActivityView;

import java.util.ArrayList;
import java.util.Objects;

public class One_MainCategoryActivity extends AppCompatActivity {

    /**
     * Debounce timestamp shared by the cart and back buttons, so a tap within 500 ms of the last
     * accepted tap on either button is dropped.
     */
    private long mLastClickTime = 0;
    /**
     * Extras of the launching intent, kept so the detail openers can later copy "slug" and
     * "mainTaxon" from them.
     */
    Bundle bundle;
    private String screenType;
    private boolean isReciverRegistered = false;
    /**
     * Static, so all instances share one flag; the receiver ignores every message while it is
     * false.
     */
    private static boolean active;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private TextView toolbarTittle;
    private Receiver receiver;
    private CallbackManager callbackManager;

    private OneActivityMainCategoryBinding binding;

    /**
     * Share outcome handler: success and error each show a toast, with the error toast showing the
     * exception message, and a cancel does nothing.
     */
    private FacebookCallback<Sharer.Result> callback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {
            Toast.makeText(One_MainCategoryActivity.this, getString(R.string.SuccessfullyShared), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(FacebookException e) {
            Toast.makeText(One_MainCategoryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Sums column 11 of every cart row as an integer, so rows holding 2 and 3 return 5 and an
     * empty table returns 0. A non-numeric value throws NumberFormatException, and the finally
     * block still closes the cursor and the helper.
     */
    public static int Cart_Size_Check(Context c) {
        int cart_num = 0;
        DB_Cart_Adapter helper = new DB_Cart_Adapter(c);
        helper.openDB();
        Cursor cartCursor = helper.getAllData();
        try {
            while (cartCursor.moveToNext()) {
                cart_num = cart_num + Integer.parseInt(cartCursor.getString(11));
            }
        } finally {
            cartCursor.close();
            helper.close();
        }
        return cart_num;
    }

    /**
     * Collects column 1 of every cart row; CountUpdate only uses it to test whether the cart has
     * any rows.
     */
    public static ArrayList Size_Check(Context c) {
        ArrayList load_cart = new ArrayList();
        load_cart.clear();
        DB_Cart_Adapter helper = new DB_Cart_Adapter(c);
        helper.openDB();
        Cursor cartCursor = helper.getAllData();
        while (cartCursor.moveToNext()) {
            load_cart.add(cartCursor.getString(1));
        }
        cartCursor.close();
        helper.close();
        return load_cart;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.one_activity_main_category);
        initViews();
        changeStatusBarColor();

        // Launching without extras, or without the "productDetails" key, throws here; an unknown
        // screen type matches no case, so no fragment is opened.
        bundle = getIntent().getExtras();
        Objects.requireNonNull(bundle);
        String ProdCode;
        String tittle;
        int fTypes;
        screenType = bundle.getString("productDetails");
        Objects.requireNonNull(screenType);
        switch (screenType) {
            // The search text travels to the list fragment in its product_code argument, with
            // filter type 5000.
            case "SEARCH_FILTER":
                tittle = bundle.getString("tittle");
                setTittle(tittle);
                openCategoryFrView(bundle.getString("SEARCH_TEXT"), tittle, 5000);
                break;
            case "productDetails":
                ProdCode = bundle.getString("product_code");
                tittle = bundle.getString("tittle");
                openProductDetailsFrView(ProdCode, tittle);
                break;
            // No explicit title here, but openCategoryFrView still sets the toolbar to "Products".
            case "CategoryFromFilter":
                String ProdIdArr = bundle.getString("filter_model");
                openCategoryFrView(ProdIdArr, "Products", 3000);
                break;
            case "Collection":
                tittle = bundle.getString("tittle");
                ProdIdArr = bundle.getString("product_code");
                setTittle(tittle);
                openCategoryFrView(ProdIdArr, tittle, 4000);
                break;

            case "Delivered":
                tittle = bundle.getString("tittle");
                // Bundle.getInt returns 0 when the "filterType" key is absent, so that value is
                // then passed on.
                fTypes = bundle.getInt("filterType");
                ProdIdArr = bundle.getString("product_code");
                openCategoryFrView(ProdIdArr, tittle, fTypes);
                break;
            case "Category":
                tittle = bundle.getString("tittle");
                fTypes = 1003;
                ProdIdArr = bundle.getString("product_code");
                // The toolbar briefly shows the product code, then openCategoryFrView replaces it
                // with tittle.
                setTittle(ProdIdArr);
                openCategoryFrView(ProdIdArr, tittle, fTypes);
                break;
        }
        // Opening the cart leaves this screen: the main activity is told to show the cart, and
        // finishAffinity closes this activity along with the ones below it in the task.
        LinearLayout cartLayout = binding.appBar.findViewById(R.id.header_cart_sm);
        cartLayout.setOnClickListener((View v) -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent mRf = new Intent(One_MainCategoryActivity.this, One_MainActivityView.class);
            mRf.putExtra("order_complete", "visit_cart");
            startActivity(mRf);
            finishAffinity();
        });

        getSupportFragmentManager().addOnBackStackChangedListener(getListener());

    }

    /**
     * Fragments are added rather than replaced, so the fragment revealed by a pop stays attached
     * and gets no fresh onResume; the listener calls it by hand so a detail or list fragment can
     * refresh. An empty stack means the last fragment was popped, so the activity finishes.
     */
    private FragmentManager.OnBackStackChangedListener getListener() {
        return () -> {
            FragmentManager manager = getSupportFragmentManager();

            if (manager.getBackStackEntryCount() == 0) {
                finish();
                return;
            }

            Fragment currentFrag = manager.findFragmentById(R.id.contentFragment);
            if (currentFrag instanceof One_FrProductDetailsView) {
                currentFrag.onResume();
            }
            if (currentFrag instanceof One_FrListProductOfCategoryView) {
                currentFrag.onResume();
            }
        };
    }

    /**
     * Runs only on API 21 and up. The same colour resource is read from MyApplication.res when
     * GlobalClass.isOnline is set, and from this activity's own resources otherwise.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.OnePrimaryDark));
            } else {
                window.setStatusBarColor(getResources().getColor(R.color.OnePrimaryDark));
            }


        }

    }

    private void initViews() {
        setSupportActionBar(binding.appBar.findViewById(R.id.toolbar));
        toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);
        // While the list fragment's filter panel is visible, the back button sends a broadcast to
        // hide it instead of going back. Otherwise it calls the inherited onBackPressed, which
        // skips this class's override. A pop that empties the stack is then caught by the back
        // stack listener.
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (One_FrListProductOfCategoryView.FILTER_VISABLE) {
                BroadcastHelper.sendInform(One_MainCategoryActivity.this, "hideLayoutsalesucre-multistore");
            } else {
                One_MainCategoryActivity.super.onBackPressed();
            }
        });

        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();

        // The SDK is initialised before the CallbackManager and ShareDialog are created, because
        // both depend on it.
        FacebookSdk.sdkInitialize(this.getApplicationContext());
        callbackManager = CallbackManager.Factory.create();

        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(callbackManager, callback);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results come back as an activity result; forwarding them to callbackManager is
        // what reaches the FacebookCallback above.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each call adds on top of what is already in the container and records a back stack entry, so
     * every fragment is one back step. commitAllowingStateLoss lets a transaction run after state
     * has been saved, for example from a broadcast, at the risk of it being lost on restore.
     */
    private void showFragment(Fragment fragment, boolean reload) {

        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out,
                R.anim.pop_out, R.anim.pop_in);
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
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // With one entry or none, the activity closes instead of popping, so system back never
        // leaves the container empty. With more entries, exactly one fragment is popped.
        if (One_MainCategoryActivity.this.getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            One_MainCategoryActivity.this.getSupportFragmentManager().popBackStack();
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

    /*
        call function from outside to open product details fragment
    */
    public void openProductDetailsFrView(String ProdCode, String tittle) {


        // The local bundle shadows the field, so this.bundle here means the launch extras; when
        // those carry a "slug", the fragment gets a "slug" key whose value is the literal word
        // "slug".
        One_FrProductDetailsView prodDtFrView = new One_FrProductDetailsView();
        Bundle bundle = new Bundle();
        bundle.putString("productDetails", "productDetails");
        bundle.putString("tittle", tittle);
        bundle.putString("product_code", ProdCode);
        if (this.bundle.getString("slug") != null)
            bundle.putString("slug", "slug");

        prodDtFrView.setArguments(bundle);

        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out,
                R.anim.pop_out, R.anim.pop_in);
        mFragmentTransaction.add(R.id.contentFragment, prodDtFrView);
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commitAllowingStateLoss();
        setTittle(tittle);
    }

    /*
          call function from outside to open product details fragment
      */
    public void openProductDetailsFrViewWithoutBack(String ProdCode, String tittle) {


        // Goes through showFragment, so this fragment is pushed on the back stack just like the
        // other opener. mainTaxon falls back to the launch product_code when the launch extras
        // have no mainTaxon.
        One_FrProductDetailsView prodDtFrView = new One_FrProductDetailsView();
        Bundle bundle = new Bundle();
        bundle.putString("productDetails", "productDetails");
        bundle.putString("tittle", tittle);
        bundle.putString("product_code", ProdCode);
        if (this.bundle.getString("mainTaxon") != null)
            bundle.putString("mainTaxon", this.bundle.getString("mainTaxon"));
        else
            bundle.putString("mainTaxon", this.bundle.getString("product_code"));

        prodDtFrView.setArguments(bundle);
        showFragment(prodDtFrView, false);
        setTittle(tittle);
    }

    /*
     open category fragment
 */
    private void openCategoryFrView(String ProdIdArr, String tittle, int fTypes) {


        // The list fragment receives product_code, filterType and tittle as its arguments, and the
        // toolbar title is set before it is shown.
        One_FrListProductOfCategoryView frListProdOfCategoryView = new One_FrListProductOfCategoryView();

        if (getSupportFragmentManager().getFragments().contains(frListProdOfCategoryView))
            return;

        setTittle(tittle);
        Bundle bundle = new Bundle();
        bundle.putString("product_code", ProdIdArr);
        bundle.putInt("filterType", fTypes);
        bundle.putString("tittle", tittle);
        frListProdOfCategoryView.setArguments(bundle);

        showFragment(frListProdOfCategoryView, true);


    }

    /**
     * The key "productDetails" is replaced by its localized label, and any other string is shown
     * as given. A null title throws NullPointerException.
     */
    public void setTittle(String s) {
        if (s.equals("productDetails"))
            toolbarTittle.setText(getString(R.string.ProductDetails));
        else
            toolbarTittle.setText(s);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume so the badge reflects changes made on other screens.
        CountUpdate();
        // The null check keeps each instance to a single registration, and onDestroy later undoes
        // it.
        if (receiver == null) {
            receiver = new Receiver();

            IntentFilter intentFilter = new IntentFilter("@string/bc");

            ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;

        }

    }

    @Override
    protected void onDestroy() {
        if (isReciverRegistered) {
            if (receiver != null)
                this.unregisterReceiver(receiver);

        }

        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Two database passes: Size_Check decides between the empty and counted badge layouts, and
     * Cart_Size_Check supplies the number. The badge therefore shows the summed quantity column,
     * not the row count; one row holding 3 shows "3".
     */
    public void CountUpdate() {

        FrameLayout cartCountLayout = binding.appBar.findViewById(R.id.header_cart_count_layout);
        FrameLayout cartCountLayout1 = binding.appBar.findViewById(R.id.header_cart_Nocount_layout);
        TextView cartCount = binding.appBar.findViewById(R.id.cartcount);
        if (Size_Check(One_MainCategoryActivity.this).isEmpty()) {
            cartCountLayout.setVisibility(View.GONE);
            cartCountLayout1.setVisibility(View.VISIBLE);
        } else {
            cartCountLayout.setVisibility(View.VISIBLE);
            cartCountLayout1.setVisibility(View.GONE);
            cartCount.setText(String.valueOf(Cart_Size_Check(One_MainCategoryActivity.this)));
        }
    }

    /**
     * Dispatches on a message key in the intent extras. Null or empty keys are ignored, and every
     * handled case acts only while active is true.
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String msgNumber = intent
                    .getStringExtra("@string/mn");
            if (msgNumber != null && msgNumber.length() > 0) {
                switch (msgNumber) {

                    // Lets a list fragment push a detail fragment through the activity, using the
                    // title and code it sends.
                    case "ProductDetailsFromListFragment":
                        if (active) {
                            String tittle = intent
                                    .getStringExtra("title");
                            String ProdCode = intent
                                    .getStringExtra("code");
                            openProductDetailsFrView(ProdCode, tittle);
                        }
                        break;
                    case "CountUpdatesalesucre-multistore":
                        if (active) {
                            CountUpdate();
                        }
                        break;
                    case "facesharesalesucre-multistore":
                        if (active) {
                            String img_url = intent
                                    .getStringExtra("img_url");
                            String desc = intent
                                    .getStringExtra("desc");
                            String name = intent
                                    .getStringExtra("name");
                            String code = intent
                                    .getStringExtra("code");

                            // The description becomes the quote, img_url is parsed as the shared
                            // link, and the hashtag joins a fixed tag with the product code. The
                            // dialog's outcome reaches the shared callback through
                            // callbackManager.
                            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                                    .setQuote(desc)
                                    .setContentUrl(Uri.parse(img_url))
                                    .setShareHashtag(new ShareHashtag.Builder()
                                            .setHashtag("#zVendo " + code)
                                            .build())
                                    .build();
                            ShareDialog shareDialog = new ShareDialog(One_MainCategoryActivity.this);
                            shareDialog.registerCallback(callbackManager, callback);
                            shareDialog.show(linkContent);

                        }
                        break;


                }
            }
        }
    }


}
