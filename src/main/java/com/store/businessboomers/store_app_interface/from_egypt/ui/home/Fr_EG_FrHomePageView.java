/*
 * Builds the home screen: an auto-advancing banner pager, a category strip, three product rows, a
 * custom row drawn from saved tags, and a compare bar. onCreateView inflates the binding and calls
 * initViews, which wires the clicks and runs load_category. That method fills each section from
 * the static StaticDataSave fields when they are set; otherwise it asks GeneralPresenter and
 * stores most replies back there for later views. Loaders set IsSliderEmpty and IsTaxonsEmpty,
 * which showData and hideData read to pick the sections to show. onResume registers a receiver for
 * compare-list broadcasts and a double-back-to-exit key handler, while onStop and onDestroyView
 * undo the action-bar and timer state.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.home;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.StaticDataSave;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.db.db_tags.DB_Tags_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.CompareProductHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.ZoomOutPageTransformer;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.HomePageMultiFilter;
import com.store.businessboomers.store_app_interface.comman.services.models.HomeSliderV5;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentHomePageViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.MainActivityView;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_HomeBannerAdapter;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_HomeCustomProduct;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_HomeCustomProductB48;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_HomeProductAdapterB48;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_HomeProductAdapterB48Best;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_HomeProductAdapterB48TodayDeals;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_HomeProductAdapterBestSeller;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_HomeProductAdapterNewArrival;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_HomeProductsAdapterTodayDeals;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_HomeTaxonsAdapter;
import com.store.businessboomers.store_app_interface.from_egypt.callBack.Fr_EG_IgetMethodResponse;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import store_app_interface.Constant;

public class Fr_EG_FrHomePageView extends Fragment implements View.OnClickListener, Fr_EG_IFrHomepageView, Fr_EG_IgetMethodResponse, Fr_EG_IFrHomePageCustomView {
    /**
     * True for three seconds after the first back press; a second press in that window finishes
     * the activity.
     */
    private boolean doubleBackToExitPressedOnce = false;
    private PreferenceHelper helper;
    private Timer mBannerSwitcherTimer;
    private Category_Model model_prod;
    /**
     * Elapsed-realtime stamp of the last accepted click, shared by every button in onClick, so a
     * tap on any button within 500 ms of another accepted tap is ignored.
     */
    private long mLastClickTime = 0;
    private FrEgFragmentHomePageViewBinding binding;
    private Fr_EG_HomeTaxonsAdapter category_adapter;
    /**
     * Set by the slider and category loaders, read by showData and hideData. fav turns true once
     * any saved tag row is read, and nothing in this class sets it back to false.
     */
    private boolean IsSliderEmpty = false, IsTaxonsEmpty = false, fav = false;
    /**
     * Assigned to this in load_category and handed to each product adapter.
     */
    private Fr_EG_FrHomePageView fragmentHomePageView;
    /**
     * Categories kept after filtering; after a successful load the same list object is stored in
     * StaticDataSave.catListData.
     */
    private ArrayList<Category_Model.ChildrenBeanXXXX> data_list_prod;
    GeneralPresenter presenter;
    /**
     * Created and registered once per fragment instance in onResume; isReciverRegistered lets
     * onDestroy unregister it only if that happened.
     */
    private Receiver receiver;
    private boolean isReciverRegistered = false;

    /**
     * Runs on the Timer's background thread, so each tick posts its pager change to the UI thread.
     * Example with 3 banners starting on page 0: the first tick stays on 0, the next ticks move to
     * 1, then 2, and at page 2 (size − 1) the pager wraps to 0.
     */
    private class BannerSwitchTimerTask extends TimerTask {
        private final int mBannerSize;
        /**
         * Makes the first tick, which fires at delay 0, keep the current page instead of skipping
         * past it before the user sees it.
         */
        boolean firstTime = true;

        BannerSwitchTimerTask(int bannerSize) {
            this.mBannerSize = bannerSize;
        }

        @Override
        public void run() {
            // requireActivity throws IllegalStateException once the fragment is detached; the
            // catch keeps a late tick from crashing the timer thread.
            try {
                requireActivity().runOnUiThread(() -> {
                    // The wrap test comes first, so with a single banner (size 1) every tick just
                    // resets page 0.
                    if (binding.bannerViewPager.getCurrentItem() == mBannerSize - 1)
                        binding.bannerViewPager.setCurrentItem(0);
                    else if (firstTime) {
                        binding.bannerViewPager.setCurrentItem(binding.bannerViewPager.getCurrentItem());
                        firstTime = false;
                    } else
                        binding.bannerViewPager.setCurrentItem(binding.bannerViewPager.getCurrentItem() + 1);
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // binding must be set before initViews, since that method and every loader it starts read
        // binding views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_eg_fragment_home_page_view, container, false);
        initViews();
        // Asks for full-screen layout and hides the navigation bar; the same flags are set again
        // on touch and in onResume because the system can restore the bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);  // hide nav bar
        }
        return binding.getRoot();
    }


    /**
     * Returns the given color with its alpha scaled by the given ratio
     *
     * @param baseColor the color to change
     * @param alpha     factor applied to the color's alpha
     * @return the color with the scaled alpha
     */
    private int getColorWithAlpha(int baseColor, float alpha) {
        // Only the alpha channel is scaled; red, green and blue pass through. Example: alpha 255
        // with factor 0.5f gives Math.round(127.5f) = 128.
        int a = Math.round(Color.alpha(baseColor) * alpha);
        int r = Color.red(baseColor);
        int g = Color.green(baseColor);
        int b = Color.blue(baseColor);
        return Color.argb(a, r, g, b);
    }

    private void initViews() {
        // The presenter and preference helper must exist before load_category below, which uses
        // both.
        presenter = new GeneralPresenter(getContext());
        helper = new PreferenceHelper(getActivity());
        binding.layoutData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Reapplies the immersive flags on each touch of the content area.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);  // hide nav bar
                }
                // Returning false leaves the touch unconsumed, so scrolling and child clicks still
                // work.
                return false;
            }
        });
        binding.noItemsLayout.setOnClickListener(this);
        binding.TodayDealSeeMore.setOnClickListener(this);
        binding.BestSellerSeeMore.setOnClickListener(this);
        binding.NewArrivalSeeMore.setOnClickListener(this);
        binding.linearCompare.setOnClickListener(this);
        load_category();
        // The error view, shown when the product filter request fails, retries the whole load on
        // tap.
        binding.errorMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load_category();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load_category();
                // The pull spinner is cleared right after the requests are started, not when their
                // replies arrive.
                binding.refreshLayout.setRefreshing(false);
            }
        });
    }

    private void load_category() {
        // Hidden before each load; only a failed filter request shows it again.
        binding.errorMenu.setVisibility(View.GONE);
        // A non-null cache means an earlier load finished, so the three product rows are rebuilt
        // with no network call.
        if (StaticDataSave.multiFilter != null) {
            setFeaturedAdapter(StaticDataSave.multiFilter.getItems().getFeatured());
            setBestSallerAdapter(StaticDataSave.multiFilter.getItems().getBestseller());
            setNewArrivalAdapter(StaticDataSave.multiFilter.getItems().getNewX());
        } else {
            presenter.getHomeFilter(helper.getchannelCurrency(), Utils.getDeviceCountryCode(getActivity()).toUpperCase(), helper.getBranchID(), helper.getlanguage(), false, new GeneralCallBack() {
                @Override
                public void dataResponse(Object data, int pos) {
                    // Cached in a static field so later views of this screen skip the request.
                    StaticDataSave.multiFilter = (HomePageMultiFilter) data;
                    setFeaturedAdapter(StaticDataSave.multiFilter.getItems().getFeatured());
                    setBestSallerAdapter(StaticDataSave.multiFilter.getItems().getBestseller());
                    setNewArrivalAdapter(StaticDataSave.multiFilter.getItems().getNewX());
                }

                @Override
                public void onResponseFailed(boolean model, Object msg) {
                    binding.errorMenu.setVisibility(View.VISIBLE);
                }
            });
        }
        if (StaticDataSave.homeSliderList != null) {
            setSliderAddapter(StaticDataSave.homeSliderList);
        } else {
            presenter.getSliderImagesV5(false, new GeneralCallBack() {
                @Override
                public void dataResponse(Object data, int pos) {
                    // A reply that arrives while the fragment is not visible is dropped, since the
                    // pager may not be shown.
                    if (isVisible()) {
                        HomeSliderV5 model = (HomeSliderV5) data;
                        setSliderAddapter(model.getSliders());
                    }
                }

                @Override
                public void onResponseFailed(boolean model, Object msg) {
                    binding.bannerDotsTabLayout.setVisibility(View.GONE);
                    binding.bannerViewPager.setVisibility(View.GONE);
                    // Tells showData to keep the banner area hidden.
                    IsSliderEmpty = true;
                }
            });
        }
        if (StaticDataSave.catListData != null) {
            setCatAdapter(StaticDataSave.catListData);
        } else {
            loadtaxons();
        }
        // Runs on every load whether or not other sections came from cache; it decides itself
        // whether a request is needed.
        load_custom_taxons();
        fragmentHomePageView = this;
        // With no stored cart ID (null or empty), the local cart table is emptied so it cannot
        // hold items for a cart that no longer exists; open, clear and close must run in that
        // order.
        if (helper.getCart_ID() == null || helper.getCart_ID().equals("")) {
            DB_Cart_Adapter dbAdapter = new DB_Cart_Adapter(getActivity());
            dbAdapter.open();
            dbAdapter.clear();
            dbAdapter.close();
        }
    }

    private void load_custom_taxons() {
        // Reads the saved tag rows; column index 3 of each row is collected as a taxon ID for the
        // filter request.
        DB_Tags_Adapter dbAdapter = new DB_Tags_Adapter(getActivity());
        dbAdapter.openDB();
        ArrayList<String> ID = new ArrayList<>();
        ID.clear();
        Cursor c = dbAdapter.getAllData();
        while (c.moveToNext()) {
            ID.add(c.getString(3));
            fav = true;
        }
        c.close();
        dbAdapter.close();
        // Runs when any tag rows exist or when MainActivityView.InterestUpdated was raised
        // elsewhere; otherwise the custom row is left as it is.
        if (fav || MainActivityView.InterestUpdated) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            binding.rvCustom.setLayoutManager(layoutManager);
            SendAdvancedFilterModel sendFilterModel = new SendAdvancedFilterModel();
            // Asks for the first page of at most 15 products matching the saved taxons.
            sendFilterModel.setLimit(15);
            sendFilterModel.setPage(1);
            sendFilterModel.setRecentView(true);
            sendFilterModel.setTaxons(ID);
            // With no IDs (InterestUpdated set but the table empty) the custom row is hidden
            // instead of sending an empty filter.
            if (ID.size() > 0) {
                if (StaticDataSave.productBeanList == null) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    // Cleared before the request goes out, so onResume does not start this load
                    // again while it is pending.
                    MainActivityView.InterestUpdated = false;
                    presenter.getCutomList(sendFilterModel, true, new GeneralCallBack() {
                        @Override
                        public void dataResponse(Object data, int pos) {
                            // Cached statically; later calls with tag rows reuse this list until
                            // something else resets it.
                            StaticDataSave.productBeanList = ((FilterModelResponse) data).getProducts();
                            binding.progressBar.setVisibility(View.GONE);
                            setproductBeanAdapter(StaticDataSave.productBeanList);
                        }

                        @Override
                        public void onResponseFailed(boolean model, Object msg) {
                            binding.LayoutCustom.setVisibility(View.GONE);
                            binding.progressBar.setVisibility(View.GONE);
                        }
                    });
                } else {
                    setproductBeanAdapter(StaticDataSave.productBeanList);
                }
            } else {
                binding.LayoutCustom.setVisibility(View.GONE);
            }
        }
        // With a request out, its reply hides the spinner shown above.
        if (ID.isEmpty() || StaticDataSave.productBeanList != null)
            binding.progressBar.setVisibility(View.GONE);
    }

    private void setproductBeanAdapter(List<FilterModelResponse.ProductsBean> customList) {
        // An empty list hides the custom row; a non-empty one also calls showData, which shows the
        // main content.
        if (!customList.isEmpty()) {
            showData();
            Fr_EG_HomeCustomProduct customAdapter = new Fr_EG_HomeCustomProduct(getActivity(), fragmentHomePageView, customList);
            binding.rvCustom.setAdapter(customAdapter);
            binding.LayoutCustom.setVisibility(View.VISIBLE);
        } else {
            binding.LayoutCustom.setVisibility(View.GONE);
        }
    }

    /**
     * This method is use to scroll Banner Page
     *
     * @param size is the array size
     */
    public void bannerPageSwitcher(int size) {
        // Any running timer is cancelled first, so each fragment has at most one banner task
        // however often banners load.
        try {
            if (mBannerSwitcherTimer != null) {
                mBannerSwitcherTimer.cancel();
                mBannerSwitcherTimer.purge();
            }
            mBannerSwitcherTimer = new Timer();
            // First tick right away, then one every 7000 ms; scheduleAtFixedRate tries to keep
            // that rate even when a tick runs late.
            mBannerSwitcherTimer.scheduleAtFixedRate(new BannerSwitchTimerTask(size),
                    0, 7000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void GetSliderImages(HomeSliderV5 response) {
        // Replies for a fragment that is not visible are ignored.
        if (isVisible()) {
            if (response.getSliders() != null && !response.getSliders().isEmpty()) {
                // The pager gets its own copy of the slider list.
                List<HomeSliderV5.SlidersDTO> homeSlidersList = new ArrayList<>(response.getSliders());
                ViewPager viewPager = binding.bannerViewPager;
                viewPager.setAdapter(new Fr_EG_HomeBannerAdapter(getActivity(), homeSlidersList));
                viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
                binding.bannerDotsTabLayout.setupWithViewPager(viewPager, true);
                // Dots only appear for two or more slides; a single slide leaves them as they
                // were.
                if (homeSlidersList.size() > 1) {
                    binding.bannerDotsTabLayout.setVisibility(View.VISIBLE);
                }
                // For Arabic the pager is mirrored with a 180° Y rotation so pages read right to
                // left.
                if (helper.getData("LANGUAGE_CODE").equalsIgnoreCase("ar")) {
                    viewPager.setRotationY(180);
                }
                bannerPageSwitcher(homeSlidersList.size());
                // Lets showData show the pager again after an earlier empty reply.
                IsSliderEmpty = false;
            } else {
                binding.bannerDotsTabLayout.setVisibility(View.GONE);
                binding.bannerViewPager.setVisibility(View.GONE);
                IsSliderEmpty = true;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner task reads binding views, so it stops with the view; the next view starts a
        // new timer when its banners load.
        if (mBannerSwitcherTimer != null) {
            mBannerSwitcherTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters only a receiver that onResume actually registered, since unregistering one
        // that never was throws.
        if (isReciverRegistered && receiver != null) {
            requireActivity().unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    public void GetMethodResponse(Object response) {
        // Does nothing if the fragment is hidden or the reply is null.
        if (isVisible()) {
            if (response != null) {
                HomePageMultiFilter multiFilter = (HomePageMultiFilter) response;
                if (multiFilter.getItems().getFeatured().isEmpty()) {
                    binding.rvTodayDeals.setVisibility(View.GONE);
                    binding.LayoutTodayDeal.setVisibility(View.GONE);
                } else {
                    binding.rvTodayDeals.setVisibility(View.VISIBLE);
                    binding.LayoutTodayDeal.setVisibility(View.VISIBLE);
                    // For the b84 type the B48 adapter is used and the proTodayDeals view is
                    // shown; other types use the standard adapter and hide it.
                    if (Constant.type == ConstantEnum.Type.b84) {
                        Fr_EG_HomeProductAdapterB48TodayDeals adapter = new Fr_EG_HomeProductAdapterB48TodayDeals(getActivity(), fragmentHomePageView, multiFilter.getItems().getFeatured(), false, 1002, multiFilter.getItems().getFeatured().size());
                        binding.rvTodayDeals.setAdapter(adapter);
                        binding.proTodayDeals.setVisibility(View.VISIBLE);
                    } else {
                        Fr_EG_HomeProductsAdapterTodayDeals adapter = new Fr_EG_HomeProductsAdapterTodayDeals(getActivity(), fragmentHomePageView, multiFilter.getItems().getFeatured(), false, 1002, multiFilter.getItems().getFeatured().size());
                        binding.rvTodayDeals.setAdapter(adapter);
                        binding.proTodayDeals.setVisibility(View.GONE);
                    }
                    // Example: 9 featured products leave "See more" as it was; 10 or more show it.
                    // Nothing here hides it again.
                    if (multiFilter.getItems().getFeatured().size() >= 10)
                        showSeeMore(binding.TodayDealSeeMore);
                }
                if (multiFilter.getItems().getBestseller().isEmpty()) {
                    binding.rvBestSeller.setVisibility(View.GONE);
                    binding.LayoutBestSeller.setVisibility(View.GONE);
                } else {
                    binding.LayoutBestSeller.setVisibility(View.VISIBLE);
                    binding.rvBestSeller.setVisibility(View.VISIBLE);
                    // Same type switch as the today-deals row, with the proBestSeller view.
                    if (Constant.type == ConstantEnum.Type.b84) {
                        Fr_EG_HomeProductAdapterB48Best adapterB8 = new Fr_EG_HomeProductAdapterB48Best(getActivity(), fragmentHomePageView, multiFilter.getItems().getBestseller());
                        binding.rvBestSeller.setAdapter(adapterB8);
                        binding.proBestSeller.setVisibility(View.VISIBLE);
                    } else {
                        Fr_EG_HomeProductAdapterBestSeller adapter = new Fr_EG_HomeProductAdapterBestSeller(getActivity(), fragmentHomePageView, multiFilter.getItems().getBestseller());
                        binding.rvBestSeller.setAdapter(adapter);
                        binding.proBestSeller.setVisibility(View.GONE);
                    }
                    if (multiFilter.getItems().getBestseller().size() >= 10)
                        showSeeMore(binding.BestSellerSeeMore);
                }
                if (multiFilter.getItems().getNewX().isEmpty()) {
                    binding.rvNewArrival.setVisibility(View.GONE);
                    binding.LayoutNewArrival.setVisibility(View.GONE);
                } else {
                    binding.LayoutNewArrival.setVisibility(View.VISIBLE);
                    binding.rvNewArrival.setVisibility(View.VISIBLE);
                    // Only the adapter changes by type here; this row has no matching view to
                    // toggle.
                    if (Constant.type == ConstantEnum.Type.b84) {
                        Fr_EG_HomeProductAdapterB48 adapterB8 = new Fr_EG_HomeProductAdapterB48(getActivity(), fragmentHomePageView, multiFilter.getItems().getNewX());
                        binding.rvNewArrival.setAdapter(adapterB8);
                    } else {
                        Fr_EG_HomeProductAdapterNewArrival adapter = new Fr_EG_HomeProductAdapterNewArrival(getActivity(), fragmentHomePageView, multiFilter.getItems().getNewX());
                        binding.rvNewArrival.setAdapter(adapter);
                    }
                    if (multiFilter.getItems().getNewX().size() >= 10)
                        showSeeMore(binding.NewArrivalSeeMore);
                }
            }
        }
    }

    @Override
    public void showMessage(String errorText) {
        // Only the literal text "null" hides the content; any other message leaves the screen
        // unchanged.
        if (errorText.equals("null")) {
            hideData();
        }
    }

    @Override
    public void onComplete() {
        // Called when a request finishes: hides the spinner and shows the content.
        showData();
    }

    private void hideData() {
        // Shows the empty-state view in place of the content; a tap on it reloads the data.
        binding.progressBar.setVisibility(View.GONE);
        binding.layoutData.setVisibility(View.GONE);
        binding.categoryRecycler.setVisibility(View.GONE);
        binding.proCategory.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.VISIBLE);
        if (IsTaxonsEmpty) {
            binding.categoryRecycler.setVisibility(View.GONE);
            binding.proCategory.setVisibility(View.GONE);
        }
        // The banner pager is hidden here only when the slider is known to be empty.
        if (IsSliderEmpty) {
            binding.bannerViewPager.setVisibility(View.GONE);
            binding.bannerDotsTabLayout.setVisibility(View.GONE);
        }
    }

    private void showData() {
        binding.progressBar.setVisibility(View.GONE);
        binding.layoutData.setVisibility(View.VISIBLE);
        // The category strip follows IsTaxonsEmpty; proCategory is turned on only for the b84
        // type.
        binding.categoryRecycler.setVisibility(IsTaxonsEmpty ? View.GONE : View.VISIBLE);
        binding.noItemsLayout.setVisibility(View.GONE);
        if (!IsTaxonsEmpty) {
            if (Constant.type == ConstantEnum.Type.b84) {
                binding.proCategory.setVisibility(View.VISIBLE);
            }
        }
        if (!IsSliderEmpty) {
            if (Constant.type == ConstantEnum.Type.b84) {
                // Both branches show the pager and show the dots only when its adapter has more
                // than one page; a pager with no adapter shows no dots.
                if (binding.bannerViewPager.getAdapter() != null && binding.bannerViewPager.getAdapter().getCount() > 1) {
                    binding.bannerDotsTabLayout.setVisibility(View.VISIBLE);
                }
                binding.bannerViewPager.setVisibility(View.VISIBLE);
            } else {
                binding.bannerViewPager.setVisibility(View.VISIBLE);
                if (binding.bannerViewPager.getAdapter() != null && binding.bannerViewPager.getAdapter().getCount() > 1) {
                    binding.bannerDotsTabLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void moveToCategoryIntent(int type) {
        // The filter type (1002, 1000 or 1001 from onClick) goes to the category screen with fixed
        // "productDetails" and "tittle" extras.
        Intent intent = new Intent(getActivity(), Fr_EG_MainCategoryActivity.class);
        intent.putExtra("productDetails", "Delivered");
        intent.putExtra("filterType", type);
        intent.putExtra("tittle", "productDetails");
        startActivity(intent);
    }

    @Override
    public void onStop() {
        super.onStop();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
    }


    @Override
    public void onResume() {
        // A null receiver means this instance has not registered yet; once set, later resumes skip
        // registration.
        if (receiver == null) {
            receiver = new Receiver();
            // The action is the literal text "@string/bc", not a resource lookup; broadcasts must
            // use that exact text to reach the receiver.
            IntentFilter inti = new IntentFilter("@string/bc");
            requireActivity().registerReceiver(receiver, inti);
            isReciverRegistered = true;
        }

        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);  // hide nav bar
        }
        // The compare bar is shown only when the COMPARE preference is "1" and the compare store
        // holds at least one ID; here it is never hidden.
        if (helper.getCOMPARE() != null && !helper.getCOMPARE().equals("")) {
            if (helper.getCOMPARE().equals("1")) {
                CompareProductHelper compare = new CompareProductHelper();
                if (compare.Get_DB_ID_Array(getActivity()).size() > 0) {
                    binding.linearCompare.setVisibility(View.VISIBLE);
                    // Example text: the you_have string, a space, the count such as 3, a space,
                    // then the product_comparison string.
                    binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " " + String.valueOf(compare.Get_DB_ID_Array(getActivity()).size()) + " " + getActivity().getResources().getString(R.string.product_comparison));
                }
            }
        }
        // Without a view there is nothing to focus or attach the key listener to, so the rest is
        // skipped.
        if (getView() == null) {
            return;
        }
        // Reloads the custom row when interests changed while the screen was away.
        if (MainActivityView.InterestUpdated) {
            load_custom_taxons();
        }
        // The view must be focusable and hold focus for its key listener to receive the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((arg0, keyCode, event) -> {
            // Acts on key-up only, so one press is not counted twice. The first press shows a hint
            // and arms the flag for 3000 ms; a second within that time finishes the activity.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                if (doubleBackToExitPressedOnce) {
                    requireActivity().finish();
                } else {
                    Snackbar.make(binding.getRoot(), getString(R.string.press_back), Snackbar.LENGTH_SHORT)
                            .setAction(getString(R.string.close), view -> {
                            })
                            .setActionTextColor(getResources().getColor(android.R.color.white))
                            .show();
                    doubleBackToExitPressedOnce = true;
                    new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 3000);
                }
                // Consuming the back key keeps the default back handling from also running.
                return true;
            }
            return false;
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_items_layout:
                // Debounce: a click within 500 ms of the last accepted one is dropped. Example:
                // accepted at 10000 ms, next at 10300 ms gives 300 < 500, so it is ignored.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                binding.noItemsLayout.setVisibility(View.GONE);
                load_category();
                break;
            case R.id.linearCompare:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // The compare screen is opened by whoever handles the "goToCompare" broadcast, not
                // by this fragment.
                BroadcastHelper.sendInform(getActivity(), "goToCompare");
                break;
            case R.id.TodayDealSeeMore:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // 1002 is also the value the today-deals adapters receive.
                moveToCategoryIntent(1002);
                break;
            case R.id.BestSellerSeeMore:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                moveToCategoryIntent(1000);
                break;
            case R.id.NewArrivalSeeMore:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                moveToCategoryIntent(1001);
                break;
        }
    }

    private void loadtaxons() {
        // A new list each call; the callback fills it only after the reply arrives.
        data_list_prod = new ArrayList<>();
        presenter.getCategory(Utils.getDeviceCountryCode(getContext()).toUpperCase(), false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int pos) {
                Category_Model model = (Category_Model) data;
                if (model != null) {
                    model_prod = model;
                    data_list_prod.clear();
                    if (model_prod.getChildren() != null) {
                        for (int i = 0; i < model_prod.getChildren().size(); i++) {
                            // Only categories with a count above zero are kept. Example: counts 3,
                            // 0, 5 keep two entries.
                            if (model_prod.getChildren().get(i).getCount() > 0) {
                                data_list_prod.add(model_prod.getChildren().get(i));
                            }
                        }
                        StaticDataSave.catListData = data_list_prod;
                        setCatAdapter(StaticDataSave.catListData);
                    }
                }
            }

            @Override
            public void onResponseFailed(boolean model, Object msg) {
                // On failure the strip is not filled, and showData and hideData then keep it
                // hidden.
                IsTaxonsEmpty = true;
            }
        });
    }

    private void setCatAdapter(ArrayList<Category_Model.ChildrenBeanXXXX> catListData) {
        // Horizontal strip; the category spinner is hidden once the adapter is set.
        binding.categoryRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        category_adapter = new Fr_EG_HomeTaxonsAdapter(getActivity(), catListData);
        binding.categoryRecycler.setAdapter(category_adapter);
        binding.categoryRecycler.setVisibility(View.VISIBLE);
        binding.proCategory.setVisibility(View.GONE);
    }

    @Override
    public void GetCustomList(FilterModelResponse response) {
        // The spinner is hidden first, so it goes away for a null or empty reply too.
        binding.progressBar.setVisibility(View.GONE);
        if (response != null) {
            if (!response.getProducts().isEmpty()) {
                // For the b84 type the B48 custom adapter is used and proCustom is shown.
                if (Constant.type == ConstantEnum.Type.b84) {
                    Fr_EG_HomeCustomProductB48 adapter = new Fr_EG_HomeCustomProductB48(getActivity(), fragmentHomePageView, response.getProducts());
                    binding.rvCustom.setAdapter(adapter);
                    binding.proCustom.setVisibility(View.VISIBLE);
                } else {
                    Fr_EG_HomeCustomProduct adapter = new Fr_EG_HomeCustomProduct(getActivity(), fragmentHomePageView, response.getProducts());
                    binding.rvCustom.setAdapter(adapter);
                }
                binding.LayoutCustom.setVisibility(View.VISIBLE);
            } else {
                binding.LayoutCustom.setVisibility(View.GONE);
            }
        } else {
            binding.LayoutCustom.setVisibility(View.GONE);
        }
    }

    void setSliderAddapter(List<HomeSliderV5.SlidersDTO> homeSlidersList) {
        // A null or empty list hides both the pager and its container and marks the slider empty
        // for showData.
        if (homeSlidersList != null && !homeSlidersList.isEmpty()) {
            ViewPager viewPager = binding.bannerViewPager;
            viewPager.setAdapter(new Fr_EG_HomeBannerAdapter(getActivity(), homeSlidersList));
            viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
            binding.bannerDotsTabLayout.setupWithViewPager(viewPager, true);
            if (homeSlidersList.size() > 1)
                binding.bannerDotsTabLayout.setVisibility(View.VISIBLE);
            if (helper.getData("LANGUAGE_CODE").equalsIgnoreCase("ar")) {
                viewPager.setRotationY(180);
            }
            // Restarts the auto-advance timer for the new slide count.
            bannerPageSwitcher(homeSlidersList.size());
            IsSliderEmpty = false;
            binding.sliderContainerRl.setVisibility(View.VISIBLE);
        } else {
            binding.bannerDotsTabLayout.setVisibility(View.GONE);
            binding.bannerViewPager.setVisibility(View.GONE);
            IsSliderEmpty = true;
            binding.sliderContainerRl.setVisibility(View.GONE);
        }
    }

    void setFeaturedAdapter(List<HomePageMultiFilter.ItemsBean.FeaturedBean> productsBeansList) {
        // Unlike GetMethodResponse, there is no type check; this row always uses
        // Fr_EG_HomeProductsAdapterTodayDeals and hides proTodayDeals.
        if (!productsBeansList.isEmpty()) {
            binding.rvTodayDeals.setVisibility(View.VISIBLE);
            binding.LayoutTodayDeal.setVisibility(View.VISIBLE);
            Fr_EG_HomeProductsAdapterTodayDeals adapter = new Fr_EG_HomeProductsAdapterTodayDeals(getActivity(), fragmentHomePageView, productsBeansList, false, 1002, productsBeansList.size());
            binding.rvTodayDeals.setAdapter(adapter);
            binding.proTodayDeals.setVisibility(View.GONE);
            binding.rvTodayDeals.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            if (productsBeansList.size() >= 10)
                showSeeMore(binding.TodayDealSeeMore);
            // Also shows the TodayDeal view, which GetMethodResponse does not change.
            binding.TodayDeal.setVisibility(View.VISIBLE);
        } else {
            binding.rvTodayDeals.setVisibility(View.GONE);
            binding.LayoutTodayDeal.setVisibility(View.GONE);
        }
    }

    void setBestSallerAdapter(List<HomePageMultiFilter.ItemsBean.BestsellerBean> productsBeansList) {
        // Same layout as the today-deals row; on empty, the BestSeller view is hidden as well.
        if (!productsBeansList.isEmpty()) {
            binding.LayoutBestSeller.setVisibility(View.VISIBLE);
            binding.rvBestSeller.setVisibility(View.VISIBLE);
            Fr_EG_HomeProductAdapterBestSeller adapter = new Fr_EG_HomeProductAdapterBestSeller(getActivity(), fragmentHomePageView, productsBeansList);
            binding.rvBestSeller.setAdapter(adapter);
            binding.proBestSeller.setVisibility(View.GONE);
            binding.rvBestSeller.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            if (productsBeansList.size() >= 10)
                showSeeMore(binding.BestSellerSeeMore);
            binding.BestSeller.setVisibility(View.VISIBLE);
        } else {
            binding.rvBestSeller.setVisibility(View.GONE);
            binding.LayoutBestSeller.setVisibility(View.GONE);
            binding.BestSeller.setVisibility(View.GONE);
        }
    }

    void setNewArrivalAdapter(List<HomePageMultiFilter.ItemsBean.NewBean> productsBeansList) {
        // Same layout as the other rows; on empty, the NewArrival view is hidden as well.
        if (!productsBeansList.isEmpty()) {
            binding.LayoutNewArrival.setVisibility(View.VISIBLE);
            binding.rvNewArrival.setVisibility(View.VISIBLE);
            Fr_EG_HomeProductAdapterNewArrival adapter = new Fr_EG_HomeProductAdapterNewArrival(getActivity(), fragmentHomePageView, productsBeansList);
            binding.rvNewArrival.setAdapter(adapter);
            binding.rvNewArrival.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            if (productsBeansList.size() >= 10)
                showSeeMore(binding.NewArrivalSeeMore);
            binding.NewArrival.setVisibility(View.VISIBLE);
        } else {
            binding.rvNewArrival.setVisibility(View.GONE);
            binding.LayoutNewArrival.setVisibility(View.GONE);
            binding.NewArrival.setVisibility(View.GONE);
        }
    }

    /** Shows a row's "See more" square and the frame that lays its word on it. */
    private static void showSeeMore(View seeMore) {
        // The view's parent must be a View; the parent is made visible too so the button is not
        // hidden inside a gone frame.
        seeMore.setVisibility(View.VISIBLE);
        ((View) seeMore.getParent()).setVisibility(View.VISIBLE);
    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra key is the literal text "@string/mn"; null or empty values are ignored.
            String receivedValue = intent.getStringExtra("@string/mn");
            if (receivedValue != null && receivedValue.length() > 0) {
                switch (receivedValue) {
                    // This case updates the bar both ways: hidden when the compare store is null
                    // or empty, otherwise shown with the current count.
                    case "check_compare_list_update":
                        CompareProductHelper compare = new CompareProductHelper();
                        ArrayList compare_id = compare.Get_DB_ID_Array(getActivity());
                        if (compare_id == null || compare_id.isEmpty()) {
                            binding.linearCompare.setVisibility(View.GONE);
                        } else {
                            binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " " + compare.Get_DB_ID_Array(getActivity()).size() + " " + getActivity().getResources().getString(R.string.product_comparison));
                            binding.linearCompare.setVisibility(View.VISIBLE);
                        }
                        break;
                    // This case only shows or updates the bar; it never hides it.
                    case "compare_list_updatesalesucre-multistore":
                        CompareProductHelper compare2 = new CompareProductHelper();
                        if (compare2.Get_DB_ID_Array(getActivity()).size() > 0) {
                            binding.linearCompare.setVisibility(View.VISIBLE);
                            binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " " + String.valueOf(compare2.Get_DB_ID_Array(getActivity()).size()) + " " + getActivity().getResources().getString(R.string.product_comparison));
                        }
                        break;
                }
            }
        }
    }
}
