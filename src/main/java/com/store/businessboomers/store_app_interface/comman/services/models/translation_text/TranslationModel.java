package com.store.businessboomers.store_app_interface.comman.services.models.translation_text;

/**
 * The translations object of the API, with one entry per language.
 */
public class TranslationModel {

    private TransLang en_US;
    private TransLang ar_EG;

    public TransLang getEn_US() {
        return en_US;
    }

    public TransLang getAr_EG() {
        return ar_EG;
    }
}
