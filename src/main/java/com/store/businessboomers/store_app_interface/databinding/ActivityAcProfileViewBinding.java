/*
 * Binds the activity_ac_profile_view layout and exposes appBar as a plain View and container as a
 * FrameLayout. Factory overloads without a component fetch DataBindingUtil's default component and
 * hand off to deprecated overloads. Those overloads either inflate through
 * ViewDataBinding.inflateInternal or bind an existing tree, in both cases using this layout's id.
 * The protected constructor limits creation to concrete subclasses.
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

public abstract class ActivityAcProfileViewBinding extends ViewDataBinding {
  /**
   * Declared as View, so callers must cast it to reach any subclass methods.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final FrameLayout container;

  /**
   * Keeps the two views the subclass found, and neither field can be reassigned.
   */
  protected ActivityAcProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
  }

  @NonNull
  public static ActivityAcProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAcProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root gives layout params without adding the
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because this layout id maps to this class.
    return (ActivityAcProfileViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ac_profile_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAcProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the root's XML layout params are ignored.
    return (ActivityAcProfileViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ac_profile_view, null, false, component);
  }

  public static ActivityAcProfileViewBinding bind(@NonNull View view) {
    // Attaches to a tree already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcProfileViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAcProfileViewBinding)bind(component, view, R.layout.activity_ac_profile_view);
  }
}
