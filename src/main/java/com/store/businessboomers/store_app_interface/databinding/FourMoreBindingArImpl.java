/*
 * Builds the binding for an inflated more page by mapping its NestedScrollView root and six id'd
 * views once and handing the six to the abstract base. The constructor clears the root's layout
 * tag, attaches this binding to the root and marks it dirty. executeBindings later only clears
 * that mark, because nothing is written to the views. mDirtyFlags, guarded by the object's lock,
 * is the only state that changes after construction.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout-ar/four_more: view references only, no expressions.
 */
public class FourMoreBindingArImpl extends FourMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slots 1 to 6 follow this table; each number must match the cast
        // at that index in the private constructor.
        sViewsWithIds.put(R.id.appPagesList, 1);
        sViewsWithIds.put(R.id.branchLayout, 2);
        sViewsWithIds.put(R.id.branchName, 3);
        sViewsWithIds.put(R.id.helpSupport, 4);
        sViewsWithIds.put(R.id.pagesList, 5);
        sViewsWithIds.put(R.id.settings, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Starts with all bits set, becomes 0x1 in the constructor and drops to 0 after each
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FourMoreBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FourMoreBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order; a layout with, for example, a plain
        // LinearLayout under appPagesList would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The layout marker is cleared before setRootTag attaches this binding to the root for
        // later lookups from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a pass scheduled, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is ever set.
            mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later frame so several invalidations become one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset is the whole pass; the views are left as they are.
            mDirtyFlags = 0;
        }
    }
}
