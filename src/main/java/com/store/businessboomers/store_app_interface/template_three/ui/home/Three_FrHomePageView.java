/*
 * Builds and drives the store's home screen: it inflates the layout, fires separate presenter
 * requests for the home product lists, banner slides, categories and an interest-based custom
 * list, and fills a banner pager plus several horizontal product rows from the results. Each
 * response callback updates only its own section, and the shared flags IsSliderEmpty and
 * IsTaxonsEmpty let showData and hideData swap between the content layout and the retry layout
 * without re-showing sections known to be empty. A Timer advances the banner every seven seconds,
 * a broadcast receiver registered in onResume keeps the compare bar's count current, and a key
 * listener on the root view implements drawer closing, back-stack popping and
 * double-press-to-exit. The preference helper must be created before loadDataHome runs, because
 * every request reads currency, branch, language or country from it.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.db.db_tags.DB_Tags_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.CompareProductHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.WrapContentViewPager;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.ZoomOutPageTransformer;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.HomePageMultiFilter;
import com.store.businessboomers.store_app_interface.comman.services.models.HomeSlider;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.databinding.FragmentHomePageViewBinding;
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_HomeBannerAdapter;
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_HomeCustomProductB48;
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_HomeProductAdapterB48;
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_HomeProductAdapterB48Best;
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_HomeProductAdapterB48TodayDeals;
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_HomeTaxonsAdapterB84;
import com.store.businessboomers.store_app_interface.template_three.callBack.Three_IgetMethodResponse;
import com.store.businessboomers.store_app_interface.template_three.callBack.Three_MethodSuccessSM;
import com.store.businessboomers.store_app_interface.template_three.ui.Three_MainActivityView;
import com.store.businessboomers.store_app_interface.template_three.ui.filter.Three_MainCategoryActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class Three_FrHomePageView extends Fragment implements View.OnClickListener, Three_IFrHomepageView, Three_IgetMethodResponse {

    /**
     * Holds every view of the inflated layout; set in onCreateView, so every method here that
     * touches a view depends on that having run first.
     */
    private FragmentHomePageViewBinding binding;
    /**
     * Reference to this fragment handed to each product adapter; it is assigned near the end of
     * initViews.
     */
    private Three_FrHomePageView fragmentHomePageView;
    private GeneralPresenter presenter;
    /**
     * True during the three seconds after a first back press on the home screen; a second back
     * press in that window finishes the activity.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Only one banner timer is kept: bannerPageSwitcher cancels the old one before creating a new
     * one, and onDestroyView and onDestroy cancel it.
     */
    private Timer mBannerSwitcherTimer;
    /**
     * One timestamp shared by all click cases, so the 500 ms debounce applies across buttons, not
     * per button.
     */
    private long mLastClickTime = 0;
    private Category_Model model_prod;
    private Three_HomeTaxonsAdapterB84 category_adapter_b84;
    private ArrayList<Category_Model.ChildrenBeanXXXX> data_list_prod;
    private PreferenceHelper helper;
    /**
     * Read by showData and hideData so a slider that failed or came back empty stays hidden when
     * the rest of the page is shown again.
     */
    private boolean IsSliderEmpty = false;
    /**
     * Same role as IsSliderEmpty for the category list; set by the category request callbacks in
     * loadtaxons.
     */
    private boolean IsTaxonsEmpty = false;
    private Receiver receiver;
    /**
     * Set to true once any row is read from the tags table; the shown code never sets it back to
     * false, so after that the custom section is requested on every call to load_custom_taxons.
     */
    private boolean fav = false;
    /**
     * Guards unregisterReceiver in onDestroy so it only runs after a successful registration in
     * onResume.
     */
    private boolean isReciverRegistered = false;

    public Three_FrHomePageView() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_page_view, container, false);
        // The presenter must exist before initViews, because loadDataHome, loadtaxons and
        // load_custom_taxons all call it from there.
        presenter = new GeneralPresenter(getContext());
        initViews();
        return binding.getRoot();

    }

    /**
     * Sets colors and texts, wires click listeners, starts all home requests, shows the compare
     * bar when needed, and clears the local cart when no cart id is stored.
     */
    private void initViews() {

        //Specify the text color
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

        // Each listener routes to onClick, where the view id selects the action.
        binding.linearCompare.setOnClickListener(this);

        // Created here because loadDataHome, on the next calls, reads currency, branch id and
        // language from it.
        helper = new PreferenceHelper(getActivity());
        binding.noItemsLayout.setOnClickListener(this);
        binding.TodayDealSeeMore.setOnClickListener(this);
        binding.BestSellerSeeMore.setOnClickListener(this);
        binding.NewArrivalSeeMore.setOnClickListener(this);
        loadDataHome();
        // The compare bar appears only when the COMPARE preference is exactly "1" and the compare
        // database holds at least one id; with 3 stored ids the text reads the you_have string,
        // then 3, then the product_comparison string.
        if (helper.getCOMPARE() != null && !helper.getCOMPARE().equals("") && helper.getCOMPARE().equals("1")) {
            CompareProductHelper helper1 = new CompareProductHelper();
            if (helper1.Get_DB_ID_Array(MyApplication.context).size() > 0) {

                binding.linearCompare.setVisibility(View.VISIBLE);
                binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " " +
                        String.valueOf(helper1.Get_DB_ID_Array(MyApplication.context).size()) + " " + getActivity().getResources().getString(R.string.product_comparison));

            }
        }

        // Runs after loadDataHome so the custom row request follows the main ones; if it finds no
        // taxons it hides the progress bar, which the next line shows again.
        load_custom_taxons();

        // Left visible until a response callback calls showData or hideData, or the custom list
        // request finishes.
        binding.progressBar.setVisibility(View.VISIBLE);
        fragmentHomePageView = this;

        // With no stored cart id, the local cart table is emptied; the adapter is opened before
        // clear and closed after so the database handle is released.
        if (helper.getCart_ID() == null || helper.getCart_ID().equals("")) {
            DB_Cart_Adapter db_adapter = new DB_Cart_Adapter(MyApplication.context);
            db_adapter.open();
            db_adapter.clear();
            db_adapter.close();
        }

    }
    /**
     * Fires three independent requests (home lists, slides, categories); no order of their replies
     * is assumed, since each callback only touches its own section and the shared flags.
     */
    private void loadDataHome() {
        presenter.getHomeFilter(helper.getchannelCurrency(), Utils.getDeviceCountryCode(getActivity()).toUpperCase(), helper.getBranchID(), helper.getlanguage(), false, new GeneralCallBack() {

            @Override
            public void dataResponse(Object dataRes, int code) {
                // The featured list fills the today-deals row, bestseller the best-seller row and
                // the new list the new-arrival row; showData runs first so the content layout
                // replaces the retry layout.
                HomePageMultiFilter dataResponse = ((HomePageMultiFilter) dataRes);
                showData();
                setFeaturedAdapter(dataResponse.getItems().getFeatured());
                setBestSallerAdapter(dataResponse.getItems().getBestseller());
                setNewArrivalAdapter(dataResponse.getItems().getNewX());

            }

            @Override
            public void onResponseFailed(boolean dataRes, Object errorRes) {
                // Any failure of the home lists switches the page to the no-items layout, whose
                // click handler in onClick retries this whole method.
                hideData();
            }
        });

        presenter.getSliderImages(false, new GeneralCallBack() {

            @Override
            public void dataResponse(Object dataRes, int code) {
                // A reply that arrives while the fragment is not visible is dropped, leaving the
                // banner and IsSliderEmpty as they were.
                if (isVisible()) {
                    HomeSlider dataResponse = ((HomeSlider) dataRes);
                    setSliderAddapter(dataResponse.getSliders());
                }
            }

            @Override
            public void onResponseFailed(boolean dataRes, Object errorRes) {
                // Marks the slider empty so later calls to showData do not show the banner again.
                binding.bannerDotsTabLayout.setVisibility(View.GONE);
                binding.bannerViewPager.setVisibility(View.GONE);
                IsSliderEmpty = true;
            }
        });

        loadtaxons(new Three_MethodSuccessSM() {
            @Override
            public void InterfaceMethod(boolean Success) {

                // Only the failure case acts here; on success loadtaxons has already filled and
                // shown the category list.
                if (!Success) {
                    binding.categoryRecycler.setVisibility(View.GONE);
                    binding.proCategory.setVisibility(View.GONE);
                }
            }
        });

    }
    /**
     * Installs the banner slides and restarts the auto-switch timer with the slide count; a null
     * or empty list hides the banner and its dots and sets IsSliderEmpty.
     */
    private void setSliderAddapter(List<HomeSlider.SlidersBean> sliders) {
        if (sliders != null && !sliders.isEmpty()) {
            // The adapter gets its own copy of the list rather than the response's list.
            List<HomeSlider.SlidersBean> sliderBeenslist = new ArrayList<>(sliders);
            WrapContentViewPager viewPager = binding.bannerViewPager;
            Three_HomeBannerAdapter mHomeBannerAdapter = new Three_HomeBannerAdapter(getActivity(), sliderBeenslist);
            viewPager.setAdapter(mHomeBannerAdapter);
            viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
            // Measures the pager with MATCH_PARENT and WRAP_CONTENT before the dots are attached.
            viewPager.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.bannerDotsTabLayout.setupWithViewPager(viewPager, true);
            // Dots are shown only for two or more slides; with a single slide their visibility is
            // left unchanged.
            if (sliderBeenslist.size() > 1) {
                binding.bannerDotsTabLayout.setVisibility(View.VISIBLE);
            }

            // For Arabic the pager is mirrored on the Y axis so slides run right to left.
            if (helper.getData("LANGUAGE_CODE").equalsIgnoreCase("ar"))
                viewPager.setRotationY(180);
            bannerPageSwitcher(sliderBeenslist.size());
            IsSliderEmpty = false;
        } else {
            binding.bannerDotsTabLayout.setVisibility(View.GONE);
            binding.bannerViewPager.setVisibility(View.GONE);
            IsSliderEmpty = true;
        }

    }
    /**
     * newBeans must not be null, since isEmpty is called on it directly. An empty list hides the
     * row and its container; otherwise the row is shown with a horizontal adapter.
     */
    private void setNewArrivalAdapter(List<HomePageMultiFilter.ItemsBean.NewBean> newBeans) {
        RecyclerView mRecyclerViewNewArrival = binding.rvNewArrival;

        mRecyclerViewNewArrival.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        if (newBeans.isEmpty()) {
            mRecyclerViewNewArrival.setVisibility(View.GONE);
            binding.LayoutNewArrival.setVisibility(View.GONE);
        } else {
            binding.LayoutNewArrival.setVisibility(View.VISIBLE);
            mRecyclerViewNewArrival.setVisibility(View.VISIBLE);
            Three_HomeProductAdapterB48 mHomeNewArrivalAdapter = new Three_HomeProductAdapterB48(getActivity(), fragmentHomePageView, newBeans);
            mRecyclerViewNewArrival.setAdapter(mHomeNewArrivalAdapter);
            // The view-all link appears only at 10 or more items: 9 items leave it in its layout
            // state, 10 show it.
            if (newBeans.size() >= 10)
                binding.NewArrivalSeeMore.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Same pattern as the new-arrival row, plus the row's progress view is made visible when there
     * are items.
     */
    private void setBestSallerAdapter(List<HomePageMultiFilter.ItemsBean.BestsellerBean> bestsellerBeans) {
        RecyclerView mRecyclerViewBestSeller = binding.rvBestSeller;
        mRecyclerViewBestSeller.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        if (bestsellerBeans.isEmpty()) {
            mRecyclerViewBestSeller.setVisibility(View.GONE);
            binding.LayoutBestSeller.setVisibility(View.GONE);
        } else {
            binding.LayoutBestSeller.setVisibility(View.VISIBLE);
            mRecyclerViewBestSeller.setVisibility(View.VISIBLE);
            Three_HomeProductAdapterB48Best mHomeProductAdapterBestSeller = new Three_HomeProductAdapterB48Best(getActivity(), fragmentHomePageView, bestsellerBeans);
            mRecyclerViewBestSeller.setAdapter(mHomeProductAdapterBestSeller);
            binding.proBestSeller.setVisibility(View.VISIBLE);
            if (bestsellerBeans.size() >= 10)
                binding.BestSellerSeeMore.setVisibility(View.VISIBLE);

        }

    }
    /**
     * Fills the today-deals row from the featured list; the adapter receives false, the filter
     * type 1002 (the same type the today-deals view-all link passes in onClick) and the item
     * count.
     */
    private void setFeaturedAdapter(List<HomePageMultiFilter.ItemsBean.FeaturedBean> featuredBeans) {
        RecyclerView mRecyclerViewTodayDeals = binding.rvTodayDeals;
        mRecyclerViewTodayDeals.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        if (featuredBeans.isEmpty()) {
            mRecyclerViewTodayDeals.setVisibility(View.GONE);
            binding.LayoutTodayDeal.setVisibility(View.GONE);
        } else {
            mRecyclerViewTodayDeals.setVisibility(View.VISIBLE);
            binding.LayoutTodayDeal.setVisibility(View.VISIBLE);
            Three_HomeProductAdapterB48TodayDeals mHomeProductAdapterTodayDeals = new Three_HomeProductAdapterB48TodayDeals(getActivity(), fragmentHomePageView, featuredBeans, false, 1002, featuredBeans.size());
            mRecyclerViewTodayDeals.setAdapter(mHomeProductAdapterTodayDeals);
            binding.proTodayDeals.setVisibility(View.VISIBLE);
            if (featuredBeans.size() >= 10)
                binding.TodayDealSeeMore.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Builds the interest row: it reads the saved tags, then requests up to 15 matching products
     * (page 1, recent view on) only when tags exist and either a tag row was read or interests
     * were marked updated.
     */
    private void load_custom_taxons() {
        DB_Tags_Adapter db_adapter = new DB_Tags_Adapter(MyApplication.context);
        db_adapter.openDB();
        ArrayList<String> taxons_list = new ArrayList<>();
        taxons_list.clear();
        Cursor cursor = db_adapter.getAllData();
        while (cursor.moveToNext()) {
            // Column index 3 of each tags row supplies the taxon value sent in the filter.
            taxons_list.add(cursor.getString(3));
            fav = true;
        }
        cursor.close();
        db_adapter.close();

        if (fav || Three_MainActivityView.InterestUpdated) {

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
            binding.rvCustom.setLayoutManager(layoutManager);

            SendAdvancedFilterModel advancedFilterModel = new SendAdvancedFilterModel();
            advancedFilterModel.setLimit(15);
            advancedFilterModel.setPage(1);
            advancedFilterModel.setRecentView(true);
            advancedFilterModel.setTaxons(taxons_list);

            if (taxons_list.size() > 0) {
                binding.progressBar.setVisibility(View.VISIBLE);
                // Cleared before the request so onResume does not start another load until
                // interests change again.
                Three_MainActivityView.InterestUpdated = false;

                presenter.getCutomList(advancedFilterModel, true, new GeneralCallBack() {

                    @Override
                    public void dataResponse(Object dataRes, int code) {
                        FilterModelResponse dataResponse = ((FilterModelResponse) dataRes);
                        binding.progressBar.setVisibility(View.GONE);
                        // An empty product list hides only the custom section; a non-empty one
                        // also calls showData, so a successful custom list alone can bring the
                        // content layout back.
                        if (!dataResponse.getProducts().isEmpty()) {
                            showData();
                            Three_HomeCustomProductB48 mHomeCustomProductB48 = new Three_HomeCustomProductB48(getActivity(), fragmentHomePageView, dataResponse.getProducts());
                            binding.rvCustom.setAdapter(mHomeCustomProductB48);
                            binding.proCustom.setVisibility(View.VISIBLE);
                            binding.LayoutCustom.setVisibility(View.VISIBLE);

                        } else {
                            binding.LayoutCustom.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onResponseFailed(boolean dataRes, Object errorRes) {
                        // When the failure flag is true the whole page switches to the retry
                        // layout; otherwise only the custom section and the progress bar are
                        // hidden.
                        if (dataRes)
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
        // With no tags, no request will hide the progress bar, so it is hidden here.
        if (taxons_list.isEmpty())
            binding.progressBar.setVisibility(View.GONE);
    }
    /**
     * Cancels and purges any previous timer, then runs a new task at once and every 7000 ms;
     * exceptions are printed and otherwise ignored.
     */
    public void bannerPageSwitcher(int num_banners) {
        try {
            if (mBannerSwitcherTimer != null) {
                mBannerSwitcherTimer.cancel();
                mBannerSwitcherTimer.purge();
            }
            mBannerSwitcherTimer = new Timer();
            mBannerSwitcherTimer.scheduleAtFixedRate(new BannerSwitchTimerTask(num_banners), 0, 7000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void GetSliderImages(HomeSlider homeSlider) {
        if (isVisible()) {
            if (homeSlider.getSliders() != null && !homeSlider.getSliders().isEmpty()) {
                List<HomeSlider.SlidersBean> sliderBeenslist = new ArrayList<>(homeSlider.getSliders());
                ViewPager mHomeBannerViewPager = binding.bannerViewPager;
                Three_HomeBannerAdapter mHomeBannerAdapter = new Three_HomeBannerAdapter(getActivity(), sliderBeenslist);
                mHomeBannerViewPager.setAdapter(mHomeBannerAdapter);
                mHomeBannerViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
                binding.bannerDotsTabLayout.setupWithViewPager(mHomeBannerViewPager, true);
                if (sliderBeenslist.size() > 1) {
                    binding.bannerDotsTabLayout.setVisibility(View.VISIBLE);
                }
                if (helper.getData("LANGUAGE_CODE").equalsIgnoreCase("ar"))
                    mHomeBannerViewPager.setRotationY(180);
                bannerPageSwitcher(sliderBeenslist.size());
                IsSliderEmpty = false;

            } else {
                binding.bannerDotsTabLayout.setVisibility(View.GONE);
                binding.bannerViewPager.setVisibility(View.GONE);
                IsSliderEmpty = true;
            }
        }
    }
    @Override
    public void GetMethodResponse(Object obj) {
        if (isVisible()) {
            if (obj != null) {
                HomePageMultiFilter homePageMultiFilter = (HomePageMultiFilter) obj;

                if (homePageMultiFilter.getItems().getFeatured().isEmpty()) {
                    binding.rvTodayDeals.setVisibility(View.GONE);
                    binding.LayoutTodayDeal.setVisibility(View.GONE);
                } else {
                    binding.rvTodayDeals.setVisibility(View.VISIBLE);
                    binding.LayoutTodayDeal.setVisibility(View.VISIBLE);
                    Three_HomeProductAdapterB48TodayDeals mHomeProductAdapterTodayDeals = new Three_HomeProductAdapterB48TodayDeals(getActivity(), fragmentHomePageView, homePageMultiFilter.getItems().getFeatured(), false, 1002, homePageMultiFilter.getItems().getFeatured().size());
                    binding.rvTodayDeals.setAdapter(mHomeProductAdapterTodayDeals);
                    binding.proTodayDeals.setVisibility(View.VISIBLE);
                    if (homePageMultiFilter.getItems().getFeatured().size() >= 10)
                        binding.TodayDealSeeMore.setVisibility(View.VISIBLE);

                }
                if (homePageMultiFilter.getItems().getBestseller().isEmpty()) {
                    binding.rvBestSeller.setVisibility(View.GONE);
                    binding.LayoutBestSeller.setVisibility(View.GONE);
                } else {
                    binding.LayoutBestSeller.setVisibility(View.VISIBLE);
                    binding.rvBestSeller.setVisibility(View.VISIBLE);
                    Three_HomeProductAdapterB48Best mHomeProductAdapterBestSeller = new Three_HomeProductAdapterB48Best(getActivity(), fragmentHomePageView, homePageMultiFilter.getItems().getBestseller());
                    binding.rvBestSeller.setAdapter(mHomeProductAdapterBestSeller);
                    binding.proBestSeller.setVisibility(View.VISIBLE);
                    if (homePageMultiFilter.getItems().getBestseller().size() >= 10)
                        binding.BestSellerSeeMore.setVisibility(View.VISIBLE);

                }
                if (homePageMultiFilter.getItems().getNewX().isEmpty()) {
                    binding.rvNewArrival.setVisibility(View.GONE);
                    binding.LayoutNewArrival.setVisibility(View.GONE);
                } else {
                    binding.LayoutNewArrival.setVisibility(View.VISIBLE);
                    binding.rvNewArrival.setVisibility(View.VISIBLE);
                    Three_HomeProductAdapterB48 mHomeNewArrivalAdapter = new Three_HomeProductAdapterB48(getActivity(), fragmentHomePageView, homePageMultiFilter.getItems().getNewX());
                    binding.rvNewArrival.setAdapter(mHomeNewArrivalAdapter);
                    if (homePageMultiFilter.getItems().getNewX().size() >= 10)
                        binding.NewArrivalSeeMore.setVisibility(View.VISIBLE);

                }
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        // Only the literal text "null" switches to the retry layout; any other message is ignored.
        if (msg.equals("null"))
            hideData();
    }

    @Override
    public void onComplete() {
        // Completion of a presenter call is treated as data being available.
        showData();
    }
    /**
     * Shows the retry layout and hides content. The category list is hidden in any case, but the
     * banner is hidden only when IsSliderEmpty is set, so loaded slides stay visible above the
     * retry layout.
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
     * Reverses hideData: the content layout stays hidden for the beverage template, the category
     * list and its progress follow IsTaxonsEmpty, and the banner returns unless flagged empty,
     * with dots only when the adapter holds more than one slide.
     */
    private void showData() {
        binding.progressBar.setVisibility(View.GONE);
        if (Utils.IsBeverageTemplate())
            binding.layoutData.setVisibility(View.GONE);
        else
            binding.layoutData.setVisibility(View.VISIBLE);
        binding.categoryRecycler.setVisibility(IsTaxonsEmpty ? View.GONE : View.VISIBLE);
        binding.noItemsLayout.setVisibility(View.GONE);
        if (!IsTaxonsEmpty) {
            binding.proCategory.setVisibility(View.VISIBLE);
        }
        if (!IsSliderEmpty) {
            if (binding.bannerViewPager.getAdapter() != null && binding.bannerViewPager.getAdapter().getCount() > 1) {
                binding.bannerDotsTabLayout.setVisibility(View.VISIBLE);
            }
            binding.bannerViewPager.setVisibility(View.VISIBLE);

        }

    }
    /**
     * Opens the category screen in list mode; onClick passes 1000 for best sellers, 1001 for new
     * arrivals and 1002 for today deals as the filterType extra.
     */
    public void moveToCategoryIntent(int type) {

        Intent intent = new Intent(getActivity(), Three_MainCategoryActivity.class);
        intent.putExtra("productDetails", "Delivered");
        intent.putExtra("filterType", type);
        intent.putExtra("tittle", "productDetails");
        startActivity(intent);
    }
    /**
     * Opens the same category screen in product-details mode for the given product code.
     */
    public void getProductDetails(String prodCode) {
        Intent intent = new Intent(getActivity(), Three_MainCategoryActivity.class);
        intent.putExtra("productDetails", "productDetails");
        intent.putExtra("tittle", "productDetails");
        intent.putExtra("product_code", prodCode);
        startActivity(intent);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timer here because its task writes to the binding, whose views are gone after
        // this point.
        if (mBannerSwitcherTimer != null) {
            mBannerSwitcherTimer.cancel();
        }
    }
    @Override
    public void onDestroy() {
        // requireNonNull throws if the fragment has already lost its activity; the registration
        // flag keeps an unregistered receiver from being removed.
        if (isReciverRegistered && receiver != null) {
            Objects.requireNonNull(getActivity()).unregisterReceiver(receiver);
        }
        super.onDestroy();
        if (mBannerSwitcherTimer != null) {
            // Cancelling a Timer a second time has no effect, so repeating the cancel from
            // onDestroyView does no harm.
            mBannerSwitcherTimer.cancel();
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        // The receiver is created and registered only on the first resume and reused after that;
        // it listens for the exact action string given to the filter, so senders must use the same
        // literal.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter f = new IntentFilter("@string/bc");
            Objects.requireNonNull(getActivity()).registerReceiver(receiver, f);
            isReciverRegistered = true;
        }

        // Returns before the key listener is set when there is no view, but only after the
        // receiver is registered.
        if (getView() == null) {
            return;
        }

        // Reloads the interest row when another screen has marked interests as changed.
        if (Three_MainActivityView.InterestUpdated)
            load_custom_taxons();

        // The root view must be focusable and focused for its key listener to receive the back
        // key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {

            // Back on key-up: an open drawer is closed and the event passes on; with the drawer
            // closed, a non-empty back stack is popped, otherwise a first press shows a snackbar
            // and arms the flag, and a second press within 3000 ms finishes the activity. Example:
            // presses at 0 s and 2 s exit; presses at 0 s and 4 s each show the snackbar.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                if (!Three_MainActivityView.drawer.isDrawerOpen(GravityCompat.START)) {
                    if (getFragmentManager().getBackStackEntryCount() == 0) {
                        if (doubleBackToExitPressedOnce) {
                            requireActivity().finish();
                        } else {
                            Snackbar.make(binding.getRoot(), getString(R.string.press_back), Snackbar.LENGTH_SHORT)
                                    .setAction(getString(R.string.close), v1 -> {
                                    })
                                    .setActionTextColor(getResources().getColor(android.R.color.white))
                                    .show();
                            doubleBackToExitPressedOnce = true;
                            // A Handler built with no argument uses the current thread's looper,
                            // here the main thread running this listener.
                            new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 3000);
                        }
                    } else {
                        getFragmentManager().popBackStack();
                    }
                    return true;
                } else {
                    Three_MainActivityView.drawer.closeDrawer(GravityCompat.START);
                }

            } else {
                ((Three_MainActivityView) Objects.requireNonNull(getActivity())).setTittle(getResources().getString(R.string.Home));
            }

            return false;
        });
    }
    @Override
    public void onClick(View v) {
        // Each case applies the shared 500 ms debounce: a tap at 1000 ms followed by any listed
        // tap at 1300 ms is ignored, one at 1600 ms goes through.
        switch (v.getId()) {
            case R.id.no_items_layout:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // Retry: reloads the page and optimistically shows the banner and progress; the
                // slider callbacks hide the banner again if slides fail or are empty.
                loadDataHome();
                binding.noItemsLayout.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.bannerDotsTabLayout.setVisibility(View.VISIBLE);
                binding.bannerViewPager.setVisibility(View.VISIBLE);

                break;
            case R.id.TodayDealSeeMore:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                moveToCategoryIntent(1002);
                break;
            case R.id.BestSellerSeeMore:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                moveToCategoryIntent(1000);
                break;
            case R.id.NewArrivalSeeMore:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                moveToCategoryIntent(1001);
                break;
            case R.id.linearCompare:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // The compare screen is opened through a broadcast rather than directly from this
                // fragment.
                BroadcastHelper.sendInform(getActivity(), "goToCompare");
                break;
        }
    }
    /**
     * Loads categories into a vertical list; the adapter and list are rebuilt on each call, and
     * the callback reports true only when the response has a children list.
     */
    private void loadtaxons(Three_MethodSuccessSM callBack) {
        data_list_prod = new ArrayList<>();
        category_adapter_b84 = new Three_HomeTaxonsAdapterB84(getActivity(), data_list_prod);
        binding.categoryRecycler.setHasFixedSize(true);
        binding.categoryRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        presenter.getCategory(Utils.getDeviceCountryCode(getContext()).toUpperCase(), false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object dataRes, int code) {
                Category_Model dataResponse = ((Category_Model) dataRes);
                if (dataResponse.getChildren() != null) {
                    // Beverage template keeps every child with a count above 0; others also
                    // require featured. For children A (featured, 5), B (not featured, 3) and C
                    // (featured, 0): beverage keeps A and B, otherwise only A.
                    for (int i = 0; i < dataResponse.getChildren().size(); i++) {
                        if (Utils.IsBeverageTemplate()) {
                            if (dataResponse.getChildren().get(i).getCount() > 0)
                                data_list_prod.add(dataResponse.getChildren().get(i));
                        } else {
                            if (dataResponse.getChildren().get(i).isFeatured())
                                if (dataResponse.getChildren().get(i).getCount() > 0)
                                    data_list_prod.add(dataResponse.getChildren().get(i));
                        }
                    }
                    category_adapter_b84 = new Three_HomeTaxonsAdapterB84(getActivity(), data_list_prod);
                    binding.categoryRecycler.setAdapter(category_adapter_b84);
                    // The category progress view appears only for a non-empty list, while the list
                    // itself is made visible either way.
                    if (data_list_prod.size() > 0)
                        binding.proCategory.setVisibility(View.VISIBLE);
                    binding.categoryRecycler.setVisibility(View.VISIBLE);
                    callBack.InterfaceMethod(true);
                    IsTaxonsEmpty = false;

                } else {
                    callBack.InterfaceMethod(false);
                    IsTaxonsEmpty = true;
                }
            }

            @Override
            public void onResponseFailed(boolean dataRes, Object errorRes) {
                callBack.InterfaceMethod(false);
                IsTaxonsEmpty = true;
            }
        });
    }

    /**
     * Auto-advances the banner pager on the UI thread; the first run keeps the current slide
     * because the task is scheduled with no delay.
     */
    private class BannerSwitchTimerTask extends TimerTask {
        private final int mBannerSize;
        boolean firstTime = true;

        BannerSwitchTimerTask(int num_banners) {
            mBannerSize = num_banners;
        }

        @Override
        public void run() {
            try {
                requireActivity().runOnUiThread(() -> {
                    // Wraps to the first slide after the last. With 3 slides: at 0 s it stays on
                    // 0, 7 s goes to 1, 14 s to 2, 21 s back to 0; with 1 slide it stays on 0.
                    if (binding.bannerViewPager.getCurrentItem() == mBannerSize - 1) {
                        binding.bannerViewPager.setCurrentItem(0);

                    } else {
                        if (firstTime) {
                            binding.bannerViewPager.setCurrentItem(binding.bannerViewPager.getCurrentItem());
                            firstTime = false;
                        } else
                            binding.bannerViewPager.setCurrentItem(binding.bannerViewPager.getCurrentItem() + 1);
                    }
                });
            } catch (Exception e) {
                // requireActivity throws once the fragment is detached; the exception is caught
                // here so the timer thread keeps running until cancelled.
                e.printStackTrace();
            }

        }
    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without a non-empty message extra are ignored.
            String bc_mn = intent.getStringExtra("@string/mn");
            if (bc_mn == null || bc_mn.length() <= 0) return;
            switch (bc_mn) {
                // This message only shows or updates the compare bar when ids exist; it does not
                // hide the bar when the list becomes empty.
                case "compare_list_updatesalesucre-multistore":
                    CompareProductHelper helper1 = new CompareProductHelper();
                    if (helper1.Get_DB_ID_Array(MyApplication.context).size() > 0) {

                        binding.linearCompare.setVisibility(View.VISIBLE);
                        binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " " +
                                String.valueOf(helper1.Get_DB_ID_Array(MyApplication.context).size()) + " " + getActivity().getResources().getString(R.string.product_comparison));

                    }

                    break;
                case "check_compare_list_update":
                    CompareProductHelper helper = new CompareProductHelper();
                    ArrayList<String> compareArrayList = helper.Get_DB_ID_Array(MyApplication.context);
                    // This message handles both directions: a null or empty list hides the compare
                    // bar, otherwise the count is refreshed and the bar shown.
                    if (compareArrayList == null || compareArrayList.isEmpty()) {
                        binding.linearCompare.setVisibility(View.GONE);
                    } else {
                        binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " " +
                                String.valueOf(helper.Get_DB_ID_Array(MyApplication.context).size()) + " " + getActivity().getResources().getString(R.string.product_comparison));
                        binding.linearCompare.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }
}
