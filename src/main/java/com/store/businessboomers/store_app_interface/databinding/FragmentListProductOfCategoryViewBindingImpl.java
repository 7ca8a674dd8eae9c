/*
 * Concrete binding for the category product-list layout. It fills a 44-slot view array from two
 * static tables and passes the slots to the abstract parent's constructor. It holds no bound
 * variables, so its only live state is a three-bit dirty mask: one bit for each of the two
 * included child bindings and one full-refresh bit. Invalidation, pending-binding checks, the
 * lifecycle owner and binding execution are each passed on to the filter-selection and
 * recent-search child bindings, so those children are refreshed together with this binding.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.BR;
import com.store.businessboomers.store_app_interface.R;

public class FragmentListProductOfCategoryViewBindingImpl extends FragmentListProductOfCategoryViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 44 because the highest slot used is 43; the constructor passes the same count to
        // mapBindings, so the two numbers must change together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // The view in slot 1 hosts the filter_selection include, and its child binding is stored
        // in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"filter_selection"},
            new int[] {3},
            new int[] {R.layout.filter_selection});
        // The view in slot 2 hosts the recent_search_container include, and its child binding is
        // stored in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"recent_search_container"},
            new int[] {4},
            new int[] {R.layout.recent_search_container});
        // Slots 5 to 43 are found by view id, slots 0 to 2 by tag, and 3 to 4 through the
        // includes. Each index here must agree with the cast at that position in the private
        // constructor, or the wrong view is cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 5);
        sViewsWithIds.put(R.id.headerLayout, 6);
        sViewsWithIds.put(R.id.layoutFilterSort, 7);
        sViewsWithIds.put(R.id.layoutFilter, 8);
        sViewsWithIds.put(R.id.filter, 9);
        sViewsWithIds.put(R.id.menu_wish_list_number, 10);
        sViewsWithIds.put(R.id.viewFilter, 11);
        sViewsWithIds.put(R.id.layoutSort, 12);
        sViewsWithIds.put(R.id.sortIcon, 13);
        sViewsWithIds.put(R.id.sortText, 14);
        sViewsWithIds.put(R.id.layoutChangeClick, 15);
        sViewsWithIds.put(R.id.layoutChange, 16);
        sViewsWithIds.put(R.id.viewUpProgress, 17);
        sViewsWithIds.put(R.id.searchLinear, 18);
        sViewsWithIds.put(R.id.searchIconIv, 19);
        sViewsWithIds.put(R.id.autoSearchAV, 20);
        sViewsWithIds.put(R.id.linearLayout, 21);
        sViewsWithIds.put(R.id.progress, 22);
        sViewsWithIds.put(R.id.scannerClick, 23);
        sViewsWithIds.put(R.id.button, 24);
        sViewsWithIds.put(R.id.progressBarPag, 25);
        sViewsWithIds.put(R.id.dataLinear, 26);
        sViewsWithIds.put(R.id.totalSearchLayout, 27);
        sViewsWithIds.put(R.id.tvTotalItem, 28);
        sViewsWithIds.put(R.id.total_Search, 29);
        sViewsWithIds.put(R.id.contact_swipe_refresh_product, 30);
        sViewsWithIds.put(R.id.nestedscroll, 31);
        sViewsWithIds.put(R.id.layoutTaxonDescription, 32);
        sViewsWithIds.put(R.id.tvMainTaxon, 33);
        sViewsWithIds.put(R.id.ivProdImage, 34);
        sViewsWithIds.put(R.id.tvCategoryName, 35);
        sViewsWithIds.put(R.id.rvProducts, 36);
        sViewsWithIds.put(R.id.paginateProgress, 37);
        sViewsWithIds.put(R.id.retryPaginateTv, 38);
        sViewsWithIds.put(R.id.no_items_layout, 39);
        sViewsWithIds.put(R.id.tvCouldnt, 40);
        sViewsWithIds.put(R.id.tvNoPRoductFoundDetails, 41);
        sViewsWithIds.put(R.id.no_product_found, 42);
        sViewsWithIds.put(R.id.tvNoProduct, 43);
    }

    /**
     * Walks the root once with mapBindings and then delegates, so the filled array can be used as
     * constructor arguments to super.
     */
    public FragmentListProductOfCategoryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 2 covers the two observed child bindings, which match cases 0 and 1
     * in onFieldChange. The casts must follow the parent's parameter order exactly.
     */
    private FragmentListProductOfCategoryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.AutoCompleteTextView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (com.store.businessboomers.store_app_interface.databinding.FilterSelectionBinding) bindings[3]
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
            , (com.store.businessboomers.store_app_interface.databinding.RecentSearchContainerBinding) bindings[4]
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
        // Attaches the included filter binding as a child of this one, so that its rebinds are
        // driven from here.
        setContainedBinding(this.filterContentLinear);
        // These three views were found through binding tags during mapBindings, and the tags are
        // cleared once lookup is done.
        this.filterLinear.setTag(null);
        this.linearRecent.setTag(null);
        this.mainContent.setTag(null);
        setContainedBinding(this.recentSearchInclude);
        // Stores this binding on the root view so a later lookup on that root can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 2 (0x4), the full-refresh bit, is set here; the child bits are not needed
        // because each child is invalidated directly below.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Runs after the lock is released, so each child's own locking is not nested inside this
        // binding's monitor.
        filterContentLinear.invalidateAll();
        recentSearchInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's own mask is non-zero or if either child still has pending
        // work, checked in that order; it returns false only when all three are clean.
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

    /**
     * Accepts any variable id, drops the value and returns true regardless.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Passes the owner on to both includes so their observers follow the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        filterContentLinear.setLifecycleOwner(lifecycleOwner);
        recentSearchInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the filter include and 1 is the recent-search include; any other id returns
     * false without touching the mask.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterContentLinear((com.store.businessboomers.store_app_interface.databinding.FilterSelectionBinding) object, fieldId);
            case 1 :
                return onChangeRecentSearchInclude((com.store.businessboomers.store_app_interface.databinding.RecentSearchContainerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0 and returns true; a change to a single
     * property of the child returns false and leaves the mask alone.
     */
    private boolean onChangeFilterContentLinear(com.store.businessboomers.store_app_interface.databinding.FilterSelectionBinding FilterContentLinear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the filter handler but sets bit 1 (0x2).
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
     * Clears the whole mask first. This layout has no expressions of its own, so the only work
     * left is flushing the two includes, filter first.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(filterContentLinear);
        androidx.databinding.ViewDataBinding.executeBindingsOn(recentSearchInclude);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterContentLinear
        flag 1 (0x2L): recentSearchInclude
        flag 2 (0x4L): null
    flag mapping end*/
}
