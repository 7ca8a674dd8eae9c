/*
 * Connects the fr_eg_fr_register_view layout to the 22 view fields of FrEgFrRegisterViewBinding.
 * mapBindings fills a 23-slot array: the root LinearLayout takes slot 0, and each id in
 * sViewsWithIds takes its numbered slot. The private constructor casts every slot to its widget
 * type and passes the views to the base class in slot order. The layout has no expressions, so the
 * dirty flag set by invalidateAll is merely cleared by executeBindings.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout/fr_eg_fr_register_view: view references only, no expressions.
 */
public class FrEgFrRegisterViewBindingImpl extends FrEgFrRegisterViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids are numbered in the same order as the base constructor's parameters. For
        // example, et_FirstName is slot 5 and is cast to EditText, and spCity is slot 16 and is
        // cast to Spinner. Inserting an id means renumbering every later entry and updating the
        // matching cast.
        sViewsWithIds.put(R.id.autoemail, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.btnSave, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.et_FirstName, 5);
        sViewsWithIds.put(R.id.etLastName, 6);
        sViewsWithIds.put(R.id.etPassord, 7);
        sViewsWithIds.put(R.id.etPhone, 8);
        sViewsWithIds.put(R.id.etRePassword, 9);
        // image (slot 10) is read as an ImageView and main (slot 11) as a RelativeLayout, so both
        // ids must be attached to views of those types in the layout.
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.main, 11);
        sViewsWithIds.put(R.id.open_gallery, 12);
        sViewsWithIds.put(R.id.phoneLayout, 13);
        // savefingerprint (slot 14) and termsCheckBox (slot 21) are the two AppCompatCheckBox
        // slots. Each must be that class or a subclass for the cast to succeed.
        sViewsWithIds.put(R.id.savefingerprint, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
        // Slots 16 to 19 are the four Spinners: spCity, spCountry, spGender and spGouvernment, in
        // that order.
        sViewsWithIds.put(R.id.spCity, 16);
        sViewsWithIds.put(R.id.spCountry, 17);
        sViewsWithIds.put(R.id.spGender, 18);
        sViewsWithIds.put(R.id.spGouvernment, 19);
        sViewsWithIds.put(R.id.termsAgree, 20);
        sViewsWithIds.put(R.id.termsCheckBox, 21);
        sViewsWithIds.put(R.id.terms_link, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 leaves the binding dirty from construction until invalidateAll sets the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FrEgFrRegisterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root plus 22 mapped ids. The array must reach bindings[22], which the
        // constructor reads for terms_link.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FrEgFrRegisterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The 22 casts below follow slot order 1 to 22, which is also the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind on that view returns this instance
        // rather than remapping 23 views.
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled rebind works on a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used. Assigning it drops the extra bits set by the initial -1.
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
        // No variables are declared, so every id is reported as handled and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because a local field count of 0 means nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only clears the flag, because no expression writes to any of the 22
            // views.
            mDirtyFlags = 0;
        }
    }
}
