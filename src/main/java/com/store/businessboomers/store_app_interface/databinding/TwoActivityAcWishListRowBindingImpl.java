/*
 * Concrete row binding with the same view mapping and dirty-flag handling as its sibling
 * implementation. mapBindings walks the inflated tree once and fills a 15-slot array. The private
 * constructor casts each slot into the parent's alphabetical parameter order, then attaches this
 * binding to the root and invalidates it. Since no variables or observable fields exist,
 * executeBindings only resets the flag, and setVariable and onFieldChange do no work.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class TwoActivityAcWishListRowBindingImpl extends TwoActivityAcWishListRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here must match the bindings[] indexes read in the private constructor. Slot 0
    // belongs to the root card and has no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linear, 1);
    sViewsWithIds.put(R.id.myCardView, 2);
    sViewsWithIds.put(R.id.layoutContentOfCard, 3);
    sViewsWithIds.put(R.id.imagebackgroundLayout, 4);
    sViewsWithIds.put(R.id.ivProdImage, 5);
    sViewsWithIds.put(R.id.progressBarload, 6);
    sViewsWithIds.put(R.id.lowBackground, 7);
    sViewsWithIds.put(R.id.tvProductName, 8);
    sViewsWithIds.put(R.id.ivProdFavourite, 9);
    sViewsWithIds.put(R.id.hideOldprice, 10);
    sViewsWithIds.put(R.id.tvPriceBefor, 11);
    sViewsWithIds.put(R.id.beforecurrency, 12);
    sViewsWithIds.put(R.id.tvPriceAfter, 13);
    sViewsWithIds.put(R.id.aftercurrency, 14);
  }

  public TwoActivityAcWishListRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 15 is one root slot plus fourteen id slots. Adding a view id would require
    // raising it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private TwoActivityAcWishListRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 passed first means no observable local fields are registered. The root at bindings[0]
    // is cast to CardView for maincard, so the layout's root must stay a CardView.
    super(bindingComponent, root, 0
        , (TextView) bindings[14]
        , (TextView) bindings[12]
        , (LinearLayout) bindings[10]
        , (RelativeLayout) bindings[4]
        , (ImageView) bindings[9]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[7]
        , (CardView) bindings[0]
        , (CardView) bindings[2]
        , (ProgressBar) bindings[6]
        , (TextView) bindings[13]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        );
    // The root's tag is reset only after the tree has been mapped, and then setRootTag records
    // this binding on the root.
    this.maincard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used, covering the whole layout at once.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero flag, including the all-ones starting value, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This returns true for any variableId, because the layout declares none to store.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag under the same lock as invalidateAll keeps concurrent invalidate and
      // execute calls from losing an update.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
