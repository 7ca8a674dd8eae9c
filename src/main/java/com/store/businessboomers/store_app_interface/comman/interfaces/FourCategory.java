package com.store.businessboomers.store_app_interface.comman.interfaces;

import com.store.businessboomers.store_app_interface.comman.services.models.CategoryModelSub;
import java.util.ArrayList;

/**
 * Subcategories of a category for template four.
 */
public interface FourCategory {
    /**
     * Called with the loaded subcategories.
     */
    void dataResponse(ArrayList<CategoryModelSub> list);

    /**
     * Called when the request failed; isThrowable is true when no answer came.
     */
    void onResponseFailed(boolean isThrowable, Object error);
}
