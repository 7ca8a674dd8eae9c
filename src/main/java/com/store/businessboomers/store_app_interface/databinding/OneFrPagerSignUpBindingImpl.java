/*
 * Provides a second concrete sign-up binding whose code matches OneFrPagerSignUpBindingArImpl line
 * for line. mapBindings fills a 15-slot array: slot 0 is the root RelativeLayout, kept privately,
 * and slots 1 to 14 are the form views, cast into the holder in its own parameter order. One dirty
 * flag, set by invalidateAll and cleared by executeBindings, is all the state the rebind cycle
 * keeps.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class OneFrPagerSignUpBindingImpl extends OneFrPagerSignUpBinding  {

    @Nullable 
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable 
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means there are no included layouts to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must agree with the indexes cast in the private constructor; for
        // example, scrollView is put at 1 and read from bindings[1].
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.open_gallery, 2);
        sViewsWithIds.put(R.id.et_FirstName, 3);
        sViewsWithIds.put(R.id.et_LastName, 4);
        sViewsWithIds.put(R.id.autoemail, 5);
        sViewsWithIds.put(R.id.phoneLayout, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.etPassord, 8);
        sViewsWithIds.put(R.id.etRePassword, 9);
        sViewsWithIds.put(R.id.savefingerprint, 10);
        sViewsWithIds.put(R.id.terms_agree, 11);
        sViewsWithIds.put(R.id.terms_check_box, 12);
        sViewsWithIds.put(R.id.terms_link, 13);
        sViewsWithIds.put(R.id.btnSave, 14);
    }
    /**
     * The root is kept separately because the abstract holder has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OneFrPagerSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and returns an array of 15 slots indexed by the numbers
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OneFrPagerSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 14 goes to btnSave, the second parameter, and slot 5 to autoemail, the first.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (br.com.simplepass.loading_button_lib.customViews.CircularProgressButton) bindings[14]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The cast succeeds only while the root of one_fr_pager_sign_up is a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can look it up from the view later.
        setRootTag(root);
        // Sets the flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs executeBindings later, not inline, so repeated calls before that pass
        // result in a single pass.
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
        boolean variableSet = true;
            // Any id is accepted and discarded, since this binding keeps no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is returned and no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
