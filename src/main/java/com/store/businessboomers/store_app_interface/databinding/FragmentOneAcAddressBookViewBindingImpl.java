/*
 * Creates the address-book binding by locating nineteen views, with the root layout at slot 0, and
 * handing them to the abstract parent in its parameter order. A single dirty bit tracks whether a
 * rebind is pending. No variables or observed fields are declared, so a rebind only clears that
 * bit, and every flag access is synchronized on this binding.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

public class FragmentOneAcAddressBookViewBindingImpl extends FragmentOneAcAddressBookViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Listed ids take slots 1 to 18. Slot 0 is left for the root, cast to LinearLayout and
        // stored as activityMain.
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

    public FragmentOneAcAddressBookViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 19 is one slot for the root plus one per listed id. A view with
        // R.id.btnSave fills bindings[18].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentOneAcAddressBookViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters rather than slot numbers. For example,
        // bindings[13] is the Spinner passed as etCountry and bindings[9] the EditText passed as
        // etFirstName. The 0 means no observed local fields.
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
        this.activityMain.setTag(null);
        // Runs after the root's tag is cleared, so the root then carries this binding.
        setRootTag(root);
        // Starts the binding dirty and asks for a first rebind.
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
            // Any non-zero value, including the initial all-ones value, means a rebind is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Both arguments are ignored, and true is returned for any variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing bindings just resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
