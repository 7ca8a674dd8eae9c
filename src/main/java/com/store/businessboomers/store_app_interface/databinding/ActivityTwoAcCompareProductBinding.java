/*
 * Abstract binding for the compare-products screen that holds typed references to the layout's
 * views. The static inflate and bind helpers all route to ViewDataBinding with
 * R.layout.activity_two_ac_compare_product. Data binding then returns the concrete subclass that
 * matches the inflated layout, and that subclass fills the fields through the protected
 * constructor. The overloads that take no component pass DataBindingUtil.getDefaultComponent(),
 * which is null unless the app sets a default component.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.store.businessboomers.store_app_interface.R;

/**
 * Binding for R.layout.activity_two_ac_compare_product. Each public field is the view with the matching
 * id, set once in the constructor and never null afterwards. mainCompare is the layout's root
 * view.
 */
public abstract class ActivityTwoAcCompareProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RecyclerView compareListRecycler;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout linearCompare;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout mainCompare;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final LinearLayout offlineShow;

  @NonNull
  public final LinearLayout table;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTittle;

  @NonNull
  public final RelativeLayout toolbarlin;

  @NonNull
  public final AppBarLayout top;

  /**
   * The views arrive already looked up and cast by the subclass, so the argument order here must
   * match the order the subclass passes them in. _localFieldCount is the number of observable
   * fields the binding watches.
   */
  protected ActivityTwoAcCompareProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, RecyclerView compareListRecycler,
      LinearLayout container, LinearLayout linearCompare, RelativeLayout main,
      RelativeLayout mainCompare, NestedScrollView nestedScrollView, LinearLayout noItemsLayout,
      LinearLayout offlineShow, LinearLayout table, Toolbar toolbar, TextView toolbarTittle,
      RelativeLayout toolbarlin, AppBarLayout top) {
    // The base class keeps the component and root; the fields are assigned after this call, so
    // they are unset during the super constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.compareListRecycler = compareListRecycler;
    this.container = container;
    this.linearCompare = linearCompare;
    this.main = main;
    this.mainCompare = mainCompare;
    this.nestedScrollView = nestedScrollView;
    this.noItemsLayout = noItemsLayout;
    this.offlineShow = offlineShow;
    this.table = table;
    this.toolbar = toolbar;
    this.toolbarTittle = toolbarTittle;
    this.toolbarlin = toolbarlin;
    this.top = top;
  }

  /**
   * root and attachToRoot follow LayoutInflater rules: with a non-null root and attachToRoot
   * false, root only supplies layout params.
   */
  @NonNull
  public static ActivityTwoAcCompareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityTwoAcCompareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and casts the binding that data binding creates for it;
    // the concrete class depends on which layout variant was inflated.
    return ViewDataBinding.<ActivityTwoAcCompareProductBinding>inflateInternal(inflater, R.layout.activity_two_ac_compare_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTwoAcCompareProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityTwoAcCompareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityTwoAcCompareProductBinding>inflateInternal(inflater, R.layout.activity_two_ac_compare_product, null, false, component);
  }

  /**
   * For a view that was inflated without data binding, such as one from setContentView, this wraps
   * the existing hierarchy instead of inflating a new one.
   */
  public static ActivityTwoAcCompareProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityTwoAcCompareProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_two_ac_compare_product, because the cast relies
    // on bind returning this type for that layout id.
    return (ActivityTwoAcCompareProductBinding)bind(component, view, R.layout.activity_two_ac_compare_product);
  }
}
