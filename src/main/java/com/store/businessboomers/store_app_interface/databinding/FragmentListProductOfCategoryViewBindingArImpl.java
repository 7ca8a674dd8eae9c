/*
 * Binds a product-list layout of 44 slots: the root, two tagged containers, two included layouts
 * and 39 views found by id, with the two included bindings as its only observed fields. The
 * constructor maps the view tree into the array, passes every slot to the parent, registers the
 * includes and marks everything dirty. Dirty bits 0 and 1 record changes in the two includes and
 * bit 2 a full invalidate. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to both includes, so the outer binding and its includes
 * stay in step.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FragmentListProductOfCategoryViewBindingArImpl extends FragmentListProductOfCategoryViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 44 is the total slot count; it must equal the size passed to mapBindings in the
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // The filter_selection layout included inside the container in slot 1 is bound into slot 3
        // as its own binding object.
        sIncludes.setIncludes(1, 
            new String[] {"filter_selection"},
            new int[] {3},
            new int[] {com.store.businessboomers.store_app_interface.R.layout.filter_selection});
        // Likewise, recent_search_container inside the container in slot 2 goes into slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"recent_search_container"},
            new int[] {4},
            new int[] {com.store.businessboomers.store_app_interface.R.layout.recent_search_container});
        // Slots 0 to 4 are filled by tag or include, so the id table starts at slot 5 and runs to
        // 43, the last index of the 44-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.mainLayout, 5);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.headerLayout, 6);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.layoutFilterSort, 7);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.layoutFilter, 8);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.filter, 9);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.menu_wish_list_number, 10);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.viewFilter, 11);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.layoutSort, 12);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.sortIcon, 13);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.sortText, 14);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.layoutChangeClick, 15);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.layoutChange, 16);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.viewUpProgress, 17);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.searchLinear, 18);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.searchIconIv, 19);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.autoSearchAV, 20);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.linearLayout, 21);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.progress, 22);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.scannerClick, 23);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.button, 24);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.progressBarPag, 25);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.dataLinear, 26);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.totalSearchLayout, 27);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.tvTotalItem, 28);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.total_Search, 29);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.contact_swipe_refresh_product, 30);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.nestedscroll, 31);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.layoutTaxonDescription, 32);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.tvMainTaxon, 33);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.ivProdImage, 34);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.tvCategoryName, 35);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.rvProducts, 36);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.paginateProgress, 37);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.retryPaginateTv, 38);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.no_items_layout, 39);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.tvCouldnt, 40);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.tvNoPRoductFoundDetails, 41);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.no_product_found, 42);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.tvNoProduct, 43);
    }

    public FragmentListProductOfCategoryViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array whose index is the slot number
        // from the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentListProductOfCategoryViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, the two includes with local field ids 0 and 1;
        // the casts must follow the parent constructor's parameter order, for example bindings[0]
        // goes to mainContent and bindings[3] to filterContentLinear.
        super(bindingComponent, root, 2
            , (android.widget.AutoCompleteTextView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (SwipeRefreshLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (FilterSelectionBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.ProgressBar) bindings[37]
            , (net.gotev.speech.ui.SpeechProgressView) bindings[22]
            , (android.widget.ProgressBar) bindings[25]
            , (RecentSearchContainerBinding) bindings[4]
            , (android.widget.TextView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            );
        // Registering each include as contained lets a change inside it reach this binding through
        // onFieldChange.
        setContainedBinding(this.filterContentLinear);
        // The three views found by tag rather than by id have their tags cleared once mapping is
        // done.
        this.filterLinear.setTag(null);
        this.linearRecent.setTag(null);
        this.mainContent.setTag(null);
        setContainedBinding(this.recentSearchInclude);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, and leaves only bit 2 set, so a
        // first rebind is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 means the whole binding is stale, as opposed to bits 0 and 1, which each
                // mark one include.
                mDirtyFlags = 0x4L;
        }
        // Each include is invalidated too, so a full refresh also redraws the included layouts.
        filterContentLinear.invalidateAll();
        recentSearchInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has a dirty bit or if either include still has work, checked in
        // that order; for example flags of 0 with recentSearchInclude pending still return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filterContentLinear.hasPendingBindings()) {
            return true;
        }
        if (recentSearchInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to both includes lets them observe data with the same lifecycle
        // as the outer binding.
        super.setLifecycleOwner(lifecycleOwner);
        filterContentLinear.setLifecycleOwner(lifecycleOwner);
        recentSearchInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is filterContentLinear and 1 is recentSearchInclude, matching the order
        // in which they are counted in the constructor; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterContentLinear((FilterSelectionBinding) object, fieldId);
            case 1 :
                return onChangeRecentSearchInclude((RecentSearchContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterContentLinear(FilterSelectionBinding FilterContentLinear, int fieldId) {
        // Only field id 0 sets bit 0 and reports a change; any other field id is ignored and
        // returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentSearchInclude(RecentSearchContainerBinding RecentSearchInclude, int fieldId) {
        // Same rule for the second include, using bit 1; for example a change with field id 0
        // turns flags 0 into 0x2, and hasPendingBindings then returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before the includes run, so a change raised while
        // they execute sets a fresh bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing is set on this binding's own views; the work is only to run any pending bindings
        // in the two includes.
        executeBindingsOn(filterContentLinear);
        executeBindingsOn(recentSearchInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterContentLinear
        flag 1 (0x2L): recentSearchInclude
        flag 2 (0x4L): null
    flag mapping end*/
}
