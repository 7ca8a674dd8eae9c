/*
 * Maps the home-page layout's views into the typed fields of FragmentHomePageViewBinding without
 * binding any expressions. A static table assigns 35 view ids to slots 1 to 35 of a 36-entry array
 * that mapBindings fills, with the root in slot 0. The private constructor casts each slot and
 * passes it to the superclass. The long dirty flag only tracks whether a rebind is pending, and
 * executeBindings resets it.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

public class FragmentHomePageViewBindingArImpl extends FragmentHomePageViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the table order, and each slot is read once in the constructor; for
        // example R.id.scroll_top_id goes to slot 1, which becomes the last superclass argument,
        // scrollTopId.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_top_id, 1);
        sViewsWithIds.put(R.id.elfakhrImage, 2);
        sViewsWithIds.put(R.id.linearCompare, 3);
        sViewsWithIds.put(R.id.compareNum, 4);
        sViewsWithIds.put(R.id.banner_view_pager, 5);
        sViewsWithIds.put(R.id.banner_dots_tab_layout, 6);
        sViewsWithIds.put(R.id.categoryRecycler, 7);
        sViewsWithIds.put(R.id.proCategory, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.layoutData, 10);
        sViewsWithIds.put(R.id.LayoutCustom, 11);
        sViewsWithIds.put(R.id.Custom, 12);
        sViewsWithIds.put(R.id.CustomSeeMore, 13);
        sViewsWithIds.put(R.id.rvCustom, 14);
        sViewsWithIds.put(R.id.proCustom, 15);
        sViewsWithIds.put(R.id.CustomError, 16);
        sViewsWithIds.put(R.id.LayoutTodayDeal, 17);
        sViewsWithIds.put(R.id.TodayDeal, 18);
        sViewsWithIds.put(R.id.TodayDealSeeMore, 19);
        sViewsWithIds.put(R.id.rvTodayDeals, 20);
        sViewsWithIds.put(R.id.proTodayDeals, 21);
        sViewsWithIds.put(R.id.TodaysError, 22);
        sViewsWithIds.put(R.id.LayoutBestSeller, 23);
        sViewsWithIds.put(R.id.BestSeller, 24);
        sViewsWithIds.put(R.id.BestSellerSeeMore, 25);
        sViewsWithIds.put(R.id.rvBestSeller, 26);
        sViewsWithIds.put(R.id.proBestSeller, 27);
        sViewsWithIds.put(R.id.BestSellerError, 28);
        sViewsWithIds.put(R.id.LayoutNewArrival, 29);
        sViewsWithIds.put(R.id.NewArrival, 30);
        sViewsWithIds.put(R.id.NewArrivalSeeMore, 31);
        sViewsWithIds.put(R.id.rvNewArrival, 32);
        sViewsWithIds.put(R.id.proNewArrival, 33);
        sViewsWithIds.put(R.id.NewArrivalError, 34);
        sViewsWithIds.put(R.id.no_items_layout, 35);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentHomePageViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is one root slot plus the 35 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 24 (R.id.BestSeller) comes
        // first and slot 0 lands in mainView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.store.businessboomers.store_app_interface.comman.helpers.ui.WrapContentViewPager) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        // mainView is this binding's root, so clearing its tag and then calling setRootTag lets
        // the root hold this binding for later lookup.
        this.mainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag because hasPendingBindings and executeBindings may read it on
        // other threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that runs executeBindings, which returns the flag to 0.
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
     * Returns true for every id and keeps no value, because no expression here reads a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields were registered, so returning false requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
