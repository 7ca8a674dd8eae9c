/*
 * Gives typed, non-null handles to the identified views of the payment screen layout
 * R.layout.one_fragment_payment_view, so callers reach views through fields instead of id lookups.
 * Callers get an instance from the static inflate or bind factories, which hand the work to
 * ViewDataBinding. Concrete subclasses in this package find the views, cast them, and pass them to
 * the protected constructor, which stores each one once in a final field. The overloads without a
 * component argument fill in DataBindingUtil's default component before they delegate. Every path
 * ends in the same inflateInternal or bind call with the same layout id.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * Abstract so that subclasses supply the located views. Every field is final and set only in the
 * constructor, so one binding keeps the same view objects for its whole life.
 */
public abstract class OneFragmentPaymentViewBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout activityMain;

    @NonNull
    public final LinearLayout addCop;

    @NonNull
    public final CardView addCop1;

    /**
     * Declared only as View, so nothing beyond View methods is reachable without a cast; view,
     * view1, viewOne, viewTwo and viewZ are the same.
     */
    @NonNull
    public final View appBar;

    @NonNull
    public final ImageButton backImage;

    @NonNull
    public final ImageView checkConfirmation;

    @NonNull
    public final ImageView checkPayment;

    @NonNull
    public final ImageView checkShipping;

    @NonNull
    public final LinearLayout confirmation;

    @NonNull
    public final RelativeLayout coupon;

    @NonNull
    public final TextView couponNumb;

    @NonNull
    public final TextView egpCoupon;

    @NonNull
    public final TextView egpShip;

    @NonNull
    public final TextView egpSub;

    @NonNull
    public final TextView egpTotal;

    @NonNull
    public final TextView endtext;

    @NonNull
    public final EditText etCoupon;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final LinearLayout layoutComplete;

    @NonNull
    public final LinearLayout layoutLocation;

    @NonNull
    public final LinearLayout layoutPayment;

    @NonNull
    public final LinearLayout layoutShipping;

    @NonNull
    public final ImageButton next;

    @NonNull
    public final LinearLayout payment;

    /**
     * Holding the view here does not configure it; a layout manager and adapter still have to be
     * set on it elsewhere.
     */
    @NonNull
    public final RecyclerView paymentMethodRecycler;

    @NonNull
    public final TextView promoTxt;

    @NonNull
    public final RelativeLayout shipp;

    @NonNull
    public final LinearLayout shipping;

    @NonNull
    public final TextView shippingPayment;

    @NonNull
    public final TextView starttext;

    @NonNull
    public final CardView staticHead;

    @NonNull
    public final RelativeLayout sub;

    @NonNull
    public final TextView subPayment;

    @NonNull
    public final Button submit;

    @NonNull
    public final LinearLayout tabs;

    @NonNull
    public final RelativeLayout total;

    @NonNull
    public final TextView totalPayment;

    @NonNull
    public final View view;

    @NonNull
    public final View view1;

    @NonNull
    public final RelativeLayout viewHolder;

    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewTwo;

    @NonNull
    public final View viewZ;

    /**
     * Parameters follow the field declaration order, which is alphabetical by name and not the
     * order of views in the layout. Many slots share a type such as LinearLayout or TextView, so
     * the compiler would not catch two arguments passed in the wrong order.
     */
    protected OneFragmentPaymentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout activityMain, LinearLayout addCop, CardView addCop1, View appBar,
        ImageButton backImage, ImageView checkConfirmation, ImageView checkPayment,
        ImageView checkShipping, LinearLayout confirmation, RelativeLayout coupon,
        TextView couponNumb, TextView egpCoupon, TextView egpShip, TextView egpSub,
        TextView egpTotal, TextView endtext, EditText etCoupon, LinearLayout header,
        LinearLayout layoutComplete, LinearLayout layoutLocation, LinearLayout layoutPayment,
        LinearLayout layoutShipping, ImageButton next, LinearLayout payment,
        RecyclerView paymentMethodRecycler, TextView promoTxt, RelativeLayout shipp,
        LinearLayout shipping, TextView shippingPayment, TextView starttext, CardView staticHead,
        RelativeLayout sub, TextView subPayment, Button submit, LinearLayout tabs,
        RelativeLayout total, TextView totalPayment, View view, View view1,
        RelativeLayout viewHolder, View viewOne, View viewTwo, View viewZ) {
        // _localFieldCount sizes the base class's table of observed local fields; both subclasses
        // here pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMain = activityMain;
        this.addCop = addCop;
        this.addCop1 = addCop1;
        this.appBar = appBar;
        this.backImage = backImage;
        this.checkConfirmation = checkConfirmation;
        this.checkPayment = checkPayment;
        this.checkShipping = checkShipping;
        this.confirmation = confirmation;
        this.coupon = coupon;
        this.couponNumb = couponNumb;
        this.egpCoupon = egpCoupon;
        this.egpShip = egpShip;
        this.egpSub = egpSub;
        this.egpTotal = egpTotal;
        this.endtext = endtext;
        this.etCoupon = etCoupon;
        this.header = header;
        this.layoutComplete = layoutComplete;
        this.layoutLocation = layoutLocation;
        this.layoutPayment = layoutPayment;
        this.layoutShipping = layoutShipping;
        this.next = next;
        this.payment = payment;
        this.paymentMethodRecycler = paymentMethodRecycler;
        this.promoTxt = promoTxt;
        this.shipp = shipp;
        this.shipping = shipping;
        this.shippingPayment = shippingPayment;
        this.starttext = starttext;
        this.staticHead = staticHead;
        this.sub = sub;
        this.subPayment = subPayment;
        this.submit = submit;
        this.tabs = tabs;
        this.total = total;
        this.totalPayment = totalPayment;
        this.view = view;
        this.view1 = view1;
        this.viewHolder = viewHolder;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewZ = viewZ;
    }

    /**
     * Uses the default component from DataBindingUtil. As with LayoutInflater, root supplies
     * layout parameters, and when attachToRoot is true the inflated tree is also added to root.
     */
    @NonNull
    public static OneFragmentPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OneFragmentPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument only fixes the static return type. The instance's class comes from the
        // layout id passed here, so this id must remain R.layout.one_fragment_payment_view for the
        // cast to hold.
        return ViewDataBinding.<OneFragmentPaymentViewBinding>inflateInternal(inflater, R.layout.one_fragment_payment_view, root, attachToRoot, component);
    }

    @NonNull
    public static OneFragmentPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the no-parent overload below, with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OneFragmentPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the layout's root parameters are
        // not resolved against any container. Use the three-argument form when a parent is known.
        return ViewDataBinding.<OneFragmentPaymentViewBinding>inflateInternal(inflater, R.layout.one_fragment_payment_view, null, false, component);
    }

    /**
     * The view passed in must be the root of a tree already inflated from this layout.
     */
    public static OneFragmentPaymentViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OneFragmentPaymentViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind picks the binding class from the layout id, and this cast relies on that
        // id being this layout.
        return (OneFragmentPaymentViewBinding)bind(component, view, R.layout.one_fragment_payment_view);
    }
}
