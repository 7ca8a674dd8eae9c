/*
 * Holds typed references to every view of the home-page layout and offers static factories that
 * inflate or bind that layout. Subclasses read the views from a mapped array and pass them to the
 * protected constructor, which only assigns the final fields. The inflate overloads without a
 * component argument use DataBindingUtil's default component. They then delegate to
 * inflateInternal with R.layout.fragment_home_page_view, and bind delegates to
 * ViewDataBinding.bind with the same layout id.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.WrapContentViewPager;

public abstract class FragmentHomePageViewBinding extends ViewDataBinding {
  /**
   * Four sections share one field pattern: a TextView named after the section, a SeeMore TextView,
   * an error LinearLayout, a Layout container, an rv RecyclerView and a pro ProgressBar. For the
   * today-deal section these are TodayDeal, TodayDealSeeMore, TodaysError, LayoutTodayDeal,
   * rvTodayDeals and proTodayDeals.
   */
  @NonNull
  public final TextView BestSeller;

  @NonNull
  public final LinearLayout BestSellerError;

  @NonNull
  public final TextView BestSellerSeeMore;

  @NonNull
  public final TextView Custom;

  @NonNull
  public final LinearLayout CustomError;

  @NonNull
  public final TextView CustomSeeMore;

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
  public final TextView NewArrivalSeeMore;

  @NonNull
  public final TextView TodayDeal;

  @NonNull
  public final TextView TodayDealSeeMore;

  @NonNull
  public final LinearLayout TodaysError;

  @NonNull
  public final TabLayout bannerDotsTabLayout;

  /**
   * Paired with bannerDotsTabLayout above; both are only assigned here, and no code in this class
   * links them.
   */
  @NonNull
  public final WrapContentViewPager bannerViewPager;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final TextView compareNum;

  @NonNull
  public final ImageView elfakhrImage;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout linearCompare;

  /**
   * Both subclasses pass their root slot, bindings[0], into this field and clear its tag.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final LinearLayout noItemsLayout;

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
   * Parameters are in name order with uppercase names first, and subclasses pass views
   * positionally. Swapping two arguments of the same widget type would still compile but would put
   * views into the wrong fields.
   */
  protected FragmentHomePageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BestSeller, LinearLayout BestSellerError, TextView BestSellerSeeMore,
      TextView Custom, LinearLayout CustomError, TextView CustomSeeMore,
      LinearLayout LayoutBestSeller, LinearLayout LayoutCustom, LinearLayout LayoutNewArrival,
      LinearLayout LayoutTodayDeal, TextView NewArrival, LinearLayout NewArrivalError,
      TextView NewArrivalSeeMore, TextView TodayDeal, TextView TodayDealSeeMore,
      LinearLayout TodaysError, TabLayout bannerDotsTabLayout, WrapContentViewPager bannerViewPager,
      RecyclerView categoryRecycler, TextView compareNum, ImageView elfakhrImage,
      LinearLayout layoutData, LinearLayout linearCompare, RelativeLayout mainView,
      LinearLayout noItemsLayout, ProgressBar proBestSeller, ProgressBar proCategory,
      ProgressBar proCustom, ProgressBar proNewArrival, ProgressBar proTodayDeals,
      ProgressBar progressBar, RecyclerView rvBestSeller, RecyclerView rvCustom,
      RecyclerView rvNewArrival, RecyclerView rvTodayDeals, NestedScrollView scrollTopId) {
    // Both subclasses pass 0 as the local field count, so no observable fields are tracked.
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
    this.elfakhrImage = elfakhrImage;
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
    this.rvBestSeller = rvBestSeller;
    this.rvCustom = rvCustom;
    this.rvNewArrival = rvNewArrival;
    this.rvTodayDeals = rvTodayDeals;
    this.scrollTopId = scrollTopId;
  }

  /**
   * Same as the two-argument overload with the default component; the result has no parent.
   */
  @NonNull
  public static FragmentHomePageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater ignores the root's layout_ params,
    // so the caller must add the view to a container itself.
    return ViewDataBinding.<FragmentHomePageViewBinding>inflateInternal(inflater, R.layout.fragment_home_page_view, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; when false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentHomePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageViewBinding>inflateInternal(inflater, R.layout.fragment_home_page_view, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_home_page_view, using the default component.
   */
  public static FragmentHomePageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells ViewDataBinding.bind which layout the view must come from;
    // the cast narrows its general result.
    return (FragmentHomePageViewBinding)bind(component, view, R.layout.fragment_home_page_view);
  }
}
