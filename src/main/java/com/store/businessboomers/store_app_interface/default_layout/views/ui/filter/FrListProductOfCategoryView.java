/*
 * Shows a paged product list for a category, banner, search or scanned code, with a sort and
 * filter panel that takes the list's place while it is open. Loading goes through
 * HandlerFilterPage, which is built with this fragment as its HandelFilterView. Callbacks such as
 * filterSuccessResponse then append to productsBeans and either rebuild or refresh the product
 * adapter. Scrolling near the end raises page and asks for the next batch, while search, refresh,
 * sort and a confirmed filter first put the list back to page 1. A broadcast Receiver, registered
 * in onResume, closes the panel, marks a filter as picked or switches to another taxon, and the
 * b84 type and the beverage template change layouts and colours throughout.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.filter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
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
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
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
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.filter_page_handler.HandelFilterView;
import com.store.businessboomers.store_app_interface.comman.filter_page_handler.HandlerFilterPage;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.Constants;
import com.store.businessboomers.store_app_interface.comman.helpers.MsgUtils;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterAttributeSelectionModel;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterOptionSelectionModel;
import com.store.businessboomers.store_app_interface.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.comman.ui.viewModels.ScannerCodeVM;
import com.store.businessboomers.store_app_interface.databinding.FragmentListProductOfCategoryViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.FilterMainAttributesAdapter;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.FilterMainOptionsAdapter;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.RecentSearchAdapter;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.TodayDealsGridAdapter;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.TodayDealsGridAdapterB84;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_Filter_Taxon;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.gotev.speech.Speech;

import org.json.JSONException;
import org.json.JSONObject;

import store_app_interface.Constant;

/**
 * Handles taps for most of its own buttons in onClick, and serves as the swipe-refresh listener,
 * the recent-search callback and the filter-page view that the handler reports to.
 */
