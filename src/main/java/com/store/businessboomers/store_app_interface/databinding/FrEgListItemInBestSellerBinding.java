/*
 * Gives typed access to the views of the fr_eg_list_item_in_best_seller layout and creates
 * bindings for it, through the same inflate and bind entry points as the home item binding. A
 * concrete subclass collects the views and passes them to the protected constructor, which stores
 * each in a final field that is set once. Compared with the home item binding, this one has no
 * itemParent field and adds ivProfileImage, salle, tvaddonText and view2. Here linear and
 * myCardView are LinearLayouts, and the CardView is view2. The overloads that take no component
 * argument use DataBindingUtil.getDefaultComponent().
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
import com.store.businessboomers.store_app_interface.comman.helpers.ui.RoundRectCornerImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Abstract so that a concrete subclass can supply the views in the constructor's parameter order.
 */
public abstract class FrEgListItemInBestSellerBinding extends ViewDataBinding {
  /**
   * Refers to the view with id BestSeller_chart; the same camel-casing gives FeaturedProd.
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

  @NonNull
  public final ImageView ivProdFavourite;

  @NonNull
  public final ImageView ivProdImage;

  /**
   * Typed as RoundRectCornerImageView from the app's ui helpers package, so callers get that
   * class's methods without a cast.
   */
  @NonNull
  public final RoundRectCornerImageView ivProfileImage;

  @NonNull
  public final LinearLayout layoutContentOfCard;

  @NonNull
  public final LinearLayout layoutRemainig;

  /**
   * A LinearLayout in this layout, where the home item binding's linear is a FrameLayout; code
   * shared between the two cannot assume one type.
   */
  @NonNull
  public final LinearLayout linear;

  /**
   * Typed LinearLayout despite its name; the layout's CardView is the view2 field.
   */
  @NonNull
  public final LinearLayout myCardView;

  @NonNull
  public final ProgressBar pBarRemaing;

  @NonNull
  public final RatingBar prProdRate;

  @NonNull
  public final ProgressBar progressBarload;

  @NonNull
  public final LinearLayout salle;

  @NonNull
  public final LinearLayout tvProStatus;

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

  /**
   * The only CardView field in this binding.
   */
  @NonNull
  public final CardView view2;

  /**
   * Views are matched by position, so this order must match what subclasses pass; two adjacent
   * TextViews such as tvProdPriceBefor and tvRemaing would compile if swapped but point at the
   * wrong views.
   */
  protected FrEgListItemInBestSellerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout BestSellerChart, LinearLayout FeaturedProd,
      TextView aftercurrency, TextView beforecurrency, LinearLayout hideOldprice,
      LinearLayout ibSeeMore, ImageView icInfo, RelativeLayout imagebackgroundLayout,
      ImageView ivProdFavourite, ImageView ivProdImage, RoundRectCornerImageView ivProfileImage,
      LinearLayout layoutContentOfCard, LinearLayout layoutRemainig, LinearLayout linear,
      LinearLayout myCardView, ProgressBar pBarRemaing, RatingBar prProdRate,
      ProgressBar progressBarload, LinearLayout salle, LinearLayout tvProStatus,
      HtmlTextView tvProdCode, TextView tvProdName, TextView tvProdPaymentStatus,
      TextView tvProdPriceAfter, TextView tvProdPriceBefor, TextView tvRemaing,
      TextView tvaddonText, CardView view2) {
    // The base class is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.BestSellerChart = BestSellerChart;
    this.FeaturedProd = FeaturedProd;
    this.aftercurrency = aftercurrency;
    this.beforecurrency = beforecurrency;
    this.hideOldprice = hideOldprice;
    this.ibSeeMore = ibSeeMore;
    this.icInfo = icInfo;
    this.imagebackgroundLayout = imagebackgroundLayout;
    this.ivProdFavourite = ivProdFavourite;
    this.ivProdImage = ivProdImage;
    this.ivProfileImage = ivProfileImage;
    this.layoutContentOfCard = layoutContentOfCard;
    this.layoutRemainig = layoutRemainig;
    this.linear = linear;
    this.myCardView = myCardView;
    this.pBarRemaing = pBarRemaing;
    this.prProdRate = prProdRate;
    this.progressBarload = progressBarload;
    this.salle = salle;
    this.tvProStatus = tvProStatus;
    this.tvProdCode = tvProdCode;
    this.tvProdName = tvProdName;
    this.tvProdPaymentStatus = tvProdPaymentStatus;
    this.tvProdPriceAfter = tvProdPriceAfter;
    this.tvProdPriceBefor = tvProdPriceBefor;
    this.tvRemaing = tvRemaing;
    this.tvaddonText = tvaddonText;
    this.view2 = view2;
  }

  /**
   * Inflates without a parent, so no container layout params are applied to the root.
   */
  @NonNull
  public static FrEgListItemInBestSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrEgListItemInBestSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates by layout resource id and returns the binding for that layout,
    // typed as this class.
    return ViewDataBinding.<FrEgListItemInBestSellerBinding>inflateInternal(inflater, R.layout.fr_eg_list_item_in_best_seller, null, false, component);
  }

  /**
   * Supplying the parent lets layout params come from it, while attachToRoot controls whether the
   * item is added immediately.
   */
  @NonNull
  public static FrEgListItemInBestSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrEgListItemInBestSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgListItemInBestSellerBinding>inflateInternal(inflater, R.layout.fr_eg_list_item_in_best_seller, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FrEgListItemInBestSellerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgListItemInBestSellerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result, which is built for the layout id passed here.
    return (FrEgListItemInBestSellerBinding)bind(component, view, R.layout.fr_eg_list_item_in_best_seller);
  }
}
