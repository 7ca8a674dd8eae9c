/*
 * Binds fr_eg_fr_register_view with no variables and no observed fields. Construction maps the
 * tree into 22 slots, casts them into the base class fields, tags the root and requests one pass.
 * The root RelativeLayout is itself the base class field main, so this class keeps no extra root
 * field. After that, the flag methods only set and clear mDirtyFlags.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class FrEgFrRegisterViewBindingArImpl extends FrEgFrRegisterViewBinding {

    /**
     * Null because the layout includes no sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns the 21 ids to slots 1 to 21, and slot 0 is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.open_gallery, 4);
        sViewsWithIds.put(R.id.et_FirstName, 5);
        sViewsWithIds.put(R.id.et_LastName, 6);
        sViewsWithIds.put(R.id.spGender, 7);
        sViewsWithIds.put(R.id.autoemail, 8);
        sViewsWithIds.put(R.id.phoneLayout, 9);
        sViewsWithIds.put(R.id.et_phone, 10);
        sViewsWithIds.put(R.id.etPassord, 11);
        sViewsWithIds.put(R.id.etRePassword, 12);
        sViewsWithIds.put(R.id.savefingerprint, 13);
        sViewsWithIds.put(R.id.spCountry, 14);
        sViewsWithIds.put(R.id.spGouvernment, 15);
        sViewsWithIds.put(R.id.spCity, 16);
        sViewsWithIds.put(R.id.terms_agree, 17);
        sViewsWithIds.put(R.id.terms_check_box, 18);
        sViewsWithIds.put(R.id.terms_link, 19);
        sViewsWithIds.put(R.id.btnSave, 20);
        sViewsWithIds.put(R.id.cancel, 21);
    }

    public FrEgFrRegisterViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 is the 21 id slots plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FrEgFrRegisterViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot for that field's id. For example, R.id.et_phone was put at 10,
        // so bindings[10] becomes etPhone, the eighth parameter. main takes bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Because main is the root, its tag from mapping is cleared here.
        this.main.setTag(null);
        // Stores this binding on root so a lookup from that view finds it.
        setRootTag(root);
        // Requests the first pass, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; the lock keeps this write apart from the reset in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending, from construction until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so the pass consists only of resetting the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
