/*
 * Parsed list of branches, each with an id, name, mobile number and a whatsApp flag. All fields
 * are read-only and are left at null, 0 or false when the reply omits them.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import java.util.List;

/**
 * Reply of GET v3/getcontactinfo (ApiInterface.getContactInfo).
 */
public class GetContactInfo {

    private List<BranchesBean> branches;

    public List<BranchesBean> getBranches() {
        return branches;
    }

    public static class BranchesBean {

        private boolean whatsApp;
        private int id;
        private String mobile;
        private String name;

        public boolean isWhatsApp() {
            return whatsApp;
        }

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }
    }
}
