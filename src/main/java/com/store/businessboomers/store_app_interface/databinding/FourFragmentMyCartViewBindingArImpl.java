/*
 * Connects the cart screen's views to the abstract cart binding's fields, with no includes and
 * nothing to observe. The static id table assigns 22 view ids to slots 1 to 22 of a 23-entry
 * array, and the root sits in slot 0. mapBindings fills the array, the private constructor hands
 * the slots to the superclass in its parameter order, and invalidateAll marks one dirty bit.
 * Because there are no variables or expressions, executeBindings only resets that bit, and
 * hasPendingBindings reports whether a reset is still due.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FourFragmentMyCartViewBindingArImpl extends FourFragmentMyCartViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags in this layout, so mapBindings receives no include table.
        sIncludes = null;
        // Each id maps to its slot. The root is not listed here; mapBindings finds it by its tag
        // and stores it in slot 0.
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

    public FourFragmentMyCartViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot, 22. A smaller size would leave later ids out of
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FourFragmentMyCartViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no observed local fields. The slot order must match the superclass
        // parameters: for example, slot 3 is add_cop and is passed first as addCop.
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
        // Clears the tag that mapBindings used to find the root, so the app can use it freely.
        this.main.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones. This call replaces it with 0x1, so hasPendingBindings
        // stays true until the first pass resets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists (bit 0, 0x1), and it stands for a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no child binding to check, so the result depends only on this binding's own
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables are declared, so nothing is stored; the method returns true for any
        // id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so a pass only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
