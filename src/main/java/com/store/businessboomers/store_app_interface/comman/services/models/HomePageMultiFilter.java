/*
 * Parsed home-page product groups: one ItemsBean holding three lists (featured, bestseller and
 * new) of product beans with code, rating, flags, images, translation and variants. The three
 * product classes have the same fields, but each declares its own nested variant, price and image
 * classes. They are therefore unrelated types, and code that shows one group cannot take another
 * without a separate path or a copy into a common type. Prices here are primitive ints, so an
 * absent price reads as 0 rather than null. No class has setters, so everything is read-only once
 * parsed.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import com.google.gson.annotations.SerializedName;
import com.store.businessboomers.store_app_interface.comman.services.models.translation_text.TransLang;

import java.util.List;

/**
 * Reply of GET v4/products/homepage (ApiInterface.HomeFilter).
 */
public class HomePageMultiFilter {

    /**
     * Null if the reply has no items key; every group list is reached through it, so check it
     * first.
     */
    private ItemsBean items;

    public ItemsBean getItems() {
        return items;
    }

    public static class ItemsBean {

        /**
         * The three group lists are filled independently, so any of them can be null or empty
         * while the others are not.
         */
        private List<FeaturedBean> featured;
        private List<BestsellerBean> bestseller;
        /**
         * new is a Java keyword, so this annotation maps the JSON list new onto newX; without it
         * the field would look for a key named newX and stay null.
         */
        @SerializedName("new")
        private List<NewBean> newX;

        public List<FeaturedBean> getFeatured() {
            return featured;
        }

        public List<BestsellerBean> getBestseller() {
            return bestseller;
        }

        public List<NewBean> getNewX() {
            return newX;
        }

        /**
         * Products of the new group. The fields match BestsellerBean and FeaturedBean but are
         * declared in a different order, which does not affect parsing because keys are matched by
         * name.
         */
        public static class NewBean {

            private List<VariantsBean> variants;
            private List<ImagesBean> images;
            private TransLang translation;
            private String code;
            /**
             * A product with no rating in the reply reads as 0.0, the same as one rated zero.
             */
            private float averageRating;
            private boolean bestseller;
            /**
             * Per-product new flag, mapped the same way as the list above because new cannot be a
             * field name.
             */
            @SerializedName("new")
            private boolean newX;
            private int addonsCheck;
            private boolean featured;

            public List<VariantsBean> getVariants() {
                return variants;
            }

            public List<ImagesBean> getImages() {
                return images;
            }

            public TransLang getTranslation() {
                return translation;
            }

            public String getCode() {
                return code;
            }

            public float getAverageRating() {
                return averageRating;
            }

            public boolean isBestseller() {
                return bestseller;
            }

            public boolean isNewX() {
                return newX;
            }

            public int getAddonsCheck() {
                return addonsCheck;
            }

            public boolean isFeatured() {
                return featured;
            }

            /**
             * Path and type of one product image. The product keeps a list of these, while each
             * variant holds its images as plain strings.
             */
            public static class ImagesBean {

                private String path;
                private String type;

                public String getPath() {
                    return path;
                }

                public String getType() {
                    return type;
                }
            }

            /**
             * Each variant has one PricesBean object rather than a list, plus its own list of
             * image strings beside the product-level image list.
             */
            public static class VariantsBean {

                private String code;
                private PricesBean prices;
                /**
                 * Stock is a String, so a number has to be parsed out of it before comparing.
                 */
                private String stock;
                private boolean tracked;
                private TransLang translation;
                private List<String> images;

                public String getCode() {
                    return code;
                }

                public PricesBean getPrices() {
                    return prices;
                }

                public String getStock() {
                    return stock;
                }

                public boolean isTracked() {
                    return tracked;
                }

                public TransLang getTranslation() {
                    return translation;
                }

                public List<String> getImages() {
                    return images;
                }

                /**
                 * Both prices are ints: a missing key or a JSON null leaves them at 0, so a zero
                 * price cannot be told apart from an absent one.
                 */
                public static class PricesBean {

                    private int originalPrice;
                    private int price;

