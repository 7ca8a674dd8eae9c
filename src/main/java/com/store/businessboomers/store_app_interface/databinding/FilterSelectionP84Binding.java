/*
 * Holds typed references to the 30 views of R.layout.filter_selection_p84 and provides static ways
 * to get a binding for that layout. Subclasses fill the final fields once through the protected
 * constructor, which hands the component, root and local field count to ViewDataBinding and copies
 * each view. The inflate overloads inflate the layout through ViewDataBinding.inflateInternal.
 * bind wraps a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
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

public abstract class FilterSelectionP84Binding extends ViewDataBinding {
  /**
   * Field names are Java forms of the layout ids: R.id.click_price becomes clickPrice and
   * R.id.range_top becomes rangeTop, while ids written with a leading capital keep it, as here.
   */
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

  /**
   * Mapped from R.id.click_price.
   */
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

  /**
   * Mapped from R.id.max_price; minPrice below comes from R.id.min_price.
   */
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

  /**
   * Mapped from R.id.range_top.
   */
  @NonNull
  public final LinearLayout rangeTop;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * A RangeSeekBar from the com.lpphan library, while seekbarRange below is a VerticalRangeSeekBar
   * from com.jaygoo; the two are different widget classes with separate APIs.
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
   * Views arrive in the same order the fields are declared. A subclass must cast each mapped slot
   * to the matching type in exactly this order, as FilterSelectionP84BindingArImpl does.
   */
  protected FilterSelectionP84Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout FilterTabLayout, RecyclerView MainAttributesRecycler,
      RecyclerView MainOptionsRecycler, LinearLayout TaxonBar, LinearLayout catLayout,
      RecyclerView catRv, TextView clickPrice, ImageView colorChecked,
      RelativeLayout filterLinear, LinearLayout filterRateLayout, TabItem filterTab,
      TextView highPriceTv, LinearLayout linearPrice, TextView lowPriceTv, TextView maxPrice,
      TextView minPrice, TextView name, TextView popularityTv, RelativeLayout priceLayout,
      LinearLayout rangeTop, TextView rateTv, RatingBar ratingBar, RangeSeekBar seekBar,
      VerticalRangeSeekBar seekbarRange, ImageView showHideCatIv, ImageView showHidePriceIv,
      ImageView showHideRateIv, LinearLayout sortByLinear, TabItem sortByTab, TextView update) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass in
    // this package passes 0.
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
  public static FilterSelectionP84Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up any component set through DataBindingUtil.setDefaultComponent, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterSelectionP84Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the inflated tree to root, while false only
    // uses root for layout parameters. root may be null only when attachToRoot is false.
    return ViewDataBinding.<FilterSelectionP84Binding>inflateInternal(inflater, R.layout.filter_selection_p84, root, attachToRoot, component);
  }

  @NonNull
  public static FilterSelectionP84Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in an inflate with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterSelectionP84Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<FilterSelectionP84Binding>inflateInternal(inflater, R.layout.filter_selection_p84, null, false, component);
  }

  @NonNull
  public static FilterSelectionP84Binding bind(@NonNull View view) {
    // Same as the deprecated overload below, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterSelectionP84Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the filter_selection_p84 layout id. The cast assumes the
    // view was inflated from that layout.
    return (FilterSelectionP84Binding)bind(component, view, R.layout.filter_selection_p84);
  }
}
