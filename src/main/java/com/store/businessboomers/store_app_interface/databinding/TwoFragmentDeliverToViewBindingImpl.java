/*
 * Wires one inflated layout to the typed view fields of TwoFragmentDeliverToViewBinding. A static
 * table gives 57 view ids their slots, the library's mapBindings fills an array of 58 views from
 * the tree, and the private constructor casts each slot and hands it to the base class. No
 * expressions are bound, so the rebind cycle only moves a dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the object's lock.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

public class TwoFragmentDeliverToViewBindingImpl extends TwoFragmentDeliverToViewBinding {

    /**
     * With no included layouts declared, mapBindings gets null here and resolves no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the layout root,
     * which mapBindings fills without an entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 57 with no gaps or repeats. Changing a number here without changing
        // the matching cast in the private constructor hands the base class a different view, or
        // fails with ClassCastException when the types differ.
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
        sViewsWithIds.put(R.id.mapTextHint, 33);
        sViewsWithIds.put(R.id.mapContainer, 34);
        sViewsWithIds.put(R.id.locationImageError, 35);
        sViewsWithIds.put(R.id.locationImageCorrect, 36);
        sViewsWithIds.put(R.id.et_start_flat, 37);
        sViewsWithIds.put(R.id.et_notes, 38);
        sViewsWithIds.put(R.id.viewMap, 39);
        sViewsWithIds.put(R.id.terms_agree, 40);
        sViewsWithIds.put(R.id.terms_check_box, 41);
        sViewsWithIds.put(R.id.terms_link, 42);
        sViewsWithIds.put(R.id.savecheckbox, 43);
        sViewsWithIds.put(R.id.saveAddressBox, 44);
        sViewsWithIds.put(R.id.checkbox, 45);
        sViewsWithIds.put(R.id.billingaddress, 46);
        sViewsWithIds.put(R.id.billing_et_FirstName, 47);
        sViewsWithIds.put(R.id.billing_et_LastName, 48);
        sViewsWithIds.put(R.id.billing_et_email, 49);
        sViewsWithIds.put(R.id.et_Billingflag, 50);
        sViewsWithIds.put(R.id.billing_et_phone, 51);
        sViewsWithIds.put(R.id.billing_et_country, 52);
        sViewsWithIds.put(R.id.billing_et_city, 53);
        sViewsWithIds.put(R.id.billing_et_provinces, 54);
        sViewsWithIds.put(R.id.billing_et_governorate, 55);
        sViewsWithIds.put(R.id.billing_et_start_flat, 56);
        sViewsWithIds.put(R.id.next, 57);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The size 58 is one root slot plus the 57 ids in sViewsWithIds. A smaller size would leave
     * the highest slot, next at 57, outside the array.
     */
    public TwoFragmentDeliverToViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the base is the number of observed local fields, which is why onFieldChange
     * never reacts. Each later argument is a slot cast to the type the base expects, in the base's
     * parameter order rather than slot order. For example, activityMain from slot 8 comes first
     * and addAddressLayout from slot 18 second. If the layout puts a view of another type in a
     * slot, construction fails with ClassCastException.
     */
    private TwoFragmentDeliverToViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.Spinner) bindings[53]
            , (android.widget.Spinner) bindings[52]
            , (android.widget.AutoCompleteTextView) bindings[49]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[55]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[51]
            , (android.widget.Spinner) bindings[54]
            , (android.widget.EditText) bindings[56]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[45]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Spinner) bindings[50]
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
            , (android.widget.EditText) bindings[37]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.Button) bindings[57]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[44]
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
        // Slot 0 holds the layout root, which must be a RelativeLayout for this cast to succeed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag the root carried so mapBindings could find it. setRootTag then
        // stores this binding on the root view instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass is scheduled right after construction.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit, then requestRebind schedules executeBindings rather than running
     * it at once.
     */
    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings so the flag is
        // read and written consistently across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has run. Only the field initializer and
     * invalidateAll make the flag non-zero.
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
     * Stores nothing and changes no state. The result is true for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields nothing is observed, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a rebind only resets the dirty flag to 0. The views
     * keep whatever state the code using the binding gave them.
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
