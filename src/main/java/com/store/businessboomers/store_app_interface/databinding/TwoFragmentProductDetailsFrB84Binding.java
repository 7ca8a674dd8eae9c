/*
 * Declares the binding type for the two_fragment_product_details_fr_b84 layout, with one final
 * field per id'd view and static entry points that produce an instance. The inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, each instance comes from a
 * subclass that has already found the views and passes them to the protected constructor, which
 * stores them in the fields. Code that needs a view reads the field instead of searching the tree.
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

public abstract class TwoFragmentProductDetailsFrB84Binding extends ViewDataBinding {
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

  @NonNull
  public final View descView;

  @NonNull
  public final TextView descstatic;

  @NonNull
  public final TextView egptotal;

  /**
   * Typed as the project's LikeButtonView, so the subclass cast fails at construction if the
   * layout puts another view class under this id.
   */
  @NonNull
  public final LikeButtonView iconAnim;

  /**
   * CirclePageIndicator comes from the viewpagerindicator library.
   */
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
   * prProdRate is a plain RatingBar while ratingBar is an AppCompatRatingBar; each subclass cast
   * must match the class used for that id in the layout.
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
   * HtmlTextView comes from the htmltextview library.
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
   * Takes the views in ASCII order of the field names, with uppercase before lowercase. Subclasses
   * must pass them in this same order, because swapping two arguments of the same type still
   * compiles but stores the wrong view.
   */
  protected TwoFragmentProductDetailsFrB84Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout BestSellerChart, LinearLayout FeaturedProd,
      ImageView animatecart, LinearLayout btnSave, RelativeLayout cartRelativeLayout,
      View descView, TextView descstatic, TextView egptotal, LikeButtonView iconAnim,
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
      TextView tvProdPriceBefor, TextView tvTotallPrice, ProgressBar viewt,
      LinearLayout wishListLayout) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // shown passes 0.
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

  @NonNull
  public static TwoFragmentProductDetailsFrB84Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the two calls give the
    // same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentProductDetailsFrB84Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding for the new views cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.two_fragment_product_details_fr_b84, root, attachToRoot, component);
  }

  @NonNull
  public static TwoFragmentProductDetailsFrB84Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentProductDetailsFrB84Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the new view has no parent, so layout params that would come
    // from a parent are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.two_fragment_product_details_fr_b84, null, false, component);
  }

  public static TwoFragmentProductDetailsFrB84Binding bind(@NonNull View view) {
    // For a view already inflated from this layout; goes through the component overload with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFragmentProductDetailsFrB84Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up or creates a binding for this view and layout id. The cast assumes the
    // view was inflated from two_fragment_product_details_fr_b84.
    return (TwoFragmentProductDetailsFrB84Binding)bind(component, view, R.layout.two_fragment_product_details_fr_b84);
  }
}
