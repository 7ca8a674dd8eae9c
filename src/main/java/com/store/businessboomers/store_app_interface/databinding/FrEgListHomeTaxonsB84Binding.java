/*
 * Gives a concrete subclass typed access to the fr_eg_list_home_taxons_b84 layout, whose views are
 * an ImageView named Taxonimage and a FrameLayout named layout. Its static factories inflate that
 * layout, optionally into a parent, or bind a view already inflated from it. The factories without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class FrEgListHomeTaxonsB84Binding extends ViewDataBinding {
  @NonNull
  public final ImageView Taxonimage;

  @NonNull
  public final FrameLayout layout;

  /**
   * The base constructor receives the component, root and observed-field count; this class keeps
   * only the two view references, which are final and never change after construction.
   */
  protected FrEgListHomeTaxonsB84Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView Taxonimage, FrameLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Taxonimage = Taxonimage;
    this.layout = layout;
  }

  @NonNull
  public static FrEgListHomeTaxonsB84Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrEgListHomeTaxonsB84Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fr_eg_list_home_taxons_b84 into root when attachToRoot is true; otherwise root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<FrEgListHomeTaxonsB84Binding>inflateInternal(inflater, R.layout.fr_eg_list_home_taxons_b84, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgListHomeTaxonsB84Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrEgListHomeTaxonsB84Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root is detached and has no parent layout parameters.
    return ViewDataBinding.<FrEgListHomeTaxonsB84Binding>inflateInternal(inflater, R.layout.fr_eg_list_home_taxons_b84, null, false, component);
  }

  @NonNull
  public static FrEgListHomeTaxonsB84Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrEgListHomeTaxonsB84Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to come from fr_eg_list_home_taxons_b84, since the binding is found by that
    // layout id and then cast to this type.
    return (FrEgListHomeTaxonsB84Binding)bind(component, view, R.layout.fr_eg_list_home_taxons_b84);
  }
}
