/*
 * Holds typed references to the views of the four_list_item_grid_in_todays_deal layout and gives
 * static inflate and bind entry points for it. Most views come in pairs, one name without and one
 * with a grid suffix, covering the product image, name, code, prices, currency labels, rating,
 * favourite and cart controls. A concrete subclass supplies every view through the protected
 * constructor. Each inflate overload ends in inflateInternal with the layout id, and bind casts
 * the binding returned for an existing view.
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

public abstract class FourListItemGridInTodaysDealBinding extends ViewDataBinding {
  /**
   * Each unsuffixed field and its grid partner are separate views held in separate slots, so
   * changing one leaves the other as it was.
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
  public final ImageView addToCart;

  @NonNull
  public final ImageView addToCartgrid;

  @NonNull
  public final TextView currencyafter;

  @NonNull
  public final TextView currencyaftergrid;

  @NonNull
  public final TextView currencybefore;

  @NonNull
  public final TextView currencybeforegrid;

  /**
   * A LinearLayout rather than a text view, so a visibility change applies to the container and
   * all its children.
   */
  @NonNull
  public final LinearLayout hideOldprice;

  @NonNull
  public final LinearLayout hideOldpricegrid;

  @NonNull
  public final ImageView ivProdFavourite;

  @NonNull
  public final ImageView ivProdFavouritegrid;

  @NonNull
  public final ImageView ivProdImage;

  @NonNull
  public final ImageView ivProdImagegrid;

  @NonNull
  public final LinearLayout layoutContentOfCard;

  /**
   * Partner of layoutContentOfCard, although it carries a List suffix instead of grid.
   */
  @NonNull
  public final LinearLayout layoutContentOfCardList;

  /**
   * Typed as a plain View, so only View methods are reachable; it has no unsuffixed partner.
   */
  @NonNull
  public final View lineDivider;

  @NonNull
  public final LinearLayout multiVariant;

  @NonNull
  public final LinearLayout multiVariantgrid;

  /**
   * The layout's root view, which the subclass fills from slot 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout myCardView;

  @NonNull
  public final TextView outStockLabelTv;

  @NonNull
  public final TextView outStockLabelTvGrid;

  /**
   * RatingBar pair for the unsuffixed and grid copies of the card.
   */
  @NonNull
  public final RatingBar prProdRate;

  @NonNull
  public final RatingBar prProdRategrid;

  /**
   * Each copy of the card has its own ProgressBar, so showing or hiding one does not affect the
   * other.
   */
  @NonNull
  public final ProgressBar progressBarload;

  @NonNull
  public final ProgressBar progressBarloadgrid;

  @NonNull
  public final TextView staticFrom;

  @NonNull
  public final TextView staticFromgrid;

  @NonNull
  public final TextView staticTo;

  @NonNull
  public final TextView staticTogrid;

  /**
   * A RelativeLayout with no grid partner.
   */
  @NonNull
  public final RelativeLayout topid;

  @NonNull
  public final LinearLayout tvProStatus;

  @NonNull
  public final LinearLayout tvProStatusgrid;

  /**
   * A TextView subclass from the htmltextview library; its grid partner has the same type.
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
  public final TextView tvaddonText;

  @NonNull
  public final TextView tvaddonTextgrid;

  @NonNull
  public final TextView varFrom;

  @NonNull
  public final TextView varFromgrid;

  @NonNull
  public final TextView varTo;

  @NonNull
  public final TextView varTogrid;

  /**
   * Views arrive in the order the fields are declared. Swapping two arguments of the same type in
   * a subclass call would silently wire the wrong views, while a type mismatch fails at compile
   * time.
   */
  protected FourListItemGridInTodaysDealBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout BestSellerChart, LinearLayout BestSellerChartgrid,
      LinearLayout FeaturedProd, LinearLayout FeaturedProdgrid, ImageView addToCart,
      ImageView addToCartgrid, TextView currencyafter, TextView currencyaftergrid,
      TextView currencybefore, TextView currencybeforegrid, LinearLayout hideOldprice,
      LinearLayout hideOldpricegrid, ImageView ivProdFavourite, ImageView ivProdFavouritegrid,
      ImageView ivProdImage, ImageView ivProdImagegrid, LinearLayout layoutContentOfCard,
      LinearLayout layoutContentOfCardList, View lineDivider, LinearLayout multiVariant,
      LinearLayout multiVariantgrid, LinearLayout myCardView, TextView outStockLabelTv,
      TextView outStockLabelTvGrid, RatingBar prProdRate, RatingBar prProdRategrid,
      ProgressBar progressBarload, ProgressBar progressBarloadgrid, TextView staticFrom,
      TextView staticFromgrid, TextView staticTo, TextView staticTogrid, RelativeLayout topid,
      LinearLayout tvProStatus, LinearLayout tvProStatusgrid, HtmlTextView tvProdCode,
      HtmlTextView tvProdCodegrid, TextView tvProdName, TextView tvProdNamegrid,
      TextView tvProdPaymentStatus, TextView tvProdPaymentStatusgrid, TextView tvProdPriceAfter,
      TextView tvProdPriceAftergrid, TextView tvProdPriceBefor, TextView tvProdPriceBeforgrid,
      TextView tvaddonText, TextView tvaddonTextgrid, TextView varFrom, TextView varFromgrid,
      TextView varTo, TextView varTogrid) {
    // The local field count goes to ViewDataBinding unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.BestSellerChart = BestSellerChart;
    this.BestSellerChartgrid = BestSellerChartgrid;
    this.FeaturedProd = FeaturedProd;
    this.FeaturedProdgrid = FeaturedProdgrid;
    this.addToCart = addToCart;
    this.addToCartgrid = addToCartgrid;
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
    this.lineDivider = lineDivider;
    this.multiVariant = multiVariant;
    this.multiVariantgrid = multiVariantgrid;
    this.myCardView = myCardView;
    this.outStockLabelTv = outStockLabelTv;
    this.outStockLabelTvGrid = outStockLabelTvGrid;
    this.prProdRate = prProdRate;
    this.prProdRategrid = prProdRategrid;
    this.progressBarload = progressBarload;
    this.progressBarloadgrid = progressBarloadgrid;
    this.staticFrom = staticFrom;
    this.staticFromgrid = staticFromgrid;
    this.staticTo = staticTo;
    this.staticTogrid = staticTogrid;
    this.topid = topid;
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
    this.tvaddonText = tvaddonText;
    this.tvaddonTextgrid = tvaddonTextgrid;
    this.varFrom = varFrom;
    this.varFromgrid = varFromgrid;
    this.varTo = varTo;
    this.varTogrid = varTogrid;
  }

  @NonNull
  public static FourListItemGridInTodaysDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true; a non-null root still supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourListItemGridInTodaysDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and forwarded as is to inflateInternal together with the
    // layout id.
    return ViewDataBinding.<FourListItemGridInTodaysDealBinding>inflateInternal(inflater, R.layout.four_list_item_grid_in_todays_deal, root, attachToRoot, component);
  }

  @NonNull
  public static FourListItemGridInTodaysDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourListItemGridInTodaysDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the inflated view detached from any parent.
    return ViewDataBinding.<FourListItemGridInTodaysDealBinding>inflateInternal(inflater, R.layout.four_list_item_grid_in_todays_deal, null, false, component);
  }

  public static FourListItemGridInTodaysDealBinding bind(@NonNull View view) {
    // Routes through the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourListItemGridInTodaysDealBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of this layout.
    return (FourListItemGridInTodaysDealBinding)bind(component, view, R.layout.four_list_item_grid_in_todays_deal);
  }
}
