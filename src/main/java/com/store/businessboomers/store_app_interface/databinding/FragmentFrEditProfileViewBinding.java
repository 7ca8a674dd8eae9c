/*
 * Exposes the edit-profile form's views as final fields and offers static factories that either
 * inflate the fragment_fr_edit_profile_view layout or wrap a view already inflated from it. Each
 * plain inflate and bind overload fills in the default binding component and delegates to its
 * deprecated twin, which passes the layout id to ViewDataBinding. Subclasses supply the resolved
 * views through the protected constructor, so callers never look views up by id.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.RoundRectCornerImageView;

/**
 * The edit-profile form (FrEditProfileView, Three_FrEditProfileView).
 */
public abstract class FragmentFrEditProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText autoemailProfile;

  @NonNull
  public final CircularProgressButton btnSave;

  @NonNull
  public final EditText companyCode;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final AutoCompleteTextView etFirstName;

  @NonNull
  public final AutoCompleteTextView etSecoundName;

  @NonNull
  public final AutoCompleteTextView etTelephone;

  @NonNull
  public final RoundRectCornerImageView ivProfileImage;

  @NonNull
  public final AutoCompleteTextView password;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the implementations
   * in this package pass 0, and the view arguments arrive already cast from the bindings array.
   */
  protected FragmentFrEditProfileViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText autoemailProfile, CircularProgressButton btnSave,
      EditText companyCode, EditText companyName, AutoCompleteTextView etFirstName,
      AutoCompleteTextView etSecoundName, AutoCompleteTextView etTelephone,
      RoundRectCornerImageView ivProfileImage, AutoCompleteTextView password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoemailProfile = autoemailProfile;
    this.btnSave = btnSave;
    this.companyCode = companyCode;
    this.companyName = companyName;
    this.etFirstName = etFirstName;
    this.etSecoundName = etSecoundName;
    this.etTelephone = etTelephone;
    this.ivProfileImage = ivProfileImage;
    this.password = password;
  }

  @NonNull
  public static FragmentFrEditProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFrEditProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFrEditProfileViewBinding>inflateInternal(inflater, R.layout.fragment_fr_edit_profile_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFrEditProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFrEditProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFrEditProfileViewBinding>inflateInternal(inflater, R.layout.fragment_fr_edit_profile_view, null, false, component);
  }

  public static FragmentFrEditProfileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFrEditProfileViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which binding to build for view; the cast assumes the view came
    // from fragment_fr_edit_profile_view.
    return (FragmentFrEditProfileViewBinding)bind(component, view, R.layout.fragment_fr_edit_profile_view);
  }
}
