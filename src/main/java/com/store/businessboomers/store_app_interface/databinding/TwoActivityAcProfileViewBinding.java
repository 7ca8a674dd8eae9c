/*
 * Exposes the two views of the R.layout.two_activity_ac_profile_view layout: an app bar held as a
 * plain View and a FrameLayout container. Instances come from an inflate overload or from bind on
 * a view already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which hand off to
 * ViewDataBinding.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class TwoActivityAcProfileViewBinding extends ViewDataBinding {
  /**
   * Held as a plain View, so calls beyond View need a cast.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final FrameLayout container;

  /**
   * Stores the views a subclass found; both fields are final and cannot be rebound later.
   */
  protected TwoActivityAcProfileViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appBar, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
  }

  /**
   * A parent passed with attachToRoot false lets root layout params resolve against it without
   * adding the view to it.
   */
  @NonNull
  public static TwoActivityAcProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoActivityAcProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoActivityAcProfileViewBinding>inflateInternal(inflater, R.layout.two_activity_ac_profile_view, root, attachToRoot, component);
  }

  /**
   * No parent is involved, so the caller must attach the returned root and its layout params stay
   * unresolved.
   */
  @NonNull
  public static TwoActivityAcProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoActivityAcProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoActivityAcProfileViewBinding>inflateInternal(inflater, R.layout.two_activity_ac_profile_view, null, false, component);
  }

  public static TwoActivityAcProfileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoActivityAcProfileViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TwoActivityAcProfileViewBinding)bind(component, view, R.layout.two_activity_ac_profile_view);
  }
}
