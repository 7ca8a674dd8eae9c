/*
 * Fills the filter binding's view fields by mapping the same ids to the same slots as
 * FrEgActivityAcFilterViewBindingArImpl. mapBindings collects the views into a 16-entry array, and
 * the private constructor casts each entry into the parent's fields, keeping the root
 * RelativeLayout in mboundView0. A synchronized long flag marks a pending rebind. invalidateAll
 * raises the flag and requests a rebind, and executeBindings lowers it without touching any view.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class FrEgActivityAcFilterViewBindingImpl extends FrEgActivityAcFilterViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry pairs a view id with an array slot, from 1 to 15. Slot 0 is left for the root
        // view.
        sViewsWithIds.put(R.id.linear, 1);
        sViewsWithIds.put(R.id.hsv, 2);
        sViewsWithIds.put(R.id.click_price, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.MainOptionsRecycler, 5);
        sViewsWithIds.put(R.id.MainAttributesRecycler, 6);
        sViewsWithIds.put(R.id.filter_price_layout, 7);
        sViewsWithIds.put(R.id.range_top, 8);
        sViewsWithIds.put(R.id.min_price, 9);
        sViewsWithIds.put(R.id.max_price, 10);
        sViewsWithIds.put(R.id.seekBar, 11);
        sViewsWithIds.put(R.id.seekbarRange, 12);
        sViewsWithIds.put(R.id.filter_sub_layout, 13);
        sViewsWithIds.put(R.id.sub_recycler, 14);
        sViewsWithIds.put(R.id.update, 15);
    }
    /**
     * The root RelativeLayout, reached only through slot 0 because it has no id entry.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FrEgActivityAcFilterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 passed here must cover slots 0 through 15, or the highest index read in the
        // constructor would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FrEgActivityAcFilterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are read in the parent's parameter order. The first argument is bindings[6],
        // MainAttributesRecycler, and the last is bindings[4], view. A slot holding the wrong
        // widget type throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.lpphan.rangeseekbar.RangeSeekBar) bindings[11]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag left on the root so it no longer carries a value on the view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // The field initializer has already run, so this call replaces the all-ones value with 0x1
        // and schedules a rebind.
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
            // Any nonzero bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, so true is returned whatever the id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work done is resetting the flags, so nothing is shown on screen.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; construction lowers it to 0x1 by calling invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
