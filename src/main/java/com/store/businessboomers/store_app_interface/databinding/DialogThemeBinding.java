/*
 * Wraps the dialog_theme layout, which holds five checkboxes, each paired with a LinearLayout
 * field whose name extends the checkbox's name. Inflating or binding always resolves
 * R.layout.dialog_theme through ViewDataBinding, and DataBindingUtil's default component is filled
 * in when none is given. The class is abstract: DialogThemeBindingImpl and
 * DialogThemeBindingArImpl, shown alongside, map the views from the layout and pass them to the
 * protected constructor.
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

public abstract class DialogThemeBinding extends ViewDataBinding {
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

  @NonNull
  public final CheckBox threebutton;

  @NonNull
  public final LinearLayout threebuttonLayout;

  @NonNull
  public final CheckBox twobutton;

  @NonNull
  public final LinearLayout twobuttonLayout;

  /**
   * Parameters alternate CheckBox then LinearLayout and follow the alphabetical order of the field
   * names. Subclasses must pass arguments in exactly this order. All checkboxes share one type and
   * all layouts another, so a swap compiles but wires the wrong row.
   */
  protected DialogThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox defaultbutton, LinearLayout defaultbuttonLayout, CheckBox frbutton,
      LinearLayout frbuttonLayout, CheckBox lightbutton, LinearLayout lightbuttonLayout,
      CheckBox threebutton, LinearLayout threebuttonLayout, CheckBox twobutton,
      LinearLayout twobuttonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultbutton = defaultbutton;
    this.defaultbuttonLayout = defaultbuttonLayout;
    this.frbutton = frbutton;
    this.frbuttonLayout = frbuttonLayout;
    this.lightbutton = lightbutton;
    this.lightbuttonLayout = lightbuttonLayout;
    this.threebutton = threebutton;
    this.threebuttonLayout = threebuttonLayout;
    this.twobutton = twobutton;
    this.twobuttonLayout = twobuttonLayout;
  }

  @NonNull
  public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot follows LayoutInflater rules: the tree is
    // added to root only when the flag is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogThemeBinding>inflateInternal(inflater, R.layout.dialog_theme, root, attachToRoot, component);
  }

  @NonNull
  public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogThemeBinding>inflateInternal(inflater, R.layout.dialog_theme, null, false, component);
  }

  public static DialogThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding found for this view and R.layout.dialog_theme is a
    // DialogThemeBinding subclass, as both Impl classes here are.
    return (DialogThemeBinding)bind(component, view, R.layout.dialog_theme);
  }
}
