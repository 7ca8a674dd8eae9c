/*
 * Exposes four views of the merchant error page: an app bar, a back-to-store button, an order
 * number text and a card container. The inflate overloads load
 * R.layout.fr_eg_fragment_one__marchent_error, and the bind overloads wrap a view already inflated
 * from it. Each of them goes through the data binding library, which returns the concrete subclass
 * mapped to the root's tag. That subclass fills these fields through the protected constructor,
 * and the shorter overloads only supply DataBindingUtil's default component.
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

/**
 * Views of the from_egypt merchant error page, as in FragmentOneMarchentErrorBinding.
 */
public abstract class FrEgFragmentOneMarchentErrorBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so any view class in the layout can fill it.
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
   * Subclasses pass the views they located in the layout, and each is stored unchanged.
   */
  protected FrEgFragmentOneMarchentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, View appBar, Button btnBackToStore, TextView tvOrderNumber, CardView viewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnBackToStore = btnBackToStore;
    this.tvOrderNumber = tvOrderNumber;
    this.viewHolder = viewHolder;
  }

  /**
   * A non-null root gives layout parameters, and the view joins it only when attachToRoot is true.
   */
  @NonNull
  public static FrEgFragmentOneMarchentErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFragmentOneMarchentErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgFragmentOneMarchentErrorBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_one__marchent_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FrEgFragmentOneMarchentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFragmentOneMarchentErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrEgFragmentOneMarchentErrorBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_one__marchent_error, null, false, component);
  }

  /**
   * The view must be the root of this layout. Its tag tells the library which binding class to
   * create, and the result is cast to this type.
   */
  public static FrEgFragmentOneMarchentErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgFragmentOneMarchentErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrEgFragmentOneMarchentErrorBinding)bind(component, view, R.layout.fr_eg_fragment_one__marchent_error);
  }
}
