/*
 * Declares the abstract binding for R.layout.four_activity_ac_profile_view, which exposes twelve
 * final view references that a subclass passes to the protected constructor in a fixed order. The
 * static inflate overloads route to ViewDataBinding.inflateInternal with that layout id, and the
 * bind overloads route to ViewDataBinding.bind; each casts the result back to this type. Every
 * non-deprecated overload fills in DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated counterpart, which takes an explicit component.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.RoundRectCornerImageView;

/**
 * The profile page (Four_FrMyProfileView): picture, name, contact lines and the order, recent and wish list rows.
 */
public abstract class FourActivityAcProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView ibEditProfile;

  /**
   * A RoundRectCornerImageView rather than a plain ImageView, so the subclass must cast its slot
   * to this exact class.
   */
  @NonNull
  public final RoundRectCornerImageView ivProfileImage;

  @NonNull
  public final LinearLayout layoutMyOrders;

  @NonNull
  public final LinearLayout layoutRecentViews;

  /**
   * Unlike the other two rows, which are LinearLayouts, the wishlist row is a CardView, and the
   * subclass casts its slot accordingly.
   */
  @NonNull
  public final CardView layoutWishlist;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final ImageView recetViewIcon;

  @NonNull
  public final TextView tvMobileNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView wishListIcon;

  /**
   * The parameters after _localFieldCount are stored in declaration order. A subclass passing two
   * same-typed views swapped, such as email and address, would compile and silently swap the
   * fields.
   */
  protected FourActivityAcProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address, TextView email, ImageView ibEditProfile, RoundRectCornerImageView ivProfileImage, LinearLayout layoutMyOrders, LinearLayout layoutRecentViews, CardView layoutWishlist, ImageView orderIcon, ImageView recetViewIcon, TextView tvMobileNum, TextView tvUserName, ImageView wishListIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.email = email;
    this.ibEditProfile = ibEditProfile;
    this.ivProfileImage = ivProfileImage;
    this.layoutMyOrders = layoutMyOrders;
    this.layoutRecentViews = layoutRecentViews;
    this.layoutWishlist = layoutWishlist;
    this.orderIcon = orderIcon;
    this.recetViewIcon = recetViewIcon;
    this.tvMobileNum = tvMobileNum;
    this.tvUserName = tvUserName;
    this.wishListIcon = wishListIcon;
  }

  @NonNull
  public static FourActivityAcProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only uses root to build the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourActivityAcProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FourActivityAcProfileViewBinding>inflateInternal(inflater, R.layout.four_activity_ac_profile_view, root, attachToRoot, component);
  }

  @NonNull
  public static FourActivityAcProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against and the
    // caller must add the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourActivityAcProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FourActivityAcProfileViewBinding>inflateInternal(inflater, R.layout.four_activity_ac_profile_view, null, false, component);
  }

  public static FourActivityAcProfileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourActivityAcProfileViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FourActivityAcProfileViewBinding)bind(component, view, R.layout.four_activity_ac_profile_view);
  }
}
