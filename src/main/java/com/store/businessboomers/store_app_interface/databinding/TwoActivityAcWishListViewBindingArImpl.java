/*
 * Concrete binding for the wish-list screen. It resolves the seventeen id'd views plus the root
 * into an 18-slot array and passes them in the parent's parameter order. The root RelativeLayout
 * stays in a private field because the parent exposes no field for it. After mapping, the
 * constructor resets the root's tag, attaches the binding to the root and invalidates it. The
 * later binding pass only clears the dirty flag, since there are no variables or observable
 * fields.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.store.businessboomers.store_app_interface.R;

public class TwoActivityAcWishListViewBindingArImpl extends TwoActivityAcWishListViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids take slots 1 to 17, and slot 0 is kept for the root. For example,
    // R.id.wish_list_recycler goes to 16, which the constructor reads as bindings[16].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.toolbarlin, 3);
    sViewsWithIds.put(R.id.btnBack, 4);
    sViewsWithIds.put(R.id.toolbarTittle, 5);
    sViewsWithIds.put(R.id.header_cart_sm, 6);
    sViewsWithIds.put(R.id.header_heart, 7);
    sViewsWithIds.put(R.id.heart, 8);
    sViewsWithIds.put(R.id.header_person, 9);
    sViewsWithIds.put(R.id.user, 10);
    sViewsWithIds.put(R.id.header_cart_Nocount_layout, 11);
    sViewsWithIds.put(R.id.header_cart_count_layout, 12);
    sViewsWithIds.put(R.id.cart, 13);
    sViewsWithIds.put(R.id.cartcount, 14);
    sViewsWithIds.put(R.id.no_items_layout, 15);
    sViewsWithIds.put(R.id.wish_list_recycler, 16);
    sViewsWithIds.put(R.id.offline_show, 17);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public TwoActivityAcWishListViewBindingArImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 counts the root plus seventeen ids. sIncludes is null because no included layouts need
    // mapping.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private TwoActivityAcWishListViewBindingArImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 passed first means no observable fields are tracked. Each cast must match the slot
    // registered above: btnBack was given slot 4, so it is read from bindings[4].
    super(bindingComponent, root, 0
        , (ImageButton) bindings[4]
        , (ImageView) bindings[13]
        , (TextView) bindings[14]
        , (FrameLayout) bindings[12]
        , (FrameLayout) bindings[11]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[9]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[17]
        , (Toolbar) bindings[2]
        , (TextView) bindings[5]
        , (RelativeLayout) bindings[3]
        , (AppBarLayout) bindings[1]
        , (ImageView) bindings[10]
        , (RecyclerView) bindings[16]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The tag reset must come after mapBindings has read the tree. setRootTag then ties this
    // binding to the root for later bind lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Defers executeBindings instead of running it now, and hasPendingBindings reports true until
    // it runs.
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
    // With no declared variables, every id is accepted and nothing is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the entire binding pass, so the views keep their layout values.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
