/*
 * Holds typed references to the views of the two_list_item_grid_in_todays_deal layout and offers
 * static entry points that produce them. The inflate overloads turn the layout resource into a
 * view tree plus a binding, and the bind overloads wrap a view tree that already exists. Both
 * paths go through ViewDataBinding with a data binding component, which is the default one unless
 * the caller passes its own. A concrete subclass locates each view and hands it to the protected
 * constructor, which stores it in a public final field. Most fields come in pairs: a plain name,
 * and the same name with a grid suffix.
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
 * Abstract so that a concrete subclass decides how the views are located; callers get this type
 * back from inflate or bind and reach the views through the fields.
 */
@SuppressWarnings("unchecked")
public abstract class TwoListItemGridInTodaysDealBinding extends ViewDataBinding {
  /**
   * Filled from the view whose id is BestSeller_chart; the field name drops the underscore, so
   * search the layout by that id rather than by this name.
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

  @NonNull
  public final LinearLayout layoutContentOfCardList;

  @NonNull
  public final LinearLayout layoutRemainig;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final LinearLayout multiVariant;

  @NonNull
  public final LinearLayout multiVariantgrid;

  /**
   * Subclasses fill this field from slot 0 of their mapped view array.
   */
  @NonNull
  public final CardView myCardView;

  @NonNull
  public final ProgressBar pBarRemaing;

  @NonNull
  public final RatingBar prProdRate;

  @NonNull
  public final RatingBar prProdRategrid;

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

  @NonNull
  public final RelativeLayout topid;

  @NonNull
  public final LinearLayout tvProStatus;

  @NonNull
  public final LinearLayout tvProStatusgrid;

  /**
   * Typed as HtmlTextView rather than TextView, as is its grid partner; if the layout swaps this
   * view for another class, the cast in the subclass constructor fails at runtime.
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
   * Takes the component, the root view and the count of observed local fields for the base class,
   * then one view per field in declaration order. A subclass that misorders its arguments puts a
   * view into the wrong field with no compile error when neighbours share a type, such as
   * currencyafter and currencyaftergrid.
   */
  protected TwoListItemGridInTodaysDealBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout BestSellerChart, LinearLayout BestSellerChartgrid,
      LinearLayout FeaturedProd, LinearLayout FeaturedProdgrid, ImageView addToCart,
      ImageView addToCartgrid, TextView currencyafter, TextView currencyaftergrid,
      TextView currencybefore, TextView currencybeforegrid, LinearLayout hideOldprice,
      LinearLayout hideOldpricegrid, ImageView ivProdFavourite, ImageView ivProdFavouritegrid,
      ImageView ivProdImage, ImageView ivProdImagegrid, LinearLayout layoutContentOfCard,
      LinearLayout layoutContentOfCardList, LinearLayout layoutRemainig, ImageView likeIv,
      LinearLayout multiVariant, LinearLayout multiVariantgrid, CardView myCardView,
      ProgressBar pBarRemaing, RatingBar prProdRate, RatingBar prProdRategrid,
      ProgressBar progressBarload, ProgressBar progressBarloadgrid, TextView staticFrom,
      TextView staticFromgrid, TextView staticTo, TextView staticTogrid, RelativeLayout topid,
      LinearLayout tvProStatus, LinearLayout tvProStatusgrid, HtmlTextView tvProdCode,
      HtmlTextView tvProdCodegrid, TextView tvProdName, TextView tvProdNamegrid,
      TextView tvProdPaymentStatus, TextView tvProdPaymentStatusgrid, TextView tvProdPriceAfter,
      TextView tvProdPriceAftergrid, TextView tvProdPriceBefor, TextView tvProdPriceBeforgrid,
      TextView tvRemaing, TextView tvaddonText, TextView tvaddonTextgrid, TextView varFrom,
      TextView varFromgrid, TextView varTo, TextView varTogrid) {
    // The base class must be set up before the fields are assigned; the third value is how many
    // observable fields it tracks, and the subclasses shown pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    // References are stored as passed; nothing here checks for null, so the NonNull promise rests
    // on the subclass supplying every view.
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
    this.layoutRemainig = layoutRemainig;
    this.likeIv = likeIv;
    this.multiVariant = multiVariant;
    this.multiVariantgrid = multiVariantgrid;
    this.myCardView = myCardView;
    this.pBarRemaing = pBarRemaing;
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
    this.tvRemaing = tvRemaing;
    this.tvaddonText = tvaddonText;
    this.tvaddonTextgrid = tvaddonTextgrid;
    this.varFrom = varFrom;
    this.varFromgrid = varFromgrid;
    this.varTo = varTo;
    this.varTogrid = varTogrid;
  }

  /**
   * Inflates under the given parent with the default component from DataBindingUtil; when root is
   * null, attachToRoot has nothing to attach to.
   */
  @NonNull
  public static TwoListItemGridInTodaysDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, which becomes the binding's component; the three-argument form
   * supplies the default instead.
   */
  @Deprecated
  @NonNull
  public static TwoListItemGridInTodaysDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource with the given parent and attach flag, and the
    // type argument casts the returned binding to this class.
    return ViewDataBinding.<TwoListItemGridInTodaysDealBinding>inflateInternal(inflater, R.layout.two_list_item_grid_in_todays_deal, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static TwoListItemGridInTodaysDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoListItemGridInTodaysDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attach are the values the parentless overload stands for.
    return ViewDataBinding.<TwoListItemGridInTodaysDealBinding>inflateInternal(inflater, R.layout.two_list_item_grid_in_todays_deal, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static TwoListItemGridInTodaysDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoListItemGridInTodaysDealBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which layout the view belongs to; the result is cast to
    // this type.
    return (TwoListItemGridInTodaysDealBinding)bind(component, view, R.layout.two_list_item_grid_in_todays_deal);
  }
}
