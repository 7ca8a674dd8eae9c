/*
 * Exposes the thirty-six views of the fr_eg_list_item_grid_in_todays_deal layout to a concrete
 * subclass binding. Fifteen views come in pairs whose names differ only by a trailing grid and
 * whose widget types match, such as tvProdName and tvProdNamegrid. Six have no twin, among them
 * layoutContentOfCard, layoutContentOfCardList, tvRemaing, pBarRemaing and layoutRemainig.
 * Instances come from the static factories, which inflate the layout or bind a view already
 * inflated from it; those without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class FrEgListItemGridInTodaysDealBinding extends ViewDataBinding {
  /**
   * BestSellerChart, FeaturedProd and their grid twins are all LinearLayout containers.
   */
  @NonNull
  public final LinearLayout BestSellerChart;

  @NonNull
  public final LinearLayout BestSellerChartgrid;

  @NonNull
  public final LinearLayout FeaturedProd;

  @NonNull
  public final LinearLayout FeaturedProdgrid;

  @NonNull
  public final TextView currencyafter;

  @NonNull
  public final TextView currencyaftergrid;

  @NonNull
  public final TextView currencybefore;

  @NonNull
  public final TextView currencybeforegrid;

  /**
   * hideOldprice and hideOldpricegrid are LinearLayouts, so each holds a group of child views
   * rather than text.
   */
  @NonNull
  public final LinearLayout hideOldprice;

  @NonNull
  public final LinearLayout hideOldpricegrid;

  @NonNull
  public final ImageView ivProdFavourite;

  @NonNull
  public final ImageView ivProdFavouritegrid;

  /**
   * ivProdImage and ivProdImagegrid, like the favourite pair above them, are ImageViews.
   */
  @NonNull
  public final ImageView ivProdImage;

  @NonNull
  public final ImageView ivProdImagegrid;

  /**
   * layoutContentOfCard and layoutContentOfCardList are two separate LinearLayouts; the second
   * ends in List rather than grid, so it is not the first one's grid twin.
   */
  @NonNull
  public final LinearLayout layoutContentOfCard;

  @NonNull
  public final LinearLayout layoutContentOfCardList;

  @NonNull
  public final LinearLayout layoutRemainig;

  /**
   * myCardView is a LinearLayout, not a CardView.
   */
  @NonNull
  public final LinearLayout myCardView;

  /**
   * pBarRemaing has no grid twin, unlike the progressBarload and progressBarloadgrid ProgressBars
   * below it.
   */
  @NonNull
  public final ProgressBar pBarRemaing;

  /**
   * prProdRate and prProdRategrid are RatingBars.
   */
  @NonNull
  public final RatingBar prProdRate;

  @NonNull
  public final RatingBar prProdRategrid;

  @NonNull
  public final ProgressBar progressBarload;

  @NonNull
  public final ProgressBar progressBarloadgrid;

  /**
   * Despite the tv prefix, tvProStatus and tvProStatusgrid are LinearLayouts, not TextViews.
   */
  @NonNull
  public final LinearLayout tvProStatus;

  @NonNull
  public final LinearLayout tvProStatusgrid;

  /**
   * tvProdCode and its twin are HtmlTextView widgets from the org.sufficientlysecure.htmltextview
   * library rather than plain TextViews.
   */
  @NonNull
  public final HtmlTextView tvProdCode;

  @NonNull
  public final HtmlTextView tvProdCodegrid;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvProdNamegrid;

  @NonNull
  public final TextView tvProdPaymentStatus;

  @NonNull
  public final TextView tvProdPaymentStatusgrid;

  @NonNull
  public final TextView tvProdPriceAfter;

  @NonNull
  public final TextView tvProdPriceAftergrid;

  @NonNull
  public final TextView tvProdPriceBefor;

  @NonNull
  public final TextView tvProdPriceBeforgrid;

  @NonNull
  public final TextView tvRemaing;

  /**
   * Parameters come in the same order as the fields, which sorts capitalised names first. Many
   * share a type, such as the thirteen TextView ones, so a subclass that passes two of them in
   * swapped order still compiles but fills the wrong fields.
   */
  protected FrEgListItemGridInTodaysDealBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout BestSellerChart, LinearLayout BestSellerChartgrid,
      LinearLayout FeaturedProd, LinearLayout FeaturedProdgrid, TextView currencyafter,
      TextView currencyaftergrid, TextView currencybefore, TextView currencybeforegrid,
      LinearLayout hideOldprice, LinearLayout hideOldpricegrid, ImageView ivProdFavourite,
      ImageView ivProdFavouritegrid, ImageView ivProdImage, ImageView ivProdImagegrid,
      LinearLayout layoutContentOfCard, LinearLayout layoutContentOfCardList,
      LinearLayout layoutRemainig, LinearLayout myCardView, ProgressBar pBarRemaing,
      RatingBar prProdRate, RatingBar prProdRategrid, ProgressBar progressBarload,
      ProgressBar progressBarloadgrid, LinearLayout tvProStatus, LinearLayout tvProStatusgrid,
      HtmlTextView tvProdCode, HtmlTextView tvProdCodegrid, TextView tvProdName,
      TextView tvProdNamegrid, TextView tvProdPaymentStatus, TextView tvProdPaymentStatusgrid,
      TextView tvProdPriceAfter, TextView tvProdPriceAftergrid, TextView tvProdPriceBefor,
      TextView tvProdPriceBeforgrid, TextView tvRemaing) {
    // The base constructor gets the component, root and observed-field count; each view reference
    // below is final and set exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.BestSellerChart = BestSellerChart;
    this.BestSellerChartgrid = BestSellerChartgrid;
    this.FeaturedProd = FeaturedProd;
    this.FeaturedProdgrid = FeaturedProdgrid;
    this.currencyafter = currencyafter;
    this.currencyaftergrid = currencyaftergrid;
    this.currencybefore = currencybefore;
    this.currencybeforegrid = currencybeforegrid;
    this.hideOldprice = hideOldprice;
    this.hideOldpricegrid = hideOldpricegrid;
    this.ivProdFavourite = ivProdFavourite;
    this.ivProdFavouritegrid = ivProdFavouritegrid;
    this.ivProdImage = ivProdImage;
    this.ivProdImagegrid = ivProdImagegrid;
    this.layoutContentOfCard = layoutContentOfCard;
    this.layoutContentOfCardList = layoutContentOfCardList;
    this.layoutRemainig = layoutRemainig;
    this.myCardView = myCardView;
    this.pBarRemaing = pBarRemaing;
    this.prProdRate = prProdRate;
    this.prProdRategrid = prProdRategrid;
    this.progressBarload = progressBarload;
    this.progressBarloadgrid = progressBarloadgrid;
    this.tvProStatus = tvProStatus;
    this.tvProStatusgrid = tvProStatusgrid;
    this.tvProdCode = tvProdCode;
    this.tvProdCodegrid = tvProdCodegrid;
    this.tvProdName = tvProdName;
    this.tvProdNamegrid = tvProdNamegrid;
    this.tvProdPaymentStatus = tvProdPaymentStatus;
    this.tvProdPaymentStatusgrid = tvProdPaymentStatusgrid;
    this.tvProdPriceAfter = tvProdPriceAfter;
    this.tvProdPriceAftergrid = tvProdPriceAftergrid;
    this.tvProdPriceBefor = tvProdPriceBefor;
    this.tvProdPriceBeforgrid = tvProdPriceBeforgrid;
    this.tvRemaing = tvRemaing;
  }

  /**
   * When root is non-null, it supplies layout parameters, and attachToRoot true also adds the
   * inflated view to it.
   */
  @NonNull
  public static FrEgListItemGridInTodaysDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrEgListItemGridInTodaysDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every factory of this class inflates the same layout.
    return ViewDataBinding.<FrEgListItemGridInTodaysDealBinding>inflateInternal(inflater, R.layout.fr_eg_list_item_grid_in_todays_deal, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, leaving the root detached and without
   * parent layout parameters.
   */
  @NonNull
  public static FrEgListItemGridInTodaysDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrEgListItemGridInTodaysDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrEgListItemGridInTodaysDealBinding>inflateInternal(inflater, R.layout.fr_eg_list_item_grid_in_todays_deal, null, false, component);
  }

  /**
   * The view must be the root of an inflated fr_eg_list_item_grid_in_todays_deal layout, since the
   * binding is looked up by that layout id and then cast to this type.
   */
  @NonNull
  public static FrEgListItemGridInTodaysDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrEgListItemGridInTodaysDealBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FrEgListItemGridInTodaysDealBinding)bind(component, view, R.layout.fr_eg_list_item_grid_in_todays_deal);
  }
}
