/*
 * Binds the profile edit layout, whose root is a ScrollView. A table gives ten view ids the slots
 * 1 to 10, mapBindings fills an 11-entry array with the root in slot 0, and the private
 * constructor casts the slots into the superclass fields. There are no variables or observed
 * fields, so the rebind cycle only sets and clears one dirty bit.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class OneFragmentFrEditProfileViewBindingArImpl extends OneFragmentFrEditProfileViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 10, plus slot 0 for the root, give the array size of 11 used below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivProfileImage, 1);
        sViewsWithIds.put(R.id.etFirstName, 2);
        sViewsWithIds.put(R.id.etSecoundName, 3);
        sViewsWithIds.put(R.id.etTelephone, 4);
        sViewsWithIds.put(R.id.autoemail_profile, 5);
        sViewsWithIds.put(R.id.password, 6);
        sViewsWithIds.put(R.id.spGender, 7);
        sViewsWithIds.put(R.id.spCountry, 8);
        sViewsWithIds.put(R.id.spCity, 9);
        sViewsWithIds.put(R.id.btnSave, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public OneFragmentFrEditProfileViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks the views up before the private constructor runs, because the array must be ready
        // as an argument to this().
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OneFragmentFrEditProfileViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Arguments follow the superclass parameter order: slot 5
        // (autoemail_profile) comes first as an EditText, and slot 10 (btnSave) second as a
        // CircularProgressButton.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (br.com.simplepass.loading_button_lib.customViews.CircularProgressButton) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (com.store.businessboomers.store_app_interface.comman.helpers.ui.RoundRectCornerImageView) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[7]
            );
        // The root has no entry in sViewsWithIds, so it is read from slot 0 and kept here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root after the root's old tag is cleared. invalidateAll then
        // marks the binding for its first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one dirty bit under the instance lock and schedules executeBindings.
     */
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
        // Ignores both arguments and stores nothing; returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to apply to views; it only clears the flags, so hasPendingBindings reports false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
