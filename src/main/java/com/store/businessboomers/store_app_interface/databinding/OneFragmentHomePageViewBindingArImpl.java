/*
 * Concrete binding for the home page layout: it locates the 25 views that have ids plus the root,
 * and passes them to the abstract parent. A static SparseIntArray maps each view id to a slot in
 * an Object array. The public constructor has mapBindings fill that array, and the private
 * constructor casts each slot into the parent's matching parameter. The layout declares no
 * variables or observed fields, so the only state is a dirty flag. invalidateAll sets the flag and
 * executeBindings clears it.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class OneFragmentHomePageViewBindingArImpl extends OneFragmentHomePageViewBinding  {

    /**
     * Null because this layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array. Slot 0 is not
        // listed here; it holds the root, which the constructor reads as bindings[0] for mainView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_top_id, 1);
        sViewsWithIds.put(R.id.linearCompare, 2);
        sViewsWithIds.put(R.id.compareNum, 3);
        sViewsWithIds.put(R.id.categoryRecycler, 4);
        sViewsWithIds.put(R.id.banner_view_pager, 5);
        sViewsWithIds.put(R.id.banner_dots_tab_layout, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.layoutData, 8);
        sViewsWithIds.put(R.id.LayoutCustom, 9);
        sViewsWithIds.put(R.id.Custom, 10);
        sViewsWithIds.put(R.id.rvCustom, 11);
        sViewsWithIds.put(R.id.CustomError, 12);
        sViewsWithIds.put(R.id.LayoutTodayDeal, 13);
        sViewsWithIds.put(R.id.TodayDeal, 14);
        sViewsWithIds.put(R.id.rvTodayDeals, 15);
        sViewsWithIds.put(R.id.TodaysError, 16);
        sViewsWithIds.put(R.id.LayoutBestSeller, 17);
        sViewsWithIds.put(R.id.BestSeller, 18);
        sViewsWithIds.put(R.id.rvBestSeller, 19);
        sViewsWithIds.put(R.id.BestSellerError, 20);
        sViewsWithIds.put(R.id.LayoutNewArrival, 21);
        sViewsWithIds.put(R.id.NewArrival, 22);
        sViewsWithIds.put(R.id.rvNewArrival, 23);
        sViewsWithIds.put(R.id.NewArrivalError, 24);
        sViewsWithIds.put(R.id.no_items_layout, 25);
    }

    /**
     * Only ever compared with zero, so any nonzero value means bindings are pending. It starts as
     * -1L, with every bit set, so an instance counts as pending from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public OneFragmentHomePageViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: one for the root at index 0 plus the 25 ids mapped to indexes 1 to 25 in the
        // static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private OneFragmentHomePageViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange never reacting. Each slot follows the
        // static table; for example, R.id.BestSeller maps to 18, so bindings[18] becomes the
        // BestSeller TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.store.businessboomers.store_app_interface.comman.helpers.ui.WrapContentViewPager) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        // Clears any tag left on the root view before setRootTag attaches this binding to it, so
        // the root carries this binding rather than a leftover value.
        mainView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so a first pass is scheduled as soon as
        // the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens while holding this object's lock, so a flag
        // set here cannot interleave with the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request is not made while holding the
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from invalidateAll until the next executeBindings; with no expressions,
        // that pass only resets the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true and ignores both arguments, because the layout has no variables to
        // store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: there are no observed fields, so no change can mark bindings
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to zero is the entire bind step, after which hasPendingBindings
            // reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
