/*
 * Concrete binding for the coupon dialog layout. It walks the inflated tree once, using a static
 * table of view ids and slots, then hands the typed views to the abstract binding. The layout has
 * no bound variables, so the binding cycle only marks and clears a dirty flag. The constructor
 * sets the flag and requests a rebind, and executeBindings resets it to zero without updating any
 * view.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

public class FrEgDialogCouponBindingImpl extends FrEgDialogCouponBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a numbered slot. Slot 0 stays for the root, and the numbers must
        // match the indexes the constructor casts below.
        sViewsWithIds = new android.util.SparseIntArray();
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
    private final android.widget.ScrollView mboundView0;

    public FrEgDialogCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array: the root at slot 0 and the ids above at slots 1 to
        // 17, ending with header_success at 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FrEgDialogCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the abstract constructor's parameter order. For example, slot 7
        // from CV_error becomes CVError, and slot 15 from success_amount becomes successAmount. A
        // view whose type differs from the cast throws ClassCastException.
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
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag was only needed while mapBindings located the root, so it is cleared
        // here.
        this.mboundView0.setTag(null);
        // Records this binding on the root so the library can later return it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves a single bit set, which is enough for hasPendingBindings to return true.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it now.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind, since none are observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything, because the layout defines none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write to the views, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
