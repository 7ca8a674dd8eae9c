/*
 * Exposes the thirteen views of the four_fr_shippingandpayment layout as non-null final fields.
 * These include two RecyclerViews, shippingMethodRecycler and paymentMethodRecycler, for which
 * callers supply adapters. Instances come from the inflate and bind methods. The plain overloads
 * add the default component and forward to deprecated overloads that pass
 * R.layout.four_fr_shippingandpayment to ViewDataBinding. A subclass locates the views and hands
 * them to the protected constructor, which assigns each one to its field exactly once.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

public abstract class FourFrShippingandpaymentBinding extends ViewDataBinding {
  /**
   * activityMain is also the layout's root view. The subclass fills it from slot 0 rather than
   * from an id entry.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final ImageButton backImage;

  @NonNull
  public final LinearLayout header;

  /**
   * layoutComplete, layoutLocation and layoutShipping are three separate ImageViews.
   */
  @NonNull
  public final ImageView layoutComplete;

  @NonNull
  public final ImageView layoutLocation;

  @NonNull
  public final ImageView layoutShipping;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final LinearLayout paymentLayout;

  /**
   * Both this field and shippingMethodRecycler are RecyclerViews, so neither can be told apart
   * from the other by type.
   */
  @NonNull
  public final RecyclerView paymentMethodRecycler;

  @NonNull
  public final LinearLayout shippingLayout;

  @NonNull
  public final RecyclerView shippingMethodRecycler;

  @NonNull
  public final LinearLayout staticHead;

  @NonNull
  public final RelativeLayout viewHolder;

  /**
   * Parameter order follows the field names alphabetically. Since five LinearLayouts, three
   * ImageViews, two RecyclerViews and two RelativeLayouts share types, only position decides which
   * view lands in which field.
   */
  protected FourFrShippingandpaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityMain, ImageButton backImage,
      LinearLayout header, ImageView layoutComplete, ImageView layoutLocation,
      ImageView layoutShipping, LinearLayout next, LinearLayout paymentLayout,
      RecyclerView paymentMethodRecycler, LinearLayout shippingLayout,
      RecyclerView shippingMethodRecycler, LinearLayout staticHead, RelativeLayout viewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.backImage = backImage;
    this.header = header;
    this.layoutComplete = layoutComplete;
    this.layoutLocation = layoutLocation;
    this.layoutShipping = layoutShipping;
    this.next = next;
    this.paymentLayout = paymentLayout;
    this.paymentMethodRecycler = paymentMethodRecycler;
    this.shippingLayout = shippingLayout;
    this.shippingMethodRecycler = shippingMethodRecycler;
    this.staticHead = staticHead;
    this.viewHolder = viewHolder;
  }

  /**
   * When root is non-null it provides layout parameters, and attachToRoot decides whether the view
   * is added to it.
   */
  @NonNull
  public static FourFrShippingandpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FourFrShippingandpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object typed by the explicit
    // type argument.
    return ViewDataBinding.<FourFrShippingandpaymentBinding>inflateInternal(inflater, R.layout.four_fr_shippingandpayment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to attach getRoot().
   */
  @NonNull
  public static FourFrShippingandpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FourFrShippingandpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is what keeps the inflated view unattached.
    return ViewDataBinding.<FourFrShippingandpaymentBinding>inflateInternal(inflater, R.layout.four_fr_shippingandpayment, null, false, component);
  }

  /**
   * Wraps a view already inflated from four_fr_shippingandpayment.
   */
  @NonNull
  public static FourFrShippingandpaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FourFrShippingandpaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view's layout to resolve to a subclass of this class.
    return (FourFrShippingandpaymentBinding)bind(component, view, R.layout.four_fr_shippingandpayment);
  }
}
