/*
 * Builds SendAdvancedFilterModel requests for the product listing page and reports results to a
 * HandelFilterView. A request is built from a numeric request type, from banner filter JSON, or
 * from the user's choices on the filter screen. fireFilter and loadingBannerData keep one
 * filterModel across calls: isInit starts a fresh model, and otherwise earlier settings carry into
 * the next page. Both send the model through getProductsList and GeneralPresenter.
 * SaveAdvancedFilterSelections, filterByType and getFilteredFromFilterIntent only hand a prepared
 * model back to the view. A voice-search path uses the Speech library to request microphone
 * permission, listen and pass the final recognized text to the view.
 */
package com.store.businessboomers.store_app_interface.comman.filter_page_handler;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterAttributeSelectionModel;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterOptionSelectionModel;
import com.store.businessboomers.store_app_interface.comman.services.models.HomeSliderV5;
import com.store.businessboomers.store_app_interface.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.gotev.speech.GoogleVoiceTypingDisabledException;
import net.gotev.speech.Speech;
import net.gotev.speech.SpeechDelegate;
import net.gotev.speech.SpeechRecognitionNotAvailable;
import net.gotev.speech.SpeechUtil;
import net.gotev.speech.ui.SpeechProgressView;

public class HandlerFilterPage implements SpeechDelegate {
    HandelFilterView view;
    Context context;
    GeneralPresenter presenter;
    Gson gson;
    int pageNumber = 1;
    /**
     * Page size that fireFilter and loadingBannerData send. SaveAdvancedFilterSelections takes its
     * own pageLimit parameter instead.
     */
    private final int pageLimit = 36;
    /**
     * Title chosen by fireFilter and loadingBannerData for the current listing.
     */
    private String tittle = "";
    /**
     * Request model shared between calls. It is replaced on isInit and by
     * SaveAdvancedFilterSelections, and created on demand when still null.
     */
    private SendAdvancedFilterModel filterModel;
    /**
     * Category code from the last fireFilter call. SaveAdvancedFilterSelections falls back to it
     * when no subcategory is selected.
     */
    private String taxonCode;
    private int filterRequestType;
    PreferenceHelper helper;

    public HandlerFilterPage(HandelFilterView view, Context context) {
        this.view = view;
        this.context = context;
        presenter = new GeneralPresenter(context);
        gson = new Gson();
        helper = new PreferenceHelper(context);
    }


    /**
     * With no network the view gets the no-internet message and nothing is sent. Otherwise the
     * view shows its loading state first.
     */
    public void getProductsList(SendAdvancedFilterModel fillModel, String textSearch, Context context, boolean isPaginate, boolean isInit) {

        if (!Utility.isNetworkAvailable(context))
            view.errorService(context.getString(R.string.no_internet));
        else {
            view.whileLoad(isPaginate);
            Utility.printJson("printFilterResult", fillModel);
            Utils.hideKeyboard(context);
            fillModel.setQ(textSearch); // if call service from search query add q parameter
            // An init call asks the server only for filter data. Any other call asks only for
            // products. The callers in this class always pass false, so they fetch products.
            if (isInit) {
                fillModel.setReturn_product(0);
                fillModel.setReturn_filter(1);
            } else {
                fillModel.setReturn_product(1);
                fillModel.setReturn_filter(0);
            }
            presenter.getProductFilterList(fillModel, isPaginate, new GeneralCallBack() {
                @Override
                public void dataResponse(Object successModel, int fromCall) {

                    // Assumes the presenter delivers a ProductAndFilterListModel for this call.
                    ProductAndFilterListModel response = (ProductAndFilterListModel) successModel;

                    // && binds tighter than ||, so an init response always goes to
                    // filterSuccessResponse. A product response reaches it only when it is
                    // non-empty. For example, a page-2 response with zero products and isInit
                    // false calls noFilterProduct.
                    if (response.getProducts() != null && response.getProducts().size() > 0 || isInit) {
                        view.filterSuccessResponse(response, isPaginate, fillModel, isInit);
                    } else {
                        view.noFilterProduct();
                    }
                }

                @Override
                public void onResponseFailed(boolean byInternet_orFaild, Object failedModel) {
                    // Only the paginate flag is passed on, so the view can tell a failed next page
                    // from a failed first load.
                    view.filterFailResponse(isPaginate);
                }
            });
        }

    }

    /**
     * this methods its for get filter request type, which type comming from
     * it here we can skip and call specific service for each requst type
     * set page number
     * and wheter load paginate or not load it
     * some indicator for know some event?
     */

