/*
 * Maps the views of the today's-deal item layout into the fields of
 * FrEgListItemInTodaysDealBinding. The static id table assigns slots 1 to 26, mapBindings collects
 * the views into a 27-entry array, and the private constructor hands them to the superclass by
 * position, keeping slot 0 as mboundView0. The table and wiring are the same as in
 * FrEgListItemInTodaysDealBindingArImpl. With no variables bound, mDirtyFlags only moves between
 * 0x1 and 0, and only under the instance lock.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

public class FrEgListItemInTodaysDealBindingImpl extends FrEgListItemInTodaysDealBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are array indexes, not view ids. For example, R.id.ibSeeMore maps to 26,
        // the highest slot, and its view is read back from bindings[26].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear, 1);
        sViewsWithIds.put(R.id.myCardView, 2);
        sViewsWithIds.put(R.id.layoutContentOfCard, 3);
        sViewsWithIds.put(R.id.imagebackgroundLayout, 4);
        sViewsWithIds.put(R.id.ivProdImage, 5);
        sViewsWithIds.put(R.id.prProdRate, 6);
        sViewsWithIds.put(R.id.icInfo, 7);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 8);
        sViewsWithIds.put(R.id.BestSeller_chart, 9);
        sViewsWithIds.put(R.id.Featured_prod, 10);
        sViewsWithIds.put(R.id.tvProStatus, 11);
        sViewsWithIds.put(R.id.ivProdFavourite, 12);
        sViewsWithIds.put(R.id.progressBarload, 13);
        sViewsWithIds.put(R.id.tvProdName, 14);
        sViewsWithIds.put(R.id.tvProdCode, 15);
        sViewsWithIds.put(R.id.hideOldprice, 16);
        sViewsWithIds.put(R.id.tvProdPriceBefor, 17);
        sViewsWithIds.put(R.id.beforecurrency, 18);
        sViewsWithIds.put(R.id.tvProdPriceAfter, 19);
        sViewsWithIds.put(R.id.aftercurrency, 20);
        sViewsWithIds.put(R.id.ivProfileImage, 21);
        sViewsWithIds.put(R.id.layoutRemainig, 22);
        sViewsWithIds.put(R.id.pBarRemaing, 23);
        sViewsWithIds.put(R.id.tvRemaing, 24);
        sViewsWithIds.put(R.id.tvaddonText, 25);
        sViewsWithIds.put(R.id.ibSeeMore, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FrEgListItemInTodaysDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 27 covers slot 0 and slots 1 to 26. sIncludes is null because
        // nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FrEgListItemInTodaysDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match what the superclass declares at each position. The sixth argument,
        // ibSeeMore, takes bindings[26] as a LinearLayout, and ivProfileImage takes bindings[21]
        // as a RoundRectCornerImageView. A mismatched index throws ClassCastException or silently
        // swaps views of the same type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (com.store.businessboomers.store_app_interface.comman.helpers.ui.RoundRectCornerImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.RatingBar) bindings[6]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // The top LinearLayout in slot 0 has no table entry, so it is stored here, and the tag
        // used to find it during mapping is removed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last in the constructor so the first rebind runs with every view reference in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag inside the lock keeps it from racing with the clear in
                // executeBindings. requestRebind then schedules that pass.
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
        // The value is never stored, since this binding has no variable fields, and the method
        // returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; clearing the flags is what makes hasPendingBindings
        // return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
