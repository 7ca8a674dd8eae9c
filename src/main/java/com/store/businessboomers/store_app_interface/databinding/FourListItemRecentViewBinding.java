/*
 * Keeps direct references to the eight named views of the four_list_item_recent_view row layout.
 * It also supplies static factories that either inflate that layout or wrap a view already
 * inflated from it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.four_list_item_recent_view, and the data binding library then
 * builds the concrete subclass that calls the constructor below. All view fields are final, so a
 * binding points at the same view objects for its whole life.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * One recently viewed product row (Four_RecentViewAdapter).
 */
public abstract class FourListItemRecentViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView aftercurrency;

  @NonNull
  public final TextView beforecurrency;

  @NonNull
  public final ImageView ivProdImage;

  @NonNull
  public final ProgressBar progressBarload;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvPriceAfter;

  @NonNull
  public final TextView tvPriceBefor;

  @NonNull
  public final TextView tvProductName;

  /**
   * Subclasses pass the views in exactly this parameter order. Swapping two TextView arguments
   * would still compile but would point, say, tvPriceAfter at the view with id tvPriceBefor.
   * _localFieldCount sizes ViewDataBinding's table of observed fields.
   */
  protected FourListItemRecentViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView aftercurrency, TextView beforecurrency, ImageView ivProdImage, ProgressBar progressBarload, RatingBar ratingBar, TextView tvPriceAfter, TextView tvPriceBefor, TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aftercurrency = aftercurrency;
    this.beforecurrency = beforecurrency;
    this.ivProdImage = ivProdImage;
    this.progressBarload = progressBarload;
    this.ratingBar = ratingBar;
    this.tvPriceAfter = tvPriceAfter;
    this.tvPriceBefor = tvPriceBefor;
    this.tvProductName = tvProductName;
  }

  /**
   * When attachToRoot is false, root still supplies layout params for the row's top view, so
   * match_parent and similar sizes resolve against the parent; when it is true, the row is also
   * added to root.
   */
  @NonNull
  public static FourListItemRecentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourListItemRecentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which reads the root view's layout tag to
    // create the matching subclass and returns it typed as this abstract class.
    return ViewDataBinding.<FourListItemRecentViewBinding>inflateInternal(inflater, R.layout.four_list_item_recent_view, root, attachToRoot, component);
  }

  @NonNull
  public static FourListItemRecentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater drops the root element's layout_* attributes, so the
    // returned row has no layout params until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourListItemRecentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FourListItemRecentViewBinding>inflateInternal(inflater, R.layout.four_list_item_recent_view, null, false, component);
  }

  public static FourListItemRecentViewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated four_list_item_recent_view carrying that layout's
    // tag; otherwise DataBindingUtil rejects it with an exception.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourListItemRecentViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FourListItemRecentViewBinding)bind(component, view, R.layout.four_list_item_recent_view);
  }
}
