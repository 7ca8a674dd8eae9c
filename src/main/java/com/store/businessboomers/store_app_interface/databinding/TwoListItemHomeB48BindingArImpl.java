/*
 * Builds the concrete binding for the home_b48 layout. mapBindings walks the inflated tree once
 * and fills a 25-slot array, and the constructor casts each slot to its field type for the base
 * constructor. The root, itemParent, sits in slot 0, and the other 24 ids are listed in
 * sViewsWithIds. No field is observed and no view property is set. The only state is a single
 * dirty bit that construction sets and executeBindings clears.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class TwoListItemHomeB48BindingArImpl extends TwoListItemHomeB48Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot map for mapBindings. For example, R.id.tvProdCode maps to 23, and the
        // constructor casts bindings[23] to HtmlTextView for tvProdCode.
        sViewsWithIds.put(R.id.linear, 1);
        sViewsWithIds.put(R.id.myCardView, 2);
        sViewsWithIds.put(R.id.layoutContentOfCard, 3);
        sViewsWithIds.put(R.id.imagebackgroundLayout, 4);
        sViewsWithIds.put(R.id.ivProdFavourite, 5);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 6);
        sViewsWithIds.put(R.id.BestSeller_chart, 7);
        sViewsWithIds.put(R.id.Featured_prod, 8);
        sViewsWithIds.put(R.id.tvProStatus, 9);
        sViewsWithIds.put(R.id.progressBarload, 10);
        sViewsWithIds.put(R.id.ivProdImage, 11);
        sViewsWithIds.put(R.id.icInfo, 12);
        sViewsWithIds.put(R.id.ibSeeMore, 13);
        sViewsWithIds.put(R.id.hideOldprice, 14);
        sViewsWithIds.put(R.id.tvProdPriceBefor, 15);
        sViewsWithIds.put(R.id.beforecurrency, 16);
        sViewsWithIds.put(R.id.tvProdPriceAfter, 17);
        sViewsWithIds.put(R.id.aftercurrency, 18);
        sViewsWithIds.put(R.id.layoutRemainig, 19);
        sViewsWithIds.put(R.id.tvRemaing, 20);
        sViewsWithIds.put(R.id.pBarRemaing, 21);
        sViewsWithIds.put(R.id.prProdRate, 22);
        sViewsWithIds.put(R.id.tvProdCode, 23);
        sViewsWithIds.put(R.id.tvProdName, 24);
    }

    public TwoListItemHomeB48BindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: slot 0 for the root plus the 24 mapped ids. A slot whose id is missing from
        // the tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private TwoListItemHomeB48BindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: BestSellerChart from slot 7
        // comes first, and itemParent, the root, comes ninth from slot 0. A wrong slot here would
        // put a view in the wrong field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.RatingBar) bindings[22]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the root's layout tag before setRootTag stores this binding on it, so bind or
        // getBinding on that view returns this instance.
        this.itemParent.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules a pass; hasPendingBindings stays true until executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind defers the pass rather than running it inline.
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
        // False means no field change can queue a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
