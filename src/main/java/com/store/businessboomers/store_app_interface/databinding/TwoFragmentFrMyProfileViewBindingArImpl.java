/*
 * Concrete binding for the layout-ar variant of two_fragment_fr_my_profile_view, holding
 * references to nineteen views and binding no data. mapBindings walks the inflated tree once into
 * a twenty-slot array. The private constructor casts slots 1 to 19 into the parent's fields in
 * parameter order and keeps slot 0 as the root LinearLayout. After setRootTag records this binding
 * on the root, invalidateAll starts the usual cycle, in which executeBindings only clears the
 * dirty flag because there are no expressions.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout-ar/two_fragment_fr_my_profile_view: view references only, no expressions.
 */
public class TwoFragmentFrMyProfileViewBindingArImpl extends TwoFragmentFrMyProfileViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must line up with the parent constructor's argument order; for example
        // R.id.layoutWishlist maps to 12, and bindings[12] is then cast to CardView and passed as
        // layoutWishlist.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address, 1);
        sViewsWithIds.put(R.id.changePassword, 2);
        sViewsWithIds.put(R.id.ibEditProfile, 3);
        sViewsWithIds.put(R.id.ibutSetting, 4);
        sViewsWithIds.put(R.id.ivProfileImage, 5);
        sViewsWithIds.put(R.id.ivProfileImageb84, 6);
        sViewsWithIds.put(R.id.ivProfileNormal, 7);
        sViewsWithIds.put(R.id.language, 8);
        sViewsWithIds.put(R.id.layoutMyAdresses, 9);
        sViewsWithIds.put(R.id.layoutMyOrders, 10);
        sViewsWithIds.put(R.id.layoutRecentViews, 11);
        sViewsWithIds.put(R.id.layoutWishlist, 12);
        sViewsWithIds.put(R.id.logout, 13);
        sViewsWithIds.put(R.id.profileWishList, 14);
        sViewsWithIds.put(R.id.setting, 15);
        sViewsWithIds.put(R.id.tvCountry, 16);
        sViewsWithIds.put(R.id.tvMobileNum, 17);
        sViewsWithIds.put(R.id.tvUserName, 18);
        // The only snake-case id here; it still lands in slot 19 and becomes userInterests.
        sViewsWithIds.put(R.id.user_interests, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public TwoFragmentFrMyProfileViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root at index 0 plus the nineteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private TwoFragmentFrMyProfileViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the XML declares a different view class at that
        // id, for example a plain ImageView in slot 5 where RoundRectCornerImageView is expected.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (com.store.businessboomers.store_app_interface.comman.helpers.ui.RoundRectCornerImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag so that setRootTag can then attach this binding to the root
        // for later lookups.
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
        // No variables are kept, so every id is accepted and ignored.
        return true;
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
}
