package com.store.businessboomers.store_app_interface;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.store.businessboomers.store_app_interface.databinding.DialogThemeBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.DialogThemeBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.DialogWebviewErrorBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.DialogWebviewErrorBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FilterSelectionBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FilterSelectionBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FilterSelectionP84BindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FilterSelectionP84BindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourAcMainSignInBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourAcMainSignInBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourActivityAcProfileViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourActivityAcProfileViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourActivityAcRecentViewedViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourActivityAcRecentViewedViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourActivityAcWishListRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourActivityAcWishListRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourActivityAcWishListViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourActivityAcWishListViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourActivityMainBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourActivityMainBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourAddNewAddressBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourAddNewAddressBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourAddressesMyProfileBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourAddressesMyProfileBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourCompareItemBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourCompareItemBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourComparePageBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourComparePageBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourFilterSelectionBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourFilterSelectionBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourFrHomePageViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourFrHomePageViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourFrLoginViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourFrLoginViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourFrShippingRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourFrShippingandpaymentBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourFrShippingsPaymentsBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourFragmentConfirmationBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourFragmentConfirmationRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourFragmentDeliverToViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourFragmentDeliverToViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourFragmentEditProfileViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourFragmentEditProfileViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourFragmentListOfOrdersViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourFragmentListOfOrdersViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourFragmentListProductOfCategoryViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourFragmentListProductOfCategoryViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourFragmentMyCartViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourFragmentMyCartViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourFragmentMyCartViewRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourFragmentMyCartViewRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourFragmentMyOrderDetailsBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourFragmentMyOrderDetailsBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourFragmentProductDetailsFrViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourFragmentProductDetailsFrViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourItemInMyOrdersBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourItemInMyOrdersBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourItemOrderTrackingBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourItemOrderTrackingBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourItemViewPagerHomeBannerBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourItemViewPagerHomeBannerBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourListCategoryParentBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourListCategoryParentBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourListHomeTaxonsBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourListHomeTaxonsBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourListItemGridInTodaysDealBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourListItemGridInTodaysDealBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourListItemInTodaysDealBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourListItemInTodaysDealBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourListItemRecentViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourListItemRecentViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourListSubCategoryBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourListSubCategoryBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourMoreBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourMoreBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourMorePagesItmsBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourMorePagesItmsBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourRegisterViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourRegisterViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourSettingPageBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourSettingPageBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourStaticPageBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourStaticPageBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FourStaticPageItemBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FourStaticPageItemBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgAcMainSignInBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgAcMainSignInBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcFilterViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcFilterViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcFilterViewBrandRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcFilterViewBrandRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcFilterViewRatingRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcFilterViewRatingRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcFilterViewSizeRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcFilterViewSizeRowBindingImpl;

