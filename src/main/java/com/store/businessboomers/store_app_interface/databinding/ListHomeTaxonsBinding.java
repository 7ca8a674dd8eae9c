/*
 * Holds typed references to the nine views of R.layout.list_home_taxons. Three of them (name,
 * background and Taxonimage) have counterparts with a shell prefix, next to the layout and shell
 * RelativeLayouts and a CardView named view2. Static methods produce an instance by inflating that
 * layout or by binding a view already inflated from it. Overloads without a component argument
 * supply DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * the ViewDataBinding helpers with the layout id. The class declares no bindable data.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class ListHomeTaxonsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Taxonimage;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout shell;

  @NonNull
  public final LinearLayout shellBackground;

  @NonNull
  public final TextView shellName;

  @NonNull
  public final ImageView shellTaxonimage;

  @NonNull
  public final CardView view2;

  /**
   * The nine views arrive in alphabetical field order and are stored as passed; _localFieldCount
   * goes to the base class.
   */
  protected ListHomeTaxonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Taxonimage, LinearLayout background, RelativeLayout layout, TextView name,
      RelativeLayout shell, LinearLayout shellBackground, TextView shellName,
      ImageView shellTaxonimage, CardView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Taxonimage = Taxonimage;
    this.background = background;
    this.layout = layout;
    this.name = name;
    this.shell = shell;
    this.shellBackground = shellBackground;
    this.shellName = shellName;
    this.shellTaxonimage = shellTaxonimage;
    this.view2 = view2;
  }

  @NonNull
  public static ListHomeTaxonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeTaxonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false makes root a source of layout parameters only; the item is not added to
    // it.
    return ViewDataBinding.<ListHomeTaxonsBinding>inflateInternal(inflater, R.layout.list_home_taxons, root, attachToRoot, component);
  }

  @NonNull
  public static ListHomeTaxonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeTaxonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so no container layout parameters apply to the item.
    return ViewDataBinding.<ListHomeTaxonsBinding>inflateInternal(inflater, R.layout.list_home_taxons, null, false, component);
  }

  public static ListHomeTaxonsBinding bind(@NonNull View view) {
    // Binds a view already built from list_home_taxons.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHomeTaxonsBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the list_home_taxons id for the lookup and casts the result to this type.
    return (ListHomeTaxonsBinding)bind(component, view, R.layout.list_home_taxons);
  }
}
