/*
 * Holds the same fifteen-slot view mapping as FourFragmentMyCartViewRowBindingArImpl for the
 * my-cart row layout. mapBindings resolves the tree through the static id table, and the private
 * constructor casts each slot to the superclass fields. A lock-guarded dirty-bit long tracks
 * pending rebinds: invalidateAll sets bit 0, hasPendingBindings reads it, and executeBindings
 * clears it and assigns no view contents.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class FourFragmentMyCartViewRowBindingImpl extends FourFragmentMyCartViewRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices start at 1 because slot 0 holds the root RelativeLayout; for example
        // remove_product sits in slot 14, the last view argument, cast to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_cart_card, 1);
        sViewsWithIds.put(R.id.product_image, 2);
        sViewsWithIds.put(R.id.prod_rating, 3);
        sViewsWithIds.put(R.id.product_name, 4);
        sViewsWithIds.put(R.id.product_size, 5);
        sViewsWithIds.put(R.id.layout_color, 6);
        sViewsWithIds.put(R.id.minus_click, 7);
        sViewsWithIds.put(R.id.item_count, 8);
        sViewsWithIds.put(R.id.plus_click, 9);
        sViewsWithIds.put(R.id.item_new_price, 10);
        sViewsWithIds.put(R.id.aftercurrency, 11);
        sViewsWithIds.put(R.id.item_old_price, 12);
        sViewsWithIds.put(R.id.beforecurrency, 13);
        sViewsWithIds.put(R.id.remove_product, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FourFragmentMyCartViewRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 covers slot 0 plus the fourteen table entries, so a new id in the table
        // needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FourFragmentMyCartViewRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading zero means no observable local fields; each cast's position must line up
        // with the superclass constructor parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RatingBar) bindings[3]
            , (pl.droidsonroids.gif.GifImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty after construction so the first rebind request still runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so any invalidation collapses to this single flag.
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
        // No fields are observed, so a field change never triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole binding pass is clearing the flags; after it, hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
