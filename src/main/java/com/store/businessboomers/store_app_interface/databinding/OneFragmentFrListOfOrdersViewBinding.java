/*
 * Declares the view fields for the order list layout and static factories for them. inflate
 * creates a tree from one_fragment_fr_list_of_orders_view, and bind wraps a tree that already
 * exists. Overloads without a component fill in DataBindingUtil's default component and delegate.
 * A subclass fills the five fields through the protected constructor.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

public abstract class OneFragmentFrListOfOrdersViewBinding extends ViewDataBinding {
    /**
     * All five fields are final, non-null widgets assigned once in the constructor.
     */
    @NonNull
    public final LinearLayout noItemsLayout;
    @NonNull
    public final LinearLayout noOrderFound;
    @NonNull
    public final RecyclerView rvMyOrders;
    @NonNull
    public final Spinner spLastDays;
    @NonNull
    public final TextView tvNoPRoductFoundDetails;

    /**
     * Arguments map to fields by position, so a subclass must pass the widgets in exactly this
     * order.
     */
    protected OneFragmentFrListOfOrdersViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout noItemsLayout, LinearLayout noOrderFound, RecyclerView rvMyOrders, Spinner spLastDays, TextView tvNoPRoductFoundDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noItemsLayout = noItemsLayout;
        this.noOrderFound = noOrderFound;
        this.rvMyOrders = rvMyOrders;
        this.spLastDays = spLastDays;
        this.tvNoPRoductFoundDetails = tvNoPRoductFoundDetails;
    }

    @NonNull
    public static OneFragmentFrListOfOrdersViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice; only the component is defaulted.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OneFragmentFrListOfOrdersViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so any binding returned is for the order list layout.
        return ViewDataBinding.<OneFragmentFrListOfOrdersViewBinding>inflateInternal(inflater, R.layout.one_fragment_fr_list_of_orders_view, root, attachToRoot, component);
    }
    @NonNull
    public static OneFragmentFrListOfOrdersViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OneFragmentFrListOfOrdersViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller must place binding.getRoot() in a
        // container.
        return ViewDataBinding.<OneFragmentFrListOfOrdersViewBinding>inflateInternal(inflater, R.layout.one_fragment_fr_list_of_orders_view, null, false, component);
    }
    public static OneFragmentFrListOfOrdersViewBinding bind(@NonNull View view) {
        // Wraps an already inflated view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OneFragmentFrListOfOrdersViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the binding found for the view is of this type.
        return (OneFragmentFrListOfOrdersViewBinding)bind(component, view, R.layout.one_fragment_fr_list_of_orders_view);
    }
}
