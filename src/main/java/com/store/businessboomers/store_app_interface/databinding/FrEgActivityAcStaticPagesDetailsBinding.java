/*
 * Exposes the three views of the static page details layout and the static factories that produce
 * a binding for it. inflate and bind resolve R.layout.fr_eg_activity_ac_static_pages_details
 * through ViewDataBinding. The concrete binding created there locates back, progressBar and title
 * and passes them to the protected constructor to be stored.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Views of the from_egypt static page screen: back, the page title and the loading bar (the page itself is webView1).
 */
public abstract class FrEgActivityAcStaticPagesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  /**
   * Stores the views exactly as given; the caller is the concrete binding, which has already
   * looked them up.
   */
  protected FrEgActivityAcStaticPagesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, ProgressBar progressBar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.progressBar = progressBar;
    this.title = title;
  }

  @NonNull
  public static FrEgActivityAcStaticPagesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component; the four-argument overload does the
    // actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgActivityAcStaticPagesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, while false only borrows root's layout
    // parameters.
    return ViewDataBinding.<FrEgActivityAcStaticPagesDetailsBinding>inflateInternal(inflater, R.layout.fr_eg_activity_ac_static_pages_details, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgActivityAcStaticPagesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgActivityAcStaticPagesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation: the returned root is not attached anywhere.
    return ViewDataBinding.<FrEgActivityAcStaticPagesDetailsBinding>inflateInternal(inflater, R.layout.fr_eg_activity_ac_static_pages_details, null, false, component);
  }

  public static FrEgActivityAcStaticPagesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgActivityAcStaticPagesDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which must be the root of this layout, and casts the general result
    // to this type.
    return (FrEgActivityAcStaticPagesDetailsBinding)bind(component, view, R.layout.fr_eg_activity_ac_static_pages_details);
  }
}
