/*
 * Binds one_fragment_confirmation by locating its views, and declares no variables and no
 * expressions. A static table maps fifty-five view ids to slots 1 to 55. The public constructor
 * has mapBindings walk the tree into a 56-entry array, where slot 0 is the root RelativeLayout.
 * The private constructor then casts each slot into the matching superclass parameter. The only
 * mutable state is mDirtyFlags, guarded by synchronized(this): invalidateAll sets it and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class OneFragmentConfirmationBindingArImpl extends OneFragmentConfirmationBinding {

    /**
     * No included layouts are declared, so mapBindings has no include table to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a resource id to an array slot. Slots must stay unique and below 56, because the
     * private constructor reads fixed indexes from that array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.shipping, 3);
        sViewsWithIds.put(R.id.checkShipping, 4);
        sViewsWithIds.put(R.id.payment, 5);
        sViewsWithIds.put(R.id.checkPayment, 6);
        sViewsWithIds.put(R.id.confirmation, 7);
        sViewsWithIds.put(R.id.checkConfirmation, 8);
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.back_image, 10);
        sViewsWithIds.put(R.id.view_holder, 11);
        sViewsWithIds.put(R.id.address_layout, 12);
        sViewsWithIds.put(R.id.address_show_more, 13);
        sViewsWithIds.put(R.id.txt1, 14);
        sViewsWithIds.put(R.id.address_show_less, 15);
        sViewsWithIds.put(R.id.txt2, 16);
        sViewsWithIds.put(R.id.show_address, 17);
        sViewsWithIds.put(R.id.edit_shipping, 18);
        sViewsWithIds.put(R.id.Del_username, 19);
        sViewsWithIds.put(R.id.Del_country, 20);
        sViewsWithIds.put(R.id.Del_address, 21);
        sViewsWithIds.put(R.id.Del_phone, 22);
        sViewsWithIds.put(R.id.edit_billing, 23);
        sViewsWithIds.put(R.id.Bil_username, 24);
        sViewsWithIds.put(R.id.Bil_country, 25);
        sViewsWithIds.put(R.id.Bil_address, 26);
        sViewsWithIds.put(R.id.Bil_phone, 27);
        sViewsWithIds.put(R.id.items_layout, 28);
        sViewsWithIds.put(R.id.items_show_more, 29);
        sViewsWithIds.put(R.id.txt, 30);
        sViewsWithIds.put(R.id.items_show_less, 31);
        sViewsWithIds.put(R.id.txt3, 32);
        sViewsWithIds.put(R.id.show_item, 33);
        sViewsWithIds.put(R.id.fragment_item_confirm_recycler, 34);
        sViewsWithIds.put(R.id.date, 35);
        sViewsWithIds.put(R.id.del, 36);
        sViewsWithIds.put(R.id.delDay, 37);
        sViewsWithIds.put(R.id.payment_summary, 38);
        sViewsWithIds.put(R.id.total, 39);
        sViewsWithIds.put(R.id.egp, 40);
        sViewsWithIds.put(R.id.coupon, 41);
        sViewsWithIds.put(R.id.view, 42);
        sViewsWithIds.put(R.id.couponNumb, 43);
        sViewsWithIds.put(R.id.egp_coupon, 44);
        sViewsWithIds.put(R.id.deliveryCharge, 45);
        sViewsWithIds.put(R.id.egpDelivery, 46);
        sViewsWithIds.put(R.id.taxRelative, 47);
        sViewsWithIds.put(R.id.tax, 48);
        sViewsWithIds.put(R.id.taxEgp, 49);
        sViewsWithIds.put(R.id.payment_method, 50);
        sViewsWithIds.put(R.id.totalAmountLayout, 51);
        sViewsWithIds.put(R.id.total_amount, 52);
        sViewsWithIds.put(R.id.egpTotalAmount, 53);
        sViewsWithIds.put(R.id.et_notes, 54);
        sViewsWithIds.put(R.id.confirm, 55);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OneFragmentConfirmationBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 covers root slot 0 plus slots 1 to 55 from sViewsWithIds. Any new slot must stay
        // under this count or the array cannot hold it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private OneFragmentConfirmationBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each cast reads the slot that sViewsWithIds
        // assigned, in superclass parameter order. For example, the first parameter, BilAddress,
        // reads bindings[26] because R.id.Bil_address maps to 26. A mismatched index throws
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[55]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[53]
            , (android.widget.EditText) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[52]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[42]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Slot 0 is the root itself, kept here so its tag can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind call on the same view can return
        // this instance.
        setRootTag(root);
        // The field initializer has already run once super returned, so this replaces the all-ones
        // start value with 1 and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value marks a pass as pending. Bit 1 is the only flag used, since there are
        // no variables to track separately.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock as their writers, so a concurrent
            // invalidateAll or executeBindings is never seen halfway.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id is accepted and the value discarded, and every call
        // returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the flags.
        // hasPendingBindings then stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
