/*
 * Gives typed access to a banner row whose root FrameLayout holds one ImageView. It also offers
 * static entry points that inflate two_list_item_static_image_b84 or bind to an existing root.
 * Each entry point ends in a ViewDataBinding helper that returns
 * TwoListItemStaticImageB84BindingImpl or TwoListItemStaticImageB84BindingArImpl. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

/**
 * A static banner image between the today's-deals cards; no template_two adapter inflates it yet.
 */
public abstract class TwoListItemStaticImageB84Binding extends ViewDataBinding {
  /**
   * This is the root view of the layout itself; both subclasses take it from slot 0 of their
   * bindings array.
   */
  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final ImageView ivProdImage;

  /**
   * Receives the root frame first and the image second, in the order the subclasses cast them.
   */
  protected TwoListItemStaticImageB84Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout imageFrame, ImageView ivProdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFrame = imageFrame;
    this.ivProdImage = ivProdImage;
  }

  @NonNull
  public static TwoListItemStaticImageB84Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass the parent with attachToRoot false to get the parent's layout params on the root while
    // leaving it unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoListItemStaticImageB84Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoListItemStaticImageB84Binding>inflateInternal(inflater, R.layout.two_list_item_static_image_b84, root, attachToRoot, component);
  }

  @NonNull
  public static TwoListItemStaticImageB84Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's parent-dependent layout attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoListItemStaticImageB84Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TwoListItemStaticImageB84Binding>inflateInternal(inflater, R.layout.two_list_item_static_image_b84, null, false, component);
  }

  public static TwoListItemStaticImageB84Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoListItemStaticImageB84Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated two_list_item_static_image_b84 layout; the result
    // is cast from the helper's base type.
    return (TwoListItemStaticImageB84Binding)bind(component, view, R.layout.two_list_item_static_image_b84);
  }
}
