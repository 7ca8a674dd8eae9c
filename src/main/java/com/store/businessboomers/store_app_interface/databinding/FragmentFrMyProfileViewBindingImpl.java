/*
 * Maps twenty id'd views of one fragment layout into the typed fields of its parent binding, and
 * keeps the usual one-flag rebind state without evaluating anything. The views include buttons,
 * image views, a RoundRectCornerImageView, cards, linear layouts and text views. The static table
 * assigns slots 1–20 in alphabetical id order, and mapBindings fills a 21-slot array from the
 * inflated root. The private constructor casts each slot in the order the parent constructor
 * declares its parameters, so any change to the table, the slot count or the argument list must be
 * made in all three places together.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout/fragment_fr_my_profile_view: view references only, no expressions.
 */
public class FragmentFrMyProfileViewBindingImpl extends FragmentFrMyProfileViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address, 1);
        sViewsWithIds.put(R.id.btnSave, 2);
        sViewsWithIds.put(R.id.customView, 3);
        sViewsWithIds.put(R.id.ibEditProfile, 4);
        sViewsWithIds.put(R.id.ibutSetting, 5);
        sViewsWithIds.put(R.id.ivProfileImage, 6);
        sViewsWithIds.put(R.id.ivProfileImageb84, 7);
        sViewsWithIds.put(R.id.ivProfileNormal, 8);
        sViewsWithIds.put(R.id.layoutMyAdresses, 9);
        sViewsWithIds.put(R.id.layoutMyOrders, 10);
        sViewsWithIds.put(R.id.layoutRecentViews, 11);
        sViewsWithIds.put(R.id.layoutWishlist, 12);
        sViewsWithIds.put(R.id.linear, 13);
        sViewsWithIds.put(R.id.linearLayout, 14);
        sViewsWithIds.put(R.id.profileWishList, 15);
        sViewsWithIds.put(R.id.tvCity, 16);
        sViewsWithIds.put(R.id.tvCountry, 17);
        sViewsWithIds.put(R.id.tvMobileNum, 18);
        sViewsWithIds.put(R.id.tvUserName, 19);
        sViewsWithIds.put(R.id.user_interests, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentFrMyProfileViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers the root in slot 0 plus the twenty ids in the table; with a smaller count,
        // indexing bindings[20] below would throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentFrMyProfileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (ivProfileImage) is cast to the app's RoundRectCornerImageView while slots 7 and
        // 8 are plain ImageView, so the layout must declare that class, or a subclass, under
        // ivProfileImage.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (com.store.businessboomers.store_app_interface.comman.helpers.ui.RoundRectCornerImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is the only view kept outside the parent's fields; it has no id in the table
        // and is reached through slot 0.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset; none of the twenty views receives a value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
