/*
 * Wraps the fr_eg_list_home_taxons layout for a concrete subclass binding, exposing an ImageView
 * named Taxonimage, a TextView named name and a CardView named view2. The static factories either
 * inflate the layout into an optional parent or bind an existing view of it. Each one reaches
 * ViewDataBinding.inflateInternal or bind through the deprecated overloads that take the component
 * as an Object.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class FrEgListHomeTaxonsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Taxonimage;

  @NonNull
  public final TextView name;

  /**
   * view2 is an androidx CardView, so inflating this layout needs the cardview library present.
   */
  @NonNull
  public final CardView view2;

  /**
   * Each of the three views has a different type here, so a call that passes them out of order
   * fails to compile.
   */
  protected FrEgListHomeTaxonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Taxonimage, TextView name, CardView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Taxonimage = Taxonimage;
    this.name = name;
    this.view2 = view2;
  }

  @NonNull
  public static FrEgListHomeTaxonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrEgListHomeTaxonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgListHomeTaxonsBinding>inflateInternal(inflater, R.layout.fr_eg_list_home_taxons, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgListHomeTaxonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root stays detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrEgListHomeTaxonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrEgListHomeTaxonsBinding>inflateInternal(inflater, R.layout.fr_eg_list_home_taxons, null, false, component);
  }

  @NonNull
  public static FrEgListHomeTaxonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrEgListHomeTaxonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fr_eg_list_home_taxons layout; the lookup uses that
    // layout id, and the result is cast to this type.
    return (FrEgListHomeTaxonsBinding)bind(component, view, R.layout.fr_eg_list_home_taxons);
  }
}
