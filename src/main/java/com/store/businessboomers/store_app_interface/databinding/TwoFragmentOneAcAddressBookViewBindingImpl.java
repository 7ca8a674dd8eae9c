/*
 * Concrete binding for the address-book layout. It numbers every view id in a static table, lets
 * mapBindings fill a 19-slot array from the inflated tree with the root at slot 0, and casts each
 * slot into the parent's fields. The layout has no variables, so invalidateAll sets one dirty bit,
 * requestRebind schedules executeBindings, and that pass simply clears the bit again.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class TwoFragmentOneAcAddressBookViewBindingImpl extends TwoFragmentOneAcAddressBookViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slots must stay unique and
        // below 19.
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

    public TwoFragmentOneAcAddressBookViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots are the root plus 18 ids. For example, R.id.et_phone maps to 12, so
        // bindings[12] is passed as etPhone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TwoFragmentOneAcAddressBookViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's field-name order, so slot numbers jump around. Each cast
        // must match the widget at that slot, or construction throws ClassCastException. The 0
        // says no observable fields are tracked.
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
        // Clears the root's plain tag once mapping is done, then setRootTag ties this binding to
        // the root view.
        this.activityMain.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial value of mDirtyFlags and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of binding synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set, yet nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, since no observable objects are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with invalidateAll, so a request made during this pass
            // is not lost mid-write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