    public void fireFilter(int filterRequestType, String taxonCode,
                           String withTittle, List<String> childaNodCodes, String sort, String textSearch,
                           int page, boolean isPaginate, boolean isInit) {

        // The field is reset to 1 on isInit or a sort change, but the request's page is always the
        // page argument.
        this.pageNumber = page;

        if (isInit) {
            pageNumber = 1;
            filterModel = new SendAdvancedFilterModel();
        }

        this.filterRequestType = filterRequestType;
        this.taxonCode = taxonCode;

        // Covers a first call that is not marked isInit.
        if (filterModel == null) filterModel = new SendAdvancedFilterModel();

        // request types: 1000 best seller, 1001 new arrival, 1002 today deals,
        // 1003 slider list, 3000 product list, 5000 search
        if (filterRequestType == 1003)
            tittle = withTittle;
        else if (filterRequestType == 3000) {
            // Types other than 1003, 3000 and 5000 also set request flags below. Unlisted types
            // change only the title, page, limit and categories.
            tittle = context.getString(R.string.list_product);
        } else if (filterRequestType == 5000) {
            tittle = withTittle;
            tittle = context.getString(R.string.Search);
            // An empty search shows up to three recent searches, newest first. For example,
            // history [a,b,c,d,e] gives subList(2,5) = [c,d,e], reversed to [e,d,c]. Reversing the
            // subList view also reorders those entries inside x.
            if (textSearch == null || textSearch.equals("")) {
                List<String> x = helper.getRecentSearchList();
                if (x != null && !x.isEmpty()) {
                    List<String> lastThree = x.subList(x.size() - Math.min(x.size(), 3), x.size());
                    Collections.reverse(lastThree);
                    this.view.recentListResult(lastThree);
                } else {
                    this.view.recentListResult(null);
                }
            }
        } else if (filterRequestType == 1000) {
            // On a reused model these flags stay set on later pages, since nothing clears them
            // without isInit.
            filterModel.setBestseller("true");
            tittle = context.getString(R.string.bestSeller);
        } else if (filterRequestType == 1001) {

            filterModel.setSort("date");
            filterModel.setOrder("asc");

            tittle = context.getString(R.string.newArrival);
        } else if (filterRequestType == 1002) {
            filterModel.setFeatured("true");
            tittle = context.getString(R.string.todayDeals);
        }

        filterModel.setPage(page);
        filterModel.setLimit(pageLimit);
        // Child category codes win over the single taxonCode. If neither is given, a reused model
        // keeps its previous taxons.
        if (childaNodCodes != null && !childaNodCodes.isEmpty()) {
            filterModel.setTaxons(childaNodCodes);
        } else {
            if (taxonCode != null && !taxonCode.equals("")) {
                List<String> taxons = new ArrayList<>();
                taxons.add(taxonCode);
                filterModel.setTaxons(taxons);
            }
        }

        // if call from other call set this
        if (sort != null && !sort.isEmpty()) {

            // Matching is exact and case-sensitive. Any other value leaves the model unchanged.
            switch (sort) {
                case "Popularirty":
                    pageNumber = 1;
                    filterModel.setRecentView(true);
                    break;
                case "HighPrice":
                    pageNumber = 1;
                    filterModel.setOrder("desc");
                    filterModel.setSort("price");
                    break;
                case "LowPrice":
                    pageNumber = 1;
                    filterModel.setOrder("asc");
                    filterModel.setSort("price");
                    break;
                case "BestRated":
                    // best rated sort does not request the product list
                    pageNumber = 1;
                    return;
                case "ChangeLayout":
                    pageNumber = 1;
                    break;
            }
        }

        // Normalizes null so the equals check below cannot throw.
        if (taxonCode == null) {
            taxonCode = "";
        }

        // A search with no category and no text sends no request, because the recent-search list
        // was shown instead.
        if (taxonCode.equals("") && (textSearch == null || textSearch.equals("")) && filterRequestType == 5000) {
            return;
        }

        // isInit is passed as false here, so the server returns products rather than filter data.
        getProductsList(filterModel, textSearch, this.context, isPaginate, false);
    }


