/*
 * A write-only value object: the constructor sets every field and there is no getter or setter, so
 * a body cannot change after it is built.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Body of POST v3/products/{prodCode}/reviews/ (ApiInterface.sendReviewProduct).
 */
public class AddReviewPostBody {

    private String title;
    private String comment;
    private float rating;
    private AuthorBean author;

    public AddReviewPostBody(String title, String comment, float rating, AuthorBean author) {
        this.title = title;
        this.comment = comment;
        this.rating = rating;
        this.author = author;
    }

    /**
     * Holds only the reviewer's email, sent as the author of the review.
     */
    public static class AuthorBean {

        private String email;

        public AuthorBean(String email) {
            this.email = email;
        }
    }
}
