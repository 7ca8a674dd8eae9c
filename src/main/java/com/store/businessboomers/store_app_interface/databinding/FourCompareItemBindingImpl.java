/*
 * Exposes the compare-item layout's views through the FourCompareItemBinding fields and keeps one
 * dirty flag for them. The public constructor has mapBindings walk the root view and fill a
 * 15-slot array from sViewsWithIds. The private constructor then casts each slot into a superclass
 * field and calls invalidateAll. The binding has no variables and no observed fields, so
 * setVariable stores nothing and executeBindings only clears the flag.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout/four_compare_item: view references only, no expressions.
 */
public class FourCompareItemBindingImpl extends FourCompareItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 being the root. Each
        // slot must agree with its cast in the private constructor: R.id.delete goes to slot 1,
        // which is cast to ImageView and passed as the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete, 1);
        sViewsWithIds.put(R.id.descTxt, 2);
        sViewsWithIds.put(R.id.ivProdImage, 3);
        sViewsWithIds.put(R.id.priceTxt, 4);
        sViewsWithIds.put(R.id.productTxt, 5);
        sViewsWithIds.put(R.id.progressBarload, 6);
        sViewsWithIds.put(R.id.rate, 7);
        sViewsWithIds.put(R.id.rateTxt, 8);
        sViewsWithIds.put(R.id.size, 9);
        sViewsWithIds.put(R.id.sizeTxt, 10);
        sViewsWithIds.put(R.id.tvDescription, 11);
        sViewsWithIds.put(R.id.tvProdName, 12);
        sViewsWithIds.put(R.id.tvProdPriceAfter, 13);
        sViewsWithIds.put(R.id.tvProdPriceBefore, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings already returns true before invalidateAll
     * narrows the value to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public FourCompareItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slots 0 to 14, the root plus the 14 ids above, so it must stay larger than the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FourCompareItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was found through its layout tag during mapping; clearing that tag leaves
        // getTag null for app code.
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and nothing is kept, because no variable field exists to hold it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view property is set here.
            mDirtyFlags = 0;
        }
    }
}
