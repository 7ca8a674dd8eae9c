/*
 * Binds a layout whose root LinearLayout and five views found by id become fields of the parent
 * binding; it has no variables and no observed fields. The constructor maps the view tree into a
 * six-slot array and hands the views to the parent. It then marks the binding dirty, and
 * executeBindings only clears those dirty bits, so the binding holds view references and never
 * writes values into them.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.store.businessboomers.store_app_interface.R;

public class FragmentLandingPageOfCategoryViewBindingArImpl extends FragmentLandingPageOfCategoryViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-to-slot table read by mapBindings; slot 0 is left for the root view, which has no
        // entry here, so ids filling slots 1 to 5 fit the six-slot array built below.
        sViewsWithIds.put(R.id.banner_view_pager, 1);
        sViewsWithIds.put(R.id.banner_dots_tab_layout, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.track, 4);
        sViewsWithIds.put(R.id.place, 5);
    }

    public FragmentLandingPageOfCategoryViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must be one more than the highest slot in sViewsWithIds, or mapBindings
        // would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLandingPageOfCategoryViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order and types, or
        // construction fails with a ClassCastException; bindings[0] is the root and becomes
        // mainContent.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (com.store.businessboomers.store_app_interface.comman.helpers.ui.WrapContentViewPager) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The root's tag is cleared once mapping has read it, and setRootTag then records this
        // binding on the root view so it can be found from the view later.
        this.mainContent.setTag(null);
        setRootTag(root);
        // The field initializer sets every flag bit after super returns; invalidateAll replaces
        // that with bit 0 so exactly one rebind is pending.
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
