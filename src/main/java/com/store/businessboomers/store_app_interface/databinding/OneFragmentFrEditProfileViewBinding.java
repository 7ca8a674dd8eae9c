/*
 * Declares the view fields for the profile edit layout and the static ways to get them. inflate
 * builds a new view tree from one_fragment_fr_edit_profile_view, and bind wraps a view already
 * inflated from that layout. Overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the overloads that take one, which call into ViewDataBinding.
 * A concrete subclass supplies the field values through the protected constructor.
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
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.RoundRectCornerImageView;

public abstract class OneFragmentFrEditProfileViewBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so it keeps the same widget for
     * the life of the binding.
     */
    @NonNull
    public final EditText autoemailProfile;
    @NonNull
    public final CircularProgressButton btnSave;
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
    @NonNull
    public final Spinner spCity;
    @NonNull
    public final Spinner spCountry;
    @NonNull
    public final Spinner spGender;

    /**
     * Subclasses pass _localFieldCount and the widgets already looked up from the layout.
     * Arguments are assigned to fields by position, so their order must match this parameter list.
     */
    protected OneFragmentFrEditProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText autoemailProfile, CircularProgressButton btnSave, AutoCompleteTextView etFirstName, AutoCompleteTextView etSecoundName, AutoCompleteTextView etTelephone, RoundRectCornerImageView ivProfileImage, AutoCompleteTextView password, Spinner spCity, Spinner spCountry, Spinner spGender) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoemailProfile = autoemailProfile;
        this.btnSave = btnSave;
        this.etFirstName = etFirstName;
        this.etSecoundName = etSecoundName;
        this.etTelephone = etTelephone;
        this.ivProfileImage = ivProfileImage;
        this.password = password;
        this.spCity = spCity;
        this.spCountry = spCountry;
        this.spGender = spGender;
    }

    @NonNull
    public static OneFragmentFrEditProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice; only the component is defaulted.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OneFragmentFrEditProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the returned binding always comes from
        // one_fragment_fr_edit_profile_view. The type argument sets the return type, so no cast is
        // needed here.
        return ViewDataBinding.<OneFragmentFrEditProfileViewBinding>inflateInternal(inflater, R.layout.one_fragment_fr_edit_profile_view, root, attachToRoot, component);
    }
    @NonNull
    public static OneFragmentFrEditProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant that also uses the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OneFragmentFrEditProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false creates the tree with no parent and attaches it nowhere, so the
        // caller must add binding.getRoot() to a container.
        return ViewDataBinding.<OneFragmentFrEditProfileViewBinding>inflateInternal(inflater, R.layout.one_fragment_fr_edit_profile_view, null, false, component);
    }
    public static OneFragmentFrEditProfileViewBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OneFragmentFrEditProfileViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type, so the view must carry a
        // binding of this layout for the cast to succeed.
        return (OneFragmentFrEditProfileViewBinding)bind(component, view, R.layout.one_fragment_fr_edit_profile_view);
    }
}
