/*
 * Connects the filter-selection layout to a data-binding object. A static table gives each view id
 * a slot, mapBindings fills a 31-entry array from the view tree, and the private constructor
 * passes those views to the FourFilterSelectionBinding base class. The layout has no bound
 * variables and no observed fields. So invalidateAll, requestRebind and executeBindings only set
 * and clear one bit in mDirtyFlags and never write to a view. That flag field is the only shared
 * state, and it is read and written while synchronized on the binding.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class FourFilterSelectionBindingImpl extends FourFilterSelectionBinding  {

    /**
     * null because the layout includes no other bound layouts, so mapBindings has no include
     * entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. For example, mapBindings stores the
     * view with R.id.seekBar at index 16, and the constructor casts it to RangeSeekBar. Indices
     * run 1 to 30 and must stay unique and below the 31 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sortByLinear, 1);
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.popularityTv, 3);
        sViewsWithIds.put(R.id.highPriceTv, 4);
        sViewsWithIds.put(R.id.lowPriceTv, 5);
        sViewsWithIds.put(R.id.applyFilterBn, 6);
        sViewsWithIds.put(R.id.filterLinear, 7);
        sViewsWithIds.put(R.id.containerPrice, 8);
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
    /**
     * The root LinearLayout, taken from slot 0; that slot holds the root, not any id from the
     * table.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Uses 31 slots: index 0 for the root plus the 30 ids from sViewsWithIds.
     */
    public FourFilterSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FourFilterSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and many share a type, so their order must match the base
        // constructor exactly; a swapped TextView would still compile. The 0 is the count of
        // observed local fields. Three parameters get null because no slot in the table feeds
        // them.
        super(bindingComponent, root, 0
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (br.com.simplepass.loading_button_lib.customViews.CircularProgressButton) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , null
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RatingBar) bindings[21]
            , (com.lpphan.rangeseekbar.RangeSeekBar) bindings[16]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , null
            , (android.widget.TextView) bindings[30]
            );
        // Clears the root's tag, which marked the layout during mapping; setRootTag then attaches
        // this binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled rebind sees a fully built binding.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and schedules executeBindings through requestRebind; the bit stays
     * set until executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or any invalidateAll call until executeBindings has run.
     */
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
     * Accepts any id and object without storing them, since the layout declares no variables; the
     * result is always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observed fields are registered, so there is nothing to react to and no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags under the lock; with no expressions to evaluate, the views keep their
     * inflated state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set: every binding is dirty until the first executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
