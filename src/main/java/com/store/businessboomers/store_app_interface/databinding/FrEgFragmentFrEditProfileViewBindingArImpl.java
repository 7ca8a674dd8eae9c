/*
 * Wires the edit-profile layout's root LinearLayout and nine id-tagged views into the
 * FrEgFragmentFrEditProfileViewBinding fields, with no variables or expressions. The static table
 * gives each id its slot for mapBindings. The private constructor casts slots 1 to 9 into the
 * superclass fields in parameter order. A single dirty flag records whether a bind pass is owed.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout-ar/fr_eg_fragment_fr_edit_profile_view: view references only, no expressions.
 */
public class FrEgFragmentFrEditProfileViewBindingArImpl extends FrEgFragmentFrEditProfileViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the nine ids use slots 1 to 9, in the same order as the
        // superclass constructor's parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.autoemailProfile, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.etFirstName, 4);
        sViewsWithIds.put(R.id.etSecoundName, 5);
        sViewsWithIds.put(R.id.etTelephone, 6);
        sViewsWithIds.put(R.id.ivProfileImage, 7);
        sViewsWithIds.put(R.id.password, 8);
        sViewsWithIds.put(R.id.save, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set initially, so a bind is reported as pending before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FrEgFragmentFrEditProfileViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array length, root plus nine ids, and must cover every slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FrEgFragmentFrEditProfileViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be an EditText, slots 2, 3 and 9 an ImageView and Buttons, slot 7 a
        // RoundRectCornerImageView and the rest AutoCompleteTextView, or the cast throws at
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (com.store.businessboomers.store_app_interface.comman.helpers.ui.RoundRectCornerImageView) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.Button) bindings[9]
            );
        // The root's tag is cleared once the root is held in mboundView0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be fetched from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used; the lock keeps this write ordered with the clear in
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag, including the initial -1, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id returns true and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bind pass just zeroes the flag, since no expressions update the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
