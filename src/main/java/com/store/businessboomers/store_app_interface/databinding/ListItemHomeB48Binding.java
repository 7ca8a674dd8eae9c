/*
 * Holds fixed references to the eleven views of the home product card and gives static ways to
 * create a binding for list_item_home_b48 or to attach one to an existing tree. The inflate and
 * bind overloads without a component fetch the library's default component and forward to the
 * deprecated overloads. Those overloads call into ViewDataBinding with this layout id. The library
 * picks a concrete subclass for the inflated root, and that subclass passes each mapped view to
 * the protected constructor in parameter order. The fields are final, so each one points at the
 * same view for the binding's lifetime.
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
 * A product card of the home page lists (HomeProductAdapterB48*, HomeCustomProductB48,
 * LikedProductsAdapterB84, TodayDealsGridAdapterB84 and their Three_/Four_ copies).
 */
public abstract class ListItemHomeB48Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout BestSellerChart;

  @NonNull
  public final TextView aftercurrency;

  @NonNull
  public final LinearLayout hideOldprice;

  @NonNull
  public final LinearLayout itemParent;

  @NonNull
  public final ImageView ivProdImage;

  @NonNull
  public final ProgressBar progressBarload;

  @NonNull
  public final LinearLayout tvProStatus;

  /**
   * Typed as HtmlTextView rather than TextView; a subclass that supplies another view class for
   * this slot fails its cast when constructed.
   */
  @NonNull
  public final HtmlTextView tvProdCode;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvProdPaymentStatus;

  @NonNull
  public final TextView tvProdPriceAfter;

  /**
   * _localFieldCount is the number of observed fields a subclass tracks; both Impl classes for
   * this layout pass 0.
   */
  protected ListItemHomeB48Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout BestSellerChart, TextView aftercurrency, LinearLayout hideOldprice,
      LinearLayout itemParent, ImageView ivProdImage, ProgressBar progressBarload,
      LinearLayout tvProStatus, HtmlTextView tvProdCode, TextView tvProdName,
      TextView tvProdPaymentStatus, TextView tvProdPriceAfter) {
    // The parent constructor runs before any assignment below, so the view fields are unset during
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.BestSellerChart = BestSellerChart;
    this.aftercurrency = aftercurrency;
    this.hideOldprice = hideOldprice;
    this.itemParent = itemParent;
    this.ivProdImage = ivProdImage;
    this.progressBarload = progressBarload;
    this.tvProStatus = tvProStatus;
    this.tvProdCode = tvProdCode;
    this.tvProdName = tvProdName;
    this.tvProdPaymentStatus = tvProdPaymentStatus;
    this.tvProdPriceAfter = tvProdPriceAfter;
  }

  /**
   * When attachToRoot is true and root is non-null, the card is added to root; otherwise root only
   * supplies layout params, or none if null.
   */
  @NonNull
  public static ListItemHomeB48Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeB48Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses list_item_home_b48 as the layout, so whichever resource variant the inflater resolves
    // is bound.
    return ViewDataBinding.<ListItemHomeB48Binding>inflateInternal(inflater, R.layout.list_item_home_b48, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHomeB48Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card starts detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeB48Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, so this matches the three-argument form with no root.
    return ViewDataBinding.<ListItemHomeB48Binding>inflateInternal(inflater, R.layout.list_item_home_b48, null, false, component);
  }

  /**
   * For a tree already inflated from this layout, such as a row view being reused.
   */
  public static ListItemHomeB48Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomeB48Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from list_item_home_b48, because the library builds a
    // binding for that layout id.
    return (ListItemHomeB48Binding)bind(component, view, R.layout.list_item_home_b48);
  }
}
