/*
 * Gives typed access to three CheckBox views of the two_dialog_theme layout and to three
 * LinearLayout fields named after them. A subclass passes the located views through the protected
 * constructor, which stores them as final fields. The static inflate methods build the layout,
 * with or without a parent, and bind wraps a view already inflated from it. Each component-less
 * overload supplies DataBindingUtil's default component to the deprecated overload that performs
 * the work.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class TwoDialogThemeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox defaultbutton;

  @NonNull
  public final LinearLayout defaultbuttonLayout;

  @NonNull
  public final CheckBox frbutton;

  @NonNull
  public final LinearLayout frbuttonLayout;

  @NonNull
  public final CheckBox lightbutton;

  @NonNull
  public final LinearLayout lightbuttonLayout;

  /**
   * Parameters alternate CheckBox and LinearLayout in the same order as the fields. Because the
   * three CheckBoxes share a type, a caller that swaps two of them still compiles and binds the
   * wrong views.
   */
  protected TwoDialogThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox defaultbutton, LinearLayout defaultbuttonLayout,
      CheckBox frbutton, LinearLayout frbuttonLayout, CheckBox lightbutton,
      LinearLayout lightbuttonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultbutton = defaultbutton;
    this.defaultbuttonLayout = defaultbuttonLayout;
    this.frbutton = frbutton;
    this.frbuttonLayout = frbuttonLayout;
    this.lightbutton = lightbutton;
    this.lightbuttonLayout = lightbuttonLayout;
  }

  @NonNull
  public static TwoDialogThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form; whether the root joins the given parent depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoDialogThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoDialogThemeBinding>inflateInternal(inflater, R.layout.two_dialog_theme, root, attachToRoot, component);
  }

  @NonNull
  public static TwoDialogThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoDialogThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the theme dialog's root is returned unattached.
    return ViewDataBinding.<TwoDialogThemeBinding>inflateInternal(inflater, R.layout.two_dialog_theme, null, false, component);
  }

  public static TwoDialogThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoDialogThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from two_dialog_theme.
    return (TwoDialogThemeBinding)bind(component, view, R.layout.two_dialog_theme);
  }
}
