/*
 * Turns an inflated recent-view row into a binding by locating the root and the eight id'd views
 * once and handing them to the abstract base. The constructor maps the views, clears the root's
 * layout tag, attaches this binding to the root and marks itself dirty. executeBindings later only
 * clears that mark, because no values are written to the views. mDirtyFlags is the only mutable
 * state, and it is read and written under the object's lock so hasPendingBindings sees a
 * consistent value across threads.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout-ar/four_list_item_recent_view: view references only, no expressions.
 */
public class FourListItemRecentViewBindingArImpl extends FourListItemRecentViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to a slot in the bindings array. Slot 0 is the root and slots 1 to 8
        // follow this table; they must agree with the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aftercurrency, 1);
        sViewsWithIds.put(R.id.beforecurrency, 2);
        sViewsWithIds.put(R.id.ivProdImage, 3);
        sViewsWithIds.put(R.id.progressBarload, 4);
        sViewsWithIds.put(R.id.ratingBar, 5);
        sViewsWithIds.put(R.id.tvPriceAfter, 6);
        sViewsWithIds.put(R.id.tvPriceBefor, 7);
        sViewsWithIds.put(R.id.tvProductName, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set. The constructor narrows it to 0x1 through invalidateAll, and
     * executeBindings resets it to 0, which is the only value hasPendingBindings treats as clean.
     */
    private long mDirtyFlags = -1L;

    public FourListItemRecentViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 9 slots: the root plus the eight ids in
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FourListItemRecentViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order; a view of another type under
        // one of these ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RatingBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's plain tag removes the layout marker used during mapping; setRootTag
        // then attaches this binding to the root so later lookups from the view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used here, and any nonzero value means a binding pass is owed.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now, so
        // several invalidations in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flags are 0x1 and this returns true; once
            // executeBindings has set 0, it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing anything, so every call reports success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base receives a local field count of 0, so no observable is registered and no change
        // notification can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; this class writes nothing into the views.
            mDirtyFlags = 0;
        }
    }
}
