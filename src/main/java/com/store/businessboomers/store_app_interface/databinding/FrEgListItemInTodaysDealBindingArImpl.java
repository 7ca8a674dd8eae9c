/*
 * Fills the view fields of FrEgListItemInTodaysDealBinding from an inflated layout. A static table
 * maps 26 view ids to slots 1 to 26, and mapBindings gathers the views into a 27-slot array. The
 * private constructor passes them by position to the superclass and keeps the top LinearLayout
 * from slot 0 as mboundView0. The id table and wiring match FrEgListItemInTodaysDealBindingImpl.
 * No variables are bound, so the dirty-flag methods only set and clear mDirtyFlags under the
 * instance lock.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

public class FrEgListItemInTodaysDealBindingArImpl extends FrEgListItemInTodaysDealBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is the array index a view's id will occupy. For example, R.id.tvProdName
        // maps to 14, so the constructor later reads that view from bindings[14].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear, 1);
        sViewsWithIds.put(R.id.myCardView, 2);
        sViewsWithIds.put(R.id.layoutContentOfCard, 3);
        sViewsWithIds.put(R.id.imagebackgroundLayout, 4);
        sViewsWithIds.put(R.id.ivProdImage, 5);
        sViewsWithIds.put(R.id.prProdRate, 6);
        sViewsWithIds.put(R.id.icInfo, 7);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 8);
        sViewsWithIds.put(R.id.BestSeller_chart, 9);
        sViewsWithIds.put(R.id.Featured_prod, 10);
        sViewsWithIds.put(R.id.tvProStatus, 11);
        sViewsWithIds.put(R.id.ivProdFavourite, 12);
        sViewsWithIds.put(R.id.progressBarload, 13);
        sViewsWithIds.put(R.id.tvProdName, 14);
        sViewsWithIds.put(R.id.tvProdCode, 15);
        sViewsWithIds.put(R.id.hideOldprice, 16);
        sViewsWithIds.put(R.id.tvProdPriceBefor, 17);
        sViewsWithIds.put(R.id.beforecurrency, 18);
        sViewsWithIds.put(R.id.tvProdPriceAfter, 19);
        sViewsWithIds.put(R.id.aftercurrency, 20);
        sViewsWithIds.put(R.id.ivProfileImage, 21);
        sViewsWithIds.put(R.id.layoutRemainig, 22);
        sViewsWithIds.put(R.id.pBarRemaing, 23);
        sViewsWithIds.put(R.id.tvRemaing, 24);
        sViewsWithIds.put(R.id.tvaddonText, 25);
        sViewsWithIds.put(R.id.ibSeeMore, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FrEgListItemInTodaysDealBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 27 entries: slot 0 plus the 26 numbered slots. No included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FrEgListItemInTodaysDealBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor, not the slot numbers. The first argument,
        // BestSellerChart, takes bindings[9] because R.id.BestSeller_chart was given slot 9, and
        // tvProdName takes bindings[14].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (com.store.businessboomers.store_app_interface.comman.helpers.ui.RoundRectCornerImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.RatingBar) bindings[6]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // Slot 0 has no id in the table, so it is kept here instead of as a superclass field, and
        // its mapping tag is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first binding pass it schedules never sees an
        // unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the initial all-ones value. Either way hasPendingBindings sees a
                // nonzero value and reports pending work.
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
        // This binding has no variables, so the value is discarded and true is returned for any
        // id.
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
            // There are no expressions to evaluate; the pass only clears the pending state that
            // invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
