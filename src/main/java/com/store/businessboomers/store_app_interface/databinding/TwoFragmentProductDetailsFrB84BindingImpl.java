/*
 * Binds the product-details layout, which has no data variables. It finds the root view and 51
 * views that have ids in one pass over the hierarchy, then hands those views to the superclass
 * constructor. The static id table sets which array slot each view lands in, and the private
 * constructor relies on those slot numbers when it casts. The only state is the dirty-flag cycle:
 * construction ends in invalidateAll, and executeBindings just clears the flag because nothing is
 * written into the views.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.like.LikeButtonView;
import com.viewpagerindicator.CirclePageIndicator;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class TwoFragmentProductDetailsFrB84BindingImpl extends TwoFragmentProductDetailsFrB84Binding {

    /**
     * This layout includes no other layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. Slots 1 to 51 are used and slot 0
        // is the root. Adding a view needs a new unique slot here, a larger count in the public
        // constructor and a matching cast in the private constructor.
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
     * The root RelativeLayout from slot 0 is kept here because the superclass constructor is given
     * only views from slots 1 to 51.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TwoFragmentProductDetailsFrB84BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 52 covers slots 0 through 51, so mapBindings can fill an array large enough
        // for the highest slot in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private TwoFragmentProductDetailsFrB84BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching superclass parameter; for example, slot 9
        // (BestSeller_chart) becomes a LinearLayout. If the layout holds a different widget type,
        // construction throws ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, (LinearLayout) bindings[9], (LinearLayout) bindings[10],
                (ImageView) bindings[50], (LinearLayout) bindings[49], (RelativeLayout) bindings[1],
                (View) bindings[41], (TextView) bindings[42], (TextView) bindings[38], (LikeButtonView) bindings[16],
                (CirclePageIndicator) bindings[7], (TextView) bindings[34], (LinearLayout) bindings[31],
                (LinearLayout) bindings[24], (LinearLayout) bindings[25], (LinearLayout) bindings[28],
                (RelativeLayout) bindings[44], (ProgressBar) bindings[47], (LinearLayout) bindings[4],
                (TextView) bindings[26], (ImageView) bindings[33], (NestedScrollView) bindings[3],
                (LinearLayout) bindings[51], (ViewPager) bindings[6], (ImageView) bindings[35],
                (RatingBar) bindings[17], (LinearLayout) bindings[20], (LinearLayout) bindings[18],
                (AppCompatRatingBar) bindings[23], (RecyclerView) bindings[32], (RecyclerView) bindings[48],
                (LinearLayout) bindings[14], (LinearLayout) bindings[13], (RelativeLayout) bindings[5],
                (Spinner) bindings[27], (Spinner) bindings[30], (LinearLayout) bindings[39], (TextView) bindings[40],
                (TextView) bindings[29], (TextView) bindings[2], (TextView) bindings[46], (TextView) bindings[36],
                (HtmlTextView) bindings[43], (TextView) bindings[19], (LinearLayout) bindings[11],
                (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[22], (TextView) bindings[21],
                (TextView) bindings[37], (ProgressBar) bindings[45], (LinearLayout) bindings[15]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then links this binding
        // to the root so it can be found later from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so that the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value means work is pending, so 1 is enough. The lock is needed because
        // executeBindings clears this same field.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and reported as set, but nothing is stored, because the
        // layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change notice can alter the bindings.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
