/*
 * Fills FrLoginViewBinding from an inflated login tree whose root is a ScrollView. sViewsWithIds
 * gives each of the 18 named views a slot from 1 to 18, and mapBindings collects the views into a
 * 19-entry array. The private constructor casts each slot into the matching superclass argument
 * and keeps the root separately in mboundView0. Nothing is data-bound, so a binding pass only
 * clears mDirtyFlags under the instance lock.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.store.businessboomers.store_app_interface.R;

public class FrLoginViewBindingArImpl extends FrLoginViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers follow layout order. Slot 0 belongs to the root ScrollView and needs no
        // entry.
        sViewsWithIds.put(R.id.ImageCircle, 1);
        sViewsWithIds.put(R.id.ImageNormal, 2);
        sViewsWithIds.put(R.id.txtEmail, 3);
        sViewsWithIds.put(R.id.autoemail, 4);
        sViewsWithIds.put(R.id.txtPassword, 5);
        sViewsWithIds.put(R.id.password, 6);
        sViewsWithIds.put(R.id.btnServerLogin, 7);
        sViewsWithIds.put(R.id.socialLinear, 8);
        sViewsWithIds.put(R.id.facebookBtn, 9);
        sViewsWithIds.put(R.id.button, 10);
        sViewsWithIds.put(R.id.faceBtn, 11);
        sViewsWithIds.put(R.id.savefingerprint, 12);
        sViewsWithIds.put(R.id.LogWithFinger, 13);
        sViewsWithIds.put(R.id.animationView, 14);
        sViewsWithIds.put(R.id.forgot_password, 15);
        sViewsWithIds.put(R.id.register, 16);
        sViewsWithIds.put(R.id.sign_up_layout, 17);
        sViewsWithIds.put(R.id.sign_up_Text, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FrLoginViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one root slot plus the 18 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FrLoginViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As an example, R.id.LogWithFinger is put at 13, so bindings[13] becomes the third view
        // argument, LogWithFinger. Each cast has to match the view's actual class, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (br.com.simplepass.loading_button_lib.customViews.CircularProgressButton) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.facebook.login.widget.LoginButton) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is set to 1 and a rebind is requested, so hasPendingBindings reports true
        // until the scheduled executeBindings resets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value, stores nothing, and always returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Writes no views; this only marks the binding as up to date.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
