/*
 * Declares the send-problem layout's eleven view fields and the static ways to create the binding.
 * The protected constructor stores the views handed in by a concrete subclass, the inflate
 * overloads inflate R.layout.fragment_four_send_problem through inflateInternal, and bind wraps an
 * already-inflated view. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class FragmentFourSendProblemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addScreenshotTv;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final EditText descEt;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final LinearLayout imageLinear;

  @NonNull
  public final TextView pathTv;

  @NonNull
  public final LinearLayout postLinear;

  @NonNull
  public final Button returnHomeBtn;

  @NonNull
  public final Button sendProblemBtn;

  @NonNull
  public final LinearLayout successPostLinear;

  @NonNull
  public final ImageView uploadedIv;

  /**
   * Subclasses pass views already resolved from the layout, in this parameter order;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentFourSendProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addScreenshotTv, ImageView deleteImage, EditText descEt, EditText emailEt,
      LinearLayout imageLinear, TextView pathTv, LinearLayout postLinear, Button returnHomeBtn,
      Button sendProblemBtn, LinearLayout successPostLinear, ImageView uploadedIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addScreenshotTv = addScreenshotTv;
    this.deleteImage = deleteImage;
    this.descEt = descEt;
    this.emailEt = emailEt;
    this.imageLinear = imageLinear;
    this.pathTv = pathTv;
    this.postLinear = postLinear;
    this.returnHomeBtn = returnHomeBtn;
    this.sendProblemBtn = sendProblemBtn;
    this.successPostLinear = successPostLinear;
    this.uploadedIv = uploadedIv;
  }

  @NonNull
  public static FragmentFourSendProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFourSendProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFourSendProblemBinding>inflateInternal(inflater, R.layout.fragment_four_send_problem, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFourSendProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFourSendProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is not attached anywhere.
    return ViewDataBinding.<FragmentFourSendProblemBinding>inflateInternal(inflater, R.layout.fragment_four_send_problem, null, false, component);
  }

  public static FragmentFourSendProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFourSendProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_four_send_problem.
    return (FragmentFourSendProblemBinding)bind(component, view, R.layout.fragment_four_send_problem);
  }
}
