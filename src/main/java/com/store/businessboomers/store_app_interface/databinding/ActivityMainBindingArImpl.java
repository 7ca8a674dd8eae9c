/*
 * Builds the main screen binding for the layout-ar resource. Here slot 0 is the DrawerLayout root,
 * and it is passed to the parent as drawerLayout instead of being kept in a private field. Slots 1
 * to 3 become the other parent fields. The layout has no expressions, so the binding only keeps a
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout-ar/activity_main: view references only, no expressions.
 */
public class ActivityMainBindingArImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.helpSupport, 1);
        sViewsWithIds.put(R.id.mainBar, 2);
        // Three ids plus the root in slot 0 make the four slots asked of mapBindings.
        sViewsWithIds.put(R.id.techSupportNotify, 3);
    }
    /**
     * All bits stay set until the first invalidateAll sets the flags to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        // The root is reached through the inherited drawerLayout field, since no separate root
        // field exists.
        this.drawerLayout.setTag(null);
        setRootTag(root);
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
        // Accepts any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the full rebind; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
