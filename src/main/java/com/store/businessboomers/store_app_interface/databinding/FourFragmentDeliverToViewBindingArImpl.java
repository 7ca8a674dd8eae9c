/*
 * Builds a FourFragmentDeliverToViewBinding for one variant of the layout by locating each view
 * with an id and passing it to the abstract parent. The static table maps 56 view ids to slots 1
 * through 56, and mapBindings walks the root tree to fill a 57-element array, slot 0 being the
 * root. The private constructor casts each slot in the parent's parameter order, then tags the
 * root and marks the binding dirty. With no variables or observable fields bound, the
 * invalidateAll, hasPendingBindings and executeBindings cycle only records and clears a pending
 * state.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

/**
 * This variant lists layoutPayment in its id table, so all 56 parent fields get a slot to read
 * from.
 */
public class FourFragmentDeliverToViewBindingArImpl extends FourFragmentDeliverToViewBinding {

    /**
     * null means the layout has no included layouts whose bindings must be created alongside this
     * one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indexes into the bindings array; the indexes run
        // densely from 1, so the array size given to mapBindings is the highest index plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.static_head, 2);
        sViewsWithIds.put(R.id.layoutLocation, 3);
        sViewsWithIds.put(R.id.layoutShipping, 4);
        sViewsWithIds.put(R.id.layoutPayment, 5);
        sViewsWithIds.put(R.id.layoutComplete, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.activityMain, 8);
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.back_image, 10);
        sViewsWithIds.put(R.id.sign_account, 11);
        sViewsWithIds.put(R.id.signInClick, 12);
        sViewsWithIds.put(R.id.address_recycler_layout, 13);
        sViewsWithIds.put(R.id.recyclerLayout, 14);
        sViewsWithIds.put(R.id.loader, 15);
        sViewsWithIds.put(R.id.address_recycler, 16);
        sViewsWithIds.put(R.id.selectAnotherAddressClick, 17);
        sViewsWithIds.put(R.id.addAddressLayout, 18);
        sViewsWithIds.put(R.id.clickrot, 19);
        sViewsWithIds.put(R.id.button, 20);
        sViewsWithIds.put(R.id.rot, 21);
        sViewsWithIds.put(R.id.view_holder, 22);
        sViewsWithIds.put(R.id.lowertext, 23);
        sViewsWithIds.put(R.id.et_FirstName, 24);
        sViewsWithIds.put(R.id.et_LastName, 25);
        sViewsWithIds.put(R.id.et_email, 26);
        sViewsWithIds.put(R.id.et_flag, 27);
        sViewsWithIds.put(R.id.et_phone, 28);
        sViewsWithIds.put(R.id.et_country, 29);
        sViewsWithIds.put(R.id.et_city, 30);
        sViewsWithIds.put(R.id.et_provinces, 31);
        sViewsWithIds.put(R.id.et_governorate, 32);
        sViewsWithIds.put(R.id.et_start_flat, 33);
        sViewsWithIds.put(R.id.mapTextHint, 34);
        sViewsWithIds.put(R.id.mapContainer, 35);
        sViewsWithIds.put(R.id.locationImageError, 36);
        sViewsWithIds.put(R.id.locationImageCorrect, 37);
        sViewsWithIds.put(R.id.et_notes, 38);
        sViewsWithIds.put(R.id.viewMap, 39);
        sViewsWithIds.put(R.id.terms_agree, 40);
        sViewsWithIds.put(R.id.terms_check_box, 41);
        sViewsWithIds.put(R.id.terms_link, 42);
        sViewsWithIds.put(R.id.saveAddressBox, 43);
        sViewsWithIds.put(R.id.checkbox, 44);
        sViewsWithIds.put(R.id.billingaddress, 45);
        sViewsWithIds.put(R.id.billing_et_FirstName, 46);
        sViewsWithIds.put(R.id.billing_et_LastName, 47);
        sViewsWithIds.put(R.id.billing_et_email, 48);
        sViewsWithIds.put(R.id.et_Billingflag, 49);
        sViewsWithIds.put(R.id.billing_et_phone, 50);
        sViewsWithIds.put(R.id.billing_et_country, 51);
        sViewsWithIds.put(R.id.billing_et_city, 52);
        sViewsWithIds.put(R.id.billing_et_provinces, 53);
        sViewsWithIds.put(R.id.billing_et_governorate, 54);
        sViewsWithIds.put(R.id.billing_et_start_flat, 55);
        // next takes the last slot, 56, which is why the constructor asks mapBindings for 57
        // entries.
        sViewsWithIds.put(R.id.next, 56);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings must run before the super call, and Java allows that only inside the arguments
     * of this(...), so the public constructor builds the array and delegates.
     */
    public FourFragmentDeliverToViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private FourFragmentDeliverToViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table assigns, e.g. R.id.activityMain maps to 8, so
        // bindings[8] becomes activityMain; changing the table without changing these indexes
        // would misplace views or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.Spinner) bindings[52]
            , (android.widget.Spinner) bindings[51]
            , (android.widget.AutoCompleteTextView) bindings[48]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[54]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[50]
            , (android.widget.Spinner) bindings[53]
            , (android.widget.EditText) bindings[55]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[44]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Spinner) bindings[49]
            , (android.widget.Spinner) bindings[30]
            , (android.widget.Spinner) bindings[29]
            , (android.widget.AutoCompleteTextView) bindings[26]
            , (android.widget.EditText) bindings[24]
            , (android.widget.Spinner) bindings[27]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[28]
            , (android.widget.Spinner) bindings[31]
            , (android.widget.EditText) bindings[33]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.view.View) bindings[56]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[43]
            , (android.widget.ScrollView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[39]
            );
        // Slot 0 holds the root RelativeLayout, which the id table does not list.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the lookup read while building the array; the root keeps its own binding
        // tag set on the next line.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of the same view can return this
        // instance.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it overwrites that
        // with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings also writes; requestRebind is called
        // after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both the initial all-ones value and the 1
            // from invalidateAll report true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id while discarding the value; nothing is stored or
        // bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was told 0 local fields, so no observed change here ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write into the views; resetting the flags to 0 is the whole rebind,
        // after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
