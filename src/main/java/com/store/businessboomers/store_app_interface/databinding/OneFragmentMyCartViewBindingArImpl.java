/*
 * Connects the cart layout to its views without any data values. A static table maps sixteen view
 * ids to slots 1 to 16 of a 17-entry array. The constructor fills that array from the view tree
 * and passes each view to the superclass, and slot 0 keeps the root. No fields are observed and no
 * variables are held, so the single dirty flag only records that a first pass is due.
 * executeBindings just clears that flag.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class OneFragmentMyCartViewBindingArImpl extends OneFragmentMyCartViewBinding {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a distinct slot below 17, the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_my_cart_recycler, 1);
        sViewsWithIds.put(R.id.fragment_my_adjustments, 2);
        sViewsWithIds.put(R.id.no_items_layout, 3);
        sViewsWithIds.put(R.id.cart_light, 4);
        sViewsWithIds.put(R.id.cart_dark, 5);
        sViewsWithIds.put(R.id.loader, 6);
        sViewsWithIds.put(R.id.offline_show, 7);
        sViewsWithIds.put(R.id.total_money, 8);
        sViewsWithIds.put(R.id.check_View, 9);
        sViewsWithIds.put(R.id.checkout_layout, 10);
        sViewsWithIds.put(R.id.clearCart, 11);
        sViewsWithIds.put(R.id.viewx, 12);
        sViewsWithIds.put(R.id.checkout, 13);
        sViewsWithIds.put(R.id.imagestatic, 14);
        sViewsWithIds.put(R.id.checkout_price, 15);
        sViewsWithIds.put(R.id.checkout_egp, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings returns a 17-entry array with the root in slot 0 and the id-mapped views after
     * it.
     */
    public OneFragmentMyCartViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OneFragmentMyCartViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has work. The casts follow the superclass
        // parameter order; for example, cartDark comes from slot 5 because R.id.cart_dark maps to
        // 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        // Marks the first pass as due once the views are in place.
        invalidateAll();
    }

    /**
     * Sets the only flag and schedules a rebind, which then just clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Keeps nothing and reports every variable as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so every change report is declined and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag. No view values are set here.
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
