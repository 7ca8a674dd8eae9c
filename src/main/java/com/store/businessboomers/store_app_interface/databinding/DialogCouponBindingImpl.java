/*
 * Concrete binding for dialog_coupon, identical in body to DialogCouponBindingArImpl. One walk of
 * the view tree fills a bindings array, whose entries become the parent's typed fields. A single
 * dirty-flag word, guarded by the object's lock, is then all the state left. invalidateAll sets
 * the flag and schedules a pass, and executeBindings clears it. The layout defines no variables,
 * so a pass changes no views.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class DialogCouponBindingImpl extends DialogCouponBinding {

    /**
     * No included layouts, so there is no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each of the 17 view ids its bindings slot from 1 to 17; slot 0 belongs to the root.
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
     * mapBindings fills an array of 18, one slot per mapped id plus the root, in one traversal.
     */
    public DialogCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The indices follow the id table above, e.g. bindings[2] is et_coupon and bindings[17] is
     * header_success; changing the table means changing these casts as well.
     */
    private DialogCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The root ScrollView is reached through slot 0, not through an id.
        this.boundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the layout tag from the root so that setRootTag can tag it with this binding.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Forces one initial pass, so executeBindings runs at least once after creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is meaningful; setting it replaces the all-ones start value and marks
                // a pass as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class rather than running it inline.
        requestRebind();
    }

    /**
     * Reports pending work while any flag bit is set, i.e. until executeBindings clears it.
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
     * Keeps no variable and returns true whatever id is given.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so a change never triggers a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole pass, because the layout has no expressions to apply to
     * views.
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
