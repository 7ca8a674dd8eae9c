/*
 * Wires the delivery-form layout's views into the FragmentDeliverToViewBinding superclass. A
 * static table gives each view id a slot, mapBindings fills a 57-slot array by walking the
 * inflated tree, and the private constructor casts each slot to its widget type. No variables or
 * observables are bound, so the only state is a dirty-flag long that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, each under this object's lock.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class FragmentDeliverToViewBindingArImpl extends FragmentDeliverToViewBinding {

    /**
     * Null tells mapBindings this layout has no included sub-layouts, so it resolves only plain
     * views by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings: each value is the index in the bindings array where
     * the view with that id lands. Slot 0 is kept for the root, so the ids take 1 through 56.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must agree with the bindings[n] casts in the private constructor; for
        // example app_bar goes to slot 1 and is passed on as bindings[1], a plain View.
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
        // Billing fields mirror the delivery fields 22 slots later: et_FirstName is 24 and
        // billing_et_FirstName 46, and et_start_flat is 33 and billing_et_start_flat 55.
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
        sViewsWithIds.put(R.id.next, 56);
    }
    /**
     * Root RelativeLayout from slot 0, kept here rather than passed to the superclass.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentDeliverToViewBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 57 covers slot 0 for the root plus the 56 mapped ids; any smaller length leaves
        // no index for next at slot 56.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private FragmentDeliverToViewBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: bindings[8]
        // (activityMain) comes first as a RelativeLayout and bindings[39] (viewMap) last as a
        // View. A view whose real type differs from its cast throws ClassCastException here. The 0
        // is the count of observable local fields, which is why onFieldChange watches nothing.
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
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.Button) bindings[56]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[43]
            , (android.widget.ScrollView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[39]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's own tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the all-ones starting value; any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it asks for executeBindings to run rather than
        // running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True right after construction (flags 1) and false once executeBindings has zeroed the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and value, null included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observables are registered, so every change report is answered
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only zeroes the flags under the lock; with nothing to push into the views, a rebind pass
        // just marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
