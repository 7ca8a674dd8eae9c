/*
 * Turns an inflated home-page view tree into a FourFrHomePageViewBinding. sViewsWithIds assigns
 * every view id a slot, mapBindings collects the views into an array of 35, and the private
 * constructor casts each entry to its widget type and hands it to the abstract base. Slot 0 is the
 * root RelativeLayout, exposed as mainView. The layout binds no variables, so the only state is
 * mDirtyFlags. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under a lock on this binding.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class FourFrHomePageViewBindingImpl extends FourFrHomePageViewBinding  {

    /**
     * No included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * For example, R.id.compareNum maps to 4, so the view found with that id lands in bindings[4]
     * and becomes compareNum. Each slot must be below 35 to fit the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_top_id, 1);
        sViewsWithIds.put(R.id.elfakhrImage, 2);
        sViewsWithIds.put(R.id.linearCompare, 3);
        sViewsWithIds.put(R.id.compareNum, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.categoryRecycler, 6);
        sViewsWithIds.put(R.id.proCategory, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.layoutData, 9);
        sViewsWithIds.put(R.id.LayoutCustom, 10);
        sViewsWithIds.put(R.id.Custom, 11);
        sViewsWithIds.put(R.id.CustomSeeMore, 12);
        sViewsWithIds.put(R.id.rvCustom, 13);
        sViewsWithIds.put(R.id.proCustom, 14);
        sViewsWithIds.put(R.id.CustomError, 15);
        sViewsWithIds.put(R.id.LayoutTodayDeal, 16);
        sViewsWithIds.put(R.id.TodayDeal, 17);
        sViewsWithIds.put(R.id.TodayDealSeeMore, 18);
        sViewsWithIds.put(R.id.rvTodayDeals, 19);
        sViewsWithIds.put(R.id.proTodayDeals, 20);
        sViewsWithIds.put(R.id.TodaysError, 21);
        sViewsWithIds.put(R.id.LayoutBestSeller, 22);
        sViewsWithIds.put(R.id.BestSeller, 23);
        sViewsWithIds.put(R.id.BestSellerSeeMore, 24);
        sViewsWithIds.put(R.id.rvBestSeller, 25);
        sViewsWithIds.put(R.id.proBestSeller, 26);
        sViewsWithIds.put(R.id.BestSellerError, 27);
        sViewsWithIds.put(R.id.LayoutNewArrival, 28);
        sViewsWithIds.put(R.id.NewArrival, 29);
        sViewsWithIds.put(R.id.NewArrivalSeeMore, 30);
        sViewsWithIds.put(R.id.rvNewArrival, 31);
        sViewsWithIds.put(R.id.proNewArrival, 32);
        sViewsWithIds.put(R.id.NewArrivalError, 33);
        sViewsWithIds.put(R.id.no_items_layout, 34);
    }

    /**
     * Sizes the array at 35 so slots 0 to 34 fit: the root plus 34 mapped ids.
     */
    public FourFrHomePageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FourFrHomePageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional arguments in base-constructor order. Neighbours of the same type, such as the
        // LinearLayouts, can be swapped without a compile error, so keep this list aligned with
        // the parameter list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (com.example.moeidbannerlibrary.banner.BannerLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        // Clears the tag on the root taken from slot 0; setRootTag then records this binding on
        // the root view.
        this.mainView.setTag(null);
        setRootTag(root);
        // Last step, so the rebind it schedules finds every field assigned.
        invalidateAll();
    }

    /**
     * Sets only bit 0 and asks for a rebind; the bit stays set until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings resets the flags to 0.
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
     * Nothing to set: the id and object are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are tracked, so the result is false and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only zeroes mDirtyFlags under the lock; no view is written.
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
