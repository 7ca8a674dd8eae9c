/*
 * Concrete binding for activity_ac_filter_view that finds the layout's views in one pass and hands
 * them to the abstract parent. A static table gives each view id a slot from 1 to 19, and slot 0
 * is the root. mapBindings walks the tree and fills a 20-element array according to that table,
 * then the private constructor casts each slot into the parent's field order. The layout has no
 * variables and no observed fields, so the dirty flag only records that one empty rebind is
 * pending, and executeBindings just clears it.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class ActivityAcFilterViewBindingArImpl extends ActivityAcFilterViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts take part in mapping, so this table is null.
        sIncludes = null;
        // Slot numbers must match the indexes cast in the private constructor. For example,
        // R.id.MainAttributesRecycler goes to slot 7, and bindings[7] is the first view argument,
        // which becomes the MainAttributesRecycler field.
        sViewsWithIds = new SparseIntArray();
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

    public ActivityAcFilterViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: nineteen views with ids, plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAcFilterViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (com.lpphan.rangeseekbar.RangeSeekBar) bindings[13]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[4]
            );
        // activityMain is the root, taken from bindings[0]. Its tag is cleared, then setRootTag
        // records this binding on the root view.
        this.activityMain.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock because requestRebind can run
        // executeBindings later on the UI thread, while invalidation may be called from another
        // thread.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll, until executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
