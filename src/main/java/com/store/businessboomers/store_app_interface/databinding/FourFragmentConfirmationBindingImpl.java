/*
 * Finds the views of the four_fragment_confirmation layout by id and hands them to
 * FourFragmentConfirmationBinding. It keeps the root RelativeLayout in its own field and tracks a
 * dirty flag for the data binding base class. The constructor maps the tree, passes the views up,
 * tags the root and marks the binding dirty. A later binding pass only clears that flag, since no
 * variable or observable is bound.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

public class FourFragmentConfirmationBindingImpl extends FourFragmentConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 52 to view ids, and slot 0 is the root. For example, R.id.confirm
        // maps to 52, so bindings[52] becomes the confirm Button. Each slot must be unique, or two
        // ids would share one array entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.static_head, 2);
        sViewsWithIds.put(R.id.layoutLocation, 3);
        sViewsWithIds.put(R.id.layoutShipping, 4);
        sViewsWithIds.put(R.id.layoutComplete, 5);
        sViewsWithIds.put(R.id.summaryTextView, 6);
        sViewsWithIds.put(R.id.listscroll, 7);
        sViewsWithIds.put(R.id.fragment_item_confirm_recycler, 8);
        sViewsWithIds.put(R.id.amounts_summary, 9);
        sViewsWithIds.put(R.id.date, 10);
        sViewsWithIds.put(R.id.del, 11);
        sViewsWithIds.put(R.id.delDay, 12);
        sViewsWithIds.put(R.id.coupon, 13);
        sViewsWithIds.put(R.id.couponNumb, 14);
        sViewsWithIds.put(R.id.egp_coupon, 15);
        sViewsWithIds.put(R.id.ship, 16);
        sViewsWithIds.put(R.id.shipEgp, 17);
        sViewsWithIds.put(R.id.taxRelative, 18);
        sViewsWithIds.put(R.id.tax, 19);
        sViewsWithIds.put(R.id.taxEgp, 20);
        sViewsWithIds.put(R.id.subTotal, 21);
        sViewsWithIds.put(R.id.subEgp, 22);
        sViewsWithIds.put(R.id.total, 23);
        sViewsWithIds.put(R.id.egp, 24);
        sViewsWithIds.put(R.id.payment_method, 25);
        sViewsWithIds.put(R.id.show_address, 26);
        sViewsWithIds.put(R.id.edit_shipping, 27);
        sViewsWithIds.put(R.id.Del_username, 28);
        sViewsWithIds.put(R.id.Del_country, 29);
        sViewsWithIds.put(R.id.Del_address, 30);
        sViewsWithIds.put(R.id.Del_phone, 31);
        sViewsWithIds.put(R.id.edit_billing, 32);
        sViewsWithIds.put(R.id.Bil_username, 33);
        sViewsWithIds.put(R.id.Bil_country, 34);
        sViewsWithIds.put(R.id.Bil_address, 35);
        sViewsWithIds.put(R.id.Bil_phone, 36);
        sViewsWithIds.put(R.id.header, 37);
        sViewsWithIds.put(R.id.back_image, 38);
        sViewsWithIds.put(R.id.view_holder, 39);
        sViewsWithIds.put(R.id.items_layout, 40);
        sViewsWithIds.put(R.id.items_show_more, 41);
        sViewsWithIds.put(R.id.txt, 42);
        sViewsWithIds.put(R.id.items_show_less, 43);
        sViewsWithIds.put(R.id.txt3, 44);
        sViewsWithIds.put(R.id.show_item, 45);
        sViewsWithIds.put(R.id.address_layout, 46);
        sViewsWithIds.put(R.id.address_show_more, 47);
        sViewsWithIds.put(R.id.txt1, 48);
        sViewsWithIds.put(R.id.address_show_less, 49);
        sViewsWithIds.put(R.id.txt2, 50);
        sViewsWithIds.put(R.id.et_notes, 51);
        sViewsWithIds.put(R.id.confirm, 52);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FourFragmentConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is the highest slot, 52, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private FourFragmentConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. For
        // example, the first argument is bindings[35] (Bil_address) and the last is bindings[39]
        // (view_holder). A cast that doesn't match the view's real class throws here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.ImageButton) bindings[38]
            , (android.widget.Button) bindings[52]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[39]
            );
        // The root has no field in FourFragmentConfirmationBinding, so it is held here from slot
        // 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so bind on the
        // root returns this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets up the first pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Moves from the all-ones start value to one pending bit, which executeBindings
                // clears to zero.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still pending. This is true right after construction until
            // executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Returns false because no observable field is tracked, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state, since the layout has no bound expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
