/*
 * Connects the views of the login layout to the typed fields of TwoFrLoginViewBinding. mapBindings
 * walks the view tree under root and drops each view whose id is in sViewsWithIds into its slot of
 * a 17-entry array. The private constructor casts slots 1 to 16 into the superclass fields and
 * keeps slot 0, the ScrollView root. invalidateAll, hasPendingBindings and executeBindings share
 * one dirty flag. Since nothing is bound, that flag is the only state that changes after
 * construction.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

public class TwoFrLoginViewBindingImpl extends TwoFrLoginViewBinding {

    /**
     * Stays null because no included layouts need to be mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to array slot. Slots must be unique, below 17, and agree with the casts
        // below; e.g. R.id.google_button is slot 15, cast to SignInButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ImageCircle, 1);
        sViewsWithIds.put(R.id.ImageNormal, 2);
        sViewsWithIds.put(R.id.txtEmail, 3);
        sViewsWithIds.put(R.id.autoemail, 4);
        sViewsWithIds.put(R.id.txtPassword, 5);
        sViewsWithIds.put(R.id.password, 6);
        sViewsWithIds.put(R.id.btnServerLogin, 7);
        sViewsWithIds.put(R.id.savefingerprint, 8);
        sViewsWithIds.put(R.id.LogWithFinger, 9);
        sViewsWithIds.put(R.id.animationView, 10);
        sViewsWithIds.put(R.id.sign_up_layout, 11);
        sViewsWithIds.put(R.id.forgot_password, 12);
        sViewsWithIds.put(R.id.facebook, 13);
        sViewsWithIds.put(R.id.face, 14);
        sViewsWithIds.put(R.id.google_button, 15);
        sViewsWithIds.put(R.id.button, 16);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public TwoFrLoginViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 covers slots 0 to 16, and the root takes slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TwoFrLoginViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Views go in the superclass parameter order, so
        // slots appear out of sequence; e.g. bindings[16], a Button, comes seventh. A view whose
        // type no longer matches its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.store.businessboomers.store_app_interface.comman.helpers.ui.RoundRectCornerImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (br.com.simplepass.loading_button_lib.customViews.CircularProgressButton) bindings[7]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (com.facebook.login.widget.LoginButton) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.gms.common.SignInButton) bindings[15]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Drops the layout's tag from the root so setRootTag can attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and requests a pass, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist here, but every call still reports success without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps this write ordered with invalidateAll calls from other
            // threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
