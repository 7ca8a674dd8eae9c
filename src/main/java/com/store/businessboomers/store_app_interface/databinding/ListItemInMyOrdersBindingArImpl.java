/*
 * Holds the nine views of an order row from the layout-ar directory, found by mapBindings in one
 * pass over the root. Slot 0 is the root card and slots 1 to 8 come from sViewsWithIds; the
 * constructor casts them into the superclass fields in its parameter order. mDirtyFlags starts
 * with every bit set, is narrowed to 0x1 by the invalidateAll call in the constructor and is
 * cleared by executeBindings.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout-ar/list_item_in_my_orders with the same slots as ListItemInMyOrdersBindingImpl:
 * no variables or expressions, only the id-tagged views and the root card.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ListItemInMyOrdersBindingArImpl extends ListItemInMyOrdersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 must stay below the 9 passed to mapBindings; rvOrderTracking in slot 8 is
        // the highest.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderNum, 1);
        sViewsWithIds.put(R.id.ivOptions, 2);
        sViewsWithIds.put(R.id.tvOrderDate, 3);
        sViewsWithIds.put(R.id.tvOrderItemNums, 4);
        sViewsWithIds.put(R.id.tvOrderPrice, 5);
        sViewsWithIds.put(R.id.tvOrderStatus, 6);
        sViewsWithIds.put(R.id.layoutOrderTracking, 7);
        sViewsWithIds.put(R.id.rvOrderTracking, 8);
    }

    public ListItemInMyOrdersBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemInMyOrdersBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. For example, ivOptions in slot 2 is the first view parameter and
        // the root card in slot 0 is the third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root card's tag before setRootTag records this binding on the root view.
        this.myCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this, hasPendingBindings stays true until the next executeBindings resets
                // the flags to 0.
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
        // Any variable id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
