/*
 * Casts the filter screen's views into TwoActivityAcFilterViewBinding. The library maps the tree
 * into 20 slots keyed by sViewsWithIds, and the constructor passes them in the superclass's
 * field-name order. mDirtyFlags is then the only mutable state: invalidateAll sets it,
 * hasPendingBindings checks it and executeBindings clears it.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.lpphan.rangeseekbar.RangeSeekBar;
import com.store.businessboomers.store_app_interface.R;

public class TwoActivityAcFilterViewBindingImpl extends TwoActivityAcFilterViewBinding {

    /**
     * The layout has no includes, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Built once in the static block and shared by every instance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.back_image, 2);
        sViewsWithIds.put(R.id.clear_all, 3);
        sViewsWithIds.put(R.id.view_below_header, 4);
        sViewsWithIds.put(R.id.click_price, 5);
        sViewsWithIds.put(R.id.MainOptionsRecycler, 6);
        sViewsWithIds.put(R.id.MainAttributesRecycler, 7);
        sViewsWithIds.put(R.id.click_rating, 8);
        sViewsWithIds.put(R.id.filter_price_layout, 9);
        sViewsWithIds.put(R.id.range_top, 10);
        sViewsWithIds.put(R.id.min_price, 11);
        sViewsWithIds.put(R.id.max_price, 12);
        sViewsWithIds.put(R.id.seekBar, 13);
        sViewsWithIds.put(R.id.seekbarRange, 14);
        sViewsWithIds.put(R.id.filter_sub_layout, 15);
        sViewsWithIds.put(R.id.sub_recycler, 16);
        sViewsWithIds.put(R.id.update, 17);
        sViewsWithIds.put(R.id.btnSaveMori, 18);
        sViewsWithIds.put(R.id.mori, 19);
    }

    /**
     * Every bit set until invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public TwoActivityAcFilterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must stay above the highest slot in sViewsWithIds, which is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TwoActivityAcFilterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // view_below_header is slot 4 but goes last as a plain View, since viewBelowHeader sorts
        // last among the fields.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (ImageButton) bindings[2]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[10]
            , (RangeSeekBar) bindings[13]
            , (VerticalRangeSeekBar) bindings[14]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[17]
            , (View) bindings[4]
            );
        // Clears the root's layout tag, then tags the root with this binding for later lookup.
        this.activityMain.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by the same lock as hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0, so nothing is observed and false is returned.
        return false;
    }
}
