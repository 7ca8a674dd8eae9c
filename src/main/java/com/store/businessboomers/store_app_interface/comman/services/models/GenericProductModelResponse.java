/*
 * Common product shape with a setter for each field, so products from different reply classes can
 * be copied into one type and shown alike. Each variant holds a single PricesBean, as in
 * HomePageMultiFilter, rather than the list FilterModelResponse uses. A product's images are one
 * String, while a variant's images are a list of strings. averageRating, limitedQuantity,
 * discounted and the variant translation and images have setters but no getters, so they can be
 * filled but not read back through this class.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import com.google.gson.annotations.SerializedName;
import com.store.businessboomers.store_app_interface.comman.services.models.translation_text.TransLang;

import java.util.List;

/**
 * A product in the one shape the generic product adapters show; Utility maps each product
 * list of the API to it.
 */
public class GenericProductModelResponse {

    private List<VariantsBean> variants;
    private TransLang translation;
    private float averageRating;
    private String images;
    /**
     * new is a Java keyword, so the JSON key new is mapped onto newX by this annotation.
     */
    @SerializedName("new")
    private boolean newX;
    private boolean featured;
    private boolean bestseller;
    private String code;
    private String name;
    private int addonsCheck;
    private boolean limitedQuantity;
    private boolean discounted;

    public List<VariantsBean> getVariants() {
        return variants;
    }

    public void setVariants(List<VariantsBean> variants) {
        this.variants = variants;
    }

    public TransLang getTranslation() {
        return translation;
    }

    public void setTranslation(TransLang translation) {
        this.translation = translation;
    }

    public void setAverageRating(float averageRating) {
        this.averageRating = averageRating;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public boolean isNewX() {
        return newX;
    }

    public void setNewX(boolean newX) {
        this.newX = newX;
    }

    public boolean isFeatured() {
        return featured;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public boolean isBestseller() {
        return bestseller;
    }

    public void setBestseller(boolean bestseller) {
        this.bestseller = bestseller;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAddonsCheck() {
        return addonsCheck;
    }

    public void setAddonsCheck(int addonsCheck) {
        this.addonsCheck = addonsCheck;
    }

    public void setLimitedQuantity(boolean limitedQuantity) {
        this.limitedQuantity = limitedQuantity;
    }

    public void setDiscounted(boolean discounted) {
        this.discounted = discounted;
    }

    public static class VariantsBean {

        /**
         * One price object per variant, so data from a reply that lists several prices has to be
         * reduced to one entry before it fits here.
         */
        private PricesBean prices;
        private TransLang translation;
        private List<String> images;
        private boolean tracked;
        /**
         * Stock is a String, so it must be parsed before being compared as a quantity.
         */
        private String stock;
        private String code;

        public PricesBean getPrices() {
            return prices;
        }

        public void setPrices(PricesBean prices) {
            this.prices = prices;
        }

        public void setTranslation(TransLang translation) {
            this.translation = translation;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public boolean isTracked() {
            return tracked;
        }

        public void setTracked(boolean tracked) {
            this.tracked = tracked;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public static class PricesBean {

            /**
             * Boxed, unlike originalPrice: an unset price stays null while originalPrice defaults
             * to 0, so getPrice() must be null-checked before unboxing or doing arithmetic.
             */
            private Integer price;
            private int originalPrice;

            public Integer getPrice() {
                return price;
            }

            public void setPrice(Integer price) {
                this.price = price;
            }

            public int getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(int originalPrice) {
                this.originalPrice = originalPrice;
            }
        }
    }
}
