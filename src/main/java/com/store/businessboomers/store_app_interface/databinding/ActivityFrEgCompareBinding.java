/*
 * Declares the typed view handles of the product compare screen and the static calls that produce
 * them. The inflate overloads default the component through DataBindingUtil and end in
 * inflateInternal with the compare layout id, and bind wraps an existing view. The concrete
 * subclass depends on which layout resource was inflated, and the constructor fixes each handle
 * once in parameter order.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * Views of the from_egypt compare screen: the product columns, the empty and offline states.
 */
public abstract class ActivityFrEgCompareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView compareListRecycler;

  @NonNull
  public final LinearLayout linearCompare;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final LinearLayout offlineShow;

  @NonNull
  public final LinearLayout table;

  /**
   * Subclasses must pass the views in this order; both ArImpl and Impl pass 0 observable fields.
   */
  protected ActivityFrEgCompareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, RecyclerView compareListRecycler, LinearLayout linearCompare, LinearLayout noItemsLayout, LinearLayout offlineShow, LinearLayout table) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.compareListRecycler = compareListRecycler;
    this.linearCompare = linearCompare;
    this.noItemsLayout = noItemsLayout;
    this.offlineShow = offlineShow;
    this.table = table;
  }

  @NonNull
  public static ActivityFrEgCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrEgCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ActivityFrEgCompareBinding>inflateInternal(inflater, R.layout.activity_fr_eg_compare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFrEgCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrEgCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ActivityFrEgCompareBinding>inflateInternal(inflater, R.layout.activity_fr_eg_compare, null, false, component);
  }

  public static ActivityFrEgCompareBinding bind(@NonNull View view) {
    // The view must already come from the compare layout for the lookup below to find a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFrEgCompareBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for the compare layout id to this type.
    return (ActivityFrEgCompareBinding)bind(component, view, R.layout.activity_fr_eg_compare);
  }
}
