/*
 * Exposes the title text view and the nested RecyclerView of the one_list_advanced_filter_main_row
 * layout, and creates bindings for it by inflation or by attaching to an existing view. Overloads
 * lacking a component supply DataBindingUtil's default one and delegate. Every factory path
 * therefore ends in inflateInternal or bind with R.layout.one_list_advanced_filter_main_row.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

public abstract class OneListAdvancedFilterMainRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView subRecycler;

  /**
   * Both views are handed in by a concrete subclass after it has located them; this class only
   * stores them.
   */
  protected OneListAdvancedFilterMainRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name, RecyclerView subRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.subRecycler = subRecycler;
  }

  @NonNull
  public static OneListAdvancedFilterMainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneListAdvancedFilterMainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the row's root take its layout parameters from that parent even when
    // attachToRoot is false.
    return ViewDataBinding.<OneListAdvancedFilterMainRowBinding>inflateInternal(inflater, R.layout.one_list_advanced_filter_main_row, root, attachToRoot, component);
  }

  @NonNull
  public static OneListAdvancedFilterMainRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneListAdvancedFilterMainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so layout_ attributes on the row's root have nothing to resolve
    // against until the root is added to a parent.
    return ViewDataBinding.<OneListAdvancedFilterMainRowBinding>inflateInternal(inflater, R.layout.one_list_advanced_filter_main_row, null, false, component);
  }

  public static OneListAdvancedFilterMainRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneListAdvancedFilterMainRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The caller's view must have been inflated from this layout, because the layout id, not the
    // view, selects the binding type being cast to.
    return (OneListAdvancedFilterMainRowBinding)bind(component, view, R.layout.one_list_advanced_filter_main_row);
  }
}
