/*
 * Holds references to the views of a product-details layout and hands them to its parent binding
 * class, without binding any data values. A static table maps each view id to a slot index. The
 * public constructor passes that table to mapBindings, which fills a 62-slot array from the view
 * tree. The private constructor then casts each slot and passes it on in the order the parent
 * constructor expects. Slot 0 is the root RelativeLayout, kept in a field here, and a single dirty
 * bit, set by invalidateAll and cleared by executeBindings, is all that hasPendingBindings
 * reports.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

public class FrEgFragmentProductDetailsFrViewBindingImpl extends FrEgFragmentProductDetailsFrViewBinding  {

    /**
     * Null tells mapBindings this layout has no included sub-layouts to turn into nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 61, with 0 left for
     * the root, so the size 62 passed to mapBindings must stay one above the highest slot. A view
     * added here also needs a matching cast in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // For example, cartRelativeLayout goes to slot 1, and bindings[1] is the tenth view
        // argument below, cast to RelativeLayout.
        sViewsWithIds.put(R.id.cartRelativeLayout, 1);
        sViewsWithIds.put(R.id.textNotify, 2);
        sViewsWithIds.put(R.id.linearCompare, 3);
        sViewsWithIds.put(R.id.compareNum, 4);
        sViewsWithIds.put(R.id.pager, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.relative, 7);
        sViewsWithIds.put(R.id.backlayout, 8);
        sViewsWithIds.put(R.id.back, 9);
        sViewsWithIds.put(R.id.sharelayout, 10);
        sViewsWithIds.put(R.id.shareFace, 11);
        sViewsWithIds.put(R.id.share, 12);
        sViewsWithIds.put(R.id.wishlayout, 13);
        sViewsWithIds.put(R.id.wishListLayout, 14);
        sViewsWithIds.put(R.id.icon_anim, 15);
        sViewsWithIds.put(R.id.silderbackground, 16);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 17);
        sViewsWithIds.put(R.id.BestSeller_chart, 18);
        sViewsWithIds.put(R.id.Featured_prod, 19);
        sViewsWithIds.put(R.id.tvProStatus, 20);
        sViewsWithIds.put(R.id.nestedScrollView, 21);
        sViewsWithIds.put(R.id.main, 22);
        sViewsWithIds.put(R.id.tvProdName, 23);
        sViewsWithIds.put(R.id.tvProdPrice, 24);
        sViewsWithIds.put(R.id.ratingBar, 25);
        sViewsWithIds.put(R.id.allRate, 26);
        sViewsWithIds.put(R.id.descstatic, 27);
        sViewsWithIds.put(R.id.shortDescription, 28);
        sViewsWithIds.put(R.id.tvDescription, 29);
        sViewsWithIds.put(R.id.price_discount, 30);
        sViewsWithIds.put(R.id.tvDiscount, 31);
        sViewsWithIds.put(R.id.price_before, 32);
        sViewsWithIds.put(R.id.tvProdPriceBefor, 33);
        sViewsWithIds.put(R.id.tvProdPriceAfter, 34);
        sViewsWithIds.put(R.id.layoutOptions, 35);
        sViewsWithIds.put(R.id.recycler_view, 36);
        sViewsWithIds.put(R.id.layoutAttributs, 37);
        sViewsWithIds.put(R.id.recycler_viewAttributes, 38);
        sViewsWithIds.put(R.id.layoutAddons, 39);
        sViewsWithIds.put(R.id.recycler_view_addon, 40);
        sViewsWithIds.put(R.id.minus_click, 41);
        sViewsWithIds.put(R.id.item_count, 42);
        sViewsWithIds.put(R.id.plus_click, 43);
        sViewsWithIds.put(R.id.tvTotallPrice, 44);
        sViewsWithIds.put(R.id.egptotal, 45);
        sViewsWithIds.put(R.id.stockLayout, 46);
        sViewsWithIds.put(R.id.stocknumber, 47);
        sViewsWithIds.put(R.id.viewt, 48);
        sViewsWithIds.put(R.id.compare, 49);
        sViewsWithIds.put(R.id.compareAdd, 50);
        sViewsWithIds.put(R.id.comparetxt, 51);
        sViewsWithIds.put(R.id.likeProductSect, 52);
        sViewsWithIds.put(R.id.textt, 53);
        sViewsWithIds.put(R.id.likeprogress, 54);
        sViewsWithIds.put(R.id.rvTodayDeals, 55);
        sViewsWithIds.put(R.id.animatecart, 56);
        sViewsWithIds.put(R.id.no_items_layout, 57);
        sViewsWithIds.put(R.id.bottomCard, 58);
        sViewsWithIds.put(R.id.btnSave, 59);
        sViewsWithIds.put(R.id.cart, 60);
        sViewsWithIds.put(R.id.cartcount, 61);
    }
    /**
     * Root RelativeLayout taken from slot 0; it has no entry in sViewsWithIds, so it reaches this
     * class only through its position as the root.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root once and stores every mapped view at its slot, producing the Object[]
     * that the private constructor unpacks.
     */
    public FrEgFragmentProductDetailsFrViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order: the first is
     * bindings[18] (BestSeller_chart) and the second is bindings[19]. Each cast must match the
     * class of the view in the layout, or a ClassCastException is thrown here. The 0 means no
     * observable fields are tracked.
     */
    private FrEgFragmentProductDetailsFrViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[61]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[45]
            , (com.store.businessboomers.store_app_interface.comman.helpers.like.LikeButtonView) bindings[15]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[6]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.ProgressBar) bindings[54]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[53]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[48]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's plain tag; the binding itself is then attached by setRootTag.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later lookup of the binding for that view returns this
        // instance instead of creating another.
        setRootTag(root);
        // Replaces the all-ones starting value with the one defined flag and requests the first
        // rebind, which runs executeBindings and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // write under the same monitor; 0x1L is the only flag this layout defines.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child bindings, pending work means only that the flag has not yet been cleared
        // by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so the id and value are ignored and true
        // comes back for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass: no view property depends on a variable, so nothing
        // is written to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