/**
 * Data binder mapper. The lookup below picks the generated binding class for a
 * layout id, checking the layout tag against the default layout and its
 * layout-ar variant.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding object for one inflated layout. It handles only the internal ids 51 to 100
   * and returns null for any other id. The view's tag picks between the default class and the Ar
   * class for the same layout. Each call constructs a new binding around the given view and passes
   * the component through unchanged.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids run without gaps from 51 to 100, one case per layout, and the case blocks cannot
    // fall through: each one either returns a binding or throws. A layout added here needs an id
    // that no other case already uses, or the switch will not compile.
    switch(internalId) {
      // Each tag must match a literal exactly, with its folder prefix, layout name and "_0"
      // suffix. For example, id 60 with tag "layout-ar/four_activity_main_0" yields
      // FourActivityMainBindingArImpl. Id 60 with tag "layout-land/four_activity_main_0" matches
      // neither branch and throws "The tag for four_activity_main is invalid. Received:
      // layout-land/four_activity_main_0".
      case 51: {
        // The literal comes first in each comparison, so a null tag gives false here instead of a
        // NullPointerException. A null tag therefore skips both branches and reaches the throw,
        // and the message ends in "Received: null".
        if ("layout/dialog_theme_0".equals(tag)) {
          return new DialogThemeBindingImpl(component, view);
        }
        // A "layout-ar/" tag selects the Ar class. The Ar class and the default class are separate
        // types built over the same view, so the prefix in the tag alone decides which one the
        // caller gets.
        if ("layout-ar/dialog_theme_0".equals(tag)) {
          return new DialogThemeBindingArImpl(component, view);
        }
        // A known id with an unrecognised tag throws instead of returning null. This keeps a tag
        // mismatch apart from an unknown id, which is the only case that returns null at the end
        // of the method. Callers that treat null as "not handled here" never see a half-matched
        // layout.
        throw new IllegalArgumentException("The tag for dialog_theme is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/dialog_webview_error_0".equals(tag)) {
          return new DialogWebviewErrorBindingImpl(component, view);
        }
        if ("layout-ar/dialog_webview_error_0".equals(tag)) {
          return new DialogWebviewErrorBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_webview_error is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/filter_selection_0".equals(tag)) {
          return new FilterSelectionBindingImpl(component, view);
        }
        if ("layout-ar/filter_selection_0".equals(tag)) {
          return new FilterSelectionBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_selection is invalid. Received: " + tag);
      }
      case 54: {
        // Here the Ar branch is tested before the default one, unlike case 51. The order has no
        // effect, because the two literals differ and equals needs an exact match, so at most one
        // branch can succeed for any tag.
        if ("layout-ar/filter_selection_p84_0".equals(tag)) {
          return new FilterSelectionP84BindingArImpl(component, view);
        }
        if ("layout/filter_selection_p84_0".equals(tag)) {
          return new FilterSelectionP84BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_selection_p84 is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout-ar/four_ac_main_sign_in_0".equals(tag)) {
          return new FourAcMainSignInBindingArImpl(component, view);
        }
        if ("layout/four_ac_main_sign_in_0".equals(tag)) {
          return new FourAcMainSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_ac_main_sign_in is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/four_activity_ac_profile_view_0".equals(tag)) {
          return new FourActivityAcProfileViewBindingImpl(component, view);
        }
        if ("layout-ar/four_activity_ac_profile_view_0".equals(tag)) {
          return new FourActivityAcProfileViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_activity_ac_profile_view is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/four_activity_ac_recent_viewed_view_0".equals(tag)) {
          return new FourActivityAcRecentViewedViewBindingImpl(component, view);
        }
        if ("layout-ar/four_activity_ac_recent_viewed_view_0".equals(tag)) {
          return new FourActivityAcRecentViewedViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_activity_ac_recent_viewed_view is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout-ar/four_activity_ac_wish_list_row_0".equals(tag)) {
          return new FourActivityAcWishListRowBindingArImpl(component, view);
        }
        if ("layout/four_activity_ac_wish_list_row_0".equals(tag)) {
          return new FourActivityAcWishListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_activity_ac_wish_list_row is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/four_activity_ac_wish_list_view_0".equals(tag)) {
          return new FourActivityAcWishListViewBindingImpl(component, view);
        }
        if ("layout-ar/four_activity_ac_wish_list_view_0".equals(tag)) {
          return new FourActivityAcWishListViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_activity_ac_wish_list_view is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/four_activity_main_0".equals(tag)) {
          return new FourActivityMainBindingImpl(component, view);
        }
        if ("layout-ar/four_activity_main_0".equals(tag)) {
          return new FourActivityMainBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_activity_main is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout-ar/four_add_new_address_0".equals(tag)) {
          return new FourAddNewAddressBindingArImpl(component, view);
        }
        if ("layout/four_add_new_address_0".equals(tag)) {
          return new FourAddNewAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_add_new_address is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout-ar/four_addresses_my_profile_0".equals(tag)) {
          return new FourAddressesMyProfileBindingArImpl(component, view);
        }
        if ("layout/four_addresses_my_profile_0".equals(tag)) {
          return new FourAddressesMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_addresses_my_profile is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/four_compare_item_0".equals(tag)) {
          return new FourCompareItemBindingImpl(component, view);
        }
        if ("layout-ar/four_compare_item_0".equals(tag)) {
          return new FourCompareItemBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_compare_item is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/four_compare_page_0".equals(tag)) {
          return new FourComparePageBindingImpl(component, view);
        }
        if ("layout-ar/four_compare_page_0".equals(tag)) {
          return new FourComparePageBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_compare_page is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/four_filter_selection_0".equals(tag)) {
          return new FourFilterSelectionBindingImpl(component, view);
        }
        if ("layout-ar/four_filter_selection_0".equals(tag)) {
          return new FourFilterSelectionBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_filter_selection is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/four_fr_home_page_view_0".equals(tag)) {
          return new FourFrHomePageViewBindingImpl(component, view);
        }
        if ("layout-ar/four_fr_home_page_view_0".equals(tag)) {
          return new FourFrHomePageViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_fr_home_page_view is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout-ar/four_fr_login_view_0".equals(tag)) {
          return new FourFrLoginViewBindingArImpl(component, view);
        }
        if ("layout/four_fr_login_view_0".equals(tag)) {
          return new FourFrLoginViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_fr_login_view is invalid. Received: " + tag);
      }
      // Cases 68 to 72 have only a default variant and no Ar class. For these ids a "layout-ar/"
      // tag is not accepted and reaches the throw, the same as any other unknown tag.
      case 68: {
        if ("layout/four_fr_shipping_row_0".equals(tag)) {
          return new FourFrShippingRowBindingImpl(component, view);
        }
        // For example, id 68 with tag "layout-ar/four_fr_shipping_row_0" throws "The tag for
        // four_fr_shipping_row is invalid. Received: layout-ar/four_fr_shipping_row_0". Supporting
        // that tag takes a second branch and a matching Ar class, written like the two-variant
        // cases.
        throw new IllegalArgumentException("The tag for four_fr_shipping_row is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/four_fr_shippingandpayment_0".equals(tag)) {
          return new FourFrShippingandpaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_fr_shippingandpayment is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/four_fr_shippings_payments_0".equals(tag)) {
          return new FourFrShippingsPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_fr_shippings_payments is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/four_fragment_confirmation_0".equals(tag)) {
          return new FourFragmentConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_fragment_confirmation is invalid. Received: " + tag);
      }
      // The names in cases 71 and 72 differ only by the "_row" ending, and each tag is compared in
      // full, so neither one can match the other's tag.
      case 72: {
        if ("layout/four_fragment_confirmation_row_0".equals(tag)) {
          return new FourFragmentConfirmationRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_fragment_confirmation_row is invalid. Received: " + tag);
      }
      // From id 73 on, every layout again has both variants, so both "layout/" and "layout-ar/"
      // tags are accepted up to id 100.
      case 73: {
        if ("layout/four_fragment_deliver_to_view_0".equals(tag)) {
          return new FourFragmentDeliverToViewBindingImpl(component, view);
        }
        if ("layout-ar/four_fragment_deliver_to_view_0".equals(tag)) {
          return new FourFragmentDeliverToViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_fragment_deliver_to_view is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/four_fragment_edit_profile_view_0".equals(tag)) {
          return new FourFragmentEditProfileViewBindingImpl(component, view);
        }
        if ("layout-ar/four_fragment_edit_profile_view_0".equals(tag)) {
          return new FourFragmentEditProfileViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_fragment_edit_profile_view is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout-ar/four_fragment_list_of_orders_view_0".equals(tag)) {
          return new FourFragmentListOfOrdersViewBindingArImpl(component, view);
        }
        if ("layout/four_fragment_list_of_orders_view_0".equals(tag)) {
          return new FourFragmentListOfOrdersViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_fragment_list_of_orders_view is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout-ar/four_fragment_list_product_of_category_view_0".equals(tag)) {
          return new FourFragmentListProductOfCategoryViewBindingArImpl(component, view);
        }
        if ("layout/four_fragment_list_product_of_category_view_0".equals(tag)) {
          return new FourFragmentListProductOfCategoryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_fragment_list_product_of_category_view is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/four_fragment_my_cart_view_0".equals(tag)) {
          return new FourFragmentMyCartViewBindingImpl(component, view);
        }
        if ("layout-ar/four_fragment_my_cart_view_0".equals(tag)) {
          return new FourFragmentMyCartViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_fragment_my_cart_view is invalid. Received: " + tag);
      }
      // Cases 77 and 78 also share a name prefix, and the "_row" layout has its own classes. A tag
      // for one id passed with the other id throws instead of building the wrong binding.
      case 78: {
        if ("layout/four_fragment_my_cart_view_row_0".equals(tag)) {
          return new FourFragmentMyCartViewRowBindingImpl(component, view);
        }
        if ("layout-ar/four_fragment_my_cart_view_row_0".equals(tag)) {
          return new FourFragmentMyCartViewRowBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_fragment_my_cart_view_row is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/four_fragment_my_order_details_0".equals(tag)) {
          return new FourFragmentMyOrderDetailsBindingImpl(component, view);
        }
        if ("layout-ar/four_fragment_my_order_details_0".equals(tag)) {
          return new FourFragmentMyOrderDetailsBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_fragment_my_order_details is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout-ar/four_fragment_product_details_fr_view_0".equals(tag)) {
          return new FourFragmentProductDetailsFrViewBindingArImpl(component, view);
        }
        if ("layout/four_fragment_product_details_fr_view_0".equals(tag)) {
          return new FourFragmentProductDetailsFrViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_fragment_product_details_fr_view is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/four_item_in_my_orders_0".equals(tag)) {
          return new FourItemInMyOrdersBindingImpl(component, view);
        }
        if ("layout-ar/four_item_in_my_orders_0".equals(tag)) {
          return new FourItemInMyOrdersBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_item_in_my_orders is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout-ar/four_item_order_tracking_0".equals(tag)) {
          return new FourItemOrderTrackingBindingArImpl(component, view);
        }
        if ("layout/four_item_order_tracking_0".equals(tag)) {
          return new FourItemOrderTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_item_order_tracking is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/four_item_view_pager_home_banner_0".equals(tag)) {
          return new FourItemViewPagerHomeBannerBindingImpl(component, view);
        }
        if ("layout-ar/four_item_view_pager_home_banner_0".equals(tag)) {
          return new FourItemViewPagerHomeBannerBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_item_view_pager_home_banner is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/four_list_category_parent_0".equals(tag)) {
          return new FourListCategoryParentBindingImpl(component, view);
        }
        if ("layout-ar/four_list_category_parent_0".equals(tag)) {
          return new FourListCategoryParentBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_list_category_parent is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout-ar/four_list_home_taxons_0".equals(tag)) {
          return new FourListHomeTaxonsBindingArImpl(component, view);
        }
        if ("layout/four_list_home_taxons_0".equals(tag)) {
          return new FourListHomeTaxonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_list_home_taxons is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/four_list_item_grid_in_todays_deal_0".equals(tag)) {
          return new FourListItemGridInTodaysDealBindingImpl(component, view);
        }
        if ("layout-ar/four_list_item_grid_in_todays_deal_0".equals(tag)) {
          return new FourListItemGridInTodaysDealBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_list_item_grid_in_todays_deal is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout-ar/four_list_item_in_todays_deal_0".equals(tag)) {
          return new FourListItemInTodaysDealBindingArImpl(component, view);
        }
        if ("layout/four_list_item_in_todays_deal_0".equals(tag)) {
          return new FourListItemInTodaysDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_list_item_in_todays_deal is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout-ar/four_list_item_recent_view_0".equals(tag)) {
          return new FourListItemRecentViewBindingArImpl(component, view);
        }
        if ("layout/four_list_item_recent_view_0".equals(tag)) {
          return new FourListItemRecentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_list_item_recent_view is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/four_list_sub_category_0".equals(tag)) {
          return new FourListSubCategoryBindingImpl(component, view);
        }
        if ("layout-ar/four_list_sub_category_0".equals(tag)) {
          return new FourListSubCategoryBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_list_sub_category is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout-ar/four_more_0".equals(tag)) {
          return new FourMoreBindingArImpl(component, view);
        }
        if ("layout/four_more_0".equals(tag)) {
          return new FourMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_more is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/four_more_pages_itms_0".equals(tag)) {
          return new FourMorePagesItmsBindingImpl(component, view);
        }
        if ("layout-ar/four_more_pages_itms_0".equals(tag)) {
          return new FourMorePagesItmsBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_more_pages_itms is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/four_register_view_0".equals(tag)) {
          return new FourRegisterViewBindingImpl(component, view);
        }
        if ("layout-ar/four_register_view_0".equals(tag)) {
          return new FourRegisterViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_register_view is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout-ar/four_setting_page_0".equals(tag)) {
          return new FourSettingPageBindingArImpl(component, view);
        }
        if ("layout/four_setting_page_0".equals(tag)) {
          return new FourSettingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_setting_page is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/four_static_page_0".equals(tag)) {
          return new FourStaticPageBindingImpl(component, view);
        }
        if ("layout-ar/four_static_page_0".equals(tag)) {
          return new FourStaticPageBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_static_page is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/four_static_page_item_0".equals(tag)) {
          return new FourStaticPageItemBindingImpl(component, view);
        }
        if ("layout-ar/four_static_page_item_0".equals(tag)) {
          return new FourStaticPageItemBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for four_static_page_item is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fr_eg_ac_main_sign_in_0".equals(tag)) {
          return new FrEgAcMainSignInBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_ac_main_sign_in_0".equals(tag)) {
          return new FrEgAcMainSignInBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_ac_main_sign_in is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fr_eg_activity_ac_filter_view_0".equals(tag)) {
          return new FrEgActivityAcFilterViewBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_activity_ac_filter_view_0".equals(tag)) {
          return new FrEgActivityAcFilterViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_ac_filter_view is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout-ar/fr_eg_activity_ac_filter_view_brand_row_0".equals(tag)) {
          return new FrEgActivityAcFilterViewBrandRowBindingArImpl(component, view);
        }
        if ("layout/fr_eg_activity_ac_filter_view_brand_row_0".equals(tag)) {
          return new FrEgActivityAcFilterViewBrandRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_ac_filter_view_brand_row is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout-ar/fr_eg_activity_ac_filter_view_rating_row_0".equals(tag)) {
          return new FrEgActivityAcFilterViewRatingRowBindingArImpl(component, view);
        }
        if ("layout/fr_eg_activity_ac_filter_view_rating_row_0".equals(tag)) {
          return new FrEgActivityAcFilterViewRatingRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_ac_filter_view_rating_row is invalid. Received: " + tag);
      }
      // Id 100 is the highest id this method handles. Any id above it, and any id below 51, skips
      // every case and reaches the null return after the switch.
      case 100: {
        if ("layout/fr_eg_activity_ac_filter_view_size_row_0".equals(tag)) {
          return new FrEgActivityAcFilterViewSizeRowBindingImpl(component, view);
        }
        if ("layout-ar/fr_eg_activity_ac_filter_view_size_row_0".equals(tag)) {
          return new FrEgActivityAcFilterViewSizeRowBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_eg_activity_ac_filter_view_size_row is invalid. Received: " + tag);
      }
    }
    // Null means only that the id lies outside 51 to 100. For an id inside that range, the method
    // either returns a non-null binding or throws, so it never returns null.
    return null;
  }
}
