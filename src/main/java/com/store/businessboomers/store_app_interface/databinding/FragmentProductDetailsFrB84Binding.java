/*
 * Holds typed, final references to the views of the layout fragment_product_details_fr_b84, so
 * callers reach each widget as a field instead of looking it up by id. The class is abstract: a
 * subclass finds the views and hands them to the protected constructor, which copies each argument
 * into the field of the same name. The inflate methods inflate that layout resource through
 * ViewDataBinding.inflateInternal and return a binding for it. The bind methods wrap a view that
 * is already inflated. The forms with a component argument use it directly, and the shorter forms
 * fill in DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentProductDetailsFrB84Binding extends ViewDataBinding {
  /**
   * Field names follow the view ids but not always letter for letter. The id BestSeller_chart, for
   * example, becomes BestSellerChart, so searching for a field by its id text can miss it.
   */
  @NonNull
  public final LinearLayout BestSellerChart;

  @NonNull
  public final LinearLayout FeaturedProd;

  @NonNull
  public final TextView allRate;

  @NonNull
  public final ImageView animatecart;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final RelativeLayout cartRelativeLayout;

  @NonNull
  public final LinearLayout compare;

  @NonNull
  public final ImageView compareAdd;

  @NonNull
  public final TextView compareNum;

  @NonNull
  public final TextView comparetxt;

  /**
   * Declared only as View, so callers need a cast for anything a plain View does not offer.
   */
  @NonNull
  public final View descView;

  @NonNull
  public final TextView descstatic;

  @NonNull
  public final TextView egptotal;

  /**
   * Declared with the app's own LikeButtonView type, so renaming or moving that class breaks both
   * this field and the matching cast in the subclass.
   */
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
  public final LinearLayout linearCompare;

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
   * Two rating views are kept with different declared types: this one is a framework RatingBar,
   * while ratingBar further down is an AppCompatRatingBar.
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

  /**
   * shortDescription and tvDescription are HtmlTextView from the htmltextview library, not plain
   * TextView.
   */
  @NonNull
  public final HtmlTextView shortDescription;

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
   * Parameters come in the same order as the fields, and the subclass passes them by position.
   * Swapping two of the same type still compiles but binds the wrong widget. A wrong type fails at
   * the subclass's cast with ClassCastException, before this body runs.
   */
  protected FragmentProductDetailsFrB84Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout BestSellerChart, LinearLayout FeaturedProd,
      TextView allRate, ImageView animatecart, LinearLayout btnSave, RelativeLayout cartRelativeLayout,
      LinearLayout compare, ImageView compareAdd, TextView compareNum, TextView comparetxt,
      View descView, TextView descstatic, TextView egptotal, LikeButtonView iconAnim,
      CirclePageIndicator indicator, TextView itemCount, LinearLayout layoutAttributs,
      LinearLayout layoutOptions, LinearLayout layoutmainOptions, LinearLayout layoutsubOptions,
      RelativeLayout likeProductSect, ProgressBar likeprogress, LinearLayout linearCompare,
      LinearLayout main, TextView mainOptionsTextName, ImageView minusClick,
      NestedScrollView nestedScrollView, LinearLayout noItemsLayout, ViewPager pager,
      ImageView plusClick, RatingBar prProdRate, LinearLayout priceBefore,
      LinearLayout priceDiscount, AppCompatRatingBar ratingBar,
      RecyclerView recyclerViewAttributes, RecyclerView rvTodayDeals, LinearLayout share,
      LinearLayout shareFace, HtmlTextView shortDescription, RelativeLayout silderbackground,
      Spinner spinnerMainOptions, Spinner spinnerSubOptions, LinearLayout stockLayout,
      TextView stocknumber, TextView subOptionsTextName, TextView textNotify, TextView textt,
      TextView totalpr, HtmlTextView tvDescription, TextView tvDiscount, LinearLayout tvProStatus,
      TextView tvProdName, TextView tvProdPaymentStatus, TextView tvProdPriceAfter,
      TextView tvProdPriceBefor, TextView tvTotallPrice, ProgressBar viewt,
      LinearLayout wishListLayout) {
    // _localFieldCount tells the base class how many observable fields to track; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.BestSellerChart = BestSellerChart;
    this.FeaturedProd = FeaturedProd;
    this.allRate = allRate;
    this.animatecart = animatecart;
    this.btnSave = btnSave;
    this.cartRelativeLayout = cartRelativeLayout;
    this.compare = compare;
    this.compareAdd = compareAdd;
    this.compareNum = compareNum;
    this.comparetxt = comparetxt;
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
    this.linearCompare = linearCompare;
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
    this.shortDescription = shortDescription;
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
   * Same as the four-argument form, with DataBindingUtil.getDefaultComponent() filled in. That
   * default may be null when none has been set.
   */
  @NonNull
  public static FragmentProductDetailsFrB84Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_product_details_fr_b84, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProductDetailsFrB84Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching the result only when attachToRoot
    // is true. The layout id is fixed here, so this method always inflates
    // fragment_product_details_fr_b84 whatever the caller passes.
    return ViewDataBinding.<FragmentProductDetailsFrB84Binding>inflateInternal(inflater, R.layout.fragment_product_details_fr_b84, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailsFrB84Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_product_details_fr_b84, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProductDetailsFrB84Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the root's
    // layout_ attributes are dropped until the caller adds the view to a container.
    return ViewDataBinding.<FragmentProductDetailsFrB84Binding>inflateInternal(inflater, R.layout.fragment_product_details_fr_b84, null, false, component);
  }

  /**
   * For a view already inflated from this layout; no new views are created.
   */
  public static FragmentProductDetailsFrB84Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentProductDetailsFrB84Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class's static bind with this layout id and casts the result, so the
    // cast relies on that lookup producing this binding type for the layout.
    return (FragmentProductDetailsFrB84Binding)bind(component, view, R.layout.fragment_product_details_fr_b84);
  }
}
