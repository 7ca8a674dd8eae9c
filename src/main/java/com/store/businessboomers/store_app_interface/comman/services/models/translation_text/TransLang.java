package com.store.businessboomers.store_app_interface.comman.services.models.translation_text;

/**
 * The texts of one language of a product, category or page. setDefault marks that the
 * JSON had no entry for the current language.
 */
public class TransLang {

    private boolean setDefault;
    private String name;
    private String description;
    private String shortDescription;

    public boolean isSetDefault() {
        return setDefault;
    }

    public void setSetDefault(boolean setDefault) {
        this.setDefault = setDefault;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShortDescription() {
        return shortDescription;
    }
}
