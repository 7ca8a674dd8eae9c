/*
 * Holds the 37 views of list_item_grid_in_todays_deal that callers reach by field, from a root
 * CardView down to image, price, currency and variant views, along with static factories that
 * inflate or bind that layout. Thirty of the views form 15 pairs: a name and the same name ending
 * in grid (Grid for outStockLabelTv). The other seven, such as topid, stand alone. Every factory
 * without a component adds DataBindingUtil's default and forwards to a deprecated overload, which
 * calls ViewDataBinding with this layout's resource id. Subclasses supply the views through the
 * constructor.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import com.store.businessboomers.store_app_interface.R;

/**
 * A today's-deals product card, in list and grid form (TodayDealsGridAdapter, One_, Three_).
 */
public abstract class ListItemGridInTodaysDealBinding extends ViewDataBinding {
  /**
   * Together with FeaturedProdgrid and tvProStatusgrid, this is one of three grid-suffixed views
   * with no unsuffixed partner.
   */
  @NonNull
  public final LinearLayout BestSellerChartgrid;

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

  @NonNull
  public final LinearLayout hideOldprice;

  @NonNull
  public final LinearLayout hideOldpricegrid;

  /**
   * ivProdImage and ivProdImagegrid, with addToCart and its twin, make up the four ImageViews.
   */
  @NonNull
  public final ImageView ivProdImage;

  @NonNull
  public final ImageView ivProdImagegrid;

  @NonNull
  public final LinearLayout layoutContentOfCard;

  /**
   * This pair breaks the grid-suffix pattern: this one ends in List, and its partner
   * layoutContentOfCard has no suffix.
   */
  @NonNull
  public final LinearLayout layoutContentOfCardList;

  @NonNull
  public final LinearLayout multiVariant;

  @NonNull
  public final LinearLayout multiVariantgrid;

  /**
   * The layout's root: both implementations cast slot 0 of the bindings array to CardView and pass
   * it here, so no separate root field exists.
   */
  @NonNull
  public final CardView myCardView;

  @NonNull
  public final TextView outStockLabelTv;

  @NonNull
  public final TextView outStockLabelTvGrid;

  /**
   * progressBarload and progressBarloadgrid are the only ProgressBars.
   */
  @NonNull
  public final ProgressBar progressBarload;

  @NonNull
  public final ProgressBar progressBarloadgrid;

  /**
   * topid is the only RelativeLayout among the fields.
   */
  @NonNull
  public final RelativeLayout topid;

  @NonNull
  public final LinearLayout tvProStatusgrid;

  /**
   * One of only two views typed HtmlTextView, from the org.sufficientlysecure.htmltextview
   * library; tvProdCodegrid is the other.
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
  public final TextView varFrom;

  @NonNull
  public final TextView varFromgrid;

  @NonNull
  public final TextView varTo;

  @NonNull
  public final TextView varTogrid;

  /**
   * Arguments bind by position, and 27 of them are TextView or LinearLayout, so a reordered call
   * still compiles but wires the wrong views; subclasses must follow this order exactly.
   */
  protected ListItemGridInTodaysDealBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout BestSellerChartgrid, LinearLayout FeaturedProdgrid,
      ImageView addToCart, ImageView addToCartgrid, TextView currencyafter,
      TextView currencyaftergrid, TextView currencybefore, TextView currencybeforegrid,
      LinearLayout hideOldprice, LinearLayout hideOldpricegrid, ImageView ivProdImage,
      ImageView ivProdImagegrid, LinearLayout layoutContentOfCard,
      LinearLayout layoutContentOfCardList, LinearLayout multiVariant,
      LinearLayout multiVariantgrid, CardView myCardView, TextView outStockLabelTv,
      TextView outStockLabelTvGrid, ProgressBar progressBarload, ProgressBar progressBarloadgrid,
      RelativeLayout topid, LinearLayout tvProStatusgrid, HtmlTextView tvProdCode,
      HtmlTextView tvProdCodegrid, TextView tvProdName, TextView tvProdNamegrid,
      TextView tvProdPaymentStatus, TextView tvProdPaymentStatusgrid, TextView tvProdPriceAfter,
      TextView tvProdPriceAftergrid, TextView tvProdPriceBefor, TextView tvProdPriceBeforgrid,
      TextView varFrom, TextView varFromgrid, TextView varTo, TextView varTogrid) {
    // A field count of 0 means ViewDataBinding watches no observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.BestSellerChartgrid = BestSellerChartgrid;
    this.FeaturedProdgrid = FeaturedProdgrid;
    this.addToCart = addToCart;
    this.addToCartgrid = addToCartgrid;
    this.currencyafter = currencyafter;
    this.currencyaftergrid = currencyaftergrid;
    this.currencybefore = currencybefore;
    this.currencybeforegrid = currencybeforegrid;
    this.hideOldprice = hideOldprice;
    this.hideOldpricegrid = hideOldpricegrid;
    this.ivProdImage = ivProdImage;
    this.ivProdImagegrid = ivProdImagegrid;
    this.layoutContentOfCard = layoutContentOfCard;
    this.layoutContentOfCardList = layoutContentOfCardList;
    this.multiVariant = multiVariant;
    this.multiVariantgrid = multiVariantgrid;
    this.myCardView = myCardView;
    this.outStockLabelTv = outStockLabelTv;
    this.outStockLabelTvGrid = outStockLabelTvGrid;
    this.progressBarload = progressBarload;
    this.progressBarloadgrid = progressBarloadgrid;
    this.topid = topid;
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
    this.varFrom = varFrom;
    this.varFromgrid = varFromgrid;
    this.varTo = varTo;
    this.varTogrid = varTogrid;
  }

  @NonNull
  public static ListItemGridInTodaysDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated card is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGridInTodaysDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemGridInTodaysDealBinding>inflateInternal(inflater, R.layout.list_item_grid_in_todays_deal, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGridInTodaysDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGridInTodaysDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached card with no parent layout parameters.
    return ViewDataBinding.<ListItemGridInTodaysDealBinding>inflateInternal(inflater, R.layout.list_item_grid_in_todays_deal, null, false, component);
  }

  /**
   * Uses the default component, like the other non-deprecated factories.
   */
  public static ListItemGridInTodaysDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGridInTodaysDealBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout; the ViewDataBinding result is cast to this type.
    return (ListItemGridInTodaysDealBinding)bind(component, view, R.layout.list_item_grid_in_todays_deal);
  }
}
