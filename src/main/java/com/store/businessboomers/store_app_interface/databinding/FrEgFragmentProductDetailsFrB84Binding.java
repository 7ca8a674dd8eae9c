/*
 * Declares typed, non-null handles to the views of the product details layout, plus the static
 * entry points that produce them. inflate builds the layout's views through
 * ViewDataBinding.inflateInternal, while bind wraps a view tree that already exists. Both return a
 * concrete subclass, whose constructor feeds the protected constructor here, and that constructor
 * stores each view once in a public final field. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Callers then read the fields directly, since this class declares no binding variables.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.like.LikeButtonView;
import com.viewpagerindicator.CirclePageIndicator;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Abstract, so instances come only from subclasses reached through inflate and bind; every field
 * is final and assigned exactly once, in the constructor.
 */
public abstract class FrEgFragmentProductDetailsFrB84Binding extends ViewDataBinding {
  /**
   * The field names keep their capitalised spelling, while the matching view ids used by the
   * subclasses are BestSeller_chart and Featured_prod. Renaming a field does not change which view
   * it receives; the argument position in the constructor call decides that.
   */
  @NonNull
  public final LinearLayout BestSellerChart;

  @NonNull
  public final LinearLayout FeaturedProd;

  @NonNull
  public final ImageView animatecart;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final RelativeLayout cartRelativeLayout;

  /**
   * Typed as a plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View descView;

  @NonNull
  public final TextView descstatic;

  @NonNull
  public final TextView egptotal;

  @NonNull
  public final LikeButtonView iconAnim;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final LinearLayout layoutAttributs;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final LinearLayout layoutmainOptions;

  @NonNull
  public final LinearLayout layoutsubOptions;

  @NonNull
  public final RelativeLayout likeProductSect;

  @NonNull
  public final ProgressBar likeprogress;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView mainOptionsTextName;

  @NonNull
  public final ImageView minusClick;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView plusClick;

  /**
   * This and ratingBar are two separate views: this one is the platform RatingBar, and ratingBar
   * is the AppCompat variant, so their APIs can differ slightly.
   */
  @NonNull
  public final RatingBar prProdRate;

  @NonNull
  public final LinearLayout priceBefore;

  @NonNull
  public final LinearLayout priceDiscount;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerViewAttributes;

  @NonNull
  public final RecyclerView rvTodayDeals;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout shareFace;

  @NonNull
  public final RelativeLayout silderbackground;

  @NonNull
  public final Spinner spinnerMainOptions;

  @NonNull
  public final Spinner spinnerSubOptions;

  @NonNull
  public final LinearLayout stockLayout;

  @NonNull
  public final TextView stocknumber;

  @NonNull
  public final TextView subOptionsTextName;

  @NonNull
  public final TextView textNotify;

  @NonNull
  public final TextView textt;

  @NonNull
  public final TextView totalpr;

  /**
   * An HtmlTextView from the htmltextview library rather than a plain TextView, so description
   * text set on it can be rendered from HTML markup.
   */
  @NonNull
  public final HtmlTextView tvDescription;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final LinearLayout tvProStatus;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvProdPaymentStatus;

  @NonNull
  public final TextView tvProdPriceAfter;

  @NonNull
  public final TextView tvProdPriceBefor;

  @NonNull
  public final TextView tvTotallPrice;

  @NonNull
  public final ProgressBar viewt;

  @NonNull
  public final LinearLayout wishListLayout;

