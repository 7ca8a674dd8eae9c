/*
 * Concrete binding for the address-book layout. A static table gives each view id a slot number,
 * mapBindings walks the inflated hierarchy to fill an array of that size, and the constructor
 * casts each slot into the matching parent field. Slot 0 is the root LinearLayout and slots 1 to
 * 18 follow the table. With no variables or expressions, the cycle of invalidateAll, requestRebind
 * and executeBindings only sets and clears a single dirty bit.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class TwoFragmentOneAcAddressBookViewBindingArImpl extends TwoFragmentOneAcAddressBookViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are array slots, not view ids. Each must be unique and below the 19 passed to
        // mapBindings.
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

    public TwoFragmentOneAcAddressBookViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots means one for the root plus the 18 ids above. For example, R.id.btnSave maps to
        // 18, so bindings[18] becomes btnSave.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TwoFragmentOneAcAddressBookViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type at that slot in the layout. Arguments follow the
        // parent constructor's order, not slot order, and the 0 means no observable fields are
        // tracked.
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
        // activityMain is bindings[0], the root. Its plain tag is cleared after mapping, and
        // setRootTag then records this binding on the root view.
        this.activityMain.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with bit 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the layout has no variables. Any non-zero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is under the same lock as the writes, so a concurrent invalidateAll or
            // executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views, so a bind pass only clears the pending
            // state and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
