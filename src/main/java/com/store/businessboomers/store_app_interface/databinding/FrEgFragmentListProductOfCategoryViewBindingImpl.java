/*
 * Connects the product-of-category list layout to its binding fields. A static include table and a
 * static id table describe 38 slots, and the constructor casts each slot and passes it to the
 * parent. Slots 3 and 4 carry nested bindings for recent search and the filter view. With no
 * expressions bound locally, the dirty flags only record whether either include, or the whole
 * binding, needs work. Invalidation, pending checks, lifecycle owner and execution are all passed
 * on to both includes.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.BR;

public class FrEgFragmentListProductOfCategoryViewBindingImpl extends FrEgFragmentListProductOfCategoryViewBinding  {

    /**
     * Include table, built once in the static block and shared across instances.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 38 equals the slot count used by mapBindings. The entry for slot 1 says that
        // view contains recent_search_container, with its nested binding stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(1, 
            new String[] {"recent_search_container"},
            new int[] {3},
            new int[] {com.store.businessboomers.store_app_interface.R.layout.recent_search_container});
        // Slot 2 contains fr_eg_activity_ac_filter_view, with its nested binding placed in slot 4.
        // That placement makes the later cast of bindings[4] to the filter binding type valid.
        sIncludes.setIncludes(2, 
            new String[] {"fr_eg_activity_ac_filter_view"},
            new int[] {4},
            new int[] {com.store.businessboomers.store_app_interface.R.layout.fr_eg_activity_ac_filter_view});
        // Resource id to slot index, for views located by id. Slots 0 to 4 have no entry because
        // mapBindings reaches the root, the two include holders and the two includes by tag and
        // through the include table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.topicFilterFrame, 5);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.fg_logo, 6);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.title, 7);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.searchLinear, 8);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.searchIconIv, 9);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.autoSearchAV, 10);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.linearLayout, 11);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.progress, 12);
        // Example: button maps to slot 13, which the constructor casts to ImageView. A mismatch
        // between a slot's cast and the actual view type throws ClassCastException at
        // construction.
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.button, 13);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.relative, 14);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.layoutSort, 15);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.layoutGrid, 16);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.layoutChangeClick, 17);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.totalSearchLayout, 18);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.tvTotalItem, 19);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.total_Search, 20);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.progressBarPag, 21);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.dataLinear, 22);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.refreshLayout, 23);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.nestedscroll, 24);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.layoutTaxonDescription, 25);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.tvMainTaxon, 26);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.ivProdImage, 27);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.tvCategoryName, 28);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.rvProducts, 29);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.paginateProgress, 30);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.retryPaginateTv, 31);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.no_items_layout, 32);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.tvCouldnt, 33);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.tvNoPRoductFoundDetails, 34);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.no_product_found, 35);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.tvNoProduct, 36);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.layoutFilter, 37);
    }

    /**
     * Scans the root once through mapBindings into a 38-entry array indexed like the static
     * tables, then delegates to the private constructor.
     */
    public FrEgFragmentListProductOfCategoryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments go to the parent by position, each cast from its slot. The 2 tells the base class
     * to track two local fields, namely the two includes handled in onFieldChange.
     */
    private FrEgFragmentListProductOfCategoryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcFilterViewBinding) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ProgressBar) bindings[30]
            , (net.gotev.speech.ui.SpeechProgressView) bindings[12]
            , (android.widget.ProgressBar) bindings[21]
            , (com.store.businessboomers.store_app_interface.databinding.RecentSearchContainerBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[19]
            );
        // Views reached through binding tags get their tag cleared after mapping, so no leftover
        // tag remains on them.
        this.filterLayout.setTag(null);
        // Attaches the filter include to this binding as its container, so the include rebinds as
        // part of this one.
        setContainedBinding(this.includeLayout);
        this.main.setTag(null);
        this.mainLayout.setTag(null);
        setContainedBinding(this.recentSearchInclude);
        // Saves this binding on the root view, so the binding can be retrieved from the view.
        setRootTag(root);
        // Schedules the initial bind. It has to run after every field and include assignment
        // above.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 alone, invalidates each include, then asks for a rebind, so
     * the next pass covers this binding and both children.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        recentSearchInclude.invalidateAll();
        includeLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set, otherwise defers to each include in turn. Only
     * the local read is synchronized.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recentSearchInclude.hasPendingBindings()) {
            return true;
        }
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout stores no variable; any id and any value, null included, yield true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Both includes receive the same owner, so data observed inside them is tied to the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recentSearchInclude.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 0 routes to the filter include and id 1 to the recent-search include. Other ids return
     * false and trigger nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcFilterViewBinding) object, fieldId);
            case 1 :
                return onChangeRecentSearchInclude((com.store.businessboomers.store_app_interface.databinding.RecentSearchContainerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, setting bit 0x1. Example: flags at 0, an _all notice arrives, flags
     * become 0x1, and hasPendingBindings reports true until the next execution.
     */
    private boolean onChangeIncludeLayout(com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcFilterViewBinding IncludeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the filter handler, using bit 0x2.
     */
    private boolean onChangeRecentSearchInclude(com.store.businessboomers.store_app_interface.databinding.RecentSearchContainerBinding RecentSearchInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clearing the flags before running the includes means a change during their execution
     * re-marks a bit rather than being wiped afterwards. This binding has nothing of its own to
     * set, so only the two executeBindingsOn calls do work.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(recentSearchInclude);
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): recentSearchInclude
        flag 2 (0x4L): null
    flag mapping end*/
}
