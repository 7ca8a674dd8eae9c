/*
 * Maps twelve view ids and the root of the order-list item layout into a thirteen-slot array and
 * hands the views to the TwoListItemInMyOrdersBinding constructor. After mapping, the constructor
 * clears the root tag, links the root to this binding and calls invalidateAll. A single dirty flag
 * links the remaining methods: invalidateAll raises it and schedules a rebind, executeBindings
 * lowers it, and hasPendingBindings reports it. All three touch the flag inside
 * synchronized(this). No expressions or variables exist, so a binding pass has no view updates to
 * make.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout/two_list_item_in_my_orders: view references only, no expressions.
 */
public class TwoListItemInMyOrdersBindingImpl extends TwoListItemInMyOrdersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes read in the private constructor; changing one
        // means changing both.
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.cancelLinear, 2);
        sViewsWithIds.put(R.id.delever, 3);
        sViewsWithIds.put(R.id.deliveredLinear, 4);
        sViewsWithIds.put(R.id.pending, 5);
        sViewsWithIds.put(R.id.picked, 6);
        sViewsWithIds.put(R.id.ready, 7);
        sViewsWithIds.put(R.id.shipped, 8);
        sViewsWithIds.put(R.id.total_amount, 9);
        sViewsWithIds.put(R.id.tvOrderDate, 10);
        sViewsWithIds.put(R.id.tvOrderNum, 11);
        sViewsWithIds.put(R.id.view_details, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public TwoListItemInMyOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 leaves room for slot 0 (the root) and slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TwoListItemInMyOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order; a view of the wrong type in a slot
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the one invalidate-all bit; any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers take, so a concurrent clear is not half-seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
