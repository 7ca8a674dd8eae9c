package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binding for R.layout.two_review_product_item. Each public field is one view of that layout, set
 * once in the constructor and never reassigned.
 */
public abstract class TwoReviewProductItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyReviewTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final CardView maincard;

  @NonNull
  public final RatingBar postRating;

  @NonNull
  public final TextView titleReviewTv;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The subclasses pass 0,
   * and pass the views already found in the inflated tree.
   */
  protected TwoReviewProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bodyReviewTv, TextView dateTv, TextView emailTv, CardView maincard,
      RatingBar postRating, TextView titleReviewTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyReviewTv = bodyReviewTv;
    this.dateTv = dateTv;
    this.emailTv = emailTv;
    this.maincard = maincard;
    this.postRating = postRating;
    this.titleReviewTv = titleReviewTv;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated view is added
   * to root as a child.
   */
  @NonNull
  public static TwoReviewProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)} instead.
   */
  @Deprecated
  @NonNull
  public static TwoReviewProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoReviewProductItemBinding>inflateInternal(inflater, R.layout.two_review_product_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout params are not resolved against a container and the view is
   * not attached anywhere.
   */
  @NonNull
  public static TwoReviewProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent)} instead.
   */
  @Deprecated
  @NonNull
  public static TwoReviewProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoReviewProductItemBinding>inflateInternal(inflater, R.layout.two_review_product_item, null, false, component);
  }

  /**
   * The view must be the root of a two_review_product_item layout. Any other view cannot map to
   * this binding type.
   */
  public static TwoReviewProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use DataBindingUtil#bind(View, DataBindingComponent)} instead.
   */
  @Deprecated
  public static TwoReviewProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id resolves to a subclass of this type.
    return (TwoReviewProductItemBinding)bind(component, view, R.layout.two_review_product_item);
  }
}
