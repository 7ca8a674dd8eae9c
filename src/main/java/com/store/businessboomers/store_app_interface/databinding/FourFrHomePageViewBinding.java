/*
 * Declares the abstract binding type for the home-page layout. It holds one final reference per
 * exposed view and offers static inflate and bind factories. The factories defer to
 * ViewDataBinding, which inflates a new view or takes an existing one and builds the binding class
 * for R.layout.four_fr_home_page_view. That class's constructor finds the views and passes them to
 * the protected constructor here. Each field is assigned once, in that constructor.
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

import com.example.moeidbannerlibrary.banner.BannerLayout;
import com.store.businessboomers.store_app_interface.R;

public abstract class FourFrHomePageViewBinding extends ViewDataBinding {
  /**
   * Going by their names, four product sections (BestSeller, Custom, NewArrival, TodayDeal) each
   * get six fields below. These are a title TextView, a see-more TextView, a wrapper LinearLayout,
   * an error LinearLayout, a ProgressBar and a RecyclerView.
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

  /**
   * From here on come the views outside those four sections: the banner, the category list, the
   * compare counter, the containers, the loading bars and the scroll view.
   */
  @NonNull
  public final BannerLayout banner;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final TextView compareNum;

  @NonNull
  public final ImageView elfakhrImage;

  @NonNull
  public final RelativeLayout layoutData;

  @NonNull
  public final LinearLayout linearCompare;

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
   * Stores each argument in the field of the same name. Subclasses pass views cast from their
   * bindings array. Because many parameters share a type, a swapped argument still compiles and
   * only shows up at run time as the wrong view. _localFieldCount goes to ViewDataBinding as the
   * number of observed fields.
   */
  protected FourFrHomePageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BestSeller, LinearLayout BestSellerError, TextView BestSellerSeeMore,
      TextView Custom, LinearLayout CustomError, TextView CustomSeeMore,
      LinearLayout LayoutBestSeller, LinearLayout LayoutCustom, LinearLayout LayoutNewArrival,
      LinearLayout LayoutTodayDeal, TextView NewArrival, LinearLayout NewArrivalError,
      TextView NewArrivalSeeMore, TextView TodayDeal, TextView TodayDealSeeMore,
      LinearLayout TodaysError, BannerLayout banner, RecyclerView categoryRecycler,
      TextView compareNum, ImageView elfakhrImage, RelativeLayout layoutData,
      LinearLayout linearCompare, RelativeLayout mainView, LinearLayout noItemsLayout,
      ProgressBar proBestSeller, ProgressBar proCategory, ProgressBar proCustom,
      ProgressBar proNewArrival, ProgressBar proTodayDeals, ProgressBar progressBar,
      RecyclerView rvBestSeller, RecyclerView rvCustom, RecyclerView rvNewArrival,
      RecyclerView rvTodayDeals, NestedScrollView scrollTopId) {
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
    this.banner = banner;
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
   * Inflates without a parent, using the default component set on DataBindingUtil.
   */
  @NonNull
  public static FourFrHomePageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, the root's layout params are applied to the inflated view; attachToRoot
   * true also adds the view to root.
   */
  @NonNull
  public static FourFrHomePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal with this layout id, so the returned object is
   * the binding subclass the library maps to that layout.
   */
  @Deprecated
  @NonNull
  public static FourFrHomePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FourFrHomePageViewBinding>inflateInternal(inflater, R.layout.four_fr_home_page_view, root, attachToRoot, component);
  }

  /**
   * Passing null and false means no parent: the view is not attached, and no parent layout params
   * are applied.
   */
  @Deprecated
  @NonNull
  public static FourFrHomePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FourFrHomePageViewBinding>inflateInternal(inflater, R.layout.four_fr_home_page_view, null, false, component);
  }

  /**
   * For a view already inflated from this layout; binds it using the default component.
   */
  @NonNull
  public static FourFrHomePageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells ViewDataBinding which binding class to build for the view; the result is
   * then cast to this type.
   */
  @Deprecated
  @NonNull
  public static FourFrHomePageViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FourFrHomePageViewBinding)bind(component, view, R.layout.four_fr_home_page_view);
  }
}
