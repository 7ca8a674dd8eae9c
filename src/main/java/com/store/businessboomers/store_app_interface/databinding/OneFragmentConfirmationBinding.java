/*
 * Holds final references to the fifty-five identified views of the one_fragment_confirmation
 * layout, so screen code reaches them as typed fields instead of looking them up by id. A concrete
 * subclass finds each view and hands it to the single protected constructor, which only assigns
 * the fields. Each inflate and bind overload without a component substitutes
 * DataBindingUtil.getDefaultComponent() and calls its component-taking twin. Every path ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

public abstract class OneFragmentConfirmationBinding extends ViewDataBinding {
  /**
   * The four Bil TextViews come from slots 24 to 27 in the subclasses' id table, and that order is
   * not the field order: Bil_username is 24, Bil_country 25, Bil_address 26 and Bil_phone 27.
   */
  @NonNull
  public final TextView BilAddress;

  @NonNull
  public final TextView BilCountry;

  @NonNull
  public final TextView BilPhone;

  @NonNull
  public final TextView BilUsername;

  /**
   * The Del TextViews are also out of field order in the slot table: Del_username is 19,
   * Del_country 20, Del_address 21 and Del_phone 22.
   */
  @NonNull
  public final TextView DelAddress;

  @NonNull
  public final TextView DelCountry;

  @NonNull
  public final TextView DelPhone;

  @NonNull
  public final TextView DelUsername;

  /**
   * The address section container uses slot 12, and its show-more and show-less rows, declared
   * below, use slots 13 and 15.
   */
  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final LinearLayout addressShowLess;

  @NonNull
  public final LinearLayout addressShowMore;

  /**
   * This field is typed only as View, so any widget-specific call on it needs a cast by the
   * caller.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final ImageButton backImage;

  /**
   * The three check images use slots 8, 6 and 4, and each one directly follows its step container:
   * confirmation 7, payment 5 and shipping 3.
   */
  @NonNull
  public final ImageView checkConfirmation;

  @NonNull
  public final ImageView checkPayment;

  @NonNull
  public final ImageView checkShipping;

  /**
   * This field is declared as an ImageButton, so it offers image and click APIs but no text APIs
   * of Button.
   */
  @NonNull
  public final ImageButton confirm;

  @NonNull
  public final LinearLayout confirmation;

  @NonNull
  public final RelativeLayout coupon;

  @NonNull
  public final TextView couponNumb;

  @NonNull
  public final CardView date;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView delDay;

  @NonNull
  public final TextView deliveryCharge;

  @NonNull
  public final ImageView editBilling;

  @NonNull
  public final ImageView editShipping;

  @NonNull
  public final TextView egp;

  @NonNull
  public final TextView egpCoupon;

  @NonNull
  public final TextView egpDelivery;

  @NonNull
  public final TextView egpTotalAmount;

  /**
   * This is the binding's only EditText, so the typed notes are read through etNotes.getText().
   */
  @NonNull
  public final EditText etNotes;

  /**
   * Nothing in the binding sets an adapter or layout manager on this RecyclerView, so the caller
   * must attach both before any rows can show.
   */
  @NonNull
  public final RecyclerView fragmentItemConfirmRecycler;

  @NonNull
  public final LinearLayout header;

  /**
   * The items section mirrors the address section: the container uses slot 28 and its show-more
   * and show-less rows use 29 and 31.
   */
  @NonNull
  public final RelativeLayout itemsLayout;

  @NonNull
  public final LinearLayout itemsShowLess;

  @NonNull
  public final LinearLayout itemsShowMore;

  @NonNull
  public final LinearLayout payment;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView paymentSummary;

  @NonNull
  public final LinearLayout shipping;

  @NonNull
  public final LinearLayout showAddress;

  @NonNull
  public final LinearLayout showItem;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView taxEgp;

  @NonNull
  public final RelativeLayout taxRelative;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final RelativeLayout totalAmountLayout;

  /**
   * The four txt TextViews use slots 30, 14, 16 and 32. Each slot directly follows a show-more or
   * show-less row's slot, which are 29, 13, 15 and 31.
   */
  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  /**
   * This is a second field typed only as View. Its slot, 42, sits between coupon at 41 and
   * couponNumb at 43.
   */
  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout viewHolder;

  /**
   * Views arrive in field-declaration order and each is assigned exactly once. The base
   * constructor must run first, and _localFieldCount reaches it unchanged, with 0 passed by the
   * concrete subclasses.
   */
  protected OneFragmentConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView BilAddress, TextView BilCountry, TextView BilPhone,
      TextView BilUsername, TextView DelAddress, TextView DelCountry, TextView DelPhone,
      TextView DelUsername, RelativeLayout addressLayout, LinearLayout addressShowLess,
      LinearLayout addressShowMore, View appBar, ImageButton backImage,
      ImageView checkConfirmation, ImageView checkPayment, ImageView checkShipping,
      ImageButton confirm, LinearLayout confirmation, RelativeLayout coupon, TextView couponNumb,
      CardView date, TextView del, TextView delDay, TextView deliveryCharge, ImageView editBilling,
      ImageView editShipping, TextView egp, TextView egpCoupon, TextView egpDelivery,
      TextView egpTotalAmount, EditText etNotes, RecyclerView fragmentItemConfirmRecycler,
      LinearLayout header, RelativeLayout itemsLayout, LinearLayout itemsShowLess,
      LinearLayout itemsShowMore, LinearLayout payment, TextView paymentMethod,
      TextView paymentSummary, LinearLayout shipping, LinearLayout showAddress,
      LinearLayout showItem, LinearLayout tabs, TextView tax, TextView taxEgp,
      RelativeLayout taxRelative, TextView total, TextView totalAmount,
      RelativeLayout totalAmountLayout, TextView txt, TextView txt1, TextView txt2, TextView txt3,
      View view, LinearLayout viewHolder) {
    // The base class receives the component and root before any field is set, so no field is
    // readable during that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.BilAddress = BilAddress;
    this.BilCountry = BilCountry;
    this.BilPhone = BilPhone;
    this.BilUsername = BilUsername;
    this.DelAddress = DelAddress;
    this.DelCountry = DelCountry;
    this.DelPhone = DelPhone;
    this.DelUsername = DelUsername;
    this.addressLayout = addressLayout;
    this.addressShowLess = addressShowLess;
    this.addressShowMore = addressShowMore;
    this.appBar = appBar;
    this.backImage = backImage;
    this.checkConfirmation = checkConfirmation;
    this.checkPayment = checkPayment;
    this.checkShipping = checkShipping;
    this.confirm = confirm;
    this.confirmation = confirmation;
    this.coupon = coupon;
    this.couponNumb = couponNumb;
    this.date = date;
    this.del = del;
    this.delDay = delDay;
    this.deliveryCharge = deliveryCharge;
    this.editBilling = editBilling;
    this.editShipping = editShipping;
    this.egp = egp;
    this.egpCoupon = egpCoupon;
    this.egpDelivery = egpDelivery;
    this.egpTotalAmount = egpTotalAmount;
    this.etNotes = etNotes;
    this.fragmentItemConfirmRecycler = fragmentItemConfirmRecycler;
    this.header = header;
    this.itemsLayout = itemsLayout;
    this.itemsShowLess = itemsShowLess;
    this.itemsShowMore = itemsShowMore;
    this.payment = payment;
    this.paymentMethod = paymentMethod;
    this.paymentSummary = paymentSummary;
    this.shipping = shipping;
    this.showAddress = showAddress;
    this.showItem = showItem;
    this.tabs = tabs;
    this.tax = tax;
    this.taxEgp = taxEgp;
    this.taxRelative = taxRelative;
    this.total = total;
    this.totalAmount = totalAmount;
    this.totalAmountLayout = totalAmountLayout;
    this.txt = txt;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.view = view;
    this.viewHolder = viewHolder;
  }

  public static OneFragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneFragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the caller's parent. With attachToRoot false, the parent only supplies layout
    // parameters.
    return ViewDataBinding.<OneFragmentConfirmationBinding>inflateInternal(inflater, R.layout.one_fragment_confirmation, root, attachToRoot, component);
  }

  public static OneFragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneFragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated tree detached, so the caller must add it to a
    // container.
    return ViewDataBinding.<OneFragmentConfirmationBinding>inflateInternal(inflater, R.layout.one_fragment_confirmation, null, false, component);
  }

  public static OneFragmentConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneFragmentConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from one_fragment_confirmation. A view from any other
    // layout yields a binding of another type.
    return (OneFragmentConfirmationBinding)bind(component, view, R.layout.one_fragment_confirmation);
  }
}
