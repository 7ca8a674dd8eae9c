/*
 * Keeps only the url found inside the configurations object of the reply.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Reply of PUT v3/checkouts/select-payment/{orderId} (ApiInterface.upg).
 */
public class UPGResponse {

    private ConfigurationsBean configurations;

    /**
     * Null if configurations was never filled, so check it before calling getUrl.
     */
    public ConfigurationsBean getConfigurations() {
        return configurations;
    }

    public static class ConfigurationsBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
