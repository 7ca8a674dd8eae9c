/*
 * Gives typed access to the two views of two_ac_main_sign_in, appBar and contentFragment, and
 * offers static bind and inflate entry points. The non-deprecated overloads fetch the default
 * binding component and delegate to the deprecated ones, which call ViewDataBinding's bind or
 * inflateInternal with that layout id and cast the result. A subclass supplies the views through
 * the protected constructor.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Base class for layout that provides convenient access to views.
 */
public abstract class TwoAcMainSignInBinding extends ViewDataBinding {
  /**
   * Binds a view already inflated from two_ac_main_sign_in, using the default binding component.
   */
  @NonNull
  public static TwoAcMainSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoAcMainSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from two_ac_main_sign_in.
    return (TwoAcMainSignInBinding) bind(component, view, R.layout.two_ac_main_sign_in);
  }

  @NonNull
  public static TwoAcMainSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, as with LayoutInflater; with
    // true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoAcMainSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TwoAcMainSignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.two_ac_main_sign_in, root,
        attachToRoot, component);
  }

  @NonNull
  public static TwoAcMainSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoAcMainSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and gets no layout parameters from
    // a parent.
    return (TwoAcMainSignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.two_ac_main_sign_in, null, false,
        component);
  }

  /**
   * appBar is typed as a plain View, so a caller needs a cast to reach anything more specific.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final RelativeLayout contentFragment;

  protected TwoAcMainSignInBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull View appBar, @NonNull RelativeLayout contentFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentFragment = contentFragment;
  }
}
