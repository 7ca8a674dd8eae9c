/*
 * Binds one shipping row by collecting its LinearLayout root and eight id'd views with a single
 * mapBindings pass, then passing them to FourFrShippingRowBinding. The static table assigns slots
 * 1 to 8, and the constructor casts each slot to the parameter type expected at that position.
 * With no variables or observables, a binding pass only clears the dirty flag that invalidateAll
 * sets.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class FourFrShippingRowBindingImpl extends FourFrShippingRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to bind.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered from 1 because the root fills slot 0, which is why the array below
        // has 9 entries.
        sViewsWithIds.put(R.id.layout_circle, 1);
        sViewsWithIds.put(R.id.shipping_name, 2);
        sViewsWithIds.put(R.id.price_Staticc, 3);
        sViewsWithIds.put(R.id.main_price, 4);
        sViewsWithIds.put(R.id.price_Static, 5);
        sViewsWithIds.put(R.id.price_shipping, 6);
        sViewsWithIds.put(R.id.estimate_time, 7);
        sViewsWithIds.put(R.id.desc_shipping, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FourFrShippingRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-entry array, one entry per slot in the table plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FourFrShippingRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order. R.id.desc_shipping has slot 8 but its
        // view is the first argument, because descShipping comes first among the fields.
        super(bindingComponent, root, 0
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root in slot 0 must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's marker tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock that executeBindings and hasPendingBindings also
        // take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed to change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag, which is all a pass does for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
