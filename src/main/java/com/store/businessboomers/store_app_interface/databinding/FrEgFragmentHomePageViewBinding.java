/*
 * Holds the home layout's thirty-nine views as public final fields for callers to drive directly,
 * and provides static inflate and bind entry points tied to
 * R.layout.fr_eg_fragment_home_page_view. The fields carry no state or logic of their own: the
 * constructor stores whatever views a subclass passes. The inflate and bind overloads delegate to
 * ViewDataBinding, and the library builds the concrete binding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.store.businessboomers.store_app_interface.R;

/**
 * Views of the from_egypt home page: banner slider, category strip, the custom, today deal, best seller and new arrival sections with their loaders and error views, compare badge and refresh.
 */
public abstract class FrEgFragmentHomePageViewBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters run in the character-code order of their names, which puts
   * every capitalised name before the lowercase ones. Subclasses depend on that order when passing
   * views.
   */
  @NonNull
  public final TextView BestSeller;

  @NonNull
  public final LinearLayout BestSellerError;

  @NonNull
  public final ImageView BestSellerSeeMore;

  @NonNull
  public final TextView Custom;

  @NonNull
  public final LinearLayout CustomError;

  @NonNull
  public final ImageView CustomSeeMore;

  /**
   * Four LinearLayouts in a row; as same-typed parameters, only their position keeps them from
   * being swapped.
   */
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
  public final ImageView NewArrivalSeeMore;

  @NonNull
  public final TextView TodayDeal;

  @NonNull
  public final ImageView TodayDealSeeMore;

  @NonNull
  public final LinearLayout TodaysError;

  /**
   * A TabLayout next to a ViewPager. This class does not connect the two, so any link between them
   * is made by the caller.
   */
  @NonNull
  public final TabLayout bannerDotsTabLayout;

  @NonNull
  public final ViewPager bannerViewPager;

  /**
   * One of five RecyclerViews here; this class sets no adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final TextView compareNum;

  @NonNull
  public final LinearLayout errorMenu;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout linearCompare;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final LinearLayout noItemsLayout;

  /**
   * One of six ProgressBar fields; this class never changes their visibility, so callers must show
   * and hide them.
   */
  @NonNull
  public final ProgressBar proBestSeller;

  @NonNull
  public final ProgressBar proCategory;

  @NonNull
  public final ProgressBar proCustom;

  @NonNull
  public final ProgressBar proNewArrival;

  @NonNull
  public final ProgressBar proTodayDeals;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The pull-to-refresh container from androidx.swiperefreshlayout; its listener and refreshing
   * state are set outside this class.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBestSeller;

  @NonNull
  public final RecyclerView rvCustom;

  @NonNull
  public final RecyclerView rvNewArrival;

  @NonNull
  public final RecyclerView rvTodayDeals;

  @NonNull
  public final LinearLayout scrollTopId;

  /**
   * Spelled silder as it stands, and every reference must use that exact name.
   */
  @NonNull
  public final ImageView silder;

  @NonNull
  public final RelativeLayout sliderContainerRl;

  protected FrEgFragmentHomePageViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView BestSeller, LinearLayout BestSellerError, ImageView BestSellerSeeMore, TextView Custom, LinearLayout CustomError, ImageView CustomSeeMore, LinearLayout LayoutBestSeller, LinearLayout LayoutCustom, LinearLayout LayoutNewArrival, LinearLayout LayoutTodayDeal, TextView NewArrival, LinearLayout NewArrivalError, ImageView NewArrivalSeeMore, TextView TodayDeal, ImageView TodayDealSeeMore, LinearLayout TodaysError, TabLayout bannerDotsTabLayout, ViewPager bannerViewPager, RecyclerView categoryRecycler, TextView compareNum, LinearLayout errorMenu, LinearLayout layoutData, LinearLayout linearCompare, RelativeLayout mainView, LinearLayout noItemsLayout, ProgressBar proBestSeller, ProgressBar proCategory, ProgressBar proCustom, ProgressBar proNewArrival, ProgressBar proTodayDeals, ProgressBar progressBar, SwipeRefreshLayout refreshLayout, RecyclerView rvBestSeller, RecyclerView rvCustom, RecyclerView rvNewArrival, RecyclerView rvTodayDeals, LinearLayout scrollTopId, ImageView silder, RelativeLayout sliderContainerRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BestSeller = BestSeller;
    this.BestSellerError = BestSellerError;
    this.BestSellerSeeMore = BestSellerSeeMore;
    this.Custom = Custom;
    this.CustomError = CustomError;
    this.CustomSeeMore = CustomSeeMore;
    this.LayoutBestSeller = LayoutBestSeller;
    this.LayoutCustom = LayoutCustom;
    this.LayoutNewArrival = LayoutNewArrival;
    this.LayoutTodayDeal = LayoutTodayDeal;
    this.NewArrival = NewArrival;
    this.NewArrivalError = NewArrivalError;
    this.NewArrivalSeeMore = NewArrivalSeeMore;
    this.TodayDeal = TodayDeal;
    this.TodayDealSeeMore = TodayDealSeeMore;
    this.TodaysError = TodaysError;
    this.bannerDotsTabLayout = bannerDotsTabLayout;
    this.bannerViewPager = bannerViewPager;
    this.categoryRecycler = categoryRecycler;
    this.compareNum = compareNum;
    this.errorMenu = errorMenu;
    this.layoutData = layoutData;
    this.linearCompare = linearCompare;
    this.mainView = mainView;
    this.noItemsLayout = noItemsLayout;
    this.proBestSeller = proBestSeller;
    this.proCategory = proCategory;
    this.proCustom = proCustom;
    this.proNewArrival = proNewArrival;
    this.proTodayDeals = proTodayDeals;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.rvBestSeller = rvBestSeller;
    this.rvCustom = rvCustom;
    this.rvNewArrival = rvNewArrival;
    this.rvTodayDeals = rvTodayDeals;
    this.scrollTopId = scrollTopId;
    this.silder = silder;
    this.sliderContainerRl = sliderContainerRl;
  }

  @NonNull
  public static FrEgFragmentHomePageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the new layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFragmentHomePageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding cast to this type; root
    // supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<FrEgFragmentHomePageViewBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_home_page_view, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgFragmentHomePageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFragmentHomePageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach, so the root has no container layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<FrEgFragmentHomePageViewBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_home_page_view, null, false, component);
  }

  public static FrEgFragmentHomePageViewBinding bind(@NonNull View view) {
    // Creates the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgFragmentHomePageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this home layout.
    return (FrEgFragmentHomePageViewBinding)bind(component, view, R.layout.fr_eg_fragment_home_page_view);
  }
}
