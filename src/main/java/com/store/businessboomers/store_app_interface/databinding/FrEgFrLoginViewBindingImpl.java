/*
 * Binds fr_eg_fr_login_view with no variables and no observed fields. The view-to-slot table, the
 * field wiring and the dirty-flag cycle match FrEgFrLoginViewBindingArImpl slot for slot. The
 * constructor maps the tree, fills the base class fields, tags the root and requests one pass.
 * Later passes only reset the flag.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class FrEgFrLoginViewBindingImpl extends FrEgFrLoginViewBinding {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 18 in this table, and 0 is left for the root view, which is
        // mapped without an id entry.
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

    public FrEgFrLoginViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 must cover the highest slot in the table plus the root; a smaller array
        // would leave no room for slot 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FrEgFrLoginViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes come from the table. For example, R.id.btnServerLogin is at 8, so
        // bindings[8] is cast to CircularProgressButton and becomes btnServerLogin. A view whose
        // type differs from its cast would throw ClassCastException here.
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
        // Slot 0 holds the layout's root LinearLayout, which the base class exposes through no
        // field of its own.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Records this binding on root so that a lookup from that view returns it.
        setRootTag(root);
        // Queues the first pass right away, even though that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit 0x1 under the same lock that executeBindings and
                // hasPendingBindings use.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields, no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
