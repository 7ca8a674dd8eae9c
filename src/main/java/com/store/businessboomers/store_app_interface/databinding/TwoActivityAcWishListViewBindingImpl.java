/*
 * Concrete wish-list screen binding whose slot mapping and flag handling match its sibling
 * implementation. mapBindings fills one array slot per id'd view, and the root takes slot 0. The
 * private constructor casts those slots into the parent's alphabetical parameters and keeps the
 * root RelativeLayout privately. It then attaches the binding to the root and requests a rebind.
 * With no variables or observable fields, setVariable and onFieldChange do nothing useful, and
 * executeBindings just resets the dirty flag.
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

public class TwoActivityAcWishListViewBindingImpl extends TwoActivityAcWishListViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These slot numbers must agree with the bindings[] indexes cast in the private constructor.
    // Renumbering one without the other would hand a view to the wrong field or fail a cast.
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

  public TwoActivityAcWishListViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count of 18 is the root plus seventeen mapped ids. It must grow if a view id is
    // added.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private TwoActivityAcWishListViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable local fields are passed to the parent. toolbar comes from bindings[2] and
    // top from bindings[1], matching R.id.toolbar and R.id.top above.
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
    // The root's tag is reset only after mapping has read the tree, and then the binding is
    // recorded on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 stands for the whole layout being stale.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value, including the all-ones start, means a binding pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variableId gets true, because the layout binds no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means observed objects never trigger rebinding.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flag is cleared under the same lock that invalidateAll uses, so the two calls cannot
      // interleave halfway.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
