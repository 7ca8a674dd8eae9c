/*
 * Binds a filter layout whose root is a LinearLayout and passes 31 of its child views up to
 * FilterSelectionBinding. The static table fixes the slot each view id occupies in the array built
 * by mapBindings, with slot 0 kept for the root. The private constructor reads those slots back in
 * the superclass constructor's order. With no variables or observable fields, the lifecycle
 * methods only keep one dirty bit. invalidateAll raises it and requests a rebind, executeBindings
 * lowers it, and hasPendingBindings reads it.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

public class FilterSelectionBindingImpl extends FilterSelectionBinding {

    /**
     * Null, so mapBindings creates no bindings for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are R.id values and values are bindings-array slots. A slot changed here must change at
     * the matching cast below, for example R.id.click_price at 11 is read as bindings[11] for the
     * seventh argument.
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
     * Builds the 32-slot array in one pass over root: index 0 is the root itself, and 1..31 come
     * from sViewsWithIds. Raising the highest slot in the table requires raising this count.
     */
    public FilterSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the real view class at that id, or construction fails with a
     * ClassCastException. The casts are ordered like the superclass parameters, for example
     * bindings[30] (R.id.MainAttributesRecycler) comes second and bindings[31] (R.id.update) comes
     * last.
     */
    private FilterSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The root LinearLayout, stored by mapBindings in slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag mapBindings relied on, so the root's tag can hold this binding
        // next.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance later.
        setRootTag(root);
        // Placed after all assignments so the requested rebind never sees a partly built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there are no variables to mark separately.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; it schedules executeBindings rather than calling it
        // directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means work is owed, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed field whose change needs
        // handling.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId as set without storing the value, and nothing here reads it
        // back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass, because no view depends on a bound value; pending work
            // then reads as none.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
