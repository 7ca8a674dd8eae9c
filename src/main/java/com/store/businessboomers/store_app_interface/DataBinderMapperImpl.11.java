package com.store.businessboomers.store_app_interface;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Lookup tables that turn a binding variable id into its name and a layout tag into a layout
 * resource id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Table from binding variable id to variable name. The capacity of 2 matches the two entries,
   * and SparseArray grows if more ids are added.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is reserved for "_all", the id the data binding runtime passes when every bound
      // property of an object changed at once. It must stay at 0 and never be reused for a named
      // variable.
      sKeys.put(0, "_all");
      // This key must equal the id the binding classes use for the "data" variable. With a
      // mismatch, a lookup by id returns the wrong name, or null for an id with no entry.
      sKeys.put(1, "data");
    }
  }

  /**
   * Table from layout tag to layout resource id. get returns null for a tag with no entry.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity only, not a limit. HashMap rounds 720 up to a 1024-slot table and resizes
     * only after 768 entries (0.75 of 1024), so the 220 entries put below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(720);

    // Maps layout tags of the default and Arabic layouts to their resource ids.
    private static void internalPopulateLayoutIdLookup1() {
      // Keys must match the root view's tag character for character, folder prefix and "_0" suffix
      // included. HashMap compares with String.equals, so a case or underscore difference gives
      // null instead of an id.
      sKeys.put("layout/one_fragment_fr_print_invoice_0", R.layout.one_fragment_fr_print_invoice);
      // Both folder variants map to the same R.layout id, since Android picks the "layout-ar" file
      // for Arabic locales under that one id at inflate time. The tag still carries the folder
      // name, so each variant needs its own key.
      sKeys.put("layout-ar/one_fragment_fr_print_invoice_0", R.layout.one_fragment_fr_print_invoice);
      sKeys.put("layout-ar/one_fragment_home_page_view_0", R.layout.one_fragment_home_page_view);
      // Within a pair, the order of the default and Arabic puts varies and has no effect, because
      // HashMap lookup does not depend on insertion order.
      sKeys.put("layout/one_fragment_home_page_view_0", R.layout.one_fragment_home_page_view);
      sKeys.put("layout-ar/one_fragment_list_product_of_category_view_0", R.layout.one_fragment_list_product_of_category_view);
      sKeys.put("layout/one_fragment_list_product_of_category_view_0", R.layout.one_fragment_list_product_of_category_view);
      sKeys.put("layout/one_fragment_my_cart_view_row_0", R.layout.one_fragment_my_cart_view_row);
      sKeys.put("layout-ar/one_fragment_my_cart_view_row_0", R.layout.one_fragment_my_cart_view_row);
      sKeys.put("layout-ar/one_fragment_payment_row_0", R.layout.one_fragment_payment_row);
      sKeys.put("layout/one_fragment_payment_row_0", R.layout.one_fragment_payment_row);
      sKeys.put("layout-ar/one_fragment_payment_view_0", R.layout.one_fragment_payment_view);
      sKeys.put("layout/one_fragment_payment_view_0", R.layout.one_fragment_payment_view);
      sKeys.put("layout/one_fragment_product_details_fr_view_0", R.layout.one_fragment_product_details_fr_view);
      sKeys.put("layout-ar/one_fragment_product_details_fr_view_0", R.layout.one_fragment_product_details_fr_view);
      sKeys.put("layout-ar/one_item_view_pager_home_banner_0", R.layout.one_item_view_pager_home_banner);
      sKeys.put("layout/one_item_view_pager_home_banner_0", R.layout.one_item_view_pager_home_banner);
      sKeys.put("layout-ar/one_list_advanced_filter_main_row_0", R.layout.one_list_advanced_filter_main_row);
      sKeys.put("layout/one_list_advanced_filter_main_row_0", R.layout.one_list_advanced_filter_main_row);
      sKeys.put("layout/one_list_advanced_filter_sub_row_0", R.layout.one_list_advanced_filter_sub_row);
      sKeys.put("layout-ar/one_list_advanced_filter_sub_row_0", R.layout.one_list_advanced_filter_sub_row);
      sKeys.put("layout/one_list_home_taxons_0", R.layout.one_list_home_taxons);
      sKeys.put("layout-ar/one_list_home_taxons_0", R.layout.one_list_home_taxons);
      sKeys.put("layout/one_list_item_in_my_orders_0", R.layout.one_list_item_in_my_orders);
      sKeys.put("layout-ar/one_list_item_in_my_orders_0", R.layout.one_list_item_in_my_orders);
      sKeys.put("layout-ar/one_list_item_in_todays_deal_0", R.layout.one_list_item_in_todays_deal);
      sKeys.put("layout/one_list_item_in_todays_deal_0", R.layout.one_list_item_in_todays_deal);
      sKeys.put("layout/one_list_item_recent_view_0", R.layout.one_list_item_recent_view);
      sKeys.put("layout-ar/one_list_item_recent_view_0", R.layout.one_list_item_recent_view);
      sKeys.put("layout/one_list_items_category_menu_row_0", R.layout.one_list_items_category_menu_row);
      sKeys.put("layout-ar/one_list_items_category_menu_row_0", R.layout.one_list_items_category_menu_row);
      sKeys.put("layout-ar/one_menu_page_item_0", R.layout.one_menu_page_item);
      sKeys.put("layout/one_menu_page_item_0", R.layout.one_menu_page_item);
      sKeys.put("layout/one_pages_item_0", R.layout.one_pages_item);
      sKeys.put("layout-ar/one_pages_item_0", R.layout.one_pages_item);
      sKeys.put("layout/options_attributes_parent_item_0", R.layout.options_attributes_parent_item);
      sKeys.put("layout-ar/options_attributes_parent_item_0", R.layout.options_attributes_parent_item);
      sKeys.put("layout-ar/order_image_item_0", R.layout.order_image_item);
      sKeys.put("layout/order_image_item_0", R.layout.order_image_item);
      sKeys.put("layout-ar/pages_item_0", R.layout.pages_item);
      sKeys.put("layout/pages_item_0", R.layout.pages_item);
      sKeys.put("layout-ar/recent_search_container_0", R.layout.recent_search_container);
      sKeys.put("layout/recent_search_container_0", R.layout.recent_search_container);
      // The doubled underscore is part of the resource name and must be kept in the key exactly as
      // written.
      sKeys.put("layout-ar/two__fr_forgot_password_0", R.layout.two__fr_forgot_password);
      sKeys.put("layout/two__fr_forgot_password_0", R.layout.two__fr_forgot_password);
      sKeys.put("layout-ar/two_ac_main_sign_in_0", R.layout.two_ac_main_sign_in);
      sKeys.put("layout/two_ac_main_sign_in_0", R.layout.two_ac_main_sign_in);
      sKeys.put("layout/two_activity_ac_address_book_view_0", R.layout.two_activity_ac_address_book_view);
      sKeys.put("layout-ar/two_activity_ac_address_book_view_0", R.layout.two_activity_ac_address_book_view);
      sKeys.put("layout/two_activity_ac_filter_view_0", R.layout.two_activity_ac_filter_view);
      sKeys.put("layout-ar/two_activity_ac_filter_view_0", R.layout.two_activity_ac_filter_view);
      sKeys.put("layout-ar/two_activity_ac_filter_view_brand_row_0", R.layout.two_activity_ac_filter_view_brand_row);
      sKeys.put("layout/two_activity_ac_filter_view_brand_row_0", R.layout.two_activity_ac_filter_view_brand_row);
      sKeys.put("layout/two_activity_ac_filter_view_rating_row_0", R.layout.two_activity_ac_filter_view_rating_row);
      sKeys.put("layout-ar/two_activity_ac_filter_view_rating_row_0", R.layout.two_activity_ac_filter_view_rating_row);
      sKeys.put("layout/two_activity_ac_filter_view_size_row_0", R.layout.two_activity_ac_filter_view_size_row);
      sKeys.put("layout-ar/two_activity_ac_filter_view_size_row_0", R.layout.two_activity_ac_filter_view_size_row);
      sKeys.put("layout-ar/two_activity_ac_my_order_view_0", R.layout.two_activity_ac_my_order_view);
      sKeys.put("layout/two_activity_ac_my_order_view_0", R.layout.two_activity_ac_my_order_view);
      sKeys.put("layout/two_activity_ac_profile_view_0", R.layout.two_activity_ac_profile_view);
      sKeys.put("layout-ar/two_activity_ac_profile_view_0", R.layout.two_activity_ac_profile_view);
      sKeys.put("layout-ar/two_activity_ac_recent_viewed_view_0", R.layout.two_activity_ac_recent_viewed_view);
      sKeys.put("layout/two_activity_ac_recent_viewed_view_0", R.layout.two_activity_ac_recent_viewed_view);
      sKeys.put("layout/two_activity_ac_search_result_0", R.layout.two_activity_ac_search_result);
      sKeys.put("layout-ar/two_activity_ac_search_result_0", R.layout.two_activity_ac_search_result);
      sKeys.put("layout/two_activity_ac_search_result_row_0", R.layout.two_activity_ac_search_result_row);
      sKeys.put("layout-ar/two_activity_ac_search_result_row_0", R.layout.two_activity_ac_search_result_row);
      sKeys.put("layout/two_activity_ac_static_pages_details_0", R.layout.two_activity_ac_static_pages_details);
      sKeys.put("layout-ar/two_activity_ac_static_pages_details_0", R.layout.two_activity_ac_static_pages_details);
      sKeys.put("layout-ar/two_activity_ac_wish_list_row_0", R.layout.two_activity_ac_wish_list_row);
      sKeys.put("layout/two_activity_ac_wish_list_row_0", R.layout.two_activity_ac_wish_list_row);
      sKeys.put("layout/two_activity_ac_wish_list_view_0", R.layout.two_activity_ac_wish_list_view);
      sKeys.put("layout-ar/two_activity_ac_wish_list_view_0", R.layout.two_activity_ac_wish_list_view);
      sKeys.put("layout/two_activity_fr__eg__ac_address_book_view_0", R.layout.two_activity_fr__eg__ac_address_book_view);
      sKeys.put("layout-ar/two_activity_fr__eg__ac_address_book_view_0", R.layout.two_activity_fr__eg__ac_address_book_view);
      sKeys.put("layout/two_activity_main_0", R.layout.two_activity_main);
      sKeys.put("layout-ar/two_activity_main_0", R.layout.two_activity_main);
      sKeys.put("layout/two_activity_main_category_0", R.layout.two_activity_main_category);
      sKeys.put("layout-ar/two_activity_main_category_0", R.layout.two_activity_main_category);
      sKeys.put("layout-ar/two_activity_main_payment_view_0", R.layout.two_activity_main_payment_view);
      sKeys.put("layout/two_activity_main_payment_view_0", R.layout.two_activity_main_payment_view);
      sKeys.put("layout-ar/two_activity_mpgs_0", R.layout.two_activity_mpgs);
      sKeys.put("layout/two_activity_mpgs_0", R.layout.two_activity_mpgs);
      sKeys.put("layout/two_activity_mpgs_web_view_0", R.layout.two_activity_mpgs_web_view);
      sKeys.put("layout-ar/two_activity_mpgs_web_view_0", R.layout.two_activity_mpgs_web_view);
      sKeys.put("layout/two_activity_my_interests_0", R.layout.two_activity_my_interests);
      sKeys.put("layout-ar/two_activity_my_interests_0", R.layout.two_activity_my_interests);
      sKeys.put("layout/two_activity_phone_verification_0", R.layout.two_activity_phone_verification);
      sKeys.put("layout-ar/two_activity_phone_verification_0", R.layout.two_activity_phone_verification);
      sKeys.put("layout/two_compare_item_0", R.layout.two_compare_item);
      sKeys.put("layout-ar/two_compare_item_0", R.layout.two_compare_item);
      sKeys.put("layout/two_dialog_clear_cache_0", R.layout.two_dialog_clear_cache);
      sKeys.put("layout-ar/two_dialog_clear_cache_0", R.layout.two_dialog_clear_cache);
      sKeys.put("layout-ar/two_dialog_clear_cart_0", R.layout.two_dialog_clear_cart);
      sKeys.put("layout/two_dialog_clear_data_0", R.layout.two_dialog_clear_data);
      sKeys.put("layout-ar/two_dialog_clear_data_0", R.layout.two_dialog_clear_data);
      sKeys.put("layout/two_dialog_coupon_0", R.layout.two_dialog_coupon);
      sKeys.put("layout-ar/two_dialog_coupon_0", R.layout.two_dialog_coupon);
      sKeys.put("layout/two_dialog_forgot_password_0", R.layout.two_dialog_forgot_password);
      sKeys.put("layout-ar/two_dialog_forgot_password_0", R.layout.two_dialog_forgot_password);
      sKeys.put("layout-ar/two_dialog_rate_app_0", R.layout.two_dialog_rate_app);
      sKeys.put("layout/two_dialog_rate_app_0", R.layout.two_dialog_rate_app);
      sKeys.put("layout-ar/two_dialog_theme_0", R.layout.two_dialog_theme);
      sKeys.put("layout/two_dialog_theme_0", R.layout.two_dialog_theme);
      sKeys.put("layout-ar/two_dialog_webview_error_0", R.layout.two_dialog_webview_error);
      sKeys.put("layout/two_dialog_webview_error_0", R.layout.two_dialog_webview_error);
      sKeys.put("layout-ar/two_filter_selection_0", R.layout.two_filter_selection);
      sKeys.put("layout/two_filter_selection_0", R.layout.two_filter_selection);
      sKeys.put("layout-ar/two_fr_eg_list_item_in_best_seller_0", R.layout.two_fr_eg_list_item_in_best_seller);
      sKeys.put("layout/two_fr_eg_list_item_in_best_seller_0", R.layout.two_fr_eg_list_item_in_best_seller);
      sKeys.put("layout-ar/two_fr_login_view_0", R.layout.two_fr_login_view);
      sKeys.put("layout/two_fr_login_view_0", R.layout.two_fr_login_view);
      sKeys.put("layout-ar/two_fr_register_view_0", R.layout.two_fr_register_view);
      sKeys.put("layout/two_fr_register_view_0", R.layout.two_fr_register_view);
      sKeys.put("layout/two_fr_shipping_methods_0", R.layout.two_fr_shipping_methods);
      sKeys.put("layout-ar/two_fr_shipping_methods_0", R.layout.two_fr_shipping_methods);
      sKeys.put("layout/two_fr_shipping_row_0", R.layout.two_fr_shipping_row);
      sKeys.put("layout-ar/two_fr_shipping_row_0", R.layout.two_fr_shipping_row);
      // Same rule: the doubled underscores around "my_cart" belong to the resource name and must
      // not be collapsed.
      sKeys.put("layout/two_fragment__my_cart__view_0", R.layout.two_fragment__my_cart__view);
      sKeys.put("layout-ar/two_fragment__my_cart__view_0", R.layout.two_fragment__my_cart__view);
      sKeys.put("layout/two_fragment_confirmation_0", R.layout.two_fragment_confirmation);
      sKeys.put("layout-ar/two_fragment_confirmation_0", R.layout.two_fragment_confirmation);
      sKeys.put("layout/two_fragment_confirmation_row_0", R.layout.two_fragment_confirmation_row);
      sKeys.put("layout-ar/two_fragment_confirmation_row_0", R.layout.two_fragment_confirmation_row);
      sKeys.put("layout-ar/two_fragment_deliver_to_view_0", R.layout.two_fragment_deliver_to_view);
      sKeys.put("layout/two_fragment_deliver_to_view_0", R.layout.two_fragment_deliver_to_view);
      sKeys.put("layout/two_fragment_fr_edit_profile_view_0", R.layout.two_fragment_fr_edit_profile_view);
      sKeys.put("layout-ar/two_fragment_fr_edit_profile_view_0", R.layout.two_fragment_fr_edit_profile_view);
      sKeys.put("layout-ar/two_fragment_fr_list_of_orders_view_0", R.layout.two_fragment_fr_list_of_orders_view);
      sKeys.put("layout/two_fragment_fr_list_of_orders_view_0", R.layout.two_fragment_fr_list_of_orders_view);
      sKeys.put("layout-ar/two_fragment_fr_merchant_0", R.layout.two_fragment_fr_merchant);
      sKeys.put("layout/two_fragment_fr_merchant_0", R.layout.two_fragment_fr_merchant);
      sKeys.put("layout-ar/two_fragment_fr_my_profile_view_0", R.layout.two_fragment_fr_my_profile_view);
      sKeys.put("layout/two_fragment_fr_my_profile_view_0", R.layout.two_fragment_fr_my_profile_view);
      sKeys.put("layout/two_fragment_fr_order_details_view_0", R.layout.two_fragment_fr_order_details_view);
      sKeys.put("layout-ar/two_fragment_fr_order_details_view_0", R.layout.two_fragment_fr_order_details_view);
      sKeys.put("layout/two_fragment_fr_print_invoice_0", R.layout.two_fragment_fr_print_invoice);
      sKeys.put("layout-ar/two_fragment_fr_print_invoice_0", R.layout.two_fragment_fr_print_invoice);
      sKeys.put("layout/two_fragment_home_page_view_0", R.layout.two_fragment_home_page_view);
      sKeys.put("layout-ar/two_fragment_home_page_view_0", R.layout.two_fragment_home_page_view);
      sKeys.put("layout/two_fragment_list_product_of_category_view_0", R.layout.two_fragment_list_product_of_category_view);
      sKeys.put("layout-ar/two_fragment_list_product_of_category_view_0", R.layout.two_fragment_list_product_of_category_view);
      sKeys.put("layout/two_fragment_my_cart_view_row_0", R.layout.two_fragment_my_cart_view_row);
      sKeys.put("layout-ar/two_fragment_my_cart_view_row_0", R.layout.two_fragment_my_cart_view_row);
      sKeys.put("layout-ar/two_fragment_one__ac_address_book_view_0", R.layout.two_fragment_one__ac_address_book_view);
      sKeys.put("layout/two_fragment_one__ac_address_book_view_0", R.layout.two_fragment_one__ac_address_book_view);
      sKeys.put("layout-ar/two_fragment_one__marchent_error_0", R.layout.two_fragment_one__marchent_error);
      sKeys.put("layout/two_fragment_one__marchent_error_0", R.layout.two_fragment_one__marchent_error);
      sKeys.put("layout-ar/two_fragment_order_items_view_0", R.layout.two_fragment_order_items_view);
      sKeys.put("layout/two_fragment_order_items_view_0", R.layout.two_fragment_order_items_view);
      sKeys.put("layout-ar/two_fragment_payment_row_0", R.layout.two_fragment_payment_row);
      sKeys.put("layout/two_fragment_payment_row_0", R.layout.two_fragment_payment_row);
      sKeys.put("layout-ar/two_fragment_payment_view_0", R.layout.two_fragment_payment_view);
      sKeys.put("layout/two_fragment_payment_view_0", R.layout.two_fragment_payment_view);
      sKeys.put("layout/two_fragment_product_details_fr_b84_0", R.layout.two_fragment_product_details_fr_b84);
      sKeys.put("layout-ar/two_fragment_product_details_fr_b84_0", R.layout.two_fragment_product_details_fr_b84);
      sKeys.put("layout-ar/two_fragment_product_details_fr_view_0", R.layout.two_fragment_product_details_fr_view);
      sKeys.put("layout/two_fragment_product_details_fr_view_0", R.layout.two_fragment_product_details_fr_view);
      sKeys.put("layout-ar/two_fragment_store_confirm_payment_0", R.layout.two_fragment_store_confirm_payment);
      sKeys.put("layout/two_fragment_store_confirm_payment_0", R.layout.two_fragment_store_confirm_payment);
      sKeys.put("layout/two_fragment_store_credintial_0", R.layout.two_fragment_store_credintial);
      sKeys.put("layout-ar/two_item_view_pager_home_banner_0", R.layout.two_item_view_pager_home_banner);
      sKeys.put("layout/two_item_view_pager_home_banner_0", R.layout.two_item_view_pager_home_banner);
      sKeys.put("layout-ar/two_list_adjustments_0", R.layout.two_list_adjustments);
      sKeys.put("layout/two_list_adjustments_0", R.layout.two_list_adjustments);
      sKeys.put("layout-ar/two_list_advanced_filter_main_row_0", R.layout.two_list_advanced_filter_main_row);
      sKeys.put("layout/two_list_advanced_filter_main_row_0", R.layout.two_list_advanced_filter_main_row);
      sKeys.put("layout/two_list_advanced_filter_sub_row_0", R.layout.two_list_advanced_filter_sub_row);
      sKeys.put("layout-ar/two_list_advanced_filter_sub_row_0", R.layout.two_list_advanced_filter_sub_row);
      sKeys.put("layout/two_list_home_taxons_0", R.layout.two_list_home_taxons);
      sKeys.put("layout-ar/two_list_home_taxons_0", R.layout.two_list_home_taxons);
      sKeys.put("layout/two_list_home_taxons_b84_0", R.layout.two_list_home_taxons_b84);
      sKeys.put("layout-ar/two_list_home_taxons_b84_0", R.layout.two_list_home_taxons_b84);
      sKeys.put("layout-ar/two_list_item_grid_in_todays_deal_0", R.layout.two_list_item_grid_in_todays_deal);
      sKeys.put("layout/two_list_item_grid_in_todays_deal_0", R.layout.two_list_item_grid_in_todays_deal);
      sKeys.put("layout-ar/two_list_item_grid_in_todays_deal_single_0", R.layout.two_list_item_grid_in_todays_deal_single);
      sKeys.put("layout/two_list_item_grid_in_todays_deal_single_0", R.layout.two_list_item_grid_in_todays_deal_single);
      sKeys.put("layout/two_list_item_home_b48_0", R.layout.two_list_item_home_b48);
      sKeys.put("layout-ar/two_list_item_home_b48_0", R.layout.two_list_item_home_b48);
      sKeys.put("layout-ar/two_list_item_in_my_orders_0", R.layout.two_list_item_in_my_orders);
      sKeys.put("layout/two_list_item_in_my_orders_0", R.layout.two_list_item_in_my_orders);
      sKeys.put("layout-ar/two_list_item_in_todays_deal_0", R.layout.two_list_item_in_todays_deal);
      sKeys.put("layout/two_list_item_in_todays_deal_0", R.layout.two_list_item_in_todays_deal);
      sKeys.put("layout/two_list_item_myorder_items_0", R.layout.two_list_item_myorder_items);
      sKeys.put("layout-ar/two_list_item_myorder_items_0", R.layout.two_list_item_myorder_items);
      sKeys.put("layout-ar/two_list_item_order_tracking_0", R.layout.two_list_item_order_tracking);
      sKeys.put("layout/two_list_item_order_tracking_0", R.layout.two_list_item_order_tracking);
      sKeys.put("layout/two_list_item_recent_view_0", R.layout.two_list_item_recent_view);
      sKeys.put("layout-ar/two_list_item_recent_view_0", R.layout.two_list_item_recent_view);
      sKeys.put("layout/two_list_item_static_image_b84_0", R.layout.two_list_item_static_image_b84);
      sKeys.put("layout-ar/two_list_item_static_image_b84_0", R.layout.two_list_item_static_image_b84);
      sKeys.put("layout/two_list_item_sub_addon_0", R.layout.two_list_item_sub_addon);
      sKeys.put("layout-ar/two_list_item_sub_addon_0", R.layout.two_list_item_sub_addon);
      sKeys.put("layout-ar/two_list_items_category_menu_row_0", R.layout.two_list_items_category_menu_row);
      sKeys.put("layout/two_list_items_category_menu_row_0", R.layout.two_list_items_category_menu_row);
      sKeys.put("layout/two_list_items_category_sub_four_0", R.layout.two_list_items_category_sub_four);
      sKeys.put("layout-ar/two_list_items_category_sub_four_0", R.layout.two_list_items_category_sub_four);
      sKeys.put("layout/two_list_items_category_sub_one_0", R.layout.two_list_items_category_sub_one);
      sKeys.put("layout-ar/two_list_items_category_sub_one_0", R.layout.two_list_items_category_sub_one);
      sKeys.put("layout/two_list_items_category_sub_three_0", R.layout.two_list_items_category_sub_three);
      sKeys.put("layout-ar/two_list_items_category_sub_three_0", R.layout.two_list_items_category_sub_three);
      sKeys.put("layout-ar/two_list_items_category_sub_two_0", R.layout.two_list_items_category_sub_two);
      sKeys.put("layout/two_list_items_category_sub_two_0", R.layout.two_list_items_category_sub_two);
      sKeys.put("layout-ar/two_list_mori_row_0", R.layout.two_list_mori_row);
      sKeys.put("layout/two_list_mori_row_0", R.layout.two_list_mori_row);
      sKeys.put("layout/two_list_tags_row_0", R.layout.two_list_tags_row);
      sKeys.put("layout-ar/two_list_tags_row_0", R.layout.two_list_tags_row);
      sKeys.put("layout-ar/two_list_time_picker_0", R.layout.two_list_time_picker);
      sKeys.put("layout/two_list_time_picker_0", R.layout.two_list_time_picker);
      sKeys.put("layout-ar/two_list_user_address_0", R.layout.two_list_user_address);
      sKeys.put("layout/two_list_user_address_0", R.layout.two_list_user_address);
      sKeys.put("layout-ar/two_menu_page_item_0", R.layout.two_menu_page_item);
      sKeys.put("layout/two_menu_page_item_0", R.layout.two_menu_page_item);
      sKeys.put("layout/two_pages_item_0", R.layout.two_pages_item);
      sKeys.put("layout-ar/two_pages_item_0", R.layout.two_pages_item);
      sKeys.put("layout/two_recent_search_item_0", R.layout.two_recent_search_item);
      sKeys.put("layout-ar/two_recent_search_item_0", R.layout.two_recent_search_item);
      sKeys.put("layout/two_review_product_item_0", R.layout.two_review_product_item);
      sKeys.put("layout-ar/two_review_product_item_0", R.layout.two_review_product_item);
      sKeys.put("layout-ar/two_slider_item_0", R.layout.two_slider_item);
      sKeys.put("layout/two_slider_item_0", R.layout.two_slider_item);
    }
  }
}
