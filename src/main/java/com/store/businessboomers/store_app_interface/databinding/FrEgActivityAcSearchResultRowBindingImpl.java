/*
 * Matches FrEgActivityAcSearchResultRowBindingArImpl apart from its class name, with the same ten
 * id-to-slot pairs, the same 11-slot mapping and the same dirty-flag handling. No variable or
 * observable field is tracked, so a binding pass changes no view.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class FrEgActivityAcSearchResultRowBindingImpl extends FrEgActivityAcSearchResultRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progressBarload, 1);
        sViewsWithIds.put(R.id.ivProdImage, 2);
        sViewsWithIds.put(R.id.tvProdName, 3);
        sViewsWithIds.put(R.id.tvProddesc, 4);
        sViewsWithIds.put(R.id.prProdRate, 5);
        sViewsWithIds.put(R.id.hideOldprice, 6);
        sViewsWithIds.put(R.id.tvProdPriceBefor, 7);
        sViewsWithIds.put(R.id.beforecurrency, 8);
        sViewsWithIds.put(R.id.tvProdPriceAfter, 9);
        sViewsWithIds.put(R.id.aftercurrency, 10);
    }

    public FrEgActivityAcSearchResultRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FrEgActivityAcSearchResultRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RatingBar) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.myCardView.setTag(null);
        setRootTag(root);
        // Called last, once every superclass field is set; it replaces the all-ones initial flags
        // with bit 0 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this binding's
        // monitor.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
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
     * Stores nothing and returns true for every id and value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false because the constructor registered a local field count of 0, so there is
     * nothing to observe.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags makes hasPendingBindings return false; no view is touched.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
