/*
 * Gives typed access to the 27 id-carrying views of one deal product card in the layout-ar
 * variant, under a LinearLayout root, without binding any data. mapBindings walks the inflated
 * tree and fills a 28-element array using the static id table. The private constructor casts slots
 * 1 to 27, in that same order, into the base constructor's parameters. The dirty flags start fully
 * set, are set to 1 by invalidateAll and are cleared by executeBindings, which is the whole
 * rebind.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout-ar/one_list_item_in_todays_deal: view references only, no expressions.
 */
public class OneListItemInTodaysDealBindingArImpl extends OneListItemInTodaysDealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered 1 to 27 in the order the base fields are passed; for example,
        // tvProdCode is 20, so bindings[20] is the HtmlTextView argument. Inserting a view here
        // shifts every later index and its cast.
        sViewsWithIds.put(R.id.BestSellerChart, 1);
        sViewsWithIds.put(R.id.FeaturedProd, 2);
        sViewsWithIds.put(R.id.addToCart, 3);
        sViewsWithIds.put(R.id.aftercurrency, 4);
        sViewsWithIds.put(R.id.beforecurrency, 5);
        sViewsWithIds.put(R.id.hideOldprice, 6);
        sViewsWithIds.put(R.id.ibSeeMore, 7);
        sViewsWithIds.put(R.id.icInfo, 8);
        sViewsWithIds.put(R.id.imagebackgroundLayout, 9);
        sViewsWithIds.put(R.id.ivProdFavourite, 10);
        sViewsWithIds.put(R.id.ivProdImage, 11);
        sViewsWithIds.put(R.id.layoutContentOfCard, 12);
        sViewsWithIds.put(R.id.layoutRemainig, 13);
        sViewsWithIds.put(R.id.linear, 14);
        sViewsWithIds.put(R.id.multiVariant, 15);
        // pBarRemaing at 16 and progressBarload at 18 are both cast to ProgressBar, and prProdRate
        // at 17 must remain a RatingBar.
        sViewsWithIds.put(R.id.pBarRemaing, 16);
        sViewsWithIds.put(R.id.prProdRate, 17);
        sViewsWithIds.put(R.id.progressBarload, 18);
        sViewsWithIds.put(R.id.tvProStatus, 19);
        sViewsWithIds.put(R.id.tvProdCode, 20);
        sViewsWithIds.put(R.id.tvProdName, 21);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 22);
        sViewsWithIds.put(R.id.tvProdPriceAfter, 23);
        sViewsWithIds.put(R.id.tvProdPriceBefor, 24);
        sViewsWithIds.put(R.id.tvRemaing, 25);
        sViewsWithIds.put(R.id.varFrom, 26);
        sViewsWithIds.put(R.id.varTo, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public OneListItemInTodaysDealBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root at 0 and the 27 mapped ids, one more than the largest index above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private OneListItemInTodaysDealBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because the card observes no data objects.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.RatingBar) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The plain tag is cleared after mapping has read it, and setRootTag then records this
        // binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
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
        // No variables are declared, so the id is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
