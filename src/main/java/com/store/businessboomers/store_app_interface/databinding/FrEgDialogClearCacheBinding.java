/*
 * Holds the cancel and confirm text views of a two-button dialog layout and offers static
 * factories that either inflate R.layout.fr_eg_dialog_clear_cache or attach to a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload in ViewDataBinding.bind, with DataBindingUtil's default component used when none is
 * given. The concrete instance those calls return fills the two fields through the protected
 * constructor.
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
 * The two answers of this from_egypt confirmation dialog, as in DialogClearDataBinding.
 */
public abstract class FrEgDialogClearCacheBinding extends ViewDataBinding {
  /**
   * Final and non-null: assigned once in the constructor and fixed for the life of the binding.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvYes;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclasses shown pass 0, so no
   * observable fields are tracked.
   */
  protected FrEgDialogClearCacheBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvYes = tvYes;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FrEgDialogClearCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgDialogClearCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgDialogClearCacheBinding>inflateInternal(inflater, R.layout.fr_eg_dialog_clear_cache, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout
   * parameters.
   */
  @NonNull
  public static FrEgDialogClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgDialogClearCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrEgDialogClearCacheBinding>inflateInternal(inflater, R.layout.fr_eg_dialog_clear_cache, null, false, component);
  }

  /**
   * For a view already inflated from fr_eg_dialog_clear_cache; the binding found or created for it
   * is cast to this type.
   */
  public static FrEgDialogClearCacheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgDialogClearCacheBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrEgDialogClearCacheBinding)bind(component, view, R.layout.fr_eg_dialog_clear_cache);
  }
}
