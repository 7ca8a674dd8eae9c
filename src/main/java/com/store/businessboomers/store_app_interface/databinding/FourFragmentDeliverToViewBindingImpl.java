/*
 * Builds a FourFragmentDeliverToViewBinding for a variant of the layout that lacks a view for
 * layoutPayment, by locating each remaining view with an id and passing it to the abstract parent.
 * The static table maps 55 ids to slots 1 through 55, mapBindings fills a 56-element array with
 * the views it finds, and slot 0 is the root. The private constructor casts each slot in the
 * parent's parameter order, passes null where the layoutPayment view would go, then tags the root
 * and marks the binding dirty. With nothing bound, the dirty flag only records whether a rebind is
 * pending.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

/**
 * Differs from the other subclass only in slot numbers and in the missing layoutPayment entry; the
 * rebinding methods behave the same.
 */
public class FourFragmentDeliverToViewBindingImpl extends FourFragmentDeliverToViewBinding {

    /**
     * null means no included layouts need their own bindings created with this one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array index; the slots are dense from 1, so the array length is
        // the largest index plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.activityMain, 3);
        sViewsWithIds.put(R.id.static_head, 4);
        sViewsWithIds.put(R.id.layoutLocation, 5);
        sViewsWithIds.put(R.id.layoutShipping, 6);
        sViewsWithIds.put(R.id.layoutComplete, 7);
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.back_image, 9);
        sViewsWithIds.put(R.id.sign_account, 10);
        sViewsWithIds.put(R.id.signInClick, 11);
        sViewsWithIds.put(R.id.address_recycler_layout, 12);
        sViewsWithIds.put(R.id.recyclerLayout, 13);
        sViewsWithIds.put(R.id.loader, 14);
        sViewsWithIds.put(R.id.address_recycler, 15);
        sViewsWithIds.put(R.id.selectAnotherAddressClick, 16);
        sViewsWithIds.put(R.id.addAddressLayout, 17);
        sViewsWithIds.put(R.id.clickrot, 18);
        sViewsWithIds.put(R.id.button, 19);
        sViewsWithIds.put(R.id.rot, 20);
        sViewsWithIds.put(R.id.view_holder, 21);
        sViewsWithIds.put(R.id.lowertext, 22);
        sViewsWithIds.put(R.id.et_FirstName, 23);
        sViewsWithIds.put(R.id.et_LastName, 24);
        sViewsWithIds.put(R.id.et_email, 25);
        sViewsWithIds.put(R.id.et_flag, 26);
        sViewsWithIds.put(R.id.et_phone, 27);
        sViewsWithIds.put(R.id.et_country, 28);
        sViewsWithIds.put(R.id.et_city, 29);
        sViewsWithIds.put(R.id.et_provinces, 30);
        sViewsWithIds.put(R.id.et_governorate, 31);
        sViewsWithIds.put(R.id.et_start_flat, 32);
        sViewsWithIds.put(R.id.mapTextHint, 33);
        sViewsWithIds.put(R.id.mapContainer, 34);
        sViewsWithIds.put(R.id.locationImageError, 35);
        sViewsWithIds.put(R.id.locationImageCorrect, 36);
        sViewsWithIds.put(R.id.et_notes, 37);
        sViewsWithIds.put(R.id.viewMap, 38);
        sViewsWithIds.put(R.id.terms_agree, 39);
        sViewsWithIds.put(R.id.terms_check_box, 40);
        sViewsWithIds.put(R.id.terms_link, 41);
        sViewsWithIds.put(R.id.saveAddressBox, 42);
        sViewsWithIds.put(R.id.checkbox, 43);
        sViewsWithIds.put(R.id.billingaddress, 44);
        sViewsWithIds.put(R.id.billing_et_FirstName, 45);
        sViewsWithIds.put(R.id.billing_et_LastName, 46);
        sViewsWithIds.put(R.id.billing_et_email, 47);
        sViewsWithIds.put(R.id.et_Billingflag, 48);
        sViewsWithIds.put(R.id.billing_et_phone, 49);
        sViewsWithIds.put(R.id.billing_et_country, 50);
        sViewsWithIds.put(R.id.billing_et_city, 51);
        sViewsWithIds.put(R.id.billing_et_provinces, 52);
        sViewsWithIds.put(R.id.billing_et_governorate, 53);
        sViewsWithIds.put(R.id.billing_et_start_flat, 54);
        // next gets the final slot, 55, so mapBindings is asked for 56 entries here rather than
        // 57.
        sViewsWithIds.put(R.id.next, 55);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The view array has to exist before the super call, so this constructor computes it inside
     * the this(...) arguments and delegates.
     */
    public FourFragmentDeliverToViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private FourFragmentDeliverToViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow this class's table, not the other subclass's: R.id.scrollView maps
        // to 2 here, so bindings[2] becomes scrollView, and layoutPayment receives a literal null
        // in its position.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[1]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.Spinner) bindings[51]
            , (android.widget.Spinner) bindings[50]
            , (android.widget.AutoCompleteTextView) bindings[47]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[53]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[49]
            , (android.widget.Spinner) bindings[52]
            , (android.widget.EditText) bindings[54]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[43]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Spinner) bindings[48]
            , (android.widget.Spinner) bindings[29]
            , (android.widget.Spinner) bindings[28]
            , (android.widget.AutoCompleteTextView) bindings[25]
            , (android.widget.EditText) bindings[23]
            , (android.widget.Spinner) bindings[26]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[27]
            , (android.widget.Spinner) bindings[30]
            , (android.widget.EditText) bindings[32]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , null
            , (android.view.View) bindings[6]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.view.View) bindings[55]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[42]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[38]
            );
        // Slot 0 is the root RelativeLayout, absent from the id table.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag the lookup relied on while filling the array.
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later lookup of the view finds this instance.
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched under this lock; requestRebind runs once the lock is
        // released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending, whether it is the initial all-ones value or the 1 written by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and the value dropped, since this binding has no variables
        // to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are computed; clearing the flags ends the rebind and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
