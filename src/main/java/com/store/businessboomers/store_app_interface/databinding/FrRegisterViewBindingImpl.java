/*
 * Connects the 25 views of the registration layout that carry ids to the fields of
 * FrRegisterViewBinding. The static block builds the id-to-slot table, and the public constructor
 * fills a 26-slot array from the inflated tree. The private constructor casts each slot and passes
 * the results to the superclass in a fixed order, then keeps the root and schedules a rebind. The
 * layout has no variables, so a rebind only clears the one-bit pending flag.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout/fr_register_view: view references only, no expressions.
 */
public class FrRegisterViewBindingImpl extends FrRegisterViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 25. Slot 0 is kept for the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.autoemail, 2);
        sViewsWithIds.put(R.id.btnSave, 3);
        sViewsWithIds.put(R.id.companyCa, 4);
        sViewsWithIds.put(R.id.companyCode, 5);
        sViewsWithIds.put(R.id.companyNa, 6);
        sViewsWithIds.put(R.id.companyName, 7);
        sViewsWithIds.put(R.id.et_FirstName, 8);
        sViewsWithIds.put(R.id.etLastName, 9);
        sViewsWithIds.put(R.id.etPassord, 10);
        sViewsWithIds.put(R.id.etPhone, 11);
        sViewsWithIds.put(R.id.etRePassword, 12);
        sViewsWithIds.put(R.id.link, 13);
        sViewsWithIds.put(R.id.linkView, 14);
        sViewsWithIds.put(R.id.open_gallery, 15);
        sViewsWithIds.put(R.id.phoneLayout, 16);
        sViewsWithIds.put(R.id.savefingerprint, 17);
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.spCity, 19);
        sViewsWithIds.put(R.id.spCountry, 20);
        sViewsWithIds.put(R.id.spGender, 21);
        sViewsWithIds.put(R.id.spGouvernment, 22);
        sViewsWithIds.put(R.id.termsAgree, 23);
        sViewsWithIds.put(R.id.termsCheckBox, 24);
        sViewsWithIds.put(R.id.terms_link, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Nonzero means pending. The constructor's invalidateAll replaces this all-ones start value
     * with 1.
     */
    private long mDirtyFlags = -1L;

    public FrRegisterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root plus the 25 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FrRegisterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot given to that id in the table, and each cast must match
        // the view's real class. For example, slot 3 must hold a CircularProgressButton and slots
        // 17 and 24 must hold AppCompatCheckBox instances, or the cast throws ClassCastException.
        // Slots 1 and 14 are cast only to View.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (br.com.simplepass.loading_button_lib.customViews.CircularProgressButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // The root is kept here because the superclass receives only the id-bearing views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Links this binding to the root so it can be found from the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later rather than binding at once.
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
        // Returns true for any id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole pass is clearing the flag, which makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
