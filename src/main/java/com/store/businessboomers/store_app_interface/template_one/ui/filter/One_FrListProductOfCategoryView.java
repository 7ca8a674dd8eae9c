/*
 * Shows a paged list of products for a category, a search text or a banner, and lets the user sort
 * it, switch between a list and a grid, search by typing or voice, and narrow results with an
 * advanced filter panel. Loading is handed to HandlerFilterPage with the filter type, code, title,
 * child categories, sort key, search text and page number. Results come back through the
 * overridden callbacks, which append to productsBeans, update the count and the filter panel, and
 * pick which of the result, empty, recent-search or loading layouts is visible. The scroll
 * listener, click handlers and callbacks share the page, count, filterModel and filter_empty
 * fields. Fresh loads go through resetData, SortByMethod or confermFilterResult, which return page
 * to 1 before asking for data. A broadcast receiver registered in onResume and removed in
 * onDestroy lets other code close the filter panel or mark it as changed.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.filter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.filter_page_handler.HandelFilterView;
import com.store.businessboomers.store_app_interface.comman.filter_page_handler.HandlerFilterPage;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.Constants;
import com.store.businessboomers.store_app_interface.comman.helpers.MsgUtils;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterAttributeSelectionModel;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterOptionSelectionModel;
import com.store.businessboomers.store_app_interface.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentListProductOfCategoryViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.RecentSearchAdapter;
import com.store.businessboomers.store_app_interface.template_one.adapters.One_AdvancedFilterMainAttributesAdapter;
import com.store.businessboomers.store_app_interface.template_one.adapters.One_AdvancedFilterMainOptionsAdapter;
import com.store.businessboomers.store_app_interface.template_one.adapters.One_RecentSearchAdapter;
import com.store.businessboomers.store_app_interface.template_one.adapters.One_TodayDealsGridAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.gotev.speech.Speech;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the listener and view interfaces so that HandlerFilterPage, GeneralPresenter, the
 * swipe layout and both recent-search adapters can all call back into this fragment's state.
 */
