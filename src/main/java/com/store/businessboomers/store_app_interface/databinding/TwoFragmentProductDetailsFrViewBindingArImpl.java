/*
 * Binds the product-details layout's views to typed fields, with no data expressions. A static
 * table gives each view with an id a slot number. The public constructor has mapBindings fill a
 * 72-entry array from the inflated root using that table, and the private constructor casts each
 * slot into the superclass fields. After that the only state is the dirty flag: invalidateAll sets
 * it and asks for a rebind, executeBindings clears it, and hasPendingBindings reads it, each under
 * the instance lock.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

public class TwoFragmentProductDetailsFrViewBindingArImpl extends TwoFragmentProductDetailsFrViewBinding  {
    /**
     * This binding has no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes=null;
    /**
     * Slot 0 is not in the table because it holds the root view, which the private constructor
     * casts into topMain. Every view listed here goes into the slot next to its id, from 1 through
     * 71.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, cartRelativeLayout takes slot 1, so bindings[1] below is cast to
        // RelativeLayout. Renumbering an entry means moving its cast to match.
        sViewsWithIds.put(R.id.cartRelativeLayout,1);
        sViewsWithIds.put(R.id.textNotify,2);
        sViewsWithIds.put(R.id.linearCompare,3);
        sViewsWithIds.put(R.id.compareNum,4);
        sViewsWithIds.put(R.id.nestedScrollView,5);
        sViewsWithIds.put(R.id.main,6);
        sViewsWithIds.put(R.id.silderbackground,7);
        sViewsWithIds.put(R.id.pager,8);
        sViewsWithIds.put(R.id.indicator,9);
        sViewsWithIds.put(R.id.tvProdPaymentStatus,10);
        sViewsWithIds.put(R.id.BestSeller_chart,11);
        sViewsWithIds.put(R.id.Featured_prod,12);
        sViewsWithIds.put(R.id.tvProStatus,13);
        sViewsWithIds.put(R.id.swishHeader,14);
        sViewsWithIds.put(R.id.back,15);
        sViewsWithIds.put(R.id.header_cart_count_layout,16);
        sViewsWithIds.put(R.id.cart,17);
        sViewsWithIds.put(R.id.cartcount,18);
        sViewsWithIds.put(R.id.sharelayout,19);
        sViewsWithIds.put(R.id.shareFace,20);
        sViewsWithIds.put(R.id.shareIcon,21);
        sViewsWithIds.put(R.id.shareText,22);
        sViewsWithIds.put(R.id.share,23);
        sViewsWithIds.put(R.id.shareF,24);
        sViewsWithIds.put(R.id.wishlayout,25);
        sViewsWithIds.put(R.id.prProdRate,26);
        sViewsWithIds.put(R.id.wishListLayout,27);
        sViewsWithIds.put(R.id.icon_anim,28);
        sViewsWithIds.put(R.id.tvProdName,29);
        sViewsWithIds.put(R.id.pricebackground,30);
        sViewsWithIds.put(R.id.ratingBar,31);
        sViewsWithIds.put(R.id.allRate,32);
        sViewsWithIds.put(R.id.price_discount,33);
        sViewsWithIds.put(R.id.savestatic,34);
        sViewsWithIds.put(R.id.tvDiscount,35);
        sViewsWithIds.put(R.id.price_before,36);
        sViewsWithIds.put(R.id.tvProdPriceBefor,37);
        sViewsWithIds.put(R.id.tvProdPriceAfter,38);
        sViewsWithIds.put(R.id.shortDescription,39);
        sViewsWithIds.put(R.id.tvDescription,40);
        sViewsWithIds.put(R.id.layoutOptions,41);
        sViewsWithIds.put(R.id.recycler_view,42);
        sViewsWithIds.put(R.id.layoutAttributs,43);
        sViewsWithIds.put(R.id.recycler_viewAttributes,44);
        sViewsWithIds.put(R.id.layoutAddons,45);
        sViewsWithIds.put(R.id.recycler_view_addon,46);
        sViewsWithIds.put(R.id.totalPriceStatic,47);
        sViewsWithIds.put(R.id.tvTotallPrice,48);
        sViewsWithIds.put(R.id.egptotal,49);
        sViewsWithIds.put(R.id.stockLayout,50);
        sViewsWithIds.put(R.id.stockStatic,51);
        sViewsWithIds.put(R.id.stocknumber,52);
        sViewsWithIds.put(R.id.linear,53);
        sViewsWithIds.put(R.id.amountBackground,54);
        sViewsWithIds.put(R.id.minus_click,55);
        sViewsWithIds.put(R.id.item_count,56);
        sViewsWithIds.put(R.id.plus_click,57);
        sViewsWithIds.put(R.id.btnSave,58);
        sViewsWithIds.put(R.id.addcardbackground,59);
        sViewsWithIds.put(R.id.save,60);
        sViewsWithIds.put(R.id.compare,61);
        sViewsWithIds.put(R.id.compareAdd,62);
        sViewsWithIds.put(R.id.comparetxt,63);
        sViewsWithIds.put(R.id.likeProductSect,64);
        sViewsWithIds.put(R.id.textt,65);
        sViewsWithIds.put(R.id.likeprogress,66);
        sViewsWithIds.put(R.id.rvTodayDeals,67);
        sViewsWithIds.put(R.id.animatecart,68);
        sViewsWithIds.put(R.id.no_items_layout,69);
        sViewsWithIds.put(R.id.errorone,70);
        sViewsWithIds.put(R.id.errorTwo,71);
    }

    /**
     * The slot array is built before any field is set. The size 72 is the highest slot, 71, plus
     * one, so a new view needs a larger count or its index falls outside the array.
     */
    public TwoFragmentProductDetailsFrViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is one slot cast to the widget type the superclass constructor expects at that
     * position, in parameter order rather than slot order; bindings[11], the BestSeller_chart
     * slot, comes first. A slot holding a view of another type throws ClassCastException here. The
     * 0 after root is the count of observable local fields, which is why onFieldChange has nothing
     * to track.
     */
    private TwoFragmentProductDetailsFrViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[59]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[70]
            , (android.widget.FrameLayout) bindings[16]
            , (com.store.businessboomers.store_app_interface.comman.helpers.like.LikeButtonView) bindings[28]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[9]
            , (android.widget.TextView) bindings[56]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.ProgressBar) bindings[66]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[55]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[69]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.RatingBar) bindings[26]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[19]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[39]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[65]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[47]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            );
        // Clears the root's tag now that mapping is finished, then setRootTag records this binding
        // on the root view so it can be looked up from that view.
        this.topMain.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to the flag take the instance lock, so a flag set here is not lost to a
        // concurrent reset in executeBindings.
        synchronized(this) {
                // Bit 0 is the only flag used, because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the starting -1 from before the constructor's
            // invalidateAll. After executeBindings the flag is 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no binding variables, so nothing is stored. The result is true for every
     * id and value passed in.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
