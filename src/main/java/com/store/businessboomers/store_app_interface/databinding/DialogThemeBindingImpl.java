/*
 * A concrete dialog_theme binding: it finds the ten views that carry ids plus the root, fills the
 * DialogThemeBinding fields and tracks a single dirty flag, with no variables or observed fields
 * to bind. A static SparseIntArray gives each view id an array slot, mapBindings walks root into
 * an 11-slot array, and the private constructor unpacks the slots into the parent constructor.
 * invalidateAll then marks the flag and calls requestRebind. The later executeBindings resets the
 * flag to 0, which is the only thing hasPendingBindings checks.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class DialogThemeBindingImpl extends DialogThemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.defaultbuttonLayout, 1);
        sViewsWithIds.put(R.id.defaultbutton, 2);
        sViewsWithIds.put(R.id.frbuttonLayout, 3);
        sViewsWithIds.put(R.id.frbutton, 4);
        sViewsWithIds.put(R.id.lightbuttonLayout, 5);
        sViewsWithIds.put(R.id.lightbutton, 6);
        sViewsWithIds.put(R.id.twobuttonLayout, 7);
        sViewsWithIds.put(R.id.twobutton, 8);
        sViewsWithIds.put(R.id.threebuttonLayout, 9);
        sViewsWithIds.put(R.id.threebutton, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot rather than in slot order. The parent expects CheckBox then
        // LinearLayout for each row in alphabetical order, so twobutton's slots 7 and 8 come after
        // threebutton's slots 9 and 10. The 0 passed as the local field count matches
        // onFieldChange, which has nothing to observe.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every write and read of mDirtyFlags happens under this object's monitor, so a
                // flag set here is seen by hasPendingBindings and executeBindings on whichever
                // thread runs them.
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
}
