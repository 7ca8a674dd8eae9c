/*
 * Shows a paged list of products for a category, a search, a banner or another source chosen by
 * the "filterType" argument, plus a sort and filter panel that replaces the list while it is open.
 * Every request goes through HandlerFilterPage, which reports back through the HandelFilterView
 * callbacks (filterSuccessResponse, filterFailResponse, confermFilterResult and others). This
 * fragment holds the state those callbacks read and change: productsBeans, page, filterModel, the
 * saved filter JSON and the selected child categories. Scrolling near the end asks for the next
 * page of pageLimit items, while sorts, searches and refreshes go back to page 1. A broadcast
 * receiver registered in onResume can close the panel or mark the filter as changed.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.filter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.RatingBar;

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
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.filter_page_handler.HandelFilterView;
import com.store.businessboomers.store_app_interface.comman.filter_page_handler.HandlerFilterPage;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Constants;
import com.store.businessboomers.store_app_interface.comman.helpers.MsgUtils;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterAttributeSelectionModel;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterOptionSelectionModel;
import com.store.businessboomers.store_app_interface.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.databinding.FragmentListProductOfCategoryViewBinding;
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_AdvancedFilterMainAttributesAdapter;
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_AdvancedFilterMainOptionsAdapter;
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_Filter_Taxon;
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_RecentSearchAdapter;
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_TodayDealsGridAdapterB84;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.gotev.speech.Speech;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for the sort, filter, retry and search controls and as the view for
 * HandlerFilterPage, so all of these paths meet in the same fields.
 */
