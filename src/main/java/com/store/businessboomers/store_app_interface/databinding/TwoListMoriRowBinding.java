/*
 * Declares the binding type for the two_list_mori_row layout, holding final references to a close
 * ImageView, a ProgressBar, the Spinner sp and four ImageViews store1 to store4. Instances come
 * from the inflate overloads or from bind on an existing view. Each short overload adds
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated one that passes this layout
 * id to ViewDataBinding.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TwoListMoriRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Spinner sp;
    @NonNull
    public final ImageView store1;
    @NonNull
    public final ImageView store2;
    @NonNull
    public final ImageView store3;
    @NonNull
    public final ImageView store4;
    /**
     * The seven views are passed in by a concrete subclass in this order and stored in final
     * fields.
     */
    protected TwoListMoriRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView close
        , ProgressBar progressBar
        , Spinner sp
        , ImageView store1
        , ImageView store2
        , ImageView store3
        , ImageView store4
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.close = close;
            this.progressBar = progressBar;
            this.sp = sp;
            this.store1 = store1;
            this.store2 = store2;
            this.store3 = store3;
            this.store4 = store4;
    }
    @NonNull
    public static TwoListMoriRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. root supplies layout parameters and receives the row only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TwoListMoriRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates two_list_mori_row and returns the typed binding.
        return ViewDataBinding.<TwoListMoriRowBinding>inflateInternal(inflater, com.store.businessboomers.store_app_interface.R.layout.two_list_mori_row, root, attachToRoot, component);
    }

    @NonNull
    public static TwoListMoriRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TwoListMoriRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root view is inflated with no parent, so attaching it is the caller's job.
        return ViewDataBinding.<TwoListMoriRowBinding>inflateInternal(inflater, com.store.businessboomers.store_app_interface.R.layout.two_list_mori_row, null, false, component);
    }

    public static TwoListMoriRowBinding bind(@NonNull View view) {
            // Wraps an existing view with the default component.
            return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TwoListMoriRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from two_list_mori_row.
        return (TwoListMoriRowBinding)bind(component, view, com.store.businessboomers.store_app_interface.R.layout.two_list_mori_row);
    }
}
