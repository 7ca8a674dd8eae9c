/*
 * Concrete binding for the product-details layout. A static table maps each view id to a slot
 * number, mapBindings fills an array of those slots by walking the inflated tree, and the
 * constructor passes the slots to the parent as typed views. No variables or observable fields are
 * handled, so setVariable stores nothing, onFieldChange reports no change and executeBindings only
 * clears the dirty flag. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the instance lock. Setting the flag triggers requestRebind, which later runs
 * executeBindings.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

/**
 * Slot 0 holds the root view, which has no entry in the id table.
 */
public class FrEgFragmentProductDetailsFrViewBindingArImpl extends FrEgFragmentProductDetailsFrViewBinding {

    /**
     * Null because the layout has no included layouts that carry bindings of their own, and
     * mapBindings accepts null for this.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices start at 1 because slot 0 is the root. The highest index is 61, so with the root
        // the array needs 62 slots, the size passed to mapBindings.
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
        // Keys are layout ids, which may be spelt differently from the fields. For example,
        // icon_anim goes to slot 15, which the constructor passes on as iconAnim.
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
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root and returns an Object array of 62 elements. Each view whose id
     * appears in sViewsWithIds is placed at the index mapped to that id, and the root goes at
     * index 0.
     */
    public FrEgFragmentProductDetailsFrViewBindingArImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private FrEgFragmentProductDetailsFrViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning that no observable fields are tracked. The slots
        // are picked to match the parent's parameter order; for example, BestSellerChart takes
        // slot 18 and FeaturedProd takes slot 19. A view whose type in the layout changes makes
        // its cast throw ClassCastException here.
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
        // The root RelativeLayout comes from slot 0. Its tag is cleared, and setRootTag then
        // attaches this binding to root so that later lookups from the view return it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks all state dirty and schedules the first binding pass, so hasPendingBindings
        // reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit in use. With no variables, one bit stands for the
                // whole binding.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the lock is held only while the flag is written.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock as its writers. The result is true from
            // invalidateAll until the next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and ignores the value. Nothing is stored, so a later
        // rebind has no variable to apply.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered because the local field count is 0, so no change is
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass: there are no expressions to evaluate and no
            // views to update. After this, hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
