/*
 * Builds a concrete binding for the same home list item layout, with the same id table and slot
 * order as the Ar variant. It collects the root and 24 id-bearing views in a single tree pass and
 * passes them positionally to the abstract parent. Its rebind cycle only tracks a dirty flag: the
 * constructor and invalidateAll set it, executeBindings clears it, and hasPendingBindings reports
 * it.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class FrEgListItemHomeB48BindingImpl extends FrEgListItemHomeB48Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear, 1);
        sViewsWithIds.put(R.id.myCardView, 2);
        sViewsWithIds.put(R.id.layoutContentOfCard, 3);
        sViewsWithIds.put(R.id.imagebackgroundLayout, 4);
        sViewsWithIds.put(R.id.ivProdFavourite, 5);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 6);
        sViewsWithIds.put(R.id.BestSeller_chart, 7);
        sViewsWithIds.put(R.id.Featured_prod, 8);
        sViewsWithIds.put(R.id.tvProStatus, 9);
        sViewsWithIds.put(R.id.progressBarload, 10);
        sViewsWithIds.put(R.id.ivProdImage, 11);
        sViewsWithIds.put(R.id.icInfo, 12);
        sViewsWithIds.put(R.id.ibSeeMore, 13);
        sViewsWithIds.put(R.id.hideOldprice, 14);
        sViewsWithIds.put(R.id.tvProdPriceBefor, 15);
        sViewsWithIds.put(R.id.beforecurrency, 16);
        sViewsWithIds.put(R.id.tvProdPriceAfter, 17);
        sViewsWithIds.put(R.id.aftercurrency, 18);
        sViewsWithIds.put(R.id.layoutRemainig, 19);
        sViewsWithIds.put(R.id.tvRemaing, 20);
        sViewsWithIds.put(R.id.pBarRemaing, 21);
        sViewsWithIds.put(R.id.prProdRate, 22);
        sViewsWithIds.put(R.id.tvProdCode, 23);
        sViewsWithIds.put(R.id.tvProdName, 24);
    }

    public FrEgListItemHomeB48BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size, one slot for the root plus the 24 ids, so any new index in
        // sViewsWithIds has to stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FrEgListItemHomeB48BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers above, e.g. bindings[0] is the root and becomes
        // itemParent, and bindings[24] becomes tvProdName; the 0 before them is the observed field
        // count.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.RatingBar) bindings[22]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            );
        // The root's layout tag is cleared, then setRootTag links this binding to the root so the
        // binding can be fetched from the view later.
        this.itemParent.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; invalidateAll sets it to 1
        // and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings and executeBindings use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any nonzero flag; after executeBindings has run, this returns false
            // until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is never kept; the result is true whatever id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so this always reports that nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole binding step, as no expressions update the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
