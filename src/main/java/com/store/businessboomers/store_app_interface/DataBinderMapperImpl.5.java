package com.store.businessboomers.store_app_interface;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.store.businessboomers.store_app_interface.databinding.FrEgListAdvancedFilterMainRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListAdvancedFilterMainRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListAdvancedFilterSubRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListAdvancedFilterSubRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListHomeTaxonsB84BindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListHomeTaxonsB84BindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListHomeTaxonsBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListHomeTaxonsBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemGridInTodaysDealBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemGridInTodaysDealBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemGridInTodaysDealSingleBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemGridInTodaysDealSingleBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemHomeB48BindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemHomeB48BindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemInBestSellerBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemInBestSellerBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemInMyOrdersBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemInMyOrdersBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemInTodaysDealBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemInTodaysDealBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemMyorderItemsBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemMyorderItemsBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemOrderTrackingBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemOrderTrackingBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemRecentViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemRecentViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemStaticImageB84BindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemStaticImageB84BindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemsCategoryMenuRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemsCategoryMenuRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemsCategorySubFourBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemsCategorySubFourBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemsCategorySubOneBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemsCategorySubOneBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemsCategorySubThreeBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemsCategorySubThreeBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemsCategorySubTwoBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemsCategorySubTwoBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListTagsRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListTagsRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListTimePickerBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListTimePickerBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListUserAddressBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgListUserAddressBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgMenuPageItemBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgMenuPageItemBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgPagesItemBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrEgPagesItemBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrLoginViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrLoginViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrRegisterViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrRegisterViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrShippingMethodsBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrShippingMethodsBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FrShippingRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FrShippingRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentConfirmationBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentConfirmationBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentConfirmationRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentConfirmationRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentDeliverToViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentDeliverToViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentFourSendProblemBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentFourSendProblemBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrEditProfileViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrEditProfileViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrEgFrEditAddressViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrEgFrEditAddressViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrEgFrMyAddressViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrEgFrMyAddressViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrListOfOrdersViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrListOfOrdersViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrMerchantBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrMerchantBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrMoriCategoryViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrMyProfileViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrMyProfileViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrOrderDetailsViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrOrderDetailsViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrPrintInvoiceBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrPrintInvoiceBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentHomePageViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentHomePageViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentLandingPageOfCategoryViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentLandingPageOfCategoryViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentListProductOfCategoryViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentListProductOfCategoryViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentMyCartViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentMyCartViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentMyCartViewRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentMyCartViewRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentOneAcAddressBookViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentOneAcAddressBookViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentOneMarchentErrorBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentOneMarchentErrorBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentPaymentRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentPaymentRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentPaymentViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.FragmentPaymentViewBindingImpl;

