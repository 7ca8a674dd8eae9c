/*
 * Exposes the sixteen views of the R.layout.two_activity_ac_search_result layout. These include a
 * search EditText, a RecyclerView, a Toolbar inside an AppBarLayout, a ProgressBar and a
 * SpeechProgressView from the net.gotev.speech library. A concrete subclass looks the views up and
 * passes them to the protected constructor, which stores each in a final field. Inflate overloads
 * create the layout and bind overloads wrap an existing view of it, and the overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() before delegating to the
 * deprecated forms that call ViewDataBinding.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.store.businessboomers.store_app_interface.R;

import net.gotev.speech.ui.SpeechProgressView;

public abstract class TwoActivityAcSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView button;

  @NonNull
  public final LinearLayout cam;

  @NonNull
  public final LinearLayout clearSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout mic;

  @NonNull
  public final LinearLayout noSearchLayout;

  /**
   * Comes from the net.gotev.speech library, so that library must be on the classpath for this
   * class to load.
   */
  @NonNull
  public final SpeechProgressView progress;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar toolbarProgress;

  @NonNull
  public final RelativeLayout toolbarlin;

  /**
   * A Material Components AppBarLayout, unlike the plain Toolbar field stored next to it.
   */
  @NonNull
  public final AppBarLayout top;

  @NonNull
  public final TextView trySearch;

  /**
   * Keeps the spelling of the voice_sesarch id it is bound to.
   */
  @NonNull
  public final LinearLayout voiceSesarch;

  /**
   * Arguments come in field declaration order, not in the order of the views in the layout. Seven
   * of them are LinearLayouts, so a misplaced argument still compiles and silently binds the wrong
   * view.
   */
  protected TwoActivityAcSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnBack, ImageView button, LinearLayout cam,
      LinearLayout clearSearch, EditText etSearch, LinearLayout linearLayout, LinearLayout mic,
      LinearLayout noSearchLayout, SpeechProgressView progress, RecyclerView searchRecycler,
      Toolbar toolbar, ProgressBar toolbarProgress, RelativeLayout toolbarlin, AppBarLayout top,
      TextView trySearch, LinearLayout voiceSesarch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.button = button;
    this.cam = cam;
    this.clearSearch = clearSearch;
    this.etSearch = etSearch;
    this.linearLayout = linearLayout;
    this.mic = mic;
    this.noSearchLayout = noSearchLayout;
    this.progress = progress;
    this.searchRecycler = searchRecycler;
    this.toolbar = toolbar;
    this.toolbarProgress = toolbarProgress;
    this.toolbarlin = toolbarlin;
    this.top = top;
    this.trySearch = trySearch;
    this.voiceSesarch = voiceSesarch;
  }

  /**
   * With a parent and attachToRoot false, root layout params resolve against the parent but the
   * view stays unattached.
   */
  @NonNull
  public static TwoActivityAcSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoActivityAcSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoActivityAcSearchResultBinding>inflateInternal(inflater, R.layout.two_activity_ac_search_result, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the layout's root params go unresolved and the caller attaches the view.
   */
  @NonNull
  public static TwoActivityAcSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoActivityAcSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoActivityAcSearchResultBinding>inflateInternal(inflater, R.layout.two_activity_ac_search_result, null, false, component);
  }

  /**
   * Wraps a view inflated from the search result layout and casts the shared binding result to
   * this type.
   */
  public static TwoActivityAcSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoActivityAcSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TwoActivityAcSearchResultBinding)bind(component, view, R.layout.two_activity_ac_search_result);
  }
}
