/*
 * Declares the views that bindings of fr_eg_activity_ac_profile_view expose, a back ImageView, a
 * TabLayout and a ViewPager, and the static ways to obtain such a binding. The inflate overloads
 * funnel into inflateInternal with R.layout.fr_eg_activity_ac_profile_view, and the bind pair goes
 * into the base bind. Each takes DataBindingUtil.getDefaultComponent() when no component is given.
 * The concrete subclass supplies the three views through the protected constructor.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.store.businessboomers.store_app_interface.R;

/**
 * Views of the from_egypt profile screen: back, the tab strip and the pager it drives.
 */
public abstract class FrEgActivityAcProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The fields are final and set only here, so the view references stay fixed for the binding's
   * life.
   */
  protected FrEgActivityAcProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TabLayout tabs, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FrEgActivityAcProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgActivityAcProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgActivityAcProfileViewBinding>inflateInternal(inflater, R.layout.fr_eg_activity_ac_profile_view, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgActivityAcProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgActivityAcProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is unattached and has no parent layout params until
    // it is added somewhere.
    return ViewDataBinding.<FrEgActivityAcProfileViewBinding>inflateInternal(inflater, R.layout.fr_eg_activity_ac_profile_view, null, false, component);
  }

  public static FrEgActivityAcProfileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgActivityAcProfileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view's tree was inflated from fr_eg_activity_ac_profile_view.
    return (FrEgActivityAcProfileViewBinding)bind(component, view, R.layout.fr_eg_activity_ac_profile_view);
  }
}
