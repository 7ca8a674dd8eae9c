/*
 * Concrete binding for the home page layout, with the same slot table, constructors and dirty-flag
 * handling as the class whose name adds Ar. The two differ only in their names. mapBindings
 * collects the root and 25 id-bearing views into a 26-slot array. The private constructor casts
 * each slot into the abstract parent's fields. With no layout variables, binding amounts to
 * setting and clearing a single flag.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class OneFragmentHomePageViewBindingImpl extends OneFragmentHomePageViewBinding  {

    /**
     * No included layouts here, so mapBindings gets null and creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; index 0 is reserved for the root
        // view, which is why the ids start at 1.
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
     * Nonzero means a bind pass is pending; the initial -1L keeps hasPendingBindings true until
     * the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public OneFragmentHomePageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 26 is the largest slot index, 25 for no_items_layout, plus one; adding an id
        // to the table without raising this count would put its slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private OneFragmentHomePageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, and casts the slots in the parent's parameter order, for example
        // bindings[1] to the NestedScrollView scrollTopId and bindings[25] to noItemsLayout.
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
        // The root tag is reset first, then setRootTag records this binding on the root view.
        mainView.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Collapses whatever flags were set to the single bit 0x1, which is enough because
                // only zero versus nonzero is ever checked.
                mDirtyFlags = 0x1L;
        }
        // Requests the rebind outside the synchronized block.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock makes this read see the latest value written by invalidateAll or
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, since 0 fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing else needs computing, so clearing the flag is all the bind pass does.
            mDirtyFlags = 0;
        }
    }
}
