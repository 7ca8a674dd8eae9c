package com.store.businessboomers.store_app_interface;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.databinding.AcMainSignInBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.AcMainSignInBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcAddressBookViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcAddressBookViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcFilterViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcFilterViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcFilterViewBrandRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcFilterViewBrandRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcFilterViewRatingRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcFilterViewRatingRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcFilterViewSizeRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcFilterViewSizeRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcMyOrderViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcMyOrderViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcProfileViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcProfileViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcRecentViewedViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcRecentViewedViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcSearchResultBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcSearchResultBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcSearchResultRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcSearchResultRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcStaticPagesDetailsBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcStaticPagesDetailsBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcWishListRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcWishListRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcWishListViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcWishListViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityCompareProductBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityCompareProductBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityFrEgAcAddressBookViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityFrEgAcAddressBookViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityFrEgAddAddressBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityFrEgAddAddressBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityFrEgCompareBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityFrEgCompareBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityFrEgWebViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityInvoiceWebViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityListProductReviewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityListProductReviewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityMainBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityMainBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityMainCategoryBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityMainCategoryBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityMainPaymentViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityMainPaymentViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityMezaWebViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityMpgsBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityMpgsBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityMpgsWebViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityMpgsWebViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityMyInterestsBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityMyInterestsBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityOneAcCompareProductBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityOneAcCompareProductBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityOneMeezaBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityPhoneVerificationBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityPhoneVerificationBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivitySendProblemBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivitySendProblemBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityThreeCompareProductBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityTwoAcCompareProductBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityTwoAcCompareProductBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityTwoChangePasswordBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityTwoChangePasswordBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityTwoListProductReviewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityTwoListProductReviewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityWebviewAaibBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ActivityWebviewAaibBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ComingSoonBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ComingSoonPBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ComingSoonPBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.CompareItemBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.CompareItemBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.DialogClearCacheBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.DialogClearCacheBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.DialogClearCartBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.DialogClearDataBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.DialogClearDataBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.DialogCocacolaBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.DialogCocacolaBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.DialogCouponBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.DialogCouponBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.DialogForgotPasswordBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.DialogForgotPasswordBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.DialogLanguageBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.DialogLanguageBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.DialogMultipleLocationsBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.DialogMultipleLocationsBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.DialogMultipleStoresBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.DialogMultipleStoresBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.DialogRateAppBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.DialogRateAppBindingImpl;

