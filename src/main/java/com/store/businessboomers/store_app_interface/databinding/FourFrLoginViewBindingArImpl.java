/*
 * Builds the login binding by locating the root and fourteen id'd views in one walk of the
 * inflated tree, then handing them to the parent constructor. The static table gives each id its
 * slot in the array that mapBindings fills, and the constructor casts each slot to its field type.
 * There are no variables and no observed fields, so the binding cycle only moves a dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. Its table, slot count and methods match FourFrLoginViewBindingImpl exactly.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class FourFrLoginViewBindingArImpl extends FourFrLoginViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings creates no nested bindings.
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view. The size of 15 passed to
        // mapBindings is the highest slot plus one, so adding an id here means raising that size
        // as well.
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

    public FourFrLoginViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once. It puts each view whose id appears in
        // sViewsWithIds into that id's slot and leaves unlisted views out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FourFrLoginViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the table. For example, R.id.LogWithFinger maps to 8, so bindings[8]
        // becomes the LogWithFinger argument. A view of another class under that id would throw
        // ClassCastException here.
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
        // The root view in slot 0 must be a ScrollView for this cast to succeed.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the marker tag that let mapBindings find the root. setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the dirty flag means hasPendingBindings reports true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags, in hasPendingBindings and
        // executeBindings as well.
        synchronized(this) {
                // Bit 0 is the only flag. This assignment replaces the all-ones start value
                // instead of adding to it.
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
        // Stores nothing and reports success for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no observable is registered, and returning false never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, so the views keep their inflated state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
