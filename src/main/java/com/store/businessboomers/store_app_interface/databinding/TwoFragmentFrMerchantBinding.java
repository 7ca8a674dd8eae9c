/*
 * Declares typed handles to four views of two_fragment_fr_merchant, plus the static factories that
 * return them. The inflate overloads inflate the layout through inflateInternal, while bind wraps
 * an already inflated root. Subclasses pass the views through the protected constructor, which
 * stores each in a final field marked non-null.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class TwoFragmentFrMerchantBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so any view class in the layout fits here without a narrower cast.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final Button btnBackToStore;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final CardView viewHolder;

  /**
   * Assigns the four views in parameter order without checks, after handing the observed field
   * count to the base.
   */
  protected TwoFragmentFrMerchantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appBar, Button btnBackToStore, TextView tvOrderNumber,
      CardView viewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnBackToStore = btnBackToStore;
    this.tvOrderNumber = tvOrderNumber;
    this.viewHolder = viewHolder;
  }

  /**
   * Uses the default component. A null root means the new view is not attached to anything.
   */
  @NonNull
  public static TwoFragmentFrMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.two_fragment_fr_merchant and returns the binding created for
   * it.
   */
  @Deprecated
  @NonNull
  public static TwoFragmentFrMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoFragmentFrMerchantBinding>inflateInternal(inflater, R.layout.two_fragment_fr_merchant, root, attachToRoot, component);
  }

  /**
   * Creates a detached root with no parent.
   */
  @NonNull
  public static TwoFragmentFrMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoFragmentFrMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoFragmentFrMerchantBinding>inflateInternal(inflater, R.layout.two_fragment_fr_merchant, null, false, component);
  }

  /**
   * Use this for a root view already inflated from this layout.
   */
  public static TwoFragmentFrMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFragmentFrMerchantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library resolving this layout id to a binding of this type.
    return (TwoFragmentFrMerchantBinding)bind(component, view, R.layout.two_fragment_fr_merchant);
  }
}
