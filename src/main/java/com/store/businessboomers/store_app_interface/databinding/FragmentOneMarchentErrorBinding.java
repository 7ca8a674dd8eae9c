/*
 * Holds four views of the merchant error layout and the static methods that inflate or bind it.
 * Every inflate overload ends in inflateInternal with R.layout.fragment_one__marchent_error, and
 * every bind overload ends in ViewDataBinding.bind with that id. Overloads without a component use
 * the default one. The protected constructor stores the views a concrete subclass finds.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class FragmentOneMarchentErrorBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View appBar;

    @NonNull
    public final Button btnBackToStore;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final CardView viewHolder;

    protected FragmentOneMarchentErrorBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View appBar, Button btnBackToStore, TextView tvOrderNumber,
        CardView viewHolder) {
        // Passes the observed-field count up before the four view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnBackToStore = btnBackToStore;
        this.tvOrderNumber = tvOrderNumber;
        this.viewHolder = viewHolder;
    }

    @NonNull
    public static FragmentOneMarchentErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneMarchentErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentOneMarchentErrorBinding>inflateInternal(inflater, R.layout.fragment_one__marchent_error, null, false, component);
    }

    @NonNull
    public static FragmentOneMarchentErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root lets the inflated root's layout params resolve against that parent;
        // attachToRoot true also adds the view to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneMarchentErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOneMarchentErrorBinding>inflateInternal(inflater, R.layout.fragment_one__marchent_error, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOneMarchentErrorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneMarchentErrorBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the result to this type, so the view must have been inflated from this layout.
        return (FragmentOneMarchentErrorBinding)bind(component, view, R.layout.fragment_one__marchent_error);
    }
}
