/*
 * Holds the views of the category product list as public final fields, including a nested
 * FourFilterSelectionBinding for the included filter layout, and offers inflate and bind factories
 * for four_fragment_list_product_of_category_view. A subclass maps the inflated tree into slots
 * and passes them to the protected constructor by position. The layout-ar subclass also registers
 * the nested binding as a contained binding, so that binding's pending work and lifecycle owner
 * follow this one. Non-deprecated factories add the default component and delegate to the
 * deprecated ones.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.store.businessboomers.store_app_interface.R;

/**
 * Views of four_fragment_list_product_of_category_view that the code reaches, bound by FourFragmentListProductOfCategoryViewBindingImpl.
 */
public abstract class FourFragmentListProductOfCategoryViewBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout contactSwipeRefreshProduct;

  @NonNull
  public final LinearLayout dataLinear;

  @NonNull
  public final LinearLayout filterLinear;

  /**
   * This field is a binding rather than a view. The layout-ar subclass observes it as local field
   * 0 and flushes its pending bindings during its own executeBindings.
   */
  @NonNull
  public final FourFilterSelectionBinding fourFilterContentLinear;

  @NonNull
  public final LinearLayout gridLinear;

  @NonNull
  public final LinearLayout layoutChangeClick;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final TextView layoutSort;

  @NonNull
  public final LinearLayout listLinear;

  /**
   * In the layout-ar subclass this is slot 0, the root of the layout.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout nestedscroll;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final LinearLayout noProductFound;

  @NonNull
  public final ProgressBar paginateProgress;

  @NonNull
  public final ProgressBar progressBarPag;

  @NonNull
  public final TextView retryPaginateTv;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvCouldnt;

  @NonNull
  public final TextView tvNoPRoductFoundDetails;

  @NonNull
  public final TextView tvNoProduct;

  /**
   * The parameter order must match the subclass casts; for example, the layout-ar class passes
   * slot 11 as contactSwipeRefreshProduct and slot 0 as mainContent. That class passes 1 as
   * _localFieldCount for the included binding.
   */
  protected FourFragmentListProductOfCategoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout contactSwipeRefreshProduct, LinearLayout dataLinear, LinearLayout filterLinear, FourFilterSelectionBinding fourFilterContentLinear, LinearLayout gridLinear, LinearLayout layoutChangeClick, LinearLayout layoutFilter, TextView layoutSort, LinearLayout listLinear, LinearLayout mainContent, LinearLayout mainLayout, LinearLayout nestedscroll, LinearLayout noItemsLayout, LinearLayout noProductFound, ProgressBar paginateProgress, ProgressBar progressBarPag, TextView retryPaginateTv, RecyclerView rvProducts, TextView tvCouldnt, TextView tvNoPRoductFoundDetails, TextView tvNoProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactSwipeRefreshProduct = contactSwipeRefreshProduct;
    this.dataLinear = dataLinear;
    this.filterLinear = filterLinear;
    this.fourFilterContentLinear = fourFilterContentLinear;
    this.gridLinear = gridLinear;
    this.layoutChangeClick = layoutChangeClick;
    this.layoutFilter = layoutFilter;
    this.layoutSort = layoutSort;
    this.listLinear = listLinear;
    this.mainContent = mainContent;
    this.mainLayout = mainLayout;
    this.nestedscroll = nestedscroll;
    this.noItemsLayout = noItemsLayout;
    this.noProductFound = noProductFound;
    this.paginateProgress = paginateProgress;
    this.progressBarPag = progressBarPag;
    this.retryPaginateTv = retryPaginateTv;
    this.rvProducts = rvProducts;
    this.tvCouldnt = tvCouldnt;
    this.tvNoPRoductFoundDetails = tvNoPRoductFoundDetails;
    this.tvNoProduct = tvNoProduct;
  }

  /**
   * Adds the default component and delegates; attachToRoot decides whether the root is added to
   * root.
   */
  @NonNull
  public static FourFragmentListProductOfCategoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFragmentListProductOfCategoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FourFragmentListProductOfCategoryViewBinding>inflateInternal(inflater, R.layout.four_fragment_list_product_of_category_view, root, attachToRoot, component);
  }

  @NonNull
  public static FourFragmentListProductOfCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFragmentListProductOfCategoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FourFragmentListProductOfCategoryViewBinding>inflateInternal(inflater, R.layout.four_fragment_list_product_of_category_view, null, false, component);
  }

  public static FourFragmentListProductOfCategoryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourFragmentListProductOfCategoryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to the abstract type to hold.
    return (FourFragmentListProductOfCategoryViewBinding)bind(component, view, R.layout.four_fragment_list_product_of_category_view);
  }
}
