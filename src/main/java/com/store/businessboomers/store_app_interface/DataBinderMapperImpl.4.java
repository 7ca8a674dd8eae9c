package com.store.businessboomers.store_app_interface;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcMyOrderViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcMyOrderViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcProfileViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcProfileViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcRecentViewedViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcRecentViewedViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcSearchResultBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcSearchResultBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcSearchResultRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcSearchResultRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcSettingsViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcSettingsViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcStaticPagesDetailsBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcStaticPagesDetailsBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcWishListRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcWishListRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcWishListViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcWishListViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityMainBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityMainBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityMainCategoryBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityMainCategoryBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityMainPaymentViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityMainPaymentViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityMpgsBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityMpgsBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityMpgsWebViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityMpgsWebViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityMyInterestsBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityMyInterestsBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgCompareItemBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgCompareItemBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgDialogClearCacheBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgDialogClearCacheBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgDialogClearCartBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgDialogClearDataBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgDialogClearDataBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgDialogCouponBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgDialogCouponBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgDialogForgotPasswordBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgDialogForgotPasswordBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgDialogRateAppBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgDialogRateAppBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgDialogThemeBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgDialogThemeBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgDialogWebviewErrorBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgDialogWebviewErrorBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFrLoginViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFrLoginViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFrRegisterViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFrRegisterViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFrShippingMethodsBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFrShippingMethodsBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFrShippingRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFrShippingRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentConfirmationBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentConfirmationBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentConfirmationRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentConfirmationRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentDeliverToViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentDeliverToViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentFrEditProfileViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentFrEditProfileViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentFrListOfOrdersViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentFrListOfOrdersViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentFrMerchantBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentFrMerchantBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentFrMyProfileViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentFrMyProfileViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentFrOrderDetailsViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentFrOrderDetailsViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentFrPrintInvoiceBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentFrPrintInvoiceBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentHomePageViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentHomePageViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentListProductOfCategoryViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentListProductOfCategoryViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentMyCartViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentMyCartViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentMyCartViewRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentMyCartViewRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentOneMarchentErrorBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentOneMarchentErrorBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentPaymentRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentPaymentRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentPaymentViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentPaymentViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentProductDetailsFrB84BindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentProductDetailsFrB84BindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentProductDetailsFrViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentProductDetailsFrViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentStoreConfirmPaymentBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentStoreConfirmPaymentBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentStoreCredintialBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgItemViewPagerHomeBannerBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgItemViewPagerHomeBannerBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListAdjustmentsBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListAdjustmentsBindingImpl;

