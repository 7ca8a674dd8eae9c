/*
 * Concrete binding for the delivery row. It finds the row's views once through mapBindings, passes
 * them to the base constructor, and uses a single dirty flag to track whether a binding pass is
 * still pending. The row has no variables or observable fields, so each binding pass only clears
 * that flag and changes no view.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class OneFrDeliveryRowBindingArImpl extends OneFrDeliveryRowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts as -1, with all bits set, so a binding pass counts as pending from the moment the
   * object exists.
   */
  private long mDirtyFlags = -1L;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the bindings array. Slot 0 is the root card, so the array
    // needs 5 slots.
    sViewsWithIds.put(R.id.price_shipping, 1);

    sViewsWithIds.put(R.id.currency, 2);

    sViewsWithIds.put(R.id.shipping_name, 3);

    sViewsWithIds.put(R.id.desc_shipping, 4);

  }

  public OneFrDeliveryRowBindingArImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private OneFrDeliveryRowBindingArImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the marker tag the root carried for mapBindings; setRootTag then stores this binding
    // on the root view.
    this.outborder.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Guarded because requestRebind may be called on one thread while the binding pass runs on
        // the UI thread.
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
    // Stores nothing and returns true for every id.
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
}
