/*
 * Gives typed, final access to the ten views that carry an id in the fragment_confirmation_row
 * layout: product image, name and size, old and new price, two currency labels, item count, a
 * color container and a nested scroll view. The static inflate and bind factories create or attach
 * a binding, and each of them ends in a ViewDataBinding helper called with
 * R.layout.fragment_confirmation_row. The class is abstract. FragmentConfirmationRowBindingImpl
 * and FragmentConfirmationRowBindingArImpl below resolve the views and hand them to the protected
 * constructor.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class FragmentConfirmationRowBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView SCROLLERID;

  @NonNull
  public final TextView aftercurrency;

  @NonNull
  public final TextView beforecurrency;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemNewPrice;

  @NonNull
  public final TextView itemOldPrice;

  @NonNull
  public final LinearLayout layoutColor;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productSize;

  /**
   * The views arrive already resolved and each is stored once in a final field. _localFieldCount
   * goes to ViewDataBinding, and both subclasses below pass 0 because the layout observes no
   * fields.
   */
  protected FragmentConfirmationRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView SCROLLERID, TextView aftercurrency, TextView beforecurrency,
      TextView itemCount, TextView itemNewPrice, TextView itemOldPrice, LinearLayout layoutColor,
      ImageView productImage, TextView productName, TextView productSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SCROLLERID = SCROLLERID;
    this.aftercurrency = aftercurrency;
    this.beforecurrency = beforecurrency;
    this.itemCount = itemCount;
    this.itemNewPrice = itemNewPrice;
    this.itemOldPrice = itemOldPrice;
    this.layoutColor = layoutColor;
    this.productImage = productImage;
    this.productName = productName;
    this.productSize = productSize;
  }

  @NonNull
  public static FragmentConfirmationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component, so callers
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is inflated into root. When it is false, root only
    // supplies layout parameters and the caller attaches the returned root view itself.
    return ViewDataBinding.<FragmentConfirmationRowBinding>inflateInternal(inflater, R.layout.fragment_confirmation_row, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<FragmentConfirmationRowBinding>inflateInternal(inflater, R.layout.fragment_confirmation_row, null, false, component);
  }

  public static FragmentConfirmationRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmationRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by R.layout.fragment_confirmation_row, so the cast relies on view being
    // the root of that layout.
    return (FragmentConfirmationRowBinding)bind(component, view, R.layout.fragment_confirmation_row);
  }
}
