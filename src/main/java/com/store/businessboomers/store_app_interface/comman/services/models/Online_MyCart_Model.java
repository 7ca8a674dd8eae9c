/*
 * Maps a cart reply onto nested beans: cart-level adjustments and addons, and line items whose
 * variant leads to per-channel stock, option values and the product with its images. Everything is
 * read-only except each line's total and quantity, which callers can overwrite in place. Nested
 * classes reuse names such as VariantBean and OptionValuesBean, so inside this class those names
 * mean the local nested class, not the top-level OptionValuesBean of the same package.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import com.store.businessboomers.store_app_interface.comman.services.models.translation_text.TranslationModel;

import java.util.List;

/**
 * Reply of GET v3/carts/{cart_id} (ApiInterface.get_Cart_item).
 */
public class Online_MyCart_Model {

    private List<AdjustmentsBeanX> adjustments;
    /**
     * Primitive, so it is false both when the reply says false and when the key is absent.
     */
    private boolean disablePurchase;
    /**
     * Int field that reads 0 when absent, so a zero cannot tell a missing key from no promotion.
     */
    private int promotionTotal;
    /**
     * Lists stay null, not empty, when the reply omits the key, so callers must null-check before
     * iterating.
     */
    private List<ItemsBean> items;
    private List<AddonsBean> addons;
    private String currencyCode;

    public List<AdjustmentsBeanX> getAdjustments() {
        return adjustments;
    }

    public boolean isDisablePurchase() {
        return disablePurchase;
    }

    public int getPromotionTotal() {
        return promotionTotal;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public List<AddonsBean> getAddons() {
        return addons;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Each addon lists variants with a name, translated texts and a defaultRequired flag that
     * reads false when missing.
     */
    public static class AddonsBean {

        private List<VariantBean> variant;

        public List<VariantBean> getVariant() {
            return variant;
        }

        /**
         * Separate from ItemsBean.VariantBean despite the shared simple name; the two are not
         * interchangeable.
         */
        public static class VariantBean {

            private String name;
            private TranslationModel translations;
            private boolean defaultRequired;

            public String getName() {
                return name;
            }

            public TranslationModel getTranslations() {
                return translations;
            }

            public boolean isDefaultRequired() {
                return defaultRequired;
            }
        }
    }

    /**
     * One cart-level adjustment, named by its type string, with an int amount.
     */
    public static class AdjustmentsBeanX {

        private String type;
        private int amount;

        public String getType() {
            return type;
        }

        public int getAmount() {
            return amount;
        }
    }

    /**
     * One cart line; unitPrice and id come from the reply, while total and quantity can be changed
     * afterwards.
     */
    public static class ItemsBean {

        private List<UnitsBean> units;
        private VariantBean variant;
        private int total;
        private int unitPrice;
        private int quantity;
        private int id;

        public List<UnitsBean> getUnits() {
            return units;
        }

        public VariantBean getVariant() {
            return variant;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Stores the value as given and does not derive it from unitPrice and quantity, so after
         * setQuantity(3) on a line with unitPrice 250 the caller must also call setTotal(750) to
         * keep them consistent.
         */
        public void setTotal(int total) {
            this.total = total;
        }

        public int getUnitPrice() {
            return unitPrice;
        }

        public int getQuantity() {
            return quantity;
        }

        /**
         * Changes only this field; total and the units list keep their parsed values.
         */
        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getId() {
            return id;
        }

        public static class VariantBean {

            private boolean tracked;
            private ChannelStocksBean channelStocks;
            private TranslationModel translations;
            private String code;
            private List<OptionValuesBean> optionValues;
            private ProductBean product;

            public boolean isTracked() {
                return tracked;
            }

            public ChannelStocksBean getChannelStocks() {
                return channelStocks;
            }

            public TranslationModel getTranslations() {
                return translations;
            }

            public String getCode() {
                return code;
            }

            public List<OptionValuesBean> getOptionValues() {
                return optionValues;
            }

            public ProductBean getProduct() {
                return product;
            }

            /**
             * The field names APP_STORE and WEB are the JSON keys, so renaming them breaks the
             * mapping. A channel absent from the reply leaves its bean null, so check it before
             * calling getStock.
             */
            public static class ChannelStocksBean {

                private APP_STOREBean APP_STORE;
                private WEBBean WEB;

                public APP_STOREBean getAPP_STORE() {
                    return APP_STORE;
                }

                public WEBBean getWEB() {
                    return WEB;
                }

                public static class APP_STOREBean {

                    /**
                     * Reads 0 when the key is absent, the same as an empty stock.
                     */
                    private int stock;

                    public int getStock() {
                        return stock;
                    }
                }

                public static class WEBBean {

                    private int stock;

                    public int getStock() {
                        return stock;
                    }
                }
            }

            /**
             * The product behind the variant, with its thumbnail, full image list, translations,
             * main_taxon and code; the two image classes each hold only a path.
             */
            public static class ProductBean {

                private ThumbnailImageBean thumbnailImage;
                private List<ImagesBean> images;
                private TranslationModel translations;
                private String main_taxon;
                private String code;

                public ThumbnailImageBean getThumbnailImage() {
                    return thumbnailImage;
                }

                public List<ImagesBean> getImages() {
                    return images;
                }

                public TranslationModel getTranslations() {
                    return translations;
                }

                public String getMain_taxon() {
                    return main_taxon;
                }

                public String getCode() {
                    return code;
                }

                public static class ThumbnailImageBean {

                    private String path;

                    public String getPath() {
                        return path;
                    }
                }

                public static class ImagesBean {

                    private String path;

                    public String getPath() {
                        return path;
                    }
                }
            }

            /**
             * Shadows the top-level OptionValuesBean inside VariantBean and keeps only
             * translations and code.
             */
            public static class OptionValuesBean {

                private TranslationModel translations;
                private String code;

                public TranslationModel getTranslations() {
                    return translations;
                }

                public String getCode() {
                    return code;
                }
            }
        }

        /**
         * Each unit of the line holds just its adjustmentsTotal; nothing here keeps the size of
         * units in step with quantity after setQuantity.
         */
        public static class UnitsBean {

            private int adjustmentsTotal;

            public int getAdjustmentsTotal() {
                return adjustmentsTotal;
            }
        }
    }
}
