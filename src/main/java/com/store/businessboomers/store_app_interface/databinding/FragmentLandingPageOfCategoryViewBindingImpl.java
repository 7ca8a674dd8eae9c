/*
 * Holds typed references to one layout: a root LinearLayout plus five views looked up by id, with
 * no variables and no observed fields. The constructor collects the views into a six-slot array,
 * passes them to the parent and marks the binding dirty. Running the bindings only resets the
 * dirty bits, so nothing in the views is changed by this class.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.store.businessboomers.store_app_interface.R;

public class FragmentLandingPageOfCategoryViewBindingImpl extends FragmentLandingPageOfCategoryViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings uses this table to put each id'd view into its slot; slot 0 is not listed
        // because it holds the root, so slots 0 to 5 match the array size of 6.
        sViewsWithIds.put(R.id.banner_view_pager, 1);
        sViewsWithIds.put(R.id.banner_dots_tab_layout, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.track, 4);
        sViewsWithIds.put(R.id.place, 5);
    }

    public FragmentLandingPageOfCategoryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLandingPageOfCategoryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order and types here must match the parent constructor; bindings[0] is the root
        // LinearLayout, which is why mainContent is the view whose tag is cleared next.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (com.store.businessboomers.store_app_interface.comman.helpers.ui.WrapContentViewPager) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mainContent.setTag(null);
        setRootTag(root);
        // Any pending state from the field initializer (all bits set) is replaced by bit 0, so
        // hasPendingBindings reports true until executeBindings runs and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held, so the id and value are ignored and true is returned for every
        // call.
        boolean variableSet = true;
        return variableSet;
    }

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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
