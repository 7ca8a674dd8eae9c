/*
 * Collects the 24 id-carrying views of the cart screen layout into one binding object.
 * sViewsWithIds assigns each id a slot, mapBindings fills a 25-slot array from the inflated tree,
 * and the private constructor casts every slot and passes the views up in slot order. A dirty
 * flag, guarded by this object's lock, is the only state. invalidateAll raises it and schedules a
 * pass, while executeBindings drops it without touching any view, as there are no variables or
 * expressions to apply.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout/fr_eg_fragment__my_cart__view: view references only, no expressions.
 */
public class FrEgFragmentMyCartViewBindingImpl extends FrEgFragmentMyCartViewBinding {

    /**
     * Stays null because the layout maps no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the 24 ids fill slots 1 to 24, which sets the array size
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addCop, 1);
        sViewsWithIds.put(R.id.b84promot, 2);
        sViewsWithIds.put(R.id.belowBox, 3);
        sViewsWithIds.put(R.id.belowBoxJava, 4);
        sViewsWithIds.put(R.id.cartDark, 5);
        sViewsWithIds.put(R.id.cartLight, 6);
        sViewsWithIds.put(R.id.checkout, 7);
        sViewsWithIds.put(R.id.checkoutEgp, 8);
        sViewsWithIds.put(R.id.checkout_layout, 9);
        sViewsWithIds.put(R.id.checkoutPrice, 10);
        sViewsWithIds.put(R.id.clearCart, 11);
        sViewsWithIds.put(R.id.endtext, 12);
        sViewsWithIds.put(R.id.fragmentMyAdjustments, 13);
        sViewsWithIds.put(R.id.fragmentMyCartRecycler, 14);
        sViewsWithIds.put(R.id.image, 15);
        // For example, R.id.layoutData sits in slot 16, and bindings[16] is cast to LinearLayout
        // as the sixteenth view argument. Renumbering a slot means reordering those casts to
        // match.
        sViewsWithIds.put(R.id.layoutData, 16);
        sViewsWithIds.put(R.id.loader, 17);
        sViewsWithIds.put(R.id.main, 18);
        sViewsWithIds.put(R.id.no_items_layout, 19);
        sViewsWithIds.put(R.id.noitemsincart, 20);
        sViewsWithIds.put(R.id.offlineShow, 21);
        sViewsWithIds.put(R.id.scroll, 22);
        sViewsWithIds.put(R.id.starttext, 23);
        sViewsWithIds.put(R.id.totalMoney, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0 flags a pending rebind. Starting at -1L keeps the flag nonzero before the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FrEgFragmentMyCartViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array in one walk of root. Any listed id not found in the tree leaves a
        // null slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FrEgFragmentMyCartViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because there is nothing to observe. A view whose
        // class differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            );
        // The root comes from slot 0. Its tag is cleared once mapping is done, and setRootTag
        // links this binding to root for later lookups.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the object dirty and asks for a first pass.
        invalidateAll();
    }

    /**
     * Only bit 0 is used. The flag is written under the lock, and requestRebind runs after the
     * lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings clears the flag.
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
     * Accepts any id and value without keeping them, because this class has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returns false, since no observable fields were registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag and does nothing else, so hasPendingBindings reads false until the next
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
