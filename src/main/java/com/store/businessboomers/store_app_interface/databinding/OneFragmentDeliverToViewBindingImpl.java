/*
 * Binds the delivery layout, whose root is a RelativeLayout. A static table gives each of 71 view
 * ids a slot number, mapBindings fills a 72-entry array under root by those slots, and the private
 * constructor casts each slot to its widget type and hands it to the superclass. Slot 0 holds the
 * root. The layout has no variables and no observed fields, so the rebind cycle tracks one dirty
 * bit: invalidateAll sets it and schedules a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class OneFragmentDeliverToViewBindingImpl extends OneFragmentDeliverToViewBinding  {

    /**
     * No included sub-layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slots run from 1 to 71 and slot 0 is kept
     * for the root, which is why the array size given to mapBindings is 72.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id app_bar goes to slot 1, so bindings[1] reaches the superclass
        // as the fifth view argument, cast to View.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.shipping, 3);
        sViewsWithIds.put(R.id.checkShipping, 4);
        sViewsWithIds.put(R.id.payment, 5);
        sViewsWithIds.put(R.id.checkPayment, 6);
        sViewsWithIds.put(R.id.confirmation, 7);
        sViewsWithIds.put(R.id.checkConfirmation, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.activityMain, 10);
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.back_image, 12);
        sViewsWithIds.put(R.id.sign_account, 13);
        sViewsWithIds.put(R.id.signInClick, 14);
        sViewsWithIds.put(R.id.address_recycler_layout, 15);
        sViewsWithIds.put(R.id.recyclerLayout, 16);
        sViewsWithIds.put(R.id.loader, 17);
        sViewsWithIds.put(R.id.address_recycler, 18);
        sViewsWithIds.put(R.id.selectAnotherAddressClick, 19);
        sViewsWithIds.put(R.id.addAddressLayout, 20);
        sViewsWithIds.put(R.id.clickrot, 21);
        sViewsWithIds.put(R.id.button, 22);
        sViewsWithIds.put(R.id.rot, 23);
        sViewsWithIds.put(R.id.view_holder, 24);
        sViewsWithIds.put(R.id.lowertext, 25);
        sViewsWithIds.put(R.id.txtFirstName, 26);
        sViewsWithIds.put(R.id.et_FirstName, 27);
        sViewsWithIds.put(R.id.txtLastName, 28);
        sViewsWithIds.put(R.id.et_LastName, 29);
        sViewsWithIds.put(R.id.txtAddress, 30);
        sViewsWithIds.put(R.id.et_start_flat, 31);
        sViewsWithIds.put(R.id.et_flag, 32);
        sViewsWithIds.put(R.id.txtPhone, 33);
        sViewsWithIds.put(R.id.et_phone, 34);
        sViewsWithIds.put(R.id.txtEmail, 35);
        sViewsWithIds.put(R.id.et_email, 36);
        sViewsWithIds.put(R.id.et_country, 37);
        sViewsWithIds.put(R.id.et_city, 38);
        sViewsWithIds.put(R.id.et_provinces, 39);
        sViewsWithIds.put(R.id.et_governorate, 40);
        sViewsWithIds.put(R.id.mapTextHint, 41);
        sViewsWithIds.put(R.id.mapContainer, 42);
        sViewsWithIds.put(R.id.locationImageError, 43);
        sViewsWithIds.put(R.id.locationImageCorrect, 44);
        sViewsWithIds.put(R.id.et_notes, 45);
        sViewsWithIds.put(R.id.viewMap, 46);
        sViewsWithIds.put(R.id.terms_agree, 47);
        sViewsWithIds.put(R.id.terms_check_box, 48);
        sViewsWithIds.put(R.id.terms_link, 49);
        sViewsWithIds.put(R.id.saveAddressBox, 50);
        sViewsWithIds.put(R.id.checkbox, 51);
        sViewsWithIds.put(R.id.billingaddress, 52);
        sViewsWithIds.put(R.id.txt_billing_firstName, 53);
        sViewsWithIds.put(R.id.billing_et_FirstName, 54);
        sViewsWithIds.put(R.id.txt_billing_lastName, 55);
        sViewsWithIds.put(R.id.billing_et_LastName, 56);
        sViewsWithIds.put(R.id.txt_billing_flat, 57);
        sViewsWithIds.put(R.id.billing_et_start_flat, 58);
        sViewsWithIds.put(R.id.billing_et_email, 59);
        sViewsWithIds.put(R.id.et_Billingflag, 60);
        sViewsWithIds.put(R.id.txt_billing_phone, 61);
        sViewsWithIds.put(R.id.billing_et_phone, 62);
        sViewsWithIds.put(R.id.billing_et_country, 63);
        sViewsWithIds.put(R.id.billing_et_city, 64);
        sViewsWithIds.put(R.id.billing_et_provinces, 65);
        sViewsWithIds.put(R.id.billing_et_governorate, 66);
        sViewsWithIds.put(R.id.loadShipping, 67);
        sViewsWithIds.put(R.id.deliveryTxt, 68);
        sViewsWithIds.put(R.id.deliveryRecycler, 69);
        sViewsWithIds.put(R.id.nextLayout, 70);
        sViewsWithIds.put(R.id.next, 71);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Looks the views up inline, because the array has to exist as an argument to this() before
     * the private constructor body can run.
     */
    public OneFragmentDeliverToViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 72 must be at least one more than the highest slot in sViewsWithIds (71), or there
        // is no array entry for slot 71.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private OneFragmentDeliverToViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Arguments follow the superclass parameter
        // order, not slot order; for example, slot 10 (activityMain) comes first as a
        // RelativeLayout. Each cast must match the widget class at that slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[1]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.Spinner) bindings[64]
            , (android.widget.Spinner) bindings[63]
            , (android.widget.AutoCompleteTextView) bindings[59]
            , (android.widget.AutoCompleteTextView) bindings[54]
            , (android.widget.EditText) bindings[66]
            , (android.widget.AutoCompleteTextView) bindings[56]
            , (android.widget.AutoCompleteTextView) bindings[62]
            , (android.widget.Spinner) bindings[65]
            , (android.widget.AutoCompleteTextView) bindings[58]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[51]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (android.widget.TextView) bindings[68]
            , (android.widget.Spinner) bindings[60]
            , (android.widget.Spinner) bindings[38]
            , (android.widget.Spinner) bindings[37]
            , (android.widget.AutoCompleteTextView) bindings[36]
            , (android.widget.AutoCompleteTextView) bindings[27]
            , (android.widget.Spinner) bindings[32]
            , (android.widget.EditText) bindings[40]
            , (android.widget.AutoCompleteTextView) bindings[29]
            , (android.widget.EditText) bindings[45]
            , (android.widget.AutoCompleteTextView) bindings[34]
            , (android.widget.Spinner) bindings[39]
            , (android.widget.AutoCompleteTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[67]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageButton) bindings[71]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[50]
            , (android.widget.ScrollView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , (com.google.android.material.textfield.TextInputLayout) bindings[57]
            , (com.google.android.material.textfield.TextInputLayout) bindings[55]
            , (com.google.android.material.textfield.TextInputLayout) bindings[61]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[46]
            );
        // The root has no entry in sViewsWithIds, so it is read from slot 0 and kept in its own
        // field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the inflated layout left on the root view. setRootTag then attaches this
        // binding to root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind pass runs.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with the single bit this layout uses and schedules executeBindings
     * through requestRebind. The write happens under the instance lock, like every access to
     * mDirtyFlags in this class.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has run, because invalidateAll leaves
     * mDirtyFlags at 1. The lock is released before false is returned.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout has no variables: the id and value are ignored, nothing is stored, and true is
     * returned for any input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero observed local fields there is nothing to react to, so no field change ever
     * requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on each scheduled rebind. With no binding expressions, it only clears mDirtyFlags so
     * that hasPendingBindings turns false. The field declared below starts as all ones, but the
     * constructor's invalidateAll replaces that with 1 before any rebind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
