/*
 * Gives typed access to one product entry of four_compare_item through fourteen views: two
 * ImageViews, a ProgressBar, an HtmlTextView and ten TextViews. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads end in ViewDataBinding.bind with
 * R.layout.four_compare_item, falling back to DataBindingUtil.getDefaultComponent() when no
 * component is passed. The protected constructor takes the views positionally in field order.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import com.store.businessboomers.store_app_interface.R;

/**
 * One product column of the compare list (Four_CompareProductAdapter), each value under its label.
 */
public abstract class FourCompareItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView descTxt;

  @NonNull
  public final ImageView ivProdImage;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final TextView productTxt;

  @NonNull
  public final ProgressBar progressBarload;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView rateTxt;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView sizeTxt;

  /**
   * An HtmlTextView from org.sufficientlysecure.htmltextview, not a plain TextView, so the layout
   * must declare that class under the id tvDescription.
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
   * Ten of the fourteen parameters are TextViews, so reordering them here or in the subclass casts
   * still compiles but shows, for example, the before-price in the after-price view. Keep both in
   * the order of the fields.
   */
  protected FourCompareItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView delete, TextView descTxt, ImageView ivProdImage, TextView priceTxt, TextView productTxt, ProgressBar progressBarload, TextView rate, TextView rateTxt, TextView size, TextView sizeTxt, HtmlTextView tvDescription, TextView tvProdName, TextView tvProdPriceAfter, TextView tvProdPriceBefore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.descTxt = descTxt;
    this.ivProdImage = ivProdImage;
    this.priceTxt = priceTxt;
    this.productTxt = productTxt;
    this.progressBarload = progressBarload;
    this.rate = rate;
    this.rateTxt = rateTxt;
    this.size = size;
    this.sizeTxt = sizeTxt;
    this.tvDescription = tvDescription;
    this.tvProdName = tvProdName;
    this.tvProdPriceAfter = tvProdPriceAfter;
    this.tvProdPriceBefore = tvProdPriceBefore;
  }

  @NonNull
  public static FourCompareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourCompareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FourCompareItemBinding>inflateInternal(inflater, R.layout.four_compare_item, root, attachToRoot, component);
  }

  @NonNull
  public static FourCompareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourCompareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FourCompareItemBinding>inflateInternal(inflater, R.layout.four_compare_item, null, false, component);
  }

  public static FourCompareItemBinding bind(@NonNull View view) {
    // view must be the root of an inflated four_compare_item tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourCompareItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FourCompareItemBinding)bind(component, view, R.layout.four_compare_item);
  }
}
