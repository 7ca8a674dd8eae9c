/*
 * Maps the payment-selection reply: a list of payments, each with a list of methods described by
 * name, description, code and type strings. Nothing here sets a field, and each list is null
 * rather than empty when absent.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import java.util.List;

/**
 * Reply of GET v3/checkouts/select-payment/{id} (ApiInterface.get_payment_method).
 */
public class PaymentMethodModel {

    private List<PaymentsBean> payments;

    public List<PaymentsBean> getPayments() {
        return payments;
    }

    public static class PaymentsBean {

        private List<MethodsBean> methods;

        public List<MethodsBean> getMethods() {
            return methods;
        }

        /**
         * Every value is a String; code and type are not constrained to any set here.
         */
        public static class MethodsBean {

            private String name;
            private String description;
            private String code;
            private String type;

            public String getName() {
                return name;
            }

            public String getDescription() {
                return description;
            }

            public String getCode() {
                return code;
            }

            public String getType() {
                return type;
            }
        }
    }
}
