/*
 * Binds the four_fr_shipping_row layout's root and fourteen id'd views to the fields of
 * FourFrLoginViewBinding in one tree walk. It uses the same id-to-slot table, array size and casts
 * as FourFrLoginViewBindingArImpl. The only state is a dirty-flag long, which starts with every
 * bit set and is set to 1 by the constructor. requestRebind then leads to executeBindings, which
 * zeroes it, and that is the only work a binding pass does.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class FourFrLoginViewBindingImpl extends FourFrLoginViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The null include table means this layout embeds no nested bindings.
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids start at 1. The count of 15 used below must stay
        // one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.autoemail, 1);
        sViewsWithIds.put(R.id.txtPassword, 2);
        sViewsWithIds.put(R.id.password, 3);
        sViewsWithIds.put(R.id.btnServerLogin, 4);
        sViewsWithIds.put(R.id.facebookBtn, 5);
        sViewsWithIds.put(R.id.forgot_password, 6);
        sViewsWithIds.put(R.id.savefingerprint, 7);
        sViewsWithIds.put(R.id.LogWithFinger, 8);
        sViewsWithIds.put(R.id.fb_login_bn, 9);
        sViewsWithIds.put(R.id.socialLinear, 10);
        sViewsWithIds.put(R.id.faceBtn, 11);
        sViewsWithIds.put(R.id.button, 12);
        sViewsWithIds.put(R.id.register, 13);
        sViewsWithIds.put(R.id.sign_up_layout, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FourFrLoginViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The resulting array has 15 entries, indexed by the slot numbers in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FourFrLoginViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are read from slots in field order, not slot order. For example, autoemail
        // has slot 1 but is the second argument, after LogWithFinger from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (br.com.simplepass.loading_button_lib.customViews.CircularProgressButton) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.facebook.login.widget.LoginButton) bindings[5]
            , (com.facebook.login.widget.LoginButton) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (br.com.simplepass.loading_button_lib.customViews.CircularProgressButton) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // Slot 0 holds the root, which this cast requires to be a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removing the root's marker tag and then calling setRootTag leaves the root view carrying
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Taking the monitor keeps this write ordered against the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and then ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
