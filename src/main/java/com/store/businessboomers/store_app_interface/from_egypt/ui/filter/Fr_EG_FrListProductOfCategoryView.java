/*
 * Shows the products of a category, a banner collection or a search as a paged list or two-column
 * grid, next to a filter panel that takes its place while open. Requests go through
 * HandlerFilterPage, and results come back through the HandelFilterView callbacks, which append to
 * productsBeans, the list the grid adapter reads, and switch between the product, empty and
 * recent-search panes. The scroll listener, isPaginationAvailable and the success and failure
 * callbacks share page, TotalSearchResult, CurrentScroll and isPaginationLoading to ask for one
 * page at a time. filterModel and filterModelSTRING hold the filter in force, which sorting,
 * retry, refresh and paging reuse. onCreateView must create helper, handlerFilterPage and binding
 * before onActivityCreated runs initMainViews, which reads the arguments and starts the first
 * load.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.filter;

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
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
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
import com.store.businessboomers.store_app_interface.comman.filter_page_handler.HandelFilterView;
import com.store.businessboomers.store_app_interface.comman.filter_page_handler.HandlerFilterPage;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.Constants;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterAttributeSelectionModel;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterOptionSelectionModel;
import com.store.businessboomers.store_app_interface.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentListProductOfCategoryViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.FilterMainAttributesAdapter;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.FilterMainOptionsAdapter;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.RecentSearchAdapter;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.TodayDealsGridAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.gotev.speech.Speech;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Product list of a category, a home-row "see more", a banner collection or a search, shown in
 * Fr_EG_MainCategoryActivity. Loading, paging, sorting, filtering and voice search go through
 * HandlerFilterPage; the filter panel replaces the list while it is open.
 */
