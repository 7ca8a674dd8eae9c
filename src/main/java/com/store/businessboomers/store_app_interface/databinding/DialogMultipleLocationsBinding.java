/*
 * Holds four views of the dialog_multiple_locations layout, a close image, a hint text view, a
 * progress bar and a spinner, and provides static factories for the binding. inflate creates a new
 * tree from the layout; bind attaches to a tree that already exists. Both are handled by
 * ViewDataBinding and return a concrete subclass, since this class is abstract. Calling code fills
 * and toggles these views directly, because the layout declares no variables.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class DialogMultipleLocationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner sp;

  /**
   * The views are handed over by the subclass in this order; the fields are final, so a binding
   * always points at the tree it was created for.
   */
  protected DialogMultipleLocationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView hintText, ProgressBar progressBar,
      Spinner sp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.hintText = hintText;
    this.progressBar = progressBar;
    this.sp = sp;
  }

  @NonNull
  public static DialogMultipleLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root; when false, root only supplies layout
    // params, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultipleLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's resource id to inflateInternal, which chooses the concrete binding
    // class.
    return ViewDataBinding.<DialogMultipleLocationsBinding>inflateInternal(inflater, R.layout.dialog_multiple_locations, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMultipleLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultipleLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: getRoot() must be placed by the caller before it is shown.
    return ViewDataBinding.<DialogMultipleLocationsBinding>inflateInternal(inflater, R.layout.dialog_multiple_locations, null, false, component);
  }

  public static DialogMultipleLocationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMultipleLocationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from dialog_multiple_locations.
    return (DialogMultipleLocationsBinding)bind(component, view, R.layout.dialog_multiple_locations);
  }
}
