/*
 * Declares typed handles to twelve views of two_fragment_fr_edit_profile_view, plus the static
 * factories that return them. The inflate overloads inflate that layout and return its binding,
 * while bind wraps a view that is already inflated. Subclasses fill the fields by passing the
 * matching views through the protected constructor, which stores each once. Every field is final
 * and marked non-null.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.RoundRectCornerImageView;

public abstract class TwoFragmentFrEditProfileViewBinding extends ViewDataBinding {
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

  /**
   * This field uses the app's RoundRectCornerImageView type. The implementations cast their slot
   * to it, so the layout must declare that same view class.
   */
  @NonNull
  public final RoundRectCornerImageView ivProfileImage;

  @NonNull
  public final AutoCompleteTextView password;

  @NonNull
  public final Spinner spCity;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final Spinner spGender;

  /**
   * _localFieldCount goes to the base for observable tracking, and the implementations in this
   * document pass 0. The twelve views are assigned without checks, so the caller must pass them in
   * parameter order.
   */
  protected TwoFragmentFrEditProfileViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText autoemailProfile, CircularProgressButton btnSave,
      EditText companyCode, EditText companyName, AutoCompleteTextView etFirstName,
      AutoCompleteTextView etSecoundName, AutoCompleteTextView etTelephone,
      RoundRectCornerImageView ivProfileImage, AutoCompleteTextView password, Spinner spCity,
      Spinner spCountry, Spinner spGender) {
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
    this.spCity = spCity;
    this.spCountry = spCountry;
    this.spGender = spGender;
  }

  /**
   * Uses the library's default component. With a null root the new view is not attached to
   * anything, whatever attachToRoot says.
   */
  @NonNull
  public static TwoFragmentFrEditProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the overload below. inflateInternal inflates the layout by
   * id and returns the binding created for it, typed as this class.
   */
  @Deprecated
  @NonNull
  public static TwoFragmentFrEditProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoFragmentFrEditProfileViewBinding>inflateInternal(inflater, R.layout.two_fragment_fr_edit_profile_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static TwoFragmentFrEditProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoFragmentFrEditProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<TwoFragmentFrEditProfileViewBinding>inflateInternal(inflater, R.layout.two_fragment_fr_edit_profile_view, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout. The view must be that layout's root.
   */
  public static TwoFragmentFrEditProfileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFragmentFrEditProfileViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (TwoFragmentFrEditProfileViewBinding)bind(component, view, R.layout.two_fragment_fr_edit_profile_view);
  }
}
