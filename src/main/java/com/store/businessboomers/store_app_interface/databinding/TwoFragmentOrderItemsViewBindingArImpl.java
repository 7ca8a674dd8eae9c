/*
 * Concrete binding for the order-details layout. A static table gives each of 21 view ids an array
 * slot, and mapBindings walks the inflated tree into a 22-slot array with the root at slot 0. The
 * constructor casts slots into the parent's fields and keeps the root in its own field. With no
 * variables, invalidateAll sets bit 0 and requests a rebind, and executeBindings only clears that
 * bit again.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class TwoFragmentOrderItemsViewBindingArImpl extends TwoFragmentOrderItemsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 in the order the views appear in the table. Slot 0 is left for the
        // root, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt, 1);
        sViewsWithIds.put(R.id.tvOrderNum, 2);
        sViewsWithIds.put(R.id.tvOrderDate, 3);
        sViewsWithIds.put(R.id.layoutMainColor, 4);
        sViewsWithIds.put(R.id.tvLabel, 5);
        sViewsWithIds.put(R.id.tvExpectedTime, 6);
        sViewsWithIds.put(R.id.rvOrderTracking, 7);
        sViewsWithIds.put(R.id.shippingaddress, 8);
        sViewsWithIds.put(R.id.shippingaddress_value, 9);
        sViewsWithIds.put(R.id.shippingMethod, 10);
        sViewsWithIds.put(R.id.shippingMethod_value, 11);
        sViewsWithIds.put(R.id.paymentMethod, 12);
        sViewsWithIds.put(R.id.paymentMethod_value, 13);
        sViewsWithIds.put(R.id.subtotal, 14);
        sViewsWithIds.put(R.id.subtotal_value, 15);
        sViewsWithIds.put(R.id.shippingFee, 16);
        sViewsWithIds.put(R.id.shippingFee_value, 17);
        sViewsWithIds.put(R.id.promo, 18);
        sViewsWithIds.put(R.id.promo_value, 19);
        sViewsWithIds.put(R.id.price, 20);
        sViewsWithIds.put(R.id.orderCancel, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TwoFragmentOrderItemsViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots are the root plus 21 ids. For example, R.id.txt maps to 1, so bindings[1] is
        // the last argument below, and R.id.orderCancel maps to 21 and is the second.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TwoFragmentOrderItemsViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field-name order, not slot order. Each cast must match the
        // widget at that slot, and the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root LinearLayout is not one of the parent's fields, so it is kept here. Its plain
        // tag is cleared after mapping, and setRootTag then records this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with bit 0 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind was requested and has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any id without keeping the value, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a bind pass only marks the binding clean and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
