/*
 * Exposes the views of the default product deal cell as typed references and binds no data. Its
 * views come in list and grid pairs, such as ivProdImage and ivProdImagegrid. mapBindings walks
 * the root once and fills a 37-slot array, with the root LinearLayout in slot 0 and 36 id-marked
 * views after it. The private constructor casts slots 1 to 36 in order for the superclass,
 * attaches this binding to the root and marks it dirty. Later rebinds only clear the lock-guarded
 * flag word.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout/fr_eg_list_item_grid_in_todays_deal: view references only, no expressions.
 */
public class FrEgListItemGridInTodaysDealBindingImpl extends FrEgListItemGridInTodaysDealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null include table means no nested layout bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every id's slot number is also the array index cast at the same position in the private
        // constructor; inserting an id shifts all later slots and casts.
        sViewsWithIds.put(R.id.BestSellerChart, 1);
        sViewsWithIds.put(R.id.BestSellerChartgrid, 2);
        sViewsWithIds.put(R.id.FeaturedProd, 3);
        sViewsWithIds.put(R.id.FeaturedProdgrid, 4);
        sViewsWithIds.put(R.id.currencyafter, 5);
        sViewsWithIds.put(R.id.currencyaftergrid, 6);
        sViewsWithIds.put(R.id.currencybefore, 7);
        sViewsWithIds.put(R.id.currencybeforegrid, 8);
        // hideOldprice and hideOldpricegrid take slots 9 and 10, both cast to LinearLayout.
        sViewsWithIds.put(R.id.hideOldprice, 9);
        sViewsWithIds.put(R.id.hideOldpricegrid, 10);
        sViewsWithIds.put(R.id.ivProdFavourite, 11);
        sViewsWithIds.put(R.id.ivProdFavouritegrid, 12);
        sViewsWithIds.put(R.id.ivProdImage, 13);
        sViewsWithIds.put(R.id.ivProdImagegrid, 14);
        sViewsWithIds.put(R.id.layoutContentOfCard, 15);
        sViewsWithIds.put(R.id.layoutContentOfCardList, 16);
        // Slots 17 and 18 are LinearLayouts; 19 is the ProgressBar for pBarRemaing.
        sViewsWithIds.put(R.id.layoutRemainig, 17);
        sViewsWithIds.put(R.id.myCardView, 18);
        sViewsWithIds.put(R.id.pBarRemaing, 19);
        sViewsWithIds.put(R.id.prProdRate, 20);
        sViewsWithIds.put(R.id.prProdRategrid, 21);
        sViewsWithIds.put(R.id.progressBarload, 22);
        sViewsWithIds.put(R.id.progressBarloadgrid, 23);
        sViewsWithIds.put(R.id.tvProStatus, 24);
        sViewsWithIds.put(R.id.tvProStatusgrid, 25);
        // Slots 26 and 27 are HtmlTextView instances; the others from 28 on are plain TextViews.
        sViewsWithIds.put(R.id.tvProdCode, 26);
        sViewsWithIds.put(R.id.tvProdCodegrid, 27);
        sViewsWithIds.put(R.id.tvProdName, 28);
        sViewsWithIds.put(R.id.tvProdNamegrid, 29);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 30);
        sViewsWithIds.put(R.id.tvProdPaymentStatusgrid, 31);
        sViewsWithIds.put(R.id.tvProdPriceAfter, 32);
        sViewsWithIds.put(R.id.tvProdPriceAftergrid, 33);
        sViewsWithIds.put(R.id.tvProdPriceBefor, 34);
        sViewsWithIds.put(R.id.tvProdPriceBeforgrid, 35);
        // Slot 36 is the highest, so the array needs 37 entries.
        sViewsWithIds.put(R.id.tvRemaing, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set, so hasPendingBindings is true until the first rebind.
     */
    private long mDirtyFlags = -1L;

    public FrEgListItemGridInTodaysDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 = 36 id-marked views + the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private FrEgListItemGridInTodaysDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields; casts run in slot order, and a mismatched view type
        // throws a ClassCastException at its slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.RatingBar) bindings[20]
            , (android.widget.RatingBar) bindings[21]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[26]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapping has read it, and setRootTag then links this
        // binding to the root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Scheduling runs after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including the initial -1, is pending work.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are kept; every id yields true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This reset is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
