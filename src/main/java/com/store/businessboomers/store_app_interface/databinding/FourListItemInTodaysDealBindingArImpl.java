/*
 * Builds the binding for the right-to-left variant of four_list_item_in_todays_deal. mapBindings
 * fills 21 slots from the view tree, and slots 1 to 20 are cast and handed to the base class in
 * its parameter order. The root CardView at slot 0 is kept in a private field. With no variables
 * or observable fields, the only state is a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout-ar/four_list_item_in_todays_deal: view references only, no expressions.
 */
public class FourListItemInTodaysDealBindingArImpl extends FourListItemInTodaysDealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The index given to each id is the slot it lands in; BestSeller_chart and Featured_prod,
        // at 1 and 2, become the base fields BestSellerChart and FeaturedProd through constructor
        // order.
        sViewsWithIds.put(R.id.BestSeller_chart, 1);
        sViewsWithIds.put(R.id.Featured_prod, 2);
        sViewsWithIds.put(R.id.addToCart, 3);
        sViewsWithIds.put(R.id.aftercurrency, 4);
        sViewsWithIds.put(R.id.beforecurrency, 5);
        sViewsWithIds.put(R.id.hideOldprice, 6);
        sViewsWithIds.put(R.id.icInfo, 7);
        sViewsWithIds.put(R.id.ivProdFavourite, 8);
        sViewsWithIds.put(R.id.ivProdImage, 9);
        sViewsWithIds.put(R.id.multiVariant, 10);
        sViewsWithIds.put(R.id.outStockLabelTv, 11);
        sViewsWithIds.put(R.id.progressBarload, 12);
        sViewsWithIds.put(R.id.tvProStatus, 13);
        // Slot 14 is cast to HtmlTextView, so the view with this id must be of that type.
        sViewsWithIds.put(R.id.tvProdCode, 14);
        sViewsWithIds.put(R.id.tvProdName, 15);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 16);
        sViewsWithIds.put(R.id.tvProdPriceAfter, 17);
        sViewsWithIds.put(R.id.tvProdPriceBefor, 18);
        sViewsWithIds.put(R.id.tvaddonText, 19);
        sViewsWithIds.put(R.id.varFrom, 20);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public FourListItemInTodaysDealBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot plus the 20 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FourListItemInTodaysDealBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Drops the root's layout tag and records this binding on it with setRootTag.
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
            // Any nonzero flag means the scheduled rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
