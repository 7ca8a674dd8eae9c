/*
 * Models a nested settings reply: a status string plus a ResponseBean that holds flags, identity
 * text, social and tracking strings, and a Popup that can carry a Product or a Filter. Data runs
 * downward from the outer object to ResponseBean, then to Popup, then to its Product and Filter.
 * Every class only stores and returns values through getters and setters, with no validation.
 * ResponseBean is static, while Filter, Product and Popup are inner classes tied to an enclosing
 * StoreIdentityResponse instance.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

import java.io.Serializable;

/**
 * This class and its nested classes declare Serializable, so an instance with a filled response
 * can pass through Java serialization.
 */
public class StoreIdentityResponse implements Serializable {

    /**
     * No class here declares serialVersionUID, so Java computes one from each class's structure.
     * Adding, removing or retyping a field changes that value, and bytes serialized earlier then
     * fail to read back with InvalidClassException. Nothing links status to response, so response
     * may be null whatever status holds.
     */
    private String status;
    private ResponseBean response;


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    /**
     * ResponseBean is a static nested class, so it can be built with new
     * StoreIdentityResponse.ResponseBean() without any outer instance.
     */
    public static class ResponseBean implements Serializable {

        /**
         * This flag is a boxed Boolean, so null means unset, while the primitive flags below
         * default to false. Unboxing a null value into a boolean throws NullPointerException.
         */
        private Boolean enableBarcodeScannersInMobileApps;
        /**
         * The field is named isAddressingEmailRequired, but its accessors are
         * isAddressingEmailRequired() and setAddressingEmailRequired(boolean). Tools that map
         * names by the JavaBeans convention therefore see the property as addressingEmailRequired.
         */
        private boolean isAddressingEmailRequired;

        public Boolean getEnableBarcodeScannersInMobileApps() {
            return enableBarcodeScannersInMobileApps;
        }

        public void setEnableBarcodeScannersInMobileApps(Boolean enableBarcodeScannersInMobileApps) {
            this.enableBarcodeScannersInMobileApps = enableBarcodeScannersInMobileApps;
        }

        public boolean isAddressingEmailRequired() {
            return isAddressingEmailRequired;
        }

        public void setAddressingEmailRequired(boolean addressingEmailRequired) {
            isAddressingEmailRequired = addressingEmailRequired;
        }

        private String taxId;

        public String getTaxId() {
            return taxId;
        }

        public void setTaxId(String taxId) {
            this.taxId = taxId;
        }

        private boolean otpStatus;

        public boolean isOtpStatus() {
            return otpStatus;
        }

        public void setOtpStatus(boolean otpStatus) {
            this.otpStatus = otpStatus;
        }

        /**
         * Popup is an inner class, so creating one needs an existing StoreIdentityResponse, as in
         * outer.new Popup(). Serializing it also writes that outer instance through its hidden
         * reference.
         */
        private Popup popup;

        public Popup getPopup() {
            return popup;
        }

        public void setPopup(Popup popup) {
            this.popup = popup;
        }

        private boolean allowGeofence;

        public boolean isAllowGeofence() {
            return allowGeofence;
        }

        public void setAllowGeofence(boolean allowGeofence) {
            this.allowGeofence = allowGeofence;
        }

        private boolean loginByMobile;

        public boolean isLoginByMobile() {
            return loginByMobile;
        }

        public void setLoginByMobile(boolean loginByMobile) {
            this.loginByMobile = loginByMobile;
        }

        private boolean showInvoiceAfterBuy;

        public boolean isShowInvoiceAfterBuy() {
            return showInvoiceAfterBuy;
        }

        public void setShowInvoiceAfterBuy(boolean showInvoiceAfterBuy) {
            this.showInvoiceAfterBuy = showInvoiceAfterBuy;
        }

        private String orderTextCheckout;

        public String getOrderTextCheckout() {
            return orderTextCheckout;
        }

        public void setOrderTextCheckout(String orderTextCheckout) {
            this.orderTextCheckout = orderTextCheckout;
        }

        private String name;
        private String logo;
        private String favicon;
        private String logoFooter;
        private String homeBanner;
        private String googleAnalyticsId;
        private String facebookPixelId;
        private String appId;
        private String googleOauth;
        private String facebookLink;
        private String twitterLink;
        private String instagramLink;
        private String linkedinLink;
        /**
         * youtubeLink, recaptchaSiteKey and minimumOrderAmount are typed Object, so any value fits
         * and readers must check the runtime type. For Java serialization to succeed, the stored
         * value must itself be Serializable, otherwise writeObject throws
         * NotSerializableException.
         */
        private Object youtubeLink;
        private boolean mustLogged;
        private Object recaptchaSiteKey;
        private boolean allowConditionTerms;
        private Object minimumOrderAmount;
        /**
         * ResponseBean and Filter each have their own page field; setting one does not affect the
         * other.
         */
        private String page;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getFavicon() {
            return favicon;
        }

        public void setFavicon(String favicon) {
            this.favicon = favicon;
        }

        public String getLogoFooter() {
            return logoFooter;
        }

        public void setLogoFooter(String logoFooter) {
            this.logoFooter = logoFooter;
        }

        public String getHomeBanner() {
            return homeBanner;
        }

        public void setHomeBanner(String homeBanner) {
            this.homeBanner = homeBanner;
        }

        public String getGoogleAnalyticsId() {
            return googleAnalyticsId;
        }

