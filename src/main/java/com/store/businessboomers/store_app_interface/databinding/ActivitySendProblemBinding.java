/*
 * Offers the static entry points for the send-problem layout. The inflate overloads end in
 * inflateInternal with R.layout.activity_send_problem, and the bind overloads wrap a root inflated
 * earlier. It declares no view fields, so callers reach the layout only through getRoot(). The
 * subclass returned depends on which variant of the layout was resolved, default or layout-ar.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Layout activity_send_problem; no code reaches its views.
 */
public abstract class ActivitySendProblemBinding extends ViewDataBinding {
  /**
   * No views are passed; subclasses supply only the component, the root and the local field count.
   */
  protected ActivitySendProblemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySendProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only uses root for layout parameters.
    return ViewDataBinding.<ActivitySendProblemBinding>inflateInternal(inflater, R.layout.activity_send_problem, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySendProblemBinding>inflateInternal(inflater, R.layout.activity_send_problem, null, false, component);
  }

  /**
   * The view must be the root of activity_send_problem; the default component is used.
   */
  public static ActivitySendProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendProblemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySendProblemBinding)bind(component, view, R.layout.activity_send_problem);
  }
}
