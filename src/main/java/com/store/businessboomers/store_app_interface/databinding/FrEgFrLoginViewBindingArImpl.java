/*
 * Binds fr_eg_fr_login_view with no variables and no observed fields. Construction maps the
 * inflated tree into a 19-slot array, casts each slot into the base class fields, tags the root
 * and schedules one bind pass. After that, invalidateAll, hasPendingBindings and executeBindings
 * only cycle a dirty flag, because there are no expressions to evaluate.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class FrEgFrLoginViewBindingArImpl extends FrEgFrLoginViewBinding {

    /**
     * A null value means the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // has no entry here, so the ids fill slots 1 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.ImageCircle, 2);
        sViewsWithIds.put(R.id.ImageNormal, 3);
        sViewsWithIds.put(R.id.txtEmail, 4);
        sViewsWithIds.put(R.id.autoemail, 5);
        sViewsWithIds.put(R.id.txtPassword, 6);
        sViewsWithIds.put(R.id.password, 7);
        sViewsWithIds.put(R.id.btnServerLogin, 8);
        sViewsWithIds.put(R.id.savefingerprint, 9);
        sViewsWithIds.put(R.id.LogWithFinger, 10);
        sViewsWithIds.put(R.id.animationView, 11);
        sViewsWithIds.put(R.id.forgot_password, 12);
        sViewsWithIds.put(R.id.fb_login_bn, 13);
        sViewsWithIds.put(R.id.facebook, 14);
        sViewsWithIds.put(R.id.gmail, 15);
        sViewsWithIds.put(R.id.register, 16);
        sViewsWithIds.put(R.id.sign_up_layout, 17);
        sViewsWithIds.put(R.id.sign_up_Text, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FrEgFrLoginViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 19 slots: the root at 0 plus one for each id entry
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FrEgFrLoginViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot recorded for that id. For example, R.id.ImageCircle was put at
        // 2, so bindings[2] becomes ImageCircle. The 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (com.store.businessboomers.store_app_interface.comman.helpers.ui.RoundRectCornerImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (br.com.simplepass.loading_button_lib.customViews.CircularProgressButton) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (com.facebook.login.widget.LoginButton) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // The root LinearLayout sits in slot 0 and has no field in the base class, so this class
        // keeps it here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings reads view tags to find the bound views; once mapping is done, the root's
        // tag is cleared.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on root, which is how a later lookup from that view finds
        // it.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once even though
        // it has nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only flag bit in use. The lock guards mDirtyFlags, which is written both here
        // and in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, which holds from construction until the first
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; after it, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
