/*
 * Declares the view holder for the product-list-of-category layout. Its public final fields keep
 * direct references to the layout's widgets and to two nested bindings for included layouts, and
 * the protected constructor receives them all after the parent has stored the component, root and
 * observable count. The static inflate overloads inflate
 * R.layout.fr_eg_fragment_list_product_of_category_view and return the concrete binding the
 * library builds, while bind attaches a binding to a view tree that already exists. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which do
 * the work.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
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
 * Abstract so that a subclass supplies the views. Every field is final and assigned once in the
 * constructor, so the references never change after binding.
 */
public abstract class FrEgFragmentListProductOfCategoryViewBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoSearchAV;

  @NonNull
  public final ImageView button;

  @NonNull
  public final LinearLayout dataLinear;

  @NonNull
  public final ImageView fgLogo;

  @NonNull
  public final LinearLayout filterLayout;

  /**
   * Holds the binding of an included layout rather than a View, and its own fields reach the
   * widgets inside that include.
   */
  @NonNull
  public final FrEgActivityAcFilterViewBinding includeLayout;

  @NonNull
  public final ImageView ivProdImage;

  @NonNull
  public final ImageView layoutChangeClick;

  @NonNull
  public final ImageView layoutFilter;

  @NonNull
  public final ImageView layoutGrid;

  @NonNull
  public final ImageView layoutSort;

  @NonNull
  public final LinearLayout layoutTaxonDescription;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout main;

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

  /**
   * A speech progress widget from the net.gotev.speech library, unlike the ProgressBar fields.
   */
  @NonNull
  public final SpeechProgressView progress;

  @NonNull
  public final ProgressBar progressBarPag;

  /**
   * A nested binding of type RecentSearchContainerBinding, whose views are reached through it and
   * not through this class.
   */
  @NonNull
  public final RecentSearchContainerBinding recentSearchInclude;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView retryPaginateTv;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final ImageView searchIconIv;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout topicFilterFrame;

  @NonNull
  public final TextView totalSearch;

  @NonNull
  public final LinearLayout totalSearchLayout;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvCouldnt;

  @NonNull
  public final TextView tvMainTaxon;

  @NonNull
  public final TextView tvNoPRoductFoundDetails;

  @NonNull
  public final TextView tvNoProduct;

  @NonNull
  public final TextView tvTotalItem;

  /**
   * Parameters arrive in field order. Since many share a type, swapping two ImageView or TextView
   * arguments would compile and wire the wrong widget.
   */
  protected FrEgFragmentListProductOfCategoryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView autoSearchAV, ImageView button,
      LinearLayout dataLinear, ImageView fgLogo, LinearLayout filterLayout,
      FrEgActivityAcFilterViewBinding includeLayout, ImageView ivProdImage,
      ImageView layoutChangeClick, ImageView layoutFilter, ImageView layoutGrid,
      ImageView layoutSort, LinearLayout layoutTaxonDescription, LinearLayout linearLayout,
      RelativeLayout main, LinearLayout mainLayout, LinearLayout nestedscroll,
      LinearLayout noItemsLayout, LinearLayout noProductFound, ProgressBar paginateProgress,
      SpeechProgressView progress, ProgressBar progressBarPag,
      RecentSearchContainerBinding recentSearchInclude, SwipeRefreshLayout refreshLayout,
      RelativeLayout relative, TextView retryPaginateTv, RecyclerView rvProducts,
      ImageView searchIconIv, LinearLayout searchLinear, TextView title,
      FrameLayout topicFilterFrame, TextView totalSearch, LinearLayout totalSearchLayout,
      TextView tvCategoryName, TextView tvCouldnt, TextView tvMainTaxon,
      TextView tvNoPRoductFoundDetails, TextView tvNoProduct, TextView tvTotalItem) {
    // The parent stores the component, root and _localFieldCount before any field here is set, so
    // these fields are still null while the parent constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSearchAV = autoSearchAV;
    this.button = button;
    this.dataLinear = dataLinear;
    this.fgLogo = fgLogo;
    this.filterLayout = filterLayout;
    this.includeLayout = includeLayout;
    this.ivProdImage = ivProdImage;
    this.layoutChangeClick = layoutChangeClick;
    this.layoutFilter = layoutFilter;
    this.layoutGrid = layoutGrid;
    this.layoutSort = layoutSort;
    this.layoutTaxonDescription = layoutTaxonDescription;
    this.linearLayout = linearLayout;
    this.main = main;
    this.mainLayout = mainLayout;
    this.nestedscroll = nestedscroll;
    this.noItemsLayout = noItemsLayout;
    this.noProductFound = noProductFound;
    this.paginateProgress = paginateProgress;
    this.progress = progress;
    this.progressBarPag = progressBarPag;
    this.recentSearchInclude = recentSearchInclude;
    this.refreshLayout = refreshLayout;
    this.relative = relative;
    this.retryPaginateTv = retryPaginateTv;
    this.rvProducts = rvProducts;
    this.searchIconIv = searchIconIv;
    this.searchLinear = searchLinear;
    this.title = title;
    this.topicFilterFrame = topicFilterFrame;
    this.totalSearch = totalSearch;
    this.totalSearchLayout = totalSearchLayout;
    this.tvCategoryName = tvCategoryName;
    this.tvCouldnt = tvCouldnt;
    this.tvMainTaxon = tvMainTaxon;
    this.tvNoPRoductFoundDetails = tvNoPRoductFoundDetails;
    this.tvNoProduct = tvNoProduct;
    this.tvTotalItem = tvTotalItem;
  }

  @NonNull
  public static FrEgFragmentListProductOfCategoryViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so no parent layout params apply and the
    // caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrEgFragmentListProductOfCategoryViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding, and with a null parent the
    // binding's root is returned unattached.
    return ViewDataBinding.<FrEgFragmentListProductOfCategoryViewBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_list_product_of_category_view, null, false, component);
  }

  @NonNull
  public static FrEgFragmentListProductOfCategoryViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrEgFragmentListProductOfCategoryViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Follows the same path as the two-argument form but uses the caller's parent and attach flag.
    return ViewDataBinding.<FrEgFragmentListProductOfCategoryViewBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_list_product_of_category_view, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgFragmentListProductOfCategoryViewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrEgFragmentListProductOfCategoryViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout's ID and casts the result. The cast holds only when view
    // is the root of this layout.
    return (FrEgFragmentListProductOfCategoryViewBinding)bind(component, view, R.layout.fr_eg_fragment_list_product_of_category_view);
  }
}
