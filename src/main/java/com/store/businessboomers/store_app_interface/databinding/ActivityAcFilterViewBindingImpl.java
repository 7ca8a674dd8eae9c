/*
 * Concrete binding for activity_ac_filter_view that collects the layout's views by id and passes
 * them to the abstract parent. The static table assigns slots 1 to 19 to the views with ids, and
 * slot 0 holds the root. mapBindings fills a 20-entry array from the tree, and the private
 * constructor casts each entry to the type of the parent field in its position. With no variables
 * or observed fields, the single dirty bit only marks that one empty rebind is due, and
 * executeBindings resets it.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class ActivityAcFilterViewBindingImpl extends ActivityAcFilterViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, hence null.
        sIncludes = null;
        // Each slot here must agree with the index cast in the private constructor. For instance,
        // R.id.min_price maps to 11, and bindings[11] is passed in the minPrice position, just
        // after bindings[12] for maxPrice.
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

    public ActivityAcFilterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: nineteen views with ids, plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAcFilterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // activityMain is the root from bindings[0]. Its tag is cleared before setRootTag links
        // the root view to this binding.
        this.activityMain.setTag(null);
        setRootTag(root);
        // Sets the one pending bit so a single rebind runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag because requestRebind can later run executeBindings on the UI
        // thread while invalidation comes from another thread.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Defers the actual rebind instead of running executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id is accepted and its value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, which matches the local field count of 0 passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No binding expressions exist, so a rebind only resets the flag.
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