    /***
     *
     * @param advancedFilterOptionsResponses = (list of filter options response selected true one)
     * @param advancedFilterAttributeResponseList =(list of attributes response selected true one)
     * @param page  from pagination
     * @param pageLimit from pagination
     * @param fromWhere where its comming from?
     * @param ratingValue
     * @param price
     * @param responseFilter
     */
    public void SaveAdvancedFilterSelections(List<FilterOptionSelectionModel> advancedFilterOptionsResponses,
                                             List<FilterAttributeSelectionModel> advancedFilterAttributeResponseList,
                                             int page, int pageLimit, int fromWhere, float ratingValue, String price, List<ProductAndFilterListModel.FilterDTO.TaxonsDTO.ChildrenDTO> responseFilter) {
        // A fresh model is always started, so nothing from fireFilter carries over. The
        // request-type flags are set again below from fromWhere.
        filterModel = new SendAdvancedFilterModel();

        // subcategory codes, attribute selections and option selections, each collected from the
        // selected entries only.
        List<String> filterBySubcategories = new ArrayList<>();
        List<HashMap<String, String>> vals = new ArrayList<>();
        List<HashMap<String, String>> valsNamual = new ArrayList<>();


        // Each selected option value becomes its own one-entry map {optionCode: valueCode}. For
        // example, option "color" with "red" and "blue" selected adds two maps, so one option code
        // can repeat.
        for (int x = 0; x < advancedFilterOptionsResponses.size(); x++) {
            for (int j = 0; j < advancedFilterOptionsResponses.get(x).getOption_values().size(); j++) {
                if (advancedFilterOptionsResponses.get(x).getOption_values().get(j).getSelected()) { /// if it select
                    HashMap<String, String> optionSelected = new HashMap<>();
                    optionSelected.put(advancedFilterOptionsResponses.get(x).getCode(), advancedFilterOptionsResponses.get(x).getOption_values().get(j).getCode());
                    valsNamual.add(optionSelected);
                }
            }

        }

        // Attributes are flattened the same way into one-entry maps.
        for (int m = 0; m < advancedFilterAttributeResponseList.size(); m++) {
            for (int n = 0; n < advancedFilterAttributeResponseList.get(m).getValues().size(); n++) {
                if (advancedFilterAttributeResponseList.get(m).getValues().get(n).getSelected()) {
                    HashMap<String, String> optionSelected = new HashMap<>();
                    optionSelected.put(advancedFilterAttributeResponseList.get(m).getCode(),
                            advancedFilterAttributeResponseList.get(m).getValues().get(n).getCode());
                    vals.add(optionSelected);

                }
            }

        }

        // responseFilter may be null. Then no subcategory is taken and the stored taxonCode is
        // used below.
        if (responseFilter != null) {
            for (int t = 0; t < responseFilter.size(); t++) {
                if (responseFilter.get(t).getSelected()) {
                    filterBySubcategories.add(responseFilter.get(t).getCode());
                }
            }
        }

        // These are the method parameters, which shadow the pageLimit field.
        filterModel.setLimit(pageLimit);
        filterModel.setPage(page);
        filterModel.setPrice(price);
        // Selected subcategories replace the category stored by fireFilter.
        if (!filterBySubcategories.isEmpty()) {
            filterModel.setTaxons(filterBySubcategories);
        } else {
            if (taxonCode != null && !taxonCode.equals("")) {
                List<String> taxons = new ArrayList<>();
                taxons.add(taxonCode);
                filterModel.setTaxons(taxons);
            }
        }

        // Empty lists are not set, so the model keeps its defaults for options and attributes.
        if (!valsNamual.isEmpty()) {
            filterModel.setOptions(valsNamual);
        }
        if (!vals.isEmpty()) {
            filterModel.setAttributes(vals);
        }
        if (!filterBySubcategories.isEmpty()) {
            filterModel.setTaxons(filterBySubcategories);
        }

        // Repeats fireFilter's flags for the request types 1000 to 1002. Other values add no flag.
        if (fromWhere == 1000) {
            filterModel.setBestseller("true");
        } else if (fromWhere == 1001) {
            filterModel.setSort("date");
            filterModel.setOrder("asc");
        } else if (fromWhere == 1002) {
            filterModel.setFeatured("true");
        }
        // -1 means no rating was chosen.
        if (ratingValue != -1) {
            filterModel.setRating(ratingValue);
        }
        // No request is sent here. The view gets the model, its Gson JSON and the chosen
        // subcategories.
        String asJson = gson.toJson(filterModel);
        this.view.confermFilterResult(asJson, filterModel, filterBySubcategories);
    }


