package com.store.businessboomers.store_app_interface;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemMyorderItemsBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemMyorderItemsBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemOrderTrackingBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemOrderTrackingBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemRecentViewBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemRecentViewBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemStaticImageB84BindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemStaticImageB84BindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemSubAddonBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemSubAddonBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemsCategoryMenuRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemsCategoryMenuRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemsCategorySubFourBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemsCategorySubFourBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemsCategorySubOneBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemsCategorySubOneBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemsCategorySubThreeBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemsCategorySubThreeBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemsCategorySubTwoBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemsCategorySubTwoBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListMoriRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListMoriRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListTagsRowBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListTagsRowBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListTimePickerBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListTimePickerBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListUserAddressBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoListUserAddressBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoMenuPageItemBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoMenuPageItemBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoPagesItemBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoPagesItemBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoRecentSearchItemBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoRecentSearchItemBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoReviewProductItemBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoReviewProductItemBindingImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoSliderItemBindingArImpl;
import com.store.businessboomers.store_app_interface.databinding.TwoSliderItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and their view tags to binding classes. Each layout here has a default
 * and a "layout-ar" variant, and the tag on the inflated root view decides which class is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an absent key, so 0 is reserved to mean "not a layout of this
   * mapper". Local ids start at 1, and the highest one handled below is 369.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(369);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a local id of 351 gives (351 - 1) / 50 = 7, so factory 7 handles it. 350 gives 349
    // / 50 = 6. Subtracting 1 keeps 50, 100 and so on in the block below them.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layout ids skip the tag check and fall through to null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is required because it is the only thing that tells the default and "-ar" variants
      // of the same layout apart.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internal factory handles a block of 50 layout ids.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper has no binding for layoutId. It also covers a known block with no
    // matching case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No binding is built in this method, so it either
      // throws or returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same 0 that marks an unknown layout everywhere else in this class.
    if (tag == null) {
      return 0;
    }
    // The boxed value is checked before unboxing. A tag missing from the map would otherwise throw
    // a NullPointerException instead of returning 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Whatever the lookup yields for an unknown id, including null, is passed straight to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is listed as a dependency so its layouts and binding ids can be
    // resolved next to this module's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Covers local ids 351 to 400 (block 7), but only 351 to 369 have cases. Each case accepts
   * exactly two tags, "layout/..._0" and "layout-ar/..._0". Their check order does not matter
   * because the two strings can never both match.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  351: {
        if ("layout/two_list_item_myorder_items_0".equals(tag)) {
          return new TwoListItemMyorderItemsBindingImpl(component, view);
        }
        if ("layout-ar/two_list_item_myorder_items_0".equals(tag)) {
          return new TwoListItemMyorderItemsBindingArImpl(component, view);
        }
        // A known layout id with an unexpected tag throws instead of returning null. A view
        // inflated from a layout that disagrees with its id fails here rather than later during
        // binding.
        throw new IllegalArgumentException("The tag for two_list_item_myorder_items is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout-ar/two_list_item_order_tracking_0".equals(tag)) {
          return new TwoListItemOrderTrackingBindingArImpl(component, view);
        }
        if ("layout/two_list_item_order_tracking_0".equals(tag)) {
          return new TwoListItemOrderTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_list_item_order_tracking is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/two_list_item_recent_view_0".equals(tag)) {
          return new TwoListItemRecentViewBindingImpl(component, view);
        }
        if ("layout-ar/two_list_item_recent_view_0".equals(tag)) {
          return new TwoListItemRecentViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_list_item_recent_view is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/two_list_item_static_image_b84_0".equals(tag)) {
          return new TwoListItemStaticImageB84BindingImpl(component, view);
        }
        if ("layout-ar/two_list_item_static_image_b84_0".equals(tag)) {
          return new TwoListItemStaticImageB84BindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_list_item_static_image_b84 is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/two_list_item_sub_addon_0".equals(tag)) {
          return new TwoListItemSubAddonBindingImpl(component, view);
        }
        if ("layout-ar/two_list_item_sub_addon_0".equals(tag)) {
          return new TwoListItemSubAddonBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_list_item_sub_addon is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout-ar/two_list_items_category_menu_row_0".equals(tag)) {
          return new TwoListItemsCategoryMenuRowBindingArImpl(component, view);
        }
        if ("layout/two_list_items_category_menu_row_0".equals(tag)) {
          return new TwoListItemsCategoryMenuRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_list_items_category_menu_row is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/two_list_items_category_sub_four_0".equals(tag)) {
          return new TwoListItemsCategorySubFourBindingImpl(component, view);
        }
        if ("layout-ar/two_list_items_category_sub_four_0".equals(tag)) {
          return new TwoListItemsCategorySubFourBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_list_items_category_sub_four is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/two_list_items_category_sub_one_0".equals(tag)) {
          return new TwoListItemsCategorySubOneBindingImpl(component, view);
        }
        if ("layout-ar/two_list_items_category_sub_one_0".equals(tag)) {
          return new TwoListItemsCategorySubOneBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_list_items_category_sub_one is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/two_list_items_category_sub_three_0".equals(tag)) {
          return new TwoListItemsCategorySubThreeBindingImpl(component, view);
        }
        if ("layout-ar/two_list_items_category_sub_three_0".equals(tag)) {
          return new TwoListItemsCategorySubThreeBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_list_items_category_sub_three is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout-ar/two_list_items_category_sub_two_0".equals(tag)) {
          return new TwoListItemsCategorySubTwoBindingArImpl(component, view);
        }
        if ("layout/two_list_items_category_sub_two_0".equals(tag)) {
          return new TwoListItemsCategorySubTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_list_items_category_sub_two is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout-ar/two_list_mori_row_0".equals(tag)) {
          return new TwoListMoriRowBindingArImpl(component, view);
        }
        if ("layout/two_list_mori_row_0".equals(tag)) {
          return new TwoListMoriRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_list_mori_row is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/two_list_tags_row_0".equals(tag)) {
          return new TwoListTagsRowBindingImpl(component, view);
        }
        if ("layout-ar/two_list_tags_row_0".equals(tag)) {
          return new TwoListTagsRowBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_list_tags_row is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout-ar/two_list_time_picker_0".equals(tag)) {
          return new TwoListTimePickerBindingArImpl(component, view);
        }
        if ("layout/two_list_time_picker_0".equals(tag)) {
          return new TwoListTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_list_time_picker is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout-ar/two_list_user_address_0".equals(tag)) {
          return new TwoListUserAddressBindingArImpl(component, view);
        }
        if ("layout/two_list_user_address_0".equals(tag)) {
          return new TwoListUserAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_list_user_address is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout-ar/two_menu_page_item_0".equals(tag)) {
          return new TwoMenuPageItemBindingArImpl(component, view);
        }
        if ("layout/two_menu_page_item_0".equals(tag)) {
          return new TwoMenuPageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_menu_page_item is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/two_pages_item_0".equals(tag)) {
          return new TwoPagesItemBindingImpl(component, view);
        }
        if ("layout-ar/two_pages_item_0".equals(tag)) {
          return new TwoPagesItemBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_pages_item is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/two_recent_search_item_0".equals(tag)) {
          return new TwoRecentSearchItemBindingImpl(component, view);
        }
        if ("layout-ar/two_recent_search_item_0".equals(tag)) {
          return new TwoRecentSearchItemBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_recent_search_item is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/two_review_product_item_0".equals(tag)) {
          return new TwoReviewProductItemBindingImpl(component, view);
        }
        if ("layout-ar/two_review_product_item_0".equals(tag)) {
          return new TwoReviewProductItemBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_review_product_item is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout-ar/two_slider_item_0".equals(tag)) {
          return new TwoSliderItemBindingArImpl(component, view);
        }
        if ("layout/two_slider_item_0".equals(tag)) {
          return new TwoSliderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_slider_item is invalid. Received: " + tag);
      }
    }
    // Reached for ids 370 to 400, which fall in this block but have no layout assigned.
    return null;
  }

  /**
   * Holder class, so sKeys is filled by the JVM on the first getLayoutId call rather than when the
   * mapper loads. Class initialisation also makes that fill happen once even under concurrent
   * first calls.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tags such as "layout-ar/two_slider_item_0". Values are the ids that
     * getLayoutId returns. A tag absent here yields 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(720);

    // One-time fill of the tag-to-layout-id map.
    static {
      internalPopulateLayoutIdLookup0();
      internalPopulateLayoutIdLookup1();
    }
  }
}
