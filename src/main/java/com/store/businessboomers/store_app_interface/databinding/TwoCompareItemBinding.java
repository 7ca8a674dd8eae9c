/*
 * Holds the eleven views of two_compare_item and the static ways to obtain a binding for that
 * layout. The inflate overloads end in inflateInternal, and the bind overloads end in
 * ViewDataBinding.bind, all with R.layout.two_compare_item. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). Unlike bindings that keep their root private in
 * the subclass, this one exposes the root LinearLayout as main.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import com.store.businessboomers.store_app_interface.R;

/**
 * A product column on the compare screen (TwoCompareProductAdapter).
 */
public abstract class TwoCompareItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView ivProdImage;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBarload;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView stock;

  /**
   * An HtmlTextView from the htmltextview library rather than a plain TextView, so it can display
   * HTML markup.
   */
  @NonNull
  public final HtmlTextView tvDescription;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvProdPriceAfter;

  @NonNull
  public final TextView tvProdPriceBefore;

  /**
   * The parameter order here fixes the order in which subclasses must pass their array slots.
   */
  protected TwoCompareItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView delete, ImageView ivProdImage, LinearLayout main, ProgressBar progressBarload, TextView rate, TextView size, TextView stock, HtmlTextView tvDescription, TextView tvProdName, TextView tvProdPriceAfter, TextView tvProdPriceBefore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.ivProdImage = ivProdImage;
    this.main = main;
    this.progressBarload = progressBarload;
    this.rate = rate;
    this.size = size;
    this.stock = stock;
    this.tvDescription = tvDescription;
    this.tvProdName = tvProdName;
    this.tvProdPriceAfter = tvProdPriceAfter;
    this.tvProdPriceBefore = tvProdPriceBefore;
  }

  @NonNull
  public static TwoCompareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoCompareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is only used for layout parameters unless attachToRoot is true, in which case the new
    // tree is also added to it.
    return ViewDataBinding.<TwoCompareItemBinding>inflateInternal(inflater, R.layout.two_compare_item, root, attachToRoot, component);
  }

  @NonNull
  public static TwoCompareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoCompareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TwoCompareItemBinding>inflateInternal(inflater, R.layout.two_compare_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from two_compare_item instead of inflating a new one.
   */
  public static TwoCompareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoCompareItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Both bind paths end here; the cast assumes the layout id matches the view.
    return (TwoCompareItemBinding)bind(component, view, R.layout.two_compare_item);
  }
}
