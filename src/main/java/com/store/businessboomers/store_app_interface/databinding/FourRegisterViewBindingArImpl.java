/*
 * Turns the inflated register view tree into typed fields. A static table tells mapBindings which
 * slot of a 22-element array receives each view found by id. The private constructor casts slots 1
 * to 21 into the base class fields and keeps slot 0 as the root LinearLayout. Nothing is
 * evaluated, so the only state is a dirty flag that invalidateAll raises and executeBindings
 * clears.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout-ar/four_register_view: view references only, no expressions.
 */
public class FourRegisterViewBindingArImpl extends FourRegisterViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 belongs to the root, so
     * numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.autoemail, 2);
        // Example: btnSave gets slot 3, so bindings[3] is cast to CircularProgressButton in the
        // private constructor; changing a slot here means changing that cast list too.
        sViewsWithIds.put(R.id.btnSave, 3);
        sViewsWithIds.put(R.id.companyCa, 4);
        sViewsWithIds.put(R.id.companyCode, 5);
        sViewsWithIds.put(R.id.companyNa, 6);
        sViewsWithIds.put(R.id.companyName, 7);
        sViewsWithIds.put(R.id.et_FirstName, 8);
        sViewsWithIds.put(R.id.etFlag, 9);
        sViewsWithIds.put(R.id.etLastName, 10);
        sViewsWithIds.put(R.id.etPassord, 11);
        sViewsWithIds.put(R.id.etPhone, 12);
        sViewsWithIds.put(R.id.etRePassword, 13);
        sViewsWithIds.put(R.id.link, 14);
        sViewsWithIds.put(R.id.linkView, 15);
        sViewsWithIds.put(R.id.open_gallery, 16);
        sViewsWithIds.put(R.id.savefingerprint, 17);
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.termsAgree, 19);
        sViewsWithIds.put(R.id.termsCheckBox, 20);
        sViewsWithIds.put(R.id.terms_link, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    /**
     * 22 is the root slot plus the 21 ids mapped in the static table.
     */
    public FourRegisterViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view class at that id in the layout, or construction throws
     * ClassCastException; an argument's position decides which base field receives it.
     */
    private FourRegisterViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (br.com.simplepass.loading_button_lib.customViews.CircularProgressButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or any invalidateAll until executeBindings resets the flag to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; with nothing to evaluate, the views are left untouched.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
