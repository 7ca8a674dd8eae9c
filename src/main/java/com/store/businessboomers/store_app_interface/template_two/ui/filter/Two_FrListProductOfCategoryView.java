/*
 * Shows a paged product list for a category, a banner or a search, with a slide-in panel for
 * sorting, price range, rating, option and attribute values and sub-categories. Requests go
 * through a HandlerFilterPage that reports back to this fragment as a HandelFilterView. Replies
 * come in through filterSuccessResponse, filterFailResponse, noFilterProduct, errorService and the
 * voice callbacks, which add to the shared productsBeans list and switch which layout sections are
 * visible. bundle() picks the first load from the fragment arguments. Search, category taps, sort
 * buttons, scroll paging, swipe refresh and confirmed filters start later loads, and most of them
 * reset page, count and list first.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.filter;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.StaticDataSave;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.filter_page_handler.HandelFilterView;
import com.store.businessboomers.store_app_interface.comman.filter_page_handler.HandlerFilterPage;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Constants;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterAttributeSelectionModel;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterOptionSelectionModel;
import com.store.businessboomers.store_app_interface.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentListProductOfCategoryViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.RecentSearchAdapter;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_AdvancedFilterMainAttributesAdapter;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_AdvancedFilterMainOptionsAdapter;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_Filter_Taxon;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_HomeTaxonsAdapter;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_RecentSearchAdapter;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_TodayDealsGridAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.gotev.speech.Speech;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object acts as click listener, swipe-refresh listener, taxon-strip listener, recent-search
 * listener and HandelFilterView, so every adapter and the handler call straight back into the
 * shared fields below.
 */
public class Two_FrListProductOfCategoryView extends Fragment implements View.OnClickListener, Two_HomeTaxonsAdapter.listnerView, SwipeRefreshLayout.OnRefreshListener, GeneralPresenter.ConnectionChecked, Two_RecentSearchAdapter.RecentSearchView, HandelFilterView, RecentSearchAdapter.RecentSearchView {
    /**
     * Column count for the grid built when the layout toggle is tapped; initMainViews passes a
     * literal 2 for the same grid.
     */
    private static final int NUM_GRIDS = 2;

    /**
     * Request code matched in onRequestPermissionsResult; any other code goes to the superclass.
     */
    private final int PERMISSIONS_REQUEST = 1;
    /**
     * Static, so it outlives any single instance; onDestroy sets it back to an empty string.
     */
    static public String moriCode = "";
    private TwoFragmentListProductOfCategoryViewBinding binding;
    Bundle bundle;
    /**
     * Read from the "filterType" argument and passed to every fireFilter call. 4000 loads banner
     * data, 5000 pre-fills the search box, and categoryListner forces 1003.
     */
    int filterType;
    /**
     * Category code from the "product_code" argument, replaced whenever a category in the strip is
     * tapped.
     */
    private String TaxonCode;
    private Two_HomeTaxonsAdapter category_adapter;
    /**
     * One-based page number. Scroll paging increments it; resetData, SortByMethod's sort mode and
     * categoryListner put it back to 1.
     */
    private int page = 1;
    private String tittle = "";
    /**
     * Expected page size. isPaginationAvailable compares the list size with pageLimit * page, and
     * Update sends it as the page size.
     */
    private int pageLimit = 36;
    /**
     * Total product count from the last reply with a positive count, shown after the dash in
     * totalSearch; it is zeroed on every reset.
     */
    private int TotalSearchResult = 0;
    /**
     * Approximate index of the last visible row, calculated as visible children plus first visible
     * position, and shown before the dash in totalSearch.
     */
    private int CurrentScroll = 1;
    /**
     * Sub-categories of the selected taxon, refilled by initializeAdvancedFilterLayout and sent
     * with the Update request.
     */
    private List<ProductAndFilterListModel.FilterDTO.TaxonsDTO.ChildrenDTO> childrenBeanList;
    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    private Gson gson;
    HandlerFilterPage handlerFilterPage;
    /**
     * The one list behind the product grid. bundle creates it, filterSuccessResponse appends to
     * it, resetData clears it in place, and SortByMethod's sort mode swaps in a new list.
     */
    private ArrayList<ProductAndFilterListModel.ProductsDTO> productsBeans;
    /**
     * Selection copies of the reply's options and attributes, rebuilt for each panel rebuild and
     * handed to SaveAdvancedFilterSelections.
     */
    private List<FilterOptionSelectionModel> advancedFilterOptionsResponses;
    private List<FilterAttributeSelectionModel> advancedFilterAttributeResponseList;
    private Two_AdvancedFilterMainOptionsAdapter advancedFilterMainOptionsAdapter;
    private Two_AdvancedFilterMainAttributesAdapter advancedFilterMainAttributesAdapter;
    /**
     * Created in initMainViews but attached to rvProducts only by setProductAdapter; resetData and
     * the layout toggle notify whichever instance is current.
     */
    private Two_TodayDealsGridAdapter todayDealsAdapter;
    private PreferenceHelper helper;
    /**
     * Set to true after a page request and back to false on success or failure; while true,
     * onScrolled may show the bottom spinner.
     */
    private Boolean isPaginationLoading;
    /**
     * Request model. It is created in onActivityCreated and later replaced by the handler's
     * replies and by confirmed filters. It must not be null when resetData runs, because resetData
     * calls setPage on it.
     */
    private SendAdvancedFilterModel filterModel;
    /**
     * Set by categoryListner so that the next successful reply rebuilds the filter panel for the
     * new category.
     */
    boolean isSelectedCategory = false;
    /**
     * Sub-category codes passed to fireFilter. It stays null until initializeAdvancedFilterLayout
     * or confermFilterResult assigns it.
     */
    List<String> chiltCat;
    boolean doFilter = false;
    /**
     * Guards the unregister call in onDestroy so a receiver is only removed after onResume
     * registered it.
     */
    private boolean isReciverRegistered = false;
    private Receiver receiver;
    /**
     * Static mirror of whether filterLinear is showing, updated every time this class opens or
     * closes the panel and resynced in onResume.
     */
    public static boolean FILTER_VISABLE;
    RecentSearchAdapter recentSearchAdapter;
    private ProductAndFilterListModel.FilterDTO filterResponseModel;
    /**
     * While true, Update only shows a "nothing to update" snackbar. User slider or rating changes,
     * the receiver's pick message and confermFilterResult clear it.
     */
    private boolean filter_empty = true;
    /**
     * When true, the next filter-icon tap also asks the handler for a product list with the
     * current model. categoryListner sets it back so a new category fetches again.
     */
    private boolean firstTime = true;
    /**
     * JSON of the last confirmed filter. SortByMethod rebuilds filterModel from it, so a sort
     * keeps the filter the user confirmed.
     */
    private String filterModelSTRING;
    /**
     * Static selected-row markers. The click_price case and onDestroy reset both to -1.
     */
    public static int row_index_option = -1;
    public static int row_index_attribute = -1;
    /**
     * Shared by three debounces: the filter icon (500 ms), Update (300 ms) and click_price (200
     * ms). A tap on one therefore also blocks the others; for example, Update pressed 250 ms after
     * opening the panel is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Rating picked in the panel. Each panel rebuild resets it to 0, and it is sent as the rating
     * criterion on Update.
     */
    float ratingValue = 0.0f;

