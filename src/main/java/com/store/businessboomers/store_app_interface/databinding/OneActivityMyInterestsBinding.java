/*
 * Declares the five view fields of the interests layout and the static factories that create its
 * binding. Subclasses pass already-mapped views into the constructor, which stores each in a final
 * field. The inflate overloads without a component argument fetch DataBindingUtil's default
 * component and forward to deprecated overloads that call inflateInternal with
 * R.layout.one_activity_my_interests, and bind works the same way for an existing view.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * The interests screen (One_MyInterestsActivity): the tag list, its progress bar and a retry view.
 */
public abstract class OneActivityMyInterestsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout AllLayout;

  /**
   * Typed as plain View, so using it as anything narrower needs a cast.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final LinearLayout errorMenu;

  @NonNull
  public final ProgressBar progressBarMenu;

  @NonNull
  public final RecyclerView tagsRecycler;

  /**
   * Parameters arrive in field order, which subclasses must match when casting their binding
   * slots: slot 1 goes to AllLayout and so on through slot 5 to tagsRecycler.
   */
  protected OneActivityMyInterestsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout AllLayout, View appBar, LinearLayout errorMenu, ProgressBar progressBarMenu, RecyclerView tagsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AllLayout = AllLayout;
    this.appBar = appBar;
    this.errorMenu = errorMenu;
    this.progressBarMenu = progressBarMenu;
    this.tagsRecycler = tagsRecycler;
  }

  @NonNull
  public static OneActivityMyInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneActivityMyInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OneActivityMyInterestsBinding>inflateInternal(inflater, R.layout.one_activity_my_interests, root, attachToRoot, component);
  }

  @NonNull
  public static OneActivityMyInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneActivityMyInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, returning a detached root.
    return ViewDataBinding.<OneActivityMyInterestsBinding>inflateInternal(inflater, R.layout.one_activity_my_interests, null, false, component);
  }

  public static OneActivityMyInterestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneActivityMyInterestsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding that bind returns for this layout id.
    return (OneActivityMyInterestsBinding)bind(component, view, R.layout.one_activity_my_interests);
  }
}
