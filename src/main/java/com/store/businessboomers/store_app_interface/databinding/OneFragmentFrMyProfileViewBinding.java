/*
 * Holds typed references to the seven views of the profile header layout and offers static ways to
 * create a binding. A binding comes either from inflating R.layout.one_fragment_fr_my_profile_view
 * or from wrapping a view already inflated from it. Subclasses look the views up and hand them to
 * the protected constructor, so the public final fields are set once and never reassigned. Each
 * overload without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component, and that twin calls into ViewDataBinding.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.RoundRectCornerImageView;

/**
 * The profile header (One_FrMyProfileView): picture, name, e-mail and phone with settings and edit buttons.
 */
public abstract class OneFragmentFrMyProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ibEditProfile;

  @NonNull
  public final ImageButton ibutSetting;

  /**
   * Typed as the app's RoundRectCornerImageView rather than ImageView, so callers reach that
   * class's own methods without a cast; the layout must use that class for this id, or the
   * subclass's cast throws ClassCastException.
   */
  @NonNull
  public final RoundRectCornerImageView ivProfileImage;

  @NonNull
  public final ImageView ivProfileImageb84;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobileNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only subclasses call this, after sorting the views into slots by id. _localFieldCount is the
   * number of observable fields the binding watches, and both Impl and ArImpl pass 0 because the
   * layout binds no expressions.
   */
  protected OneFragmentFrMyProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ibEditProfile, ImageButton ibutSetting, RoundRectCornerImageView ivProfileImage, ImageView ivProfileImageb84, TextView tvEmail, TextView tvMobileNum, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibEditProfile = ibEditProfile;
    this.ibutSetting = ibutSetting;
    this.ivProfileImage = ivProfileImage;
    this.ivProfileImageb84 = ivProfileImageb84;
    this.tvEmail = tvEmail;
    this.tvMobileNum = tvMobileNum;
    this.tvUserName = tvUserName;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the top view; with a null root
   * those XML params have no parent to be resolved against.
   */
  @NonNull
  public static OneFragmentFrMyProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneFragmentFrMyProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OneFragmentFrMyProfileViewBinding>inflateInternal(inflater, R.layout.one_fragment_fr_my_profile_view, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null parent and attachToRoot false, as the overload
   * below shows.
   */
  @NonNull
  public static OneFragmentFrMyProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneFragmentFrMyProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OneFragmentFrMyProfileViewBinding>inflateInternal(inflater, R.layout.one_fragment_fr_my_profile_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the view is
   * expected to be the root of one_fragment_fr_my_profile_view.
   */
  public static OneFragmentFrMyProfileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneFragmentFrMyProfileViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (OneFragmentFrMyProfileViewBinding)bind(component, view, R.layout.one_fragment_fr_my_profile_view);
  }
}
