/*
 * Declares the abstract binding for the two_list_item_grid_in_todays_deal_single layout: one final
 * field per identified view, plus static inflate and bind factories. Each factory ends in a
 * ViewDataBinding call keyed by that layout resource. The data binding library resolves that call
 * to a concrete subclass, which finds the views and passes them to the protected constructor. The
 * fields are set once there and never change. This class sets no view content, so callers fill the
 * widgets through the fields.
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

@SuppressWarnings("unchecked")
public abstract class TwoListItemGridInTodaysDealSingleBinding extends ViewDataBinding {
  /**
   * Each field holds a view that the subclass found by id. Its declared type must match the view
   * class in the layout, or the subclass cast fails when the binding is built.
   */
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
  public final RelativeLayout layoutContentOfCard;

  @NonNull
  public final LinearLayout layoutRemainig;

  @NonNull
  public final RelativeLayout left;

  @NonNull
  public final CardView myCardView;

  @NonNull
  public final ProgressBar pBarRemaing;

  @NonNull
  public final RatingBar prProdRate;

  @NonNull
  public final ProgressBar progressBarload;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView tvProStatus;

  @NonNull
  public final TextView tvProdCode;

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

  /**
   * Only a subclass calls this, and it must pass the views in this parameter order. The order is
   * sorted by field name, not by position in the layout.
   */
  protected TwoListItemGridInTodaysDealSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView currencyafter, TextView currencybefore,
      LinearLayout hideOldprice, ImageView ivProdFavourite, ImageView ivProdImage,
      RelativeLayout layoutContentOfCard, LinearLayout layoutRemainig, RelativeLayout left,
      CardView myCardView, ProgressBar pBarRemaing, RatingBar prProdRate,
      ProgressBar progressBarload, LinearLayout right, TextView tvProStatus, TextView tvProdCode,
      TextView tvProdName, TextView tvProdPaymentStatus, TextView tvProdPriceAfter,
      TextView tvProdPriceBefor, TextView tvRemaing) {
    // The base class stores the root view and the component first. _localFieldCount sizes its
    // table of observed fields, and both subclasses of this type pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyafter = currencyafter;
    this.currencybefore = currencybefore;
    this.hideOldprice = hideOldprice;
    this.ivProdFavourite = ivProdFavourite;
    this.ivProdImage = ivProdImage;
    this.layoutContentOfCard = layoutContentOfCard;
    this.layoutRemainig = layoutRemainig;
    this.left = left;
    this.myCardView = myCardView;
    this.pBarRemaing = pBarRemaing;
    this.prProdRate = prProdRate;
    this.progressBarload = progressBarload;
    this.right = right;
    this.tvProStatus = tvProStatus;
    this.tvProdCode = tvProdCode;
    this.tvProdName = tvProdName;
    this.tvProdPaymentStatus = tvProdPaymentStatus;
    this.tvProdPriceAfter = tvProdPriceAfter;
    this.tvProdPriceBefor = tvProdPriceBefor;
    this.tvRemaing = tvRemaing;
  }

  @NonNull
  public static TwoListItemGridInTodaysDealSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @Deprecated Use {@link #inflate(@NonNull LayoutInflater inflater,
   * 				@Nullable ViewGroup root, boolean attachToRoot)} or
   * 				{@link #inflate(@NonNull LayoutInflater inflater)}
   */

  @Deprecated
  @NonNull
  public static TwoListItemGridInTodaysDealSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and returns the binding tied to the new root
    // view. With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<TwoListItemGridInTodaysDealSingleBinding>inflateInternal(inflater, R.layout.two_list_item_grid_in_todays_deal_single, root, attachToRoot, component);
  }

  @NonNull
  public static TwoListItemGridInTodaysDealSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @Deprecated Use {@link #inflate(@NonNull LayoutInflater inflater)}
   */

  @Deprecated
  @NonNull
  public static TwoListItemGridInTodaysDealSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy. With no parent, the layout params declared on the root are not applied.
    return ViewDataBinding.<TwoListItemGridInTodaysDealSingleBinding>inflateInternal(inflater, R.layout.two_list_item_grid_in_todays_deal_single, null, false, component);
  }

  public static TwoListItemGridInTodaysDealSingleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @Deprecated Use {@link #bind(@NonNull View view)}
   */

  @Deprecated
  public static TwoListItemGridInTodaysDealSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, which the library maps to a
    // subclass of this type.
    return (TwoListItemGridInTodaysDealSingleBinding) bind(component, view, R.layout.two_list_item_grid_in_todays_deal_single);
  }
}
