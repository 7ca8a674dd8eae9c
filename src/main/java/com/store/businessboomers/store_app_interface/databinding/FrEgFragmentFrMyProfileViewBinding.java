/*
 * Declares the six views of the profile layout as public final fields that callers use directly,
 * and offers static inflate and bind entry points. Every inflate overload ends in inflateInternal
 * with R.layout.fr_eg_fragment_fr_my_profile_view. Both bind overloads go through the inherited
 * bind with the same id, so the data binding library decides which concrete subclass comes back.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated ones.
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
 * Views of the from_egypt profile card: photo, name, phone, country, edit and settings.
 */
public abstract class FrEgFragmentFrMyProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ibEditProfile;

  @NonNull
  public final ImageButton ibutSetting;

  /**
   * Typed as the app's own RoundRectCornerImageView, so the view with this id in the layout must
   * be that class or the subclass cast fails.
   */
  @NonNull
  public final RoundRectCornerImageView ivProfileImage;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvMobileNum;

  @NonNull
  public final TextView tvUserName;

  protected FrEgFragmentFrMyProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ibEditProfile, ImageButton ibutSetting, RoundRectCornerImageView ivProfileImage, TextView tvCountry, TextView tvMobileNum, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibEditProfile = ibEditProfile;
    this.ibutSetting = ibutSetting;
    this.ivProfileImage = ivProfileImage;
    this.tvCountry = tvCountry;
    this.tvMobileNum = tvMobileNum;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FrEgFragmentFrMyProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root
    // still supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFragmentFrMyProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgFragmentFrMyProfileViewBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_fr_my_profile_view, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgFragmentFrMyProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFragmentFrMyProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<FrEgFragmentFrMyProfileViewBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_fr_my_profile_view, null, false, component);
  }

  public static FrEgFragmentFrMyProfileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgFragmentFrMyProfileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of this profile layout.
    return (FrEgFragmentFrMyProfileViewBinding)bind(component, view, R.layout.fr_eg_fragment_fr_my_profile_view);
  }
}
