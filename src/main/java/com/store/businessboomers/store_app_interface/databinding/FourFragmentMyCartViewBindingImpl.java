/*
 * Maps the cart layout's views into the abstract cart binding's fields. There are no includes,
 * variables or observed fields. A static table assigns each of 22 view ids a slot from 1 to 22,
 * and the root takes slot 0, found by its tag. The private constructor casts those slots into the
 * superclass fields. The dirty flags go from all ones, to 0x1 after invalidateAll, to 0 after
 * executeBindings, which is the only work a binding pass does here.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FourFragmentMyCartViewBindingImpl extends FourFragmentMyCartViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so the include table is null.
        sIncludes = null;
        // Slots follow the order the ids are put here, from fragment_my_cart_recycler at 1 to
        // goShopping at 22. The root is slot 0 and is located by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.fragment_my_cart_recycler, 1);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.fragment_my_adjustments, 2);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.add_cop, 3);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.staticVoucher, 4);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.couponLayout, 5);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.starttext, 6);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.endtext, 7);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.staticinvoice, 8);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.total_money, 9);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.checkout_price, 10);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.checkout_egp, 11);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.no_items_layout, 12);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.cart_light, 13);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.cart_dark, 14);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.noitemsincart, 15);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.loader, 16);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.offline_show, 17);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.below_box, 18);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.checkout, 19);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.checkout_layout, 20);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.clearCart, 21);
        sViewsWithIds.put(com.store.businessboomers.store_app_interface.R.id.goShopping, 22);
    }

    public FourFragmentMyCartViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 23 covers slot 0 through 22. Any new id needs a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FourFragmentMyCartViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields. Each cast must match the superclass parameter at the same
        // position, or construction fails with ClassCastException or puts a view in the wrong
        // field.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.Button) bindings[22]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Removes the tag that mapBindings used to identify the root view.
        this.main.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the single bit 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it means everything must be rebound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result depends only on this binding's flags, because nothing is nested inside
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so every change notification is rejected.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
