/*
 * Concrete binding for the product details layout that locates every view once, at construction,
 * and writes no data to them afterwards. The public constructor runs mapBindings over the root
 * with 52 slots, guided by the id-to-slot table built in the static block. The private constructor
 * then casts each slot to the type the base class expects and passes the views on in that
 * constructor's parameter order. The remaining methods only track whether a rebind is pending:
 * invalidateAll raises a flag and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class FrEgFragmentProductDetailsFrB84BindingArImpl extends FrEgFragmentProductDetailsFrB84Binding {

    /**
     * Left null because no included layouts are mapped, so mapBindings receives nothing for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * ids take slots 1 to 51. For example, R.id.pager goes to slot 6, and the private constructor
     * passes bindings[6] cast to ViewPager as the pager argument, so every slot here must match
     * the index read there for the same view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cartRelativeLayout, 1);
        sViewsWithIds.put(R.id.textNotify, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.main, 4);
        sViewsWithIds.put(R.id.silderbackground, 5);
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
    /**
     * The root RelativeLayout from slot 0; the base class has no public field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The count 52 covers the root at slot 0 plus the highest mapped slot, 51. Adding a view with
     * a higher slot requires raising this count as well.
     */
    public FrEgFragmentProductDetailsFrB84BindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the base constructor's parameter list, not the slot order. For
     * example, the third argument, animatecart, comes from slot 50. The 0 after root means that no
     * observable fields are tracked.
     */
    private FrEgFragmentProductDetailsFrB84BindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view once mapping has finished with it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups on that view return this
        // instance instead of creating a new binding.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    /**
     * Sets only bit 0x1, the single flag this binding uses, while holding the instance lock;
     * requestRebind is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Uses the same lock as invalidateAll and executeBindings, so it returns true from an
     * invalidateAll until the next executeBindings clears the flags.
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
     * Ignores both arguments and returns true for every variableId; nothing is stored, because the
     * class has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false in every case: the constructor passes 0 as the local field count, so no
     * observable field is watched and there is nothing to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags to 0 under the lock; no view is written, so the displayed values come
     * from the layout itself or from code that sets the view fields directly.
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
