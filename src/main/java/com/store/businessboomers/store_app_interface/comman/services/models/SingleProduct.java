/*
 * Holds one product as parsed from the reply. It carries the product's own flags and texts, its
 * variants with prices, images and option values, related products grouped under associations,
 * options and attributes, and add-on groups whose choices carry a selected flag. Nested types are
 * plain holders read through getters, and the only value client code can change after parsing is
 * VariantBean.selected. Several type names differ only by X suffixes, such as ImagesBeanX and
 * ImagesBeanXX, so check the nesting before reusing one.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import com.google.gson.annotations.SerializedName;
import com.store.businessboomers.store_app_interface.comman.services.models.translation_text.TranslationModel;

import java.util.List;

/**
 * Reply of GET v3/APP_STORE/product/{code} (ApiInterface.getSingleProduct).
 */
public class SingleProduct {

    /**
     * The product's own variants, as distinct from the summary variants inside associations. Each
     * has a price list, stock as text, image objects and option values.
     */
    private List<VariantsBeanX> variants;
    private String code;
    /**
     * Related products come in groups, and each group holds full summaries with their own
     * variants, prices and images.
     */
    private List<AssociationsBean> associations;
    private List<ProductTaxonsBean> productTaxons;
    private List<ImagesBeanX> images;
    /**
     * rating is a float that reads 0.0 when absent, the same as an explicit zero.
     */
    private float rating;
    private TranslationModel translations;
    private String name;
    private String description;
    private List<OptionsBean> options;
    private List<AttributesBean> attributes;
    /**
     * Maps the JSON key new, a Java keyword, onto newX; dropping the annotation would make Gson
     * look for a key named newX instead.
     */
    @SerializedName("new")
    private boolean newX;
    private boolean featured;
    private boolean bestseller;
    private MainTaxonBean mainTaxon;
    private List<AddonsBean> addons;
    /**
     * The getter for this flag is isIsCombination. The price in combinationPrice is a separate
     * object that is null when the reply has none, whatever this flag says.
     */
    private boolean isCombination;
    private CombinationPriceBean combinationPrice;

    /**
     * Returns the stored list itself, not a copy, so changes made by callers show up in this
     * object.
     */
    public List<VariantsBeanX> getVariants() {
        return variants;
    }

    public String getCode() {
        return code;
    }

    public List<AssociationsBean> getAssociations() {
        return associations;
    }

    public List<ProductTaxonsBean> getProductTaxons() {
        return productTaxons;
    }

    public List<ImagesBeanX> getImages() {
        return images;
    }

    public float getRating() {
        return rating;
    }

