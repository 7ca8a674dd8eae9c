/*
 * Abstract binding for the cart screen layout. It holds final references to 22 of the layout's
 * views and offers static factories that inflate or bind that layout. The overloads without a
 * component supply the default DataBindingComponent and forward to the deprecated overloads. Those
 * hand the layout id to inflateInternal or to the base bind. A concrete subclass locates the views
 * and passes them to the protected constructor, which stores them once the base class is set up.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

public abstract class FragmentMyCartViewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout addCop;
    @NonNull
    public final TextView b84promot;
    @NonNull
    public final LinearLayout belowBox;
    @NonNull
    public final LinearLayout belowBoxJava;
    @NonNull
    public final ImageView cartDark;
    @NonNull
    public final ImageView cartLight;
    @NonNull
    public final View checkView;
    @NonNull
    public final Button checkout;
    @NonNull
    public final TextView checkoutEgp;
    @NonNull
    public final LinearLayout checkoutLayout;
    @NonNull
    public final TextView checkoutPrice;
    @NonNull
    public final Button clearCart;
    @NonNull
    public final TextView endtext;
    @NonNull
    public final RecyclerView fragmentMyAdjustments;
    @NonNull
    public final RecyclerView fragmentMyCartRecycler;
    @NonNull
    public final ProgressBar loader;
    /**
     * The layout's root view; the concrete subclasses fill it from bindings slot 0.
     */
    @NonNull
    public final RelativeLayout main;
    @NonNull
    public final LinearLayout noItemsLayout;
    @NonNull
    public final TextView noitemsincart;
    @NonNull
    public final LinearLayout offlineShow;
    @NonNull
    public final TextView starttext;
    @NonNull
    public final RelativeLayout totalMoney;
    /**
     * _localFieldCount tells the base class how many observable fields to track, and the cart
     * subclasses pass 0. The view arguments are stored one-to-one, so their order must match the
     * subclass casts.
     */
    protected FragmentMyCartViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout addCop, TextView b84promot, LinearLayout belowBox, LinearLayout belowBoxJava,
        ImageView cartDark, ImageView cartLight, View checkView, Button checkout, TextView checkoutEgp,
        LinearLayout checkoutLayout, TextView checkoutPrice, Button clearCart, TextView endtext,
        RecyclerView fragmentMyAdjustments, RecyclerView fragmentMyCartRecycler, ProgressBar loader,
        RelativeLayout main, LinearLayout noItemsLayout, TextView noitemsincart, LinearLayout offlineShow,
        TextView starttext, RelativeLayout totalMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCop = addCop;
        this.b84promot = b84promot;
        this.belowBox = belowBox;
        this.belowBoxJava = belowBoxJava;
        this.cartDark = cartDark;
        this.cartLight = cartLight;
        this.checkView = checkView;
        this.checkout = checkout;
        this.checkoutEgp = checkoutEgp;
        this.checkoutLayout = checkoutLayout;
        this.checkoutPrice = checkoutPrice;
        this.clearCart = clearCart;
        this.endtext = endtext;
        this.fragmentMyAdjustments = fragmentMyAdjustments;
        this.fragmentMyCartRecycler = fragmentMyCartRecycler;
        this.loader = loader;
        this.main = main;
        this.noItemsLayout = noItemsLayout;
        this.noitemsincart = noitemsincart;
        this.offlineShow = offlineShow;
        this.starttext = starttext;
        this.totalMoney = totalMoney;
    }
    /**
     * Inflates the cart layout into root, attaching it only when attachToRoot is true, using the
     * default component.
     */
    @NonNull
    public static FragmentMyCartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated entry point that takes an explicit component; the three-argument inflate ends up
     * here with the default one.
     */
    @NonNull
    @Deprecated
    public static FragmentMyCartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyCartViewBinding>inflateInternal(inflater, R.layout.fragment__my_cart__view, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, going through the two-argument overload with
     * the default component.
     */
    @NonNull
    public static FragmentMyCartViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyCartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the returned root is not attached to any parent.
        return ViewDataBinding.<FragmentMyCartViewBinding>inflateInternal(inflater, R.layout.fragment__my_cart__view, null, false, component);
    }
    /**
     * Wraps a view that is already inflated from the cart layout, using the default component.
     */
    public static FragmentMyCartViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyCartViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base bind with the cart layout id and casts the result, which assumes
        // the view came from that layout.
        return (FragmentMyCartViewBinding)bind(component, view, R.layout.fragment__my_cart__view);
    }
}
