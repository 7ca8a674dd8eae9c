/*
 * Finds every view of the two_fragment_confirmation layout by id and hands them to the abstract
 * binding, and keeps the dirty-flag state that drives rebinding. The static table maps each view
 * id to a slot; mapBindings walks the view tree once, fills a 53-slot array by that table, and the
 * private constructor casts each slot into the parent's constructor in the parent's argument
 * order. With no variables and no observable fields, a rebind only clears the dirty flag, so after
 * construction the views are left exactly as the layout inflated them.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

public class TwoFragmentConfirmationBindingArImpl extends TwoFragmentConfirmationBinding {

    /**
     * The root RelativeLayout from slot 0; no public field on the parent exposes it.
     */
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Null because no included layouts are mapped into this binding.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        // Maps a view's resource id to its slot in the bindings array; slots run from 1 to 52, and
        // slot 0 is kept for the root, which is why the array has 53 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.static_head, 2);
        sViewsWithIds.put(R.id.layoutLocation, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.layoutShipping, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.layoutPayment, 7);
        sViewsWithIds.put(R.id.view3, 8);
        sViewsWithIds.put(R.id.layoutComplete, 9);
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.back_image, 11);
        sViewsWithIds.put(R.id.view_holder, 12);
        sViewsWithIds.put(R.id.date, 13);
        sViewsWithIds.put(R.id.del, 14);
        sViewsWithIds.put(R.id.delDay, 15);
        sViewsWithIds.put(R.id.subTotal, 16);
        sViewsWithIds.put(R.id.subEgp, 17);
        sViewsWithIds.put(R.id.ship, 18);
        sViewsWithIds.put(R.id.shipEgp, 19);
        sViewsWithIds.put(R.id.taxRelative, 20);
        sViewsWithIds.put(R.id.tax, 21);
        sViewsWithIds.put(R.id.taxEgp, 22);
        sViewsWithIds.put(R.id.coupon, 23);
        sViewsWithIds.put(R.id.couponNumb, 24);
        sViewsWithIds.put(R.id.egp_coupon, 25);
        sViewsWithIds.put(R.id.total, 26);
        sViewsWithIds.put(R.id.egp, 27);
        sViewsWithIds.put(R.id.payment_method, 28);
        sViewsWithIds.put(R.id.address_layout, 29);
        sViewsWithIds.put(R.id.address_show_more, 30);
        sViewsWithIds.put(R.id.txt1, 31);
        sViewsWithIds.put(R.id.address_show_less, 32);
        sViewsWithIds.put(R.id.edit_shipping, 33);
        sViewsWithIds.put(R.id.show_address, 34);
        sViewsWithIds.put(R.id.Del_username, 35);
        sViewsWithIds.put(R.id.Del_country, 36);
        sViewsWithIds.put(R.id.Del_address, 37);
        sViewsWithIds.put(R.id.Del_phone, 38);
        sViewsWithIds.put(R.id.edit_billing, 39);
        sViewsWithIds.put(R.id.Bil_username, 40);
        sViewsWithIds.put(R.id.Bil_country, 41);
        sViewsWithIds.put(R.id.Bil_address, 42);
        sViewsWithIds.put(R.id.Bil_phone, 43);
        sViewsWithIds.put(R.id.items_layout, 44);
        sViewsWithIds.put(R.id.items_show_more, 45);
        sViewsWithIds.put(R.id.txt, 46);
        sViewsWithIds.put(R.id.items_show_less, 47);
        sViewsWithIds.put(R.id.txt3, 48);
        sViewsWithIds.put(R.id.show_item, 49);
        sViewsWithIds.put(R.id.fragment_item_confirm_recycler, 50);
        sViewsWithIds.put(R.id.confirm, 51);
        sViewsWithIds.put(R.id.et_notes, 52);
    }

    public TwoFragmentConfirmationBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and its descendants and puts each view whose id is in
        // sViewsWithIds into its slot; the size of 53 must stay one above the highest slot, or
        // that slot's view has nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private TwoFragmentConfirmationBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Casts follow the parent's argument order,
        // not slot order: Bil_address was put at slot 42, so bindings[42] is cast to TextView and
        // passed first, landing in BilAddress.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[1]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.Button) bindings[51]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[48]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Slot 0 is the root, because mapBindings fills it from the view passed as root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root view, since that view is now represented by this
        // binding.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later DataBindingUtil lookup on the same view
        // returns it.
        setRootTag(root);
        // Comes last so the first rebind is scheduled only after every field is assigned; it also
        // replaces the all-ones initial flag value with 0x1.
        invalidateAll();
    }

    /**
     * Marks flag 0x1, the only flag in use, and schedules executeBindings through requestRebind
     * rather than running it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings clears the flags; the read is
     * synchronized because the flags are also written under the same lock.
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
     * Stores nothing and returns true for every variableId, so a call to it changes no view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returning false means no field change ever triggers a rebind; with a local field count of 0
     * no field is observed anyway.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags to 0, which makes hasPendingBindings false; it writes to no
     * view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
