/*
 * Gives typed access to the two views of the one_item_view_pager_home_banner layout, an image view
 * and the relative layout around it. It builds instances either by inflating that layout or by
 * attaching to a view already inflated from it. Each overload without a component fetches
 * DataBindingUtil's default component and hands off to the overload that takes one. Both inflate
 * paths and both bind paths therefore end in one ViewDataBinding call keyed by the same layout
 * resource.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class OneItemViewPagerHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RelativeLayout mainContainer;

  /**
   * Receives views a concrete subclass has already found. The local field count goes unchanged to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected OneItemViewPagerHomeBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerImage, RelativeLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static OneItemViewPagerHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneItemViewPagerHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only lends layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<OneItemViewPagerHomeBannerBinding>inflateInternal(inflater, R.layout.one_item_view_pager_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static OneItemViewPagerHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneItemViewPagerHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OneItemViewPagerHomeBannerBinding>inflateInternal(inflater, R.layout.one_item_view_pager_home_banner, null, false, component);
  }

  public static OneItemViewPagerHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneItemViewPagerHomeBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here decides which binding class is built, so the view must come from
    // this layout for the cast to hold.
    return (OneItemViewPagerHomeBannerBinding)bind(component, view, R.layout.one_item_view_pager_home_banner);
  }
}
