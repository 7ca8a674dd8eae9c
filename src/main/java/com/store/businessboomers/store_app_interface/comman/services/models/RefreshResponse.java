/*
 * Wraps the new access and refresh tokens inside a response object.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Reply of POST v3/stores/refresh-token (ApiInterface.refresh).
 */
public class RefreshResponse {

    /**
     * Null if the reply has no response object, so getResponse().getAccess_token() would then
     * throw NullPointerException.
     */
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        private String access_token;
        private String refresh_token;

        public String getAccess_token() {
            return access_token;
        }

        public String getRefresh_token() {
            return refresh_token;
        }
    }
}
