/*
 * Declares the two views of one home banner page, an image inside a RelativeLayout container, for
 * the four_item_view_pager_home_banner layout. Subclasses pass the found views into the protected
 * constructor. The static inflate and bind methods all end in ViewDataBinding with
 * DataBindingUtil's default component when none is given.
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

/**
 * One home banner page (Four_HomeBannerAdapter, BaseBannerAdapter).
 */
public abstract class FourItemViewPagerHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  /**
   * The layout's root view, passed in by subclasses from slot 0 of their bindings array.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  /**
   * The parameter order is image first, then container, and subclasses must pass them in that
   * order.
   */
  protected FourItemViewPagerHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerImage, RelativeLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static FourItemViewPagerHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which stays null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourItemViewPagerHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.four_item_view_pager_home_banner, optionally attaching it to root, and
    // returns its binding.
    return ViewDataBinding.<FourItemViewPagerHomeBannerBinding>inflateInternal(inflater, R.layout.four_item_view_pager_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FourItemViewPagerHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourItemViewPagerHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<FourItemViewPagerHomeBannerBinding>inflateInternal(inflater, R.layout.four_item_view_pager_home_banner, null, false, component);
  }

  public static FourItemViewPagerHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourItemViewPagerHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this banner layout for the cast to hold.
    return (FourItemViewPagerHomeBannerBinding)bind(component, view, R.layout.four_item_view_pager_home_banner);
  }
}
