/*
 * Declares the typed view fields of the search layout and the static ways to obtain its binding.
 * inflate creates the views from R.layout.activity_ac_search_result, and bind wraps a view that
 * was already inflated from it. Both hand off to ViewDataBinding, which returns the matching
 * subclass. Subclasses set all nine fields once through the protected constructor, and the fields
 * are final, so a rebind cannot swap a view.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * The search screen (AcSearchResultView, One_, Four_): search box, voice input and results.
 */
public abstract class ActivityAcSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout clearSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout mic;

  @NonNull
  public final LinearLayout noSearchLayout;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final ProgressBar toolbarProgress;

  @NonNull
  public final TextView trySearch;

  @NonNull
  public final LinearLayout voiceSesarch;

  /**
   * The parameter order fixes which view goes to which field, so subclasses must pass views in
   * this order.
   */
  protected ActivityAcSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnBack, LinearLayout clearSearch, EditText etSearch,
      LinearLayout mic, LinearLayout noSearchLayout, RecyclerView searchRecycler,
      ProgressBar toolbarProgress, TextView trySearch, LinearLayout voiceSesarch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clearSearch = clearSearch;
    this.etSearch = etSearch;
    this.mic = mic;
    this.noSearchLayout = noSearchLayout;
    this.searchRecycler = searchRecycler;
    this.toolbarProgress = toolbarProgress;
    this.trySearch = trySearch;
    this.voiceSesarch = voiceSesarch;
  }

  @NonNull
  public static ActivityAcSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument lets the result be returned without a cast.
    return ViewDataBinding.<ActivityAcSearchResultBinding>inflateInternal(inflater, R.layout.activity_ac_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAcSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back unattached.
    return ViewDataBinding.<ActivityAcSearchResultBinding>inflateInternal(inflater, R.layout.activity_ac_search_result, null, false, component);
  }

  public static ActivityAcSearchResultBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_ac_search_result.
    return (ActivityAcSearchResultBinding)bind(component, view, R.layout.activity_ac_search_result);
  }
}
