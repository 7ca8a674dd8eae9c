/*
 * Same shape as the attribute entry, with option_values in place of values; only the selected
 * flags on the option and on each of its values can be set, and everything else is read through
 * getters.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import com.store.businessboomers.store_app_interface.comman.services.models.translation_text.TranslationModel;

import java.util.List;

/**
 * One option of the advanced filter with its values, as the advanced filter adapters show it.
 */
public class AdvancedFilterOptionsResponse {

    private TranslationModel translations;
    private String name;
    /**
     * A boolean flag, unlike Option_valuesBean.thumbnail, which is a string.
     */
    private boolean thumbnail;
    /**
     * Option-level selection; setting it does not change any value's selected flag, nor the
     * reverse.
     */
    private boolean selected;
    private List<Option_valuesBean> option_values;
    /**
     * Read-only here: with no setter it keeps the value the object was built with, false unless
     * filled in at creation.
     */
    private boolean clicked;

    public TranslationModel getTranslations() {
        return translations;
    }

    public String getName() {
        return name;
    }

    public boolean isThumbnail() {
        return thumbnail;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<Option_valuesBean> getOption_values() {
        return option_values;
    }

    public boolean isClicked() {
        return clicked;
    }

    public static class Option_valuesBean {

        private boolean selected;
        private TranslationModel translations;
        private String thumbnail;
        private int count;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public TranslationModel getTranslations() {
            return translations;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public int getCount() {
            return count;
        }
    }
}
