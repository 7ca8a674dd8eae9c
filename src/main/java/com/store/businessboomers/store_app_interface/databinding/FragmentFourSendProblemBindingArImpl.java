/*
 * Maps the send-problem layout's views into FragmentFourSendProblemBinding. mapBindings fills a
 * 12-slot array from the id table, the private constructor casts each slot to the type the
 * superclass expects, and a dirty-flag long, set by invalidateAll and zeroed by executeBindings,
 * tells hasPendingBindings whether a rebind is still pending.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class FragmentFourSendProblemBindingArImpl extends FragmentFourSendProblemBinding {

    /**
     * Null because no layouts are included; only the ids below are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id its slot in the bindings array; slot 0 is the root ScrollView, so the ids use
     * 1 through 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // A slot number here must match its cast in the constructor; postLinear at 1 is read back
        // as bindings[1], a LinearLayout.
        sViewsWithIds.put(R.id.postLinear, 1);
        sViewsWithIds.put(R.id.emailEt, 2);
        sViewsWithIds.put(R.id.descEt, 3);
        sViewsWithIds.put(R.id.addScreenshotTv, 4);
        sViewsWithIds.put(R.id.imageLinear, 5);
        sViewsWithIds.put(R.id.uploadedIv, 6);
        sViewsWithIds.put(R.id.pathTv, 7);
        sViewsWithIds.put(R.id.deleteImage, 8);
        sViewsWithIds.put(R.id.sendProblemBtn, 9);
        sViewsWithIds.put(R.id.successPostLinear, 10);
        sViewsWithIds.put(R.id.returnHomeBtn, 11);
    }
    /**
     * Root ScrollView from slot 0, held only by this class.
     */
    @NonNull
    private final ScrollView mboundView0;

    public FragmentFourSendProblemBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 12 covers the root plus the 11 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFourSendProblemBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's parameter order, so bindings[4] (addScreenshotTv) comes
        // first as a RelativeLayout and bindings[6] (uploadedIv) last as an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag, records this binding on the root, then schedules the first rebind
        // once all fields are set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the binding dirty, replacing the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked (local field count 0), so this always answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags under the lock is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
