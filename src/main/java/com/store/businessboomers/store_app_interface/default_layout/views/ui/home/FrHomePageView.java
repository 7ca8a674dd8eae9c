/*
 * Builds the store's home screen from several independent server requests and a local tag table.
 * onCreateView inflates a data-bound layout and creates a GeneralPresenter, then initViews styles
 * the section headers for the configured template and starts the loads. Each response callback
 * fills a RecyclerView or the banner ViewPager and sets section visibility. showData and hideData
 * switch between the content layout and a tappable "no items" layout; they read the IsSliderEmpty
 * and IsTaxonsEmpty flags that the slider and category callbacks set. A Timer pages the banner
 * every 7000 ms, a broadcast receiver registered in onResume keeps the comparison bar's count
 * current, and a key listener on the root view handles back presses with a press-twice-to-exit
 * window.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.callBack.IgetMethodResponse;
import com.store.businessboomers.store_app_interface.comman.callBack.MethodSuccessSM;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.db.db_tags.DB_Tags_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.CompareProductHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.WrapContentViewPager;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.ZoomOutPageTransformer;
import com.store.businessboomers.store_app_interface.comman.interfaces.IFrHomepageView;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.HomePageMultiFilter;
import com.store.businessboomers.store_app_interface.comman.services.models.HomeSliderV5;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.databinding.FragmentHomePageViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.GenericProductsAdapter;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.HomeBannerAdapter;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.HomeCustomProductB48;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.HomeProductAdapterB48;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.HomeProductAdapterB48Best;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.HomeProductAdapterB48TodayDeals;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.HomeProductsAdapterTodayDeals;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.HomeTaxonsAdapter;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.HomeTaxonsAdapterB84;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.MainActivityView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import store_app_interface.Constant;

/**
 * GetSliderImages and GetMethodResponse are overrides from the implemented interfaces. They redraw
 * the same slider and product sections that the presenter callbacks in loadDataHome draw, so a
 * change to one section's rules belongs in both places.
 */
public class FrHomePageView extends Fragment implements View.OnClickListener, IFrHomepageView, IgetMethodResponse {
    /**
     * Assigned in onCreateView. Every method, the timer task and every network callback reach
     * views through it, so none of them may run before onCreateView.
     */
    private FragmentHomePageViewBinding binding;
    /**
     * Name of the string extra that Receiver reads from incoming broadcasts to pick its action.
     */
    private static final String KEY = "@string/mn";
    /**
     * Set by the first back press when the back stack is empty and cleared by a Handler 3000 ms
     * later. A second press while it is still true finishes the activity.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * At most one timer is kept live. bannerPageSwitcher cancels the old one before it creates a
     * new one, and both onDestroyView and onDestroy cancel it.
     */
    private Timer mBannerSwitcherTimer;
    /**
     * Created in initViews before loadDataHome runs, because the home request reads currency,
     * branch and language from it. onResume reads the comparison flag from it.
     */
    private PreferenceHelper helper;
    /**
     * One debounce timestamp shared by every clickable view in onClick. A click on any view within
     * 500 ms of the last accepted click is dropped, even when it is on a different view.
     */
    private long mLastClickTime = 0;
    /**
     * Both category adapters are rebuilt in each loadtaxons call and wrap the same data_list_prod
     * list.
     */
    private HomeTaxonsAdapter category_adapter;
    private HomeTaxonsAdapterB84 category_adapter_b84;
    /**
     * Holds only the categories that pass the template filter in loadtaxons; each loadtaxons call
     * starts a fresh list.
     */
    private ArrayList<Category_Model.ChildrenBeanXXXX> data_list_prod;
    private Category_Model model_prod;
    /**
     * Both flags are written by asynchronous callbacks and read by showData and hideData. Until
     * the slider or category response arrives they keep their previous values, which start as
     * false.
     */
    private boolean IsSliderEmpty = false;
    private boolean IsTaxonsEmpty = false;
    /**
     * Becomes true as soon as one tag row is read and is never set back to false here. After tags
     * have been seen once, later load_custom_taxons calls on this instance enter the custom-list
     * branch even if the table is now empty.
     */
    private boolean fav = false;

    /**
     * Guards the unregister call in onDestroy so a receiver that was never registered is not
     * unregistered.
     */
    private boolean isReciverRegistered = false;
    private GeneralPresenter presenter;
    /**
     * Self-reference assigned in initViews and passed to every product adapter this class creates.
     */
    private FrHomePageView fragmentHomePageView;

    /**
     * Created once in onResume. Because it stays non-null for the life of the instance, repeated
     * resumes do not register it a second time.
     */
    private Receiver receiver;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them; state
     * comes from the lifecycle methods, not from arguments.
     */
    public FrHomePageView() {
    }

