/*
 * Gives typed access to the eight views of the two_fragment_fr_order_details_view layout: the
 * orderCancel text, the tracking RecyclerView, date and number texts, and four texts named txt to
 * txt3. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The object returned is a concrete subclass, and its
 * constructor passes the views it found up to the protected constructor here. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * The details and tracking of one order; no template_two screen inflates it yet.
 */
public abstract class TwoFragmentFrOrderDetailsViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderCancel;

  @NonNull
  public final RecyclerView rvOrderTracking;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  /**
   * Only subclasses call this. The argument order decides which found view lands in which field,
   * and a _localFieldCount of 0 means no observable fields are watched.
   */
  protected TwoFragmentFrOrderDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView orderCancel, RecyclerView rvOrderTracking, TextView tvOrderDate, TextView tvOrderNum, TextView txt, TextView txt1, TextView txt2, TextView txt3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderCancel = orderCancel;
    this.rvOrderTracking = rvOrderTracking;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNum = tvOrderNum;
    this.txt = txt;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  /**
   * With attachToRoot false, the caller adds the view itself, and root still supplies layout
   * params for the inflated view.
   */
  @NonNull
  public static TwoFragmentFrOrderDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentFrOrderDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoFragmentFrOrderDetailsViewBinding>inflateInternal(inflater, R.layout.two_fragment_fr_order_details_view, root, attachToRoot, component);
  }

  @NonNull
  public static TwoFragmentFrOrderDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentFrOrderDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TwoFragmentFrOrderDetailsViewBinding>inflateInternal(inflater, R.layout.two_fragment_fr_order_details_view, null, false, component);
  }

  /**
   * The view must already be the root of this layout, because the lookup goes by
   * R.layout.two_fragment_fr_order_details_view and the result is cast to this type.
   */
  public static TwoFragmentFrOrderDetailsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFragmentFrOrderDetailsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TwoFragmentFrOrderDetailsViewBinding)bind(component, view, R.layout.two_fragment_fr_order_details_view);
  }
}
