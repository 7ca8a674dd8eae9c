/*
 * Runs the store's main screen. A bottom navigation bar swaps the home or cart fragment into the
 * container, and its category, wishlist and more tabs open bottom sheets or other screens.
 * Preferences read through helper decide whether the user is signed in, which menu rows appear and
 * how the screen reacts on resume, while a private broadcast receiver sets flags or rebuilds menus
 * that onResume and the sheets then use. Extras on the launch intent and on later intents are
 * routed by onNewIntent to web, category, order or sign-in screens. The first touch that reaches
 * the activity starts network location updates, or asks for permission first.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.StaticDataSave;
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
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.MenuPagesModel;
import com.store.businessboomers.store_app_interface.comman.services.models.StaticPagesResponse;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.comman.ui.CustomMenuWebViewActivity;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityMainBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.MainActivityView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_Fragment_Category_Adapter;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_MenuPageAdapter;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_StaticPagesAdapter;
import com.store.businessboomers.store_app_interface.from_egypt.callBack.Fr_EG_MethodSuccessSM;
import com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.Fr_EG_FrMyCartView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.from_egypt.ui.home.Fr_EG_AcStaticPagesDetails;
import com.store.businessboomers.store_app_interface.from_egypt.ui.home.Fr_EG_FrHomePageView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.my_orders.Fr_EG_AcMyOrderView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.profile.Fr_EG_AcProfileView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.profile.Fr_EG_AcRecentViewedView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.profile.Fr_EG_AcWishListView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.profile.Fr_EG_CompareActivity;
import com.store.businessboomers.store_app_interface.from_egypt.ui.profile.Fr_EG_MyInterestsActivity;
import com.store.businessboomers.store_app_interface.from_egypt.ui.sign_in.Fr_EG_AcMainSignIn;
import com.vorlonsoft.android.rate.AppRate;
import com.vorlonsoft.android.rate.OnClickButtonListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Response;
import retrofit2.Retrofit;

import store_app_interface.Constant;

public class Fr_EG_MainActivityView extends AppCompatActivity implements View.OnClickListener, NetworkStateReceiver.NetworkStateReceiverListener {
    /**
     * Created and registered once, in the first onResume; isReciverRegistered then lets onDestroy
     * unregister it.
     */
    private Receiver receiver;
    private boolean isReciverRegistered = false;
    private ApiInterface apiInterface;
    private LinearLayout header_person, header_heart, header_search;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private BottomNavigationView bottomNavigationView;
    /**
     * Static, so every instance of this activity shares it. onStart sets it and onStop clears it,
     * and the receiver acts on several broadcasts only while it is true.
     */
    private static boolean active;
    private Toolbar toolbar;
    private NetworkStateReceiver networkStateReceiver;
    /**
     * Set on both paths of the first onTouchEvent, the permission request and the start of
     * updates, so location setup is tried on one touch only.
     */
    private boolean hasStarted = false;
    private LocationListener mLocationListener;
    private Sensor mAccelerometer;
    private SensorManager mSensorManager;
    private ShakeDetector mShakeDetector;
    private PreferenceHelper helper;
    /**
     * Set by broadcasts and acted on by the next onResume, which selects the tab and clears the
     * flag; isCart is handled after isBack.
     */
    private boolean isBack = false;
    private boolean isCart = false;
    /**
     * Static pages cached for the more sheet. It stays null until the first reply arrives in
     * openMore, and later openings reuse it without another request.
     */
    ArrayList<StaticPagesResponse> list;
    GeneralPresenter presenter;
    private Fr_EG_StaticPagesAdapter pagesAdapter;
    private FrEgActivityMainBinding binding;
    private RecyclerView fragment_category_recycler;
    private ArrayList<Category_Model.ChildrenBeanXXXX> data_list_prod;
    private Fr_EG_Fragment_Category_Adapter category_adapter;
    private Category_Model model_prod;
    private LinearLayout error;
    private ProgressBar bar;
    /**
     * Reset to zero before a manual retry and whenever a category reply arrives.
     */
    private int Token_Loop;
    private StaticPagesResponse pagesResponse;
    private LocationManager mLocationManager;
    public static boolean InterestUpdated = false;

    /**
     * Shared by every 500 ms debounce here. Opening the menu, fav and more tabs also stamps it, so
     * a profile tap at 10300 ms after a tab tap at 10000 ms gives 300 < 500 and is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * The more sheet now on screen, or null. Its dismiss listener and releaseMoreSheet both clear
     * it, and onResume uses a non-null value to detect a sheet left open.
     */
    BottomSheetDialog mBottomSheetDialog;


    // Fragment Change for bottom navigation
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {

            // Home and cart build a new fragment on every selection and replace the container's
            // content. commitAllowingStateLoss keeps a selection made after the state is saved
            // from throwing.
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    Fragment homeFragment = new Fr_EG_FrHomePageView();
                    mFragmentTransaction = mFragmentManager.beginTransaction();
                    mFragmentTransaction.replace(R.id.fragment, homeFragment);
                    mFragmentTransaction.commitAllowingStateLoss();
                    return true;

                case R.id.navigation_cart:
                    Fragment cartFragment = new Fr_EG_FrMyCartView();
                    mFragmentTransaction = mFragmentManager.beginTransaction();
                    mFragmentTransaction.replace(R.id.fragment, cartFragment);
                    mFragmentTransaction.commitAllowingStateLoss();
                    return true;

                // These tabs leave the container as it is and return true, so the tab stays
                // highlighted until a sheet's dismiss or back handler selects home again.
                case R.id.navigation_menu:
                    mLastClickTime = SystemClock.elapsedRealtime();

                    openCategory();
                    return true;


                case R.id.navigation_fav:
                    mLastClickTime = SystemClock.elapsedRealtime();

                    startActivity(new Intent(Fr_EG_MainActivityView.this, Fr_EG_AcWishListView.class));
                    return true;

                case R.id.navigation_more:
                    mLastClickTime = SystemClock.elapsedRealtime();

                    openMore();
                    return true;
            }
            // An id not listed returns false, so the bar keeps its previous selection.
            return false;
        }
    };

    boolean catButtonSheetOpen = false;

    //Open More Menu Bottom Sheet
    private void openMore() {
        //Menu dialog,on Click open
        View containerView = getLayoutInflater().inflate(R.layout.fr_eg_custom_dialog_for_more, null);
        // Any earlier sheet is closed with its dismiss listener removed first, so its closing
        // cannot null the field that will now hold the new sheet or move the selection to home.
        releaseMoreSheet();
        mBottomSheetDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        mBottomSheetDialog.setContentView(containerView);



        // The translucent status flag goes on the sheet's own window, not on the activity window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Objects.requireNonNull(mBottomSheetDialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (!mBottomSheetDialog.isShowing()) {
            mBottomSheetDialog.show();
        }

        ImageView imageView = mBottomSheetDialog.findViewById(R.id.logomain);

        // A stored profile image name that is neither null nor empty is appended to the image base
        // URL, with a placeholder shown while loading and on error.
        if (helper.getData("userProfile") != null && !helper.getData("userProfile").equals("")) {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.placeholder_image)
                    .error(R.drawable.placeholder_image);
            Glide.with(this).load(Utils.getImageURL() + helper.getData("userProfile")).apply(requestOptions).into(imageView);
        }

        // An empty profile value, such as the one sign-out stores, shows the bundled logo instead.
        if (helper.getData("userProfile").equals("")) {
            Glide.with(this).load(R.drawable.logobig).into(imageView);
        }

        //Pages List
        RecyclerView recyclerView = mBottomSheetDialog.findViewById(R.id.pagesList);

        //Pages

        if (list == null) {

            // Only runs while the cache is null. The reply marks each page item online and adds
            // one list entry per item, each the same response object: five items give five
            // entries. A failed request leaves list null, so the next opening asks again.
            presenter.getStaticPage(false, new GeneralCallBack() {
                @Override
                public void dataResponse(Object data, int response_status_code) {
                    pagesResponse = (StaticPagesResponse) data;
                    list = new ArrayList<>();

                    // With zero items the list stays empty but non-null, so later openings reuse
                    // the empty cache and skip the request.
                    if (pagesResponse.getItems().size() > 0) {
                        //Update is online flag
                        for (int j = 0; j < pagesResponse.getItems().size(); j++) {
                            pagesResponse.getItems().get(j).setOnline(true);
                            list.add(j, pagesResponse);
                        }
                        pagesAdapter = new Fr_EG_StaticPagesAdapter(Fr_EG_MainActivityView.this, list, Fr_EG_MainActivityView.this);
                        recyclerView.setAdapter(pagesAdapter);

                        // More than three items fix the list height at 530 raw pixels. Three or
                        // fewer keep the layout's height.
                        if (pagesResponse.getItems().size() > 3) {
                            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                            params.height = 530;
                            recyclerView.setLayoutParams(params);
                        }
                    }
                }

                @Override
                public void onResponseFailed(boolean isThrowable, Object error) {
                }
            });
        } else {
            // Each new sheet has its own RecyclerView, so the cached list is bound again through a
            // new adapter.
            pagesAdapter = new Fr_EG_StaticPagesAdapter(Fr_EG_MainActivityView.this, list, Fr_EG_MainActivityView.this);
            recyclerView.setAdapter(pagesAdapter);
        }

        // Row codes are the ones sendPageName dispatches on: 0 compare, 1 orders, 2 recently
        // viewed, 3 interests, 4 settings, then 5 sign in or 6 sign out. The compare count is read
        // once, when the sheet opens.
        ArrayList<MenuPagesModel> appPagesList = new ArrayList<>();

        MenuPagesModel pagesModel1 = new MenuPagesModel();
        pagesModel1.setName(getResources().getString(R.string.compareList));
        pagesModel1.setCode(0);
        pagesModel1.setCompareListNum(String.valueOf(new CompareProductHelper().Get_DB_ID_Array(Fr_EG_MainActivityView.this).size()));
        appPagesList.add(pagesModel1);


        MenuPagesModel pagesModel2 = new MenuPagesModel();
        pagesModel2.setName(getResources().getString(R.string.my_orders));
        pagesModel2.setCode(1);

        MenuPagesModel pagesModel3 = new MenuPagesModel();
        pagesModel3.setName(getResources().getString(R.string.recent_viewed));
        pagesModel3.setCode(2);

        MenuPagesModel pagesModel4 = new MenuPagesModel();
        pagesModel4.setName(getResources().getString(R.string.my_interests));
        pagesModel4.setCode(3);

        MenuPagesModel pagesModel5 = new MenuPagesModel();
        pagesModel5.setName(getResources().getString(R.string.settings));
        pagesModel5.setCode(4);


        appPagesList.add(pagesModel2);
        appPagesList.add(pagesModel3);
        appPagesList.add(pagesModel4);
        appPagesList.add(pagesModel5);

        TextView username = mBottomSheetDialog.findViewById(R.id.username);

        TextView userEmail = mBottomSheetDialog.findViewById(R.id.userEmail);

        // A user id that is neither null nor empty means signed in: email and first name fill the
        // header and sign-out is appended. A null first name keeps the layout's text.
        if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
            userEmail.setText(helper.getEmail());
            String name = helper.getFirst_Name();
            if (name != null) {
                username.setText(name);
            }
            MenuPagesModel pagesModel6 = new MenuPagesModel();
            pagesModel6.setName(getResources().getString(R.string.sign_out));
            pagesModel6.setCode(6);
            appPagesList.add(pagesModel6);

        } else {
            MenuPagesModel pagesModel = new MenuPagesModel();
            pagesModel.setName(getResources().getString(R.string.sign_in));
            pagesModel.setCode(5);
            appPagesList.add(pagesModel);
        }

        Fr_EG_MenuPageAdapter menuPageAdapter = new Fr_EG_MenuPageAdapter(this, appPagesList, this);
        RecyclerView recyclerView2 = mBottomSheetDialog.findViewById(R.id.appPagesList);
        recyclerView2.setAdapter(menuPageAdapter);

        LinearLayout profile = mBottomSheetDialog.findViewById(R.id.layoutProfile);
        profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Debounced against mLastClickTime. It opens the profile when signed in and
                // sign-in otherwise.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                    startActivity(new Intent(Fr_EG_MainActivityView.this, Fr_EG_AcProfileView.class));
                } else {
                    startActivity(new Intent(Fr_EG_MainActivityView.this, Fr_EG_AcMainSignIn.class));
                }
            }
        });

        // Back selects home and restores the window flags. Returning false lets the dialog's
        // default back handling still close the sheet.
        mBottomSheetDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    }
                    return false;
                }
                return false;
            }
        });

        // Runs however the user closes the sheet. It forgets the sheet, moves the highlight off the
        // more tab and restores the layout-no-limits and immersive flags used elsewhere in this
        // activity.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mBottomSheetDialog = null;
                bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
            }
        });

    }

    /**
     * Dismisses the more sheet, if any, without running its dismiss listener, and forgets it.
     */
    private void releaseMoreSheet() {
        // Callers that need home selected or the window flags reset must do it themselves, as
        // onResume and sign-out do.
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.setOnDismissListener(null);
            mBottomSheetDialog.dismiss();
            mBottomSheetDialog = null;
        }
    }

    /**
     * A new category sheet is built on each opening and not kept in a field. Its recycler, spinner
     * and error views overwrite the fields that refresh_menu and load_Menu use, so those methods
     * always act on the latest sheet.
     */
    private void openCategory() {
        View containerView = getLayoutInflater().inflate(R.layout.fr_eg_custom_dialoug_for_category, null);
        BottomSheetDialog mCategory = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        mCategory.setContentView(containerView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Objects.requireNonNull(mCategory.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (!mCategory.isShowing()) {
            mCategory.show();
        }

        // These fields must be assigned before refresh_menu runs, because it changes their
        // visibility straight away.
        fragment_category_recycler = containerView.findViewById(R.id.fragment_category_recycler);
        bar = containerView.findViewById(R.id.progressBarMenu);
        error = containerView.findViewById(R.id.error_menu);
        data_list_prod = new ArrayList<>();
        category_adapter = new Fr_EG_Fragment_Category_Adapter(data_list_prod, this);
        mCategory.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
            }
        });
        // The error view works as a retry button. It is debounced, resets Token_Loop and loads the
        // menu again.
        error.setOnClickListener(v -> {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (elapsedRealtime - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();


            Token_Loop = 0;
            refresh_menu();
        });
        fragment_category_recycler.setHasFixedSize(true);
        // Categories are laid out two per row.
        fragment_category_recycler.setLayoutManager(new GridLayoutManager(Fr_EG_MainActivityView.this, 2));

        // Called only after the views, adapter list and layout manager are in place.
        refresh_menu();
        // Same back handling as the more sheet: select home, restore flags, let the dialog close
        // itself.
        mCategory.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    }
                    return false;
                }
                return false;
            }
        });

    }


    /**
     * Shows the spinner and hides the list and the error, then fills the list either from the
     * static category cache or through load_Menu. Once the cache is set it is reused on every
     * opening and no request is made.
     */
    private void refresh_menu() {

        if (data_list_prod != null)
            data_list_prod.clear();
        bar.setVisibility(View.VISIBLE);
        fragment_category_recycler.setVisibility(View.GONE);
        error.setVisibility(View.GONE);

        // Cache hit: bind it at once and show the list without any network call.
        if (StaticDataSave.catListData != null) {
            category_adapter = new Fr_EG_Fragment_Category_Adapter(StaticDataSave.catListData, Fr_EG_MainActivityView.this);
            fragment_category_recycler.setAdapter(category_adapter);
            bar.setVisibility(View.GONE);
            error.setVisibility(View.GONE);
            fragment_category_recycler.setVisibility(View.VISIBLE);
        } else {

            // The callback only switches visibility: true shows the list that load_Menu already
            // bound, false shows the retry view.
            load_Menu(bool -> {
                if (bool) {
                    bar.setVisibility(View.GONE);
                    error.setVisibility(View.GONE);
                    fragment_category_recycler.setVisibility(View.VISIBLE);
                } else {
                    bar.setVisibility(View.GONE);
                    error.setVisibility(View.VISIBLE);
                    fragment_category_recycler.setVisibility(View.GONE);
                }
            });
        }
    }


    /**
     * Asks the presenter for categories using the device's country code in upper case.
     */
    private void load_Menu(Fr_EG_MethodSuccessSM callBack) {
        presenter.getCategory(Utils.getDeviceCountryCode(this).toUpperCase(), false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int response_status_code) {
                Category_Model model = (Category_Model) data;
                Token_Loop = 0;
                // A null model, or one with null children, reports false.
                if (model != null) {

                    model_prod = model;
                    data_list_prod.clear();

                    // Only children with a count above zero are kept. Counts 3, 0 and 7 give two
                    // entries. The filtered list becomes the static cache, so the cache and
                    // data_list_prod are the same object.
                    if (model_prod.getChildren() != null) {
                        for (int x = 0; x < model_prod.getChildren().size(); x++) {
                            if (model_prod.getChildren().get(x).getCount() > 0) {
                                data_list_prod.add(model_prod.getChildren().get(x));
                            }
                            // Sits inside the loop, so the cache and adapter are set only when
                            // there is at least one child. An empty children list still reports
                            // true and shows an empty grid.
                            StaticDataSave.catListData = data_list_prod;
                            category_adapter = new Fr_EG_Fragment_Category_Adapter(StaticDataSave.catListData, Fr_EG_MainActivityView.this);
                            fragment_category_recycler.setAdapter(category_adapter);
                            fragment_category_recycler.setVisibility(View.VISIBLE);
                        }
                        callBack.InterfaceMethod(true);

                    } else {
                        callBack.InterfaceMethod(false);
                    }
                } else {
                    callBack.InterfaceMethod(false);
                }
            }

            // Every failure reports false, a 401 included. A non-throwable failure with a null
            // error makes no callback, so the views stay as refresh_menu left them.
            @Override
            public void onResponseFailed(boolean isThrowable, Object error) {
                if (isThrowable) {
                    callBack.InterfaceMethod(false);
                } else {
                    if (error != null) {
                        if (((Response) error).code() == 401) {
                            callBack.InterfaceMethod(false);
                        } else {
                            callBack.InterfaceMethod(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * helper must exist before the preference reads below. The binding sets the content view and
     * the toolbar becomes the action bar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new PreferenceHelper(this);
        binding = DataBindingUtil.setContentView(this, R.layout.fr_eg_activity_main);
        //Init General Presenter Object
        presenter = new GeneralPresenter(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Utils.ExceptionReport(this);

        // Marks the app as opened before, then passes the stored popup data to Utility to show.
        helper.setFirstTimeOpen(false);
        Utility.show_PopUpDialog(helper.getPopData(), this, helper);

        header_person = toolbar.findViewById(R.id.header_person);
        header_heart = toolbar.findViewById(R.id.header_heart);
        header_search = toolbar.findViewById(R.id.header_search);

        // Demo builds only. The shake listener only stamps the debounce time. onResume registers
        // it and onPause unregisters it under the same check, so this setup is in place whenever
        // those calls run.
        if (Constant.type == ConstantEnum.Type.demo) {
            mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            mAccelerometer = Objects.requireNonNull(mSensorManager).getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            mShakeDetector = new ShakeDetector();
            mShakeDetector.setOnShakeListener(count -> {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
            });
        }

        // Draws system bar backgrounds, then sets the layout-no-limits and immersive
        // hide-navigation pair that sheet closing and onResume apply again. initViews then clears
        // the translucent status flag and sets the status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }


        // Must come before the intent handling below, which selects tabs through
        // bottomNavigationView and the listener set in initViews.
        initViews();
        // Only on a fresh launch. A recreated activity keeps its restored fragments, and no tab is
        // selected that would replace them.
        if (savedInstanceState == null) {
            //Get Home Page
            Intent intent = getIntent();
            // order_complete: clear_Frag empties the back stack and shows home, visit_cart shows
            // the cart, and any other value shows home.
            if (intent.getStringExtra("order_complete") != null) {
                String orderComplete = intent.getStringExtra("order_complete");
                switch (orderComplete) {
                    case "clear_Frag":
                        FragmentManager fm = getSupportFragmentManager();
                        // popBackStack is asynchronous. The loop queues one pop per entry and the
                        // inclusive pop with a null name clears everything before home is
                        // selected.
                        for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                            fm.popBackStack();
                        }
                        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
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

            // Called by hand so launch extras go through the same routing as later intents. A
            // recreated activity does not act on them again.
            onNewIntent(getIntent());
        }
        // Runs on every creation, recreation included, after the views it touches exist.
        setPages();

        // The rating prompt runs only when Utils.IsGMSfound returns true. AppRate counts this
        // launch in monitor() and asks after one install day and five launches, with reminders
        // every two days or two launches.
        if (Utils.IsGMSfound(this)) {
            AppRate appRate = AppRate.with(this)
                    .setStoreType(5)
                    .setInstallDays((byte) 1)
                    .setLaunchTimes((byte) 5)
                    .setRemindInterval((byte) 2)
                    .setRemindLaunchTimes((byte) 2)
                    .setShowLaterButton(true)
                    .setDebug(false)
                    .setOnClickButtonListener(new OnClickButtonListener() { // callback listener.
                        @Override
                        public void onClickButton(byte which) {
                            Log.d(MainActivityView.class.getName(), Byte.toString(which));
                        }
                    });

            appRate.monitor();

            // With the configured store type the prompt depends on an extra Play services
            // availability check. Any other store type shows it once the library's conditions are
            // met.
            if (AppRate.with(this).getStoreType() == 5) {
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) != 1) {

                    AppRate.showRateDialogIfMeetsConditions(this);
                }
            } else {

                AppRate.showRateDialogIfMeetsConditions(this);
            }
        }

    }


    //Opening above Bottom  Navigation of a activity
    private void showFragment(Fragment fr) {
        // Adds the fragment on top of the container content rather than replacing it, with custom
        // animations, and puts it on the back stack so back removes it. A plain commit throws if
        // the state is already saved. onResume empties this back stack each time.
        FragmentTransaction ftR = mFragmentManager.beginTransaction();
        ftR.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_out, R.anim.pop_in);
        ftR.add(R.id.fragment, fr);
        ftR.addToBackStack(null);
        ftR.commit();
    }


    /**
     * changeStatusBarColor runs first. Then the API client, header listeners, fragment manager,
     * bottom bar and network receiver are set up in the order later calls need.
     */
    private void initViews() {
        changeStatusBarColor();
        Retrofit retrofit;

        // With no Retrofit client apiInterface stays null, and getStaticPages, which needs it, is
        // skipped below.
        if (DataServiceGenerator.getClient() != null) {
            retrofit = DataServiceGenerator.getClient();
        } else retrofit = null;

        if (retrofit != null) {
            apiInterface = retrofit.create(ApiInterface.class);
        }

        header_person.setOnClickListener(this);
        header_heart.setOnClickListener(this);
        header_search.setOnClickListener(this);


        // Must be set before any tab is selected, because the navigation listener begins its
        // transactions on it.
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        bottomNavigationView = binding.mainBar.findViewById(R.id.navigation);
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);

        // Registered on every creation and unregistered in onDestroy. Its availability callbacks
        // do nothing here.
        this.registerReceiver(networkStateReceiver, new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        // b84 builds recolor the bar and use their own home and category icons.
        if (Constant.type == ConstantEnum.Type.b84) {
            bottomNavigationView.setBackgroundColor(getResources().getColor(R.color.Fr_EG_Primary));
            bottomNavigationView.getMenu().findItem(R.id.navigation_home).setIcon(R.drawable.b84_home_active);
            bottomNavigationView.getMenu().findItem(R.id.navigation_menu).setIcon(R.drawable.b84_category_active);
        }
        // Tab selections made before this line would not swap fragments, so onCreate selects tabs
        // only after initViews.
        bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        if (apiInterface != null) {
            getStaticPages();
        }


        // Both branches set a transparent color. Online it comes from MyApplication.res, otherwise
        // from this activity's resources.
        if (GlobalClass.isOnline) {
            toolbar.setBackgroundColor(MyApplication.res.getColor(R.color.transparent));
        } else {
            toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        }

    }


    /**
     * Clears translucent status and lets the window draw the status bar with a transparent color.
     * Lollipop and later only.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.transparent));
            } else {
                window.setStatusBarColor(this.getResources().getColor(R.color.transparent)); //Status bar color
            }
        }
    }

    /**
     * Fetches on the IO scheduler and delivers on the main thread. The reply only overwrites
     * pagesResponse and errors are ignored. openMore fills its own list cache, so this prefetch
     * does not save its request.
     */
    public void getStaticPages() {
        apiInterface.getStaticPages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StaticPagesResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(StaticPagesResponse getResponse) {

                        pagesResponse = getResponse;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Opens the static page screen with the page code and title as extras.
     */
    public void OnItemClick(String pageCode, String tittle) {
        Intent intent = new Intent(Fr_EG_MainActivityView.this, Fr_EG_AcStaticPagesDetails.class);
        intent.putExtra("pageDetails", pageCode);
        intent.putExtra("pageName", tittle);

        startActivity(intent);


    }

    //Pages
    public void setPages() {
        // Rebuilds the menu rows from preferences. A WISH_LIST value of "1" shows the wishlist tab
        // and adds a row with the current wishlist count. Any other non-empty value hides the tab,
        // and null or empty leaves it as it was.
        ArrayList<MenuPagesModel> pagesList = new ArrayList<>();

        if (helper.getWISH_LIST() != null && !helper.getWISH_LIST().equals("")) {
            if (helper.getWISH_LIST().equals("1")) {
                bottomNavigationView.getMenu().findItem(R.id.navigation_fav).setVisible(true);
                MenuPagesModel pagesModel = new MenuPagesModel();
                pagesModel.setName(getResources().getString(R.string.wishlist));
                pagesModel.setCode(0);
                pagesModel.setWishListNum(String.valueOf(new WishlistHelper().Get_DB_ID_Array(Fr_EG_MainActivityView.this).size()));
                pagesList.add(pagesModel);
            } else {
                bottomNavigationView.getMenu().findItem(R.id.navigation_fav).setVisible(false);
            }
        }

        // A COMPARE value of "1" adds the compare row with its count. Other values add nothing.
        if (helper.getCOMPARE() != null && !helper.getCOMPARE().equals("")) {
            if (helper.getCOMPARE().equals("1")) {
                MenuPagesModel pagesModel2 = new MenuPagesModel();
                pagesModel2.setName(getResources().getString(R.string.compareList));
                pagesModel2.setCode(1);
                pagesModel2.setCompareListNum(String.valueOf(new CompareProductHelper().Get_DB_ID_Array(Fr_EG_MainActivityView.this).size()));
                pagesList.add(pagesModel2);
            }
        }

        // Orders, recently viewed and settings rows are always added.
        MenuPagesModel pagesModel3 = new MenuPagesModel();
        pagesModel3.setName(getResources().getString(R.string.my_orders));
        pagesModel3.setCode(2);


        MenuPagesModel pagesModel4 = new MenuPagesModel();
        pagesModel4.setName(getResources().getString(R.string.recent_viewed));
        pagesModel4.setCode(3);


        MenuPagesModel pagesModel5 = new MenuPagesModel();
        pagesModel5.setName(getResources().getString(R.string.settings));
        pagesModel5.setCode(4);


        pagesList.add(pagesModel3);
        pagesList.add(pagesModel4);
        pagesList.add(pagesModel5);


    }

    /**
     * Opens the screen for a row code from the more sheet. Codes outside 0 to 6 do nothing.
     */
    public void sendPageName(int code) {

        if (code == 0) {
            startActivity(new Intent(Fr_EG_MainActivityView.this, Fr_EG_CompareActivity.class));
        } else if (code == 1) {
            // Orders need a signed-in user. Otherwise the sign-in screen opens.
            if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                startActivity(new Intent(this, Fr_EG_AcMyOrderView.class));
            } else {
                startActivity(new Intent(this, Fr_EG_AcMainSignIn.class));
            }
        } else if (code == 2) {
            startActivity(new Intent(this, Fr_EG_AcRecentViewedView.class));
        } else if (code == 3) {
            startActivity(new Intent(this, Fr_EG_MyInterestsActivity.class));
        } else if (code == 4) {
            startActivity(new Intent(this, Fr_EG_AcSettingsView.class));
        } else if (code == 5) {
            startActivity(new Intent(this, Fr_EG_AcMainSignIn.class));
        } else if (code == 6) {

            // Sign-out goes ahead only when the dialog reports option 1.
            Utility.LogoutDialogue(Fr_EG_MainActivityView.this, R.style.DialogAnimation, option -> {
                if (option == 1) {
                    helper.signOutUSer();
                    // Clearing the stored profile image makes the next more sheet show the bundled
                    // logo.
                    helper.addData("userProfile", "");
                    user_update();

                    // The sheet is dismissed without its dismiss listener. The home selection and
                    // window flags that follow redo its work.
                    releaseMoreSheet();
                    bottomNavigationView.setSelectedItemId(R.id.navigation_home);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    }
                }
            });
        }

    }

    /**
     * Also called by hand from onCreate for the launch intent. The checks are independent, so one
     * intent can match both an intent_type case and a type case. Objects.equals treats a missing
     * extra as null without throwing.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Bundle extras = intent.getExtras();
        if (extras != null) {
            // The URL extra is passed as both the page code and the title of an external-link web
            // view.
            if (Objects.equals(extras.getString("intent_type"), "Sizechart")) {

                //////  to show webview from different function  /////

                Intent intent1 = new Intent(Fr_EG_MainActivityView.this, CustomMenuWebViewActivity.class);
                intent1.putExtra("pageType", "external_link");
                intent1.putExtra("pageCode", extras.getString("intent_URL_URI"));
                intent1.putExtra("title", extras.getString("intent_URL_URI"));
                startActivity(intent1);
            }

            // Checkout requests only switch to the cart tab.
            if (Objects.equals(extras.getString("intent_type"), "isProceedToCheckout")) {
                bottomNavigationView.setSelectedItemId(R.id.navigation_cart);
            }

            // A taxon push opens category listing mode with the taxon code.
            if (Objects.equals(extras.getString("type"), "taxon")) {

                Intent intent1 = new Intent(Fr_EG_MainActivityView.this, Fr_EG_MainCategoryActivity.class);

                intent1.putExtra("productDetails", "Category");
                intent1.putExtra("product_code", extras.getString("taxon"));

                // The title comes from the extra named after the stored language, en_US or ar_EG.
                // Another language or none uses the taxon code itself.
                if (helper.getlanguage() != null) {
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
                } else {
                    intent1.putExtra("tittle", extras.getString("taxon"));
                }
                startActivity(intent1);
            } else if (Objects.equals(extras.getString("type"), "shipmentStateChange") || Objects.equals(extras.getString("type"), "orderStateChange")) {

                // Order and shipment updates open the orders screen when signed in. Otherwise
                // sign-in gets the type and id so it can continue.
                if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                    Intent intent1 = new Intent(Fr_EG_MainActivityView.this, Fr_EG_AcMyOrderView.class);
                    // getInt gives 0 when the id extra is missing.
                    intent1.putExtra("id", extras.getInt("id"));
                    startActivity(intent1);
                } else {
                    Intent intent1 = new Intent(Fr_EG_MainActivityView.this, Fr_EG_AcMainSignIn.class);
                    intent1.putExtra("type", extras.getString("type"));
                    intent1.putExtra("id", extras.getInt("id"));
                    startActivity(intent1);
                }
            }
        }
    }


    /**
     * active tracks visibility for the receiver, which stays registered while the activity is
     * stopped.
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


    /**
     * The three header buttons share one debounce. Person opens the profile or sign-in, and search
     * opens the category screen in search filter mode with a localized title.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.header_heart:
                long elapsedRealtime3 = SystemClock.elapsedRealtime();
                if (elapsedRealtime3 - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();


                intent = new Intent(Fr_EG_MainActivityView.this, Fr_EG_AcWishListView.class);
                startActivity(intent);
                break;
            case R.id.header_person:
                long elapsedRealtime4 = SystemClock.elapsedRealtime();
                if (elapsedRealtime4 - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();


                if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                    Intent intent1 = new Intent(this, Fr_EG_AcProfileView.class);
                    startActivity(intent1);
                } else {
                    startActivity(new Intent(this, Fr_EG_AcMainSignIn.class));
                }
                break;
            case R.id.header_search:
                long elapsedRealtime5 = SystemClock.elapsedRealtime();
                if (elapsedRealtime5 - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();


                intent = new Intent(Fr_EG_MainActivityView.this, Fr_EG_MainCategoryActivity.class);
                intent.putExtra("productDetails", "SEARCH_FILTER");
                intent.putExtra("tittle", this.getResources().getString(R.string.Search));
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {

        // A sheet still open (a screen was started from it) is dismissed without its dismiss
        // listener. Home is selected explicitly here instead, which also replaces the container
        // with a new home fragment.
        if (mBottomSheetDialog != null) {
            releaseMoreSheet();
            bottomNavigationView.setSelectedItemId(R.id.navigation_home);
        }

        // Both flags are checked in order, so if both were set the cart selection wins.
        if (isBack) {
            bottomNavigationView.setSelectedItemId(R.id.navigation_home);
            isBack = false;
        }
        if (isCart) {
            bottomNavigationView.setSelectedItemId(R.id.navigation_cart);
            isCart = false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }


        // Locale is applied only when a language preference is stored.
        if (helper.getlanguage() != null && !helper.getlanguage().equals("")) {
            setLocal();
        }
        // After a completed order the stored order data is cleared and the cart database emptied.
        // The adapter is opened before clear and closed after.
        if (helper.getCart_Status() != null && helper.getCart_Status().equals("complete")) {
            helper.clearOrder();
            DB_Cart_Adapter dB_helper = new DB_Cart_Adapter(this);
            dB_helper.open();
            dB_helper.clear();
            dB_helper.close();
        }

        // super.onResume comes after the selections and cleanup above. Demo shake listening is
        // registered after it.
        super.onResume();
        if (Constant.type == ConstantEnum.Type.demo) {
            mSensorManager.registerListener(mShakeDetector, mAccelerometer, SensorManager.SENSOR_DELAY_UI);
        }

        // Copies a stored non-empty access token into the global holder used elsewhere.
        if (helper.getAccess_token() != null && !helper.getAccess_token().equals(""))
            GlobalClass.accessToken = helper.getAccess_token();

        user_update();

        // The field stays non-null after this, so later resumes skip registration and onDestroy is
        // the only place it is removed.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter filter = new IntentFilter("@string/bc");
            registerReceiver(receiver, filter);
            isReciverRegistered = true;
        }

        // Every resume empties the back stack, which drops fragments added by showFragment. It
        // then sends the cart update text that the receiver's badge case matches.
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
            fm.popBackStack();
        }
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        BroadcastHelper.sendInform(this, "MenuCartUpdatesalesucre-multistore");

    }

    /**
     * Makes a new helper and reads LANGUAGE_CODE. ar in any letter case selects Arabic and
     * anything else English.
     */
    private void setLocal() {
        helper = new PreferenceHelper(this);
        if (helper.getData("LANGUAGE_CODE").equalsIgnoreCase("ar")) {
            Utility.setLocale(this, "ar");
        } else {
            Utility.setLocale(this, "en");
        }
    }

    /**
     * Reads a command name from an extra and reacts to it. Several cases act only while the
     * activity is visible, because the receiver stays registered while the activity is stopped.
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context arg0, Intent arg1) {

            String action = arg1.getStringExtra("@string/mn");
            // A missing or empty command is ignored.
            if (action != null && action.length() > 0) {
                switch (action) {
                    case "menu_wish_list_updatesalesucre-multistore":
                    case "compare_list_updatesalesucre-multistore":
                        // Wishlist or compare changes rebuild the rows and open a new more sheet,
                        // closing any sheet already shown, so the counts are current. This happens
                        // even if no sheet was open.
                        if (active) {
                            user_update();
                            setPages();
                            openMore();
                        }
                        break;
                    // Opens compare whether or not the activity is visible.
                    case "goToCompare":
                        startActivity(new Intent(Fr_EG_MainActivityView.this, Fr_EG_CompareActivity.class));
                        break;
                    // These two only set flags. The tab changes at the next onResume.
                    case "home_back":
                        Fr_EG_MainActivityView.this.isBack = true;
                        break;
                    case "to_cart":
                        Fr_EG_MainActivityView.this.isCart = true;
                        break;
                    case "user_update_menusalesucre-multistore":
                        if (active) {
                            user_update();
                        }
                        break;
                    case "MenuCartUpdatesalesucre-multistore":
                        // The badge is redrawn even while the activity is stopped.
                        setNotificationBadge();
                        break;

                    case "cartPressedBacksalesucre-multistore":

                        // Empties the back stack the same way onCreate does, then shows home.
                        if (active) {
                            FragmentManager fm = getSupportFragmentManager();
                            for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                                fm.popBackStack();
                            }
                            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                        }

                        break;
                    // Forwards the code and name in a load_action intent under the product-loading
                    // name.
                    case "menu_selectedsalesucre-multistore":

                        if (active) {
                            Intent intent = new Intent("load_action");
                            intent.putExtra("code", arg1.getStringExtra("code"));
                            intent.putExtra("name", arg1.getStringExtra("name"));
                            BroadcastHelper.sendInform(Fr_EG_MainActivityView.this, "Load_Products_Main", intent);
                        }
                        break;
                }

            }
        }
    }

    /**
     * Pairs with the demo-only registration in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (Constant.type == ConstantEnum.Type.demo) {
            mSensorManager.unregisterListener(mShakeDetector);
        }
    }

    /**
     * Undoes what onResume, initViews and the first touch set up. The more sheet is released
     * without its listener, so closing it does not touch the navigation bar during teardown.
     */
    @Override
    protected void onDestroy() {

        if (isReciverRegistered && receiver != null) {
            unregisterReceiver(receiver);
        }
        unregisterReceiver(networkStateReceiver);
        releaseMoreSheet();
        if (mLocationManager != null && mLocationListener != null) {
            mLocationManager.removeUpdates(mLocationListener);
        }
        super.onDestroy();
    }


    /**
     * Only rebuilds the menu rows through setPages.
     */
    private void user_update() {
        setPages();
    }

    @Override
    public void networkAvailable() {

    }

    @Override
    public void networkUnavailable() {

    }

    /**
     * Logs a Base64 SHA digest of each signing certificate. Lookup and algorithm errors are
     * swallowed.
     */
    public void printhashkey() {
        PackageInfo info;
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                @SuppressLint("PackageManagerGetSignatures") MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                final String keyHash = android.util.Base64.encodeToString(md.digest(), Base64.DEFAULT);
                Log.d("KeyHash:", keyHash);
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException ignored) {
        }
    }

    private View cartBadge;

    /**
     * Only when Utils.IsGMSfound returns true. The previous badge is removed first so badges do
     * not stack on the cart tab.
     */
    private void setNotificationBadge() {
        if (Utils.IsGMSfound(this)) {
            BottomNavigationItemView cart_view = bottomNavigationView.findViewById(R.id.navigation_cart);
            if (cartBadge != null) {
                cart_view.removeView(cartBadge);
                cartBadge = null;
            }
            View badge = LayoutInflater.from(this).inflate(R.layout.fr_eg_component_tabbar_badge, cart_view, false);

            TextView notificationsBadgeTextView = badge.findViewById(R.id.notificationsBadgeTextView);
            // A count of 0 or more attaches the badge with that number, for example 3 shows "3"
            // and 0 shows "0". A negative count leaves the tab without a badge.
            int itemCount = MainCategoryActivity.Cart_Size_Check(this);
            if (itemCount >= 0) {
                cart_view.addView(badge);
                cartBadge = badge;
                notificationsBadgeTextView.setText(String.valueOf(itemCount));
            }
        }
    }


    @SuppressLint("ClickableViewAccessibility")

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Gets only touches that no view consumed. On the first one it builds an empty listener.
        // If neither location permission is held it asks for both on Marshmallow and later and
        // returns, and onRequestPermissionsResult starts the updates. Otherwise it requests
        // network provider updates with zero minimum time and distance.
        if (!hasStarted) {
            //init the location manager
            mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            //init the location listener
            mLocationListener = new android.location.LocationListener() {
                @Override
                public void onLocationChanged(android.location.Location location) {
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };

            //check permissions
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    this.requestPermissions(permissions, 0);
                }
                hasStarted = true;
                return super.onTouchEvent(event);
            }
            //request updates from the network provider
            mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, mLocationListener);

            //set the state so it will not run 2 times at the same time
            hasStarted = true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Goes ahead if either of the first two results is granted, then checks the permissions
        // again. The listener check covers a result that arrives before any touch has created it.
        if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
            //check permissions
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            //request updates from the network provider
            mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (mLocationListener != null)
                mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, mLocationListener);

            //set the state so it will not run 2 times at the same time
            hasStarted = true;
        }
    }
}
