/*
 * Maps the address book layout's views into the typed fields of
 * TwoActivityAcAddressBookViewBinding. The library's mapBindings scans the view tree once, filling
 * slot 0 with the root and slots 1 to 20 from sViewsWithIds. The constructor then casts each slot
 * in place. Apart from the views, the only state is mDirtyFlags, set by invalidateAll, tested by
 * hasPendingBindings and reset by executeBindings under the instance lock.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.store.businessboomers.store_app_interface.R;

public class TwoActivityAcAddressBookViewBindingImpl extends TwoActivityAcAddressBookViewBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Static, so the id-to-slot table is built once and shared by every instance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.linear, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.no_address, 6);
        sViewsWithIds.put(R.id.error, 7);
        sViewsWithIds.put(R.id.addresses_list, 8);
        sViewsWithIds.put(R.id.add_address, 9);
        sViewsWithIds.put(R.id.add, 10);
        sViewsWithIds.put(R.id.etFirstName, 11);
        sViewsWithIds.put(R.id.etLastName, 12);
        sViewsWithIds.put(R.id.et_flag, 13);
        sViewsWithIds.put(R.id.etPhone, 14);
        sViewsWithIds.put(R.id.et_country, 15);
        sViewsWithIds.put(R.id.et_city, 16);
        sViewsWithIds.put(R.id.et_provinces, 17);
        sViewsWithIds.put(R.id.et_governorate, 18);
        sViewsWithIds.put(R.id.et_start_flat, 19);
        sViewsWithIds.put(R.id.btnSave, 20);
    }

    /**
     * Starts at -1 (every bit set) so nothing reads the binding as settled before construction
     * ends.
     */
    private long mDirtyFlags = -1L;

    public TwoActivityAcAddressBookViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 21 covers the root at 0 plus ids up to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TwoActivityAcAddressBookViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order and casts must match the superclass constructor; slot 0, the root, is passed first
        // as a LinearLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[8]
            , (ImageButton) bindings[2]
            , (CircularProgressButton) bindings[20]
            , (TextView) bindings[7]
            , (Spinner) bindings[16]
            , (Spinner) bindings[15]
            , (AutoCompleteTextView) bindings[11]
            , (Spinner) bindings[13]
            , (EditText) bindings[18]
            , (AutoCompleteTextView) bindings[12]
            , (AutoCompleteTextView) bindings[14]
            , (Spinner) bindings[17]
            , (AutoCompleteTextView) bindings[19]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (NestedScrollView) bindings[3]
            );
        // Clears the root's layout marker, then tags the root with this binding so it can later be
        // looked up from the view.
        this.activityMain.setTag(null);
        setRootTag(root);
        // Must run last, after all fields are set, since it requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x1 is used: there is a single flag for the whole layout.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after releasing the lock and only schedules the pending pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has reset the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true and keeps nothing; executeBindings has no value to apply.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field change can arrive that needs handling.
        return false;
    }
}
