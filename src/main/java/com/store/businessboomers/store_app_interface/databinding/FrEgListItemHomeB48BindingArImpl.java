/*
 * Builds the concrete binding for the home list item layout by finding the root and 24 id-bearing
 * views in one pass over the view tree and handing them to the abstract parent. No variables are
 * stored and no observable fields are tracked, so the rebind cycle only moves a dirty flag.
 * Construction and invalidateAll set the flag, and requestRebind schedules executeBindings, which
 * clears it without touching any view. hasPendingBindings reads the same flag under the same lock.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class FrEgListItemHomeB48BindingArImpl extends FrEgListItemHomeB48Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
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

    public FrEgListItemHomeB48BindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an array of 25 slots, the root plus one per
        // entry above, so every index in sViewsWithIds must stay below 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FrEgListItemHomeB48BindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds gave that id; for example bindings[7] holds
        // the BestSeller_chart view and is passed first, as BestSellerChart. The 0 means no
        // observable fields are tracked.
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
        // Clears the tag the layout carried on the root; setRootTag then attaches this binding to
        // the root view so it can be looked up from that view.
        this.itemParent.setTag(null);
        setRootTag(root);
        // Field initializers ran right after super returned, so mDirtyFlags is all ones here;
        // invalidateAll narrows it to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read in hasPendingBindings or the
        // clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, for example 1 after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 ends the pending state; there are no binding expressions, so no view
            // changes here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
