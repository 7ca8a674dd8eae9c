/*
 * Builds the payment step binding for the default layout resources, mirroring the Arabic variant
 * slot for slot so that either one fills the same sixteen parent fields. Construction is three
 * steps in fixed order: mapBindings collects the root and the sixteen id-tagged views, the parent
 * constructor receives them as typed references, and invalidateAll marks the binding dirty. Later
 * calls never touch the views; they only move mDirtyFlags between 1 and 0 under the object's lock.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout/fr_eg_fragment_payment_view: view references only, no expressions.
 */
public class FrEgFragmentPaymentViewBindingImpl extends FrEgFragmentPaymentViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 16 in the order the parent constructor takes its views; slot 0
        // stays reserved for the root.
        sViewsWithIds.put(R.id.account_info, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.coupon, 3);
        sViewsWithIds.put(R.id.couponNumb, 4);
        sViewsWithIds.put(R.id.egp_coupon, 5);
        sViewsWithIds.put(R.id.egp_ship, 6);
        sViewsWithIds.put(R.id.egp_sub, 7);
        sViewsWithIds.put(R.id.egp_total, 8);
        sViewsWithIds.put(R.id.layoutPayment, 9);
        sViewsWithIds.put(R.id.next, 10);
        sViewsWithIds.put(R.id.payment_method_recycler, 11);
        sViewsWithIds.put(R.id.shipping, 12);
        sViewsWithIds.put(R.id.shipping_payment, 13);
        sViewsWithIds.put(R.id.sub_payment, 14);
        sViewsWithIds.put(R.id.total_payment, 15);
        sViewsWithIds.put(R.id.view_holder, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1L sets all 64 bits, so the binding counts as pending from the moment the field is
     * initialised.
     */
    private long mDirtyFlags = -1L;

    public FrEgFragmentPaymentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 17 = 1 root + 16 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FrEgFragmentPaymentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.payment_method_recycler is slot 11, so bindings[11] becomes
        // paymentMethodRecycler; the cast fails with ClassCastException if the layout uses another
        // view class under that id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so lookups by the root view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only one flag bit, 0x1, exists because the layout has nothing else to track.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of calling it, so several invalidations before the
        // next frame lead to one pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: true for any id, value ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag; hasPendingBindings returns false from here until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
