/*
 * Binds the send-problem screen layout, which carries no expressions, by finding its root and
 * eleven id-tagged views. It casts them to their widget types and hands them to the
 * FragmentFourSendProblemBinding constructor. Control runs from the public constructor through
 * mapBindings into the private constructor, which fills the base fields, tags the root and
 * schedules a rebind. The rebind only clears mDirtyFlags, and nothing else changes after
 * construction.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout/fragment_four_send_problem: view references only, no expressions.
 */
public class FragmentFourSendProblemBindingImpl extends FragmentFourSendProblemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 must stay in step with the cast list in the private constructor; for
        // example slot 1, addScreenshotTv, is cast to RelativeLayout and slot 11, uploadedIv, to
        // ImageView.
        sViewsWithIds.put(R.id.addScreenshotTv, 1);
        sViewsWithIds.put(R.id.deleteImage, 2);
        sViewsWithIds.put(R.id.descEt, 3);
        sViewsWithIds.put(R.id.emailEt, 4);
        sViewsWithIds.put(R.id.imageLinear, 5);
        sViewsWithIds.put(R.id.pathTv, 6);
        sViewsWithIds.put(R.id.postLinear, 7);
        sViewsWithIds.put(R.id.returnHomeBtn, 8);
        sViewsWithIds.put(R.id.sendProblemBtn, 9);
        sViewsWithIds.put(R.id.successPostLinear, 10);
        sViewsWithIds.put(R.id.uploadedIv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentFourSendProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root's slot 0 plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentFourSendProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        // The root comes from slot 0 and is kept privately as a LinearLayout, since the base
        // constructor receives only the id-tagged views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base gets 0 local fields), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