/**
 * Maps a layout id and the tag on an inflated view to the generated ViewDataBinding subclass for
 * that exact file. Most ids here have two binding classes, one for the file in the default layout
 * folder and one for its copy in the layout-ar folder. The tag tells them apart, because a binding
 * built for one file's view tree is not built for the other's.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Turns a layout id in the range 151 to 200 into its binding implementation,
     * checking the layout tag to choose between the default and the layout-ar variant.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // There is no default branch. An id outside 151 to 200 leaves the switch and reaches the
        // null return at the end. Every case inside the range either returns a binding or throws.
        switch (internalId) {
            // Each case compares the tag against complete literals. The folder prefix, the layout
            // name and the trailing "_0" must all match, so a tag with any other folder qualifier
            // or suffix matches nothing and reaches the throw.
            case (151): {
                // The literal is the receiver of equals. A null tag therefore compares false
                // instead of raising a NullPointerException, falls through to the throw, and the
                // message reads "Received: null".
                if ("layout/fr_eg_list_advanced_filter_main_row_0".equals(tag)) {
                    // component and view are passed to the constructor as given. The view must be
                    // the one inflated from the file this tag names.
                    return new FrEgListAdvancedFilterMainRowBindingImpl(component, view);
                }
                // "layout-ar" is the Android resource folder qualified for the Arabic locale.
                // Views inflated from that copy carry this prefix and get the Ar binding class.
                if ("layout-ar/fr_eg_list_advanced_filter_main_row_0".equals(tag)) {
                    return new FrEgListAdvancedFilterMainRowBindingArImpl(component, view);
                }
                // An id in range whose tag fits neither variant throws instead of returning null.
                // A known layout with an unexpected tag is treated as an error, while an unknown
                // id yields null.
                throw new IllegalArgumentException("The tag for fr_eg_list_advanced_filter_main_row is invalid. Received: " + tag);
            }
            case (152): {
                if ("layout/fr_eg_list_advanced_filter_sub_row_0".equals(tag)) {
                    return new FrEgListAdvancedFilterSubRowBindingImpl(component, view);
                }
                if ("layout-ar/fr_eg_list_advanced_filter_sub_row_0".equals(tag)) {
                    return new FrEgListAdvancedFilterSubRowBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_eg_list_advanced_filter_sub_row is invalid. Received: " + tag);
            }
            case (153): {
                if ("layout/fr_eg_list_home_taxons_0".equals(tag)) {
                    return new FrEgListHomeTaxonsBindingImpl(component, view);
                }
                if ("layout-ar/fr_eg_list_home_taxons_0".equals(tag)) {
                    return new FrEgListHomeTaxonsBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_eg_list_home_taxons is invalid. Received: " + tag);
            }
            case (154): {
                // This case tests the layout-ar tag before the default one, unlike case 153. The
                // two literals can never both equal the same tag, so reordering the checks within
                // a case does not change the result.
                if ("layout-ar/fr_eg_list_home_taxons_b84_0".equals(tag)) {
                    return new FrEgListHomeTaxonsB84BindingArImpl(component, view);
                }
                if ("layout/fr_eg_list_home_taxons_b84_0".equals(tag)) {
                    return new FrEgListHomeTaxonsB84BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_eg_list_home_taxons_b84 is invalid. Received: " + tag);
            }
            case (155): {
                // The b84 layout is a separate entry from fr_eg_list_home_taxons at 153. Its tags
                // and classes carry the suffix, and a tag without "_b84" goes to 153, never here.
                if ("layout/fr_eg_list_item_grid_in_todays_deal_0".equals(tag)) {
                    return new FrEgListItemGridInTodaysDealBindingImpl(component, view);
                }
                if ("layout-ar/fr_eg_list_item_grid_in_todays_deal_0".equals(tag)) {
                    return new FrEgListItemGridInTodaysDealBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_eg_list_item_grid_in_todays_deal is invalid. Received: " + tag);
            }
            case (156): {
                if ("layout/fr_eg_list_item_grid_in_todays_deal_single_0".equals(tag)) {
                    return new FrEgListItemGridInTodaysDealSingleBindingImpl(component, view);
                }
                if ("layout-ar/fr_eg_list_item_grid_in_todays_deal_single_0".equals(tag)) {
                    return new FrEgListItemGridInTodaysDealSingleBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_eg_list_item_grid_in_todays_deal_single is invalid. Received: " + tag);
            }
            case (157): {
                if ("layout-ar/fr_eg_list_item_home_b48_0".equals(tag)) {
                    return new FrEgListItemHomeB48BindingArImpl(component, view);
                }
                if ("layout/fr_eg_list_item_home_b48_0".equals(tag)) {
                    return new FrEgListItemHomeB48BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_eg_list_item_home_b48 is invalid. Received: " + tag);
            }
            case (158): {
                if ("layout-ar/fr_eg_list_item_in_best_seller_0".equals(tag)) {
                    return new FrEgListItemInBestSellerBindingArImpl(component, view);
                }
                if ("layout/fr_eg_list_item_in_best_seller_0".equals(tag)) {
                    return new FrEgListItemInBestSellerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_eg_list_item_in_best_seller is invalid. Received: " + tag);
            }
            // This id has only the default-folder branch. A tag with the "layout-ar/" prefix for
            // this layout matches nothing here and throws, even though every other id in this
            // range accepts both prefixes.
            case (159): {
                if ("layout-ar/fr_eg_list_item_in_my_orders_0".equals(tag)) {
                    return new FrEgListItemInMyOrdersBindingArImpl(component, view);
                }
                if ("layout/fr_eg_list_item_in_my_orders_0".equals(tag)) {
                    return new FrEgListItemInMyOrdersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_eg_list_item_in_my_orders is invalid. Received: " + tag);
            }
            case (160): {
                if ("layout/fr_eg_list_item_in_todays_deal_0".equals(tag)) {
                    return new FrEgListItemInTodaysDealBindingImpl(component, view);
                }
                if ("layout-ar/fr_eg_list_item_in_todays_deal_0".equals(tag)) {
                    return new FrEgListItemInTodaysDealBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_eg_list_item_in_todays_deal is invalid. Received: " + tag);
            }
            case (161): {
                if ("layout-ar/fr_eg_list_item_myorder_items_0".equals(tag)) {
                    return new FrEgListItemMyorderItemsBindingArImpl(component, view);
                }
                if ("layout/fr_eg_list_item_myorder_items_0".equals(tag)) {
                    return new FrEgListItemMyorderItemsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_eg_list_item_myorder_items is invalid. Received: " + tag);
            }
            case (162): {
                if ("layout-ar/fr_eg_list_item_order_tracking_0".equals(tag)) {
                    return new FrEgListItemOrderTrackingBindingArImpl(component, view);
                }
                if ("layout/fr_eg_list_item_order_tracking_0".equals(tag)) {
                    return new FrEgListItemOrderTrackingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_eg_list_item_order_tracking is invalid. Received: " + tag);
            }
            case (163): {
                if ("layout/fr_eg_list_item_recent_view_0".equals(tag)) {
                    return new FrEgListItemRecentViewBindingImpl(component, view);
                }
                if ("layout-ar/fr_eg_list_item_recent_view_0".equals(tag)) {
                    return new FrEgListItemRecentViewBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_eg_list_item_recent_view is invalid. Received: " + tag);
            }
            case (164): {
                if ("layout-ar/fr_eg_list_item_static_image_b84_0".equals(tag)) {
                    return new FrEgListItemStaticImageB84BindingArImpl(component, view);
                }
                if ("layout/fr_eg_list_item_static_image_b84_0".equals(tag)) {
                    return new FrEgListItemStaticImageB84BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_eg_list_item_static_image_b84 is invalid. Received: " + tag);
            }
            case (165): {
                if ("layout-ar/fr_eg_list_items_category_menu_row_0".equals(tag)) {
                    return new FrEgListItemsCategoryMenuRowBindingArImpl(component, view);
                }
                if ("layout/fr_eg_list_items_category_menu_row_0".equals(tag)) {
                    return new FrEgListItemsCategoryMenuRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_eg_list_items_category_menu_row is invalid. Received: " + tag);
            }
            case (166): {
                if ("layout/fr_eg_list_items_category_sub_four_0".equals(tag)) {
                    return new FrEgListItemsCategorySubFourBindingImpl(component, view);
                }
                if ("layout-ar/fr_eg_list_items_category_sub_four_0".equals(tag)) {
                    return new FrEgListItemsCategorySubFourBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_eg_list_items_category_sub_four is invalid. Received: " + tag);
            }
            case (167): {
                if ("layout/fr_eg_list_items_category_sub_one_0".equals(tag)) {
                    return new FrEgListItemsCategorySubOneBindingImpl(component, view);
                }
                if ("layout-ar/fr_eg_list_items_category_sub_one_0".equals(tag)) {
                    return new FrEgListItemsCategorySubOneBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_eg_list_items_category_sub_one is invalid. Received: " + tag);
            }
            case (168): {
                if ("layout/fr_eg_list_items_category_sub_three_0".equals(tag)) {
                    return new FrEgListItemsCategorySubThreeBindingImpl(component, view);
                }
                if ("layout-ar/fr_eg_list_items_category_sub_three_0".equals(tag)) {
                    return new FrEgListItemsCategorySubThreeBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_eg_list_items_category_sub_three is invalid. Received: " + tag);
            }
            case (169): {
                if ("layout-ar/fr_eg_list_items_category_sub_two_0".equals(tag)) {
                    return new FrEgListItemsCategorySubTwoBindingArImpl(component, view);
                }
                if ("layout/fr_eg_list_items_category_sub_two_0".equals(tag)) {
                    return new FrEgListItemsCategorySubTwoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_eg_list_items_category_sub_two is invalid. Received: " + tag);
            }
            case (170): {
                if ("layout/fr_eg_list_tags_row_0".equals(tag)) {
                    return new FrEgListTagsRowBindingImpl(component, view);
                }
                if ("layout-ar/fr_eg_list_tags_row_0".equals(tag)) {
                    return new FrEgListTagsRowBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_eg_list_tags_row is invalid. Received: " + tag);
            }
            case (171): {
                if ("layout-ar/fr_eg_list_time_picker_0".equals(tag)) {
                    return new FrEgListTimePickerBindingArImpl(component, view);
                }
                if ("layout/fr_eg_list_time_picker_0".equals(tag)) {
                    return new FrEgListTimePickerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_eg_list_time_picker is invalid. Received: " + tag);
            }
            case (172): {
                if ("layout/fr_eg_list_user_address_0".equals(tag)) {
                    return new FrEgListUserAddressBindingImpl(component, view);
                }
                if ("layout-ar/fr_eg_list_user_address_0".equals(tag)) {
                    return new FrEgListUserAddressBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_eg_list_user_address is invalid. Received: " + tag);
            }
            case (173): {
                if ("layout/fr_eg_menu_page_item_0".equals(tag)) {
                    return new FrEgMenuPageItemBindingImpl(component, view);
                }
                if ("layout-ar/fr_eg_menu_page_item_0".equals(tag)) {
                    return new FrEgMenuPageItemBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_eg_menu_page_item is invalid. Received: " + tag);
            }
            case (174): {
                if ("layout/fr_eg_pages_item_0".equals(tag)) {
                    return new FrEgPagesItemBindingImpl(component, view);
                }
                if ("layout-ar/fr_eg_pages_item_0".equals(tag)) {
                    return new FrEgPagesItemBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_eg_pages_item is invalid. Received: " + tag);
            }
            case (175): {
                if ("layout/fr_login_view_0".equals(tag)) {
                    return new FrLoginViewBindingImpl(component, view);
                }
                if ("layout-ar/fr_login_view_0".equals(tag)) {
                    return new FrLoginViewBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_login_view is invalid. Received: " + tag);
            }
            case (176): {
                if ("layout/fr_register_view_0".equals(tag)) {
                    return new FrRegisterViewBindingImpl(component, view);
                }
                if ("layout-ar/fr_register_view_0".equals(tag)) {
                    return new FrRegisterViewBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_register_view is invalid. Received: " + tag);
            }
            case (177): {
                if ("layout-ar/fr_shipping_methods_0".equals(tag)) {
                    return new FrShippingMethodsBindingArImpl(component, view);
                }
                if ("layout/fr_shipping_methods_0".equals(tag)) {
                    return new FrShippingMethodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_shipping_methods is invalid. Received: " + tag);
            }
            case (178): {
                if ("layout/fr_shipping_row_0".equals(tag)) {
                    return new FrShippingRowBindingImpl(component, view);
                }
                if ("layout-ar/fr_shipping_row_0".equals(tag)) {
                    return new FrShippingRowBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_shipping_row is invalid. Received: " + tag);
            }
            // The numbering follows the alphabetical order of the layout file names, and '_' sorts
            // before lowercase letters. For example, fr_shipping_row (178) comes before
            // fragment__my_cart__view (179), which comes before fragment_confirmation (180). The
            // class name drops the doubled underscores, so fragment__my_cart__view maps to
            // FragmentMyCartViewBindingImpl.
            case (179): {
                // The tag keeps both doubled underscores of the file name. A tag written as
                // "fragment_my_cart_view_0" would not match.
                if ("layout-ar/fragment__my_cart__view_0".equals(tag)) {
                    return new FragmentMyCartViewBindingArImpl(component, view);
                }
                if ("layout/fragment__my_cart__view_0".equals(tag)) {
                    return new FragmentMyCartViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment__my_cart__view is invalid. Received: " + tag);
            }
            case (180): {
                if ("layout-ar/fragment_confirmation_0".equals(tag)) {
                    return new FragmentConfirmationBindingArImpl(component, view);
                }
                if ("layout/fragment_confirmation_0".equals(tag)) {
                    return new FragmentConfirmationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_confirmation is invalid. Received: " + tag);
            }
            case (181): {
                if ("layout/fragment_confirmation_row_0".equals(tag)) {
                    return new FragmentConfirmationRowBindingImpl(component, view);
                }
                if ("layout-ar/fragment_confirmation_row_0".equals(tag)) {
                    return new FragmentConfirmationRowBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_confirmation_row is invalid. Received: " + tag);
            }
            case (182): {
                if ("layout-ar/fragment_deliver_to_view_0".equals(tag)) {
                    return new FragmentDeliverToViewBindingArImpl(component, view);
                }
                if ("layout/fragment_deliver_to_view_0".equals(tag)) {
                    return new FragmentDeliverToViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_deliver_to_view is invalid. Received: " + tag);
            }
            case (183): {
                if ("layout/fragment_four_send_problem_0".equals(tag)) {
                    return new FragmentFourSendProblemBindingImpl(component, view);
                }
                if ("layout-ar/fragment_four_send_problem_0".equals(tag)) {
                    return new FragmentFourSendProblemBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_four_send_problem is invalid. Received: " + tag);
            }
            // fragment_fr__eg__fr_edit_address_view gets 184, ahead of
            // fragment_fr_edit_profile_view at 186. This is because "__" sorts before "_e" in the
            // file names, while the class names FragmentFrEg... and FragmentFrEdit... sort the
            // other way. So look up ids by file name, not by class name.
            case (184): {
                // Tag text keeps the file name's doubled underscores, while the class name
                // FragmentFrEgFrEditAddressViewBindingImpl drops them. Both spellings have to stay
                // as they are for the match and the constructor to line up.
                if ("layout/fragment_fr__eg__fr_edit_address_view_0".equals(tag)) {
                    return new FragmentFrEgFrEditAddressViewBindingImpl(component, view);
                }
                if ("layout-ar/fragment_fr__eg__fr_edit_address_view_0".equals(tag)) {
                    return new FragmentFrEgFrEditAddressViewBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fr__eg__fr_edit_address_view is invalid. Received: " + tag);
            }
            // Same naming pattern as 184: the file name has doubled underscores, the class name
            // has none, and the tag uses the file name.
            case (185): {
                if ("layout/fragment_fr__eg__fr_my_address_view_0".equals(tag)) {
                    return new FragmentFrEgFrMyAddressViewBindingImpl(component, view);
                }
                if ("layout-ar/fragment_fr__eg__fr_my_address_view_0".equals(tag)) {
                    return new FragmentFrEgFrMyAddressViewBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fr__eg__fr_my_address_view is invalid. Received: " + tag);
            }
            case (186): {
                if ("layout/fragment_fr_edit_profile_view_0".equals(tag)) {
                    return new FragmentFrEditProfileViewBindingImpl(component, view);
                }
                if ("layout-ar/fragment_fr_edit_profile_view_0".equals(tag)) {
                    return new FragmentFrEditProfileViewBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fr_edit_profile_view is invalid. Received: " + tag);
            }
            case (187): {
                if ("layout/fragment_fr_list_of_orders_view_0".equals(tag)) {
                    return new FragmentFrListOfOrdersViewBindingImpl(component, view);
                }
                if ("layout-ar/fragment_fr_list_of_orders_view_0".equals(tag)) {
                    return new FragmentFrListOfOrdersViewBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fr_list_of_orders_view is invalid. Received: " + tag);
            }
            case (188): {
                if ("layout/fragment_fr_merchant_0".equals(tag)) {
                    return new FragmentFrMerchantBindingImpl(component, view);
                }
                if ("layout-ar/fragment_fr_merchant_0".equals(tag)) {
                    return new FragmentFrMerchantBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fr_merchant is invalid. Received: " + tag);
            }
            // Only one tag string is accepted for this id. The exception message names the layout
            // without its folder prefix or "_0" suffix.
            case (189): {
                if ("layout/fragment_fr_mori_category_view_0".equals(tag)) {
                    return new FragmentFrMoriCategoryViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fr_mori_category_view is invalid. Received: " + tag);
            }
            case (190): {
                if ("layout/fragment_fr_my_profile_view_0".equals(tag)) {
                    return new FragmentFrMyProfileViewBindingImpl(component, view);
                }
                if ("layout-ar/fragment_fr_my_profile_view_0".equals(tag)) {
                    return new FragmentFrMyProfileViewBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fr_my_profile_view is invalid. Received: " + tag);
            }
            case (191): {
                if ("layout/fragment_fr_order_details_view_0".equals(tag)) {
                    return new FragmentFrOrderDetailsViewBindingImpl(component, view);
                }
                if ("layout-ar/fragment_fr_order_details_view_0".equals(tag)) {
                    return new FragmentFrOrderDetailsViewBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fr_order_details_view is invalid. Received: " + tag);
            }
            case (192): {
                if ("layout/fragment_fr_print_invoice_0".equals(tag)) {
                    return new FragmentFrPrintInvoiceBindingImpl(component, view);
                }
                if ("layout-ar/fragment_fr_print_invoice_0".equals(tag)) {
                    return new FragmentFrPrintInvoiceBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fr_print_invoice is invalid. Received: " + tag);
            }
            case (193): {
                if ("layout-ar/fragment_home_page_view_0".equals(tag)) {
                    return new FragmentHomePageViewBindingArImpl(component, view);
                }
                if ("layout/fragment_home_page_view_0".equals(tag)) {
                    return new FragmentHomePageViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_page_view is invalid. Received: " + tag);
            }
            case (194): {
                if ("layout-ar/fragment_landing_page_of_category_view_0".equals(tag)) {
                    return new FragmentLandingPageOfCategoryViewBindingArImpl(component, view);
                }
                if ("layout/fragment_landing_page_of_category_view_0".equals(tag)) {
                    return new FragmentLandingPageOfCategoryViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_landing_page_of_category_view is invalid. Received: " + tag);
            }
            case (195): {
                if ("layout/fragment_list_product_of_category_view_0".equals(tag)) {
                    return new FragmentListProductOfCategoryViewBindingImpl(component, view);
                }
                if ("layout-ar/fragment_list_product_of_category_view_0".equals(tag)) {
                    return new FragmentListProductOfCategoryViewBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_list_product_of_category_view is invalid. Received: " + tag);
            }
            case (196): {
                if ("layout-ar/fragment_my_cart_view_row_0".equals(tag)) {
                    return new FragmentMyCartViewRowBindingArImpl(component, view);
                }
                if ("layout/fragment_my_cart_view_row_0".equals(tag)) {
                    return new FragmentMyCartViewRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_cart_view_row is invalid. Received: " + tag);
            }
            // fragment_one__ac_address_book_view maps to FragmentOneAcAddressBookViewBindingImpl.
            // The tag uses the file name with its doubled underscore, the class name does not.
            case (197): {
                if ("layout-ar/fragment_one__ac_address_book_view_0".equals(tag)) {
                    return new FragmentOneAcAddressBookViewBindingArImpl(component, view);
                }
                if ("layout/fragment_one__ac_address_book_view_0".equals(tag)) {
                    return new FragmentOneAcAddressBookViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_one__ac_address_book_view is invalid. Received: " + tag);
            }
            // This layout's file, tags and classes all use the spelling "marchent" as it stands.
            // It is a different layout from fragment_fr_merchant at 188, and a tag for either one
            // never matches the other case.
            case (198): {
                // As with 197, the doubled underscore in the file name appears in the tag but not
                // in the class name FragmentOneMarchentErrorBindingImpl.
                if ("layout/fragment_one__marchent_error_0".equals(tag)) {
                    return new FragmentOneMarchentErrorBindingImpl(component, view);
                }
                if ("layout-ar/fragment_one__marchent_error_0".equals(tag)) {
                    return new FragmentOneMarchentErrorBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_one__marchent_error is invalid. Received: " + tag);
            }
            case (199): {
                if ("layout/fragment_payment_row_0".equals(tag)) {
                    return new FragmentPaymentRowBindingImpl(component, view);
                }
                if ("layout-ar/fragment_payment_row_0".equals(tag)) {
                    return new FragmentPaymentRowBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_row is invalid. Received: " + tag);
            }
            // 200 is the highest id this switch handles. Ids above it, like those below 151, fall
            // through to the null return.
            case (200): {
                if ("layout/fragment_payment_view_0".equals(tag)) {
                    return new FragmentPaymentViewBindingImpl(component, view);
                }
                if ("layout-ar/fragment_payment_view_0".equals(tag)) {
                    return new FragmentPaymentViewBindingArImpl(component, view);
                }
                // The message carries the received tag as text, so a wrong folder prefix or a null
                // is visible in the exception without a debugger.
                throw new IllegalArgumentException("The tag for fragment_payment_view is invalid. Received: " + tag);
            }
        }
        // Reached only when internalId is outside 151 to 200, since every case above returns or
        // throws. A null result therefore means the id is not one this method handles. It never
        // means a tag failed to match.
        return null;
    }
}
