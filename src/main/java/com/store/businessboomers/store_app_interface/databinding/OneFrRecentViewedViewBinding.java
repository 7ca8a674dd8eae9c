/*
 * Holds typed references to the four views of the one_fr_recent_viewed_view layout: an app bar, a
 * clear button, an empty-state container and a RecyclerView. Static methods inflate that layout or
 * bind an existing view, and both reach a ViewDataBinding helper that builds the concrete
 * subclass. That subclass passes the views into the protected constructor, where they are stored
 * once in the final fields.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

public abstract class OneFrRecentViewedViewBinding extends ViewDataBinding {

    /**
     * appBar is typed as a plain View, so a caller must cast it before using any subclass methods.
     */
    public final View appBar;
    public final Button btnClear;
    public final LinearLayout noItemsLayout;
    public final RecyclerView rvRecentView;

    /**
     * The four views must be passed in this order; localFieldCount tells the base class how many
     * observable fields it tracks.
     */
    protected OneFrRecentViewedViewBinding(Object bindingComponent, View root, int localFieldCount, View appBar,
            Button btnClear, LinearLayout noItemsLayout, RecyclerView rvRecentView) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.btnClear = btnClear;
        this.noItemsLayout = noItemsLayout;
        this.rvRecentView = rvRecentView;
    }

    public static OneFrRecentViewedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, then defers to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OneFrRecentViewedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters, and the caller adds the
        // view.
        return ViewDataBinding.<OneFrRecentViewedViewBinding>inflateInternal(inflater, R.layout.one_fr_recent_viewed_view, root, attachToRoot, component);
    }

    public static OneFrRecentViewedViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OneFrRecentViewedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return ViewDataBinding.<OneFrRecentViewedViewBinding>inflateInternal(inflater, R.layout.one_fr_recent_viewed_view, null, false, component);
    }

    public static OneFrRecentViewedViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OneFrRecentViewedViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding type to build for a view inflated from
        // this layout.
        return (OneFrRecentViewedViewBinding)bind(component, view, R.layout.one_fr_recent_viewed_view);
    }
}
