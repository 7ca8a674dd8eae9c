/*
 * Connects the product-list-of-category layout to its views and to two included layouts. A static
 * table assigns each needed view and each include to a slot in a 33-entry array. The constructor
 * fills that array from the inflated view tree, hands the slots to the superclass, links the two
 * include bindings as children, and forces a first rebind. Dirty-flag bits record which include
 * reported a change. executeBindings clears every bit and then runs the includes' pending work. No
 * variables are held, so binding only passes down into the two includes.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OneFragmentListProductOfCategoryViewBindingArImpl extends OneFragmentListProductOfCategoryViewBinding {

    /**
     * Slot plan for included layouts, filled once in the static block and shared by every
     * instance.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array. Slots 5 to 32 are filled this
     * way, slot 0 is the root, and slots 1 to 4 belong to the includes.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 33 slots the constructor passes to mapBindings, so the two numbers
        // must change together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The view in slot 1 hosts the one_activity_ac_filter_view include, and that include's
        // binding object lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"one_activity_ac_filter_view"},
            new int[] {3},
            new int[] {com.store.businessboomers.store_app_interface.R.layout.one_activity_ac_filter_view});
        // The view in slot 2 hosts the recent_search_container include, and its binding lands in
        // slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"recent_search_container"},
            new int[] {4},
            new int[] {com.store.businessboomers.store_app_interface.R.layout.recent_search_container});
        // Views located by id rather than by binding tag. Each slot number must stay unique and
        // below 33, or two views would overwrite each other or fall outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.mainLayout, 5);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.layoutFilterSort, 6);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.layout, 7);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.layoutFilter, 8);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.menu_wish_list_number, 9);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.viewFilter, 10);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.layoutSort, 11);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.layoutChangeClick, 12);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.layoutChange, 13);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.searchLinear, 14);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.searchIconIv, 15);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.autoSearchAV, 16);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.linearLayout, 17);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.progress, 18);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.button, 19);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.progressBarPag, 20);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.dataLinear, 21);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.totalSearchLayout, 22);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.tvTotalItem, 23);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.total_Search, 24);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.contact_swipe_refresh_product, 25);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.nestedscroll, 26);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.rvProducts, 27);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.paginateProgress, 28);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.retryPaginateTv, 29);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.no_items_layout, 30);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.tvNoPRoductFoundDetails, 31);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.no_product_found, 32);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root's view tree and returns the 33-slot array of views and include
     * bindings, which the private constructor then unpacks.
     */
    public OneFragmentListProductOfCategoryViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private OneFragmentListProductOfCategoryViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two includes that
        // onFieldChange handles as ids 0 and 1. The casts follow the superclass parameter order,
        // not slot order. For example, the search text box comes from slot 16 because
        // R.id.autoSearchAV was mapped to 16.
        super(bindingComponent, root, 2
            , (android.widget.AutoCompleteTextView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (com.store.businessboomers.store_app_interface.databinding.OneActivityAcFilterViewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ProgressBar) bindings[28]
            , (net.gotev.speech.ui.SpeechProgressView) bindings[18]
            , (android.widget.ProgressBar) bindings[20]
            , (com.store.businessboomers.store_app_interface.databinding.RecentSearchContainerBinding) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[10]
            );
        // Clears the binding tag that mapBindings used to find this include host view.
        this.filterLayout.setTag(null);
        // Registers the filter include as a child of this binding, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.includeLayout);
        this.linearRecent.setTag(null);
        // Slot 0 is the root LinearLayout. It is held privately because no public field exposes
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.recentSearchInclude);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must come after the superclass call, because it touches both include bindings, which
        // only exist once that call has assigned them.
        invalidateAll();
    }

    /**
     * Replaces any set bits with the unnamed flag 2 alone rather than adding to them. It then
     * invalidates both includes and schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeLayout.invalidateAll();
        recentSearchInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding has any dirty bit or either include still has pending
     * work. Only the binding's own flags are read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        if (recentSearchInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ignores every id and value, stores nothing and always reports the variable as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the same owner down, so both includes observe against the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
        recentSearchInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes by local field id: 0 is the filter include and 1 the recent-search include. Any other
     * id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.store.businessboomers.store_app_interface.databinding.OneActivityAcFilterViewBinding) object, fieldId);
            case 1 :
                return onChangeRecentSearchInclude((com.store.businessboomers.store_app_interface.databinding.RecentSearchContainerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id meaning the whole object changed, sets bit 0x1 and returns true. For
     * example, flags at 0 become 0x1, and hasPendingBindings then returns true.
     */
    private boolean onChangeIncludeLayout(com.store.businessboomers.store_app_interface.databinding.OneActivityAcFilterViewBinding IncludeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the filter include but sets bit 0x2, so flags at 0x1 become 0x3.
     */
    private boolean onChangeRecentSearchInclude(com.store.businessboomers.store_app_interface.databinding.RecentSearchContainerBinding RecentSearchInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before running the includes, so a change reported during that work sets a
     * fresh bit and is not lost. This binding updates no views of its own.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLayout);
        executeBindingsOn(recentSearchInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): recentSearchInclude
        flag 2 (0x4L): null
    flag mapping end*/
}