    /**
     * Inflates the data-binding layout, starts the speech library with the app's package name,
     * creates the handler and wires the click listeners. The handler has to exist here, because
     * onActivityCreated later calls bundle(), which uses it.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.two_fragment_list_product_of_category_view, container, false);
        setHasOptionsMenu(true);
        Speech.init(getContext(), getActivity().getPackageName());
        binding.contactSwipeRefreshProduct.setOnRefreshListener(this);
        // The handler reports every result to this fragment through the HandelFilterView methods
        // further down.
        handlerFilterPage = new HandlerFilterPage(this, getContext());
        binding.searchIconIv.setOnClickListener(this);
        binding.retryPaginateTv.setOnClickListener(this);
        binding.filterContentLinear.lowPriceTv.setOnClickListener(this);
        binding.filterContentLinear.highPriceTv.setOnClickListener(this);
        binding.filterContentLinear.popularityTv.setOnClickListener(this);
        binding.filterContentLinear.linearPrice.setOnClickListener(this);
        binding.filterContentLinear.filterRateLayout.setOnClickListener(this);
        binding.filterContentLinear.catLayout.setOnClickListener(this);

        helper = new PreferenceHelper(getActivity());

        // Each new view starts with firstTime true, so the first filter-icon tap on it loads panel
        // data.
        firstTime = true;
        // Voice search button
        binding.button.setOnClickListener(v -> {
            // The handler gets the activity and the progress view. StartRecordAudio and
            // voiceTextstandBy are this fragment's overrides that toggle the button and the
            // listening indicator.
            handlerFilterPage.onButtonClick(getActivity(), binding.progress);
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // filterModel is created before initMainViews so that the later resetData calls and the
        // filter-icon request never see a null model.
        super.onActivityCreated(savedInstanceState);
        filterModel = new SendAdvancedFilterModel();
        initMainViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty grant array, which happens when the request is cancelled, is treated like a
        // denial: a long toast is shown and nothing is retried.
        switch (requestCode) {
            case PERMISSIONS_REQUEST: {
                if (grantResults.length <= 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getContext(), R.string.permission_required, Toast.LENGTH_LONG).show();
                }
            }
            break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Wires the sort/filter tabs, the filter icon, the saved layout choice, the first load, the
     * category strip, the list layout, scroll paging, the search suggestions and the keyboard
     * search action. It relies on helper from onCreateView and on filterModel from
     * onActivityCreated.
     */
    private void initMainViews() {
        binding.filterContentLinear.FilterTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows the sort options and tab 1 the filter panel; any other position
                // changes nothing.
                if (tab.getPosition() == 0) {
                    binding.filterContentLinear.sortByLinear.setVisibility(View.VISIBLE);
                    binding.filterContentLinear.filterLinear.setVisibility(View.GONE);
                } else if (tab.getPosition() == 1) {
                    binding.filterContentLinear.sortByLinear.setVisibility(View.GONE);
                    binding.filterContentLinear.filterLinear.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.filterIconIv.setOnClickListener(v -> {
            Utils.hideKeyboard(getContext());
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Only the first open after a new view or a category change fetches a product list
            // with the current model and search text; later opens just swap the main layout for
            // the panel.
            if (firstTime) {
                handlerFilterPage.getProductsList(filterModel, binding.autoSearchAV.getText().toString(), getContext(), true,true);

                binding.mainLayout.setVisibility(View.GONE);
                binding.filterLinear.setVisibility(View.VISIBLE);
                firstTime = false;
                FILTER_VISABLE = true;
            } else {
                binding.mainLayout.setVisibility(View.GONE);
                binding.filterLinear.setVisibility(View.VISIBLE);
                FILTER_VISABLE = true;
            }
        });
        // The saved value is written by the layout toggle as "true" or "false". "1" also counts as
        // catalog view, and any other text counts as grid. A null or empty value keeps the current
        // Constants setting.
        if (helper.getCategLayoutSelect() != null && !helper.getCategLayoutSelect().equals("")) {
            Constants.isViewWithCatalog = helper.getCategLayoutSelect().equals("1")
                    || Boolean.parseBoolean(helper.getCategLayoutSelect());
        }
        binding.layoutChangeClick.setOnClickListener(this);
        gson = new Gson();
        // Must run before the adapter is built below, because it creates productsBeans and starts
        // the first load.
        bundle();
        // With a null category list the strip is left as the layout defines it.
        setTaxonAdapter(StaticDataSave.categoryList);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), NUM_GRIDS, GridLayoutManager.VERTICAL, false);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? 2 : 1;
            }
        });
        // Catalog mode gives a one-column list and otherwise a two-column grid. Both are
        // LinearLayoutManager types, which the cast in onScrolled depends on.
        binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity()) : new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        todayDealsAdapter = new Two_TodayDealsGridAdapter(getActivity(), productsBeans);
        binding.layoutChangeClick.setVisibility(View.VISIBLE);
        // Updates the "shown - total" counter on every scroll and requests the next page near the
        // end when scrolling down.
        binding.rvProducts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) { //check for scroll down
                    visibleItemCount = Objects.requireNonNull(recyclerView.getLayoutManager()).getChildCount();
                    totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    CurrentScroll = visibleItemCount + pastVisiblesItems;
                    // Asks for the next page once the last visible row is within 15 of the end.
                    // For example, with 36 loaded items and 10 visible from position 12, 22 >= 21,
                    // so page 2 is requested if isPaginationAvailable allows it. Because page is
                    // now 2, that check needs at least 72 items, which keeps repeated scroll
                    // events from sending the same request again before the reply arrives.
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount - 15) {
                        if (isPaginationAvailable()) {
                            page = page + 1;
                            SortByMethod("Pagination", true);
                            isPaginationLoading = true;
                        }
                    }
                    // At the very end of the list the bottom spinner appears only while a page is
                    // loading and the retry text is hidden.
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        if (isPaginationLoading && binding.retryPaginateTv.getVisibility() != View.VISIBLE) {
                            binding.paginateProgress.setVisibility(View.VISIBLE);
                        }
                    }
                    binding.totalSearch.setText(CurrentScroll + " - " + TotalSearchResult);
                } else {
                    visibleItemCount = Objects.requireNonNull(recyclerView.getLayoutManager()).getChildCount();
                    totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    CurrentScroll = visibleItemCount + pastVisiblesItems;
                    binding.totalSearch.setText(CurrentScroll + " - " + TotalSearchResult);
                }
            }

        });
        setRecentSearchAdapter();
        // Only the keyboard's search action is consumed; other actions return false so the default
        // handling runs.
        binding.autoSearchAV.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            }
            return false;
        });
    }

    /**
     * True only when every page so far came back full and not all results are loaded. For example,
     * page 1 with 36 items and a total of 80 gives true; 20 items gives false because the page was
     * short; 80 of 80 gives false. productsBeans must not be null.
     */
    public boolean isPaginationAvailable() {
        return productsBeans.size() >= pageLimit * page && productsBeans.size() != TotalSearchResult;
    }

    /**
     * Rebuilds the search-box suggestions from the saved recent searches. Threshold 1 opens the
     * dropdown after one typed character, and performSearch calls this again so the new entry
     * appears.
     */
    void setRecentSearchAdapter() {
        // Get String data from Prefs
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.select_dialog_item, helper.getRecentSearchList());
        Utility.printJson("listRece", helper.getRecentSearchList());
        //Setting the Adapter data into the AutoCompleteTextView
        binding.autoSearchAV.setThreshold(1);
        binding.autoSearchAV.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Blank or whitespace-only text shows a snackbar and sends nothing. Otherwise the list is
     * reset, the text is saved as a recent search and a filtered search is fired. The keyboard is
     * hidden in both cases.
     */
    private void performSearch() {
        if (TextUtils.isEmpty(binding.autoSearchAV.getText().toString().trim())) {
            Snackbar.make(binding.getRoot(), getString(R.string.searchEmpty), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), v -> {
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
        } else {
            resetData();
            Utility.addRecentSearch(binding.autoSearchAV.getText().toString(), getContext());
            // The empty fifth argument is the slot that SortByMethod fills with a sort key.
            handlerFilterPage.fireFilter(filterType, TaxonCode, tittle, chiltCat, "", binding.autoSearchAV.getText().toString(), page, true, false);
            setRecentSearchAdapter();
        }
        Utils.hideKeyboard(getContext());
    }

    /**
     * Reads the launch arguments and starts the first load. Without arguments filterType stays 0
     * and TaxonCode stays null; a missing "tittle" key makes Bundle.getString return null.
     */
    private void bundle() {
        bundle = this.getArguments();
        if (bundle != null) {
            filterType = bundle.getInt("filterType");
            TaxonCode = bundle.getString("product_code");
            tittle = bundle.getString("tittle");
            // For 5000 the search box is filled first, so the fireFilter call below sends that
            // text.
            if (filterType == 5000) {
                binding.autoSearchAV.setText(bundle.getString("SEARCH_TEXT"));
            }
        }
        productsBeans = new ArrayList<>();
        // Type 4000 loads banner data through the handler; every other type goes through
        // fireFilter with the current search text.
        if (filterType == 4000) {
            handlerFilterPage.loadingBannerData(filterType, TaxonCode, tittle, page, true,true);
        } else {
            handlerFilterPage.fireFilter(filterType, TaxonCode, tittle, chiltCat, "", binding.autoSearchAV.getText().toString(), page, true,true);
        }

    }

    /**
     * Shows only the recent-searches section and hides the results, the empty states and the
     * filter icon together with its container.
     */
    private void showNoRecent() {
        AlertDialog.Companion.cancelDialog();
        binding.noProductFound.setVisibility(View.GONE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.filterIconIv.setVisibility(View.GONE);
        ((View) binding.filterIconIv.getParent()).setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.GONE);
        binding.linearRecent.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the "no product in this category" view alone; noFilterProduct uses it.
     */
    private void showNoItemInCategory() {
        AlertDialog.Companion.cancelDialog();
        binding.noProductFound.setVisibility(View.VISIBLE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.filterIconIv.setVisibility(View.GONE);
        ((View) binding.filterIconIv.getParent()).setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.GONE);
        binding.linearRecent.setVisibility(View.GONE);
    }


    /**
     * Shows the product list and the filter icon with its container, and hides every empty state
     * and the recent section.
     */
    private void showProduct() {
        AlertDialog.Companion.cancelDialog();
        binding.rvProducts.setVisibility(View.VISIBLE);
        binding.nestedscroll.setVisibility(View.VISIBLE);
        binding.noProductFound.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.linearRecent.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.VISIBLE);
        binding.filterIconIv.setVisibility(View.VISIBLE);
        ((View) binding.filterIconIv.getParent()).setVisibility(View.VISIBLE);
    }

    /**
     * Shows the "no items" view and zeroes the counter and the total; filterFailResponse uses it
     * when its flag is true.
     */
    private void showNoItemFound() {
        AlertDialog.Companion.cancelDialog();
        binding.noItemsLayout.setVisibility(View.VISIBLE);
        binding.totalSearch.setText("0");
        TotalSearchResult = 0;
        binding.noProductFound.setVisibility(View.GONE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.linearRecent.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.GONE);
        binding.filterIconIv.setVisibility(View.GONE);
        ((View) binding.filterIconIv.getParent()).setVisibility(View.GONE);
    }


    /**
     * Hides the results and empty states and zeroes the count while a new sort loads; it leaves
     * dataLinear and the filter icon as they are.
     */
    private void loadingData() {
        binding.totalSearch.setText("0");
        TotalSearchResult = 0;
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.noProductFound.setVisibility(View.GONE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.linearRecent.setVisibility(View.GONE);
    }

    // Advanced Filtering Methods
    @SuppressLint("WrongConstant")
    private void initializeAdvancedFilterLayout() {
        // Rebuilds the panel from the latest reply's filter block. The lists are made new each
        // time, so earlier picks are dropped and chiltCat becomes empty, which means later
        // fireFilter calls send no sub-categories until a filter is confirmed again.
        advancedFilterOptionsResponses = new ArrayList<>();
        advancedFilterAttributeResponseList = new ArrayList<>();
        childrenBeanList = new ArrayList<>();
        chiltCat = new ArrayList<>();
        binding.filterContentLinear.MainOptionsRecycler.setHasFixedSize(true);
        binding.filterContentLinear.MainAttributesRecycler.setHasFixedSize(true);
        binding.filterContentLinear.catRv.setHasFixedSize(true);

        // use a linear layout manager
        binding.filterContentLinear.MainOptionsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.filterContentLinear.MainAttributesRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.filterContentLinear.catRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.filterContentLinear.update.setOnClickListener(this);

        // Writes the rounded slider values into the min and max texts, which getRangePrice later
        // reads back.
        binding.filterContentLinear.seekbarRange.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                int left = Math.round(leftValue);
                int right = Math.round(rightValue);
                binding.filterContentLinear.minPrice.setText(String.valueOf(left));
                binding.filterContentLinear.maxPrice.setText(String.valueOf(right));
                // Any slider movement by the user allows Update to send the filter.
                if (isFromUser) filter_empty = false;
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        // The slider works in whole units, so server values are divided by 100 with integer
        // division. For example, min 1500 and max 125000 give a slider of 15 to 1250, and 1999
        // becomes 19. If max is not above min, the top becomes max/100 + 100, so 5000 and 5000
        // give 50 to 150. A max of 0 gives 100, and with no price range the texts show "0".
        JSONObject jsonObj = null;
        int minRange = 0;
        int maxRange = 100;
        if (filterResponseModel != null) {
            try {
                // The model is serialised with Gson so that whether a "price_range" key is present
                // decides which branch runs.
                jsonObj = new JSONObject(new Gson().toJson(filterResponseModel));
                if (Utility.hasKey(jsonObj, "price_range")) {
                    if (filterResponseModel.getPriceRange() != null) {
                        binding.filterContentLinear.minPrice.setText(Utils.PriceFormat(filterResponseModel.getPriceRange().getMin()));
                        binding.filterContentLinear.maxPrice.setText(Utils.PriceFormat(filterResponseModel.getPriceRange().getMax()));
                        minRange = filterResponseModel.getPriceRange().getMin() > 0 ? filterResponseModel.getPriceRange().getMin() / 100 : 0;
                        if (filterResponseModel.getPriceRange().getMax() > 0) {
                            maxRange = (filterResponseModel.getPriceRange().getMax() <= filterResponseModel.getPriceRange().getMin()) ? filterResponseModel.getPriceRange().getMax() / 100 + 100 : filterResponseModel.getPriceRange().getMax() / 100;
                        } else {
                            maxRange = 100;
                        }
                    } else {
                        binding.filterContentLinear.minPrice.setText("0");
                        binding.filterContentLinear.maxPrice.setText("0");
                    }
                } else {
                    binding.filterContentLinear.minPrice.setText("0");
                    binding.filterContentLinear.maxPrice.setText("0");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            binding.filterContentLinear.minPrice.setText("0");
            binding.filterContentLinear.maxPrice.setText("0");
        }
        // The range is set before the values, and both thumbs start at the full range, so all
        // prices are selected.
        binding.filterContentLinear.seekbarRange.setRange(minRange, maxRange);
        binding.filterContentLinear.seekbarRange.setValue(minRange, maxRange);
        if (filterResponseModel != null) {
            // Each server option is copied into a selection model that the Update request sends.
            if (filterResponseModel.getOptions().size() > 0) {
                for (int i = 0; i < filterResponseModel.getOptions().size(); i++) {
                    FilterOptionSelectionModel advancedFilterOptionsResponse = new FilterOptionSelectionModel();
                    advancedFilterOptionsResponse.setCode(filterResponseModel.getOptions().get(i).getCode());
                    advancedFilterOptionsResponse.setName(filterResponseModel.getOptions().get(i).getName());
                    advancedFilterOptionsResponse.setOption_values(filterResponseModel.getOptions().get(i).getOptionValues());
                    advancedFilterOptionsResponse.setThumbnail(filterResponseModel.getOptions().get(i).getViewAsThumbnail());
                    advancedFilterOptionsResponses.add(advancedFilterOptionsResponse);
                }
                Utility.printJson("dasdasda",advancedFilterOptionsResponses);
            }

            // The options adapter shows the reply's own option list, not the selection copies
            // built above.
            advancedFilterMainOptionsAdapter = new Two_AdvancedFilterMainOptionsAdapter(filterResponseModel.getOptions(), getActivity());
            binding.filterContentLinear.MainOptionsRecycler.setAdapter(advancedFilterMainOptionsAdapter);
            if (filterResponseModel != null) {
                if (filterResponseModel.getAttribute().size() > 0) {
                    for (int i = 0; i < filterResponseModel.getAttribute().size(); i++) {
                        FilterAttributeSelectionModel filterAttributeSelectionModel = new FilterAttributeSelectionModel();
                        filterAttributeSelectionModel.setCode(filterResponseModel.getAttribute().get(i).getCode());
                        filterAttributeSelectionModel.setName(filterResponseModel.getAttribute().get(i).getName());
                        filterAttributeSelectionModel.setValues(filterResponseModel.getAttribute().get(i).getValues());
                        filterAttributeSelectionModel.setThumbnail(filterResponseModel.getAttribute().get(i).getViewAsThumbnail());

                        advancedFilterAttributeResponseList.add(filterAttributeSelectionModel);
                    }
                }
                advancedFilterMainAttributesAdapter = new Two_AdvancedFilterMainAttributesAdapter(getActivity(), filterResponseModel.getAttribute());
                binding.filterContentLinear.MainAttributesRecycler.setAdapter(advancedFilterMainAttributesAdapter);
                // Every taxon marked selected writes its name to the header and adds its children.
                // If several are selected their children are joined and the last name is the one
                // shown.
                for (int i = 0; i < filterResponseModel.getTaxons().size(); i++) {
                    if (filterResponseModel.getTaxons().get(i).getSelected()) {
                        binding.filterContentLinear.name.setText(filterResponseModel.getTaxons().get(i).getName());
                        if (filterResponseModel.getTaxons().get(i).getChildren() != null && !filterResponseModel.getTaxons().get(i).getChildren().isEmpty())
                            childrenBeanList.addAll(filterResponseModel.getTaxons().get(i).getChildren());
                    }

                }
            }
        }
        // The sub-category section appears only when there are children; otherwise the section and
        // its list bar are both hidden.
        if (childrenBeanList != null && !childrenBeanList.isEmpty()) {
            Two_Filter_Taxon filter_adapter = new Two_Filter_Taxon(childrenBeanList, getActivity());
            binding.filterContentLinear.catRv.setAdapter(filter_adapter);
            binding.filterContentLinear.catLayout.setVisibility(View.VISIBLE);
        } else {
            binding.filterContentLinear.catLayout.setVisibility(View.GONE);
            binding.filterContentLinear.TaxonBar.setVisibility(View.GONE);

        }
        ratingValue = 0;
        binding.filterContentLinear.ratingBar.setRating(ratingValue);

        // Keeps ratingValue in step with the bar; only user changes allow Update to send.
        binding.filterContentLinear.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                ratingValue = ratingBar.getRating();
                if (fromUser) filter_empty = false;
            }
        });

    }

    // TO SORT ACCORDING TO THE APIS

    private void SortByMethod(String HighPrice, boolean isPagination) {
        // Two modes. Paging keeps the list and shows the small progress bar. Sorting swaps in a
        // new empty list, goes back to page 1, restores filterModel from the last confirmed JSON
        // (or a blank model) and hides the results while loading. Both modes show the main layout
        // and pass the sort key and !isPagination to fireFilter.
        if (isPagination) {
            if (productsBeans == null) {
                productsBeans = new ArrayList<>();
            }
            binding.progressBarPag.setVisibility(View.VISIBLE);
        } else {
            // A new list object means the current adapter still holds the old one until
            // filterSuccessResponse builds a new adapter through setProductAdapter.
            productsBeans = new ArrayList<>();
            page = 1;
            if (filterModelSTRING != null)
                filterModel = gson.fromJson(filterModelSTRING, SendAdvancedFilterModel.class);
            else
                filterModel = new SendAdvancedFilterModel();

            loadingData();
            binding.progressBarPag.setVisibility(View.INVISIBLE);
        }
        binding.mainLayout.setVisibility(View.VISIBLE);
        handlerFilterPage.fireFilter(filterType, TaxonCode, tittle, chiltCat, HighPrice, binding.autoSearchAV.getText().toString(), page, !isPagination, false);
    }

    @Override
    public void onClick(View v) {
        // Handles taps by view id. The three sort buttons also close the panel, and the popularity
        // one additionally shows mainContent.
        switch (v.getId()) {
            case R.id.lowPriceTv:
                SortByMethod("LowPrice", false);
                binding.filterLinear.setVisibility(View.GONE);
                break;
            case R.id.highPriceTv:
                SortByMethod("HighPrice", false);
                binding.filterLinear.setVisibility(View.GONE);
                break;
            case R.id.popularityTv:
                SortByMethod("Popularirty", false);
                binding.filterLinear.setVisibility(View.GONE);
                binding.mainContent.setVisibility(View.VISIBLE);
                break;
            case R.id.retryPaginateTv:
                // Retry shows the bottom spinner and asks again with the current model and search
                // text.
                binding.paginateProgress.setVisibility(View.VISIBLE);
                handlerFilterPage.getProductsList(filterModel, binding.autoSearchAV.getText().toString(), getContext(), false, false);
                break;
            case R.id.searchIconIv:
                performSearch();
                break;
            case R.id.layoutChangeClick:
                // Flips between the list and grid layouts, swaps the toggle icon for the template
                // in use, rebinds the current items and stores the choice as "true" or "false" for
                // initMainViews to read back.
                Constants.isViewWithCatalog = !Constants.isViewWithCatalog;
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), NUM_GRIDS, GridLayoutManager.VERTICAL, false);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return position == 0 ? 2 : 1;
                    }
                });
                binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity()) : new GridLayoutManager(getActivity(), NUM_GRIDS, GridLayoutManager.VERTICAL, false));
                if (Utils.IsBeverageTemplate()) {
                    binding.layoutChange.setBackground(ContextCompat.getDrawable(Constants.isViewWithCatalog ? requireActivity() : requireActivity(), Constants.isViewWithCatalog ? R.drawable.more_list_two : R.drawable.mori_list));
                } else
                    binding.layoutChange.setBackground(ContextCompat.getDrawable((Constants.isViewWithCatalog ? requireActivity() : requireActivity()), Constants.isViewWithCatalog ? R.drawable.list_two : R.drawable.list_one));
                todayDealsAdapter.notifyDataSetChanged();
                helper.setCategLayoutSelect(String.valueOf(Constants.isViewWithCatalog));
                break;
            case R.id.catLayout:
                showHideCategoriesFilter();
                break;
            case R.id.linearPrice:
                showHidePriceFilter();
                break;
            case R.id.filterRateLayout:
                showHideRateFilter();
                break;
            case R.id.update:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Update does nothing until a price, pick, rating, category or confirmed filter has
                // changed something. The flag is set back to true by categoryListner.
                if (filter_empty) {
                    Snackbar.make(binding.getRoot(), getString(R.string.nothingToUpdate), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), v1 -> {
                    }).setActionTextColor(getResources().getColor(android.R.color.white)).show();

                } else {
                    // Sends the option and attribute selections, page 1, pageLimit, filterType,
                    // the rating, the "min:max" price from getRangePrice and the sub-categories.
                    handlerFilterPage.SaveAdvancedFilterSelections(advancedFilterOptionsResponses, advancedFilterAttributeResponseList, 1, pageLimit, filterType, ratingValue, getRangePrice(), childrenBeanList);

                }
                break;
            // Clears both static row markers and redraws whichever panel adapters exist, so no
            // option or attribute row stays marked.
            case R.id.click_price:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                row_index_option = -1;
                row_index_attribute = -1;
                if (advancedFilterMainOptionsAdapter != null)
                    advancedFilterMainOptionsAdapter.notifyDataSetChanged();
                if (advancedFilterMainAttributesAdapter != null)
                    advancedFilterMainAttributesAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    String getRangePrice() {
        // Converts the shown amounts (Utils.PriceFormat's text or the slider's whole units) back
        // to server units by multiplying by 100, as "min:max". Example: 15 and "1,250" give
        // "1500:125000".
        return Math.round(Double.parseDouble(binding.filterContentLinear.minPrice.getText().toString().replace(",", "")) * 100) + ":" + Math.round(Double.parseDouble(binding.filterContentLinear.maxPrice.getText().toString().replace(",", "")) * 100);
    }

    /**
     * Assumes the host is Two_MainCategoryActivity. The receiver is registered only when none
     * exists yet, so repeated resumes do not register it twice; it stays registered until
     * onDestroy.
     */
    @Override
    public void onResume() {
        ((Two_MainCategoryActivity) getActivity()).goFilter();
        setTittle(tittle);
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            requireActivity().registerReceiver((receiver), intentFilter);
            isReciverRegistered = true;
        }
        super.onResume();
        // Resynced from the real visibility because the panel may have changed while the fragment
        // was paused.
        FILTER_VISABLE = binding.filterLinear.getVisibility() == View.VISIBLE;
        if (getView() != null) {
            // The root view must be focusable and focused to receive the back key through this
            // listener.
            requireView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> {

                // Back closes an open panel first. Otherwise it pops this fragment's back stack,
                // or leaves it to the activity when one or no entry remains, and returns false.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                    if (binding.filterLinear.getVisibility() == View.VISIBLE) {
                        binding.filterLinear.setVisibility(View.GONE);
                        binding.mainLayout.setVisibility(View.VISIBLE);
                        FILTER_VISABLE = false;
                    } else {
                        if (getFragmentManager().getBackStackEntryCount() <= 1) {
                            getActivity().onBackPressed();
                        } else
                            getFragmentManager().popBackStack();
                        return false;
                    }
                }
                // Every other key event, including the back key's ACTION_DOWN, is reported as
                // consumed.
                return true;
            });

        }
    }

    @Override
    public void onDetach() {
        // Sends the "ListDestroy" message before the fragment leaves its activity.
        BroadcastHelper.sendInform(getActivity(), "ListDestroy");
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // Unregisters only after a registration in onResume. The static row markers and moriCode
        // are then reset so the next instance starts without old selections.
        if (isReciverRegistered) {
            if (receiver != null) {
                requireActivity().unregisterReceiver(receiver);
            }
        }
        row_index_option = -1;
        row_index_attribute = -1;
        moriCode = "";
        super.onDestroy();
    }

    /**
     * Listens for the literal action set up in onResume and reacts to two message values carried
     * in one string extra.
     */
    private class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String string = intent.getStringExtra("@string/mn");
            if (string != null && string.length() > 0) {
                // The hide-layout message closes the panel and shows the product list.
                if (string.equals("hideLayoutsalesucre-multistore")) {
                    binding.mainLayout.setVisibility(View.VISIBLE);
                    binding.filterLinear.setVisibility(View.GONE);
                    FILTER_VISABLE = false;
                }
                // A value or sub-category picked in the filter panel lets Update send the filter.
                if (string.equals("filterPickedsalesucre-multistore"))
                    filter_empty = false;
            }
        }
    }

    /**
     * Forwards the title to the host activity; requireNonNull throws if the fragment is no longer
     * attached.
     */
    private void setTittle(String tittle) {
        ((Two_MainCategoryActivity) Objects.requireNonNull(getActivity())).setTittle(tittle);
    }

    /**
     * Builds the horizontal category strip, with this fragment as both listeners and the current
     * TaxonCode passed along. A null list leaves the strip as the layout defines it.
     */
    void setTaxonAdapter(List<Category_Model.ChildrenBeanXXXX> models) {
        if (models != null) {
            binding.categoryRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            category_adapter = new Two_HomeTaxonsAdapter(getActivity(), models, this, this, TaxonCode);
            binding.categoryRecycler.setAdapter(category_adapter);
            binding.categoryRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void categoryListner(String catCode) {
        page = 1;
        CurrentScroll = 0;
        firstTime = true;
        binding.autoSearchAV.setText("");
        filterType = 1003;
        // resetData calls filterModel.setPage, so it has to run before filterModel is replaced
        // below.
        resetData();
        TaxonCode = catCode;
        if (advancedFilterOptionsResponses != null)
            advancedFilterOptionsResponses.clear();
        if (advancedFilterAttributeResponseList != null)
            advancedFilterAttributeResponseList.clear();
        if (chiltCat != null)
            chiltCat.clear();
        isSelectedCategory = true;
        filter_empty = true;
        doFilter = false;
        filterModel = new SendAdvancedFilterModel();
        handlerFilterPage.fireFilter(filterType, TaxonCode, tittle, chiltCat, "", binding.autoSearchAV.getText().toString(), page, true,true);

    }

    @Override
    public void onRefresh() {
        binding.autoSearchAV.setText("");
        resetData();
        handlerFilterPage.getProductsList(filterModel, binding.autoSearchAV.getText().toString(), getContext(), true, false);

    }

    @Override
    public void recentSearchListner(String text) {
        binding.autoSearchAV.setText(text);
        resetData();
        handlerFilterPage.fireFilter(filterType, TaxonCode, tittle, chiltCat, "", text, page, true,true);
    }

    @Override
    public void confermFilterIntentAndProduct(String taxonCode, SendAdvancedFilterModel filterModel) {

    }

    @Override
    public void filterByTypeResult(String tittle, SendAdvancedFilterModel filterModel) {

    }

    @Override
    public void filterSuccessResponse(ProductAndFilterListModel filterModelResponse, boolean isSortAndPagianation, SendAdvancedFilterModel filterModel, boolean isFirstTime) {
        this.filterModel = filterModel;
        isPaginationLoading = false;
        binding.contactSwipeRefreshProduct.setRefreshing(false);
        binding.progressBarPag.setVisibility(View.INVISIBLE);
        binding.paginateProgress.setVisibility(View.GONE);
        if (!filterModelResponse.getProducts().isEmpty()) {
            productsBeans.addAll(filterModelResponse.getProducts());
        }
        if (filterModelResponse.getFilter() != null) {
            this.filterResponseModel = filterModelResponse.getFilter();
        }
        // If both flags are true the panel is rebuilt twice, and each rebuild starts its lists
        // from empty.
        if (isSelectedCategory) {
            isSelectedCategory = false;
            initializeAdvancedFilterLayout();
        }
        if (isFirstTime) {
            initializeAdvancedFilterLayout();
        }
        // With the flag false only the existing adapter is notified. With it true a new adapter is
        // built on productsBeans, which is needed after SortByMethod replaced the list.
        if (!isSortAndPagianation) {
            if (filterModelResponse.getProductsCount() > 0) {
                binding.totalSearch.setText(CurrentScroll + " - " + String.valueOf(filterModelResponse.getProductsCount()));
                TotalSearchResult = filterModelResponse.getProductsCount();
            }
            todayDealsAdapter.notifyDataSetChanged();
        } else {
            if (filterModelResponse.getProductsCount() > 0) {
                binding.totalSearch.setText(CurrentScroll + " - " + String.valueOf(filterModelResponse.getProductsCount()));
                TotalSearchResult = filterModelResponse.getProductsCount();
            }
            setProductAdapter(productsBeans);
        }
        showProduct();
    }

    @Override
    public void whileLoad(boolean isSortAndPagianation) {
        binding.retryPaginateTv.setVisibility(View.GONE);
        if (isSortAndPagianation) {
            binding.paginateProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void voiceTextstandBy(String result) {
        if (result.isEmpty()) {
            Speech.getInstance().say(getString(R.string.repeat));
        } else {
            binding.autoSearchAV.setText(result);
            performSearch();
        }
        binding.button.setEnabled(true);
        binding.linearLayout.setVisibility(View.GONE);
    }

    @Override
    public void StartRecordAudio() {
        binding.button.setEnabled(false);
        binding.linearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void confermFilterResult(String filterModelSTRING, SendAdvancedFilterModel filterModel, List<String> mainCat) {
        resetData();
        this.chiltCat = mainCat;
        this.filterModel = filterModel;
        this.filterModelSTRING = filterModelSTRING;
        setTittle(getString(R.string.list_product));
        handlerFilterPage.getProductsList(filterModel, binding.autoSearchAV.getText().toString().trim(), getContext(), true, false);
        binding.mainLayout.setVisibility(View.VISIBLE);
        binding.filterLinear.setVisibility(View.GONE);
        FILTER_VISABLE = false;
        filter_empty = false;

    }

    @Override
    public void recentListResult(List<String> data) {
        if (data == null) {
            showNoRecent();
            binding.recentSearchInclude.recentLinear.setVisibility(View.GONE);
            binding.recentSearchInclude.noRecentLnear.setVisibility(View.VISIBLE);
        } else {
            binding.recentSearchInclude.recentRv.setLayoutManager(new LinearLayoutManager(getContext()));
            recentSearchAdapter = new RecentSearchAdapter(getActivity(), data, this);
            binding.recentSearchInclude.recentRv.setAdapter(recentSearchAdapter);
            binding.linearRecent.setVisibility(View.VISIBLE);
            binding.dataLinear.setVisibility(View.GONE);
            binding.recentSearchInclude.recentLinear.setVisibility(View.VISIBLE);
            binding.recentSearchInclude.noRecentLnear.setVisibility(View.GONE);
        }
    }


    @Override
    public void filterFailResponse(boolean isSortAndPagianation) {
        binding.contactSwipeRefreshProduct.setRefreshing(false);
        isPaginationLoading = false;
        if (!isSortAndPagianation) {
            binding.progressBarPag.setVisibility(View.INVISIBLE);
            binding.paginateProgress.setVisibility(View.GONE);
            binding.retryPaginateTv.setVisibility(View.VISIBLE);

        } else showNoItemFound();
    }

    @Override
    public void noFilterProduct() {
        showNoItemInCategory();
    }

    @Override
    public void errorService(String message) {
        Utility.showDialog(getString(R.string.attention), message, getContext());
        binding.progressBarPag.setVisibility(View.INVISIBLE);
        binding.paginateProgress.setVisibility(View.GONE);
        binding.retryPaginateTv.setVisibility(View.VISIBLE);
        binding.contactSwipeRefreshProduct.setRefreshing(false);
        binding.progressBarPag.setVisibility(View.GONE);
    }


    /**
     * Attaches a new adapter on the given list; the list is shared, not copied, so later appends
     * and clears show up after a notify.
     */
    private void setProductAdapter(ArrayList<ProductAndFilterListModel.ProductsDTO> productsBeans) {
        todayDealsAdapter = new Two_TodayDealsGridAdapter(getActivity(), productsBeans);
        binding.rvProducts.setAdapter(todayDealsAdapter);
    }

    /**
     * Resets paging in both the field and the model, hides the list, zeroes the count and clears
     * the shared list in place so the adapter sees it empty. It needs both filterModel and
     * todayDealsAdapter to be set.
     */
    void resetData() {
        page = 1;
        filterModel.setPage(1);
        binding.rvProducts.setVisibility(View.GONE);
        binding.totalSearch.setText("0");
        TotalSearchResult = 0;
        if (productsBeans != null) {
            productsBeans.clear();
        }
        todayDealsAdapter.notifyDataSetChanged();
    }

    void showHidePriceFilter() {
        // Each toggle shows an up arrow when collapsed and a down arrow when expanded.
        if (binding.filterContentLinear.priceLayout.getVisibility() == View.VISIBLE) {
            binding.filterContentLinear.priceLayout.setVisibility(View.GONE);
            binding.filterContentLinear.showHidePriceIv.setImageResource(R.drawable.ic_arrow_up);
        } else {
            binding.filterContentLinear.priceLayout.setVisibility(View.VISIBLE);
            binding.filterContentLinear.showHidePriceIv.setImageResource(R.drawable.ic_arrow_down);
        }
    }

    void showHideRateFilter() {
        if (binding.filterContentLinear.ratingBar.getVisibility() == View.VISIBLE) {
            binding.filterContentLinear.ratingBar.setVisibility(View.GONE);
            binding.filterContentLinear.showHideRateIv.setImageResource(R.drawable.ic_arrow_up);
        } else {
            binding.filterContentLinear.ratingBar.setVisibility(View.VISIBLE);
            binding.filterContentLinear.showHideRateIv.setImageResource(R.drawable.ic_arrow_down);
        }
    }

    void showHideCategoriesFilter() {
        if (binding.filterContentLinear.TaxonBar.getVisibility() == View.VISIBLE) {
            binding.filterContentLinear.TaxonBar.setVisibility(View.GONE);
            binding.filterContentLinear.showHideCatIv.setImageResource(R.drawable.ic_arrow_up);
        } else {
            binding.filterContentLinear.TaxonBar.setVisibility(View.VISIBLE);
            binding.filterContentLinear.showHideCatIv.setImageResource(R.drawable.ic_arrow_down);

        }
    }


}
