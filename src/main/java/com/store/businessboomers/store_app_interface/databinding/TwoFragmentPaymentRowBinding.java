/*
 * Holds final references to the three views of the two_fragment_payment_row layout. It also offers
 * static factories that either inflate that layout or wrap a root that is already inflated. The
 * overloads without a component fetch DataBindingUtil's default one and forward to the deprecated
 * overloads. Those pass the layout id to ViewDataBinding, so the concrete subclass for that layout
 * is the one built.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * View references for the two_fragment_payment_row layout. descShipping is an HtmlTextView from the
 * htmltextview library.
 */
public abstract class TwoFragmentPaymentRowBinding extends ViewDataBinding {

    /**
     * Filled from slot 3 of the mapped view array by both subclasses shown.
     */
    @NonNull
    public final HtmlTextView descShipping;

    /**
     * Filled from slot 1, mapped from R.id.layout_circle.
     */
    @NonNull
    public final LinearLayout layoutCircle;

    /**
     * Filled from slot 2, mapped from R.id.paymentName.
     */
    @NonNull
    public final TextView paymentName;

    /**
     * Both subclasses pass 0 for _localFieldCount, so the base class tracks no observable fields
     * for this binding.
     */
    protected TwoFragmentPaymentRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HtmlTextView descShipping, LinearLayout layoutCircle, TextView paymentName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descShipping = descShipping;
        this.layoutCircle = layoutCircle;
        this.paymentName = paymentName;
    }

    @NonNull
    public static TwoFragmentPaymentRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TwoFragmentPaymentRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached row, and the caller must add
        // binding.getRoot() to a container itself.
        return ViewDataBinding.<TwoFragmentPaymentRowBinding>inflateInternal(inflater, R.layout.two_fragment_payment_row, null, false, component);
    }

    @NonNull
    public static TwoFragmentPaymentRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TwoFragmentPaymentRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the new row is
        // also added to root.
        return ViewDataBinding.<TwoFragmentPaymentRowBinding>inflateInternal(inflater, R.layout.two_fragment_payment_row, root, attachToRoot, component);
    }

    @NonNull
    public static TwoFragmentPaymentRowBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TwoFragmentPaymentRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of two_fragment_payment_row, because the layout id picks the
        // binding class.
        return (TwoFragmentPaymentRowBinding)bind(component, view, R.layout.two_fragment_payment_row);
    }
}
