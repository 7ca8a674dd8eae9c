/*
 * Concrete binding for the payment screen. A static table gives 28 view ids the slots 1 to 28,
 * mapBindings fills a 29-slot array from the root, and the constructor hands each slot to the
 * matching FragmentPaymentViewBinding parameter. One dirty-flag word records whether a rebind is
 * pending: invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and
 * executeBindings clears it. No variables or observable fields are bound, so a rebind touches no
 * view.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class FragmentPaymentViewBindingArImpl extends FragmentPaymentViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each number is an index into the bindings array read by the private constructor.
        // Changing one means changing the matching cast below, and a number of 29 or more would
        // not fit the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.static_head, 2);
        sViewsWithIds.put(R.id.layoutLocation, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.layoutShipping, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.layoutPayment, 7);
        sViewsWithIds.put(R.id.layoutComplete, 8);
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.back_image, 10);
        sViewsWithIds.put(R.id.date, 11);
        sViewsWithIds.put(R.id.payment_method_recycler, 12);
        sViewsWithIds.put(R.id.view_holder, 13);
        sViewsWithIds.put(R.id.sub, 14);
        sViewsWithIds.put(R.id.sub_payment, 15);
        sViewsWithIds.put(R.id.egp_sub, 16);
        sViewsWithIds.put(R.id.view_one, 17);
        sViewsWithIds.put(R.id.coupon, 18);
        sViewsWithIds.put(R.id.couponNumb, 19);
        sViewsWithIds.put(R.id.egp_coupon, 20);
        sViewsWithIds.put(R.id.shipp, 21);
        sViewsWithIds.put(R.id.shipping_payment, 22);
        sViewsWithIds.put(R.id.egp_ship, 23);
        sViewsWithIds.put(R.id.view_two, 24);
        sViewsWithIds.put(R.id.total, 25);
        sViewsWithIds.put(R.id.total_payment, 26);
        sViewsWithIds.put(R.id.egp_total, 27);
        sViewsWithIds.put(R.id.next, 28);
    }

    public FragmentPaymentViewBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one slot for the root plus the 28 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentViewBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // backImage is the third argument but is read from slot 10, the number given to
        // R.id.back_image, and egpTotal comes from slot 27.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[24]
            );
        // activityMain is the root in slot 0. Its tag is cleared, and setRootTag then tags the
        // root with this binding.
        this.activityMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set; with no variables there is no other bit to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id by returning true and stores nothing, so the views do not
        // change.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, leaving hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
