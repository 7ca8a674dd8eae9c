/*
 * Holds typed references to the eleven views of the one_fr_pager_sign_in layout and offers static
 * ways to obtain them. Both paths, inflating a new tree or binding an existing view, end in a
 * ViewDataBinding helper that builds a concrete subclass. That subclass locates the views and
 * passes them up through the protected constructor into the final fields. The fields are assigned
 * once, so a holder always refers to the views it was created with.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.store.businessboomers.store_app_interface.R;

public abstract class OneFrPagerSignInBinding extends ViewDataBinding {

    public final LinearLayout LogWithFinger;
    public final LottieAnimationView animationView;
    public final AutoCompleteTextView autoemail;
    public final CircularProgressButton btnServerLogin;
    public final TextView forgotPassword;
    /**
     * It holds a ConstraintLayout, which both subclasses fill with the root view, slot 0 of the
     * mapped array.
     */
    public final ConstraintLayout linearLayout;
    public final AutoCompleteTextView password;
    public final AppCompatCheckBox savefingerprint;
    public final TextView signUp;
    public final TextInputLayout txtEmail;
    public final TextInputLayout txtPassword;

    /**
     * localFieldCount is the number of observable fields the base class tracks, and both
     * subclasses pass 0; the view arguments must arrive in exactly this order, because each one is
     * stored in the field at the same position.
     */
    protected OneFrPagerSignInBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout LogWithFinger,
            LottieAnimationView animationView, AutoCompleteTextView autoemail,
            CircularProgressButton btnServerLogin, TextView forgotPassword, ConstraintLayout linearLayout,
            AutoCompleteTextView password, AppCompatCheckBox savefingerprint, TextView signUp,
            TextInputLayout txtEmail, TextInputLayout txtPassword) {
        super(bindingComponent, root, localFieldCount);
        this.LogWithFinger = LogWithFinger;
        this.animationView = animationView;
        this.autoemail = autoemail;
        this.btnServerLogin = btnServerLogin;
        this.forgotPassword = forgotPassword;
        this.linearLayout = linearLayout;
        this.password = password;
        this.savefingerprint = savefingerprint;
        this.signUp = signUp;
        this.txtEmail = txtEmail;
        this.txtPassword = txtPassword;
    }

    /**
     * Fills in the default component from DataBindingUtil and hands off to the four-argument
     * overload.
     */
    public static OneFrPagerSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OneFrPagerSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the returned tree
        // is left for the caller to add.
        return ViewDataBinding.<OneFrPagerSignInBinding>inflateInternal(inflater, R.layout.one_fr_pager_sign_in, root, attachToRoot, component);
    }

    public static OneFrPagerSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OneFrPagerSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, layout parameters written on the XML root are not applied until the view
        // is added to a container.
        return ViewDataBinding.<OneFrPagerSignInBinding>inflateInternal(inflater, R.layout.one_fr_pager_sign_in, null, false, component);
    }

    public static OneFrPagerSignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OneFrPagerSignInBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for a view already inflated
        // from this layout.
        return (OneFrPagerSignInBinding)bind(component, view, R.layout.one_fr_pager_sign_in);
    }
}
