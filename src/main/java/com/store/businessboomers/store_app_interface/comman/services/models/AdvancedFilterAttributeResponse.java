/*
 * Names, values and counts are exposed only by getters; the selected flags on the attribute and on
 * each value are the only state with setters.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import com.store.businessboomers.store_app_interface.comman.services.models.translation_text.TranslationModel;

import java.util.List;

/**
 * One attribute of the advanced filter with its values, as the advanced filter adapters show it.
 */
public class AdvancedFilterAttributeResponse {

    private TranslationModel translations;
    private String name;
    /**
     * A boolean flag here, while ValuesBean.thumbnail is a string.
     */
    private boolean thumbnail;
    /**
     * Attribute-level selection, kept apart from each value's own selected flag; nothing in this
     * class keeps the two in step.
     */
    private boolean selected;
    private List<ValuesBean> values;
    /**
     * Has a getter but no setter, so it keeps whatever value the object was created with, false
     * for a plain new object.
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

    public List<ValuesBean> getValues() {
        return values;
    }

    public boolean isClicked() {
        return clicked;
    }

    public static class ValuesBean {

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
