/*
 * Declares typed handles for the confirm-payment layout's close button, count text and submit
 * button, plus static factories that return a binding for that layout. Every inflate overload ends
 * in inflateInternal with the same layout id, while bind wraps a view that is already inflated.
 * The constructor only stores the three views that a concrete subclass casts out of its slot
 * array.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.store.businessboomers.store_app_interface.R;

public abstract class TwoFragmentStoreConfirmPaymentBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton ibCloseDialouge;
    @NonNull
    public final TextView menuWishListNumber;
    @NonNull
    public final CircularProgressButton submit;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * three views arrive already cast to their types.
     */
    protected TwoFragmentStoreConfirmPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton ibCloseDialouge, TextView menuWishListNumber, CircularProgressButton submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibCloseDialouge = ibCloseDialouge;
        this.menuWishListNumber = menuWishListNumber;
        this.submit = submit;
    }
    @NonNull
    public static TwoFragmentStoreConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TwoFragmentStoreConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TwoFragmentStoreConfirmPaymentBinding>inflateInternal(inflater, R.layout.two_fragment_store_confirm_payment, root, attachToRoot, component);
    }
    @NonNull
    public static TwoFragmentStoreConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, reaching the overload below that inflates without
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TwoFragmentStoreConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the view is inflated unattached and gets no layout params
        // from a parent.
        return ViewDataBinding.<TwoFragmentStoreConfirmPaymentBinding>inflateInternal(inflater, R.layout.two_fragment_store_confirm_payment, null, false, component);
    }
    public static TwoFragmentStoreConfirmPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TwoFragmentStoreConfirmPaymentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout, which the base bind
        // identifies by layout id.
        return (TwoFragmentStoreConfirmPaymentBinding)bind(component, view, R.layout.two_fragment_store_confirm_payment);
    }
}