    /**
     * The presenter must exist before initViews, because initViews starts every data load through
     * it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_page_view, container, false);

        presenter = new GeneralPresenter(getContext());

        initViews();

        return binding.getRoot();
    }

    /**
     * Steps run in a fixed order and later blocks override earlier ones. Base colors come first,
     * then b84 turns everything white, then glow resets the header colors and enlarges them. The
     * order also ensures helper exists before loadDataHome and that the progress bar is shown
     * after load_custom_taxons may have hidden it.
     */
    private void initViews() {
        // Both branches apply the same color ids. Only the Resources object changes: the
        // application-wide MyApplication.res when GlobalClass.isOnline is set, otherwise the
        // fragment's own.
        if (GlobalClass.isOnline) {
            binding.NewArrivalSeeMore.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.BestSellerSeeMore.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.TodayDealSeeMore.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.CustomSeeMore.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.TodayDeal.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            binding.BestSeller.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            binding.NewArrival.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            binding.Custom.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
        } else {
            binding.NewArrivalSeeMore.setTextColor(getResources().getColor(R.color.DefaultPrimary));
            binding.BestSellerSeeMore.setTextColor(getResources().getColor(R.color.DefaultPrimary));
            binding.TodayDealSeeMore.setTextColor(getResources().getColor(R.color.DefaultPrimary));
            binding.CustomSeeMore.setTextColor(getResources().getColor(R.color.DefaultPrimary));
            binding.TodayDeal.setTextColor(getResources().getColor(R.color.DefaultPrimaryDark));
            binding.BestSeller.setTextColor(getResources().getColor(R.color.DefaultPrimaryDark));
            binding.NewArrival.setTextColor(getResources().getColor(R.color.DefaultPrimaryDark));
            binding.Custom.setTextColor(getResources().getColor(R.color.DefaultPrimaryDark));
        }

        // b84 must come after the block above because it replaces those colors with white, puts
        // the body background on mainView and renames the four "see more" labels to the view_all
        // string.
        if (Constant.type == ConstantEnum.Type.b84) {
            binding.TodayDeal.setTextColor(getResources().getColor(R.color.white));
            binding.BestSeller.setTextColor(getResources().getColor(R.color.white));
            binding.NewArrival.setTextColor(getResources().getColor(R.color.white));
            binding.NewArrivalSeeMore.setTextColor(MyApplication.res.getColor(R.color.white));
            binding.BestSellerSeeMore.setTextColor(MyApplication.res.getColor(R.color.white));
            binding.TodayDealSeeMore.setTextColor(MyApplication.res.getColor(R.color.white));
            binding.CustomSeeMore.setTextColor(MyApplication.res.getColor(R.color.white));
            binding.Custom.setTextColor(MyApplication.res.getColor(R.color.white));
            binding.mainView.setBackground(getResources().getDrawable(R.drawable.body_background));
            binding.NewArrivalSeeMore.setText(getResources().getString(R.string.view_all));
            binding.BestSellerSeeMore.setText(getResources().getString(R.string.view_all));
            binding.TodayDealSeeMore.setText(getResources().getString(R.string.view_all));
            binding.CustomSeeMore.setText(getResources().getString(R.string.view_all));
        }

        // custom layout for beverage template
        if (Utils.IsBeverageTemplate()) {
            binding.bannerViewPager.setVisibility(View.GONE);
            binding.bannerDotsTabLayout.setVisibility(View.GONE);
            binding.mainView.setBackground(getResources().getDrawable(R.drawable.body_background));
        }

        // Must be created before loadDataHome below, which reads channel currency, branch id and
        // language from it.
        helper = new PreferenceHelper(getActivity());

        // Firebase Messaging is contacted only when Utils.IsGMSfound reports the services present,
        // so devices without them skip the token request entirely.
        if (Utils.IsGMSfound(getActivity())) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                }
            });
        }

        // All of these route to onClick, where each view id has its own case and all share the 500
        // ms debounce.
        binding.linearCompare.setOnClickListener(this);
        binding.noItemsLayout.setOnClickListener(this);
        binding.TodayDealSeeMore.setOnClickListener(this);
        binding.BestSellerSeeMore.setOnClickListener(this);
        binding.NewArrivalSeeMore.setOnClickListener(this);

        // Both loads are asynchronous, so their callbacks run later. load_custom_taxons may hide
        // the progress bar when there are no tags, but the next statement shows it again, so it
        // stays up until showData, hideData or the custom-list response hides it.
        loadDataHome();
        load_custom_taxons();


        binding.progressBar.setVisibility(View.VISIBLE);
        fragmentHomePageView = this;

        // Runs after the b84 block, so glow headers end up with DefaultPrimaryDark color, the
        // asset font and size 30 sp (setTextSize with a float uses scaled pixels). requireActivity
        // throws if the fragment is not attached.
        if (Constant.type == ConstantEnum.Type.glow) {
            Typeface type = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/MisterRoosterFree-Regular.otf");
            binding.TodayDeal.setTypeface(type);
            binding.BestSeller.setTypeface(type);
            binding.NewArrival.setTypeface(type);
            binding.Custom.setTypeface(type);
            binding.TodayDeal.setTextColor(getResources().getColor(R.color.DefaultPrimaryDark));
            binding.BestSeller.setTextColor(getResources().getColor(R.color.DefaultPrimaryDark));
            binding.NewArrival.setTextColor(getResources().getColor(R.color.DefaultPrimaryDark));
            binding.Custom.setTextColor(getResources().getColor(R.color.DefaultPrimaryDark));
            binding.TodayDeal.setTextSize(30);
            binding.BestSeller.setTextSize(30);
            binding.NewArrival.setTextSize(30);
            binding.Custom.setTextSize(30);
        }
        // pico changes only the typeface; the colors set earlier stay as they are.
        if (Constant.type == ConstantEnum.Type.pico) {
            Typeface type = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/Uniform.ttf");
            binding.TodayDeal.setTypeface(type);
            binding.BestSeller.setTypeface(type);
            binding.NewArrival.setTypeface(type);
            binding.Custom.setTypeface(type);
        }

        // clear the local cart when no cart id is stored
        if (helper.getCart_ID() == null || helper.getCart_ID().equals("")) {
            // The adapter is opened, cleared and closed in that order on the application context,
            // so no handle stays open after initViews.
            DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(MyApplication.context);
            db_cart_adapter.open();
            db_cart_adapter.clear();
            db_cart_adapter.close();
        }
    }

    /**
     * Starts three independent requests: home product lists, slider banners and categories. Their
     * responses may arrive in any order. If the home lists arrive first, showData sees the slider
     * and category flags with their earlier values.
     */
    private void loadDataHome() {

        // Arguments are currency, the device country code upper-cased, branch id, language and a
        // false flag. Utils.getDeviceCountryCode must not return null or toUpperCase throws.
        presenter.getHomeFilter(
                helper.getchannelCurrency(), Utils.getDeviceCountryCode(getActivity())
                        .toUpperCase(), helper.getBranchID(), helper.getlanguage(), false,
                new GeneralCallBack() {

                    @Override
                    public void dataResponse(Object data, int sentCode) {

                        // The presenter is expected to hand back a HomePageMultiFilter here; any
                        // other type throws ClassCastException. showData runs first so the content
                        // layout is visible before the three sections fill it.
                        HomePageMultiFilter s = (HomePageMultiFilter) data;
                        showData();
                        // Sections are filled in the order featured, best seller, new arrival.
                        // Each setter calls isEmpty on its list, so every list in the response
                        // must be non-null.
                        setFeaturedAdapter(s.getItems().getFeatured());
                        setBestSallerAdapter(s.getItems().getBestseller());

                        setNewArrivalAdapter(s.getItems().getNewX());
                    }

                    @Override
                    public void onResponseFailed(boolean tryAgain, Object data) {
                        // Any failure of the home lists switches the whole page to the no-items
                        // layout; tapping that layout retries through onClick.
                        hideData();

                    }
                });


        presenter.getSliderImagesV5(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int sentCode) {
                // isVisible is true only while the fragment is added, not hidden and its view is
                // attached and shown. A response that arrives outside that window is dropped and
                // the banner keeps its current state.
                if (isVisible()) {
                    HomeSliderV5 s = (HomeSliderV5) data;

                    setSliderAddapter(s.getSliders());
                }
            }

            @Override
            public void onResponseFailed(boolean tryAgain, Object data) {
                // Recording the flag keeps showData and hideData from showing the banner again
                // after a failed slider load.
                binding.bannerDotsTabLayout.setVisibility(View.GONE);
                binding.bannerViewPager.setVisibility(View.GONE);
                IsSliderEmpty = true;
            }
        });


        // Only failure needs handling here; on success loadtaxons has already filled and shown the
        // category list.
        loadtaxons(new MethodSuccessSM() {

            @Override
            public void InterfaceMethod(boolean isSuccess) {

                if (!isSuccess) {
                    binding.categoryRecycler.setVisibility(View.GONE);
                    binding.proCategory.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The list is copied so the adapter owns its own list, independent of the response object. For
     * example, three sliders show the dots and start a three-page rotation. A single slider sets
     * up the pager but does not make the dots visible, and the rotation keeps returning to page 0.
     */
    private void setSliderAddapter(List<HomeSliderV5.SlidersDTO> list) {
        if (list != null && !list.isEmpty()) {
            List<HomeSliderV5.SlidersDTO> imgList = new ArrayList<>(list);
            WrapContentViewPager viewPager = binding.bannerViewPager;
            viewPager.setAdapter(new HomeBannerAdapter(getActivity(), imgList));
            viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
            viewPager.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.bannerDotsTabLayout.setupWithViewPager(viewPager, true);
            if (imgList.size() > 1) {
                binding.bannerDotsTabLayout.setVisibility(View.VISIBLE);
            }
            // For an "ar" language code the pager is mirrored 180 degrees around its vertical
            // axis. getData must return a non-null string or equalsIgnoreCase throws.
            if (helper.getData("LANGUAGE_CODE").equalsIgnoreCase("ar")) {
                viewPager.setRotationY(180);
            }

            // Restarts rotation sized to the new list, so a reload replaces the old timer instead
            // of adding a second one.
            bannerPageSwitcher(imgList.size());
            IsSliderEmpty = false;
        } else {
            binding.bannerDotsTabLayout.setVisibility(View.GONE);
            binding.bannerViewPager.setVisibility(View.GONE);
            IsSliderEmpty = true;
        }
    }

    /**
     * The horizontal layout manager is set even for an empty list, so later adapters that reuse
     * this RecyclerView find one in place. b84 uses its own adapter on the raw beans; other
     * templates first convert them through Utility into the generic product form.
     */
    private void setNewArrivalAdapter(List<HomePageMultiFilter.ItemsBean.NewBean> list) {
        binding.rvNewArrival.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        if (list.isEmpty()) {
            binding.rvNewArrival.setVisibility(View.GONE);
            binding.LayoutNewArrival.setVisibility(View.GONE);
        } else {
            binding.LayoutNewArrival.setVisibility(View.VISIBLE);
            binding.rvNewArrival.setVisibility(View.VISIBLE);
            if (Constant.type == ConstantEnum.Type.b84) {
                HomeProductAdapterB48 newArrivalB84 = new HomeProductAdapterB48(getActivity(), fragmentHomePageView, list);
                binding.rvNewArrival.setAdapter(newArrivalB84);
            } else {
                GenericProductsAdapter productsAdapter = new GenericProductsAdapter(getActivity(), fragmentHomePageView,
                        Utility.newArrivalProductGeneric(getActivity(), list), true);
                binding.rvNewArrival.setAdapter(productsAdapter);
            }
            // The "see more" link is only ever turned on here. With 9 items it stays as it was;
            // with 10 or more it becomes visible and stays visible across later reloads.
            if (list.size() >= 10)
                binding.NewArrivalSeeMore.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Same flow as setNewArrivalAdapter. The proBestSeller view is shown only for the b84 template
     * and hidden for the generic adapter.
     */
    private void setBestSallerAdapter(List<HomePageMultiFilter.ItemsBean.BestsellerBean> list) {
        binding.rvBestSeller.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        if (list.isEmpty()) {
            binding.rvBestSeller.setVisibility(View.GONE);
            binding.LayoutBestSeller.setVisibility(View.GONE);
        } else {
            binding.LayoutBestSeller.setVisibility(View.VISIBLE);
            binding.rvBestSeller.setVisibility(View.VISIBLE);
            if (Constant.type == ConstantEnum.Type.b84) {
                HomeProductAdapterB48Best bestSellerB84 = new HomeProductAdapterB48Best(getActivity(), fragmentHomePageView, list);
                binding.rvBestSeller.setAdapter(bestSellerB84);
                binding.proBestSeller.setVisibility(View.VISIBLE);
            } else {
                GenericProductsAdapter genericProductsAdapter = new GenericProductsAdapter(getActivity(), fragmentHomePageView, Utility.BestSellerProductGeneric(getActivity(), list), true);
                binding.rvBestSeller.setAdapter(genericProductsAdapter);
                binding.proBestSeller.setVisibility(View.GONE);
            }
            if (list.size() >= 10)
                binding.BestSellerSeeMore.setVisibility(View.VISIBLE);


        }
    }

    /**
     * The b84 adapter receives false, the number 1002 and the list size. 1002 is the same
     * filterType that onClick sends for TodayDealSeeMore.
     */
    private void setFeaturedAdapter(List<HomePageMultiFilter.ItemsBean.FeaturedBean> list) {
        binding.rvTodayDeals.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        if (list.isEmpty()) {
            binding.rvTodayDeals.setVisibility(View.GONE);
            binding.LayoutTodayDeal.setVisibility(View.GONE);
        } else {
            binding.rvTodayDeals.setVisibility(View.VISIBLE);
            binding.LayoutTodayDeal.setVisibility(View.VISIBLE);
            if (Constant.type == ConstantEnum.Type.b84) {
                HomeProductAdapterB48TodayDeals featureB84 = new HomeProductAdapterB48TodayDeals(getActivity(), fragmentHomePageView, list, false, 1002, list.size());
                binding.rvTodayDeals.setAdapter(featureB84);
                binding.proTodayDeals.setVisibility(View.VISIBLE);
            } else {
                GenericProductsAdapter productsAdapter = new GenericProductsAdapter(getActivity(), fragmentHomePageView,
                        Utility.featureProductGeneric(getActivity(), list), true);
                binding.rvTodayDeals.setAdapter(productsAdapter);
                binding.proTodayDeals.setVisibility(View.GONE);
            }
            if (list.size() >= 10)
                binding.TodayDealSeeMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads column index 3 of every row in the tags table into tagsSt. When tags exist, or
     * MainActivityView.InterestUpdated is set, it asks the presenter for up to 15 products on page
     * 1 with recentView on, filtered by those tags. The result fills the custom section.
     */
    private void load_custom_taxons() {
        DB_Tags_Adapter db_tags_adapter = new DB_Tags_Adapter(MyApplication.context);
        db_tags_adapter.openDB();
        ArrayList<String> tagsSt = new ArrayList<>();
        tagsSt.clear();
        Cursor cursor = db_tags_adapter.getAllData();
        while (cursor.moveToNext()) {
            // Column index 3 depends on the tags table layout in DB_Tags_Adapter; changing that
            // schema changes which value is sent as a taxon.
            tagsSt.add(cursor.getString(3));
            fav = true;
        }
        cursor.close();
        db_tags_adapter.close();
        // InterestUpdated is a static flag on MainActivityView. onResume calls this method again
        // whenever the flag is set.
        if (fav || (MainActivityView.InterestUpdated)) {
            LinearLayoutManager horizontalManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            binding.rvCustom.setLayoutManager(horizontalManager);

            SendAdvancedFilterModel multiFilter = new SendAdvancedFilterModel();
            multiFilter.setLimit(15);
            multiFilter.setPage(1);
            multiFilter.setRecentView(true);
            multiFilter.setTaxons(tagsSt);

            // With an empty tag list no request is sent and the custom section is simply hidden.
            if (tagsSt.size() > 0) {

                binding.progressBar.setVisibility(View.VISIBLE);

                // The flag is cleared before the request goes out, so a later onResume does not
                // reload the list unless the flag is set again.
                MainActivityView.InterestUpdated = false;
                presenter.getCutomList(multiFilter, true, new GeneralCallBack() {

                    @Override
                    public void dataResponse(Object data, int sentCode) {

                        FilterModelResponse m = (FilterModelResponse) data;

                        // The spinner is hidden on every successful response, whether or not
                        // products came back.
                        binding.progressBar.setVisibility(View.GONE);

                        // An empty product list hides only the custom section. A non-empty one
                        // also calls showData, so this response alone can reveal the content
                        // layout.
                        if (!m.getProducts().isEmpty()) {
                            showData();
                            if (Constant.type == ConstantEnum.Type.b84) {
                                HomeCustomProductB48 customProB48 = new HomeCustomProductB48(getActivity(), fragmentHomePageView, m.getProducts());
                                binding.rvCustom.setAdapter(customProB48);
                                binding.proCustom.setVisibility(View.VISIBLE);
                            } else {
                                GenericProductsAdapter productsAdapter = new GenericProductsAdapter(getActivity(), fragmentHomePageView,
                                        Utility.customProductGeneric(getActivity(), m.getProducts()), true);
                                binding.rvCustom.setAdapter(productsAdapter);
                            }
                            binding.LayoutCustom.setVisibility(View.VISIBLE);
                        } else {
                            binding.LayoutCustom.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onResponseFailed(boolean tryAgain, Object data) {
                        // With tryAgain set the whole page switches to the retryable no-items
                        // layout; otherwise only the custom section and the spinner are hidden.
                        if (tryAgain)
                            hideData();
                        else {
                            binding.LayoutCustom.setVisibility(View.GONE);
                            binding.progressBar.setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                binding.LayoutCustom.setVisibility(View.GONE);
            }
        }
        // No custom request was made when there are no tags, so nothing else from this method will
        // hide the spinner.
        if (tagsSt.isEmpty())
            binding.progressBar.setVisibility(View.GONE);
    }


    /**
     * Any earlier timer is cancelled and purged before a new one is made, so only one rotation
     * runs. The task runs at once (delay 0) and then every 7000 ms on the timer thread. Scheduling
     * errors are only printed.
     */
    public void bannerPageSwitcher(int mBannerCount) {
        try {
            if (mBannerSwitcherTimer != null) {
                mBannerSwitcherTimer.cancel();
                mBannerSwitcherTimer.purge();
            }
            mBannerSwitcherTimer = new Timer();
            mBannerSwitcherTimer.scheduleAtFixedRate(
                    new BannerSwitchTimerTask(mBannerCount), 0, 7000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rules as setSliderAddapter but only while isVisible: copy the list, mirror for "ar",
     * show the dots for more than one slide and restart rotation. Unlike that method it does not
     * call measure on the pager.
     */
    @Override
    public void GetSliderImages(HomeSliderV5 images) {
        if (isVisible()) {

            if (images.getSliders() != null && !images.getSliders().isEmpty()) {
                List<HomeSliderV5.SlidersDTO> imgList = new ArrayList<>(images.getSliders());
                ViewPager viewPager = binding.bannerViewPager;
                viewPager.setAdapter(new HomeBannerAdapter(getActivity(), imgList));
                viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
                binding.bannerDotsTabLayout.setupWithViewPager(viewPager, true);
                if (imgList.size() > 1) {
                    binding.bannerDotsTabLayout.setVisibility(View.VISIBLE);
                }
                if (helper.getData("LANGUAGE_CODE").equalsIgnoreCase("ar")) {
                    viewPager.setRotationY(180);
                }

                bannerPageSwitcher(imgList.size());
                IsSliderEmpty = false;
            } else {
                binding.bannerDotsTabLayout.setVisibility(View.GONE);
                binding.bannerViewPager.setVisibility(View.GONE);
                IsSliderEmpty = true;
            }

        }

    }

    /**
     * Draws the same three sections as the setters used in loadDataHome. For non-b84 featured
     * products it uses HomeProductsAdapterTodayDeals instead of the generic adapter. It installs
     * no layout managers, so the RecyclerViews keep whatever managers were set earlier.
     */
    @Override
    public void GetMethodResponse(Object object) {
        if (isVisible() && object != null) {
            HomePageMultiFilter multiFilter = (HomePageMultiFilter) object;

            // Featured #Today_Deals
            if (multiFilter.getItems().getFeatured().isEmpty()) {
                binding.rvTodayDeals.setVisibility(View.GONE);
                binding.LayoutTodayDeal.setVisibility(View.GONE);
            } else {
                binding.rvTodayDeals.setVisibility(View.VISIBLE);
                binding.LayoutTodayDeal.setVisibility(View.VISIBLE);
                if (Constant.type == ConstantEnum.Type.b84) {
                    HomeProductAdapterB48TodayDeals featureB84 = new HomeProductAdapterB48TodayDeals(getActivity(), fragmentHomePageView, multiFilter.getItems().getFeatured(), false, 1002, multiFilter.getItems().getFeatured().size());
                    binding.rvTodayDeals.setAdapter(featureB84);
                    binding.proTodayDeals.setVisibility(View.VISIBLE);
                } else {
                    HomeProductsAdapterTodayDeals featureAdp = new HomeProductsAdapterTodayDeals(getActivity(), fragmentHomePageView, multiFilter.getItems().getFeatured(), false, 1002, multiFilter.getItems().getFeatured().size());
                    binding.rvTodayDeals.setAdapter(featureAdp);
                    binding.proTodayDeals.setVisibility(View.GONE);
                }
                // As in the setters, 10 or more items turn the "see more" link on and nothing here
                // turns it off.
                if (multiFilter.getItems().getFeatured().size() >= 10)
                    binding.TodayDealSeeMore.setVisibility(View.VISIBLE);
            }


            // Best Sales #Best_Seller
            if (multiFilter.getItems().getBestseller().isEmpty()) {
                binding.rvBestSeller.setVisibility(View.GONE);
                binding.LayoutBestSeller.setVisibility(View.GONE);
            } else {
                binding.LayoutBestSeller.setVisibility(View.VISIBLE);
                binding.rvBestSeller.setVisibility(View.VISIBLE);
                if (Constant.type == ConstantEnum.Type.b84) {
                    HomeProductAdapterB48Best bestSellerB84 = new HomeProductAdapterB48Best(getActivity(), fragmentHomePageView, multiFilter.getItems().getBestseller());
                    binding.rvBestSeller.setAdapter(bestSellerB84);
                    binding.proBestSeller.setVisibility(View.VISIBLE);
                } else {
                    GenericProductsAdapter productsAdapter = new GenericProductsAdapter(getActivity(), fragmentHomePageView,
                            Utility.BestSellerProductGeneric(getActivity(), multiFilter.getItems().getBestseller()), true);
                    binding.rvBestSeller.setAdapter(productsAdapter);
                    binding.proBestSeller.setVisibility(View.GONE);
                }
                if (multiFilter.getItems().getBestseller().size() >= 10)
                    binding.BestSellerSeeMore.setVisibility(View.VISIBLE);
            }


            // New Arrival #New_Arrival
            if (multiFilter.getItems().getNewX().isEmpty()) {
                binding.rvNewArrival.setVisibility(View.GONE);
                binding.LayoutNewArrival.setVisibility(View.GONE);
            } else {
                binding.LayoutNewArrival.setVisibility(View.VISIBLE);
                binding.rvNewArrival.setVisibility(View.VISIBLE);
                if (Constant.type == ConstantEnum.Type.b84) {
                    HomeProductAdapterB48 newArrivalB84 = new HomeProductAdapterB48(getActivity(), fragmentHomePageView, multiFilter.getItems().getNewX());
                    binding.rvNewArrival.setAdapter(newArrivalB84);
                } else {
                    GenericProductsAdapter productsAdapter = new GenericProductsAdapter(getActivity(), fragmentHomePageView,
                            Utility.newArrivalProductGeneric(getActivity(), multiFilter.getItems().getNewX()), true);
                    binding.rvNewArrival.setAdapter(productsAdapter);
                }
                if (multiFilter.getItems().getNewX().size() >= 10)
                    binding.NewArrivalSeeMore.setVisibility(View.VISIBLE);

            }
        }

    }

    /**
     * Only the literal text "null" switches the page to the no-items layout; any other message
     * leaves the screen unchanged.
     */
    @Override
    public void showMessage(String message) {
        if (message.equals("null")) {
            hideData();
        }

    }

    /**
     * Completion from the presenter reveals the content with the same rules as a successful home
     * response.
     */
    @Override
    public void onComplete() {
        showData();
    }

    /**
     * Categories are always hidden here. The banner is hidden only when IsSliderEmpty is set, so a
     * loaded banner can remain above the no-items layout.
     */
    private void hideData() {
        binding.progressBar.setVisibility(View.GONE);
        binding.layoutData.setVisibility(View.GONE);

        binding.categoryRecycler.setVisibility(View.GONE);
        binding.proCategory.setVisibility(View.GONE);

        binding.noItemsLayout.setVisibility(View.VISIBLE);

        if (IsTaxonsEmpty) {
            binding.categoryRecycler.setVisibility(View.GONE);
            binding.proCategory.setVisibility(View.GONE);
        }
        if (IsSliderEmpty) {
            binding.bannerViewPager.setVisibility(View.GONE);
            binding.bannerDotsTabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The beverage template keeps layoutData hidden even on success. Categories follow
     * IsTaxonsEmpty, and proCategory appears only for b84. When slides exist, the dots appear only
     * if the adapter holds more than one page: for example, 3 pages show them and 1 page leaves
     * them as they were.
     */
    private void showData() {
        binding.progressBar.setVisibility(View.GONE);
        if (Utils.IsBeverageTemplate()) {
            binding.layoutData.setVisibility(View.GONE);
        } else {
            binding.layoutData.setVisibility(View.VISIBLE);
        }
        binding.categoryRecycler.setVisibility(IsTaxonsEmpty ? View.GONE : View.VISIBLE);
        binding.noItemsLayout.setVisibility(View.GONE);
        if (!IsTaxonsEmpty) {
            if (Constant.type == ConstantEnum.Type.b84)
                binding.proCategory.setVisibility(View.VISIBLE);
        }

        if (!IsSliderEmpty) {
            if (Constant.type == ConstantEnum.Type.b84) {
                if (binding.bannerViewPager.getAdapter() != null && binding.bannerViewPager.getAdapter().getCount() > 1) {
                    binding.bannerDotsTabLayout.setVisibility(View.VISIBLE);
                }
                binding.bannerViewPager.setVisibility(View.VISIBLE);
            } else if (Utils.IsBeverageTemplate()) {
                binding.bannerViewPager.setVisibility(View.GONE);
                binding.bannerDotsTabLayout.setVisibility(View.GONE);
            } else {
                binding.bannerViewPager.setVisibility(View.VISIBLE);
                if (binding.bannerViewPager.getAdapter() != null && binding.bannerViewPager.getAdapter().getCount() > 1) {
                    binding.bannerDotsTabLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * viewType is the filterType read by MainCategoryActivity; onClick passes 1000, 1001 or 1002.
     * Extras are matched by exact key on the receiving side, so keys such as "tittle" must keep
     * their current spelling.
     */
    public void moveToCategoryIntent(int viewType) {

        Intent intent = new Intent(getActivity(), MainCategoryActivity.class);
        intent.putExtra("productDetails", "Delivered");
        intent.putExtra("filterType", viewType);
        intent.putExtra("tittle", "productDetails");
        startActivity(intent);
    }

    /**
     * Opens MainCategoryActivity in product-details mode for the given product code, using the
     * same extra keys as moveToCategoryIntent.
     */
    public void getProductDetails(String code) {

        Intent intent = new Intent(getActivity(), MainCategoryActivity.class);
        intent.putExtra("productDetails", "productDetails");
        intent.putExtra("tittle", "productDetails");
        intent.putExtra("product_code", code);
        startActivity(intent);
    }

    /**
     * Cancelling here stops the rotation before the task can touch a binding whose views are gone.
     * Timer.cancel lets a task that is already running finish.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBannerSwitcherTimer != null) {
            mBannerSwitcherTimer.cancel();
        }
    }

    /**
     * The receiver is unregistered before super.onDestroy, while requireActivity can still return
     * the activity. Calling cancel on a timer that onDestroyView already cancelled has no further
     * effect.
     */
    @Override
    public void onDestroy() {
        if (isReciverRegistered && receiver != null) requireActivity().unregisterReceiver(receiver);
        super.onDestroy();
        if (mBannerSwitcherTimer != null) {
            mBannerSwitcherTimer.cancel();
        }
    }

    /**
     * Registration happens before the getView check, so the receiver is set up even when there is
     * no view yet. The rest needs a view: the custom-list reload, the comparison bar and the
     * back-key handling.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (receiver == null) {

            receiver = new Receiver();
            // Only broadcasts whose action equals this string reach Receiver.
            IntentFilter filt = new IntentFilter("@string/bc");

            requireActivity().registerReceiver(receiver, filt);
            isReciverRegistered = true;
        }

        if (getView() == null) {
            return;
        }

        // Reloads the custom section when the interests flag was set elsewhere while this fragment
        // was paused.
        if (MainActivityView.InterestUpdated) {
            load_custom_taxons();
        }

        // for comparisons
        if (helper.getCOMPARE() != null && !helper.getCOMPARE().equals("") && helper.getCOMPARE().equals("1")) {
            CompareProductHelper compareProductHelper = new CompareProductHelper();
            // The bar is only shown here, never hidden. With two stored ids the text reads
            // you_have, "2", then product_comparison, joined by spaces.
            if (compareProductHelper.Get_DB_ID_Array(MyApplication.context) != null && compareProductHelper.Get_DB_ID_Array(MyApplication.context).size() > 0) {
                binding.linearCompare.setVisibility(View.VISIBLE);
                binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " " + String.valueOf(compareProductHelper.Get_DB_ID_Array(MyApplication.context).size() + " " + getActivity().getResources().getString(R.string.product_comparison)));
            }
        }

        // The root view must be focusable in touch mode and hold focus, or it receives no key
        // events and the listener below never runs.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only the release of the back key is acted on. With the drawer open the press just
            // closes it and the listener returns false.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                if (MainActivityView.drawer.isDrawerOpen(GravityCompat.START)) {
                    MainActivityView.drawer.closeDrawer(GravityCompat.START);
                } else {
                    // With no fragment back stack, back uses the two-press exit; otherwise it pops
                    // one entry and the event is consumed.
                    if (getFragmentManager().getBackStackEntryCount() == 0) {

                        if (doubleBackToExitPressedOnce) {
                            requireActivity().finish();
                        } else {
                            View rtlView = binding.getRoot();
                            // The close action has an empty body; a Snackbar dismisses itself when
                            // its action is tapped.
                            Snackbar.make(rtlView, getString(R.string.press_back), Snackbar.LENGTH_SHORT)
                                    .setAction(getString(R.string.close), v1 -> {

                                    })
                                    .setActionTextColor(getResources().getColor(android.R.color.white))

                                    .show();

                            // Press back again to exit
                            doubleBackToExitPressedOnce = true;

                            // reset the flag after 3 seconds unless back is pressed again
                            Handler handler = new Handler();
                            // A Handler made with no arguments posts to the current thread's
                            // looper, here the UI thread, so the flag is reset on that thread.
                            handler.postDelayed(() -> doubleBackToExitPressedOnce = false, 3000);
                        }
                    } else {
                        getFragmentManager().popBackStack();
                    }
                    return true;
                }
            } else {

                // Every other key event, including the press-down half of back, sets the activity
                // title to Home.
                Objects.requireNonNull((MainActivityView) getActivity()).setTittle(getResources().getString(R.string.Home));
            }
            return false;

        });
    }

    /**
     * Each case applies the shared 500 ms debounce first. For example, clicks at 1000 ms, 1300 ms
     * and 1600 ms are accepted, dropped (300 ms gap) and accepted (600 ms gap since the last
     * accepted click).
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.linearCompare:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Opens comparison through a broadcast carrying "goToCompare" instead of starting
                // an activity directly.
                BroadcastHelper.sendInform(getActivity(), "goToCompare");
                break;

            case R.id.TodayDealSeeMore:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The three "see more" links map to filterType 1002 for today deals, 1000 for best
                // seller and 1001 for new arrivals.
                moveToCategoryIntent(1002);
                break;

            case R.id.BestSellerSeeMore:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                moveToCategoryIntent(1000);
                break;

            case R.id.NewArrivalSeeMore:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                moveToCategoryIntent(1001);
                break;
            case R.id.no_items_layout:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Retries the home lists, slider and categories, but not the custom list. The
                // banner is shown for b84 and the default template regardless of IsSliderEmpty,
                // until the new slider response decides; beverage keeps it hidden.
                loadDataHome();
                binding.noItemsLayout.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
                if (Constant.type == ConstantEnum.Type.b84) {
                    binding.bannerDotsTabLayout.setVisibility(View.VISIBLE);
                    binding.bannerViewPager.setVisibility(View.VISIBLE);
                } else if (Utils.IsBeverageTemplate()) {
                    binding.bannerViewPager.setVisibility(View.GONE);
                    binding.bannerDotsTabLayout.setVisibility(View.GONE);
                } else {
                    binding.bannerViewPager.setVisibility(View.VISIBLE);
                    binding.bannerDotsTabLayout.setVisibility(View.VISIBLE);
                }
                break;

        }
    }

    /**
     * Each call builds a new list and new adapters and picks the layout manager for the template.
     * It then requests categories for the upper-cased device country code and reports success or
     * failure through callBack.
     */
    private void loadtaxons(final MethodSuccessSM callBack) {

        data_list_prod = new ArrayList<>();
        category_adapter = new HomeTaxonsAdapter(getActivity(), data_list_prod);
        category_adapter_b84 = new HomeTaxonsAdapterB84(getActivity(), data_list_prod);
        // setHasFixedSize tells the RecyclerView its own size does not change with its adapter
        // contents, so item changes skip a full relayout.
        binding.categoryRecycler.setHasFixedSize(true);

        if (Constant.type == ConstantEnum.Type.b84) {
            binding.categoryRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else if (Utils.IsBeverageTemplate()) {
            binding.categoryRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        } else {
            binding.categoryRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        }

        presenter.getCategory(Utils.getDeviceCountryCode(getContext()).toUpperCase(),
                false, new GeneralCallBack() {
                    @Override
                    public void dataResponse(Object data, int sentCode) {

                        // This local hides the model_prod field, which this method leaves
                        // unchanged.
                        Category_Model model_prod = (Category_Model) data;

                        if (model_prod.getChildren() != null) {
                            for (int i = 0; i < model_prod.getChildren().size(); i++) {
                                // beverage template lists every category with products, others only featured ones
                                if (Utils.IsBeverageTemplate()) {
                                    // Example children: A featured with count 5, B not featured
                                    // with count 3, C featured with count 0. The beverage template
                                    // keeps A and B; other templates keep only A.
                                    if (model_prod.getChildren().get(i).getCount() > 0)
                                        data_list_prod.add(model_prod.getChildren().get(i));
                                } else if (model_prod.getChildren().get(i).isFeatured() && model_prod.getChildren().get(i).getCount() > 0) {
                                    data_list_prod.add(model_prod.getChildren().get(i));
                                }
                            }

                            // The adapter is rebuilt around the filled list. For b84, proCategory
                            // is shown only when at least one category passed the filter.
                            if (Constant.type == ConstantEnum.Type.b84) {
                                category_adapter_b84 = new HomeTaxonsAdapterB84(getActivity(), data_list_prod);
                                binding.categoryRecycler.setAdapter(category_adapter_b84);
                                if (data_list_prod.size() > 0)
                                    binding.proCategory.setVisibility(View.VISIBLE);
                            } else if (Utils.IsBeverageTemplate()) {
                                category_adapter_b84 = new HomeTaxonsAdapterB84(getActivity(), data_list_prod);
                                binding.categoryRecycler.setAdapter(category_adapter_b84);
                            } else if (Constant.type == ConstantEnum.Type.shell_helix && data_list_prod.size() > 0) {
                                binding.categoryRecycler.setLayoutManager(new GridLayoutManager(getActivity(), data_list_prod.size()));
                                category_adapter = new HomeTaxonsAdapter(getActivity(), data_list_prod);
                                binding.categoryRecycler.setAdapter(category_adapter);
                            } else {
                                category_adapter = new HomeTaxonsAdapter(getActivity(), data_list_prod);
                                binding.categoryRecycler.setAdapter(category_adapter);
                            }
                            // Success is reported and IsTaxonsEmpty cleared whenever children is
                            // non-null, even if the filter kept no categories.
                            binding.categoryRecycler.setVisibility(View.VISIBLE);
                            callBack.InterfaceMethod(true);

                            IsTaxonsEmpty = false;

                        } else {
                            // A missing children list counts as failure: the callback hides the
                            // category views and showData keeps them hidden.
                            callBack.InterfaceMethod(false);

                            IsTaxonsEmpty = true;
                        }
                    }

                    @Override
                    public void onResponseFailed(boolean tryAgain, Object data) {
                        callBack.InterfaceMethod(false);

                        IsTaxonsEmpty = true;
                    }
                });
    }


    /**
     * Reacts to broadcasts about the comparison list by updating the comparison bar's count and
     * visibility.
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String r = intent.getStringExtra(KEY);
            // A missing or empty extra is ignored.
            if (r != null && r.length() > 0) {
                switch (r) {
                    case "compare_list_updatesalesucre-multistore": {

                        // for comparisons
                        CompareProductHelper compareProductHelper = new CompareProductHelper();
                        // This case only shows the bar when ids exist and never hides it; the
                        // other case hides it when the list is null or empty.
                        if (compareProductHelper.Get_DB_ID_Array(getActivity()).size() > 0) {
                            binding.linearCompare.setVisibility(View.VISIBLE);
                            binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " " + String.valueOf(compareProductHelper.Get_DB_ID_Array(MyApplication.context).size() + " " + getActivity().getResources().getString(R.string.product_comparison)));
                        }

                        break;
                    }
                    case "check_compare_list_update": {
                        // for comparison
                        CompareProductHelper compareProductHelper = new CompareProductHelper();
                        ArrayList<?> dataList = compareProductHelper.Get_DB_ID_Array(MyApplication.context);
                        // A null or empty id list hides the bar; otherwise the text is rebuilt
                        // with the current count.
                        if (dataList == null || dataList.isEmpty()) {
                            binding.linearCompare.setVisibility(View.GONE);
                        } else {
                            binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " " + String.valueOf(compareProductHelper.Get_DB_ID_Array(MyApplication.context).size() + " " + getActivity().getResources().getString(R.string.product_comparison)));
                            binding.linearCompare.setVisibility(View.VISIBLE);
                        }
                        break;
                    }

                }
            }
        }
    }

    /*
     * Definition of timer task class for
     * invoking the handler on a specific time
     * in fixed intervals.
     */
    private class BannerSwitchTimerTask extends TimerTask {

        /**
         * Number of pages when the task was scheduled. A reload schedules a new task through
         * bannerPageSwitcher instead of changing this value.
         */
        private final int mBannerSize;
        /**
         * The first run happens at once because the delay is 0. This flag makes that run keep the
         * current page instead of advancing as soon as rotation starts.
         */
        boolean firstTime = true;

        BannerSwitchTimerTask(int bannerSize) {
            mBannerSize = bannerSize;
        }

        /**
         * Runs on the timer thread and posts the page change to the UI thread. With 3 banners: the
         * run at 0 ms stays on page 0, then 7 s goes to page 1, 14 s to page 2, and 21 s finds the
         * last index and wraps to page 0.
         */
        @Override
        public void run() {
            try {
                // requireActivity() throws when the fragment is detached; the catch below handles it
                requireActivity().runOnUiThread(() -> {
                    // Compares against the last index, mBannerSize - 1. With one banner every run
                    // finds page 0 equal to the last index and sets page 0 again.
                    if (binding.bannerViewPager.getCurrentItem() == mBannerSize - 1) {
                        //Scroll view from one end to another end in forward direction.
                        binding.bannerViewPager.setCurrentItem(0);
                    } else {
                        if (firstTime) {
                            binding.bannerViewPager.setCurrentItem(binding.bannerViewPager.getCurrentItem());
                            firstTime = false;
                        } else {
                            binding.bannerViewPager.setCurrentItem(binding.bannerViewPager.getCurrentItem() + 1);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
