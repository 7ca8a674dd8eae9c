/*
 * Models a list of exchange rates nested under an _embedded object, each rate pairing a source and
 * a target currency code with a ratio.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import java.util.List;

/**
 * Reply of GET v1/exchange-rates (ApiInterface.Exchange_rate).
 */
public class Exchaneg_Rate_Model {

    /**
     * Callers reach the rates through get_embedded().getItems(), and either step can return null.
     */
    private EmbeddedBean _embedded;

    public EmbeddedBean get_embedded() {
        return _embedded;
    }

    public static class EmbeddedBean {

        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {

            private SourceCurrencyBean sourceCurrency;
            private TargetCurrencyBean targetCurrency;
            /**
             * ratio is a boxed Double, so it can be null, and unboxing it for arithmetic then
             * throws NullPointerException.
             */
            private Double ratio;

            public SourceCurrencyBean getSourceCurrency() {
                return sourceCurrency;
            }

            public TargetCurrencyBean getTargetCurrency() {
                return targetCurrency;
            }

            public Double getRatio() {
                return ratio;
            }

            /**
             * Source and target currencies are two separate classes of identical shape, each
             * holding only a code string.
             */
            public static class SourceCurrencyBean {

                private String code;

                public String getCode() {
                    return code;
                }
            }

            public static class TargetCurrencyBean {

                private String code;

                public String getCode() {
                    return code;
                }
            }
        }
    }
}
