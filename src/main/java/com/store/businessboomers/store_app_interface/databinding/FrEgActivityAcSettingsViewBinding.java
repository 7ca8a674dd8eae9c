/*
 * Gives code typed handles to the twenty-five views of the settings screen layout, plus the static
 * ways to inflate that layout or bind an existing view to it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fr_eg_activity_ac_settings_view, and bind casts
 * the result of ViewDataBinding.bind for that same layout id. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated counterparts. A concrete
 * subclass resolves the views and passes them to the protected constructor, which only fills the
 * final fields.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class FrEgActivityAcSettingsViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout accountSettingsLayout;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.LinearLayout changeCurrencyLayout;
    @NonNull
    public final android.widget.LinearLayout changeLanguageLayout;
    @NonNull
    public final android.widget.TextView countrySelect;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView layoutClearCache;
    @NonNull
    public final android.widget.TextView layoutClearData;
    @NonNull
    public final android.widget.TextView layoutRateApp;
    @NonNull
    public final android.widget.RelativeLayout layoutTheme;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final android.widget.RelativeLayout main;
    /**
     * Two separate progress bars, progressBar and progressBarCurrency, so each can be shown or
     * hidden without affecting the other.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ProgressBar progressBarCurrency;
    @NonNull
    public final android.widget.RelativeLayout selectCountryLayout;
    /**
     * Typed as AppCompatImageView, so the view a subclass passes here must be that class or a
     * subclass of it, not just any ImageView, or its cast fails.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView selectedCountryFlagImageView;
    @NonNull
    public final android.widget.Spinner spLanguage;
    @NonNull
    public final android.widget.Spinner spcurrency;
    @NonNull
    public final android.widget.LinearLayout startChat;
    @NonNull
    public final android.widget.LinearLayout themeBackground;
    @NonNull
    public final android.widget.TextView themeName;
    @NonNull
    public final android.widget.TextView themestatic;
    @NonNull
    public final android.widget.TextView tvCurrency;
    @NonNull
    public final android.widget.TextView tvLanguage;
    @NonNull
    public final android.widget.TextView version;
    /**
     * Parameters follow field names in character-code order, where uppercase sorts before
     * lowercase: spLanguage precedes spcurrency, themeName precedes themestatic, and
     * selectCountryLayout precedes selectedCountryFlagImageView. A subclass must match each
     * argument by name.
     */
    protected FrEgActivityAcSettingsViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout accountSettingsLayout
        , android.widget.ImageView back
        , android.widget.LinearLayout changeCurrencyLayout
        , android.widget.LinearLayout changeLanguageLayout
        , android.widget.TextView countrySelect
        , android.widget.ImageView image
        , android.widget.TextView layoutClearCache
        , android.widget.TextView layoutClearData
        , android.widget.TextView layoutRateApp
        , android.widget.RelativeLayout layoutTheme
        , android.widget.ImageView logo
        , android.widget.RelativeLayout main
        , android.widget.ProgressBar progressBar
        , android.widget.ProgressBar progressBarCurrency
        , android.widget.RelativeLayout selectCountryLayout
        , androidx.appcompat.widget.AppCompatImageView selectedCountryFlagImageView
        , android.widget.Spinner spLanguage
        , android.widget.Spinner spcurrency
        , android.widget.LinearLayout startChat
        , android.widget.LinearLayout themeBackground
        , android.widget.TextView themeName
        , android.widget.TextView themestatic
        , android.widget.TextView tvCurrency
        , android.widget.TextView tvLanguage
        , android.widget.TextView version
    ) {
        // Hands the component, root and observable-field count to ViewDataBinding before any field
        // is assigned, since Java requires super to come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountSettingsLayout = accountSettingsLayout;
        this.back = back;
        this.changeCurrencyLayout = changeCurrencyLayout;
        this.changeLanguageLayout = changeLanguageLayout;
        this.countrySelect = countrySelect;
        this.image = image;
        this.layoutClearCache = layoutClearCache;
        this.layoutClearData = layoutClearData;
        this.layoutRateApp = layoutRateApp;
        this.layoutTheme = layoutTheme;
        this.logo = logo;
        this.main = main;
        this.progressBar = progressBar;
        this.progressBarCurrency = progressBarCurrency;
        this.selectCountryLayout = selectCountryLayout;
        this.selectedCountryFlagImageView = selectedCountryFlagImageView;
        this.spLanguage = spLanguage;
        this.spcurrency = spcurrency;
        this.startChat = startChat;
        this.themeBackground = themeBackground;
        this.themeName = themeName;
        this.themestatic = themestatic;
        this.tvCurrency = tvCurrency;
        this.tvLanguage = tvLanguage;
        this.version = version;
    }
    @NonNull
    public static FrEgActivityAcSettingsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrEgActivityAcSettingsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and creation of the binding object are left to the library, keyed by the
        // settings layout id.
        return ViewDataBinding.<FrEgActivityAcSettingsViewBinding>inflateInternal(inflater, R.layout.fr_eg_activity_ac_settings_view, root, attachToRoot, component);
    }
    @NonNull
    public static FrEgActivityAcSettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false) with the default component, so the result has no
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrEgActivityAcSettingsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FrEgActivityAcSettingsViewBinding>inflateInternal(inflater, R.layout.fr_eg_activity_ac_settings_view, null, false, component);
    }
    /**
     * For a view already inflated from the settings layout; the default component is filled in.
     */
    public static FrEgActivityAcSettingsViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrEgActivityAcSettingsViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library building a binding of this type for the settings layout
        // id, so only views inflated from that layout should be passed.
        return (FrEgActivityAcSettingsViewBinding)bind(component, view, R.layout.fr_eg_activity_ac_settings_view);
    }
}
