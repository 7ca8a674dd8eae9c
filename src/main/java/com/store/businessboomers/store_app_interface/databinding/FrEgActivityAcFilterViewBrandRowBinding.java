/*
 * Gives typed access to the two views of the brand row layout, an ImageView brandChecked and a
 * TextView brandName. The inflate overloads build and bind
 * R.layout.fr_eg_activity_ac_filter_view_brand_row, and the bind overloads wrap an already
 * inflated row. Overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class FrEgActivityAcFilterViewBrandRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView brandChecked;

    @NonNull
    public final TextView brandName;

    /**
     * A subclass must pass the ImageView before the TextView, matching this order.
     */
    protected FrEgActivityAcFilterViewBrandRowBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView brandChecked, TextView brandName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandChecked = brandChecked;
        this.brandName = brandName;
    }

    /**
     * When attachToRoot is false, the root only supplies layout parameters; true also adds the row
     * to it.
     */
    @NonNull
    public static FrEgActivityAcFilterViewBrandRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FrEgActivityAcFilterViewBrandRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the brand row layout and returns its binding typed as this class.
        return ViewDataBinding.<FrEgActivityAcFilterViewBrandRowBinding>inflateInternal(inflater, R.layout.fr_eg_activity_ac_filter_view_brand_row, root, attachToRoot, component);
    }

    @NonNull
    public static FrEgActivityAcFilterViewBrandRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which is whatever DataBindingUtil currently holds and may be
        // null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FrEgActivityAcFilterViewBrandRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false attach inflate the row standalone, without a parent's layout
        // params.
        return ViewDataBinding.<FrEgActivityAcFilterViewBrandRowBinding>inflateInternal(inflater, R.layout.fr_eg_activity_ac_filter_view_brand_row, null, false, component);
    }

    /**
     * Binds a row view that already exists, without inflating; the view should be this layout's
     * root.
     */
    public static FrEgActivityAcFilterViewBrandRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrEgActivityAcFilterViewBrandRowBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast succeeds only when the binding found for the layout id is of this type.
        return (FrEgActivityAcFilterViewBrandRowBinding)bind(component, view, R.layout.fr_eg_activity_ac_filter_view_brand_row);
    }
}
