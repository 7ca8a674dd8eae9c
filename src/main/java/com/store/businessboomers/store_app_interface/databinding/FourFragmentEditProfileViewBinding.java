/*
 * Holds the edit-profile form's views as public final fields, including the RecyclerView of
 * addresses, and offers static inflate and bind factories for the four_fragment_edit_profile_view
 * layout. Two subclasses in this package, one for layout and one for layout-ar, map the inflated
 * views and pass them into the protected constructor in a fixed order. The non-deprecated
 * factories only add DataBindingUtil.getDefaultComponent() and delegate, so every inflate call
 * ends in inflateInternal and every bind call ends in the inherited bind with this layout id.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.RoundRectCornerImageView;

/**
 * The edit-profile form (Four_FrEditProfileView) with the address list.
 */
public abstract class FourFragmentEditProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout add;

  @NonNull
  public final RecyclerView addressesList;

  @NonNull
  public final EditText autoemailProfile;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final AutoCompleteTextView etFirstName;

  @NonNull
  public final Spinner etFlag;

  @NonNull
  public final AutoCompleteTextView etSecoundName;

  @NonNull
  public final AutoCompleteTextView etTelephone;

  @NonNull
  public final RoundRectCornerImageView ivProfileImage;

  @NonNull
  public final TextView noAddress;

  @NonNull
  public final AutoCompleteTextView password;

  @NonNull
  public final ImageView upload;

  /**
   * Assigns each argument to its field by position. Both subclasses pass their casted binding
   * slots in exactly this order, so reordering parameters here means reordering their casts too.
   * _localFieldCount is the number of observed fields, and both subclasses pass 0.
   */
  protected FourFragmentEditProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout add, RecyclerView addressesList, EditText autoemailProfile, Button btnCancel, Button btnSave, AutoCompleteTextView etFirstName, Spinner etFlag, AutoCompleteTextView etSecoundName, AutoCompleteTextView etTelephone, RoundRectCornerImageView ivProfileImage, TextView noAddress, AutoCompleteTextView password, ImageView upload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.addressesList = addressesList;
    this.autoemailProfile = autoemailProfile;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etFirstName = etFirstName;
    this.etFlag = etFlag;
    this.etSecoundName = etSecoundName;
    this.etTelephone = etTelephone;
    this.ivProfileImage = ivProfileImage;
    this.noAddress = noAddress;
    this.password = password;
    this.upload = upload;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FourFragmentEditProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFragmentEditProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FourFragmentEditProfileViewBinding>inflateInternal(inflater, R.layout.four_fragment_edit_profile_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element gets no parent layout parameters.
   */
  @NonNull
  public static FourFragmentEditProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFragmentEditProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FourFragmentEditProfileViewBinding>inflateInternal(inflater, R.layout.four_fragment_edit_profile_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the view must be the root of
   * four_fragment_edit_profile_view for the cast below to hold.
   */
  public static FourFragmentEditProfileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourFragmentEditProfileViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FourFragmentEditProfileViewBinding)bind(component, view, R.layout.four_fragment_edit_profile_view);
  }
}