  /**
   * Stores each received view in the field of the same name. The arguments are positional and many
   * share a type (LinearLayout, TextView, ImageView), so a subclass that passes two of them in
   * swapped order still compiles but binds the wrong views. _localFieldCount is the number of
   * observable fields ViewDataBinding tracks; the subclasses shown pass 0.
   */
  protected FrEgFragmentProductDetailsFrB84Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout BestSellerChart, LinearLayout FeaturedProd,
      ImageView animatecart, LinearLayout btnSave, RelativeLayout cartRelativeLayout, View descView,
      TextView descstatic, TextView egptotal, LikeButtonView iconAnim,
      CirclePageIndicator indicator, TextView itemCount, LinearLayout layoutAttributs,
      LinearLayout layoutOptions, LinearLayout layoutmainOptions, LinearLayout layoutsubOptions,
      RelativeLayout likeProductSect, ProgressBar likeprogress, LinearLayout main,
      TextView mainOptionsTextName, ImageView minusClick, NestedScrollView nestedScrollView,
      LinearLayout noItemsLayout, ViewPager pager, ImageView plusClick, RatingBar prProdRate,
      LinearLayout priceBefore, LinearLayout priceDiscount, AppCompatRatingBar ratingBar,
      RecyclerView recyclerViewAttributes, RecyclerView rvTodayDeals, LinearLayout share,
      LinearLayout shareFace, RelativeLayout silderbackground, Spinner spinnerMainOptions,
      Spinner spinnerSubOptions, LinearLayout stockLayout, TextView stocknumber,
      TextView subOptionsTextName, TextView textNotify, TextView textt, TextView totalpr,
      HtmlTextView tvDescription, TextView tvDiscount, LinearLayout tvProStatus,
      TextView tvProdName, TextView tvProdPaymentStatus, TextView tvProdPriceAfter,
      TextView tvProdPriceBefor, TextView tvTotallPrice, ProgressBar viewt, LinearLayout wishListLayout) {
    // Must run before any field assignment, because Java requires the super call first; it hands
    // the component, root view and field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.BestSellerChart = BestSellerChart;
    this.FeaturedProd = FeaturedProd;
    this.animatecart = animatecart;
    this.btnSave = btnSave;
    this.cartRelativeLayout = cartRelativeLayout;
    this.descView = descView;
    this.descstatic = descstatic;
    this.egptotal = egptotal;
    this.iconAnim = iconAnim;
    this.indicator = indicator;
    this.itemCount = itemCount;
    this.layoutAttributs = layoutAttributs;
    this.layoutOptions = layoutOptions;
    this.layoutmainOptions = layoutmainOptions;
    this.layoutsubOptions = layoutsubOptions;
    this.likeProductSect = likeProductSect;
    this.likeprogress = likeprogress;
    this.main = main;
    this.mainOptionsTextName = mainOptionsTextName;
    this.minusClick = minusClick;
    this.nestedScrollView = nestedScrollView;
    this.noItemsLayout = noItemsLayout;
    this.pager = pager;
    this.plusClick = plusClick;
    this.prProdRate = prProdRate;
    this.priceBefore = priceBefore;
    this.priceDiscount = priceDiscount;
    this.ratingBar = ratingBar;
    this.recyclerViewAttributes = recyclerViewAttributes;
    this.rvTodayDeals = rvTodayDeals;
    this.share = share;
    this.shareFace = shareFace;
    this.silderbackground = silderbackground;
    this.spinnerMainOptions = spinnerMainOptions;
    this.spinnerSubOptions = spinnerSubOptions;
    this.stockLayout = stockLayout;
    this.stocknumber = stocknumber;
    this.subOptionsTextName = subOptionsTextName;
    this.textNotify = textNotify;
    this.textt = textt;
    this.totalpr = totalpr;
    this.tvDescription = tvDescription;
    this.tvDiscount = tvDiscount;
    this.tvProStatus = tvProStatus;
    this.tvProdName = tvProdName;
    this.tvProdPaymentStatus = tvProdPaymentStatus;
    this.tvProdPriceAfter = tvProdPriceAfter;
    this.tvProdPriceBefor = tvProdPriceBefor;
    this.tvTotallPrice = tvTotallPrice;
    this.viewt = viewt;
    this.wishListLayout = wishListLayout;
  }

  /**
   * With attachToRoot true, the inflated views are added to root; otherwise root only supplies
   * layout parameters and may be null. Delegates with the default binding component.
   */
  @NonNull
  public static FrEgFragmentProductDetailsFrB84Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFragmentProductDetailsFrB84Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout resource is what ties this class to one layout; inflateInternal both
    // inflates it and creates the binding instance. The component argument may be null.
    return ViewDataBinding.<FrEgFragmentProductDetailsFrB84Binding>inflateInternal(inflater, R.layout.fr_eg_fragment_product_details_fr_b84, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view has no parent layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static FrEgFragmentProductDetailsFrB84Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFragmentProductDetailsFrB84Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here gives the same result as the four-argument overload called with
    // a null root and attachToRoot false.
    return ViewDataBinding.<FrEgFragmentProductDetailsFrB84Binding>inflateInternal(inflater, R.layout.fr_eg_fragment_product_details_fr_b84, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, such as a fragment's existing view;
   * delegates with the default component.
   */
  public static FrEgFragmentProductDetailsFrB84Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgFragmentProductDetailsFrB84Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this view and layout is not a
    // FrEgFragmentProductDetailsFrB84Binding.
    return (FrEgFragmentProductDetailsFrB84Binding)bind(component, view, R.layout.fr_eg_fragment_product_details_fr_b84);
  }
}
