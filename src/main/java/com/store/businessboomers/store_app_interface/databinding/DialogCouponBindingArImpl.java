/*
 * Concrete binding for dialog_coupon that finds every needed view in a single tree walk and passes
 * them up as typed fields. After that it keeps only a dirty-flag word, shared under the object's
 * lock by invalidateAll, hasPendingBindings and executeBindings. The layout has no variables or
 * observed fields, so a rebind does nothing beyond clearing that flag. Its body matches
 * DialogCouponBindingImpl line for line, including the id-to-slot table.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class DialogCouponBindingArImpl extends DialogCouponBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array: ids fill slots 1 to 17, and slot 0 is
     * kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
    private final android.widget.ScrollView boundView0;

    /**
     * mapBindings walks the tree once and fills an 18-slot array: 17 id slots plus the root in
     * slot 0.
     */
    public DialogCouponBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each index picks the view registered for it above, e.g. bindings[1] is CV_enterCoupon and
     * bindings[3] is cancel; an index and its cast must agree with that table.
     */
    private DialogCouponBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Slot 0 is the layout root, found through its tag rather than an id.
        this.boundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag from the root now that mapping is done, so setRootTag can store
        // this binding there instead.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; only bit 0 is used, and it replaces the
                // all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings instead of running it at once.
        requestRebind();
    }

    /**
     * True between invalidateAll and the next executeBindings, which resets the flags to 0.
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
     * Stores nothing and reports true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because no observable fields are registered, so no change ever requests a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; with no binding expressions there are no view updates to apply.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
