/*
 * Gives typed access to the size row layout, an ImageView sizeChecked and a TextView sizeName. The
 * inflate overloads inflate R.layout.fr_eg_activity_ac_filter_view_size_row and bind it, and the
 * bind overloads attach to a row that is already inflated. Overloads without a component forward
 * to the deprecated ones, supplying DataBindingUtil.getDefaultComponent().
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

public abstract class FrEgActivityAcFilterViewSizeRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView sizeChecked;

    @NonNull
    public final TextView sizeName;

    /**
     * The subclass passes the ImageView first and the TextView second, matching these parameters.
     */
    protected FrEgActivityAcFilterViewSizeRowBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView sizeChecked, TextView sizeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sizeChecked = sizeChecked;
        this.sizeName = sizeName;
    }

    /**
     * If attachToRoot is false, root only contributes layout parameters and the row stays
     * unattached.
     */
    @NonNull
    public static FrEgActivityAcFilterViewSizeRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FrEgActivityAcFilterViewSizeRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the size row layout and returns the binding typed as this class.
        return ViewDataBinding.<FrEgActivityAcFilterViewSizeRowBinding>inflateInternal(inflater, R.layout.fr_eg_activity_ac_filter_view_size_row, root, attachToRoot, component);
    }

    @NonNull
    public static FrEgActivityAcFilterViewSizeRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the current default component, which may be null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FrEgActivityAcFilterViewSizeRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and no attach give a standalone row without parent layout params.
        return ViewDataBinding.<FrEgActivityAcFilterViewSizeRowBinding>inflateInternal(inflater, R.layout.fr_eg_activity_ac_filter_view_size_row, null, false, component);
    }

    /**
     * Binds an existing row instead of inflating a new one; the view should be the layout root.
     */
    public static FrEgActivityAcFilterViewSizeRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrEgActivityAcFilterViewSizeRowBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the layout id yields a binding of this class.
        return (FrEgActivityAcFilterViewSizeRowBinding)bind(component, view, R.layout.fr_eg_activity_ac_filter_view_size_row);
    }
}