/**
 * Maps each internal layout id to a binding instance for one layout name. The default and
 * "layout-ar" variants of a layout share one id, so the id alone never picks the class; the view's
 * tag decides between them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps an internal layout id to the matching generated binding, checking the layout tag
   * to choose between the default and the Arabic ("layout-ar") variant.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids in use run from 1 to 50, one per layout name. Any other id matches no case and falls
    // through to return null instead of throwing. A null result therefore means the id is unknown,
    // while an exception means the id is known but the tag is not.
    switch(internalId) {
      // Every case follows the same pattern. It compares the tag against each accepted string,
      // builds a new binding from the same component and view, and throws if nothing matches. A
      // fresh binding is created on every call, and nothing is cached here.
      case 1: {
        // The comparison calls equals on the literal, so a null tag never causes a
        // NullPointerException here. It fails every check, reaches the IllegalArgumentException,
        // and the message then reads "Received: null".
        if ("layout/ac_main_sign_in_0".equals(tag)) {
          return new AcMainSignInBindingImpl(component, view);
        }
        if ("layout-ar/ac_main_sign_in_0".equals(tag)) {
          return new AcMainSignInBindingArImpl(component, view);
        }
        // This is reached when the tag names another layout, carries a suffix other than "_0", or
        // is null. For example, a view tagged "layout/activity_main_0" passed with id 1 lands here
        // rather than building the activity_main binding.
        throw new IllegalArgumentException("The tag for ac_main_sign_in is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_ac_address_book_view_0".equals(tag)) {
          return new ActivityAcAddressBookViewBindingImpl(component, view);
        }
        if ("layout-ar/activity_ac_address_book_view_0".equals(tag)) {
          return new ActivityAcAddressBookViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_address_book_view is invalid. Received: " + tag);
      }
      // Here the "layout-ar" string is checked first, unlike case 2. The two strings are distinct
      // exact values, so the order of the checks never changes which class is returned.
      case 3: {
        if ("layout-ar/activity_ac_filter_view_0".equals(tag)) {
          return new ActivityAcFilterViewBindingArImpl(component, view);
        }
        if ("layout/activity_ac_filter_view_0".equals(tag)) {
          return new ActivityAcFilterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_filter_view is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout-ar/activity_ac_filter_view_brand_row_0".equals(tag)) {
          return new ActivityAcFilterViewBrandRowBindingArImpl(component, view);
        }
        if ("layout/activity_ac_filter_view_brand_row_0".equals(tag)) {
          return new ActivityAcFilterViewBrandRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_filter_view_brand_row is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_ac_filter_view_rating_row_0".equals(tag)) {
          return new ActivityAcFilterViewRatingRowBindingImpl(component, view);
        }
        if ("layout-ar/activity_ac_filter_view_rating_row_0".equals(tag)) {
          return new ActivityAcFilterViewRatingRowBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_filter_view_rating_row is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_ac_filter_view_size_row_0".equals(tag)) {
          return new ActivityAcFilterViewSizeRowBindingImpl(component, view);
        }
        if ("layout-ar/activity_ac_filter_view_size_row_0".equals(tag)) {
          return new ActivityAcFilterViewSizeRowBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_filter_view_size_row is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_ac_my_order_view_0".equals(tag)) {
          return new ActivityAcMyOrderViewBindingImpl(component, view);
        }
        if ("layout-ar/activity_ac_my_order_view_0".equals(tag)) {
          return new ActivityAcMyOrderViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_my_order_view is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_ac_profile_view_0".equals(tag)) {
          return new ActivityAcProfileViewBindingImpl(component, view);
        }
        if ("layout-ar/activity_ac_profile_view_0".equals(tag)) {
          return new ActivityAcProfileViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_profile_view is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout-ar/activity_ac_recent_viewed_view_0".equals(tag)) {
          return new ActivityAcRecentViewedViewBindingArImpl(component, view);
        }
        if ("layout/activity_ac_recent_viewed_view_0".equals(tag)) {
          return new ActivityAcRecentViewedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_recent_viewed_view is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_ac_search_result_0".equals(tag)) {
          return new ActivityAcSearchResultBindingImpl(component, view);
        }
        if ("layout-ar/activity_ac_search_result_0".equals(tag)) {
          return new ActivityAcSearchResultBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_search_result is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_ac_search_result_row_0".equals(tag)) {
          return new ActivityAcSearchResultRowBindingImpl(component, view);
        }
        if ("layout-ar/activity_ac_search_result_row_0".equals(tag)) {
          return new ActivityAcSearchResultRowBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_search_result_row is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout-ar/activity_ac_static_pages_details_0".equals(tag)) {
          return new ActivityAcStaticPagesDetailsBindingArImpl(component, view);
        }
        if ("layout/activity_ac_static_pages_details_0".equals(tag)) {
          return new ActivityAcStaticPagesDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_static_pages_details is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout-ar/activity_ac_wish_list_row_0".equals(tag)) {
          return new ActivityAcWishListRowBindingArImpl(component, view);
        }
        if ("layout/activity_ac_wish_list_row_0".equals(tag)) {
          return new ActivityAcWishListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_wish_list_row is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_ac_wish_list_view_0".equals(tag)) {
          return new ActivityAcWishListViewBindingImpl(component, view);
        }
        if ("layout-ar/activity_ac_wish_list_view_0".equals(tag)) {
          return new ActivityAcWishListViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_wish_list_view is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout-ar/activity_compare_product_0".equals(tag)) {
          return new ActivityCompareProductBindingArImpl(component, view);
        }
        if ("layout/activity_compare_product_0".equals(tag)) {
          return new ActivityCompareProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compare_product is invalid. Received: " + tag);
      }
      // The tag keeps the layout name exactly as written, double underscores included, while the
      // class name drops them: "activity_fr__eg__ac_address_book_view" maps to
      // ActivityFrEgAcAddressBookView. Renaming the layout means changing both tag strings and the
      // error text together.
      case 16: {
        if ("layout/activity_fr__eg__ac_address_book_view_0".equals(tag)) {
          return new ActivityFrEgAcAddressBookViewBindingImpl(component, view);
        }
        if ("layout-ar/activity_fr__eg__ac_address_book_view_0".equals(tag)) {
          return new ActivityFrEgAcAddressBookViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fr__eg__ac_address_book_view is invalid. Received: " + tag);
      }
      // Only the default tag is accepted for this id because there is no "layout-ar" class. A view
      // tagged "layout-ar/activity_fr__eg__web_view_0" throws here.
      case 17: {
        if ("layout/activity_fr__eg__web_view_0".equals(tag)) {
          return new ActivityFrEgWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fr__eg__web_view is invalid. Received: " + tag);
      }
      // This layout name has a double underscore only before "eg", so its tags cannot be derived
      // from the class name alone. They must match the layout file name character for character.
      case 18: {
        if ("layout-ar/activity_fr__eg_add_address_0".equals(tag)) {
          return new ActivityFrEgAddAddressBindingArImpl(component, view);
        }
        if ("layout/activity_fr__eg_add_address_0".equals(tag)) {
          return new ActivityFrEgAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fr__eg_add_address is invalid. Received: " + tag);
      }
      // This layout uses single underscores ("activity_fr_eg_compare"), while ids 16 and 18 use
      // double ones. The class names look alike, but the tag strings differ.
      case 19: {
        if ("layout/activity_fr_eg_compare_0".equals(tag)) {
          return new ActivityFrEgCompareBindingImpl(component, view);
        }
        if ("layout-ar/activity_fr_eg_compare_0".equals(tag)) {
          return new ActivityFrEgCompareBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fr_eg_compare is invalid. Received: " + tag);
      }
      // Default variant only, so a "layout-ar" tag for this id throws.
      case 20: {
        if ("layout/activity_invoice_web_view_0".equals(tag)) {
          return new ActivityInvoiceWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_web_view is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_list_product_review_0".equals(tag)) {
          return new ActivityListProductReviewBindingImpl(component, view);
        }
        if ("layout-ar/activity_list_product_review_0".equals(tag)) {
          return new ActivityListProductReviewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_product_review is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        if ("layout-ar/activity_main_0".equals(tag)) {
          return new ActivityMainBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout-ar/activity_main_category_0".equals(tag)) {
          return new ActivityMainCategoryBindingArImpl(component, view);
        }
        if ("layout/activity_main_category_0".equals(tag)) {
          return new ActivityMainCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_category is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout-ar/activity_main_payment_view_0".equals(tag)) {
          return new ActivityMainPaymentViewBindingArImpl(component, view);
        }
        if ("layout/activity_main_payment_view_0".equals(tag)) {
          return new ActivityMainPaymentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_payment_view is invalid. Received: " + tag);
      }
      // Default variant only, so a "layout-ar" tag for this id throws.
      case 25: {
        if ("layout/activity_meza_web_view_0".equals(tag)) {
          return new ActivityMezaWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meza_web_view is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout-ar/activity_mpgs_0".equals(tag)) {
          return new ActivityMpgsBindingArImpl(component, view);
        }
        if ("layout/activity_mpgs_0".equals(tag)) {
          return new ActivityMpgsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mpgs is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_mpgs_web_view_0".equals(tag)) {
          return new ActivityMpgsWebViewBindingImpl(component, view);
        }
        if ("layout-ar/activity_mpgs_web_view_0".equals(tag)) {
          return new ActivityMpgsWebViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mpgs_web_view is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout-ar/activity_my_interests_0".equals(tag)) {
          return new ActivityMyInterestsBindingArImpl(component, view);
        }
        if ("layout/activity_my_interests_0".equals(tag)) {
          return new ActivityMyInterestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_interests is invalid. Received: " + tag);
      }
      // The tag is the layout name plus "_0". This name already ends in an underscore, so the tag
      // is "activity_one__meeza_" + "_0" = "activity_one__meeza__0", while the error message shows
      // the name without the suffix.
      case 29: {
        if ("layout/activity_one__meeza__0".equals(tag)) {
          return new ActivityOneMeezaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one__meeza_ is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_one_ac_compare_product_0".equals(tag)) {
          return new ActivityOneAcCompareProductBindingImpl(component, view);
        }
        if ("layout-ar/activity_one_ac_compare_product_0".equals(tag)) {
          return new ActivityOneAcCompareProductBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_ac_compare_product is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_phone_verification_0".equals(tag)) {
          return new ActivityPhoneVerificationBindingImpl(component, view);
        }
        if ("layout-ar/activity_phone_verification_0".equals(tag)) {
          return new ActivityPhoneVerificationBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_verification is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_send_problem_0".equals(tag)) {
          return new ActivitySendProblemBindingImpl(component, view);
        }
        if ("layout-ar/activity_send_problem_0".equals(tag)) {
          return new ActivitySendProblemBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_problem is invalid. Received: " + tag);
      }
      // Default variant only. Unlike ids 30 and 35, this compare layout has no Arabic class, so a
      // "layout-ar" tag throws.
      case 33: {
        if ("layout/activity_three_compare_product_0".equals(tag)) {
          return new ActivityThreeCompareProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_three_compare_product is invalid. Received: " + tag);
      }
      // This id is a separate layout from id 21 ("activity_list_product_review"). The extra
      // "two__" prefix and its double underscore are part of the tag, so the two ids never accept
      // each other's views.
      case 34: {
        if ("layout/activity_two__list_product_review_0".equals(tag)) {
          return new ActivityTwoListProductReviewBindingImpl(component, view);
        }
        if ("layout-ar/activity_two__list_product_review_0".equals(tag)) {
          return new ActivityTwoListProductReviewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_two__list_product_review is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_two_ac_compare_product_0".equals(tag)) {
          return new ActivityTwoAcCompareProductBindingImpl(component, view);
        }
        if ("layout-ar/activity_two_ac_compare_product_0".equals(tag)) {
          return new ActivityTwoAcCompareProductBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_two_ac_compare_product is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_two_change_password_0".equals(tag)) {
          return new ActivityTwoChangePasswordBindingImpl(component, view);
        }
        if ("layout-ar/activity_two_change_password_0".equals(tag)) {
          return new ActivityTwoChangePasswordBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_two_change_password is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_webview_aaib_0".equals(tag)) {
          return new ActivityWebviewAaibBindingImpl(component, view);
        }
        if ("layout-ar/activity_webview_aaib_0".equals(tag)) {
          return new ActivityWebviewAaibBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_aaib is invalid. Received: " + tag);
      }
      // coming_soon accepts only the default tag, while coming_soon_p (id 39) accepts both
      // variants. The two ids are not interchangeable even though their names share a prefix.
      case 38: {
        if ("layout/coming_soon_0".equals(tag)) {
          return new ComingSoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coming_soon is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout-ar/coming_soon_p_0".equals(tag)) {
          return new ComingSoonPBindingArImpl(component, view);
        }
        if ("layout/coming_soon_p_0".equals(tag)) {
          return new ComingSoonPBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coming_soon_p is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout-ar/compare_item_0".equals(tag)) {
          return new CompareItemBindingArImpl(component, view);
        }
        if ("layout/compare_item_0".equals(tag)) {
          return new CompareItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compare_item is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout-ar/dialog_clear_cache_0".equals(tag)) {
          return new DialogClearCacheBindingArImpl(component, view);
        }
        if ("layout/dialog_clear_cache_0".equals(tag)) {
          return new DialogClearCacheBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clear_cache is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout-ar/dialog_clear_cart_0".equals(tag)) {
          return new DialogClearCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clear_cart is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/dialog_clear_data_0".equals(tag)) {
          return new DialogClearDataBindingImpl(component, view);
        }
        if ("layout-ar/dialog_clear_data_0".equals(tag)) {
          return new DialogClearDataBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clear_data is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/dialog_cocacola_0".equals(tag)) {
          return new DialogCocacolaBindingImpl(component, view);
        }
        if ("layout-ar/dialog_cocacola_0".equals(tag)) {
          return new DialogCocacolaBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cocacola is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/dialog_coupon_0".equals(tag)) {
          return new DialogCouponBindingImpl(component, view);
        }
        if ("layout-ar/dialog_coupon_0".equals(tag)) {
          return new DialogCouponBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/dialog_forgot_password_0".equals(tag)) {
          return new DialogForgotPasswordBindingImpl(component, view);
        }
        if ("layout-ar/dialog_forgot_password_0".equals(tag)) {
          return new DialogForgotPasswordBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_forgot_password is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/dialog_language_0".equals(tag)) {
          return new DialogLanguageBindingImpl(component, view);
        }
        if ("layout-ar/dialog_language_0".equals(tag)) {
          return new DialogLanguageBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_language is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout-ar/dialog_multiple_locations_0".equals(tag)) {
          return new DialogMultipleLocationsBindingArImpl(component, view);
        }
        if ("layout/dialog_multiple_locations_0".equals(tag)) {
          return new DialogMultipleLocationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_multiple_locations is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout-ar/dialog_multiple_stores_0".equals(tag)) {
          return new DialogMultipleStoresBindingArImpl(component, view);
        }
        if ("layout/dialog_multiple_stores_0".equals(tag)) {
          return new DialogMultipleStoresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_multiple_stores is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout-ar/dialog_rate_app_0".equals(tag)) {
          return new DialogRateAppBindingArImpl(component, view);
        }
        if ("layout/dialog_rate_app_0".equals(tag)) {
          return new DialogRateAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
      }
    }
    // Only ids without a case reach this line, because every case either returns a binding or
    // throws.
    return null;
  }

}
