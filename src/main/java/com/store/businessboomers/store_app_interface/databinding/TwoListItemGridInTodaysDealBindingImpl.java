/*
 * Concrete binding that locates the layout's views by id and passes them to the abstract parent,
 * which keeps them in public fields. sViewsWithIds gives each view id a slot from 1 to 51.
 * mapBindings fills a 52-entry array from the root view, and the private constructor casts each
 * entry to the parameter type the parent expects. With no variables and no observed fields,
 * rebinding only toggles mDirtyFlags: construction and invalidateAll set it, and executeBindings
 * resets it to 0.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class TwoListItemGridInTodaysDealBindingImpl extends TwoListItemGridInTodaysDealBinding  {

    /**
     * No included layouts are declared, so no nested bindings are built during mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to array index; changing a value here without changing the matching index read
     * in the private constructor misplaces a view or breaks its cast.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is not assigned here; the constructor treats that entry as the card view.
        sViewsWithIds.put(R.id.layoutContentOfCard, 1);
        sViewsWithIds.put(R.id.topid, 2);
        sViewsWithIds.put(R.id.progressBarload, 3);
        sViewsWithIds.put(R.id.ivProdImage, 4);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 5);
        // BestSeller_chart goes to index 6, which becomes the BestSellerChart field.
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
        sViewsWithIds.put(R.id.layoutContentOfCardList, 29);
        sViewsWithIds.put(R.id.progressBarloadgrid, 30);
        sViewsWithIds.put(R.id.ivProdImagegrid, 31);
        sViewsWithIds.put(R.id.tvProdPaymentStatusgrid, 32);
        sViewsWithIds.put(R.id.BestSeller_chartgrid, 33);
        sViewsWithIds.put(R.id.Featured_prodgrid, 34);
        sViewsWithIds.put(R.id.tvProStatusgrid, 35);
        sViewsWithIds.put(R.id.ivProdFavouritegrid, 36);
        sViewsWithIds.put(R.id.tvProdNamegrid, 37);
        sViewsWithIds.put(R.id.tvProdCodegrid, 38);
        sViewsWithIds.put(R.id.prProdRategrid, 39);
        sViewsWithIds.put(R.id.hideOldpricegrid, 40);
        sViewsWithIds.put(R.id.tvProdPriceBeforgrid, 41);
        sViewsWithIds.put(R.id.currencybeforegrid, 42);
        sViewsWithIds.put(R.id.tvProdPriceAftergrid, 43);
        sViewsWithIds.put(R.id.currencyaftergrid, 44);
        sViewsWithIds.put(R.id.tvaddonTextgrid, 45);
        sViewsWithIds.put(R.id.multiVariantgrid, 46);
        sViewsWithIds.put(R.id.staticFromgrid, 47);
        sViewsWithIds.put(R.id.varFromgrid, 48);
        sViewsWithIds.put(R.id.staticTogrid, 49);
        sViewsWithIds.put(R.id.varTogrid, 50);
        // The largest index is 51, hence the array length of 52 requested below.
        sViewsWithIds.put(R.id.addToCartgrid, 51);
    }

    /**
     * Builds the view array before delegating, since Java requires the this call to be the first
     * statement and its arguments already need the views.
     */
    public TwoListItemGridInTodaysDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private TwoListItemGridInTodaysDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Supplies 0 observed local fields, then the mapped views in the parent's order;
        // tvProdCode, for instance, receives bindings[11], cast to HtmlTextView, matching the
        // table entry for R.id.tvProdCode.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.RatingBar) bindings[13]
            , (android.widget.RatingBar) bindings[39]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[49]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[35]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[11]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[50]
            );
        // By this point the parent's fields are set and mDirtyFlags holds all ones; this removes
        // the tag from the card at index 0.
        this.myCardView.setTag(null);
        // Stores this binding on the root view so the view can later be resolved back to it.
        setRootTag(root);
        // Replaces the all-ones value with 1 and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so that setting the flag cannot race with executeBindings resetting it.
        synchronized(this) {
                // A single bit marks that a pass is due.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a pass, which eventually calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero covers both the start value and 1, so a fresh binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value and keeps neither, returning true whatever is passed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so no field change asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write to the views, so the pass only resets the flags to 0, and
     * hasPendingBindings turns false.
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
