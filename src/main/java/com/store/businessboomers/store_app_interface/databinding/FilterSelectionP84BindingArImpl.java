/*
 * Binds the views of filter_selection_p84 and passes 30 of them to the FilterSelectionP84Binding
 * constructor. The static id table assigns each view a slot in the array that mapBindings fills
 * from the inflated tree, with slot 0 kept for the root LinearLayout. The private constructor
 * casts the slots in parameter order. With no variables or observable fields, one dirty bit tracks
 * whether a rebind is owed. invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings tests it.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

public class FilterSelectionP84BindingArImpl extends FilterSelectionP84Binding {

    /**
     * Null, so mapBindings builds no bindings for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table used by mapBindings. Each slot must match the index read in the private
     * constructor, for example R.id.update sits at 30 and is read as bindings[30] for the last
     * argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.FilterTabLayout, 1);
        sViewsWithIds.put(R.id.sortByTab, 2);
        sViewsWithIds.put(R.id.filterTab, 3);
        sViewsWithIds.put(R.id.sortByLinear, 4);
        sViewsWithIds.put(R.id.popularityTv, 5);
        sViewsWithIds.put(R.id.highPriceTv, 6);
        sViewsWithIds.put(R.id.lowPriceTv, 7);
        sViewsWithIds.put(R.id.filterLinear, 8);
        sViewsWithIds.put(R.id.linearPrice, 9);
        sViewsWithIds.put(R.id.click_price, 10);
        sViewsWithIds.put(R.id.showHidePriceIv, 11);
        sViewsWithIds.put(R.id.priceLayout, 12);
        sViewsWithIds.put(R.id.range_top, 13);
        sViewsWithIds.put(R.id.min_price, 14);
        sViewsWithIds.put(R.id.max_price, 15);
        sViewsWithIds.put(R.id.seekBar, 16);
        sViewsWithIds.put(R.id.seekbarRange, 17);
        sViewsWithIds.put(R.id.filterRateLayout, 18);
        sViewsWithIds.put(R.id.rateTv, 19);
        sViewsWithIds.put(R.id.showHideRateIv, 20);
        sViewsWithIds.put(R.id.ratingBar, 21);
        sViewsWithIds.put(R.id.catLayout, 22);
        sViewsWithIds.put(R.id.showHideCatIv, 23);
        sViewsWithIds.put(R.id.TaxonBar, 24);
        sViewsWithIds.put(R.id.name, 25);
        sViewsWithIds.put(R.id.color_checked, 26);
        sViewsWithIds.put(R.id.catRv, 27);
        sViewsWithIds.put(R.id.MainOptionsRecycler, 28);
        sViewsWithIds.put(R.id.MainAttributesRecycler, 29);
        sViewsWithIds.put(R.id.update, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The array has 31 slots: the root at 0 plus slots 1..30 from the table, so the count must
     * stay one above the highest slot.
     */
    public FilterSelectionP84BindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Casts are ordered by the superclass parameters, not by slot. The second argument reads slot
     * 29 (R.id.MainAttributesRecycler) and the ninth reads slot 8 (R.id.filterLinear, a
     * RelativeLayout). A wrong cast fails at construction with a ClassCastException.
     */
    private FilterSelectionP84BindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.tabs.TabItem) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RatingBar) bindings[21]
            , (com.lpphan.rangeseekbar.RangeSeekBar) bindings[16]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.tabs.TabItem) bindings[2]
            , (android.widget.TextView) bindings[30]
            );
        // Slot 0 holds the root that mapBindings stored itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag left for mapBindings so the root's tag is free for setRootTag.
        this.mboundView0.setTag(null);
        // Makes this binding retrievable later from the root with DataBindingUtil.getBinding.
        setRootTag(root);
        // Comes after every field is set so the scheduled rebind sees the finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers everything, as there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Issued outside the lock; it schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is owed, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists, so a change never causes a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variableId while storing nothing, and no method here reads a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the pass does, since no view takes a bound value;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
