/*
 * Exposes 31 views of the two_list_item_in_todays_deal layout as final fields and supplies static
 * factories that inflate that layout or attach to an inflated root. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those give the
 * layout id to ViewDataBinding so it builds the matching subclass. The fields are set once in the
 * constructor from the subclasses' slot arrays: maincard is the root, and the rest are views found
 * by id.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Data binding for the two_list_item_in_todays_deal layout.<br>
 * It contains fields matching views in the layout file, so that they can be accessed
 * without the need to use <code>findViewById</code>.
 */
public abstract class TwoListItemInTodaysDealBinding extends ViewDataBinding {
  /**
   * Taken from slot 9 of the mapped array, found by R.id.BestSeller_chart.
   */
  @NonNull
  public final LinearLayout BestSellerChart;

  /**
   * From slot 10, found by R.id.Featured_prod.
   */
  @NonNull
  public final LinearLayout FeaturedProd;

  /**
   * From slot 29.
   */
  @NonNull
  public final ImageView addToCart;

  /**
   * From slot 22.
   */
  @NonNull
  public final TextView aftercurrency;

  /**
   * From slot 20.
   */
  @NonNull
  public final TextView beforecurrency;

  /**
   * From slot 18.
   */
  @NonNull
  public final LinearLayout hideOldprice;

  /**
   * From slot 30, the highest id slot.
   */
  @NonNull
  public final LinearLayout ibSeeMore;

  /**
   * From slot 6.
   */
  @NonNull
  public final ImageView icInfo;

  /**
   * From slot 4.
   */
  @NonNull
  public final RelativeLayout imagebackgroundLayout;

  /**
   * From slot 12.
   */
  @NonNull
  public final ImageView ivProdFavourite;

  /**
   * From slot 5.
   */
  @NonNull
  public final ImageView ivProdImage;

  /**
   * From slot 3.
   */
  @NonNull
  public final LinearLayout layoutContentOfCard;

  /**
   * From slot 1, the lowest id slot.
   */
  @NonNull
  public final LinearLayout linear;

  /**
   * From slot 14.
   */
  @NonNull
  public final LinearLayout lowBackground;

  /**
   * From slot 0: the root CardView, found by mapBindings without an entry in the id table.
   */
  @NonNull
  public final CardView maincard;

  /**
   * From slot 24.
   */
  @NonNull
  public final LinearLayout multiVariant;

  /**
   * From slot 2; a second CardView below the root.
   */
  @NonNull
  public final CardView myCardView;

  /**
   * From slot 8.
   */
  @NonNull
  public final TextView outStockLabelTv;

  /**
   * From slot 17.
   */
  @NonNull
  public final RatingBar prProdRate;

  /**
   * From slot 13.
   */
  @NonNull
  public final ProgressBar progressBarload;

  /**
   * From slot 25.
   */
  @NonNull
  public final TextView staticFrom;

  /**
   * From slot 27.
   */
  @NonNull
  public final TextView staticTo;

  /**
   * From slot 11.
   */
  @NonNull
  public final LinearLayout tvProStatus;

  /**
   * From slot 16; an HtmlTextView, unlike the plain TextView fields.
   */
  @NonNull
  public final HtmlTextView tvProdCode;

  /**
   * From slot 15.
   */
  @NonNull
  public final TextView tvProdName;

  /**
   * From slot 7.
   */
  @NonNull
  public final TextView tvProdPaymentStatus;

  /**
   * From slot 21.
   */
  @NonNull
  public final TextView tvProdPriceAfter;

  /**
   * From slot 19.
   */
  @NonNull
  public final TextView tvProdPriceBefor;

  /**
   * From slot 23.
   */
  @NonNull
  public final TextView tvaddonText;

  /**
   * From slot 26.
   */
  @NonNull
  public final TextView varFrom;

  /**
   * From slot 28.
   */
  @NonNull
  public final TextView varTo;

  /**
   * Both subclasses pass 0 for _localFieldCount and feed the views in exactly this parameter
   * order, so adding or moving a parameter means editing the super(...) call in each of them.
   */
  protected TwoListItemInTodaysDealBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout BestSellerChart, LinearLayout FeaturedProd,
      ImageView addToCart, TextView aftercurrency, TextView beforecurrency, LinearLayout hideOldprice,
      LinearLayout ibSeeMore, ImageView icInfo, RelativeLayout imagebackgroundLayout,
      ImageView ivProdFavourite, ImageView ivProdImage, LinearLayout layoutContentOfCard,
      LinearLayout linear, LinearLayout lowBackground, CardView maincard, LinearLayout multiVariant,
      CardView myCardView, TextView outStockLabelTv, RatingBar prProdRate, ProgressBar progressBarload,
      TextView staticFrom, TextView staticTo, LinearLayout tvProStatus, HtmlTextView tvProdCode,
      TextView tvProdName, TextView tvProdPaymentStatus, TextView tvProdPriceAfter,
      TextView tvProdPriceBefor, TextView tvaddonText, TextView varFrom, TextView varTo) {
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
    this.linear = linear;
    this.lowBackground = lowBackground;
    this.maincard = maincard;
    this.multiVariant = multiVariant;
    this.myCardView = myCardView;
    this.outStockLabelTv = outStockLabelTv;
    this.prProdRate = prProdRate;
    this.progressBarload = progressBarload;
    this.staticFrom = staticFrom;
    this.staticTo = staticTo;
    this.tvProStatus = tvProStatus;
    this.tvProdCode = tvProdCode;
    this.tvProdName = tvProdName;
    this.tvProdPaymentStatus = tvProdPaymentStatus;
    this.tvProdPriceAfter = tvProdPriceAfter;
    this.tvProdPriceBefor = tvProdPriceBefor;
    this.tvaddonText = tvaddonText;
    this.varFrom = varFrom;
    this.varTo = varTo;
  }

  @NonNull
  public static TwoListItemInTodaysDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which the overload it forwards to accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static TwoListItemInTodaysDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the item stays detached.
    return ViewDataBinding.<TwoListItemInTodaysDealBinding>inflateInternal(inflater, R.layout.two_list_item_in_todays_deal, root, attachToRoot, component);
  }

  @NonNull
  public static TwoListItemInTodaysDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static TwoListItemInTodaysDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<TwoListItemInTodaysDealBinding>inflateInternal(inflater, R.layout.two_list_item_in_todays_deal, null, false, component);
  }

  public static TwoListItemInTodaysDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static TwoListItemInTodaysDealBinding bind(@NonNull View view, @Nullable Object component) {
    // Pass the root view of two_list_item_in_todays_deal; the cast relies on that.
    return (TwoListItemInTodaysDealBinding)bind(component, view, R.layout.two_list_item_in_todays_deal);
  }
}
