/*
 * Concrete cart binding that finds 22 views in the inflated cart layout and hands them to the
 * abstract parent's constructor in parameter order. There are no includes, variables or observed
 * fields. State is a single dirty bit: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

public class FragmentMyCartViewBindingImpl extends FragmentMyCartViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout contains no includes, so no include table is given to mapBindings.
        sIncludes = null;
        // Ids fill slots 1 to 21, and the root is tagged into slot 0. Changing an index here
        // requires the same change to the matching cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_my_cart_recycler, 1);
        sViewsWithIds.put(R.id.fragment_my_adjustments, 2);
        sViewsWithIds.put(R.id.no_items_layout, 3);
        sViewsWithIds.put(R.id.cart_light, 4);
        sViewsWithIds.put(R.id.cart_dark, 5);
        sViewsWithIds.put(R.id.noitemsincart, 6);
        sViewsWithIds.put(R.id.loader, 7);
        sViewsWithIds.put(R.id.offline_show, 8);
        sViewsWithIds.put(R.id.add_cop, 9);
        sViewsWithIds.put(R.id.starttext, 10);
        sViewsWithIds.put(R.id.endtext, 11);
        sViewsWithIds.put(R.id.below_box, 12);
        sViewsWithIds.put(R.id.below_box_java, 13);
        sViewsWithIds.put(R.id.total_money, 14);
        sViewsWithIds.put(R.id.checkout_price, 15);
        sViewsWithIds.put(R.id.checkout_egp, 16);
        sViewsWithIds.put(R.id.check_View, 17);
        sViewsWithIds.put(R.id.b84promot, 18);
        sViewsWithIds.put(R.id.checkout_layout, 19);
        sViewsWithIds.put(R.id.checkout, 20);
        sViewsWithIds.put(R.id.clearCart, 21);
    }

    public FragmentMyCartViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 22 covers slots 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMyCartViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no child objects are observed, so onFieldChange has
        // nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[17]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // The root's lookup tag is cleared, and setRootTag then records this binding on the root
        // for later retrieval.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks bit 0x1 dirty and schedules a rebind of the layout.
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
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the only effect is clearing the dirty mask, which ends pending
        // work.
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
