/*
 * Declares typed references to the four id'd views of the static page screen: the back button,
 * progress bar, toolbar and toolbar title. Layout-variant subclasses pass them in through the
 * protected constructor. inflate creates R.layout.activity_ac_static_pages_details, and bind wraps
 * a view already inflated from it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * A static page or custom menu link shown in a web view (AcStaticPagesDetails, One_, Three_,
 * CustomMenuWebViewActivity).
 */
public abstract class ActivityAcStaticPagesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTittle;

  /**
   * Parameter order matches slots 1 to 4 in each subclass's id table: btnBack, progressBar,
   * toolbar, toolbarTittle.
   */
  protected ActivityAcStaticPagesDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, ProgressBar progressBar, Toolbar toolbar,
      TextView toolbarTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarTittle = toolbarTittle;
  }

  @NonNull
  public static ActivityAcStaticPagesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcStaticPagesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAcStaticPagesDetailsBinding>inflateInternal(inflater, R.layout.activity_ac_static_pages_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAcStaticPagesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcStaticPagesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is never attached and its root layout_ attributes have no
    // container to resolve against.
    return ViewDataBinding.<ActivityAcStaticPagesDetailsBinding>inflateInternal(inflater, R.layout.activity_ac_static_pages_details, null, false, component);
  }

  public static ActivityAcStaticPagesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcStaticPagesDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this type.
    return (ActivityAcStaticPagesDetailsBinding)bind(component, view, R.layout.activity_ac_static_pages_details);
  }
}
