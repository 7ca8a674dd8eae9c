/*
 * Declares the twenty view references of the four_list_item_in_todays_deal layout and the static
 * ways to obtain them. The inflate and bind overloads all reach the data binding library with this
 * layout's id, and the library creates the matching concrete subclass. That subclass casts the
 * views out of its bindings array and passes them to the protected constructor, which only stores
 * them. Callers then read the public final fields directly.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import com.store.businessboomers.store_app_interface.R;

/**
 * One product card of the home and product lists (Four_GenericProductsAdapter).
 */
public abstract class FourListItemInTodaysDealBinding extends ViewDataBinding {
  /**
   * BestSellerChart and FeaturedProd are set from the views with ids BestSeller_chart and
   * Featured_prod, as the subclasses map those ids to the first two constructor slots.
   */
  @NonNull
  public final LinearLayout BestSellerChart;

  @NonNull
  public final LinearLayout FeaturedProd;

  @NonNull
  public final ImageView addToCart;

  @NonNull
  public final TextView aftercurrency;

  @NonNull
  public final TextView beforecurrency;

  @NonNull
  public final LinearLayout hideOldprice;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final ImageView ivProdFavourite;

  @NonNull
  public final ImageView ivProdImage;

  @NonNull
  public final LinearLayout multiVariant;

  @NonNull
  public final TextView outStockLabelTv;

  @NonNull
  public final ProgressBar progressBarload;

  /**
   * Holds a LinearLayout, not a text view.
   */
  @NonNull
  public final LinearLayout tvProStatus;

  /**
   * The only HtmlTextView here; it comes from the htmltextview library rather than the platform.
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
  public final TextView tvaddonText;

  @NonNull
  public final TextView varFrom;

  /**
   * Parameter order is the contract with the subclasses, which pass their bindings slots 1 to 20
   * in exactly this order; reordering here without them would assign views to the wrong fields or
   * fail a cast.
   */
  protected FourListItemInTodaysDealBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout BestSellerChart, LinearLayout FeaturedProd, ImageView addToCart, TextView aftercurrency, TextView beforecurrency, LinearLayout hideOldprice, ImageView icInfo, ImageView ivProdFavourite, ImageView ivProdImage, LinearLayout multiVariant, TextView outStockLabelTv, ProgressBar progressBarload, LinearLayout tvProStatus, HtmlTextView tvProdCode, TextView tvProdName, TextView tvProdPaymentStatus, TextView tvProdPriceAfter, TextView tvProdPriceBefor, TextView tvaddonText, TextView varFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BestSellerChart = BestSellerChart;
    this.FeaturedProd = FeaturedProd;
    this.addToCart = addToCart;
    this.aftercurrency = aftercurrency;
    this.beforecurrency = beforecurrency;
    this.hideOldprice = hideOldprice;
    this.icInfo = icInfo;
    this.ivProdFavourite = ivProdFavourite;
    this.ivProdImage = ivProdImage;
    this.multiVariant = multiVariant;
    this.outStockLabelTv = outStockLabelTv;
    this.progressBarload = progressBarload;
    this.tvProStatus = tvProStatus;
    this.tvProdCode = tvProdCode;
    this.tvProdName = tvProdName;
    this.tvProdPaymentStatus = tvProdPaymentStatus;
    this.tvProdPriceAfter = tvProdPriceAfter;
    this.tvProdPriceBefor = tvProdPriceBefor;
    this.tvaddonText = tvaddonText;
    this.varFrom = varFrom;
  }

  @NonNull
  public static FourListItemInTodaysDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourListItemInTodaysDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.four_list_item_in_todays_deal under root and returns the
    // binding the library creates for it, cast to this type.
    return ViewDataBinding.<FourListItemInTodaysDealBinding>inflateInternal(inflater, R.layout.four_list_item_in_todays_deal, root, attachToRoot, component);
  }

  @NonNull
  public static FourListItemInTodaysDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourListItemInTodaysDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<FourListItemInTodaysDealBinding>inflateInternal(inflater, R.layout.four_list_item_in_todays_deal, null, false, component);
  }

  public static FourListItemInTodaysDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourListItemInTodaysDealBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout with its binding tag in place; the returned binding
    // is cast to this class.
    return (FourListItemInTodaysDealBinding)bind(component, view, R.layout.four_list_item_in_todays_deal);
  }
}
