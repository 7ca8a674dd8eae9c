/*
 * Gives typed, final references to the twenty views of the profile layout, covering user details,
 * edit and settings controls, a save Button and several section containers. It supplies static
 * factories that inflate fragment_fr_my_profile_view or wrap a view already inflated from it.
 * Overloads without a component take DataBindingUtil's default and forward to the deprecated
 * Object-typed overloads, which name the layout and call ViewDataBinding.
 * FragmentFrMyProfileViewBindingArImpl, in the same package, is a concrete subclass that pulls
 * these views from the inflated hierarchy by id and passes them to the protected constructor.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class FragmentFrMyProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout address;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView customView;

  /**
   * Typed as ImageView, whereas ibutSetting is an ImageButton; both still take ordinary View click
   * listeners.
   */
  @NonNull
  public final ImageView ibEditProfile;

  @NonNull
  public final ImageButton ibutSetting;

  /**
   * Typed as the app's RoundRectCornerImageView, so the layout must declare that class at this id
   * or the subclass's cast fails at construction.
   */
  @NonNull
  public final RoundRectCornerImageView ivProfileImage;

  @NonNull
  public final ImageView ivProfileImageb84;

  @NonNull
  public final ImageView ivProfileNormal;

  @NonNull
  public final LinearLayout layoutMyAdresses;

  @NonNull
  public final LinearLayout layoutMyOrders;

  @NonNull
  public final LinearLayout layoutRecentViews;

  /**
   * Unlike the orders, addresses and recent-views sections, which are LinearLayouts, this section
   * is a CardView.
   */
  @NonNull
  public final CardView layoutWishlist;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView profileWishList;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvMobileNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout userInterests;

  /**
   * Twenty views in a fixed parameter order, each saved to the same-named final field.
   * FragmentFrMyProfileViewBindingArImpl supplies them in exactly this order from its bindings
   * array, so adding or reordering a view means changing both constructors together.
   */
  protected FragmentFrMyProfileViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout address, Button btnSave, CardView customView,
      ImageView ibEditProfile, ImageButton ibutSetting, RoundRectCornerImageView ivProfileImage,
      ImageView ivProfileImageb84, ImageView ivProfileNormal, LinearLayout layoutMyAdresses,
      LinearLayout layoutMyOrders, LinearLayout layoutRecentViews, CardView layoutWishlist,
      LinearLayout linear, LinearLayout linearLayout, TextView profileWishList, TextView tvCity,
      TextView tvCountry, TextView tvMobileNum, TextView tvUserName, LinearLayout userInterests) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btnSave = btnSave;
    this.customView = customView;
    this.ibEditProfile = ibEditProfile;
    this.ibutSetting = ibutSetting;
    this.ivProfileImage = ivProfileImage;
    this.ivProfileImageb84 = ivProfileImageb84;
    this.ivProfileNormal = ivProfileNormal;
    this.layoutMyAdresses = layoutMyAdresses;
    this.layoutMyOrders = layoutMyOrders;
    this.layoutRecentViews = layoutRecentViews;
    this.layoutWishlist = layoutWishlist;
    this.linear = linear;
    this.linearLayout = linearLayout;
    this.profileWishList = profileWishList;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvMobileNum = tvMobileNum;
    this.tvUserName = tvUserName;
    this.userInterests = userInterests;
  }

  @NonNull
  public static FragmentFrMyProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component forwarded is DataBindingUtil's current default, which is null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFrMyProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the new root view matching layout parameters
    // without adding it; true adds it to root.
    return ViewDataBinding.<FragmentFrMyProfileViewBinding>inflateInternal(inflater, R.layout.fragment_fr_my_profile_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFrMyProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFrMyProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned hierarchy is detached and has no container-derived
    // layout parameters.
    return ViewDataBinding.<FragmentFrMyProfileViewBinding>inflateInternal(inflater, R.layout.fragment_fr_my_profile_view, null, false, component);
  }

  public static FragmentFrMyProfileViewBinding bind(@NonNull View view) {
    // Same default-component lookup as the inflate overloads, then delegation to the Object-typed
    // bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFrMyProfileViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects DataBindingUtil to return the binding registered for
    // fragment_fr_my_profile_view, so views from other layouts do not qualify.
    return (FragmentFrMyProfileViewBinding)bind(component, view, R.layout.fragment_fr_my_profile_view);
  }
}
