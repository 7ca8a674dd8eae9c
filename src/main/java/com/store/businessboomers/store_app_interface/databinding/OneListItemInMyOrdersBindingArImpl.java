/*
 * Concrete binding for the order row: it finds the nine views once, passes them to the abstract
 * parent, and runs a binding cycle that has no variables or expressions. sViewsWithIds maps each
 * named view's id to a slot in the array that mapBindings fills, with the root in slot 0. One
 * dirty-flag word, guarded by this object's monitor, tracks pending work: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class OneListItemInMyOrdersBindingArImpl extends OneListItemInMyOrdersBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The private constructor reads these slot numbers back with the same indices, so changing one
    // here needs the matching cast changed there.
    sViewsWithIds.put(R.id.tvOrderDate, 1);
    sViewsWithIds.put(R.id.tvOrderNum, 2);
    sViewsWithIds.put(R.id.ivOptions, 3);
    sViewsWithIds.put(R.id.tvOrderItemNums, 4);
    sViewsWithIds.put(R.id.tvOrderPrice, 5);
    sViewsWithIds.put(R.id.layoutOrderTracking, 6);
    sViewsWithIds.put(R.id.rvOrderTracking, 7);
    sViewsWithIds.put(R.id.tvOrderStatus, 8);
  }

  public OneListItemInMyOrdersBindingArImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the array size: eight id-mapped views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private OneListItemInMyOrdersBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are tracked. For example, bindings[3] is the view registered as ivOptions
    // above and becomes the parent's ivOptions.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        );
    this.myCardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used, since there are no variables to mark separately.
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
    // Reports success for any id without storing the value, so setting a variable never changes
    // what the row shows.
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

  /**
   * The initializer runs after the parent constructor returns, and invalidateAll then narrows the
   * value to 0x1. Any nonzero value counts as a pending rebind.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
