/*
 * Gives typed access to nineteen views of the two_fragment_fr_my_profile_view layout, plus the
 * static factories that create or attach a binding for it. Each factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.two_fragment_fr_my_profile_view, which
 * returns the implementation matching the layout variant inflated. Implementations pass every view
 * through the protected constructor once. After that the final fields never change, so a caller
 * holding the binding can reach any of these views directly.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.RoundRectCornerImageView;

/**
 * Views of two_fragment_fr_my_profile_view that Two_FrMyProfileView reaches.
 */
public abstract class TwoFragmentFrMyProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout address;

  @NonNull
  public final LinearLayout changePassword;

  @NonNull
  public final ImageView ibEditProfile;

  @NonNull
  public final ImageButton ibutSetting;

  /**
   * Typed as the app's RoundRectCornerImageView, so the view at this id in the XML must be that
   * class or the cast in the implementation fails.
   */
  @NonNull
  public final RoundRectCornerImageView ivProfileImage;

  @NonNull
  public final ImageView ivProfileImageb84;

  @NonNull
  public final ImageView ivProfileNormal;

  @NonNull
  public final LinearLayout language;

  @NonNull
  public final LinearLayout layoutMyAdresses;

  @NonNull
  public final LinearLayout layoutMyOrders;

  @NonNull
  public final LinearLayout layoutRecentViews;

  /**
   * A CardView, unlike the LinearLayout rows around it, so code handling these rows together needs
   * a common supertype such as View.
   */
  @NonNull
  public final CardView layoutWishlist;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final TextView profileWishList;

  @NonNull
  public final LinearLayout setting;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvMobileNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * Filled from R.id.user_interests; the field name is the camel-case form of that snake-case id.
   */
  @NonNull
  public final LinearLayout userInterests;

  /**
   * Parameters run in the fields' alphabetical order. Swapping two of the same type, such as two
   * LinearLayouts, would still compile but bind the wrong view.
   */
  protected TwoFragmentFrMyProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout address, LinearLayout changePassword, ImageView ibEditProfile, ImageButton ibutSetting, RoundRectCornerImageView ivProfileImage, ImageView ivProfileImageb84, ImageView ivProfileNormal, LinearLayout language, LinearLayout layoutMyAdresses, LinearLayout layoutMyOrders, LinearLayout layoutRecentViews, CardView layoutWishlist, LinearLayout logout, TextView profileWishList, LinearLayout setting, TextView tvCountry, TextView tvMobileNum, TextView tvUserName, LinearLayout userInterests) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.changePassword = changePassword;
    this.ibEditProfile = ibEditProfile;
    this.ibutSetting = ibutSetting;
    this.ivProfileImage = ivProfileImage;
    this.ivProfileImageb84 = ivProfileImageb84;
    this.ivProfileNormal = ivProfileNormal;
    this.language = language;
    this.layoutMyAdresses = layoutMyAdresses;
    this.layoutMyOrders = layoutMyOrders;
    this.layoutRecentViews = layoutRecentViews;
    this.layoutWishlist = layoutWishlist;
    this.logout = logout;
    this.profileWishList = profileWishList;
    this.setting = setting;
    this.tvCountry = tvCountry;
    this.tvMobileNum = tvMobileNum;
    this.tvUserName = tvUserName;
    this.userInterests = userInterests;
  }

  @NonNull
  public static TwoFragmentFrMyProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentFrMyProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false lets root supply layout parameters while the caller decides when to add
    // the view.
    return ViewDataBinding.<TwoFragmentFrMyProfileViewBinding>inflateInternal(inflater, R.layout.two_fragment_fr_my_profile_view, root, attachToRoot, component);
  }

  @NonNull
  public static TwoFragmentFrMyProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentFrMyProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means layout_ attributes on the root element are not resolved against any
    // container.
    return ViewDataBinding.<TwoFragmentFrMyProfileViewBinding>inflateInternal(inflater, R.layout.two_fragment_fr_my_profile_view, null, false, component);
  }

  public static TwoFragmentFrMyProfileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFragmentFrMyProfileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this inflated layout for the cast to hold.
    return (TwoFragmentFrMyProfileViewBinding)bind(component, view, R.layout.two_fragment_fr_my_profile_view);
  }
}
