/*
 * Declares typed references to the six views of the category landing-page layout, plus static
 * factories that create a binding from that layout. The protected constructor stores the views a
 * subclass passes in and forwards the component, root and local field count to ViewDataBinding.
 * The inflate overloads without a component argument use DataBindingUtil's default component. They
 * then inflate R.layout.fragment_landing_page_of_category_view through inflateInternal, while bind
 * wraps an existing view of that layout.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.WrapContentViewPager;

public abstract class FragmentLandingPageOfCategoryViewBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout bannerDotsTabLayout;

  /**
   * Paired with bannerDotsTabLayout; both are only assigned here, and no code in this class links
   * them.
   */
  @NonNull
  public final WrapContentViewPager bannerViewPager;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final LinearLayout place;

  @NonNull
  public final LinearLayout track;

  /**
   * Views are passed positionally in name order, so a subclass must keep this order; mixing up two
   * LinearLayout arguments would still compile.
   */
  protected FragmentLandingPageOfCategoryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout bannerDotsTabLayout, WrapContentViewPager bannerViewPager,
      ImageView image, LinearLayout mainContent, LinearLayout place, LinearLayout track) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerDotsTabLayout = bannerDotsTabLayout;
    this.bannerViewPager = bannerViewPager;
    this.image = image;
    this.mainContent = mainContent;
    this.place = place;
    this.track = track;
  }

  /**
   * Uses the default component and no parent, so the caller must attach the returned root to a
   * container.
   */
  @NonNull
  public static FragmentLandingPageOfCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingPageOfCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means LayoutInflater ignores the root's layout_
    // params.
    return ViewDataBinding.<FragmentLandingPageOfCategoryViewBinding>inflateInternal(inflater, R.layout.fragment_landing_page_of_category_view, null, false, component);
  }

  /**
   * With attachToRoot true the new view is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentLandingPageOfCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingPageOfCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLandingPageOfCategoryViewBinding>inflateInternal(inflater, R.layout.fragment_landing_page_of_category_view, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentLandingPageOfCategoryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLandingPageOfCategoryViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to decide which binding to build, and the cast
    // narrows its general result to this type.
    return (FragmentLandingPageOfCategoryViewBinding)bind(component, view, R.layout.fragment_landing_page_of_category_view);
  }
}
