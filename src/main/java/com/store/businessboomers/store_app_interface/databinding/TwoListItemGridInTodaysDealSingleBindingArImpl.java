/*
 * Builds the concrete binding for the grid deal layout. The constructor walks the inflated tree
 * once through mapBindings, collects the identified views into a 20-slot array and hands them to
 * the base constructor. Nothing here reads a variable or observes a field, so the only state is
 * the dirty bit in mDirtyFlags. Construction sets that bit and schedules a pass, and
 * executeBindings clears it. Its slot map and logic are the same as
 * TwoListItemGridInTodaysDealSingleBindingImpl.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class TwoListItemGridInTodaysDealSingleBindingArImpl extends TwoListItemGridInTodaysDealSingleBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is absent because the root
        // card fills it. For example, R.id.ivProdImage maps to 4, and the constructor passes
        // bindings[4] as ivProdImage.
        sViewsWithIds = new SparseIntArray();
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

    public TwoListItemGridInTodaysDealSingleBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: slot 0 for the root plus the 19 mapped ids. A slot whose id is not
        // in the inflated tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TwoListItemGridInTodaysDealSingleBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot numbers: currencyafter
        // comes from slot 16 and myCardView from slot 0. A swapped pair would put a view in the
        // wrong field or throw ClassCastException.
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
        // Clears the root card's layout tag. setRootTag then links this binding to the root, so
        // later bind or getBinding calls on that view return this instance.
        this.myCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind defers the pass instead of running executeBindings inline.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
