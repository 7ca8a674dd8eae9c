/*
 * Concrete binding for the category layout: it locates the views by id in an inflated hierarchy,
 * passes them to the abstract parent, and tags the root so the binding can later be found from the
 * view. setVariable and onFieldChange act on nothing. The dirty flag shared by invalidateAll,
 * hasPendingBindings and executeBindings therefore only records whether a rebind is pending, and
 * executeBindings writes to no view.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class FragmentFrMoriCategoryViewBindingImpl extends FragmentFrMoriCategoryViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed here because
        // it holds the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvProducts, 1);
        sViewsWithIds.put(R.id.no_items_layout, 2);
        sViewsWithIds.put(R.id.tvCouldnt, 3);
        sViewsWithIds.put(R.id.tvNoPRoductFoundDetails, 4);
        sViewsWithIds.put(R.id.no_product_found, 5);
        sViewsWithIds.put(R.id.tvNoProduct, 6);
    }

    public FragmentFrMoriCategoryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the six mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFrMoriCategoryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked. bindings[0], the root,
        // becomes mainContent.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout tag on the root that mapBindings read. setRootTag then stores this
        // binding on root so DataBindingUtil can look it up from the view.
        this.mainContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs with those in hasPendingBindings and executeBindings so flag
                // reads and writes do not interleave. requestRebind runs after the lock is
                // released.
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
        // Ignores both arguments and reports true for every variableId.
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
            // With nothing to apply to views, executing only clears the flags. After construction
            // the flag goes from all ones to 0x1 in invalidateAll, then to 0 here, and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
