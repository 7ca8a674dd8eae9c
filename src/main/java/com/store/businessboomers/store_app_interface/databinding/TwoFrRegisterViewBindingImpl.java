/*
 * Connects the views of the register layout to the typed fields of TwoFrRegisterViewBinding. The
 * public constructor asks mapBindings to place each of 32 known view ids into its slot of a
 * 33-entry array. The private constructor then casts those slots, in superclass parameter order,
 * into the base fields. The root RelativeLayout at slot 0 stays in this class. invalidateAll,
 * hasPendingBindings and executeBindings share the dirty flag, which is the only state that
 * changes after construction.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

public class TwoFrRegisterViewBindingImpl extends TwoFrRegisterViewBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id the index where mapBindings stores that view. Every value must be
        // below 33 and match its cast below; e.g. R.id.terms_check_box is slot 27, read as an
        // AppCompatCheckBox and stored in termsCheckBox.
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

    public TwoFrRegisterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 entries hold slot 0 for the root plus the 32 table slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private TwoFrRegisterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Slots appear in superclass parameter order:
        // etPhone takes bindings[8] while etPhone1 takes bindings[13], and termsLink takes
        // bindings[28] just before women takes bindings[22]. A layout view of another type makes
        // its cast throw ClassCastException.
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
        // Keeps the RelativeLayout root apart from the public fields, none of which refer to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout's tag on the root so the binding tag set next can take its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a dirty state so a pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags, whether the start value or bit 1, mean a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are bound, so this returns true without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the same lock invalidateAll uses, so a concurrent invalidate
            // is not half-seen.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
