/*
 * Concrete binding for the login layout. It calls mapBindings once to collect the root ScrollView
 * and the 19 views with ids into a 20-slot array. Those 19 views go to the base class as final
 * fields, and the root stays private. A single dirty flag, guarded by this object's lock, records
 * whether a rebind is pending. Since the layout has no variables or observed fields,
 * executeBindings just clears it.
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

public class OneFrLoginViewBindingImpl extends OneFrLoginViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 so hasPendingBindings is true before any pass has run.
   */
  private long mDirtyFlags = -1L;

  /**
   * Slot 0 of the bindings array, the ScrollView that is the layout's root.
   */
  @NonNull
  private final ScrollView mboundView0;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are fixed here and must match the casts in the private constructor. For example
    // R.id.tab_layout maps to 4, and bindings[4] is cast to TabLayout.
    sViewsWithIds.put(R.id.ImageCircle, 1);

    sViewsWithIds.put(R.id.ImageNormal, 2);

    sViewsWithIds.put(R.id.sign_text, 3);

    sViewsWithIds.put(R.id.tab_layout, 4);

    sViewsWithIds.put(R.id.pager, 5);

    sViewsWithIds.put(R.id.txtEmail, 6);

    sViewsWithIds.put(R.id.autoemail, 7);

    sViewsWithIds.put(R.id.txtPassword, 8);

    sViewsWithIds.put(R.id.password, 9);

    sViewsWithIds.put(R.id.forgot_password, 10);

    sViewsWithIds.put(R.id.btnServerLogin, 11);

    sViewsWithIds.put(R.id.savefingerprint, 12);

    sViewsWithIds.put(R.id.LogWithFinger, 13);

    sViewsWithIds.put(R.id.animationView, 14);

    sViewsWithIds.put(R.id.fb_login_bn, 15);

    sViewsWithIds.put(R.id.facebook, 16);

    sViewsWithIds.put(R.id.gmail, 17);

    sViewsWithIds.put(R.id.sign_up_layout, 18);

    sViewsWithIds.put(R.id.sign_up_Text, 19);

  }

  public OneFrLoginViewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 is one root slot plus the 19 ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private OneFrLoginViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.store.businessboomers.store_app_interface.comman.helpers.ui.RoundRectCornerImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[13]
        , (com.airbnb.lottie.LottieAnimationView) bindings[14]
        , (android.widget.AutoCompleteTextView) bindings[7]
        , (br.com.simplepass.loading_button_lib.customViews.CircularProgressButton) bindings[11]
        , (android.widget.LinearLayout) bindings[16]
        , (com.facebook.login.widget.LoginButton) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[17]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        , (android.widget.AutoCompleteTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        );
    // The root must be taken from slot 0 before its tag is cleared, so that setRootTag can then
    // associate this binding with the root.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules a binding pass; the pass itself only clears the dirty flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // True right after construction or invalidateAll; false once executeBindings has run.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id without storing it, because no variable fields exist here.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never reports a change, since zero fields are observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag completes the pass, because no view takes its value from bound data.
      mDirtyFlags = 0;
    }
  }
}
