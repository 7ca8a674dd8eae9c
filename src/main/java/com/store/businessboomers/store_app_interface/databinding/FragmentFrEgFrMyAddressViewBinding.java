/*
 * Gives typed, final references to the five views of the my-address layout and supplies static
 * factories that either inflate that layout or wrap a view already inflated from it. Each
 * convenience overload looks up DataBindingUtil's default component and forwards to an
 * Object-typed overload. Those overloads name the single layout resource and hand the work to
 * ViewDataBinding. The class is abstract with a protected constructor, so every object these
 * factories return is a subclass instance.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

public abstract class FragmentFrEgFrMyAddressViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout add;

  @NonNull
  public final LinearLayout address;

  @NonNull
  public final RecyclerView addressesList;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView noAddress;

  /**
   * Each view is stored once in a final field, so the references never change after construction.
   * _localFieldCount is passed to ViewDataBinding, which keeps one listener slot per observable
   * local field.
   */
  protected FragmentFrEgFrMyAddressViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout add, LinearLayout address, RecyclerView addressesList,
      TextView error, TextView noAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.address = address;
    this.addressesList = addressesList;
    this.error = error;
    this.noAddress = noAddress;
  }

  @NonNull
  public static FragmentFrEgFrMyAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() yields null unless a default component was registered with
    // DataBindingUtil, and the Object overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFrEgFrMyAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root; with false, root only supplies
    // layout parameters for its top element.
    return ViewDataBinding.<FragmentFrEgFrMyAddressViewBinding>inflateInternal(inflater, R.layout.fragment_fr__eg__fr_my_address_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFrEgFrMyAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFrEgFrMyAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the hierarchy detached, with no layout
    // parameters from a container until a caller adds it to one.
    return ViewDataBinding.<FragmentFrEgFrMyAddressViewBinding>inflateInternal(inflater, R.layout.fragment_fr__eg__fr_my_address_view, null, false, component);
  }

  public static FragmentFrEgFrMyAddressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFrEgFrMyAddressViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on DataBindingUtil returning the binding registered for
    // fragment_fr__eg__fr_my_address_view, so the view must come from that layout.
    return (FragmentFrEgFrMyAddressViewBinding)bind(component, view, R.layout.fragment_fr__eg__fr_my_address_view);
  }
}
