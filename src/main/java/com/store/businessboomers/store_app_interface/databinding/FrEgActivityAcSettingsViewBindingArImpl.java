/*
 * Wires the layout-ar settings screen into FrEgActivityAcSettingsViewBinding. Using the static
 * table of 25 ids, mapBindings walks the root once and fills a 26-slot array. The private
 * constructor casts slots 1 to 25, in order, into the parent's constructor and keeps slot 0 as the
 * root LinearLayout. The binding owns no variables, so its dirty flag only tracks whether the
 * single, empty rebind pass has run.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Binds layout-ar/fr_eg_activity_ac_settings_view: view references only, no expressions.
 */
public class FrEgActivityAcSettingsViewBindingArImpl extends FrEgActivityAcSettingsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the index each view is read from in the constructor; changing
        // one here without the other casts the wrong view.
        sViewsWithIds.put(R.id.accountSettingsLayout, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.changeCurrencyLayout, 3);
        sViewsWithIds.put(R.id.change_language_layout, 4);
        sViewsWithIds.put(R.id.country_select, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.layout_clear_cache, 7);
        sViewsWithIds.put(R.id.layout_clear_data, 8);
        sViewsWithIds.put(R.id.layout_rateApp, 9);
        sViewsWithIds.put(R.id.layout_theme, 10);
        sViewsWithIds.put(R.id.logo, 11);
        sViewsWithIds.put(R.id.main, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.progressBarCurrency, 14);
        sViewsWithIds.put(R.id.selectCountryLayout, 15);
        sViewsWithIds.put(R.id.selectedCountryFlagImageView, 16);
        sViewsWithIds.put(R.id.spLanguage, 17);
        sViewsWithIds.put(R.id.spcurrency, 18);
        sViewsWithIds.put(R.id.start_chat, 19);
        sViewsWithIds.put(R.id.theme_background, 20);
        sViewsWithIds.put(R.id.theme_name, 21);
        sViewsWithIds.put(R.id.themestatic, 22);
        sViewsWithIds.put(R.id.tvCurrency, 23);
        sViewsWithIds.put(R.id.tvLanguage, 24);
        sViewsWithIds.put(R.id.version, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FrEgActivityAcSettingsViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root at 0 plus ids 1 to 25, where version at 25 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FrEgActivityAcSettingsViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked case: selectedCountryFlagImageView maps to 16, so bindings[16] is cast to
        // AppCompatImageView. spLanguage and spcurrency at 17 and 18 both become Spinner, so only
        // their position tells them apart.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind; mDirtyFlags started at -1L, so the binding
        // reports pending work from the first moment.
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
            // Any non-zero value, whether -1L or 0x1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared here: every id is accepted and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This is the whole rebind pass: nothing is set on the views, and the flag is only reset
        // under the lock that hasPendingBindings reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
