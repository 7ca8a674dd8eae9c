/*
 * Holds typed references to the views of the filter_selection layout: a TabLayout with two
 * TabItems, three RecyclerViews, a rating bar and two range seek bars from different libraries,
 * along with assorted text, image and layout views. As in the other bindings here, every inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.filter_selection. Every bind
 * overload casts the base bind for that id, and DataBindingUtil's default component is filled in
 * when none is given. Concrete instances come only from a subclass that locates the views and
 * passes them in.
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

public abstract class FilterSelectionBinding extends ViewDataBinding {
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
  public final LinearLayout containerPrice;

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

  /**
   * seekBar and seekbarRange differ by one letter but come from unrelated libraries: com.lpphan
   * RangeSeekBar and com.jaygoo VerticalRangeSeekBar. Their listener and value methods are
   * therefore not interchangeable.
   */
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
   * The parameter list follows the field order and contains many runs of the same type: nine
   * TextViews, seven LinearLayouts, four ImageViews, three RecyclerViews, and two each of
   * RelativeLayout and TabItem. A subclass that transposed two of the same type would compile but
   * silently attach a field to the wrong view. Any change here must be mirrored, argument for
   * argument, in the caller.
   */
  protected FilterSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout FilterTabLayout, RecyclerView MainAttributesRecycler,
      RecyclerView MainOptionsRecycler, LinearLayout TaxonBar, LinearLayout catLayout,
      RecyclerView catRv, TextView clickPrice, ImageView colorChecked, LinearLayout containerPrice,
      RelativeLayout filterLinear, LinearLayout filterRateLayout, TabItem filterTab,
      TextView highPriceTv, LinearLayout linearPrice, TextView lowPriceTv, TextView maxPrice,
      TextView minPrice, TextView name, TextView popularityTv, RelativeLayout priceLayout,
      LinearLayout rangeTop, TextView rateTv, RatingBar ratingBar, RangeSeekBar seekBar,
      VerticalRangeSeekBar seekbarRange, ImageView showHideCatIv, ImageView showHidePriceIv,
      ImageView showHideRateIv, LinearLayout sortByLinear, TabItem sortByTab, TextView update) {
    // The base constructor runs before any field is assigned, as Java requires, and receives the
    // local field count that the subclass supplies.
    super(_bindingComponent, _root, _localFieldCount);
    this.FilterTabLayout = FilterTabLayout;
    this.MainAttributesRecycler = MainAttributesRecycler;
    this.MainOptionsRecycler = MainOptionsRecycler;
    this.TaxonBar = TaxonBar;
    this.catLayout = catLayout;
    this.catRv = catRv;
    this.clickPrice = clickPrice;
    this.colorChecked = colorChecked;
    this.containerPrice = containerPrice;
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
  public static FilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component. attachToRoot true adds the tree to root;
    // false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterSelectionBinding>inflateInternal(inflater, R.layout.filter_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FilterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller gets a detached root and must add it to a container
    // itself.
    return ViewDataBinding.<FilterSelectionBinding>inflateInternal(inflater, R.layout.filter_selection, null, false, component);
  }

  public static FilterSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast gives callers the typed fields, so the view passed in should come from the
    // filter_selection layout.
    return (FilterSelectionBinding)bind(component, view, R.layout.filter_selection);
  }
}