    public void loadingBannerData(int fromWhere, String banner_filter_json, String withTittle, int page, boolean isPaginate, boolean isInit) {


        // As in fireFilter, the field resets on isInit but the request uses the page argument.
        this.pageNumber = page;

        if (isInit) {
            this.pageNumber = 1;
            filterModel = new SendAdvancedFilterModel();

        }

        this.filterRequestType = fromWhere;

        if (filterModel == null)
            filterModel = new SendAdvancedFilterModel();

        Gson gson = new Gson();
        // Parses the banner's stored filter description into the same fields the filter screen can
        // set.
        HomeSliderV5.SlidersDTO.FilterDTO bannerFilterObject = gson.fromJson(banner_filter_json, HomeSliderV5.SlidersDTO.FilterDTO.class);

        // Only one flag is applied, checked in the order bestseller, featured, new.
        if (bannerFilterObject.getBestseller() != null) {
            filterModel.setBestseller("true");
        } else if (bannerFilterObject.getFeatured() != null) {
            filterModel.setFeatured("true");
        } else if (bannerFilterObject.getNewX() != null) {
            filterModel.setNewX("true");
        }

        tittle = withTittle;

        filterModel.setPage(page);
        filterModel.setLimit(pageLimit);

        List<String> categories = new ArrayList<>();
        List<HashMap<String, String>> attrs = new ArrayList<>();
        List<HashMap<String, String>> options = new ArrayList<>();

        // Banner taxons are copied as they are. They replace earlier taxons only when the list is
        // non-empty.
        if (bannerFilterObject.getTaxons() != null && !bannerFilterObject.getTaxons().isEmpty()) {
            for (int x = 0; x < bannerFilterObject.getTaxons().size(); x++) {
                categories.add(bannerFilterObject.getTaxons().get(x));
            }
        }

        // Each banner option or attribute becomes a one-entry map {code: codeValue}, the same
        // shape SaveAdvancedFilterSelections builds.
        if (bannerFilterObject.getOptions() != null && !bannerFilterObject.getOptions().isEmpty()) {
            for (int y = 0; y < bannerFilterObject.getOptions().size(); y++) {
                HashMap<String, String> vals = new HashMap<>();
                vals.put(bannerFilterObject.getOptions().get(y).getCode(), bannerFilterObject.getOptions().get(y).getCodeValue());
                options.add(vals);
            }
        }

        if (bannerFilterObject.getAttributes() != null && !bannerFilterObject.getAttributes().isEmpty()) {
            for (int z = 0; z < bannerFilterObject.getAttributes().size(); z++) {
                HashMap<String, String> vals = new HashMap<>();
                vals.put(bannerFilterObject.getAttributes().get(z).getCode(), bannerFilterObject.getAttributes().get(z).getCodeValue());
                attrs.add(vals);
            }
        }

        filterModel.setLimit(pageLimit);
        filterModel.setPage(page);
        if (bannerFilterObject.getPrice() != null)
            filterModel.setPrice(bannerFilterObject.getPrice());
        if (!options.isEmpty()) {
            filterModel.setOptions(options);
        }
        if (!attrs.isEmpty()) {
            filterModel.setAttributes(attrs);
        }

        if (!categories.isEmpty())
            filterModel.setTaxons(categories);
        // intValue drops any fraction before the value is stored as a float rating.
        if (bannerFilterObject.getRating() != null) {
            filterModel.setRating((float) bannerFilterObject.getRating().intValue());
        }


        // Banner listings send no search text.
        getProductsList(filterModel, "", context, isPaginate, false);


    }

    public void onButtonClick(Activity activity, SpeechProgressView progress) {


        // Speech is initialised on every click, before its singleton is used.
        Speech.init(context, activity.getPackageName());
        // The same button toggles: a second press while listening stops it.
        if (Speech.getInstance().isListening()) {
            Speech.getInstance().stopListening();

        } else {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                onRecordAudioPermissionGranted(progress);

            } else {
                // Uses request code 1. This method does not start listening after asking, so
                // listening starts on a later press once permission is granted.
                ActivityCompat.requestPermissions(activity
                        , new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            }
        }
    }

    private void onRecordAudioPermissionGranted(SpeechProgressView progress) {


        // The view is told first, even when starting fails below.
        view.StartRecordAudio();

        try {

            // Stops any text-to-speech output before the microphone listens.
            Speech.getInstance().stopTextToSpeech();
            Speech.getInstance().startListening(progress, this);


        } catch (SpeechRecognitionNotAvailable exc) {

            // When recognition is unavailable, the user is offered the Google app's Play Store
            // page.
            showSpeechNotSupportedDialog();

        } catch (GoogleVoiceTypingDisabledException exc) {

            showEnableGoogleVoiceTyping();
        }
    }

