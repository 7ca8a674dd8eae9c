/*
 * Binds the activity_ac_filter_view_rating_row layout and exposes an ImageView named brandChecked
 * and a RatingBar named selectRating. Overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to deprecated overloads. Those overloads
 * inflate through ViewDataBinding.inflateInternal or wrap an existing view with bind, both keyed
 * by this layout's id. The protected constructor means only concrete subclasses create instances.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class ActivityAcFilterViewRatingRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brandChecked;

  @NonNull
  public final RatingBar selectRating;

  /**
   * Stores the two views exactly as the subclass found them; both fields are final afterward.
   */
  protected ActivityAcFilterViewRatingRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView brandChecked, RatingBar selectRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandChecked = brandChecked;
    this.selectRating = selectRating;
  }

  @NonNull
  public static ActivityAcFilterViewRatingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAcFilterViewRatingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the row out of the parent while still taking its layout params,
    // which RecyclerView requires for item views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcFilterViewRatingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is sound because this layout id maps to this binding class.
    return (ActivityAcFilterViewRatingRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ac_filter_view_rating_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAcFilterViewRatingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params declared on the row's XML root are dropped.
    return (ActivityAcFilterViewRatingRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ac_filter_view_rating_row, null, false, component);
  }

  public static ActivityAcFilterViewRatingRowBinding bind(@NonNull View view) {
    // Wraps a row view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcFilterViewRatingRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAcFilterViewRatingRowBinding)bind(component, view, R.layout.activity_ac_filter_view_rating_row);
  }
}