public class Three_FrListProductOfCategoryView extends Fragment implements View.OnClickListener, GeneralPresenter.ConnectionChecked,
        Three_RecentSearchAdapter.Three_RecentSearchView, SwipeRefreshLayout.OnRefreshListener, HandelFilterView {
    /**
     * In every grid layout manager built here, position 0 spans all NUM_GRIDS columns, so the
     * first item fills a whole row.
     */
    private static final int NUM_GRIDS = 2;   //number of columns per row
    /**
     * Static and so shared across instances; onDestroy sets it back to empty.
     */
    public static String moriCode = "";
    private final int PERMISSIONS_REQUEST = 1;
    /**
     * Category code read from the "product_code" argument. Sorts and pagination send it as the
     * only taxon when chiltCat is empty, and confermFilterIntentAndProduct replaces it.
     */
    private String TaxonCode;
    /**
     * Read from the arguments. 4000 loads banner data, 5000 fills the search box from
     * "SEARCH_TEXT", 1003 shows the title in the taxon header, and any other value hides that
     * header.
     */
    int filterType;
    private String tittle;
    private String imagePath;
    /**
     * The product list. Every successful response appends to it. A sort, a type filter or an
     * intent result swaps in a new list, while resetData clears the current one in place.
     */
    private ArrayList<ProductAndFilterListModel.ProductsDTO> productsBeans;
    /**
     * Built in initMainViews with productsBeans and imagePath. setProductAdapter replaces it and
     * attaches the new one to the list.
     */
    private Three_TodayDealsGridAdapterB84 todayDealsAdapterB48;
    private PreferenceHelper helper;
    private Gson gson;
    /**
     * JSON of the last confirmed filter, set by confermFilterResult. SortByMethod turns it back
     * into filterModel so a sort keeps the chosen filters. It stays null until the first
     * confirmation.
     */
    private String filterModelSTRING;

    Three_RecentSearchAdapter recentSearchAdapter;
    HandlerFilterPage handlerFilterPage;
    private FragmentListProductOfCategoryViewBinding binding;
    /**
     * 1-based page number. The scroll listener raises it, and sorts, searches, refreshes and
     * confirmed filters set it back to 1.
     */
    private int page = 1;
    int no_of_categories = -1;
    /**
     * The request model sent to getProductsList. Each handler callback that passes a model
     * replaces it.
     */
    private SendAdvancedFilterModel filterModel;
    /**
     * Set true once a scroll has asked for the next page and false when that page succeeds or
     * fails. While it is true, reaching the bottom shows the paging spinner.
     */
    private Boolean isPaginationLoading;
    /**
     * Layout-manager readings taken on each scroll event, used for the prefetch check and for the
     * "shown - total" counter.
     */
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * These selection lists are rebuilt by initializeAdvancedFilterLayout and handed to
     * SaveAdvancedFilterSelections when the user presses update.
     */
    private List<FilterAttributeSelectionModel> advancedFilterAttributeResponseList;
    private List<ProductAndFilterListModel.FilterDTO.TaxonsDTO.ChildrenDTO> childrenBeanList;
    private List<FilterOptionSelectionModel> advancedFilterOptionsResponses;
    private Three_AdvancedFilterMainOptionsAdapter advancedFilterMainOptionsAdapter;
    private Three_AdvancedFilterMainAttributesAdapter advancedFilterMainAttributesAdapter;
    /**
     * The filter block from the latest response that had one. A response without a filter block
     * leaves the previous one here.
     */
    private ProductAndFilterListModel.FilterDTO filterResponseModel;
    Bundle bundle;
    /**
     * Items per request. Also the page size in isPaginationAvailable, so changing it changes when
     * a next page is asked for.
     */
    private int pageLimit = 36;
    /**
     * Product count reported by the server. loadingData, resetData and showNoItemFound set it to
     * 0, and isPaginationAvailable stops paging once the list reaches it.
     */
    private int TotalSearchResult = 0;
    /**
     * visibleItemCount plus the first visible position, shown as the left number of the "shown -
     * total" text.
     */
    private int CurrentScroll = 1;
    private Receiver receiver;
    private BottomSheetDialog mBottomSheetDialog;
    private boolean isReciverRegistered = false;
    float ratingValue = 0;
    /**
     * Starts true. A user move of the price bar, a rating change or the "filterPicked" broadcast
     * sets it false, and clear_all sets it true again.
     */
    private boolean filter_empty = true;
    /**
     * Shared statics that the price header click and onDestroy set to -1; the option and attribute
     * adapters are redrawn after the price-click reset.
     */
    public static int row_index_attribute = -1;
    public static int row_index_option = -1;
    /**
     * Makes openFilterPage run its extra load only once per view; onCreateView sets it true again
     * for each new view.
     */
    private boolean firstTime = true;
    /**
     * One timestamp shared by the filter, sort, update, clear and price clicks, so a tap on any of
     * them also blocks the others for the next 200 to 500 ms.
     */
    private long mLastClickTime = 0;
    /**
     * Static flag that follows whether the filter panel is showing. It is updated on open,
     * confirm, back, broadcast and resume.
     */
    public static boolean FILTER_VISABLE = false;
    /**
     * Child category codes from the last confirmed filter; when it is non-empty, sorts and
     * pagination send it instead of TaxonCode. It is null until set, and
     * initializeAdvancedFilterLayout replaces it with an empty list.
     */
    List<String> chiltCat;
    private Handler handler = new Handler();

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them;
     * arguments arrive through getArguments instead.
     */
    public Three_FrListProductOfCategoryView() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setHasOptionsMenu makes the host call onPrepareOptionsMenu and onOptionsItemSelected for
        // this fragment.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_product_of_category_view, container, false);
        setHasOptionsMenu(true);
        binding.contactSwipeRefreshProduct.setOnRefreshListener(this);
        binding.filterContentLinear.lowPriceTv.setOnClickListener(this);
        binding.filterContentLinear.highPriceTv.setOnClickListener(this);
        binding.filterContentLinear.popularityTv.setOnClickListener(this);
        binding.filterContentLinear.linearPrice.setOnClickListener(this);
        binding.filterContentLinear.filterRateLayout.setOnClickListener(this);
        binding.filterContentLinear.catLayout.setOnClickListener(this);
        binding.retryPaginateTv.setOnClickListener(this);
        binding.searchIconIv.setOnClickListener(this);
        // The preference helper and the filter handler are created here because onActivityCreated,
        // through initMainViews and bundle, already calls them.
        helper = new PreferenceHelper(getActivity());
        handlerFilterPage = new HandlerFilterPage(this, getContext());
        // An advanced-filters setting of "1" shows the filter button and its divider, and any
        // other non-empty value hides them. A null or empty value leaves the layout's own
        // visibility.
        if (helper.getADVANCED_FILTERS() != null && !helper.getADVANCED_FILTERS().equals("")) {
            if (helper.getADVANCED_FILTERS().equals("1")) {
                binding.layoutFilter.setVisibility(View.VISIBLE);
                binding.viewFilter.setVisibility(View.VISIBLE);
            } else {
                binding.layoutFilter.setVisibility(View.GONE);
                binding.viewFilter.setVisibility(View.GONE);
            }
        }
        // The mic button hands control to the handler, which then calls StartRecordAudio and
        // voiceTextstandBy to lock and unlock the button around a recording.
        binding.button.setOnClickListener(view -> {
            handlerFilterPage.onButtonClick(getActivity(), binding.progress);
        });
        // Set again for each new view, so the first filter-panel open after a recreate fetches
        // again.
        firstTime = true;
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A blank request model must exist before initMainViews and any callback, because
        // resetData and the retry path call it directly.
        filterModel = new SendAdvancedFilterModel();
        initMainViews();
    }

    private void initMainViews() {
        // Tab 0 shows the sort options and tab 1 the filter options. openFilterPage picks a tab by
        // these same indexes.
        binding.filterContentLinear.FilterTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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

        binding.layoutFilter.setOnClickListener(view -> {
            // Taps less than 500 ms after the last debounced click are ignored, so a double tap
            // opens the panel only once.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            openFilterPage("filter");
        });
        // The layout setting counts as list mode for "1" or for "true", the form layoutChangeClick
        // saves. Any other non-empty text means grid mode, and an empty or null value keeps the
        // current static.
        if (helper.getCategLayoutSelect() != null && !helper.getCategLayoutSelect().equals("")) {
            Constants.isViewWithCatalog = helper.getCategLayoutSelect().equals("1")
                    || Boolean.parseBoolean(helper.getCategLayoutSelect());
        }
        binding.layoutSort.setOnClickListener(this);
        binding.layoutChangeClick.setOnClickListener(this);
        gson = new Gson();

        // bundle creates productsBeans and starts the first load. It has to run before the adapter
        // below, which is built over that list.
        bundle();
        binding.rvProducts.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), NUM_GRIDS, LinearLayoutManager.VERTICAL, false);

        // With 2 columns, position 0 takes both columns, and positions 1 and 2 then share the next
        // row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (position) {
                    case 0:
                        return 2;
                    default:
                        return 1;
                }
            }
        });
        // The layout manager is chosen from the static flag read above: a single-column list in
        // list mode, otherwise the two-column grid.
        binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity()) : gridLayoutManager);
        // This adapter is not attached to the list here. Until setProductAdapter attaches a new
        // one, it only receives notifyDataSetChanged calls.
        todayDealsAdapterB48 = new Three_TodayDealsGridAdapterB84(getActivity(), productsBeans, imagePath);


        binding.layoutChange.setVisibility(View.GONE);
        // The view control's word lies on it in one frame, which hides with it.
        ((View) binding.layoutChange.getParent()).setVisibility(View.GONE);

        binding.layoutFilterSort.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        binding.mainLayout.setBackground(getResources().getDrawable(R.drawable.body_background));
        binding.tvTotalItem.setTextColor(getResources().getColor(R.color.white));
        binding.totalSearch.setTextColor(getResources().getColor(R.color.white));
        binding.viewUpProgress.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));

        // Only 1003 shows the taxon header, using the "tittle" argument. 3000 and every other type
        // hide the description block.
        if (filterType == 1003) {
            TaxonCode = bundle.getString("product_code");
            tittle = bundle.getString("tittle");
            binding.tvMainTaxon.setText(tittle);
            binding.tvCategoryName.setText(tittle);

        } else if (filterType == 3000) {
            binding.layoutTaxonDescription.setVisibility(View.GONE);
        } else {
            binding.layoutTaxonDescription.setVisibility(View.GONE);
        }
        binding.tvCouldnt.setTextColor(getResources().getColor(R.color.white));
        binding.tvNoPRoductFoundDetails.setTextColor(getResources().getColor(R.color.white));
        binding.tvNoProduct.setTextColor(getResources().getColor(R.color.white));

        binding.rvProducts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For a downward scroll, prefetching starts within 15 items of the end. Example:
                // 36 loaded, first visible 16 and 6 visible gives 22, which is at least 21, so
                // page 2 is requested if isPaginationAvailable allows it.
                if (dy > 0) {
                    visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    CurrentScroll = visibleItemCount + pastVisiblesItems;
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount - 15) {
                        if (isPaginationAvailable()) {
                            // Raising page here also blocks repeat requests. Once page is 2, a
                            // list of 36 fails the size check against 72 until the new items
                            // arrive.
                            page++;
                            SortByMethod("Pagination", true);
                            isPaginationLoading = true;
                        }
                    }
                    // The bottom spinner shows only at the very last item, only while a page is
                    // loading, and only when the retry text is not on screen.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        if (isPaginationLoading) {
                            if (binding.retryPaginateTv.getVisibility() != View.VISIBLE) {
                                binding.paginateProgress.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                    binding.totalSearch.setText(String.valueOf(CurrentScroll) + " - " + String.valueOf(TotalSearchResult));
                } else {
                    visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    CurrentScroll = visibleItemCount + pastVisiblesItems;
                    binding.totalSearch.setText(String.valueOf(CurrentScroll) + " - " + String.valueOf(TotalSearchResult));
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
     * True only when every requested page came back full and the total has not been reached.
     * Example: page 2 with 72 of 100 items gives true; 60 items, a short last page, gives false;
     * 100 of 100 gives false.
     */
    public boolean isPaginationAvailable() {
        return

                productsBeans.size() >= pageLimit * page && productsBeans.size() != TotalSearchResult;
    }

    void openFilterPage(String TypeFilter) {
        if (firstTime) {
            // On the first open it loads once more with the current model and search text; the two
            // true flags are what the handler receives for this call.
            handlerFilterPage.getProductsList(filterModel, binding.autoSearchAV.getText().toString(), getContext(), true, true);
            firstTime = false;
        }
        binding.mainLayout.setVisibility(View.GONE);
        binding.filterLinear.setVisibility(View.VISIBLE);
        FILTER_VISABLE = true;
        // "filter" selects tab 1 and "sort" selects tab 0; any other text leaves the current tab
        // selected.
        if (TypeFilter.equals("filter")) {
            binding.filterContentLinear.FilterTabLayout.getTabAt(1).select();
        } else if (TypeFilter.equals("sort")) {
            binding.filterContentLinear.FilterTabLayout.getTabAt(0).select();
        }
    }


    /**
     * Reads the arguments and starts the first load. chiltCat is still null here unless a filter
     * was confirmed earlier.
     */
    private void bundle() {
        bundle = getArguments();
        if (bundle != null) {
            filterType = bundle.getInt("filterType");
            TaxonCode = bundle.getString("product_code");
            tittle = bundle.getString("tittle");
            if (filterType == 5000) {
                binding.autoSearchAV.setText(bundle.getString("SEARCH_TEXT"));
            }
        }
        // filterType stays 0 when there are no arguments, and then the request goes through
        // fireFilter.
        productsBeans = new ArrayList<>();
        if (filterType == 4000) {
            handlerFilterPage.loadingBannerData(filterType, TaxonCode, tittle, page, true, true);
        } else {
             handlerFilterPage.fireFilter(filterType, TaxonCode, tittle,chiltCat,"", binding.autoSearchAV.getText().toString(), page, true, true);
        }
    }

    void setRecentSearchAdapter() {
        // Suggestions start after one typed character and come from the saved recent searches. The
        // list is rebuilt after each search so the new entry appears.
        ArrayAdapter<String> recentAdapter = new ArrayAdapter<>(getContext(), android.R.layout.select_dialog_item, helper.getRecentSearchList());
        Utility.printJson("listRece", helper.getRecentSearchList());
        binding.autoSearchAV.setThreshold(1);
        binding.autoSearchAV.setAdapter(recentAdapter);
        recentAdapter.notifyDataSetChanged();
    }

    @Override
    public void recentSearchListner(String recent) {
        binding.autoSearchAV.setText(recent);
        resetData();
        handlerFilterPage.fireFilter(filterType, TaxonCode, tittle,chiltCat,"", recent, page, true, true);
    }

    /**
     * Rebuilds the whole filter panel from filterResponseModel. It runs when a response arrives
     * with init set and again on clear_all, and each run makes new selection lists, clears
     * chiltCat and resets the price bar and the rating.
     */
    private void initializeAdvancedFilterLayout() {
        advancedFilterOptionsResponses = new ArrayList<>();
        advancedFilterAttributeResponseList = new ArrayList<>();
        childrenBeanList = new ArrayList<>();
        chiltCat = new ArrayList<>();
        binding.filterContentLinear.MainOptionsRecycler.setHasFixedSize(true);
        binding.filterContentLinear.MainAttributesRecycler.setHasFixedSize(true);
        binding.filterContentLinear.catRv.setHasFixedSize(true);
        binding.filterContentLinear.catRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.filterContentLinear.MainOptionsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.filterContentLinear.MainAttributesRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.filterContentLinear.clickPrice.setOnClickListener(this);
        binding.filterContentLinear.update.setOnClickListener(this);

        binding.filterContentLinear.minPrice.setText(String.valueOf(binding.filterContentLinear.seekbarRange.getLeft()));
        binding.filterContentLinear.maxPrice.setText(String.valueOf(binding.filterContentLinear.seekbarRange.getRight()));
        binding.filterContentLinear.seekbarRange.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Values are rounded to whole units, so a handle at 12.6 shows 13.
                int min = Math.round(leftValue);
                int max = Math.round(rightValue);
                binding.filterContentLinear.minPrice.setText(String.valueOf(min));
                binding.filterContentLinear.maxPrice.setText(String.valueOf(max));
                binding.filterContentLinear.clickPrice.setTypeface(binding.filterContentLinear.clickPrice.getTypeface(), Typeface.BOLD);
                // Any move of the price bar by the user marks the filter as changed, as a pick or
                // a rating does.
                if (isFromUser) filter_empty = false;
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        // The price header stays in normal type until the bar is moved, which makes it bold.
        binding.filterContentLinear.clickPrice.setTypeface(binding.filterContentLinear.clickPrice.getTypeface(), Typeface.NORMAL);

        // Without a usable price range the bar spans 0 to 100.
        int minVal = 0 ,maxVal = 100;
        if (filterResponseModel != null) {
            try {
                // The model is written to JSON only to test whether the "price_range" key is
                // present before its getter is read.
                String json = new Gson().toJson(filterResponseModel);
                JSONObject jsonObject = new JSONObject(json);
                if (Utility.hasKey(jsonObject, "price_range")) {
                    if (filterResponseModel.getPriceRange() != null) {
                        binding.filterContentLinear.minPrice.setText(Utils.PriceFormat(filterResponseModel.getPriceRange().getMin()));
                        binding.filterContentLinear.maxPrice.setText(Utils.PriceFormat(filterResponseModel.getPriceRange().getMax()));
                        // Prices in the response are divided by 100 to get seek bar units; the
                        // text fields show them as Utils.PriceFormat writes them. A zero or
                        // negative bound leaves the 0..100 default in place.
                        if(filterResponseModel.getPriceRange().getMin()>0) {
                            minVal = filterResponseModel.getPriceRange().getMin() / 100;
                        }
                        if(filterResponseModel.getPriceRange().getMax()>0){
                            // When max is not above min, 100 is added so the bar still has a span.
                            // Example: min and max both 5000 give 50 and 150.
                            if(filterResponseModel.getPriceRange().getMax()<=filterResponseModel.getPriceRange().getMin()){
                                maxVal  = (filterResponseModel.getPriceRange().getMax() / 100)+100;
                            }else{
                                // Example: min 1200 and max 45000 give a bar from 12 to 450.
                                maxVal  = (filterResponseModel.getPriceRange().getMax() / 100);
                            }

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
        // Both the range and the handles are set to the bounds, so the handles start at the two
        // ends.
        binding.filterContentLinear.seekbarRange.setRange(minVal, maxVal);
        binding.filterContentLinear.seekbarRange.setValue(minVal, maxVal);

        if (filterResponseModel != null) {
            // The options are copied into selection models, which are the lists passed to the save
            // call. The adapters below are built over the response's own lists instead.
            if (filterResponseModel.getOptions().size() > 0) {
                for (int option = 0; option < filterResponseModel.getOptions().size(); option++) {
                    FilterOptionSelectionModel selectionModel = new FilterOptionSelectionModel();
                    selectionModel.setCode(filterResponseModel.getOptions().get(option).getCode());
                    selectionModel.setName(filterResponseModel.getOptions().get(option).getName());
                    selectionModel.setOption_values(filterResponseModel.getOptions().get(option).getOptionValues());
                    selectionModel.setThumbnail(filterResponseModel.getOptions().get(option).getViewAsThumbnail());
                    advancedFilterOptionsResponses.add(selectionModel);
                }
                Utility.printJson("dasdasda", advancedFilterOptionsResponses);
            }
            advancedFilterMainOptionsAdapter = new Three_AdvancedFilterMainOptionsAdapter(filterResponseModel.getOptions(), getActivity());
            binding.filterContentLinear.MainOptionsRecycler.setAdapter(advancedFilterMainOptionsAdapter);
            if (filterResponseModel.getAttribute().size() > 0) {
                for (int attribute = 0; attribute < filterResponseModel.getAttribute().size(); attribute++) {
                    FilterAttributeSelectionModel selectionModel = new FilterAttributeSelectionModel();
                    selectionModel.setCode(filterResponseModel.getAttribute().get(attribute).getCode());
                    selectionModel.setName(filterResponseModel.getAttribute().get(attribute).getName());
                    selectionModel.setValues(filterResponseModel.getAttribute().get(attribute).getValues());
                    selectionModel.setThumbnail(filterResponseModel.getAttribute().get(attribute).getViewAsThumbnail());
                    advancedFilterAttributeResponseList.add(selectionModel);
                }
            }
            advancedFilterMainAttributesAdapter = new Three_AdvancedFilterMainAttributesAdapter(getActivity(), filterResponseModel.getAttribute());
            binding.filterContentLinear.MainAttributesRecycler.setAdapter(advancedFilterMainAttributesAdapter);
            // Every taxon marked selected adds its children, and the name label ends on the last
            // selected one.
            for (int i = 0; i < filterResponseModel.getTaxons().size(); i++) {
                if (filterResponseModel.getTaxons().get(i).getSelected()) {
                    binding.filterContentLinear.name.setText(filterResponseModel.getTaxons().get(i).getName());
                    if (filterResponseModel.getTaxons().get(i).getChildren() != null && !filterResponseModel.getTaxons().get(i).getChildren().isEmpty()) {
                        childrenBeanList.addAll(filterResponseModel.getTaxons().get(i).getChildren());
                    }
                }
            }
            // The category section appears only when a selected taxon has children; otherwise both
            // the header and the list are hidden.
            if (childrenBeanList != null && !childrenBeanList.isEmpty()) {
                Three_Filter_Taxon taxon = new Three_Filter_Taxon(childrenBeanList, getActivity());
                binding.filterContentLinear.catRv.setAdapter(taxon);
                binding.filterContentLinear.catLayout.setVisibility(View.VISIBLE);
            } else {
                binding.filterContentLinear.catLayout.setVisibility(View.GONE);
                binding.filterContentLinear.TaxonBar.setVisibility(View.GONE);
            }
            // The rating starts at 0 on every rebuild; the listener below records later changes.
            ratingValue = 0;
            binding.filterContentLinear.ratingBar.setRating(ratingValue);
            binding.filterContentLinear.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    ratingValue = ratingBar.getRating();
                    if (fromUser) filter_empty = false;
                }
            });
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The update and btnSaveMori buttons share one path with a 300 ms debounce.
            case R.id.update:
            case R.id.btnSaveMori:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The update is refused until the price bar has been moved, or a value or rating
                // picked, since the layout was last built or cleared.
                if (filter_empty) {
                    Snackbar.make(binding.getRoot(), getString(R.string.nothingToUpdate), 0)
                            .setAction(getString(R.string.close), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .setActionTextColor(getResources().getColor(android.R.color.white))
                            .show();
                } else {
                    // The saved request always asks for page 1 with pageLimit items, and sends the
                    // rating and the price text turned into the "min:max" form.
                    handlerFilterPage.SaveAdvancedFilterSelections(advancedFilterOptionsResponses, advancedFilterAttributeResponseList, 1, pageLimit, filterType, ratingValue, getRangePrice(),childrenBeanList);
                }
                break;
            case R.id.retryPaginateTv:
                // The retry sends filterModel unchanged, and it still holds the page number set by
                // the failed pagination request.
                binding.paginateProgress.setVisibility(View.VISIBLE);
                handlerFilterPage.getProductsList(filterModel, binding.autoSearchAV.getText().toString(), getContext(), false, false);
                break;
            case R.id.clear_all:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Clearing these lists before the rebuild is redundant for the lists, but the
                // rebuild also resets the price bar, the rating and chiltCat.
                advancedFilterOptionsResponses.clear();
                advancedFilterAttributeResponseList.clear();
                filter_empty = true;
                initializeAdvancedFilterLayout();
                break;
            case R.id.lowPriceTv:
                // Each sort choice loads again and then closes the panel right away.
                SortByMethod("LowPrice", false);
                binding.filterLinear.setVisibility(View.GONE);
                binding.mainLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.click_price:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Setting both indexes to -1 and redrawing the option and attribute adapters lets
                // them redraw from the reset values.
                row_index_option = -1;
                row_index_attribute = -1;
                if (advancedFilterMainOptionsAdapter != null) {
                    advancedFilterMainOptionsAdapter.notifyDataSetChanged();
                }
                if(advancedFilterMainAttributesAdapter !=null){
                    advancedFilterMainAttributesAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.highPriceTv:
                SortByMethod("HighPrice", false);
                binding.filterLinear.setVisibility(View.GONE);
                binding.mainLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.linearPrice:
                showHidePriceFilter();
                break;
            case R.id.filterRateLayout:
                showHideRateFilter();
                break;
            case R.id.catLayout:
                showHideCategoriesFilter();
                break;
            case R.id.popularityTv:
                SortByMethod("Popularirty", false);
                binding.filterLinear.setVisibility(View.GONE);
                binding.mainLayout.setVisibility(View.VISIBLE);
                break;

            case R.id.layoutSort:
                // Opens the panel on the sort tab, with a 300 ms debounce.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openFilterPage("sort");
                break;
            case R.id.layoutChangeClick:
                // Flips the static list/grid flag, fits a new layout manager to it, swaps the
                // toggle icon and saves the flag as "true" or "false", which initMainViews accepts
                // on the next run.
                Constants.isViewWithCatalog = !Constants.isViewWithCatalog;
                binding.rvProducts.setHasFixedSize(true);

                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), NUM_GRIDS, LinearLayoutManager.VERTICAL, false);

                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        switch (position) {
                            case 0:
                                return 2;
                            default:
                                return 1;
                        }
                    }
                });
                binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity()) : gridLayoutManager);
                binding.layoutChange.setBackground(ContextCompat.getDrawable(requireActivity(), Constants.isViewWithCatalog ? R.drawable.list_two : R.drawable.list_one));

                todayDealsAdapterB48.notifyDataSetChanged();
                helper.setCategLayoutSelect(String.valueOf(Constants.isViewWithCatalog));

                break;
            case R.id.searchIconIv:
                performSearch();
                break;
        }
    }

    /**
     * Turns the two price labels into the request's "min:max" text in cents.
     */
    String getRangePrice() {
        // The text fields hold units (Utils.PriceFormat's text or the slider's), and the request
        // wants them times 100 as "min:max". Labels of 5 and "1,250" give "500:125000".
        String strint = Math.round(Double.parseDouble(binding.filterContentLinear.minPrice.getText().toString().replace(",", "")) * 100) + ":" + Math.round(Double.parseDouble(binding.filterContentLinear.maxPrice.getText().toString().replace(",", "")) * 100);
        return strint;
    }

    void showHidePriceFilter() {
        // The arrow points up while the section is hidden and down while it is shown; the two
        // toggles below follow the same rule.
        if (binding.filterContentLinear.priceLayout.getVisibility() == View.VISIBLE) {
            binding.filterContentLinear.priceLayout.setVisibility(View.GONE);
            binding.filterContentLinear.showHidePriceIv.setImageResource(R.drawable.arrow_up_white);
        } else {
            binding.filterContentLinear.priceLayout.setVisibility(View.VISIBLE);
            binding.filterContentLinear.showHidePriceIv.setImageResource(R.drawable.arrow_white_down);
        }
    }

    void showHideRateFilter() {
        if (binding.filterContentLinear.ratingBar.getVisibility() == View.VISIBLE) {
            binding.filterContentLinear.ratingBar.setVisibility(View.GONE);
            binding.filterContentLinear.showHideRateIv.setImageResource(R.drawable.arrow_up_white);
        } else {
            binding.filterContentLinear.ratingBar.setVisibility(View.VISIBLE);
            binding.filterContentLinear.showHideRateIv.setImageResource(R.drawable.arrow_white_down);
        }
    }

    void showHideCategoriesFilter() {
        if (binding.filterContentLinear.TaxonBar.getVisibility() == View.VISIBLE) {
            binding.filterContentLinear.TaxonBar.setVisibility(View.GONE);
            binding.filterContentLinear.showHideCatIv.setImageResource(R.drawable.arrow_up_white);
        } else {
            binding.filterContentLinear.TaxonBar.setVisibility(View.VISIBLE);
            binding.filterContentLinear.showHideCatIv.setImageResource(R.drawable.arrow_white_down);
        }
    }


    /**
     * Any call other than pagination starts over with an empty product list, while pagination
     * keeps appending to the current one. A sort rebuilds the request model from the JSON saved by
     * the last confirmed filter, so it keeps the user's filter selections. Without a
     * saved filter, a sort starts from a blank model, while pagination reuses the current one.
     */
    private void SortByMethod(String state, boolean isPagination) {
        if (isPagination) {
            if (productsBeans == null) {
                productsBeans = new ArrayList<>();
            }
        } else {
            productsBeans = new ArrayList<>();
        }
        if (isPagination) {
            // Pagination only restores the saved filter when there is no current model, so a model
            // set by a callback keeps its page and sort.
            if (filterModel == null && filterModelSTRING != null) {
                filterModel = gson.fromJson(filterModelSTRING, SendAdvancedFilterModel.class);
            }
        } else {
            if (filterModelSTRING != null) {
                filterModel = gson.fromJson(filterModelSTRING, SendAdvancedFilterModel.class);
            } else {
                filterModel = new SendAdvancedFilterModel();
            }
        }
        // Each case prefers chiltCat for taxons and falls back to TaxonCode alone; when both are
        // empty, the model's taxons stay as they were.
        switch (state) {
            case "LowPrice":
                page = 1;
                filterModel.setPage(1);
                filterModel.setLimit(pageLimit);
                // Low price sends order "asc" with sort "price"; High price below sends "desc".
                filterModel.setOrder("asc");
                filterModel.setSort("price");
                if (chiltCat != null && !chiltCat.isEmpty()) {
                    filterModel.setTaxons(chiltCat);
                } else {
                    if (TaxonCode != null && !TaxonCode.equals("")) {
                        List<String> taxons = new ArrayList<>();
                        taxons.add(TaxonCode);
                        filterModel.setTaxons(taxons);
                    }
                }
                break;
            case "HighPrice":
                page = 1;
                filterModel.setPage(1);
                filterModel.setLimit(pageLimit);
                filterModel.setOrder("desc");
                filterModel.setSort("price");
                if (chiltCat != null && !chiltCat.isEmpty()) {
                    filterModel.setTaxons(chiltCat);
                } else {
                    if (TaxonCode != null && !TaxonCode.equals("")) {
                        List<String> taxons = new ArrayList<>();
                        taxons.add(TaxonCode);
                        filterModel.setTaxons(taxons);
                    }
                }
                break;
            case "BestRated":
                // Shows a toast and returns without a request, after the list and model above have
                // already been replaced for a non-pagination call.
                MsgUtils.showToast(getActivity(), 1, getResources().getString(R.string.waiting_api), MsgUtils.ToastLength.LONG);
                return;
            case "Pagination":
                // Pagination changes only the page and limit, so the sort and order from the last
                // sort stay in force.
                filterModel.setPage(page);
                filterModel.setLimit(pageLimit);
                if (chiltCat != null && !chiltCat.isEmpty()) {
                    filterModel.setTaxons(chiltCat);
                } else {
                    if (TaxonCode != null && !TaxonCode.equals("")) {
                        List<String> taxons = new ArrayList<>();
                        taxons.add(TaxonCode);
                        filterModel.setTaxons(taxons);
                    }
                }
                break;
            case "Popularirty":
                page = 1;
                filterModel.setPage(1);
                filterModel.setLimit(pageLimit);
                // Popularity sets the recent-view flag but leaves any sort and order that came
                // from the saved filter JSON.
                filterModel.setRecentView(true);
                if (chiltCat != null && !chiltCat.isEmpty()) {
                    filterModel.setTaxons(chiltCat);
                } else {
                    if (TaxonCode != null && !TaxonCode.equals("")) {
                        List<String> taxons = new ArrayList<>();
                        taxons.add(TaxonCode);
                        filterModel.setTaxons(taxons);
                    }
                }
                break;
            case "ChangeLayout":
                page = 1;
                filterModel.setPage(1);
                filterModel.setLimit(pageLimit);
                if (chiltCat != null && !chiltCat.isEmpty()) {
                    filterModel.setTaxons(chiltCat);
                } else {
                    if (TaxonCode != null && !TaxonCode.equals("")) {
                        List<String> taxons = new ArrayList<>();
                        taxons.add(TaxonCode);
                        filterModel.setTaxons(taxons);
                    }
                }
                break;
        }
        // A page load shows only the small progress bar. A full reload hides the list and opens a
        // modal loading dialog, which the show* helpers cancel.
        if (isPagination) {

            binding.progressBarPag.setVisibility(View.VISIBLE);
        } else {
            loadingData();
            binding.progressBarPag.setVisibility(View.INVISIBLE);
            AlertDialog.Companion.loading(requireActivity(), getString(R.string.loading), getString(R.string.pleasewait), false);
        }
        // !isPagination is passed as the handler's first flag. filterSuccessResponse gets it back
        // as isProgrss and then builds a new adapter for full reloads but only redraws for pages.
        handlerFilterPage.getProductsList(filterModel, binding.autoSearchAV.getText().toString(), getContext(), !isPagination, false);
    }

    private void setTittle(String title) {
        // The cast requires the host to be a Three_MainCategoryActivity; requireNonNull throws
        // when the fragment is not attached.
        Three_MainCategoryActivity filterActivity = (Three_MainCategoryActivity) getActivity();
        Objects.requireNonNull(filterActivity).setTittle(title);
    }


    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Shows the host menu's items at index 1 and 2, so that menu needs at least three items.
        menu.getItem(1).setVisible(true);
        menu.getItem(2).setVisible(true);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.search:
                // The search item only shows a toast and consumes the click.
                MsgUtils.showToast(getActivity(), 1, getResources().getString(R.string.Soon), MsgUtils.ToastLength.LONG);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void performSearch() {
        // A blank or space-only query shows a snackbar and loads nothing; the keyboard is hidden
        // in both cases.
        if (TextUtils.isEmpty(binding.autoSearchAV.getText().toString().trim())) {
            Snackbar.make(binding.getRoot(), getString(R.string.searchEmpty), 0)
                    .setAction(getString(R.string.close), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
        } else {
            // The list is reset before the request, the query is saved to recent searches, and the
            // suggestion adapter is rebuilt so it includes it.
            resetData();
            Utility.addRecentSearch(binding.autoSearchAV.getText().toString(), getContext());
            handlerFilterPage.fireFilter(filterType, TaxonCode, tittle,chiltCat,"", binding.autoSearchAV.getText().toString(), page, true, false);
            setRecentSearchAdapter();
        }
        Utils.hideKeyboard(getContext());

    }

    @Override
    public void onRefresh() {
        // Pull to refresh clears the search text and reloads page 1 with the current filter model.
        binding.autoSearchAV.setText("");
        resetData();
        handlerFilterPage.getProductsList(filterModel, binding.autoSearchAV.getText().toString(), getContext(), true, false);
    }

    @Override
    public void filterSuccessResponse(ProductAndFilterListModel filterModelResponse, boolean isProgrss, SendAdvancedFilterModel filterModel, boolean init) {
        // Takes the model the handler actually sent, so later pages and retries build on it.
        this.filterModel = filterModel;
        isPaginationLoading = false;
        binding.contactSwipeRefreshProduct.setRefreshing(false);
        binding.progressBarPag.setVisibility(View.INVISIBLE);
        binding.paginateProgress.setVisibility(View.GONE);
        // New products are appended. An empty page leaves the list as it is, and pagination then
        // stops through isPaginationAvailable.
        if (!filterModelResponse.getProducts().isEmpty()) {
            productsBeans.addAll(filterModelResponse.getProducts());
        }
        // A response without a filter block keeps the previous one for the next panel rebuild.
        if (filterModelResponse.getFilter() != null) {
            filterResponseModel = filterModelResponse.getFilter();
        }
        if (init) {
            initializeAdvancedFilterLayout();
        }

        // The total is updated only when it is positive, so a response reporting 0 keeps the last
        // total on screen.
        if (!isProgrss) {
            if (filterModelResponse.getProductsCount() > 0) {
                binding.totalSearch.setText(String.valueOf(CurrentScroll) + " - " + filterModelResponse.getProductsCount());
                TotalSearchResult = filterModelResponse.getProductsCount();
            }
            // Without isProgrss (paging) the current adapter is redrawn over the grown list; with
            // it, setProductAdapter attaches a new adapter.
            todayDealsAdapterB48.notifyDataSetChanged();

        } else {
            if (filterModelResponse.getProductsCount() > 0) {
                binding.totalSearch.setText(String.valueOf(CurrentScroll) + " - " + filterModelResponse.getProductsCount());
                TotalSearchResult = filterModelResponse.getProductsCount();
            }
            setProductAdapter(productsBeans);
        }
        showProduct();
    }

    @Override
    public void whileLoad(boolean isProgress) {
        binding.retryPaginateTv.setVisibility(View.GONE);
        if (isProgress)
            binding.paginateProgress.setVisibility(View.GONE);
    }

    @Override
    public void voiceTextstandBy(String result) {

        // An empty result asks the user to repeat, and a recognised phrase runs as a typed search.
        // Either way the mic is enabled again and the recording view is hidden.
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
    public void confermFilterResult(String selectionModel, SendAdvancedFilterModel filterModel, List<String> childCat) {
        page = 1;
        chiltCat = childCat;
        this.filterModel = filterModel;
        this.filterModelSTRING = selectionModel;
        setTittle(getString(R.string.list_product));
        handlerFilterPage.getFilteredFromFilterIntent(TaxonCode, filterModel, 1, pageLimit, chiltCat);
        binding.mainLayout.setVisibility(View.VISIBLE);
        binding.filterLinear.setVisibility(View.GONE);
        FILTER_VISABLE = false;

    }

    @Override
    public void filterByTypeResult(String Title, SendAdvancedFilterModel filterModel) {
        // Starts over with an empty list under a new title and loads with the model the handler
        // passed.
        tittle = Title;
        this.filterModel = filterModel;
        page = 1;
        productsBeans = new ArrayList<>();
        loadingData();
        setTittle(Title);
        handlerFilterPage.getProductsList(filterModel, binding.autoSearchAV.getText().toString(), getContext(), true, false);
    }

    @Override
    public void confermFilterIntentAndProduct(String productCode, SendAdvancedFilterModel model) {
        // Switches to the given category code and model and reloads from an empty list; later
        // sorts then send this code as the taxon.
        TaxonCode = productCode;
        filterModel = model;
        productsBeans = new ArrayList<>();
        loadingData();
        handlerFilterPage.getProductsList(filterModel, binding.autoSearchAV.getText().toString(), getContext(), true, false);

    }

    @Override
    public void filterFailResponse(boolean isProgress) {
        // When isProgress is false, a page failed: the spinners are hidden and retry is shown.
        // When it is true, the no-results view is shown.
        binding.contactSwipeRefreshProduct.setRefreshing(false);
        isPaginationLoading = false;
        if (!isProgress) {
            binding.progressBarPag.setVisibility(View.INVISIBLE);
            binding.paginateProgress.setVisibility(View.GONE);
            binding.retryPaginateTv.setVisibility(View.VISIBLE);
        } else
            showNoItemFound();
    }

    @Override
    public void noFilterProduct() {
        showNoItemInCategory();
    }

    @Override
    public void errorService(String errorMsg) {
        // Closes the loading dialog, shows the error in a dialog, and leaves retry showing so the
        // user can send the request again.
        AlertDialog.Companion.cancelDialog();
        Utility.showDialog(getString(R.string.attention), errorMsg, getContext());
        binding.contactSwipeRefreshProduct.setRefreshing(false);
        binding.paginateProgress.setVisibility(View.GONE);
        binding.retryPaginateTv.setVisibility(View.VISIBLE);
        binding.contactSwipeRefreshProduct.setRefreshing(false);
        binding.progressBarPag.setVisibility(View.GONE);

    }

    /**
     * Attaches a new adapter over the given list with the layout manager the static flag asks for.
     * The span lookup is set after the manager is installed but is read at layout time, so
     * position 0 still spans both columns.
     */
    private void setProductAdapter(ArrayList<ProductAndFilterListModel.ProductsDTO> products) {
        todayDealsAdapterB48 = new Three_TodayDealsGridAdapterB84(getActivity(), products);
        binding.rvProducts.setAdapter(todayDealsAdapterB48);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), NUM_GRIDS, LinearLayoutManager.VERTICAL, false);

        binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity()) : gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (position) {
                    case 0:
                        return 2;
                    default:
                        return 1;
                }
            }
        });
    }


    @Override
    public void onResume() {
        setTittle(tittle);
        // The receiver is created and registered only once, listening for the action text exactly
        // as written.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            requireActivity().registerReceiver(receiver, intentFilter);
            isReciverRegistered = true;
        }
        super.onResume();
        // Resynced because the panel can change while the fragment is paused.
        FILTER_VISABLE = binding.filterLinear.getVisibility() == View.VISIBLE;
        if (getView() != null) {
            requireView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> {
                // With the panel hidden, Back pops this fragment or, when it is the last entry,
                // goes to the activity's back handling, and returns false. With the panel open,
                // Back only closes it. Every other key event on this view returns true and is
                // consumed.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (binding.filterLinear.getVisibility() != View.VISIBLE) {
                        if (getFragmentManager().getBackStackEntryCount() <= 1) {
                            getActivity().onBackPressed();
                        } else {
                            getFragmentManager().popBackStack();
                        }
                        return false;
                    } else {
                        binding.filterLinear.setVisibility(View.GONE);
                        binding.mainLayout.setVisibility(View.VISIBLE);
                        FILTER_VISABLE = false;
                    }
                }
                return true;
            });
        }
    }


    @Override
    public void onDetach() {

        // Sends the "ListDestroy" broadcast through BroadcastHelper before the fragment detaches.
        BroadcastHelper.sendInform(getActivity(), "ListDestroy");
        super.onDetach();

    }

    @Override
    public void onDestroy() {
        // Unregisters only what onResume registered, then sets the shared static indexes and
        // moriCode back to their starting values.
        if (isReciverRegistered && receiver != null) {
            requireActivity().unregisterReceiver(receiver);
        }
        row_index_option = -1;
        row_index_attribute = -1;
        moriCode = "";
        // Speech is initialised before shutdown so getInstance has an instance to shut down.
        Speech.init(getContext(), getActivity().getPackageName());
        Speech.getInstance().shutdown();
        super.onDestroy();
    }


    @Override
    public void recentListResult(List<String> stringList) {

    }

    /**
     * Shows only the recent-search block and hides the list and every empty-state view.
     */
    private void showNoRecent() {
        AlertDialog.Companion.cancelDialog();
        binding.noProductFound.setVisibility(View.GONE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.GONE);
        binding.linearRecent.setVisibility(View.VISIBLE);

    }

    /**
     * Shows the "no product" view. The helpers below each cancel the loading dialog and choose one
     * of the list, empty, no-results or recent views.
     */
    private void showNoItemInCategory() {
        AlertDialog.Companion.cancelDialog();
        binding.noProductFound.setVisibility(View.VISIBLE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.GONE);
        binding.linearRecent.setVisibility(View.GONE);

    }

    private void showProduct() {
        AlertDialog.Companion.cancelDialog();
        binding.rvProducts.setVisibility(View.VISIBLE);
        binding.nestedscroll.setVisibility(View.VISIBLE);
        binding.noProductFound.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.VISIBLE);
        binding.linearRecent.setVisibility(View.GONE);

    }

    /**
     * The no-results view also sets the total to 0, so isPaginationAvailable compares against 0
     * afterwards.
     */
    private void showNoItemFound() {
        AlertDialog.Companion.cancelDialog();
        binding.noItemsLayout.setVisibility(View.VISIBLE);
        binding.totalSearch.setText("0");
        TotalSearchResult = 0;
        binding.noProductFound.setVisibility(View.GONE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.GONE);
        binding.linearRecent.setVisibility(View.GONE);

    }

    /**
     * Hides the list and every empty view while a full reload runs, so nothing from the earlier
     * result shows.
     */
    private void loadingData() {
        binding.totalSearch.setText("0");
        TotalSearchResult = 0;
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.noProductFound.setVisibility(View.GONE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.recentSearchInclude.noRecentLnear.setVisibility(View.GONE);
    }

    void resetData() {
        // Sets the page to 1 in both the field and the model, empties the shared list in place and
        // redraws the current adapter so the old rows disappear at once.
        page = 1;
        filterModel.setPage(1);
        binding.rvProducts.setVisibility(View.GONE);
        binding.totalSearch.setText("0");
        TotalSearchResult = 0;
        if (productsBeans != null)
            productsBeans.clear();
        todayDealsAdapterB48.notifyDataSetChanged();
    }

    /**
     * Handles the broadcast registered in onResume: one action closes the filter panel and shows
     * the list, and the other marks the filter as changed so update is allowed.
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action name is read from an extra whose key is the literal text shown; a missing
            // or empty value is ignored.
            String action = intent.getStringExtra("@string/mn");
            if (action != null && action.length() > 0) {
                switch (action) {
                    case "hideLayoutsalesucre-multistore":
                        binding.mainLayout.setVisibility(View.VISIBLE);
                        binding.filterLinear.setVisibility(View.GONE);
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
