/*
 * Hosts product-list and product-detail fragments in one container, under a toolbar with a title
 * and a cart-count badge. onCreate reads the "productDetails" extra to decide which fragment and
 * filter type to open first. Later navigation, cart refreshes and shares arrive as broadcasts
 * handled by the inner Receiver, which is registered once in onResume. A back-stack listener
 * closes the activity when the stack empties and otherwise re-resumes the visible fragment.
 * Facebook share results come back through onActivityResult into callbackManager and then to the
 * callback field.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.filter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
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
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityMainCategoryBinding;
import com.store.businessboomers.store_app_interface.from_egypt.ui.Fr_EG_MainActivityView;

import java.util.ArrayList;
import java.util.Objects;

import store_app_interface.Constant;

public class Fr_EG_MainCategoryActivity extends AppCompatActivity {

    private TextView toolbarTittle;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private CallbackManager callbackManager;
    private String pageKind;

    /**
     * Created and registered on the first onResume and unregistered in onDestroy. It stays
     * registered while the activity is stopped.
     */
    private Receiver receiver;
    /**
     * Static, so every instance of this activity shares it. It is true between onStart and onStop,
     * and the Receiver uses it to ignore navigation, count and share broadcasts while the screen
     * is not visible.
     */
    private static boolean active = false;
    /**
     * elapsedRealtime in milliseconds of the last back-button tap that was accepted.
     */
    private long mLastClickTime = 0;
    private String Maintitle = "";

     /**
      * Guards unregisterReceiver in onDestroy, which throws IllegalArgumentException for a
      * receiver that was never registered.
      */
     private  boolean isReciverRegistered = false;
    private FrEgActivityMainCategoryBinding binding;

    /**
     * Sums the quantity in cursor column 11 over all cart rows, so rows holding 2 and 3 give 5,
     * and an empty cart gives 0. A non-numeric value throws NumberFormatException, but the finally
     * block still closes both the cursor and the database.
     */
    public static int Cart_Size_Check(Context context) {
        DB_Cart_Adapter dbAdapter = new DB_Cart_Adapter(context);
        int count = 0;
        dbAdapter.openDB();
        Cursor cursor = dbAdapter.getAllData();
        try {
            while (cursor.moveToNext()) {
                int q = Integer.parseInt(cursor.getString(11));
                count = count + q;
            }
        } finally {
            cursor.close();
            dbAdapter.close();
        }
        return count;
    }

    /**
     * Returns cursor column 1 of every cart row, one entry per row. Its size is therefore the
     * number of rows, not the total quantity.
     */
    public static ArrayList Size_Check(Context context) {
        ArrayList<String> array = new ArrayList();
        array.clear();
        DB_Cart_Adapter dbAdapter = new DB_Cart_Adapter(context);
        dbAdapter.openDB();
        Cursor cursor = dbAdapter.getAllData();
        while (cursor.moveToNext()) {
            array.add(cursor.getString(1));
        }
        cursor.close();
        dbAdapter.close();
        return array;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before any setTittle call, because it assigns toolbarTittle.
        binding =  DataBindingUtil.setContentView(this,R.layout.fr_eg_activity_main_category);
        initViews();
        Bundle bundle = getIntent().getExtras();
        // requireNonNull throws if the intent has no extras or no "productDetails" string, so
        // every caller has to supply one.
        pageKind = Objects.requireNonNull(bundle).getString("productDetails");
        // Filter types passed on are 1003 for Category, 4000 for Collection, 3000 for
        // CategoryFromFilter and 5000 for SEARCH_FILTER; Delivered reads its type from the extras.
        // A kind that matches no case opens no fragment.
        switch (Objects.requireNonNull(pageKind)) {
            case "Category": {
                String Tittle = bundle.getString("tittle");
                Maintitle =  bundle.getString("product_code");
                // openCategoryFrView below sets the toolbar and Maintitle again from Tittle, so
                // the "tittle" extra is what ends up displayed.
                setTittle(bundle.getString("product_code"));
                openCategoryFrView(bundle.getString("product_code"), Tittle, 1003 , bundle.getString("IMAGE_PATH"));
            }
            break;
            case "productDetails":
                // The first details fragment is added and pushed, which leaves a back-stack count
                // of 1.
                openProductDetailsFrView(bundle.getString("product_code"), bundle.getString("tittle"));
                break;
            case "Delivered": {
                String Tittle = bundle.getString("tittle");
                Maintitle =    bundle.getString("tittle");
                openCategoryFrView(bundle.getString("product_code"),Tittle , bundle.getInt("filterType") , bundle.getString("IMAGE_PATH") );
            }
            break;
            case "Collection": {
                String Tittle = bundle.getString("tittle");
                setTittle(bundle.getString("tittle"));
                openCategoryFrView(bundle.getString("product_code"), Tittle, 4000 , bundle.getString("IMAGE_PATH"));
            }
            break;
            case "CategoryFromFilter": {
                String Tittle = "Products";
                // The filter_model extra goes in the product_code slot, with the fixed title
                // "Products".
                openCategoryFrView(bundle.getString("filter_model"), Tittle, 3000 , bundle.getString("IMAGE_PATH"));
            }
            break;
            case "SEARCH_FILTER": {
                String Tittle = bundle.getString("tittle");
                Maintitle = Tittle;
                setTittle(Maintitle);
                // The search text goes in the product_code slot and the image path is empty.
                openCategoryFrView(bundle.getString("SEARCH_TEXT"), Tittle, 5000, "");
            }
            break;
        }
        // Fragment commits run asynchronously, so this listener also sees the initial fragment
        // being pushed.
        getSupportFragmentManager().addOnBackStackChangedListener(getListener());
    }

    private FragmentManager.OnBackStackChangedListener getListener() {
        FragmentManager.OnBackStackChangedListener result = () -> {
            FragmentManager manager = getSupportFragmentManager();

            // A count of zero means the last pushed fragment was popped, which would leave the
            // container empty, so the activity closes.
            if (manager.getBackStackEntryCount() == 0) {
                finish();
                return;
            }
            // The now-top fragment's onResume is called by hand so list and detail views refresh
            // after a pop. Fr_EG_FrProductDetailsB84 matches neither check.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFragment);
            if (fragment instanceof Fr_EG_FrProductDetailsView) {
                Fr_EG_FrProductDetailsView fragmentD = (Fr_EG_FrProductDetailsView) fragment;
                fragmentD.onResume();
            }
            if (fragment instanceof Fr_EG_FrListProductOfCategoryView) {
                Fr_EG_FrListProductOfCategoryView fragmentD = (Fr_EG_FrListProductOfCategoryView) fragment;
                fragmentD.onResume();
            }
        };
        return result;
    }


    private void initViews() {
        Toolbar toolbar = binding.appBar.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);
        // While the filter is visible the tap is turned into a broadcast, so that layout closes
        // first. Otherwise super.onBackPressed runs, which skips this class's onBackPressed
        // override.
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            // ignore repeated taps within half a second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if(Fr_EG_FrListProductOfCategoryView.FILTER_VISABLE){
                BroadcastHelper.sendInform(this,  "hideLayoutsalesucre-multistore");

            }
            else {
                super.onBackPressed();

            }
        });
        mFragmentManager = getSupportFragmentManager();
        // Every open method begins a fresh transaction before using this field.
        mFragmentTransaction = mFragmentManager.beginTransaction();
        // The SDK is initialized before the CallbackManager and ShareDialog that depend on it are
        // created.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        ShareDialog shareDialog = new ShareDialog(this);
        // callback is a field initializer, so it is already set when onCreate reaches this line.
        shareDialog.registerCallback(callbackManager, callback);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results so the share dialog's outcome reaches callback.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * replace removes whatever the container holds. Pushing onto the back stack only when
     * backstack is true decides whether back can return to it.
     */
    private void showFragment(Fragment fragment, boolean backstack) {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        mFragmentTransaction.replace(R.id.contentFragment, fragment);
        if (backstack)
            mFragmentTransaction.addToBackStack(null);
        // commitAllowingStateLoss lets broadcast-driven navigation commit even after
        // onSaveInstanceState. The change can then be lost if the state is restored.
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
        // In both branches the activity finishes when exactly one back-stack entry remains, and
        // super.onBackPressed still pops it afterwards. pageKind is non-null here because onCreate
        // required it.
        if (pageKind.equals("productDetails")) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 1)
                finish();

        } else if (getSupportFragmentManager().getBackStackEntryCount() == 1)
            finish();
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
     * The details fragment is added over the current one, not replacing it, and pushed, so back
     * returns to the list with its view intact. Constant.type selects the B84 variant or the
     * standard details fragment.
     */
    public void openProductDetailsFrView(String prodCode, String tittle) {


        if (Constant.type == ConstantEnum.Type.b84) {
            Fr_EG_FrProductDetailsB84 nextFragment = new Fr_EG_FrProductDetailsB84();
            Bundle bundle = new Bundle();
            bundle.putString("productDetails", "productDetails");
            bundle.putString("tittle", tittle);

            bundle.putString("product_code", prodCode);
            nextFragment.setArguments(bundle);


            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
            mFragmentTransaction.add(R.id.contentFragment, nextFragment);
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commitAllowingStateLoss();
        } else {
            Fr_EG_FrProductDetailsView nextFragment = new Fr_EG_FrProductDetailsView();
            Bundle bundle = new Bundle();
            bundle.putString("productDetails", "productDetails");
            bundle.putString("tittle", tittle);

            bundle.putString("product_code", prodCode);
            nextFragment.setArguments(bundle);


            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
            mFragmentTransaction.add(R.id.contentFragment, nextFragment);
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commitAllowingStateLoss();
        }
        setTittle(tittle);
    }

    /**
     * Replaces the container contents without pushing, so back skips this details screen entirely.
     */
    public void openProductDetailsFrViewWithoutBack(String prodCode, String tittle) {


        if (Constant.type == ConstantEnum.Type.b84) {
            Fr_EG_FrProductDetailsB84 nextFragment = new Fr_EG_FrProductDetailsB84();
            Bundle bundle = new Bundle();
            bundle.putString("productDetails", "productDetails");
            bundle.putString("tittle", tittle);

            bundle.putString("product_code", prodCode);
            nextFragment.setArguments(bundle);


            showFragment(nextFragment, false);
        } else {
            Fr_EG_FrProductDetailsView nextFragment = new Fr_EG_FrProductDetailsView();
            Bundle bundle = new Bundle();
            bundle.putString("productDetails", "productDetails");
            bundle.putString("tittle", tittle);

            bundle.putString("product_code", prodCode);
            nextFragment.setArguments(bundle);


            showFragment(nextFragment, false);
        }
        setTittle(tittle);
    }

    private void openCategoryFrView(String prodCode, String tittle, int FilterType , String IMAGE_PATH) {

        Fr_EG_FrListProductOfCategoryView nextFragment = new Fr_EG_FrListProductOfCategoryView();
        if (getSupportFragmentManager().getFragments().contains(nextFragment))
            return;
        // The title is recorded and shown before the fragment commit is scheduled.
        Maintitle =  tittle;
        setTittle(tittle);
        Bundle bundle = new Bundle();
        // These four argument keys are what the list fragment receives: product_code, filterType,
        // tittle and IMAGE_PATH.
        bundle.putString("product_code", prodCode);
        bundle.putInt("filterType", FilterType);
        bundle.putString("tittle", tittle);
        bundle.putString("IMAGE_PATH", IMAGE_PATH);
        nextFragment.setArguments(bundle);


        showFragment(nextFragment, true);
    }

    /**
     * The literal "productDetails" maps to a localized string and any other text is shown as is. A
     * null title throws NullPointerException here.
     */
    public void setTittle(String tittle) {
        if(tittle.equals("productDetails"))
        {
            toolbarTittle.setText(getString(R.string.ProductDetails));
        }
        else
        toolbarTittle.setText(tittle);

    }


    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The command is taken from an extra; a missing or empty value is ignored.
            String aux = intent.getStringExtra("@string/mn");
            if (aux != null && aux.length() > 0) {
                switch (aux) {
                    case "ProductDetailsFromListFragment":
                        // The active check stops a stopped instance, whose receiver is still
                        // registered, from pushing fragments.
                        if (active) {
                            String title = intent.getStringExtra("title");
                            String code = intent.getStringExtra("code");
                            openProductDetailsFrView(code, title);
                        }
                        break;
                    // Opens the main activity with order_complete set to "visit_cart".
                    // finishAffinity then closes this task's activities beneath it. goToMyCart
                    // does the same thing, and neither case checks active.
                    case "visit_cartsalesucre-multistore": {
                        Intent browserIntent = new Intent(Fr_EG_MainCategoryActivity.this, Fr_EG_MainActivityView.class);
                        browserIntent.putExtra("order_complete", "visit_cart");
                        startActivity(browserIntent);
                        finishAffinity();

                    }
                    break;
                    case "CountUpdatesalesucre-multistore": {
                        if (active) {
                            CountUpdate();

                        }
                    }
                    break;
                        case "facesharesalesucre-multistore": {
                            if (active) {

                                String shareImgUrl = intent.getStringExtra("img_url");
                                String shareDescription = intent.getStringExtra("desc");
                                intent.getStringExtra("name");
                                String code = intent.getStringExtra("code");//product_code
                                // The share content is built from the broadcast's img_url and desc
                                // extras, with the product code appended to the hashtag.
                                ShareLinkContent shareLinkContent = new ShareLinkContent.Builder().setQuote(shareDescription)
                                        .setContentUrl(Uri.parse(shareImgUrl))
                                        .setShareHashtag(new ShareHashtag.Builder().setHashtag("#ExampleStore " + code).build())
                                        .build();
                                ShareDialog shareDialog = new ShareDialog(Fr_EG_MainCategoryActivity.this);
                                // Results from this dialog go to the same callbackManager and
                                // callback used by the dialog in initViews.
                                shareDialog.registerCallback(callbackManager, callback);
                                shareDialog.show(shareLinkContent);
                            }
                        }
                        break;

                    case "goToMyCart": {

                        Intent browserIntent = new Intent(Fr_EG_MainCategoryActivity.this, Fr_EG_MainActivityView.class);
                        browserIntent.putExtra("order_complete", "visit_cart");
                        startActivity(browserIntent);
                        finishAffinity();
                        break;
                    }
                }
            }

        }
    }

    /**
     * Shows a toast on success or on error, and does nothing on cancel.
     */
    private FacebookCallback<Sharer.Result> callback
            = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {
            Toast.makeText(Fr_EG_MainCategoryActivity.this, getString(R.string.SuccessfullyShared), Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException error) {
            Toast.makeText(Fr_EG_MainCategoryActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // The badge is refreshed on every resume because the cart may have changed in another
        // screen.
        CountUpdate();

        // The receiver is registered only once per instance because the field stays set on later
        // resumes. RECEIVER_NOT_EXPORTED limits it to broadcasts sent from within this app.
        if (receiver == null) {
            this.receiver = new Receiver();
            IntentFilter filter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(this, this.receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
    }
    @Override
    protected void onDestroy() {
        // Both checks together mean unregisterReceiver is only called after a successful
        // registration in onResume.
        if (isReciverRegistered && receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Reads the cart twice: the row list decides which layout is visible, and the summed quantity
     * is the number shown. For example, two rows with quantities 1 and 4 show "5".
     */
    public void CountUpdate() {
        FrameLayout headerCartFLayout = binding.appBar.findViewById(R.id.header_cart_count_layout);
        FrameLayout headerCartFLayoutNo = binding.appBar.findViewById(R.id.header_cart_Nocount_layout);

        TextView textView = binding.appBar.findViewById(R.id.cartcount);
        ArrayList<String> array = Size_Check(Fr_EG_MainCategoryActivity.this);
        if (array.isEmpty()) {
            headerCartFLayout.setVisibility(View.GONE);
            headerCartFLayoutNo.setVisibility(View.VISIBLE);
        } else {
            headerCartFLayout.setVisibility(View.VISIBLE);
            headerCartFLayoutNo.setVisibility(View.GONE);
            textView.setText(String.valueOf(Cart_Size_Check(Fr_EG_MainCategoryActivity.this)));
        }
    }


}
