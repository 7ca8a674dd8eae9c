package com.store.businessboomers.store_app_interface;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.store.businessboomers.store_app_interface.databinding.FragmentProductDetailsFrB84BindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentProductDetailsFrB84BindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentProductDetailsFrViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentProductDetailsFrViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentStoreConfirmPaymentBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentStoreConfirmPaymentBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentStoreCredintialBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ItemViewPagerHomeBannerBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ItemViewPagerHomeBannerBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ListAdjustmentsBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ListAdjustmentsBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ListAdvancedFilterMainRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ListAdvancedFilterMainRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ListAdvancedFilterSubRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ListAdvancedFilterSubRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ListHomeTaxonsB84BindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ListHomeTaxonsB84BindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ListHomeTaxonsBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ListHomeTaxonsBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemCustomMenuRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemCustomMenuRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemGridInTodaysDealBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemGridInTodaysDealBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemGridInTodaysDealSingleBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemGridInTodaysDealSingleBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemHomeB48BindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemHomeB48BindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemInMyOrdersBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemInMyOrdersBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemInTodaysDealBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemInTodaysDealBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemMyorderItemsBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemMyorderItemsBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemOrderTrackingBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemOrderTrackingBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemRecentViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemRecentViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemStaticImageB84BindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemStaticImageB84BindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemSubAddonBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemSubAddonBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemsCategoryMenuRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemsCategoryMenuRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemsCategoryMoriRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemsCategoryMoriRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemsCategorySubFourBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemsCategorySubFourBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemsCategorySubOneBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemsCategorySubOneBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemsCategorySubThreeBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemsCategorySubThreeBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemsCategorySubTwoBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ListItemsCategorySubTwoBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ListMoriRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ListMoriRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ListTagsRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ListTagsRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ListTimePickerBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ListTimePickerBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.ListUserAddressBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.ListUserAddressBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.MenuPageItemBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.MenuPageItemBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneAcMainSignInBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneAcMainSignInBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneActivityAcFilterViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneActivityAcFilterViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneActivityAcFilterViewColorRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneActivityAcFilterViewColorRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneActivityAcFilterViewSizeRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneActivityAcFilterViewSizeRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneActivityAcMyOrderViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneActivityAcMyOrderViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneActivityAcProfileViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneActivityAcProfileViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneActivityAcWishListRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneActivityAcWishListRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneActivityMainBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneActivityMainBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneActivityMainCategoryBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneActivityMainCategoryBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneActivityMainPaymentViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneActivityMainPaymentViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneActivityMyInterestsBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneActivityMyInterestsBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneCompareItemBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneCompareItemBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneDialogForgotPasswordBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneDialogForgotPasswordBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFrDeliveryRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFrDeliveryRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFrLoginViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFrLoginViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFrPagerSignInBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFrPagerSignInBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFrPagerSignUpBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFrPagerSignUpBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFrRecentViewedViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.OneFrRecentViewedViewBindingImpl;