    public TranslationModel getTranslations() {
        return translations;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public List<AttributesBean> getAttributes() {
        return attributes;
    }

    public boolean isNewX() {
        return newX;
    }

    public boolean isFeatured() {
        return featured;
    }

    public boolean isBestseller() {
        return bestseller;
    }

    public MainTaxonBean getMainTaxon() {
        return mainTaxon;
    }

    public List<AddonsBean> getAddons() {
        return addons;
    }

    public boolean isIsCombination() {
        return isCombination;
    }

    public CombinationPriceBean getCombinationPrice() {
        return combinationPrice;
    }

    /**
     * One add-on group: a list of choices in variant, its translations, text limits and two flags.
     */
    public static class AddonsBean {

        private boolean optional;
        private List<VariantBean> variant;
        private TranslationModel translations;
        /**
         * The limits arrive as text, so comparing them with a count needs parsing:
         * Integer.parseInt("2") gives 2, while null or non-numeric text throws.
         */
        private String maximumChecks;
        private String minimumChecks;
        private boolean multiple_select;

        public boolean isOptional() {
            return optional;
        }

        public List<VariantBean> getVariant() {
            return variant;
        }

        public TranslationModel getTranslations() {
            return translations;
        }

        public String getMaximumChecks() {
            return maximumChecks;
        }

        public String getMinimumChecks() {
            return minimumChecks;
        }

        public boolean isMultiple_select() {
            return multiple_select;
        }

        /**
         * One add-on choice. price is an int that reads 0 when absent, while ID is a boxed Integer
         * that may be null, so unboxing it needs a check.
         */
        public static class VariantBean {

            /**
             * False after parsing unless the reply sets it.
             */
            private boolean selected;
            private TranslationModel translations;
            private int price;
            private Integer ID;

            public boolean isSelected() {
                return selected;
            }

            /**
             * Changes this parsed object in place, so every holder of the same VariantBean sees
             * the new value.
             */
            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public TranslationModel getTranslations() {
                return translations;
            }

            public int getPrice() {
                return price;
            }

            public Integer getID() {
                return ID;
            }
        }
    }

    /**
     * Holds one group of related products; the list is null if the group has none.
     */
    public static class AssociationsBean {

        private List<AssociatedProductsBean> associated_products;

        public List<AssociatedProductsBean> getAssociated_products() {
            return associated_products;
        }

        /**
         * A related product in summary form. Its variants keep stock as an int and images as plain
         * path strings, whereas VariantsBeanX uses text stock and image objects.
         */
        public static class AssociatedProductsBean {

            private List<VariantsBean> variants;
            private TranslationModel translations;
            private String code;
            private float rating;
            private boolean bestseller;
            private boolean featured;
            private boolean limited_quantity;
            private List<ImagesBean> images;
            private boolean discounted;
            @SerializedName("new")
            private boolean newX;
            private String name;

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

            public boolean isLimited_quantity() {
                return limited_quantity;
            }

            public List<ImagesBean> getImages() {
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

            /**
             * Only the image path is kept.
             */
            public static class ImagesBean {

                private String path;

                public String getPath() {
                    return path;
                }
            }

            public static class VariantsBean {

                private String code;
                private List<PricesBean> prices;
                /**
                 * An int here, so an absent stock reads 0, unlike VariantsBeanX.stock, which is
                 * then null.
                 */
                private int stock;
                private boolean tracked;
                private List<String> images;
                private TranslationModel translations;

                public String getCode() {
                    return code;
                }

                public List<PricesBean> getPrices() {
                    return prices;
                }

                public int getStock() {
                    return stock;
                }

                public boolean isTracked() {
                    return tracked;
                }

                public List<String> getImages() {
                    return images;
                }

                public TranslationModel getTranslations() {
                    return translations;
                }

                /**
                 * Price pair for a related product's variant; both are ints that read 0 when
                 * absent. It is a separate type from VariantsBeanX.PricesBean, so lists of the two
                 * can't be mixed.
                 */
                public static class PricesBean {

                    private int original_price;
                    private int price;

                    public int getOriginal_price() {
                        return original_price;
                    }

                    public int getPrice() {
                        return price;
                    }
                }
            }
        }
    }

    /**
     * An attribute with its translations, its name and a list of values, each value again with
     * translations and a name.
     */
    public static class AttributesBean {

        private List<ValuesBean> values;
        private TranslationModel translations;
        private String name;

        public List<ValuesBean> getValues() {
            return values;
        }

        public TranslationModel getTranslations() {
            return translations;
        }

        public String getName() {
            return name;
        }

        public static class ValuesBean {

            private TranslationModel translations;
            private String name;

            public TranslationModel getTranslations() {
                return translations;
            }

            public String getName() {
                return name;
            }
        }
    }

    /**
     * An image of the product itself, holding only a path.
     */
    public static class ImagesBeanX {

        private String path;

        public String getPath() {
            return path;
        }
    }

    /**
     * An option the product has. option_values keeps only each value's code, while translations
     * and name describe the option itself.
     */
    public static class OptionsBean {

        private TranslationModel translations;
        private String name;
        private String code;
        private List<OptionValuesBean> option_values;

        public TranslationModel getTranslations() {
            return translations;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public List<OptionValuesBean> getOption_values() {
            return option_values;
        }

        public static class OptionValuesBean {

            private String code;

            public String getCode() {
                return code;
            }
        }
    }

    /**
     * One variant of this product, with its price list, tracked flag, stock text, images, code and
     * option values.
     */
    public static class VariantsBeanX {

        private List<PricesBean> prices;
        private boolean tracked;
        /**
         * Stock is text here, so numeric checks need parsing, e.g. Integer.parseInt("5") gives 5;
         * an absent value is null, not 0.
         */
        private String stock;
        private List<ImagesBeanXX> images;
        private String code;
        private List<OptionValuesBeanX> optionValues;

        public List<PricesBean> getPrices() {
            return prices;
        }

        public boolean isTracked() {
            return tracked;
        }

        public String getStock() {
            return stock;
        }

        public List<ImagesBeanXX> getImages() {
            return images;
        }

        public String getCode() {
            return code;
        }

        public List<OptionValuesBeanX> getOptionValues() {
            return optionValues;
        }

        public static class ImagesBeanXX {

            private String path;

            public String getPath() {
                return path;
            }
        }

        /**
         * One option value as attached to a variant: a code, a value object, translations, and a
         * view_as_thumbnail flag that reads false when absent.
         */
        public static class OptionValuesBeanX {

            private String code;
            private OptionValuesBean.ValueBean value;
            private TranslationModel translations;
            private boolean view_as_thumbnail;

            public String getCode() {
                return code;
            }

            public OptionValuesBean.ValueBean getValue() {
                return value;
            }

            public TranslationModel getTranslations() {
                return translations;
            }

            public boolean isView_as_thumbnail() {
                return view_as_thumbnail;
            }
        }

        /**
         * Current and original price as ints, both 0 when absent.
         */
        public static class PricesBean {

            private int price;
            private int original_price;

            public int getPrice() {
                return price;
            }

            public int getOriginal_price() {
                return original_price;
            }
        }
    }

    /**
     * Holds a single int price, 0 when absent.
     */
    public static class CombinationPriceBean {

        private int price;

        public int getPrice() {
            return price;
        }
    }

    /**
     * Only the main taxon's code is kept; productTaxons holds a list of such codes in a separate
     * type.
     */
    public static class MainTaxonBean {

        private String code;

        public String getCode() {
            return code;
        }
    }

    public static class ProductTaxonsBean {

        private String code;

        public String getCode() {
            return code;
        }
    }
}
