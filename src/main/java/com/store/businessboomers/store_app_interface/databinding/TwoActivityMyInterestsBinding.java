/*
 * Declares the five views of two_activity_my_interests that callers use directly, two
 * LinearLayouts, the app bar, a ProgressBar and a RecyclerView, plus the static methods that
 * inflate the layout or wrap a view already inflated from it. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent to their deprecated twins, which hand the
 * layout id to ViewDataBinding and cast the result to this type.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * The interests (tags) the user picks (Two_MyInterestsActivity).
 */
public abstract class TwoActivityMyInterestsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout AllLayout;

  @NonNull
  public final View appBar;

  @NonNull
  public final LinearLayout errorMenu;

  @NonNull
  public final ProgressBar progressBarMenu;

  @NonNull
  public final RecyclerView tagsRecycler;

  /**
   * Subclasses pass the views in this parameter order; each is stored in a final field, so it
   * stays fixed for the binding's life.
   */
  protected TwoActivityMyInterestsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout AllLayout, View appBar, LinearLayout errorMenu, ProgressBar progressBarMenu, RecyclerView tagsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AllLayout = AllLayout;
    this.appBar = appBar;
    this.errorMenu = errorMenu;
    this.progressBarMenu = progressBarMenu;
    this.tagsRecycler = tagsRecycler;
  }

  @NonNull
  public static TwoActivityMyInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoActivityMyInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only shapes the layout parameters.
    return ViewDataBinding.<TwoActivityMyInterestsBinding>inflateInternal(inflater, R.layout.two_activity_my_interests, root, attachToRoot, component);
  }

  @NonNull
  public static TwoActivityMyInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoActivityMyInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root to a
    // container.
    return ViewDataBinding.<TwoActivityMyInterestsBinding>inflateInternal(inflater, R.layout.two_activity_my_interests, null, false, component);
  }

  public static TwoActivityMyInterestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoActivityMyInterestsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating a new one.
    return (TwoActivityMyInterestsBinding)bind(component, view, R.layout.two_activity_my_interests);
  }
}
