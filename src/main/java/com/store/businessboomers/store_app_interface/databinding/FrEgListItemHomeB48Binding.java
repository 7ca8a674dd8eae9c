/*
 * Gives typed access to the views of the fr_eg_list_item_home_b48 layout and creates bindings for
 * it. Callers either inflate the layout through one of the static inflate overloads or wrap an
 * already inflated view with bind. Both routes end in ViewDataBinding, which creates a concrete
 * subclass that collects the views and hands them to the protected constructor. The constructor
 * stores each view in a final field, so every field is set once for the life of the binding. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract so that a concrete subclass can pull the views out of the inflated tree and pass them
 * to the constructor in its declared parameter order.
 */
public abstract class FrEgListItemHomeB48Binding extends ViewDataBinding {
  /**
   * Holds the view with id BestSeller_chart; the field name drops the underscore, just as
   * FeaturedProd comes from Featured_prod.
   */
  @NonNull
  public final LinearLayout BestSellerChart;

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
   * The layout's root view; the subclasses fill it from slot 0 of the binding array rather than
   * from their id table.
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

  @NonNull
  public final LinearLayout tvProStatus;

  /**
   * Typed as HtmlTextView from the htmltextview library rather than a plain TextView.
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
   * Arguments must arrive in exactly this order because subclasses pass the views by position;
   * swapping two views of the same type would still compile but bind the wrong view.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FrEgListItemHomeB48Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout BestSellerChart, LinearLayout FeaturedProd, TextView aftercurrency,
      TextView beforecurrency, LinearLayout hideOldprice, LinearLayout ibSeeMore, ImageView icInfo,
      RelativeLayout imagebackgroundLayout, LinearLayout itemParent, ImageView ivProdFavourite,
      ImageView ivProdImage, LinearLayout layoutContentOfCard, LinearLayout layoutRemainig,
      FrameLayout linear, CardView myCardView, ProgressBar pBarRemaing, RatingBar prProdRate,
      ProgressBar progressBarload, LinearLayout tvProStatus, HtmlTextView tvProdCode,
      TextView tvProdName, TextView tvProdPaymentStatus, TextView tvProdPriceAfter,
      TextView tvProdPriceBefor, TextView tvRemaing) {
    // The base constructor runs first, so the view fields are still unset while it executes.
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

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FrEgListItemHomeB48Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrEgListItemHomeB48Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the matching binding,
    // typed as this class.
    return ViewDataBinding.<FrEgListItemHomeB48Binding>inflateInternal(inflater, R.layout.fr_eg_list_item_home_b48, null, false, component);
  }

  /**
   * Passing the future parent as root lets the item's layout params be resolved against it;
   * attachToRoot decides whether the item is also added to it.
   */
  @NonNull
  public static FrEgListItemHomeB48Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrEgListItemHomeB48Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgListItemHomeB48Binding>inflateInternal(inflater, R.layout.fr_eg_list_item_home_b48, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FrEgListItemHomeB48Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgListItemHomeB48Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast here; the
    // layout id tells it which binding to build.
    return (FrEgListItemHomeB48Binding)bind(component, view, R.layout.fr_eg_list_item_home_b48);
  }
}
