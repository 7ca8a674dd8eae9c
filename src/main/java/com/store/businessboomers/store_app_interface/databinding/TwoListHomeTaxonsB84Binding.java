/*
 * Binds the two_list_home_taxons_b84 layout and exposes an ImageView and a FrameLayout from it as
 * final fields. Static inflate overloads create a new tree from the layout, and static bind
 * overloads wrap a view that already exists. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its counterpart that takes one.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class TwoListHomeTaxonsB84Binding extends ViewDataBinding {
  @NonNull
  public final ImageView Taxonimage;

  @NonNull
  public final FrameLayout layout;

  /**
   * Taxonimage and layout have different types, so passing them in the wrong order fails to
   * compile.
   */
  protected TwoListHomeTaxonsB84Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Taxonimage, FrameLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Taxonimage = Taxonimage;
    this.layout = layout;
  }

  @NonNull
  public static TwoListHomeTaxonsB84Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the caller does not touch the @Deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoListHomeTaxonsB84Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoListHomeTaxonsB84Binding>inflateInternal(inflater, R.layout.two_list_home_taxons_b84, root, attachToRoot, component);
  }

  @NonNull
  public static TwoListHomeTaxonsB84Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoListHomeTaxonsB84Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoListHomeTaxonsB84Binding>inflateInternal(inflater, R.layout.two_list_home_taxons_b84, null, false, component);
  }

  /**
   * Casts the parent's result to this type, so a view from a different layout can make the cast
   * fail.
   */
  public static TwoListHomeTaxonsB84Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoListHomeTaxonsB84Binding bind(@NonNull View view, @Nullable Object component) {
    return (TwoListHomeTaxonsB84Binding)bind(component, view, R.layout.two_list_home_taxons_b84);
  }
}
