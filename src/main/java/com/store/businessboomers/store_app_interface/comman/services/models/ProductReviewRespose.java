/*
 * Holds the list of reviews parsed from the reply. Each review has a title, a comment, a float
 * rating, the reviewer's email, and a creation time wrapped in its own object.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import java.util.List;

/**
 * Reply of GET v3/get_product_review/{code} (ApiInterface.getProductReview).
 */
public class ProductReviewRespose {

    /**
     * Null rather than empty if the reply lacks the list, so check it before iterating.
     */
    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {

        private String title;
        private String comment;
        private float rating;
        private String email;
        /**
         * The creation time stays a nested object holding the date as text; no date parsing
         * happens here.
         */
        private Created_atBean created_at;

        public String getTitle() {
            return title;
        }

        public String getComment() {
            return comment;
        }

        public float getRating() {
            return rating;
        }

        public String getEmail() {
            return email;
        }

        public Created_atBean getCreated_at() {
            return created_at;
        }

        public static class Created_atBean {

            private String date;

            public String getDate() {
                return date;
            }
        }
    }
}