/**
 * Turns a layout id and the tag on an inflated root view into the binding class for that layout.
 * Most layouts here have two binding classes, one for the default "layout" folder and one for the
 * "layout-ar" folder. Both folders share one id, so only the tag can tell them apart.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id (201 to 250) and its tag to the matching view data binding,
   * choosing the default or right-to-left variant by tag.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through to the next one.
    // Ids outside 201 to 250 match no case and reach the null return below.
    switch(internalId) {
        // Ids and layout names must stay paired as written. If the id says one layout but the view
        // carries another layout's tag, the case throws instead of building the wrong binding.
        case 201: {
          // Calling equals on the literal, not on the tag, means a null or non-String tag never
          // throws NullPointerException or ClassCastException here. It simply matches nothing and
          // ends in the IllegalArgumentException below, whose message then reads "Received: null".
          if ("layout/fragment_product_details_fr_b84_0".equals(tag)) {
            // Each call builds a fresh binding around the given view. Nothing is cached, so
            // calling twice for one view gives two separate binding objects.
            return new FragmentProductDetailsFrB84BindingImpl(component, view);
          }
          // The tag must match the full string exactly, including the "layout-ar/" prefix and the
          // trailing "_0". A tag from any other folder, such as one with a different qualifier,
          // matches neither branch and throws.
          if ("layout-ar/fragment_product_details_fr_b84_0".equals(tag)) {
            return new FragmentProductDetailsFrB84BindingArImpl(component, view);
          }
          // Reaching this line means the id was recognised but the tag belongs to neither variant.
          // That points to a view whose tag and id disagree, so failing loudly is preferred to
          // returning null, which would read as an unknown id.
          throw new IllegalArgumentException("The tag for fragment_product_details_fr_b84 is invalid. Received: " + tag);
        }
        case 202: {
          if ("layout/fragment_product_details_fr_view_0".equals(tag)) {
            return new FragmentProductDetailsFrViewBindingImpl(component, view);
          }
          if ("layout-ar/fragment_product_details_fr_view_0".equals(tag)) {
            return new FragmentProductDetailsFrViewBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_details_fr_view is invalid. Received: " + tag);
        }
        // In this case the "layout-ar" check comes first. Order has no effect on the result,
        // because the two tags are different strings and at most one can match.
        case 203: {
          // Example: id 203 with tag "layout-ar/fragment_store_confirm_payment_0" returns
          // FragmentStoreConfirmPaymentBindingArImpl. The same id with
          // "layout/fragment_store_confirm_payment_0" returns
          // FragmentStoreConfirmPaymentBindingImpl.
          if ("layout-ar/fragment_store_confirm_payment_0".equals(tag)) {
            return new FragmentStoreConfirmPaymentBindingArImpl(component, view);
          }
          if ("layout/fragment_store_confirm_payment_0".equals(tag)) {
            return new FragmentStoreConfirmPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_confirm_payment is invalid. Received: " + tag);
        }
        // This is the only id in the range with a single variant. There is no "layout-ar" branch,
        // so a view tagged "layout-ar/fragment_store_credintial_0" throws rather than falling back
        // to the default binding.
        case 204: {
          // The name "credintial" is spelled as in the tag and class name. It must match the
          // layout's tag character for character, so correcting the spelling in one place alone
          // breaks the lookup.
          if ("layout/fragment_store_credintial_0".equals(tag)) {
            return new FragmentStoreCredintialBindingImpl(component, view);
          }
          // Any tag but the one default tag lands here, including a right-to-left tag for this
          // layout.
          throw new IllegalArgumentException("The tag for fragment_store_credintial is invalid. Received: " + tag);
        }
        case 205: {
          if ("layout/item_view_pager_home_banner_0".equals(tag)) {
            return new ItemViewPagerHomeBannerBindingImpl(component, view);
          }
          if ("layout-ar/item_view_pager_home_banner_0".equals(tag)) {
            return new ItemViewPagerHomeBannerBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_pager_home_banner is invalid. Received: " + tag);
        }
        case 206: {
          if ("layout/list_adjustments_0".equals(tag)) {
            return new ListAdjustmentsBindingImpl(component, view);
          }
          if ("layout-ar/list_adjustments_0".equals(tag)) {
            return new ListAdjustmentsBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_adjustments is invalid. Received: " + tag);
        }
        case 207: {
          if ("layout-ar/list_advanced_filter_main_row_0".equals(tag)) {
            return new ListAdvancedFilterMainRowBindingArImpl(component, view);
          }
          if ("layout/list_advanced_filter_main_row_0".equals(tag)) {
            return new ListAdvancedFilterMainRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_advanced_filter_main_row is invalid. Received: " + tag);
        }
        case 208: {
          if ("layout/list_advanced_filter_sub_row_0".equals(tag)) {
            return new ListAdvancedFilterSubRowBindingImpl(component, view);
          }
          if ("layout-ar/list_advanced_filter_sub_row_0".equals(tag)) {
            return new ListAdvancedFilterSubRowBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_advanced_filter_sub_row is invalid. Received: " + tag);
        }
        case 209: {
          if ("layout/list_home_taxons_0".equals(tag)) {
            return new ListHomeTaxonsBindingImpl(component, view);
          }
          if ("layout-ar/list_home_taxons_0".equals(tag)) {
            return new ListHomeTaxonsBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_home_taxons is invalid. Received: " + tag);
        }
        // Layout 210 has a "_b84" suffix and layout 209 does not. They are separate layouts with
        // separate ids and tags, and a tag for one never matches the other's case.
        case 210: {
          if ("layout-ar/list_home_taxons_b84_0".equals(tag)) {
            return new ListHomeTaxonsB84BindingArImpl(component, view);
          }
          if ("layout/list_home_taxons_b84_0".equals(tag)) {
            return new ListHomeTaxonsB84BindingImpl(component, view);
          }
          // The message names the layout without a folder prefix, so it reads the same whichever
          // variant was expected. The received tag shows which folder the view actually came from.
          throw new IllegalArgumentException("The tag for list_home_taxons_b84 is invalid. Received: " + tag);
        }
        case 211: {
          if ("layout-ar/list_item_custom_menu_row_0".equals(tag)) {
            return new ListItemCustomMenuRowBindingArImpl(component, view);
          }
          if ("layout/list_item_custom_menu_row_0".equals(tag)) {
            return new ListItemCustomMenuRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_custom_menu_row is invalid. Received: " + tag);
        }
        case 212: {
          if ("layout-ar/list_item_grid_in_todays_deal_0".equals(tag)) {
            return new ListItemGridInTodaysDealBindingArImpl(component, view);
          }
          if ("layout/list_item_grid_in_todays_deal_0".equals(tag)) {
            return new ListItemGridInTodaysDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_grid_in_todays_deal is invalid. Received: " + tag);
        }
        case 213: {
          if ("layout-ar/list_item_grid_in_todays_deal_single_0".equals(tag)) {
            return new ListItemGridInTodaysDealSingleBindingArImpl(component, view);
          }
          if ("layout/list_item_grid_in_todays_deal_single_0".equals(tag)) {
            return new ListItemGridInTodaysDealSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_grid_in_todays_deal_single is invalid. Received: " + tag);
        }
        // Layout 214 ends in "b48" while 201, 210 and 220 end in "b84". Each tag is compared as
        // written, so these suffixes must not be normalised to one form.
        case 214: {
          if ("layout-ar/list_item_home_b48_0".equals(tag)) {
            return new ListItemHomeB48BindingArImpl(component, view);
          }
          if ("layout/list_item_home_b48_0".equals(tag)) {
            return new ListItemHomeB48BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_home_b48 is invalid. Received: " + tag);
        }
        case 215: {
          if ("layout/list_item_in_my_orders_0".equals(tag)) {
            return new ListItemInMyOrdersBindingImpl(component, view);
          }
          if ("layout-ar/list_item_in_my_orders_0".equals(tag)) {
            return new ListItemInMyOrdersBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_in_my_orders is invalid. Received: " + tag);
        }
        case 216: {
          if ("layout-ar/list_item_in_todays_deal_0".equals(tag)) {
            return new ListItemInTodaysDealBindingArImpl(component, view);
          }
          if ("layout/list_item_in_todays_deal_0".equals(tag)) {
            return new ListItemInTodaysDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_in_todays_deal is invalid. Received: " + tag);
        }
        case 217: {
          if ("layout/list_item_myorder_items_0".equals(tag)) {
            return new ListItemMyorderItemsBindingImpl(component, view);
          }
          if ("layout-ar/list_item_myorder_items_0".equals(tag)) {
            return new ListItemMyorderItemsBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_myorder_items is invalid. Received: " + tag);
        }
        case 218: {
          if ("layout-ar/list_item_order_tracking_0".equals(tag)) {
            return new ListItemOrderTrackingBindingArImpl(component, view);
          }
          if ("layout/list_item_order_tracking_0".equals(tag)) {
            return new ListItemOrderTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_order_tracking is invalid. Received: " + tag);
        }
        case 219: {
          if ("layout/list_item_recent_view_0".equals(tag)) {
            return new ListItemRecentViewBindingImpl(component, view);
          }
          if ("layout-ar/list_item_recent_view_0".equals(tag)) {
            return new ListItemRecentViewBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_recent_view is invalid. Received: " + tag);
        }
        case 220: {
          if ("layout/list_item_static_image_b84_0".equals(tag)) {
            return new ListItemStaticImageB84BindingImpl(component, view);
          }
          if ("layout-ar/list_item_static_image_b84_0".equals(tag)) {
            return new ListItemStaticImageB84BindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_static_image_b84 is invalid. Received: " + tag);
        }
        case 221: {
          if ("layout/list_item_sub_addon_0".equals(tag)) {
            return new ListItemSubAddonBindingImpl(component, view);
          }
          if ("layout-ar/list_item_sub_addon_0".equals(tag)) {
            return new ListItemSubAddonBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_sub_addon is invalid. Received: " + tag);
        }
        case 222: {
          if ("layout-ar/list_items_category_menu_row_0".equals(tag)) {
            return new ListItemsCategoryMenuRowBindingArImpl(component, view);
          }
          if ("layout/list_items_category_menu_row_0".equals(tag)) {
            return new ListItemsCategoryMenuRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_items_category_menu_row is invalid. Received: " + tag);
        }
        // "mori" here and in case 228 is part of the layout name as written. Case 223 and case 228
        // are different layouts, and each has its own tag pair.
        case 223: {
          if ("layout/list_items_category_mori_row_0".equals(tag)) {
            return new ListItemsCategoryMoriRowBindingImpl(component, view);
          }
          if ("layout-ar/list_items_category_mori_row_0".equals(tag)) {
            return new ListItemsCategoryMoriRowBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_items_category_mori_row is invalid. Received: " + tag);
        }
        // Cases 224 to 227 cover the four "sub" category rows. Their ids follow the alphabetical
        // order of the names ("four", "one", "three", "two"), not the numeric order the words
        // suggest, so id 224 is "sub_four".
        case 224: {
          if ("layout/list_items_category_sub_four_0".equals(tag)) {
            return new ListItemsCategorySubFourBindingImpl(component, view);
          }
          if ("layout-ar/list_items_category_sub_four_0".equals(tag)) {
            return new ListItemsCategorySubFourBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_items_category_sub_four is invalid. Received: " + tag);
        }
        case 225: {
          if ("layout/list_items_category_sub_one_0".equals(tag)) {
            return new ListItemsCategorySubOneBindingImpl(component, view);
          }
          if ("layout-ar/list_items_category_sub_one_0".equals(tag)) {
            return new ListItemsCategorySubOneBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_items_category_sub_one is invalid. Received: " + tag);
        }
        case 226: {
          if ("layout/list_items_category_sub_three_0".equals(tag)) {
            return new ListItemsCategorySubThreeBindingImpl(component, view);
          }
          if ("layout-ar/list_items_category_sub_three_0".equals(tag)) {
            return new ListItemsCategorySubThreeBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_items_category_sub_three is invalid. Received: " + tag);
        }
        case 227: {
          if ("layout-ar/list_items_category_sub_two_0".equals(tag)) {
            return new ListItemsCategorySubTwoBindingArImpl(component, view);
          }
          if ("layout/list_items_category_sub_two_0".equals(tag)) {
            return new ListItemsCategorySubTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_items_category_sub_two is invalid. Received: " + tag);
        }
        case 228: {
          if ("layout-ar/list_mori_row_0".equals(tag)) {
            return new ListMoriRowBindingArImpl(component, view);
          }
          if ("layout/list_mori_row_0".equals(tag)) {
            return new ListMoriRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_mori_row is invalid. Received: " + tag);
        }
        case 229: {
          if ("layout/list_tags_row_0".equals(tag)) {
            return new ListTagsRowBindingImpl(component, view);
          }
          if ("layout-ar/list_tags_row_0".equals(tag)) {
            return new ListTagsRowBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_tags_row is invalid. Received: " + tag);
        }
        case 230: {
          if ("layout/list_time_picker_0".equals(tag)) {
            return new ListTimePickerBindingImpl(component, view);
          }
          if ("layout-ar/list_time_picker_0".equals(tag)) {
            return new ListTimePickerBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_time_picker is invalid. Received: " + tag);
        }
        case 231: {
          if ("layout/list_user_address_0".equals(tag)) {
            return new ListUserAddressBindingImpl(component, view);
          }
          if ("layout-ar/list_user_address_0".equals(tag)) {
            return new ListUserAddressBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_user_address is invalid. Received: " + tag);
        }
        case 232: {
          if ("layout-ar/menu_page_item_0".equals(tag)) {
            return new MenuPageItemBindingArImpl(component, view);
          }
          if ("layout/menu_page_item_0".equals(tag)) {
            return new MenuPageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_page_item is invalid. Received: " + tag);
        }
        // The naming of cases 233 to 250 ("one_ac", "one_activity", "one_fr") is matched
        // literally. A shared prefix says nothing about which binding class is returned; only the
        // full tag decides that.
        case 233: {
          if ("layout-ar/one_ac_main_sign_in_0".equals(tag)) {
            return new OneAcMainSignInBindingArImpl(component, view);
          }
          if ("layout/one_ac_main_sign_in_0".equals(tag)) {
            return new OneAcMainSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_ac_main_sign_in is invalid. Received: " + tag);
        }
        case 234: {
          if ("layout-ar/one_activity_ac_filter_view_0".equals(tag)) {
            return new OneActivityAcFilterViewBindingArImpl(component, view);
          }
          if ("layout/one_activity_ac_filter_view_0".equals(tag)) {
            return new OneActivityAcFilterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_activity_ac_filter_view is invalid. Received: " + tag);
        }
        case 235: {
          if ("layout-ar/one_activity_ac_filter_view_color_row_0".equals(tag)) {
            return new OneActivityAcFilterViewColorRowBindingArImpl(component, view);
          }
          if ("layout/one_activity_ac_filter_view_color_row_0".equals(tag)) {
            return new OneActivityAcFilterViewColorRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_activity_ac_filter_view_color_row is invalid. Received: " + tag);
        }
        case 236: {
          if ("layout/one_activity_ac_filter_view_size_row_0".equals(tag)) {
            return new OneActivityAcFilterViewSizeRowBindingImpl(component, view);
          }
          if ("layout-ar/one_activity_ac_filter_view_size_row_0".equals(tag)) {
            return new OneActivityAcFilterViewSizeRowBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_activity_ac_filter_view_size_row is invalid. Received: " + tag);
        }
        case 237: {
          if ("layout-ar/one_activity_ac_my_order_view_0".equals(tag)) {
            return new OneActivityAcMyOrderViewBindingArImpl(component, view);
          }
          if ("layout/one_activity_ac_my_order_view_0".equals(tag)) {
            return new OneActivityAcMyOrderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_activity_ac_my_order_view is invalid. Received: " + tag);
        }
        case 238: {
          if ("layout/one_activity_ac_profile_view_0".equals(tag)) {
            return new OneActivityAcProfileViewBindingImpl(component, view);
          }
          if ("layout-ar/one_activity_ac_profile_view_0".equals(tag)) {
            return new OneActivityAcProfileViewBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_activity_ac_profile_view is invalid. Received: " + tag);
        }
        case 239: {
          if ("layout-ar/one_activity_ac_wish_list_row_0".equals(tag)) {
            return new OneActivityAcWishListRowBindingArImpl(component, view);
          }
          if ("layout/one_activity_ac_wish_list_row_0".equals(tag)) {
            return new OneActivityAcWishListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_activity_ac_wish_list_row is invalid. Received: " + tag);
        }
        // Cases 240 to 242 start with the same "one_activity_main" text, but the full tag is
        // compared. "layout/one_activity_main_0" never matches id 241 or 242, because equals does
        // not match on prefixes.
        case 240: {
          if ("layout/one_activity_main_0".equals(tag)) {
            return new OneActivityMainBindingImpl(component, view);
          }
          if ("layout-ar/one_activity_main_0".equals(tag)) {
            return new OneActivityMainBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_activity_main is invalid. Received: " + tag);
        }
        case 241: {
          if ("layout/one_activity_main_category_0".equals(tag)) {
            return new OneActivityMainCategoryBindingImpl(component, view);
          }
          if ("layout-ar/one_activity_main_category_0".equals(tag)) {
            return new OneActivityMainCategoryBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_activity_main_category is invalid. Received: " + tag);
        }
        case 242: {
          if ("layout/one_activity_main_payment_view_0".equals(tag)) {
            return new OneActivityMainPaymentViewBindingImpl(component, view);
          }
          if ("layout-ar/one_activity_main_payment_view_0".equals(tag)) {
            return new OneActivityMainPaymentViewBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_activity_main_payment_view is invalid. Received: " + tag);
        }
        case 243: {
          if ("layout-ar/one_activity_my_interests_0".equals(tag)) {
            return new OneActivityMyInterestsBindingArImpl(component, view);
          }
          if ("layout/one_activity_my_interests_0".equals(tag)) {
            return new OneActivityMyInterestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_activity_my_interests is invalid. Received: " + tag);
        }
        case 244: {
          if ("layout/one_compare_item_0".equals(tag)) {
            return new OneCompareItemBindingImpl(component, view);
          }
          if ("layout-ar/one_compare_item_0".equals(tag)) {
            return new OneCompareItemBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_compare_item is invalid. Received: " + tag);
        }
        case 245: {
          if ("layout/one_dialog_forgot_password_0".equals(tag)) {
            return new OneDialogForgotPasswordBindingImpl(component, view);
          }
          if ("layout-ar/one_dialog_forgot_password_0".equals(tag)) {
            return new OneDialogForgotPasswordBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_dialog_forgot_password is invalid. Received: " + tag);
        }
        case 246: {
          if ("layout-ar/one_fr_delivery_row_0".equals(tag)) {
            return new OneFrDeliveryRowBindingArImpl(component, view);
          }
          if ("layout/one_fr_delivery_row_0".equals(tag)) {
            return new OneFrDeliveryRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_fr_delivery_row is invalid. Received: " + tag);
        }
        case 247: {
          if ("layout-ar/one_fr_login_view_0".equals(tag)) {
            return new OneFrLoginViewBindingArImpl(component, view);
          }
          if ("layout/one_fr_login_view_0".equals(tag)) {
            return new OneFrLoginViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_fr_login_view is invalid. Received: " + tag);
        }
        case 248: {
          if ("layout/one_fr_pager_sign_in_0".equals(tag)) {
            return new OneFrPagerSignInBindingImpl(component, view);
          }
          if ("layout-ar/one_fr_pager_sign_in_0".equals(tag)) {
            return new OneFrPagerSignInBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_fr_pager_sign_in is invalid. Received: " + tag);
        }
        case 249: {
          if ("layout/one_fr_pager_sign_up_0".equals(tag)) {
            return new OneFrPagerSignUpBindingImpl(component, view);
          }
          if ("layout-ar/one_fr_pager_sign_up_0".equals(tag)) {
            return new OneFrPagerSignUpBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_fr_pager_sign_up is invalid. Received: " + tag);
        }
        // Id 250 is the last one handled here. An id of 251 or above skips every case and reaches
        // the null return.
        case 250: {
          if ("layout/one_fr_recent_viewed_view_0".equals(tag)) {
            return new OneFrRecentViewedViewBindingImpl(component, view);
          }
          if ("layout-ar/one_fr_recent_viewed_view_0".equals(tag)) {
            return new OneFrRecentViewedViewBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_fr_recent_viewed_view is invalid. Received: " + tag);
        }
    }
    // Null means "this id is not in 201 to 250", not "bad tag", because every recognised id
    // returns or throws inside its case. Callers must treat null as an unhandled id, and must not
    // pass it on as a binding.
    return null;
  }

}
