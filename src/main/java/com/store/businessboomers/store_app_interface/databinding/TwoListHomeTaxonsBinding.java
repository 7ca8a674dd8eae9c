/*
 * Exposes a LinearLayout, a TextView and a plain View from the two_list_home_taxons layout, so
 * callers can reach them without looking each one up by id. Static inflate overloads create the
 * layout, and bind overloads wrap an existing view. Every overload that lacks a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class TwoListHomeTaxonsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView name;

  /**
   * Declared as View, so only the base View methods are available without a cast.
   */
  @NonNull
  public final View viewCat;

  /**
   * The parameters match the fields one to one, and the parent receives only the component, the
   * root and the field count.
   */
  protected TwoListHomeTaxonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, TextView name, View viewCat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.name = name;
    this.viewCat = viewCat;
  }

  @NonNull
  public static TwoListHomeTaxonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoListHomeTaxonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root for layout parameters and adds the result to it only when attachToRoot is true.
    return ViewDataBinding.<TwoListHomeTaxonsBinding>inflateInternal(inflater, R.layout.two_list_home_taxons, root, attachToRoot, component);
  }

  @NonNull
  public static TwoListHomeTaxonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoListHomeTaxonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoListHomeTaxonsBinding>inflateInternal(inflater, R.layout.two_list_home_taxons, null, false, component);
  }

  public static TwoListHomeTaxonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoListHomeTaxonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from the parent's generic bind, which receives the component and the
    // layout id.
    return (TwoListHomeTaxonsBinding)bind(component, view, R.layout.two_list_home_taxons);
  }
}