    private void showEnableGoogleVoiceTyping() {

        // Not cancelable, and the only button just dismisses the dialog.
        new AlertDialog.Builder(context)
                .setMessage(R.string.enable_google_voice_typing)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    private void showSpeechNotSupportedDialog() {

        // One listener serves both buttons. Only the positive button redirects, and the negative
        // one only closes the dialog.
        DialogInterface.OnClickListener clickListener = (dialog, which) -> {

            if (which == DialogInterface.BUTTON_POSITIVE)
                SpeechUtil.redirectUserToGoogleAppOnPlayStore(context);
        };

        new AlertDialog.Builder(context)
                .setMessage(R.string.speech_not_available)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, clickListener)
                .setNegativeButton(R.string.no, clickListener)
                .show();
    }

    /**
     * Start-of-speech, level and partial-result callbacks are ignored. Only the final result
     * reaches the view.
     */
    @Override
    public void onStartOfSpeech() {

    }

    @Override
    public void onSpeechRmsChanged(float value) {

    }

    @Override
    public void onSpeechPartialResults(List<String> results) {

    }


    @Override
    public void onSpeechResult(String result) {

        // Passes the final recognized text to the view, which decides whether to search with it.
        view.voiceTextstandBy(result);
    }

    /**
     * prepares the filter model for the given request type and reports the toolbar title
     *
     * @param fromWhereFireOperation
     * @param filterModel
     * @param taxonCode
     * @param sliderpage
     * @param pageLimited
     */
    public void filterByType(int fromWhereFireOperation, SendAdvancedFilterModel filterModel, String taxonCode, int sliderpage, int pageLimited) {
        // A null model is replaced with a new one here, and the view receives that instance.
        String toolBarTittle = "";
        if (filterModel == null) filterModel = new SendAdvancedFilterModel();

        // Types 1000 to 1002 each set page, limit, their own flag and an optional single category.
        // 5000 sets only page and limit. Any other type leaves the model untouched, and the title
        // stays empty.
        if (fromWhereFireOperation == 1000) {
            filterModel.setPage(sliderpage);
            filterModel.setLimit(pageLimited);
            filterModel.setBestseller("true");

            if (taxonCode != null && !taxonCode.equals("")) {
                List<String> taxons = new ArrayList<>();
                taxons.add(taxonCode);
                filterModel.setTaxons(taxons);
            }

            toolBarTittle = context.getString(R.string.bestSeller);


        } else if (fromWhereFireOperation == 1001) {

            filterModel.setPage(sliderpage);
            filterModel.setLimit(pageLimited);

            filterModel.setSort("date");
            filterModel.setOrder("asc");

            if (taxonCode != null && !taxonCode.equals("")) {
                List<String> taxons = new ArrayList<>();
                taxons.add(taxonCode);
                filterModel.setTaxons(taxons);
            }

            toolBarTittle = context.getString(R.string.newArrival);

        } else if (fromWhereFireOperation == 1002) {

            filterModel.setPage(sliderpage);
            filterModel.setLimit(pageLimited);
            filterModel.setFeatured("true");

            if (taxonCode != null && !taxonCode.equals("")) {
                List<String> taxons = new ArrayList<>();
                taxons.add(taxonCode);
                filterModel.setTaxons(taxons);
            }

            toolBarTittle = context.getString(R.string.todayDeals);

        } else if (fromWhereFireOperation == 5000) {
            filterModel.setPage(sliderpage);
            filterModel.setLimit(pageLimited);
            toolBarTittle = context.getString(R.string.Search);

        }


        // Sends no request. The caller gets the title and the prepared model.
        this.view.filterByTypeResult(toolBarTittle, filterModel);

    }

    /**
     * applies page, limit and category selection to the filter model
     *
     * @param taxonCode        category code
     * @param filterModel
     * @param page
     * @param pageLimit
     * @param filterBySubcategories
     */
    public void getFilteredFromFilterIntent(String taxonCode, SendAdvancedFilterModel filterModel, int page, int pageLimit, List<String> filterBySubcategories) {

        // A caller's model is changed in place. A null model is replaced with a new one.
        if (filterModel == null) filterModel = new SendAdvancedFilterModel();

        filterModel.setPage(page);
        filterModel.setLimit(pageLimit);

        // A non-empty subcategory list wins. Otherwise a non-empty taxonCode is used. With
        // neither, the model keeps any taxons it already had.
        if (filterBySubcategories != null && !filterBySubcategories.isEmpty()) {
            filterModel.setTaxons(filterBySubcategories);

        } else if (taxonCode != null && !taxonCode.equals("")) {
            List<String> taxons = new ArrayList<>();
            taxons.add(taxonCode);
            filterModel.setTaxons(taxons);
        }

        view.confermFilterIntentAndProduct(taxonCode, filterModel);

    }

}
