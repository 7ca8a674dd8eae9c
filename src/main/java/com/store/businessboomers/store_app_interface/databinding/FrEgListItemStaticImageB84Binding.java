/*
 * Exposes the frame, image and text views of the fr_eg_list_item_static_image_b84 layout as final
 * fields. Instances come from the inflate overloads, which create the views, or the bind
 * overloads, which attach to a root that already exists. Both delegate to ViewDataBinding. The
 * short overloads read DataBindingUtil's default component and pass it to the deprecated variants.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Abstract; only the concrete binding resolved for this layout id is instantiated, and its three
 * views stay fixed for the life of the binding.
 */
public abstract class FrEgListItemStaticImageB84Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final ImageView ivProdImage;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * The base class receives the root and the count of tracked observable fields before the three
   * views are stored unchanged.
   */
  protected FrEgListItemStaticImageB84Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout imageFrame, ImageView ivProdImage, TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFrame = imageFrame;
    this.ivProdImage = ivProdImage;
    this.tvCategoryName = tvCategoryName;
  }

  /**
   * attachToRoot true adds the inflated view to root; false with a non-null root uses root for
   * layout params only.
   */
  @NonNull
  public static FrEgListItemStaticImageB84Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrEgListItemStaticImageB84Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgListItemStaticImageB84Binding>inflateInternal(inflater, R.layout.fr_eg_list_item_static_image_b84, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgListItemStaticImageB84Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrEgListItemStaticImageB84Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is neither attached nor given parent layout params.
    return ViewDataBinding.<FrEgListItemStaticImageB84Binding>inflateInternal(inflater, R.layout.fr_eg_list_item_static_image_b84, null, false, component);
  }

  public static FrEgListItemStaticImageB84Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgListItemStaticImageB84Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must already be this layout's root; the result is cast on the assumption
    // that the binding for this layout id has this type.
    return (FrEgListItemStaticImageB84Binding)bind(component, view, R.layout.fr_eg_list_item_static_image_b84);
  }
}
