/*
 * Ties the product-list-of-category layout to its views and two included layouts through a 33-slot
 * array. The array is built from static tables of include positions and view ids. After the
 * superclass receives the views, the constructor attaches the filter and recent-search include
 * bindings as children, tags the root, and marks everything stale. Change reports from the two
 * includes set one dirty bit each. A rebind clears the bits and executes the includes' bindings,
 * since there are no variables or bound expressions here.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OneFragmentListProductOfCategoryViewBindingImpl extends OneFragmentListProductOfCategoryViewBinding {

    /**
     * Records which slots host included layouts and where their bindings are stored. It is built
     * once for all instances.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource id to array slot for views found by id, covering slots 5 to 32.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 33 here must equal the slot count the constructor gives to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The slot 1 view contains one include, one_activity_ac_filter_view, whose binding goes to
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"one_activity_ac_filter_view"},
            new int[] {3},
            new int[] {com.store.businessboomers.store_app_interface.R.layout.one_activity_ac_filter_view});
        // The slot 2 view contains recent_search_container, whose binding goes to slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"recent_search_container"},
            new int[] {4},
            new int[] {com.store.businessboomers.store_app_interface.R.layout.recent_search_container});
        // Every put pairs an id with a distinct slot below 33, and a repeated slot would make two
        // fields share one view.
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
     * Builds the slot array with mapBindings from the inflated root, then delegates to the private
     * constructor.
     */
    public OneFragmentListProductOfCategoryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private OneFragmentListProductOfCategoryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the filter include is id 0 and the recent-search include is
        // id 1, as onFieldChange expects. Argument order follows the superclass constructor. For
        // example, the products RecyclerView is slot 27 because R.id.rvProducts maps to 27.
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
        // Removes the binding tag from the filter host view once mapBindings has located it.
        this.filterLayout.setTag(null);
        // Makes this binding the container of the filter include, so that include's rebinds go
        // through this binding.
        setContainedBinding(this.includeLayout);
        this.linearRecent.setTag(null);
        // The root LinearLayout from slot 0, kept only inside this class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.recentSearchInclude);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // Runs last because it calls into both includes, which the superclass call assigned.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x4, dropping other bits. It then invalidates both includes and
     * requests a rebind.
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
     * Checks its own flags first under the lock, then each include. The first pending source found
     * returns true.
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
     * Accepts any variable id and value, keeps neither and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Hands the lifecycle owner to both includes as well as to this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
        recentSearchInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 goes to the filter include handler and 1 to the recent-search handler. Any other
     * id yields false and no rebind.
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
     * Marks bit 0x1 only when fieldId is 0, meaning the whole include changed, and returns true so
     * a rebind is requested. Other field ids return false.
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
     * Marks bit 0x2 for a whole-object change in the recent-search include. For example, flags at
     * 0x1 become 0x3.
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
     * Resets the flags first, so changes reported while the includes execute are recorded again,
     * and then runs the filter include before the recent-search include.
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
