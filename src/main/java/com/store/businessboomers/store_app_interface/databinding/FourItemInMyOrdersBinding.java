/*
 * Declares the typed view holder for the four_item_in_my_orders layout: sixteen public final view
 * references assigned once in the constructor, plus static factories that return a concrete
 * binding. The inflate overloads that take no component fetch DataBindingUtil's default component
 * and forward it to the overload that takes one. That overload hands the layout id to
 * inflateInternal. The two bind methods follow the same route into ViewDataBinding.bind for a view
 * tree that already exists.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * Abstract, so instances come only from a subclass that maps the layout's views, reached through
 * inflate or bind.
 */
public abstract class FourItemInMyOrdersBinding extends ViewDataBinding {
    @NonNull
    public final TextView delivered;
    @NonNull
    public final TextView deliveryDate;
    @NonNull
    public final LinearLayout deliveryTrack;
    @NonNull
    public final TextView items;
    @NonNull
    public final ImageView layoutComplete;
    @NonNull
    public final ImageView layoutReceive;
    @NonNull
    public final ImageView layoutShipping;
    @NonNull
    public final CardView myCardView;
    @NonNull
    public final TextView receive;
    @NonNull
    public final RecyclerView rvOrderImages;
    @NonNull
    public final TextView shipping;
    @NonNull
    public final Button track;
    @NonNull
    public final TextView tvOrderDate;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvOrderPrice;
    @NonNull
    public final TextView tvOrderStatus;
    /**
     * Subclasses must pass views in exactly this parameter order, since each one is stored into
     * the field of the same name. _localFieldCount tells the superclass how many observable fields
     * to track.
     */
    protected FourItemInMyOrdersBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView delivered, TextView deliveryDate, LinearLayout deliveryTrack,
        TextView items, ImageView layoutComplete, ImageView layoutReceive, ImageView layoutShipping,
        CardView myCardView, TextView receive, RecyclerView rvOrderImages, TextView shipping,
        Button track, TextView tvOrderDate, TextView tvOrderNum, TextView tvOrderPrice,
        TextView tvOrderStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delivered = delivered;
        this.deliveryDate = deliveryDate;
        this.deliveryTrack = deliveryTrack;
        this.items = items;
        this.layoutComplete = layoutComplete;
        this.layoutReceive = layoutReceive;
        this.layoutShipping = layoutShipping;
        this.myCardView = myCardView;
        this.receive = receive;
        this.rvOrderImages = rvOrderImages;
        this.shipping = shipping;
        this.track = track;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderPrice = tvOrderPrice;
        this.tvOrderStatus = tvOrderStatus;
    }
    /**
     * root supplies the parent for layout parameters and, when attachToRoot is true, receives the
     * new view tree.
     */
    @NonNull
    public static FourItemInMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate path ends here or in the two-argument deprecated overload, and both name
     * R.layout.four_item_in_my_orders.
     */
    @NonNull
    @Deprecated
    public static FourItemInMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FourItemInMyOrdersBinding>inflateInternal(inflater, R.layout.four_item_in_my_orders, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a parent itself.
     */
    @NonNull
    public static FourItemInMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FourItemInMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, matching the one-argument inflate above.
        return ViewDataBinding.<FourItemInMyOrdersBinding>inflateInternal(inflater, R.layout.four_item_in_my_orders, null, false, component);
    }
    /**
     * Wraps a view tree that already exists instead of inflating a new one.
     */
    public static FourItemInMyOrdersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FourItemInMyOrdersBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding returned by ViewDataBinding.bind is cast to this type, and the layout id
        // given is four_item_in_my_orders.
        return (FourItemInMyOrdersBinding)bind(component, view, R.layout.four_item_in_my_orders);
    }
}
