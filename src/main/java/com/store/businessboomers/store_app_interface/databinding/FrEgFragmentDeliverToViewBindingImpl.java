/*
 * Binds the fr_eg_fragment_deliver_to_view layout to the view fields declared in
 * FrEgFragmentDeliverToViewBinding. A static table of ids to slots drives mapBindings, which
 * collects the inflated views into an array of 55. The private constructor casts every slot to its
 * widget type and passes the results up in the superclass's parameter order. mDirtyFlags is the
 * class's only state of its own: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings resets it, with each access made while holding the object's lock.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * This binding has no variables or observable fields, so all it does is look up the views and
 * track one dirty flag.
 */
public class FrEgFragmentDeliverToViewBindingImpl extends FrEgFragmentDeliverToViewBinding  {

    /**
     * With no included layouts registered, mapBindings builds no nested binding objects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * mapBindings reads this table to learn which array slot each id's view belongs in.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids come through the imported R of the app package. Each id has exactly one slot
        // from 1 to 54, and slot 0 is reserved for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.activityMain, 4);
        sViewsWithIds.put(R.id.static_head, 5);
        sViewsWithIds.put(R.id.layoutLocation, 6);
        sViewsWithIds.put(R.id.layoutShipping, 7);
        sViewsWithIds.put(R.id.layoutPayment, 8);
        sViewsWithIds.put(R.id.layoutComplete, 9);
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
        sViewsWithIds.put(R.id.et_FirstName, 22);
        sViewsWithIds.put(R.id.et_LastName, 23);
        sViewsWithIds.put(R.id.et_email, 24);
        sViewsWithIds.put(R.id.et_flag, 25);
        sViewsWithIds.put(R.id.et_phone, 26);
        sViewsWithIds.put(R.id.lowertext, 27);
        sViewsWithIds.put(R.id.et_country, 28);
        sViewsWithIds.put(R.id.et_city, 29);
        sViewsWithIds.put(R.id.et_provinces, 30);
        sViewsWithIds.put(R.id.et_governorate, 31);
        sViewsWithIds.put(R.id.et_start_flat, 32);
        sViewsWithIds.put(R.id.mapContainer, 33);
        sViewsWithIds.put(R.id.locationImageError, 34);
        sViewsWithIds.put(R.id.locationImageCorrect, 35);
        sViewsWithIds.put(R.id.et_notes, 36);
        sViewsWithIds.put(R.id.viewMap, 37);
        sViewsWithIds.put(R.id.terms_agree, 38);
        sViewsWithIds.put(R.id.terms_check_box, 39);
        sViewsWithIds.put(R.id.terms_link, 40);
        sViewsWithIds.put(R.id.saveAddressBox, 41);
        sViewsWithIds.put(R.id.checkbox, 42);
        sViewsWithIds.put(R.id.billingaddress, 43);
        sViewsWithIds.put(R.id.billing_et_FirstName, 44);
        sViewsWithIds.put(R.id.billing_et_LastName, 45);
        sViewsWithIds.put(R.id.billing_et_email, 46);
        sViewsWithIds.put(R.id.et_Billingflag, 47);
        sViewsWithIds.put(R.id.billing_et_phone, 48);
        sViewsWithIds.put(R.id.billing_et_country, 49);
        sViewsWithIds.put(R.id.billing_et_city, 50);
        sViewsWithIds.put(R.id.billing_et_provinces, 51);
        sViewsWithIds.put(R.id.billing_et_governorate, 52);
        sViewsWithIds.put(R.id.billing_et_start_flat, 53);
        // Slot 54 is the last one, which makes the array length 55; a new entry needs that count
        // raised in the constructor below.
        sViewsWithIds.put(R.id.next, 54);
    }

    /**
     * The tree is walked once here and the views are collected before the private constructor
     * runs. For instance, R.id.et_city goes to slot 29, and that slot is cast to Spinner for
     * etCity.
     */
    public FrEgFragmentDeliverToViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 is the local field count, and the slot indices are listed in the superclass's
     * parameter order; a mismatch in type between the XML and a cast throws ClassCastException.
     */
    private FrEgFragmentDeliverToViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Spinner) bindings[50]
            , (android.widget.Spinner) bindings[49]
            , (android.widget.AutoCompleteTextView) bindings[46]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[52]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[48]
            , (android.widget.Spinner) bindings[51]
            , (android.widget.EditText) bindings[53]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[42]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Spinner) bindings[47]
            , (android.widget.Spinner) bindings[29]
            , (android.widget.Spinner) bindings[28]
            , (android.widget.AutoCompleteTextView) bindings[24]
            , (android.widget.EditText) bindings[22]
            , (android.widget.Spinner) bindings[25]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[26]
            , (android.widget.Spinner) bindings[30]
            , (android.widget.EditText) bindings[32]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[41]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[37]
            );
        // The root's plain tag was only needed to find it during mapBindings, so it is cleared for
        // use by app code.
        this.main.setTag(null);
        // This stores the binding on the root under data binding's own key, so the binding can be
        // recovered from that view.
        setRootTag(root);
        // It marks the binding dirty and requests the first binding pass.
        invalidateAll();
    }

    /**
     * It sets the single dirty bit while holding the lock, then schedules a rebind after the lock
     * is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * This is true until executeBindings clears mDirtyFlags, because the flags start out nonzero.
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
     * Any variableId is accepted without being stored, and the method always reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * It reports no change as needing a rebind, since no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The only work done is resetting mDirtyFlags to 0 under the lock; no views are updated.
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
