/*
 * Holds typed references to the views of the two_fragment_confirmation layout and provides the
 * static entry points that inflate that layout or attach to an existing view of it. Callers go
 * through inflate or bind, which reach ViewDataBinding; it picks a concrete subclass, and that
 * subclass's constructor finds each view and passes it up to the constructor here, which fills the
 * final fields. Nothing in this class sets text, adapters or listeners, so whoever holds the
 * binding writes to these fields directly.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Abstract: the subclasses in this package do the view lookup and the dirty-flag handling, while
 * this class only stores the views they find and exposes them as public final fields.
 */
public abstract class TwoFragmentConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final TextView BilAddress;

  @NonNull
  public final TextView BilCountry;

  @NonNull
  public final TextView BilPhone;

  @NonNull
  public final TextView BilUsername;

  @NonNull
  public final TextView DelAddress;

  @NonNull
  public final TextView DelCountry;

  @NonNull
  public final TextView DelPhone;

  @NonNull
  public final TextView DelUsername;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final LinearLayout addressShowLess;

  @NonNull
  public final LinearLayout addressShowMore;

  @NonNull
  public final View appBar;

  @NonNull
  public final ImageButton backImage;

  /**
   * No click listener is attached here, so pressing this button does nothing until the owner of
   * the binding sets one.
   */
  @NonNull
  public final Button confirm;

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
  public final ImageView editBilling;

  @NonNull
  public final TextView editShipping;

  @NonNull
  public final TextView egp;

  @NonNull
  public final TextView egpCoupon;

  /**
   * The only editable input among these fields; its text is read straight from the widget, since
   * no variable or two-way binding feeds it.
   */
  @NonNull
  public final EditText etNotes;

  /**
   * No adapter or layout manager is set here, so the list stays empty until the caller supplies
   * both.
   */
  @NonNull
  public final RecyclerView fragmentItemConfirmRecycler;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RelativeLayout itemsLayout;

  @NonNull
  public final LinearLayout itemsShowLess;

  @NonNull
  public final LinearLayout itemsShowMore;

  @NonNull
  public final LinearLayout layoutComplete;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final LinearLayout layoutShipping;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView ship;

  @NonNull
  public final TextView shipEgp;

  @NonNull
  public final LinearLayout showAddress;

  @NonNull
  public final LinearLayout showItem;

  @NonNull
  public final CardView staticHead;

  @NonNull
  public final TextView subEgp;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView taxEgp;

  @NonNull
  public final RelativeLayout taxRelative;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt3;

  /**
   * The fields view, view2, view3 and appBar are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final LinearLayout viewHolder;

  /**
   * Takes the views sorted by field name, with capitalised names first, not in layout order, and
   * stores each in the field of the same name. A subclass must pass them in exactly this order:
   * many share the type TextView, so a swapped pair would still compile but hand back the wrong
   * view. _localFieldCount goes to ViewDataBinding, which sizes its table of observable-field
   * listeners from it.
   */
  protected TwoFragmentConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BilAddress, TextView BilCountry, TextView BilPhone, TextView BilUsername,
      TextView DelAddress, TextView DelCountry, TextView DelPhone, TextView DelUsername,
      RelativeLayout addressLayout, LinearLayout addressShowLess, LinearLayout addressShowMore,
      View appBar, ImageButton backImage, Button confirm, RelativeLayout coupon,
      TextView couponNumb, CardView date, TextView del, TextView delDay, ImageView editBilling,
      TextView editShipping, TextView egp, TextView egpCoupon, EditText etNotes,
      RecyclerView fragmentItemConfirmRecycler, LinearLayout header, RelativeLayout itemsLayout,
      LinearLayout itemsShowLess, LinearLayout itemsShowMore, LinearLayout layoutComplete,
      LinearLayout layoutLocation, LinearLayout layoutPayment, LinearLayout layoutShipping,
      TextView paymentMethod, TextView ship, TextView shipEgp, LinearLayout showAddress,
      LinearLayout showItem, CardView staticHead, TextView subEgp, TextView subTotal, TextView tax,
      TextView taxEgp, RelativeLayout taxRelative, TextView total, TextView txt, TextView txt1,
      TextView txt3, View view, View view2, View view3, LinearLayout viewHolder) {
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
    this.confirm = confirm;
    this.coupon = coupon;
    this.couponNumb = couponNumb;
    this.date = date;
    this.del = del;
    this.delDay = delDay;
    this.editBilling = editBilling;
    this.editShipping = editShipping;
    this.egp = egp;
    this.egpCoupon = egpCoupon;
    this.etNotes = etNotes;
    this.fragmentItemConfirmRecycler = fragmentItemConfirmRecycler;
    this.header = header;
    this.itemsLayout = itemsLayout;
    this.itemsShowLess = itemsShowLess;
    this.itemsShowMore = itemsShowMore;
    this.layoutComplete = layoutComplete;
    this.layoutLocation = layoutLocation;
    this.layoutPayment = layoutPayment;
    this.layoutShipping = layoutShipping;
    this.paymentMethod = paymentMethod;
    this.ship = ship;
    this.shipEgp = shipEgp;
    this.showAddress = showAddress;
    this.showItem = showItem;
    this.staticHead = staticHead;
    this.subEgp = subEgp;
    this.subTotal = subTotal;
    this.tax = tax;
    this.taxEgp = taxEgp;
    this.taxRelative = taxRelative;
    this.total = total;
    this.txt = txt;
    this.txt1 = txt1;
    this.txt3 = txt3;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.viewHolder = viewHolder;
  }

  /**
   * Uses the process-wide default DataBindingComponent held by DataBindingUtil, which stays null
   * unless the app sets one.
   */
  @NonNull
  public static TwoFragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding made for
    // its root view; with attachToRoot true the new views are added to root, and with false root
    // only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.two_fragment_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against a parent and
   * the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static TwoFragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoFragmentConfirmationBinding>inflateInternal(inflater, R.layout.two_fragment_confirmation, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from two_fragment_confirmation, using the default
   * component.
   */
  public static TwoFragmentConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFragmentConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil returns the binding already attached to the view if there is one, rather
    // than making a second; otherwise it resolves the concrete subclass from the layout id and the
    // view's tag, and the cast narrows the result to this type.
    return (TwoFragmentConfirmationBinding)bind(component, view, R.layout.two_fragment_confirmation);
  }
}
