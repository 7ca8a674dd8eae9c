/*
 * Parsed list of locales, each with a code, a name and an is_default flag. is_default is an int
 * rather than a boolean, so code testing it compares against a number, and a missing value reads
 * as 0.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import java.util.List;

/**
 * Reply of POST v3/stores/locales (ApiInterface.locales).
 */
public class Locales {

    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {

        private int is_default;
        private String code;
        private String name;

        public int getIs_default() {
            return is_default;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
