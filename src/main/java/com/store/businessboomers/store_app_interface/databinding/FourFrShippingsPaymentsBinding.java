/*
 * Gives typed access to the views of the four_fr_shippings_payments layout, and static entry
 * points that create a binding for it or attach one to it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. FourFrShippingsPaymentsBindingImpl finds the views in the inflated tree
 * and passes them to the protected constructor, which stores each one once in a final field.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * Abstract so that callers hold this type while FourFrShippingsPaymentsBindingImpl supplies the
 * view lookup and the binding pass.
 */
@SuppressWarnings("unchecked")
public abstract class FourFrShippingsPaymentsBinding extends ViewDataBinding {
  /**
   * Root view of the layout; the Impl passes slot 0 of its bindings array here.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final View appBar;

  @NonNull
  public final ImageButton backImage;

  @NonNull
  public final CardView date;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView layoutComplete;

  @NonNull
  public final ImageView layoutLocation;

  @NonNull
  public final ImageView layoutShipping;

  @NonNull
  public final Button next;

  /**
   * RecyclerView with id shipping_method_recycler, which the Impl places at slot 10.
   */
  @NonNull
  public final RecyclerView shippingMethodRecycler;

  @NonNull
  public final LinearLayout staticHead;

  @NonNull
  public final RelativeLayout viewHolder;

  /**
   * Takes views already found in the tree. The argument order must match the order in which the
   * Impl casts its bindings array, or a view lands in the wrong field or fails its cast.
   */
  protected FourFrShippingsPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityMain, View appBar, ImageButton backImage, CardView date,
      LinearLayout header, ImageView layoutComplete, ImageView layoutLocation,
      ImageView layoutShipping, Button next, RecyclerView shippingMethodRecycler,
      LinearLayout staticHead, RelativeLayout viewHolder) {
    // The base class is set up first, so the binding holds the root and its component before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.appBar = appBar;
    this.backImage = backImage;
    this.date = date;
    this.header = header;
    this.layoutComplete = layoutComplete;
    this.layoutLocation = layoutLocation;
    this.layoutShipping = layoutShipping;
    this.next = next;
    this.shippingMethodRecycler = shippingMethodRecycler;
    this.staticHead = staticHead;
    this.viewHolder = viewHolder;
  }

  @NonNull
  public static FourFrShippingsPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFrShippingsPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which views are inflated; root and attachToRoot pass through to the
    // inflater unchanged.
    return ViewDataBinding.<FourFrShippingsPaymentsBinding>inflateInternal(inflater, R.layout.four_fr_shippings_payments, root, attachToRoot, component);
  }

  @NonNull
  public static FourFrShippingsPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the rooted form with root null and attachToRoot false, so the returned root view has
    // no parent yet and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFrShippingsPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FourFrShippingsPaymentsBinding>inflateInternal(inflater, R.layout.four_fr_shippings_payments, null, false, component);
  }

  /**
   * For a view tree that is already inflated, such as a row view created elsewhere.
   */
  public static FourFrShippingsPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourFrShippingsPaymentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view of this layout; the cast holds because the layout id selects
    // this binding type.
    return (FourFrShippingsPaymentsBinding)bind(component, view, R.layout.four_fr_shippings_payments);
  }
}
