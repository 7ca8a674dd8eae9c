/*
 * Holds the code and translations of the item a barcode lookup finds.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import com.store.businessboomers.store_app_interface.comman.services.models.translation_text.TranslationModel;

/**
 * Reply of GET v3/productvariants/{barcode} (ApiInterface.getScanProduct).
 */
public class ScanProductData {

    /**
     * The code is text, and the translations object is null when the reply has none.
     */
    private String code;
    private TranslationModel translations;

    public String getCode() {
        return code;
    }

    public TranslationModel getTranslations() {
        return translations;
    }
}