public class Fr_EG_FrListProductOfCategoryView extends Fragment implements
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, HandelFilterView,
        RecentSearchAdapter.RecentSearchView {
    /**
     * True while the filter panel of the shown list is open; the host's back button then closes
     * the panel instead of leaving.
     */
    public static boolean FILTER_VISABLE = false;
    /**
     * Comes from the "product_code" argument and goes unchanged into every fireFilter and banner
     * request.
     */
    private String TaxonCode;
    private String tittle;
    /**
     * From the "filterType" argument; Bundle.getInt gives 0 when it is absent, and it stays 0 when
     * there are no arguments.
     */
    private int filterType;
    private boolean isReciverRegistered = false;
    /**
     * Starts true; it turns false when the user drags the price slider or when the filterPicked
     * broadcast arrives, and only then does Update send the filter.
     */
    private boolean filter_empty = true;
    /**
     * Reset in onCreateView, so a recreated view asks for the filter data again on its first panel
     * opening.
     */
    private boolean firstTime = true;
    /**
     * JSON text of the filter last confirmed in the panel; SortByMethod parses it into a fresh
     * filterModel each time, or starts an empty model when no filter has been confirmed.
     */
    private String filterModelSTRING;
    private SendAdvancedFilterModel filterModel;
    private ProductAndFilterListModel.FilterDTO filterResponseModel;
    private List<FilterOptionSelectionModel> advancedFilterOptionsResponses;
    private List<FilterAttributeSelectionModel> advancedFilterAttributeResponseList;
    private List<String> chiltCat;
    /**
     * Created in bundle and handed to todayDealsAdapter, so it is only cleared or appended in
     * place; replacing it would leave the adapter showing the old list.
     */
    private ArrayList<ProductAndFilterListModel.ProductsDTO> productsBeans;
    private TodayDealsGridAdapter todayDealsAdapter;
    private FrEgFragmentListProductOfCategoryViewBinding binding;
    private HandlerFilterPage handlerFilterPage;
    private PreferenceHelper helper;
    private Gson gson;
    private BottomSheetDialog mBottomSheetDialog;
    private Receiver receiver;
    /**
     * pageLimit is the page size the paging check expects. CurrentScroll is the count of items up
     * to the last visible row, and it is shown with TotalSearchResult as "shown - total".
     */
    private int page = 1,
            pageLimit = 36,
            TotalSearchResult = 0,
            CurrentScroll = 1;
    /**
     * True from the moment the next page is asked for until a success or failure callback clears
     * it, so further scroll events do not ask again for the same page.
     */
    private Boolean isPaginationLoading = false;
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_eg_fragment_list_product_of_category_view, container, false);
        // Needed for onPrepareOptionsMenu below to be called.
        setHasOptionsMenu(true);
        binding.refreshLayout.setOnRefreshListener(this);
        // Speech output is used by voiceTextstandBy to ask the user to repeat.
        Speech.init(getContext(), requireActivity().getPackageName());
        helper = new PreferenceHelper(getActivity());
        // The handler gets this fragment as its HandelFilterView, so its results come back through
        // the interface methods further down.
        handlerFilterPage = new HandlerFilterPage(this, getContext());

        // The stored setting "1" shows the filter entry and any other non-empty value hides it;
        // when it is null or empty, the layout's own visibility is kept.
        if (helper.getADVANCED_FILTERS() != null && !helper.getADVANCED_FILTERS().equals("")) {
            if (helper.getADVANCED_FILTERS().equals("1")) {
                binding.layoutFilter.setVisibility(View.VISIBLE);
            } else {
                binding.layoutFilter.setVisibility(View.GONE);
            }
            // The filter entry's word lies on it in one frame, which shows or hides with it.
            ((View) binding.layoutFilter.getParent()).setVisibility(binding.layoutFilter.getVisibility());
        }
        // The button starts voice input through the handler; StartRecordAudio disables it and
        // voiceTextstandBy enables it again.
        binding.button.setOnClickListener(v -> handlerFilterPage.onButtonClick(getActivity(), binding.progress));
        firstTime = true;
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created before initMainViews, because resetData and the filter entry's click read it and
        // would fail on null.
        filterModel = new SendAdvancedFilterModel();
        initMainViews();
    }

    private void initMainViews() {
        binding.layoutFilter.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Only the first opening asks for the filter data, which builds the panel. Later
            // openings just switch the panel back into view.
            if (firstTime) {
                // The first opening asks for the list together with the filter data, using the
                // current model and search text.
                handlerFilterPage.getProductsList(filterModel, binding.autoSearchAV.getText().toString(),
                        getContext(), true, true);
                firstTime = false;
            }
            binding.mainLayout.setVisibility(View.GONE);
            binding.filterLayout.setVisibility(View.VISIBLE);
            FILTER_VISABLE = true;
        });
        // SortByMethod parses filterModelSTRING with it.
        gson = new Gson();
        // bundle must run before the adapter is created at the line below, because it creates
        // productsBeans, the list the adapter is given.
        bundle();
        // The stored text "true" or "false" is read back into the static
        // Constants.isViewWithCatalog; Boolean.parseBoolean turns any other text into false.
        if (helper.getCategLayoutSelect() != null && !helper.getCategLayoutSelect().equals("")) {
            Constants.isViewWithCatalog = Boolean.parseBoolean(helper.getCategLayoutSelect());
        }
        binding.rvProducts.setHasFixedSize(true);
        setLayoutManager();
        todayDealsAdapter = new TodayDealsGridAdapter(getActivity(), productsBeans);
        binding.rvProducts.setAdapter(todayDealsAdapter);
        binding.layoutSort.setOnClickListener(this);
        binding.layoutChangeClick.setOnClickListener(this);
        binding.retryPaginateTv.setOnClickListener(this);
        binding.searchIconIv.setOnClickListener(this);

        binding.rvProducts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = Objects.requireNonNull(recyclerView.getLayoutManager()).getChildCount();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                // GridLayoutManager extends LinearLayoutManager, so this cast holds for both.
                int pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // E.g. first visible position 12 and 10 rows on screen give CurrentScroll 22.
                CurrentScroll = visibleItemCount + pastVisiblesItems;
                binding.totalSearch.setText(CurrentScroll + " - " + TotalSearchResult);
                if (dy > 0) {
                    // The next page is asked for 15 items before the end.
                    if (CurrentScroll >= totalItemCount - 15 && !isPaginationLoading && isPaginationAvailable()) {
                        // E.g. 36 items loaded on page 1 with 100 results in all: CurrentScroll 22
                        // reaches 36 - 15 = 21 and isPaginationAvailable is true, so page turns to
                        // 2 before SortByMethod passes it to fireFilter.
                        page = page + 1;
                        SortByMethod("Pagination", true);
                        isPaginationLoading = true;
                    }
                    // The bottom spinner appears only once the user reaches the last loaded item
                    // while the page is still on its way and no retry link is shown.
                    if (CurrentScroll >= totalItemCount && isPaginationLoading
                            && binding.retryPaginateTv.getVisibility() != View.VISIBLE) {
                        binding.paginateProgress.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        setRecentSearchAdapter();
        // The keyboard's search key runs the same search as the search icon.
        binding.autoSearchAV.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            }
            return false;
        });
    }

    private void setLayoutManager() {
        // isViewWithCatalog true gives a one-column list, false a two-column grid; the toggle's
        // background picture changes with it.
        binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity())
                : new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
        binding.layoutChangeClick.setBackground(Constants.isViewWithCatalog
                ? ContextCompat.getDrawable(requireActivity(), R.drawable.list_two)
                : ContextCompat.getDrawable(requireActivity(), R.drawable.list_one));
    }

    /**
     * More pages exist only when every page so far came back full and not all results are loaded
     * yet.
     */
    public boolean isPaginationAvailable() {
        // E.g. page 2 with 72 items: 72 >= 36 * 2 and 72 is not 100, so more can load. If page 2
        // brought only 20 items, 56 < 72 stops paging.
        return productsBeans.size() >= pageLimit * page && (productsBeans.size() != TotalSearchResult);
    }

    @Override
    public void recentSearchListner(String text) {
        // The chosen text goes into the box, and resetData brings page back to 1 before the search
        // is fired.
        binding.autoSearchAV.setText(text);
        resetData();
        handlerFilterPage.fireFilter(filterType, TaxonCode, tittle, chiltCat,
                "", text, page, true, true);
    }

    /**
     * Reads the arguments the host passes (product_code, filterType, tittle) and starts the first
     * load: 4000 is a banner collection, 5000 a search, the others go through fireFilter.
     */
    private void bundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            filterType = bundle.getInt("filterType");
            TaxonCode = bundle.getString("product_code");
            tittle = bundle.getString("tittle");
            // Only a search (5000) fills the box from SEARCH_TEXT; the fireFilter call below then
            // reads it as the search term.
            if (filterType == 5000)
                binding.autoSearchAV.setText(bundle.getString("SEARCH_TEXT"));
        }
        // Created after the arguments are read and before any request or adapter can touch it.
        productsBeans = new ArrayList<>();
        if (filterType == 4000)
            handlerFilterPage.loadingBannerData(filterType, TaxonCode,
                    tittle, page, true, true);
        else
            handlerFilterPage.fireFilter(filterType, TaxonCode, tittle, chiltCat,
                    "", binding.autoSearchAV.getText().toString(), page, true, true);
    }

    //no recent search
    private void showNoRecent() {
        // Each of these show methods first closes the dialog opened through AlertDialog, then sets
        // which panes are visible.
        AlertDialog.Companion.cancelDialog();
        binding.noProductFound.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.GONE);
        binding.recentSearchInclude.noRecentLnear.setVisibility(View.VISIBLE);
        binding.recentSearchInclude.recentLinear.setVisibility(View.GONE);
    }

    //no product in this category
    private void showNoItemInCategory() {
        AlertDialog.Companion.cancelDialog();
        binding.noProductFound.setVisibility(View.VISIBLE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.GONE);
        binding.recentSearchInclude.getRoot().setVisibility(View.GONE);
    }

    //show products
    private void showProduct() {
        AlertDialog.Companion.cancelDialog();
        binding.rvProducts.setVisibility(View.VISIBLE);
        binding.nestedscroll.setVisibility(View.VISIBLE);
        binding.noProductFound.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.VISIBLE);
        binding.recentSearchInclude.getRoot().setVisibility(View.GONE);
    }

    //no product found
    private void showNoItemFound() {
        AlertDialog.Companion.cancelDialog();
        binding.noItemsLayout.setVisibility(View.VISIBLE);
        // The count label and TotalSearchResult go back to zero, so isPaginationAvailable treats
        // nothing as loaded in full.
        binding.totalSearch.setText("0");
        TotalSearchResult = 0;
        binding.noProductFound.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.GONE);
        binding.recentSearchInclude.getRoot().setVisibility(View.GONE);
    }

    //loading Data
    private void loadingData() {
        // Hides the content panes while a new first page loads; dataLinear is left as it is.
        binding.totalSearch.setText("0");
        TotalSearchResult = 0;
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.noProductFound.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.recentSearchInclude.getRoot().setVisibility(View.GONE);
    }

    /**
     * Rebuilds the filter panel from the last filter data the server sent: price range, options
     * and attributes. Called on the first load with filter data and by update with nothing chosen.
     */
    private void initializeAdvancedFilterLayout() {
        // Fresh lists every time, so selections made before a rebuild are dropped; chiltCat is
        // also reset to an empty list, which later fireFilter calls then receive.
        advancedFilterOptionsResponses = new ArrayList<>();
        advancedFilterAttributeResponseList = new ArrayList<>();
        chiltCat = new ArrayList<>();
        binding.includeLayout.MainOptionsRecycler.setHasFixedSize(true);
        binding.includeLayout.MainAttributesRecycler.setHasFixedSize(true);
        binding.includeLayout.MainOptionsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.includeLayout.MainAttributesRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.includeLayout.update.setOnClickListener(this);
        binding.includeLayout.seekbarRange.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The labels follow the thumbs, rounded; e.g. a left thumb at 15.6 shows "16".
                binding.includeLayout.minPrice.setText(String.valueOf(Math.round(leftValue)));
                binding.includeLayout.maxPrice.setText(String.valueOf(Math.round(rightValue)));
                // Only a user's drag marks the filter as changed; values set by code leave it as
                // it is.
                if (isFromUser)
                    filter_empty = false;
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        // Without price data the slider spans 0..100 while both labels stay "0".
        int minVal = 0, maxVal = 100;
        binding.includeLayout.minPrice.setText("0");
        binding.includeLayout.maxPrice.setText("0");
        if (filterResponseModel != null) {
            try {
                // Gson leaves out null fields, so a missing range keeps both fields at "0".
                JSONObject jsonObject = new JSONObject(new Gson().toJson(filterResponseModel));
                if (Utility.hasKey(jsonObject, "price_range") && filterResponseModel.getPriceRange() != null) {
                    binding.includeLayout.minPrice.setText(Utils.PriceFormat(filterResponseModel.getPriceRange().getMin()));
                    binding.includeLayout.maxPrice.setText(Utils.PriceFormat(filterResponseModel.getPriceRange().getMax()));
                    // The slider works in hundredths of the server's price values; getRangePrice
                    // multiplies by 100 on the way back.
                    if (filterResponseModel.getPriceRange().getMin() > 0)
                        minVal = filterResponseModel.getPriceRange().getMin() / 100;
                    // E.g. min 5000 and max 5000 give minVal 50 and maxVal 150; integer division
                    // turns a min of 1550 into 15.
                    if (filterResponseModel.getPriceRange().getMax() > 0) {
                        // A max not above the min still gets a positive span on the slider.
                        if (filterResponseModel.getPriceRange().getMax() <= filterResponseModel.getPriceRange().getMin())
                            maxVal = (filterResponseModel.getPriceRange().getMax() / 100) + 100;
                        else
                            maxVal = filterResponseModel.getPriceRange().getMax() / 100;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // setRange then setValue places both thumbs at the ends of the new range.
        binding.includeLayout.seekbarRange.setRange(minVal, maxVal);
        binding.includeLayout.seekbarRange.setValue(minVal, maxVal);

        if (filterResponseModel != null) {
            // One selection model per option and per attribute is built for
            // SaveAdvancedFilterSelections, while the list adapters are given the response's own
            // option and attribute lists.
            for (int i = 0; i < filterResponseModel.getOptions().size(); i++) {
                FilterOptionSelectionModel filterOptionSelectionModel = new FilterOptionSelectionModel();
                filterOptionSelectionModel.setCode(filterResponseModel.getOptions().get(i).getCode());
                filterOptionSelectionModel.setName(filterResponseModel.getOptions().get(i).getName());
                filterOptionSelectionModel.setOption_values(filterResponseModel.getOptions().get(i).getOptionValues());
                filterOptionSelectionModel.setThumbnail(filterResponseModel.getOptions().get(i).getViewAsThumbnail());
                advancedFilterOptionsResponses.add(filterOptionSelectionModel);
            }
            binding.includeLayout.MainOptionsRecycler.setAdapter(new FilterMainOptionsAdapter(filterResponseModel.getOptions(), getActivity()));

            for (int i = 0; i < filterResponseModel.getAttribute().size(); i++) {
                FilterAttributeSelectionModel filterAttributeSelectionModel = new FilterAttributeSelectionModel();
                filterAttributeSelectionModel.setCode(filterResponseModel.getAttribute().get(i).getCode());
                filterAttributeSelectionModel.setName(filterResponseModel.getAttribute().get(i).getName());
                filterAttributeSelectionModel.setValues(filterResponseModel.getAttribute().get(i).getValues());
                filterAttributeSelectionModel.setThumbnail(filterResponseModel.getAttribute().get(i).getViewAsThumbnail());
                advancedFilterAttributeResponseList.add(filterAttributeSelectionModel);
            }
            binding.includeLayout.MainAttributesRecycler.setAdapter(new FilterMainAttributesAdapter(getActivity(), filterResponseModel.getAttribute()));
        }
    }

    private void SortByMethod(String sort, boolean IsPagination) {
        // A page request keeps the loaded list and page number. A new sort clears the list, goes
        // back to page 1 and rebuilds filterModel from the confirmed filter.
        if (IsPagination) {
            binding.progressBarPag.setVisibility(View.VISIBLE);
        } else {
            page = 1;
            productsBeans.clear();
            if (filterModelSTRING != null)
                filterModel = gson.fromJson(filterModelSTRING, SendAdvancedFilterModel.class);
            else
                filterModel = new SendAdvancedFilterModel();
            loadingData();
            binding.progressBarPag.setVisibility(View.INVISIBLE);
        }
        binding.mainLayout.setVisibility(View.VISIBLE);
        // fireFilter gets !IsPagination, so only a new sort takes its first-load path.
        handlerFilterPage.fireFilter(filterType, TaxonCode, tittle, chiltCat,
                sort, binding.autoSearchAV.getText().toString(), page, !IsPagination, false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.update) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // filter_empty turns false when the range slider moves or a value is picked. Until
            // then, update shows a snackbar instead of saving.
            if (filter_empty)
                Snackbar.make(binding.getRoot(), getString(R.string.nothingToUpdate), Snackbar.LENGTH_LONG)
                        .setAction(getString(R.string.close), v1 -> {
                        })
                        .setActionTextColor(getResources().getColor(android.R.color.white))
                        .show();
            else
                handlerFilterPage.SaveAdvancedFilterSelections(advancedFilterOptionsResponses,
                        advancedFilterAttributeResponseList, 1, pageLimit,
                        filterType, 0, getRangePrice(), null);
        } else if (id == R.id.layoutSort) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            View bottomSheetView = getLayoutInflater().inflate(R.layout.cuastom_dialoug_for_sort, null);
            mBottomSheetDialog = new BottomSheetDialog(requireActivity());
            mBottomSheetDialog.setContentView(bottomSheetView);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Objects.requireNonNull(mBottomSheetDialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            mBottomSheetDialog.show();
            // The reference is cleared when the sheet closes; every opening builds a new sheet.
            mBottomSheetDialog.setOnDismissListener(dialog -> mBottomSheetDialog = null);

            RadioButton rbButPopularirty = bottomSheetView.findViewById(R.id.rbPopularirty);
            RadioButton rbHighPrice = bottomSheetView.findViewById(R.id.rbHighPrice);
            RadioButton rbLowPrice = bottomSheetView.findViewById(R.id.rbLowPrice);
            RadioButton rbBestRated = bottomSheetView.findViewById(R.id.rbBestRated);

            // Every choice dismisses the sheet and reloads from page 1 with its sort key.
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
        } else if (id == R.id.layoutChangeClick) {
            // Switches between a one-column list and a two-column grid and keeps the choice.
            Constants.isViewWithCatalog = !Constants.isViewWithCatalog;
            setLayoutManager();
            // The adapter rebinds every row for the new layout manager.
            todayDealsAdapter.notifyDataSetChanged();
            // Stored as "true" or "false", which initMainViews reads back on the next visit.
            helper.setCategLayoutSelect(String.valueOf(Constants.isViewWithCatalog));
        } else if (id == R.id.retryPaginateTv) {
            binding.paginateProgress.setVisibility(View.VISIBLE);
            // Retry asks again with the current filterModel and search text after a failed page.
            handlerFilterPage.getProductsList(filterModel, binding.autoSearchAV.getText().toString(),
                    getContext(), false, false);
        } else if (id == R.id.searchIconIv) {
            performSearch();
        }
    }

    void setRecentSearchAdapter() {
        // Suggestions come from the stored recent searches; threshold 1 shows them after one typed
        // character.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(),
                android.R.layout.select_dialog_item, helper.getRecentSearchList());
        binding.autoSearchAV.setThreshold(1);
        binding.autoSearchAV.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        setTittle(tittle);

        // Registered once per instance on the activity, which is why onDestroy unregisters through
        // the activity.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(requireActivity(), receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
        super.onResume();
        // The static flag is set from this panel's real visibility, since other instances of this
        // fragment share it.
        FILTER_VISABLE = binding.filterLayout.getVisibility() == View.VISIBLE;
        if (getView() == null) {
            return;
        }

        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        // Back closes an open filter panel; otherwise it pops the back stack, or lets the activity
        // handle back when this is the last entry.
        requireView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                if (binding.filterLayout.getVisibility() != View.VISIBLE) {
                    if (getParentFragmentManager().getBackStackEntryCount() <= 1)
                        requireActivity().onBackPressed();
                    else
                        getParentFragmentManager().popBackStack();
                    // Returning false leaves the back key event unconsumed after it has been
                    // handled here.
                    return false;
                } else {
                    hideFilter();
                    return true;
                }
            }
            // Every other key event that reaches this view, including the back key's ACTION_DOWN,
            // is reported as consumed.
            return true;
        });
    }

    @Override
    public void onDestroy() {
        if (isReciverRegistered && receiver != null) {
            requireActivity().unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    private void setTittle(String tittle) {
        // The host must be Fr_EG_MainCategoryActivity; the cast throws ClassCastException
        // otherwise. A null title leaves the toolbar as it is.
        if (tittle != null)
            ((Fr_EG_MainCategoryActivity) requireActivity()).setTittle(tittle);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // The activity's category_menu holds the items at indexes 1 and 2, which this list shows.
        menu.getItem(1).setVisible(true);
        menu.getItem(2).setVisible(true);
        super.onPrepareOptionsMenu(menu);
    }

    private void performSearch() {
        if (TextUtils.isEmpty(binding.autoSearchAV.getText().toString())) {
            Snackbar.make(binding.getRoot(), getString(R.string.searchEmpty), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
        } else {
            // resetData brings page to 1 before the search; the term is stored among the recent
            // searches and the suggestion list is rebuilt from them. The keyboard is hidden in
            // both branches.
            resetData();
            Utility.addRecentSearch(binding.autoSearchAV.getText().toString(), getContext());
            handlerFilterPage.fireFilter(filterType, TaxonCode, tittle, chiltCat,
                    "", binding.autoSearchAV.getText().toString(), page, true, false);
            setRecentSearchAdapter();
        }
        Utils.hideKeyboard(getContext());
    }

    @Override
    public void onRefresh() {
        // Clearing the box first makes the refreshed list load without a search term but with the
        // current filterModel.
        binding.autoSearchAV.setText("");
        resetData();
        handlerFilterPage.getProductsList(filterModel, binding.autoSearchAV.getText().toString(),
                getContext(), true, false);
    }

    String getRangePrice() {
        // A slider at 15..250 yields "1500:25000".
        String min = String.valueOf(Math.round(Double.parseDouble(binding.includeLayout.minPrice.getText().toString().replace(",", "")) * 100));
        String max = String.valueOf(Math.round(Double.parseDouble(binding.includeLayout.maxPrice.getText().toString().replace(",", "")) * 100));
        return min + ":" + max;
    }

    @Override
    public void filterSuccessResponse(ProductAndFilterListModel filterModelResponse, boolean openProgress, SendAdvancedFilterModel filterModel, boolean loadFilter) {
        // The handler's model replaces the local one so retry and pagination reuse the same filter.
        this.filterModel = filterModel;
        isPaginationLoading = false;
        binding.refreshLayout.setRefreshing(false);
        binding.progressBarPag.setVisibility(View.INVISIBLE);
        binding.paginateProgress.setVisibility(View.GONE);
        // Results are appended, so pages add up; a new search or sort has cleared the list before
        // the request.
        if (!filterModelResponse.getProducts().isEmpty())
            productsBeans.addAll(filterModelResponse.getProducts());
        // A response without filter data keeps the last filter data, which a later panel rebuild
        // uses.
        if (filterModelResponse.getFilter() != null)
            filterResponseModel = filterModelResponse.getFilter();
        if (loadFilter)
            initializeAdvancedFilterLayout();

        // The count label is updated only when the server reports more than zero products.
        if (filterModelResponse.getProductsCount() > 0) {
            binding.totalSearch.setText(CurrentScroll + " - " + filterModelResponse.getProductsCount());
            TotalSearchResult = filterModelResponse.getProductsCount();
        }
        todayDealsAdapter.notifyDataSetChanged();
        showProduct();
    }

    @Override
    public void filterFailResponse(boolean openProgress) {
        binding.refreshLayout.setRefreshing(false);
        isPaginationLoading = false;
        // With openProgress false, the items loaded so far stay and the retry link shows;
        // otherwise the no-results pane replaces them.
        if (!openProgress) {
            binding.progressBarPag.setVisibility(View.INVISIBLE);
            binding.paginateProgress.setVisibility(View.GONE);
            binding.retryPaginateTv.setVisibility(View.VISIBLE);
        } else {
            showNoItemFound();
        }
    }

    @Override
    public void whileLoad(boolean openProgress) {
        // The retry link is hidden while a request is running and shows again only after a failure
        // or error.
        binding.retryPaginateTv.setVisibility(View.GONE);
        if (openProgress) {
            binding.paginateProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void voiceTextstandBy(String result) {
        // An empty voice result asks the user to repeat instead of searching.
        if (result.isEmpty())
            Speech.getInstance().say(getString(R.string.repeat));
        else {
            binding.autoSearchAV.setText(result);
            performSearch();
        }
        // The voice button comes back on whatever the result was.
        binding.button.setEnabled(true);
        binding.linearLayout.setVisibility(View.GONE);
    }

    @Override
    public void StartRecordAudio() {
        binding.button.setEnabled(false);
        binding.linearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void noFilterProduct() {
        showNoItemInCategory();
    }

    @Override
    public void errorService(String responseMessage) {
        // A service error keeps the loaded items and offers the retry link under the dialog.
        Utility.showDialog(getString(R.string.attention), responseMessage, getContext());
        binding.refreshLayout.setRefreshing(false);
        binding.paginateProgress.setVisibility(View.GONE);
        binding.retryPaginateTv.setVisibility(View.VISIBLE);
        binding.progressBarPag.setVisibility(View.GONE);
    }

    @Override
    public void confermFilterIntentAndProduct(String fragmentType, SendAdvancedFilterModel filterModel) {

    }

    @Override
    public void confermFilterResult(String filterModelSTRING, SendAdvancedFilterModel filterModel,
                                    List<String> childCat) {
        // A confirmed filter starts over at page 1. filterModelSTRING is kept so later sorts start
        // from this filter, and chiltCat goes to later fireFilter calls.
        resetData();
        chiltCat = childCat;
        this.filterModel = filterModel;
        this.filterModelSTRING = filterModelSTRING;
        setTittle(getString(R.string.list_product));
        handlerFilterPage.getProductsList(filterModel, binding.autoSearchAV.getText().toString().trim(),
                getContext(), true, false);
        hideFilter();
    }

    @Override
    public void filterByTypeResult(String tittle, SendAdvancedFilterModel filterModel) {

    }

    @Override
    public void recentListResult(List<String> last10) {
        // A null list shows the no-recent pane; a list, even an empty one, is shown in the recent
        // pane.
        if (last10 == null) {
            showNoRecent();
        } else {
            binding.recentSearchInclude.recentRv.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recentSearchInclude.recentRv.setAdapter(new RecentSearchAdapter(getActivity(), last10, this));
            binding.recentSearchInclude.getRoot().setVisibility(View.VISIBLE);
            binding.dataLinear.setVisibility(View.GONE);
            binding.recentSearchInclude.recentLinear.setVisibility(View.VISIBLE);
            binding.recentSearchInclude.noRecentLnear.setVisibility(View.GONE);
        }
    }

    /**
     * The list is cleared in place so the adapter holding the same list sees it empty.
     */
    void resetData() {
        page = 1;
        // The model's page is reset too, since requests made with filterModel carry it.
        filterModel.setPage(1);
        binding.totalSearch.setText("0");
        TotalSearchResult = 0;
        productsBeans.clear();
        todayDealsAdapter.notifyDataSetChanged();
    }

    private void hideFilter() {
        binding.mainLayout.setVisibility(View.VISIBLE);
        binding.filterLayout.setVisibility(View.GONE);
        FILTER_VISABLE = false;
    }

    /**
     * Only "hideLayout…" (sent by the host's back button while the panel is open) is acted on.
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context env, Intent intent) {
            String broadCast = intent.getStringExtra("@string/mn");
            // Comparing with the constant first means a missing extra (null) matches nothing.
            if ("hideLayoutsalesucre-multistore".equals(broadCast)) {
                hideFilter();
            }
            // A value picked in the filter panel's lists lets Update send the filter.
            if ("filterPickedsalesucre-multistore".equals(broadCast))
                filter_empty = false;
        }
    }
}
