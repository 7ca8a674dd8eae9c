/*
 * Groups two independent order shapes as static nested classes: Item lists shipment states and a
 * checkout completion time, and Item_ models one ordered line with its variant, unit price,
 * quantity and stock details. The outer class has no fields or methods of its own. Gson maps the
 * product names from en_US and ar_EG keys, and images appear both directly on the product and
 * again deep under the stockroom chain.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET v3/customers/{id}/orders/ (ApiInterface.getCustomerorders).
 */
public class CustomerOrders {

    /**
     * Order summary shape; its shipments list holds one state string per shipment.
     */
    public static class Item {

        private List<ShipmentsBean> shipments;
        /**
         * The completion time is kept as an unparsed string.
         */
        private String checkoutCompletedAt;

        public List<ShipmentsBean> getShipments() {
            return shipments;
        }

        public String getCheckoutCompletedAt() {
            return checkoutCompletedAt;
        }

        public static class ShipmentsBean {

            private String state;

            public String getState() {
                return state;
            }
        }
    }

    /**
     * One order line; it does not reference Item, so the two shapes are used separately.
     */
    public static class Item_ {

        private VariantBean variant;
        /**
         * unitPrice is a boxed Integer while quantity is a primitive int, so unitPrice can be
         * null, and auto-unboxing it in arithmetic such as unitPrice * quantity then throws
         * NullPointerException; quantity instead reads 0 when unset.
         */
        private Integer unitPrice;
        private int quantity;

        public VariantBean getVariant() {
            return variant;
        }

        public Integer getUnitPrice() {
            return unitPrice;
        }

        public int getQuantity() {
            return quantity;
        }

        public static class VariantBean {

            private ProductBean product;
            /**
             * Each stockroom entry leads through stockroom, productVariantStockrooms and
             * productVariant to another product with its own images, four objects deep.
             */
            private List<ProductVariantStockroomBean> productVariantStockroom;
            private String code;

            public ProductBean getProduct() {
                return product;
            }

            public List<ProductVariantStockroomBean> getProductVariantStockroom() {
                return productVariantStockroom;
            }

            public String getCode() {
                return code;
            }

            public static class ProductBean {

                private TranslationsBean translations;
                private String code;
                private List<ImagesBean> images;

                public TranslationsBean getTranslations() {
                    return translations;
                }

                public String getCode() {
                    return code;
                }

                public List<ImagesBean> getImages() {
                    return images;
                }

                public static class TranslationsBean {

                    /**
                     * Gson fills this field from the en_US key because of SerializedName; the Java
                     * field name alone would not match that key.
                     */
                    @SerializedName("en_US")
                    private EnUSBean enUS;

                    @SerializedName("ar_EG")
                    private EnUSBean arEG;

                    public EnUSBean getEnUS() {
                        return enUS;
                    }

                    /** The Arabic entry has the same shape as the English one. */
                    public EnUSBean getArEG() {
                        return arEG;
                    }

                    /**
                     * Both locales share this type; it holds only the name, so a missing locale
                     * leaves its getter returning null.
                     */
                    public static class EnUSBean {

                        private String name;

                        public String getName() {
                            return name;
                        }
                    }
                }

                public static class ImagesBean {

                    /**
                     * path is stored as given; nothing here joins it to a host or base URL.
                     */
                    private String path;

                    public String getPath() {
                        return path;
                    }
                }
            }

            public static class ProductVariantStockroomBean {

                private StockroomBean stockroom;

                public StockroomBean getStockroom() {
                    return stockroom;
                }

                public static class StockroomBean {

                    private List<ProductVariantStockroomsBean> productVariantStockrooms;

                    public List<ProductVariantStockroomsBean> getProductVariantStockrooms() {
                        return productVariantStockrooms;
                    }

                    public static class ProductVariantStockroomsBean {

                        private ProductVariantBean productVariant;

                        public ProductVariantBean getProductVariant() {
                            return productVariant;
                        }

                        public static class ProductVariantBean {

                            /**
                             * This ProductBean resolves to the class nested just below, not
                             * VariantBean.ProductBean, because the nearer member class shadows the
                             * outer one. The same holds for ImagesBean, so code elsewhere must
                             * qualify both names by their full nesting path.
                             */
                            private ProductBean product;

                            public ProductBean getProduct() {
                                return product;
                            }

                            public static class ProductBean {

                                private List<ImagesBean> images;

                                public List<ImagesBean> getImages() {
                                    return images;
                                }

                                public static class ImagesBean {

                                    private String path;

                                    public String getPath() {
                                        return path;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
