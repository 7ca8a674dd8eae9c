/*
 * Holds direct references to the four views of the four_list_home_taxons layout and offers static
 * ways to obtain them. Every inflate overload ends in inflateInternal with that layout id. The
 * bind methods cast the binding found for an existing view. Overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class FourListHomeTaxonsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Taxonimage;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final CardView view2;

  /**
   * Subclasses pass the views positionally, so calls must keep this order; the local field count
   * goes unchanged to ViewDataBinding.
   */
  protected FourListHomeTaxonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Taxonimage, RelativeLayout layout, TextView name, CardView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Taxonimage = Taxonimage;
    this.layout = layout;
    this.name = name;
    this.view2 = view2;
  }

  @NonNull
  public static FourListHomeTaxonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout params for the inflated view, which is added to root
    // only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourListHomeTaxonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FourListHomeTaxonsBinding>inflateInternal(inflater, R.layout.four_list_home_taxons, root, attachToRoot, component);
  }

  @NonNull
  public static FourListHomeTaxonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourListHomeTaxonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view stays detached and gets no layout params from a parent.
    return ViewDataBinding.<FourListHomeTaxonsBinding>inflateInternal(inflater, R.layout.four_list_home_taxons, null, false, component);
  }

  public static FourListHomeTaxonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourListHomeTaxonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated four_list_home_taxons layout.
    return (FourListHomeTaxonsBinding)bind(component, view, R.layout.four_list_home_taxons);
  }
}
