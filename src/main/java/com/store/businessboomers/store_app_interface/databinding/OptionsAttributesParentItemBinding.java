/*
 * Exposes the five mapped views of options_attributes_parent_item as public final fields and
 * offers static factories that inflate or bind that layout. Each inflate overload without a
 * component forwards to its deprecated twin, passing DataBindingUtil's default component. That
 * twin calls inflateInternal with R.layout.options_attributes_parent_item. The bind pair works the
 * same way through ViewDataBinding.bind and casts the result. Concrete subclasses look up the
 * views and hand them, already cast, to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * A filter group (an option or attribute) with its values (FilterMainAttributesAdapter,
 * FilterMainOptionsAdapter, Four_FilterMainAttributesAdapter,
 * Three_AdvancedFilterMainOptionsAdapter, ...).
 */
public abstract class OptionsAttributesParentItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView catRv;

  @NonNull
  public final LinearLayout listItemContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView readMoreTv;

  @NonNull
  public final ImageView showHideCatIv;

  /**
   * Stores the views passed by a subclass without checking them. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it must track.
   */
  protected OptionsAttributesParentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView catRv, LinearLayout listItemContainer, TextView name,
      TextView readMoreTv, ImageView showHideCatIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catRv = catRv;
    this.listItemContainer = listItemContainer;
    this.name = name;
    this.readMoreTv = readMoreTv;
    this.showHideCatIv = showHideCatIv;
  }

  @NonNull
  public static OptionsAttributesParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the inflated root is added to root depends on attachToRoot. When it is false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsAttributesParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptionsAttributesParentItemBinding>inflateInternal(inflater, R.layout.options_attributes_parent_item, root, attachToRoot, component);
  }

  @NonNull
  public static OptionsAttributesParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsAttributesParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the caller must add the returned binding's root
    // view to a container itself.
    return ViewDataBinding.<OptionsAttributesParentItemBinding>inflateInternal(inflater, R.layout.options_attributes_parent_item, null, false, component);
  }

  public static OptionsAttributesParentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionsAttributesParentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type, which holds only when view is the root of
    // an options_attributes_parent_item layout.
    return (OptionsAttributesParentItemBinding)bind(component, view, R.layout.options_attributes_parent_item);
  }
}
