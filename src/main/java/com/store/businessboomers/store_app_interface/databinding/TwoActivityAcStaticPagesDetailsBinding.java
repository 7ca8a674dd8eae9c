/*
 * Holds typed references to the views of the static-page details layout,
 * two_activity_ac_static_pages_details. These are an app bar with a toolbar, an image button and a
 * title, a WebView and a progress bar. A concrete subclass finds these views and passes them to
 * the protected constructor, which stores them in final fields. Callers get an instance from
 * inflate, which creates the tree, or from bind, which wraps an existing one. Each overload
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent().
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.store.businessboomers.store_app_interface.R;

/**
 * Abstract so that callers work with this one type and leave view lookup to the subclass.
 */
public abstract class TwoActivityAcStaticPagesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTittle;

  @NonNull
  public final RelativeLayout toolbarlin;

  /**
   * This is an AppBarLayout from the Material components library. The layout's root is not exposed
   * as a field here.
   */
  @NonNull
  public final AppBarLayout top;

  /**
   * The page content view. Nothing in this class loads anything into it.
   */
  @NonNull
  public final WebView webView1;

  /**
   * _localFieldCount counts observable fields, and the subclasses pass 0. Each view is stored as
   * given, so it must already be cast to the declared type.
   */
  protected TwoActivityAcStaticPagesDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, ProgressBar progressBar, Toolbar toolbar,
      TextView toolbarTittle, RelativeLayout toolbarlin, AppBarLayout top, WebView webView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarTittle = toolbarTittle;
    this.toolbarlin = toolbarlin;
    this.top = top;
    this.webView1 = webView1;
  }

  /**
   * Root supplies layout params and is attached to only when attachToRoot is true. Root may be
   * null.
   */
  @NonNull
  public static TwoActivityAcStaticPagesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static TwoActivityAcStaticPagesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the static pages layout and casts the returned binding to this type.
    return ViewDataBinding.<TwoActivityAcStaticPagesDetailsBinding>inflateInternal(inflater, R.layout.two_activity_ac_static_pages_details, root, attachToRoot, component);
  }

  /**
   * Creates a tree with no parent, so nothing is attached and the root gets no parent layout
   * params.
   */
  @NonNull
  public static TwoActivityAcStaticPagesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static TwoActivityAcStaticPagesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoActivityAcStaticPagesDetailsBinding>inflateInternal(inflater, R.layout.two_activity_ac_static_pages_details, null, false, component);
  }

  /**
   * Wraps views that already exist, and no new views are created.
   */
  public static TwoActivityAcStaticPagesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static TwoActivityAcStaticPagesDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view.
    return (TwoActivityAcStaticPagesDetailsBinding)bind(component, view, R.layout.two_activity_ac_static_pages_details);
  }
}
