/*
 * Maps a filtered product listing reply: a list of products, a filter block describing price
 * range, options, attributes and taxons, and a total count. Everything is read-only except the
 * selected flags on option values, attribute values and taxon children, which have setters so
 * callers can mark a choice in place. Field names are the JSON keys except where @SerializedName
 * maps price_range and the reserved word new.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of POST v4/APP_STORE/products/filter (ApiInterface.GetProductFilterList).
 */
public class ProductAndFilterListModel {

    /**
     * Null, not empty, when the reply has no products key; check before iterating.
     */
    private List<ProductsDTO> products;
    private FilterDTO filter;
    /**
     * Reported separately from the products list; nothing here ties it to products.size().
     */
    private int productsCount;

    public List<ProductsDTO> getProducts() {
        return products;
    }

    public FilterDTO getFilter() {
        return filter;
    }

    public int getProductsCount() {
        return productsCount;
    }

    public static class FilterDTO {

        /**
         * The reply key is price_range, so the annotation maps it onto the camel-case field;
         * without it the field would stay null.
         */
        @SerializedName("price_range")
        private PriceRangeDTO priceRange;
        private List<OptionsDTO> options;
        private List<AttributeDTO> attribute;
        private List<TaxonsDTO> taxons;

        public PriceRangeDTO getPriceRange() {
            return priceRange;
        }

        public List<OptionsDTO> getOptions() {
            return options;
        }

        public List<AttributeDTO> getAttribute() {
            return attribute;
        }

        public List<TaxonsDTO> getTaxons() {
            return taxons;
        }

        /**
         * An attribute and its selectable values; viewAsThumbnail reads false when absent.
         */
        public static class AttributeDTO {

            private boolean viewAsThumbnail;
            private String name;
            private List<ValuesDTO> values;
            private String code;

            public boolean getViewAsThumbnail() {
                return viewAsThumbnail;
            }

            public String getName() {
                return name;
            }

            public List<ValuesDTO> getValues() {
                return values;
            }

            public String getCode() {
                return code;
            }

            /**
             * One attribute value; same fields as OptionValuesDTO but a distinct class, so the two
             * cannot be mixed in one list without conversion.
             */
            public static class ValuesDTO {

                /**
                 * setSelected changes it in place; it starts false when the reply omits it.
                 */
                private boolean selected;
                private String name;
                private String thumbnail;
                /**
                 * Reads 0 when the key is missing, the same as a reported zero.
                 */
                private int count;
                private String code;

                public boolean getSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

                public String getName() {
                    return name;
                }

                public String getThumbnail() {
                    return thumbnail;
                }

                public int getCount() {
                    return count;
                }

                public String getCode() {
                    return code;
                }
            }
        }

        /**
         * Same shape as AttributeDTO, but its values sit under optionValues and use the separate
         * OptionValuesDTO class.
         */
        public static class OptionsDTO {

            private String name;
            private boolean viewAsThumbnail;
            private List<OptionValuesDTO> optionValues;
            private String code;

            public String getName() {
                return name;
            }

            public boolean getViewAsThumbnail() {
                return viewAsThumbnail;
            }

            public List<OptionValuesDTO> getOptionValues() {
                return optionValues;
            }

            public String getCode() {
                return code;
            }

            /**
             * An option value with a selected flag, name, thumbnail, count and code; only selected
             * has a setter.
             */
            public static class OptionValuesDTO {

                private boolean selected;
                private String name;
                private String thumbnail;
                private int count;
                private String code;

                public boolean getSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

                public String getName() {
                    return name;
                }

                public String getThumbnail() {
                    return thumbnail;
                }

                public int getCount() {
                    return count;
                }

                public String getCode() {
                    return code;
                }
            }
        }

        /**
         * A top-level taxon whose selected flag has no setter, unlike its children's, so only
         * children can be toggled here.
         */
        public static class TaxonsDTO {

            private boolean selected;
            private String name;
            /**
             * Null when the taxon has no children key.
             */
            private List<ChildrenDTO> children;

            public boolean getSelected() {
                return selected;
            }

            public String getName() {
                return name;
            }

            public List<ChildrenDTO> getChildren() {
                return children;
            }

            /**
             * A child taxon: code, name, count and a selected flag that setSelected can change.
             */
            public static class ChildrenDTO {

                private boolean selected;
                private String code;
                private String name;
                private int count;

                public boolean getSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

                public String getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }

                public int getCount() {
                    return count;
                }
            }
        }

        /**
         * Both bounds are ints that read 0 when absent, so a missing range looks like min 0, max
         * 0.
         */
        public static class PriceRangeDTO {

            private int min;
            private int max;

            public int getMin() {
                return min;
            }

            public int getMax() {
                return max;
            }
        }
    }

    /**
     * One listed product with one variant, one image, boolean flags and an optional priceFrom to
     * priceTo span.
     */
    public static class ProductsDTO {

        private VariantDTO variant;
        private ImageDTO image;
        private String code;
        /**
         * rating, priceFrom and priceTo are boxed Integers, so they are null when absent; unboxing
         * one into an int then throws NullPointerException.
         */
        private Integer rating;
        /**
         * The flag fields are primitive and read false when their keys are missing.
         */
        private boolean bestseller;
        private boolean featured;
        private boolean limitedQuantity;
        private boolean discounted;
        /**
         * new is a Java keyword, so the field is named newX and the annotation maps the reply's
         * new key onto it.
         */
        @SerializedName("new")
        private boolean newX;
        private String name;
        private String description;
        private String productType;
        private Integer priceFrom;
        private Integer priceTo;

        public VariantDTO getVariant() {
            return variant;
        }

        public ImageDTO getImage() {
            return image;
        }

        public String getCode() {
            return code;
        }

        public Integer getRating() {
            return rating;
        }

        public boolean getBestseller() {
            return bestseller;
        }

        public boolean getFeatured() {
            return featured;
        }

        public boolean getLimitedQuantity() {
            return limitedQuantity;
        }

        public boolean getDiscounted() {
            return discounted;
        }

        public boolean getNewX() {
            return newX;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getProductType() {
            return productType;
        }

        public Integer getPriceFrom() {
            return priceFrom;
        }

        public Integer getPriceTo() {
            return priceTo;
        }

        public static class ImageDTO {

            private String path;

            public String getPath() {
                return path;
            }
        }

        /**
         * The product's variant; price and originalPrice are boxed and may be null, while stock
         * and tracked are primitives defaulting to 0 and false.
         */
        public static class VariantDTO {

            private String code;
            private Integer originalPrice;
            private Integer price;
            private int stock;
            private boolean tracked;
            private String name;

            public String getCode() {
                return code;
            }

            public Integer getOriginalPrice() {
                return originalPrice;
            }

            public Integer getPrice() {
                return price;
            }

            public int getStock() {
                return stock;
            }

            public boolean getTracked() {
                return tracked;
            }

            public String getName() {
                return name;
            }
        }
    }
}
