/*
 * Binds the filter layout by using a static SparseIntArray that gives each view id a slot in the
 * array mapBindings fills from the inflated tree. The private constructor then casts those slots
 * into the parent's fields. Slot 0 holds the root RelativeLayout, which is kept privately in
 * mboundView0. A long dirty-flag field, guarded by synchronized(this), records whether a rebind is
 * pending. invalidateAll sets the flag and requests a rebind, and executeBindings only clears it,
 * because no values are written to the views.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class FrEgActivityAcFilterViewBindingArImpl extends FrEgActivityAcFilterViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots start at 1 because slot 0 belongs to the root, so the array size 16 passed to
        // mapBindings is the largest slot, 15, plus one.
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
     * The root of the layout has no id entry in the table, so it is not exposed as a public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FrEgActivityAcFilterViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and returns a 16-entry Object array indexed
        // by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FrEgActivityAcFilterViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // MainAttributesRecycler sits in slot 6, so bindings[6] comes first. A view of the wrong
        // type in any slot throws ClassCastException here.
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
        // Clears the tag left on the root view, leaving it free for other uses.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup from that view finds
        // it.
        setRootTag(root);
        // This runs after the field initializer, so the all-ones mDirtyFlags becomes 0x1 and a
        // rebind is scheduled.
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
            // A nonzero value means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set; the constructor narrows it to 0x1 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
