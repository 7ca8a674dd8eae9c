/*
 * Builds the binding for the product-details layout by finding views by id and placing them in the
 * abstract binding's fields; the layout has no bound expressions. A static table gives each view
 * id a slot in a 51-entry array. The public constructor has mapBindings walk the view tree once to
 * fill that array, and the private constructor casts every slot into the superclass constructor.
 * Afterwards the root is tagged and the binding marked dirty; a single dirty-flag field is the
 * only mutable instance state, guarded by synchronized blocks, and executeBindings just clears it.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class OneFragmentProductDetailsFrViewBindingImpl extends OneFragmentProductDetailsFrViewBinding  {

    /**
     * Null because no included layouts need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is kept for the root element and
     * never appears here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 50 are used without gaps; for example R.id.price_before maps to 16, so
        // bindings[16] becomes the priceBefore field. Adding a view means using slot 51 and
        // growing the array size below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cartRelativeLayout, 1);
        sViewsWithIds.put(R.id.textNotify, 2);
        sViewsWithIds.put(R.id.linearCompare, 3);
        sViewsWithIds.put(R.id.compareNum, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.main, 6);
        sViewsWithIds.put(R.id.silderbackground, 7);
        sViewsWithIds.put(R.id.pager, 8);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 9);
        sViewsWithIds.put(R.id.BestSeller_chart, 10);
        sViewsWithIds.put(R.id.Featured_prod, 11);
        sViewsWithIds.put(R.id.tvProStatus, 12);
        sViewsWithIds.put(R.id.shareFace, 13);
        sViewsWithIds.put(R.id.share, 14);
        sViewsWithIds.put(R.id.tvProdName, 15);
        sViewsWithIds.put(R.id.price_before, 16);
        sViewsWithIds.put(R.id.tvProdPriceBefor, 17);
        sViewsWithIds.put(R.id.tvProdPriceAfter, 18);
        sViewsWithIds.put(R.id.indicator, 19);
        sViewsWithIds.put(R.id.txt, 20);
        sViewsWithIds.put(R.id.price_discount, 21);
        sViewsWithIds.put(R.id.tvDiscount, 22);
        sViewsWithIds.put(R.id.ratingBar, 23);
        sViewsWithIds.put(R.id.allRate, 24);
        sViewsWithIds.put(R.id.descstatic, 25);
        sViewsWithIds.put(R.id.shortDescription, 26);
        sViewsWithIds.put(R.id.tvDescription, 27);
        sViewsWithIds.put(R.id.layoutOptions, 28);
        sViewsWithIds.put(R.id.recycler_view, 29);
        sViewsWithIds.put(R.id.layoutAttributs, 30);
        sViewsWithIds.put(R.id.recycler_viewAttributes, 31);
        sViewsWithIds.put(R.id.minus_click, 32);
        sViewsWithIds.put(R.id.item_count, 33);
        sViewsWithIds.put(R.id.plus_click, 34);
        sViewsWithIds.put(R.id.tvTotallPrice, 35);
        sViewsWithIds.put(R.id.egptotal, 36);
        sViewsWithIds.put(R.id.stockLayout, 37);
        sViewsWithIds.put(R.id.stocknumber, 38);
        sViewsWithIds.put(R.id.viewt, 39);
        sViewsWithIds.put(R.id.compare, 40);
        sViewsWithIds.put(R.id.compareAdd, 41);
        sViewsWithIds.put(R.id.comparetxt, 42);
        sViewsWithIds.put(R.id.likeProductSect, 43);
        sViewsWithIds.put(R.id.textt, 44);
        sViewsWithIds.put(R.id.likeprogress, 45);
        sViewsWithIds.put(R.id.rvTodayDeals, 46);
        sViewsWithIds.put(R.id.no_items_layout, 47);
        sViewsWithIds.put(R.id.one_product_details_like_btn, 48);
        sViewsWithIds.put(R.id.btnSave, 49);
        sViewsWithIds.put(R.id.animatecart, 50);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Passes 51 to mapBindings, one slot for the root at 0 and one for each entry of
     * sViewsWithIds.
     */
    public OneFragmentProductDetailsFrViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private OneFragmentProductDetailsFrViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[50]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[49]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.ProgressBar) bindings[45]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[47]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[48]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[44]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[39]
            );
        // Slot 0 is the layout's top RelativeLayout, kept only as the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Empties the tag on the root element.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Sets the dirty flag and requests the first binding pass.
        invalidateAll();
    }

    /**
     * Sets one bit in place of the starting all-ones value; the rebind request sits outside the
     * synchronized block so the lock is not held during scheduling.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until executeBindings, the only method that sets the flag back
     * to 0.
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
     * Accepts any id and value and always returns true without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * No local fields are observed, so this returns false and never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock and updates no views, as nothing in the layout is bound to
     * data.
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
