/*
 * Looks up the views of an order row's tracking layout and hands them to the superclass fields,
 * with no variables, expressions or observed fields. mapBindings walks the root and fills a
 * 27-slot array: the root CardView at slot 0 and the id-tagged views at slots 1 to 26, by the
 * numbers in sViewsWithIds. After construction mDirtyFlags holds 0x1 until executeBindings clears
 * it, and that flag is all hasPendingBindings reports.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout-ar/fr_eg_list_item_in_my_orders. Its slot table and constructor casts are those of
 * FrEgListItemInMyOrdersBindingImpl, since both feed the same superclass constructor.
 */
public class FrEgListItemInMyOrdersBindingArImpl extends FrEgListItemInMyOrdersBinding {

    /**
     * No other layouts are included, so mapBindings gets null here and creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number must be below the 27 passed to mapBindings, with slot 0 kept for the
        // root; rvOrderTracking at 26 is the highest.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderNum, 1);
        sViewsWithIds.put(R.id.tvOrderDate, 2);
        sViewsWithIds.put(R.id.tvOrderStatus, 3);
        sViewsWithIds.put(R.id.track, 4);
        sViewsWithIds.put(R.id.layoutNotProgress, 5);
        sViewsWithIds.put(R.id.ivNotProgress, 6);
        sViewsWithIds.put(R.id.layoutProgress, 7);
        sViewsWithIds.put(R.id.ivProgress, 8);
        sViewsWithIds.put(R.id.viewSelected, 9);
        sViewsWithIds.put(R.id.viewNotSelected, 10);
        sViewsWithIds.put(R.id.viewHalfSelected, 11);
        sViewsWithIds.put(R.id.viewHalfDeliver, 12);
        sViewsWithIds.put(R.id.layoutNotShipping, 13);
        sViewsWithIds.put(R.id.ivNotShipping, 14);
        sViewsWithIds.put(R.id.layoutShipping, 15);
        sViewsWithIds.put(R.id.ivShipping, 16);
        sViewsWithIds.put(R.id.layoutNotDeliver, 17);
        sViewsWithIds.put(R.id.ivNotDeliverd, 18);
        sViewsWithIds.put(R.id.layoutDeliverd, 19);
        sViewsWithIds.put(R.id.ivDeliverd, 20);
        sViewsWithIds.put(R.id.layoutunnDeliverd, 21);
        sViewsWithIds.put(R.id.layoutcanel, 22);
        sViewsWithIds.put(R.id.track_status, 23);
        sViewsWithIds.put(R.id.deliveryy, 24);
        sViewsWithIds.put(R.id.delivery, 25);
        sViewsWithIds.put(R.id.rvMyOrders, 26);
    }

    public FrEgListItemInMyOrdersBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FrEgListItemInMyOrdersBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The casts follow the superclass parameter order rather than
        // slot order, so the TextView in slot 25 comes first and the four plain Views for slots 12
        // down to 9 come last; a cast to the wrong type throws ClassCastException when the row is
        // bound.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            );
        // myCardView is the root in slot 0; its tag is cleared and setRootTag then stores this
        // binding on the root, so the binding can be found again from the view.
        this.myCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it and requesting a rebind keeps
                // hasPendingBindings true until executeBindings runs.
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
        // Accepts any id and value without storing either and reports true, since the layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; with nothing to evaluate, no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
