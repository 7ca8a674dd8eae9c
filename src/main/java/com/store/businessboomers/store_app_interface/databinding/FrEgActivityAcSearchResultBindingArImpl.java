/*
 * Binds the search result screen layout to the view fields of its superclass, with no data
 * variables involved. A static table assigns sixteen view ids to slots 1 to 16. The public
 * constructor has mapBindings fill a 17-slot array from the root, with the root RelativeLayout in
 * slot 0, and the private constructor casts each slot into the superclass. After that the
 * binding's only state is one dirty-flag word: the constructor's invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class FrEgActivityAcSearchResultBindingArImpl extends FrEgActivityAcSearchResultBinding  {

    /**
     * No included layouts, so mapBindings resolves only the plain views listed in the id table
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot index, which the constructor reads back by number; for example R.id.btnBack
     * maps to 4, so bindings[4] is the view with that id and becomes the first view argument to
     * super.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbarlin, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.toolbarProgress, 6);
        sViewsWithIds.put(R.id.cam, 7);
        sViewsWithIds.put(R.id.mic, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.voice_sesarch, 11);
        sViewsWithIds.put(R.id.button, 12);
        sViewsWithIds.put(R.id.clear_search, 13);
        sViewsWithIds.put(R.id.no_search_layout, 14);
        sViewsWithIds.put(R.id.trySearch, 15);
        sViewsWithIds.put(R.id.search_recycler, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FrEgActivityAcSearchResultBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover slot 0 for the root plus the sixteen mapped ids, whose highest index is
        // 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FrEgActivityAcSearchResultBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, matching onFieldChange never reporting a change; each
        // cast must match the real class of the view in that slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (net.gotev.speech.ui.SpeechProgressView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer at the bottom has set every dirty bit, narrowing them
        // to bit 0 and scheduling the first binding pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
