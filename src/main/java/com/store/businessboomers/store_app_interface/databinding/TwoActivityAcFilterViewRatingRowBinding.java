/*
 * Gives typed access to the two views of a rating row, a check ImageView and a RatingBar. The
 * inflate overloads build the row from R.layout.two_activity_ac_filter_view_rating_row, and the
 * bind overloads wrap a view already inflated from it. Each overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which hands
 * the work to ViewDataBinding.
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

public abstract class TwoActivityAcFilterViewRatingRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brandChecked;

  @NonNull
  public final RatingBar selectRating;

  /**
   * Protected, so only a concrete subclass that has already found the two views can build this.
   * Because the fields are final, they keep pointing at those views for the binding's whole life.
   */
  protected TwoActivityAcFilterViewRatingRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView brandChecked, RatingBar selectRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandChecked = brandChecked;
    this.selectRating = selectRating;
  }

  /**
   * Passing a parent as root with attachToRoot false resolves the layout's root params against
   * that parent but leaves the view unattached for the caller to add.
   */
  @NonNull
  public static TwoActivityAcFilterViewRatingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoActivityAcFilterViewRatingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoActivityAcFilterViewRatingRowBinding>inflateInternal(inflater, R.layout.two_activity_ac_filter_view_rating_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so layout params on the layout's root have nothing
   * to resolve against.
   */
  @NonNull
  public static TwoActivityAcFilterViewRatingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoActivityAcFilterViewRatingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoActivityAcFilterViewRatingRowBinding>inflateInternal(inflater, R.layout.two_activity_ac_filter_view_rating_row, null, false, component);
  }

  /**
   * Only valid for a view inflated from the rating row layout, because the shared binding result
   * is cast to this type.
   */
  public static TwoActivityAcFilterViewRatingRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoActivityAcFilterViewRatingRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TwoActivityAcFilterViewRatingRowBinding)bind(component, view, R.layout.two_activity_ac_filter_view_rating_row);
  }
}
