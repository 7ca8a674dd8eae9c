/*
 * Connects the product-of-category layout to typed view references and keeps its two included
 * layouts in sync. Each view gets a slot, either from the include table or from the view-id table.
 * The constructor fills a 36-slot array with a single mapBindings pass and then casts each slot
 * into the superclass parameter it matches. The constructor then attaches the nested bindings,
 * clears their tags, tags the root and requests an initial bind. The layout binds no expressions
 * itself, so the dirty flags only track the two nested bindings, and executeBindings resets the
 * flags and runs both nested bindings.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class TwoFragmentListProductOfCategoryViewBindingImpl extends TwoFragmentListProductOfCategoryViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 36 covers slots 0 to 35. The view in slot 1 hosts recent_search_container, with its
        // binding in slot 3. The view in slot 2 hosts two_filter_selection, with its binding in
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, 
            new String[] {"recent_search_container"},
            new int[] {3},
            new int[] {R.layout.recent_search_container});
        sIncludes.setIncludes(2, 
            new String[] {"two_filter_selection"},
            new int[] {4},
            new int[] {R.layout.two_filter_selection});
        // Assigns slots 5 to 35 by view id. For example, R.id.rvProducts goes to slot 27, and the
        // constructor casts bindings[27] to RecyclerView for rvProducts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 5);
        sViewsWithIds.put(R.id.mainLayout, 6);
        sViewsWithIds.put(R.id.searchLinear, 7);
        sViewsWithIds.put(R.id.searchIconIv, 8);
        sViewsWithIds.put(R.id.autoSearchAV, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.button, 12);
        sViewsWithIds.put(R.id.layoutChangeClick, 13);
        sViewsWithIds.put(R.id.layoutChange, 14);
        sViewsWithIds.put(R.id.progressBarPag, 15);
        sViewsWithIds.put(R.id.dataLinear, 16);
        sViewsWithIds.put(R.id.categoryRecycler, 17);
        sViewsWithIds.put(R.id.totalSearchLayout, 18);
        sViewsWithIds.put(R.id.tvTotalItem, 19);
        sViewsWithIds.put(R.id.total_Search, 20);
        sViewsWithIds.put(R.id.contact_swipe_refresh_product, 21);
        sViewsWithIds.put(R.id.nestedscroll, 22);
        sViewsWithIds.put(R.id.layoutTaxonDescription, 23);
        sViewsWithIds.put(R.id.tvMainTaxon, 24);
        sViewsWithIds.put(R.id.ivProdImage, 25);
        sViewsWithIds.put(R.id.tvCategoryName, 26);
        sViewsWithIds.put(R.id.rvProducts, 27);
        sViewsWithIds.put(R.id.paginateProgress, 28);
        sViewsWithIds.put(R.id.retryPaginateTv, 29);
        sViewsWithIds.put(R.id.no_items_layout, 30);
        sViewsWithIds.put(R.id.tvCouldnt, 31);
        sViewsWithIds.put(R.id.tvNoPRoductFoundDetails, 32);
        sViewsWithIds.put(R.id.no_product_found, 33);
        sViewsWithIds.put(R.id.tvNoProduct, 34);
        sViewsWithIds.put(R.id.filterIconIv, 35);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the whole tree once here; the private constructor relies on that finished
     * array.
     */
    public TwoFragmentListProductOfCategoryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 2 covers the two nested bindings observed under ids 0 and 1. The
     * casts must follow the superclass parameter order; for example, bindings[16] must reach
     * dataLinear, and a misordered entry fails the cast or binds the wrong view.
     */
    private TwoFragmentListProductOfCategoryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (com.store.businessboomers.store_app_interface.databinding.TwoFilterSelectionBinding) bindings[4]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ProgressBar) bindings[28]
            , (net.gotev.speech.ui.SpeechProgressView) bindings[11]
            , (android.widget.ProgressBar) bindings[15]
            , (com.store.businessboomers.store_app_interface.databinding.RecentSearchContainerBinding) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            );
        // Registers this binding as the container, so the nested filter binding sends its rebind
        // requests up through this one.
        setContainedBinding(this.filterContentLinear);
        // Clears the tags used to locate these views now that every slot is filled.
        this.filterLinear.setTag(null);
        this.linearRecent.setTag(null);
        // The root FrameLayout from slot 0, kept only as a private reference.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.recentSearchInclude);
        // Marks the root with this binding, so binding the same root again returns this instance.
        setRootTag(root);
        // Triggers the first bind of both nested bindings.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, discarding earlier bits, then marks both nested bindings fully dirty and
     * schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        recentSearchInclude.invalidateAll();
        filterContentLinear.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags first under the lock and then each nested binding. Any pending work in
     * any of the three makes the result true.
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
        if (filterContentLinear.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwarding the owner keeps the nested bindings' LiveData observation tied to the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recentSearchInclude.setLifecycleOwner(lifecycleOwner);
        filterContentLinear.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes id 0 to the filter binding handler and id 1 to the recent-search handler; unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterContentLinear((com.store.businessboomers.store_app_interface.databinding.TwoFilterSelectionBinding) object, fieldId);
            case 1 :
                return onChangeRecentSearchInclude((com.store.businessboomers.store_app_interface.databinding.RecentSearchContainerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (fieldId 0) sets bit 0x1 and returns true so a rebind is scheduled;
     * any other fieldId returns false.
     */
    private boolean onChangeFilterContentLinear(com.store.businessboomers.store_app_interface.databinding.TwoFilterSelectionBinding FilterContentLinear, int fieldId) {
        switch (fieldId) {
            // 0 is BR._all
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-object change (fieldId 0) sets bit 0x2 for the recent-search include; other field
     * ids return false.
     */
    private boolean onChangeRecentSearchInclude(com.store.businessboomers.store_app_interface.databinding.RecentSearchContainerBinding RecentSearchInclude, int fieldId) {
        switch (fieldId) {
            // 0 is BR._all
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clearing the flags before the nested bindings execute means changes raised during execution
     * mark the binding dirty again rather than being dropped.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(recentSearchInclude);
        executeBindingsOn(filterContentLinear);
    }

    /**
     * Accepts every variable id and keeps nothing, because this class defines no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterContentLinear
        flag 1 (0x2L): recentSearchInclude
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