/**
 * Maps a layout's internal id and its root view tag to the binding class for that layout. Most
 * layouts have two variants: the plain "layout/" resource and the "layout-ar" resource, which
 * Android picks for Arabic locales. Each variant has its own binding class (the ...BindingArImpl
 * classes serve the "layout-ar" tags), so the tag, not the id alone, decides which constructor
 * runs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Covers internal ids 101 to 150 only. Returns null for any other id, and throws
   * IllegalArgumentException when the id is known but the tag matches none of its accepted
   * variants. The same component and view are passed unchanged to whichever binding constructor is
   * chosen.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case works the same way. It compares the tag against the exact resource path strings
    // for its layout, builds the matching binding, and otherwise throws. Adding a layout means
    // adding a case with both tag strings and both binding classes, keeping the id unique within
    // this switch.
    switch(internalId) {
      case 101: {
        // The comparison is written as literal.equals(tag), so a null or non-String tag never
        // causes a NullPointerException. Such a tag simply fails both checks and reaches the
        // exception, whose message then shows "Received: null" or the object's toString().
        if ("layout-ar/fr_eg_activity_ac_my_order_view_0".equals(tag)) {
          return new FrEgActivityAcMyOrderViewBindingArImpl(component, view);
        }
        // The tag must match character for character, including the "layout/" or "layout-ar/"
        // prefix and the "_0" suffix. A tag that differs only in case or suffix is rejected.
        if ("layout/fr_eg_activity_ac_my_order_view_0".equals(tag)) {
          return new FrEgActivityAcMyOrderViewBindingImpl(component, view);
        }
        // This is reached when the id is 101 but the tag matches neither variant. Throwing here,
        // instead of returning null, separates a bad tag on a known layout from an unknown id,
        // which falls through to the null at the end.
        throw new IllegalArgumentException("The tag for fr_eg_activity_ac_my_order_view is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout-ar/fr_eg_activity_ac_profile_view_0".equals(tag)) {
          return new FrEgActivityAcProfileViewBindingArImpl(component, view);
        }
        if ("layout/fr_eg_activity_ac_profile_view_0".equals(tag)) {
          return new FrEgActivityAcProfileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_ac_profile_view is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout-ar/fr_eg_activity_ac_recent_viewed_view_0".equals(tag)) {
          return new FrEgActivityAcRecentViewedViewBindingArImpl(component, view);
        }
        if ("layout/fr_eg_activity_ac_recent_viewed_view_0".equals(tag)) {
          return new FrEgActivityAcRecentViewedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_ac_recent_viewed_view is invalid. Received: " + tag);
      }
      case 104: {
        // In this case the plain "layout/" tag is tested before the "layout-ar/" tag, while other
        // cases use the opposite order. The order has no effect because the two strings can never
        // both equal the same tag; at most one branch can match.
        if ("layout/fr_eg_activity_ac_search_result_0".equals(tag)) {
          return new FrEgActivityAcSearchResultBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_activity_ac_search_result_0".equals(tag)) {
          return new FrEgActivityAcSearchResultBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_ac_search_result is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fr_eg_activity_ac_search_result_row_0".equals(tag)) {
          return new FrEgActivityAcSearchResultRowBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_activity_ac_search_result_row_0".equals(tag)) {
          return new FrEgActivityAcSearchResultRowBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_ac_search_result_row is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout-ar/fr_eg_activity_ac_settings_view_0".equals(tag)) {
          return new FrEgActivityAcSettingsViewBindingArImpl(component, view);
        }
        if ("layout/fr_eg_activity_ac_settings_view_0".equals(tag)) {
          return new FrEgActivityAcSettingsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_ac_settings_view is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fr_eg_activity_ac_static_pages_details_0".equals(tag)) {
          return new FrEgActivityAcStaticPagesDetailsBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_activity_ac_static_pages_details_0".equals(tag)) {
          return new FrEgActivityAcStaticPagesDetailsBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_ac_static_pages_details is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout-ar/fr_eg_activity_ac_wish_list_row_0".equals(tag)) {
          return new FrEgActivityAcWishListRowBindingArImpl(component, view);
        }
        if ("layout/fr_eg_activity_ac_wish_list_row_0".equals(tag)) {
          return new FrEgActivityAcWishListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_ac_wish_list_row is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fr_eg_activity_ac_wish_list_view_0".equals(tag)) {
          return new FrEgActivityAcWishListViewBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_activity_ac_wish_list_view_0".equals(tag)) {
          return new FrEgActivityAcWishListViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_ac_wish_list_view is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fr_eg_activity_main_0".equals(tag)) {
          return new FrEgActivityMainBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_activity_main_0".equals(tag)) {
          return new FrEgActivityMainBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_main is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fr_eg_activity_main_category_0".equals(tag)) {
          return new FrEgActivityMainCategoryBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_activity_main_category_0".equals(tag)) {
          return new FrEgActivityMainCategoryBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_main_category is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout-ar/fr_eg_activity_main_payment_view_0".equals(tag)) {
          return new FrEgActivityMainPaymentViewBindingArImpl(component, view);
        }
        if ("layout/fr_eg_activity_main_payment_view_0".equals(tag)) {
          return new FrEgActivityMainPaymentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_main_payment_view is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout-ar/fr_eg_activity_mpgs_0".equals(tag)) {
          return new FrEgActivityMpgsBindingArImpl(component, view);
        }
        if ("layout/fr_eg_activity_mpgs_0".equals(tag)) {
          return new FrEgActivityMpgsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_mpgs is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fr_eg_activity_mpgs_web_view_0".equals(tag)) {
          return new FrEgActivityMpgsWebViewBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_activity_mpgs_web_view_0".equals(tag)) {
          return new FrEgActivityMpgsWebViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_mpgs_web_view is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fr_eg_activity_my_interests_0".equals(tag)) {
          return new FrEgActivityMyInterestsBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_activity_my_interests_0".equals(tag)) {
          return new FrEgActivityMyInterestsBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_my_interests is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout-ar/fr_eg_compare_item_0".equals(tag)) {
          return new FrEgCompareItemBindingArImpl(component, view);
        }
        if ("layout/fr_eg_compare_item_0".equals(tag)) {
          return new FrEgCompareItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_compare_item is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout-ar/fr_eg_dialog_clear_cache_0".equals(tag)) {
          return new FrEgDialogClearCacheBindingArImpl(component, view);
        }
        if ("layout/fr_eg_dialog_clear_cache_0".equals(tag)) {
          return new FrEgDialogClearCacheBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_dialog_clear_cache is invalid. Received: " + tag);
      }
      // This layout accepts only one tag. The "layout-ar/" variant is matched below, and a
      // "layout/fr_eg_dialog_clear_cart_0" tag is not listed, so it reaches the exception.
      case 118: {
        // The binding built for the "layout-ar" tag here is FrEgDialogClearCartBindingImpl, the
        // class without the Ar suffix. Keep this pairing in mind if a second variant is added for
        // this id.
        if ("layout-ar/fr_eg_dialog_clear_cart_0".equals(tag)) {
          return new FrEgDialogClearCartBindingImpl(component, view);
        }
        // Any tag other than the single "layout-ar/" string above throws, including the plain
        // "layout/" path.
        throw new IllegalArgumentException("The tag for fr_eg_dialog_clear_cart is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout-ar/fr_eg_dialog_clear_data_0".equals(tag)) {
          return new FrEgDialogClearDataBindingArImpl(component, view);
        }
        if ("layout/fr_eg_dialog_clear_data_0".equals(tag)) {
          return new FrEgDialogClearDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_dialog_clear_data is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout-ar/fr_eg_dialog_coupon_0".equals(tag)) {
          return new FrEgDialogCouponBindingArImpl(component, view);
        }
        if ("layout/fr_eg_dialog_coupon_0".equals(tag)) {
          return new FrEgDialogCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_dialog_coupon is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fr_eg_dialog_forgot_password_0".equals(tag)) {
          return new FrEgDialogForgotPasswordBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_dialog_forgot_password_0".equals(tag)) {
          return new FrEgDialogForgotPasswordBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_dialog_forgot_password is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout-ar/fr_eg_dialog_rate_app_0".equals(tag)) {
          return new FrEgDialogRateAppBindingArImpl(component, view);
        }
        if ("layout/fr_eg_dialog_rate_app_0".equals(tag)) {
          return new FrEgDialogRateAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_dialog_rate_app is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout-ar/fr_eg_dialog_theme_0".equals(tag)) {
          return new FrEgDialogThemeBindingArImpl(component, view);
        }
        if ("layout/fr_eg_dialog_theme_0".equals(tag)) {
          return new FrEgDialogThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_dialog_theme is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout-ar/fr_eg_dialog_webview_error_0".equals(tag)) {
          return new FrEgDialogWebviewErrorBindingArImpl(component, view);
        }
        if ("layout/fr_eg_dialog_webview_error_0".equals(tag)) {
          return new FrEgDialogWebviewErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_dialog_webview_error is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout-ar/fr_eg_fr_login_view_0".equals(tag)) {
          return new FrEgFrLoginViewBindingArImpl(component, view);
        }
        if ("layout/fr_eg_fr_login_view_0".equals(tag)) {
          return new FrEgFrLoginViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fr_login_view is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fr_eg_fr_register_view_0".equals(tag)) {
          return new FrEgFrRegisterViewBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_fr_register_view_0".equals(tag)) {
          return new FrEgFrRegisterViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fr_register_view is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fr_eg_fr_shipping_methods_0".equals(tag)) {
          return new FrEgFrShippingMethodsBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_fr_shipping_methods_0".equals(tag)) {
          return new FrEgFrShippingMethodsBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fr_shipping_methods is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fr_eg_fr_shipping_row_0".equals(tag)) {
          return new FrEgFrShippingRowBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_fr_shipping_row_0".equals(tag)) {
          return new FrEgFrShippingRowBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fr_shipping_row is invalid. Received: " + tag);
      }
      case 129: {
        // The tag keeps the double underscores of the resource name ("fragment__my_cart__view"),
        // while the class name FrEgFragmentMyCartViewBindingImpl drops them. The string must keep
        // both double underscores or the match fails.
        if ("layout/fr_eg_fragment__my_cart__view_0".equals(tag)) {
          return new FrEgFragmentMyCartViewBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_fragment__my_cart__view_0".equals(tag)) {
          return new FrEgFragmentMyCartViewBindingArImpl(component, view);
        }
        // The exception text repeats the resource name with its double underscores, so it can be
        // searched for directly among the layout resources.
        throw new IllegalArgumentException("The tag for fr_eg_fragment__my_cart__view is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fr_eg_fragment_confirmation_0".equals(tag)) {
          return new FrEgFragmentConfirmationBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_fragment_confirmation_0".equals(tag)) {
          return new FrEgFragmentConfirmationBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_confirmation is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fr_eg_fragment_confirmation_row_0".equals(tag)) {
          return new FrEgFragmentConfirmationRowBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_fragment_confirmation_row_0".equals(tag)) {
          return new FrEgFragmentConfirmationRowBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_confirmation_row is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fr_eg_fragment_deliver_to_view_0".equals(tag)) {
          return new FrEgFragmentDeliverToViewBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_fragment_deliver_to_view_0".equals(tag)) {
          return new FrEgFragmentDeliverToViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_deliver_to_view is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fr_eg_fragment_fr_edit_profile_view_0".equals(tag)) {
          return new FrEgFragmentFrEditProfileViewBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_fragment_fr_edit_profile_view_0".equals(tag)) {
          return new FrEgFragmentFrEditProfileViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_fr_edit_profile_view is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout-ar/fr_eg_fragment_fr_list_of_orders_view_0".equals(tag)) {
          return new FrEgFragmentFrListOfOrdersViewBindingArImpl(component, view);
        }
        if ("layout/fr_eg_fragment_fr_list_of_orders_view_0".equals(tag)) {
          return new FrEgFragmentFrListOfOrdersViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_fr_list_of_orders_view is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fr_eg_fragment_fr_merchant_0".equals(tag)) {
          return new FrEgFragmentFrMerchantBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_fragment_fr_merchant_0".equals(tag)) {
          return new FrEgFragmentFrMerchantBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_fr_merchant is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fr_eg_fragment_fr_my_profile_view_0".equals(tag)) {
          return new FrEgFragmentFrMyProfileViewBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_fragment_fr_my_profile_view_0".equals(tag)) {
          return new FrEgFragmentFrMyProfileViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_fr_my_profile_view is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fr_eg_fragment_fr_order_details_view_0".equals(tag)) {
          return new FrEgFragmentFrOrderDetailsViewBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_fragment_fr_order_details_view_0".equals(tag)) {
          return new FrEgFragmentFrOrderDetailsViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_fr_order_details_view is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout-ar/fr_eg_fragment_fr_print_invoice_0".equals(tag)) {
          return new FrEgFragmentFrPrintInvoiceBindingArImpl(component, view);
        }
        if ("layout/fr_eg_fragment_fr_print_invoice_0".equals(tag)) {
          return new FrEgFragmentFrPrintInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_fr_print_invoice is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fr_eg_fragment_home_page_view_0".equals(tag)) {
          return new FrEgFragmentHomePageViewBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_fragment_home_page_view_0".equals(tag)) {
          return new FrEgFragmentHomePageViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_home_page_view is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout-ar/fr_eg_fragment_list_product_of_category_view_0".equals(tag)) {
          return new FrEgFragmentListProductOfCategoryViewBindingArImpl(component, view);
        }
        if ("layout/fr_eg_fragment_list_product_of_category_view_0".equals(tag)) {
          return new FrEgFragmentListProductOfCategoryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_list_product_of_category_view is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout-ar/fr_eg_fragment_my_cart_view_row_0".equals(tag)) {
          return new FrEgFragmentMyCartViewRowBindingArImpl(component, view);
        }
        if ("layout/fr_eg_fragment_my_cart_view_row_0".equals(tag)) {
          return new FrEgFragmentMyCartViewRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_my_cart_view_row is invalid. Received: " + tag);
      }
      case 142: {
        // As with id 129, the tag keeps the double underscore in "one__marchent" while the class
        // name collapses it. The spelling must match the resource name exactly.
        if ("layout-ar/fr_eg_fragment_one__marchent_error_0".equals(tag)) {
          return new FrEgFragmentOneMarchentErrorBindingArImpl(component, view);
        }
        if ("layout/fr_eg_fragment_one__marchent_error_0".equals(tag)) {
          return new FrEgFragmentOneMarchentErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_one__marchent_error is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout-ar/fr_eg_fragment_payment_row_0".equals(tag)) {
          return new FrEgFragmentPaymentRowBindingArImpl(component, view);
        }
        if ("layout/fr_eg_fragment_payment_row_0".equals(tag)) {
          return new FrEgFragmentPaymentRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_payment_row is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fr_eg_fragment_payment_view_0".equals(tag)) {
          return new FrEgFragmentPaymentViewBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_fragment_payment_view_0".equals(tag)) {
          return new FrEgFragmentPaymentViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_payment_view is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout-ar/fr_eg_fragment_product_details_fr_b84_0".equals(tag)) {
          return new FrEgFragmentProductDetailsFrB84BindingArImpl(component, view);
        }
        if ("layout/fr_eg_fragment_product_details_fr_b84_0".equals(tag)) {
          return new FrEgFragmentProductDetailsFrB84BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_product_details_fr_b84 is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fr_eg_fragment_product_details_fr_view_0".equals(tag)) {
          return new FrEgFragmentProductDetailsFrViewBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_fragment_product_details_fr_view_0".equals(tag)) {
          return new FrEgFragmentProductDetailsFrViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_product_details_fr_view is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout-ar/fr_eg_fragment_store_confirm_payment_0".equals(tag)) {
          return new FrEgFragmentStoreConfirmPaymentBindingArImpl(component, view);
        }
        if ("layout/fr_eg_fragment_store_confirm_payment_0".equals(tag)) {
          return new FrEgFragmentStoreConfirmPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_fragment_store_confirm_payment is invalid. Received: " + tag);
      }
      // Only the plain "layout/" variant is accepted for this id. No "layout-ar/" tag is listed,
      // so a view inflated from an Arabic variant of this layout would throw.
      case 148: {
        if ("layout/fr_eg_fragment_store_credintial_0".equals(tag)) {
          return new FrEgFragmentStoreCredintialBindingImpl(component, view);
        }
        // Any tag other than "layout/fr_eg_fragment_store_credintial_0" ends here, including a
        // "layout-ar/" tag.
        throw new IllegalArgumentException("The tag for fr_eg_fragment_store_credintial is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fr_eg_item_view_pager_home_banner_0".equals(tag)) {
          return new FrEgItemViewPagerHomeBannerBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_item_view_pager_home_banner_0".equals(tag)) {
          return new FrEgItemViewPagerHomeBannerBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_item_view_pager_home_banner is invalid. Received: " + tag);
      }
      // Id 150 is the highest handled here. An id above it, or below 101, skips every case and
      // returns null.
      case 150: {
        if ("layout/fr_eg_list_adjustments_0".equals(tag)) {
          return new FrEgListAdjustmentsBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_list_adjustments_0".equals(tag)) {
          return new FrEgListAdjustmentsBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_list_adjustments is invalid. Received: " + tag);
      }
    }
    // Null means only that the id lies outside 101 to 150. A known id with an unmatched tag never
    // gets here, because every case either returns or throws.
    return null;
  }
}
