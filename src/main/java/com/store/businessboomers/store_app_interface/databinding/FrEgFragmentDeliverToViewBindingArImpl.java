/*
 * Fills the view fields of FrEgFragmentDeliverToViewBinding from an inflated
 * fr_eg_fragment_deliver_to_view tree. The static sViewsWithIds table gives each view id a slot
 * number. The public constructor has mapBindings walk the tree once into a 55-slot array, and the
 * private constructor then casts each slot to its widget type and hands all of them to the
 * superclass. setVariable stores nothing and no observable fields are tracked, so the dirty-flag
 * methods only record that a rebind was asked for, and executeBindings just clears that record.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This class has no variables or expressions of its own; its only state beyond the inherited view
 * fields is mDirtyFlags.
 */
public class FrEgFragmentDeliverToViewBindingArImpl extends FrEgFragmentDeliverToViewBinding {

    /**
     * This is null, so mapBindings treats no child layout as a nested binding that needs its own
     * object.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * This table maps a view's resource id to its slot in the bindings array; mapBindings uses it
     * to place views that carry an id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots run from 1 to 54 with none repeated. Slot 0 is left out of the table because
        // it is filled for the root view, which is the view that main receives.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.image, 1);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.back, 2);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.scrollView, 3);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.activityMain, 4);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.static_head, 5);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.layoutLocation, 6);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.layoutShipping, 7);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.layoutPayment, 8);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.layoutComplete, 9);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.sign_account, 10);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.signInClick, 11);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.address_recycler_layout, 12);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.recyclerLayout, 13);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.loader, 14);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.address_recycler, 15);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.selectAnotherAddressClick, 16);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.addAddressLayout, 17);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.clickrot, 18);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.button, 19);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.rot, 20);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.view_holder, 21);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.et_FirstName, 22);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.et_LastName, 23);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.et_email, 24);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.et_flag, 25);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.et_phone, 26);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.lowertext, 27);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.et_country, 28);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.et_city, 29);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.et_provinces, 30);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.et_governorate, 31);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.et_start_flat, 32);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.mapContainer, 33);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.locationImageError, 34);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.locationImageCorrect, 35);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.et_notes, 36);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.viewMap, 37);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.terms_agree, 38);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.terms_check_box, 39);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.terms_link, 40);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.saveAddressBox, 41);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.checkbox, 42);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.billingaddress, 43);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.billing_et_FirstName, 44);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.billing_et_LastName, 45);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.billing_et_email, 46);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.et_Billingflag, 47);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.billing_et_phone, 48);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.billing_et_country, 49);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.billing_et_city, 50);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.billing_et_provinces, 51);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.billing_et_governorate, 52);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.billing_et_start_flat, 53);
        // The highest slot is 54, which is why 55 is passed to mapBindings. Adding a view with
        // slot 55 without raising that count would index past the end of the array.
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.next, 54);
    }

    /**
     * mapBindings runs inside the this(...) call, so the array is complete before the private
     * constructor reads it. For example, R.id.back lands in slot 2, which is later cast to
     * ImageView and becomes the back field.
     */
    public FrEgFragmentDeliverToViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the superclass's alphabetical parameter order, not the slot numbers.
     * The first argument is slot 4 (activityMain) and the sixth is slot 50 (billingEtCity). If the
     * view at an id in the XML is of a different type, that cast throws ClassCastException.
     */
    private FrEgFragmentDeliverToViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // This clears the plain tag that marked the root for mapBindings, leaving it free for app
        // code. setRootTag then stores this binding under data binding's own key, so the binding
        // can later be found from the view.
        this.main.setTag(null);
        setRootTag(root);
        // This sets the dirty flag and schedules a first executeBindings pass; with nothing bound,
        // that pass only resets the flag.
        invalidateAll();
    }

    /**
     * 0x1 is the only dirty bit this binding uses, because it has nothing else to track. The lock
     * covers just the write, and requestRebind is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * This returns true from construction until the first executeBindings pass, because
     * mDirtyFlags starts as all ones and invalidateAll sets it to 1.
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
     * It stores nothing and returns true for every variableId, so the binding keeps no variable
     * state for executeBindings to read.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * It always returns false, so no field change ever calls for a rebind; with a local field
     * count of 0, no observers are set up that would call it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * It writes to no view. Resetting the flags to 0 under the lock is the whole pass, and
     * afterwards hasPendingBindings reports false.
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
