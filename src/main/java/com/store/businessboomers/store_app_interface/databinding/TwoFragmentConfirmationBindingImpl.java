/*
 * Finds every view of the two_fragment_confirmation layout by id and passes them to the abstract
 * binding, while tracking whether a rebind is pending. A fixed id-to-slot table drives
 * mapBindings, which walks the inflated tree once and fills a 53-entry array; the private
 * constructor then casts each entry in the order the parent constructor expects. No variables or
 * observable fields exist here, so rebinding only clears a flag and never touches the views after
 * inflation.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

public class TwoFragmentConfirmationBindingImpl extends TwoFragmentConfirmationBinding {

    /**
     * Holds the root RelativeLayout taken from slot 0, which the parent class does not expose as a
     * field.
     */
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Null since this binding maps no included layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        // Resource id to array slot, using slots 1 through 52; slot 0 belongs to the root, giving
        // an array of 53.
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

    public TwoFragmentConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 53 is one above the highest slot in sViewsWithIds; mapBindings places
        // each view whose id appears in the table into the matching slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private TwoFragmentConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 tracks no observable fields. The casts match the parent's argument order
        // rather than slot order; for example Del_address sits in slot 37, so bindings[37] is the
        // fifth argument and becomes DelAddress.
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
        // The root view passed to mapBindings ends up in slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the layout tag from the root now that this binding stands for it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs after all fields are set so the scheduled rebind sees a finished object; it lowers
        // the flags from all ones to 0x1.
        invalidateAll();
    }

    /**
     * Sets the single flag 0x1 and asks for a rebind, which runs executeBindings later rather than
     * within this call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is from construction or invalidateAll until
     * executeBindings runs.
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
     * Returns true for any variableId without keeping the value, so calling it has no effect on
     * the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, so no field change causes a rebind; no fields are registered, since the local
     * field count is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears all dirty bits under the lock and does nothing else, so views keep whatever the
     * layout or the caller set.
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
