/*
 * Connects an inflated four_list_item_grid_in_todays_deal view tree to the fields of its abstract
 * parent. The public constructor lets mapBindings collect 51 views into an array. The private
 * constructor casts each slot, passes the views in the parent's parameter order, stores the
 * binding on the root and marks it dirty. No variables or observable fields exist, so a rebind
 * only clears mDirtyFlags.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

public class FourListItemGridInTodaysDealBindingArImpl extends FourListItemGridInTodaysDealBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 stays for the root. Slots 1 to 25 hold the unsuffixed card views, and slots 26 to
        // 50 hold the grid views plus line_divider at 49.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContentOfCard, 1);
        sViewsWithIds.put(R.id.topid, 2);
        sViewsWithIds.put(R.id.progressBarload, 3);
        sViewsWithIds.put(R.id.ivProdImage, 4);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 5);
        sViewsWithIds.put(R.id.outStockLabelTv, 6);
        // Id names can differ from field names; for example, R.id.BestSeller_chart in slot 7 ends
        // up in the BestSellerChart field.
        sViewsWithIds.put(R.id.BestSeller_chart, 7);
        sViewsWithIds.put(R.id.Featured_prod, 8);
        sViewsWithIds.put(R.id.tvProStatus, 9);
        sViewsWithIds.put(R.id.ivProdFavourite, 10);
        sViewsWithIds.put(R.id.tvProdName, 11);
        sViewsWithIds.put(R.id.tvProdCode, 12);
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
        sViewsWithIds.put(R.id.layoutContentOfCardList, 26);
        sViewsWithIds.put(R.id.progressBarloadgrid, 27);
        sViewsWithIds.put(R.id.ivProdImagegrid, 28);
        sViewsWithIds.put(R.id.tvProdPaymentStatusgrid, 29);
        sViewsWithIds.put(R.id.outStockLabelTvGrid, 30);
        sViewsWithIds.put(R.id.BestSeller_chartgrid, 31);
        sViewsWithIds.put(R.id.Featured_prodgrid, 32);
        sViewsWithIds.put(R.id.tvProStatusgrid, 33);
        sViewsWithIds.put(R.id.ivProdFavouritegrid, 34);
        sViewsWithIds.put(R.id.tvProdNamegrid, 35);
        sViewsWithIds.put(R.id.tvProdCodegrid, 36);
        sViewsWithIds.put(R.id.prProdRategrid, 37);
        sViewsWithIds.put(R.id.hideOldpricegrid, 38);
        sViewsWithIds.put(R.id.tvProdPriceBeforgrid, 39);
        sViewsWithIds.put(R.id.currencybeforegrid, 40);
        sViewsWithIds.put(R.id.tvProdPriceAftergrid, 41);
        sViewsWithIds.put(R.id.currencyaftergrid, 42);
        sViewsWithIds.put(R.id.tvaddonTextgrid, 43);
        sViewsWithIds.put(R.id.multiVariantgrid, 44);
        sViewsWithIds.put(R.id.staticFromgrid, 45);
        sViewsWithIds.put(R.id.varFromgrid, 46);
        sViewsWithIds.put(R.id.staticTogrid, 47);
        sViewsWithIds.put(R.id.varTogrid, 48);
        sViewsWithIds.put(R.id.line_divider, 49);
        sViewsWithIds.put(R.id.addToCartgrid, 50);
    }

    public FourListItemGridInTodaysDealBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is one root slot plus the 50 ids; adding an id means a new put above and a larger
        // size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private FourListItemGridInTodaysDealBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, not slot numbers. For example, the first argument
        // is bindings[7] because the parent's first parameter is BestSellerChart, and bindings[0],
        // the root, lands in myCardView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.view.View) bindings[49]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RatingBar) bindings[13]
            , (android.widget.RatingBar) bindings[37]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[33]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[12]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[36]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[48]
            );
        // Clears any tag on the root LinearLayout before setRootTag stores this binding on root.
        this.myCardView.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this moves mDirtyFlags from all ones to 1 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; hasPendingBindings treats any nonzero value as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it inline.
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
        // Every variable id is accepted and true is returned, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports no change, which fits a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared under the same lock that invalidateAll takes, so a concurrent invalidation
        // cannot be half applied; no views are updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
