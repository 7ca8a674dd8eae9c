/*
 * Fills the order item binding's sixteen view fields from one pass over the view tree and keeps
 * only a dirty flag as state. A static table assigns fifteen ids to slots 1 to 15, and the root
 * CardView takes slot 0. The private constructor casts the slots and forwards them in the
 * superclass's parameter order. With no variables, each rebind requested by invalidateAll only
 * clears mDirtyFlags in executeBindings.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

public class FourItemInMyOrdersBindingArImpl extends FourItemInMyOrdersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry gives a view id its index in the bindings array; slot 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderNum, 1);
        sViewsWithIds.put(R.id.tvOrderDate, 2);
        sViewsWithIds.put(R.id.tvOrderPrice, 3);
        sViewsWithIds.put(R.id.tvOrderStatus, 4);
        sViewsWithIds.put(R.id.deliveryTrack, 5);
        sViewsWithIds.put(R.id.layoutReceive, 6);
        sViewsWithIds.put(R.id.receive, 7);
        sViewsWithIds.put(R.id.layoutShipping, 8);
        sViewsWithIds.put(R.id.shipping, 9);
        sViewsWithIds.put(R.id.layoutComplete, 10);
        sViewsWithIds.put(R.id.delivered, 11);
        sViewsWithIds.put(R.id.deliveryDate, 12);
        sViewsWithIds.put(R.id.items, 13);
        sViewsWithIds.put(R.id.rvOrderImages, 14);
        sViewsWithIds.put(R.id.track, 15);
    }

    public FourItemInMyOrdersBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus the 15 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is cast to CardView and lands in myCardView. A cast that no longer matches the
     * layout throws ClassCastException here.
     */
    private FourItemInMyOrdersBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root card's plain tag once mapping is done, before setRootTag links the root
        // view to this binding.
        this.myCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; 1 is the only bit this class uses.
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

    /**
     * Returns true for every variableId and stores nothing, since no variables are declared.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, so hasPendingBindings turns false until the next invalidateAll.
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
