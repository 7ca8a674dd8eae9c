/*
 * Binds the right-to-left banner row by mapping its FrameLayout root to slot 0 and the ImageView
 * with id ivProdImage to slot 1, then passing both to the parent class. The root is therefore the
 * parent's imageFrame field, and no separate root field is kept. A dirty flag under the object's
 * lock records pending work: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout-ar/list_item_static_image_b84: view references only, no expressions.
 */
public class ListItemStaticImageB84BindingArImpl extends ListItemStaticImageB84Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The only view mapped by id; the root needs no entry because mapBindings always puts it
        // in slot 0.
        sViewsWithIds.put(R.id.ivProdImage, 1);
    }
    /**
     * Nonzero from construction, so a rebind is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ListItemStaticImageB84BindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and ivProdImage at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListItemStaticImageB84BindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root goes in as imageFrame, so the parent field refers to the row's root view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // imageFrame can be used here because the parent constructor has already assigned it; the
        // tag is cleared before setRootTag stores this binding on the root.
        this.imageFrame.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind that only resets it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable and keeps none, so no variable changes the banner.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked with a local field count of 0, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag under the lock; the image view is left untouched.
            mDirtyFlags = 0;
        }
    }
}
