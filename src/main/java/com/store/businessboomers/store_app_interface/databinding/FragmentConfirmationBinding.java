/*
 * Holds typed, final references to the views of the fragment_confirmation layout, plus the static
 * entry points that build an instance. Callers either inflate the layout with one of the inflate
 * overloads or attach to an already inflated view with bind. Both hand the layout ID and a binding
 * component to ViewDataBinding. Because this class is abstract, what comes back is a concrete
 * subclass that fills the fields through the protected constructor. That constructor is the only
 * place the fields are set, so later reads see the views found when the binding was made.
 * Overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones.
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
 * Only subclasses can supply the views, by passing them to the protected constructor. Each view
 * comes from the layout ID of the same spelling; for example, R.id.Bil_address ends up in
 * BilAddress.
 */
public abstract class FragmentConfirmationBinding extends ViewDataBinding {

    /**
     * Like every field below, this is final and assigned only in the constructor, so it keeps
     * pointing at the view found when this binding was built.
     */
    @NonNull
    public final TextView BilAddress;

    @NonNull
    public final TextView BilCountry;

    @NonNull
    public final TextView BilPhone;

    @NonNull
    public final TextView BilUsername;

    @NonNull
    public final TextView DelAddress;

    @NonNull
    public final TextView DelCountry;

    @NonNull
    public final TextView DelPhone;

    @NonNull
    public final TextView DelUsername;

    @NonNull
    public final RelativeLayout addressLayout;

    @NonNull
    public final LinearLayout addressShowLess;

    @NonNull
    public final LinearLayout addressShowMore;

    /**
     * Typed as plain View, so anything beyond View methods needs a cast by the caller; the same
     * holds for view, view2 and view3.
     */
    @NonNull
    public final View appBar;

    @NonNull
    public final ImageButton backImage;

    @NonNull
    public final Button confirm;

    @NonNull
    public final RelativeLayout coupon;

    @NonNull
    public final TextView couponNumb;

    @NonNull
    public final CardView date;

    @NonNull
    public final TextView del;

    @NonNull
    public final TextView delDay;

    @NonNull
    public final ImageView editBilling;

    @NonNull
    public final ImageView editShipping;

    @NonNull
    public final TextView egp;

    @NonNull
    public final TextView egpCoupon;

    @NonNull
    public final EditText etNotes;

    /**
     * Only the reference is held here: nothing in this class sets an adapter or layout manager on
     * this list or on fragmentMyAdjustments.
     */
    @NonNull
    public final RecyclerView fragmentItemConfirmRecycler;

    @NonNull
    public final RecyclerView fragmentMyAdjustments;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final RelativeLayout itemsLayout;

    @NonNull
    public final LinearLayout itemsShowLess;

    @NonNull
    public final LinearLayout itemsShowMore;

    @NonNull
    public final LinearLayout layoutComplete;

    @NonNull
    public final LinearLayout layoutLocation;

    @NonNull
    public final LinearLayout layoutPayment;

    @NonNull
    public final LinearLayout layoutShipping;

    @NonNull
    public final TextView paymentMethod;

    @NonNull
    public final TextView ship;

    @NonNull
    public final TextView shipEgp;

    @NonNull
    public final LinearLayout showAddress;

    @NonNull
    public final LinearLayout showItem;

    @NonNull
    public final CardView staticHead;

    @NonNull
    public final TextView subEgp;

    @NonNull
    public final TextView subTotal;

    @NonNull
    public final TextView tax;

    @NonNull
    public final TextView taxEgp;

    @NonNull
    public final RelativeLayout taxRelative;

    @NonNull
    public final TextView total;

    @NonNull
    public final TextView txt;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt2;

    @NonNull
    public final TextView txt3;

    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final LinearLayout viewHolder;

