/*
 * Holds typed references to the fourteen form views of the one_fr_pager_sign_up layout and offers
 * static ways to obtain them. Inflating through a LayoutInflater or binding an existing view both
 * reach a ViewDataBinding helper, which builds a concrete subclass. That subclass passes the
 * located views up through the protected constructor. No field refers to the root; the subclasses
 * keep it privately as a RelativeLayout, and callers reach it through getRoot.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.store.businessboomers.store_app_interface.R;

public abstract class OneFrPagerSignUpBinding extends ViewDataBinding {

    public final AutoCompleteTextView autoemail;
    public final CircularProgressButton btnSave;
    public final AutoCompleteTextView etFirstName;
    public final AutoCompleteTextView etLastName;
    public final AutoCompleteTextView etPassord;
    public final AutoCompleteTextView etPhone;
    public final AutoCompleteTextView etRePassword;
    public final ImageView openGallery;
    /**
     * phoneLayout, termsAgree and the other view fields are filled from distinct slots, so no two
     * fields share a view.
     */
    public final LinearLayout phoneLayout;
    public final AppCompatCheckBox savefingerprint;
    public final ScrollView scrollView;
    public final LinearLayout termsAgree;
    public final AppCompatCheckBox termsCheckBox;
    public final TextView termsLink;

    /**
     * The fourteen view arguments must arrive in this order; the subclasses cast each one from a
     * fixed slot, so reordering the parameters without changing those casts would store views in
     * the wrong fields or fail the casts.
     */
    protected OneFrPagerSignUpBinding(Object bindingComponent, View root, int localFieldCount, AutoCompleteTextView autoemail,
            CircularProgressButton btnSave, AutoCompleteTextView etFirstName,
            AutoCompleteTextView etLastName, AutoCompleteTextView etPassord,
            AutoCompleteTextView etPhone, AutoCompleteTextView etRePassword, ImageView openGallery,
            LinearLayout phoneLayout, AppCompatCheckBox savefingerprint, ScrollView scrollView,
            LinearLayout termsAgree, AppCompatCheckBox termsCheckBox, TextView termsLink) {
        super(bindingComponent, root, localFieldCount);
        this.autoemail = autoemail;
        this.btnSave = btnSave;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etPassord = etPassord;
        this.etPhone = etPhone;
        this.etRePassword = etRePassword;
        this.openGallery = openGallery;
        this.phoneLayout = phoneLayout;
        this.savefingerprint = savefingerprint;
        this.scrollView = scrollView;
        this.termsAgree = termsAgree;
        this.termsCheckBox = termsCheckBox;
        this.termsLink = termsLink;
    }

    public static OneFrPagerSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and hands off to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OneFrPagerSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root immediately; when it is
        // false, root only supplies layout parameters.
        return ViewDataBinding.<OneFrPagerSignUpBinding>inflateInternal(inflater, R.layout.one_fr_pager_sign_up, root, attachToRoot, component);
    }

    public static OneFrPagerSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OneFrPagerSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<OneFrPagerSignUpBinding>inflateInternal(inflater, R.layout.one_fr_pager_sign_up, null, false, component);
    }

    public static OneFrPagerSignUpBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from one_fr_pager_sign_up, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OneFrPagerSignUpBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding type to build for the given view.
        return (OneFrPagerSignUpBinding)bind(component, view, R.layout.one_fr_pager_sign_up);
    }
}
