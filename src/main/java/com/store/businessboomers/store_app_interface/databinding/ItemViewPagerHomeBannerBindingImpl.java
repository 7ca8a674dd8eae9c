/*
 * Connects the banner item layout to its views. The root RelativeLayout becomes mainContainer and
 * the view with id banner_image becomes bannerImage, both taken from a two-slot array that
 * mapBindings fills. A slider entry arrives either by setVariable with variable id 1 or by
 * setData, and is kept in mData. Rebinding pushes no data into the views; it only zeroes the dirty
 * flags, so hasPendingBindings then reports false.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemViewPagerHomeBannerBindingImpl extends ItemViewPagerHomeBannerBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 for banner_image; slot 0 stays for the root.
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.banner_image, 1);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemViewPagerHomeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2 covers the root and the one registered view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemViewPagerHomeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Because mainContainer is the root, this clears the root's tag ahead of setRootTag.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; for example id 1 with an entry returns true after storing it, any
        // other id returns false and leaves mData as it was.
        if (1 == variableId) {
            setData((com.store.businessboomers.store_app_interface.comman.services.models.HomeSlider.SlidersBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.store.businessboomers.store_app_interface.comman.services.models.HomeSlider.SlidersBean Data) {
        // Assignment only; mDirtyFlags stays as it is and no rebind is scheduled.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is all this rebind does, since no view is updated from mData.
            mDirtyFlags = 0;
        }
    }
}
