/*
 * Binds the shipping-and-payment screen by collecting its RelativeLayout root and twelve id'd
 * views in one mapBindings pass, then passing them to FourFrShippingandpaymentBinding. Unlike the
 * row and login bindings, it keeps no separate root field: slot 0 becomes the activityMain field
 * directly. There are no variables or observables, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty flag.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class FourFrShippingandpaymentBindingImpl extends FourFrShippingandpaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 12 because slot 0 is the root, which is why 13 is passed to
        // mapBindings below.
        sViewsWithIds.put(R.id.static_head, 1);
        sViewsWithIds.put(R.id.layoutLocation, 2);
        sViewsWithIds.put(R.id.layoutShipping, 3);
        sViewsWithIds.put(R.id.layoutComplete, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.back_image, 6);
        sViewsWithIds.put(R.id.view_holder, 7);
        sViewsWithIds.put(R.id.shippingLayout, 8);
        sViewsWithIds.put(R.id.shipping_method_recycler, 9);
        sViewsWithIds.put(R.id.paymentLayout, 10);
        sViewsWithIds.put(R.id.payment_method_recycler, 11);
        sViewsWithIds.put(R.id.next, 12);
    }

    public FourFrShippingandpaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 13-entry array, with the root at index 0 and each listed id at its
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FourFrShippingandpaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is the root from slot 0, cast to RelativeLayout. The rest follow
        // field order, so R.id.back_image, at slot 6, supplies the second argument, backImage.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // The root is reached through activityMain, since it was stored there. Its marker tag is
        // cleared before setRootTag records this binding.
        this.activityMain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind is queued right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders this write against the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any nonzero flag, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the variable and reports success for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no rebind is ever requested here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass, because nothing else needs binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
