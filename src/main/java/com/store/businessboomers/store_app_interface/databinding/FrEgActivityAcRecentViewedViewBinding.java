/*
 * Declares the view fields of the recently viewed layout and the static ways to obtain a binding
 * for it. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.fr_eg_activity_ac_recent_viewed_view, while bind wraps a view that is already inflated.
 * In both cases a concrete subclass finds the views and passes them to the protected constructor,
 * which stores them in the public final fields for callers to use directly.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * Views of the from_egypt recently viewed screen: the product list and the empty state with its shop button.
 */
public abstract class FrEgActivityAcRecentViewedViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final RecyclerView rvRecentView;

  /**
   * _localFieldCount goes straight to ViewDataBinding; FrEgActivityAcRecentViewedViewBindingImpl
   * and its Ar counterpart pass 0, since they watch no observable fields.
   */
  protected FrEgActivityAcRecentViewedViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, CardView card, LinearLayout next, LinearLayout noItemsLayout, RecyclerView rvRecentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.card = card;
    this.next = next;
    this.noItemsLayout = noItemsLayout;
    this.rvRecentView = rvRecentView;
  }

  @NonNull
  public static FrEgActivityAcRecentViewedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgActivityAcRecentViewedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, passing the recently viewed layout id so that inflateInternal
    // creates the matching concrete binding.
    return ViewDataBinding.<FrEgActivityAcRecentViewedViewBinding>inflateInternal(inflater, R.layout.fr_eg_activity_ac_recent_viewed_view, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgActivityAcRecentViewedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgActivityAcRecentViewedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<FrEgActivityAcRecentViewedViewBinding>inflateInternal(inflater, R.layout.fr_eg_activity_ac_recent_viewed_view, null, false, component);
  }

  public static FrEgActivityAcRecentViewedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgActivityAcRecentViewedViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding, which is cast here; view is expected to be
    // the root of this layout.
    return (FrEgActivityAcRecentViewedViewBinding)bind(component, view, R.layout.fr_eg_activity_ac_recent_viewed_view);
  }
}
