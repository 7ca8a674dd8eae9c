/*
 * Concrete binding for two_filter_selection that locates its views once and has no variables or
 * expressions to evaluate. A static table maps each view id to a slot in the array that
 * mapBindings fills while walking the inflated tree; the private constructor casts each slot to
 * its widget type and hands the views to the abstract parent. After that the binding keeps only a
 * dirty-flag long: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. Its code matches
 * TwoFilterSelectionBindingImpl apart from the class name.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

public class TwoFilterSelectionBindingArImpl extends TwoFilterSelectionBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 30 with no gaps, and slot 0 is left for the root, which is why
        // mapBindings is asked for 31 slots. For example R.id.catRv maps to 27, so the constructor
        // casts bindings[27] to RecyclerView and passes it as catRv.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public TwoFilterSelectionBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is called inside the this(...) argument because Java allows no statements
        // before delegating to another constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private TwoFilterSelectionBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Slot 0 holds the root LinearLayout, which mapBindings places by its layout tag rather
        // than by an id, so it is absent from sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag mapBindings used to recognise the root, leaving the view tag free
        // for other use.
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding(root) returns it instead
        // of creating another.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind; with no expressions the first
        // executeBindings only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag set here, since the layout declares no variables.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now.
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
        // No observable fields are registered, so no change is ever reported and no rebind
        // follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
