/*
 * Declares the four views of R.layout.two_activity_main as final fields and provides static entry
 * points. The inflate overloads create the layout through the binding library, while bind wraps a
 * root that is already inflated. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated ones that take it.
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.store.businessboomers.store_app_interface.R;

/**
 * The main screen of template_two (Two_MainActivityView): drawer, toolbar, fragment area and bottom navigation.
 */
public abstract class TwoActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout helpSupport;

  @NonNull
  public final View mainBar;

  @NonNull
  public final View techSupportNotify;

  /**
   * Subclasses pass views in the order drawerLayout, helpSupport, mainBar, techSupportNotify.
   * mainBar and techSupportNotify are both typed View, so swapping them would compile and bind the
   * wrong view.
   */
  protected TwoActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout, LinearLayout helpSupport, View mainBar, View techSupportNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.helpSupport = helpSupport;
    this.mainBar = mainBar;
    this.techSupportNotify = techSupportNotify;
  }

  @NonNull
  public static TwoActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoActivityMainBinding>inflateInternal(inflater, R.layout.two_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static TwoActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout params from
   * a parent.
   */
  @NonNull
  @Deprecated
  public static TwoActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TwoActivityMainBinding>inflateInternal(inflater, R.layout.two_activity_main, null, false, component);
  }

  public static TwoActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of an inflated two_activity_main layout, since bind
   * is given that layout id.
   */
  @Deprecated
  public static TwoActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (TwoActivityMainBinding)bind(component, view, R.layout.two_activity_main);
  }
}
