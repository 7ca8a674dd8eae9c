/*
 * Holds the parsed product-filter reply as a tree of plain objects. It has a list of products,
 * each with variants that carry their own price lists, images and translations, and a filter block
 * listing taxons with their child categories. The private fields are filled from JSON by
 * reflection, and the getters only read back what the reply supplied. A key missing from the JSON
 * leaves a list or string null, a boolean false and an int or float zero. ValuesBean.selected is
 * the one value in the file with a setter, so it is the only one that can change after parsing.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import com.google.gson.annotations.SerializedName;
import com.store.businessboomers.store_app_interface.comman.services.models.translation_text.TranslationModel;

import java.util.List;

/**
 * Reply of POST v3/APP_STORE/products/filter (ApiInterface.GetCustom), POST
 * v3/APP_STORE/products/filter (ApiInterface.getFilterModelResponse) and POST
 * v3/APP_STORE/products/filter (ApiInterface.Search).
 */
public class FilterModelResponse {

    /**
     * Nothing initialises this list, so it is null when the reply has no products key and needs a
     * check before iterating.
     */
    private List<ProductsBean> products;
    private FilterBean filter;

    public List<ProductsBean> getProducts() {
        return products;
    }

    public FilterBean getFilter() {
        return filter;
    }

    public static class ProductsBean {

        private List<VariantsBean> variants;
        private TranslationModel translations;
        private String code;
        private float rating;
        private boolean bestseller;
        private boolean featured;
        private int addonsCheck;
        private List<ImagesBeanX> images;
        private boolean discounted;
        /**
         * new is a Java keyword, so this annotation maps the JSON key new onto newX; without it
         * the field would be matched to a key named newX instead.
         */
        @SerializedName("new")
        private boolean newX;
        private String name;
        private String main_taxon;
        /**
         * Stock arrives as a String, not a number, so any arithmetic or comparison on it needs
         * parsing first.
         */
        private String stock;
        private String description;

        public List<VariantsBean> getVariants() {
            return variants;
        }

        public TranslationModel getTranslations() {
            return translations;
        }

        public String getCode() {
            return code;
        }

        public float getRating() {
            return rating;
        }

        public boolean isBestseller() {
            return bestseller;
        }

        public boolean isFeatured() {
            return featured;
        }

        public int getAddonsCheck() {
            return addonsCheck;
        }

        public List<ImagesBeanX> getImages() {
            return images;
        }

        public boolean isDiscounted() {
            return discounted;
        }

        public boolean isNewX() {
            return newX;
        }

        public String getName() {
            return name;
        }

        public String getMain_taxon() {
            return main_taxon;
        }

        public String getStock() {
            return stock;
        }

        public String getDescription() {
            return description;
        }

        public static class ImagesBeanX {

            private String path;
            private String type;

            public String getPath() {
                return path;
            }

            public String getType() {
                return type;
            }
        }

        public static class VariantsBean {

            private String code;
            private List<PricesBean> prices;
            private String stock;
            private boolean tracked;
            private TranslationModel translations;

            public String getCode() {
                return code;
            }

            public List<PricesBean> getPrices() {
                return prices;
            }

            public String getStock() {
                return stock;
            }

            public boolean isTracked() {
                return tracked;
            }

            public TranslationModel getTranslations() {
                return translations;
            }

            public static class PricesBean {

                /**
                 * Boxed, unlike original_price. A missing or null price stays null here, while
                 * original_price falls back to 0, so unboxing getPrice() without a null check can
                 * throw NullPointerException.
                 */
                private Integer price;
                private int original_price;

                public Integer getPrice() {
                    return price;
                }

                public int getOriginal_price() {
                    return original_price;
                }
            }
        }
    }

    public static class FilterBean {

        private List<TaxonsBean> taxons;

        public List<TaxonsBean> getTaxons() {
            return taxons;
        }

        /**
         * AttributeBean declares no fields of its own and only scopes ValuesBean, so parsing it
         * yields no data at its own level.
         */
        public static class AttributeBean {

            public static class ValuesBean {

                private String code;
                private boolean selected;

                public String getCode() {
                    return code;
                }

                public boolean isSelected() {
                    return selected;
                }

                /**
                 * The only setter in this file, letting a parsed value be marked or unmarked after
                 * deserialization.
                 */
                public void setSelected(boolean selected) {
                    this.selected = selected;
                }
            }
        }

        public static class TaxonsBean {

            private List<CategoryModelSub> children;

            public List<CategoryModelSub> getChildren() {
                return children;
            }
        }
    }
}
