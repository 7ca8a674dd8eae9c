/*
 * Concrete binding for four_compare_page. A static table gives each view with an id a slot,
 * mapBindings fills a nine-slot array from the inflated tree, and the constructor casts those
 * slots into the parent's fields. The layout has no variables or observed fields, so the dirty
 * flag only moves between pending (nonzero) and clear (0): invalidateAll sets it and requests a
 * pass, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

public class FourComparePageBindingArImpl extends FourComparePageBinding {

    /**
     * Null because the layout has no included binding layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Worked case: R.id.compareNum maps to 4, so bindings[4] is cast to TextView and becomes
     * compareNum; slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits are set at the start, so hasPendingBindings already reports true before
     * invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.main, 2);
        sViewsWithIds.put(R.id.compareLayout, 3);
        sViewsWithIds.put(R.id.compareNum, 4);
        sViewsWithIds.put(R.id.no_items_layout, 5);
        sViewsWithIds.put(R.id.linearCompare, 6);
        sViewsWithIds.put(R.id.compare_list_recycler, 7);
        sViewsWithIds.put(R.id.offline_show, 8);
    }

    public FourComparePageBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are the root plus the eight ids in the table; the count must rise with any
        // new entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FourComparePageBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (NestedScrollView) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            );
        // mainCompare is slot 0, the root, so the field is usable only after super returns. Its
        // plain tag is cleared here, and setRootTag then records this binding on the root view.
        this.mainCompare.setTag(null);
        setRootTag(root);
        // This runs last, so the first pass is requested only once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
