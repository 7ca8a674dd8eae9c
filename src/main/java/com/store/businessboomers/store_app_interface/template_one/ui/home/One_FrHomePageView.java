/*
 * Builds a store home screen from several independent asynchronous Retrofit requests: product
 * sections (featured, bestseller, new), a banner slider, featured categories, and products matched
 * to locally stored tags. Each response fills a RecyclerView or the banner ViewPager and shows or
 * hides its section. The flags IsSliderEmpty and IsTaxonsEmpty remember which areas came back
 * empty, so that showData and hideData can restore or hide them consistently when the screen
 * switches between the data area and the empty state. A Timer advances the banner on the UI
 * thread. onResume registers a broadcast receiver that refreshes the compare bar and installs a
 * back-key handler that needs two presses to exit. onDestroyView undoes the receiver registration
 * and stops the timer.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.home;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.db.db_tags.DB_Tags_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.CompareProductHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.WrapContentViewPager;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.ZoomOutPageTransformer;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.HomePageMultiFilter;
import com.store.businessboomers.store_app_interface.comman.services.models.HomeSliderV5;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiClient;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentHomePageViewBinding;
import com.store.businessboomers.store_app_interface.template_one.adapters.One_HomeBannerAdapter;
import com.store.businessboomers.store_app_interface.template_one.adapters.One_HomeCustomProduct;
import com.store.businessboomers.store_app_interface.template_one.adapters.One_HomeProductAdapterBestSeller;
import com.store.businessboomers.store_app_interface.template_one.adapters.One_HomeProductAdapterNewArrival;
import com.store.businessboomers.store_app_interface.template_one.adapters.One_HomeProductsAdapterTodayDeals;
import com.store.businessboomers.store_app_interface.template_one.adapters.One_HomeTaxonsAdapter;
import com.store.businessboomers.store_app_interface.template_one.callBack.One_IgetMethodResponse;
import com.store.businessboomers.store_app_interface.template_one.callBack.One_MethodSuccessSM;
import com.store.businessboomers.store_app_interface.template_one.ui.One_MainActivityView;
import com.store.businessboomers.store_app_interface.template_one.ui.filter.One_MainCategoryActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import store_app_interface.Constant;

/**
 * Acts as its own click listener and as the callback target for the presenter-style interfaces,
 * whose methods repeat the rendering done by the inline Retrofit callbacks.
 */
