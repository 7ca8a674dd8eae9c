/*
 * Abstract binding for a saved address row that exposes ten views as public final fields, plus
 * static factories that create a concrete subclass. Subclasses pass the views in constructor
 * order. The inflate overloads load R.layout.two_list_user_address through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from that layout.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * A saved address (Two_UserAddressAdapter).
 */
public abstract class TwoListUserAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView country;

  /**
   * delete and edit are the only ImageViews, and this class attaches no listeners to them.
   */
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView goverment;

  @NonNull
  public final LinearLayout layoutCircle;

  /**
   * Both subclasses pass the root view here, so main is the row itself rather than a child of it.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * The argument order must match the subclasses' casts. Swapping two TextViews would still
   * compile but would fill the wrong fields.
   */
  protected TwoListUserAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address, TextView city, TextView country, ImageView delete, ImageView edit, TextView goverment, LinearLayout layoutCircle, LinearLayout main, TextView name, TextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.city = city;
    this.country = country;
    this.delete = delete;
    this.edit = edit;
    this.goverment = goverment;
    this.layoutCircle = layoutCircle;
    this.main = main;
    this.name = name;
    this.phone = phone;
  }

  @NonNull
  public static TwoListUserAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoListUserAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoListUserAddressBinding>inflateInternal(inflater, R.layout.two_list_user_address, root, attachToRoot, component);
  }

  @NonNull
  public static TwoListUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoListUserAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<TwoListUserAddressBinding>inflateInternal(inflater, R.layout.two_list_user_address, null, false, component);
  }

  public static TwoListUserAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoListUserAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id to this type.
    return (TwoListUserAddressBinding)bind(component, view, R.layout.two_list_user_address);
  }
}
