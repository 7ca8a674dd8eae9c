/*
 * Binds the views of the one_activity_ac_filter_view layout to the typed fields of
 * OneActivityAcFilterViewBinding, and carries no data variables. The static table gives each view
 * that has an id a slot from 1 to 14. The public constructor has mapBindings walk the inflated
 * tree into a 15-slot array, with the root in slot 0, and the private constructor casts each slot
 * into the superclass. One dirty-flag word, guarded by synchronizing on the binding, ties
 * invalidateAll, hasPendingBindings and executeBindings together: invalidating sets it, rebinding
 * clears it, and no value is ever written to a view.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class OneActivityAcFilterViewBindingArImpl extends OneActivityAcFilterViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers here are the indices read back in the private constructor, so renumbering
     * one side without the other hands the wrong view to a field or makes a cast fail.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.back_image, 2);
        sViewsWithIds.put(R.id.view_below_header, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.filter_price_layout, 5);
        sViewsWithIds.put(R.id.range_top, 6);
        sViewsWithIds.put(R.id.min_price, 7);
        sViewsWithIds.put(R.id.max_price, 8);
        sViewsWithIds.put(R.id.seekbarRange, 9);
        sViewsWithIds.put(R.id.MainOptionsRecycler, 10);
        sViewsWithIds.put(R.id.MainAttributesRecycler, 11);
        sViewsWithIds.put(R.id.btnsLayout, 12);
        sViewsWithIds.put(R.id.clear, 13);
        sViewsWithIds.put(R.id.update, 14);
    }

    public OneActivityAcFilterViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 15 covers the root in slot 0 plus the 14 ids above, and sIncludes is null, so
        // no included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OneActivityAcFilterViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[3]
            );
        // Clears the tag that mapBindings read from the root, then setRootTag stores this binding
        // on the root view, and invalidateAll marks it dirty so that a first executeBindings is
        // scheduled.
        this.activityMain.setTag(null);
        setRootTag(root);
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
        // With no variables, a rebind only resets the flags to 0, which makes hasPendingBindings
        // return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
