/*
 * Concrete binding for the cart layout that holds view references and no expressions. A static
 * table maps sixteen view ids to slots 1 to 16. The public constructor passes the table to
 * mapBindings, which fills a 17-element array from the view tree, and the private constructor
 * casts those slots into the superclass fields in order. The dirty flags, always touched under the
 * instance lock, go from all set to 0x1 in the constructor and then to 0 in executeBindings, and
 * that is the only work a rebind does.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout/two_fragment__my_cart__view: view references only, no expressions.
 */
public class TwoFragmentMyCartViewBindingImpl extends TwoFragmentMyCartViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because mapBindings puts the root in slot 0. Each slot number
        // equals the position of that view in the superclass constructor.
        sViewsWithIds.put(R.id.add_cop, 1);
        sViewsWithIds.put(R.id.below_box, 2);
        sViewsWithIds.put(R.id.cart_dark, 3);
        sViewsWithIds.put(R.id.cart_light, 4);
        sViewsWithIds.put(R.id.checkout, 5);
        sViewsWithIds.put(R.id.checkout_egp, 6);
        sViewsWithIds.put(R.id.checkout_price, 7);
        sViewsWithIds.put(R.id.clearCart, 8);
        sViewsWithIds.put(R.id.couponCode, 9);
        sViewsWithIds.put(R.id.endtext, 10);
        sViewsWithIds.put(R.id.fragment_my_adjustments, 11);
        sViewsWithIds.put(R.id.fragment_my_cart_recycler, 12);
        sViewsWithIds.put(R.id.gotoShoppingButton, 13);
        sViewsWithIds.put(R.id.loader, 14);
        sViewsWithIds.put(R.id.no_items_layout, 15);
        sViewsWithIds.put(R.id.starttext, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit starts set. The constructor's invalidateAll replaces this with the single bit 0x1
     * before any rebind can run.
     */
    private long mDirtyFlags = -1L;

    public TwoFragmentMyCartViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 counts the root plus the sixteen mapped ids. The count must grow with the table, or a
        // new view has nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private TwoFragmentMyCartViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from the cast fails with ClassCastException here, at
        // construction. The 0 passed on means this binding watches no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Requests a rebind instead of running executeBindings directly, so several invalidations
        // before the next frame lead to one rebind.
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
        // With no variables declared, any id is accepted and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout binds no expressions, so the rebind only resets the flags, and after it
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
