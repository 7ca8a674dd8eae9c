/*
 * Gives typed access to the four views of the list_tags_row layout: two LinearLayouts, a check
 * icon and a title text. They are stored in final fields by the protected constructor. Instances
 * come from the static inflate methods, which create the layout by resource id, or from bind,
 * which wraps a view already inflated from it. Overloads without a component argument add
 * DataBindingUtil's default component and forward.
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

public abstract class ListTagsRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkCircleLayout;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView title;

  protected ListTagsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout checkCircleLayout, ImageView checkIcon, LinearLayout mainLayout,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkCircleLayout = checkCircleLayout;
    this.checkIcon = checkIcon;
    this.mainLayout = mainLayout;
    this.title = title;
  }

  @NonNull
  public static ListTagsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListTagsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the new view takes layout parameters from root, if any, without
    // being added to it.
    return ViewDataBinding.<ListTagsRowBinding>inflateInternal(inflater, R.layout.list_tags_row, root, attachToRoot, component);
  }

  @NonNull
  public static ListTagsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListTagsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the view is returned detached.
    return ViewDataBinding.<ListTagsRowBinding>inflateInternal(inflater, R.layout.list_tags_row, null, false, component);
  }

  public static ListTagsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTagsRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for list_tags_row to this type, so the view must come from that
    // layout.
    return (ListTagsRowBinding)bind(component, view, R.layout.list_tags_row);
  }
}
