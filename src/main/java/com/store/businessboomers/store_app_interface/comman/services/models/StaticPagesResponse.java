/*
 * Lists pages from the reply, each with translations, a code and an online flag.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import com.store.businessboomers.store_app_interface.comman.services.models.translation_text.TranslationModel;

import java.util.List;

/**
 * Reply of GET v3/pages (ApiInterface.getStaticPages).
 */
public class StaticPagesResponse {

    /**
     * Null, not empty, if the reply has no items.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {

        private TranslationModel translations;
        private String code;
        /**
         * online defaults to false, and setOnline changes it on this parsed object.
         */
        private boolean online;

        public TranslationModel getTranslations() {
            return translations;
        }

        public String getCode() {
            return code;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }
    }
}
