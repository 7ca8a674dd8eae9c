/*
 * Holds typed references to the views of the search-result row layout,
 * two_activity_ac_search_result_row, with one public final field per view. A concrete subclass
 * finds the views and passes them to the protected constructor, which stores them once, so a
 * holder keeps the same views for its whole life. Callers get an instance from the static inflate
 * overloads, which create a new view tree from the layout, or from bind, which wraps a tree that
 * was already inflated. Each overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil.getDefaultComponent(), so only the deprecated forms call into the library.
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
 * Abstract so that a subclass decides how the views are located. Code that shows a row holds this
 * type and reads the fields instead of calling findViewById.
 */
public abstract class TwoActivityAcSearchResultRowBinding extends ViewDataBinding {
  /**
   * The subclasses fill this field from the view whose id is BestSeller_chart, and FeaturedProd
   * from Featured_prod. The underscore is dropped from the field names.
   */
  @NonNull
  public final LinearLayout BestSellerChart;

  @NonNull
  public final LinearLayout FeaturedProd;

  @NonNull
  public final ImageView addToCart;

  @NonNull
  public final TextView currencyafter;

  @NonNull
  public final TextView currencybefore;

  @NonNull
  public final LinearLayout hideOldprice;

  @NonNull
  public final ImageView ivProdFavourite;

  @NonNull
  public final ImageView ivProdImage;

  @NonNull
  public final LinearLayout layoutContentOfCard;

  @NonNull
  public final LinearLayout layoutRemainig;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final LinearLayout multiVariant;

  /**
   * This is the row's root view. Subclasses pass slot 0 of the mapped array here, and that slot
   * holds the root of the tree that getRoot() returns.
   */
  @NonNull
  public final CardView myCardView;

  @NonNull
  public final ProgressBar pBarRemaing;

  @NonNull
  public final RatingBar prProdRate;

  @NonNull
  public final ProgressBar progressBarload;

  @NonNull
  public final TextView staticFrom;

  @NonNull
  public final TextView staticTo;

  @NonNull
  public final RelativeLayout topid;

  @NonNull
  public final LinearLayout tvProStatus;

  /**
   * This is the only field whose type comes from the htmltextview library rather than the platform
   * or androidx.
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
  public final TextView tvaddonText;

  @NonNull
  public final TextView varFrom;

  @NonNull
  public final TextView varTo;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclasses
   * pass 0. The view parameters come in alphabetical order of field name, not in the slot order of
   * the mapped array. A subclass must therefore cast each array slot to the type at that position.
   */
  protected TwoActivityAcSearchResultRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout BestSellerChart, LinearLayout FeaturedProd,
      ImageView addToCart, TextView currencyafter, TextView currencybefore, LinearLayout hideOldprice,
      ImageView ivProdFavourite, ImageView ivProdImage, LinearLayout layoutContentOfCard,
      LinearLayout layoutRemainig, ImageView likeIv, LinearLayout multiVariant, CardView myCardView,
      ProgressBar pBarRemaing, RatingBar prProdRate, ProgressBar progressBarload,
      TextView staticFrom, TextView staticTo, RelativeLayout topid, LinearLayout tvProStatus,
      HtmlTextView tvProdCode, TextView tvProdName, TextView tvProdPaymentStatus,
      TextView tvProdPriceAfter, TextView tvProdPriceBefor, TextView tvRemaing, TextView tvaddonText,
      TextView varFrom, TextView varTo) {
    // The base must be set up with the root before the views are stored. The fields are final, so
    // this constructor is the only place they can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.BestSellerChart = BestSellerChart;
    this.FeaturedProd = FeaturedProd;
    this.addToCart = addToCart;
    this.currencyafter = currencyafter;
    this.currencybefore = currencybefore;
    this.hideOldprice = hideOldprice;
    this.ivProdFavourite = ivProdFavourite;
    this.ivProdImage = ivProdImage;
    this.layoutContentOfCard = layoutContentOfCard;
    this.layoutRemainig = layoutRemainig;
    this.likeIv = likeIv;
    this.multiVariant = multiVariant;
    this.myCardView = myCardView;
    this.pBarRemaing = pBarRemaing;
    this.prProdRate = prProdRate;
    this.progressBarload = progressBarload;
    this.staticFrom = staticFrom;
    this.staticTo = staticTo;
    this.topid = topid;
    this.tvProStatus = tvProStatus;
    this.tvProdCode = tvProdCode;
    this.tvProdName = tvProdName;
    this.tvProdPaymentStatus = tvProdPaymentStatus;
    this.tvProdPriceAfter = tvProdPriceAfter;
    this.tvProdPriceBefor = tvProdPriceBefor;
    this.tvRemaing = tvRemaing;
    this.tvaddonText = tvaddonText;
    this.varFrom = varFrom;
    this.varTo = varTo;
  }

  /**
   * The new tree is added to root only when attachToRoot is true. Root may be null, and then no
   * parent layout params are applied to the card.
   */
  @NonNull
  public static TwoActivityAcSearchResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static TwoActivityAcSearchResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the search-result row layout and casts the returned binding to this type. The type
    // argument only decides that cast.
    return ViewDataBinding.<TwoActivityAcSearchResultRowBinding>inflateInternal(inflater, R.layout.two_activity_ac_search_result_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the card gets no parent layout params and is not attached to any
   * view group.
   */
  @NonNull
  public static TwoActivityAcSearchResultRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static TwoActivityAcSearchResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoActivityAcSearchResultRowBinding>inflateInternal(inflater, R.layout.two_activity_ac_search_result_row, null, false, component);
  }

  /**
   * Wraps views that already exist instead of creating new ones. The view passed in should be the
   * root of a tree inflated from this layout.
   */
  public static TwoActivityAcSearchResultRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static TwoActivityAcSearchResultRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The base result is then
    // cast to this type.
    return (TwoActivityAcSearchResultRowBinding)bind(component, view, R.layout.two_activity_ac_search_result_row);
  }
}
