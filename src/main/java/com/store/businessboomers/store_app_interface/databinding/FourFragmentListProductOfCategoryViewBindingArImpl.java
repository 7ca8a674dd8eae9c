/*
 * Wires the layout-ar product list screen, including one nested binding for the filter bar that it
 * observes and drives. mapBindings fills 21 slots: the root at 0, the include's host LinearLayout
 * at 1, the included FourFilterSelectionBinding at 2, and the id-tagged views at 3 to 20. Changes
 * in the nested binding arrive through onFieldChange and set bit 0 of mDirtyFlags, while
 * invalidateAll sets bit 1 and also invalidates the nested binding. hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to the nested binding as well, which
 * keeps the two in step.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for layout-ar/four_fragment_list_product_of_category_view, slot for slot like the Impl
 * for layout/. It declares no variables, so the only thing it observes is the included filter
 * binding.
 */
public class FourFragmentListProductOfCategoryViewBindingArImpl extends FourFragmentListProductOfCategoryViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 21 matches the slot count given to mapBindings. setIncludes records that the
        // view in slot 1 hosts the include named four_filter_selection, whose binding goes in slot
        // 2 and is created from that layout id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"four_filter_selection"},
            new int[] {2},
            new int[] {com.store.businessboomers.store_app_interface.R.layout.four_filter_selection});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.mainLayout, 3);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.progressBarPag, 4);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.dataLinear, 5);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.layoutFilter, 6);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.layoutSort, 7);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.layoutChangeClick, 8);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.gridLinear, 9);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.listLinear, 10);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.contact_swipe_refresh_product, 11);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.nestedscroll, 12);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.rvProducts, 13);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.paginateProgress, 14);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.retryPaginateTv, 15);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.no_items_layout, 16);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.tvCouldnt, 17);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.tvNoPRoductFoundDetails, 18);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.no_product_found, 19);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.tvNoProduct, 20);
    }

    public FourFragmentListProductOfCategoryViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FourFragmentListProductOfCategoryViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass there is one observed local field, id 0, which is the nested
        // filter binding; onFieldChange relies on that id. The casts follow the superclass
        // parameter order, so the nested binding is the fourth argument although it sits in slot
        // 2.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.store.businessboomers.store_app_interface.databinding.FourFilterSelectionBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        this.filterLinear.setTag(null);
        // Links the nested binding to this one, so its changes are reported back through
        // onFieldChange with local field id 0.
        setContainedBinding(this.fourFilterContentLinear);
        this.mainContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind, and bit 0 is left for changes coming from the nested
                // binding. The nested binding is invalidated too, so it rebinds its own views.
                mDirtyFlags = 0x2L;
        }
        fourFilterContentLinear.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, so a caller waiting for a
        // settled screen waits for both.
        if (fourFilterContentLinear.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the nested binding observes on the same lifecycle; a null
        // owner is passed on as it is.
        fourFilterContentLinear.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so every other id falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFourFilterContentLinear((com.store.businessboomers.store_app_interface.databinding.FourFilterSelectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFourFilterContentLinear(com.store.businessboomers.store_app_interface.databinding.FourFilterSelectionBinding FourFilterContentLinear, int fieldId) {
        switch (fieldId) {
            // 0 is the "all fields" id
            case 0: {
                // Field id 0 means the nested binding changed as a whole, so bit 0 is set and true
                // tells the library to schedule a rebind; any specific field id is ignored and
                // returns false.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the nested binding's pending bindings run at once, so one
        // rebind of this screen also settles the filter bar.
        executeBindingsOn(fourFilterContentLinear);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fourFilterContentLinear
        flag 1 (0x2L): null
    flag mapping end*/
}
