/*
 * Shows a paged grid or list of products for one category, banner or filter, with an in-page sort
 * and advanced-filter panel. bundle() reads the fragment arguments and asks HandlerFilterPage for
 * the first page. The handler answers through the HandelFilterView callbacks, which append results
 * to productsBeans and refresh Four_TodayDealsGridAdapter. Scrolling near the end raises page and
 * requests the next one. The filter panel is rebuilt from the filter part of each response, and
 * its selections go back to the handler, which replies through confermFilterResult. A broadcast
 * receiver registered in onResume can switch the screen to another taxon, and public static
 * selection fields are reset in onDestroy.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.filter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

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
import com.store.businessboomers.store_app_interface.databinding.FourFragmentListProductOfCategoryViewBinding;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_FilterMainAttributesAdapter;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_FilterMainOptionsAdapter;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_TodayDealsGridAdapter;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_Filter_Taxon;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import store_app_interface.Constant;

/**
 * The list screen and its filter panel share one layout. Filter mode hides mainLayout and shows
 * filterLinear, and the back key, broadcasts and filter callbacks swap them back.
 */
public class Four_FrListProductOfCategoryView extends Fragment implements View.OnClickListener, GeneralPresenter.ConnectionChecked
        , SwipeRefreshLayout.OnRefreshListener, HandelFilterView {

    /**
     * Inflated in onCreateView; every other method reads views through it, so none may run before
     * that.
     */
    private FourFragmentListProductOfCategoryViewBinding binding;
    Bundle bundle;
    private Gson gson;
    private String imagePath;
    /**
     * Read from the arguments in bundle(); 4000 selects the banner loader there, and the taxon
     * broadcast forces 1003.
     */
    int filterType;
    private String TaxonCode;
    private String tittle;
    private BottomSheetDialog mBottomSheetDialog;
    int no_of_categories = -1;
    /**
     * Set true only in the non-b84 scroll branch when a next page is requested, and cleared by the
     * success and fail callbacks; it gates the bottom paginate progress.
     */
    private Boolean isPaginationLoading;
    // Column count of the product grid.
    private static final int NUM_GRIDS = 2;
    /**
     * page counts requested pages from 1, pageLimit is the products expected per full page,
     * TotalSearchResult is the server's product count (0 while unknown), and CurrentScroll tracks
     * the last visible position.
     */
    private int page = 1, pageLimit = 36,
            TotalSearchResult = 0, CurrentScroll = 1;

    /**
     * Guards onDestroy so it unregisters only a receiver that onResume registered.
     */
    private boolean isReciverRegistered = false;
    private Receiver receiver;
    /**
     * Rating picked in the filter panel; reset to 0 on each panel rebuild and sent with the filter
     * update.
     */
    float ratingValue = 0.0f;
    // True while no filter value has been changed by the user.
    private boolean filter_empty = true;
    /**
     * While true, the next opening of the filter panel first requests the product list so filter
     * data can arrive; reset on view creation and by the taxon broadcast.
     */
    private boolean firstTime = true;
    /**
     * Scroll metrics refreshed on every scroll event and compared against the paging threshold.
     */
    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    private final int PERMISSIONS_REQUEST = 1;
    private Handler handler = new Handler();
    /**
     * Reads the advanced-filter flag and the saved list/grid choice, and stores that choice when
     * it is toggled.
     */
    private PreferenceHelper helper;

    // Filter values preset
    private ProductAndFilterListModel.FilterDTO filterResponseModel;
    /**
     * Children of every taxon marked selected in the last filter response; filled by
     * initializeAdvancedFilterLayout and sent with the update.
     */
    private List<ProductAndFilterListModel.FilterDTO.TaxonsDTO.ChildrenDTO> childrenBeanList;
    /**
     * Selection models copied from the response's options and attributes; these, not the adapters'
     * lists, are what the update sends.
     */
    private List<FilterOptionSelectionModel> advancedFilterOptionsResponses;
    private List<FilterAttributeSelectionModel> advancedFilterAttributeResponseList;
    private Four_FilterMainOptionsAdapter advancedFour_FilterMainOptionsAdapter;
    private Four_FilterMainAttributesAdapter advancedFour_FilterMainAttributesAdapter;
    /**
     * Request model for the current listing; replaced by each success and confirm callback and
     * reset on refresh in the beverage template.
     */
    private SendAdvancedFilterModel filterModel;
    /**
     * JSON of the last confirmed filter; SortByMethod parses it back so a new sort keeps the
     * confirmed filters.
     */
    private String filterModelSTRING;
    /**
     * Accumulates products across pages; resetData clears it in place, while SortByMethod and
     * bundle() replace it with a new list.
     */
    private ArrayList<ProductAndFilterListModel.ProductsDTO> productsBeans;
    private Four_TodayDealsGridAdapter todayDealsAdapter;
    /**
     * Public static state is reset in onDestroy so a later instance does not inherit it; -1 is the
     * value the row indexes are reset to.
     */
    public static String moriCode = "";
    public static boolean FILTER_VISABLE;
    public static int row_index_attribute = -1;
    public static int row_index_option = -1;
    HandlerFilterPage handlerFilterPage;
    /**
     * Sub-category codes from confermFilterResult; it is still null when bundle() first calls
     * fireFilter, and initializeAdvancedFilterLayout replaces it with an empty list.
     */
    List<String> chiltCat;
    /**
     * One timestamp shared by every debounced button, so a click on one also blocks quick clicks
     * on the others.
     */
    private long mLastClickTime = 0;

    /**
     * Wires the click listeners and creates helper and handlerFilterPage before returning the
     * view; onActivityCreated relies on both through initMainViews and bundle(). When the
     * advanced-filter flag is null or empty, layoutFilter keeps the visibility set in the layout
     * file.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.four_fragment_list_product_of_category_view, container, false);
        setHasOptionsMenu(true);
        binding.contactSwipeRefreshProduct.setOnRefreshListener(this);
        // Clicks
        binding.fourFilterContentLinear.applyFilterBn.setOnClickListener(this);
        binding.fourFilterContentLinear.linearPrice.setOnClickListener(this);
        binding.fourFilterContentLinear.filterRateLayout.setOnClickListener(this);
        binding.fourFilterContentLinear.catLayout.setOnClickListener(this);
        binding.retryPaginateTv.setOnClickListener(this);
        helper = new PreferenceHelper(getActivity());
        handlerFilterPage = new HandlerFilterPage(this, getContext());
        // Advanced filters flag: "1" shows the filter button
        if (helper.getADVANCED_FILTERS() != null && !helper.getADVANCED_FILTERS().equals("")) {
            if (helper.getADVANCED_FILTERS().equals("1")) {
                binding.layoutFilter.setVisibility(View.VISIBLE);
            } else {
                binding.layoutFilter.setVisibility(View.GONE);
            }
        }
        // Each new view needs a fresh filter fetch the first time the panel opens.
        firstTime = true;
        return binding.getRoot();
    }

    /**
     * filterModel must exist before initMainViews, because openFilterPage and resetData use it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Filter Object
        filterModel = new SendAdvancedFilterModel();
        // Init views
        initMainViews();
    }

    /**
     * In the non-beverage template this wires the filter, sort and layout-toggle buttons and
     * restores the saved list/grid choice. It then loads the arguments, which starts the first
     * request, sets the layout manager and attaches the paging scroll listener.
     */
    private void initMainViews() {
        if (!Utils.IsBeverageTemplate()) {
            binding.layoutFilter.setOnClickListener(view -> {
                // Taps within 500 ms of the last debounced click are ignored, so the panel is not
                // opened twice.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openFilterPage("filter");
            });
            if (helper.getCategLayoutSelect() != null && !helper.getCategLayoutSelect().equals("")) {
                // Both "1" and the "true"/"false" text saved by the layout toggle are accepted.
                Constants.isViewWithCatalog = helper.getCategLayoutSelect().equals("1")
                        || Boolean.parseBoolean(helper.getCategLayoutSelect());
            }
            binding.layoutSort.setOnClickListener(this);
            binding.layoutChangeClick.setOnClickListener(this);
        }
        gson = new Gson();
        bundle();
        binding.rvProducts.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), NUM_GRIDS, RecyclerView.VERTICAL, false);
        // Position 0 spans both columns and every other item takes one, so only the first product
        // is full width; this lookup is used only for the b84 type.
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (position == 0 ? NUM_GRIDS : 1);
            }
        };
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        if (Constant.type == ConstantEnum.Type.b84) {
            binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity()) : layoutManager);
        } else {
            binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity()) : new GridLayoutManager(getActivity(), NUM_GRIDS, RecyclerView.VERTICAL, false));
        }

        // Built over the empty list that bundle() just created; setProductAdapter replaces it once
        // a first response with openProgress arrives.
        todayDealsAdapter = new Four_TodayDealsGridAdapter(getActivity(), productsBeans);
        binding.layoutChangeClick.setVisibility(View.VISIBLE);

        binding.rvProducts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls can trigger paging; upward scrolls just update
                // CurrentScroll.
                if (dy > 0) {
                    visibleItemCount = Objects.requireNonNull(recyclerView.getLayoutManager()).getChildCount();
                    totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    // The cast holds for both grid and list modes, since GridLayoutManager extends
                    // LinearLayoutManager.
                    pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (Constant.type == ConstantEnum.Type.b84) {
                        // In b84 CurrentScroll is one less than the count of visible plus skipped
                        // items; the paging test below still uses the full sum.
                        CurrentScroll = (visibleItemCount + pastVisiblesItems) - 1;
                        if ((visibleItemCount + pastVisiblesItems) >= (totalItemCount - 15)) {
                            // The same test as the other layout, without its loading flag.
                            if (isPaginationAvailable()) {
                                page++;
                                SortByMethod("Pagination", true);
                            }
                        }
                    } else {
                        CurrentScroll = visibleItemCount + pastVisiblesItems;
                        // Paging starts 15 items before the end: with 72 items loaded, a request
                        // fires once visible plus first-visible reaches 57.
                        if ((visibleItemCount + pastVisiblesItems) >= (totalItemCount - 15)) {

                            if (isPaginationAvailable()) {
                                page++;
                                SortByMethod("Pagination", true);
                                isPaginationLoading = true;
                            }
                        }
                        // The paginate spinner appears only when the very end is reached while a
                        // page is still loading and the retry text is not showing.
                        if ((visibleItemCount + pastVisiblesItems) >= (totalItemCount) && isPaginationLoading) {
                            if (binding.retryPaginateTv.getVisibility() != View.VISIBLE) {
                                binding.paginateProgress.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    visibleItemCount = Objects.requireNonNull(recyclerView.getLayoutManager()).getChildCount();
                    totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (Constant.type == ConstantEnum.Type.b84) {
                        CurrentScroll = (visibleItemCount + pastVisiblesItems) - 1;
                    } else {
                        CurrentScroll = visibleItemCount + pastVisiblesItems;
                    }
                }
            }
        });
    }

    /**
     * A next page is assumed only when every requested page came back full and the total has not
     * yet been reached. Example: page 2 with pageLimit 36 needs at least 72 items; a total of 60
     * stops it. Because page++ follows a true result, page becomes 3 and the test then needs 108
     * items, so repeated scroll events cannot request page 3 until page 2 arrives. While the total
     * is 0, only the size test applies.
     */
    public boolean isPaginationAvailable() {
        return (productsBeans.size() >= (pageLimit * page) &&
                productsBeans.size() != TotalSearchResult);
    }

    /**
     * The first opening fetches the list with both trailing flags true so the filter data can be
     * built. The panel then replaces the list, and "sort" or "filter" shows one section; any other
     * value leaves both sections as they were.
     */
    void openFilterPage(String typeFilter) {
        if (firstTime) {
            handlerFilterPage.getProductsList(filterModel, "",
                    getContext(), true, true);
            firstTime = false;
        }
        binding.mainLayout.setVisibility(View.GONE);
        binding.filterLinear.setVisibility(View.VISIBLE);
        Four_FrListProductOfCategoryView.FILTER_VISABLE = true;
        if (typeFilter.equals("sort")) {
            binding.fourFilterContentLinear.sortByLinear.setVisibility(View.VISIBLE);
            binding.fourFilterContentLinear.filterLinear.setVisibility(View.GONE);
        } else if (typeFilter.equals("filter")) {
            binding.fourFilterContentLinear.sortByLinear.setVisibility(View.GONE);
            binding.fourFilterContentLinear.filterLinear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Without arguments, filterType stays 0 and TaxonCode and tittle stay null, so the non-banner
     * branch runs. The product list is always reset before the first request for page 1.
     */
    private void bundle() {
        bundle = this.getArguments();
        if (bundle != null) {
            filterType = bundle.getInt("filterType");
            TaxonCode = bundle.getString("product_code");
            tittle = bundle.getString("tittle");
        }

        productsBeans = new ArrayList<>();
        // 4000 is the banner filter type
        if (filterType == 4000) {
            handlerFilterPage.loadingBannerData(filterType, TaxonCode, tittle, page, true, true);
        } else
            handlerFilterPage.fireFilter(filterType, TaxonCode, tittle,
                    chiltCat, "",
                    "", page, true, true);

    }

    /**
     * Rebuilds the whole filter panel from filterResponseModel; it is called on success when
     * loadFilter is set and from clear_all. The four lists are replaced with new empty ones, so
     * chiltCat from an earlier confirmation is dropped too.
     */
    private void initializeAdvancedFilterLayout() {
        advancedFilterOptionsResponses = new ArrayList<>();
        advancedFilterAttributeResponseList = new ArrayList<>();
        childrenBeanList = new ArrayList<>();
        chiltCat = new ArrayList<>();
        binding.fourFilterContentLinear.MainOptionsRecycler.setHasFixedSize(true);
        binding.fourFilterContentLinear.MainAttributesRecycler.setHasFixedSize(true);
        binding.fourFilterContentLinear.MainOptionsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.fourFilterContentLinear.MainAttributesRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.fourFilterContentLinear.catRv.setHasFixedSize(true);
        binding.fourFilterContentLinear.catRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.fourFilterContentLinear.clickPrice.setOnClickListener(this);
        binding.fourFilterContentLinear.update.setOnClickListener(this);

        binding.fourFilterContentLinear.minPrice.setText(String.valueOf(binding.fourFilterContentLinear.seekbarRange.getLeft()));
        binding.fourFilterContentLinear.maxPrice.setText(String.valueOf(binding.fourFilterContentLinear.seekbarRange.getRight()));
        binding.fourFilterContentLinear.seekbarRange.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Thumb values are rounded to whole units for the labels. Only user drags mark the
                // filter as changed, so setting the range from code leaves filter_empty alone.
                int left = Math.round(leftValue);
                int rightR = Math.round(rightValue);

                binding.fourFilterContentLinear.minPrice.setText(String.valueOf(left));
                binding.fourFilterContentLinear.maxPrice.setText(String.valueOf(rightR));

                binding.fourFilterContentLinear.clickPrice.setTypeface(binding.fourFilterContentLinear.clickPrice.getTypeface(), Typeface.BOLD);
                if (isFromUser) filter_empty = false;
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });
        // The price header goes back to normal weight on each rebuild and turns bold once the
        // range moves.
        binding.fourFilterContentLinear.clickPrice.setTypeface(binding.fourFilterContentLinear.clickPrice.getTypeface(), Typeface.NORMAL);

        // Without price data the bar covers 0 to 100.
        int rangePriceMin = 0;
        int rangePriceMax = 100;
        if (filterResponseModel != null) {
            try {
                // Serialising back to JSON tests whether price_range was present; Gson leaves out
                // null fields by default.
                String strObject = new Gson().toJson(filterResponseModel);
                JSONObject jsonObject = new JSONObject(strObject);
                if (Utility.hasKey(jsonObject, "price_range")) {
                    if (filterResponseModel.getPriceRange() != null) {
                        binding.fourFilterContentLinear.minPrice.setText(Utils.PriceFormat(filterResponseModel.getPriceRange().getMin()));
                        binding.fourFilterContentLinear.maxPrice.setText(Utils.PriceFormat(filterResponseModel.getPriceRange().getMax()));
                        // Server prices are divided by 100 with integer division for the bar, for
                        // example min 1299 and max 99900 give 12 to 999. When max does not exceed
                        // min, 100 is added so the range is not empty (5000 and 5000 give 50 to
                        // 150); a non-positive max gives 100.
                        rangePriceMin = (filterResponseModel.getPriceRange().getMin() > 0) ? filterResponseModel.getPriceRange().getMin() / 100 : 0;
                        rangePriceMax = (filterResponseModel.getPriceRange().getMax() > 0) ? (filterResponseModel.getPriceRange().getMax() > filterResponseModel.getPriceRange().getMin()) ? (filterResponseModel.getPriceRange().getMax() / 100) : ((filterResponseModel.getPriceRange().getMax() / 100) + 100) : 100;
                    } else {
                        binding.fourFilterContentLinear.minPrice.setText("0");
                        binding.fourFilterContentLinear.maxPrice.setText("0");
                    }
                } else {
                    binding.fourFilterContentLinear.minPrice.setText("0");
                    binding.fourFilterContentLinear.maxPrice.setText("0");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            binding.fourFilterContentLinear.minPrice.setText("0");
            binding.fourFilterContentLinear.maxPrice.setText("0");
        }

        binding.fourFilterContentLinear.seekbarRange.setRange(rangePriceMin, rangePriceMax);
        binding.fourFilterContentLinear.seekbarRange.setValue(rangePriceMin, rangePriceMax);

        if (filterResponseModel != null) {
            if (filterResponseModel.getOptions().size() > 0) {
                // Each option becomes a selection model with code, name, values and thumbnail
                // flag; attributes below follow the same pattern.
                for (int i = 0; i < filterResponseModel.getOptions().size(); i++) {
                    FilterOptionSelectionModel modelMain = new FilterOptionSelectionModel();
                    modelMain.setCode(filterResponseModel.getOptions().get(i).getCode());
                    modelMain.setName(filterResponseModel.getOptions().get(i).getName());
                    modelMain.setOption_values(filterResponseModel.getOptions().get(i).getOptionValues());
                    modelMain.setThumbnail(filterResponseModel.getOptions().get(i).getViewAsThumbnail());
                    advancedFilterOptionsResponses.add(modelMain);
                }
                Utility.printJson("dasdasda", advancedFilterOptionsResponses);
            }
            // The adapters receive the response's own option and attribute lists, not the
            // selection copies.
            advancedFour_FilterMainOptionsAdapter = new Four_FilterMainOptionsAdapter(filterResponseModel.getOptions(), getActivity());
            binding.fourFilterContentLinear.MainOptionsRecycler.setAdapter(advancedFour_FilterMainOptionsAdapter);

            if (filterResponseModel.getAttribute().size() > 0) {
                for (int i = 0; i < filterResponseModel.getAttribute().size(); i++) {
                    FilterAttributeSelectionModel modelMain = new FilterAttributeSelectionModel();
                    modelMain.setCode(filterResponseModel.getAttribute().get(i).getCode());
                    modelMain.setName(filterResponseModel.getAttribute().get(i).getName());
                    modelMain.setValues(filterResponseModel.getAttribute().get(i).getValues());
                    modelMain.setThumbnail(filterResponseModel.getAttribute().get(i).getViewAsThumbnail());
                    advancedFilterAttributeResponseList.add(modelMain);
                }
            }
            advancedFour_FilterMainAttributesAdapter = new Four_FilterMainAttributesAdapter(getActivity(), filterResponseModel.getAttribute());
            binding.fourFilterContentLinear.MainAttributesRecycler.setAdapter(advancedFour_FilterMainAttributesAdapter);

            // Every taxon marked selected writes its name into the label, so the last one wins,
            // and adds its children to childrenBeanList.
            for (int i = 0; i < filterResponseModel.getTaxons().size(); i++) {
                if (filterResponseModel.getTaxons().get(i).getSelected()) {
                    binding.fourFilterContentLinear.name.setText(filterResponseModel.getTaxons().get(i).getName());
                    if (filterResponseModel.getTaxons().get(i).getChildren() != null &&
                            !filterResponseModel.getTaxons().get(i).getChildren().isEmpty()) {
                        childrenBeanList.addAll(filterResponseModel.getTaxons().get(i).getChildren());
                    }
                }
            }

            // With no children the category header and its bar are both hidden.
            if (childrenBeanList != null && !childrenBeanList.isEmpty()) {
                Two_Filter_Taxon two_filter_taxon = new Two_Filter_Taxon(childrenBeanList, getActivity());
                binding.fourFilterContentLinear.catRv.setAdapter(two_filter_taxon);
                binding.fourFilterContentLinear.catLayout.setVisibility(View.VISIBLE);
            } else {
                binding.fourFilterContentLinear.catLayout.setVisibility(View.GONE);
                binding.fourFilterContentLinear.TaxonBar.setVisibility(View.GONE);
            }
            // The rating starts at 0 on each rebuild; only user changes mark the filter as
            // changed.
            ratingValue = 0.0f;
            binding.fourFilterContentLinear.ratingBar.setRating(ratingValue);
            binding.fourFilterContentLinear.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                    ratingValue = ratingBar.getRating();
                    if (b) filter_empty = false;
                }
            });
        }
    }

    /**
     * Dispatches all clicks by view id. The debounced cases share mLastClickTime but use their own
     * windows of 200 or 300 ms.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.applyFilterBn:
                // With no radio checked the id is -1, findViewById returns null and indexOfChild
                // gives -1, so no case matches and the panel stays open.
                int selectID = binding.fourFilterContentLinear.radioGroup.indexOfChild(getView().findViewById(binding.fourFilterContentLinear.radioGroup.getCheckedRadioButtonId()));
                switch (selectID) {
                    // Each sort restarts from page 1 through SortByMethod and closes the panel;
                    // the sort key strings are passed on unchanged.
                    case 0:
                        //Popularity
                        SortByMethod("Popularirty", false);
                        binding.filterLinear.setVisibility(View.GONE);
                        binding.mainLayout.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        // High to low price
                        SortByMethod("HighPrice", false);
                        binding.filterLinear.setVisibility(View.GONE);
                        binding.mainLayout.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        // Low to high price
                        SortByMethod("LowPrice", false);
                        binding.filterLinear.setVisibility(View.GONE);
                        binding.mainLayout.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case R.id.retryPaginateTv:
                // Retry re-sends the current filterModel with both flags false, which is the flag
                // pair used for page loads.
                binding.paginateProgress.setVisibility(View.VISIBLE);
                handlerFilterPage.getProductsList(filterModel, "",
                        getContext(), false, false);
                break;
            case R.id.layoutSort:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openFilterPage("sort");
                break;
            case R.id.layoutChangeClick:
                // The flipped choice is saved as "true" or "false", the form initMainViews parses
                // back.
                Constants.isViewWithCatalog = !Constants.isViewWithCatalog;
                binding.rvProducts.setHasFixedSize(true);
                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), NUM_GRIDS, RecyclerView.VERTICAL, false);
                GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return (position == 0 ? NUM_GRIDS : 1);
                    }
                };
                layoutManager.setSpanSizeLookup(spanSizeLookup);
                if (Constant.type == ConstantEnum.Type.b84) {
                    binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity()) : layoutManager);
                } else {
                    binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity()) : new GridLayoutManager(getActivity(), NUM_GRIDS, RecyclerView.VERTICAL, false));
                }
                // The tint marks the active mode's button with the primary color and greys the
                // other.
                if (Constants.isViewWithCatalog) {
                    binding.gridLinear.setBackgroundTintList(getResources().getColorStateList(R.color.lighter_gray));
                    binding.listLinear.setBackgroundTintList(getResources().getColorStateList(R.color.DefaultPrimary));
                } else {
                    binding.gridLinear.setBackgroundTintList(getResources().getColorStateList(R.color.DefaultPrimary));
                    binding.listLinear.setBackgroundTintList(getResources().getColorStateList(R.color.lighter_gray));
                }
                // The adapter is notified so items are rebound under the new layout manager.
                todayDealsAdapter.notifyDataSetChanged();
                helper.setCategLayoutSelect(String.valueOf(Constants.isViewWithCatalog));
                break;
            case R.id.clear_all:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The rebuild below creates new lists anyway; clearing first also empties any list
                // another object still holds.
                advancedFilterOptionsResponses.clear();
                advancedFilterAttributeResponseList.clear();
                filter_empty = true;
                initializeAdvancedFilterLayout();
                break;
            case R.id.update:
            // If no value changed, only a snackbar appears. Otherwise the selections go to the
            // handler with page 1, pageLimit, the rating, the "min:max" price string and the
            // category children; the handler is expected to answer through confermFilterResult.
            case R.id.btnSaveMori:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (filter_empty) {
                    Snackbar.make(binding.getRoot(), getString(R.string.nothingToUpdate), Snackbar.LENGTH_LONG)
                            .setAction(getString(R.string.close), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .setActionTextColor(getResources().getColor(android.R.color.white))
                            .show();
                } else {
                    handlerFilterPage.SaveAdvancedFilterSelections(advancedFilterOptionsResponses, advancedFilterAttributeResponseList, 1, pageLimit,
                            filterType, ratingValue, getRangePrice(), childrenBeanList);
                }
                break;
            case R.id.click_price:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Resetting both row indexes to -1 and refreshing both adapters leaves no option
                // or attribute row selected while the price section is used.
                row_index_option = -1;
                row_index_attribute = -1;

                if (advancedFour_FilterMainOptionsAdapter != null)
                    advancedFour_FilterMainOptionsAdapter.notifyDataSetChanged();
                if (advancedFour_FilterMainAttributesAdapter != null)
                    advancedFour_FilterMainAttributesAdapter.notifyDataSetChanged();
                break;
            case R.id.filterRateLayout:
                showHideRateFilter();
                break;
            case R.id.catLayout:
                showHideCategoriesFilter();
                break;
            case R.id.linearPrice:
                showHidePriceFilter();
                break;
        }

    }

    /**
     * Thousands separators are stripped before parsing, so a label of "1,250" parses as 1250.
     */
    String getRangePrice() {
        double left = Double.parseDouble(binding.fourFilterContentLinear.minPrice.getText().toString().replace(",", ""));
        double right = Double.parseDouble(binding.fourFilterContentLinear.maxPrice.getText().toString().replace(",", ""));
        // This reverses the division by 100 used when the range was built: labels 5 and "1,250"
        // give "500:125000". The labels hold Utils.PriceFormat's text or the bar's whole units.
        return Math.round(left * 100) + ":" + Math.round(right * 100);
    }

    /**
     * Each of these three toggles flips one section and swaps its arrow: arrow_up_white when
     * hidden, arrow_white_down when shown.
     */
    void showHidePriceFilter() {
        if (binding.fourFilterContentLinear.priceLayout.getVisibility() == View.VISIBLE) {
            binding.fourFilterContentLinear.priceLayout.setVisibility(View.GONE);
            binding.fourFilterContentLinear.showHidePriceIv.setImageResource(R.drawable.arrow_up_white);
        } else {
            binding.fourFilterContentLinear.priceLayout.setVisibility(View.VISIBLE);
            binding.fourFilterContentLinear.showHidePriceIv.setImageResource(R.drawable.arrow_white_down);
        }
    }

    void showHideRateFilter() {
        if (binding.fourFilterContentLinear.ratingBar.getVisibility() == View.VISIBLE) {
            binding.fourFilterContentLinear.ratingBar.setVisibility(View.GONE);
            binding.fourFilterContentLinear.showHideRateIv.setImageResource(R.drawable.arrow_up_white);
        } else {
            binding.fourFilterContentLinear.ratingBar.setVisibility(View.VISIBLE);
            binding.fourFilterContentLinear.showHideRateIv.setImageResource(R.drawable.arrow_white_down);
        }
    }

    void showHideCategoriesFilter() {
        if (binding.fourFilterContentLinear.TaxonBar.getVisibility() == View.VISIBLE) {
            binding.fourFilterContentLinear.TaxonBar.setVisibility(View.GONE);
            binding.fourFilterContentLinear.showHideCatIv.setImageResource(R.drawable.arrow_up_white);
        } else {
            binding.fourFilterContentLinear.TaxonBar.setVisibility(View.VISIBLE);
            binding.fourFilterContentLinear.showHideCatIv.setImageResource(R.drawable.arrow_white_down);
        }
    }

    /**
     * Two modes. Pagination keeps the list and shows the bottom progress. A fresh sort starts a
     * new list at page 1 and restores filterModel from the last confirmed JSON, or a new model
     * when none exists. The adapter keeps the old list until setProductAdapter builds a new one,
     * and fireFilter gets !IsPagination so only a fresh sort asks for a new adapter.
     */
    private void SortByMethod(String type, boolean IsPagination) {
        if (IsPagination) {
            if (productsBeans == null) {
                productsBeans = new ArrayList<>();
            }
            binding.progressBarPag.setVisibility(View.VISIBLE);
        } else {
            productsBeans = new ArrayList<>();
            page = 1;
            if (filterModelSTRING != null) {
                filterModel = gson.fromJson(filterModelSTRING, SendAdvancedFilterModel.class);
            } else {
                filterModel = new SendAdvancedFilterModel();
            }
            loadingData();
            binding.progressBarPag.setVisibility(View.GONE);
        }
        binding.mainLayout.setVisibility(View.VISIBLE);
        handlerFilterPage.fireFilter(filterType, TaxonCode, tittle, chiltCat, type,
                "", page, !IsPagination, false);
    }

    /**
     * The host activity must be a Four_MainActivityView; otherwise the cast throws.
     */
    private void setTittle(String tittle) {
        ((Four_MainActivityView) Objects.requireNonNull(getActivity())).setTittle(tittle);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The search item only shows a "soon" toast and consumes the event; every other item goes to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.search:
                MsgUtils.showToast(getActivity(), 1,
                        getResources().getString(R.string.Soon), MsgUtils.ToastLength.LONG);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pull-to-refresh clears the list and page, then requests the first page again with the
     * current filterModel.
     */
    @Override
    public void onRefresh() {
        resetData();
        handlerFilterPage.getProductsList(filterModel, "", getContext(), true, false);
    }

    @Override
    public void StartRecordAudio() {

    }

    /**
     * Adopts the handler's filterModel, stops every loading indicator and appends the products.
     * The last non-null filter data is kept for later panel rebuilds. With openProgress a new
     * adapter is built over productsBeans; otherwise the existing adapter is notified of the
     * appended page. A zero product count leaves the previous TotalSearchResult in place.
     */
    @Override
    public void filterSuccessResponse(ProductAndFilterListModel filterModelResponse, boolean openProgress, SendAdvancedFilterModel filterModel, boolean loadFilter) {
        this.filterModel = filterModel;
        isPaginationLoading = false;
        binding.contactSwipeRefreshProduct.setRefreshing(false);
        binding.progressBarPag.setVisibility(View.GONE);
        binding.paginateProgress.setVisibility(View.GONE);

        if (!filterModelResponse.getProducts().isEmpty()) {
            productsBeans.addAll(filterModelResponse.getProducts());
        }

        if (filterModelResponse.getFilter() != null) {
            filterResponseModel = filterModelResponse.getFilter();
        }

        if (loadFilter) {
            initializeAdvancedFilterLayout();
        }

        if (openProgress) {
            if (filterModelResponse.getProductsCount() > 0) {
                TotalSearchResult = (filterModelResponse.getProductsCount());
            }
            setProductAdapter(productsBeans);
        } else {
            if (filterModelResponse.getProductsCount() > 0) {
                TotalSearchResult = (filterModelResponse.getProductsCount());
            }
            todayDealsAdapter.notifyDataSetChanged();
        }
        showProduct();
    }

    /**
     * Hides the retry text for every load; the paginate spinner is also hidden when openProgress
     * is set.
     */
    @Override
    public void whileLoad(boolean openProgress) {
        binding.retryPaginateTv.setVisibility(View.GONE);
        if (openProgress) {
            binding.paginateProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after filter selections are confirmed. It clears the list, stores the sub-categories,
     * the model and its JSON for later sorts, requests page 1 with both values set and closes the
     * panel.
     */
    @Override
    public void confermFilterResult(String filterIntentAndProduct, SendAdvancedFilterModel filterModel, List<String> chiltSecondCat) {
        resetData();
        chiltCat = chiltSecondCat;
        this.filterModel = filterModel;
        this.filterModelSTRING = filterIntentAndProduct;
        setTittle(getString(R.string.list_product));
        handlerFilterPage.getProductsList(filterModel,
                "", getContext(), true, false);
        binding.mainLayout.setVisibility(View.VISIBLE);
        binding.filterLinear.setVisibility(View.GONE);
        Four_FrListProductOfCategoryView.FILTER_VISABLE = false;
    }

    /**
     * openProgress false means a page load failed, so the retry text replaces the spinners; true
     * means the first load failed, so the no-items state is shown.
     */
    @Override
    public void filterFailResponse(boolean openProgress) {
        binding.contactSwipeRefreshProduct.setRefreshing(false);
        isPaginationLoading = false;
        if (!openProgress) {
            binding.progressBarPag.setVisibility(View.GONE);
            binding.paginateProgress.setVisibility(View.GONE);
            binding.retryPaginateTv.setVisibility(View.VISIBLE);
        } else {
            showNoItemFound();
        }

    }

    @Override
    public void noFilterProduct() {
        showNoItemInCategory();
    }

    /**
     * Shows the error in a dialog and leaves the retry text visible, so the user can re-request
     * the current page.
     */
    @Override
    public void errorService(String error) {
        Utility.showDialog(getString(R.string.attention), error, getContext());
        binding.contactSwipeRefreshProduct.setRefreshing(false);
        binding.paginateProgress.setVisibility(View.GONE);
        binding.retryPaginateTv.setVisibility(View.VISIBLE);
        binding.contactSwipeRefreshProduct.setRefreshing(false);
        binding.progressBarPag.setVisibility(View.GONE);
    }

    /**
     * Each call builds a new adapter over the given list. The span lookup is attached after
     * setLayoutManager, but in b84 it is the same object, so it still takes effect.
     */
    private void setProductAdapter(ArrayList<ProductAndFilterListModel.ProductsDTO> products) {
        todayDealsAdapter = new Four_TodayDealsGridAdapter(getActivity(), products);
        binding.rvProducts.setAdapter(todayDealsAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), NUM_GRIDS, RecyclerView.VERTICAL, false);
        binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity()) : (Constant.type == ConstantEnum.Type.b84 ? layoutManager : new GridLayoutManager(getActivity(), NUM_GRIDS, RecyclerView.VERTICAL, false)));
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (position == 0 ? NUM_GRIDS : 1);
            }
        };
        layoutManager.setSpanSizeLookup(spanSizeLookup);
    }

    /**
     * The receiver is registered only while the field is null, so later resumes reuse it. The key
     * listener consumes every event except the back-key release when no panel is open: that
     * release closes the filter panel if it is showing, and otherwise pops this fragment or, with
     * one entry or fewer, hands back to the activity.
     */
    @Override
    public void onResume() {
        setTittle(tittle);
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            requireActivity().registerReceiver(receiver, intentFilter);
            isReciverRegistered = true;
        }
        super.onResume();
        FILTER_VISABLE = binding.filterLinear.getVisibility() == View.VISIBLE;
        if (getView() != null) {
            requireView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (binding.filterLinear.getVisibility() == View.VISIBLE) {
                            binding.filterLinear.setVisibility(View.GONE);
                            binding.mainLayout.setVisibility(View.VISIBLE);
                            FILTER_VISABLE = false;
                        } else {
                            if (getFragmentManager().getBackStackEntryCount() <= 1) {
                                getActivity().onBackPressed();
                                return false;
                            } else {
                                getFragmentManager().popBackStack();
                                return false;
                            }
                        }
                    }
                }
                return true;
            });
        }
    }

    /**
     * Tells other components that this list is going away.
     */
    @Override
    public void onDetach() {
        BroadcastHelper.sendInform(getActivity(), "ListDestroy");
        super.onDetach();
    }

    private class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String mNN = intent.getStringExtra("@string/mn");
            if (mNN != null && mNN.length() > 0) {
                switch (mNN) {
                    case "BeverageTaxonClickedsalesucre-multistore":
                        tittle = intent.getStringExtra("title");
                        setTittle(tittle);
                        page = 1;
                        CurrentScroll = 0;
                        firstTime = true;
                        filterType = 1003;
                        // resetData has to run before filterModel is cleared, because it calls
                        // setPage on that model.
                        resetData();
                        TaxonCode = intent.getStringExtra("code");
                        if (advancedFilterOptionsResponses != null)
                            advancedFilterOptionsResponses.clear();
                        if (advancedFilterAttributeResponseList != null)
                            advancedFilterAttributeResponseList.clear();
                        if (chiltCat != null)
                            chiltCat.clear();
                        filter_empty = true;
                        filterModel = null;
                        handlerFilterPage.fireFilter(filterType, TaxonCode, tittle, chiltCat,
                                "", "", page, true, true);
                        break;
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

    /**
     * The static selection state is reset here so a new list screen starts with no selected rows
     * and an empty moriCode.
     */
    @Override
    public void onDestroy() {
        if (isReciverRegistered && receiver != null) {
            requireActivity().unregisterReceiver(receiver);
        }
        row_index_option = -1;
        row_index_attribute = -1;
        moriCode = "";
        super.onDestroy();
    }

    /**
     * Empty-category state: only noProductFound stays visible, and any open AlertDialog is closed.
     */
    private void showNoItemInCategory() {
        AlertDialog.Companion.cancelDialog();
        binding.noProductFound.setVisibility(View.VISIBLE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.GONE);
    }

    private void showProduct() {
        AlertDialog.Companion.cancelDialog();
        binding.rvProducts.setVisibility(View.VISIBLE);
        binding.nestedscroll.setVisibility(View.VISIBLE);
        binding.noProductFound.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.VISIBLE);
    }

    /**
     * Failed-first-load state: shows noItemsLayout and zeroes the total so paging stays tied to
     * the next response.
     */
    private void showNoItemFound() {
        AlertDialog.Companion.cancelDialog();
        binding.noItemsLayout.setVisibility(View.VISIBLE);
        TotalSearchResult = 0;
        binding.noProductFound.setVisibility(View.GONE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
        binding.dataLinear.setVisibility(View.GONE);
    }

    /**
     * Hides the list and both empty states before a fresh sort; in the beverage template an open
     * AlertDialog is closed first.
     */
    private void loadingData() {
        if (Utils.IsBeverageTemplate()) {
            if (AlertDialog.Companion.IsActive()) {
                AlertDialog.Companion.cancelDialog();
            }
        }
        TotalSearchResult = 0;
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.noProductFound.setVisibility(View.GONE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.nestedscroll.setVisibility(View.GONE);
    }

    /**
     * Clears productsBeans in place, so the adapter sharing that list empties on notify. Page goes
     * back to 1 both here and in filterModel, and the beverage template also gets a fresh model.
     */
    void resetData() {
        if (Utils.IsBeverageTemplate()) {
            filterModel = new SendAdvancedFilterModel();
        }
        page = 1;
        filterModel.setPage(1);
        binding.rvProducts.setVisibility(View.GONE);
        TotalSearchResult = 0;
        if (productsBeans != null) {
            productsBeans.clear();
        }
        todayDealsAdapter.notifyDataSetChanged();
    }

    /**
     * Interface callbacks this screen leaves empty, so those events change nothing here.
     */
    @Override
    public void confermFilterIntentAndProduct(String filterIntentAndProduct, SendAdvancedFilterModel filterModel) {

    }

    @Override
    public void voiceTextstandBy(String voiceText) {

    }

    @Override
    public void filterByTypeResult(String title, SendAdvancedFilterModel filterModel) {

    }

    @Override
    public void recentListResult(List<String> last_searched) {

    }
}
