/*
 * Implements FragmentPaymentViewBinding for the payment screen layout. Static ids 1 to 28 tell
 * mapBindings where to place each view in a 29-slot array, with the root at slot 0. The
 * constructor casts each slot to its declared type and passes them in the base constructor's field
 * order. invalidateAll, hasPendingBindings and executeBindings share one dirty-flag word, and
 * executeBindings resets that flag without writing to any view, as no variable is bound.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

public class FragmentPaymentViewBindingImpl extends FragmentPaymentViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must match the bindings[] indices in the private constructor; for
        // instance, R.id.next gets 28, which is read as the Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.static_head, 2);
        sViewsWithIds.put(R.id.layoutLocation, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.layoutShipping, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.layoutPayment, 7);
        sViewsWithIds.put(R.id.layoutComplete, 8);
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.back_image, 10);
        sViewsWithIds.put(R.id.date, 11);
        sViewsWithIds.put(R.id.payment_method_recycler, 12);
        sViewsWithIds.put(R.id.view_holder, 13);
        sViewsWithIds.put(R.id.sub, 14);
        sViewsWithIds.put(R.id.sub_payment, 15);
        sViewsWithIds.put(R.id.egp_sub, 16);
        sViewsWithIds.put(R.id.view_one, 17);
        sViewsWithIds.put(R.id.coupon, 18);
        sViewsWithIds.put(R.id.couponNumb, 19);
        sViewsWithIds.put(R.id.egp_coupon, 20);
        sViewsWithIds.put(R.id.shipp, 21);
        sViewsWithIds.put(R.id.shipping_payment, 22);
        sViewsWithIds.put(R.id.egp_ship, 23);
        sViewsWithIds.put(R.id.view_two, 24);
        sViewsWithIds.put(R.id.total, 25);
        sViewsWithIds.put(R.id.total_payment, 26);
        sViewsWithIds.put(R.id.egp_total, 27);
        sViewsWithIds.put(R.id.next, 28);
    }

    public FragmentPaymentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 29: the root plus the 28 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order comes from the base class's fields, so slots appear out of order. For
        // example, coupon (slot 18) and couponNumb (slot 19) come fourth and fifth, before date
        // from slot 11.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[24]
            );
        // activityMain holds the root from slot 0. Its tag is cleared before setRootTag attaches
        // this binding to the root.
        this.activityMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, since no other bound state exists.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 is all the rebind does; hasPendingBindings then reports
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
