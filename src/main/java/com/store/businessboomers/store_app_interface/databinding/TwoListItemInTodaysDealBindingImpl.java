/*
 * List-item binding with the same slot layout as its ArImpl counterpart. A single pass of
 * mapBindings over the root yields 31 views, root first, which the private constructor casts and
 * forwards to TwoListItemInTodaysDealBinding in that class's parameter order. The only mutable
 * state is mDirtyFlags, read and written inside synchronized(this). It starts at -1 from the field
 * initializer, is set to 0x1 by invalidateAll during construction, and drops to 0 when
 * executeBindings runs.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.store.businessboomers.store_app_interface.R;

/**
 * Same id-to-slot table as TwoListItemInTodaysDealBindingArImpl; keep the two in step when the layout
 * changes.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TwoListItemInTodaysDealBindingImpl extends TwoListItemInTodaysDealBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lookup from R.id value to slot index, used by mapBindings in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id uses slot 0, because mapBindings puts the root there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear, 1);
        sViewsWithIds.put(R.id.myCardView, 2);
        sViewsWithIds.put(R.id.layoutContentOfCard, 3);
        sViewsWithIds.put(R.id.imagebackgroundLayout, 4);
        sViewsWithIds.put(R.id.ivProdImage, 5);
        sViewsWithIds.put(R.id.icInfo, 6);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 7);
        sViewsWithIds.put(R.id.outStockLabelTv, 8);
        sViewsWithIds.put(R.id.BestSeller_chart, 9);
        sViewsWithIds.put(R.id.Featured_prod, 10);
        sViewsWithIds.put(R.id.tvProStatus, 11);
        sViewsWithIds.put(R.id.ivProdFavourite, 12);
        sViewsWithIds.put(R.id.progressBarload, 13);
        sViewsWithIds.put(R.id.lowBackground, 14);
        sViewsWithIds.put(R.id.tvProdName, 15);
        sViewsWithIds.put(R.id.tvProdCode, 16);
        sViewsWithIds.put(R.id.prProdRate, 17);
        sViewsWithIds.put(R.id.hideOldprice, 18);
        sViewsWithIds.put(R.id.tvProdPriceBefor, 19);
        sViewsWithIds.put(R.id.beforecurrency, 20);
        sViewsWithIds.put(R.id.tvProdPriceAfter, 21);
        sViewsWithIds.put(R.id.aftercurrency, 22);
        sViewsWithIds.put(R.id.tvaddonText, 23);
        sViewsWithIds.put(R.id.multiVariant, 24);
        sViewsWithIds.put(R.id.staticFrom, 25);
        sViewsWithIds.put(R.id.varFrom, 26);
        sViewsWithIds.put(R.id.staticTo, 27);
        sViewsWithIds.put(R.id.varTo, 28);
        sViewsWithIds.put(R.id.addToCart, 29);
        sViewsWithIds.put(R.id.ibSeeMore, 30);
    }

    public TwoListItemInTodaysDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length must exceed the highest slot; here 30 id slots plus the root give 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private TwoListItemInTodaysDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast types must match the view classes in the layout, or construction fails with a
        // ClassCastException; for example, slot 16 must be an HtmlTextView and slot 17 a
        // RatingBar.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RatingBar) bindings[17]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[11]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the root's tag once mapping is done; setRootTag then ties this binding to root.
        this.maincard.setTag(null);
        setRootTag(root);
        // Starts the first rebind, so hasPendingBindings is true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the flags become exactly 0x1 whatever they held.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locked like every other access to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts nothing: the arguments are dropped and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole binding pass; the views are left as they are.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change can mark the binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
