/*
 * Declares the abstract binding for the two_list_item_home_b48 layout: one final field per
 * identified view, plus static inflate and bind factories keyed by that resource. The data binding
 * library turns each factory call into a concrete subclass, which finds the views and hands them
 * to the protected constructor. Every field is set once there. Several field types differ from
 * what their names suggest, so callers must use the declared types. This class writes nothing into
 * the views; callers fill them through the fields.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

@SuppressWarnings("unchecked")
public abstract class TwoListItemHomeB48Binding extends ViewDataBinding {
  /**
   * Bound from R.id.BestSeller_chart. The field name drops the underscore, so search the layout by
   * the id.
   */
  @NonNull
  public final LinearLayout BestSellerChart;

  /**
   * Bound from R.id.Featured_prod, renamed the same way.
   */
  @NonNull
  public final LinearLayout FeaturedProd;

  @NonNull
  public final TextView aftercurrency;

  @NonNull
  public final TextView beforecurrency;

  @NonNull
  public final LinearLayout hideOldprice;

  @NonNull
  public final LinearLayout ibSeeMore;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final RelativeLayout imagebackgroundLayout;

  /**
   * The layout's root view, which is the view bind(view) must be given.
   */
  @NonNull
  public final LinearLayout itemParent;

  @NonNull
  public final ImageView ivProdFavourite;

  @NonNull
  public final ImageView ivProdImage;

  @NonNull
  public final LinearLayout layoutContentOfCard;

  @NonNull
  public final LinearLayout layoutRemainig;

  /**
   * A FrameLayout, not a LinearLayout.
   */
  @NonNull
  public final FrameLayout linear;

  @NonNull
  public final CardView myCardView;

  @NonNull
  public final ProgressBar pBarRemaing;

  @NonNull
  public final RatingBar prProdRate;

  @NonNull
  public final ProgressBar progressBarload;

  /**
   * Declared as a LinearLayout, so setText is not available on it despite the tv prefix.
   */
  @NonNull
  public final LinearLayout tvProStatus;

  /**
   * An HtmlTextView from the htmltextview library rather than a plain TextView.
   */
  @NonNull
  public final HtmlTextView tvProdCode;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvProdPaymentStatus;

  @NonNull
  public final TextView tvProdPriceAfter;

  @NonNull
  public final TextView tvProdPriceBefor;

  @NonNull
  public final TextView tvRemaing;

  /**
   * Views arrive in this parameter order, sorted by field name with upper-case names first, not by
   * layout position.
   */
  protected TwoListItemHomeB48Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout BestSellerChart, LinearLayout FeaturedProd,
      TextView aftercurrency, TextView beforecurrency, LinearLayout hideOldprice,
      LinearLayout ibSeeMore, ImageView icInfo, RelativeLayout imagebackgroundLayout,
      LinearLayout itemParent, ImageView ivProdFavourite, ImageView ivProdImage,
      LinearLayout layoutContentOfCard, LinearLayout layoutRemainig, FrameLayout linear,
      CardView myCardView, ProgressBar pBarRemaing, RatingBar prProdRate,
      ProgressBar progressBarload, LinearLayout tvProStatus, HtmlTextView tvProdCode,
      TextView tvProdName, TextView tvProdPaymentStatus, TextView tvProdPriceAfter,
      TextView tvProdPriceBefor, TextView tvRemaing) {
    // _localFieldCount sizes the base class's table of observed fields;
    // TwoListItemHomeB48BindingArImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.BestSellerChart = BestSellerChart;
    this.FeaturedProd = FeaturedProd;
    this.aftercurrency = aftercurrency;
    this.beforecurrency = beforecurrency;
    this.hideOldprice = hideOldprice;
    this.ibSeeMore = ibSeeMore;
    this.icInfo = icInfo;
    this.imagebackgroundLayout = imagebackgroundLayout;
    this.itemParent = itemParent;
    this.ivProdFavourite = ivProdFavourite;
    this.ivProdImage = ivProdImage;
    this.layoutContentOfCard = layoutContentOfCard;
    this.layoutRemainig = layoutRemainig;
    this.linear = linear;
    this.myCardView = myCardView;
    this.pBarRemaing = pBarRemaing;
    this.prProdRate = prProdRate;
    this.progressBarload = progressBarload;
    this.tvProStatus = tvProStatus;
    this.tvProdCode = tvProdCode;
    this.tvProdName = tvProdName;
    this.tvProdPaymentStatus = tvProdPaymentStatus;
    this.tvProdPriceAfter = tvProdPriceAfter;
    this.tvProdPriceBefor = tvProdPriceBefor;
    this.tvRemaing = tvRemaing;
  }

  @NonNull
  public static TwoListItemHomeB48Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @Deprecated Use {@link #inflate(@NonNull LayoutInflater inflater,
   * 				@Nullable ViewGroup root, boolean attachToRoot)} or
   * 				{@link #inflate(@NonNull LayoutInflater inflater)}
   */

  @Deprecated
  @NonNull
  public static TwoListItemHomeB48Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root and returns the binding for the new root view. With
    // attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<TwoListItemHomeB48Binding>inflateInternal(inflater, R.layout.two_list_item_home_b48, root, attachToRoot, component);
  }

  @NonNull
  public static TwoListItemHomeB48Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @Deprecated Use {@link #inflate(@NonNull LayoutInflater inflater)}
   */

  @Deprecated
  @NonNull
  public static TwoListItemHomeB48Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add getRoot() to a hierarchy, and the root's
    // layout params from the file are not applied.
    return ViewDataBinding.<TwoListItemHomeB48Binding>inflateInternal(inflater, R.layout.two_list_item_home_b48, null, false, component);
  }

  public static TwoListItemHomeB48Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @Deprecated Use {@link #bind(@NonNull View view)}
   */

  @Deprecated
  public static TwoListItemHomeB48Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, which the library maps to a
    // subclass of this type.
    return (TwoListItemHomeB48Binding) bind(component, view, R.layout.two_list_item_home_b48);
  }
}
