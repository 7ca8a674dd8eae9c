/*
 * Exposes the static page's progress bar as a field and provides factories that inflate or bind
 * the four_static_page layout. Each overload ends in inflateInternal or bind with that layout id,
 * and the shorter ones pass DataBindingUtil's default component.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * A static page (Four_AcStaticPagesDetails): the web view it finds by id and its progress bar.
 */
public abstract class FourStaticPageBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's mapped views and never reassigned.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Subclasses pass the view found for R.id.progressBar; it is the only view held.
   */
  protected FourStaticPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static FourStaticPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourStaticPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FourStaticPageBinding>inflateInternal(inflater, R.layout.four_static_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static FourStaticPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourStaticPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FourStaticPageBinding>inflateInternal(inflater, R.layout.four_static_page, null, false, component);
  }

  /**
   * For a view already inflated from four_static_page.
   */
  public static FourStaticPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found belongs to this layout.
   */
  @Deprecated
  public static FourStaticPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FourStaticPageBinding)bind(component, view, R.layout.four_static_page);
  }
}
