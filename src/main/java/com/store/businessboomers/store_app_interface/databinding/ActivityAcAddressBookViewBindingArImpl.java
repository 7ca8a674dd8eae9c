/*
 * Concrete binding for activity_ac_address_book_view that looks its views up once and has no
 * binding expressions to evaluate. A static table maps each view id to a slot in the array that
 * mapBindings fills. The constructor casts those slots to the typed fields, tags the root and
 * marks the binding dirty. Rebinding only clears the dirty flag, because no variables or observed
 * fields are handled here.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class ActivityAcAddressBookViewBindingArImpl extends ActivityAcAddressBookViewBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns; slot 0 holds the root view, so
        // ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.et_FirstName, 11);
        sViewsWithIds.put(R.id.et_LastName, 12);
        sViewsWithIds.put(R.id.et_flag, 13);
        sViewsWithIds.put(R.id.et_phone, 14);
        sViewsWithIds.put(R.id.et_country, 15);
        sViewsWithIds.put(R.id.et_city, 16);
        sViewsWithIds.put(R.id.et_provinces, 17);
        sViewsWithIds.put(R.id.et_governorate, 18);
        sViewsWithIds.put(R.id.et_start_flat, 19);
        sViewsWithIds.put(R.id.btnSave, 20);
    }

    public ActivityAcAddressBookViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 21 covers the root plus the 20 ids above; a smaller count would leave no
        // slot for btnSave at 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAcAddressBookViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table; for example, R.id.btnSave was put at 20, so btnSave comes from
        // bindings[20]. _localFieldCount is 0 because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (br.com.simplepass.loading_button_lib.customViews.CircularProgressButton) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        // Clears the tag on the root view now that the views have been mapped.
        this.activityMain.setTag(null);
        // Stores this binding on the root view, so later bind calls on that view can find it.
        setRootTag(root);
        // Replaces the all-ones initial dirty flags with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; 0x1 is the only flag this binding sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs: the flags are 0x1 after the
            // constructor and 0 after the first rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
