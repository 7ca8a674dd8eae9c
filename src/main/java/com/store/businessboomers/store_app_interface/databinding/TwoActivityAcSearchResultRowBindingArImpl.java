/*
 * Fills the search-result row holder: it builds an id-to-slot table once per class, lets
 * mapBindings walk the inflated tree into a 29-slot array, and passes each slot to its base field.
 * The layout declares no variables or observables, so the lifecycle methods only manage one dirty
 * flag. invalidateAll sets the flag and schedules a pass, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. setVariable and onFieldChange have nothing
 * to store or observe.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class TwoActivityAcSearchResultRowBindingArImpl extends TwoActivityAcSearchResultRowBinding  {

    /**
     * The row includes no other layouts, so mapBindings is given null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is reserved for
     * the root, so numbering starts at 1. For example, R.id.tvRemaing maps to 28, so that view
     * lands in bindings[28] and becomes tvRemaing.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContentOfCard, 1);
        sViewsWithIds.put(R.id.topid, 2);
        sViewsWithIds.put(R.id.progressBarload, 3);
        sViewsWithIds.put(R.id.ivProdImage, 4);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 5);
        sViewsWithIds.put(R.id.BestSeller_chart, 6);
        sViewsWithIds.put(R.id.Featured_prod, 7);
        sViewsWithIds.put(R.id.tvProStatus, 8);
        sViewsWithIds.put(R.id.ivProdFavourite, 9);
        sViewsWithIds.put(R.id.tvProdName, 10);
        sViewsWithIds.put(R.id.tvProdCode, 11);
        sViewsWithIds.put(R.id.likeIv, 12);
        sViewsWithIds.put(R.id.prProdRate, 13);
        sViewsWithIds.put(R.id.hideOldprice, 14);
        sViewsWithIds.put(R.id.tvProdPriceBefor, 15);
        sViewsWithIds.put(R.id.currencybefore, 16);
        sViewsWithIds.put(R.id.tvProdPriceAfter, 17);
        sViewsWithIds.put(R.id.currencyafter, 18);
        sViewsWithIds.put(R.id.tvaddonText, 19);
        sViewsWithIds.put(R.id.multiVariant, 20);
        sViewsWithIds.put(R.id.staticFrom, 21);
        sViewsWithIds.put(R.id.varFrom, 22);
        sViewsWithIds.put(R.id.staticTo, 23);
        sViewsWithIds.put(R.id.varTo, 24);
        sViewsWithIds.put(R.id.addToCart, 25);
        sViewsWithIds.put(R.id.layoutRemainig, 26);
        sViewsWithIds.put(R.id.pBarRemaing, 27);
        sViewsWithIds.put(R.id.tvRemaing, 28);
    }

    public TwoActivityAcSearchResultRowBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: 28 mapped ids plus the root in slot 0. If an id were added to the
        // table without raising this count, its slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private TwoActivityAcSearchResultRowBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and casts each slot to the type of the matching base
        // parameter. A view of a different class in any slot makes this cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.RatingBar) bindings[13]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            );
        // The root card's layout tag is no longer needed once the views are mapped, so it is
        // cleared.
        this.myCardView.setTag(null);
        // Records this binding on the root view. A later lookup on the same view can then return
        // this instance without mapping the tree again.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass. hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets the flag to 0x1 instead of adding a bit to it, which replaces the all-ones starting
     * value. It takes the same lock as hasPendingBindings and executeBindings, so every read and
     * write of the flag goes through one monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock because requestRebind only schedules executeBindings and does
        // not run it here.
        requestRebind();
    }

    /**
     * Any nonzero value counts as pending. This includes the all-ones starting value seen before
     * the constructor's invalidateAll.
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
     * Returns true for every variable id and stores nothing, since the layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With 0 observable fields there is nothing to watch, so every change report is declined.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Evaluates no expressions. Clearing the flag is its only work, and after it
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
