/*
 * Holds the seven views of the list_mori_row layout as final fields set by the protected
 * constructor. They are a close image, a ProgressBar, a Spinner and four store images. The static
 * inflate methods create the layout by id through inflateInternal, and the bind methods wrap a
 * view already made from it. The overloads without a component argument add DataBindingUtil's
 * default component and delegate.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class ListMoriRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner sp;

  @NonNull
  public final ImageView store1;

  @NonNull
  public final ImageView store2;

  @NonNull
  public final ImageView store3;

  @NonNull
  public final ImageView store4;

  protected ListMoriRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ProgressBar progressBar, Spinner sp, ImageView store1, ImageView store2,
      ImageView store3, ImageView store4) {
    // The base class gets the component, root and local field count, and then the seven views are
    // stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.progressBar = progressBar;
    this.sp = sp;
    this.store1 = store1;
    this.store2 = store2;
    this.store3 = store3;
    this.store4 = store4;
  }

  @NonNull
  public static ListMoriRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListMoriRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. False uses root only for layout parameters.
    return ViewDataBinding.<ListMoriRowBinding>inflateInternal(inflater, R.layout.list_mori_row, root, attachToRoot, component);
  }

  @NonNull
  public static ListMoriRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListMoriRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ListMoriRowBinding>inflateInternal(inflater, R.layout.list_mori_row, null, false, component);
  }

  public static ListMoriRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListMoriRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to ListMoriRowBinding for the list_mori_row layout id.
    return (ListMoriRowBinding)bind(component, view, R.layout.list_mori_row);
  }
}
