/*
 * Holds the views of the product details layout, resolved once when the binding is built, so that
 * code reads them as fields instead of searching the tree. mapBindings walks the inflated views
 * with the sViewsWithIds table and fills a 73-slot array. The private constructor casts the slots
 * and hands them, in the base constructor's parameter order, to
 * FragmentProductDetailsFrViewBinding. Nothing is bound from data: invalidateAll sets the dirty
 * flag to 1, and executeBindings only resets it to 0.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Its whole state is the view fields filled in the base class plus the dirty flag declared at the
 * end of the class.
 */
public class FragmentProductDetailsFrViewBindingImpl extends FragmentProductDetailsFrViewBinding  {

    /**
     * Null means the layout includes no sub-layouts with their own bindings, so mapBindings
     * creates no child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry links a view id to an array slot. Slot numbers must stay unique and within 1 to
     * 72, because the constructor reads fixed indices and slot 0 belongs to the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once per class load and shared by every instance.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, mapBindings puts the view whose id is cartRelativeLayout into bindings[1],
        // which later becomes a RelativeLayout argument.
        sViewsWithIds.put(R.id.cartRelativeLayout, 1);
        sViewsWithIds.put(R.id.textNotify, 2);
        sViewsWithIds.put(R.id.linearCompare, 3);
        sViewsWithIds.put(R.id.compareNum, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.main, 6);
        sViewsWithIds.put(R.id.tvProdName, 7);
        sViewsWithIds.put(R.id.sharelayout, 8);
        sViewsWithIds.put(R.id.shareFace, 9);
        sViewsWithIds.put(R.id.shareIcon, 10);
        sViewsWithIds.put(R.id.shareText, 11);
        sViewsWithIds.put(R.id.share, 12);
        sViewsWithIds.put(R.id.shareF, 13);
        sViewsWithIds.put(R.id.wishlayout, 14);
        sViewsWithIds.put(R.id.prProdRate, 15);
        sViewsWithIds.put(R.id.wishListLayout, 16);
        sViewsWithIds.put(R.id.icon_anim, 17);
        sViewsWithIds.put(R.id.silderbackground, 18);
        sViewsWithIds.put(R.id.pager, 19);
        sViewsWithIds.put(R.id.indicator, 20);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 21);
        sViewsWithIds.put(R.id.BestSeller_chart, 22);
        sViewsWithIds.put(R.id.Featured_prod, 23);
        sViewsWithIds.put(R.id.tvProStatus, 24);
        sViewsWithIds.put(R.id.pricebackground, 25);
        sViewsWithIds.put(R.id.priceAndRating, 26);
        sViewsWithIds.put(R.id.price_before, 27);
        sViewsWithIds.put(R.id.tvProdPriceBefor, 28);
        sViewsWithIds.put(R.id.tvProdPriceAfter, 29);
        sViewsWithIds.put(R.id.ratingBar, 30);
        sViewsWithIds.put(R.id.allRate, 31);
        sViewsWithIds.put(R.id.price_discount, 32);
        sViewsWithIds.put(R.id.savestatic, 33);
        sViewsWithIds.put(R.id.tvDiscount, 34);
        sViewsWithIds.put(R.id.layoutOptions, 35);
        sViewsWithIds.put(R.id.recycler_view, 36);
        sViewsWithIds.put(R.id.layoutAttributs, 37);
        sViewsWithIds.put(R.id.recycler_viewAttributes, 38);
        sViewsWithIds.put(R.id.layoutAddons, 39);
        sViewsWithIds.put(R.id.recycler_view_addon, 40);
        sViewsWithIds.put(R.id.amountBackground, 41);
        sViewsWithIds.put(R.id.minus_click, 42);
        sViewsWithIds.put(R.id.item_count, 43);
        sViewsWithIds.put(R.id.plus_click, 44);
        sViewsWithIds.put(R.id.totalPriceStatic, 45);
        sViewsWithIds.put(R.id.tvTotallPrice, 46);
        sViewsWithIds.put(R.id.egptotal, 47);
        sViewsWithIds.put(R.id.stockLayout, 48);
        sViewsWithIds.put(R.id.stockStatic, 49);
        sViewsWithIds.put(R.id.stocknumber, 50);
        sViewsWithIds.put(R.id.descstatic, 51);
        sViewsWithIds.put(R.id.shortDescription, 52);
        sViewsWithIds.put(R.id.tvDescription, 53);
        sViewsWithIds.put(R.id.webView, 54);
        sViewsWithIds.put(R.id.viewt, 55);
        sViewsWithIds.put(R.id.compare, 56);
        sViewsWithIds.put(R.id.compareAdd, 57);
        sViewsWithIds.put(R.id.comparetxt, 58);
        sViewsWithIds.put(R.id.likeProductSect, 59);
        sViewsWithIds.put(R.id.textt, 60);
        sViewsWithIds.put(R.id.likeprogress, 61);
        sViewsWithIds.put(R.id.rvTodayDeals, 62);
        sViewsWithIds.put(R.id.btnSaveMori, 63);
        sViewsWithIds.put(R.id.cardbackground, 64);
        sViewsWithIds.put(R.id.mori, 65);
        sViewsWithIds.put(R.id.btnSave, 66);
        sViewsWithIds.put(R.id.addcardbackground, 67);
        sViewsWithIds.put(R.id.save, 68);
        sViewsWithIds.put(R.id.animatecart, 69);
        sViewsWithIds.put(R.id.no_items_layout, 70);
        sViewsWithIds.put(R.id.errorone, 71);
        // The largest slot here is 72, which is why the count passed to mapBindings is 73.
        sViewsWithIds.put(R.id.errorTwo, 72);
    }

    public FragmentProductDetailsFrViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 73 is slots 1 to 72 plus slot 0, which mapBindings fills with the root from its tag. A
        // new id at slot 73 would also need this count raised to 74.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    /**
     * Views reach the base fields by argument position alone. Reordering or changing an index
     * binds the wrong view, and a wrong cast type fails at construction with ClassCastException.
     */
    private FragmentProductDetailsFrViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, because the layout has no observable data.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[67]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[63]
            , (androidx.cardview.widget.CardView) bindings[64]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[71]
            , (com.store.businessboomers.store_app_interface.comman.helpers.like.LikeButtonView) bindings[17]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[20]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.ProgressBar) bindings[61]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[65]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[70]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.RatingBar) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[52]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[60]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[45]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[53]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[55]
            , (android.webkit.WebView) bindings[54]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // Removes the tag that mapBindings used to identify the root as slot 0.
        this.topMain.setTag(null);
        // Ties this binding to the root view, so that a later DataBindingUtil lookup on the root
        // finds this same object.
        setRootTag(root);
        // Sets the flag to 1 and requests a pass. Until executeBindings runs, hasPendingBindings
        // answers true.
        invalidateAll();
    }

    /**
     * Marks everything stale by setting bit 1, the only bit this binding uses, and then requests a
     * new pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block and only schedules the pass.
        requestRebind();
    }

    /**
     * Returns true for any nonzero flag value: 1 after construction or invalidateAll, 0 after
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        // Locks on this, like the writers, so the read sees the latest flag value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no layout variables. The method keeps no value and answers true for every id and
     * every object, null included.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observables are registered, so this always returns false and never schedules a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Updates no views and only resets the flag, so pending work is reported as done.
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
