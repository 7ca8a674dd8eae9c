/*
 * Concrete cart-row binding. Its constructor maps the row's views by id into a fifteen-slot array,
 * casts each slot to the type the superclass expects, and stores the results there once. The
 * layout binds no variables, so the rest of the class manages a single dirty bit: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it. setVariable and
 * onFieldChange have nothing to update.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

public class TwoFragmentMyCartViewRowBindingImpl extends TwoFragmentMyCartViewRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The CardView is not listed here; it lands in slot 0 and becomes myCartCard.
        sViewsWithIds.put(R.id.product_image, 1);
        sViewsWithIds.put(R.id.prod_rating, 2);
        sViewsWithIds.put(R.id.product_name, 3);
        sViewsWithIds.put(R.id.product_size, 4);
        sViewsWithIds.put(R.id.layout_color, 5);
        sViewsWithIds.put(R.id.item_new_price, 6);
        sViewsWithIds.put(R.id.aftercurrency, 7);
        sViewsWithIds.put(R.id.item_old_price, 8);
        sViewsWithIds.put(R.id.beforecurrency, 9);
        sViewsWithIds.put(R.id.add_fav, 10);
        sViewsWithIds.put(R.id.remove_product, 11);
        sViewsWithIds.put(R.id.minus_click, 12);
        sViewsWithIds.put(R.id.item_count, 13);
        sViewsWithIds.put(R.id.plus_click, 14);
    }

    public TwoFragmentMyCartViewRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings reads the views under root and places each view with a listed id at its
        // mapped index in an array of length 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TwoFragmentMyCartViewRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from its cast fails here; for example, slot 2, from
        // R.id.prod_rating, must be a RatingBar.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RatingBar) bindings[2]
            , (pl.droidsonroids.gif.GifImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            );
        this.myCartCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag so that a later executeBindings pass runs; with no
                // variables there is nothing else to invalidate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value of the
            // field declared at the end of the class.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count passed to the
        // superclass is 0, so there is never a change to react to.
        return false;
    }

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
