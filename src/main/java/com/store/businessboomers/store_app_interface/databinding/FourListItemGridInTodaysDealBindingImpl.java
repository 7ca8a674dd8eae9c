/*
 * Builds the binding for four_list_item_grid_in_todays_deal, a layout whose ids mostly come in
 * pairs, one plain and one ending in grid, such as addToCart and addToCartgrid. mapBindings walks
 * the view tree into 52 slots. The constructor casts slots 1 to 51 to their widget types, hands
 * them to the base class in that order, and keeps the root LinearLayout from slot 0 privately.
 * There are no variables or observable fields, so binding work is limited to setting and clearing
 * one dirty flag.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout/four_list_item_grid_in_todays_deal: view references only, no expressions.
 */
public class FourListItemGridInTodaysDealBindingImpl extends FourListItemGridInTodaysDealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered 1 to 51 in ASCII order, uppercase first, and each number is the
        // bindings slot the constructor casts; inserting an id means renumbering every later entry
        // and the matching cast.
        sViewsWithIds.put(R.id.BestSellerChart, 1);
        sViewsWithIds.put(R.id.BestSellerChartgrid, 2);
        sViewsWithIds.put(R.id.FeaturedProd, 3);
        sViewsWithIds.put(R.id.FeaturedProdgrid, 4);
        sViewsWithIds.put(R.id.addToCart, 5);
        sViewsWithIds.put(R.id.addToCartgrid, 6);
        sViewsWithIds.put(R.id.currencyafter, 7);
        sViewsWithIds.put(R.id.currencyaftergrid, 8);
        sViewsWithIds.put(R.id.currencybefore, 9);
        sViewsWithIds.put(R.id.currencybeforegrid, 10);
        sViewsWithIds.put(R.id.hideOldprice, 11);
        sViewsWithIds.put(R.id.hideOldpricegrid, 12);
        sViewsWithIds.put(R.id.ivProdFavourite, 13);
        sViewsWithIds.put(R.id.ivProdFavouritegrid, 14);
        sViewsWithIds.put(R.id.ivProdImage, 15);
        sViewsWithIds.put(R.id.ivProdImagegrid, 16);
        // layoutContentOfCard and layoutContentOfCardList break the grid suffix pattern; both are
        // cast to LinearLayout, in slots 17 and 18.
        sViewsWithIds.put(R.id.layoutContentOfCard, 17);
        sViewsWithIds.put(R.id.layoutContentOfCardList, 18);
        // lineDivider has no grid partner and is passed as a plain View, so any widget type at
        // this id passes the cast.
        sViewsWithIds.put(R.id.lineDivider, 19);
        sViewsWithIds.put(R.id.multiVariant, 20);
        sViewsWithIds.put(R.id.multiVariantgrid, 21);
        // Slot 22 is cast to LinearLayout, so the view with the myCardView id in this layout must
        // be a LinearLayout, or the constructor throws ClassCastException.
        sViewsWithIds.put(R.id.myCardView, 22);
        sViewsWithIds.put(R.id.outStockLabelTv, 23);
        sViewsWithIds.put(R.id.outStockLabelTvGrid, 24);
        // Slots 25 and 26 are cast to RatingBar and slots 27 and 28 to ProgressBar; a view of
        // another type at these ids fails the cast when the binding is created.
        sViewsWithIds.put(R.id.prProdRate, 25);
        sViewsWithIds.put(R.id.prProdRategrid, 26);
        sViewsWithIds.put(R.id.progressBarload, 27);
        sViewsWithIds.put(R.id.progressBarloadgrid, 28);
        sViewsWithIds.put(R.id.staticFrom, 29);
        sViewsWithIds.put(R.id.staticFromgrid, 30);
        sViewsWithIds.put(R.id.staticTo, 31);
        sViewsWithIds.put(R.id.staticTogrid, 32);
        // topid, at slot 33, is the only RelativeLayout the constructor casts and has no grid
        // partner.
        sViewsWithIds.put(R.id.topid, 33);
        sViewsWithIds.put(R.id.tvProStatus, 34);
        sViewsWithIds.put(R.id.tvProStatusgrid, 35);
        // Slots 36 and 37 are cast to HtmlTextView from the htmltextview library, not to a plain
        // TextView.
        sViewsWithIds.put(R.id.tvProdCode, 36);
        sViewsWithIds.put(R.id.tvProdCodegrid, 37);
        sViewsWithIds.put(R.id.tvProdName, 38);
        sViewsWithIds.put(R.id.tvProdNamegrid, 39);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 40);
        sViewsWithIds.put(R.id.tvProdPaymentStatusgrid, 41);
        sViewsWithIds.put(R.id.tvProdPriceAfter, 42);
        sViewsWithIds.put(R.id.tvProdPriceAftergrid, 43);
        sViewsWithIds.put(R.id.tvProdPriceBefor, 44);
        sViewsWithIds.put(R.id.tvProdPriceBeforgrid, 45);
        sViewsWithIds.put(R.id.tvaddonText, 46);
        sViewsWithIds.put(R.id.tvaddonTextgrid, 47);
        sViewsWithIds.put(R.id.varFrom, 48);
        sViewsWithIds.put(R.id.varFromgrid, 49);
        sViewsWithIds.put(R.id.varTo, 50);
        sViewsWithIds.put(R.id.varTogrid, 51);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Begins with every bit set; invalidateAll in the constructor replaces that with 1 before any
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public FourListItemGridInTodaysDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is one root slot plus the 51 ids above, and it must stay one above the highest id
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }

    private FourListItemGridInTodaysDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows slot order 1 to 51, which must also be the parameter order of the
        // base class constructor.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RatingBar) bindings[25]
            , (android.widget.RatingBar) bindings[26]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[36]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag records this binding on the root so
        // the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next frame lead to one rebind.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the base received a local field count of 0,
        // so a change callback is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; with no expressions there is nothing to write to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
