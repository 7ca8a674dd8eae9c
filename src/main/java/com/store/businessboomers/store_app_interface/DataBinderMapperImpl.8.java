package com.store.businessboomers.store_app_interface;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityMyInterestsBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityMyInterestsBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityPhoneVerificationBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityPhoneVerificationBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoCompareItemBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoCompareItemBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoDialogClearCacheBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoDialogClearCacheBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoDialogClearCartBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoDialogClearDataBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoDialogClearDataBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoDialogCouponBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoDialogCouponBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoDialogForgotPasswordBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoDialogForgotPasswordBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoDialogRateAppBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoDialogRateAppBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoDialogThemeBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoDialogThemeBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoDialogWebviewErrorBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoDialogWebviewErrorBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFilterSelectionBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFilterSelectionBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFrEgListItemInBestSellerBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFrEgListItemInBestSellerBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFrLoginViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFrLoginViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFrRegisterViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFrRegisterViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFrShippingMethodsBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFrShippingMethodsBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFrShippingRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFrShippingRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentConfirmationBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentConfirmationBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentConfirmationRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentConfirmationRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentDeliverToViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentDeliverToViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentFrEditProfileViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentFrEditProfileViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentFrListOfOrdersViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentFrListOfOrdersViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentFrMerchantBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentFrMerchantBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentFrMyProfileViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentFrMyProfileViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentFrOrderDetailsViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentFrOrderDetailsViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentFrPrintInvoiceBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentFrPrintInvoiceBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentHomePageViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentHomePageViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentListProductOfCategoryViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentListProductOfCategoryViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentMyCartViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentMyCartViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentMyCartViewRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentMyCartViewRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentOneAcAddressBookViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentOneAcAddressBookViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentOneMarchentErrorBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentOneMarchentErrorBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentOrderItemsViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentOrderItemsViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentPaymentRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentPaymentRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentPaymentViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentPaymentViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentProductDetailsFrB84BindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentProductDetailsFrB84BindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentProductDetailsFrViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentProductDetailsFrViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentStoreConfirmPaymentBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentStoreConfirmPaymentBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentStoreCredintialBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoItemViewPagerHomeBannerBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoItemViewPagerHomeBannerBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListAdjustmentsBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListAdjustmentsBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListAdvancedFilterMainRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListAdvancedFilterMainRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListAdvancedFilterSubRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListAdvancedFilterSubRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListHomeTaxonsB84BindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListHomeTaxonsB84BindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListHomeTaxonsBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListHomeTaxonsBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemGridInTodaysDealBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemGridInTodaysDealBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemGridInTodaysDealSingleBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemGridInTodaysDealSingleBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemHomeB48BindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemHomeB48BindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemInMyOrdersBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemInMyOrdersBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemInTodaysDealBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemInTodaysDealBindingImpl;

/**
 * Binding lookup for the layouts imported above. Because a default variant and an Arabic variant
 * can each have a binding class, the tag on the view, not the id alone, decides which class is
 * constructed. Cases 305 and 339 each accept a single variant only.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id from 301 to 350, plus the tag on the root view, to the binding class for the
   * resource variant that was actually inflated. The id picks the layout and the tag picks the
   * variant. "layout/" is the default resource folder and "layout-ar/" is the Arabic-qualified
   * one, and each variant has its own binding class. Every call builds a new binding attached to
   * the given view and component.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each id from 301 to 350 maps to exactly one layout, and each case accepts only that layout's
    // own tags. The id and the tag must therefore name the same layout. If an id is moved to
    // another case, every lookup for it throws.
    switch(internalId) {
      case 301: {
        // The literal is on the left of equals, so a null or non-String tag fails every check
        // without a NullPointerException. It then reaches the throw, whose message shows
        // "Received: null" or the object's toString. The match is exact, so both the folder prefix
        // and the trailing "_0" must be present.
        if ("layout/two_activity_my_interests_0".equals(tag)) {
          return new TwoActivityMyInterestsBindingImpl(component, view);
        }
        if ("layout-ar/two_activity_my_interests_0".equals(tag)) {
          return new TwoActivityMyInterestsBindingArImpl(component, view);
        }
        // This throws instead of returning null. The id named a layout this method knows, so a tag
        // matching neither variant means the view did not come from that layout's default or
        // Arabic resource. Building either class for it is refused.
        throw new IllegalArgumentException("The tag for two_activity_my_interests is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/two_activity_phone_verification_0".equals(tag)) {
          return new TwoActivityPhoneVerificationBindingImpl(component, view);
        }
        if ("layout-ar/two_activity_phone_verification_0".equals(tag)) {
          return new TwoActivityPhoneVerificationBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_activity_phone_verification is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/two_compare_item_0".equals(tag)) {
          return new TwoCompareItemBindingImpl(component, view);
        }
        if ("layout-ar/two_compare_item_0".equals(tag)) {
          return new TwoCompareItemBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_compare_item is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/two_dialog_clear_cache_0".equals(tag)) {
          return new TwoDialogClearCacheBindingImpl(component, view);
        }
        if ("layout-ar/two_dialog_clear_cache_0".equals(tag)) {
          return new TwoDialogClearCacheBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_dialog_clear_cache is invalid. Received: " + tag);
      }
      // Only the Arabic-qualified tag is accepted here, and it builds
      // TwoDialogClearCartBindingImpl, the class without the Ar suffix. A view inflated from a
      // default-qualified two_dialog_clear_cart layout matches nothing and reaches the throw
      // below. Accepting that tag would need its own check in this case.
      case 305: {
        // Although this tag has the "layout-ar/" prefix, the class built is the one without "Ar"
        // in its name. The suffix on the class does not by itself show which folder a tag belongs
        // to.
        if ("layout-ar/two_dialog_clear_cart_0".equals(tag)) {
          return new TwoDialogClearCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_dialog_clear_cart is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/two_dialog_clear_data_0".equals(tag)) {
          return new TwoDialogClearDataBindingImpl(component, view);
        }
        if ("layout-ar/two_dialog_clear_data_0".equals(tag)) {
          return new TwoDialogClearDataBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_dialog_clear_data is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/two_dialog_coupon_0".equals(tag)) {
          return new TwoDialogCouponBindingImpl(component, view);
        }
        if ("layout-ar/two_dialog_coupon_0".equals(tag)) {
          return new TwoDialogCouponBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_dialog_coupon is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/two_dialog_forgot_password_0".equals(tag)) {
          return new TwoDialogForgotPasswordBindingImpl(component, view);
        }
        if ("layout-ar/two_dialog_forgot_password_0".equals(tag)) {
          return new TwoDialogForgotPasswordBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_dialog_forgot_password is invalid. Received: " + tag);
      }
      case 309: {
        // The Arabic check comes first here, while some other cases test the default tag first.
        // The order has no effect: the two literals differ, so at most one branch can match a
        // given tag. Reordering the checks changes no result.
        if ("layout-ar/two_dialog_rate_app_0".equals(tag)) {
          return new TwoDialogRateAppBindingArImpl(component, view);
        }
        if ("layout/two_dialog_rate_app_0".equals(tag)) {
          return new TwoDialogRateAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_dialog_rate_app is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout-ar/two_dialog_theme_0".equals(tag)) {
          return new TwoDialogThemeBindingArImpl(component, view);
        }
        if ("layout/two_dialog_theme_0".equals(tag)) {
          return new TwoDialogThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_dialog_theme is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout-ar/two_dialog_webview_error_0".equals(tag)) {
          return new TwoDialogWebviewErrorBindingArImpl(component, view);
        }
        if ("layout/two_dialog_webview_error_0".equals(tag)) {
          return new TwoDialogWebviewErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_dialog_webview_error is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout-ar/two_filter_selection_0".equals(tag)) {
          return new TwoFilterSelectionBindingArImpl(component, view);
        }
        if ("layout/two_filter_selection_0".equals(tag)) {
          return new TwoFilterSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_filter_selection is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout-ar/two_fr_eg_list_item_in_best_seller_0".equals(tag)) {
          return new TwoFrEgListItemInBestSellerBindingArImpl(component, view);
        }
        if ("layout/two_fr_eg_list_item_in_best_seller_0".equals(tag)) {
          return new TwoFrEgListItemInBestSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_fr_eg_list_item_in_best_seller is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout-ar/two_fr_login_view_0".equals(tag)) {
          return new TwoFrLoginViewBindingArImpl(component, view);
        }
        if ("layout/two_fr_login_view_0".equals(tag)) {
          return new TwoFrLoginViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_fr_login_view is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout-ar/two_fr_register_view_0".equals(tag)) {
          return new TwoFrRegisterViewBindingArImpl(component, view);
        }
        if ("layout/two_fr_register_view_0".equals(tag)) {
          return new TwoFrRegisterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_fr_register_view is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/two_fr_shipping_methods_0".equals(tag)) {
          return new TwoFrShippingMethodsBindingImpl(component, view);
        }
        if ("layout-ar/two_fr_shipping_methods_0".equals(tag)) {
          return new TwoFrShippingMethodsBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_fr_shipping_methods is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/two_fr_shipping_row_0".equals(tag)) {
          return new TwoFrShippingRowBindingImpl(component, view);
        }
        if ("layout-ar/two_fr_shipping_row_0".equals(tag)) {
          return new TwoFrShippingRowBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_fr_shipping_row is invalid. Received: " + tag);
      }
      case 318: {
        // The tag keeps the double underscores of the layout name "two_fragment__my_cart__view",
        // even though the class name drops them. A tag written with single underscores would not
        // match the inflated view, and this case would throw.
        if ("layout/two_fragment__my_cart__view_0".equals(tag)) {
          return new TwoFragmentMyCartViewBindingImpl(component, view);
        }
        if ("layout-ar/two_fragment__my_cart__view_0".equals(tag)) {
          return new TwoFragmentMyCartViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_fragment__my_cart__view is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/two_fragment_confirmation_0".equals(tag)) {
          return new TwoFragmentConfirmationBindingImpl(component, view);
        }
        if ("layout-ar/two_fragment_confirmation_0".equals(tag)) {
          return new TwoFragmentConfirmationBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_fragment_confirmation is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/two_fragment_confirmation_row_0".equals(tag)) {
          return new TwoFragmentConfirmationRowBindingImpl(component, view);
        }
        if ("layout-ar/two_fragment_confirmation_row_0".equals(tag)) {
          return new TwoFragmentConfirmationRowBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_fragment_confirmation_row is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout-ar/two_fragment_deliver_to_view_0".equals(tag)) {
          return new TwoFragmentDeliverToViewBindingArImpl(component, view);
        }
        if ("layout/two_fragment_deliver_to_view_0".equals(tag)) {
          return new TwoFragmentDeliverToViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_fragment_deliver_to_view is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/two_fragment_fr_edit_profile_view_0".equals(tag)) {
          return new TwoFragmentFrEditProfileViewBindingImpl(component, view);
        }
        if ("layout-ar/two_fragment_fr_edit_profile_view_0".equals(tag)) {
          return new TwoFragmentFrEditProfileViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_fragment_fr_edit_profile_view is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout-ar/two_fragment_fr_list_of_orders_view_0".equals(tag)) {
          return new TwoFragmentFrListOfOrdersViewBindingArImpl(component, view);
        }
        if ("layout/two_fragment_fr_list_of_orders_view_0".equals(tag)) {
          return new TwoFragmentFrListOfOrdersViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_fragment_fr_list_of_orders_view is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout-ar/two_fragment_fr_merchant_0".equals(tag)) {
          return new TwoFragmentFrMerchantBindingArImpl(component, view);
        }
        if ("layout/two_fragment_fr_merchant_0".equals(tag)) {
          return new TwoFragmentFrMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_fragment_fr_merchant is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout-ar/two_fragment_fr_my_profile_view_0".equals(tag)) {
          return new TwoFragmentFrMyProfileViewBindingArImpl(component, view);
        }
        if ("layout/two_fragment_fr_my_profile_view_0".equals(tag)) {
          return new TwoFragmentFrMyProfileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_fragment_fr_my_profile_view is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/two_fragment_fr_order_details_view_0".equals(tag)) {
          return new TwoFragmentFrOrderDetailsViewBindingImpl(component, view);
        }
        if ("layout-ar/two_fragment_fr_order_details_view_0".equals(tag)) {
          return new TwoFragmentFrOrderDetailsViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_fragment_fr_order_details_view is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/two_fragment_fr_print_invoice_0".equals(tag)) {
          return new TwoFragmentFrPrintInvoiceBindingImpl(component, view);
        }
        if ("layout-ar/two_fragment_fr_print_invoice_0".equals(tag)) {
          return new TwoFragmentFrPrintInvoiceBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_fragment_fr_print_invoice is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/two_fragment_home_page_view_0".equals(tag)) {
          return new TwoFragmentHomePageViewBindingImpl(component, view);
        }
        if ("layout-ar/two_fragment_home_page_view_0".equals(tag)) {
          return new TwoFragmentHomePageViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_fragment_home_page_view is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/two_fragment_list_product_of_category_view_0".equals(tag)) {
          return new TwoFragmentListProductOfCategoryViewBindingImpl(component, view);
        }
        if ("layout-ar/two_fragment_list_product_of_category_view_0".equals(tag)) {
          return new TwoFragmentListProductOfCategoryViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_fragment_list_product_of_category_view is invalid. Received: " + tag);
      }
      case 330: {
        // This is a separate layout, two_fragment_my_cart_view_row, written with single
        // underscores, and it has its own pair of binding classes. It shares only the class-name
        // stem with case 318, so the two cases must not be merged.
        if ("layout/two_fragment_my_cart_view_row_0".equals(tag)) {
          return new TwoFragmentMyCartViewRowBindingImpl(component, view);
        }
        if ("layout-ar/two_fragment_my_cart_view_row_0".equals(tag)) {
          return new TwoFragmentMyCartViewRowBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_fragment_my_cart_view_row is invalid. Received: " + tag);
      }
      case 331: {
        // The double underscore after "one" is part of the layout name and must stay in both tags.
        // The class name drops it.
        if ("layout-ar/two_fragment_one__ac_address_book_view_0".equals(tag)) {
          return new TwoFragmentOneAcAddressBookViewBindingArImpl(component, view);
        }
        if ("layout/two_fragment_one__ac_address_book_view_0".equals(tag)) {
          return new TwoFragmentOneAcAddressBookViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_fragment_one__ac_address_book_view is invalid. Received: " + tag);
      }
      case 332: {
        // The tag keeps the layout's spelling "marchent" and its double underscore. The match is
        // exact, so either one changed in the tag alone makes this case throw.
        if ("layout-ar/two_fragment_one__marchent_error_0".equals(tag)) {
          return new TwoFragmentOneMarchentErrorBindingArImpl(component, view);
        }
        if ("layout/two_fragment_one__marchent_error_0".equals(tag)) {
          return new TwoFragmentOneMarchentErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_fragment_one__marchent_error is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout-ar/two_fragment_order_items_view_0".equals(tag)) {
          return new TwoFragmentOrderItemsViewBindingArImpl(component, view);
        }
        if ("layout/two_fragment_order_items_view_0".equals(tag)) {
          return new TwoFragmentOrderItemsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_fragment_order_items_view is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout-ar/two_fragment_payment_row_0".equals(tag)) {
          return new TwoFragmentPaymentRowBindingArImpl(component, view);
        }
        if ("layout/two_fragment_payment_row_0".equals(tag)) {
          return new TwoFragmentPaymentRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_fragment_payment_row is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout-ar/two_fragment_payment_view_0".equals(tag)) {
          return new TwoFragmentPaymentViewBindingArImpl(component, view);
        }
        if ("layout/two_fragment_payment_view_0".equals(tag)) {
          return new TwoFragmentPaymentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_fragment_payment_view is invalid. Received: " + tag);
      }
      case 336: {
        // The "_b84" layout is a separate entry from two_fragment_product_details_fr_view in case
        // 337, with its own binding classes. Each tag matches only its own layout name.
        if ("layout/two_fragment_product_details_fr_b84_0".equals(tag)) {
          return new TwoFragmentProductDetailsFrB84BindingImpl(component, view);
        }
        if ("layout-ar/two_fragment_product_details_fr_b84_0".equals(tag)) {
          return new TwoFragmentProductDetailsFrB84BindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_fragment_product_details_fr_b84 is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout-ar/two_fragment_product_details_fr_view_0".equals(tag)) {
          return new TwoFragmentProductDetailsFrViewBindingArImpl(component, view);
        }
        if ("layout/two_fragment_product_details_fr_view_0".equals(tag)) {
          return new TwoFragmentProductDetailsFrViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_fragment_product_details_fr_view is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout-ar/two_fragment_store_confirm_payment_0".equals(tag)) {
          return new TwoFragmentStoreConfirmPaymentBindingArImpl(component, view);
        }
        if ("layout/two_fragment_store_confirm_payment_0".equals(tag)) {
          return new TwoFragmentStoreConfirmPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_fragment_store_confirm_payment is invalid. Received: " + tag);
      }
      // Only the default-qualified tag is accepted here, and no layout-ar variant is mapped. A
      // view tagged "layout-ar/two_fragment_store_credintial_0" throws rather than falling back to
      // the default binding. The tag keeps the layout file's spelling "credintial", so renaming
      // the class alone changes nothing that is matched.
      case 339: {
        if ("layout/two_fragment_store_credintial_0".equals(tag)) {
          return new TwoFragmentStoreCredintialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_fragment_store_credintial is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout-ar/two_item_view_pager_home_banner_0".equals(tag)) {
          return new TwoItemViewPagerHomeBannerBindingArImpl(component, view);
        }
        if ("layout/two_item_view_pager_home_banner_0".equals(tag)) {
          return new TwoItemViewPagerHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_item_view_pager_home_banner is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout-ar/two_list_adjustments_0".equals(tag)) {
          return new TwoListAdjustmentsBindingArImpl(component, view);
        }
        if ("layout/two_list_adjustments_0".equals(tag)) {
          return new TwoListAdjustmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_list_adjustments is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout-ar/two_list_advanced_filter_main_row_0".equals(tag)) {
          return new TwoListAdvancedFilterMainRowBindingArImpl(component, view);
        }
        if ("layout/two_list_advanced_filter_main_row_0".equals(tag)) {
          return new TwoListAdvancedFilterMainRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_list_advanced_filter_main_row is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/two_list_advanced_filter_sub_row_0".equals(tag)) {
          return new TwoListAdvancedFilterSubRowBindingImpl(component, view);
        }
        if ("layout-ar/two_list_advanced_filter_sub_row_0".equals(tag)) {
          return new TwoListAdvancedFilterSubRowBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_list_advanced_filter_sub_row is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/two_list_home_taxons_0".equals(tag)) {
          return new TwoListHomeTaxonsBindingImpl(component, view);
        }
        if ("layout-ar/two_list_home_taxons_0".equals(tag)) {
          return new TwoListHomeTaxonsBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_list_home_taxons is invalid. Received: " + tag);
      }
      case 345: {
        // Exact matching keeps this layout apart from two_list_home_taxons in case 344.
        // "layout/two_list_home_taxons_0" never equals the "_b84" tag, and the reverse holds too.
        // The different ids also separate the two layouts before any tag is compared.
        if ("layout/two_list_home_taxons_b84_0".equals(tag)) {
          return new TwoListHomeTaxonsB84BindingImpl(component, view);
        }
        if ("layout-ar/two_list_home_taxons_b84_0".equals(tag)) {
          return new TwoListHomeTaxonsB84BindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_list_home_taxons_b84 is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout-ar/two_list_item_grid_in_todays_deal_0".equals(tag)) {
          return new TwoListItemGridInTodaysDealBindingArImpl(component, view);
        }
        if ("layout/two_list_item_grid_in_todays_deal_0".equals(tag)) {
          return new TwoListItemGridInTodaysDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_list_item_grid_in_todays_deal is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout-ar/two_list_item_grid_in_todays_deal_single_0".equals(tag)) {
          return new TwoListItemGridInTodaysDealSingleBindingArImpl(component, view);
        }
        if ("layout/two_list_item_grid_in_todays_deal_single_0".equals(tag)) {
          return new TwoListItemGridInTodaysDealSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_list_item_grid_in_todays_deal_single is invalid. Received: " + tag);
      }
      // The suffix here is "b48", which differs from the "b84" in cases 336 and 345. The tag and
      // the class use it as written, and a tag spelled with "b84" would not match this layout.
      case 348: {
        if ("layout/two_list_item_home_b48_0".equals(tag)) {
          return new TwoListItemHomeB48BindingImpl(component, view);
        }
        if ("layout-ar/two_list_item_home_b48_0".equals(tag)) {
          return new TwoListItemHomeB48BindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_list_item_home_b48 is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout-ar/two_list_item_in_my_orders_0".equals(tag)) {
          return new TwoListItemInMyOrdersBindingArImpl(component, view);
        }
        if ("layout/two_list_item_in_my_orders_0".equals(tag)) {
          return new TwoListItemInMyOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_list_item_in_my_orders is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout-ar/two_list_item_in_todays_deal_0".equals(tag)) {
          return new TwoListItemInTodaysDealBindingArImpl(component, view);
        }
        if ("layout/two_list_item_in_todays_deal_0".equals(tag)) {
          return new TwoListItemInTodaysDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_list_item_in_todays_deal is invalid. Received: " + tag);
      }
    }
    // Ids outside 301 to 350 fall through to null instead of throwing. A null result therefore
    // means "not a layout handled here", while a known id with a wrong tag throws. Callers can
    // tell the two cases apart.
    return null;
  }

}
