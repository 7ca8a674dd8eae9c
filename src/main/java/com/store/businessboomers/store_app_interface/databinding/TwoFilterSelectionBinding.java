/*
 * Gives typed access to every id-bearing view of the two_filter_selection layout: a TabLayout with
 * two TabItems, two range seek bars, a RatingBar, three RecyclerViews and several text, image and
 * container views. The static inflate methods build the view tree through the data binding
 * library, which returns a concrete subclass, while bind wraps a view already inflated from that
 * layout. Subclasses find the views and pass them to the protected constructor, which keeps them
 * in final public fields, so the references stay fixed for the life of the binding. Callers read
 * those fields directly instead of calling findViewById.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.lpphan.rangeseekbar.RangeSeekBar;
import com.store.businessboomers.store_app_interface.R;

public abstract class TwoFilterSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout FilterTabLayout;

  @NonNull
  public final RecyclerView MainAttributesRecycler;

  @NonNull
  public final RecyclerView MainOptionsRecycler;

  @NonNull
  public final LinearLayout TaxonBar;

  @NonNull
  public final LinearLayout catLayout;

  @NonNull
  public final RecyclerView catRv;

  @NonNull
  public final TextView clickPrice;

  @NonNull
  public final ImageView colorChecked;

  @NonNull
  public final RelativeLayout filterLinear;

  @NonNull
  public final LinearLayout filterRateLayout;

  @NonNull
  public final TabItem filterTab;

  @NonNull
  public final TextView highPriceTv;

  @NonNull
  public final LinearLayout linearPrice;

  @NonNull
  public final TextView lowPriceTv;

  @NonNull
  public final TextView maxPrice;

  @NonNull
  public final TextView minPrice;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView popularityTv;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final LinearLayout rangeTop;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RangeSeekBar seekBar;

  @NonNull
  public final VerticalRangeSeekBar seekbarRange;

  @NonNull
  public final ImageView showHideCatIv;

  @NonNull
  public final ImageView showHidePriceIv;

  @NonNull
  public final ImageView showHideRateIv;

  @NonNull
  public final LinearLayout sortByLinear;

  @NonNull
  public final TabItem sortByTab;

  @NonNull
  public final TextView update;

  /**
   * Subclasses supply the views in exactly this parameter order, casting each one from a mapped
   * array, so a layout where an id names a different widget type fails at that cast before this
   * constructor runs.
   */
  protected TwoFilterSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout FilterTabLayout, RecyclerView MainAttributesRecycler,
      RecyclerView MainOptionsRecycler, LinearLayout TaxonBar, LinearLayout catLayout,
      RecyclerView catRv, TextView clickPrice, ImageView colorChecked, RelativeLayout filterLinear,
      LinearLayout filterRateLayout, TabItem filterTab, TextView highPriceTv,
      LinearLayout linearPrice, TextView lowPriceTv, TextView maxPrice, TextView minPrice,
      TextView name, TextView popularityTv, RelativeLayout priceLayout, LinearLayout rangeTop,
      TextView rateTv, RatingBar ratingBar, RangeSeekBar seekBar,
      VerticalRangeSeekBar seekbarRange, ImageView showHideCatIv, ImageView showHidePriceIv,
      ImageView showHideRateIv, LinearLayout sortByLinear, TabItem sortByTab, TextView update) {
    // _localFieldCount is the number of observable fields the binding tracks; both subclasses
    // shown pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.FilterTabLayout = FilterTabLayout;
    this.MainAttributesRecycler = MainAttributesRecycler;
    this.MainOptionsRecycler = MainOptionsRecycler;
    this.TaxonBar = TaxonBar;
    this.catLayout = catLayout;
    this.catRv = catRv;
    this.clickPrice = clickPrice;
    this.colorChecked = colorChecked;
    this.filterLinear = filterLinear;
    this.filterRateLayout = filterRateLayout;
    this.filterTab = filterTab;
    this.highPriceTv = highPriceTv;
    this.linearPrice = linearPrice;
    this.lowPriceTv = lowPriceTv;
    this.maxPrice = maxPrice;
    this.minPrice = minPrice;
    this.name = name;
    this.popularityTv = popularityTv;
    this.priceLayout = priceLayout;
    this.rangeTop = rangeTop;
    this.rateTv = rateTv;
    this.ratingBar = ratingBar;
    this.seekBar = seekBar;
    this.seekbarRange = seekbarRange;
    this.showHideCatIv = showHideCatIv;
    this.showHidePriceIv = showHidePriceIv;
    this.showHideRateIv = showHideRateIv;
    this.sortByLinear = sortByLinear;
    this.sortByTab = sortByTab;
    this.update = update;
  }

  @NonNull
  public static TwoFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TwoFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.two_filter_selection into root, attaching it only when
    // attachToRoot is true, and returns the binding created for the inflated tree; the type
    // argument only fixes the return type.
    return ViewDataBinding.<TwoFilterSelectionBinding>inflateInternal(inflater, R.layout.two_filter_selection, root, attachToRoot, component);
  }

  @NonNull
  public static TwoFilterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, so the tree is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TwoFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and its XML layout
    // params are not resolved against any parent; the caller must add it to a hierarchy.
    return ViewDataBinding.<TwoFilterSelectionBinding>inflateInternal(inflater, R.layout.two_filter_selection, null, false, component);
  }

  public static TwoFilterSelectionBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from two_filter_selection; the binding is created
    // with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TwoFilterSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for this layout id and is typed as ViewDataBinding,
    // hence the cast.
    return (TwoFilterSelectionBinding)bind(component, view, R.layout.two_filter_selection);
  }
}
