/*
 * Gives typed access to the theme dialog layout: two CheckBoxes, each held in its own
 * LinearLayout. Instances come from inflate or bind, and the data binding library creates the
 * concrete subclass with the views already located. Nothing in this class keeps the two boxes
 * exclusive, so callers who need one choice must uncheck the other themselves.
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

public abstract class FrEgDialogThemeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox defaultbutton;

  @NonNull
  public final LinearLayout defaultbuttonLayout;

  @NonNull
  public final CheckBox lightbutton;

  @NonNull
  public final LinearLayout lightbuttonLayout;

  /**
   * Two CheckBoxes and two LinearLayouts arrive in pairs of the same type, so the argument order
   * is what keeps each box matched with its own layout field.
   */
  protected FrEgDialogThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox defaultbutton, LinearLayout defaultbuttonLayout, CheckBox lightbutton,
      LinearLayout lightbuttonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultbutton = defaultbutton;
    this.defaultbuttonLayout = defaultbuttonLayout;
    this.lightbutton = lightbutton;
    this.lightbuttonLayout = lightbuttonLayout;
  }

  /**
   * Default component. A non-null root with attachToRoot false only lends layout params.
   */
  @NonNull
  public static FrEgDialogThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgDialogThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout resource and returns the binding it creates for it.
    return ViewDataBinding.<FrEgDialogThemeBinding>inflateInternal(inflater, R.layout.fr_eg_dialog_theme, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, leaving placement to the caller.
   */
  @NonNull
  public static FrEgDialogThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgDialogThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrEgDialogThemeBinding>inflateInternal(inflater, R.layout.fr_eg_dialog_theme, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of creating a new one.
   */
  public static FrEgDialogThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgDialogThemeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrEgDialogThemeBinding)bind(component, view, R.layout.fr_eg_dialog_theme);
  }
}
