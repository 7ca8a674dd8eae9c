/*
 * Binds the Arabic-locale (layout-ar) order tracking card, whose root is a CardView that holds
 * fourteen id-bearing views. The public constructor has mapBindings fill a 15-slot array, and the
 * private constructor casts slots 1 to 14, in alphabetical id order, into the parent binding's
 * fields. Nothing is data-bound, so the dirty flag only shows whether a rebind is scheduled.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout-ar/four_item_order_tracking: view references only, no expressions.
 */
public class FourItemOrderTrackingBindingArImpl extends FourItemOrderTrackingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the alphabetical id order used by the parent constructor's
        // parameters. deliveryDay is slot 2 here, and tvOrderStatus is the last one at 14.
        sViewsWithIds.put(R.id.delivered, 1);
        sViewsWithIds.put(R.id.deliveryDay, 2);
        sViewsWithIds.put(R.id.deliveryTrack, 3);
        sViewsWithIds.put(R.id.items, 4);
        sViewsWithIds.put(R.id.layoutComplete, 5);
        sViewsWithIds.put(R.id.layoutReceive, 6);
        sViewsWithIds.put(R.id.layoutShipping, 7);
        sViewsWithIds.put(R.id.receive, 8);
        sViewsWithIds.put(R.id.rvOrderImages, 9);
        sViewsWithIds.put(R.id.shipping, 10);
        sViewsWithIds.put(R.id.tvOrderDate, 11);
        sViewsWithIds.put(R.id.tvOrderNum, 12);
        sViewsWithIds.put(R.id.tvOrderPrice, 13);
        sViewsWithIds.put(R.id.tvOrderStatus, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll stores 1, and executeBindings
     * stores 0.
     */
    private long mDirtyFlags = -1L;

    public FourItemOrderTrackingBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root at slot 0 plus fourteen mapped ids, so adding an id to the layout
        // requires a larger array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FourItemOrderTrackingBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 to 7 are cast to LinearLayout and slot 9 to RecyclerView, and a type mismatch in
        // the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's mapping tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Defers the actual pass, so hasPendingBindings stays true until it runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, no observable is registered, so nothing ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
