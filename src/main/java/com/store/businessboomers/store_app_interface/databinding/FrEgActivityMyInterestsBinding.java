/*
 * Gives typed entry points for the interests layout and exposes five of its views as final fields:
 * two LinearLayouts, an ImageView, a ProgressBar and a RecyclerView. Each inflate overload ends in
 * inflateInternal with R.layout.fr_eg_activity_my_interests, and each bind overload ends in the
 * base bind with that id. Subclasses map each view id to a slot from 1 to 5 and pass the cast
 * views to the constructor in that order, which is alphabetical by field name.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * Views of the from_egypt interests screen: the tag list, its loading bar and the retry view.
 */
public abstract class FrEgActivityMyInterestsBinding extends ViewDataBinding {
  /**
   * Each view field is set once from the subclass's slot; names follow the ids, for example
   * errorMenu comes from R.id.error_menu.
   */
  @NonNull
  public final LinearLayout AllLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout errorMenu;

  @NonNull
  public final ProgressBar progressBarMenu;

  /**
   * Comes from slot 5, the last of the five id-mapped views.
   */
  @NonNull
  public final RecyclerView tagsRecycler;

  /**
   * Argument order is AllLayout, back, errorMenu, progressBarMenu, tagsRecycler; AllLayout and
   * errorMenu share a type, so swapping them would still compile but leave each field holding the
   * other view.
   */
  protected FrEgActivityMyInterestsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout AllLayout, ImageView back, LinearLayout errorMenu, ProgressBar progressBarMenu, RecyclerView tagsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AllLayout = AllLayout;
    this.back = back;
    this.errorMenu = errorMenu;
    this.progressBarMenu = progressBarMenu;
    this.tagsRecycler = tagsRecycler;
  }

  @NonNull
  public static FrEgActivityMyInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root, when given, supplies layout parameters, and attachToRoot
    // decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgActivityMyInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgActivityMyInterestsBinding>inflateInternal(inflater, R.layout.fr_eg_activity_my_interests, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgActivityMyInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgActivityMyInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must supply layout parameters when placing the view.
    return ViewDataBinding.<FrEgActivityMyInterestsBinding>inflateInternal(inflater, R.layout.fr_eg_activity_my_interests, null, false, component);
  }

  public static FrEgActivityMyInterestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgActivityMyInterestsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an inflated root of this layout; the cast relies on the base bind returning
    // this binding type.
    return (FrEgActivityMyInterestsBinding)bind(component, view, R.layout.fr_eg_activity_my_interests);
  }
}
