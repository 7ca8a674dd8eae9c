/*
 * Builds a concrete binding for the one_fragment_deliver_to_view layout by walking an inflated
 * view tree once and collecting its id-bearing views. A static table maps each view id to a slot
 * in a 72-entry array, with slot 0 kept for the root. The constructor casts each slot to the
 * widget type the parent class expects and passes them on positionally. It then tags the root and
 * schedules a rebind. No layout variables or observable fields are bound, so the dirty-flag
 * methods only set, test and clear a single state marker shared under the instance lock.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Constructed with a DataBindingComponent and a root view, which must be the root of an inflated
 * one_fragment_deliver_to_view. Slots that the id table names but the tree lacks would end up as
 * null fields.
 */
public class OneFragmentDeliverToViewBindingArImpl extends OneFragmentDeliverToViewBinding {
    /**
     * Null because the layout has no included sub-layouts to map, so mapBindings walks only this
     * tree.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by view id, with each value being the array slot that mapBindings fills with the
     * matching view.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run from 1 to 71 with no gaps. Slot 0 is the root, which mapBindings fills itself,
        // so a new id added here needs a fresh index and an increase of the array size passed to
        // mapBindings.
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

    public OneFragmentDeliverToViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 72 is the largest slot, 71, plus one for root slot 0. mapBindings walks the tree from
        // root and places each view whose id appears in sViewsWithIds into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Kept private so the bindings array can only come from mapBindings with this class's id
     * table.
     */
    private OneFragmentDeliverToViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are tracked. Each bindings[i] is placed by
        // parameter position. For example, R.id.back_image maps to 12, and bindings[12] is cast to
        // ImageButton as the sixth view argument, which becomes backImage.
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
        // The root is read from slot 0 directly, since it has no entry in the id table.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view after mapping, so the tag does not linger on the view
        // once the binding holds it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups through that view return this
        // same instance.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing finer-grained is tracked. The lock keeps
                // this write consistent with the reads in hasPendingBindings and the clear in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings, which runs later rather than inside
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value the field holds
            // before the constructor's first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and stores nothing. It reports true for every variableId, so
        // callers cannot use the result to find unknown ids.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind. This matches the zero
        // local field count given to the super constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work a rebind does is reset the flags, since there are no expressions to
            // evaluate. Afterwards hasPendingBindings returns false until invalidateAll is called
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
