/*
 * Declares typed references to eight views of R.layout.fragment_fr_print_invoice (a LinearLayout,
 * a plain View, two Buttons, three TextViews and a CardView) and the static factories that produce
 * a binding for it. inflate(inflater, root, attachToRoot) and inflate(inflater) supply
 * DataBindingUtil.getDefaultComponent() to deprecated overloads that call inflateInternal.
 * bind(view) does the same for an existing view through ViewDataBinding.bind. Subclasses pass the
 * views to the protected constructor, which stores each in a final field.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Views of fragment_fr_print_invoice that the code reaches, bound by FragmentFrPrintInvoiceBindingImpl.
 */
public abstract class FragmentFrPrintInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout PdfPath;

  @NonNull
  public final View appBar;

  @NonNull
  public final Button btnBackToStore;

  @NonNull
  public final Button btnPrintInvoice;

  @NonNull
  public final TextView pdfPathStorage;

  @NonNull
  public final TextView tvOrderGahez;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final CardView viewHolder;

  protected FragmentFrPrintInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout PdfPath, View appBar, Button btnBackToStore, Button btnPrintInvoice, TextView pdfPathStorage, TextView tvOrderGahez, TextView tvOrderNumber, CardView viewHolder) {
    // The field count passed up tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.PdfPath = PdfPath;
    this.appBar = appBar;
    this.btnBackToStore = btnBackToStore;
    this.btnPrintInvoice = btnPrintInvoice;
    this.pdfPathStorage = pdfPathStorage;
    this.tvOrderGahez = tvOrderGahez;
    this.tvOrderNumber = tvOrderNumber;
    this.viewHolder = viewHolder;
  }

  @NonNull
  public static FragmentFrPrintInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFrPrintInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and attachToRoot true adds the result to root.
    return ViewDataBinding.<FragmentFrPrintInvoiceBinding>inflateInternal(inflater, R.layout.fragment_fr_print_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFrPrintInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFrPrintInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the view is inflated without a parent and left unattached.
    return ViewDataBinding.<FragmentFrPrintInvoiceBinding>inflateInternal(inflater, R.layout.fragment_fr_print_invoice, null, false, component);
  }

  public static FragmentFrPrintInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFrPrintInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentFrPrintInvoiceBinding)bind(component, view, R.layout.fragment_fr_print_invoice);
  }
}
