/*
 * Exposes seven views of activity_two__list_product_review as final fields and offers the inflate
 * and bind calls that produce a binding for that layout. Every call routes through the data
 * binding library, which maps views by id and runs a concrete subclass constructor. That
 * constructor must pass the views in this constructor's parameter order. The overloads without a
 * component parameter fetch the default component and delegate to the deprecated ones.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.store.businessboomers.store_app_interface.R;

/**
 * The reviews of a product (Two_ListProductReviewActivity).
 */
public abstract class ActivityTwoListProductReviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ReviewsRv;

  /**
   * Typed only as View, so callers get no methods specific to the app bar element's real class
   * without casting it themselves.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final TextView averageReviewTv;

  @NonNull
  public final FloatingActionButton floatingAction;

  @NonNull
  public final TextView numReviewTv;

  @NonNull
  public final RatingBar postRating;

  @NonNull
  public final TextView resultResponseTv;

  /**
   * Three TextView parameters sit in this list. A subclass must pass averageReviewTv, numReviewTv
   * and resultResponseTv in exactly this order, because same-typed swaps compile yet bind the
   * wrong views.
   */
  protected ActivityTwoListProductReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView ReviewsRv, View appBar, TextView averageReviewTv, FloatingActionButton floatingAction, TextView numReviewTv, RatingBar postRating, TextView resultResponseTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ReviewsRv = ReviewsRv;
    this.appBar = appBar;
    this.averageReviewTv = averageReviewTv;
    this.floatingAction = floatingAction;
    this.numReviewTv = numReviewTv;
    this.postRating = postRating;
    this.resultResponseTv = resultResponseTv;
  }

  @NonNull
  public static ActivityTwoListProductReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTwoListProductReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTwoListProductReviewBinding>inflateInternal(inflater, R.layout.activity_two__list_product_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTwoListProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTwoListProductReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, inflation cannot resolve the root's layout params against a container.
    return ViewDataBinding.<ActivityTwoListProductReviewBinding>inflateInternal(inflater, R.layout.activity_two__list_product_review, null, false, component);
  }

  public static ActivityTwoListProductReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTwoListProductReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout, since bind chooses the binding class
    // by layout id.
    return (ActivityTwoListProductReviewBinding)bind(component, view, R.layout.activity_two__list_product_review);
  }
}