    /**
     * The 54 view arguments must arrive in exactly the declared order. Many of them share a type
     * (TextView, LinearLayout), so a subclass that passes them out of place still compiles but
     * silently swaps views. _localFieldCount is the number of observable fields ViewDataBinding
     * should track.
     */
    protected FragmentConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView BilAddress, TextView BilCountry, TextView BilPhone, TextView BilUsername,
        TextView DelAddress, TextView DelCountry, TextView DelPhone, TextView DelUsername,
        RelativeLayout addressLayout, LinearLayout addressShowLess, LinearLayout addressShowMore,
        View appBar, ImageButton backImage, Button confirm, RelativeLayout coupon,
        TextView couponNumb, CardView date, TextView del, TextView delDay, ImageView editBilling,
        ImageView editShipping, TextView egp, TextView egpCoupon, EditText etNotes,
        RecyclerView fragmentItemConfirmRecycler, RecyclerView fragmentMyAdjustments,
        LinearLayout header, RelativeLayout itemsLayout, LinearLayout itemsShowLess,
        LinearLayout itemsShowMore, LinearLayout layoutComplete, LinearLayout layoutLocation,
        LinearLayout layoutPayment, LinearLayout layoutShipping, TextView paymentMethod,
        TextView ship, TextView shipEgp, LinearLayout showAddress, LinearLayout showItem,
        CardView staticHead, TextView subEgp, TextView subTotal, TextView tax, TextView taxEgp,
        RelativeLayout taxRelative, TextView total, TextView txt, TextView txt1, TextView txt2,
        TextView txt3, View view, View view2, View view3, LinearLayout viewHolder) {
        // Java requires the super call first; ViewDataBinding keeps _root as the view later
        // returned by getRoot().
        super(_bindingComponent, _root, _localFieldCount);
        this.BilAddress = BilAddress;
        this.BilCountry = BilCountry;
        this.BilPhone = BilPhone;
        this.BilUsername = BilUsername;
        this.DelAddress = DelAddress;
        this.DelCountry = DelCountry;
        this.DelPhone = DelPhone;
        this.DelUsername = DelUsername;
        this.addressLayout = addressLayout;
        this.addressShowLess = addressShowLess;
        this.addressShowMore = addressShowMore;
        this.appBar = appBar;
        this.backImage = backImage;
        this.confirm = confirm;
        this.coupon = coupon;
        this.couponNumb = couponNumb;
        this.date = date;
        this.del = del;
        this.delDay = delDay;
        this.editBilling = editBilling;
        this.editShipping = editShipping;
        this.egp = egp;
        this.egpCoupon = egpCoupon;
        this.etNotes = etNotes;
        this.fragmentItemConfirmRecycler = fragmentItemConfirmRecycler;
        this.fragmentMyAdjustments = fragmentMyAdjustments;
        this.header = header;
        this.itemsLayout = itemsLayout;
        this.itemsShowLess = itemsShowLess;
        this.itemsShowMore = itemsShowMore;
        this.layoutComplete = layoutComplete;
        this.layoutLocation = layoutLocation;
        this.layoutPayment = layoutPayment;
        this.layoutShipping = layoutShipping;
        this.paymentMethod = paymentMethod;
        this.ship = ship;
        this.shipEgp = shipEgp;
        this.showAddress = showAddress;
        this.showItem = showItem;
        this.staticHead = staticHead;
        this.subEgp = subEgp;
        this.subTotal = subTotal;
        this.tax = tax;
        this.taxEgp = taxEgp;
        this.taxRelative = taxRelative;
        this.total = total;
        this.txt = txt;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.view = view;
        this.view2 = view2;
        this.view3 = view3;
        this.viewHolder = viewHolder;
    }

    @NonNull
    public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root; either way root, when
        // non-null, supplies the parent against which the top view's layout attributes are
        // resolved.
        return ViewDataBinding.<FragmentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_confirmation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the top view's layout_ attributes have nothing to resolve against
        // until the caller adds it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Fixed to a null parent and attachToRoot false; the caller decides where the returned
        // root view goes.
        return ViewDataBinding.<FragmentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_confirmation, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_confirmation, reading the fields from that
     * existing tree instead of inflating a new one.
     */
    public static FragmentConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding; the cast relies on the layout ID passed
        // here selecting this binding's subclass.
        return (FragmentConfirmationBinding)bind(component, view, R.layout.fragment_confirmation);
    }
}
