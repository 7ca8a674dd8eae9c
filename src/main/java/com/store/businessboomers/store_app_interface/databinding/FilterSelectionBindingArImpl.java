/*
 * Wraps an inflated filter layout whose root is a LinearLayout and hands 31 of its child views to
 * the FilterSelectionBinding superclass. The static id table tells mapBindings which array slot
 * each view lands in, with slot 0 kept for the root. The private constructor then casts those
 * slots into the superclass constructor. No variables or observable fields are bound, so the
 * remaining methods only track whether a rebind is owed: invalidateAll sets a flag and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

public class FilterSelectionBindingArImpl extends FilterSelectionBinding {

    /**
     * Passed as null to mapBindings, so no nested bindings for included layouts are created in
     * this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id values to slots in the bindings array. Each slot must match the index the private
     * constructor reads, for example R.id.update is put at 31 and read as bindings[31] for the
     * last constructor argument.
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
        sViewsWithIds.put(R.id.containerPrice, 9);
        sViewsWithIds.put(R.id.linearPrice, 10);
        sViewsWithIds.put(R.id.click_price, 11);
        sViewsWithIds.put(R.id.showHidePriceIv, 12);
        sViewsWithIds.put(R.id.priceLayout, 13);
        sViewsWithIds.put(R.id.range_top, 14);
        sViewsWithIds.put(R.id.min_price, 15);
        sViewsWithIds.put(R.id.max_price, 16);
        sViewsWithIds.put(R.id.seekBar, 17);
        sViewsWithIds.put(R.id.seekbarRange, 18);
        sViewsWithIds.put(R.id.filterRateLayout, 19);
        sViewsWithIds.put(R.id.rateTv, 20);
        sViewsWithIds.put(R.id.showHideRateIv, 21);
        sViewsWithIds.put(R.id.ratingBar, 22);
        sViewsWithIds.put(R.id.catLayout, 23);
        sViewsWithIds.put(R.id.showHideCatIv, 24);
        sViewsWithIds.put(R.id.TaxonBar, 25);
        sViewsWithIds.put(R.id.name, 26);
        sViewsWithIds.put(R.id.color_checked, 27);
        sViewsWithIds.put(R.id.catRv, 28);
        sViewsWithIds.put(R.id.MainOptionsRecycler, 29);
        sViewsWithIds.put(R.id.MainAttributesRecycler, 30);
        sViewsWithIds.put(R.id.update, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and returns a 32-element array: slot 0 for the root plus slots
     * 1..31 from sViewsWithIds. The count must stay one more than the highest slot in the table.
     */
    public FilterSelectionBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the superclass constructor, not slot order, so the second argument
     * reads slot 30 (R.id.MainAttributesRecycler) and the fourth reads slot 25 (R.id.TaxonBar).
     * The 0 is the number of locally observed fields, which is why onFieldChange never has a field
     * to handle.
     */
    private FilterSelectionBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.tabs.TabItem) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RatingBar) bindings[22]
            , (com.lpphan.rangeseekbar.RangeSeekBar) bindings[17]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.tabs.TabItem) bindings[2]
            , (android.widget.TextView) bindings[31]
            );
        // Slot 0 is the root LinearLayout that mapBindings placed there itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the root carried for mapBindings, freeing the tag before
        // setRootTag stores this binding.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Runs last, after every view is assigned, so the rebind it requests works on a fully
        // built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; with no variables there is nothing finer to mark dirty.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones starting value, so a fresh binding
            // reports pending work until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing; no other method reads a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since there are no expressions to push into views;
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
