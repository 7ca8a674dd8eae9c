/*
 * Connects the default-folder cart screen layout to its abstract binding,
 * OneFragmentMyCartViewBinding. Sixteen view ids get slots 1 to 16 in a static table, mapBindings
 * walks the view tree into a seventeen-slot array, and the private constructor casts the slots and
 * passes them to the super constructor in slot order. The layout has no variables or expressions,
 * so the only state is a dirty flag. It records whether the empty first binding pass is still
 * pending: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout/one_fragment__my_cart__view: view references only, no expressions.
 */
public class OneFragmentMyCartViewBindingImpl extends OneFragmentMyCartViewBinding {

    /**
     * Null because no included layout brings its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array; the root keeps 0, so sixteen ids use 1 to 16 and
        // mapBindings is asked for 17 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cartDark, 1);
        sViewsWithIds.put(R.id.cartLight, 2);
        sViewsWithIds.put(R.id.checkView, 3);
        sViewsWithIds.put(R.id.checkout, 4);
        sViewsWithIds.put(R.id.checkoutEgp, 5);
        sViewsWithIds.put(R.id.checkout_layout, 6);
        sViewsWithIds.put(R.id.checkoutPrice, 7);
        sViewsWithIds.put(R.id.clearCart, 8);
        sViewsWithIds.put(R.id.fragmentMyAdjustments, 9);
        // Slots 9 and 10 are both RecyclerViews, as are pairs such as 1 and 2 (ImageViews) and 3
        // and 16 (Views). A numbering slip between same-typed slots would not fail a cast but
        // would give the parent the wrong view.
        sViewsWithIds.put(R.id.fragmentMyCartRecycler, 10);
        sViewsWithIds.put(R.id.imagestatic, 11);
        sViewsWithIds.put(R.id.loader, 12);
        sViewsWithIds.put(R.id.no_items_layout, 13);
        sViewsWithIds.put(R.id.offlineShow, 14);
        sViewsWithIds.put(R.id.totalMoney, 15);
        sViewsWithIds.put(R.id.viewx, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set at first, so hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = -1L;

    public OneFragmentMyCartViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.loader maps to slot 12, so bindings[12] is cast to ProgressBar and passed
        // twelfth to the super constructor. The super constructor's parameter order must match
        // these slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private OneFragmentMyCartViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the lookup tag from the root LinearLayout; setRootTag then stores this binding
        // on the root so bind() on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the reads in hasPendingBindings and the reset
        // in executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id while storing nothing, because the binding has no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the super constructor was told there are 0 observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
