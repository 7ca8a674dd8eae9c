/*
 * Holds typed references to the fifteen named views of the wish-list row layout and offers static
 * factories that produce them. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its overload that takes one. The inflate overloads then
 * inflate R.layout.two_activity_ac_wish_list_row through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view tree that already exists. Concrete subclasses find the views in the tree
 * and pass them up through the protected constructor, which only stores them in the final fields.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class TwoActivityAcWishListRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView aftercurrency;

  @NonNull
  public final TextView beforecurrency;

  @NonNull
  public final LinearLayout hideOldprice;

  @NonNull
  public final RelativeLayout imagebackgroundLayout;

  @NonNull
  public final ImageView ivProdFavourite;

  @NonNull
  public final ImageView ivProdImage;

  @NonNull
  public final LinearLayout layoutContentOfCard;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout lowBackground;

  /**
   * The root view of the row. The subclasses fill this field from slot 0 of the mapped views,
   * while every other field comes from an id lookup.
   */
  @NonNull
  public final CardView maincard;

  @NonNull
  public final CardView myCardView;

  @NonNull
  public final ProgressBar progressBarload;

  @NonNull
  public final TextView tvPriceAfter;

  @NonNull
  public final TextView tvPriceBefor;

  @NonNull
  public final TextView tvProductName;

  /**
   * Parameters come in alphabetical order of field name, not layout order. Subclasses must pass
   * views in exactly this order: several parameters share a widget type, so a swap would still
   * compile but would bind the wrong view. _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  protected TwoActivityAcWishListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aftercurrency, TextView beforecurrency, LinearLayout hideOldprice,
      RelativeLayout imagebackgroundLayout, ImageView ivProdFavourite, ImageView ivProdImage,
      LinearLayout layoutContentOfCard, LinearLayout linear, LinearLayout lowBackground,
      CardView maincard, CardView myCardView, ProgressBar progressBarload, TextView tvPriceAfter,
      TextView tvPriceBefor, TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aftercurrency = aftercurrency;
    this.beforecurrency = beforecurrency;
    this.hideOldprice = hideOldprice;
    this.imagebackgroundLayout = imagebackgroundLayout;
    this.ivProdFavourite = ivProdFavourite;
    this.ivProdImage = ivProdImage;
    this.layoutContentOfCard = layoutContentOfCard;
    this.linear = linear;
    this.lowBackground = lowBackground;
    this.maincard = maincard;
    this.myCardView = myCardView;
    this.progressBarload = progressBarload;
    this.tvPriceAfter = tvPriceAfter;
    this.tvPriceBefor = tvPriceBefor;
    this.tvProductName = tvProductName;
  }

  /**
   * root supplies layout params to the inflated row, and it becomes the row's parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static TwoActivityAcWishListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoActivityAcWishListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to one layout, so the returned binding always matches the
    // fields declared here.
    return ViewDataBinding.<TwoActivityAcWishListRowBinding>inflateInternal(inflater, R.layout.two_activity_ac_wish_list_row, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the row gets no container layout params
   * and stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static TwoActivityAcWishListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoActivityAcWishListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoActivityAcWishListRowBinding>inflateInternal(inflater, R.layout.two_activity_ac_wish_list_row, null, false, component);
  }

  /**
   * Use this for a view already inflated from the row layout, for example one that a RecyclerView
   * holder kept, instead of inflating again.
   */
  public static TwoActivityAcWishListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoActivityAcWishListRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding looked up for this layout id being a subtype of this class.
    return (TwoActivityAcWishListRowBinding)bind(component, view, R.layout.two_activity_ac_wish_list_row);
  }
}
