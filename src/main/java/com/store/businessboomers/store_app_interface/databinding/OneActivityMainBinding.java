/*
 * Gives typed access to eleven views of the one_activity_main layout as public final fields, among
 * them the DrawerLayout, the NavigationView, two RecyclerViews for page lists, a branch section
 * and a help-support area. The static inflate overloads create the layout, and the bind overloads
 * wrap an inflated root. Each overload without a component adds
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated variant backed by
 * ViewDataBinding.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.store.businessboomers.store_app_interface.R;

public abstract class OneActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appPagesList;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout branchLayout;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final ImageView categoryPic;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout helpSupport;

  @NonNull
  public final View mainBar;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView pagesList;

  @NonNull
  public final View techSupportNotify;

  /**
   * These parameters are positional, and several share a type (appPagesList and pagesList are both
   * RecyclerView, mainBar and techSupportNotify are both View), so a subclass that swaps them
   * would still compile but wire the wrong views.
   */
  protected OneActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appPagesList, ImageView arrow, RelativeLayout branchLayout, TextView branchName,
      ImageView categoryPic, DrawerLayout drawerLayout, LinearLayout helpSupport, View mainBar,
      NavigationView navView, RecyclerView pagesList, View techSupportNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPagesList = appPagesList;
    this.arrow = arrow;
    this.branchLayout = branchLayout;
    this.branchName = branchName;
    this.categoryPic = categoryPic;
    this.drawerLayout = drawerLayout;
    this.helpSupport = helpSupport;
    this.mainBar = mainBar;
    this.navView = navView;
    this.pagesList = pagesList;
    this.techSupportNotify = techSupportNotify;
  }

  @NonNull
  public static OneActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the layout is added to root, and if it is false root only supplies
    // layout params.
    return ViewDataBinding.<OneActivityMainBinding>inflateInternal(inflater, R.layout.one_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static OneActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached layout that has no layout params derived from a
    // parent.
    return ViewDataBinding.<OneActivityMainBinding>inflateInternal(inflater, R.layout.one_activity_main, null, false, component);
  }

  public static OneActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of one_activity_main, and the binding from ViewDataBinding.bind is
    // cast to this type.
    return (OneActivityMainBinding)bind(component, view, R.layout.one_activity_main);
  }
}
