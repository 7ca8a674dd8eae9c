/*
 * Binds the order row exactly as OneListItemInMyOrdersBindingArImpl does. The static table gives
 * each of eight named views a slot, mapBindings fills a nine-entry array with the root at index 0,
 * and the private constructor casts the slots into the parent's fields. State is one dirty-flag
 * long, read and written under this object's lock. Since the layout has no variables or
 * expressions, a binding pass only clears that flag.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class OneListItemInMyOrdersBindingImpl extends OneListItemInMyOrdersBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvOrderDate, 1);
    sViewsWithIds.put(R.id.tvOrderNum, 2);
    sViewsWithIds.put(R.id.ivOptions, 3);
    sViewsWithIds.put(R.id.tvOrderItemNums, 4);
    sViewsWithIds.put(R.id.tvOrderPrice, 5);
    sViewsWithIds.put(R.id.layoutOrderTracking, 6);
    sViewsWithIds.put(R.id.rvOrderTracking, 7);
    sViewsWithIds.put(R.id.tvOrderStatus, 8);
  }

  public OneListItemInMyOrdersBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array length 9 covers the eight ids registered above plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private OneListItemInMyOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    // myCardView is the root; its tag is cleared before setRootTag records this binding on it.
    this.myCardView.setTag(null);
    setRootTag(root);
    // Marks the row dirty and schedules the first binding pass.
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
    // Every variable id is reported as set, but nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole binding pass; no view is written.
      mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
