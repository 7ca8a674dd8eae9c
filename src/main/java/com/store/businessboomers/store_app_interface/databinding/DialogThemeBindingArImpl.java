/*
 * A concrete dialog_theme binding that locates its views by id and keeps a dirty flag, although it
 * binds no variables. sViewsWithIds assigns each id a slot from 1 to 10, with slot 0 holding the
 * root LinearLayout. mapBindings fills an 11-element array, and the private constructor casts the
 * slots into the parent's fields. Construction ends with invalidateAll, which sets the flag and
 * asks for a rebind. executeBindings only clears the flag, so hasPendingBindings is true from
 * construction until the first executeBindings run.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class DialogThemeBindingArImpl extends DialogThemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns. For example, R.id.defaultbutton
        // maps to 2, so bindings[2] becomes the first CheckBox argument, defaultbutton.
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
    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before invalidateAll
     * narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public DialogThemeBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogThemeBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The root's own tag is cleared, and setRootTag then stores this binding on root, so a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, because the class declares no variable
        // fields.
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
