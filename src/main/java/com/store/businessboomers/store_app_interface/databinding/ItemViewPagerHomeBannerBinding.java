/*
 * Base binding for the home banner pager item. It exposes the banner ImageView and the
 * RelativeLayout container and keeps the current slider entry in mData. Its static inflate and
 * bind entry points work with R.layout.item_view_pager_home_banner. Reads go through getData here,
 * while writes go through the abstract setData, which ItemViewPagerHomeBannerBindingImpl and
 * ItemViewPagerHomeBannerBindingArImpl both implement by assigning mData. Entry points without a
 * component supply DataBindingUtil's default one and forward to the overloads that take it.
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

public abstract class ItemViewPagerHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RelativeLayout mainContainer;

  @Bindable
  protected HomeSlider.SlidersBean mData;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; both views are
   * stored as passed.
   */
  protected ItemViewPagerHomeBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerImage, RelativeLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.mainContainer = mainContainer;
  }

  /**
   * Accepts null; the implementations in this package assign the value to mData.
   */
  public abstract void setData(@Nullable HomeSlider.SlidersBean data);

  @Nullable
  public HomeSlider.SlidersBean getData() {
    // Returns the value last given to setData, or null if none was given.
    return mData;
  }

  @NonNull
  public static ItemViewPagerHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewPagerHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, the usual pattern for a pager
    // item.
    return ViewDataBinding.<ItemViewPagerHomeBannerBinding>inflateInternal(inflater, R.layout.item_view_pager_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewPagerHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewPagerHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item gets no container layout parameters.
    return ViewDataBinding.<ItemViewPagerHomeBannerBinding>inflateInternal(inflater, R.layout.item_view_pager_home_banner, null, false, component);
  }

  public static ItemViewPagerHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewPagerHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up under the banner item layout id and casts it to this type.
    return (ItemViewPagerHomeBannerBinding)bind(component, view, R.layout.item_view_pager_home_banner);
  }
}