public class One_FrHomePageView extends Fragment implements View.OnClickListener, One_IFrHomepageView, One_IgetMethodResponse, One_IFrHomePageCustomView {
    /**
     * Set in onCreateView before initViews runs; every callback, the timer task and the receiver
     * dereference it.
     */
    private OneFragmentHomePageViewBinding binding;
    private GeneralPresenter presenter;
    /**
     * Set by the first back press when the back stack is empty, and cleared by a Handler 3000 ms
     * later; a second press while it is true finishes the activity.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * A single debounce timestamp shared by all onClick cases, so a click on any id less than 500
     * ms after the last accepted click on any id is dropped.
     */
    private long mLastClickTime = 0;
    /**
     * Replaced on every bannerPageSwitcher call and cancelled in onDestroyView.
     */
    private Timer mBannerSwitcherTimer;
    private One_HomeTaxonsAdapter category_adapter;
    /**
     * Receives only the category children that pass the filter in loadtaxons; it is recreated on
     * each loadtaxons call.
     */
    private ArrayList<Category_Model.ChildrenBeanXXXX> data_list_prod;
    private Category_Model model_prod;
    private PreferenceHelper helper;
    /**
     * True after a slider response with no sliders. It keeps showData from bringing the banner
     * back and lets hideData hide it.
     */
    private boolean IsSliderEmpty = false;
    /**
     * Set by each loadtaxons outcome; showData reads it to decide whether the category row is
     * shown.
     */
    private boolean IsTaxonsEmpty = false;
    /**
     * Assigned this in initViews and handed to every product adapter as the fragment reference.
     */
    private One_FrHomePageView fragmentHomePageView;
    private Receiver receiver;
    /**
     * Becomes true once any tag row is read and is not reset in this class, so later
     * load_custom_taxons calls keep entering the request branch.
     */
    private boolean fav = false;
    /**
     * Tracks whether receiver is registered, so that onDestroyView unregisters only what onResume
     * registered.
     */
    private boolean isReciverRegistered = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root itself and the framework
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.one_fragment_home_page_view, container, false);
        presenter = new GeneralPresenter(getContext());
        // initViews reads binding and fires requests whose callbacks use it, so the binding must
        // exist before this call.
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        // Only the samirandali store type gets fixed header colours for the three product
        // sections; other types keep the layout's colours.
        if (Constant.type == ConstantEnum.Type.samirandali) {
            binding.LayoutNewArrival.setBackgroundColor(Color.parseColor("#cd132c"));
            binding.LayoutBestSeller.setBackgroundColor(Color.parseColor("#cad51d"));
            binding.LayoutTodayDeal.setBackgroundColor(Color.parseColor("#fdc508"));
        }
        // Created before the requests below because they read currency, branch and language from
        // these preferences.
        helper=new PreferenceHelper(getActivity());
        binding.noItemsLayout.setOnClickListener(this);
        binding.linearCompare.setOnClickListener(this);

        // The parameters are the channel currency, the device country code upper-cased, the branch
        // id and the language.
        ApiClient.createWithoutChannel().HomeFilter(
                helper.getchannelCurrency(),
                Utils.getDeviceCountryCode(getActivity()).toUpperCase(),
                helper.getBranchID(),
                helper.getlanguage()
        ).enqueue(new Callback<HomePageMultiFilter>() {
            @Override
            public void onResponse(Call<HomePageMultiFilter> call, Response<HomePageMultiFilter> response) {
                // A response can arrive after the fragment is hidden or its view is gone; skipping
                // it avoids touching views that are not on screen.
                if (isVisible()) {
                    HomePageMultiFilter homePageMultiFilter = response.body();
                    // A null body, such as from an error status, leaves the screen unchanged,
                    // including the progress bar shown by initViews.
                    if (homePageMultiFilter != null) {
                        // Clears the progress bar and the empty layout before the sections are
                        // filled, so a successful load always lands on the data area.
                        showData();
                        // Each section follows the same rule: an empty list hides both the list
                        // and its header layout; otherwise both are shown and a new adapter is
                        // set.
                        if (homePageMultiFilter.getItems().getFeatured().isEmpty()) {
                            binding.rvTodayDeals.setVisibility(GONE);
                            binding.LayoutTodayDeal.setVisibility(GONE);
                        } else {
                            binding.rvTodayDeals.setVisibility(VISIBLE);
                            binding.LayoutTodayDeal.setVisibility(VISIBLE);
                            // 1002 is the same filter type that the TodayDealSeeMore click passes
                            // to moveToCategoryIntent; the last argument is the featured item
                            // count.
                            One_HomeProductsAdapterTodayDeals homeProductflashsaleAdapter = new One_HomeProductsAdapterTodayDeals(getActivity(), fragmentHomePageView, homePageMultiFilter.getItems().getFeatured(), false, 1002, homePageMultiFilter.getItems().getFeatured().size());
                            binding.rvTodayDeals.setAdapter(homeProductflashsaleAdapter);
                        }

                        if (homePageMultiFilter.getItems().getBestseller().isEmpty()) {
                            binding.rvBestSeller.setVisibility(GONE);
                            binding.LayoutBestSeller.setVisibility(GONE);
                        } else {
                            binding.LayoutBestSeller.setVisibility(VISIBLE);
                            binding.rvBestSeller.setVisibility(VISIBLE);
                            One_HomeProductAdapterBestSeller homeProductforyouAdapter = new One_HomeProductAdapterBestSeller(getActivity(), fragmentHomePageView, homePageMultiFilter.getItems().getBestseller());
                            binding.rvBestSeller.setAdapter(homeProductforyouAdapter);
                        }

                        if (homePageMultiFilter.getItems().getNewX().isEmpty()) {
                            binding.rvNewArrival.setVisibility(GONE);
                            binding.LayoutNewArrival.setVisibility(GONE);
                        } else {
                            binding.LayoutNewArrival.setVisibility(VISIBLE);
                            binding.rvNewArrival.setVisibility(VISIBLE);
                            One_HomeProductAdapterNewArrival homeProductTopSellAdapter = new One_HomeProductAdapterNewArrival(getActivity(), fragmentHomePageView, homePageMultiFilter.getItems().getNewX());
                            binding.rvNewArrival.setAdapter(homeProductTopSellAdapter);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<HomePageMultiFilter> call, Throwable t) {
                // A network failure switches to the empty state, where tapping noItemsLayout
                // retries.
                if (isVisible()) {
                    hideData();
                }
            }
        });


        // The slider request sends "APP_STORE" and the language; its result drives the banner
        // pager and the dot indicator.
        ApiClient.createWithoutChannel().HomeSliderV5("APP_STORE",helper.getlanguage())
                .enqueue(new Callback<HomeSliderV5>() {
                    @Override
                    public void onResponse(Call<HomeSliderV5> call, Response<HomeSliderV5> response) {
                        if (isVisible()) {
                            HomeSliderV5 homeSliderV5 = response.body();
                            if (homeSliderV5 != null) {
                                // A null or empty slider list hides the banner and dots and
                                // records this, so that a later showData does not bring them back.
                                if (homeSliderV5.getSliders() == null
                                        || homeSliderV5.getSliders().isEmpty()) {
                                    binding.bannerDotsTabLayout.setVisibility(GONE);
                                    binding.bannerViewPager.setVisibility(GONE);
                                    IsSliderEmpty = true;
                                } else {
                                    // Copies the sliders into a new list, so the adapter's data is
                                    // separate from the response object.
                                    List Data = new ArrayList<>(homeSliderV5.getSliders());
                                    WrapContentViewPager viewPager = binding.bannerViewPager;
                                    viewPager.setAdapter(new One_HomeBannerAdapter(getActivity(), Data));
                                    viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
                                    viewPager.setOffscreenPageLimit(2);
                                    // The negative margin is one ninth of the screen width: on a
                                    // screen 1080 px wide the margin is -120 px, so adjacent pages
                                    // overlap by that much.
                                    viewPager.setPageMargin(-getResources().getDisplayMetrics().widthPixels / 9);
                                    viewPager.measure(MATCH_PARENT, WRAP_CONTENT);
                                    // With autoRefresh true, the dot tabs follow later changes to
                                    // the pager adapter.
                                    binding.bannerDotsTabLayout.setupWithViewPager(viewPager, true);
                                    // The dots are shown only for two or more banners; with a
                                    // single banner the dots keep whatever visibility they already
                                    // had.
                                    if (Data.size() > 1) {
                                        binding.bannerDotsTabLayout.setVisibility(VISIBLE);
                                    }
                                    // For Arabic the pager is mirrored by a 180 degree Y rotation,
                                    // so paging runs right to left.
                                    if (helper.getData("LANGUAGE_CODE").equalsIgnoreCase("ar")) {
                                        viewPager.setRotationY(180);
                                    }
                                    // Starts the auto-advance timer, or restarts it if one is
                                    // already running, using the current banner count.
                                    bannerPageSwitcher(Data.size());
                                    IsSliderEmpty = false;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<HomeSliderV5> call, Throwable t) {

                    }
                });



        // load_custom_taxons may hide the progress bar when no tags exist, so the spinner is shown
        // again on the next line; showData or hideData later hide it.
        load_custom_taxons();
        binding.progressBar.setVisibility(VISIBLE);
        fragmentHomePageView = this;
        // Each RecyclerView needs its own LayoutManager instance, because one LayoutManager cannot
        // be attached to two RecyclerViews.
        RecyclerView.LayoutManager layoutManagerTodayDeal = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        RecyclerView.LayoutManager layoutManagerBestSeller = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        RecyclerView.LayoutManager layoutManagerNewArrival = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvTodayDeals.setLayoutManager(layoutManagerTodayDeal);
        binding.rvBestSeller.setLayoutManager(layoutManagerBestSeller);
        binding.rvNewArrival.setLayoutManager(layoutManagerNewArrival);


        // When no cart id is stored, every row of the local cart table is cleared; the open and
        // close calls bracket the clear.
        if (helper.getCart_ID() == null || helper.getCart_ID().equals("")) {
            DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(getActivity());
            db_cart_adapter.open();
            db_cart_adapter.clear();
            db_cart_adapter.close();
        }

        // A failed category load hides the category row; loadtaxons itself shows the row on
        // success.
        loadtaxons(success -> {
            if (!success) {
                binding.categoryRecycler.setVisibility(GONE);
            }
        });
    }

    /**
     * Collects column 3 of every row in the local tags table and, when rows exist, asks the server
     * for matching products. The call is also made from onResume whenever the activity's static
     * InterestUpdated flag is set. With no tags the custom section is hidden and the progress bar
     * is turned off at the end, because no callback will run to do that.
     */
    private void load_custom_taxons() {
        DB_Tags_Adapter db_tags_adapter = new DB_Tags_Adapter(getActivity());
        db_tags_adapter.openDB();
        ArrayList<String> ar = new ArrayList<>();
        ar.clear();
        Cursor c = db_tags_adapter.getAllData();
        while (c.moveToNext()) {
            // Column index 3 is taken as the tag value sent to the server; the table layout must
            // keep that position.
            ar.add(c.getString(3));
            fav = true;
        }
        c.close();
        db_tags_adapter.close();
        // InterestUpdated is a static flag shared with One_MainActivityView; when it is set but no
        // tags remain, this branch hides the custom section.
        if (fav || One_MainActivityView.InterestUpdated) {
            RecyclerView.LayoutManager layoutManager11 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            binding.rvCustom.setLayoutManager(layoutManager11);
            SendAdvancedFilterModel filterModel = new SendAdvancedFilterModel();
            // Asks for the first page, at most 15 products, with the recent-view flag set and the
            // collected tags as taxons.
            filterModel.setLimit(15);
            filterModel.setPage(1);
            filterModel.setRecentView(true);
            filterModel.setTaxons(ar);
            if (ar.size() > 0) {
                binding.progressBar.setVisibility(VISIBLE);
                // Clears the shared flag before the request, so onResume does not start a second
                // load until the activity sets the flag again.
                One_MainActivityView.InterestUpdated=false;
                ApiClient.createWithoutChannel().GetCustom(helper.getchannelCurrency(),helper.getBranchID(),filterModel)
                        .enqueue(new Callback<FilterModelResponse>() {
                            @Override
                            public void onResponse(Call<FilterModelResponse> call, Response<FilterModelResponse> response) {
                                 // The spinner is hidden for any response, including error
                                 // statuses; a null body or an empty product list then hides the
                                 // custom section.
                                 binding.progressBar.setVisibility(GONE);
                                if (response.body() != null) {
                                    if (!response.body().getProducts().isEmpty()) {
                                        One_HomeCustomProduct homeCustomProduct = new One_HomeCustomProduct(getActivity(), fragmentHomePageView, response.body().getProducts());
                                        binding.rvCustom.setAdapter(homeCustomProduct);
                                        binding.LayoutCustom.setVisibility(VISIBLE);
                                    } else {
                                        binding.LayoutCustom.setVisibility(GONE);
                                    }
                                }else{
                                    binding.LayoutCustom.setVisibility(GONE);
                                }
                            }

                            @Override
                            public void onFailure(Call<FilterModelResponse> call, Throwable t) {
                                // A failure only stops the spinner; LayoutCustom keeps its
                                // previous visibility.
                                binding.progressBar.setVisibility(GONE);
                            }
                        });
            } else {
                binding.LayoutCustom.setVisibility(GONE);
            }
        }
        // Without tags no request was sent, so the spinner is hidden here; otherwise the request's
        // callback hides it.
        if (ar.isEmpty())
            binding.progressBar.setVisibility(GONE);
    }

    /**
     * Cancels and purges any previous timer before scheduling a new one, so repeated slider loads
     * never stack several timers moving the same pager. The task runs at once and then every 7000
     * ms. Exceptions from scheduling are printed and otherwise ignored.
     */
    public void bannerPageSwitcher(int totalBannerSize) {
        try {
            if (mBannerSwitcherTimer != null) {
                mBannerSwitcherTimer.cancel();
                mBannerSwitcherTimer.purge();
            }
            mBannerSwitcherTimer = new Timer();
            mBannerSwitcherTimer.scheduleAtFixedRate(new One_FrHomePageView.BannerSwitchTimerTask(totalBannerSize), 0, 7000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Renders sliders delivered through the callback interface with the same steps as the slider
     * request callback; images must not be null, and it acts only while the fragment is visible.
     */
    @Override
    public void GetSliderImages(HomeSliderV5 images) {
        if (isVisible()){
            if (images.getSliders() == null||images.getSliders().isEmpty()) {
                binding.bannerDotsTabLayout.setVisibility(GONE);
                binding.bannerViewPager.setVisibility(GONE);
                IsSliderEmpty = true;
            }else{
                List Data = new ArrayList<>(images.getSliders());
                WrapContentViewPager viewPager = binding.bannerViewPager;
                viewPager.setAdapter(new One_HomeBannerAdapter(getActivity(), Data));
                viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
                viewPager.setOffscreenPageLimit(2);
                viewPager.setPageMargin(-getResources().getDisplayMetrics().widthPixels / 9);
                viewPager.measure(MATCH_PARENT, WRAP_CONTENT);
                binding.bannerDotsTabLayout.setupWithViewPager(viewPager, true);
                if (Data.size() > 1) {
                    binding.bannerDotsTabLayout.setVisibility(VISIBLE);
                }
                if (helper.getData("LANGUAGE_CODE").equalsIgnoreCase("ar")) {
                    viewPager.setRotationY(180);
                }
                bannerPageSwitcher(Data.size());
                IsSliderEmpty = false;
            }
        }
    }

    @Override
    public void GetMethodResponse(Object response) {
        if (isVisible()) {
            if (response != null) {
                HomePageMultiFilter homePageMultiFilter = (HomePageMultiFilter) response;
                if (homePageMultiFilter.getItems().getFeatured().isEmpty()) {
                    binding.rvTodayDeals.setVisibility(GONE);
                    binding.LayoutTodayDeal.setVisibility(GONE);
                } else {
                    binding.rvTodayDeals.setVisibility(VISIBLE);
                    binding.LayoutTodayDeal.setVisibility(VISIBLE);
                    One_HomeProductsAdapterTodayDeals homeProductflashsaleAdapter = new One_HomeProductsAdapterTodayDeals(getActivity(), fragmentHomePageView, homePageMultiFilter.getItems().getFeatured(), false, 1002, homePageMultiFilter.getItems().getFeatured().size());
                    binding.rvTodayDeals.setAdapter(homeProductflashsaleAdapter);
                }

                if (homePageMultiFilter.getItems().getBestseller().isEmpty()) {
                    binding.rvBestSeller.setVisibility(GONE);
                    binding.LayoutBestSeller.setVisibility(GONE);
                } else {
                    binding.LayoutBestSeller.setVisibility(VISIBLE);
                    binding.rvBestSeller.setVisibility(VISIBLE);
                    One_HomeProductAdapterBestSeller homeProductforyouAdapter = new One_HomeProductAdapterBestSeller(getActivity(), fragmentHomePageView, homePageMultiFilter.getItems().getBestseller());
                    binding.rvBestSeller.setAdapter(homeProductforyouAdapter);
                }

                if (homePageMultiFilter.getItems().getNewX().isEmpty()) {
                    binding.rvNewArrival.setVisibility(GONE);
                    binding.LayoutNewArrival.setVisibility(GONE);
                } else {
                    binding.LayoutNewArrival.setVisibility(VISIBLE);
                    binding.rvNewArrival.setVisibility(VISIBLE);
                    One_HomeProductAdapterNewArrival homeProductTopSellAdapter = new One_HomeProductAdapterNewArrival(getActivity(), fragmentHomePageView, homePageMultiFilter.getItems().getNewX());
                    binding.rvNewArrival.setAdapter(homeProductTopSellAdapter);
                }
            }
        }
    }

    @Override
    public void showMessage(String message) {
        if(message.equals("null")){
            hideData();
        }
    }

    @Override
    public void onComplete() {
        showData();
    }

    /**
     * Switches to the empty state: progress, data area and categories hidden, retry layout shown.
     * The banner is hidden only when the last slider load was empty; otherwise it keeps its
     * current visibility.
     */
    private void hideData() {
        binding.progressBar.setVisibility(GONE);
        binding.layoutData.setVisibility(GONE);
        binding.categoryRecycler.setVisibility(GONE);
        binding.noItemsLayout.setVisibility(VISIBLE);
        if (IsTaxonsEmpty) {
            binding.categoryRecycler.setVisibility(GONE);
        }
        if (IsSliderEmpty) {
            binding.bannerViewPager.setVisibility(GONE);
            binding.bannerDotsTabLayout.setVisibility(GONE);
        }
    }

    /**
     * Shows the data area. The category row and the banner come back only if their last load had
     * items.
     */
    private void showData() {
        binding.progressBar.setVisibility(GONE);
        binding.layoutData.setVisibility(VISIBLE);
        binding.categoryRecycler.setVisibility(IsTaxonsEmpty ? GONE : VISIBLE);
        binding.noItemsLayout.setVisibility(GONE);
        if (!IsSliderEmpty) {
            binding.bannerViewPager.setVisibility(VISIBLE);
            if (binding.bannerViewPager.getAdapter() != null && binding.bannerViewPager.getAdapter().getCount() > 1) {
                binding.bannerDotsTabLayout.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Opens One_MainCategoryActivity for a section listing; onClick passes 1000 for best sellers,
     * 1001 for new arrivals and 1002 for today's deals. The extra keys are plain strings, so
     * changing them here changes what the activity receives.
     */
    public void moveToCategoryIntent(int filterType) {
        Intent mainCategoryIntent = new Intent(getActivity(), One_MainCategoryActivity.class);
        mainCategoryIntent.putExtra("productDetails", "Delivered");
        mainCategoryIntent.putExtra("filterType", filterType);
        mainCategoryIntent.putExtra("tittle", "productDetails");
        startActivity(mainCategoryIntent);
    }

    /**
     * Opens the same activity for a single code passed as "product_code"; the "productDetails"
     * extra carries a different value than in moveToCategoryIntent.
     */
    public void getProductDetails(String category_title) {
        Intent mainCategoryIntent = new Intent(getActivity(), One_MainCategoryActivity.class);
        mainCategoryIntent.putExtra("productDetails", "productDetails");
        mainCategoryIntent.putExtra("tittle", "productDetails");
        mainCategoryIntent.putExtra("product_code", category_title);
        startActivity(mainCategoryIntent);
    }

    /**
     * The receiver is unregistered and cleared so that the next onResume registers a fresh one.
     * The timer is cancelled so BannerSwitchTimerTask stops driving a pager that belongs to a
     * destroyed view.
     */
    @Override
    public void onDestroyView() {
        if (isReciverRegistered && receiver != null) {
            requireActivity().unregisterReceiver(receiver);
            receiver = null;
            isReciverRegistered = false;
        }
        super.onDestroyView();
        if (mBannerSwitcherTimer != null) {
            mBannerSwitcherTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The compare bar appears only when the COMPARE preference is "1" and the compare store
        // holds ids; with 3 ids the text reads the you_have string, then 3, then the
        // product_comparison string.
        if (helper.getCOMPARE() != null && !helper.getCOMPARE().equals("")) {
            if (helper.getCOMPARE().equals("1")) {
                CompareProductHelper compareProductHelper = new CompareProductHelper();
                if (compareProductHelper.Get_DB_ID_Array(getActivity()).size() > 0) {
                    binding.linearCompare.setVisibility(VISIBLE);
                    binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " " + String.valueOf(compareProductHelper.Get_DB_ID_Array(getActivity()).size()) + " " + getActivity().getResources().getString(R.string.product_comparison));
                }
            }
        }
        // Registers at most once per view lifetime: onResume runs on every return to the screen,
        // but receiver is cleared only in onDestroyView.
        if (receiver == null) {
            receiver = new Receiver();
            // A broadcast reaches this receiver only if its action equals this exact literal text.
            IntentFilter filter = new IntentFilter("@string/bc");
            requireActivity().registerReceiver(receiver, filter);
            isReciverRegistered = true;
        }
        // Without a view there is nothing to reload or to attach the key listener to, but the
        // receiver registration above still takes place.
        if (getView() == null) {
            return;
        }
        // The activity sets InterestUpdated when the user's interests change; load_custom_taxons
        // clears it once it starts a request.
        if(One_MainActivityView.InterestUpdated)
        {
            load_custom_taxons();
        }
        // The root view must be focusable and focused for its OnKeyListener to receive the back
        // key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only the key-up event is handled, so one back press acts once instead of once for
            // down and once for up.
            if (event.getAction() != KeyEvent.ACTION_UP) {
                return false;
            }

            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (One_MainActivityView.drawer.isDrawerOpen(Gravity.START)) {
                // Closing the drawer does not consume the key event
                One_MainActivityView.drawer.closeDrawer(Gravity.START);
                return false;
            }

            // With nothing on the back stack, back asks for a second press before finishing the
            // activity; otherwise it pops the top entry.
            if (getFragmentManager().getBackStackEntryCount() == 0) {
                if (doubleBackToExitPressedOnce) {
                    requireActivity().finish();
                } else {
                    // The close action has an empty handler, so tapping it only dismisses the
                    // snackbar.
                    Snackbar.make(binding.getRoot(), getString(R.string.press_back), Snackbar.LENGTH_SHORT)
                            .setAction(
                                    getString(R.string.close),
                                    view -> {

                                    })

                            .setActionTextColor(getResources().getColor(android.R.color.white))
                            .show();
                    doubleBackToExitPressedOnce = true;
                    // The no-argument Handler uses the current looper, here the main thread's.
                    // Example: a second press 2 s after the first finishes the activity; a press
                    // at 4 s shows the snackbar again.
                    new Handler().postDelayed(() -> {
                        doubleBackToExitPressedOnce = false;
                    }, 3000);
                }
            } else {
                getFragmentManager().popBackStack();
            }

            // Every path that reaches here has handled back, so the event is consumed.
            return true;
        });
    }

    @Override
    public void onClick(View v) {
        // Every case starts with the same 500 ms check against the shared mLastClickTime before
        // doing its work.
        int id = v.getId();
        switch (id) {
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
            case R.id.TodayDealSeeMore:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                moveToCategoryIntent(1002);
                break;
            case R.id.linearCompare:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Compare navigation is requested by broadcast rather than handled in this
                // fragment.
                BroadcastHelper.sendInform(getActivity(), "goToCompare");
                break;
            case R.id.no_items_layout:
                if (SystemClock.elapsedRealtime()  - mLastClickTime< 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Retry from the empty state: the spinner, banner and dots are shown at once, then
                // the product, slider and category requests are sent again; custom products are
                // not reloaded here.
                binding.noItemsLayout.setVisibility(GONE);
                binding.progressBar.setVisibility(VISIBLE);
                // The banner is forced visible even if the last slider load was empty; the slider
                // callback hides it again if it is still empty.
                binding.bannerViewPager.setVisibility(VISIBLE);
                binding.bannerDotsTabLayout.setVisibility(VISIBLE);
                ApiClient.createWithoutChannel().HomeFilter(
                        helper.getchannelCurrency(),
                        Utils.getDeviceCountryCode(getActivity()).toUpperCase(),
                        helper.getBranchID(), helper.getlanguage()
                ).enqueue(new Callback<HomePageMultiFilter>() {
                    @Override
                    public void onResponse(Call<HomePageMultiFilter> call, Response<HomePageMultiFilter> response) {
                        if (isVisible()) {
                            HomePageMultiFilter homePageMultiFilter = response.body();
                            if (homePageMultiFilter != null) {
                                // Same section rendering as the first load in initViews.
                                showData();
                                if (homePageMultiFilter.getItems().getFeatured().isEmpty()) {
                                    binding.rvTodayDeals.setVisibility(GONE);
                                    binding.LayoutTodayDeal.setVisibility(GONE);
                                } else {
                                    binding.rvTodayDeals.setVisibility(VISIBLE);
                                    binding.LayoutTodayDeal.setVisibility(VISIBLE);
                                    One_HomeProductsAdapterTodayDeals homeProductflashsaleAdapter = new One_HomeProductsAdapterTodayDeals(getActivity(), fragmentHomePageView, homePageMultiFilter.getItems().getFeatured(), false, 1002, homePageMultiFilter.getItems().getFeatured().size());
                                    binding.rvTodayDeals.setAdapter(homeProductflashsaleAdapter);
                                }

                                if (homePageMultiFilter.getItems().getBestseller().isEmpty()) {
                                    binding.rvBestSeller.setVisibility(GONE);
                                    binding.LayoutBestSeller.setVisibility(GONE);
                                } else {
                                    binding.LayoutBestSeller.setVisibility(VISIBLE);
                                    binding.rvBestSeller.setVisibility(VISIBLE);
                                    One_HomeProductAdapterBestSeller homeProductforyouAdapter = new One_HomeProductAdapterBestSeller(getActivity(), fragmentHomePageView, homePageMultiFilter.getItems().getBestseller());
                                    binding.rvBestSeller.setAdapter(homeProductforyouAdapter);
                                }

                                if (homePageMultiFilter.getItems().getNewX().isEmpty()) {
                                    binding.rvNewArrival.setVisibility(GONE);
                                    binding.LayoutNewArrival.setVisibility(GONE);
                                } else {
                                    binding.LayoutNewArrival.setVisibility(VISIBLE);
                                    binding.rvNewArrival.setVisibility(VISIBLE);
                                    One_HomeProductAdapterNewArrival homeProductTopSellAdapter = new One_HomeProductAdapterNewArrival(getActivity(), fragmentHomePageView, homePageMultiFilter.getItems().getNewX());
                                    binding.rvNewArrival.setAdapter(homeProductTopSellAdapter);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<HomePageMultiFilter> call, Throwable t) {
                        // Failing again returns to the empty state so the user can retry once
                        // more.
                        if (isVisible()) {
                            hideData();
                        }
                    }
                });




                ApiClient.createWithoutChannel().HomeSliderV5("APP_STORE", helper.getlanguage())
                        .enqueue(new Callback<HomeSliderV5>() {
                            @Override
                            public void onResponse(Call<HomeSliderV5> call, Response<HomeSliderV5> response) {
                                if (isVisible()) {
                                    HomeSliderV5 homeSliderV5 = response.body();
                                    if (homeSliderV5 != null) {
                                        if (homeSliderV5.getSliders() == null
                                                || homeSliderV5.getSliders().isEmpty()) {
                                            binding.bannerDotsTabLayout.setVisibility(GONE);
                                            binding.bannerViewPager.setVisibility(GONE);
                                            IsSliderEmpty = true;
                                        } else {
                                            List Data = new ArrayList<>(homeSliderV5.getSliders());
                                            WrapContentViewPager viewPager = binding.bannerViewPager;
                                            viewPager.setAdapter(new One_HomeBannerAdapter(getActivity(), Data));
                                            viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
                                            viewPager.setOffscreenPageLimit(2);
                                            viewPager.setPageMargin(-getResources().getDisplayMetrics().widthPixels / 9);
                                            viewPager.measure(MATCH_PARENT, WRAP_CONTENT);
                                            binding.bannerDotsTabLayout.setupWithViewPager(viewPager, true);
                                            if (Data.size() > 1) {
                                                binding.bannerDotsTabLayout.setVisibility(VISIBLE);
                                            }
                                            if (helper.getData("LANGUAGE_CODE").equalsIgnoreCase("ar")) {
                                                viewPager.setRotationY(180);
                                            }
                                            bannerPageSwitcher(Data.size());
                                            IsSliderEmpty = false;
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<HomeSliderV5> call, Throwable t) {

                            }
                        });

                // loadtaxons builds a fresh list and adapter, so retrying does not add duplicate
                // categories.
                loadtaxons(success -> {
                    if (!success) {
                        binding.categoryRecycler.setVisibility(GONE);
                    }
                });
                break;

        }
    }

    /**
     * Builds a new list and adapter on every call, configures a horizontal fixed-size row and
     * requests the categories. The callback is called with true when the response has a children
     * list, even if no child passes the filter, and with false on an error status, a null body,
     * null children or a network failure. IsTaxonsEmpty is updated right after each callback call.
     */
    private void loadtaxons(One_MethodSuccessSM callBack) {
        data_list_prod = new ArrayList<>();
        category_adapter = new One_HomeTaxonsAdapter(getActivity(), data_list_prod);
        binding.categoryRecycler.setHasFixedSize(true);
        binding.categoryRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        ApiClient.createWithoutChannel().Category_Model(
                Utils.getDeviceCountryCode(getActivity()).toUpperCase(),helper.getBranchID())
                .enqueue(new Callback<Category_Model>() {
                    @Override
                    public void onResponse(Call<Category_Model> call, Response<Category_Model> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                model_prod = response.body();
                                if (model_prod.getChildren() != null) {
                                    for (int i = 0; i < model_prod.getChildren().size(); i++) {
                                        // Keeps children that are featured and have a count above
                                        // zero. Example: children A (featured, count 5), B
                                        // (featured, count 0) and C (not featured, count 9) keep
                                        // only A.
                                        if (model_prod.getChildren().get(i).isFeatured() && model_prod.getChildren().get(i).getCount()>0) {
                                            data_list_prod.add(model_prod.getChildren().get(i));
                                        }
                                    }
                                    // A new adapter over the filtered list replaces the empty one
                                    // created at the start of loadtaxons.
                                    category_adapter = new One_HomeTaxonsAdapter(getActivity(), data_list_prod);
                                    binding.categoryRecycler.setAdapter(category_adapter);
                                    binding.categoryRecycler.setVisibility(VISIBLE);
                                    callBack.InterfaceMethod(true);
                                    IsTaxonsEmpty = false;
                                } else {
                                    callBack.InterfaceMethod(false);
                                    IsTaxonsEmpty = true;
                                }
                            } else {
                                callBack.InterfaceMethod(false);
                                IsTaxonsEmpty = true;
                            }
                        } else {
                            callBack.InterfaceMethod(false);
                            IsTaxonsEmpty = true;
                        }
                    }
                    @Override
                    public void onFailure(Call<Category_Model> call, Throwable t) {
                        callBack.InterfaceMethod(false);
                        IsTaxonsEmpty = true;
                    }
                });

    }

    /**
     * Runs on the Timer's thread and posts each step to the UI thread, because the pager may only
     * be changed there. The first run keeps the current page, so it stays for a full period; later
     * runs advance by one and wrap from the last index to 0. With 3 banners the page is 0 at 0 s,
     * 1 at 7 s, 2 at 14 s and 0 at 21 s.
     */
    private class BannerSwitchTimerTask extends TimerTask {
        private final int mBannerSize;
        /**
         * Changed only inside the posted UI-thread action. When the first run finds the last page
         * and wraps to 0, this stays true and the following run holds the page once more.
         */
        boolean firstTime = true;

        BannerSwitchTimerTask(int totalBannerSize) {
            mBannerSize = totalBannerSize;
        }

        @Override
        public void run() {
            try {
                // requireActivity throws IllegalStateException once the fragment is detached; the
                // catch below prints it and the run ends without touching the pager.
                requireActivity().runOnUiThread(() -> {
                    // With a single banner mBannerSize - 1 is 0, so every run sets page 0 and the
                    // banner never moves.
                    if (binding.bannerViewPager.getCurrentItem() == mBannerSize - 1) {
                        binding.bannerViewPager.setCurrentItem(0);
                    } else {
                        if (firstTime) {
                            binding.bannerViewPager.setCurrentItem(binding.bannerViewPager.getCurrentItem());
                            firstTime =false;
                        }
                        else{
                            binding.bannerViewPager.setCurrentItem(binding.bannerViewPager.getCurrentItem() + 1);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Renders custom products delivered through the callback interface with the same rules as the
     * GetCustom request callback: the spinner is hidden, and a null response or an empty product
     * list hides the section.
     */
    @Override
    public void GetCustomList(FilterModelResponse response) {
        binding.progressBar.setVisibility(GONE);
        if (response != null) {
            if (!response.getProducts().isEmpty()) {
                One_HomeCustomProduct homeCustomProduct = new One_HomeCustomProduct(getActivity(), fragmentHomePageView, response.getProducts());
                binding.rvCustom.setAdapter(homeCustomProduct);
                binding.LayoutCustom.setVisibility(VISIBLE);
            } else {
                binding.LayoutCustom.setVisibility(GONE);
            }
        }else{
            binding.LayoutCustom.setVisibility(GONE);
        }
    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String mn = intent.getStringExtra("@string/mn");
            if (mn != null && mn.length() > 0) {
                switch (mn) {
                    // This update shows the bar with the current count, or hides it when the
                    // compare store returns null or no ids.
                    case "check_compare_list_update":
                        CompareProductHelper compareProductHelper = new CompareProductHelper();
                        ArrayList ar = compareProductHelper.Get_DB_ID_Array(getActivity());
                        if (ar != null
                                && !ar.isEmpty()) {
                            binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " " + String.valueOf(compareProductHelper.Get_DB_ID_Array(getActivity()).size()) + " " + getActivity().getResources().getString(R.string.product_comparison));
                            binding.linearCompare.setVisibility(VISIBLE);
                        } else {
                            binding.linearCompare.setVisibility(GONE);
                        }
                        break;
                    // This update only shows and refreshes the bar when ids exist; it never hides
                    // the bar.
                    case "compare_list_updatesalesucre-multistore":
                        CompareProductHelper compareHelper = new CompareProductHelper();
                        if (compareHelper.Get_DB_ID_Array(getActivity()).size() > 0) {
                            binding.linearCompare.setVisibility(VISIBLE);
                            binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " " + String.valueOf(compareHelper.Get_DB_ID_Array(getActivity()).size()) + " " + getActivity().getResources().getString(R.string.product_comparison));
                        }
                        break;
                }
            }
        }
    }
}
