/*
 * Binds the Arabic-qualified address-book layout to the typed view fields of its abstract base. A
 * static table gives each of the 21 id views an array slot, and mapBindings fills a 22-slot array
 * from the inflated tree. The private constructor casts each slot to the view type the base
 * expects. A dirty flag, guarded by the instance lock, records whether a bind pass is pending; the
 * pass writes nothing to the views and only clears the flag.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout-ar/activity_fr__eg__ac_address_book_view: view references only, no expressions.
 */
public class ActivityFrEgAcAddressBookViewBindingArImpl extends ActivityFrEgAcAddressBookViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapping relies only on the id table.
        sIncludes = null;
        // Slots run from 1 to 21 in this order. Each slot must agree with the cast at the same
        // index in the private constructor, or the wrong view reaches a field or the cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activityMain, 1);
        sViewsWithIds.put(R.id.add, 2);
        sViewsWithIds.put(R.id.addAddress, 3);
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.addressesList, 5);
        sViewsWithIds.put(R.id.btnBack, 6);
        sViewsWithIds.put(R.id.btnSave, 7);
        sViewsWithIds.put(R.id.error, 8);
        sViewsWithIds.put(R.id.etCity, 9);
        sViewsWithIds.put(R.id.etCountry, 10);
        sViewsWithIds.put(R.id.et_FirstName, 11);
        sViewsWithIds.put(R.id.etFlag, 12);
        sViewsWithIds.put(R.id.etGovernorate, 13);
        sViewsWithIds.put(R.id.etLastName, 14);
        sViewsWithIds.put(R.id.etPhone, 15);
        sViewsWithIds.put(R.id.etProvinces, 16);
        sViewsWithIds.put(R.id.etStartFlat, 17);
        sViewsWithIds.put(R.id.header, 18);
        sViewsWithIds.put(R.id.linear, 19);
        sViewsWithIds.put(R.id.noAddress, 20);
        sViewsWithIds.put(R.id.scrollView, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 marks every bit dirty until invalidateAll in the constructor narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityFrEgAcAddressBookViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the 21 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityFrEgAcAddressBookViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which matches onFieldChange returning false for every input.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (br.com.simplepass.loading_button_lib.customViews.CircularProgressButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that identified the root during mapping, now that the array is built.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can return it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is deferred rather than run at once; the flag set above keeps
        // hasPendingBindings true meanwhile.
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
        // Nothing is stored, and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Runs under the same lock as invalidateAll, so a concurrent invalidate sets the flag
            // either before or after this reset, never in the middle of it.
            mDirtyFlags = 0;
        }
    }
}
