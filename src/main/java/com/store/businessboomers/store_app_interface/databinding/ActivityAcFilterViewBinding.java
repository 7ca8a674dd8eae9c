/*
 * Holds typed references to the twenty views of the activity_ac_filter_view layout. It also offers
 * static factories that either inflate that layout or wrap a view tree that is already inflated.
 * Each inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the matching deprecated overload, and that overload does the real work
 * through ViewDataBinding. The constructor is protected, so instances come only from concrete
 * subclasses, which find the views in the tree and pass them in. The fields are final and stay
 * fixed for the life of the binding.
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

/**
 * Every field is final and marked non-null, so a subclass must supply a view of the declared type
 * for each one; a wrong type fails at the subclass's cast, before this constructor runs.
 */
public abstract class ActivityAcFilterViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView MainAttributesRecycler;

  @NonNull
  public final RecyclerView MainOptionsRecycler;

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

  @NonNull
  public final View viewBelowHeader;

  /**
   * Parameters are sorted by name, capitals first, not in layout order, so a subclass must match
   * each argument to its field by position. Swapping two arguments of the same type, such as
   * minPrice and maxPrice, would compile and silently mix up the views. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ActivityAcFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView MainAttributesRecycler, RecyclerView MainOptionsRecycler,
      RelativeLayout activityMain, ImageButton backImage, LinearLayout btnSaveMori,
      TextView clearAll, TextView clickPrice, TextView clickRating,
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
  public static ActivityAcFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and attaching
    // the result is up to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAcFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params. With
    // attachToRoot true, the new tree is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and builds the binding registered for it. The cast
    // holds because this layout id belongs to this class, and the object returned is whichever
    // concrete subclass the library builds for the layout.
    return (ActivityAcFilterViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ac_filter_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAcFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a root with no parent and no layout params taken from a parent.
    return (ActivityAcFilterViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ac_filter_view, null, false, component);
  }

  public static ActivityAcFilterViewBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout, for example one set through setContentView,
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcFilterViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view.
    return (ActivityAcFilterViewBinding)bind(component, view, R.layout.activity_ac_filter_view);
  }
}
