/*
 * Declares the typed view fields of the edit-profile form and the static entry points that create
 * or attach a binding for R.layout.fr_eg_fragment_fr_edit_profile_view. Each inflate overload
 * without a component fills in DataBindingUtil's default component and forwards to a deprecated
 * overload, which calls ViewDataBinding.inflateInternal with the layout id. The bind overloads
 * follow the same pattern for a view that already exists. A concrete subclass hands the views in
 * through the protected constructor.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.RoundRectCornerImageView;

/**
 * Views of the from_egypt edit-profile form: photo, names, phone, e-mail, password, cancel and save.
 */
public abstract class FrEgFragmentFrEditProfileViewBinding extends ViewDataBinding {
  /**
   * A plain EditText, unlike the name, phone and password fields, which are AutoCompleteTextView.
   */
  @NonNull
  public final EditText autoemailProfile;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button cancel;

  @NonNull
  public final AutoCompleteTextView etFirstName;

  @NonNull
  public final AutoCompleteTextView etSecoundName;

  @NonNull
  public final AutoCompleteTextView etTelephone;

  /**
   * An app-specific image view class, so a layout that switches this view to another type breaks
   * the subclass casts.
   */
  @NonNull
  public final RoundRectCornerImageView ivProfileImage;

  @NonNull
  public final AutoCompleteTextView password;

  @NonNull
  public final Button save;

  /**
   * The parameter order must match the casts in each subclass; _localFieldCount is the number of
   * observed fields, which the subclasses pass as 0.
   */
  protected FrEgFragmentFrEditProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText autoemailProfile, ImageView back, Button cancel, AutoCompleteTextView etFirstName, AutoCompleteTextView etSecoundName, AutoCompleteTextView etTelephone, RoundRectCornerImageView ivProfileImage, AutoCompleteTextView password, Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoemailProfile = autoemailProfile;
    this.back = back;
    this.cancel = cancel;
    this.etFirstName = etFirstName;
    this.etSecoundName = etSecoundName;
    this.etTelephone = etTelephone;
    this.ivProfileImage = ivProfileImage;
    this.password = password;
    this.save = save;
  }

  @NonNull
  public static FrEgFragmentFrEditProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Following LayoutInflater, root supplies layout parameters, and the view is added to it only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFragmentFrEditProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated and which binding class ViewDataBinding
    // builds for it.
    return ViewDataBinding.<FrEgFragmentFrEditProfileViewBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_fr_edit_profile_view, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgFragmentFrEditProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFragmentFrEditProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<FrEgFragmentFrEditProfileViewBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_fr_edit_profile_view, null, false, component);
  }

  public static FrEgFragmentFrEditProfileViewBinding bind(@NonNull View view) {
    // The view must be the root of this layout, since the result is cast to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgFragmentFrEditProfileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view by this layout id, then casts it to
    // this type.
    return (FrEgFragmentFrEditProfileViewBinding)bind(component, view, R.layout.fr_eg_fragment_fr_edit_profile_view);
  }
}
