/*
 * Declares typed handles to the views of two_activity_ac_filter_view and the factories that
 * produce them. A subclass fills every field once through the protected constructor, and after
 * that they are final. Callers inflate the layout with an inflate overload or attach to an already
 * inflated tree with bind. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads that take a component hand the
 * work to ViewDataBinding.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.lpphan.rangeseekbar.RangeSeekBar;
import com.store.businessboomers.store_app_interface.R;

public abstract class TwoActivityAcFilterViewBinding extends ViewDataBinding {
  /**
   * Fields are ordered by name, capitalised names first, and the constructor parameters follow
   * that order rather than view slot order.
   */
  @NonNull
  public final RecyclerView MainAttributesRecycler;

  @NonNull
  public final RecyclerView MainOptionsRecycler;

  /**
   * The layout's root view; a subclass passes slot 0 here.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final ImageButton backImage;

  @NonNull
  public final LinearLayout btnSaveMori;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final TextView clickPrice;

  @NonNull
  public final TextView clickRating;

  @NonNull
  public final RelativeLayout filterPriceLayout;

  @NonNull
  public final RelativeLayout filterSubLayout;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView maxPrice;

  @NonNull
  public final TextView minPrice;

  @NonNull
  public final LinearLayout mori;

  /**
   * Both range_top and the min/max labels sit in this header row of the price filter.
   */
  @NonNull
  public final LinearLayout rangeTop;

  @NonNull
  public final RangeSeekBar seekBar;

  @NonNull
  public final VerticalRangeSeekBar seekbarRange;

  @NonNull
  public final RecyclerView subRecycler;

  @NonNull
  public final TextView update;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBelowHeader;

  /**
   * _localFieldCount is how many observables the subclass watches (both subclasses shown pass 0);
   * every view argument is stored exactly as passed.
   */
  protected TwoActivityAcFilterViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView MainAttributesRecycler,
      RecyclerView MainOptionsRecycler, RelativeLayout activityMain, ImageButton backImage,
      LinearLayout btnSaveMori, TextView clearAll, TextView clickPrice, TextView clickRating,
      RelativeLayout filterPriceLayout, RelativeLayout filterSubLayout, RelativeLayout header,
      TextView maxPrice, TextView minPrice, LinearLayout mori, LinearLayout rangeTop,
      RangeSeekBar seekBar, VerticalRangeSeekBar seekbarRange, RecyclerView subRecycler,
      TextView update, View viewBelowHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MainAttributesRecycler = MainAttributesRecycler;
    this.MainOptionsRecycler = MainOptionsRecycler;
    this.activityMain = activityMain;
    this.backImage = backImage;
    this.btnSaveMori = btnSaveMori;
    this.clearAll = clearAll;
    this.clickPrice = clickPrice;
    this.clickRating = clickRating;
    this.filterPriceLayout = filterPriceLayout;
    this.filterSubLayout = filterSubLayout;
    this.header = header;
    this.maxPrice = maxPrice;
    this.minPrice = minPrice;
    this.mori = mori;
    this.rangeTop = rangeTop;
    this.seekBar = seekBar;
    this.seekbarRange = seekbarRange;
    this.subRecycler = subRecycler;
    this.update = update;
    this.viewBelowHeader = viewBelowHeader;
  }

  @NonNull
  public static TwoActivityAcFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false it only takes root's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoActivityAcFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, returning the binding for its
    // root.
    return ViewDataBinding.<TwoActivityAcFilterViewBinding>inflateInternal(inflater, R.layout.two_activity_ac_filter_view, root, attachToRoot, component);
  }

  @NonNull
  public static TwoActivityAcFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoActivityAcFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<TwoActivityAcFilterViewBinding>inflateInternal(inflater, R.layout.two_activity_ac_filter_view, null, false, component);
  }

  public static TwoActivityAcFilterViewBinding bind(@NonNull View view) {
    // For a tree already inflated elsewhere; the view passed should be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoActivityAcFilterViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, which is what makes the cast to this type hold.
    return (TwoActivityAcFilterViewBinding)bind(component, view, R.layout.two_activity_ac_filter_view);
  }
}
