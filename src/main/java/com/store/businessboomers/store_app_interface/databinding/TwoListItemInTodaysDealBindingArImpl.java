/*
 * Builds a TwoListItemInTodaysDealBinding from an inflated list item. mapBindings fills a 31-entry
 * array with the root in slot 0 and the 30 id-table views in slots 1 to 30. The private
 * constructor casts each slot and passes them in the parent's parameter order. From then on the
 * object holds one dirty bit under its own lock: construction and invalidateAll set it and request
 * a rebind, executeBindings clears it without writing any view, and hasPendingBindings reports it.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.store.businessboomers.store_app_interface.R;

/**
 * Maps the same ids to the same slots as TwoListItemInTodaysDealBindingImpl; a layout change must be
 * mirrored in both classes or the two will bind different views.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TwoListItemInTodaysDealBindingArImpl extends TwoListItemInTodaysDealBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Static, so the table is filled once when the class loads and shared by every instance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a distinct slot from 1 to 30; slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear, 1);
        sViewsWithIds.put(R.id.myCardView, 2);
        sViewsWithIds.put(R.id.layoutContentOfCard, 3);
        sViewsWithIds.put(R.id.imagebackgroundLayout, 4);
        sViewsWithIds.put(R.id.ivProdImage, 5);
        sViewsWithIds.put(R.id.icInfo, 6);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 7);
        sViewsWithIds.put(R.id.outStockLabelTv, 8);
        sViewsWithIds.put(R.id.BestSeller_chart, 9);
        sViewsWithIds.put(R.id.Featured_prod, 10);
        sViewsWithIds.put(R.id.tvProStatus, 11);
        sViewsWithIds.put(R.id.ivProdFavourite, 12);
        sViewsWithIds.put(R.id.progressBarload, 13);
        sViewsWithIds.put(R.id.lowBackground, 14);
        sViewsWithIds.put(R.id.tvProdName, 15);
        sViewsWithIds.put(R.id.tvProdCode, 16);
        sViewsWithIds.put(R.id.prProdRate, 17);
        sViewsWithIds.put(R.id.hideOldprice, 18);
        sViewsWithIds.put(R.id.tvProdPriceBefor, 19);
        sViewsWithIds.put(R.id.beforecurrency, 20);
        sViewsWithIds.put(R.id.tvProdPriceAfter, 21);
        sViewsWithIds.put(R.id.aftercurrency, 22);
        sViewsWithIds.put(R.id.tvaddonText, 23);
        sViewsWithIds.put(R.id.multiVariant, 24);
        sViewsWithIds.put(R.id.staticFrom, 25);
        sViewsWithIds.put(R.id.varFrom, 26);
        sViewsWithIds.put(R.id.staticTo, 27);
        sViewsWithIds.put(R.id.varTo, 28);
        sViewsWithIds.put(R.id.addToCart, 29);
        sViewsWithIds.put(R.id.ibSeeMore, 30);
    }

    public TwoListItemInTodaysDealBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one more than the highest slot, 30, so a new id given slot 31 would need this
        // raised to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private TwoListItemInTodaysDealBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: the first argument is slot 9 (BestSeller_chart),
        // and the fifteenth, slot 0, is the root CardView that becomes maincard.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RatingBar) bindings[17]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[11]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            );
        // maincard is the root from slot 0; its tag is cleared after mapping, and setRootTag then
        // attaches this binding to root.
        this.maincard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x1, the single bit this class uses,
                // before scheduling the rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, 0x1 after invalidateAll reads as pending until executeBindings writes
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the result is true whatever id or value is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire binding pass, and no view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
