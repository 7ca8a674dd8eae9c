/*
 * Concrete coupon-dialog binding that finds its views by id once, at construction, and hands them
 * to TwoDialogCouponBinding. A static SparseIntArray maps view ids to slots in the array that
 * mapBindings fills, with slot 0 reserved for the root ScrollView. The layout declares no
 * variables or observable fields, so the dirty-flag cycle (invalidateAll, requestRebind,
 * executeBindings) only sets and clears one bit and never writes to a view. Its body matches
 * TwoDialogCouponBindingImpl line for line.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class TwoDialogCouponBindingArImpl extends TwoDialogCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.CV_enterCoupon, 1);
        sViewsWithIds.put(R.id.et_coupon, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.submit, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.CV_error, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.error_cancel, 9);
        sViewsWithIds.put(R.id.error_Retry, 10);
        sViewsWithIds.put(R.id.errorheader, 11);
        sViewsWithIds.put(R.id.CV_Success, 12);
        sViewsWithIds.put(R.id.oksucess, 13);
        sViewsWithIds.put(R.id.discount, 14);
        sViewsWithIds.put(R.id.success_amount, 15);
        sViewsWithIds.put(R.id.success_currency, 16);
        sViewsWithIds.put(R.id.header_success, 17);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public TwoDialogCouponBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each view whose id appears in
        // sViewsWithIds at its slot. For example, the view with id R.id.error_Retry lands at index
        // 10, which the private constructor casts to Button and passes as errorRetry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TwoDialogCouponBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: CVEnterCoupon is slot
        // 1, CVError slot 7, CVSuccess slot 12, cancel slot 3. A slot paired with the wrong
        // parameter either throws ClassCastException or silently swaps two views of the same type.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Slot 0 is the root; a root element that is not a ScrollView would throw
        // ClassCastException here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the root's tag and then calling setRootTag associates this binding with the
        // root view, so DataBindingUtil.getBinding on that view returns this instance.
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables; any nonzero value means a
                // rebind is pending.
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
        // The layout has no variables, so every id is accepted and nothing is stored or rebound.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate. Clearing the flags under the lock is the whole
            // rebind and makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
