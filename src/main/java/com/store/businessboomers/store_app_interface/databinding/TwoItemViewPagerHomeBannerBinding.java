/*
 * Exposes the single ImageView of the two_item_view_pager_home_banner layout as bannerImage, with
 * static inflate and bind entry points that return this type. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent() along. Each call ends either in inflateInternal,
 * which creates a new tree, or in the parent's bind, which attaches to an existing one.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class TwoItemViewPagerHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  protected TwoItemViewPagerHomeBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // bannerImage is assigned once here and cannot be reassigned, since the field is final.
    this.bannerImage = bannerImage;
  }

  @NonNull
  public static TwoItemViewPagerHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one, and avoids calling the
    // @Deprecated four-argument form directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoItemViewPagerHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoItemViewPagerHomeBannerBinding>inflateInternal(inflater, R.layout.two_item_view_pager_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static TwoItemViewPagerHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoItemViewPagerHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoItemViewPagerHomeBannerBinding>inflateInternal(inflater, R.layout.two_item_view_pager_home_banner, null, false, component);
  }

  /**
   * view is expected to be the root of a tree inflated from this layout, since the result is cast
   * to this binding type.
   */
  public static TwoItemViewPagerHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoItemViewPagerHomeBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TwoItemViewPagerHomeBannerBinding)bind(component, view, R.layout.two_item_view_pager_home_banner);
  }
}