public class FrListProductOfCategoryView extends Fragment implements View.OnClickListener
        , GeneralPresenter.ConnectionChecked , RecentSearchAdapter.RecentSearchView , SwipeRefreshLayout.OnRefreshListener , HandelFilterView {


    /**
     * Kind of list, read from the "filterType" argument. 4000 loads banner data, 5000 pre-fills
     * the search box from SEARCH_TEXT, and 1003 takes its title from the arguments in b84 mode and
     * is also set when a taxon broadcast arrives. Every other value loads through fireFilter.
     */
    int filterType;

    /**
     * Filter request that list and refresh calls send. onActivityCreated creates it before any
     * load starts, and each success callback and each confirmed filter replace it.
     */
    private SendAdvancedFilterModel filterModel;
    HandlerFilterPage handlerFilterPage;
    private String TaxonCode;
    private FilterMainOptionsAdapter advancedFilterMainOptionsAdapter;
    private FilterMainAttributesAdapter advancedFilterMainAttributesAdapter;
    private TodayDealsGridAdapter todayDealsAdapter;
    private TodayDealsGridAdapterB84 todayDealsAdapterB48;
    /**
     * Static, so the value outlives this instance until onDestroy sets it back to empty. The
     * beverage template copies it from FrMoriCategoryView.TaxonCode.
     */
    public static String moriCode = "";
    int no_of_categories = -1;
    Bundle bundle;
    private Gson gson;
    /**
     * 1-based page passed to fireFilter. Pagination increments it, and resets and fresh sorts set
     * it back to 1.
     */
    private int page = 1;
    /**
     * Page size used to tell whether a full page arrived: the list can grow further only while it
     * holds at least pageLimit * page items.
     */
    private int pageLimit = 36;
    /**
     * Total taken from the last response whose count was positive. Resets and empty states set it
     * to 0, and paging stops once the list size equals it.
     */
    private int TotalSearchResult = 0;
    /**
     * Position of the last visible row, shown before the total in totalSearch as "CurrentScroll -
     * TotalSearchResult".
     */
    private int CurrentScroll = 1;
    private static final int NUM_GRIDS = 2;
    /**
     * Static, so both values persist across instances. The price header tap and onDestroy set them
     * back to -1.
     */
    public static int row_index_option = -1;
    public static int row_index_attribute = -1;
    private Receiver receiver;
    /**
     * Set once the receiver is registered in onResume, so onDestroy only unregisters a receiver
     * that was registered.
     */
    private boolean isReciverRegistered = false;

    float ratingValue=0;

    private FragmentListProductOfCategoryViewBinding binding;
    private String filterModelSTRING;

    // for catgories in filter
    private List<ProductAndFilterListModel.FilterDTO.TaxonsDTO.ChildrenDTO> childrenBeanList;

    List<String> chiltCat;
    /**
     * True until the user changes the price range or picks a value, sub-category or rating; clear
     * all sets it back to true.
     */
    private boolean filter_empty = true;

    private List<FilterOptionSelectionModel> advancedFilterOptionsResponses;
    private List<FilterAttributeSelectionModel> advancedFilterAttributeResponseList;
    private ScannerCodeVM scannerCodeVM;
     RecentSearchAdapter recentSearchAdapter;
    private PreferenceHelper helper;

    private String tittle;
    /**
     * Static mirror of whether the filter panel is showing. It is updated whenever the panel opens
     * or closes, and onResume re-reads it from the panel's visibility.
     */
    public static boolean FILTER_VISABLE = false;
    /**
     * Set when the non-b84 scroll path asks for another page, and cleared by the success and
     * failure callbacks. It starts out null.
     */
    private Boolean isPaginationLoading;
    private int visibleItemCount;
    private int pastVisiblesItems;
    private int totalItemCount;
    /**
     * Products shown so far, where each success callback appends a page. bundle() creates the
     * list, so it must run before initMainViews builds the adapters that take it.
     */
    private ArrayList<ProductAndFilterListModel.ProductsDTO> productsBeans;

    private BottomSheetDialog mBottomSheetDialog;

    /**
     * True until openFilterPage first fetches the filter data. onCreateView and a taxon broadcast
     * set it back to true, so the panel data is fetched again.
     */
    private boolean firstTime=true;
    /**
     * Last non-null filter block from a response, from which initializeAdvancedFilterLayout builds
     * the panel.
     */
    private ProductAndFilterListModel.FilterDTO filterResponseModel;

    private String imagePath;
    /**
     * One timestamp shared by every debounced control. A tap on one control therefore also blocks
     * a tap on a different one within that control's window.
     */
    private long mLastClickTime = 0;


    private Handler handler = new Handler();

    private final int PERMISSIONS_REQUEST = 1;

    /**
     * Fragments are recreated through a public no-argument constructor, so this one must stay.
     */
    public FrListProductOfCategoryView() {

    }


    /**
     * Inflates the data-bound layout, wires the click listeners and builds the handler and the
     * scanner view model. It also shows the filter button only when the stored ADVANCED_FILTERS
     * flag is "1".
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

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

        helper=new PreferenceHelper(getActivity());

        // The handler must exist before onActivityCreated, because bundle() fires the first load
        // through it.
        handlerFilterPage=new HandlerFilterPage(this,getContext());

        scannerCodeVM = ViewModelProviders.of(this).get(ScannerCodeVM.class);

        // A null or empty stored flag leaves the filter button at the visibility the layout gives
        // it.
        if (helper.getADVANCED_FILTERS() != null && !helper.getADVANCED_FILTERS().equals("")) {
            if (helper.getADVANCED_FILTERS().equals("1")) {
                binding.layoutFilter.setVisibility(View.VISIBLE);
                binding.viewFilter.setVisibility(View.VISIBLE);
            } else {
                binding.layoutFilter.setVisibility(View.GONE);
                binding.viewFilter.setVisibility(View.GONE);
            }
        }

        // The voice button hands off to the handler. StartRecordAudio and voiceTextstandBy then
        // disable and re-enable it around the recording.
        binding.button.setOnClickListener(view ->
                handlerFilterPage.onButtonClick(getActivity(), binding.progress)
        );

        // The scanner stays at its layout visibility unless the stored setting enables barcode
        // scanners.
        if (helper.getIsenableBarcodeScannersInMobileApps()){
            binding.scannerClick.setVisibility(View.VISIBLE);
            // The scan square's word lies under it in one frame, which shows with it.
            ((View) binding.scannerClick.getParent()).setVisibility(View.VISIBLE);
        }

        binding.scannerClick.setOnClickListener(view -> {

            // Accepts every barcode format, uses camera 0, beeps, keeps the scanned image and
            // allows rotation. barcodeLauncher handles the result.
            ScanOptions options = new ScanOptions();
            options.setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES);
            options.setPrompt(getString(R.string.scannerMSG));
            options.setCameraId(0);
            options.setBeepEnabled(true);
            options.setBarcodeImageEnabled(true);
            options.setOrientationLocked(false);
            barcodeLauncher.launch(options);

        });


        // A recreated view must fetch the filter panel data again on its first open.
        firstTime = true;

        return binding.getRoot();
    }

    /**
     * Creates an empty filter model before initMainViews, whose bundle() call starts the first
     * load.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        filterModel=new SendAdvancedFilterModel();
        initMainViews();
    }

    /**
     * Applies only to the mori type. It colours the progress strip and the sort bar by the given
     * name, and any unknown name gets DefaultPrimary.
     */
    public void setColors(String name){
        if (Constant.type == ConstantEnum.Type.mori){
            switch (name){
                case "Teds":
                    binding.viewUpProgress.setBackgroundColor(getResources().getColor(R.color.teds));
                    binding.layoutFilterSort.setBackgroundColor(getResources().getColor(R.color.teds));

                    break;
                case "Nuwa":
                    binding.viewUpProgress.setBackgroundColor(getResources().getColor(R.color.nuwa));
                    binding.layoutFilterSort.setBackgroundColor(getResources().getColor(R.color.nuwa));

                    break;
                case "Morisushi":
                    binding.viewUpProgress.setBackgroundColor(getResources().getColor(R.color.sushi));
                    binding.layoutFilterSort.setBackgroundColor(getResources().getColor(R.color.sushi));

                    break;
                case "Mince":
                    binding.viewUpProgress.setBackgroundColor(getResources().getColor(R.color.mince));
                    binding.layoutFilterSort.setBackgroundColor(getResources().getColor(R.color.mince));

                    break;
                case "Tamara":
                    binding.viewUpProgress.setBackgroundColor(getResources().getColor(R.color.tamara));
                    binding.layoutFilterSort.setBackgroundColor(getResources().getColor(R.color.tamara));

                    break;
                case "Elna":
                    binding.viewUpProgress.setBackgroundColor(getResources().getColor(R.color.elna));
                    binding.layoutFilterSort.setBackgroundColor(getResources().getColor(R.color.elna));


                    break;
                default:
                    binding.viewUpProgress.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
                    binding.layoutFilterSort.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));

                    break;

            }
        }
    }

    /**
     * Sets up the sort/filter tabs, the layout mode, the list's layout manager and scroll paging,
     * and the search box. It calls bundle() midway, which reads the arguments and starts the first
     * load.
     */
    private void initMainViews() {

        binding.filterContentLinear.FilterTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows the sort choices and tab 1 the filter choices, and no other tab
                // changes either panel.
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

        // In the beverage template neither the filter, sort nor layout-switch listener is set
        // here, and the stored layout mode is not read.
        if (!Utils.IsBeverageTemplate()){

            binding.layoutFilter.setOnClickListener(view -> {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                openFilterPage("filter");

            });

            // A stored "1" or "true" selects the list mode; any other non-empty value selects the grid.
            if (helper.getCategLayoutSelect() != null && !helper.getCategLayoutSelect().equals("")) {
                Constants.isViewWithCatalog = helper.getCategLayoutSelect().equals("1")
                        || Boolean.parseBoolean(helper.getCategLayoutSelect());
            }
            binding.layoutSort.setOnClickListener(this);
            binding.layoutChangeClick.setOnClickListener(this);

        }

        gson = new Gson();
        // Must run before the adapters below are built, since it creates the productsBeans list
        // they receive.
        bundle();
        binding.rvProducts.setHasFixedSize(true);
        // The span lookup gives position 0 both columns. The first item fills a row on its own,
        // and later rows hold two items each.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), NUM_GRIDS, GridLayoutManager.VERTICAL, false);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (position == 0) ? 2 : 1;
            }
        });

        if (Constant.type == ConstantEnum.Type.b84){
           binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity()) :
                   gridLayoutManager);

        }else {

            // Outside b84 the grid has no span rule, so the first row also holds two items.
            if (Constants.isViewWithCatalog) {
                binding.rvProducts.setLayoutManager(new LinearLayoutManager(getActivity()));
            } else {
                binding.rvProducts.setLayoutManager(new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
            }

        }

        // These adapters are not attached to the list here. setProductAdapter attaches new ones
        // when a main result arrives, and until then resetData and the layout switch notify these.
        todayDealsAdapter = new TodayDealsGridAdapter(getActivity(), productsBeans);
        todayDealsAdapterB48 = new TodayDealsGridAdapterB84(getActivity(), productsBeans, imagePath);


        // b84 hides the layout switch, sets fixed colours and, for filterType 1003, takes the
        // title from the arguments.
        if (Constant.type == ConstantEnum.Type.b84) {

            binding.layoutChange.setVisibility(View.GONE);
            // The view control's word lies on it in one frame, which hides with it.
            ((View) binding.layoutChange.getParent()).setVisibility(View.GONE);
            binding.layoutFilterSort.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.mainLayout.setBackground(getResources().getDrawable(R.drawable.body_background));
            binding.tvTotalItem.setTextColor(getResources().getColor(R.color.white));
            binding.totalSearch.setTextColor(getResources().getColor(R.color.white));
            binding.viewUpProgress.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));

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


        } else {

            binding.layoutChangeClick.setVisibility(View.VISIBLE);

        }

        // The beverage template replaces whatever layout manager was chosen above, using the
        // span-first-row grid when not in list mode.
        if (Utils.IsBeverageTemplate()){
            if (Constants.isViewWithCatalog) {
                binding.rvProducts.setLayoutManager(new LinearLayoutManager(getActivity()));
            } else {
                binding.rvProducts.setLayoutManager(gridLayoutManager);
            }
            binding.headerLayout.setVisibility(View.GONE);
            binding.viewUpProgress.setVisibility(View.GONE);
            binding.filterContentLinear.update.setVisibility(View.GONE);
            binding.filter.setBackground(getResources().getDrawable(R.drawable.ic_mori_filter));
            binding.menuWishListNumber.setTextColor(getResources().getColor(R.color.white));
            binding.viewFilter.setBackgroundColor(getResources().getColor(R.color.white));
            binding.sortIcon.setBackground(getResources().getDrawable(R.drawable.mori_ic_sort));
            binding.sortText.setTextColor(getResources().getColor(R.color.white));
            binding.tvTotalItem.setTextColor(getResources().getColor(R.color.black));
            binding.totalSearch.setTextColor(getResources().getColor(R.color.black));
            // product_code colours are applied first, and a mainTaxon present in the arguments
            // overrides them below.
            if (bundle.getString("product_code")!=null) {
                moriCode = FrMoriCategoryView.TaxonCode;
                setColors(bundle.getString("product_code"));

                // One particular code also gets fixed colours for the totals and the content
                // background.
                if (moriCode.equals("Morisushi")){

                    binding.tvTotalItem.setTextColor(Color.parseColor("#FF9E18"));
                    binding.totalSearch.setTextColor(Color.parseColor("#FF9E18"));
                    binding.mainContent.setBackgroundColor(Color.parseColor("#000000"));

                }
            }
            if (bundle.getString("mainTaxon")!=null){
                setColors(bundle.getString("mainTaxon"));
            }
        }

        // Downward scrolls can request the next page. Upward scrolls only refresh the counter
        // text.
        binding.rvProducts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    // The cast holds in both modes because GridLayoutManager extends
                    // LinearLayoutManager.
                    pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                    if (Constant.type == ConstantEnum.Type.b84) {
                        // Example: 6 visible children starting at index 10 give 15 here, shown as
                        // "15 - 80" when 80 results exist.
                        CurrentScroll = visibleItemCount + pastVisiblesItems - 1;
                        // In b84 mode the shown position is taken one lower than in the other
                        // mode. With pageLimit 36 on page 1, the next page is asked for once 36
                        // items are loaded and the last visible row is within 15 of the end.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount - 15) {
                            // This is the same test as isPaginationAvailable, but this branch
                            // never sets isPaginationLoading, so the end-of-list spinner below is
                            // not shown in b84.
                            if (productsBeans.size() >= (pageLimit * page)) {
                                if (productsBeans.size() != TotalSearchResult) {
                                    page++;
                                    SortByMethod("Pagination", true);
                                }
                            }

                        }

                    } else {

                        // Example: 6 visible children from index 10 give 16, shown as "16 - 80".
                        CurrentScroll = visibleItemCount + pastVisiblesItems;
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount - 15) {
                            // "Near the end" means within 15 items of the loaded count. On page 2
                            // the list must hold 72 items, and if the total is exactly 72 no
                            // further page is asked for.
                            if (isPaginationAvailable()) {
                                page++;
                                SortByMethod("Pagination", true);
                                isPaginationLoading = true;
                            }
                        }

                        // end of the list reached while the next page is still loading
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount
                                && isPaginationLoading && binding.retryPaginateTv.getVisibility() != View.VISIBLE) {
                            // Shown only once the last loaded row is on screen and no retry prompt
                            // is already visible.
                            binding.paginateProgress.setVisibility(View.VISIBLE);
                        }
                    }
                    binding.totalSearch.setText(String.valueOf(CurrentScroll) + " - " + String.valueOf(TotalSearchResult));
                } else {

                    // Same counter as above, recomputed without any page request.
                    visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (Constant.type == ConstantEnum.Type.b84) {

                        CurrentScroll = visibleItemCount + pastVisiblesItems - 1;
                    } else {
                        CurrentScroll = visibleItemCount + pastVisiblesItems;
                    }

                    binding.totalSearch.setText(String.valueOf(CurrentScroll) + " - " + String.valueOf(TotalSearchResult));
                }
            }
        });

        // Loads the stored recent searches as suggestions for the search box.
        setRecentSearchAdapter();

        // The keyboard's search action runs the same search as the search icon. Other actions
        // return false so the default handling goes ahead.
        binding.autoSearchAV.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){

                performSearch();

                return true;
            }

            return false;
        });

    }

    /**
     * True only when the last page came back full and the total is not yet reached. Example: 36
     * items on page 1 with 80 in total gives true, and 36 with 36 in total gives false.
     */
    public boolean isPaginationAvailable(){

        if (productsBeans.size() >= (pageLimit * page)){
            if (productsBeans.size() != TotalSearchResult) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hides the product list and shows the filter panel on the tab named by typeFilter.
     */
    void openFilterPage(String typeFilter){

            if (firstTime){
                // Filter data is fetched only on the first open after creation or after a taxon
                // switch.
                handlerFilterPage.getProductsList(filterModel, binding.autoSearchAV.getText().toString(), getContext(), true, true);
                firstTime = false;

            }

            binding.mainLayout.setVisibility(View.GONE);
            binding.filterLinear.setVisibility(View.VISIBLE);
            FILTER_VISABLE = true;

        // "filter" selects tab 1 and "sort" selects tab 0. Any other value keeps the tab that is
        // already selected.
        if (typeFilter.equals("filter")){
            binding.filterContentLinear.FilterTabLayout.getTabAt(1).select();

        }else if (typeFilter.equals("sort")){
            binding.filterContentLinear.FilterTabLayout.getTabAt(0).select();


        }
    }

    /**
     * Reads the list kind, taxon code and title from the arguments, creates productsBeans and
     * fires the first load.
     */
    private void bundle() {
        bundle = getArguments();
        if (Constant.type == ConstantEnum.Type.b84) {
             // The b84 branch reads the arguments before the null check below, so b84 expects
             // them. Without IMAGE_PATH the totals row is hidden.
             imagePath = bundle.getString("IMAGE_PATH");
             if (imagePath == null){
                 binding.totalSearchLayout.setVisibility(View.GONE);

             }
        }

        if (bundle!=null){
            filterType = bundle.getInt("filterType");
            TaxonCode = bundle.getString("product_code");
            tittle = bundle.getString("tittle");

            // 5000 pre-fills the search box, so the load below searches for that text.
            if (filterType==5000){
                String resultText=bundle.getString("SEARCH_TEXT");
                binding.autoSearchAV.setText(resultText);
            }

        }

        productsBeans = new ArrayList<>();
        // 4000 loads banner data. Any other value filters by taxon with no sort key and the
        // current search text, and chiltCat is still null unless the filter panel was built.
        if (filterType==4000){
            handlerFilterPage.loadingBannerData(filterType,TaxonCode,tittle,page,true,true);
        }else {
            handlerFilterPage.fireFilter(filterType, TaxonCode, tittle, chiltCat, "", binding.autoSearchAV.getText().toString(), page, true, true);

        }

    }


    /**
     * Builds a simple dropdown adapter from the stored recent searches. It runs again after every
     * search so the new query appears.
     */
    void setRecentSearchAdapter() {
        ArrayAdapter<String> recentList = new ArrayAdapter<>(getContext(),
                android.R.layout.select_dialog_item, helper.getRecentSearchList());

        Utility.printJson("listRece",helper.getRecentSearchList());

        // set recent search in main page
        binding.autoSearchAV.setThreshold(1);
        // With the threshold of one set above, suggestions appear from the first typed character.
        binding.autoSearchAV.setAdapter(recentList);
        recentList.notifyDataSetChanged();

    }

    /**
     * Puts the tapped recent query in the box, resets the list and loads page 1 for it.
     */
    @Override
    public void recentSearchListner(String query) {
        binding.autoSearchAV.setText(query);
        resetData();
        handlerFilterPage.fireFilter(filterType, TaxonCode, tittle, chiltCat, "", query, page, true, true);

    }


    /**
     * Rebuilds the filter panel from filterResponseModel: price bar range, option and attribute
     * lists, sub-categories of the selected taxon, and a zeroed rating. It replaces every
     * selection list with a new one, so earlier picks are dropped.
     */
    private void initializeAdvancedFilterLayout() {

        advancedFilterOptionsResponses = new ArrayList<>();
        advancedFilterAttributeResponseList = new ArrayList<>();
        childrenBeanList = new ArrayList<>();
        chiltCat = new ArrayList<>();

        binding.filterContentLinear.MainOptionsRecycler.setHasFixedSize(true);
        binding.filterContentLinear.MainAttributesRecycler.setHasFixedSize(true);

        binding.filterContentLinear.MainOptionsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.filterContentLinear.MainAttributesRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.filterContentLinear.catRv.setHasFixedSize(true);
        binding.filterContentLinear.catRv.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.filterContentLinear.clickPrice.setOnClickListener(this);
        binding.filterContentLinear.update.setOnClickListener(this);
        // Placeholder text that the price range set further down replaces.
        binding.filterContentLinear.minPrice.setText(String.valueOf(binding.filterContentLinear.seekbarRange.getLeft()));
        binding.filterContentLinear.maxPrice.setText(String.valueOf(binding.filterContentLinear.seekbarRange.getRight()));
        binding.filterContentLinear.seekbarRange.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The bar works in whole units, so 12.6 shows as 13. getRangePrice later
                // multiplies the field back by 100.
                int leftValueN = Math.round(leftValue);
                int rightValueN = Math.round(rightValue);

                binding.filterContentLinear.minPrice.setText(String.valueOf(leftValueN));
                binding.filterContentLinear.maxPrice.setText(String.valueOf(rightValueN));
                // A bold price header marks that the range was moved, and the normal style set
                // below resets the mark on each rebuild.
                binding.filterContentLinear.clickPrice.setTypeface(binding.filterContentLinear.clickPrice.getTypeface(), Typeface.BOLD);

                // to check a user make some filter change or not
                if (isFromUser) filter_empty = false;

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        binding.filterContentLinear.clickPrice.setTypeface(binding.filterContentLinear.clickPrice.getTypeface(), Typeface.NORMAL);


        // Defaults used when there is no filter model or no price range: a bar from 0 to 100.
        int seekMin =0, maxValue=100;

        if (filterResponseModel !=null) {
            try {

                // The model is serialized with Gson and checked for a price_range key before the
                // getter is read. A JSONException leaves the bar at its defaults.
                String jsonPrice = new Gson().toJson(filterResponseModel);
                JSONObject jsonObject = new JSONObject(jsonPrice);

                if (Utility.hasKey(jsonObject,"price_range")) {

                    if (filterResponseModel.getPriceRange() != null) {

                        binding.filterContentLinear.minPrice.setText(Utils.PriceFormat(filterResponseModel.getPriceRange().getMin()));
                        binding.filterContentLinear.maxPrice.setText(Utils.PriceFormat(filterResponseModel.getPriceRange().getMax()));


                        // Prices are divided by 100 with integer division, so a min of 1550 gives
                        // a bar start of 15.
                        if (filterResponseModel.getPriceRange().getMin() > 0) {
                            seekMin = filterResponseModel.getPriceRange().getMin() / 100;
                        }

                        if (filterResponseModel.getPriceRange().getMax() > 0) {

                            // When max is not above min the bar gains 100 extra units so it still
                            // has a span. Example: min 5000 and max 5000 give a bar of 50 to 150.
                            if (filterResponseModel.getPriceRange().getMax() <= filterResponseModel.getPriceRange().getMin()){
                                maxValue = (filterResponseModel.getPriceRange().getMax() / 100) + 100;

                            }else {
                                maxValue = filterResponseModel.getPriceRange().getMax() / 100;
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
        }else {
            binding.filterContentLinear.minPrice.setText("0");
            binding.filterContentLinear.maxPrice.setText("0");
        }

        // Sets the bounds first, then moves both thumbs to the ends, so every rebuild starts with
        // the full range selected.
        binding.filterContentLinear.seekbarRange.setRange(seekMin, maxValue);
        binding.filterContentLinear.seekbarRange.setValue(seekMin, maxValue);


     if (filterResponseModel != null){

        // Options and attributes are copied into selection models that the update button sends.
        // The adapters themselves get the response's own lists.
        if (filterResponseModel.getOptions().size() > 0) {
            for (int i = 0; i < filterResponseModel.getOptions().size(); i++) {

                FilterOptionSelectionModel filterOptionsResponse = new FilterOptionSelectionModel();
                filterOptionsResponse.setCode(filterResponseModel.getOptions().get(i).getCode());
                filterOptionsResponse.setName(filterResponseModel.getOptions().get(i).getName());
                filterOptionsResponse.setOption_values(filterResponseModel.getOptions().get(i).getOptionValues());
                filterOptionsResponse.setThumbnail(filterResponseModel.getOptions().get(i).getViewAsThumbnail());
                advancedFilterOptionsResponses.add(filterOptionsResponse);
            }
            Utility.printJson("dasdasda", advancedFilterOptionsResponses);
        }


        advancedFilterMainOptionsAdapter = new FilterMainOptionsAdapter(filterResponseModel.getOptions(), getActivity());
        binding.filterContentLinear.MainOptionsRecycler.setAdapter(advancedFilterMainOptionsAdapter);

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

        advancedFilterMainAttributesAdapter = new FilterMainAttributesAdapter(getActivity(), filterResponseModel.getAttribute());
        binding.filterContentLinear.MainAttributesRecycler.setAdapter(advancedFilterMainAttributesAdapter);

        // Each selected taxon's name is shown, and its children are gathered for the sub-category
        // list. If several taxons are selected, the last name wins and all their children are
        // merged.
        for (int i = 0; i < filterResponseModel.getTaxons().size(); i++) {
            if (filterResponseModel.getTaxons().get(i).getSelected()) {
                binding.filterContentLinear.name.setText(filterResponseModel.getTaxons().get(i).getName());

                if (filterResponseModel.getTaxons().get(i).getChildren() != null &&
                        !filterResponseModel.getTaxons().get(i).getChildren().isEmpty()) {
                    childrenBeanList.addAll(filterResponseModel.getTaxons().get(i).getChildren());
                }

            }

        }


        // Without sub-categories both the category header and its list are hidden.
        if (childrenBeanList != null && !childrenBeanList.isEmpty()) {
            Two_Filter_Taxon two_filter_taxon = new Two_Filter_Taxon(childrenBeanList, getActivity());
            binding.filterContentLinear.catRv.setAdapter(two_filter_taxon);
            binding.filterContentLinear.catLayout.setVisibility(View.VISIBLE);
        } else {
            binding.filterContentLinear.catLayout.setVisibility(View.GONE);
            binding.filterContentLinear.TaxonBar.setVisibility(View.GONE);
        }


         ratingValue=0;
         binding.filterContentLinear.ratingBar.setRating(ratingValue);


         binding.filterContentLinear.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
             @Override
             public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                 // Only a change made by the user counts as a filter choice. Rating changes made
                 // in code leave filter_empty as it is.
                 ratingValue = ratingBar.getRating();
                 if (b) filter_empty = false;
             }
         });
     }
    }

    /**
     * Routes every button whose listener is this fragment. Some cases are debounced through the
     * shared mLastClickTime.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.catLayout:
                showHideCategoriesFilter();
                break;
            // The selection lists are cleared before the rebuild replaces them with new ones, so
            // any other holder of the old lists sees them empty too.
            case R.id.clear_all:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                advancedFilterOptionsResponses.clear();
                advancedFilterAttributeResponseList.clear();

                filter_empty = true;

                initializeAdvancedFilterLayout();

                break;

            // Price header tap: both static row indexes go back to -1 and both adapters redraw.
            case R.id.click_price:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                row_index_option = -1;
                row_index_attribute = -1;
                if (advancedFilterMainOptionsAdapter != null) {
                    advancedFilterMainOptionsAdapter.notifyDataSetChanged();
                }
                if (advancedFilterMainAttributesAdapter != null) {
                    advancedFilterMainAttributesAdapter.notifyDataSetChanged();
                }

                break;

            // Each sort choice reloads from page 1 with its key and closes the panel.
            case R.id.lowPriceTv:
                SortByMethod("LowPrice", false);
                binding.filterLinear.setVisibility(View.GONE);
                binding.mainLayout.setVisibility(View.VISIBLE);

                break;
            case R.id.highPriceTv:
                SortByMethod("HighPrice", false);
                binding.filterLinear.setVisibility(View.GONE);
                binding.mainLayout.setVisibility(View.VISIBLE);

                break;

            case R.id.popularityTv:
                SortByMethod("Popularirty", false);
                binding.filterLinear.setVisibility(View.GONE);
                binding.mainLayout.setVisibility(View.VISIBLE);

                break;
            case R.id.linearPrice:
                showHidePriceFilter();
                break;
            case R.id.filterRateLayout:
                showHideRateFilter();
                break;

            // Both update buttons send the picks only when something changed. Otherwise a snackbar
            // explains there is nothing to update.
            case R.id.update:
            case R.id.btnSaveMori:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();


                if (filter_empty) {

                    Snackbar.make(binding.getRoot(), getString(R.string.nothingToUpdate), Snackbar.LENGTH_LONG)
                            .setAction(getString(R.string.close), v -> {

                            })
                            .setActionTextColor(getResources().getColor(android.R.color.white))
                            .show();

                } else {

                    // Sends the picks starting at page 1, with the rating, the "min:max" price
                    // string and the sub-category list.
                    handlerFilterPage.SaveAdvancedFilterSelections(advancedFilterOptionsResponses, advancedFilterAttributeResponseList, 1, pageLimit, filterType, ratingValue, getRangePrice(), childrenBeanList);

                }

                break;


            // Retries with the current filter model and search text, and both flags false.
            case R.id.retryPaginateTv:
                binding.paginateProgress.setVisibility(View.VISIBLE);
                handlerFilterPage.getProductsList(filterModel, binding.autoSearchAV.getText().toString(), getContext(), false, false);

                break;

            case R.id.searchIconIv:

                performSearch();

                break;
            // Opens the same panel on the sort tab, with a 300 ms debounce.
            case R.id.layoutSort:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();


                openFilterPage("sort");

                break;

            // Flips between list and grid, picks the matching layout manager and icon, redraws the
            // adapter, and stores the new mode.
            case R.id.layoutChangeClick:
                //Switch mode of recycler view
                Constants.isViewWithCatalog = !Constants.isViewWithCatalog;

                binding.rvProducts.setHasFixedSize(true);

                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), NUM_GRIDS, GridLayoutManager.VERTICAL, false);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return (position == 0) ? 2 : 1;
                    }
                });

                // Same layout choice as in initMainViews, so b84 keeps its full-width first row.
                if (Constant.type == ConstantEnum.Type.b84){

                    binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity()) :
                            gridLayoutManager);

                }else {

                    if (Constants.isViewWithCatalog) {
                        binding.rvProducts.setLayoutManager(new LinearLayoutManager(getActivity()));
                    } else {
                        binding.rvProducts.setLayoutManager(new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
                    }

                }
                if (Utils.IsBeverageTemplate()) {
                    binding.layoutChange.setBackground(Constants.isViewWithCatalog ? ContextCompat.getDrawable(requireActivity(), R.drawable.more_list_two)
                            : ContextCompat.getDrawable(requireActivity(), R.drawable.mori_list));

                }else {
                    binding.layoutChange.setBackground(Constants.isViewWithCatalog ? ContextCompat.getDrawable(requireActivity(), R.drawable.list_two)
                            : ContextCompat.getDrawable(requireActivity(), R.drawable.list_one));

                }
                // Redraws the adapter for the current type. These fields hold whatever
                // setProductAdapter or initMainViews last built.
                if (Constant.type == ConstantEnum.Type.b84) {
                    todayDealsAdapterB48.notifyDataSetChanged();

                }else {
                    todayDealsAdapter.notifyDataSetChanged();
                }
                // Stored as "true" or "false", which the Boolean parse in initMainViews reads
                // back.
                helper.setCategLayoutSelect(String.valueOf(Constants.isViewWithCatalog));
                break;
        }
    }

    /**
     * Turns the two price fields into the "min:max" string sent with the filter. Text that
     * Double.parseDouble cannot read throws NumberFormatException out of this method.
     */
    String getRangePrice(){
        String rangeP="";
        double min= Double.parseDouble(binding.filterContentLinear.minPrice.getText().toString().replace(",", ""));
        double max= Double.parseDouble(binding.filterContentLinear.maxPrice.getText().toString().replace(",", ""));


        // Field values (Utils.PriceFormat's text or the bar's whole units) are scaled back by 100
        // into "min:max". For example, "12" and "1,250.50" give "1200:125050".
        rangeP = Math.round(min * 100) + ":" + Math.round(max * 100);
        return rangeP;
    }

    /**
     * Toggles the price section. An up arrow marks it collapsed and a down arrow marks it open.
     */
    void showHidePriceFilter(){
        if (binding.filterContentLinear.priceLayout.getVisibility() == View.VISIBLE) {
            binding.filterContentLinear.priceLayout.setVisibility(View.GONE);
            binding.filterContentLinear.showHidePriceIv.setImageResource(R.drawable.arrow_up_white);

        } else {
            binding.filterContentLinear.priceLayout.setVisibility(View.VISIBLE);
            binding.filterContentLinear.showHidePriceIv.setImageResource(R.drawable.arrow_white_down);

        }
    }

    /**
     * Same toggle for the rating bar.
     */
    void showHideRateFilter(){
        if (binding.filterContentLinear.ratingBar.getVisibility() == View.VISIBLE) {
            binding.filterContentLinear.ratingBar.setVisibility(View.GONE);
            binding.filterContentLinear.showHideRateIv.setImageResource(R.drawable.arrow_up_white);

        } else {
            binding.filterContentLinear.ratingBar.setVisibility(View.VISIBLE);
            binding.filterContentLinear.showHideRateIv.setImageResource(R.drawable.arrow_white_down);

        }
    }

    /**
     * Same toggle for the sub-category list.
     */
    void showHideCategoriesFilter(){
        if (binding.filterContentLinear.TaxonBar.getVisibility() == View.VISIBLE) {
            binding.filterContentLinear.TaxonBar.setVisibility(View.GONE);
            binding.filterContentLinear.showHideCatIv.setImageResource(R.drawable.arrow_up_white);

        } else {
            binding.filterContentLinear.TaxonBar.setVisibility(View.VISIBLE);
            binding.filterContentLinear.showHideCatIv.setImageResource(R.drawable.arrow_white_down);

        }
    }

    /**
     * Pagination keeps the list and appends the next page. A new sort starts again from page 1
     * with the last confirmed filter.
     */
    private void SortByMethod(String by, boolean isPagination) {
        if (isPagination) {

            if (productsBeans == null) {
                productsBeans = new ArrayList<>();
            }
            binding.progressBarPag.setVisibility(View.VISIBLE);

        } else {

            productsBeans = new ArrayList<>();
            page = 1;

            // filterModelSTRING holds the JSON of the last confirmed filter, so a new sort keeps
            // it. Without one, the sort starts from an empty model.
            if (filterModelSTRING != null){
                filterModel=gson.fromJson(filterModelSTRING, SendAdvancedFilterModel.class);
            }else {
                filterModel= new SendAdvancedFilterModel();
            }

            loadingData();
            binding.progressBarPag.setVisibility(View.INVISIBLE);
        }

        binding.mainLayout.setVisibility(View.VISIBLE);

        // A new sort is sent as a main load, so its result rebuilds the adapter. A page request
        // only appends.
        handlerFilterPage.fireFilter(filterType, TaxonCode, tittle,chiltCat,by,binding.autoSearchAV.getText().toString(),
                page,!isPagination,false );
    }

    /**
     * The host must be MainCategoryActivity, and requireNonNull throws if the fragment is
     * detached.
     */
    private void setTittle(String tittle) {
        ((MainCategoryActivity)Objects.requireNonNull(getActivity())).setTittle(tittle);
    }

    /**
     * The menu must hold at least three items, since items 1 and 2 are made visible.
     */
    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        menu.getItem(1).setVisible(true);
        menu.getItem(2).setVisible(true);

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The search item only shows a "soon" toast. Other items fall through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.search:
                MsgUtils.showToast(getActivity(), 1, getResources().getString(R.string.Soon), MsgUtils.ToastLength.LONG);

                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * A blank or whitespace-only query shows a snackbar. Otherwise the list resets, the query is
     * stored and loaded, and the suggestions refresh. The keyboard hides in both cases.
     */
    private void performSearch() {

        if (TextUtils.isEmpty(binding.autoSearchAV.getText().toString().trim())) {
            Snackbar.make(binding.getRoot(), getString(R.string.searchEmpty), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();

        } else {

            resetData();
            Utility.addRecentSearch(binding.autoSearchAV.getText().toString(), getContext());

            handlerFilterPage.fireFilter(filterType, TaxonCode, tittle, chiltCat, "", binding.autoSearchAV.getText().toString(), page, true, false);

            setRecentSearchAdapter();
        }

        Utils.hideKeyboard(getContext());
    }

    /**
     * Pull-to-refresh clears the search text and reloads page 1 with the current filter model.
     */
    @Override
    public void onRefresh() {

        binding.autoSearchAV.setText("");
        resetData();
        handlerFilterPage.getProductsList(filterModel,binding.autoSearchAV.getText().toString(),getContext(),true,false);

    }

    /**
     * Takes the returned filter model, stops every spinner and appends the products. A main load
     * rebuilds the adapter, while a page load only notifies it.
     */
    @Override
    public void filterSuccessResponse(ProductAndFilterListModel model, boolean isMainFilter, SendAdvancedFilterModel filterModel, boolean filterPage) {

        this.filterModel=filterModel;
        isPaginationLoading = false;

        binding.contactSwipeRefreshProduct.setRefreshing(false);
        binding.progressBarPag.setVisibility(View.INVISIBLE);
        binding.paginateProgress.setVisibility(View.GONE);

        // An empty product list appends nothing, yet the product views are still shown at the end.
        if (!model.getProducts().isEmpty()){
            productsBeans.addAll(model.getProducts());

        }

        if (model.getFilter() != null){
            filterResponseModel = model.getFilter();
        }

        // The panel is rebuilt only when the response came from a filter-page request.
        if (filterPage) {
            initializeAdvancedFilterLayout();
        }

        // The count is updated only when positive, so a response with a zero count keeps the
        // previous total.
        if (!isMainFilter) {

            if (model.getProductsCount() > 0) {
                binding.totalSearch.setText(String.valueOf(CurrentScroll) + " - " + model.getProductsCount());
                TotalSearchResult = model.getProductsCount();
            }
            if (Constant.type == ConstantEnum.Type.b84) {
                todayDealsAdapterB48.notifyDataSetChanged();
            } else {
                todayDealsAdapter.notifyDataSetChanged();
            }

        } else {

            if (model.getProductsCount() > 0) {
                binding.totalSearch.setText(String.valueOf(CurrentScroll) + " - " + model.getProductsCount());
                TotalSearchResult = model.getProductsCount();
            }
            setProductAdapter(productsBeans);

        }
        showProduct();

    }

    /**
     * Hides the retry prompt before a load, and the page spinner too for a main load.
     */
    @Override
    public void whileLoad(boolean isMain) {
        binding.retryPaginateTv.setVisibility(View.GONE);
        if (isMain){
            binding.paginateProgress.setVisibility(View.GONE);

        }
    }

    /**
     * An empty result asks the user to repeat. Otherwise the text is searched, and either way the
     * voice button is re-enabled.
     */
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

    /**
     * Disables the voice button and shows the recording view until voiceTextstandBy runs.
     */
    @Override
    public void StartRecordAudio() {
        binding.button.setEnabled(false);
        binding.linearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the confirmed filter and its JSON, which SortByMethod reuses, then reloads page 1 and
     * closes the panel.
     */
    @Override
    public void confermFilterResult(String jsonModel, SendAdvancedFilterModel model, List<String> child) {
        resetData();
        chiltCat = child;
        filterModel= model;
        filterModelSTRING= jsonModel;

        setTittle(getString(R.string.list_product));
        handlerFilterPage.getProductsList(filterModel,binding.autoSearchAV.getText().toString().trim(),getContext(),true,false);

        binding.mainLayout.setVisibility(View.VISIBLE);
        binding.filterLinear.setVisibility(View.GONE);
        FILTER_VISABLE = false;
    }

    @Override
    public void confermFilterIntentAndProduct(@NonNull String title, SendAdvancedFilterModel model) {

    }

    @Override
    public void filterByTypeResult(String title, SendAdvancedFilterModel model) {

    }

    /**
     * A null list shows the no-recent state. Otherwise the recent searches replace the product
     * data area.
     */
    @Override
    public void recentListResult(List<String> recentItems) {
        if (recentItems ==null){
            showNoRecent();
            binding.recentSearchInclude.recentLinear.setVisibility(View.GONE);
            binding.recentSearchInclude.noRecentLnear.setVisibility(View.VISIBLE);

        }else {

            binding.recentSearchInclude.recentRv.setLayoutManager(new LinearLayoutManager(getContext()));
            recentSearchAdapter=new RecentSearchAdapter(getActivity(),recentItems,this);

            binding.recentSearchInclude.recentRv.setAdapter(recentSearchAdapter);
            binding.linearRecent.setVisibility(View.VISIBLE);
            binding.dataLinear.setVisibility(View.GONE);
            binding.recentSearchInclude.recentLinear.setVisibility(View.VISIBLE);
            binding.recentSearchInclude.noRecentLnear.setVisibility(View.GONE);

        }

    }

    /**
     * A failed page load offers a retry and keeps the items already shown. A failed main load
     * shows the no-items state.
     */
    @Override
    public void filterFailResponse(boolean isMain) {

        binding.contactSwipeRefreshProduct.setRefreshing(false);
        isPaginationLoading = false;
        if(!isMain) {

            binding.progressBarPag.setVisibility(View.INVISIBLE);
            binding.paginateProgress.setVisibility(View.GONE);
            binding.retryPaginateTv.setVisibility(View.VISIBLE);

        }else {
            showNoItemFound();

        }

    }

    @Override
    public void noFilterProduct() {

        showNoItemInCategory();

    }

    /**
     * Shows the message in a dialog, stops all spinners and offers a retry.
     */
    @Override
    public void errorService(String response) {
        Utility.showDialog(getString(R.string.attention), response, getContext());

        binding.contactSwipeRefreshProduct.setRefreshing(false);

        binding.paginateProgress.setVisibility(View.GONE);
        binding.retryPaginateTv.setVisibility(View.VISIBLE);

        binding.contactSwipeRefreshProduct.setRefreshing(false);
        binding.progressBarPag.setVisibility(View.GONE);
    }

    /**
     * Reacts to broadcasts whose message extra names one of three actions. Any other message is
     * ignored.
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message;
            message = intent.getStringExtra("@string/mn");
            // A missing or empty message extra ends the handling here.
            if (message == null || message.length() <= 0) return;

            switch (message) {
                // Closes the filter panel and shows the list.
                case "hideLayoutsalesucre-multistore":
                    binding.mainLayout.setVisibility(View.VISIBLE);
                    binding.filterLinear.setVisibility(View.GONE);
                    FILTER_VISABLE = false;

                    break;

                case "filterPickedsalesucre-multistore":
                    filter_empty = false;
                    break;

                // Switches to another taxon: new title and code, filterType 1003, page 1, cleared
                // picks and search text, and a fresh filter fetch on the next panel open.
                case "BeverageTaxonClickedsalesucre-multistore":
                    tittle = intent.getStringExtra("title");
                    setTittle(tittle);

                    page = 1;
                    CurrentScroll = 0;
                    firstTime = true;
                    binding.autoSearchAV.setText("");

                    filterType = 1003;
                    resetData();
                    TaxonCode = intent.getStringExtra("code");
                    if (advancedFilterOptionsResponses != null) {
                        advancedFilterOptionsResponses.clear();
                    }
                    if (advancedFilterAttributeResponseList != null) {

                        advancedFilterAttributeResponseList.clear();
                    }
                    if (chiltCat != null) {

                        chiltCat.clear();
                    }

                    filter_empty = true;

                    // Cleared only after resetData, which uses the model, has already run.
                    filterModel = null;

                    handlerFilterPage.fireFilter( filterType,TaxonCode,tittle,chiltCat,"",binding.autoSearchAV.getText().toString(),page,true,true);


                    break;

            }
        }
    }

    /**
     * Tells the host, through BroadcastHelper, that the list is going away.
     */
    @Override
    public void onDetach() {
        BroadcastHelper.sendInform(getActivity(), "ListDestroy");
        super.onDetach();
    }

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment starts. A cancelled scan returns null contents and does
     * nothing.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(),
            result -> {
                if(result.getContents() != null) {

                    AlertDialog.Companion.loading(requireActivity(),
                            getString(R.string.loading),
                            getString(R.string.pleasewait), false);

                    // search about product
                    scannerCodeVM.getScannerProductCode(result.getContents()).observe(requireActivity(), scanProductData -> {
                        // The loading dialog closes as soon as the lookup answers, whatever the
                        // result.
                        AlertDialog.Companion.cancelDialog();

                        // A found product is sent through BroadcastHelper with its code and
                        // translated name. A null result shows a "no product" toast.
                        if (scanProductData!=null) {
                            Intent intent = new Intent("scannedIntent");
                            intent.putExtra("code",scanProductData.getCode());
                            intent.putExtra("title",Utility.getTranslations(gson.toJson(scanProductData.getTranslations()), getActivity()).getName());

                            BroadcastHelper.sendInform(getActivity(), "ProductDetailsFromListFragment", intent);
                        }else {
                            Toast.makeText(getActivity(),getString(R.string.nopoduct),Toast.LENGTH_LONG).show();
                        }
                    });

                }
            });
    /**
     * Restores the title, registers the receiver once, syncs FILTER_VISABLE, and takes focus so
     * the back key can be handled here.
     */
    @Override
    public void onResume() {
        setTittle(tittle);
        // The receiver field is checked first, so repeated resumes do not register it twice.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter filter = new IntentFilter("@string/bc");
            requireActivity().registerReceiver(receiver, filter);
            isReciverRegistered = true;

        }

        super.onResume();

        FILTER_VISABLE =binding.filterLinear.getVisibility() == View.VISIBLE;

        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            // Back first closes the filter panel. With no panel it pops this fragment, or leaves
            // the activity when it is the only entry.
            getView().setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (binding.filterLinear.getVisibility() == View.VISIBLE)   {
                            binding.filterLinear.setVisibility(View.GONE);
                            binding.mainLayout.setVisibility(View.VISIBLE);
                            FILTER_VISABLE = false;

                        }else {

                            if (getFragmentManager().getBackStackEntryCount() <= 1) {
                                getActivity().onBackPressed();

                            } else {
                                getFragmentManager().popBackStack();

                            }
                            return false;
                        }
                    }

                }
                // Every other key event, including key-down and non-back keys, is consumed here.
                return true;
            });
        }
    }

    /**
     * Unregisters the receiver, resets the static row indexes and moriCode, and shuts the speech
     * engine down.
     */
    @Override
    public void onDestroy() {
        if (isReciverRegistered) {
            if (receiver != null) requireActivity().unregisterReceiver(receiver);
        }
        row_index_option = -1;
        row_index_attribute = -1;
        moriCode ="";
        // The speech engine is initialized right before shutdown, so shutdown always has an
        // instance.
        Speech.init(getContext(), getActivity().getPackageName());
        Speech.getInstance().shutdown();

        super.onDestroy();
    }

    /**
     * Leaves only the recent-search area visible.
     */
    private void showNoRecent(){
        AlertDialog.Companion.cancelDialog();

        binding.noProductFound.setVisibility(View.GONE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.GONE);
        binding.linearRecent.setVisibility(View.VISIBLE);

    }

    /**
     * Leaves only the "no product in category" view visible.
     */
    private void showNoItemInCategory(){
            AlertDialog.Companion.cancelDialog();

            binding.noProductFound.setVisibility(View.VISIBLE);
            binding.rvProducts.setVisibility(View.GONE);
            binding.nestedscroll.setVisibility(View.GONE);
            binding.noItemsLayout.setVisibility(View.GONE);
            binding.dataLinear.setVisibility(View.GONE);
            binding.linearRecent.setVisibility(View.GONE);

    }


    /**
     * Shows the product list and its data area and hides every empty state.
     */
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
     * Shows the no-items view and sets the total back to 0.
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
     * Hides the list and every empty state and zeroes the total while a new sort loads. The
     * beverage template also closes an active dialog.
     */
    private void loadingData() {

        if (Utils.IsBeverageTemplate()) {

            if (AlertDialog.Companion.IsActive()){
                AlertDialog.Companion.cancelDialog();

            }

        }
        binding.totalSearch.setText("0");
        TotalSearchResult = 0;

        binding.noItemsLayout.setVisibility(View.GONE);
        binding.noProductFound.setVisibility(View.GONE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.recentSearchInclude.noRecentLnear.setVisibility(View.GONE);

    }

    /**
     * Empties the list, sets page 1 on both the field and the filter model, and redraws the
     * current adapter. The beverage template first replaces the filter model with an empty one.
     */
    void resetData() {

        if (Utils.IsBeverageTemplate()) {
            // set Beverage Filter confirm In Filter
            filterModel= new SendAdvancedFilterModel();
        }

        page = 1;
        filterModel.setPage(1);
        binding.rvProducts.setVisibility(View.GONE);
        binding.totalSearch.setText("0");
        TotalSearchResult = 0;
        if (productsBeans != null) {
            productsBeans.clear();
        }

        if (Constant.type == ConstantEnum.Type.b84) {
            todayDealsAdapterB48.notifyDataSetChanged();
        } else {
            todayDealsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds fresh adapters on the given list and attaches the one for the current type, then
     * picks the layout manager for the current mode.
     */
    private void setProductAdapter(ArrayList<ProductAndFilterListModel.ProductsDTO> products){
        todayDealsAdapter = new TodayDealsGridAdapter(getActivity(), products);
        if (Constant.type == ConstantEnum.Type.b84) {
            todayDealsAdapterB48 = new TodayDealsGridAdapterB84(getActivity(), products, imagePath);
            binding.rvProducts.setAdapter(todayDealsAdapterB48);
        } else {
            binding.rvProducts.setAdapter(todayDealsAdapter);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), NUM_GRIDS, GridLayoutManager.VERTICAL, false);

        // b84 and the beverage template use the grid whose first item fills a row. Other types use
        // a plain two-column grid.
        boolean spanFirstRow = Constant.type == ConstantEnum.Type.b84 || Utils.IsBeverageTemplate();
        binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity())
                : spanFirstRow ? gridLayoutManager : new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
        // The span lookup is set after attaching, on the same manager object, so the full-width
        // first row still applies.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (position == 0) ? 2 : 1;
            }
        });

    }
}
