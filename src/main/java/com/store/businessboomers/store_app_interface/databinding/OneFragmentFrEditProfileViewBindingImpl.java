/*
 * Binds the profile edit layout, whose root is a ScrollView. mapBindings places ten id-mapped
 * views in slots 1 to 10 of an 11-entry array and the root in slot 0. The private constructor then
 * casts each slot to its widget type for the superclass fields. Without variables or observed
 * fields, rebinding only sets and clears a single dirty bit.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class OneFragmentFrEditProfileViewBindingImpl extends OneFragmentFrEditProfileViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are array slots. The highest slot (10) sets the array size of
     * 11 passed to mapBindings.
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

    public OneFragmentFrEditProfileViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array inline so it can be passed to this() as the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OneFragmentFrEditProfileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts are listed in superclass parameter order, for example
        // slot 1 (ivProfileImage) as a RoundRectCornerImageView in sixth place. A wrong type at
        // any slot fails with ClassCastException.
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
        // Slot 0 is the root, which has no id entry in the table.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view as its tag, then marks the binding dirty so a first
        // pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes the single dirty bit under the lock shared with hasPendingBindings and
     * executeBindings, then requests a rebind.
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
        // No variables are declared, so nothing is kept and every call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because zero local fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending state; there are no expressions to evaluate against the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
