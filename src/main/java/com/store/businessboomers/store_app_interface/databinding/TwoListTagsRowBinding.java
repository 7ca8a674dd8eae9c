/*
 * Declares the binding type for the two_list_tags_row layout, with final fields for the row's
 * outer LinearLayout, its title, and a check icon inside its own LinearLayout.
 * TwoListTagsRowBindingArImpl extends it and fills these fields from a mapped view array. Callers
 * reach an instance through the inflate or bind overloads, where the short forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TwoListTagsRowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout checkCircleLayout;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final TextView title;
    /**
     * TwoListTagsRowBindingArImpl calls this with mainLayout as the root, taken from slot 0.
     */
    protected TwoListTagsRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout checkCircleLayout
        , ImageView checkIcon
        , LinearLayout mainLayout
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.checkCircleLayout = checkCircleLayout;
            this.checkIcon = checkIcon;
            this.mainLayout = mainLayout;
            this.title = title;
    }
    @NonNull
    public static TwoListTagsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. attachToRoot decides whether the row is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TwoListTagsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates two_list_tags_row and returns the binding typed to this class.
        return ViewDataBinding.<TwoListTagsRowBinding>inflateInternal(inflater, com.store.businessboomers.store_app_interface.R.layout.two_list_tags_row, root, attachToRoot, component);
    }

    @NonNull
    public static TwoListTagsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TwoListTagsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the caller adds the root view to a hierarchy.
        return ViewDataBinding.<TwoListTagsRowBinding>inflateInternal(inflater, com.store.businessboomers.store_app_interface.R.layout.two_list_tags_row, null, false, component);
    }

    public static TwoListTagsRowBinding bind(@NonNull View view) {
            // Binds an already inflated view with the default component.
            return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TwoListTagsRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from two_list_tags_row.
        return (TwoListTagsRowBinding)bind(component, view, com.store.businessboomers.store_app_interface.R.layout.two_list_tags_row);
    }
}
