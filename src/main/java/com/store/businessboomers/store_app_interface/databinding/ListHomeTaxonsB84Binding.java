/*
 * Holds the Taxonimage ImageView and the FrameLayout layout of R.layout.list_home_taxons_b84.
 * Static methods create an instance by inflating that layout or by binding a view already built
 * from it. Overloads without a component argument forward with DataBindingUtil's default
 * component. The overloads that take a component call the ViewDataBinding helpers with the layout
 * id.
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

public abstract class ListHomeTaxonsB84Binding extends ViewDataBinding {
  @NonNull
  public final ImageView Taxonimage;

  @NonNull
  public final FrameLayout layout;

  /**
   * Both views are stored as passed; _localFieldCount is handed to the base class.
   */
  protected ListHomeTaxonsB84Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Taxonimage, FrameLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Taxonimage = Taxonimage;
    this.layout = layout;
  }

  @NonNull
  public static ListHomeTaxonsB84Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeTaxonsB84Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the item is not added to
    // it.
    return ViewDataBinding.<ListHomeTaxonsB84Binding>inflateInternal(inflater, R.layout.list_home_taxons_b84, root, attachToRoot, component);
  }

  @NonNull
  public static ListHomeTaxonsB84Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeTaxonsB84Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item gets no container layout parameters.
    return ViewDataBinding.<ListHomeTaxonsB84Binding>inflateInternal(inflater, R.layout.list_home_taxons_b84, null, false, component);
  }

  public static ListHomeTaxonsB84Binding bind(@NonNull View view) {
    // For a view already inflated from list_home_taxons_b84.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHomeTaxonsB84Binding bind(@NonNull View view, @Nullable Object component) {
    // Looked up under the list_home_taxons_b84 id and cast to this type.
    return (ListHomeTaxonsB84Binding)bind(component, view, R.layout.list_home_taxons_b84);
  }
}
