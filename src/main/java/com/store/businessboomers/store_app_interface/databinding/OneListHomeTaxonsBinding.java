/*
 * Wraps the one_list_home_taxons layout, giving fields for its image view and its CardView. It
 * builds the wrapper by inflating the layout or by binding to a view that came from it. Overloads
 * that omit a component fetch DataBindingUtil's default one and call the overload that accepts it.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class OneListHomeTaxonsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Taxonimage;

  @NonNull
  public final CardView view2;

  /**
   * Stores the two views a concrete subclass has already located; the field count is forwarded
   * unchanged to ViewDataBinding.
   */
  protected OneListHomeTaxonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Taxonimage, CardView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Taxonimage = Taxonimage;
    this.view2 = view2;
  }

  @NonNull
  public static OneListHomeTaxonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneListHomeTaxonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and the choice of concrete subclass to ViewDataBinding.inflateInternal
    // for R.layout.one_list_home_taxons.
    return ViewDataBinding.<OneListHomeTaxonsBinding>inflateInternal(inflater, R.layout.one_list_home_taxons, root, attachToRoot, component);
  }

  @NonNull
  public static OneListHomeTaxonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneListHomeTaxonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OneListHomeTaxonsBinding>inflateInternal(inflater, R.layout.one_list_home_taxons, null, false, component);
  }

  public static OneListHomeTaxonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneListHomeTaxonsBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having been inflated from R.layout.one_list_home_taxons, since that id
    // picks the binding type.
    return (OneListHomeTaxonsBinding)bind(component, view, R.layout.one_list_home_taxons);
  }
}
