/*
 * Holds the views of the search result layout and the static ways to get a binding for it. The
 * inflate overloads converge on inflateInternal with R.layout.fr_eg_activity_ac_search_result, and
 * bind wraps a view that is already inflated. Either way, a concrete subclass finds the sixteen
 * views and hands them to the protected constructor, which stores them in public final fields for
 * callers to use directly.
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
import net.gotev.speech.ui.SpeechProgressView;

import com.store.businessboomers.store_app_interface.R;

/**
 * Views of fr_eg_activity_ac_search_result that the code reaches, bound by FrEgActivityAcSearchResultBindingImpl, FrEgActivityAcSearchResultBindingArImpl.
 */
public abstract class FrEgActivityAcSearchResultBinding extends ViewDataBinding {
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
   * A SpeechProgressView from the net.gotev.speech library, separate from the platform ProgressBar
   * held in toolbarProgress.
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

  @NonNull
  public final AppBarLayout top;

  @NonNull
  public final TextView trySearch;

  @NonNull
  public final LinearLayout voiceSesarch;

  /**
   * Seven parameters share the LinearLayout type (btnBack, cam, clearSearch, linearLayout, mic,
   * noSearchLayout and voiceSesarch). A subclass that passes them in another order still compiles
   * but stores the wrong view in a field, so its argument order must match this list exactly.
   */
  protected FrEgActivityAcSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnBack, ImageView button, LinearLayout cam, LinearLayout clearSearch, EditText etSearch, LinearLayout linearLayout, LinearLayout mic, LinearLayout noSearchLayout, SpeechProgressView progress, RecyclerView searchRecycler, Toolbar toolbar, ProgressBar toolbarProgress, RelativeLayout toolbarlin, AppBarLayout top, TextView trySearch, LinearLayout voiceSesarch) {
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

  @NonNull
  public static FrEgActivityAcSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the deprecated overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgActivityAcSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Calls inflateInternal with this layout id; attachToRoot true adds the result to root, while
    // false only uses root for layout parameters.
    return ViewDataBinding.<FrEgActivityAcSearchResultBinding>inflateInternal(inflater, R.layout.fr_eg_activity_ac_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgActivityAcSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgActivityAcSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same inflation with no parent: the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FrEgActivityAcSearchResultBinding>inflateInternal(inflater, R.layout.fr_eg_activity_ac_search_result, null, false, component);
  }

  public static FrEgActivityAcSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgActivityAcSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned by ViewDataBinding.bind; view should be the root of the
    // search result layout.
    return (FrEgActivityAcSearchResultBinding)bind(component, view, R.layout.fr_eg_activity_ac_search_result);
  }
}
