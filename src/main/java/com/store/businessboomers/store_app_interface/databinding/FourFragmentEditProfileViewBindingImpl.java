/*
 * Maps the default edit-profile layout onto FourFragmentEditProfileViewBinding slot for slot in
 * the same order as the layout-ar class. mapBindings walks the root and fills 14 slots using
 * sViewsWithIds. The constructor passes slots 1 to 13 to the superclass, keeps slot 0 as the
 * NestedScrollView root and calls invalidateAll. With no variables, executeBindings only resets
 * the dirty flag.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout/four_fragment_edit_profile_view: view references only, no expressions.
 */
public class FourFragmentEditProfileViewBindingImpl extends FourFragmentEditProfileViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot must line up with its cast below. R.id.add goes to slot 1 as a
        // LinearLayout, and R.id.upload goes to slot 13 as an ImageView.
        sViewsWithIds.put(R.id.add, 1);
        sViewsWithIds.put(R.id.addressesList, 2);
        sViewsWithIds.put(R.id.autoemailProfile, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
        sViewsWithIds.put(R.id.btnSave, 5);
        sViewsWithIds.put(R.id.et_FirstName, 6);
        sViewsWithIds.put(R.id.etFlag, 7);
        sViewsWithIds.put(R.id.etSecoundName, 8);
        sViewsWithIds.put(R.id.etTelephone, 9);
        sViewsWithIds.put(R.id.ivProfileImage, 10);
        sViewsWithIds.put(R.id.noAddress, 11);
        sViewsWithIds.put(R.id.password, 12);
        sViewsWithIds.put(R.id.upload, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The initial value of all ones means a rebind counts as pending before the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FourFragmentEditProfileViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 equals one root slot plus thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FourFragmentEditProfileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument after root is 0 because no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (com.store.businessboomers.store_app_interface.comman.helpers.ui.RoundRectCornerImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tag used to locate the root during mapping is reset to null here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and discards the value, since there are no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
