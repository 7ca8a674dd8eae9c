package com.store.businessboomers.store_app_interface;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Generated binder mapper. Holds a nested lookup that fills a map from layout resource keys to
 * layout ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The map lives in a nested static class, so the JVM initializes sKeys only when this class is
   * first used, such as by the first call to its static method. It is not initialized when
   * DataBinderMapperImpl itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 720 up to a 1024-slot table. With the default load factor of
     * 0.75, it resizes only after 768 entries. The 500 puts in internalPopulateLayoutIdLookup0
     * stay under that, so filling the map never triggers a rehash. The field is static, so one map
     * is shared by every user of this nested class. A later put with a key that is already present
     * replaces the stored id instead of adding a second entry.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(720);

    /**
     * Fills sKeys with 500 entries covering 258 distinct layout ids. Every key has the form
     * "<resource folder>/<layout file name>_0", and its value is the R.layout id for that file
     * name. For example, "layout/dialog_coupon_0" and "layout-ar/dialog_coupon_0" both map to
     * R.layout.dialog_coupon. An Android layout id names the file, not the qualified folder that
     * holds a variant of it. 242 layouts are registered under both the layout and layout-ar
     * folders, 14 under layout only, and 2 under layout-ar only. That gives 256 "layout/" keys and
     * 244 "layout-ar/" keys. Lookups use exact string equality, so a key that differs in folder,
     * letter case, underscores or the trailing "_0" matches nothing, and HashMap.get returns null
     * for it. All 500 keys are distinct, so running the method again rewrites the same keys with
     * the same ids and leaves the size at 500.
     */
    private static void internalPopulateLayoutIdLookup0() {
      sKeys.put("layout/ac_main_sign_in_0", com.store.businessboomers.store_app_interface.R.layout.ac_main_sign_in);
      // The layout-ar key resolves to the same int as the plain layout key above. This map does
      // not choose between the two folder variants. Which file is inflated for an Arabic locale is
      // decided by the Android resource system at inflation time, from the device configuration.
      sKeys.put("layout-ar/ac_main_sign_in_0", com.store.businessboomers.store_app_interface.R.layout.ac_main_sign_in);
      sKeys.put("layout/activity_ac_address_book_view_0", com.store.businessboomers.store_app_interface.R.layout.activity_ac_address_book_view);
      sKeys.put("layout-ar/activity_ac_address_book_view_0", com.store.businessboomers.store_app_interface.R.layout.activity_ac_address_book_view);
      // Within a pair, the layout-ar key may come before or after the plain layout key. Entries
      // are grouped alphabetically by layout file name, but put order has no effect on lookups:
      // the keys are distinct and HashMap keeps no insertion order.
      sKeys.put("layout-ar/activity_ac_filter_view_0", com.store.businessboomers.store_app_interface.R.layout.activity_ac_filter_view);
      sKeys.put("layout/activity_ac_filter_view_0", com.store.businessboomers.store_app_interface.R.layout.activity_ac_filter_view);
      sKeys.put("layout-ar/activity_ac_filter_view_brand_row_0", com.store.businessboomers.store_app_interface.R.layout.activity_ac_filter_view_brand_row);
      sKeys.put("layout/activity_ac_filter_view_brand_row_0", com.store.businessboomers.store_app_interface.R.layout.activity_ac_filter_view_brand_row);
      sKeys.put("layout/activity_ac_filter_view_rating_row_0", com.store.businessboomers.store_app_interface.R.layout.activity_ac_filter_view_rating_row);
      sKeys.put("layout-ar/activity_ac_filter_view_rating_row_0", com.store.businessboomers.store_app_interface.R.layout.activity_ac_filter_view_rating_row);
      sKeys.put("layout/activity_ac_filter_view_size_row_0", com.store.businessboomers.store_app_interface.R.layout.activity_ac_filter_view_size_row);
      sKeys.put("layout-ar/activity_ac_filter_view_size_row_0", com.store.businessboomers.store_app_interface.R.layout.activity_ac_filter_view_size_row);
      sKeys.put("layout/activity_ac_my_order_view_0", com.store.businessboomers.store_app_interface.R.layout.activity_ac_my_order_view);
      sKeys.put("layout-ar/activity_ac_my_order_view_0", com.store.businessboomers.store_app_interface.R.layout.activity_ac_my_order_view);
      sKeys.put("layout/activity_ac_profile_view_0", com.store.businessboomers.store_app_interface.R.layout.activity_ac_profile_view);
      sKeys.put("layout-ar/activity_ac_profile_view_0", com.store.businessboomers.store_app_interface.R.layout.activity_ac_profile_view);
      sKeys.put("layout-ar/activity_ac_recent_viewed_view_0", com.store.businessboomers.store_app_interface.R.layout.activity_ac_recent_viewed_view);
      sKeys.put("layout/activity_ac_recent_viewed_view_0", com.store.businessboomers.store_app_interface.R.layout.activity_ac_recent_viewed_view);
      sKeys.put("layout/activity_ac_search_result_0", com.store.businessboomers.store_app_interface.R.layout.activity_ac_search_result);
      sKeys.put("layout-ar/activity_ac_search_result_0", com.store.businessboomers.store_app_interface.R.layout.activity_ac_search_result);
      sKeys.put("layout/activity_ac_search_result_row_0", com.store.businessboomers.store_app_interface.R.layout.activity_ac_search_result_row);
      sKeys.put("layout-ar/activity_ac_search_result_row_0", com.store.businessboomers.store_app_interface.R.layout.activity_ac_search_result_row);
      sKeys.put("layout-ar/activity_ac_static_pages_details_0", com.store.businessboomers.store_app_interface.R.layout.activity_ac_static_pages_details);
      sKeys.put("layout/activity_ac_static_pages_details_0", com.store.businessboomers.store_app_interface.R.layout.activity_ac_static_pages_details);
      sKeys.put("layout-ar/activity_ac_wish_list_row_0", com.store.businessboomers.store_app_interface.R.layout.activity_ac_wish_list_row);
      sKeys.put("layout/activity_ac_wish_list_row_0", com.store.businessboomers.store_app_interface.R.layout.activity_ac_wish_list_row);
      sKeys.put("layout/activity_ac_wish_list_view_0", com.store.businessboomers.store_app_interface.R.layout.activity_ac_wish_list_view);
      sKeys.put("layout-ar/activity_ac_wish_list_view_0", com.store.businessboomers.store_app_interface.R.layout.activity_ac_wish_list_view);
      sKeys.put("layout-ar/activity_compare_product_0", com.store.businessboomers.store_app_interface.R.layout.activity_compare_product);
      sKeys.put("layout/activity_compare_product_0", com.store.businessboomers.store_app_interface.R.layout.activity_compare_product);
      // activity_fr__eg__ac_address_book_view keeps the double underscores of its file name. The
      // key "layout/activity_fr__eg__ac_address_book_view_0" is unrelated to any fr_eg_ key.
      sKeys.put("layout/activity_fr__eg__ac_address_book_view_0", com.store.businessboomers.store_app_interface.R.layout.activity_fr__eg__ac_address_book_view);
      sKeys.put("layout-ar/activity_fr__eg__ac_address_book_view_0", com.store.businessboomers.store_app_interface.R.layout.activity_fr__eg__ac_address_book_view);
      // Only the plain layout key is registered for activity_fr__eg__web_view. Its name uses
      // double underscores around eg, unlike the fr_eg_ names further down, and the two spellings
      // are different keys.
      sKeys.put("layout/activity_fr__eg__web_view_0", com.store.businessboomers.store_app_interface.R.layout.activity_fr__eg__web_view);
      sKeys.put("layout-ar/activity_fr__eg_add_address_0", com.store.businessboomers.store_app_interface.R.layout.activity_fr__eg_add_address);
      sKeys.put("layout/activity_fr__eg_add_address_0", com.store.businessboomers.store_app_interface.R.layout.activity_fr__eg_add_address);
      sKeys.put("layout/activity_fr_eg_compare_0", com.store.businessboomers.store_app_interface.R.layout.activity_fr_eg_compare);
      sKeys.put("layout-ar/activity_fr_eg_compare_0", com.store.businessboomers.store_app_interface.R.layout.activity_fr_eg_compare);
      // activity_invoice_web_view has only a plain layout key. A layout-ar lookup for it returns
      // null.
      sKeys.put("layout/activity_invoice_web_view_0", com.store.businessboomers.store_app_interface.R.layout.activity_invoice_web_view);
      sKeys.put("layout/activity_list_product_review_0", com.store.businessboomers.store_app_interface.R.layout.activity_list_product_review);
      sKeys.put("layout-ar/activity_list_product_review_0", com.store.businessboomers.store_app_interface.R.layout.activity_list_product_review);
      // activity_main, four_activity_main, fr_eg_activity_main and one_activity_main are four
      // different layout files with four different ids. Each prefix must be kept in the key
      // exactly as it appears in the file name.
      sKeys.put("layout/activity_main_0", com.store.businessboomers.store_app_interface.R.layout.activity_main);
      sKeys.put("layout-ar/activity_main_0", com.store.businessboomers.store_app_interface.R.layout.activity_main);
      sKeys.put("layout-ar/activity_main_category_0", com.store.businessboomers.store_app_interface.R.layout.activity_main_category);
      sKeys.put("layout/activity_main_category_0", com.store.businessboomers.store_app_interface.R.layout.activity_main_category);
      sKeys.put("layout-ar/activity_main_payment_view_0", com.store.businessboomers.store_app_interface.R.layout.activity_main_payment_view);
      sKeys.put("layout/activity_main_payment_view_0", com.store.businessboomers.store_app_interface.R.layout.activity_main_payment_view);
      // activity_meza_web_view has only a plain layout key. Its spelling differs from
      // activity_one__meeza_ below, and the two are separate layouts with separate ids.
      sKeys.put("layout/activity_meza_web_view_0", com.store.businessboomers.store_app_interface.R.layout.activity_meza_web_view);
      sKeys.put("layout-ar/activity_mpgs_0", com.store.businessboomers.store_app_interface.R.layout.activity_mpgs);
      sKeys.put("layout/activity_mpgs_0", com.store.businessboomers.store_app_interface.R.layout.activity_mpgs);
      sKeys.put("layout/activity_mpgs_web_view_0", com.store.businessboomers.store_app_interface.R.layout.activity_mpgs_web_view);
      sKeys.put("layout-ar/activity_mpgs_web_view_0", com.store.businessboomers.store_app_interface.R.layout.activity_mpgs_web_view);
      sKeys.put("layout-ar/activity_my_interests_0", com.store.businessboomers.store_app_interface.R.layout.activity_my_interests);
      sKeys.put("layout/activity_my_interests_0", com.store.businessboomers.store_app_interface.R.layout.activity_my_interests);
      // The file name activity_one__meeza_ already ends in an underscore. Appending "_0" therefore
      // gives "activity_one__meeza__0", with two underscores before the 0, and the lookup string
      // must match that exactly. Only the plain layout key exists for it.
      sKeys.put("layout/activity_one__meeza__0", com.store.businessboomers.store_app_interface.R.layout.activity_one__meeza_);
      sKeys.put("layout/activity_one_ac_compare_product_0", com.store.businessboomers.store_app_interface.R.layout.activity_one_ac_compare_product);
      sKeys.put("layout-ar/activity_one_ac_compare_product_0", com.store.businessboomers.store_app_interface.R.layout.activity_one_ac_compare_product);
      sKeys.put("layout/activity_phone_verification_0", com.store.businessboomers.store_app_interface.R.layout.activity_phone_verification);
      sKeys.put("layout-ar/activity_phone_verification_0", com.store.businessboomers.store_app_interface.R.layout.activity_phone_verification);
      sKeys.put("layout/activity_send_problem_0", com.store.businessboomers.store_app_interface.R.layout.activity_send_problem);
      sKeys.put("layout-ar/activity_send_problem_0", com.store.businessboomers.store_app_interface.R.layout.activity_send_problem);
      // activity_three_compare_product has only a plain layout key. The one_ and two_ compare
      // layouts next to it are registered under both folders.
      sKeys.put("layout/activity_three_compare_product_0", com.store.businessboomers.store_app_interface.R.layout.activity_three_compare_product);
      // The double underscore in activity_two__list_product_review is part of the file name.
      // "layout/activity_two__list_product_review_0" does not match a key built with a single
      // underscore.
      sKeys.put("layout/activity_two__list_product_review_0", com.store.businessboomers.store_app_interface.R.layout.activity_two__list_product_review);
      sKeys.put("layout-ar/activity_two__list_product_review_0", com.store.businessboomers.store_app_interface.R.layout.activity_two__list_product_review);
      sKeys.put("layout/activity_two_ac_compare_product_0", com.store.businessboomers.store_app_interface.R.layout.activity_two_ac_compare_product);
      sKeys.put("layout-ar/activity_two_ac_compare_product_0", com.store.businessboomers.store_app_interface.R.layout.activity_two_ac_compare_product);
      sKeys.put("layout/activity_two_change_password_0", com.store.businessboomers.store_app_interface.R.layout.activity_two_change_password);
      sKeys.put("layout-ar/activity_two_change_password_0", com.store.businessboomers.store_app_interface.R.layout.activity_two_change_password);
      sKeys.put("layout/activity_webview_aaib_0", com.store.businessboomers.store_app_interface.R.layout.activity_webview_aaib);
      sKeys.put("layout-ar/activity_webview_aaib_0", com.store.businessboomers.store_app_interface.R.layout.activity_webview_aaib);
      // coming_soon is registered only under the plain layout folder, while coming_soon_p below
      // has both keys. The "_p" makes their keys distinct, so they never overwrite each other.
      sKeys.put("layout/coming_soon_0", com.store.businessboomers.store_app_interface.R.layout.coming_soon);
      sKeys.put("layout-ar/coming_soon_p_0", com.store.businessboomers.store_app_interface.R.layout.coming_soon_p);
      sKeys.put("layout/coming_soon_p_0", com.store.businessboomers.store_app_interface.R.layout.coming_soon_p);
      sKeys.put("layout-ar/compare_item_0", com.store.businessboomers.store_app_interface.R.layout.compare_item);
      sKeys.put("layout/compare_item_0", com.store.businessboomers.store_app_interface.R.layout.compare_item);
      sKeys.put("layout-ar/dialog_clear_cache_0", com.store.businessboomers.store_app_interface.R.layout.dialog_clear_cache);
      sKeys.put("layout/dialog_clear_cache_0", com.store.businessboomers.store_app_interface.R.layout.dialog_clear_cache);
      // dialog_clear_cart is registered only under layout-ar. A lookup with
      // "layout/dialog_clear_cart_0" returns null, while the neighbouring dialog_clear_data has
      // both keys.
      sKeys.put("layout-ar/dialog_clear_cart_0", com.store.businessboomers.store_app_interface.R.layout.dialog_clear_cart);
      sKeys.put("layout/dialog_clear_data_0", com.store.businessboomers.store_app_interface.R.layout.dialog_clear_data);
      sKeys.put("layout-ar/dialog_clear_data_0", com.store.businessboomers.store_app_interface.R.layout.dialog_clear_data);
      sKeys.put("layout/dialog_cocacola_0", com.store.businessboomers.store_app_interface.R.layout.dialog_cocacola);
      sKeys.put("layout-ar/dialog_cocacola_0", com.store.businessboomers.store_app_interface.R.layout.dialog_cocacola);
      sKeys.put("layout/dialog_coupon_0", com.store.businessboomers.store_app_interface.R.layout.dialog_coupon);
      sKeys.put("layout-ar/dialog_coupon_0", com.store.businessboomers.store_app_interface.R.layout.dialog_coupon);
      sKeys.put("layout/dialog_forgot_password_0", com.store.businessboomers.store_app_interface.R.layout.dialog_forgot_password);
      sKeys.put("layout-ar/dialog_forgot_password_0", com.store.businessboomers.store_app_interface.R.layout.dialog_forgot_password);
      sKeys.put("layout/dialog_language_0", com.store.businessboomers.store_app_interface.R.layout.dialog_language);
      sKeys.put("layout-ar/dialog_language_0", com.store.businessboomers.store_app_interface.R.layout.dialog_language);
      sKeys.put("layout-ar/dialog_multiple_locations_0", com.store.businessboomers.store_app_interface.R.layout.dialog_multiple_locations);
      sKeys.put("layout/dialog_multiple_locations_0", com.store.businessboomers.store_app_interface.R.layout.dialog_multiple_locations);
      sKeys.put("layout-ar/dialog_multiple_stores_0", com.store.businessboomers.store_app_interface.R.layout.dialog_multiple_stores);
      sKeys.put("layout/dialog_multiple_stores_0", com.store.businessboomers.store_app_interface.R.layout.dialog_multiple_stores);
      sKeys.put("layout-ar/dialog_rate_app_0", com.store.businessboomers.store_app_interface.R.layout.dialog_rate_app);
      sKeys.put("layout/dialog_rate_app_0", com.store.businessboomers.store_app_interface.R.layout.dialog_rate_app);
      sKeys.put("layout/dialog_theme_0", com.store.businessboomers.store_app_interface.R.layout.dialog_theme);
      sKeys.put("layout-ar/dialog_theme_0", com.store.businessboomers.store_app_interface.R.layout.dialog_theme);
      sKeys.put("layout/dialog_webview_error_0", com.store.businessboomers.store_app_interface.R.layout.dialog_webview_error);
      sKeys.put("layout-ar/dialog_webview_error_0", com.store.businessboomers.store_app_interface.R.layout.dialog_webview_error);
      sKeys.put("layout/filter_selection_0", com.store.businessboomers.store_app_interface.R.layout.filter_selection);
      sKeys.put("layout-ar/filter_selection_0", com.store.businessboomers.store_app_interface.R.layout.filter_selection);
      // filter_selection_p84 is a separate layout from filter_selection above. The "_p84" comes
      // before the "_0" suffix in both of its keys.
      sKeys.put("layout-ar/filter_selection_p84_0", com.store.businessboomers.store_app_interface.R.layout.filter_selection_p84);
      sKeys.put("layout/filter_selection_p84_0", com.store.businessboomers.store_app_interface.R.layout.filter_selection_p84);
      // From here through four_static_page_item, the entries cover file names that start with
      // four_. Most appear under both folders.
      sKeys.put("layout-ar/four_ac_main_sign_in_0", com.store.businessboomers.store_app_interface.R.layout.four_ac_main_sign_in);
      sKeys.put("layout/four_ac_main_sign_in_0", com.store.businessboomers.store_app_interface.R.layout.four_ac_main_sign_in);
      sKeys.put("layout/four_activity_ac_profile_view_0", com.store.businessboomers.store_app_interface.R.layout.four_activity_ac_profile_view);
      sKeys.put("layout-ar/four_activity_ac_profile_view_0", com.store.businessboomers.store_app_interface.R.layout.four_activity_ac_profile_view);
      sKeys.put("layout/four_activity_ac_recent_viewed_view_0", com.store.businessboomers.store_app_interface.R.layout.four_activity_ac_recent_viewed_view);
      sKeys.put("layout-ar/four_activity_ac_recent_viewed_view_0", com.store.businessboomers.store_app_interface.R.layout.four_activity_ac_recent_viewed_view);
      sKeys.put("layout-ar/four_activity_ac_wish_list_row_0", com.store.businessboomers.store_app_interface.R.layout.four_activity_ac_wish_list_row);
      sKeys.put("layout/four_activity_ac_wish_list_row_0", com.store.businessboomers.store_app_interface.R.layout.four_activity_ac_wish_list_row);
      sKeys.put("layout/four_activity_ac_wish_list_view_0", com.store.businessboomers.store_app_interface.R.layout.four_activity_ac_wish_list_view);
      sKeys.put("layout-ar/four_activity_ac_wish_list_view_0", com.store.businessboomers.store_app_interface.R.layout.four_activity_ac_wish_list_view);
      sKeys.put("layout/four_activity_main_0", com.store.businessboomers.store_app_interface.R.layout.four_activity_main);
      sKeys.put("layout-ar/four_activity_main_0", com.store.businessboomers.store_app_interface.R.layout.four_activity_main);
      sKeys.put("layout-ar/four_add_new_address_0", com.store.businessboomers.store_app_interface.R.layout.four_add_new_address);
      sKeys.put("layout/four_add_new_address_0", com.store.businessboomers.store_app_interface.R.layout.four_add_new_address);
      sKeys.put("layout-ar/four_addresses_my_profile_0", com.store.businessboomers.store_app_interface.R.layout.four_addresses_my_profile);
      sKeys.put("layout/four_addresses_my_profile_0", com.store.businessboomers.store_app_interface.R.layout.four_addresses_my_profile);
      sKeys.put("layout/four_compare_item_0", com.store.businessboomers.store_app_interface.R.layout.four_compare_item);
      sKeys.put("layout-ar/four_compare_item_0", com.store.businessboomers.store_app_interface.R.layout.four_compare_item);
      sKeys.put("layout/four_compare_page_0", com.store.businessboomers.store_app_interface.R.layout.four_compare_page);
      sKeys.put("layout-ar/four_compare_page_0", com.store.businessboomers.store_app_interface.R.layout.four_compare_page);
      sKeys.put("layout/four_filter_selection_0", com.store.businessboomers.store_app_interface.R.layout.four_filter_selection);
      sKeys.put("layout-ar/four_filter_selection_0", com.store.businessboomers.store_app_interface.R.layout.four_filter_selection);
      sKeys.put("layout/four_fr_home_page_view_0", com.store.businessboomers.store_app_interface.R.layout.four_fr_home_page_view);
      sKeys.put("layout-ar/four_fr_home_page_view_0", com.store.businessboomers.store_app_interface.R.layout.four_fr_home_page_view);
      sKeys.put("layout-ar/four_fr_login_view_0", com.store.businessboomers.store_app_interface.R.layout.four_fr_login_view);
      sKeys.put("layout/four_fr_login_view_0", com.store.businessboomers.store_app_interface.R.layout.four_fr_login_view);
      // This entry and the four after it have only a plain layout key: four_fr_shipping_row,
      // four_fr_shippingandpayment, four_fr_shippings_payments, four_fragment_confirmation and
      // four_fragment_confirmation_row. The four_ entries around them have both keys, so a
      // layout-ar lookup for these five returns null.
      sKeys.put("layout/four_fr_shipping_row_0", com.store.businessboomers.store_app_interface.R.layout.four_fr_shipping_row);
      sKeys.put("layout/four_fr_shippingandpayment_0", com.store.businessboomers.store_app_interface.R.layout.four_fr_shippingandpayment);
      sKeys.put("layout/four_fr_shippings_payments_0", com.store.businessboomers.store_app_interface.R.layout.four_fr_shippings_payments);
      sKeys.put("layout/four_fragment_confirmation_0", com.store.businessboomers.store_app_interface.R.layout.four_fragment_confirmation);
      sKeys.put("layout/four_fragment_confirmation_row_0", com.store.businessboomers.store_app_interface.R.layout.four_fragment_confirmation_row);
      sKeys.put("layout/four_fragment_deliver_to_view_0", com.store.businessboomers.store_app_interface.R.layout.four_fragment_deliver_to_view);
      sKeys.put("layout-ar/four_fragment_deliver_to_view_0", com.store.businessboomers.store_app_interface.R.layout.four_fragment_deliver_to_view);
      sKeys.put("layout/four_fragment_edit_profile_view_0", com.store.businessboomers.store_app_interface.R.layout.four_fragment_edit_profile_view);
      sKeys.put("layout-ar/four_fragment_edit_profile_view_0", com.store.businessboomers.store_app_interface.R.layout.four_fragment_edit_profile_view);
      sKeys.put("layout-ar/four_fragment_list_of_orders_view_0", com.store.businessboomers.store_app_interface.R.layout.four_fragment_list_of_orders_view);
      sKeys.put("layout/four_fragment_list_of_orders_view_0", com.store.businessboomers.store_app_interface.R.layout.four_fragment_list_of_orders_view);
      sKeys.put("layout-ar/four_fragment_list_product_of_category_view_0", com.store.businessboomers.store_app_interface.R.layout.four_fragment_list_product_of_category_view);
      sKeys.put("layout/four_fragment_list_product_of_category_view_0", com.store.businessboomers.store_app_interface.R.layout.four_fragment_list_product_of_category_view);
      sKeys.put("layout/four_fragment_my_cart_view_0", com.store.businessboomers.store_app_interface.R.layout.four_fragment_my_cart_view);
      sKeys.put("layout-ar/four_fragment_my_cart_view_0", com.store.businessboomers.store_app_interface.R.layout.four_fragment_my_cart_view);
      sKeys.put("layout/four_fragment_my_cart_view_row_0", com.store.businessboomers.store_app_interface.R.layout.four_fragment_my_cart_view_row);
      sKeys.put("layout-ar/four_fragment_my_cart_view_row_0", com.store.businessboomers.store_app_interface.R.layout.four_fragment_my_cart_view_row);
      sKeys.put("layout/four_fragment_my_order_details_0", com.store.businessboomers.store_app_interface.R.layout.four_fragment_my_order_details);
      sKeys.put("layout-ar/four_fragment_my_order_details_0", com.store.businessboomers.store_app_interface.R.layout.four_fragment_my_order_details);
      sKeys.put("layout-ar/four_fragment_product_details_fr_view_0", com.store.businessboomers.store_app_interface.R.layout.four_fragment_product_details_fr_view);
      sKeys.put("layout/four_fragment_product_details_fr_view_0", com.store.businessboomers.store_app_interface.R.layout.four_fragment_product_details_fr_view);
      sKeys.put("layout/four_item_in_my_orders_0", com.store.businessboomers.store_app_interface.R.layout.four_item_in_my_orders);
      sKeys.put("layout-ar/four_item_in_my_orders_0", com.store.businessboomers.store_app_interface.R.layout.four_item_in_my_orders);
      sKeys.put("layout-ar/four_item_order_tracking_0", com.store.businessboomers.store_app_interface.R.layout.four_item_order_tracking);
      sKeys.put("layout/four_item_order_tracking_0", com.store.businessboomers.store_app_interface.R.layout.four_item_order_tracking);
      sKeys.put("layout/four_item_view_pager_home_banner_0", com.store.businessboomers.store_app_interface.R.layout.four_item_view_pager_home_banner);
      sKeys.put("layout-ar/four_item_view_pager_home_banner_0", com.store.businessboomers.store_app_interface.R.layout.four_item_view_pager_home_banner);
      sKeys.put("layout/four_list_category_parent_0", com.store.businessboomers.store_app_interface.R.layout.four_list_category_parent);
      sKeys.put("layout-ar/four_list_category_parent_0", com.store.businessboomers.store_app_interface.R.layout.four_list_category_parent);
      sKeys.put("layout-ar/four_list_home_taxons_0", com.store.businessboomers.store_app_interface.R.layout.four_list_home_taxons);
      sKeys.put("layout/four_list_home_taxons_0", com.store.businessboomers.store_app_interface.R.layout.four_list_home_taxons);
      sKeys.put("layout/four_list_item_grid_in_todays_deal_0", com.store.businessboomers.store_app_interface.R.layout.four_list_item_grid_in_todays_deal);
      sKeys.put("layout-ar/four_list_item_grid_in_todays_deal_0", com.store.businessboomers.store_app_interface.R.layout.four_list_item_grid_in_todays_deal);
      sKeys.put("layout-ar/four_list_item_in_todays_deal_0", com.store.businessboomers.store_app_interface.R.layout.four_list_item_in_todays_deal);
      sKeys.put("layout/four_list_item_in_todays_deal_0", com.store.businessboomers.store_app_interface.R.layout.four_list_item_in_todays_deal);
      sKeys.put("layout-ar/four_list_item_recent_view_0", com.store.businessboomers.store_app_interface.R.layout.four_list_item_recent_view);
      sKeys.put("layout/four_list_item_recent_view_0", com.store.businessboomers.store_app_interface.R.layout.four_list_item_recent_view);
      sKeys.put("layout/four_list_sub_category_0", com.store.businessboomers.store_app_interface.R.layout.four_list_sub_category);
      sKeys.put("layout-ar/four_list_sub_category_0", com.store.businessboomers.store_app_interface.R.layout.four_list_sub_category);
      sKeys.put("layout-ar/four_more_0", com.store.businessboomers.store_app_interface.R.layout.four_more);
      sKeys.put("layout/four_more_0", com.store.businessboomers.store_app_interface.R.layout.four_more);
      sKeys.put("layout/four_more_pages_itms_0", com.store.businessboomers.store_app_interface.R.layout.four_more_pages_itms);
      sKeys.put("layout-ar/four_more_pages_itms_0", com.store.businessboomers.store_app_interface.R.layout.four_more_pages_itms);
      sKeys.put("layout/four_register_view_0", com.store.businessboomers.store_app_interface.R.layout.four_register_view);
      sKeys.put("layout-ar/four_register_view_0", com.store.businessboomers.store_app_interface.R.layout.four_register_view);
      sKeys.put("layout-ar/four_setting_page_0", com.store.businessboomers.store_app_interface.R.layout.four_setting_page);
      sKeys.put("layout/four_setting_page_0", com.store.businessboomers.store_app_interface.R.layout.four_setting_page);
      sKeys.put("layout/four_static_page_0", com.store.businessboomers.store_app_interface.R.layout.four_static_page);
      sKeys.put("layout-ar/four_static_page_0", com.store.businessboomers.store_app_interface.R.layout.four_static_page);
      sKeys.put("layout/four_static_page_item_0", com.store.businessboomers.store_app_interface.R.layout.four_static_page_item);
      sKeys.put("layout-ar/four_static_page_item_0", com.store.businessboomers.store_app_interface.R.layout.four_static_page_item);
      // From here through fr_eg_pages_item, the entries cover file names that start with fr_eg_
      // with single underscores. These do not collide with the unprefixed names further down, such
      // as fr_login_view, or with the fr__eg names above.
      sKeys.put("layout/fr_eg_ac_main_sign_in_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_ac_main_sign_in);
      sKeys.put("layout-ar/fr_eg_ac_main_sign_in_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_ac_main_sign_in);
      sKeys.put("layout/fr_eg_activity_ac_filter_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_ac_filter_view);
      sKeys.put("layout-ar/fr_eg_activity_ac_filter_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_ac_filter_view);
      sKeys.put("layout-ar/fr_eg_activity_ac_filter_view_brand_row_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_ac_filter_view_brand_row);
      sKeys.put("layout/fr_eg_activity_ac_filter_view_brand_row_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_ac_filter_view_brand_row);
      sKeys.put("layout-ar/fr_eg_activity_ac_filter_view_rating_row_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_ac_filter_view_rating_row);
      sKeys.put("layout/fr_eg_activity_ac_filter_view_rating_row_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_ac_filter_view_rating_row);
      sKeys.put("layout/fr_eg_activity_ac_filter_view_size_row_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_ac_filter_view_size_row);
      sKeys.put("layout-ar/fr_eg_activity_ac_filter_view_size_row_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_ac_filter_view_size_row);
      sKeys.put("layout-ar/fr_eg_activity_ac_my_order_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_ac_my_order_view);
      sKeys.put("layout/fr_eg_activity_ac_my_order_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_ac_my_order_view);
      sKeys.put("layout-ar/fr_eg_activity_ac_profile_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_ac_profile_view);
      sKeys.put("layout/fr_eg_activity_ac_profile_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_ac_profile_view);
      sKeys.put("layout-ar/fr_eg_activity_ac_recent_viewed_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_ac_recent_viewed_view);
      sKeys.put("layout/fr_eg_activity_ac_recent_viewed_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_ac_recent_viewed_view);
      sKeys.put("layout/fr_eg_activity_ac_search_result_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_ac_search_result);
      sKeys.put("layout-ar/fr_eg_activity_ac_search_result_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_ac_search_result);
      sKeys.put("layout/fr_eg_activity_ac_search_result_row_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_ac_search_result_row);
      sKeys.put("layout-ar/fr_eg_activity_ac_search_result_row_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_ac_search_result_row);
      sKeys.put("layout-ar/fr_eg_activity_ac_settings_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_ac_settings_view);
      sKeys.put("layout/fr_eg_activity_ac_settings_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_ac_settings_view);
      sKeys.put("layout/fr_eg_activity_ac_static_pages_details_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_ac_static_pages_details);
      sKeys.put("layout-ar/fr_eg_activity_ac_static_pages_details_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_ac_static_pages_details);
      sKeys.put("layout-ar/fr_eg_activity_ac_wish_list_row_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_ac_wish_list_row);
      sKeys.put("layout/fr_eg_activity_ac_wish_list_row_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_ac_wish_list_row);
      sKeys.put("layout/fr_eg_activity_ac_wish_list_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_ac_wish_list_view);
      sKeys.put("layout-ar/fr_eg_activity_ac_wish_list_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_ac_wish_list_view);
      sKeys.put("layout/fr_eg_activity_main_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_main);
      sKeys.put("layout-ar/fr_eg_activity_main_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_main);
      sKeys.put("layout/fr_eg_activity_main_category_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_main_category);
      sKeys.put("layout-ar/fr_eg_activity_main_category_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_main_category);
      sKeys.put("layout-ar/fr_eg_activity_main_payment_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_main_payment_view);
      sKeys.put("layout/fr_eg_activity_main_payment_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_main_payment_view);
      sKeys.put("layout-ar/fr_eg_activity_mpgs_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_mpgs);
      sKeys.put("layout/fr_eg_activity_mpgs_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_mpgs);
      sKeys.put("layout/fr_eg_activity_mpgs_web_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_mpgs_web_view);
      sKeys.put("layout-ar/fr_eg_activity_mpgs_web_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_mpgs_web_view);
      sKeys.put("layout/fr_eg_activity_my_interests_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_my_interests);
      sKeys.put("layout-ar/fr_eg_activity_my_interests_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_my_interests);
      sKeys.put("layout-ar/fr_eg_compare_item_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_compare_item);
      sKeys.put("layout/fr_eg_compare_item_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_compare_item);
      sKeys.put("layout-ar/fr_eg_dialog_clear_cache_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_dialog_clear_cache);
      sKeys.put("layout/fr_eg_dialog_clear_cache_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_dialog_clear_cache);
      // Like dialog_clear_cart, fr_eg_dialog_clear_cart is registered only under layout-ar, so
      // only "layout-ar/fr_eg_dialog_clear_cart_0" resolves.
      sKeys.put("layout-ar/fr_eg_dialog_clear_cart_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_dialog_clear_cart);
      sKeys.put("layout-ar/fr_eg_dialog_clear_data_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_dialog_clear_data);
      sKeys.put("layout/fr_eg_dialog_clear_data_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_dialog_clear_data);
      sKeys.put("layout-ar/fr_eg_dialog_coupon_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_dialog_coupon);
      sKeys.put("layout/fr_eg_dialog_coupon_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_dialog_coupon);
      sKeys.put("layout/fr_eg_dialog_forgot_password_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_dialog_forgot_password);
      sKeys.put("layout-ar/fr_eg_dialog_forgot_password_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_dialog_forgot_password);
      sKeys.put("layout-ar/fr_eg_dialog_rate_app_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_dialog_rate_app);
      sKeys.put("layout/fr_eg_dialog_rate_app_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_dialog_rate_app);
      sKeys.put("layout-ar/fr_eg_dialog_theme_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_dialog_theme);
      sKeys.put("layout/fr_eg_dialog_theme_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_dialog_theme);
      sKeys.put("layout-ar/fr_eg_dialog_webview_error_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_dialog_webview_error);
      sKeys.put("layout/fr_eg_dialog_webview_error_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_dialog_webview_error);
      sKeys.put("layout-ar/fr_eg_fr_login_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fr_login_view);
      sKeys.put("layout/fr_eg_fr_login_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fr_login_view);
      sKeys.put("layout/fr_eg_fr_register_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fr_register_view);
      sKeys.put("layout-ar/fr_eg_fr_register_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fr_register_view);
      sKeys.put("layout/fr_eg_fr_shipping_methods_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fr_shipping_methods);
      sKeys.put("layout-ar/fr_eg_fr_shipping_methods_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fr_shipping_methods);
      sKeys.put("layout/fr_eg_fr_shipping_row_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fr_shipping_row);
      sKeys.put("layout-ar/fr_eg_fr_shipping_row_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fr_shipping_row);
      // fr_eg_fragment__my_cart__view carries double underscores around my_cart. It is a different
      // key from fr_eg_fragment_my_cart_view_row.
      sKeys.put("layout/fr_eg_fragment__my_cart__view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment__my_cart__view);
      sKeys.put("layout-ar/fr_eg_fragment__my_cart__view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment__my_cart__view);
      sKeys.put("layout/fr_eg_fragment_confirmation_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_confirmation);
      sKeys.put("layout-ar/fr_eg_fragment_confirmation_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_confirmation);
      sKeys.put("layout/fr_eg_fragment_confirmation_row_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_confirmation_row);
      sKeys.put("layout-ar/fr_eg_fragment_confirmation_row_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_confirmation_row);
      sKeys.put("layout/fr_eg_fragment_deliver_to_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_deliver_to_view);
      sKeys.put("layout-ar/fr_eg_fragment_deliver_to_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_deliver_to_view);
      sKeys.put("layout/fr_eg_fragment_fr_edit_profile_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_fr_edit_profile_view);
      sKeys.put("layout-ar/fr_eg_fragment_fr_edit_profile_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_fr_edit_profile_view);
      sKeys.put("layout-ar/fr_eg_fragment_fr_list_of_orders_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_fr_list_of_orders_view);
      sKeys.put("layout/fr_eg_fragment_fr_list_of_orders_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_fr_list_of_orders_view);
      sKeys.put("layout/fr_eg_fragment_fr_merchant_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_fr_merchant);
      sKeys.put("layout-ar/fr_eg_fragment_fr_merchant_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_fr_merchant);
      sKeys.put("layout/fr_eg_fragment_fr_my_profile_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_fr_my_profile_view);
      sKeys.put("layout-ar/fr_eg_fragment_fr_my_profile_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_fr_my_profile_view);
      sKeys.put("layout/fr_eg_fragment_fr_order_details_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_fr_order_details_view);
      sKeys.put("layout-ar/fr_eg_fragment_fr_order_details_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_fr_order_details_view);
      sKeys.put("layout-ar/fr_eg_fragment_fr_print_invoice_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_fr_print_invoice);
      sKeys.put("layout/fr_eg_fragment_fr_print_invoice_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_fr_print_invoice);
      sKeys.put("layout/fr_eg_fragment_home_page_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_home_page_view);
      sKeys.put("layout-ar/fr_eg_fragment_home_page_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_home_page_view);
      sKeys.put("layout-ar/fr_eg_fragment_list_product_of_category_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_list_product_of_category_view);
      sKeys.put("layout/fr_eg_fragment_list_product_of_category_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_list_product_of_category_view);
      sKeys.put("layout-ar/fr_eg_fragment_my_cart_view_row_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_my_cart_view_row);
      sKeys.put("layout/fr_eg_fragment_my_cart_view_row_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_my_cart_view_row);
      // The key spells one__marchent_error exactly as the file name does. Any other spelling
      // produces a key that is not in the map.
      sKeys.put("layout-ar/fr_eg_fragment_one__marchent_error_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_one__marchent_error);
      sKeys.put("layout/fr_eg_fragment_one__marchent_error_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_one__marchent_error);
      sKeys.put("layout-ar/fr_eg_fragment_payment_row_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_payment_row);
      sKeys.put("layout/fr_eg_fragment_payment_row_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_payment_row);
      sKeys.put("layout/fr_eg_fragment_payment_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_payment_view);
      sKeys.put("layout-ar/fr_eg_fragment_payment_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_payment_view);
      // The b84 suffix is part of the file name, so fr_eg_fragment_product_details_fr_b84 and
      // fr_eg_fragment_product_details_fr_view are separate entries with separate ids.
      sKeys.put("layout-ar/fr_eg_fragment_product_details_fr_b84_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_product_details_fr_b84);
      sKeys.put("layout/fr_eg_fragment_product_details_fr_b84_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_product_details_fr_b84);
      sKeys.put("layout/fr_eg_fragment_product_details_fr_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_product_details_fr_view);
      sKeys.put("layout-ar/fr_eg_fragment_product_details_fr_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_product_details_fr_view);
      sKeys.put("layout-ar/fr_eg_fragment_store_confirm_payment_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_store_confirm_payment);
      sKeys.put("layout/fr_eg_fragment_store_confirm_payment_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_store_confirm_payment);
      // fr_eg_fragment_store_credintial has only a plain layout key, the same as the unprefixed
      // fragment_store_credintial further down.
      sKeys.put("layout/fr_eg_fragment_store_credintial_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_store_credintial);
      sKeys.put("layout/fr_eg_item_view_pager_home_banner_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_item_view_pager_home_banner);
      sKeys.put("layout-ar/fr_eg_item_view_pager_home_banner_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_item_view_pager_home_banner);
      sKeys.put("layout/fr_eg_list_adjustments_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_adjustments);
      sKeys.put("layout-ar/fr_eg_list_adjustments_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_adjustments);
      sKeys.put("layout/fr_eg_list_advanced_filter_main_row_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_advanced_filter_main_row);
      sKeys.put("layout-ar/fr_eg_list_advanced_filter_main_row_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_advanced_filter_main_row);
      sKeys.put("layout/fr_eg_list_advanced_filter_sub_row_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_advanced_filter_sub_row);
      sKeys.put("layout-ar/fr_eg_list_advanced_filter_sub_row_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_advanced_filter_sub_row);
      sKeys.put("layout/fr_eg_list_home_taxons_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_home_taxons);
      sKeys.put("layout-ar/fr_eg_list_home_taxons_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_home_taxons);
      sKeys.put("layout-ar/fr_eg_list_home_taxons_b84_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_home_taxons_b84);
      sKeys.put("layout/fr_eg_list_home_taxons_b84_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_home_taxons_b84);
      sKeys.put("layout/fr_eg_list_item_grid_in_todays_deal_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_item_grid_in_todays_deal);
      sKeys.put("layout-ar/fr_eg_list_item_grid_in_todays_deal_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_item_grid_in_todays_deal);
      sKeys.put("layout/fr_eg_list_item_grid_in_todays_deal_single_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_item_grid_in_todays_deal_single);
      sKeys.put("layout-ar/fr_eg_list_item_grid_in_todays_deal_single_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_item_grid_in_todays_deal_single);
      // This suffix is b48, not the b84 used by nearby entries. fr_eg_list_item_home_b48 and the
      // b84 layouts are different files with different keys.
      sKeys.put("layout-ar/fr_eg_list_item_home_b48_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_item_home_b48);
      sKeys.put("layout/fr_eg_list_item_home_b48_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_item_home_b48);
      sKeys.put("layout-ar/fr_eg_list_item_in_best_seller_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_item_in_best_seller);
      sKeys.put("layout/fr_eg_list_item_in_best_seller_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_item_in_best_seller);
      sKeys.put("layout-ar/fr_eg_list_item_in_my_orders_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_item_in_my_orders);
      sKeys.put("layout/fr_eg_list_item_in_my_orders_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_item_in_my_orders);
      sKeys.put("layout/fr_eg_list_item_in_todays_deal_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_item_in_todays_deal);
      sKeys.put("layout-ar/fr_eg_list_item_in_todays_deal_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_item_in_todays_deal);
      sKeys.put("layout-ar/fr_eg_list_item_myorder_items_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_item_myorder_items);
      sKeys.put("layout/fr_eg_list_item_myorder_items_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_item_myorder_items);
      sKeys.put("layout-ar/fr_eg_list_item_order_tracking_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_item_order_tracking);
      sKeys.put("layout/fr_eg_list_item_order_tracking_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_item_order_tracking);
      sKeys.put("layout/fr_eg_list_item_recent_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_item_recent_view);
      sKeys.put("layout-ar/fr_eg_list_item_recent_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_item_recent_view);
      sKeys.put("layout-ar/fr_eg_list_item_static_image_b84_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_item_static_image_b84);
      sKeys.put("layout/fr_eg_list_item_static_image_b84_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_item_static_image_b84);
      sKeys.put("layout-ar/fr_eg_list_items_category_menu_row_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_items_category_menu_row);
      sKeys.put("layout/fr_eg_list_items_category_menu_row_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_items_category_menu_row);
      sKeys.put("layout/fr_eg_list_items_category_sub_four_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_items_category_sub_four);
      sKeys.put("layout-ar/fr_eg_list_items_category_sub_four_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_items_category_sub_four);
      sKeys.put("layout/fr_eg_list_items_category_sub_one_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_items_category_sub_one);
      sKeys.put("layout-ar/fr_eg_list_items_category_sub_one_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_items_category_sub_one);
      sKeys.put("layout/fr_eg_list_items_category_sub_three_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_items_category_sub_three);
      sKeys.put("layout-ar/fr_eg_list_items_category_sub_three_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_items_category_sub_three);
      sKeys.put("layout-ar/fr_eg_list_items_category_sub_two_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_items_category_sub_two);
      sKeys.put("layout/fr_eg_list_items_category_sub_two_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_items_category_sub_two);
      sKeys.put("layout/fr_eg_list_tags_row_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_tags_row);
      sKeys.put("layout-ar/fr_eg_list_tags_row_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_tags_row);
      sKeys.put("layout-ar/fr_eg_list_time_picker_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_time_picker);
      sKeys.put("layout/fr_eg_list_time_picker_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_time_picker);
      sKeys.put("layout/fr_eg_list_user_address_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_user_address);
      sKeys.put("layout-ar/fr_eg_list_user_address_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_list_user_address);
      sKeys.put("layout/fr_eg_menu_page_item_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_menu_page_item);
      sKeys.put("layout-ar/fr_eg_menu_page_item_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_menu_page_item);
      sKeys.put("layout/fr_eg_pages_item_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_pages_item);
      sKeys.put("layout-ar/fr_eg_pages_item_0", com.store.businessboomers.store_app_interface.R.layout.fr_eg_pages_item);
      // From here through menu_page_item, the entries cover unprefixed file names starting with
      // fr_, fragment, item, list and menu. They are kept apart from the fr_eg_ block above by the
      // missing eg segment.
      sKeys.put("layout/fr_login_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_login_view);
      sKeys.put("layout-ar/fr_login_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_login_view);
      sKeys.put("layout/fr_register_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_register_view);
      sKeys.put("layout-ar/fr_register_view_0", com.store.businessboomers.store_app_interface.R.layout.fr_register_view);
      sKeys.put("layout-ar/fr_shipping_methods_0", com.store.businessboomers.store_app_interface.R.layout.fr_shipping_methods);
      sKeys.put("layout/fr_shipping_methods_0", com.store.businessboomers.store_app_interface.R.layout.fr_shipping_methods);
      sKeys.put("layout/fr_shipping_row_0", com.store.businessboomers.store_app_interface.R.layout.fr_shipping_row);
      sKeys.put("layout-ar/fr_shipping_row_0", com.store.businessboomers.store_app_interface.R.layout.fr_shipping_row);
      // fragment__my_cart__view keeps its double underscores, so its key differs from
      // fragment_my_cart_view_row below.
      sKeys.put("layout-ar/fragment__my_cart__view_0", com.store.businessboomers.store_app_interface.R.layout.fragment__my_cart__view);
      sKeys.put("layout/fragment__my_cart__view_0", com.store.businessboomers.store_app_interface.R.layout.fragment__my_cart__view);
      sKeys.put("layout-ar/fragment_confirmation_0", com.store.businessboomers.store_app_interface.R.layout.fragment_confirmation);
      sKeys.put("layout/fragment_confirmation_0", com.store.businessboomers.store_app_interface.R.layout.fragment_confirmation);
      sKeys.put("layout/fragment_confirmation_row_0", com.store.businessboomers.store_app_interface.R.layout.fragment_confirmation_row);
      sKeys.put("layout-ar/fragment_confirmation_row_0", com.store.businessboomers.store_app_interface.R.layout.fragment_confirmation_row);
      sKeys.put("layout-ar/fragment_deliver_to_view_0", com.store.businessboomers.store_app_interface.R.layout.fragment_deliver_to_view);
      sKeys.put("layout/fragment_deliver_to_view_0", com.store.businessboomers.store_app_interface.R.layout.fragment_deliver_to_view);
      sKeys.put("layout/fragment_four_send_problem_0", com.store.businessboomers.store_app_interface.R.layout.fragment_four_send_problem);
      sKeys.put("layout-ar/fragment_four_send_problem_0", com.store.businessboomers.store_app_interface.R.layout.fragment_four_send_problem);
      sKeys.put("layout/fragment_fr__eg__fr_edit_address_view_0", com.store.businessboomers.store_app_interface.R.layout.fragment_fr__eg__fr_edit_address_view);
      sKeys.put("layout-ar/fragment_fr__eg__fr_edit_address_view_0", com.store.businessboomers.store_app_interface.R.layout.fragment_fr__eg__fr_edit_address_view);
      sKeys.put("layout/fragment_fr__eg__fr_my_address_view_0", com.store.businessboomers.store_app_interface.R.layout.fragment_fr__eg__fr_my_address_view);
      sKeys.put("layout-ar/fragment_fr__eg__fr_my_address_view_0", com.store.businessboomers.store_app_interface.R.layout.fragment_fr__eg__fr_my_address_view);
      sKeys.put("layout/fragment_fr_edit_profile_view_0", com.store.businessboomers.store_app_interface.R.layout.fragment_fr_edit_profile_view);
      sKeys.put("layout-ar/fragment_fr_edit_profile_view_0", com.store.businessboomers.store_app_interface.R.layout.fragment_fr_edit_profile_view);
      sKeys.put("layout/fragment_fr_list_of_orders_view_0", com.store.businessboomers.store_app_interface.R.layout.fragment_fr_list_of_orders_view);
      sKeys.put("layout-ar/fragment_fr_list_of_orders_view_0", com.store.businessboomers.store_app_interface.R.layout.fragment_fr_list_of_orders_view);
      sKeys.put("layout/fragment_fr_merchant_0", com.store.businessboomers.store_app_interface.R.layout.fragment_fr_merchant);
      sKeys.put("layout-ar/fragment_fr_merchant_0", com.store.businessboomers.store_app_interface.R.layout.fragment_fr_merchant);
      // fragment_fr_mori_category_view has only a plain layout key. A layout-ar lookup for it
      // returns null.
      sKeys.put("layout/fragment_fr_mori_category_view_0", com.store.businessboomers.store_app_interface.R.layout.fragment_fr_mori_category_view);
      sKeys.put("layout/fragment_fr_my_profile_view_0", com.store.businessboomers.store_app_interface.R.layout.fragment_fr_my_profile_view);
      sKeys.put("layout-ar/fragment_fr_my_profile_view_0", com.store.businessboomers.store_app_interface.R.layout.fragment_fr_my_profile_view);
      sKeys.put("layout/fragment_fr_order_details_view_0", com.store.businessboomers.store_app_interface.R.layout.fragment_fr_order_details_view);
      sKeys.put("layout-ar/fragment_fr_order_details_view_0", com.store.businessboomers.store_app_interface.R.layout.fragment_fr_order_details_view);
      sKeys.put("layout/fragment_fr_print_invoice_0", com.store.businessboomers.store_app_interface.R.layout.fragment_fr_print_invoice);
      sKeys.put("layout-ar/fragment_fr_print_invoice_0", com.store.businessboomers.store_app_interface.R.layout.fragment_fr_print_invoice);
      sKeys.put("layout-ar/fragment_home_page_view_0", com.store.businessboomers.store_app_interface.R.layout.fragment_home_page_view);
      sKeys.put("layout/fragment_home_page_view_0", com.store.businessboomers.store_app_interface.R.layout.fragment_home_page_view);
      sKeys.put("layout-ar/fragment_landing_page_of_category_view_0", com.store.businessboomers.store_app_interface.R.layout.fragment_landing_page_of_category_view);
      sKeys.put("layout/fragment_landing_page_of_category_view_0", com.store.businessboomers.store_app_interface.R.layout.fragment_landing_page_of_category_view);
      sKeys.put("layout/fragment_list_product_of_category_view_0", com.store.businessboomers.store_app_interface.R.layout.fragment_list_product_of_category_view);
      sKeys.put("layout-ar/fragment_list_product_of_category_view_0", com.store.businessboomers.store_app_interface.R.layout.fragment_list_product_of_category_view);
      sKeys.put("layout-ar/fragment_my_cart_view_row_0", com.store.businessboomers.store_app_interface.R.layout.fragment_my_cart_view_row);
      sKeys.put("layout/fragment_my_cart_view_row_0", com.store.businessboomers.store_app_interface.R.layout.fragment_my_cart_view_row);
      // The double underscore in fragment_one__ac_address_book_view is part of the key. It does
      // not match one_ names such as one_activity_ac_profile_view.
      sKeys.put("layout-ar/fragment_one__ac_address_book_view_0", com.store.businessboomers.store_app_interface.R.layout.fragment_one__ac_address_book_view);
      sKeys.put("layout/fragment_one__ac_address_book_view_0", com.store.businessboomers.store_app_interface.R.layout.fragment_one__ac_address_book_view);
      sKeys.put("layout/fragment_one__marchent_error_0", com.store.businessboomers.store_app_interface.R.layout.fragment_one__marchent_error);
      sKeys.put("layout-ar/fragment_one__marchent_error_0", com.store.businessboomers.store_app_interface.R.layout.fragment_one__marchent_error);
      sKeys.put("layout/fragment_payment_row_0", com.store.businessboomers.store_app_interface.R.layout.fragment_payment_row);
      sKeys.put("layout-ar/fragment_payment_row_0", com.store.businessboomers.store_app_interface.R.layout.fragment_payment_row);
      sKeys.put("layout/fragment_payment_view_0", com.store.businessboomers.store_app_interface.R.layout.fragment_payment_view);
      sKeys.put("layout-ar/fragment_payment_view_0", com.store.businessboomers.store_app_interface.R.layout.fragment_payment_view);
      sKeys.put("layout/fragment_product_details_fr_b84_0", com.store.businessboomers.store_app_interface.R.layout.fragment_product_details_fr_b84);
      sKeys.put("layout-ar/fragment_product_details_fr_b84_0", com.store.businessboomers.store_app_interface.R.layout.fragment_product_details_fr_b84);
      sKeys.put("layout/fragment_product_details_fr_view_0", com.store.businessboomers.store_app_interface.R.layout.fragment_product_details_fr_view);
      sKeys.put("layout-ar/fragment_product_details_fr_view_0", com.store.businessboomers.store_app_interface.R.layout.fragment_product_details_fr_view);
      sKeys.put("layout-ar/fragment_store_confirm_payment_0", com.store.businessboomers.store_app_interface.R.layout.fragment_store_confirm_payment);
      sKeys.put("layout/fragment_store_confirm_payment_0", com.store.businessboomers.store_app_interface.R.layout.fragment_store_confirm_payment);
      // fragment_store_credintial has only a plain layout key, matching
      // fr_eg_fragment_store_credintial.
      sKeys.put("layout/fragment_store_credintial_0", com.store.businessboomers.store_app_interface.R.layout.fragment_store_credintial);
      sKeys.put("layout/item_view_pager_home_banner_0", com.store.businessboomers.store_app_interface.R.layout.item_view_pager_home_banner);
      sKeys.put("layout-ar/item_view_pager_home_banner_0", com.store.businessboomers.store_app_interface.R.layout.item_view_pager_home_banner);
      sKeys.put("layout/list_adjustments_0", com.store.businessboomers.store_app_interface.R.layout.list_adjustments);
      sKeys.put("layout-ar/list_adjustments_0", com.store.businessboomers.store_app_interface.R.layout.list_adjustments);
      sKeys.put("layout-ar/list_advanced_filter_main_row_0", com.store.businessboomers.store_app_interface.R.layout.list_advanced_filter_main_row);
      sKeys.put("layout/list_advanced_filter_main_row_0", com.store.businessboomers.store_app_interface.R.layout.list_advanced_filter_main_row);
      sKeys.put("layout/list_advanced_filter_sub_row_0", com.store.businessboomers.store_app_interface.R.layout.list_advanced_filter_sub_row);
      sKeys.put("layout-ar/list_advanced_filter_sub_row_0", com.store.businessboomers.store_app_interface.R.layout.list_advanced_filter_sub_row);
      sKeys.put("layout/list_home_taxons_0", com.store.businessboomers.store_app_interface.R.layout.list_home_taxons);
      sKeys.put("layout-ar/list_home_taxons_0", com.store.businessboomers.store_app_interface.R.layout.list_home_taxons);
      sKeys.put("layout-ar/list_home_taxons_b84_0", com.store.businessboomers.store_app_interface.R.layout.list_home_taxons_b84);
      sKeys.put("layout/list_home_taxons_b84_0", com.store.businessboomers.store_app_interface.R.layout.list_home_taxons_b84);
      sKeys.put("layout-ar/list_item_custom_menu_row_0", com.store.businessboomers.store_app_interface.R.layout.list_item_custom_menu_row);
      sKeys.put("layout/list_item_custom_menu_row_0", com.store.businessboomers.store_app_interface.R.layout.list_item_custom_menu_row);
      sKeys.put("layout-ar/list_item_grid_in_todays_deal_0", com.store.businessboomers.store_app_interface.R.layout.list_item_grid_in_todays_deal);
      sKeys.put("layout/list_item_grid_in_todays_deal_0", com.store.businessboomers.store_app_interface.R.layout.list_item_grid_in_todays_deal);
      sKeys.put("layout-ar/list_item_grid_in_todays_deal_single_0", com.store.businessboomers.store_app_interface.R.layout.list_item_grid_in_todays_deal_single);
      sKeys.put("layout/list_item_grid_in_todays_deal_single_0", com.store.businessboomers.store_app_interface.R.layout.list_item_grid_in_todays_deal_single);
      sKeys.put("layout-ar/list_item_home_b48_0", com.store.businessboomers.store_app_interface.R.layout.list_item_home_b48);
      sKeys.put("layout/list_item_home_b48_0", com.store.businessboomers.store_app_interface.R.layout.list_item_home_b48);
      sKeys.put("layout/list_item_in_my_orders_0", com.store.businessboomers.store_app_interface.R.layout.list_item_in_my_orders);
      sKeys.put("layout-ar/list_item_in_my_orders_0", com.store.businessboomers.store_app_interface.R.layout.list_item_in_my_orders);
      sKeys.put("layout-ar/list_item_in_todays_deal_0", com.store.businessboomers.store_app_interface.R.layout.list_item_in_todays_deal);
      sKeys.put("layout/list_item_in_todays_deal_0", com.store.businessboomers.store_app_interface.R.layout.list_item_in_todays_deal);
      sKeys.put("layout/list_item_myorder_items_0", com.store.businessboomers.store_app_interface.R.layout.list_item_myorder_items);
      sKeys.put("layout-ar/list_item_myorder_items_0", com.store.businessboomers.store_app_interface.R.layout.list_item_myorder_items);
      sKeys.put("layout-ar/list_item_order_tracking_0", com.store.businessboomers.store_app_interface.R.layout.list_item_order_tracking);
      sKeys.put("layout/list_item_order_tracking_0", com.store.businessboomers.store_app_interface.R.layout.list_item_order_tracking);
      sKeys.put("layout/list_item_recent_view_0", com.store.businessboomers.store_app_interface.R.layout.list_item_recent_view);
      sKeys.put("layout-ar/list_item_recent_view_0", com.store.businessboomers.store_app_interface.R.layout.list_item_recent_view);
      sKeys.put("layout/list_item_static_image_b84_0", com.store.businessboomers.store_app_interface.R.layout.list_item_static_image_b84);
      sKeys.put("layout-ar/list_item_static_image_b84_0", com.store.businessboomers.store_app_interface.R.layout.list_item_static_image_b84);
      sKeys.put("layout/list_item_sub_addon_0", com.store.businessboomers.store_app_interface.R.layout.list_item_sub_addon);
      sKeys.put("layout-ar/list_item_sub_addon_0", com.store.businessboomers.store_app_interface.R.layout.list_item_sub_addon);
      sKeys.put("layout-ar/list_items_category_menu_row_0", com.store.businessboomers.store_app_interface.R.layout.list_items_category_menu_row);
      sKeys.put("layout/list_items_category_menu_row_0", com.store.businessboomers.store_app_interface.R.layout.list_items_category_menu_row);
      sKeys.put("layout/list_items_category_mori_row_0", com.store.businessboomers.store_app_interface.R.layout.list_items_category_mori_row);
      sKeys.put("layout-ar/list_items_category_mori_row_0", com.store.businessboomers.store_app_interface.R.layout.list_items_category_mori_row);
      sKeys.put("layout/list_items_category_sub_four_0", com.store.businessboomers.store_app_interface.R.layout.list_items_category_sub_four);
      sKeys.put("layout-ar/list_items_category_sub_four_0", com.store.businessboomers.store_app_interface.R.layout.list_items_category_sub_four);
      sKeys.put("layout/list_items_category_sub_one_0", com.store.businessboomers.store_app_interface.R.layout.list_items_category_sub_one);
      sKeys.put("layout-ar/list_items_category_sub_one_0", com.store.businessboomers.store_app_interface.R.layout.list_items_category_sub_one);
      sKeys.put("layout/list_items_category_sub_three_0", com.store.businessboomers.store_app_interface.R.layout.list_items_category_sub_three);
      sKeys.put("layout-ar/list_items_category_sub_three_0", com.store.businessboomers.store_app_interface.R.layout.list_items_category_sub_three);
      sKeys.put("layout-ar/list_items_category_sub_two_0", com.store.businessboomers.store_app_interface.R.layout.list_items_category_sub_two);
      sKeys.put("layout/list_items_category_sub_two_0", com.store.businessboomers.store_app_interface.R.layout.list_items_category_sub_two);
      sKeys.put("layout-ar/list_mori_row_0", com.store.businessboomers.store_app_interface.R.layout.list_mori_row);
      sKeys.put("layout/list_mori_row_0", com.store.businessboomers.store_app_interface.R.layout.list_mori_row);
      sKeys.put("layout/list_tags_row_0", com.store.businessboomers.store_app_interface.R.layout.list_tags_row);
      sKeys.put("layout-ar/list_tags_row_0", com.store.businessboomers.store_app_interface.R.layout.list_tags_row);
      sKeys.put("layout/list_time_picker_0", com.store.businessboomers.store_app_interface.R.layout.list_time_picker);
      sKeys.put("layout-ar/list_time_picker_0", com.store.businessboomers.store_app_interface.R.layout.list_time_picker);
      sKeys.put("layout/list_user_address_0", com.store.businessboomers.store_app_interface.R.layout.list_user_address);
      sKeys.put("layout-ar/list_user_address_0", com.store.businessboomers.store_app_interface.R.layout.list_user_address);
      sKeys.put("layout-ar/menu_page_item_0", com.store.businessboomers.store_app_interface.R.layout.menu_page_item);
      sKeys.put("layout/menu_page_item_0", com.store.businessboomers.store_app_interface.R.layout.menu_page_item);
      // From here to the end, the entries cover file names starting with one_, each registered
      // under both folders.
      sKeys.put("layout-ar/one_ac_main_sign_in_0", com.store.businessboomers.store_app_interface.R.layout.one_ac_main_sign_in);
      sKeys.put("layout/one_ac_main_sign_in_0", com.store.businessboomers.store_app_interface.R.layout.one_ac_main_sign_in);
      sKeys.put("layout-ar/one_activity_ac_filter_view_0", com.store.businessboomers.store_app_interface.R.layout.one_activity_ac_filter_view);
      sKeys.put("layout/one_activity_ac_filter_view_0", com.store.businessboomers.store_app_interface.R.layout.one_activity_ac_filter_view);
      sKeys.put("layout-ar/one_activity_ac_filter_view_color_row_0", com.store.businessboomers.store_app_interface.R.layout.one_activity_ac_filter_view_color_row);
      sKeys.put("layout/one_activity_ac_filter_view_color_row_0", com.store.businessboomers.store_app_interface.R.layout.one_activity_ac_filter_view_color_row);
      sKeys.put("layout/one_activity_ac_filter_view_size_row_0", com.store.businessboomers.store_app_interface.R.layout.one_activity_ac_filter_view_size_row);
      sKeys.put("layout-ar/one_activity_ac_filter_view_size_row_0", com.store.businessboomers.store_app_interface.R.layout.one_activity_ac_filter_view_size_row);
      sKeys.put("layout-ar/one_activity_ac_my_order_view_0", com.store.businessboomers.store_app_interface.R.layout.one_activity_ac_my_order_view);
      sKeys.put("layout/one_activity_ac_my_order_view_0", com.store.businessboomers.store_app_interface.R.layout.one_activity_ac_my_order_view);
      sKeys.put("layout/one_activity_ac_profile_view_0", com.store.businessboomers.store_app_interface.R.layout.one_activity_ac_profile_view);
      sKeys.put("layout-ar/one_activity_ac_profile_view_0", com.store.businessboomers.store_app_interface.R.layout.one_activity_ac_profile_view);
      sKeys.put("layout-ar/one_activity_ac_wish_list_row_0", com.store.businessboomers.store_app_interface.R.layout.one_activity_ac_wish_list_row);
      sKeys.put("layout/one_activity_ac_wish_list_row_0", com.store.businessboomers.store_app_interface.R.layout.one_activity_ac_wish_list_row);
      sKeys.put("layout/one_activity_main_0", com.store.businessboomers.store_app_interface.R.layout.one_activity_main);
      sKeys.put("layout-ar/one_activity_main_0", com.store.businessboomers.store_app_interface.R.layout.one_activity_main);
      sKeys.put("layout/one_activity_main_category_0", com.store.businessboomers.store_app_interface.R.layout.one_activity_main_category);
      sKeys.put("layout-ar/one_activity_main_category_0", com.store.businessboomers.store_app_interface.R.layout.one_activity_main_category);
      sKeys.put("layout/one_activity_main_payment_view_0", com.store.businessboomers.store_app_interface.R.layout.one_activity_main_payment_view);
      sKeys.put("layout-ar/one_activity_main_payment_view_0", com.store.businessboomers.store_app_interface.R.layout.one_activity_main_payment_view);
      sKeys.put("layout-ar/one_activity_my_interests_0", com.store.businessboomers.store_app_interface.R.layout.one_activity_my_interests);
      sKeys.put("layout/one_activity_my_interests_0", com.store.businessboomers.store_app_interface.R.layout.one_activity_my_interests);
      sKeys.put("layout/one_compare_item_0", com.store.businessboomers.store_app_interface.R.layout.one_compare_item);
      sKeys.put("layout-ar/one_compare_item_0", com.store.businessboomers.store_app_interface.R.layout.one_compare_item);
      sKeys.put("layout/one_dialog_forgot_password_0", com.store.businessboomers.store_app_interface.R.layout.one_dialog_forgot_password);
      sKeys.put("layout-ar/one_dialog_forgot_password_0", com.store.businessboomers.store_app_interface.R.layout.one_dialog_forgot_password);
      sKeys.put("layout-ar/one_fr_delivery_row_0", com.store.businessboomers.store_app_interface.R.layout.one_fr_delivery_row);
      sKeys.put("layout/one_fr_delivery_row_0", com.store.businessboomers.store_app_interface.R.layout.one_fr_delivery_row);
      sKeys.put("layout-ar/one_fr_login_view_0", com.store.businessboomers.store_app_interface.R.layout.one_fr_login_view);
      sKeys.put("layout/one_fr_login_view_0", com.store.businessboomers.store_app_interface.R.layout.one_fr_login_view);
      sKeys.put("layout/one_fr_pager_sign_in_0", com.store.businessboomers.store_app_interface.R.layout.one_fr_pager_sign_in);
      sKeys.put("layout-ar/one_fr_pager_sign_in_0", com.store.businessboomers.store_app_interface.R.layout.one_fr_pager_sign_in);
      sKeys.put("layout/one_fr_pager_sign_up_0", com.store.businessboomers.store_app_interface.R.layout.one_fr_pager_sign_up);
      sKeys.put("layout-ar/one_fr_pager_sign_up_0", com.store.businessboomers.store_app_interface.R.layout.one_fr_pager_sign_up);
      sKeys.put("layout/one_fr_recent_viewed_view_0", com.store.businessboomers.store_app_interface.R.layout.one_fr_recent_viewed_view);
      sKeys.put("layout-ar/one_fr_recent_viewed_view_0", com.store.businessboomers.store_app_interface.R.layout.one_fr_recent_viewed_view);
      sKeys.put("layout/one_fr_wish_list_view_0", com.store.businessboomers.store_app_interface.R.layout.one_fr_wish_list_view);
      sKeys.put("layout-ar/one_fr_wish_list_view_0", com.store.businessboomers.store_app_interface.R.layout.one_fr_wish_list_view);
      sKeys.put("layout-ar/one_fragment__my_cart__view_0", com.store.businessboomers.store_app_interface.R.layout.one_fragment__my_cart__view);
      sKeys.put("layout/one_fragment__my_cart__view_0", com.store.businessboomers.store_app_interface.R.layout.one_fragment__my_cart__view);
      sKeys.put("layout/one_fragment_confirmation_0", com.store.businessboomers.store_app_interface.R.layout.one_fragment_confirmation);
      sKeys.put("layout-ar/one_fragment_confirmation_0", com.store.businessboomers.store_app_interface.R.layout.one_fragment_confirmation);
      sKeys.put("layout-ar/one_fragment_confirmation_row_0", com.store.businessboomers.store_app_interface.R.layout.one_fragment_confirmation_row);
      sKeys.put("layout/one_fragment_confirmation_row_0", com.store.businessboomers.store_app_interface.R.layout.one_fragment_confirmation_row);
      sKeys.put("layout/one_fragment_deliver_to_view_0", com.store.businessboomers.store_app_interface.R.layout.one_fragment_deliver_to_view);
      sKeys.put("layout-ar/one_fragment_deliver_to_view_0", com.store.businessboomers.store_app_interface.R.layout.one_fragment_deliver_to_view);
      sKeys.put("layout-ar/one_fragment_fr_edit_profile_view_0", com.store.businessboomers.store_app_interface.R.layout.one_fragment_fr_edit_profile_view);
      sKeys.put("layout/one_fragment_fr_edit_profile_view_0", com.store.businessboomers.store_app_interface.R.layout.one_fragment_fr_edit_profile_view);
      sKeys.put("layout/one_fragment_fr_list_of_orders_view_0", com.store.businessboomers.store_app_interface.R.layout.one_fragment_fr_list_of_orders_view);
      sKeys.put("layout-ar/one_fragment_fr_list_of_orders_view_0", com.store.businessboomers.store_app_interface.R.layout.one_fragment_fr_list_of_orders_view);
      sKeys.put("layout/one_fragment_fr_my_profile_view_0", com.store.businessboomers.store_app_interface.R.layout.one_fragment_fr_my_profile_view);
      sKeys.put("layout-ar/one_fragment_fr_my_profile_view_0", com.store.businessboomers.store_app_interface.R.layout.one_fragment_fr_my_profile_view);
    }
  }
}
