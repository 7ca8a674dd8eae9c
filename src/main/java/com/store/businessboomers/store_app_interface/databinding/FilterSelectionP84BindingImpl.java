/*
 * Wraps an inflated layout/filter_selection_p84 tree in a FilterSelectionP84Binding and resolves
 * thirty views in a single mapBindings pass. These are a TabLayout with two TabItems, three
 * RecyclerViews, a RatingBar, two range seek bars of different classes, and the TextViews,
 * ImageViews and containers around them. The private constructor casts each slot and forwards the
 * views by position to the base class. Afterwards the binding holds no data; mDirtyFlags alone
 * tells whether a rebind is pending, and executeBindings just clears it.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout/filter_selection_p84: view references only, no expressions.
 */
public class FilterSelectionP84BindingImpl extends FilterSelectionP84Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids get slots 1 to 30 in the order the base constructor takes them. For example,
        // R.id.seekBar is slot 23 and is cast to RangeSeekBar, while R.id.seekbarRange is slot 24
        // and is cast to VerticalRangeSeekBar. Adding an id means a new slot, a larger array size
        // below and a new cast at the matching position.
        sViewsWithIds.put(R.id.FilterTabLayout, 1);
        sViewsWithIds.put(R.id.MainAttributesRecycler, 2);
        sViewsWithIds.put(R.id.MainOptionsRecycler, 3);
        sViewsWithIds.put(R.id.TaxonBar, 4);
        sViewsWithIds.put(R.id.catLayout, 5);
        sViewsWithIds.put(R.id.catRv, 6);
        sViewsWithIds.put(R.id.click_price, 7);
        sViewsWithIds.put(R.id.colorChecked, 8);
        sViewsWithIds.put(R.id.filterLinear, 9);
        sViewsWithIds.put(R.id.filterRateLayout, 10);
        sViewsWithIds.put(R.id.filterTab, 11);
        sViewsWithIds.put(R.id.highPriceTv, 12);
        sViewsWithIds.put(R.id.linearPrice, 13);
        sViewsWithIds.put(R.id.lowPriceTv, 14);
        sViewsWithIds.put(R.id.maxPrice, 15);
        sViewsWithIds.put(R.id.minPrice, 16);
        sViewsWithIds.put(R.id.name, 17);
        sViewsWithIds.put(R.id.popularityTv, 18);
        sViewsWithIds.put(R.id.priceLayout, 19);
        sViewsWithIds.put(R.id.rangeTop, 20);
        sViewsWithIds.put(R.id.rateTv, 21);
        sViewsWithIds.put(R.id.ratingBar, 22);
        sViewsWithIds.put(R.id.seekBar, 23);
        sViewsWithIds.put(R.id.seekbarRange, 24);
        sViewsWithIds.put(R.id.showHideCatIv, 25);
        sViewsWithIds.put(R.id.showHidePriceIv, 26);
        sViewsWithIds.put(R.id.showHideRateIv, 27);
        sViewsWithIds.put(R.id.sortByLinear, 28);
        sViewsWithIds.put(R.id.sortByTab, 29);
        sViewsWithIds.put(R.id.update, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1 so the binding reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FilterSelectionP84BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is slot 0 for the root plus the 30 ids above; it must equal the highest slot plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FilterSelectionP84BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: the k-th cast below reads slot k. Each cast's type has to
        // match the view class the layout uses for that id, or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.tabs.TabItem) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RatingBar) bindings[22]
            , (com.lpphan.rangeseekbar.RangeSeekBar) bindings[23]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (com.google.android.material.tabs.TabItem) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // The root LinearLayout is not passed to the base class; only this subclass keeps it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only one dirty bit exists because nothing is tracked per view; requestRebind then schedules
     * executeBindings.
     */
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

    /**
     * No variables are declared, so every id is answered with true and ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags under the lock is the whole rebind; a later invalidateAll sets them
     * again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