public class One_FrListProductOfCategoryView extends Fragment implements
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, One_RecentSearchAdapter.RecentSearchView,
        GeneralPresenter.ConnectionChecked, HandelFilterView, RecentSearchAdapter.RecentSearchView {
    private final int PERMISSIONS_REQUEST = 1;
    /**
     * Code read from the "product_code" argument and passed to every fireFilter and
     * loadingBannerData call.
     */
    private String TaxonCode;
    /**
     * Set once onResume registers the receiver; onDestroy unregisters only when this flag is set
     * and the receiver exists.
     */
    private boolean isReciverRegistered = false;
    /**
     * True while the filter panel has no user change. The update button shows a snackbar instead
     * of saving until a slider drag or a broadcast sets it false, and clear sets it back to true.
     */
    private boolean filter_empty = true;
    private GeneralPresenter presenter;
    /**
     * JSON of the last filter confirmed in confermFilterResult. SortByMethod parses it to rebuild
     * filterModel for a fresh sorted load, and starts from an empty model when it is null.
     */
    private String filterModelSTRING;
    /**
     * Selection models built from the server filter in initializeAdvancedFilterLayout; the update
     * button passes them, with the attribute list below, to SaveAdvancedFilterSelections.
     */
    private List<FilterOptionSelectionModel> advancedFilterOptionsResponses;
    private One_TodayDealsGridAdapter todayDealsAdapter;
    /**
     * Products loaded so far across pages. filterSuccessResponse appends each page here, the grid
     * adapter displays this list, and isPaginationAvailable compares its size with the page limit
     * and the total.
     */
    private ArrayList<ProductAndFilterListModel.ProductsDTO> productsBeans;
    private One_AdvancedFilterMainOptionsAdapter advancedFilterMainOptionsAdapter;
    private One_AdvancedFilterMainAttributesAdapter advancedFilterMainAttributesAdapter;
    private List<FilterAttributeSelectionModel> advancedFilterAttributeResponseList;
    private PreferenceHelper helper;
    Bundle bundle;
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Static, so one flag is shared by every instance of the class. It mirrors whether the filter
     * panel is showing and is updated wherever filterLayout changes visibility.
     */
    public static boolean FILTER_VISABLE = false;
    private SendAdvancedFilterModel filterModel;
    private Gson gson;
    /**
     * Latest filter description returned with products. It is kept across pages and used to
     * rebuild the filter panel, including its price range.
     */
    private ProductAndFilterListModel.FilterDTO filterResponseModel;
    private OneFragmentListProductOfCategoryViewBinding binding;
    private String tittle;
    /**
     * page is the next page number requested, pageLimit the page size used to decide whether more
     * pages exist, TotalSearchResult the server's product count and CurrentScroll the last visible
     * position shown in the counter.
     */
    private int page = 1,
            pageLimit = 36,
            TotalSearchResult = 0,
            CurrentScroll = 1;
    /**
     * Read from the arguments. 5000 prefills the search text, and 4000 loads banner data instead
     * of the normal filter.
     */
    int filterType;
    private Receiver receiver;
    /**
     * True until the filter panel is opened once; only that first opening asks HandlerFilterPage
     * for products and filter data.
     */
    private boolean firstTime = true;
    /**
     * One timestamp shared by the filter entry and the update, clear and sort buttons, so a tap on
     * any of them inside another one's debounce window is ignored as well.
     */
    private long mLastClickTime = 0;
    One_RecentSearchAdapter recentSearchAdapter;
    /**
     * Set when the scroll listener sends a next-page request and cleared by the success and
     * failure callbacks; it is null until the first of these runs.
     */
    private Boolean isPaginationLoading;
    private int visibleItemCount;//current item recycle view
    private int totalItemCount;//all item in recycle view
    private int pastVisiblesItems;
    HandlerFilterPage handlerFilterPage;
    /**
     * Child categories from the last confirmed filter. It is null until
     * initializeAdvancedFilterLayout or confermFilterResult sets it, and it is passed as it stands
     * to every fireFilter call, including the first load in bundle().
     */
    List<String> chiltCat;


    /**
     * Inflates the binding and builds the helpers every later call relies on: the preference
     * helper, the general presenter and the filter handler, which receives this fragment. The
     * filter entry is shown only when the stored advanced-filter setting is "1". It is hidden for
     * any other non-empty value and left as laid out when the setting is unset or empty.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.one_fragment_list_product_of_category_view, container, false);
        setHasOptionsMenu(true);
        binding.contactSwipeRefreshProduct.setOnRefreshListener(this);
        // Speech is initialised here before any voice callback runs, because voiceTextstandBy
        // later calls Speech.getInstance().
        Speech.init(getContext(), getActivity().getPackageName());
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext(), this);
        handlerFilterPage = new HandlerFilterPage(this, getContext());

        if (helper.getADVANCED_FILTERS() != null && !helper.getADVANCED_FILTERS().equals("")) {

            if (helper.getADVANCED_FILTERS().equals("1")) {
                binding.layoutFilter.setVisibility(View.VISIBLE);
                binding.viewFilter.setVisibility(View.VISIBLE);

            } else {
                binding.layoutFilter.setVisibility(View.GONE);
                binding.viewFilter.setVisibility(View.GONE);
            }
        }
        // The tap is passed to HandlerFilterPage together with the progress view. StartRecordAudio
        // disables this same button and voiceTextstandBy enables it again.
        binding.button.setOnClickListener(v -> handlerFilterPage.onButtonClick(getActivity(), binding.progress));
        firstTime = true;
        return binding.getRoot();
    }

    /**
     * An empty filterModel is created before initMainViews, because the filter entry's first
     * opening and resetData both read it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        filterModel = new SendAdvancedFilterModel();
        initMainViews();
    }

    /**
     * Wires the filter entry, then reads the arguments and starts the first load through bundle().
     * After that it applies the saved list-or-grid choice, creates the adapter, attaches the sort,
     * toggle, retry and search listeners, adds the infinite-scroll listener and fills the search
     * suggestions.
     */
    private void initMainViews() {
        binding.layoutFilter.setOnClickListener(v -> {
            // Taps within 500 ms of the last recorded tap are ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();
            // The first opening also requests products and filter data. Later openings only swap
            // the main layout for the filter panel and reuse what was already loaded.
            if (firstTime) {
                handlerFilterPage.getProductsList(filterModel, binding.autoSearchAV.getText().toString(),
                        getContext(), true, true);
                firstTime = false;
                binding.mainLayout.setVisibility(View.GONE);
                binding.filterLayout.setVisibility(View.VISIBLE);
                FILTER_VISABLE = true;
            } else {
                binding.mainLayout.setVisibility(View.GONE);
                binding.filterLayout.setVisibility(View.VISIBLE);
                FILTER_VISABLE = true;
            }
        });
        gson = new Gson();
        bundle();
        // A saved value of "1" or "true" selects the single-column list, and any other non-empty
        // value selects the grid. An empty or missing value keeps the current Constants setting.
        if (helper.getCategLayoutSelect() != null && !helper.getCategLayoutSelect().equals("")) {
            Constants.isViewWithCatalog = helper.getCategLayoutSelect().equals("1")
                    || Boolean.parseBoolean(helper.getCategLayoutSelect());
        }
        binding.rvProducts.setHasFixedSize(true);
        // GridLayoutManager extends LinearLayoutManager, so the scroll listener's cast below works
        // for both choices.
        binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity()) : new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
        binding.layoutChange.setBackground(Constants.isViewWithCatalog ? ContextCompat.getDrawable(requireActivity(), R.drawable.list_two) : ContextCompat.getDrawable(requireActivity(), R.drawable.list_one));
        // Built on the list that bundle() has just created, so resetData and the layout toggle can
        // call notifyDataSetChanged before any data arrives.
        todayDealsAdapter = new One_TodayDealsGridAdapter(getActivity(), productsBeans);
        binding.layoutSort.setOnClickListener(this);
        binding.layoutChangeClick.setOnClickListener(this);
        binding.retryPaginateTv.setOnClickListener(this);
        binding.searchIconIv.setOnClickListener(this);

        // On every scroll it updates the "shown - total" counter. On a downward scroll it also
        // asks for the next page once the last visible item is within 15 of the end.
        binding.rvProducts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = Objects.requireNonNull(recyclerView.getLayoutManager()).getChildCount();
                    totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // With 6 children visible and the first at position 30, CurrentScroll is 36,
                    // shown as "36 - total".
                    CurrentScroll = visibleItemCount + pastVisiblesItems;
                    binding.totalSearch.setText(CurrentScroll + " - " + TotalSearchResult);
                    // condition for pagination
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount - 15) {
                        if (isPaginationAvailable()) {
                            // Raising page makes pageLimit * page larger than the current list
                            // size. isPaginationAvailable then stays false, so no second request
                            // goes out until the next page has been appended.
                            page = page + 1;
                            SortByMethod("Pagination", true);
                            isPaginationLoading = true;
                        }
                    }
                    // When the user reaches the very end while a page is still loading, the bottom
                    // spinner shows, unless the retry label is already visible.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount && isPaginationLoading) {
                        if (binding.retryPaginateTv.getVisibility() != View.VISIBLE)
                            binding.paginateProgress.setVisibility(View.VISIBLE);
                    }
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
        // The keyboard's search action runs the same search as the search icon and consumes the
        // event; other actions return false.
        binding.autoSearchAV.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            }
            return false;
        });
    }

    /**
     * More pages exist only when the list holds a full page for every page requested and is still
     * short of the server count. Page 2 with 72 of 100 items gives true. 72 of 72 items, or 50
     * items after two pages, gives false.
     */
    public boolean isPaginationAvailable() {
        return productsBeans.size() >= pageLimit * page && (productsBeans.size() != TotalSearchResult);
    }

    /**
     * Tapping a recent entry puts its text in the box and reloads from page 1 with that text and
     * no sort key.
     */
    @Override
    public void recentSearchListner(String text) {
        binding.autoSearchAV.setText(text);
        resetData();
        handlerFilterPage.fireFilter(filterType, TaxonCode, tittle, chiltCat,
                "", text, page, true, true);
    }

    /**
     * Reads the filter type, product code and title from the arguments, then starts the first
     * load. Without arguments, filterType stays 0, the code and title stay null, and the normal
     * filter load runs.
     */
    private void bundle() {
        bundle = getArguments();
        if (bundle != null) {
            filterType = bundle.getInt("filterType");
            TaxonCode = bundle.getString("product_code");
            tittle = bundle.getString("tittle");
            // search filter type
            if (filterType == 5000)
                binding.autoSearchAV.setText(bundle.getString("SEARCH_TEXT"));
        }
        // The empty list is created here, before any response can append to it.
        productsBeans = new ArrayList<>();
        // banner / home "see all" filter type
        if (filterType == 4000)
            handlerFilterPage.loadingBannerData(filterType, TaxonCode,
                    tittle, page, true, true);
        else
            handlerFilterPage.fireFilter(filterType, TaxonCode, tittle, chiltCat,
                    "", binding.autoSearchAV.getText().toString(), page, true, true);

    }

    //no recent search
    private void showNoRecent() {
        // This method and the show methods after it each set the visibility of the result list,
        // the empty states and the recent-search views so that one state is on screen.
        AlertDialog.Companion.cancelDialog();
        binding.noProductFound.setVisibility(View.GONE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.GONE);
        binding.recentSearchInclude.noRecentLnear.setVisibility(View.VISIBLE);
        binding.recentSearchInclude.recentLinear.setVisibility(View.GONE);


    }

    //recent search
    private void showRecentList() {
        AlertDialog.Companion.cancelDialog();
        binding.noProductFound.setVisibility(View.GONE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.GONE);
        binding.recentSearchInclude.noRecentLnear.setVisibility(View.GONE);
        binding.recentSearchInclude.recentLinear.setVisibility(View.VISIBLE);

    }

    //no product in this category
    private void showNoItemInCategory() {
        AlertDialog.Companion.cancelDialog();
        binding.noProductFound.setVisibility(View.VISIBLE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.GONE);
        // Unlike the other states, this one hides linearRecent and leaves the recent-search
        // include's inner layouts as they were.
        binding.linearRecent.setVisibility(View.GONE);


    }

    //show products
    private void showProduct() {
        AlertDialog.Companion.cancelDialog();
        binding.rvProducts.setVisibility(View.VISIBLE);
        binding.nestedscroll.setVisibility(View.VISIBLE);
        binding.noProductFound.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.VISIBLE);
        binding.recentSearchInclude.noRecentLnear.setVisibility(View.GONE);
        binding.recentSearchInclude.recentLinear.setVisibility(View.GONE);

    }

    //no product found
    private void showNoItemFound() {
        AlertDialog.Companion.cancelDialog();
        binding.noItemsLayout.setVisibility(View.VISIBLE);
        // Zeroing TotalSearchResult stops the scroll counter and isPaginationAvailable from using
        // the count of an earlier result.
        binding.totalSearch.setText("0");
        TotalSearchResult = 0;
        binding.noProductFound.setVisibility(View.GONE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.GONE);
        binding.recentSearchInclude.noRecentLnear.setVisibility(View.GONE);
        binding.recentSearchInclude.recentLinear.setVisibility(View.GONE);


    }

    //loading Data
    private void loadingData() {
        // Clears the count and hides every result and empty view while a fresh load runs;
        // dataLinear is left as it is.
        binding.totalSearch.setText("0");
        TotalSearchResult = 0;
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.noProductFound.setVisibility(View.GONE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.recentSearchInclude.noRecentLnear.setVisibility(View.GONE);
        binding.recentSearchInclude.recentLinear.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the advanced filter panel from filterResponseModel: new empty selection lists, the
     * price slider range, and one selection model per server option and attribute. It runs after a
     * load with loadFilter set and when the user taps clear. Clearing therefore discards every
     * pick and restores the server's defaults.
     */
    private void initializeAdvancedFilterLayout() {
        advancedFilterOptionsResponses = new ArrayList<>();
        advancedFilterAttributeResponseList = new ArrayList<>();
        // Replaced with an empty list, so the child categories from an earlier confirmed filter
        // are dropped on every rebuild.
        chiltCat = new ArrayList<>();
        binding.includeLayout.MainOptionsRecycler.setHasFixedSize(true);
        binding.includeLayout.MainAttributesRecycler.setHasFixedSize(true);
        binding.includeLayout.MainOptionsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.includeLayout.MainAttributesRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.includeLayout.update.setOnClickListener(this);
        binding.includeLayout.clear.setOnClickListener(this);
        // These first texts are overwritten by the price-range logic further down.
        binding.includeLayout.minPrice.setText(String.valueOf(binding.includeLayout.seekbarRange.getLeft()));
        binding.includeLayout.maxPrice.setText(String.valueOf(binding.includeLayout.seekbarRange.getRight()));
        binding.includeLayout.seekbarRange.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                int minPrice = Math.round(leftValue);
                int maxPrice = Math.round(rightValue);
                binding.includeLayout.minPrice.setText(String.valueOf(minPrice));
                binding.includeLayout.maxPrice.setText(String.valueOf(maxPrice));
                // Only user drags mark the filter as changed; programmatic changes leave
                // filter_empty as it is.
                if (isFromUser) filter_empty = false;
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        // The slider falls back to 0..100 when the server sends no usable range.
        int minVal = 0, maxVal = 100;
        if (filterResponseModel != null) {
            String checkVal;
            try {
                // The model is turned into JSON only to test whether a price_range key is present.
                // Gson leaves out null fields by default, so a missing range leaves the key out.
                checkVal = new Gson().toJson(filterResponseModel);
                JSONObject jsonObject = new JSONObject(checkVal);
                if (Utility.hasKey(jsonObject, "price_range")) {
                    if (filterResponseModel.getPriceRange() != null) {
                        // The text boxes show the raw values through Utils.PriceFormat, while the
                        // slider works in hundredths of them: min 1500 and max 25000 give a
                        // 15..250 slider.
                        binding.includeLayout.minPrice.setText(Utils.PriceFormat(filterResponseModel.getPriceRange().getMin()));
                        binding.includeLayout.maxPrice.setText(Utils.PriceFormat(filterResponseModel.getPriceRange().getMax()));
                        if (filterResponseModel.getPriceRange().getMin() > 0)
                            minVal = filterResponseModel.getPriceRange().getMin() / 100;
                        if (filterResponseModel.getPriceRange().getMax() > 0) {
                            // When max is not above min, 100 is added so the slider still has a
                            // span: min 5000 and max 5000 give 50..150.
                            if (filterResponseModel.getPriceRange().getMax() <= filterResponseModel.getPriceRange().getMin())
                                maxVal = (filterResponseModel.getPriceRange().getMax() / 100) + 100;
                            else
                                maxVal = filterResponseModel.getPriceRange().getMax() / 100;
                        }
                    } else {
                        binding.includeLayout.minPrice.setText("0");
                        binding.includeLayout.maxPrice.setText("0");
                    }

                } else {
                    binding.includeLayout.minPrice.setText("0");
                    binding.includeLayout.maxPrice.setText("0");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            binding.includeLayout.minPrice.setText("0");
            binding.includeLayout.maxPrice.setText("0");
        }
        // The slider's range and both thumbs are set to minVal..maxVal, so the panel opens with
        // the full range selected.
        binding.includeLayout.seekbarRange.setRange(minVal, maxVal);
        binding.includeLayout.seekbarRange.setValue(minVal, maxVal);

        if (filterResponseModel != null) {
            int str;
            // Each server option becomes a selection model holding its code, name, values and
            // thumbnail setting, which the options adapter displays.
            if (filterResponseModel.getOptions().size() > 0) {
                for (str = 0; str < filterResponseModel.getOptions().size(); str++) {
                    FilterOptionSelectionModel filterOptionSelectionModel = new FilterOptionSelectionModel();
                    filterOptionSelectionModel.setCode(filterResponseModel.getOptions().get(str).getCode());
                    filterOptionSelectionModel.setName(filterResponseModel.getOptions().get(str).getName());
                    filterOptionSelectionModel.setOption_values(filterResponseModel.getOptions().get(str).getOptionValues());
                    filterOptionSelectionModel.setThumbnail(filterResponseModel.getOptions().get(str).getViewAsThumbnail());
                    advancedFilterOptionsResponses.add(filterOptionSelectionModel);
                }
                Utility.printJson("dasdasda", advancedFilterOptionsResponses);
            }
            // The adapters are rebuilt each time because the lists they show were replaced above.
            advancedFilterMainOptionsAdapter = new One_AdvancedFilterMainOptionsAdapter(advancedFilterOptionsResponses, getActivity());
            binding.includeLayout.MainOptionsRecycler.setAdapter(advancedFilterMainOptionsAdapter);

            if (filterResponseModel.getAttribute().size() > 0) {
                for (int i = 0; i < filterResponseModel.getAttribute().size(); i++) {
                    FilterAttributeSelectionModel advancedFilterAttributeResponse = new FilterAttributeSelectionModel();
                    advancedFilterAttributeResponse.setCode(filterResponseModel.getAttribute().get(i).getCode());
                    advancedFilterAttributeResponse.setName(filterResponseModel.getAttribute().get(i).getName());
                    advancedFilterAttributeResponse.setValues(filterResponseModel.getAttribute().get(i).getValues());
                    advancedFilterAttributeResponse.setThumbnail(filterResponseModel.getAttribute().get(i).getViewAsThumbnail());
                    advancedFilterAttributeResponseList.add(advancedFilterAttributeResponse);
                }
            }
            advancedFilterMainAttributesAdapter = new One_AdvancedFilterMainAttributesAdapter(getActivity(), advancedFilterAttributeResponseList);
            binding.includeLayout.MainAttributesRecycler.setAdapter(advancedFilterMainAttributesAdapter);
        }

    }

    /**
     * Loads products with the given sort key. For a next page it keeps the list and shows the
     * small pager spinner. For a new sort it starts a new list at page 1, restores filterModel
     * from the last confirmed filter JSON and shows the loading state. fireFilter receives
     * !IsPagination, so it gets true for a fresh sort and false for a next page.
     */
    private void SortByMethod(String sort, boolean IsPagination) {
        if (IsPagination) {
            if (productsBeans == null) {
                productsBeans = new ArrayList<>();
            }
            binding.progressBarPag.setVisibility(View.VISIBLE);

        } else {
            // This creates a new list object rather than clearing the old one. The current adapter
            // still holds the old list until setProductAdapter is called with this one.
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
        handlerFilterPage.fireFilter(filterType, TaxonCode, tittle, chiltCat,
                sort, binding.autoSearchAV.getText().toString(), page, !IsPagination, false);
    }

    /**
     * Handles the filter panel's update and clear buttons, the sort sheet, the list/grid toggle,
     * the pagination retry and the search icon.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.update:
                // Update taps within 300 ms of the last recorded tap are ignored.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();
                // filter_empty turns false when the user moves the range slider or picks a value,
                // and back to true on clear. Until then, update shows a snackbar instead of saving.
                if (filter_empty)
                    Snackbar.make(binding.getRoot(), getString(R.string.nothingToUpdate), Snackbar.LENGTH_LONG)
                            .setAction(getString(R.string.close), v1 -> {

                            })
                            .setActionTextColor(getResources().getColor(android.R.color.white))
                            .show();
                else
                    handlerFilterPage.SaveAdvancedFilterSelections(this.advancedFilterOptionsResponses,
                            this.advancedFilterAttributeResponseList, 1, pageLimit,
                            filterType, 0, getRangePrice(), null);
                break;
            case R.id.clear:
                // Clear uses a 200 ms window. It then rebuilds the panel from the last server
                // filter, which also resets the slider.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();
                filter_empty = true;

                initializeAdvancedFilterLayout();
                break;

            case R.id.layoutSort:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();
                // A new sheet is inflated on every tap, and the dismiss listener below drops the
                // reference to it.
                View bottomSheetView = this.getLayoutInflater().inflate(R.layout.cuastom_dialoug_for_sort, null);
                mBottomSheetDialog = new BottomSheetDialog(requireActivity());
                mBottomSheetDialog.setContentView(bottomSheetView);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Objects.requireNonNull(mBottomSheetDialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
                if (!mBottomSheetDialog.isShowing())
                    mBottomSheetDialog.show();
                mBottomSheetDialog.setOnDismissListener(dialog -> mBottomSheetDialog = null);

                RadioButton rbButPopularirty = bottomSheetView.findViewById(R.id.rbPopularirty);
                RadioButton rbHighPrice = bottomSheetView.findViewById(R.id.rbHighPrice);
                RadioButton rbLowPrice = bottomSheetView.findViewById(R.id.rbLowPrice);
                RadioButton rbBestRated = bottomSheetView.findViewById(R.id.rbBestRated);

                // Every radio button reloads page data from scratch with its sort key once its
                // checked state changes, and dismisses the sheet first.
                rbButPopularirty.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    mBottomSheetDialog.dismiss();
                    SortByMethod("Popularirty", false);
                });
                rbHighPrice.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    mBottomSheetDialog.dismiss();
                    SortByMethod("HighPrice", false);
                });
                rbLowPrice.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    mBottomSheetDialog.dismiss();
                    SortByMethod("LowPrice", false);
                });
                rbBestRated.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    mBottomSheetDialog.dismiss();
                    SortByMethod("BestRated", false);
                });
                break;
            case R.id.layoutChangeClick:
                // The toggle switches between a one-column list and a two-column grid. It is
                // stored as "true" or "false", which the startup check in initMainViews reads
                // along with "1".
                Constants.isViewWithCatalog = !Constants.isViewWithCatalog;
                binding.rvProducts.setHasFixedSize(true);
                binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity()) : new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
                binding.layoutChange.setBackground(Constants.isViewWithCatalog ? ContextCompat.getDrawable(requireActivity(), R.drawable.list_two) : ContextCompat.getDrawable(requireActivity(), R.drawable.list_one));
                // The adapter is told to redraw so its item views match the new layout manager.
                todayDealsAdapter.notifyDataSetChanged();
                helper.setCategLayoutSelect(String.valueOf(Constants.isViewWithCatalog));
                break;
            // Retry requests products again with the current filterModel, which
            // filterSuccessResponse keeps up to date, and with the same search text.
            case R.id.retryPaginateTv:
                binding.paginateProgress.setVisibility(View.VISIBLE);
                handlerFilterPage.getProductsList(filterModel, binding.autoSearchAV.getText().toString(),
                        getContext(), false, false);
                break;
            case R.id.searchIconIv:
                performSearch();
                break;
        }

    }

    /**
     * Fills the search box's suggestions from the stored recent searches, starting from the first
     * typed character. performSearch calls it again after adding a new search.
     */
    void setRecentSearchAdapter() {
        ArrayAdapter adapter = new ArrayAdapter(getContext(),
                android.R.layout.select_dialog_item, helper.getRecentSearchList());
        Utility.printJson("listRece", helper.getRecentSearchList());
        binding.autoSearchAV.setThreshold(1);//will start working from first character
        binding.autoSearchAV.setAdapter(adapter);//setting the adapter data into the AutoCompleteTextView
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets the activity title, registers the broadcast receiver only the first time, resyncs
     * FILTER_VISABLE with the panel and takes over the back key.
     */
    @Override
    public void onResume() {
        setTittle(tittle);

        if (receiver == null) {
            receiver = new Receiver();
            // The action is matched as the literal text written here, so a sender must use exactly
            // the same string for the receiver to run.
            IntentFilter intentFilterSubcribeSuccess = new IntentFilter("@string/bc");
            requireActivity().registerReceiver(receiver, intentFilterSubcribeSuccess);
            isReciverRegistered = true;
        }
        super.onResume();
        // The static flag may have been changed elsewhere while this screen was paused, so it is
        // set again from the actual panel state.
        FILTER_VISABLE = binding.filterLayout.getVisibility() == View.VISIBLE;
        // Guards the focus and key setup below for the case of a fragment with no view.
        if (getView() == null) {
            return;
        }

        requireView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // Back closes the filter panel first when it is showing and consumes the key. Otherwise it
        // pops this fragment, or hands back to the activity when the back stack has at most one
        // entry. Every other key event, including the back key's ACTION_DOWN, returns true.
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && (keyCode == KeyEvent.KEYCODE_BACK)) {
                if (binding.filterLayout.getVisibility() != View.VISIBLE) {
                    if (getFragmentManager().getBackStackEntryCount() <= 1)
                        getActivity().onBackPressed();
                    else
                        getFragmentManager().popBackStack();
                    return false;
                } else {
                    binding.filterLayout.setVisibility(View.GONE);
                    binding.mainLayout.setVisibility(View.VISIBLE);
                    FILTER_VISABLE = false;
                    return true;
                }

            } else {
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters only what onResume registered; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        if (isReciverRegistered && receiver != null) {
            requireActivity().unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    /**
     * The host must be One_MainCategoryActivity; any other activity makes this cast throw
     * ClassCastException.
     */
    private void setTittle(String tittle) {
        ((One_MainCategoryActivity) Objects.requireNonNull(getActivity())).setTittle(tittle);
    }

    /**
     * Assumes the menu has at least three items; indices 1 and 2 are shown for this screen.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.getItem(1).setVisible(true);
        menu.getItem(2).setVisible(true);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar search item only shows a toast and consumes the click.
        if (item.getItemId() == R.id.search) {
            MsgUtils.showToast(getActivity(), 1,
                    getResources().getString(R.string.Soon), MsgUtils.ToastLength.LONG);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Runs a search with the box text. Empty text only shows a snackbar. Otherwise it resets to
     * page 1, records the text in recent searches, loads with no sort key and refreshes the
     * suggestions. The keyboard is hidden in both cases.
     */
    private void performSearch() {
        if (TextUtils.isEmpty(binding.autoSearchAV.getText().toString())) {
            Snackbar.make(binding.getRoot(), getString(R.string.searchEmpty), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();

        } else {
            resetData();
            Utility.addRecentSearch(binding.autoSearchAV.getText().toString(), getContext());
            handlerFilterPage.fireFilter(filterType, TaxonCode, tittle, chiltCat,
                    "", binding.autoSearchAV.getText().toString(), page, true, false);
            setRecentSearchAdapter();

        }

        Utils.hideKeyboard(getContext());

    }

    /**
     * Pull-to-refresh clears the search text and reloads page 1 with the current filterModel. The
     * spinner is stopped by the success, failure or error callback.
     */
    @Override
    public void onRefresh() { // refresh Fragment
        binding.autoSearchAV.setText("");
        resetData();
        handlerFilterPage.getProductsList(filterModel, binding.autoSearchAV.getText().toString(),
                getContext(), true, false);
    }


    /**
     * Returns the fields' prices as "min:max" in hundredths, which the update button sends to
     * SaveAdvancedFilterSelections.
     */
    String getRangePrice() {
        // The price fields hold Utils.PriceFormat's text or the slider's whole units. A slider at
        // 15..250 yields "1500:25000", and "1,250.50" gives 125050.
        String min = String.valueOf(Math.round(Double.parseDouble(binding.includeLayout.minPrice.getText().toString().replace(",", "")) * 100));
        String max = String.valueOf(Math.round(Double.parseDouble(binding.includeLayout.maxPrice.getText().toString().replace(",", "")) * 100));
        return min + ":" + max;
    }

    /**
     * Handles a loaded page or filter result. It stores the returned filterModel, stops every
     * spinner, appends the products, keeps the newest filter description and, when loadFilter is
     * set, rebuilds the filter panel.
     */
    @Override
    public void filterSuccessResponse(ProductAndFilterListModel filterModelResponse, boolean openProgress, SendAdvancedFilterModel filterModel, boolean loadFilter) {
        this.filterModel = filterModel;
        isPaginationLoading = false;
        binding.contactSwipeRefreshProduct.setRefreshing(false);
        binding.progressBarPag.setVisibility(View.INVISIBLE);
        binding.paginateProgress.setVisibility(View.GONE);
        // Products are appended, so a fresh load relies on the list having been emptied or
        // replaced beforehand.
        if (!filterModelResponse.getProducts().isEmpty())
            productsBeans.addAll(filterModelResponse.getProducts());
        if (filterModelResponse.getFilter() != null)
            filterResponseModel = filterModelResponse.getFilter();
        if (loadFilter)
            initializeAdvancedFilterLayout();

        // When openProgress is false, the new rows are shown through the existing adapter. When it
        // is true, a new adapter is built on productsBeans, which also picks up a list that
        // SortByMethod replaced.
        if (!openProgress) {
            // A count of 0 leaves TotalSearchResult unchanged; for fresh loads, resetData or
            // loadingData have already set it to 0.
            if (filterModelResponse.getProductsCount() > 0) {
                binding.totalSearch.setText(CurrentScroll + " - " + filterModelResponse.getProductsCount());
                TotalSearchResult = filterModelResponse.getProductsCount();
            }
            todayDealsAdapter.notifyDataSetChanged();
        } else {
            if (filterModelResponse.getProductsCount() > 0) {
                binding.totalSearch.setText(CurrentScroll + " - " + filterModelResponse.getProductsCount());
                TotalSearchResult = filterModelResponse.getProductsCount();
            }
            setProductAdapter(productsBeans);
        }
        // The product state is shown even when the list is empty.
        showProduct();
    }

    /**
     * With openProgress false, it stops the pager spinners and shows the retry label. Otherwise it
     * switches to the no-items state. Either way the refresh spinner stops and isPaginationLoading
     * is cleared.
     */
    @Override
    public void filterFailResponse(boolean openProgress) {
        binding.contactSwipeRefreshProduct.setRefreshing(false);
        isPaginationLoading = false;
        if (!openProgress) {
            binding.progressBarPag.setVisibility(View.INVISIBLE);
            binding.paginateProgress.setVisibility(View.GONE);
            binding.retryPaginateTv.setVisibility(View.VISIBLE);
        } else {
            showNoItemFound();
        }
    }

    /**
     * Runs while a request is in progress: it hides the retry label and, when openProgress is set,
     * the bottom pager spinner.
     */
    @Override
    public void whileLoad(boolean openProgress) {
        binding.retryPaginateTv.setVisibility(View.GONE);
        if (openProgress) {
            binding.paginateProgress.setVisibility(View.GONE);
        }
    }

    /**
     * An empty voice result speaks the repeat prompt; any other result is searched as if it had
     * been typed. In both cases the voice button is enabled again and the listening layout is
     * hidden.
     */
    @Override
    public void voiceTextstandBy(String result) {
        if (result.isEmpty())
            Speech.getInstance().say(getString(R.string.repeat));
        else {
            binding.autoSearchAV.setText(result);
            performSearch();
        }
        binding.button.setEnabled(true);
        binding.linearLayout.setVisibility(View.GONE);
    }

    /**
     * Disables the voice button and shows the listening layout until voiceTextstandBy runs.
     */
    @Override
    public void StartRecordAudio() {
        binding.button.setEnabled(false);
        binding.linearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void noFilterProduct() {
        showNoItemInCategory();
    }

    /**
     * Shows the message in a dialog, stops the spinners and leaves the retry label visible so the
     * user can try again.
     */
    @Override
    public void errorService(String responseMessage) {
        Utility.showDialog(getString(R.string.attention), responseMessage, getContext());
        binding.contactSwipeRefreshProduct.setRefreshing(false);
        binding.paginateProgress.setVisibility(View.GONE);
        binding.retryPaginateTv.setVisibility(View.VISIBLE);
        binding.contactSwipeRefreshProduct.setRefreshing(false);
        binding.progressBarPag.setVisibility(View.GONE);
    }

    @Override
    public void confermFilterIntentAndProduct(String fragmentType, SendAdvancedFilterModel filterModel) {

    }

    /**
     * Applies a filter confirmed in the panel. It resets the list to page 1 and stores the child
     * categories, the model and its JSON, which SortByMethod later reuses. It then sets the
     * generic title, reloads and returns to the main layout.
     */
    @Override
    public void confermFilterResult(String filterModelSTRING, SendAdvancedFilterModel filterModel,
                                    List<String> childCat) {
        resetData();
        page = 1;
        chiltCat = childCat;
        this.filterModel = filterModel;
        this.filterModelSTRING = filterModelSTRING;
        setTittle(getString(R.string.list_product));
        handlerFilterPage.getProductsList(filterModel, binding.autoSearchAV.getText().toString().trim(),
                getContext(), true, false);
        binding.mainLayout.setVisibility(View.VISIBLE);
        binding.filterLayout.setVisibility(View.GONE);
        FILTER_VISABLE = false;
    }

    @Override
    public void filterByTypeResult(String tittle, SendAdvancedFilterModel filterModel) {

    }


    /**
     * A null list shows the no-recent state. Any other list, even an empty one, gets a new adapter
     * and the recent-search layout.
     */
    @Override
    public void recentListResult(List<String> last10) {

        if (last10 == null) {
            showNoRecent();
            binding.recentSearchInclude.recentLinear.setVisibility(View.GONE);
            binding.recentSearchInclude.noRecentLnear.setVisibility(View.VISIBLE);
        } else {
            binding.recentSearchInclude.recentRv.setLayoutManager(new LinearLayoutManager(getContext()));
            recentSearchAdapter = new One_RecentSearchAdapter(getActivity(), last10, this);
            binding.recentSearchInclude.recentRv.setAdapter(recentSearchAdapter);
            binding.linearRecent.setVisibility(View.VISIBLE);
            binding.dataLinear.setVisibility(View.GONE);
            binding.recentSearchInclude.recentLinear.setVisibility(View.VISIBLE);
            binding.recentSearchInclude.noRecentLnear.setVisibility(View.GONE);
        }

    }

    /**
     * Builds a new adapter on the given list. In grid mode, position 0 spans both columns and
     * every other position takes one. The span lookup is set after the manager is installed and
     * has no effect in list mode.
     */
    private void setProductAdapter
            (ArrayList<ProductAndFilterListModel.ProductsDTO> productsBeans) {
        todayDealsAdapter = new One_TodayDealsGridAdapter(getActivity(), productsBeans);
        binding.rvProducts.setAdapter(todayDealsAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
        binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity()) : layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? 2 : 1;
            }
        });
    }

    /**
     * Empties the list in place so the current adapter sees the change, returns page and
     * filterModel to page 1 and zeroes the count. filterModel must already exist, which
     * onActivityCreated ensures.
     */
    void resetData() {
        page = 1;
        filterModel.setPage(1);
        binding.rvProducts.setVisibility(View.GONE);
        binding.totalSearch.setText("0");
        TotalSearchResult = 0;
        if (productsBeans != null)
            productsBeans.clear();
        todayDealsAdapter.notifyDataSetChanged();

    }

    /**
     * Reacts to app broadcasts whose string extra names an event. The first case returns from the
     * filter panel to the main layout, and the second marks the filter as changed so that update
     * will save.
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context env, Intent intent) {
            String broadCast = intent.getStringExtra("@string/mn");
            // A missing or empty extra is ignored, and so is any value that matches neither case.
            if (broadCast != null && broadCast.length() > 0) {
                switch (broadCast) {
                    case "hideLayoutsalesucre-multistore":
                        binding.mainLayout.setVisibility(View.VISIBLE);
                        binding.filterLayout.setVisibility(View.GONE);
                        FILTER_VISABLE = false;
                        break;
                    case "filterPickedsalesucre-multistore":
                        filter_empty = false;
                        break;
                }
            }
        }
    }
}
