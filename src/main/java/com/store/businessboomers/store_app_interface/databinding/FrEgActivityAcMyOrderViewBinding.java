/*
 * Gives typed access to the my-order layout R.layout.fr_eg_activity_ac_my_order_view: two
 * ImageViews, back and image, a FrameLayout container, and the RelativeLayout main. The inflate
 * overloads inflate and bind the layout in one call, while the bind overloads wrap a view that is
 * already inflated. Each overload without a component forwards to its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent().
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class FrEgActivityAcMyOrderViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RelativeLayout main;

    /**
     * The parameter order back, container, image, main is the order the subclass must cast its
     * binding array in.
     */
    protected FrEgActivityAcMyOrderViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView back, FrameLayout container, ImageView image,
            RelativeLayout main) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.container = container;
        this.image = image;
        this.main = main;
    }

    /**
     * When attachToRoot is false, root only provides layout parameters and the view is not added
     * to it.
     */
    @NonNull
    public static FrEgActivityAcMyOrderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FrEgActivityAcMyOrderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the my-order layout and returns its binding cast to this class.
        return ViewDataBinding.<FrEgActivityAcMyOrderViewBinding>inflateInternal(inflater, R.layout.fr_eg_activity_ac_my_order_view, root, attachToRoot, component);
    }

    @NonNull
    public static FrEgActivityAcMyOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, which is null unless one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FrEgActivityAcMyOrderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the inflated root gets no layout params from a parent.
        return ViewDataBinding.<FrEgActivityAcMyOrderViewBinding>inflateInternal(inflater, R.layout.fr_eg_activity_ac_my_order_view, null, false, component);
    }

    /**
     * Binds an existing hierarchy without inflating; the view should be this layout's root.
     */
    public static FrEgActivityAcMyOrderViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrEgActivityAcMyOrderViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast succeeds only when the layout id resolves to a binding of this type.
        return (FrEgActivityAcMyOrderViewBinding)bind(component, view, R.layout.fr_eg_activity_ac_my_order_view);
    }
}
