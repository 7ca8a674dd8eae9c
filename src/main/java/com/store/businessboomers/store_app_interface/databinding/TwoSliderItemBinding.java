package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binding for R.layout.two_slider_item exposing image, layout and taxonTv. Each field is assigned
 * once in the constructor and never changes.
 */
public abstract class TwoSliderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView taxonTv;

  /**
   * _localFieldCount counts the observable fields the binding tracks. The three views arrive
   * already located in the inflated tree.
   */
  protected TwoSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RelativeLayout layout, TextView taxonTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layout = layout;
    this.taxonTv = taxonTv;
  }

  /**
   * Inflates with the default DataBindingComponent. attachToRoot true adds the new view to root;
   * false only uses root for layout params.
   */
  @NonNull
  public static TwoSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)} instead.
   */
  @Deprecated
  @NonNull
  public static TwoSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the layout id, so the result's concrete type is whatever binding that
    // layout maps to.
    return ViewDataBinding.<TwoSliderItemBinding>inflateInternal(inflater, R.layout.two_slider_item, root, attachToRoot, component);
  }

  /**
   * No parent, so the root's layout params are not resolved against a container and nothing is
   * attached.
   */
  @NonNull
  public static TwoSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent)} instead.
   */
  @Deprecated
  @NonNull
  public static TwoSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoSliderItemBinding>inflateInternal(inflater, R.layout.two_slider_item, null, false, component);
  }

  /**
   * The view must be the root of a two_slider_item layout. Otherwise it cannot map to this binding
   * type.
   */
  public static TwoSliderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use DataBindingUtil#bind(View, DataBindingComponent)} instead.
   */
  @Deprecated
  public static TwoSliderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to a subclass of this type.
    return (TwoSliderItemBinding)bind(component, view, R.layout.two_slider_item);
  }
}
