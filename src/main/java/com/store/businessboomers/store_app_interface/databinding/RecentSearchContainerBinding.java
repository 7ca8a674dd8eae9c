/*
 * Exposes the noRecentLnear and recentLinear containers and the recentRv list of
 * recent_search_container as public final fields. Its static factories inflate or bind that
 * layout. Overloads without a component forward to deprecated versions using DataBindingUtil's
 * default component. Those call inflateInternal or ViewDataBinding.bind with
 * R.layout.recent_search_container and cast the result. Subclasses look up the three views and
 * pass them through the protected constructor.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * The recent-searches panel included in the product list screens.
 */
public abstract class RecentSearchContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noRecentLnear;

  @NonNull
  public final LinearLayout recentLinear;

  @NonNull
  public final RecyclerView recentRv;

  /**
   * Stores the three views exactly as a subclass hands them over. The observable field count goes
   * to ViewDataBinding unchanged.
   */
  protected RecentSearchContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout noRecentLnear, LinearLayout recentLinear, RecyclerView recentRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noRecentLnear = noRecentLnear;
    this.recentLinear = recentLinear;
    this.recentRv = recentRv;
  }

  @NonNull
  public static RecentSearchContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentSearchContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecentSearchContainerBinding>inflateInternal(inflater, R.layout.recent_search_container, root, attachToRoot, component);
  }

  @NonNull
  public static RecentSearchContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentSearchContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<RecentSearchContainerBinding>inflateInternal(inflater, R.layout.recent_search_container, null, false, component);
  }

  public static RecentSearchContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentSearchContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a recent_search_container layout.
    return (RecentSearchContainerBinding)bind(component, view, R.layout.recent_search_container);
  }
}
