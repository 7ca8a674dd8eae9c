/*
 * Connects the views of the register layout to the typed fields of TwoFrRegisterViewBinding. A
 * static table gives each of 32 view ids a slot from 1 to 32. mapBindings fills a 33-entry array
 * from the view tree, and the private constructor casts each slot into the superclass parameter
 * list. Slot 0, the RelativeLayout root, is kept in mboundView0. With no variables or observed
 * fields, the shared dirty flag only tracks whether a pass is due, and executeBindings just resets
 * it.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

public class TwoFrRegisterViewBindingArImpl extends TwoFrRegisterViewBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table that the casts below must agree with. Two ids that differ only in style
        // get separate slots: etPhone is slot 8, an AutoCompleteTextView, and et_phone is slot 13,
        // an EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.ImageNormal, 2);
        sViewsWithIds.put(R.id.open_gallery, 3);
        sViewsWithIds.put(R.id.et_FirstName, 4);
        sViewsWithIds.put(R.id.et_LastName, 5);
        sViewsWithIds.put(R.id.autoemail, 6);
        sViewsWithIds.put(R.id.phoneLayout, 7);
        sViewsWithIds.put(R.id.etPhone, 8);
        sViewsWithIds.put(R.id.companyNa, 9);
        sViewsWithIds.put(R.id.companyName, 10);
        sViewsWithIds.put(R.id.companyCa, 11);
        sViewsWithIds.put(R.id.companyCode, 12);
        sViewsWithIds.put(R.id.et_phone, 13);
        sViewsWithIds.put(R.id.etPassord, 14);
        sViewsWithIds.put(R.id.etRePassword, 15);
        sViewsWithIds.put(R.id.savefingerprint, 16);
        sViewsWithIds.put(R.id.spCountry, 17);
        sViewsWithIds.put(R.id.spGouvernment, 18);
        sViewsWithIds.put(R.id.spCity, 19);
        sViewsWithIds.put(R.id.men, 20);
        sViewsWithIds.put(R.id.menView, 21);
        sViewsWithIds.put(R.id.women, 22);
        sViewsWithIds.put(R.id.womenView, 23);
        sViewsWithIds.put(R.id.other, 24);
        sViewsWithIds.put(R.id.otherView, 25);
        sViewsWithIds.put(R.id.terms_agree, 26);
        sViewsWithIds.put(R.id.terms_check_box, 27);
        sViewsWithIds.put(R.id.terms_link, 28);
        sViewsWithIds.put(R.id.btnSave, 29);
        sViewsWithIds.put(R.id.login, 30);
        sViewsWithIds.put(R.id.link, 31);
        sViewsWithIds.put(R.id.linkView, 32);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TwoFrRegisterViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: the 32 mapped views plus the root at 0. The table and this count must grow
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private TwoFrRegisterViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, btnSave is
        // third but reads bindings[29], and spCity reads bindings[19] before spCountry reads
        // bindings[17]. Moving one cast would hand a view to the wrong field or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (br.com.simplepass.loading_button_lib.customViews.CircularProgressButton) bindings[29]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.AutoCompleteTextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            );
        // The RelativeLayout root is slot 0, separate from the inner ScrollView in slot 1.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag from the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit covers the binding, since no variables or fields can change on
                // their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing, and always reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flag, and hasPendingBindings then
            // answers false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
