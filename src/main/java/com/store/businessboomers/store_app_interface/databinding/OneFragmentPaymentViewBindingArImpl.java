/*
 * Concrete binding for the payment layout; it finds the 42 identified views plus the root and
 * hands them to the parent's typed fields. A static table maps each view id to its slot in a
 * 43-element array filled by mapBindings. The private constructor then reads those slots in the
 * parent's parameter order, tags the root and requests a first rebind. The layout declares no
 * variables and no observed fields. The dirty flag therefore only records whether a rebind is
 * pending, and executeBindings just clears it.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

public class OneFragmentPaymentViewBindingArImpl extends OneFragmentPaymentViewBinding  {

    /**
     * Null because no included layouts need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view id its slot in the bindings array, and slot 0 is kept for the
        // root. For example, R.id.et_coupon maps to 24, so its EditText lands in bindings[24],
        // which the constructor passes on as etCoupon. A new view needs a fresh slot number, and
        // the array size must grow to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.static_head, 2);
        sViewsWithIds.put(R.id.layoutLocation, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.layoutShipping, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.layoutPayment, 7);
        sViewsWithIds.put(R.id.layoutComplete, 8);
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.shipping, 10);
        sViewsWithIds.put(R.id.checkShipping, 11);
        sViewsWithIds.put(R.id.payment, 12);
        sViewsWithIds.put(R.id.checkPayment, 13);
        sViewsWithIds.put(R.id.confirmation, 14);
        sViewsWithIds.put(R.id.checkConfirmation, 15);
        sViewsWithIds.put(R.id.header, 16);
        sViewsWithIds.put(R.id.back_image, 17);
        sViewsWithIds.put(R.id.view_holder, 18);
        sViewsWithIds.put(R.id.add_cop1, 19);
        sViewsWithIds.put(R.id.starttext, 20);
        sViewsWithIds.put(R.id.endtext, 21);
        sViewsWithIds.put(R.id.promoTxt, 22);
        sViewsWithIds.put(R.id.add_cop, 23);
        sViewsWithIds.put(R.id.et_coupon, 24);
        sViewsWithIds.put(R.id.submit, 25);
        sViewsWithIds.put(R.id.payment_method_recycler, 26);
        sViewsWithIds.put(R.id.coupon, 27);
        sViewsWithIds.put(R.id.couponNumb, 28);
        sViewsWithIds.put(R.id.egp_coupon, 29);
        sViewsWithIds.put(R.id.view_z, 30);
        sViewsWithIds.put(R.id.sub, 31);
        sViewsWithIds.put(R.id.sub_payment, 32);
        sViewsWithIds.put(R.id.egp_sub, 33);
        sViewsWithIds.put(R.id.view_one, 34);
        sViewsWithIds.put(R.id.shipp, 35);
        sViewsWithIds.put(R.id.shipping_payment, 36);
        sViewsWithIds.put(R.id.egp_ship, 37);
        sViewsWithIds.put(R.id.view_two, 38);
        sViewsWithIds.put(R.id.total, 39);
        sViewsWithIds.put(R.id.total_payment, 40);
        sViewsWithIds.put(R.id.egp_total, 41);
        sViewsWithIds.put(R.id.next, 42);
    }

    public OneFragmentPaymentViewBindingArImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is one root slot plus the 42 id slots; it must stay larger than the biggest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private OneFragmentPaymentViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not in slot order: bindings[0], the
        // root, becomes activityMain, then bindings[23] becomes addCop, bindings[19] addCop1, and
        // so on. The leading 0 is the local field count, because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.view.View) bindings[1]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[42]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.Button) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[30]
            );
        // Clears the root's own tag before setRootTag stores this binding on the root view.
        this.activityMain.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned. It narrows the initial all-ones dirty value to
        // 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings also writes; 0x1L is the only bit,
        // since no variables exist.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means no executeBindings has cleared the flags yet, and that
            // includes the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout, so nothing is stored and every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to push into views. Resetting to 0 makes hasPendingBindings
        // return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
