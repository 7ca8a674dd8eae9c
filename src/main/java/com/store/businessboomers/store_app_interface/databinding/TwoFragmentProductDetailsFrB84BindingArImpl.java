/*
 * Fills in the product-details binding for its layout by finding 51 id'd views plus the root and
 * passing them to the superclass fields. mapBindings walks the tree once, using sViewsWithIds to
 * place each view at a fixed array index, and the private constructor casts each slot to the type
 * the superclass expects. The root RelativeLayout stays in this class as mboundView0, since the
 * superclass constructor takes no root argument. The layout has no variables or observed fields,
 * so the rebind cycle only sets and clears mDirtyFlags under a lock on this instance.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

public class TwoFragmentProductDetailsFrB84BindingArImpl extends TwoFragmentProductDetailsFrB84Binding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each view id maps to a unique array index from 1 to 51; index 0 is kept for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cartRelativeLayout, 1);
        sViewsWithIds.put(R.id.textNotify, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.main, 4);
        sViewsWithIds.put(R.id.silderbackground, 5);
        // Example: R.id.pager goes to 6, and the constructor passes bindings[6], cast to
        // ViewPager, as the pager argument. Index and parameter position differ, so a change to
        // either must update both.
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 8);
        sViewsWithIds.put(R.id.BestSeller_chart, 9);
        sViewsWithIds.put(R.id.Featured_prod, 10);
        sViewsWithIds.put(R.id.tvProStatus, 11);
        sViewsWithIds.put(R.id.tvProdName, 12);
        sViewsWithIds.put(R.id.shareFace, 13);
        sViewsWithIds.put(R.id.share, 14);
        sViewsWithIds.put(R.id.wishListLayout, 15);
        sViewsWithIds.put(R.id.icon_anim, 16);
        sViewsWithIds.put(R.id.prProdRate, 17);
        sViewsWithIds.put(R.id.price_discount, 18);
        sViewsWithIds.put(R.id.tvDiscount, 19);
        sViewsWithIds.put(R.id.price_before, 20);
        sViewsWithIds.put(R.id.tvProdPriceBefor, 21);
        sViewsWithIds.put(R.id.tvProdPriceAfter, 22);
        sViewsWithIds.put(R.id.ratingBar, 23);
        sViewsWithIds.put(R.id.layoutOptions, 24);
        sViewsWithIds.put(R.id.layoutmainOptions, 25);
        sViewsWithIds.put(R.id.mainOptionsTextName, 26);
        sViewsWithIds.put(R.id.spinner_mainOptions, 27);
        sViewsWithIds.put(R.id.layoutsubOptions, 28);
        sViewsWithIds.put(R.id.subOptionsTextName, 29);
        sViewsWithIds.put(R.id.spinner_subOptions, 30);
        sViewsWithIds.put(R.id.layoutAttributs, 31);
        sViewsWithIds.put(R.id.recycler_viewAttributes, 32);
        sViewsWithIds.put(R.id.minus_click, 33);
        sViewsWithIds.put(R.id.item_count, 34);
        sViewsWithIds.put(R.id.plus_click, 35);
        sViewsWithIds.put(R.id.totalpr, 36);
        sViewsWithIds.put(R.id.tvTotallPrice, 37);
        sViewsWithIds.put(R.id.egptotal, 38);
        sViewsWithIds.put(R.id.stockLayout, 39);
        sViewsWithIds.put(R.id.stocknumber, 40);
        sViewsWithIds.put(R.id.desc_view, 41);
        sViewsWithIds.put(R.id.descstatic, 42);
        sViewsWithIds.put(R.id.tvDescription, 43);
        sViewsWithIds.put(R.id.likeProductSect, 44);
        sViewsWithIds.put(R.id.viewt, 45);
        sViewsWithIds.put(R.id.textt, 46);
        sViewsWithIds.put(R.id.likeprogress, 47);
        sViewsWithIds.put(R.id.rvTodayDeals, 48);
        sViewsWithIds.put(R.id.btnSave, 49);
        sViewsWithIds.put(R.id.animatecart, 50);
        sViewsWithIds.put(R.id.no_items_layout, 51);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TwoFragmentProductDetailsFrB84BindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the slot count, the root plus indices 1 to 51 above, so it must stay one more than
        // the highest index used there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private TwoFragmentProductDetailsFrB84BindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields; bindings[0] is not among the arguments and is
        // kept below instead.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (com.store.businessboomers.store_app_interface.comman.helpers.like.LikeButtonView) bindings[16]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.ProgressBar) bindings[47]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RatingBar) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Spinner) bindings[27]
            , (android.widget.Spinner) bindings[30]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[36]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[43]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ProgressBar) bindings[45]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Keeps the root from slot 0 here because the superclass constructor has no parameter for
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag now that the view is held in a field.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that later bind calls on it return this instance.
        setRootTag(root);
        // Sets the single dirty flag and schedules a pass that only resets it.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with flag 0, the only flag, which no variable backs, and then asks
     * for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked so the read sees a value written by invalidateAll or executeBindings on another
        // thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value and returns true without storing anything, since no variables
     * exist.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false: nothing is observed, so no field change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs after requestRebind. Clearing mDirtyFlags to 0 is its only effect, and that is what
     * makes hasPendingBindings return false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
