/*
 * Builds the row binding by locating each view once by id and passing the views to the abstract
 * parent. It keeps only a dirty flag, since nothing here declares variables or observable fields.
 * The constructor maps the tree, resets the root's tag, attaches the binding to the root, and then
 * marks everything dirty so that a rebind is requested at once. executeBindings only clears that
 * flag, so binding passes leave the views unchanged.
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

public class TwoActivityAcWishListRowBindingArImpl extends TwoActivityAcWishListRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for
    // the root, so the ids take slots 1 to 14 and the array needs 15 entries.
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

  /**
   * Bit 0x1 means a full rebind is pending. This -1L initializer runs right after the super
   * constructor returns, and invalidateAll in the constructor then sets the flag to 0x1.
   */
  private long mDirtyFlags = -1L;

  public TwoActivityAcWishListRowBindingArImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 counts the root plus the 14 mapped ids. sIncludes is null because the layout pulls in no
    // other layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private TwoActivityAcWishListRowBindingArImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because nothing observable is watched. Each cast reads the slot
    // given above: aftercurrency was put at 14, so bindings[14] fills the first view parameter,
    // and the root CardView at slot 0 becomes maincard.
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
    this.maincard.setTag(null);
    // The tag reset has to come after mapBindings has read the tree. setRootTag then links this
    // binding to the root view so later bind calls can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Only schedules executeBindings, so hasPendingBindings stays true until that pass runs.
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
    // No variables exist for this layout, so every id is accepted and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting to 0 is the whole binding pass, because no variable feeds any view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
