package com.store.businessboomers.store_app_interface.comman.filter_page_handler;

import com.store.businessboomers.store_app_interface.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import java.util.List;

/**
 * Product list screen that HandlerFilterPage reports to.
 */
public interface HandelFilterView {
    /**
     * Called instead of a request when there is no connection, with the message to show.
     */
    void errorService(String error);

    /**
     * Called when a product request starts.
     */
    void whileLoad(boolean isPaginate);

    /**
     * Called with the loaded products or filters.
     */
    void filterSuccessResponse(ProductAndFilterListModel response, boolean isPaginate, SendAdvancedFilterModel filterModel, boolean isInit);

    /**
     * Called when a product request found no products.
     */
    void noFilterProduct();

    /**
     * Called when a product request failed.
     */
    void filterFailResponse(boolean isPaginate);

    /**
     * Called with the last searches, newest first, or null when there are none.
     */
    void recentListResult(List<String> recentSearches);

    /**
     * Called with the filter selection as JSON, the filter model and the chosen subcategories.
     */
    void confermFilterResult(String filterJson, SendAdvancedFilterModel filterModel, List<String> subCategories);

    /**
     * Called when voice search is to start recording.
     */
    void StartRecordAudio();

    /**
     * Called with the text heard by voice search.
     */
    void voiceTextstandBy(String voiceText);

    /**
     * Called with the title and filter model of a list of one type (best sellers, new arrivals, ...).
     */
    void filterByTypeResult(String title, SendAdvancedFilterModel filterModel);

    /**
     * Called with the category code and filter model of a product list opened from outside.
     */
    void confermFilterIntentAndProduct(String taxonCode, SendAdvancedFilterModel filterModel);
}
