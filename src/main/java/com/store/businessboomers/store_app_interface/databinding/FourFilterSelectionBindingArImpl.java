/*
 * Concrete binding for four_filter_selection. A static id-to-slot table drives mapBindings over
 * the inflated tree. The private constructor casts each slot into the parent's fields in the
 * parent's parameter order and keeps the root in its own field. After that the only state is a
 * dirty flag guarded by the instance lock: invalidateAll marks it and asks for a pass,
 * executeBindings resets it, and hasPendingBindings reports whether it is nonzero.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.lpphan.rangeseekbar.RangeSeekBar;
import com.store.businessboomers.store_app_interface.R;

/**
 * Binds 33 id'd views plus the root. There are no variables, so a binding pass only clears the
 * dirty flag.
 */
public class FourFilterSelectionBindingArImpl extends FourFilterSelectionBinding {

    /**
     * Null because there are no included binding layouts, so no nested bindings are built.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its bindings slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 sets every bit, so a pass counts as pending from construction until executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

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
        sViewsWithIds.put(R.id.radioGroup, 32);
        sViewsWithIds.put(R.id.applyFilterBn, 33);
    }
    /**
     * Root of the layout, held in bindings[0]; the parent declares no field for it, so this class
     * holds it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public FourFilterSelectionBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 34 slots: the root in slot 0 plus the 33 ids above. Adding an id'd view needs
        // a new entry and a higher count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view in that slot. For example, slot 33 (applyFilterBn) goes fifth
     * as a CircularProgressButton, and slot 1 (FilterTabLayout) goes first as a TabLayout. An
     * index pointing at a view of another class throws ClassCastException here.
     */
    private FourFilterSelectionBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[1]
            , (RecyclerView) bindings[30]
            , (RecyclerView) bindings[29]
            , (LinearLayout) bindings[25]
            , (CircularProgressButton) bindings[33]
            , (LinearLayout) bindings[23]
            , (RecyclerView) bindings[28]
            , (TextView) bindings[11]
            , (ImageView) bindings[27]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[19]
            , (TabItem) bindings[3]
            , (View) bindings[6]
            , (LinearLayout) bindings[10]
            , (View) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[26]
            , (View) bindings[5]
            , (RelativeLayout) bindings[13]
            , (RadioGroup) bindings[32]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[20]
            , (RatingBar) bindings[22]
            , (RangeSeekBar) bindings[17]
            , (VerticalRangeSeekBar) bindings[18]
            , (ImageView) bindings[24]
            , (ImageView) bindings[12]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[4]
            , (TabItem) bindings[2]
            , (TextView) bindings[31]
            );
        // This is only possible after super returns, since Java allows no use of this before then.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag next records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so the first requested pass sees every field in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as hasPendingBindings and executeBindings, so a reader on another thread sees
        // either the old flag or the new one.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings instead of running it at once.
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
        // There are no variables, so every id is answered with true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (a count of 0 was passed to the parent), so changes never mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass and makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
