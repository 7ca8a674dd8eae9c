/*
 * Maps the search result row layout's views into the typed fields of
 * FrEgActivityAcSearchResultRowBinding, without any data variables. Ten view ids go to slots 1 to
 * 10, and mapBindings fills an 11-slot array from the root, with the root CardView in slot 0. The
 * private constructor then casts each slot into the superclass. A single dirty-flag word, set by
 * invalidateAll and cleared by executeBindings, is the binding's only state.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class FrEgActivityAcSearchResultRowBindingArImpl extends FrEgActivityAcSearchResultRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers are what the constructor reads back; for example R.id.aftercurrency is 10,
        // so bindings[10] is the first view argument to super, because the superclass takes its
        // views in name order.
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

    public FrEgActivityAcSearchResultRowBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root in slot 0 plus ten ids whose highest index is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FrEgActivityAcSearchResultRowBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // myCardView is bindings[0], the root, so this clears the root's tag before setRootTag
        // records this binding on it.
        this.myCardView.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
