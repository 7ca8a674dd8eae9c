/*
 * Gives typed handles to the 27 views of the one_list_item_in_todays_deal layout: nine TextViews,
 * one HtmlTextView, four ImageViews, eight LinearLayouts, two RelativeLayouts, two ProgressBars
 * and a RatingBar. Instances come from the static factories, which inflate that layout or attach
 * to a view inflated from it. Overloads without a component fetch DataBindingUtil's default and
 * delegate to the ones that take it. A concrete subclass locates the views and calls the protected
 * constructor, which stores each one in its final field.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class OneListItemInTodaysDealBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout BestSellerChart;

  @NonNull
  public final LinearLayout FeaturedProd;

  @NonNull
  public final ImageView addToCart;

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

  @NonNull
  public final ImageView ivProdFavourite;

  @NonNull
  public final ImageView ivProdImage;

  @NonNull
  public final LinearLayout layoutContentOfCard;

  @NonNull
  public final LinearLayout layoutRemainig;

  @NonNull
  public final RelativeLayout linear;

  @NonNull
  public final LinearLayout multiVariant;

  @NonNull
  public final ProgressBar pBarRemaing;

  /**
   * A RatingBar, so its value is set as a rating rather than as text.
   */
  @NonNull
  public final RatingBar prProdRate;

  @NonNull
  public final ProgressBar progressBarload;

  /**
   * Typed LinearLayout, so it has no setText; its content changes through child views or
   * visibility.
   */
  @NonNull
  public final LinearLayout tvProStatus;

  /**
   * An HtmlTextView from the htmltextview library imported above, so it can be given HTML markup
   * as well as plain text.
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

  @NonNull
  public final TextView varFrom;

  @NonNull
  public final TextView varTo;

  /**
   * Parameters follow the fields' order, capitals first and then alphabetical, and the subclass
   * must pass views in exactly this sequence. With nine TextView and eight LinearLayout
   * parameters, a swap still compiles but shows data in the wrong view.
   */
  protected OneListItemInTodaysDealBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout BestSellerChart, LinearLayout FeaturedProd,
      ImageView addToCart, TextView aftercurrency, TextView beforecurrency,
      LinearLayout hideOldprice, LinearLayout ibSeeMore, ImageView icInfo,
      RelativeLayout imagebackgroundLayout, ImageView ivProdFavourite, ImageView ivProdImage,
      LinearLayout layoutContentOfCard, LinearLayout layoutRemainig, RelativeLayout linear,
      LinearLayout multiVariant, ProgressBar pBarRemaing, RatingBar prProdRate,
      ProgressBar progressBarload, LinearLayout tvProStatus, HtmlTextView tvProdCode,
      TextView tvProdName, TextView tvProdPaymentStatus, TextView tvProdPriceAfter,
      TextView tvProdPriceBefor, TextView tvRemaing, TextView varFrom, TextView varTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BestSellerChart = BestSellerChart;
    this.FeaturedProd = FeaturedProd;
    this.addToCart = addToCart;
    this.aftercurrency = aftercurrency;
    this.beforecurrency = beforecurrency;
    this.hideOldprice = hideOldprice;
    this.ibSeeMore = ibSeeMore;
    this.icInfo = icInfo;
    this.imagebackgroundLayout = imagebackgroundLayout;
    this.ivProdFavourite = ivProdFavourite;
    this.ivProdImage = ivProdImage;
    this.layoutContentOfCard = layoutContentOfCard;
    this.layoutRemainig = layoutRemainig;
    this.linear = linear;
    this.multiVariant = multiVariant;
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
    this.varFrom = varFrom;
    this.varTo = varTo;
  }

  @NonNull
  public static OneListItemInTodaysDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument inflate below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneListItemInTodaysDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the returned binding's root is added to root at once; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<OneListItemInTodaysDealBinding>inflateInternal(inflater, R.layout.one_list_item_in_todays_deal, root, attachToRoot, component);
  }

  @NonNull
  public static OneListItemInTodaysDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the result is not attached anywhere, and the caller adds its root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneListItemInTodaysDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root's layout_ attributes have no parent to resolve against
    // at inflation time.
    return ViewDataBinding.<OneListItemInTodaysDealBinding>inflateInternal(inflater, R.layout.one_list_item_in_todays_deal, null, false, component);
  }

  public static OneListItemInTodaysDealBinding bind(@NonNull View view) {
    // Uses the default component; the view should have been inflated from
    // one_list_item_in_todays_deal.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneListItemInTodaysDealBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id, rather than the view's contents, selects the binding class, so the cast
    // depends on the view matching that layout.
    return (OneListItemInTodaysDealBinding)bind(component, view, R.layout.one_list_item_in_todays_deal);
  }
}
