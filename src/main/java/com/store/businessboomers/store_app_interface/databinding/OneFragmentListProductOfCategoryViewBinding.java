/*
 * Holds typed references to the views of the layout one_fragment_list_product_of_category_view and
 * creates them through static inflate and bind methods. The three-argument inflate passes the
 * default component to the four-argument one, the one-argument inflate passes it to the
 * two-argument one, and both of those call ViewDataBinding.inflateInternal with this layout's
 * resource id. bind(View) goes through bind(View, Object) to ViewDataBinding.bind. Besides
 * platform widgets, the fields hold two nested bindings for included layouts, a SwipeRefreshLayout
 * and a SpeechProgressView. All of them are supplied once through the protected constructor by a
 * concrete subclass.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.store.businessboomers.store_app_interface.R;

import net.gotev.speech.ui.SpeechProgressView;

/**
 * Abstract, so instances come only from a subclass or the static factory methods; no field can be
 * reassigned after construction.
 */
public abstract class OneFragmentListProductOfCategoryViewBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoSearchAV;

  @NonNull
  public final ImageView button;

  @NonNull
  public final SwipeRefreshLayout contactSwipeRefreshProduct;

  @NonNull
  public final LinearLayout dataLinear;

  @NonNull
  public final LinearLayout filterLayout;

  /**
   * A nested binding object rather than a view, so that layout's views are reached through this
   * object's own fields.
   */
  @NonNull
  public final OneActivityAcFilterViewBinding includeLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView layoutChange;

  @NonNull
  public final LinearLayout layoutChangeClick;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final RelativeLayout layoutFilterSort;

  @NonNull
  public final LinearLayout layoutSort;

  /**
   * Named linearLayout and of type LinearLayout; it is a separate view from layout, mainLayout and
   * the other LinearLayout fields.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearRecent;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView menuWishListNumber;

  @NonNull
  public final LinearLayout nestedscroll;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final LinearLayout noProductFound;

  @NonNull
  public final ProgressBar paginateProgress;

  /**
   * A SpeechProgressView from the net.gotev speech library, not a ProgressBar, unlike
   * paginateProgress and progressBarPag; ProgressBar methods do not apply to it.
   */
  @NonNull
  public final SpeechProgressView progress;

  @NonNull
  public final ProgressBar progressBarPag;

  /**
   * Another nested binding, typed RecentSearchContainerBinding, for a second included layout; like
   * includeLayout, it arrives already built through the constructor.
   */
  @NonNull
  public final RecentSearchContainerBinding recentSearchInclude;

  @NonNull
  public final TextView retryPaginateTv;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final ImageView searchIconIv;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final TextView totalSearch;

  @NonNull
  public final LinearLayout totalSearchLayout;

  @NonNull
  public final TextView tvNoPRoductFoundDetails;

  @NonNull
  public final TextView tvTotalItem;

  /**
   * Typed only as View, so using anything more specific than View's own methods needs a cast.
   */
  @NonNull
  public final View viewFilter;

  /**
   * Subclasses call this with the views and nested bindings in exactly this parameter order. Many
   * parameters share the type LinearLayout, so a reordering that is not mirrored in every caller
   * would compile and run with the wrong views in these fields.
   */
  protected OneFragmentListProductOfCategoryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView autoSearchAV, ImageView button,
      SwipeRefreshLayout contactSwipeRefreshProduct, LinearLayout dataLinear,
      LinearLayout filterLayout, OneActivityAcFilterViewBinding includeLayout,
      LinearLayout layout, ImageView layoutChange, LinearLayout layoutChangeClick,
      LinearLayout layoutFilter, RelativeLayout layoutFilterSort, LinearLayout layoutSort,
      LinearLayout linearLayout, LinearLayout linearRecent, LinearLayout mainLayout,
      TextView menuWishListNumber, LinearLayout nestedscroll, LinearLayout noItemsLayout,
      LinearLayout noProductFound, ProgressBar paginateProgress, SpeechProgressView progress,
      ProgressBar progressBarPag, RecentSearchContainerBinding recentSearchInclude,
      TextView retryPaginateTv, RecyclerView rvProducts, ImageView searchIconIv,
      LinearLayout searchLinear, TextView totalSearch, LinearLayout totalSearchLayout,
      TextView tvNoPRoductFoundDetails, TextView tvTotalItem, View viewFilter) {
    // The superclass constructor must run before any field assignment; it records the component,
    // root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSearchAV = autoSearchAV;
    this.button = button;
    this.contactSwipeRefreshProduct = contactSwipeRefreshProduct;
    this.dataLinear = dataLinear;
    this.filterLayout = filterLayout;
    this.includeLayout = includeLayout;
    this.layout = layout;
    this.layoutChange = layoutChange;
    this.layoutChangeClick = layoutChangeClick;
    this.layoutFilter = layoutFilter;
    this.layoutFilterSort = layoutFilterSort;
    this.layoutSort = layoutSort;
    this.linearLayout = linearLayout;
    this.linearRecent = linearRecent;
    this.mainLayout = mainLayout;
    this.menuWishListNumber = menuWishListNumber;
    this.nestedscroll = nestedscroll;
    this.noItemsLayout = noItemsLayout;
    this.noProductFound = noProductFound;
    this.paginateProgress = paginateProgress;
    this.progress = progress;
    this.progressBarPag = progressBarPag;
    this.recentSearchInclude = recentSearchInclude;
    this.retryPaginateTv = retryPaginateTv;
    this.rvProducts = rvProducts;
    this.searchIconIv = searchIconIv;
    this.searchLinear = searchLinear;
    this.totalSearch = totalSearch;
    this.totalSearchLayout = totalSearchLayout;
    this.tvNoPRoductFoundDetails = tvNoPRoductFoundDetails;
    this.tvTotalItem = tvTotalItem;
    this.viewFilter = viewFilter;
  }

  @NonNull
  public static OneFragmentListProductOfCategoryViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, then follows the two-argument path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneFragmentListProductOfCategoryViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached layout, which the caller must add to
    // a container.
    return ViewDataBinding.<OneFragmentListProductOfCategoryViewBinding>inflateInternal(inflater, R.layout.one_fragment_list_product_of_category_view, null, false, component);
  }

  @NonNull
  public static OneFragmentListProductOfCategoryViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneFragmentListProductOfCategoryViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the new layout is added to root during
    // inflation; otherwise root is used only for inflation.
    return ViewDataBinding.<OneFragmentListProductOfCategoryViewBinding>inflateInternal(inflater, R.layout.one_fragment_list_product_of_category_view, root, attachToRoot, component);
  }

  @NonNull
  public static OneFragmentListProductOfCategoryViewBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneFragmentListProductOfCategoryViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type, so the result is cast to this layout's
    // type.
    return (OneFragmentListProductOfCategoryViewBinding)bind(component, view, R.layout.one_fragment_list_product_of_category_view);
  }
}
