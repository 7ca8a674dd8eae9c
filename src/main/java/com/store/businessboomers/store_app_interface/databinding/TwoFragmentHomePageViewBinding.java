/*
 * Gives typed access to thirteen views of the two_fragment_home_page_view layout. They include an
 * AutoCompleteTextView, a WrapContentViewPager, two RecyclerViews, a compareNum text, four
 * LinearLayouts, a SpeechProgressView from the gotev speech library and a ProgressBar. The static
 * inflate and bind overloads pass R.layout.two_fragment_home_page_view to ViewDataBinding. The
 * subclass that comes back fills the fields through the protected constructor. Every field is
 * final, so each view reference stays fixed for the life of the binding.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import net.gotev.speech.ui.SpeechProgressView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.WrapContentViewPager;

/**
 * Views of two_fragment_home_page_view that Two_FrHomePageView reaches.
 */
public abstract class TwoFragmentHomePageViewBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoSearchAV;

  @NonNull
  public final WrapContentViewPager bannerViewPager;

  /**
   * Although named button, this view is an ImageView, so it has no Button API.
   */
  @NonNull
  public final ImageView button;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final TextView compareNum;

  @NonNull
  public final LinearLayout linearCompare;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout noItemsLayout;

  /**
   * progress is the SpeechProgressView and progressBar is the plain ProgressBar, so the two names
   * are easy to swap.
   */
  @NonNull
  public final SpeechProgressView progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView searchIconIv;

  @NonNull
  public final LinearLayout sliderLinear;

  @NonNull
  public final RecyclerView sliderRv;

  /**
   * Subclasses pass slots 1 to 13 in this same order. Adding a view means adding a parameter here
   * and a matching slot and cast there.
   */
  protected TwoFragmentHomePageViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoCompleteTextView autoSearchAV, WrapContentViewPager bannerViewPager, ImageView button, RecyclerView categoryRecycler, TextView compareNum, LinearLayout linearCompare, LinearLayout linearLayout, LinearLayout noItemsLayout, SpeechProgressView progress, ProgressBar progressBar, ImageView searchIconIv, LinearLayout sliderLinear, RecyclerView sliderRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSearchAV = autoSearchAV;
    this.bannerViewPager = bannerViewPager;
    this.button = button;
    this.categoryRecycler = categoryRecycler;
    this.compareNum = compareNum;
    this.linearCompare = linearCompare;
    this.linearLayout = linearLayout;
    this.noItemsLayout = noItemsLayout;
    this.progress = progress;
    this.progressBar = progressBar;
    this.searchIconIv = searchIconIv;
    this.sliderLinear = sliderLinear;
    this.sliderRv = sliderRv;
  }

  /**
   * Passing a parent as root gives the inflated view proper layout params even when attachToRoot
   * is false.
   */
  @NonNull
  public static TwoFragmentHomePageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentHomePageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoFragmentHomePageViewBinding>inflateInternal(inflater, R.layout.two_fragment_home_page_view, root, attachToRoot, component);
  }

  @NonNull
  public static TwoFragmentHomePageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentHomePageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TwoFragmentHomePageViewBinding>inflateInternal(inflater, R.layout.two_fragment_home_page_view, null, false, component);
  }

  /**
   * view must be the root of an inflated two_fragment_home_page_view, and the result is cast to
   * this type.
   */
  public static TwoFragmentHomePageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFragmentHomePageViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TwoFragmentHomePageViewBinding)bind(component, view, R.layout.two_fragment_home_page_view);
  }
}
