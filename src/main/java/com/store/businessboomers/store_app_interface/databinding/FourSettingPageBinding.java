/*
 * Declares the settings page's views as public final fields and offers static factories that
 * inflate or attach the four_setting_page layout. Subclasses map the views and pass them to the
 * protected constructor in a fixed order. Every inflate and bind overload ends in inflateInternal
 * or bind with R.layout.four_setting_page, and the shorter overloads supply DataBindingUtil's
 * default component.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * The settings page (Four_AcSettingsView): language, currency, theme and the rate and clear rows.
 */
public abstract class FourSettingPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout changeLanguageLayout;

  @NonNull
  public final TextView layoutClearCache;

  @NonNull
  public final TextView layoutClearData;

  @NonNull
  public final TextView layoutRateApp;

  @NonNull
  public final RelativeLayout layoutTheme;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarCurrency;

  @NonNull
  public final Spinner spLanguage;

  @NonNull
  public final Spinner spcurrency;

  @NonNull
  public final LinearLayout themeBackground;

  @NonNull
  public final TextView themeName;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Views are assigned by parameter position, so a subclass passing them out of order would put,
   * for example, the Spinner meant for spcurrency into spLanguage without any error, as both have
   * the same type.
   */
  protected FourSettingPageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout changeLanguageLayout, TextView layoutClearCache, TextView layoutClearData, TextView layoutRateApp, RelativeLayout layoutTheme, ProgressBar progressBar, ProgressBar progressBarCurrency, Spinner spLanguage, Spinner spcurrency, LinearLayout themeBackground, TextView themeName, TextView tvCurrency, TextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeLanguageLayout = changeLanguageLayout;
    this.layoutClearCache = layoutClearCache;
    this.layoutClearData = layoutClearData;
    this.layoutRateApp = layoutRateApp;
    this.layoutTheme = layoutTheme;
    this.progressBar = progressBar;
    this.progressBarCurrency = progressBarCurrency;
    this.spLanguage = spLanguage;
    this.spcurrency = spcurrency;
    this.themeBackground = themeBackground;
    this.themeName = themeName;
    this.tvCurrency = tvCurrency;
    this.tvLanguage = tvLanguage;
  }

  /**
   * Inflates into root using the default component; the result is a subclass instance such as
   * FourSettingPageBindingImpl.
   */
  @NonNull
  public static FourSettingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourSettingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding; attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<FourSettingPageBinding>inflateInternal(inflater, R.layout.four_setting_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached anywhere.
   */
  @NonNull
  public static FourSettingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourSettingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FourSettingPageBinding>inflateInternal(inflater, R.layout.four_setting_page, null, false, component);
  }

  /**
   * Binds a view that was already inflated from four_setting_page, using the default component.
   */
  public static FourSettingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourSettingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (FourSettingPageBinding)bind(component, view, R.layout.four_setting_page);
  }
}
