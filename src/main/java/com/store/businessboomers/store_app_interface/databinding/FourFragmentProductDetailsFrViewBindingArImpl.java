/*
 * Binds the product details layout to typed view references and carries no data variables. A
 * static table assigns 58 layout view ids to slots 1 through 58. The public constructor has
 * mapBindings walk the view tree into a 59-slot array, and the private constructor casts each slot
 * to its view type and hands it to the superclass. The only mutable state is mDirtyFlags:
 * construction and invalidateAll set it nonzero and request a rebind, and executeBindings just
 * clears it because nothing is ever written into the views.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

/**
 * The public view fields live in the superclass; this class supplies only the id-to-slot table and
 * the rebind bookkeeping around the dirty flag.
 */
public class FourFragmentProductDetailsFrViewBindingArImpl extends FourFragmentProductDetailsFrViewBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource ids and values are indexes into the bindings array. A new view needs
     * three matching changes: an entry here, a slot below the count passed to mapBindings, and a
     * cast in the private constructor's argument list.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because slot 0 holds the root RelativeLayout, which is read as
        // bindings[0] in the private constructor.
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.main, 2);
        sViewsWithIds.put(R.id.tvProdName, 3);
        sViewsWithIds.put(R.id.silderbackground, 4);
        sViewsWithIds.put(R.id.pager, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 7);
        sViewsWithIds.put(R.id.BestSeller_chart, 8);
        sViewsWithIds.put(R.id.Featured_prod, 9);
        sViewsWithIds.put(R.id.tvProStatus, 10);
        sViewsWithIds.put(R.id.compare, 11);
        sViewsWithIds.put(R.id.compareAdd, 12);
        sViewsWithIds.put(R.id.comparetxt, 13);
        sViewsWithIds.put(R.id.shareFace, 14);
        sViewsWithIds.put(R.id.wishListLayout, 15);
        sViewsWithIds.put(R.id.icon_anim, 16);
        sViewsWithIds.put(R.id.pricebackground, 17);
        sViewsWithIds.put(R.id.priceAndRating, 18);
        sViewsWithIds.put(R.id.tvProdPriceAfter, 19);
        sViewsWithIds.put(R.id.price_before, 20);
        sViewsWithIds.put(R.id.tvProdPriceBefor, 21);
        sViewsWithIds.put(R.id.price_discount, 22);
        sViewsWithIds.put(R.id.savestatic, 23);
        sViewsWithIds.put(R.id.tvDiscount, 24);
        sViewsWithIds.put(R.id.rateLinear, 25);
        sViewsWithIds.put(R.id.ratingBar, 26);
        sViewsWithIds.put(R.id.allRate, 27);
        sViewsWithIds.put(R.id.descLinear, 28);
        sViewsWithIds.put(R.id.shortDescription, 29);
        sViewsWithIds.put(R.id.tvDescription, 30);
        sViewsWithIds.put(R.id.webView, 31);
        sViewsWithIds.put(R.id.variantLinear, 32);
        sViewsWithIds.put(R.id.layoutOptions, 33);
        sViewsWithIds.put(R.id.recycler_view, 34);
        sViewsWithIds.put(R.id.layoutAttributs, 35);
        sViewsWithIds.put(R.id.recycler_viewAttributes, 36);
        sViewsWithIds.put(R.id.layoutAddons, 37);
        sViewsWithIds.put(R.id.recycler_view_addon, 38);
        sViewsWithIds.put(R.id.stockLayout, 39);
        sViewsWithIds.put(R.id.stockStatic, 40);
        sViewsWithIds.put(R.id.stocknumber, 41);
        sViewsWithIds.put(R.id.amountBackground, 42);
        sViewsWithIds.put(R.id.minus_click, 43);
        sViewsWithIds.put(R.id.item_count, 44);
        sViewsWithIds.put(R.id.plus_click, 45);
        sViewsWithIds.put(R.id.totalPriceStatic, 46);
        sViewsWithIds.put(R.id.tvTotallPrice, 47);
        sViewsWithIds.put(R.id.egptotal, 48);
        sViewsWithIds.put(R.id.btnSave, 49);
        sViewsWithIds.put(R.id.addcardbackground, 50);
        sViewsWithIds.put(R.id.save, 51);
        sViewsWithIds.put(R.id.likeProductSect, 52);
        sViewsWithIds.put(R.id.textt, 53);
        sViewsWithIds.put(R.id.likeprogress, 54);
        sViewsWithIds.put(R.id.rvTodayDeals, 55);
        sViewsWithIds.put(R.id.no_items_layout, 56);
        sViewsWithIds.put(R.id.errorone, 57);
        sViewsWithIds.put(R.id.errorTwo, 58);
    }

    public FourFragmentProductDetailsFrViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 covers root slot 0 plus the 58 mapped slots 1 to 58, so the highest put value, 58, is
        // the last valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the order of the superclass constructor's parameters, not in slot order.
     * For example, bindings[8] comes first and bindings[0] sits near the end. A cast that no
     * longer matches the view class in the layout throws ClassCastException when the binding is
     * built. The 0 after root is the count of observed local fields, which is none here.
     */
    private FourFragmentProductDetailsFrViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (com.store.businessboomers.store_app_interface.comman.helpers.like.LikeButtonView) bindings[16]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[6]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.ProgressBar) bindings[54]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[43]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[56]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[53]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[46]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[32]
            , (android.webkit.WebView) bindings[31]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Clears the root view's plain tag once mapBindings has finished reading the tree.
        this.topMain.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this object instead of mapping the tree again.
        setRootTag(root);
        // Runs last, after every superclass field has been assigned, so the first scheduled rebind
        // sees a fully built object.
        invalidateAll();
    }

    /**
     * Marks everything dirty and schedules a rebind. The lock covers only the flag write, and
     * requestRebind is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this class sets. The initial value of all ones behaves
                // the same way, because hasPendingBindings only checks for nonzero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, and again after each
     * invalidateAll. The read is locked because the flag is written under the same lock by both of
     * those methods.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variableId and stores nothing, since the layout declares no binding variables;
     * the result is true whatever id is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0, no observable is registered, so false simply reports that no
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a rebind only resets the flag to 0. After that,
     * hasPendingBindings returns false until invalidateAll runs again.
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
