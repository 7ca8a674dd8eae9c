/*
 * Wraps an inflated order-details layout: a LinearLayout root that holds another LinearLayout, a
 * RecyclerView and nineteen TextViews. The static id map gives each view a slot. mapBindings fills
 * an array by those slots, and the constructor hands each slot to the parent class as a typed
 * field. With no variables, the rebind cycle only sets and clears a dirty flag: invalidateAll sets
 * it, requestRebind schedules executeBindings, which resets it, and hasPendingBindings reports
 * whether that reset is still due.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout/two_fragment_order_items_view: view references only, no expressions.
 */
public class TwoFragmentOrderItemsViewBindingImpl extends TwoFragmentOrderItemsViewBinding {

    /**
     * Null means the layout has no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 21 in the alphabetical order of the ids, because slot 0 is kept for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutMainColor, 1);
        sViewsWithIds.put(R.id.orderCancel, 2);
        sViewsWithIds.put(R.id.paymentMethod, 3);
        sViewsWithIds.put(R.id.paymentMethodValue, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.promo, 6);
        sViewsWithIds.put(R.id.promoValue, 7);
        sViewsWithIds.put(R.id.rvOrderTracking, 8);
        sViewsWithIds.put(R.id.shippingFee, 9);
        sViewsWithIds.put(R.id.shippingFeeValue, 10);
        sViewsWithIds.put(R.id.shippingMethod, 11);
        sViewsWithIds.put(R.id.shippingMethodValue, 12);
        sViewsWithIds.put(R.id.shippingaddress, 13);
        sViewsWithIds.put(R.id.shippingaddressValue, 14);
        sViewsWithIds.put(R.id.subtotal, 15);
        sViewsWithIds.put(R.id.subtotalValue, 16);
        sViewsWithIds.put(R.id.tvExpectedTime, 17);
        sViewsWithIds.put(R.id.tvLabel, 18);
        sViewsWithIds.put(R.id.tvOrderDate, 19);
        sViewsWithIds.put(R.id.tvOrderNum, 20);
        sViewsWithIds.put(R.id.txt, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to the single
     * flag 0x1.
     */
    private long mDirtyFlags = -1L;

    public TwoFragmentOrderItemsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest slot (21) plus slot 0, so mapping a new id above 21 needs this count
        // raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private TwoFragmentOrderItemsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The arguments follow the parent's parameter order, which
        // is why slots 1 to 21 go in sequence here. Each cast must match the view's type in the
        // layout, or inflation fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's marker tag is cleared before setRootTag stores this binding on it, so the
        // view can later lead back to this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs this write with the read in hasPendingBindings and the reset in
        // executeBindings.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and keeps nothing, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag is the whole batch, and
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
