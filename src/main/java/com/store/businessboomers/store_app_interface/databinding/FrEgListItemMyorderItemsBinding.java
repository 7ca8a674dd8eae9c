/*
 * Holds final references to the twelve views of layout fr_eg_list_item_myorder_items and offers
 * static factories that return a binding for it. A binding is made either by inflating the layout
 * through ViewDataBinding.inflateInternal or by wrapping a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. Because the class is abstract, a subclass supplies the views
 * through the protected constructor.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class FrEgListItemMyorderItemsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnReOrder;
    @NonNull
    public final ImageView ivProductImage;
    @NonNull
    public final RelativeLayout layoutImage;
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView tvItemDate;
    @NonNull
    public final TextView tvItemStatus;
    @NonNull
    public final TextView tvItemTime;
    @NonNull
    public final TextView tvPriceAfter;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvQuantity;
    @NonNull
    public final TextView tvStatus;
    /**
     * Typed only as View, so callers must cast it before using any widget-specific methods.
     */
    @NonNull
    public final View view;
    /**
     * A subclass passes views by position in this order. Eight of the parameters are TextView, so
     * swapping two of them would compile and still bind the wrong views.
     */
    protected FrEgListItemMyorderItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnReOrder, ImageView ivProductImage, RelativeLayout layoutImage, TextView tvCoin
        , TextView tvItemDate, TextView tvItemStatus, TextView tvItemTime, TextView tvPriceAfter
        , TextView tvProductName, TextView tvQuantity, TextView tvStatus, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReOrder = btnReOrder;
        this.ivProductImage = ivProductImage;
        this.layoutImage = layoutImage;
        this.tvCoin = tvCoin;
        this.tvItemDate = tvItemDate;
        this.tvItemStatus = tvItemStatus;
        this.tvItemTime = tvItemTime;
        this.tvPriceAfter = tvPriceAfter;
        this.tvProductName = tvProductName;
        this.tvQuantity = tvQuantity;
        this.tvStatus = tvStatus;
        this.view = view;
    }
    @NonNull
    public static FrEgListItemMyorderItemsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards; attachToRoot decides whether the new view
        // is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrEgListItemMyorderItemsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns its binding, with each field set to
        // the new views.
        return ViewDataBinding.<FrEgListItemMyorderItemsBinding>inflateInternal(inflater, R.layout.fr_eg_list_item_myorder_items, root, attachToRoot, component);
    }
    @NonNull
    public static FrEgListItemMyorderItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrEgListItemMyorderItemsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must place the returned root
        // view itself.
        return ViewDataBinding.<FrEgListItemMyorderItemsBinding>inflateInternal(inflater, R.layout.fr_eg_list_item_myorder_items, null, false, component);
    }
    public static FrEgListItemMyorderItemsBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrEgListItemMyorderItemsBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this type, so a binding of any other class would throw
        // ClassCastException.
        return (FrEgListItemMyorderItemsBinding)bind(component, view, R.layout.fr_eg_list_item_myorder_items);
    }
}
