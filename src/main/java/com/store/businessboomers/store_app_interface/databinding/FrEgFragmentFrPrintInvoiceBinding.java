/*
 * Declares the six views of the print invoice layout as public final fields and offers static
 * inflate and bind entry points for it. All inflate overloads end in inflateInternal with
 * R.layout.fr_eg_fragment_fr_print_invoice, and both bind overloads call the inherited bind with
 * the same id, leaving the choice of concrete subclass to the data binding library. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Views of the from_egypt order-complete page: order number, pickup text, invoice button and saved path.
 */
public abstract class FrEgFragmentFrPrintInvoiceBinding extends ViewDataBinding {
  /**
   * The field name starts with a capital letter as it stands in the layout, and it is a
   * LinearLayout, not a TextView.
   */
  @NonNull
  public final LinearLayout PdfPath;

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

  /**
   * Stores the views in field order with no null checks. The two Buttons and the three TextViews
   * each share a type, so a swapped argument compiles and wires the wrong view.
   */
  protected FrEgFragmentFrPrintInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout PdfPath, Button btnBackToStore, Button btnPrintInvoice, TextView pdfPathStorage, TextView tvOrderGahez, TextView tvOrderNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PdfPath = PdfPath;
    this.btnBackToStore = btnBackToStore;
    this.btnPrintInvoice = btnPrintInvoice;
    this.pdfPathStorage = pdfPathStorage;
    this.tvOrderGahez = tvOrderGahez;
    this.tvOrderNumber = tvOrderNumber;
  }

  @NonNull
  public static FrEgFragmentFrPrintInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; if attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFragmentFrPrintInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgFragmentFrPrintInvoiceBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_fr_print_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static FrEgFragmentFrPrintInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEgFragmentFrPrintInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return ViewDataBinding.<FrEgFragmentFrPrintInvoiceBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_fr_print_invoice, null, false, component);
  }

  public static FrEgFragmentFrPrintInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEgFragmentFrPrintInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (FrEgFragmentFrPrintInvoiceBinding)bind(component, view, R.layout.fr_eg_fragment_fr_print_invoice);
  }
}
