/*
 * Describes one option value for the pickers: name, code, a view_as_thumbnail flag, translations
 * and a nested ValueBean. The outer translations field has a setter but no getter, while
 * ValueBean's fields have getters but no setters, so each side can only be used one way through
 * this class.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import com.store.businessboomers.store_app_interface.comman.services.models.translation_text.TranslationModel;

/**
 * One value of a product option as the option pickers list it.
 */
public class OptionValuesBean {

    /**
     * False when not set or absent from the JSON.
     */
    private boolean view_as_thumbnail;
    private ValueBean value;
    private String name;
    private String code;
    private TranslationModel translations;

    public boolean isView_as_thumbnail() {
        return view_as_thumbnail;
    }

    public void setView_as_thumbnail(boolean view_as_thumbnail) {
        this.view_as_thumbnail = view_as_thumbnail;
    }

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTranslations(TranslationModel translations) {
        this.translations = translations;
    }

    /**
     * Read-only: nothing here sets its thumbnail, translations, code or name, so each comes from
     * parsed JSON and is null when missing.
     */
    public static class ValueBean {

        private String thumbnail;
        private TranslationModel translations;
        private String code;
        private String name;

        public String getThumbnail() {
            return thumbnail;
        }

        public TranslationModel getTranslations() {
            return translations;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
