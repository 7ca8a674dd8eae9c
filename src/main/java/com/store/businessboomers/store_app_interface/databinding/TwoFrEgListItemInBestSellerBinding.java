/*
 * Gives typed access to the id-bearing views of the two_fr_eg_list_item_in_best_seller layout,
 * among them a CardView, several ImageViews, a RatingBar, two ProgressBars, an HtmlTextView and a
 * RoundRectCornerImageView from the app's helpers package. The static inflate overloads build the
 * tree through the data binding library and return whichever concrete subclass it creates, while
 * bind wraps a view already inflated from this layout. A subclass finds the views and passes them
 * in the constructor's parameter order, and they are kept in final public fields that callers read
 * in place of findViewById.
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

public abstract class TwoFrEgListItemInBestSellerBinding extends ViewDataBinding {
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

  @NonNull
  public final RoundRectCornerImageView ivProfileImage;

  @NonNull
  public final LinearLayout layoutContentOfCard;

  @NonNull
  public final LinearLayout layoutRemainig;

  @NonNull
  public final LinearLayout linear;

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

  @NonNull
  public final CardView view2;

  /**
   * Each argument must be the view of the declared type for its id, and the order must match
   * exactly, because assignment below is purely positional by parameter.
   */
  protected TwoFrEgListItemInBestSellerBinding(Object _bindingComponent, View _root,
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
    // Passes the number of observable fields the subclass tracks to ViewDataBinding, which sizes
    // its listener storage from it.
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

  @NonNull
  public static TwoFrEgListItemInBestSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the global default component, null unless DataBindingUtil.setDefaultComponent
    // was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TwoFrEgListItemInBestSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.two_fr_eg_list_item_in_best_seller under root, adding the result to root
    // only when attachToRoot is true, and returns the binding that data binding creates for that
    // tree.
    return ViewDataBinding.<TwoFrEgListItemInBestSellerBinding>inflateInternal(inflater, R.layout.two_fr_eg_list_item_in_best_seller, root, attachToRoot, component);
  }

  @NonNull
  public static TwoFrEgListItemInBestSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload below, which inflates without any parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TwoFrEgListItemInBestSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and its XML layout params are not resolved
    // against a parent until the caller adds it to one, as an adapter does when it hands the view
    // to a RecyclerView.
    return ViewDataBinding.<TwoFrEgListItemInBestSellerBinding>inflateInternal(inflater, R.layout.two_fr_eg_list_item_in_best_seller, null, false, component);
  }

  public static TwoFrEgListItemInBestSellerBinding bind(@NonNull View view) {
    // Expects the root of a tree inflated from this layout and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TwoFrEgListItemInBestSellerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the binding by layout id and returns ViewDataBinding, so the
    // result is cast to this type.
    return (TwoFrEgListItemInBestSellerBinding)bind(component, view, R.layout.two_fr_eg_list_item_in_best_seller);
  }
}
