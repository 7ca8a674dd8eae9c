package com.store.businessboomers.store_app_interface;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.store.businessboomers.store_app_interface.databinding.OneFrWishListViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFrWishListViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentConfirmationBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentConfirmationBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentConfirmationRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentConfirmationRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentDeliverToViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentDeliverToViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentFrEditProfileViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentFrEditProfileViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentFrListOfOrdersViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentFrListOfOrdersViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentFrMyProfileViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentFrMyProfileViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentFrPrintInvoiceBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentFrPrintInvoiceBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentHomePageViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentHomePageViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentListProductOfCategoryViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentListProductOfCategoryViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentMyCartViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentMyCartViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentMyCartViewRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentMyCartViewRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentPaymentRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentPaymentRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentPaymentViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentPaymentViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentProductDetailsFrViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentProductDetailsFrViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneItemViewPagerHomeBannerBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneItemViewPagerHomeBannerBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneListAdvancedFilterMainRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneListAdvancedFilterMainRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneListAdvancedFilterSubRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneListAdvancedFilterSubRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneListHomeTaxonsBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneListHomeTaxonsBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneListItemInMyOrdersBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneListItemInMyOrdersBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneListItemInTodaysDealBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneListItemInTodaysDealBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneListItemRecentViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneListItemRecentViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneListItemsCategoryMenuRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneListItemsCategoryMenuRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneMenuPageItemBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneMenuPageItemBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OnePagesItemBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OnePagesItemBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OptionsAttributesParentItemBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OptionsAttributesParentItemBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OrderImageItemBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OrderImageItemBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.PagesItemBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.PagesItemBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.RecentSearchContainerBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.RecentSearchContainerBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoAcMainSignInBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoAcMainSignInBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcAddressBookViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcAddressBookViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcFilterViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcFilterViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcFilterViewBrandRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcFilterViewBrandRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcFilterViewRatingRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcFilterViewRatingRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcFilterViewSizeRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcFilterViewSizeRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcMyOrderViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcMyOrderViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcProfileViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcProfileViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcRecentViewedViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcRecentViewedViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcSearchResultBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcSearchResultBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcSearchResultRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcSearchResultRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcStaticPagesDetailsBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcStaticPagesDetailsBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcWishListRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcWishListRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcWishListViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcWishListViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityFrEgAcAddressBookViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityFrEgAcAddressBookViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityMainBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityMainBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityMainCategoryBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityMainCategoryBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityMainPaymentViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityMainPaymentViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityMpgsBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityMpgsBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityMpgsWebViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityMpgsWebViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFrForgotPasswordBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoFrForgotPasswordBindingImpl;

/**
 * Maps a layout id, together with the tag found on that layout's root view, to the binding class
 * for that layout. Every layout handled here exists in a default folder and in a layout-ar folder,
 * and each folder has its own binding class. So the id alone does not pick the class; the tag
 * does. The imports, case numbers, tag literals and class names must change together. A layout
 * that is renamed or removed needs all four updated, or the tag check will throw at run time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Returns the generated binding for layout ids 251 to 300, checking the view tag against
     * the layout and layout-ar variants of each screen.
     */
    private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // Two outcomes must be kept apart. An id outside 251 to 300 matches no case, so control
        // leaves the switch and the method returns null instead of throwing. A known id whose tag
        // matches neither string throws IllegalArgumentException. A caller that checks for null
        // therefore only ever sees the unknown-id case, never a bad tag.
        switch (internalId) {
        case  251: {
          // The literal sits on the left of equals, so a null tag, or a tag that is not a String,
          // makes equals return false rather than throw a NullPointerException. Such a tag falls
          // through both checks and ends in the exception below; for null the message reads
          // "Received: null". The match is exact and case-sensitive, so the same name with another
          // trailing number or another folder prefix is rejected too.
          if ("layout/one_fr_wish_list_view_0".equals(tag)) {
            // Each match builds a new binding around the given view. Nothing is cached here, so
            // two calls for the same view return two separate objects. The component argument is
            // passed through unchanged.
            return new OneFrWishListViewBindingImpl(component, view);
          }
          // In this case the layout-ar check comes second, but in others, such as 252, it comes
          // first. The order has no effect: the two literals differ, so at most one can equal the
          // tag. The order does not need to be made uniform.
          if ("layout-ar/one_fr_wish_list_view_0".equals(tag)) {
            return new OneFrWishListViewBindingArImpl(component, view);
          }
          // The message gives the layout name without its folder prefix or its "_0" suffix, then
          // the tag actually received. A mismatch between the view tree and this table can then be
          // read straight from the stack trace.
          throw new IllegalArgumentException("The tag for one_fr_wish_list_view is invalid. Received: " + tag);
        }
        // Distinct layout names can collapse to one class name, because the class name drops every
        // underscore and capitalises each piece. Here "one_fragment__my_cart__view" gives
        // OneFragmentMyCartView, which a single-underscore "one_fragment_my_cart_view" would also
        // give. Two such layouts side by side would need the same class name for different ids, so
        // any new name must stay distinct after the underscores are collapsed.
        case  252: {
          if ("layout-ar/one_fragment__my_cart__view_0".equals(tag)) {
            return new OneFragmentMyCartViewBindingArImpl(component, view);
          }
          if ("layout/one_fragment__my_cart__view_0".equals(tag)) {
            return new OneFragmentMyCartViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_fragment__my_cart__view is invalid. Received: " + tag);
        }
        case  253: {
          if ("layout/one_fragment_confirmation_0".equals(tag)) {
            return new OneFragmentConfirmationBindingImpl(component, view);
          }
          if ("layout-ar/one_fragment_confirmation_0".equals(tag)) {
            return new OneFragmentConfirmationBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_fragment_confirmation is invalid. Received: " + tag);
        }
        case  254: {
          if ("layout-ar/one_fragment_confirmation_row_0".equals(tag)) {
            return new OneFragmentConfirmationRowBindingArImpl(component, view);
          }
          if ("layout/one_fragment_confirmation_row_0".equals(tag)) {
            return new OneFragmentConfirmationRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_fragment_confirmation_row is invalid. Received: " + tag);
        }
        case  255: {
          if ("layout/one_fragment_deliver_to_view_0".equals(tag)) {
            return new OneFragmentDeliverToViewBindingImpl(component, view);
          }
          if ("layout-ar/one_fragment_deliver_to_view_0".equals(tag)) {
            return new OneFragmentDeliverToViewBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_fragment_deliver_to_view is invalid. Received: " + tag);
        }
        case  256: {
          if ("layout-ar/one_fragment_fr_edit_profile_view_0".equals(tag)) {
            return new OneFragmentFrEditProfileViewBindingArImpl(component, view);
          }
          if ("layout/one_fragment_fr_edit_profile_view_0".equals(tag)) {
            return new OneFragmentFrEditProfileViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_fragment_fr_edit_profile_view is invalid. Received: " + tag);
        }
        case  257: {
          if ("layout/one_fragment_fr_list_of_orders_view_0".equals(tag)) {
            return new OneFragmentFrListOfOrdersViewBindingImpl(component, view);
          }
          if ("layout-ar/one_fragment_fr_list_of_orders_view_0".equals(tag)) {
            return new OneFragmentFrListOfOrdersViewBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_fragment_fr_list_of_orders_view is invalid. Received: " + tag);
        }
        case  258: {
          if ("layout/one_fragment_fr_my_profile_view_0".equals(tag)) {
            return new OneFragmentFrMyProfileViewBindingImpl(component, view);
          }
          if ("layout-ar/one_fragment_fr_my_profile_view_0".equals(tag)) {
            return new OneFragmentFrMyProfileViewBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_fragment_fr_my_profile_view is invalid. Received: " + tag);
        }
        case  259: {
          if ("layout/one_fragment_fr_print_invoice_0".equals(tag)) {
            return new OneFragmentFrPrintInvoiceBindingImpl(component, view);
          }
          if ("layout-ar/one_fragment_fr_print_invoice_0".equals(tag)) {
            return new OneFragmentFrPrintInvoiceBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_fragment_fr_print_invoice is invalid. Received: " + tag);
        }
        case  260: {
          if ("layout-ar/one_fragment_home_page_view_0".equals(tag)) {
            return new OneFragmentHomePageViewBindingArImpl(component, view);
          }
          if ("layout/one_fragment_home_page_view_0".equals(tag)) {
            return new OneFragmentHomePageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_fragment_home_page_view is invalid. Received: " + tag);
        }
        case  261: {
          if ("layout-ar/one_fragment_list_product_of_category_view_0".equals(tag)) {
            return new OneFragmentListProductOfCategoryViewBindingArImpl(component, view);
          }
          if ("layout/one_fragment_list_product_of_category_view_0".equals(tag)) {
            return new OneFragmentListProductOfCategoryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_fragment_list_product_of_category_view is invalid. Received: " + tag);
        }
        case  262: {
          if ("layout/one_fragment_my_cart_view_row_0".equals(tag)) {
            return new OneFragmentMyCartViewRowBindingImpl(component, view);
          }
          if ("layout-ar/one_fragment_my_cart_view_row_0".equals(tag)) {
            return new OneFragmentMyCartViewRowBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_fragment_my_cart_view_row is invalid. Received: " + tag);
        }
        case  263: {
          if ("layout-ar/one_fragment_payment_row_0".equals(tag)) {
            return new OneFragmentPaymentRowBindingArImpl(component, view);
          }
          if ("layout/one_fragment_payment_row_0".equals(tag)) {
            return new OneFragmentPaymentRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_fragment_payment_row is invalid. Received: " + tag);
        }
        case  264: {
          if ("layout-ar/one_fragment_payment_view_0".equals(tag)) {
            return new OneFragmentPaymentViewBindingArImpl(component, view);
          }
          if ("layout/one_fragment_payment_view_0".equals(tag)) {
            return new OneFragmentPaymentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_fragment_payment_view is invalid. Received: " + tag);
        }
        case  265: {
          if ("layout/one_fragment_product_details_fr_view_0".equals(tag)) {
            return new OneFragmentProductDetailsFrViewBindingImpl(component, view);
          }
          if ("layout-ar/one_fragment_product_details_fr_view_0".equals(tag)) {
            return new OneFragmentProductDetailsFrViewBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_fragment_product_details_fr_view is invalid. Received: " + tag);
        }
        case  266: {
          if ("layout-ar/one_item_view_pager_home_banner_0".equals(tag)) {
            return new OneItemViewPagerHomeBannerBindingArImpl(component, view);
          }
          if ("layout/one_item_view_pager_home_banner_0".equals(tag)) {
            return new OneItemViewPagerHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_item_view_pager_home_banner is invalid. Received: " + tag);
        }
        case  267: {
          if ("layout-ar/one_list_advanced_filter_main_row_0".equals(tag)) {
            return new OneListAdvancedFilterMainRowBindingArImpl(component, view);
          }
          if ("layout/one_list_advanced_filter_main_row_0".equals(tag)) {
            return new OneListAdvancedFilterMainRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_list_advanced_filter_main_row is invalid. Received: " + tag);
        }
        case  268: {
          if ("layout/one_list_advanced_filter_sub_row_0".equals(tag)) {
            return new OneListAdvancedFilterSubRowBindingImpl(component, view);
          }
          if ("layout-ar/one_list_advanced_filter_sub_row_0".equals(tag)) {
            return new OneListAdvancedFilterSubRowBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_list_advanced_filter_sub_row is invalid. Received: " + tag);
        }
        case  269: {
          if ("layout/one_list_home_taxons_0".equals(tag)) {
            // This address book layout and the one at 295 are separate layouts with separate ids
            // and classes. A change to one does not carry over to the other.
            return new OneListHomeTaxonsBindingImpl(component, view);
          }
          if ("layout-ar/one_list_home_taxons_0".equals(tag)) {
            return new OneListHomeTaxonsBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_list_home_taxons is invalid. Received: " + tag);
        }
        case  270: {
          if ("layout/one_list_item_in_my_orders_0".equals(tag)) {
            return new OneListItemInMyOrdersBindingImpl(component, view);
          }
          if ("layout-ar/one_list_item_in_my_orders_0".equals(tag)) {
            return new OneListItemInMyOrdersBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_list_item_in_my_orders is invalid. Received: " + tag);
        }
        case  271: {
          if ("layout-ar/one_list_item_in_todays_deal_0".equals(tag)) {
            return new OneListItemInTodaysDealBindingArImpl(component, view);
          }
          if ("layout/one_list_item_in_todays_deal_0".equals(tag)) {
            return new OneListItemInTodaysDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_list_item_in_todays_deal is invalid. Received: " + tag);
        }
        case  272: {
          if ("layout/one_list_item_recent_view_0".equals(tag)) {
            return new OneListItemRecentViewBindingImpl(component, view);
          }
          if ("layout-ar/one_list_item_recent_view_0".equals(tag)) {
            return new OneListItemRecentViewBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_list_item_recent_view is invalid. Received: " + tag);
        }
        case  273: {
          if ("layout/one_list_items_category_menu_row_0".equals(tag)) {
            return new OneListItemsCategoryMenuRowBindingImpl(component, view);
          }
          if ("layout-ar/one_list_items_category_menu_row_0".equals(tag)) {
            return new OneListItemsCategoryMenuRowBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_list_items_category_menu_row is invalid. Received: " + tag);
        }
        case  274: {
          if ("layout-ar/one_menu_page_item_0".equals(tag)) {
            return new OneMenuPageItemBindingArImpl(component, view);
          }
          if ("layout/one_menu_page_item_0".equals(tag)) {
            return new OneMenuPageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_menu_page_item is invalid. Received: " + tag);
        }
        case  275: {
          if ("layout/one_pages_item_0".equals(tag)) {
            return new OnePagesItemBindingImpl(component, view);
          }
          if ("layout-ar/one_pages_item_0".equals(tag)) {
            return new OnePagesItemBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_pages_item is invalid. Received: " + tag);
        }
        case  276: {
          if ("layout/options_attributes_parent_item_0".equals(tag)) {
            return new OptionsAttributesParentItemBindingImpl(component, view);
          }
          if ("layout-ar/options_attributes_parent_item_0".equals(tag)) {
            return new OptionsAttributesParentItemBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for options_attributes_parent_item is invalid. Received: " + tag);
        }
        case  277: {
          if ("layout-ar/order_image_item_0".equals(tag)) {
            return new OrderImageItemBindingArImpl(component, view);
          }
          if ("layout/order_image_item_0".equals(tag)) {
            return new OrderImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_image_item is invalid. Received: " + tag);
        }
        case  278: {
          if ("layout-ar/pages_item_0".equals(tag)) {
            return new PagesItemBindingArImpl(component, view);
          }
          if ("layout/pages_item_0".equals(tag)) {
            return new PagesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pages_item is invalid. Received: " + tag);
        }
        case  279: {
          if ("layout-ar/recent_search_container_0".equals(tag)) {
            return new RecentSearchContainerBindingArImpl(component, view);
          }
          if ("layout/recent_search_container_0".equals(tag)) {
            return new RecentSearchContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_search_container is invalid. Received: " + tag);
        }
        case  280: {
          // Ids in this range follow sorted layout-name order, and "_" sorts before any lowercase
          // letter. That is why "two__fr_forgot_password" takes 280 ahead of "two_ac_main_sign_in"
          // at 281. It is also why "one_fr_wish_list_view" at 251 comes before
          // "one_fragment__my_cart__view" at 252.
          if ("layout-ar/two__fr_forgot_password_0".equals(tag)) {
            return new TwoFrForgotPasswordBindingArImpl(component, view);
          }
          if ("layout/two__fr_forgot_password_0".equals(tag)) {
            return new TwoFrForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two__fr_forgot_password is invalid. Received: " + tag);
        }
        case  281: {
          if ("layout-ar/two_ac_main_sign_in_0".equals(tag)) {
            return new TwoAcMainSignInBindingArImpl(component, view);
          }
          if ("layout/two_ac_main_sign_in_0".equals(tag)) {
            return new TwoAcMainSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_ac_main_sign_in is invalid. Received: " + tag);
        }
        case  282: {
          if ("layout/two_activity_ac_address_book_view_0".equals(tag)) {
            return new TwoActivityAcAddressBookViewBindingImpl(component, view);
          }
          if ("layout-ar/two_activity_ac_address_book_view_0".equals(tag)) {
            return new TwoActivityAcAddressBookViewBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_activity_ac_address_book_view is invalid. Received: " + tag);
        }
        case  283: {
          if ("layout/two_activity_ac_filter_view_0".equals(tag)) {
            return new TwoActivityAcFilterViewBindingImpl(component, view);
          }
          if ("layout-ar/two_activity_ac_filter_view_0".equals(tag)) {
            return new TwoActivityAcFilterViewBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_activity_ac_filter_view is invalid. Received: " + tag);
        }
        case  284: {
          if ("layout-ar/two_activity_ac_filter_view_brand_row_0".equals(tag)) {
            return new TwoActivityAcFilterViewBrandRowBindingArImpl(component, view);
          }
          if ("layout/two_activity_ac_filter_view_brand_row_0".equals(tag)) {
            return new TwoActivityAcFilterViewBrandRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_activity_ac_filter_view_brand_row is invalid. Received: " + tag);
        }
        case  285: {
          if ("layout/two_activity_ac_filter_view_rating_row_0".equals(tag)) {
            return new TwoActivityAcFilterViewRatingRowBindingImpl(component, view);
          }
          if ("layout-ar/two_activity_ac_filter_view_rating_row_0".equals(tag)) {
            return new TwoActivityAcFilterViewRatingRowBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_activity_ac_filter_view_rating_row is invalid. Received: " + tag);
        }
        case  286: {
          if ("layout/two_activity_ac_filter_view_size_row_0".equals(tag)) {
            return new TwoActivityAcFilterViewSizeRowBindingImpl(component, view);
          }
          if ("layout-ar/two_activity_ac_filter_view_size_row_0".equals(tag)) {
            return new TwoActivityAcFilterViewSizeRowBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_activity_ac_filter_view_size_row is invalid. Received: " + tag);
        }
        case  287: {
          if ("layout-ar/two_activity_ac_my_order_view_0".equals(tag)) {
            return new TwoActivityAcMyOrderViewBindingArImpl(component, view);
          }
          if ("layout/two_activity_ac_my_order_view_0".equals(tag)) {
            return new TwoActivityAcMyOrderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_activity_ac_my_order_view is invalid. Received: " + tag);
        }
        case  288: {
          if ("layout/two_activity_ac_profile_view_0".equals(tag)) {
            return new TwoActivityAcProfileViewBindingImpl(component, view);
          }
          if ("layout-ar/two_activity_ac_profile_view_0".equals(tag)) {
            return new TwoActivityAcProfileViewBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_activity_ac_profile_view is invalid. Received: " + tag);
        }
        case  289: {
          if ("layout-ar/two_activity_ac_recent_viewed_view_0".equals(tag)) {
            return new TwoActivityAcRecentViewedViewBindingArImpl(component, view);
          }
          if ("layout/two_activity_ac_recent_viewed_view_0".equals(tag)) {
            return new TwoActivityAcRecentViewedViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_activity_ac_recent_viewed_view is invalid. Received: " + tag);
        }
        case  290: {
          if ("layout/two_activity_ac_search_result_0".equals(tag)) {
            return new TwoActivityAcSearchResultBindingImpl(component, view);
          }
          if ("layout-ar/two_activity_ac_search_result_0".equals(tag)) {
            return new TwoActivityAcSearchResultBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_activity_ac_search_result is invalid. Received: " + tag);
        }
        case  291: {
          if ("layout/two_activity_ac_search_result_row_0".equals(tag)) {
            return new TwoActivityAcSearchResultRowBindingImpl(component, view);
          }
          if ("layout-ar/two_activity_ac_search_result_row_0".equals(tag)) {
            return new TwoActivityAcSearchResultRowBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_activity_ac_search_result_row is invalid. Received: " + tag);
        }
        case  292: {
          if ("layout/two_activity_ac_static_pages_details_0".equals(tag)) {
            return new TwoActivityAcStaticPagesDetailsBindingImpl(component, view);
          }
          if ("layout-ar/two_activity_ac_static_pages_details_0".equals(tag)) {
            return new TwoActivityAcStaticPagesDetailsBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_activity_ac_static_pages_details is invalid. Received: " + tag);
        }
        case  293: {
          if ("layout-ar/two_activity_ac_wish_list_row_0".equals(tag)) {
            return new TwoActivityAcWishListRowBindingArImpl(component, view);
          }
          if ("layout/two_activity_ac_wish_list_row_0".equals(tag)) {
            return new TwoActivityAcWishListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_activity_ac_wish_list_row is invalid. Received: " + tag);
        }
        case  294: {
          if ("layout/two_activity_ac_wish_list_view_0".equals(tag)) {
            return new TwoActivityAcWishListViewBindingImpl(component, view);
          }
          if ("layout-ar/two_activity_ac_wish_list_view_0".equals(tag)) {
            return new TwoActivityAcWishListViewBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_activity_ac_wish_list_view is invalid. Received: " + tag);
        }
        case  295: {
          // Both tag strings keep the doubled underscores of
          // "two_activity_fr__eg__ac_address_book_view" exactly. Tidying them to single
          // underscores would make every view with this layout fail both checks and throw. The
          // class name still collapses them, giving TwoActivityFrEgAcAddressBookView.
          if ("layout/two_activity_fr__eg__ac_address_book_view_0".equals(tag)) {
            return new TwoActivityFrEgAcAddressBookViewBindingImpl(component, view);
          }
          if ("layout-ar/two_activity_fr__eg__ac_address_book_view_0".equals(tag)) {
            return new TwoActivityFrEgAcAddressBookViewBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_activity_fr__eg__ac_address_book_view is invalid. Received: " + tag);
        }
        case  296: {
          if ("layout/two_activity_main_0".equals(tag)) {
            return new TwoActivityMainBindingImpl(component, view);
          }
          if ("layout-ar/two_activity_main_0".equals(tag)) {
            return new TwoActivityMainBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_activity_main is invalid. Received: " + tag);
        }
        case  297: {
          if ("layout/two_activity_main_category_0".equals(tag)) {
            return new TwoActivityMainCategoryBindingImpl(component, view);
          }
          if ("layout-ar/two_activity_main_category_0".equals(tag)) {
            return new TwoActivityMainCategoryBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_activity_main_category is invalid. Received: " + tag);
        }
        case  298: {
          if ("layout-ar/two_activity_main_payment_view_0".equals(tag)) {
            return new TwoActivityMainPaymentViewBindingArImpl(component, view);
          }
          if ("layout/two_activity_main_payment_view_0".equals(tag)) {
            return new TwoActivityMainPaymentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_activity_main_payment_view is invalid. Received: " + tag);
        }
        case  299: {
          // Because matching is exact, this tag is never confused with the tags of case 300, even
          // though "two_activity_mpgs" is a prefix of "two_activity_mpgs_web_view". The same holds
          // for the search result pair at 290 and 291 and for the filter view rows at 283 to 286.
          if ("layout-ar/two_activity_mpgs_0".equals(tag)) {
            return new TwoActivityMpgsBindingArImpl(component, view);
          }
          if ("layout/two_activity_mpgs_0".equals(tag)) {
            return new TwoActivityMpgsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_activity_mpgs is invalid. Received: " + tag);
        }
        case  300: {
          if ("layout/two_activity_mpgs_web_view_0".equals(tag)) {
            return new TwoActivityMpgsWebViewBindingImpl(component, view);
          }
          if ("layout-ar/two_activity_mpgs_web_view_0".equals(tag)) {
            return new TwoActivityMpgsWebViewBindingArImpl(component, view);
          }
          // 300 is the last id handled here. Any id above it, like any id below 251, skips every
          // case and reaches the null return at the end of the method.
          throw new IllegalArgumentException("The tag for two_activity_mpgs_web_view is invalid. Received: " + tag);
        }
      }
      // Null here only means the id lies outside 251 to 300. A tag problem for an id inside the
      // range never reaches this line, because every case either returns or throws.
      return null;
    }

}
