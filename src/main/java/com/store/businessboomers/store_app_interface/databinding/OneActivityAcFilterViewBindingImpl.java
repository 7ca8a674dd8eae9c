/*
 * Connects the one_activity_ac_filter_view layout to the typed view fields of
 * OneActivityAcFilterViewBinding, with no bound data. Ids are mapped to slots 1 through 14 in a
 * static SparseIntArray. mapBindings fills a 15-entry array from the view tree, with the root at
 * index 0, and the private constructor casts those entries into the superclass. Access to
 * mDirtyFlags is synchronized on the binding: invalidateAll sets it to 1 and asks for a rebind,
 * hasPendingBindings tests it for non-zero, and executeBindings resets it without touching any
 * view.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class OneActivityAcFilterViewBindingImpl extends OneActivityAcFilterViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's number is the array index that the private constructor casts, so both places must
     * stay in step, or a field gets the wrong view or a ClassCastException is thrown.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.back_image, 2);
        sViewsWithIds.put(R.id.view_below_header, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.filter_price_layout, 5);
        sViewsWithIds.put(R.id.range_top, 6);
        sViewsWithIds.put(R.id.min_price, 7);
        sViewsWithIds.put(R.id.max_price, 8);
        sViewsWithIds.put(R.id.seekbarRange, 9);
        sViewsWithIds.put(R.id.MainOptionsRecycler, 10);
        sViewsWithIds.put(R.id.MainAttributesRecycler, 11);
        sViewsWithIds.put(R.id.btnsLayout, 12);
        sViewsWithIds.put(R.id.clear, 13);
        sViewsWithIds.put(R.id.update, 14);
    }

    public OneActivityAcFilterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots are the root plus the fourteen mapped ids, and a null sIncludes means that
        // no included layouts take part.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OneActivityAcFilterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the real view classes in the layout, or construction fails, and the
        // 0 passed first means that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[3]
            );
        // The root tag used while mapping is removed before setRootTag attaches this binding to
        // the root, and invalidateAll then queues the first pass.
        this.activityMain.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Stores nothing and returns true for any variableId.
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
}
