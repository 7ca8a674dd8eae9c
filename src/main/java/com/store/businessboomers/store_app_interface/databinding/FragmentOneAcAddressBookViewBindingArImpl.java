/*
 * Builds the address-book binding by finding nineteen views by id, with the root layout in slot 0,
 * and passing them to the abstract parent. One dirty bit records a pending rebind. The layout
 * declares no variables or observed fields, so executing bindings just clears the bit.
 * invalidateAll, hasPendingBindings and executeBindings all read or write the flag under the same
 * lock.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

public class FragmentOneAcAddressBookViewBindingArImpl extends FragmentOneAcAddressBookViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 through 18. Slot 0 is the root, which the private constructor casts
        // to LinearLayout and passes as activityMain.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.linear, 2);
        sViewsWithIds.put(R.id.address, 3);
        sViewsWithIds.put(R.id.no_address, 4);
        sViewsWithIds.put(R.id.error, 5);
        sViewsWithIds.put(R.id.addresses_list, 6);
        sViewsWithIds.put(R.id.add_address, 7);
        sViewsWithIds.put(R.id.add, 8);
        sViewsWithIds.put(R.id.et_FirstName, 9);
        sViewsWithIds.put(R.id.et_LastName, 10);
        sViewsWithIds.put(R.id.et_flag, 11);
        sViewsWithIds.put(R.id.et_phone, 12);
        sViewsWithIds.put(R.id.et_country, 13);
        sViewsWithIds.put(R.id.et_city, 14);
        sViewsWithIds.put(R.id.et_provinces, 15);
        sViewsWithIds.put(R.id.et_governorate, 16);
        sViewsWithIds.put(R.id.et_start_flat, 17);
        sViewsWithIds.put(R.id.btnSave, 18);
    }

    public FragmentOneAcAddressBookViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nineteen slots are the root plus eighteen listed ids. For example, R.id.et_city maps
        // to 14, so bindings[14] holds that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentOneAcAddressBookViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the parent's parameter order. bindings[14] is cast to Spinner and
        // passed eighth as etCity, and bindings[18] becomes the CircularProgressButton btnSave.
        // The 0 says no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (br.com.simplepass.loading_button_lib.customViews.CircularProgressButton) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        // Clears the root layout's tag before setRootTag attaches this binding to the root view.
        this.activityMain.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a first rebind, so a pass is pending once construction
        // ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0, the only flag used.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Both arguments are ignored; every id reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only zeroes the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
