/*
 * Builds the confirmation screen's binding by finding every view by id once, at construction, and
 * storing each into the abstract base's fields. A static table gives each view id a slot in a
 * 44-entry array; mapBindings walks the inflated tree to fill that array, and the private
 * constructor casts each slot into its field. The layout declares no variables and no observable
 * fields, so the rebind cycle of invalidateAll, requestRebind and executeBindings only sets and
 * clears a dirty flag.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class FrEgFragmentConfirmationBindingArImpl extends FrEgFragmentConfirmationBinding {

    /**
     * Stays null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 43, one per id; slot 0 is reserved for the root view, which is why
        // mapBindings is asked for 44 entries. A new view needs both a new slot here and a
        // matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.view_holder, 3);
        sViewsWithIds.put(R.id.static_head, 4);
        sViewsWithIds.put(R.id.layoutLocation, 5);
        sViewsWithIds.put(R.id.account_info, 6);
        sViewsWithIds.put(R.id.layoutShipping, 7);
        sViewsWithIds.put(R.id.shipping, 8);
        sViewsWithIds.put(R.id.layoutPayment, 9);
        sViewsWithIds.put(R.id.payment, 10);
        sViewsWithIds.put(R.id.layoutComplete, 11);
        sViewsWithIds.put(R.id.items_layout, 12);
        sViewsWithIds.put(R.id.show_item, 13);
        sViewsWithIds.put(R.id.fragment_item_confirm_recycler, 14);
        sViewsWithIds.put(R.id.address_layout, 15);
        sViewsWithIds.put(R.id.show_address, 16);
        sViewsWithIds.put(R.id.Del_username, 17);
        sViewsWithIds.put(R.id.Del_country, 18);
        sViewsWithIds.put(R.id.Del_address, 19);
        sViewsWithIds.put(R.id.Del_phone, 20);
        sViewsWithIds.put(R.id.edit_shipping, 21);
        sViewsWithIds.put(R.id.address, 22);
        sViewsWithIds.put(R.id.Bil_username, 23);
        sViewsWithIds.put(R.id.Bil_country, 24);
        sViewsWithIds.put(R.id.Bil_address, 25);
        sViewsWithIds.put(R.id.Bil_phone, 26);
        sViewsWithIds.put(R.id.edit_billing, 27);
        // R.id.Bil_address takes slot 25 and R.id.bil_address slot 28; the constructor sends slot
        // 25 to BilAddress and slot 28 to bilAddress.
        sViewsWithIds.put(R.id.bil_address, 28);
        sViewsWithIds.put(R.id.date, 29);
        sViewsWithIds.put(R.id.del, 30);
        sViewsWithIds.put(R.id.delDay, 31);
        sViewsWithIds.put(R.id.taxRelative, 32);
        sViewsWithIds.put(R.id.tax, 33);
        sViewsWithIds.put(R.id.taxEgp, 34);
        sViewsWithIds.put(R.id.coupon, 35);
        sViewsWithIds.put(R.id.couponNumb, 36);
        sViewsWithIds.put(R.id.egp_coupon, 37);
        sViewsWithIds.put(R.id.total, 38);
        sViewsWithIds.put(R.id.egp, 39);
        sViewsWithIds.put(R.id.payment_method, 40);
        sViewsWithIds.put(R.id.et_notes, 41);
        sViewsWithIds.put(R.id.card, 42);
        sViewsWithIds.put(R.id.confirm, 43);
    }

    public FrEgFragmentConfirmationBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings does the one tree walk that fills the array, and handing it to the private
        // constructor keeps all the casts in one place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FrEgFragmentConfirmationBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: slot 25 holds the view with R.id.Bil_address, is cast to TextView and
        // becomes the first argument, BilAddress; slot 0, the root, becomes main. The 0 means no
        // observable fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.EditText) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the layout marker tag from the root once mapping is done, then setRootTag links
        // the root to this binding so a later lookup by view returns it.
        this.main.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for everything, since there are no variables that would need
                // their own bits.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change worth a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no binding expressions set values on the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
