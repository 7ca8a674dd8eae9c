/*
 * Turns an inflated product-details fragment layout into typed view references and binds no data
 * variables. The static initializer gives each view id a fixed array slot. The public constructor
 * has mapBindings walk the hierarchy and fill a 59-element array by those slots, and the private
 * constructor passes each slot, cast to its widget type, to the superclass. One dirty-flag word,
 * guarded by the instance lock, tracks whether a rebind is pending: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class FragmentProductDetailsFrB84BindingImpl extends FragmentProductDetailsFrB84Binding  {

    /**
     * Null tells mapBindings there are no included layouts to resolve, so every filled slot holds
     * a plain View and not a nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once at class load and shared by all instances. mapBindings looks up each view id it
     * meets here to find the array slot that receives that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run without gaps from 1 to 58. A new view needs the next free slot, and the count
        // passed to mapBindings must grow with it.
        sViewsWithIds.put(R.id.cartRelativeLayout, 1);
        sViewsWithIds.put(R.id.textNotify, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.main, 4);
        sViewsWithIds.put(R.id.linearCompare, 5);
        sViewsWithIds.put(R.id.compareNum, 6);
        sViewsWithIds.put(R.id.silderbackground, 7);
        // For example, the view with id pager goes to slot 8, and the private constructor casts
        // bindings[8] to ViewPager. Changing this number without changing that index hands a
        // different view to that cast, which throws ClassCastException.
        sViewsWithIds.put(R.id.pager, 8);
        sViewsWithIds.put(R.id.indicator, 9);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 10);
        sViewsWithIds.put(R.id.BestSeller_chart, 11);
        sViewsWithIds.put(R.id.Featured_prod, 12);
        sViewsWithIds.put(R.id.tvProStatus, 13);
        sViewsWithIds.put(R.id.tvProdName, 14);
        sViewsWithIds.put(R.id.shareFace, 15);
        sViewsWithIds.put(R.id.share, 16);
        sViewsWithIds.put(R.id.wishListLayout, 17);
        sViewsWithIds.put(R.id.icon_anim, 18);
        sViewsWithIds.put(R.id.prProdRate, 19);
        sViewsWithIds.put(R.id.price_discount, 20);
        sViewsWithIds.put(R.id.tvDiscount, 21);
        sViewsWithIds.put(R.id.price_before, 22);
        sViewsWithIds.put(R.id.tvProdPriceBefor, 23);
        sViewsWithIds.put(R.id.tvProdPriceAfter, 24);
        sViewsWithIds.put(R.id.ratingBar, 25);
        sViewsWithIds.put(R.id.layoutOptions, 26);
        sViewsWithIds.put(R.id.layoutmainOptions, 27);
        sViewsWithIds.put(R.id.mainOptionsTextName, 28);
        sViewsWithIds.put(R.id.spinner_mainOptions, 29);
        sViewsWithIds.put(R.id.layoutsubOptions, 30);
        sViewsWithIds.put(R.id.subOptionsTextName, 31);
        sViewsWithIds.put(R.id.spinner_subOptions, 32);
        sViewsWithIds.put(R.id.layoutAttributs, 33);
        sViewsWithIds.put(R.id.recycler_viewAttributes, 34);
        sViewsWithIds.put(R.id.minus_click, 35);
        sViewsWithIds.put(R.id.item_count, 36);
        sViewsWithIds.put(R.id.plus_click, 37);
        sViewsWithIds.put(R.id.totalpr, 38);
        sViewsWithIds.put(R.id.tvTotallPrice, 39);
        sViewsWithIds.put(R.id.egptotal, 40);
        sViewsWithIds.put(R.id.stockLayout, 41);
        sViewsWithIds.put(R.id.stocknumber, 42);
        sViewsWithIds.put(R.id.desc_view, 43);
        sViewsWithIds.put(R.id.descstatic, 44);
        sViewsWithIds.put(R.id.shortDescription, 45);
        sViewsWithIds.put(R.id.tvDescription, 46);
        sViewsWithIds.put(R.id.compare, 47);
        sViewsWithIds.put(R.id.compareAdd, 48);
        sViewsWithIds.put(R.id.comparetxt, 49);
        sViewsWithIds.put(R.id.likeProductSect, 50);
        sViewsWithIds.put(R.id.viewt, 51);
        sViewsWithIds.put(R.id.textt, 52);
        sViewsWithIds.put(R.id.likeprogress, 53);
        sViewsWithIds.put(R.id.rvTodayDeals, 54);
        sViewsWithIds.put(R.id.btnSave, 55);
        sViewsWithIds.put(R.id.animatecart, 56);
        sViewsWithIds.put(R.id.no_items_layout, 57);
        sViewsWithIds.put(R.id.allRate, 58);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The slot array must be built before delegating, because Java requires the this(...) call to
     * come first. A slot whose id is not found in the hierarchy stays null and is passed on as
     * null.
     */
    public FragmentProductDetailsFrB84BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 slots means root slot 0 plus the 58 ids above. The array length must exceed the
        // highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 given to super is the count of observable local fields, which matches onFieldChange
     * tracking none.
     */
    private FragmentProductDetailsFrB84BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order. Each index is that
        // view's slot from sViewsWithIds, so bindings[11] is BestSeller_chart and bindings[12] is
        // Featured_prod. A cast of an empty slot yields null.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[58]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[49]
            , (android.view.View) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (com.store.businessboomers.store_app_interface.comman.helpers.like.LikeButtonView) bindings[18]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.ProgressBar) bindings[53]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.RatingBar) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[45]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Spinner) bindings[29]
            , (android.widget.Spinner) bindings[32]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[38]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[46]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ProgressBar) bindings[51]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Slot 0 holds the root view, which has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the inflated root carried, so the root no longer holds that marker.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so later bind calls on the same view find it instead of
        // building a second binding.
        setRootTag(root);
        // Schedules the first executeBindings, so hasPendingBindings reports true until that pass
        // runs.
        invalidateAll();
    }

    /**
     * Sets the flag word to its one used bit while holding the lock. The rebind request is made
     * after the lock is released and only schedules the work; executeBindings later runs and
     * clears the word.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero word counts as pending, including the initial -1 that the constructor's
     * invalidateAll replaces with 1.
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
     * Stores nothing and returns true for any id and any object; no view changes as a result.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag word under the lock. With no variables there are no values to push into
     * views, so a rebind pass ends the pending state and does nothing else.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
