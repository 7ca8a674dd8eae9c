/*
 * Holds three views of the dialog_cocacola layout, two buttons and an image view, and offers
 * static factories to get a binding for it. Inflating builds a fresh view tree from that layout;
 * bind wraps a tree that was inflated earlier. Both routes are served by ViewDataBinding and
 * return a concrete subclass of this abstract type, with DataBindingUtil.getDefaultComponent()
 * used when no component is given.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class DialogCocacolaBinding extends ViewDataBinding {
  @NonNull
  public final Button btb;

  @NonNull
  public final Button btc;

  @NonNull
  public final ImageView close;

  /**
   * The subclass locates the three views in the tree and hands them in; the fields are final and
   * set only here.
   */
  protected DialogCocacolaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btb, Button btc, ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btb = btb;
    this.btc = btc;
    this.close = close;
  }

  @NonNull
  public static DialogCocacolaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree joins root; when false, root only provides layout params,
    // and null provides none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCocacolaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCocacolaBinding>inflateInternal(inflater, R.layout.dialog_cocacola, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCocacolaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCocacolaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree: the caller must attach getRoot() itself, such as by setting it as a
    // dialog's content.
    return ViewDataBinding.<DialogCocacolaBinding>inflateInternal(inflater, R.layout.dialog_cocacola, null, false, component);
  }

  public static DialogCocacolaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCocacolaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a tree inflated from dialog_cocacola.
    return (DialogCocacolaBinding)bind(component, view, R.layout.dialog_cocacola);
  }
}
