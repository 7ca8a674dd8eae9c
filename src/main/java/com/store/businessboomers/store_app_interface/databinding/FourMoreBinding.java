/*
 * Keeps references to the six named views of the four_more page, including two RecyclerViews, the
 * branch row with its name text, and the settings and help rows. Static factories either inflate
 * R.layout.four_more or wrap a view already inflated from it, and ViewDataBinding builds the
 * concrete subclass from the layout's root tag. The fields are final, so each binding refers to
 * one fixed set of views for its life.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * The more page (Four_FrMoreView): branch row, menu and static page lists, settings and help.
 */
public abstract class FourMoreBinding extends ViewDataBinding {
  /**
   * appPagesList and pagesList are both RecyclerViews, so the compiler cannot catch a swap between
   * them; each must be used under its own id.
   */
  @NonNull
  public final RecyclerView appPagesList;

  @NonNull
  public final RelativeLayout branchLayout;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final LinearLayout helpSupport;

  @NonNull
  public final RecyclerView pagesList;

  @NonNull
  public final LinearLayout settings;

  /**
   * Subclasses must pass the views in this order; the two RecyclerView and two LinearLayout
   * parameters share types, so a swap within either pair would compile and bind the wrong view.
   */
  protected FourMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView appPagesList, RelativeLayout branchLayout, TextView branchName, LinearLayout helpSupport, RecyclerView pagesList, LinearLayout settings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPagesList = appPagesList;
    this.branchLayout = branchLayout;
    this.branchName = branchName;
    this.helpSupport = helpSupport;
    this.pagesList = pagesList;
    this.settings = settings;
  }

  /**
   * When attachToRoot is false, root still supplies layout params for the page's top view; when it
   * is true, the page is also added to root.
   */
  @NonNull
  public static FourMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which reads the root's layout tag to
    // create the matching subclass.
    return ViewDataBinding.<FourMoreBinding>inflateInternal(inflater, R.layout.four_more, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root element's layout_* attributes are dropped until a container adds
   * the view.
   */
  @NonNull
  public static FourMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FourMoreBinding>inflateInternal(inflater, R.layout.four_more, null, false, component);
  }

  /**
   * The view must be the root of an inflated four_more carrying its layout tag, or DataBindingUtil
   * throws.
   */
  public static FourMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FourMoreBinding)bind(component, view, R.layout.four_more);
  }
}