        public void setGoogleAnalyticsId(String googleAnalyticsId) {
            this.googleAnalyticsId = googleAnalyticsId;
        }

        public String getFacebookPixelId() {
            return facebookPixelId;
        }

        public void setFacebookPixelId(String facebookPixelId) {
            this.facebookPixelId = facebookPixelId;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getGoogleOauth() {
            return googleOauth;
        }

        public void setGoogleOauth(String googleOauth) {
            this.googleOauth = googleOauth;
        }

        public String getFacebookLink() {
            return facebookLink;
        }

        public void setFacebookLink(String facebookLink) {
            this.facebookLink = facebookLink;
        }

        public String getTwitterLink() {
            return twitterLink;
        }

        public void setTwitterLink(String twitterLink) {
            this.twitterLink = twitterLink;
        }

        public String getInstagramLink() {
            return instagramLink;
        }

        public void setInstagramLink(String instagramLink) {
            this.instagramLink = instagramLink;
        }

        public String getLinkedinLink() {
            return linkedinLink;
        }

        public void setLinkedinLink(String linkedinLink) {
            this.linkedinLink = linkedinLink;
        }

        public Object getYoutubeLink() {
            return youtubeLink;
        }

        public void setYoutubeLink(Object youtubeLink) {
            this.youtubeLink = youtubeLink;
        }

        public boolean isMustLogged() {
            return mustLogged;
        }

        public void setMustLogged(boolean mustLogged) {
            this.mustLogged = mustLogged;
        }

        public Object getRecaptchaSiteKey() {
            return recaptchaSiteKey;
        }

        public void setRecaptchaSiteKey(Object recaptchaSiteKey) {
            this.recaptchaSiteKey = recaptchaSiteKey;
        }

        public boolean isAllowConditionTerms() {
            return allowConditionTerms;
        }

        public void setAllowConditionTerms(boolean allowConditionTerms) {
            this.allowConditionTerms = allowConditionTerms;
        }

        public Object getMinimumOrderAmount() {
            return minimumOrderAmount;
        }

        public void setMinimumOrderAmount(Object minimumOrderAmount) {
            this.minimumOrderAmount = minimumOrderAmount;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }
    }

    /**
     * Filter is an inner class: each instance keeps a reference to the StoreIdentityResponse it
     * was created from, and that instance is serialized along with it.
     */
    public class Filter implements Serializable {
        private String page;
        private String price;
        /**
         * rating, filterNew, featured and bestseller are boxed types, so null stays distinct from
         * 0 or false.
         */
        private Integer rating;
        private Boolean filterNew;
        private Object discount;
        private Boolean featured;
        private Boolean bestseller;
        /**
         * The three Object[] fields are stored and returned as the same array, not as copies, so a
         * change made through a returned array shows up in this Filter. Their elements must also
         * be Serializable for serialization to succeed.
         */
        private Object[] taxons;
        private Object[] options;
        private Object[] attributes;

        public String getPage() { return page; }
        public void setPage(String value) { this.page = value; }

        public String getPrice() { return price; }
        public void setPrice(String value) { this.price = value; }

        public Integer getRating() { return rating; }
        public void setRating(Integer value) { this.rating = value; }

        public Boolean getFilterNew() { return filterNew; }
        public void setFilterNew(Boolean value) { this.filterNew = value; }

        public Object getDiscount() { return discount; }
        public void setDiscount(Object value) { this.discount = value; }

        public Boolean getFeatured() { return featured; }
        public void setFeatured(Boolean value) { this.featured = value; }

        public Boolean getBestseller() { return bestseller; }
        public void setBestseller(Boolean value) { this.bestseller = value; }

        public Object[] getTaxons() { return taxons; }
        public void setTaxons(Object[] value) { this.taxons = value; }

        public Object[] getOptions() { return options; }
        public void setOptions(Object[] value) { this.options = value; }

        public Object[] getAttributes() { return attributes; }
        public void setAttributes(Object[] value) { this.attributes = value; }
    }

    /**
     * Product pairs a product code with a variant code. Like Filter and Popup, it can only be
     * created through an enclosing StoreIdentityResponse.
     */
    public class Product implements Serializable {
        private String productCode;
        private String variantCode;

        public String getProductCode() { return productCode; }
        public void setProductCode(String value) { this.productCode = value; }

        public String getVariantCode() { return variantCode; }
        public void setVariantCode(String value) { this.variantCode = value; }
    }

    /**
     * Popup combines display text (title, img, type, url, linkType), an enabled flag, and optional
     * Product and Filter targets. No method chooses among them, so the reader of the stored values
     * decides which target applies.
     */
    public class Popup implements Serializable {
        private String title;
        private String linkType;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }

        private String img;
        private String type;
        private String url;
        /**
         * enabled is a boxed Boolean, so a popup that was never set reports null rather than
         * false.
         */
        private Boolean enabled;
        private Product product;
        private Filter filter;


        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }

        public String getType() { return type; }
        public void setType(String type) { this.type = type; }

        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }

        public Boolean getEnabled() { return enabled; }
        public void setEnabled(Boolean enabled) { this.enabled = enabled; }

        public Product getProduct() { return product; }
        public void setProduct(Product value) { this.product = value; }

        public Filter getFilter() { return filter; }
        public void setFilter(Filter value) { this.filter = value; }

        public String getLinkType() {
            return linkType;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }
    }
}
