/*
 * Exposes four views of the one_activity_ac_profile_view layout as public final fields: the appBar
 * view, a FrameLayout container, a ViewPager and a TabLayout. The static inflate methods build the
 * layout, and the bind methods attach to an inflated root. The overloads that take no component
 * fill in DataBindingUtil.getDefaultComponent() and call the deprecated overloads, which use
 * ViewDataBinding. Connecting pager and tabLayout is left to the caller, because this class only
 * holds the references.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.store.businessboomers.store_app_interface.R;

public abstract class OneActivityAcProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Receives views that were located and cast elsewhere, and passes _localFieldCount up for
   * observable-field tracking.
   */
  protected OneActivityAcProfileViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appBar, FrameLayout container, ViewPager pager,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static OneActivityAcProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneActivityAcProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root becomes the parent only when attachToRoot is true, and otherwise it only provides
    // layout params.
    return ViewDataBinding.<OneActivityAcProfileViewBinding>inflateInternal(inflater, R.layout.one_activity_ac_profile_view, root, attachToRoot, component);
  }

  @NonNull
  public static OneActivityAcProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneActivityAcProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation without a parent gives a detached root with no parent-derived layout params.
    return ViewDataBinding.<OneActivityAcProfileViewBinding>inflateInternal(inflater, R.layout.one_activity_ac_profile_view, null, false, component);
  }

  public static OneActivityAcProfileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneActivityAcProfileViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Requires the root of the profile layout, and the binding from ViewDataBinding.bind is cast
    // to this class.
    return (OneActivityAcProfileViewBinding)bind(component, view, R.layout.one_activity_ac_profile_view);
  }
}
