/*
 * Declares typed references to the thirteen id'd views of the search result row layout. Subclasses
 * for each layout variant pass these views in through the protected constructor. Callers get an
 * instance from inflate, which inflates R.layout.activity_ac_search_result_row and returns its
 * binding, or from bind, which wraps a view already inflated. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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

import com.store.businessboomers.store_app_interface.R;

/**
 * A product card in the search results (Ac_Search_Result_Adapter, One_, Four_).
 */
public abstract class ActivityAcSearchResultRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addToCart;

  @NonNull
  public final TextView aftercurrency;

  @NonNull
  public final TextView beforecurrency;

  @NonNull
  public final LinearLayout hideOldprice;

  @NonNull
  public final ImageView ivProdImage;

  @NonNull
  public final LinearLayout multiVariant;

  @NonNull
  public final ProgressBar progressBarload;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvProdPriceAfter;

  @NonNull
  public final TextView tvProdPriceBefor;

  @NonNull
  public final TextView tvaddonText;

  @NonNull
  public final TextView varFrom;

  @NonNull
  public final TextView varTo;

  /**
   * Argument order matches slots 1 to 13 of each subclass's id table, with addToCart first and
   * varTo last.
   */
  protected ActivityAcSearchResultRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addToCart, TextView aftercurrency, TextView beforecurrency,
      LinearLayout hideOldprice, ImageView ivProdImage, LinearLayout multiVariant,
      ProgressBar progressBarload, TextView tvProdName, TextView tvProdPriceAfter,
      TextView tvProdPriceBefor, TextView tvaddonText, TextView varFrom, TextView varTo) {
    // _localFieldCount sizes the base class's table of observed fields; the subclasses pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.aftercurrency = aftercurrency;
    this.beforecurrency = beforecurrency;
    this.hideOldprice = hideOldprice;
    this.ivProdImage = ivProdImage;
    this.multiVariant = multiVariant;
    this.progressBarload = progressBarload;
    this.tvProdName = tvProdName;
    this.tvProdPriceAfter = tvProdPriceAfter;
    this.tvProdPriceBefor = tvProdPriceBefor;
    this.tvaddonText = tvaddonText;
    this.varFrom = varFrom;
    this.varTo = varTo;
  }

  @NonNull
  public static ActivityAcSearchResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcSearchResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAcSearchResultRowBinding>inflateInternal(inflater, R.layout.activity_ac_search_result_row, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAcSearchResultRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcSearchResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is never attached, and its root layout_ attributes have no container
    // to resolve against.
    return ViewDataBinding.<ActivityAcSearchResultRowBinding>inflateInternal(inflater, R.layout.activity_ac_search_result_row, null, false, component);
  }

  public static ActivityAcSearchResultRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcSearchResultRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding an existing view reuses its tree instead of inflating a new one. The result is cast
    // to this type because the base method returns a general ViewDataBinding.
    return (ActivityAcSearchResultRowBinding)bind(component, view, R.layout.activity_ac_search_result_row);
  }
}
