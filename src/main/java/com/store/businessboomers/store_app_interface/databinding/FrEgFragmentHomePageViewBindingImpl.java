/*
 * Connects the home page layout's views to a binding object that carries no data variables,
 * matching the previous class line for line apart from its name. A fixed ID-to-slot table drives
 * mapBindings, whose result array feeds the parent constructor with typed views. A single
 * dirty-flag long is shared by invalidateAll, hasPendingBindings and executeBindings: setting it
 * schedules a pass, and running the pass empties it. Nothing in the layout reacts to variables or
 * observables.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class FrEgFragmentHomePageViewBindingImpl extends FrEgFragmentHomePageViewBinding {

    /**
     * Null because the layout has no include tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 through 38 for the named views. Slot 0 is left for the root, so the array
        // size passed to mapBindings is 39.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliderContainerRl, 1);
        sViewsWithIds.put(R.id.banner_view_pager, 2);
        sViewsWithIds.put(R.id.silder, 3);
        sViewsWithIds.put(R.id.banner_dots_tab_layout, 4);
        sViewsWithIds.put(R.id.proCategory, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.scroll_top_id, 7);
        sViewsWithIds.put(R.id.linearCompare, 8);
        sViewsWithIds.put(R.id.compareNum, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.layoutData, 11);
        sViewsWithIds.put(R.id.categoryRecycler, 12);
        sViewsWithIds.put(R.id.LayoutCustom, 13);
        sViewsWithIds.put(R.id.Custom, 14);
        sViewsWithIds.put(R.id.CustomSeeMore, 15);
        sViewsWithIds.put(R.id.rvCustom, 16);
        sViewsWithIds.put(R.id.proCustom, 17);
        sViewsWithIds.put(R.id.CustomError, 18);
        sViewsWithIds.put(R.id.LayoutTodayDeal, 19);
        sViewsWithIds.put(R.id.TodayDeal, 20);
        sViewsWithIds.put(R.id.TodayDealSeeMore, 21);
        sViewsWithIds.put(R.id.rvTodayDeals, 22);
        sViewsWithIds.put(R.id.proTodayDeals, 23);
        sViewsWithIds.put(R.id.TodaysError, 24);
        sViewsWithIds.put(R.id.LayoutBestSeller, 25);
        sViewsWithIds.put(R.id.BestSeller, 26);
        sViewsWithIds.put(R.id.BestSellerSeeMore, 27);
        sViewsWithIds.put(R.id.rvBestSeller, 28);
        sViewsWithIds.put(R.id.proBestSeller, 29);
        sViewsWithIds.put(R.id.BestSellerError, 30);
        sViewsWithIds.put(R.id.LayoutNewArrival, 31);
        sViewsWithIds.put(R.id.NewArrival, 32);
        sViewsWithIds.put(R.id.NewArrivalSeeMore, 33);
        sViewsWithIds.put(R.id.rvNewArrival, 34);
        sViewsWithIds.put(R.id.proNewArrival, 35);
        sViewsWithIds.put(R.id.NewArrivalError, 36);
        sViewsWithIds.put(R.id.error_menu, 37);
        sViewsWithIds.put(R.id.no_items_layout, 38);
    }

    public FrEgFragmentHomePageViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the bindings array before the private constructor runs. A view ID found under
        // root, such as R.id.refreshLayout, fills its mapped slot, here bindings[10], which is
        // later cast to SwipeRefreshLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FrEgFragmentHomePageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is set by the parent's parameters rather than by slot number. A wrong widget
        // type at any slot would fail here with ClassCastException, and the 0 after root means no
        // local observables.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Resets the tag on this view before the binding is attached to the root with setRootTag.
        this.mainView.setTag(null);
        setRootTag(root);
        // Leaves the binding with a pending pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags with this object's monitor, like every other access in the class.
        synchronized(this) {
                // Replaces whatever was there, including the initial all-ones value, with the
                // single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings later rather than calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a pass was requested but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and true is returned for every id, so no variable is ever held.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every localFieldId falls through to false and no rebind
        // follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view properties are written during the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
