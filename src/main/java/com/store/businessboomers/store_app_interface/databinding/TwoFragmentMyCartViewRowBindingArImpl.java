/*
 * Fills the cart-row binding by collecting its fifteen views in one pass over the inflated
 * hierarchy and handing them to the superclass constructor. The row has no bound variables, so
 * after construction the only state is a dirty flag. invalidateAll sets it and requests a rebind,
 * executeBindings clears it without updating views, and hasPendingBindings reports it.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

public class TwoFragmentMyCartViewRowBindingArImpl extends TwoFragmentMyCartViewRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot from 1 to 14; slot 0 is kept for the CardView that no id maps
        // to.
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

    public TwoFragmentMyCartViewRowBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots cover index 0 plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TwoFragmentMyCartViewRowBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; the first, addFav,
        // comes from R.id.add_fav at slot 10, and the ninth, myCartCard, comes from slot 0.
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
        // Clears the tag that mapBindings used on the card, then setRootTag records this binding
        // on the root view.
        this.myCartCard.setTag(null);
        setRootTag(root);
        // Runs after the dirty-flag field initializer, so the flag ends at 0x1 rather than the
        // initializer's all-ones value.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Shares the lock with invalidateAll and hasPendingBindings, so each of them sees the flag
        // either before or after this reset.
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
