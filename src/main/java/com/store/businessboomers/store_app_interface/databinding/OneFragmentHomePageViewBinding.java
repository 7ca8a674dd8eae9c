/*
 * Holds typed, final references to the views of the home page layout one_fragment_home_page_view
 * and offers static ways to create that holder. The inflate overloads without a component fetch
 * the default component from DataBindingUtil and pass it to the overload that takes one. That
 * overload calls ViewDataBinding.inflateInternal with this layout's resource id. Both bind
 * overloads end in ViewDataBinding.bind for an already inflated view. The views reach the fields
 * only through the protected constructor, which concrete subclasses call with views they have
 * looked up.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.WrapContentViewPager;

/**
 * Abstract, so an instance can only come from a subclass or from the static factory methods below;
 * every field is final and set once in the constructor.
 */
public abstract class OneFragmentHomePageViewBinding extends ViewDataBinding {
  /**
   * The fields come in four groups sharing a stem: BestSeller, Custom, NewArrival and TodayDeal
   * (whose error layout is named TodaysError). Each group has a TextView, a container
   * LinearLayout, an error LinearLayout and a RecyclerView.
   */
  @NonNull
  public final TextView BestSeller;

  @NonNull
  public final LinearLayout BestSellerError;

  @NonNull
  public final TextView Custom;

  @NonNull
  public final LinearLayout CustomError;

  @NonNull
  public final LinearLayout LayoutBestSeller;

  @NonNull
  public final LinearLayout LayoutCustom;

  @NonNull
  public final LinearLayout LayoutNewArrival;

  @NonNull
  public final LinearLayout LayoutTodayDeal;

  @NonNull
  public final TextView NewArrival;

  @NonNull
  public final LinearLayout NewArrivalError;

  @NonNull
  public final TextView TodayDeal;

  @NonNull
  public final LinearLayout TodaysError;

  @NonNull
  public final TabLayout bannerDotsTabLayout;

  /**
   * Typed as the project's own WrapContentViewPager rather than a platform pager, so code using
   * this field gets that class's methods without a cast.
   */
  @NonNull
  public final WrapContentViewPager bannerViewPager;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final TextView compareNum;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout linearCompare;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBestSeller;

  @NonNull
  public final RecyclerView rvCustom;

  @NonNull
  public final RecyclerView rvNewArrival;

  @NonNull
  public final RecyclerView rvTodayDeals;

  @NonNull
  public final NestedScrollView scrollTopId;

  /**
   * Subclasses pass the views positionally, in exactly this parameter order, which sorts the names
   * with capitalised ones first. If parameters are reordered without matching every subclass,
   * differently typed views fail their casts with ClassCastException. Views of the same type, such
   * as the many LinearLayouts, would be silently swapped.
   */
  protected OneFragmentHomePageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BestSeller, LinearLayout BestSellerError, TextView Custom,
      LinearLayout CustomError, LinearLayout LayoutBestSeller, LinearLayout LayoutCustom,
      LinearLayout LayoutNewArrival, LinearLayout LayoutTodayDeal, TextView NewArrival,
      LinearLayout NewArrivalError, TextView TodayDeal, LinearLayout TodaysError,
      TabLayout bannerDotsTabLayout, WrapContentViewPager bannerViewPager,
      RecyclerView categoryRecycler, TextView compareNum, LinearLayout layoutData,
      LinearLayout linearCompare, RelativeLayout mainView, LinearLayout noItemsLayout,
      ProgressBar progressBar, RecyclerView rvBestSeller, RecyclerView rvCustom,
      RecyclerView rvNewArrival, RecyclerView rvTodayDeals, NestedScrollView scrollTopId) {
    // Java requires the superclass constructor to run first; it stores the component, the root
    // view and the local field count before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.BestSeller = BestSeller;
    this.BestSellerError = BestSellerError;
    this.Custom = Custom;
    this.CustomError = CustomError;
    this.LayoutBestSeller = LayoutBestSeller;
    this.LayoutCustom = LayoutCustom;
    this.LayoutNewArrival = LayoutNewArrival;
    this.LayoutTodayDeal = LayoutTodayDeal;
    this.NewArrival = NewArrival;
    this.NewArrivalError = NewArrivalError;
    this.TodayDeal = TodayDeal;
    this.TodaysError = TodaysError;
    this.bannerDotsTabLayout = bannerDotsTabLayout;
    this.bannerViewPager = bannerViewPager;
    this.categoryRecycler = categoryRecycler;
    this.compareNum = compareNum;
    this.layoutData = layoutData;
    this.linearCompare = linearCompare;
    this.mainView = mainView;
    this.noItemsLayout = noItemsLayout;
    this.progressBar = progressBar;
    this.rvBestSeller = rvBestSeller;
    this.rvCustom = rvCustom;
    this.rvNewArrival = rvNewArrival;
    this.rvTodayDeals = rvTodayDeals;
    this.scrollTopId = scrollTopId;
  }

  @NonNull
  public static OneFragmentHomePageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the process-wide default component so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes the component as an untyped Object; the one-argument overload
   * supplies it instead.
   */
  @Deprecated
  @NonNull
  public static OneFragmentHomePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attachToRoot creates the layout detached, so the caller
    // must add the root view to a container itself.
    return ViewDataBinding.<OneFragmentHomePageViewBinding>inflateInternal(inflater, R.layout.one_fragment_home_page_view, null, false, component);
  }

  @NonNull
  public static OneFragmentHomePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneFragmentHomePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root as part of
    // inflation.
    return ViewDataBinding.<OneFragmentHomePageViewBinding>inflateInternal(inflater, R.layout.one_fragment_home_page_view, root, attachToRoot, component);
  }

  @NonNull
  public static OneFragmentHomePageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneFragmentHomePageViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast to this
    // layout's type before it is handed back.
    return (OneFragmentHomePageViewBinding)bind(component, view, R.layout.one_fragment_home_page_view);
  }
}
