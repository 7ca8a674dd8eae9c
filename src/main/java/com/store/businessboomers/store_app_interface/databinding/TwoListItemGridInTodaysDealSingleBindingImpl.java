/*
 * Concrete binding for the grid deal layout, matching
 * TwoListItemGridInTodaysDealSingleBindingArImpl slot for slot. The constructor lets mapBindings
 * gather the identified views into a 20-slot array and passes them to the base constructor. It
 * then marks the binding dirty. No field is observed and no view property is set, so a binding
 * pass only clears mDirtyFlags, and hasPendingBindings tracks that single bit.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class TwoListItemGridInTodaysDealSingleBindingImpl extends TwoListItemGridInTodaysDealSingleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array that mapBindings fills. R.id.tvRemaing goes to 19, the last
        // of the 20 slots, and slot 0 stays reserved for the root card.
        sViewsWithIds.put(R.id.layoutContentOfCard, 1);
        sViewsWithIds.put(R.id.left, 2);
        sViewsWithIds.put(R.id.progressBarload, 3);
        sViewsWithIds.put(R.id.ivProdImage, 4);
        sViewsWithIds.put(R.id.tvProStatus, 5);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 6);
        sViewsWithIds.put(R.id.ivProdFavourite, 7);
        sViewsWithIds.put(R.id.right, 8);
        sViewsWithIds.put(R.id.tvProdName, 9);
        sViewsWithIds.put(R.id.tvProdCode, 10);
        sViewsWithIds.put(R.id.prProdRate, 11);
        sViewsWithIds.put(R.id.hideOldprice, 12);
        sViewsWithIds.put(R.id.tvProdPriceBefor, 13);
        sViewsWithIds.put(R.id.currencybefore, 14);
        sViewsWithIds.put(R.id.tvProdPriceAfter, 15);
        sViewsWithIds.put(R.id.currencyafter, 16);
        sViewsWithIds.put(R.id.layoutRemainig, 17);
        sViewsWithIds.put(R.id.pBarRemaing, 18);
        sViewsWithIds.put(R.id.tvRemaing, 19);
    }

    public TwoListItemGridInTodaysDealSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // If an id is missing from the inflated tree, its slot stays null, and the cast in the
        // next constructor passes that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TwoListItemGridInTodaysDealSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.RatingBar) bindings[11]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            );
        // Removes the layout tag from the root card before setRootTag stores this binding on it.
        this.myCardView.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and schedules a pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Writes under the same lock that hasPendingBindings and executeBindings take,
            // replacing the all-ones start value with bit 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; the value is 0 only after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever queues a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass sets no view properties; clearing the bits is its whole effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
