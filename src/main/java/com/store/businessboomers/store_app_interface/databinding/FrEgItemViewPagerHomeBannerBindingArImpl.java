/*
 * Binds the banner item layout. mapBindings fills a 2-slot array with the root RelativeLayout at
 * slot 0, passed to the parent as mainContainer, and banner_image at slot 1. setVariable routes
 * variable id 1 to setData, which only stores the value in mData. executeBindings writes nothing
 * to the views and just clears the dirty bit, so this class never changes the banner image. The
 * one flag is bit 1 (0x2L), set by invalidateAll.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

public class FrEgItemViewPagerHomeBannerBindingArImpl extends FrEgItemViewPagerHomeBannerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.banner_image, 1);
    }

    public FrEgItemViewPagerHomeBannerBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FrEgItemViewPagerHomeBannerBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // mainContainer is the same object as the root in bindings[0], so this clears the root's
        // tag before setRootTag.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so using bit 1 instead of bit 0 makes no
                // difference to hasPendingBindings.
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
        // The value is cast to HomeSlider.SlidersBean; an object of another type throws
        // ClassCastException here rather than returning false.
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
        // Only the field is updated: no dirty bit is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
