/*
 * Declares the banner-item layout's two views and one bindable data value, plus static factories
 * for R.layout.fr_eg_item_view_pager_home_banner. The data value is read through getData and
 * written only through the abstract setData, so a subclass decides whether setting it affects the
 * views. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in the
 * library's bind. DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.services.models.HomeSlider;

public abstract class FrEgItemViewPagerHomeBannerBinding extends ViewDataBinding {
  @Bindable
  protected HomeSlider.SlidersBean mData;

  @NonNull
  public final ImageView bannerImage;

  /**
   * In FrEgItemViewPagerHomeBannerBindingArImpl this is the layout's root view, taken from slot 0.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  protected FrEgItemViewPagerHomeBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerImage, RelativeLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.mainContainer = mainContainer;
  }

  /**
   * Subclasses store the value in mData; any refresh of the views is up to them.
   */
  public abstract void setData(@Nullable HomeSlider.SlidersBean data);

  @Nullable
  public HomeSlider.SlidersBean getData() {
    return mData;
  }

  @NonNull
  public static FrEgItemViewPagerHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgItemViewPagerHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgItemViewPagerHomeBannerBinding>inflateInternal(inflater, R.layout.fr_eg_item_view_pager_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgItemViewPagerHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent null and attachToRoot false, so the caller adds the returned root to its container.
   */
  @NonNull
  @Deprecated
  public static FrEgItemViewPagerHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrEgItemViewPagerHomeBannerBinding>inflateInternal(inflater, R.layout.fr_eg_item_view_pager_home_banner, null, false, component);
  }

  public static FrEgItemViewPagerHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgItemViewPagerHomeBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FrEgItemViewPagerHomeBannerBinding)bind(component, view, R.layout.fr_eg_item_view_pager_home_banner);
  }
}
