/*
 * Wraps the two_dialog_clear_cart layout so callers reach its cancel and yes text views without
 * searching by id. Instances come from the static inflate methods, which inflate the layout and
 * build the binding, or from bind, which wraps a view already inflated from that layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() and then take
 * the same path.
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
 * Holds the two text views of R.layout.two_dialog_clear_cart. Both fields are final and non-null, so
 * the layout must keep both ids.
 */
public abstract class TwoDialogClearCartBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvYes;

  /**
   * Subclasses pass both views in after finding them in the inflated hierarchy, and the local
   * field count goes to ViewDataBinding unchanged.
   */
  protected TwoDialogClearCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvYes = tvYes;
  }

  /**
   * With attachToRoot false, root still supplies layout params for the new view but does not
   * receive it as a child.
   */
  @NonNull
  public static TwoDialogClearCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoDialogClearCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoDialogClearCartBinding>inflateInternal(inflater, R.layout.two_dialog_clear_cart, root, attachToRoot, component);
  }

  @NonNull
  public static TwoDialogClearCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the inflated root has no parent and gets no
   * layout params from one; the caller must add it to a container or dialog itself.
   */
  @NonNull
  @Deprecated
  public static TwoDialogClearCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoDialogClearCartBinding>inflateInternal(inflater, R.layout.two_dialog_clear_cart, null, false, component);
  }

  /**
   * The view must be the root inflated from two_dialog_clear_cart.
   */
  public static TwoDialogClearCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoDialogClearCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding for two_dialog_clear_cart. A view from another layout does not
    // yield this type.
    return (TwoDialogClearCartBinding)bind(component, view, R.layout.two_dialog_clear_cart);
  }
}
