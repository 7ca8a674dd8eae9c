/*
 * Declares typed, final references to fifteen views of the one_activity_ac_filter_view layout and
 * the static entry points that create a binding for it. Both inflate paths go through
 * ViewDataBinding.inflateInternal with the layout id, and both bind paths go through
 * ViewDataBinding.bind. A subclass instance built that way fills these fields through the
 * protected constructor. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jaygoo.widget.VerticalRangeSeekBar;

import com.store.businessboomers.store_app_interface.R;

/**
 * Views of one_activity_ac_filter_view that the code reaches, bound by OneActivityAcFilterViewBindingImpl, OneActivityAcFilterViewBindingArImpl.
 */
public abstract class OneActivityAcFilterViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView MainAttributesRecycler;

  @NonNull
  public final RecyclerView MainOptionsRecycler;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout btnsLayout;

  @NonNull
  public final TextView clear;

  @NonNull
  public final RelativeLayout filterPriceLayout;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView maxPrice;

  @NonNull
  public final TextView minPrice;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout rangeTop;

  @NonNull
  public final VerticalRangeSeekBar seekbarRange;

  @NonNull
  public final TextView update;

  @NonNull
  public final View viewBelowHeader;

  /**
   * Assigns each view exactly once. The parameter order must match the order a subclass passes
   * them in: several share a type (two RecyclerViews, three RelativeLayouts, two LinearLayouts,
   * four TextViews), so a swap would still compile.
   */
  protected OneActivityAcFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView MainAttributesRecycler, RecyclerView MainOptionsRecycler, RelativeLayout activityMain, ImageView backImage, LinearLayout btnsLayout, TextView clear, RelativeLayout filterPriceLayout, RelativeLayout header, TextView maxPrice, TextView minPrice, NestedScrollView nestedScrollView, LinearLayout rangeTop, VerticalRangeSeekBar seekbarRange, TextView update, View viewBelowHeader) {
    // _localFieldCount sets how many observable-field slots the base class reserves for listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.MainAttributesRecycler = MainAttributesRecycler;
    this.MainOptionsRecycler = MainOptionsRecycler;
    this.activityMain = activityMain;
    this.backImage = backImage;
    this.btnsLayout = btnsLayout;
    this.clear = clear;
    this.filterPriceLayout = filterPriceLayout;
    this.header = header;
    this.maxPrice = maxPrice;
    this.minPrice = minPrice;
    this.nestedScrollView = nestedScrollView;
    this.rangeTop = rangeTop;
    this.seekbarRange = seekbarRange;
    this.update = update;
    this.viewBelowHeader = viewBelowHeader;
  }

  @NonNull
  public static OneActivityAcFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneActivityAcFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OneActivityAcFilterViewBinding>inflateInternal(inflater, R.layout.one_activity_ac_filter_view, root, attachToRoot, component);
  }

  @NonNull
  public static OneActivityAcFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneActivityAcFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view gets no layout parameters
    // from a parent until it is added somewhere.
    return ViewDataBinding.<OneActivityAcFilterViewBinding>inflateInternal(inflater, R.layout.one_activity_ac_filter_view, null, false, component);
  }

  public static OneActivityAcFilterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneActivityAcFilterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a one_activity_ac_filter_view inflation, because the
    // base bind looks up the binding for that layout id.
    return (OneActivityAcFilterViewBinding)bind(component, view, R.layout.one_activity_ac_filter_view);
  }
}
