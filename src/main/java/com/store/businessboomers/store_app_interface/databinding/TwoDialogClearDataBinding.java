/*
 * Binds the two_dialog_clear_data layout and exposes its cancel and yes text views as final fields
 * set once in the constructor. The static inflate overloads and bind all end in ViewDataBinding
 * calls that carry R.layout.two_dialog_clear_data. The variants without a component fill in
 * DataBindingUtil.getDefaultComponent() first.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Same two ids as the clear-cart dialog, but bound to R.layout.two_dialog_clear_data. Each layout must
 * define tvCancel and tvYes on its own.
 */
public abstract class TwoDialogClearDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvYes;

  /**
   * Both views are stored as given, and because the fields are final, an instance never switches
   * to other views.
   */
  protected TwoDialogClearDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvYes = tvYes;
  }

  @NonNull
  public static TwoDialogClearDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated layout is added to root as a child; either way the
    // returned binding is for the new views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoDialogClearDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoDialogClearDataBinding>inflateInternal(inflater, R.layout.two_dialog_clear_data, root, attachToRoot, component);
  }

  @NonNull
  public static TwoDialogClearDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoDialogClearDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This path always inflates with no parent and without attaching, unlike the four-argument
    // overload that forwards the caller's root.
    return ViewDataBinding.<TwoDialogClearDataBinding>inflateInternal(inflater, R.layout.two_dialog_clear_data, null, false, component);
  }

  /**
   * Expects the root view of a two_dialog_clear_data layout.
   */
  public static TwoDialogClearDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoDialogClearDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (TwoDialogClearDataBinding)bind(component, view, R.layout.two_dialog_clear_data);
  }
}
