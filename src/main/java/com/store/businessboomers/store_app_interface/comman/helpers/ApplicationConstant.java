/*
 * Shared app constants declared as interface fields, which Java makes public, static and final: a
 * log tag, size strings, a store link, four feature flags set to false, and string keys under
 * which extras are passed in bundles and intents.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

public interface ApplicationConstant {

    String TAG = "HLog";

    String MEDIUM_SIZE = "";

    String LARGE_SIZE = "";

    String SMALL_SIZE = "";

    String APP_PLAYSTORE_URL = "market://details?id=store_app_interface.salesucre-multistore";

    //flag for display Compare Menu
    boolean CAN_DISPLAY_COMPARE = false;

    //flag for display WishList Menu
    boolean CAN_DISPLAY_WISHLIST = false;

    //flag for display Filter Menu
    boolean CAN_DISPLAY_FILTER = false;

    //flag for display DatePicker
    boolean CAN_DISPLAY_DATE_PICKER = false;

    /**
     * Sender and receiver look extras up by these exact strings, so changing a value breaks the
     * match on one side unless both use the constant.
     */
    String BUNDLE_KEY_IS_PRODUCT = "product";

    String BUNDLE_KEY_IS_INTENT_TO_RESET_PASSWORD = "reset-password";

    String BUNDLE_KEY_IS_SIZE_CHART = "Sizechart";

    String BUNDLE_KEY_IS_PROCEED_TO_CHECKOUT = "isProceedToCheckout";

    String BUNDLE_KEY_FROM_NOTIFICATION = "fromNotification";

    String BUNDLE_KEY_NOTIFICATION_ID = "notificationId";

    String BUNDLE_KEY_NOTIFICATION_TYPE = "notificationType";

}
