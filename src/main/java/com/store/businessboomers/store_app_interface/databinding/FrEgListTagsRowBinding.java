/*
 * Declares the three views of fr_eg_list_tags_row as public final fields and gives static ways to
 * create a binding for that layout. The inflate overloads create new views, while the bind
 * overloads wrap an existing root. Each non-deprecated form only adds
 * DataBindingUtil.getDefaultComponent() and calls its deprecated twin, which passes
 * R.layout.fr_eg_list_tags_row to ViewDataBinding.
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
 * Views of one from_egypt interest tag, as in ListTagsRowBinding: its background, title and check mark.
 */
public abstract class FrEgListTagsRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView title;

  /**
   * The argument order checkIcon, mainLayout, title matches slots 1, 2 and 3 in
   * FrEgListTagsRowBindingImpl and FrEgListTagsRowBindingArImpl.
   */
  protected FrEgListTagsRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkIcon, LinearLayout mainLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.mainLayout = mainLayout;
    this.title = title;
  }

  @NonNull
  public static FrEgListTagsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgListTagsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new root is returned unattached; with true, it is also added to
    // root.
    return ViewDataBinding.<FrEgListTagsRowBinding>inflateInternal(inflater, R.layout.fr_eg_list_tags_row, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgListTagsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgListTagsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the row is inflated with no parent layout parameters and left
    // detached.
    return ViewDataBinding.<FrEgListTagsRowBinding>inflateInternal(inflater, R.layout.fr_eg_list_tags_row, null, false, component);
  }

  public static FrEgListTagsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgListTagsRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind is given this layout id, and its result is cast to
    // FrEgListTagsRowBinding.
    return (FrEgListTagsRowBinding)bind(component, view, R.layout.fr_eg_list_tags_row);
  }
}
