/*
 * Binds the home page layout's widgets with no data variables. A static table gives each of 38
 * view IDs a slot, and the constructor has mapBindings find those views under the root and passes
 * each slot, cast to its widget type, to the parent constructor. The only state is the long
 * mDirtyFlags: invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings
 * clears it. So hasPendingBindings reports true only between those steps, and no variable or
 * observable changes what is shown.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class FrEgFragmentHomePageViewBindingArImpl extends FrEgFragmentHomePageViewBinding {

    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slots run from 1 to 38, leaving
        // slot 0 for the root, which is why mapBindings is asked for 39 slots.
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

    public FrEgFragmentHomePageViewBindingArImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and stores each view whose ID is in sViewsWithIds
        // at its slot. For example, R.id.rvCustom lands in bindings[16], so a view missing from
        // the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FrEgFragmentHomePageViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so
        // bindings[26] comes first and bindings[0], the root RelativeLayout, sits in the middle.
        // The local field count of 0 means no observables are tracked, and each cast must match
        // the widget type in the layout or construction throws ClassCastException.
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
        // Clears this view's tag, then setRootTag stores this binding on the root so it can be
        // found from the view later.
        this.mainView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first binding pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked on this so this write cannot interleave with hasPendingBindings or
        // executeBindings touching the same flags.
        synchronized(this) {
                // Only bit 0 is used here, because with no variables there are no other bits to
                // set.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones value the field starts with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value, so callers see every set as
        // accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported and nothing triggers a
        // rebind from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into views, so clearing the flags is the whole pass. After
            // it, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
