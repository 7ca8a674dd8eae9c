/*
 * Maps a checkout reply onto read-only beans: order identity and states, int totals, the shipping
 * address street, payment and shipment method names, and items whose variant carries the APP_STORE
 * price, option translations and product images. Nothing here sets a field, so values come from
 * the parsed reply; numbers read 0 and lists or nested beans read null when absent.
 * PaymentsBean.MethodBean and ShipmentsBean.MethodBean share a simple name but are distinct
 * classes.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import com.store.businessboomers.store_app_interface.comman.services.models.translation_text.TranslationModel;

import java.util.List;

/**
 * Reply of GET v5/checkouts/{orderID} (ApiInterface.getOrderItems).
 */
public class OrderItemsModel {

    /**
     * checkoutState and shippingState are plain strings; nothing here restricts their values.
     */
    private String checkoutState;
    private String number;
    /**
     * Null, not empty, when absent; check before iterating.
     */
    private List<ItemsBeanX> items;
    private String shippingState;
    private int id;
    private ShippingAddressBean shippingAddress;
    private List<ShipmentsBean> shipments;
    private List<PaymentsBean> payments;
    /**
     * The totals are ints with no link enforced between them; total is stored as sent, not
     * computed from itemsTotal, adjustmentsTotal or promotionTotal.
     */
    private int itemsTotal;
    private String currencyCode;
    private int adjustmentsTotal;
    private int promotionTotal;
    private int total;

    public String getCheckoutState() {
        return checkoutState;
    }

    public String getNumber() {
        return number;
    }

    public List<ItemsBeanX> getItems() {
        return items;
    }

    public String getShippingState() {
        return shippingState;
    }

    public int getId() {
        return id;
    }

    public ShippingAddressBean getShippingAddress() {
        return shippingAddress;
    }

    public List<ShipmentsBean> getShipments() {
        return shipments;
    }

    public List<PaymentsBean> getPayments() {
        return payments;
    }

    public int getItemsTotal() {
        return itemsTotal;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getAdjustmentsTotal() {
        return adjustmentsTotal;
    }

    public int getPromotionTotal() {
        return promotionTotal;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One ordered line: a quantity and its variant, with no line total stored here.
     */
    public static class ItemsBeanX {

        private int quantity;
        private VariantBean variant;

        public int getQuantity() {
            return quantity;
        }

        public VariantBean getVariant() {
            return variant;
        }

        /**
         * Distinct from Online_MyCart_Model's VariantBean; it carries a price per channel instead
         * of stock.
         */
        public static class VariantBean {

            private TranslationModel translations;
            private ChannelPricingsBean channelPricings;
            private List<OptionValuesBean> optionValues;
            private String code;
            private ProductBean product;

            public TranslationModel getTranslations() {
                return translations;
            }

            public ChannelPricingsBean getChannelPricings() {
                return channelPricings;
            }

            public List<OptionValuesBean> getOptionValues() {
                return optionValues;
            }

            public String getCode() {
                return code;
            }

            public ProductBean getProduct() {
                return product;
            }

            /**
             * Only the APP_STORE channel is mapped; its key name must match the field name, and a
             * missing channel leaves it null.
             */
            public static class ChannelPricingsBean {

                private APP_STOREBean APP_STORE;

                public APP_STOREBean getAPP_STORE() {
                    return APP_STORE;
                }

                public static class APP_STOREBean {

                    /**
                     * Reads 0 when the key is missing.
                     */
                    private int price;

                    public int getPrice() {
                        return price;
                    }
                }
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

            /**
             * Shadows the top-level OptionValuesBean inside VariantBean and keeps only
             * translations.
             */
            public static class OptionValuesBean {

                private TranslationModel translations;

                public TranslationModel getTranslations() {
                    return translations;
                }
            }
        }
    }

    /**
     * Only the street of the address is mapped; other address keys in the reply are not kept.
     */
    public static class ShippingAddressBean {

        private String street;

        public String getStreet() {
            return street;
        }
    }

    /**
     * Only the payment method's name is kept for each payment.
     */
    public static class PaymentsBean {

        private MethodBean method;

        public MethodBean getMethod() {
            return method;
        }

        public static class MethodBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }

    /**
     * Mirrors PaymentsBean with its own MethodBean class, keeping only the shipment method's name.
     */
    public static class ShipmentsBean {

        private MethodBean method;

        public MethodBean getMethod() {
            return method;
        }

        public static class MethodBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