                    public int getOriginalPrice() {
                        return originalPrice;
                    }

                    public int getPrice() {
                        return price;
                    }
                }
            }
        }

        /**
         * Products of the bestseller group. Its image class is named ImagesBeanX, unlike the
         * ImagesBean of the other two groups, though it has the same path and type fields.
         */
        public static class BestsellerBean {

            private List<VariantsBean> variants;
            private TransLang translation;
            private String code;
            private float averageRating;
            private boolean bestseller;
            private boolean featured;
            private List<ImagesBeanX> images;
            @SerializedName("new")
            private boolean newX;
            private int addonsCheck;

            public List<VariantsBean> getVariants() {
                return variants;
            }

            public TransLang getTranslation() {
                return translation;
            }

            public String getCode() {
                return code;
            }

            public float getAverageRating() {
                return averageRating;
            }

            public boolean isBestseller() {
                return bestseller;
            }

            public boolean isFeatured() {
                return featured;
            }

            public List<ImagesBeanX> getImages() {
                return images;
            }

            public boolean isNewX() {
                return newX;
            }

            public int getAddonsCheck() {
                return addonsCheck;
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

            /**
             * A separate type from NewBean.VariantsBean despite identical fields, so values of one
             * cannot be assigned to the other.
             */
            public static class VariantsBean {

                private String code;
                private PricesBean prices;
                private String stock;
                private boolean tracked;
                private TransLang translation;
                private List<String> images;

                public String getCode() {
                    return code;
                }

                public PricesBean getPrices() {
                    return prices;
                }

                public String getStock() {
                    return stock;
                }

                public boolean isTracked() {
                    return tracked;
                }

                public TransLang getTranslation() {
                    return translation;
                }

                public List<String> getImages() {
                    return images;
                }

                /**
                 * Same int pricing as the new group: absent values read as 0.
                 */
                public static class PricesBean {

                    private int originalPrice;
                    private int price;

                    public int getOriginalPrice() {
                        return originalPrice;
                    }

                    public int getPrice() {
                        return price;
                    }
                }
            }
        }

        /**
         * Products of the featured group, with the same fields and nested class layout as the new
         * group.
         */
        public static class FeaturedBean {

            private List<VariantsBean> variants;
            private TransLang translation;
            private String code;
            private float averageRating;
            private boolean bestseller;
            private boolean featured;
            private List<ImagesBean> images;
            @SerializedName("new")
            private boolean newX;
            private int addonsCheck;

            public List<VariantsBean> getVariants() {
                return variants;
            }

            public TransLang getTranslation() {
                return translation;
            }

            public String getCode() {
                return code;
            }

            public float getAverageRating() {
                return averageRating;
            }

            public boolean isBestseller() {
                return bestseller;
            }

            public boolean isFeatured() {
                return featured;
            }

            public List<ImagesBean> getImages() {
                return images;
            }

            public boolean isNewX() {
                return newX;
            }

            public int getAddonsCheck() {
                return addonsCheck;
            }

            public static class ImagesBean {

                private String path;
                private String type;

                public String getPath() {
                    return path;
                }

                public String getType() {
                    return type;
                }
            }

            /**
             * Variant of a featured product: one price object and a list of image strings, like
             * the other groups.
             */
            public static class VariantsBean {

                private String code;
                private PricesBean prices;
                private String stock;
                private boolean tracked;
                private TransLang translation;
                private List<String> images;

                public String getCode() {
                    return code;
                }

                public PricesBean getPrices() {
                    return prices;
                }

                public String getStock() {
                    return stock;
                }

                public boolean isTracked() {
                    return tracked;
                }

                public TransLang getTranslation() {
                    return translation;
                }

                public List<String> getImages() {
                    return images;
                }

                /**
                 * Absent prices read as 0 here too, as in the other groups.
                 */
                public static class PricesBean {

                    private int originalPrice;
                    private int price;

                    public int getOriginalPrice() {
                        return originalPrice;
                    }

                    public int getPrice() {
                        return price;
                    }
                }
            }
        }
    }
}
