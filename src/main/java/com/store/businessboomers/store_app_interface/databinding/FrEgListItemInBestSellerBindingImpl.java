/*
 * Wraps an inflated best-seller list item in a binding, mapping 28 views with ids to fixed slots
 * and passing them to the superclass as typed references; no data expressions are evaluated. The
 * static id table drives mapBindings, and the private constructor casts each slot of the resulting
 * array into place, then calls invalidateAll to schedule a rebind. The lock-guarded dirty flags
 * are the only state the rebind methods share, and executeBindings only resets them.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout/fr_eg_list_item_in_best_seller: view references only, no expressions.
 */
public class FrEgListItemInBestSellerBindingImpl extends FrEgListItemInBestSellerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 28 in the ASCII order of their names, with slot 0 left for the root;
        // a new id should take slot 29 and needs a matching cast and a higher count in
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.BestSellerChart, 1);
        sViewsWithIds.put(R.id.FeaturedProd, 2);
        sViewsWithIds.put(R.id.aftercurrency, 3);
        sViewsWithIds.put(R.id.beforecurrency, 4);
        sViewsWithIds.put(R.id.hideOldprice, 5);
        sViewsWithIds.put(R.id.ibSeeMore, 6);
        sViewsWithIds.put(R.id.icInfo, 7);
        sViewsWithIds.put(R.id.imagebackgroundLayout, 8);
        sViewsWithIds.put(R.id.ivProdFavourite, 9);
        sViewsWithIds.put(R.id.ivProdImage, 10);
        sViewsWithIds.put(R.id.ivProfileImage, 11);
        sViewsWithIds.put(R.id.layoutContentOfCard, 12);
        sViewsWithIds.put(R.id.layoutRemainig, 13);
        sViewsWithIds.put(R.id.linear, 14);
        sViewsWithIds.put(R.id.myCardView, 15);
        sViewsWithIds.put(R.id.pBarRemaing, 16);
        sViewsWithIds.put(R.id.prProdRate, 17);
        sViewsWithIds.put(R.id.progressBarload, 18);
        sViewsWithIds.put(R.id.salle, 19);
        sViewsWithIds.put(R.id.tvProStatus, 20);
        sViewsWithIds.put(R.id.tvProdCode, 21);
        sViewsWithIds.put(R.id.tvProdName, 22);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 23);
        sViewsWithIds.put(R.id.tvProdPriceAfter, 24);
        sViewsWithIds.put(R.id.tvProdPriceBefor, 25);
        sViewsWithIds.put(R.id.tvRemaing, 26);
        sViewsWithIds.put(R.id.tvaddonText, 27);
        sViewsWithIds.put(R.id.view2, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set at first (-1); any nonzero value reads as a pending rebind.
     */
    private long mDirtyFlags = -1L;

    public FrEgListItemInBestSellerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array length: the highest slot, 28, plus one, since the root occupies slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FrEgListItemInBestSellerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked. Slots 1 to 28 are cast in sequence to match
        // the superclass parameters, and a cast that disagrees with the real view class fails with
        // ClassCastException when the row is created.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.store.businessboomers.store_app_interface.comman.helpers.ui.RoundRectCornerImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.RatingBar) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[28]
            );
        // Slot 0 holds the root, kept in a private field rather than among the public view fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's plain tag follows the mapping step, and setRootTag then stores this
        // binding on the root view for later lookup through DataBindingUtil.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the lone dirty bit and asks the library to schedule executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value and keeps nothing, since this class has no variable fields; the
        // result is always true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing observed and the answer is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
